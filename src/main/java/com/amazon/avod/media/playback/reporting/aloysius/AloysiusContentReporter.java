package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.playback.event.PlaybackContentEvent;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

/**
 * Reports Feature/Ad/Aux metadata for a stream during playback.
 */
public class AloysiusContentReporter implements MediaEventReporter {
    /**
     * Used when we cannot find the content id.
     */
    private static final String CONTENT_ID_NOT_FOUND = "Content ID not found";

    /**
     * Reports the PlaybackContent event from the player.
     */
    public static class AloysiusContentEvent implements MediaEvent {
        /**
         * Content metadata attached to a content event.
         */
        static public class Content {
            /**
             * Base for the per-type metadata; the constructor is private, so only the nested
             * subclasses below can extend it and each one fixes its own type tag.
             */
            private final PlaybackContentEvent.ContentTypeEnum mType;

            private Content(final PlaybackContentEvent.ContentTypeEnum type) {
                mType = type;
            }

            /**
             * Serialized under "_type" so a reader of the JSON can tell which subclass's fields
             * follow.
             */
            @JsonProperty("_type")
            public PlaybackContentEvent.ContentTypeEnum getType() {
                return mType;
            }
        }

        /**
         * Metadata for auxiliary content; the type tag is always Aux and only the subtype varies.
         */
        static public class AuxContent extends Content {

            private final PlaybackContentEvent.AuxSubtype mSubtype;

            public AuxContent(final PlaybackContentEvent.AuxSubtype subType) {
                super(PlaybackContentEvent.ContentTypeEnum.Aux);
                mSubtype = subType;
            }

            public PlaybackContentEvent.AuxSubtype getSubtype() {
                return mSubtype;
            }
        }

        /**
         * No fields of its own: a feature is identified by the inherited type tag alone.
         */
        @SuppressWarnings("unused")
        static public class FeatureContent extends Content {
            public FeatureContent() {
                super(PlaybackContentEvent.ContentTypeEnum.Feature);
            }
        }

        /**
         * Values are kept as given; Integer fields may be null when a break or position number is
         * unknown.
         */
        @SuppressWarnings("unused")
        static public class AdContent extends Content {

            private final PlaybackContentEvent.AdSubtype mSubtype;

            private final String mServer;

            private final PlaybackContentEvent.AdBreakType mBreakType;

            private final Integer mBreakNumber;

            private final Integer mAdNumberWithinBreak;

            public AdContent(final PlaybackContentEvent.AdSubtype subType,
                             final String server,
                             final PlaybackContentEvent.AdBreakType breakType,
                             final Integer breakNumber,
                             final Integer adNumberWithinBreak) {
                super(PlaybackContentEvent.ContentTypeEnum.Ad);
                mSubtype = subType;
                mServer = server;
                mBreakType = breakType;
                mBreakNumber = breakNumber;
                mAdNumberWithinBreak = adNumberWithinBreak;
            }

            public Integer getAdNumberWithinBreak() {
                return mAdNumberWithinBreak;
            }

            public Integer getBreakNumber() {
                return mBreakNumber;
            }

            public PlaybackContentEvent.AdBreakType getBreakType() {
                return mBreakType;
            }

            public String getServer() {
                return mServer;
            }

            public PlaybackContentEvent.AdSubtype getSubtype() {
                return mSubtype;
            }
        }

        /**
         * The event fields are assigned once from the Builder and never change.
         */
        private final String mContentId;
        private final long mPlayhead;
        /**
         * Set by the string-typed overloads; the overload that takes a Content object leaves this
         * null and fills mContent instead.
         */
        private final String mContentType;
        private final Content mContent;

        public Content getContent() {
            return mContent;
        }

        /**
         * Get the content id.
         *
         * @return The content ID.
         */
        public String getContentId() {
            return mContentId;
        }

        /**
         * Gets the content type.
         *
         * @return The content type.
         */
        public String getContentType() {
            return mContentType;
        }

        /**
         * Gets the MediaEventType.
         *
         * @return The media event type.
         */
        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.Content;
        }

        /**
         * Gets the playhead position in milliseconds.
         *
         * @return The playhead.
         */
        public long getPlayhead() {
            return mPlayhead;
        }

        /**
         * Copies the builder's state, so later changes to the same Builder do not alter an event
         * already built.
         */
        private AloysiusContentEvent(final Builder builder) {
            Preconditions.checkNotNull(builder, "builder");

            mContentId = builder.mContentId;
            mPlayhead = builder.mPlayhead;
            mContentType = builder.mContentType;
            mContent = builder.mContent;
        }

        /**
         * Builder for AloysiusContentEvent.
         */
        public static class Builder {
            /**
             * Starts empty, so an event built without a content ID carries "" rather than null.
             */
            private String mContentId = "";
            private long mPlayhead;
            /**
             * Stays null unless contentType() is called.
             */
            private String mContentType;
            private Content mContent;

            /**
             * Build an {@code AloysiusContentEvent} from this {@code Builder}.
             *
             * @return A new {@code AloysiusContentEvent}.
             */
            public MediaEvent build() {
                // Returns the MediaEvent interface type; callers needing the getters must cast to
                // AloysiusContentEvent.
                return new AloysiusContentEvent(this);
            }

            /**
             * Set the content metadata associated with this event.
             *
             * @param content The content metadata.
             * @return The {@code Builder}.
             */
            public Builder content(final Content content) {
                mContent = content;
                return this;
            }

            /**
             * Set the content ID.
             *
             * @param contentId The content ID.
             * @return The {@code Builder}.
             */
            public Builder contentId(final String contentId) {
                // Rejects null so a null ID cannot replace the empty default; the handlers map
                // null to a fixed placeholder before reaching here.
                Preconditions.checkNotNull(contentId, "ContentId");

                mContentId = contentId;
                return this;
            }

            /**
             * Set the content type.
             *
             * @param contentType The content type.
             * @return The {@code Builder}.
             */
            public Builder contentType(final String contentType) {
                mContentType = contentType;
                return this;
            }

            /**
             * Set the playhead position.
             *
             * @param playhead The playhead position (in milliseconds).
             * @return The {@code Builder}.
             */
            public Builder playhead(final long playhead) {
                mPlayhead = playhead;
                return this;
            }

            /**
             * Creates a new {@code Builder}.
             */
            public Builder() {
            }

            /**
             * Creates a new {@code Builder}.
             *
             * @param contentId Used to initialize the content ID.
             */
            public Builder(final String contentId) {
                // Unlike contentId(), this constructor does not check for null, so a null passed
                // here is stored as is.
                mContentId = contentId;
            }
        }
    }

    private final MediaEventQueue mMediaEventQueue;
    /**
     * Null until setMediaEventContext() is called; events added before then are queued with a null
     * context.
     */
    private MediaEventContext mMediaEventContext;

    /**
     * Attaches whatever context is current at the time of the call, not the one present when the
     * event occurred.
     */
    private void reportAloysiusContentEvent(final String contentId,
                                            final long playhead,
                                            final String contentType) {
        addMediaEvent(new AloysiusContentEvent.Builder(contentId)
                              .playhead(playhead).contentType(contentType).build(),
                      mMediaEventContext);
    }

    @Override
    public void addMediaEvent(final MediaEvent mediaEvent, final MediaEventContext mediaEventContext) {
        // A null event fails here rather than inside the queue; the context is not checked.
        mMediaEventQueue.add(Preconditions.checkNotNull(mediaEvent, "mediaEvent"), mediaEventContext);
    }

    /** {@inheritDoc} */
    @Override
    public MediaEventContext getMediaEventContext() {
        return mMediaEventContext;
    }

    /**
     * Handles a playback content event. Adds the event to the Aloysius event queue.
     *
     * @param contentIdFromContentMap The contentId field in ContentMap
     * @param playhead Playhead for content
     * @param content Content metadata
     */
    public void handlePlaybackContentEvent(
        final String contentIdFromContentMap,
        final long playhead,
        final AloysiusContentEvent.Content content) {

        // A missing ID becomes a fixed placeholder so the builder's null check never throws for
        // this case.
        final String contentId = (contentIdFromContentMap == null) ?
            CONTENT_ID_NOT_FOUND : contentIdFromContentMap;

        final MediaEvent mediaEvent =
            new AloysiusContentEvent.Builder(contentId)
                .playhead(playhead)
                .content(content)
                .build();

        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    /**
     * Creates a new {@code AloysiusContentReporter}.
     *
     * @param mediaEventQueue The {@code MediaEventQueue} we use to report events.
     */
    public AloysiusContentReporter(final MediaEventQueue mediaEventQueue) {
        Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mMediaEventQueue = mediaEventQueue;
    }

    /**
     * No setup or teardown is needed; the reporter holds no resources beyond the queue reference.
     */
    @Override
    public void initialize() { }

    /** {@inheritDoc} */
    @Override
    public void setMediaEventContext(final MediaEventContext mediaEventContext) {
        // Once set, the context cannot be cleared back to null.
        Preconditions.checkNotNull(mediaEventContext, "mediaEventContext");
        mMediaEventContext = mediaEventContext;
    }

    @Override
    public void terminate() { }

    /**
     * Handles a playback content event. Adds the event to the Aloysius event queue.
     *
     * @param playbackContentEvent The playback content event.
     */
    public void handlePlaybackContentEvent(
        final PlaybackContentEvent playbackContentEvent) {
        // The ID is passed through unchanged, so a null ID here reaches the Builder constructor
        // without being replaced by the placeholder.
        reportAloysiusContentEvent(playbackContentEvent.getContentId(),
                                   playbackContentEvent.getPlayhead(),
                                   playbackContentEvent.getContentType());
    }

    /**
     * Handles a playback content event. Adds the event to the Aloysius event queue.
     *
     * @param contentIdFromContentMap The contentId field in ContentMap
     * @param playhead Playhead for content
     * @param contentType Content type
     */
    public void handlePlaybackContentEvent(final String contentIdFromContentMap,
                                           final long playhead,
                                           final String contentType) {
        // Same null mapping as the Content overload, keeping the reported ID non-null for
        // string-typed events.
        final String contentId = (contentIdFromContentMap == null) ?
            CONTENT_ID_NOT_FOUND : contentIdFromContentMap;
        reportAloysiusContentEvent(contentId, playhead, contentType);
    }
}
