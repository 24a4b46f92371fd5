/*
 * Pairs a subscriber with the Listener that receives each event.
 */
package unnamed;

/** A subscriber's hold on its listener. */
final class EventSubscription {
    interface Listener {
        void onEvent(Object event);
    }

    final Listener listener;

    EventSubscription(Listener listener) {
        this.listener = listener;
    }
}
