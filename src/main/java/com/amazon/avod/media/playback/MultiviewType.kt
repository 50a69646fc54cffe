/*
 * Names the multiview mode: server-side, client-side, or none.
 */
package com.amazon.avod.media.playback

enum class MultiviewType {
    SERVER_SIDE_MULTIVIEW, CLIENT_SIDE_MULTIVIEW, NONE
}
