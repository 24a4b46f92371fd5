package io.sentry;

/** Stand-in for Sentry's ISpan. */
public interface ISpan {
    void finish();
}
