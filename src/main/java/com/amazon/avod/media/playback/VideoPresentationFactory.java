package com.amazon.avod.media.playback;

import java.io.File;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Makes the {@link VideoPresentation} that plays a video, when it can play that kind of video.
 */
public interface VideoPresentationFactory {
    /**
     * @param videoSpecification the video to play
     * @param storagePath the folder the presentation may keep its data in
     * @param videoOptions optional information about the playback
     * @return a presentation of the video, or null when this factory can't play it
     */
    @Nullable
    VideoPresentation newVideoPresentation(@Nonnull VideoSpecification videoSpecification,
                                           @Nullable File storagePath,
                                           @Nonnull VideoOptions videoOptions);
}
