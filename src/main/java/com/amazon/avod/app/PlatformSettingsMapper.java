package com.amazon.avod.app;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings.Global;
import android.provider.Settings.Secure;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * This class is used to update settings on Fire OS with values on in-app for this account. Additionally,
 * we listen to changes if a setting is updated on Fire OS and either perform additional actions or update
 * corresponding settings on in-app for this account.
 */
public class PlatformSettingsMapper {

    /**
     * Picks the Settings table, Global or Secure, used for reads, writes and change Uris; a key
     * must be read from the same table that holds it.
     */
    public enum KeyType {

        GLOBAL {
            @Override
            public String getString(@Nonnull final ContentResolver resolver, @Nonnull final String key) {
                return Global.getString(resolver, key);
            }

            @Override
            public Uri getUriFor(@Nonnull final String key) {
                return Global.getUriFor(key);
            }

            @Override
            public boolean putString(@Nonnull final ContentResolver resolver, @Nonnull final String key,
                                     @Nonnull final String value) {
                return Global.putString(resolver, key, value);
            }
        }, SECURE {
            @Override
            public String getString(@Nonnull final ContentResolver resolver, @Nonnull final String key) {
                return Secure.getString(resolver, key);
            }

            @Override
            public Uri getUriFor(@Nonnull final String key) {
                return Secure.getUriFor(key);
            }

            @Override
            public boolean putString(@Nonnull final ContentResolver resolver, @Nonnull final String key,
                                     @Nonnull final String value) {
                return Secure.putString(resolver, key, value);
            }
        };

        public abstract String getString(@Nonnull final ContentResolver resolver, @Nonnull final String key);

        /**
         * @return Uri that can be observed to know when this key has changed.
         */
        public abstract Uri getUriFor(@Nonnull final String key);

        /**
         * Returns false when the write fails; writing to these tables needs the permissions
         * checked in SettingsSyncModule.
         */
        public abstract boolean putString(@Nonnull final ContentResolver resolver, @Nonnull final String key,
                                          @Nonnull final String value);
    }

    /**
     * Initialization on demand holder for the
     * PlatformSettingsMapper singleton.
     */
    public static class SingletonHolder {
        public static final PlatformSettingsMapper INSTANCE = new PlatformSettingsMapper();

        private SingletonHolder() {
        }
    }

    public static PlatformSettingsMapper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Initialize listeners for a collection of {@link PlatformSetting}.
     * @param context
     *          Context of the application
     * @param platformSettings
     *          Set of platformSettings to initialize.
     */
    public void initialize(@Nonnull final Context context,
                           @Nonnull final List<PlatformSetting> platformSettings) {
        // An empty list returns early, so no background thread or SettingsSyncModule is created.
        Preconditions.checkNotNull(context, "context was null");
        Preconditions.checkNotNull(platformSettings, "keysToSync was null");
        if (platformSettings.isEmpty()) {
            return;
        }
        // One module is shared by every setting in this call, so they share a background thread;
        // each call to initialize starts a new thread.
        final SettingsSyncModule settingsSyncController = new SettingsSyncModule(context);
        for (final PlatformSetting platformSetting : platformSettings) {
            platformSetting.getAction().perform(settingsSyncController, platformSetting);
        }
    }


}
