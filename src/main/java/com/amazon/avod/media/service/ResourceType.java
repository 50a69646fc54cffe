/*
 * Enumerates resource kinds; only live playback URLs are defined.
 */
package com.amazon.avod.media.service;

public enum ResourceType {
    LivePlaybackUrls,
}
