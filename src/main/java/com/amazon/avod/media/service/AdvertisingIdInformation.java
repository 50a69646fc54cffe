/*
 * Supplies extra request parameters: query parameters carrying the advertising ID, the opt-out
 * flag, selected Build fields and two fixed overrides, and a post body carrying the playback token
 * when one is set. The four append flags are read from PlaybackResourceConfig once, at
 * construction. The advertising ID is fetched from the collector on every getQueryStringParams
 * call, bounded by the stored timeout and stale-data choice. The two shorter constructors delegate
 * to the full one with the shared PlaybackResourceConfig instance; the five-argument form always
 * includes build parameters.
 */
package com.amazon.avod.media.service;

import android.os.Build;

import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.playbackresource.PlaybackResourceConfig;
import com.amazon.avod.prs.AdditionalParams;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Gets the advertising Id information and passes it as a query parameter to the PRS.
 */
public class AdvertisingIdInformation implements AdditionalParams {

    private final AdvertisingIdCollector mAdvertisingIdCollector;
    private final boolean mShouldAdvertisingIdCollectorUseStaleData;
    private final long mAdvertisingIdCollectorTimeoutInMillis;
    private final boolean mShouldAppendManufacturerInfo;
    private final boolean mShouldAppendModelInfo;
    private final boolean mShouldAppendChipsetInfo;
    private final boolean mShouldAppendOSVersionInfo;
    private final boolean mShouldIncludeBuildParams;
    private final boolean mIsVideoFrameRateOverrideSupported;
    private final String mPlaybackToken;

    public AdvertisingIdInformation(final AdvertisingIdCollector advertisingIdCollector,
            final boolean shouldAdvertisingIdCollectorUseStaleData,
            final long advertisingIdCollectorTimeoutInMillis,
            final boolean isVideoFrameRateOverrideSupported,
            final String playbackToken) {
        // Always includes build parameters and uses the shared PlaybackResourceConfig instance.
        this(advertisingIdCollector, shouldAdvertisingIdCollectorUseStaleData,
                advertisingIdCollectorTimeoutInMillis, true,
                PlaybackResourceConfig.getInstance(), isVideoFrameRateOverrideSupported, playbackToken);
    }

    @Override
    public Map<String, String> getPostBodyParams() {
        final ImmutableMap.Builder<String, String> queryStringParamsBuilder =
                new ImmutableMap.Builder<>();
        // Null and empty tokens are both skipped, matching hasPostBodyParams, so an empty map is
        // returned when no token is set.
        if (!Strings.isNullOrEmpty(mPlaybackToken)) {
            queryStringParamsBuilder.put("playbackToken", mPlaybackToken);
        }
        return queryStringParamsBuilder.build();
    }

    @Override
    public Map<String, String> getQueryStringParams() {
        final ImmutableMap.Builder<String, String> queryStringParamsBuilder =
                new ImmutableMap.Builder<>();

        // A null collector leaves both advertising keys out instead of sending empty ones;
        // otherwise a null ad ID is sent as an empty string and the opt-out flag as "true" or
        // "false".
        if (mAdvertisingIdCollector != null) {
            // Extract the advertising ID and opt-out flag
            final AdvertisingIdCollector.AdvertisingInfo advertisingInfo = mAdvertisingIdCollector.
                    get(mAdvertisingIdCollectorTimeoutInMillis, mShouldAdvertisingIdCollectorUseStaleData);
            queryStringParamsBuilder.put("advertisingID",
                    Strings.nullToEmpty(advertisingInfo.
                            getAdId())).put("optOutAdTracking",
                            String.valueOf(advertisingInfo.isOptOut()));
        }

        // With build parameters off, only the advertising keys, if any, are returned; the frame
        // rate and protocol overrides are left out as well.
        if (!mShouldIncludeBuildParams) {
            return queryStringParamsBuilder.build();
        }

        // Each Build field is added only when its flag, read from the config at construction, is
        // true.
        if (mShouldAppendManufacturerInfo) {
            queryStringParamsBuilder.put("manufacturer",
                    Build.MANUFACTURER);
        }

        if (mShouldAppendModelInfo) {
            queryStringParamsBuilder.put("deviceModel", Build.MODEL);
        }

        if (mShouldAppendChipsetInfo) {
            queryStringParamsBuilder.put("deviceChipset", Build.BOARD);
        }

        if (mShouldAppendOSVersionInfo) {
            // This key carries Build.FINGERPRINT, the full build fingerprint, not just the release
            // version.
            queryStringParamsBuilder.put("operatingSystemVersion", Build.FINGERPRINT);
        }

        if (mIsVideoFrameRateOverrideSupported) {
            // Sends the toString form of the High constant, only when the caller reported frame
            // rate override support.
            queryStringParamsBuilder.put("deviceFrameRateOverride", PlaybackResourceServiceConstants.VideoFrameRate.High.toString());
        }

        PlayerDLog.devf("AdvertisingIdInformation: Adding " +
                "https " +
                "DEVICE_PROTOCOL_OVERRIDE");
        // Added whenever build parameters are included, regardless of the append flags; each key
        // is put at most once, so ImmutableMap.Builder never sees a duplicate key at build time.
        queryStringParamsBuilder.put("deviceProtocolOverride", "Https");

        return queryStringParamsBuilder.build();
    }

    @Override
    public boolean hasPostBodyParams() {
        return !Strings.isNullOrEmpty(mPlaybackToken);
    }

    @Override
    public boolean hasQueryStringParams() {
        // True even when the map will be empty, for example with a null collector and build
        // parameters off.
        return true;
    }

    public AdvertisingIdInformation(AdvertisingIdCollector advertisingIdCollector,
            boolean shouldAdvertisingIdCollectorUseStaleData,
            long advertisingIdCollectorTimeoutInMillis,
            boolean shouldIncludeBuildParams,
            boolean isVideoFrameRateOverrideSupported,
            final String playbackToken) {
        this(advertisingIdCollector, shouldAdvertisingIdCollectorUseStaleData,
                advertisingIdCollectorTimeoutInMillis, shouldIncludeBuildParams,
                PlaybackResourceConfig.getInstance(), isVideoFrameRateOverrideSupported, playbackToken);
    }

    /**
     * Only playbackResourceConfig is null-checked: a null collector is accepted and drops the
     * advertising keys, and a null or empty token drops the post body.
     */
    public AdvertisingIdInformation(AdvertisingIdCollector advertisingIdCollector,
            boolean shouldAdvertisingIdCollectorUseStaleData,
            long advertisingIdCollectorTimeoutInMillis,
            boolean shouldIncludeBuildParams,
            final PlaybackResourceConfig playbackResourceConfig,
            boolean isVideoFrameRateOverrideSupported,
            final String playbackToken) {
        mAdvertisingIdCollector = advertisingIdCollector;
        mShouldAdvertisingIdCollectorUseStaleData = shouldAdvertisingIdCollectorUseStaleData;
        mAdvertisingIdCollectorTimeoutInMillis = advertisingIdCollectorTimeoutInMillis;

        // The config is read only here, so changes to it after construction do not affect this
        // instance.
        Preconditions.checkNotNull(playbackResourceConfig, "playbackResourceConfig");
        mShouldAppendManufacturerInfo = playbackResourceConfig.shouldAppendManufacturerInfo();
        mShouldAppendModelInfo = playbackResourceConfig.shouldAppendModelInfo();
        mShouldAppendChipsetInfo = playbackResourceConfig.shouldAppendChipsetInfo();
        mShouldAppendOSVersionInfo = playbackResourceConfig.shouldAppendOSVersionInfo();
        mShouldIncludeBuildParams = shouldIncludeBuildParams;
        mIsVideoFrameRateOverrideSupported = isVideoFrameRateOverrideSupported;
        mPlaybackToken = playbackToken;
    }
}
