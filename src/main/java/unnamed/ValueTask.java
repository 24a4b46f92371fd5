/*
 * A computation that yields a value or throws any Exception.
 */
package unnamed;

interface ValueTask {
    Object compute() throws Exception;
}
