package com.amazon.avod.content.smoothstream.storage.singlefile;

import java.io.IOException;
import java.util.Set;

/**
 * Provides persistence layer for the status of download content.
 */
public interface DownloadContentStatus {
    /**
     * Add a new media file identified by the given name.
     *
     * @param fileName the file name of the given media
     * @param bitRate the bitrate of this media
     * @param fileSizeBytes the size of this media file in bytes
     *
     * @return the added media file status
     */
    public MediaFileStatus addMediaFileStatus(String fileName, int bitRate, long fileSizeBytes);

    /**
     * Get all the file name string of this download content.
     *
     * @return the file name set
     */
    public Set<String> getFileNames();

    /**
     * Gets {@link MediaFileStatus} for the given media file name. Same fileName should always be used to refer to the
     * same {@code MediaFileStatus} even in case of overwriting.
     *
     * @param fileName name of the media file
     */
    public MediaFileStatus getMediaFileStatus(String fileName);

    /**
     * Persist current {@code DownloadContent} state.
     */
    public void save() throws IOException;
}
