package com.amazon.avod.drm.playready;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Names the content a PlayReady license is requested for: the title and its DRM asset id, which is the content's
 * PlayReady header in base64. The header and its key ID are null when the asset id cannot be parsed as a header.
 */
public final class PlayReadyContentIdentifier {
    private final String mTitleId;
    private final String mDrmAssetId;
    private final PlayReadyHeader mHeader;

    /**
     * Both ids are required, so equals and hashCode never meet a null field.
     */
    private PlayReadyContentIdentifier(@Nonnull final String titleId, @Nonnull final String drmAssetId) {
        mTitleId = Preconditions.checkNotNull(titleId, "titleId");
        mDrmAssetId = Preconditions.checkNotNull(drmAssetId, "drmAssetId");
        // The header is parsed once, here. It stays null when the asset id is not a header, and
        // the key ID getters check for that.
        mHeader = PlayReadyHeader.fromBase64(drmAssetId);
    }

    @Nonnull
    public static PlayReadyContentIdentifier createUsingTitleIdAndDrmAssetId(@Nonnull final String titleId,
            @Nonnull final String drmAssetId) {
        return new PlayReadyContentIdentifier(titleId, drmAssetId);
    }

    @Nonnull
    public String getTitleId() {
        return mTitleId;
    }

    @Nullable
    public PlayReadyHeader getHeader() {
        return mHeader;
    }

    /**
     * @return the key ID of the content's header in its GUID form, null when the header could not be parsed.
     */
    @Nullable
    public String getKeyId() {
        return mHeader == null ? null : mHeader.getKeyIDAsString();
    }

    /**
     * @return the key ID of the content's header in base64, null when the header could not be parsed.
     */
    @Nullable
    public String getKeyIdBase64() {
        return mHeader == null ? null : mHeader.getKeyIDAsBase64();
    }

    @Override
    public boolean equals(final Object other) {
        // This also rejects null. The class is final, so the check stays symmetric.
        if (!(other instanceof PlayReadyContentIdentifier)) {
            return false;
        }
        final PlayReadyContentIdentifier that = (PlayReadyContentIdentifier) other;
        // The header is left out because it comes from the asset id.
        return mTitleId.equals(that.mTitleId) && mDrmAssetId.equals(that.mDrmAssetId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mTitleId, mDrmAssetId);
    }

    @Override
    public String toString() {
        // Only the key ID is printed, not the whole asset id; it reads "null" when the header
        // could not be parsed.
        return MoreObjects.toStringHelper(this).add("titleId", mTitleId).add("keyId", getKeyId()).toString();
    }
}
