/*
 * Implements DownloadOperation with nothing behind it. Each property returns a fixed empty, zero
 * or null value. Both license checks return false. Every control method and every listener method
 * has an empty body.
 */
package com.amazon.video.sdk.download

import com.amazon.video.sdk.player.error.PlaybackError

/**
 * Download operation which does nothing and returns default values
 */
internal class NoOpDownloadOperationImpl : DownloadOperation {

    override val identifier: String = ""

    override val percentComplete: Double = 0.toDouble()

    override val fileSize: Long = 0

    override val runtimeMs: Long = 0

    override val downloadedContent: DownloadedContent? = null

    override val error: PlaybackError? = null

    /**
     * State is fixed at Error while error stays null, so callers that branch on state treat this
     * operation as failed.
     */
    override val state: DownloadOperationState = DownloadOperationState.Error

    override fun canRefreshLicense(): Boolean = false

    override fun hasPlayableLicense(): Boolean = false

    /**
     * Listeners passed here are not kept, so none of them is ever called.
     */
    override fun <E : DownloadOperationEvent> on(event: Class<E>, callback: DownloadOperationEventListener<E>) {}

    override fun <E : DownloadOperationEvent> once(event: Class<E>, callback: DownloadOperationEventListener<E>) {}

    override fun <E : DownloadOperationEvent> off(event: Class<E>, callback: DownloadOperationEventListener<E>) {}

    override fun start() {}

    override fun pause() {}

    override fun resume() {}

    override fun cancel() {}

    override fun refreshLicense() {}

    override fun releaseLicense() {}

    override fun syncLicense() {}
}
