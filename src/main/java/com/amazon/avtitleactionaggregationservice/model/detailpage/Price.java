/*
 * Holds a monetary amount as an optional currency code and an optional decimal value, and builds
 * it from JSON. The nested Parser has two routes: one reads a JsonNode tree that is already built,
 * and the other reads a streaming JsonParser. Both routes fill a Builder one key at a time and
 * then pass it to the constructor, which wraps each field in a Guava Optional. When a value fails
 * with a JsonContractException, the failure is reported through ServiceTypesProxy and that field
 * is left unset, so the parse still returns a Price.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Iterator;

/**
* Monetary price value.
*/
public final class Price {
    
    /**
    * Currency Code (ex: 'USD').
    */
    public final Optional<String> currencyCode;
    
    /**
    * Price value (ex: '3.99').
    */
    public final Optional<BigDecimal> value;
    
    /**
     * A builder class for {@link Price}
     */
    public static class Builder {
        /**
         * Mutable holders that the parsers set one JSON key at a time; any field still null when
         * the constructor runs ends up absent.
         */
        public String currencyCode;
        public BigDecimal value;
    }
    
    /**
     * Reads each builder field once through Optional.fromNullable, so a missing key and an
     * explicit JSON null both give Optional.absent().
     */
    public Price(final Builder builder) {
        
        this.currencyCode = Optional.fromNullable(builder.currencyCode);
        this.value = Optional.fromNullable(builder.value);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof Price) {
            Price other = (Price) obj;
            // Comparing the Optionals makes two absent fields equal, while present values use
            // their own equals; BigDecimal equals counts scale, so a value of 3.99 and one of
            // 3.990 give unequal Prices.
            return com.google.common.base.Objects.equal(this.currencyCode, other.currencyCode) &&
                    com.google.common.base.Objects.equal(this.value, other.value);
        } else {
            return false;
        }
    }
    
    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, in the same order, so equal Prices get
        // equal hash codes.
        return Arrays.hashCode(new Object[] {currencyCode, value });
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(currencyCode, "currencyCode");
        helper.add(value, "value");
        return helper.toString();
    }
    
    public static class Parser extends JacksonJsonParserBase<Price> {
        
        private final SimpleParsers.BigDecimalParser mValueParser;
        private final SimpleParsers.StringParser mStringParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mValueParser = SimpleParsers.BigDecimalParser.INSTANCE;
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        /**
         * Tree route: rejects a node that is not a JSON object before any field is read, then
         * visits each of its keys.
         */
        private Price parseInternal(final JsonNode json) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(json, "Price");
            
            final Builder builder = new Builder();
            for (final Iterator<String> iter = json.fieldNames(); iter.hasNext();) {
                final String field = iter.next();
                final JsonNode jsonField = json.get(field);
                try {
                    switch (field) {
                        case "currencyCode":
                            // A JSON null is stored as null without calling the string parser,
                            // which gives the same absent result as a missing key.
                            builder.currencyCode = jsonField.isNull() ? null : mStringParser.parse(jsonField);
                            break;
                        case "value":
                            builder.value = jsonField.isNull() ? null : mValueParser.parse(jsonField);
                            break;
                        // Unknown keys need no skipping here because the tree is already built;
                        // they are just ignored.
                        default:
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Only JsonContractException is caught; it is reported and the loop moves on,
                    // so the field keeps its earlier value, null unless already set, while an
                    // IOException still ends the parse.
                    ServiceTypesProxy.getInstance().exception(jce, "" + field + " failed to parse when parsing Price so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            return new Price(builder);
        }
        
        @Override
        public Price parse(final JsonNode json) throws IOException, JsonContractException {
            // endTrace sits in finally, so the trace is closed even when parsing throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceHandle = proxy.beginTrace("Price:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }
        
        
        @Override
        public Price parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceHandle = proxy.beginTrace("Price:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }
        
        private Price parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // the parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Each pass reads one more token and the loop runs while JsonValidator.isInsideObject
            // accepts it; only FIELD_NAME tokens lead to work.
            for (JsonToken jsonToken = jsonParser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                switch (jsonToken) {
                    case FIELD_NAME:
                        final String field = jsonParser.getCurrentName();
                        // Steps from the key to its value, so the null check and the value parsers
                        // see the value token and not the name.
                        jsonParser.nextToken();
                        final JsonToken jsonValue = jsonParser.getCurrentToken();
                        try {
                            switch (field) {
                                case "currencyCode":
                                    builder.currencyCode = jsonValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                    break;
                                case "value":
                                    builder.value = jsonValue == JsonToken.VALUE_NULL ? null : mValueParser.parse(jsonParser);
                                    break;
                                default:
                                    // The object or array value of an unknown key is skipped to
                                    // its matching end, so keys inside it are not read as Price
                                    // keys; for
                                    // {"currencyCode":"USD","extra":{"currencyCode":"EUR"}} the
                                    // result keeps USD, and for a scalar value skipChildren does
                                    // nothing.
                                    jsonParser.skipChildren();
                                    break;
                            }
                        } catch (JsonContractException jce) {
                            ServiceTypesProxy.getInstance().exception(jce, "" + field + " failed to parse when parsing Price so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        break;
                    default:
                        break;
                }
            }
            
            return new Price(builder);
        }
    }
}
