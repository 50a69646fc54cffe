/*
 * Models an error payload with one optional message string and parses it from JSON. Parsing works
 * either from a JsonNode tree or token by token from a JsonParser. The public parse methods each
 * open a named trace, delegate to a private parseInternal, and end the trace in a finally block.
 * Both internal paths collect fields into the mutable Builder; the constructor then wraps a null
 * message as Optional.absent(). equals, hashCode and toString are not final here, so subclasses
 * override them.
 */
package com.amazon.atvtransitiontimecodeservice;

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
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TTSException {

    /**
     * Absent when the key was missing, was null, or failed to parse; the reference is never null.
     */
    @Nonnull
    public final Optional<String> message;

    public TTSException(@Nonnull final TTSException.Builder builder) {
        this.message = Optional.fromNullable(builder.message);
    }

    @Override
    public boolean equals(@Nullable final Object that) {
        if (that == this) {
            return true;
        }

        // instanceof admits subclass instances, so this method returns true for a subclass object
        // with an equal message.
        if (!(that instanceof TTSException)) {
            return false;
        }

        TTSException other = ((TTSException) that);
        return Objects.equal(this.message, other.message);
    }
    @Override
    public int hashCode() {
        // One-field array hash, matching equals, which compares only message.
        return Arrays.hashCode(new Object[]{this.message});
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("message", this.message)
            .toString();
    }

    public static class Parser extends JacksonJsonParserBase<TTSException> {
        /**
         * Stateless shared string parser; the constructor needs the mapper only for the base
         * class.
         */
        @Nonnull
        private final SimpleParsers.StringParser merrorMessageParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final @Nonnull ObjectMapper mapper) {
            super(mapper);
    
            
        }

        @Nonnull
        private TTSException parseInternal(final @Nonnull JsonNode node) throws IOException, JsonContractException {
        
            // Non-object input throws here instead of giving a result with no message.
            JsonParsingUtils.throwIfNotObject(node, "TTSException");

            final TTSException.Builder builder = new TTSException.Builder();
            
            // Keys other than message fall to the empty default and are ignored, whatever their
            // order.
            final Iterator<String> fieldNamesIterator = node.fieldNames();
            while (fieldNamesIterator.hasNext()) {
                final String fieldName = fieldNamesIterator.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    
                    switch(fieldName) {
                        case "message":
                            // For example, {"message":"x"} sets "x", while {"message":null} or a
                            // missing key both leave null.
                            builder.message = fieldNode.isNull() ? null : this.merrorMessageParser.parse(fieldNode);
                            break;
                        default:
                            //do nothing
                    }
                } catch (JsonContractException ex) {
                    // Reported and swallowed, so one bad field does not lose the whole object;
                    // IOException is not caught.
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TTSException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    
                }
            }
            return new TTSException(builder);
        }

        @Override
        @Nonnull
        public TTSException parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {

           com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
           // Trace opened here is closed in finally even if parsing throws.
           Object trace = serviceTypesProxy.beginTrace("TTSException:ParseTree");
               try
               {
                    return parseInternal(node);
               } finally
               {        
                 serviceTypesProxy.endTrace(trace);
               }
        }

        @Override
        @Nonnull
        public TTSException parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

           com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
           Object trace = serviceTypesProxy.beginTrace("TTSException:Parse");
               try
               {
                    return parseInternal(jsonParser);
               } finally
               {        
                 serviceTypesProxy.endTrace(trace);
               }
        }

        @Nonnull
        private TTSException parseInternal(final @Nonnull JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

            final TTSException.Builder builder = new TTSException.Builder();
            // Begins with the token expectTokenAndAdvance returns for START_OBJECT, then advances
            // one token per pass while isInsideObject reports the token still inside the object.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token);token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name to its value token.
                    final JsonToken fieldToken =  jsonParser.nextToken();
                    try {
                        
                        switch(fieldName) {
                            case "message":
                                // The null test is on the token because the streaming path has no
                                // node. A non-null value goes to the string parser, with the
                                // stream on that value.
                                builder.message = fieldToken == JsonToken.VALUE_NULL ? null : this.merrorMessageParser.parse(jsonParser);
                                break;
                            default:
                                // Consumes an unknown key's entire value, nested objects or arrays
                                // included, so the loop does not misread inner tokens as fields.
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TTSException so we may drop this from the response (if field was required). Will try to continue parsing.");
                        
                    }
                }
            }
            return new TTSException(builder);
        }
    }
    /**
     * Public mutable field, written directly by the parsers and read by the constructor; subclass
     * builders inherit it.
     */
    public static class Builder {

        @Nullable
        public String message;
    }
}
