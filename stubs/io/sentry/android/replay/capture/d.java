package io.sentry.android.replay.capture;

import java.util.Date;

/** Stand-in for Sentry's replay capture strategy, as shrunk: segment start time and id. */
public class d {
    public volatile Date startTime;
    public volatile int segmentId;

    public void k(Date timestamp) {
        this.startTime = timestamp;
    }

    public void a(int segmentId) {
        this.segmentId = segmentId;
    }
}
