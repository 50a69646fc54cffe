/*
 * Bundles one instance of each of eight callback interfaces into one read-only value implementing
 * MediaPipelineBackendCallbacks.
 */
package com.amazon.avod.media.playback.mpb

/**
 * As a data class, its equality, hashCode and toString derive from all eight callback properties.
 */
data class MediaPipelineBackendCallbacksImpl(
    override val bufferUnderrunCallback: BufferUnderrunCallback,
    override val playbackStartedCallback: PlaybackStartedCallback,
    override val endOfStreamCallback: EndOfStreamCallback,
    override val errorCallback: ErrorCallback,
    override val readyToPlayCallback: ReadyToPlayCallback,
    override val propertyChangedCallback: PropertyChangedCallback,
    override val sampleAddReferenceCallback: SampleAddReferenceCallback,
    override val sampleRemoveReferenceCallback: SampleRemoveReferenceCallback
) : MediaPipelineBackendCallbacks
