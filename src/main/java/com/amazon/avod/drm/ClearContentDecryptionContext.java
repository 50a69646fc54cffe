package com.amazon.avod.drm;

import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.playback.drm.DrmScheme;

/**
 * A package-private DecryptionContext implementation that's responsible for all operations we have
 * to do when playing back Clear (non-encrypted) content.
 *
 * Note that all of the methods in this DecryptionContext are no-ops.
 */
class ClearContentDecryptionContext implements DecryptionContext {
    /**
     * Holds no state, so every method can be a no-op.
     */
    public ClearContentDecryptionContext() {
    }

    @Override
    public DrmScheme getDrmScheme() {
        // NONE marks that no license or DRM session is involved.
        return DrmScheme.NONE;
    }

    @Override
    public void initialize() {
    }

    @Override
    public void repairDecryptionInitializationFailure(final MediaException ex) {
    }

    @Override
    public void shutdown() {
    }
}
