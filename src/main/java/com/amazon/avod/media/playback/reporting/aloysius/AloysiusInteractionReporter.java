/*
 * Turns player and UI actions into interaction media events and places them on a media event
 * queue. Each public report method picks a Type and Source, plus an optional navigation payload,
 * cause, target device or time offset, and builds an InteractionMediaEvent.Context. All of them
 * funnel into one private reportEvent. That method holds the state machine's lock, may ask the
 * interaction state machine whether the trigger is allowed, and then wraps the context and this
 * device's ID into an InteractionMediaEvent. reportOpen is the exception: it builds a playback
 * Open event directly, outside that lock, and first notifies the optional playback state tracker.
 * Every enqueued event carries whatever MediaEventContext was last passed to setMediaEventContext,
 * which is null until that setter runs.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackReporter.PlaybackMediaEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackStateTracker.ActionType;
import com.amazon.avod.media.playback.reporting.aloysius.state.InteractionEventStateMachine;
import com.amazon.avod.media.playback.reporting.aloysius.state.InteractionEventTrigger;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.qos.reporter.AugmentedContentType;
import com.amazon.avod.qos.reporter.ContinuousPlayInputOption;
import com.amazon.avod.qos.reporter.GoAdFreeInputOption;
import com.amazon.avod.qos.reporter.MultiviewInputOption;
import com.amazon.avod.qos.reporter.SkipCardType;
import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A player component responsible for reporting Interaction Events.
 */
public class AloysiusInteractionReporter implements MediaEventReporter, AloysiusInteractionReporterInterface
{
    /**
     * Receives every event built by this reporter; addMediaEvent is the only place that writes to
     * it.
     */
    private final MediaEventQueue mMediaEventQueue;
    /**
     * Decides whether an interaction trigger is accepted, and also serves as the lock object in
     * reportEvent. The convenience constructors pass the getInstance() instance, so reporters
     * created that way share both its state and its lock.
     */
    private final InteractionEventStateMachine mInteractionEventStateMachine;
    /**
     * Supplies the source device ID stamped on each interaction event; the ID is read again for
     * every event rather than cached.
     */
    private final DeviceIdentity mDeviceProperties;
    /**
     * Read once from the config at construction, so later config changes do not affect this
     * reporter. When false, the state machine is never consulted and every interaction event is
     * enqueued.
     */
    private final boolean mShouldUseInteractionStateLogic;
    /**
     * Null when built through the first constructor; reportOpen then skips the tracker
     * notification.
     */
    @Nullable private final AloysiusPlaybackStateTracker mAloysiusPlaybackStateTracker;

    /**
     * Not final; replaced by setMediaEventContext. Each enqueue reads the current value, so a new
     * context applies only to events reported after the change.
     */
    private MediaEventContext mMediaEventContext;

    /**
     * Convenience constructor without a playback tracker; it takes config and state machine from
     * their getInstance() accessors and uses the given device identity.
     */
    public AloysiusInteractionReporter(@Nonnull final MediaEventQueue mediaEventQueue,
                                       @Nonnull final DeviceIdentity deviceProperties)
    {
        this(mediaEventQueue, null, AloysiusConfig.getInstance(),
                InteractionEventStateMachine.getInstance(), deviceProperties);
    }

    /**
     * Convenience constructor with a tracker; the device identity comes from the shared
     * dependencies instance instead of the caller.
     */
    public AloysiusInteractionReporter(@Nonnull final MediaEventQueue mediaEventQueue,
                                       @Nonnull final AloysiusPlaybackStateTracker tracker)
    {
        this(mediaEventQueue, tracker, AloysiusConfig.getInstance(),
                InteractionEventStateMachine.getInstance(),
                MediaSystemSharedDependencies.getInstance().getDeviceIdentity());
    }

    /**
     * Full constructor. Every argument except the tracker is checked, so a null one fails here
     * with a NullPointerException instead of at the first report.
     */
    public AloysiusInteractionReporter(@Nonnull final MediaEventQueue mediaEventQueue,
                                       @Nullable final AloysiusPlaybackStateTracker tracker,
                                       @Nonnull final AloysiusConfig aloysiusConfig,
                                       @Nonnull final InteractionEventStateMachine interactionEventStateMachine,
                                       @Nonnull final DeviceIdentity deviceProperties)
    {
        mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mInteractionEventStateMachine =
                Preconditions.checkNotNull(interactionEventStateMachine, "interactionEventStateMachine");
        mAloysiusPlaybackStateTracker = tracker;
        mDeviceProperties = Preconditions.checkNotNull(deviceProperties, "deviceProperties");
        mShouldUseInteractionStateLogic =
                Preconditions.checkNotNull(aloysiusConfig, "config").shouldUseInteractionStateLogic();
    }

    /**
     * Nothing to prepare; the reporter can report as soon as it is constructed.
     */
    @Override
    public void initialize() {
        // NO OP
    }

    @Override
    public void setMediaEventContext(@Nonnull final MediaEventContext mediaEventContext) {
        // Null is rejected, so once set the context can only be replaced, never cleared.
        mMediaEventContext = Preconditions.checkNotNull(mediaEventContext, "mediaEventContext");
    }

    @Override
    public MediaEventContext getMediaEventContext() {
        return mMediaEventContext;
    }

    @Override
    public void addMediaEvent(@Nonnull final MediaEvent mediaEvent, @Nonnull final MediaEventContext context) {
        // Only the event is null-checked; the context is forwarded as given and may be null if
        // setMediaEventContext was never called.
        mMediaEventQueue.add(Preconditions.checkNotNull(mediaEvent, "mediaEvent"), context);
    }

    /**
     * Nothing is released; the queue, state machine and tracker stay usable after this call.
     */
    @Override
    public void terminate() {
        // NO OP
    }

    /**
     * Audio track changes go out as TrackChange from Source.Player, with no navigation and the
     * default Customer cause.
     */
    public void reportAudioTrackChange() {
        reportEvent(Type.TrackChange, Source.Player);
    }

    @Override
    public void reportAutomaticSeekEvent(@Nonnull final TimeSpan currentTime, @Nonnull final TimeSpan targetTime) {
        Preconditions.checkNotNull(currentTime, "currentTime");
        Preconditions.checkNotNull(targetTime, "targetTime");
        reportSeekEventWithCause(currentTime, targetTime, Cause.Automatic);
    }

    /**
     * Emits a Navigation event whose payload is a ContinuousPlay Follow navigation with the fixed
     * "NextUpCard" ref marker. Input is TouchScreenClick from the helper, and a null cause becomes
     * Customer in the builder.
     */
    @Deprecated
    public void reportContinuousPlayFollowEvent(@Nonnull final Source source,
                                                @Nullable final Cause cause,
                                                @Nullable final String targetDeviceId) {
        Preconditions.checkNotNull(source, "source");

        final Type type = Type.Navigation;

        reportEvent(getInteractionContextBuilder(type, source).followContinuousPlayNavigation().cause(cause).build(),
                new InteractionEventTrigger(type, source), targetDeviceId, null);
    }

    /**
     * Twin of the follow variant; the only difference is the Hide input option in the navigation
     * payload.
     */
    @Deprecated
    public void reportContinuousPlayHideEvent(@Nonnull final Source source,
                                              @Nullable final Cause cause,
                                              @Nullable final String targetDeviceId) {
        Preconditions.checkNotNull(source, "source");

        final Type type = Type.Navigation;

        reportEvent(getInteractionContextBuilder(type, source).hideContinuousPlayNavigation().cause(cause).build(),
                new InteractionEventTrigger(type, source), targetDeviceId, null);
    }

    /**
     * Shortest form: no navigation, no time offset, and the cause ends up Customer because null is
     * normalised by ContextBuilder.cause.
     */
    public void reportEvent(@Nonnull final Type type, @Nonnull final Source source) {
        reportEvent(type, source, null, null);
    }

    /**
     * Maps picture-in-picture state to fullscreen state: PiP active gives FullscreenOff, PiP
     * inactive gives FullscreenOn.
     */
    public void reportFullscreenStatusForPIPMode(final boolean isPictureInPictureActive)
    {
        final Type type = isPictureInPictureActive ? Type.FullscreenOff : Type.FullscreenOn;
        reportEvent(type, Source.Player);
    }

    /**
     * Emits a Navigation event with a SkipCard Follow navigation for the Intro card. The target
     * device ID is carried on the event, and a null cause becomes Customer.
     */
    public void reportIntroSkipCardFollowEvent(@Nonnull final Source source,
                                               @Nullable final Cause cause,
                                               @Nullable final String targetDeviceId) {
        Preconditions.checkNotNull(source, "source");

        final Type type = Type.Navigation;

        reportEvent(getInteractionContextBuilder(type, source).followSkipCardNavigation().cause(cause).build(),
                new InteractionEventTrigger(type, source), targetDeviceId, null);
    }

    /**
     * Same as the follow variant, but with the Hide input option.
     */
    public void reportIntroSkipCardHideEvent(@Nonnull final Source source,
                                             @Nullable final Cause cause,
                                             @Nullable final String targetDeviceId) {
        Preconditions.checkNotNull(source, "source");

        final Type type = Type.Navigation;

        reportEvent(getInteractionContextBuilder(type, source).hideSkipCardNavigation().cause(cause).build(),
                new InteractionEventTrigger(type, source), targetDeviceId, null);
    }

    /**
     * Unlike the helper-based methods, this builds the context directly, so input stays exactly as
     * passed and may remain null. The UI element and selection are wrapped in a UiClick; cause is
     * still normalised, so null becomes Customer.
     */
    public void reportLiveExploreEvent(@Nonnull final Source source,
                                       @Nonnull final Type type,
                                       @Nullable final Input input,
                                       @Nullable final Cause cause,
                                       @Nonnull final String uiElement,
                                       @Nullable final String elementSelection)
    {
        Preconditions.checkNotNull(source, "source");
        Preconditions.checkNotNull(type, "type");
        Preconditions.checkNotNull(uiElement, "uiElement");

        // The UiClick constructor checks uiElement again, so a null element would be rejected here
        // even without the check above.
        final InteractionMediaEvent.UiClick uiClick = new InteractionMediaEvent.UiClick(uiElement, elementSelection);
        final InteractionMediaEvent.Context context = new InteractionMediaEvent.Context.ContextBuilder()
                .source(source)
                .type(type)
                .input(input)
                .cause(cause)
                .uiClick(uiClick)
                .build();

        reportEvent(context, new InteractionEventTrigger(type, source), null, null);
    }

    @Override
    public void reportNextEvent() {
        // Next is always attributed to Source.Player with an explicit Customer cause, which gives
        // the same result as passing null.
        reportEvent(Type.Next, Source.Player, null, Cause.Customer);
    }

    /**
     * Emits a Navigation event carrying a Notification navigation with input Yes and no purpose.
     */
    public void reportNotificationOptionAgreeEvent(@Nonnull final Source source,
                                                   @Nullable final Cause cause,
                                                   @Nullable final String targetDeviceId) {
        Preconditions.checkNotNull(source, "source");

        final Type type = Type.Navigation;

        reportEvent(getInteractionContextBuilder(type, source).agreeNotificationNavigation().cause(cause).build(),
                new InteractionEventTrigger(type, source), targetDeviceId, null);
    }

    /**
     * Same as the agree variant, but the notification input is No.
     */
    public void reportNotificationOptionDisagreeEvent(@Nonnull final Source source,
                                                      @Nullable final Cause cause,
                                                      @Nullable final String targetDeviceId) {
        Preconditions.checkNotNull(source, "source");

        final Type type = Type.Navigation;

        reportEvent(getInteractionContextBuilder(type, source).disagreeNotificationNavigation().cause(cause).build(),
                new InteractionEventTrigger(type, source), targetDeviceId, null);
    }

    /**
     * Builds a playback Open event for feature content with empty front, back and renderer
     * buffers. The client ID is the UUID's string form, or null when none is given. This path
     * bypasses the interaction state machine and its lock, so the state logic flag has no effect
     * on it.
     */
    public void reportOpen(@Nullable final UUID playerClientIdentifier) {
        final PlaybackMediaEvent.Builder builder = new PlaybackMediaEvent.Builder();
        builder.action(PlaybackMediaEvent.Action.Open);
        builder.contentContext(PlaybackMediaEvent.ContentContext.Feature);
        builder.frontBuffer(Collections.emptyList());
        builder.backBuffer(Collections.emptyList());
        builder.rendererBuffer(Collections.emptyList());
        builder.clientId(playerClientIdentifier !=  null ? playerClientIdentifier.toString() : null);
        // The tracker is told of the intent to play before the Open event is enqueued.
        if (mAloysiusPlaybackStateTracker != null) {
            mAloysiusPlaybackStateTracker.trigger(ActionType.IntentOfPlay);
        }
        this.addMediaEvent(builder.build(), mMediaEventContext);
    }

    /**
     * Pause is attributed to PlayerUI, while Stop below has a Player variant and a PlayerUI
     * variant.
     */
    public void reportPlaybackPause() {
        reportEvent(Type.Pause, Source.PlayerUI);
    }

    /**
     * Differs from reportPlaybackStopFromPlayerUI only in the source; both pass the same Stop
     * trigger type to the state machine.
     */
    public void reportPlaybackStop() {
        reportEvent(Type.Stop, Source.Player);
    }

    public void reportPlaybackStopFromPlayerUI() {
        reportEvent(Type.Stop, Source.PlayerUI);
    }

    public void reportPlayerUIPlay()
    {
        reportEvent(Type.Play, Source.PlayerUI);
    }

    /**
     * The cause is forced to RemoteDevice, whatever the caller's context, and input is
     * TouchScreenClick from the helper. The target device ID travels with the event.
     */
    public void reportSecondScreenEvent(@Nonnull final Type type,
                                        @Nonnull final Source source,
                                        @Nullable final String targetDeviceId) {
        Preconditions.checkNotNull(type, "type");
        Preconditions.checkNotNull(source, "source");

        reportEvent(getInteractionContextBuilder(type, source).cause(Cause.RemoteDevice).build(),
                new InteractionEventTrigger(type, source), targetDeviceId, null);
    }

    @Override
    public void reportSeekEvent(@Nonnull final TimeSpan currentTime, @Nonnull final TimeSpan targetTime) {
        Preconditions.checkNotNull(currentTime, "currentTime");
        Preconditions.checkNotNull(targetTime, "targetTime");
        reportSeekEventWithCause(currentTime, targetTime, null);
    }

    public void reportShowControlsEvent() {
        reportEvent(Type.ShowControls, Source.Player);
    }

    /**
     * Play from DetailPage carrying a time offset. Apart from the seven-argument overload, this is
     * the only public entry point that sets one.
     */
    public void reportWatchNow(@Nullable final Long timeOffset) {
        reportEvent(Type.Play, Source.DetailPage, null, null, timeOffset);
    }

    /**
     * Delegates with a null time offset; input becomes TouchScreenClick through the helper
     * builder.
     */
    public void reportEvent(@Nonnull final Type type, @Nonnull final Source source,
                            @Nullable final InteractionMediaEvent.Navigation navigation, @Nullable final Cause cause) {
        reportEvent(type, source, navigation, cause, null);
    }

    /**
     * Helper-based overload: input is always TouchScreenClick, navigation may be null, and a null
     * cause becomes Customer.
     */
    public void reportEvent(@Nonnull final Type type, @Nonnull final Source source,
                            @Nullable final InteractionMediaEvent.Navigation navigation, @Nullable final Cause cause,
                            @Nullable final Long timeOffset) {
        Preconditions.checkNotNull(type, "type");
        Preconditions.checkNotNull(source, "source");

        reportEvent(getInteractionContextBuilder(type, source).navigation(navigation).cause(cause).build(),
                new InteractionEventTrigger(type, source), null, timeOffset);
    }

    /**
     * Full overload that takes source before type, unlike the others. It does not use the helper,
     * so input is left null when null is passed instead of defaulting to TouchScreenClick.
     */
    public void reportEvent(@Nonnull final Source source, @Nonnull final Type type,
                            @Nullable final Input input, @Nullable final Cause cause,
                            @Nullable final InteractionMediaEvent.Navigation navigation,
                            @Nullable final InteractionMediaEvent.UiClick uiClick,
                            @Nullable final Long timeOffset) {
        Preconditions.checkNotNull(source, "source");
        Preconditions.checkNotNull(type, "type");

        final InteractionMediaEvent.Context context = new InteractionMediaEvent.Context.ContextBuilder()
                .source(source)
                .type(type)
                .input(input)
                .cause(cause)
                .navigation(navigation)
                .uiClick(uiClick)
                .build();

        reportEvent(context, new InteractionEventTrigger(type, source), null, timeOffset);
    }

    /**
     * Starts a context with type, source and a TouchScreenClick input; every caller in this class
     * keeps that input unchanged.
     */
    private InteractionMediaEvent.Context.ContextBuilder getInteractionContextBuilder(@Nonnull final Type type,
                                                                                      @Nonnull final Source source) {
        return new InteractionMediaEvent.Context.ContextBuilder().type(type).source(source)
                .input(Input.TouchScreenClick);
    }

    /**
     * Single gate for all interaction events. Holding the state machine's lock keeps each state
     * transition and its enqueue together, so events reach the queue in the same order the state
     * machine accepted them.
     */
    private void reportEvent(@Nonnull final InteractionMediaEvent.Context context,
                             @Nonnull final InteractionEventTrigger interactionEventTrigger,
                             @Nullable final String targetDeviceId, @Nullable final Long timeOffset) {
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(interactionEventTrigger, "interactionEventTrigger");

        // Serialize state machine transitions and the resulting enqueue across callers

        synchronized (mInteractionEventStateMachine) {
            // Short-circuit: when state logic is off, doTrigger is never called, so the state
            // machine does not advance. When it is on and doTrigger returns false, the event is
            // dropped with only a warning log.
            if (mShouldUseInteractionStateLogic && !mInteractionEventStateMachine.doTrigger(interactionEventTrigger)) {
                PlayerDLog.warnf("Ignoring Aloysius Interaction event - type: %s, source: %s",
                        interactionEventTrigger.getType(), interactionEventTrigger.getSource());
                return;
            }

            PlayerDLog.devf("Logging Aloysius Interaction event - type: %s, source: %s",
                    interactionEventTrigger.getType(), interactionEventTrigger.getSource());

            // Enqueued while the lock is still held; moving this outside the block could let a
            // later-accepted event be queued before an earlier one.
            enqueInteractionEvent(context, targetDeviceId, timeOffset);
        }
    }

    /**
     * Combines the context with this device's ID, the optional target device and the optional
     * offset, then enqueues the event with the current MediaEventContext.
     */
    private void enqueInteractionEvent(@Nonnull final InteractionMediaEvent.Context context,
                                       @Nullable final String targetDeviceId, @Nullable final Long timeOffset) {
        final MediaEvent interactionMediaEvent = new InteractionMediaEvent.Builder()
                .sourceDeviceId(mDeviceProperties.getDeviceId())
                .targetDeviceId(targetDeviceId)
                .context(context)
                .timeOffset(timeOffset)
                .build();

        this.addMediaEvent(interactionMediaEvent, mMediaEventContext);
    }

    private void reportSeekEventWithCause(@Nonnull final TimeSpan currentTime, @Nonnull final TimeSpan targetTime,
                                          @Nullable final Cause cause) {
        Preconditions.checkNotNull(currentTime, "currentTime");
        Preconditions.checkNotNull(targetTime, "targetTime");
        // The comparison is strict. For example, current 10000 ms and target 25000 ms gives
        // SeekForward, but equal times, such as 5000 and 5000, give SeekBackward.
        Type type = (targetTime.getTotalMilliseconds() > currentTime.getTotalMilliseconds()) ? Type.SeekForward : Type.SeekBackward;
        // Every seek is attributed to PlayerUI, including automatic ones.
        reportEvent(type, Source.PlayerUI, null, cause);
    }

    /**
     * A Aloysius-specific interaction event which transparently maps UI actions to a 'Interaction' event.
     */
    public static class InteractionMediaEvent implements MediaEvent {
        /**
         * Read from the device identity for each event; the other fields may be null: no target
         * device, or no time offset outside the watch-now and full-overload paths.
         */
        private final String mSourceDeviceId;
        private final String mTargetDeviceId;
        private final Context mContext;
        private final Long mTimeOffset;

        public Context getContext() {
            return mContext;
        }

        /**
         * Immutable description of one interaction: what happened, where, with which input and
         * cause, and any navigation or UI click payload.
         */
        public static class Context {
            private final Type mType;
            private final Source mSource;
            private final Input mInput;
            private final Cause mCause;
            private final Navigation mNavigation;
            private final UiClick mUiClick;

            public Cause getCause() {
                return mCause;
            }

            public Input getInput() {
                return mInput;
            }

            public Navigation getNavigation() {
                return mNavigation;
            }

            public Source getSource() {
                return mSource;
            }

            public Type getType() {
                return mType;
            }

            public UiClick getUiClick() {
                return mUiClick;
            }

            /**
             * Copies the builder's fields, so changing or reusing the builder after build() does
             * not alter contexts already built.
             */
            private Context(@Nonnull final ContextBuilder contextBuilder) {
                Preconditions.checkNotNull(contextBuilder, "contextBuilder");
                mType = contextBuilder.mType;
                mSource = contextBuilder.mSource;
                mInput = contextBuilder.mInput;
                mCause = contextBuilder.mCause;
                mNavigation = contextBuilder.mNavigation;
                mUiClick = contextBuilder.mUiClick;
            }

            /**
             * Type and source have no default and build() performs no check, so they are non-null
             * only if their setters were called. The other fields stay null unless set.
             */
            public static class ContextBuilder {
                private Type mType;
                private Source mSource;
                private Input mInput = null;
                private Cause mCause = null;
                private Navigation mNavigation = null;
                private UiClick mUiClick = null;

                public ContextBuilder source(@Nonnull final Source source) {
                    Preconditions.checkNotNull(source, "interaction event source");
                    mSource = source;
                    return this;
                }

                public ContextBuilder type(@Nonnull final Type type) {
                    Preconditions.checkNotNull(type, "interaction event type");
                    mType = type;
                    return this;
                }

                public ContextBuilder input(@Nullable final Input input) {
                    mInput = input;
                    return this;
                }

                public ContextBuilder cause(@Nullable final Cause cause) {
                    // Null is normalised to Customer. Since the field starts at null, a context
                    // whose cause() was never called still has a null cause; for example,
                    // cause(null) gives Customer, while skipping the call leaves null.
                    mCause = cause != null ? cause : Cause.Customer;
                    return this;
                }

                public ContextBuilder navigation(@Nullable final Navigation navigation) {
                    mNavigation = navigation;
                    return this;
                }

                /**
                 * Payload with a Follow input and the fixed "NextUpCard" ref marker; name,
                 * continuous-play type, title selection and time remaining are all left null.
                 */
                @Deprecated
                public ContextBuilder followContinuousPlayNavigation() {
                    mNavigation = new ContinuousPlayNavigation(NavigationType.ContinuousPlay,
                            ContinuousPlayInputOption.Follow,
                            "NextUpCard", null, null, null, null);
                    return this;
                }

                @Deprecated
                public ContextBuilder hideContinuousPlayNavigation() {
                    // Same as the follow payload, but with the Hide input.
                    mNavigation = new ContinuousPlayNavigation(NavigationType.ContinuousPlay,
                            ContinuousPlayInputOption.Hide,
                            "NextUpCard", null, null, null, null);
                    return this;
                }

                /**
                 * Skip cards reuse the ContinuousPlayInputOption values; the card type is always
                 * Intro here.
                 */
                public ContextBuilder followSkipCardNavigation() {
                    mNavigation = new SkipCardNavigation(NavigationType.SkipCard, ContinuousPlayInputOption.Follow,
                            SkipCardType.Intro);
                    return this;
                }

                public ContextBuilder hideSkipCardNavigation() {
                    // Hide counterpart of the skip card follow payload, also fixed to the Intro
                    // card.
                    mNavigation = new SkipCardNavigation(NavigationType.SkipCard, ContinuousPlayInputOption.Hide,
                            SkipCardType.Intro);
                    return this;
                }

                public ContextBuilder agreeNotificationNavigation() {
                    // Notification payload with input Yes and a null purpose.
                    mNavigation = new NotificationNavigation(NavigationType.Notification,
                            NotificationInputOption.Yes, null);
                    return this;
                }

                public ContextBuilder disagreeNotificationNavigation() {
                    // Notification payload with input No and a null purpose.
                    mNavigation = new NotificationNavigation(NavigationType.Notification,
                            NotificationInputOption.No, null);
                    return this;
                }

                public ContextBuilder dismissNotificationNavigation() {
                    // Notification payload with input Dismiss and a null purpose.
                    mNavigation = new NotificationNavigation(NavigationType.Notification,
                            NotificationInputOption.Dismiss, null);
                    return this;
                }

                public ContextBuilder uiClick(@Nullable final UiClick uiClick) {
                    mUiClick = uiClick;
                    return this;
                }

                /**
                 * Each call returns a new Context, so one builder can produce several contexts,
                 * each reflecting the fields set at that moment.
                 */
                public Context build() {
                    return new Context(this);
                }
            }
        }

        /**
         * Identifies the UI element that was clicked and, optionally, what was selected in it; the
         * element is required and the selection may be null.
         */
        public static class UiClick {
            private final String mUiElement;
            private final String mElementSelection;

            public UiClick(@Nonnull final String uiElement, @Nullable final String elementSelection) {
                Preconditions.checkNotNull(uiElement, "uiElement");
                mUiElement = uiElement;
                mElementSelection = elementSelection;
            }

            public String getElementSelection() {
                return mElementSelection;
            }

            public String getUiElement() {
                return mUiElement;
            }
        }

        /**
         * Every instance reports the Interaction event type, whatever its context.
         */
        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.Interaction;
        }

        public String getSourceDeviceId() {
            return mSourceDeviceId;
        }

        public String getTargetDeviceId() {
            return mTargetDeviceId;
        }

        public Long getTimeOffset() {
            return mTimeOffset;
        }

        /**
         * Copies the builder's fields without validation; only the enclosing reporter can set the
         * source device ID and offset, because those builder setters are private.
         */
        private InteractionMediaEvent(@Nonnull final Builder builder) {
            mContext = builder.mContext;
            mSourceDeviceId = builder.mSourceDeviceId;
            mTargetDeviceId = builder.mTargetDeviceId;
            mTimeOffset = builder.mTimeOffset;
        }

        /**
         * Builder for InteractionMediaEvent. sourceDeviceId and timeOffset are private, so only
         * code inside the enclosing top-level class can set them; other callers can set only the
         * target device and context.
         */
        public static class Builder {
            private String mSourceDeviceId;
            private String mTargetDeviceId = null;
            private Context mContext;
            private Long mTimeOffset = null;

            private Builder sourceDeviceId(@Nonnull final String sourceDeviceId) {
                mSourceDeviceId = sourceDeviceId;
                return this;
            }

            public Builder targetDeviceId(@Nonnull final String targetDeviceId) {
                mTargetDeviceId = targetDeviceId;
                return this;
            }

            public Builder context(@Nonnull final Context context) {
                mContext = context;
                return this;
            }

            private Builder timeOffset(@Nullable final Long timeOffset) {
                mTimeOffset = timeOffset;
                return this;
            }

            /**
             * Returns the event typed as MediaEvent; callers needing the context must cast back to
             * InteractionMediaEvent.
             */
            public MediaEvent build() {
                return new InteractionMediaEvent(this);
            }
        }

        /**
         * Base payload for navigation interactions; Jackson serialises its kind under the property
         * name "_type" instead of "type".
         */
        public static class Navigation {
            private final NavigationType mType;

            public Navigation(@Nonnull final NavigationType type) {
                Preconditions.checkNotNull(type, "NavigationType type");
                mType = type;
            }

            @JsonProperty("_type")
            public NavigationType getType() {
                return mType;
            }
        }

        /**
         * Skip card payload; input and card type are both required and checked in the constructor.
         */
        public static class SkipCardNavigation extends Navigation {
            private final ContinuousPlayInputOption mInput;
            private final SkipCardType mCardType;

            public SkipCardNavigation(@Nonnull final NavigationType type, @Nonnull final ContinuousPlayInputOption input,
                                      @Nonnull final SkipCardType cardType) {
                super(type);
                Preconditions.checkNotNull(input, "SkipCardNavigation input");
                mInput = input;
                Preconditions.checkNotNull(cardType, "SkipCardNavigation cardType");
                mCardType = cardType;
            }

            public SkipCardType getCardType() {
                return mCardType;
            }

            public ContinuousPlayInputOption getInput() {
                return mInput;
            }
        }

        /**
         * Continuous play payload; input and ref marker are required, and the name, type, title
         * selection and remaining time are optional and may be null.
         */
        public static class ContinuousPlayNavigation extends Navigation {
            private final ContinuousPlayInputOption mInput;
            private final String mRefMarker;
            private final String mContinuousPlayName;
            private final ContinuousPlayNavigationType mContinuousPlayType;
            private final String mTitleSelection;
            private final Integer mTimeRemaining;

            public ContinuousPlayNavigation(@Nonnull final NavigationType type,
                                            @Nonnull final ContinuousPlayInputOption input,
                                            @Nonnull final String refMarker,
                                            @Nullable final String continuousPlayName,
                                            @Nullable final ContinuousPlayNavigationType continuousPlayType,
                                            @Nullable final String titleSelection,
                                            @Nullable final Integer timeRemaining) {
                super(type);

                Preconditions.checkNotNull(input, "ContinuousPlayNavigation input");
                mInput = input;

                Preconditions.checkNotNull(refMarker, "ContinuousPlayNavigation refMarker");
                mRefMarker = refMarker;

                mContinuousPlayName = continuousPlayName;
                mContinuousPlayType = continuousPlayType;

                mTitleSelection = titleSelection;
                mTimeRemaining = timeRemaining;
            }

            public String getContinuousPlayName() {
                return mContinuousPlayName;
            }

            public ContinuousPlayNavigationType getContinuousPlayType() {
                return mContinuousPlayType;
            }

            public ContinuousPlayInputOption getInput() {
                return mInput;
            }

            public String getRefMarker() {
                return mRefMarker;
            }

            public Integer getTimeRemaining() {
                return mTimeRemaining;
            }

            public String getTitleSelection() {
                return mTitleSelection;
            }
        }

        /**
         * The constructor is private, so instances come only from code in the enclosing top-level
         * class, such as the ContextBuilder notification methods.
         */
        public static class NotificationNavigation extends Navigation {
            private final NotificationInputOption mInput;
            private String mPurpose;

            public NotificationInputOption getInput() {
                return mInput;
            }

            public String getPurpose() {
                return mPurpose;
            }

            private NotificationNavigation(@Nonnull final NavigationType navigationType,
                                           @Nonnull final NotificationInputOption inputOption,
                                           @Nullable final String purpose) {
                super(navigationType);
                mInput = inputOption;
                mPurpose = purpose;
            }
        }

        /**
         * Interactive ad payload; unlike AugmentedContentNavigation, the caller chooses the
         * navigation type.
         */
        public static class InteractiveAdNavigation extends Navigation {
            private final String mContentId;

            public InteractiveAdNavigation(@Nonnull final NavigationType type, @Nonnull final String contentId) {
                super(type);
                mContentId = contentId;
            }

            public String getContentId() {
                return mContentId;
            }
        }

        /**
         * Go-ad-free payload holding only the chosen input option alongside the caller-chosen
         * navigation type.
         */
        public static class GoAdFreeNavigation extends Navigation {
            private final GoAdFreeInputOption mInput;

            public GoAdFreeNavigation(@Nonnull final NavigationType type, @Nonnull final GoAdFreeInputOption input) {
                super(type);
                mInput = input;
            }

            public GoAdFreeInputOption getInput() {
                return mInput;
            }
        }

        /**
         * Multiview payload pairing an input option with the content ID it applies to.
         */
        public static class MultiviewNavigation extends Navigation {
            private final MultiviewInputOption mInput;
            private final String mContentId;

            public MultiviewNavigation(@Nonnull final NavigationType type, @Nonnull final MultiviewInputOption input,
                                       @Nonnull final String contentId) {
                super(type);
                mInput = input;
                mContentId = contentId;
            }

            public String getContentId() {
                return mContentId;
            }

            public MultiviewInputOption getInput() {
                return mInput;
            }
        }

        /**
         * Quick clips payload; both the action and the boxed page index are required and rejected
         * when null.
         */
        public static class QuickClipsNavigation extends Navigation {
            private final QuickClipsActionOption mAction;
            private final Integer mPageIndex;

            public QuickClipsNavigation(@Nonnull final NavigationType type,
                    @Nonnull final QuickClipsActionOption action, @Nonnull final Integer pageIndex) {
                super(type);
                Preconditions.checkNotNull(action, "QuickClipsNavigation action");
                mAction = action;
                Preconditions.checkNotNull(pageIndex, "QuickClipsNavigation pageIndex");
                mPageIndex = pageIndex;
            }

            public QuickClipsActionOption getAction() {
                return mAction;
            }

            public Integer getPageIndex() {
                return mPageIndex;
            }
        }

        /**
         * The navigation type is fixed to AugmentedContent, so callers supply only the content
         * type.
         */
        public static class AugmentedContentNavigation extends Navigation {
            private final AugmentedContentType mAugmentedContentType;

            public AugmentedContentNavigation(@Nonnull final AugmentedContentType augmentedContentType) {
                super(NavigationType.AugmentedContent);

                Preconditions.checkNotNull(augmentedContentType, "AugmentedContentNavigation augmentedContentType");
                mAugmentedContentType = augmentedContentType;
            }

            public AugmentedContentType getAugmentedContentType() {
                return mAugmentedContentType;
            }
        }
    }

    /**
     * The kind of interaction; it is set on the context and also passed in each
     * InteractionEventTrigger that the state machine evaluates.
     */
    public enum Type {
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
        Navigation,
        StartFromBeginning,
        Engage,
        UIClick,
        JumpToLive
    }

    /**
     * Source 'Player' is deprecated.
     */
    public enum Source {
        DetailPage,
        @Deprecated Player,
        PlayerSDK,
        PlayerUI,
        XRay,
        ContinuousPlay,
        LandingPage,
        Remote,
        InPlaybackCarousel,
        LinearEPG,
        HomePageCarousel,
        WatchModal,
        LLCard,
        InPlaybackOverlay,
        DownloadLandingPage,
        Voice,
        AlwaysOn,
        Launcher,
        GoAdFree,
        HomePageLinearCarousel,
        StationDetailPage,
        LauncherEPG
    }

    public enum Input {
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
        Pinch
    }

    /**
     * Reason an interaction happened; the context builder falls back to Customer when none is
     * given.
     */
    public enum Cause {
        Customer,
        OutOfTimeWindow,
        SeekAfterAdBreak,
        RemoteDevice,
        Client,
        ConcurrencyBreach,
        Platform,
        Autoplay,
        Automatic;

        /**
         * Matches names case-insensitively, so "automatic" and "AUTOMATIC" both give Automatic.
         * Null, empty or unknown strings give null, which ContextBuilder.cause turns into
         * Customer.
         */
        @Nullable
        public static Cause fromString(@Nullable final String string)
        {
            if (com.google.common.base.Strings.isNullOrEmpty(string))
            {
                return null;
            }

            for (final Cause cause : Cause.values()) {
                if (cause.name().equalsIgnoreCase(string))
                {
                    return cause;
                }
            }

            return null;
        }
    }

    /**
     * Actions available inside the quick clips experience, carried by QuickClipsNavigation.
     */
    public enum QuickClipsActionOption {
        EnterExperience,
        ExitExperience,
        SwipeUp,
        SwipeDown
    }

    /**
     * User responses to a notification; the ContextBuilder methods create payloads for each of
     * these three.
     */
    public enum NotificationInputOption {
        Dismiss,
        Yes,
        No
    }

    /**
     * Kinds of navigation payload, exposed through Navigation.getType and serialised as "_type".
     */
    public enum NavigationType {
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
}
