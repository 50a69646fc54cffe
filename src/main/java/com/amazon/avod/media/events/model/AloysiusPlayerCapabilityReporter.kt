/*
 * Builds a capability media event that lists a player's capabilities for a title, and hands it to
 * the media event queue given at construction. reportPlayerCapabilityEvent builds a
 * CapabilityMediaEvent through its Builder, whose single Player component holds the optional
 * consumption id and the capability list. It then builds a MediaEventContext from the title id and
 * passes both to addMediaEvent, which adds them to the queue. The context's multiview flag is true
 * only when the server reports client-side multiview. initialize and terminate do nothing, so the
 * reporter needs no setup before reporting.
 */
package com.amazon.avod.media.events.model

import com.amazon.avod.media.events.MediaEventContext
import com.amazon.avod.media.events.MediaEventQueue
import com.amazon.avod.media.events.MediaEventReporter
import com.amazon.video.sdk.player.multiview.MultiViewServerConfig
import com.amazon.video.sdk.player.multiview.MultiviewType
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Reports player capabilities to Aloysius.
 */
class AloysiusPlayerCapabilityReporter(
    private val mediaEventQueue: MediaEventQueue,
) : MediaEventReporter {

    enum class ComponentType {
        Player
    }

    class CapabilityMediaEvent private constructor(builder: Builder) : MediaEvent {
        override fun getMediaEventType(): MediaEvent.MediaEventType = MediaEvent.MediaEventType.Capabilities

        val component: Component

        init {
            component = builder.component
        }

        class Builder {
            /**
             * build() does not check that this is set, but constructing CapabilityMediaEvent reads
             * it, so calling build before setting a component throws
             * UninitializedPropertyAccessException.
             */
            lateinit var component: Component

            fun playerMultiviewCapabilitiesComponent(
                consumptionId: String? = null,
                capabilities: List<AloysiusPlayerCapability>,
            ) = apply {
                component = Component(ComponentType.Player, consumptionId, capabilities)
            }

            fun build(): CapabilityMediaEvent = CapabilityMediaEvent(this)
        }

        /**
         * The JsonProperty annotations give the serialized field names, so the component type is
         * written under "_type".
         */
        data class Component(
            @JsonProperty("_type") val _type: ComponentType,
            @JsonProperty("consumptionId") val consumptionId: String? = null,
            @JsonProperty("capabilities") val capabilities: List<AloysiusPlayerCapability>,
        )
    }

    private fun getMediaEventContext(
        titleId: String,
        isMultiview: Boolean = MultiViewServerConfig.getMultiviewType() == MultiviewType.CLIENT_SIDE,
    ): MediaEventContext {
        return MediaEventContext.createMediaEventContext(
            titleId, isMultiview, false
        )
    }

    override fun addMediaEvent(
        mediaEvent: MediaEvent,
        mediaEventContext: MediaEventContext?,
    ) {
        mediaEventQueue.add(mediaEvent, mediaEventContext)
    }

    override fun initialize() {
    }

    fun reportPlayerCapabilityEvent(titleId: String, consumptionId: String?, capabilities: List<AloysiusPlayerCapability>) {
        val mediaEvent = CapabilityMediaEvent.Builder()
            .playerMultiviewCapabilitiesComponent(
                consumptionId = consumptionId,
                capabilities = capabilities,
            ).build()

        val mediaEventContext = getMediaEventContext(
            titleId = titleId
        )

        addMediaEvent(mediaEvent = mediaEvent, mediaEventContext = mediaEventContext)
    }

    override fun terminate() {
    }
}
