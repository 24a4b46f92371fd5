package io.sentry.ndk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for sentry-native's scope, a C library. */
public final class NativeScope {
    public static String[] trace;
    public static final List<String[]> breadcrumbs = new CopyOnWriteArrayList<>();
    public static String[] user;

    /**
     * Sentry's own NativeScope hands these calls to sentry-native over JNI, but this stub just
     * records the arguments.
     */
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
