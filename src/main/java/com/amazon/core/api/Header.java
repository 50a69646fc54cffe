/*
 * Holds request header values in one string map keyed by bare names such as "device-id", with
 * getters reading from it and a builder filling it. The csrf and video player getters parse a JSON
 * string from the map on every call. Feature flags, weblab overrides, the profile flag and the
 * timestamp are split or parsed from their text. Jackson binds the class through the nested
 * deserializer and serializer, which strip or add the "x-amzn-" prefix, so JSON keys and map keys
 * differ only by that prefix.
 */
package com.amazon.core.api;

import com.amazon.music.Mappers;

import GarnoTec.v1_0.CSRFHeaderElement;

import VelriDor.v1_0.ImmutableVideoPlaybackEnvelopeHeaderElement;
import VelriDor.v1_0.ImmutableVideoPlaybackHeaderElement;
import VelriDor.v1_0.VideoPlaybackEnvelopeHeaderElement;
import VelriDor.v1_0.VideoPlaybackHeaderElement;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Request headers backed by a key-value map. In JSON every key carries the {@code x-amzn-} prefix.
 */
@JsonDeserialize(using = Header.HeaderDeserializer.class)
@JsonSerialize(using = Header.HeaderSerializer.class)
public final class Header {

    /**
     * Header values, keyed without the {@code x-amzn-} prefix.
     */
    private final Map<String, String> values;

    /**
     * Keeps the given map itself rather than a copy; deviceLanguage(String) writes into it, so
     * that setter needs a mutable map.
     */
    public Header(Map<String, String> values) {
        this.values = values;
    }

    /**
     * Instantiates Builder for Headers.
     *
     * @return Not null {@link Header.Builder} instance
     */
    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Validates incoming {@link Header} instance.
     *
     * @param header Must be not null
     * @throws IllegalArgumentException If the request id, device id or device family is empty
     */
    public static void validate(Header header) {
        // Checks run in this order and stop at the first failure, so a header missing both request
        // id and device id reports only "Empty Request ID"; null and empty strings both fail, and
        // a null header throws NullPointerException on this line.
        if (StringUtils.isEmpty(header.requestId())) {
            throw new IllegalArgumentException("Empty Request ID");
        }

        if (StringUtils.isEmpty(header.deviceId())) {
            throw new IllegalArgumentException("Empty Device ID");
        }

        if (StringUtils.isEmpty(header.deviceFamily())) {
            throw new IllegalArgumentException("Empty Device Family");
        }
    }

    /**
     * Plain getters return the stored text, or null when the key is absent, with no trimming or
     * parsing.
     */
    public String affiliateTags() {
        return values.get("affiliate-tags");
    }

    public String ageBand() {
        return values.get("age-band");
    }

    public String applicationVersion() {
        return values.get("application-version");
    }

    public String authentication() {
        return values.get("authentication");
    }

    /**
     * Parses the csrf header value.
     *
     * @return {@link CSRFHeader}, or null when the value is blank
     */
    public CSRFHeader csrf() {
        final String csrfHeaderAsString = values.get("csrf");
        // Absent, empty or whitespace-only text returns null; any other text is parsed anew on
        // each call, with no caching.
        if (StringUtils.isBlank(csrfHeaderAsString)) {
            return null;
        }

        try {
            // The fields are copied into an ImmutableCSRFHeader whose builder rejects null, so
            // malformed JSON or a missing token, nonce or timestamp ends in the catch below.
            final CSRFHeaderElement csrfHeaderElement = Mappers.mapper().readValue(csrfHeaderAsString, CSRFHeaderElement.class);
            return ImmutableCSRFHeader.builder()
                    .token(csrfHeaderElement.token())
                    .rndNonce(csrfHeaderElement.rndNonce())
                    .timestamp(csrfHeaderElement.timestamp())
                    .build();
        } catch (Exception e) {
            // Every failure, checked or not, is rethrown unchecked with its cause kept, so callers
            // see RuntimeException rather than IOException.
            throw new RuntimeException(e);
        }
    }

    public String currencyOfPreference() {
        return values.get("currency-of-preference");
    }

    public String deviceAdvertisingInformation() {
        return values.get("device-advertising-information");
    }

    public String deviceFamily() {
        return values.get("device-family");
    }

    public String deviceHeight() {
        return values.get("device-height");
    }

    public String deviceId() {
        return values.get("device-id");
    }

    public String deviceLanguage() {
        return values.get("device-language");
    }

    public String deviceManufacturer() {
        return values.get("device-manufacturer");
    }

    public String deviceModel() {
        return values.get("device-model");
    }

    public String deviceScale() {
        return values.get("device-scale");
    }

    public String deviceTimeZone() {
        return values.get("device-time-zone");
    }

    public String deviceTypeId() {
        return values.get("device-type-id");
    }

    public String deviceWidth() {
        return values.get("device-width");
    }

    /**
     * An Amazon domain. See {@link AmazonDomain} for supported values
     */
    public AmazonDomain domain() {
        // An absent key gives US through lookupByValue, but a present, unrecognized domain gives
        // null, so callers cannot assume a non-null result.
        return AmazonDomain.lookupByValue(values.get("domain"));
    }

    /**
     * @return The comma separated feature flags as a list, empty when absent
     */
    public List<String> featureFlags() {
        final String commaSeparatedFeatureFlags = values.get("feature-flags");
        // Null and empty give an immutable empty list; whitespace is not treated as empty, so " "
        // yields the one-element list [" "].
        if (StringUtils.isEmpty(commaSeparatedFeatureFlags)) {
            return Collections.emptyList();
        }

        // String.split drops trailing empty parts but keeps inner ones: "a,,b," gives [a, , b];
        // the list is fixed-size, so add or remove throws UnsupportedOperationException.
        return Arrays.asList(commaSeparatedFeatureFlags.split(","));
    }

    public String hardwareDeviceTypeId() {
        return values.get("hardware-device-type-id");
    }

    public Boolean hasProfileId() {
        // parseBoolean yields true only for "true" in any letter case; an absent key, the text
        // "null" or anything else gives false, so this never returns null.
        return Boolean.parseBoolean(values.get("has-profile-id"));
    }

    public String is24HourFormat() {
        return values.get("is-24-hour-format");
    }

    public String osVersion() {
        return values.get("os-version");
    }

    public String pageUrl() {
        return values.get("page-url");
    }

    public String performanceRequestId() {
        return values.get("performance-request-id");
    }

    public String refMarker() {
        return values.get("ref-marker");
    }

    public String referer() {
        return values.get("referer");
    }

    public String requestId() {
        return values.get("request-id");
    }

    public String sessionId() {
        return values.get("session-id");
    }

    /**
     * @return The timestamp as a long
     * @throws RuntimeException If the timestamp is empty or null
     */
    public long timestamp() {
        String timestamp = values.get("timestamp");

        if (StringUtils.isNotEmpty(timestamp)) {
            // Only an optionally signed integer parses: "12345" gives 12345L, while "12.5" or a
            // value beyond the long range throws NumberFormatException instead of the
            // RuntimeException below.
            return Long.parseLong(timestamp);
        }

        throw new RuntimeException("Header#timestamp is empty or null");
    }

    @Override
    public String toString() {
        // Prints every value, but masks authentication, csrf and video player headers.
        final Map<String, String> printable = new HashMap<>(values);
        // Masking the copy leaves the live map untouched; only keys already present are replaced,
        // so an absent csrf key does not show up as "***".
        for (final String key : Arrays.asList("authentication", "csrf", "video-player-token", "video-player-envelope")) {
            if (printable.containsKey(key)) {
                printable.put(key, "***");
            }
        }
        return "Header{" + "values=" + printable + '}';
    }

    public String userAgent() {
        return values.get("user-agent");
    }

    /**
     * Parses the video player envelope header value.
     *
     * @return The envelope element, or null when the value is blank
     */
    public VideoPlaybackEnvelopeHeaderElement videoPlaybackEnvelopeHeader() {
        final String videoEnvelopeHeaderAsString = values.get("video-player-envelope");
        // Absent, empty or whitespace-only text returns null; anything else is parsed on each call
        // and copied into an immutable envelope element.
        if (StringUtils.isBlank(videoEnvelopeHeaderAsString)) {
            return null;
        }

        try {
            final VideoPlaybackEnvelopeHeaderElement elem = Mappers.mapper().readValue(videoEnvelopeHeaderAsString, VideoPlaybackEnvelopeHeaderElement.class);
            return ImmutableVideoPlaybackEnvelopeHeaderElement.builder()
                    .envelope(elem.envelope())
                    .expirationMS(elem.expirationMS())
                    .build();

        } catch (Exception e) {
            // Any exception from parsing or building is rethrown unchecked with its cause kept.
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses the video player token header value.
     *
     * @return The token element, or null when the value is blank
     */
    public VideoPlaybackHeaderElement videoPlaybackHeader() {
        final String videoHeaderAsString = values.get("video-player-token");
        // Same rule as the envelope getter: blank text gives null, other text is parsed on every
        // call.
        if (StringUtils.isBlank(videoHeaderAsString)) {
            return null;
        }

        try {
            final VideoPlaybackHeaderElement elem = Mappers.mapper().readValue(videoHeaderAsString, VideoPlaybackHeaderElement.class);
            return ImmutableVideoPlaybackHeaderElement.builder()
                    .token(elem.token())
                    .expirationMS(elem.expirationMS())
                    .build();
        } catch (Exception e) {
            // Parse or build failures surface as RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Overrides for forced weblab treatment
     *
     * @return Weblab string identifiers, split on '&', empty when absent
     */
    public List<String> weblabIdOverrides() {
        final String commaSeparatedWeblabTreatments = values.get("weblab-id-overrides");
        // Null and empty give an immutable empty list; the split is on '&', not on commas, so
        // "a&b" gives [a, b] and "a,b" stays one entry.
        if (StringUtils.isEmpty(commaSeparatedWeblabTreatments)) {
            return Collections.emptyList();
        }

        // The result is fixed-size; callers that need to add overrides must copy it first.
        return Arrays.asList(commaSeparatedWeblabTreatments.split("&"));
    }

    /**
     * Sets the device-language.
     *
     * @param language device language
     */
    public void deviceLanguage(String language) {
        // Writes straight into the stored map, changing this instance in place; a later toString
        // or serialization shows the new value.
        values.put("device-language", language);
    }

    /**
     * Builds instances of type {@link Header}.
     */
    public static final class Builder {

        /**
         * Starts empty; each setter puts one key, a repeated call replaces the earlier value, and
         * a null argument stores null, which getters read the same as an absent key.
         */
        private final Map<String, String> values;

        private Builder() {
            this.values = new HashMap<>();
        }

        public final Builder affiliateTags(final String affiliateTags) {
            values.put("affiliate-tags", affiliateTags);
            return this;
        }

        public final Builder ageBand(final String ageBand) {
            values.put("age-band", ageBand);
            return this;
        }

        public final Builder applicationVersion(final String applicationVersion) {
            values.put("application-version", applicationVersion);
            return this;
        }

        public final Builder authentication(final String authentication) {
            values.put("authentication", authentication);
            return this;
        }

        /**
         * Builds plain constructed {@link Header} instance.
         *
         * @return {@link Header} instance
         */
        public Header build() {
            // No checks happen here; buildAndValidate is the path that enforces request id, device
            // id and device family.
            return new Header(values);
        }

        /**
         * Builds, validates and eventually returns instance of type {@link Header}.
         *
         * @return Validated {@link Header} instance
         */
        public Header buildAndValidate() {
            final Header header = build();
            // validate throws IllegalArgumentException before the header is returned, so callers
            // never receive an invalid instance from this method.
            Header.validate(header);
            return header;
        }

        public final Builder csrf(final String csrf) {
            values.put("csrf", csrf);
            return this;
        }

        public final Builder currencyOfPreference(final String currencyOfPreference) {
            values.put("currency-of-preference", currencyOfPreference);
            return this;
        }

        public final Builder deviceAdvertisingInformation(final String deviceAdvertisingInformation) {
            values.put("device-advertising-information", deviceAdvertisingInformation);
            return this;
        }

        public final Builder deviceFamily(final String deviceFamily) {
            values.put("device-family", deviceFamily);
            return this;
        }

        public final Builder deviceHeight(final String deviceHeight) {
            values.put("device-height", deviceHeight);
            return this;
        }

        public final Builder deviceId(final String deviceId) {
            values.put("device-id", deviceId);
            return this;
        }

        public final Builder deviceLanguage(final String deviceLanguage) {
            values.put("device-language", deviceLanguage);
            return this;
        }

        public final Builder deviceManufacturer(final String deviceManufacturer) {
            values.put("device-manufacturer", deviceManufacturer);
            return this;
        }

        public final Builder deviceModel(final String deviceModel) {
            values.put("device-model", deviceModel);
            return this;
        }

        public final Builder deviceScale(final String deviceScale) {
            values.put("device-scale", deviceScale);
            return this;
        }

        public final Builder deviceTimeZone(final String deviceTimeZone) {
            values.put("device-time-zone", deviceTimeZone);
            return this;
        }

        public final Builder deviceTypeId(final String deviceTypeId) {
            values.put("device-type-id", deviceTypeId);
            return this;
        }

        public final Builder deviceWidth(final String deviceWidth) {
            values.put("device-width", deviceWidth);
            return this;
        }

        public final Builder domain(final String domain) {
            values.put("domain", domain);
            return this;
        }

        public final Builder featureFlags(final String featureFlags) {
            values.put("feature-flags", featureFlags);
            return this;
        }

        /**
         * Copies every entry of the given header: values set before this call are overwritten for
         * shared keys, and setters called after it win.
         */
        public final Builder from(final Header header) {
            values.putAll(header.values);
            return this;
        }

        public final Builder hardwareDeviceTypeId(final String hardwareDeviceTypeId) {
            values.put("hardware-device-type-id", hardwareDeviceTypeId);
            return this;
        }

        public final Builder hasProfileId(final Boolean hasProfileId) {
            // String.valueOf turns a null argument into the text "null", which hasProfileId()
            // later reads as false.
            values.put("has-profile-id", String.valueOf(hasProfileId));
            return this;
        }

        public final Builder is24HourFormat(final String is24HourFormat) {
            values.put("is-24-hour-format", is24HourFormat);
            return this;
        }

        public final Builder osVersion(final String osVersion) {
            values.put("os-version", osVersion);
            return this;
        }

        public final Builder pageUrl(final String pageUrl) {
            values.put("page-url", pageUrl);
            return this;
        }

        public final Builder performanceRequestId(final String performanceRequestId) {
            // String.valueOf stores a null argument as the text "null", so performanceRequestId()
            // then returns "null" rather than null.
            values.put("performance-request-id", String.valueOf(performanceRequestId));
            return this;
        }

        public final Builder refMarker(final String refMarker) {
            values.put("ref-marker", refMarker);
            return this;
        }

        public final Builder referer(final String referer) {
            values.put("referer", referer);
            return this;
        }

        public final Builder requestId(final String requestId) {
            values.put("request-id", requestId);
            return this;
        }

        public final Builder sessionId(final String sessionId) {
            values.put("session-id", sessionId);
            return this;
        }

        public final Builder timestamp(final long timestamp) {
            // Stored as decimal text, so timestamp(12345L) puts "12345", which Header.timestamp()
            // parses back to 12345L.
            values.put("timestamp", Long.toString(timestamp));
            return this;
        }

        public final Builder userAgent(final String userAgent) {
            values.put("user-agent", userAgent);
            return this;
        }

        public final Builder videoPlayerEnvelope(final String videoPlayerEnvelope) {
            values.put("video-player-envelope", videoPlayerEnvelope);
            return this;
        }

        public final Builder videoPlayerToken(final String videoPlayerToken) {
            values.put("video-player-token", videoPlayerToken);
            return this;
        }

        public final Builder weblabIdOverrides(final String weblabIdOverrides) {
            values.put("weblab-id-overrides", weblabIdOverrides);
            return this;
        }



    }

    public static final class HeaderDeserializer extends StdDeserializer<Header> {

        public HeaderDeserializer() {
            // Jackson creates the deserializer named in @JsonDeserialize through this no-argument
            // constructor.
            this(null);
        }

        public HeaderDeserializer(Class<Header> headerClass) {
            super(headerClass);
        }

        @Override
        public final Header deserialize(JsonParser jsonParser, DeserializationContext dcntxt) throws IOException {
            // Reads the whole JSON object into a tree first so its fields can be walked by name.
            final JsonNode node = jsonParser.getCodec().readTree(jsonParser);
            final Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
            final Map<String, String> headers = new HashMap<String, String>();
            while (fields.hasNext()) {
                final Map.Entry<String, JsonNode> next = fields.next();

                final String nextKey = next.getKey();
                // The prefix match is exact and case-sensitive: "x-amzn-device-id":"abc" becomes
                // device-id mapped to abc, while "X-Amzn-device-id" or "accept" are dropped.
                if (nextKey.startsWith("x-amzn-")) {
                    // textValue returns null for non-string nodes, so "x-amzn-timestamp": 12345 as
                    // a JSON number is stored as null.
                    headers.put(nextKey.substring("x-amzn-".length()), next.getValue().textValue());
                }
            }

            // A header is returned even when no key matched; nothing is validated here.
            return new Header(headers);
        }
    }

    public static final class HeaderSerializer extends StdSerializer<Header> {

        public HeaderSerializer() {
            // Jackson creates the serializer named in @JsonSerialize through this no-argument
            // constructor.
            this(null);
        }

        public HeaderSerializer(Class<Header> headerClass) {
            super(headerClass);
        }

        @Override
        public void serialize(Header t, JsonGenerator jg, SerializerProvider sp) throws IOException {
            jg.writeStartObject();

            for(final Map.Entry<String, String> entry : t.values.entrySet()) {
                // Each key gets the prefix back, so a serialize then deserialize round trip keeps
                // the same keys; a null value is written as JSON null and comes back as null.
                jg.writeStringField("x-amzn-" + entry.getKey(), entry.getValue());
            }

            jg.writeEndObject();
        }
    }

}
