package io.sentry;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** Stand-in for Sentry's SentryOptions. */
public class SentryOptions {
    /**
     * Null until set, whereas Sentry's options start with a no-op logger.
     */
    private ILogger logger;
    private final Serializer serializer = new Serializer();
    /**
     * Both timeouts start at 0 here, not at Sentry's defaults of 2000 and 15000 ms.
     */
    private long shutdownTimeoutMillis;
    private long flushTimeoutMillis;

    public static final class Serializer {
        public String e(Map<String, Object> values) throws JSONException {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
            }
            return json.toString();
        }
    }

    public ILogger getLogger() {
        return logger;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public Serializer getSerializer() {
        return serializer;
    }

    public long getShutdownTimeoutMillis() {
        return shutdownTimeoutMillis;
    }

    public void setShutdownTimeoutMillis(long shutdownTimeoutMillis) {
        this.shutdownTimeoutMillis = shutdownTimeoutMillis;
    }

    public long getFlushTimeoutMillis() {
        return flushTimeoutMillis;
    }

    public void setFlushTimeoutMillis(long flushTimeoutMillis) {
        this.flushTimeoutMillis = flushTimeoutMillis;
    }
}
