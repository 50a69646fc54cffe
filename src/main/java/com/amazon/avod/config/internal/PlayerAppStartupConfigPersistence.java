package com.amazon.avod.config.internal;

import amazon.android.config.ConfigRegistry;
import amazon.android.config.ConfigType;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.util.APKMetricsReporterConfig;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Persists the player app startup config response into the server config shared preferences, under the key
 * layout {@link AppStartupConfigPersistence} uses: customer values prefixed "customerConfig_", device values under
 * their own names, the test groups as "testGroupsConfig_testGroups".
 */
public class PlayerAppStartupConfigPersistence {
    private final ConfigRegistry mConfigRegistry;
    private final APKMetricsReporterConfig mAPKMetricsReporterConfig;

    public PlayerAppStartupConfigPersistence() {
        mConfigRegistry = ConfigRegistry.getInstance();
        mAPKMetricsReporterConfig = APKMetricsReporterConfig.getInstance();
    }

    @SuppressLint("ApplySharedPref")
    public void saveConfig(@Nonnull final PlayerAppStartupConfigResponse configResponse) {
        Preconditions.checkNotNull(configResponse, "configResponse");
        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO,
                "PlayerAppStartupConfigPersistence:saveConfig");
        final SharedPreferences.Editor editor =
                mConfigRegistry.getConfigEditor(ConfigType.SERVER).getSharedPreferences().edit();
        // Values the previous response held and this one lacks must not survive.
        editor.clear();
        // An editor applies clear() at commit before any of its puts, so the values put below
        // survive it.
        save("customerConfig_", configResponse.customerConfig, editor);
        // Device keys are stored without a prefix, so one spelled like a prefixed key collides.
        // The later put wins: device over customer, and test groups over device.
        save("", configResponse.deviceConfig, editor);
        // Groups are joined with commas, e.g. [a, b] becomes "a,b". A group that itself contains a
        // comma cannot be told apart after splitting, and a null group makes Joiner throw.
        editor.putString("testGroupsConfig_testGroups", Joiner.on(',').join(configResponse.testGroupsConfig));
        // commit() writes synchronously on this thread, so the downloaded flag below is set only
        // after the values are written.
        editor.commit();
        mAPKMetricsReporterConfig.setServerConfigsDownloaded();
        Profiler.endTrace(traceKey);
    }

    private static void save(@Nonnull final String prefix, @Nonnull final Map<String, String> configPairs,
            @Nonnull final SharedPreferences.Editor editor) {
        for (final Map.Entry<String, String> entry : configPairs.entrySet()) {
            editor.putString(prefix + entry.getKey(), entry.getValue());
        }
    }
}
