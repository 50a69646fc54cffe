/*
 * Holds reference price metadata: an optional lookback Period, an optional type string and an
 * optional Price amount, built from JSON. Its Parser reads either a JsonNode tree or a streaming
 * JsonParser into a Builder, and the constructor then wraps every value in a Guava Optional. The
 * lookbackWindow and amount values are passed to Period.Parser and Price.Parser, both made with
 * this parser's ObjectMapper. A value failing with a JsonContractException is reported through
 * ServiceTypesProxy and left absent, and the other keys are still read.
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
import java.util.Arrays;
import java.util.Iterator;

/**
* Reference price metadata (ex: lowest price in period).
*/
public final class ReferencePrice {
    
    /**
    * Reference period (ex: 'P30D').
    */
    public final Optional<Period> lookbackWindow;
    
    /**
    * Type of reference pricing.
    */
    public final Optional<String> referencePriceType;
    
    /**
    * The price value in given reference period.
    */
    public final Optional<Price> amount;
    
    /**
     * A builder class for {@link ReferencePrice}
     */
    public static class Builder {
        /**
         * Filled by the parsers as keys arrive; whatever is still null at construction becomes
         * absent.
         */
        public Period lookbackWindow;
        public String referencePriceType;
        public Price amount;
    }
    
    /**
     * For {"referencePriceType":null,"amount":{"currencyCode":"USD"}}, referencePriceType and
     * lookbackWindow end up absent, while amount is present with its own value absent.
     */
    public ReferencePrice(final Builder builder) {
        
        this.lookbackWindow = Optional.fromNullable(builder.lookbackWindow);
        this.referencePriceType = Optional.fromNullable(builder.referencePriceType);
        this.amount = Optional.fromNullable(builder.amount);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ReferencePrice) {
            ReferencePrice other = (ReferencePrice) obj;
            // Equality reaches into the nested Period and Price through their equals methods, so
            // two ReferencePrices match only when those nested values match as well.
            return com.google.common.base.Objects.equal(this.lookbackWindow, other.lookbackWindow) &&
                    com.google.common.base.Objects.equal(this.referencePriceType, other.referencePriceType) &&
                    com.google.common.base.Objects.equal(this.amount, other.amount);
        } else {
            return false;
        }
    }
    
    @Override
    public final int hashCode() {
        // Covers the same three fields as equals, in the same order, so equal objects hash alike.
        return Arrays.hashCode(new Object[] {lookbackWindow, referencePriceType, amount });
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(lookbackWindow, "lookbackWindow");
        helper.add(referencePriceType, "referencePriceType");
        helper.add(amount, "amount");
        return helper.toString();
    }
    
    public static class Parser extends JacksonJsonParserBase<ReferencePrice> {
        
        /**
         * Both nested parsers are made once with the same ObjectMapper and reused for every
         * ReferencePrice this parser reads.
         */
        private final Period.Parser mPeriodParser;
        private final Price.Parser mPriceParser;
        private final SimpleParsers.StringParser mStringParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mPeriodParser = new Period.Parser(objectMapper);
            this.mPriceParser = new Price.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        private ReferencePrice parseInternal(final JsonNode json) throws IOException, JsonContractException {
            // Tree route: rejects any node that is not a JSON object before reading keys.
            JsonParsingUtils.throwIfNotObject(json, "ReferencePrice");
            
            final Builder builder = new Builder();
            for (final Iterator<String> iter = json.fieldNames(); iter.hasNext();) {
                final String field = iter.next();
                final JsonNode jsonField = json.get(field);
                try {
                    switch (field) {
                        case "lookbackWindow":
                            // A JSON null skips the Period parser and leaves lookbackWindow
                            // absent, the same as a missing key.
                            builder.lookbackWindow = jsonField.isNull() ? null : mPeriodParser.parse(jsonField);
                            break;
                        case "referencePriceType":
                            builder.referencePriceType = jsonField.isNull() ? null : mStringParser.parse(jsonField);
                            break;
                        case "amount":
                            // The amount node is read by Price.Parser's tree route, which reports
                            // its own failing keys and still returns a Price.
                            builder.amount = jsonField.isNull() ? null : mPriceParser.parse(jsonField);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Catches only JsonContractException, including one that escapes a nested
                    // parser; the field keeps its earlier value, and an IOException still aborts
                    // the whole parse.
                    ServiceTypesProxy.getInstance().exception(jce, "" + field + " failed to parse when parsing ReferencePrice so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            return new ReferencePrice(builder);
        }
        
        @Override
        public ReferencePrice parse(final JsonNode json) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Opens a trace around the tree route and always closes it in finally, even on an
            // exception.
            Object traceHandle = proxy.beginTrace("ReferencePrice:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }
        
        
        @Override
        public ReferencePrice parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceHandle = proxy.beginTrace("ReferencePrice:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }
        
        private ReferencePrice parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // the parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Reads token by token while JsonValidator.isInsideObject accepts the token; tokens
            // other than FIELD_NAME fall through to the default case.
            for (JsonToken jsonToken = jsonParser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                switch (jsonToken) {
                    case FIELD_NAME:
                        final String field = jsonParser.getCurrentName();
                        // Advances from the key to its value, so each parser and the VALUE_NULL
                        // check start on the value's first token.
                        jsonParser.nextToken();
                        final JsonToken jsonValue = jsonParser.getCurrentToken();
                        try {
                            switch (field) {
                                case "lookbackWindow":
                                    // Period.Parser gets the stream positioned on the value's
                                    // first token, the same position the nested Price parser
                                    // receives for amount.
                                    builder.lookbackWindow = jsonValue == JsonToken.VALUE_NULL ? null : mPeriodParser.parse(jsonParser);
                                    break;
                                case "referencePriceType":
                                    builder.referencePriceType = jsonValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                    break;
                                case "amount":
                                    builder.amount = jsonValue == JsonToken.VALUE_NULL ? null : mPriceParser.parse(jsonParser);
                                    break;
                                default:
                                    // Skips the whole value of an unknown key when it is an object
                                    // or array, so a nested "amount" or "referencePriceType"
                                    // inside it is not read as this object's field.
                                    jsonParser.skipChildren();
                                    break;
                            }
                        } catch (JsonContractException jce) {
                            ServiceTypesProxy.getInstance().exception(jce, "" + field + " failed to parse when parsing ReferencePrice so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        break;
                    // Tokens other than keys, such as those the loop meets between fields, need no
                    // handling here.
                    default:
                        break;
                }
            }
            
            return new ReferencePrice(builder);
        }
    }
}
