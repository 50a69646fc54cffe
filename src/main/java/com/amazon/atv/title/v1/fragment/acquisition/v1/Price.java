/*
 * Holds one price as a float amount plus an optional currency code, and parses it from a JSON
 * object given as a JsonNode tree or a JsonParser stream. Both paths fill a Builder and hand it to
 * the constructor. The amount is a primitive and so never absent: a missing or JSON-null value
 * leaves the builder's default of 0.0, while a missing or null currency code becomes an absent
 * Optional. Contract failures in one field are reported and skipped, so they do not fail the whole
 * price.
 */
package com.amazon.atv.title.v1.fragment.acquisition.v1;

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
 * This type contains information about a specific price, including the currency code it is being
 * represented in as well as the value of that price.
 */
public final class Price {

    /**
     * Stays 0.0 when the JSON has no usable value, so a zero here does not prove that the source
     * said zero.
     */
    public final float value;
    public final Optional<String> currencyCode;

    public Price(Builder builder) {
        this.value = builder.value;
        // Maps a null currency code to an absent Optional.
        this.currencyCode = Optional.fromNullable(builder.currencyCode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Price)) {
            return false;
        }
        Price that = (Price)obj;
        // Both sides are boxed to Float, whose equals compares bit patterns: two NaN values are
        // equal here, while 0.0 and -0.0 are not, unlike with the == operator.
        return Objects.equal((float)this.value, (float)that.value) && Objects.equal(this.currencyCode, that.currencyCode);
    }

    @Override
    public final int hashCode() {
        // Boxes value the same way equals does, so prices that are equal under Float.equals hash
        // alike.
        return Arrays.hashCode(new Object[]{this.value, this.currencyCode});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("value", this.value);
        toStringHelper.add(this.currencyCode, "currencyCode");
        return toStringHelper.toString();
    }

    public static class Builder {
        /**
         * Starts at the Java default of 0.0f and keeps it unless a non-null value is parsed.
         */
        public float value;
        public String currencyCode;

        public Builder() {}
    }

    /**
     * Jackson parser for Price
     */
    public static class Parser extends JacksonJsonParserBase<Price> {

        private final com.amazon.avod.util.json.SimpleParsers.StringParser mbasicStringParser =
        com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public Price parse(final JsonNode valueNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("Price:ParseTree");
            try {
            return parseInternal(valueNode);
            } finally {
            serviceTypesProxy.endTrace(trace);
            }
        }

        private Price parseInternal(final JsonNode valueNode) throws IOException, JsonContractException {
            // A non-object node throws here, outside the per-field catch, so the caller sees the
            // failure and gets no Price.
            JsonParsingUtils.throwIfNotObject(valueNode, "Price");
            Builder builder = new Builder();
            for (final Iterator<String> fieldNamesIt = valueNode.fieldNames(); fieldNamesIt.hasNext(); ) {
                String fieldName = fieldNamesIt.next();
                JsonNode childNode = valueNode.get(fieldName);
                try {
                    switch(fieldName) {
                        case "currencyCode":
                            builder.currencyCode = childNode.isNull() ? null : mbasicStringParser.parse(childNode);
                            break;
                        case "value":
                            // JSON null cannot become a float, so it is raised as a contract
                            // error; the catch below reports it and the loop goes on with value
                            // still 0.0. Example: {"value": null, "currencyCode": "USD"} yields
                            // value 0.0 with currency USD present.
                            if (childNode.isNull()) {
                                throw new JsonContractException("primitive field value can't be null");
                            }
                            builder.value = SimpleParsers.parsePrimitiveFloat(childNode);
                            break;
                        default:
                                break;
                    }
                } catch (JsonContractException e) {
                    // Reports the failing field and moves to the next key; exceptions other than
                    // JsonContractException propagate to the caller.
                    ServiceTypesProxy.getInstance().exception(e,
                        fieldName + " failed to parse when parsing " + "Price" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new Price(builder);
        }

        @Override
        public Price parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("Price:Parse");
            try {
            return parseInternal(jsonParser);
            } finally {
            serviceTypesProxy.endTrace(trace);
            }
        }

        private Price parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Requires the stream to open with START_OBJECT, then loops until JsonValidator
            // reports that the object has closed.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    JsonToken fieldValue = jsonParser.getCurrentToken();
                    try {
                        switch(fieldName) {
                            case "currencyCode":
                                builder.currencyCode = fieldValue == JsonToken.VALUE_NULL ? null : mbasicStringParser.parse(jsonParser);
                                break;
                            case "value":
                                // Same null rule as the tree path, checked on the value token
                                // before any float is read.
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field value can't be null");
                                }
                                builder.value = SimpleParsers.parsePrimitiveFloat(jsonParser);
                                break;
                            default:
                                // Steps over an unknown field's nested object or array, or leaves
                                // a scalar as it is, so the next token is the following field name
                                // or the closing brace.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse when parsing " + "Price" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new Price(builder);
        }

    }

}
