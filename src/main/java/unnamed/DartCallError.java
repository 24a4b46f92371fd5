package unnamed;

/** The error of a call to Dart. */
final class DartCallError extends RuntimeException {
    final String code;
    final Object details;

    DartCallError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
