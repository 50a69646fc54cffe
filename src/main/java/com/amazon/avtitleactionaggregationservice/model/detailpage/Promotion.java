/*
 * Describes a promotion by an optional id, the optional Price before the promotion and an optional
 * end Date, and builds it from JSON. Its Parser reads either a JsonNode tree or a streaming
 * JsonParser and collects values in a Builder; the constructor then wraps each value in a Guava
 * Optional. The nonPromoPrice value goes to a Price.Parser made with the same ObjectMapper, so a
 * nested price is read by the same rules as a standalone one. A value failing with a
 * JsonContractException, in the promotion or inside its price, is reported and skipped instead of
 * failing the whole parse.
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
import java.util.Date;
import java.util.Iterator;

/**
* The promotion detail.
*/
public final class Promotion {
    
    /**
    * ID of promotion.
    */
    public final Optional<String> id;
    
    /**
    * The price before the promotion.
    */
    public final Optional<Price> nonPromoPrice;
    
    /**
    * When the promotion period ends.
    */
    public final Optional<Date> promotionEndDate;
    
    /**
     * A builder class for {@link Promotion}
     */
    public static class Builder {
        /**
         * Set by the parsers key by key; a field left null becomes absent in the Promotion.
         */
        public String id;
        public Price nonPromoPrice;
        public Date promotionEndDate;
    }
    
    /**
     * Each field goes through Optional.fromNullable, so for {"id":"p1","nonPromoPrice":null} id is
     * Optional.of("p1") while nonPromoPrice and promotionEndDate are both absent.
     */
    public Promotion(final Builder builder) {
        
        this.id = Optional.fromNullable(builder.id);
        this.nonPromoPrice = Optional.fromNullable(builder.nonPromoPrice);
        this.promotionEndDate = Optional.fromNullable(builder.promotionEndDate);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof Promotion) {
            Promotion other = (Promotion) obj;
            // The nested price is compared through Price.equals, so two promotions match only if
            // their prices agree on currency and on value, including BigDecimal scale.
            return com.google.common.base.Objects.equal(this.id, other.id) &&
                    com.google.common.base.Objects.equal(this.nonPromoPrice, other.nonPromoPrice) &&
                    com.google.common.base.Objects.equal(this.promotionEndDate, other.promotionEndDate);
        } else {
            return false;
        }
    }
    
    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, keeping equal Promotions on equal hash codes.
        return Arrays.hashCode(new Object[] {id, nonPromoPrice, promotionEndDate });
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(id, "id");
        helper.add(nonPromoPrice, "nonPromoPrice");
        helper.add(promotionEndDate, "promotionEndDate");
        return helper.toString();
    }
    
    public static class Parser extends JacksonJsonParserBase<Promotion> {
        
        /**
         * Made once per Promotion parser and reused for every promotion it reads.
         */
        private final Price.Parser mPriceParser;
        private final SimpleParsers.DateParser mTimeStampParser;
        private final SimpleParsers.StringParser mStringParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mPriceParser = new Price.Parser(objectMapper);
            this.mTimeStampParser = SimpleParsers.DateParser.INSTANCE;
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        private Promotion parseInternal(final JsonNode json) throws IOException, JsonContractException {
            // Tree route: a node that is not a JSON object is rejected before the builder is
            // filled.
            JsonParsingUtils.throwIfNotObject(json, "Promotion");
            
            final Builder builder = new Builder();
            for (final Iterator<String> iter = json.fieldNames(); iter.hasNext();) {
                final String field = iter.next();
                final JsonNode jsonField = json.get(field);
                try {
                    switch (field) {
                        case "id":
                            builder.id = jsonField.isNull() ? null : mStringParser.parse(jsonField);
                            break;
                        case "nonPromoPrice":
                            // The nested price goes through Price.Parser's public parse, so it
                            // opens its own Price trace inside this one; keys that fail inside
                            // that price are dropped there, and the promotion still gets a Price.
                            builder.nonPromoPrice = jsonField.isNull() ? null : mPriceParser.parse(jsonField);
                            break;
                        case "promotionEndDate":
                            builder.promotionEndDate = jsonField.isNull() ? null : mTimeStampParser.parse(jsonField);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Any JsonContractException that escapes a value parser, including the nested
                    // Price parser, lands here; the field keeps its earlier value and the
                    // remaining keys are still read.
                    ServiceTypesProxy.getInstance().exception(jce, "" + field + " failed to parse when parsing Promotion so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            return new Promotion(builder);
        }
        
        @Override
        public Promotion parse(final JsonNode json) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is closed in finally, so it ends even if parsing throws.
            Object traceHandle = proxy.beginTrace("Promotion:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }
        
        
        @Override
        public Promotion parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceHandle = proxy.beginTrace("Promotion:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }
        
        private Promotion parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // the parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Runs one token at a time while JsonValidator.isInsideObject accepts the token; only
            // key tokens are acted on.
            for (JsonToken jsonToken = jsonParser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                switch (jsonToken) {
                    case FIELD_NAME:
                        final String field = jsonParser.getCurrentName();
                        // Moves from the key onto its value so that the null check and the parsers
                        // below start at the value.
                        jsonParser.nextToken();
                        final JsonToken jsonValue = jsonParser.getCurrentToken();
                        try {
                            switch (field) {
                                case "id":
                                    builder.id = jsonValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                    break;
                                case "nonPromoPrice":
                                    // The token read above is the value's first token, and Price's
                                    // streaming route checks that it is START_OBJECT before
                                    // reading the nested keys; the outer loop then advances from
                                    // wherever that route stopped.
                                    builder.nonPromoPrice = jsonValue == JsonToken.VALUE_NULL ? null : mPriceParser.parse(jsonParser);
                                    break;
                                case "promotionEndDate":
                                    builder.promotionEndDate = jsonValue == JsonToken.VALUE_NULL ? null : mTimeStampParser.parse(jsonParser);
                                    break;
                                default:
                                    // An unknown key with an object or array value is skipped to
                                    // the matching end, so its inner keys, such as a nested "id",
                                    // cannot overwrite this promotion's fields.
                                    jsonParser.skipChildren();
                                    break;
                            }
                        } catch (JsonContractException jce) {
                            ServiceTypesProxy.getInstance().exception(jce, "" + field + " failed to parse when parsing Promotion so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        break;
                    default:
                        break;
                }
            }
            
            return new Promotion(builder);
        }
    }
}
