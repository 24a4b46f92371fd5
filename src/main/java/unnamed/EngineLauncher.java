/*
 * Keeps one launcher per entry-point name in a shared concurrent map and lets each one start only
 * once. A second start throws IllegalStateException, and nothing resets running.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Starts a Dart entry point; the Flutter engine, the host, is not here, so this keeps which run. */
final class EngineLauncher {
    private static final Map<String, EngineLauncher> LAUNCHERS = new ConcurrentHashMap<>();

    private boolean running;

    /** The one launcher for that entry point; a null name fails here. */
    static EngineLauncher forEntryPoint(String entryPoint) {
        return LAUNCHERS.computeIfAbsent(entryPoint, name -> new EngineLauncher());
    }

    synchronized void start() {
        if (running) {
            throw new IllegalStateException("The Dart entry point is already running.");
        }
        running = true;
    }
}
