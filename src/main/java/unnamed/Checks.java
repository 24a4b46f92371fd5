package unnamed;

final class Checks {
    private Checks() {
    }

    static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
