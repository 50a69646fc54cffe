/*
 * Turns a numbered group of telemetry events into a nested map for reporting. The constructor
 * stores the sequence number, app instance id and event list. toJSON then adds publish times and a
 * fixed data source label, and walks the list, asking each recognised event type for its own map
 * and keeping them in list order under "events". An event of any other type is reduced to a small
 * fallback map, and an event whose conversion throws is logged and left out, so one bad event does
 * not stop the batch. Progress is printed to standard output throughout.
 */
package com.amazon.pvtelemetryclientsdkjava.types;

import com.amazon.pvtelemetryclientsdkjava.config.SchemaVersions;
import com.amazon.pvtelemetryclientsdkjava.core.ApplicationLoadStateEvent;
import com.amazon.pvtelemetryclientsdkjava.core.ApplicationVisibilityStateEvent;
import com.amazon.pvtelemetryclientsdkjava.core.CrashReportEvent;
import com.amazon.pvtelemetryclientsdkjava.core.ListEditActionEvent;
import com.amazon.pvtelemetryclientsdkjava.core.PageLoadStateEvent;
import com.amazon.pvtelemetryclientsdkjava.core.PlaybackIntentEndEvent;
import com.amazon.pvtelemetryclientsdkjava.core.PlaybackIntentStartEvent;
import com.amazon.pvtelemetryclientsdkjava.core.PlaybackLifecycleEndEvent;
import com.amazon.pvtelemetryclientsdkjava.core.PlaybackLifecycleInitEvent;
import com.amazon.pvtelemetryclientsdkjava.core.PlaybackSurfaceVisibilityEvent;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEvent;
import com.amazon.pvtelemetryclientsdkjava.types.clickstream.ClickstreamEvent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.fault.RoverFaultEvent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.impression.RoverImpressionEvent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle.RoverLifecycleEvent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.resourceusage.RoverResourceUsageEvent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.RoverUiActionEvent;

import java.util.ArrayList;
import java.util.HashMap;

public final class PVBatch {
    static {
        new SchemaVersions();
    }

    public final String appInstanceId;
    public final int seq;
    /**
     * The constructor assigns the caller's list directly, so later changes to that list show up in
     * toJSON and toString. Both methods call size() on it, so it must not be null.
     */
    public final ArrayList<PVEvent> events;

    public PVBatch(int newSequence, String newAppInstanceId, ArrayList<PVEvent> newEvents) {
        appInstanceId = newAppInstanceId;
        seq = newSequence;
        events = newEvents;
    }

    /**
     * Returns a fixed 0 whatever the batch holds.
     */
    public int getClockOffset() {
        return 0;
    }

    public ArrayList<PVEvent> getEvents() {
        return events;
    }

    public int getSeq() {
        return seq;
    }

    /**
     * Builds a new map on each call. The publish times are read at call time, so two calls on the
     * same batch give different time values.
     */
    public final HashMap toJSON() {
        System.out.println("[Reporting flow] Building JSON for batch with appInstanceId=" + this.appInstanceId + ", seq=" + this.seq + ", events=" + this.events.size());

        HashMap<String, Object> json = new HashMap<>();
        json.put("appInstanceId", this.appInstanceId);
        // Wall-clock milliseconds since the Unix epoch.
        json.put("clientPublishTimestamp", System.currentTimeMillis());
        // Converts the monotonic nanosecond clock to whole milliseconds, e.g. 5_123_456_789 ns
        // becomes 5123.456789 and is floored to 5123. This value only makes sense relative to
        // other readings from the same JVM.
        json.put("clientPublishRelativeTime", (long) Math.floor(System.nanoTime() / 1_000_000.0));
        json.put("seq", this.seq);
        // A fixed label that does not depend on the batch contents.
        json.put("dataSource", "PVTelemetryClientSDKJava 4.1");

        ArrayList<Object> eventsJson = new ArrayList<>();

        for (int i = 0; i < this.events.size(); ++i) {
            PVEvent pvEventObj = this.events.get(i);
            // A null entry is skipped with no placeholder, so the output can hold fewer events
            // than events.size().
            if (pvEventObj == null) {
                System.out.println("[Reporting flow] Skipping null event");
                continue;
            }

            try {
                // This map reaches the output only in the final fallback branch; every recognised
                // type supplies its own map from toJSON instead.
                HashMap<String, Object> eventJson = new HashMap<>();
                eventJson.put("timestamp", pvEventObj.getTimestamp());
                eventJson.put("reltime", pvEventObj.getReltime());

                // The first matching instanceof test wins, so if one event class extends another,
                // the subtype must be tested before its supertype or it will be mapped as the
                // parent.
                if (pvEventObj instanceof AloysiusEvent) {
                    Object aloysiusJson = ((AloysiusEvent) pvEventObj).toJSON();
                    System.out.println("[Reporting flow] AloysiusEvent toJSON() returned: " + aloysiusJson);
                    eventsJson.add(aloysiusJson);
                    System.out.println("[Reporting flow] Added AloysiusEvent: " + pvEventObj.getSchema());
                } else if (pvEventObj instanceof ClickstreamEvent) {
                    eventsJson.add(((ClickstreamEvent) pvEventObj).toJSON());
                    System.out.println("[Reporting flow] Added ClickstreamEvent: " + pvEventObj.getSchema());
                } else if (pvEventObj instanceof RoverFaultEvent) {
                    eventsJson.add(((RoverFaultEvent) pvEventObj).toJSON());
                    System.out.println("[Reporting flow] Added RoverFaultEvent: " + pvEventObj.getSchema());
                } else if (pvEventObj instanceof RoverResourceUsageEvent) {
                    // Resource usage events are not added; the thrown exception is reported by the catch below
                    ((RoverResourceUsageEvent) pvEventObj).toJSON();
                    // Throwing null raises a NullPointerException, so control jumps straight to
                    // the catch and skips the "Processed event" log for this event.
                    throw null;
                } else if (pvEventObj instanceof RoverLifecycleEvent) {
                    eventsJson.add(((RoverLifecycleEvent) pvEventObj).toJSON());
                    System.out.println("[Reporting flow] Added RoverLifecycleEvent: " + pvEventObj.getSchema());
                } else if (pvEventObj instanceof RoverImpressionEvent) {
                    eventsJson.add(((RoverImpressionEvent) pvEventObj).toJSON());
                    System.out.println("[Reporting flow] Added RoverImpressionEvent: " + pvEventObj.getSchema());
                } else if (pvEventObj instanceof RoverUiActionEvent) {
                    eventsJson.add(((RoverUiActionEvent) pvEventObj).toJSON());
                    System.out.println("[Reporting flow] Added RoverUiActionEvent: " + pvEventObj.getSchema());
                } else if (pvEventObj instanceof ApplicationLoadStateEvent) {
                    eventsJson.add(((ApplicationLoadStateEvent) pvEventObj).toJSON());
                    System.out.println("[Reporting flow] Added ApplicationLoadStateEvent: " + pvEventObj.getSchema());
                } else if (pvEventObj instanceof ApplicationVisibilityStateEvent) {
                    eventsJson.add(((ApplicationVisibilityStateEvent) pvEventObj).toJSON());
                    System.out.println("[Reporting flow] Added ApplicationVisibilityStateEvent: " + pvEventObj.getSchema());
                } else if (pvEventObj instanceof CrashReportEvent) {
                    eventsJson.add(((CrashReportEvent) pvEventObj).toJSON());
                    System.out.println("[Reporting flow] Added CrashReportEvent: " + pvEventObj.getSchema());
                } else if (pvEventObj instanceof ListEditActionEvent) {
                    eventsJson.add(((ListEditActionEvent) pvEventObj).toJSON());
                    System.out.println("[Reporting flow] Added ListEditActionEvent: " + pvEventObj.getSchema());
                 } else if (pvEventObj instanceof PlaybackLifecycleInitEvent) {
                    eventsJson.add(((PlaybackLifecycleInitEvent) pvEventObj).toJSON());
                    System.out.println("[Reporting flow] Added PlaybackLifecycleInitEvent: " + pvEventObj.getSchema());
                } else if (pvEventObj instanceof PlaybackLifecycleEndEvent) {
                    eventsJson.add(((PlaybackLifecycleEndEvent) pvEventObj).toJSON());
                    System.out.println("[Reporting flow] Added PlaybackLifecycleEndEvent: " + pvEventObj.getSchema());
                 } else if (pvEventObj instanceof PlaybackIntentStartEvent) {
                    eventsJson.add(((PlaybackIntentStartEvent) pvEventObj).toJSON());
                    System.out.println("[Reporting flow] Added PlaybackIntentStartEvent: " + pvEventObj.getSchema());
                } else if (pvEventObj instanceof PlaybackIntentEndEvent) {
                    eventsJson.add(((PlaybackIntentEndEvent) pvEventObj).toJSON());
                    System.out.println("[Reporting flow] Added PlaybackIntentEndEvent: " + pvEventObj.getSchema());
                 } else if (pvEventObj instanceof PlaybackSurfaceVisibilityEvent) {
                    eventsJson.add(((PlaybackSurfaceVisibilityEvent) pvEventObj).toJSON());
                    System.out.println("[Reporting flow] Added PlaybackSurfaceVisibilityEvent: " + pvEventObj.getSchema());
                } else if (pvEventObj instanceof PageLoadStateEvent) {
                    eventsJson.add(((PageLoadStateEvent) pvEventObj).toJSON());
                    System.out.println("[Reporting flow] Added PageLoadStateEvent: " + pvEventObj.getSchema());
                } else {
                    // Fallback for any type not listed above: a warning goes to standard error,
                    // and the map keeps the timestamp and reltime put earlier, plus the schema,
                    // the marker "Unknown" and the fully qualified class name.
                    System.err.println("[Reporting flow] Warning: Unknown event type: " + pvEventObj.getClass().getSimpleName());
                    eventJson.put("_schema", pvEventObj.getSchema());
                    eventJson.put("_type", "Unknown");
                    eventJson.put("timestamp", pvEventObj.getTimestamp());
                    eventJson.put("eventClass", pvEventObj.getClass().getName());
                    eventsJson.add(eventJson);
                }

                // Reached only when the chosen branch did not throw.
                System.out.println("[Reporting flow] Processed event: " + pvEventObj.getClass().getSimpleName() + " - " + pvEventObj.getSchema());

            } catch (Exception e) {
                // Any exception from a conversion or from getSchema lands here. The event is
                // logged to standard error and dropped, and the loop moves on to the next index.
                System.err.println("[Reporting flow] Failed to process event: " + pvEventObj.getClass().getSimpleName() + " - " + e.getMessage());
            }
        }

        // Added after the loop, so the list holds only the maps that were successfully built, in
        // original order.
        json.put("events", eventsJson);
        System.out.println("[Reporting flow] Completed batch JSON conversion with " + eventsJson.size() + " events");
        return json;
    }

    @Override
    public final String toString() {
        // Produces text such as "PVBatch(seq=3,events=2)". The count includes null entries,
        // because it is the raw list size.
        return String.format(
                "PVBatch(seq=%d,events=%d)",
                this.seq,
                this.events.size()
        );
    }
}
