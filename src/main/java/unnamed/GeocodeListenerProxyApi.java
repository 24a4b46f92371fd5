/*
 * Holds the registrar through which listener calls travel to Dart.
 */
package unnamed;

/** The Dart side's GeocodeListener API, reached through its registrar. */
final class GeocodeListenerProxyApi {
    final ProxyRegistrar registrar;

    GeocodeListenerProxyApi(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
