/*
 * Routes Sye notification messages, real or mocked, by their type string to handlers that parse
 * JSON payloads and pass the results to the playback listener proxy or the Aloysius content
 * reporter. Ad times are the message's local time minus the Sye sync time, converted to
 * milliseconds. A payload that fails to parse is logged and counted as a SYE_ERROR metric with a
 * type-specific error. A runtime failure while building or forwarding the result is only logged.
 * Unrecognized types are read as generic commands, where a CLOSE_PLAYBACK signal addressed to this
 * vcid ends playback and cancels the mocked-message executor.
 */
package com.amazon.avod.playback.sye.listeners;

import com.amazon.avod.ads.api.live.AspDataModel;
import com.amazon.avod.ads.api.live.FlushMetadataMessage;
import com.amazon.avod.ads.api.live.LiveAdEndInfo;
import com.amazon.avod.ads.api.live.LiveAdMetadata;
import com.amazon.avod.ads.api.live.LiveAdStartInfo;
import com.amazon.avod.ads.api.livetracking.TemplatedEventTracker;
import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.media.ads.internal.syeeventreporting.SyeLiveEventErrors;
import com.amazon.avod.media.ads.internal.syeeventreporting.SyeLiveEventMetrics;
import com.amazon.avod.media.ads.internal.syeeventreporting.SyeLiveEventReporter;
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusContentReporter;
import com.amazon.avod.playback.config.EventAdapterConfig;
import com.amazon.avod.playback.event.PlaybackContentEvent;
import com.amazon.avod.playback.sye.SyeInitializer;
import com.amazon.avod.playback.sye.mockedsyenotification.MockedNotificationMessage;
import com.amazon.avod.playback.sye.mockedsyenotification.MockedSyeMessageScheduledExecutor;
import com.amazon.avod.playback.sye.notifications.SyeAdMetadataCounter;
import com.amazon.avod.playback.sye.notifications.SyeAdMetadataModel;
import com.amazon.avod.playback.sye.notifications.SyeAdStartCounter;
import com.amazon.avod.playback.sye.notifications.SyeAdStartModel;
import com.amazon.avod.playback.sye.notifications.SyeInsightsReportDataModel;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.sye.NotificationMessage;
import com.amazon.sye.player.playerListeners.OnNotificationMessage;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This class handles incoming notification messages from SYE.
 */

public class NotificationHandler implements OnNotificationMessage {
    /**
     * Type strings that the dispatcher's switch matches exactly and case-sensitively. Any other
     * type goes to handleDefault.
     */
    public static final String AD_END = "adEnd";
    public static final String AD_START = "adStart";
    public static final String AD_METADATA = "adMetadata";
    public static final String FLUSH_METADATA = "flushMetadata";
    public static final String AVQM = "avqm";
    public static final String INSIGHTS_REPORT = "InsightsReport";
    /**
     * Placeholder name handed to TemplatedEventTracker with the tracker template from adMetadata.
     */
    public static final String EVENT_MARKER = "EVENTTYPE";
    @Nonnull
    protected final SyeLiveEventReporter mSyeLiveEventReporter;
    private final ObjectMapper mObjectMapper;
    private final PlaybackListenerProxy mListenerProxy;
    private final String mVcid;
    private final String mConsumptionId;
    private final EventAdapterConfig mConfig;
    /**
     * Built with a reference back to this handler; handleCompleted cancels whatever it is running.
     */
    private final MockedSyeMessageScheduledExecutor mScheduledExecutor;
    /**
     * Fed the adStart sequence number, when one is present, so gaps in the sequence can be
     * reported.
     */
    private final SyeAdStartCounter mSyeAdStartCounter;
    /**
     * Same role as the adStart counter, but for adMetadata sequence numbers.
     */
    private final SyeAdMetadataCounter mSyeAdMetadataCounter;
    private final AloysiusContentReporter mAloysiusContentReporter;

    /**
     * Ad server name reported for every InsightsReport ad event.
     */
    private static final String UNKNOWN_SERVER = "Unknown";

    /**
     * Every argument except the Aloysius reporter is null-checked. A null reporter makes
     * InsightsReport messages return before they are parsed.
     */
    public NotificationHandler(@Nonnull final ObjectMapper objectMapper,
                               @Nonnull final PlaybackListenerProxy listenerProxy,
                               @Nonnull final String vcid,
                               @Nonnull final EventAdapterConfig config,
                               @Nonnull final SyeLiveEventReporter syeLiveEventReporter,
                               @Nonnull final String consumptionId,
                               @Nullable final AloysiusContentReporter aloysiusContentReporter) {
        mObjectMapper = Preconditions.checkNotNull(objectMapper, "objectMapper");
        mListenerProxy = Preconditions.checkNotNull(listenerProxy, "listenerProxy");
        mVcid = Preconditions.checkNotNull(vcid, "vcid");
        mConsumptionId = Preconditions.checkNotNull(consumptionId, "consumptionId");
        mConfig = Preconditions.checkNotNull(config, "config");
        // The executor gets this handler before the constructor has finished, and it is started
        // two lines below.
        mScheduledExecutor = new MockedSyeMessageScheduledExecutor(this);
        mSyeLiveEventReporter = Preconditions.checkNotNull(syeLiveEventReporter, "syeLiveEventReporter");
        mScheduledExecutor.sendSyeAdMetadataAndAdStart();
        mSyeAdMetadataCounter = new SyeAdMetadataCounter(syeLiveEventReporter);
        mSyeAdStartCounter = new SyeAdStartCounter(syeLiveEventReporter);
        mAloysiusContentReporter = aloysiusContentReporter;
    }

    public NotificationHandler(@Nonnull final PlaybackListenerProxy listenerProxy,
                               @Nonnull final String vcid,
                               @Nonnull final EventAdapterConfig config,
                               @Nonnull final String consumptionId,
                               @Nullable final AloysiusContentReporter aloysiusContentReporter) {
        // Uses the shared Jackson mapper and the reporter singleton.
        this(JacksonCache.OBJECT_MAPPER, listenerProxy, vcid, config, SyeLiveEventReporter.getInstance(), consumptionId, aloysiusContentReporter);
    }

    /**
     * Shared path for real and mocked messages. Each branch catches its own parse failure, so one
     * bad message never stops later ones.
     */
    private void onNotificationMessage(final String data, final String messageType, final long localTimeMicros) {
        PlayerDLog.devf("NotificationHandler.onNotificationMessage: message of type [%s] (consumption ID: %s) received at local time micros [%s] with payload: %s, SyeAPI.getSyncTimeInMicros(): %d",
                messageType, mConsumptionId, localTimeMicros, data, getSyeSyncTimeMicros());
        // Switching on a String throws NullPointerException if messageType is null.
        switch (messageType) {
            case AD_START:
                try {
                    // Only readValue in handleAdStart throws JsonProcessingException. A malformed
                    // payload is therefore counted here, before any listener is called.
                    handleAdStart(data, localTimeMicros);
                } catch (final JsonProcessingException error) {
                    PlayerDLog.exceptionf(error, "Failed to handle adStart: %s with error %s", data, error.getMessage());
                    mSyeLiveEventReporter.reportSpecificCounterMetric(SyeLiveEventMetrics.SYE_ERROR,
                                                                      SyeLiveEventErrors.MALFORMED_AD_START);
                }
                break;
            case AD_END:
                // adEnd needs no payload, only the message time.
                handleAdEnd(localTimeMicros);
                break;
            case AD_METADATA:
                try {
                    handleAdMetadata(data);
                } catch (final JsonProcessingException error) {
                    PlayerDLog.exceptionf(error, "Failed to handle adMetadata: %s with error %s", data, error.getMessage());
                    mSyeLiveEventReporter.reportSpecificCounterMetric(SyeLiveEventMetrics.SYE_ERROR,
                                                                      SyeLiveEventErrors.MALFORMED_AD_METADATA);
                }
                break;
            case FLUSH_METADATA:
                try {
                    handleFlushMetadata(data);
                } catch (final JsonProcessingException error) {
                    PlayerDLog.exceptionf(error, "Failed to paras flushMetadata message: %s with error %s", data, error.getMessage());
                    mSyeLiveEventReporter.reportSpecificCounterMetric(SyeLiveEventMetrics.SYE_ERROR,
                                                                      SyeLiveEventErrors.MALFORMED_FLUSH_METADATA);
                }
                break;
            case AVQM:
                // Accepted and deliberately ignored, so it does not fall through to handleDefault.
                break;
            case INSIGHTS_REPORT:
                try {
                    handleInsightsReport(data, localTimeMicros);
                } catch (final JsonProcessingException | JsonContractException error) {
                    PlayerDLog.exceptionf(error, "Failed to paras InsightsReport message: %s with error %s", data, error.getMessage());
                    mSyeLiveEventReporter.reportSpecificCounterMetric(SyeLiveEventMetrics.SYE_ERROR,
                                                                      SyeLiveEventErrors.MALFORMED_INSIGHTS_REPORT);
                }
                break;
            default:
                // assume if isn't one of the above values that it is a new signal
                handleDefault(data);
        }
    }

    @VisibleForTesting
    public void onMockedNotificationMessage(@Nonnull final MockedNotificationMessage mockedNotificationMessage) {
        Preconditions.checkNotNull(mockedNotificationMessage, "notificationMessage");
        // Mocked messages carry the same three fields and go through the same dispatch as real
        // ones.
        onNotificationMessage(mockedNotificationMessage.data, mockedNotificationMessage.type, mockedNotificationMessage.localTimeMicros);
    }

    @Override
    public void onNotificationMessage(@Nonnull final NotificationMessage notificationMessage) {
        Preconditions.checkNotNull(notificationMessage, "notificationMessage");
        onNotificationMessage(notificationMessage.getData(), notificationMessage.getMessageType(), notificationMessage.getLocalTimeMicros());
    }

    private void handleAdEnd(final long localTimeMicros) {
        try {
            final LiveAdEndInfo liveAdEndInfo =
                    new LiveAdEndInfo(convertMicrosToMillis(localTimeMicros - getSyeSyncTimeMicros()));
            mListenerProxy.onReceiveLiveAdEnd(liveAdEndInfo);
        } catch (final RuntimeException error) {
            PlayerDLog.exceptionf(error, "Failed to handle adEnd:error %s", error.getMessage());
        }
    }

    private void handleAdStart(final String data, final long localTimeMicros)
            throws JsonProcessingException {
        // Parsing happens outside the try, so malformed JSON escapes to the dispatcher and is
        // counted. Errors in building or forwarding the result are not counted.
        final SyeAdStartModel syeAdStartModel = mObjectMapper.readValue(data, SyeAdStartModel.class);
        final Long adStartSeq = syeAdStartModel.getAdStartSeq();

        // The sequence number is optional, and the lost-message check runs only when it is
        // present.
        if (adStartSeq != null) {
            mSyeAdStartCounter.reportLostAdStartIfNecessary(adStartSeq);
        }

        try {
            final LiveAdStartInfo adStart = LiveAdStartInfo.builder()
                    .liveAdId(syeAdStartModel.getId())
                    .adStartTimeInMilliseconds(convertMicrosToMillis(localTimeMicros - getSyeSyncTimeMicros()))
                    .adDurationInMilliseconds(syeAdStartModel.getDurationInMilliseconds())
                    .build();

            mListenerProxy.onReceiveLiveAdStart(adStart);
        } catch (final RuntimeException error) {
            PlayerDLog.exceptionf(error, "Failed to handle adStart: %s payload with error %s", data, error.getMessage());
        }
    }

    private void handleAdMetadata(final String data)
            throws JsonProcessingException {
        final SyeAdMetadataModel syeAdMetadataModel = mObjectMapper.readValue(data, SyeAdMetadataModel.class);
        // The metadata payload is itself a JSON string, so it is parsed a second time. A failure
        // here is also counted as MALFORMED_AD_METADATA.
        final AspDataModel aspDataModel = mObjectMapper.readValue(syeAdMetadataModel.getPayload(),
                                                                  AspDataModel.class);
        final Long adMetadataSeq = syeAdMetadataModel.getAdMetadataSeq();
        if (adMetadataSeq != null) {
            mSyeAdMetadataCounter.reportLostAdMetadataIfNecessary(adMetadataSeq);
        }
        try {
            final TemplatedEventTracker templatedEventTracker;
            // A null or empty tracker leaves the metadata without a templated event tracker.
            if (!Strings.isNullOrEmpty(aspDataModel.getTracker())) {
                templatedEventTracker = new TemplatedEventTracker(aspDataModel.getTracker(), EVENT_MARKER);
            } else {
                templatedEventTracker = null;
            }
            final LiveAdMetadata liveAdMetadata = LiveAdMetadata.builder()
                    .liveAdId(syeAdMetadataModel.getId())
                    .extensions(aspDataModel.getMetadataPayload().getExtensions())
                    .version(aspDataModel.getMetadataPayload().getVersion())
                    .templatedEventTracker(templatedEventTracker)
                    .build();

            mListenerProxy.onUpdateLiveAdMetadata(liveAdMetadata);
        } catch (final RuntimeException error) {
            PlayerDLog.exceptionf(error, "Failed to handle adMetadata: %s payload with error %s", data, error.getMessage());
        }
    }

    private void handleFlushMetadata(final String data)
            throws JsonProcessingException {
        // A null or empty payload becomes the companion's empty message instead of a parse error.
        final FlushMetadataMessage flushMetadataMessage = Strings.isNullOrEmpty(data) ?
                FlushMetadataMessage.Companion.getEmptyMessage() : mObjectMapper.readValue(data, FlushMetadataMessage.class);

        try {
            mListenerProxy.onFlushLiveAdMetadata(flushMetadataMessage);
        } catch (final RuntimeException error) {
            PlayerDLog.exceptionf(error, "Failed to handle flushMetadata: %s payload with error %s", data, error.getMessage());
        }
    }

    private void handleInsightsReport(final String data, final long localTimeMicros)
            throws JsonProcessingException, JsonContractException {

        // Without a reporter the payload is never parsed, so malformed reports are neither logged
        // nor counted.
        if (mAloysiusContentReporter == null) {
            return;
        }
        final SyeInsightsReportDataModel syeInsightsReportDataModel = mObjectMapper.readValue(data, SyeInsightsReportDataModel.class);
        // Turns the sync-relative offset into a wall-clock time. Local 10,500,000 µs minus sync
        // 10,000,000 µs gives 500 ms, added to System.currentTimeMillis().
        final long timeOffsetMillis = convertMicrosToMillis(localTimeMicros - getSyeSyncTimeMicros()) + System.currentTimeMillis();

        try {
            // Compares the type against the enum's toString. A null content type throws
            // NullPointerException, which the RuntimeException catch logs.
            if (syeInsightsReportDataModel.getContentType().equals(PlaybackContentEvent.ContentTypeEnum.Ad.toString())) {
                final AloysiusContentReporter.AloysiusContentEvent.AdContent adContent =
                        new AloysiusContentReporter.AloysiusContentEvent.AdContent(PlaybackContentEvent.AdSubtype.Linear,
                                UNKNOWN_SERVER,
                                PlaybackContentEvent.AdBreakType.MID_ROLL,
                                syeInsightsReportDataModel.getBreakNumber(),
                                syeInsightsReportDataModel.getAdNumberWithinBreak());
                mAloysiusContentReporter.handlePlaybackContentEvent(syeInsightsReportDataModel.getContentId(), timeOffsetMillis, adContent);
            } else {
                if (syeInsightsReportDataModel.getContentType().equals(PlaybackContentEvent.ContentTypeEnum.Feature.toString())) {
                    final AloysiusContentReporter.AloysiusContentEvent.FeatureContent featureContent =
                            new AloysiusContentReporter.AloysiusContentEvent.FeatureContent();
                    // Feature content is reported with a null content ID.
                    mAloysiusContentReporter.handlePlaybackContentEvent(null, timeOffsetMillis, featureContent);
                } else {
                    throw new JsonContractException("InsightsReport content type is invalid: " + syeInsightsReportDataModel.getContentType());
                }
            }
        } catch (final RuntimeException error) {
            PlayerDLog.exceptionf(error, "Failed to handle InsightsReport: %s payload with error %s", data, error.getMessage());
        }
    }


    /**
     * Any message type not matched above is read as a SyeMessage command. A parse failure is
     * logged as a warning only, without an error metric.
     */
    private void handleDefault(final String commandString) {
        final SyeMessage command;

        try {
            command = mObjectMapper.readValue(commandString, SyeMessage.class);
        } catch (final IOException e) {
            PlayerDLog.warnf("Failed to handle notification: %s with error %s", commandString, e.getMessage());
            return;
        }

        final SyeMessage.Signal signal = command.getSignal();

        Optional<SyeMessage.Filter> filterOptional = command.getFilterOptional();
        if (filterOptional.isPresent()) {
            final SyeMessage.Filter filter = filterOptional.get();
            // Drops the command only when the filter names a vcid that differs from this one. A
            // missing filter or a missing vcid lets it through.
            if (filter.getVcidOptional().isPresent() && !filter.getVcidOptional().get().equals(mVcid)) {
                // SYE message filtered out
                return;
            }
        }

        switch (signal) {
            case CLOSE_PLAYBACK:
                handleCompleted();
                break;
            default:
                // Signals other than CLOSE_PLAYBACK are logged and otherwise ignored.
                PlayerDLog.warnf("This command is new and not handled %s", commandString);
        }
    }

    /**
     * Cancels the executor before any listener call. Either jitter flag leads to onEventEnd, and
     * only the log message depends on which flag is set; with both off, onCompletion is called.
     */
    public void handleCompleted() {
        mScheduledExecutor.cancelRunningExecution();
        if (mConfig.shouldJitterClosePlayerSignal()) {
            PlayerDLog.warnf("Jittering playback completed based on close player signal");
            mListenerProxy.onEventEnd();
        } else if (mConfig.shouldJitterStaticManifestEnd()) {
            PlayerDLog.warnf("Jittering playback completed based on last frame in static live manifest");
            mListenerProxy.onEventEnd();
        } else {
            mListenerProxy.onCompletion();
        }
    }

    public long convertMicrosToMillis(final long micros) {
        // Integer division toward zero: 1,999 µs gives 1 ms, and -1,500 µs gives -1 ms.
        return TimeUnit.MICROSECONDS.toMillis(micros);
    }

    public long getSyeSyncTimeMicros() {
        // With no Sye context the sync time is 0, so the ad offsets become the raw local time
        // converted to milliseconds.
        if (SyeInitializer.getSyeContext() == null) {
            return 0;
        }
        return SyeInitializer.getSyeContext().getSyncTimeMicros();
    }
}
