package com.amazon.avod.events;

import com.amazon.avod.util.BetaConfigProvider;

/**
 * What kind of build the app runs as, for the event configuration.
 */
public final class BuildUtils {
    private BuildUtils() {
    }

    /**
     * @return whether this is a beta build, as the beta configuration says.
     */
    public static boolean isBetaBuild() {
        // Nothing is cached here; each call reads the beta config again.
        return BetaConfigProvider.getInstance().provideBetaConfig().isBeta();
    }
}
