package io.sentry.util;

import java.io.File;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Sentry's integration and file utilities. */
public final class a {
    public static final Set<String> integrations = ConcurrentHashMap.newKeySet();

    public static void a(String integration) {
        integrations.add(integration);
    }

    /** Deletes a file, or a folder with all it holds. */
    public static void g(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                g(child);
            }
        }
        file.delete();
    }
}
