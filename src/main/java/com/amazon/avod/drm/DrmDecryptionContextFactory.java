/*
 * Chooses the decryption context for a playback: a full DRM context built on the shared DRM system
 * when a persistent license string is supplied, otherwise a context for unencrypted content.
 */
package com.amazon.avod.drm;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;

/**
 * Factory class used to create actual implementations of {@link DecryptionContext}s
 */
public class DrmDecryptionContextFactory implements DecryptionContextFactory {
    /**
     * Shared DRM system, injected once and passed into every DRM-backed context this factory
     * creates.
     */
    private final BaseDrmSystem mBaseDrmSystem;

    public DrmDecryptionContextFactory(final BaseDrmSystem baseDrmSystem) {
        mBaseDrmSystem = baseDrmSystem;
    }

    @Override
    public DecryptionContext newDecryptionContext(
            final VideoSpecification videoSpecification,
            final boolean isOnlineLicense,
            final String androidPersistentLicense,
            final String androidNonPersistentLicense,
            final boolean normalOutputControlsRestrictions,
            final DrmScheme drmScheme,
            final RendererSchemeType rendererSchemeType,
            final ContentSession contentSession) {
        final DecryptionContext decryptionContext;
        // Only the persistent license decides the branch, so a null persistent license yields the
        // clear-content context even when a non-persistent license, scheme or content session is
        // given.
        if (androidPersistentLicense != null) {
            final ConsumptionType consumptionType =
                    isOnlineLicense ? ConsumptionType.Download : ConsumptionType.Streaming;
            decryptionContext =
                    new DrmDecryptionContext(mBaseDrmSystem, consumptionType, videoSpecification, androidPersistentLicense,
                            androidNonPersistentLicense, normalOutputControlsRestrictions,
                            drmScheme, rendererSchemeType, contentSession);
        } else {
            decryptionContext = new ClearContentDecryptionContext();
        }
        return decryptionContext;
    }
}
