/*
 * Groups the enums that describe a player interaction: which navigation it is, what caused it, the
 * input used, the action type and where it started. The private constructor keeps Interaction
 * itself from being created, so only its nested enums are used.
 */
package com.amazon.video.sdk.player.reporting.interaction

/**
 * Interaction class contains constant classes to be used
 * by other interaction classes to represent an interaction
 */
@Suppress("ClassNaming")
class Interaction private constructor() {

    /**
     * Each Navigation subclass here passes one fixed constant from this enum to its base class as
     * its type.
     */
    enum class NavigationType {
        XRay,
        ContinuousPlay,
        SkipCard,
        Notification,
        Download,
        AdFreeSignupInPlayback,
        Multiview,
        InteractivePauseAd,
        AugmentedContent,
        QuickClips
    }

    enum class Cause {
        Customer,
        OutOfTimeWindow,
        SeekAfterAdBreak,
        RemoteDevice,
        Client,
        ConcurrencyBreach,
        Platform,
        Autoplay,
        Automatic,
    }

    enum class Input {
        KeyboardPress,
        KeyboardDown,
        KeyboardUp,
        MouseClick,
        MouseOver,
        MouseOut,
        RemotePress,
        RemoteDown,
        RemoteUp,
        RemotePanGesture,
        RemoteCircleGesture,
        TouchScreenClick,
        TouchScreenDown,
        TouchScreenUp,
        Scroll,
        Hover,
        Forced,
        Client,
        Swipe,
        Tap,
        Pinch,
    }

    enum class Type {
        Play,
        Pause,
        Stop,
        SeekForward,
        SeekBackward,
        Next,
        Previous,
        ShowControls,
        FullscreenOn,
        FullscreenOff,
        TimedTextOn,
        TimedTextOff,
        TrackChange,
        StartFromBeginning,
        JumpToLive,
        Navigation,
        Engage,
        UIClick
    }

    /**
     * Some names here also appear in other enums, such as XRay, ContinuousPlay and LinearEPG.
     * Because this is a separate type, its constants never compare equal to theirs.
     */
    enum class Source {
        LandingPage,
        DownloadLandingPage,
        DetailPage,
        XRay,
        ContinuousPlay,
        PlayerUI,
        PlayerSDK,
        Remote,
        InPlaybackCarousel,
        InPlaybackOverlay,
        Voice,
        AlwaysOn,
        LinearEPG,
        Launcher,
        HomePageCarousel,
        WatchModal,
        GoAdFree,
        LLCard,
        HomePageLinearCarousel,
        StationDetailPage,
        LauncherEPG,
    }

}
