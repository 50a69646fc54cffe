/*
 * Renders the now-playing transport controls for a TV remote. A centered row holds shuffle,
 * previous, seek-back, play/pause, seek-forward, next and repeat; an audio/video toggle is
 * overlaid at the left; a right-hand cluster holds captions or lyrics, then queue, speed and more.
 * TransportBar reads everything from NowPlayingUiState and forwards presses to
 * NowPlayingCallbacks. Several keyed effects pull focus back to Play after a cold start, an ad
 * start, a play-in-place signal or a finished audio/video switch. The private buttons share one
 * pattern: a remembered hasFocus flag set from onFocusChanged drives their colors, gaining focus
 * plays a navigation sound, a click plays a click sound, and most of them drop to 0.32 alpha when
 * disabled.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.amazon.music.activity.views.nowplayingv2

import VelriDor.v1_0.AudioVideoStateElement
import android.view.SoundEffectConstants
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Border
import androidx.tv.material3.ButtonColors
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.IconButton
import androidx.tv.material3.IconButtonDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.OutlinedButton
import androidx.tv.material3.OutlinedButtonDefaults
import androidx.tv.material3.Text
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R
import com.amazon.music.utils.buttonRole
import org.slf4j.LoggerFactory

private val logger = LoggerFactory.getLogger("TransportBar")

/**
 * Builds the whole control lane. Callers can pass their own focus requesters so other parts of the
 * screen can move focus to Play, queue, more or the lane as a whole. The defaults are remembered
 * here and then only serve this composable. audioVideoToggleFocusRequester has no default, and
 * while it is null the Up-key parking below never fires.
 */
@Composable
internal fun TransportBar(
    state: NowPlayingUiState,
    callbacks: NowPlayingCallbacks,
    methodsDispatcher: MethodsDispatcher? = null,
    contentId: String = "",
    dimmed: Boolean = false,
    moreFocusRequester: FocusRequester = remember { FocusRequester() },
    playQueueFocusRequester: FocusRequester = remember { FocusRequester() },
    controlLaneFocusRequester: FocusRequester = remember { FocusRequester() },
    playPauseFocusRequester: FocusRequester = remember { FocusRequester() },
    audioVideoToggleFocusRequester: FocusRequester? = null,
    exitToProgressBarUp: Boolean = false,
    shouldParkFocusForAudioVideoToggle: Boolean = false,
) {
    val buttonSpacing = dimensionResource(R.dimen.nps_transport_button_spacing)
    val audioVideoSwitchLoading = state.isAudioVideoSwitchLoading
    // True only when neither isPlayingAd nor isAdPlayback is set. For example, isPlayingAd=false
    // with isAdPlayback=true gives false, which hides shuffle, previous, both seeks, next, repeat
    // and the AV toggle, leaving Play alone in the row.
    val controlsDuringAd = !state.isPlayingAd && !state.isAdPlayback

    // Initial focus on cold start only — state changes do not steal focus.
    // Exception: put-in-place focus signal → always focus Play button.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the bar enters composition, and later
        // recompositions do not restart it.
        playPauseFocusRequester.requestFocus()
    }

    // The AV toggle is only shown in the controls lane, never during ads.
    val audioVideoToggleTraversalEnabled = state.isAudioVideoToggleVisible && controlsDuringAd
    // Mirrors whether focus is on or inside the toggle wrapper. It is written by that wrapper's
    // onFocusChanged and read when the toggle is removed.
    val audioVideoToggleButtonFocused = remember { mutableStateOf(false) }
    val audioVideoToggleFocused = audioVideoToggleButtonFocused.value
    // Restarts only when the visible-and-no-ads condition flips. The focus flag is the value read
    // in the composition that flipped the key. So if the toggle held focus just before it was
    // removed, Play takes focus instead of focus being lost with the removed node.
    LaunchedEffect(audioVideoToggleTraversalEnabled) {
        // Toggle hidden while it held focus → move focus to Play.
        if (!audioVideoToggleTraversalEnabled && audioVideoToggleFocused) {
            playPauseFocusRequester.requestFocus()
        }
    }

    // Ad in progress (not currently switching) → focus Play.
    LaunchedEffect(state.isAdPlayback, state.advertisementSequence) {
        // Keyed on advertisementSequence as well as the flag, so each new ad in a run (sequence
        // changing while isAdPlayback stays true) refocuses Play again. While a switch is loading
        // this is skipped; the switch-finished effect below refocuses Play once loading ends.
        if (state.isAdPlayback && !state.isAudioVideoSwitchLoading) {
            playPauseFocusRequester.requestFocus()
        }
    }

    // Put-in-place menu selection → focus the Play button.
    LaunchedEffect(state.playInPlaceFocusSignal) {
        // Zero means no signal. Any nonzero value, and each later change to a different nonzero
        // value, restarts the effect and focuses Play. Going back to 0 restarts it without moving
        // focus.
        if (state.playInPlaceFocusSignal != 0) {
            playPauseFocusRequester.requestFocus()
        }
    }

    // AV switch end or a new toggle focus signal → refocus Play.
    // Only re-request focus when a value actually changes, not on mere recomposition.
    val lastObservedSwitchLoading = remember { mutableStateOf(state.isAudioVideoSwitchLoading) }
    // Both snapshots are seeded from the state at first composition. So on the first run of the
    // effect below, switchFinished and signalChanged are both false and nothing is requested.
    val lastObservedFocusSignal = remember { mutableStateOf(state.audioVideoToggleFocusSignal) }
    LaunchedEffect(state.isAudioVideoSwitchLoading, state.audioVideoToggleFocusSignal) {
        // Only a true→false transition counts. A loading flag that goes true then false gives
        // switchFinished=true; false→true, or staying false, gives false.
        val switchFinished = lastObservedSwitchLoading.value && !state.isAudioVideoSwitchLoading
        val signalChanged = lastObservedFocusSignal.value != state.audioVideoToggleFocusSignal
        // Snapshots are updated before the check so the next run compares against this run's
        // values. For example, signal 3→4 focuses Play once; a restart caused only by loading
        // turning on, with the signal still 4, does not.
        lastObservedSwitchLoading.value = state.isAudioVideoSwitchLoading
        lastObservedFocusSignal.value = state.audioVideoToggleFocusSignal
        if (switchFinished || signalChanged) {
            playPauseFocusRequester.requestFocus()
        }
    }

    // Transport buttons drawn on one centered row.
    // AV toggle is an overlay so it never shifts the transport row geometry.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .alpha(if (dimmed) 0.5f else 1f)
                .focusRequester(controlLaneFocusRequester)
                .focusRestorer { playPauseFocusRequester }
                .focusGroup()
                .onPreviewKeyEvent { event ->
                    // Up from the transport row parks focus on the AV toggle when requested.
                    if (
                        event.type == KeyEventType.KeyDown &&
                        event.key == Key.DirectionUp &&
                        shouldParkFocusForAudioVideoToggle &&
                        !exitToProgressBarUp &&
                        state.isAudioVideoToggleVisible &&
                        audioVideoToggleFocusRequester != null
                    ) {
                        // The lane is one focus group. focusRestorer sends focus that re-enters
                        // the lane back to its last focused child, falling back to Play when
                        // nothing can be restored. controlLaneFocusRequester lets callers target
                        // the group as a whole.
                        audioVideoToggleFocusRequester.requestFocus()
                        // Returning true consumes the key-down, so the default upward focus search
                        // does not also move focus.
                        true
                    } else {
                        // Any other key, a key-up, or Up under any other condition falls through
                        // to normal traversal. That includes exitToProgressBarUp being set,
                        // parking not being requested, the toggle being hidden, or no toggle
                        // requester being given.
                        false
                    }
                },
        contentAlignment = Alignment.TopStart,
    ) {
        // The same value feeds both enabled and isDisabled of the toggle. A non-interactive toggle
        // therefore stays drawn but is dimmed, unfocusable and unclickable.
        val audioVideoToggleInteractive = state.isAudioVideoToggleInteractive()
        if (audioVideoToggleTraversalEnabled) {
            // The wrapper's onFocusChanged uses hasFocus rather than isFocused, so focus on any
            // descendant of the toggle counts.
            Box(
                modifier =
                    Modifier
                        .align(Alignment.CenterStart)
                        .onFocusChanged { fs ->
                            audioVideoToggleButtonFocused.value = fs.hasFocus
                        },
            ) {
                // A null label renders the toggle with empty text rather than skipping it.
                val toggleLabel = state.audioVideoToggleLabel ?: ""
                NpsTextButton(
                    text = toggleLabel,
                    contentDescription = null,
                    iconRes =
                        if (state.audioVideoState == AudioVideoStateElement.State.AUDIO) {
                            // In the AUDIO state the video-toggle drawable is shown. Any other
                            // state shows the audio-toggle drawable.
                            R.drawable.ic_toggle_video_white
                        } else {
                            R.drawable.ic_toggle_audio_white
                        },
                    colorLookupEnabled = true,
                    enabled = audioVideoToggleInteractive,
                    isDisabled = !audioVideoToggleInteractive,
                    focusedScale =
                        if (state.isVideoPodcast) {
                            // Video podcasts pass 1f, so the toggle does not grow when focused.
                            // Null makes NpsTextButton use the default focused scale.
                            1f
                        } else {
                            null
                        },
                    onClick = callbacks.onAudioVideoToggle,
                )
            }
        }

        // Buttons left of Play add their spacer after themselves, and buttons right of Play add
        // theirs before. Every gap therefore sits between two drawn buttons, and the row never
        // ends in a stray spacer whatever subset is visible.
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            if (state.isShuffleVisible && controlsDuringAd) {
                val shuffleIcon = shuffleIcon(state.shuffleState)
                val shuffleDescription = shuffleContentDescription(state.shuffleState)
                // The shuffle drawable is the same for every state. ON shows only through the
                // active colors.
                TransportButton(
                    icon = shuffleIcon,
                    contentDescription = shuffleDescription,
                    enabled = state.isShuffleEnabled,
                    active = state.shuffleState == ShuffleState.ON,
                    onClick = { callbacks.onShuffle() },
                    disabled = audioVideoSwitchLoading,
                )
                Spacer(Modifier.width(buttonSpacing))
            }

            if (state.isPreviousVisible && controlsDuringAd) {
                TransportButton(
                    icon = R.drawable.ic_previous,
                    contentDescription = "Previous",
                    enabled = state.isPreviousEnabled,
                    active = false,
                    onClick = { callbacks.onPrevious() },
                    disabled = audioVideoSwitchLoading,
                )
                Spacer(Modifier.width(buttonSpacing))
            }

            // takeIf turns the seconds into null during ads, so one null check covers both "no
            // seek configured" and "ad running". For example, seekBackSeconds=10 with
            // isAdPlayback=true gives null, and neither the button nor its spacer is drawn.
            val seekBackSec = state.seekBackSeconds?.takeIf { controlsDuringAd }
            if (seekBackSec != null) {
                // The seconds captured here reach handleSeekBackPress together with the
                // seek-finished callback, the dispatcher and the content id. Whether a press gets
                // that far is gated by SeekButton's disabled flag and its cooldown.
                SeekButton(
                    drawableRes = R.drawable.ic_jump_back,
                    seconds = seekBackSec,
                    contentDescription = "Skip backward",
                    disabled = audioVideoSwitchLoading,
                    onClick = {
                        state.handleSeekBackPress(
                            seekBackSec,
                            callbacks.onSeekFinished,
                            methodsDispatcher,
                            contentId,
                        )
                    },
                )
                Spacer(Modifier.width(buttonSpacing))
            }

            // Play/Pause
            TransportButton(
                icon = if (state.isPlaying) R.drawable.ic_pause else R.drawable.ic_play,
                contentDescription = if (state.isPlaying) "Pause" else "Play",
                enabled = state.isPlayEnabled,
                active = false,
                onClick = { callbacks.onPlayPause() },
                modifier = Modifier.focusRequester(playPauseFocusRequester),
                disabled = audioVideoSwitchLoading,
            )

            // Uses the same ad gating as seek-back. Its spacer comes first because it sits right
            // of Play.
            val seekFwdSec = state.seekForwardSeconds?.takeIf { controlsDuringAd }
            if (seekFwdSec != null) {
                Spacer(Modifier.width(buttonSpacing))
                SeekButton(
                    drawableRes = R.drawable.ic_jump_forward,
                    seconds = seekFwdSec,
                    contentDescription = "Skip forward",
                    disabled = audioVideoSwitchLoading,
                    onClick = {
                        state.handleSeekForwardPress(
                            seekFwdSec,
                            callbacks.onSeekFinished,
                            methodsDispatcher,
                            contentId,
                        )
                    },
                )
            }

            if (state.isNextVisible && controlsDuringAd) {
                Spacer(Modifier.width(buttonSpacing))
                TransportButton(
                    icon = R.drawable.ic_next,
                    contentDescription = "Next",
                    enabled = state.isNextEnabled,
                    active = false,
                    onClick = { callbacks.onNext() },
                    disabled = audioVideoSwitchLoading,
                )
            }

            if (state.isRepeatVisible && controlsDuringAd) {
                Spacer(Modifier.width(buttonSpacing))
                // repeatIcon gives OFF and ALL the same drawable, so the active colors (anything
                // but OFF) are what visually tell OFF from ALL.
                TransportButton(
                    icon = repeatIcon(state.repeatState),
                    contentDescription = repeatContentDescription(state.repeatState),
                    enabled = state.isRepeatEnabled,
                    active = state.repeatState != RepeatState.OFF,
                    onClick = { callbacks.onRepeat() },
                    disabled = audioVideoSwitchLoading,
                )
            }
        }

        // Under isAdPlayback the whole right cluster is removed. Inside it, each item also checks
        // isPlayingAd, so the two ad flags gate separately.
        if (!state.isAdPlayback) {
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Captions take this slot when visible and no ad is playing. Otherwise, outside
                // video mode, the lyrics slot appears; in video mode without captions the slot
                // draws nothing.
                if (state.isClosedCaptionsVisible && !state.isPlayingAd) {
                    // Availability, on-state and switch loading are folded into one presentation,
                    // which supplies the icon choice, interactivity and every color role.
                    val ccPresentation =
                        closedCaptionsButtonPresentation(
                            state.isClosedCaptionsAvailable,
                            state.isClosedCaptionsOn,
                            audioVideoSwitchLoading,
                        )
                    ClosedCaptionsButton(
                        presentation = ccPresentation,
                        contentDescription =
                            state.closedCaptionsAltText ?: stringResource(R.string.button_closed_captions),
                        onClick = callbacks.onClosedCaptionsToggle,
                    )
                } else if (!state.isVideoMode) {
                    // The lyrics slot keeps its width when lyrics are unavailable. Alpha 0 hides
                    // it, and the focus properties keep the invisible button out of D-pad
                    // traversal.
                    Box(
                        modifier =
                            Modifier
                                .alpha(if (state.isLyricsAvailable) 1f else 0f)
                                .focusProperties {
                                    // canFocus=false stops the box itself from taking focus.
                                    // Setting enter to Cancel also stops focus from moving into
                                    // its children, so directional moves skip the slot while
                                    // lyrics are unavailable or a switch is loading.
                                    canFocus = state.isLyricsAvailable && !audioVideoSwitchLoading
                                    if (!state.isLyricsAvailable || audioVideoSwitchLoading) {
                                        enter = {
                                            FocusRequester.Cancel
                                        }
                                    }
                                },
                    ) {
                        NpsTextButton(
                            text = state.lyricsButtonLabel ?: stringResource(R.string.button_lyrics),
                            contentDescription = null,
                            colorLookupEnabled = false,
                            glassVisible = state.isLyricsVisible,
                            isDisabled = audioVideoSwitchLoading || !state.isLyricsAvailable,
                            onClick = {
                                if (state.isLyricsAvailable) {
                                    // Availability is re-checked at click time, so a press that
                                    // still arrives while lyrics are unavailable does nothing.
                                    callbacks.onLyricsToggle()
                                }
                            },
                        )
                    }
                }

                // This spacer is unconditional, so a gap follows the captions/lyrics slot even
                // when that slot draws nothing.
                Spacer(Modifier.width(buttonSpacing))

                if (state.isQueueSupported && !state.isPlayingAd) {
                    // No enabled argument is passed, so only disabled (switch loading) dims this
                    // button or blocks it. playQueueFocusRequester lets callers move focus
                    // straight to it.
                    TransportButton(
                        icon = R.drawable.ic_play_queue,
                        contentDescription = "Play queue",
                        active = state.isQueueVisible,
                        onClick = { callbacks.onPlayQueue() },
                        modifier = Modifier.focusRequester(playQueueFocusRequester),
                        disabled = audioVideoSwitchLoading,
                    )
                    Spacer(Modifier.width(buttonSpacing))
                }

                if (state.speedOptions.isNotEmpty() && !state.isPlayingAd) {
                    // Finds the option whose speed equals the current playback speed. For example,
                    // options (1.0, "1x") and (1.5, "1.5x") with playbackSpeed 1.5 give "1.5x",
                    // shown as "1.5X". A speed not in the list gives null, and then neither the
                    // button nor its spacer appears.
                    val currentSpeedLabel =
                        state.speedOptions
                            .firstOrNull { it.speed == state.playbackSpeed }
                            ?.label
                    if (currentSpeedLabel != null) {
                        val displaySpeed = currentSpeedLabel.uppercase()
                        SpeedButton(
                            label = displaySpeed,
                            disabled = audioVideoSwitchLoading,
                            onClick = { callbacks.onSpeedClick() },
                        )
                        Spacer(Modifier.width(buttonSpacing))
                    }
                }

                if (!state.isPlayingAd) {
                    // More is the last item in the cluster, so it has no trailing spacer.
                    TransportButton(
                        icon = R.drawable.ic_more_horizontal,
                        contentDescription = "More",
                        active = false,
                        onClick = { callbacks.onMoreOptions() },
                        modifier = Modifier.focusRequester(moreFocusRequester),
                        disabled = audioVideoSwitchLoading,
                    )
                }
            }
        }
    }
}

/**
 * Draws the captions icon entirely from a precomputed presentation. usesFilledIcon picks the
 * filled drawable, isInteractive both enables the button and gates focus, and each color role is
 * resolved with the default white highlight.
 */
@Composable
private fun ClosedCaptionsButton(
    presentation: ClosedCaptionsButtonPresentation,
    contentDescription: String,
    onClick: () -> Unit,
) {
    // The colors must carry disabledContainer and disabledContent; requireNotNull below throws
    // IllegalArgumentException when either is null.
    val colors = presentation.colors
    TransportIconButton(
        drawableRes =
            if (presentation.usesFilledIcon) {
                R.drawable.ic_closed_caption_on
            } else {
                R.drawable.ic_closed_caption
            },
        contentDescription = contentDescription,
        enabled = presentation.isInteractive(),
        colors =
            IconButtonDefaults.colors(
                containerColor = colors.container.resolve(),
                contentColor = colors.content.resolve(),
                focusedContainerColor = colors.focusedContainer.resolve(),
                focusedContentColor = colors.focusedContent.resolve(),
                pressedContainerColor = colors.pressedContainer.resolve(),
                pressedContentColor = colors.pressedContent.resolve(),
                disabledContainerColor = requireNotNull(colors.disabledContainer).resolve(),
                disabledContentColor = requireNotNull(colors.disabledContent).resolve(),
            ),
        modifier =
            Modifier.focusProperties {
                // Focus follows the same isInteractive check as enabled, so D-pad traversal skips
                // the button whenever it cannot be pressed.
                canFocus = presentation.isInteractive()
            },
        onClick = onClick,
    )
}

/**
 * Circular text button showing the current speed label. Its colors follow the remembered hasFocus
 * flag, and its spoken description prefixes the label, e.g. "Playback speed 1.5X".
 */
@Composable
private fun SpeedButton(
    label: String,
    disabled: Boolean = false,
    onClick: () -> Unit = {},
) {
    val sizeDp = dimensionResource(R.dimen.nps_transport_button_size)
    val hasFocus = remember { mutableStateOf(false) }
    val view = LocalView.current

    IconButton(
        onClick = {
            if (!disabled) {
                view.playSoundEffect(SoundEffectConstants.CLICK)
                onClick()
            }
        },
        enabled = !disabled,
        modifier =
            Modifier
                .size(sizeDp)
                .clip(CircleShape)
                .alpha(if (disabled) 0.32f else 1f)
                .semantics {
                    contentDescription = "Playback speed $label"
                    role = Role.Button
                }.onFocusChanged { fs ->
                    hasFocus.value = fs.isFocused
                    // Gaining focus plays the navigation sound; losing focus is silent.
                    if (fs.isFocused) view.playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN)
                },
        scale = IconButtonDefaults.scale(),
        colors =
            IconButtonDefaults.colors(
                containerColor =
                    when {
                        hasFocus.value -> Color.White
                        else -> Color.Transparent
                    },
                contentColor =
                    when {
                        hasFocus.value -> Color.Black
                        else -> Color.White
                    },
                focusedContainerColor = Color.White,
                focusedContentColor = Color.Black,
                pressedContainerColor = Color.White,
                pressedContentColor = Color.Black,
            ),
    ) {
        Text(
            text = label,
            style =
                NovaTheme.typography.tvBody3Regular.copy(
                    fontSize = 13.sp,
                ),
            color =
                when {
                    // The text takes its color directly from hasFocus, so it flips between white
                    // and black together with the container.
                    hasFocus.value -> Color.Black
                    else -> Color.White
                },
        )
    }
}

/**
 * Icon button whose colors come from genericTransportButtonColorRoles(active, accentEnabled),
 * resolved against highlight. disabled controls interactivity, while enabled only changes alpha.
 * For example, enabled=false with disabled=false draws at 0.32 alpha but still takes focus and
 * clicks.
 */
@Composable
private fun TransportButton(
    @DrawableRes icon: Int,
    contentDescription: String,
    enabled: Boolean = true,
    active: Boolean = false,
    modifier: Modifier = Modifier,
    disabled: Boolean = false,
    highlight: Color = Color.White,
    accentEnabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Roles are looked up on each composition. The resting container and content switch to the
    // focused roles whenever the hasFocus mirror is set, matching the library's own focused
    // colors.
    val colorMap = genericTransportButtonColorRoles(active, accentEnabled)
    val hasFocus = remember { mutableStateOf(false) }

    TransportIconButton(
        drawableRes = icon,
        contentDescription = contentDescription,
        enabled = !disabled,
        colors =
            IconButtonDefaults.colors(
                containerColor =
                    when {
                        hasFocus.value -> colorMap.focusedContainer
                        else -> colorMap.container
                    }.resolve(highlight),
                contentColor =
                    when {
                        hasFocus.value -> colorMap.focusedContent
                        else -> colorMap.content
                    }.resolve(highlight),
                focusedContainerColor = colorMap.focusedContainer.resolve(highlight),
                focusedContentColor = colorMap.focusedContent.resolve(highlight),
                pressedContainerColor = colorMap.pressedContainer.resolve(highlight),
                pressedContentColor = colorMap.pressedContent.resolve(highlight),
            ),
        modifier = modifier,
        clickAlpha = if (enabled && !disabled) 1f else 0.32f,
        onFocusChanged = { focused -> hasFocus.value = focused },
        onClick = {
            if (!disabled) {
                // Repeats the disabled check on top of the button's enabled flag before calling
                // the caller's action.
                onClick()
            }
        },
    )
}

/**
 * Shared base for the icon buttons: a circular button at the transport size, an icon at the icon
 * size, semantics with the given description and a Button role, and sound effects. It plays the
 * click sound before onClick without checking any flag, so callers gate clicks through enabled or
 * inside their own lambda.
 */
@Composable
private fun TransportIconButton(
    @DrawableRes drawableRes: Int,
    contentDescription: String,
    enabled: Boolean,
    colors: ButtonColors,
    modifier: Modifier = Modifier,
    clickAlpha: Float = 1f,
    onFocusChanged: (Boolean) -> Unit = {},
    onClick: () -> Unit = {},
) {
    val sizeDp = dimensionResource(R.dimen.nps_transport_button_size)
    val iconSize = dimensionResource(R.dimen.nps_transport_button_icon_size)
    val view = LocalView.current
    IconButton(
        onClick = {
            view.playSoundEffect(SoundEffectConstants.CLICK)
            onClick()
        },
        enabled = enabled,
        modifier =
            modifier
                .size(sizeDp)
                .clip(CircleShape)
                .alpha(clickAlpha)
                .semantics {
                    // this. is required because the parameter shadows the semantics property of
                    // the same name; without it the line would try to assign to the parameter.
                    this.contentDescription = contentDescription
                    this.role = Role.Button
                }.onFocusChanged { fs ->
                    onFocusChanged(fs.isFocused)
                    if (fs.isFocused) view.playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN)
                },
        scale = IconButtonDefaults.scale(),
        colors = colors,
    ) {
        // The icon carries no description of its own, so screen readers use only the button's
        // semantics.
        Icon(
            painter = painterResource(drawableRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
        )
    }
}

const val SEEK_BUTTON_COOLDOWN_MS = 500L

/**
 * Resolves the string resource chosen by repeatContentDescriptionRes. It is composable because
 * stringResource reads the current resources.
 */
@Composable
private fun repeatContentDescription(state: RepeatState): String =
    stringResource(repeatContentDescriptionRes(state))

/**
 * OFF and ALL map to the same drawable; only ONE gets its own drawable.
 */
private fun repeatIcon(state: RepeatState): Int =
    when (state) {
        RepeatState.OFF -> R.drawable.ic_repeat
        RepeatState.ALL -> R.drawable.ic_repeat
        RepeatState.ONE -> R.drawable.ic_repeat_one
    }

/**
 * Maps each color role to a concrete color. Only UNFOCUSED depends on highlight, and the
 * theme-backed roles need composition to read NovaTheme.colors.
 */
@Composable
private fun TransportButtonColorRole.resolve(highlight: Color = Color.White): Color =
    when (this) {
        TransportButtonColorRole.TRANSPARENT -> Color.Transparent
        TransportButtonColorRole.WHITE -> Color.White
        TransportButtonColorRole.BLACK -> Color.Black
        TransportButtonColorRole.ACCENT -> NovaTheme.colors.accent
        TransportButtonColorRole.ACTIVE_CONTAINER -> NovaTheme.colors.primaryGlass2
        TransportButtonColorRole.UNFOCUSED -> highlight
        TransportButtonColorRole.DISABLED_GRAY -> NovaTheme.colors.primaryGlass4
    }

@Composable
private fun shuffleContentDescription(state: ShuffleState): String =
    stringResource(shuffleContentDescriptionRes(state))

/**
 * Returns the same drawable for every shuffle state.
 */
private fun shuffleIcon(@Suppress("UNUSED_PARAMETER") state: ShuffleState): Int =
    R.drawable.ic_shuffle

/**
 * Outlined pill button with an optional leading icon. When filled (colorLookupEnabled or
 * glassVisible), the resting state is a translucent white container with an invisible hairline
 * border; otherwise it is a transparent container with a primary-colored border. Focus and press
 * always show a white container and a primary border. isDisabled controls focus, clicks and
 * semantics, while enabled only lowers alpha.
 */
@Composable
private fun NpsTextButton(
    text: String,
    contentDescription: String? = null,
    iconRes: Int? = null,
    colorLookupEnabled: Boolean = false,
    glassVisible: Boolean = false,
    enabled: Boolean = true,
    isDisabled: Boolean = false,
    focusedScale: Float? = null,
    onClick: () -> Unit,
) {
    val height = dimensionResource(R.dimen.nps_text_button_height)
    val borderWidth = dimensionResource(R.dimen.nps_text_button_border_width)
    val cornerRadius = dimensionResource(R.dimen.nps_text_button_corner_radius)
    val hasFocus = remember { mutableStateOf(false) }

    val view = LocalView.current
    val colors = NovaTheme.colors
    // Filled look: translucent white container and no visible outline.
    val filled = colorLookupEnabled || glassVisible
    // Remembered with isDisabled, view and onClick as keys. The same lambda is reused across
    // recompositions until one of them changes, and both the semantics action and the button share
    // it.
    val onTextButtonClick =
        remember(isDisabled, view, onClick) {
            {
                if (!isDisabled) {
                    view.playSoundEffect(SoundEffectConstants.CLICK)
                    onClick()
                }
            }
        }
    val semanticModifier =
        Modifier
            .height(height)
            .alpha(if (enabled && !isDisabled) 1f else 0.32f)
            .focusProperties {
                canFocus = !isDisabled
            }.clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of the inner icon and text and exposes
                // one node, labelled with contentDescription or, when that is null, the visible
                // text. The focused and disabled flags mirror the button's own state.
                buttonRole(contentDescription ?: text, onTextButtonClick)
                focused = hasFocus.value
                if (isDisabled) disabled()
            }.onFocusChanged { fs ->
                hasFocus.value = fs.isFocused
                if (fs.isFocused) view.playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN)
            }
    OutlinedButton(
        onClick = onTextButtonClick,
        enabled = !isDisabled,
        modifier = semanticModifier,
        scale =
            if (focusedScale != null) {
                // A non-null focusedScale replaces only the focused scale; the other scale values
                // stay at their defaults.
                OutlinedButtonDefaults.scale(focusedScale = focusedScale)
            } else {
                OutlinedButtonDefaults.scale()
            },
        colors =
            OutlinedButtonDefaults.colors(
                containerColor =
                    when (filled) {
                        true -> Color.White.copy(alpha = 0.3f)
                        false -> Color.Transparent
                    },
                contentColor = colors.primary,
                focusedContainerColor = Color.White,
                focusedContentColor = Color.Black,
                pressedContainerColor = Color.White,
                pressedContentColor = Color.Black,
            ),
        border =
            OutlinedButtonDefaults.border(
                border =
                    Border(
                        border =
                            BorderStroke(
                                width =
                                    when (filled) {
                                        // A transparent hairline keeps the border shape without
                                        // drawing a visible outline in the filled look.
                                        true -> Dp.Hairline
                                        false -> borderWidth
                                    },
                                color =
                                    when (filled) {
                                        true -> Color.Transparent
                                        false -> colors.primary
                                    },
                            ),
                        shape = RoundedCornerShape(cornerRadius),
                    ),
                focusedBorder =
                    Border(
                        border = BorderStroke(borderWidth, colors.primary),
                        shape = RoundedCornerShape(cornerRadius),
                    ),
                pressedBorder =
                    Border(
                        border = BorderStroke(borderWidth, colors.primary),
                        shape = RoundedCornerShape(cornerRadius),
                    ),
            ),
        contentPadding =
            when (iconRes) {
                // With an icon, the button switches to the icon-aware padding so the icon and text
                // stay balanced.
                null -> ButtonDefaults.ContentPadding
                else -> ButtonDefaults.ButtonWithIconContentPadding
            },
    ) {
        if (iconRes != null) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
            )
            // The spacer between icon and text is added only when an icon is drawn.
            Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        }
        Text(
            text = text,
            style =
                NovaTheme.typography.tvBody3Regular.copy(
                    color =
                        when (hasFocus.value) {
                            // The text color is set explicitly from hasFocus, so it turns black on
                            // the white focused container and returns to the primary color when
                            // unfocused.
                            true -> Color.Black
                            false -> colors.primary
                        },
                ),
        )
    }
}

/**
 * Circular seek button that overlays the seconds count, centered, on the jump icon. Each instance
 * remembers its own SeekButtonCooldown, so back and forward presses are throttled independently.
 */
@androidx.compose.runtime.Composable
private fun SeekButton(
    @DrawableRes drawableRes: Int,
    seconds: Int,
    contentDescription: String,
    disabled: Boolean = false,
    onClick: () -> Unit = {},
) {
    val sizeDp = dimensionResource(R.dimen.nps_transport_button_size)
    val iconSize = dimensionResource(R.dimen.nps_transport_button_icon_size)
    val hasFocus = remember { mutableStateOf(false) }
    val coolDown = remember { SeekButtonCooldown() }
    val view = LocalView.current
    IconButton(
        onClick = {
            if (!disabled && coolDown.tryAcceptClick()) {
                // The click sound and onClick run only after the disabled check passes and the
                // cooldown accepts the click; a rejected press is silent.
                view.playSoundEffect(SoundEffectConstants.CLICK)
                onClick()
            }
        },
        enabled = !disabled,
        modifier =
            Modifier
                .size(sizeDp)
                .clip(CircleShape)
                .alpha(if (disabled) 0.32f else 1f)
                .semantics {
                    this.contentDescription = contentDescription
                    role = Role.Button
                }.onFocusChanged { fs ->
                    hasFocus.value = fs.isFocused
                    if (fs.isFocused) view.playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN)
                },
        scale = IconButtonDefaults.scale(),
        colors =
            IconButtonDefaults.colors(
                containerColor =
                    when {
                        hasFocus.value -> Color.White
                        else -> Color.Transparent
                    },
                contentColor =
                    when {
                        hasFocus.value -> Color.Black
                        else -> Color.White
                    },
                focusedContainerColor = Color.White,
                focusedContentColor = Color.Black,
                pressedContainerColor = Color.White,
                pressedContentColor = Color.Black,
            ),
    ) {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(drawableRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
            )
            // The number is drawn on top of the icon at 7sp. Its color tracks hasFocus so it stays
            // readable on the white focused container.
            Text(
                text = "$seconds",
                style =
                    NovaTheme.typography.tvBody3Regular.copy(
                        fontSize = 7.sp,
                    ),
                color =
                    when {
                        hasFocus.value -> Color.Black
                        else -> Color.White
                    },
            )
        }
    }
}
