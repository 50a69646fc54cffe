package com.amazon.avod.config;

/**
 * Told that the local config has changed (see {@link OnConfigChangeUpdater}).
 */
public interface OnConfigChangeListener {
    /**
     * Carries no detail of what changed, so a listener rereads the config values it uses.
     */
    void onConfigChanged();
}
