package com.amazon.avod.playback.iva;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of markers found within the tracking URL that need to be replaced with the appropriate data.
 */
public enum IvaLiveEventTrackingUrlMarker {
    /**
     * The event type marker is used to track when certain events happen.
     */
    EVENTTYPE,
    /**
     * The time marker is used to track at what time the events occurred.
     */
    ATTIME,
    /**
     * The error code marker is used to indicate the error code associated with the event.
     */
    ERRORCODE,

    /**
     * Marker for the slot token, only filled in when the URL template contains it.
     */
    CRV;


    /**
     * Lazy class to generate list on first use.
     */
    public static class NamesHolder {
        /**
         * Holder idiom: the class is loaded on first access to INSTANCE, which builds the list
         * once without explicit locking.
         */
        private static final List<String> INSTANCE = getNames();

        private NamesHolder() {
        }

        private static List<String> getNames() {
            List<String> names = new ArrayList<>();
            for (IvaLiveEventTrackingUrlMarker eventTag : IvaLiveEventTrackingUrlMarker.values()) {
                // Stores name() values, which match the enum constants exactly, not toString().
                names.add(eventTag.name());
            }
            // The returned list is immutable, so callers cannot change the shared instance.
            return ImmutableList.copyOf(names);
        }
    }

    /**
     * @return List of all tag names, calculated lazily on first access.
     */
    public static List<String> getNames() {
        return IvaLiveEventTrackingUrlMarker.NamesHolder.INSTANCE;
    }
}
