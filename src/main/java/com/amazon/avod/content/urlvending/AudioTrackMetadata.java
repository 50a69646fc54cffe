/*
 * Holds one audio track's metadata as an immutable value that Jackson builds from the JSON keys
 * named on the constructor. The constructor replaces every null string with an empty one, so the
 * getters never return null. Because of this, equals and hashCode treat a missing field and an
 * empty one as the same. toAudioTrackPreference keeps only the language, subtype and index.
 */
package com.amazon.avod.content.urlvending;

import com.amazon.avod.playbackclient.audiotrack.AudioTrackPreference;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

import java.util.Arrays;

public class AudioTrackMetadata {

    /**
     * These constants equal what the constructor stores when the matching JSON field is absent or
     * null, so callers can compare a getter's result against them.
     */
    public static final String NO_SUBTYPE = "";
    public static final String NO_TRACK_GROUP = "";
    public static final String NO_INDEX = "";

    private final String mAudioTrackId;
    private final String mTrackGroupId;
    private final String mDisplayName;
    private final String mLanguageCode;
    private final boolean mIsDefaultTrack;
    private final String mSubtype;
    private final String mIndex;

    /**
     * The JSON key for the default flag is "isDefaultAudioTrack", not the field name, so input and
     * any serializer must use that key.
     */
    @JsonCreator
    public AudioTrackMetadata(@JsonProperty("audioTrackId")            final String audioTrackId,
                              @JsonProperty("trackGroupId")            final String trackGroupId,
                              @JsonProperty("displayName")             final String displayName,
                              @JsonProperty("languageCode")            final String languageCode,
                              @JsonProperty("isDefaultAudioTrack")     final boolean isDefaultTrack,
                              @JsonProperty("subtype")                 final String subtype,
                              @JsonProperty("index")                   final String index) {

        // Normalizing here keeps equality simple. For example, a track built with a null subtype
        // equals one built with "" for subtype when all other fields match.
        mAudioTrackId = Strings.nullToEmpty(audioTrackId);
        mTrackGroupId = Strings.nullToEmpty(trackGroupId);
        mDisplayName  = Strings.nullToEmpty(displayName);
        mLanguageCode = Strings.nullToEmpty(languageCode);
        mIsDefaultTrack = isDefaultTrack;
        mSubtype      = Strings.nullToEmpty(subtype);
        mIndex        = Strings.nullToEmpty(index);
    }

    @Override
    public boolean equals(Object obj) {
           if (this == obj) {
               return true;
           }
           // Because the check uses instanceof rather than a class comparison, a subclass instance
           // can compare equal to a plain instance.
           if (!(obj instanceof AudioTrackMetadata)) {
               return false;
           }
           final AudioTrackMetadata otherAudioFormat = (AudioTrackMetadata) obj;
            return Objects.equal(mAudioTrackId, otherAudioFormat.mAudioTrackId)
               && Objects.equal(mTrackGroupId, otherAudioFormat.mTrackGroupId)
               && Objects.equal(mDisplayName, otherAudioFormat.mDisplayName)
               && Objects.equal(mLanguageCode, otherAudioFormat.mLanguageCode)
               && Objects.equal(mIsDefaultTrack, otherAudioFormat.mIsDefaultTrack)
               && Objects.equal(mSubtype, otherAudioFormat.mSubtype)
               && Objects.equal(mIndex, otherAudioFormat.mIndex);
    }

    public String getAudioTrackId() {
        return mAudioTrackId;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getIndex() {
        return mIndex;
    }

    public boolean getIsDefaultAudioTrack() {
        return mIsDefaultTrack;
    }

    public String getLanguageCode() {
        return mLanguageCode;
    }

    public String getSubtype() {
        return mSubtype;
    }

    public String getTrackGroupId() {
        return mTrackGroupId;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, with the boolean boxed into the
        // array, so equal objects always produce equal hash codes.
        return Arrays.hashCode(
                 new Object[]{mAudioTrackId,
                              mTrackGroupId,
                              mDisplayName,
                              mLanguageCode,
                              mIsDefaultTrack,
                              mSubtype,
                              mIndex});
    }

    /** Converts this audio track metadata to an audio track preference. */
    public AudioTrackPreference toAudioTrackPreference() {
        // The track id, group id, display name and default flag are dropped, so tracks that differ
        // only in those fields give the same constructor arguments.
        return new AudioTrackPreference(
                mLanguageCode,
                mSubtype,
                mIndex);
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("audioTrackId", getAudioTrackId());
        toStringHelper.add("displayName", getDisplayName());
        toStringHelper.add("isDefaultTrack", getIsDefaultAudioTrack());
        toStringHelper.add("trackGroupId", getTrackGroupId());
        toStringHelper.add("languageCode", getLanguageCode());
        toStringHelper.add("subtype", getSubtype());
        toStringHelper.add("index", getIndex());
        return toStringHelper.toString();
    }
}
