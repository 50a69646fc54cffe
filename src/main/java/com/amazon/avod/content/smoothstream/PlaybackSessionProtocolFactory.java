/*
 * Holds session-independent dependencies and turns them into one initialized
 * AdaptiveStreamingSessionProtocol per call. The same Mp4FragmentParser goes both to the protocol
 * and to the SampleStreamFactory created for it, so every protocol from this factory shares one
 * parser. The media configuration, DRM scheme, event reporter and context are null-checked up
 * front. The parser, playback config, quality configuration and event bus are stored as given.
 */
package com.amazon.avod.content.smoothstream;

import android.content.Context;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.downloading.ContentAccessor;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.readytowatch.ReadyToWatch;
import com.amazon.avod.content.smoothstream.quality.defaults.DefaultQualityConfiguration;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.playback.drm.DrmScheme;
import com.google.common.base.Preconditions;

/**
 * Factory class for creating SmoothStreaming session protocols.
 *
 * Notably injects the media format (mp4) specific Mp4FragmentParser
 * built for MPEG4 media.
 */
public class PlaybackSessionProtocolFactory {
    private final Mp4FragmentParser mMp4FragmentParser;
    private final SmoothStreamingPlaybackConfig mConfig;
    private final ContentManagementEventBus mContentTransport;
    private final DefaultQualityConfiguration mQualityConfiguration;

    private final MediaDefaultConfiguration mMediaDefaultConfiguration;
    private final DrmScheme mDrmScheme;
    private final PlaybackEventReporter mPlaybackEventReporter;
    private final Context mContext;

    public PlaybackSessionProtocolFactory(
            final Mp4FragmentParser mp4FragmentParser,
            final SmoothStreamingPlaybackConfig config,
            final MediaDefaultConfiguration mediaDefaultConfiguration,
            final DefaultQualityConfiguration defaultQualityConfiguration,
            final ContentManagementEventBus contentTransportEventBus,
            final DrmScheme drmScheme,
            final PlaybackEventReporter playbackEventReporter,
            final Context context) {
        mMp4FragmentParser = mp4FragmentParser;
        mConfig = config;
        mMediaDefaultConfiguration = Preconditions.checkNotNull(mediaDefaultConfiguration, "mediaDefaultConfiguration");
        mContentTransport = contentTransportEventBus;
        mQualityConfiguration = defaultQualityConfiguration;
        mDrmScheme = Preconditions.checkNotNull(drmScheme, "drmScheme");
        mPlaybackEventReporter = Preconditions.checkNotNull(playbackEventReporter, "playbackEventReporter");
        // The null-check message names this argument appContext.
        mContext = Preconditions.checkNotNull(context, "appContext");
    }

    /**
     * Create a new playback session protocol for SmoothStreaming.
     */
    public PlaybackSessionProtocol newPlaybackSessionProtocol(final ContentSessionContext contentSessionContext,
            final ContentAccessor contentAccessor, final ReadyToWatch readyToWatch) {
        // Each protocol gets a new SampleStreamFactory, so each session has its own buffer pools
        // and its own SampleStreamState, and the A/V sync offset does not carry over between
        // sessions.
        final AdaptiveStreamingSessionProtocol protocol = new AdaptiveStreamingSessionProtocol(
                mContext, mMp4FragmentParser, new SampleStreamFactory(mMp4FragmentParser, mContentTransport, mDrmScheme), mConfig,
                mQualityConfiguration, mContentTransport, mPlaybackEventReporter, mMediaDefaultConfiguration);
        // The protocol is initialized with the session context, accessor and ready-to-watch before
        // it is returned. Any exception from initialize reaches the caller.
        protocol.initialize(contentSessionContext, contentAccessor, readyToWatch);
        return protocol;
    }
}
