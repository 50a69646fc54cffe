package com.amazon.video.sdk

import com.amazon.avod.experiments.PlaybackWeblabs
import com.amazon.avod.threading.ScheduledExecutorBuilder
import com.amazon.avod.util.PlayerDLog
import com.google.common.util.concurrent.ListeningScheduledExecutorService
import com.google.common.util.concurrent.MoreExecutors

/**
 * The component which will ensure that all concurrent requests to get the [PlayerSdk] will be
 * executed in a sequential order on a single thread.
 */
@Suppress("JavaIoSerializableObjectMustHaveReadResolve")
object PlayerLoader {
    /**
     * A single thread runs the tasks one at a time, in the order they are submitted.
     */
    private val executor = ScheduledExecutorBuilder
        .newBuilderFor(this)
        .withFixedThreadPoolSize(1)
        .build()
        .let {
            // Reuses the executor when it is already listening; otherwise wraps it, since submit
            // must return a ListenableFuture.
            it as? ListeningScheduledExecutorService ?: MoreExecutors.listeningDecorator(it)
        }

    private val state = PlayerLoaderState()


    /**
     * @param config the input for retrieving the appropriate [PlayerSdk]
     * @return a future of the [PlayerSdk]
     */
    fun getSdk(
        config: PlayerSdkConfig,
        invokedByUIPlayerSdk: Boolean = false
    ): ObservableFuture<PlayerSdk> {
        // The config is passed through sanitize_avod_message before it is logged.
        PlayerDLog.logf("PlayerLoader.getSDK(%s)", PlayerDLog.sanitize_avod_message(config))

        // Builds the task on the calling thread; only running it goes through the single thread.
        val playerSdkTask = state.invoke(config, invokedByUIPlayerSdk)

        // Every call submits a new task and gets its own future and once-only callback.
        return executor.submit(playerSdkTask).let {
            ListenableFutureWrappingObservableFuture(it)
        }
    }

    val playbackExperiments: Set<String>
        get() = PlaybackWeblabs.getPlaybackExperiments()
}
