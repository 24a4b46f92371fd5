package io.sentry.android.replay.capture;

/** Stand-in for Sentry's buffer capture strategy, as shrunk. */
public final class g extends d {
}
