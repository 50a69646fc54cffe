package com.amazon.avod.media.contentcache.internal;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.media.playback.VideoSpecification;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This interface provides the required methodology to persist a list of cache records along with needed
 * supporting helper/util methods for retrieving and processing the records.
 */
public interface CachedContentPersistence {

    /**
     * Ordering of the returned result from retrieval methods.
     */
    enum PriorityOrder {
        /**
         * MAX asks for the highest-ranked record first and MIN for the lowest, under whatever
         * ordering the implementing method uses.
         */
        MAX, MIN
    }

    /**
     * Gets all the records.
     *
     * @return List of {@link WritableCacheRecord}s.
     */
    @Nonnull
    List<WritableCacheRecord> getAllRecords();

    /**
     * Gets all records of the type provided that were downloaded before a certain date
     *
     * @param downloadThreshold The date records must have been downloaded before
     * @param contentSessionType The content session type of contents to fetch
     * @return List of {@link WritableCacheRecord}s.
     */
    @Nonnull
    List<WritableCacheRecord> getAllRecordsOfTypeDownloadedBefore(@Nonnull Date downloadThreshold,
                                                                  @Nonnull ContentSessionType contentSessionType);
    
    /**
     * Gets a cache record with associated VideoSpecification.
     * 
     * @param videoSpecification containing the videoSpecification attributes that uniquely identifies a record.
     * @return A {@link WritableCacheRecord} or null if one was not found.
     */
    @Nullable
    WritableCacheRecord getRecordForSpec(@Nonnull VideoSpecification videoSpecification);

    /**
     * Returns records matching specification except for the startTime
     * 
     * @param videoSpecification containing the videoSpecification attributes which is used to find similar records
     * @return List of matching {@link WritableCacheRecord}s.
     */
    @Nonnull
    List<WritableCacheRecord> getRecordsIgnoringStartTime(@Nonnull final VideoSpecification videoSpecification);

    /**
     * Gets the cache record entry with a specific state and prioritization order.
     *
     * @param state  The state to select from.
     * @param order  {@link PriorityOrder}
     *
     * @return A {@link WritableCacheRecord} or null if one was not found.
     */
    @Nullable
    WritableCacheRecord getRecordByState(@Nonnull Downloadable.DownloadableState state, @Nonnull PriorityOrder order);

    /**
     * Gets the cache record entry with the highest priority for a given state.
     *
     * @param state  The state to select from.
     *
     * @return A {@link WritableCacheRecord} or null if one was not found.
     */
    @Nullable
    WritableCacheRecord getHighestCachePriorityRecordByState(@Nonnull Downloadable.DownloadableState state);

    /**
     * Gets the least recently used cache record entry for a given caching state.
     * @param state The state to select from.
     *
     * @return A {@link WritableCacheRecord} or null if one was not found.
     */
    @Nullable
    WritableCacheRecord getRecordByStateLRU(@Nonnull Downloadable.DownloadableState state);

    /**
     * Deletes the cache record.
     *
     * @param record The record to delete.
     * @return True if deletion was successful. False otherwise.
     */
    boolean deleteRecord(@Nonnull WritableCacheRecord record);

    /**
     * Puts the cache record.
     *
     * @param record The record to store.
     * @return True if saving was successful. False otherwise.
     */
    boolean putRecord(@Nonnull WritableCacheRecord record);

    /**
     * Puts the cache record entries.
     *
     * @param listRecords The list of record entries to store.
     * @return True if saving was successful. False otherwise.
     */
    boolean putRecordBatch(@Nonnull List<WritableCacheRecord> listRecords);

    /**
     * Gets the total number of records.
     *
     * @return The int count of total records.
     */
    int getTotalRecords();

    /**
     * Gets the count of records matching the status provided.
     *
     * @param state The {@link Downloadable.DownloadableState} to match.
     *
     * @return The count of records matching the status.
     */
    int getNumRecordsByState(@Nonnull Downloadable.DownloadableState state);
    
    /**
     * Gets the total file size of the cache in Kb.
     * 
     * @return The total file size of the cache in Kb.
     */
    long getTotalCacheFilesizeKb();
}
