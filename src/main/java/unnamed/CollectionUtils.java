/*
 * Wraps varargs as a fixed-size list backed by the array itself.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

final class CollectionUtils {
    static List<Object> listOf(Object... items) {
        return Arrays.asList(items);
    }
}
