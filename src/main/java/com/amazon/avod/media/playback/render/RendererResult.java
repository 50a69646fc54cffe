package com.amazon.avod.media.playback.render;

/**
 * Enum to dictate the result of the video renderer
 */
public enum RendererResult {
    RENDER, SKIP, DROP, DELAY,
    /** UNKNOWN is returned for unrecognized configuration strings */
    UNKNOWN;

    /**
     * Converts a configuration string to a RendererResult.
     *
     * @param rawResult the configuration string; may be null
     * @return The RendererResult option matching the given string, or UNKNOWN if none matches
     */
    public static RendererResult fromConfigString(String rawResult) {
        if (rawResult == null) {
            return UNKNOWN;
        }

        // Surrounding whitespace and case are ignored, so " skip " maps to SKIP.
        String trimmedResult = rawResult.trim();
        for (RendererResult continueResult : values()) {
            if (trimmedResult.equalsIgnoreCase(continueResult.name())) {
                return continueResult;
            }
        }

        // Empty or unmatched strings fall through to UNKNOWN, as does "unknown" itself.
        return UNKNOWN;
    }
}
