package io.sentry;

/** Stand-in for Sentry's propagation context. */
public final class b4 {
    public final String i;
    public final Id j;

    public b4(String traceId, String spanId) {
        this.i = traceId;
        this.j = new Id(spanId);
    }

    /** A span id; a() gives its text. */
    public static final class Id {
        private final String text;

        Id(String text) {
            this.text = text;
        }

        public String a() {
            return text;
        }
    }
}
