package com.amazon.avod.upgrade;

import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Basic implementation of UpgradeManager. Governs the upgrading of an entity by mapping upgrade actions to versions.
 * All actions registered at versions from fromVersion (inclusive) to toVersion (exclusive) are applied in ascending
 * version order.
 * <p/>
 * Usages:
 * <pre>
 *      SequentialUpgradeManager<Entity> manager = new SequentialUpgradeManager<Entity>();
 *      UpgradeAction<Entity> upgradeAction = new UpgradeAction() {...}
 *      manager.register(1, upgradeAction);
 *
 *
 *      manager.upgrade(entity, 1, 3);
 * </pre>
 *
 * @param <T> - Entity type to be upgraded
 */
public class SequentialUpgradeManager<T> implements UpgradeManager<T> {
    /**
     * Sorted by version so subMap yields actions in ascending version order.
     */
    private final SortedMap<Integer, UpgradeAction<? super T>> mSortedMap = new TreeMap<Integer, UpgradeAction<? super T>>();

    /**
     * Registers the mapping between an upgrade version and the corresponding upgrade action.
     *
     * @param version                the version
     * @param action the upgradeAction
     */
    public void register(final int version, final UpgradeAction<? super T> action) {
        // A second action at the same version replaces the first.
        mSortedMap.put(version, Preconditions.checkNotNull(action));
    }

    @Override
    public void upgrade(final T t, final int fromVersion, final int toVersion) {
        DLog.logf("Upgrading %s from %d to %d", t, fromVersion, toVersion);

        // Equal versions are rejected too, so an upgrade to the current version throws rather than
        // doing nothing.
        if (fromVersion >= toVersion) {
            throw new IllegalStateException(String.format(Locale.US, "fromVersion(%d) should be less than toVersion(%d)", fromVersion, toVersion));
        }

        // Half-open range: e.g. from 1 to 3 applies actions at versions 1 and 2 but not 3. An
        // action that throws stops the remaining ones.
        for (final UpgradeAction<? super T> action : mSortedMap.subMap(fromVersion, toVersion).values()) {
            DLog.logf("Upgrading %s from %d to %d. Applying action [%s].", t, fromVersion, toVersion, action);

            action.applyUpgrade(t);

            DLog.logf("Action [%s] complete.", action);
        }
    }
}
