/*
 * Holds a throttling error's required message and reads it from JSON. Callers fill a Builder's
 * public field, and the constructor copies it and rejects null, so every built instance has a
 * message. Parser has two entry points, one over an already read JsonNode tree and one over a
 * streaming JsonParser. Each wraps its private parseInternal in a trace span, gathers the message
 * into a Builder, runs the required-field check, then constructs the object. Unknown fields are
 * ignored, and a field whose value fails to parse is reported and skipped rather than ending the
 * parse.
 */
package com.amazon.pvsonaractionservice;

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
import java.util.Iterator;

public final class ThrottlingError {
    
    public final String message;
    
    public ThrottlingError(final ThrottlingError.Builder builder) {
        
        // Guava's checkNotNull throws NullPointerException with this text when message was never
        // set or holds a JSON null, so neither case can yield an instance.
        this.message = Preconditions.checkNotNull(builder.message, "Unexpected null field: message");
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ThrottlingError)) {
            return false;
        }
        final ThrottlingError that = (ThrottlingError) obj;
        // Equality rests only on message, matching hashCode below; the class is final, so
        // instanceof cannot admit a subclass.
        return Objects.equal(this.message, that.message);
    }
    
    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, so equal errors hash alike.
        return java.util.Arrays.hashCode(new Object[] { message });
    }
    
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("message", this.message);
        return stringHelper.toString();
    }
    
    /**
     * Staging area: message starts null and is read once by the constructor, so later edits to the
     * Builder do not reach a built error.
     */
    public static class Builder {
        public String message;
        
        public Builder() {}
    }
    
    public static class Parser extends JacksonJsonParserBase<ThrottlingError> {
        
        private final SimpleParsers.StringParser stringParser;
        
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.stringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        @Override
        public ThrottlingError parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy typesProxy = ServiceTypesProxy.getInstance();
            // The token from beginTrace goes to endTrace in finally, so the span closes even when
            // parsing throws.
            Object parseToken = typesProxy.beginTrace("ThrottlingError:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                typesProxy.endTrace(parseToken);
            }
        }
        
        private ThrottlingError parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects any node that is not a JSON object before the field loop starts.
            JsonParsingUtils.throwIfNotObject(node, "ThrottlingError");
            
            final ThrottlingError.Builder builder = new ThrottlingError.Builder();
            Iterator<String> fieldNamesIterator = node.fieldNames();
            while (fieldNamesIterator.hasNext()) {
                String fieldName = fieldNamesIterator.next();
                JsonNode fieldValue = node.get(fieldName);
                try {
                    // The hash switch narrows candidates and equals confirms the name, so an
                    // unknown name, even one sharing the hash, does nothing.
                    switch (fieldName.hashCode()) {
                    case 954925063:
                        if (fieldName.equals("message")) {
                            // A JSON null is stored as null, leaving the required-field check
                            // after the loop to deal with it.
                            builder.message = fieldValue.isNull() ? null : stringParser.parse(fieldValue);
                        }
                        break;
                    default:
                        break;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing ThrottlingError so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs after every field is seen, so where message sits in the object does not matter.
            JsonParsingUtils.checkNotNull(builder.message, this, "message");
            
            final ThrottlingError newObject = new ThrottlingError(builder);
            return newObject;
        }
        
        @Override
        public ThrottlingError parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy typesProxy = ServiceTypesProxy.getInstance();
            Object parseToken = typesProxy.beginTrace("ThrottlingError:Parse");
            try {
                return parseInternal(jp);
            } finally {
                typesProxy.endTrace(parseToken);
            }
        }
        
        private ThrottlingError parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ThrottlingError.Builder builder = new ThrottlingError.Builder();
            
            // expectTokenAndAdvance requires the stream to start at START_OBJECT; the loop runs
            // while isInsideObject holds for the current token, and nextToken steps past each
            // value.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves onto the value so both the null test and the string parser read the
                    // value token, not the field name.
                    jp.nextToken();
                    JsonToken valueToken = jp.getCurrentToken();
                    try {
                        switch (fieldName.hashCode()) {
                        case 954925063:
                            if (fieldName.equals("message")) {
                                // If message appears more than once, the last occurrence wins
                                // because each one overwrites the builder.
                                builder.message = valueToken == JsonToken.VALUE_NULL ? null : stringParser.parse(jp);
                                break;
                            }
                            // Intentional fall through to default case
                        default:
                            // skipChildren consumes a nested object or array, so the loop resumes
                            // at the next field name; a scalar value is left as is.
                            jp.skipChildren();
                            break;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                                fieldName + " failed to parse when parsing ThrottlingError so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.message, this, "message");
            
            final ThrottlingError newObject = new ThrottlingError(builder);
            return newObject;
        }
    }
}
