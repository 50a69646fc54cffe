/*
 * Turns playback, content and direct-call errors into AloysiusErrorEvent media events and adds
 * them to the MediaEventQueue together with the current MediaEventContext. Errors arrive in two
 * ways: through reportError calls, and through the @Subscribe handleErrorEvent methods, which are
 * registered on the playback, ad and content buses by initialize and removed by terminate. The
 * exception-based path (handleMediaException) decides fatality from ErrorReportingConfiguration
 * severity. It can also create a consumption id and report device fulfillment, and it can capture
 * logs after a fatal, limited by a sliding window. Fatal reporting shares state across calls:
 * mHasReportedFatal lets only the first fatal through when suppression is configured, and
 * mDowngradeFatals turns every error non-fatal.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import static com.google.common.base.Strings.isNullOrEmpty;

import android.content.Context;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.RetriableContentEventError;
import com.amazon.avod.content.event.RetriableServiceErrorEvent;
import com.amazon.avod.core.Framework;
import com.amazon.avod.event.AdEventTransport;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.feedback.LogReporter;
import com.amazon.avod.feedback.LogReporterConfig;
import com.amazon.avod.feedback.LogReporterHolder;
import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.download.error.DownloadErrorCode;
import com.amazon.avod.media.error.DrmErrorCode;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEvent.Type;
import com.amazon.avod.media.playback.util.SlidingWindowEventTracker;
import com.amazon.avod.playback.event.playback.FatalPlaybackErrorEvent;
import com.amazon.avod.playback.event.playback.PlaybackErrorEvent;
import com.amazon.avod.playback.event.playback.RetriablePlaybackErrorEvent;
import com.amazon.avod.playback.session.ConsumptionIdProvider;
import com.amazon.avod.qos.ErrorReportingConfiguration;
import com.amazon.avod.util.BetaConfigProvider;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Class for reporting {@link AloysiusErrorEvent}s. This works as a reporter and adapter for error
 * event bus events.
 */
public class AloysiusErrorEventReporter implements MediaEventReporter, AloysiusErrorEventReporterInterface {

    /**
     * Constructs a reporter with the default error reporting configuration and collaborators.
     */
    public AloysiusErrorEventReporter(final MediaEventQueue mediaEventQueue,
                                      PlaybackEventTransport playbackEventTransport,
                                      AdEventTransport mAdEventTransport,
                                      final ContentManagementEventBus errorEventBus,
                                      final ConsumptionIdProvider consumptionIdProvider,
                                      final Context context) {
        // Resolves the singletons and a fresh ErrorReportingConfiguration once, at construction,
        // and then delegates to the full constructor.
        this(mediaEventQueue, playbackEventTransport, mAdEventTransport, new ErrorReportingConfiguration(), errorEventBus,
                consumptionIdProvider, context, AloysiusConfig.getInstance(), LogReporterHolder.getInstance().getLogReporter(),
                LogReporterConfig.INSTANCE, MediaSystem.getInstance(), AloysiusDeviceFulfillmentReporter.INSTANCE);
    }

  /**
   * Construct an instance with the {@link MediaEventQueue} to which to post reported
   * {@link AloysiusErrorEvent}s.
   *
   * @param mediaEventQueue The {@link MediaEventQueue} to post {@link AloysiusErrorEvent}s to
   * @param eventTransport The instance to listen to dispatched playback events from
   * @param adEventTransport The instance to listen to dispatched advertisement events from
   * @param errorReportingConfiguration The configuration for error reporting
   * @param errorEventBus The error event bus
   * @param consumptionIdProvider Provider for the consumption id
   * @param context The Context of the application used to create this class.
   * @param aloysiusConfig The Aloysius configuration
   * @param logReporter The object responsible for capturing logs
   * @param logReporterConfig Configuration controlling when the log reporter gets invoked
   * @param mediaSystem The Media System.
   * @param aloysiusDeviceFulfillmentReporter Utility to report device fulfillment events
   */
    public AloysiusErrorEventReporter(final MediaEventQueue mediaEventQueue,
            PlaybackEventTransport eventTransport,
            AdEventTransport adEventTransport,
            final ErrorReportingConfiguration errorReportingConfiguration,
            final ContentManagementEventBus errorEventBus,
            final ConsumptionIdProvider consumptionIdProvider,
            final Context context,
            final AloysiusConfig aloysiusConfig,
            final LogReporter logReporter,
            final LogReporterConfig logReporterConfig,
            final MediaSystem mediaSystem,
            final AloysiusDeviceFulfillmentReporter aloysiusDeviceFulfillmentReporter) {
        // Delegates with the BetaConfigProvider singleton, which is read later only when a fatal
        // without a consumption id is checked against the beta flag.
        this(mediaEventQueue, eventTransport, adEventTransport, errorReportingConfiguration, errorEventBus,
                consumptionIdProvider, context, aloysiusConfig, logReporter, logReporterConfig, mediaSystem,
                aloysiusDeviceFulfillmentReporter, BetaConfigProvider.getInstance());
    }

    /**
     * Throws on a null media event queue, error reporting configuration, context, log reporter
     * config, media system, fulfillment reporter or beta provider. Transports, error bus,
     * consumption id provider and log reporter may be null, and every use of them checks for null
     * except in handleErrorEvent(FatalPlaybackErrorEvent). A null aloysiusConfig fails with a
     * NullPointerException at its first read.
     */
    public AloysiusErrorEventReporter(final MediaEventQueue mediaEventQueue,
                                      PlaybackEventTransport eventTransport,
                                      AdEventTransport adEventTransport,
                                      final ErrorReportingConfiguration errorReportingConfiguration,
                                      final ContentManagementEventBus errorEventBus,
                                      final ConsumptionIdProvider consumptionIdProvider,
                                      final Context context,
                                      final AloysiusConfig aloysiusConfig,
                                      final LogReporter logReporter,
                                      final LogReporterConfig logReporterConfig,
                                      final MediaSystem mediaSystem,
                                      final AloysiusDeviceFulfillmentReporter aloysiusDeviceFulfillmentReporter,
                                      final BetaConfigProvider betaConfigProvider) {
        // getErrorType consults this map only after the DRM and download checks have not matched.
        // A key missing from the map gives null there, which becomes Type.Unknown; for example
        // DISK_FULL maps to DiskIO, while a code absent from this list reports Unknown.
        errorTypeMapping = ImmutableMap.<Object, Type>builder().put(ContentError.CANNOT_WRITE_ADAPTED_SAMPLE, Type.FragmentParse)
                .put(ContentError.CDN_ERROR, Type.Unreachable).put(ContentError.DISK_ERROR, Type.DiskIO)
                .put(ContentError.DISK_FULL, Type.DiskIO).put(ContentError.FAILED_TO_PARSE_MANIFEST, Type.ManifestParse)
                .put(ContentError.INVALID_BASE64_DATA, Type.FragmentParse).put(ContentError.INVALID_CONTENT_LENGTH, Type.FragmentParse)
                .put(ContentError.LICENSE_MISSING, Type.DRM).put(ContentError.LOW_MEMORY_ERROR, Type.LowMemory)
                .put(ContentError.MALFORMED_MANIFEST, Type.ManifestParse).put(ContentError.NETWORK_ERROR, Type.Unreachable)
                .put(ContentError.FILE_MISSING, Type.Unreachable).put(ContentError.SAMPLE_TOO_LARGE, Type.FragmentParse)
                .put(ContentError.SERVICE_CALL_LOAD_SHED, Type.Unreachable).put(ContentError.SERVICE_ERROR, Type.Error)
                .put(ContentError.LIVE_STALE_MANIFEST, Type.Error).put(ContentError.LIVE_SLOW_MANIFEST, Type.Error)
                .put(ContentError.TEMPORARILY_UNAVAILABLE, Type.Unreachable)
                .put(ContentError.DATA_CONNECTION_UNAVAILABLE_ERROR, Type.Unreachable).put(ContentError.UNKNOWN_ERROR, Type.Unknown)
                .put(ContentError.CORRUPT_DATA_STREAM, Type.FragmentParse).build();

        mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mEventTransport = eventTransport;
        mAdEventTransport = adEventTransport;
        mErrorReportingConfiguration = Preconditions.checkNotNull(errorReportingConfiguration, "errorReportingConfiguration");
        mEventBus = errorEventBus;
        mConsumptionIdProvider = consumptionIdProvider;
        // Held weakly so the reporter does not keep the Context alive; once it is cleared, log
        // capture is skipped and error events are still queued.
        mContext = new WeakReference<>(Preconditions.checkNotNull(context, "context"));
        mShouldReportRetriableContentError = aloysiusConfig.shouldReportRetriableContentErrorAsErrorEvent();
        mShouldReportFatalErrorViaDirectCall = aloysiusConfig.shouldReportFatalErrorViaDirectCall();
        // These three flags are static, so each constructed instance overwrites the values that
        // all instances read in handleMediaException.
        mProdContextAddFatal = aloysiusConfig.getShouldUpdateContextualMediaEventsProd();
        mBetaContextAddFatal = aloysiusConfig.getShouldUpdateContextualMediaEventsBeta();
        mDebugContextAddFatal = aloysiusConfig.getShouldUpdateContextualMediaEventsDebug();
        mLogReporter = logReporter;
        // logReporterConfig is checked here and then read again directly on the next lines.
        mUploadLogsOnOnFirstPartyFatal = Preconditions.checkNotNull(logReporterConfig, "logReporterConfig").shouldReportLogsOnFirstPartyFatals();
        mShouldSuppressSubsequentFatals = aloysiusConfig.shouldSuppressSubsequentFatals();
        TimeSpan uploadLogsOnFatalTimeWindow = logReporterConfig.getUploadLogsOnFatalTimeWindow();
        // A threshold of 1 means that after one log capture is recorded in the window, further
        // fatals skip capture until that record ages out of the window.
        mUploadLogsOnFatalSlidingWindowEventTracker = new SlidingWindowEventTracker(uploadLogsOnFatalTimeWindow, 1);
        mMediaSystem = Preconditions.checkNotNull(mediaSystem, "mediaSystem");
        mAloysiusDeviceFulfillmentReporter =
                Preconditions.checkNotNull(aloysiusDeviceFulfillmentReporter, "aloysiusDeviceFulfillmentReporter");
        mBetaConfigProvider = Preconditions.checkNotNull(betaConfigProvider, "betaConfigProvider");

    }

    public static class FrontBufferStatusMessage {
        public static final String Critical = "FrontBufferCritical";
        public static final String Low = "FrontBufferLow";
        public static final String Normal = "FrontBufferNormal";
    }

    /**
     * Chooses the route for fatal playback errors: when true, only reportError(PlaybackErrorEvent)
     * builds the event and the bus handler skips it; when false, the bus handler builds it and the
     * direct call returns early.
     */
    private final boolean mShouldReportFatalErrorViaDirectCall;
    /**
     * Gates handleErrorEvent(RetriableContentEventError); when false those errors are dropped.
     */
    private final boolean mShouldReportRetriableContentError;

    /**
   * {@link MediaEventQueue} used to enqueue the {@link MediaEvent}s created for the logged errors.
   */
  protected final MediaEventQueue mMediaEventQueue;

    /**
     * The {@link MediaEventContext} to use when making error reports.
     */
    protected MediaEventContext mMediaEventContext;

    /**
   * The playback event transport to listen to playback error events from.
   */
  private final PlaybackEventTransport mEventTransport;

  /**
   * The playback event transport to listen to Ad events from.
   */
  private AdEventTransport mAdEventTransport;

    private final ContentManagementEventBus mEventBus;

    /**
     * When true, suppressSubsequentFatals returns false for every error, which overrides both the
     * incoming fatality and the one-fatal rule.
     */
    private boolean mDowngradeFatals = false;

    /**
     *  Assembles the ConsumptionId which is used to identify the stream. It is generated for fatal errors
     */
    private ConsumptionIdProvider mConsumptionIdProvider;

    private final Map<Object, Type> errorTypeMapping;

    /**
     * Read in handleMediaException to decide whether a fatal arriving without a consumption id
     * gets one generated, for production, beta or debug builds respectively.
     */
    private static boolean mProdContextAddFatal = true;
    private static boolean mBetaContextAddFatal = true;
    private static boolean mDebugContextAddFatal = true;

    private final WeakReference<Context> mContext;

    private final LogReporter mLogReporter;
    private final boolean mUploadLogsOnOnFirstPartyFatal;
    private final SlidingWindowEventTracker mUploadLogsOnFatalSlidingWindowEventTracker;
    private final MediaSystem mMediaSystem;
    private final AloysiusDeviceFulfillmentReporter mAloysiusDeviceFulfillmentReporter;
    private final ErrorReportingConfiguration mErrorReportingConfiguration;

    /**
     * Only the direct-call path checks this flag; bus handlers are governed instead by whether
     * they are registered.
     */
    private final AtomicBoolean mIsInitialized = new AtomicBoolean(false);

    private final boolean mShouldSuppressSubsequentFatals;
    /**
     * Set by the first fatal that passes suppression and cleared by terminate, so each
     * initialize/terminate cycle can report one fatal again.
     */
    private final AtomicBoolean mHasReportedFatal = new AtomicBoolean(false);

    private BetaConfigProvider mBetaConfigProvider = null;

    @Override
    public void setMediaEventContext(MediaEventContext mediaEventContext) {
        // mMediaEventContext starts null, so events reported before this setter is called are
        // queued with a null context.
        mMediaEventContext = Preconditions.checkNotNull(mediaEventContext, "mediaEventContext");
    }

    @Override
    public MediaEventContext getMediaEventContext() {
        return mMediaEventContext;
    }

    @Override
    public void addMediaEvent(MediaEvent mediaEvent, MediaEventContext mediaEventContext) {
        mMediaEventQueue.add(Preconditions.checkNotNull(mediaEvent, "mediaEvent"), mediaEventContext);
    }

    @Override
    public void initialize() {
        if (mEventTransport != null) {
            mEventTransport.registerEventBusHandler(this);
        }
        if (mAdEventTransport != null) {
            mAdEventTransport.registerEventBusHandler(this);
        }
        if (mEventBus != null) {
            mEventBus.registerEventBusHandler(this);
        }

        mIsInitialized.set(true);
    }

    @Override
    public void terminate() {
        // Clears the flag before unregistering so direct calls stop reporting right away, and
        // resets fatal suppression for the next session.
        mIsInitialized.set(false);
        mHasReportedFatal.set(false);

        if (mEventTransport != null) {
            mEventTransport.unregisterEventBusHandler(this);
        }
        if (mAdEventTransport != null) {
            mAdEventTransport.unregisterEventBusHandler(this);
        }
        if (mEventBus != null) {
            mEventBus.unregisterEventBusHandler(this);
        }
    }

    @Override
    public void reportError(String genericMessage, String specificMessage, boolean isFatal, MediaException exception) {
      // Copies the field into a local because it can be replaced lazily by
      // generateReportDeviceFulfillmentConsumptionId; a null provider yields a null consumption
      // id.
      final ConsumptionIdProvider consumptionIdProvider = mConsumptionIdProvider;
      String consumptionId = consumptionIdProvider == null ? null : consumptionIdProvider.getConsumptionId();
      reportError(genericMessage, specificMessage, isFatal, exception, consumptionId);
    }

    @Override
    public void reportError(String genericMessage, String specificMessage, boolean isFatal, MediaException exception, String consumptionId) {
      final AloysiusErrorEvent.Builder eventBuilder = new AloysiusErrorEvent.Builder();
      // Suppression runs before the message null checks, so a fatal call that then throws on a
      // null message has still set mHasReportedFatal.
      isFatal = suppressSubsequentFatals(isFatal);
      Preconditions.checkNotNull(genericMessage, "genericMessage");
      eventBuilder.genericMessage(genericMessage);
      Preconditions.checkNotNull(specificMessage, "specificMessage");
      eventBuilder.specificMessage(specificMessage);
      eventBuilder.type(getErrorType(exception));
      eventBuilder.fatal(isFatal);
      eventBuilder.stackTrace(exception.getStackTrace());
      eventBuilder.consumptionId(consumptionId);
      addMediaEvent(eventBuilder.build(), mMediaEventContext);
    }

    @Override
    public void reportError(PlaybackErrorEvent event) {
        // Returns early before initialize or after terminate, and also when fatals are routed
        // through the bus handler, which reports them itself.
        if (!mIsInitialized.get() || !mShouldReportFatalErrorViaDirectCall) {
            return;
        }
        handleMediaException(event.getPlaybackException(), isFatal(event), event.getConsumptionId());
    }

    /**
     * Handles fatal playback events from the bus. It builds the error event only when the
     * direct-call route is off, but it always evaluates the device fulfillment step below.
     */
    @Subscribe
    public void handleErrorEvent(final FatalPlaybackErrorEvent event) {
        if (!mShouldReportFatalErrorViaDirectCall) {
            handleMediaException(event.getPlaybackException(), isFatal(event), event.getConsumptionId());
        }

        // Runs for SERVICE_ERROR when the event carries a consumption id or direct-call routing is
        // on. mConsumptionIdProvider must be non-null here, and the id reported comes from the
        // provider, not from the event.
        if (event.getPlaybackException().getErrorCode() == ContentError.SERVICE_ERROR
                && (event.getConsumptionId() != null || mShouldReportFatalErrorViaDirectCall)) {
            mConsumptionIdProvider.generateIfNull();
            String consumptionId = mConsumptionIdProvider.getConsumptionId();
            if (consumptionId != null) {
                mAloysiusDeviceFulfillmentReporter.reportDeviceFulfillment(consumptionId);
            }
        }
    }

    /**
     * Fatality is still derived from configured severity, so a retriable event whose severity is 2
     * or lower is reported as fatal, subject to suppression.
     */
    @Subscribe
    public void handleErrorEvent(final RetriablePlaybackErrorEvent event) {
        final boolean isFatal = isFatal(event);
        handleMediaException(event.getPlaybackException(), isFatal, event.getConsumptionId());
    }

    /**
     * Always reported as non-fatal. The exception is cast to MediaException only when the generic
     * message is null or empty.
     */
    @Subscribe
    public void handleErrorEvent(final RetriableServiceErrorEvent event) {
        Preconditions.checkNotNull(event, "event");

        ContentException contentException = event.getException();
        // Fallback chain: the event's generic message, else the reportable string of the external
        // error code. For example, if the event messages and the exception message are all empty,
        // both generic and specific messages become that reportable string.
        String genericMessage = isNullOrEmpty(event.getGenericMessage()) ?
                ((MediaException) contentException).getErrorCode().getExternalCode().toReportableString() :
                event.getGenericMessage();
        String specificMessage = isNullOrEmpty(event.getSpecificMessage()) ?
                isNullOrEmpty(contentException.getMessage()) ?
                        genericMessage :
                        contentException.getMessage() :
                event.getSpecificMessage();
        reportError(genericMessage, specificMessage, false, contentException);
    }

    @Subscribe
    public void handleErrorEvent(final RetriableContentEventError error) {
        Preconditions.checkNotNull(error, "error");

        // Retriable content errors are only reported when configured to do so
        if (!mShouldReportRetriableContentError) {
            return;
        }

        ContentException contentException = error.getException();
        // Errors with status code -2 are not reported
        if (contentException.getStatusCode() == -2) {
            return;
        }

        // Falls back to the enum name only when the message is null; an empty generic message is
        // kept as is, unlike the isNullOrEmpty check in the service-error handler.
        String genericMessage = error.getGenericMessage();
        String errorCodeName = contentException.getErrorCode().name();
        if (genericMessage == null) {
            genericMessage = errorCodeName;
        }
        String specificMessage = isNullOrEmpty(contentException.getMessage()) ? genericMessage
                : contentException.getMessage();

        reportError(genericMessage, specificMessage, false, contentException);
    }

    /**
     * Affects every later report from either path until reset, since suppressSubsequentFatals
     * reads the field on each call.
     */
    public void setDowngradeFatals(final boolean downgradeFatals) {
        mDowngradeFatals = downgradeFatals;
    }

    /**
     * Classification order: a DRM external code gives DRM and a download external code gives
     * DiskIO, even when the internal code is in the map; otherwise the internal code is looked up,
     * with Unknown as the default.
     */
    private Type getErrorType(final MediaException exception) {
        MediaErrorCode mediaErrorCode = exception.getErrorCode().getExternalCode();
        if (mediaErrorCode instanceof DrmErrorCode) {
            return Type.DRM;
        } else if (mediaErrorCode instanceof DownloadErrorCode) {
            return Type.DiskIO;
        }

        Type returnType = errorTypeMapping.get(exception.getErrorCode());
        if (returnType == null) {
            returnType = Type.Unknown;
        }
        return returnType;
    }

    /**
     * The configuration maps exception, retriability and HTTP code to a severity. Values of 2 or
     * lower count as fatal, so 1 and 2 are fatal and 3 is not.
     */
    private boolean isFatal(final PlaybackErrorEvent event) {
        final MediaException playbackException = event.getPlaybackException();
        final int httpErrorCode = event.getHttpErrorCode();
        final int severity = mErrorReportingConfiguration.getSeverityFor(playbackException,
                event.isRetriable(), httpErrorCode);
        return severity <= 2;
    }

    /**
     * Returns whether the error is reported as fatal. With suppression on, the first fatal flips
     * the flag and returns true and a second fatal returns false. A non-fatal returns false
     * without touching the flag, because && short-circuits.
     */
    private boolean suppressSubsequentFatals(boolean isFatal) {
        boolean shouldSuppressSubsequentFatals = isFatal;
        if (mDowngradeFatals) {
            shouldSuppressSubsequentFatals = false;
        } else if (mShouldSuppressSubsequentFatals) {
            shouldSuppressSubsequentFatals = isFatal && mHasReportedFatal.compareAndSet(false, true);
        }
        return shouldSuppressSubsequentFatals;
    }

    private void handleMediaException(final MediaException exception, final boolean isFatal,
                                      String consumptionId) {
        final AloysiusErrorEvent.Builder eventBuilder = new AloysiusErrorEvent.Builder();

        // The same reportable string serves as the generic message and as the specific message
        // when the exception has no message.
        final String errorReportString = exception.getErrorCode().getExternalCode().toReportableString();
        // True means the event is reported as fatal; it is false for non-fatals, downgraded errors
        // and suppressed repeat fatals.
        boolean shouldSuppressSubsequentFatals = suppressSubsequentFatals(isFatal);

        eventBuilder.genericMessage(errorReportString);
        eventBuilder.specificMessage(isNullOrEmpty(exception.getMessage()) ?
                errorReportString : exception.getMessage());
        eventBuilder.type(getErrorType(exception));
        eventBuilder.fatal(shouldSuppressSubsequentFatals);
        eventBuilder.stackTrace(exception.getStackTrace());

        // Uses the original isFatal, not the suppressed value, so a suppressed repeat fatal
        // without an id still triggers id generation and a fulfillment report. The beta and debug
        // checks are evaluated only when the production flag is false.
        if (consumptionId == null &&
                isFatal && (mProdContextAddFatal ||
                (mBetaContextAddFatal && mBetaConfigProvider.provideBetaConfig().isBeta())
                || (mDebugContextAddFatal && Framework.isDebugConfigurationEnabled()))) {
            consumptionId = generateReportDeviceFulfillmentConsumptionId();
        }

        eventBuilder.consumptionId(consumptionId);

        addMediaEvent(eventBuilder.build(), mMediaEventContext);

        // Log capture requires a reported fatal, a positive device identity check on an
        // initialized media system, a log reporter, a live context, the config flag, and no
        // capture within the current window.
        final Context context = mContext.get();
        final boolean isAmazonDevice = mMediaSystem.isInitialized() &&
                mMediaSystem.getDeviceIdentity().isInitialized() &&
                mMediaSystem.getDeviceIdentity().isAmazonDevice();
        if (shouldSuppressSubsequentFatals && isAmazonDevice && mLogReporter != null && context != null
                && mUploadLogsOnOnFirstPartyFatal && !mUploadLogsOnFatalSlidingWindowEventTracker
                .isEventCountGreaterThanOrEqualToThreshold()) {
            // Log file name carries the current time in epoch milliseconds
            final String logFileName = String.format(Locale.US, "Fatal_%s", new Date().getTime());
            // Recording before capturing brings the count to the threshold of 1, so the next fatal
            // inside the window skips capture.
            mUploadLogsOnFatalSlidingWindowEventTracker.recordEvent(TimeSpan.now());
            mLogReporter.captureLogs(context, logFileName);
        }
    }

    /**
     * Creates a provider if none was supplied and keeps it in the field, so later calls, including
     * the SERVICE_ERROR fulfillment branch, use the same provider.
     */
    private String generateReportDeviceFulfillmentConsumptionId() {
        if (mConsumptionIdProvider == null) {
            mConsumptionIdProvider = new ConsumptionIdProvider();
        }

        // generateIfNull only generates if the consume ID is null
        mConsumptionIdProvider.generateIfNull();
        // Because generateIfNull keeps an existing id, repeated fatals in one session share an id,
        // and each call reports fulfillment for it again.
        String consumeId = mConsumptionIdProvider.getConsumptionId();

        if (consumeId != null) {
            mAloysiusDeviceFulfillmentReporter.reportDeviceFulfillment(consumeId);
        }
        return consumeId;
    }
}
