/*
 * Reads saved context data from a storage directory, using one shared Jackson mapper.
 * context_map.json holds a map from identities to context state, and sequence_state.json holds
 * sequence counters. The constructor creates the directory if it is missing. Each load method
 * returns an empty map or zeroed counters when its file is absent or a read throws. Identity keys
 * in the JSON map are strings decoded by deserializeContextIdentity.
 */
package com.amazon.pvtelemetryclientsdkjava.contextual;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Handles persistence of context data to disk
 */
public final class ContextPersistence {

    /**
     * Decodes a key of the form watch|player|app, where the text "null" stands for a missing id;
     * the pipe is escaped because split takes a regex. "w1|p1|a1" gives all three ids, and
     * "null|null|a1" gives a wildcard for app a1. "w1|p1|" gives appInstanceId null because split
     * drops trailing empty strings. A key with no "|" makes parts[1] throw
     * ArrayIndexOutOfBoundsException.
     */
    public static ContextIdentity deserializeContextIdentity(String value) {
        String[] parts = value.split("\\|");
        String watchSessionId = "null".equals(parts[0]) ? null : parts[0];
        String playerInstanceId = "null".equals(parts[1]) ? null : parts[1];
        String appInstanceId = parts.length > 2 && !"null".equals(parts[2]) ? parts[2] : null;
        return new ContextIdentity(watchSessionId, playerInstanceId, appInstanceId);
    }
    
    /**
     * State for sequence numbers to persist across restarts
     */
    public static class SequenceState {
        public String appInstanceId;
        public int newBatchSeq = 0;
        public int oldBatchSeq = 0;
        public int oldEventSequence = 0;
        public int newEventSequence = 0;
        public int oldEventSeq = 0;
        public int newEventSeq = 0;
        
        // Getters and setters
        public String getAppInstanceId() { return appInstanceId; }
        public void setAppInstanceId(String appInstanceId) { this.appInstanceId = appInstanceId; }

        public int getNewBatchSeq() { return newBatchSeq; }
        public void setNewBatchSeq(int newBatchSeq) { this.newBatchSeq = newBatchSeq; }
        
        public int getOldBatchSeq() { return oldBatchSeq; }
        public void setOldBatchSeq(int oldBatchSeq) { this.oldBatchSeq = oldBatchSeq; }
        
        public int getOldEventSequence() { return oldEventSequence; }
        public void setOldEventSequence(int oldEventSequence) { this.oldEventSequence = oldEventSequence; }
        
        public int getNewEventSequence() { return newEventSequence; }
        public void setNewEventSequence(int newEventSequence) { this.newEventSequence = newEventSequence; }
        
        public int getOldEventSeq() { return oldEventSeq; }
        public void setOldEventSeq(int oldEventSeq) { this.oldEventSeq = oldEventSeq; }
        
        public int getNewEventSeq() { return newEventSeq; }
        public void setNewEventSeq(int newEventSeq) { this.newEventSeq = newEventSeq; }
    }
    
    public final String storageDir;
    public final ObjectMapper objectMapper;
    
    public ContextPersistence(String storageDir) {
        this.storageDir = storageDir;
        this.objectMapper = new ObjectMapper();
        // INDENT_OUTPUT only affects JSON this mapper writes; reading is unchanged.
        this.objectMapper.enable(SerializationFeature.INDENT_OUTPUT);
        
        // Ensure storage directory exists
        File dir = new File(storageDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
    
    /**
     * Load context map from disk
     */
    public final ConcurrentHashMap<ContextIdentity, ContextState> loadContextMap() {
        try {
            File file = new File(storageDir, "context_map.json");
            if (!file.exists()) {
                System.out.println("[ContextPersistence] No saved context map found");
                return new ConcurrentHashMap<>();
            }
            
            // The map is read with String keys first because the keys are pipe-joined identity
            // strings, converted one by one below.
            Map<String, ContextState> map = objectMapper.readValue(file,
                    objectMapper.getTypeFactory().constructMapType(HashMap.class, String.class, ContextState.class));
            ConcurrentHashMap<ContextIdentity, ContextState> result = new ConcurrentHashMap<>();
            
            for (Map.Entry<String, ContextState> entry : map.entrySet()) {
                ContextIdentity identity = deserializeContextIdentity(entry.getKey());
                // Keys that decode to equal identities, such as "w1|p1" and "w1|p1|null", collapse
                // into one entry. Which value survives depends on HashMap iteration order.
                result.put(identity, entry.getValue());
            }
            
            System.out.println("[ContextPersistence] Context map loaded: " + result.size() + " contexts");
            return result;
        } catch (Exception e) {
            System.err.println("[ContextPersistence] Error loading context map: " + e.getMessage());
            // Delete corrupted file
            new File(storageDir, "context_map.json").delete();
            return new ConcurrentHashMap<>();
        }
    }
    
    /**
     * Load sequence state from disk
     */
    public final SequenceState loadSequenceState() {
        try {
            File file = new File(storageDir, "sequence_state.json");
            if (!file.exists()) {
                return new SequenceState();
            }
            SequenceState state = objectMapper.readValue(file, SequenceState.class);
            System.out.println("[ContextPersistence] Sequence state loaded");
            return state;
        } catch (Exception e) {
            // Unlike loadContextMap, a read failure here leaves the file in place and just returns
            // zeroed counters.
            System.err.println("[ContextPersistence] Error loading sequence state: " + e.getMessage());
            return new SequenceState();
        }
    }
}
