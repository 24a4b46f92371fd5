package unnamed;

/** Gives a component; callers hand in their own providers. */
interface ValueProvider {
    Object get();
}
