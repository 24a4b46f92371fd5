/*
 * Pairs an encoding from message to bytes with its reverse.
 */
package unnamed;

interface MessageEncoder {
    byte[] encode(Object message);

    Object decode(byte[] bytes);
}
