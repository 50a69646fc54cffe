package com.amazon.video.sdk.uiplayerv2

/**
 * ChromeConfig
 *
 * The configuration class for defining the chrome experience.
 */
data class ChromeConfig(
    val chromeExperience: ChromeExperience = ChromeExperience.STANDARD
)
