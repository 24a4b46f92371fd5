package io.sentry;

/** Stand-in for Sentry's ISentryExecutorService: a(timeout) closes it. */
public interface ISentryExecutorService {
    void a(long timeoutMillis);
}
