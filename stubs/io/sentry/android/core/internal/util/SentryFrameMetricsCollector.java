package io.sentry.android.core.internal.util;

import android.view.Choreographer;

import java.lang.reflect.Field;

/** Stand-in for Sentry's SentryFrameMetricsCollector: the Choreographer s and its frame time field t. */
public final class SentryFrameMetricsCollector {
    public Choreographer s;
    public Field t;
}
