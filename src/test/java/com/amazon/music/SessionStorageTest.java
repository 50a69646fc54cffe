/*
 * Feeds storage methods parsed from JSON into the process-wide SessionStorage singleton, then
 * checks its values and version counter. Both tests share INSTANCE, so each reads the version
 * before acting and compares against that value, not against an absolute count.
 */
package com.amazon.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import CoreInterface.v1_0.Method;

import org.junit.Test;

/** Session storage as the server's storage methods fill it. */
public class SessionStorageTest {
    private static Method method(String json) throws Exception {
        return Mappers.mapper().readValue(json, Method.class);
    }

    /**
     * Both method JSONs carry this same queue member; only the group, keys and values change.
     */
    private static final String QUEUE = "\"queue\":{\"interface\":\"ValdeRen.v1_0.SingleThreadedQueue\",\"id\":\"s\"}";

    @Test
    public void batchStoresEveryPairAndCountsAsOneUpdate() throws Exception {
        SessionStorage storage = SessionStorage.INSTANCE;
        long before = storage.getVersion();
        storage.handleMethods(method("{\"interface\":\"StorageInterface.v1_0.BatchSetValueInGroupMethod\","
                + QUEUE + ",\"group\":\"TRACK_RATINGS\",\"keys\":[\"t1\",\"t2\"],\"values\":[\"UP\",\"DOWN\"]}"));

        assertEquals("UP", storage.getValueFromKey("t1"));
        assertEquals("DOWN", storage.getValueFromKey("t2"));
        assertEquals("", storage.getValueFromKey("never-set"));
        // A batch of two pairs moves the version by one, and its last key, t2, becomes the latest
        // track rating.
        assertEquals(before + 1, storage.getVersion());
        assertEquals("t2", storage.getTrackRatingLastUpdate().getKey());
    }

    @Test
    public void batchWithUnevenKeysAndValuesIsRefused() throws Exception {
        Method uneven = method("{\"interface\":\"StorageInterface.v1_0.BatchSetValueInGroupMethod\","
                + QUEUE + ",\"group\":\"g\",\"keys\":[\"a\",\"b\"],\"values\":[\"1\"]}");
        long before = SessionStorage.INSTANCE.getVersion();
        // Two keys against one value throw before any update counts, so the version stays where it
        // was.
        assertThrows(IllegalArgumentException.class, () -> SessionStorage.INSTANCE.handleMethods(uneven));
        assertEquals(before, SessionStorage.INSTANCE.getVersion());
    }
}
