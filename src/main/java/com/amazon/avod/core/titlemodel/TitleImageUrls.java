/*
 * Holds a title's image URLs keyed by ImageUrlType in an immutable map, built either directly or
 * by Jackson through the Builder, where unknown keys and null or empty URLs are dropped. The same
 * map is written to an Android Parcel and read back from it, and equality and hashing depend only
 * on that map.
 */
package com.amazon.avod.core.titlemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Jackson constructs instances through Builder rather than through the package-private
 * constructor.
 */
@JsonDeserialize(builder = TitleImageUrls.Builder.class)
public class TitleImageUrls implements Parcelable, Serializable {
    public static enum ImageUrlType {
        TITLE,
        LEGACY,
        LEGACY_PRIME,
        WIDE,
        WIDE_PRIME,
        HERO,
        SEASON_HERO,
        BACKGROUND;

        /**
         * Exact, case-sensitive match against the constant names that returns null instead of
         * throwing, so "HERO" resolves but "hero" does not.
         */
        @Nullable
        public static ImageUrlType lookup(@Nonnull final String input) {
            for (final ImageUrlType imageUrlType : ImageUrlType.values()) {
                if (imageUrlType.name().equals(input)) {
                    return imageUrlType;
                }
            }
            return null;
        }
    };
    
    /**
     * Holds only entries with non-empty URLs when built through Builder.
     */
    private final ImmutableMap<ImageUrlType, String> mImageUrls;

    /**
     * Use {@link com.amazon.avod.core.titlemodel.TitleImageUrls.Builder} to construct a {@link TitleImageUrls}
     */
    TitleImageUrls(@Nonnull final ImmutableMap<ImageUrlType, String> imageUrls) {
        mImageUrls = Preconditions.checkNotNull(imageUrls, "imageUrls");
    }

    /**
     * @return the title image URL corresponding to the supplied imageUrlType, or
     * absent if none is specified
     */
    public Optional<String> get(@Nonnull final ImageUrlType imageUrlType) {
        // A type with no entry yields absent; a null type fails checkNotNull with a
        // NullPointerException.
        return Optional.fromNullable(mImageUrls.get(Preconditions.checkNotNull(imageUrlType, "imageUrlType")));
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TitleImageUrls)) {
            return false;
        }
        
        final TitleImageUrls that = (TitleImageUrls) obj;
        
        return Objects.equal(this.mImageUrls, that.mImageUrls);
    }
    
    @Override
    public int hashCode() {
        return Objects.hashCode(mImageUrls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The whole map goes through Parcel's generic map writing, and createFromParcel reads it
        // back with readHashMap, so the two must stay in step.
        dest.writeMap(mImageUrls);
    }
    
    private static class ParcelableCreator implements Parcelable.Creator<TitleImageUrls> {
        @Override
        public TitleImageUrls createFromParcel(final Parcel source) {
            // This class's loader is handed to Parcel for resolving the classes of the stored keys
            // and values.
            final HashMap<ImageUrlType, String> map =
                    source.readHashMap(TitleImageUrls.class.getClassLoader());
            
            // The map is copied into an ImmutableMap so that a restored instance is immutable like
            // one built through Builder.
            return new TitleImageUrls(ImmutableMap.copyOf(map));
        }

        @Override
        public TitleImageUrls[] newArray(final int size) {
            return new TitleImageUrls[size];
        }
    }
    
    /**
     * Parcelable.Creator lookup on Android expects a public static CREATOR field; this one is
     * public.
     */
    public static final Parcelable.Creator<TitleImageUrls> CREATOR =
            new ParcelableCreator();

    /**
     * A builder which can be used by Jackson (hence the @JsonPOJOBuilder annotation)
     * to deserialize a TitleImageUrls
     */
    @JsonPOJOBuilder
    public static class Builder {

        /**
         * Guava's ImmutableMap.Builder fails in build when the same key was put twice, so adding
         * two non-empty URLs for one type makes build throw IllegalArgumentException.
         */
        private final ImmutableMap.Builder<ImageUrlType, String> mImageUrls = new ImmutableMap.Builder<>();
        
        /**
         * Adds a image URL for a specific image URL type
         * @param key The ImageUrlType (should be non-null)
         * @param value The URL (may be null)
         * @return This builder for chaining
         */
        public Builder addImageUrl(@Nonnull final ImageUrlType key, final String value) {
            Preconditions.checkNotNull(key, "imageUrlType");
            // Null and empty URLs are skipped, so get returns absent for them rather than an empty
            // string.
            if( !Strings.isNullOrEmpty(value)) {
                mImageUrls.put(key, value);
            }
            return this;
        }

        /**
         * Jackson sends every JSON property here as a name and value pair; names that are not
         * ImageUrlType constants are ignored instead of failing deserialization.
         */
        @JsonAnySetter
        public Builder addImageUrl(@Nonnull final String key,  @Nonnull final String value) {
            final ImageUrlType imageUrlType = ImageUrlType.lookup(key);
            if (imageUrlType == null) {
                return this;
            }
            return addImageUrl(imageUrlType, value);
        }

        public TitleImageUrls build() {
            return new TitleImageUrls(mImageUrls.build());
        }
    }
}
