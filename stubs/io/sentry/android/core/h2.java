package io.sentry.android.core;

import android.app.Application;

import io.sentry.ILogger;

/** Stand-in for Sentry's shake detector; no sensors here. */
public final class h2 {
    public ILogger f;
    public Application application;

    public void b(Application application) {
        this.application = application;
    }
}
