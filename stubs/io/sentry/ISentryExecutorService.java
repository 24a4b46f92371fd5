package io.sentry;

/** Stand-in for Sentry's ISentryExecutorService. */
public interface ISentryExecutorService {
    void a(long timeoutMillis);
}
