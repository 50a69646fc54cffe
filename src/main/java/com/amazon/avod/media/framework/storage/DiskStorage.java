package com.amazon.avod.media.framework.storage;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.fileio.DiskFullIOException;
import com.amazon.avod.fileio.DiskIOException;
import com.amazon.avod.fileio.DiskSpaceAwareFileOutputStream;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.DiskStorageConfig;
import com.amazon.avod.media.framework.memory.ByteBufferOutputStream;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

/**
 * File operations on disk whose IO failures are reported as {@link DiskIOException}s.
 */
public class DiskStorage {

    /** The size of input stream buffers (128kb). */
    public static final int STREAM_BUFFER_SIZE_BYTES = 128 * 1024;

    private final StorageHelper mStorageHelper;
    private final int mGzipStreamBufferSizeBytes;

    /**
     * Creates a new DiskStorage.
     */
    public DiskStorage() {
        this(StorageHelper.getInstance(), DiskStorageConfig.INSTANCE.getGzipBufferSizeBytes());
    }

    /**
     * Creates a new DiskStorage with custom dependencies.
     *
     * @param storageHelper Storage helper.
     * @param gzipStreamBufferSizeBytes Buffer size within a gzip stream.
     */
    public DiskStorage(final StorageHelper storageHelper, final int gzipStreamBufferSizeBytes) {
        mStorageHelper = storageHelper;
        mGzipStreamBufferSizeBytes = gzipStreamBufferSizeBytes;
    }

    /**
     * Deletes file specified by path.
     *
     * @throws DiskIOException if delete fails.
     */
    public void delete(final String path) throws DiskIOException {
        delete(path, Optional.<DiskUtils.DeletionProgressListener>absent());
    }

    /**
     * Deletes file specified by path and notifies the listener of progress, if a listener is provided.
     *
     * @throws DiskIOException if delete fails.
     */
    public void delete(final String path, final Optional<DiskUtils.DeletionProgressListener> listener)
            throws DiskIOException {
        final File file = new File(path);
        if (!DiskUtils.deleteFile(file, listener)) {
            // The file is reported as the absolute path so relative paths in logs can be resolved.
            throw mapToDiskIOException("Delete failed for " + file.getAbsolutePath(), null);
        }
    }

    /**
     * @return true if file or directory exists, false otherwise
     */
    public boolean contains(final String path) {
        final File file = new File(path);
        return file.exists();
    }

    /**
     * @return the children of the directory specified by {@code path}. Or empty list if it
     * is not a directory.
     */
    public List<File> getChildrenOf(final String path) {
        final File[] files = new File(path).listFiles();

        if (files != null) {
            // listFiles returns null both for non-directories and for I/O errors, so both cases
            // give an empty list.
            return Lists.newArrayList(files);
        }

        return Collections.emptyList();
    }

    /**
     * @return the contents of the file specified by {@code path} as a byte array.
     */
    public byte[] getByteArray(final String path, final boolean isCompressed) throws DiskIOException {
        final InputStream inputStream = getInputStream(path, isCompressed);
        try {
            // The whole file is read into memory, decompressed when isCompressed is set.
            return ByteStreams.toByteArray(inputStream);
        } catch (IOException e) {
           throw mapToDiskIOException("Could not copy to byte array for file " + path, e);
        } finally {
            Closeables.closeQuietly(inputStream);
        }
    }

    /**
     * @param path Path to file to import into a ByteBuffer.
     * @param buffer ByteBuffer into which the file will be stored.
     * @return capacity the number of bytes written to the ByteBuffer.
     */
    public int loadToBuffer(final String path, final ByteBuffer buffer) throws DiskIOException {
        final InputStream inputStream = getInputStream(path, false);
        final ByteBufferOutputStream outputStream = new ByteBufferOutputStream(buffer);
        long length;
        try {
            // The copy is bounded by the buffer's remaining space as handled by
            // ByteBufferOutputStream.
            length = ByteStreams.copy(inputStream, outputStream);
        } catch (IOException e) {
            throw mapToDiskIOException("Could not copy to byte array for file " + path, e);
        } finally {
            Closeables.closeQuietly(inputStream);
        }

        // This narrowing cast assumes the copy fits in an int, which holds while the target is a
        // single ByteBuffer.
        return (int) length;
    }

    /**
     * @return the size of the file in bytes
     * @throws DiskIOException if the file does not exist or its size is too large to fit inside
     * an integer
     */
    public int getSizeOf(final String path) throws DiskIOException {
        final File file = new File(path);
        if (!file.exists()) {
            throw mapToDiskIOException("Requested size for non-existent file " + path, null);
        }

        final long sizeInBytes = file.length();
        // Rejecting sizes over Integer.MAX_VALUE keeps the int cast below exact, since a 3 GB file
        // would otherwise turn negative.
        if (sizeInBytes > Integer.MAX_VALUE) {
            throw mapToDiskIOException("File length larger than Integer.MAX_VALUE " + path
                    + " (size: " + sizeInBytes + ")", null);
        }

        return (int) sizeInBytes;
    }

    /**
     * Creates a file at {@code path} and copies the contents of {@code bytes} to it.
     */
    public void putByteArray(final String path, final byte[] bytes, final int length)
            throws DiskIOException, DiskFullIOException, IOException {
        // The limit keeps at most length bytes from the array, so a larger backing array is never
        // fully written. A shorter array fails the length check downstream.
        putInputStream(path, ByteStreams.limit(new ByteArrayInputStream(bytes), length), length);
    }

    /**
     * Writes length bytes from {@code inputStream} to disk.
     */
    public void putInputStream(final String path, final InputStream inputStream, final int length)
            throws DiskIOException, DiskFullIOException, IOException {

        File file = new File(path);

        File directory = file.getParentFile();

        // Create missing directories.
        if (directory != null && !directory.exists()) {
            if (!directory.mkdirs()) {
                // When mkdirs fails, free space on the nearest existing ancestor decides whether
                // the failure is reported as disk full or as a generic failure.
                if (!freeSpaceExists(directory)) {
                    throw new DiskFullIOException(
                            String.format(Locale.US, "Can not create path to file because Disk is Full: %s", directory.getAbsolutePath()));
                } else {
                    throw new DiskIOException(
                            String.format(Locale.US, "Can not create path to file: %s", directory.getAbsolutePath()));
                }
            }
        }

        // remove existing file, if it exists, to not cause corruption.
        if (file.exists()) {
            // The delete result is ignored. If the delete fails, the stream below opens the file
            // in overwrite mode anyway.
            DiskUtils.deleteFile(file);
        }

        DiskSpaceAwareFileOutputStream managedFileStream = null;
        try {
            managedFileStream = new DiskSpaceAwareFileOutputStream(new OptimizedFileOutputStream(file),file.getAbsolutePath());
            // This int cast is exact because at most length bytes, itself an int, are expected.
            final int copied = (int) ByteStreams.copy(inputStream, managedFileStream);
            if (copied != length) {
                throw new IOException(
                        "Could not copy entire stream to disk, input length: " + length
                                + " bytes copied: " + copied);
            }
        } catch (IOException e) {
            // A partial file is removed on any I/O failure, including a length mismatch, so no
            // truncated file is left behind at the path.
            DiskUtils.deleteFile(file);
            throw e;
        } finally {
            // Unlike closeQuietly, this can throw on close failure, so a flush error surfaces to
            // the caller. A null stream is accepted.
            Closeables.close(managedFileStream, false);
        }
    }

    /**
     * Touches the file at the given {@code path}, updating its last modified timestamp.
     */
    public void touch(final String path) {
        checkNotNull(path, "path");
        final File file = new File(path);
        if (file.exists()) {
            if (!file.setLastModified(TimeSpan.now().getTotalMilliseconds())) {
                PlayerDLog.errorf("Could not set last modification time to file %s", file);
            }
        }
    }

    /**
     * Creates an input stream for file at {@code path}.
     */
    private InputStream getInputStream(final String path, final boolean isCompressed) throws DiskIOException {
        try {
            final File file = new File(path);
            final FileInputStream inputStream = new FileInputStream(file);

            InputStream bufferedStream;
            if (isCompressed) {
                // Opening a GZIPInputStream reads the header at once, so a non-gzip file fails
                // here with IOException and is mapped below.
                bufferedStream = new GZIPInputStream(inputStream, mGzipStreamBufferSizeBytes);
            } else {
                bufferedStream = new BufferedInputStream(inputStream, STREAM_BUFFER_SIZE_BYTES);
            }
            return bufferedStream;
        } catch (IOException e) {
            throw mapToDiskIOException(String.format(Locale.US, "Could not open stream for file %s", path), e);
        }
    }

    /**
     * @param message String describing IO failure.
     * @param e IOException raised from disk operation.
     * @return a disk exception that wraps around an IOException to be handled later.
     */
    private DiskIOException mapToDiskIOException(final String message, final IOException e) {
        if (e != null) {
            String ioExceptionMessage = e.getMessage();
            if (ioExceptionMessage == null) {
                // Some IOExceptions carry no message; the class name keeps the wrapped text
                // informative.
                ioExceptionMessage = e.getClass().getSimpleName();
            }
            return new DiskIOException(String.format(Locale.US, "%s (%s)", message, ioExceptionMessage), e);
        } else {
            return new DiskIOException(message, e);
        }
    }

    // Checks the nearest existing ancestor of the given file for free space
    private boolean freeSpaceExists(File file) {
        File ancestor = file;
        while (ancestor != null) {
            if (ancestor.exists()) {
                // A reported free space of 0 is treated as full. getFreeSpace also returns 0 when
                // the size cannot be determined.
                return ancestor.getFreeSpace() != 0;
            } else {
                ancestor = ancestor.getParentFile();
            }
        }
        PlayerDLog.errorf("No existing ancestor directories found: " + file.getAbsolutePath());
        return false;
    }
}
