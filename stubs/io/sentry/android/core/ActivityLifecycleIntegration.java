package io.sentry.android.core;

import io.sentry.ISpan;

/** Stand-in for Sentry's ActivityLifecycleIntegration. */
public final class ActivityLifecycleIntegration {
    public static void l(ISpan first, ISpan second) {
        first.finish();
        second.finish();
    }
}
