/*
 * Throws an IllegalStateException that carries the given message, for a failed check.
 */
package unnamed;

final class Checks {
    static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
