/*
 * Declares each single-file download setting as a MediaConfigBase config value with a key and a
 * default, and exposes them all through one shared instance. Every getter calls getValue() on each
 * use, so this class caches nothing and returns whatever the config value yields at that moment.
 */
package com.amazon.avod.content.backgrounddownload;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;

import java.util.concurrent.TimeUnit;

/**
 * Settings of single-file (background) downloads: request concurrency per track type, chunk and check-point
 * sizes, request timeout, retries, the space kept free, and file naming.
 */
public class SingleFileDownloadConfig extends MediaConfigBase {
    /**
     * The single instance, built when the class loads; the protected constructor still lets
     * subclasses be created.
     */
    private static final SingleFileDownloadConfig INSTANCE = new SingleFileDownloadConfig();

    /**
     * Default of three retries for a failing download.
     */
    private final ConfigurationValue<Integer> mMaxDownloadRetries = newIntConfigValue("singleFileDownload_maxDownloadRetries", 3);
    private final ConfigurationValue<Boolean> mFasterSdCardDownload = newBooleanConfigValue("singleFileDownload_fasterSdCardDownload", false);
    /**
     * By default one audio request and two video requests run at a time.
     */
    private final ConfigurationValue<Integer> mAudioConcurrentRequests = newIntConfigValue("singleFileDownload_audioConcurrentRequests", 1);
    private final ConfigurationValue<Integer> mVideoConcurrentRequests = newIntConfigValue("singleFileDownload_videoConcurrentRequests", 2);
    /**
     * With the defaults, a chunk is 2 * 1024 * 1024 = 2,097,152 bytes and a check point is 10 *
     * 1024 * 1024 = 10,485,760 bytes, which is five default-sized chunks per check point.
     */
    private final ConfigurationValue<Long> mMaxChunkSizeBytes = newLongConfigValue("singleFileDownload_maxChunkSizeBytes", 2L * 1024 * 1024);
    private final ConfigurationValue<Long> mCheckPointStepBytes = newLongConfigValue("singleFileDownload_checkPointStepBytes", 10L * 1024 * 1024);
    /**
     * The key is read in seconds, defaults to 30 seconds and is returned as a TimeSpan.
     */
    private final TimeConfigurationValue mDownloadRequestTimeout =
            newTimeConfigurationValue("singleFileDownload_downloadRequestTimeoutSeconds", TimeSpan.fromSeconds(30), TimeUnit.SECONDS);
    private final ConfigurationValue<Boolean> mShouldAppendFourCCToFileName =
            newBooleanConfigValue("singleFileDownload_shouldAppendFourCCToFileName", true);
    /**
     * The free space to keep is in megabytes, default 100, unlike the chunk and check-point
     * settings, which are in bytes.
     */
    private final ConfigurationValue<Integer> mReservedSizeMegaBytes = newIntConfigValue("singleFileDownload_reservedSizeMegaBytes", 100);

    public static SingleFileDownloadConfig getInstance() {
        return INSTANCE;
    }

    protected SingleFileDownloadConfig() {
    }

    public int getMaxDownloadRetries() {
        return mMaxDownloadRetries.getValue();
    }

    public boolean getFasterSdCardDownload() {
        return mFasterSdCardDownload.getValue();
    }

    public int getAudioConcurrentRequests() {
        return mAudioConcurrentRequests.getValue();
    }

    public int getVideoConcurrentRequests() {
        return mVideoConcurrentRequests.getValue();
    }

    public long getMaxChunkSizeBytes() {
        return mMaxChunkSizeBytes.getValue();
    }

    public long getCheckPointStepBytes() {
        return mCheckPointStepBytes.getValue();
    }

    public TimeSpan getDownloadRequestTimeout() {
        return mDownloadRequestTimeout.getValue();
    }

    public boolean getShouldAppendFourCCToFileName() {
        return mShouldAppendFourCCToFileName.getValue();
    }

    public int getReservedSizeMegaBytes() {
        return mReservedSizeMegaBytes.getValue();
    }
}
