package com.amazon.avod.playbackclient.presentation;

import com.amazon.avod.events.proxy.EventListenerProxy;
import com.amazon.avod.events.proxy.HandlerBasedListenerProxyFactory;
import com.amazon.avod.media.ads.AdEnabledVideoPresentation;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoPresentationEventListener;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.service.PlaybackHeartbeatV2;
import com.amazon.avod.perf.PlaybackMarkers;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playbackclient.PlaybackMetadataFuture;
import com.amazon.avod.playbackclient.perf.PlaybackExtras;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.pmet.WhisperCacheMetrics;
import com.amazon.avod.qos.metadata.CacheMetricsReporter;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Wraps a VideoPresentation to allow us to delay delivering events to a "real" {@link VideoPresentationEventListener} and to allow
 * for queuing of events until the real listener is registered.
 */
public class CachedVideoPresentation implements VideoPresentationEventListener {

    /**
     * This enum holds the states that the presentation can be in.
     */
    public enum PresentationState {
        /** The presentation is waiting for prepare to complete. */
        PREPARING,
        /** The presentation has completed preparing and is "prepared". */
        PREPARED,
        /** The presentation has errored and is not prepared. */
        ERRORED,
    }

    /**
     * Guards the state, replay flag, rendering-settings flag and data source, since presentation
     * events and caller calls may arrive on different threads.
     */
    private final Object mMutex = new Object();
    private final VideoPresentation mPresentation;
    private final VideoPresentationEventListener mQueuingEventListener;
    private final PresentationCache mPresentationCache;
    private final PlaybackPmetMetricReporter mPlaybackPmetMetricReporter;
    private final boolean mIsPreinit;
    private final PlaybackMetadataFuture mPlaybackMetadataFuture = new PlaybackMetadataFuture();
    private CacheMetricsReporter mCacheMetricsReporter;
    private final Stopwatch mPrepareTimer;

    /** Indicates whether or not events have been replayed on this {@link CachedVideoPresentation} already. */
    private boolean mIsReplayed;

    private boolean mHasRenderingSettings;

    private PresentationState mPresentationState;

    private PlaybackDataSource mPlaybackDataSource;

    private PlaybackHeartbeatV2 mPlaybackHeartbeat;


    /**
     * Creates a new instance of {@link CachedVideoPresentation} using default values.
     * @param presentation Instance of VideoPresentation to wrap
     * @param presentationCache {@link PresentationCache} instance
     * @param isPreinit Whether or not we are prefetching the presentation
     * @return A new {@link CachedVideoPresentation}
     */
    public static CachedVideoPresentation from(final VideoPresentation presentation, final PresentationCache presentationCache,
                                               final boolean isPreinit, final CacheMetricsReporter cacheMetricsReporter) {
        final CachedVideoPresentation cachedVideoPresentation = new CachedVideoPresentation(presentation, presentationCache, isPreinit, cacheMetricsReporter);
        // Registering after construction hands presentation events to this wrapper, replacing the
        // metadata future the constructor registered.
        presentation.setListener(cachedVideoPresentation);
        return cachedVideoPresentation;
    }

    public CachedVideoPresentation(final VideoPresentation presentation, final PresentationCache presentationCache,
                                   final boolean isPreinit, final CacheMetricsReporter cacheMetricsReporter) {
        this(presentation, new HandlerBasedListenerProxyFactory(),
                presentationCache, PlaybackPmetMetricReporter.getInstance(), isPreinit, cacheMetricsReporter);
    }

    /**
     * Creates a new instance of {@link CachedVideoPresentation}.
     * @param presentation Instance of VideoPresentation to wrap
     * @param listenerProxyFactory {@link HandlerBasedListenerProxyFactory} instance
     * @param presentationCache {@link PresentationCache} instance
     * @param playbackPmetMetricReporter {@link PlaybackPmetMetricReporter} instance
     * @param isPreinit Whether or not we are prefetching the presentation
     */
    public CachedVideoPresentation(final VideoPresentation presentation,
                                   final HandlerBasedListenerProxyFactory listenerProxyFactory,
                                   final PresentationCache presentationCache,
                                   final PlaybackPmetMetricReporter playbackPmetMetricReporter,
                                   final boolean isPreinit,
                                   final CacheMetricsReporter cacheMetricsReporter) {
        // Checked first because the constructor dereferences the presentation right away; the
        // cache and metrics reporter may be null.
        Preconditions.checkNotNull(presentation, "presentation");

        mPresentation = presentation;

        // Every presentation starts as PREPARING and leaves that state only through onPrepared or
        // onError.
        mPresentationState = PresentationState.PREPARING;

        // No data source is known until the presentation is prepared.
        mPlaybackDataSource = null;

        // Collect playback metadata from the presentation and its player.
        mPresentation.setListener(mPlaybackMetadataFuture);
        // The player listener is separate from the presentation listener, so metadata keeps
        // arriving from the player after from() replaces the presentation listener.
        mPresentation.getPlayer().addListener(mPlaybackMetadataFuture);

        // Start our prepare timer so that we can know how long prepare took.
        mPrepareTimer = Stopwatch.createStarted();

        mPresentationCache = presentationCache;

        Preconditions.checkNotNull(playbackPmetMetricReporter, "playbackPmetMetricReporter");
        mPlaybackPmetMetricReporter = playbackPmetMetricReporter;

        mIsPreinit = isPreinit;

        // Events sent to this proxy are held until a real listener is registered and dispatching
        // starts.
        mQueuingEventListener = listenerProxyFactory.createUiProxy(VideoPresentationEventListener.class);
        mPlaybackHeartbeat = mPresentation.getPlaybackHeartbeatV2();

        mCacheMetricsReporter = cacheMetricsReporter;
    }

    /**
     * onPrepared is forwarded only once both preparation has finished and the real listener has
     * been registered; either event may come first, so both call this.
     */
    private void tryInvokeOnPrepared() {
        synchronized (mMutex) {
            if (mPresentationState == PresentationState.PREPARED && mIsReplayed) {
                Preconditions.checkState(mPlaybackDataSource != null);
                mQueuingEventListener.onPrepared(mPresentation, mPlaybackDataSource);
            }
        }
    }

    /**
     * The player starts only once it is prepared and rendering settings exist; onPrepared and
     * setRenderingSettings both call this, so the order of the two does not matter.
     */
    private void tryStartVideo() {
        synchronized (mMutex) {
            if (mPresentationState == PresentationState.PREPARED && mHasRenderingSettings) {
                mPresentation.getPlayer().start();
            }
        }
    }

    /**
     * Returns the playback metadata from the underlying {@link PlaybackMetadataFuture}.
     */
    public PlaybackMetadataFuture.PlaybackMetadata getPlaybackMetadata()
            throws InterruptedException, ExecutionException, TimeoutException {
        return mPlaybackMetadataFuture.getPlaybackMetadata();
    }

    /**
     * Returns the wrapped {@link VideoPresentation} instance.
     */
    public VideoPresentation getPresentation() {
        return mPresentation;
    }

    /**
     * Returns whether or not this {@link VideoPresentation} has errored.
     *
     * @return true if an error has occurred
     */
    public boolean isErrored() {
        synchronized (mMutex) {
            return mPresentationState == PresentationState.ERRORED;
        }
    }

    /**
     * Not synchronized, so completion is forwarded even while another thread holds the mutex.
     */
    @Override
    public void onCompletion(final VideoPresentation mediaPlayer) {
        // Forward the event regardless of the state.
        mQueuingEventListener.onCompletion(mediaPlayer);
    }

    @Override
    public void onError(final VideoPresentation mediaPlayer, final MediaErrorCode mediaErrorCode) {
        synchronized (mMutex) {
            // ERRORED is terminal: onStarted and onTerminated are dropped afterwards, and a late
            // onPrepared still runs only if the prepare timer is running.
            mPresentationState = PresentationState.ERRORED;
            mQueuingEventListener.onError(mediaPlayer, mediaErrorCode);
            if (mPresentationCache != null) {
                mPresentationCache.onPresentationPreparedOrErrored(mediaPlayer.getSpecification());
            }
        }
    }

    @Override
    public void onPlaybackResourcesAvailable(final PlaybackResourcesInterface playbackResources) {
        // Forward the event w/o transition regardless of the errored state
        mQueuingEventListener.onPlaybackResourcesAvailable(playbackResources);
    }

    @Override
    public void onPrepared(final VideoPresentation mediaPlayer, final PlaybackDataSource playbackDataSource) {
        synchronized (mMutex) {
            // The running timer guards prepare so its work runs at most once; later onPrepared
            // calls are only logged.
            if (mPrepareTimer.isRunning()) {
                mPrepareTimer.stop();
                final long prepareDuration = mPrepareTimer.elapsed(TimeUnit.MILLISECONDS);
                PlayerDLog.logf("CachedVideoPresentation %s took %s ms to prepare",
                        mediaPlayer.getSpecification(), prepareDuration);

                // Prepare time is reported as a cache metric only for presentations prepared ahead
                // of a request.
                if (mIsPreinit) {
                    mPlaybackPmetMetricReporter.reportCacheOperationTimerMetric(
                            WhisperCacheMetrics.CacheOperation.PREINIT, prepareDuration);
                }

                // Mark the end of prepare for the perf timers.
                Profiler.trigger(PlaybackMarkers.PLAYBACK_ONPREPARED,
                        PlaybackExtras.newPlaybackDataSourceExtra(playbackDataSource));
                // The data source must be set before the state becomes PREPARED, because
                // tryInvokeOnPrepared and onStarted check that it is non-null.
                this.mPlaybackDataSource = playbackDataSource;

                mPresentationState = PresentationState.PREPARED;

                // The video starts before onPrepared is forwarded, so the player may already be
                // running when listeners see onPrepared.
                tryStartVideo();
                tryInvokeOnPrepared();

                if (mPresentationCache != null) {
                    mPresentationCache.onPresentationPreparedOrErrored(mediaPlayer.getSpecification());
                }

                // Only ad-enabled presentations give the heartbeat an ad listener; onTerminated
                // removes it again.
                if (mPlaybackHeartbeat != null && mPresentation instanceof AdEnabledVideoPresentation) {
                    mPlaybackHeartbeat.setupAdListener((AdEnabledVideoPresentation) mPresentation);
                }
            } else {
                PlayerDLog.logf("CachedVideoPresentation prepare timer is no longer running. Not executing onPrepared.");
            }
        }
    }

    @Override
    public void onStarted(final VideoPresentation mediaPlayer, final PlaybackDataSource playbackDataSource) {
        // Forward the event w/o transition if the state is "prepared"
        synchronized (mMutex) {
            // Start events before preparation or after an error are dropped rather than queued.
            if (mPresentationState == PresentationState.PREPARED) {
                Preconditions.checkState(mPlaybackDataSource != null);
                mQueuingEventListener.onStarted(mPresentation, mPlaybackDataSource);
            }
        }
    }

    @Override
    public void onTerminated() {
        synchronized (mMutex) {
            // Forward the event w/o transition if the state is "prepared"
            if (mPresentationState == PresentationState.PREPARED) {
                mQueuingEventListener.onTerminated();
                // The ad listener is removed only on a prepared termination, matching where
                // onPrepared added it.
                if (mPlaybackHeartbeat != null && mPresentation instanceof AdEnabledVideoPresentation) {
                    mPlaybackHeartbeat.removeAdListener((AdEnabledVideoPresentation) mPresentation);
                }
            }
        }
    }


    /**
     * <p>Adds the real listener to the queuing event listener proxy and starts dispatching the queued events to it.</p>
     *
     * <p>See {@link EventListenerProxy}.</p>
     *
     * @param realListener The real listener for this presentation.
     */
    public void registerListenerAndReplayEvents(final VideoPresentationEventListener realListener) {
        synchronized (mMutex) {
            // A second registration throws, because the proxy would get a second listener and
            // onPrepared could be forwarded twice.
            Preconditions.checkState(!mIsReplayed, "Shouldn't call registerListenerAndReplayEvents more than once!");

            EventListenerProxy.addListener(mQueuingEventListener, realListener);
            // Start delivering the queued events to the real listener.
            EventListenerProxy.startDispatchingEvents(mQueuingEventListener);

            // The flag is set after dispatching starts, so the onPrepared sent next reaches the
            // real listener directly.
            mIsReplayed = true;

            tryInvokeOnPrepared();
        }
    }

    /**
     * Reads state without the mutex; the preinit event is reported only for prepared preinit
     * presentations, and the manifest event is always sent when a reporter exists.
     */
    public void reportCacheState() {
        if (mCacheMetricsReporter != null) {
            if (mIsPreinit && mPresentationState == PresentationState.PREPARED) {
                mCacheMetricsReporter.reportPreinitMetadataEvent(
                        mPlaybackDataSource == PlaybackDataSource.DOWNLOADED
                                ? PlaybackDataSource.DOWNLOADED_PREINITIALIZED : PlaybackDataSource.STREAMING_PREINITIALIZED);
            }

            mCacheMetricsReporter.reportManifestCacheMetadataEvent();
        }
    }

    /**
     * Sets {@link VideoRenderingSettings} on the underlying {@link VideoPresentation}.
     *
     * @param renderingSettings The target {@link VideoRenderingSettings} to apply
     */
    public void setRenderingSettings(final VideoRenderingSettings renderingSettings) {
        synchronized (mMutex) {
            // Settings that arrive after prepare mark this as a preinitialized presentation;
            // DOWNLOADED becomes DOWNLOADED_PREINITIALIZED and every other source becomes
            // STREAMING_PREINITIALIZED.
            if (mPresentationState == PresentationState.PREPARED) {
                // We received Rendering Settings after prepare was complete, which means this is being used as a pre-initialized
                // player/video presentation.
                mPlaybackDataSource = mPlaybackDataSource == PlaybackDataSource.DOWNLOADED
                        ? PlaybackDataSource.DOWNLOADED_PREINITIALIZED
                        : PlaybackDataSource.STREAMING_PREINITIALIZED;

                // We need to trigger an event to track the start of pre-init.
                Profiler.trigger(PlaybackMarkers.PLAYBACK_PRE_INIT, PlaybackExtras.newPlaybackDataSourceExtra(mPlaybackDataSource));
            }

            // The settings are applied before the flag is set, so the player cannot start without
            // them.
            mPresentation.setRenderingSettings(renderingSettings);
            mHasRenderingSettings = true;

            tryStartVideo();
        }
    }
}
