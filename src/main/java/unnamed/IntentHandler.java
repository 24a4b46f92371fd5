/*
 * A callback that is given an Intent to act on.
 */
package unnamed;

import android.content.Intent;

interface IntentHandler {
    void handle(Intent intent);
}
