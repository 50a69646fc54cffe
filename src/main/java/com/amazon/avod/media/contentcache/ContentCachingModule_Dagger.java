package com.amazon.avod.media.contentcache;

import com.amazon.avod.media.contentcache.internal.PrioritizingVideoCacheManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module of the content cache: the cache manager the media system hands out is the prioritizing one.
 */
@Module
public class ContentCachingModule_Dagger {
    @Provides
    @Singleton
    public VideoCacheManager provideCacheManager(final PrioritizingVideoCacheManager cacheManager) {
        return cacheManager;
    }
}
