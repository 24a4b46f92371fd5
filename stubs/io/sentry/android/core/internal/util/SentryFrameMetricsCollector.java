package io.sentry.android.core.internal.util;

import android.view.Choreographer;

import java.lang.reflect.Field;

/** Stand-in for Sentry's SentryFrameMetricsCollector. */
public final class SentryFrameMetricsCollector {
    public Choreographer s;
    public Field t;
}
