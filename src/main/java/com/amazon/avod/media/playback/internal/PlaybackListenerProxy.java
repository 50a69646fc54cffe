/*
 * Fans out playback events to per-type listener sets: each of fourteen listener interfaces that
 * this class implements has its own set, and each incoming callback is forwarded to the one set
 * for that type. Callers register and unregister listeners through overloaded
 * addListener/removeListener methods, and the overload Java picks from the argument's static type
 * decides which set is changed. Registration and every dispatch lock the same mutex, so at most
 * one event is delivered at a time across all types and a set never changes while it is being
 * iterated by a dispatch. Because the proxy is itself a listener of every type, one instance can
 * be handed to an event source in place of many listeners.
 */
package com.amazon.avod.media.playback.internal;

import com.amazon.avod.ads.api.live.FlushMetadataMessage;
import com.amazon.avod.ads.api.live.LiveAdEndInfo;
import com.amazon.avod.ads.api.live.LiveAdMetadata;
import com.amazon.avod.ads.api.live.LiveAdStartInfo;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.internal.listener.AudioTrackChangeListenerSet;
import com.amazon.avod.media.playback.internal.listener.LiveAdEventListenerSet;
import com.amazon.avod.media.playback.internal.listener.LiveAdMetadataListenerSet;
import com.amazon.avod.media.playback.internal.listener.LiveEventStateListenerSet;
import com.amazon.avod.media.playback.internal.listener.LiveTimeWindowEventListenerSet;
import com.amazon.avod.media.playback.internal.listener.PlaybackAdStateChangeListenerSet;
import com.amazon.avod.media.playback.internal.listener.PlaybackContentEventListenerSet;
import com.amazon.avod.media.playback.internal.listener.PlaybackEventListenerSet;
import com.amazon.avod.media.playback.internal.listener.PlaybackPerformanceEventListenerSet;
import com.amazon.avod.media.playback.internal.listener.PlaybackQualityChangedEventListenerSet;
import com.amazon.avod.media.playback.internal.listener.PlaybackRightsValidatedListenerSet;
import com.amazon.avod.media.playback.internal.listener.PlaybackSessionBufferEventListenerSet;
import com.amazon.avod.media.playback.internal.listener.PlaybackStateEventListenerSet;
import com.amazon.avod.media.playback.internal.listener.PlaybackTimeDataChangeEventListenerSet;
import com.amazon.avod.playback.AudioTrackChangeListener;
import com.amazon.avod.playback.BufferingAnalysis;
import com.amazon.avod.playback.LiveAdEventListener;
import com.amazon.avod.playback.LiveAdMetadataListener;
import com.amazon.avod.playback.LiveEventStateListener;
import com.amazon.avod.playback.LiveTimeWindowEventListener;
import com.amazon.avod.playback.PlaybackAdStateChangeListener;
import com.amazon.avod.playback.PlaybackBufferEventType;
import com.amazon.avod.playback.PlaybackContentEventListener;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackEventListener;
import com.amazon.avod.playback.PlaybackPerformanceEventListener;
import com.amazon.avod.playback.PlaybackPerformanceReport;
import com.amazon.avod.playback.PlaybackQualityChangedEventListener;
import com.amazon.avod.playback.PlaybackRightsValidatedListener;
import com.amazon.avod.playback.PlaybackSessionBufferEventListener;
import com.amazon.avod.playback.PlaybackStateEventListener;
import com.amazon.avod.playback.PlaybackTimeDataEventListener;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Listener proxy to easily dispatch events to all listeners of a playback session.  This will keep track on which listeners are waiting for events related to
 * playback.  By default empty set is exist, so no need to do null checking before accessing the set.
 */
public class PlaybackListenerProxy implements AudioTrackChangeListener, PlaybackContentEventListener, PlaybackStateEventListener,
        PlaybackSessionBufferEventListener, PlaybackQualityChangedEventListener, PlaybackEventListener,
        PlaybackPerformanceEventListener, PlaybackAdStateChangeListener, LiveTimeWindowEventListener,
        PlaybackTimeDataEventListener, LiveEventStateListener, PlaybackRightsValidatedListener, LiveAdMetadataListener, LiveAdEventListener {
    /**
     * Single lock shared by all add/remove methods and all dispatch methods. Listener callbacks
     * run while it is held, so a slow listener delays every other event type and blocks
     * registration from other threads; a listener that calls back into this proxy on the same
     * thread does not deadlock, because Java monitors are reentrant.
     */
    private final Object mMutex = new Object();

    /**
     * One set per listener interface, all final and assigned once in the constructor, so the
     * methods never need a null check before using them.
     */
    private final AudioTrackChangeListenerSet mAudioTrackChangeListenerSet;
    private final PlaybackContentEventListenerSet mPlaybackContentEventListenerSet;
    private final PlaybackStateEventListenerSet mStateEventListenerSet;
    private final PlaybackQualityChangedEventListenerSet mQualityEventListenerSet;
    /**
     * Declared after the quality set, but passed before it in the constructor; the distinct
     * parameter types let the compiler catch a swap.
     */
    private final PlaybackSessionBufferEventListenerSet mBufferEventListenerSet;
    private final PlaybackEventListenerSet mPlaybackEventListenerSet;
    private final PlaybackPerformanceEventListenerSet mPerformanceEventListenerSet;
    private final PlaybackAdStateChangeListenerSet mPlaybackAdStateChangeListenerSet;
    private final LiveTimeWindowEventListenerSet mLiveTimeWindowEventListenerSet;
    private final PlaybackTimeDataChangeEventListenerSet mPlaybackTimeDataChangeEventListenerSet;
    private final LiveEventStateListenerSet mLiveEventStateListenerSet;
    private final PlaybackRightsValidatedListenerSet mPlaybackRightsValidatedListenerSet;
    private final LiveAdMetadataListenerSet mLiveAdMetadataListenerSet;
    /**
     * Holds a LiveAdEventListenerSet even though the name reads like a single listener; it
     * receives the AIS signal and the live ad start and end events.
     */
    private final LiveAdEventListenerSet mLiveAdEventListener;

    /**
     * Builds a fresh, empty set for every event type, so a new proxy dispatches to nobody until
     * listeners are added.
     */
    public PlaybackListenerProxy() {
        this(new AudioTrackChangeListenerSet(), new PlaybackContentEventListenerSet(), new PlaybackStateEventListenerSet(),
                new PlaybackSessionBufferEventListenerSet(), new PlaybackQualityChangedEventListenerSet(), new PlaybackEventListenerSet(),
                new PlaybackPerformanceEventListenerSet(), new PlaybackAdStateChangeListenerSet(), new LiveTimeWindowEventListenerSet(),
                new PlaybackTimeDataChangeEventListenerSet(), new LiveEventStateListenerSet(), new PlaybackRightsValidatedListenerSet(),
                new LiveAdMetadataListenerSet(), new LiveAdEventListenerSet());
    }

    /**
     * Lets a test inject its own sets, for example mocks, to check that each callback reaches the
     * right set with its arguments unchanged.
     */
    @VisibleForTesting
    public PlaybackListenerProxy(final AudioTrackChangeListenerSet audioTrackChangeListenerSet,
            final PlaybackContentEventListenerSet playbackContentEventListenerSet,
            final PlaybackStateEventListenerSet stateEventListenerSet,
            final PlaybackSessionBufferEventListenerSet bufferEventListenerSet,
            final PlaybackQualityChangedEventListenerSet qualityEventListenerSet,
            final PlaybackEventListenerSet playbackEventListenerSet,
            final PlaybackPerformanceEventListenerSet performanceEventListenerSet,
            final PlaybackAdStateChangeListenerSet playbackAdStateChangeListenerSet,
            final LiveTimeWindowEventListenerSet liveTimeWindowEventListenerSet,
            final PlaybackTimeDataChangeEventListenerSet playbackTimeDataChangeEventListenerSet,
            final LiveEventStateListenerSet liveEventStateListenerSet,
            final PlaybackRightsValidatedListenerSet playbackRightsValidatedListenerSet,
            final LiveAdMetadataListenerSet liveAdMetadataListenerSet,
            final LiveAdEventListenerSet liveAdEventListener) {

        // Plain field assignment with no null checks; a null passed here surfaces only later, as a
        // NullPointerException on first add, remove, clear or dispatch for that type.
        mAudioTrackChangeListenerSet = audioTrackChangeListenerSet;
        mPlaybackContentEventListenerSet = playbackContentEventListenerSet;
        mStateEventListenerSet = stateEventListenerSet;
        mQualityEventListenerSet = qualityEventListenerSet;
        mBufferEventListenerSet = bufferEventListenerSet;
        mPlaybackEventListenerSet = playbackEventListenerSet;
        mPerformanceEventListenerSet = performanceEventListenerSet;
        mPlaybackAdStateChangeListenerSet = playbackAdStateChangeListenerSet;
        mLiveTimeWindowEventListenerSet = liveTimeWindowEventListenerSet;
        mPlaybackTimeDataChangeEventListenerSet = playbackTimeDataChangeEventListenerSet;
        mLiveEventStateListenerSet = liveEventStateListenerSet;
        mPlaybackRightsValidatedListenerSet = playbackRightsValidatedListenerSet;
        mLiveAdMetadataListenerSet = liveAdMetadataListenerSet;
        mLiveAdEventListener = liveAdEventListener;
    }

    /**
     * Adds an {@link AudioTrackChangeListener} to the collection of listeners.
     *
     * @param listener The {@link AudioTrackChangeListener} to be added to the collection.
     */
    public void addListener(final AudioTrackChangeListener listener) {
        // Taking the lock means this add waits for any dispatch in progress and takes effect only
        // for events dispatched after it returns.
        synchronized (mMutex) {
            mAudioTrackChangeListenerSet.addListener(listener);
        }
    }

    /**
     * Removes an {@link AudioTrackChangeListener} from the collection of listeners.
     *
     * @param listener The {@link AudioTrackChangeListener} to be removed from the collection.
     */
    public void removeListener(final AudioTrackChangeListener listener) {
        synchronized (mMutex) {
            mAudioTrackChangeListenerSet.removeListener(listener);
        }
    }

    /** Clears the collection of listeners. */
    public void clearAllListeners() {
        // Empties all fourteen sets, not only the audio track set named in the comment above, so
        // after this call every forwarded event reaches no listener until new ones are added.
        mAudioTrackChangeListenerSet.clear();
        mPlaybackContentEventListenerSet.clear();
        mStateEventListenerSet.clear();
        mQualityEventListenerSet.clear();
        mBufferEventListenerSet.clear();
        mPlaybackEventListenerSet.clear();
        mPerformanceEventListenerSet.clear();
        mPlaybackAdStateChangeListenerSet.clear();
        mLiveTimeWindowEventListenerSet.clear();
        mPlaybackTimeDataChangeEventListenerSet.clear();
        mLiveEventStateListenerSet.clear();
        mPlaybackRightsValidatedListenerSet.clear();
        mLiveAdMetadataListenerSet.clear();
        mLiveAdEventListener.clear();
    }

    /**
     * Each overload is chosen at compile time by the argument's static type; an object that
     * implements two of these interfaces makes the call ambiguous, so it must be cast to the
     * wanted interface and registered once per interface to receive both kinds of event.
     */
    public void addListener(final PlaybackContentEventListener listener) {
        synchronized (mMutex) {
            mPlaybackContentEventListenerSet.addListener(listener);
        }
    }

    public void removeListener(final PlaybackContentEventListener listener) {
        synchronized (mMutex) {
            mPlaybackContentEventListenerSet.removeListener(listener);
        }
    }

    /**
     * PlaybackEventListener covers prepared, started, completion, terminated, error and
     * resources-available events, all routed to mPlaybackEventListenerSet.
     */
    public void addListener(final PlaybackEventListener listener) {
        synchronized (mMutex) {
            mPlaybackEventListenerSet.addListener(listener);
        }
    }

    public void removeListener(final PlaybackEventListener listener) {
        synchronized (mMutex) {
            mPlaybackEventListenerSet.removeListener(listener);
        }
    }

    /**
     * Quality listeners get audio and video quality changes and dynamic range changes.
     */
    public void addListener(final PlaybackQualityChangedEventListener listener) {
        synchronized (mMutex) {
            mQualityEventListenerSet.addListener(listener);
        }
    }

    public void removeListener(final PlaybackQualityChangedEventListener listener) {
        synchronized (mMutex) {
            mQualityEventListenerSet.removeListener(listener);
        }
    }

    /**
     * Registering here also covers buffer events pushed through sendBufferStartEvent and
     * sendBufferEndEvent, since both use the same set.
     */
    public void addListener(final PlaybackSessionBufferEventListener listener) {
        synchronized (mMutex) {
            mBufferEventListenerSet.addListener(listener);
        }
    }

    public void removeListener(final PlaybackSessionBufferEventListener listener) {
        synchronized (mMutex) {
            mBufferEventListenerSet.removeListener(listener);
        }
    }

    /**
     * State listeners get start, pause, resume, stop, seek start and end, and restart success
     * events.
     */
    public void addListener(final PlaybackStateEventListener listener) {
        synchronized (mMutex) {
            mStateEventListenerSet.addListener(listener);
        }
    }

    public void removeListener(final PlaybackStateEventListener listener) {
        synchronized (mMutex) {
            mStateEventListenerSet.removeListener(listener);
        }
    }

    /**
     * Performance listeners get only the low-performance report.
     */
    public void addListener(final PlaybackPerformanceEventListener listener) {
        synchronized (mMutex) {
            mPerformanceEventListenerSet.addListener(listener);
        }
    }

    public void removeListener(final PlaybackPerformanceEventListener listener) {
        synchronized (mMutex) {
            mPerformanceEventListenerSet.removeListener(listener);
        }
    }

    /**
     * Ad state listeners get the four ad playback transitions: loaded, playing, paused and
     * completed.
     */
    public void addListener(final PlaybackAdStateChangeListener listener) {
        synchronized (mMutex) {
            mPlaybackAdStateChangeListenerSet.addListener(listener);
        }
    }

    public void removeListener(final PlaybackAdStateChangeListener listener) {
        synchronized (mMutex) {
            mPlaybackAdStateChangeListenerSet.removeListener(listener);
        }
    }

    /**
     * These listeners get only the restricted-window callback with a position in milliseconds,
     * separate from the plain time updates that go to time-data listeners.
     */
    public void addListener(final LiveTimeWindowEventListener listener) {
        synchronized (mMutex) {
            mLiveTimeWindowEventListenerSet.addListener(listener);
        }
    }

    public void removeListener(final LiveTimeWindowEventListener listener) {
        synchronized (mMutex) {
            mLiveTimeWindowEventListenerSet.removeListener(listener);
        }
    }

    /**
     * The listener interface is PlaybackTimeDataEventListener but it is stored in
     * PlaybackTimeDataChangeEventListenerSet; both onTimeDataChange calls land there.
     */
    public void addListener(final PlaybackTimeDataEventListener listener) {
        synchronized (mMutex) {
            mPlaybackTimeDataChangeEventListenerSet.addListener(listener);
        }
    }

    public void removeListener(final PlaybackTimeDataEventListener listener) {
        synchronized (mMutex) {
            mPlaybackTimeDataChangeEventListenerSet.removeListener(listener);
        }
    }

    public void addListener(@Nonnull final LiveEventStateListener liveEventStateListener) {
        synchronized (mMutex) {
            // Here the null check runs inside the lock, so a null argument throws
            // NullPointerException after the mutex is taken, and the set is left unchanged.
            Preconditions.checkNotNull(liveEventStateListener, "liveEventStateListener");
            mLiveEventStateListenerSet.addListener(liveEventStateListener);
        }
    }

    public void removeListener(@Nonnull final LiveEventStateListener liveEventStateListener) {
        synchronized (mMutex) {
            Preconditions.checkNotNull(liveEventStateListener, "liveEventStateListener");
            mLiveEventStateListenerSet.removeListener(liveEventStateListener);
        }
    }

    public void addListener(@Nonnull final PlaybackRightsValidatedListener playbackRightsValidatedListener) {
        synchronized (mMutex) {
            // Same check-then-add pattern as the live event state overload: null fails fast and
            // never reaches the set.
            Preconditions.checkNotNull(playbackRightsValidatedListener, "playbackRightsValidatedListener");
            mPlaybackRightsValidatedListenerSet.addListener(playbackRightsValidatedListener);
        }
    }

    public void removeListener(@Nonnull final PlaybackRightsValidatedListener playbackRightsValidatedListener) {
        synchronized (mMutex) {
            Preconditions.checkNotNull(playbackRightsValidatedListener, "playbackRightsValidatedListener");
            mPlaybackRightsValidatedListenerSet.removeListener(playbackRightsValidatedListener);
        }
    }

    public void addListener(@Nonnull final LiveAdMetadataListener liveAdMetadataListener) {
        // Unlike the two overloads above, the null check runs before taking the lock, so a null
        // argument fails without waiting on a dispatch in progress.
        Preconditions.checkNotNull(liveAdMetadataListener, "liveAdMetadataListener can't be null");
        synchronized (mMutex) {
            mLiveAdMetadataListenerSet.addListener(liveAdMetadataListener);
        }
    }

    public void removeListener(@Nonnull final LiveAdMetadataListener liveAdMetadataListener) {
        Preconditions.checkNotNull(liveAdMetadataListener, "liveAdMetadataListener can't be null");
        synchronized (mMutex) {
            mLiveAdMetadataListenerSet.removeListener(liveAdMetadataListener);
        }
    }

    public void addListener(@Nonnull final LiveAdEventListener liveAdEventListener) {
        // Null is rejected before locking; the listener goes into mLiveAdEventListener, the set
        // for live ad events.
        Preconditions.checkNotNull(liveAdEventListener, "liveAdEventListener can't be null");
        synchronized (mMutex) {
            mLiveAdEventListener.addListener(liveAdEventListener);
        }
    }

    public void removeListener(@Nonnull final LiveAdEventListener liveAdEventListener) {
        Preconditions.checkNotNull(liveAdEventListener, "liveAdEventListener can't be null");
        synchronized (mMutex) {
            mLiveAdEventListener.removeListener(liveAdEventListener);
        }
    }

    /**
     * Each dispatch method follows one pattern: take the mutex, then call the same-named method on
     * the matching set, which delivers to its registered listeners; with none registered the call
     * does nothing visible.
     */
    @Override
    public void onAdPlaybackCompleted() {
        synchronized (mMutex) {
            mPlaybackAdStateChangeListenerSet.onAdPlaybackCompleted();
        }
    }

    @Override
    public void onAdPlaybackLoaded() {
        synchronized (mMutex) {
            mPlaybackAdStateChangeListenerSet.onAdPlaybackLoaded();
        }
    }

    @Override
    public void onAdPlaybackPaused() {
        synchronized (mMutex) {
            mPlaybackAdStateChangeListenerSet.onAdPlaybackPaused();
        }
    }

    @Override
    public void onAdPlaybackPlaying() {
        synchronized (mMutex) {
            mPlaybackAdStateChangeListenerSet.onAdPlaybackPlaying();
        }
    }

    /**
     * Arguments pass through untouched; the stream number and format are not checked here.
     */
    @Override
    public void onAudioQualityChanged(final int streamNumber, @Nonnull final AudioFormat audioTrackFormat, @Nonnull final PlaybackEventContext eventContext) {
        synchronized (mMutex) {
            mQualityEventListenerSet.onAudioQualityChanged(streamNumber, audioTrackFormat, eventContext);
        }
    }

    @Override
    public void onAudioTrackChangeCompleted(final AudioTrackChangeListener.Status status) {
        synchronized (mMutex) {
            mAudioTrackChangeListenerSet.onAudioTrackChangeCompleted(status);
        }
    }

    /**
     * The target track id comes first and the source track id second, and both are forwarded in
     * that order; either may be absent.
     */
    @Override
    public void onAudioTrackChangeStarted(Optional<String> toAudioTrackId, Optional<String> fromAudioTrackId) {
        synchronized (mMutex) {
            mAudioTrackChangeListenerSet.onAudioTrackChangeStarted(toAudioTrackId, fromAudioTrackId);
        }
    }

    /**
     * Only the type is marked non-null; the context is passed on as given, so the set and its
     * listeners may see a null context through this path.
     */
    @Override
    public void onBufferEnd(@Nonnull final PlaybackBufferEventType type, final PlaybackEventContext context) {
        synchronized (mMutex) {
            mBufferEventListenerSet.onBufferEnd(type, context);
        }
    }

    /**
     * Percentage passes through as given; no range check is made here.
     */
    @Override
    public void onBufferProgress(final float progressPercentage) {
        synchronized (mMutex) {
            mBufferEventListenerSet.onBufferProgress(progressPercentage);
        }
    }

    /**
     * Same target set as sendBufferStartEvent, but without the log line and with context and
     * analysis not marked non-null.
     */
    @Override
    public void onBufferStart(@Nonnull final PlaybackBufferEventType type, final PlaybackEventContext context, final BufferingAnalysis bufferingAnalysis) {
        synchronized (mMutex) {
            mBufferEventListenerSet.onBufferStart(type, context, bufferingAnalysis);
        }
    }

    /**
     * Completion goes to the general playback event set, not to the state set that handles stop.
     */
    @Override
    public void onCompletion() {
        synchronized (mMutex) {
            mPlaybackEventListenerSet.onCompletion();
        }
    }

    @Override
    public void onContentDownloaded() {
        synchronized (mMutex) {
            mPlaybackContentEventListenerSet.onContentDownloaded();
        }
    }

    /**
     * The resolution array is handed over as the same reference, so listeners see the caller's
     * array.
     */
    @Override
    public void onContentMetadataAvailable(@Nonnull final VideoResolution[] supportedResolutions, final double videoDuration) {
        synchronized (mMutex) {
            mPlaybackContentEventListenerSet.onContentMetadataAvailable(supportedResolutions, videoDuration);
        }
    }

    @Override
    public void onDynamicRangeChange(final boolean isHdrEligible) {
        synchronized (mMutex) {
            mQualityEventListenerSet.onDynamicRangeChange(isHdrEligible);
        }
    }

    /**
     * Errors reach only PlaybackEventListener registrations; state, buffer and other listeners are
     * not told.
     */
    @Override
    public void onError(@Nonnull final MediaErrorCode mediaErrorCode) {
        synchronized (mMutex) {
            mPlaybackEventListenerSet.onError(mediaErrorCode);
        }
    }

    /**
     * The end of a live event goes to live event state listeners only.
     */
    @Override
    public void onEventEnd() {
        synchronized (mMutex) {
            mLiveEventStateListenerSet.onEventEnd();
        }
    }

    /**
     * Flush and update messages both go to the live ad metadata set, in the order the callbacks
     * arrive, since the lock serializes them.
     */
    @Override
    public void onFlushLiveAdMetadata(@Nonnull final FlushMetadataMessage message) {
        synchronized (mMutex) {
            mLiveAdMetadataListenerSet.onFlushLiveAdMetadata(message);
        }
    }

    /**
     * The report object is passed on as is to every performance listener.
     */
    @Override
    public void onLowPerformance(@Nonnull final PlaybackPerformanceReport report) {
        synchronized (mMutex) {
            mPerformanceEventListenerSet.onLowPerformance(report);
        }
    }

    @Override
    public void onPause(@Nonnull final PlaybackEventContext context) {
        synchronized (mMutex) {
            mStateEventListenerSet.onPause(context);
        }
    }

    /**
     * Resources go to the general playback event set along with prepared and started.
     */
    @Override
    public void onPlaybackResourcesAvailable(@Nonnull final PlaybackResourcesInterface playerResources) {
        synchronized (mMutex) {
            mPlaybackEventListenerSet.onPlaybackResourcesAvailable(playerResources);
        }
    }

    /**
     * Both ids are forwarded in the received order: the initiated playback id first, then the
     * playback id.
     */
    @Override
    public void onPlaybackRightsValidated(@Nonnull final String initiatedPlaybackId, @Nonnull final String playbackId) {
        synchronized (mMutex) {
            mPlaybackRightsValidatedListenerSet.onPlaybackRightsValidated(initiatedPlaybackId, playbackId);
        }
    }

    /**
     * Prepared and started both carry the data source and go to the same set, so a listener sees
     * them in call order.
     */
    @Override
    public void onPrepared(@Nonnull final PlaybackDataSource playbackDataSource) {
        synchronized (mMutex) {
        mPlaybackEventListenerSet.onPrepared(playbackDataSource);
        }
    }

    /**
     * AIS signals and live ad start and end all go to mLiveAdEventListener.
     */
    @Override
    public void onReceiveAisSignal() {
        synchronized (mMutex) {
            mLiveAdEventListener.onReceiveAisSignal();
        }
    }

    @Override
    public void onReceiveLiveAdEnd(@Nonnull final LiveAdEndInfo liveAdEndInfo) {
        synchronized (mMutex) {
            mLiveAdEventListener.onReceiveLiveAdEnd(liveAdEndInfo);
        }
    }

    @Override
    public void onReceiveLiveAdStart(@Nonnull final LiveAdStartInfo liveAdStartInfo) {
        synchronized (mMutex) {
            mLiveAdEventListener.onReceiveLiveAdStart(liveAdStartInfo);
        }
    }

    /**
     * Restart success is a state event and reaches the same set as pause, resume and stop.
     */
    @Override
    public void onRestartSuccess() {
        synchronized (mMutex) {
            mStateEventListenerSet.onRestartSuccess();
        }
    }

    @Override
    public void onResume(@Nonnull final PlaybackEventContext context) {
        synchronized (mMutex) {
            mStateEventListenerSet.onResume(context);
        }
    }

    @Override
    public void onSeekEnd(@Nonnull final PlaybackEventContext context) {
        synchronized (mMutex) {
            mStateEventListenerSet.onSeekEnd(context);
        }
    }

    /**
     * The target position is forwarded with the context; the matching end event arrives later
     * through onSeekEnd.
     */
    @Override
    public void onSeekStart(@Nonnull final TimeSpan toPosition, final PlaybackEventContext context) {
        synchronized (mMutex) {
            mStateEventListenerSet.onSeekStart(toPosition, context);
        }
    }

    @Override
    public void onStart(@Nonnull final PlaybackEventContext context) {
        synchronized (mMutex) {
            mStateEventListenerSet.onStart(context);
        }
    }

    @Override
    public void onStarted(@Nonnull final PlaybackDataSource playbackDataSource) {
        synchronized (mMutex) {
            mPlaybackEventListenerSet.onStarted(playbackDataSource);
        }
    }

    @Override
    public void onStop(@Nonnull final PlaybackEventContext context) {
        synchronized (mMutex) {
            mStateEventListenerSet.onStop(context);
        }
    }

    @Override
    public void onTerminated() {
        synchronized (mMutex) {
            mPlaybackEventListenerSet.onTerminated();
        }
    }

    /**
     * Called with the current position in milliseconds; a value such as 90000 reaches time-data
     * listeners as 90000, with no unit conversion.
     */
    @Override
    public void onTimeDataChange(final long currentPositionInMilliseconds) {
        synchronized (mMutex) {
            mPlaybackTimeDataChangeEventListenerSet.onTimeDataChange(currentPositionInMilliseconds);
        }
    }

    /**
     * Carries a millisecond position like onTimeDataChange but reaches only live time window
     * listeners, not time-data listeners.
     */
    @Override
    public void onTimeWindowRestricted(final long currentPositionInMilliseconds) {
        synchronized (mMutex) {
            mLiveTimeWindowEventListenerSet.onTimeWindowRestricted(currentPositionInMilliseconds);
        }
    }

    @Override
    public void onUpdateLiveAdMetadata(@Nonnull final LiveAdMetadata liveAdMetadata) {
        synchronized (mMutex) {
            mLiveAdMetadataListenerSet.onUpdateLiveAdMetadata(liveAdMetadata);
        }
    }

    /**
     * The chosen resolution and the full list of available resolutions are both forwarded
     * unchanged with the stream number and context.
     */
    @Override
    public void onVideoQualityChanged(final int streamNumber,
            @Nonnull final VideoResolution videoResolutionStream,
            @Nonnull final VideoResolution[] videoResolutionsAvailable,
            @Nonnull final PlaybackEventContext eventContext) {
        synchronized (mMutex) {
            mQualityEventListenerSet.onVideoQualityChanged(streamNumber, videoResolutionStream, videoResolutionsAvailable, eventContext);
        }
    }

    /**
     * This method sends the BUFFER_END event to the buffer event listeners of this proxy.
     *
     * @param type the type of buffering event.
     * @param eventContext the playback event context information.
     */
    public void sendBufferEndEvent(@Nonnull final PlaybackBufferEventType type, @Nonnull final PlaybackEventContext eventContext) {
        // Does the same work as onBufferEnd but marks the context non-null, giving code inside the
        // player a method named for sending rather than receiving.
        synchronized (mMutex) {
            mBufferEventListenerSet.onBufferEnd(type, eventContext);
        }
    }

    /**
     * This method sends the BUFFER_START event to the buffer event listeners of this proxy.
     *
     * @param type the type of buffering event.
     * @param eventContext the playback event context information.
     * @param bufferingAnalysis the buffering analysis object
     */
    public void sendBufferStartEvent(@Nonnull final PlaybackBufferEventType type,
            @Nonnull final PlaybackEventContext eventContext, @Nonnull final BufferingAnalysis bufferingAnalysis) {
        // Logs the buffering type before taking the lock, so the log line appears even while
        // another dispatch holds the mutex and this call is still waiting.
        PlayerDLog.enterf("Type: %s", type);
        synchronized (mMutex) {
            mBufferEventListenerSet.onBufferStart(type, eventContext, bufferingAnalysis);
        }
    }
}
