package com.amazon.avod.upgrade;

/**
 * One step of upgrading a stored thing (a database, a preferences file) to the next version.
 */
public interface UpgradeAction<T> {
    /**
     * Returns nothing, so the upgrade has to change t itself.
     */
    void applyUpgrade(T t);
}
