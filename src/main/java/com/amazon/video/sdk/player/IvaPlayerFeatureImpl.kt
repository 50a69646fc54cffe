/*
 * Starts IVA setup once both a config and a prepared player are present, whichever arrives first.
 * initializeIva and onPrepared each store their half under the lock and, if the other half is
 * already set, submit the work to a single-thread executor, cancelling any earlier task. The
 * background task configures and initializes the IVA web view through the player's playback
 * experience controller. It loads the ad plan only after the container reports SUCCEEDED.
 * onDestroy clears the stored player, config and task reference.
 */
package com.amazon.video.sdk.player

import android.view.ViewGroup
import com.amazon.avod.annotate.PlayerSDKExperimental
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.media.playback.iva.IvaPlayerFeature
import com.amazon.avod.playback.session.iva.simid.IvaContainerLoadStatus
import com.amazon.avod.playback.session.iva.simid.IvaContainerLoadStatusListener
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.player.iva.IVAConfig
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Internal implementation for handling IVA plan requests
 */
@PlayerSDKExperimental
class IvaPlayerFeatureImpl : IvaPlayerFeature, PlaybackSessionLifecycle {

    /**
     * One worker thread, so submitted initializations run one at a time, in submission order.
     */
    private val shortLivedTaskExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    private var videoPlayer: VideoPlayer? = null
    private var ivaConfig: IVAConfig? = null
    private var taskFuture: Future<*>? = null
    /**
     * Guards the check and the store of videoPlayer and ivaConfig so they happen together.
     */
    private var lock: Any = Any()

    // Initialize IVA only if VideoPlayer has been prepared
    override fun initializeIva(config: IVAConfig) {
        synchronized(lock) {
            ivaConfig = config
            // With no player yet, the config is only kept, and onPrepared starts initialization
            // later.
            if (null != videoPlayer) {
                initializeIVAInner(config)
            }
        }
    }

    override fun onPrepared(videoPresentation: VideoPresentation) {
        PlayerDLog.logf("IvaPlayerFeatureImpl#onPrepared")
        synchronized(lock) {
            videoPlayer = videoPresentation.player
            // Covers the case where initializeIva was called before the player was prepared.
            ivaConfig?.let {
                initializeIVAInner(it)
            }
        }
    }

    override fun onDestroy() {
        PlayerDLog.logf("IvaPlayerFeatureImpl#onDestory")
        videoPlayer = null
        ivaConfig = null
        taskFuture = null
    }

    private fun initializeIVAInner(config: IVAConfig) {
        PlayerDLog.logf("IvaPlayerFeatureImpl#initializeIVAInner.")
        // A queued task is cancelled before it runs, and a running one is only interrupted.
        taskFuture?.cancel(true)
        taskFuture = shortLivedTaskExecutor.submit {
            startIvaInitialization(config)
        }
    }

    private fun startIvaInitialization(ivaConfig: IVAConfig) {
        // The player field is read when the task runs, so a null player at that moment makes the
        // task do nothing.
        videoPlayer?.run {
            playbackExperienceController.configureIvaWebView(ivaConfig)
            playbackExperienceController.initializeIVAWebView(
                    IvaContainerLoadStatusListener { status ->
                        PlayerDLog.logf("IVA loading status is $status")
                        // Any other status is only logged, and the ad plan is not loaded.
                        if (status == IvaContainerLoadStatus.SUCCEEDED) {
                            PlayerDLog.logf("Loading IVA Plan...")
                            playbackExperienceController.loadIvaAdPlan()
                        }
                    }
            )
        }
    }

    override fun onParentViewChanged(parentView: ViewGroup) {
        PlayerDLog.logf("IvaPlayerFeatureImpl#onParentViewChanged")
    }

    override fun skip() {
    }

    /**
     * Use this to report events to IVA
     */
    override fun reportEvent(event: AdEvent) {
    }

    override fun onTerminate() {
        PlayerDLog.logf("IvaPlayerFeatureImpl#onTerminate")
    }
}
