/*
 * Converts the SDK's public reporting types into the types that AloysiusInteractionReporter
 * expects, so that interactions reported through the SDK can be sent on as Aloysius events. Most
 * functions are one-to-one `when` mappings between constants of the same name. The Navigation
 * converter checks the runtime subclass and builds the matching InteractionMediaEvent. Every
 * branch of that converter except the augmented-content one reuses getAloysiusNavigationType to
 * fill its type field. The functions hold no state, so they can be called in any order.
 */
package com.amazon.video.sdk.player.reporting

import com.amazon.avod.media.events.model.AloysiusPlayerCapability
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter.Cause
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter.Input
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter.InteractionMediaEvent
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter.NavigationType
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter.Source
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter.Type
import com.amazon.avod.media.playback.reporting.aloysius.ContinuousPlayNavigationType
import com.amazon.video.sdk.player.reporting.interaction.AugmentedContentNavigation
import com.amazon.video.sdk.player.reporting.interaction.ContinuousPlayNavigation
import com.amazon.video.sdk.player.reporting.interaction.ContinuousPlayType
import com.amazon.video.sdk.player.reporting.interaction.Interaction
import com.amazon.video.sdk.player.reporting.interaction.MultiviewNavigation
import com.amazon.video.sdk.player.reporting.interaction.Navigation
import com.amazon.video.sdk.player.reporting.interaction.PlayerCapability
import com.amazon.video.sdk.player.reporting.interaction.QuickClipsActionOption
import com.amazon.video.sdk.player.reporting.interaction.QuickClipsNavigation
import com.amazon.video.sdk.player.reporting.interaction.SkipCardNavigation
import com.amazon.video.sdk.player.reporting.interaction.UiClick

/**
 * Unlike the other converters, this `when` has an else branch, so a newly added PlayerCapability
 * still compiles but throws IllegalArgumentException at runtime, with the value in the message.
 * Note that XRay maps to the constant spelled XRAY.
 */
fun PlayerCapability.getAloysiusCapabilityType(): AloysiusPlayerCapability = when (this) {
    PlayerCapability.Multiview -> AloysiusPlayerCapability.Multiview
    PlayerCapability.AISR -> AloysiusPlayerCapability.AISR
    PlayerCapability.XRay -> AloysiusPlayerCapability.XRAY
    PlayerCapability.MultiTitleNextUp -> AloysiusPlayerCapability.MultiTitleNextUp
    PlayerCapability.NextUp -> AloysiusPlayerCapability.NextUp
    else -> throw IllegalArgumentException("Unknown player capability: $this")
}

/**
 * Each cause maps to the Aloysius cause of the same name. Because the `when` is an expression with
 * no else, adding an SDK cause without a branch here fails compilation rather than failing at
 * runtime.
 */
fun Interaction.Cause.getAloysiusInteractionCause(): Cause = when (this) {
    Interaction.Cause.Customer -> Cause.Customer
    Interaction.Cause.OutOfTimeWindow -> Cause.OutOfTimeWindow
    Interaction.Cause.SeekAfterAdBreak -> Cause.SeekAfterAdBreak
    Interaction.Cause.RemoteDevice -> Cause.RemoteDevice
    Interaction.Cause.Client -> Cause.Client
    Interaction.Cause.ConcurrencyBreach -> Cause.ConcurrencyBreach
    Interaction.Cause.Platform -> Cause.Platform
    Interaction.Cause.Autoplay -> Cause.Autoplay
    Interaction.Cause.Automatic -> Cause.Automatic
}

/**
 * Maps each input device to the Aloysius input of the same name. With no else branch, every SDK
 * input must have a branch here for this to compile.
 */
fun Interaction.Input.getAloysiusInteractionInput(): Input = when (this) {
    Interaction.Input.KeyboardPress -> Input.KeyboardPress
    Interaction.Input.KeyboardDown -> Input.KeyboardDown
    Interaction.Input.KeyboardUp -> Input.KeyboardUp
    Interaction.Input.MouseClick -> Input.MouseClick
    Interaction.Input.MouseOver -> Input.MouseOver
    Interaction.Input.MouseOut -> Input.MouseOut
    Interaction.Input.RemotePress -> Input.RemotePress
    Interaction.Input.RemoteDown -> Input.RemoteDown
    Interaction.Input.RemoteUp -> Input.RemoteUp
    Interaction.Input.RemotePanGesture -> Input.RemotePanGesture
    Interaction.Input.RemoteCircleGesture -> Input.RemoteCircleGesture
    Interaction.Input.TouchScreenClick -> Input.TouchScreenClick
    Interaction.Input.TouchScreenDown -> Input.TouchScreenDown
    Interaction.Input.TouchScreenUp -> Input.TouchScreenUp
    Interaction.Input.Scroll -> Input.Scroll
    Interaction.Input.Hover -> Input.Hover
    Interaction.Input.Forced -> Input.Forced
    Interaction.Input.Client -> Input.Client
    Interaction.Input.Swipe -> Input.Swipe
    Interaction.Input.Tap -> Input.Tap
    Interaction.Input.Pinch -> Input.Pinch
}

/**
 * Builds a plain Navigation event that carries only the converted type, with no input or other
 * detail. This is the same shape as the fallback result of
 * Navigation.getAloysiusInteractionNavigation.
 */
fun Interaction.NavigationType.getAloysiusInteractionNavigation(): InteractionMediaEvent.Navigation =
    InteractionMediaEvent.Navigation(getAloysiusNavigationType())

/**
 * Maps each source to the Aloysius source of the same name. The exhaustive `when` forces a branch
 * for every SDK source.
 */
fun Interaction.Source.getAloysiusInteractionSource(): Source = when (this) {
    Interaction.Source.LandingPage -> Source.LandingPage
    Interaction.Source.DownloadLandingPage -> Source.DownloadLandingPage
    Interaction.Source.DetailPage -> Source.DetailPage
    Interaction.Source.XRay -> Source.XRay
    Interaction.Source.ContinuousPlay -> Source.ContinuousPlay
    Interaction.Source.PlayerUI -> Source.PlayerUI
    Interaction.Source.PlayerSDK -> Source.PlayerSDK
    Interaction.Source.Remote -> Source.Remote
    Interaction.Source.InPlaybackCarousel -> Source.InPlaybackCarousel
    Interaction.Source.InPlaybackOverlay -> Source.InPlaybackOverlay
    Interaction.Source.Voice -> Source.Voice
    Interaction.Source.AlwaysOn -> Source.AlwaysOn
    Interaction.Source.LinearEPG -> Source.LinearEPG
    Interaction.Source.Launcher -> Source.Launcher
    Interaction.Source.HomePageCarousel -> Source.HomePageCarousel
    Interaction.Source.WatchModal -> Source.WatchModal
    Interaction.Source.GoAdFree -> Source.GoAdFree
    Interaction.Source.LLCard -> Source.LLCard
    Interaction.Source.HomePageLinearCarousel -> Source.HomePageLinearCarousel
    Interaction.Source.StationDetailPage -> Source.StationDetailPage
    Interaction.Source.LauncherEPG -> Source.LauncherEPG
}

/**
 * Maps each interaction type to the Aloysius type of the same name. A new SDK type must be added
 * here before the code compiles.
 */
fun Interaction.Type.getAloysiusInteractionType(): Type = when (this) {
    Interaction.Type.Play -> Type.Play
    Interaction.Type.Pause -> Type.Pause
    Interaction.Type.Stop -> Type.Stop
    Interaction.Type.SeekForward -> Type.SeekForward
    Interaction.Type.SeekBackward -> Type.SeekBackward
    Interaction.Type.Next -> Type.Next
    Interaction.Type.Previous -> Type.Previous
    Interaction.Type.ShowControls -> Type.ShowControls
    Interaction.Type.FullscreenOn -> Type.FullscreenOn
    Interaction.Type.FullscreenOff -> Type.FullscreenOff
    Interaction.Type.TimedTextOn -> Type.TimedTextOn
    Interaction.Type.TimedTextOff -> Type.TimedTextOff
    Interaction.Type.TrackChange -> Type.TrackChange
    Interaction.Type.StartFromBeginning -> Type.StartFromBeginning
    Interaction.Type.JumpToLive -> Type.JumpToLive
    Interaction.Type.Navigation -> Type.Navigation
    Interaction.Type.Engage -> Type.Engage
    Interaction.Type.UIClick -> Type.UIClick
}

/**
 * The UI element and the selection are passed through unchanged.
 */
fun UiClick.getAloysiusInteractionUiClick() =
    InteractionMediaEvent.UiClick(
        uiElement,
        elementSelection
    )

/**
 * Supplies the type field for the simple navigation converter and for every navigation event below
 * except the augmented-content one. A new navigation type therefore needs a branch here first.
 */
fun Interaction.NavigationType.getAloysiusNavigationType(): NavigationType = when (this) {
    Interaction.NavigationType.XRay -> NavigationType.XRay
    Interaction.NavigationType.ContinuousPlay -> NavigationType.ContinuousPlay
    Interaction.NavigationType.SkipCard -> NavigationType.SkipCard
    Interaction.NavigationType.Notification -> NavigationType.Notification
    Interaction.NavigationType.Download -> NavigationType.Download
    Interaction.NavigationType.AdFreeSignupInPlayback -> NavigationType.AdFreeSignupInPlayback
    Interaction.NavigationType.Multiview -> NavigationType.Multiview
    Interaction.NavigationType.InteractivePauseAd -> NavigationType.InteractivePauseAd
    Interaction.NavigationType.AugmentedContent -> NavigationType.AugmentedContent
    Interaction.NavigationType.QuickClips -> NavigationType.QuickClips
}

/**
 * Only runs for a present continuousPlayType, because the caller uses a safe call.
 */
fun ContinuousPlayType.toAloysiusContinuousPlayType(): ContinuousPlayNavigationType = when (this) {
    ContinuousPlayType.SingleTitleNextUp -> ContinuousPlayNavigationType.SingleTitleNextUp
    ContinuousPlayType.MultiTitleNextUp -> ContinuousPlayNavigationType.MultiTitleNextUp
    ContinuousPlayType.InPlaybackDiscovery -> ContinuousPlayNavigationType.InPlaybackDiscovery
    ContinuousPlayType.LinearEPG -> ContinuousPlayNavigationType.LinearEPG
}

/**
 * Qualified with AloysiusInteractionReporter because the SDK enum of the same simple name is
 * imported.
 */
fun QuickClipsActionOption.toAloysiusQuickClipsActionOption(): AloysiusInteractionReporter.QuickClipsActionOption = when (this) {
    QuickClipsActionOption.EnterExperience -> AloysiusInteractionReporter.QuickClipsActionOption.EnterExperience
    QuickClipsActionOption.ExitExperience -> AloysiusInteractionReporter.QuickClipsActionOption.ExitExperience
    QuickClipsActionOption.SwipeUp -> AloysiusInteractionReporter.QuickClipsActionOption.SwipeUp
    QuickClipsActionOption.SwipeDown -> AloysiusInteractionReporter.QuickClipsActionOption.SwipeDown
}

/**
 * The `is` checks run in order and the first match returns. Any Navigation that is none of these
 * subclasses falls through to a plain event that reports only its type. The augmented-content
 * event is built from augmentedContentType alone; this.type is not passed to it.
 */
fun Navigation.getAloysiusInteractionNavigation(): InteractionMediaEvent.Navigation {
    if (this is AugmentedContentNavigation) {
        return InteractionMediaEvent.AugmentedContentNavigation(
            augmentedContentType.toAloysiusAugmentedContentType()
        )
    }
    // A skip-card event converts its input with the continuous-play input converter. It also
    // carries the converted card type.
    if (this is SkipCardNavigation) {
        return InteractionMediaEvent.SkipCardNavigation(
            this.type.getAloysiusNavigationType(),
            input.toAloysiusContinuousPlayInputOption(),
            cardType.toAloysiusSkipCardType()
        )
    }
    // continuousPlayType is optional and stays null when absent.
    if (this is ContinuousPlayNavigation) {
        // refMarker, continuousPlayName, titleSelection and timeRemainingSec are forwarded as they
        // are, with no conversion or checks.
        return InteractionMediaEvent.ContinuousPlayNavigation(
            this.type.getAloysiusNavigationType(),
            input.toAloysiusContinuousPlayInputOption(),
            refMarker,
            continuousPlayName,
            continuousPlayType?.toAloysiusContinuousPlayType(),
            titleSelection,
            timeRemainingSec
        )
    }
    // The Multiview input uses its own converter, not the ContinuousPlay one.
    if (this is MultiviewNavigation) {
        // contentId is forwarded unchanged alongside the converted type and the Multiview-specific
        // input option.
        return InteractionMediaEvent.MultiviewNavigation(
            this.type.getAloysiusNavigationType(),
            input.toAloysiusMultiviewInputOption(),
            contentId
        )
    }
    if (this is QuickClipsNavigation) {
        // The swipe or enter/exit action is converted, and pageIndex is passed through unchanged.
        return InteractionMediaEvent.QuickClipsNavigation(
            this.type.getAloysiusNavigationType(),
            action.toAloysiusQuickClipsActionOption(),
            pageIndex
        )
    }
    // Covers navigations of no special subclass and yields the same event as
    // Interaction.NavigationType.getAloysiusInteractionNavigation for this type.
    return InteractionMediaEvent.Navigation(this.type.getAloysiusNavigationType())
}
