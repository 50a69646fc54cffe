/*
 * Turns bitrate change events from the event bus into audio or video quality change events for the
 * streams currently selected in the session context. Each event is routed by sample type to a
 * handler that resolves the quality level at that stream's consumption head and posts the matching
 * quality event. For video, a resolution absent from the available list is also reported to REX
 * and as a QoS metric when configuration allows.
 */
package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.events.AloysiusReportingExtensions.REXType;
import com.amazon.avod.media.playback.reporting.VideoPresentationEventReporter;
import com.amazon.avod.playback.event.AudioQualityChangeEvent;
import com.amazon.avod.playback.event.VideoQualityChangeEvent;
import com.amazon.avod.playback.event.playback.BitrateChangeEvent;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import java.util.Arrays;
import java.util.Locale;

/**
 * Translates bitrate change events into audio and video quality change events
 * for the current stream selections.
 */
public class SmoothStreamingBitrateChangeAdapter {
    private final PlaybackEventTransport mEventTransport;
    private final VideoPresentationEventReporter mPlaybackEventReporter;
    private final SmoothStreamingPlaybackConfig mConfig;
    private final AloysiusReportingExtensions mREX;
    /**
     * Null until initialize runs; both private handlers dereference it without checks.
     */
    private ContentSessionContext mContext;

    public SmoothStreamingBitrateChangeAdapter(final PlaybackEventTransport eventTransport,
                                               final VideoPresentationEventReporter playbackEventReporter,
                                               final SmoothStreamingPlaybackConfig config,
                                               final AloysiusReportingExtensions rex) {
        mEventTransport = eventTransport;
        mPlaybackEventReporter = Preconditions.checkNotNull(playbackEventReporter, "playbackEventReporter");
        mConfig = Preconditions.checkNotNull(config, "config");
        mREX = Preconditions.checkNotNull(rex, "rex");
    }

    private void handleAudioBitrateChange(final BitrateChangeEvent event) {
        final StreamIndex audio = mContext.getStreamSelections().getAudioStream();
        // Looks up the quality level for the new bitrate at the audio stream's current consumption
        // head; the cast relies on the audio stream yielding AudioQualityLevel instances.
        AudioQualityLevel aqL = (AudioQualityLevel)audio.getQualityLevelLessThanEqual(
                mContext.getState().getConsumptionHead(audio.getIndex()), event.getNewBitrate());
        mEventTransport.postEvent(new AudioQualityChangeEvent(event.getEventTimeStamp(), aqL.getBitrate(), aqL.getAudioFormat()));
    }

    private void handleVideoBitrateChange(final BitrateChangeEvent event) {
        final StreamIndex video = mContext.getStreamSelections().getVideoStream();
        VideoQualityLevel vqL = (VideoQualityLevel)video.getQualityLevelLessThanEqual(
                mContext.getState().getConsumptionHead(video.getIndex()), event.getNewBitrate());
        // The switched-to resolution is the level's maximum width and height.
        VideoResolution res = new VideoResolution(vqL.getMaxWidth(), vqL.getMaxHeight());
        // A download offers only the resolution just chosen, so the check below always finds it
        // and never reports.
        final VideoResolution[] resolutions = (mContext.isDownload())
            ? new VideoResolution[] { res }
            : mContext.getAvailableResolutions();

        // Both conditions are needed, e.g. a level resolving to 1280x720 while only 1920x1080 and
        // 640x360 are available is reported only if shouldReportInvalidResolutionSwitch returns
        // true.
        if (!Arrays.asList(resolutions).contains(res) && mConfig.shouldReportInvalidResolutionSwitch()) {
            //Report invalid resolution switch to REX
            //Generate the string message to push up with the event
            final StringBuilder builder = new StringBuilder();
            builder.append(String.format(Locale.US, "Current:%s Available:", res));
            mREX.report(REXType.InvalidCurrentResolution, res.toString());
            // Each available resolution becomes its own REX report and is appended to the note
            // with a trailing space.
            for (VideoResolution resolution : resolutions) {
                builder.append(String.format(Locale.US, "%s ", resolution));
                mREX.report(REXType.InvalidCurrentResolutionOptions, resolution.toString());
            }

            String noteString = builder.toString();
            // Also report the invalid resolution switch as a metric
            if (mPlaybackEventReporter.getPlaybackReporter() != null) {
                mPlaybackEventReporter.getPlaybackReporter().reportMetric(QOSEventName.Information.toString(), "InvalidCurrentResolution", null, noteString, null);
            }
        }
        // Posted whether or not the resolution was valid, carrying the same list the check used.
        mEventTransport.postEvent(new VideoQualityChangeEvent(event.getEventTimeStamp(), vqL.getBitrate(), res, resolutions));
    }

    /**
     * Handles bitrate change events for {@link SampleType#VIDEO_SAMPLE} and
     * {@link SampleType#AUDIO_SAMPLE} types
     * @param event an instance of {@link BitrateChangeEvent} event type
     */
    @Subscribe
    public void handleBitrateChange(final BitrateChangeEvent event) {
        // Sample types other than video and audio are ignored.
        if (event.getSampleType() == SampleType.VIDEO_SAMPLE) {
            handleVideoBitrateChange(event);
        } else if (event.getSampleType() == SampleType.AUDIO_SAMPLE) {
            handleAudioBitrateChange(event);
        }
    }

    /**
     * Sets the session context and registers this adapter on the event bus
     * @param context context for the stream
     */
    public void initialize(final ContentSessionContext context) {
        // The context is assigned before registering so no event reaches the handlers while it is
        // still null.
        mContext = context;
        mEventTransport.registerEventBusHandler(this);
    }
}
