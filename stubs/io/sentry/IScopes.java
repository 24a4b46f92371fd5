package io.sentry;

/** Stand-in for Sentry's IScopes. */
public interface IScopes {
    void flush(long timeoutMillis);
}
