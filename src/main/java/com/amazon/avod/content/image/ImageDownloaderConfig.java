package com.amazon.avod.content.image;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import android.content.Context;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.playbackclient.displaymode.ScreenSizeUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Config class for image downloader
 */
public class ImageDownloaderConfig extends MediaConfigBase {
    // Timeout value on each segment downloads
    private final TimeConfigurationValue mImageDownloadTimeout;

    // Delay before retrying a failed download
    private final TimeConfigurationValue mImageDownloadRetryDelay;

    //Number of times to retry download failed segments when going forwards/backwards
    private final ConfigurationValue<Integer> mForwardImageDownloadMaxRetryCount;

    //Number of times to retry download failed segments when going forwards/backwards
    private final ConfigurationValue<Integer> mBackwardImageDownloadMaxRetryCount;

    //Should config image downloader take multi period into account
    private final ConfigurationValue<Boolean> mImageDownloadMultiPeriodSupported;

    //List of image download granularities in seconds, sorted by greatest to smallest
    private final ConfigurationValue<List<String>> mSortedImageDownloadGranularitiesInSeconds;

    // Maximum size of image cache
    private final ConfigurationValue<Float> mMaxImageCacheSizeMB;

    // Minimum content duration to enable multipass downloader
    private final TimeConfigurationValue mMinDurationForMultipass;

    /**
     * Read through getImageDownloadStrategy, which can swap MULTIPASS for SERIAL on short content.
     */
    private final ConfigurationValue<ImageDownloadStrategy> mImageDownloadStrategy;

    // The horizontal resolution to use when downloading trickplay images for compact devices
    private final ConfigurationValue<Integer> mCompactDeviceHorizontalImageResolution;

    //The horizontal resolution to use when downloading trickplay images for regular devices
    private final ConfigurationValue<Integer> mRegularDeviceHorizontalImageResolution;

    // The minimum percentage of trickplay images needed before thumbnails are shown
    private final ConfigurationValue<Float> mMinPercentageRequiredToShowThumbnails;

    // The minimum interval between image download ticks
    private final TimeConfigurationValue mImageDownloadTickInterval;

    // Duration threshold for the current tier before the next downloader starts
    private final TimeConfigurationValue mDurationThresholdForCurrentTierMultipass;

    // Whether duplicate images should be downloaded for ads
    private final ConfigurationValue<Boolean> mShouldDownloadDuplicateImagesForAd;
    // Marker identifying ad image URLs
    private final ConfigurationValue<String> mAdUrlMarker;

    //Should report Live trickplay acquisition PMET.
    private final ConfigurationValue<Boolean> mReportLiveTrickplayAcquisition;



    /**
     * The single instance is built lazily the first time SingletonHolder is loaded, which is
     * thread-safe through JVM class initialization.
     */
    @Nonnull
    public static ImageDownloaderConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The method name says "Maker" but it returns the ad URL marker value, and callers depend on
     * this spelling.
     */
    public String getAdUrlMaker() {
        return mAdUrlMarker.getValue();
    }

    /**
     * Gets number of times that image downloader should retry failed image download while going backwards for a specific video.
     */
    public int getBackwardImageDownloadMaxRetryCount() {
        return mBackwardImageDownloadMaxRetryCount.getValue();
    }

    /**
     * The duration threshold for current downloader before next downloader is initiated
     */
    public TimeSpan getDurationThresholdForCurrentTierMultipass() {
        return mDurationThresholdForCurrentTierMultipass.getValue();
    }

    /**
     * Gets number of times that image downloader should retry failed segment download while going forwards for a specific video.
     */
    public int getForwardImageDownloadMaxRetryCount() {
        return mForwardImageDownloadMaxRetryCount.getValue();
    }

    /**
     * Gets delay before retrying a failed download of an image segment
     */
    @Nonnull
    public TimeSpan getImageDownloadRetryDelay() {
        return mImageDownloadRetryDelay.getValue();
    }

    @Nonnull
    public ImageDownloadStrategy getImageDownloadStrategy(long playbackDurationNanos) {
        // Multipass is allowed only when the content is strictly longer than the minimum duration;
        // with the 10 minute default, a window of exactly 10 minutes still counts as too short.
        final boolean playbackDurationLtThreshold = mMinDurationForMultipass.getValue().getTotalNanoSeconds() < playbackDurationNanos;
        final ImageDownloadStrategy config = mImageDownloadStrategy.getValue();

        // Any strategy other than MULTIPASS is returned unchanged whatever the duration, so only
        // MULTIPASS can fall back to SERIAL here.
        if (config.equals(ImageDownloadStrategy.MULTIPASS) && !playbackDurationLtThreshold) {
            PlayerDLog.logf("Falling back to serial because content duration is too short for multipass");
            return ImageDownloadStrategy.SERIAL;
        }
        return config;
    }

    /**
     * Gets the minimum interval between image download ticks.
     */
    @Nonnull
    public TimeSpan getImageDownloadTickInterval() {
        return mImageDownloadTickInterval.getValue();
    }

    /**
     * Gets timeout value on each image downloads
     */
    @Nonnull
    public TimeSpan getImageDownloadTimeout() {
        return mImageDownloadTimeout.getValue();
    }

    /**
     * Gets image horizontal resolution
     * @param context needed in order to determine if image resolution should be for a compact device
     */
    public int getImageHorizontalResolution(@Nonnull final Context context) {
        // Fails fast on a null context before the screen-size lookup uses it.
        Preconditions.checkNotNull(context, "context");
        if (ScreenSizeUtils.isCompactDevice(context)) {
            return mCompactDeviceHorizontalImageResolution.getValue();
        } else {
            return mRegularDeviceHorizontalImageResolution.getValue();
        }
    }

    /**
     * Gets the maximum image cache size in MB.
     */
    public float getMaxImageCacheSizeMB() {
        return mMaxImageCacheSizeMB.getValue();
    }

    /**
     * Gets the minimum percentage of trickplay images that needs to be downloaded for a specific
     * title before thumbnails can be shown
     */
    public float getMinPercentageRequiredToShowThumbnails() {
        return mMinPercentageRequiredToShowThumbnails.getValue();
    }

    public boolean getReportLiveTrickplayAcquisition() {
        return mReportLiveTrickplayAcquisition.getValue();
    }

    /**
     * Gets list of image download granularities in seconds, sorted from greatest to smallest.
     */
    public List<Integer> getSortedImageDownloadGranularitiesInSeconds() {
        final List<Integer> granularities = new ArrayList<>();
        // Entries are parsed in the configured order and never re-sorted, so keeping them greatest
        // to smallest relies on the config value itself.
        for (String granularity : mSortedImageDownloadGranularitiesInSeconds.getValue()) {
            try {
                granularities.add(Integer.parseInt(granularity));
            } catch (NumberFormatException ex) {
                PlayerDLog.warnf("Unable to parse image download granularity: %s, error: %s", granularity, ex);
            }
        }
        return granularities;
    }

    public boolean isMultiPeriodSupported() {
        return mImageDownloadMultiPeriodSupported.getValue();
    }

    public boolean shouldDownloadDuplicateImagesForAd() {
        return mShouldDownloadDuplicateImagesForAd.getValue();
    }

    private ImageDownloaderConfig() {
        // Time values are read in the unit passed here; a server value of 5 for this key means 5
        // seconds.
        mImageDownloadTimeout = newTimeConfigurationValue("playback_imageDownloadTimeoutSeconds", TimeSpan.fromSeconds(5.0), TimeUnit.SECONDS);
        mImageDownloadRetryDelay = newTimeConfigurationValue("playback_imageDownloadRetryDelaySeconds", TimeSpan.fromSeconds(1.0), TimeUnit.SECONDS);
        mForwardImageDownloadMaxRetryCount = newIntConfigValue("playback_imageDownloadMaxRetryCount_forwardPass", 2);
        mBackwardImageDownloadMaxRetryCount = newIntConfigValue("playback_imageDownloadMaxRetryCount_backwardPass", 1);
        mImageDownloadMultiPeriodSupported = newBooleanConfigValue("playback_imageDownloadMultiPeriodSupported", false);
        mSortedImageDownloadGranularitiesInSeconds = newSemicolonDelimitedStringListConfigurationValue("playback_sortedImageDownloadGranularitiesInSeconds", new String[]{"80", "40", "20", "10"});
        mMaxImageCacheSizeMB = newFloatConfigValue("playback_imageDownloadMaxCacheSizeMB", 50.0f);
        // The default is 10 minutes, but the server value for this key is read in seconds, so 600
        // gives the same threshold.
        mMinDurationForMultipass = newTimeConfigurationValue("playback_imageDownloadMinDurationMultipassSeconds", TimeSpan.fromMinutes(10L), TimeUnit.SECONDS);
        // The strategy can be overridden by server config, and a value outside the enum leaves the
        // factory with no downloader.
        mImageDownloadStrategy = newEnumConfigValue("playback_dynamicImageDownloadStrategy", ImageDownloadStrategy.MULTIPASS,
                ImageDownloadStrategy.class, ConfigType.SERVER);
        mCompactDeviceHorizontalImageResolution = newIntConfigValue("playback_compactDeviceTrickplayHorizonalResolution", 240);
        mRegularDeviceHorizontalImageResolution = newIntConfigValue("playback_regularDeviceTrickplayHorizonalResolution", 320);
        // This is a fraction rather than a whole-number percent: .90f means 90% of the images.
        mMinPercentageRequiredToShowThumbnails = newFloatConfigValue("playback_minPercentageRequiredToShowThumbnails", .90f);
        // A zero default means downloads are not paced by ticks unless config sets an interval in
        // milliseconds.
        mImageDownloadTickInterval = newTimeConfigurationValue("playback_imageDownloadTickIntervalMillis", TimeSpan.fromMilliseconds(0L), TimeUnit.MILLISECONDS);
        mDurationThresholdForCurrentTierMultipass = newTimeConfigurationValue("playback_durationThresholdForCurrentTierMultipassSeconds",
                TimeSpan.fromMinutes(1L), TimeUnit.SECONDS);
        mShouldDownloadDuplicateImagesForAd = newBooleanConfigValue("playback_shouldDownloadDuplicateImagesForAd",
                true);
        // The marker is a plain string that ad image URLs are matched against; changing it changes
        // which images count as ads.
        mAdUrlMarker = newStringConfigValue("playback_adUrlMarker", "dayone");
        mReportLiveTrickplayAcquisition = newBooleanConfigValue("playback_reportLiveTrickplayAcquisition", true);
    }

    /**
     * The holder idiom delays building the config until getInstance is first called, so config
     * values are registered at that point and not when the class loads.
     */
    public static final class SingletonHolder {
        public static final ImageDownloaderConfig INSTANCE = new ImageDownloaderConfig();

        private SingletonHolder() {}
    }
}
