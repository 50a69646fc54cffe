package com.amazon.avod.userdownload.migration;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.qahooks.PlaybackQASettings;
import com.amazon.avod.userdownload.migration.MigrationController.AccountStage;
import com.amazon.avod.util.ApplicationVisibility;
import com.amazon.avod.util.ApplicationVisibilityTracker;
import com.amazon.avod.util.DLog;
import com.amazon.avod.weblabs.ActiveWeblabs;
import com.google.common.base.Preconditions;

/**
 * Singleton for shared storage deprecation configs and decision maker of migration.
 *
 */
public class SharedStorageDeprecationConfig extends ConfigBase {
    /**
     * This is resolved once, when the singleton is constructed, and may be null. isSSDEnabled
     * checks for that.
     */
    private final MobileWeblab mMobileWeblab = ActiveWeblabs.getClientSdkWeblabs().get("AV_ANDROID_SHARED_STORAGE_DEPRECATION_314868");
    private final ConfigurationValue<Long> mMinimumAllowedStorageBytes = newLongConfigValue(
            "downloads_minimumAllowedStorageBytes", 300_000_000L, ConfigType.SERVER);

    // Stores the account stage of migration
    private final ConfigurationValue<String> mAccountStageString = newStringConfigValue(
            "downloads_accountStageString", AccountStage.NOT_STARTED.name(), ConfigType.INTERNAL);

    // Indicate whether to force using private storage
    private final ConfigurationValue<Boolean> mForceUsingPrivateStorage = newBooleanConfigValue(
            "downloads_forceUsingPrivateStorage", false, ConfigType.SERVER);

    private final ConfigurationValue<String> mPlayingTitleId = newStringConfigValue(
            "downloads_playingTitleId", "", ConfigType.INTERNAL);

    private final ConfigurationValue<Boolean> mIsSSDEnabledFireTablet = newBooleanConfigValue(
            "downloads_isSSDEnabledFireTablet", false, ConfigType.SERVER);

    private final ConfigurationValue<String> mMigrationErrorCodeDebug = newStringConfigValue(
            "debug_MigrationErrorCode", "", ConfigType.DEBUG_OVERRIDES);

    private final ConfigurationValue<Long> mMinimumAllowedStorageBytesDebug = newLongConfigValue(
            "debug_minimumAllowedStorageBytes", 300_000_000L, ConfigType.DEBUG_OVERRIDES);

    // Stores the account stage of migration for debugging purpose
    private final ConfigurationValue<String> mAccountStageStringDebug = newStringConfigValue(
            "debug_accountStageString", AccountStage.NOT_STARTED.name(), ConfigType.DEBUG_OVERRIDES);

    private final ConfigurationValue<String> mPlayingTitleIdDebug = newStringConfigValue(
            "debug_playingTitleId", "", ConfigType.DEBUG_OVERRIDES);

    // Indicate whether to force using private storage for debugging purpose
    private final ConfigurationValue<Boolean> mForceUsingPrivateStorageDebug = newBooleanConfigValue(
            "debug_forceUsingPrivateStorage", false, ConfigType.DEBUG_OVERRIDES);

    public static SharedStorageDeprecationConfig getInstance() {
        return SingletonHolder.sInstance;
    }

    private SharedStorageDeprecationConfig() {
        super("SharedStorageDeprecationConfig");
    }

    /**
     * @return indicating if shared storage should be deprecated on the current device
     */
    public boolean isSSDEnabled()
    {
        // Deprecation requires the server flag, a resolved weblab, and a treatment other than C. A
        // null weblab, such as when it is not registered, always yields false.
        return mIsSSDEnabledFireTablet.getValue()
                && mMobileWeblab != null
                && mMobileWeblab.getCurrentTreatment() != WeblabTreatment.C;
    }

    /**
     * @return true if the current device should rollback
     */
    public boolean shouldRollback() {
        // Rollback is only needed when deprecation is now off but a migration had moved past
        // NOT_STARTED. An UNKNOWN stage never triggers rollback.
        return !isSSDEnabled()
                && getAccountStage() != AccountStage.NOT_STARTED
                && getAccountStage() != AccountStage.UNKNOWN;
    }

    /**
     * @return True if all the required conditions are met, false otherwise.
     */
    public boolean hasMetMigrationRequirements(final boolean isAdult)
    {
        // The checks short-circuit in this order, so the space and visibility lookups, with their
        // logging, are skipped when there is no Wi-Fi.
        return hasConnection() && hasAvailableSpace() && canPerformForCurrentUser(isAdult);
    }

    /**
     * @return true if there is a wifi connection
     */
    public boolean hasConnection()
    {
        // Only Wi-Fi counts. A mobile data connection returns false.
        final boolean hasConnection = NetworkConnectionManager.getInstance().getNetworkInfoSync().hasWifiConnection();
        DLog.logf("DWNLD SSD hasConnection: %b", hasConnection);
        return hasConnection;
    }

    /*
     * For adults, migration can only be performed while the device is active and the app is in
     * the foreground. For other users it can always be performed.
     */
    private boolean canPerformForCurrentUser(final boolean isAdult) {
        DLog.logf("DWNLD SSD isAdult: %b", isAdult);
        boolean canPerform = true;
        if(isAdult)
        {
            final ApplicationVisibility visibility = ApplicationVisibilityTracker.getInstance().getApplicationVisibility();
            DLog.logf("DWNLD SSD isDeviceActive: %b, isAppInForeground: %b",
                      visibility.isDeviceActive(), visibility.isAppInForeground());
            // Both conditions must hold: an adult can migrate only while the device is active and
            // the app is in the foreground.
            if(!visibility.isDeviceActive() || !visibility.isAppInForeground()) {
                canPerform = false;
            }
        }
        return canPerform;
    }

    /**
     * @return true if there is enough space in the private storage
     */
    private boolean hasAvailableSpace() {
        final long availableSpace = StorageHelper.getInstance().getAvailableStorageInBytes(StorageHelper.getInstance().getInternalDownloadDir());
        // The check is strictly greater than, so exactly the minimum does not count as enough.
        // With the default of 300,000,000 bytes, 300,000,000 available fails and 300,000,001
        // passes. When migration debug is enabled, the debug minimum replaces the server one.
        final boolean hasSpace = availableSpace > (PlaybackQASettings.getInstance().isDownloadsMigrationDebugEnabled() ? mMinimumAllowedStorageBytesDebug.getValue() : mMinimumAllowedStorageBytes.getValue());
        DLog.logf("DWNLD SSD availableSpace: %d, hasSpace: %b", availableSpace, hasSpace);
        return hasSpace;
    }

    /**
     * @param accountStage current account stage of migration needs to change
     */
    public void setAccountStage(final AccountStage accountStage) {
        Preconditions.checkNotNull(accountStage, "accountStage");

        // Writes go to the debug or the normal key depending on the migration debug setting at the
        // moment of the call. Values written under one mode are not seen by getAccountStage under
        // the other.
        if (PlaybackQASettings.getInstance().isDownloadsMigrationDebugEnabled()) {
            mAccountStageStringDebug.updateValueString(accountStage.name());
        } else {
            mAccountStageString.updateValue(accountStage.name());
        }
    }

    /**
     * @return account stage of migration
     */
    public AccountStage getAccountStage() {
        // The stage is re-parsed from the stored string on every call. Its default is
        // NOT_STARTED.name(), so an unset value reads back as NOT_STARTED.
        if (PlaybackQASettings.getInstance().isDownloadsMigrationDebugEnabled()) {
            return AccountStage.fromString(mAccountStageStringDebug.getValue());
        } else {
            return AccountStage.fromString(mAccountStageString.getValue());
        }
    }

    /**
     * Resets the account stage of migration to NOT_STARTED
     */
    public void resetAccountStage() {
        if (PlaybackQASettings.getInstance().isDownloadsMigrationDebugEnabled()) {
            mAccountStageStringDebug.updateValue(AccountStage.NOT_STARTED.name());
        } else {
            mAccountStageString.updateValue(AccountStage.NOT_STARTED.name());
        }
    }

    /**
     * @return true if this device has already migrated from shared to private storage.
     */
    public boolean hasMigrated() {
        // A stored ACCOUNT_COMPLETED stage is not enough on its own. Once deprecation is turned
        // off, this returns false even though the stage is unchanged.
        return isSSDEnabled() && getAccountStage() == AccountStage.ACCOUNT_COMPLETED;
    }

    /**
     * @return Indicate whether the user should use private storage.
     */
    public boolean shouldForceUsingPrivateStorage() {
        if (PlaybackQASettings.getInstance().isDownloadsMigrationDebugEnabled()) {
            return mForceUsingPrivateStorageDebug.getValue();
        } else {
            return mForceUsingPrivateStorage.getValue();
        }
    }

    /**
     * Reset value of playingTitleId
     */
    public void resetPlayingTitleId() {
        // As with the account stage, the debug setting chooses which key is cleared. The other key
        // keeps its value.
        if (PlaybackQASettings.getInstance().isDownloadsMigrationDebugEnabled()) {
            mPlayingTitleIdDebug.updateValue("");
        } else {
            mPlayingTitleId.updateValue("");
        }
    }

    /**
     * @return playingTitleId value
     */
    public String getPlayingTitleId() {
        if (PlaybackQASettings.getInstance().isDownloadsMigrationDebugEnabled()) {
            return mPlayingTitleIdDebug.getValue();
        } else {
            return mPlayingTitleId.getValue();
        }
    }

    /**
     * @return migrationErrorCodeDebug value
     */
    public String getMigrationErrorCodeDebug() {
        return mMigrationErrorCodeDebug.getValue();
    }

    /**
     * @return If ssd is enabled for the current fire tablet
     */
    public boolean isSSDEnabledFireTablet() {
        return mIsSSDEnabledFireTablet.getValue();
    }

    private static class SingletonHolder {
        /**
         * The holder class is initialized on the first getInstance call, so the single instance is
         * created lazily. Class initialization in the JVM makes creating it thread-safe.
         */
        public static SharedStorageDeprecationConfig sInstance = new SharedStorageDeprecationConfig();
    }
}
