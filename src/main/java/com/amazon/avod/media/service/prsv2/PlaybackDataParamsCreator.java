package com.amazon.avod.media.service.prsv2;

import com.amazon.avod.prs.ResourceParams;
import com.amazon.avod.prs.ResourceParamsCreator;
import com.fasterxml.jackson.annotation.JsonAutoDetect;

import javax.annotation.Nonnull;

/**
 * Creates the "playbackDataRequest" section of a PRS v2 request. The request takes no parameters: the section's
 * presence asks for the title's playback data, and it is sent as an empty JSON object.
 */
public class PlaybackDataParamsCreator implements ResourceParamsCreator {
    /**
     * Building this section cannot fail, so unlike GlobalParamsCreator it declares no
     * ContentException.
     */
    @Nonnull
    @Override
    public PlaybackDataParams create() {
        // A new object on every call. It carries no fields, so every instance serializes the same.
        return new PlaybackDataParams();
    }

    /**
     * The empty "playbackDataRequest" JSON object.
     */
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    public static class PlaybackDataParams implements ResourceParams {
    }
}
