/*
 * Reads consumption IDs from Aloysius event bodies, which may be Maps or objects that the shared
 * Jackson mapper converts into Maps. DeduplicationProcessor calls the DeviceFulfillment and
 * AssetFulfillment readers to qualify the contexts it stores. It also uses objectMapper to test
 * whether a Fulfillment body has an assets entry. extractConsumptionIds gathers IDs across a list
 * of events and hands each event of a listed type to extractConsumptionIdFromEvent. When a body
 * cannot be read, each reader returns null or an empty or partial collection instead of throwing.
 */
package com.amazon.pvtelemetryclientsdkjava.contextual;

import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEvent;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEventType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Extracts fulfillment context information.
 */
public class FulfillmentContextExtractor {
    
    /**
     * The static readers here share this mapper, and DeduplicationProcessor uses it too.
     * convertValue turns a non-Map body into a Map and throws IllegalArgumentException when it
     * cannot; each caller catches that.
     */
    public static final ObjectMapper objectMapper = new ObjectMapper();
    
    // Event types whose consumptionId is collected by extractConsumptionIds
    public static final HashSet<String> CONSUMPTION_ID_EVENT_TYPES = 
        new HashSet<>(Arrays.asList(
            "Acquisition", "AdIdentifier", "Bitstream", "Capabilities", "Diagnostic", 
            "Download", "Error", "Failover", "SonarNotification", "Track", 
            "Content", "Playback"
        ));
    
    /**
     * Extract mapping of consumptionId -> adDeliverySessionId from AssetFulfillment.
     */
    public static java.util.HashMap<String, String> extractAssetFulfillmentConsumptionIds(AloysiusEvent event) {
        // Created before the try so that any IDs added before a failure are still returned.
        java.util.HashMap<String, String> consumptionIdToSessionId = new java.util.HashMap<>();
        Object body = event.body;
        if (body == null) return consumptionIdToSessionId;
        
        try {
            // A body that is already a Map is used as is; any other object is converted by Jackson
            // first.
            Map<String, Object> bodyMap = body instanceof Map ? 
                (Map<String, Object>) body : 
                objectMapper.convertValue(body, Map.class);
            
            if (bodyMap != null) {
                // Extract adDeliverySessionId from the body
                String adDeliverySessionId = null;
                // Every consumptionId found is paired with this one session-level ID. If the ID is
                // missing or null, the result stays empty even when deliveries exist.
                if (bodyMap.containsKey("adDeliverySessionId")) {
                    Object sessionId = bodyMap.get("adDeliverySessionId");
                    if (sessionId != null) {
                        adDeliverySessionId = sessionId.toString();
                    }
                }
                
                // Walks body.assets[*].deliveries[*].consumptionId and skips any level that is not
                // a List or Map. Example: assets
                // [{deliveries:[{consumptionId:"c1"},{consumptionId:"c2"}]}] with
                // adDeliverySessionId "s1" yields {c1=s1, c2=s1}. A consumptionId repeated across
                // assets collapses to one key.
                if (bodyMap.containsKey("assets")) {
                    Object assetsObj = bodyMap.get("assets");
                    if (assetsObj instanceof List) {
                        List<?> assetsList = (List<?>) assetsObj;
                        for (Object asset : assetsList) {
                            if (asset instanceof Map) {
                                Map<?, ?> assetMap = (Map<?, ?>) asset;
                                if (assetMap.containsKey("deliveries")) {
                                    Object deliveriesObj = assetMap.get("deliveries");
                                    if (deliveriesObj instanceof List) {
                                        List<?> deliveriesList = (List<?>) deliveriesObj;
                                        for (Object delivery : deliveriesList) {
                                            if (delivery instanceof Map && ((Map<?, ?>) delivery).containsKey("consumptionId")) {
                                                Object consumptionId = ((Map<?, ?>) delivery).get("consumptionId");
                                                if (consumptionId != null && adDeliverySessionId != null) {
                                                    // IDs are stored as their toString, so a numeric 42
                                                    // becomes the key "42".
                                                    consumptionIdToSessionId.put(consumptionId.toString(), adDeliverySessionId);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Silent fail
        }
        return consumptionIdToSessionId;
    }
    
    /**
     * Collect consumptionIds from events whose type is in CONSUMPTION_ID_EVENT_TYPES.
     * @return Set of consumptionIds found in the events
     */
    public static HashSet<String> extractConsumptionIds(List<PVEvent> eventsList) {
        HashSet<String> consumptionIds = new HashSet<>();
        
        // A null entry is skipped. A failure on one event is swallowed and the loop moves on to
        // the next.
        for (PVEvent event : eventsList) {
            if (event == null) continue;
            
            try {
                // Only process AloysiusEvents and only configured event types
                if (!(event instanceof AloysiusEvent)) {
                    continue;
                }
                
                AloysiusEvent aloysiusEvent = (AloysiusEvent) event;
                
                // Check if this event type should be processed
                AloysiusEventType eventTypeValue = aloysiusEvent.type;
                String eventType = (eventTypeValue == null ? null : eventTypeValue.toString());
                // Only types in CONSUMPTION_ID_EVENT_TYPES contribute; an event with a null type
                // is skipped as well.
                if (eventType == null || !CONSUMPTION_ID_EVENT_TYPES.contains(eventType)) {
                    continue;
                }
                
                // Add consumption ID if found
                String consumptionId = extractConsumptionIdFromEvent(aloysiusEvent);
                if (consumptionId != null) {
                    // The result is a set, so an ID seen in several events is kept once.
                    consumptionIds.add(consumptionId);
                }
            } catch (Exception e) {
                // Silent fail
            }
        }
        
        return consumptionIds;
    }
    
    /**
     * Extract consumptionId from a single event's body fields.
     */
    public static String extractConsumptionIdFromEvent(AloysiusEvent event) {
        Object body = event.body;
        if (body == null) return null;
        
        try {
            Map<String, Object> bodyMap = body instanceof Map ? 
                (Map<String, Object>) body : 
                objectMapper.convertValue(body, Map.class);
            
            // The three locations are tried in order and the first non-null value wins. For a body
            // {content:{consumptionId:"a"}, consumptionId:"b"} the result is "a". A key that is
            // present but holds null falls through to the next location.
            if (bodyMap != null) {
                // body.content.consumptionId
                if (bodyMap.containsKey("content")) {
                    Object content = bodyMap.get("content");
                    if (content instanceof Map && ((Map<?, ?>) content).containsKey("consumptionId")) {
                        Object consumptionId = ((Map<?, ?>) content).get("consumptionId");
                        if (consumptionId != null) return consumptionId.toString();
                    }
                }
                
                // body.asset.consumptionId
                if (bodyMap.containsKey("asset")) {
                    Object asset = bodyMap.get("asset");
                    if (asset instanceof Map && ((Map<?, ?>) asset).containsKey("consumptionId")) {
                        Object consumptionId = ((Map<?, ?>) asset).get("consumptionId");
                        if (consumptionId != null) return consumptionId.toString();
                    }
                }
                
                // body.consumptionId
                if (bodyMap.containsKey("consumptionId")) {
                    Object consumptionId = bodyMap.get("consumptionId");
                    if (consumptionId != null) return consumptionId.toString();
                }
            }
        } catch (Exception e) {
            // Silent fail
        }
        // Reached when no location holds a non-null consumptionId or when the body could not be
        // converted.
        return null;
    }
    
    /**
     * Extract consumptionId from DeviceFulfillment event.
     */
    public static String extractDeviceFulfillmentConsumptionId(AloysiusEvent event) {
        Object body = event.body;
        if (body == null) return null;
        
        try {
            Map<String, Object> bodyMap = body instanceof Map ? 
                (Map<String, Object>) body : 
                objectMapper.convertValue(body, Map.class);
            
            // Unlike extractConsumptionIdFromEvent, only body.content.consumptionId is read; asset
            // and top-level IDs are ignored here.
            if (bodyMap != null && bodyMap.containsKey("content")) {
                Object content = bodyMap.get("content");
                if (content instanceof Map && ((Map<?, ?>) content).containsKey("consumptionId")) {
                    Object consumptionId = ((Map<?, ?>) content).get("consumptionId");
                    if (consumptionId != null) {
                        return consumptionId.toString();
                    }
                }
            }
        } catch (Exception e) {
            // Silent fail
        }
        return null;
    }
}
