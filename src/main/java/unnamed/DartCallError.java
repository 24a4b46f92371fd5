/*
 * An unchecked error whose message joins the code and the message; details is not kept.
 */
package unnamed;

/** The error of a call to Dart. */
final class DartCallError extends RuntimeException {
    DartCallError(String code, String message, Object details) {
        super(code + ": " + message);
    }
}
