/*
 * Holds the switches, sizes and lifetimes read by the multi-period manifest, auxiliary card,
 * in-band stream and card cache code, as one process-wide instance reached through getInstance.
 * Each field pairs a key that starts with auxiliaryCards_ with a default, built through the
 * MediaConfigBase factories. Each public method reads one field through getValue() on every call
 * and keeps no copy of its own. Callers need no set-up order beyond obtaining the instance, and
 * the class holds no state besides the ConfigurationValue objects.
 */
package com.amazon.avod.content.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;

import java.util.concurrent.TimeUnit;

/**
 * The settings of auxiliary cards (short clips such as intro or recap cards that are stitched into the content as
 * periods of a multi-period manifest) and of the in-band subtitle and trickplay streams such manifests carry. Every
 * feature is off until the server config turns it on, except the card cache's auxiliary content type: CardCache needs
 * at least one type to cache, and the media system builds it at start.
 */
public class AuxiliaryCardsConfig extends MediaConfigBase {
    /**
     * Read through getShouldRequestEncodedMultiPeriodManifest, the only boolean getter here with a
     * get prefix, so a search that follows the other accessors' naming will miss it.
     */
    private final ConfigurationValue<Boolean> mShouldRequestEncodedMultiPeriodManifest =
            newBooleanConfigValue("auxiliaryCards_shouldRequestEncodedMultiPeriodManifest", false);
    /**
     * Downloads have their own stitching key, so stitching for downloads is switched apart from
     * shouldRequestAuxiliaryCards below.
     */
    private final ConfigurationValue<Boolean> mIsAuxiliaryCardStitchingEnabledForDownloads =
            newBooleanConfigValue("auxiliaryCards_isAuxiliaryCardStitchingEnabledForDownloads", false);
    private final ConfigurationValue<Boolean> mIsCardCacheStoreEnabled =
            newBooleanConfigValue("auxiliaryCards_isCardCacheStoreEnabled", false);
    /**
     * Audio track id matching and the multi-period look-up of the audio track id use two separate
     * keys. Each defaults to false, and neither is read by the other's getter.
     */
    private final ConfigurationValue<Boolean> mShouldConsiderAudioTrackIdForStreamMatching =
            newBooleanConfigValue("auxiliaryCards_shouldConsiderAudioTrackIdForStreamMatching", false);
    private final ConfigurationValue<Boolean> mShouldEnableMultiPeriodLookUpForAudioTrackId =
            newBooleanConfigValue("auxiliaryCards_shouldEnableMultiPeriodLookUpForAudioTrackId", false);
    /**
     * The two chaptering switches are independent keys: one names ad breaks made only of auxiliary
     * cards, the other breaks with at least one card. Each can be turned on alone.
     */
    private final ConfigurationValue<Boolean> mShouldIgnoreChapteringForAdBreakWithAllAuxCards =
            newBooleanConfigValue("auxiliaryCards_shouldIgnoreChapteringForAdBreakWithAllAuxCards", false);
    private final ConfigurationValue<Boolean> mShouldIgnoreChapteringForAdBreakWithAtleastOneAuxCard =
            newBooleanConfigValue("auxiliaryCards_shouldIgnoreChapteringForAdBreakWithAtleastOneAuxCard", false);
    private final ConfigurationValue<Boolean> mShouldRequestAuxiliaryCards =
            newBooleanConfigValue("auxiliaryCards_shouldRequestAuxiliaryCards", false);
    /**
     * Streaming and downloads read separate in-band subtitle keys, so turning one on leaves the
     * other at its false default.
     */
    private final ConfigurationValue<Boolean> mShouldRequestInBandSubtitles =
            newBooleanConfigValue("auxiliaryCards_shouldRequestInBandSubtitles", false);
    private final ConfigurationValue<Boolean> mShouldRequestInBandSubtitlesForDownloads =
            newBooleanConfigValue("auxiliaryCards_shouldRequestInBandSubtitlesForDownloads", false);
    private final ConfigurationValue<Boolean> mShouldRequestInBandTrickPlay =
            newBooleanConfigValue("auxiliaryCards_shouldRequestInBandTrickPlay", false);
    private final ConfigurationValue<Boolean> mShouldRequestMultiPeriod =
            newBooleanConfigValue("auxiliaryCards_shouldRequestMultiPeriod", false);
    private final ConfigurationValue<Boolean> mShouldUseClientFallBackAssetIdForAdCaching =
            newBooleanConfigValue("auxiliaryCards_shouldUseClientFallBackAssetIdForAdCaching", false);
    private final ConfigurationValue<Boolean> mShouldUseInitSegmentSourceUrl =
            newBooleanConfigValue("auxiliaryCards_shouldUseInitSegmentSourceUrl", false);
    /**
     * The two ref-period switches cover the audio track id and the adjustment index. They are
     * separate keys, each defaulting to false.
     */
    private final ConfigurationValue<Boolean> mShouldUseRefPeriodAudioTrackId =
            newBooleanConfigValue("auxiliaryCards_shouldUseRefPeriodAudioTrackId", false);
    private final ConfigurationValue<Boolean> mShouldUseRefPeriodIndexInAdjustmentIndex =
            newBooleanConfigValue("auxiliaryCards_shouldUseRefPeriodIndexInAdjustmentIndex", false);

    /**
     * The marker in the audio track id of a card that carries a single audio track for all languages: "zxx", the
     * language code of content with no linguistic content.
     */
    private final ConfigurationValue<String> mSingleTrackAudioAuxCardAudioTrackIdLanCode =
            newStringConfigValue("auxiliaryCards_singleTrackAudioAuxCardAudioTrackIdLanCode", "zxx");

    // The card cache (CardCache): which content types it keeps, how much of each, how long, and its expiry checks.
    private final ConfigurationValue<Boolean> mIsAdPrerollContentCachingEnabled =
            newBooleanConfigValue("auxiliaryCards_isAdPrerollContentCachingEnabled", false);
    private final ConfigurationValue<Boolean> mIsAdMidrollContentCachingEnabled =
            newBooleanConfigValue("auxiliaryCards_isAdMidrollContentCachingEnabled", false);
    private final ConfigurationValue<Boolean> mIsAuxContentCachingEnabled =
            newBooleanConfigValue("auxiliaryCards_isAuxContentCachingEnabled", true);
    /**
     * Each content type has its own size key in megabytes, and all three default to 100. With all
     * three types enabled at defaults, the sizes add up to 300 MB.
     */
    private final ConfigurationValue<Integer> mCardCacheSizeForAdPrerollContentInMB =
            newIntConfigValue("auxiliaryCards_cardCacheSizeForAdPrerollContentInMB", 100);
    private final ConfigurationValue<Integer> mCardCacheSizeForAdMidrollContentInMB =
            newIntConfigValue("auxiliaryCards_cardCacheSizeForAdMidrollContentInMB", 100);
    private final ConfigurationValue<Integer> mCardCacheSizeForAuxContentInMB =
            newIntConfigValue("auxiliaryCards_cardCacheSizeForAuxContentInMB", 100);
    /**
     * The TimeUnit passed with each time key agrees with the unit its key name carries (HOURS for
     * ...Hours, MINUTES for ...Minutes). Keep the two in step when changing either; the default is
     * a TimeSpan, here 24 hours.
     */
    private final TimeConfigurationValue mCardCacheShortTermTTL =
            newTimeConfigurationValue("auxiliaryCards_cardCacheShortTermTTLHours", TimeSpan.fromHours(24), TimeUnit.HOURS);
    /**
     * The long-term default is 7 * 24 = 168 hours, seven times the 24-hour short-term default.
     */
    private final TimeConfigurationValue mCardCacheLongTermTTL =
            newTimeConfigurationValue("auxiliaryCards_cardCacheLongTermTTLHours", TimeSpan.fromHours(7 * 24), TimeUnit.HOURS);
    /**
     * Defaults to 60 minutes, so at default values 24 check intervals fit in one short-term TTL
     * and 168 fit in one long-term TTL.
     */
    private final TimeConfigurationValue mCardCacheExpirationCheckFrequency =
            newTimeConfigurationValue("auxiliaryCards_cardCacheExpirationCheckFrequencyMinutes", TimeSpan.fromMinutes(60), TimeUnit.MINUTES);
    /**
     * Unlike most switches in this class, the TTL checker and the eviction block default to true
     * and stay on unless configured off.
     */
    private final ConfigurationValue<Boolean> mIsCardCacheTTLCheckerEnabled =
            newBooleanConfigValue("auxiliaryCards_isCardCacheTTLCheckerEnabled", true);
    private final ConfigurationValue<Boolean> mBlockCardEvictionDuringPlayback =
            newBooleanConfigValue("auxiliaryCards_blockCardEvictionDuringPlayback", true);

    /**
     * Returns the instance held by SingletonHolder. The JVM initializes that class only on the
     * first call, so the instance is built lazily and once, with no locking here.
     */
    public static AuxiliaryCardsConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Each getter unboxes its ConfigurationValue into a primitive, so a null from getValue() would
     * throw NullPointerException at the call.
     */
    public boolean getShouldRequestEncodedMultiPeriodManifest() {
        return mShouldRequestEncodedMultiPeriodManifest.getValue();
    }

    public boolean isAuxiliaryCardStitchingEnabledForDownloads() {
        return mIsAuxiliaryCardStitchingEnabledForDownloads.getValue();
    }

    public boolean isCardCacheStoreEnabled() {
        return mIsCardCacheStoreEnabled.getValue();
    }

    public boolean shouldConsiderAudioTrackIdForStreamMatching() {
        return mShouldConsiderAudioTrackIdForStreamMatching.getValue();
    }

    public boolean shouldEnableMultiPeriodLookUpForAudioTrackId() {
        return mShouldEnableMultiPeriodLookUpForAudioTrackId.getValue();
    }

    public boolean shouldIgnoreChapteringForAdBreakWithAllAuxCards() {
        return mShouldIgnoreChapteringForAdBreakWithAllAuxCards.getValue();
    }

    public boolean shouldIgnoreChapteringForAdBreakWithAtleastOneAuxCard() {
        return mShouldIgnoreChapteringForAdBreakWithAtleastOneAuxCard.getValue();
    }

    public boolean shouldRequestAuxiliaryCards() {
        return mShouldRequestAuxiliaryCards.getValue();
    }

    public boolean shouldRequestInBandSubtitles() {
        return mShouldRequestInBandSubtitles.getValue();
    }

    public boolean shouldRequestInBandSubtitlesForDownloads() {
        return mShouldRequestInBandSubtitlesForDownloads.getValue();
    }

    public boolean shouldRequestInBandTrickPlay() {
        return mShouldRequestInBandTrickPlay.getValue();
    }

    public boolean shouldRequestMultiPeriod() {
        return mShouldRequestMultiPeriod.getValue();
    }

    public boolean shouldUseClientFallBackAssetIdForAdCaching() {
        return mShouldUseClientFallBackAssetIdForAdCaching.getValue();
    }

    public boolean shouldUseInitSegmentSourceUrl() {
        return mShouldUseInitSegmentSourceUrl.getValue();
    }

    public boolean shouldUseRefPeriodAudioTrackId() {
        return mShouldUseRefPeriodAudioTrackId.getValue();
    }

    public boolean shouldUseRefPeriodIndexInAdjustmentIndex() {
        return mShouldUseRefPeriodIndexInAdjustmentIndex.getValue();
    }

    /**
     * Returns the configured String, "zxx" by default, with no trimming or case change, so a
     * comparison against it sees the configured text exactly.
     */
    public String singleTrackAudioAuxCardAudioTrackIdLanCode() {
        return mSingleTrackAudioAuxCardAudioTrackIdLanCode.getValue();
    }

    public boolean isAdPrerollContentCachingEnabled() {
        return mIsAdPrerollContentCachingEnabled.getValue();
    }

    public boolean isAdMidrollContentCachingEnabled() {
        return mIsAdMidrollContentCachingEnabled.getValue();
    }

    public boolean isAuxContentCachingEnabled() {
        return mIsAuxContentCachingEnabled.getValue();
    }

    /**
     * The int is in megabytes, as the key name says; the default 100 is returned with no scaling
     * here.
     */
    public int getCardCacheSizeForAdPrerollContentInMB() {
        return mCardCacheSizeForAdPrerollContentInMB.getValue();
    }

    public int getCardCacheSizeForAdMidrollContentInMB() {
        return mCardCacheSizeForAdMidrollContentInMB.getValue();
    }

    public int getCardCacheSizeForAuxContentInMB() {
        return mCardCacheSizeForAuxContentInMB.getValue();
    }

    /**
     * Returns the TimeSpan itself, unlike the heuristic config's buffer getters that convert to
     * nanoseconds.
     */
    public TimeSpan getCardCacheShortTermTTL() {
        return mCardCacheShortTermTTL.getValue();
    }

    public TimeSpan getCardCacheLongTermTTL() {
        return mCardCacheLongTermTTL.getValue();
    }

    public TimeSpan getCardCacheExpirationCheckFrequency() {
        return mCardCacheExpirationCheckFrequency.getValue();
    }

    public boolean isCardCacheTTLCheckerEnabled() {
        return mIsCardCacheTTLCheckerEnabled.getValue();
    }

    public boolean blockCardEvictionDuringPlayback() {
        return mBlockCardEvictionDuringPlayback.getValue();
    }

    /**
     * Holder idiom: the first read of INSTANCE triggers class initialization, which the JVM runs
     * once, so concurrent first calls to getInstance all see the same object.
     */
    private static final class SingletonHolder {
        private static final AuxiliaryCardsConfig INSTANCE = new AuxiliaryCardsConfig();

        /**
         * The private constructor keeps the holder from being instantiated; only its static field
         * is used.
         */
        private SingletonHolder() {}
    }
}
