/*
 * Has a single constant, so every valueless success gives the same object.
 */
package unnamed;

/** The value given to success() when there is none. */
enum VoidValue {
    INSTANCE
}
