package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.qos.reporter.ContinuousPlayInputOption;
import com.amazon.avod.qos.reporter.InPlaybackCarouselType;
import com.amazon.avod.qos.reporter.InPlaybackCarouselVisualStatus;
import com.amazon.avod.qos.reporter.InPlaybackVisualStatus;
import com.amazon.avod.qos.reporter.InterfaceCause;
import com.amazon.avod.qos.reporter.InterfaceComponent;
import com.amazon.avod.qos.reporter.InterfaceSource;
import com.amazon.avod.qos.reporter.InterfaceState;
import com.amazon.avod.qos.reporter.NextUpCardType;
import com.amazon.avod.qos.reporter.NotificationDescription;
import com.amazon.avod.qos.reporter.SkipCardType;
import com.amazon.avod.qos.reporter.StaticAssetType;
import com.google.common.collect.ImmutableSet;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Interface for reporting user interface events during playback.
 */
public interface AloysiusInterfaceReporter extends MediaEventReporter {

    /**
     * Report an interface event.
     *
     * @param state
     *            - The interface state.
     * @param source
     *            - Source of request for the UI element.
     * @param cause
     *            - The cause of the event.
     * @param component
     *            - The interface component category this event is associated with.
     */
    void reportEvent(@Nonnull InterfaceState state, @Nonnull InterfaceSource source, @Nullable InterfaceCause cause,
                     @Nullable InterfaceComponent component);

    /**
     * Reports a Rating event.
     *
     * @param state
     *            - The interface state.
     * @param componentTitleId
     *                The title-id of the content that we are reporting status for.
     */
    void reportInPlaybackRatingEvent(@Nonnull InterfaceState state, @Nullable String componentTitleId);

    /**
     * Reports a Skip Card event.
     *
     * @param cardType the {@link SkipCardType} of the card
     */
    void reportSkipCardShowEvent(@Nonnull final SkipCardType cardType);

    /**
     * Report a Skip Card is hidden.
     *
     * @param cardType - type of the card
     */
    void reportSkipCardHideEvent(@Nonnull final SkipCardType cardType);

    /**
     * Reports a NextUp Card is shown
     * @param nextUpWindowStartPosition  start position for the NextUp window
     * @param nextTitleId the titleID of the next episode
     * @param cardType the type of the card
     * @param inputOptions the set of available input options {@link ContinuousPlayInputOption}
     */
    void reportNextUpCardShowEvent(final int nextUpWindowStartPosition, @Nonnull final String nextTitleId,
                                   @Nonnull final NextUpCardType cardType, @Nullable final ImmutableSet<ContinuousPlayInputOption> inputOptions);

    /**
     * Reports a NextUp Card is hidden
     * @param playInterfacePosition position at which the interface is removed
     * @param nextTitleId the titleID of the next episode
     * @param cardType the type of the card
     * @param inputOptions the set of available input options {@link ContinuousPlayInputOption}
     */
    void reportNextUpCardHideEvent(final int playInterfacePosition, @Nonnull final String nextTitleId,
                                   @Nonnull final NextUpCardType cardType, @Nullable final ImmutableSet<ContinuousPlayInputOption> inputOptions);

    /**
     * Reports Trick Play Events.
     *
     * @param source - Source of request for trick play.
     * @param interfaceState - the interface state
     */
    void reportTrickPlayEvent(@Nonnull final InterfaceSource source, @Nonnull final InterfaceState interfaceState);

    /**
     * Reports In Playback Overlay events: shown or hidden
     *
     * @param state the interface state.
     * @param overlayType the overlay type
     * @param overlayCopy overlay copy corresponding to this overlay type.
     */
    void reportInPlaybackOverlayEvent(@Nonnull final InterfaceState state,
                                      @Nonnull final InPlaybackVisualStatus overlayType,
                                      @Nonnull final InterfaceCause cause,
                                      @Nonnull final String overlayCopy,
                                      @Nonnull final List<String> overlayAssets);


    /**
     * Reports Carousel events: shown or hidden
     *
     * @param state the interface state.
     * @param visualStatus visual status for carousel
     * @param carouselType Type of Carousel
     * @param carouselAssets assets in carousel
     * @param position position of the carousel
     */
    void reportInPlaybackCarouselEvent(@Nonnull final InterfaceState state,
                                       @Nonnull final InPlaybackCarouselVisualStatus visualStatus,
                                       @Nonnull final String carouselType,
                                       @Nonnull final InPlaybackCarouselType carouselTypeAlias,
                                       @Nonnull final List<String> carouselAssets,
                                       @Nonnull final Integer position,
                                       @Nonnull final String pageId);

    /**
     * Reports Regulatory overlay on playback display
     * @param state Shown or hidden
     * @param regulatoryMessages list of regulatory messages shown in overlay
     */
    void reportRegulatoryOverlayEvent(@Nonnull final InterfaceState state, @Nonnull final List<String> regulatoryMessages);

    /**
     * Report a notification being shown or hidden.
     *
     * @param notificationSource the source of the notification
     * @param notificationDescription the description of the notification
     */
    void reportNotificationShowEvent(@Nonnull final InterfaceSource notificationSource, @Nonnull final NotificationDescription notificationDescription);
    /**
     * Takes the same arguments as the show event, so a hide can be matched with the notification
     * that was shown.
     */
    void reportNotificationHideEvent(@Nonnull final InterfaceSource notificationSource, @Nonnull final NotificationDescription notificationDescription);

    /**
     * Report the buffering spinner being shown or hidden.
     */
    void reportBufferingSpinnerShowEvent(@Nonnull final InterfaceSource source);
    /**
     * Pairs with the show event above; both take the source that asked for the spinner.
     */
    void reportBufferingSpinnerHideEvent(@Nonnull final InterfaceSource source);

    /**
     * Report the player moving to the foreground or background.
     */
    void reportPlayerToForegroundEvent();
    /**
     * Counterpart to the foreground event; neither one takes arguments.
     */
    void reportPlayerToBackgroundEvent();

    /**
     * Reports state of ads on pausing screen
     *
     * @param state the interface state.
     * @param assetType Type of ad creative.
     * @param adAssetId Asset id of the creative.
     */
    void reportPauseAdEvent(@Nonnull InterfaceState state, @Nonnull StaticAssetType assetType, @Nonnull String adAssetId);
}
