/*
 * Implements DrmFramework with fixed answers so Sye playback can go through code that expects a
 * DRM framework. Lifecycle and rights-removal calls do nothing, queries return empty, zero, NONE,
 * UNKNOWN or false, and both licence steps throw DrmLicensingException. No state is kept, so
 * instances are interchangeable and calls may come in any order.
 */
package com.amazon.avod.playback.sye;

import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.playback.support.DrmFramework;
import com.amazon.avod.media.playback.support.LicenseChallenge;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.drm.DrmSecurityLevel;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The {@link DrmFramework} of Sye presentations, whose streams carry no DRM the app licenses: it holds no rights and
 * no DRM scheme, and refuses every licence request.
 */
public class SyeNoOpDrmFramework implements DrmFramework {
    @Override
    public void initialize() {
    }

    @Override
    public Map<String, Object> getRights(final String drmSessionId, final String propertyOverride,
            final DrmScheme drmScheme, final boolean isOfflineContent) {
        // An empty immutable map, so callers find no rights and cannot add any.
        return ImmutableMap.of();
    }

    @Override
    public void removeRights(final String drmSessionId, final String propertyOverride,
            final DrmScheme currentDrmScheme) {
    }

    @Override
    public void removeAllRights(final Set<String> contentIds) {
    }

    @Override
    public int getMaxSessionCount() {
        // Reports room for zero DRM sessions.
        return 0;
    }

    @Override
    public DrmScheme getCurrentDrmScheme() {
        return DrmScheme.NONE;
    }

    @Override
    public LicenseChallenge generateLicenseChallenge(final String uniqueId, final DrmScheme drmScheme,
            final boolean isOfflineContent) throws DrmLicensingException {
        // Throws on every call, so no challenge is produced for any scheme or content.
        throw new DrmLicensingException("Sye playback has no DRM framework to license with");
    }

    @Override
    public String processLicenseResponse(final String uniqueId, final DrmScheme drmScheme, final byte[] response,
            final boolean isOfflineContent) throws DrmLicensingException {
        // Also throws on every call, so no licence response is processed or stored.
        throw new DrmLicensingException("Sye playback has no DRM framework to license with");
    }

    @Override
    public DrmSecurityLevel getDrmSecurityLevel() {
        return DrmSecurityLevel.UNKNOWN;
    }

    @Override
    public boolean supportsChallengeReplay() {
        return false;
    }

    @Override
    public List<DrmScheme> getSupportedDrmSchemes() {
        return ImmutableList.of();
    }

    @Override
    public boolean areDrmClientCallsEnabled() {
        // Stays false even after enableDrmClientCalls, because that method does nothing.
        return false;
    }

    @Override
    public void enableDrmClientCalls() {
    }

    @Override
    public void disableDrmClientCalls() {
    }
}
