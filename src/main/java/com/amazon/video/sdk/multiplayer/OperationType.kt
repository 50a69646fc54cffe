/*
 * Kinds of player operation that can be queued: loading or starting.
 */
package com.amazon.video.sdk.multiplayer

internal enum class OperationType {
    LOAD,
    START
}
