/*
 * Translates player and presentation callbacks into calls on a PlaybackEventReporter for
 * quality-of-service reporting. initialize attaches this object to the primary presentation, keeps
 * that presentation's specification and reports the starting bitrate, resolution and start time.
 * onPrepared then reports delivery type, duration and URL, and registers the same object on the
 * player for state and buffer callbacks. Those later callbacks turn the event context's playhead
 * milliseconds into a TimeSpan and pair it with the wall-clock time of the call. Callbacks with
 * nothing to report have empty bodies.
 */
package com.amazon.avod.media.playback.reporting;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoAttributes;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoPresentationEventListener;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.BufferingAnalysis;
import com.amazon.avod.playback.PlaybackBufferEventType;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackSessionBufferEventListener;
import com.amazon.avod.playback.PlaybackStateEventListener;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;
import com.amazon.avod.qos.metadata.DeliveryType;
import com.amazon.avod.qos.model.internal.AudioAdaptationSetSwitchContext;
import com.amazon.avod.qos.reporter.PlaybackEventReporter;

import java.util.Locale;

import static com.google.common.base.Preconditions.checkNotNull;

/** Interprets MediaPlayerEvents and passes them to a PlaybackEventReporter for Qos Reporting */
public class QoSVideoPlayerEventInterpreter implements PlaybackStateEventListener, VideoPresentationEventListener,
        PlaybackSessionBufferEventListener {

    /**
     * Every reported value goes to this reporter; the constructor does not check it for null.
     */
    private final PlaybackEventReporter mReporter;
    /**
     * Set by initialize and read by onStart for the reporting tag, so initialize must run before
     * the player's start callback arrives.
     */
    private VideoSpecification mVideoSpec;

    public QoSVideoPlayerEventInterpreter(final PlaybackEventReporter reporter) {
        mReporter = reporter;
    }

    /**
     * Must run before playback callbacks: it registers this object as the presentation's listener
     * so the presentation can call back into it. A null presentation throws NullPointerException
     * before anything is registered.
     */
    public void initialize(final VideoPresentation primaryPresentation) {
        checkNotNull(primaryPresentation, "primaryPresentation");
        primaryPresentation.setListener(this);
        this.mVideoSpec = primaryPresentation.getSpecification();

        // Bitrate and resolution come from the specification's attributes, giving the reporter
        // initial values before any player event.
        VideoAttributes videoAttributes = mVideoSpec.getAttributes();
        mReporter.onBitrateChange(videoAttributes.getBitrate());
        mReporter.onResolutionChanged(videoAttributes.getResolution());

        TimeSpan startTime = primaryPresentation.getSpecification().getStartTime();
        // Report the time the engine was given to start at
        mReporter.onMediaPlayerStart(startTime, TimeSpan.now());
    }

    @Override
    public void onBufferEnd(final PlaybackBufferEventType bufferType, final PlaybackEventContext eventContext) {
        //empty
    }

    @Override
    public void onBufferProgress(final float progress) {
        //empty
    }

    @Override
    public void onBufferStart(final PlaybackBufferEventType bufferType, final PlaybackEventContext eventContext,
            final BufferingAnalysis bufferingAnalysis) {
        // The playhead at the stall is paired with the wall-clock time, and the buffering analysis
        // is passed through unchanged.
        TimeSpan startBufferTime = TimeSpan.fromMilliseconds(eventContext.getPlayHeadPositionInMillis());
        mReporter.reportBufferStart(startBufferTime, TimeSpan.now(), bufferingAnalysis);
    }

    @Override
    public void onCompletion(final VideoPresentation video) {
        //empty
    }

    @Override
    public void onError(final VideoPresentation video, final MediaErrorCode errorCode) {
        // The error code's string form is embedded as "Error <code>"; Locale.US keeps the
        // formatting independent of the device locale.
        String errorMessage = String.format(Locale.US, "Error %s", errorCode);
        mReporter.onPlaybackError(TimeSpan.now(), 3, errorMessage, null, null);
    }

    @Override
    public void onPause(final PlaybackEventContext eventContext) {
        TimeSpan pauseTime = TimeSpan.fromMilliseconds(eventContext.getPlayHeadPositionInMillis());
        mReporter.onPause(pauseTime, TimeSpan.now());
    }

    @Override
    public void onPlaybackResourcesAvailable(final PlaybackResourcesInterface resources) {
        //empty
    }

    @Override
    public void onPrepared(final VideoPresentation video, final PlaybackDataSource dataSource) {
        // Duration is built from the player's millisecond value and reported together with the
        // delivery type.
        TimeSpan duration = TimeSpan.fromMilliseconds(video.getPlayer().getDuration());
        VideoSpecification videoSpec = video.getSpecification();

        // Only PlaybackDataSource.DOWNLOADED maps to DOWNLOAD; every other source, including null,
        // is reported as STREAMING.
        DeliveryType deliveryType = dataSource == PlaybackDataSource.DOWNLOADED ? DeliveryType.DOWNLOAD : DeliveryType.STREAMING;
        mReporter.setContentMetadata(deliveryType, duration);
        // Only the specification URL is known here, so the other connection fields are passed as
        // null.
        mReporter.setInitialCdnConnection(null, null, videoSpec.getUrl(), null);

        // The casts select which addListener overload receives this object; because the class
        // implements both listener interfaces, an uncast call would not resolve to a single
        // overload. Registering here means the player's state and buffer callbacks only reach this
        // object once the presentation is prepared.
        VideoPlayer videoPlayer = video.getPlayer();
        videoPlayer.addListener((PlaybackStateEventListener) this);
        videoPlayer.addListener((PlaybackSessionBufferEventListener) this);
    }

    @Override
    public void onResume(final PlaybackEventContext eventContext) {
        TimeSpan playTime = TimeSpan.fromMilliseconds(eventContext.getPlayHeadPositionInMillis());
        mReporter.onPlay(playTime, TimeSpan.now());
    }

    @Override
    public void onSeekEnd(final PlaybackEventContext eventContext) {
        //empty
    }

    @Override
    public void onSeekStart(final TimeSpan position, final PlaybackEventContext eventContext) {
        // The reported seek time is the event context's playhead, not the position argument.
        TimeSpan seekToTime = TimeSpan.fromMilliseconds(eventContext.getPlayHeadPositionInMillis());
        mReporter.reportSeekStart(seekToTime, TimeSpan.now());
    }

    @Override
    public void onStart(final PlaybackEventContext eventContext) {
        // The same playhead TimeSpan feeds both the initial index, in seconds, and the start
        // report; the player type is sent as its enum name.
        TimeSpan startTime = TimeSpan.fromMilliseconds(eventContext.getPlayHeadPositionInMillis());
        mReporter.onInitialPlaybackIndex(startTime.getTotalSeconds());

        final String playerType = eventContext.getPlayerType().name();
        mReporter.onPlaybackStart(startTime, TimeSpan.now(), mVideoSpec.getReportingTag(),
                null, playerType, null, new AudioAdaptationSetSwitchContext("", 0, "", ""));
    }

    @Override
    public void onStarted(final VideoPresentation video, final PlaybackDataSource dataSource) {
        //empty
    }

    @Override
    public void onStop(final PlaybackEventContext eventContext) {
        TimeSpan stopTime = TimeSpan.now();
        // Stop reports only the wall-clock time, not the playhead, and always sends DrmScheme.NONE
        // as the DRM scheme.
        mReporter.onPlaybackStop(stopTime, eventContext.getPlayerType().name(), DrmScheme.NONE.toString(), null, null);
    }

    @Override
    public void onTerminated() {
        //empty
    }
}
