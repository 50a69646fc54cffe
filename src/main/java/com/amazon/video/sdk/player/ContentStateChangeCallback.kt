/*
 * Functional listener for PlayerEvent.ContentStateChange, so Kotlin callers can pass a lambda.
 */
package com.amazon.video.sdk.player

fun interface ContentStateChangeCallback : EventListener<PlayerEvent.ContentStateChange>
