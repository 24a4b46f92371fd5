package unnamed;

import android.location.Geocoder;

final class ApiCompat {
    private ApiCompat() {
    }

    static Geocoder.GeocodeListener asGeocodeListener(Object listener) {
        return (Geocoder.GeocodeListener) listener;
    }
}
