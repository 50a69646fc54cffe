/*
 * Supplies shared player plumbing for concrete players: each instance owns one
 * PlaybackListenerProxy, to which every addListener and removeListener overload and every notify
 * method forwards, always by way of getEventProxy. Subclasses raise lifecycle events through the
 * public notify methods and put their actual teardown in terminatePlayback, while the final
 * terminate method fixes the order of teardown, QA hook reset and the terminated event. Playback
 * control, position and duration queries stay abstract here and are left to subclasses. The
 * live-event-end QA hook is bound to the same proxy at construction and released at terminate.
 */
package com.amazon.avod.media.playback;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.playback.AudioTrackChangeListener;
import com.amazon.avod.playback.LiveAdEventListener;
import com.amazon.avod.playback.LiveAdMetadataListener;
import com.amazon.avod.playback.LiveEventStateListener;
import com.amazon.avod.playback.LiveTimeWindowEventListener;
import com.amazon.avod.playback.PlaybackAdStateChangeListener;
import com.amazon.avod.playback.PlaybackContentEventListener;
import com.amazon.avod.playback.PlaybackEventListener;
import com.amazon.avod.playback.PlaybackPerformanceEventListener;
import com.amazon.avod.playback.PlaybackQualityChangedEventListener;
import com.amazon.avod.playback.PlaybackRightsValidatedListener;
import com.amazon.avod.playback.PlaybackSessionBufferEventListener;
import com.amazon.avod.playback.PlaybackStateEventListener;
import com.amazon.avod.playback.PlaybackTimeDataEventListener;
import com.amazon.avod.qahooks.QATriggerLiveEventEndFeature;
import com.amazon.avod.util.PlayerDLog;

import java.util.Objects;
import java.util.UUID;

/**
 * Base functionality for generic video players.
 */
public abstract class VideoPlayerBase implements VideoPlayer {

    /** The listener for video presentation events. */
    private final PlaybackListenerProxy mEventListenerProxy;
    //UUID of this player instance
    private final String mPlayerInstanceId;

    /**
     * Constructor.
     *
     * @param presentationEventListenerProxy
     *            the proxy presentation event listener
     */
    public VideoPlayerBase(final PlaybackListenerProxy presentationEventListenerProxy) {
        // Fails fast with NullPointerException when no proxy is given, so later getEventProxy
        // calls can dereference it without checks.
        mEventListenerProxy = Objects.requireNonNull(presentationEventListenerProxy);
        // A fresh random UUID per instance; it never changes afterwards and is what
        // getPlayerInstanceId returns instead of the interface default of null.
        mPlayerInstanceId = UUID.randomUUID().toString();
        // Hands the same proxy to the shared QA live-event-end hook; terminate later calls reset
        // on that hook.
        QATriggerLiveEventEndFeature.INSTANCE.prepare(presentationEventListenerProxy);
    }

    /**
     * Notifies that the player is terminated.
     */
    private void notifyTerminated() {
        PlayerDLog.logf("Notifying terminated.");
        // Only terminate calls this, after terminatePlayback has returned.
        getEventProxy().onTerminated();
    }

    @Override
    public void addListener(final AudioTrackChangeListener listener) {
        // Registration goes through getEventProxy rather than the field, so a subclass overriding
        // getEventProxy redirects every add, remove and notify call in this class.
        getEventProxy().addListener(listener);
    }

    @Override
    public void cancelSurfaceCreation() {
        // Always no-op by default
    }

    @Override
    public void clearAllListeners() {
        // Removes registrations of every listener type at once, since all overloads share this one
        // proxy.
        getEventProxy().clearAllListeners();
    }

    @Override
    public ContentSession getContentSession() {
        // Null matches the interface contract for a session not yet available; subclasses with a
        // session override this.
        return null;
    }

    /** Gets the event listener to handle any event notifications that come from the player. */
    public PlaybackListenerProxy getEventProxy() {
        return mEventListenerProxy;
    }

    @Override
    public String getPlayerInstanceId() {
        return mPlayerInstanceId;
    }

    @Override
    public long getProjectedCurrentAbsolutePositionMillis(final long renderingTimecodeMillis) {
        // The rendering timecode argument is ignored: this base projection is simply the current
        // absolute position, so any rendering-time correction must come from an override.
        return getCurrentAbsolutePosition();
    }

    /**
     * Notifies that playback is completed.
     */
    public void notifyCompleted() {
        PlayerDLog.logf("Notifying completion.");
        // Like the other notify methods, this is public for subclasses to call; it only logs and
        // forwards to the proxy, with no check of the player's current state.
        getEventProxy().onCompletion();
    }

    /**
     * Notifies that an error has occurred.
     *
     * @param errorCode
     *            is the error code
     */
    public void notifyError(final MediaErrorCode errorCode) {
        PlayerDLog.logf("Notifying error %s.", errorCode);
        // The error code is passed through unchanged, and nothing here stops playback; termination
        // stays the caller's job.
        getEventProxy().onError(errorCode);
    }

    /**
     * Perform notification that the player is ready.
     *
     * @param dataSource
     *    the data source that is now ready
     */
    public void notifyPrepared(final PlaybackDataSource dataSource) {
        PlayerDLog.logf("Notifying prepared.");
        // The data source given by the subclass reaches listeners as is through onPrepared.
        getEventProxy().onPrepared(dataSource);
    }

    /**
     * Perform notification that the player has started.
     *
     * @param dataSource
     *    the data source that just started
     */
    public void notifyStarted(final PlaybackDataSource dataSource) {
        PlayerDLog.logf("Notifying started.");
        getEventProxy().onStarted(dataSource);
    }

    @Override
    public void notifyUserLaunchedPlayback() {
        // Always no-op by default
    }

    @Override
    public void removeListener(final AudioTrackChangeListener listener) {
        getEventProxy().removeListener(listener);
    }

    /**
     * Final so every subclass keeps this three-step order; the wait flag and exception reach only
     * terminatePlayback, and the terminated event carries neither.
     */
    @Override
    public final void terminate(final boolean wait, final MediaException exception) {
        // Subclass teardown runs first, so listeners see onTerminated only after it returns; if
        // terminatePlayback throws, the QA reset and the terminated event are skipped.
        terminatePlayback(wait, exception);
        // Releases the QA hook bound to the proxy in the constructor before listeners are told of
        // termination.
        QATriggerLiveEventEndFeature.INSTANCE.reset();
        notifyTerminated();
    }

    /**
     * Perform a termination of the player.
     *
     * @param wait
     *   flag specifying that the termination is done blocking to allow the player to be reused
     * @param exception
     *   the exception if any, noting that could be null if graceful
     */
    public abstract void terminatePlayback(boolean wait, final MediaException exception);

    @Override
    public void addListener(final PlaybackContentEventListener listener) {
        // The remaining overloads below each delegate directly to the event proxy for their
        // listener type; each add has a matching remove.
        getEventProxy().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackEventListener listener) {
        getEventProxy().removeListener(listener);
    }

    @Override
    public void addListener(final PlaybackEventListener listener) {
        getEventProxy().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackContentEventListener listener) {
        getEventProxy().removeListener(listener);
    }

    @Override
    public void addListener(final PlaybackQualityChangedEventListener listener) {
        getEventProxy().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackQualityChangedEventListener listener) {
        getEventProxy().removeListener(listener);
    }

    @Override
    public void addListener(final PlaybackSessionBufferEventListener listener) {
        getEventProxy().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackSessionBufferEventListener listener) {
        getEventProxy().removeListener(listener);
    }

    @Override
    public void addListener(final PlaybackStateEventListener listener) {
        getEventProxy().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackStateEventListener listener) {
        getEventProxy().removeListener(listener);
    }

    @Override
    public void addListener(final PlaybackPerformanceEventListener listener) {
        getEventProxy().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackPerformanceEventListener listener) {
        getEventProxy().removeListener(listener);
    }

    @Override
    public void addListener(final PlaybackAdStateChangeListener listener) {
        getEventProxy().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackAdStateChangeListener listener) {
        getEventProxy().removeListener(listener);
    }

    @Override
    public void addListener(final LiveTimeWindowEventListener listener) {
        getEventProxy().addListener(listener);
    }

    @Override
    public void removeListener(final LiveTimeWindowEventListener listener) {
        getEventProxy().removeListener(listener);
    }

    @Override
    public void addListener(final PlaybackTimeDataEventListener listener) {
        getEventProxy().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackTimeDataEventListener listener) {
        getEventProxy().removeListener(listener);
    }

    @Override
    public void addListener(final LiveEventStateListener listener) {
        getEventProxy().addListener(listener);
    }

    @Override
    public void removeListener(final LiveEventStateListener listener) {
        getEventProxy().removeListener(listener);
    }

    @Override
    public void addListener(final PlaybackRightsValidatedListener listener) {
        getEventProxy().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackRightsValidatedListener listener) {
        getEventProxy().removeListener(listener);
    }

    @Override
    public void addListener(final LiveAdMetadataListener listener) {
        getEventProxy().addListener(listener);
    }

    @Override
    public void removeListener(final LiveAdMetadataListener listener) {
        getEventProxy().removeListener(listener);
    }

    @Override
    public void addListener(LiveAdEventListener listener) {
        getEventProxy().addListener(listener);
    }

    @Override
    public void removeListener(LiveAdEventListener listener) {
        // Last of the remove overloads; like the rest, what happens for a listener that was never
        // added is decided by the proxy.
        getEventProxy().removeListener(listener);
    }
}
