/*
 * Fetches the default heuristics settings with one blocking POST to the playback optimization
 * service and flattens the answer into a string map. getPlaybackSettings builds the request from a
 * device description taken from the shared DeviceIdentity and runs it through the ServiceClient.
 * It hands a successful answer to toSettingsMap, which reads the base settings through
 * PlaybackSettingsTransformer. Any failure along the way is logged, reported to the event reporter
 * and turned into a null result.
 */
package com.amazon.avod.media.service.playbackoptimizationservice;

import android.os.Build;

import com.amazon.atvplaybackoptimizationservice.SettingsResponse;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.json.StreamableJsonParser;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.playbackresource.PlaybackSettingsTransformer;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okhttp3.MediaType;

/**
 * Asks the playback optimization service for the device's default heuristics settings. The answer's playback
 * settings (a JSON object of strings) come back as a map, together with the answer's settings id and caching time
 * to live, which the heuristics configuration store keeps under "settingsId" and "caching_timeToLiveMillis".
 */
public class DefaultHeuristicsSettingsFetcher {
    /** The service's default settings call; no caller fixes the path. */
    static final String GET_DEFAULT_SETTINGS_PATH = "/cdp/playback/pos/GetDefaultSettings";
    /**
     * Sent in every request body as responseFormatVersion.
     */
    private static final String RESPONSE_FORMAT_VERSION = "1.0.0";
    private static final MediaType JSON = MediaType.parse("application/json");

    private final PlaybackEventReporter mEventReporter;
    private final ServiceClient mServiceClient;

    public DefaultHeuristicsSettingsFetcher(@Nonnull final PlaybackEventReporter eventReporter) {
        this(eventReporter, ServiceClient.getInstance());
    }

    /**
     * Lets a ServiceClient other than the shared instance be passed in; the public constructor
     * uses ServiceClient.getInstance().
     */
    DefaultHeuristicsSettingsFetcher(@Nonnull final PlaybackEventReporter eventReporter,
            @Nonnull final ServiceClient serviceClient) {
        mEventReporter = Preconditions.checkNotNull(eventReporter, "eventReporter");
        mServiceClient = Preconditions.checkNotNull(serviceClient, "serviceClient");
    }

    /**
     * @return the default settings, or null when the call or its answer failed (the failure is reported)
     */
    @Nullable
    public Map<String, String> getPlaybackSettings() {
        try {
            // Serializing the body can throw, and that is caught below too; the request runs at
            // background priority and its answer is parsed as a stream.
            final Request<SettingsResponse> request = PlaybackHttpRequestBuilder.<SettingsResponse>newBuilder()
                    .setHttpMethod(Request.HttpMethod.POST)
                    .setUrlPath(GET_DEFAULT_SETTINGS_PATH)
                    .setResponseParser(new StreamableJsonParser<>(new SettingsResponse.Parser(JacksonCache.OBJECT_MAPPER)))
                    .setRequestPriority(RequestPriority.BACKGROUND)
                    .setBody(Request.Body.create(JacksonCache.OBJECT_MAPPER.writeValueAsString(buildRequestBody()), JSON))
                    .build();
            // executeSync returns only once the answer or its failure has arrived, so this method
            // blocks its caller for the whole call.
            final Response<SettingsResponse> response = mServiceClient.executeSync(request);
            // Rethrowing the carried exception sends service failures down the same log, report
            // and null path as every other failure.
            if (response.hasException()) {
                throw response.mException;
            }
            return toSettingsMap(response.mValue);
        } catch (final Exception e) {
            // Every failure ends here, including a missing settings object. For example, an answer
            // without playbackSettings throws IllegalStateException from toSettingsMap and is
            // reported with that exception's toString.
            PlayerDLog.warnf("Could not get the default heuristics settings: %s", e);
            mEventReporter.reportError("DefaultHeuristicsSettings", "GetDefaultSettingsError", e.toString());
            return null;
        }
    }

    @Nonnull
    private static Map<String, Object> buildRequestBody() {
        // firmware and operatingSystemVersion both take Build.VERSION.RELEASE; the device HashMap
        // accepts a null field, which ImmutableMap values would not.
        final DeviceIdentity deviceIdentity = MediaSystemSharedDependencies.getInstance().getDeviceIdentity();
        final Map<String, Object> device = new HashMap<>();
        device.put("deviceTypeId", deviceIdentity.getDeviceTypeId());
        device.put("dsn", deviceIdentity.getDeviceId());
        device.put("firmware", Build.VERSION.RELEASE);
        device.put("deviceModel", deviceIdentity.getModel());
        device.put("clientVersion", deviceIdentity.getAppVersionName());
        device.put("operatingSystemName", "Android");
        device.put("operatingSystemVersion", Build.VERSION.RELEASE);
        return ImmutableMap.of("responseFormatVersion", RESPONSE_FORMAT_VERSION, "device", device);
    }

    @Nonnull
    private static Map<String, String> toSettingsMap(@Nonnull final SettingsResponse response) throws Exception {
        Preconditions.checkState(response.playbackSettings.isPresent(), "The answer has no playback settings");
        // The settings blob is the one the playback resources service sends: its base groups, read as
        // "group_item" keys as PlaybackSettingsTransformer reads them.
        final PlaybackSettingsTransformer transformer = new PlaybackSettingsTransformer();
        // ImmutableMap.Builder fails at build() on a repeated key, which also lands in the
        // caller's catch. The result is copied into a HashMap so the two extra keys can be added.
        final ImmutableMap.Builder<String, String> base = ImmutableMap.builder();
        transformer.getBaseConfiguration(transformer.extractBaseSettingsObject(response.playbackSettings.get().duplicate()), base);
        final Map<String, String> settings = new HashMap<>(base.build());
        // A base setting named settingsId or caching_timeToLiveMillis would be overwritten by
        // these puts. For example, a time to live of 3600000 is stored as the string 3600000.
        if (response.settingsId.isPresent()) {
            settings.put("settingsId", response.settingsId.get());
        }
        if (response.caching.isPresent()) {
            settings.put("caching_timeToLiveMillis", String.valueOf(response.caching.get().timeToLiveMillis));
        }
        return settings;
    }
}
