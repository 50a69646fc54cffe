package com.norlalio.library;

/** Stand-in: part of the Fovea upscaler library that the tree lacks. Holds the DB (debug overlay) switch. */
final class DbServiceHelper {
    private volatile boolean enabled;

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    boolean isEnabled() {
        return enabled;
    }
}
