/*
 * Groups four enums as nested types: Source, State, Cause and Component.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

/**
 * The private constructor means this class is never instantiated.
 */
class InterfaceBody private constructor() {

  enum class Source {
    DetailPage,
    Player,
    External,
    InPlaybackOverlay
  }

  enum class State {
    Show,
    Hide
  }

  enum class Cause {
    Customer,
    RemoteDevice,
    Client,
    ConcurrencyBreach,
    Platform,
    Automatic
  }

  /**
   * Each InterfaceComponentData subclass passes one fixed constant from this enum to its base
   * constructor, and the constants without a subclass can still be tagged through
   * InterfaceComponentData.create.
   */
  enum class Component {
    NextUpCard,
    SkipCard,
    Background,
    Spinner,
    TrickPlay,
    Notification,
    MaturityRating,
    InPlaybackCarousel,
    LinearEPG,
    InPlaybackOverlay,
    StaticAsset,
    PlayerSettings,
    AugmentedContent,
    ShowControls
  }
}
