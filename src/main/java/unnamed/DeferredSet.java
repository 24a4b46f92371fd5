/*
 * The first get builds the set by calling each pending provider once, so equal results collapse
 * into one entry, then clears the queue; later gets return that same set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** A set of components whose providers are queued until the set is first read. */
final class DeferredSet {
    Set<Object> values;
    final Set<ValueProvider> pendingProviders = new HashSet<>();

    synchronized Set<Object> get() {
        if (values == null) {
            values = new HashSet<>();
            for (ValueProvider provider : pendingProviders) {
                values.add(provider.get());
            }
            pendingProviders.clear();
        }
        return values;
    }
}
