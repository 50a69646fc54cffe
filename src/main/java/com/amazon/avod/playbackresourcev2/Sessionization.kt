/*
 * Serializable, subclassable holder for a nullable session handoff token and a nullable DRM
 * caching setting.
 */
package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

open class Sessionization(@JsonProperty("sessionHandoffToken") val sessionHandoffToken: String?, @JsonProperty("drmCaching") val drmCaching: DrmCaching?) : Serializable
