/*
 * Holds two optional prices, the lowest purchase price and the lowest rental price, and parses
 * them from a JSON object given as a JsonNode tree or a JsonParser stream. One Price.Parser, built
 * in the Parser constructor, reads both keys. Each path fills a Builder, and the constructor turns
 * its slots into Optionals. A key that is missing, JSON null, or rejected by Price parsing with a
 * contract error leaves that price absent and does not stop the other key.
 */
package com.amazon.atv.title.v1.fragment.acquisition.v1;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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
 * Contains the lowest purchase and rental prices.
 */
public final class PriceSummaries {

    /**
     * Absent means the key was missing, null or rejected; a present Price may still hold 0.0 if
     * its own value field was unusable.
     */
    public final Optional<Price> lowestPurchasePrice;
    public final Optional<Price> lowestRentalPrice;

    /**
     * Wraps each builder slot with Optional.fromNullable, so an empty builder yields two absent
     * prices.
     */
    public PriceSummaries(Builder builder) {
        this.lowestPurchasePrice = Optional.fromNullable(builder.lowestPurchasePrice);
        this.lowestRentalPrice = Optional.fromNullable(builder.lowestRentalPrice);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PriceSummaries)) {
            return false;
        }
        PriceSummaries that = (PriceSummaries)obj;
        // Value equality over both Optionals; absent equals absent, so summaries parsed from {}
        // and from {"lowestPurchasePrice": null} are equal.
        return Objects.equal(this.lowestPurchasePrice, that.lowestPurchasePrice) && Objects.equal(this.lowestRentalPrice, that.lowestRentalPrice);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal summaries always hash
        // alike.
        return Arrays.hashCode(new Object[]{this.lowestPurchasePrice, this.lowestRentalPrice});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.lowestPurchasePrice, "lowestPurchasePrice");
        toStringHelper.add(this.lowestRentalPrice, "lowestRentalPrice");
        return toStringHelper.toString();
    }

    /**
     * Both slots start null and stay so unless a non-null value parses.
     */
    public static class Builder {
        public Price lowestPurchasePrice;
        public Price lowestRentalPrice;

        public Builder() {}
    }

    /**
     * Jackson parser for PriceSummaries
     */
    public static class Parser extends JacksonJsonParserBase<PriceSummaries> {

        /**
         * One Price parser serves both keys and is built once for each PriceSummaries.Parser.
         */
        private final Price.Parser mPriceParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mPriceParser = new Price.Parser(objectMapper);
        }

        @Override
        public PriceSummaries parse(final JsonNode valueNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The finally block ends this trace even when parsing throws.
            Object trace = serviceTypesProxy.beginTrace("PriceSummaries:ParseTree");
            try {
            return parseInternal(valueNode);
            } finally {
            serviceTypesProxy.endTrace(trace);
            }
        }

        private PriceSummaries parseInternal(final JsonNode valueNode) throws IOException, JsonContractException {
            // Rejects a non-object node before the loop, so this error is not absorbed by the
            // per-field catch.
            JsonParsingUtils.throwIfNotObject(valueNode, "PriceSummaries");
            Builder builder = new Builder();
            for (final Iterator<String> fieldNamesIt = valueNode.fieldNames(); fieldNamesIt.hasNext(); ) {
                String fieldName = fieldNamesIt.next();
                JsonNode childNode = valueNode.get(fieldName);
                try {
                    switch(fieldName) {
                        case "lowestPurchasePrice":
                            // JSON null stores null; an object goes to Price.Parser, which reports
                            // its own field failures itself, so this slot still gets a Price even
                            // if that Price's value field failed.
                            builder.lowestPurchasePrice = childNode.isNull() ? null : mPriceParser.parse(childNode);
                            break;
                        case "lowestRentalPrice":
                            builder.lowestRentalPrice = childNode.isNull() ? null : mPriceParser.parse(childNode);
                            break;
                        default:
                                break;
                    }
                } catch (JsonContractException e) {
                    // Example: {"lowestPurchasePrice": 5, "lowestRentalPrice": {"value": 3.99}}
                    // fails the purchase key because 5 is not an object, is reported here, and
                    // still yields a rental price of 3.99 with no currency.
                    ServiceTypesProxy.getInstance().exception(e,
                        fieldName + " failed to parse when parsing " + "PriceSummaries" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new PriceSummaries(builder);
        }

        @Override
        public PriceSummaries parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("PriceSummaries:Parse");
            try {
            return parseInternal(jsonParser);
            } finally {
            serviceTypesProxy.endTrace(trace);
            }
        }

        private PriceSummaries parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Requires START_OBJECT first and loops until JsonValidator reports the end of the
            // object.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Advances onto the field's value, so the null check and Price.Parser both
                    // start at the value token.
                    jsonParser.nextToken();
                    JsonToken fieldValue = jsonParser.getCurrentToken();
                    try {
                        switch(fieldName) {
                            case "lowestPurchasePrice":
                                // If the key appears twice in the stream, the later price
                                // overwrites the earlier one.
                                builder.lowestPurchasePrice = fieldValue == JsonToken.VALUE_NULL ? null : mPriceParser.parse(jsonParser);
                                break;
                            case "lowestRentalPrice":
                                builder.lowestRentalPrice = fieldValue == JsonToken.VALUE_NULL ? null : mPriceParser.parse(jsonParser);
                                break;
                            default:
                                // Consumes an unknown field's nested object or array so that the
                                // loop resumes at the next field name.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse when parsing " + "PriceSummaries" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new PriceSummaries(builder);
        }

    }

}
