/*
 * Connects Dagger's provider graph to the module's provideCacheManager method. Each get() takes a
 * PrioritizingVideoCacheManager from the injected provider and passes it through the module. The
 * static helper adds a null check on what the module returns.
 */
package com.amazon.avod.media.contentcache;

import com.amazon.avod.media.contentcache.internal.PrioritizingVideoCacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces the VideoCacheManager from the module, using the cache manager fetched from its provider on each get().
 */
public final class ContentCachingModule_Dagger_ProvideCacheManagerFactory implements Factory<VideoCacheManager> {
  private final ContentCachingModule_Dagger module;

  private final Provider<PrioritizingVideoCacheManager> cacheManagerProvider;

  public ContentCachingModule_Dagger_ProvideCacheManagerFactory(ContentCachingModule_Dagger module,
      Provider<PrioritizingVideoCacheManager> cacheManagerProvider) {
    this.module = module;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public VideoCacheManager get() {
    // Reads the provider on every call, so any caching of a single instance comes from outside
    // this class.
    return provideCacheManager(module, cacheManagerProvider.get());
  }

  public static ContentCachingModule_Dagger_ProvideCacheManagerFactory create(ContentCachingModule_Dagger module,
      Provider<PrioritizingVideoCacheManager> cacheManagerProvider) {
    return new ContentCachingModule_Dagger_ProvideCacheManagerFactory(module, cacheManagerProvider);
  }

  public static VideoCacheManager provideCacheManager(ContentCachingModule_Dagger instance,
      PrioritizingVideoCacheManager cacheManager) {
    // A null return from the module fails here with a NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheManager(cacheManager));
  }
}
