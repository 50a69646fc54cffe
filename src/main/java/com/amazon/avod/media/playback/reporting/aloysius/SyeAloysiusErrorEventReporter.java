/*
 * Turns Sye player events, delivered to the Guava EventBus @Subscribe handlers below, into
 * AloysiusErrorEvent records and passes each one to the inherited addMediaEvent together with the
 * inherited mMediaEventContext. Every handler runs the same steps: it logs, fills a fresh builder
 * with a generic message, a specific message, type Unreachable, a fatal flag, a consumption id and
 * an empty stack trace, then builds and adds the event. The handlers share no mutable state. The
 * only field is the list of player errors that are downgraded to non-fatal. Each handler takes its
 * fatal flag from its event, except the failover handler, which always reports non-fatal.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import android.content.Context;

import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.playback.sye.events.SyeErrorEvent;
import com.amazon.avod.playback.sye.events.SyeExitMidStreamEvent;
import com.amazon.avod.playback.sye.events.SyeFailoverMidStreamEvent;
import com.amazon.avod.playback.sye.events.SyeFallbackMidStreamEvent;
import com.amazon.avod.playback.sye.events.SyeUDPBlockEvent;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.sye.PlayerError;
import com.google.common.collect.ImmutableList;
import com.google.common.eventbus.Subscribe;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Aloysius reporter that turns Sye player error, exit, failover, fallback and UDP block events
 * into {@link AloysiusErrorEvent}s.
 */
public class SyeAloysiusErrorEventReporter extends AloysiusErrorEventReporter {
    /**
     * Player errors listed here are reported as non-fatal even when the event marks them fatal.
     * The list is immutable and holds only kTimeshiftOutOfRange, so contains() is a one-element
     * scan.
     */
    private List<PlayerError> nonFatalErrors = ImmutableList.of(PlayerError.kTimeshiftOutOfRange);

    public SyeAloysiusErrorEventReporter(@Nonnull final MediaEventQueue mediaEventQueue,
                                         @Nonnull final PlaybackEventTransport playbackEventTransport,
                                         @Nonnull final Context context) {
        // The three nulls leave those base-class collaborators unset. The code in this class uses
        // only addMediaEvent and mMediaEventContext from the base.
        super(mediaEventQueue, playbackEventTransport, null, null, null, context);
    }

    @Subscribe
    public void handleSyeErrorEvent(final SyeErrorEvent syeErrorEvent) {
        PlayerDLog.devf("SyeAloysiusErrorEventReporter::handleSyeErrorEvent %s, %s, %s",
                syeErrorEvent.getPlayerError(), syeErrorEvent.getErrorMessage(),
                syeErrorEvent.isFatal());
        final AloysiusErrorEvent.Builder mediaEventBuilder = new AloysiusErrorEvent.Builder();

        // The enum constant name becomes the generic message, for example "kTimeshiftOutOfRange".
        // getPlayerError() must not be null here, or name() throws a NullPointerException.
        mediaEventBuilder.genericMessage(syeErrorEvent.getPlayerError().name());
        mediaEventBuilder.specificMessage(syeErrorEvent.getErrorMessage());
        mediaEventBuilder.type(AloysiusErrorEvent.Type.Unreachable);
        // An event is fatal only when the event says so and its error is not in nonFatalErrors.
        // For example, kTimeshiftOutOfRange with isFatal() true gives false, another error with
        // isFatal() true gives true, and any error with isFatal() false gives false.
        mediaEventBuilder.fatal(!nonFatalErrors.contains(syeErrorEvent.getPlayerError()) && syeErrorEvent.isFatal());
        mediaEventBuilder.consumptionId(syeErrorEvent.getConsumptionId());
        // These events carry no Throwable, so an empty array is passed rather than null.
        mediaEventBuilder.stackTrace(new StackTraceElement[0]);

        addMediaEvent(mediaEventBuilder.build(), mMediaEventContext);
    }

    @Subscribe
    public void handleSyeExitMidStreamEvent(final SyeExitMidStreamEvent syeExitMidStreamEvent) {
        PlayerDLog.devf("SyeAloysiusErrorEventReporter::handleSyeExitMidStreamEvent, "
                + "Sye Player exit on mid of stream.");
        final AloysiusErrorEvent.Builder mediaEventBuilder = new AloysiusErrorEvent.Builder();

        // The exit event carries no error detail, so both messages are fixed strings.
        mediaEventBuilder.genericMessage("sye.cdn_exhausted.dp_exit");
        mediaEventBuilder.specificMessage("Sye Player exits and returns to detail page.");
        mediaEventBuilder.type(AloysiusErrorEvent.Type.Unreachable);
        mediaEventBuilder.fatal(syeExitMidStreamEvent.isFatal());
        mediaEventBuilder.consumptionId(syeExitMidStreamEvent.getConsumptionId());
        mediaEventBuilder.stackTrace(new StackTraceElement[0]);

        addMediaEvent(mediaEventBuilder.build(), mMediaEventContext);
    }

    @Subscribe
    public void handleSyeFailoverMidStreamEvent(final SyeFailoverMidStreamEvent syeFailoverMidStreamEvent) {
        PlayerDLog.devf("SyeAloysiusErrorEventReporter::handleSyeFailoverMidStreamEvent, "
                + "Sye Player failover occurred midstream");
        final AloysiusErrorEvent.Builder mediaEventBuilder = new AloysiusErrorEvent.Builder();
        mediaEventBuilder.genericMessage("SyeFailoverMidStream");
        // A null original error is tolerated here, unlike in handleSyeErrorEvent, and becomes the
        // text "No reason provided".
        final String failoverReason = syeFailoverMidStreamEvent.getOriginalPlayerError() != null ? syeFailoverMidStreamEvent.getOriginalPlayerError().name() : "No reason provided";
        // For example, a failover from CDN A to B caused by error X yields "Failing over from: A
        // to: B (failover reason: X); previous consumptionId: p, new consumptionId: n".
        mediaEventBuilder.specificMessage("Failing over from: " + syeFailoverMidStreamEvent.getFailedCdn() + " to: "+ syeFailoverMidStreamEvent.getNewCdn() +  " (failover reason: " +  failoverReason + ")"  + "; previous consumptionId: " + syeFailoverMidStreamEvent.getPreviousConsumptionId() + ", new consumptionId: " + syeFailoverMidStreamEvent.getNewConsumptionId());
        mediaEventBuilder.type(AloysiusErrorEvent.Type.Unreachable);
        // A failover is always reported as non-fatal, whatever caused it.
        mediaEventBuilder.fatal(false);
        // report the previous sessionId / consumptionId
        mediaEventBuilder.consumptionId(syeFailoverMidStreamEvent.getPreviousConsumptionId());
        // No Throwable exists for a failover, so the stack trace is an empty array.
        mediaEventBuilder.stackTrace(new StackTraceElement[0]);

        addMediaEvent(mediaEventBuilder.build(), mMediaEventContext);
    }

    @Subscribe
    public void handleSyeFallbackMidStreamEvent(final SyeFallbackMidStreamEvent syeFallbackMidStreamEvent) {
        PlayerDLog.devf("SyeAloysiusErrorEventReporter::handleSyeFallbackMidStreamEvent, "
                + "Sye Player fallback on mid of stream.");
        final AloysiusErrorEvent.Builder mediaEventBuilder = new AloysiusErrorEvent.Builder();

        // With an original error X the text reads "X isn't handled in timeout.". Without one, the
        // fallback is attributed to AIS not recovering in time.
        final String playErrorInfo = syeFallbackMidStreamEvent.getOriginalPlayerError() != null ?
                syeFallbackMidStreamEvent.getOriginalPlayerError().name() + " isn't handled in timeout." :  "AIS isn't recovered in timeout.";
        mediaEventBuilder.genericMessage("SyeFallbackMidStream");
        // The error history is appended through string concatenation, so it appears in its
        // toString() form and prints "null" when absent.
        mediaEventBuilder.specificMessage(playErrorInfo + " Fallback to normal live player. Error history: "
                + syeFallbackMidStreamEvent.getErrorHistory());
        mediaEventBuilder.type(AloysiusErrorEvent.Type.Unreachable);
        // Unlike failover, a fallback keeps the event's own fatal flag.
        mediaEventBuilder.fatal(syeFallbackMidStreamEvent.isFatal());
        mediaEventBuilder.consumptionId(syeFallbackMidStreamEvent.getConsumptionId());
        mediaEventBuilder.stackTrace(new StackTraceElement[0]);

        addMediaEvent(mediaEventBuilder.build(), mMediaEventContext);
    }

    @Subscribe
    public void handleUDPBlockEvent(final SyeUDPBlockEvent syeUDPBlockEvent) {
        PlayerDLog.devf("SyeAloysiusErrorEventReporter::handleUDPBlockEvent Sye player UDP blocked error");
        final AloysiusErrorEvent.Builder mediaEventBuilder = new AloysiusErrorEvent.Builder();

        // A UDP block carries no error detail, so both messages are constant. The specific message
        // records the switch to the normal live player.
        mediaEventBuilder.genericMessage("UDP blocked");
        mediaEventBuilder.specificMessage("UDP blocked detected. Fallback to normal live player");
        mediaEventBuilder.type(AloysiusErrorEvent.Type.Unreachable);
        // The fatal flag is taken as-is from the event. No non-fatal list applies to this handler.
        mediaEventBuilder.fatal(syeUDPBlockEvent.isFatal());
        mediaEventBuilder.consumptionId(syeUDPBlockEvent.getConsumptionId());
        mediaEventBuilder.stackTrace(new StackTraceElement[0]);

        addMediaEvent(mediaEventBuilder.build(), mMediaEventContext);
    }
}
