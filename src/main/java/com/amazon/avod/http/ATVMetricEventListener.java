package com.amazon.avod.http;

import com.amazon.avod.config.UnknownHostErrorHandler;
import com.amazon.avod.http.terminatorurl.TerminatorUrlMetrics;
import com.amazon.avod.http.terminatorurl.TerminatorUrlRepository;
import com.amazon.avod.identity.DeviceProperties;
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;
import com.amazon.avod.metrics.pmet.util.ReportableInteger;
import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.amazon.avod.metrics.pmet.util.ReportableThrowable;
import com.amazon.avod.metrics.pmet.util.Separator;
import com.amazon.avod.perf.DurationMetric;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.util.DLog;
import com.amazon.bolthttp.AivUnknownHostException;
import com.amazon.bolthttp.EventListener;
import com.amazon.bolthttp.Request;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ATVMetricEventListener extends MetricEventListener {

    public ATVMetricEventListener(final ServiceNameProvider serviceNameProvider) {
        super(serviceNameProvider);
    }

    @Override
    public void onNetworkEvent(final EventListener.NetworkEvent event, final Request<?> httpRequest) {
        // The base class runs first, so its metrics are reported even when no exception is
        // present.
        super.onNetworkEvent(event, httpRequest);

        final Exception exception = event.getException();
        if (exception == null) {
            return;
        }

        // Unknown host failures also go to the shared handler, and are still counted below like
        // any other exception.
        if (exception instanceof AivUnknownHostException) {
            UnknownHostErrorHandler.getInstance().reportUnknownHostException((AivUnknownHostException)exception);
        }

        ReportableThrowable messageArg = new ReportableThrowable(exception);
        ReportableString terminatorUrlId = new ReportableString(
                TerminatorUrlRepository.INSTANCE.getTerminatorServiceCallUrlId(),
                TerminatorUrlRepository.INSTANCE.getTerminatorServiceCallUrlIds(), "Unknown");
        // API levels outside 1 to 10000 are reported as "Unknown", which keeps the metric
        // parameter bounded.
        ReportableInteger apiLevel = new ReportableInteger(
                DeviceProperties.getInstance().getApiLevel(), 1, 10000, "Unknown");

        // Counter parameters are the terminator URL id and the API level joined by a colon, with
        // the exception as the value.
        Profiler.reportCounterWithParameters(
                TerminatorUrlMetrics.NETWORK_EXCEPTION,
                ImmutableList.of(terminatorUrlId, Separator.COLON, apiLevel),
                MetricValueTemplates.combineIndividualParameters(messageArg));
    }

    @Override
    public void onExecutionCompleteEvent(final EventListener.ExecutionCompleteEvent event, final Request<?> httpRequest) {
        super.onExecutionCompleteEvent(event, httpRequest);

        final String apiShortName = mServiceNameProvider.getApiShortName(httpRequest);
        reportEdgeCacheStatistics(apiShortName, event);
    }

    /**
     * Reports the request duration under a metric named for the API and the edge cache type, with
     * the outcome as a subtype. When the Age header is a valid integer, that age is also reported
     * as a timer.
     */
    private static void reportEdgeCacheStatistics(final String apiShortName, final EventListener.ExecutionCompleteEvent event) {
        final Map<String, List<String>> headers = event.getDownloadStatistics().getUnformattedHeaders();

        if (headers == null) {
            // No headers were found in the response
            return;
        }

        final List<String> cacheHeaders = headers.get("X-Cache");

        final List<String> ageHeaders = headers.get("Age");

        final String cacheType, cacheOutcome;

        // Only the first X-Cache value is examined; a missing or null value counts as a Miss with
        // cache type "None".
        if (cacheHeaders == null || cacheHeaders.isEmpty() || cacheHeaders.get(0) == null) {
            // No categorizable cache information was found in the response headers
            cacheType = "None";
            cacheOutcome = "Miss";
        } else {
            // Lower-casing with a fixed locale makes the prefix and contains checks
            // case-insensitive, whatever the device locale is.
            final String cacheHeader = cacheHeaders.get(0).toLowerCase(Locale.US);

            // A CloudFront X-Cache value may look something like:
            //  "[Miss|Hit|RefreshHit] from cloudfront", or
            //  "Error from cloudfront"

            // Normally, the X-Cache value will have the text "cloudfront" in it, but if
            // this isn't present, we should still report the cache information
            if (cacheHeader.contains("cloudfront")) {
                cacheType = "CloudFront";

                // The order of prefix checks does not matter here because "hit" and "refreshhit"
                // have different starting letters. For example, "RefreshHit from cloudfront"
                // yields RefreshHit.
                if (cacheHeader.startsWith("hit")) {
                    cacheOutcome = "Hit";
                } else if (cacheHeader.startsWith("miss")) {
                    cacheOutcome = "Miss";
                } else if (cacheHeader.startsWith("refreshhit")) {
                    cacheOutcome = "RefreshHit";
                } else if (cacheHeader.startsWith("error")) {
                    cacheOutcome = "Error";
                } else {
                    // This is an unknown header value
                    cacheOutcome = "Unknown";
                }
            } else {
                cacheType = "Other";

                // If "cloudfront" is not present, then the cache header format that
                // we look for is not guaranteed; try to do a best-effort on determining what the
                // value should be
                if (cacheHeader.contains("hit")) {
                    // We consider any RefreshHit or Hit header as a Hit
                    cacheOutcome = "Hit";
                } else if (cacheHeader.contains("miss")) {
                    cacheOutcome = "Miss";
                } else {
                    // There is an X-Cache header, but it contains neither "hit" nor "miss"
                    cacheOutcome = "Unknown";
                }
            }
        }

        // Example: <api>-EdgeCache-CloudFront
        final String cacheMetricName = String.format(Locale.US, "%s-EdgeCache-%s", apiShortName, cacheType);

        // The duration timer is always reported before the age is parsed, so a malformed or
        // missing Age header never drops it.
        Profiler.reportTimerMetric(new DurationMetric(cacheMetricName,
                                                      ImmutableList.of(cacheOutcome, "Metric"),
                                                      event.getExecutionDurationMillis()));

        if (ageHeaders == null || ageHeaders.isEmpty() || ageHeaders.get(0) == null) {
            // No age information is found in the response; the cache type and outcome is already
            // reported
            return;
        }

        final int age;
        try {
            // An Age value such as "120" gives an age of 120, reported as the value of the age
            // timer. A non-numeric value stops here without reporting the age metric.
            age = Integer.parseInt(ageHeaders.get(0));
        } catch (final NumberFormatException e) {
            // The age header is not fully trusted; log malformed values
            DLog.warnf("Received malformed age header for %s request: %s", apiShortName, ageHeaders.get(0));
            return;
        }

        // Example: <api>-EdgeCache-CloudFront-Age
        final String cacheAgeMetricName = String.format(Locale.US, "%s-EdgeCache-%s-Age", apiShortName, cacheType);

        Profiler.reportTimerMetric(new DurationMetric(cacheAgeMetricName, age));
    }
}
