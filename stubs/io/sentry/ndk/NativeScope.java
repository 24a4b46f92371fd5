package io.sentry.ndk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for sentry-native's scope, a C library: it keeps what it is given in these fields. */
public final class NativeScope {
    /** The latest trace id and span id. */
    public static volatile String[] trace;
    /** Each breadcrumb: level, message, category, type, timestamp, data. */
    public static final List<String[]> breadcrumbs = new CopyOnWriteArrayList<>();
    /** Id, email, IP address and username; null when removed. */
    public static volatile String[] user;

    public static void nativeSetTrace(String traceId, String spanId) {
        trace = new String[] {traceId, spanId};
    }

    public static void nativeAddBreadcrumb(String level, String message, String category, String type, String timestamp, String data) {
        breadcrumbs.add(new String[] {level, message, category, type, timestamp, data});
    }

    public static void nativeSetUser(String id, String email, String ipAddress, String username) {
        user = new String[] {id, email, ipAddress, username};
    }

    public static void nativeRemoveUser() {
        user = null;
    }
}
