package com.amazon.avod.media.downloadservice.internal;

import com.amazon.avod.media.downloadservice.DownloadListener;
import com.amazon.avod.media.downloadservice.DownloadRequest;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.google.common.base.Preconditions;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * Wraps the body of a download: counts the bytes read into the request's statistics, tells the
 * request's listener of the progress, and stops the read once {@link #cancel()} is called. It also
 * tells whether the bytes read start as a gzip stream does.
 */
public class CancellableMeteringInputStream extends FilterInputStream {
    private static final int GZIP_MAGIC_FIRST_BYTE = 0x1f;
    private static final int GZIP_MAGIC_SECOND_BYTE = 0x8b;

    protected final DownloadListener mListener;
    protected final DownloadRequest mRequest;
    protected final DownloadStatistics.DownloadStatisticsBuilder mStatisticsBuilder;
    protected final long mEntityLength;
    /**
     * A -1 marks a byte not yet read, so a body shorter than two bytes never counts as gzip.
     */
    private final int[] mFirstBytes = {-1, -1};
    private long mBytesRead;
    /**
     * Volatile so that a cancel from another thread is seen by the reading thread on its next
     * call.
     */
    private volatile boolean mIsCancelled;

    public CancellableMeteringInputStream(@Nonnull final DownloadListener listener,
            @Nonnull final DownloadRequest request,
            @Nonnull final DownloadStatistics.DownloadStatisticsBuilder statisticsBuilder,
            @Nonnull final InputStream inputStream,
            final long entityLength) {
        super(Preconditions.checkNotNull(inputStream, "inputStream"));
        mListener = Preconditions.checkNotNull(listener, "listener");
        mRequest = Preconditions.checkNotNull(request, "request");
        mStatisticsBuilder = Preconditions.checkNotNull(statisticsBuilder, "statisticsBuilder");
        mEntityLength = entityLength;
    }

    /**
     * Stops the download: the next read fails with an IOException.
     */
    public void cancel() {
        mIsCancelled = true;
    }

    public boolean isCancelled() {
        return mIsCancelled;
    }

    /**
     * @return whether the first two bytes read are the gzip magic number
     */
    public boolean isGzipCompressed() {
        return mFirstBytes[0] == GZIP_MAGIC_FIRST_BYTE && mFirstBytes[1] == GZIP_MAGIC_SECOND_BYTE;
    }

    /**
     * @return the number of bytes read so far
     */
    public long getBytesRead() {
        return mBytesRead;
    }

    @Override
    public int read() throws IOException {
        // Checked before each call only. A read already blocked inside super.read is not
        // interrupted; cancelling takes effect on the following call.
        checkCancelled();
        final int value = super.read();
        if (value >= 0) {
            // A single-byte read goes through the same counting as buffered reads.
            onBytesRead(new byte[] {(byte) value}, 0, 1);
        }
        return value;
    }

    @Override
    public int read(@Nonnull final byte[] buffer, final int offset, final int length) throws IOException {
        checkCancelled();
        final int count = super.read(buffer, offset, length);
        // The -1 returned at the end of the stream, and 0, add nothing to the count.
        if (count > 0) {
            onBytesRead(buffer, offset, count);
        }
        return count;
    }

    @Override
    public long skip(final long byteCount) throws IOException {
        checkCancelled();
        final long skipped = super.skip(byteCount);
        if (skipped > 0) {
            // Skipped bytes are counted but never recorded as first bytes. Skipping the start of
            // the body therefore leaves isGzipCompressed false.
            mBytesRead += skipped;
            mStatisticsBuilder.mBytesProcessed += skipped;
            reportProgress();
        }
        return skipped;
    }

    @Override
    public boolean markSupported() {
        // Refusing mark and reset keeps reread bytes from being counted twice.
        return false;
    }

    private void onBytesRead(final byte[] buffer, final int offset, final int count) {
        // Stops once two bytes are recorded. A 1-byte read followed by a 100-byte read fills index
        // 0, then index 1 from buffer[offset].
        for (int i = 0; i < count && mBytesRead + i < mFirstBytes.length; i++) {
            // The mask maps the signed byte to 0..255. Without it, 0x8b would arrive as -117 and
            // never match.
            mFirstBytes[(int) mBytesRead + i] = buffer[offset + i] & 0xff;
        }
        mBytesRead += count;
        // Adds to whatever the shared builder already held, not to a per-stream total.
        mStatisticsBuilder.mBytesProcessed += count;
        reportProgress();
    }

    /**
     * Tells the listener how many bytes have been read; subclasses may hold some reports back.
     */
    protected void reportProgress() {
        // Builds a fresh statistics snapshot on every report.
        mListener.onDownloadProgress(mRequest, mStatisticsBuilder.build(), mBytesRead);
    }

    private void checkCancelled() throws IOException {
        if (mIsCancelled) {
            throw new IOException(String.format(Locale.US, "Download of %s was cancelled after %d of %d bytes",
                    mRequest.getUrl(), mBytesRead, mEntityLength));
        }
    }
}
