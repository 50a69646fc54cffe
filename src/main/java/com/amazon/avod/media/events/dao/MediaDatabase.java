/*
 * Reports how much disk space is free where this database's file lives and compares it with a
 * minimum taken from AloysiusConfig. The minimum and the file path are read once, on first use,
 * and then cached in fields.
 */
package com.amazon.avod.media.events.dao;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.db.ADatabaseInstance;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;

public class MediaDatabase extends ADatabaseInstance {

    private boolean mAreConfigsCached = false;
    private int mMinDiskSpaceMegabytesRequiredForAloysius;
    private String mDatabaseFilePath;

    public MediaDatabase(final String name, final int version, final Scope scope) {
        super(name, version, scope);
    }

    /**
     * After the first call the flag stays set, so later config changes are not seen by this
     * instance.
     */
    private void cacheConfigs() {
        if (!mAreConfigsCached) {
            final AloysiusConfig config = AloysiusConfig.getInstance();
            mMinDiskSpaceMegabytesRequiredForAloysius = config.getMinDiskSpaceMegabytesRequiredForAloysius();
            mDatabaseFilePath = getFilePath(StorageHelper.getInstance());

            mAreConfigsCached = true;
        }
    }

    public int getAvailableSpaceOnDiskMegabytes() {
        cacheConfigs();
        // Starts from the configured minimum so that a null path or a failing disk query still
        // yields that value. For example, a minimum of 50 returns 50, and hasSufficientDiskSpace
        // then reports 50 >= 50, true.
        int availableSpaceMegabytes = mMinDiskSpaceMegabytesRequiredForAloysius;
        if (mDatabaseFilePath != null) {
            try {
                final long availableSpaceBytes = DiskUtils.getDiskSpace(mDatabaseFilePath);
                // The megabyte value is cast to int, truncating any fraction.
                availableSpaceMegabytes = (int) DataUnit.BYTES.toMegaBytes(availableSpaceBytes);
            } catch (final Exception e) {
                PlayerDLog.exceptionf(e, "Exception trying to determine available space on disk");
            }
        }
        return availableSpaceMegabytes;
    }

    public boolean hasSufficientDiskSpace() {
        final int availableMBForAloysius = getAvailableSpaceOnDiskMegabytes();
        PlayerDLog.devf("MediaEventsDatabase availableMBForAloysius %d", availableMBForAloysius);
        // This relies on the previous call having run cacheConfigs, which fills the minimum field
        // before the comparison.
        return availableMBForAloysius >= mMinDiskSpaceMegabytesRequiredForAloysius;
    }

}
