package com.amazon.avod.content;

import com.amazon.avod.media.playback.VideoSpecification;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Identifies one piece of playable content to the content stores: the title, whether it is its trailer or its rapid
 * recap, and optionally the audio track, the player and the video variant it is played with. Two instances that
 * agree on all of these name the same stored content.
 */
public final class PlayableContent {
    /**
     * The class and all fields are final, so an instance never changes after construction. equals
     * and hashCode cover all six fields.
     */
    private final String mTitleId;
    private final boolean mIsTrailer;
    private final boolean mIsRapidRecap;
    private final String mAudioTrackId;
    private final String mPlayerIdentifier;
    private final String mVariantType;

    public PlayableContent(@Nonnull final String titleId, final boolean isTrailer, final boolean isRapidRecap) {
        // Leaves the audio track, player and variant null. Such an instance never equals one that
        // has any of these set.
        this(titleId, isTrailer, isRapidRecap, null, null, null);
    }

    public PlayableContent(@Nonnull final String titleId,
                           final boolean isTrailer,
                           final boolean isRapidRecap,
                           @Nullable final String audioTrackId,
                           @Nullable final String playerIdentifier,
                           @Nullable final String variantType) {
        // Only the title id is required; a null one throws NullPointerException with the message
        // "titleId".
        mTitleId = Preconditions.checkNotNull(titleId, "titleId");
        mIsTrailer = isTrailer;
        mIsRapidRecap = isRapidRecap;
        mAudioTrackId = audioTrackId;
        mPlayerIdentifier = playerIdentifier;
        mVariantType = variantType;
    }

    @Nonnull
    public static PlayableContent newPlayableContent(@Nonnull final VideoSpecification videoSpecification) {
        return newPlayableContent(videoSpecification, null, null);
    }

    @Nonnull
    public static PlayableContent newPlayableContent(@Nonnull final VideoSpecification videoSpecification,
                                                     @Nullable final String playerIdentifier,
                                                     @Nullable final String variantType) {
        Preconditions.checkNotNull(videoSpecification, "videoSpecification");
        // The audio track comes from the specification's primary audio track id.
        return new PlayableContent(videoSpecification.getTitleId(), videoSpecification.isTrailer(),
                videoSpecification.isRapidRecapRequest(), videoSpecification.getPrimaryAudioTrackId(), playerIdentifier,
                variantType);
    }

    @Nonnull
    public String getTitleId() {
        return mTitleId;
    }

    public boolean isTrailer() {
        return mIsTrailer;
    }

    public boolean isRapidRecap() {
        return mIsRapidRecap;
    }

    @Nullable
    public String getAudioTrackId() {
        return mAudioTrackId;
    }

    @Nullable
    public String getPlayerIdentifier() {
        return mPlayerIdentifier;
    }

    @Nullable
    public String getVariantType() {
        return mVariantType;
    }

    /**
     * @return the name of the content's folder in a content store: the title id, marked when it is the trailer or
     * the rapid recap. The audio track has a folder level of its own below it.
     */
    @Nonnull
    public String getUniqueIdentifier() {
        // The trailer flag is checked before rapid recap, so title "t1" flagged as both gives
        // "t1_trailer". Instances that differ only in audio track, player or variant get the same
        // name here, even though they are not equal.
        if (mIsTrailer) {
            return mTitleId + "_trailer";
        }
        return mIsRapidRecap ? mTitleId + "_rapidrecap" : mTitleId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayableContent)) {
            return false;
        }
        final PlayableContent that = (PlayableContent) other;
        // The title id is never null, so it is compared directly. The nullable fields go through
        // Objects.equal, which counts two nulls as equal.
        return mIsTrailer == that.mIsTrailer
                && mIsRapidRecap == that.mIsRapidRecap
                && mTitleId.equals(that.mTitleId)
                && Objects.equal(mAudioTrackId, that.mAudioTrackId)
                && Objects.equal(mPlayerIdentifier, that.mPlayerIdentifier)
                && Objects.equal(mVariantType, that.mVariantType);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps the two consistent.
        return Objects.hashCode(mTitleId, mIsTrailer, mIsRapidRecap, mAudioTrackId, mPlayerIdentifier, mVariantType);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("titleId", mTitleId)
                .add("isTrailer", mIsTrailer)
                .add("isRapidRecap", mIsRapidRecap)
                .add("audioTrackId", mAudioTrackId)
                .add("playerIdentifier", mPlayerIdentifier)
                .add("variantType", mVariantType)
                .toString();
    }
}
