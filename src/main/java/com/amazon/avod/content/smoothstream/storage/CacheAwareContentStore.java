/*
 * Sends each fragment call to the streaming store first and falls back to the content cache store.
 * The fallback is queried with the CONTENT_CACHE session type and the session's storage path,
 * content and encode id. Every manifest call goes to the manifest store alone. Buffers loaded from
 * the content cache are remembered so that releaseBuffer can return each one to the store that
 * produced it, which means a buffer's load must come before its release. The set of those buffers
 * is the only mutable state, and it is guarded by locking on the set itself.
 */
package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.MediaComponentContentStore;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * The content store of streaming sessions: fragments are kept in the (memory-backed) streaming store, manifests
 * in the manifest store, and fragments the content cache stored ahead of playback on disk are read from there
 * when the streaming store does not hold them.
 */
public class CacheAwareContentStore extends AbstractDecoratingContentStore {
    /**
     * Consulted first for every fragment call, and returned as the delegate for every session
     * type.
     */
    private final MediaComponentContentStore mStreamingStore;
    /**
     * Always queried with CONTENT_CACHE and the session's storage path, content and encode id,
     * never with the caller's session context.
     */
    private final MediaComponentContentStore mContentCacheStore;
    private final ManifestContentStore mManifestStore;
    /** The buffers handed out from the content cache, which go back to it. */
    private final Set<ByteBuffer> mContentCacheBuffers = Collections.newSetFromMap(new IdentityHashMap<ByteBuffer, Boolean>());

    public CacheAwareContentStore(@Nonnull final MediaComponentContentStore streamingStore,
            @Nonnull final MediaComponentContentStore contentCacheStore,
            @Nonnull final ManifestContentStore manifestStore) {
        mStreamingStore = Preconditions.checkNotNull(streamingStore, "streamingStore");
        mContentCacheStore = Preconditions.checkNotNull(contentCacheStore, "contentCacheStore");
        mManifestStore = Preconditions.checkNotNull(manifestStore, "manifestStore");
    }

    /**
     * The session type is ignored; the streaming store is returned whatever the type.
     */
    @Nonnull
    @Override
    public SmoothStreamingContentStore getDelegate(final ContentSessionType contentSessionType) {
        return mStreamingStore;
    }

    /**
     * True only when the content cache holds this exact fragment for the session's content and
     * encode id.
     */
    private boolean isCached(@Nonnull final ContentSessionContext context, @Nonnull final SmoothStreamingURI uri) {
        return mContentCacheStore.isFragmentAvailable(ContentSessionType.CONTENT_CACHE, context.getStoragePath(),
                context.getContent(), context.getAudioVideoUrls().getEncodeId(), uri);
    }

    @Override
    public boolean isFragmentAvailable(final ContentSessionContext context, final SmoothStreamingURI uri) {
        // Short-circuits, so the content cache is asked only when the streaming store lacks the
        // fragment.
        return mStreamingStore.isFragmentAvailable(context, uri) || isCached(context, uri);
    }

    @Override
    public boolean isAnyFragmentAvailable(final ContentSessionContext context, final SmoothStreamingURI uri) {
        return mStreamingStore.isAnyFragmentAvailable(context, uri)
                || mContentCacheStore.isAnyFragmentAvailable(ContentSessionType.CONTENT_CACHE, context.getStoragePath(),
                        context.getContent(), context.getAudioVideoUrls().getEncodeId(), uri);
    }

    @Override
    public int getFragmentSize(final ContentSessionContext context, final SmoothStreamingURI uri) {
        // Uses the same test as loadFragment, so the size comes from the store the fragment would
        // be loaded from. A fragment held by both stores is sized from the streaming store.
        if (!mStreamingStore.isFragmentAvailable(context, uri) && isCached(context, uri)) {
            return mContentCacheStore.getFragmentSize(ContentSessionType.CONTENT_CACHE, context.getStoragePath(),
                    context.getContent(), context.getAudioVideoUrls().getEncodeId(), uri);
        }
        return mStreamingStore.getFragmentSize(context, uri);
    }

    @Override
    public ByteBuffer loadFragment(final ContentSessionContext context, final SmoothStreamingURI uri) throws ContentException {
        if (!mStreamingStore.isFragmentAvailable(context, uri) && isCached(context, uri)) {
            final ByteBuffer buffer = mContentCacheStore.loadFragment(ContentSessionType.CONTENT_CACHE,
                    context.getStoragePath(), context.getContent(), context.getAudioVideoUrls().getEncodeId(), uri);
            // The set compares buffers by identity, not by equals, because ByteBuffer equality
            // compares remaining bytes. Two distinct buffers with equal content must not be
            // confused, or one could be released to the wrong store.
            synchronized (mContentCacheBuffers) {
                mContentCacheBuffers.add(buffer);
            }
            return buffer;
        }
        return mStreamingStore.loadFragment(context, uri);
    }

    @Override
    public void releaseBuffer(final ContentSessionType contentSessionType, final ByteBuffer buffer) {
        // Removing the buffer tests and forgets it in one locked step, so a buffer goes back to
        // the content cache at most once. Any buffer not in the set, including one released a
        // second time, goes to the streaming store with the caller's session type.
        final boolean fromContentCache;
        synchronized (mContentCacheBuffers) {
            fromContentCache = mContentCacheBuffers.remove(buffer);
        }
        if (fromContentCache) {
            mContentCacheStore.releaseBuffer(ContentSessionType.CONTENT_CACHE, buffer);
        } else {
            mStreamingStore.releaseBuffer(contentSessionType, buffer);
        }
    }

    /**
     * Manifest calls are forwarded unchanged, keeping the caller's session type.
     */
    @Override
    public boolean isManifestAvailable(final ContentSessionType contentSessionType, final File ancillaryDirectory,
            final PlayableContent content, final String manifestId) {
        return mManifestStore.isManifestAvailable(contentSessionType, ancillaryDirectory, content, manifestId);
    }

    @Override
    public ByteBuffer loadManifest(final ContentSessionType contentSessionType, final File ancillaryDirectory,
            final PlayableContent content, final String manifestId) throws ContentException {
        return mManifestStore.loadManifest(contentSessionType, ancillaryDirectory, content, manifestId);
    }

    @Override
    public void storeManifest(final ContentSessionType contentSessionType, final File ancillaryDirectory,
            final PlayableContent content, final String manifestId, final InputStream inputStream,
            final int contentLength, final boolean compressed) throws ContentException {
        mManifestStore.storeManifest(contentSessionType, ancillaryDirectory, content, manifestId, inputStream,
                contentLength, compressed);
    }

    @Override
    public boolean supportsCompressedManifests(final ContentSessionType contentSessionType) {
        return mManifestStore.supportsCompressedManifests(contentSessionType);
    }
}
