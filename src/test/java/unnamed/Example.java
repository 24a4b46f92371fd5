/*
 * Builds a registrar whose transport prints each channel and decoded message, then feeds a
 * listener one address and one error. It idles Robolectric's main looper so the two posted jobs
 * run. Last, it runs an intent job (id 4) directly.
 */
package unnamed;

import android.content.Intent;
import android.location.Address;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Plays TaskRunner's callers, the Flutter engine among them, and prints what the jobs give. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        ProxyRegistrar registrar = new ProxyRegistrar((channel, bytes, reply) ->
                System.out.println(channel + " <- " + new ProxyRegistrar(null).decode(bytes)));
        GeocodeListenerImpl listener = new GeocodeListenerImpl(new GeocodeListenerProxyApi(registrar));
        Address address = new Address(Locale.UK);
        address.setAddressLine(0, "10 Downing Street, London");
        listener.onGeocode(List.of(address));
        listener.onError("No address found");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        new TaskRunner(4, (IntentHandler) intent -> System.out.println("intent <- " + intent.getAction()), new Intent("open")).run();
    }
}
