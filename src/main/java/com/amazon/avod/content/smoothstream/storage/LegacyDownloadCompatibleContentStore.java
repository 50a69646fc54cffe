/*
 * Adapts a MediaComponentContentStore to the session-context store methods by unpacking each
 * ContentSessionContext into session type, storage path and content. It passes a null encode id in
 * the encode-id position of every call it forwards. The three manifest methods also rebuild the
 * PlayableContent through removeAudioTrackId and ignore their own encodeId argument. Fragment and
 * stat-file calls pass the session's content unchanged. The class holds no state beyond the
 * wrapped store, so calls may arrive in any order the wrapped store accepts.
 */
package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.MediaComponentContentStore;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.downloading.FragmentValidator;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.annotation.Nonnull;

/**
 * This ContentStore provides compatibility with legacy downloads: all operations are forwarded to the
 * MediaComponentContentStore without an encode id, and manifest operations additionally clear the
 * AudioTrackId from the ContentIdentifier so the legacy storage location is used.
 */
public class LegacyDownloadCompatibleContentStore extends AbstractDecoratingContentStore {
    /**
     * Passed in the encode-id position of every call to the wrapped store, so lookups and writes
     * resolve to the location kept without an encode id. The caller's encodeId reaches the wrapped
     * store only from the two fragment store methods, as a separate trailing argument.
     */
    private static final String ENCODE_ID_OVERRIDE = null;
    /**
     * The one store that all work is forwarded to; getDelegate also returns it for every session
     * type.
     */
    private final MediaComponentContentStore mMediaStore;

    public LegacyDownloadCompatibleContentStore(MediaComponentContentStore mediaStore) {
        mMediaStore = mediaStore;
    }

    /**
     * Builds a new PlayableContent that copies the title id, the trailer and rapid-recap flags,
     * the player identifier and the variant type, with null in the remaining slot. The argument
     * itself is not modified, and a null argument throws NullPointerException before anything is
     * built. Only the manifest methods use this, so all three pass the wrapped store the same
     * reduced identifier for a given title.
     */
    private PlayableContent removeAudioTrackId(@Nonnull PlayableContent contentIdentifier) {
        Preconditions.checkNotNull(contentIdentifier, "content");
        return new PlayableContent(contentIdentifier.getTitleId(),
                contentIdentifier.isTrailer(),
                contentIdentifier.isRapidRecap(),
                null,
                contentIdentifier.getPlayerIdentifier(),
                contentIdentifier.getVariantType());
    }

    /**
     * The result, and any ContentException, come unchanged from the wrapped store.
     */
    @Override
    public SmoothStreamingURI getBestQualityAvailable(final @Nonnull ContentSessionContext sessionContext,
            final @Nonnull SmoothStreamingURI ssu) throws ContentException {
        return mMediaStore.getBestQualityAvailable(sessionContext.getSessionType(), sessionContext.getStoragePath(),
                sessionContext.getContent(), ENCODE_ID_OVERRIDE, ssu);
    }

    /**
     * sessionType is ignored; every session type gets the same wrapped store.
     */
    @Nonnull
    @Override
    public SmoothStreamingContentStore getDelegate(ContentSessionType sessionType) {
        return mMediaStore;
    }

    @Override
    public int getFragmentSize(final @Nonnull ContentSessionContext sessionContext, final @Nonnull SmoothStreamingURI ssu) {
        return mMediaStore.getFragmentSize(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(),
                ENCODE_ID_OVERRIDE, ssu);
    }

    @Override
    public boolean isAnyFragmentAvailable(final @Nonnull ContentSessionContext sessionContext, final @Nonnull SmoothStreamingURI ssu) {
        return mMediaStore.isAnyFragmentAvailable(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(),
                ENCODE_ID_OVERRIDE, ssu);
    }

    @Override
    public boolean isFragmentAvailable(final @Nonnull ContentSessionContext sessionContext, final @Nonnull SmoothStreamingURI ssu) {
        return mMediaStore.isFragmentAvailable(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(),
                ENCODE_ID_OVERRIDE, ssu);
    }

    /**
     * The encodeId argument is ignored. The check uses the reduced content and the null encode id,
     * which matches where storeManifest writes.
     */
    @Override
    public boolean isManifestAvailable(final @Nonnull ContentSessionType sessionType, final @Nonnull File storagePath,
            final @Nonnull PlayableContent content, final @Nonnull String encodeId) {
        return mMediaStore.isManifestAvailable(sessionType, storagePath, removeAudioTrackId(content), ENCODE_ID_OVERRIDE);
    }

    /**
     * Stat-file calls pass the session's content as it is, without removing the audio track id.
     */
    @Override
    public boolean isStatFileAvailable(final @Nonnull ContentSessionContext sessionContext, final @Nonnull StreamIndex streamIndex,
            final @Nonnull String contentVersion) {
        return mMediaStore.isStatFileAvailable(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(),
                ENCODE_ID_OVERRIDE, streamIndex, contentVersion);
    }

    @Override
    public ByteBuffer loadFragment(final @Nonnull ContentSessionContext sessionContext, final @Nonnull SmoothStreamingURI ssu)
            throws ContentException {
        return mMediaStore.loadFragment(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(),
                ENCODE_ID_OVERRIDE, ssu);
    }

    /**
     * Reads from the same key that storeManifest writes to: the reduced content plus the null
     * encode id.
     */
    @Override
    public ByteBuffer loadManifest(final @Nonnull ContentSessionType sessionType, final @Nonnull File storagePath,
            final @Nonnull PlayableContent content, final @Nonnull String encodeId) throws ContentException {
        return mMediaStore.loadManifest(sessionType, storagePath, removeAudioTrackId(content), ENCODE_ID_OVERRIDE);
    }

    @Override
    public ByteBuffer loadStatFile(final @Nonnull ContentSessionContext sessionContext, final @Nonnull StreamIndex streamIndex,
            final @Nonnull String contentVersion) throws ContentException {
        return mMediaStore.loadStatFile(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(),
                ENCODE_ID_OVERRIDE, streamIndex, contentVersion);
    }

    /**
     * Releasing works by asking the wrapped store to delete the fragment at all qualities, not
     * only at the quality level named in ssu.
     */
    @Override
    public void releaseFragment(final @Nonnull ContentSessionContext sessionContext, final @Nonnull SmoothStreamingURI ssu) {
        mMediaStore.deleteFragmentAtAllQualities(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(),
                ENCODE_ID_OVERRIDE, ssu);
    }

    /**
     * The caller's encodeId is passed on after expectedSize, while the encode-id position still
     * carries the null override.
     */
    @Override
    public void storeFragment(final @Nonnull ContentSessionContext sessionContext, final @Nonnull SmoothStreamingURI ssu,
                              final @Nonnull InputStream data, final int expectedSize, final @Nonnull String encodeId) throws ContentException {
        mMediaStore.storeFragment(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(),
                ENCODE_ID_OVERRIDE, ssu, data, expectedSize, encodeId);
    }

    /**
     * The encodeId argument is dropped, and isCompressed goes through as the compress flag.
     */
    @Override
    public void storeManifest(final @Nonnull ContentSessionType sessionType, final @Nonnull File storagePath, final @Nonnull PlayableContent content,
            final @Nonnull String encodeId, final @Nonnull InputStream manifest, int expectedSize, final boolean isCompressed) throws ContentException {
        mMediaStore.storeManifest(sessionType, storagePath, removeAudioTrackId(content), ENCODE_ID_OVERRIDE, manifest, expectedSize, isCompressed);
    }

    @Override
    public void storeStatFile(final @Nonnull ContentSessionContext sessionContext, final @Nonnull StreamIndex streamIndex,
            final @Nonnull InputStream statFile, final int expectedSize, final @Nonnull String contentVersion) throws ContentException {
        mMediaStore.storeStatFile(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(),
                ENCODE_ID_OVERRIDE, streamIndex, statFile, expectedSize, contentVersion);
    }

    /**
     * Uses the same argument layout as storeFragment, with the validator placed before the
     * caller's encodeId.
     */
    @Override
    public void validateAndStoreFragment(final @Nonnull ContentSessionContext sessionContext, final @Nonnull SmoothStreamingURI ssu,
            final @Nonnull InputStream data, final int expectedSize, final @Nonnull FragmentValidator validator, final @Nonnull String encodeId)
            throws ContentException {
        mMediaStore.validateAndStoreFragment(sessionContext.getSessionType(), sessionContext.getStoragePath(), sessionContext.getContent(),
                ENCODE_ID_OVERRIDE, ssu, data, expectedSize, validator, encodeId);
    }
}
