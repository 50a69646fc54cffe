package com.amazon.music.overlays.alexahints

import Remote.AlexaHintsTemplateInterface.v1_0.AlexaHintsTemplate
import com.amazon.music.overlays.base.OverlayPosition

/**
 * Data structure containing all the information needed to display an Alexa Hint
 */
data class AlexaHintData(
    val header: String,
    val hintPrefix: String,
    val hint: AlexaHintsTemplate.Hint,
    val position: OverlayPosition,
)
