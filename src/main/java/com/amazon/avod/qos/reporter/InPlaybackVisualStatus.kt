/*
 * Lists the visual states an in-playback element can be shown in.
 */
package com.amazon.avod.qos.reporter

enum class InPlaybackVisualStatus {
    Full,
    Peek,
    Expanded
}
