/*
 * Encodes each message with the codec, sends it under the channel name, and decodes any reply
 * before passing it on. A null reply reaches the callback as null.
 */
package unnamed;

/** A named channel to Dart over the engine's transport. */
final class MessageChannel {
    private final MessageTransport transport;
    private final String name;
    private final MessageEncoder codec;

    MessageChannel(MessageTransport transport, String name, MessageEncoder codec, Object taskQueue) {
        this.transport = transport;
        this.name = name;
        this.codec = codec;
    }

    void send(Object message, DispatchCallback reply) {
        transport.send(name, codec.encode(message), bytes -> reply.accept(bytes == null ? null : codec.decode(bytes)));
    }
}
