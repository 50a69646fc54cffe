/*
 * Holds how long and how widely a piece of content may be cached, its content type and its
 * identifiers, and derives an asset id from an ad base url. The constructor rejects a null
 * duration, breadth or type and parses the base url once. The getters let that derived id override
 * the stored breadth and type only when no explicit asset id was given.
 */
package com.amazon.avod.content.smoothstream.manifest;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CacheSupplementalProperties {
    /**
     * Indicates an unavailable or error state
     */
    @Nonnull
    public static final CacheSupplementalProperties UNAVAILABLE = new CacheSupplementalProperties(CacheDuration.SHORT_TERM,
            CacheBreadth.PER_TITLE, ContentType.UNSUPPORTED, null, null, null, false);

    @Nonnull
    private final CacheDuration mCacheDuration;

    @Nonnull
    private final CacheBreadth mCacheBreadth;

    @Nonnull
    private final ContentType mContentType;

    @Nullable
    private final String mContentId;

    @Nullable
    private final String mAssetId;

    @Nullable
    private final String mAssetIdFromBaseUrl;

    private final boolean mIsPreRoll;

    public CacheSupplementalProperties(@Nonnull final CacheDuration cacheDuration,
                                       @Nonnull final CacheBreadth cacheBreadth,
                                       @Nonnull final ContentType contentType,
                                       @Nullable final String contentId,
                                       @Nullable final String assetId,
                                       @Nullable final String baseUrl,
                                       final boolean isPreRoll) {
        Preconditions.checkNotNull(cacheDuration, "cacheDuration");
        mCacheDuration = cacheDuration;

        Preconditions.checkNotNull(cacheBreadth, "cacheBreadth");
        mCacheBreadth = cacheBreadth;

        Preconditions.checkNotNull(contentType, "contentType");
        mContentType = contentType;

        mContentId = contentId;
        mAssetId = assetId;
        // Derived once here and never recomputed; a null or empty base url, or one without the ad
        // marker, leaves it null.
        mAssetIdFromBaseUrl = getAssetIdFromBaseUrl(baseUrl);

        mIsPreRoll = isPreRoll;
    }

    @Nullable
    public String getAssetId() {
        // An explicit asset id wins and the url-derived one is only a fallback, so when both are
        // null the result is null.
        return (mAssetId == null) ? mAssetIdFromBaseUrl : mAssetId;
    }

    private static final String AD_PERIOD_BASE_URL_SUFFIX = "interstitial";
    private static final char SLASH = '/';
    private static final char DOT = '.';
    private static final char UNDER_SCORE = '_';
    @VisibleForTesting
    @Nullable
    public String getAssetIdFromBaseUrl(@Nullable final String baseUrl) {
        if (baseUrl == null || baseUrl.length() == 0) {
            return null;
        }

        // Example: "/v/interstitial/ab/cd.mp4" gives the suffix "interstitial/ab/cd.mp4"; cutting
        // at its last dot and turning slashes into underscores yields "interstitial_ab_cd". The
        // suffix starts at the first occurrence of the marker.
        if (baseUrl.contains(AD_PERIOD_BASE_URL_SUFFIX)) {
            final String suffix = baseUrl.substring(baseUrl.indexOf(AD_PERIOD_BASE_URL_SUFFIX));
            // With no dot after the marker there is no extension to cut at, so no id is derived.
            if (!suffix.contains(String.valueOf(DOT))) { return null; }
            final String parsedAssetId = suffix.substring(0, suffix.lastIndexOf(DOT)).replace(SLASH, UNDER_SCORE);
            return (parsedAssetId.length() == 0) ? null : parsedAssetId;
        }
        return null;
    }

    @Nonnull
    public CacheBreadth getCacheBreadth() {
        // A url-derived id marks the content as reusable across titles, but only when no explicit
        // asset id was given; otherwise the stored breadth stands.
        if (mAssetId != null) {
            return mCacheBreadth;
        } else if (mAssetIdFromBaseUrl != null) {
            return CacheBreadth.ACROSS_TITLE;
        }
        return mCacheBreadth;
    }

    @Nonnull
    public CacheDuration getCacheDuration() {
        return mCacheDuration;
    }

    @Nullable
    public String getContentId() {
        return mContentId;
    }

    @Nonnull
    public ContentType getContentType() {
        if (mAssetId != null) {
            return mContentType;
        } else if (mAssetIdFromBaseUrl != null) {
            // This uses the same precedence as the breadth getter: url-derived content is typed by
            // the pre-roll flag, and the stored type is ignored.
            return mIsPreRoll ? ContentType.AD_PREROLL : ContentType.AD_MIDROLL;
        }
        return mContentType;
    }

    @Nonnull
    @Override
    public String toString() {
        // The url-derived id and the pre-roll flag are left out of this output.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("mCacheDuration", mCacheDuration);
        helper.add("mCacheBreadth", mCacheBreadth);
        helper.add("mContentType", mContentType);
        helper.add("mContentId", mContentId);
        helper.add("mAssetId", mAssetId);
        return helper.toString();
    }
}
