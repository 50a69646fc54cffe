/*
 * Shows playback diagnostics as a set of text views that a layout inflates into this LinearLayout,
 * with buttons to copy, log and scroll that text. When a DiagnosticDataCollector reports new data
 * through diagnosticDataUpdated, the collector goes to the view model first, and then each text
 * view pulls its string back out, so the text always comes from the model's last update. Copy and
 * log both read the view model's combined string at tap time, so they match the latest update
 * rather than what is on screen. If no model is passed in, a
 * DefaultAmazonPlayerDiagnosticsViewModel supplies the strings.
 */
package com.amazon.avod.playback.smoothstream.diagnostics

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.amazon.avod.playback.R
import com.amazon.avod.util.PlayerDLog

/**
 * A standalone view used to display playback diagnostics information.
 *
 * @param context
 * The view's context.
 *
 * @param viewModel
 * The view's view model.
 */
class AmazonPlayerDiagnosticsView
@JvmOverloads
constructor(context: Context, private val viewModel: AmazonPlayerDiagnosticsViewModel = DefaultAmazonPlayerDiagnosticsViewModel()) :
        LinearLayout(context), DiagnosticUpdateListener {
    // These child views are non-null vals set once in init, so init has to assign every one of
    // them before construction finishes.
    private val diagnosticsScrollView: ScrollView
    private val diagnosticsCopyButton: Button
    private val diagnosticsLogButton: Button
    private val diagnosticsScrollUpButton: ImageButton
    private val diagnosticsScrollDownButton: ImageButton

    // Views used to display the individual diagnostics information strings
    private val deliveryProtocolDiagnosticText: TextView
    private val videoStreamDiagnosticText: TextView
    private val audioStreamDiagnosticText: TextView
    private val bufferingCountDiagnosticText: TextView
    private val javaHeapDiagnosticText: TextView
    private val nativeHeapDiagnosticText: TextView
    private val droppedFramesDiagnosticText: TextView
    private val rendererFPSDiagnosticText: TextView
    private val upscalerDiagnosticsView: TextView
    private val rendererDrmSchemeDiagnosticText: TextView
    private val deviceProfileNameDiagnosticText: TextView
    private val deviceModelNameDiagnosticText: TextView
    private val sessionTypeDiagnosticText: TextView
    private val cdnInfoDiagnosticText: TextView
    private val contentTypeDiagnosticText: TextView
    private val heuristicInfoDiagnosticText: TextView
    private val manifestUrlDiagnosticText: TextView
    private val manifestTypeDiagnosticText: TextView
    private val liveLookBackMetadataDiagnosticText: TextView

    // Each findViewById result is cast to a non-null type, so a missing id makes the constructor
    // throw, and so does an element of a different widget class.
    init {
        // Both dimensions fill the parent. A parent that adds this view with its own layout params
        // replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the inflated children are added to this LinearLayout and
        // the call returns this view, so rootView and this are the same object.
        val rootView = inflater.inflate(R.layout.player_diagnostics_text, this, true)
        diagnosticsScrollView = rootView.findViewById<View>(R.id.diagnosticsScrollView) as ScrollView
        diagnosticsCopyButton = rootView.findViewById<View>(R.id.diagnosticsCopyButton) as Button
        diagnosticsLogButton = rootView.findViewById<View>(R.id.diagnosticsDLogButton) as Button
        diagnosticsScrollUpButton = rootView.findViewById<View>(R.id.diagnosticsScrollUpButton) as ImageButton
        diagnosticsScrollDownButton = rootView.findViewById<View>(R.id.diagnosticScrollDownButton) as ImageButton
        deliveryProtocolDiagnosticText = rootView.findViewById<View>(R.id.deliveryProtocolDiagnosticTextView) as TextView
        videoStreamDiagnosticText = rootView.findViewById<View>(R.id.videoStreamDiagnosticTextView) as TextView
        audioStreamDiagnosticText = rootView.findViewById<View>(R.id.audioStreamDiagnosticTextView) as TextView
        bufferingCountDiagnosticText = rootView.findViewById<View>(R.id.bufferingCountDiagnosticTextView) as TextView
        javaHeapDiagnosticText = rootView.findViewById<View>(R.id.javaHeapStatsDiagnosticTextView) as TextView
        nativeHeapDiagnosticText = rootView.findViewById<View>(R.id.nativeHeapStatsDiagnosticTextView) as TextView
        droppedFramesDiagnosticText = rootView.findViewById<View>(R.id.droppedFramesDiagnosticTextView) as TextView
        rendererFPSDiagnosticText = rootView.findViewById<View>(R.id.rendererFPSTextView) as TextView
        upscalerDiagnosticsView = rootView.findViewById<View>(R.id.upscalerDiagnosticTextView) as TextView
        rendererDrmSchemeDiagnosticText = rootView.findViewById<View>(R.id.rendererDrmSchemeDiagnosticTextView) as TextView
        deviceProfileNameDiagnosticText = rootView.findViewById<View>(R.id.deviceProfileNameDiagnosticTextView) as TextView
        deviceModelNameDiagnosticText = rootView.findViewById<View>(R.id.deviceModelNameDiagnosticTextView) as TextView
        sessionTypeDiagnosticText = rootView.findViewById<View>(R.id.sessionTypeDiagnosticTextView) as TextView
        cdnInfoDiagnosticText = rootView.findViewById<View>(R.id.cdnInfoDiagnosticTextView) as TextView
        contentTypeDiagnosticText = rootView.findViewById<View>(R.id.contentTypeDiagnosticTextView) as TextView
        heuristicInfoDiagnosticText = rootView.findViewById<View>(R.id.heuristicInfoDiagnosticTextView) as TextView
        manifestUrlDiagnosticText = rootView.findViewById<View>(R.id.manifestUrlDiagnosticTextView) as TextView
        manifestTypeDiagnosticText = rootView.findViewById<View>(R.id.manifestTypeDiagnosticTextView) as TextView
        liveLookBackMetadataDiagnosticText = rootView.findViewById<View>(R.id.liveLookBackMetadataDiagnosticTextView) as TextView
        // Each listener ignores the clicked view and calls one private action, so each button has
        // exactly one fixed behaviour.
        diagnosticsCopyButton.setOnClickListener(OnClickListener { v: View? -> copyDiagnosticsToClipboard() })
        diagnosticsLogButton.setOnClickListener(OnClickListener { v: View? -> logDiagnostics() })
        diagnosticsScrollUpButton.setOnClickListener(OnClickListener { v: View? -> scrollUp() })
        diagnosticsScrollDownButton.setOnClickListener(OnClickListener { v: View? -> scrollDown() })
    }

    private fun copyDiagnosticsToClipboard() {
        PlayerDLog.devf("%s: tapped copy diagnostics button UPDATED", TAG)
        // The clip holds a plain-text copy of the combined string taken at tap time, so later
        // updates do not change what was copied.
        val clip = ClipData.newPlainText("Smooth Stream Diagnostics", viewModel.completeDiagnosticsString())
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clip)
    }

    private fun logDiagnostics() {
        PlayerDLog.devf("%s: tapped log diagnostics button", TAG)
        // Logs the same combined string that the copy button puts on the clipboard, prefixed with
        // TAG.
        PlayerDLog.logf("%s: %s", TAG, viewModel.completeDiagnosticsString())
    }

    private fun scrollDown() {
        PlayerDLog.devf("%s: tapped scroll down button", TAG)
        // A ScrollView scrolls only vertically, so only the second argument matters. Each tap
        // moves the view 75 px down, and it stops at the end of the content.
        diagnosticsScrollView.smoothScrollBy(SCROLL_DELTA, SCROLL_DELTA)
    }

    private fun scrollUp() {
        PlayerDLog.devf("%s: tapped scroll up button", TAG)
        // The negated delta moves the view 75 px up per tap, and it stops at the top, so a scroll
        // position of 30 ends at 0.
        diagnosticsScrollView.smoothScrollBy(-SCROLL_DELTA, -SCROLL_DELTA)
    }

    // Sets the text views one by one in a fixed order from the view model's current getters. The
    // view model has to be updated before this runs, or the views show stale values.
    private fun updateDiagnosticsTextViews() {
        deliveryProtocolDiagnosticText.text = viewModel.deliveryProtocolDiagnosticString()
        videoStreamDiagnosticText.text = viewModel.videoStreamDiagnosticString()
        audioStreamDiagnosticText.text = viewModel.audioStreamDiagnosticString()
        bufferingCountDiagnosticText.text = viewModel.bufferingCountDiagnosticString()
        javaHeapDiagnosticText.text = viewModel.javaHeapDiagnosticString()
        nativeHeapDiagnosticText.text = viewModel.nativeHeapDiagnosticString()
        droppedFramesDiagnosticText.text = viewModel.droppedFramesDiagnosticString()
        rendererFPSDiagnosticText.text = viewModel.rendererFPSString()
        upscalerDiagnosticsView.text = viewModel.upscalerDiagnosticString()
        rendererDrmSchemeDiagnosticText.text = viewModel.rendererDrmSchemeDiagnosticString()
        deviceProfileNameDiagnosticText.text = viewModel.deviceProfileNameDiagnosticString()
        deviceModelNameDiagnosticText.text = viewModel.deviceModelDiagnosticString()
        sessionTypeDiagnosticText.text = viewModel.sessionTypeDiagnosticString()
        cdnInfoDiagnosticText.text = viewModel.cdnInfoDiagnosticString()
        contentTypeDiagnosticText.text = viewModel.contentTypeDiagnosticString()
        heuristicInfoDiagnosticText.text = viewModel.heuristicsDiagnosticString()
        manifestUrlDiagnosticText.text = viewModel.manifestUrlDiagnosticString()
        manifestTypeDiagnosticText.text = viewModel.manifestTypeDiagnosticString()
        liveLookBackMetadataDiagnosticText.text = viewModel.liveLookbackMetadataDiagnosticString()
        // invalidate asks for one redraw of the whole view after all the text views have changed.
        invalidate()
    }

    // The collector is handed to the view model before the views are refreshed, and that order is
    // what makes the new data appear. This method changes TextViews directly, so the Android UI
    // thread has to call it.
    override fun diagnosticDataUpdated(collector: DiagnosticDataCollector) {
        viewModel.updateDiagnostics(collector)
        updateDiagnosticsTextViews()
    }

    private companion object {
        /**
         * Every log line from this view starts with this tag.
         */
        const val TAG = "SMOOTH_STREAM_DIAGNOSTICS_VIEW"

        /**
         * How far, in pixels, each scroll-button tap moves the scroll view.
         */
        const val SCROLL_DELTA = 75

        const val BACKGROUND_ALPHA = 76
    }
}
