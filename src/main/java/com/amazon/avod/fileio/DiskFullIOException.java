package com.amazon.avod.fileio;

import java.util.Locale;

/**
 * Thrown when a write fails and the disk has too little free space for the data.
 */
public class DiskFullIOException extends DiskIOException {
    private static final long serialVersionUID = 1L;

    private final long mRequiredBytes;
    private final long mFreeBytes;

    public DiskFullIOException(final long requiredBytes, final long freeBytes, final String message) {
        // Example: 4096 needed and 100 free, with "write failed", read "Disk full: 4096 bytes
        // needed, 100 bytes free: write failed".
        super(String.format(Locale.US, "Disk full: %d bytes needed, %d bytes free: %s", requiredBytes, freeBytes, message));
        mRequiredBytes = requiredBytes;
        mFreeBytes = freeBytes;
    }

    /**
     * A disk-full failure whose sizes are not known; both read as -1.
     */
    public DiskFullIOException(final String message) {
        super(message);
        // -1 marks a size as unknown, since a real size is never negative.
        mRequiredBytes = -1L;
        mFreeBytes = -1L;
    }

    public long getRequiredBytes() {
        return mRequiredBytes;
    }

    public long getFreeBytes() {
        return mFreeBytes;
    }
}
