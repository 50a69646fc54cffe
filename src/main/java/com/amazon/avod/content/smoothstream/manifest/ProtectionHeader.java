/*
 * Declares the contract for a DRM protection header: Base64 data plus its scheme.
 */
package com.amazon.avod.content.smoothstream.manifest;

import com.amazon.avod.playback.drm.DrmScheme;

public interface ProtectionHeader {

    String getBase64EncodedData();

    DrmScheme getDrmScheme();
}
