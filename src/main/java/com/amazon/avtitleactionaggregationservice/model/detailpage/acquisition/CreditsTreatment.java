/*
 * Reads a JSON object holding three prices (price with credits, price without credits and total
 * credit amount) into a CreditsTreatment, from either a JsonNode tree or a streaming JsonParser.
 * All three fields share one Price.Parser, and both paths write into a mutable Builder that the
 * constructor turns into three Optional<Price> values. A field that is missing, JSON null or fails
 * with a JsonContractException is left absent; the failure is reported through ServiceTypesProxy
 * and the remaining fields are still read. The prices are parsed independently, and nothing here
 * checks that they relate to one another.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avtitleactionaggregationservice.model.detailpage.Price;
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

public final class CreditsTreatment {

    /**
     * Keeps a single Price.Parser, built once from the ObjectMapper and reused for all three price
     * fields.
     */
    public static class Parser extends JacksonJsonParserBase<CreditsTreatment> {

        private final Price.Parser mPriceParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);

            mPriceParser = new Price.Parser(objectMapper);
        }

        /**
         * Tree entry point. endTrace runs in finally, so the trace is closed even when parsing
         * throws.
         */
        @Override
        public CreditsTreatment parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxyInstance = ServiceTypesProxy.getInstance();
            Object traceMarker = proxyInstance.beginTrace("CreditsTreatment:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxyInstance.endTrace(traceMarker);
            }
        }

        /**
         * Streaming entry point with its own trace name. It expects the parser to be positioned on
         * START_OBJECT.
         */
        @Override
        public CreditsTreatment parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxyInstance = ServiceTypesProxy.getInstance();
            Object traceMarker = proxyInstance.beginTrace("CreditsTreatment:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxyInstance.endTrace(traceMarker);
            }
        }

        private CreditsTreatment parseInternal(JsonNode node) throws IOException, JsonContractException {

            // Sits outside the field loop's try, so any exception it raises ends the parse instead
            // of being logged and skipped.
            JsonParsingUtils.throwIfNotObject(node, "CreditsTreatment");

            Builder objBuilder = new Builder();

            Iterator<String> fieldNames = node.fieldNames();

            while (fieldNames.hasNext()) {

                String fieldName = fieldNames.next();
                JsonNode valNode = node.get(fieldName);

                // Only JsonContractException is handled per field. The failing price keeps its
                // previous builder value (null unless set before), while IOException still
                // propagates to the caller.
                try {
                    switch (fieldName) {
                        case "priceWithCredits":
                            // JSON null short-circuits to null, and so to Optional.absent, without
                            // calling the price parser.
                            objBuilder.priceWithCredits = valNode.isNull() ? null : mPriceParser.parse(valNode);
                            break;
                        case "priceWithoutCredits":
                            objBuilder.priceWithoutCredits = valNode.isNull() ? null : mPriceParser.parse(valNode);
                            break;
                        case "totalCreditAmount":
                            objBuilder.totalCreditAmount = valNode.isNull() ? null : mPriceParser.parse(valNode);
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing CreditsTreatment so we may drop this from the response (if field was required)." +
                                    " Will try to continue parsing.");
                }
            }

            return new CreditsTreatment(objBuilder);
        }

        private CreditsTreatment parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder objBuilder = new Builder();

            // START_OBJECT must be current on entry. The loop then walks tokens until
            // isInsideObject rejects one.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken curr = parser.nextToken(); JsonValidator.isInsideObject(curr); curr = parser.nextToken()) {

                // Only field names start a read. Every branch consumes its full value, so the next
                // nextToken() reaches the next field name or the closing token.
                if (curr == JsonToken.FIELD_NAME) {

                    String fieldName = parser.getCurrentName();
                    // Moves onto the value token, so the null test and Price.Parser both see the
                    // value's first token.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "priceWithCredits":
                                // A duplicated key in the stream is parsed again and the later
                                // price replaces the earlier one.
                                objBuilder.priceWithCredits = (currentToken == JsonToken.VALUE_NULL) ? null : mPriceParser.parse(parser);
                                break;
                            case "priceWithoutCredits":
                                objBuilder.priceWithoutCredits = (currentToken == JsonToken.VALUE_NULL) ? null : mPriceParser.parse(parser);
                                break;
                            case "totalCreditAmount":
                                objBuilder.totalCreditAmount = (currentToken == JsonToken.VALUE_NULL) ? null : mPriceParser.parse(parser);
                                break;
                            default:
                                // Skips the whole nested structure of an unrecognised field; for a
                                // scalar it is a no-op, so the loop stays aligned.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse when parsing CreditsTreatment so we may drop this from the response (if field was required)." +
                                        " Will try to continue parsing.");
                    }
                }
            }

            return new CreditsTreatment(objBuilder);
        }
    }

    /**
     * Mutable holder for the three prices while parsing. A null entry means the price is missing
     * and becomes absent in the constructor.
     */
    public static class Builder {
        public Price priceWithCredits;
        public Price priceWithoutCredits;
        public Price totalCreditAmount;
    }

    public final Optional<Price> priceWithCredits;

    public final Optional<Price> priceWithoutCredits;

    public final Optional<Price> totalCreditAmount;

    /**
     * Wraps each builder field with fromNullable. Reassigning builder fields afterwards does not
     * change this instance.
     */
    public CreditsTreatment(final Builder objBuilder) {
        priceWithCredits = Optional.<Price>fromNullable(objBuilder.priceWithCredits);
        priceWithoutCredits = Optional.<Price>fromNullable(objBuilder.priceWithoutCredits);
        totalCreditAmount = Optional.<Price>fromNullable(objBuilder.totalCreditAmount);
    }

    // hashCode, equals and toString


    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CreditsTreatment)) {
            return false;
        }

        final CreditsTreatment otherObj = (CreditsTreatment)other;
        // Two treatments are equal only when each of the three prices is absent in both, or
        // present in both and equal.
        return Objects.equal(priceWithCredits, otherObj.priceWithCredits)
                && Objects.equal(priceWithoutCredits, otherObj.priceWithoutCredits)
                && Objects.equal(totalCreditAmount, otherObj.totalCreditAmount);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three Optionals that equals compares, keeping the two methods
        // consistent.
        final Object[] hashObjects = {priceWithCredits, priceWithoutCredits, totalCreditAmount};
        return Arrays.hashCode(hashObjects);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // All three prices are handed to the helper, whether present or absent.
        helper.add(priceWithCredits, "priceWithCredits");
        helper.add(priceWithoutCredits, "priceWithoutCredits");
        helper.add(totalCreditAmount, "totalCreditAmount");

        return helper.toString();
    }
}
