/*
 * Forwards get to a delegate that starts as EMPTY, which gives null, until a later step replaces
 * it.
 */
package unnamed;

/** A provider whose delegate comes later, set once by task 0. */
final class DeferredProvider implements ValueProvider {
    static final ValueProvider EMPTY = () -> null;

    volatile ValueProvider delegate = EMPTY;
    DispatchCallback handler;

    DeferredProvider(DispatchCallback handler) {
        this.handler = handler;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
