package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.PlayableContent;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.annotation.Nonnull;

/**
 * Defines an interface for storing and retrieving manifests
 */
public interface ManifestContentStore extends ContentStore {
    /**
     * Checks if the specified manifest is available locally
     *
     * @param sessionType type of the session that triggered the request
     * @param storagePath path where session content is locally stored
     * @param content Content Identifier of content to check the manifest for
     * @param encodeId Parameters that uniquely identify this title+encode
     * @return true if the manifest is available, false otherwise
     *
     * @see #loadManifest(ContentSessionType, File, PlayableContent, String)
     */
    boolean isManifestAvailable(@Nonnull ContentSessionType sessionType,
              @Nonnull File storagePath,
              @Nonnull PlayableContent content,
              @Nonnull String encodeId);

    /**
     * Loads a particular manifest into a ByteBuffer from local storage
     *
     * @param sessionType type of session that triggered the request
     * @param storagePath path where session content is locally stored
     * @param content Content Identifier of content to load the manifest for
     * @param encodeId Parameters that uniquely identify this title+encode
     * @return ByteBuffer containing the manifest.  There are no guarantees as to where the data in the ByteBuffer
     *         originates from (local storage, memory, or both)
     * @throws ContentException if manifest cannot be loaded
     *
     * @see #isManifestAvailable(ContentSessionType, File, PlayableContent, String)
     * @see #storeManifest(ContentSessionType, File, PlayableContent, String, InputStream, int, boolean)
     */
    ByteBuffer loadManifest(@Nonnull ContentSessionType sessionType,
                            @Nonnull File storagePath,
                            @Nonnull PlayableContent content,
                            @Nonnull String encodeId) throws ContentException;

    /**
     * Stores a particular manifest into the content store
     *
     * @param sessionType type of session that triggered the request
     * @param storagePath path where session content should locally stored
     * @param content Content Identifier for the manifest
     * @param encodeId Parameters that uniquely identify this title+encode
     * @param manifest Manifest to store
     * @param expectedSize Size of the manifest to store, in bytes.  The stored manifest should have this size exactly.
     * @param compress true if the manifest provided by "manifest" should be compressed during storage,
     *                 false if it should be stored uncompressed.
     *                 If this ContentStore does not support compression of manifests, this value will be ignored.
     * @throws ContentException if there is an error storing the manifest
     */
    void storeManifest(@Nonnull ContentSessionType sessionType,
                              @Nonnull File storagePath,
                              @Nonnull PlayableContent content,
                              @Nonnull String encodeId,
                              @Nonnull InputStream manifest,
                              int expectedSize,
                              boolean compress) throws ContentException;

    /**
     * Determines if this ContentStore supports compression of manifests.
     *
     * @param sessionType type of session for the request
     * @return true if this ContentStore supports compression of manifests, false otherwise
     */
    boolean supportsCompressedManifests(@Nonnull ContentSessionType sessionType);
}
