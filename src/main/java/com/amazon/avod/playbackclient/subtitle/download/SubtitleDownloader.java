package com.amazon.avod.playbackclient.subtitle.download;

import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nonnull;

/**
 * Gets a title's subtitles to the player: from files the subtitle plugin downloads, or from the stream.
 * The subtitle feature initializes it, starts the download, tells it which languages are available and
 * destroys it when playback ends.
 */
public interface SubtitleDownloader {
    /**
     * Registers the downloader's listeners; call before {@link #startDownload()}.
     */
    void initialize();

    /**
     * Begins getting the subtitles. The listeners registered by initialize() must already be in
     * place, or early results have nowhere to go.
     */
    void startDownload();

    /**
     * Tells the downloader the subtitle languages the title has.
     */
    void updateAvailableLanguages(@Nonnull ImmutableSet<SubtitleLanguage> languages);

    /**
     * Marks the end of the download.
     */
    void downloadFinished();

    /**
     * Stops all work and drops the listeners.
     */
    void destroy();
}
