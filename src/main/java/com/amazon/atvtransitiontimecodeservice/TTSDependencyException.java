/*
 * Defines a final subtype of TTSException that carries the inherited optional message and reads it
 * from JSON. Its Parser's public parse methods take a JsonNode tree or a streaming JsonParser.
 * Each opens a named trace, delegates to a private parseInternal, and closes the trace in finally.
 * Each internal walk fills this class's empty Builder, whose message field comes from
 * TTSException.Builder. It then passes the Builder to a constructor that forwards it to
 * TTSException. equals here returns true only for another TTSDependencyException with an equal
 * message.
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class TTSDependencyException extends TTSException {

    @Override
    public final boolean equals(@Nullable final Object that) {
        if (that == this) {
            return true;
        }

        if (!(that instanceof TTSDependencyException)) {
            return false;
        }

        // After the type check, super compares the message Optionals.
        return super.equals(that);
    }
    @Override
    public final int hashCode() {
        // Wraps the base hash as a one-element array, so a base hash h becomes 31 + h. It still
        // depends only on message, so equal objects hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode())});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .toString();
    }

    /**
     * Accepts any TTSException.Builder, so both a base builder and this class's empty Builder
     * work.
     */
    public TTSDependencyException(@Nonnull final TTSException.Builder builder) {
        super(builder);
    }

    public static class Parser extends JacksonJsonParserBase<TTSDependencyException> {
        @Nonnull
        private final SimpleParsers.StringParser merrorMessageParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final @Nonnull ObjectMapper mapper) {
            super(mapper);
    
            
        }

        @Nonnull
        private TTSDependencyException parseInternal(final @Nonnull JsonNode node) throws IOException, JsonContractException {
        
            // A non-object node throws here rather than yielding an exception with no message.
            JsonParsingUtils.throwIfNotObject(node, "TTSDependencyException");

            final TTSDependencyException.Builder builder = new TTSDependencyException.Builder();
            
            final Iterator<String> fieldNamesIterator = node.fieldNames();
            while (fieldNamesIterator.hasNext()) {
                final String fieldName = fieldNamesIterator.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    
                    switch(fieldName) {
                        case "message":
                            // For example, {"message":null} leaves message null, which the base
                            // constructor turns into Optional.absent().
                            builder.message = fieldNode.isNull() ? null : this.merrorMessageParser.parse(fieldNode);
                            break;
                        default:
                            //do nothing
                    }
                } catch (JsonContractException ex) {
                    // Only contract failures are caught; message stays null and the remaining keys
                    // are still read.
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TTSDependencyException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    
                }
            }
            return new TTSDependencyException(builder);
        }

        @Override
        @Nonnull
        public TTSDependencyException parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {

           com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
           // The trace name marks the tree path as ParseTree, apart from the streaming path's
           // Parse.
           Object trace = serviceTypesProxy.beginTrace("TTSDependencyException:ParseTree");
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
        public TTSDependencyException parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

           com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
           Object trace = serviceTypesProxy.beginTrace("TTSDependencyException:Parse");
               try
               {
                    return parseInternal(jsonParser);
               } finally
               {        
                 serviceTypesProxy.endTrace(trace);
               }
        }

        @Nonnull
        private TTSDependencyException parseInternal(final @Nonnull JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

            final TTSDependencyException.Builder builder = new TTSDependencyException.Builder();
            // Starts from the token expectTokenAndAdvance returns for START_OBJECT, and advances
            // while isInsideObject reports the token still within the object.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token);token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Steps onto the value, so the null check and the string parser both see the
                    // value token.
                    final JsonToken fieldToken =  jsonParser.nextToken();
                    try {
                        
                        switch(fieldName) {
                            case "message":
                                // A null value token leaves message null without calling the
                                // string parser.
                                builder.message = fieldToken == JsonToken.VALUE_NULL ? null : this.merrorMessageParser.parse(jsonParser);
                                break;
                            default:
                                // Skips an unknown value whole, nested content included, so the
                                // next token is the following field name or the closing brace.
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TTSDependencyException so we may drop this from the response (if field was required). Will try to continue parsing.");
                        
                    }
                }
            }
            return new TTSDependencyException(builder);
        }
    }
    /**
     * Adds no fields; message comes from TTSException.Builder, and the constructor accepts
     * instances as that base type.
     */
    public static class Builder extends TTSException.Builder {

    }
}
