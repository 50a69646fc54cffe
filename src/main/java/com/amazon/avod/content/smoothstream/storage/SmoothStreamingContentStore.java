package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.downloading.FragmentValidator;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.pmet.ContentStoreType;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.annotation.Nonnull;

/**
 * Main interface for a data store that contains all downloaded data for a streaming session.
 *
 * The implementation needs to be thread-safe since these interfaces can be used by multiple components
 * at the same time.
 */
public interface SmoothStreamingContentStore extends ManifestContentStore {

    /**
     * Called before using this ContentStore.  Can be used for initialization/allocation
     *
     * @param content Content Identifier for the content being stored
     * @param sessionType type of the session that triggered the request
     * @param contentManagementEventBus Event Bus on which ContentStore components can send ContentSession level events
     * @param contentSession ContentSession facilitating the operations being performed
     * @throws ContentException if there is an error performing initialization/allocation
     *
     * @see #end(ContentSessionType, PlayableContent, String)
     */
    void begin(@Nonnull PlayableContent content, @Nonnull ContentSessionType sessionType, @Nonnull ContentManagementEventBus contentManagementEventBus,
               @Nonnull ContentSessionContext contentSession) throws ContentException;

    /**
     * Returns the URI of the highest quality stored for the fragment described by ssu; it may
     * differ from ssu's own quality.
     */
    SmoothStreamingURI getBestQualityAvailable(@Nonnull ContentSessionContext sessionContext, @Nonnull SmoothStreamingURI ssu)
            throws ContentException;

    /**
     * Stores one fragment; expectedSize is in bytes.
     */
    void storeFragment(@Nonnull ContentSessionContext sessionContext, @Nonnull SmoothStreamingURI ssu, @Nonnull InputStream data,
                       int expectedSize, @Nonnull String encodeId) throws ContentException;

    /**
     * Like storeFragment, but the data is checked with the given validator.
     */
    void validateAndStoreFragment(@Nonnull ContentSessionContext sessionContext, @Nonnull SmoothStreamingURI ssu, @Nonnull InputStream data,
                                  int expectedSize, @Nonnull FragmentValidator validator, @Nonnull String encodeId) throws ContentException;

    /**
     * loads a particular fragment into a buffer in memory
     *
     * @param sessionContext ContentSession for the session performing the operation
     * @param ssu URI that describes the fragment to load
     * @return ByteBuffer that contains the entire fragment.  The lifetime of the ByteBuffer is managed by
     *         the ContentStore, which will do book-keeping on its usage so it knows when it can be recycled
     * @throws ContentException if there is some error loading the data
     *
     * @see #releaseBuffer(ContentSessionType, ByteBuffer)
     */
    ByteBuffer loadFragment(@Nonnull ContentSessionContext sessionContext, @Nonnull SmoothStreamingURI ssu)
            throws ContentException;

    /**
     * Function to determine if the fragment is available in the store
     * @param sessionContext Context of the content session associated with fragment
     * @param ssu  URI that describes the fragment to be queried
     */
    boolean isFragmentAvailable(@Nonnull ContentSessionContext sessionContext, @Nonnull SmoothStreamingURI ssu);

    /**
     * Function to determine if any fragment is available in the store
     * @param sessionContext Context of the content session associated with fragment
     * @param ssu  URI that describes the fragment to be queried
     */
    boolean isAnyFragmentAvailable(@Nonnull ContentSessionContext sessionContext, @Nonnull SmoothStreamingURI ssu);


    /**
     * Returns the stored size of the fragment described by ssu.
     */
    int getFragmentSize(@Nonnull ContentSessionContext sessionContext, @Nonnull SmoothStreamingURI ssu);

    /**
     * Releases a particular fragment from memory. Should be called to release any memory that may have been allocated for
     * fragment data by {@link #loadFragment(ContentSessionContext, SmoothStreamingURI)} when it is no longer in use.
     * @param sessionContext Context of the content session associated with fragment
     * @param ssu  URI that describes the fragment to be released
     */
    void releaseFragment(@Nonnull ContentSessionContext sessionContext, @Nonnull SmoothStreamingURI ssu);

    /**
     * Called when this ContentStore is no longer used for the given content.
     *
     * @param sessionType type of the session that triggered the request
     * @param contentIdentifier the content whose session is ending
     * @param encodeId unique identifier of the encode of content
     * @throws ContentException if there is a problem ending the session
     *
     * @see #begin(PlayableContent, ContentSessionType, ContentManagementEventBus, ContentSessionContext)
     */
    void end(@Nonnull ContentSessionType sessionType, @Nonnull PlayableContent contentIdentifier, @Nonnull String encodeId)
            throws ContentException;

    /**
     * Deletes stored content for the specified ContentIdentifier
     *
     * @param sessionType ContentSessionType of the ContentSession triggering the deletion
     * @param storagePath path where session content is locally stored
     * @param content Content Identifier for content to be deleted
     * @param encodeId unique identifier of the encode of content
     */
    void deleteErroredContent(@Nonnull ContentSessionType sessionType, @Nonnull File storagePath, @Nonnull PlayableContent content,
                              @Nonnull String encodeId);

    /**
     * Deletes a Fragment and any other related data (e.g. manifests) for the specified fragment URI
     *
     * @param sessionContext Context of the content session
     * @param ssu Smooth Streaming URI to be deleted
     */
    void deleteErroredFragment(@Nonnull ContentSessionContext sessionContext, @Nonnull SmoothStreamingURI ssu);

    /**
     * Deletes an exact Fragment including quality_level (bitrate) and any other related data (e.g. manifests)
     * for the specified fragment URI
     *
     * @param sessionType ContentSessionType of the ContentSession triggering the deletion
     * @param storagePath path where session content is locally stored
     * @param content Content Identifier for content to be deleted
     * @param encodeId unique identifier of the encode of content
     * @param bitrate bitrate of the fragment to be deleted
     * @param ssu Smooth Streaming URI to be deleted
     */
    void deleteFragmentAtQuality(@Nonnull ContentSessionType sessionType, @Nonnull File storagePath, @Nonnull PlayableContent content,
            @Nonnull String encodeId, @Nonnull Integer bitrate, @Nonnull SmoothStreamingURI ssu);

    /**
     * Loads a particular stat file into a buffer
     *
     * @param sessionContext Context of the content session
     * @param streamIndex Stream Index corresponding to the stat file to load (determines type and playgroup)
     * @param contentVersion identifies the version of the content being requested via a corresponding contentVersion field
     * @return ByteBuffer containing the stat file data.  There are no guarantees as to where the data in the ByteBuffer
     *         originates from (local storage, memory, or both).  The ByteBuffer should be released after use by
     *         calling {@link #releaseBuffer(ContentSessionType, ByteBuffer)}.
     * @throws ContentException if there is an error loading the stat file
     *
     * @see #isStatFileAvailable(ContentSessionContext, StreamIndex, String)
     * @see #storeStatFile(ContentSessionContext, StreamIndex, InputStream, int, String)
     * @see #releaseBuffer(ContentSessionType, ByteBuffer)
     */
    ByteBuffer loadStatFile(@Nonnull ContentSessionContext sessionContext, @Nonnull StreamIndex streamIndex,
            @Nonnull String contentVersion) throws ContentException;

    /**
     * Indicates if a particular version of a stat file (e.g. caption) is already in storage
     *
     * @param sessionContext Context of the content session
     * @param streamIndex Stream Index matching the requested stat file
     * @param contentVersion identifies the version of the content being stored via a corresponding contentVersion field
     * @return true if the requested version of stat file is available, false otherwise
     * @see #loadStatFile(ContentSessionContext, StreamIndex, String)
     */
    boolean isStatFileAvailable(@Nonnull ContentSessionContext sessionContext, @Nonnull StreamIndex streamIndex,
            @Nonnull String contentVersion);

    /**
     * Stores a particular stat file in local storage
     *
     * @param sessionContext Context of the content session
     * @param streamIndex Stream Index corresponding to the stat file to store (determines type and playgroup)
     * @param statFile InputStream of the stat file data.
     * @param expectedSize Size of the stat file, in bytes.  The stored stat file should have this size exactly.
     * @param contentVersion identifies the version of the content being stored via a corresponding contentVersion field
     * @throws ContentException if there is an error storing the stat file
     *
     * @see #loadStatFile(ContentSessionContext, StreamIndex, String)
     */
    void storeStatFile(@Nonnull ContentSessionContext sessionContext, @Nonnull StreamIndex streamIndex,
                       @Nonnull InputStream statFile, int expectedSize, @Nonnull String contentVersion) throws ContentException;

    /**
     * Releases a (potentially) pooled buffer. Should be called to release any buffer allocated via
     * {@link #loadFragment(ContentSessionContext, SmoothStreamingURI)} or
     * {@link #loadManifest(ContentSessionType, File, PlayableContent, String)} when it is no longer in use.
     *
     * Future calls to methods involving the buffer result in undefined behaviour.
     *
     * @param sessionType type of session whose download manager is no longer using the buffer
     * @param buffer the buffer that is no longer used
     */
    void releaseBuffer(@Nonnull ContentSessionType sessionType, @Nonnull final ByteBuffer buffer);

    /**
     * Returns a ContentStoreType describing the kind of backing this store has.
     * @param sessionType Session Type
     * @return the ContentStoreType of this store
     */
    ContentStoreType getContentStoreType(@Nonnull ContentSessionType sessionType);
}
