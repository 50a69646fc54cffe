package com.amazon.pvtelemetryclientsdkjava.contextual;

import com.amazon.pvtelemetryclientsdkjava.core.BatchSettingsFacade;
import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEvent;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEventType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stateful processor that maintains context and discards duplicate contextual events.
 */
public class DeduplicationProcessor {
    
    private final ObjectMapper objectMapper = new ObjectMapper();
    /**
     * Keyed by session, player and app instance; each state holds the last value per context type
     * for that identity.
     */
    public final ConcurrentHashMap<ContextIdentity, ContextState> contextMap = new ConcurrentHashMap<>();
    
    /**
     * Left null by the constructor; until it is set, identities carry a null appInstanceId.
     */
    public BatchSettingsFacade batchSettings;
    
    public DeduplicationProcessor() {
        // Default constructor without batch settings
    }
    
    /**
     * Clean up expired contexts to prevent memory leaks.
     */
    public final void cleanupExpiredContexts() {
        // One clock reading for the whole sweep so every entry is judged against the same instant.
        long currentTime = System.currentTimeMillis();
        int removed = 0;
        
        // Removing through the entry-set iterator is allowed on a ConcurrentHashMap and does not
        // throw ConcurrentModificationException while other threads write.
        Iterator<Map.Entry<ContextIdentity, ContextState>> iterator = 
            contextMap.entrySet().iterator();
        
        while (iterator.hasNext()) {
            Map.Entry<ContextIdentity, ContextState> entry = iterator.next();
            ContextIdentity identity = entry.getKey();
            ContextState state = entry.getValue();
            
            // Wildcard contexts never expire
            if (!identity.isWildcard) {
                // Remove contexts after 2 days
                if (currentTime - state.lastUpdateTime > 172800000L) { // 2 days in milliseconds
                    // 172800000 ms is 2 * 24 * 60 * 60 * 1000, so an identity untouched for more
                    // than two days is dropped.
                    iterator.remove();
                    removed++;
                }
            }
        }
        
        if (removed > 0) {
            System.out.println("[DeduplicationProcessor] Cleaned up " + removed + " expired contexts");
        }
    }
    
    /**
     * Process a single event for deduplication.
     * Returns true if the event should be kept, false if it's a duplicate.
     */
    public final boolean processEvent(PVEvent event) {
        // Any failure below keeps the event, so deduplication can only drop events it positively
        // found to be repeats.
        try {
            if (!(event instanceof AloysiusEvent)) {
                return true; // Keep non-Aloysius events
            }
            
            AloysiusEvent aloyEvent = (AloysiusEvent) event;
            String eventType = (aloyEvent.type != null ? aloyEvent.type.toString() : null);
            
            if (eventType == null) {
                System.out.println("[DeduplicationProcessor] Event type is null");
                return true;
            }
            
            // Check if this is a contextual event
            if (!ContextualEventRegistry.CONTEXTUAL_EVENT_TYPES.contains(eventType)) {
                return true; // Not contextual, always keep
            }
            
            AloysiusEventType type = aloyEvent.type;
            // DeviceFulfillment only records context keyed by consumptionId and is always
            // forwarded, never judged as a duplicate.
            if ("DeviceFulfillment".equals((type == null ? null : type.toString()))) {
                processDeviceFulfillmentContext(aloyEvent);
                return true;
            }
            
            // A Fulfillment event whose body has an "assets" entry is treated as AssetFulfillment
            boolean assetFulfillment = false;
            Object body = aloyEvent.body;
            if (type != null && "Fulfillment".equals(type.toString()) && body != null) {
                try {
                    // Non-map bodies are converted with Jackson so POJO bodies are checked for
                    // "assets" too; a failed conversion counts as not asset fulfillment.
                    Map<?, ?> bodyMap = body instanceof Map ? 
                        (Map<?, ?>) body : 
                        FulfillmentContextExtractor.objectMapper.convertValue(body, Map.class);
                    assetFulfillment = bodyMap != null && bodyMap.containsKey("assets");
                } catch (Exception e) {
                    assetFulfillment = false;
                }
            }
            
            // Asset fulfillment, FeatureFlags and the branches above update context but always
            // return true; only the generic path below can discard.
            if (assetFulfillment) {
                processAssetFulfillmentContext(aloyEvent);
            } else if ("FeatureFlags".equals(eventType)) {
                handleFeatureFlagsEvent(aloyEvent);
            } else {
                // Process other contextual events through context dedup
                ContextIdentity identity = extractContextIdentity(aloyEvent);
                // Without a full identity there is no key to compare against, so the event goes
                // through undeduplicated.
                if (identity == null || !identity.isValid()) {
                    System.out.println("[DeduplicationProcessor] Invalid context identity for event type: " + eventType + " - forwarding as regular event");
                    return true; // Fail-safe: forward without dedup
                }
                
                // Get or create context type
                ContextType contextType = null;
                if (type != null) {
                    // The variant field splits one event type into several slots, e.g. Track
                    // events with different track._type values are tracked separately.
                    contextType = new ContextType(type.toString(), VariantFieldExtractor.extractVariantField(aloyEvent));
                }
                
                // Extract context value
                ContextValue contextValue = extractContextValue(aloyEvent);
                if (contextValue == null) {
                    return true; // No context value, keep event
                }
                
                // Locking the map makes get-or-create plus the compare-and-update one step for
                // this path, so two equal events racing cannot both be reported as updates; the
                // other handlers in this class do not take this lock.
                synchronized (contextMap) {
                    // Get or create context state
                    ContextState state = contextMap.get(identity);
                    if (state == null) {
                        state = new ContextState();
                        contextMap.put(identity, state);
                    }
                    
                    // Check if context is duplicate
                    boolean isUpdated = state.updateContext(contextType, contextValue);
                    if (!isUpdated) {
                        System.out.println("[DeduplicationProcessor] Duplicate context discarded for " + identity + ", type: " + contextType);
                        return false; // Duplicate, discard event
                    } else {
                        System.out.println("[DeduplicationProcessor] Context updated for " + identity + ", type: " + contextType);
                    }
                }
            }
            
            return true;
            
        } catch (Exception e) {
            System.err.println("[DeduplicationProcessor] Error processing event: " + e.getMessage());
            return true; // On error, keep the event
        }
    }
    
    /**
     * Extract context identity from event.
     * Uses batch's AppInstanceId if available, no fallbacks.
     */
    public final ContextIdentity extractContextIdentity(AloysiusEvent event) {
        try {
            String watchSessionId = event.watchSessionId;
            String playerInstanceId = event.playerInstanceId;
            // No fallback: when batch settings are absent the identity is built with a null
            // appInstanceId.
            String appInstanceId = this.batchSettings != null ? this.batchSettings.appInstanceId : null;
            
            return new ContextIdentity(watchSessionId, playerInstanceId, appInstanceId);
        } catch (Exception e) {
            System.err.println("[DeduplicationProcessor] Error extracting context identity: " + e.getMessage());
            return null;
        }
    }
    
    /**
     * Extract context value from event.
     */
    public static ContextValue extractContextValue(AloysiusEvent event) {
        try {
            Object body = event.body;
            // A body-less event yields null, which callers treat as "keep the event, record
            // nothing".
            if (body == null) {
                return null;
            }
            
            return new ContextValue(event.timestamp, event.reltime, body);
        } catch (Exception e) {
            System.err.println("[DeduplicationProcessor] Error extracting context value: " + e.getMessage());
            return null;
        }
    }
    
    /**
     * Handle FeatureFlags event: adds newly seen flag keys to the stored flags,
     * then updates the FeatureFlags context with the merged flags.
     */
    public final void handleFeatureFlagsEvent(AloysiusEvent event) {
        try {
            ContextIdentity identity = extractContextIdentity(event);
            if (identity == null || !identity.isValid()) {
                return;
            }
            
            ContextState state = contextMap.get(identity);
            if (state == null) {
                state = new ContextState();
                contextMap.put(identity, state);
            }
            
            // Check if FeatureFlags already exists in context
            ContextType featureFlagsType = new ContextType("FeatureFlags", null);
            // Looked up with a null variant, so it must match how FeatureFlags context is keyed
            // elsewhere.
            ContextValue existingValue = state.contextValues.get(featureFlagsType);
            
            // Merge flags
            Object newBody = event.body;
            if (newBody instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> newFlags = (Map<String, Object>) newBody;
                
                // Merging works on a copy of the stored map: flags already stored keep their old
                // values and only new keys are copied in.
                Object mergedBody = newBody;
                if (existingValue != null && existingValue.value instanceof Map) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> existingFlags = new java.util.HashMap<>((Map<String, Object>) existingValue.value);
                    
                    // Add only keys not present in existing flags
                    for (Map.Entry<String, Object> entry : newFlags.entrySet()) {
                        if (!existingFlags.containsKey(entry.getKey())) {
                            existingFlags.put(entry.getKey(), entry.getValue());
                        }
                    }
                    mergedBody = existingFlags;
                }
                
                // Update or create context
                ContextValue contextValue = new ContextValue(event.timestamp, event.reltime, mergedBody);
                // The stored value is then replaced by the merged map;
                // non-map bodies are ignored entirely.
                state.updateContext(featureFlagsType, contextValue);
            }
            
        } catch (Exception e) {
            System.err.println("[DeduplicationProcessor] Error handling FeatureFlags: " + e.getMessage());
        }
    }

    
    /**
     * Process DeviceFulfillment event.
     * Stores its context under a type qualified by the consumptionId.
     */
    public final void processDeviceFulfillmentContext(AloysiusEvent event) {
        try {
            // Extract consumptionId from DeviceFulfillment
            String consumptionId = FulfillmentContextExtractor.extractDeviceFulfillmentConsumptionId(event);
            if (consumptionId == null) {
                return;
            }
            
            ContextIdentity identity = extractContextIdentity(event);
            if (identity == null || !identity.isValid()) {
                return;
            }
            
            // Create context type with consumptionId qualifier
            ContextType contextType = new ContextType("DeviceFulfillment", consumptionId);
            ContextValue contextValue = extractContextValue(event);
            
            if (contextValue != null) {
                ContextState state = contextMap.get(identity);
                if (state == null) {
                    state = new ContextState();
                    contextMap.put(identity, state);
                }
                
                state.updateContext(contextType, contextValue);
            }
        } catch (Exception e) {
            System.err.println("[DeduplicationProcessor] Error processing DeviceFulfillment: " + e.getMessage());
        }
    }
    
    /**
     * Process AssetFulfillment event with multiple consumption IDs.
     * Stores the context once per consumptionId.
     */
    public final void processAssetFulfillmentContext(AloysiusEvent event) {
        try {
            // Extract mapping of consumptionId -> adDeliverySessionId
            java.util.HashMap<String, String> consumptionIdToSessionId = 
                FulfillmentContextExtractor.extractAssetFulfillmentConsumptionIds(event);
            // The extractor returns an empty map, never null, so an event with no usable ids
            // records nothing.
            if (consumptionIdToSessionId.isEmpty()) {
                return;
            }
            
            ContextIdentity identity = extractContextIdentity(event);
            if (identity == null || !identity.isValid()) {
                return;
            }
            
            ContextValue contextValue = extractContextValue(event);
            if (contextValue != null) {
                ContextState state = contextMap.get(identity);
                if (state == null) {
                    state = new ContextState();
                    contextMap.put(identity, state);
                }
                
                // Add/update context for all consumption IDs
                for (String consumptionId : consumptionIdToSessionId.keySet()) {
                    // The same body is stored under every consumptionId; the adDeliverySessionId
                    // values in the map are not used here.
                    ContextType contextType = new ContextType("AssetFulfillment", consumptionId);
                    state.updateContext(contextType, contextValue);
                }
            }
        } catch (Exception e) {
            System.err.println("[DeduplicationProcessor] Error processing AssetFulfillment: " + e.getMessage());
        }
    }

    public final void clearContextMap() {
        contextMap.clear();
    }

    public final void cleanupDeduplicationContexts() {
        cleanupExpiredContexts();
    }
}
