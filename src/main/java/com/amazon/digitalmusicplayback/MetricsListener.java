/*
 * Abstract callback set for playback metric events, each carrying an MTSAttributes snapshot. The
 * two delayed methods identify the event by a String metric name, and the rest use an int metric
 * id.
 */
package com.amazon.digitalmusicplayback;

/**
 * Receives playback metric events together with their MTS attributes.
 */
public abstract class MetricsListener {
    public abstract void delayedTrackPlayedLocally(String metricName, MTSAttributes metrics);

    public abstract void delayedTrackStreamed(String metricName, MTSAttributes metrics);

    public abstract void localPlaybackFinished(int metricId, MTSAttributes metrics);

    public abstract void playbackTerminated(int metricId, MTSAttributes metrics);

    public abstract void streamingInitFailed(int metricId, MTSAttributes metrics);

    public abstract void streamingInitiated(int metricId, MTSAttributes metrics);

    /**
     * Only this callback carries an extra measurement, a float timeSpentRebuffering, alongside the
     * attributes.
     */
    public abstract void streamingRequiredRebuffering(int metricId, float timeSpentRebuffering,
            MTSAttributes metrics);

    public abstract void trackPlayedLocally(int metricId, MTSAttributes metrics);

    public abstract void trackStreamed(int metricId, MTSAttributes metrics);
}
