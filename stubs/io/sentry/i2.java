package io.sentry;

/** Stand-in for Sentry's scopes. */
public final class i2 {
    private final SentryOptions options;

    public i2(SentryOptions options) {
        this.options = options;
    }

    public SentryOptions getOptions() {
        return options;
    }
}
