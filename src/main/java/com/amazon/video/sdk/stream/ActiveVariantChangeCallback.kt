package com.amazon.video.sdk.stream

/**
 * Implement the [ActiveVariantChangeCallback] to receive callbacks when variant is changed.
 */
public fun interface ActiveVariantChangeCallback :
    EventListener<StreamEvent.ActiveVariantChange>
