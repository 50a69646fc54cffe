/*
 * Jackson binding that maps the JSON string properties playerCookie and spiVersion to public
 * fields.
 */
package com.amazon.music.media.playback;

import com.fasterxml.jackson.annotation.JsonProperty;

final class ExternalMediaPlayerMetadata {
    @JsonProperty("playerCookie")
    public String playerCookie;
    @JsonProperty("spiVersion")
    public String spiVersion;
}
