/*
 * Turns playback, ad, bookmark, network and quality events into AloysiusDiagnosticEvent records
 * and adds each one to a MediaEventQueue. Every handler builds a record from a name, a note and
 * the Discrete state, then passes it through a single private method that adds it to the queue.
 * Handlers marked @Subscribe receive events once initialize registers this object with the
 * optional content bus and playback transport. The remaining handlers carry no annotation and are
 * invoked as ordinary methods. terminate unregisters from the same two sources.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.urlvending.QoeUpdateEvent;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.playback.event.VideoResolutionSettingEvent;
import com.amazon.avod.playback.event.playback.AdChapteringEvent;
import com.amazon.avod.playback.event.playback.AdPlayHeadOutOfBoundsEvent;
import com.amazon.avod.playback.event.playback.AdSkippableEvent;
import com.amazon.avod.playback.event.playback.AdSkippedEvent;
import com.amazon.avod.playback.event.playback.BookmarkTimestampEvent;
import com.amazon.avod.playback.event.playback.BufferStartEvent;
import com.amazon.avod.playback.event.playback.HighFrameRateQualityEvent;
import com.amazon.avod.playback.event.playback.PlaybackStopEvent;
import com.amazon.avod.playback.event.playback.PresentationEvent;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Holds no state of its own beyond the collaborators given at construction, so the same instance
 * can serve any number of events between initialize and terminate.
 */
public class AloysiusDiagnosticsReporter implements MediaEventReporter
{
    /**
     * Destination for every record built here, including ones that arrive already built.
     */
    private final MediaEventQueue mMediaEventQueue;
    /**
     * May be null, in which case initialize and terminate skip it.
     */
    @Nullable
    private final ContentManagementEventBus mEventBus;
    /**
     * May be null, in which case initialize and terminate skip it.
     */
    @Nullable
    private final PlaybackEventTransport mEventTransport;

    /**
     * Read only when buffering starts, to capture the connection state at that moment.
     */
    private final NetworkConnectionManager mNetworkConnectionManager;

    /**
     * Construct an AloysiusDiagnosticsReporter with the given args, using the shared NetworkConnectionManager instance.
     *
     * @param mediaEventQueue queue that receives the reported diagnostic events
     * @param eventBus optional bus this Reporter subscribes to for diagnostic events
     * @param eventTransport optional transport this Reporter subscribes to for diagnostic events
     */
    public AloysiusDiagnosticsReporter(final MediaEventQueue mediaEventQueue, @Nullable final ContentManagementEventBus eventBus,
                                       @Nullable final PlaybackEventTransport eventTransport) {
        // Delegates to the full constructor with the process-wide connection manager.
        this(mediaEventQueue, eventBus, eventTransport, NetworkConnectionManager.getInstance());
    }

    /**
     * Construct an AloysiusDiagnosticsReporter with the given params, passing a NetworkConnectionManager instance to this Reporter
     * @param mediaEventQueue queue that receives the reported diagnostic events
     * @param eventBus optional bus this Reporter subscribes to for diagnostic events
     * @param eventTransport optional transport this Reporter subscribes to for diagnostic events
     * @param connectionManager provides the current network connection state
     */
    public AloysiusDiagnosticsReporter(@Nonnull final MediaEventQueue mediaEventQueue, @Nullable final ContentManagementEventBus eventBus,
                                       @Nullable final PlaybackEventTransport eventTransport, @Nonnull final NetworkConnectionManager connectionManager) {
        // Fails fast with a NullPointerException naming the argument, so a missing queue surfaces
        // at construction rather than on the first event.
        mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        // The bus and transport are stored unchecked because each is optional.
        mEventBus = eventBus;
        mEventTransport = eventTransport;
        mNetworkConnectionManager = Preconditions.checkNotNull(connectionManager, "connectionManager");
    }

    /**
     * Single funnel to the queue, so every handler's record reaches the queue by the same path.
     */
    private void reportDiagnosticEvent(@Nonnull final AloysiusDiagnosticEvent diagnosticEvent) {
        mMediaEventQueue.add(diagnosticEvent);
    }

    /**
     * The chaptering note is reused unchanged as the record's note, after being written to the
     * developer log.
     */
    @Subscribe
    public void handleAdChapteringEvent(final AdChapteringEvent adChapteringEvent) {
        final String humanReadableChapterNote = adChapteringEvent.getChapteringNote();
        PlayerDLog.devf("AdChaptering report DiagnosticEvent %s", humanReadableChapterNote);
        reportDiagnosticEvent(new AloysiusDiagnosticEvent("AdChapteringOccurred", humanReadableChapterNote, AloysiusDiagnosticsState.Discrete));
    }

    public void handleAdPlayHeadOutOfBoundsEvent(final AdPlayHeadOutOfBoundsEvent adPlayHeadOutOfBoundsEvent) {
        // Locale.US keeps the number formatting the same whatever the device locale.
        final String simpleReport
                = String.format(Locale.US, "AdPlayHeadOutOfBoundsEvent DiagnosticEvent: Ad break id: %s, Ad break start time: %d, Ad break end time: %d, Play head position: %d",
                        adPlayHeadOutOfBoundsEvent.getAdBreakId(),
                        adPlayHeadOutOfBoundsEvent.getAdBreakStartTime(),
                        adPlayHeadOutOfBoundsEvent.getAdBreakEndTime(),
                        adPlayHeadOutOfBoundsEvent.getPlayHeadPosition());
        PlayerDLog.devf(simpleReport);
        reportDiagnosticEvent(new AloysiusDiagnosticEvent("AdPlayHeadOutOfBounds", simpleReport, AloysiusDiagnosticsState.Discrete));
    }

    /**
     * The note records the clip id and the time elapsed before the skip.
     */
    public void handleAdSkipEvent(final AdSkippedEvent adSkipEvent) {
        final String simpleReport = String.format(Locale.US, "AdClipSkip DiagnosticEvent: Ad clip id: %s, Time to skip: %d",
                adSkipEvent.getAdClipId(), adSkipEvent.getElapsedTimeBeforeSkip());
        PlayerDLog.devf(simpleReport);
        reportDiagnosticEvent(new AloysiusDiagnosticEvent("AdClipSkip", simpleReport, AloysiusDiagnosticsState.Discrete));
    }

    /**
     * Records only the clip id, marking the moment a clip became skippable.
     */
    public void handleAdSkippableEvent(final AdSkippableEvent adClipSkippableEvent) {
        final String simpleReport = String.format(Locale.US, "AdClipSkippable DiagnosticEvent: Ad clip id: %s",
                adClipSkippableEvent.getAdClipId());
        PlayerDLog.devf(simpleReport);
        reportDiagnosticEvent(new AloysiusDiagnosticEvent("AdClipSkippable", simpleReport, AloysiusDiagnosticsState.Discrete));
    }

    /**
     * The null check runs before any getter, so a missing event fails with a message naming it.
     */
    public void handleBookmarkTimestampEvent(final BookmarkTimestampEvent bookmarkTimestampEvent) {
        checkNotNull(bookmarkTimestampEvent, "BookmarkTimestampEvent");

        // Defaults to the end label. Any subtype other than the start one, for example an
        // unrelated subtype string, is reported as BookmarkEndTimestamp.
        String eventSubtype = "BookmarkEndTimestamp";
        // Calls equals on the event's subtype, so a null subtype throws here.
        if (bookmarkTimestampEvent.getEventSubtype().equals(QOSEventName.BookmarkStartTime.toString())) {
            eventSubtype = "BookmarkStartTimestamp";
        }

        final String simpleReport
                = String.format(Locale.US, "BookmarkTimestampEvent DiagnosticEvent: EventSubtype: %s, Main content timestamp: %d, Ad timeline timestamp: %d",
                eventSubtype,
                bookmarkTimestampEvent.getMainContentTimestamp(),
                bookmarkTimestampEvent.getAdTimelineTimestamp());
        PlayerDLog.devf(simpleReport);
        // The mapped label serves as both the record name and the first field of the note.
        reportDiagnosticEvent(new AloysiusDiagnosticEvent(eventSubtype, simpleReport, AloysiusDiagnosticsState.Discrete));
    }

    /**
     * Fires on every buffer start, so the queue holds one connection-state sample per buffering
     * episode.
     */
    @Subscribe
    public void handleBufferStartEvent(final BufferStartEvent bufferStartEvent) {
        // When ever a buffer starts, we record the current network connection status
        reportDiagnosticEvent(new AloysiusDiagnosticEvent("NetworkConnectionStatus", mNetworkConnectionManager.getNetworkInfo().getNetworkState().name(), AloysiusDiagnosticsState.Discrete));
    }

    /**
     * Accepts records already built elsewhere and queues them unchanged, so any component can post
     * one on either source once this object is registered.
     */
    @Subscribe
    public void handleDiagnosticsEvent(@Nonnull final AloysiusDiagnosticEvent diagnosticsEvent) {
        reportDiagnosticEvent(diagnosticsEvent);
    }

    @Subscribe
    public void handleHighFrameRateQualityEvent(final HighFrameRateQualityEvent highFrameRateQualityEvent) {
        final String humanReadableHFRQuality = highFrameRateQualityEvent.getDescription();
        PlayerDLog.devf("HFRQuality report DiagnosticEvent %s", humanReadableHFRQuality);
        reportDiagnosticEvent(new AloysiusDiagnosticEvent("HighFrameRateQuality", humanReadableHFRQuality, AloysiusDiagnosticsState.Discrete));
    }

    /**
     * Combines the renderer scheme and DRM scheme into one note separated by a pipe, for example
     * renderer R and DRM D give "R|D".
     */
    @Subscribe
    public void handlePlaybackStopEvent(final PlaybackStopEvent playbackStopEvent) {
        final String rendererScheme
                = String.format(Locale.US, "%s|%s", playbackStopEvent.getRendererScheme().toString(), playbackStopEvent.getDrmScheme());
        reportDiagnosticEvent(new AloysiusDiagnosticEvent("RendererScheme", rendererScheme, AloysiusDiagnosticsState.Discrete));
    }

    /**
     * The note carries the presentation type's string form, prefixed so it can be read on its own.
     */
    public void handlePresentationEvent(final PresentationEvent presentationEvent) {
        final String simpleReport = String.format(Locale.US, "PresentationEvent DiagnosticEvent: Presentation Type: %s",
                presentationEvent.getPresentationType().toString());
        PlayerDLog.devf(simpleReport);
        reportDiagnosticEvent(new AloysiusDiagnosticEvent("PresentationType", simpleReport, AloysiusDiagnosticsState.Discrete));
    }

    /**
     * The QoE value string becomes the note and is then also written to the regular log.
     */
    @Subscribe
    public void handleQoeUpdateEvent(final QoeUpdateEvent qoeUpdateEvent) {
        reportDiagnosticEvent(new AloysiusDiagnosticEvent("QoeValue", qoeUpdateEvent.getValueStr(), AloysiusDiagnosticsState.Discrete));
        PlayerDLog.logf("QoeEvaluator report: " + qoeUpdateEvent.getValueStr());
    }

    /**
     * The only handler whose record name comes from the event itself, through its label, instead
     * of a fixed string.
     */
    public void handleVideoResolutionChangeEvent(@Nonnull final VideoResolutionSettingEvent videoResolutionSettingEvent) {
        final String humanReadableReportNote = videoResolutionSettingEvent.getReportNote();
        final String eventLabel = videoResolutionSettingEvent.getEventLabel();
        reportDiagnosticEvent(new AloysiusDiagnosticEvent(eventLabel, humanReadableReportNote, AloysiusDiagnosticsState.Discrete));
    }

    /**
     * Must run before any annotated handler can receive events. Each optional source is registered
     * only when present.
     */
    @Override
    public void initialize() {
        if (mEventBus != null) {
            mEventBus.registerEventBusHandler(this);
        }
        if (mEventTransport != null) {
            mEventTransport.registerEventBusHandler(this);
        }
    }

    /**
     * Mirrors initialize, unregistering from the same sources so no further events arrive after
     * playback ends.
     */
    @Override
    public void terminate() {
        if (mEventBus != null) {
            mEventBus.unregisterEventBusHandler(this);
        }
        if (mEventTransport != null) {
            mEventTransport.unregisterEventBusHandler(this);
        }
    }
}
