package com.amazon.avod.drm.playready;

import com.amazon.avod.util.Base64;
import com.amazon.avod.util.PlayerDLog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * An immutable object representing a PlayReady DRM header.
 */
public class PlayReadyHeader {
    private static final String KID_START_TAG = "<KID>";
    private static final String KID_END_TAG = "</KID>";
    private static final int KID_START_TAG_LENGTH = KID_START_TAG.length();

    /**
     * The number of bytes at the beginning (prefix) of the binary PlayReady header.
     */
    static final int BINARY_PREFIX_BYTES = 10;

    /**
     * Parses a PlayReady header from its base64 form. Returns null if it cannot be parsed.
     */
    public static PlayReadyHeader fromBase64(final String base64Form) {
        try {
            final byte[] headerBytes = Base64.decode(base64Form);
            if (headerBytes.length < BINARY_PREFIX_BYTES) {
                // Bytes from the decoded base64, not characters; a header of fewer than 10 bytes
                // is rejected before any XML is read.
                PlayerDLog.errorf("PlayReady header too small (%s bytes), base64Form: %s", headerBytes.length, base64Form);
                // The header was too small to have even the prefix, so it cannot be valid
                return null;
            }

            // After the binary prefix the header is an XML string in UTF-16LE
            final String utf16XML = new String(headerBytes, BINARY_PREFIX_BYTES, headerBytes.length - BINARY_PREFIX_BYTES, "UTF-16LE");

            // Only the first KID element is used; a header with several key IDs yields the first
            // one.
            final int keyIDStart = utf16XML.indexOf(KID_START_TAG);
            final int keyIDEnd = utf16XML.indexOf(KID_END_TAG);

            // The end tag must come no earlier than the end of the start tag, so an empty KID
            // passes here but a stray end tag before the start does not; keyID decoding decides
            // the empty case.
            if (keyIDStart >= 0 && keyIDEnd >= 0 && keyIDEnd >= keyIDStart + KID_START_TAG_LENGTH) {
                // The text between the tags is itself base64 and is decoded separately; a null
                // result means the header is rejected as a whole.
                final PlayReadyKeyID keyID = PlayReadyKeyID.fromBase64(utf16XML.substring((keyIDStart + KID_START_TAG_LENGTH), keyIDEnd));
                if (keyID == null) {
                    PlayerDLog.errorf("Could not decode Key ID in PlayReady header, base64Form: %s", base64Form);
                    return null;
                }

                // Keeps the caller's base64 string as given, so asBase64 returns exactly the input
                // rather than a re-encoding.
                return new PlayReadyHeader(base64Form, keyID, utf16XML);
            }

            PlayerDLog.errorf("Could not find Key ID in PlayReady header, base64Form: %s", base64Form);
            return null;
        } catch (final UnsupportedEncodingException e) {
            PlayerDLog.exceptionf(e, "Impossible error (UTF-16LE is a valid encoding), base64Form: " + base64Form);
            return null;
        } catch (final IOException | IllegalArgumentException e) {
            // Malformed base64 surfaces here, so every parse failure returns null instead of
            // throwing.
            PlayerDLog.warnf("Error parsing PlayReady header object: %s, base64Form: %s", e.getMessage(), base64Form);
            return null;
        }
    }

    private final PlayReadyKeyID mKeyID;
    private final String mXMLString;
    private final String mHeaderAsBase64;

    private PlayReadyHeader(final String headerAsBase64, final PlayReadyKeyID keyID, final String xmlString) {
        this.mHeaderAsBase64 = headerAsBase64;
        this.mKeyID = keyID;
        this.mXMLString = xmlString;
    }

    /**
     * Gets the header as base64.
     */
    public String asBase64() {
        return mHeaderAsBase64;
    }

    /**
     * Gets the header as an XML string.
     */
    public String asXMLString() {
        return mXMLString;
    }

    /**
     * Returns the key ID for this header.
     */
    public PlayReadyKeyID getKeyID() {
        return mKeyID;
    }

    /**
     * Returns this header's key ID as a base64 string.
     */
    public String getKeyIDAsBase64() {
        return mKeyID.toBase64();
    }

    /**
     * Returns this header's key ID represented as a string.
     */
    public String getKeyIDAsString() {
        return mKeyID.toString();
    }

    /**
     * Gets a playready:// URI constructed based on this header encoded as base 64.
     */
    public String getPlayreadyUriFromHeader() {
        final String uri = PlayReadyConstants.URI_HEAD + asBase64() + PlayReadyConstants.URI_TAIL;
        PlayerDLog.devf("Generated DRM plugin URI from PlayReady header: %s", uri);
        return uri;
    }

    /**
     * Gets a playready:// URI constructed based on this header's key ID.
     */
    public String getPlayreadyUriFromKeyID() {
        final String uri = mKeyID.toPlayReadyPluginUri();
        PlayerDLog.devf("Generated DRM plugin URI from PlayReady key ID: %s", uri);
        return uri;
    }

    @Override
    public String toString() {
        return mXMLString;
    }
}
