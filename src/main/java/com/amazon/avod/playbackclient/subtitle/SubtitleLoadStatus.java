package com.amazon.avod.playbackclient.subtitle;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playbackclient.subtitle.download.SubtitlePluginLoadStatus;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleCollection;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Represents the status of a subtitle selection at any given time.
 */
public class SubtitleLoadStatus {

    /**
     * Never null. The subtitle collection is the only field that may be null.
     */
    private final SubtitlePluginLoadStatus mSubtitlePluginLoadStatus;

    /** Tells us how long it took to download the subtitle */
    private final TimeSpan mDownloadTime;

    /** The language code for this subtitle */
    private final String mLanguageCode;

    /** Tells us how long it took to parse the subtitle */
    private final long mParseTime ;

    /** The subtitle collection */
    private final SubtitleCollection mSubtitleCollection;

    /**
     * Construct the status
     *
     * @param subtitlePluginLoadStatus the subtitle plugin status
     * @param subtitleCollection the subtitle collection
     * @param downloadTime the subtitle download time
     * @param parseTime the subtitle parse time
     * @param languageCode the subtitle language
     */
    public SubtitleLoadStatus(@Nonnull SubtitlePluginLoadStatus subtitlePluginLoadStatus,
            SubtitleCollection subtitleCollection, @Nonnull TimeSpan downloadTime, long parseTime, @Nonnull String languageCode) {
        Preconditions.checkNotNull(subtitlePluginLoadStatus, "Plugin load status cannot be null");
        mSubtitlePluginLoadStatus = subtitlePluginLoadStatus;
        Preconditions.checkNotNull(downloadTime, "Subtitle download time cannot be null");
        mDownloadTime = downloadTime;
        mParseTime = parseTime;
        Preconditions.checkNotNull(languageCode, "Subtitle language cannot be null");
        mLanguageCode = languageCode;
        // Not null-checked, so the collection may be null.
        mSubtitleCollection = subtitleCollection;
    }

    /**
     * Gets the subtitle download time.
     *
     * @return the TimeSpan object that contains the download time of the subtitle
     */
    @Nonnull
    public TimeSpan getDownloadTime() {
        return mDownloadTime;
    }

    /**
     * Gets the subtitle language code.
     *
     * @return the subtitle language code
     */
    @Nonnull
    public String getLanguageCode() {
        return mLanguageCode;
    }

    /**
     * Gets the parse time for the subtitle language.
     *
     * @return the parse time
     */
    public long getParseTime() {
        return mParseTime;
    }

    /**
     * Gets the cues for the subtitle language.
     *
     * @return A collection of subtitles with timings for the specified language
     */
    public SubtitleCollection getSubtitleCollection() {
        return mSubtitleCollection;
    }

    /**
     * Gets the loading status of the subtitle plugin.
     *
     * @return the plugin loading status
     */
    @Nonnull
    public SubtitlePluginLoadStatus getSubtitlePluginLoadingStatus() {
        return mSubtitlePluginLoadStatus;
    }
}
