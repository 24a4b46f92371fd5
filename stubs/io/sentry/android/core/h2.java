package io.sentry.android.core;

import android.app.Application;

import io.sentry.ILogger;

/** Stand-in for Sentry's shake detector, as shrunk: the device's sensors are not here. */
public final class h2 {
    public ILogger f;
    /** The application it was started on. */
    public Application application;

    public void b(Application application) {
        this.application = application;
    }
}
