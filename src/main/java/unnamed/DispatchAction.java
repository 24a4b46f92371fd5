/*
 * Keeps the id that picked it; accept does nothing with any reply, whatever the id.
 */
package unnamed;

/** The callback of a call to Dart, picked by id. */
final class DispatchAction {
    final int id;

    DispatchAction(int id) {
        this.id = id;
    }

    /** Id 1, the geocode listener's calls, needs nothing from the reply. */
    void accept(Object reply) {
    }
}
