package io.sentry.android.core;

import io.sentry.SentryOptions;

/** Stand-in for Sentry's SentryAndroidOptions. */
public final class SentryAndroidOptions extends SentryOptions {
}
