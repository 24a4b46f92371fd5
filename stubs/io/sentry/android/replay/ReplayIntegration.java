package io.sentry.android.replay;

import java.util.concurrent.CountDownLatch;

/** Stand-in for Sentry's ReplayIntegration. */
public final class ReplayIntegration {
    public boolean finished;

    public static void x(ReplayIntegration integration, CountDownLatch latch) {
        integration.finished = true;
        latch.countDown();
    }
}
