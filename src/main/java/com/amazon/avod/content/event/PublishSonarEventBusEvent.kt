package com.amazon.avod.content.event

import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher

/**
 * An event to publish a SingleThreadedEventDispatcher that is used for sharing the
 * Sonar player event bus instance
 */
class PublishSonarEventBusEvent(
    val sonarPlayerEventBus: SingleThreadedEventDispatcher)
