package com.amazon.avod.playback.session;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.SetMultimap;

import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Holds the consumption id that a playback's media events carry (the streaming session's id once
 * the content URL is known, or a generated one), and remembers which event actions were already
 * logged under each id so that one-time events are sent once.
 */
public class ConsumptionIdProvider {
    @Nullable
    private String mConsumptionId;
    /**
     * Maps each id to the actions logged under it. Being a set multimap, logging the same action
     * twice under one id keeps a single entry.
     */
    private final SetMultimap<String, String> mLoggedEventsById = HashMultimap.create();

    public ConsumptionIdProvider() {
        this(null);
    }

    public ConsumptionIdProvider(@Nullable final String consumptionId) {
        mConsumptionId = consumptionId;
    }

    @Nullable
    public synchronized String getConsumptionId() {
        return mConsumptionId;
    }

    public synchronized void setConsumptionId(@Nullable final String consumptionId) {
        mConsumptionId = consumptionId;
    }

    /**
     * Generates a random id when none is set yet.
     */
    public synchronized void generateIfNull() {
        // An id that was already set, such as the streaming session's, is kept rather than
        // replaced.
        if (mConsumptionId == null) {
            mConsumptionId = UUID.randomUUID().toString();
        }
    }

    public synchronized void eventLoggedForId(@Nullable final String consumptionId, final String eventName) {
        // A null id records nothing, so hasLoggedEventForId stays false for it and a one-time
        // event with no id can be sent again.
        if (consumptionId != null) {
            mLoggedEventsById.put(consumptionId, eventName);
        }
    }

    public synchronized boolean hasLoggedEventForId(@Nullable final String consumptionId, final String eventName) {
        return consumptionId != null && mLoggedEventsById.containsEntry(consumptionId, eventName);
    }
}
