/*
 * Holds one required string, identityContext, and builds it from JSON, either from a JsonNode tree
 * or from a streaming JsonParser. Both paths fill a mutable Builder. A field whose value throws
 * JsonContractException is reported and skipped. The required field then goes to
 * JsonParsingUtils.checkNotNull before build is called, and the constructor itself rejects null
 * with Preconditions. Each public parse wraps its work in a trace that is closed in a finally
 * block, and equality, hashing and toString use identityContext alone.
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
public class EvictAgeVerificationCacheRequest {

    public final String identityContext;

    /**
     * Object instances cannot be created directly.
     * Use {@link Builder} or {@link EvictAgeVerificationCacheRequest.Parser} instead
     */
    private EvictAgeVerificationCacheRequest(Builder builder) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the builder
        // field is null, so build never yields a request without identityContext.
        this.identityContext =
            Preconditions.checkNotNull(builder.identityContext,
                    "Unexpected null field: identityContext");
    }

    /**
     * Equal when the identityContext strings are equal; the identity check is only a shortcut.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof EvictAgeVerificationCacheRequest) {
            EvictAgeVerificationCacheRequest that = (EvictAgeVerificationCacheRequest)obj;
            return Objects.equal(this.identityContext, that.identityContext);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, so the result depends only on identityContext and agrees
        // with equals.
        return Arrays.hashCode(new Object[]{identityContext});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("identityContext", this.identityContext);
        return helper.toString();
    }

    public static class Builder {

        public String identityContext;

        /** Builds a new {@link EvictAgeVerificationCacheRequest} */
        public EvictAgeVerificationCacheRequest build() {
            // Reads the builder's field as it stands now, so a builder can be changed and built
            // again; a null field makes this throw.
            return new EvictAgeVerificationCacheRequest(this);
        }
    }

    /** JSON object parser for {@link EvictAgeVerificationCacheRequest} */
    public static class Parser extends JacksonJsonParserBase<EvictAgeVerificationCacheRequest> {

        private final SimpleParsers.StringParser identityContextParser =
            SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree path: visits every field of the object node, and names other than identityContext
         * fall through the switch and are ignored.
         */
        private EvictAgeVerificationCacheRequest parseInternal(
                JsonNode root) throws IOException, JsonContractException {
    
            // Rejects a non-object root before any builder is made.
            JsonParsingUtils.throwIfNotObject(root, "EvictAgeVerificationCacheRequest");
    
            Builder builder = new Builder();
            for (Iterator<String> itr = root.fieldNames(); itr.hasNext();) {
                String fieldName = itr.next();
                JsonNode valueNode = root.get(fieldName);
    
                try {
                    // The case is picked by the name's String hash; the equals check below then
                    // rejects other names that share that hash.
                    final int switchTerm = fieldName.hashCode();
    
                    switch (switchTerm) {
    
                        case 197700369: {
                            if (fieldName.equals("identityContext")) {
    
                                // An explicit JSON null leaves the field null, the same result as
                                // an absent field.
                                builder.identityContext = valueNode.isNull() ? null : identityContextParser.parse(valueNode);
                            }
                            break;
                        }
                    }
                } catch (JsonContractException e) {
                    // The failure is reported and the loop goes on; a failed identityContext stays
                    // null and reaches the check after the loop.
                    ServiceTypesProxy.getInstance().exception(e,
                        fieldName + " failed to parse when parsing EvictAgeVerificationCacheRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
    
            JsonParsingUtils.checkNotNull(builder.identityContext, this, "identityContext" );
            return builder.build();
        }

        @Override
        public EvictAgeVerificationCacheRequest parse(
            JsonNode root) throws IOException, JsonContractException {
    
        ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
        // The handle from beginTrace goes back to endTrace in the finally block, so the trace is
        // closed even when parseInternal throws.
        Object dog = instance.beginTrace("EvictAgeVerificationCacheRequest:ParseTree");

        try {
            return parseInternal(root);

        } finally {
            instance.endTrace(dog);
        }
    }

        @Override
        public EvictAgeVerificationCacheRequest parse(
            JsonParser parser) throws IOException, JsonParseException, JsonContractException {
    
        ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
        Object dog = instance.beginTrace("EvictAgeVerificationCacheRequest:Parse");

        try {
            return parseInternal(parser);

        } finally {
            instance.endTrace(dog);
        }
    }

        /**
         * Streaming path: expectTokenAndAdvance demands START_OBJECT first, and the loop runs
         * while JsonValidator.isInsideObject accepts the current token.
         */
        private EvictAgeVerificationCacheRequest parseInternal(
                JsonParser parser) throws IOException, JsonParseException, JsonContractException {
    
    
            Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); 
                    JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name to its value, so tokenValue is the value's first
                    // token and the value parser starts there.
                    token = parser.nextToken();
                    JsonToken tokenValue = parser.getCurrentToken();
                    try {
    
                        final int switchTerm = fieldName.hashCode();
    
                        switch (switchTerm) {
    
    
                            case 197700369: {
                                if (fieldName.equals("identityContext")) {
    
                                    builder.identityContext =  tokenValue == JsonToken.VALUE_NULL ? null : identityContextParser.parse(parser);
                                } else {
                                    // A different name with the same hash is skipped: skipChildren
                                    // jumps to the end of a nested object or array and leaves a
                                    // scalar in place, and the loop's nextToken then moves past
                                    // it.
                                    parser.skipChildren();
                                }
                                break;
                            }
                            // Unknown fields are skipped the same way, so tokens inside their
                            // values are not mistaken for field names.
                            default: {
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing EvictAgeVerificationCacheRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
    
            JsonParsingUtils.checkNotNull(builder.identityContext, this, "identityContext" );
            return builder.build();
        }
    }
}
