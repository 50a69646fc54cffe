/*
 * Plays a "video" that is one static image shown for the specification's duration. prepareAsync
 * parses the URL, primes the countdown timer with the duration and downloads the image on the
 * executor; the download thread pushes the Drawable onto a synchronized queue and moves the state
 * tracker to PREPARED or ERRORED. start posts to the UI handler, which puts the queued image into
 * the ImageView, sizes it for the zoom level, attaches it to the parent view from
 * setRenderingSettings and starts the timer, whose expiry moves the state to COMPLETED. Position
 * is duration minus the timer's remaining time, and every state change reaches
 * mStateChangeListener, which turns transitions into listener events. prepareAsync must run before
 * position, seek or duration calls, since it sets mDuration, and setRenderingSettings before
 * start.
 */
package com.amazon.avod.media.playback.image;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.FailoverMode;
import com.amazon.avod.content.urlvending.FailoverType;
import com.amazon.avod.content.urlvending.TimeShiftPolicy;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.error.GenericMediaException;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.platform.Handlers;
import com.amazon.avod.media.framework.playback.util.ZoomCalculator;
import com.amazon.avod.media.framework.util.UrlUtils;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoPlayerBase;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.internal.GenericVideoPlayerState;
import com.amazon.avod.media.playback.internal.GenericVideoPlayerStateTracker;
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.support.PlayerStatistics;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.media.playback.util.VideoRegion;
import com.amazon.avod.media.playback.util.VideoRegionRules;
import com.amazon.avod.playback.IllegalPlayerStateException;
import com.amazon.avod.playback.LiveEventInfo;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.PlaybackZoomLevel;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.subtitles.SubtitlesListener;
import com.amazon.avod.threading.PausableCountDownTimer;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.io.Closeables;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * A basic video player that is dumb w.r.t to playback and just renders a static image.
 */
public class ImageVideoPlayer extends VideoPlayerBase {

    /**
     * The player has no auxiliary content, so both aux getters report this zero.
     */
    private static final long DEFAULT_DURATION = 0L;

    /**
     * The ImageView update, the view attachment and every timer start are posted here, so they run
     * on the UI thread.
     */
    private final Handler mUiHandler;

    /**
     * Runs the image download and is also given to the delegate that forwards state changes to
     * mStateChangeListener.
     */
    private final ExecutorService mExecutorService;

    /**
     * Stands in for playback progress: it counts down from the duration, position is derived from
     * its remaining time, and its expiry runs TimerCompletionCallback.
     */
    private final PausableCountDownTimer mCountdownTimer;

    /**
     * Every state change goes through this tracker, which passes it to mStateChangeListener.
     */
    private final GenericVideoPlayerStateTracker mStateTracker;

    private final ZoomCalculator mZoomCalculator;

    /**
     * Created once per player, added to the parent view on the first start and removed on
     * terminatePlayback.
     */
    private final ImageView mImageView;

    /**
     * Set by prepareAsync from the specification and null until then.
     */
    private TimeSpan mDuration;

    /**
     * Target of the latest seekTo; it is stored before the SEEKING change so the listener reports
     * it in onSeekStart.
     */
    private TimeSpan mSeekToPosition;

    /**
     * Supplies the parent view; start requires it, while terminatePlayback skips view removal when
     * it is null.
     */
    private VideoRenderingSettings mRenderingSettings;

    /**
     * DOWNLOADED for a local URL, otherwise STREAMING; handed to notifyPrepared on the PREPARING
     * to PREPARED transition.
     */
    private PlaybackDataSource mInitialDataSource;

    // A queue to hold the Drawables that we've downloaded. This is where the download thread will
    // pass off the async results to the UI thread.
    private final ArrayDeque<Drawable> mDrawables;

    /**
     * Read by applyVideoDimensions; changed through the experience controller's setZoomLevel.
     */
    private PlaybackZoomLevel mZoomLevel = PlaybackZoomLevel.NO_ZOOM;

    /**
     * Whenever we need to transition to an error state, we must set this
     * to the MediaErrorCode describing the error before changing the GenericVideoPlayerState.
     */
    private MediaErrorCode mLastError = null;


    /**
     * @param context the media system's shared context
     */
    public ImageVideoPlayer(final MediaSystemSharedContext context) {
        // Builds the collaborators from the shared context and the UI handler and delegates to the
        // full constructor.
        this(Handlers.getUIHandler(), new PlaybackListenerProxy(), new PausableCountDownTimer(), new ImageView(context.getAppContext()),
             context.getExecutorService(), new ZoomCalculator(context.getDeviceConfiguration()), new GenericVideoPlayerStateTracker());
    }

    /**
     * @param uiHandler         handler of the UI thread, where the image view is updated
     * @param listenerProxy     the container for playback listeners
     * @param countdownTimer    a timer to simulate playback progression
     * @param imageView         the view where the image will be placed
     * @param executorService   a background thread to download the requested image
     * @param zoomCalculator    computes the image size for the current zoom level
     * @param stateTracker      when we transition to an error state, we ensure that
     *                          {@link #setLastError(MediaErrorCode)} was called with the error
     *                          first
     */
    public ImageVideoPlayer(final Handler uiHandler, final PlaybackListenerProxy listenerProxy, final PausableCountDownTimer countdownTimer,
                            final ImageView imageView, final ExecutorService executorService, final ZoomCalculator zoomCalculator,
                            final GenericVideoPlayerStateTracker stateTracker) {
        super(listenerProxy);

        mUiHandler = uiHandler;
        mCountdownTimer = countdownTimer;
        mImageView = imageView;
        mExecutorService = executorService;
        mZoomCalculator = zoomCalculator;

        mDrawables = new ArrayDeque<>();

        mStateTracker = stateTracker;
        // Wraps mStateChangeListener in a delegate built on the same executor that downloads the
        // image.
        mStateTracker.setListener(new GenericVideoPlayerStateTracker.AsynchronousStateChangeListenerDelegate(executorService, mStateChangeListener));

        // FIT_XY stretches the image to whatever layout size applyVideoDimensions sets, so a
        // zoomed region size shows as a scaled image.
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * Runs on the UI thread, from start's runnable or setZoomLevel's post. It sizes the view to
     * the image's intrinsic size, or to the zoom calculator's region when zoomed, and centers it;
     * with no drawable yet it returns with the layout unchanged. Example: a 1280x720 image at
     * NO_ZOOM gives 1280x720 centered layout params.
     */
    public void applyVideoDimensions() {
        final Drawable drawable = mImageView.getDrawable();

        if (drawable == null) {
            return;
        }

        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();

        if (mZoomLevel != PlaybackZoomLevel.NO_ZOOM) {
            // The calculator is re-initialized with the current image's resolution on every call,
            // so the zoomed region always follows the image being shown.
            mZoomCalculator.initialize(new VideoResolution(imageWidth, imageHeight));

            final VideoRegion zoomedRegion = mZoomCalculator.getVideoRegion(mZoomLevel);
            imageWidth = zoomedRegion.getWidth();
            imageHeight = zoomedRegion.getHeight();
        }

        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
        // CENTER_IN_PARENT only takes effect when the parent view is a RelativeLayout.
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);

        mImageView.setLayoutParams(lp);
    }

    @Override
    public long getCurrentPositionUTC() {
        throw new UnsupportedOperationException("getCurrentPositionUTC is not supported in ImageVideoPlayer");
    }

    @Override
    public long getCurrentEncodeTimeUTCMillis() {
        throw new UnsupportedOperationException("getCurrentEncodeTimeUTCMillis is not supported in ImageVideoPlayer");
    }

    @Override
    public long getCurrentPosition() {
        // Example: a 30000 ms duration with 12000 ms remaining on the timer gives a position of
        // 18000 ms.
        final long elapsedDuration = mDuration.getTotalMilliseconds() - mCountdownTimer.getRemainingTime();
        return elapsedDuration;
    }

    @Override
    public void seekTo(final long absoluteMilliSeconds) {
        // A target beyond the duration fails with IllegalArgumentException before any state
        // changes.
        Preconditions.checkArgument(mDuration.getTotalMilliseconds() >= absoluteMilliSeconds);

        mSeekToPosition = TimeSpan.fromMilliseconds(absoluteMilliSeconds);

        mStateTracker.changeState(GenericVideoPlayerState.SEEKING);

        //very naive way of handling seek.
        mCountdownTimer.cancel();
        // The timer is rewound by setting the remaining time. Example: a 30000 ms duration seeked
        // to 10000 ms leaves 20000 ms, so getCurrentPosition then reads 10000.
        mCountdownTimer.set(mDuration.getTotalMilliseconds() - absoluteMilliSeconds);
        // The restart is posted to the UI thread, where start also starts the timer.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                mCountdownTimer.start(new TimerCompletionCallback());
            }
        });

        // SEEKING is followed at once by PLAYING, which the listener reports as onSeekEnd.
        mStateTracker.changeState(GenericVideoPlayerState.PLAYING);
    }


    @Override
    public PlayerStatistics getPlayerStatistics() {
        return PlayerStatistics.EMPTY_PLAYER_STATS;
    }

    @Override
    public void seekToUTC(final long absoluteMilliSeconds) {
        throw new UnsupportedOperationException("seekToUTC is not supported in ImageVideoPlayer");
    }

    @Override
    public void seekToUTCEncodeTime(final long absoluteMilliSeconds) {
        throw new UnsupportedOperationException("seekToUTCEncodeTime is not supported in ImageVideoPlayer");
    }

    @Override
    public void setRenderingSettings(final VideoRenderingSettings settings) {
        Preconditions.checkNotNull(settings, "settings");
        mRenderingSettings = settings;
    }

    @Override
    public void prepareAsync(final VideoSpecification videoSpecification, final File decryptionDir) throws MediaException {
        // A specification without a duration fails here with NullPointerException, before any
        // state change.
        mDuration = Preconditions.checkNotNull(videoSpecification.getDuration());

        // PREPARING is entered before the download is queued, so the download's PREPARED follows
        // PREPARING, the only transition for which the listener calls notifyPrepared.
        mStateTracker.changeState(GenericVideoPlayerState.PREPARING);

        mCountdownTimer.set(mDuration.getTotalMilliseconds());

        // The URL of the image, which also tells where the content comes from.
        final URL uri;
        try {
            uri = new URL(videoSpecification.getUrl());
            mInitialDataSource = UrlUtils.isLocal(uri) ? PlaybackDataSource.DOWNLOADED : PlaybackDataSource.STREAMING;
        } catch (final MalformedURLException malformedUrlException) {
            // A malformed URL is rethrown with IMAGE_VIDEO_PLAYER_ERROR; the state stays PREPARING
            // and no download is queued.
            throw new GenericMediaException(malformedUrlException, StandardErrorCode.IMAGE_VIDEO_PLAYER_ERROR);
        }

        // The download runs on the executor; its result arrives through mDrawables and the state
        // tracker.
        mExecutorService.execute(new ImageDownloadRunnable(uri));
    }

    @Override
    public void start() {
        // Fails with NullPointerException carrying this message when no rendering settings were
        // given.
        Preconditions.checkNotNull(mRenderingSettings, "setRenderingSettings must be called before starting playback.");
        final ViewGroup viewGroup = mRenderingSettings.getParentView();

        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                Drawable drawable = null;

                // Takes the head of the queue and empties it while holding the lock the download
                // thread also takes. If the download has not finished yet, the view keeps its
                // previous drawable.
                synchronized (mDrawables) {
                    drawable = mDrawables.peek();
                    mDrawables.clear();
                }
                if (drawable != null) {
                    mImageView.setImageDrawable(drawable);
                }

                // Sizing runs after the drawable is set, because it reads the drawable's intrinsic
                // size.
                applyVideoDimensions();

                //TODO Just set visibility instead!
                if (mImageView.getParent() == null) {
                    // The view is added only when it has no parent, so later start calls do not
                    // add it a second time.
                    viewGroup.addView(mImageView);
                }

                // Each start gives the timer a new completion callback, which moves the state to
                // COMPLETED when time runs out.
                mCountdownTimer.start(new TimerCompletionCallback());
            }
        });

        // PLAYING is set right away, before the posted runnable runs; the listener reports onStart
        // after PREPARED and onResume after PAUSED.
        mStateTracker.changeState(GenericVideoPlayerState.PLAYING);
    }

    @Override
    public void pause() {
        // The timer pauses so the derived position holds while paused.
        mCountdownTimer.pause();
        mStateTracker.changeState(GenericVideoPlayerState.PAUSED);
    }

    @Override
    public void terminatePlayback(final boolean sendPlayerStopWhenIdle, final MediaException reason) {
        // The timer is cancelled before TERMINATED is reported.
        mCountdownTimer.cancel();
        mStateTracker.changeState(GenericVideoPlayerState.TERMINATED);

        if (mRenderingSettings != null) {
            final ViewGroup viewGroup = mRenderingSettings.getParentView();
            // Removal is posted to the parent view, so it runs on that view's thread.
            viewGroup.post(new Runnable() {
                @Override
                public void run() {
                    viewGroup.removeView(mImageView);
                }
            });
        }
    }

    @Override
    public PlaybackExperienceController getPlaybackExperienceController() {
        return mExperienceController;
    }

    /* READ-ONLY VIDEO INFO METHODS */

    @Override
    public long getDuration() {
        // Fails with NullPointerException before prepareAsync, as mDuration is unset.
        return mDuration.getTotalMilliseconds();
    }

    @Override
    public long getAuxContentDuration() { return DEFAULT_DURATION; }

    @Override
    public long getElapsedAuxDuration() { return DEFAULT_DURATION; }

    @Override
    public long getCurrentAbsolutePosition() {
        return getCurrentPosition();
    }

    @Override
    public long getBufferPosition() {
        // The whole image is on hand once played, so the buffer reaches the full duration and the
        // percentage is always 100.
        return mDuration.getTotalMilliseconds();
    }

    @Override
    public int getBufferPercentage() {
        return 100;
    }

    /**
     * Most methods do nothing, return empty values or throw; the zoom getter and setter are the
     * only ones that change what is displayed.
     */
    private final PlaybackExperienceController mExperienceController = new PlaybackExperienceController() {

        @Override
        public void registerSubtitleListener(final SubtitlesListener callback) {
        }

        @Override
        public void deregisterSubtitleListener(final SubtitlesListener callback) {
        }

        @Override
        public void onSubtitlesCallbackComplete() {
        }

        @Override
        public void scaleVolume(final float scalar) {
        }

        @Override
        public void startSubtitleDownload(final String subtitleDownloadUrl, final String xml) {
        }

        @Override
        public void stopSubtitleDownload() {
        }

        @Override
        public void startForcedNarrativeDownload(final String downloadUrl, final String xml) {
        }

        @Override
        public ImmutableSet<AudioFormat> getAudioFormatSet() throws IllegalPlayerStateException {
            return ImmutableSet.of();
        }

        @Override
        public void changeAudio(final String trackId, final AudioFormat audioFormat, final String language, final String format,
                final boolean isAssociated) {
            throw new UnsupportedOperationException("ImageVideoPlayer: changeAudio not implemented.");
        }

        @Override
        public void setVideoPlayerInBackground(final boolean shouldRemovePlayerOnDestroy) {
            throw new UnsupportedOperationException("setVideoPlayerInBackground is not supported");
        }

        @Override
        public Optional<LiveEventInfo> getLiveEventInfo() {
            return Optional.absent();
        }

        @Override
        public VideoPlaybackEngine getVideoPlaybackEngine() throws IllegalPlayerStateException {
            throw new UnsupportedOperationException("getVideoPlaybackEngine not supported");
        }

        @Override
        public PlaybackZoomLevel getZoomLevel() {
            return mZoomLevel;
        }

        @Override
        public void setZoomLevel(final PlaybackZoomLevel playbackZoomLevel) {
            // The level is stored first, then the resize is posted to the view so
            // applyVideoDimensions runs on the UI thread with the new level.
            mZoomLevel = playbackZoomLevel;
            mImageView.post(new Runnable() {
                @Override
                public void run() {
                    applyVideoDimensions();
                }
            });
        }

        @Override
        public void setVideoRegion(final VideoRegionRules videoRegionRules) {
            throw new UnsupportedOperationException("setVideoRegion is not supported in Image Video Player");
        }

        @Override
        public VideoRegion getVideoRegion() {
            throw new UnsupportedOperationException("getVideoRegion is not supported in Image Video Player");
        }

        @Override
        public void restrictLiveWindowMillis(final long liveWindowMillis) {
            throw new UnsupportedOperationException("restrictLiveWindowMillis not supported");
        }

        @Override
        public void restart(final PlaybackRestartEvent playbackRestartEvent) {
            throw new UnsupportedOperationException("restart is not supported in Image Video Player");
        }

        @Override
        public void changeMediaQuality(final MediaQuality mediaQuality) {
            throw new UnsupportedOperationException("changeMediaQuality not implemented for ImageVideoPlayer");
        }

        @Override
        public Optional<String> getAudioTrackId() {
            throw new UnsupportedOperationException("ImageVideoPlayer: getAudioTrackId not implemented.");
        }

        @Override
        public PlaybackMediaEventReporters getAloysiusReporter() {
            // Returns null, so callers get no reporter from this player.
            return null;
        }

        @Override
        public void setRestrictPlaybackToBufferedContent(final boolean restrictPlaybackToBufferedContent) {
            throw new UnsupportedOperationException("setRestrictPlaybackToBufferedContent not implemented for ImageVideoPlayer");
        }

        @Override
        public void setPlaybackSpeed(final float playbackSpeed) {
            PlayerDLog.warnf("setPlaybackSpeed not implemented in ImageVideoPlayer");
        }

        @Override
        public void setHdrStatus(final boolean hdrEnabled) {
            PlayerDLog.warnf("setHdrStatus not supported in ImageVideoPlayer");
        }

        @Override
        public VideoConfig getVideoConfig() throws IllegalPlayerStateException {
            throw new UnsupportedOperationException("getVideoConfig() not supported for ImageVideoPlayer!");
        }

        @Override
        public ImmutableList<AudioTrackMetadata> getAudioTrackMetadataList() throws IllegalPlayerStateException {
            // Throws IllegalPlayerStateException, unlike most unsupported methods here, which
            // throw UnsupportedOperationException.
            throw new IllegalPlayerStateException("getAudioTrackMetadataList not supported in ImageVideoPlayer");
        }

        @Override
        public Optional<String> getLanguage() {
            throw new UnsupportedOperationException("ImageVideoPlayer: getLanguage not implemented.");
        }

        @Override
        public Set<String> getAvailableAudioLanguages() {
            return Collections.emptySet();
        }

        @Override
        public AudioFormat getCurrentAudioFormat() throws IllegalPlayerStateException {
            return AudioFormat.DEFAULT;
        }

        @Override
        public Optional<String> getCurrentAudioLanguage() {
            return Optional.<String>absent();
        }

        @Override
        public void changeAudioLanguage(final String audioLanguage) {
            /* stub */
        }

        @Override
        public void setFailoverZigZagSpeed(final int tenthsOfASecond) {
            /* stub */
        }

        @Override
        public void manuallyTriggerFailover(final FailoverType failoverType, final FailoverMode failoverMode) {
            throw new UnsupportedOperationException("ImageVideoPlayer: manuallyTriggerFailover() not implemented.");
        }

        @Override
        public TimeShiftPolicy getTimeShiftPolicy() throws IllegalPlayerStateException {
            // Returns null; this player has no time shift policy.
            return null;
        }

        @Override
        public long getLiveTimeWindowStartMillis() {
            throw new UnsupportedOperationException("getLiveTimeWindowStartMillis not supported");
        }

        @Override
        public long getLiveTimeWindowEndMillis() {
            throw new UnsupportedOperationException("getLiveTimeWindowEndMillis not supported");
        }

        @Override
        public long convertMediaTimeToUTCMillis(final long mediaTimeMillis) {
            throw new UnsupportedOperationException("convertMediaTimeToUTCMillis not supported");
        }

        @Override
        public void setWANStreamingStatus(final boolean inWANStreamingStatus) {
            throw new UnsupportedOperationException("setWANStreamingStatus not implemented for ImageVideoPlayer");
        }

        @Override
        public Optional<AudioQualityLevel> getPrimaryAudioQualityLevel() {
            return Optional.absent();
        }

        @Override
        public Optional<List<QualityLevel>> getQualityLevelsForGivenAudioStream(final String trackId) {
            return Optional.absent();
        }

        @Override
        public boolean hasSingleTrackAudioAuxCard() {
            return false;
        }

        @Override
        public void changeMaxResolution(final VideoResolution.ResolutionBand maxResolutionBand) {
            PlayerDLog.warnf("changeMaxResolution not implemented for AndroidVideoPlayer");
        }

        @Override
        public Set<String> getAvailableSubtitleLanguageCodes() {
            return Collections.emptySet();
        }

        @Override
        public boolean isStreamingSubtitlesSupported() {
            return false;
        }
    };

    /**
     * Must be called before any change to ERRORED, because the listener checks that an error is
     * present.
     */
    public void setLastError(final MediaErrorCode lastError) {
        mLastError = lastError;
    }

    /**
     * Runs on the executor; it reports its outcome only by changing state and, on success,
     * queueing the Drawable.
     */
    public class ImageDownloadRunnable implements Runnable {

        private final URL mURL;

        public ImageDownloadRunnable(final URL url) {
            mURL = url;
        }

        @Override
        public void run() {
            InputStream inputStream = null;

            try {
                final URLConnection urlConnection = mURL.openConnection();
                urlConnection.connect();

                inputStream = urlConnection.getInputStream();
                
                // createFromStream returns null for data it cannot decode; that becomes
                // IMAGE_VIDEO_PLAYER_ERROR and the ERRORED state.
                final Drawable drawable = Drawable.createFromStream(inputStream, null);
                if (drawable == null) {
                    setLastError(StandardErrorCode.IMAGE_VIDEO_PLAYER_ERROR);
                    mStateTracker.changeState(GenericVideoPlayerState.ERRORED);
                    return;
                }

                synchronized (mDrawables) {
                    // The newest image goes to the head, which is the entry start takes.
                    mDrawables.addFirst(drawable);
                }

                // PREPARED follows the PREPARING set in prepareAsync, which makes the listener
                // call notifyPrepared.
                mStateTracker.changeState(GenericVideoPlayerState.PREPARED);
            } catch (final IOException e) {
                // A failure to connect or read is reported as NETWORK_ERROR; the error is set
                // before the state change as the listener requires.
                setLastError(StandardErrorCode.NETWORK_ERROR);
                mStateTracker.changeState(GenericVideoPlayerState.ERRORED);
            } finally {
                // closeQuietly also accepts the null stream left when the connection fails before
                // a stream is opened.
                Closeables.closeQuietly(inputStream);
            }
        }
    }

    /**
     * A callback that will be executed when the simulated media render timer completes.  It will
     * switch the state to completed.
     */
    public class TimerCompletionCallback implements Runnable {

        /**
         * The private constructor means only the enclosing player creates these callbacks, in
         * start and seekTo.
         */
        private TimerCompletionCallback() {
        }

        @Override
        public void run() {
            mStateTracker.changeState(GenericVideoPlayerState.COMPLETED);
        }
    }

    /**
     * Builds a context with the current position and the image player type for each change, then
     * maps the new state, and sometimes the previous one, to a listener event.
     */
    final GenericVideoPlayerStateTracker.StateChangeListener mStateChangeListener = new GenericVideoPlayerStateTracker.StateChangeListener() {

        @Override
        public void onStateChange(final GenericVideoPlayerState previousState, final GenericVideoPlayerState newState) {
            final PlaybackEventContext eventContext = new PlaybackEventContext(
                    getCurrentPosition(), PlaybackEventContext.PlayerType.IMAGE_PLAYER);
            switch (newState) {
                case UNINITIALIZED:
                    // Do Nothing.
                    break;
                case PREPARING:
                    // Do Nothing--no default behavior.
                    break;
                case PREPARED:
                    // Only the PREPARING to PREPARED transition reports preparation; any other
                    // previous state emits nothing.
                    if (previousState == GenericVideoPlayerState.PREPARING) {
                        notifyPrepared(mInitialDataSource);
                    }
                    break;
                case PLAYING:
                    // From any previous state other than PREPARED, SEEKING or PAUSED, PLAYING
                    // emits no event.
                    if (previousState == GenericVideoPlayerState.PREPARED) {
                        getEventProxy().onStart(eventContext);
                    } else if (previousState == GenericVideoPlayerState.SEEKING) {
                        getEventProxy().onSeekEnd(eventContext);
                    } else if (previousState == GenericVideoPlayerState.PAUSED) {
                        getEventProxy().onResume(eventContext);
                    }
                    break;
                case PAUSED:
                    getEventProxy().onPause(eventContext);
                    break;
                case BUFFERING:
                    // This class never requests BUFFERING, so reaching it throws.
                    throw new IllegalStateException("ImageVideoPlayer should never buffer.");
                case SEEKING:
                    getEventProxy().onSeekStart(mSeekToPosition, eventContext);
                    break;
                case ERRORED:
                    // Throws IllegalStateException when ERRORED is entered without a prior
                    // setLastError.
                    Preconditions.checkState(mLastError != null);
                    notifyError(mLastError);
                    break;
                case COMPLETED:
                    notifyCompleted();
                    break;
                case TERMINATED:
                    getEventProxy().onStop(eventContext);
                    break;
                default:
                    throw new IllegalStateException("ImageVideoPlayer transitioned to an unknown state.");
            }
        }
    };
}
