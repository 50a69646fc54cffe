/*
 * Wraps LivePlaybackResourceParser in the StreamableJsonParser base, so callers only supply the
 * title id and the validation-endpoint flag.
 */
package com.amazon.avod.playbackresourcev2;

import com.amazon.avod.json.StreamableJsonParser;

/**
 * Parses JSON into a {@link PlaybackResourcesV2Wrapper}.
 */
public class LivePlaybackResourceResponseParser extends StreamableJsonParser<PlaybackResourcesV2Wrapper> {
    public LivePlaybackResourceResponseParser(final String titleId, final boolean isFromValidationEndpoint) {
        super(new LivePlaybackResourceParser(titleId, isFromValidationEndpoint));
    }
}
