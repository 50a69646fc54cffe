package com.amazon.avod.content.image;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;

/**
 * Represents the interface options for an {@link ImageQualityLevel}.
 */
public interface ImageQualityLevelInterface extends QualityLevel {

    /**
     * Returns the number of seconds since the end of the media duration to request the live URLs for beyond the
     * availability window of the last chunk in the initialization. For situations where the last known chunk might
     * finalize while the image chunks are not available there is a time between the initialization end and that last
     * chunks becoming available. Setting this value greater than 0 will allow the manifest time to be used for
     * determining the last chunk for requesting the image chunks URLs. In the end this may result in bad URLs for
     * a scenario where the last known chunk finalizes while the image chunks are not available AND the window of time
     * the image chunks still not available after more then the value of this time passes. If greater than 0, when a
     * chunk is requested between the value of this time and the image duration, it will skip the availability
     * window offset and allow requesting of the chunk URL.
     */
    int getAvailabilityTimeOffsetSeconds();

    /**
     * See {@link com.amazon.avod.content.smoothstream.manifest.QualityLevel#getChunkIndexFromNanos(long)}
     *
     * For Trickplay, all chunks behave exactly like a chunk, their components (thumbnails) are the only
     * special thing.
     */
    long getChunkIndexFromNanos(long timestampInNanos);

    /**
     * The number of columns that are used to display each thumbnail inside a chunk.
     */
    int getChunkNumCol();

    /**
     * The number of rows that are used to display each thumbnail inside a chunk.
     */
    int getChunkNumRow();

    /**
     * Returns the first possible index for a chunk at this quality level.
     */
    long getFirstChunkIndex();

    /**
     * @return The length (in nanoseconds) of a trickplay image at this quality level.
     */
    long getImageDurationNanos();

    /**
     * Returns the request URL based to download a given thumbnail index relative to the current
     * chunk that's being processed.
     */
    String getImageMediaUrl(int thumbnailIndex);

    /**
     * Returns the last possible index for a chunk at this quality level.
     */
    long getLastChunkIndex();

    /**
     * Returns the duration of a single thumbnail in nanoseconds.
     */
    long getThumbnailDurationNanos();

    /**
     * The height in pixels of each individual thumbnail.
     */
    int getThumbnailHeightInPixels();

    /**
     * Maps an absolute time to a thumbnail position within its chunk, counterpart of
     * getThumbnailTimeInNanos.
     */
    int getThumbnailIndexFromNanos(long timeInNanos);

    /**
     * Returns the time in nanoseconds for a given thumbnail inside a chunk.
     * If the thumbnail index derives to a new time being hosted by the next chunk, then the chunk will return
     * a thumbnail with the same index, but from the next chunk.
     */
    long getThumbnailTimeInNanos(long chunkIndex, int thumbnailIndex);

    /**
     * The width in pixels of each individual thumbnail.
     */
    int getThumbnailWidthInPixels();

    /**
     * The number of thumbnails generated for each chunk of this quality level.
     */
    int getTotalThumbnailPerChunk();

    /**
     * Returns true if it is already initialized and ready, or false otherwise.
     * An initialized QualityLevel is a QualityLevel that has all the necessary data from the index to work properly.
     */
    boolean isInitialized();
}
