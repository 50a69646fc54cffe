/*
 * Seek announcement kinds: either end reached, fine mode, or direction.
 */
package com.amazon.music.activity.views.nowplayingv2

/**
 * Seek-specific announcements.
 */
enum class SeekAnnouncement {
    AT_BEGINNING,
    AT_END,
    FINE_MODE,
    FORWARD,
    BACKWARD
}
