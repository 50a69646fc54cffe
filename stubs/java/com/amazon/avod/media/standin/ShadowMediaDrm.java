package com.amazon.avod.media.standin;

import android.media.DeniedByServerException;
import android.media.MediaDrm;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in: the device's DRM module behind android.media.MediaDrm, which is native and absent on the JVM (the host
 * that runs the app, Robolectric, has no shadow of it: its natives answer null/0/false). This TV has the two DRM
 * schemes of Android TVs, Widevine at the software level (L3, no hardware-backed decoding) and PlayReady, behind an
 * HDCP 1.x output. It holds no keys: every licence response is refused (DeniedByServerException), so no content
 * licence passes it.
 * Register it with @Config(shadows = ShadowMediaDrm.class).
 */
@Implements(MediaDrm.class)
public class ShadowMediaDrm {
    private static final Set<UUID> SCHEMES = new HashSet<>(Arrays.asList(
            UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"),   // Widevine
            UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95"))); // PlayReady

    @Implementation
    protected static boolean isCryptoSchemeSupportedNative(final byte[] uuid, final String mimeType,
            final int securityLevel) {
        final ByteBuffer bytes = ByteBuffer.wrap(uuid);
        return SCHEMES.contains(new UUID(bytes.getLong(), bytes.getLong()));
    }

    @Implementation
    protected String getPropertyString(final String propertyName) {
        switch (propertyName) {
            case "securityLevel":
                return "L3";
            case "vendor":
                return "Google";
            case "version":
                return "16.0.0";
            default:
                return "";
        }
    }

    @Implementation
    protected int getMaxHdcpLevel() {
        return MediaDrm.HDCP_V1;
    }

    @Implementation
    protected int getConnectedHdcpLevel() {
        return MediaDrm.HDCP_V1;
    }

    @Implementation
    protected byte[] provideKeyResponse(final byte[] scope, final byte[] response) throws DeniedByServerException {
        throw new DeniedByServerException("The device holds no keys");
    }
}
