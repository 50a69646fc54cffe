package com.amazon.avod.playbackclient.perf;

import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.perf.Extra;

/**
 * Holds perf marker extras for playback; instances are created only through the static factory.
 */
public class PlaybackExtras {

    /**
     * When performance markers are triggered, they can have attached Extras. Each Extra
     * contains data relevant at the time of the marker trigger that can be retrieved when parsing
     * the performance data later.
     *
     * This Extra contains a PlaybackDataSource which indicates where the data was retrieved from
     * for this playback operation.
     */
    public static class PlaybackDataSourceExtra extends Extra {
        private final PlaybackDataSource mDataSource;

        public PlaybackDataSource getDataSource() {
            return mDataSource;
        }

        private PlaybackDataSourceExtra(final PlaybackDataSource source) {
            // The extra's name is the enum constant name, so markers can be grouped by data source
            // when parsing perf data later.
            super(source.name());
            mDataSource = source;
        }
    }

    /**
     * Creates a new PlaybackDataSourceExtra with the specified PlaybackDataSource value
     */
    public static PlaybackDataSourceExtra newPlaybackDataSourceExtra(final PlaybackDataSource source) {
        return new PlaybackDataSourceExtra(source);
    }
}
