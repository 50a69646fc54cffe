package com.amazon.avod.config;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import android.net.Uri;

import com.amazon.avod.core.Framework;
import com.amazon.avod.metrics.pmet.EnumeratedCounterMetricTemplate;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.MetricSource;
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder;
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.util.BetaConfigProvider;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.URLUtils;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.net.URL;
import java.util.List;

/**
 * Configures the Terminator service call URLs and related HTTP client settings.
 */
public class HttpClientConfig extends ConfigBase 
{
    /**
     * Lazy holder, so the shared instance is built on the first getInstance call.
     */
    public static class SingletonHolder 
    {
        private static final HttpClientConfig INSTANCE = new HttpClientConfig();

        private SingletonHolder() 
        {
            // Private constructor to prevent instantiation
        }
    }
    
    /**
     * Gets the singleton instance of the config.
     */
    public static HttpClientConfig getInstance()
    {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The constructor is public, so any extra instance keeps its own rotation state (fallback
     * toggle and index), separate from the shared instance.
     */
    public HttpClientConfig() 
    {
        super("aiv.clientConfig");

        mTerminatorServiceCallUrlSuffix = newStringConfigValue("customerConfig_baseUrl", TERMINATOR_SERVICE_CALL_URL_PROD_SUFFIX, ConfigType.SERVER);
        mEnableLatestManifestLogging = newBooleanConfigValue("enableLatestManifestLogging", false, ConfigType.INTERNAL);
        mTerminatorServiceCallFallbackUrl = newUrlConfigValue("customerConfig_fallbackUrl", DEFAULT_FALLBACK_URL, ConfigType.SERVER);
        mTerminatorServiceCallUrlSuffixOverride = newStringConfigValue("terminatorServiceCallUrlSuffixOverride", null, ConfigType.INTERNAL);
        mIsEPAEnabled = newBooleanConfigValue("resiliency_isEpaEnabled", true, ConfigType.SERVER);
        mShouldUseResiliencyFallbackUrls = newBooleanConfigValue("shouldUseResiliencyFallbackUrls", false, ConfigType.SERVER);
        // The server value is a comma-separated list. The callers check isEmpty before indexing,
        // so an empty list falls through to the classic URL or the single fallback URL.
        mResiliencyFallbackBaseUrls = newStringListConfigValue("resiliencyConfig_orderedFallbackBaseUrls", "", RESILIENCY_FALLBACK_BASE_URL_SPLITTER, ConfigType.SERVER);
    }

    public boolean getEnableLatestManifestLogging()
    {
        return mEnableLatestManifestLogging.getValue();
    }

    /**
     * Sets whether the latest manifest should be logged.
     */
    public void setEnableLatestManifestLogging(final boolean enableLatestManifestLogging)
    {
        DLog.logf("Setting latest Manifest logging to %b", enableLatestManifestLogging);
        mEnableLatestManifestLogging.updateValue(enableLatestManifestLogging);
    }

    /**
     * Builds a URL to a device Terminator Service call
     * @param terminatorId id of the Terminator service
     * @return device service call URL
     */
    public String getTerminatorServiceCallUrl(final String terminatorId)
    {
        Preconditions.checkNotNull(terminatorId, "terminatorId");
        // The suffix override is honoured only when debug configuration is enabled. Its default is
        // null, which means no override is set.
        if (Framework.isDebugConfigurationEnabled()) {
            final String urlSuffixOverride = mTerminatorServiceCallUrlSuffixOverride.getValue();
            if (urlSuffixOverride != null) {
                return getTerminatorServiceCallUrl(terminatorId, urlSuffixOverride);
            }
        }

        // The resiliency list takes precedence over the single fallback URL. While it is enabled
        // and non-empty, mUseTerminatorServiceCallFallbackUrl has no effect here.
        if (mShouldUseResiliencyFallbackUrls.getValue() && !mResiliencyFallbackBaseUrls.getValue().isEmpty()) {
            final List<String> fallbackBaseUrls = mResiliencyFallbackBaseUrls.getValue();
            return getTerminatorServiceCallUrl(terminatorId, fallbackBaseUrls.get(mResiliencyFallbackBaseUrlIndex % fallbackBaseUrls.size()));
        }

        // The fallback URL is returned as it is, and terminatorId is not part of it.
        if (mUseTerminatorServiceCallFallbackUrl) {
            return mTerminatorServiceCallFallbackUrl.getValue().toString();
        }
        return getTerminatorServiceCallUrl(terminatorId, mTerminatorServiceCallUrlSuffix.getValue());
    }

    /**
     * @return the terminator call service URL suffix override
     */
    public String getTerminatorServiceCallUrlSuffixOverride()
    {
        return mTerminatorServiceCallUrlSuffixOverride.getValue();
    }

    /**
     * @return true if resiliency features should be enabled (e.g. EPA, fallback URl),
     * false otherwise.
     */
    public boolean isResiliencyFeatureEnabled()
    {
        return mIsEPAEnabled.getValue() || BetaConfigProvider.getInstance().provideBetaConfig().isInternalBeta();
    }

    /**
     * Indicates that Terminator service call is not working and we should rotate and try
     * either a fallback Url or classic Url.
     */
    public void rotateTerminatorServiceCallUrl()
    {
        if (mShouldUseResiliencyFallbackUrls.getValue() && !mResiliencyFallbackBaseUrls.getValue().isEmpty()) {
            // The index wraps around the list. With three URLs, successive rotations give indexes
            // 0, 1, 2, 0.
            mResiliencyFallbackBaseUrlIndex = (mResiliencyFallbackBaseUrlIndex + 1) % mResiliencyFallbackBaseUrls.getValue().size();
        }
        // This flips on every rotation, including when the resiliency list is in use. Two
        // rotations bring the classic/fallback choice back to where it started.
        mUseTerminatorServiceCallFallbackUrl = !mUseTerminatorServiceCallFallbackUrl;
        DLog.warnf("Rotate to use a different service call url");
        // Each rotation reports one count of the FallbackHost metric.
        new ValidatedCounterMetricBuilder(HttpClientConfigMetrics.ROTATE_TERMINATOR_SERVICE_CALL_URL).report();
    }

    /**
     * This is for UserDebug purpose only.
     *
     * @param terminatorServiceCallUrlSuffix Url suffix of the Terminator service call host
     */
    public void setTerminatorServiceCallUrlSuffixOverride(final String terminatorServiceCallUrlSuffix)
    {
        mTerminatorServiceCallUrlSuffixOverride.updateValue(terminatorServiceCallUrlSuffix);
    }

    // The URL format is https://terminatorId.urlSuffix(terminatorServiceCallUrlSuffix by default)
    public String getTerminatorServiceCallUrl(final String terminatorId, final String terminatorServiceCallUrlSuffix)
    {
        Preconditions.checkNotNull(terminatorId, "terminatorId");
        
        return new Uri.Builder()
                .scheme(SCHEME)
                .authority(Joiner.on('.').join(terminatorId , terminatorServiceCallUrlSuffix))
                .build()
                .toString();
    }

    private static final String SCHEME = "https";

    /** The Terminator service call URL production suffix */
    public static final String TERMINATOR_SERVICE_CALL_URL_PROD_SUFFIX = "api.streaming.example";
    private static final URL DEFAULT_FALLBACK_URL = URLUtils.createUrlOrThrow("https://fallback.streaming.example");
    private static final String RESILIENCY_FALLBACK_BASE_URL_SPLITTER = ",";

    /**
     * Determines whether fallback Url should be used instead of classic Url. Toggled on each
     * rotation of the service call URL.
     */
    private boolean mUseTerminatorServiceCallFallbackUrl = false;

    /**
     * Suffix of the Terminator service call URL host.
     */
    private final ConfigurationValue<String> mTerminatorServiceCallUrlSuffix;

    /**
     * Overrides Device Terminator service call URL. See {@link #getTerminatorServiceCallUrl}
     * The Url will have a format like "https://${terminatorId}.${suffix}", where
     * the suffix is the value assigned to the config.
     */
     private final ConfigurationValue<String> mTerminatorServiceCallUrlSuffixOverride;

    /**
     * Enable/disable logging of latest manifest
     */
    private final ConfigurationValue<Boolean> mEnableLatestManifestLogging;

     /** Device Terminator service call URL to be used as a fallback option instead of classic URL
     * The Url is retrieved from remote config, in case there's a need to switch.
     */
    private final ConfigurationValue<URL> mTerminatorServiceCallFallbackUrl;

    /**
     * Whether EPA resiliency features are enabled.
     */
    private final ConfigurationValue<Boolean> mIsEPAEnabled;

    /**
     * Boolean to toggle Device Terminator service call to use resiliency fallback urls or classic URL.
     */
    private final ConfigurationValue<Boolean> mShouldUseResiliencyFallbackUrls;

    /**
     * Ordered list of resiliency fallback base URLs, rotated through on failure.
     */
    private final ConfigurationValue<List<String>> mResiliencyFallbackBaseUrls;

    /**
     * Determines the base URL in mResiliencyFallbackBaseUrls to be used to make Video Play requests.
     */
    private int mResiliencyFallbackBaseUrlIndex;

    /**
     * Metrics for HttpClientConfig
     */
    public enum HttpClientConfigMetrics implements EnumeratedCounterMetricTemplate
    {
        /** Each incidence of rotating Terminator Service call URL */
        ROTATE_TERMINATOR_SERVICE_CALL_URL("FallbackHost");

        /**
         * Shared by all constants in this enum, so every metric from this enum reports under the
         * RESILIENCY group and schema.
         */
        private static final MinervaEventData RESILIENCY_EVENT_DATA =
                new MinervaEventData(
                        MinervaEventData.MetricGroup.RESILIENCY,
                        MinervaEventData.MetricSchema.RESILIENCY_SIMPLE_METRIC);

        private final MetricNameTemplate mMetricNameTemplate;

        private HttpClientConfigMetrics(final String metricNameFormat)
        {
            mMetricNameTemplate = new MetricNameTemplate(metricNameFormat);
        }

        /** Here MetricSource is set as NETWORK */
        @Override
        public ValidatedCounterMetric format(final ImmutableList<MetricParameter> commonMetricParameters,
                final ImmutableList<ImmutableList<MetricParameter>> metricParameterList)
        {
            // The anonymous MetricSource reports its name as "NETWORK" for these counters.
            return new ValidatedCounterMetric(mMetricNameTemplate.format(commonMetricParameters), COUNTER_ONLY, new MetricSource()
            {
                @Override
                public String name()
                {
                    return "NETWORK";
                }
            }, RESILIENCY_EVENT_DATA);
        }
    }
}
