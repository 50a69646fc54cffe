package com.amazon.avod.qos.internal.metrics;

import com.amazon.avod.qos.metadata.QOSEventName;

/**
 * QoS metric types, each mapped to the QoS event name it is reported under.
 */
public enum QoSMetric {
    /**
     * Metrics to support the Whisper Cache.
     */
    CacheStatus(QOSEventName.WhisperCache),
    DownloadException(QOSEventName.Error),

    DrmAcquired(QOSEventName.DRMLicense),
    DrmAcquisitionError(QOSEventName.Error),

    DrmRequest(QOSEventName.DRMLicense),

    PlaybackError(QOSEventName.Error),

    PlaybackStart(QOSEventName.StartPlayback),

    PlaybackUpdate(QOSEventName.AmountStreamed),

    RendererStatus(QOSEventName.Information),

    PlaybackStop(QOSEventName.StopPlayback),

    ReadyToWatch(QOSEventName.ReadyToWatch),

    Information(QOSEventName.Information);

    /**
     * Set once per constant in the constructor and never reassigned.
     */
    private QOSEventName eventName;

    private QoSMetric(final QOSEventName eventName) {
        this.eventName = eventName;
    }

    public QOSEventName getEventName() {
        return eventName;
    }
}
