/*
 * Holds a discounted price and a list of promotion reason strings as an immutable value read from
 * JSON. Parser accepts either a JsonNode tree or a streaming JsonParser. Both paths copy the
 * recognized fields into a mutable Builder and pass it to the constructor, which wraps each value
 * in an Optional, so a missing, null or unparseable field ends up absent. A JsonContractException
 * on one field is reported through ServiceTypesProxy and parsing continues with the next field,
 * while an IOException propagates. Each public parse call is bracketed by a begin and end trace on
 * the same proxy.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.detailpage.Price;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class DiscountTreatment {

    /**
     * Absent when the JSON omitted the key, set it to null, or gave a value that failed to parse;
     * these cases look the same afterwards.
     */
    public final Optional<Price> priceAfterDiscount;
    public final Optional<ImmutableList<String>> promotionReasons;

    /**
     * Takes the builder's references as they are at this moment, so reassigning a builder field
     * afterwards does not change an already built instance.
     */
    public DiscountTreatment(final Builder builder) {
        this.priceAfterDiscount = Optional.fromNullable(builder.priceAfterDiscount);
        this.promotionReasons = Optional.fromNullable(builder.promotionReasons);
    }

    @Override
    public boolean equals(final Object o) {
        // Self
        if (o == this) {
            return true;
        }
        // Type check and cast
        if (!(o instanceof DiscountTreatment)) {
            return false;
        }
        final DiscountTreatment other = (DiscountTreatment) o;
        // Compares the Optional wrappers, so two absent fields are equal, and a present field
        // equals only a present field holding an equal value.
        return Objects.equal(priceAfterDiscount, other.priceAfterDiscount) &&
               Objects.equal(promotionReasons, other.promotionReasons);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(new Object[] {
            this.priceAfterDiscount,
            this.promotionReasons
        });
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("priceAfterDiscount", priceAfterDiscount)
                .add("promotionReasons", promotionReasons)
                .toString();
    }
    /**
     * The parser fills these public fields one at a time; any field left at its null default
     * becomes an absent Optional.
     */
    public static class Builder {

        public Price priceAfterDiscount;
        public ImmutableList<String> promotionReasons;

        public Builder() {
        }
    }

    // JSON Parser
    public static class Parser extends JacksonJsonParserBase<DiscountTreatment> {

        private final Price.Parser mPriceParser;
        /**
         * Reads a JSON array in which each element is parsed as a string, producing an
         * ImmutableList.
         */
        private final ListParser<String> mPromotionReasonListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mPriceParser = new Price.Parser(objectMapper);
            this.mPromotionReasonListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
        }

        /**
         * Tree path: visits every field name of the object and ignores keys not named in the
         * switch. Example: {"priceAfterDiscount": null, "promotionReasons": ["a"]} leaves the
         * price absent and yields a one-element reason list.
         */
        private DiscountTreatment parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "DiscountTreatment");
            final Builder builder = new Builder();
            Iterator<String> it = node.fieldNames();
            while (it.hasNext()) {
                String fieldName = it.next();
                JsonNode fieldValue = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "priceAfterDiscount":
                            // An explicit JSON null is stored as null here and never reaches the
                            // price parser.
                            builder.priceAfterDiscount = fieldValue.isNull() ? null : mPriceParser.parse(fieldValue);
                            break;
                        case "promotionReasons":
                            builder.promotionReasons = fieldValue.isNull() ? null : mPromotionReasonListParser.parse(fieldValue);
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Absorbing the contract error leaves this builder field at its earlier value,
                    // normally null, so the built object simply lacks that field.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing DiscountTreatment so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new DiscountTreatment(builder);
        }

        @Override
        public DiscountTreatment parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block closes the trace even when parsing throws, so every begin is
            // matched by an end.
            final Object identifier = proxy.beginTrace("DiscountTreatment:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(identifier);
            }
        }

        @Override
        public DiscountTreatment parse(final com.fasterxml.jackson.core.JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object identifier = proxy.beginTrace("DiscountTreatment:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(identifier);
            }
        }

        /**
         * Streaming path: the parser must already sit on the object's START_OBJECT token, and the
         * loop keeps reading tokens while JsonValidator reports they still belong to this object.
         */
        private DiscountTreatment parseInternal(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Moves from the field name to its value, because both the null test and the
                    // sub-parsers expect the value token to be current.
                    jp.nextToken();
                    JsonToken fieldValueToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "priceAfterDiscount":
                                // If a key appears twice, the later value overwrites the earlier
                                // one.
                                builder.priceAfterDiscount = (fieldValueToken == JsonToken.VALUE_NULL)
                                                                ? null
                                                                : mPriceParser.parse(jp);
                                break;
                            case "promotionReasons":
                                builder.promotionReasons = (fieldValueToken == JsonToken.VALUE_NULL)
                                                                ? null
                                                                : mPromotionReasonListParser.parse(jp);
                                break;
                            default:
                                // Unknown values are skipped whole. For an object or array,
                                // skipChildren jumps to its matching end, so inner FIELD_NAME
                                // tokens are not mistaken for fields of this object. For a scalar
                                // value it does nothing.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing DiscountTreatment so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Keys that never appeared keep their null default and become absent Optionals.
            return new DiscountTreatment(builder);
        }
    }
}
