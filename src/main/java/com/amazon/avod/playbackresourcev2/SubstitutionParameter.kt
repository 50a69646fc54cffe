/*
 * Pairs a parameter key with its value type, read from JSON or copied field by field from the
 * xrayv2 class of the same name.
 */
package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonProperty

data class SubstitutionParameter(
        @JsonProperty("paramValueType") val paramValueType: String,
        @JsonProperty("paramKey") val paramKey: String
) {

    constructor(substitutionParameters: com.amazon.atv.xrayv2.SubstitutionParameter) : this(
            substitutionParameters.paramValueType,
            substitutionParameters.paramKey
    )
}
