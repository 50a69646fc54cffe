/*
 * Records one account transition: a source account id, the directed ids it maps to, and when the
 * change happened. Records go to and from a JSON string with the keys source_account_id,
 * target_directed_ids and change_timestamp. They can also be read from ContentValues with the same
 * keys, where the id list is held as JSON array text.
 */
package com.amazon.identity.auth.device;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TransitionRecord {
    public final long changeTimestamp;
    public final String sourceAccountId;
    /**
     * Holds the list the caller passed in; the constructor does not copy it.
     */
    public final List<String> targetDirectedIds;

    public TransitionRecord(String sourceAccountId, List<String> targetDirectedIds, long changeTimestamp) {
        this.sourceAccountId = sourceAccountId;
        this.targetDirectedIds = targetDirectedIds;
        this.changeTimestamp = changeTimestamp;
    }

    public final String toJsonString() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("source_account_id", this.sourceAccountId);
            // The list becomes a JSON array: ids a and b with timestamp 5 give target_directed_ids
            // ["a","b"] and change_timestamp 5.
            obj.put("target_directed_ids", new JSONArray(this.targetDirectedIds));
            obj.put("change_timestamp", this.changeTimestamp);
            return obj.toString();
        } catch (JSONException e) {
            // JSON errors surface as an unchecked exception, so callers need no try block.
            throw new RuntimeException("Failed to serialize TransitionRecord", e);
        }
    }

    public static TransitionRecord fromJsonString(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            // Each key is required: a missing or mistyped field raises JSONException, which is
            // rethrown as IllegalArgumentException.
            String sourceAccountId = obj.getString("source_account_id");
            JSONArray targetIdsArray = obj.getJSONArray("target_directed_ids");
            // getLong also accepts a number stored as a JSON string.
            long changeTimestamp = obj.getLong("change_timestamp");
            List<String> targetDirectedIds = new ArrayList<>();
            for (int i = 0; i < targetIdsArray.length(); i++) {
                targetDirectedIds.add(targetIdsArray.getString(i));
            }
            return new TransitionRecord(sourceAccountId, targetDirectedIds, changeTimestamp);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid TransitionRecord JSON", e);
        }
    }

    public static TransitionRecord fromContentValues(ContentValues values) {
        String sourceAccountId = values.getAsString("source_account_id");
        String targetIdsJson = values.getAsString("target_directed_ids");
        // getAsLong returns null when the key is absent or the value cannot be converted to a
        // long.
        Long changeTimestamp = values.getAsLong("change_timestamp");
        // Checked before any parsing, so a missing field gets its own message, distinct from
        // malformed id JSON.
        if (sourceAccountId == null || targetIdsJson == null || changeTimestamp == null) {
            throw new IllegalArgumentException("Missing required fields in ContentValues");
        }
        List<String> targetDirectedIds = new ArrayList<>();
        try {
            // Here the id list arrives as JSON array text, such as ["a","b"], and is parsed into
            // strings.
            JSONArray targetIdsArray = new JSONArray(targetIdsJson);
            for (int i = 0; i < targetIdsArray.length(); i++) {
                targetDirectedIds.add(targetIdsArray.getString(i));
            }
            return new TransitionRecord(sourceAccountId, targetDirectedIds, changeTimestamp.longValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid target_directed_ids JSON", e);
        }
    }
}
