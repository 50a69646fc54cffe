/*
 * Exposes one lazily built instance, reached through getInstance, whose private constructor
 * creates the AdEventTransport that getEventTransport then returns on every call.
 */
package com.amazon.avod.media.playback;

import com.amazon.avod.event.AdEventTransport;

/**
 * Service that communicates with Aloysius. QOS data can be reported through this service.
 */

public class AloysiusCommunicationService implements QOSCommunicationService {
    private AdEventTransport mAdEventTransport;

    @Override
    public AdEventTransport getEventTransport() {
        return mAdEventTransport;
    }

    public static class SingletonHolder {
        /**
         * Built when getInstance first touches the holder, and class initialization runs only
         * once.
         */
        private static final AloysiusCommunicationService INSTANCE = new AloysiusCommunicationService();
    }

    public static AloysiusCommunicationService getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private AloysiusCommunicationService() {
        mAdEventTransport = new AdEventTransport();
    }

}
