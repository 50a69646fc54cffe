/*
 * Builds the playback settings as one shared object and gives typed access to them. The
 * constructor registers every setting once under the "aiv.PlaybackConfig" prefix, each with its
 * key, default value and ConfigType. Most getters return one stored value as it is. Others combine
 * values: they resolve streaming quality through layered fallbacks, gate features on a weblab
 * treatment, pick a toggle by Android SDK level, or test the configured DeviceFamily. The setters
 * write user and internal values back through updateValue. Only a change to the WAN streaming
 * preference is passed on to registered listeners, through the nested proxy. Callers get the
 * shared instance from getInstance, which the SingletonHolder class creates the first time it is
 * used.
 */
package com.amazon.avod.playbackclient.config;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import android.os.Build;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.connectivity.NetworkType;
import com.amazon.avod.core.constants.UrlType;
import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.listeners.SetListenerProxy;
import com.amazon.avod.settings.StreamingConnectionSetting;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Holds playback configuration.
 */
public class PlaybackConfig extends ConfigBase {
    /**
     * Sentinel default for the account's streaming_quality value. Because of it,
     * getQualityOrDefault sees "never set" as a value that matches no StreamingConnectionSetting
     * and returns the device default instead. This works only while no setting reports
     * Integer.MIN_VALUE as its own value.
     */
    private static final int QUALITY_UNSET = Integer.MIN_VALUE;

    /**
     * Last fallback in getStreamingQuality. It is used when the server-supplied default integer
     * for this device class matches none of the StreamingConnectionSetting values.
     */
    private static final StreamingConnectionSetting STREAMING_CONNECTION_SETTING_FALLBACK = StreamingConnectionSetting.BEST;

    /**
     * Read once when the field is initialized. Its canDeviceSupportWAN answer decides which server
     * default quality applies, and whether the highest-quality-on-wifi rule can apply at all.
     */
    private final NetworkConnectionManager mNetworkConnectionManager = NetworkConnectionManager.getInstance();

    /**
     * One proxy per config instance. setIsWANStreamingEnabledByUser calls it to pass WAN
     * preference changes to every listener added through addPreferenceChangeListener.
     */
    private final PreferenceChangeListenerProxy mPreferenceChangeListenerProxy = new PreferenceChangeListenerProxy();

    /**
     * Stores raw StreamingConnectionSetting integer values, not enum constants.
     * getStreamingQuality turns them back into a setting and falls back to BEST when no setting
     * matches.
     */
    private final ConfigurationValue<Integer> mStreamingQualityDefaultForNonWanDevice;
    /**
     * Used instead of the non-WAN default when the connection manager reports that the device can
     * stream over WAN.
     */
    private final ConfigurationValue<Integer> mStreamingQualityDefaultForWanDevice;
    /**
     * Registered as INTERNAL with default true. setUHDPlaybackNotSupported is the only writer in
     * this class, and it only writes false.
     */
    private final ConfigurationValue<Boolean> mIsUhdPlaybackSupportedInternal;
    private final ConfigurationValue<Boolean> mLiveStreamSupported;
    private final ConfigurationValue<Boolean> mShouldEnforceSystemKeyEvents;
    /**
     * Duration in milliseconds, returned by getVolumeSliderVisibileDurationMillis.
     */
    private final ConfigurationValue<Long> mVolumeSliderVisibleDuration;
    private final ConfigurationValue<Long> mSubtitleVisibleDuration;
    /**
     * Returned by getLiveUnavailableTimeWindowMillis. The getter's name differs from the field
     * name, so search for both names when tracing uses.
     */
    private final ConfigurationValue<Long> mLiveAutoSeekUnavailableMillis;
    /**
     * A count of seconds, returned as an int by getMinimumReadyToWatchForScreenSwitchSeconds.
     */
    private final ConfigurationValue<Integer> mMinimumReadyToWatchForScreenSwitchSeconds;
    private final ConfigurationValue<Integer> mStreamSwitchCalculationTime;
    /**
     * Stored as minutes. getUpdateStreamDefaultDurationMillis converts it to milliseconds.
     */
    private final ConfigurationValue<Integer> mUpdateStreamPeriod;

    private final ConfigurationValue<Long> mTimeDataPollMillis;
    /**
     * The WAN buffer-ahead max and min values below are independent settings. This class does not
     * check that the minimum stays at or below the maximum.
     */
    private final ConfigurationValue<Long> mWanPlaybackMaxBufferAheadTimeAllowedMillis;
    private final ConfigurationValue<Long> mWanPlaybackMinBufferAheadTimeAllowedMillis;
    private final ConfigurationValue<Long> mWanPlaybackDelayBetweenBufferAheadThresholdCheckMillis;
    /**
     * A count, not a time, paired with the two buffering time values that follow.
     */
    private final ConfigurationValue<Integer> mMaxNumberOfUnexpectedBufferingAllowed;
    private final ConfigurationValue<Long> mMinRequiredTimeWithoutBufferingMillis;
    private final ConfigurationValue<Long> mBufferingThresholdMillis;
    private final ConfigurationValue<Boolean> mShouldCheckEntitlementInAVSM;

    private final ConfigurationValue<Long> mPlaybackDelayedThresholdMillis;
    private final ConfigurationValue<Integer> mPlaybackMonitorDefaultDelay;
    private final ConfigurationValue<Long> mSpinnerDelayMillis;
    private final ConfigurationValue<Long> mPlaybackControlsFadeTimeoutMillis;
    private final ConfigurationValue<Long> mSkipBackDistanceMillis;
    private final ConfigurationValue<Long> mSkipForwardDistanceMillis;

    private final ConfigurationValue<Long> mPlaybackPersistenceUpdateIntervalMillis;
    /**
     * Account-scoped raw integer for the user's chosen quality. setStreamingQuality writes it, and
     * getStreamingQuality reads it with a fallback.
     */
    private final ConfigurationValue<Integer> mStreamingQuality;
    /**
     * Account-scoped value that shouldUseHighestQualityOnWifi reads, passing the server default
     * below as the fallback argument.
     */
    private final ConfigurationValue<Boolean> mUseHighestQualityWhenOnWifi;
    /**
     * Server-side default handed to the getValue call for the account setting above, not read on
     * its own anywhere.
     */
    private final ConfigurationValue<Boolean> mUseHighestQualityWhenOnWifiDefaultValue;
    /**
     * Stores the opposite sense of "WAN streaming enabled". isWANMobileVideoEnabled negates it,
     * and setIsWANStreamingEnabledByUser negates its input before storing.
     */
    private final ConfigurationValue<Boolean> mIsWANStreamingDisabledByUser;
    private final ConfigurationValue<Boolean> mNotifyAboutWANStreaming;
    /**
     * INTERNAL flag that only moves to true, through onFirstStreamNotificationShown.
     */
    private final ConfigurationValue<Boolean> mHasSeenFirstTimeStreamingNotification;
    private final ConfigurationValue<Boolean> mShouldHoldWakeLockDuringInitializationSpinner;

    private final ConfigurationValue<Boolean> mShouldTeardownPlaybackOnSleep;
    private final ConfigurationValue<Boolean> mShouldTeardownPlaybackOnScreenOffIntent;
    private final ConfigurationValue<Boolean> mShouldDisplaySeasonOffers;
    private final ConfigurationValue<Boolean> mShouldCheckPhoneStatusOnPlayback;

    /**
     * Field names keep the config key as written. Their getters share the same names, so the field
     * and its getter differ only by the call parentheses.
     */
    private final ConfigurationValue<Boolean> playback_reactiveCacheTornDownTitle;
    private final ConfigurationValue<Boolean> playback_reactiveCacheTornDownTitleKFT;

    /**
     * A count, default 20, returned unchanged by its getter.
     */
    private final ConfigurationValue<Integer> mPlaybackVideoQualityAggregatorShiftsToReport;

    // Should skip HDCP checking.
    @Deprecated
    private final ConfigurationValue<Boolean> mShouldSkipHdcpChecking;
    /**
     * Deprecated, but its getter is still public, so removing it means removing
     * isMismatchedUhdFrameRateSupported as well.
     */
    @Deprecated
    private final ConfigurationValue<Boolean> mIsMismatchedUhdFrameRateSupported;
    /**
     * Server flag that shouldShowStreamingNotification returns. It is separate from the user's
     * account-level notify_wan_streaming value.
     */
    private final ConfigurationValue<Boolean> mShouldShowStreamingNotification;
    @Deprecated
    private final ConfigurationValue<Boolean> mSupportDefaultUhdDisplayMode;

    /**
     * A count of minutes with default 2160, which is 36 hours.
     */
    private final ConfigurationValue<Long> mExitPlaybackAfterPauseMinutes;

    /**
     * A count of hours with default 168, which is 7 days.
     */
    private final ConfigurationValue<Long> mOfflineLicenseWarningHours;

    private final ConfigurationValue<Boolean> mDelayPreparingPlaybackFeaturesUntilOnStarted;
    private final ConfigurationValue<Boolean> mIsPIPEnabled;

    // General MultiWindow Feature Toggle
    private final ConfigurationValue<Boolean> mIsMultiWindowSupported;
    /**
     * Chosen instead of the general toggle only when the SDK level equals Build.VERSION_CODES.P,
     * which is API 28. See isMultiWindowSupported.
     */
    private final ConfigurationValue<Boolean> mIsMultiWindowSupportedAndroid28;
    private final ConfigurationValue<Boolean> mShouldTrustMultiWindowAPI;
    /**
     * The API 28 counterpart of the trust toggle. Its default is false, unlike the general
     * toggle's true, so API 28 devices behave differently unless the server overrides it.
     */
    private final ConfigurationValue<Boolean> mShouldTrustMultiWindowAPI28;
    private final ConfigurationValue<Boolean> mShouldCheckMultiWindowOnPrepared;
    private final ConfigurationValue<Boolean> mTriggerPIPOnMultiasking;
    private final ConfigurationValue<Boolean> mShouldReportMultiWindowEventsToQos;
    private final ConfigurationValue<Boolean> mIsPlaybackBackgroundBlack;
    /**
     * Enum-typed setting with default THIRD_PARTY. isEcho, isFireTablet, isFireTv, isThirdParty
     * and isAmazonDevice all compare against its current value.
     */
    private final ConfigurationValue<DeviceFamily> mDeviceFamily;

    // Config to enable third party client media command
    private final ConfigurationValue<Boolean> mIsThirdPartyClientMediaCommandFeatureEnabled;
    private final ConfigurationValue<Boolean> mShouldUseFeatureAsFallbackVMT;

    /**
     * A string set built by splitting the configured string on commas. isLcid treats each entry as
     * an accepted prefix.
     */
    private final ConfigurationValue<Set<String>> mValidLcidPrefixList;
    private final ConfigurationValue<Boolean> mIsPlayingTrueDuringLoad;
    private final ConfigurationValue<Boolean> mIsEmbeddedPlaybackEnabled;

    /**
     * A string set built by splitting on semicolons. shouldSupportUpdateStream compares its
     * entries with UrlType names, ignoring case.
     */
    private final ConfigurationValue<Set<String>> mUpdateStreamUrlTypeSupportSet;
    private final ConfigurationValue<Boolean> mShouldSendSessionTokenOnHeartbeat;
    private final ConfigurationValue<Boolean> mIsLiveCacheEnabled;
    private final ConfigurationValue<Boolean> mIsImmersiveModeEnabled;

    // PlaybackActivity
    private final ConfigurationValue<Boolean> mIsPlaybackActivityVideoSurfaceHotSwapEnabled;
    private final ConfigurationValue<Boolean> mIsPlaybackActivityBackgroundAudioPlaybackEnabled;
    private final ConfigurationValue<Boolean> mShouldPausePlaybackInOnPause;
    private final ConfigurationValue<Boolean> mShouldAcquireAudioFocusInOnResume;
    private final ConfigurationValue<Boolean> mIsSecurePlaybackSurfaceEnabled;

    /**
     * When true, isPlaybackActivitySingleInstanceEnabled ignores the plain flag on the next line
     * and follows a weblab treatment instead.
     */
    private final ConfigurationValue<Boolean> mIsPlaybackActivitySingleInstanceWeblabEnabled;
    private final ConfigurationValue<Boolean> mIsPlaybackActivitySingleInstanceEnabled;
    private final ConfigurationValue<Boolean> mForceDeskModeInEchoShowModeOnFireTablet;
    private final ConfigurationValue<Boolean> mRestoreUIModeInEchoShowModeOnFireTablet;
    private final ConfigurationValue<Boolean> mIsGestureSeekingWeblabEnabled;
    private final ConfigurationValue<Boolean> mIsContinuousPlayPreinitEnabled;
    /**
     * Same pattern as the single-instance pair: when this flag is true, the plain preinit flag
     * above is ignored.
     */
    private final ConfigurationValue<Boolean> mIsContinuousPlayPreinitWeblabEnabled;

    // Finish PlaybackActivity after timeout.
    private final ConfigurationValue<Boolean> mFinishPlaybackActivityTimeoutEnabled;
    /**
     * A count of minutes with default 15, returned by getFinishPlaybackActivityTimeoutMins.
     */
    private final ConfigurationValue<Long> mFinishPlaybackActivityTimeoutMins;
    private final ConfigurationValue<Boolean> mShouldUseTimecodeTranslatorForSeekToCommand;
    private final ConfigurationValue<Boolean> mForceSupportRotation;
    private final ConfigurationValue<Boolean> mFinishPlaybackActivityIfDeviceIsSleeping;

    private final ConfigurationValue<Boolean> mIncludeChannelInfoInUpdateStream;
    private final ConfigurationValue<Boolean> mShouldNullPlaybackActivityPresentationConsumerUponDestroy;

    private final ConfigurationValue<Boolean> mShouldIncludeAutoPlayFlagInUpdateStreamCalls;
    private final ConfigurationValue<Boolean> mShouldLaunchDetailsPageUpOnDeepLinkPlaybackExit;
    private final ConfigurationValue<Boolean> mShouldClearCacheAfterRendererStall;
    private final ConfigurationValue<Boolean> mShouldClearCacheAfterSFRFallback;
    private final ConfigurationValue<Boolean> mShouldValidateParentViewGroup;
    private final ConfigurationValue<Boolean> mShouldTriggerSurfaceCreationTimeout;
    private final ConfigurationValue<Boolean> mShouldForceSurfaceAllocation;

    // Card
    private final ConfigurationValue<Boolean> mShouldSwitchLayoutModeForCard;
    /**
     * Read only through shouldEnableSeekButtonForCard, which also requires the layout-mode flag
     * above.
     */
    private final ConfigurationValue<Boolean> mShouldEnableSeekButtonForCard;

    // AdBreak
    private final ConfigurationValue<Boolean> mShouldReportUpdateStreamEventAtAdBreakEnd;
    /**
     * A count of seconds with default 1.
     */
    private final ConfigurationValue<Integer> mDelayForReportingUpdateStreamEventAtAdBreakEndInSeconds;
    /**
     * Read only through shouldHonorAuxDurationIntoPlayerControls, which also requires the card
     * layout-mode flag.
     */
    private final ConfigurationValue<Boolean> mShouldHonorAuxDurationIntoPlayerControls;
    private final ConfigurationValue<Boolean> mShouldTakeAuxDurationIntoAccountForTrickPlayRendering;
    private final ConfigurationValue<Boolean> mShouldSelectAdBreakWithAuxExcludedTimeCodes;

    private final ConfigurationValue<Boolean> mShouldAllowNoOpEnvelopeRefresher;
    private final ConfigurationValue<Boolean> mShouldClearCachesSynchronously;

    /**
     * Allow-list of client ids, split on commas. isContinuousPlayPreinitEnabledFor checks
     * membership in it.
     */
    private final ConfigurationValue<Set<String>> mContinuousPlayPreInitEnabledClientIdSet;

    private final ConfigurationValue<Boolean> mShouldUseSingleTaskActivityMode;

    private final ConfigurationValue<Boolean> mShouldReusePlayerOnFragmentResume;
    private final ConfigurationValue<Boolean> mShouldVerifyPlayerIsInitialized;

    private final ConfigurationValue<Boolean> mShouldEnableTokenExchange;
    private final ConfigurationValue<Boolean> mShouldPrepareWithAbsoluteTimecode;
    private final ConfigurationValue<Boolean> mAutoplaySeamlessTransitionForLiveEnabled;
    private final ConfigurationValue<Boolean> mShouldReportStallEventInPlayerSdk;
    private final ConfigurationValue<Boolean> mRespectSystemUiNoOverride;

    private final ConfigurationValue<Boolean> mShouldPrepareDashSessionOnSyeFallback;

    /**
     * Do not instantiate directly.  Use {@link #getInstance()} method instead.
     */
    public PlaybackConfig() {
        // Every key registered below is created within this configuration prefix.
        super("aiv.PlaybackConfig");

        // In seconds. The server can override any default set in this constructor, because each
        // setting is registered as ConfigType.SERVER unless noted otherwise.
        mMinimumReadyToWatchForScreenSwitchSeconds = newIntConfigValue("StreamSwitchRTWTime",
                60, ConfigType.SERVER);
        mStreamSwitchCalculationTime = newIntConfigValue(
                "StreamSwitchCalculationTime", 5,
                ConfigType.SERVER);
        mUpdateStreamPeriod = newIntConfigValue("updateStreamPeriod",
                6, ConfigType.SERVER);
        // Defaults are stored as the integer form of a StreamingConnectionSetting, so the server
        // sends integers, not enum names.
        mStreamingQualityDefaultForWanDevice = newIntConfigValue(
                "StreamingQualityWanDeviceDefault", StreamingConnectionSetting.GOOD.getValue(),
                ConfigType.SERVER);
        mStreamingQualityDefaultForNonWanDevice = newIntConfigValue(
                "StreamingQualityNonWanDeviceDefault", StreamingConnectionSetting.BEST.getValue(),
                ConfigType.SERVER);
        // INTERNAL, so this value comes from local state rather than the server and can be lowered
        // at runtime by setUHDPlaybackNotSupported.
        mIsUhdPlaybackSupportedInternal = newBooleanConfigValue("isUhdPlaybackSupportedInternal",
                true, ConfigType.INTERNAL);
        mShouldEnforceSystemKeyEvents = newBooleanConfigValue(
                "keyevents_shouldEnforceSystemKeyEvents", false,
                ConfigType.SERVER);
        mLiveStreamSupported = newBooleanConfigValue("PlaybackLiveStreamSupported", true,
                ConfigType.SERVER);
        // TimeUnit conversion gives 5000 milliseconds.
        mVolumeSliderVisibleDuration = newLongConfigValue("VolumeSliderVisibileDuration",
                TimeUnit.SECONDS.toMillis(5), ConfigType.SERVER);
        mSubtitleVisibleDuration = newLongConfigValue("ClosedCaptionsVisibileDuration",
                TimeUnit.SECONDS.toMillis(5), ConfigType.SERVER);
        // 15 seconds becomes 15000 milliseconds.
        mLiveAutoSeekUnavailableMillis = newLongConfigValue("Live_AutoSeekMillis",
                TimeUnit.SECONDS.toMillis(15), ConfigType.SERVER);
        // A count of minutes: 2160 minutes is 36 hours.
        mExitPlaybackAfterPauseMinutes = newLongConfigValue("exitPlaybackAfterPauseMinutes",
                2160, ConfigType.SERVER);
        mHasSeenFirstTimeStreamingNotification = newBooleanConfigValue(
                "hasSeenFirstTimeStreamingNotification", false, ConfigType.INTERNAL);
        mShouldHoldWakeLockDuringInitializationSpinner = newBooleanConfigValue(
                "playback_ShouldHoldWakeLockDuringInitializationSpinner", false,
                ConfigType.SERVER);

        // Registered as an int, unlike most other millisecond values here, which are longs.
        mPlaybackMonitorDefaultDelay = newIntConfigValue(
                "PLAYBACK_MONITOR_DEFAULT_DELAY", 1000, ConfigType.SERVER);   // milliseconds
        mTimeDataPollMillis = newLongConfigValue("PlaybackTimeDataPollMillis", 1000, ConfigType.SERVER);
        // maximum amount of video to be held in the buffer on WAN
        mWanPlaybackMaxBufferAheadTimeAllowedMillis = newLongConfigValue("wanPlaybackMaxBufferAheadTimeAllowedMillis",
                TimeUnit.MINUTES.toMillis(5), ConfigType.SERVER);
        // minimum amount of video to be held in the buffer on WAN
        mWanPlaybackMinBufferAheadTimeAllowedMillis = newLongConfigValue("wanPlaybackMinBufferAheadTimeAllowedMillis",
                TimeUnit.MINUTES.toMillis(2), ConfigType.SERVER);
        // Delay between buffer-ahead threshold checks on WAN.
        mWanPlaybackDelayBetweenBufferAheadThresholdCheckMillis = newLongConfigValue(
                "wanPlaybackDelayBetweenBufferAheadThresholdCheckMillis",
                TimeUnit.SECONDS.toMillis(3), ConfigType.SERVER);
        // Default allows 4 unexpected buffering events. Compare with the 5-minute window and
        // 30-second threshold that follow.
        mMaxNumberOfUnexpectedBufferingAllowed = newIntConfigValue("MaxNumberOfUnexpectedBufferingAllowed",
                4, ConfigType.SERVER);
        mMinRequiredTimeWithoutBufferingMillis = newLongConfigValue("MinRequiredTimeWithoutBufferingMillis",
                TimeUnit.MINUTES.toMillis(5), ConfigType.SERVER);
        mBufferingThresholdMillis = newLongConfigValue("BufferingThresholdMillis",
                TimeUnit.SECONDS.toMillis(30), ConfigType.SERVER);
        mShouldCheckEntitlementInAVSM = newBooleanConfigValue("playback_shouldCheckEntitlementInAVSM",
                false, ConfigType.SERVER);

        mShouldPrepareDashSessionOnSyeFallback = newBooleanConfigValue(
                "playback_shouldPrepareDashSessionOnSyeFallback", true, ConfigType.SERVER);

        // 45 seconds, which is 45000 milliseconds.
        mPlaybackDelayedThresholdMillis = newLongConfigValue("PlaybackDelayedThresholdMillis", 
                TimeUnit.SECONDS.toMillis(45), ConfigType.SERVER);
        mSpinnerDelayMillis = newLongConfigValue("PlaybackSpinnerDelayMillis", 1200, 
                ConfigType.SERVER);
        mPlaybackControlsFadeTimeoutMillis = newLongConfigValue("PlaybackControlsFadeTimeout",
                TimeUnit.SECONDS.toMillis(5), ConfigType.SERVER);
        mSkipBackDistanceMillis = newLongConfigValue("PlaybackSkipBackDistanceMillis",
                TimeUnit.SECONDS.toMillis(10), ConfigType.SERVER);
        mSkipForwardDistanceMillis = newLongConfigValue("PlaybackSkipForwardDistanceMillis",
                TimeUnit.SECONDS.toMillis(10), ConfigType.SERVER);
        
        
        // Server default for the account-level wifi setting two lines down. That setting also has
        // its own literal default of true.
        mUseHighestQualityWhenOnWifiDefaultValue = newBooleanConfigValue("use_highest_quality_on_wifi_default_value", true, ConfigType.SERVER);
        // Defaults to QUALITY_UNSET, so until the user picks a quality, getStreamingQuality falls
        // through to the device default.
        mStreamingQuality = newIntConfigValue("streaming_quality", QUALITY_UNSET, ConfigType.ACCOUNT);
        mUseHighestQualityWhenOnWifi = newBooleanConfigValue("use_highest_quality_on_wifi", true, ConfigType.ACCOUNT);
        // The key records the disabled sense ("only stream on wifi"). Its default of false means
        // WAN streaming starts out enabled.
        mIsWANStreamingDisabledByUser = newBooleanConfigValue("only_stream_on_wifi", false, ConfigType.ACCOUNT);
        mNotifyAboutWANStreaming = newBooleanConfigValue("notify_wan_streaming", true, ConfigType.ACCOUNT);

        // 15 seconds, which is 15000 milliseconds.
        mPlaybackPersistenceUpdateIntervalMillis = newLongConfigValue("playbackPersistenceUpdateInterval",
                TimeUnit.SECONDS.toMillis(15), ConfigType.SERVER);
        mShouldTeardownPlaybackOnSleep = newBooleanConfigValue("ShouldTeardownPlaybackOnSleep",
                true, ConfigType.SERVER);
        mShouldTeardownPlaybackOnScreenOffIntent = newBooleanConfigValue("ShouldTeardownPlaybackOnScreenOffIntent",
                false, ConfigType.SERVER);
        mShouldDisplaySeasonOffers = newBooleanConfigValue("ShouldDisplaySeasonOffers",
                false, ConfigType.SERVER);

        mShouldCheckPhoneStatusOnPlayback = newBooleanConfigValue("playback_shouldCheckPhoneStatusOnPlayback",
                true, ConfigType.SERVER);

        playback_reactiveCacheTornDownTitle = newBooleanConfigValue(
                "playback_reactiveCacheTornDownTitle", false, ConfigType.SERVER);

        playback_reactiveCacheTornDownTitleKFT = newBooleanConfigValue(
                "playback_reactiveCacheTornDownTitleKFT", true, ConfigType.SERVER);

        mPlaybackVideoQualityAggregatorShiftsToReport = newIntConfigValue(
                "playback_playbackVideoQualityAggregatorShiftsToReport", 20,
                ConfigType.SERVER);

        // Deprecated setting still registered, so its key stays readable through
        // shouldSkipHdcpChecking.
        mShouldSkipHdcpChecking = newBooleanConfigValue("shouldSkipHdcpChecking", false,
                ConfigType.SERVER);
        mIsMismatchedUhdFrameRateSupported = newBooleanConfigValue(
                "isMismatchedUhdFrameRateSupported", false, ConfigType.SERVER);
        mShouldShowStreamingNotification = newBooleanConfigValue("shouldShowStreamingNotification",
                true, ConfigType.SERVER);
        mSupportDefaultUhdDisplayMode = newBooleanConfigValue(
                "supportDefaultUhdDisplayMode", false, ConfigType.SERVER);

        // 168 hours, which is 7 days.
        mOfflineLicenseWarningHours = newLongConfigValue("offlineLicenseWarningHours",
                168L, ConfigType.SERVER);

        mDelayPreparingPlaybackFeaturesUntilOnStarted = newBooleanConfigValue("playback_delayPreparingPlaybackFeaturesUntilOnStarted_2",
                true, ConfigType.SERVER);
        mIsPIPEnabled = newBooleanConfigValue("playback_isPIPEnabled", true, ConfigType.SERVER);

        // MultiWindow feature configs
        mIsMultiWindowSupported = newBooleanConfigValue("playback_isMultiWindowSupported", true, ConfigType.SERVER);
        // API 28 variant. Both multi-window toggles default to true.
        mIsMultiWindowSupportedAndroid28 = newBooleanConfigValue("playback_isMultiWindowSupportedAndroid28", true, ConfigType.SERVER);
        mShouldTrustMultiWindowAPI = newBooleanConfigValue("playback_shouldTrustMultiWindowAPI", true, ConfigType.SERVER);
        // The API 28 trust toggle defaults to false while the general one defaults to true.
        mShouldTrustMultiWindowAPI28 = newBooleanConfigValue("playback_shouldTrustMultiWindowAPI28", false, ConfigType.SERVER);

        mShouldCheckMultiWindowOnPrepared = newBooleanConfigValue("playback_shouldCheckMultiWindowOnPrepared", true, ConfigType.SERVER);
        mTriggerPIPOnMultiasking = newBooleanConfigValue("playback_triggerPIPOnMultitasking", true, ConfigType.SERVER);
        mShouldReportMultiWindowEventsToQos = newBooleanConfigValue("playback_shouldReportMultiWindowEventsToQos", true, ConfigType.SERVER);

        mIsPlaybackBackgroundBlack = newBooleanConfigValue("playback_isBackgroundBlack", true, ConfigType.SERVER);
        // Enum setting: the class argument lets the stored value be turned back into a
        // DeviceFamily constant. The default is THIRD_PARTY.
        mDeviceFamily = newEnumConfigValue("playback_deviceFamily", DeviceFamily.THIRD_PARTY, DeviceFamily.class, ConfigType.SERVER);
        mIsThirdPartyClientMediaCommandFeatureEnabled = newBooleanConfigValue("playback_isThirdPartyClientMediaCommandFeatureEnabled", true, ConfigType.SERVER);
        mShouldUseFeatureAsFallbackVMT = newBooleanConfigValue("shouldUseFeatureAsFallbackVMT", false, ConfigType.SERVER);
        // The default string holds one prefix, split on commas, so the set starts with a single
        // entry.
        mValidLcidPrefixList = newStringSetConfigValue("validLcidPrefixList", "amzn1.dv.lcid", ",", ConfigType.SERVER);

        mIsPlayingTrueDuringLoad = newBooleanConfigValue("playback_isPlayingTrueDuringLoad", true, ConfigType.SERVER);
        mIsEmbeddedPlaybackEnabled = newBooleanConfigValue("playback_isEmbeddedPlaybackEnabled", false, ConfigType.SERVER);

        // The default joins the two UrlType values with a semicolon and the delimiter is also a
        // semicolon, so the set starts with two entries. Changing one without the other would
        // merge or mis-split them.
        mUpdateStreamUrlTypeSupportSet = newStringSetConfigValue(
                "playback_upddateStreamUrlTypeSupportSet",
                UrlType.CONTENT + ";" + UrlType.LIVE, ";", ConfigType.SERVER);

        mShouldSendSessionTokenOnHeartbeat = newBooleanConfigValue(
                "playback_shouldSendSessionTokenOnHeartbeat", true, ConfigType.SERVER);

        mIsLiveCacheEnabled = newBooleanConfigValue("playback_isLiveCacheEnabled_2", true, ConfigType.SERVER);

        mIsImmersiveModeEnabled = newBooleanConfigValue("playback_isImmersiveModeEnabled", false, ConfigType.SERVER);

        mIsPlaybackActivityVideoSurfaceHotSwapEnabled = newBooleanConfigValue("playbackActivity_isVideoSurfaceHotSwapEnabled", false, ConfigType.SERVER);
        mIsPlaybackActivityBackgroundAudioPlaybackEnabled = newBooleanConfigValue("playbackActivity_isBackgroundAudioPlaybackEnabled", false, ConfigType.SERVER);
        mShouldPausePlaybackInOnPause = newBooleanConfigValue("playbackActivity_shouldPausePlaybackInOnPause", false, ConfigType.SERVER);
        mShouldAcquireAudioFocusInOnResume = newBooleanConfigValue("playbackActivity_shouldAcquireAudioFocusInOnResume", false, ConfigType.SERVER);
        mIsSecurePlaybackSurfaceEnabled = newBooleanConfigValue("playback_isSecurePlaybackSurfaceEnabled", true, ConfigType.SERVER);
        mIsPlaybackActivitySingleInstanceWeblabEnabled = newBooleanConfigValue("playbackActivity_isSingleInstanceWeblabEnabled", false, ConfigType.SERVER);
        mIsPlaybackActivitySingleInstanceEnabled = newBooleanConfigValue("playbackActivity_isSingleInstanceEnabled", false, ConfigType.SERVER);
        mForceDeskModeInEchoShowModeOnFireTablet = newBooleanConfigValue("playbackActivity_forceDeskModeInEchoShowModeOnFireTablet", true, ConfigType.SERVER);
        mRestoreUIModeInEchoShowModeOnFireTablet = newBooleanConfigValue("playbackActivity_restoreUIModeInEchoShowModeOnFireTablet", true, ConfigType.SERVER);
        mIsGestureSeekingWeblabEnabled = newBooleanConfigValue("playbackActivity_isGestureSeekingWeblabEnabled", false, ConfigType.SERVER);
        mIsContinuousPlayPreinitEnabled = newBooleanConfigValue("playback_isContinuousPlayPreinitEnabled", false, ConfigType.SERVER);
        mIsContinuousPlayPreinitWeblabEnabled = newBooleanConfigValue("playback_isContinuousPlayPreinitWeblabEnabled", false, ConfigType.SERVER);
        mFinishPlaybackActivityTimeoutEnabled = newBooleanConfigValue("playback_finishPlaybackActivityTimeoutEnabled", false, ConfigType.SERVER);
        // 15, read as minutes by getFinishPlaybackActivityTimeoutMins.
        mFinishPlaybackActivityTimeoutMins = newLongConfigValue("playback_finishPlaybackActivityTimeoutMins", 15, ConfigType.SERVER);

        mShouldUseTimecodeTranslatorForSeekToCommand = newBooleanConfigValue("playback_shouldTimecodeTranslatorForSeekToCommand", false, ConfigType.SERVER);

        mForceSupportRotation = newBooleanConfigValue("playback_forceSupportRotation", false, ConfigType.SERVER);
        mFinishPlaybackActivityIfDeviceIsSleeping = newBooleanConfigValue("playback_mFinishActivityIfDeviceIsSleeping_2", true, ConfigType.SERVER);

        mIncludeChannelInfoInUpdateStream = newBooleanConfigValue("includeChannelInfoInUpdateStream", true, ConfigType.SERVER);
        mShouldNullPlaybackActivityPresentationConsumerUponDestroy = newBooleanConfigValue("playback_shouldNullPlaybackActivityPresentationConsumerUponDestroy", false, ConfigType.SERVER);

        mShouldIncludeAutoPlayFlagInUpdateStreamCalls = newBooleanConfigValue("playback_shouldIncludeAutoPlayFlagInUpdateStreamCalls", true, ConfigType.SERVER);

        mShouldLaunchDetailsPageUpOnDeepLinkPlaybackExit = newBooleanConfigValue("playback_shouldLaunchDetailsPageUpOnDeepLinkPlaybackExit", false, ConfigType.SERVER);
        mShouldClearCacheAfterRendererStall = newBooleanConfigValue("playback_shouldClearCacheAfterRendererStall", true, ConfigType.SERVER);
        mShouldClearCacheAfterSFRFallback = newBooleanConfigValue("playback_shouldClearCacheAfterSFRFallback", true, ConfigType.SERVER);

        mShouldValidateParentViewGroup = newBooleanConfigValue("playback_shouldValidateParentViewGroup_2", true, ConfigType.SERVER);

        mShouldTriggerSurfaceCreationTimeout = newBooleanConfigValue("playback_shouldTriggerSurfaceCreationTimeout", false, ConfigType.SERVER);

        mShouldForceSurfaceAllocation = newBooleanConfigValue("playback_shouldForceSurfaceAllocation", true, ConfigType.SERVER);

        // Card
        mShouldSwitchLayoutModeForCard = newBooleanConfigValue("playback_shouldSwitchLayoutModeForCard", true, ConfigType.SERVER);
        mShouldEnableSeekButtonForCard = newBooleanConfigValue("playback_shouldEnableSeekButtonForCard", true, ConfigType.SERVER);

        // AdBreak
        mShouldReportUpdateStreamEventAtAdBreakEnd = newBooleanConfigValue("playback_shouldReportUpdateStreamEventAtAdBreakEnd", true, ConfigType.SERVER);
        // In seconds: 1.
        mDelayForReportingUpdateStreamEventAtAdBreakEndInSeconds = newIntConfigValue("playback_delayForReportingUpdateStreamEventAtAdBreakEndInSeconds", 1, ConfigType.SERVER);
        mShouldHonorAuxDurationIntoPlayerControls = newBooleanConfigValue("playback_shouldHonorAuxDurationIntoPlayerControls", true, ConfigType.SERVER);
        mShouldTakeAuxDurationIntoAccountForTrickPlayRendering = newBooleanConfigValue("playback_shouldTakeAuxDurationIntoAccountForTrickPlayRendering", true, ConfigType.SERVER);
        mShouldSelectAdBreakWithAuxExcludedTimeCodes = newBooleanConfigValue("playback_shouldSelectAdBreakWithAuxExcludedTimeCodes", true, ConfigType.SERVER);

        mShouldAllowNoOpEnvelopeRefresher = newBooleanConfigValue("playback_shouldAllowNoOpEnvelopeRefresher", true, ConfigType.SERVER);
        mShouldClearCachesSynchronously = newBooleanConfigValue("playback_shouldClearCachesSynchronously", true, ConfigType.SERVER);

        // The default string splits on commas into a single entry.
        mContinuousPlayPreInitEnabledClientIdSet = newStringSetConfigValue(
                "ContinuousPlayPreInitEnabledClientIdSet", "YOUR_CLIENT_ID", ",", ConfigType.SERVER);
        // The key names the Fire TV activity, while the getter is
        // shouldUseSingleTaskActivityModeForFTVPlaybackActivity.
        mShouldUseSingleTaskActivityMode = newBooleanConfigValue("playback_shouldUseSingleTaskActivityModeForFTVPlaybackActivity", false, ConfigType.SERVER);
        mShouldReusePlayerOnFragmentResume = newBooleanConfigValue("playback_shouldReusePlayerOnFragmentResume", true, ConfigType.SERVER);
        mShouldVerifyPlayerIsInitialized = newBooleanConfigValue("playback_shouldVerifyPlayerIsInitialized", true, ConfigType.SERVER);

        mShouldEnableTokenExchange = newBooleanConfigValue("playback_ShouldEnableTokenExchange", true, ConfigType.SERVER);
        mShouldPrepareWithAbsoluteTimecode = newBooleanConfigValue("playback_shouldPrepareWithAbsoluteTimecode", true, ConfigType.SERVER);
        mAutoplaySeamlessTransitionForLiveEnabled = newBooleanConfigValue(
                "playback_autoplaySeamlessTransitionForLiveEnabled", true, ConfigType.SERVER);
        mShouldReportStallEventInPlayerSdk = newBooleanConfigValue("playback_shouldReportStallEventInPlayerSdk", true, ConfigType.SERVER);
        mRespectSystemUiNoOverride = newBooleanConfigValue("playback_respectSystemUiNoOverride", true, ConfigType.SERVER);
    }

    /**
     * @return instance of singleton
     */
    public static PlaybackConfig getInstance() {
        // The holder class is initialized on first access, so the JVM builds INSTANCE once, lazily
        // and without explicit locking. The constructor is still public, so other instances remain
        // possible. Only this path returns the shared one.
        return SingletonHolder.INSTANCE;
    }

    /**
     * @return quality setting matching the given value or the default value
     *         when value refers to no quality
     */
    private StreamingConnectionSetting getQualityOrDefault(final int qualitySetting, final StreamingConnectionSetting defaultQuality) {
        // A null default is rejected with a NullPointerException before the scan, even when the
        // scan would have found a match.
        Preconditions.checkNotNull(defaultQuality, "defaultQuality");

        // A linear scan of every StreamingConnectionSetting in declaration order. The first one
        // whose getValue equals the input wins. For example, input GOOD.getValue() returns GOOD,
        // while QUALITY_UNSET matches nothing and returns defaultQuality.
        for (final StreamingConnectionSetting setting : StreamingConnectionSetting.values()) {
            if (setting.getValue() == qualitySetting) {
                return setting;
            }
        }

        return defaultQuality;
    }

    /**
     * Rejects null, then adds the listener to the proxy's set. The listener is only called for WAN
     * streaming preference changes.
     */
    public void addPreferenceChangeListener(final StreamingPreferenceChangeListener listener) {
        Preconditions.checkNotNull(listener, "listener");
        mPreferenceChangeListenerProxy.addListener(listener);
    }

    /**
     * Returned in seconds, not milliseconds.
     */
    public int delayForReportingUpdateStreamEventAtAdBreakEndInSeconds() {
        return mDelayForReportingUpdateStreamEventAtAdBreakEndInSeconds.getValue();
    }

    public boolean forceSupportRotation() {
        return mForceSupportRotation.getValue();
    }

    public long getBufferingThresholdMillis() {
        return mBufferingThresholdMillis.getValue();
    }

    /**
     * @return type of device the application is running on
     */
    public DeviceFamily getDeviceFamily() {
        return mDeviceFamily.getValue();
    }

    public long getExitPlaybackAfterPauseMinutes() {
        return mExitPlaybackAfterPauseMinutes.getValue();
    }

    public long getFinishPlaybackActivityTimeoutMins() {
        return mFinishPlaybackActivityTimeoutMins.getValue();
    }

    /**
     * Returns the value stored under the Live_AutoSeekMillis key, in milliseconds.
     */
    public long getLiveUnavailableTimeWindowMillis() {
        return mLiveAutoSeekUnavailableMillis.getValue();
    }

    public int getMaxNumberOfUnexpectedBufferingAllowed() {
        return mMaxNumberOfUnexpectedBufferingAllowed.getValue();
    }

    public long getMinRequiredTimeWithoutBufferingMillis() {
        return mMinRequiredTimeWithoutBufferingMillis.getValue();
    }

    public int getMinimumReadyToWatchForScreenSwitchSeconds() {
        return mMinimumReadyToWatchForScreenSwitchSeconds.getValue();
    }

    /**
     * @return Time before license expiration where user should be warned.
     */
    public long getOfflineLicenseWarningHours() {
        // Returned in hours; the default 168 is one week.
        return mOfflineLicenseWarningHours.getValue();
    }

    public long getPlaybackControlsFadeTimeout() {
        return mPlaybackControlsFadeTimeoutMillis.getValue();
    }

    public long getPlaybackDelayedThresholdMillis() {
        return mPlaybackDelayedThresholdMillis.getValue();
    }

    public int getPlaybackMonitorDefaultDelayMillis() {
        return mPlaybackMonitorDefaultDelay.getValue();
    }

    public long getPlaybackPersistenceUpdateIntervalMillis() {
        return mPlaybackPersistenceUpdateIntervalMillis.getValue();
    }

    public int getPlaybackVideoQualityAggregatorShiftsToReport() {
        return mPlaybackVideoQualityAggregatorShiftsToReport.getValue();
    }

    public boolean getShouldTeardownPlaybackOnSleep() {
        return mShouldTeardownPlaybackOnSleep.getValue();
    }

    public long getSkipBackDistanceMillis() {
        // Reads the stored long through intValue before returning it as a long.
        return mSkipBackDistanceMillis.getValue().intValue();
    }

    public long getSkipForwardDistanceMillis() {
        return mSkipForwardDistanceMillis.getValue().intValue();
    }

    public long getSpinnerDelayMillis() {
        return mSpinnerDelayMillis.getValue();
    }

    public int getStreamSwitchCalculationTimeSeconds() {
        return mStreamSwitchCalculationTime.getValue();
    }

    /**
     * @return stored streaming quality, or the default quality for this device
     */
    public StreamingConnectionSetting getStreamingQuality() {
        // Determine default quality.
        final int defaultQualityValue = this.mNetworkConnectionManager.canDeviceSupportWAN()
                ? mStreamingQualityDefaultForWanDevice.getValue() : mStreamingQualityDefaultForNonWanDevice.getValue();
        // A two-step fallback. First, a server default integer is chosen by WAN capability and
        // resolved to a setting, with BEST if it matches nothing. Then the user's stored value is
        // resolved, with that result as its default. Example: a WAN-capable device with the
        // default left at GOOD's value and no user choice (QUALITY_UNSET) yields GOOD. After
        // setStreamingQuality(BEST), it yields BEST.
        final StreamingConnectionSetting defaultQuality = getQualityOrDefault(
                defaultQualityValue, STREAMING_CONNECTION_SETTING_FALLBACK);

        // Return quality stored in preferences or the default quality.
        return getQualityOrDefault(this.mStreamingQuality.getValue(), defaultQuality);
    }

    /**
     * @return value to use on the given {@code networkType}
     * @param networkType
     *            must not be {@code null}
     * @throws NullPointerException
     *             if {@code networkType} is null
     */
    public Optional<StreamingConnectionSetting> getStreamingQualityForNetwork(final NetworkType networkType) {
        // A null type throws before any branch. Callers must treat absent as "no quality to use"
        // rather than as a default.
        Preconditions.checkNotNull(networkType, "networkType");

        // With no connection, no quality is returned, whatever the user's settings are.
        if (networkType == NetworkType.NO_CONNECTION) {
            return Optional.absent();
        } else if (networkType == NetworkType.WAN) {
            // On WAN, the user's opt-out wins. If WAN streaming is disabled, the result is absent,
            // not a lower quality.
            if (isWANMobileVideoEnabled()) {
                return Optional.of(getStreamingQuality());
            } else {
                return Optional.absent();
            }
        } else {
            // Every other network type lands here. BEST is forced only when the device is
            // WAN-capable and the highest-on-wifi setting is on. A device that cannot use WAN
            // always gets the stored or default quality, even with the wifi setting on.
            if (this.mNetworkConnectionManager.canDeviceSupportWAN() && shouldUseHighestQualityOnWifi()) {
                return Optional.of(StreamingConnectionSetting.BEST);
            } else {
                return Optional.of(getStreamingQuality());
            }
        }
    }

    /**
     * @return number of milliseconds to show subtitles
     */
    @Deprecated
    public long getSubtitleVisibleDurationMillis() {
        // Returns milliseconds, default 5000.
        return mSubtitleVisibleDuration.getValue();
    }

    public long getTimeDataPollMillis() {
        return mTimeDataPollMillis.getValue();
    }

    /**
     * @return the UpdateStream period in milliseconds
     */
    public long getUpdateStreamDefaultDurationMillis() {
        // Converts the stored minute count. The default 6 becomes 360000 milliseconds.
        return TimeUnit.MINUTES.toMillis(mUpdateStreamPeriod.getValue());
    }

    public long getVolumeSliderVisibileDurationMillis() {
        return mVolumeSliderVisibleDuration.getValue();
    }

    public long getWANDelayTimeBetweenBufferAheadThresholdCheckMillis() {
        return mWanPlaybackDelayBetweenBufferAheadThresholdCheckMillis.getValue();
    }

    public long getWANMaxBufferAheadTimeAllowedMillis() {
        return mWanPlaybackMaxBufferAheadTimeAllowedMillis.getValue();
    }

    public long getWANMinBufferAheadTimeAllowedMillis() {
        return mWanPlaybackMinBufferAheadTimeAllowedMillis.getValue();
    }

    /**
     * @return if the user has seen a first time notification on playback on WAN
     */
    public boolean hasSeenFirstTimeStreamingNotification() {
        return mHasSeenFirstTimeStreamingNotification.getValue();
    }

    /**
     * @return true if the device family is Fire TV, Fire tablet or Echo
     */
    public boolean isAmazonDevice() {
        // DeviceFamily has four constants, so this is false only when the configured family is
        // THIRD_PARTY.
        return isFireTv() || isFireTablet() || isEcho();
    }

    public boolean isAutoplaySeamlessTransitionForLiveEnabled() {
        return mAutoplaySeamlessTransitionForLiveEnabled.getValue();
    }

    /**
     * @return Whether to apply the playback background audio feature
     */
    public boolean isBackgroundAudioPlaybackEnabled() {
        return mIsPlaybackActivityBackgroundAudioPlaybackEnabled.getValue();
    }

    /**
     * @return Whether to apply the continuous play pre-initialization feature
     */
    public boolean isContinuousPlayPreinitEnabled() {
        // When the weblab flag is on, the plain preinit flag is not consulted. The feature is then
        // on unless the weblab is missing from PlaybackWeblabs or its current treatment is C.
        if (mIsContinuousPlayPreinitWeblabEnabled.getValue()) {
            final MobileWeblab cpPreinitWeblab = PlaybackWeblabs.getPlaybackWeblabs().get("AIVPLAYERS_CP_PRE_INIT_945134");
            return cpPreinitWeblab != null && cpPreinitWeblab.getCurrentTreatment() != WeblabTreatment.C;
        } else {
            return mIsContinuousPlayPreinitEnabled.getValue();
        }
    }

    public boolean isContinuousPlayPreinitEnabledFor(final String clientId) {
        // A null id returns false without touching the set. Otherwise the result is a plain
        // membership test against the configured client-id list.
        return clientId != null && mContinuousPlayPreInitEnabledClientIdSet.getValue().contains(clientId);
    }

    public boolean isEcho() {
        // Called on the configured value, so it compares the stored family with ECHO by enum
        // equality.
        return mDeviceFamily.getValue().equals(DeviceFamily.ECHO);
    }

    public boolean isEmbeddedPlaybackEnabled() {
        return mIsEmbeddedPlaybackEnabled.getValue();
    }

    /**
     * @return Whether to apply the finish playback actvity feature
     */
    public boolean isFinishPlaybackActivityTimeoutEnabled() {
        return mFinishPlaybackActivityTimeoutEnabled.getValue();
    }

    public boolean isFireTablet() {
        return mDeviceFamily.getValue().equals(DeviceFamily.FIRE_TABLET);
    }

    /**
     * @return true if the device family is Fire TV
     */
    public boolean isFireTv() {
        return mDeviceFamily.getValue().equals(DeviceFamily.FIRE_TV);
    }

    public boolean isImmersiveModeEnabled() {
        return mIsImmersiveModeEnabled.getValue();
    }

    public boolean isIsPlayingTrueDuringLoad() {
        return mIsPlayingTrueDuringLoad.getValue();
    }

    public boolean isLcid(final String lcid) {
        // A null id is never a valid LCID. Returning early keeps startsWith from being called on
        // null.
        if (lcid == null) {
            return false;
        }

        // True as soon as any configured prefix matches the start of the id. For example, with the
        // default set, "amzn1.dv.lcid" followed by any suffix passes, and an id with a different
        // start fails.
        for (final String lcidPrefix: mValidLcidPrefixList.getValue()) {
            if (lcid.startsWith(lcidPrefix)) {
                return true;
            }
        }
        return false;
    }

    public boolean isLiveCacheEnabled() {
        return mIsLiveCacheEnabled.getValue();
    }

    public boolean isLiveStreamEnabled() {
        return mLiveStreamSupported.getValue();
    }

    @Deprecated
    public boolean isMismatchedUhdFrameRateSupported() {
        return mIsMismatchedUhdFrameRateSupported.getValue();
    }

    /**
     * The SDK level is compared for equality with Build.VERSION_CODES.P (API 28). Only that exact
     * level uses the API 28 toggle; both lower and higher levels use the general one.
     */
    public boolean isMultiWindowSupported() {
        // Android 28 has its own toggle.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            return mIsMultiWindowSupportedAndroid28.getValue();
        } else {
            return mIsMultiWindowSupported.getValue();
        }
    }

    public boolean isPIPEnabled() {
        return mIsPIPEnabled.getValue();
    }

    /**
     * @return Whether to apply the single instance feature in the playback activity
     */
    public boolean isPlaybackActivitySingleInstanceEnabled() {
        // Same weblab pattern as isContinuousPlayPreinitEnabled. With the weblab flag on, the
        // plain single-instance flag is ignored. A missing weblab or treatment C turns the feature
        // off.
        if (mIsPlaybackActivitySingleInstanceWeblabEnabled.getValue()) {
            final MobileWeblab playbackSingleInstanceWeblab = PlaybackWeblabs.getPlaybackWeblabs().get("AIVPLAYERS_SINGLE_INSTANCE_272360");
            return playbackSingleInstanceWeblab != null && playbackSingleInstanceWeblab.getCurrentTreatment() != WeblabTreatment.C;
        } else {
            return mIsPlaybackActivitySingleInstanceEnabled.getValue();
        }
    }

    public boolean isPlaybackBackgroundBlack() {
        return mIsPlaybackBackgroundBlack.getValue();
    }

    public boolean isSecurePlaybackSurfaceEnabled() {
        return mIsSecurePlaybackSurfaceEnabled.getValue();
    }

    public boolean isThirdParty() {
        // THIRD_PARTY is also the registered default, so this is true whenever the server has not
        // set a family.
        return mDeviceFamily.getValue().equals(DeviceFamily.THIRD_PARTY);
    }

    public boolean isThirdPartyClientMediaCommandFeatureEnabled() {
        return mIsThirdPartyClientMediaCommandFeatureEnabled.getValue();
    }

    public boolean isUHDPlaybackSupported() {
        // Starts true and stays that way until setUHDPlaybackNotSupported writes false. Nothing
        // here resets it to true.
        return mIsUhdPlaybackSupportedInternal.getValue();
    }

    /**
     * @return Whether video surface hot swap is enabled
     */
    public boolean isVideoSurfaceHotSwapEnabled() {
        return mIsPlaybackActivityVideoSurfaceHotSwapEnabled.getValue();
    }

    /**
     * @return if wan mobile video is enabled by the user
     */
    public boolean isWANMobileVideoEnabled() {
        // Negates the stored opt-out, so the default of false means enabled.
        return !mIsWANStreamingDisabledByUser.getValue();
    }

    public void onFirstStreamNotificationShown() {
        // Only ever writes true. This class has no path that clears the seen flag again.
        mHasSeenFirstTimeStreamingNotification.updateValue(true);
    }

    public boolean playback_reactiveCacheTornDownTitle() {
        return playback_reactiveCacheTornDownTitle.getValue();
    }

    public boolean playback_reactiveCacheTornDownTitleKFT() {
        return playback_reactiveCacheTornDownTitleKFT.getValue();
    }

    public void removePreferenceChangeListener(final StreamingPreferenceChangeListener listener) {
        Preconditions.checkNotNull(listener, "listener");
        mPreferenceChangeListenerProxy.removeListener(listener);
    }

    public boolean respectSystemUiNoOverride() {
        return mRespectSystemUiNoOverride.getValue();
    }

    /**
     * @param isEnabled
     *            sets a preference for the user that enables/disables WAN mobile streaming
     */
    public void setIsWANStreamingEnabledByUser(final boolean isEnabled) {
        // The caller speaks in "enabled" terms while storage keeps "disabled", so the input is
        // flipped before comparing and storing.
        final boolean isDisabled = !isEnabled;
        // The change check runs before updateValue, so it compares against the old value. If the
        // order were reversed, the comparison would always see equal values and listeners would
        // never fire. For example, stored false and input true leads to isDisabled false, no
        // change and no callback. Input false leads to a change and one callback.
        final boolean preferenceChanged = !this.mIsWANStreamingDisabledByUser.getValue().equals(isDisabled);
        this.mIsWANStreamingDisabledByUser.updateValue(isDisabled);
        if (preferenceChanged) {
            // Listeners are told only when the effective preference actually flips. Writing the
            // same value again is silent.
            mPreferenceChangeListenerProxy.onWANStreamingPreferenceChanged();
        }
    }

    /**
     * @param shouldNotifyOfWan
     *            sets the value for whether the user wants to be notified when playback is about to start on WAN mobile
     *            connection
     */
    public void setShouldNotifyWanStreaming(final boolean shouldNotifyOfWan) {
        // Stored without notifying listeners, unlike the WAN-enabled setter.
        this.mNotifyAboutWANStreaming.updateValue(shouldNotifyOfWan);
    }

    /**
     * @param streamingQuality
     *            stream quality to store
     * @throws NullPointerException
     *             if {@code streamingQuality} is null
     */
    public void setStreamingQuality(final StreamingConnectionSetting streamingQuality) {
        // A null quality throws before anything is stored.
        Preconditions.checkNotNull(streamingQuality, "quality");
        // Stores the integer form. getStreamingQuality turns it back into a setting through
        // getQualityOrDefault.
        this.mStreamingQuality.updateValue(streamingQuality.getValue());
    }

    /**
     * To be called when the user's device was found to not support UHD
     */
    public void setUHDPlaybackNotSupported() {
        // A one-way change: after this call, isUHDPlaybackSupported returns false.
        mIsUhdPlaybackSupportedInternal.updateValue(false);
    }

    public void setUseHighestQualityOnWifi(final boolean useHighestQuality) {
        // The account value written here takes precedence over the server default passed in
        // shouldUseHighestQualityOnWifi. No listener is notified.
        mUseHighestQualityWhenOnWifi.updateValue(useHighestQuality);
    }

    public boolean shouldAcquireAudioFocusInOnResume() {
        return mShouldAcquireAudioFocusInOnResume.getValue();
    }

    public boolean shouldAllowNoOpEnvelopeRefresher() {
        return mShouldAllowNoOpEnvelopeRefresher.getValue();
    }

    public boolean shouldCheckEntitlementInAVSM() {
        return mShouldCheckEntitlementInAVSM.getValue();
    }

    public boolean shouldCheckMultiWindowOnPrepared() {
        return mShouldCheckMultiWindowOnPrepared.getValue();
    }

    /**
     * @return if the phone status should be checked during playback
     */
    public boolean shouldCheckPhoneStatusOnPlayback() {
        return mShouldCheckPhoneStatusOnPlayback.getValue();
    }

    public boolean shouldClearCacheAfterRendererStall() {
        return mShouldClearCacheAfterRendererStall.getValue();
    }

    public boolean shouldClearCacheAfterSFRFallback() {
        return mShouldClearCacheAfterSFRFallback.getValue();
    }

    public boolean shouldClearCachesSynchronously() {
        return mShouldClearCachesSynchronously.getValue();
    }

    public boolean shouldDelayPreparingPlaybackFeaturesUntilOnStarted() {
        return mDelayPreparingPlaybackFeaturesUntilOnStarted.getValue();
    }

    public boolean shouldDisplaySeasonOffers() {
        return mShouldDisplaySeasonOffers.getValue();
    }

    public boolean shouldEnableSeekButtonForCard() {
        // Requires both flags. With the card layout-mode flag off, the seek-button flag has no
        // effect.
        return shouldSwitchLayoutModeForCard() && mShouldEnableSeekButtonForCard.getValue();
    }

    public boolean shouldEnableTokenExchange() {
        final MobileWeblab mellonWeblab = PlaybackWeblabs.getPlaybackWeblabs().get("AIVPLAYERS_MELLON_ANDROID_TOKEN_AUTH_GATING_WEBLAB_1233571");
        // Both must hold: the local flag, and a weblab that is present with a treatment other than
        // C. Unlike the preinit and single-instance checks, the local flag is not bypassed here. A
        // missing weblab turns the feature off even when the flag is true.
        return mShouldEnableTokenExchange.getValue() && (mellonWeblab != null && mellonWeblab.getCurrentTreatment() != WeblabTreatment.C);
    }

    public boolean shouldEnforceSystemKeyEvents() {
        return mShouldEnforceSystemKeyEvents.getValue();
    }

    public boolean shouldFinishPlaybackActivityIfDeviceIsSleeping() {
        return mFinishPlaybackActivityIfDeviceIsSleeping.getValue();
    }

    public boolean shouldForceDeskModeInEchoShowModeOnFireTablet() {
        return mForceDeskModeInEchoShowModeOnFireTablet.getValue();
    }

    public boolean shouldForceSurfaceAllocation() {
        return mShouldForceSurfaceAllocation.getValue();
    }

    public boolean shouldHoldWakeLockDuringInitializationSpinner() {
        return mShouldHoldWakeLockDuringInitializationSpinner.getValue();
    }

    public boolean shouldHonorAuxDurationIntoPlayerControls() {
        // Also gated on the card layout-mode flag, so turning that flag off disables this as well.
        return shouldSwitchLayoutModeForCard() && mShouldHonorAuxDurationIntoPlayerControls.getValue();
    }

    public boolean shouldIncludeAutoPlayFlagInUpdateStreamCalls() {
        return mShouldIncludeAutoPlayFlagInUpdateStreamCalls.getValue();
    }

    public boolean shouldIncludeChannelInfo() {
        return mIncludeChannelInfoInUpdateStream.getValue();
    }

    public boolean shouldLaunchDetailsPageUpOnDeepLinkPlaybackExit() {
        return mShouldLaunchDetailsPageUpOnDeepLinkPlaybackExit.getValue();
    }

    /**
     * @return flag to notify that the user is about to be streaming over WAN
     */
    public boolean shouldNotifyWanStreaming() {
        return mNotifyAboutWANStreaming.getValue();
    }

    public boolean shouldNullPlaybackActivityPresentationConsumerUponDestroy() {
        return mShouldNullPlaybackActivityPresentationConsumerUponDestroy.getValue();
    }

    /**
     * @return Whether the playback activity should pause playback in onPause
     */
    public boolean shouldPausePlaybackInOnPause() {
        return mShouldPausePlaybackInOnPause.getValue();
    }

    public boolean shouldPrepareDashSessionOnSyeFallback() {
        return mShouldPrepareDashSessionOnSyeFallback.getValue();
    }

    public boolean shouldPrepareWithAbsoluteTimecode() {
        return mShouldPrepareWithAbsoluteTimecode.getValue();
    }

    public boolean shouldReportMultiWindowEventsToQos() {
        return mShouldReportMultiWindowEventsToQos.getValue();
    }

    public boolean shouldReportStallEventInPlayerSdk() {
        return mShouldReportStallEventInPlayerSdk.getValue();
    }

    public boolean shouldReportUpdateStreamEventAtAdBreakEnd() {
        return mShouldReportUpdateStreamEventAtAdBreakEnd.getValue();
    }

    public boolean shouldRestoreUIModeInEchoShowModeOnFireTablet() {
        return mRestoreUIModeInEchoShowModeOnFireTablet.getValue();
    }

    /**
     * Returns the boxed Boolean from the configuration value directly, unlike most getters here,
     * which return a primitive.
     */
    public Boolean shouldReusePlayerOnFragmentResume() {
        return mShouldReusePlayerOnFragmentResume.getValue();
    }

    public boolean shouldSelectAdBreakWithAuxExcludedTimeCodes() {
        return mShouldSelectAdBreakWithAuxExcludedTimeCodes.getValue();
    }

    public boolean shouldSendSessionTokenOnHeartbeat() {
        return mShouldSendSessionTokenOnHeartbeat.getValue();
    }

    /**
     * @return flag for whether or not to show the wan streaming notification
     */
    public boolean shouldShowStreamingNotification() {
        return mShouldShowStreamingNotification.getValue();
    }

    /**
     * @return if HDCP checking should be skipped
     */
    @Deprecated
    public boolean shouldSkipHdcpChecking() {
        return mShouldSkipHdcpChecking.getValue();
    }

    /**
     * Checks whether the URL type given is supported for UpdateStream.
     *
     * @param urlType
     *            must not be {@code null}
     * @return true if the given url type is supported for UpdateStream;
     * false otherwise
     */
    @SuppressWarnings("unused")
    public boolean shouldSupportUpdateStream(final UrlType urlType) {
        // A null urlType throws before the set is read.
        Preconditions.checkNotNull(urlType, "urlType");

        for (final String supportedUrlType: mUpdateStreamUrlTypeSupportSet.getValue()) {
            // Compares each configured entry with the UrlType's toString, ignoring case. With the
            // default set, the CONTENT and LIVE types match and every other type returns false.
            if (supportedUrlType.equalsIgnoreCase(urlType.toString())) {
                return true;
            }
        }

        return false;
    }

    public boolean shouldSwitchLayoutModeForCard() {
        // Also read by shouldEnableSeekButtonForCard and shouldHonorAuxDurationIntoPlayerControls,
        // so this flag gates both.
        return mShouldSwitchLayoutModeForCard.getValue();
    }

    public boolean shouldTakeAuxDurationIntoAccountForTrickPlayRendering() {
        return mShouldTakeAuxDurationIntoAccountForTrickPlayRendering.getValue();
    }

    /**
     * @return Whether playback should be torn down upon receiving SCREEN_OFF Intent
     */
    public boolean shouldTeardownPlaybackOnScreenOffIntent() {
        return mShouldTeardownPlaybackOnScreenOffIntent.getValue();
    }

    public boolean shouldTriggerSurfaceCreationTimeout() {
        return mShouldTriggerSurfaceCreationTimeout.getValue();
    }

    /**
     * @return flag for whether MultiWindow API should be trusted
     */
    @SuppressWarnings("unused")
    public boolean shouldTrustMultiWindowAPI() {
        // Android 28 has its own toggle.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            // Same exact-match test on API 28 as isMultiWindowSupported. Here the API 28 default
            // is false while the general default is true.
            return mShouldTrustMultiWindowAPI28.getValue();
        } else {
            return mShouldTrustMultiWindowAPI.getValue();
        }
    }

    public boolean shouldUseFeatureAsFallbackVMT() {
        return mShouldUseFeatureAsFallbackVMT.getValue();
    }

    public boolean shouldUseHighestQualityOnWifi() {
        // Reads the account value and passes the server-side default value as the argument to
        // getValue. The account value and the server default are kept as separate settings.
        return mUseHighestQualityWhenOnWifi.getValue(mUseHighestQualityWhenOnWifiDefaultValue.getValue());
    }

    public Boolean shouldUseSingleTaskActivityModeForFTVPlaybackActivity() {
        // Returns the boxed Boolean, like shouldReusePlayerOnFragmentResume.
        return mShouldUseSingleTaskActivityMode.getValue();
    }

    /**
     * @return Whether to apply the TimecodeTranslator for seek-to command
     */
    public boolean shouldUseTimecodeTranslatorForSeekToCommand() {
        return mShouldUseTimecodeTranslatorForSeekToCommand.getValue();
    }

    public boolean shouldValidateParentViewGroup() {
        return mShouldValidateParentViewGroup.getValue();
    }

    public boolean shouldVerifyPlayerIsInitialized() {
        return mShouldVerifyPlayerIsInitialized.getValue();
    }

    /**
     * @return flag for whether default UHD display mode should be attempted for playback of UHD titles
     */
    @Deprecated
    public boolean supportDefaultUhdDisplayMode() {
        return mSupportDefaultUhdDisplayMode.getValue();
    }

    public boolean triggerPIPOnMultitasking() {
        // The field name is spelled mTriggerPIPOnMultiasking, while the key and this getter use
        // "Multitasking".
        return mTriggerPIPOnMultiasking.getValue();
    }

    /**
     * Delegate class used to store ListenerProxy for StreamingPreferenceChangeListener and retain callback methods.
     */
    public static class PreferenceChangeListenerProxy extends
    SetListenerProxy<StreamingPreferenceChangeListener> implements StreamingPreferenceChangeListener {
        /**
         * Constructor for PreferenceChangeListenerProxy.
         */
        private PreferenceChangeListenerProxy() { }

        /**
         * The proxy is itself a listener, so the config makes one call and the change fans out to
         * every listener currently held by the set.
         */
        @Override
        public void onWANStreamingPreferenceChanged() {
            for (final StreamingPreferenceChangeListener listener: getListeners()) {
                listener.onWANStreamingPreferenceChanged();
            }
        }

    }

    public static class SingletonHolder {
        /**
         * Built during class initialization of the holder, which the JVM runs once, on the first
         * getInstance call.
         */
        private static final PlaybackConfig INSTANCE = new PlaybackConfig();

        private SingletonHolder() { }
    }


    /**
     * Type of device the application is running on.
     */
    public enum DeviceFamily {
        /**
         * These four constants are the only values the isX checks can see. isAmazonDevice counts
         * every constant except THIRD_PARTY.
         */
        FIRE_TV, FIRE_TABLET, ECHO, THIRD_PARTY;
    }

    /**
     * A single-method listener with no arguments. Implementations must call
     * isWANMobileVideoEnabled to read the new preference.
     */
    public interface StreamingPreferenceChangeListener {
        void onWANStreamingPreferenceChanged();
    }
}
