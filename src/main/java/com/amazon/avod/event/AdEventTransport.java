package com.amazon.avod.event;

import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher;

/**
 * Carries ad and QOS events (ad clip and break progress, ad errors) to the reporters that send
 * them on.
 */
public class AdEventTransport extends SingleThreadedEventDispatcher {
    public AdEventTransport() {
        // The dispatcher takes this class's name as its label.
        super("AdEventTransport");
    }
}
