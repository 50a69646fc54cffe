package com.amazon.avod.drm;

import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.playback.drm.DrmScheme;

/**
 * Performs the decryption-related work needed for a playback.
 */
public interface DecryptionContext {
    /**
     * Gets the scheme associated with this DecryptionContext.
     */
    DrmScheme getDrmScheme();

    /**
     * Initializes this DecryptionContext. Implementations should initialize all data required to
     * perform the necessary decryption operations.
     *
     * This may include things like acquiring licenses.
     */
    void initialize() throws MediaException;

    /**
     * Attempts to repair an exception if <code>initialize()</code> throws an encryption-related
     * exception. Implementations should throw the provided {@code ex} unless the failure is a
     * well-known case that can be artificially corrected, in which case they should <em>not</em> throw.
     *
     * @param ex The exception to repair.
     * @throws MediaException If the exception cannot be repaired.
     */
    void repairDecryptionInitializationFailure(MediaException ex) throws MediaException;

    /**
     * Shuts down the current decryption process. This can include shutting down a video session, or
     * performing any other required shutdown-related work. If a valid decryption use-case is detected
     * after this call has been performed, then <code>initialize()</code> should be re-invoked on this
     * object in order to start decryption again.
     */
    void shutdown();
}
