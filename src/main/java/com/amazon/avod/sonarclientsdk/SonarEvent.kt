/*
 * Defines what every Sonar event exposes: a type tag plus a timestamp in both milliseconds and
 * nanoseconds. The nested enum is the tag set that aggregator queries filter on, and the nested
 * companion contract lets an event kind declare which device metrics it carries.
 */
package com.amazon.avod.sonarclientsdk

import com.amazon.pvsonaractionservice.metricType

interface SonarEvent {
    val type: SonarEventType
    val timestampInMilliseconds: Long
    /**
     * This value is separate from timestampInMilliseconds, and nothing here ties the two together,
     * so implementers must keep them consistent.
     */
    val timestampInNanos: Long

    enum class SonarEventType {
        Acquisition,
        AcquisitionFailure,
        Bitstream,
        Error,
        Network,
        Device,
        DeviceCPU,
        AppCPU,
        Buffer,
        Thermal,
        Battery,
        Rebuffer,
        RebufferEnd,
        RebufferComplete,
        RebufferTimout,
        NetworkChangePoint,
        ObservationTimeout,
        PlaybackStarted,
        PlaybackEnded,
        PlayerClosed,
        PlayerCreated,
        UnmappedEvent,
        Manifest,
        GlobalThroughput,
        GlobalThroughputBitsPerSecond,
        ApplicationThroughputBitsPerSecond,
        BufferDurationRequestEvent,
        ContentBufferDurationEvent,
        PlayerBufferDurationEvent,
        SyeMetricsRequestEvent,
        SyeMetricsEvent,
        PlaybackResumed,
        LiveManifestError,
        ConsumptionId,
        Proxy,
        NetworkClusterLabel,
        NetworkClusterLabelRequestEvent,
        SonarNotificationActiveMonitorEvent,
        SonarNotificationMitigationEvent,
        SessionInitTypeEvent,
        SyeFallbackEvent,
        PlaybackRestartEvent,
        DeviceStatusEvent,
        BitrateCappedEvent,
        SonarCdnRankEvent
    }

    interface SonarEventCompanionObject {
        /**
         * These are the metric ids this event kind reports, with no order or uniqueness guaranteed
         * by Collection.
         */
        val deviceMetrics: Collection<metricType>
    }
}
