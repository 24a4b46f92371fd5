package io.sentry.android.core;

import android.app.AlertDialog;
import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in for Sentry's user feedback dialog. */
public class m2 extends AlertDialog {
    static final Set<m2> SHOWING = new CopyOnWriteArraySet<>();

    final Context owner;

    public m2(Context context, Object widgetOptions, Object options) {
        super(context);
        this.owner = context;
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
