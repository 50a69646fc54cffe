/*
 * Classifies a manifest URL by case-sensitive substring matches. Each check first rejects a null
 * URL through the precondition.
 */
package com.amazon.avod.playback.player;

import dagger.internal.Preconditions;

/**
 * Helper class to parse manifest URL and extract type of manifest being played.
 */
public class LiveManifestUrlParser {

    private static final String LIVE_MANIFEST = "/live";
    private static final String ACCUMULATING_MANIFEST = "/startover";
    private static final String EMT_MANIFEST = "aws.sessionId";

    public static boolean isAccumulating(final String val) {
        Preconditions.checkNotNull(val, "url");
        return val.contains(ACCUMULATING_MANIFEST);
    }

    public static boolean isEMT(final String val) {
        Preconditions.checkNotNull(val, "url");
        return val.contains(EMT_MANIFEST);
    }

    /**
     * The checks are independent, so one URL can match several. For example, a URL containing
     * /live/startover is both live and accumulating.
     */
    public static boolean isLive(final String val) {
        Preconditions.checkNotNull(val, "url");
        return val.contains(LIVE_MANIFEST);
    }
}
