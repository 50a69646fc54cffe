/*
 * A value object whose five fields are fixed at construction and together define its equality and
 * hash code, so it can serve as a map key or be compared across periods.
 * MultiPeriodStreamIndexSynchronizer stores one per stream index. The public constructors fill
 * unused fields with null. The three-argument one leaves the track id and label null, the
 * four-argument one leaves the label null, and the subtitle one fixes the type to SUBTITLES and
 * leaves the FourCC and track id null.
 */
package com.amazon.avod.content.smoothstream.manifest;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import javax.annotation.Nullable;

/**
 * What makes a stream of one period the same stream in the other periods of a multi-period manifest: its type,
 * language and FourCC (and audio track id), or for subtitles its language and label.
 */
public class StreamIndexIdentity {
    private final StreamType mStreamType;
    private final String mLanguage;
    private final String mFourCC;
    private final String mTrackId;
    private final String mLabel;

    public StreamIndexIdentity(final StreamType streamType, @Nullable final String language,
            @Nullable final String fourCC) {
        this(streamType, language, fourCC, null, null);
    }

    public StreamIndexIdentity(final StreamType streamType, @Nullable final String language,
            @Nullable final String fourCC, @Nullable final String trackId) {
        this(streamType, language, fourCC, trackId, null);
    }

    /**
     * The identity of a subtitle stream.
     */
    public StreamIndexIdentity(@Nullable final String language, @Nullable final String label) {
        this(StreamType.SUBTITLES, language, null, null, label);
    }

    /**
     * All public constructors funnel here. No argument is checked, so any field, even the stream
     * type, may be null.
     */
    private StreamIndexIdentity(final StreamType streamType, @Nullable final String language,
            @Nullable final String fourCC, @Nullable final String trackId, @Nullable final String label) {
        mStreamType = streamType;
        mLanguage = language;
        mFourCC = fourCC;
        mTrackId = trackId;
        mLabel = label;
    }

    public StreamType getStreamType() {
        return mStreamType;
    }

    @Nullable
    public String getLanguage() {
        return mLanguage;
    }

    @Nullable
    public String getFourCC() {
        return mFourCC;
    }

    @Nullable
    public String getTrackId() {
        return mTrackId;
    }

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    /**
     * Compares all five fields and treats two nulls as equal. For example, (AUDIO, "en", "mp4a")
     * and (AUDIO, "en", "mp4a", "1") differ only in the track id, so they are unequal.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamIndexIdentity)) {
            return false;
        }
        final StreamIndexIdentity that = (StreamIndexIdentity) other;
        return mStreamType == that.mStreamType && Objects.equal(mLanguage, that.mLanguage)
                && Objects.equal(mFourCC, that.mFourCC) && Objects.equal(mTrackId, that.mTrackId)
                && Objects.equal(mLabel, that.mLabel);
    }

    /**
     * Hashes the same five fields that equals compares, so equal identities always get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(mStreamType, mLanguage, mFourCC, mTrackId, mLabel);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("streamType", mStreamType)
                .add("language", mLanguage)
                .add("fourCC", mFourCC)
                .add("trackId", mTrackId)
                .add("label", mLabel)
                .toString();
    }
}
