/*
 * A single-method callback through which a Typeface is handed over.
 */
package unnamed;

import android.graphics.Typeface;

interface FontCallback {
    void deliver(Typeface typeface);
}
