/*
 * Reads a JSON object of ad-related player settings into an immutable PlayerAdParams with optional
 * GDPR config, advertising id, ad-tracking opt-out flag and site section id. Parser takes either a
 * JsonNode tree or a streaming JsonParser. Each entry point opens a trace span, fills a mutable
 * Builder one key at a time and passes it to the constructor, which wraps every value in Optional.
 * A key whose value breaks its contract is reported and skipped, so the rest of the object still
 * parses.
 */
package com.amazon.urlvending.getfeatureplaybackurls;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * equals and hashCode cover all four fields. Holding optOutAdTracking as Optional<Boolean> keeps
 * an explicit false distinct from a missing or null flag.
 */
public final class PlayerAdParams {
    public final Optional<GdprConfig> gdprConfig;
    public final Optional<String> advertisingId;
    public final Optional<Boolean> optOutAdTracking;
    public final Optional<String> siteSectionId;

    public static class Parser
            extends JacksonJsonParserBase<PlayerAdParams> {
        /**
         * Constructed with this Parser's ObjectMapper, so nested gdprConfig objects go through the
         * same mapper.
         */
        private final GdprConfig.Parser mGdprConfigParser;

        /**
         * Shared by advertisingId and siteSectionId.
         */
        private final SimpleParsers.StringParser mStringParser;

        private final SimpleParsers.BooleanParser mBooleanParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);

            mGdprConfigParser = new GdprConfig.Parser(objectMapper);

            mStringParser = SimpleParsers.StringParser.INSTANCE;

            mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        }

        @Override
        public PlayerAdParams parse(JsonNode tree)
                throws IOException, JsonContractException {
            // The finally block ends the span whether parseInternal returns or throws.
            final ServiceTypesProxy traceUtils = ServiceTypesProxy.getInstance();
            final Object traceObject =
                    traceUtils.beginTrace("PlayerAdParams:ParseTree");

            try {
                return parseInternal(tree);
            } finally {
                traceUtils.endTrace(traceObject);
            }
        }

        @Override
        public PlayerAdParams parse(JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy traceUtils = ServiceTypesProxy.getInstance();
            Object traceObject = traceUtils.beginTrace("PlayerAdParams:Parse");
            try {
                return parseInternal(jp);
            } finally {
                traceUtils.endTrace(traceObject);
            }
        }

        private PlayerAdParams parseInternal(JsonNode tree)
                throws IOException, JsonContractException {
            // Guards the loop: Jackson's fieldNames is empty for an array or scalar, which would
            // otherwise return an all-absent PlayerAdParams instead of failing.
            JsonParsingUtils.throwIfNotObject(tree, "PlayerAdParams");
            Builder playerAdParamsBuilder = new Builder();

            // Keys not listed in the switch are ignored, since there is no default case. Each key
            // appears once in an object node.
            for (final Iterator<String> fieldNamesIterator = tree.fieldNames(); fieldNamesIterator.hasNext(); ) {
                final String fieldName = fieldNamesIterator.next();
                final JsonNode fieldNode = tree.get(fieldName);

                try {
                    switch (fieldName) {
                        // A null value bypasses the sub-parser and leaves the builder field null.
                        // Example: {"optOutAdTracking":null} and {} both give optOutAdTracking
                        // absent, while {"optOutAdTracking":false} gives Optional.of(false).
                        case "gdprConfig":
                            playerAdParamsBuilder
                                    .gdprConfig =
                                    fieldNode.isNull() ? null : mGdprConfigParser.parse(fieldNode);
                            break;
                        case "advertisingId":
                            playerAdParamsBuilder
                                    .advertisingId =
                                    fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "optOutAdTracking":
                            playerAdParamsBuilder
                                    .optOutAdTracking =
                                    fieldNode.isNull() ? null : mBooleanParser.parse(fieldNode);
                            break;
                        case "siteSectionId":
                            playerAdParamsBuilder
                                    .siteSectionId =
                                    fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                    }
                } catch (JsonContractException e) {
                    // This is per-field recovery: the contract failure is reported and the field
                    // keeps its earlier value, here null, before the loop moves on. IOException
                    // escapes this catch and ends the parse.
                    ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(
                            e, fieldName + " failed to parse when parsing PlayerAdParams so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new PlayerAdParams(playerAdParamsBuilder);
        }

        private PlayerAdParams parseInternal(JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            Builder playerAdParamsBuilder = new Builder();
            // The loop starts from the token returned here and runs while
            // JsonValidator.isInsideObject accepts the current token. Tokens that are not field
            // names are passed over.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);

            for (; JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String jsonFieldName = jp.getCurrentName();
                    // After this call the parser sits on the value, which is where the null test
                    // and each sub-parser expect it to be.
                    jp.nextToken();

                    final JsonToken fieldToken = jp.getCurrentToken();

                    // Because this loop sees every key in stream order, a repeated key is parsed
                    // again, and a successful repeat replaces the first value.
                    try {
                        switch (jsonFieldName) {
                            case "gdprConfig":
                                playerAdParamsBuilder
                                        .gdprConfig =
                                        fieldToken == JsonToken.VALUE_NULL ? null : mGdprConfigParser.parse(jp);
                                break;
                            case "advertisingId":
                                playerAdParamsBuilder
                                        .advertisingId =
                                        fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "optOutAdTracking":
                                playerAdParamsBuilder
                                        .optOutAdTracking =
                                        fieldToken == JsonToken.VALUE_NULL ? null : mBooleanParser.parse(jp);
                                break;
                            case "siteSectionId":
                                playerAdParamsBuilder
                                        .siteSectionId =
                                        fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            // skipChildren jumps an object or array value to its closing token so
                            // the outer loop does not read nested keys as its own, and does
                            // nothing for a scalar. Example: with
                            // {"tags":["a","b"],"siteSectionId":"s"}, START_ARRAY is skipped to
                            // END_ARRAY and the next token is siteSectionId.
                            default:
                                jp.skipChildren();
                                break;
                        }

                    } catch (JsonContractException e) {
                        ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(
                                e, jsonFieldName + " failed to parse when parsing PlayerAdParams so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new PlayerAdParams(playerAdParamsBuilder);
        }

    }

    /**
     * Each Optional is created from the builder's reference at construction time, so later builder
     * changes do not reach this object.
     */
    public PlayerAdParams(Builder builder) {
        gdprConfig = Optional.fromNullable(builder.gdprConfig);
        advertisingId = Optional.fromNullable(builder.advertisingId);
        optOutAdTracking = Optional.fromNullable(builder.optOutAdTracking);
        siteSectionId = Optional.fromNullable(builder.siteSectionId);
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check comes first, and the instanceof test also rejects null.
        if (obj == this) return true;
        if (!(obj instanceof PlayerAdParams)) return false;
        PlayerAdParams instance = (PlayerAdParams) obj;
        return (Objects.equal(gdprConfig, instance.gdprConfig) &&
                Objects.equal(advertisingId, instance.advertisingId) &&
                Objects.equal(optOutAdTracking, instance.optOutAdTracking) &&
                Objects.equal(siteSectionId, instance.siteSectionId));
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, in declaration order, which keeps
        // hashCode consistent with equals.
        return Arrays.hashCode(
                new Object[]{
                        gdprConfig, advertisingId, optOutAdTracking, siteSectionId
                });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this);
        builder.add(gdprConfig, "gdprConfig");
        builder.add(advertisingId, "advertisingId");
        builder.add(optOutAdTracking, "optOutAdTracking");
        builder.add(siteSectionId, "siteSectionId");
        return builder.toString();
    }

    /**
     * Plain mutable holder with public fields and no checks. It is the only input the constructor
     * reads, and null in any field becomes absent.
     */
    public static class Builder {
        public GdprConfig gdprConfig;
        public String advertisingId;
        public Boolean optOutAdTracking;
        public String siteSectionId;
    }
}
