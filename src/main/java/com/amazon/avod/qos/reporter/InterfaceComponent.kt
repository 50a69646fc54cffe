/*
 * Models the element an interface event reports as a small class hierarchy. The open base stores
 * only the interface type. Each nested subclass passes its own fixed InterfaceType to the base
 * constructor and adds the fields its kind needs. Jackson sees the type through the annotated
 * getter, under the name _type, beside the subclass properties.
 */
package com.amazon.avod.qos.reporter

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableSet

/**
 * The interface element an interface event reports, with the details of its kind. Subclasses fix
 * the interface type at construction; it is exposed under the JSON name "_type".
 */
open class InterfaceComponent(private val _type: InterfaceType) {
    /**
     * The annotation sits on the getter rather than the private constructor property, so the
     * exposed name stays _type while Kotlin callers read type.
     */
    @get:JsonProperty("_type")
    val type: InterfaceType
        get() = _type

    class NextUpCardComponent(
        val timeRemaining: Int,
        val refMarker: String?,
        val cardType: NextUpCardType,
        val inputOptions: ImmutableSet<ContinuousPlayInputOption>
    ) : InterfaceComponent(InterfaceType.NextUpCard)

    class SkipCardComponent(val cardType: SkipCardType) : InterfaceComponent(InterfaceType.SkipCard)

    class NotificationComponent(val description: String?) : InterfaceComponent(InterfaceType.Notification)

    class MaturityRatingComponent(val maturityRating: String?) : InterfaceComponent(InterfaceType.MaturityRating)

    /**
     * Every field here is nullable, unlike the next up card's, so a carousel event can leave any
     * detail unknown.
     */
    class InPlaybackCarouselComponent(
        val visualStatus: InPlaybackCarouselVisualStatus?,
        val carouselName: String?,
        val carouselType: InPlaybackCarouselType?,
        val titlesDisplayed: List<String>?,
        val timeRemaining: Int?,
        val refMarker: String?
    ) : InterfaceComponent(InterfaceType.InPlaybackCarousel)

    class InPlaybackOverlayComponent(
        val visualStatus: InPlaybackVisualStatus?,
        val uiElement: String?,
        val elementsViewed: List<String>?
    ) : InterfaceComponent(InterfaceType.InPlaybackOverlay)

    class StaticAssetComponent(
        val staticAssetType: StaticAssetType?,
        val contentId: String?
    ) : InterfaceComponent(InterfaceType.StaticAsset)

    class AugmentedContentComponent(val augmentedContentType: AugmentedContentType) :
        InterfaceComponent(InterfaceType.AugmentedContent)
}
