/*
 * Passes each geocoder answer to the main looper as a TaskRunner job: id 9 carries the address
 * list and id 8 carries the error text. The calling thread does no further work.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/** Geocoder calls it off the main thread; calls to Dart go from the main thread, so it posts there. */
final class GeocodeListenerImpl implements Geocoder.GeocodeListener {
    final GeocodeListenerProxyApi api;
    /**
     * Posts run in the order they were made, so answers reach their jobs in the order given.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    GeocodeListenerImpl(GeocodeListenerProxyApi api) {
        this.api = api;
    }

    @Override
    public void onGeocode(List<Address> addresses) {
        mainHandler.post(new TaskRunner(9, this, addresses));
    }

    @Override
    public void onError(String errorMessage) {
        mainHandler.post(new TaskRunner(8, this, errorMessage));
    }
}
