/*
 * Picks and builds the subtitle downloader for a playback. When SubtitlesLanguageHelper reports
 * that the given PlaybackExperienceController supports streaming subtitles, it builds a
 * SubtitleStreamingDownloader from the controller, both listeners and the context's languages.
 * Otherwise it builds a SubtitleFileDownloader from the two listeners and the
 * SubtitleContentPlugin. The class offers only this static method.
 */
package com.amazon.video.sdk.avod.playbackclient.subtitle.download;

import androidx.annotation.NonNull;

import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playbackclient.listeners.SubtitleLoadListener;
import com.amazon.avod.playbackclient.subtitle.download.LanguageSupportedListener;
import com.amazon.avod.playbackclient.subtitle.download.SubtitleDownloader;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.video.sdk.avod.playbackclient.utils.SubtitlesLanguageHelper;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

/**
 * Factory class for creating a subtitle downloader
 */
public class SubtitleDownloaderFactory
{
    /**
     * The private constructor keeps the class from being instantiated; call createDownloader
     * directly.
     */
    private SubtitleDownloaderFactory()
    {
    }

    /**
     * Creates a downloader.
     *
     * @param playbackExperienceController The {@link PlaybackExperienceController}.
     * @param languageSupportedListener The {@link com.amazon.avod.playbackclient.subtitle.download.LanguageSupportedListener}.
     * @param subtitleLoadListener The {@link com.amazon.avod.playbackclient.listeners.SubtitleLoadListener}.
     * @param subtitleLanguagesFromContext The set of subtitle languages from context.
     * @param subtitlePlugin The configured {@link SubtitleContentPlugin} used to load subtitles.
     * @return {@link SubtitleDownloader}.
     */
    @NonNull
    public static SubtitleDownloader createDownloader(
            @NonNull final PlaybackExperienceController playbackExperienceController,
            @NonNull final LanguageSupportedListener languageSupportedListener,
            @NonNull final SubtitleLoadListener subtitleLoadListener,
            @NonNull final ImmutableSet<SubtitleLanguage> subtitleLanguagesFromContext,
            @NonNull final SubtitleContentPlugin subtitlePlugin
    )
    {
        // All five arguments are checked up front, even those the chosen branch does not use. A
        // null plugin therefore fails with a NullPointerException naming it on the streaming path
        // too.
        Preconditions.checkNotNull(playbackExperienceController, "playbackExperienceController");
        Preconditions.checkNotNull(languageSupportedListener, "languageSupportedListener");
        Preconditions.checkNotNull(subtitleLoadListener, "subtitleLoadListener");
        Preconditions.checkNotNull(subtitleLanguagesFromContext, "subtitleLanguagesFromContext");
        Preconditions.checkNotNull(subtitlePlugin, "subtitlePlugin");

        // The factory keeps no result between calls, so each call asks the helper again for the
        // controller passed in.
        if (SubtitlesLanguageHelper.isStreamingSubtitlesSupported(playbackExperienceController))
        {
            return new SubtitleStreamingDownloader(playbackExperienceController, languageSupportedListener, subtitleLoadListener, subtitleLanguagesFromContext);
        }
        else
        {
            // This path uses neither subtitleLanguagesFromContext nor the controller.
            return new SubtitleFileDownloader(languageSupportedListener, subtitleLoadListener, subtitlePlugin);
        }
    }
}
