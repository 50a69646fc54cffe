/*
 * Reports the audio track in use, as track media events, when playback starts and each time the
 * audio track changes. initialize registers this object on the playback event transport so its two
 * subscriber methods receive events, and terminate unregisters it. Both handlers translate format
 * and codec into fixed strings. reportAudioTrackEvent then builds the event with the playhead and
 * queues it with the media event context set earlier. Only the first playback start event is
 * reported; track changes are reported every time and are also counted in the metric reporter.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.AudioStreamType;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.playback.event.playback.AudioTrackChangeEvent;
import com.amazon.avod.playback.event.playback.PlaybackStartEvent;
import com.amazon.avod.playbackclient.audiotrack.LiveLanguageTransformer;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.qos.reporter.TrackType;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.eventbus.Subscribe;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Listens to PlaybackStartEvents and AudioTrackChangeEvents and reports them to Aloysius.
 */
public class AloysiusAudioTrackReporter implements MediaEventReporter {

    private final MediaEventQueue mMediaEventQueue;
    private final PlaybackEventTransport mPlaybackEventTransport;
    private final LiveLanguageTransformer mLiveLanguageTransformer;
    private final PlaybackPmetMetricReporter mPmetMetricReporter;
    /**
     * Set after the first start event is reported and guarded by the synchronized start handler.
     * Nothing here resets it, so the same instance never reports another start event.
     */
    private boolean mIsPlaybackStartProcessed;
    /**
     * Passed with every queued event. It stays null until setMediaEventContext is called, and the
     * queue receives whatever value the field holds at report time.
     */
    private MediaEventContext mMediaEventContext;

    /**
     * Uses the shared transformer and metric reporter instances for the two remaining
     * dependencies.
     */
    public AloysiusAudioTrackReporter(final MediaEventQueue mediaEventQueue,
            final PlaybackEventTransport playbackEventTransport) {
        this(mediaEventQueue, playbackEventTransport, LiveLanguageTransformer.getInstance(), PlaybackPmetMetricReporter.getInstance());
    }

    public AloysiusAudioTrackReporter(final MediaEventQueue mediaEventQueue,
                                      final PlaybackEventTransport playbackEventTransport,
                                      final LiveLanguageTransformer liveLanguageTransformer,
                                      final PlaybackPmetMetricReporter pmetMetricReporter) {
        checkNotNull(mediaEventQueue, "mediaEventQueue");
        mMediaEventQueue = mediaEventQueue;

        checkNotNull(playbackEventTransport, "playbackEventTransport");
        mPlaybackEventTransport = playbackEventTransport;

        checkNotNull(liveLanguageTransformer, "liveLanguageTransformer");
        mLiveLanguageTransformer = liveLanguageTransformer;

        checkNotNull(pmetMetricReporter, "pmetMetricReporter");
        mPmetMetricReporter = pmetMetricReporter;
    }

    /**
     * This registration connects the Subscribe methods below to the transport; without it, no
     * track event is reported.
     */
    @Override
    public void initialize() {
        mPlaybackEventTransport.registerEventBusHandler(this);
    }

    @Override
    public void setMediaEventContext(final MediaEventContext mediaEventContext) {
        checkNotNull(mediaEventContext, "mediaEventContext");
        this.mMediaEventContext = mediaEventContext;
    }

    /**
     * Rejects a null event; the context is passed on without a check.
     */
    @Override
    public void addMediaEvent(final MediaEvent event, final MediaEventContext mediaEventContext) {
        checkNotNull(event, "mediaEvent");
        mMediaEventQueue.add(event, mediaEventContext);
    }

    @Override
    public MediaEventContext getMediaEventContext() {
        return mMediaEventContext;
    }

    @Override
    public void terminate() {
        mPlaybackEventTransport.unregisterEventBusHandler(this);
    }

    /**
     * Configures the required fields of the {@link com.amazon.avod.media.playback.reporting.aloysius.AloysiusAudioTrackReporter.AudioTrackEvent.Builder}
     * and reports the resulting AudioTrackEvent.
     *
     * @param audioTrackEvent - An {@link AudioTrackChangeEvent} with the required information for the AudioTrackEvent.
     */
    @Subscribe
    public void handleAudioTrackChangeEvent(final AudioTrackChangeEvent audioTrackEvent) {
        // The change event's timestamp becomes the playhead. A null timestamp gives a null
        // playhead, and a negative one makes the builder throw IllegalArgumentException.
        reportAudioTrackEvent(TrackType.Audio, audioTrackEvent.getConsumptionId(), audioTrackEvent.getAudioTrackId(),
                audioTrackEvent.getLanguageCode(), AloysiusAudioFormat.translateFrom(audioTrackEvent.getAudioFormat()),
                AloysiusAudioCodec.translateFrom(audioTrackEvent.getAudioCodec()), audioTrackEvent.getEventTimeStamp());
        // Counted by content type only after the event is queued, so an exception while building
        // the event also skips this metric.
        mPmetMetricReporter.reportAudioTrackChangeEvent(audioTrackEvent.getContentType());
    }

    /**
     * Configures the required fields of the {@link com.amazon.avod.media.playback.reporting.aloysius.AloysiusAudioTrackReporter.AudioTrackEvent.Builder}.
     * Emits an Initial Track Event, and then sets a flag to prevent subsequent calls to this method from sending more events.
     * The method is synchronized so that only one initial AudioTrackEvent is sent.
     *
     * @param playbackStartEvent - A {@link PlaybackStartEvent} with the required information for the initial AudioTrackEvent.
     */
    @Subscribe
    public synchronized void handlePlaybackStartEvent(final PlaybackStartEvent playbackStartEvent) {
        // The flag is set only after the report succeeds, so if building the event throws, a later
        // start event is reported in its place.
        if (!mIsPlaybackStartProcessed) {

            // The language falls back in order: the metadata code, then the manifest code mapped
            // through the transformer, else null.
            String languageCode = playbackStartEvent.getMetadataLanguageCode();
            if (languageCode == null) {
                final String manifestCode = playbackStartEvent.getManifestLanguageCode();

                if (manifestCode != null) {
                    languageCode = mLiveLanguageTransformer.transformManifestCodeToLanguageCode(manifestCode);
                }
            }

            reportAudioTrackEvent(TrackType.Audio, playbackStartEvent.getConsumptionId(), playbackStartEvent.getAudioTrackId(),
                    languageCode, AloysiusAudioFormat.translateFrom(playbackStartEvent.getAudioFormat()),
                    AloysiusAudioCodec.translateFrom(playbackStartEvent.getAudioCodec()), playbackStartEvent.getEventTimeStamp());
            mIsPlaybackStartProcessed = true;
        }
    }

    /**
     * Shared by both handlers. Format and codec arrive already translated, so a null there means
     * the source value had no mapping.
     */
    private void reportAudioTrackEvent(final TrackType type, final String consumptionId, final String trackId,
                                 final String languageCode, final String format, final String codec,
                                 final TimeSpan timeSpan) {

        final AudioTrackEvent.Builder builder = new AudioTrackEvent.Builder();
        builder
                .trackType(type)
                .consumptionId(consumptionId)
                .languageCode(languageCode)
                .trackId(trackId)
                .format(format)
                .codec(codec);

        if (timeSpan != null) {
            // The playhead is sent in milliseconds; for example, a TimeSpan of 2.5 seconds gives
            // 2500.
            builder.playhead(timeSpan.getTotalMilliseconds());
        } else {
            builder.playhead(null);
        }

        // The builder checks only the type and the playhead, so a null consumption id, track id,
        // language, format or codec is queued as null.
        addMediaEvent(builder.build(), mMediaEventContext);
    }

    /* AloysiusAudioFormat only includes the accepted AudioFormat types */
    public enum AloysiusAudioFormat {
        SURROUND("5.1 Surround"),
        IMMERSIVE("OB Immersive"),
        STEREO("Stereo");

        private final String expectedFormat;

        AloysiusAudioFormat(final String expectedFormat) {
            this.expectedFormat = expectedFormat;
        }

        /**
         * Maps AC-3 5.1 to the surround label, AC-3 7.1 to immersive and stereo to stereo; any
         * other format returns null. A null argument makes the switch throw NullPointerException.
         */
        public static String translateFrom(final AudioFormat audioFormatSwitchChoice) {
            switch (audioFormatSwitchChoice) {
                case AC_3_5_1:
                    return SURROUND.expectedFormat;
                case AC_3_7_1:
                    return IMMERSIVE.expectedFormat;
                case STEREO:
                    return STEREO.expectedFormat;
                default:
                    return null;
            }
        }
    }

    /* AloysiusAudioCodec only includes the accepted AudioStreamType types */
    public enum AloysiusAudioCodec {
        AACL("AAC_LC"),
        AACH("AAC_HE"),
        AACHv2("AAC_HE_V2"),
        EAC("EC3"),
        DOLBY("EC3_ATMOS");

        private final String expectedCodec;

        AloysiusAudioCodec(final String expectedCodec) {
            this.expectedCodec = expectedCodec;
        }

        /**
         * The argument is a FourCC string decoded by AudioStreamType. An unknown code yields null
         * before the switch is reached, and DDP and ATMOS map to EC3 and EC3_ATMOS.
         */
        public static String translateFrom(final String drmSystemFourCC) {
            final AudioStreamType audioStreamTrackType = AudioStreamType.Companion.fromFourCC(drmSystemFourCC);

            if (audioStreamTrackType == null) {
                return null;
            }

            switch (audioStreamTrackType) {
                case AACL:
                    return AACL.expectedCodec;
                case AACH:
                    return AACH.expectedCodec;
                case AACHV2:
                    return AACHv2.expectedCodec;
                case DDP:
                    return EAC.expectedCodec;
                case ATMOS:
                    return DOLBY.expectedCodec;
                default:
                    return null;
            }
        }


    }

    /**
     * Sent every time an AudioTrackEvent occurs - i.e. during playback start and audio track switch - with details of
     * the audio track such as format, codec, language code, playhead and type.
     */
    public static class AudioTrackEvent implements MediaEvent {

        private final Track mTrack;
        private final Long mPlayhead;

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.Track;
        }

        public Long getPlayhead() {
            return mPlayhead;
        }

        public Track getTrack() {
            return mTrack;
        }

        /**
         * Takes the Track made in Builder.build and the optional playhead, which may be null.
         */
        private AudioTrackEvent(final Builder builder) {
            checkNotNull(builder, "builder");
            mPlayhead = builder.mPlayhead;
            mTrack = builder.mTrack;
        }

        public static class Track {
            private final TrackType mType;
            @SuppressWarnings("PMD")
            private final String mConsumptionId;
            @SuppressWarnings("PMD")
            private final String mTrackId;
            @SuppressWarnings("PMD")
            private final String mLanguage;
            @SuppressWarnings("PMD")
            private final String mFormat;
            @SuppressWarnings("PMD")
            private final String mCodec;

            /**
             * Only the type is required; every other field may be null.
             */
            private Track(final TrackType type, final String consumptionId, final String trackId, final String language, final String format, final String codec) {
                checkNotNull(type, "type");
                mType = type;
                mConsumptionId = consumptionId;
                mTrackId = trackId;
                mLanguage = language;
                mFormat = format;
                mCodec = codec;
            }

            public String getCodec() {
                return mCodec;
            }

            public String getConsumptionId() {
                return mConsumptionId;
            }

            public String getFormat() {
                return mFormat;
            }

            public String getLanguage() {
                return mLanguage;
            }

            public String getTrackId() {
                return mTrackId;
            }

            /**
             * Jackson writes this value under the key _type instead of a name derived from the
             * getter.
             */
            @JsonProperty("_type")
            public TrackType getType() {
                return mType;
            }
        }

        public static class Builder {

                private TrackType mType;
                private String mConsumptionId;
                public String mCodec;
                public String mFormat;
                private String mLanguage;
                private Long mPlayhead;
                private String mTrackId;
                public Track mTrack;

                public Builder trackType(final TrackType type) {
                    checkNotNull(type, "type");
                    mType = type;
                    return this;
                }

                public Builder consumptionId(final String consumptionId) {
                    mConsumptionId = consumptionId;
                    return this;
                }

                public Builder trackId(final String trackId) {
                    mTrackId = trackId;
                    return this;
                }

                public Builder languageCode(final String languageCode) {
                    mLanguage = languageCode;
                    return this;
                }

                public Builder format(final String format) {
                    mFormat = format;
                    return this;
                }

                /**
                 * Null is allowed and means no playhead; any other value must be zero or more,
                 * otherwise IllegalArgumentException is thrown.
                 */
                public Builder playhead(final Long playhead) {
                    if (playhead != null) {
                        checkArgument(playhead >= 0, "playhead must be non negative");
                    }
                    mPlayhead = playhead;
                    return this;
                }

                public Builder codec(final String codec) {
                    mCodec = codec;
                    return this;
                }

                /**
                 * Each call creates a new Track from the current fields, so the builder can be
                 * reused after a field changes. A missing type makes Track throw
                 * NullPointerException.
                 */
                public MediaEvent build() {
                    mTrack = new Track(mType, mConsumptionId, mTrackId, mLanguage, mFormat, mCodec);
                    return new AudioTrackEvent(this);
                }
            }
    }
}
