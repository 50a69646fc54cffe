/*
 * Jackson-mapped message listing the ids to keep; emptyMessage holds one shared instance with no
 * ids.
 */
package com.amazon.avod.ads.api.live

import com.fasterxml.jackson.annotation.JsonProperty

data class FlushMetadataMessage(@field:JsonProperty("idsToKeep") val idsToKeep: List<String> = emptyList()) {
    companion object {
        val emptyMessage = FlushMetadataMessage(emptyList())
    }
}
