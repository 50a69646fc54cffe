/*
 * Builds the heuristics configuration for playback from three layers of string settings: values
 * saved by the last reload, a caller-supplied partial config, and debug overrides read from a
 * separate editor. createMergedHeuristicsConfig reads both editors, passes the three layers
 * unmerged to each component config, and logs the flattened result as a QA event.
 * getDefaultHeuristicsConfig does the same with only the saved layer. reload replaces the saved
 * layer and stamps storedTime, which getTimeToLiveMillis later uses to compute how long the saved
 * values stay fresh.
 */
package com.amazon.avod.dash.config.miyagi;

import amazon.android.config.ConfigEditor;
import amazon.android.config.ConfigRegistry;
import amazon.android.config.ConfigType;

import android.content.SharedPreferences;

import com.amazon.avod.content.config.ClassifierConfig;
import com.amazon.avod.content.config.LiveStreamingPlaybackConfig;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsConfig;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsConfigStore;
import com.amazon.avod.content.dash.quality.heuristic.mpc.FixedMPCHeuristicsConfig;
import com.amazon.avod.content.dash.quality.heuristic.mpc.MpcHeuristicsConfig;
import com.amazon.avod.content.dash.quality.heuristic.orchestrator.FixedHeuristicsOrchestratorConfig;
import com.amazon.avod.content.dash.quality.heuristic.orchestrator.HeuristicsOrchestratorConfig;
import com.amazon.avod.content.dash.quality.heuristic.shortbuffer.G2S2NativeShortBufferHeuristicsConfig;
import com.amazon.avod.content.urlvending.QoeConfig;
import com.amazon.avod.dash.config.bola.BolaConfig;
import com.amazon.avod.dash.config.g2s2.G2S2CVBRSupportConfig;
import com.amazon.avod.dash.config.g2s2.G2S2DownloadConfig;
import com.amazon.avod.dash.config.g2s2.G2S2GraphConfigVOD;
import com.amazon.avod.dash.config.g2s2.G2S2ThroughputBitrateSelectorConfig;
import com.amazon.avod.media.framework.platform.DeviceConfiguration;
import com.amazon.avod.qahooks.PlaybackQAEvent;
import com.amazon.avod.qahooks.PlaybackQAMetric;
import com.amazon.avod.qahooks.QALog;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.json.JSONObject;

/**
 * This class gives access to the heuristics parameters stored in SharedPreferences,
 * with the debug overrides applied on top of them.
 */
public class SharedPreferencesHeuristicsConfigStore implements HeuristicsConfigStore {

    /**
     * Editor for the PLAYBACK_HEURISTICS settings; reload rewrites it and getTimeToLiveMillis
     * reads its TTL and timestamp.
     */
    private final ConfigEditor mConfigEditor;
    /**
     * Editor for the DEBUG_OVERRIDES settings; only createMergedHeuristicsConfig reads it, as the
     * top layer.
     */
    private final ConfigEditor mOverridesConfigEditor;
    /**
     * Empty map passed as the override and partial layers when building the default config, so
     * only the saved values apply.
     */
    private static final ImmutableMap<String, String> NO_VALUE = ImmutableMap.<String, String>builder().build();


    /**
     * Production constructor; it takes both editors from the shared ConfigRegistry instance, and
     * SingletonHolder calls it once.
     */
    public SharedPreferencesHeuristicsConfigStore() {
        this(ConfigRegistry.SingletonHolder.sInstance.getConfigEditor(ConfigType.PLAYBACK_HEURISTICS),
                ConfigRegistry.SingletonHolder.sInstance.getConfigEditor(ConfigType.DEBUG_OVERRIDES));
    }

    /**
     * Lets tests inject editors; both must be non-null or Preconditions throws a
     * NullPointerException with the parameter name.
     */
    @VisibleForTesting
    public SharedPreferencesHeuristicsConfigStore(@Nonnull final ConfigEditor configEditor,
                                           @Nonnull final ConfigEditor overridesConfigEditor) {
        this.mConfigEditor = Preconditions.checkNotNull(configEditor, "configEditor");
        this.mOverridesConfigEditor = Preconditions.checkNotNull(overridesConfigEditor, "overridesConfigEditor");
    }

    /**
     * Turns each stored value into its String form, because the editor's map can hold non-string
     * values such as the Long written under storedTime by reload, which becomes a string like
     * "1700000000000". The result is a new mutable map with the same keys.
     */
    private static Map<String, String> convertMap(final Map<String, Object> map) {
        final Map<String, String> adjustedMap = Maps.newHashMapWithExpectedSize(map.size());
        for (final Map.Entry<String, Object> entry : map.entrySet()) {
            adjustedMap.put(entry.getKey(), entry.getValue().toString());
        }
        return adjustedMap;
    }

    /**
     * Returns the instance created when SingletonHolder is first loaded, so every call gets the
     * same object.
     */
    public static SharedPreferencesHeuristicsConfigStore getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public HeuristicsConfig createMergedHeuristicsConfig(@Nonnull final Map<String, String> partialConfigValues) {
        Preconditions.checkNotNull(partialConfigValues, "partialConfig");

        // Both layers are re-read from the editors on every call, so a reload or new debug
        // override takes effect on the next config built.
        final Map<String, String> appLoadValues = convertMap(mConfigEditor.getAll());
        final Map<String, String> overriddenValues = convertMap(mOverridesConfigEditor.getAll());

        // Merge overrides on top of partialConfig, which in turn overwrites appLoadValues
        final HashMap<String, String> newMergedValues = Maps.newHashMapWithExpectedSize(appLoadValues.size() + partialConfigValues.size());
        // The putAll order sets the precedence: each later call replaces earlier values for the
        // same key. For key k with saved "1", partial "2" and override "3", the merged map holds
        // "3"; with no override it holds "2".
        newMergedValues.putAll(appLoadValues);
        newMergedValues.putAll(partialConfigValues);
        newMergedValues.putAll(overriddenValues);

        // The merged map is used only for this QA log; the component configs below get the three
        // layers separately.
        QALog.newQALog(PlaybackQAEvent.PLAYBACK_HEURISTICS_SETTINGS_DETAILS)
                .addMetric(PlaybackQAMetric.NOTE, new JSONObject(newMergedValues))
                .send();

        // The settings id, profile id and treatment name at the end come only from the partial and
        // saved layers; debug overrides do not change them.
        return new HeuristicsConfig(
                new FixedGraphConfig(overriddenValues, partialConfigValues, appLoadValues, G2S2GraphConfigVOD.getInstance()),
                new FixedDownloadConfig(overriddenValues, partialConfigValues, appLoadValues, G2S2DownloadConfig.getInstance()),
                new FixedCVBRSupportConfig(overriddenValues, partialConfigValues, appLoadValues, G2S2CVBRSupportConfig.getInstance()),
                new FixedThroughputBitrateSelectorConfig(overriddenValues, partialConfigValues, appLoadValues, G2S2ThroughputBitrateSelectorConfig.getInstance()),
                new OverridableHeuristicsPlaybackConfig(overriddenValues, partialConfigValues, appLoadValues,
                        SmoothStreamingPlaybackConfig.INSTANCE,
                        LiveStreamingPlaybackConfig.getInstance(),
                        SmoothStreamingHeuristicConfig.getInstance(new DeviceConfiguration()),
                        ClassifierConfig.INSTANCE),
                new FixedNativeShortBufferHeuristicsConfig(overriddenValues, partialConfigValues, appLoadValues, G2S2NativeShortBufferHeuristicsConfig.getInstance()),
                new FixedQoeConfig(overriddenValues, partialConfigValues, appLoadValues, QoeConfig.INSTANCE),
                new FixedBolaConfig(overriddenValues, partialConfigValues, appLoadValues, BolaConfig.INSTANCE),
                new FixedMPCHeuristicsConfig(overriddenValues, partialConfigValues, appLoadValues, MpcHeuristicsConfig.INSTANCE),
                new FixedHeuristicsOrchestratorConfig(overriddenValues, partialConfigValues, appLoadValues, HeuristicsOrchestratorConfig.INSTANCE),
                getHeuristicsSettingsIdForMergedConfig(partialConfigValues, appLoadValues),
                getHeuristicsProfileIdForMergedConfig(partialConfigValues, appLoadValues),
                getTreatmentNameForMergedConfig(partialConfigValues, appLoadValues)
        );
    }

    @Override
    public HeuristicsConfig getDefaultHeuristicsConfig() {
        // Only the saved layer is read; overrides in mOverridesConfigEditor do not affect the
        // default config.
        final Map<String, String> appLoadValues = convertMap(mConfigEditor.getAll());

        QALog.newQALog(PlaybackQAEvent.PLAYBACK_HEURISTICS_SETTINGS_DETAILS)
                .addMetric(PlaybackQAMetric.NOTE, new JSONObject(appLoadValues))
                .send();

        return new HeuristicsConfig(
                new FixedGraphConfig(NO_VALUE, NO_VALUE, appLoadValues, G2S2GraphConfigVOD.getInstance()),
                new FixedDownloadConfig(NO_VALUE, NO_VALUE, appLoadValues, G2S2DownloadConfig.getInstance()),
                new FixedCVBRSupportConfig(NO_VALUE, NO_VALUE, appLoadValues, G2S2CVBRSupportConfig.getInstance()),
                new FixedThroughputBitrateSelectorConfig(NO_VALUE, NO_VALUE, appLoadValues, G2S2ThroughputBitrateSelectorConfig.getInstance()),
                new OverridableHeuristicsPlaybackConfig(NO_VALUE, NO_VALUE, appLoadValues,
                        SmoothStreamingPlaybackConfig.INSTANCE,
                        LiveStreamingPlaybackConfig.getInstance(),
                        SmoothStreamingHeuristicConfig.getInstance(new DeviceConfiguration()),
                        ClassifierConfig.INSTANCE),
                new FixedNativeShortBufferHeuristicsConfig(NO_VALUE, NO_VALUE, appLoadValues, G2S2NativeShortBufferHeuristicsConfig.getInstance()),
                new FixedQoeConfig(NO_VALUE, NO_VALUE, appLoadValues, QoeConfig.INSTANCE),
                new FixedBolaConfig(NO_VALUE, NO_VALUE, appLoadValues, BolaConfig.INSTANCE),
                new FixedMPCHeuristicsConfig(NO_VALUE, NO_VALUE, appLoadValues, MpcHeuristicsConfig.INSTANCE),
                new FixedHeuristicsOrchestratorConfig(NO_VALUE, NO_VALUE, appLoadValues, HeuristicsOrchestratorConfig.INSTANCE),
                getHeuristicsSettingsId(appLoadValues),
                getHeuristicsProfileId(appLoadValues),
                getTreatmentName(appLoadValues)
        );
    }

    /**
     * @return The heuristic profile id for the current shared preferences configuration,
     * or "HeuristicsProfileNotFound" if none is stored.
     */
    @Nonnull
    public String getHeuristicsProfileId(@Nonnull final Map<String, String> sharedPreferences) {
        // A missing key gives null from the map, which is turned into the fixed fallback text so
        // the result is never null.
        final String profileId = sharedPreferences.get("metadata_heuristicProfileId");
        if (profileId == null) {
            return "HeuristicsProfileNotFound";
        } else {
            return profileId;
        }
    }

    /**
     * @return The heuristic profile id for the current shared preferences configuration,
     * factoring in any overrides in the partial config.
     */
    @Nonnull
    public String getHeuristicsProfileIdForMergedConfig(@Nonnull final Map<String, String> partialConfigOverrides,
                                                        @Nonnull final Map<String, String> appLoadSettings) {
        // The partial map must be non-null; the saved map is only checked when the partial map
        // lacks the key.
        Preconditions.checkNotNull(partialConfigOverrides, "partialConfigOverrides");

        final String heuristicsProfileId;
        // containsKey decides the layer, not the value. A partial map holding this key mapped to
        // null gives "HeuristicsProfileNotFound" even when the saved map has a profile id.
        if (partialConfigOverrides.containsKey("metadata_heuristicProfileId")) {
            heuristicsProfileId = partialConfigOverrides.get("metadata_heuristicProfileId");
        } else {
            Preconditions.checkNotNull(appLoadSettings, "appLoadValues");
            heuristicsProfileId = appLoadSettings.get("metadata_heuristicProfileId");
        }
        if (heuristicsProfileId == null) {
            return "HeuristicsProfileNotFound";
        } else {
            return heuristicsProfileId;
        }

    }

    /**
     * @return The heuristic settings id for the current shared preferences configuration,
     * or "HeuristicsSettingsIdNotFound" if none is stored.
     */
    @Nonnull
    public String getHeuristicsSettingsId(@Nonnull final Map<String, String> sharedPreferences) {
        // Same lookup as getHeuristicsProfileId, but keyed by "settingsId" with its own fallback
        // text.
        final String settingsId = sharedPreferences.get("settingsId");
        if (settingsId == null) {
            return "HeuristicsSettingsIdNotFound";
        } else {
            return settingsId;
        }
    }

    /**
     * @return The heuristic settings id for the current shared preferences configuration,
     * factoring in any overrides in the partial config.
     */
    @Nonnull
    public String getHeuristicsSettingsIdForMergedConfig(@Nonnull final Map<String, String> partialConfigOverrides,
                                                         @Nonnull final Map<String, String> appLoadSettings) {
        Preconditions.checkNotNull(partialConfigOverrides, "partialConfigOverrides");

        final String settingsId;
        // As in the profile lookup, a partial entry that is present with a null value wins over
        // the saved value and yields "HeuristicsSettingsIdNotFound".
        if (partialConfigOverrides.containsKey("settingsId")) {
            settingsId = partialConfigOverrides.get("settingsId");
        } else {
            Preconditions.checkNotNull(appLoadSettings, "appLoadValues");
            settingsId = appLoadSettings.get("settingsId");
        }
        if (settingsId == null) {
            return "HeuristicsSettingsIdNotFound";
        } else {
            return settingsId;
        }
    }

    @Override
    public long getTimeToLiveMillis() {
        // -1 is the sentinel for a missing TTL; getLongConfig is given it as the default.
        final long timeToLiveMillis = mConfigEditor.getLongConfig(-1L, "caching_timeToLiveMillis");
        // storedTime is read straight from SharedPreferences as a long, matching the putLong in
        // reload.
        final long storedTimeMillis = mConfigEditor.getSharedPreferences().getLong("storedTime", -1L);

        if (timeToLiveMillis != -1L && storedTimeMillis != -1L) {
            // Remaining lifetime is storedTime + TTL - now. For a store at 1,000,000 ms with a
            // 60,000 ms TTL read at 1,030,000 ms, the result is 30,000; once the TTL has passed
            // the result is negative.
            return storedTimeMillis - System.currentTimeMillis() + timeToLiveMillis;
        } else {
            // Reached when either value is absent, for example before any reload has stored a
            // timestamp.
            PlayerDLog.warnf("Bad time value. timeToLiveMillis when storing: %s ms. storedTimeMillis: %s ms.",
                    timeToLiveMillis, storedTimeMillis);
            return -1L;
        }
    }

    /**
     * @return The heuristic treatment for the current shared preferences configuration,
     * or "HeuristicsTreatmentNotFound" if none is stored.
     */
    @Nonnull
    public String getTreatmentName(@Nonnull final Map<String, String> sharedPreferences) {
        // Same lookup pattern keyed by "metadata_treatmentName", falling back to
        // "HeuristicsTreatmentNotFound".
        final String treatmentName = sharedPreferences.get("metadata_treatmentName");
        if (treatmentName == null) {
            return "HeuristicsTreatmentNotFound";
        } else {
            return treatmentName;
        }
    }

    /**
     * @return The heuristic treatment for the current shared preferences configuration,
     * factoring in any overrides in the partial config.
     */
    @Nonnull
    public String getTreatmentNameForMergedConfig(@Nonnull final Map<String, String> partialConfigOverrides,
                                                  @Nonnull final Map<String, String> appLoadSettings) {
        Preconditions.checkNotNull(partialConfigOverrides, "partialConfigOverrides");

        final String treatmentName;
        // A partial entry for the treatment replaces the saved one even when its value is null,
        // which then yields the fallback text.
        if (partialConfigOverrides.containsKey("metadata_treatmentName")) {
            treatmentName = partialConfigOverrides.get("metadata_treatmentName");
        } else {
            Preconditions.checkNotNull(appLoadSettings, "appLoadValues");
            treatmentName = appLoadSettings.get("metadata_treatmentName");
        }
        if (treatmentName == null) {
            return "HeuristicsTreatmentNotFound";
        } else {
            return treatmentName;
        }
    }

    @Override
    public void reload(@Nonnull final Map<String, String> partialConfigValues) {
        // Changes are batched in one editor and written together by commit.
        final SharedPreferences.Editor editor = mConfigEditor.getSharedPreferences().edit();
        // Clearing first drops every saved key, including storedTime and keys missing from the new
        // values, so the saved layer afterwards holds exactly the partial values plus a new
        // timestamp.
        editor.clear();
        for (Map.Entry<String, String> entry : partialConfigValues.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // Written after clear so getTimeToLiveMillis measures freshness from this reload.
        editor.putLong("storedTime", System.currentTimeMillis());
        // commit writes synchronously and returns a success flag, which is ignored here.
        editor.commit();
        PlayerDLog.logf("Updated default heuristics configuration");
    }

    /**
     * Used to create SingleTon for this class
     */
    public static class SingletonHolder {
        /**
         * Built when the holder class is first loaded, that is on the first getInstance call, and
         * class initialization makes that creation happen once.
         */
        @Nonnull
        private static final SharedPreferencesHeuristicsConfigStore INSTANCE = new SharedPreferencesHeuristicsConfigStore();

        /**
         * Private so the holder is never instantiated; it exists only to hold INSTANCE.
         */
        private SingletonHolder() {}
    }
}
