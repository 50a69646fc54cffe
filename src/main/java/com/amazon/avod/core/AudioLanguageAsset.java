/*
 * Holds one audio track's language code, display name, audio format, track id, track type and
 * original-language flag as an immutable value. Instances are made through the Builder, whose
 * build() hands its fields to a private constructor that rejects a null in any of the five
 * reference fields. They are also rebuilt from a Parcel by CREATOR. For that, writeToParcel and
 * the Parcel constructor must keep the same field order: language code, format name, track id,
 * display name, track type, then the flag as an int. equals and hashCode both use all six fields.
 */
package com.amazon.avod.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.avod.media.AudioFormat;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Represents an audio language with its corresponding enhancements
 * 
 */
public class AudioLanguageAsset implements Parcelable, Serializable {

    /**
     * Creator implementation for audio language asset
     */
    public static final Parcelable.Creator<AudioLanguageAsset> CREATOR = new Parcelable.Creator<AudioLanguageAsset>() {
        /**
         * Used to read the values from a Parcel
         */
        @Override
        public AudioLanguageAsset createFromParcel(final Parcel source) {
            // Delegates to the private Parcel constructor, which reads the fields back in the
            // order writeToParcel wrote them.
            return new AudioLanguageAsset(source);
        }

        /**
         * Creates a new instance from this implementation
         */
        @Override
        public AudioLanguageAsset[] newArray(final int size) {
            return new AudioLanguageAsset[size];
        }
    };

    private final String mDisplayName;

    private final String mLanguageCode;

    private final AudioFormat mAudioFormat;

    private final String mTrackId;

    private final String mTrackType;

    private final boolean mIsOriginalLanguage;

    /**
     * Builder methods for audio language asset
     * 
     */
    public static class Builder {
        private String mLanguageCode;

        private AudioFormat mAudioFormat;

        private String mTrackId;

        private String mDisplayName;

        private String mTrackType;

        /**
         * Defaults to false, so a build() that never calls setIsOriginalLanguage yields a track
         * not marked as the original language.
         */
        private boolean mIsOriginalLanguage = false;

        /**
         * Private, so callers obtain a builder only through newBuilder().
         */
        private Builder() {
        }

        public AudioLanguageAsset build() {
            // Each setter other than setIsOriginalLanguage must be called before build(), because
            // the constructor throws NullPointerException for a null language code, format, track
            // id, display name or track type.
            return new AudioLanguageAsset(mLanguageCode,
                                          mAudioFormat,
                                          mTrackId,
                                          mDisplayName,
                                          mTrackType,
                                          mIsOriginalLanguage);
        }

        public Builder setLanguageCode(final String lang) {
            mLanguageCode = lang;
            return this;
        }

        public Builder setDisplayName(final String displayName) {
            mDisplayName = displayName;
            return this;
        }

        public Builder setAudioFormat(final AudioFormat format) {
            mAudioFormat = format;
            return this;
        }

        public Builder setIsOriginalLanguage(final boolean isOriginalLanguage) {
            mIsOriginalLanguage = isOriginalLanguage;
            return this;
        }

        public Builder setTrackId(final String trackId) {
            mTrackId = trackId;
            return this;
        }

        public Builder setTrackType(final String trackType) {
            mTrackType = trackType;
            return this;
        }
    }

    /**
     * Used to get a instance of the Builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    private AudioLanguageAsset(final String languageCode,
                               final AudioFormat audioFormat,
                               final String audioTrackId,
                               final String displayName,
                               final String trackType,
                               final boolean isOriginalLanguage) {
        // Preconditions.checkNotNull throws NullPointerException with the given name as its
        // message, so a failure names the missing field.
        Preconditions.checkNotNull(languageCode, "languageCode");
        this.mLanguageCode = languageCode;

        Preconditions.checkNotNull(audioFormat, "audioFormat");
        this.mAudioFormat = audioFormat;

        Preconditions.checkNotNull(audioTrackId, "audioTrackId");
        this.mTrackId = audioTrackId;

        Preconditions.checkNotNull(displayName, "displayName");
        this.mDisplayName = displayName;

        Preconditions.checkNotNull(trackType, "trackType");
        this.mTrackType = trackType;

        this.mIsOriginalLanguage = isOriginalLanguage;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * load one field's value into another. Unlike the builder path, this constructor checks
     * nothing for null.
     */
    private AudioLanguageAsset(final Parcel in) {
        mLanguageCode = in.readString();
        // The format is carried as its enum name and turned back into a value by
        // AudioFormat.fromString.
        mAudioFormat = AudioFormat.fromString(in.readString());
        mTrackId = in.readString();
        mDisplayName = in.readString();
        mTrackType = in.readString();
        // Any stored int other than 1 reads as false; for example, the 0 written for a
        // non-original track gives false.
        mIsOriginalLanguage = in.readInt() == 1 ? true : false;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and an int, with no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AudioLanguageAsset)) {
            return false;
        }

        final AudioLanguageAsset other = (AudioLanguageAsset)o;
        // Objects.equal treats two nulls as equal, and the boolean flag is autoboxed for the
        // comparison.
        return Objects.equal(this.mTrackType, other.mTrackType) && Objects.equal(this.mDisplayName, other.mDisplayName)
               && Objects.equal(this.mLanguageCode, other.mLanguageCode)
               && Objects.equal(this.mAudioFormat, other.mAudioFormat) && Objects.equal(this.mTrackId, other.mTrackId)
               && Objects.equal(this.mIsOriginalLanguage, other.mIsOriginalLanguage);
    }

    public AudioFormat getAudioFormat() {
        return mAudioFormat;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getLanguageCode() {
        return mLanguageCode;
    }

    public String getTrackId() {
        return mTrackId;
    }

    public String getTrackType() {
        return mTrackType;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal assets get equal hash codes.
        return Arrays.hashCode(new Object[] { mTrackType,
                                             mDisplayName,
                                             mLanguageCode,
                                             mAudioFormat,
                                             mTrackId,
                                             mIsOriginalLanguage });
    }

    public boolean isOriginalLanguage() {
        return mIsOriginalLanguage;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add("trackType", mTrackType);
        toStringHelper.add("displayName", mDisplayName);
        toStringHelper.add("languageCode", mLanguageCode);
        // Calls name() on the format, so this throws NullPointerException if the format is null.
        toStringHelper.add("audioFormat", mAudioFormat.name());
        // The track id is printed under the label assetKey.
        toStringHelper.add("assetKey", mTrackId);
        toStringHelper.add("isOriginalLanguage", mIsOriginalLanguage);

        return toStringHelper.toString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.mLanguageCode);
        // Writes the enum name, which the Parcel constructor turns back into a format with
        // AudioFormat.fromString.
        dest.writeString(this.mAudioFormat.name());
        dest.writeString(this.mTrackId);
        dest.writeString(this.mDisplayName);
        dest.writeString(this.mTrackType);
        // Encodes the flag as 1 or 0, matching the read side, which tests for 1.
        dest.writeInt(mIsOriginalLanguage ? 1 : 0);
    }
}
