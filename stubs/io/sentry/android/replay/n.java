package io.sentry.android.replay;

/** Stand-in for a session replay task. */
public final class n implements Runnable {
    private final Runnable work;

    public n(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
