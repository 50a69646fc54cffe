package com.amazon.avod.media.service;

import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.concurrent.CountDownLatch;

/**
 * Holds the external components used to build PRS request parameters.
 * The getters block until {@link #initialize} has been called.
 */
public class PlayerResourcesExternalParamHolder {
    /**
     * Written once by initialize. The latch countdown after these writes makes them visible to
     * threads returning from await.
     */
    private static PlaybackSupportEvaluator mPlaybackSupportEvaluator = null;
    private static AdvertisingIdCollector mAdvertisingIdCollector = null;
    private static RendererSchemeController mRendererSchemeController = null;

    /**
     * Count of one: opened by the first initialize call and never closed again.
     */
    private static final CountDownLatch mInitializationLatch = new CountDownLatch(1);

    /**
     * Blocks the calling thread until initialize has run. Calling it from the thread that would
     * perform initialization deadlocks.
     */
    public static PlaybackSupportEvaluator getPlaybackSupportEvaluator() {
        waitOnInitialization();
        return mPlaybackSupportEvaluator;
    }

    public static AdvertisingIdCollector getAdvertisingIdCollector() {
        waitOnInitialization();
        return mAdvertisingIdCollector;
    }

    public static RendererSchemeController getRendererSchemeController() {
        waitOnInitialization();
        return mRendererSchemeController;
    }

    /**
     * @param playbackSupportEvaluator   A task that evaluates device capabilities
     * @param advertisingIdCollector     A task that collects and provides advertising Id information
     * @param rendererSchemeController   A task that provides renderer scheme
     */
    public static void initialize (final PlaybackSupportEvaluator playbackSupportEvaluator,
                                   final AdvertisingIdCollector advertisingIdCollector,
                                   final RendererSchemeController rendererSchemeController) {
        // Each argument is checked and then stored in turn, so a null later argument throws after
        // earlier fields have already been overwritten, and the latch is not released.
        Preconditions.checkNotNull(playbackSupportEvaluator, "playbackSupportEvaluator");
        mPlaybackSupportEvaluator = playbackSupportEvaluator;
        Preconditions.checkNotNull(advertisingIdCollector, "advertisingIdCollector");
        mAdvertisingIdCollector = advertisingIdCollector;
        Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        mRendererSchemeController = rendererSchemeController;

        // Released only after all three fields are set. Calling initialize again replaces the
        // fields, but waiters are not re-blocked.
        mInitializationLatch.countDown();
    }

    private static void waitOnInitialization() {
        // Blocks until initialize has been called; returns immediately afterwards.
        try {
            mInitializationLatch.await();
        } catch (final InterruptedException ex) {
            PlayerDLog.warnf("PlayerResourcesExternalParamHolder, interrupted waiting for initialization latch %s", ex);
        }
    }
}
