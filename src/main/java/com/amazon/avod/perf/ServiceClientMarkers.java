package com.amazon.avod.perf;

/**
 * Markers of the service clients.
 */
public final class ServiceClientMarkers {
    /** The cached server config had expired and was fetched again. */
    public static final Marker EXPIRED_SERVER_CONFIG = new Marker("EXPIRED_SERVER_CONFIG");

    private ServiceClientMarkers() {
    }
}
