package com.amazon.avod.ads.api.livetracking;

import androidx.annotation.NonNull;

import com.amazon.avod.util.DLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import lombok.Getter;

/**
 * A class to manage templated event trackers which are comprised of
 * a url with a single event type marker which determines what state they
 * are reporting.
 *
 * eg. http://host/event/track?event=[EVENTTYPE]&asin=[ASIN]
 * if the event marker is "EVENTTYPE" then this url is templated in
 * 2 ways--getting the correct starting dimension, and adding the asin
 */
public class TemplatedEventTracker {
    /**
     * Marker used by the one-argument constructor; in the URL it appears bracketed, as in
     * [EVENTTYPE].
     */
    private static final String DEFAULT_EVENT_MARKER = "EVENTTYPE";
    private static final String BRACKETED_MARKER_FORMAT = "[%s]";

    @Getter
    private final String mTrackerUrl;

    private final String mEventMarker;

    public TemplatedEventTracker(final String trackerUrl) {
        this(trackerUrl, DEFAULT_EVENT_MARKER);
    }

    public TemplatedEventTracker(final String trackerUrl, final String eventMarker) {
        // Both checks throw IllegalArgumentException for null or empty strings, so every instance
        // has a usable template and marker.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(trackerUrl), "trackerUrl can't be empty");
        Preconditions.checkArgument(!Strings.isNullOrEmpty(eventMarker), "eventMarker can't be empty");

        mTrackerUrl = trackerUrl;
        mEventMarker = eventMarker;
    }

    /**
     * Create an url to track recording of an event
     * @param eventType set the event marker to this value
     * @param markersAndData the other data that will be rendered into the event
     * @return the rendered template
     */
    public String createEventTrackerUrl(@NonNull final String eventType, @NonNull final Map<String, String> markersAndData) {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(eventType), "eventType can't be empty");
        Preconditions.checkNotNull(markersAndData, "markersAndData can't be empty");

        // The event marker is replaced first, so a data value that itself contains "[EVENTTYPE]"
        // is not rewritten as an event type. Every occurrence of each marker is replaced.
        String renderedUrl = replaceMarker(mTrackerUrl, mEventMarker, eventType);

        // Markers are applied in the map's iteration order; a value inserted earlier that contains
        // another bracketed marker may be replaced by a later entry. Markers absent from the URL
        // are ignored.
        for (final Map.Entry<String, String> markerAndData : markersAndData.entrySet()) {
            renderedUrl = replaceMarker(renderedUrl, markerAndData.getKey(), markerAndData.getValue());
        }
        return renderedUrl;
    }

    /**
     * Create an url by rendering the given macros into the template
     * @param macros the data that will be rendered into the url, keyed by marker name
     * @return the rendered template
     */
    public String createEventTrackerUrl(@NonNull final Map<String, String> macros) {
        // Unlike the other overload, the event marker is not filled here; it is replaced only if
        // the caller passes it as a key.
        Preconditions.checkNotNull(macros, "macros can't be null");

        String result = mTrackerUrl;
        for (final Map.Entry<String, String> macro : macros.entrySet()) {
            result = result.replace(String.format(BRACKETED_MARKER_FORMAT, macro.getKey()), macro.getValue());
        }
        return result;
    }

    /**
     * A utility to check validity of the url, reporting any
     * markers that are missing before injecting data.
     * @param markers the markers' names (without bracketed event marker format as in macro markers) to verify
     * @return true if the url is valid
     */
    public boolean verify(@NonNull final Collection<String> markers) {
        // Collects every bracketed name, e.g. "a?e=[EVENTTYPE]&b=[ASIN]" yields {EVENTTYPE, ASIN}.
        final Set<String> urlMarkers = new HashSet<>();
        boolean ok = true;
        int markerStart = -1;

        // find all markers in url
        for (int i = 0; i < mTrackerUrl.length(); i++) {
            // A '[' inside a marker is not treated as nested: the scan runs to the first ']' and
            // the name includes the inner '['.
            if (mTrackerUrl.charAt(i) == '[') {
                int markerEnd = i;
                while (markerEnd < mTrackerUrl.length() && mTrackerUrl.charAt(markerEnd) != ']') {
                    markerEnd++;
                }
                // An unclosed '[' makes the whole template invalid at once, before any required
                // markers are checked.
                if (markerEnd == mTrackerUrl.length()) {
                    DLog.warnf("TemplatedEventTracker.verify: malformed template url, marker start at %d didn't end", i);
                    return false;
                } else {
                    markerStart = i + 1;
                    urlMarkers.add(mTrackerUrl.substring(markerStart, markerEnd));
                    // the loop increment continues right after the closing bracket
                    i = markerEnd;
                }
            }
        }

        // check required markers
        for (final String marker : markers) {
            // Every missing marker is logged rather than stopping at the first, so one call
            // reports all gaps.
            if (!urlMarkers.contains(marker)) {
                DLog.warnf("TemplatedEventTracker.verify: required marker %s not found", marker);
                ok = false;
            }
        }

        return ok;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Only the URL is shown; the event marker is left out.
        helper.add("mTrackerUrl", mTrackerUrl);
        return helper.toString();
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || getClass() != that.getClass()) {
            return false;
        }

        final TemplatedEventTracker thatAsEvent = (TemplatedEventTracker) that;
        // Two trackers are equal only if both the template and the event marker match, matching
        // the fields hashed below.
        return Objects.equal(mTrackerUrl, thatAsEvent.mTrackerUrl) && Objects.equal(
                mEventMarker, thatAsEvent.mEventMarker
        );
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { mTrackerUrl, mEventMarker });
    }

    /**
     * Builds "[marker]" by literal substitution, and String.replace treats it as plain text, so
     * regex characters in a marker need no escaping.
     */
    private String replaceMarker(@NonNull final String target, @NonNull final String marker, @NonNull final String data) {
        return target.replace(
                BRACKETED_MARKER_FORMAT.replace("%s", marker),
                data
        );
    }
}
