package com.amazon.avod.cache;

import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Reads a {@link Serializable} object from a serialized-data file associated with a given cache,
 * and provides that object as the cached entity. If the file is missing, cannot be
 * de-serialized or holds null, this retriever will fall back on the provided {@link DiskRetriever}.
 */
public class SerializedModelDiskRetriever<T extends Serializable> implements DiskRetriever<T> {
    private final DiskRetriever<T> mFallbackRetriever;

    /**
     * The fallback is required because every path that does not return a deserialized value ends
     * in it.
     */
    public SerializedModelDiskRetriever(final DiskRetriever<T> fallbackRetriever) {
        mFallbackRetriever = Preconditions.checkNotNull(fallbackRetriever, "fallbackRetriever");
    }

    @Override
    public T get(final File file) throws Exception {
        // The serialized-model file sits beside the data file; the data file itself is only read
        // by the fallback.
        final File serializedModelFile = DiskCacheUtils.getSerializedModelFile(file);

        // If a serialized-model file is found, we'll try to de-serialize it; it's always going to
        // be less costly than re-parsing a full JSON/XML/etc file, but it could conceivably still
        // fail
        if (serializedModelFile.exists()) {
            ObjectInputStream ois = null;
            try {
                final FileInputStream fis = new FileInputStream(serializedModelFile);
                // A 32 KiB buffer lets the object stream pull the file in large reads instead of
                // many small ones.
                final BufferedInputStream bis = new BufferedInputStream(fis, 32768);
                ois = new ObjectInputStream(bis);
                @SuppressWarnings("unchecked")
                final T obj = (T) ois.readObject();

                if (obj != null) {
                    DLog.logf("Successfully de-serialized model: %s", obj.getClass().getSimpleName());
                    return obj;
                } else {
                    DLog.logf("Successfully de-serialized model, but it was null. Using fallback retriever for %s", DLog.maskString(serializedModelFile));
                }
                // If we couldn't deserialize or the value was null, fall back to the given
                // fallbackRetriever.
            } catch (final Exception e) {
                // Any exception, including a ClassCastException or a corrupt stream, is logged and
                // handled like a missing file.
                DLog.warnf("Serialized model file exists but could not be de-serialized for %s. Error %s",
                        DLog.maskString(serializedModelFile), e);
            } finally {
                // ois stays null if opening the file or reading the stream header throws; the
                // FileInputStream is then never closed here.
                if (ois != null) {
                    // A failure while closing is ignored so that a value already read is still
                    // returned, or the fallback still runs.
                    try { ois.close(); } catch (final IOException e) { /* ignore */ }
                }
            }
        }

        // Fall back to the given DiskRetriever, which should be fully "capable" on its own, and
        // actually be what's queried for the data file here
        return mFallbackRetriever.get(file);
    }
}
