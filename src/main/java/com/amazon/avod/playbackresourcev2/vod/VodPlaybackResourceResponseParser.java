/*
 * Parses a streamed JSON response into a PlaybackResourcesV2Wrapper by giving a
 * VodPlaybackResourceParser to the StreamableJsonParser base class.
 */
package com.amazon.avod.playbackresourcev2.vod;

import com.amazon.avod.json.StreamableJsonParser;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2Wrapper;
import com.amazon.avod.playbackresourcev2.VodPlaybackResourceParser;

/**
 * A parser for a PlaybackResourcesV2Wrapper formatted object.
 */
public class VodPlaybackResourceResponseParser extends StreamableJsonParser<PlaybackResourcesV2Wrapper> {
    /**
     * The event trace id goes straight to a new inner parser, so each instance has its own parser.
     */
    public VodPlaybackResourceResponseParser(final String eventTraceId) {
        super(new VodPlaybackResourceParser(eventTraceId));
    }
}
