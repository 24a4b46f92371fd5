package io.sentry.android.core;

import android.app.Activity;
import android.app.Application;

/**
 * Stand-in for Sentry's FeedbackShakeIntegration, as shrunk: application i, shake detector j,
 * options k, l whether it is on, and o the dialog's options.
 */
public final class FeedbackShakeIntegration {
    public final Application i;
    public final h2 j = new h2();
    public final SentryAndroidOptions k;
    public volatile boolean l;
    public Object o;

    public FeedbackShakeIntegration(Application application, SentryAndroidOptions options) {
        this.i = application;
        this.k = options;
    }

    /** Whether a feedback dialog is up over that activity. */
    public boolean a(Activity activity) {
        for (m2 dialog : m2.SHOWING) {
            if (dialog.getOwnerActivity() == activity) {
                return true;
            }
        }
        return false;
    }

    public void d(m2 dialog) {
        dialog.dismiss();
    }
}
