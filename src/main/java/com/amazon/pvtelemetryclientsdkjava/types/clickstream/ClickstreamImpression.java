package com.amazon.pvtelemetryclientsdkjava.types.clickstream;

import java.util.ArrayList;

/**
 * Impression tracking for clickstream events
 */
public class ClickstreamImpression {
    
    /**
     * The list built here is never assigned, so an instance holds no state.
     */
    public ClickstreamImpression() {
        new ArrayList<>();
    }
}
