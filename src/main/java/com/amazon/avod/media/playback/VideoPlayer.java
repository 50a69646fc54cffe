package com.amazon.avod.media.playback;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.support.PlayerStatistics;
import com.amazon.avod.media.playback.support.RendererCapabilities;
import com.amazon.avod.playback.AudioTrackChangeListener;
import com.amazon.avod.playback.LiveAdEventListener;
import com.amazon.avod.playback.LiveAdMetadataListener;
import com.amazon.avod.playback.LiveEventStateListener;
import com.amazon.avod.playback.LiveTimeWindowEventListener;
import com.amazon.avod.playback.PlaybackAdStateChangeListener;
import com.amazon.avod.playback.PlaybackContentEventListener;
import com.amazon.avod.playback.PlaybackEventListener;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.PlaybackPerformanceEventListener;
import com.amazon.avod.playback.PlaybackQualityChangedEventListener;
import com.amazon.avod.playback.PlaybackRightsValidatedListener;
import com.amazon.avod.playback.PlaybackSessionBufferEventListener;
import com.amazon.avod.playback.PlaybackStateEventListener;
import com.amazon.avod.playback.PlaybackTimeDataEventListener;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.playback.player.actions.TimeCodePositionType;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidCreativeJSHandler;
import com.amazon.avod.playback.sye.trickplay.NoOpTrickplayManager;
import com.amazon.avod.playback.sye.trickplay.TrickplayManager;

import java.io.File;

/**
 * Generic video player interface is intended to produce a presentation of video to a user,
 * and to provide some basic control over the experience.
 */
public interface VideoPlayer {
    /**
     * Adds a listener for audio track change events.
     */
    void addListener(AudioTrackChangeListener listener);

    /**
     * Adds a listener for basic video play back control events.
     */
    void addListener(PlaybackContentEventListener listener);

    /**
     * Adds a listener for basic video play back control events.
     */
    void addListener(PlaybackEventListener listener);

    /**
     * Adds a listener for buffer related events.
     */
    void addListener(PlaybackSessionBufferEventListener listener);

    /**
     * Adds a listener for quality changed events.
     */
    void addListener(PlaybackQualityChangedEventListener listener);

    /**
     * Adds a listener for player state change events.
     */
    void addListener(PlaybackStateEventListener listener);

    /**
     * Adds a listener for player performance change events.
     */
    void addListener(PlaybackPerformanceEventListener listener);

    /**
     * Adds a listener for ad state change events
     */
    void addListener(PlaybackAdStateChangeListener listener);

    /**
     * Adds a listener for LiveTimeWindowEvents.
     */
    void addListener(LiveTimeWindowEventListener listener);

    /**
     * Adds a listener for time data events
     */
    void addListener(PlaybackTimeDataEventListener listener);

    /**
     * Adds a listener for live event state events
     */
    void addListener(LiveEventStateListener listener);

    /**
     * Adds a listener for rights validation events
     */
    void addListener(PlaybackRightsValidatedListener listener);

    /**
     * Adds a listener for live ad metadata changes.
     */
    void addListener(LiveAdMetadataListener listener);

    /**
     * Adds a listener for live ad events
     */
    void addListener(LiveAdEventListener listener);

    /**
     * Cancels any pending operations involved in the creation of an underlying surface.
     */
    void cancelSurfaceCreation();

    /**
     * Removes all event listeners previously registered to events in the video player.
     */
    void clearAllListeners();

    /**
     * @return null if playback session is not yet available.
     */
    ContentSession getContentSession();

    /**
     * Gets the buffered playback position.
     * @return the buffered playback position
     */
    long getBufferPosition();

    /**
     * Gets the buffered percentage.
     * @return the buffered percentage
     * @deprecated use getBufferPosition
     */
    @Deprecated
    int getBufferPercentage();

    /**
     * Gets the current absolute timeline position.
     * @return the current presentation position
     */
    long getCurrentAbsolutePosition();

    /**
     * Gets the current encode time in UTC milliseconds.
     * @return the current encode time
     */
    long getCurrentEncodeTimeUTCMillis();

    /**
     * Gets the current presentation timeline position, relative to the content.
     * @return current position in the timeline
     */
    long getCurrentPosition();

    /**
     * Gets the current UTC presentation timeline position.
     * @return the current presentation position
     */
    long getCurrentPositionUTC();

    /**
     * Gets the content duration.
     * @return
     *   the duration, in milliseconds
     */
    long getDuration();

    /**
     * Returns the PlaybackExperienceController for this PlayerRequest.
     */
    PlaybackExperienceController getPlaybackExperienceController();

    /**
     * Gets the current playback statistics.
     * @return the playback statistics
     */
    PlayerStatistics getPlayerStatistics();

    /**
     * Gets the UUID of the player instance.
     * @return the unique identifier for the player instance, or null by default
     */
    default String getPlayerInstanceId() {
        // Implementations that do not override this report no instance id, so callers must handle
        // null before using it as a key or in logs.
        return null;
    }

    /**
     * Returns value for first layer of multi-layer renderings controlled and supported by player
     * or {@link RendererCapabilities#NONE} for none.
     */
    default RendererCapabilities getRendererCapabilities() {
        // Players that do not override this report no multi-layer rendering support at all.
        return RendererCapabilities.NONE;
    }

    /**
     * Prepares the video display by getting surface ready to go and configuring necessary renderers
     */
    void prepareAsync(final VideoSpecification videoSpecification, File dataFolder) throws MediaException;

    /**
     * Notifies media framework that user has launched or resumed playback.
     */
    void notifyUserLaunchedPlayback();

    /**
     * Pauses playback.
     */
    void pause();

    /** Removes a listener for all audio track change events. */
    void removeListener(AudioTrackChangeListener listener);

    /**
     * Removes a listener for basic media player playback events
     */
    void removeListener(PlaybackContentEventListener listener);

    /**
     * Removes a listener for basic media player playback events
     */
    void removeListener(PlaybackEventListener listener);

    /**
     * Removes a listener for buffer related events
     */
    void removeListener(PlaybackSessionBufferEventListener listener);

    /**
     * Removes a listener for quality changed events.
     */
    void removeListener(PlaybackQualityChangedEventListener listener);

    /**
     * Removes a listener for player state change events.
     */
    void removeListener(PlaybackStateEventListener listener);

    /**
     * Removes a listener for player performance change events.
     */
    void removeListener(PlaybackPerformanceEventListener listener);

    /**
     * Removes a listener for ad state change events.
     */
    void removeListener(PlaybackAdStateChangeListener listener);

    /**
     * Removes a listener for state LiveTimeWindowEvents.
     */
    void removeListener(LiveTimeWindowEventListener listener);

    /**
     * Removes a listener for time data events.
     */
    void removeListener(PlaybackTimeDataEventListener listener);

    /**
     * Removes a listener for live event state events.
     */
    void removeListener(LiveEventStateListener listener);

    /**
     * Removes a listener for rights validation events.
     */
    void removeListener(PlaybackRightsValidatedListener listener);

    /**
     * Removes a listener for live ad metadata changes.
     */
    void removeListener(LiveAdMetadataListener listener);

    /**
     * Removes a listener for live ad events.
     */
    void removeListener(LiveAdEventListener listener);

    /**
     * Seeks to the specified playback position.
     *
     * @param timeMs
     *   the position in playback switching to in milliseconds
     */
    void seekTo(long timeMs);

    /**
     * Seeks to the specified playback position of the given position type.
     * By default the position type is ignored.
     *
     * @param timeMs
     *   the position in playback switching to in milliseconds
     * @param positionType
     *   the type of the given position
     */
    default void seekTo(final long timeMs, final TimeCodePositionType positionType) {
        // The position type is dropped here, so a player that tells relative, absolute or UTC
        // positions apart must override this overload, or every seek is treated as a plain
        // content-relative seek.
        seekTo(timeMs);
    }

    /**
     * Seeks to the specified playback position.
     *
     * @param utcTimeMs
     *   the position in playback switching to in milliseconds, UTC
     */
    void seekToUTC(long utcTimeMs);

    /**
     * Seeks to the specified closest absolute encode time point.
     *
     * @param utcTimeMs
     *            the position in playback switching to in milliseconds UTC, without any correction
     *            for pre-roll
     */
    void seekToUTCEncodeTime(long utcTimeMs);

    /**
     * Sets the rendering settings for the player.
     *
     * @param settings
     *   the renderings settings to apply to this player
     */
    void setRenderingSettings(final VideoRenderingSettings settings);

    /**
     * Starts the player playback.
     */
    void start();

    /**
     * Terminates the player with the option to clean it up
     *
     * @param wait
     *   flag specifying that the termination is done blocking to allow the player to be reused
     * @param exception
     *   the exception if any, noting that could be null if graceful
     */
    void terminate(final boolean wait, final MediaException exception);

    /**
     * Gets the content type at the specified time. By default this returns
     * {@link com.amazon.avod.content.smoothstream.manifest.ContentType#MAIN}.
     *
     * @param timeCodeMs the time to get the content type for
     */
    default com.amazon.avod.content.smoothstream.manifest.ContentType getContentType(final long timeCodeMs) {
        // Without an override every timecode is reported as main content, so auxiliary content
        // such as ads is never told apart from the main content.
        return com.amazon.avod.content.smoothstream.manifest.ContentType.MAIN;
    }

    /**
     * Gets the duration of auxiliary content between the previous and current time (exclusive).
     * Returns 0 by default.
     *
     * @param lastTimeCodeMs last reported timecode, exclusive
     * @param currentTimeCodeType type of the current reported timecode
     * @return the duration of auxiliary content within range
     */
    default long getElapsedAuxDuration(final long lastTimeCodeMs, final TimeCodePositionType currentTimeCodeType) {
        // Returning zero means callers that subtract auxiliary time from elapsed time subtract
        // nothing unless the player overrides this.
        return 0L;
    }

    /**
     * Gets the duration of the currently playing auxiliary content.
     *
     * @return the duration of currently playing auxiliary content
     */
    long getAuxContentDuration();

    /**
     * Gets the elapsed time of the currently playing auxiliary content.
     *
     * @return the elapsed time of currently playing auxiliary content in milliseconds.
     */
    long getElapsedAuxDuration();

    /**
     * This can be used for triggering player side video seeks for Ad skipping.
     * To be overriden by player that supports.
     *
     * @param seekPositionMillis target seek position in milliseconds
     * @param seekCause an enum used for tracking seek metrics
     */
    default void seekToManifestPosition(final long seekPositionMillis, final SeekAction.SeekCause seekCause) {
    }

    /**
     * Return the simId handler for the player, or null if the player does not provide one.
     */
    default AdClipSimidCreativeJSHandler getAdClipSimidCreativeJSHandler() {
        // Callers must null-check the result, since the default player offers no handler.
        return null;
    }

    /**
     * @return the absolute manifest position for the given rendering timecode.
     */
    long getProjectedCurrentAbsolutePositionMillis(long renderingTimecodeMillis);

    /**
     * @return the Trickplay manager that can create trickplay images based on the current playback state.
     * Implementing classes can override the getTrickplayManager() in order to return appropriate
     * trickplay manager depending upon the implementation class
     */
    default TrickplayManager getTrickplayManager() {
        // A fresh no-op manager is built on every call, so callers should not depend on getting
        // the same instance back.
        return new NoOpTrickplayManager();
    }
}
