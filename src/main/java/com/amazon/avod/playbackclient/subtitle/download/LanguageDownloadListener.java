/*
 * Declares one callback that receives a subtitle, its download time and its file.
 */
package com.amazon.avod.playbackclient.subtitle.download;

import com.amazon.avod.core.Subtitle;

import java.io.File;

import javax.annotation.Nonnull;

/**
 * Listener for subtitle download notifications.
 */
public interface LanguageDownloadListener {
    /**
     * Only the file is annotated non-null.
     */
    void onLanguageDownload(final Subtitle subtitle, final long downloadTime, @Nonnull final File file);
}
