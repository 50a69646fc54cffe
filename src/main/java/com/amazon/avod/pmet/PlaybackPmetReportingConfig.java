/*
 * Holds the server-tunable switches of playback PMET reporting as configuration values and exposes
 * them through plain getters. Each value is created with a key under "playback.pmet." and a
 * default. One shared instance is built lazily by a holder class on the first getInstance call.
 * Every getter reads its value through getValue at call time, so this class keeps no copies. Most
 * switches default to on; the playback sessions high priority flag and both title id pivot flags
 * default to off, and the title id allowlist starts empty.
 */
package com.amazon.avod.pmet;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Server switches of the playback PMET reporting: which metric families {@link PlaybackPmetMetricReporter}
 * reports, the title ids it may pivot on, and the intervals of the playback heartbeat reports
 * (playback sessions, memory info). There is one instance, reached through getInstance().
 */
public class PlaybackPmetReportingConfig extends MediaConfigBase {
    /**
     * A default of true means a family is reported unless the server turns it off; the same holds
     * for each boolean below whose default is true.
     */
    private final ConfigurationValue<Boolean> mBufferingEventPmetReportingEnabled =
            newBooleanConfigValue("playback.pmet.bufferingEventReportingEnabled", true);
    private final ConfigurationValue<Boolean> mBufferingAnalysisPmetReportingEnabled =
            newBooleanConfigValue("playback.pmet.bufferingAnalysisReportingEnabled", true);
    /**
     * Off by default, so isPlaybackSessionsPmetReportingHighPriority returns true only when the
     * configured value says so.
     */
    private final ConfigurationValue<Boolean> mPlaybackSessionsPmetReportingHighPriority =
            newBooleanConfigValue("playback.pmet.playbackSessionsReportingHighPriority", false);
    /**
     * These are three separate origin pivot switches (CDN, VOD and general origin), each read by
     * its own getter and each on by default. Turning one off leaves the other two unchanged.
     */
    private final ConfigurationValue<Boolean> mPmetReportingCdnOriginPivotsEnabled =
            newBooleanConfigValue("playback.pmet.cdnOriginPivotsEnabled", true);
    private final ConfigurationValue<Boolean> mPmetReportingVodOriginPivotsEnabled =
            newBooleanConfigValue("playback.pmet.vodOriginPivotsEnabled", true);
    private final ConfigurationValue<Boolean> mPmetReportingOriginPivotsEnabled =
            newBooleanConfigValue("playback.pmet.originPivotsEnabled", true);
    /**
     * Both title id pivot switches start off, one for core metrics and one for secondary metrics.
     * The ids allowed to pivot are held separately in mPmetTitleIdPivotsAllowlist.
     */
    private final ConfigurationValue<Boolean> mPmetReportingCoreMetricsTitleIdPivotEnabled =
            newBooleanConfigValue("playback.pmet.coreMetricsTitleIdPivotEnabled", false);
    private final ConfigurationValue<Boolean> mPmetReportingSecondaryMetricsTitleIdPivotEnabled =
            newBooleanConfigValue("playback.pmet.secondaryMetricsTitleIdPivotEnabled", false);
    private final ConfigurationValue<Boolean> mSubtitleErrorPmetReportingEnabled =
            newBooleanConfigValue("playback.pmet.subtitleErrorReportingEnabled", true);
    private final ConfigurationValue<Boolean> mSubtitleMetricsPmetReportingEnabled =
            newBooleanConfigValue("playback.pmet.subtitleMetricsReportingEnabled", true);
    private final ConfigurationValue<Boolean> mRapidRecapMetricsPmetReportingEnabled =
            newBooleanConfigValue("playback.pmet.rapidRecapMetricsReportingEnabled", true);
    private final ConfigurationValue<Boolean> mAdErrorPmetReportingEnabled =
            newBooleanConfigValue("playback.pmet.adErrorReportingEnabled", true);
    /**
     * This is the only field here whose name ends in Flag. Its getter is
     * mIsFragmentURLResolutionErrorsPmetReportingEnabled, not an is-prefixed name, which matters
     * when searching for callers.
     */
    private final ConfigurationValue<Boolean> mFragmentURLResolutionErrorsPmetReportingEnabledFlag =
            newBooleanConfigValue("playback.pmet.fragmentUrlResolutionErrorsReportingEnabled", true);
    /**
     * Operation, status and eviction each have their own switch, so each cache metric family can
     * be turned off on its own.
     */
    private final ConfigurationValue<Boolean> mCacheOperationPmetReportingEnabled =
            newBooleanConfigValue("playback.pmet.cacheOperationReportingEnabled", true);
    private final ConfigurationValue<Boolean> mCacheStatusPmetReportingEnabled =
            newBooleanConfigValue("playback.pmet.cacheStatusReportingEnabled", true);
    private final ConfigurationValue<Boolean> mCacheEvictionPmetReportingEnabled =
            newBooleanConfigValue("playback.pmet.cacheEvictionReportingEnabled", true);
    private final ConfigurationValue<Boolean> mUpscalerPmetReportingEnabled =
            newBooleanConfigValue("playback.pmet.upscalerReportingEnabled", true);
    private final ConfigurationValue<Boolean> mLiveLookbackPolicyReportingEnabled =
            newBooleanConfigValue("playback.pmet.liveLookbackPolicyReportingEnabled", true);
    private final ConfigurationValue<Boolean> mAudioTrackRecoveryReportingEnabled =
            newBooleanConfigValue("playback.pmet.audioTrackRecoveryReportingEnabled", true);
    private final ConfigurationValue<Boolean> mAudioTrackChangeEventReportingEnabled =
            newBooleanConfigValue("playback.pmet.audioTrackChangeEventReportingEnabled", true);
    private final ConfigurationValue<Boolean> mAdOriginPmetReportingEnabled =
            newBooleanConfigValue("playback.pmet.adOriginReportingEnabled", true);
    private final ConfigurationValue<Boolean> mStartFromBeginningPmetReportingEnabled =
            newBooleanConfigValue("playback.pmet.startFromBeginningReportingEnabled", true);
    private final ConfigurationValue<Boolean> mSelectedBitrateReportingEnabled =
            newBooleanConfigValue("playback.pmet.selectedBitrateReportingEnabled", true);
    private final ConfigurationValue<Boolean> mVODAdBeaconReportingEnabled =
            newBooleanConfigValue("playback.pmet.vodAdBeaconReportingEnabled", true);
    private final ConfigurationValue<Boolean> mCardStitchingReportingEnabled =
            newBooleanConfigValue("playback.pmet.cardStitchingReportingEnabled", true);
    private final ConfigurationValue<Boolean> mSkipSceneMetricsReportingEnabled =
            newBooleanConfigValue("playback.pmet.skipSceneMetricsReportingEnabled", true);
    private final ConfigurationValue<Boolean> mDownloadsMetricsReportingEnabled =
            newBooleanConfigValue("playback.pmet.downloadsMetricsReportingEnabled", true);
    /**
     * These switches turn playback sessions and memory utilization reporting on or off. Their
     * intervals are set by the int and time values at the end of the field list.
     */
    private final ConfigurationValue<Boolean> mPlaybackSessionsPmetReportingEnabled =
            newBooleanConfigValue("playback.pmet.playbackSessionsReportingEnabled", true);
    private final ConfigurationValue<Boolean> mMemoryUtilizationPmetReportingEnabled =
            newBooleanConfigValue("playback.pmet.memoryUtilizationReportingEnabled", true);
    /**
     * This is separate from memory utilization reporting: it switches the periodic memory info
     * update, whose spacing is held in mPeriodicMemoryInfoUpdateInterval.
     */
    private final ConfigurationValue<Boolean> mPeriodicMemoryInfoUpdateEnabled =
            newBooleanConfigValue("playback.pmet.periodicMemoryInfoUpdateEnabled", true);
    /**
     * The default is an empty array, so no title id is in the set until the configuration supplies
     * one.
     */
    private final ConfigurationValue<Set<String>> mPmetTitleIdPivotsAllowlist =
            newSemicolonDelimitedStringSetConfigurationValue("playback.pmet.titleIdPivotsAllowlist", new String[0]);
    /**
     * This is a plain int in minutes with a default of 5. Unlike the memory info interval it is
     * not a TimeSpan, so callers convert the unit themselves.
     */
    private final ConfigurationValue<Integer> mPlaybackSessionsReportingEventDefaultIntervalMins =
            newIntConfigValue("playback.pmet.playbackSessionsReportingEventDefaultIntervalMins", 5);
    /**
     * The default is TimeSpan.fromSeconds(60), one minute. Both the key and the TimeUnit.SECONDS
     * argument name seconds as the unit of the configured value.
     */
    private final TimeConfigurationValue mPeriodicMemoryInfoUpdateInterval =
            newTimeConfigurationValue("playback.pmet.periodicMemoryInfoUpdateIntervalInSeconds",
                    TimeSpan.fromSeconds(60), TimeUnit.SECONDS);

    /**
     * Holder class idiom: INSTANCE is built when InstanceHolder is first initialized, which
     * happens on the first getInstance call. The JVM initializes a class at most once, so every
     * call returns the same object without explicit locking.
     */
    private static final class InstanceHolder {
        private static final PlaybackPmetReportingConfig INSTANCE = new PlaybackPmetReportingConfig();
    }

    public static PlaybackPmetReportingConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The constructor is package-private rather than private, so classes in com.amazon.avod.pmet
     * can build their own instance besides the shared one. Each instance creates its own
     * configuration value objects.
     */
    PlaybackPmetReportingConfig() {
    }

    /**
     * Like every getter below, this returns the current result of getValue on each call; nothing
     * is stored in this class.
     */
    public boolean isBufferingEventPmetReportingEnabled() {
        return mBufferingEventPmetReportingEnabled.getValue();
    }

    public boolean isBufferingAnalysisPmetReportingEnabled() {
        return mBufferingAnalysisPmetReportingEnabled.getValue();
    }

    public boolean isPlaybackSessionsPmetReportingHighPriority() {
        return mPlaybackSessionsPmetReportingHighPriority.getValue();
    }

    public boolean isPmetReportingCdnOriginPivotsEnabled() {
        return mPmetReportingCdnOriginPivotsEnabled.getValue();
    }

    public boolean isPmetReportingVodOriginPivotsEnabled() {
        return mPmetReportingVodOriginPivotsEnabled.getValue();
    }

    public boolean isPmetReportingOriginPivotsEnabled() {
        return mPmetReportingOriginPivotsEnabled.getValue();
    }

    public boolean isPmetReportingCoreMetricsTitleIdPivotEnabled() {
        return mPmetReportingCoreMetricsTitleIdPivotEnabled.getValue();
    }

    public boolean isPmetReportingSecondaryMetricsTitleIdPivotEnabled() {
        return mPmetReportingSecondaryMetricsTitleIdPivotEnabled.getValue();
    }

    public boolean isSubtitleErrorPmetReportingEnabled() {
        return mSubtitleErrorPmetReportingEnabled.getValue();
    }

    public boolean isSubtitleMetricsPmetReportingEnabled() {
        return mSubtitleMetricsPmetReportingEnabled.getValue();
    }

    public boolean isRapidRecapMetricsPmetReportingEnabled() {
        return mRapidRecapMetricsPmetReportingEnabled.getValue();
    }

    public boolean isAdErrorPmetReportingEnabled() {
        return mAdErrorPmetReportingEnabled.getValue();
    }

    public boolean mIsFragmentURLResolutionErrorsPmetReportingEnabled() {
        return mFragmentURLResolutionErrorsPmetReportingEnabledFlag.getValue();
    }

    public boolean isCacheOperationPmetReportingEnabled() {
        return mCacheOperationPmetReportingEnabled.getValue();
    }

    public boolean isCacheStatusPmetReportingEnabled() {
        return mCacheStatusPmetReportingEnabled.getValue();
    }

    public boolean isCacheEvictionPmetReportingEnabled() {
        return mCacheEvictionPmetReportingEnabled.getValue();
    }

    public boolean isUpscalerPmetReportingEnabled() {
        return mUpscalerPmetReportingEnabled.getValue();
    }

    public boolean isLiveLookbackPolicyReportingEnabled() {
        return mLiveLookbackPolicyReportingEnabled.getValue();
    }

    public boolean isAudioTrackRecoveryReportingEnabled() {
        return mAudioTrackRecoveryReportingEnabled.getValue();
    }

    public boolean isAudioTrackChangeEventReportingEnabled() {
        return mAudioTrackChangeEventReportingEnabled.getValue();
    }

    public boolean isAdOriginPmetReportingEnabled() {
        return mAdOriginPmetReportingEnabled.getValue();
    }

    public boolean isStartFromBeginningPmetReportingEnabled() {
        return mStartFromBeginningPmetReportingEnabled.getValue();
    }

    public boolean isSelectedBitrateReportingEnabled() {
        return mSelectedBitrateReportingEnabled.getValue();
    }

    public boolean isVODAdBeaconReportingEnabled() {
        return mVODAdBeaconReportingEnabled.getValue();
    }

    public boolean isCardStitchingReportingEnabled() {
        return mCardStitchingReportingEnabled.getValue();
    }

    public boolean isSkipSceneMetricsReportingEnabled() {
        return mSkipSceneMetricsReportingEnabled.getValue();
    }

    public boolean isDownloadsMetricsReportingEnabled() {
        return mDownloadsMetricsReportingEnabled.getValue();
    }

    public boolean isPlaybackSessionsPmetReportingEnabled() {
        return mPlaybackSessionsPmetReportingEnabled.getValue();
    }

    public boolean isMemoryUtilizationPmetReportingEnabled() {
        return mMemoryUtilizationPmetReportingEnabled.getValue();
    }

    /**
     * This only switches whether memory info is updated periodically; the spacing comes from
     * getPeriodicMemoryInfoUpdateIntervalInSecond.
     */
    public boolean isPeriodicMemoryInfoUpdateEnabled() {
        return mPeriodicMemoryInfoUpdateEnabled.getValue();
    }

    /**
     * @return the title ids whose metrics may carry a title id pivot
     */
    public Set<String> getPmetTitleIdPivotsAllowlist() {
        // The set is empty unless configured, because the default array has no entries.
        return mPmetTitleIdPivotsAllowlist.getValue();
    }

    /**
     * The value is in minutes as an int, and is 5 unless the configuration sets another value.
     */
    public int getPlaybackSessionsReportingEventDefaultIntervalMins() {
        return mPlaybackSessionsReportingEventDefaultIntervalMins.getValue();
    }

    /**
     * Despite the InSecond suffix in its name, this returns a TimeSpan rather than a count of
     * seconds; callers pick the unit when reading it.
     */
    public TimeSpan getPeriodicMemoryInfoUpdateIntervalInSecond() {
        return mPeriodicMemoryInfoUpdateInterval.getValue();
    }
}
