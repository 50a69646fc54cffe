package com.amazon.video.sdk.stream

/**
 * Implement the [ActiveStreamChangeCallback] to receive callbacks when stream is changed.
 */
public fun interface ActiveStreamChangeCallback :
    EventListener<StreamEvent.ActiveStreamChange>
