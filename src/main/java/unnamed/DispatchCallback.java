/*
 * Routes a reply by id: ids 27 and 28 pass it to a DispatchAction held in arg, any other id passes
 * it to a Consumer, and a null arg drops it.
 */
package unnamed;

/** A callback picked by id: a DeferredProvider's handler, or the reply to a call to Dart. */
final class DispatchCallback {
    final int id;
    final Object arg;

    DispatchCallback(int id, Object arg) {
        this.id = id;
        this.arg = arg;
    }

    void accept(Object reply) {
        if (id == 27 || id == 28) {
            ((DispatchAction) arg).accept(reply);
        } else if (arg != null) {
            ((java.util.function.Consumer<Object>) arg).accept(reply);
        }
    }
}
