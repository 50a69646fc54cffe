package com.amazon.avod.media.contentcache.internal;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Configuration for content cache.
 */
public class CacheConfig extends MediaConfigBase {
    
    /**
     * Global instance of {@link CacheConfig}.
     */
    public static final CacheConfig INSTANCE = new CacheConfig();
    
    /**
     * SmoothStreamingPlaybackConfig instance used to get the duration to cache.
     */
    private final SmoothStreamingPlaybackConfig mSmoothStreamingPlaybackConfig;
    
    /**
     * Quality to cache.
     */
    private final ConfigurationValue<MediaQuality> mQualityToCache;
    
    /**
     * Maximum number of cache records
     */
    private final ConfigurationValue<Integer> mMaxCacheRecords;
    
    /**
     * Minimum size of free space in MB.
     */
    private final ConfigurationValue<Long> mMinFreeSpaceMB;
    
    /**
     * Maximum size of the cache in MB.
     */
    private final ConfigurationValue<Long> mMaxCacheSizeMB;
    
    /**
     * Number of times cache will try to cache a title
     */
    private final ConfigurationValue<Integer> mMaxNumberOfTries;
    
    /**
     * Whether caching is blocked while a foreground application is running.
     */
    private final ConfigurationValue<Boolean> mShouldBlockCachingOnForegroundApplication;
    
    /**
     * Listing of prefixes which should not fall into the definition of a backgrounded application for determination
     * of whether to block caching of contents or not.
     */
    private final ConfigurationValue<Set<String>> mForegroundApplicationPrefixAllowlist;
    
    /**
     * Content will be deleted from cache after this time span.
     */
    private final TimeConfigurationValue mTimeToLive;
    
    /**
     * Content will be deleted from cache after this time span if contents are enabled for auxillaries
     */
    private final TimeConfigurationValue mTimeToLiveForAuxillaryEnabledContents;
    
    /**
     * Frequency of checking for expired content.
     */
    private final TimeConfigurationValue mExpirationCheckFrequency;
    
    /**
     * Time interval which metrics should be logged with
     */
    private final TimeConfigurationValue mTimeIntervalToReportCacheMetrics;
    
    /**
     * Whether caching of content which is not part of customer's library is blocked
     */
    private final ConfigurationValue<Boolean> mShouldBlockCachingOfUnownedContent;
    
    /**
     * Whether validating records for expiry is enabled.
     */
    private final ConfigurationValue<Boolean> mIsRecordExpiryValidationEnabled;
    
    /**
     * Whether live cache expires contents periodically
     */
    private final ConfigurationValue<Boolean> mIsLiveCachePeriodicExpiryCheckEnabled;

    /**
     * Frequency of checking for expired live content.
     */
    private final TimeConfigurationValue mLiveExpirationCheckFrequency;

    /**
     * Live content will be deleted from cache after this time.
     */
    private final TimeConfigurationValue mLiveTimeToLive;

    /**
     * Live content session will be deleted from cache after this time.
     */
    private final TimeConfigurationValue mLiveSessionTimeToLive;

    /**
     * Whether live cache performs time to live evictions.
     */
    private final ConfigurationValue<Boolean> mIsTimeToLiveEvictionEnabled;
    
    /**
     * Whether live cache will cache content sessions when playing live contents.
     */
    private final ConfigurationValue<Boolean> mShouldCacheLiveContentSessions;
    
    /**
     * Maximum live content sessions which can be cached.
     */
    private final ConfigurationValue<Integer> mMaxCachedLiveContentSessionCount;

    /**
     * Maximum number of tries for live caching
     */
    private final ConfigurationValue<Integer> mLiveMaxNumberOfTries;

    /**
     * Whether to use the cache directory file size as cache size
     */
    private final ConfigurationValue<Boolean> mUseCacheDirectoryFileSize;

    /**
     * Whether to share one offline key ID.
     */
    private final ConfigurationValue<Boolean> mShareOfflineKeyId;

    /**
     * Whether Aux Cache TTL is enabled
     */
    private final ConfigurationValue<Boolean> mShouldEnableAuxCacheKeyTTL;
    
    /**
     * Override that also enables Aux Cache TTL
     */
    private final ConfigurationValue<Boolean> mShouldEnableAuxCacheKeyTTLOverride;

    /**
     * Whether to allow eviction of an in use video during playback.
     */
    private final ConfigurationValue<Boolean> mShouldAllowEvictionDuringPlayback;

    /**
     * Whether we are blocking caching if privacy consent string doesn't have permissions
     */
    private final ConfigurationValue<Boolean> mIsEPrivacyConsentValidationEnabled;

    /**
     * Whether we are validating record state
     */
    private final ConfigurationValue<Boolean> mIsValidateRecordStateEnabled;

    /**
     * Whether we should use correlationId in query
     */
    private final ConfigurationValue<Boolean> mShouldUseCorrelationIdInQuery;
    
    /**
     * Whether we should update lastAccessTime
     */
    private final ConfigurationValue<Boolean> mShouldUpdateLastAccessTime;
    
    /**
     * Whether we should purge cache records where the download time is null
     */
    private final ConfigurationValue<Boolean> mShouldPurgeNullDownloadTimeRecordsServerConfig;
    /**
     * Internal-only counterpart of the server purge flag. Both must be true for a purge, so this
     * local value can veto the server setting.
     */
    private final ConfigurationValue<Boolean> mShouldPurgeNullDownloadTimeRecordsInternalConfig;
    
    /**
     * Versions compared to decide whether to clear the cache on startup
     */
    private final ConfigurationValue<Integer> mClearCacheServerConfigVersion;
    /**
     * Local copy of the server clear-cache version. It is only changed by
     * updateClearCacheInternalConfigVersion, which is what lets a server bump be seen once.
     */
    private final ConfigurationValue<Integer> mClearCacheInternalConfigVersion;

    /**
     * Whether to use server side ttl for vod playback urls
     */
    private final ConfigurationValue<Boolean> mShouldUseServerSideTTLForVODPlaybackUrls;

    /**
     * Feature flag to update audio/video urls.
     */
    private final ConfigurationValue<Boolean> mShouldUpdateAudioVideoUrlsForFeature;

    /**
     * Feature flag to reuse similar records.
     */
    private final ConfigurationValue<Boolean> mShouldReuseSimilarRecordsForFeature;
    
    /**
     * Private so that INSTANCE is the only instance. Every value below is created once here, and
     * each getter reads the current configured value on every call.
     */
    private CacheConfig() {
        mSmoothStreamingPlaybackConfig = SmoothStreamingPlaybackConfig.INSTANCE;

        // Defaults to MEDIUM quality when no configured value exists.
        mQualityToCache = newEnumConfigValue("cache_qualityToCache", MediaQuality.MEDIUM, MediaQuality.class);

        mMaxCacheRecords = newIntConfigValue("cache_maxNumRecords", 200);

        mMinFreeSpaceMB = newLongConfigValue("cache_minFreeSpaceMB", 1024);
        
        // The key carries a "_2" suffix, so values stored under any other key name are not read
        // here. The default is 500 MB, which getMaxCacheSizeInKb converts to KB.
        mMaxCacheSizeMB = newLongConfigValue("cache_maxCacheSizeMB_2", 500);
        
        mMaxNumberOfTries = newIntConfigValue("cache_maxNumberOfTries", 5);
        
        // Also keyed with a "_2" suffix. Defaults to not blocking caching while an app is in the
        // foreground.
        mShouldBlockCachingOnForegroundApplication =
            newBooleanConfigValue("cache_shouldBlockCachingOnForegroundApplication_2", false);

        // The key still uses the "Whitelist" name although the field says allowlist, so the key
        // string must stay as written to keep reading stored values. The value is a
        // semicolon-separated set, for example "com.amazon;com.foo" gives two prefixes. The
        // default holds only "com.amazon".
        this.mForegroundApplicationPrefixAllowlist = newSemicolonDelimitedStringSetConfigurationValue(
                "cache_foregroundApplicationPrefixWhitelist",
                "com.amazon");

        // The key is named in seconds but the default is given in hours: 120 h equals 432000 s,
        // which is 5 days.
        mTimeToLive = newTimeConfigurationValue("cache_TimeToLiveSeconds", TimeSpan.fromHours(120), TimeUnit.SECONDS);

        // Two hours, or 7200 s, which is much shorter than the general 120 h TTL. It applies to
        // contents with auxiliaries enabled.
        mTimeToLiveForAuxillaryEnabledContents = newTimeConfigurationValue("cache_TimeToLiveSecondsForAuxillariesEnabledContents", TimeSpan.fromHours(2), TimeUnit.SECONDS);
        
        mExpirationCheckFrequency = newTimeConfigurationValue("cache_TimeToLiveCheckSeconds", TimeSpan.fromHours(1), TimeUnit.SECONDS);

        // This value is stored in minutes, unlike the VOD TTLs, which are in seconds. The default
        // of 60 minutes is one hour.
        mTimeIntervalToReportCacheMetrics = newTimeConfigurationValue("cache_TimeToReportNumberOfTitlesAndMemoryCachedMinutes",
            TimeSpan.fromMinutes(60),
            TimeUnit.MINUTES);
        
        mShouldBlockCachingOfUnownedContent = newBooleanConfigValue("cache_shouldBlockCachingOfUnownedContent", true);

        mIsRecordExpiryValidationEnabled = newBooleanConfigValue("cache_isRecordExpiryValidationEnabled", true);

        mIsLiveCachePeriodicExpiryCheckEnabled = newBooleanConfigValue("liveCache_isPeriodicExpiryCheckEnabled", true);

        // The live check interval and live TTL are both 60 minutes, so a live record can outlive
        // its TTL by up to one more check interval before it is removed.
        mLiveExpirationCheckFrequency = newTimeConfigurationValue("liveCache_timeToLiveCheckMinutes", TimeSpan.fromMinutes(60), TimeUnit.MINUTES);

        mLiveTimeToLive = newTimeConfigurationValue("liveCache_timeToLiveMinutes", TimeSpan.fromMinutes(60), TimeUnit.MINUTES);

        // A live content session lives 60 s, far shorter than live content itself (60 min).
        mLiveSessionTimeToLive = newTimeConfigurationValue("liveCache_sessionTimeToLiveSeconds", TimeSpan.fromSeconds(60.0),
                TimeUnit.SECONDS);

        mIsTimeToLiveEvictionEnabled = newBooleanConfigValue("liveCache_isTimeToLiveEvictionEnabled", true);

        mShouldCacheLiveContentSessions = newBooleanConfigValue("liveCache_shouldCacheContentSessions", true);
        
        // At most two live content sessions may be cached at once.
        mMaxCachedLiveContentSessionCount = newIntConfigValue("liveCache_maxCachedContentSessionCount", 2);

        mLiveMaxNumberOfTries = newIntConfigValue("liveCache_maxTryCount", 2);

        mUseCacheDirectoryFileSize = newBooleanConfigValue("cache_useCacheDirectoryFileSize", true);

        // From here on, the values are SERVER config types, meaning they are supplied by server
        // config. The values above use the default type.
        mShareOfflineKeyId = newBooleanConfigValue("cache_shareOfflineKeyId", true, ConfigType.SERVER);

        mShouldEnableAuxCacheKeyTTL = newBooleanConfigValue("cache_isAuxCacheTTLEnabled", true, ConfigType.SERVER);

        mShouldEnableAuxCacheKeyTTLOverride = newBooleanConfigValue("cache_isAuxCacheTTLEnabledOverride", false, ConfigType.SERVER);

        // Defaults to false, so a video that is playing is not evicted unless the server turns
        // this on.
        mShouldAllowEvictionDuringPlayback = newBooleanConfigValue("cache_shouldAllowEvictionDuringPlayback", false, ConfigType.SERVER);

        mIsEPrivacyConsentValidationEnabled = newBooleanConfigValue("cache_isEPrivacyConsentValidationEnabled", true, ConfigType.SERVER);

        mIsValidateRecordStateEnabled = newBooleanConfigValue("cache_isValidateRecordStateEnabled", true, ConfigType.SERVER);

        mShouldUseCorrelationIdInQuery = newBooleanConfigValue("cache_shouldUseCorrelationIdInQuery", true, ConfigType.SERVER);

        mShouldUpdateLastAccessTime = newBooleanConfigValue("cache_shouldUpdateLastAccessTime", true, ConfigType.SERVER);

        mShouldPurgeNullDownloadTimeRecordsServerConfig = newBooleanConfigValue("cache_shouldPurgeNullDownloadTimeRecords", true, ConfigType.SERVER);
        // Same default as the server flag, but of type INTERNAL. This is the value that
        // disablePurgeOfNullDownloadTimeRecords turns off.
        mShouldPurgeNullDownloadTimeRecordsInternalConfig = newBooleanConfigValue("cache_shouldPurgeNullDownloadTimeRecordsInternal", true, ConfigType.INTERNAL);

        // Both versions default to 0, so a fresh install sees equal versions and does not clear
        // the cache. A server value other than the stored internal one triggers a clear.
        mClearCacheServerConfigVersion = newIntConfigValue("cache_clearCacheServerConfigVersion", 0, ConfigType.SERVER);
        mClearCacheInternalConfigVersion = newIntConfigValue("cache_clearCacheInternalConfigVersion", 0, ConfigType.INTERNAL);

        mShouldUseServerSideTTLForVODPlaybackUrls = newBooleanConfigValue("cache_shouldUseServerSideTTLForVODPlaybackUrls", true, ConfigType.SERVER);

        mShouldUpdateAudioVideoUrlsForFeature = newBooleanConfigValue("cache_shouldUpdateAudioVideoUrlsForFeature", false, ConfigType.SERVER);

        mShouldReuseSimilarRecordsForFeature = newBooleanConfigValue("cache_shouldReuseSimilarRecordsForFeature", false, ConfigType.SERVER);
    }
    
    // Turns off purging of records with no download time via the internal config value
    public void disablePurgeOfNullDownloadTimeRecords() {
        // Only the internal half is changed, so purging stays off no matter what the server flag
        // says.
        mShouldPurgeNullDownloadTimeRecordsInternalConfig.updateValue(false);
    }


    /**
     * Gets the duration to cache from SmoothStreamingPlaybackConfig.
     */
    @Nonnull
    public TimeSpan getDurationToCache() {
        // The duration is owned by SmoothStreamingPlaybackConfig, so changes to it there change
        // what this cache keeps.
        return mSmoothStreamingPlaybackConfig.getRequiredCacheSizeForWhisperCache();
    }


    /**
     * @return Expiration Time Check Frequency
     */
    @Nonnull
    public TimeSpan getExpirationCheckFrequency() {
        // The VOD expiry check runs hourly by default, far more often than the 120 h TTL.
        return mExpirationCheckFrequency.getValue();
    }


    /**
     * @return foregroundApplicationPrefixAllowlist
     */
    @Nonnull
    public Set<String> getForegroundApplicationPrefixAllowlist() {
        // A foreground app whose name starts with any of these prefixes does not count for the
        // foreground blocking check.
        return mForegroundApplicationPrefixAllowlist.getValue();
    }

    /**
     * @return Live Expiration Time Check Frequency
     */
    @Nonnull
    public TimeSpan getLiveExpirationCheckFrequency() {
        return mLiveExpirationCheckFrequency.getValue();
    }

    /**
     * Live caching has its own retry limit, default 2, separate from the VOD limit of 5.
     */
    public int getLiveMaxNumberOfTries() {
        return mLiveMaxNumberOfTries.getValue();
    }

    /**
     * @return Live Content Session Time To Live
     */
    @Nonnull
    public TimeSpan getLiveSessionTimeToLive() {
        return mLiveSessionTimeToLive.getValue();
    }

    /**
     * @return Live Time To Live
     */
    @Nonnull
    public TimeSpan getLiveTimeToLive() {
        return mLiveTimeToLive.getValue();
    }
    
    /**
     * @return maximum allowed size for the cache in KB.
     */
    public long getMaxCacheSizeInKb() {
        // Convert from given MB size to KiloBytes
        return (long) DataUnit.MEGABYTES.toKiloBytes(mMaxCacheSizeMB.getValue());
    }

    /**
     * @return Maximum number of cached live content sessions.
     */
    public int getMaxCachedLiveContentSessionCount() {
        // Defaults to 2 sessions.
        return mMaxCachedLiveContentSessionCount.getValue();
    }

    /**
     * @return maximum number of cache records.
     */
    public int getMaxNumberOfCacheRecords() {
        // Defaults to 200 records. This is a count of records, separate from the MB size limit.
        return mMaxCacheRecords.getValue();
    }
    
    /**
     * @return maximum number of tries to cache a title.
     */
    public int getMaxNumberOfTries() {
        // Defaults to 5 attempts per title.
        return mMaxNumberOfTries.getValue();
    }
    
    /**
     * @return minimal amount of free space in bytes.
     */
    public long getMinimalFreeSpaceInBytes() {
        // Returns bytes, while the max cache size is returned in KB, so callers must not mix the
        // two units. The default is 1024 MB.
        return DataUnit.MEGABYTES.toBytes(mMinFreeSpaceMB.getValue());
    }

    /**
     * @return quality to prepare the files for caching.
     */
    @Nonnull
    public MediaQuality getQualityToCache() {
        return mQualityToCache.getValue();
    }

    /**
     * Server-controlled and on by default.
     */
    public boolean getShareOfflineKeyId() {
        return mShareOfflineKeyId.getValue();
    }

    /**
     * Server-controlled and on by default.
     */
    public boolean getShouldUseServerSideTTLForVODPlaybackUrls() {
        return mShouldUseServerSideTTLForVODPlaybackUrls.getValue();
    }
    
    /**
     * @return the Time interval which metrics are generated with
     */
    @Nonnull
    public TimeSpan getTimeIntervalToReportCacheMetrics() {
        // Stored in minutes. The default is 60 minutes.
        return mTimeIntervalToReportCacheMetrics.getValue();
    }

    /**
     * @return time to live.
     */
    @Nonnull
    public TimeSpan getTimeToLive() {
        // Defaults to 120 h.
        return mTimeToLive.getValue();
    }

    /**
     * @return time to live for contents which have auxillaries enabled.
     */
    @Nonnull
    public TimeSpan getTimeToLiveForAuxillaryEnabledContents() {
        // Defaults to 2 h.
        return mTimeToLiveForAuxillaryEnabledContents.getValue();
    }

    /**
     * @return whether we validate eprivacy consent string before allowing to be cached.
     */
    public boolean isEPrivacyConsentValidationEnabled() {
        // Server-controlled and on by default.
        return mIsEPrivacyConsentValidationEnabled.getValue();
    }

    /**
     * @return whether live cache periodic check for expiry is enabled.
     */
    public boolean isLiveCachePeriodicExpiryCheckEnabled() {
        // On by default. When off, the live check interval is not needed.
        return mIsLiveCachePeriodicExpiryCheckEnabled.getValue();
    }

    
    /**
     * @return whether we validate records for expiry.
     */
    public boolean isRecordExpiryValidationEnabled() {
        // On by default.
        return mIsRecordExpiryValidationEnabled.getValue();
    }

    /**
     * @return whether live cache time to live eviction is enabled.
     */
    public boolean isTimeToLiveEvictionEnabled() {
        // On by default.
        return mIsTimeToLiveEvictionEnabled.getValue();
    }

    /**
     * @return whether we validate record state
     */
    public boolean isValidateRecordStateEnabled() {
        // Server-controlled and on by default.
        return mIsValidateRecordStateEnabled.getValue();
    }

    /**
     * @return whether currently playing items may be evicted from the cache.
     */
    public boolean shouldAllowEvictionDuringPlayback() {
        // Server-controlled and off by default.
        return mShouldAllowEvictionDuringPlayback.getValue();
    }

    /**
     * @return whether caching is blocked for unowned content. If true, caching is blocked
     * for unowned content. If false, caching is allowed for unowned content.
     */
    public boolean shouldBlockCachingOfUnownedContent() {
        // On by default.
        return mShouldBlockCachingOfUnownedContent.getValue();
    }

    /**
     * @return shouldBlockCachingOnForegroundApplication.
     */
    public boolean shouldBlockCachingOnForegroundApplication() {
        // Off by default.
        return mShouldBlockCachingOnForegroundApplication.getValue();
    }

    /**
     * @return whether live cache will cache content sessions when playing live contents.
     */
    public boolean shouldCacheLiveContentSessions() {
        // On by default.
        return mShouldCacheLiveContentSessions.getValue();
    }
    
    /**
     * @return whether we clear the cache on startup
     */
    public boolean shouldClearCacheOnStartup() {
        // Any mismatch between the server and internal versions triggers a clear
        if (!mClearCacheServerConfigVersion.getValue().equals(mClearCacheInternalConfigVersion.getValue())) {
            // The log runs on every call that sees a mismatch. The result stays true until
            // updateClearCacheInternalConfigVersion copies the server value into the internal one.
            PlayerDLog.logf("Clearing cache on startup due server config: %d and internal config: %d version mismatch",
                    mClearCacheServerConfigVersion.getValue(), mClearCacheInternalConfigVersion.getValue());
            // Any difference clears the cache, including a server version lower than the internal
            // one.
            return true;
        }
        
        // Equal versions, including the default of 0 on both, keep the cache.
        return false;
    }

    /**
     * Returns if we should delete any records where download time is null
     */
    public boolean shouldPurgeNullDownloadTimeRecords() {
        // Both flags must be true. Either the server config or the internal config can turn
        // purging off alone.
        return mShouldPurgeNullDownloadTimeRecordsServerConfig.getValue() &&
                mShouldPurgeNullDownloadTimeRecordsInternalConfig.getValue();
    }

    /**
     * @return True if similar records feature flag is enabled. False otherwise.
     */
    public boolean shouldReuseSimilarRecordsForFeature() {
        // Off by default until the server enables it.
        return mShouldReuseSimilarRecordsForFeature.getValue();
    }

    /**
     * @return True if audio video url update feature flag is enabled. False otherwise.
     */
    public boolean shouldUpdateAudioVideoUrlsForFeature() {
        // Off by default until the server enables it.
        return mShouldUpdateAudioVideoUrlsForFeature.getValue();
    }

    /**
     * @return whether to update the last access time
     */
    public boolean shouldUpdateLastAccessTime() {
        // Server-controlled and on by default.
        return mShouldUpdateLastAccessTime.getValue();
    }

    public boolean shouldUseAuxCacheTTL() {
        // OR of the base flag and the override, so the override can only turn aux TTL on, never
        // off. The base defaults to true, so aux TTL is on unless the server sets the base to
        // false and the override stays false.
        return mShouldEnableAuxCacheKeyTTL.getValue() || mShouldEnableAuxCacheKeyTTLOverride.getValue();
    }

    /**
     * @return whether to use the cache directory file size
     */
    public boolean shouldUseCacheDirectoryFileSize() {
        // On by default.
        return mUseCacheDirectoryFileSize.getValue();
    }

    /**
     * Server-controlled and on by default.
     */
    public boolean shouldUseCorrelationIdInQuery() {
        return mShouldUseCorrelationIdInQuery.getValue();
    }
    
    // Syncs the internal clear-cache version with the server config version
    public void updateClearCacheInternalConfigVersion() {
        // Run this after a clear triggered by shouldClearCacheOnStartup. Until then the versions
        // differ and every startup clears again.
        mClearCacheInternalConfigVersion.updateValue(mClearCacheServerConfigVersion.getValue());
    }
}
