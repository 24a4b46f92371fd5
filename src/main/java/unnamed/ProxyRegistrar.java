package unnamed;

import android.location.Geocoder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** Holds the engine's transport for the geocoding API and the ids of the instances it sends. */
final class ProxyRegistrar {
    final Object messenger;
    boolean ignoreCallsToDart;
    private final Map<Object, Long> instanceIds = new IdentityHashMap<>();

    ProxyRegistrar(MessageTransport messenger) {
        this.messenger = messenger;
    }

    /** Writes a message list into a Parcel's bytes, each listener as the id kept for it. */
    MessageEncoder codec() {
        return new MessageEncoder() {
            @Override
            public byte[] encode(Object message) {
                List<Object> items = new ArrayList<>();
                for (Object item : (List<?>) message) {
                    items.add(item instanceof Geocoder.GeocodeListener ? idOf(item) : item);
                }
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeList(items);
                    return parcel.marshall();
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public Object decode(byte[] bytes) {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.unmarshall(bytes, 0, bytes.length);
                    parcel.setDataPosition(0);
                    return parcel.readArrayList(ProxyRegistrar.class.getClassLoader());
                } finally {
                    parcel.recycle();
                }
            }
        };
    }

    private synchronized long idOf(Object instance) {
        return instanceIds.computeIfAbsent(instance, key -> (long) instanceIds.size());
    }
}
