/*
 * Declares the one accessor that yields the AdEventTransport for QOS events.
 */
package com.amazon.avod.media.playback;

import com.amazon.avod.event.AdEventTransport;

public interface QOSCommunicationService {
    AdEventTransport getEventTransport();
}
