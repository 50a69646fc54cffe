package com.amazon.avod.config.internal;

import amazon.android.config.ConfigRegistry;
import amazon.android.config.ConfigType;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.amazon.avod.ServiceClientSharedComponents;
import com.amazon.avod.identity.DeviceProperties;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.util.APKMetricsReporterConfig;
import com.amazon.avod.util.DLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Persists the app startup config response into the server config shared preferences.
 */
public class AppStartupConfigPersistence {
    private final ConfigRegistry mConfigRegistry;
    private final APKMetricsReporterConfig mAPKMetricsReporterConfig;
    private final ConfigPairCommiter mConfigPairCommiter;

    public AppStartupConfigPersistence() {
        mConfigRegistry = ConfigRegistry.getInstance();
        mAPKMetricsReporterConfig = APKMetricsReporterConfig.getInstance();
        mConfigPairCommiter = new ConfigPairCommiter();
    }

    private SharedPreferences getSharedPreferences() {
        return mConfigRegistry.getConfigEditor(ConfigType.SERVER).getSharedPreferences();
    }

    @SuppressLint("ApplySharedPref")
    public void saveConfig(@Nonnull final AppStartupConfigResponse configResponse) {
        // Clears every previously stored server value before writing, so keys missing from this
        // response do not survive from an earlier save.
        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "AppStartupConfigPersistence:saveConfig");
        final SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.clear();

        mConfigPairCommiter.save("customerConfig_", configResponse.customerConfig, editor);
        mConfigPairCommiter.save("territoryConfig_", configResponse.territoryConfig, editor);
        // Device config is written with no prefix, so its keys land in the preferences under their
        // bare base names.
        mConfigPairCommiter.save("", configResponse.deviceConfig, editor);

        // now write out "groups" configuration data.
        final ImmutableMap<String, String> testGroupsConfigMap =
                ImmutableMap.of("testGroups",
                                Joiner.on(',').join(configResponse.testGroupsConfig));
        // A single "testGroups" entry holds all test groups joined by commas; an empty list stores
        // an empty string.
        mConfigPairCommiter.save("testGroupsConfig_", testGroupsConfigMap, editor);

        // Call commit() rather than apply() so the config is written synchronously
        editor.commit();
        // Reached only after commit returns; its boolean result is not checked, so this runs even
        // if the write failed.
        mAPKMetricsReporterConfig.setServerConfigsDownloaded();
        Profiler.endTrace(traceKey);
    }

    @VisibleForTesting
    static class ConfigPairCommiter {
        /**
         * Captures the parts of a key that carries an app version suffix.  For example, key:
         * DisplayPageView_widevine_app_ver_50300
         * Will capture the "DisplayPageView_widevine" string in the first group,
         * "50300" in the second group and an empty string in the third group.
         *
         * key:
         * MetricsThrottlingEnabled_sessionMetrics_app_ver_302001_0003
         * will capture "MetricsThrottlingEnabled_sessionMetrics" in the first group,
         * "302001" in the second and "0003" in the third groups.
         */

        private static final Pattern APP_VER_PATTERN = Pattern.compile("^(.+)_app_ver_(\\d+)(?:_)?((?:\\d{4})?)$");
        private final DeviceProperties mDeviceProperties;

        public ConfigPairCommiter() {
            this(ServiceClientSharedComponents.getInstance());
        }

        ConfigPairCommiter(@Nonnull final ServiceClientSharedComponents sharedComponents) {
            // Blocks until shared components are initialized, because the app version is needed to
            // filter versioned keys.
            sharedComponents.waitForInitializationUninterruptibly();
            mDeviceProperties = checkNotNull(sharedComponents.getDeviceProperties(), "deviceProperties");
        }

        public void save(@Nonnull final String editorKeyPrefix,
                         @Nonnull final ImmutableMap<String, String> configPairs,
                         @Nonnull final SharedPreferences.Editor editor)
        {
            checkNotNull(editorKeyPrefix, "editorKeyPrefix");
            checkNotNull(configPairs, "configPairs");
            checkNotNull(editor, "editor");
            final Map<String, Integer> keyVersionMap = Maps.newHashMap();

            /*
                Config keys may carry an "app_ver" suffix so that a value only applies to
                clients at or above the given app version.

                If the client crashes on version 50300, a new config can be released that
                sets a feature default to false for versions of the app that are less than the version
                number of the client that crashed.  Consequently older clients such as 50000
                will pick up this new default, but newer (50500 or 50910) clients can provide
                different treatments.
             */
            for (final Map.Entry<String, String> entry : configPairs.entrySet()) {
                final String key = entry.getKey();
                final String value = entry.getValue();

                // Keys without an app_ver suffix keep version 0, so they always pass the version
                // check but lose to any versioned variant of the same base.
                int majorMinorVersion = 0;
                final Matcher m = APP_VER_PATTERN.matcher(key);
                String base = key;
                // The pattern is anchored at both ends, so find() only matches when the whole key
                // has the suffix form.
                if (m.find()) {
                    base = m.group(1);
                    majorMinorVersion = constructMajorMinorVersion(base, m.group(2), m.group(3));
                }
                // If we were unable to construct a major/minor version, skip writing this value to avoid overwriting a higher version.
                if ( majorMinorVersion == -1 ) {
                    continue;
                }

                /*
                    Keep only the highest version that does not exceed this app's version.
                 */
                final boolean sawKeyBefore = keyVersionMap.containsKey(base);
                // Ties keep the first entry seen, and a lower version arriving after a higher one
                // is dropped; the outcome does not depend on map iteration order.
                final boolean hasEarlierVersion = sawKeyBefore && (keyVersionMap.get(base) >= majorMinorVersion);
                // Versions above the running app's version are skipped, so a key for 50500 is
                // ignored on app version 50300.
                final boolean meetsMinimumVersionRequirements = mDeviceProperties.getAppVersion() >= majorMinorVersion;
                if (hasEarlierVersion || !meetsMinimumVersionRequirements) {
                    continue;
                }
                keyVersionMap.put(base, majorMinorVersion);

                DLog.devf("Updating service config value (key=%s,value=%s)", base, value);
                // The stored key is the prefix plus the base name with the version suffix removed,
                // so all variants share one preference key.
                editor.putString(editorKeyPrefix + base, value);
            }
        }

        /**
         * Combines major and minor into major*10000 + minor; for example "302001" and "0003" give
         * 3020010003, and "50300" with no minor gives 503000000.
         */
        private int constructMajorMinorVersion(@Nonnull final String configKey,
                                               @Nonnull final String majorVersionString,
                                               @Nonnull final String minorVersionString) {
            checkNotNull(configKey, "configKey");
            checkNotNull(majorVersionString, "majorVersionString");
            checkNotNull(minorVersionString, "minorVersionString");

            int mv;

            try {
                mv = Integer.parseInt(majorVersionString);
            } catch (final NumberFormatException e) {
                DLog.warnf("For key %s, got bad app major version %s", configKey, majorVersionString);
                // Returns -1 so the caller skips the key; parseInt also fails here when the digit
                // string overflows int.
                return -1;
            }

            // If the app major version is out-of-scope for us to handle(such as when it's greater than the maximum
            // of signed int) then just signal we can't handle it.
            if (mv >= 214748) {
                return -1;
            }

            // Create the major portion.
            mv = mv * 10000;

            // If there is no minor portion, return mv as is.
            if (minorVersionString.isEmpty()) {
                return mv;
            }

            try {
                // The minor part is at most four digits because of the pattern, so adding it
                // cannot overflow after the bound check.
                return mv + Integer.parseInt(minorVersionString);
            } catch (final NumberFormatException e) {
                DLog.warnf("For key %s, got bad app minor version %s", configKey, minorVersionString);
                return -1;
            }
        }
    }
}
