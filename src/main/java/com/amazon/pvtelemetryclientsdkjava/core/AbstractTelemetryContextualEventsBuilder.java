/*
 * Combines seven groups of contextual events, each produced by an abstract hook, into one flat
 * list in a fixed order, with null entries inserted between some groups.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import java.util.ArrayList;

public abstract class AbstractTelemetryContextualEventsBuilder {

    /**
     * Result order: device fulfillment, four nulls, viewport, one null, then content, timed text,
     * track, player and ad identifier. With two device events and one viewport event, nulls fill
     * indices 2 to 5, the viewport event sits at 6 and the next null at 7.
     */
    public ArrayList buildAllContextualEvents() {
        ArrayList devFS = this.buildDeviceFulfillmentEvents();
        ArrayList contextAll = new ArrayList<>(devFS);

        // Placeholder slots after the device fulfillment events
        contextAll.add(null);
        contextAll.add(null);
        contextAll.add(null);
        contextAll.add(null);

        ArrayList views = this.buildViewportEvents();
        contextAll.addAll(views);

        // Placeholder slot after the viewport events
        contextAll.add(null);

        ArrayList contentEvents = this.buildContentEvents();
        contextAll.addAll(contentEvents);

        ArrayList trackEvents = this.buildTimedTextEvents();
        contextAll.addAll(trackEvents);

        ArrayList playerSettings = this.buildTrackEvents();
        contextAll.addAll(playerSettings);
        
        ArrayList customerPlayer = this.buildPlayerEvents();
        contextAll.addAll(customerPlayer);
        
        ArrayList adIdentifier = this.buildAdIdentifierEvents();
        contextAll.addAll(adIdentifier);

        return contextAll;
    }

    public abstract ArrayList buildDeviceFulfillmentEvents();
    public abstract ArrayList buildViewportEvents();
    public abstract ArrayList buildContentEvents();
    public abstract ArrayList buildTimedTextEvents();
    public abstract ArrayList buildTrackEvents();
    public abstract ArrayList buildPlayerEvents();
    public abstract ArrayList buildAdIdentifierEvents();
}
