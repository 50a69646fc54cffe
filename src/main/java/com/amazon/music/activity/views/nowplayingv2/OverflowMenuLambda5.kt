/*
 * Serves as one zero-argument callback whose behaviour is chosen by classId. Case 0 runs a
 * playback-speed click through overflowMenuSpeedClick. Any other id builds a ComposeStackTrace
 * from a slot writer and an operation error context.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.buildTrace

private class OverflowMenuLambda5(
    private val first: Any?,
    private val classId: Int,
    private val second: Any?,
    private val third: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (classId) {
            // The three untyped fields are cast to the speed-click argument types, so a wrong
            // pairing throws ClassCastException here.
            0x0 -> overflowMenuSpeedClick(
                first as NowPlayingCallbacks, second as SpeedOption, third as () -> Unit
            )

            else -> {
                val anchor = first as GapAnchor?
                val writer = second as SlotWriter
                val context = third as OperationErrorContext
                // Moves the writer onto the anchored group, for example anchor index 12 with
                // current group 7 advances by 5; without an anchor the writer stays put.
                if (anchor != null) writer.advanceBy(writer.anchorIndex(anchor) - writer.currentGroup)
                val currentGroup = writer.currentGroup
                val traceWriter = buildTrace(writer, null, currentGroup, null)
                // The last frame's group offset becomes the appending key; an empty trace leaves
                // it null and the context frames unchanged.
                val appendingKey =
                    traceWriter.lastOrNull()?.let { (it as ComposeStackTraceFrame).groupOffset }
                var frames = context.buildStackTrace(appendingKey)
                // Rotates the first context frame to the end, carrying the appending key as its
                // offset: frames A,B,C with key 5 become B,C,A(offset 5).
                if (appendingKey != null && frames.isNotEmpty()) {
                    val firstFrame = frames.first()
                    val remaining = frames.drop(1)
                    frames = remaining + listOf(
                        ComposeStackTraceFrame(
                            firstFrame.groupKey,
                            firstFrame.sourceInfo,
                            appendingKey
                        )
                    )
                }
                // Context frames come before the writer-built frames in the combined trace.
                ComposeStackTrace(
                    frames + traceWriter, context.sourceInformationEnabled
                )
            }
        }
    }
}
