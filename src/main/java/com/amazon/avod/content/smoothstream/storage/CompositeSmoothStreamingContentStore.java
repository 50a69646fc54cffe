/*
 * Chooses a storage backend for each content session type: a fixed map, built once in the
 * constructor, sends each ContentSessionType to one store, and getDelegate simply looks the type
 * up. Content cache sessions go straight to the file store. The streaming and live cache types
 * share one cache-aware store built over the memory, file and dynamic-manifest stores, and
 * download and progressive playback share one store that wraps the file store.
 */
package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.MediaComponentContentStore;
import com.google.common.annotations.VisibleForTesting;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * This class is used to put together an {@link MemoryBackedContentStore} and a {@link FileBackedContentStore} so that the consumer can make
 * decisions based on the content session's intended use.
 */
public class CompositeSmoothStreamingContentStore extends AbstractDecoratingContentStore {
    /**
     * Maps each session type to the store that serves it; a type with no entry makes getDelegate
     * return null, since EnumMap.get returns null for absent keys.
     */
    private final Map<ContentSessionType, SmoothStreamingContentStore> mSessionTypeStoreMap;
    public CompositeSmoothStreamingContentStore(@Nonnull final MemoryBackedContentStore memoryBackedContentStore,
                                                @Nonnull final FileBackedContentStore fileBackedContentStore,
                                                @Nonnull final DynamicManifestContentStore dynamicManifestContentStore) {
        this(buildSessionTypeMap(memoryBackedContentStore, fileBackedContentStore, dynamicManifestContentStore));
    }

    private static Map<ContentSessionType, SmoothStreamingContentStore> buildSessionTypeMap(
        @Nonnull final MediaComponentContentStore memoryBackedContentStore,
        @Nonnull final MediaComponentContentStore fileBackedContentStore,
        @Nonnull final ManifestContentStore dynamicManifestContentStore) {
        final SmoothStreamingContentStore legacyDownloadCompatibleContentStore
                = new LegacyDownloadCompatibleContentStore(fileBackedContentStore);
        // This one instance serves all three streaming-style session types put in the map below.
        final SmoothStreamingContentStore cacheAwareContentStore
                = new CacheAwareContentStore(memoryBackedContentStore, fileBackedContentStore, dynamicManifestContentStore);
        final EnumMap<ContentSessionType, SmoothStreamingContentStore> map
                = new EnumMap<>(ContentSessionType.class);

        //content cache sessions should always deal with fragments on disk
        map.put(ContentSessionType.CONTENT_CACHE, fileBackedContentStore);

        map.put(ContentSessionType.STREAMING, cacheAwareContentStore);
        map.put(ContentSessionType.STREAMING_CONTINUOUS, cacheAwareContentStore);
        map.put(ContentSessionType.LIVE_CACHE, cacheAwareContentStore);

        map.put(ContentSessionType.DOWNLOAD, legacyDownloadCompatibleContentStore);
        map.put(ContentSessionType.PROGRESSIVE_PLAYBACK, legacyDownloadCompatibleContentStore);

        return map;
    }

    @Override
    public SmoothStreamingContentStore getDelegate(ContentSessionType sessionType) {
        return mSessionTypeStoreMap.get(sessionType);
    }

    @VisibleForTesting
    public CompositeSmoothStreamingContentStore(@Nonnull final Map<ContentSessionType, SmoothStreamingContentStore> sessionTypeStoreMap) {
        // Keeps the caller's map itself, not a copy, so later edits to that map change routing; no
        // null check is made here.
        mSessionTypeStoreMap = sessionTypeStoreMap;
    }
}
