/*
 * Holds the stored DRM state of one asset, built only through three factories around a private
 * constructor. forMissingRights requires an error. forRightsWithExpiryCheck derives the error from
 * the rights' expiry when it is called. fromPersistedData restores a record exactly as it was
 * stored. equals and hashCode cover all six fields, so records that differ only in refresh time
 * are not equal.
 */
package com.amazon.avod.drm.db;

import com.amazon.avod.media.error.DrmErrorCode;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The DRM state stored for one DRM asset: its scheme and renderer, the offline key id, the stored
 * rights and, when the licence is unusable, the error that made it so.
 */
public final class DrmRecord {
    private final DrmScheme mDrmScheme;
    private final RendererSchemeType mRendererSchemeType;
    private final String mOfflineKeyId;
    private final DrmStoredRights mDrmStoredRights;
    private final MediaErrorCode mErrorCode;
    /**
     * Zero for records made by forMissingRights; otherwise the value the caller passed.
     */
    private final long mLastLicenseRefreshSecs;

    /**
     * The constructor null-checks scheme, renderer and rights; the key id and error code may be
     * null.
     */
    private DrmRecord(@Nonnull final DrmScheme drmScheme,
                      @Nonnull final RendererSchemeType rendererSchemeType,
                      @Nullable final String offlineKeyId,
                      @Nonnull final DrmStoredRights drmStoredRights,
                      @Nullable final MediaErrorCode errorCode,
                      final long lastLicenseRefreshSecs) {
        mDrmScheme = Preconditions.checkNotNull(drmScheme, "drmScheme");
        mRendererSchemeType = Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        mOfflineKeyId = offlineKeyId;
        mDrmStoredRights = Preconditions.checkNotNull(drmStoredRights, "drmStoredRights");
        mErrorCode = errorCode;
        mLastLicenseRefreshSecs = lastLicenseRefreshSecs;
    }

    /**
     * A record with no rights, kept with the error that explains why.
     */
    @Nonnull
    public static DrmRecord forMissingRights(@Nonnull final DrmScheme drmScheme,
                                             @Nonnull final RendererSchemeType rendererSchemeType,
                                             @Nonnull final MediaErrorCode errorCode) {
        // The error is checked here even though the constructor would accept null, so a
        // missing-rights record always carries its cause. The key id is null and the refresh time
        // is 0.
        return new DrmRecord(drmScheme, rendererSchemeType, null, DrmStoredRights.newMissingLicense(),
                Preconditions.checkNotNull(errorCode, "errorCode"), 0);
    }

    /**
     * A record for acquired rights; rights that have already expired carry LICENSE_EXPIRED.
     */
    @Nonnull
    public static DrmRecord forRightsWithExpiryCheck(@Nonnull final DrmScheme drmScheme,
                                                     @Nonnull final RendererSchemeType rendererSchemeType,
                                                     @Nullable final String offlineKeyId,
                                                     @Nonnull final DrmStoredRights drmStoredRights,
                                                     final long lastLicenseRefreshSecs) {
        // The error is fixed when the record is built: rights already expired get LICENSE_EXPIRED.
        // Rights that expire later keep a null error in this object, because nothing re-checks the
        // expiry.
        final MediaErrorCode errorCode = drmStoredRights.isExpired() ? DrmErrorCode.LICENSE_EXPIRED : null;
        return new DrmRecord(drmScheme, rendererSchemeType, offlineKeyId, drmStoredRights, errorCode,
                lastLicenseRefreshSecs);
    }

    /**
     * A record read back from the database as it was stored.
     */
    @Nonnull
    public static DrmRecord fromPersistedData(@Nonnull final DrmScheme drmScheme,
                                              @Nonnull final RendererSchemeType rendererSchemeType,
                                              @Nullable final String offlineKeyId,
                                              @Nonnull final DrmStoredRights drmStoredRights,
                                              @Nullable final MediaErrorCode errorCode,
                                              final long lastLicenseRefreshSecs) {
        // No expiry check here: the stored error, including null, is kept even if the rights have
        // expired since.
        return new DrmRecord(drmScheme, rendererSchemeType, offlineKeyId, drmStoredRights, errorCode,
                lastLicenseRefreshSecs);
    }

    @Nonnull
    public DrmScheme getDrmScheme() {
        return mDrmScheme;
    }

    @Nonnull
    public RendererSchemeType getRendererSchemeType() {
        return mRendererSchemeType;
    }

    @Nullable
    public String getOfflineKeyId() {
        return mOfflineKeyId;
    }

    @Nonnull
    public DrmStoredRights getDrmStoredRights() {
        return mDrmStoredRights;
    }

    @Nullable
    public MediaErrorCode getErrorCode() {
        // Null means no error was recorded for this record.
        return mErrorCode;
    }

    public long getLastLicenseRefreshSecs() {
        return mLastLicenseRefreshSecs;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DrmRecord)) {
            return false;
        }
        final DrmRecord that = (DrmRecord) o;
        // The rights need no null guard because every construction path checks them. Scheme and
        // renderer are compared by identity.
        return mLastLicenseRefreshSecs == that.mLastLicenseRefreshSecs
                && mDrmScheme == that.mDrmScheme
                && mRendererSchemeType == that.mRendererSchemeType
                && Objects.equal(mOfflineKeyId, that.mOfflineKeyId)
                && mDrmStoredRights.equals(that.mDrmStoredRights)
                && Objects.equal(mErrorCode, that.mErrorCode);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal records produce equal hashes.
        return Objects.hashCode(mDrmScheme, mRendererSchemeType, mOfflineKeyId, mDrmStoredRights, mErrorCode,
                mLastLicenseRefreshSecs);
    }

    /**
     * @return the record in the short form QoS notes carry: scheme, renderer, error code (or "none") and rights.
     */
    public String toQosNote() {
        // A record without an error prints "error=none" in place of null, for example
        // "drmScheme=…;renderer=…;error=none;rights=…".
        return String.format(Locale.US, "drmScheme=%s;renderer=%s;error=%s;rights=%s",
                mDrmScheme, mRendererSchemeType, mErrorCode == null ? "none" : mErrorCode, mDrmStoredRights);
    }

    @Override
    public String toString() {
        // Unlike the QoS note, this includes the refresh time, but it leaves out the offline key
        // id.
        return MoreObjects.toStringHelper(this)
                .add("drmScheme", mDrmScheme)
                .add("rendererSchemeType", mRendererSchemeType)
                .add("rights", mDrmStoredRights)
                .add("errorCode", mErrorCode)
                .add("lastLicenseRefreshSecs", mLastLicenseRefreshSecs)
                .toString();
    }
}
