package com.amazon.music.media.playback;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;

/**
 * Builds the external media player cookie published on the media session: the packaged cookie
 * (a JSON object) with its video capability set to the current state.
 */
final class ExternalMediaPlayerCookieProvider {
    static final String VIDEO_ENABLED = "videoEnabled";

    private final ObjectMapper mapper;

    ExternalMediaPlayerCookieProvider(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * @throws IOException when the packaged cookie is not a JSON object
     */
    String build(String packagedCookie, boolean videoEnabled) throws IOException {
        JsonNode cookie = mapper.readTree(packagedCookie);
        // readTree accepts any valid JSON, including arrays and scalars, but only an object can
        // take the videoEnabled field. Anything else is rejected here instead of failing on the
        // cast.
        if (!(cookie instanceof ObjectNode)) {
            throw new IOException("player cookie is not a JSON object");
        }
        ((ObjectNode) cookie).put(VIDEO_ENABLED, videoEnabled);
        // Every other field of the packaged cookie is written back as read. Only videoEnabled is
        // added or replaced.
        return mapper.writeValueAsString(cookie);
    }
}
