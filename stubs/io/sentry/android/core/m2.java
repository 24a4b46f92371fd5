package io.sentry.android.core;

import android.content.Context;
import android.app.AlertDialog;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in for Sentry's user feedback dialog, as shrunk: a plain AlertDialog. */
public class m2 extends AlertDialog {
    /** The feedback dialogs shown and not yet dismissed. */
    static final Set<m2> SHOWING = new CopyOnWriteArraySet<>();

    public m2(Context context, Object widgetOptions, Object options) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SHOWING.add(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SHOWING.remove(this);
    }
}
