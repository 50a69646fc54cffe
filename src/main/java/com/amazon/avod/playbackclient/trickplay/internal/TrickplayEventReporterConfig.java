/*
 * Holds the on/off switches that decide which trickplay events get reported, and where they are
 * sent. The switches cover live versus VOD scrubbing, the Qos, Pmet and Aloysius destinations, and
 * individual Pmet metrics. Each switch is a ConfigurationValue created once from a string key and
 * a boolean literal. Callers reach the single shared instance through getInstance. Each should...
 * method reads its own switch through getValue and combines it with no other switch.
 */
package com.amazon.avod.playbackclient.trickplay.internal;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 * Configuration options related to the {@link TrickplayEventReporter}.
 */
public class TrickplayEventReporterConfig extends MediaConfigBase {
    /**
     * Live scrubbing is built with true and VOD scrubbing with false, so the two content kinds can
     * be toggled independently.
     */
    private final ConfigurationValue<Boolean> mReportLiveTrickplayScrubbingEvents = newBooleanConfigValue(
            "playback_reportLiveTrickplayScrubbingEvents", true);

    /**
     * This is the only switch of the thirteen built with false; every other switch is built with
     * true.
     */
    private final ConfigurationValue<Boolean> mReportVODTrickplayScrubbingEvents = newBooleanConfigValue(
            "playback_reportVODTrickplayScrubbingEvents", false);

    /**
     * These three switches select reporting destinations, and the switches that follow select
     * individual Pmet metrics.
     */
    private final ConfigurationValue<Boolean> mReportTrickplayEventsToQos = newBooleanConfigValue(
            "playback_reportTrickplayEventsToQos", true);

    private final ConfigurationValue<Boolean> mReportTrickplayEventsToPmet = newBooleanConfigValue(
            "playback_reportTrickplayEventsToPmet", true);

    private final ConfigurationValue<Boolean> mReportTrickplayEventsToAloysius = newBooleanConfigValue(
            "playback_reportTrickplayEventsToAloysius", true);

    /**
     * The per-metric Pmet switches are not gated by the Pmet destination switch in this class, so
     * a caller needing both must check shouldReportToPmet separately.
     */
    private final ConfigurationValue<Boolean> mReportTrickplayImageLatencyToPmet = newBooleanConfigValue(
            "playback_reportTrickplayImageLatencyToPmet", true);

    private final ConfigurationValue<Boolean> mReportTrickplayImageFidelityToPmet = newBooleanConfigValue(
            "playback_reportTrickplayImageFidelityToPmet", true);

    private final ConfigurationValue<Boolean> mReportTrickplayImageUpdateFailurePctToPmet = newBooleanConfigValue(
            "playback_reportTrickplayImageUpdateFailurePctToPmet", true);

    private final ConfigurationValue<Boolean> mReportSyeTrickplayNumImageQualityFlipToPmet = newBooleanConfigValue(
            "playback_reportSyeTrickplayNumImageQualityFlipToPmet", true);

    private final ConfigurationValue<Boolean> mReportSyeTrickplayAvgImageWidthToPmet = newBooleanConfigValue(
            "playback_reportSyeTrickplayAvgImageWidthToPmet", true);

    private final ConfigurationValue<Boolean> mReportTrickplayScrubbingDurationToPmet = newBooleanConfigValue(
            "playback_reportTrickplayScrubbingDurationToPmet", true);

    private final ConfigurationValue<Boolean> mReportTrickplayTimeToFirstSeekToPmet = newBooleanConfigValue(
            "playback_reportTrickplayTimeToFirstSeekToPmet", true);

    private final ConfigurationValue<Boolean> mReportTrickplayPlaybackPositionChangeToPmet = newBooleanConfigValue(
            "playback_reportTrickplayPlaybackPositionChangeToPmet", true);

    /**
     * The constructor is private, so getInstance is the only way to obtain a configuration object.
     */
    private TrickplayEventReporterConfig() { }

    /**
     * Always returns the same object, which the JVM creates the first time SingletonHolder is
     * initialized.
     */
    public static TrickplayEventReporterConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Reads the value on each call rather than caching it here, so every call reflects whatever
     * the ConfigurationValue currently returns.
     */
    public boolean shouldReportImageFidelityToPmet() {
        return mReportTrickplayImageFidelityToPmet.getValue();
    }

    public boolean shouldReportImageLatencyToPmet() {
        return mReportTrickplayImageLatencyToPmet.getValue();
    }

    public boolean shouldReportImageUpdateFailurePctToPmet() {
        return mReportTrickplayImageUpdateFailurePctToPmet.getValue();
    }

    public boolean shouldReportLiveTrickplayScrubbingEvents() {
        return mReportLiveTrickplayScrubbingEvents.getValue();
    }

    public boolean shouldReportPlaybackPositionChangeToPmet() {
        return mReportTrickplayPlaybackPositionChangeToPmet.getValue();
    }

    public boolean shouldReportScrubbingDurationToPmet() {
        return mReportTrickplayScrubbingDurationToPmet.getValue();
    }

    public boolean shouldReportSyeAvgImageWidthToPmet() {
        return mReportSyeTrickplayAvgImageWidthToPmet.getValue();
    }

    public boolean shouldReportSyeNumImageQualityFlipToPmet() {
        return mReportSyeTrickplayNumImageQualityFlipToPmet.getValue();
    }

    public boolean shouldReportTimeToFirstSeekToPmet() {
        return mReportTrickplayTimeToFirstSeekToPmet.getValue();
    }

    public boolean shouldReportToAloysius() {
        return mReportTrickplayEventsToAloysius.getValue();
    }

    public boolean shouldReportToPmet() {
        return mReportTrickplayEventsToPmet.getValue();
    }

    /**
     * Determines whether trickplay events should be reported to QoS.
     *
     * @return {@code true} when trickplay events should be reported to QoS; {@code false} otherwise.
     */
    public boolean shouldReportToQos() {
        return mReportTrickplayEventsToQos.getValue();
    }

    public boolean shouldReportVODTrickplayScrubbingEvents() {
        return mReportVODTrickplayScrubbingEvents.getValue();
    }

    /**
     * Uses the holder idiom: class initialization runs once, so concurrent first calls to
     * getInstance still observe a single instance without explicit locking.
     */
    public static final class SingletonHolder {
        /**
         * Created while SingletonHolder is being initialized, which happens the first time
         * getInstance reads this field.
         */
        private static final TrickplayEventReporterConfig INSTANCE = new TrickplayEventReporterConfig();

        private SingletonHolder() { }
    }
}
