package io.sentry.android.core;

import io.sentry.ILogger;

/** Stand-in for a Sentry Android class, as shrunk, that takes a logger for its own use. */
public final class l0 {
    public volatile ILogger logger;

    public void d(ILogger logger) {
        this.logger = logger;
    }
}
