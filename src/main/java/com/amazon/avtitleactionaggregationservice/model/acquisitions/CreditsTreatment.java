/*
 * Holds three optional prices for a credits treatment: the price without credits, the price with
 * credits, and the total credit amount. It reads them from JSON through a tree-node parse or a
 * streaming parse. Both Parser entry points trace their run and call a private parseInternal,
 * which routes each of the three keys through one shared Price.Parser into a Builder and then
 * builds the immutable result. Other keys are ignored. A key whose Price fails with
 * JsonContractException is reported and left absent, while the others are still read.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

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

public final class CreditsTreatment {
    /**
     * The three prices are independent. No arithmetic link, such as with-credits equalling
     * without-credits minus the credit total, is checked or computed here.
     */
    public final Optional<Price> priceWithoutCredits;
    public final Optional<Price> priceWithCredits;
    public final Optional<Price> totalCreditAmount;

    /**
     * Mutable holder filled during parsing. Any field never assigned stays null and becomes absent
     * in the built object.
     */
    public static class Builder {
        public Price priceWithoutCredits = null;
        public Price priceWithCredits = null;
        public Price totalCreditAmount = null;
    }

    /**
     * Converts each nullable Builder price to an Optional, so the built object never exposes null
     * references.
     */
    public CreditsTreatment(Builder builder) {
        this.priceWithoutCredits = Optional.fromNullable(builder.priceWithoutCredits);
        this.priceWithCredits = Optional.fromNullable(builder.priceWithCredits);
        this.totalCreditAmount = Optional.fromNullable(builder.totalCreditAmount);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CreditsTreatment)) {
            return false;
        }
        CreditsTreatment rhs = (CreditsTreatment) object;
        // Two treatments are equal only when all three Optional prices match by Price's equals,
        // with absent matching absent.
        return Objects.equal(this.priceWithoutCredits, rhs.priceWithoutCredits) && Objects.equal(this.priceWithCredits, rhs.priceWithCredits) && Objects.equal(this.totalCreditAmount, rhs.totalCreditAmount);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields in the same order as equals, so equal treatments hash alike.
        return Arrays.hashCode(new Object[]{this.priceWithoutCredits, this.priceWithCredits, this.totalCreditAmount});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.priceWithoutCredits, "priceWithoutCredits");
        helper.add(this.priceWithCredits, "priceWithCredits");
        helper.add(this.totalCreditAmount, "totalCreditAmount");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<CreditsTreatment> {
        /**
         * One Price.Parser handles all three price keys, since they share the same JSON shape.
         */
        private final Price.Parser mPriceParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // Built once with the same ObjectMapper as the base class and reused for every parse.
            this.mPriceParser = new Price.Parser(objectMapper);
        }

        @Override
        public CreditsTreatment parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object methodTimerToken = proxy.beginTrace("CreditsTreatment:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                // Closing the trace in finally keeps it balanced even when parseInternal throws.
                proxy.endTrace(methodTimerToken);
            }
        }

        private CreditsTreatment parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Throws for any node that is not a JSON object, so a bare number or string is not
            // read as an empty treatment.
            JsonParsingUtils.throwIfNotObject(jsonNode, "CreditsTreatment");
            Builder builder = new Builder();
            Iterator<String> iterator = jsonNode.fieldNames();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                JsonNode fieldJsonNode = jsonNode.get(fieldName);
                try {
                    // Reset to null for each key, so a JSON null stores null and never the price
                    // parsed for the previous key.
                    Price price = null;
                    // Hash dispatch followed by equals means only the exact names
                    // totalCreditAmount, priceWithoutCredits and priceWithCredits are stored.
                    // Everything else falls to the default branch and is ignored.
                    switch (fieldName.hashCode()) {
                        case -322145771:
                            if (fieldName.equals("totalCreditAmount")) {
                                // A JSON null bypasses Price.Parser, so {"priceWithCredits": null}
                                // yields an absent priceWithCredits rather than an error.
                                if (!fieldJsonNode.isNull()) {
                                    price = this.mPriceParser.parse(fieldJsonNode);
                                }
                                builder.totalCreditAmount = price;
                                break;
                            }
                            break;
                        case 962290779:
                            if (fieldName.equals("priceWithoutCredits")) {
                                if (!fieldJsonNode.isNull()) {
                                    price = this.mPriceParser.parse(fieldJsonNode);
                                }
                                builder.priceWithoutCredits = price;
                                break;
                            }
                            break;
                        case 1813827563:
                            if (fieldName.equals("priceWithCredits")) {
                                if (!fieldJsonNode.isNull()) {
                                    price = this.mPriceParser.parse(fieldJsonNode);
                                }
                                builder.priceWithCredits = price;
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    StringBuilder sb = new StringBuilder();
                    String str = fieldName;
                    sb.append(str);
                    sb.append(" failed to parse when parsing CreditsTreatment so we may drop this from the response (if field was required).");
                    sb.append(" Will try to continue parsing.");
                    proxy.exception(e, sb.toString());
                }
            }
            // Returned even when nothing was recognised, giving a treatment with all three prices
            // absent.
            return new CreditsTreatment(builder);
        }

        @Override
        public CreditsTreatment parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object methodTimerToken = proxy.beginTrace("CreditsTreatment:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(methodTimerToken);
            }
        }

        private CreditsTreatment parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The parser must be positioned on the start of the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Handles only FIELD_NAME tokens. Every value is consumed within its iteration, so the
            // following nextToken is the next key or the end of this object.
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Advances from the key to its value, so Price.Parser starts on the value's
                    // first token.
                    jp.nextToken();
                    token = jp.getCurrentToken();
                    try {
                        Price price = null;
                        switch (fieldName.hashCode()) {
                            case -322145771:
                                if (fieldName.equals("totalCreditAmount")) {
                                    if (token != JsonToken.VALUE_NULL) {
                                        price = this.mPriceParser.parse(jp);
                                    }
                                    // When a key repeats in the stream, the last value wins, and a
                                    // later null clears an earlier price.
                                    builder.totalCreditAmount = price;
                                    // continue skips skipChildren, because Price.Parser has
                                    // already consumed the value.
                                    continue;
                                }
                                break;
                            case 962290779:
                                if (fieldName.equals("priceWithoutCredits")) {
                                    if (token != JsonToken.VALUE_NULL) {
                                        price = this.mPriceParser.parse(jp);
                                    }
                                    builder.priceWithoutCredits = price;
                                    continue;
                                }
                                break;
                            case 1813827563:
                                if (fieldName.equals("priceWithCredits")) {
                                    if (token != JsonToken.VALUE_NULL) {
                                        price = this.mPriceParser.parse(jp);
                                    }
                                    builder.priceWithCredits = price;
                                    continue;
                                }
                                break;
                        }
                        // Reached only for unrecognised keys. skipChildren steps over an object or
                        // array value so its inner keys are not read as prices, and leaves scalar
                        // values as they are.
                        jp.skipChildren();
                    } catch (JsonContractException e) {
                        ServiceTypesProxy proxy2 = ServiceTypesProxy.getInstance();
                        StringBuilder sb = new StringBuilder();
                        sb.append(fieldName);
                        sb.append(" failed to parse when parsing CreditsTreatment so we may drop this from the response (if field was required).");
                        sb.append(" Will try to continue parsing.");
                        proxy2.exception(e, sb.toString());
                    }
                }
            }
            return new CreditsTreatment(builder);
        }
    }
}
