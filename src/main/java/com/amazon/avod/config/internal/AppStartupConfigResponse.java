package com.amazon.avod.config.internal;

import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.json.SimpleMapParser;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.amazon.avod.util.EmptyToNullFunction;
import com.amazon.avod.util.json.JacksonJsonStreamParser;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * The application startup configuration returned by the service, parsed from JSON
 * with the {@link Parser}.
 */
public class AppStartupConfigResponse implements Serializable {
    public final ImmutableMap<String, String> customerConfig;
    public final ImmutableMap<String, String> territoryConfig;
    public final ImmutableMap<String, String> deviceConfig;
    public final ImmutableSet<String> testGroupsConfig;
    /** The customer config's current territory, or "MISSING". */
    public final String currentCountry;
    public final String videoCountryOfRecord;
    public final String avMarketplace;
    public final String homeRegion;
    public final boolean hasPrimeVideoBenefit;

    /**
     * The only constructor in this class that is meant to be only be called from the
     * {@link Builder}.
     */
    /* package */ AppStartupConfigResponse(final Builder builder) {
        // The copies reject null keys or values; the checks below fail with NullPointerException.
        customerConfig = ImmutableMap.copyOf(builder.customerConfig);
        territoryConfig = ImmutableMap.copyOf(builder.territoryConfig);
        deviceConfig = Preconditions.checkNotNull(builder.deviceConfig, "builder.deviceConfig");
        testGroupsConfig = Preconditions.checkNotNull(builder.testGroupsConfig, "builder.testGroupsConfig");
        currentCountry = Preconditions.checkNotNull(builder.currentCountry, "builder.currentCountry");
        videoCountryOfRecord = builder.videoCountryOfRecord;
        avMarketplace = builder.avMarketplace;
        homeRegion = builder.homeRegion;
        hasPrimeVideoBenefit = builder.hasPrimeVideoBenefit;
        // checkAndTransform always sets currentCountry and baseDomainSuffix, so these checks hold
        // for any response parsed by the Parser.
        Preconditions.checkNotNull(builder.baseDomainSuffix, "builder.baseDomainSuffix");
    }
    
    /**
     * AppStartupConfigResponse is instantiated off a Json string stream using this Parser.
     */
    public static class Parser implements JacksonJsonStreamParser<AppStartupConfigResponse> {
        private final DeviceConfigParser mDeviceConfigParser = new DeviceConfigParser();
        private final SimpleMapParser mSimpleMapParser = new SimpleMapParser(new EmptyToNullFunction());

        @Override
        public AppStartupConfigResponse parse(final JsonParser parser)
                throws IOException, JsonContractException {
            // The parser must be positioned on the object's opening brace before the call.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            final Builder builder = new AppStartupConfigResponse.Builder();
            JsonToken token;
            while (JsonValidator.isInsideObject(token = parser.nextToken())) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Clear field name token
                    parser.nextToken();
                    switch (fieldName) {
                        case "customerConfig":
                            // putAll merges, so a repeated key within the object overwrites the
                            // earlier value.
                            builder.customerConfig.putAll(mSimpleMapParser.parse(parser));
                            break;
                        case "territoryConfig":
                            builder.territoryConfig.putAll(mSimpleMapParser.parse(parser));
                            break;
                        case "deviceConfig":
                            builder.deviceConfig = mDeviceConfigParser.parse(parser);
                            break;
                        case "testGroups":
                            CollectionType type = JacksonCache.OBJECT_MAPPER.getTypeFactory().constructCollectionType(
                                    ImmutableSet.class, String.class);
                            builder.testGroupsConfig = JacksonCache.OBJECT_MAPPER.readValue(parser, type);
                            break;
                        default:
                            // Ignore any other fields
                            parser.skipChildren();
                    }
                }
            }   
            
            return builder.build();            
        }
    }
    /**
     * The Builder that will facilitate the creation of this {@link AppStartupConfigResponse} object.
     */
    /* package */ static class Builder {
        Map<String, String> customerConfig = Maps.newHashMap();
        Map<String, String> territoryConfig = Maps.newHashMap();
        /**
         * Defaults are non-null, so a response lacking "deviceConfig" or "testGroups" still passes
         * the null checks.
         */
        ImmutableMap<String, String> deviceConfig = ImmutableMap.of();
        ImmutableSet<String> testGroupsConfig = ImmutableSet.of();
        String videoCountryOfRecord;
        String videoCountryOfRecordPivot;
        String currentCountry;
        String avMarketplace;
        String baseDomainSuffix;
        String homeRegion;
        boolean hasPrimeVideoBenefit;
        
        /**
         * Builds a {@link AppStartupConfigResponse} object out of the data that has been populated in the
         * {@link Builder}.
         * @return The built and populated {@link AppStartupConfigResponse} object.
         * @throws JsonContractException declared by the data checks.
         */
        public AppStartupConfigResponse build() throws JsonContractException {
            checkAndTransform();
            return new AppStartupConfigResponse(this);
        }
        
        /**
         * Check the data that has been fed to the builder and perform transformations on data
         * that has been provided in suitable formats (if necessary). Missing keys are reported
         * as metrics and invalid URLs are removed from the territory config.
         * 
         * @throws JsonContractException declared by the data checks.
         */
        private void checkAndTransform() throws JsonContractException {
            // A missing territory is recorded as a metric and replaced with the marker "MISSING"
            // rather than failing the parse.
            currentCountry = getOrReport("currentTerritory", customerConfig);
            if (currentCountry == null) {
                currentCountry = "MISSING";
            }
            
            // Only checked for presence so a missing value shows up as a metric; the value is not
            // kept.
            getOrReport("locale_preferredLanguage", customerConfig);
            getOrReport("locale_uxLocale", customerConfig);
            videoCountryOfRecord = getOrReport("videoCountryOfRecord", customerConfig);
            videoCountryOfRecordPivot = getOrReport("videoCountryOfRecordPivot", customerConfig);
            homeRegion = customerConfig.get("homeRegion");
            avMarketplace = territoryConfig.get("avMarketplace");
            
            String hasPrimeVideoBenefit = customerConfig.get("customerBenefits_rawBenefits_FREE_TRIDENT_VOD");
            if (hasPrimeVideoBenefit != null) {
                // Boolean.valueOf treats anything but a case-insensitive "true" as false.
                this.hasPrimeVideoBenefit = Boolean.valueOf(hasPrimeVideoBenefit);
            }
            
            checkAndTransformBaseUrl();
        
            try {
                // An invalid URL is dropped from the config instead of failing the response, so
                // the client default for that key applies.
                checkUrl(territoryConfig.get("defaultVideoWebsite"), "defaultVideoWebsite");
            } catch (JsonContractException ex) {
                territoryConfig.remove("defaultVideoWebsite");
            }
            
            try {
                checkUrl(territoryConfig.get("primeSignupBaseUrl"), "primeSignupBaseUrl");
            } catch (JsonContractException ex) {
                territoryConfig.remove("primeSignupBaseUrl");
            }
        }
        
        /**
         * Constructs the "fallbackUrl" from the "baseUrl" key in the customer configuration returned back
         * by the service, falling back to a default "baseUrl" if it is missing.
         */
        private void checkAndTransformBaseUrl() {
            baseDomainSuffix = customerConfig.get("baseUrl");
            if (baseDomainSuffix == null) {
                reportError("baseUrl");
                baseDomainSuffix = "api.amazonvideo.com";
                // Written back so readers of customerConfig see the same base URL as
                // baseDomainSuffix.
                customerConfig.put("baseUrl", baseDomainSuffix);
            }
    
            StringBuilder sb = new StringBuilder();
            sb.append("https://").append("atv-ext");
            if (baseDomainSuffix.startsWith("eu")) {
                sb.append("-").append("eu");
            } else if (baseDomainSuffix.startsWith("fe")) {
                sb.append("-").append("fe");
            }
            sb.append(".amazon.com");
            
            customerConfig.put("fallbackUrl", sb.toString());
        }
        
        /**
         * Attempts to create a {@link URL} from the urlString and reports an error if this was unsuccessful
         * @param urlString the url to be created
         * @param key the config key the url belongs to
         * @return corresponding {@link URL} object or null if {@code urlString} is null
         * @throws JsonContractException if {@code urlString} is not a valid url
         */
        private URL checkUrl(final String urlString, final String key) throws JsonContractException {
            // A missing key is not an error and is not reported.
            if (urlString == null) {
                return null;
            }
    
            try {
                return new URL(urlString);
            } catch (MalformedURLException e) {
                reportError(key);
                throw new JsonContractException("Bad url for key " + key, e);
            }
        }

        /**
         * Returns null when the key is absent, after counting a parse-error metric tagged with
         * that key.
         */
        private String getOrReport(final String key, final Map<String, String> config) {
            final String value = config.get(key);
            if (value == null) {
                reportError(key);
            }

            return value;
        }

        private void reportError(final String key) {
            Profiler.reportCounterMetric(new SimpleCounterMetric(
                    "AppStartupConfigParseError", ImmutableList.of("Counter", key)));
        }
    }
}
