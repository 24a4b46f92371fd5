package io.sentry;

/** Stand-in for Sentry's propagation context, as shrunk: trace id i and span id j. */
public final class b4 {
    public final Id i;
    public final Id j;

    public b4(String traceId, String spanId) {
        this.i = new Id(traceId);
        this.j = new Id(spanId);
    }

    /** An id; a() and toString() give its text. */
    public static final class Id {
        private final String text;

        Id(String text) {
            this.text = text;
        }

        public String a() {
            return text;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
