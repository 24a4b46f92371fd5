package io.sentry.android.core.anr;

import io.sentry.ILogger;

/** Stand-in for Sentry's AnrProfilingIntegration. */
public final class AnrProfilingIntegration {
    public final ILogger q;

    public AnrProfilingIntegration(ILogger logger) {
        this.q = logger;
    }
}
