/*
 * Routes every presentation request (prepare, get, destroy, prepared-or-errored notice, clear) to
 * one of two LimitedInstancePresentationCache instances, chosen by whether the video spec supports
 * concurrent playback. Each of these entry points first calls initialize, which builds the caches
 * once under a mutex from current config. The standard cache is sized by computeMaxCacheSize. The
 * concurrent cache is created only when Hydra playback is enabled and a software DRM renderer
 * scheme exists.
 */
package com.amazon.avod.playbackclient.presentation;

import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoPresentationEventListener;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playbackclient.config.HydraConfig;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.google.common.base.Preconditions;

import java.io.File;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Finds the correct player (pre-inited if needed) for prepare and destroy
 */
public final class PresentationCacheManager implements PresentationCache {
    /**
     * Assigned only inside initialize, so it is null until the first entry-point call.
     */
    public PresentationCacheConfig mPresentationCacheConfig;
    public final HydraConfig mHydraConfig;
    /**
     * Null until initialize runs; every entry point calls initialize before reaching it.
     */
    public LimitedInstancePresentationCache mStandardPresentationCache;
    /**
     * Stays null when computeConcurrentCacheSize returns 0, and then any concurrent spec fails in
     * getPresentationCache.
     */
    @Nullable
    public LimitedInstancePresentationCache mConcurrentPresentationCache;
    public final MediaSystem mMediaSystem;
    /**
     * Starts at 1 from the constructor, and computeMaxCacheSize adds to this field in place.
     */
    public int mMaxCacheSize;
    /**
     * Read and written only while holding mMutex, so the caches are built once even when several
     * threads make the first call together.
     */
    public boolean mInitialized;
    public final Object mMutex;

    @Override
    public final void clearAsync() {
        // The concurrent cache is cleared only if it was created.
        initialize();
        mStandardPresentationCache.clearAsync();
        if (mConcurrentPresentationCache != null) {
            mConcurrentPresentationCache.clearAsync();
        }
    }

    @Override
    public final void destroyPresentationAsync(@Nonnull final VideoSpecification videoSpec,
                                               final boolean destroyGeneratedAssets,
                                               @Nonnull final String tag) {
        initialize();
        getPresentationCache(videoSpec).destroyPresentationAsync(videoSpec, destroyGeneratedAssets, tag);
    }

    @Override
    public int getMaxCacheSize(final boolean isPreInitializingForPlay, @Nullable final String orbitContentId) {
        // Both arguments are ignored; every caller gets the same size fixed at initialization.
        initialize();
        return mMaxCacheSize;
    }

    @Nonnull
    @Override
    public final CachedVideoPresentation getPresentation(@Nonnull final VideoSpecification videoSpec,
                                                         @Nonnull final VideoOptions videoOptions,
                                                         @Nullable final File mediaFile,
                                                         @Nullable final VideoRenderingSettings renderingSettings,
                                                         @Nullable final VideoPresentationEventListener eventListener,
                                                         @Nonnull final String tag
    ) throws PrepareFailedException {
        initialize();

        final PresentationCache chosenPresentationCache = getPresentationCache(videoSpec);
        return chosenPresentationCache.getPresentation(videoSpec, videoOptions, mediaFile, renderingSettings, eventListener, tag);
    }

    /**
     * Same as the private constructor; the argument is ignored.
     */
    public PresentationCacheManager(int unused) {
        this();
    }

    private PresentationCacheManager() {
        mMediaSystem = MediaSystem.getInstance();
        mInitialized = false;
        mMutex = new Object();
        mHydraConfig = HydraConfig.SingletonHolder.INSTANCE;
        // Base count of one player, which computeMaxCacheSize raises for continuous-play preinit
        // and embedded playback.
        mMaxCacheSize = 1;
    }

    public static final class SingletonHolder {
        public static final PresentationCacheManager INSTANCE = new PresentationCacheManager();

        private SingletonHolder() {}
    }

    @Override
    public final void preparePresentationAsync(@Nonnull final VideoSpecification videoSpec,
                                               @Nonnull final VideoOptions videoOptions,
                                               @Nullable final File mediaFile,
                                               @Nullable final VideoRenderingSettings renderingSettings,
                                               @Nullable final VideoPresentationEventListener eventListener,
                                               @Nonnull final String contentId
    ) {
        initialize();

        final PresentationCache chosePresentationCache = getPresentationCache(videoSpec);
        chosePresentationCache.preparePresentationAsync(videoSpec, videoOptions, mediaFile, renderingSettings, eventListener, contentId);
    }

    /**
     * Method will return the correct presentation cache, either the standard cache or the concurrent
     * playback presentation cache.
     *
     * @param videoSpec current playback session spec
     * @return Presentation cache to use
     */
    @Nonnull
    public final PresentationCache getPresentationCache(@Nonnull final VideoSpecification videoSpec) {
        // A concurrent spec never falls back to the standard cache: if the concurrent cache is
        // null, checkNotNull throws a NullPointerException whose message includes the spec.
        if (videoSpec.mIsConcurrentPlaybackSupported) {
            // NOTE: do not fallback.  Caller should not be trying to play concurrent if concurrency is disabled as it will not work.
            return Preconditions.checkNotNull(mConcurrentPresentationCache, String.format("Video spec %s is intended for "
                            + "concurrent playback but concurrent presentation cache is null. Probably bad call pattern"
                    , videoSpec));
        } else {
            return mStandardPresentationCache;
        }
    }

    public final void initialize() {
        synchronized (mMutex) {
            // The check and the set of mInitialized sit in the same synchronized block, so later
            // calls skip the setup and see the caches built by the first call.
            if (!mInitialized) {
                mPresentationCacheConfig = PresentationCacheConfig.getInstance();
                mMaxCacheSize = computeMaxCacheSize();
                // The standard cache is always created; only the concurrent one depends on Hydra
                // config.
                mStandardPresentationCache = new LimitedInstancePresentationCache(mMaxCacheSize);
                final int concurrentPresentationCacheSize = computeConcurrentCacheSize();

                if (concurrentPresentationCacheSize > 0) {
                    mConcurrentPresentationCache = new LimitedInstancePresentationCache(concurrentPresentationCacheSize);
                }

                mInitialized = true;
            }
        }
    }

    @Override
    public final void onPresentationPreparedOrErrored(@Nonnull final VideoSpecification videoSpec) {
        Preconditions.checkNotNull(videoSpec, "videoSpec");
        initialize();
        getPresentationCache(videoSpec).onPresentationPreparedOrErrored(videoSpec);
    }

    /**
     * Adds to the current mMaxCacheSize rather than to a fresh base, so initialize calls it once.
     * Example: from 1, with continuous-play preinit enabled and a DRM system allowing 2 sessions,
     * it becomes 2; with embedded playback also enabled, it becomes 3. A config override then
     * replaces the total outright, whatever the earlier steps added.
     */
    public final int computeMaxCacheSize() {
        // An extra preinit player counts only if the DRM system can hold more than one session at
        // once.
        if (PlaybackConfig.SingletonHolder.INSTANCE.mIsContinuousPlayPreinitEnabled.getValue() &&
                mMediaSystem.getBaseDrmSystem().getMaxSessionCount() > 1) {
            mMaxCacheSize++;
        }
        if (PlaybackConfig.getInstance().isEmbeddedPlaybackEnabled()) {
            mMaxCacheSize++;
        }
        if (mPresentationCacheConfig.shouldOverrideMaxPresentationCacheSize()) {
            // Use config max presentation cache size
            mMaxCacheSize = mPresentationCacheConfig.getMaxPresentationCacheSize();
        }
        return mMaxCacheSize;
    }

    /**
     * A result of 0 tells initialize to leave the concurrent cache null. Otherwise the size is the
     * configured maximum player count, which defaults to 4.
     */
    private int computeConcurrentCacheSize() {
        // Hydra has to be enabled and at least one software DRM renderer scheme has to be available
        if (mHydraConfig.mIsHydraPlaybackEnabled.getValue()
                && !mMediaSystem.getRendererSchemeController().getSoftwareDrmRendererSchemes().isEmpty()) {
            return mHydraConfig.getMaxPlayers();
        }
        return 0;
    }
}
