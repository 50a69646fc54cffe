package com.amazon.avod.content.smoothstream.storage.singlefile;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A {@link DownloadContentStatus} kept as a JSON file: each media file's name with its status (bitrate, size
 * and the byte ranges downloaded so far).
 */
public class JsonDownloadContentStatus implements DownloadContentStatus {
    /**
     * ObjectMapper can be shared across threads once configured, so one instance serves every
     * status file.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();
    /**
     * The type token keeps the map's values typed as MediaFileStatus; a plain Map class would read
     * them back as generic maps.
     */
    private static final TypeReference<HashMap<String, MediaFileStatus>> STATUS_MAP_TYPE =
            new TypeReference<HashMap<String, MediaFileStatus>>() {};

    private final File mFile;
    private final Map<String, MediaFileStatus> mStatuses;

    /**
     * The map is held as given, so whatever the caller still holds and changes shows up here.
     */
    JsonDownloadContentStatus(@Nonnull final File file, @Nonnull final Map<String, MediaFileStatus> statuses) {
        mFile = Preconditions.checkNotNull(file, "file");
        mStatuses = Preconditions.checkNotNull(statuses, "statuses");
    }

    /**
     * @return the status saved at that path, or an empty one (saved there on the first {@link #save}) when
     * there is no file yet.
     * @throws IOException when the file exists and cannot be read.
     */
    @Nonnull
    public static JsonDownloadContentStatus fromFileOrNew(@Nonnull final String path) throws IOException {
        final File file = new File(Preconditions.checkNotNull(path, "path"));
        if (!file.exists()) {
            return new JsonDownloadContentStatus(file, new HashMap<String, MediaFileStatus>());
        }
        final HashMap<String, MediaFileStatus> statuses = OBJECT_MAPPER.readValue(file, STATUS_MAP_TYPE);
        // A file holding the JSON literal null reads back as null, so it is treated as an empty
        // status.
        return new JsonDownloadContentStatus(file, statuses == null ? new HashMap<String, MediaFileStatus>() : statuses);
    }

    @Override
    public synchronized MediaFileStatus addMediaFileStatus(final String fileName, final int bitRate, final long fileSizeBytes) {
        final MediaFileStatus status = new MediaFileStatus(bitRate, fileSizeBytes);
        mStatuses.put(fileName, status);
        return status;
    }

    @Override
    public synchronized Set<String> getFileNames() {
        // A copy, so callers can iterate while other threads add files.
        return ImmutableSet.copyOf(mStatuses.keySet());
    }

    @Override
    @Nullable
    public synchronized MediaFileStatus getMediaFileStatus(final String fileName) {
        return mStatuses.get(fileName);
    }

    /**
     * Writes the status to a temporary file beside the status file and moves it in place, so a crash while
     * saving leaves the last saved status.
     */
    @Override
    public synchronized void save() throws IOException {
        final File parent = mFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create folder " + parent);
        }
        // The temporary file sits in the same folder as the status file, so the rename only moves
        // it within one directory.
        final File temp = new File(mFile.getPath() + ".tmp");
        OBJECT_MAPPER.writeValue(temp, mStatuses);
        if (!temp.renameTo(mFile)) {
            throw new IOException("Cannot move " + temp + " to " + mFile);
        }
    }
}
