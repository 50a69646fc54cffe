/*
 * Carries a PIN to be checked together with the customer fields held by CustomerRequest, and turns
 * JSON into that request. The nested Builder collects field values, and its build call runs the
 * constructor, which copies pin and rejects a null one. Parser has two entry points, one over an
 * already parsed JsonNode tree and one over a streaming JsonParser. Each entry point wraps its
 * work in a named trace, fills a Builder field by field, then checks marketplaceId and pin before
 * building.
 */
package com.amazon.atv.parentalcontrols;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Request holding data required to validate a provided PIN.
 */
public class ValidatePinRequest extends CustomerRequest {

    /**
     * Never null once an instance exists, because the constructor rejects a null value.
     */
    public final String pin;
    
    private ValidatePinRequest(final Builder builder) {
        // The superclass takes its own fields from the same builder before pin is copied.
        super(builder);
        this.pin = builder.pin;

        // Guava Preconditions throws NullPointerException with this message, so a Builder whose
        // pin was never set cannot produce an instance.
        Preconditions.checkNotNull(this.pin, "Unexpected null field: pin");
        
    }

    public static class Builder extends CustomerRequest.Builder {
        
        /**
         * Stays null until assigned; build fails if it is still null.
         */
        public String pin;

        public ValidatePinRequest build() {
            return new ValidatePinRequest(this);
        }
        
    }
    
    
    public static class Parser extends JacksonJsonParserBase<ValidatePinRequest> {
        /**
         * All four parser fields point at the same shared StringParser instance; they differ only
         * in which JSON field they are used for.
         */
        private final SimpleParsers.StringParser pinParser = SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser identityContextParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser legacyCustomerIdParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser marketplaceIdParser = SimpleParsers.StringParser.INSTANCE;


        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public ValidatePinRequest parse(JsonNode treeNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The id returned here must be handed back to endTrace, and the finally block does
            // that even when parsing throws.
            final Object id = serviceTypesProxy.beginTrace("ValidatePinRequest:ParseTree");
            try {
                return this.parseInternal(treeNode);
            }
            finally {
                serviceTypesProxy.endTrace(id);
            }
        }
        
        private ValidatePinRequest parseInternal(JsonNode treeNode) throws IOException, JsonContractException {
            // A node that is not a JSON object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(treeNode, "ValidatePinRequest");
            final ValidatePinRequest.Builder builder = new ValidatePinRequest.Builder();
            // Fields are visited in the node's own order, and names that match no case in the
            // switch are ignored.
            final Iterator<String> iter = treeNode.fieldNames();
            while (iter.hasNext()) {
                final String field = iter.next();
                final JsonNode nextNode = treeNode.get(field);
                try {
                    switch (field) {
                        case "identityContext":
                            // A JSON null stores null without calling the parser, so an explicit
                            // null counts the same as an absent field.
                            builder.identityContext = nextNode.isNull() ? null : identityContextParser.parse(nextNode);
                            break;
                        case "marketplaceId":
                            builder.marketplaceId = nextNode.isNull() ? null : marketplaceIdParser.parse(nextNode);
                            break;
                        case "customerId":
                            // The JSON name customerId is read with legacyCustomerIdParser into
                            // the builder's customerId.
                            builder.customerId = nextNode.isNull() ? null : legacyCustomerIdParser.parse(nextNode);
                            break;
                        case "pin":
                            builder.pin = nextNode.isNull() ? null : pinParser.parse(nextNode);
                            break;

                    }
                } catch (JsonContractException ex) {
                    // A JsonContractException from one field is reported and swallowed, so that
                    // builder field keeps its earlier value (null if not seen before) and parsing
                    // goes on with the next field; IOException is not caught.
                    ServiceTypesProxy.getInstance().exception(ex, field
                            + " failed to parse when parsing ValidatePinRequest"
                            + " so we may drop this from the response (if field was required)."
                            + " Will try to continue parsing.");
                }
            }
            // Required fields are checked only after every field has been read, so where they
            // appear in the input does not matter; identityContext and customerId may stay null.
            JsonParsingUtils.checkNotNull(builder.marketplaceId, this, "marketplaceId");
            JsonParsingUtils.checkNotNull(builder.pin, this, "pin");
            return builder.build();
        }

        @Override
        public ValidatePinRequest parse(JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object id = serviceTypesProxy.beginTrace("ValidatePinRequest:Parse");

            try {
                return this.parseInternal(parser);
            }
            finally {
                serviceTypesProxy.endTrace(id);
            }
        }
        
        /**
         * The caller must leave the parser on the object's START_OBJECT token; the loop then reads
         * tokens for as long as JsonValidator.isInsideObject accepts them.
         */
        private ValidatePinRequest parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final  ValidatePinRequest.Builder builder = new ValidatePinRequest.Builder();

            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field = parser.getCurrentName();
                    // move to the value token of the field we just hit
                    parser.nextToken();
                    final JsonToken currToken = parser.getCurrentToken();
                    try {
                        switch (field) {
                            case "identityContext":
                                builder.identityContext = currToken == JsonToken.VALUE_NULL ? null : identityContextParser.parse(parser);
                                break;
                            case "marketplaceId":
                                builder.marketplaceId = currToken == JsonToken.VALUE_NULL ? null : marketplaceIdParser.parse(parser);
                                break;
                            case "customerId":
                                builder.customerId = currToken == JsonToken.VALUE_NULL ? null : legacyCustomerIdParser.parse(parser);
                                break;
                            case "pin":
                                // Each occurrence overwrites the previous one, so if pin appears
                                // twice the last value wins.
                                builder.pin = currToken == JsonToken.VALUE_NULL ? null : pinParser.parse(parser);
                                break;

                            default:
                                // For an unknown field whose value is an object or array,
                                // skipChildren moves to its matching end token, so the next
                                // nextToken lands on the following field; for a scalar value it
                                // does nothing.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, field
                                + " failed to parse when parsing ValidatePinRequest"
                                + " so we may drop this from the response (if field was required)."
                                + " Will try to continue parsing.");
                    }
                }

                // Moves past the value just read, or past the end token reached by skipChildren.
                token = parser.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.marketplaceId, this, "marketplaceId");
            JsonParsingUtils.checkNotNull(builder.pin, this, "pin");
            return builder.build();
        }
    }
    

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if ( !(obj instanceof ValidatePinRequest) ) {
            return false;
        }

        final ValidatePinRequest other = (ValidatePinRequest) obj;
        // The superclass comparison is combined with pin; because the check uses instanceof,
        // subclass instances can reach this comparison.
        return super.equals(obj)
                && Objects.equal(this.pin, other.pin);
    }

    @Override
    public int hashCode() {
        // Hashes the superclass hash and pin together, matching the parts compared by equals, so
        // equal requests get equal hashes.
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            this.pin});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.pin, "pin");
        return helper.toString();
    }
}
