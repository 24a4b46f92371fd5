package io.sentry;

/** Stand-in for Sentry's ShutdownHookIntegration. */
public final class ShutdownHookIntegration {
    public final Runtime i;
    public final Thread j;

    public ShutdownHookIntegration(Runtime runtime, Thread thread) {
        this.i = runtime;
        this.j = thread;
    }
}
