package com.amazon.avod.userdownload.internal.database.upgrade;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

/**
 *  DB Upgrader V10 to V11
 *
 *  This Upgrader updates V10 to V11 by adding a new column, 'renderer_scheme' to the DRM Table.
 *  Amazon devices default to the OMX renderer, all other devices default to TelviNex.
 *  NOTE : We do not alter an existing Table column for this upgrade but rather add a new one with
 *  the name 'renderer_scheme'.
 */
public class DownloadsDBUpgradeActionFrom10To11 implements
UpgradeAction<SQLiteDatabase> {

    private final DeviceIdentity mDeviceProperties;

    public DownloadsDBUpgradeActionFrom10To11(final DeviceIdentity deviceProperties) {
        Preconditions.checkNotNull(deviceProperties, "deviceProperties");
        mDeviceProperties = deviceProperties;
    }

    @Override
    public void applyUpgrade(final SQLiteDatabase instance) {
        // A failure is only logged, so the upgrade chain carries on without the column.
        try {
            // Amazon devices use the OMX renderer, non-Amazon devices use TelviNex
            final RendererSchemeType schemeType = (mDeviceProperties.isAmazonDevice()) ? RendererSchemeType.OMXIL : RendererSchemeType.VISUAL_ON;
            // The fourth argument is used as the default value of the new column.
            final String statement =
                    DBSchemaUtils.addColumnStatement("drm", "renderer_scheme", "TEXT", schemeType.toString());
            DLog.logf("DWNLD DB Executing SQL statement: %s", statement);
            instance.execSQL(statement);
        } catch (final SQLException e) {
            DLog.exceptionf(e, "DWNLD DB Adding new column: %s", "renderer_scheme");
        }
    }

    @Override
    public String toString() {
        return DownloadsDBUpgradeActionFrom10To11.class.getSimpleName() + ": adding column " + "renderer_scheme";
    }
}
