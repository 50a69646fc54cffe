/*
 * Holds the metadata of a playback resource request and reads it from JSON, either from a parsed
 * tree or from a streaming token parser. Both Parser paths fill a mutable Builder one field at a
 * time. A field whose value fails its contract check is logged and skipped. The five required
 * fields are then checked before the constructor turns the Builder into the final object. The
 * constructor checks those fields again and wraps the three optional ones in Guava Optional, so no
 * field of a built instance is null. equals, hashCode and toString all cover the same eight
 * fields.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atvplaybackdevice.types.ConsumptionType;
import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackdevice.types.ResourceUsage;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Declared final, so the instanceof test in equals cannot be made asymmetric by a subclass that
 * adds fields.
 */
public final class RequestMetadata {
    public final String apiVersion;
    public final ConsumptionType consumptionType;
    /**
     * Only null is rejected for this field; nothing in this class rejects an empty list.
     */
    public final ImmutableList<Resource> desiredResources;
    public final String marketplaceId;
    /**
     * Absent when the Builder field was null, whether the key was missing, held JSON null or
     * failed to parse; the same holds for tenantId and testOverrides.
     */
    public final Optional<String> playbackEnvelope;
    public final ResourceUsage resourceUsage;
    public final Optional<String> tenantId;
    public final Optional<TestOverrides> testOverrides;

    /**
     * Reads each Builder field once. The five required fields go through Guava's checkNotNull,
     * which throws NullPointerException with the field name in the message. The three optional
     * fields become Optional.absent() when null. The Builder itself is not kept, so changing it
     * later does not affect this instance, though the desiredResources list reference is shared.
     */
    public RequestMetadata(Builder builder) {
        ResourceUsage resourceUsage = builder.resourceUsage;
        Preconditions.checkNotNull(resourceUsage, "Unexpected null field: resourceUsage");
        this.resourceUsage = resourceUsage;
        String marketplaceId = builder.marketplaceId;
        Preconditions.checkNotNull(marketplaceId, "Unexpected null field: marketplaceId");
        this.marketplaceId = marketplaceId;
        this.playbackEnvelope = Optional.fromNullable(builder.playbackEnvelope);
        ImmutableList<Resource> desiredResources = builder.desiredResources;
        Preconditions.checkNotNull(desiredResources, "Unexpected null field: desiredResources");
        this.desiredResources = desiredResources;
        String apiVersion = builder.apiVersion;
        Preconditions.checkNotNull(apiVersion, "Unexpected null field: apiVersion");
        this.apiVersion = apiVersion;
        this.testOverrides = Optional.fromNullable(builder.testOverrides);
        ConsumptionType consumptionType = builder.consumptionType;
        Preconditions.checkNotNull(consumptionType, "Unexpected null field: consumptionType");
        this.consumptionType = consumptionType;
        this.tenantId = Optional.fromNullable(builder.tenantId);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut before the field-by-field comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RequestMetadata)) {
            return false;
        }
        RequestMetadata requestMetadata = (RequestMetadata) obj;
        // Optional fields compare equal when both are absent, or when both are present with equal
        // contents; desiredResources compares element by element in order.
        return Objects.equal(this.resourceUsage, requestMetadata.resourceUsage) && Objects.equal(this.marketplaceId, requestMetadata.marketplaceId) && Objects.equal(this.playbackEnvelope, requestMetadata.playbackEnvelope) && Objects.equal(this.desiredResources, requestMetadata.desiredResources) && Objects.equal(this.apiVersion, requestMetadata.apiVersion) && Objects.equal(this.testOverrides, requestMetadata.testOverrides) && Objects.equal(this.consumptionType, requestMetadata.consumptionType) && Objects.equal(this.tenantId, requestMetadata.tenantId);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the eight fields that equals compares, so two equal instances always get
        // the same hash.
        return Arrays.hashCode(new Object[]{this.resourceUsage, this.marketplaceId, this.playbackEnvelope, this.desiredResources, this.apiVersion, this.testOverrides, this.consumptionType, this.tenantId});
    }

    @Override
    public final String toString() {
        // Passes the Optional wrappers themselves, not their contents, so absent values still
        // appear in the output.
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.resourceUsage, "resourceUsage");
        stringHelper.add(this.marketplaceId, "marketplaceId");
        stringHelper.add(this.playbackEnvelope, "playbackEnvelope");
        stringHelper.add(this.desiredResources, "desiredResources");
        stringHelper.add(this.apiVersion, "apiVersion");
        stringHelper.add(this.testOverrides, "testOverrides");
        stringHelper.add(this.consumptionType, "consumptionType");
        stringHelper.add(this.tenantId, "tenantId");
        return stringHelper.toString();
    }

    /**
     * Builds one reusable sub-parser per field type when the Parser is created. The two public
     * parse methods wrap private parseInternal overloads in a trace span. Both overloads follow
     * the same rules: a JSON null leaves the Builder field null, unknown keys are ignored, and a
     * JsonContractException on one field is logged while parsing goes on.
     */
    public static class Parser extends JacksonJsonParserBase<RequestMetadata> {
        private final EnumParser<ConsumptionType> mconsumptionTypeParser = EnumParser.newParser(ConsumptionType.class);
        /**
         * Each element of the desiredResources array is read by an enum parser for Resource.
         */
        private final ListParser<Resource> mDesiredResourcesListParser = ListParser.newParser(EnumParser.newParser(Resource.class));
        /**
         * One shared string parser serves all four string fields.
         */
        private final SimpleParsers.StringParser mstringTargetParser = SimpleParsers.StringParser.INSTANCE;
        private final EnumParser<ResourceUsage> mresourceUsageParser = EnumParser.newParser(ResourceUsage.class);
        private final TestOverrides.Parser mTestOverridesParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // The nested TestOverrides parser is given the same ObjectMapper as this parser.
            this.mTestOverridesParser = new TestOverrides.Parser(objectMapper);
        }

        @Override
        public RequestMetadata parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so it closes even when parsing throws.
            Object beginTrace = serviceTypesProxy.beginTrace("RequestMetadata:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(beginTrace);
            }
        }

        private RequestMetadata parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a node that is not an object before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "RequestMetadata");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // These locals start as null for every field, so a JSON null skips the
                    // sub-parser and stores null. For example, "tenantId": null ends as
                    // Optional.absent(), while "apiVersion": null fails the required check after
                    // the loop.
                    String stringValue = null;
                    ResourceUsage resourceUsage = null;
                    TestOverrides testOverrides = null;
                    ImmutableList<Resource> resourceList = null;
                    ConsumptionType consumptionType = null;
                    // Each case stores its result in the Builder, overwriting any earlier value
                    // for that key, and moves on to the next field name.
                    switch (fieldName) {
                        case "apiVersion":
                            if (!fieldNode.isNull()) {
                                stringValue = this.mstringTargetParser.parse(fieldNode);
                            }
                            builder.apiVersion = stringValue;
                            continue;
                        case "consumptionType":
                            if (!fieldNode.isNull()) {
                                consumptionType = this.mconsumptionTypeParser.parse(fieldNode);
                            }
                            builder.consumptionType = consumptionType;
                            continue;
                        case "desiredResources":
                            if (!fieldNode.isNull()) {
                                resourceList = this.mDesiredResourcesListParser.parse(fieldNode);
                            }
                            builder.desiredResources = resourceList;
                            continue;
                        case "marketplaceId":
                            if (!fieldNode.isNull()) {
                                stringValue = this.mstringTargetParser.parse(fieldNode);
                            }
                            builder.marketplaceId = stringValue;
                            continue;
                        case "playbackEnvelope":
                            if (!fieldNode.isNull()) {
                                stringValue = this.mstringTargetParser.parse(fieldNode);
                            }
                            builder.playbackEnvelope = stringValue;
                            continue;
                        case "resourceUsage":
                            if (!fieldNode.isNull()) {
                                resourceUsage = this.mresourceUsageParser.parse(fieldNode);
                            }
                            builder.resourceUsage = resourceUsage;
                            continue;
                        case "tenantId":
                            if (!fieldNode.isNull()) {
                                stringValue = this.mstringTargetParser.parse(fieldNode);
                            }
                            builder.tenantId = stringValue;
                            continue;
                        case "testOverrides":
                            if (!fieldNode.isNull()) {
                                testOverrides = this.mTestOverridesParser.parse(fieldNode);
                            }
                            builder.testOverrides = testOverrides;
                            continue;
                        // Keys with no case are ignored and leave the Builder unchanged.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // The failed field keeps whatever the Builder already held, which is null if
                    // the key was not seen before. A required field that fails here is therefore
                    // caught by the checks after the loop.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RequestMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Run only after every field has been read, so key order in the JSON does not matter.
            // They pass this parser and the field name to the parsing utility, before the
            // constructor's own null checks run.
            JsonParsingUtils.checkNotNull(builder.resourceUsage, this, "resourceUsage");
            JsonParsingUtils.checkNotNull(builder.marketplaceId, this, "marketplaceId");
            JsonParsingUtils.checkNotNull(builder.desiredResources, this, "desiredResources");
            JsonParsingUtils.checkNotNull(builder.apiVersion, this, "apiVersion");
            JsonParsingUtils.checkNotNull(builder.consumptionType, this, "consumptionType");
            return new RequestMetadata(builder);
        }

        @Override
        public RequestMetadata parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Uses a different trace name from the tree path, so the two can be told apart.
            Object beginTrace = serviceTypesProxy.beginTrace("RequestMetadata:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(beginTrace);
            }
        }

        private RequestMetadata parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Walks tokens until isInsideObject reports the end of the object; tokens other than
            // field names are passed over.
            for (JsonToken nextToken = jsonParser.nextToken(); JsonValidator.isInsideObject(nextToken); nextToken = jsonParser.nextToken()) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Moves onto the value token, so it can be tested for JSON null and each
                    // sub-parser starts on the value.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        String stringValue = null;
                        ResourceUsage resourceUsage = null;
                        TestOverrides testOverrides = null;
                        ImmutableList<Resource> resourceList = null;
                        ConsumptionType consumptionType = null;
                        switch (fieldName) {
                            case "apiVersion":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    stringValue = this.mstringTargetParser.parse(jsonParser);
                                }
                                builder.apiVersion = stringValue;
                                // continue bypasses the skipChildren call below; only keys without
                                // a case reach that call.
                                continue;
                            case "consumptionType":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    consumptionType = this.mconsumptionTypeParser.parse(jsonParser);
                                }
                                builder.consumptionType = consumptionType;
                                continue;
                            case "desiredResources":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    resourceList = this.mDesiredResourcesListParser.parse(jsonParser);
                                }
                                builder.desiredResources = resourceList;
                                continue;
                            case "marketplaceId":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    stringValue = this.mstringTargetParser.parse(jsonParser);
                                }
                                builder.marketplaceId = stringValue;
                                continue;
                            case "playbackEnvelope":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    stringValue = this.mstringTargetParser.parse(jsonParser);
                                }
                                builder.playbackEnvelope = stringValue;
                                continue;
                            case "resourceUsage":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    resourceUsage = this.mresourceUsageParser.parse(jsonParser);
                                }
                                builder.resourceUsage = resourceUsage;
                                continue;
                            case "tenantId":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    stringValue = this.mstringTargetParser.parse(jsonParser);
                                }
                                builder.tenantId = stringValue;
                                continue;
                            case "testOverrides":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    testOverrides = this.mTestOverridesParser.parse(jsonParser);
                                }
                                builder.testOverrides = testOverrides;
                                continue;
                        }
                        // For an object or array value, skipChildren moves past its nested content
                        // so the next loop step reads the following field; for a scalar value it
                        // does nothing.
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        // Logged the same way as in the tree path, and the loop goes on with the
                        // next token.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RequestMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.resourceUsage, this, "resourceUsage");
            JsonParsingUtils.checkNotNull(builder.marketplaceId, this, "marketplaceId");
            JsonParsingUtils.checkNotNull(builder.desiredResources, this, "desiredResources");
            JsonParsingUtils.checkNotNull(builder.apiVersion, this, "apiVersion");
            JsonParsingUtils.checkNotNull(builder.consumptionType, this, "consumptionType");
            return new RequestMetadata(builder);
        }
    }

    /**
     * Mutable holder with public fields and no checks of its own. Any field may be null until the
     * RequestMetadata constructor runs, which is where the required fields are enforced. Code can
     * fill a Builder directly, not only through the Parser.
     */
    public static class Builder {
        public String apiVersion;
        public ConsumptionType consumptionType;
        /**
         * The constructor stores this list reference as-is, so the built object shares the same
         * list instance.
         */
        public ImmutableList<Resource> desiredResources;
        public String marketplaceId;
        public String playbackEnvelope;
        public ResourceUsage resourceUsage;
        public String tenantId;
        public TestOverrides testOverrides;
    }
}
