/*
 * Returns preference matchers. Because T is `out`, a provider of a subtype can stand in for a base
 * provider.
 */
package com.amazon.video.sdk.stream

interface StreamPreferencesProvider<out T: StreamMatcher> {
    fun get(): List<T>
}
