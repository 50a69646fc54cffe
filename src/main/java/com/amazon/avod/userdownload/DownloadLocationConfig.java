package com.amazon.avod.userdownload;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import android.util.Pair;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DownloadLocationConfig extends ConfigBase {
    /**
     * Interface that notifies of download location configuration changes.
     */
    public interface OnDownloadLocationSettingChangeListener {
        /**
         * Called when the preferred download location has changed.
         */
        void onPreferredDownloadLocationChanged();
    }

    private final StorageHelper mStorageHelper;
    private final MediaSystemSharedDependencies mMediaSystemSharedDependencies;
    private final ConfigurationValue<Boolean> mIsDownloadToSDCard;
    private final ConfigurationValue<Boolean> mIsDownloadToSDCardDefault;
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    private final Set<OnDownloadLocationSettingChangeListener> mOnSettingChangeListeners =
            new CopyOnWriteArraySet<OnDownloadLocationSettingChangeListener>();

    public DownloadLocationConfig(final StorageHelper storageHelper,
            final MediaSystemSharedDependencies mediaSystemSharedDependencies) {
        super("com.amazon.avod.userdownload.DownloadLocationConfig");

        Preconditions.checkNotNull(storageHelper, "storageHelper");
        mStorageHelper = storageHelper;
        Preconditions.checkNotNull(mediaSystemSharedDependencies, "mediaSystemSharedDependencies");
        mMediaSystemSharedDependencies = mediaSystemSharedDependencies;
        // Starts as true for the account; on third-party devices it is switched to false once, the
        // first time the default is applied.
        mIsDownloadToSDCard = newBooleanConfigValue("shouldDownloadToSDCard", true,
                                                    ConfigType.ACCOUNT);
        mIsDownloadToSDCardDefault = newBooleanConfigValue("shouldDownloadToSDCardDefault", false,
                                                           ConfigType.INTERNAL);
    }

    /**
     * Initializes this class. Must be called prior to interacting with the class instance.
     */
    public void initialize() {
        // The latch is started before the default is applied and completed after it.
        mInitializationLatch.start(30, TimeUnit.SECONDS);
        setDefaultDownloadLocationIfNeeded();
        mInitializationLatch.complete();
        DLog.logf("DWNLD Default download location is %s",
                  shouldDownloadToSDCard() ? "SD card" : "Internal storage");
    }

    /**
     * Should the download be placed on the SD Card, based on user settings.
     * @return if the download should be placed on the SD card
     */
    public boolean shouldDownloadToSDCard() {
        mInitializationLatch.checkInitialized();
        // Runs again on each read and blocks until the shared media dependencies are initialized.
        setDefaultDownloadLocationIfNeeded();
        return mIsDownloadToSDCard.getValue();
    }

    private void setDefaultDownloadLocationIfNeeded() {
        mMediaSystemSharedDependencies.waitForInitializationUninterruptibly();

        //Third-party devices default to internal storage; the default is only applied once.
        if (mMediaSystemSharedDependencies.getDeviceIdentity().isThirdParty()
                && !mIsDownloadToSDCardDefault.getValue()) {
            mIsDownloadToSDCard.updateValue(false);
            mIsDownloadToSDCardDefault.updateValue(true);
        }
    }

    /**
     * Attaches a client-defined listener for notifications of download location configuration
     * changes.
     *
     * @param onSettingChangeListener listener to be attached
     */
    public void registerOnSettingChangeListener(
            final OnDownloadLocationSettingChangeListener onSettingChangeListener) {
        Preconditions.checkNotNull(onSettingChangeListener, "onSettingChangeListener");
        mOnSettingChangeListeners.add(onSettingChangeListener);
        DLog.logf("DWNLD Registered OnDownloadLocationSettingChangeListener: %s",
                  onSettingChangeListener.getClass().getSimpleName());
    }

    /**
     * @return the preferred download {@link UserDownloadLocation} based on the config setting.
     */
    public UserDownloadLocation getPreferredDownloadLocation() {
        mInitializationLatch.checkInitialized();
        return shouldDownloadToSDCard() ? UserDownloadLocation.SD_CARD : UserDownloadLocation.INTERNAL_STORAGE;
    }

    /* Example:
     * titleId: 567765293260482647
     * Relative output path: 567765293260482647-5ce6bfd0-6e82-4d2c-90d8-ac0415f818da
     */
    public File getRelativePathFromTitleId(final String titleId) {
        Preconditions.checkNotNull(titleId, "titleId");
        final UUID uuid = UUID.randomUUID();
        // A random UUID suffix makes each call return a different path even for the same title id.
        return new File((String) null, titleId + "-" + uuid.toString());
    }

    /* Example:
     * relative path: 567765293260482647-5ce6bfd0-6e82-4d2c-90d8-ac0415f818da
     * Title Id output path: 567765293260482647
     *
     * Note: This will do a best effort recreation.
     *       Caution should be used when using this on relativePaths that are not
     *       created with getRelativePathFromTitleId.
     */
    @Deprecated
    public static String getBestEffortTitleIdFromRelativePath(final String relativePath) {
        Preconditions.checkNotNull(relativePath, "relativePath");

        //Split the relative path by the '-'
        //NOTE: This also splits the UUID into its five components.
        final String[] parts = relativePath.split("-");
        //A title id followed by a UUID gives at least six parts.
        if (parts.length < 6) {
            // Not in the titleId-UUID format, so it cannot be parsed.
            return relativePath;
        }

        // Drops the last five parts, which form the UUID; a title id that itself contains '-' is
        // rejoined in full.
        return Joiner.on('-').join(Lists.newArrayList(parts).subList(0, parts.length - 5));
    }

    /**
     * Gets the absolute path if one can be generated from the top of the passed in
     * {@link UserDownloadLocation} root and the relative path.  If there is a problem
     * creating the path, an absent value is returned.  If the relative path itself has
     * a absolute path, that is simply returned.  If there is a root for the location,
     * that root is appended with the relative path.
     *
     * @param location - the location of the download.
     * @param relativePath - a relative path.
     * @return an absolute path if one can be created, absent if there is a problem.
     */
    public Optional<File> getAbsoluteStoragePathIfAvailable(@Nonnull final UserDownloadLocation location,
                                                            @Nullable final File relativePath) {
        if (relativePath == null) {
            return Optional.absent();
        }

        // An absolute path is returned as it is, before the location is checked, so location may
        // be null in that case.
        final boolean isAbsolutePath = relativePath.isAbsolute();
        if (isAbsolutePath) {
            return Optional.of(relativePath);
        }

        Preconditions.checkNotNull(location, "location");

        // SD_CARD gives no root when external storage is unavailable, and any other location gives
        // none at all.
        final Optional<File> locationRootOpt = getDownloadRoot(location);
        if (!locationRootOpt.isPresent()) {
            DLog.warnf("DWNLD Unable to get absolute storage path for a download on %s",
                    location.getPersistenceName());
            return Optional.absent();
        }
        final File locationRoot = locationRootOpt.get();

        return Optional.of(new File(locationRoot, relativePath.getPath()));
    }

    /**
     * Gets the best available absolute path, and the associated location where the path has
     * been placed.  The best available absolute path is found by checking available
     * storage and moving towards a default internal storage location if necessary.
     *
     * @param preferredLocation - the preferred {@link UserDownloadLocation}.
     * @param relativePath - a relative path for which an absolute path is to be generated.
     * @return the location where the absolute path exists or is to be created, and the
     * absolute path generated by the relative path.
     */
    @Nonnull
    public Pair<UserDownloadLocation, File> getBestAvailableAbsolutePath(
            @Nonnull final UserDownloadLocation preferredLocation, final File relativePath) {
        Preconditions.checkNotNull(preferredLocation, "location");
        Preconditions.checkNotNull(relativePath, "relativePath");

        // The returned location falls back to internal storage when the SD card was preferred but
        // is unavailable.
        final UserDownloadLocation location = getBestAvailableLocation(preferredLocation);

        // The root comes from the preferred location, falling back to the internal download
        // directory when that location has no root.
        final Optional<File> locationRootOpt = getDownloadRoot(preferredLocation);
        final File locationRoot = locationRootOpt.or(mStorageHelper.getInternalDownloadDir());

        final File absolutePath = new File(locationRoot, relativePath.getPath());

        return Pair.create(location, absolutePath);
    }

    @Nonnull
    private UserDownloadLocation getBestAvailableLocation(@Nonnull final UserDownloadLocation preferredLocation) {
        Preconditions.checkNotNull(preferredLocation, "preferredLocation");

        boolean useSdCard = preferredLocation == UserDownloadLocation.SD_CARD && mStorageHelper.getExternalDownloadDir().isPresent();
        return useSdCard ? UserDownloadLocation.SD_CARD : UserDownloadLocation.INTERNAL_STORAGE;
    }

    private Optional<File> getDownloadRoot(@Nonnull final UserDownloadLocation location) {
        if (location == UserDownloadLocation.INTERNAL_STORAGE) {
            return Optional.of(mStorageHelper.getInternalDownloadDir());
        } else if (location == UserDownloadLocation.SD_CARD) {
            return mStorageHelper.getExternalDownloadDir();
        } else {
            return Optional.absent();
        }
    }
}
