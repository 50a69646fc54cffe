package com.amazon.avod.smoothstream.dash;

import com.amazon.avod.content.smoothstream.manifest.ProtectionHeader;
import com.amazon.avod.playback.drm.DrmScheme;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

/**
 * Provides access to data encoded in pssh header in Dash media manifests.
 *
 */
public class DashProtectionHeader implements ProtectionHeader {

    private final String mProtectionInfo;
    private final DrmScheme mDrmScheme;

    /**
     * Constructs DashProtectionHeader instance.
     *
     * @param protectionInfo   {@link String} contents of pssh header.
     * @param drmScheme {@link com.amazon.avod.playback.drm.DrmScheme} for header.
     */
    public DashProtectionHeader(final String protectionInfo,
                          final DrmScheme drmScheme) {

        // Rejects null or empty data; getPssh only builds this from a non-null buffer.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(protectionInfo), "protectionInfo");
        this.mProtectionInfo = protectionInfo;

        // The scheme is required so callers can route the header to the right DRM.
        this.mDrmScheme = Preconditions.checkNotNull(drmScheme, "drmScheme");
    }

    @Override
    public String getBase64EncodedData() {
        return mProtectionInfo;
    }

    @Override
    public DrmScheme getDrmScheme() {
        return mDrmScheme;
    }
}
