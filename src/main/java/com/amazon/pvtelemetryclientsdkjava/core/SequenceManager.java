/*
 * Holds two sets of counters, old and new, plus a flag choosing which set is active. The
 * constructor starts in the old phase; switchToNewEventsPhase flips to new and removes entries for
 * oldAppInstanceId from the PrefixProcessor context map, while initializeFirstSession starts
 * straight in the new phase. getNextBatchSequence reads whichever batch counter the flag selects,
 * and saveCurrentState persists all six counters with currentAppInstanceId through
 * ContextPersistence.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.pvtelemetryclientsdkjava.contextual.ContextIdentity;
import com.amazon.pvtelemetryclientsdkjava.contextual.ContextPersistence;
import com.amazon.pvtelemetryclientsdkjava.contextual.PrefixProcessor;

import java.util.Iterator;
import java.util.Map;

public final class SequenceManager {
    /**
     * Supplies storageDir and objectMapper to saveCurrentState; final, so fixed by the
     * constructor.
     */
    public final ContextPersistence contextPersistence;
    
    /**
     * Three counters per phase. Nothing here increments them; they change only through the setters
     * or initializeFirstSession, and saveCurrentState writes all six.
     */
    public int oldEventSequence;
    public int oldEventSeq;
    public int oldBatchSeq;
    public int newEventSequence;
    public int newEventSeq;
    public int newBatchSeq;
    
    /**
     * Selects which batch counter getNextBatchSequence returns; true after construction, false
     * after switchToNewEventsPhase or initializeFirstSession.
     */
    public boolean isOldEventsPhase;
    /**
     * switchToNewEventsPhase removes context entries whose key carries this appInstanceId; while
     * it is null nothing is removed.
     */
    public String oldAppInstanceId;
    /**
     * This, not oldAppInstanceId, is the id saveCurrentState writes.
     */
    public String currentAppInstanceId;
    
    /** PrefixProcessor for clearing contexts when switching from old to new app instance IDs */
    public PrefixProcessor prefixProcessor;

    /**
     * prefixProcessor and both ids stay null until set, so switching right after construction
     * flips the phase but removes nothing.
     */
    public SequenceManager(ContextPersistence persistence) {
        this.contextPersistence = persistence;
        this.oldEventSequence = 0;
        this.oldEventSeq = 0;
        this.oldBatchSeq = 0;
        this.newEventSequence = 0;
        this.newEventSeq = 0;
        this.newBatchSeq = 0;
        this.isOldEventsPhase = true;
    }
    
    /**
     * Returns the active counter without advancing it, so repeated calls with no setter in between
     * return the same number; with oldBatchSeq 3 and newBatchSeq 0 it gives 3 in the old phase and
     * 0 after the switch.
     */
    public int getNextBatchSequence() {
        if (isOldEventsPhase) {
            return oldBatchSeq;
        } else {
            return newBatchSeq;
        }
    }

    /**
     * The flag is cleared before the cleanup, so the phase changes even when no processor or old
     * id is set.
     */
    public final void switchToNewEventsPhase() {
        isOldEventsPhase = false;
        if (prefixProcessor != null && oldAppInstanceId != null) {
            int contextsRemoved = 0;
            Iterator iterator = prefixProcessor.contextMap.entrySet().iterator();
            // Entries are removed through the iterator, the supported way to remove while walking
            // an entry set.
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Calling equals on oldAppInstanceId, which is non-null here, means a key whose
                // appInstanceId is null simply fails to match.
                if (oldAppInstanceId.equals(((ContextIdentity) entry.getKey()).appInstanceId)) {
                    iterator.remove();
                    contextsRemoved++;
                }
            }
            // The count line prints only when entries were removed, while the next message prints
            // whenever a processor and old id are set, even with nothing removed.
            if (contextsRemoved > 0) {
                System.out.println("[PrefixProcessor] Cleared " + contextsRemoved + " context entries for old appInstanceId: " + oldAppInstanceId);
            }
            System.out.println("[SequenceManager] Cleared old context for appInstanceId: " + oldAppInstanceId);
        }
        System.out.println("[SequenceManager] Switched to new events phase");
    }

    public int getOldEventSeq() { return oldEventSeq; }
    public int getNewEventSeq() { return newEventSeq; }
    public int getOldBatchSeq() { return oldBatchSeq; }
    public int getNewBatchSeq() { return newBatchSeq; }

    public int getOldEventSequence() { return oldEventSequence; }
    public int getNewEventSequence() { return newEventSequence; }
    public String getOldAppInstanceId() { return oldAppInstanceId; }
    public boolean isOldEventsPhase() { return isOldEventsPhase; }
    public ContextPersistence getContextPersistence() { return contextPersistence; }
    /**
     * Setters assign without checks: negative or out-of-order values are stored as given, and
     * setOldEventsPhase(true) can reopen the old phase after a switch without restoring removed
     * contexts.
     */
    public void setOldEventSequence(int value) { this.oldEventSequence = value; }
    public void setOldEventSeq(int value) { this.oldEventSeq = value; }
    public void setOldBatchSeq(int value) { this.oldBatchSeq = value; }
    public void setNewEventSequence(int value) { this.newEventSequence = value; }
    public void setNewEventSeq(int value) { this.newEventSeq = value; }
    public void setNewBatchSeq(int value) { this.newBatchSeq = value; }
    public void setOldEventsPhase(boolean value) { this.isOldEventsPhase = value; }
    public void setOldAppInstanceId(String value) { this.oldAppInstanceId = value; }
    public void setCurrentAppInstanceId(String value) { this.currentAppInstanceId = value; }

    /**
     * A first session has no events of an earlier app instance: all counters start at 0 and the
     * new phase is active under the given appInstanceId.
     */
    public final void initializeFirstSession(String appInstanceId) {
        // Unlike the constructor, the phase ends as new, so getNextBatchSequence returns
        // newBatchSeq, 0 right after this call; clearing oldAppInstanceId also makes a later
        // switchToNewEventsPhase remove nothing.
        this.currentAppInstanceId = appInstanceId;
        this.oldAppInstanceId = null;
        this.oldEventSequence = 0;
        this.oldEventSeq = 0;
        this.oldBatchSeq = 0;
        this.newEventSequence = 0;
        this.newEventSeq = 0;
        this.newBatchSeq = 0;
        this.isOldEventsPhase = false;
    }

    /**
     * Writes the counters and the current appInstanceId to sequence_state.json, the file
     * ContextPersistence.loadSequenceState reads on the next start. Failures are logged only.
     */
    public final void saveCurrentState() {
        // Only appInstanceId and the six counters are copied; oldAppInstanceId and the phase flag
        // are not written.
        ContextPersistence.SequenceState state = new ContextPersistence.SequenceState();
        state.appInstanceId = currentAppInstanceId;
        state.oldBatchSeq = oldBatchSeq;
        state.oldEventSeq = oldEventSeq;
        state.oldEventSequence = oldEventSequence;
        state.newBatchSeq = newBatchSeq;
        state.newEventSeq = newEventSeq;
        state.newEventSequence = newEventSequence;
        try {
            // The file name is fixed inside storageDir, so every save targets the same file; a
            // failed write leaves the in-memory counters as they were.
            contextPersistence.objectMapper.writeValue(
                    new java.io.File(contextPersistence.storageDir, "sequence_state.json"), state);
        } catch (java.io.IOException e) {
            System.err.println("[SequenceManager] Error saving sequence state: " + e.getMessage());
        }
    }
}
