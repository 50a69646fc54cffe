package com.amazon.avod.playback.event;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.SurfaceHandlingMode;
import com.google.common.base.Preconditions;

/**
 * This is sent on the playback manager bus.
 * 
 * By the time this event is received, playback may already have started. This is just for the internal
 * consumption of the player.
 */
public class PlaybackLaunchedEvent extends PlaybackEvent {

    private final SurfaceHandlingMode mSurfaceHandlingMode;
    private final String mTitleId;
    private final boolean mWasPreparedAtLaunch;

    /**
     * Creates a new event with a timestamp.
     *
     * @param eventTimeStamp The timestamp of the event, non-null.
     * @param wasPreparedAtLaunch true if async prepare was called in advance of onPlaybackStart; false if invoked by onPlaybackStart
     * @param surfaceHandlingMode The {@link SurfaceHandlingMode} for this playback session, non-null.
     * @param titleId The id of the title this playback session will play, non-null.
     */
    public PlaybackLaunchedEvent(final TimeSpan eventTimeStamp, 
            final boolean wasPreparedAtLaunch,
            final SurfaceHandlingMode surfaceHandlingMode,
            final String titleId) {
        // The superclass rejects a null timestamp before the other fields are checked.
        super(eventTimeStamp);
        mWasPreparedAtLaunch = wasPreparedAtLaunch;
        // Fails fast, so getSurfaceHandlingMode never returns null.
        Preconditions.checkNotNull(surfaceHandlingMode, "surfaceHandlingMode");
        mSurfaceHandlingMode = surfaceHandlingMode;
        // Fails fast, so getTitleId never returns null; an empty title id is not rejected.
        Preconditions.checkNotNull(titleId, "titleId");
        mTitleId = titleId;
    }
    
    /**
     * Gets the associated {@link SurfaceHandlingMode} for this playback session.
     * @return non-null.
     */
    public SurfaceHandlingMode getSurfaceHandlingMode() {
        return mSurfaceHandlingMode;
    }

    /**
     * Gets the title id for this playback session launch.
     * @return non-null.
     */
    public String getTitleId() {
        return mTitleId;
    }

    /**
     * @return true if async prepare was called in advance of onPlaybackStart; false if invoked by onPlaybackStart
     */
    public boolean wasPreparedAtLaunch() {
        return mWasPreparedAtLaunch;
    }
}
