/*
 * Holds the settings for interactive ads during live events: an enable decision, three reporting
 * toggles, timing values and settings for the SFX template flow. The private constructor registers
 * each value with its key and default, and each getter reads the current value on every call.
 * isIvaLiveEventEnabled is the combined decision and is true if any of four sources says so: a
 * direct flag, a gated weblab, a beta-build check or a test-group override.
 * shouldTerminateIvaOnFlushMetadata is decided by a separate weblab with no config gate.
 */
package com.amazon.avod.playback.config;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.tos.PlaybackOverrideGroup;
import com.amazon.avod.util.BetaConfigProvider;

/**
 * Config Class for the IVA live event
 */
public class IvaLiveEventConfig extends MediaConfigBase {

    private static final Long DEFAULT_END_OFFSET = 750L;
    private static final long FEEDBACK_TOAST_DELAY_IN_MILLISECONDS = 3000;
    /**
     * In seconds, unlike the millisecond defaults beside it; read through
     * getAdMetadataExpireTimeInSeconds.
     */
    private static final long AD_METADATA_EXPIRE_TIME_IN_SECONDS = 3600;
    private static final long PREMATURE_END_AD_TIME_IN_MILLISECONDS = 3000;
    private static final long MINIMUM_AD_TIME_TO_INTERACT_IN_MILLISECONDS = 7000;
    private static final long AD_ANIMATION_DURATION_IN_MILLISECONDS = 6000;
    private static final long SFX_TOAST_DURATION_IN_MILLISECONDS = 6000;

    private static final long SFX_DEFAULT_PREMATURE_AD_END_TIME = 3000;
    private static final long SFX_DEFAULT_AD_START_TIME = 1500;
    /**
     * Default for mDefaultLiveSosUrl; a value under the key iva_liveSOSDefaultUrl replaces it.
     */
    private static final String DEFAULT_SOS_URL =
            "https://cdn.templates.example/v1/live/getSurfaceTemplatesBundle";
    private static final int DEFAULT_SFX_AD_CACHE_SIZE = 50;
    private static final String DEFAULT_DEVICE_TYPE = "1P";
    /**
     * Paired with DEFAULT_SFX_REFETCH_ATTEMPTS: getRefetchOnFailDelay and maxRefetchAttempts hand
     * out the delay between refetches and the attempt cap, 5 by default.
     */
    private static final Long IVA_LIVE_DEFAULT_REFETCH_DELAY = 30000L;
    private static final int DEFAULT_SFX_REFETCH_ATTEMPTS = 5;
    // Made after the defaults above: the constructor reads the boxed ones, which are still null before.
    private static final IvaLiveEventConfig mInstance = new IvaLiveEventConfig();


    /**
     * Together with the two fields below and the TOS override, these feed the four-way OR in
     * isIvaLiveEventEnabled.
     */
    private final ConfigurationValue<Boolean> mIsIvaLiveEventEnabled;
    private final ConfigurationValue<Boolean> mIsIvaLiveEventEnabledInBeta;
    private final ConfigurationValue<Boolean> mShouldEnableIvaLiveEventWeblab;

    /**
     * Registered without ConfigType.SERVER, unlike most fields here; it only counts when the
     * customer is also in the TNF_BETA override group.
     */
    private final ConfigurationValue<Boolean> mIsIvaLiveEventTosOverrideEnabled;

    /**
     * Independent reporting toggles, each defaulting to true and each exposed through its own
     * should-method.
     */
    private final ConfigurationValue<Boolean> mReportIvaEventsToPmet;
    private final ConfigurationValue<Boolean> mReportIvaEventsToREX;
    private final ConfigurationValue<Boolean> mReportIvaEventsToAloysius;
    private final ConfigurationValue<Long> mFeedbackToastDelayInMilliseconds;
    private final ConfigurationValue<Long> mIvaLiveEventAdMetadataExpireTimeInSeconds;
    private final ConfigurationValue<Long> mIvaLiveEventPrematureEndAdTimeInMilliseconds;
    private final ConfigurationValue<Long> mIvaLiveEventMinimumAdTimeToInteractInMilliseconds;
    private final ConfigurationValue<Long>  mIvaLiveEventAdAnimationDurationInMilliseconds;
    private final ConfigurationValue<Long> mIvaLiveEventSfxToastDuration;

    private final ConfigurationValue<String> mDefaultLiveSosUrl;
    private final ConfigurationValue<Integer> mSfxDefaultCacheSize;
    private final ConfigurationValue<Long> mSfxPrematureAdEndTime;
    private final ConfigurationValue<Long> mSfxAdShowStartTime;
    private final ConfigurationValue<Boolean> mSfxEnableLocalization;
    private final ConfigurationValue<Boolean> mSfxEnableFallbackTemplate;
    private final ConfigurationValue<String> mSfxDeviceType;
    /**
     * Set from DEFAULT_END_OFFSET (750) and returned by getDefaultEndOffset, which despite its
     * name reflects any override of iva_sfxAdEndOffset.
     */
    private final ConfigurationValue<Long> mSfxEndOffset;
    private final ConfigurationValue<Long> mSfxRefetchDelay;
    private final ConfigurationValue<Integer> mSfxRefetchAttempts;


    /**
     * Registers each value with its key and default; every value except the TOS override and the
     * feedback toast delay is marked ConfigType.SERVER.
     */
    private IvaLiveEventConfig() {
        mIsIvaLiveEventEnabled =
                newBooleanConfigValue("iva_isIvaTNF2024Enabled", false, ConfigType.SERVER);

        // Defaults to true, but isIvaLiveEventEnabledInBeta also requires the build to report
        // beta, so this default alone enables nothing on non-beta builds.
        mIsIvaLiveEventEnabledInBeta = newBooleanConfigValue("iva_isIvaTNF2024EnabledInBeta",
                true, ConfigType.SERVER);

        mShouldEnableIvaLiveEventWeblab = newBooleanConfigValue(
                "iva_shouldEnableIvaTNF2024Weblab", true, ConfigType.SERVER);

        mIsIvaLiveEventTosOverrideEnabled = newBooleanConfigValue("iva_isIvaTNF2024TosOverrideEnabled",
                true);

        mReportIvaEventsToPmet = newBooleanConfigValue("iva_reportIvaEventsToPmet",
                true, ConfigType.SERVER);

        mReportIvaEventsToREX = newBooleanConfigValue("iva_reportIvaEventsToREX",
                true, ConfigType.SERVER);

        mReportIvaEventsToAloysius = newBooleanConfigValue("iva_reportIvaEventsToAloysius",
                true, ConfigType.SERVER);

        mFeedbackToastDelayInMilliseconds = newLongConfigValue("iva_feedbackToastDelayInMilliseconds",
                FEEDBACK_TOAST_DELAY_IN_MILLISECONDS);

        mIvaLiveEventAdMetadataExpireTimeInSeconds = newLongConfigValue("iva_liveEventAdMetadataExpireTimeInSeconds",
                AD_METADATA_EXPIRE_TIME_IN_SECONDS, ConfigType.SERVER);

        mIvaLiveEventPrematureEndAdTimeInMilliseconds = newLongConfigValue("iva_liveEventPrematureEndAdTimeInMilliseconds",
                PREMATURE_END_AD_TIME_IN_MILLISECONDS, ConfigType.SERVER);

        mIvaLiveEventMinimumAdTimeToInteractInMilliseconds = newLongConfigValue("iva_liveEventMinimumAdTimeToInteractInMilliseconds",
                MINIMUM_AD_TIME_TO_INTERACT_IN_MILLISECONDS, ConfigType.SERVER);

        mIvaLiveEventAdAnimationDurationInMilliseconds = newLongConfigValue("iva_liveEventAdAnimationDurationInMilliseconds",
                AD_ANIMATION_DURATION_IN_MILLISECONDS, ConfigType.SERVER);

        mIvaLiveEventSfxToastDuration = newLongConfigValue("iva_liveEventSfxToastDuration",
                SFX_TOAST_DURATION_IN_MILLISECONDS, ConfigType.SERVER);

        mDefaultLiveSosUrl = newStringConfigValue("iva_liveSOSDefaultUrl",
                DEFAULT_SOS_URL, ConfigType.SERVER);

        mSfxDefaultCacheSize = newIntConfigValue("iva_liveSOSDefaultCacheSize",
                DEFAULT_SFX_AD_CACHE_SIZE, ConfigType.SERVER);

        mSfxPrematureAdEndTime = newLongConfigValue("iva_liveSOSPrematureAdEndTime",
                SFX_DEFAULT_PREMATURE_AD_END_TIME, ConfigType.SERVER);

        mSfxAdShowStartTime = newLongConfigValue("iva_liveSOSAdStartTime",
                SFX_DEFAULT_AD_START_TIME, ConfigType.SERVER);

        mSfxEnableLocalization = newBooleanConfigValue("iva_liveEnableLocalization",
                true, ConfigType.SERVER);

        mSfxEnableFallbackTemplate = newBooleanConfigValue("iva_sfxShouldUseFallbackTemplateForLive", false, ConfigType.SERVER);

        mSfxDeviceType = newStringConfigValue("iva_sfxDeviceType", DEFAULT_DEVICE_TYPE, ConfigType.SERVER);

        mSfxEndOffset = newLongConfigValue("iva_sfxAdEndOffset", DEFAULT_END_OFFSET, ConfigType.SERVER);

        mSfxRefetchDelay = newLongConfigValue("iva_sfxRefetchDelay", IVA_LIVE_DEFAULT_REFETCH_DELAY,
                ConfigType.SERVER);

        mSfxRefetchAttempts = newIntConfigValue("iva_sfxMaxRefetchAttempts", DEFAULT_SFX_REFETCH_ATTEMPTS, ConfigType.SERVER);

    }

    /**
     * @return the singleton instance of this config.
     */
    public static IvaLiveEventConfig getInstance() {
        return mInstance;
    }

    /**
     * Returns false without any lookup when the gate is off; otherwise true only if the weblab
     * exists and its current treatment is T1.
     */
    private boolean isIvaLiveEventEnabledByWebLab() {
        if (mShouldEnableIvaLiveEventWeblab.getValue()) {
            final MobileWeblab ivaWeblab =
                    (MobileWeblab) PlaybackWeblabs.getPlaybackWeblabs().get(
                            "INTERACTIVE_VIDEO_ADS_TNF_2024_FEATURE_SWITCH_971628");

            return ivaWeblab != null && ivaWeblab.getCurrentTreatment().equals(WeblabTreatment.T1);
        }

        return false;
    }

    /**
     * Both the flag and the beta status from BetaConfigProvider must hold.
     */
    private boolean isIvaLiveEventEnabledInBeta() {
        return mIsIvaLiveEventEnabledInBeta.getValue() &&
                BetaConfigProvider.getInstance().provideBetaConfig().isBeta();
    }

    /**
     * Requires the flag and membership in the TNF_BETA override group, checked through the
     * inherited isCustomerInTestGroup.
     */
    private boolean isIvaLiveEventTosOverrideEnabled() {
        return mIsIvaLiveEventTosOverrideEnabled.getValue()
                && isCustomerInTestGroup(PlaybackOverrideGroup.TNF_BETA);
    }

    public long getAdMetadataExpireTimeInSeconds() {
        return mIvaLiveEventAdMetadataExpireTimeInSeconds.getValue();
    }

    public Long getDefaultEndOffset() { return mSfxEndOffset.getValue(); }

    public long getFeedbackToastDelay() {
        return mFeedbackToastDelayInMilliseconds.getValue();
    }

    public long getIvaAnimationWaitingTime() { return mIvaLiveEventAdAnimationDurationInMilliseconds.getValue(); }

    public String getLiveSOSDefaultUrl() { return mDefaultLiveSosUrl.getValue(); }

    public Long getMinimumAdTimeToInteractInMilliseconds() { return mIvaLiveEventMinimumAdTimeToInteractInMilliseconds.getValue(); }

    public Long getPrematureEndAdTimeInMilliseconds() { return mIvaLiveEventPrematureEndAdTimeInMilliseconds.getValue(); }

    public Long getRefetchOnFailDelay() { return  mSfxRefetchDelay.getValue(); }

    public Integer getSFXDefaultCacheSize() { return mSfxDefaultCacheSize.getValue(); }

    public Long getSfxAdStartTime() { return mSfxAdShowStartTime.getValue(); }

    public String getSfxDeviceType() { return mSfxDeviceType.getValue(); }

    public Long getSfxPrematureAdEndTime() { return mSfxPrematureAdEndTime.getValue(); }

    public long getSfxToastDurationInMilliseconds() { return mIvaLiveEventSfxToastDuration.getValue(); }

    /**
     * Short-circuits left to right: when the direct flag is true no weblab, beta or test-group
     * check runs; for example flag false, weblab gate on and treatment T1 returns true without
     * consulting beta or the override.
     */
    public boolean isIvaLiveEventEnabled() {
        return mIsIvaLiveEventEnabled.getValue() ||
                isIvaLiveEventEnabledByWebLab() ||
                isIvaLiveEventEnabledInBeta() ||
                isIvaLiveEventTosOverrideEnabled();
    }

    public Boolean isIvaLiveLocalizationEnabled() { return mSfxEnableLocalization.getValue(); }

    /**
     * The cap on SFX refetches, default 5; used with getRefetchOnFailDelay, which gives the wait
     * between them.
     */
    public Integer maxRefetchAttempts() { return mSfxRefetchAttempts.getValue(); }

    public boolean shouldReportToAloysius() {
        return mReportIvaEventsToAloysius.getValue();
    }

    public boolean shouldReportToPmet() {
        return mReportIvaEventsToPmet.getValue();
    }

    public boolean shouldReportToREX() {
        return mReportIvaEventsToREX.getValue();
    }

    /**
     * Not gated by any config flag: looks up the weblab, triggers it and returns true only for T1;
     * a missing weblab gives false, so the boxed result is never null here.
     */
    public Boolean shouldTerminateIvaOnFlushMetadata() {
        final MobileWeblab terminateIvaOnMetadataFlushWeblab =
            (MobileWeblab) PlaybackWeblabs.getPlaybackWeblabs().get(
                "PV_ADS_SYE_FLUSH_IVA_METADATA_1328788");
        if (terminateIvaOnMetadataFlushWeblab != null) {
            terminateIvaOnMetadataFlushWeblab.trigger();
            return terminateIvaOnMetadataFlushWeblab.getCurrentTreatment() == WeblabTreatment.T1;
        }
        return false;
    }

    /**
     * Defaults to false, so the fallback template stays off unless
     * iva_sfxShouldUseFallbackTemplateForLive is set to true.
     */
    public Boolean shouldUseFallbackTemplateForLive() { return mSfxEnableFallbackTemplate.getValue(); }
}
