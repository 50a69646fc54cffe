package com.amazon.avod.smoothstream.dash;

import com.amazon.avod.content.smoothstream.manifest.StreamType;

/**
 * Handles determining if two subtitle streams are the same.
 */
interface SubtitleStreamMatcher {
    /**
     * Determines if two subtitle streams are the same.
     * @param streamType The {@link StreamType} of first stream to be matched.
     * @param matchLevelString The rendition level to match.
     * @param baseSubtitleLanguage The base language of subtitle streams.
     */
    boolean match(final StreamType streamType,
                  final String matchLevelString,
                  final String baseSubtitleLanguage);
}
