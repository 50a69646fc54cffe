/*
 * Converts the body bytes of a Regolith HTTP response into a RegolithResponse for requests built
 * by RegolithServiceAccessor.
 */
package com.amazon.avod.media.ads.internal.pauseads.manager

import com.amazon.avod.http.Parser
import com.amazon.avod.media.ads.internal.pauseads.dataobjects.regolith.RegolithResponse
import com.amazon.bolthttp.Request
import okhttp3.Headers
import kotlin.text.Charsets

/**
 * Provides [RegolithResponse]
 */
class RegolithResponseParser : Parser<RegolithResponse> {
    override fun parse(request: Request<RegolithResponse>, headers: Headers, response: ByteArray): RegolithResponse {
        // The body is decoded as UTF-8 JSON text, and the request and headers are never read.
        val json = response.toString(Charsets.UTF_8)
        return RegolithResponse.fromJson(json)
    }
}
