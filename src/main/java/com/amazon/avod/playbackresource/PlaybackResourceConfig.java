package com.amazon.avod.playbackresource;

import static amazon.android.config.ConfigType.SERVER;
import static java.util.concurrent.TimeUnit.MINUTES;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.tos.PlaybackOverrideGroup;
import com.amazon.avod.util.BetaConfigProvider;
import com.google.common.base.Optional;

import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Internal C&C configuration for playback resource service module.
 */
public class PlaybackResourceConfig extends MediaConfigBase {
    /**
     * Default token value
     */
    private static final String DEFAULT_TOKEN = "kindle-player-1";

    /**
     * Default number of minutes to keep playback resources in the cache
     */
    private static final long RESOURCE_CACHE_DEFAULT_TTL_MINUTES = 10;

    // Config value entries

    @Nonnull
    private final ConfigurationValue<String> mLiveScheduleConfigToken;
    @Nonnull
    private final ConfigurationValue<Integer> mCacheSize;
    @Nonnull
    private final TimeConfigurationValue mLinearRestrictionStartOffset;
    @Nonnull
    private final TimeConfigurationValue mLinearRestrictionEndOffset;
    private final ConfigurationValue<Long> mCacheToLiveTimeMinutes;
    private final ConfigurationValue<Boolean> mIsLiveLinearRestrictionEnabled;
    @Nonnull
    private final ConfigurationValue<String> mLiveManifestCapabilities;
    @Nonnull
    private final ConfigurationValue<Boolean> mUseDAILiveManifestCapabilities;
    @Nonnull
    private final ConfigurationValue<Boolean> mUseDAILiveManifestCapabilitiesInBeta;
    @Nonnull
    private final ConfigurationValue<String> mDAILiveManifestCapabilities;
    @Nonnull
    private final ConfigurationValue<Long> mPlayerResourcesCacheToLiveTimeMinutes;
    @Nonnull
    private final ConfigurationValue<Boolean> mShouldAppendManufacturerInfo;
    @Nonnull
    private final ConfigurationValue<Boolean> mShouldAppendModelInfo;
    @Nonnull
    private final ConfigurationValue<Boolean> mShouldAppendChipsetInfo;
    @Nonnull
    private final ConfigurationValue<Boolean> mShouldAppendOSVersionInfo;
    @Nonnull
    private final ConfigurationValue<Boolean> mShouldSendSupportedDRMKeyScheme;
    @Nonnull
    private final ConfigurationValue<Boolean> mShouldAppendPlayerVersionParams;
    @Nonnull
    private final ConfigurationValue<Boolean> mShouldRequestPlaybackSettingsInVDSM;
    @Nonnull
    private final ConfigurationValue<Boolean> mShouldAppendGDPRCookieConsent;
    @Nonnull
    private final ConfigurationValue<Boolean> mShouldAppendAdBundleAndStoreUrl;
    @Nonnull
    private final ConfigurationValue<Boolean> mIsHandleEntitlementChangeEnabled;
    @Nonnull
    private final ConfigurationValue<Boolean> mIsPvProfileLockEnabledOnFtv;
    @Nonnull
    private final ConfigurationValue<Boolean> mIsPvProfileLockTosOverrideEnabled;
    @Nonnull
    private final ConfigurationValue<Boolean> mShouldAppendVariableAspectRatioParams;
    @Nonnull
    private final ConfigurationValue<Boolean> mShouldGetVODPlaybackResources;

    @Nonnull
    private final ConfigurationValue<Set<String>> mBenefitTiersWithoutAds;

    @Nonnull
    private final ConfigurationValue<Boolean> mShouldHandleBenefitTierChange;

    @Nonnull
    private final ConfigurationValue<Boolean> mShouldOnlyRequestFeatureResources;

    @Nonnull
    private final ConfigurationValue<Boolean> mIsFireTvAgeVerificationEnabled;

    @Nonnull
    private final ConfigurationValue<Boolean> mShouldHandleEntitlementChangeOnPrimeContent;

    @Nonnull
    private final ConfigurationValue<Set<String>> mEntitlementTypesList;

    /**
     * Singleton Config class
     */
    @Nonnull
    public static PlaybackResourceConfig getInstance() {
        // The holder class defers building the instance until first use, and JVM class
        // initialization makes that build happen once across threads.
        return SingletonHolder.INSTANCE;
    }

    /**
     * Every config value is created here with its key and default, so changing a key string makes
     * earlier server overrides for the old key no longer apply.
     */
    public PlaybackResourceConfig() {
        // Set default server config points
        mLiveScheduleConfigToken = newStringConfigValue("playbackResource_liveScheduleConfigToken", DEFAULT_TOKEN, SERVER);
        mCacheSize = newIntConfigValue("playbackResources_cacheSize", 20, SERVER);
        mLinearRestrictionStartOffset = new TimeConfigurationValue(newLongConfigValue(
                "playbackResources_linearRestrictionStartOffsetMinutes", 0, SERVER), MINUTES);
        mLinearRestrictionEndOffset = new TimeConfigurationValue(newLongConfigValue(
                "playbackResources_linearRestrictionEndOffsetMinutes", 960, SERVER), MINUTES);
        mCacheToLiveTimeMinutes = newLongConfigValue("playbackResources_cacheToLiveTimeMinutes",
                RESOURCE_CACHE_DEFAULT_TTL_MINUTES, SERVER);
        mIsLiveLinearRestrictionEnabled = newBooleanConfigValue("playbackResources_isLiveLinearRestrictionEnabled",
                false, SERVER);
        // Comma-separated capability list sent for live manifests; the DAI list below has the same
        // default, so the two differ only once the server sets one of them.
        mLiveManifestCapabilities = newStringConfigValue("playbackResources_liveManifestCapabilities",
                "live,accumulating,patternTemplate", SERVER);
        mUseDAILiveManifestCapabilities = newBooleanConfigValue(
                "playbackResources_useDaiLiveManifestCapabilities", true, SERVER);
        mUseDAILiveManifestCapabilitiesInBeta = newBooleanConfigValue(
                "playbackResources_useDaiLiveManifestCapabilitiesInBeta", true, SERVER);
        mDAILiveManifestCapabilities = newStringConfigValue("playbackResources_daiLiveManifestCapabilities",
                "live,accumulating,patternTemplate", SERVER);
        mPlayerResourcesCacheToLiveTimeMinutes = newLongConfigValue(
                "playerResources_cacheToLiveTimeMinutes", RESOURCE_CACHE_DEFAULT_TTL_MINUTES, SERVER);
        mShouldAppendManufacturerInfo = newBooleanConfigValue("playback_shouldAppendManufacturerInfo", true, SERVER);
        mShouldAppendModelInfo = newBooleanConfigValue("playback_shouldAppendModelInfo", true, SERVER);
        mShouldAppendChipsetInfo = newBooleanConfigValue("playback_shouldAppendChipsetInfo", true, SERVER);
        mShouldAppendOSVersionInfo = newBooleanConfigValue("playback_shouldAppendOSVersionInfo", true, SERVER);
        mShouldSendSupportedDRMKeyScheme = newBooleanConfigValue("playback_shouldSendSupportedDRMKeyScheme", true, SERVER);
        mShouldAppendPlayerVersionParams = newBooleanConfigValue("playback_shouldAppendPlayerVersionParams", true, SERVER);
        mShouldRequestPlaybackSettingsInVDSM = newBooleanConfigValue("playback_shouldRequestPlaybackSettingsInVDSM", true, SERVER);
        mShouldAppendGDPRCookieConsent = newBooleanConfigValue("playback_shouldAppendGDPRCookieConsent", true, SERVER);
        mShouldAppendAdBundleAndStoreUrl = newBooleanConfigValue("playback_shouldAppendAdBundleAndStoreUrl", true, SERVER);
        // The key ends in _2, so only values set under this exact key take effect.
        mIsHandleEntitlementChangeEnabled = newBooleanConfigValue("playback_isHandleEntitlementChangeEnabled_2", true, SERVER);
        mIsPvProfileLockEnabledOnFtv = newBooleanConfigValue("playback_isPvProfileLockEnabledOnFtv", false, SERVER);
        mIsPvProfileLockTosOverrideEnabled = newBooleanConfigValue("playback_isPvProfileLockTosOverrideEnabled", true, SERVER);
        mShouldAppendVariableAspectRatioParams = newBooleanConfigValue("playback_shouldAppendVariableAspectRatioParams", false, SERVER);
        mShouldGetVODPlaybackResources = newBooleanConfigValue("localContentManager_shouldGetVODPlaybackResources", true, SERVER);
        // The default is a single benefit id; the server value is split on semicolons into a set,
        // and an id is ad free only if it is in that set.
        mBenefitTiersWithoutAds = newSemicolonDelimitedStringSetConfigurationValue("playback_benefitTiersWithoutAds",
                "amzn1.dv.spbcmd.4d4ccae5-6c62-414b-9bc1-ff0202aecef1");
        mShouldHandleBenefitTierChange = newBooleanConfigValue("playback_shouldHandleBenefitTierChange", true, SERVER);
        mShouldOnlyRequestFeatureResources = newBooleanConfigValue("playback_shouldOnlyRequestFeatureResources", true, SERVER);

        // These three values are built without the SERVER config type, unlike the ones above, so
        // they use the factory's default type.
        mIsFireTvAgeVerificationEnabled = newBooleanConfigValue("playback_isFireTvAgeVerificationEnabled", false);
        mShouldHandleEntitlementChangeOnPrimeContent = newBooleanConfigValue("playback_shouldHandleEntitlementChangeOnPrimeContent", true);
        // The default set holds two entitlement types; a server value replaces the whole set, so
        // listing only one type drops the other.
        mEntitlementTypesList = newSemicolonDelimitedStringSetConfigurationValue("playback_entitlementTypesList",
                "THIRD_PARTY_SUBSCRIPTION", "PRIME_SUBSCRIPTION");
    }

    /**
     * @return BenefitIds list of Ad free benefits
     */
    @Nonnull
    public Set<String> getAdFreeBenefitIdsList() {
        // The set returned depends on the current config value, so callers should read it again
        // when they need a fresh result instead of keeping it.
        return mBenefitTiersWithoutAds.getValue();
    }

    /**
     * Returns the number of manifests that will be cached
     *
     * @return Resource cache size
     */
    public int getCacheSize() {
        return mCacheSize.getValue();
    }

    /**
     * Returns the amount of time that configuration playback resources in the cache should be valid.
     *
     */
    public long getCacheToLiveTimeMillis() {
        // Converts the configured minutes to milliseconds, so the default of 10 gives 600000.
        return MINUTES.toMillis(mCacheToLiveTimeMinutes.getValue());
    }

    @Nonnull
    public String getDynamicAdInsertedLiveManifestCapabilities() {
        return mDAILiveManifestCapabilities.getValue();
    }

    @Nonnull
    public Set<String> getEntitlementTypesListOnWhichPlayerRestarts() {
        // Entitlement types for which the player restarts when entitlement changes.
        return mEntitlementTypesList.getValue();
    }

    /**
     * @return The minutes from now the watchNow linear restriction should end, offset from now, e.g. -60 for 1 hour in the past
     */
    public int getLinearRestrictionEndOffsetMinutes() {
        // Total minutes are cast to int, so values outside the int range wrap. The default end
        // offset is 960 minutes, 16 hours after now.
        return (int) mLinearRestrictionEndOffset.getValue().getTotalMinutes();
    }

    /**
     * @return The minutes from now the watchNow linear restriction should start, offset from now, e.g. 60 for 1 hour in the future
     */
    public int getLinearRestrictionStartOffsetMinutes() {
        // The default start offset is 0, so the restriction window starts at now unless the server
        // changes it.
        return (int) mLinearRestrictionStartOffset.getValue().getTotalMinutes();
    }

    @Nonnull
    public String getLiveManifestCapabilities() {
        return mLiveManifestCapabilities.getValue();
    }

    /**
     * @return the token used for manifest requests
     */
    @Nonnull
    public Optional<String> getLiveScheduleConfigToken() {
        // Wraps the value so that a null from config becomes absent instead of passing null to
        // callers; the default is DEFAULT_TOKEN.
        return Optional.fromNullable(mLiveScheduleConfigToken.getValue());
    }

    /**
     * Returns the number of manifests that will be cached
     *
     * @return Resource cache size
     */
    public int getPlayerResourcesCacheSize() {
        // Shares the playbackResources_cacheSize value with getCacheSize(), so changing it resizes
        // both caches; there is no separate player resources size key.
        return mCacheSize.getValue();
    }

    /**
     * Returns the amount of time that resources in the cache should be valid.
     */
    public long getPlayerResourcesCacheToLiveTimeMillis() {
        // Uses its own key, playerResources_cacheToLiveTimeMinutes, with the same 10 minute
        // default as the playback resource cache; for example 10 gives 600000 ms.
        return MINUTES.toMillis(mPlayerResourcesCacheToLiveTimeMinutes.getValue());
    }

    /**
     * @return true if the age verification is enabled
     */
    public boolean isFireTvAgeVerificationEnabled() {
        return mIsFireTvAgeVerificationEnabled.getValue();
    }

    /**
     * @return true if the feature is handle entitlement change feature is enabled
     */
    public boolean isHandleEntitlementChangeEnabled() {
        return mIsHandleEntitlementChangeEnabled.getValue();
    }

    /**
     * @return true if the linear restriction is enabled for all live Watch Now, Up Next, and VPlus channels
     */
    public boolean isLiveLinearRestrictionEnabled() {
        return mIsLiveLinearRestrictionEnabled.getValue();
    }

    /**
     * @return true if the PV profile lock is enabled
     */
    public boolean isPvProfileLockEnabled() {
        // Lock needs the FTV flag on plus either the weblab in T1 or the QA override; with the FTV
        // flag off, neither of the others can enable it.
        return mIsPvProfileLockEnabledOnFtv.getValue() && (isPvProfileLockFtvWeblabEnabled() || isPvProfileLockTosOverrideEnabled());
    }

    /**
     * @return true if config allows for appending of the adBundle/adStore URL
     */
    public boolean shouldAppendAdBundleAndStoreUrl() {
        return mShouldAppendAdBundleAndStoreUrl.getValue();
    }

    /**
     * @return true if config allows for appending of the GDPR parameter to get Adv Id in cookieFormat
     */
    public boolean shouldAppendGDPRCookieConsent() {
        return mShouldAppendGDPRCookieConsent.getValue();
    }

    /**
     * @return true if config allows for appending of chipsetInfo and chipsetId in errorHandling property
     * for debugging purpose
     */
    public boolean shouldAppendChipsetInfo() {
        return mShouldAppendChipsetInfo.getValue();
    }

    /**
     * @return true if config allows for appending of manufacturerInfo in errorHandling property
     * for debugging purpose
     */
    public boolean shouldAppendManufacturerInfo() {
        return mShouldAppendManufacturerInfo.getValue();
    }

    /**
     * @return true if config allows for appending of modelInfo in errorHandling property
     * for debugging purpose
     */
    public boolean shouldAppendModelInfo() {
        return mShouldAppendModelInfo.getValue();
    }

    /**
     * @return true if config allows for appending of osVersionInfo in errorHandling property
     * for debugging purpose
     */
    public boolean shouldAppendOSVersionInfo() {
        return mShouldAppendOSVersionInfo.getValue();
    }

    /**
     * @return true if config allows for appending of playerbuild in errorHandling property
     * for debugging purpose
     */
    public boolean shouldAppendPlayerVersionParams() {
        return mShouldAppendPlayerVersionParams.getValue();
    }

    /**
     * @return true if config allows for appending of the variable aspect ratio params
     */
    public boolean shouldAppendVariableAspectRatioParams() {
        return mShouldAppendVariableAspectRatioParams.getValue();
    }

    /**
     * @return true if config allows for VOD requests
     */
    public boolean shouldGetVODPlaybackResources() {
        return mShouldGetVODPlaybackResources.getValue();
    }

    /**
     * @return true if we should handle benefit tier change on fire
     */
    public boolean shouldHandleBenefitTierChange() {
        return mShouldHandleBenefitTierChange.getValue();
    }

    /**
     * @return true if the restart feature to watch prime content feature is enabled
     */
    public boolean shouldHandleEntitlementChangeOnPrimeContent() {
        return mShouldHandleEntitlementChangeOnPrimeContent.getValue();
    }

    /**
     * @return true if PRS should send featureOnly=true with Resource request to PV
     */
    public boolean shouldOnlyRequestFeatureResources() {
        return mShouldOnlyRequestFeatureResources.getValue();
    }

    /**
     * @return true if we should send playbackSettings=true to Vdsm in playback calls
     */
    public boolean shouldRequestPlaybackSettingsInVDSM() {
        return mShouldRequestPlaybackSettingsInVDSM.getValue();
    }

    /**
     * @return true if we want to be able to append supported DRM key scheme in Playback call params
     */
    public boolean shouldSendSupportedDRMKeyScheme() {
        return mShouldSendSupportedDRMKeyScheme.getValue();
    }

    /**
     * @return True only if we should made Dynamic Ad Insert related request changes
     */
    public boolean shouldUseDynamicAdInsertedLiveManifestCapabilities() {
        // Either path enables DAI capabilities, so turning off the main flag is not enough while
        // the beta flag is on and the beta condition holds. Both flags default to true.
        return shouldUseDynamicAdInsertedLiveManifestCapabilitiesInBeta() ||
                mUseDAILiveManifestCapabilities.getValue();
    }

    private boolean isPvProfileLockFtvWeblabEnabled() {
        final MobileWeblab weblab = PlaybackWeblabs.getPlaybackWeblabs().get("PRIME_VIDEO_PROFILES_LOCK_LAUNCH_381939");

        // A weblab missing from the map counts as not enabled instead of failing; only treatment
        // T1 enables the lock, any other treatment does not.
        return weblab != null && weblab.getCurrentTreatment().equals(WeblabTreatment.T1);
    }

    private boolean isPvProfileLockTosOverrideEnabled() {
        // The server flag alone does nothing; the customer must also be in the PV_PROFILE_LOCK_QA
        // test group, and that group check is skipped when the flag is off.
        return mIsPvProfileLockTosOverrideEnabled.getValue()
                && isCustomerInTestGroup(PlaybackOverrideGroup.PV_PROFILE_LOCK_QA);
    }

    private boolean shouldUseDynamicAdInsertedLiveManifestCapabilitiesInBeta() {
        // The beta flag is checked first, so the second condition is only evaluated when the flag
        // is on.
        return mUseDAILiveManifestCapabilitiesInBeta.getValue() && BetaConfigProvider.getInstance().provideBetaConfig().isBeta();
    }

    /**
     * Public only as a holder; the private constructor keeps it from being instantiated, and
     * INSTANCE is the single shared config.
     */
    public static class SingletonHolder {
        private static final PlaybackResourceConfig INSTANCE = new PlaybackResourceConfig();

        private SingletonHolder() { }
    }
}
