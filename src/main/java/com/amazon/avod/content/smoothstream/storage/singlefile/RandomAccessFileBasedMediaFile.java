package com.amazon.avod.content.smoothstream.storage.singlefile;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.backgrounddownload.SingleFileDownloadConfig;
import com.amazon.avod.media.framework.resources.SurgingResourcePool;
import com.amazon.avod.util.DataUnit;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.Locale;

import javax.inject.Provider;

/**
 * A MediaFile implementation which is backed by a file written via RandomAccessFile from the potentially multiple
 * threads concurrently.
 */
public class RandomAccessFileBasedMediaFile implements MediaFile {
    /**
     * The size of each pooled buffer, and so the most bytes one read call in put can return.
     */
    private static final int BUFFER_SIZE_IN_BYTES = (int) DataUnit.KILOBYTES.toBytes(256.0f);

    private static final int READ_BUFFER_POOL_INITIAL_SIZE = 2;

    private final RandomAccessFile mRandomAccessFile;

    private final SurgingResourcePool<byte[]> mBufferPool = new ReadBufferPool(READ_BUFFER_POOL_INITIAL_SIZE);

    /**
     * Creates a MediaFile which is backed by the underlying {@link RandomAccessFile}.
     *
     * @param randomAccessFile the file backing this media file
     */
    public RandomAccessFileBasedMediaFile(final RandomAccessFile randomAccessFile) {
        Preconditions.checkNotNull(randomAccessFile, "randomAccessFile");
        mRandomAccessFile = randomAccessFile;
    }

    /**
     * Opens the file at the given path for reading and writing, creating it and its parent folders if needed,
     * without overwriting existing content.
     *
     * @param filePath the path of the random access file to be opened / created
     * @param fileSize the target size of the file
     * @param storageHelper the helper class which tells us where the external dirs are
     *
     * @return the MediaFile implementation based on a RandomAccessFile
     */
    public static RandomAccessFileBasedMediaFile newInstance(final String filePath,
                                                             final long fileSize,
                                                             final StorageHelper storageHelper)
            throws IOException {
        Preconditions.checkNotNull(filePath, "filePath");
        Preconditions.checkArgument(fileSize >= 0, "file size should not be negative");

        final File outputRandomAccessFile = new File(filePath);
        final File parentDirFile = outputRandomAccessFile.getParentFile();

        // If the parent folder already exists, mkdirs is not attempted; the IOException is thrown
        // only when creating it fails.
        if (!parentDirFile.exists() && !parentDirFile.mkdirs()) {
            throw new IOException("Cannot create parent folder(s)");
        }

        //open file with read/write option
        final RandomAccessFile outputFile = new RandomAccessFile(outputRandomAccessFile, "rw");
        final File inputFile = new File(filePath);
        boolean isOnExternalSdCard = (storageHelper.getExternalDownloadDir().isPresent() && inputFile.getCanonicalPath().startsWith(storageHelper.getExternalDownloadDir().get().getCanonicalPath()))
                                      || (storageHelper.getExternalPlaybackDownloadDir().isPresent() && inputFile.getCanonicalPath().startsWith(storageHelper.getExternalPlaybackDownloadDir().get().getCanonicalPath()));
        // Preallocate the whole file when it is not on external storage
        if (SingleFileDownloadConfig.getInstance().getFasterSdCardDownload() &&
            !isOnExternalSdCard &&
            fileSize != outputFile.length())
        {
            // setLength also truncates when fileSize is smaller than the current length.
            outputFile.setLength(fileSize);
        }
        return new RandomAccessFileBasedMediaFile(outputFile);
    }

    @Override
    public void close() throws IOException {
        synchronized (mRandomAccessFile) {
            mRandomAccessFile.close();
        }
    }

    @Override
    public ByteBuffer get(final ByteRange byteRange) throws IOException {
        // The int cast limits a single read to Integer.MAX_VALUE bytes; readFully throws
        // EOFException if the file ends before the range does.
        final ByteBuffer res = ByteBuffer.allocate((int) byteRange.getSizeBytes());
        final byte[] buffer = res.array();
        // Seek and read must happen under one lock, because the file pointer is shared with
        // concurrent put calls.
        synchronized (mRandomAccessFile) {
            mRandomAccessFile.seek(byteRange.getStart());
            mRandomAccessFile.readFully(buffer);
        }
        return res;
    }

    /**
     * Puts data to this instance, starting from the start of {@code targetRange}.
     *
     * @param inputStream InputStream to read the data
     * @param targetRange the range to copy the data from the {@link InputStream}
     *                    into the MediaFile.
     *
     * @throws IOException         in case of IO errors
     * @throws ContentException in case writing to the disk fails
     */
    @Override
    public void put(final InputStream inputStream, final ByteRange targetRange) throws IOException, ContentException {
        long currentByteStart = targetRange.getStart();
        // This counts bytes expected from the stream; more stream data than the range is still
        // written past its end, and the count only goes negative.
        int remainingBytesToWrite = (int) targetRange.getSizeBytes();
        // borrow a buffer from the pool
        final byte[] buffer = mBufferPool.requestResource();

        try {
            int numReadBytes;

            //keep reading till end of the stream
            while ((numReadBytes = inputStream.read(buffer)) != -1) {
                synchronized (mRandomAccessFile) {
                    //seek to the correct index to be replaced
                    mRandomAccessFile.seek(currentByteStart);
                    //Write to file
                    try {
                        mRandomAccessFile.write(buffer, 0, numReadBytes);
                    } catch (final IOException e) {
                        // Write failures are reported as DISK_FULL, while read failures from the
                        // stream stay IOExceptions.
                        throw new ContentException(ContentException.ContentError.DISK_FULL, e);
                    }

                    remainingBytesToWrite -= numReadBytes;
                    currentByteStart += numReadBytes;
                }
            }
            //Nothing further to read from the stream but the written amount differs from the range size
            if (remainingBytesToWrite != 0) {
                throw new IOException(String.format(Locale.US, "Could not write the whole fragment into file."));
            }
        } finally {
            // The buffer goes back to the pool on every path, including when an exception is
            // thrown.
            mBufferPool.releaseResource(buffer);
        }
    }

    public static class ReadBufferPool extends SurgingResourcePool<byte[]> {
        public ReadBufferPool(final int initialSize) {
            super(initialSize, new Provider<byte[]>() {
                @Override
                public byte[] get() {
                    return new byte[BUFFER_SIZE_IN_BYTES];
                }
            });
        }
    }
}
