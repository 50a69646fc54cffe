package com.amazon.avod.media.downloadservice.internal;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import android.os.SystemProperties;

import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.playbackclient.config.PlaybackConfig;

import java.util.concurrent.TimeUnit;

/**
 * {@link MediaConfigBase} subclass encapsulating configuration settings related to
 * {@link DownloadService}.
 *
 */
public class DownloadServiceConfig extends MediaConfigBase {
    //Http constants
    public static final String HTTP_RESPONSE_CACHE_NAME = "DownloadServiceHttpResponseCache";
    public static final String DEFAULT_USER_AGENT = "AivAndroidPlayer/1.0 (AndroidDevice)";

    /**
     * The key is looked up in Android system properties, not in the config store.
     */
    private static final String SOCKET_TAG_KNOBS_KEY = "aiv_socket_tag_enabled";

    /**
     * This is the single shared instance. The constructor is private, so every reader sees the
     * same config values.
     */
    public static final DownloadServiceConfig INSTANCE = new DownloadServiceConfig();
    
    // Controls the amount of time, in milliseconds, the connection manager should wait for a
    // socket to become free from the connection pool before canceling the request
    private final ConfigurationValue<Integer> mHttpConnectionTimeoutMilliseconds = newIntConfigValue(
            "playback_cdnHttpConnectionTimeoutMilliseconds", 8000);
    // Socket timeout: the longest period of inactivity between two consecutive data packets.
    private final ConfigurationValue<Integer> mHttpSocketTimeoutMilliseconds = newIntConfigValue(
            "playback_cdnHttpSocketTimeoutMilliseconds", 8000);
    private final ConfigurationValue<String> mHttpUserAgent 
        = newStringConfigValue("playback_cdnHttpUserAgent", DEFAULT_USER_AGENT);
    private final ConfigurationValue<String> mPingUrl = newStringConfigValue("playback_pingUrl_2",
            "https://ping.example/stub.html");
    private final ConfigurationValue<Integer> mMaxConcurrentDownloads = newIntConfigValue(
            "playback_scheduledDownloadServiceMaxConcurrentDownloads", 2);
    private final ConfigurationValue<Integer> mDownloadServiceThreadPoolSize = newIntConfigValue(
            "playback_scheduledDownloadServiceNumberOfThreads", 12);
    
    private final TimeConfigurationValue mDownloadServiceThreadPoolCoreThreadKeepAliveTime = newTimeConfigurationValue(
            "playback_scheduledDownloadServiceThreadPoolCoreThreadKeepAliveTimeSeconds", 
            TimeSpan.fromSeconds(30), TimeUnit.SECONDS);
    /**
     * The key says millis and the value is read in milliseconds, so the 250 default is a quarter
     * second.
     */
    private final TimeConfigurationValue getDownloadServiceTimeoutSweepCadence = newTimeConfigurationValue(
            "playback_scheduledDownloadServiceTimeoutSweepCadenceMillis",
            TimeSpan.fromMilliseconds(250), TimeUnit.MILLISECONDS);
    private final ConfigurationValue<Boolean> mAllowImmediateDownloads = newBooleanConfigValue(
            "playback_downloadServiceAllowImmediateDownloads", false);
    private final ConfigurationValue<Boolean> mAdjustMaxConcurrentDownloadCount = newBooleanConfigValue(
            "playback_adjustMaxConcurrentDownloadCount", false);
    private final ConfigurationValue<Boolean> mFailOnContentLengthMismatch = newBooleanConfigValue(
            "playback_downloadServiceFailOnContentLengthMismatch", true);
    private final ConfigurationValue<Integer> mBandwidthAverageCount = newIntConfigValue(
            "playback_downloadServiceBandwidthAverageCount", 6);
    private final TimeConfigurationValue mPrimaryBufferBeforeSecondaryDownloads = newTimeConfigurationValue(
            "playback_downloadServicePrimaryBufferBeforeSecondaryDownloadsSeconds", TimeSpan.fromSeconds(20),
            TimeUnit.SECONDS);
    private final ConfigurationValue<Float> mLivePrimaryBufferFillRatioBeforeSecondaryDownloads = newFloatConfigValue(
            "playback_livePrimaryBufferFillRatioBeforeSecondaryDownloads", 0.8f);
    private final ConfigurationValue<Float> mBackgroundThrottleFactor = newFloatConfigValue(
            "playback_downloadServiceBackgroundThrottleFactor", 1.0f);
    private final TimeConfigurationValue mMaxBackgroundThrottleDelay
        = newTimeConfigurationValue("playback_MaxDownloadServiceBackgroundThrottleDelay",
            TimeSpan.fromSeconds(4), TimeUnit.SECONDS);
    private final ConfigurationValue<Boolean> mPingServerAfterDownloadFailure = newBooleanConfigValue(
            "playback_pingServerAfterDownloadFailure", false);
    private final TimeConfigurationValue mBandwidthLogTimeIntervalSeconds = newTimeConfigurationValue(
            "playback_BandwidthLogTimeIntervalSeconds", TimeSpan.fromSeconds(60), TimeUnit.SECONDS);
    private final ConfigurationValue<Boolean> mIsSocketTaggingEnabled = newBooleanConfigValue(
            "playback_enableSocketTagging", false);
    private final ConfigurationValue<Boolean> mShouldUseThrottledMeteringInputStream = newBooleanConfigValue(
            "playback_shouldUseThrottledMeteringInputStream", true);
    private final TimeConfigurationValue mThrottledMeteringInputStreamTimeThreshold = newTimeConfigurationValue(
            "playback_throttledMeteringInputStreamTimeThresholdMillis", TimeSpan.fromMilliseconds(500),
            TimeUnit.MILLISECONDS);
    /**
     * This knob is read as a SERVER config type, unlike most of the values here.
     */
    private final ConfigurationValue<Boolean> mMTADownloadEnabled = newBooleanConfigValue(
            "mta_download_enabled", true, ConfigType.SERVER);

    // Rollback knob to disable appending of DTID query parameter to Manifest and Fragment requests.
    private final ConfigurationValue<Boolean> mEnableDTIDInQueryParameters = newBooleanConfigValue(
            "playback_enableDTIDInQueryForManifestAndFragment", true);

    /**
     * The default is 30 minutes, which is 1,800,000 ms.
     */
    private final ConfigurationValue<Long> mOfflineLicenseValidatorTTLMillis = newLongConfigValue(
            "downloads_offline_license_validator_ttl_ms", TimeUnit.MINUTES.toMillis(30), ConfigType.SERVER);
    
    private final ConfigurationValue<Boolean> mShouldRequestGzipCompression = newBooleanConfigValue(
            "playback_shouldRequestGzipCompression", true);

    // Knob to control whether a shared HTTP Response Cache is used for all download requests.
    private final ConfigurationValue<Boolean> mIsHttpResponseCacheEnabled = newBooleanConfigValue(
    		"playback_isHttpResponseCacheEnabled", true);

    // This is the max age that gets added to HTTP Headers for the cached response.
    private final TimeConfigurationValue mHttpResponseCacheMaxAge =
    		newTimeConfigurationValue("playback_httpResponseCacheMaxAgeMinutes",
    				TimeSpan.fromMinutes(60), TimeUnit.MINUTES);

    // Size of the HTTP Response Cache used for sharing resources.
    private final ConfigurationValue<Integer> mHttpResponseCacheSizeMB = newIntConfigValue(
    		"playback_httpResponseCacheSizeMB", 50);
    
    private final ConfigurationValue<Boolean> mAreRequestTimeoutsStrictlyEnforced = newBooleanConfigValue(
            "playback_areRequestTimeoutsStrictlyEnforced", true);
    
    private final ConfigurationValue<Boolean> mIsOkHttpForDownloadServiceEnabled = newBooleanConfigValue(
            "playback_isOkHttpForDownloadServiceEnabled", false);
    private final ConfigurationValue<Boolean> mIsOkHttpForDownloadServiceWeblabEnabled = newBooleanConfigValue(
            "playback_isOkHttpForDownloadServiceWeblabEnabled", true);
    
    private final ConfigurationValue<Boolean> mIsImprovedPrioritizingDownloadServiceEnabled = newBooleanConfigValue(
            "playback_isImprovedPrioritizingDownloadServiceEnabled", false);
    private final ConfigurationValue<Boolean> mIsImprovedPrioritizingDownloadServiceWeblabEnabled = newBooleanConfigValue(
            "playback_isImprovedPrioritizingDownloadServiceWeblabEnabled", false);
    private final ConfigurationValue<Integer> mDownloadServiceSecondaryThreadPoolSize = newIntConfigValue(
            "playback_scheduledDownloadServiceNumberOfSecondaryThreads", 1);
    
    /*
     * private constructor
     */
    private DownloadServiceConfig() {
    }

    /**
     * Determines an appropriate adjustment factor for the pool size and number of concurrent
     * downloads.
     */
    private int getAdjustmentFactor() {
        // Both pool sizes and the concurrent download limit scale together through this factor, so
        // primary and secondary thread counts stay proportional when it doubles.
        if (mAdjustMaxConcurrentDownloadCount.getValue() && (PlaybackConfig.getInstance().isEmbeddedPlaybackEnabled()
                || PlaybackConfig.getInstance().isLiveCacheEnabled())) {
            return 2;
        } else {
            return 1;
        }
    }
    
    /**
     * Whether to allow immediate startup downloads even if highest tier downloads are taking 
     * place.
     */
    public boolean allowImmediateDownloads() {
        return mAllowImmediateDownloads.getValue();
    }

    /**
     * @return whether request timeouts should be strictly enforced.
     */
    public boolean areRequestTimeoutsStrictlyEnforced() {
        return mAreRequestTimeoutsStrictlyEnforced.getValue();
    }

    /**
     * @return boolean indicating whether or not digital locker requests should fail or pass if the actual amount of 
     * data doesn't match the file length provided in the request headers.
     */
    public boolean failOnContentLengthMismatch() {
    	return mFailOnContentLengthMismatch.getValue();
    }

    /**
     * Get the ratio against the background throttle delay to apply to background
     * downloads when in the background.
     */
    public float getBackgroundThrottleFactor() {
        return mBackgroundThrottleFactor.getValue();
    }
    
    /**
     * Get the number of bandwidth samples to average in the bandwidth calculation.
     */
    public int getBandwidthAverageCount() {
        return mBandwidthAverageCount.getValue();
    }

    /**
     * Get the time interval between logging bandwidth statistics (in seconds).
     */
    public TimeSpan getBandwidthLogTimeIntervalSeconds() {
        return mBandwidthLogTimeIntervalSeconds.getValue();
    }
    
    /**
     * Get the maximum number of downloads to process concurrently in the 
     * {@link DownloadService}.
     */
    public int getDownloadServiceMaxConcurrentDownloads() {
        // With the default of 2 this is 4 when adjustment applies and 2 otherwise.
        return mMaxConcurrentDownloads.getValue() * getAdjustmentFactor();
    }

    /**
     * Get the copy of the amount of time that the thread pool waits before terminating the core
     * thread.
     */
    public TimeSpan getDownloadServiceThreadPoolCoreThreadKeepAliveTime() {
        return mDownloadServiceThreadPoolCoreThreadKeepAliveTime.getValue();
    }
    
    /**
     * Get the number of threads to use in the {@link DownloadService} thread pool.
     */
    public int getDownloadServiceThreadPoolSize() {
        // With the default of 12 this is 24 when adjustment applies and 12 otherwise.
        return mDownloadServiceThreadPoolSize.getValue() * getAdjustmentFactor();
    }

    /**
     * Get the copy of the time interval between two consecutive requests' checks for timeouts.
     */
    public TimeSpan getDownloadServiceTimeoutSweepCadence() {
        return getDownloadServiceTimeoutSweepCadence.getValue();
    }
    
    /**
     * Get the copy of the amount of time, in milliseconds, the connection manager should wait for 
     * a socket to become free from the connection pool before canceling the request
     */
    public int getHttpConnectionTimeoutMilliseconds() {
        return mHttpConnectionTimeoutMilliseconds.getValue();
    }

    /**
     * @return The max age added to the cached response.
     */
    public TimeSpan getHttpResponseCacheMaxAge() {
    	return mHttpResponseCacheMaxAge.getValue();
    }

    /**
     * @return The size of the http response cache used to share resources, in MB.
     */
    public int getHttpResponseCacheSizeMB() {
    	return mHttpResponseCacheSizeMB.getValue();
    }

    /**
     * @return The timeout of waiting for data, The longest period
     * of inactivity between two consecutive data packets
     */
    public int getHttpSocketTimeoutMilliseconds() {
        return mHttpSocketTimeoutMilliseconds.getValue();
    }

    /**
     * Get the user agent string used for CDN requests.
     * @return String containing the user agent string
     */
    public String getHttpUserAgent() {
        return mHttpUserAgent.getValue();
    }
    
    /**
     * Get the fill ratio of the primary content buffer that must be reached before secondary downloads will be enabled for livestreams.
     */
    public float getLivePrimaryBufferFillRatioBeforeSecondaryDownloads() {
        return mLivePrimaryBufferFillRatioBeforeSecondaryDownloads.getValue();
    }
    
    /**
     * Get the maximum delay to allow the throttle mechanism to reach.
     */
    public TimeSpan getMaxBackgroundThrottleDelay() {
        return mMaxBackgroundThrottleDelay.getValue();
    }

    /**
     * Get the amount of time in milliseconds that an offline license validator is valid. (Default: 30 min)
     */
    public long getOfflineLicenseValidatorTTLMillis() {
    	return mOfflineLicenseValidatorTTLMillis.getValue();
    }

    /**
     * Get the URL to ping after a download failure.
     */
    public String getPingUrl() {
        return mPingUrl.getValue();
    }
    
    /**
     * Get the amount of data, in time, that the {@link PlaybackManager} will need to download before
     * {@link DownloadService} will download secondary tier content.
     */
    public TimeSpan getPrimaryBufferBeforeSecondaryDownloads() {
        return mPrimaryBufferBeforeSecondaryDownloads.getValue();
    }
    
    /**
     * Get the number of primary threads to use in the {@link DownloadService} thread pool.
     */
    public int getPrimaryDownloadServiceThreadPoolSize() {
        // The primary count is what is left after the secondary threads. It equals the full pool
        // whenever improved prioritizing is off, and it goes to zero or below if the secondary
        // size setting is at least the total pool size.
        return getDownloadServiceThreadPoolSize() - getSecondaryDownloadServiceThreadPoolSize();
    }
    
    /**
     * Get the number of secondary threads to use in the {@link DownloadService} thread pool.
     */
    public int getSecondaryDownloadServiceThreadPoolSize() {
        if (!isImprovedPrioritizingDownloadServiceEnabled()) {
            return 0;
        }
        
        // With defaults of 12 threads and 1 secondary thread at factor 2, this gives 2 secondary
        // threads and leaves 24 - 2 = 22 primary ones.
        return mDownloadServiceSecondaryThreadPoolSize.getValue() * getAdjustmentFactor();
    }
    
    /**
     * Get the time interval of the ThrottledMeteringInputStream.
     */
    public TimeSpan getThrottledMeteringInputStreamTimeThreshold() {
        return mThrottledMeteringInputStreamTimeThreshold.getValue();
    }

    /**
     * Check if HTTP Response Cache is enabled (used for caching repeated requests to the same 
     * resource).
     */
    public boolean isHttpResponseCacheEnabled() {
    	return mIsHttpResponseCacheEnabled.getValue();
    }

    /**
     * @return true if improved prioritizing download service is enabled
     */
    public boolean isImprovedPrioritizingDownloadServiceEnabled() {
        // When the weblab knob is on, the weblab alone decides and the plain knob below is
        // ignored. A missing weblab counts as disabled, and every treatment other than C counts as
        // enabled.
        if (mIsImprovedPrioritizingDownloadServiceWeblabEnabled.getValue()) {
            final MobileWeblab weblab = PlaybackWeblabs.getPlaybackWeblabs().get("AIVPLAYERS_IMPROVED_PRIORITIZING_DOWNLOAD_SERVICE_818190");
            return (weblab != null && weblab.getCurrentTreatment() != WeblabTreatment.C);
        }
        
        return mIsImprovedPrioritizingDownloadServiceEnabled.getValue();
    }

    /**
     * Whether downloading of titles over Multi-Tenant API is enabled.
     */
    public boolean isMTADownloadEnabled() {
        return mMTADownloadEnabled.getValue();
    }
    
    /**
     * @return true if okHttp is enabled in the download service
     */
    public boolean isOkHttpForDownloadServiceEnabled() {
        // The same rule holds here: with the weblab knob on, only the weblab treatment matters, a
        // null weblab gives false, and any treatment other than C gives true.
        if (mIsOkHttpForDownloadServiceWeblabEnabled.getValue()) {
            final MobileWeblab weblab = PlaybackWeblabs.getPlaybackWeblabs().get("AIVPLAYERS_OK_HTTP_FOR_DOWNLOAD_SERVICE_320669");
            return (weblab != null && weblab.getCurrentTreatment() != WeblabTreatment.C);
        }
        
        return mIsOkHttpForDownloadServiceEnabled.getValue();
    }

    /**
     * Get the copy of whether socket tagging is enabled.
     *
     * Either System Properties or the Player Configuration file determines whether Socket Tagging is enabled.
     * Use Adb with the following command to enable: setprop aiv_socket_tag_enabled true
     */
    public boolean isSocketTaggingEnabled() {
        // The system property can only turn tagging on. When the property is unset it parses as
        // false, and the config knob still decides.
        return Boolean.parseBoolean(SystemProperties.get(SOCKET_TAG_KNOBS_KEY, Boolean.toString(false)))
                || mIsSocketTaggingEnabled.getValue();
    }

    /**
     * Check if device Transport ID should be appended as a query parameter to Manifest and Fragment requests.
     */
    public boolean shouldAddDTIDForManifestAndFragment() {
        return mEnableDTIDInQueryParameters.getValue();
    }

    /**
     * Copy of the value determining whether to ping the server after an exception occurs during a download request.
     */
    public boolean shouldPingServerAfterDownloadFailure() {
        return mPingServerAfterDownloadFailure.getValue();
    }

    /**
     * @return true if Gzip compression should be requested from server.
     */
    public boolean shouldRequestGzipCompression() {
    	return mShouldRequestGzipCompression.getValue();
    }
    
    /**
     * Get whether to use ThrottledMeteringInputStream in place of MeteringInputStream.
     */
    public boolean shouldUseThrottledMeteringInputStream() {
        return mShouldUseThrottledMeteringInputStream.getValue();
    }
}
