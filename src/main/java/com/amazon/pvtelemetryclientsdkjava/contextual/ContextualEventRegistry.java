/*
 * Fixed set of twenty event type names in a public static HashSet, filled once when the class
 * loads. Membership is an exact, case-sensitive string match.
 */
package com.amazon.pvtelemetryclientsdkjava.contextual;

import java.util.HashSet;

/**
 * Registry of event types that use contextual storage and injection.
 */
public class ContextualEventRegistry {
    
    // Set of all contextual event types for O(1) lookup
    public static final HashSet<String> CONTEXTUAL_EVENT_TYPES = new HashSet<>();
    
    static {
        // The blank lines only group related names; HashSet keeps no order, so iteration does not
        // follow these groups.
        CONTEXTUAL_EVENT_TYPES.add("Device");
        CONTEXTUAL_EVENT_TYPES.add("Network");
        CONTEXTUAL_EVENT_TYPES.add("Display");
        CONTEXTUAL_EVENT_TYPES.add("Viewport");
        
        CONTEXTUAL_EVENT_TYPES.add("Audio");
        CONTEXTUAL_EVENT_TYPES.add("Weblab");
        
        CONTEXTUAL_EVENT_TYPES.add("Capabilities");
        
        CONTEXTUAL_EVENT_TYPES.add("PlayerHeuristic");
        CONTEXTUAL_EVENT_TYPES.add("Content");
        CONTEXTUAL_EVENT_TYPES.add("TimedText");
        CONTEXTUAL_EVENT_TYPES.add("Track");
        CONTEXTUAL_EVENT_TYPES.add("Player");
        
        CONTEXTUAL_EVENT_TYPES.add("AdIdentifier");
        CONTEXTUAL_EVENT_TYPES.add("Diagnostic");
        CONTEXTUAL_EVENT_TYPES.add("Fulfillment");
        CONTEXTUAL_EVENT_TYPES.add("SphericalFulfillment");
        
        CONTEXTUAL_EVENT_TYPES.add("FeatureFlags");
        CONTEXTUAL_EVENT_TYPES.add("CustomMetrics");
        CONTEXTUAL_EVENT_TYPES.add("CustomMetadata");
        CONTEXTUAL_EVENT_TYPES.add("Multiplayer");
    }
}
