package com.amazon.avod.media.playback;

import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.service.PlaybackHeartbeatV2;
import com.amazon.avod.playback.PlaybackEventReporter;

import java.io.File;

/**
 * Generic video presentation interface is to manage the presentation of video to a user,
 * and to provide some basic control over the experience.
 */
public interface VideoPresentation {

    /**
     * Gets the diagnostics controller used to manage the diagnostic state of the presentation.
     *
     * @return
     *   the controller for diagnostics
     */
    DiagnosticsController getDiagnosticsController();

    /**
     * Gets the player for this presentation or null if it is unavailable.
     */
    VideoPlayer getPlayer();

    /**
     * Gets the reporter of playback events for this presentation.
     */
    PlaybackEventReporter getReporter();

    /**
     * Gets the specification for this presentation or null if it is unavailable.
     */
    VideoSpecification getSpecification();

    /**
     * Gets the storage path for this presentation.
     */
    File getStoragePath();

    /**
     * Returns the video options used by this presentation.
     *
     * @return
     *   the video options
     */
    VideoOptions getVideoOptions();

    /**
     * Prepares the presentation in an asynchronous fashion without the option of forcing an offline drm license refresh
     */
    void prepareAsync() throws MediaException;

    /**
     * Prepares the presentation in an asynchronous fashion with the option of forcing an offline drm license refresh.
     * By default the flag is ignored.
     */
    default void prepareAsync(final boolean forceDrmLicenseRefresh) throws MediaException {
        // The refresh flag is lost here; presentations that can force a DRM license refresh must
        // override this overload.
        prepareAsync();
    }

    /**
     * Gets the heartbeat of this presentation, or null by default.
     */
    default PlaybackHeartbeatV2 getPlaybackHeartbeatV2() {
        // Callers must handle null, since presentations without a heartbeat keep this default.
        return null;
    }

    /**
     * Sets the listener for this presentation.
     *
     * @param listener
     *   the listener to process events from this presentation
     */
    void setListener(final VideoPresentationEventListener listener);

    /**
     * Sets the rendering settings for the presentation.
     *
     * @param settings
     *   the renderings settings to apply to this presentation
     */
    void setRenderingSettings(final VideoRenderingSettings settings);

    /**
     * Terminates the presentation with the option to clean it up.
     */
    void terminate(final boolean wait);
}
