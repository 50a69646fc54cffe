package com.amazon.avod.playback.drm;

import java.util.Locale;

/**
 * Represents a region of a sample buffer that is encrypted.
 */
public class EncryptedBufferRegion {

    /** Length in bytes to be decrypted. */
    private int mlength;


    /** The offset from the beginning of the sample buffer to start in bytes. */
    private int mOffset;

    /**
     * Offset and length are stored as given with no range check; both are byte counts relative to
     * the start of the sample buffer.
     */
    public EncryptedBufferRegion(final int offset, final int length) {
        mOffset = offset;
        mlength = length;
    }

    public int getLength() {
        return mlength;
    }

    public int getOffset() {
        return mOffset;
    }

    @Override
    public String toString(){
        // Locale.US keeps the digits ASCII whatever the device locale is, e.g. "[Offset: 16
        // Length: 512]".
        return String.format(Locale.US, "[Offset: %d Length: %d]", getOffset(), getLength());
    }
}
