package io.sentry;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Sentry's Breadcrumb. */
public final class Breadcrumb {
    private final Date timestamp;
    private final SentryLevel level;
    private final String message;
    private final String category;
    private final String type;
    /**
     * This is a HashMap, so null values are kept; Sentry's Breadcrumb uses a ConcurrentHashMap,
     * which rejects them.
     */
    private final Map<String, Object> data = new HashMap<>();

    public Breadcrumb(Date timestamp, SentryLevel level, String message, String category, String type) {
        this.timestamp = timestamp;
        this.level = level;
        this.message = message;
        this.category = category;
        this.type = type;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public SentryLevel getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public String getCategory() {
        return category;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
