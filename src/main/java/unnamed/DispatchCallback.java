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
        switch (id) {
        case 27:
        case 28:
            // Dart's reply to the geocode listener's onError / onGeocode goes on to its action.
            ((DispatchAction) arg).accept(reply);
            return;
        }
    }
}
