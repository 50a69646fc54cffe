/*
 * Holds whether a PIN was accepted, and builds that flag from JSON. Builder gathers the flag and
 * build passes it to the constructor. Parser reads the flag either from a JsonNode tree or from a
 * streaming JsonParser, and each path runs inside a named trace. Because valid is a primitive
 * boolean, a missing or null valid field leaves it false.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Response indicating the validity of a PIN.
 */
public class ValidatePinResponse {

    /**
     * Defaults to false whenever the builder never assigns it.
     */
    public final boolean valid;
    
    private ValidatePinResponse(final Builder builder) {
        this.valid = builder.valid;
        
    }

    public static class Builder {
        /**
         * Starts false, and the parsers assign it only when they read a non-null valid field.
         */
        public boolean valid;

        public ValidatePinResponse build() {
            return new ValidatePinResponse(this);
        }
        
    }
    
    
    public static class Parser extends JacksonJsonParserBase<ValidatePinResponse> {

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public ValidatePinResponse parse(JsonNode treeNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace id is handed back to endTrace in the finally block, even when parsing
            // throws.
            final Object id = serviceTypesProxy.beginTrace("ValidatePinResponse:ParseTree");
            try {
                return this.parseInternal(treeNode);
            }
            finally {
                serviceTypesProxy.endTrace(id);
            }
        }
        
        private ValidatePinResponse parseInternal(JsonNode treeNode) throws IOException, JsonContractException {
            // A node that is not a JSON object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(treeNode, "ValidatePinResponse");
            final ValidatePinResponse.Builder builder = new ValidatePinResponse.Builder();
            final Iterator<String> iter = treeNode.fieldNames();
            while (iter.hasNext()) {
                final String field = iter.next();
                final JsonNode nextNode = treeNode.get(field);
                try {
                    switch (field) {
                        case "valid":
                            if (nextNode.isNull()) {
                                // Throwing inside the try sends a JSON null to the catch below, so
                                // {"valid": null} is logged and the response keeps valid false.
                                throw new JsonContractException("primitive field valid can't be null");
                            }
                            builder.valid = SimpleParsers.parsePrimitiveBoolean(nextNode);
                            break;

                    }
                } catch (JsonContractException ex) {
                    // The failure is reported rather than rethrown, and the loop continues with
                    // the next field name.
                    ServiceTypesProxy.getInstance().exception(ex, field
                            + " failed to parse when parsing ValidatePinResponse"
                            + " so we may drop this from the response (if field was required)."
                            + " Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(Boolean.valueOf(builder.valid), this, "valid");
            return builder.build();
        }

        @Override
        public ValidatePinResponse parse(JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object id = serviceTypesProxy.beginTrace("ValidatePinResponse:Parse");

            try {
                return this.parseInternal(parser);
            }
            finally {
                serviceTypesProxy.endTrace(id);
            }
        }
        
        private ValidatePinResponse parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final  ValidatePinResponse.Builder builder = new ValidatePinResponse.Builder();

            // The caller must leave the parser on the object's START_OBJECT token before calling.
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
                            case "valid":
                                if (currToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field valid can't be null");
                                }
                                // A repeated valid field overwrites the earlier one, so the last
                                // occurrence wins.
                                builder.valid = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;

                            default:
                                // For unknown fields such as {"valid": true, "extra": {"a": 1}},
                                // the whole extra object is skipped and valid ends as true.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, field
                                + " failed to parse when parsing ValidatePinResponse"
                                + " so we may drop this from the response (if field was required)."
                                + " Will try to continue parsing.");
                    }
                }

                // Moves past the value just read, or past the end token reached by skipChildren.
                token = parser.nextToken();
            }
            JsonParsingUtils.checkNotNull(Boolean.valueOf(builder.valid), this, "valid");
            return builder.build();
        }
    }
    

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if ( !(obj instanceof ValidatePinResponse) ) {
            return false;
        }

        final ValidatePinResponse other = (ValidatePinResponse) obj;
        // Both booleans are autoboxed, so this gives the same result as comparing them with ==.
        return Objects.equal(this.valid, other.valid);
    }

    @Override
    public int hashCode() {
        // For a one-element array the hash is 31 plus Boolean.hashCode, so true gives 31 + 1231 =
        // 1262 and false gives 31 + 1237 = 1268.
        return Arrays.hashCode(new Object[] {Boolean.valueOf(this.valid)});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("valid", this.valid);
        // Guava's helper renders this as, for example, ValidatePinResponse{valid=true}.
        return helper.toString();
    }
}
