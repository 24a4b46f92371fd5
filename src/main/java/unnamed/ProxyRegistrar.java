/*
 * Acts as its own codec. encode writes a List into a Parcel with each Geocoder.GeocodeListener
 * swapped for a numeric id, which is kept by identity. decode reads the bytes back into an
 * ArrayList.
 */
package unnamed;

import android.location.Geocoder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** The engine's transport for the geocoding API, and a codec that sends each listener as its id. */
final class ProxyRegistrar implements MessageEncoder {
    final MessageTransport messenger;
    boolean ignoreCallsToDart;
    private final Map<Object, Long> instanceIds = new IdentityHashMap<>();

    ProxyRegistrar(MessageTransport messenger) {
        this.messenger = messenger;
    }

    MessageEncoder codec() {
        return this;
    }

    @Override
    public synchronized byte[] encode(Object message) {
        List<Object> items = new ArrayList<>();
        for (Object item : (List<?>) message) {
            // A new listener's id is the map size before insertion, so listeners get 0, 1, 2 in
            // order of first sight; a listener seen before keeps its id.
            items.add(item instanceof Geocoder.GeocodeListener ? instanceIds.computeIfAbsent(item, key -> (long) instanceIds.size()) : item);
        }
        Parcel parcel = Parcel.obtain();
        parcel.writeList(items);
        return parcel.marshall();
    }

    @Override
    public Object decode(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // Rewinds here because unmarshall leaves the position at the end.
        parcel.setDataPosition(0);
        return parcel.readArrayList(getClass().getClassLoader());
    }
}
