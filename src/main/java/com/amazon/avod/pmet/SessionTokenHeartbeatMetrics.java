package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Metrics of the playback heartbeats sent with a session token: each heartbeat is counted by the
 * kind of bookmark it carries and by the status of its session token.
 */
public final class SessionTokenHeartbeatMetrics {
    /**
     * Private so the class, which only groups the two pivot interfaces, is never instantiated.
     */
    private SessionTokenHeartbeatMetrics() {
    }

    /**
     * The kind of bookmark a heartbeat carries; part of the counter's name.
     */
    public interface BookmarkType extends MetricParameter {
    }

    /**
     * The status of the heartbeat's session token; the counter's value.
     */
    public interface TokenStatus extends MetricParameter {
    }
}
