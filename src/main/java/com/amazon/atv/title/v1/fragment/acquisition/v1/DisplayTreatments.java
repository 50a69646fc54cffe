/*
 * Holds the display treatments read from a JSON object: optional subscription, rental and discount
 * treatment objects, plus an optional list of eligible TreatmentEnum values. The nested Parser
 * fills a mutable Builder from either a streaming JsonParser or a JsonNode tree, handing each
 * known key to its own sub-parser. The DisplayTreatments constructor then wraps every Builder
 * field in an Optional. Both parse entry points open a trace and close it in a finally block. A
 * JsonContractException in one field is reported, that field stays unset, and the rest of the
 * object is still read.
 */
package com.amazon.atv.title.v1.fragment.acquisition.v1;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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

/**
 * Each field is a final Optional that is absent when its key was missing or held JSON null.
 */
public final class DisplayTreatments {
    public final Optional<SubscriptionTreatment> SUBSCRIPTION;
    public final Optional<ImmutableList<TreatmentEnum>> eligibleTreatments;
    public final Optional<RentalTreatment> RENTAL;
    public final Optional<DiscountTreatment> DISCOUNT;

    /**
     * Reads the builder's four fields once, so later assignments to the builder do not change this
     * instance; a null builder field becomes Optional.absent().
     */
    public DisplayTreatments(Builder builder) {
         SUBSCRIPTION = Optional.fromNullable(builder.SUBSCRIPTION);
         eligibleTreatments = Optional.fromNullable(builder.eligibleTreatments);
         RENTAL = Optional.fromNullable(builder.RENTAL);
         DISCOUNT = Optional.fromNullable(builder.DISCOUNT);
    }

    /**
     * Two instances are equal only when all four Optionals are equal, so an absent field matches
     * only another absent field.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof DisplayTreatments)) {
            return false;
        }

        DisplayTreatments target = (DisplayTreatments) obj;
        return Objects.equal(SUBSCRIPTION, target.SUBSCRIPTION)
               && Objects.equal(eligibleTreatments, target.eligibleTreatments)
               && Objects.equal(RENTAL, target.RENTAL)
               && Objects.equal(DISCOUNT, target.DISCOUNT);
    }

    /**
     * Hashes the same four fields that equals compares, which keeps the two consistent.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{SUBSCRIPTION, eligibleTreatments, RENTAL, DISCOUNT});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
               .add("SUBSCRIPTION", SUBSCRIPTION)
               .add("eligibleTreatments", eligibleTreatments)
               .add("RENTAL", RENTAL)
               .add("DISCOUNT", DISCOUNT)
               .toString();
    }

    /**
     * Mutable holder filled key by key during parsing; any field still null at the end ends up
     * absent in the built object.
     */
    public static class Builder {
        public SubscriptionTreatment SUBSCRIPTION;
        public ImmutableList<TreatmentEnum> eligibleTreatments;
        public RentalTreatment RENTAL;
        public DiscountTreatment DISCOUNT;

        public Builder() {}
    }

    public static class Parser extends JacksonJsonParserBase<DisplayTreatments> {
        private final RentalTreatment.Parser mRentalTreatmentParser;
        private final DiscountTreatment.Parser mDiscountTreatmentParser;
        private final ListParser<TreatmentEnum> mTreatmentListParser;
        private final SubscriptionTreatment.Parser mSubscriptionTreatmentParser;

        /**
         * The sub-parsers are built once per Parser and reused on every parse call; the list
         * parser wraps an EnumParser, so each list element is read as a TreatmentEnum.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mRentalTreatmentParser = new RentalTreatment.Parser(mapper);
            mDiscountTreatmentParser = new DiscountTreatment.Parser(mapper);
            mTreatmentListParser = ListParser.newParser(EnumParser.newParser(TreatmentEnum.class));
            mSubscriptionTreatmentParser = new SubscriptionTreatment.Parser(mapper);
        }

        
        @Override
        public DisplayTreatments parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            
            // The trace is ended in the finally block, so it closes whether parsing returns or
            // throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("DisplayTreatments:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceId);
            }
        }
       
        /**
         * Expects the parser to sit on START_OBJECT and walks tokens until the loop leaves the
         * object. A repeated key keeps its last value, and an explicit null resets the field, so
         * {"RENTAL": {...}, "RENTAL": null} yields an absent RENTAL.
         */
        private DisplayTreatments parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder toReturn = new Builder();
            
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken currentToken = parser.nextToken();
            while(JsonValidator.isInsideObject(currentToken)) {
                // Tokens other than FIELD_NAME are stepped over; each branch must leave the parser
                // on the last token of its value, so that the nextToken at the end of the loop
                // lands on the next key.
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the key to its value, which the switch checks for VALUE_NULL
                    // before handing the parser to a sub-parser.
                    currentToken = parser.nextToken();
                    try {
                        switch(fieldName) {
                         case "SUBSCRIPTION":
                            toReturn.SUBSCRIPTION = (currentToken == JsonToken.VALUE_NULL) ? null : mSubscriptionTreatmentParser.parse(parser);
                            break;
                         case "eligibleTreatments":
                            toReturn.eligibleTreatments = (currentToken == JsonToken.VALUE_NULL) ? null : mTreatmentListParser.parse(parser);
                            break;
                         case "RENTAL":
                            toReturn.RENTAL = (currentToken == JsonToken.VALUE_NULL) ? null : mRentalTreatmentParser.parse(parser);
                            break;
                         case "DISCOUNT":
                            toReturn.DISCOUNT = (currentToken == JsonToken.VALUE_NULL) ? null : mDiscountTreatmentParser.parse(parser);
                            break;
                        default:
                            // Unknown keys are ignored: skipChildren jumps over a whole nested
                            // object or array and does nothing for a scalar, which the loop's
                            // nextToken then passes.
                            parser.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing DisplayTreatments so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                
                currentToken = parser.nextToken();
            }
            
            return new DisplayTreatments(toReturn);
        }

        @Override
        public DisplayTreatments parse(final JsonNode body) throws IOException, JsonContractException {
            
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("DisplayTreatments:ParseTree");
            try {
                return parseInternal(body);
            } finally {
                proxy.endTrace(traceId);
            }
        }
       
        /**
         * Same field handling as the streaming version, but over a tree: fields are visited in the
         * node's order, and keys with no matching case are dropped because this switch has no
         * default branch.
         */
        private DisplayTreatments parseInternal(final JsonNode body) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(body, "DisplayTreatments");
            
            final Builder toReturn = new Builder();
            for (final Iterator<String> it = body.fieldNames(); it.hasNext(); ) {
                final String fieldName = it.next();
                // Jackson returns a null node rather than a Java null for an explicit JSON null,
                // which is what isNull() detects below.
                final JsonNode element = body.get(fieldName); 
                
                try {
                    switch(fieldName) {
                     case "SUBSCRIPTION":
                        toReturn.SUBSCRIPTION = (element.isNull()) ? null : mSubscriptionTreatmentParser.parse(element);
                        break;
                     case "eligibleTreatments":
                        toReturn.eligibleTreatments = (element.isNull()) ? null : mTreatmentListParser.parse(element);
                        break;
                     case "RENTAL":
                        toReturn.RENTAL = (element.isNull()) ? null : mRentalTreatmentParser.parse(element);
                        break;
                     case "DISCOUNT":
                        toReturn.DISCOUNT = (element.isNull()) ? null : mDiscountTreatmentParser.parse(element);
                        break;
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing DisplayTreatments so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
        
            return new DisplayTreatments(toReturn);
        }
    }
}
