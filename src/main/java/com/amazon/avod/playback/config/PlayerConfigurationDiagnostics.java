/*
 * Holds the last player configuration flags reported through updateData in one shared instance.
 * Both getters return null until updateData has run once, and after that they return the boxed
 * values it stored.
 */
package com.amazon.avod.playback.config;

/**
 * Stores diagnostic player configuration data
 */

public class PlayerConfigurationDiagnostics {

    public static PlayerConfigurationDiagnostics getInstance() {
        return PlayerConfigurationDiagnostics.SingletonHolder.INSTANCE;
    }

    public static final class SingletonHolder {
        private static final PlayerConfigurationDiagnostics INSTANCE = new PlayerConfigurationDiagnostics();

        private SingletonHolder() {
        }
    }

    /**
     * Boxed Boolean so that null can mean no update has been made yet.
     */
    private Boolean mPVOREnabled = null;
    private Boolean mRODEnabled = null;

    // Public

    public Boolean isPVOREnabled() {
        return this.mPVOREnabled;
    }


    public Boolean isRODEnabled() {
        return this.mRODEnabled;
    }

    public void updateData(final boolean isPVOREnabled, final boolean isRODEnabled) {
        this.mPVOREnabled = isPVOREnabled;
        this.mRODEnabled = isRODEnabled;
    }

}
