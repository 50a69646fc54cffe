/*
 * Keeps one process-wide in-memory key-value store, held by the single enum constant and filled by
 * single and batch set-value methods passed to handleMethods. Each write also records the last
 * entry written, keeps a separate record of the last entry written in the track-ratings group, and
 * raises a version counter so readers can tell that something changed. Every read and write of
 * this state goes through synchronized methods on the one instance.
 */
package com.amazon.music;

import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.BatchSetValueInGroupMethod;
import StorageInterface.v1_0.SetValueInGroupMethod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum SessionStorage {
    INSTANCE;

    private static final String STORAGE_GROUP_TRACK_RATINGS = "TRACK_RATINGS";
    /**
     * The map is keyed by key alone and the group is not part of the key, so the same key written
     * under two groups keeps only the later value.
     */
    private final Map<String, String> keyValueGroup = new HashMap<>();
    private final Logger logger = LoggerFactory.getLogger("SessionStorage");
    /**
     * Both last-update fields stay null until a write arrives; the track-ratings one changes only
     * for writes whose group equals STORAGE_GROUP_TRACK_RATINGS.
     */
    private LastUpdate lastUpdate = null;
    private LastUpdate trackRatingLastUpdate = null;
    /**
     * Counts write calls, not keys: a batch of three pairs raises it by one.
     */
    private long version = 0;

    private synchronized void batchSetValueInGroupMethod(final BatchSetValueInGroupMethod<String> method) {
        logger.debug("Batch set value in group method for {}", method.keys());
        List<String> keys = method.keys();
        List<String> values = method.values();
        // The sizes are checked before any put, so a mismatched batch throws and leaves the map,
        // the last updates and the version unchanged.
        if (keys.size() != values.size()) {
            throw new IllegalArgumentException("Number of keys and values not the same");
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = values.get(i);
            keyValueGroup.put(key, value);
            // This is replaced on every pass, so after the loop it holds the batch's final pair;
            // an empty batch leaves it as it was but still raises the version.
            lastUpdate = new LastUpdate(method.group(), key, value);
            if (STORAGE_GROUP_TRACK_RATINGS.equals(method.group())) {
                trackRatingLastUpdate = lastUpdate;
            }
        }
        version += 1;
    }

    private synchronized void setValueInGroupMethod(final SetValueInGroupMethod<String> method) {
        logger.debug("Set value in group method for {}", method.key());
        String key = method.key();
        String value = method.value();
        keyValueGroup.put(key, value);
        lastUpdate = new LastUpdate(method.group(), key, value);
        if (STORAGE_GROUP_TRACK_RATINGS.equals(method.group())) {
            trackRatingLastUpdate = lastUpdate;
        }
        version += 1;
    }

    public synchronized LastUpdate getLastUpdate() {
        return lastUpdate;
    }

    public synchronized LastUpdate getTrackRatingLastUpdate() {
        return trackRatingLastUpdate;
    }

    /**
     * A missing key yields an empty string; a key stored with a null value is present, so null is
     * returned.
     */
    public synchronized String getValueFromKey(final String key) {
        if (keyValueGroup.containsKey(key)) {
            return keyValueGroup.get(key);
        }
        return "";
    }

    public synchronized long getVersion() {
        return version;
    }

    @SuppressWarnings("rawtypes")
    public void handleMethods(final Method method) {
        if (method instanceof SetValueInGroupMethod) {
            setValueInGroupMethod((SetValueInGroupMethod) method);
        } else if (method instanceof BatchSetValueInGroupMethod) {
            batchSetValueInGroupMethod((BatchSetValueInGroupMethod) method);
        }
    }

    /**
     * An immutable snapshot of one write; only this enum can create one because the constructor is
     * private.
     */
    public static final class LastUpdate {
        private final String group;
        private final String key;
        private final String value;

        private LastUpdate(String group, String key, String value) {
            this.group = group;
            this.key = key;
            this.value = value;
        }

        public String getGroup() {
            return group;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
