/*
 * Models a playback-settings request with an optional response format version and required
 * customer, asset and device parts, and reads it from JSON. The nested Parser accepts either a
 * streaming JsonParser or a JsonNode tree. Each public parse wraps a private parseInternal in a
 * trace. parseInternal fills a Builder one field at a time, handing each nested object to the
 * matching Customer, Asset or Device parser. After the loop the three required fields are checked,
 * and the constructor copies the builder into final fields, checking them again. A field that
 * fails its own contract is logged and left unset, and parsing goes on with the next field.
 */
package com.amazon.atvplaybackoptimizationservice;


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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * All four fields are final, and after construction customer, asset and device are never null.
 */
public final class GetPlaybackSettingsRequest {
    /**
     * Absent whenever the builder held null: when the key was missing, when it was an explicit
     * JSON null, or when its value failed to parse.
     */
    public final Optional<String> responseFormatVersion;
    public final Customer customer;
    public final Asset asset;
    public final Device device;

    /**
     * Reads each builder field once, so reassigning a builder field afterwards does not change
     * this instance. Preconditions.checkNotNull throws NullPointerException naming the field,
     * which guards callers that build a Builder by hand instead of going through the Parser.
     */
    public GetPlaybackSettingsRequest(Builder builder) {
        this.responseFormatVersion = Optional.fromNullable(builder.responseFormatVersion);
        Customer tempcustomer = builder.customer;
        Preconditions.checkNotNull(tempcustomer, "Unexpected null field: customer");
        this.customer = tempcustomer;
        Asset tempasset = builder.asset;
        Preconditions.checkNotNull(tempasset, "Unexpected null field: asset");
        this.asset = tempasset;
        Device tempdevice = builder.device;
        Preconditions.checkNotNull(tempdevice, "Unexpected null field: device");
        this.device = tempdevice;
    }

    @Override
    public final boolean equals(Object it) {
        if (it == this) {
            return true;
        }
        if (!(it instanceof GetPlaybackSettingsRequest)) {
            return false;
        }
        GetPlaybackSettingsRequest other = (GetPlaybackSettingsRequest)it;
        // Every field is compared with Guava's null-safe Objects.equal, so two requests built from
        // equal parts are equal even when they are different instances.
        if (!Objects.equal(this.responseFormatVersion, other.responseFormatVersion)) return false;
        if (!Objects.equal(this.customer, other.customer)) return false;
        if (!Objects.equal(this.asset, other.asset)) return false;
        if (!Objects.equal(this.device, other.device)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal requests always get equal
        // hash codes.
        return Arrays.hashCode(new Object[]{this.responseFormatVersion, this.customer, this.asset, this.device});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper it = MoreObjects.toStringHelper(this);
        it.add(this.responseFormatVersion, "responseFormatVersion");
        it.add(this.customer, "customer");
        it.add(this.asset, "asset");
        it.add(this.device, "device");
        return it.toString();
    }

    /**
     * Creates one parser per nested type once, from the shared ObjectMapper, and reuses them for
     * every parse call on this instance.
     */
    public static class Parser
    extends JacksonJsonParserBase<GetPlaybackSettingsRequest> {
        private final SimpleParsers.StringParser stringParser;
        private final Customer.Parser customerParser;
        private final Device.Parser deviceParser;
        private final Asset.Parser assetParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.assetParser = new Asset.Parser(objectMapper);
            this.customerParser = new Customer.Parser(objectMapper);
            this.deviceParser = new Device.Parser(objectMapper);
            this.stringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Starts from the token that expectTokenAndAdvance returns for START_OBJECT and loops
         * while JsonValidator reports that the token is still inside the object.
         */
        private GetPlaybackSettingsRequest parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            GetPlaybackSettingsRequest.Builder builder = new GetPlaybackSettingsRequest.Builder();
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                    JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                // Only FIELD_NAME tokens start a step. Known fields have their value tokens
                // consumed by the sub-parsers, and unknown fields have theirs consumed by
                // skipChildren, so the loop never sees value tokens here.
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                String fieldName = jsonParser.getCurrentName();
                // Moves the parser onto the value, so the null test and the sub-parser see the
                // value token and not the name.
                jsonParser.nextToken();
                JsonToken valueToken = jsonParser.getCurrentToken();
                try {
                    // Each case constant is the String hash of the name compared on the next line.
                    // The equals check still runs because different names can share a hash. A
                    // matched field ends in continue, which bypasses the skipChildren call below;
                    // an unmatched name breaks out of the switch and its value is skipped.
                    switch (fieldName.hashCode()) {
                        case 606175198: {
                            if (!fieldName.equals("customer")) break;
                            Customer customer = null;
                            // An explicit JSON null leaves customer null without calling the
                            // sub-parser, so the required check after the loop rejects it. If the
                            // key appears twice, each occurrence overwrites the last, so the final
                            // one wins.
                            if (valueToken != JsonToken.VALUE_NULL) {
                                customer = this.customerParser.parse(jsonParser);
                            }
                            builder.customer = customer;
                            continue;
                        }
                        case -1335157162: {
                            if (!fieldName.equals("device")) break;
                            Device device = null;
                            if (valueToken != JsonToken.VALUE_NULL) {
                                device = this.deviceParser.parse(jsonParser);
                            }
                            builder.device = device;
                            continue;
                        }
                        case 1507128864: {
                            if (!fieldName.equals("responseFormatVersion")) break;
                            String responseFormatVersion = null;
                            // A null here becomes an absent Optional in the constructor rather
                            // than an error, because this field is not checked after the loop.
                            if (valueToken != JsonToken.VALUE_NULL) {
                                responseFormatVersion = this.stringParser.parse(jsonParser);
                            }
                            builder.responseFormatVersion = responseFormatVersion;
                            continue;
                        }
                        case 93121264: {
                            if (!fieldName.equals("asset")) break;
                            Asset asset = null;
                            if (valueToken != JsonToken.VALUE_NULL) {
                                asset = this.assetParser.parse(jsonParser);
                            }
                            builder.asset = asset;
                            continue;
                        }
                        default:
                            break;
                    }
                    // Unknown field: skip its value
                    jsonParser.skipChildren();
                }
                catch (JsonContractException e) {
                    // Logs and continues with the next field. The builder assignment comes after
                    // the sub-parser call, so a value that failed leaves the builder's earlier
                    // value in place, and a required field that failed is still caught by the
                    // checks below.
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing GetPlaybackSettingsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The required checks run only after the whole object has been read, so the fields may
            // appear in any order.
            JsonParsingUtils.checkNotNull(builder.customer, this, "customer");
            JsonParsingUtils.checkNotNull(builder.asset, this, "asset");
            JsonParsingUtils.checkNotNull(builder.device, this, "device");
            return new GetPlaybackSettingsRequest(builder);
        }

        /**
         * Tree variant. Non-object nodes are rejected before any field is read. Unknown fields
         * need no skipping because the tree is already fully built, so every case, matched or not,
         * simply breaks.
         */
        private GetPlaybackSettingsRequest parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetPlaybackSettingsRequest");
            GetPlaybackSettingsRequest.Builder builder = new GetPlaybackSettingsRequest.Builder();
            Iterator<String> iterator = jsonNode.fieldNames();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName.hashCode()) {
                        case 606175198:
                            if (!fieldName.equals("customer")) break;
                            // As in the streaming path, an explicit null stores null without
                            // calling the sub-parser, leaving the required check to reject it.
                            builder.customer = fieldNode.isNull() ? null : this.customerParser.parse(fieldNode);
                            break;
                        case -1335157162:
                            if (!fieldName.equals("device")) break;
                            builder.device = fieldNode.isNull() ? null : this.deviceParser.parse(fieldNode);
                            break;
                        case 1507128864:
                            if (!fieldName.equals("responseFormatVersion")) break;
                            builder.responseFormatVersion = fieldNode.isNull() ? null : this.stringParser.parse(fieldNode);
                            break;
                        case 93121264:
                            if (!fieldName.equals("asset")) break;
                            builder.asset = fieldNode.isNull() ? null : this.assetParser.parse(fieldNode);
                            break;
                        default:
                            break;
                    }
                }
                catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing GetPlaybackSettingsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs the same required checks as the streaming path, so both inputs accept and
            // reject the same field sets.
            JsonParsingUtils.checkNotNull(builder.customer, this, "customer");
            JsonParsingUtils.checkNotNull(builder.asset, this, "asset");
            JsonParsingUtils.checkNotNull(builder.device, this, "device");
            return new GetPlaybackSettingsRequest(builder);
        }

        @Override
        public GetPlaybackSettingsRequest parse(JsonParser jsonParser) throws JsonContractException, IOException, JsonParseException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object object = serviceTypesProxy.beginTrace("GetPlaybackSettingsRequest:Parse");
            // endTrace runs in finally, so the trace opened above is closed even when
            // parseInternal throws.
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                serviceTypesProxy.endTrace(object);
            }
        }

        @Override
        public GetPlaybackSettingsRequest parse(JsonNode jsonNode) throws JsonContractException, IOException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Uses a different trace label from the streaming parse, so the two input paths show
            // up separately.
            Object object = serviceTypesProxy.beginTrace("GetPlaybackSettingsRequest:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                serviceTypesProxy.endTrace(object);
            }
        }
    }

    /**
     * Mutable holder whose public fields parseInternal fills directly. It performs no checks
     * itself; the Parser and the constructor do.
     */
    public static class Builder {
        public String responseFormatVersion;
        public Customer customer;
        public Asset asset;
        public Device device;

        public Builder() {
        }
    }

}
