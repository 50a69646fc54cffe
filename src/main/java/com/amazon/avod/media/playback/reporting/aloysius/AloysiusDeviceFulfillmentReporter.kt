/*
 * Turns playback state gathered at several playback stages into DeviceFulfillment media events and
 * adds them to the shared media event queue. Each report method records some of titleId,
 * contentId, liveness, session IDs or a consumption ID provider in mutable fields, then calls
 * produce, which builds an event only when a consumption ID can be read. The methods that write
 * the fields and produce are synchronized on the reporter, so fields set by one call are not
 * changed by another call while an event is built. The five-argument reportDeviceFulfillment
 * ignores the fields and builds an event from its arguments, and the companion exposes a shared
 * instance for it.
 */
package com.amazon.avod.media.playback.reporting.aloysius

import com.amazon.atvplaybackdevice.types.VideoMaterialType
import com.amazon.avod.content.urlvending.ReturnedTitleRendition
import com.amazon.avod.http.PrimeVideoLegacyQOSHackAuthProvider
import com.amazon.avod.media.MediaSystem
import com.amazon.avod.media.events.AloysiusConfig
import com.amazon.avod.media.events.AloysiusReportingExtensions
import com.amazon.avod.media.events.MediaEventProducer
import com.amazon.avod.media.events.MediaEventQueue
import com.amazon.avod.media.events.model.MediaEvent
import com.amazon.avod.media.framework.MediaSystemSharedDependencies
import com.amazon.avod.media.playback.ContentType
import com.amazon.avod.media.playback.UserWatchSessionIdManager
import com.amazon.avod.playback.session.ConsumptionIdProvider
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils
import com.amazon.avod.pmet.ContentTypePivot
import com.google.common.collect.ImmutableMap

/** Builds DeviceFulfillment media events and adds them to the media event queue. */
open class AloysiusDeviceFulfillmentReporter : MediaEventProducer {

    /**
     * Stored state read by produce; each report method overwrites some of these, so an event
     * reflects the most recent calls.
     */
    private var contentId: String? = null
    /**
     * Only reportVideoPresentationPrepareAsync stores a provider and reportEnterVDSM clears it, so
     * produce() emits nothing between those calls.
     */
    private var consumptionIdProvider: ConsumptionIdProvider? = null
    private var streamingSessionId: String? = null
    /**
     * Null means liveness is unknown, which streamType turns into null and produce turns into an
     * empty stream type.
     */
    private var isLive: Boolean? = null
    private var titleId: String? = null
    // The value for tracking if the media item is multiview
    private var isMultiview: Boolean = false

    /**
     * Set from the content type in reportVideoPresentationPrepareAsync and passed, with
     * isMultiview, to the watch-session lookup.
     */
    private var isTrailer: Boolean = false

    /**
     * Resolved on first use, so the singletons are not fetched when INSTANCE is constructed.
     */
    private val mediaEventQueue: MediaEventQueue by lazy { AloysiusReportingExtensions.getInstance().getMediaEventQueue() }

    private val mediaSystem: MediaSystem by lazy { MediaSystem.getInstance() }

    private val isSDKPlayer: Boolean by lazy { MediaSystemSharedDependencies.getInstance().isSDKPlayer }

    private val authProvider: PrimeVideoLegacyQOSHackAuthProvider by lazy {
        val temp= MediaSystemSharedDependencies.getInstance().playbackAuthProvider
                as PrimeVideoLegacyQOSHackAuthProvider
        temp
    }

    private val userWatchSessionIdManager: UserWatchSessionIdManager by lazy {
        UserWatchSessionIdManager.getInstance() }

    /**
     * Recomputed on each read: null gives null, true gives "Live", false gives "VOD".
     */
    private val streamType: String? get(){
        // Copies the mutable property into a local so the smart cast to Boolean holds in the
        // branches below.
        val isLive = isLive

        return if (isLive == null) {
            null
        } else if (isLive) {
            "Live"
        } else {
            "VOD"
        }
    }

    /**
     * Read once when the reporter is constructed, so later config changes do not affect this
     * instance.
     */
    private val mUseTitleIdAsContentIdForDeviceFulfillment: Boolean = AloysiusConfig.getInstance()
            .useTitleIdAsContentIdForDeviceFulfillment()

    /** No-op. */
    override fun initialize() {}

    /** Produces a DeviceFulfillment event if a consumption ID is available. */
    @Synchronized
    override fun produce() {
        // Either early return makes the call a silent no-op when no provider is stored or it holds
        // no ID yet.
        val consumptionIdProvider = consumptionIdProvider ?: return
        val consumptionId = consumptionIdProvider.consumptionId ?: return
        produce(consumptionId)
    }

    /**
     * Produces a DeviceFulfillment event. A specific consumption ID will be associated with this specific event.
     */
    @Synchronized
    internal fun produce(consumptionId: String) {
        // SDK player events carry an empty tenant ID.
        val tenantId = if (isSDKPlayer) "" else  PV_TENANT_ID

        val deviceId: String = mediaSystem.deviceIdentity.deviceId
        // Missing values become empty strings because DeviceFulfillmentContent takes only non-null
        // strings.
        val contentId: String = contentId ?: ""
        val streamType: String = streamType ?: ""
        // Null when no titleId has been recorded; otherwise the manager is asked for an ID for
        // this title with its multiview and trailer flags.
        val userWatchSessionId: String? = titleId?.let { userWatchSessionIdManager.getOrCreate(it, isMultiview, isTrailer) }


        // If streamingSessionId is available, include it, otherwise not.
        val metadata: ImmutableMap<String, String> = streamingSessionId?.let { streamingSessionId ->
            ImmutableMap.of(
                USER_WATCH_SESSION_ID_KEY, userWatchSessionId ?: "",
                STREAMING_SESSION_ID_KEY, streamingSessionId)
        } ?: ImmutableMap.of(USER_WATCH_SESSION_ID_KEY, userWatchSessionId ?: "")

        val deviceFulfillmentBuilder = DeviceFulfillmentMediaEvent.Builder()
        deviceFulfillmentBuilder.setTenantId(tenantId)
        deviceFulfillmentBuilder.setDeviceId(deviceId)
        deviceFulfillmentBuilder.setContent(consumptionId, contentId, streamType)
        deviceFulfillmentBuilder.setMetadata(metadata)

        mediaEventQueue.add(deviceFulfillmentBuilder.build())
    }

    /**
     * Produces a DeviceFulfillment event. A specific consumption ID will be associated with this specific event.
     */
    open fun reportDeviceFulfillment(consumptionId: String) {
        // Goes through the synchronized produce, so the event uses the stored title, content and
        // stream state but the caller's consumption ID.
        produce(consumptionId)
    }

    /**
     * Sets titleId, contentId and liveness information when entering the AVSM error stage.
     * For PRS error codes, a consumption ID is generated if missing and the event is produced.
     */
    @Synchronized
    open fun reportEnterAVSMErrorStage(errorSpecificMessage: String,
                                  titleId: String,
                                  contentType: ContentTypePivot,
                                  consumptionIdProvider: ConsumptionIdProvider) {
        // Both titleId and contentId take the title ID here, whatever the useTitleIdAsContentId
        // config says.
        this.titleId = titleId
        contentId = titleId
        // UNKNOWN leaves liveness null, so the next event has an empty stream type unless another
        // report sets it.
        isLive = if (contentType != ContentTypePivot.UNKNOWN) {
            ContentTypePivot.isLive(contentType)
        } else {
            null
        }
        // Generate a consumptionID if not present and report it.
        if (PRS_ERROR_CODES.contains(errorSpecificMessage)) {

            // Uses the caller's provider rather than the stored one and does not store it, so the
            // event can be produced before any prepare call.
            consumptionIdProvider.generateIfNull()
            val consumptionId = consumptionIdProvider.consumptionId
            if (consumptionId == null) {
                return
            }
            produce(consumptionId)
        }
        return
    }

    /**
     * Set streamingSessionId, titleId and contentId. Set consumptionIdProvider to null because it is not available.
     * Liveness information is set if the video material type is available.
     */
    @Synchronized
    fun reportEnterVDSM(streamingSessionId: String,
                        titleId: String,
                        contentId: String?,
                        videoMaterialType: VideoMaterialType?) {
        this.streamingSessionId = streamingSessionId
        this.titleId = titleId
        // With the config flag on, titleId "A" and contentId "B" record "A"; with it off they
        // record "B", or null.
        this.contentId = if (mUseTitleIdAsContentIdForDeviceFulfillment) {
            titleId
        } else {
            contentId
        }

        // A null material type resets liveness to unknown instead of keeping the earlier value.
        isLive = videoMaterialType?.let { VideoMaterialTypeUtils.isLive(it) }
        consumptionIdProvider = null
        // The provider was just cleared, so this produce() returns without an event; these values
        // appear only in events produced later, such as through
        // reportDeviceFulfillment(consumptionId).
        produce()
    }

    /**
     * Set contentId from the titleRendition (its titleId or contentId, depending on configuration).
     * Produce DeviceFulfillment event if all necessary components are available.
     */
    @Synchronized
    fun reportTitleRendition(titleRendition: ReturnedTitleRendition?) {
        val useTitleIdAsContentId = mUseTitleIdAsContentIdForDeviceFulfillment
        if (useTitleIdAsContentId) {
            // With the flag on, a null rendition or one without a title ID keeps the current
            // contentId; with it off, contentId is overwritten, even with null.
            contentId = if (titleRendition?.titleId == null) {
                contentId
            } else {
                titleRendition.titleId
            }
        } else {
            contentId = titleRendition?.contentId
        }
        // Emits only if an earlier prepare call stored a provider that already holds an ID.
        produce()
    }

    /**
     * Set streamingSessionId, titleId, contentId, liveness, consumptionIdProvider, multiview and trailer state,
     * then produce the event if a consumption ID is available.
     */
    @Synchronized
    fun reportVideoPresentationPrepareAsync(streamingSessionId: String,
                                            titleId: String,
                                            contentId: String?,
                                            contentType: ContentType,
                                            consumptionIdProvider: ConsumptionIdProvider,
                                            isMultiview: Boolean) {

        this.streamingSessionId = streamingSessionId
        this.titleId = titleId
        this.contentId = if (mUseTitleIdAsContentIdForDeviceFulfillment) {
            titleId
        } else {
            contentId
        }
        // Liveness and trailer state both come from this content type.
        isLive = ContentType.isLive(contentType)
        this.consumptionIdProvider = consumptionIdProvider

        this.isMultiview = isMultiview
        isTrailer = ContentType.isTrailer(contentType)

        // Emits only if the new provider already holds a consumption ID, since produce() does not
        // generate one.
        produce()
    }

    /** No-op. */
    override fun terminate() {}

    /**
     * Immutable event whose fields are copied once from a Builder; any field the builder never set
     * is returned as null.
     */
    class DeviceFulfillmentMediaEvent(builder: Builder) : MediaEvent {

        private val tenantId: String?

        private val deviceId: String?

        private val content: DeviceFulfillmentContent?

        private val metadata: Map<String, String>?


        override fun getMediaEventType(): MediaEvent.MediaEventType {
            return MediaEvent.MediaEventType.DeviceFulfillment
        }

        fun getTenantId(): String? {
            return tenantId
        }

        fun getDeviceId(): String? {
            return deviceId
        }

        fun getContent(): DeviceFulfillmentContent? {
            return content
        }

        fun getMetadata(): Map<String, String>? {
            return metadata
        }

        /**
         * All three values are non-null, which is why produce substitutes empty strings for
         * missing ones.
         */
        class DeviceFulfillmentContent(consumptionId: String, contentId: String, streamType: String) {

            val consumptionId: String

            val contentId: String

            val streamType: String

            init {
                this.consumptionId = consumptionId
                this.contentId = contentId
                this.streamType = streamType
            }
        }

        /**
         * Mutable holder whose setters overwrite earlier values; build needs no setter to have
         * been called and then yields an event with all-null fields.
         */
        class Builder {

            var mTenantId: String? = null

            var mDeviceId: String? = null

            var mContent: DeviceFulfillmentContent? = null

            var mMetadata: Map<String, String>? = null

            fun build(): MediaEvent {
                return DeviceFulfillmentMediaEvent(this)
            }

            fun setTenantId(mTenantId: String?) {
                this.mTenantId = mTenantId
            }

            fun setDeviceId(mDeviceId: String?) {
                this.mDeviceId = mDeviceId
            }

            fun setContent(consumptionId: String, contentId: String, streamType: String) {
                mContent = DeviceFulfillmentContent(consumptionId, contentId, streamType)
            }

            fun setMetadata(mMetadata: Map<String, String>?) {
                this.mMetadata = mMetadata
            }
        }

        /**
         * Runs after the property declarations above it, assigning each val exactly once from the
         * builder.
         */
        init {
            tenantId = builder.mTenantId
            deviceId = builder.mDeviceId
            content = builder.mContent
            metadata = builder.mMetadata
        }
    }

    /**
     * Produces a DeviceFulfillment event for the given consumption ID and title with the given stream state.
     */
    @Synchronized
    open fun reportDeviceFulfillment(consumptionId: String, titleId: String, isLive: Boolean, isMultiview: Boolean, isTrailer: Boolean) {
        // Takes all state from its arguments and ignores the stored fields; its metadata never
        // includes a streaming session ID.
        val tenantId = if (isSDKPlayer) null else PV_TENANT_ID
        val deviceId: String = mediaSystem.deviceIdentity.deviceId
        val streamType = if (isLive) "Live" else "VOD"
        // Because titleId is required here, a user watch session ID is always looked up and always
        // put in the metadata.
        val userWatchSessionId: String = userWatchSessionIdManager.getOrCreate(titleId, isMultiview, isTrailer)
        val metadata = ImmutableMap.of(USER_WATCH_SESSION_ID_KEY, userWatchSessionId)

        val deviceFulfillmentBuilder = DeviceFulfillmentMediaEvent.Builder()
        deviceFulfillmentBuilder.setTenantId(tenantId)
        deviceFulfillmentBuilder.setDeviceId(deviceId)
        deviceFulfillmentBuilder.setContent(consumptionId, titleId, streamType)
        deviceFulfillmentBuilder.setMetadata(metadata)

        mediaEventQueue.add(deviceFulfillmentBuilder.build())

    }

    companion object {
        private const val PV_TENANT_ID = "YOUR_PV_TENANT_ID"

        private const val USER_WATCH_SESSION_ID_KEY = "userWatchSessionId"

        private const val STREAMING_SESSION_ID_KEY = "streamingSessionId"

        /**
         * The single shared reporter behind the companion's reportDeviceFulfillment, exposed as a
         * static field through JvmField.
         */
        @JvmField
        val INSTANCE = AloysiusDeviceFulfillmentReporter()

        /**
         * The shared reporter's [reportDeviceFulfillment], for callers that hold no reporter.
         */
        fun reportDeviceFulfillment(consumptionId: String, titleId: String, isLive: Boolean, isMultiview: Boolean, isTrailer: Boolean) =
            INSTANCE.reportDeviceFulfillment(consumptionId, titleId, isLive, isMultiview, isTrailer)

        /**
         * Error-specific messages for which reportEnterAVSMErrorStage generates a consumption ID
         * and emits an event; matching is exact and case-sensitive.
         */
        private val PRS_ERROR_CODES = setOf(
            "PLR_PRS_CALL_FAILED",
            "PLR_PRS_TITLE_NOT_FOUND",
            "PLR_PRS_UNKNOWN_ERROR",
            "PRS_INVALID_REQUEST",
            "PRS_TIMEOUT",
            "PRS_FAULT",
            "PRS_DENIED",
            "MISSING_PLAYBACK_ENVELOPE",
            "EXPIRED_PLAYBACK_ENVELOPE",
            "INVALID_PLAYBACK_ENVELOPE",
            "PLAYBACK_ENVELOPE_REFRESH_ERROR",
            "PRIVACY_CONSENT_EXPIRED")
    }
}
