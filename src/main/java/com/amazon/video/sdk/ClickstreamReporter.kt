/*
 * Functional interface, so a lambda can receive each clickstream JSON object.
 */
package com.amazon.video.sdk

import org.json.JSONObject

fun interface ClickstreamReporter {
    fun report(data: JSONObject)
}
