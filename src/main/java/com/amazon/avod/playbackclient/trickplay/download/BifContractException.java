package com.amazon.avod.playbackclient.trickplay.download;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * A BIF (trick play image index) file broke its format: the reason and the value found.
 */
public class BifContractException extends Exception {
    public enum Reason {
        /** The file did not start with the BIF magic number. */
        MAGIC_NUMBER,
        /** The file ended before a header or segment it announced. */
        BUFFER_UNDERFLOW,
        /** A segment or image was larger than the memory allowed for parsing. */
        MEMORY_ALLOCATION
    }

    private final Reason mReason;
    /**
     * What this number means depends on the reason.
     */
    private final long mValue;

    public BifContractException(@Nonnull final Reason reason, final long value) {
        // Locale.US keeps the number in the message formatted the same whatever the device locale.
        super(String.format(Locale.US, "BIF contract broken: %s (value %d)", reason, value));
        mReason = reason;
        mValue = value;
    }

    @Nonnull
    public Reason getReason() {
        return mReason;
    }

    public long getValue() {
        return mValue;
    }
}
