/*
 * Persists privacy regulation JSON, its TTL and the time it was stored in a named preference
 * store, fronted by an in-memory map of the same string values. Reads check the map first, fall
 * back to preferences and copy any hit into the map. Freshness means the current time lies in
 * [lastUpdated, lastUpdated + ttl). All data access locks the instance, so the map and the
 * preferences change together.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegulationLogicStorage {
    /**
     * Keyed by the same names as the preferences, and holds only the string forms read from or
     * written to storage.
     */
    public final HashMap cache;
    public final PreferenceStore storage;

    public static RegulationLogicStorage instance;

    public RegulationLogicStorage(final Context context) {
        this.storage = new PreferenceStore(context, "regulation_logic_storage", 0);
        this.cache = new HashMap();
    }

    public synchronized void storeRegulations(final JSONObject regulations) throws JSONException {
        final String jsonStr = regulations.toString();
        this.cache.put("privacy_regulations_json", jsonStr);
        this.storage.setString("privacy_regulations_json", jsonStr);

        // getLong throws if "ttl" is absent or not numeric, after the JSON has already been
        // written, which leaves the previous TTL and timestamp unchanged.
        final String ttl = Long.toString(regulations.getLong("ttl"));
        this.cache.put("ttl_in_millisec", ttl);
        this.storage.setString("ttl_in_millisec", ttl);

        // Stored in epoch milliseconds; isCacheValid measures the TTL from this moment.
        final String timestamp = Long.toString(System.currentTimeMillis());
        this.cache.put("last_updated_timestamp", timestamp);
        this.storage.setString("last_updated_timestamp", timestamp);
    }

    public synchronized Long getLastUpdatedTimestamp() {
        String timestampStr = (String) this.cache.get("last_updated_timestamp");
        if (timestampStr == null) {
            timestampStr = this.storage.prefs.getString("last_updated_timestamp", null);
            if (timestampStr != null) {
                this.cache.put("last_updated_timestamp", timestampStr);
            }
        }
        if (timestampStr == null) {
            return null;
        }
        // A stored value that does not parse yields null rather than an exception.
        try {
            return Long.valueOf(timestampStr);
        }
        catch (Exception ex) {
            return null;
        }
    }

    public synchronized Long getTtl() {
        String ttlStr = null;
        Long valueOf = null;
        final String cached = (String) this.cache.get("ttl_in_millisec");
        if (cached != null) {
            ttlStr = cached;
        }
        else {
            final String string = this.storage.prefs.getString("ttl_in_millisec", null);
            ttlStr = null;
            if (string != null) {
                this.cache.put("ttl_in_millisec", string);
                ttlStr = string;
            }
        }
        if (ttlStr != null) {
            try {
                valueOf = Long.valueOf(ttlStr);
            }
            catch (Exception ex) {
                valueOf = null;
            }
        }
        if (valueOf != null) {
            return valueOf;
        }
        // With no usable stored TTL, falls back to the "ttl" field of the stored regulations JSON.
        final JSONObject json = this.getRegulationsJson();
        if (json != null) {
            try {
                return json.getLong("ttl");
            }
            catch (JSONException ex) {
                Log.w(LogTags.tag("RegulationLogicStorage"), "Couldn't get TTL from JSON");
                return null;
            }
        }
        return null;
    }

    // True while the current time lies within the TTL since the last update
    public Boolean isCacheValid() {
        final Long zero = 0L;
        final Boolean valid;
        // Both reads happen under one lock, so the TTL and timestamp come from the same state.
        synchronized (this) {
            final Long ttl = this.getTtl();
            final Long lastUpdated = this.getLastUpdatedTimestamp();
            // A missing or zero TTL or timestamp counts as invalid.
            if (ttl == null || lastUpdated == null || ttl.equals(zero) || lastUpdated.equals(zero)) {
                return Boolean.FALSE;
            }
            final long now = System.currentTimeMillis();
            final long lastUpdatedMillis = lastUpdated;
            // Example: lastUpdated 1000 and ttl 500 give true for now from 1000 to 1499, and false
            // once now reaches 1500 or if the clock reads earlier than 1000.
            valid = now < ttl + lastUpdatedMillis && now >= lastUpdated;
        }
        return valid;
    }

    public synchronized JSONObject getRegulationsJson() {
        String jsonStr = null;
        try {
            String jsonStr2 = (String) this.cache.get("privacy_regulations_json");
            if (jsonStr2 == null) {
                jsonStr2 = this.storage.prefs.getString("privacy_regulations_json", null);
                if (jsonStr2 != null) {
                    this.cache.put("privacy_regulations_json", jsonStr2);
                    jsonStr = jsonStr2;
                }
                else {
                    jsonStr = null;
                }
            }
            else {
                jsonStr = jsonStr2;
            }
            JSONObject json;
            if (jsonStr == null) {
                json = null;
            }
            else {
                // Malformed stored JSON is logged by the catch below and yields null.
                json = new JSONObject(jsonStr);
            }
            return json;
        }
        catch (JSONException ex) {
            Log.e(LogTags.tag("RegulationLogicStorage"), "JSON parsing error while getting JSON from storage", ex);
            return null;
        }
    }

    public synchronized void storeLastAppVersion(final String appVersion) {
        // Written only to preferences, never to the in-memory map.
        this.storage.setString("last_app_version", appVersion);
    }
}
