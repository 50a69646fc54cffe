/*
 * Keeps manifests in memory as direct ByteBuffers keyed by a string id made of the session type
 * plus whichever of storage path, content and suffix are non-null, joined by "#". storeManifest
 * reads exactly the declared size from the stream in chunks and only then publishes the buffer.
 * loadManifest rewinds and hands back the stored buffer, and isManifestAvailable tests for the
 * key. releaseContent removes by id prefix and ignores the suffix, while deleteAllContent empties
 * the whole map. Every map access happens while holding one mutex, so the map can be a plain
 * HashMap.
 */
package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DynamicManifestContentStore implements ManifestContentStore {

    /**
     * Largest chunk requested per read call while copying a manifest stream: 131072 bytes, that is
     * 128 KiB.
     */
    private final static int READ_BUFFER_SIZE_IN_BYTES = 131072;
    private final static String SEPARATOR = "#";

    /**
     * Maps each manifest id to its buffer; the public constructor requires it to be non-null, and
     * access is guarded by mMutex rather than by the map itself.
     */
    private final Map<String, ByteBuffer> mManifestIdToManifestByteBufferMap;

    private final Object mMutex = new Object();

    public DynamicManifestContentStore() {
        this(new HashMap<String, ByteBuffer>());
    }

    public DynamicManifestContentStore(@Nonnull final Map<String, ByteBuffer> manifestIdToManifestByteBufferMap) {
        mManifestIdToManifestByteBufferMap = Preconditions.checkNotNull(manifestIdToManifestByteBufferMap, "manifestIdToManifestByteBufferMap");
    }

    @Override
    public void deleteAllContent(@Nonnull final ContentSessionType sessionType, @Nullable final File storagePath) {
        // sessionType is checked but not used: the whole map is cleared whatever the session type
        // and storage path.
        Preconditions.checkNotNull(sessionType, "sessionType");

        synchronized (mMutex) {
            mManifestIdToManifestByteBufferMap.clear();
        }
    }

    @Override
    public void releaseContent(@Nonnull ContentSessionType sessionType,
                               @Nullable File storagePath,
                               @Nullable PlayableContent content,
                               @Nullable String suffix,
                               @Nonnull Optional<DiskUtils.DeletionProgressListener> deletionProgressListener) {
        // The deletion progress listener is ignored; removal happens in memory through the
        // four-argument overload.
        this.releaseContent(sessionType, storagePath, content, suffix);
    }

    @Override
    public void releaseContent(@Nonnull final ContentSessionType sessionType, @Nullable final File storagePath, @Nullable final PlayableContent content, @Nullable final String suffix) {
        Preconditions.checkNotNull(sessionType, "sessionType");

        // The id is built with a null suffix, so it is a prefix of every id for this session type,
        // path and content; with both path and content null it is just the session type string,
        // and every manifest of that type is removed.
        final String manifestId = buildManifestId(sessionType, storagePath, content, null);

        synchronized (mMutex) {
            // Removal goes through the iterator so that entries can be dropped while walking the
            // key set without a ConcurrentModificationException.
            final Iterator<String> manifestIds = mManifestIdToManifestByteBufferMap.keySet().iterator();
            while (manifestIds.hasNext()) {
                final String currManifestId = manifestIds.next();

                if (currManifestId.startsWith(manifestId)) {
                    manifestIds.remove();
                }
            }
        }
    }

    @Override
    public boolean isManifestAvailable(@Nonnull final ContentSessionType sessionType,
                                       @Nullable final File storagePath,
                                       @Nullable final PlayableContent content,
                                       @Nullable final String suffix) {
        Preconditions.checkNotNull(sessionType, "sessionType");

        final String manifestId = buildManifestId(sessionType, storagePath, content, suffix);

        synchronized (mMutex) {
            // The suffix is part of the id here, so availability is exact per suffix, unlike the
            // prefix removal in releaseContent.
            return mManifestIdToManifestByteBufferMap.containsKey(manifestId);
        }
    }

    @Nonnull
    @Override
    public ByteBuffer loadManifest(@Nonnull final ContentSessionType sessionType,
                                   @Nullable final File storagePath,
                                   @Nullable final PlayableContent content,
                                   @Nullable final String suffix) throws ContentException {
        Preconditions.checkNotNull(sessionType, "sessionType");

        final String manifestId = buildManifestId(sessionType, storagePath, content, suffix);

        synchronized (mMutex) {
            final ByteBuffer byteBuffer = mManifestIdToManifestByteBufferMap.get(manifestId);

            if (byteBuffer == null) {
                // A missing id raises an exception instead of returning null, which keeps the
                // @Nonnull return contract.
                throw new ContentException(String.format(Locale.US, "No corresponding manifest cached, manifest id: %s", manifestId));
            }

            // Rewinding resets the position to 0 so each load reads from the start; the buffer
            // returned is the stored instance itself, not a copy.
            byteBuffer.rewind();

            return byteBuffer;
        }
    }

    @Override
    public void storeManifest(@Nonnull final ContentSessionType sessionType,
                              @Nullable final File storagePath,
                              @Nullable final PlayableContent content,
                              @Nullable final String suffix,
                              @Nonnull final InputStream data,
                              final int size,
                              final boolean compressed) throws ContentException {
        Preconditions.checkNotNull(sessionType, "sessionType");
        Preconditions.checkNotNull(data, "data");

        // Compressed manifests are not supported, consistent with supportsCompressedManifests
        // returning false.
        Preconditions2.checkArgumentWeakly(!compressed, "compression not currently supported in memory content store");

        final byte[] fragmentBuffer = new byte[size];
        // A direct buffer of exactly size bytes; a size of 0 skips the copy loop and stores an
        // empty buffer.
        final ByteBuffer manifestByteBuffer = ByteBuffer.allocateDirect(size);
        manifestByteBuffer.rewind();

        final String manifestId = buildManifestId(sessionType, storagePath, content, suffix);

        int bytesCopied = 0;
        try {
            // Example: a size of 300000, with each read filling its request, copies 131072, 131072
            // and then 37856 bytes; short reads only add iterations.
            while (bytesCopied < size) {
                final int remainingBytes = size - bytesCopied;
                int bytesRead = data.read(fragmentBuffer, 0, Math.min(READ_BUFFER_SIZE_IN_BYTES, remainingBytes));
                // End of stream before size bytes leaves the loop early, and the check below then
                // rejects the partial copy.
                if (bytesRead == -1) {
                    break;
                }
                manifestByteBuffer.put(fragmentBuffer, 0, bytesRead);
                bytesCopied += bytesRead;
            }

            if (bytesCopied != size) {
                throw new ContentException(String.format(Locale.US,
                        "Could not copy entire stream to buffer, input length: %d bytes copied: %d",
                        size,
                        bytesCopied));
            }

            // The buffer is published only after the full copy, so a failed store never leaves a
            // partial manifest visible; an existing entry with the same id is replaced.
            synchronized (mMutex) {
                mManifestIdToManifestByteBufferMap.put(manifestId, manifestByteBuffer);
            }
        } catch (IOException e) {
            // Stream read failures are reported as NETWORK_ERROR and a buffer overflow below as
            // DISK_ERROR; this method does not close the input stream.
            throw new ContentException(ContentException.ContentError.NETWORK_ERROR, String.format(Locale.US,
                    "Cannot store manifest stream with id %s in %s due to %s",
                    manifestId,
                    this.getClass().getSimpleName(),
                    e.getMessage()));
        } catch (BufferOverflowException e) {
            throw new ContentException(ContentException.ContentError.DISK_ERROR, String.format(Locale.US,
                    "Cannot store manifest stream with id %s in %s due to %s",
                    manifestId,
                    this.getClass().getSimpleName(),
                    e.getMessage()));
        }
    }

    /**
     * Example: session type string S, no storage path, content string C and suffix "v2" give
     * "S#C#v2"; each null part is skipped together with its separator.
     */
    private String buildManifestId(@Nonnull final ContentSessionType sessionType,
                                   @Nullable final File storagePath,
                                   @Nullable final PlayableContent content,
                                   @Nullable final String suffix) {
        Preconditions.checkNotNull(sessionType, "sessionType");

        final StringBuilder manifestIdBuilder = new StringBuilder();

        manifestIdBuilder.append(sessionType.toString());

        if (storagePath != null) {
            manifestIdBuilder.append(SEPARATOR);
            manifestIdBuilder.append(storagePath.toString());
        }

        if (content != null) {
            manifestIdBuilder.append(SEPARATOR);
            manifestIdBuilder.append(content.toString());
        }

        if (suffix != null) {
            manifestIdBuilder.append(SEPARATOR);
            manifestIdBuilder.append(suffix);
        }

        return manifestIdBuilder.toString();
    }

    @Override
    public boolean supportsCompressedManifests(@Nonnull final ContentSessionType sessionType) {
        return false;
    }
}
