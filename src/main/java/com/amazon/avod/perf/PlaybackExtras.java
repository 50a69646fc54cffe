package com.amazon.avod.perf;

import com.google.common.base.Preconditions;

/**
 * Factory helpers for playback-related extras.
 */
public final class PlaybackExtras {
    /** Creates an extra carrying the given information about the content being played. */
    public static Extra newPlaybackTTFFExtra(final String information) {
        // Null information is rejected here rather than being stored in the extra.
        Preconditions.checkNotNull(information, "information");
        return new Extra(information);
    }
}
