package com.amazon.avod.playbackresource;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The URLs for various types of images used for a title. An image's URL will not be present in this Map
 * if the supplied response did not provide a URL for that type of image.
 */
@JsonDeserialize(builder = TitleImageUrls.Builder.class)
public class TitleImageUrls implements Parcelable, Serializable {
    public static final Parcelable.Creator<TitleImageUrls> CREATOR = new ParcelableCreator();
    private final ImmutableMap<ImageUrlType, String> mImageUrls;

    /**
     * The map is held as given, so callers decide its contents; only a null map is rejected.
     */
    public TitleImageUrls(final ImmutableMap<ImageUrlType, String> imageUrls) {
        mImageUrls = Preconditions.checkNotNull(imageUrls, "imageUrls");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TitleImageUrls)) {
            return false;
        }

        final TitleImageUrls that = (TitleImageUrls) obj;
        return Objects.equal(mImageUrls, that.mImageUrls);
    }

    /**
     * Get an Optional with the URL for image URL type <tt>imageUrlType</tt>.
     */
    public Optional<String> get(final ImageUrlType imageUrlType) {
        // A type with no URL yields an absent Optional, never null; a null type throws.
        return Optional.fromNullable(mImageUrls.get(Preconditions.checkNotNull(imageUrlType, "imageUrlType")));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { mImageUrls });
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Entries are written with writeMap and read back with readHashMap, which keeps the enum
        // keys only because the reading class loader can resolve ImageUrlType.
        dest.writeMap(mImageUrls);
    }

    public static enum ImageUrlType implements MetricParameter {
        TITLE,
        HERO,
        SEASON_HERO;

        /**
         * Returns null rather than throwing when no constant has exactly this name, including when
         * the argument is null.
         */
        public static ImageUrlType lookup(final String imageUrlType) {
            for (final ImageUrlType candidate : values()) {
                if (candidate.name().equals(imageUrlType)) {
                    return candidate;
                }
            }
            return null;
        }

        @Override
        public String toReportableString() {
            return name();
        }
    }

    public static class ParcelableCreator implements Parcelable.Creator<TitleImageUrls> {
        private ParcelableCreator() {}

        @Override
        public TitleImageUrls createFromParcel(final Parcel source) {
            // The map read back is copied into an ImmutableMap, so a parcel holding a null key or
            // value fails here with a NullPointerException.
            return new TitleImageUrls(ImmutableMap.copyOf(source.readHashMap(TitleImageUrls.class.getClassLoader())));
        }

        @Override
        public TitleImageUrls[] newArray(final int size) {
            return new TitleImageUrls[size];
        }
    }

    @JsonPOJOBuilder
    public static class Builder {
        private final ImmutableMap.Builder<ImageUrlType, String> mImageUrls = new ImmutableMap.Builder<>();

        /**
         * Adds the provided imageUrl of type imageUrlType to the builder. imageUrl will silently be ignored if it is
         * null or empty.
         */
        public Builder addImageUrl(final ImageUrlType imageUrlType, final String imageUrl) {
            Preconditions.checkNotNull(imageUrlType, "imageUrlType");
            // Null or empty URLs are dropped, so get() reports them as absent rather than as an
            // empty string.
            if (!Strings.isNullOrEmpty(imageUrl)) {
                // ImmutableMap.Builder rejects duplicate keys at build(), so adding the same type
                // twice makes build() throw.
                mImageUrls.put(imageUrlType, imageUrl);
            }

            return this;
        }

        public TitleImageUrls build() {
            return new TitleImageUrls(mImageUrls.build());
        }

        /**
         * Jackson routes every JSON property to this setter, keyed by its name, so each known
         * image type in the object becomes one entry.
         */
        @JsonAnySetter
        public Builder addImageUrl(final String imageUrlType, final String imageUrl) {
            // Matching is exact and case-sensitive on the enum name, so "hero" is ignored while
            // "HERO" is kept.
            final ImageUrlType imageUrlTypeEnum = ImageUrlType.lookup(imageUrlType);
            if (imageUrlTypeEnum == null) {
                // We want to ignore keys that are not known image URL types
                return this;
            } else {
                return addImageUrl(imageUrlTypeEnum, imageUrl);
            }
        }
    }
}
