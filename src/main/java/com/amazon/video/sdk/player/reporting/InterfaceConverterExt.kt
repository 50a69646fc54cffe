/*
 * Translates the player SDK's interface-report model (the InterfaceBody enums and the
 * InterfaceComponentData subclasses) into the matching types from com.amazon.avod.qos.reporter,
 * with one extension per source type. The component getter fans out: it checks the concrete
 * subclass and calls the smaller enum converters below for each nested field. Every converter is a
 * plain mapping with no shared state and no required call order. Each enum converter is an
 * exhaustive when expression with no else branch, so adding a constant to a source enum stops
 * compilation until a branch is added here.
 */
package com.amazon.video.sdk.player.reporting

import com.amazon.avod.qos.reporter.AugmentedContentType
import com.amazon.avod.qos.reporter.InPlaybackCarouselType
import com.amazon.avod.qos.reporter.InPlaybackCarouselVisualStatus
import com.amazon.avod.qos.reporter.InPlaybackVisualStatus
import com.amazon.avod.qos.reporter.InterfaceCause
import com.amazon.avod.qos.reporter.InterfaceComponent
import com.amazon.avod.qos.reporter.InterfaceSource
import com.amazon.avod.qos.reporter.InterfaceState
import com.amazon.avod.qos.reporter.InterfaceType
import com.amazon.avod.qos.reporter.MultiviewInputOption
import com.amazon.avod.qos.reporter.NextUpCardType
import com.amazon.avod.qos.reporter.SkipCardType
import com.amazon.avod.qos.reporter.StaticAssetType
import com.amazon.video.sdk.player.reporting.interfacebody.AugmentedContentComponent
import com.amazon.video.sdk.player.reporting.interfacebody.CarouselType
import com.amazon.video.sdk.player.reporting.interfacebody.ContinuousPlayInputOption
import com.amazon.video.sdk.player.reporting.interfacebody.InPlaybackCarouselComponent
import com.amazon.video.sdk.player.reporting.interfacebody.InPlaybackOverlayComponent
import com.amazon.video.sdk.player.reporting.interfacebody.InterfaceBody
import com.amazon.video.sdk.player.reporting.interfacebody.InterfaceComponentData
import com.amazon.video.sdk.player.reporting.interfacebody.MaturityRatingComponent
import com.amazon.video.sdk.player.reporting.interfacebody.NextUpCardComponent
import com.amazon.video.sdk.player.reporting.interfacebody.NotificationComponent
import com.amazon.video.sdk.player.reporting.interfacebody.SkipCardComponent
import com.amazon.video.sdk.player.reporting.interfacebody.StaticAssetComponent
import com.google.common.collect.ImmutableSet

/**
 * Nullable on both sides: a missing cause stays null rather than being given a default, so callers
 * must accept a null InterfaceCause. Each non-null constant maps to the reporter constant of the
 * same name.
 */
internal val InterfaceBody.Cause?.aloysiusInterfaceCause: InterfaceCause?
    get() = when (this) {
        InterfaceBody.Cause.Customer -> InterfaceCause.Customer
        InterfaceBody.Cause.RemoteDevice -> InterfaceCause.RemoteDevice
        InterfaceBody.Cause.Client -> InterfaceCause.Client
        InterfaceBody.Cause.Platform -> InterfaceCause.Platform
        InterfaceBody.Cause.ConcurrencyBreach -> InterfaceCause.ConcurrencyBreach
        InterfaceBody.Cause.Automatic -> InterfaceCause.Automatic
        // This explicit null branch lets the when cover the nullable receiver exhaustively without
        // an else.
        null -> null
    }

/**
 * Unlike the cause mapping, the receiver here is non-null, so there is no null branch and a value
 * is always returned.
 */
internal val InterfaceBody.Source.aloysiusInterfaceSource: InterfaceSource
    get() = when (this) {
        InterfaceBody.Source.DetailPage -> InterfaceSource.DetailPage
        InterfaceBody.Source.Player -> InterfaceSource.Player
        InterfaceBody.Source.External -> InterfaceSource.External
        InterfaceBody.Source.InPlaybackOverlay -> InterfaceSource.InPlaybackOverlay
    }

/**
 * The component getter's else branch calls this for data that matches none of its subclasses, so
 * for those only the component kind reaches the reporter.
 */
internal fun InterfaceBody.Component.toAloysiusInterfaceType(): InterfaceType =
    when (this) {
        InterfaceBody.Component.ShowControls -> InterfaceType.ShowControls
        InterfaceBody.Component.NextUpCard -> InterfaceType.NextUpCard
        InterfaceBody.Component.SkipCard -> InterfaceType.SkipCard
        InterfaceBody.Component.Background -> InterfaceType.Background
        InterfaceBody.Component.Spinner -> InterfaceType.Spinner
        InterfaceBody.Component.TrickPlay -> InterfaceType.TrickPlay
        InterfaceBody.Component.Notification -> InterfaceType.Notification
        InterfaceBody.Component.MaturityRating -> InterfaceType.MaturityRating
        InterfaceBody.Component.InPlaybackCarousel -> InterfaceType.InPlaybackCarousel
        InterfaceBody.Component.InPlaybackOverlay -> InterfaceType.InPlaybackOverlay
        InterfaceBody.Component.StaticAsset -> InterfaceType.StaticAsset
        InterfaceBody.Component.PlayerSettings -> InterfaceType.PlayerSettings
        InterfaceBody.Component.LinearEPG -> InterfaceType.LinearEPG
        InterfaceBody.Component.AugmentedContent -> InterfaceType.AugmentedContent
    }

/**
 * A two-value mapping, with Show and Hide passed straight through by name.
 */
internal val InterfaceBody.State.aloysiusInterfaceState: InterfaceState
    get() = when (this) {
        InterfaceBody.State.Show -> InterfaceState.Show
        InterfaceBody.State.Hide -> InterfaceState.Hide
    }

/**
 * Chooses the reporter component by testing the runtime subclass of this data. The data-carrying
 * branches copy their fields and convert nested enums with the converters below. Optional visual
 * status and carousel type go through ?., so a null field reaches the reporter as null. Next-up
 * inputOptions are mapped and then frozen into an ImmutableSet, which drops duplicates and keeps
 * first-seen order: [Follow, Follow, Hide] becomes {Follow, Hide}. Anything unmatched falls to
 * else, which keeps only type, converted through toAloysiusInterfaceType.
 */
internal val InterfaceComponentData.aloysiusInterfaceComponent: InterfaceComponent
    get() = when (this) {
        is NextUpCardComponent -> InterfaceComponent.NextUpCardComponent(
            timeRemaining,
            refMarker,
            cardType.toAloysiusNextUpCardType(),
            ImmutableSet.copyOf(
                inputOptions.map { it.toAloysiusContinuousPlayInputOption() },
            ),
        )
        is SkipCardComponent -> InterfaceComponent.SkipCardComponent(cardType.toAloysiusSkipCardType())
        is NotificationComponent -> InterfaceComponent.NotificationComponent(description)
        is MaturityRatingComponent -> InterfaceComponent.MaturityRatingComponent(maturityRating)
        is InPlaybackCarouselComponent -> InterfaceComponent.InPlaybackCarouselComponent(
            visualStatus?.toAloysiusPlaybackCarouselVisualStatus(),
            carouselName,
            carouselType?.toAloysiusCarouselType(),
            titlesDisplayed,
            timeRemaining,
            refMarker,
        )
        is InPlaybackOverlayComponent -> InterfaceComponent.InPlaybackOverlayComponent(
            visualStatus?.toAloysiusVisualStatus(),
            uiElement,
            elementsViewed,
        )
        is StaticAssetComponent -> InterfaceComponent.StaticAssetComponent(
            staticAssetType.toAloysiusStaticAssetType(),
            contentId,
        )
        is AugmentedContentComponent -> InterfaceComponent.AugmentedContentComponent(
            augmentedContentType.toAloysiusAugmentedContentType(),
        )
        else -> InterfaceComponent(type.toAloysiusInterfaceType())
    }

/**
 * The receiver is fully qualified because the imported simple name MultiviewInputOption refers to
 * the reporter enum, which is the return type. All seven options map one to one.
 */
internal fun com.amazon.video.sdk.player.reporting.interfacebody.MultiviewInputOption.toAloysiusMultiviewInputOption(): MultiviewInputOption =
    when (this) {
        com.amazon.video.sdk.player.reporting.interfacebody.MultiviewInputOption.ExitExperience -> MultiviewInputOption.ExitExperience
        com.amazon.video.sdk.player.reporting.interfacebody.MultiviewInputOption.EnterExperience -> MultiviewInputOption.EnterExperience
        com.amazon.video.sdk.player.reporting.interfacebody.MultiviewInputOption.AddStream -> MultiviewInputOption.AddStream
        com.amazon.video.sdk.player.reporting.interfacebody.MultiviewInputOption.RemoveStream -> MultiviewInputOption.RemoveStream
        com.amazon.video.sdk.player.reporting.interfacebody.MultiviewInputOption.FullScreen -> MultiviewInputOption.FullScreen
        com.amazon.video.sdk.player.reporting.interfacebody.MultiviewInputOption.SwitchToSecondaryMode -> MultiviewInputOption.SwitchToSecondaryMode
        com.amazon.video.sdk.player.reporting.interfacebody.MultiviewInputOption.SwitchToPrimaryMode -> MultiviewInputOption.SwitchToPrimaryMode
    }

/**
 * The NextUpCardComponent branch calls this to convert cardType. The receiver is qualified for the
 * same reason as above, and both card kinds map by name.
 */
internal fun com.amazon.video.sdk.player.reporting.interfacebody.NextUpCardType.toAloysiusNextUpCardType(): NextUpCardType =
    when (this) {
        com.amazon.video.sdk.player.reporting.interfacebody.NextUpCardType.Recommendation -> NextUpCardType.Recommendation
        com.amazon.video.sdk.player.reporting.interfacebody.NextUpCardType.NextEpisode -> NextUpCardType.NextEpisode
    }

/**
 * Here the roles are reversed compared with the neighbouring converters: the source enum is the
 * imported name and the reporter enum is the qualified one. It is applied to each element of
 * inputOptions before the set is built.
 */
internal fun ContinuousPlayInputOption.toAloysiusContinuousPlayInputOption(): com.amazon.avod.qos.reporter.ContinuousPlayInputOption =
    when (this) {
        ContinuousPlayInputOption.Follow -> com.amazon.avod.qos.reporter.ContinuousPlayInputOption.Follow
        ContinuousPlayInputOption.Hide -> com.amazon.avod.qos.reporter.ContinuousPlayInputOption.Hide
    }

/**
 * Converts the SkipCardComponent's cardType, and Recap, Intro and Ad keep their names.
 */
internal fun com.amazon.video.sdk.player.reporting.interfacebody.SkipCardType.toAloysiusSkipCardType(): SkipCardType =
    when (this) {
        com.amazon.video.sdk.player.reporting.interfacebody.SkipCardType.Recap -> SkipCardType.Recap
        com.amazon.video.sdk.player.reporting.interfacebody.SkipCardType.Intro -> SkipCardType.Intro
        com.amazon.video.sdk.player.reporting.interfacebody.SkipCardType.Ad -> SkipCardType.Ad
    }

/**
 * Takes the same source enum as toAloysiusVisualStatus below but returns a different target. This
 * one yields the carousel-specific status, and the InPlaybackCarouselComponent branch is the one
 * that calls it. Adding a source constant therefore needs a branch in both converters.
 */
internal fun com.amazon.video.sdk.player.reporting.interfacebody.InPlaybackVisualStatus.toAloysiusPlaybackCarouselVisualStatus(): InPlaybackCarouselVisualStatus =
    when (this) {
        com.amazon.video.sdk.player.reporting.interfacebody.InPlaybackVisualStatus.Full -> InPlaybackCarouselVisualStatus.Full
        com.amazon.video.sdk.player.reporting.interfacebody.InPlaybackVisualStatus.Peek -> InPlaybackCarouselVisualStatus.Peek
        com.amazon.video.sdk.player.reporting.interfacebody.InPlaybackVisualStatus.Expanded -> InPlaybackCarouselVisualStatus.Expanded
    }

/**
 * The target is InPlaybackCarouselType rather than a type named CarouselType. The carousel branch
 * calls this only when carouselType is non-null.
 */
internal fun CarouselType.toAloysiusCarouselType(): InPlaybackCarouselType =
    when (this) {
        CarouselType.MultiTitleNextUp -> InPlaybackCarouselType.MultiTitleNextUp
        CarouselType.InPlaybackDiscovery -> InPlaybackCarouselType.InPlaybackDiscovery
        CarouselType.LinearEPG -> InPlaybackCarouselType.LinearEPG
        CarouselType.Multiview -> InPlaybackCarouselType.Multiview
        CarouselType.Advertisement -> InPlaybackCarouselType.Advertisement
    }

/**
 * The overlay counterpart of the carousel status converter: the InPlaybackOverlayComponent branch
 * uses it to turn Full, Peek and Expanded into InPlaybackVisualStatus.
 */
internal fun com.amazon.video.sdk.player.reporting.interfacebody.InPlaybackVisualStatus.toAloysiusVisualStatus(): InPlaybackVisualStatus =
    when (this) {
        com.amazon.video.sdk.player.reporting.interfacebody.InPlaybackVisualStatus.Full -> InPlaybackVisualStatus.Full
        com.amazon.video.sdk.player.reporting.interfacebody.InPlaybackVisualStatus.Peek -> InPlaybackVisualStatus.Peek
        com.amazon.video.sdk.player.reporting.interfacebody.InPlaybackVisualStatus.Expanded -> InPlaybackVisualStatus.Expanded
    }

/**
 * Used for StaticAssetComponent's staticAssetType. Its three kinds map by name.
 */
internal fun com.amazon.video.sdk.player.reporting.interfacebody.StaticAssetType.toAloysiusStaticAssetType(): StaticAssetType =
    when (this) {
        com.amazon.video.sdk.player.reporting.interfacebody.StaticAssetType.StandardPauseAd -> StaticAssetType.StandardPauseAd
        com.amazon.video.sdk.player.reporting.interfacebody.StaticAssetType.InteractivePauseAd -> StaticAssetType.InteractivePauseAd
        com.amazon.video.sdk.player.reporting.interfacebody.StaticAssetType.Slate -> StaticAssetType.Slate
    }

/**
 * This mapping is not one to one. Eleven of the twelve source constants keep their names, but
 * XRayVodBonusContent is folded into BonusContent, so once converted the two cannot be told apart
 * in reports.
 */
internal fun com.amazon.video.sdk.player.reporting.interfacebody.AugmentedContentType.toAloysiusAugmentedContentType(): AugmentedContentType =
    when (this) {
        com.amazon.video.sdk.player.reporting.interfacebody.AugmentedContentType.Lineups -> AugmentedContentType.Lineups
        com.amazon.video.sdk.player.reporting.interfacebody.AugmentedContentType.Teams -> AugmentedContentType.Teams
        com.amazon.video.sdk.player.reporting.interfacebody.AugmentedContentType.Related -> AugmentedContentType.Related
        com.amazon.video.sdk.player.reporting.interfacebody.AugmentedContentType.ScoringPlays -> AugmentedContentType.ScoringPlays
        com.amazon.video.sdk.player.reporting.interfacebody.AugmentedContentType.KeyMoments -> AugmentedContentType.KeyMoments
        com.amazon.video.sdk.player.reporting.interfacebody.AugmentedContentType.XRay -> AugmentedContentType.XRay
        com.amazon.video.sdk.player.reporting.interfacebody.AugmentedContentType.Stats -> AugmentedContentType.Stats
        com.amazon.video.sdk.player.reporting.interfacebody.AugmentedContentType.Betting -> AugmentedContentType.Betting
        com.amazon.video.sdk.player.reporting.interfacebody.AugmentedContentType.Multiview -> AugmentedContentType.Multiview
        com.amazon.video.sdk.player.reporting.interfacebody.AugmentedContentType.BonusContent -> AugmentedContentType.BonusContent
        com.amazon.video.sdk.player.reporting.interfacebody.AugmentedContentType.OnNow -> AugmentedContentType.OnNow
        com.amazon.video.sdk.player.reporting.interfacebody.AugmentedContentType.XRayVodBonusContent -> AugmentedContentType.BonusContent
    }
