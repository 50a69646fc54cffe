/*
 * Value for a play request that stores the given error and sequenceEntries as passed, with no
 * copying or checks. toString prints both, showing null for an absent one.
 */
package com.amazon.digitalmusicplayback;

import java.util.ArrayList;

/**
 * Holds an engine error and the resulting sequence entries.
 */
public final class PlayResponse {
    public PlayResponse(
            EngineError error,
            ArrayList<SequenceEntry> sequenceEntries) {
        this.error = error;
        this.sequenceEntries = sequenceEntries;
    }

    public EngineError getError() {
        return error;
    }
    /**
     * Returns the same list reference the constructor received.
     */
    public ArrayList<SequenceEntry> getSequenceEntries() {
        return sequenceEntries;
    }

    @Override
    public String toString() {
        return "PlayResponse{" +
                "error=" + this.error + "," +
                "sequenceEntries=" + this.sequenceEntries +
                "}";
    }

    final EngineError error;
    final ArrayList<SequenceEntry> sequenceEntries;
}
