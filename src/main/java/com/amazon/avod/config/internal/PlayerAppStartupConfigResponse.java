/*
 * Parses a GetAppStartupConfig JSON object from a Jackson stream and holds its three parts.
 * Parser.parse walks the top-level fields, sending testGroups to the shared ObjectMapper,
 * customerConfig to a SimpleMapParser and deviceConfig to a DeviceConfigParser. Each result is
 * stored in a Builder whose fields start as empty collections, and build passes that Builder to
 * the constructor. The caller must position the JsonParser on the object's START_OBJECT token
 * before calling parse.
 */
package com.amazon.avod.config.internal;

import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.json.SimpleMapParser;
import com.amazon.avod.util.EmptyToNullFunction;
import com.amazon.avod.util.json.JacksonJsonStreamParser;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * Holds the parsed {@code GetAppStartupConfig} response: the customer config, the device config
 * and the set of test groups.
 */
public class PlayerAppStartupConfigResponse {
    public final ImmutableMap<String, String> customerConfig;
    public final ImmutableMap<String, String> deviceConfig;
    public final ImmutableSet<String> testGroupsConfig;

    public PlayerAppStartupConfigResponse(@Nonnull final Builder builder) {
        customerConfig = builder.customerConfig;
        // Builder fields start empty, so a null can only come from a sub-parser result stored in
        // the builder; checkNotNull then throws instead of building the response.
        Preconditions.checkNotNull(customerConfig, "builder.customerConfig");

        deviceConfig = builder.deviceConfig;
        Preconditions.checkNotNull(deviceConfig, "builder.deviceConfig");

        testGroupsConfig = builder.testGroupsConfig;
        Preconditions.checkNotNull(testGroupsConfig, "builder.testGroupsConfig");
    }

    /**
     * Builds PlayerAppStartupConfigResponse.
     */
    public static class Builder {
        /**
         * A field that is absent from the JSON keeps its empty default, so the response still gets
         * an empty map or set rather than null.
         */
        ImmutableMap<String, String> customerConfig = ImmutableMap.of();
        ImmutableMap<String, String> deviceConfig = ImmutableMap.of();
        ImmutableSet<String> testGroupsConfig = ImmutableSet.of();

        public PlayerAppStartupConfigResponse build() {
            return new PlayerAppStartupConfigResponse(this);
        }
    }

    /**
     * Parses the {@code GetAppStartupConfig} response JSON into a
     * {@link PlayerAppStartupConfigResponse}. Unknown fields are skipped.
     */
    public static class Parser implements JacksonJsonStreamParser<PlayerAppStartupConfigResponse> {
        private final DeviceConfigParser mDeviceConfigParser;
        private final SimpleMapParser mSimpleMapParser;

        public Parser() {
            this.mDeviceConfigParser = new DeviceConfigParser();
            this.mSimpleMapParser = new SimpleMapParser(new EmptyToNullFunction());
        }

        @Override
        public PlayerAppStartupConfigResponse parse(@Nonnull final JsonParser parser)
                throws IOException, JsonContractException {
            // checkEqual rejects any other current token, so the caller must already have advanced
            // onto the object's opening brace.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);

            Builder builder = new Builder();
            JsonToken token;
            while (JsonValidator.isInsideObject(token = parser.nextToken())) {
                // Skip everything that isn't a top-level field name.
                if (token != JsonToken.FIELD_NAME) {
                    // Nested values are consumed in full by the sub-parsers or skipChildren, so
                    // only this object's own field names reach the switch.
                    continue;
                }

                final String currentFieldName = parser.getCurrentName();
                // Advance to the value token.
                parser.nextToken();

                switch (currentFieldName) {
                    case "testGroups":
                        ObjectMapper objectMapper = JacksonCache.OBJECT_MAPPER;
                        builder.testGroupsConfig = objectMapper.readValue(parser, 
                            objectMapper.getTypeFactory().constructCollectionType(ImmutableSet.class, String.class));
                        break;
                    case "customerConfig":
                        builder.customerConfig = mSimpleMapParser.parse(parser);
                        break;
                    case "deviceConfig":
                        // If a field appears twice, the later value overwrites the earlier one in
                        // the builder.
                        builder.deviceConfig = mDeviceConfigParser.parse(parser);
                        break;
                    default:
                        // For an object or array, skipChildren consumes the whole value so its
                        // inner field names are not read as top-level ones. For a scalar it leaves
                        // the parser in place, and the loop's nextToken moves past it.
                        parser.skipChildren();
                        break;
                }
            }

            return builder.build();
        }
    }
}
