package com.amazon.avod.app;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.amazon.avod.app.PlatformSettingsMapper.KeyType;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.ProfiledHandlerThread;
import com.amazon.avod.util.DLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Syncs platform-level settings between devices and applications.
 *
 * <br>
 *
 * A syncer created by this module registers an asynchronous listener that
 * will be invoked once upon creation, and when there is a change in the
 * platform-level setting. The returned syncer can be used to write a new
 * value to the platform setting.
 *
 * A SettingsSyncModule is the hub of a module that is tasked with
 * synchronizing the state of application-level settings, to OS-level
 * settings.
 */
public class SettingsSyncModule {

    private final static String THREAD_NAME = "Secure Settings Update Handler Thread";

    /**
     * Completely asynchronous background thread for updating settings keys.
     */
    private final Handler mBackgroundHandler;

    private final ContentResolver mContentResolver;

    private final boolean mIsWriteEnabled;

    private static String checkKeyFormat(@Nonnull final String key) {
        Preconditions.checkNotNull(key, "Key must not be null");
        // Empty keys are rejected because a Uri and a Settings lookup need a real key.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(key), "Key must not be empty");
        return key;
    }

    /**
     * The thread is started before getLooper so the Handler can bind to a live looper; it is never
     * quit.
     */
    private static Handler createBackgroundHandler() {
        final ProfiledHandlerThread sSecureSettingsUpdateThread = new ProfiledHandlerThread(Profiler.TraceLevel.INFO, THREAD_NAME);
        sSecureSettingsUpdateThread.start();
        return new Handler(sSecureSettingsUpdateThread.getLooper());
    }

    private static boolean hasWritePermission(@Nonnull final Context context) {
        final PackageManager pkgManager = context.getPackageManager();
        final boolean hasWriteSecureSettings = pkgManager.checkPermission(Manifest.permission.WRITE_SECURE_SETTINGS, context.getPackageName())
                                               == PackageManager.PERMISSION_GRANTED;
        final boolean hasWriteSettings = pkgManager.checkPermission(Manifest.permission.WRITE_SETTINGS, context.getPackageName())
                                         == PackageManager.PERMISSION_GRANTED;
        // Both permissions are required; when either is missing, every update becomes a logged
        // no-op.
        final boolean hasWritePermission = hasWriteSecureSettings && hasWriteSettings;
        if (hasWritePermission) {
            DLog.logf("Write permissions are enabled for platform-level settings");
        } else {
            DLog.warnf("No permission. Unable to change platform-level setting to match app-level.");
        }
        return hasWritePermission;
    }

    /**
     * Called whenever the platform-level setting
     * is read.
     */
    public static interface OnSettingUpdatedListener {
        /**
         * Callback for when a device-level setting was updated.
         * @param value
         *          the updated value, or null if the setting is not set.
         */
        public void onSettingUpdated(@Nullable final String value);
    }



    public static boolean valueAsBoolean(@Nullable final String value, final boolean defaultValue) {
        return valueAsBoolean(value).or(defaultValue);
    }

    /**
     * Only integers count: "0" is false, any other integer such as "2" or "-1" is true, and
     * "true", "" or null are absent.
     */
    public static Optional<Boolean> valueAsBoolean(@Nullable final String value) {
        final Optional<Integer> intValue = valueAsInteger(value);
        if (intValue.isPresent()) {
            return Optional.of(intValue.get() != 0);
        }
        return Optional.absent();
    }

    public static Optional<Integer> valueAsInteger(@Nullable final String value) {
        try {
            return (value != null) ? Optional.of(Integer.parseInt(value)) : Optional.<Integer>absent();
        } catch (final NumberFormatException e) {
            return Optional.<Integer>absent();
        }
    }

    /**
     * @param value
     * @return platform-level setting as-a-string from the passed in boolean value.
     *         Note: value 1 == true, and 0 == false regardless of {@link KeyType}
     */
    public static String valueToString(final boolean value) {
        // Booleans are written as "1" or "0", matching how valueAsBoolean reads them back.
        return valueToString(value ? 1 : 0);
    }

    /**
     * @param value
     * @return platform-level setting as-a-string from the passed in int value.
     */
    public static String valueToString(final int value) {
        return Integer.toString(value);
    }

    public SettingsSyncModule(@Nonnull final Context context) {
        this(createBackgroundHandler(), context.getContentResolver(), hasWritePermission(context));
    }

    @VisibleForTesting
    public SettingsSyncModule(@Nonnull final Handler backgroundHandler,
                       @Nonnull final ContentResolver contentResolver,
                       final boolean isWriteEnabled) {
        Preconditions.checkNotNull(backgroundHandler, "backgroundHandler was null");
        mBackgroundHandler = backgroundHandler;
        Preconditions.checkNotNull(contentResolver, "contentResolver was null");
        mContentResolver = contentResolver;
        mIsWriteEnabled = isWriteEnabled;
    }

    /**
     * Syncer returned when the platform-level setting cannot be
     * observed; updates are ignored.
     */
    public static class NoopSettingSyncer implements SettingSyncer {
        private NoopSettingSyncer() {
        }

        @Override
        public void update(@Nonnull final String value) {
            // No operation
        }
    }

    /**
     * Class that handles a setting that is backed by the
     * platform-level setting.
     *
     * Has a listener to call on when a platform-level setting is updated,
     * and is registered to {@link SettingsSyncModule#mContentResolver},
     * and provides a means to {@link #update(String)} based on the
     * value in in-app when configured as writable.
     */
    @VisibleForTesting
    public class DeviceSettingSyncer extends ContentObserver implements SettingSyncer {

        private final OnSettingUpdatedListener mListener;
        /**
         * Last known value of the platform-level setting; might be {@code null}.
         *
         * Set whenever the platform-level setting is read in {@link #onChange(boolean, Uri)}
         * and whenever a new value is passed to {@link #update(String)}.
         */
        private final AtomicReference<String> mLastDeviceValue = new AtomicReference<>();
        private final String mKey;
        private final Uri mUriForKey;
        private final KeyType mKeyType;

        public DeviceSettingSyncer(@Nonnull final OnSettingUpdatedListener listener,
                                   @Nonnull final String key,
                                   @Nonnull final Uri uriForKey,
                                   @Nonnull final KeyType keyType) {
            // Change callbacks run on the background handler thread, so listeners are not called
            // on the main thread.
            super(mBackgroundHandler);
            Preconditions.checkNotNull(listener, "listener");
            mListener = listener;
            Preconditions.checkNotNull(key, "key");
            mKey = key;
            Preconditions.checkNotNull(uriForKey, "uriForKey");
            mUriForKey = uriForKey;
            Preconditions.checkNotNull(keyType, "keyType");
            mKeyType = keyType;
        }

        @Override
        public void onChange(final boolean selfChange, @Nullable final Uri uri) {
            // A null uri comes from the single-argument onChange and the first dispatch; it is
            // treated as a match.
            if ((uri != null) && !Objects.equal(mUriForKey, uri)) {
                return;
            }
            final String deviceValue = mKeyType.getString(mContentResolver, mKey);
            DLog.logf("Received platform-level setting: key = [%s], value = [%s]", mKey, DLog.maskString(deviceValue));
            // Stored before the listener runs, so an update of the same value from the listener
            // does not write back.
            mLastDeviceValue.set(deviceValue);
            mListener.onSettingUpdated(deviceValue);
        }

        @Override
        public void onChange(final boolean selfChange) {
            onChange(selfChange, null);
        }

        @Override
        public void update(@Nonnull final String value) {
            // getAndSet compares and records atomically; the value is cached even when writes are
            // disabled, so a later identical update is skipped.
            final String oldValue = mLastDeviceValue.getAndSet(value);
            if (!Objects.equal(oldValue, value)) {
                updateSettingIfAllowed(mKey, mKeyType, value);
            }
        }



    }

    /**
     * Object used by clients of {@link SettingsSyncModule} to
     * be able to write a new value to a setting.
     */
    public static interface SettingSyncer {
        /**
         * This updates the backing Settings application.
         */
        public void update(@Nonnull final String value);
    }

    /**
     * Posts an update of the device setting to the background thread if {@link #mIsWriteEnabled}.
     *
     * @param key
     *          key to put the value in value on the KeyType OS setting
     * @param keyType
     * @param value
     */
    private void updateSettingIfAllowed(@Nonnull final String key,
                                        @Nonnull final KeyType keyType,
                                        @Nonnull final String value) {
        Preconditions.checkNotNull(key, "key");
        if (!mIsWriteEnabled) {
            DLog.warnf("No permission to update secure platform-level settings.");
            return;
        }
        // The write runs on the background thread; a failure is only logged and the cached value
        // keeps the new value.
        mBackgroundHandler.post(new Runnable() {
            @Override
            public void run() {
                final boolean success = keyType.putString(mContentResolver, key, value);
                if (!success) {
                    DLog.errorf("Was not able to update platform-level setting for key [%s] to [%s]", key, value);
                    return;
                }
                DLog.logf("Updated platform-level setting for key [%s] to [%s]", key, value);
            }
        });
    }

    /**
     * Adds a content observer to watch the changes for platform-level settings.
     * @param key
     *          a nonnull, nonempty string corresponding to exposed platform-level setting key on the KeyType.
     *          For {@code KeyType.GLOBAL}, is typically an Android Settings Application Key
     * @param keyType
     *          how to access the key in the Settings API
     * @param listener
     *          Listener that will be invoked once upon registration, and when there is a change in the
     *          platform-level setting.
     * @returns a {@link DeviceSettingSyncer} observing the setting, or, if the Uri for the key
     * is unavailable, a {@link NoopSettingSyncer} that just ignores the call to
     * {@link SettingSyncer#update(String)}.
     */
    @Nonnull
    public SettingSyncer createSyncer(@Nonnull final String key,
            @Nonnull final KeyType keyType,
                                      @Nonnull final OnSettingUpdatedListener listener) {
        checkKeyFormat(key);
        final Uri uriForKey = keyType.getUriFor(key);
        // A null Uri gives a syncer that ignores writes, and the listener is never called, not
        // even once.
        if (uriForKey == null) {
            DLog.warnf("Unable to access the Uri for the provided platform-level setting, key [%s]", key);
            return new NoopSettingSyncer();
        }
        final DeviceSettingSyncer deviceSettingSyncer = new DeviceSettingSyncer(listener, key, uriForKey, keyType);
        // The observer is never unregistered and lives as long as the resolver.
        mContentResolver.registerContentObserver(uriForKey, false, deviceSettingSyncer);
        // Forces the first read so the listener gets the current value, including null, before
        // this method returns.
        deviceSettingSyncer.dispatchChange(false);
        return deviceSettingSyncer;
    }

}
