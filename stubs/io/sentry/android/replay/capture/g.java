package io.sentry.android.replay.capture;

/** Stand-in for Sentry's buffer capture strategy. */
public final class g extends d {
}
