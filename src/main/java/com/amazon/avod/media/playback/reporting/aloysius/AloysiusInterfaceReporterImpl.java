/*
 * Builds interface media events that describe on-screen player elements and pushes each one onto a
 * shared MediaEventQueue together with the currently stored MediaEventContext. The elements are
 * spinner, cards, overlays, notifications, trick play and background state. Every report method
 * fills the nested InterfaceMediaEvent.Builder with a component, a source and a state (and
 * sometimes a cause), builds the event, and hands it to addMediaEvent. The context starts null and
 * is set only by setMediaEventContext, so events reported before that call are queued with a null
 * context. When the listen flag is true, initialize registers a visibility listener that turns
 * foreground/background transitions into Background component events, and terminate removes it;
 * otherwise both calls do nothing.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.qos.reporter.ContinuousPlayInputOption;
import com.amazon.avod.qos.reporter.InPlaybackCarouselType;
import com.amazon.avod.qos.reporter.InPlaybackCarouselVisualStatus;
import com.amazon.avod.qos.reporter.InPlaybackVisualStatus;
import com.amazon.avod.qos.reporter.InterfaceCause;
import com.amazon.avod.qos.reporter.InterfaceComponent;
import com.amazon.avod.qos.reporter.InterfaceSource;
import com.amazon.avod.qos.reporter.InterfaceState;
import com.amazon.avod.qos.reporter.InterfaceType;
import com.amazon.avod.qos.reporter.NextUpCardType;
import com.amazon.avod.qos.reporter.NotificationDescription;
import com.amazon.avod.qos.reporter.SkipCardType;
import com.amazon.avod.qos.reporter.StaticAssetType;
import com.amazon.avod.util.ApplicationVisibilityTracker;
import com.amazon.avod.util.ApplicationVisibility;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Interface Reporters use this class to queue media events for interface events.
 */
public class AloysiusInterfaceReporterImpl implements AloysiusInterfaceReporter {
    /**
     * Receives every event built here; the constructor rejects null, so it is never null
     * afterwards.
     */
    private final MediaEventQueue mMediaEventQueue;
    /**
     * Tracker the visibility listener is added to and removed from; the two-argument constructor
     * uses the shared instance returned by getInstance.
     */
    private final ApplicationVisibilityTracker mAppVisibilityTracker;
    /**
     * Attached to every queued event. It is read at the moment of each report call, so replacing
     * it affects only events reported later, never ones already queued.
     */
    @Nullable
    private MediaEventContext mMediaEventContext;
    /**
     * Gates both initialize and terminate, so the listener is added and removed only when this is
     * true.
     */
    private final boolean mShouldListenToStateChangeEvent;

    /**
     * Reacts only to a change in isAppInForeground between the old and new visibility.
     */
    private final ApplicationVisibilityTracker.ApplicationVisibilityListener mStateListener = new ApplicationVisibilityTracker.ApplicationVisibilityListener() {
        @Override
        public void onApplicationVisibilityChanged(ApplicationVisibility oldVisibility,
                ApplicationVisibility newVisibility) {
            // Foreground to not-foreground reports a Background Show event, and the reverse
            // reports a Background Hide event. When both visibilities have the same foreground
            // flag, neither branch runs and nothing is queued.
            if (oldVisibility.isAppInForeground() && !newVisibility.isAppInForeground()) {
                reportPlayerToBackgroundEvent();
            } else if (!oldVisibility.isAppInForeground() && newVisibility.isAppInForeground()) {
                reportPlayerToForegroundEvent();
            }
        }
    };

    /**
     * Convenience constructor that takes the process-wide tracker from
     * ApplicationVisibilityTracker.getInstance().
     */
    public AloysiusInterfaceReporterImpl(@Nonnull final MediaEventQueue mediaEventQueue, final boolean shouldListenToStateChangeEvent) {
        this(mediaEventQueue, ApplicationVisibilityTracker.getInstance(), shouldListenToStateChangeEvent);
    }

    /**
     * Takes the tracker explicitly so tests can supply their own. It throws NullPointerException
     * for a null queue or tracker and stores the listen flag for initialize and terminate.
     */
    @VisibleForTesting
    public AloysiusInterfaceReporterImpl(@Nonnull final MediaEventQueue mediaEventQueue, @Nonnull final ApplicationVisibilityTracker applicationVisibilityTracker, final boolean shouldListenToStateChangeEvent) {
        mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mAppVisibilityTracker = Preconditions.checkNotNull(applicationVisibilityTracker, "applicationVisibilityTracker");
        mShouldListenToStateChangeEvent = shouldListenToStateChangeEvent;
    }

    @Override
    public void addMediaEvent(@Nonnull final MediaEvent mediaEvent, @Nullable final MediaEventContext mediaEventContext) {
        // Every report method funnels through here. A null event throws, while a null context is
        // forwarded to the queue unchanged.
        mMediaEventQueue.add(Preconditions.checkNotNull(mediaEvent, "mediaEvent"), mediaEventContext);
    }

    @Override
    @Nullable
    public MediaEventContext getMediaEventContext() {
        // Returns null until setMediaEventContext has been called.
        return mMediaEventContext;
    }

    @Override
    public void initialize() {
        // Without the flag, no listener is registered and background/foreground events come only
        // from direct calls to the two report methods.
        if (mShouldListenToStateChangeEvent) {
            mAppVisibilityTracker.addAppVisibilityListenerWithImmediateCallback(mStateListener);
        }
    }

    @Override
    public void reportBufferingSpinnerHideEvent(@Nonnull final InterfaceSource interfaceSource) {
        Preconditions.checkNotNull(interfaceSource, "interfaceSource");
        // Uses the InterfaceType overload of component, which wraps Spinner in a bare
        // InterfaceComponent; the state is fixed to Hide.
        final MediaEvent mediaEvent = new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().component(InterfaceType.Spinner)
                .source(interfaceSource)
                .state(InterfaceState.Hide)
                .build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void reportBufferingSpinnerShowEvent(@Nonnull final InterfaceSource interfaceSource) {
        Preconditions.checkNotNull(interfaceSource, "interfaceSource");
        // Same event shape as the hide report, with the state fixed to Show.
        final MediaEvent mediaEvent = new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().component(InterfaceType.Spinner)
                .source(interfaceSource)
                .state(InterfaceState.Show)
                .build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void reportEvent(@Nonnull final InterfaceState interfaceState,
                            @Nonnull final InterfaceSource interfaceSource,
                            @Nullable final InterfaceCause interfaceCause,
                            @Nonnull final InterfaceComponent interfaceComponent) {
        // This method has no explicit checks of its own. A null state, source or component throws
        // NullPointerException from the builder setters, with state checked first, while a null
        // cause is accepted and stored as null.
        final MediaEvent mediaEvent = new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().state(interfaceState)
                .source(interfaceSource)
                .cause(interfaceCause)
                .component(interfaceComponent)
                .build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void reportInPlaybackCarouselEvent(@Nonnull final InterfaceState interfaceState,
                                              @Nullable final InPlaybackCarouselVisualStatus carouselVisualStatus,
                                              @Nullable final String title,
                                              @Nullable final InPlaybackCarouselType carouselType,
                                              @Nullable final List<String> currentExperiences,
                                              @Nullable final Integer currentPage,
                                              @Nullable final String activeExperience) {
        Preconditions.checkNotNull(interfaceState, "interfaceState");
        // Every carousel field may be null and is passed unchanged into an
        // InPlaybackCarouselComponent; only the state is required, and the source is always
        // Player.
        final MediaEvent mediaEvent = new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().inPlaybackCarouselComponent(carouselVisualStatus,
                title,
                carouselType,
                currentExperiences,
                currentPage,
                activeExperience)
                .source(InterfaceSource.Player)
                .state(interfaceState)
                .build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void reportInPlaybackOverlayEvent(@Nonnull final InterfaceState interfaceState,
                                             @Nullable final InPlaybackVisualStatus visualStatus,
                                             @Nullable final InterfaceCause interfaceCause,
                                             @Nullable final String title,
                                             @Nullable final List<String> buttons) {
        Preconditions.checkNotNull(interfaceState, "interfaceState");
        // Visual status, title and buttons go into an InPlaybackOverlayComponent; the source is
        // fixed to InPlaybackOverlay, and the cause may be null.
        final MediaEvent mediaEvent = new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().inPlaybackOverlayComponent(visualStatus, title, buttons)
                .source(InterfaceSource.InPlaybackOverlay)
                .state(interfaceState)
                .cause(interfaceCause)
                .build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void reportInPlaybackRatingEvent(@Nonnull final InterfaceState interfaceState, @Nullable final String rating) {
        Preconditions.checkNotNull(interfaceState, "interfaceState");
        // Wraps the possibly-null rating string in a MaturityRatingComponent under the Player
        // source.
        final MediaEvent mediaEvent = new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().maturityRatingComponent(rating)
                .source(InterfaceSource.Player)
                .state(interfaceState)
                .build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void reportNextUpCardHideEvent(final int countdown,
                                          @Nullable final String timerButtonText,
                                          @Nonnull final NextUpCardType cardType,
                                          @Nonnull final ImmutableSet<ContinuousPlayInputOption> availableInputs) {
        // The builder rejects a null cardType, but availableInputs and countdown are passed
        // through unchecked; for example, a countdown of 0 or a negative value is stored as given.
        // The state is fixed to Hide.
        final MediaEvent mediaEvent = new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().nextUpCardComponent(countdown,
                timerButtonText,
                cardType,
                availableInputs)
                .source(InterfaceSource.Player)
                .state(InterfaceState.Hide)
                .build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void reportNextUpCardShowEvent(final int countdown,
                                          @Nullable final String timerButtonText,
                                          @Nonnull final NextUpCardType cardType,
                                          @Nonnull final ImmutableSet<ContinuousPlayInputOption> availableInputs) {
        // Identical to the hide report except that the state is fixed to Show.
        final MediaEvent mediaEvent = new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().nextUpCardComponent(countdown,
                timerButtonText,
                cardType,
                availableInputs)
                .source(InterfaceSource.Player)
                .state(InterfaceState.Show)
                .build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void reportNotificationHideEvent(@Nonnull final InterfaceSource interfaceSource, @Nullable final NotificationDescription notificationDesc) {
        Preconditions.checkNotNull(interfaceSource, "source");

        // A null description yields a notification component with null text; otherwise only
        // getText() is carried into the event.
        final MediaEvent mediaEvent = new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().notificationComponent(notificationDesc != null ? notificationDesc.getText() : null)
                .source(interfaceSource)
                .state(InterfaceState.Hide)
                .build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void reportNotificationShowEvent(@Nonnull final InterfaceSource interfaceSource, @Nullable final NotificationDescription notificationDesc) {
        Preconditions.checkNotNull(interfaceSource, "source");

        // Same text extraction as the hide report, with the state fixed to Show.
        final MediaEvent mediaEvent = new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().notificationComponent(notificationDesc != null ? notificationDesc.getText() : null)
                .source(interfaceSource)
                .state(InterfaceState.Show)
                .build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void reportPauseAdEvent(@Nonnull final InterfaceState interfaceState,
                                   @Nullable final StaticAssetType assetType,
                                   @Nullable final String assetId) {
        Preconditions.checkNotNull(interfaceState, "interfaceState");
        // Asset type and id may both be null and are stored together in a StaticAssetComponent
        // under the Player source.
        final MediaEvent mediaEvent =
                new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().staticAssetInterfaceComponent(assetType, assetId)
                        .source(InterfaceSource.Player)
                        .state(interfaceState)
                        .build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void reportPlayerToBackgroundEvent() {
        // Going to the background is recorded as the Background component being shown;
        // reportPlayerToForegroundEvent records the same component as hidden, so a round trip
        // appears as a Show/Hide pair.
        final MediaEvent mediaEvent =
                new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().component(InterfaceType.Background).source(InterfaceSource.Player).state(InterfaceState.Show).build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void reportPlayerToForegroundEvent() {
        final MediaEvent mediaEvent =
                new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().component(InterfaceType.Background).source(InterfaceSource.Player).state(InterfaceState.Hide).build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void reportRegulatoryOverlayEvent(@Nonnull final InterfaceState interfaceState,
                                             @Nullable final List<String> regulatoryNotes) {
        Preconditions.checkNotNull(interfaceState, "interfaceState");

        // A fixed title plus the Peek status below are what set these events apart from
        // reportInPlaybackOverlayEvent, which uses the same component type and source. The
        // regulatory notes fill the buttons slot.
        final String title = "RegulatoryOverlay";

        final MediaEvent mediaEvent = new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().inPlaybackOverlayComponent(InPlaybackVisualStatus.Peek, title, regulatoryNotes)
                .source(InterfaceSource.InPlaybackOverlay)
                .state(interfaceState)
                .build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void reportSkipCardHideEvent(@Nonnull final SkipCardType skipCardType) {
        // The builder rejects a null skipCardType; the state is fixed to Hide.
        final MediaEvent mediaEvent = new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().skipCardComponent(skipCardType)
                .source(InterfaceSource.Player)
                .state(InterfaceState.Hide)
                .build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void reportSkipCardShowEvent(@Nonnull final SkipCardType skipCardType) {
        // Same as the hide report, with the state Show.
        final MediaEvent mediaEvent = new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().skipCardComponent(skipCardType)
                .source(InterfaceSource.Player)
                .state(InterfaceState.Show)
                .build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void reportTrickPlayEvent(@Nonnull final InterfaceSource interfaceSource, @Nonnull final InterfaceState interfaceState) {
        Preconditions.checkNotNull(interfaceSource, "interfaceSource");
        Preconditions.checkNotNull(interfaceState, "interfaceState");

        // Trick play is a plain typed component, and the caller chooses both source and state;
        // both are null-checked above as well as in the builder.
        final MediaEvent mediaEvent = new AloysiusInterfaceReporterImpl.InterfaceMediaEvent.Builder().component(InterfaceType.TrickPlay)
                .source(interfaceSource)
                .state(interfaceState)
                .build();
        addMediaEvent(mediaEvent, mMediaEventContext);
    }

    @Override
    public void setMediaEventContext(@Nonnull final MediaEventContext mediaEventContext) {
        // Null is rejected, so once a context is set this method cannot clear it back to null.
        mMediaEventContext = Preconditions.checkNotNull(mediaEventContext, "mediaEventContext");
    }

    @Override
    public void terminate() {
        // Mirrors initialize, so the listener is removed only under the same flag that added it.
        if (mShouldListenToStateChangeEvent) {
            mAppVisibilityTracker.removeAppVisibilityListener(mStateListener);
        }
    }

    /**
     * Immutable snapshot of the builder's fields at build time. getMediaEventType always returns
     * Interface, and any field whose setter was not called stays null.
     */
    public static class InterfaceMediaEvent implements MediaEvent {
        private final InterfaceComponent mComponent;
        private final InterfaceSource mSource;
        private final InterfaceState mState;
        /**
         * Null unless the builder's cause was given a non-null value; most report methods never
         * set it.
         */
        private final InterfaceCause mCause;

        public InterfaceCause getCause() {
            return mCause;
        }

        public InterfaceComponent getComponent() {
            return mComponent;
        }

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.Interface;
        }

        public InterfaceSource getSource() {
            return mSource;
        }

        public InterfaceState getState() {
            return mState;
        }

        /**
         * Private, so instances come only from Builder.build, and later builder changes do not
         * alter an already built event.
         */
        private InterfaceMediaEvent(@Nonnull final Builder builder) {
            Preconditions.checkNotNull(builder, "builder");
            mComponent = builder.mComponent;
            mSource = builder.mSource;
            mState = builder.mState;
            mCause = builder.mCause;
        }

        /**
         * Each component-setting method overwrites mComponent, so the last one called wins. build
         * does not check that component, source or state were set and leaves any unset one null.
         */
        public static class Builder {
            private InterfaceComponent mComponent;
            private InterfaceSource mSource;
            private InterfaceState mState;
            private InterfaceCause mCause;

            public MediaEvent build() {
                // Each call creates a new event from the builder's current values, so one builder
                // can produce several events.
                return new InterfaceMediaEvent(this);
            }

            public Builder cause(@Nullable final InterfaceCause cause) {
                mCause = cause;
                return this;
            }

            public Builder component(@Nonnull final InterfaceComponent component) {
                mComponent = Preconditions.checkNotNull(component, "component");
                return this;
            }

            public Builder inPlaybackCarouselComponent(@Nullable final InPlaybackCarouselVisualStatus carouselVisualStatus,
                                                       @Nullable final String title,
                                                       @Nullable final InPlaybackCarouselType carouselType,
                                                       @Nullable final List<String> currentExperiences,
                                                       @Nullable final Integer currentPage,
                                                       @Nullable final String activeExperience) {
                mComponent = new InterfaceComponent.InPlaybackCarouselComponent(carouselVisualStatus,
                        title,
                        carouselType,
                        currentExperiences,
                        currentPage,
                        activeExperience);
                return this;
            }

            public Builder inPlaybackOverlayComponent(@Nullable final InPlaybackVisualStatus visualStatus,
                                                      @Nullable final String title,
                                                      @Nullable final List<String> buttons) {
                mComponent = new InterfaceComponent.InPlaybackOverlayComponent(visualStatus, title, buttons);
                return this;
            }

            public Builder maturityRatingComponent(@Nullable final String maturityRating) {
                mComponent = new InterfaceComponent.MaturityRatingComponent(maturityRating);
                return this;
            }

            public Builder nextUpCardComponent(final int countdown,
                                               @Nullable final String timerButtonText,
                                               @Nonnull final NextUpCardType cardType,
                                               @Nonnull final ImmutableSet<ContinuousPlayInputOption> availableInputs) {
                Preconditions.checkNotNull(cardType, "nextUpCardType");
                mComponent = new InterfaceComponent.NextUpCardComponent(countdown, timerButtonText, cardType, availableInputs);
                return this;
            }

            public Builder notificationComponent(@Nullable final String notificationText) {
                mComponent = new InterfaceComponent.NotificationComponent(notificationText);
                return this;
            }

            public Builder skipCardComponent(@Nonnull final SkipCardType skipCardType) {
                Preconditions.checkNotNull(skipCardType, "skipCardType");
                mComponent = new InterfaceComponent.SkipCardComponent(skipCardType);
                return this;
            }

            public Builder source(@Nonnull final InterfaceSource source) {
                mSource = Preconditions.checkNotNull(source, "source");
                return this;
            }

            public Builder state(@Nonnull final InterfaceState state) {
                mState = Preconditions.checkNotNull(state, "state");
                return this;
            }

            public Builder staticAssetInterfaceComponent(@Nullable final StaticAssetType type, @Nullable final String staticAssetIdentifier) {
                mComponent = new InterfaceComponent.StaticAssetComponent(type, staticAssetIdentifier);
                return this;
            }

            /**
             * The overload chosen for InterfaceType arguments wraps the type in a bare
             * InterfaceComponent; the spinner, background and trick-play reports use it.
             */
            public Builder component(@Nonnull final InterfaceType type) {
                Preconditions.checkNotNull(type, "type");
                mComponent = new InterfaceComponent(type);
                return this;
            }
        }
    }
}
