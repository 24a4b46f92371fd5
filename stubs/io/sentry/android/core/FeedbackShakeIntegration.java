package io.sentry.android.core;

import android.app.Activity;
import android.app.Application;

/** Stand-in for Sentry's FeedbackShakeIntegration, as shrunk. */
public final class FeedbackShakeIntegration {
    public final Application i;
    public final h2 j = new h2();
    public final SentryAndroidOptions k;
    public boolean l;
    public Object o;

    public FeedbackShakeIntegration(Application application, SentryAndroidOptions options) {
        this.i = application;
        this.k = options;
    }

    public boolean a(Activity activity) {
        for (m2 dialog : m2.SHOWING) {
            if (dialog.owner == activity) {
                return true;
            }
        }
        return false;
    }

    public void d(m2 dialog) {
        dialog.dismiss();
    }
}
