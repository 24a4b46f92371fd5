package io.sentry.android.core;

import io.sentry.ILogger;

/** Stand-in for a Sentry Android class that takes a logger. */
public final class l0 {
    public ILogger logger;

    public void d(ILogger logger) {
        this.logger = logger;
    }
}
