/*
 * Carries one required string, customerId, and reads it from JSON by two routes: a JsonNode tree
 * walk and a token-by-token JsonParser walk. Each route writes into a Builder and reports a
 * JsonContractException for a field through ServiceTypesProxy before moving on. It then hands
 * customerId to JsonParsingUtils.checkNotNull and only then builds, while the constructor itself
 * throws on a null customerId. The public parse overloads open a trace, delegate to the matching
 * parseInternal and close the trace in finally, and equals, hashCode and toString look only at
 * customerId.
 */
package com.amazon.atv.parentalcontrols;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Basic data object implementation */
public class EvictPinMetadataCacheRequest {

    /**
     * Guaranteed non-null once constructed.
     */
    public final String customerId;

    /**
     * Object instances cannot be created directly.
     * Use {@link Builder} or {@link EvictPinMetadataCacheRequest.Parser} instead
     */
    private EvictPinMetadataCacheRequest(Builder builder) {
        // The null check sits here as well as in the parsers, so a Builder filled by hand also
        // cannot build without customerId.
        this.customerId =
            Preconditions.checkNotNull(builder.customerId,
                    "Unexpected null field: customerId");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof EvictPinMetadataCacheRequest) {
            EvictPinMetadataCacheRequest that = (EvictPinMetadataCacheRequest)obj;
            // Guava's Objects.equal compares the two customerId strings; any other type, and null,
            // is unequal.
            return Objects.equal(this.customerId, that.customerId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Depends only on customerId, so equal requests hash alike.
        return Arrays.hashCode(new Object[]{customerId});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("customerId", this.customerId);
        return helper.toString();
    }

    public static class Builder {

        public String customerId;

        /** Builds a new {@link EvictPinMetadataCacheRequest} */
        public EvictPinMetadataCacheRequest build() {
            // Throws NullPointerException from the constructor when customerId is unset.
            return new EvictPinMetadataCacheRequest(this);
        }
    }

    /** JSON object parser for {@link EvictPinMetadataCacheRequest} */
    public static class Parser extends JacksonJsonParserBase<EvictPinMetadataCacheRequest> {

        private final SimpleParsers.StringParser customerIdParser =
            SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree walk; the switch has no default, so unrecognised field names are dropped without a
         * report.
         */
        private EvictPinMetadataCacheRequest parseInternal(
                JsonNode root) throws IOException, JsonContractException {
    
            // An array or scalar root is rejected here.
            JsonParsingUtils.throwIfNotObject(root, "EvictPinMetadataCacheRequest");
    
            Builder builder = new Builder();
            for (Iterator<String> itr = root.fieldNames(); itr.hasNext();) {
                String fieldName = itr.next();
                JsonNode valueNode = root.get(fieldName);
    
                try {
                    // Dispatches on String.hashCode; the equals test inside the case confirms the
                    // exact name.
                    final int switchTerm = fieldName.hashCode();
    
                    switch (switchTerm) {
    
                        case -1581184615: {
                            if (fieldName.equals("customerId")) {
    
                                // A JSON null stores null instead of calling the string parser,
                                // and the later check then treats it as missing.
                                builder.customerId = valueNode.isNull() ? null : customerIdParser.parse(valueNode);
                            }
                            break;
                        }
                    }
                } catch (JsonContractException e) {
                    // Logging instead of rethrowing lets the remaining fields be read; customerId
                    // stays unset after a failure.
                    ServiceTypesProxy.getInstance().exception(e,
                        fieldName + " failed to parse when parsing EvictPinMetadataCacheRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
    
            // Runs once all fields are read, so a missing, null or unparseable customerId is
            // reported through the same path.
            JsonParsingUtils.checkNotNull(builder.customerId, this, "customerId" );
            return builder.build();
        }

        @Override
        public EvictPinMetadataCacheRequest parse(
            JsonNode root) throws IOException, JsonContractException {
    
        ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
        // beginTrace returns an opaque handle that endTrace needs; the finally clause closes it on
        // both return and exception.
        Object dog = instance.beginTrace("EvictPinMetadataCacheRequest:ParseTree");

        try {
            return parseInternal(root);

        } finally {
            instance.endTrace(dog);
        }
    }

        @Override
        public EvictPinMetadataCacheRequest parse(
            JsonParser parser) throws IOException, JsonParseException, JsonContractException {
    
        ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
        Object dog = instance.beginTrace("EvictPinMetadataCacheRequest:Parse");

        try {
            return parseInternal(parser);

        } finally {
            instance.endTrace(dog);
        }
    }

        private EvictPinMetadataCacheRequest parseInternal(
                JsonParser parser) throws IOException, JsonParseException, JsonContractException {
    
    
            Builder builder = new Builder();
            // The first token must be START_OBJECT; after that the update clause advances one
            // token per pass.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); 
                    JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Advances onto the value before dispatch, which is where customerIdParser and
                    // skipChildren expect the parser to be.
                    token = parser.nextToken();
                    JsonToken tokenValue = parser.getCurrentToken();
                    try {
    
                        final int switchTerm = fieldName.hashCode();
    
                        switch (switchTerm) {
    
    
                            case -1581184615: {
                                if (fieldName.equals("customerId")) {
    
                                    builder.customerId =  tokenValue == JsonToken.VALUE_NULL ? null : customerIdParser.parse(parser);
                                } else {
                                    // A name that collides on hash but is not customerId is
                                    // skipped, so its value does not disturb the walk.
                                    parser.skipChildren();
                                }
                                break;
                            }
                            // Any other field's value, nested objects and arrays included, is
                            // stepped over by skipChildren.
                            default: {
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (JsonContractException e) {
                        // Reported and ignored; parsing resumes with the next token.
                        ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing EvictPinMetadataCacheRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
    
            JsonParsingUtils.checkNotNull(builder.customerId, this, "customerId" );
            return builder.build();
        }
    }
}
