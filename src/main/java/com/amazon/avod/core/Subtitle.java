package com.amazon.avod.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.avod.core.subtitle.SubtitleFormat;
import com.amazon.avod.core.subtitle.SubtitleSubtype;
import com.amazon.avod.core.subtitle.SubtitleType;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Locale;

/**
 * Represents a Subtitle file and related information
 */
public class Subtitle implements Parcelable {
    private final String mDisplayName;
    private final SubtitleFormat mFormat;
    private final boolean mIsForcedNarrative;
    private final String mLanguageCode;
    private final SubtitleSubtype mSubType;
    private final String mTrackGroupId;
    private final SubtitleType mType;
    private final String mURL;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equality checks all fields for equality
     */
    @Override
    public boolean equals(Object obj) {
        // Equality covers all eight fields, including the lowercased language code and
        // forced-narrative flag, matching hashCode.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Subtitle)) {
            return false;
        }

        final Subtitle optHelper = (Subtitle) obj;
        return (Objects.equal(mDisplayName, optHelper.getDisplayName())
                && Objects.equal(mLanguageCode, optHelper.getLanguageCode())
                && Objects.equal(mURL, optHelper.getURL())
                && Objects.equal(mType, optHelper.getType())
                && Objects.equal(mSubType, optHelper.getSubType())
                && Objects.equal(mFormat, optHelper.getFormat())
                && Objects.equal(mTrackGroupId, optHelper.getTrackGroupId())
                && (mIsForcedNarrative == optHelper.isForcedNarrative()));
    }

    /**
     * Display name to use when presenting this subtitle to the end user
     */
    public String getDisplayName() {
        return mDisplayName;
    }

    public SubtitleFormat getFormat() {
        return mFormat;
    }

    // The languageCode is a lowercase language code (for example, "en")
    public String getLanguageCode() {
        return mLanguageCode;
    }

    /**
     * Sub category of the SubtitleType, e.g. "dialogue"
     */
    public SubtitleSubtype getSubType() {
        return mSubType;
    }

    /**
     * The ID of the trackGroup this subtitle is associated with within the MPEG DASH manifest
     */
    public String getTrackGroupId() {
        return mTrackGroupId;
    }

    /**
     * Type of the Subtitle, e.g. "caption" or "subtitle"
     */
    public SubtitleType getType() {
        return mType;
    }

    public String getURL() {
        return mURL;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {mDisplayName, mLanguageCode, mURL, mType, mSubType,
                mFormat, mTrackGroupId, mIsForcedNarrative});
    }

    public boolean isForcedNarrative() {
        return mIsForcedNarrative;
    }

    /**
     * Display all members in an easy to read fashion
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("displayName", mDisplayName);
        helper.add("languageCode", mLanguageCode);
        helper.add("URL", mURL);
        helper.add("type", mType);
        helper.add("subtype", mSubType);
        helper.add("format", mFormat);
        helper.add("trackGroupId", mTrackGroupId);
        helper.add("isForced", mIsForcedNarrative);
        return helper.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor exactly. Enums are
        // written by name() and read back with valueOf.
        dest.writeString(mDisplayName);
        dest.writeString(mLanguageCode);
        dest.writeString(mURL);
        // Type, subtype and format are assumed non-null here; the JSON constructor's lookups
        // supply them.
        dest.writeString(mType.name());
        dest.writeString(mSubType.name());
        dest.writeString(mFormat.name());
        dest.writeString(mTrackGroupId);
        dest.writeInt(mIsForcedNarrative? 1 : 0);
    }

    /**
     * @param displayName
     *          Display name to use when presenting this subtitle to the end user
     * @param languageCode
     *          The language code, stored in lowercase (for example, "en")
     * @param url
     *          The URL of the subtitle file
     * @param type
     *          Type of the Subtitle, e.g. "caption" or "subtitle"
     * @param subType
     *          Sub category of the SubtitleType, e.g. "dialogue"
     * @param format
     *          The file format of the subtitle
     * @param trackGroupId
     *          The ID of the trackGroup this subtitle is associated with within the MPEG
     *          DASH manifest
     * @param isForcedNarrative
     *          Boolean for whether or not the subtitle is forced narrative
     */
    @JsonCreator
    public Subtitle(@JsonProperty("displayName")final String displayName,
            @JsonProperty("languageCode")final String languageCode,
            @JsonProperty("url")final String url,
            @JsonProperty("type")final String type,
            @JsonProperty("subType")final String subType,
            @JsonProperty("format")final String format,
            @JsonProperty("trackGroupId")final String trackGroupId,
            @JsonProperty("forcedNarrative")final boolean isForcedNarrative) {
        Preconditions.checkNotNull(displayName, "displayName");
        this.mDisplayName = displayName;

        Preconditions.checkNotNull(languageCode, "languageCode");
        // Locale.US keeps lowercasing independent of device locale. For example, "EN" becomes "en"
        // even on a Turkish-locale device.
        this.mLanguageCode = languageCode.toLowerCase(Locale.US);

        Preconditions.checkNotNull(url, "URL");
        this.mURL = url;

        Preconditions.checkNotNull(type, "type");
        this.mType = SubtitleType.lookup(type);

        Preconditions.checkNotNull(subType, "subtype");
        this.mSubType = SubtitleSubtype.lookup(subType);

        Preconditions.checkNotNull(format, "format");
        this.mFormat = SubtitleFormat.lookup(format);
        // Track group id may be null, unlike the other string fields.
        this.mTrackGroupId = trackGroupId;
        this.mIsForcedNarrative = isForcedNarrative;
    }

    public static final Parcelable.Creator<Subtitle> CREATOR = new Parcelable.Creator<Subtitle>() {
        @Override
        public Subtitle createFromParcel(final Parcel in) {
            return new Subtitle(in);
        }

        @Override
        public Subtitle[] newArray(final int size) {
            return new Subtitle[size];
        }
    };

    private Subtitle(final Parcel in) {
        mDisplayName = in.readString();
        mLanguageCode = in.readString();
        mURL = in.readString();
        mType = SubtitleType.valueOf(in.readString());
        mSubType = SubtitleSubtype.valueOf(in.readString());
        mFormat = SubtitleFormat.valueOf(in.readString());
        mTrackGroupId = in.readString();
        // The flag travels as an int: 1 means true and any other value means false.
        mIsForcedNarrative = in.readInt() == 1;
    }
}
