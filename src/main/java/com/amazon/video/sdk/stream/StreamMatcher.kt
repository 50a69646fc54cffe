/*
 * Common contract for stream preference matchers, each identified by a language string.
 */
package com.amazon.video.sdk.stream

interface StreamMatcher {
    val language: String
}
