/*
 * Holds an offer price as an optional currency code and an optional decimal value, and reads it
 * from JSON either as a built tree or as a token stream. Both parse paths fill a mutable Builder
 * one field at a time and then copy it into the immutable Price, where a missing key or a JSON
 * null becomes Optional.absent(). A field that breaks its contract is reported through
 * ServiceTypesProxy and left unset, so one bad field does not fail the whole price. Each public
 * parse method wraps its work in a named trace that a finally block closes.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Price of an offer, made of a currency code and a value.
 */
public final class Price {
    /**
     * Each field is absent when its key was missing, held JSON null, or failed to parse.
     */
    public final Optional<String> currencyCode;
    public final Optional<BigDecimal> value;

    /**
     * Wraps each builder field with fromNullable, so a partly filled builder is accepted.
     * Reassigning builder fields afterwards does not change this Price.
     */
    public Price(final Builder builder) {
        currencyCode = Optional.fromNullable(builder.currencyCode);
        value = Optional.fromNullable(builder.value);
    }

    /**
     * Mutable holder the parsers fill one key at a time. If a key appears twice, the last value
     * written wins.
     */
    public static class Builder {
        public String currencyCode;
        public BigDecimal value;
    }

    /**
     * Parser for {@link Price} instances.
     */
    public static class Parser extends JacksonJsonParserBase<Price> {
        private final SimpleParsers.BigDecimalParser mBigDecimalValueParser = SimpleParsers.BigDecimalParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        @SuppressWarnings("squid:S1166")
        public Price parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("Price:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Walks the object's keys in order and switches on each name. Keys other than currencyCode
         * and value match no case and are ignored. For example,
         * {"currencyCode":"USD","value":null,"x":1} gives currencyCode present as USD and value
         * absent.
         */
        private Price parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "Price");

            final Builder builder = new Builder();
            Iterator<String> fieldIter = node.fieldNames();

            while (fieldIter.hasNext()) {
                final String fieldName = fieldIter.next();
                final JsonNode fieldNode = node.get(fieldName);

                try {
                    switch (fieldName) {
                        case "currencyCode":
                            builder.currencyCode = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "value":
                            builder.value = fieldNode.isNull() ? null : mBigDecimalValueParser.parse(fieldNode);
                            break;
                    }
                }  catch (final JsonContractException e) {
                    // Only JsonContractException is absorbed here. The failing field keeps
                    // whatever the builder already held, normally null, and the loop goes on to
                    // the next key. IOException still propagates to the caller.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing "
                        + "Price so we may drop this from the response " + "(if field was required). Will try to continue parsing.");
                }
            }

            return new Price(builder);
        }

        @Override
        @SuppressWarnings("squid:S1166")
        public Price parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("Price:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * The loop visits tokens while JsonValidator.isInsideObject accepts the current one. Each
         * token that is not a field name is passed over.
         */
        private Price parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            for (JsonToken t = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(t);
                 t = p.nextToken()) {
                if (t != JsonToken.FIELD_NAME) {
                    // only expect to process values when the current token is FIELD_NAME, so continue on if the type is wrong
                    continue;
                }

                final String fieldName = p.getCurrentName();
                // Steps from the field name onto its value so the null check and the value parsers
                // see the value token. The for-step nextToken then moves past it, so a value
                // parser must leave p on the last token of its value.
                t = p.nextToken();

                try {
                    switch (fieldName) {
                        case "currencyCode":
                            builder.currencyCode = t == JsonToken.VALUE_NULL ? null : mStringParser.parse(p);
                            break;
                        case "value":
                            builder.value = t == JsonToken.VALUE_NULL ? null : mBigDecimalValueParser.parse(p);
                            break;
                        default:
                            // An unknown key may hold an object or array. skipChildren jumps to
                            // its closing token so nested FIELD_NAME tokens are not read as fields
                            // of this Price. On a scalar value it does nothing.
                            p.skipChildren();
                            break;
                    }
                }  catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing "
                        + "Price so we may drop this from the response " + "(if field was required). Will try to continue parsing.");
                }
            }

            return new Price(builder);
        }
    }

    /**
     * Optional compares by content, so two prices with both fields absent are equal. BigDecimal
     * equality also counts scale, so values 1.0 and 1.00 make unequal prices.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Price)) {
            return false;
        }

        final Price other = (Price) obj;
        return Objects.equal(currencyCode, other.currencyCode)
                && Objects.equal(value, other.value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{currencyCode, value});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("currencyCode", currencyCode);
        toStringHelper.add("value", value);

        return toStringHelper.toString();
    }
}
