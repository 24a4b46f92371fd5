package io.sentry;

/** Stand-in for Sentry's ILogger. */
public interface ILogger {
    void d(SentryLevel level, String message);

    void l(SentryLevel level, String message, Throwable throwable);

    void k(SentryLevel level, Throwable throwable, String message);
}
