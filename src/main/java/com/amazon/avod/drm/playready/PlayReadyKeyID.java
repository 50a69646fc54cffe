package com.amazon.avod.drm.playready;

import com.amazon.avod.util.Base64;
import com.amazon.avod.util.PlayerDLog;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

import javax.annotation.Nullable;

/**
 * The 16-byte key ID (a GUID) of a PlayReady header.
 */
public final class PlayReadyKeyID {
    private static final int KEY_ID_BYTES = 16;

    private final byte[] mBytes;

    private PlayReadyKeyID(final byte[] bytes) {
        // The array is not copied. Only fromBase64 calls this, and it passes freshly decoded
        // bytes.
        mBytes = bytes;
    }

    /**
     * Parses a key ID from its base64 form. Returns null if it is not base64 of 16 bytes.
     */
    @Nullable
    public static PlayReadyKeyID fromBase64(final String base64Form) {
        try {
            final byte[] bytes = Base64.decode(base64Form);
            // Only exactly 16 bytes pass, since toString reads bytes 0 to 15.
            if (bytes.length != KEY_ID_BYTES) {
                PlayerDLog.warnf("PlayReady key ID is %s bytes, not %s: %s", bytes.length, KEY_ID_BYTES, base64Form);
                return null;
            }
            return new PlayReadyKeyID(bytes);
        } catch (final IOException | IllegalArgumentException e) {
            // Bad base64 is logged and gives null rather than an exception.
            PlayerDLog.warnf("Error decoding PlayReady key ID %s: %s", base64Form, e.getMessage());
            return null;
        }
    }

    public String toBase64() {
        return Base64.encodeBytes(mBytes);
    }

    /**
     * @return the DRM plugin URI of the licenses bound to this key ID.
     */
    public String toPlayReadyPluginUri() {
        return PlayReadyConstants.URI_HEAD + toBase64() + PlayReadyConstants.URI_TAIL;
    }

    /**
     * @return the key ID as a GUID string. PlayReady stores a GUID's first three fields little-endian.
     */
    @Override
    public String toString() {
        // Bytes 01 02 … 10 print as "04030201-0605-0807-090a-0b0c0d0e0f10". A negative byte prints
        // as two unsigned hex digits, e.g. -1 as "ff".
        return String.format(Locale.US, "%02x%02x%02x%02x-%02x%02x-%02x%02x-%02x%02x-%02x%02x%02x%02x%02x%02x",
                mBytes[3], mBytes[2], mBytes[1], mBytes[0], mBytes[5], mBytes[4], mBytes[7], mBytes[6],
                mBytes[8], mBytes[9], mBytes[10], mBytes[11], mBytes[12], mBytes[13], mBytes[14], mBytes[15]);
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof PlayReadyKeyID && Arrays.equals(mBytes, ((PlayReadyKeyID) other).mBytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(mBytes);
    }
}
