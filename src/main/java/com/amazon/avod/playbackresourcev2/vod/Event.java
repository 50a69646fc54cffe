package com.amazon.avod.playbackresourcev2.vod;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A transition timecode event of the playback resources (e.g. where the end credits start). The player passes the
 * events on without reading them, so the model holds none of their properties and skips them when parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Event {
}
