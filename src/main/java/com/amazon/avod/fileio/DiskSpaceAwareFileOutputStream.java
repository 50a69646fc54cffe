package com.amazon.avod.fileio;

import com.google.common.base.Preconditions;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.annotation.Nonnull;

/**
 * Writes to a file's stream and tells a full disk from other write failures: a failed write is
 * rethrown as a {@link DiskFullIOException} when the file's disk lacks the space for it, else as a
 * {@link DiskIOException} (see {@link DiskUtils#parseRethrowFileWriteIOException}).
 */
public class DiskSpaceAwareFileOutputStream extends FilterOutputStream {
    private final String mPath;

    /**
     * @param outputStream the file's stream
     * @param path the file's path, whose disk's free space is checked when a write fails
     */
    public DiskSpaceAwareFileOutputStream(@Nonnull final OutputStream outputStream, @Nonnull final String path) {
        super(Preconditions.checkNotNull(outputStream, "outputStream"));
        mPath = Preconditions.checkNotNull(path, "path");
    }

    @Override
    public void write(final int b) throws IOException {
        try {
            out.write(b);
        } catch (final IOException e) {
            // A single-byte write needs 1 byte of space.
            DiskUtils.parseRethrowFileWriteIOException(e, mPath, 1);
        }
    }

    /**
     * This is overridden so a block is written as one write, not byte by byte through write(int),
     * and a failure reports the full len as needed. FilterOutputStream's write(byte[]) also comes
     * here.
     */
    @Override
    public void write(@Nonnull final byte[] b, final int off, final int len) throws IOException {
        try {
            out.write(b, off, len);
        } catch (final IOException e) {
            // len is the space this failed write needed; it is compared with the disk's free
            // space.
            DiskUtils.parseRethrowFileWriteIOException(e, mPath, len);
        }
    }
}
