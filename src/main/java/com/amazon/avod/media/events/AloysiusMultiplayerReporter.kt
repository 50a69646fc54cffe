/*
 * Turns multiplayer and multiview player activity into media events and adds each one to a
 * MediaEventQueue, paired with a per-title MediaEventContext. The enter, exit and state-change
 * handlers build a MultiplayerMediaEvent that carries an id from AloysiusMultiplayerIdManager, and
 * they queue it only when more than one stream is active. The interaction and interface report
 * methods fill in nested builders for navigation, UI-click and interface events. Methods that take
 * a list of playing titles queue the same event object once per title. Every nested builder keeps
 * its required values in lateinit fields, so skipping a required setter makes build throw
 * UninitializedPropertyAccessException.
 */
package com.amazon.avod.media.events

import com.amazon.avod.media.events.model.MediaEvent
import com.amazon.avod.media.events.model.MediaEvent.MediaEventType
import com.amazon.avod.qos.reporter.InPlaybackCarouselType
import com.amazon.avod.qos.reporter.InPlaybackCarouselVisualStatus
import com.amazon.avod.qos.reporter.InterfaceSource
import com.amazon.avod.qos.reporter.InterfaceState
import com.amazon.avod.qos.reporter.InterfaceType
import com.amazon.video.sdk.player.multiview.MultiViewServerConfig
import com.amazon.video.sdk.player.multiview.MultiviewType
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Implements MediaEventReporter, but initialize and terminate do nothing. The only state touched
 * across calls is the id manager obtained below, and every event ends up in the injected queue.
 */
class AloysiusMultiplayerReporter(private val mediaEventQueue: MediaEventQueue) : MediaEventReporter {

    /**
     * Taken from AloysiusMultiplayerIdManager.instance. The enter and exit handlers notify it, and
     * reportMultiplayerEvent asks it for the id stamped on each MultiplayerMediaEvent.
     */
    private val multiplayerIdManager = AloysiusMultiplayerIdManager.instance

    /**
     * Configure and get MediaEventContext
     * titleId - the master title id of a media event
     * isMultiview - indicate if it is multiview media event
     */
    private fun getMediaEventContext(titleId: String, isMultiview: Boolean = MultiViewServerConfig.getMultiviewType()
        .equals(MultiviewType.CLIENT_SIDE)): MediaEventContext {
        // The default isMultiview is read from server config on every call and is true only for
        // CLIENT_SIDE. isTrailer is fixed to false, so these events are never tagged as trailer
        // events.
        return MediaEventContext.createMediaEventContext(
            titleId = titleId,
            isMultiview = isMultiview,
            isTrailer = false
        )
    }

    /**
     * Create [MultiplayerMediaEvent] based on provided data.
     */
    private fun reportMultiplayerEvent(experienceType: AloysiusMultiplayerExperienceType,
                                       viewportPosition: AloysiusMultiplayerViewportPosition?,
                                       audioFocus: Boolean,
                                       activeStreamCount: Int,
                                       action: AloysiusMultiplayerAction,
                                       titleId: String) {

        // if multiplayerId has not been set for this session, generate one.
        multiplayerIdManager.generateMultiplayerIdIfAbsent()

        // Under SERVER_SIDE multiview the audio focus is forced to true whatever the caller
        // passed. For example, audioFocus = false with SERVER_SIDE yields an event with audioFocus
        // true, while any other type keeps the argument.
        val mediaEvent: MediaEvent =
            MultiplayerMediaEvent.Builder()
                .multiplayerExperienceType(experienceType)
                .multiplayerViewportPosition(viewportPosition)
                .audioFocus(
                    if (MultiViewServerConfig.getMultiviewType() == MultiviewType.SERVER_SIDE)
                        true
                    else
                        audioFocus
                )
                .multiplayerId(multiplayerIdManager.getMultiplayerId())
                .activeStreamCount(activeStreamCount)
                .action(action)
                .build()
        // The event is built and the id generated whatever the count, but the event is queued only
        // for two or more streams. For example, an Exit with activeStreamCount 1 is dropped, while
        // 2 is queued with the title's default context.
        if (activeStreamCount > 1) {
            addMediaEvent(mediaEvent, getMediaEventContext(titleId))
        }

    }


    /**
     * Shared path for every navigation interaction. The type is always Navigation, the cause
     * Customer and the input RemotePress, whatever the source. The title id becomes the navigation
     * contentId and also keys the media event context.
     */
    private fun reportMultiviewInteractionEvent(
        input: MultiviewNavigationInput,
        titleId: String,
        source: Source
    ) {
        val multiviewInteractionEventContext =
            MultiviewNavigationInteractionMediaEvent.Context.ContextBuilder()
                .type(Type.Navigation)
                .source(source)
                .cause(Cause.Customer)
                .input(Input.RemotePress)
                .navigation(input, titleId)
                .build()
        val multiviewInteractionEvent =
            MultiviewNavigationInteractionMediaEvent.Builder()
                .context(multiviewInteractionEventContext)
                .build()
        // Uses the config-derived isMultiview default rather than an explicit flag.
        val mediaEventContext = getMediaEventContext(titleId)
        addMediaEvent(multiviewInteractionEvent, mediaEventContext)
    }

    /**
     * Adds media event to the event queue
     */
    override fun addMediaEvent(mediaEvent: MediaEvent, mediaEventContext: MediaEventContext?) {
        // Passes the event and its context straight to the queue. The context is nullable in this
        // signature, while every internal caller supplies one from getMediaEventContext.
        this.mediaEventQueue.add(mediaEvent, mediaEventContext)
    }

    /**
     * Initialize
     */
    override fun initialize() {

    }

    /**
     * Report Multiplayer related event
     */
    /**
     * Fire player event relating to entering Multiview
     */
    fun onPlayerEnterMultiplayerExperience(
        experienceType: AloysiusMultiplayerExperienceType,
        viewportPosition: AloysiusMultiplayerViewportPosition?,
        audioFocus: Boolean,
        activeStreamCount: Int,
        titleId: String
    ) {
        // notify the id manager that a multiplayer experience is open
        multiplayerIdManager.onPlayerEnterMultiplayerExperience()
        // The id manager is told about the open experience before the Open event is built, so the
        // id generation inside reportMultiplayerEvent runs after the manager has counted this
        // experience.
        reportMultiplayerEvent(
            experienceType,
            viewportPosition,
            audioFocus,
            activeStreamCount,
            AloysiusMultiplayerAction.Open,
            titleId
        )
    }

    /**
     * Fire player event relating to exiting Multiview
     */
    fun onPlayerExitMultiplayerExperience(
        experienceType: AloysiusMultiplayerExperienceType,
        viewportPosition: AloysiusMultiplayerViewportPosition?,
        audioFocus: Boolean,
        activeStreamCount: Int,
        titleId: String
    ) {
        // notify the id manager that a multiplayer experience is exiting
        multiplayerIdManager.onPlayerExitMultiplayerExperience()
        // The Exit event is reported before clearMultiplayerIdIfEmpty runs, so it carries the
        // session's current id. If the id were cleared first, generateMultiplayerIdIfAbsent would
        // give the Exit event a fresh id instead.
        reportMultiplayerEvent(
            experienceType,
            viewportPosition,
            audioFocus,
            activeStreamCount,
            AloysiusMultiplayerAction.Exit,
            titleId
        )
        // clear multiplayerId if no multiplayer experience remains
        multiplayerIdManager.clearMultiplayerIdIfEmpty()
    }

    /**
     * Fire player event relating to any changes during a multiplayer experience session
     */
    fun onPlayerMultiplayerStateChange(
        experienceType: AloysiusMultiplayerExperienceType,
        viewportPosition: AloysiusMultiplayerViewportPosition?,
        audioFocus: Boolean,
        activeStreamCount: Int,
        titleId: String
    ) {
        // Leaves the id manager's experience tracking untouched. It reuses the current id, or
        // creates one through generateMultiplayerIdIfAbsent if none exists, and tags the event
        // Update.
        reportMultiplayerEvent(
            experienceType,
            viewportPosition,
            audioFocus,
            activeStreamCount,
            AloysiusMultiplayerAction.Update,
            titleId
        )
    }

    /**
     * No resources to release; the queue and id manager are left as they are.
     */
    override fun terminate() {}

    /**
     * Report user click interaction in multiview UI such as primary / secondary click button, adding stream, full screen, Or exit Multi View
     */
    fun reportMultiviewActionStreamInteraction(titleId: String, source: Source, input: MultiviewNavigationInput) {
        // The caller's source is passed through unchanged; only the argument order differs from
        // reportMultiviewInteractionEvent.
        reportMultiviewInteractionEvent(input, titleId, source)
    }

    /**
     * Report user click of add stream button in MVICS
     */
    fun reportMultiviewAddStreamInteraction(titleId: String) {
        // Always reports an AddStream navigation with source InPlaybackCarousel.
        reportMultiviewInteractionEvent(
            MultiviewNavigationInput.AddStream,
            titleId,
            Source.InPlaybackCarousel
        )
    }

    /**
     * Report user click of audio environment menu option in Multiview MVICS
     */
    fun reportMultiviewAudioSwitchEvent(titleId: String) {
        // This UI click is recorded with input Hover and source PlayerUI. Its uiElement is the
        // AUDIO value "Audio", and the title id becomes the elementSelection.
        val multiviewUIClickInteractionContext = MultiviewUIClickInteractionMediaEvent.Context.ContextBuilder()
            .type(Type.UIClick)
            .source(Source.PlayerUI)
            .cause(Cause.Customer)
            .input(Input.Hover)
            .uiClick(
                uiElement = MultiviewUIElement.AUDIO.value,
                elementSelection = titleId
            ).build()
        // Wraps the built context in the UI-click event. That event reports
        // MediaEventType.Interaction, the same type as the navigation events.
        val multiviewInteractionEvent = MultiviewUIClickInteractionMediaEvent.Builder() .context(multiviewUIClickInteractionContext).build()
        val mediaEventContext = getMediaEventContext(titleId)
        addMediaEvent(multiviewInteractionEvent, mediaEventContext)
    }

    /**
     * Report customer interaction of an element in the MVICS
     */
    fun reportMultiviewCarouselInteractionEvent(titleId: String) {
        // A setup-card selection in the carousel. It is recorded as a RemotePress from
        // InPlaybackCarousel with uiElement "mvsetupcard" and the title id as elementSelection.
        val multiviewCarouselInteractionContext = MultiviewUIClickInteractionMediaEvent.Context.ContextBuilder()
            .type(Type.UIClick)
            .source(Source.InPlaybackCarousel)
            .cause(Cause.Customer)
            .input(Input.RemotePress)
            .uiClick(
                uiElement = MultiviewUIElement.MULTIVIEW_SETUP_CARD.value,
                elementSelection = titleId
            ).build()
        val multiviewInteractionEvent = MultiviewUIClickInteractionMediaEvent.Builder() .context(multiviewCarouselInteractionContext).build()
        val mediaEventContext = getMediaEventContext(titleId)
        addMediaEvent(multiviewInteractionEvent, mediaEventContext)
    }

    /**
     * Report regarding visual state of MVICS
     */
    fun reportMultiviewCarouselInterfaceEvent(
        isPeek: Boolean,
        isShowing: Boolean,
        titlesDisplayed: List<String>,
        currentlyPlayingTitles: List<String>,
        isMultiview: Boolean
    ) {
        // One event is built for the whole call. isShowing picks Show or Hide, isPeek picks Peek
        // or Full, and the carousel name is fixed to "Multiview", with the displayed titles
        // attached.
        val multiviewInterfaceEvent = MultiviewInterfaceMediaEvent.Builder()
            .state(if (isShowing) InterfaceState.Show else InterfaceState.Hide)
            .source(InterfaceSource.Player)
            .cause(Cause.Customer)
            .multiviewInPlaybackCarouselComponent(if (isPeek) InPlaybackCarouselVisualStatus.Peek else InPlaybackCarouselVisualStatus.Full, "Multiview", titlesDisplayed)
            .build()
        // Queues the same event object once per playing title, each time with the caller's
        // isMultiview instead of the config default. For example, two playing titles give two
        // queue entries that share one event, and an empty list queues nothing.
        currentlyPlayingTitles.forEach { id ->
            val mediaEventContext = getMediaEventContext(id, isMultiview)
            addMediaEvent(multiviewInterfaceEvent, mediaEventContext)
        }
    }

    /**
     * Report user enters multiview experience
     */
    fun reportMultiviewEnterExperienceInteraction(titleId: String) {
        reportMultiviewInteractionEvent(
            MultiviewNavigationInput.EnterExperience,
            titleId,
            Source.InPlaybackCarousel
        )
    }

    /**
     * Report user enters full screen from multiview
     */
    fun reportMultiviewEnterFullScreenExperienceInteraction(titleId: String) {
        reportMultiviewInteractionEvent(
            MultiviewNavigationInput.FullScreenExperience,
            titleId,
            Source.PlayerUI
        )
    }

    /**
     * Report user exit multiview experience
     */
    fun reportMultiviewExitExperienceInteraction(titleId: String, source: Source) {
        reportMultiviewInteractionEvent(
            MultiviewNavigationInput.ExitExperience,
            titleId,
            source
        )
    }

    /**
     * Exit modal click interaction event
     */
    fun reportMultiviewExitModalInteractionEvent(currentlyPlayingTitles: List<String>) {
        // Unlike the interface methods, this builds a separate ExitExperience navigation event for
        // each title, with source PlayerUI and that title as contentId. An empty list reports
        // nothing.
        currentlyPlayingTitles.forEach { id ->
            reportMultiviewInteractionEvent(
                MultiviewNavigationInput.ExitExperience,
                id,
                Source.PlayerUI
            )
        }
    }

    /**
     * Exit modal view change event
     */
    fun reportMultiviewExitModalInterfaceEvent(isShowing: Boolean, currentlyPlayingTitles: List<String>) {
        // The component is a Notification whose description is EXIT_WARNING_TAG. The state follows
        // isShowing, and source and cause are fixed to Player and Customer.
        val multiviewInterfaceEvent =
            MultiviewInterfaceMediaEvent.Builder()
                .state(if (isShowing) InterfaceState.Show else InterfaceState.Hide)
                .source(InterfaceSource.Player)
                .cause(Cause.Customer)
                .multiviewExitModalComponent()
                .build()

        // Queues the same event object once per title, using each title's config-derived context.
        currentlyPlayingTitles.forEach { id ->
            val mediaEventContext = getMediaEventContext(id)
            addMediaEvent(multiviewInterfaceEvent, mediaEventContext)
        }
    }

    /**
     * MaximumReachedTooltip show / hide event
     */
    fun reportMultiviewMaximumReachedInterfaceEvent(isShowing: Boolean, currentlyPlayingTitles: List<String>) {
        // Same shape as the exit modal event, except that the Notification description is
        // MAX_REACHED_TAG.
        val multiviewInterfaceEvent =
            MultiviewInterfaceMediaEvent.Builder()
                .state(if (isShowing) InterfaceState.Show else InterfaceState.Hide)
                .source(InterfaceSource.Player)
                .cause(Cause.Customer)
                .multiviewMaximumReachedComponent()
                .build()

        // Queues the shared event once per playing title; an empty list queues nothing.
        currentlyPlayingTitles.forEach { id ->
            val mediaEventContext = getMediaEventContext(id)
            addMediaEvent(multiviewInterfaceEvent, mediaEventContext)
        }
    }

    /**
     * Report customer change viewport event
     */
    fun reportMultiviewViewportChangeInteraction(titleId: String, viewportPosition: AloysiusMultiplayerViewportPosition) {
        // Primary maps to SwitchToPrimaryMode, and any other position, which here means Secondary,
        // maps to SwitchToSecondaryMode. The source is always PlayerUI.
        reportMultiviewInteractionEvent(
            if(viewportPosition.equals(AloysiusMultiplayerViewportPosition.Primary))MultiviewNavigationInput.SwitchToPrimaryMode else MultiviewNavigationInput.SwitchToSecondaryMode,
            titleId,
            Source.PlayerUI
        )
    }

    /**
     * The caller's choice here is copied unchanged into MultiplayerMediaEvent.experienceType.
     */
    enum class AloysiusMultiplayerExperienceType {
        Multiview,
        WhipAround,
        PictureInPicture,
        AutoplayCarousel,
        Glance,
    }

    /**
     * Nullable wherever it is passed to MultiplayerMediaEvent. It is also the input that chooses
     * the primary or secondary navigation in reportMultiviewViewportChangeInteraction.
     */
    enum class AloysiusMultiplayerViewportPosition {
        Primary,
        Secondary,
    }

    /**
     * Chosen by the handler: enter gives Open, exit gives Exit, and a state change gives Update.
     */
    enum class AloysiusMultiplayerAction {
        Open,
        Exit,
        Update,
    }


    /**
     * Copies the builder values once at construction, so the event does not follow later builder
     * changes. Reading an unset lateinit builder field here throws, so multiplayerId,
     * experienceType and action must be set before build.
     */
    class MultiplayerMediaEvent private constructor(builder: Builder) : MediaEvent {

        val multiplayerId: String = builder.multiplayerId
        val experienceType: AloysiusMultiplayerExperienceType = builder.experienceType
        val action: AloysiusMultiplayerAction = builder.action
        val viewportPosition: AloysiusMultiplayerViewportPosition? = builder.viewportPosition
        val audioFocus: Boolean = builder.audioFocus
        val activeStreamCount: Int = builder.activeStreamCount

        override fun getMediaEventType(): MediaEventType {
            return MediaEventType.Multiplayer
        }

        class Builder {
            /**
             * lateinit, so it has no default. reportMultiplayerEvent always sets it from the id
             * manager.
             */
            lateinit var multiplayerId: String
            lateinit var experienceType: AloysiusMultiplayerExperienceType
            var viewportPosition: AloysiusMultiplayerViewportPosition? = null
            /**
             * Defaults that apply when the setters are skipped: no audio focus and a count of 0.
             */
            var audioFocus: Boolean = false
            var activeStreamCount: Int = 0
            lateinit var action: AloysiusMultiplayerAction

            fun multiplayerId(multiplayerId: String): Builder {
                this.multiplayerId = multiplayerId
                return this
            }

            fun multiplayerExperienceType(experienceType: AloysiusMultiplayerExperienceType): Builder {
                this.experienceType = experienceType
                return this
            }

            fun multiplayerViewportPosition(viewportPosition: AloysiusMultiplayerViewportPosition?): Builder {
                this.viewportPosition = viewportPosition
                return this
            }

            fun audioFocus(audioFocus: Boolean): Builder {
                this.audioFocus = audioFocus
                return this
            }

            fun activeStreamCount(activeStreamCount: Int): Builder {
                this.activeStreamCount = activeStreamCount
                return this
            }

            fun action(action: AloysiusMultiplayerAction): Builder {
                this.action = action
                return this
            }

            /**
             * Returns the MediaEvent interface type, so callers must cast to MultiplayerMediaEvent
             * to read its fields.
             */
            fun build(): MediaEvent {
                return MultiplayerMediaEvent(this)
            }
        }

    }

    /**
     * A UI-click interaction event whose only payload is a Context. Context can be created only
     * through ContextBuilder.
     */
    class MultiviewUIClickInteractionMediaEvent private constructor(builder: Builder) : MediaEvent {
        override fun getMediaEventType(): MediaEventType {
            return MediaEventType.Interaction
        }

        val context: Context

        init {
            // Reads the builder's lateinit context, so calling build without context(...) throws
            // here.
            context = builder.context
        }

        class Builder {
            internal lateinit var context: Context

            fun context(context: Context): Builder {
                this.context = context
                return this
            }

            fun build(): MediaEvent {
                return MultiviewUIClickInteractionMediaEvent(this)
            }
        }

        /**
         * Every field is copied from ContextBuilder's lateinit properties, so type, source, input,
         * cause and uiClick must all be set before build.
         */
        class Context private constructor(contextBuilder: ContextBuilder) {
            /**
             * Type of interaction
             */
            val type: Type

            /**
             * source of interaction(such as multiview)
             */
            val source: Source

            /**
             * Context of the multiview input
             */
            val input: Input

            /**
             * Cause of the interaction
             */
            val cause: Cause

            /**
             * Context of the multiview UI click
             */
            val uiClick: UIClick


            init {
                type = contextBuilder.type
                source = contextBuilder.source
                input = contextBuilder.input
                cause = contextBuilder.cause
                uiClick = contextBuilder.uiClick

            }

            class ContextBuilder {
                /**
                 * Type of interaction
                 */
                lateinit var type: Type

                /**
                 * source of interaction(such as multiview)
                 */
                lateinit var source: Source

                /**
                 * Context of the multiview input
                 */
                lateinit var input: Input

                /**
                 * Cause of the interaction
                 */
                lateinit var cause: Cause

                /**
                 * Context of the multiview UI click
                 */
                lateinit var uiClick: UIClick

                fun type(type: Type): ContextBuilder {
                    this.type = type
                    return this
                }

                fun source(source: Source): ContextBuilder {
                    this.source = source
                    return this
                }

                fun input(input: Input): ContextBuilder {
                    this.input = input
                    return this
                }

                fun cause(cause: Cause): ContextBuilder {
                    this.cause = cause
                    return this
                }

                /**
                 * Wraps the element name and optional selection in a UIClick. When
                 * elementSelection is left at its default, the UIClick holds null.
                 */
                fun uiClick(uiElement: String, elementSelection: String? = null): ContextBuilder {
                    this.uiClick = UIClick(uiElement, elementSelection = elementSelection)
                    return this
                }

                fun build(): Context {
                    return Context(this)
                }
            }

        }

        /**
         * Value holder for a clicked element and the optional item chosen within it.
         */
        data class UIClick (
            val uiElement: String,
            val elementSelection: String?
        )
    }

    /**
     * A navigation interaction event built the same way as the UI-click event, but its context
     * carries a Navigation instead of a UIClick.
     */
    class MultiviewNavigationInteractionMediaEvent private constructor(builder: Builder) : MediaEvent {
        override fun getMediaEventType(): MediaEventType {
            return MediaEventType.Interaction
        }

        val context: Context

        init {
            // Throws if the builder's context was never set.
            context = builder.context
        }

        class Builder {
            internal lateinit var context: Context

            fun context(context: Context): Builder {
                this.context = context
                return this
            }

            fun build(): MediaEvent {
                return MultiviewNavigationInteractionMediaEvent(this)
            }
        }

        /**
         * Same construction rule as the UI-click Context: all five lateinit builder fields must be
         * set, or init throws.
         */
        class Context private constructor(contextBuilder: ContextBuilder) {
            /**
             * Type of interaction
             */
            val type: Type

            /**
             * source of interaction(such as multiview)
             */
            val source: Source

            /**
             * Context of the multiview input
             */
            val input: Input

            /**
             * Cause of the interaction
             */
            val cause: Cause

            /**
             * Context of the multiview navigation
             */
            val navigation: Navigation

            init {
                type = contextBuilder.type
                source = contextBuilder.source
                input = contextBuilder.input
                cause = contextBuilder.cause
                navigation = contextBuilder.navigation

            }

            class ContextBuilder {
                /**
                 * Type of interaction
                 */
                lateinit var type: Type

                /**
                 * source of interaction(such as multiview)
                 */
                lateinit var source: Source

                /**
                 * Context of the multiview input
                 */
                lateinit var input: Input

                /**
                 * Cause of the interaction
                 */
                lateinit var cause: Cause

                /**
                 * Context of the multiview navigation
                 */
                lateinit var navigation: Navigation

                fun type(type: Type): ContextBuilder {
                    this.type = type
                    return this
                }

                fun source(source: Source): ContextBuilder {
                    this.source = source
                    return this
                }

                fun input(input: Input): ContextBuilder {
                    this.input = input
                    return this
                }

                fun cause(cause: Cause): ContextBuilder {
                    this.cause = cause
                    return this
                }

                fun navigation(input: MultiviewNavigationInput, contentId: String?): ContextBuilder {
                    // The navigation type is always Multiview, and the content id may be null.
                    this.navigation = Navigation(_type = NavigationType.Multiview, input = input, contentId = contentId)
                    return this
                }

                fun build(): Context {
                    return Context(this)
                }
            }

        }

        data class Navigation (
            @JsonProperty("_type") val _type: NavigationType,
            val input: MultiviewNavigationInput,
            val contentId: String? = null,
        )

    }

    /**
     * Interface state and within carousel component state flag
     */
    class MultiviewInterfaceMediaEvent private constructor(builder: Builder) : MediaEvent {
        /**
         * Interface events report MediaEventType.Interface, unlike the two Interaction event
         * classes above.
         */
        override fun getMediaEventType(): MediaEventType {
            return MediaEventType.Interface
        }

        val state: InterfaceState
        val source: InterfaceSource
        val cause: Cause
        val component: Component

        init {
            this.state = builder.state
            this.source = builder.source
            this.cause = builder.cause
            // The component comes from whichever component method the builder called last. If none
            // was called, reading it here throws.
            this.component = builder.component
        }

        /**
         * Keeps the interface type private and exposes it through a getter. The getter is
         * annotated so that Jackson writes it as "_type".
         */
        open class Component constructor(private val _type: InterfaceType) {
            @get:JsonProperty("_type")
            val type: InterfaceType
                get() = _type
        }


        /**
         * VE hierarchy Component InPlaybackCarousel
         * Describes refMarker element
         */
        class MultiviewInPlaybackCarouselComponent internal constructor(
            val visualStatus: InPlaybackCarouselVisualStatus?,
            val carouselName: String,
            val titlesDisplayed: List<String>,
            val timeRemaining: Int? = null,
            val refMarker: String? = null) : Component(InterfaceType.InPlaybackCarousel) {
            /**
             * Computed on every read and always Multiview, so it does not depend on the
             * constructor arguments.
             */
            val carouselType:  InPlaybackCarouselType
                get() = InPlaybackCarouselType.Multiview
        }


        /**
         * VE hierarchy Component Notification
         */
        class MultiviewNotificationComponent internal constructor(val description: String) : Component(
            InterfaceType.Notification)

        /**
         * Each of the three component methods replaces the component, so only the last one called
         * survives. state, source and cause are lateinit and must be set before build.
         */
        class Builder {

            companion object {
                /**
                 * These tags become the notification description for the exit modal and the
                 * maximum-reached tooltip.
                 */
                const val EXIT_WARNING_TAG = "MvExitWarning"
                const val MAX_REACHED_TAG = "MvMaximumReached"
            }
            lateinit var state: InterfaceState
            lateinit var source: InterfaceSource
            lateinit var cause: Cause
            lateinit var component: Component

            fun state(state: InterfaceState): Builder {
                this.state = state
                return this
            }

            fun source(source: InterfaceSource): Builder {
                this.source = source
                return this
            }

            fun multiviewExitModalComponent(): Builder {
                this.component = MultiviewNotificationComponent(EXIT_WARNING_TAG)
                return this
            }

            fun multiviewMaximumReachedComponent(): Builder {
                this.component = MultiviewNotificationComponent(MAX_REACHED_TAG)
                return this
            }

            /**
             * Only visual status, name and displayed titles are passed; timeRemaining and
             * refMarker keep their null defaults.
             */
            fun multiviewInPlaybackCarouselComponent(visualStatus: InPlaybackCarouselVisualStatus, carouselName: String, titlesDisplayed: List<String>): Builder {
                this.component = MultiviewInPlaybackCarouselComponent(visualStatus, carouselName, titlesDisplayed)
                return this
            }

            fun cause(cause: Cause): Builder {
                this.cause = cause
                return this
            }

            /**
             * Returns the MediaEvent interface, so callers must cast to
             * MultiviewInterfaceMediaEvent to read state or component.
             */
            fun build(): MediaEvent {
                return MultiviewInterfaceMediaEvent(this)
            }
        }

    }

    /**
     * Type of interaction event response
     */
    enum class Type {
        /**
         * Interaction type for navigation
         */
        Navigation,

        /**
         * Interaction type for UIclicks within Multiview MVICS
         */
        UIClick
    }

    /**
     * Source of interaction
     */
    enum class Source {
        PlayerUI,
        InPlaybackCarousel,
    }

    /**
     * User input interaction source
     */
    enum class Input {
        TouchScreenClick,
        RemotePress,
        Hover,
    }

    /**
     * User interaction cause
     */
    enum class Cause {
        Customer,
        Client
    }

    /**
     * Input of user interaction to multiview Experience
     */
    enum class MultiviewNavigationInput {
        AddStream,
        RemoveStream,
        EnterExperience,
        ExitExperience,
        SwitchToPrimaryMode,
        SwitchToSecondaryMode,
        FullScreenExperience
    }

    /**
     * Each constant's value string is what uiClick stores as uiElement. For example, AUDIO is
     * stored as "Audio".
     */
    enum class MultiviewUIElement (val value: String) {
        MULTIVIEW_SETUP_CARD("mvsetupcard"),
        AUDIO("Audio")
    }

    /**
     * Kind of multiview navigation
     */
    enum class NavigationType {
        /**
         * The only navigation kind, and the one that ContextBuilder.navigation always uses.
         */
        Multiview
    }

}
