package io.sentry.android.replay.capture;

import java.util.Date;

/** Stand-in for Sentry's replay capture strategy. */
public class d {
    public Date startTime;
    public int segmentId;

    public void k(Date timestamp) {
        this.startTime = timestamp;
    }

    public void a(int segmentId) {
        this.segmentId = segmentId;
    }
}
