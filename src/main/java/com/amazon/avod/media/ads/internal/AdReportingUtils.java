/*
 * Provides ad reporting helpers through one lazily created instance. It builds an audit ping URL
 * from advertising info and session data, with the IDs hashed and the opt-out choice applied. It
 * creates the HTTP client used for ad beacons and requests, with settings and a user agent taken
 * from AdsConfig and the system. It also sends a beacon on an executor, reporting the outcome both
 * as a custom metric and as a diagnostic event and QA log.
 */
package com.amazon.avod.media.ads.internal;

import android.net.Uri;

import com.amazon.avod.ads.api.AdNetworkException;
import com.amazon.avod.ads.api.Beacon;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.http.AuditPingResponse;
import com.amazon.avod.ads.http.BoltHttpAdClient;
import com.amazon.avod.ads.http.HttpParameters;
import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticsReporter;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.qahooks.PlaybackQAEvent;
import com.amazon.avod.qahooks.PlaybackQAMetric;
import com.amazon.avod.qahooks.QALog;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Charsets;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.hash.Hashing;

import java.net.URI;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;

public class AdReportingUtils {

    private AdReportingUtils() {}

    /**
     * Uses the initialization-on-demand holder idiom. INSTANCE is created the first time
     * getInstance touches this class, and the JVM's class initialization makes that creation
     * thread-safe.
     */
    public static class SingletonHolder {
        private static final AdReportingUtils INSTANCE = new AdReportingUtils();

        private SingletonHolder() {}
    }

    public static AdReportingUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public String constructNielsenAuditPingUrl(@Nonnull final AdvertisingIdCollector.AdvertisingInfo advertisingInfo,
            @Nonnull final String pingUrl,
            @Nonnull final String sessionId,
            @Nonnull final String streamId,
            final long createTime,
            final int pingType,
            final int uooSetting,
            final int uooSettingOptOut) {
        // Opting out blanks the device ID and replaces the uoo value with uooSettingOptOut. For
        // example, with uooSetting 1 and uooSettingOptOut 2, an opted-out user is sent devid=
        // (empty) and uoo=2, while other users are sent their ad ID and uoo=1.
        String deviceId = advertisingInfo.getAdId();
        int uoo = uooSetting;
        if (advertisingInfo.isOptOut()) {
            deviceId = "";
            uoo = uooSettingOptOut;
        }

        // The stream id and session id are sent as SHA-256 hashes.
        final String streamIdHex = Hashing.sha256().hashString(streamId, Charsets.UTF_8).toString();
        // Each hash is the lowercase hex form of SHA-256 over the UTF-8 bytes, so the same session
        // ID always yields the same 64-character value.
        final String sessionIdHex = Hashing.sha256().hashString(sessionId, Charsets.UTF_8).toString();

        // Append the necessary parameters to the AuditPing URL.
        final Uri.Builder auditPingUriBuilder = Uri.parse(pingUrl).buildUpon()
                .appendQueryParameter("streamid", streamIdHex)
                .appendQueryParameter("sessionid", sessionIdHex)
                .appendQueryParameter("pingtype", String.valueOf(pingType))
                .appendQueryParameter("uoo", String.valueOf(uoo))
                .appendQueryParameter("createtm", String.valueOf(createTime))
                .appendQueryParameter("devid", deviceId);
        // The parameters are appended after any query already present in pingUrl and are
        // URL-encoded by Uri.Builder.
        return auditPingUriBuilder.build().toString();
    }

    public AdHttpClient createAdHttpClient(final AdsConfig adsConfig) {
        // The platform's http.agent system property is preferred. The AdsConfig user agent is used
        // only when that property is null or empty, and either value is passed through
        // sanitizeUserAgent.
        final String userAgentForPlayer = System.getProperty("http.agent");
        final String userAgent = HttpRequestBuilder.sanitizeUserAgent(
                Strings.isNullOrEmpty(userAgentForPlayer) ? adsConfig.getUserAgent() : userAgentForPlayer);

        // Timeouts are converted from the config's time values to total milliseconds and cast to
        // int. Beacon and request retry counts come straight from AdsConfig, and redirects are
        // followed.
        final HttpParameters params = new HttpParameters.Builder()
                .followRedirects(true)
                .withBeaconRetryCount(adsConfig.getBeaconRetries())
                .withBeaconTimeout((int)adsConfig.getLiveBeaconTimeout().getTotalMilliseconds())
                .withRequestRetryCount(adsConfig.getRequestRetries())
                .withRequestTimeout((int)adsConfig.getRequestTimeout().getTotalMilliseconds())
                .withUserAgent(userAgent)
                .build();

        PlayerDLog.devf("userAgent for Ads Beacon = %s", userAgent);

        return new BoltHttpAdClient(params);
    }

    public void pingBeacon(@Nonnull final Beacon beacon,
                    @Nonnull final ExecutorService executorService,
                    @Nonnull final AloysiusCustomMetricsReporter customMetricsReporter,
                    @Nonnull final AloysiusDiagnosticsReporter aloysiusDiagnosticsReporter,
                    @Nonnull final URI auditPingUrl,
                    final boolean isAuditPingStart) {

        Preconditions.checkNotNull(beacon, "beacon");
        Preconditions.checkNotNull(executorService, "executorService");
        // The ping runs on the executor, so this method returns before any network work is done.
        executorService.execute(() -> {
            try {
                PlayerDLog.devf("AdReportingUtils: submitting beacon request, type: %s",
                        beacon.getEvent().getEventType());
                // Sends the beacon and waits for its response on the executor thread.
                AuditPingResponse auditPingResponse = beacon.pingEventWithResponse();
                PlayerDLog.logf("AdReportingUtils: Nielsen response: %s", auditPingResponse);
                final int responseCode = auditPingResponse.getStatusCode();
                String metricName = "";
                // Status codes 200 to 399 count as success. For example, 302 with isAuditPingStart
                // true reports Audit_Ping_Start, while 404 reports Audit_Ping_Failed whichever way
                // the flag is set.
                if (responseCode >= 200 && responseCode < 400) {
                    metricName = isAuditPingStart ?  "Audit_Ping_Start" : "Audit_Ping_End";
                } else {
                    metricName = "Audit_Ping_Failed";
                }
                // Each ping reports exactly one metric, with a value of 1.0, under the chosen
                // name.
                ImmutableMap<String, Double> map = ImmutableMap.of(metricName, 1.0);
                customMetricsReporter.reportMetrics(new AloysiusCustomMetricsEvent(map));

                // auditPingUrl is used only in this diagnostic message; the request itself goes to
                // the beacon's own URI. A null response message or redirect URL is written as the
                // text "null".
                aloysiusDiagnosticsReporter.handleDiagnosticsEvent(new AloysiusDiagnosticEvent(
                        "AdBeaconResponse",
                        String.format(Locale.US, "Url:%s,Status:%d,Msg:%s,Redirect:%s",
                                auditPingUrl.toString(),
                                auditPingResponse.getStatusCode(),
                                auditPingResponse.getResponseMessage() != null ? auditPingResponse.getResponseMessage() : "null",
                                auditPingResponse.getRedirectUrl() != null ? auditPingResponse.getRedirectUrl() : "null"
                        ),
                        AloysiusDiagnosticsState.Discrete));

                QALog.newQALog(PlaybackQAEvent.AUDIT_PING_SENT)
                        .addMetric(PlaybackQAMetric.AUDIT_PING_URL, beacon.getEvent().getUri())
                        .send();
            } catch(AdNetworkException e){
                // Only an AdNetworkException is handled here, by logging an audit ping error with
                // the beacon's URI. No metric or diagnostic event is reported in that case.
                QALog.newQALog(PlaybackQAEvent.AUDIT_PING_ERROR)
                        .addMetric(PlaybackQAMetric.AUDIT_PING_URL, beacon.getEvent().getUri())
                        .send();
            }
        });
    }
}
