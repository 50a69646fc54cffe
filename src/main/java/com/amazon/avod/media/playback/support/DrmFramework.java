/*
 * Declares the DRM operations a media component offers: granting and removing rights, building
 * license challenges and applying license responses, and reporting session limits, schemes and
 * security level. It extends MediaComponent, so implementations also follow that component
 * contract. The rights, challenge and response methods may throw DrmLicensingException, which
 * callers must handle.
 */
package com.amazon.avod.media.playback.support;

import com.amazon.avod.media.framework.MediaComponent;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.drm.DrmSecurityLevel;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface DrmFramework extends MediaComponent {
    Map<String, Object> getRights(String drmSessionId, String propertyOverride, DrmScheme drmScheme,
                                  boolean isOfflineContent) throws DrmLicensingException;

    void removeRights(String drmSessionId, String propertyOverride, DrmScheme currentDrmScheme)
            throws DrmLicensingException;

    void removeAllRights(Set<String> contentIds) throws DrmLicensingException;

    // No-op unless an implementation needs to release session resources.
    default void shutdownSession(byte[] sessionId, String scheme, boolean forcedShutdown)
            throws DrmLicensingException {}

    int getMaxSessionCount();

    DrmScheme getCurrentDrmScheme();

    /**
     * The returned LicenseChallenge may carry a null session id, since its one-argument
     * constructor leaves the id unset.
     */
    LicenseChallenge generateLicenseChallenge(String uniqueId,
                                              DrmScheme drmScheme,
                                              boolean isOfflineContent) throws DrmLicensingException;

    String processLicenseResponse(String uniqueId,
                                  DrmScheme drmScheme,
                                  byte[] response,
                                  boolean isOfflineContent)
            throws DrmLicensingException;

    DrmSecurityLevel getDrmSecurityLevel();

    boolean supportsChallengeReplay();

    List<DrmScheme> getSupportedDrmSchemes();

    boolean areDrmClientCallsEnabled();

    void enableDrmClientCalls();

    /**
     * Only disabling declares DrmLicensingException; enableDrmClientCalls declares no checked
     * exception, so callers need a handler only on this path.
     */
    void disableDrmClientCalls() throws DrmLicensingException;
}
