package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Base of the X-Ray fragment models; the concrete type is chosen by the "version" property.
 */
@JsonSubTypes(JsonSubTypes.Type(name="Swift", value=XRaySwiftFragment::class),
        JsonSubTypes.Type(name="LiveSwift", value=XRayLiveSwiftFragment::class),
        JsonSubTypes.Type(name="Legacy", value=XRayLegacyFragment::class),
        JsonSubTypes.Type(name="LiveExplore", value=LiveExploreFragment::class))
/**
 * Because visible is true, the "version" value that picks the subtype is also bound to the version
 * property, so each subtype sees the same name it was chosen by.
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="version", visible=true)
abstract class XRayFragmentBase(@JsonProperty("version")
                                open val version: FragmentVersion?) {
    /**
     * Converts this model object [com.amazon.avod.playbackresourcev2] to a [com.amazon.avod.xray] model object.
     */
    abstract fun convertToXRayModel(): com.amazon.avod.xray.XRayFragmentBase
}
