/*
 * Draws a TV seek bar with elapsed and remaining time labels, a buffered track, an elapsed track
 * and a knob, and turns D-pad left/right presses into seek steps. Scrubber keeps its own seek
 * state in isSeeking, seekPosition and lastSeekEndTime. Each key event goes to handleSeekKeyEvent,
 * which reports the seek start, new positions, step direction and announcement triggers back
 * through callbacks. seekAnnouncementFor then picks which cached accessibility phrase to speak.
 * While a seek runs and for about a second after it ends, the bar and labels show the local
 * seekPosition instead of the incoming positionMs.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.tv.material3.ExperimentalTvMaterial3Api::class)

package com.amazon.music.activity.views.nowplayingv2

import android.view.KeyEvent
import android.view.View
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R
import com.amazon.music.utils.clientSideGeneratedA11yLabel
import java.util.Locale

/** Media remote keys that are ignored by the seek handler. */
private val IGNORED_MEDIA_KEYS = setOf(
    KeyEvent.KEYCODE_MEDIA_NEXT,
    KeyEvent.KEYCODE_MEDIA_FAST_FORWARD,
    KeyEvent.KEYCODE_MEDIA_PREVIOUS,
    KeyEvent.KEYCODE_MEDIA_REWIND,
)

/**
 * handleSeekKeyEvent multiplies these by the step size, so -1 moves the position back and 1 moves
 * it forward. seekAnnouncementFor treats any value other than SEEK_DIRECTION_FORWARD as backward.
 */
const val SEEK_DIRECTION_BACKWARD = -1
const val SEEK_DIRECTION_FORWARD = 1

@Composable
fun Scrubber(
    positionMs: Long,
    durationMs: Long,
    bufferedMs: Long = 0L,
    controlsVisible: Boolean = true,
    isSeekEnabled: Boolean = true,
    modifier: Modifier = Modifier,
    onSeekStarted: () -> Unit = {},
    onSeekFinished: (finalPositionMs: Int) -> Unit = {},
    onSeekStep: (deltaDirection: Int) -> Unit = {},
) {
    val nova = NovaTheme.colors
    val typography = NovaTheme.typography
    val trackHeight = dimensionResource(R.dimen.nps_scrubber_track_height)
    val trackCornerRadius = dimensionResource(R.dimen.nps_scrubber_track_corner_radius)
    val trackBgCornerRadius = dimensionResource(R.dimen.nps_scrubber_track_bg_corner_radius)
    val knobOuterSize = dimensionResource(R.dimen.nps_scrubber_knob_outer_size)
    val knobMiddleSize = dimensionResource(R.dimen.nps_scrubber_knob_middle_size)
    val knobInnerSize = dimensionResource(R.dimen.nps_scrubber_knob_inner_size)
    val timeBarGap = dimensionResource(R.dimen.nps_scrubber_time_bar_gap)
    val seekStepMs = integerResource(R.integer.nps_scrubber_seek_step_ms).toLong()
    val seekFineStepMs = integerResource(R.integer.nps_scrubber_seek_fine_step_ms).toLong()
    // Compared with KeyEvent.repeatCount of a held D-pad key. Once the repeats reach this number,
    // steps use seekFineStepMs, and the exact value triggers the fine-mode announcement.
    val longPressThreshold = integerResource(R.integer.nps_scrubber_long_press_threshold)
    val focusManager = LocalFocusManager.current
    var isSeeking by remember { mutableStateOf(false) }
    // Set when focus is gained. On focus loss it is cleared only while seek is enabled, so the
    // disable effect below can still tell that focus was held.
    var wasFocused by remember { mutableStateOf(false) }
    var isFocused by remember { mutableStateOf(false) }
    val view = LocalView.current
    val seekBarDescriptionShort = stringResource(R.string.seek_bar_description_short)
    // The spoken step length is in whole seconds by integer division. For example, 10000 ms gives
    // 10 and 1500 ms gives 1.
    val seekForwardAnnouncement = stringResource(R.string.seek_forward_announcement, (seekStepMs / 1000).toInt())
    val seekBackwardAnnouncement = stringResource(R.string.seek_backward_announcement, (seekStepMs / 1000).toInt())
    val seekFineModeAnnouncement = stringResource(R.string.seek_fine_mode_announcement, (seekFineStepMs / 1000).toInt())
    val seekAtBeginning = stringResource(R.string.seek_at_beginning)
    val seekAtEnd = stringResource(R.string.seek_at_end)
    // These two flags limit the fine-mode and boundary announcements to one of each per seek
    // session. onFinishSeeking resets both.
    var fineModeAnnounced by remember { mutableStateOf(false) }
    var boundaryAnnounced by remember { mutableStateOf(false) }
    // Starts at positionMs. Outside a seek and its grace window, every composition sets it back to
    // positionMs, so a new seek always starts from the current playback position.
    var seekPosition by remember { mutableLongStateOf(positionMs) }
    // The starting value of 0 makes the elapsed time since the last seek very large, so
    // justFinishedSeeking is false until the first seek ends.
    var lastSeekEndTime by remember { mutableLongStateOf(0L) }

    // When seek is disabled while focused, end the seek and move focus away.
    LaunchedEffect(isSeekEnabled) {
        // Acts only when seek turns off while focus was held. It ends any active seek, stamping
        // lastSeekEndTime so the grace window applies, then moves focus down because the column
        // can no longer take focus.
        if (!isSeekEnabled && wasFocused) {
            if (isSeeking) {
                isSeeking = false
                lastSeekEndTime = System.currentTimeMillis()
                onSeekFinished(seekPosition.toInt())
            }
            wasFocused = false
            focusManager.moveFocus(FocusDirection.Down)
        }
    }

    // This is computed at composition time. If a seek ends at time t, a composition at t+800 ms
    // still shows seekPosition, and one at t+1200 ms shows positionMs. Nothing here triggers a
    // recomposition when the second runs out.
    val timeSinceLastSeek = System.currentTimeMillis() - lastSeekEndTime
    val justFinishedSeeking = timeSinceLastSeek <= 1000
    val displayPositionMs = when {
        isSeeking || justFinishedSeeking -> seekPosition
        else -> positionMs
    }.also {
        // The write runs during composition and only outside the seek and grace window, so the
        // local position never overrides a seek that is still in progress.
        if (!isSeeking && !justFinishedSeeking) {
            seekPosition = positionMs
        }
    }

    // Example: 30000 ms of 120000 ms gives 0.25. The clamp pins positions past the end at 1, and a
    // durationMs of 0 or less gives 0 instead of dividing by zero.
    val progress = if (durationMs > 0) {
        (displayPositionMs.toFloat() / durationMs.toFloat()).coerceIn(0f, 1f)
    } else {
        0f
    }
    val bufferProgress = if (durationMs > 0) {
        (bufferedMs.toFloat() / durationMs.toFloat()).coerceIn(0f, 1f)
    } else {
        0f
    }
    // This can be negative if the displayed position passes durationMs. formatTime turns negatives
    // into 0:00.
    val remainingMs = if (durationMs > 0) durationMs - displayPositionMs else 0L
    // Spoken position, announced together with the seek bar description on focus.
    val currentPositionLabelHolder = if (durationMs > 0) {
        stringResource(
            R.string.seek_bar_position_announcement,
            formatTime(displayPositionMs),
            formatTime(remainingMs)
        )
    } else {
        null
    }

    // Softer spring while seeking, a near-instant one during playback.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = if (isSeeking) {
            spring(
                dampingRatio = 1f,
                stiffness = 400f,
            )
        } else {
            spring(
                stiffness = 10000f,
            )
        },
        label = "seekProgress"
    )

    // The knob appears while focused or during a seek. A seek can only start through key events on
    // this focused column.
    val showKnob = isSeeking || isFocused

    // Announce the seek bar and its position once it is focused while the controls are visible.
    LaunchedEffect(isFocused, controlsVisible) {
        // Returns early if either condition is false. Changing either key cancels this effect and
        // restarts it.
        if (!isFocused || !controlsVisible) return@LaunchedEffect
        // Waits for the next frame, then re-reads the state-backed isFocused before speaking.
        // Anything spoken uses the label values captured when the effect started.
        withFrameNanos { }
        if (isFocused && controlsVisible) {
            // Speaks only if the helper returns a non-null label.
            clientSideGeneratedA11yLabel(seekBarDescriptionShort, currentPositionLabelHolder)?.let {
                view.announceForAccessibility(it)
            }
        }
    }

    val textStyle = typography.tvBody3Regular.copy(color = nova.primaryGlass4)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .focusProperties {
                // canFocus=false together with the cancelled enter keeps focus from landing on the
                // column or on its subtree while seeking is disabled.
                canFocus = isSeekEnabled
                // Explicitly cancel entering this subtree when seeking is disabled.
                if (!isSeekEnabled) {
                    enter = { FocusRequester.Cancel }
                }
            }
            .onKeyEvent { keyEvent ->
                if (!isSeekEnabled) {
                    // Returning false leaves the event unconsumed so other handlers can use it.
                    return@onKeyEvent false
                }
                // The current isSeeking and seekPosition are passed as plain values. All changes
                // come back through the callbacks, which write the remembered state.
                handleSeekKeyEvent(
                    keyEvent.nativeKeyEvent,
                    isSeeking = isSeeking,
                    seekPosition = seekPosition,
                    durationMs = durationMs,
                    seekStepMs = seekStepMs,
                    seekFineStepMs = seekFineStepMs,
                    longPressThreshold = longPressThreshold,
                    onStartSeeking = {
                        isSeeking = true
                        onSeekStarted()
                    },
                    onUpdatePosition = { seekPosition = it },
                    onFinishSeeking = {
                        isSeeking = false
                        lastSeekEndTime = System.currentTimeMillis()
                        fineModeAnnounced = false
                        boundaryAnnounced = false
                        onSeekFinished(seekPosition.toInt())
                    },
                    onSeekStep = onSeekStep,
                    onSeekAnnounce = onSeekAnnounce@ { newPosition, direction, repeatCount ->
                        val announcement = seekAnnouncementFor(
                            newPositionMs = newPosition,
                            durationMs = durationMs,
                            direction = direction,
                            repeatCount = repeatCount,
                            longPressThreshold = longPressThreshold,
                            fineAlreadyAnnounced = fineModeAnnounced,
                            boundaryAlreadyAnnounced = boundaryAnnounced,
                        ) ?: return@onSeekAnnounce
                        // Flags are set before speaking, so a later key event in the same session
                        // sees that the announcement already fired.
                        if (announcement == SeekAnnouncement.FINE_MODE) fineModeAnnounced = true
                        if (announcement == SeekAnnouncement.AT_BEGINNING ||
                            announcement == SeekAnnouncement.AT_END
                        ) {
                            boundaryAnnounced = true
                        }
                        // Maps the chosen announcement to a string resolved during composition, so
                        // no resource lookup happens inside the key handler.
                        val text = when (announcement) {
                            SeekAnnouncement.AT_BEGINNING -> seekAtBeginning
                            SeekAnnouncement.AT_END -> seekAtEnd
                            SeekAnnouncement.FINE_MODE -> seekFineModeAnnouncement
                            SeekAnnouncement.FORWARD -> seekForwardAnnouncement
                            SeekAnnouncement.BACKWARD -> seekBackwardAnnouncement
                        }
                        view.announceForAccessibility(text)
                    },
                )
            }
            .onFocusChanged { state ->
                isFocused = state.isFocused
                if (state.isFocused) {
                    // Sets the focus-held marker that the isSeekEnabled effect checks.
                    wasFocused = true
                } else if (isSeekEnabled) {
                    // Only clear when seek is enabled. Do not clear when seek is disabled
                    // so that the LaunchedEffect above can detect focus removal.
                    wasFocused = false
                }
            }
            .focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Time labels: Row with SpaceBetween. Hidden from TalkBack.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics { },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Shows the same displayPositionMs as the track, so during a seek the label follows
            // the knob and not the player.
            Text(
                text = formatTime(displayPositionMs),
                style = textStyle,
            )
            // The remaining time is prefixed with a minus sign. A negative remainingMs shows as
            // -0:00.
            Text(
                text = "-${formatTime(remainingMs)}",
                style = textStyle,
            )
        }
        // Adds the dimension-resource gap between the time labels and the track box.
        Spacer(modifier = Modifier.height(timeBarGap))
        // Track and knob, knobOuterSize high. Knob offset formula: maxWidth * progress - knobRadius.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .height(knobOuterSize),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Background track (full width)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(trackHeight)
                    .clip(RoundedCornerShape(trackBgCornerRadius))
                    .background(nova.primaryGlass2)
                    .align(Alignment.Center),
            )
            // Buffer track: fixed at the buffer position behind the playback position.
            if (bufferProgress > 0f) {
                // Drawn only for a positive fraction, and placed before the elapsed track. Where
                // the two overlap, the elapsed track paints over it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(bufferProgress)
                        .height(trackHeight)
                        .clip(RoundedCornerShape(trackBgCornerRadius))
                        .background(nova.primaryGlass3)
                        .align(Alignment.CenterStart),
                )
            }
            // Elapsed track: skipped unless progress is positive, as fillMaxWidth needs a non-negative fraction.
            if (animatedProgress > 0f) {
                // Uses the animated value, so its length eases toward progress instead of jumping
                // to it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(animatedProgress)
                        .height(trackHeight)
                        .clip(RoundedCornerShape(trackCornerRadius))
                        .background(nova.primary)
                        .align(Alignment.CenterStart),
                )
            }
            // Knob: linear interpolation across full width using animated progress.
            if (showKnob) {
                // Example: maxWidth 400dp, animatedProgress 0.5 and knobOuterSize 20dp give x =
                // 200 - 10 = 190dp, which centres the knob at 200dp. At 0 the knob hangs half
                // outside the left edge.
                val knobRadius = knobOuterSize / 2
                Box(
                    modifier = Modifier
                        .offset(x = maxWidth * animatedProgress - knobRadius)
                        .size(knobOuterSize)
                        .clip(CircleShape)
                        .background(nova.primaryGlass3),
                    contentAlignment = Alignment.Center,
                ) {
                    // The three circles are nested and centred, so their sizes decide the ring
                    // widths: outer minus middle, then middle minus inner, split between both
                    // sides.
                    Box(
                        modifier = Modifier
                            .size(knobMiddleSize)
                            .clip(CircleShape)
                            .background(nova.secondaryGlass4),
                        contentAlignment = Alignment.Center,
                    ) {
                        Box(
                            modifier = Modifier
                                .size(knobInnerSize)
                                .clip(CircleShape)
                                .background(nova.primary),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Negatives are clamped to 0, and milliseconds are truncated to whole seconds. Example: 3725000 ms
 * is 3725 s, giving 1:02:05, while 125000 ms gives 2:05. String.format uses the default locale
 * here.
 */
private fun formatTime(totalMs: Long): String {
    val safeMs = if (totalMs < 0) 0L else totalMs
    val totalSeconds = safeMs / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) {
        String.format("%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%d:%02d", minutes, seconds)
    }
}

// Formats remaining video ad time as MM:SS (minutes:seconds).
// Unlike the track scrubber (formatTime), hours are never shown.
fun formatVideoAdRemainingTime(totalMs: Long): String {
    // Minutes are not wrapped into hours, so 3725000 ms gives 62:05. Locale.ROOT keeps the digit
    // format the same on every device locale.
    val safeMs = if (totalMs < 0) 0L else totalMs
    val totalSeconds = safeMs / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
}

/**
 * Pure decision helper for seek announcements. Returns which (if any) cached a11y
 * string should be announced for a given position update. Boundary announcements are
 * suppressed once fired until the seek session ends.
 */
internal fun seekAnnouncementFor(
    newPositionMs: Long,
    durationMs: Long,
    direction: Int,
    repeatCount: Int,
    longPressThreshold: Int,
    fineAlreadyAnnounced: Boolean,
    boundaryAlreadyAnnounced: Boolean,
): SeekAnnouncement? {
    // The order of checks matters. Once a boundary has been spoken in this session, nothing else
    // is announced, including fine mode.
    if (boundaryAlreadyAnnounced) return null
    // This wins regardless of direction. For example, a backward step from 5000 ms by 10000 ms is
    // clamped to 0 by the caller and yields AT_BEGINNING.
    if (newPositionMs <= 0) return SeekAnnouncement.AT_BEGINNING
    // Only applies when the duration is known. With durationMs 0 the caller clamps every step to
    // 0, so the case above fires instead.
    if (durationMs > 0 && newPositionMs >= durationMs) return SeekAnnouncement.AT_END
    // Fires only when the repeat count equals the threshold exactly, so a held key announces fine
    // mode once, at the repeat where steps switch.
    if (repeatCount == longPressThreshold && !fineAlreadyAnnounced) return SeekAnnouncement.FINE_MODE
    // Only the first press of a key (repeat 0) announces the step direction. Repeats other than
    // the threshold return null.
    if (repeatCount == 0) {
        return if (direction == SEEK_DIRECTION_FORWARD) SeekAnnouncement.FORWARD else SeekAnnouncement.BACKWARD
    }
    return null
}

/**
 * Extracted key event handler for seek gestures. Takes a native [KeyEvent].
 * Returns true if the event was consumed.
 */
internal fun handleSeekKeyEvent(
    event: KeyEvent,
    isSeeking: Boolean,
    seekPosition: Long,
    durationMs: Long,
    seekStepMs: Long,
    seekFineStepMs: Long,
    longPressThreshold: Int,
    onStartSeeking: () -> Unit,
    onUpdatePosition: (Long) -> Unit,
    onFinishSeeking: () -> Unit,
    onSeekStep: (deltaDirection: Int) -> Unit,
    onSeekAnnounce: (newPositionMs: Long, direction: Int, repeatCount: Int) -> Unit,
): Boolean {
    // These keys are left unconsumed so other handlers can act on them.
    if (event.keyCode in IGNORED_MEDIA_KEYS) {
        return false
    }
    return when (event.action) {
        KeyEvent.ACTION_UP -> {
            // Only a D-pad left/right release during a seek ends it. Other releases are not
            // consumed.
            if (isSeeking && (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT || event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                onFinishSeeking()
                true
            } else {
                false
            }
        }
        KeyEvent.ACTION_DOWN -> {
            when (event.keyCode) {
                // Every DOWN event, including auto-repeats of a held key, moves the position by
                // one step.
                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (!isSeeking) {
                        // onStartSeeking runs only on the first press of a session, so
                        // onSeekStarted fires once per seek.
                        onStartSeeking()
                    }
                    val direction = if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        SEEK_DIRECTION_BACKWARD
                    } else {
                        SEEK_DIRECTION_FORWARD
                    }
                    // Example: with a threshold of 5, repeats 0 to 4 use seekStepMs and repeat 5
                    // onward uses seekFineStepMs.
                    val stepMs = if (event.repeatCount >= longPressThreshold) seekFineStepMs else seekStepMs
                    // Example: position 30000 with a 10000 ms step backward gives 20000.
                    val newPosition = seekPosition + (direction * stepMs)
                    // A negative durationMs is treated as 0, so the range is never empty. When
                    // durationMs is 0 or negative every step clamps to 0.
                    val clamped = newPosition.coerceIn(0, durationMs.coerceAtLeast(0L))
                    // The clamped value is stored first, and the same clamped value goes to the
                    // announcer, so boundary checks see the clamped position and not the raw sum.
                    onUpdatePosition(clamped)
                    // onSeekStep is called on every handled step, even when clamping leaves the
                    // position unchanged at a boundary.
                    onSeekStep(direction)
                    onSeekAnnounce(clamped, direction, event.repeatCount)
                    true
                }
                else -> false
            }
        }
        else -> false
    }
}
