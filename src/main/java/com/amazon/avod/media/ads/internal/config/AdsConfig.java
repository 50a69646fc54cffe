/*
 * Holds the ad-playback settings as configuration values, each bound to a string key and a
 * default, and exposes them through typed getters. The private constructor registers every key
 * through the factory methods inherited from MediaConfigBase. getInstance creates the single
 * instance lazily under the class lock, so all callers share one set of values. Most getters
 * return the current value directly or unboxed. A few add logic: a debug-only gate on the ad
 * master flag, zeroed seek offsets for the SDK player, case-folded membership tests for ad-system
 * types, and a network fetch that builds an injected cue-point playlist.
 */
package com.amazon.avod.media.ads.internal.config;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.atv.cuepoint.CuepointPlaylistMetadata;
import com.amazon.atv.cuepoint.ManifestFormat;
import com.amazon.atvplaybackresource.types.EntitlementType;
import com.amazon.avod.ads.api.AdSkipInfo;
import com.amazon.avod.core.Framework;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdClip;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.SerializationUtils;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.net.URL;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Extends MediaConfigBase only to reach its newXxxConfigValue factories; the class itself keeps no
 * state beyond the configuration value objects those factories return.
 */
public class AdsConfig extends MediaConfigBase
{
    /**
     * Boxed Long zero, passed as the last constructor argument of the AdSkipInfo that
     * getAdSkipInfo builds.
     */
    private static final Long AD_BUTTON_SHOW_TIME = 0L;
    private static final int AD_MASTER_SKIP_MINIMUM_AD_LENGTH = 0;
    private static final int AD_MASTER_SKIP_SHOW_AFTER_SECONDS = 2;
    /**
     * Created on the first getInstance call and then reused; reads and writes happen only inside
     * that synchronized method, so the class lock guards it.
     */
    private static AdsConfig INSTANCE;
    public static final String OFFER_TYPE_AD_SUPPORTED = "AD_SUPPORTED";
    /**
     * Each field below wraps one configuration key assigned in the constructor. The getters call
     * getValue() on every call rather than copying the result into this class.
     */
    private final ConfigurationValue<Float> mAdBreakBufferMillisFactor;
    private final ConfigurationValue<Integer> mAdBreakNumBuffersThreshold;
    /**
     * TimeConfigurationValue fields yield TimeSpan objects, so callers get a duration rather than
     * a raw number and never handle the unit themselves.
     */
    private final TimeConfigurationValue mAdClipBufferingTimeout;
    private final TimeConfigurationValue mAdClipPrepareTimeout;
    private final ConfigurationValue<Boolean> mAdMasterAddToWatchlistEnabled;
    private final ConfigurationValue<Boolean> mAdMasterEnabled;
    /**
     * Read only by getAdMasterInjectedCuepoint; setting the value to the text null, in any letter
     * case, makes that method return null without touching the network.
     */
    private final ConfigurationValue<String> mAdMasterEncodedManifestURL;
    private final ConfigurationValue<String> mAdMasterLearnMoreURL;
    private final ConfigurationValue<Boolean> mAdMasterSkipEnabled;
    private final TimeConfigurationValue mAdPreloadDownloadTimeout;
    private final TimeConfigurationValue mAdSelectionTimeSpan;
    private final TimeConfigurationValue mAdTransitionInTime;
    private final TimeConfigurationValue mAdTransitionOutTime;
    private final ConfigurationValue<Float> mAdVolumeScaleFactor;
    /**
     * These three sets are parsed from a single string split on semicolons, as set up by the
     * newStringSetConfigValue calls in the constructor.
     */
    private final ConfigurationValue<Set<String>> mAllowedCookieDomains;
    private final ConfigurationValue<Set<String>> mAllowlistUrls;
    private final ConfigurationValue<Set<String>> mBlocklistUrls;
    private final ConfigurationValue<Integer> mAdLiveBeaconThreads;
    private final TimeConfigurationValue mLiveBeaconTimeout;
    private final ConfigurationValue<Boolean> mHonorAdScalableProperty;
    private final ConfigurationValue<Boolean> mIgnoreUnsupportedCreativeTypes;
    private final ConfigurationValue<Boolean> mPreInitAdPreloadingEnabled;
    private final ConfigurationValue<Boolean> mDumpVastManifestToLogs;
    private final ConfigurationValue<Boolean> mEnabledAdIdBasedCaching;
    private final ConfigurationValue<Boolean> mAdMidRollAggressiveCaching;
    private final ConfigurationValue<Boolean> mEnablePersistentCacheForDraperPreRolls;
    private final ConfigurationValue<Boolean> mEnablePersistentCacheForAvodPreRolls;
    private final ConfigurationValue<Integer> mBeaconRetries;
    private final TimeConfigurationValue mBeaconTimeout;
    private final ConfigurationValue<Integer> mRequestRetries;
    private final TimeConfigurationValue mRequestTimeout;
    private final ConfigurationValue<Boolean> mLiveTrackingUriRefreshEnabled;
    private final ConfigurationValue<Boolean> mLiveTrackingEmsgRefreshEnabled;
    /**
     * Stored as a hard-off switch and returned inverted by isTrackingEnabled, so true here means
     * tracking is reported as disabled.
     */
    private final ConfigurationValue<Boolean> mLiveTrackingHardOff;
    private final ConfigurationValue<Integer> mAdCacheBitrateKbps;
    private final ConfigurationValue<Long> mAdCacheMaxSizeBytes;
    private final ConfigurationValue<Boolean> mEnableVastReporting;
    private final ConfigurationValue<Boolean> mScheduleTimelineTasksInStrictMode;
    private final ConfigurationValue<String> mUserAgent;
    /**
     * Both type sets are compared against an ad system name lowercased with Locale.US, so only
     * lowercase entries in them can ever match.
     */
    private final ConfigurationValue<Set<String>> mDraperTypes;
    private final ConfigurationValue<Set<String>> mSpotlightTypes;
    /**
     * Consulted by shouldSkipAdIfNotReady with an exact, case-sensitive contains on the offer type
     * string.
     */
    private final ConfigurationValue<Set<String>> mDNWFDOfferTypeList;
    private final ConfigurationValue<Boolean> mShouldEnableEmptyAdsManifestParsingOptimization;
    private final ConfigurationValue<Boolean> mShouldReuseCachedCuePointPlaylist;
    /**
     * Filled with entitlement enum names by default and returned unchanged by getBlackListAdTypes.
     */
    private final ConfigurationValue<Set<String>> mBlackListOfferTypes;
    private final TimeConfigurationValue mTEVSRequestFrequency;
    private final TimeConfigurationValue mGPAIDFetchTimeOut;
    private final ConfigurationValue<Boolean> mShouldShutdownExecutor;
    private final ConfigurationValue<Boolean> mShouldDeinitOnPlaybackStop;
    private final ConfigurationValue<String> mDeviceAdInsertionTypeOverride;
    private final ConfigurationValue<Boolean> mUseDeviceUserAgent;
    private final ConfigurationValue<Boolean> mSuppressAdClipStartStopReporting;
    private final ConfigurationValue<Boolean> mEnableAdClipSkip;
    private final ConfigurationValue<Boolean> mShouldEnableSSAI;
    /**
     * Both offset values are ignored, and zero is returned instead, whenever the media system
     * reports an SDK player.
     */
    private final ConfigurationValue<Long> mSeekOverAdBreakEndOffsetInMs;
    private final ConfigurationValue<Long> mSeekOverAdBreakStartOffsetInMs;
    private final ConfigurationValue<Boolean> mShouldReportPlaybackStartEventDuringAds;

    private final ConfigurationValue<Boolean> mIsAdsAloysiusStateTransitionEnabled;
    private final ConfigurationValue<Boolean> mShouldReportTEVSEmptyAvailsResponse;
    private final ConfigurationValue<Set<String>> mSafeListedTitleIDsForTEVSReporting;

    private final ConfigurationValue<String> mVASTManifestTimelineType;

    private final ConfigurationValue<Long> mTimelineManagerInitializationTimeoutInMilliseconds;

    private final ConfigurationValue<Boolean> mReportLiveAdBeaconsToREX;

    private final ConfigurationValue<Boolean> mShouldEnableDraperForWatchFromBeginning;
    private final ConfigurationValue<Boolean> mPrsV1AuditPingFallbackEnabled;

    private final ConfigurationValue<Long> mStrictModeTrustIntervalForBeaconReportingInMillis;
    private final ConfigurationValue<Boolean> mShouldEnableAdPlanTimeOutInDAGSSAI;
    private final ConfigurationValue<Boolean> mSuppressAdsForDownloads;
    private final ConfigurationValue<Boolean> mShouldSendAloysiusContentEventForLiveAdClip;
    private final ConfigurationValue<Boolean> mShouldSendAloysiusContentEventForLiveAdBreak;

    private final ConfigurationValue<Boolean> mIsPlayHeadAwareTEVSRequestEnabled;
    private final ConfigurationValue<Boolean> mIsBlackFramesCxImprovementsEnabled;
    private final ConfigurationValue<Boolean> mShouldNullActivityUponDestroyingAdPlaybackFeature;
    private final ConfigurationValue<Boolean> mUseContentReportingV2;
    private final ConfigurationValue<Boolean> mIsLearnMoreButtonEnabled;
    private final ConfigurationValue<Boolean> mShouldStartFromAuxUpOnWatchFromBeginning;
    private final ConfigurationValue<Boolean> mIsAdTimeManagerOpenClosedRangeEnabled;
    private final ConfigurationValue<Boolean> mShouldUseAdIdForContentEventReporting;
    private final ConfigurationValue<Boolean> mShouldSupportChapteringOnSeekFromAuxClip;
    private final ConfigurationValue<Boolean> mShouldIgnoreAuxClipsUpOnChaptering;
    private final ConfigurationValue<Integer> mPrivacyPassAttestationSampling;

    /**
     * Every field is final, so each must be assigned exactly once here. Adding a setting means
     * adding a field, a factory call below with its key and default, and a getter. The key strings
     * are what the store is read by, so renaming a field must leave its key untouched.
     */
    private AdsConfig()
    {
        // Default 45000 ms, that is 45 seconds; the key name and the TimeUnit argument both say
        // milliseconds.
        mAdPreloadDownloadTimeout =
            newTimeConfigurationValue(
                    "ads_preloadDownloadTimeoutMilliseconds",
                    TimeSpan.fromMilliseconds(45000),
                    TimeUnit.MILLISECONDS);
        // Default 250 ms.
        mAdSelectionTimeSpan =
            newTimeConfigurationValue(
                    "ads_selectorTimeSpanMilliseconds",
                    TimeSpan.fromMilliseconds(250),
                    TimeUnit.MILLISECONDS);
        // The key names use whitelist and blacklist while the fields use allowlist and blocklist;
        // lookups go by the key, so these key strings must stay as written.
        mAllowlistUrls =
                newStringSetConfigValue(
                        "ads_clickThroughWhitelist",
                        "",
                        ";");
        mBlocklistUrls =
                newStringSetConfigValue(
                        "ads_clickThroughBlacklist",
                        "",
                        ";");
        // The default holds two domains joined with the same semicolon that the third argument
        // uses to split them back into a set.
        mAllowedCookieDomains =
                newStringSetConfigValue(
                        "ads_cookieDomainWhitelist",
                        "vendor.example" + ";" + "vindicosuite.com",
                        ";");
        // The default is 100 megabytes converted to bytes by DataUnit and kept as a long, which
        // getCacheMaxSizeBytes returns.
        mAdCacheMaxSizeBytes =
                newLongConfigValue(
                        "ads_cacheSizeBytes",
                        DataUnit.MEGABYTES.toBytes(100.0f));
        // This key starts with ad_ rather than ads_; it must match the stored key character for
        // character.
        mAdCacheBitrateKbps =
                newIntConfigValue(
                        "ad_cacheBitrateKbps",
                        5000);
        // Default factor 1.5, unboxed to a float by getAdBreakBufferMillisFactor.
        mAdBreakBufferMillisFactor =
                newFloatConfigValue(
                        "ads_adBreakBufferMillisFactor",
                        1.5f);
        // Default threshold of 3, read through getAdBreakNumBuffersThreshold.
        mAdBreakNumBuffersThreshold =
                newIntConfigValue(
                        "ads_adBreakNumBuffersThreshold",
                        3);
        // Key suffix and unit are both seconds here; the default is 10 seconds.
        mAdClipPrepareTimeout =
                newTimeConfigurationValue(
                        "ads_clipPrepareTimeoutSeconds",
                        TimeSpan.fromSeconds(10.0),
                        TimeUnit.SECONDS);
        mAdVolumeScaleFactor =
                newFloatConfigValue(
                        "ads_adVolumeScaleFactor",
                        1.0f);
        // Default 6 seconds, returned as a TimeSpan by getTEVSRequestFrequency.
        mTEVSRequestFrequency =
                newTimeConfigurationValue(
                        "ads_mTEVSRequestFrequencyInSeconds",
                        TimeSpan.fromSeconds(6.0),
                        TimeUnit.SECONDS);
        // The default is 1000 milliseconds, one second, declared with TimeUnit.MILLISECONDS even
        // though the key text mentions seconds.
        mGPAIDFetchTimeOut =
                newTimeConfigurationValue(
                        "ads_GPAIDFetchTimeOutInSeconds",
                        TimeSpan.fromMilliseconds(1000),
                        TimeUnit.MILLISECONDS);
        // These three flags work together: URI refresh defaults on, emsg-based refresh defaults
        // off, and the hard-off switch defaults off, so isTrackingEnabled returns true by default.
        mLiveTrackingUriRefreshEnabled =
                newBooleanConfigValue(
                        "ads_refreshTrackingUriForLive",
                        true);
        mLiveTrackingEmsgRefreshEnabled =
                newBooleanConfigValue(
                        "ads_enableEmsgBasedTrackingUriForLive",
                        false);
        mLiveTrackingHardOff =
                newBooleanConfigValue(
                        "ads_refreshTrackingUriForLiveHardOff",
                        false);
        mEnableVastReporting =
                newBooleanConfigValue(
                        "ads_enableVastReporting",
                        true);
        mScheduleTimelineTasksInStrictMode =
                newBooleanConfigValue(
                        "ads_scheduleTimelineTasksInStrictMode",
                        false);
        // Two live beacon threads by default, returned by getBeaconThreadCount; the live beacon
        // timeout below defaults to 4000 ms.
        mAdLiveBeaconThreads =
                newIntConfigValue(
                        "ads_liveBeaconThreads",
                        2);
        mLiveBeaconTimeout =
                newTimeConfigurationValue(
                        "ads_liveBeaconTimeoutMillis",
                        TimeSpan.fromMilliseconds(4000),
                        TimeUnit.MILLISECONDS);
        mHonorAdScalableProperty =
                newBooleanConfigValue(
                        "ads_honorAdScalableProperty",
                        false);
        mIgnoreUnsupportedCreativeTypes =
                newBooleanConfigValue(
                        "ads_ignoreUnsupportedCreativeTypes",
                        true);
        mPreInitAdPreloadingEnabled =
                newBooleanConfigValue(
                        "ads_enablePreInitAdPreloading",
                        true);
        mDumpVastManifestToLogs =
                newBooleanConfigValue(
                        "ads_dumpVastManifestToLogs",
                        false);
        mEnabledAdIdBasedCaching =
                newBooleanConfigValue(
                        "ads_enableAdIdBasedCaching",
                        true);
        mAdMidRollAggressiveCaching =
                newBooleanConfigValue(
                        "ads_enableMidRollAggressiveCaching",
                        false);
        mEnablePersistentCacheForDraperPreRolls =
                newBooleanConfigValue(
                        "ads_enablePersistentCacheForDraperPreRolls",
                        true);
        mEnablePersistentCacheForAvodPreRolls =
                newBooleanConfigValue(
                        "ads_enablePersistentCacheForAvodPreRolls",
                        false);
        mAdClipBufferingTimeout =
                newTimeConfigurationValue(
                        "ads_clipBufferingTimeoutSeconds",
                        TimeSpan.fromSeconds(5.0),
                        TimeUnit.SECONDS);
        // Beacons default to 3 retries and a 10000 ms timeout, while ad requests below default to
        // 3 retries and a 3000 ms timeout.
        mBeaconRetries =
                newIntConfigValue(
                        "ads_beaconRetries",
                        3);
        mBeaconTimeout =
                newTimeConfigurationValue(
                        "ads_beaconTimeout",
                        TimeSpan.fromMilliseconds(10000),
                        TimeUnit.MILLISECONDS);
        mRequestRetries =
                newIntConfigValue(
                        "ads_requestRetries",
                        3);
        mRequestTimeout =
                newTimeConfigurationValue(
                        "ads_requestTimeout",
                        TimeSpan.fromMilliseconds(3000),
                        TimeUnit.MILLISECONDS);
        // The default user agent is a fixed string built by concatenation. Whether the device's
        // own agent is used instead is a separate flag, mUseDeviceUserAgent, which defaults to
        // true.
        mUserAgent =
                newStringConfigValue(
                        "ads_userAgent",
                        "AivAndroidPlayer/1.0 ("
                                + "AndroidDevice" + ")");
        // Transitions in and out both default to 500 ms.
        mAdTransitionInTime =
                newTimeConfigurationValue(
                        "ads_transitionInTimeMillis",
                        TimeSpan.fromMilliseconds(500),
                        TimeUnit.MILLISECONDS);
        mAdTransitionOutTime =
                newTimeConfigurationValue(
                        "ads_transitionOutTimeMillis",
                        TimeSpan.fromMilliseconds(500),
                        TimeUnit.MILLISECONDS);
        // This factory takes its default as a String array rather than one delimited string; the
        // empty array here means no offer type is listed unless the configuration supplies some.
        mDNWFDOfferTypeList =
                newSemicolonDelimitedStringSetConfigurationValue(
                        "ads_DoNotWaitForDraperOfferTypeList",
                        new String[0]);
        // Passes ConfigType.SERVER, unlike the two-argument calls above.
        mShouldEnableEmptyAdsManifestParsingOptimization =
                newBooleanConfigValue(
                        "ads_ShouldEnableEmptyAdsManifestParsingOptimization",
                        true,
                        ConfigType.SERVER);
        mShouldReuseCachedCuePointPlaylist =
                newBooleanConfigValue(
                        "ads_shouldReuseCachedCuepointPlaylist",
                        false,
                        ConfigType.SERVER);
        // Uses name() on the enum constants, so the default set holds the exact declared constant
        // names: A4K_SUBSCRIPTION, RENTAL and PURCHASE.
        mBlackListOfferTypes =
                newSemicolonDelimitedStringSetConfigurationValue(
                        "ads_offerTypeBlackList",
                        new String[]{
                                EntitlementType.A4K_SUBSCRIPTION.name(),
                                EntitlementType.RENTAL.name(),
                                EntitlementType.PURCHASE.name()});
        // The default is lowercase so that it matches the Locale.US lowercasing in
        // isAdBreakDraper.
        mDraperTypes =
                newSemicolonDelimitedStringSetConfigurationValue(
                        "ads_DraperTypes",
                        new String[]{"atvdraperschedulingservice"}
                );
        // The default is lowercase for the same reason, matching the lowercasing in isSpotlightAd.
        mSpotlightTypes =
                newSemicolonDelimitedStringSetConfigurationValue(
                        "ads_SpotlightTypes",
                        new String[]{"draper"}
                );
        // This key uses the adstatemachine_ prefix rather than ads_.
        mShouldShutdownExecutor =
                newBooleanConfigValue(
                        "adstatemachine_shouldShutdownAdsExecutor",
                        false);
        mShouldDeinitOnPlaybackStop =
                newBooleanConfigValue(
                        "ads_shouldDeinitOnPlaybackStop",
                        true);
        // Defaults to the string SSAI and is tagged ConfigType.SERVER;
        // getDeviceAdInsertionTypeOverride returns it as is.
        mDeviceAdInsertionTypeOverride =
                newStringConfigValue(
                        "ads_deviceAdInsertionTypeOverride",
                        "SSAI",
                        ConfigType.SERVER);
        // Defaults to false, and getAdMasterEnabled also returns false whenever the debug
        // configuration is off, whatever this value holds.
        mAdMasterEnabled =
                newBooleanConfigValue(
                        "ads_adMaster_enabled",
                        false);
        // The default URL is assembled by string concatenation; getAdMasterInjectedCuepoint opens
        // it directly as a java.net.URL.
        mAdMasterEncodedManifestURL =
                newStringConfigValue(
                        "ads_adMaster_encodedManifestURL",
                        "https://links.vendor.example" + "/" + "drapermanifest");
        mAdMasterLearnMoreURL =
                newStringConfigValue(
                        "ads_adMaster_learnMoreURL",
                        "https://www.vendor.example");
        mAdMasterSkipEnabled =
                newBooleanConfigValue(
                        "ads_adMaster_skipEnabled",
                        true);
        mAdMasterAddToWatchlistEnabled =
                newBooleanConfigValue(
                        "ads_adMaster_addToWatchlistEnabled",
                        true);
        mUseDeviceUserAgent =
                newBooleanConfigValue(
                        "ads_useDeviceUserAgent",
                        true);
        mSuppressAdClipStartStopReporting =
                newBooleanConfigValue(
                        "ads_suppressAdClipStartStopReporting",
                        true);
        // The short key ads_skip backs shouldSkipAds.
        mEnableAdClipSkip =
                newBooleanConfigValue(
                        "ads_skip",
                        false);
        mShouldEnableSSAI =
                newBooleanConfigValue(
                        "ads_enableSSAI_2",
                        true);
        // Both seek-over offsets default to 50 ms, unless the SDK player check in their getters
        // replaces them with zero.
        mSeekOverAdBreakStartOffsetInMs =
                newLongConfigValue(
                        "ads_seekOverAdBreakStartOffsetInMs",
                        50L);
        mSeekOverAdBreakEndOffsetInMs =
                newLongConfigValue(
                        "ads_seekOverAdBreakEndOffsetInMs",
                        50L
                );
        mShouldReportPlaybackStartEventDuringAds =
                newBooleanConfigValue(
                        "ads_shouldReportPlaybackStartEventDuringAds",
                        true
                );
        mIsAdsAloysiusStateTransitionEnabled =
                newBooleanConfigValue(
                        "ads_isAdsAloysiusStateTransitionEnabled",
                        true
                );
        mShouldReportTEVSEmptyAvailsResponse =
                newBooleanConfigValue(
                        "ads_shouldReportTEVSResponseStatus",
                        false
                );
        mSafeListedTitleIDsForTEVSReporting =
                newStringSetConfigValue(
                        "ads_safeListTitleIDsForTEVSReporting",
                        "",
                        ";"
                );
        // Defaults to the string Absolute, returned unchanged by getVASTManifestTimelineType.
        mVASTManifestTimelineType =
                newStringConfigValue(
                        "ads_vastManifestTimelineType",
                        "Absolute"
                );
        // Default 5000 ms, returned as a boxed Long.
        mTimelineManagerInitializationTimeoutInMilliseconds =
                newLongConfigValue(
                        "ads_timelineManagerInitializationTimeoutInMilliseconds",
                        5000L
                );
        mReportLiveAdBeaconsToREX =
                newBooleanConfigValue(
                        "ads_reportLiveAdBeaconsToREX",
                        true
                );
        mShouldEnableDraperForWatchFromBeginning =
                newBooleanConfigValue(
                        "ads_shouldEnableDraperForWatchFromBeginning",
                        true
                );
        mPrsV1AuditPingFallbackEnabled =
                newBooleanConfigValue(
                        "ads_prsv1AuditPingFallbackEnabled",
                        true
                );
        // Default 500 ms, read by getStrictModeTrustIntervalForBeaconReportingInMillis.
        mStrictModeTrustIntervalForBeaconReportingInMillis =
                newLongConfigValue(
                        "ads_strictModeTrustIntervalForBeaconReportingInMillis",
                        500L
                );
        mShouldEnableAdPlanTimeOutInDAGSSAI =
                newBooleanConfigValue(
                        "ads_shouldEnableAdPlanTimeOutInDAGSSAI",
                        false
                );
        mSuppressAdsForDownloads =
                newBooleanConfigValue(
                        "ads_suppressAdsForDownloads",
                        true
                );
        mShouldSendAloysiusContentEventForLiveAdClip =
                newBooleanConfigValue(
                        "ads_shouldSendAloysiusContentEventForLiveAdClip",
                        false
                );
        mShouldSendAloysiusContentEventForLiveAdBreak =
                newBooleanConfigValue(
                        "ads_shouldSendAloysiusContentEventForLiveAdBreak",
                        true
                );
        mIsPlayHeadAwareTEVSRequestEnabled =
                newBooleanConfigValue(
                        "ads_isPlayHeadAwareTEVSRequestEnabled",
                        false
                );
        mIsBlackFramesCxImprovementsEnabled =
                newBooleanConfigValue(
                        "ads_isBlackFramesCxImprovementsEnabled",
                        false
                );
        // The key text differs from the field name; lookups go by the key, so keep it character
        // for character.
        mShouldNullActivityUponDestroyingAdPlaybackFeature =
                newBooleanConfigValue(
                        "ads_shouldNullActivityUponDestoryingAdPlaybackFeature",
                        false
                );
        mUseContentReportingV2 =
                newBooleanConfigValue(
                        "ads_useContentReportingV2",
                        true
                );
        // This group, down to the privacy pass sampling value, passes ConfigType.SERVER, and all
        // but the last default to true.
        mIsLearnMoreButtonEnabled =
                newBooleanConfigValue(
                        "ads_isLearnMoreButtonEnabled",
                        true,
                        ConfigType.SERVER
                );
        mShouldStartFromAuxUpOnWatchFromBeginning =
                newBooleanConfigValue(
                        "ads_shouldStartFromAuxUpOnWatchFromBeginning",
                        true,
                        ConfigType.SERVER
                );
        mIsAdTimeManagerOpenClosedRangeEnabled =
                newBooleanConfigValue(
                        "ads_isAdTimeManagerOpenClosedRangeEnabled",
                        true,
                        ConfigType.SERVER
                );
        mShouldUseAdIdForContentEventReporting =
                newBooleanConfigValue(
                        "ads_shouldUseAdIdForContentEventReporting",
                        true,
                        ConfigType.SERVER
                );
        mShouldSupportChapteringOnSeekFromAuxClip =
                newBooleanConfigValue(
                        "ads_shouldSupportChapteringOnSeekFromAuxClip",
                        true,
                        ConfigType.SERVER
                );
        mShouldIgnoreAuxClipsUpOnChaptering =
                newBooleanConfigValue(
                        "ads_shouldIgnoreAuxClipsUpOnChaptering",
                        true,
                        ConfigType.SERVER
                );
        // Uses the privacyPass_ key prefix with a default of 50, returned as an int by
        // getPrivacyPassAttestationSampling.
        mPrivacyPassAttestationSampling =
                newIntConfigValue(
                        "privacyPass_privacypassAttestationSampling",
                        50,
                        ConfigType.SERVER
                );
    }

    /**
     * synchronized makes the null check and the construction one step, so concurrent first calls
     * still end with a single instance. After that, each call still takes the class lock.
     */
    public static synchronized AdsConfig getInstance()
    {
        if (INSTANCE == null)
        {
            INSTANCE = new AdsConfig();
        }
        return INSTANCE;
    }

    /**
     * Unboxes the Float held by the configuration value; the default gives 1.5f.
     */
    public float getAdBreakBufferMillisFactor()
    {
        return mAdBreakBufferMillisFactor.getValue().floatValue();
    }

    public int getAdBreakNumBuffersThreshold()
    {
        return mAdBreakNumBuffersThreshold.getValue().intValue();
    }

    public TimeSpan getAdClipBufferingTimeout()
    {
        return mAdClipBufferingTimeout.getValue();
    }

    public TimeSpan getAdClipPrepareTimeout()
    {
        return mAdClipPrepareTimeout.getValue();
    }

    /**
     * The debug check comes first, so on a build without debug configuration the stored flag is
     * never read and the result is false.
     */
    public boolean getAdMasterEnabled()
    {
        if (!Framework.isDebugConfigurationEnabled())
        {
            return false;
        }
        return mAdMasterEnabled.getValue().booleanValue();
    }

    /**
     * Builds a VMAP_VAST cue-point playlist whose encoded manifest is the full body downloaded
     * from the configured URL. It returns null in two cases: when the value is the text null, or
     * when the download fails. Callers cannot tell these apart. The fetch runs on the calling
     * thread.
     */
    public CuepointPlaylist getAdMasterInjectedCuepoint()
    {
        String encodedManifestURLString = mAdMasterEncodedManifestURL.getValue();
        // equalsIgnoreCase means NULL, Null and null all count as switched off.
        if (!"null".equalsIgnoreCase(encodedManifestURLString))
        {
            final CuepointPlaylist.Builder builder = new CuepointPlaylist.Builder();
            final CuepointPlaylistMetadata.Builder metadataBuilder = new CuepointPlaylistMetadata.Builder();
            // The metadata turns on the countdown timer and is attached before the download, but
            // the builder is thrown away if the download fails.
            metadataBuilder.showCountdownTimer = true;
            builder.additionalMetadata = new CuepointPlaylistMetadata(metadataBuilder);
            try
            {
                // A malformed URL throws MalformedURLException, a subclass of IOException, so the
                // catch below handles it along with read errors.
                final URL manifestUrl = new URL(encodedManifestURLString);
                builder.encodedManifest = SerializationUtils.toString(manifestUrl.openStream());
            }
            catch (IOException ioe)
            {
                // Any I/O failure ends the method here with null, and no playlist is built.
                return null;
            }
            // The format is set only after a successful download, just before the playlist is
            // built from the builder.
            builder.format = ManifestFormat.VMAP_VAST;
            return new CuepointPlaylist(builder);
        }
        return null;
    }

    public String getAdMasterInjectedLearnMoreURL()
    {
        return mAdMasterLearnMoreURL.getValue();
    }

    public TimeSpan getAdSelectionTimeSpan()
    {
        return mAdSelectionTimeSpan.getValue();
    }

    /**
     * Returns null when ad master skip is disabled. Otherwise it builds a fresh AdSkipInfo with
     * true, 2, 0 and the zero AD_BUTTON_SHOW_TIME on each call; none of these depend on
     * configuration.
     */
    public AdSkipInfo getAdSkipInfo()
    {
        if (!mAdMasterSkipEnabled.getValue().booleanValue())
        {
            return null;
        }
        return new AdSkipInfo(
                true,
                2L,
                0L,
                AD_BUTTON_SHOW_TIME);
    }

    public TimeSpan getAdTransitionInTime()
    {
        return mAdTransitionInTime.getValue();
    }

    public TimeSpan getAdTransitionOutTime()
    {
        return mAdTransitionOutTime.getValue();
    }

    public float getAdVolumeScaleFactor()
    {
        return mAdVolumeScaleFactor.getValue().floatValue();
    }

    public boolean getAddToWatchlistEnabled()
    {
        return mAdMasterAddToWatchlistEnabled.getValue().booleanValue();
    }

    public Set<String> getAllowedCookieDomains()
    {
        return mAllowedCookieDomains.getValue();
    }

    public Set<String> getAllowlistUrls()
    {
        return mAllowlistUrls.getValue();
    }

    public int getBeaconRetries()
    {
        return mBeaconRetries.getValue().intValue();
    }

    public int getBeaconThreadCount()
    {
        return mAdLiveBeaconThreads.getValue().intValue();
    }

    public TimeSpan getBeaconTimeout()
    {
        return mBeaconTimeout.getValue();
    }

    /**
     * Returns the set read from the ads_offerTypeBlackList key, which by default holds entitlement
     * offer-type names.
     */
    public Set<String> getBlackListAdTypes()
    {
        return mBlackListOfferTypes.getValue();
    }

    public Set<String> getBlocklistUrls()
    {
        return mBlocklistUrls.getValue();
    }

    public int getCacheBitrateKbps()
    {
        return mAdCacheBitrateKbps.getValue().intValue();
    }

    public long getCacheMaxSizeBytes()
    {
        return mAdCacheMaxSizeBytes.getValue().longValue();
    }

    public String getDeviceAdInsertionTypeOverride()
    {
        return mDeviceAdInsertionTypeOverride.getValue();
    }

    public TimeSpan getGPAIDFetchTimeOut()
    {
        return mGPAIDFetchTimeOut.getValue();
    }

    public boolean getHonorAdScalableProperty()
    {
        return mHonorAdScalableProperty.getValue().booleanValue();
    }

    public boolean getIgnoreUnsupportedCreativeTypes()
    {
        return mIgnoreUnsupportedCreativeTypes.getValue().booleanValue();
    }

    public TimeSpan getLiveBeaconTimeout()
    {
        return mLiveBeaconTimeout.getValue();
    }

    public boolean getPreInitAdPreloadingEnabled()
    {
        return mPreInitAdPreloadingEnabled.getValue().booleanValue();
    }

    public TimeSpan getPreloadDownloadTimeout()
    {
        return mAdPreloadDownloadTimeout.getValue();
    }

    /**
     * Unboxes the server-typed sampling value; the default is 50.
     */
    public int getPrivacyPassAttestationSampling() { return mPrivacyPassAttestationSampling.getValue().intValue(); }

    public int getRequestRetries()
    {
        return mRequestRetries.getValue().intValue();
    }

    public TimeSpan getRequestTimeout()
    {
        return mRequestTimeout.getValue();
    }

    public Set<String> getSafeListedTitleIdsForTEVSReporting() { return mSafeListedTitleIDsForTEVSReporting.getValue(); }

    /**
     * The SDK player check comes first and wins, returning zero even when the configured offset
     * is, for example, the default 50.
     */
    public long getSeekOverAdBreakEndOffsetInMs()
    {
        if (MediaSystemSharedDependencies.getInstance().isSDKPlayer())
        {
            return 0L;
        }

        return mSeekOverAdBreakEndOffsetInMs.getValue().longValue();
    }

    /**
     * Mirrors the end offset: zero for the SDK player, otherwise the configured value, 50 ms by
     * default.
     */
    public long getSeekOverAdBreakStartOffsetInMs()
    {
        if (MediaSystemSharedDependencies.getInstance().isSDKPlayer())
        {
            return 0L;
        }

        return mSeekOverAdBreakStartOffsetInMs.getValue().longValue();
    }

    public long getStrictModeTrustIntervalForBeaconReportingInMillis()
    {
        return mStrictModeTrustIntervalForBeaconReportingInMillis.getValue().longValue();
    }

    public TimeSpan getTEVSRequestFrequency()
    {
        return mTEVSRequestFrequency.getValue();
    }

    /**
     * Unlike the other long getters, this returns the boxed Long as stored, without unboxing.
     */
    public Long getTimelineManagerInitializationTimeoutInMilliseconds()
    {
        return mTimelineManagerInitializationTimeoutInMilliseconds.getValue();
    }

    public String getUserAgent()
    {
        return mUserAgent.getValue();
    }

    public String getVASTManifestTimelineType()
    {
        return mVASTManifestTimelineType.getValue();
    }

    /**
     * Throws NullPointerException from Preconditions when adBreak is null, and returns false when
     * its ad system is null. Otherwise the lowercased ad system must be in the Draper types set;
     * for example, AtvDraperSchedulingService becomes atvdraperschedulingservice and matches the
     * default entry.
     */
    public boolean isAdBreakDraper(AdBreak adBreak)
    {
        Preconditions.checkNotNull(adBreak, "adBreak");
        String adSystem = adBreak.getAdSystem();
        if (adSystem != null)
        {
            Set<String> draperTypes = mDraperTypes.getValue();
            // Locale.US keeps the lowercasing free of locale-specific rules, such as the Turkish
            // dotted and dotless i, that could otherwise stop a match.
            if (draperTypes.contains(adSystem.toLowerCase(Locale.US)))
            {
                return true;
            }
        }
        return false;
    }

    public boolean isAdIdBasedCachingEnabled()
    {
        return mEnabledAdIdBasedCaching.getValue().booleanValue();
    }

    /**
     * When true, entering primary content monitoring preloads every later ad break, not only the next one.
     */
    public boolean isMidRollAggressiveCachingEnabled()
    {
        return mAdMidRollAggressiveCaching.getValue().booleanValue();
    }

    public boolean isAdTimeManagerOpenClosedRangeEnabled()
    {
        return mIsAdTimeManagerOpenClosedRangeEnabled.getValue().booleanValue();
    }

    public boolean isAdsAloysiusStateTransitionEnabled()
    {
        return mIsAdsAloysiusStateTransitionEnabled.getValue().booleanValue();
    }

    public boolean isBlackFramesCxImprovementsEnabled()
    {
        return mIsBlackFramesCxImprovementsEnabled.getValue().booleanValue();
    }

    public boolean isLearnMoreButtonEnabled()
    {
        return mIsLearnMoreButtonEnabled.getValue().booleanValue();
    }

    public boolean isPersistentCacheForAvodPreRollsEnabled()
    {
        return mEnablePersistentCacheForAvodPreRolls.getValue().booleanValue();
    }

    public boolean isPersistentCacheForDraperPreRollsEnabled()
    {
        return mEnablePersistentCacheForDraperPreRolls.getValue().booleanValue();
    }

    public boolean isPlayHeadAwareTEVSRequestEnabled()
    {
        return mIsPlayHeadAwareTEVSRequestEnabled.getValue().booleanValue();
    }

    public boolean isSSAIEnabled()
    {
        return mShouldEnableSSAI.getValue().booleanValue();
    }

    /**
     * Same pattern as isAdBreakDraper, but checks an AdClip against the spotlight set; for
     * example, an ad system of Draper becomes draper and matches the default, while a null ad
     * system gives false.
     */
    public boolean isSpotlightAd(AdClip adClip)
    {
        Preconditions.checkNotNull(adClip, "adClip");
        String adSystem = adClip.getAdSystem();
        if (adSystem != null)
        {
            Set<String> spotlightTypes = mSpotlightTypes.getValue();
            if (spotlightTypes.contains(adSystem.toLowerCase(Locale.US)))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the negation of the hard-off flag; with the default of false, tracking counts as
     * enabled.
     */
    public boolean isTrackingEnabled()
    {
        return !mLiveTrackingHardOff.getValue().booleanValue();
    }

    public boolean isVastReportingEnabled()
    {
        return mEnableVastReporting.getValue().booleanValue();
    }

    public boolean prsV1AuditPingFallbackEnabled()
    {
        return mPrsV1AuditPingFallbackEnabled.getValue().booleanValue();
    }

    public boolean shouldDeinitOnPlaybackStop()
    {
        return mShouldDeinitOnPlaybackStop.getValue().booleanValue();
    }

    public boolean shouldDumpVastManifestToLogs()
    {
        return mDumpVastManifestToLogs.getValue().booleanValue();
    }

    public boolean shouldEnableAdPlanTimeOutInDAGSSAI()
    {
        return mShouldEnableAdPlanTimeOutInDAGSSAI.getValue().booleanValue();
    }

    public boolean shouldEnableDraperForWatchFromBeginning()
    {
        return mShouldEnableDraperForWatchFromBeginning.getValue().booleanValue();
    }

    public boolean shouldEnableEmptyAdsManifestParsingOptimization()
    {
        return mShouldEnableEmptyAdsManifestParsingOptimization.getValue().booleanValue();
    }

    public boolean shouldIgnoreAuxClipsUpOnChaptering()
    {
        return mShouldIgnoreAuxClipsUpOnChaptering.getValue().booleanValue();
    }

    public boolean shouldNullActivityUponDestroyingAdPlaybackFeature()
    {
        return mShouldNullActivityUponDestroyingAdPlaybackFeature.getValue().booleanValue();
    }

    public boolean shouldRefreshTrackingUriForLive()
    {
        return mLiveTrackingUriRefreshEnabled.getValue().booleanValue();
    }

    public boolean shouldRefreshTrackingUriOnEmsg()
    {
        return mLiveTrackingEmsgRefreshEnabled.getValue().booleanValue();
    }

    public boolean shouldReportLiveAdBeaconsToREX()
    {
        return mReportLiveAdBeaconsToREX.getValue().booleanValue();
    }

    public boolean shouldReportPlaybackStartEventDuringAds()
    {
        return mShouldReportPlaybackStartEventDuringAds.getValue().booleanValue();
    }

    public boolean shouldReportTEVSEmptyAvailsResponse()
    {
        return mShouldReportTEVSEmptyAvailsResponse.getValue().booleanValue();
    }

    public boolean shouldReuseCachedCuePointPlaylist()
    {
        return mShouldReuseCachedCuePointPlaylist.getValue().booleanValue();
    }

    public boolean shouldScheduleTimelineTasksInStrictMode()
    {
        return mScheduleTimelineTasksInStrictMode.getValue().booleanValue();
    }

    public boolean shouldSendAloysiusContentEventForLiveAdBreak()
    {
        return mShouldSendAloysiusContentEventForLiveAdBreak.getValue().booleanValue();
    }

    public boolean shouldSendAloysiusContentEventForLiveAdClip()
    {
        return mShouldSendAloysiusContentEventForLiveAdClip.getValue().booleanValue();
    }

    public boolean shouldShutdownExecutor()
    {
        return mShouldShutdownExecutor.getValue().booleanValue();
    }

    /**
     * Returns true only for an exact, case-sensitive match in the configured list; with the
     * default empty array, it returns false for every offer type.
     */
    public boolean shouldSkipAdIfNotReady(String offerType)
    {
        return mDNWFDOfferTypeList.getValue().contains(offerType);
    }

    /**
     * Reads the ads_skip key, which defaults to false.
     */
    public boolean shouldSkipAds()
    {
        return mEnableAdClipSkip.getValue().booleanValue();
    }

    public boolean shouldStartFromAuxUpOnWatchFromBeginning()
    {
        return mShouldStartFromAuxUpOnWatchFromBeginning.getValue().booleanValue();
    }

    public boolean shouldSupportChapteringOnSeekFromAuxClip()
    {
        return mShouldSupportChapteringOnSeekFromAuxClip.getValue().booleanValue();
    }

    public boolean shouldSuppressAdClipStartStopReporting()
    {
        return mSuppressAdClipStartStopReporting.getValue().booleanValue();
    }

    public boolean shouldSuppressAdsForDownloads()
    {
        return mSuppressAdsForDownloads.getValue().booleanValue();
    }

    public boolean shouldUseAdIdForContentEventReporting()
    {
        return mShouldUseAdIdForContentEventReporting.getValue().booleanValue();
    }

    public boolean shouldUseDeviceUserAgent()
    {
        return mUseDeviceUserAgent.getValue().booleanValue();
    }

    public boolean useContentReportingV2()
    {
        return mUseContentReportingV2.getValue().booleanValue();
    }
}
