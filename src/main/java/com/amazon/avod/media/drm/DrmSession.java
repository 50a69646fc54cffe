package com.amazon.avod.media.drm;

import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.playback.support.DrmFramework;
import com.amazon.avod.playback.drm.DrmScheme;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This interface represents the top level DRM framework context which sessions can be opened
 * against.
 */
public interface DrmSession extends DrmFramework {

    /**
     * Opens a media crypto session for playback dependent on a DRM scheme of the
     * underlying framework.
     */
    @Nonnull
    DrmCryptoSession openDrmCryptoSession(@Nonnull byte[] sessionId, @Nonnull byte[] videoKeyId, @Nullable byte[] audioKeyId,
                                          @Nonnull String contentId, @Nonnull DrmScheme drmScheme) throws DrmLicensingException;
}
