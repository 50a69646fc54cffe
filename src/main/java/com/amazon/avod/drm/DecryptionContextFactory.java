package com.amazon.avod.drm;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;

/**
 * Interface for a factory of {@link DecryptionContext} objects.
 */
public interface DecryptionContextFactory {
    /**
     * Creates a new DecryptionContext based off the parameters provided.
     *
     * @param videoSpecification The VideoSpecification associated with this decryption operation.
     * @param isUserInitiatedOfflinePlayback Whether or not this is an user-initiated offline playback,
     *      i.e. played from the downloads queue.
     * @param encryptionHeader The CDN-level encryption header associated with the content. The format
     *      of this parameter depends on the DRM scheme.
     * @param offlineKeyId A unique identifier for the title. Tied to the encryption header.
     * @param isDash Whether or not this is DASH playback.
     * @param drmScheme The DRM type that needs the decryption context.
     * @param rendererSchemeType Type of renderer.
     */
    DecryptionContext newDecryptionContext(VideoSpecification videoSpecification,
            boolean isUserInitiatedOfflinePlayback, String encryptionHeader,
            String offlineKeyId, boolean isDash, DrmScheme drmScheme,
            RendererSchemeType rendererSchemeType, ContentSession contentSession);
}
