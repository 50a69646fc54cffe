/*
 * Supplies the content layer's storage, memory and network-history objects to dependency
 * injection. Some methods only pass back the concrete instance they receive under an interface
 * type, so one object can be requested under several types. Others construct a new object from
 * their parameters on every call. The file-backed store is the common base: the memory-backed
 * store and the single-file store are built on it, and the media component is that store itself.
 * Each method is reached through its own Factory class, which fetches the parameters from
 * providers and rejects a null result.
 */
package com.amazon.avod.content.guice;

import android.content.Context;

import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.smoothstream.storage.AllocatorNativeLibrary;
import com.amazon.avod.content.smoothstream.storage.CompositeSmoothStreamingContentStore;
import com.amazon.avod.content.smoothstream.storage.DynamicManifestContentStore;
import com.amazon.avod.content.smoothstream.storage.FileBackedContentStore;
import com.amazon.avod.content.smoothstream.storage.MemoryAllocator;
import com.amazon.avod.content.smoothstream.storage.MemoryBackedContentStore;
import com.amazon.avod.content.smoothstream.storage.NativeMemoryAllocatorJni;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.smoothstream.storage.singlefile.SingleFileContentStore;
import com.amazon.avod.media.framework.MediaComponent;
import com.amazon.avod.media.framework.libraries.LoadableNativeLibrary;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.network.MultiNetworkHistoryManager;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.framework.platform.FileSystem;

import java.util.concurrent.ExecutorService;

public class ContentModule_Dagger {

    /**
     * Exposes the multi-network manager under the plain NetworkHistoryManager type without
     * wrapping it, so callers get the same object.
     */
    public NetworkHistoryManager provideNetworkHistoryManager(final MultiNetworkHistoryManager multiNetworkHistoryManager) {
        return multiNetworkHistoryManager;
    }

    /**
     * Returns the composite store unchanged. Together with provideSmoothStreamingContentStore,
     * this lets one composite instance answer both ContentStore and SmoothStreamingContentStore
     * requests, as long as the caller's provider hands back the same instance.
     */
    public ContentStore provideContentStore(final CompositeSmoothStreamingContentStore contentStore) {
        return contentStore;
    }

    public SmoothStreamingContentStore provideSmoothStreamingContentStore(final CompositeSmoothStreamingContentStore contentStore) {
        return contentStore;
    }

    public LoadableNativeLibrary providesMemoryAllocatorNativeLibrary() {
        return new AllocatorNativeLibrary();
    }

    /** MemoryAllocator depends on NativeLibraries being loaded */
    public MemoryAllocator provideMemoryAllocator(final PlaybackNativeLibrariesLoader nativeLibrariesLoader) {
        // The loader is only passed into the allocator's constructor, so the allocator cannot be
        // built until a loader exists.
        return new NativeMemoryAllocatorJni(nativeLibrariesLoader);
    }

    /**
     * Constructs a fresh store on every call. Whether the memory-backed store, the single-file
     * store and the media component share one file-backed instance depends on how the injected
     * provider is scoped.
     */
    public FileBackedContentStore provideFileBackedComponentContentStore(final Context context, final FileSystem fileSystem,
            final ExecutorService executorService) {
        return new FileBackedContentStore(context, fileSystem, executorService);
    }

    public DynamicManifestContentStore provideManifestComponentContentStore() {
        return new DynamicManifestContentStore();
    }

    public MemoryBackedContentStore provideMemoryBackedComponentContentStore(final MemoryAllocator memoryAllocator,
            final FileBackedContentStore fileBackedComponentContentStore) {
        return new MemoryBackedContentStore(memoryAllocator, fileBackedComponentContentStore);
    }

    public SingleFileContentStore provideSingleFileComponentContentStore(final FileBackedContentStore fileBackedComponentContentStore) {
        return new SingleFileContentStore(fileBackedComponentContentStore);
    }

    /**
     * Returns the file-backed store itself as the MediaComponent rather than a separate object.
     */
    public MediaComponent providesMediaComponent(final FileBackedContentStore fileBackedContentStore) {
        return fileBackedContentStore;
    }

}
