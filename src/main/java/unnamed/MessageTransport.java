/*
 * Sends bytes on a named channel; reply bytes go to the consumer.
 */
package unnamed;

import java.util.function.Consumer;

/** The engine's binary messenger: the Flutter engine hands it in. */
interface MessageTransport {
    void send(String channel, byte[] message, Consumer<byte[]> reply);
}
