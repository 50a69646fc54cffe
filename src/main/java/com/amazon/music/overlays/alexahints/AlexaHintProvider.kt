package com.amazon.music.overlays.alexahints

import Remote.AlexaHintsTemplateInterface.v1_0.AlexaHintsTemplate
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.amazon.music.overlays.base.BaseOverlayProvider
import com.amazon.music.overlays.base.OverlayPosition
import com.amazon.music.tv.R

/**
 * Provider class that manages rendering and lifecycle of Alexa Hints overlays
 */
class AlexaHintProvider(
    context: Context,
) : BaseOverlayProvider(context), HintOverlayUIProvider {
    companion object {
        const val ALEXA_ICON_TAG = "<alexa-icon>"
    }

    override val tag: String = "AlexaHintProvider"

    /**
     * Creates an Alexa Voice hint overlay view for the given screen context
     */
    private fun createOverlayViewForScreenContext(isNowPlayingScreen: Boolean): View {
        val inflater = LayoutInflater.from(context)
        return when {
            isNowPlayingScreen -> inflater.inflate(R.layout.alexa_voice_hint_overlay_nps, null)
            else -> inflater.inflate(R.layout.alexa_voice_hint_overlay, null)
        }
    }

    /**
     * Always inflates the default layout; showHint inflates through
     * createOverlayViewForScreenContext instead.
     */
    override fun createOverlayView(): View =
        LayoutInflater.from(context).inflate(R.layout.alexa_voice_hint_overlay, null)

    /**
     * Splits a message string into its hint prefix parts before and after the alexa icon.
     *
     * Expected format: "Something like: <alexa-icon> hint prefix text"
     *
     * Returns:
     * - List with exactly 2 elements: [prefix before icon, prefix after icon]
     *
     * @param message The full message string to parse
     * @return List with exactly 2 elements [beforeIcon, afterIcon]
     * @throws IllegalArgumentException if message doesn't contain the icon tag or doesn't result in exactly 2 parts
     */
    private fun tryParseHintPrefix(message: String): List<String> {
        // The tag must appear exactly once. No tag, or two or more tags, gives a size other than
        // 2, and require throws.
        val parts = message.split(ALEXA_ICON_TAG)
        require(parts.size == 2) { "Invalid message format (expecting '... $ALEXA_ICON_TAG ...'): $message" }
        return parts
    }

    /**
     * Updates the overlay view with the given data
     */
    override fun configureOverlayView(
        view: View,
        data: Any?,
    ) {
        // Data of any other type is ignored, and the view is left unchanged.
        val hintData = data as? AlexaHintData ?: return
        // Get view references
        val headerTextView = view.findViewById<TextView>(R.id.hint_header_text)
        val prefixLeftTextView = view.findViewById<TextView>(R.id.hint_left_side_text)
        val prefixRightTextView = view.findViewById<TextView>(R.id.hint_right_side_text)
        val hintTextView = view.findViewById<TextView>(R.id.hint_utterance_text)

        // split message in two parts around the alexa icon.
        val hintPrefixes = tryParseHintPrefix(hintData.hintPrefix)
        val hintPrefixPartLeft = hintPrefixes[0]
        val hintPrefixPartRight = hintPrefixes[1]

        // Update text content
        headerTextView.text = hintData.header.trim()
        prefixLeftTextView.text = hintPrefixPartLeft.trim()
        // The trailing space keeps the right-hand prefix from running into the hint text that
        // follows it.
        prefixRightTextView.text = hintPrefixPartRight.trim() + " "
        hintTextView.text = hintData.hint.hintText().trim()
    }

    /**
     * Shows an Alexa hint overlay with the specified content
     *
     * @param hintHeader The header text for the hint
     * @param hintPrefix The prefix text shown before the hint
     * @param hint The hint data containing the utterance text
     * @param durationMs How long to display the overlay
     * @param isNowPlayingScreen Whether this is shown on Now Playing screen context
     * @param onTimeout Optional callback to invoke when the overlay times out
     */
    override fun showHint(
        hintHeader: String,
        hintPrefix: String,
        hint: AlexaHintsTemplate.Hint,
        durationMs: Long,
        isNowPlayingScreen: Boolean,
        onTimeout: (() -> Unit)?,
    ) {
        val overlayView = createOverlayViewForScreenContext(isNowPlayingScreen)

        // Position based on screen context
        val position =
            when {
                isNowPlayingScreen -> OverlayPosition.BOTTOM_RIGHT
                else -> OverlayPosition.BOTTOM_CENTER
            }

        // Position is worked out before the data is built so that configureOverlayView and
        // showOverlay use the same value.
        val hintData = AlexaHintData(hintHeader, hintPrefix, hint, position)
        configureOverlayView(overlayView, hintData)
        showOverlay(overlayView, hintData.position, durationMs, onTimeout)
    }

    override fun hideHint() = hideOverlay()

    override fun isHintVisible(): Boolean = isOverlayVisible()
}
