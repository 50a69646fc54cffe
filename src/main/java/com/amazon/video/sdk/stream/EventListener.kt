/*
 * Single-method stream event callback. Because T is `in`, a broader listener can serve narrower
 * event types.
 */
package com.amazon.video.sdk.stream

interface EventListener<in T: StreamEvent> {
    fun on(event: T)
}
