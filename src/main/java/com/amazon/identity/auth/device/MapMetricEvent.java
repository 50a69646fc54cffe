package com.amazon.identity.auth.device;

import android.text.TextUtils;

import com.amazon.identity.platform.metric.minerva.client.MinervaClientHolder;
import com.amazon.minerva.client.thirdparty.api.AmazonMinerva;
import com.amazon.minerva.client.thirdparty.api.MetricEvent;
import com.amazon.minerva.client.thirdparty.api.Predefined;

/**
 * A metric event recorded through Minerva.
 */
public final class MapMetricEvent extends BaseMetric {

    /**
     * Built entirely in the constructor; recordMetric only sends it.
     */
    public final MetricEvent metricEvent;
    public final TokenInfo metricContext;

    /**
     * Build a metric event, but do not record it.
     *
     * @param eventName the event name
     * @param subeventName the subevent name
     * @param reasonCode the reason code
     * @param url optional - the URL that was invoked
     * @param configKey the config key
     * @param configValue the config value
     * @param count the count
     * @param durationInMs the duration of the operation in milliseconds
     * @param success true if this was a success, false if not
     * @param thrownClassName the thrown class name
     * @param counters additional tracking parameters to be sent with the event
     * @param metricContext the metric context; the primary store is used when null
     */
    public MapMetricEvent(final String eventName, final String subeventName,
                          final String reasonCode, final String url,
                          final String configKey, final String configValue,
                          final Long count, final Double durationInMs,
                          final Boolean success, final String thrownClassName,
                          final String counters, final TokenInfo metricContext) {
        super(eventName, subeventName, reasonCode, url, configKey, configValue, count, durationInMs,
                success, thrownClassName, counters);

        if (null == metricContext) {
            // When no context is given the primary store is used, and its token and scope identify
            // the event.
            this.metricContext = StoreHolder.primaryStore;
        } else {
            this.metricContext = metricContext;
        }

        metricEvent = new MetricEvent(this.metricContext.getToken(), this.metricContext.getScope());
        metricEvent.addPredefined(Predefined.PLATFORM);
        metricEvent.addPredefined(Predefined.BUILD_TYPE);
        metricEvent.addPredefined(Predefined.SOFTWARE_VERSION);
        metricEvent.addPredefined(Predefined.MODEL);
        metricEvent.addPredefined(Predefined.HARDWARE);
        metricEvent.addPredefined(Predefined.TIME_ZONE);
        metricEvent.addPredefined(Predefined.COUNTRY_OF_RESIDENCE);
        metricEvent.addPredefined(Predefined.DEVICE_LANGUAGE);

        metricEvent.addString("map_version", "20260914P");
        metricEvent.addString("client_identifier", clientIdentifier);
        // Every event counts as one occurrence; "count" carries the caller's value, or 1 when
        // null.
        metricEvent.addLong("occurrence", 1L);

        // Null or empty strings are left out rather than sent as empty values.
        if (!TextUtils.isEmpty(eventName)) {
            metricEvent.addString("event_name", eventName);
        }

        if (!TextUtils.isEmpty(subeventName)) {
            metricEvent.addString("subevent_name", subeventName);
        }

        if (null != success) {
            metricEvent.addString("success", success.toString());
        }

        if (null != count) {
            metricEvent.addLong("count", count);
        } else {
            metricEvent.addLong("count", 1L);
        }

        if (null != durationInMs) {
            metricEvent.addDouble("duration_ms", durationInMs);
        }

        if (!TextUtils.isEmpty(reasonCode)) {
            metricEvent.addString("reason_code", reasonCode);
        }

        if (!TextUtils.isEmpty(url)) {
            metricEvent.addString("url", url);
        }

        if (!TextUtils.isEmpty(configKey)) {
            metricEvent.addString("config_key", configKey);
        }

        if (!TextUtils.isEmpty(configValue)) {
            metricEvent.addString("config_value", configValue);
        }

        if (!TextUtils.isEmpty(counters)) {
            // Counters are attached only when the metric context's isExpired() returns true.
            if (this.metricContext.isExpired()) {
                metricEvent.addString("counters", counters);
            }
        }
    }

    @Override
    public final void record() {
        // The client is created lazily on first record; if it is still null afterwards the event
        // is dropped.
        if (null == MinervaClientHolder.client) {
            MetricsHelper.initMinervaClient();
        }
        final AmazonMinerva client = MinervaClientHolder.client;
        if (null != client) {
            client.record(metricEvent);
        }
    }
}
