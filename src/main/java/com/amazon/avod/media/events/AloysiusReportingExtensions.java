package com.amazon.avod.media.events;

import android.content.Context;

import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.app.init.components.ReentrantInitializer;
import com.amazon.avod.core.InitializationException;
import com.amazon.avod.media.events.dao.MediaEventDAO;
import com.amazon.avod.media.events.dao.MediaEventsDatabase;
import com.amazon.avod.media.events.dao.MediaEventsDatabaseNoOpUpgradeManager;
import com.amazon.avod.media.events.dao.MediaReportsDatabase;
import com.amazon.avod.media.events.dao.SQLiteMediaEventDAO;
import com.amazon.avod.media.events.model.AloysiusPlayerCapabilityReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCrashEventReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetadataReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusFeatureFlagsReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusMinimalDiagnosticsReporter;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.concurrent.TimeUnit;

/**
 * <p>
 * RexReportingExtensions is a simple reporter that acts as a dump and forget queue for
 * reporting REX events up as Aloysius diagnostic events.
 * </p>
 * <p>
 * REX values are reported as flattened name/value string pairs, prefixed with a marker
 * for truncated string events or truncated integer events.
 * </p>
 */
public class AloysiusReportingExtensions extends ReentrantInitializer {
    /**
     * Prefix placed before the event name for values reported through the long overloads, for
     * example "REXI1 MemoryTotalMB" with the value "3800".
     */
    private static final String REX_TRUNCATED_INTEGER_V1 = "REXI1";
    /**
     * Prefix placed before the event name for string values, for example "REXT1 AdBeacon".
     * Changing either prefix changes every reported key.
     */
    private static final String REX_TRUNCATED_EVENT_V1 = "REXT1";

    /**
     * These fields stay null until initialize() runs; the getters that check the latch throw
     * before then, the others return null.
     */
    private MediaEventsDBOSupplier mDBOpenHelperSupplier;
    private MediaEventDAO mMediaEventDAO;
    private MediaEventQueue mMediaEventQueue;

    private AloysiusMinimalDiagnosticsReporter mAloysiusDiagnosticReporter;
    private AloysiusCrashEventReporter mAloysiusCrashReporter;
    private AloysiusFeatureFlagsReporter mAloysiusFeatureFlagsReporter;
    private AloysiusMultiplayerReporter mAloysiusMultiplayerReporter;
    private AloysiusPlayerCapabilityReporter mAloysiusPlayerCapabilityReporter;

    /**
     * The latch is kept as a field even though only this class uses it, because initialize() and
     * the getters share it.
     */
    @SuppressWarnings("PMD.SingularField")
    private final InitializationLatch mInitializationLatch = new InitializationLatch(getClass().getSimpleName());
    private Context mContext;

    public static final class SingletonHolder {

        @SuppressWarnings("PMD.RedundantFieldInitializer")
        private static volatile AloysiusReportingExtensions sInstance = new AloysiusReportingExtensions();

        private SingletonHolder() {
            // Don't instantiate
        }
    }

    public static AloysiusReportingExtensions getInstance() {
        return AloysiusReportingExtensions.SingletonHolder.sInstance;
    }

    /**
     * The constant names are sent as event names via name(), so renaming a constant changes the
     * reported key.
     */
    public enum REXType {
        ManifestType,
        MalformedManifest,
        MultiPeriodManifestLanguageMatching,
        MalformedAdManifest,
        LiveMetaDataManifestType,
        LiveMetaDataPatternTemplate,
        LiveMetaDataContentType,
        LiveMetaDataRefreshableAttribute,
        LiveMetaDataLookback,
        LiveMetaDataManifestFeature,
        RestartEventCause,
        RestartEventContentTypePivot,
        RestartEventCDN,
        RestartEventOrigin,
        RestartEventTitleId,
        RestartEventLanguageCode,
        RestartEventTimeBeforeRestart,
        RestartEventTime,
        RestartEventMessage,
        FailoverCDNOldContentUrl,
        FailoverCDNNewContentUrl,
        FailoverCDNFailureCause,
        FailoverCDNFailoverType,
        FailoverCDNFailoverMode,
        FailoverCDNFailoverRuleId,
        FailoverLiveOldConsumptionId,
        FailoverLiveNewConsumptionId,
        FailoverLiveType,
        FailoverLiveOverridePrevious,
        FailoverLiveRuleId,
        FailoverLiveContentSessionUUID,
        AuditPingUrl,
        AuditPingEvent,
        AuditPingError,
        LiveTEVSUrl,
        AdBeacon,
        InvalidCurrentResolution,
        InvalidCurrentResolutionOptions,
        InvalidManifestRefresh,
        InvalidManifestRefreshDetails,
        SurfaceHandlingMode,
        ForceReleaseDRM,
        PlaybackStackFailureRecoveryTriggered,
        MemoryAvailableMB,
        MemoryTotalMB,
        AdClipPlaybackInfo,
        BufferingType,
        BufferingIsRendererStall,
        BufferingIsContentReady,
        BufferingPlayHead,
        BufferingAvailVideoBuffer,
        BufferingAvailAudioBuffer,
        BufferingLastVideoPlayerPosition,
        BufferingLastVideoContentPosition,
        BufferingLastAudioPlayerPosition,
        BufferingLastAudioContentPosition,
        Entitlement_Changed,
        BENEFIT_TIER_CHANGED,
        PRESENTATION_CACHE_IGNORE,
        PRESENTATION_CACHE_OVERWRITE,
        TTFF_DAG_PREPARE,
        TTFF_CONTENT_SESSION_BEGIN,
        TTFF_FETCH_PLAYBACK_RESOURCES,
        TTFF_AVSM,
        TTFF_CRSM,
        TTFF_VDSM,
        TTFF_PARSE_MANIFEST,
        TTFF_ACQUIRE_MANIFEST,
        TTFF_LICENSING,
        TTFF_CONFIGURE_DECRYPTION,
        TTFF_CONFIGURE_CODECS,
        TTFF_QUEUEING_SAMPLES,
        TTFF_SURFACE_CREATION,
        TTFF_ACTIVITY_CREATION,
        TTFF_VMAP_PARSING,
        TTFF_ADPLAN_INITIALIZE,
        TTFF_INTERACTION_TIME_OFFSET,
        PrsRequest,
        PrsError,
        PES_EXCEPTION,
        IVA_DEVICE_BLOCKED,
        IVA_CREATIVE,
        IVA_CREATIVE_PRELOAD_TIME,
        IVA_PLAYER_FATAL_ERROR,
        IVA_VAST,
        IVA_WEBVIEW_CLIENT,
        IVA_CONTAINER,
        IVA_ERROR_TRACKER,
        IVA_EVENT_TRACKER,
        IVA_WEBVIEW_CLIENT_LOAD_TIME,
        IVA_CONTAINER_LOAD_TIME,
        IVA_CREATIVE_IMPRESSION_LATENCY,
        IVA_CTA_DISPLAYED,
        IVA_CTA_INVOKED,
        IVA_ERROR,
        IVA_SYE_METADATA_RECEIVED,
        SYE_TOTAL_EXPECTED_RECEIVED_AD_METADATA,
        SYE_TOTAL_EXPECTED_RECEIVED_AD_START,
        SYE_AD_METADATA_OUT_OF_ORDER,
        SYE_AD_START_OUT_OF_ORDER,
        SYE_AD_METADATA_LOSS,
        SYE_AD_START_LOSS,
        /**
         * Whether video upscaling was enabled for the session or not.
         */
        UPSCALER_ENABLED,
        UPSCALER_TOGGLED_ENABLED,
        PAUSE_ADS_STATUS,
        PAUSE_ADS_CLIENT_METRIC,
        PAUSE_ADS_ERRORS,
        PAUSE_ADS_UNKNOWN_ERROR,
        /**
         * Whether the play was initiated by a deep link from FireTV.
         */
        FIRETV_DEEPLINK_TRAFFIC,
        AD_CX_COUNTDOWN_TO_AD,
        AD_CX_COUNTDOWN_TIMER_REMAINING_TIME_OF_TOTAL_TIME,
        AD_CX_BLACK_FRAME,
        /** Reported when the deeplinking configuration is malformed */
        ADS_FREE_TIER_MODAL_MALFORMED_INTENT,
        /** Reported when deeplinking failed */
        ADS_FREE_TIER_MODAL_MISSING_DEEPLINK_ERROR,
        /**
         * Emits information about changed layouts.
         */
        CHANGED_LAYOUT,
        NEXTUP_CARD_RELATIVE_POSITION,
        DUPLICATE_AUDIOSTREAM_INDEX,
        /**
         * Availability scheme selection metrics
         */
        REQUESTED_SCHEME_PV_EXCHANGE_V1,
        RESPONSE_SCHEME_PV_EXCHANGE_V1,
        RESPONSE_SCHEME_STATIC,
        RESPONSE_SCHEME_TRANSPARENT,
        RESPONSE_SCHEME_UNKNOWN,
        ;
    }

    @Override
    public void initialize() throws InitializationException {
        // The latch is started before any field is assigned, so callers waiting on it block until
        // every reporter exists.
        mInitializationLatch.start(30, TimeUnit.SECONDS);

        // This uses mContext from setInitializationDependencies(). If that call has not run,
        // mContext is null and this throws.
        this.mDBOpenHelperSupplier = provideMediaDBHelperSupplier(mContext);
        this.mMediaEventDAO = provideMediaEventDAO(mDBOpenHelperSupplier);
        // The order matters: the queue needs the DAO, and the DAO needs the database supplier.
        this.mMediaEventQueue = provideMediaEventQueue(mMediaEventDAO);

        // All reporters share one persistent queue, so events from each of them end up in the same
        // store.
        mAloysiusDiagnosticReporter = new AloysiusMinimalDiagnosticsReporter(mMediaEventQueue);
        mAloysiusCrashReporter = new AloysiusCrashEventReporter(mMediaEventQueue);
        mAloysiusFeatureFlagsReporter = new AloysiusFeatureFlagsReporter(mMediaEventQueue);
        mAloysiusMultiplayerReporter = new AloysiusMultiplayerReporter(mMediaEventQueue);
        mAloysiusPlayerCapabilityReporter = new AloysiusPlayerCapabilityReporter(mMediaEventQueue);

        // complete() is reached only if nothing above threw, so a failed initialize leaves the
        // latch not completed.
        mInitializationLatch.complete();
    }

    private MediaEventsDBOSupplier provideMediaDBHelperSupplier(final Context context) {
        // The application context is used so that the supplier does not hold on to an activity
        // context.
        return new MediaEventsDBOSupplier(context.getApplicationContext(),
                                          new MediaEventsDatabaseNoOpUpgradeManager(context.getApplicationContext()),
                                          MediaReportsDatabase.getInstance(),
                                          MediaEventsDatabase.getInstance());
    }

    private MediaEventDAO provideMediaEventDAO(final MediaEventsDBOSupplier dboSupplier) {
        return new SQLiteMediaEventDAO(dboSupplier);
    }

    private MediaEventQueue provideMediaEventQueue(final MediaEventDAO dao) {
        // Field auto-detection is turned off, so only getters and annotated members are serialized
        // into queued events.
        final ObjectMapper mapper = new ObjectMapper().setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.NONE);
        return new PersistentMediaEventQueue(dao, mapper);
    }

    /**
     * Returns a new {@link AloysiusCustomMetadataReporter} instance that can be used to report a string event
     * with no specific subtype.
     *
     * @param mediaEventContext The media event context to report along with the events.
     * @return A reporter using the media event queue and the given media event context
     */
    public AloysiusCustomMetadataReporter getAloysiusCustomMetadataReporter(final MediaEventContext mediaEventContext) {
        // A fresh reporter is built on every call so that each caller gets its own event context.
        // Before initialize() the queue passed in is null.
        final AloysiusCustomMetadataReporter customMetadataReporter = new AloysiusCustomMetadataReporter(mMediaEventQueue);
        customMetadataReporter.setMediaEventContext(mediaEventContext);
        return customMetadataReporter;
    }

    /**
     * Helps report Feature flag events into the reporting queue.
     */
    public AloysiusFeatureFlagsReporter getAloysiusFeatureFlagsReporter() {
        return mAloysiusFeatureFlagsReporter;
    }

    public AloysiusMultiplayerReporter getAloysiusMultiplayerReporter() {
        return mAloysiusMultiplayerReporter;
    }

    /**
     * Helps report Player Capability events into the reporting queue. Note that this reporter uses the
     * main event queue, which is a persistent event queue.
     */
    public AloysiusPlayerCapabilityReporter getAloysiusPlayerCapabilityReporter() {
        return mAloysiusPlayerCapabilityReporter;
    }

    /**
     * Exposes the DBO supplier. This should probably not be used externally unless needed to construct
     * disposable instances of DAOs. In general please try to use {@link MediaEventDAO} that is
     * exposed here.
     *
     * @see AloysiusDiagnosticEvent
     */
    public MediaEventsDBOSupplier getDBOpenHelperSupplier() {
        mInitializationLatch.checkInitialized();
        return mDBOpenHelperSupplier;
    }

    /**
     * Helps report diagnostic events into the reporting queue.
     *
     * @return The Diagnostic reporter, or null before initialization
     */
    public AloysiusMinimalDiagnosticsReporter getDiagnosticReporter() {
        return mAloysiusDiagnosticReporter;
    }

    /**
     * Exposes the DAO. In the general case interaction with the DAO should only be used
     * through the queue.
     *
     * @see AloysiusDiagnosticEvent
     */
    public MediaEventDAO getMediaEventDAO() {
        mInitializationLatch.checkInitialized();
        return mMediaEventDAO;
    }

    /**
     * The Queue is exposed in case clients need it. However, it's recommended to go via the
     * {@link AloysiusReportingExtensions#report(REXType, Long)} method unless absolutely necessary.
     *
     * @see AloysiusDiagnosticEvent
     */
    public MediaEventQueue getMediaEventQueue() {
        mInitializationLatch.checkInitialized();
        return mMediaEventQueue;
    }

    /**
     * Reports a REX type with a string value as a truncated event. To send out longs or
     * integers, use the other report methods that internally do the conversion into rex compatible
     * events
     *
     * @param rexType The rex type to report.
     * @param value The value to go along with the rex type. A null value is reported as an empty string.
     */
    public void report(final REXType rexType, final String value) {
        Preconditions.checkNotNull(rexType, "rexType");
        reportREXTruncatedEvent(rexType.name(), Strings.nullToEmpty(value));
    }

    /**
     * Reports fatal and non fatal exceptions through the crash reporter, if REX and REX crash reporting
     * are enabled and this instance is initialized.
     *
     * @param isFatal indicates whether the exception is fatal or not.
     * @param throwable the throwable that is to be reported.
     */
    public void reportCrash(final boolean isFatal, final Throwable throwable) {
        // Crashes are dropped silently when either flag is off or the queue does not exist yet.
        // This avoids touching a null reporter during early crashes.
        if (!(AloysiusReportingExtensionsConfig.getInstance().isREXEnabled() &&
                AloysiusReportingExtensionsConfig.getInstance().isREXCrashReportingEnabled() &&
                mInitializationLatch.isInitialized())) {
            return;
        }

        // throwable must be non-null here, since toString() is called on it.
        PlayerDLog.devf("REX reportCrash %s %s", isFatal, throwable.toString());
        mAloysiusCrashReporter.reportCrash(isFatal, throwable);
    }

    /**
     * Deprecated: reports the named metric with its string value as a truncated REX event.
     *
     * @param name the metric name
     * @param value the metric value
     */
    @Deprecated
    public void reportREXMetric(final String name, final String value) {
        Preconditions.checkNotNull(name, "name");
        Preconditions.checkNotNull(value, "value");
        reportREXTruncatedEvent(name, value);
    }

    @OnlyForTesting
    public static void resetInstance() {
        // This replaces the shared instance. Holders of the old instance keep their state.
        SingletonHolder.sInstance = new AloysiusReportingExtensions();
    }

    public void setInitializationDependencies(final Context applicationContext) {
        // Uses mDependenciesLatch from ReentrantInitializer. It must finish before initialize()
        // can read mContext.
        mDependenciesLatch.start(30, TimeUnit.SECONDS);

        Preconditions.checkNotNull(applicationContext, "context");
        mContext = applicationContext;

        mDependenciesLatch.complete();
    }

    @OnlyForTesting
    public static void setInstance(AloysiusReportingExtensions instance) {
        SingletonHolder.sInstance = instance;
    }

    public void waitOnInitializationUninterruptibly() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }

    /**
     * This reports Rex events with integer compatible values and this is binned as a Rex Integer
     * truncated type within the diagnostics reporting
     *
     * @see AloysiusDiagnosticEvent
     *
     * @param name the event name
     * @param value the event value
     */
    private void reportREXTruncatedEvent(final String name, final long value) {
        // For example, a long value of 42 for BufferingPlayHead becomes the name "REXI1
        // BufferingPlayHead" with the value "42".
        reportDiagnostic(REX_TRUNCATED_INTEGER_V1 + " " + name, String.valueOf(value));
    }

    /**
     * This reports Rex events with string values and this is binned as a Rex truncated event
     * type within the diagnostics reporting. Null names and values are reported as empty strings.
     *
     * @see AloysiusDiagnosticEvent
     *
     * @param name the event name
     * @param value the event value
     */
    private void reportREXTruncatedEvent(final String name, final String value) {
        reportDiagnostic(REX_TRUNCATED_EVENT_V1 + " " + Strings.nullToEmpty(name), Strings.nullToEmpty(value));
    }

    /**
     * Report the given type and value to Aloysius as an unwrapped diagnostic. Unwrapped diagnostics
     * are simple key-value pairs.
     *
     * @param type The Rex Type that will be sent down to Aloysius.
     * @param value The value to be reported; null is reported as 0.
     */
    public void report(final REXType type, final Long value) {
        Preconditions.checkNotNull(type, "rexType");
        // A null value becomes 0 and goes to the long overload. The unboxing is never reached with
        // null.
        report(type, value == null ? 0 : value);
    }

    /**
     * Report the given type and value to Aloysius as an unwrapped diagnostic. Unwrapped diagnostics
     * are simple key-value pairs.
     *
     * @param type The Rex Type that will be sent down to Aloysius.
     * @param value The value to be reported; null is reported as 0.
     */
    public void report(final REXType type, final Integer value) {
        Preconditions.checkNotNull(type, "rexType");
        // The int value widens to long, so integers and longs share the REXI1 prefix.
        report(type, value == null ? 0 : value);
    }

    /**
     * Report the given type and value to Aloysius as an unwrapped diagnostic. Unwrapped diagnostics
     * are simple key-value pairs.
     *
     * @param type The Rex Type that will be sent down to Aloysius.
     * @param value The long value to be reported as a diagnostic down to Aloysius.
     */
    public void report(final REXType type, final long value) {
        Preconditions.checkNotNull(type, "rexType");
        reportREXTruncatedEvent(type.name(), value);
    }

    /**
     * Reports an {@link AloysiusDiagnosticEvent} with the given name and value, if REX is enabled
     * and the diagnostic reporter has been created.
     *
     * @param name A short name of the particular diagnostic being reported
     * @param value A value attached to this diagnostic
     */
    private void reportDiagnostic(final String name, final String value) {
        // The enabled flag is read on every call, so a config change takes effect without
        // reinitializing.
        if (!AloysiusReportingExtensionsConfig.getInstance().isREXEnabled()) {
            return;
        }

        PlayerDLog.devf("REX reportDiagnostic %s %s", name, value);
        // Before initialize() the event is logged but dropped, not queued.
        if (mAloysiusDiagnosticReporter != null) {
            mAloysiusDiagnosticReporter.reportDiagnosticEvent(
                    new AloysiusDiagnosticEvent(name,
                                                value,
                                                AloysiusDiagnosticsState.Discrete));
        }
    }
}
