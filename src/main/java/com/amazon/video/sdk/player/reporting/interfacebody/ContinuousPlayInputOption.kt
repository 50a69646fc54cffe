/*
 * Two input options that a NextUpCardComponent lists in its inputOptions field, which may be
 * empty.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

enum class ContinuousPlayInputOption {
  Hide,
  Follow
}
