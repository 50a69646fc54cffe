/*
 * Three visual states shared by the carousel and overlay components, both of which may leave it
 * null.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

enum class InPlaybackVisualStatus {
  Full,
  Peek,
  Expanded
}
