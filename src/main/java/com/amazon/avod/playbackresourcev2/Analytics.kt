/*
 * Holds the local and cascade analytics string maps; the secondary constructor copies them from a
 * discovery Analytics and leaves both null when that object is null or a field is absent.
 */
package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableMap

data class Analytics(@JsonProperty("local") val local: ImmutableMap<String, String>?,
                     @JsonProperty("cascade") val cascade: ImmutableMap<String, String>?) {
    constructor(analytics: com.amazon.atv.discovery.Analytics?) : this(
        analytics?.local?.orNull(),
        analytics?.cascade?.orNull(),
    )
}
