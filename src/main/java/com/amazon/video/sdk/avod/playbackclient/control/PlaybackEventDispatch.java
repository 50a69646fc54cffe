package com.amazon.video.sdk.avod.playbackclient.control;

import androidx.annotation.NonNull;

import com.amazon.avod.playback.AudioTrackChangeListener;
import com.amazon.avod.playback.PlaybackAdStateChangeListener;
import com.amazon.avod.playback.PlaybackQualityChangedEventListener;
import com.amazon.avod.playback.PlaybackSessionBufferEventListener;
import com.amazon.avod.playback.PlaybackStateEventListener;
import com.amazon.video.sdk.avod.playbackclient.listeners.AudioTrackChangeListenerProxy;
import com.amazon.video.sdk.avod.playbackclient.listeners.PlaybackAdStateChangeListenerProxy;
import com.amazon.video.sdk.avod.playbackclient.listeners.PlaybackQualityChangedEventListenerProxy;
import com.amazon.video.sdk.avod.playbackclient.listeners.PlaybackSessionBufferEventListenerProxy;
import com.amazon.video.sdk.avod.playbackclient.listeners.PlaybackStateEventListenerProxy;
import com.google.common.base.Preconditions;

/**
 * Event dispatching facade for Listener events of type {@link PlaybackProgressEventListener},
 * {@link PlaybackSpeedScrubResultListener}, {@link PlaybackSessionBufferEventListener},
 * {@link PlaybackStateEventListener}, {@link PlaybackQualityChangedEventListener},
 * {@link AudioTrackChangeListener} and {@link PlaybackAdStateChangeListener}
 */
public class PlaybackEventDispatch {
    /**
     * Each proxy is kept for the life of this object, so listeners added here reach the same
     * proxies the factory wired to the player and the controller context.
     */
    private final PlaybackSessionBufferEventListenerProxy mSessionBufferEventListenerProxy;
    private final PlaybackStateEventListenerProxy mStateEventListenerProxy;
    private final PlaybackQualityChangedEventListenerProxy mQualityChangedEventListenerProxy;
    private final PlaybackProgressEventListenerProxy mProgressEventListenerProxy;
    private final AudioTrackChangeListenerProxy mAudioTrackChangeListenerProxy;
    private final PlaybackSpeedScrubResultListenerProxy mPlaybackSpeedScrubResultListenerProxy;
    private final PlaybackAdStateChangeListenerProxy mPlaybackAdStateChangeListenerProxy;

    /**
     * Constructor
     *
     * @param playbackSessionBufferEventListenerProxy {@link PlaybackSessionBufferEventListener} proxy
     * @param playbackStateEventListenerProxy {@link PlaybackStateEventListener} proxy
     * @param playbackQualityChangedEventListenerProxy {@link PlaybackQualityChangedEventListener}
     * proxy
     * @param playbackProgressEventListenerProxy {@link PlaybackProgressEventListener} proxy
     * @param audioTrackChangeListenerProxy {@link AudioTrackChangeListener} proxy
     * @param playbackScrubResultListenerProxy {@link PlaybackSpeedScrubResultListener} proxy
     * @param playbackAdStateChangeListenerProxy {@link PlaybackAdStateChangeListener} proxy
     */
    public PlaybackEventDispatch(@NonNull final PlaybackSessionBufferEventListenerProxy playbackSessionBufferEventListenerProxy,
            @NonNull final PlaybackStateEventListenerProxy playbackStateEventListenerProxy,
            @NonNull final PlaybackQualityChangedEventListenerProxy playbackQualityChangedEventListenerProxy,
            @NonNull final PlaybackProgressEventListenerProxy playbackProgressEventListenerProxy,
            @NonNull final AudioTrackChangeListenerProxy audioTrackChangeListenerProxy,
            @NonNull final PlaybackSpeedScrubResultListenerProxy playbackScrubResultListenerProxy,
            @NonNull final PlaybackAdStateChangeListenerProxy playbackAdStateChangeListenerProxy) {

        // Every proxy is checked before it is stored, so a null fails at construction with the
        // parameter name instead of later inside an add or remove call.
        Preconditions.checkNotNull(playbackSessionBufferEventListenerProxy, "playbackSessionBufferEventListenerProxy");
        mSessionBufferEventListenerProxy = playbackSessionBufferEventListenerProxy;

        Preconditions.checkNotNull(playbackStateEventListenerProxy, "playbackStateEventListenerProxy");
        mStateEventListenerProxy = playbackStateEventListenerProxy;

        Preconditions.checkNotNull(
                playbackQualityChangedEventListenerProxy, "playbackQualityChangedEventListenerProxy");
        mQualityChangedEventListenerProxy = playbackQualityChangedEventListenerProxy;

        Preconditions.checkNotNull(playbackProgressEventListenerProxy, "playbackProgressEventListenerProxy");
        mProgressEventListenerProxy = playbackProgressEventListenerProxy;

        Preconditions.checkNotNull(audioTrackChangeListenerProxy, "audioTrackChangeListenerProxy");
        mAudioTrackChangeListenerProxy = audioTrackChangeListenerProxy;

        // The message names the speed scrub proxy although the parameter is called
        // playbackScrubResultListenerProxy; both refer to the same argument.
        Preconditions.checkNotNull(playbackScrubResultListenerProxy, "playbackSpeedScrubResultListenerProxy");
        mPlaybackSpeedScrubResultListenerProxy = playbackScrubResultListenerProxy;

        Preconditions.checkNotNull(playbackAdStateChangeListenerProxy, "playbackAdStateChangeListenerProxy");
        mPlaybackAdStateChangeListenerProxy = playbackAdStateChangeListenerProxy;
    }

    /**
     * Add a PlaybackSpeedScrubResultListener
     *
     * @param listener {@link PlaybackSpeedScrubResultListener}
     */
    public void addCommitEventListener(@NonNull final PlaybackSpeedScrubResultListener listener) {
        // Scrub and commit results go to the same proxy, so one listener added here receives both
        // onScrubFailed and onCommitFailed.
        mPlaybackSpeedScrubResultListenerProxy.addListener(listener);
    }

    /**
     * Add a PlaybackProgressEventListener
     *
     * @param listener {@link PlaybackProgressEventListener}
     */
    public void addPlaybackProgressEventListener(@NonNull final PlaybackProgressEventListener listener) {
        // Progress, mode and speed events reach this proxy straight from the controller context,
        // with no UI thread proxy between them.
        mProgressEventListenerProxy.addListener(listener);
    }

    /**
     * Add a {@link PlaybackSessionBufferEventListener} to listen for events related to playback
     * buffer management.
     *
     * @param listener the listener which should be notified of such playback buffer changes.
     */
    public void addPlaybackSessionBufferEventListener(@NonNull final PlaybackSessionBufferEventListener listener) {
        mSessionBufferEventListenerProxy.addListener(listener);
    }

    /**
     * Add a {@link PlaybackStateEventListener} to listen for events related to playback state management.
     *
     * @param listener the listener which should be notified of such playback state changes.
     */
    public void addPlaybackStateEventListener(@NonNull final PlaybackStateEventListener listener) {
        mStateEventListenerProxy.addListener(listener);
    }

    /**
     * Add a {@link PlaybackQualityChangedEventListener} to listen for events related to playback
     * quality change management.
     *
     * @param listener the listener which should be notified of quality manager change events.
     */
    public void addPlaybackQualityChangedEventListener(@NonNull final PlaybackQualityChangedEventListener listener) {
        mQualityChangedEventListenerProxy.addListener(listener);
    }

    /**
     * Adds a listener for audio track changes; the proxy receives these events from the player
     * through a UI thread proxy.
     */
    public void addAudioTrackChangeListener(@NonNull final AudioTrackChangeListener listener) {
        mAudioTrackChangeListenerProxy.addListener(listener);
    }

    /**
     * Adds a listener for ad state changes; the proxy receives these events from the player
     * through a UI thread proxy.
     */
    public void addPlaybackAdStateChangeListener(@NonNull final PlaybackAdStateChangeListener listener) {
        mPlaybackAdStateChangeListenerProxy.addListener(listener);
    }

    /**
     * Does nothing here, so a dispatch built directly with this constructor never starts the UI
     * thread proxies; the instance from the factory overrides this to start them.
     */
    public void initialize() {
        // To be implemented by factory output.
    }

    /**
     * Remove a PlaybackSpeedScrubResultListener
     *
     * @param listener {@link PlaybackSpeedScrubResultListener}
     */
    public void removeCommitEventListener(@NonNull final PlaybackSpeedScrubResultListener listener){
        // Removes from the same proxy that addCommitEventListener adds to, so the listener stops
        // getting both scrub and commit failures.
        mPlaybackSpeedScrubResultListenerProxy.removeListener(listener);
    }

    /**
     * Remove a PlaybackProgressEventListener
     *
     * @param listener {@link PlaybackProgressEventListener}
     */
    public void removePlaybackProgressEventListener(@NonNull final PlaybackProgressEventListener listener) {
        mProgressEventListenerProxy.removeListener(listener);
    }

    /**
     * Remove a {@link PlaybackSessionBufferEventListener}
     *
     * @param listener the listener which no longer wants to be notified of playback buffer event changes.
     */
    public void removePlaybackSessionBufferEventListener(@NonNull final PlaybackSessionBufferEventListener listener) {
        mSessionBufferEventListenerProxy.removeListener(listener);
    }

    /**
     * Remove a {@link PlaybackStateEventListener}
     *
     * @param listener the listener which no longer wants to be notified of playback state event changes.
     */
    public void removePlaybackStateEventListener(@NonNull final PlaybackStateEventListener listener) {
        mStateEventListenerProxy.removeListener(listener);
    }

    /**
     * Remove a {@link PlaybackQualityChangedEventListener}
     *
     * @param listener the listener which no longer wants to be notified of quality event changes.
     */
    public void removePlaybackQualityChangedEventListener(@NonNull final PlaybackQualityChangedEventListener listener) {
        mQualityChangedEventListenerProxy.removeListener(listener);
    }

    /**
     * Undoes addAudioTrackChangeListener on the same proxy.
     */
    public void removeAudioTrackChangeListener(@NonNull final AudioTrackChangeListener listener) {
        mAudioTrackChangeListenerProxy.removeListener(listener);
    }

    /**
     * Undoes addPlaybackAdStateChangeListener on the same proxy.
     */
    public void removePlaybackAdStateChangeListener(@NonNull final PlaybackAdStateChangeListener listener) {
        mPlaybackAdStateChangeListenerProxy.removeListener(listener);
    }
}
