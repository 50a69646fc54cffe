package com.amazon.avod.prs;

import com.amazon.avod.json.StreamableJsonParser;
import com.amazon.avod.playbackresource.PlaybackResourceParser;
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper;

/**
 * This is the Parser for a playback resources response.
 *
 * <p>This implementation uses a {@link PlaybackResourceParser} to get the data it needs.
 */
public class PlaybackResourceResponseParser extends StreamableJsonParser<PlaybackResourcesWrapper> {

    /**
     * Wraps a PlaybackResourceParser so the response body is parsed as streaming JSON into a
     * PlaybackResourcesWrapper.
     */
    public PlaybackResourceResponseParser() {
        super(new PlaybackResourceParser());
    }

}
