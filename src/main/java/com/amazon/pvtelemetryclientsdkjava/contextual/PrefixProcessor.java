/*
 * Keeps the latest body of each contextual event per ContextIdentity and can turn that stored
 * context back into prefix events. processEvent records context without deciding whether the event
 * is kept. Each entry is keyed by event type plus the variant from VariantFieldExtractor, so
 * buildPrefixEventsForIdentity later replays one event per stored type. cleanupExpiredContexts
 * drops non-wildcard identities idle for over a day, and loadContextMap swaps in contexts from
 * elsewhere.
 */
package com.amazon.pvtelemetryclientsdkjava.contextual;

import com.amazon.pvtelemetryclientsdkjava.core.BatchSettingsFacade;
import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEvent;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEventType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stateful processor that maintains context and creates prefix events.
 */
public class PrefixProcessor {
    
    private final ObjectMapper objectMapper = new ObjectMapper();
    public final ConcurrentHashMap<ContextIdentity, ContextState> contextMap = new ConcurrentHashMap<>();
    
    // Feature flag for batch prefixing
    public final boolean batchPrefixingEnabled = true;
    
    public BatchSettingsFacade batchSettings;

    public PrefixProcessor() {
        // Default constructor without batch settings
    }
    
    /**
     * Builds one event per stored ContextType, stamped with the given timestamp but keeping each
     * value's own reltime and body. The variant part of the type is not carried into the event, so
     * two Track contexts with different variants yield two Track events. The list follows HashMap
     * iteration order, not reltime order.
     */
    public static ArrayList<AloysiusEvent> buildPrefixEventsForIdentity(ContextIdentity identity, ContextState state, long timestamp) {
        ArrayList<AloysiusEvent> out = new ArrayList<>();
        // Create defensive copy to avoid ConcurrentModificationException
        Map<ContextType, ContextValue> contextSnapshot = new HashMap<>(state.contextValues);
        for (Map.Entry<ContextType, ContextValue> e : contextSnapshot.entrySet()) {
            try {
                ContextType t = e.getKey();
                ContextValue v = e.getValue();
                AloysiusEvent pe;
                try {
                    // If valueOf cannot map a stored type name to an AloysiusEventType, it throws
                    // here. That entry is logged and left out while the rest are still built.
                    AloysiusEventType eventType = AloysiusEventType.valueOf(t.eventType);
                    pe = new AloysiusEvent(eventType, timestamp, v.reltime, 0,
                        identity.watchSessionId, identity.playerInstanceId, v.value);
                } catch (Exception createErr) {
                    System.err.println("[PrefixProcessor] Error creating prefix event: " + createErr.getMessage());
                    pe = null;
                }
                if (pe != null) {
                    out.add(pe);
                }
            } catch (Exception err) {
                System.err.println("[PrefixProcessor] Error creating prefix event: " + err.getMessage());
            }
        }
        return out;
    }
    
    /**
     * Create a prefix AloysiusEvent for fulfillment events.
     */
    public static AloysiusEvent createFulfillmentPrefixEvent(ContextIdentity identity, String eventTypeName, ContextValue value, long timestamp) {
        // Returns null instead of throwing when eventTypeName is not a valid AloysiusEventType
        // name or value is null, so callers must check the result.
        try {
            AloysiusEventType eventType = AloysiusEventType.valueOf(eventTypeName);
            AloysiusEvent event = new AloysiusEvent(
                eventType,
                timestamp, // Use provided timestamp
                value.reltime, // Use original reltime from context
                0,
                identity.watchSessionId,
                identity.playerInstanceId,
                value.value
            );
            
            return event;
        } catch (Exception e) {
            System.err.println("[PrefixProcessor] Error creating fulfillment prefix event: " + e.getMessage());
            return null;
        }
    }
    
    /**
     * Clean up expired contexts to prevent memory leaks.
     */
    public final void cleanupExpiredContexts() {
        long currentTime = System.currentTimeMillis();
        int removed = 0;
        
        Iterator<Map.Entry<ContextIdentity, ContextState>> iterator = 
            contextMap.entrySet().iterator();
        
        // Removal goes through the ConcurrentHashMap iterator, which does not throw
        // ConcurrentModificationException when other threads change the map. The age test is
        // strict: a state last updated 90,000,000 ms ago is removed, while one updated exactly
        // 86,400,000 ms ago is kept.
        while (iterator.hasNext()) {
            Map.Entry<ContextIdentity, ContextState> entry = iterator.next();
            ContextIdentity identity = entry.getKey();
            ContextState state = entry.getValue();
            
            // Wildcard contexts never expire
            if (!identity.isWildcard) {
                // Remove contexts after 1 day
                if (currentTime - state.lastUpdateTime > 86400000L) { // 1 day in milliseconds
                    iterator.remove();
                    removed++;
                }
            }
        }
        
        if (removed > 0) {
            System.out.println("[PrefixProcessor] Cleaned up " + removed + " expired contexts");
        }
    }
    
    /**
     * Process a single event for context extraction.
     */
    public final void processEvent(PVEvent event) {
        // Nothing is returned, unlike DeduplicationProcessor.processEvent. Non-Aloysius, untyped
        // and non-contextual events are ignored, and a null event fails the instanceof check.
        if (!(event instanceof AloysiusEvent)) {
            return;
        }
        
        AloysiusEvent aloyEvent = (AloysiusEvent) event;
        String eventType = (aloyEvent.type != null ? aloyEvent.type.toString() : null);
        if (eventType == null) {
            return;
        }
        
        // Check if this is a contextual event
        if (!ContextualEventRegistry.CONTEXTUAL_EVENT_TYPES.contains(eventType)) {
            return;
        }
        
        // Context update logic
        ContextIdentity identity = extractContextIdentity(aloyEvent);
        if (identity == null || !identity.isValid()) {
            return;
        }
        
        // Get or create context type
        ContextType contextType = null;
        // The type was checked for null above, so contextType is always set here. The variant
        // keeps, for example, Track events with different track._type values as separate contexts.
        if (aloyEvent.type != null) {
            contextType = new ContextType(aloyEvent.type.toString(), VariantFieldExtractor.extractVariantField(aloyEvent));
        }
        
        // Extract context value
        ContextValue contextValue = null;
        try {
            Object body = aloyEvent.body;
            // An event without a body records nothing, so the stored value for its type stays
            // unchanged.
            if (body != null) {
                contextValue = new ContextValue(aloyEvent.timestamp, aloyEvent.reltime, body);
            }
        } catch (Exception e) {
            // Failed to extract context value
        }
        
        if (contextValue == null) {
            return;
        }
        
        // Get or create context state
        ContextState state = contextMap.get(identity);
        // The first usable event for an identity creates its ContextState; later events update
        // that same state.
        if (state == null) {
            state = new ContextState();
            contextMap.put(identity, state);
        }
        
        // Update context
        state.updateContext(contextType, contextValue);
    }
    
    /**
     * Extract context identity from event.
     * Uses batch's AppInstanceId if available, no fallbacks.
     */
    public final ContextIdentity extractContextIdentity(AloysiusEvent event) {
        if (event == null) {
            System.out.println("[PrefixProcessor] Cannot extract identity from null event");
            return null;
        }
        try {
            String watchSessionId = event.watchSessionId;
            String playerInstanceId = event.playerInstanceId;
            // Without batchSettings the appInstanceId is null. Whether the identity is still
            // usable is decided by isValid in processEvent.
            String appInstanceId = this.batchSettings != null ? this.batchSettings.appInstanceId : null;
            
            return new ContextIdentity(watchSessionId, playerInstanceId, appInstanceId);
        } catch (Exception e) {
            System.err.println("[PrefixProcessor] Error extracting context identity: " + e.getMessage());
            return null;
        }
    }

    /**
     * batchPrefixingEnabled is a final field set to true, so this always returns true.
     */
    public final boolean isBatchPrefixingEnabled() {
        return batchPrefixingEnabled;
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller act on this processor's
     * state.
     */
    public final ConcurrentHashMap<ContextIdentity, ContextState> getContextMap() {
        return contextMap;
    }

    /**
     * Replaces the contexts with the given ones (e.g. those ContextPersistence restored).
     */
    public final void loadContextMap(java.util.Map<ContextIdentity, ContextState> contexts) {
        // Existing contexts are dropped first, and a null argument leaves the map empty. The given
        // ContextState objects are put in by reference rather than copied.
        contextMap.clear();
        if (contexts != null) {
            contextMap.putAll(contexts);
        }
    }
}
