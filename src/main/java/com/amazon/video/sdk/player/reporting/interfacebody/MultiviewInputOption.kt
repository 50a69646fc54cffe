/*
 * Closed set of seven multiview input options, kept as enum constants.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

enum class MultiviewInputOption {
  AddStream,
  RemoveStream,
  EnterExperience,
  ExitExperience,
  SwitchToPrimaryMode,
  SwitchToSecondaryMode,
  FullScreen
}
