/*
 * Supplies a value on each call to get.
 */
package unnamed;

interface ValueProvider {
    Object get();
}
