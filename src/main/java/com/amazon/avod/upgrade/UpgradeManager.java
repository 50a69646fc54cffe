package com.amazon.avod.upgrade;

/**
 * Brings a stored thing from one version to another.
 */
public interface UpgradeManager<T> {
    /**
     * fromVersion is the version t is stored at, toVersion the one it must reach.
     */
    void upgrade(T t, int fromVersion, int toVersion);
}
