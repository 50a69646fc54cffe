/*
 * Works with P2A transition metadata kept as JSON holding a lastTransitionTimestamp, an optional
 * lastConfirmationTimestamp and a transitionEvents array of entries carrying an eventPayload
 * object. Static helpers parse such a payload into P2ATransitionMetadata or stamp a client
 * confirmation into it. A static slot hands one pending package/payload pair to the first caller
 * that takes it. Instance methods write entries through a MetadataStore shared by every instance.
 */
package com.amazon.identity.auth.device;

import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.api.P2ATransitionMetadata;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class P2AMetadataCache {
    /**
     * Read and cleared by takePending. It is volatile so reads see the latest write from any
     * thread.
     */
    public static volatile StringPair3 pendingMetadata;
    public static P2AMetadataCache instance;
    public final MetadataStore store;

    /**
     * Lazily creates the static MetadataStore under the MetadataStore class lock, so concurrent
     * constructors end up with the same store.
     */
    public P2AMetadataCache(final AppContext context) {
        final MetadataStore shared;
        synchronized (MetadataStore.class) {
            if (MetadataStore.instance == null) {
                MetadataStore.instance = new MetadataStore(context);
            }
            shared = MetadataStore.instance;
        }
        store = shared;
    }

    /**
     * Returns null rather than throwing when the payload lacks lastTransitionTimestamp, holds no
     * event with an eventPayload object, or is not valid JSON. A non-numeric timestamp makes
     * getLong throw, which also ends in the catch.
     */
    public static P2ATransitionMetadata parseTransitionMetadata(final String rawPayload) {
        try {
            final JSONObject root = new JSONObject(rawPayload);
            if (!root.has("lastTransitionTimestamp")) {
                return null;
            }

            final ArrayList<JSONObject> events = new ArrayList<JSONObject>();
            final JSONArray eventsArray = root.optJSONArray("transitionEvents");
            if (eventsArray != null) {
                for (int i = 0; i < eventsArray.length(); i++) {
                    final JSONObject event = eventsArray.optJSONObject(i);
                    // Entries that are not objects or lack an eventPayload object are skipped. For
                    // example, three events of which one has no eventPayload give a list of two.
                    if (event != null && event.optJSONObject("eventPayload") != null) {
                        events.add(event);
                    }
                }
            }

            if (events.isEmpty()) {
                return null;
            }

            final P2ATransitionMetadata.Builder builder = P2ATransitionMetadata.builder()
                    .lastTransitionTimestamp(root.getLong("lastTransitionTimestamp"))
                    .transitionEvents(events);
            // The confirmation timestamp is optional; if it is absent or JSON null it stays unset
            // on the builder.
            if (root.has("lastConfirmationTimestamp") && !root.isNull("lastConfirmationTimestamp")) {
                builder.lastConfirmationTimestamp(root.getLong("lastConfirmationTimestamp"));
            }
            return builder.build();
        } catch (JSONException e) {
            Log.e(LogTags.tag("P2AServerMetadataAccessor"), "Failed to parse P2A transition metadata payload", e);
            return null;
        }
    }

    /**
     * Clears the slot on every call, even when the package does not match. A pending payload is
     * therefore handed out at most once, and a mismatched caller discards it.
     */
    public static synchronized String takePending(final String callerPackage) {
        final StringPair3 pair = pendingMetadata;
        pendingMetadata = null;
        if (pair == null || !TextUtils.equals(callerPackage, pair.first)) {
            return null;
        }
        return pair.second;
    }

    /**
     * This and the other two writers lock on this instance before delegating to the shared store.
     */
    public final synchronized void putEntry(final String key, final String value) {
        store.putEntry(key, value);
    }

    /**
     * Each structural problem raises IllegalStateException, while malformed JSON text raises
     * JSONException.
     */
    public static String applyConfirmation(final long timestamp, final String cachedJson, final String transitionId, final String action) throws JSONException {
        if (TextUtils.isEmpty(cachedJson)) {
            throw new IllegalStateException("Empty cachedJson provided");
        }

        final JSONObject payload = new JSONObject(cachedJson);
        if (!payload.has("lastTransitionTimestamp")) {
            throw new IllegalStateException("Cannot apply confirmation without last transition timestamp");
        }

        final JSONArray transitionEvents = payload.optJSONArray("transitionEvents");
        if (transitionEvents == null || transitionEvents.length() == 0) {
            throw new IllegalStateException("Cannot apply confirmation without at least one transition event");
        }

        // Falls back to the last event when no event matches the transition id
        int targetIndex = transitionEvents.length() - 1;
        // Picks the first event whose eventPayload.transitionId equals the given id. With three
        // events and a match at index 1 the target is 1; with no match, or a null or empty id, it
        // stays 2.
        if (transitionId != null && !transitionId.isEmpty()) {
            for (int i = 0; i < transitionEvents.length(); i++) {
                final JSONObject candidate = transitionEvents.optJSONObject(i);
                final JSONObject eventPayload = candidate == null ? null : candidate.optJSONObject("eventPayload");
                if (eventPayload != null && transitionId.equals(eventPayload.optString("transitionId", null))) {
                    targetIndex = i;
                    break;
                }
            }
        }
        final JSONObject event = transitionEvents.optJSONObject(targetIndex);
        if (event == null) {
            throw new JSONException("Resolved transition event is not an object");
        }

        // The parsed object is changed in place and reserialized, so the returned string keeps
        // every other field of cachedJson. The same timestamp goes to the root and to the event's
        // clientConfirmPayload, replacing any earlier one.
        payload.put("lastConfirmationTimestamp", timestamp);
        event.put("clientConfirmPayload", new JSONObject()
                .put("action", action)
                .put("updateTimestamp", timestamp));
        return payload.toString();
    }

    public final synchronized void putSecureEntry(final String key, final String value) {
        store.putSecureEntry(key, value);
    }

    public final synchronized void removeEntry(final String key) {
        store.removeEntry(key);
    }
}
