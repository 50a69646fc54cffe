package com.amazon.avod.playback.event;

import com.amazon.avod.content.smoothstream.manifest.ContentType;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.util.Preconditions2;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;

import dagger.internal.Preconditions;

/**
 * A playback event indicating that playback of a substantial period of continuous content has
 * started.  This is a debug/metrics event.
 */
public class PlaybackContentEvent {
    /**
     * Generic semantic content types.
     *
     * Unsupported is used for any type that is currently not supported.
     */
    @SuppressWarnings("unused")
    public static enum ContentTypeEnum {
        Feature,
        Ad,
        Aux,
        Unsupported,
        AdTransition
    }

    /**
     * Simplifies the Aux content subtypes reported to clients.
     */
    @SuppressWarnings("unused")
    public enum AuxSubtype {
        Logo,
        Disclaimer,
        Intro,
        PreviouslyOn,
        NextOn,
        BehindTheScenes,
        Credits,
        Dubcard
    }

    /**
     * Simplifies the Ad content subtypes reported to clients.
     */
    @SuppressWarnings("unused")
    public enum AdSubtype {
        Linear,
        IVA,
        VPP,
        Draper,
        Transition
    }

    /**
     * Simplifies the Ad break type reported to clients. Current types only include pre/mid/post roll
     */
    public enum AdBreakType {
        PRE_ROLL("Pre-Roll"),
        MID_ROLL("Mid-Roll"),
        POST_ROLL("Post-Roll");

        private final String value;

        private AdBreakType(final String value) {
            this.value = value;
        }

        @Override
        @JsonValue
        public String toString() {
            return this.value;
        }
    }

    /**
     * Mapping between ContentType from the manifest and the equivalent ContentTypeEnum.
     */
    public static final ImmutableMap<ContentType, ContentTypeEnum> MANIFEST_CONTENT_TYPE_TO_ENUM =
            Preconditions2.checkFullKeyMapping(ContentType.class, ImmutableMap.<ContentType, ContentTypeEnum>builder()
            .put(ContentType.UNSUPPORTED, ContentTypeEnum.Unsupported)
            .put(ContentType.AD_PREROLL, ContentTypeEnum.Ad)
            .put(ContentType.AD_MIDROLL, ContentTypeEnum.Ad)
            .put(ContentType.AUX, ContentTypeEnum.Aux)
            .put(ContentType.MAIN, ContentTypeEnum.Feature)
            .put(ContentType.AD_TRANSITION, ContentTypeEnum.AdTransition)
            .build());

    /**
     * These strings equal the names of the matching ContentTypeEnum constants, so events built
     * from either constructor report the same type text.
     */
    public static final String CONTENT_TYPE_FEATURE = "Feature";
    public static final String CONTENT_TYPE_AUX = "Aux";
    public static final String CONTENT_TYPE_AD = "Ad";

    /**
     * Substituted for a null content id, so getContentId never returns null.
     */
    static final String CONTENT_ID_NOT_FOUND = "Content ID not found";

    private final String mContentId;
    private final long mPlayhead;
    private final String mContentType;


    /**
     * @param contentId The content Id. Pass null if unknown.
     * @param context The playback context.
     * @param contentType The content type; its name is used as the reported type.
     */
    public PlaybackContentEvent(final String contentId,
                                final AdPlaybackStateMachineContext context,
                                final ContentTypeEnum contentType) {
        // The enum name becomes the reported type, e.g. ContentTypeEnum.Ad gives "Ad", the same
        // value as CONTENT_TYPE_AD.
        this (contentId, context, contentType.name());
    }

    /**
     * Creates an event from a content type given as a string.
     * @param contentId The content Id. Pass null if unknown.
     * @param context The playback context.
     * @param contentType The content type such as "Feature", "Ad", and "Aux".
     * @return the new event.
     */
    public static PlaybackContentEvent fromLegacy(final String contentId,
                                                  final AdPlaybackStateMachineContext context,
                                                  final String contentType) {
        // The string is not checked against ContentTypeEnum, so any value, including null, is
        // stored as the content type.
        return new PlaybackContentEvent(contentId, context, contentType);
    }

    /**
     * @param contentId The content Id. Pass null if unknown.
     * @param context The playback context.
     * @param contentType The content type such as "Feature", "Ad", and "Aux".
     */
    private PlaybackContentEvent(
            final String contentId,
                                 final AdPlaybackStateMachineContext context,
                                 final String contentType) {
        // The context, its video specification and its primary player must all be non-null,
        // because the playhead is read from them below.
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(context.getVideoSpecification(), "VideoSpecification");
        Preconditions.checkNotNull(context.getPrimaryPlayer(), "VideoPlayer");

        final VideoPlayer player = context.getPrimaryPlayer();
        mContentId = contentId != null ? contentId : CONTENT_ID_NOT_FOUND;
        // Live and on-demand playheads are in different units of reference, so consumers must know
        // the stream kind before comparing values.
        if (context.getVideoSpecification().isLiveStream()) { // the playhead for live sessions is a wallclock / epoch time
            mPlayhead = player.getCurrentPositionUTC();
        } else {
            mPlayhead = player.getCurrentPosition();
        }
        mContentType = contentType;
    }

    public String getContentId() {
        return mContentId;
    }

    public String getContentType() {
        return mContentType;
    }

    public long getPlayhead() {
        return mPlayhead;
    }

    @Override
    public String toString() {
        // Uses the runtime simple class name, so a subclass prints its own name.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this.getClass().getSimpleName())
                .add("contentId", mContentId)
                .add("playhead", mPlayhead)
                .add("contentType", mContentType);
        return helper.toString();
    }
}
