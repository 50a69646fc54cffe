/*
 * Turns a playback-settings response, in either the atvplaybackresource shape or the
 * playbackresourcev2 shape, into a CompositePlaybackSettings for the player. Each public transform
 * rejects a null input, and the V2 one also rejects a reported error. Each then hands the settings
 * ID, caching, callback and raw JSON buffer to transformV1 or transformV2, which build one flat
 * map whose keys are "group_item" strings. The JSON's "base" object supplies every group except
 * playbackSettingsMap and continuousOptimization. When continuous optimization is enabled, those
 * two groups are parsed into a config and a per-cluster copy of the flat map with overrides
 * applied. Caught failures are logged and reported, and the caller still gets a
 * CompositePlaybackSettings holding whatever was set before the failure.
 */
package com.amazon.avod.playbackresource;

import com.amazon.atvplaybackresource.Caching;
import com.amazon.atvplaybackresource.Callback;
import com.amazon.atvplaybackresource.PlaybackSettings;
import com.amazon.avod.content.dash.quality.heuristic.ClusterSpecificPlaybackSettingsMap;
import com.amazon.avod.content.dash.quality.heuristic.CompositePlaybackSettings;
import com.amazon.avod.content.dash.quality.heuristic.ContinuousOptimizationConfig;
import com.amazon.avod.content.dash.quality.heuristic.ContinuousOptimizationConfigInterface;
import com.amazon.avod.content.dash.quality.heuristic.MidStreamOptimizationConfig;
import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playbackresourcev2.CachingV2;
import com.amazon.avod.playbackresourcev2.CallbackV2;
import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import static com.google.common.base.Preconditions.checkNotNull;

/** Transforms playback settings from PRS response to settings we want to pass down to the player as a Map. */
public class PlaybackSettingsTransformer {

    /**
     * Names used to build flat map keys. The caching and callback values come from typed objects
     * rather than the JSON, but they are keyed in the same group_item form as the JSON settings.
     */
    private static final String SETTINGS_ID_KEY_NAME = "settingsId";
    private static final String CACHING_KEY_NAME = "caching";
    private static final String TIME_TO_LIVE_MILLIS_KEY_NAME = "timeToLiveMillis";
    private static final String TIME_TO_LIVE_KEY_NAME = "timeToLive";
    private static final String CALLBACK_KEY_NAME = "callback";
    private static final String DELAY_MILLIS_KEY_NAME = "delayMillis";
    private static final String DELAY_KEY_NAME = "delay";
    private static final String URL_KEY_NAME = "url";

    /**
     * Groups inside the base JSON object that getBaseConfiguration skips and that only the
     * continuous-optimization path reads.
     */
    private static final String PLAYBACK_SETTINGS_MAP_KEY_NAME = "playbackSettingsMap";
    private static final String CONTINUOUS_OPTIMIZATION_KEY_NAME = "continuousOptimization";

    /**
     * Flat keys are built as group_item, so "caching" + "_" + "timeToLiveMillis" gives
     * "caching_timeToLiveMillis". This is the same form getBaseConfiguration produces, so a base
     * group named caching with an item timeToLiveMillis would collide with this key and make
     * ImmutableMap.Builder.build throw IllegalArgumentException.
     */
    private static final String TIME_TO_LIVE_MILLIS_KEY_NAME_FULL = CACHING_KEY_NAME + "_" + TIME_TO_LIVE_MILLIS_KEY_NAME;
    private static final String TIME_TO_LIVE_KEY_NAME_FULL = CACHING_KEY_NAME + "_" + TIME_TO_LIVE_KEY_NAME;
    private static final String DELAY_MILLIS_KEY_NAME_FULL = CALLBACK_KEY_NAME + "_" + DELAY_MILLIS_KEY_NAME;
    private static final String DELAY_KEY_NAME_FULL = CALLBACK_KEY_NAME + "_" + DELAY_KEY_NAME;
    private static final String URL_KEY_NAME_FULL = CALLBACK_KEY_NAME + "_" + URL_KEY_NAME;

    /**
     * Top-level member of the decoded JSON that holds all settings groups;
     * extractBaseSettingsObject returns only this object.
     */
    private static final String BASE_SETTINGS_KEY_NAME = "base";

    /**
     * May be null, as with the no-argument constructor, in which case reportSettingsError reports
     * nothing and errors are only logged.
     */
    private final PlaybackEventReporter mPlaybackEventReporter;
    /**
     * When false, transformV1 and transformV2 stop after the flat map, leaving the
     * continuous-optimization config and cluster map unset on the result.
     */
    private final boolean mIsContinuousOptimizationEnabled;
    /**
     * Setting-group prefixes (the part of a flat key before its first underscore) whose cluster
     * overrides are ignored. The constructor guarantees it is never null.
     */
    private final Set<String> mPlaybackSettingsOverrideBlocklist;

    public PlaybackSettingsTransformer() {
        this(null);
    }

    public PlaybackSettingsTransformer(final PlaybackEventReporter playbackEventReporter) {
        // Both values are read from the MidStreamOptimizationConfig singleton once, at
        // construction; the enable flag is then fixed for this instance.
        this(playbackEventReporter,
                MidStreamOptimizationConfig.getInstance().isContinuousOptimizationEnabled(),
                MidStreamOptimizationConfig.getInstance().getPlaybackSettingsOverrideBlocklist());
    }

    public PlaybackSettingsTransformer(
            final PlaybackEventReporter playbackEventReporter,
            final boolean isContinuousOptimizationEnabled,
            final Set<String> playbackSettingOverrideBlocklist) {
        mPlaybackEventReporter = playbackEventReporter;
        mIsContinuousOptimizationEnabled = isContinuousOptimizationEnabled;
        // A null blocklist throws NullPointerException here instead of failing later during
        // cluster override filtering.
        mPlaybackSettingsOverrideBlocklist = checkNotNull(playbackSettingOverrideBlocklist, "playbackSettingsOverrideBlocklist");
    }

    /**
     * Transforms playback settings from the format sent by the PRS V2 service to a key-value pair
     * structure that the player can consume.
     *
     * @param playbackSettings The settings sent by the PRS V2 server.
     * @return The parameters as a CompositePlaybackSettings object that can be used by the player.
     */
    public CompositePlaybackSettings transform(final com.amazon.avod.playbackresourcev2.PlaybackSettings playbackSettings) {
        // A null input still yields a non-null, empty result after logging and reporting.
        if (playbackSettings == null) {
            final String errorMessage = "PlaybackSettings is null";
            PlayerDLog.errorf(errorMessage);
            reportSettingsError(errorMessage);
            return new CompositePlaybackSettings();
        }

        // A response carrying an error yields an empty result without the settings payload ever
        // being read.
        if (playbackSettings.getError().isPresent()) {
            final String errorMessage = String.format("PlaybackSettings response error: %s", playbackSettings.getError().get());
            PlayerDLog.errorf(errorMessage);
            reportSettingsError(errorMessage);
            return new CompositePlaybackSettings();
        }

        // Absent Optional fields are not checked here. Calling get on one inside transformV2
        // throws IllegalStateException, which transformV2 catches.
        return transformV2(playbackSettings.getSettingsId(),
                playbackSettings.getCaching(), playbackSettings.getCallback(), playbackSettings.getPlaybackSettings());
    }

    /**
     * Transforms playback settings from the format sent by the atvplaybackresource client to a key-value pair
     * structure that the player can consume.
     *
     * @param playbackSettings The settings sent by the atvplaybackresource client.
     * @return The parameters as a CompositePlaybackSettings object that can be used by the player.
     */
    public CompositePlaybackSettings transform(final PlaybackSettings playbackSettings) {
        if (playbackSettings == null) {
            final String errorMessage = "PlaybackSettings is null";
            PlayerDLog.errorf(errorMessage);
            reportSettingsError(errorMessage);
            return new CompositePlaybackSettings();
        }

        // Unlike the V2 overload there is no error check; the fields are read directly from the
        // public Optional members.
        return transformV1(playbackSettings.settingsId,
                playbackSettings.caching, playbackSettings.callback, playbackSettings.playbackSettings);
    }

    /**
     * The steps must stay in this order: the common values and base groups fill one builder, the
     * built map is stored as the default settings, and only then, if enabled, is it used as the
     * starting point for every cluster's map. Because setPlaybackSettings runs before the optional
     * step, a caught failure during continuous optimization leaves the default map in place.
     */
    private CompositePlaybackSettings transformV1(final Optional<String> optSettingsId,
                                                  final Optional<Caching> optCaching,
                                                  final Optional<Callback> optCallback,
                                                  final Optional<ByteBuffer> optPlaybackSettings) {
        final CompositePlaybackSettings compositePlaybackSettings = new CompositePlaybackSettings();

        try {
            final ImmutableMap.Builder<String, String> playbackSettingsMapBuilder = ImmutableMap.builder();
            getCommonValuesV1(optSettingsId, optCaching, optCallback, playbackSettingsMapBuilder);
            // An absent playbackSettings makes Optional.get throw IllegalStateException, which is
            // caught below. The same holds for an absent settings ID, caching or callback in the
            // line above.
            final JSONObject baseSettingsObject = extractBaseSettingsObject(optPlaybackSettings.get());
            getBaseConfiguration(baseSettingsObject, playbackSettingsMapBuilder);
            // build throws IllegalArgumentException if two entries share a key, for example a base
            // group named callback with an item url, which duplicates callback_url.
            final ImmutableMap<String, String> defaultPlaybackSettingsMap = playbackSettingsMapBuilder.build();
            compositePlaybackSettings.setPlaybackSettings(defaultPlaybackSettingsMap);

            if (mIsContinuousOptimizationEnabled) {
                final ContinuousOptimizationConfigInterface continuousOptimizationConfig = getContinuousOptimizationConfig(baseSettingsObject);
                compositePlaybackSettings.setContinuousOptimizationConfig(continuousOptimizationConfig);

                final ClusterSpecificPlaybackSettingsMap clusterSpecificPlaybackSettingsMap =
                        getClusterSpecificPlaybackSettings(baseSettingsObject, defaultPlaybackSettingsMap, continuousOptimizationConfig);
                compositePlaybackSettings.setPlaybackSettingsMap(clusterSpecificPlaybackSettingsMap);
            }
        } catch (final IllegalStateException | JSONException | IllegalArgumentException e) {
            final String errorMessage = String.format(Locale.US, "Unable to transform settingsResponse to PlaybackSettings | error: %s",
                    e.getMessage());
            PlayerDLog.exceptionf(e, errorMessage);
            reportSettingsError(errorMessage);
        }

        // After a caught failure this is either empty or holds only what was set before the throw.
        return compositePlaybackSettings;
    }

    /**
     * Same flow and ordering as transformV1. Only the common values differ: they come from the V2
     * caching and callback types as strings.
     */
    private CompositePlaybackSettings transformV2(final Optional<String> optSettingsId,
                                                  final Optional<CachingV2> optCaching,
                                                  final Optional<CallbackV2> optCallback,
                                                  final Optional<ByteBuffer> optPlaybackSettings) {
        final CompositePlaybackSettings compositePlaybackSettings = new CompositePlaybackSettings();

        try {
            final ImmutableMap.Builder<String, String> playbackSettingsMapBuilder = ImmutableMap.builder();
            getCommonValuesV2(optSettingsId, optCaching, optCallback, playbackSettingsMapBuilder);
            final JSONObject baseSettingsObject = extractBaseSettingsObject(optPlaybackSettings.get());
            getBaseConfiguration(baseSettingsObject, playbackSettingsMapBuilder);
            final ImmutableMap<String, String> defaultPlaybackSettingsMap = playbackSettingsMapBuilder.build();
            compositePlaybackSettings.setPlaybackSettings(defaultPlaybackSettingsMap);

            if (mIsContinuousOptimizationEnabled) {
                final ContinuousOptimizationConfigInterface continuousOptimizationConfig = getContinuousOptimizationConfig(baseSettingsObject);
                compositePlaybackSettings.setContinuousOptimizationConfig(continuousOptimizationConfig);

                final ClusterSpecificPlaybackSettingsMap clusterSpecificPlaybackSettingsMap =
                        getClusterSpecificPlaybackSettings(baseSettingsObject, defaultPlaybackSettingsMap, continuousOptimizationConfig);
                compositePlaybackSettings.setPlaybackSettingsMap(clusterSpecificPlaybackSettingsMap);
            }
        } catch (final IllegalStateException | JSONException | IllegalArgumentException e) {
            final String errorMessage = String.format(Locale.US, "Unable to transform settingsResponse to PlaybackSettings | error: %s",
                    e.getMessage());
            PlayerDLog.exceptionf(e, errorMessage);
            reportSettingsError(errorMessage);
        }

        return compositePlaybackSettings;
    }

    /**
     * Extracts base settings object from the playback settings byte buffer.
     *
     * @param playbackSettingsByteBuffer ByteBuffer containing playback settings response.
     * @return JSONObject containing the base settings.
     **/
    public JSONObject extractBaseSettingsObject(final ByteBuffer playbackSettingsByteBuffer) throws JSONException {
        checkNotNull(playbackSettingsByteBuffer, "playbackSettingsByteBuffer");

        // Copies only the bytes between position and limit, so any bytes before the current
        // position are left out.
        final byte[] buffer = new byte[playbackSettingsByteBuffer.remaining()];
        playbackSettingsByteBuffer.get(buffer);
        // rewind sets the position back to zero so the same buffer can be read again, for example
        // by a second transform call. It does not restore a starting position that was above zero.
        playbackSettingsByteBuffer.rewind();
        final String inputString = new String(buffer, StandardCharsets.UTF_8);
        // Throws JSONException if the text is not a JSON object or lacks an object-valued base
        // member.
        return new JSONObject(inputString).getJSONObject(BASE_SETTINGS_KEY_NAME);
    }

    /**
     * Gets cluster specific playback settings map. Only used when continuous optimization is enabled.
     *
     * @param baseSettings JSONObject containing the base settings, which may or may not contain cluster specific playback settings.
     * @param defaultSettings Default playback settings map.
     * @param continuousOptimizationConfig Containing information about the cluster model and classification features.
     * @return Cluster specific playback settings parsed from the base settings, if any.
     */
    public ClusterSpecificPlaybackSettingsMap getClusterSpecificPlaybackSettings(
            final JSONObject baseSettings,
            final Map<String, String> defaultSettings,
            final ContinuousOptimizationConfigInterface continuousOptimizationConfig) {
        checkNotNull(baseSettings, "baseSettings");
        checkNotNull(defaultSettings, "defaultSettings");

        // Returns null rather than a map in four cases: no config, no playbackSettingsMap group, a
        // parse failure, or an empty map. Callers must treat null as no cluster overrides.
        if (continuousOptimizationConfig == null || !baseSettings.has(PLAYBACK_SETTINGS_MAP_KEY_NAME)) {
            return null;
        }

        final Map<String, Map<String, String>> clusterSettings;
        try {
            clusterSettings = getClusterSettings(baseSettings.getJSONObject(PLAYBACK_SETTINGS_MAP_KEY_NAME));
        } catch (final JSONException e) {
            PlayerDLog.warnf("Failed to parse playback settings map due to %s", e);
            return null;
        }
        // An empty playbackSettingsMap is treated the same as a missing one.
        if (clusterSettings.isEmpty()) {
            return null;
        }

        final ImmutableMap.Builder<String, Map<String, String>> playbackSettingsMapBuilder = ImmutableMap.builder();
        // Clusters come from the model's centroids, not from the JSON. A label in
        // playbackSettingsMap without a centroid is dropped, and a centroid without overrides
        // still gets a plain copy of the defaults.
        for (final String clusterLabel : continuousOptimizationConfig.getClusterModel().getCentroids().keySet()) {
            // A fresh mutable copy per cluster, so one cluster's overrides never leak into another
            // cluster or into defaultSettings.
            final Map<String, String> playbackSettings = new HashMap<>(defaultSettings);
            if (clusterSettings.containsKey(clusterLabel)) {
                for (final Map.Entry<String, String> entry : clusterSettings.get(clusterLabel).entrySet()) {
                    final String paramName = entry.getKey();
                    // The group is the text before the first underscore, and keys from
                    // getClusterSettings always contain one. For example, abr_maxBitrate gives
                    // abr; with abr in the blocklist, the cluster value is skipped and the default
                    // stays.
                    final String paramGroup = paramName.substring(0, paramName.indexOf('_'));
                    if (mPlaybackSettingsOverrideBlocklist.contains(paramGroup)) {
                        continue;
                    }
                    playbackSettings.put(paramName, entry.getValue());
                }
            }
            // These entries are written after the overrides, so they win over any
            // metadata_clusterLabel or metadata_megaClusterLabel supplied in the JSON.
            playbackSettings.put("metadata" + "_" + "clusterLabel", clusterLabel);
            // For a label missing from getClusterLabelGroups the lookup yields null, which HashMap
            // stores as a null value.
            playbackSettings.put("metadata" + "_" + "megaClusterLabel",
                    continuousOptimizationConfig.getClusterModel().getClusterLabelGroups().get(clusterLabel));
            playbackSettingsMapBuilder.put(clusterLabel, playbackSettings);
        }
        return new ClusterSpecificPlaybackSettingsMap(playbackSettingsMapBuilder.build());
    }

    /**
     * Flattens playbackSettingsMap, shaped as cluster label to group to item to string value, into
     * one map per cluster keyed group_item. For example, {"c1":{"abr":{"max":"3"}}} gives c1 ->
     * {abr_max=3}. A non-object cluster or group value throws JSONException, which aborts the
     * whole map instead of skipping that cluster.
     */
    private Map<String, Map<String, String>> getClusterSettings(final JSONObject playbackSettingsMapObject) throws JSONException {
        checkNotNull(playbackSettingsMapObject, "playbackSettingsMapObject");

        final ImmutableMap.Builder<String, Map<String, String>> builder = ImmutableMap.builder();
        final Iterator<?> clusters = playbackSettingsMapObject.keys();
        while (clusters.hasNext()) {
            final String clusterLabel = clusters.next().toString();
            final JSONObject clusterSettings = playbackSettingsMapObject.getJSONObject(clusterLabel);
            final Iterator<?> clusterSettingGroups = clusterSettings.keys();
            final ImmutableMap.Builder<String, String> clusterSettingsBuilder = ImmutableMap.builder();
            while (clusterSettingGroups.hasNext()) {
                final String settingGroupKey = clusterSettingGroups.next().toString();
                final JSONObject clusterSettingGroup = clusterSettings.getJSONObject(settingGroupKey);
                final Iterator<?> clusterSettingGroupItems = clusterSettingGroup.keys();
                while (clusterSettingGroupItems.hasNext()) {
                    final String settingItemKey = clusterSettingGroupItems.next().toString();
                    clusterSettingsBuilder.put(String.format(Locale.US, "%s_%s", settingGroupKey, settingItemKey),
                            clusterSettingGroup.getString(settingItemKey));
                }
            }
            builder.put(clusterLabel, clusterSettingsBuilder.build());
        }
        return builder.build();
    }

    /**
     * Gets continuous optimization settings.  Only used when continuous optimization is enabled.
     *
     * @param baseSettings JSONObject containing the base settings, which may or may not contain continuous optimization settings.
     * @return ContinuousOptimizationConfig containing the information about cluster model and settings keys for feature classification. This may be
     *      null if baseSettings does not contain continuous optimization settings.
     */
    public ContinuousOptimizationConfigInterface getContinuousOptimizationConfig(final JSONObject baseSettings) {
        checkNotNull(baseSettings, "baseSettings");

        // A missing group returns null, while a present but unreadable one returns the default
        // config below. Callers see different results: null also turns off the cluster map, the
        // default config does not.
        if (!baseSettings.has(CONTINUOUS_OPTIMIZATION_KEY_NAME)) {
            return null;
        }

        try {
            final JSONObject continuousOptimization = baseSettings.getJSONObject(CONTINUOUS_OPTIMIZATION_KEY_NAME);
            // Re-serialises the org.json object to text so Jackson can bind it to the
            // ContinuousOptimizationConfig type.
            return JacksonCache.OBJECT_MAPPER.readValue(continuousOptimization.toString(), ContinuousOptimizationConfig.class);
        } catch (final JsonProcessingException | JSONException e) {
            PlayerDLog.warnf("Failed to parse continuous optimization, use the default settings. Exception: %s", e);
            return ContinuousOptimizationConfig.Companion.getDefaultContinuousOptimizationConfig();
        }
    }

    /**
     * Writes the four common V1 entries. An absent settings ID, caching, callback or callback URL
     * makes get throw IllegalStateException. An absent TTL or delay becomes "0", so a callback
     * without delayMillis yields callback_delayMillis=0.
     */
    private void getCommonValuesV1(final Optional<String> maybeSettingsId,
                                   final Optional<Caching> maybeCaching,
                                   final Optional<Callback> maybeCallback,
                                   final ImmutableMap.Builder<String, String> playbackConfigurationBuilder) {
        // Settings ID
        playbackConfigurationBuilder.put(SETTINGS_ID_KEY_NAME, maybeSettingsId.get());

        // Caching
        playbackConfigurationBuilder.put(TIME_TO_LIVE_MILLIS_KEY_NAME_FULL,
                String.valueOf(maybeCaching.get().timeToLiveMillis.or(0L)));

        // Callback
        playbackConfigurationBuilder.put(DELAY_MILLIS_KEY_NAME_FULL,
                String.valueOf(maybeCallback.get().delayMillis.or(0L)));

        playbackConfigurationBuilder.put(URL_KEY_NAME_FULL, maybeCallback.get().url.get());
    }

    /**
     * V2 counterpart that writes caching_timeToLive and callback_delay instead of the Millis keys,
     * taking the values as given with no default. The two versions therefore never share these two
     * keys.
     */
    private void getCommonValuesV2(final Optional<String> maybeSettingsId,
                                   final Optional<CachingV2> maybeCaching,
                                   final Optional<CallbackV2> maybeCallback,
                                   final ImmutableMap.Builder<String, String> playbackConfigurationBuilder) {
        // Settings ID
        playbackConfigurationBuilder.put(SETTINGS_ID_KEY_NAME, maybeSettingsId.get());

        // Caching
        playbackConfigurationBuilder.put(TIME_TO_LIVE_KEY_NAME_FULL, maybeCaching.get().getTimeToLive());

        // Callback
        playbackConfigurationBuilder.put(DELAY_KEY_NAME_FULL, maybeCallback.get().getDelay());

        playbackConfigurationBuilder.put(URL_KEY_NAME_FULL, maybeCallback.get().getUrl());
    }

    /**
     * Copies every group of base except playbackSettingsMap and continuousOptimization into the
     * builder as group_name keys; for example, {"net":{"retries":"3"}} adds net_retries=3. The
     * method is public, so callers may pass any builder, and a clash with keys already in it is
     * only detected when the builder is built.
     */
    public void getBaseConfiguration(final JSONObject baseSettings,
                                      final ImmutableMap.Builder<String, String> playbackSettingsMapBuilder) throws JSONException, IllegalArgumentException {

        final Iterator<?> baseSettingGroupsIterator = baseSettings.keys();

        while (baseSettingGroupsIterator.hasNext()) {
            final String settingGroup = baseSettingGroupsIterator.next().toString();
            // Fetched before the skip check, so every top-level member of base, including the two
            // skipped groups, must be a JSON object or JSONException is thrown.
            final JSONObject settingGroupAsJSONObject = baseSettings.getJSONObject(settingGroup);

            if (settingGroup.equals(PLAYBACK_SETTINGS_MAP_KEY_NAME) || settingGroup.equals(CONTINUOUS_OPTIMIZATION_KEY_NAME)) {
                continue;
            }

            final Iterator<?> settingGroupIterator = settingGroupAsJSONObject.keys();
            while (settingGroupIterator.hasNext()) {
                final String settingName = settingGroupIterator.next().toString();
                final String settingsValue;

                settingsValue = settingGroupAsJSONObject.getString(settingName);
                playbackSettingsMapBuilder.put(String.format(Locale.US, "%s_%s", settingGroup, settingName), settingsValue);
            }
        }
    }

    /**
     * Reports a settings error with the given error message, if a playback event reporter is set.
     *
     * @param errorMessage description of the reported error
     */
    private void reportSettingsError(final String errorMessage) {
        checkNotNull(errorMessage, "errorMessage");

        if (null != mPlaybackEventReporter) {
            mPlaybackEventReporter.reportError("SettingsParseError",
                    errorMessage,
                    null);
        }
    }
}
