/*
 * Metric record that builds a complete Minerva MetricEvent in its constructor and sends it only
 * when record is called. The event is keyed by the token of a TokenInfo context, which is the one
 * supplied or else the shared primary store. It carries a fixed set of predefined device
 * attributes and constant fields, plus each optional argument that is present. Sending uses a
 * process-wide client that is created lazily under a class-level lock.
 */
package com.amazon.identity.auth.device;

import android.text.TextUtils;

import com.amazon.minerva.client.api.AmazonMinerva;
import com.amazon.minerva.client.api.MetricEvent;
import com.amazon.minerva.client.api.Predefined;

public final class MetricEventRecord extends BaseMetric {

    public final TokenInfo metricContext;
    public final MetricEvent metricEvent;

    public MetricEventRecord(final String eventName, final String subEventName, final String reasonCode, final String url, final String configKey, final String configValue, final Long count, final Double durationMs, final Boolean success, final String label, final String counters, final TokenInfo tokenInfo) {
        super(eventName, subEventName, reasonCode, url, configKey, configValue, count, durationMs, success, label, counters);
        // A null tokenInfo falls back to StoreHolder.primaryStore. The chosen context's token and
        // token type identify the event.
        this.metricContext = ((tokenInfo != null) ? tokenInfo : StoreHolder.primaryStore);
        (this.metricEvent = new MetricEvent(this.metricContext.getToken(), this.metricContext.getTokenType())).addPredefined(Predefined.PLATFORM);
        this.metricEvent.addPredefined(Predefined.BUILD_TYPE);
        this.metricEvent.addPredefined(Predefined.SOFTWARE_VERSION);
        this.metricEvent.addPredefined(Predefined.MODEL);
        this.metricEvent.addPredefined(Predefined.HARDWARE);
        this.metricEvent.addPredefined(Predefined.DEVICE_TYPE);
        this.metricEvent.addPredefined(Predefined.TIME_ZONE);
        this.metricEvent.addPredefined(Predefined.MARKETPLACE_ID);
        this.metricEvent.addPredefined(Predefined.COUNTRY_OF_RESIDENCE);
        this.metricEvent.addPredefined(Predefined.DEVICE_LANGUAGE);
        // These three fields are added to every event, and occurrence is always 1.
        this.metricEvent.addString("map_version", "20260914P");
        this.metricEvent.addString("client_identifier", clientIdentifier);
        this.metricEvent.addLong("occurrence", Long.valueOf(1L));
        // Each optional field is added only when its argument is present: non-null for the boxed
        // success, count and duration, and non-empty for the strings. An absent argument leaves
        // the key out of the event instead of sending an empty value.
        if (!Base64Helper.isNullOrEmpty(eventName)) {
            this.metricEvent.addString("event_name", eventName);
        }
        if (!Base64Helper.isNullOrEmpty(subEventName)) {
            this.metricEvent.addString("subevent_name", subEventName);
        }
        if (success != null) {
            this.metricEvent.addString("success", success.toString());
        }
        if (count != null) {
            this.metricEvent.addLong("count", count);
        }
        if (durationMs != null) {
            this.metricEvent.addDouble("duration_ms", durationMs);
        }
        if (!Base64Helper.isNullOrEmpty(reasonCode)) {
            this.metricEvent.addString("reason_code", reasonCode);
        }
        if (!Base64Helper.isNullOrEmpty(url)) {
            this.metricEvent.addString("url", url);
        }
        if (!Base64Helper.isNullOrEmpty(configKey)) {
            this.metricEvent.addString("config_key", configKey);
        }
        if (!Base64Helper.isNullOrEmpty(configValue)) {
            this.metricEvent.addString("config_value", configValue);
        }
        // Counters are attached only when they are non-empty and the context's isExpired returns
        // true. For example, counters "a=1" with an unexpired context are left out.
        if (!TextUtils.isEmpty((CharSequence)counters) && this.metricContext.isExpired()) {
            this.metricEvent.addString("counters", counters);
        }
    }

    @Override
    public final void record() {
        AmazonMinerva minervaClient;
        // Holding the MinervaClientHolder class lock means only one thread at a time runs the null
        // check and initMinervaClient, so concurrent first records do not initialise the client
        // twice.
        synchronized (MinervaClientHolder.class) {
            if (MinervaClientHolder.minervaClient == null) {
                MetricsHelper.initMinervaClient();
            }
            minervaClient = MinervaClientHolder.minervaClient;
        }
        // If initialisation left the client null, the event is dropped without an error.
        if (minervaClient != null)
            MinervaClientHolder.getMinervaClient().record(metricEvent);
    }
}
