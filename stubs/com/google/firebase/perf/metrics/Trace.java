/* Stand-in for a Firebase Performance trace (not served here): measures its own start and stop time, sends nothing. */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

public final class Trace {
    private final String name;
    private long startedAt = -1;
    private long durationMs;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt >= 0) durationMs = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
    }
}
