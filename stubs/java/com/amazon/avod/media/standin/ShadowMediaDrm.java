package com.amazon.avod.media.standin;

import android.media.DeniedByServerException;
import android.media.MediaDrm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in: the device's DRM module behind android.media.MediaDrm, which is native and absent on the JVM (the host
 * that runs the app, Robolectric, has no shadow of it: its natives answer null/0/false). This TV has the two DRM
 * schemes of Android TVs, Widevine at the software level (L3, no hardware-backed decoding) and PlayReady, behind an
 * HDCP 1.x output. It opens sessions and makes a key request (the licence challenge the player sends to the licence
 * server) from the content's init data, but it holds no keys: every licence response is refused
 * (DeniedByServerException), so no content licence passes it.
 * Register it with @Config(shadows = ShadowMediaDrm.class).
 */
@Implements(MediaDrm.class)
public class ShadowMediaDrm {
    private static final SecureRandom RANDOM = new SecureRandom();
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
    protected byte[] openSessionNative(final int securityLevel) {
        final byte[] sessionId = new byte[16];
        RANDOM.nextBytes(sessionId);
        return sessionId;
    }

    @Implementation
    protected MediaDrm.KeyRequest getKeyRequestNative(final byte[] scope, final byte[] init, final String mimeType,
            final int keyType, final HashMap<String, String> optionalParameters) {
        // The challenge: the session and the content's init data (PSSH), as the module would sign them.
        final ByteBuffer challenge = ByteBuffer.allocate(scope.length + (init == null ? 0 : init.length));
        challenge.put(scope);
        if (init != null) {
            challenge.put(init);
        }
        try {
            final Constructor<MediaDrm.KeyRequest> constructor = MediaDrm.KeyRequest.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            final MediaDrm.KeyRequest request = constructor.newInstance();
            set(request, "mData", challenge.array());
            set(request, "mDefaultUrl", "");
            set(request, "mRequestType", MediaDrm.KeyRequest.REQUEST_TYPE_INITIAL);
            return request;
        } catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(final Object target, final String name, final Object value)
            throws ReflectiveOperationException {
        final Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @Implementation
    protected byte[] provideKeyResponse(final byte[] scope, final byte[] response) throws DeniedByServerException {
        throw new DeniedByServerException("The device holds no keys");
    }
}
