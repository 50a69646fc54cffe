/*
 * Defines a final error type under TTSInvalidRequestException, together with a JSON parser that
 * reads its message field. Parser.parse accepts a JsonNode tree or a streaming JsonParser. It
 * wraps the work in a named trace closed in finally and delegates to the matching private
 * parseInternal. Both internal paths copy message into this class's Builder, which extends
 * TTSInvalidRequestException.Builder without adding members. That Builder goes to a constructor
 * typed for TTSException.Builder. equals and hashCode add a type check and a wrap around the
 * superclass versions, with no state of their own.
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

public final class TTSInvalidEncryptedMarketplaceIdException extends TTSInvalidRequestException {

    @Override
    public final boolean equals(@Nullable final Object that) {
        if (that == this) {
            return true;
        }

        // The class is final, so this passes only for another instance of exactly this type; super
        // then compares the inherited state.
        if (!(that instanceof TTSInvalidEncryptedMarketplaceIdException)) {
            return false;
        }

        return super.equals(that);
    }
    @Override
    public final int hashCode() {
        // Wraps the superclass hash as one array element, turning h into 31 + h, so equal objects
        // still hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode())});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .toString();
    }

    /**
     * Takes the TTSException.Builder type, so this class's Builder is accepted through its
     * ancestry.
     */
    public TTSInvalidEncryptedMarketplaceIdException(@Nonnull final TTSException.Builder builder) {
        super(builder);
    }

    public static class Parser extends JacksonJsonParserBase<TTSInvalidEncryptedMarketplaceIdException> {
        /**
         * Shared string parser, used only for the message value.
         */
        @Nonnull
        private final SimpleParsers.StringParser merrorMessageParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final @Nonnull ObjectMapper mapper) {
            super(mapper);
    
            
        }

        @Nonnull
        private TTSInvalidEncryptedMarketplaceIdException parseInternal(final @Nonnull JsonNode node) throws IOException, JsonContractException {
        
            // A non-object node throws here, outside the per-field catch, so it is not swallowed.
            JsonParsingUtils.throwIfNotObject(node, "TTSInvalidEncryptedMarketplaceIdException");

            // Uses this class's Builder; the message field it sets is inherited, not declared
            // here.
            final TTSInvalidEncryptedMarketplaceIdException.Builder builder = new TTSInvalidEncryptedMarketplaceIdException.Builder();
            
            final Iterator<String> fieldNamesIterator = node.fieldNames();
            while (fieldNamesIterator.hasNext()) {
                final String fieldName = fieldNamesIterator.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    
                    // Only message is read; any other key falls to the empty default.
                    switch(fieldName) {
                        case "message":
                            // A JSON null leaves message null, which becomes absent;
                            // {"message":"x"} stores "x".
                            builder.message = fieldNode.isNull() ? null : this.merrorMessageParser.parse(fieldNode);
                            break;
                        default:
                            //do nothing
                    }
                } catch (JsonContractException ex) {
                    // Only contract errors are caught and reported; message then stays unset and
                    // the loop moves to the next key.
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TTSInvalidEncryptedMarketplaceIdException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    
                }
            }
            return new TTSInvalidEncryptedMarketplaceIdException(builder);
        }

        @Override
        @Nonnull
        public TTSInvalidEncryptedMarketplaceIdException parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {

           com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
           // ParseTree names the tree path; the trace ends in finally even when parsing throws.
           Object trace = serviceTypesProxy.beginTrace("TTSInvalidEncryptedMarketplaceIdException:ParseTree");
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
        public TTSInvalidEncryptedMarketplaceIdException parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

           com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
           // Parse names the streaming path; closing in finally keeps the trace paired with its
           // begin.
           Object trace = serviceTypesProxy.beginTrace("TTSInvalidEncryptedMarketplaceIdException:Parse");
               try
               {
                    return parseInternal(jsonParser);
               } finally
               {        
                 serviceTypesProxy.endTrace(trace);
               }
        }

        @Nonnull
        private TTSInvalidEncryptedMarketplaceIdException parseInternal(final @Nonnull JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

            final TTSInvalidEncryptedMarketplaceIdException.Builder builder = new TTSInvalidEncryptedMarketplaceIdException.Builder();
            // Starts from the token expectTokenAndAdvance returns for START_OBJECT and keeps
            // advancing while isInsideObject reports the token still within the object.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token);token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Steps onto the value, so the null test and the string parser both start at
                    // the value token.
                    final JsonToken fieldToken =  jsonParser.nextToken();
                    try {
                        
                        switch(fieldName) {
                            case "message":
                                // The null check reads the token, since the streaming path has no
                                // node.
                                builder.message = fieldToken == JsonToken.VALUE_NULL ? null : this.merrorMessageParser.parse(jsonParser);
                                break;
                            default:
                                // Skips the whole value of an unknown key, nested parts included,
                                // so the next token is the following field name or the end of the
                                // object.
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TTSInvalidEncryptedMarketplaceIdException so we may drop this from the response (if field was required). Will try to continue parsing.");
                        
                    }
                }
            }
            return new TTSInvalidEncryptedMarketplaceIdException(builder);
        }
    }
    /**
     * Declares nothing; the constructor accepts it as a TTSException.Builder.
     */
    public static class Builder extends TTSInvalidRequestException.Builder {

    }
}
