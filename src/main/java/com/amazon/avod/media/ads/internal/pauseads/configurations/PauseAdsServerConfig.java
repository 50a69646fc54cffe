/*
 * Holds the pause-ad settings that come from server configuration, in one instance built when the
 * class loads. The private constructor registers each setting with a key and a default, and each
 * getter reads that value back. The boolean feature checks join a server flag with a weblab
 * treatment, a beta-build check or a test-group override: private helpers work out each branch and
 * the public is...Enabled methods combine them. Only the ConfigurationValue objects are kept here,
 * so every getter calls getValue again rather than returning a cached result.
 */
package com.amazon.avod.media.ads.internal.pauseads.configurations;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.util.BetaConfigProvider;

import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;

public class PauseAdsServerConfig extends MediaConfigBase {

    /**
     * Default for mTimeToLiveInSeconds, which is read with newLongConfigValue, so it is a plain
     * long with no unit conversion applied in this class.
     */
    private static final long DEFAULT_TIME_TO_LIVE_IN_SECONDS = 36000; // 10 hours

    private static final long DEFAULT_VALID_IMPRESSION_AFTER_SECONDS = 0;

    /**
     * Together with the fetch default below, this puts the default fetch delay of 4000 ms 1000 ms
     * before the default show delay of 5000 ms.
     */
    private static final long DEFAULT_TIME_TO_SHOW_AD_AFTER_PAUSE_IN_MILLISECONDS = 5000;

    private static final long DEFAULT_TIME_TO_FETCH_AD_AFTER_PAUSE_IN_MILLISECONDS = 4000;

    /**
     * Default for the minimum gap between fetches: 7000 ms, which is longer than both the 4000 ms
     * fetch delay and the 5000 ms show delay.
     */
    private static final long DEFAULT_MINIMUM_DURATION_BETWEEN_FETCH_IN_MILLISECONDS = 7000;

    private static final int PAUSE_ADS_SURFACEX_CACHE_SIZE = 20;

    /**
     * Default handed to newStringConfigValue for the key pauseads_sosDefaultUrl; getPauseAdsSOSUrl
     * returns whatever that value resolves to.
     */
    private static final String PAUSE_ADS_DEFAULT_SOS_URL =
            "https://cdn.surface-x-orch.prime-video.amazon.dev/v1/live/getSurfaceTemplatesBundle";

    /**
     * Built eagerly and reached only through getInstance, because the constructor is private;
     * every caller shares these ConfigurationValue objects.
     */
    private static final PauseAdsServerConfig mInstance = new PauseAdsServerConfig();

    /**
     * Master flag for pause ads. Even when true it turns the feature on only together with the
     * weblab or beta branch; the test-group override can turn it on without this flag.
     */
    private final ConfigurationValue<Boolean> mIsPauseAdsEnabled;
    private final ConfigurationValue<Boolean> mIsPauseAdsEnabledInBeta;
    private final ConfigurationValue<Boolean> mShouldEnablePauseAdsWeblab;
    /**
     * Defaults to true, but it counts only when isCustomerInTestGroup also passes for the
     * pause-ads beta group. It is registered without the SERVER type argument, unlike most of its
     * neighbours.
     */
    private final ConfigurationValue<Boolean> mIsPauseAdsTosOverrideEnabled;

    private final ConfigurationValue<Boolean> mIsSurfaceXPauseAdsEnabled;
    /**
     * When false, isSurfaceXPauseAdsEnabledByWebLab returns false without looking up the weblab.
     */
    private final ConfigurationValue<Boolean> mShouldEnableSurfaceXPauseAdsWeblab;

    private final ConfigurationValue<Boolean> mIsSurfaceXLearnMorePauseAdsEnabled;
    private final ConfigurationValue<Boolean> mShouldEnableSurfaceXLearnMorePauseAdsWeblab;
    /**
     * Shares its weblab with the plain SurfaceX flag but asks for treatment T2 instead of T1, so
     * one treatment value can enable at most one of the two SurfaceX paths.
     */
    private final ConfigurationValue<Boolean> mIsSurfaceXPauseAdsWithSOSEnabled;
    private final ConfigurationValue<Boolean> mShouldEnableSurfaceXPauseAdsWithSOSWeblab;

    private final ConfigurationValue<Boolean> mIsIPAEnabled;
    private final ConfigurationValue<Boolean> mIsIPAEnabledInBeta;
    private final ConfigurationValue<Boolean> mShouldEnableIPAWeblab;
    /**
     * Same pattern as the pause-ads override: defaults to true, registered without the SERVER
     * type, and honoured only for customers in the interactive pause-ads beta group.
     */
    private final ConfigurationValue<Boolean> mIsIPATosOverrideEnabled;

    /**
     * Demand to gate Pause ads events to be sent to Minerva
     */
    private final ConfigurationValue<Boolean> mReportPauseAdsEventsToMinerva;

    /**
     * Demand to gate Pause ads events to be sent to Rex.
     */
    private final ConfigurationValue<Boolean> mReportPauseAdsEventsToRex;

    /**
     * Demand flag to gate Pause Ads Aloysius logging.
     */
    private final ConfigurationValue<Boolean> mReportPauseAdsToAloysius;

    /**
     * Filled from the key pauseads_timeToLiveInMilliseconds, but the getter reports it in seconds
     * and its default is 36000.
     */
    private final ConfigurationValue<Long> mTimeToLiveInSeconds;

    private final ConfigurationValue<Long> mValidImpressionAfterSeconds;

    private final ConfigurationValue<Long> mShowAdAfterPauseInMilliseconds;

    private final ConfigurationValue<Long> mFetchAdAfterPauseInMilliseconds;

    private final ConfigurationValue<Long> mMinimumDurationBetweenFetchInMilliseconds;

    private final ConfigurationValue<String> mPauseAdsSOSUrl;

    private final ConfigurationValue<Integer> mPauseAdsSurfaceXCacheSize;

    private final ConfigurationValue<Boolean> mPauseAdsUseTerritoryConfig;

    /**
     * Registers every setting once with its key and default. All boolean feature flags default to
     * false, except the two overrides and the three reporting flags, which default to true.
     */
    private PauseAdsServerConfig() {
        final ConfigType serverType = ConfigType.SERVER;

        // IS PauseAds enabled?
        mIsPauseAdsEnabled = newBooleanConfigValue(
                "pauseads_isPauseAdsEnabled", false, serverType);
        mIsPauseAdsEnabledInBeta = newBooleanConfigValue(
                "pauseads_isPauseAdsEnabledInBeta", false, serverType);
        // A second gate in front of the weblab lookup: with this false, isPauseAdsEnabledByWebLab
        // skips PlaybackWeblabs entirely.
        mShouldEnablePauseAdsWeblab = newBooleanConfigValue(
                "pauseads_shouldEnablePauseAdsWeblab", false, serverType);
        // IS override to TOS?
        mIsPauseAdsTosOverrideEnabled = newBooleanConfigValue(
                "pauseads_isTosOverrideEnabled", true);

        // IS SurfaceX PauseAds enabled?
        mIsSurfaceXPauseAdsEnabled = newBooleanConfigValue(
                "pauseads_isSurfaceXPauseAdsEnabled", false, serverType);
        mShouldEnableSurfaceXPauseAdsWeblab = newBooleanConfigValue(
                "pauseads_shouldEnableSurfaceXPauseAdsWeblab", false, serverType);

        //  IS SurfaceX Learn More PauseAds enabled?
        mIsSurfaceXLearnMorePauseAdsEnabled = newBooleanConfigValue(
                "pauseads_shouldEnableSurfaceXLearnMorePauseAds", false, serverType);
        mShouldEnableSurfaceXLearnMorePauseAdsWeblab = newBooleanConfigValue(
                "pauseads_shouldEnableSurfaceXLearnMorePauseAdsWeblab", false, serverType);
        mIsSurfaceXPauseAdsWithSOSEnabled = newBooleanConfigValue(
                "pauseads_isSurfaceXPauseAdsWithSOSEnabled", false, serverType);
        mShouldEnableSurfaceXPauseAdsWithSOSWeblab = newBooleanConfigValue(
                "pauseads_shouldEnableSurfaceXPauseAdsWithSOSWeblab", false, serverType);

        // IS IPA enabled?
        mIsIPAEnabled = newBooleanConfigValue(
                "pauseads_isIPAEnabled", false, serverType);
        mIsIPAEnabledInBeta = newBooleanConfigValue(
                "pauseads_isIPAEnabledInBeta", false, serverType);
        mShouldEnableIPAWeblab = newBooleanConfigValue(
                "pauseads_shouldEnableIPAWeblab", false, serverType);
        // IS override to TOS?
        mIsIPATosOverrideEnabled = newBooleanConfigValue(
                "pauseads_isIPATosOverrideEnabled", true);

        //Report to Minerva, Rex and Aloysius
        mReportPauseAdsEventsToMinerva = newBooleanConfigValue(
                "pauseads_reportPauseAdsEventsToPmet", true, serverType);
        mReportPauseAdsEventsToRex = newBooleanConfigValue(
                "pauseads_reportPauseAdsEventsToRex", true, serverType);
        mReportPauseAdsToAloysius = newBooleanConfigValue(
                "pauseads_reportPauseAdsToAloysius", true, serverType);

        mTimeToLiveInSeconds = newLongConfigValue(
                "pauseads_timeToLiveInMilliseconds", DEFAULT_TIME_TO_LIVE_IN_SECONDS, serverType);

        mValidImpressionAfterSeconds = newLongConfigValue(
                "pauseads_validImpressionAfterSeconds", DEFAULT_VALID_IMPRESSION_AFTER_SECONDS, serverType);

        mShowAdAfterPauseInMilliseconds = newLongConfigValue(
                "pauseads_showAdAfterPauseInMilliseconds", DEFAULT_TIME_TO_SHOW_AD_AFTER_PAUSE_IN_MILLISECONDS, serverType);

        mFetchAdAfterPauseInMilliseconds = newLongConfigValue(
                "pauseads_fetchAdAfterPauseInMilliseconds", DEFAULT_TIME_TO_FETCH_AD_AFTER_PAUSE_IN_MILLISECONDS, serverType);

        mMinimumDurationBetweenFetchInMilliseconds = newLongConfigValue(
                "pauseads_minDurationBetweenFetchInMilliseconds", DEFAULT_MINIMUM_DURATION_BETWEEN_FETCH_IN_MILLISECONDS, serverType);

        mPauseAdsSOSUrl = newStringConfigValue(
                "pauseads_sosDefaultUrl", PAUSE_ADS_DEFAULT_SOS_URL, serverType);

        mPauseAdsSurfaceXCacheSize = newIntConfigValue(
                "pauseads_surfacexCacheSize", PAUSE_ADS_SURFACEX_CACHE_SIZE, serverType);

        //Use Territory Config for PauseAds?
        mPauseAdsUseTerritoryConfig = newBooleanConfigValue(
                "pauseAds_useTerritoryConfig", false, serverType);
    }

    /**
     * Returns the single shared instance created at class load; it never builds a new one.
     */
    public static PauseAdsServerConfig getInstance() {
        return mInstance;
    }

    /**
     * Returns true only when the weblab gate flag is on, the weblab is present and its current
     * treatment is T1. A missing weblab, a treatment such as C or T2, or a gate flag of false all
     * give false.
     */
    private boolean isIPAEnabledByWebLab() {
        if (mShouldEnableIPAWeblab.getValue()) {
            // fromNullable turns a null from the weblab map, meaning no weblab under this key,
            // into an absent Optional, so the isPresent check yields false instead of
            // dereferencing null.
            final Optional<MobileWeblab> weblab = Optional.fromNullable(PlaybackWeblabs
                    .getPlaybackWeblabs()
                    .get("AD_CX_INTERACTIVE_PAUSE_ADS_LAUNCH_1022486"));

            return weblab.isPresent() && weblab.get().getCurrentTreatment().equals(WeblabTreatment.T1);
        }

        return false;
    }

    private boolean isIPAEnabledInBeta() {
        // The beta path requires both the server flag and the result of
        // BetaConfigProvider.getInstance().provideBetaConfig().isBeta().
        return mIsIPAEnabledInBeta.getValue() && BetaConfigProvider.getInstance().provideBetaConfig().isBeta();
    }

    /**
     * Separate from the master IPA flag: isIPAEnabled ORs this in at the top level, so a
     * test-group customer passes even when mIsIPAEnabled is false.
     */
    private boolean isIPATosOverrideEnabled() {
        return mIsIPATosOverrideEnabled.getValue() && isCustomerInTestGroup(PauseAdsBetaGroup.INTERACTIVE_PAUSE_ADS_BETA);
    }

    /**
     * Same gate-then-T1 pattern as the IPA helper, but for the pause-ads launch weblab key.
     */
    private boolean isPauseAdsEnabledByWebLab() {
        if (mShouldEnablePauseAdsWeblab.getValue()) {
            final Optional<MobileWeblab> weblab = Optional.fromNullable(PlaybackWeblabs
                    .getPlaybackWeblabs()
                    .get("AD_CX_PAUSE_ADS_LAUNCH_732053"));

            return weblab.isPresent() && weblab.get().getCurrentTreatment().equals(WeblabTreatment.T1);
        }

        return false;
    }

    /**
     * Requires both the server beta flag and a beta build; either one alone gives false.
     */
    private boolean isPauseAdsEnabledInBeta() {
        return mIsPauseAdsEnabledInBeta.getValue() && BetaConfigProvider.getInstance().provideBetaConfig().isBeta();
    }

    private boolean isPauseAdsTosOverrideEnabled() {
        return mIsPauseAdsTosOverrideEnabled.getValue() && isCustomerInTestGroup(PauseAdsBetaGroup.PAUSE_ADS_BETA);
    }
    /**
     * Unlike its sibling helpers, this one logs the gate value and, when the gate is on, whether
     * the weblab exists, its treatment and the T1 result.
     */
    private boolean isSurfaceXLearnMorePauseAdsEnabledByWebLab() {
        final boolean shouldEnableWeblab = mShouldEnableSurfaceXLearnMorePauseAdsWeblab.getValue();
        PlayerDLog.logf("PauseAdsServerConfig: shouldEnableWeblab: " + shouldEnableWeblab);

        if (shouldEnableWeblab) {
            final Optional<MobileWeblab> weblab = Optional.fromNullable(PlaybackWeblabs
                    .getPlaybackWeblabs()
                    .get("PV_ADS_1P_SURFACE_X_LEARN_MORE_1309025"));

            boolean result = weblab.isPresent() && weblab.get().getCurrentTreatment().equals(WeblabTreatment.T1);
            // transform with orNull logs the treatment as null when the weblab is absent, so the
            // message is still written in that case.
            PlayerDLog.logf("PauseAdsServerConfig: weblab exists: " + weblab.isPresent() + ", treatment: " +
                    weblab.transform(MobileWeblab::getCurrentTreatment).orNull() +
                    ", isT1: " + result);

            return result;
        }

        return false;
    }

    private boolean isSurfaceXPauseAdsEnabledByWebLab() {
        if (mShouldEnableSurfaceXPauseAdsWeblab.getValue()) {
            final Optional<MobileWeblab> weblab = Optional.fromNullable(PlaybackWeblabs
                    .getPlaybackWeblabs()
                    .get("PV_ADS_SURFACE_X_LAUNCH_1173804"));

            return weblab.isPresent() && weblab.get().getCurrentTreatment().equals(WeblabTreatment.T1);
        }

        return false;
    }

    /**
     * Uses the same weblab key as isSurfaceXPauseAdsEnabledByWebLab, with its own gate flag, and
     * matches T2. For example, treatment T2 makes this return true and the T1 helper return false.
     */
    private boolean isSurfaceXPauseAdsEnabledWithSOSByWebLab() {
        if (mShouldEnableSurfaceXPauseAdsWithSOSWeblab.getValue()) {
            final Optional<MobileWeblab> weblab = Optional.fromNullable(PlaybackWeblabs
                    .getPlaybackWeblabs()
                    .get("PV_ADS_SURFACE_X_LAUNCH_1173804"));

            return weblab.isPresent() && weblab.get().getCurrentTreatment().equals(WeblabTreatment.T2);
        }

        return false;
    }

    public long getPauseAdsFetchAdAfterPauseInMilliseconds() {
        return mFetchAdAfterPauseInMilliseconds.getValue();
    }

    public long getPauseAdsMinimumDurationBetweenFetchInMilliseconds() {
        return mMinimumDurationBetweenFetchInMilliseconds.getValue();
    }

    public String getPauseAdsSOSUrl() {
        return mPauseAdsSOSUrl.getValue();
    }

    public long getPauseAdsShowAdAfterPauseInMilliseconds() {
        return mShowAdAfterPauseInMilliseconds.getValue();
    }

    public Integer getPauseAdsSurfaceXCacheSize(){
        return mPauseAdsSurfaceXCacheSize.getValue();
    }

    public long getPauseAdsTimeToLiveInSeconds() {
        return mTimeToLiveInSeconds.getValue();
    }

    public long getPauseAdsValidImpressionAfterSeconds() {
        return mValidImpressionAfterSeconds.getValue();
    }

    /**
     * Master flag AND (weblab OR beta), then OR the override. For example, with master true,
     * weblab gate false, beta flag true and a beta build, the result is true. With master false,
     * the result is true only through the test-group override.
     */
    public boolean isIPAEnabled() {
        return (mIsIPAEnabled.getValue() && (isIPAEnabledByWebLab() || isIPAEnabledInBeta()))
                || isIPATosOverrideEnabled();
    }

    /**
     * Same shape as isIPAEnabled. Master false with override true and the customer in
     * PAUSE_ADS_BETA gives true; master true with weblab treatment C and no beta build gives
     * false, unless the override applies.
     */
    public boolean isPauseAdsEnabled() {
        return (mIsPauseAdsEnabled.getValue() && (isPauseAdsEnabledByWebLab() || isPauseAdsEnabledInBeta()))
                || isPauseAdsTosOverrideEnabled();
    }

    /**
     * Both the server flag and a T1 treatment are required. There is no beta or override branch
     * for SurfaceX.
     */
    public boolean isSurfaceXPauseAdsEnabled() {
        return mIsSurfaceXPauseAdsEnabled.getValue() && isSurfaceXPauseAdsEnabledByWebLab();
    }

    /**
     * Check if Surface X Pause Ads with SOS is enabled/supported by the server configuration and weblab.
     *
     * @return true if Surface X Pause Ads with SOS is enabled/supported, false otherwise.
     */
    public boolean isSurfaceXPauseAdsEnabledWithSOS() {
        // Because the weblab helper matches T2, this and isSurfaceXPauseAdsEnabled cannot both be
        // true for the same treatment value.
        return mIsSurfaceXPauseAdsWithSOSEnabled.getValue() && isSurfaceXPauseAdsEnabledWithSOSByWebLab();
    }

    /**
     * Check if Surface X Learn More Pause Ads is enabled/supported by the server configuration and weblab.
     *
     * @return true if Surface X Learn More Pause Ads is enabled/supported, false otherwise.
     */
    public boolean isSurfaceXPauseAdsLearnMoreEnabled() {
        final boolean SurfaceXLearnMoreConfig = mIsSurfaceXLearnMorePauseAdsEnabled.getValue();
        // This is evaluated in its own statement, before the AND, so the weblab lookup and its log
        // lines run even when the config flag is false.
        final boolean SurfaceXLearnMoreWebLab = isSurfaceXLearnMorePauseAdsEnabledByWebLab();
        final boolean result = SurfaceXLearnMoreConfig && SurfaceXLearnMoreWebLab;

        PlayerDLog.logf("PauseAdsServerConfig: isSurfaceXPauseAdsLearnMoreEnabled - " +
                "config: " + SurfaceXLearnMoreConfig +
                ", weblab: " + SurfaceXLearnMoreWebLab +
                ", result: " + result);

        return result;
    }

    /**
     * Server configuration flag to determine if current launch territory config is to be used.
     */
    public boolean shouldPauseAdsUseTerritoryConfig() {
        return mPauseAdsUseTerritoryConfig.getValue();
    }

    /**
     * Defaults to true, so reporting stays on unless the server sends false; the same holds for
     * the two reporting getters below.
     */
    public boolean shouldReportToAloysius() {
        return mReportPauseAdsToAloysius.getValue();
    }

    public boolean shouldReportToMinerva() {
        return mReportPauseAdsEventsToMinerva.getValue();
    }

    public boolean shouldReportToRex() {
        return mReportPauseAdsEventsToRex.getValue();
    }
}
