package unnamed;

import android.location.Geocoder;

final class ApiCompat {
    static Geocoder.GeocodeListener asGeocodeListener(Object listener) {
        return (Geocoder.GeocodeListener) listener;
    }
}
