/*
 * Pairs a session token with stream info, serialized by Jackson as the UpdateSession request body.
 */
package com.amazon.avod.pesv2.service

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class UpdateSessionRequestData(@JsonProperty(value = "sessionToken") val sessionToken: String,
                                    @JsonProperty(value = "streamInfo") val streamInfo: StreamInfoData) : Serializable
