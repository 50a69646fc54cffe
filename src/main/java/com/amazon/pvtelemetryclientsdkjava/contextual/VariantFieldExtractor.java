/*
 * Picks the variant that DeduplicationProcessor and PrefixProcessor add to a ContextType, so
 * contexts of one event type can be kept apart. Track events are split by body.track._type and
 * Weblab events by body.name; every other type gets null. extractFieldFromBody walks a dotted path
 * through the body as nested Maps.
 */
package com.amazon.pvtelemetryclientsdkjava.contextual;

import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEvent;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEventType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

public class VariantFieldExtractor {
    
    public static final ObjectMapper objectMapper = new ObjectMapper();
    
    public static String extractVariantField(AloysiusEvent event) {
        if (event == null || event.type == null) {
            return null;
        }
        
        AloysiusEventType eventTypeValue = event.type;
        String eventType = (eventTypeValue == null ? null : eventTypeValue.toString());
        try {
            // A null type has already returned above, so the switch never receives null.
            switch (eventType) {
                case "Track":
                    return extractFieldFromBody(event, "track._type");
                case "Weblab":
                    return extractFieldFromBody(event, "name");
                default:
                    return null; // No variant field for other event types
            }
        } catch (Exception e) {
            System.err.println("[VariantFieldExtractor] Failed to extract variant field for " + eventType + ": " + e.getMessage());
            return null;
        }
    }
    
    public static String extractFieldFromBody(AloysiusEvent event, String fieldPath) {
        if (event == null || event.body == null) {
            return null;
        }
        
        try {
            // Convert body to Map if it's not already
            Map<String, Object> bodyMap = event.body instanceof Map ? 
                (Map<String, Object>) event.body : 
                objectMapper.convertValue(event.body, Map.class);
            
            if (bodyMap == null) {
                return null;
            }
            
            // Navigate through the field path (e.g., "track._type" or "name")
            String[] fields = fieldPath.split("\\.");
            Object current = bodyMap;
            
            // Each step must land on a Map and yield a non-null value, or else null is returned.
            // For body {track:{_type:"audio"}} the path track._type yields "audio", while
            // {track:"x"} fails at the second step.
            for (String field : fields) {
                if (!(current instanceof Map)) {
                    return null;
                }
                
                @SuppressWarnings("unchecked")
                Map<String, Object> currentMap = (Map<String, Object>) current;
                current = currentMap.get(field);
                
                if (current == null) {
                    return null;
                }
            }
            
            // Non-string leaves are turned into text, so a numeric name 7 becomes "7".
            return current.toString();
        } catch (Exception e) {
            System.err.println("[VariantFieldExtractor] Error extracting field '" + fieldPath + "': " + e.getMessage());
            return null;
        }
    }
}
