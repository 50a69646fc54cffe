/*
 * Holds an optional message string, along with a Parser that reads it from a JSON object either
 * through a streaming JsonParser or from a JsonNode tree. The public parse methods wrap the work
 * in a ServiceTypesProxy trace, opened before and closed in finally after, and delegate to private
 * parseInternal overloads. Both overloads gather the message into a new Builder and finish by
 * constructing the result, whose constructor turns null into an absent Optional. Per-field
 * JsonContractException is logged and the field left absent, while a non-object input or an I/O
 * failure ends the parse with an exception.
 */
package com.amazon.atv.titledecoration;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class InternalServiceException
{
    /**
     * Pojo for InternalServiceException
     */
    public InternalServiceException(Builder builder) 
    {
        // The builder's null, from a missing key or a JSON null, becomes Optional.absent(), so the
        // public field is never null.
        this.message = Optional.fromNullable(builder.message);
    }

    public final Optional<String> message;

    @Override
    public final boolean equals(final Object obj) 
    {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof InternalServiceException))
        {
            return false;
        }

        final InternalServiceException other = (InternalServiceException) obj;

        // Two instances are equal exactly when their message Optionals are equal, including when
        // both are absent.
        return Objects.equal(message, other.message);
    }

    @Override
    public final int hashCode() 
    {
        // Wraps the one field in an array for Arrays.hashCode, matching the field that equals
        // compares.
        return Arrays.hashCode(new Object[]
        {
            message
        });
    }

    @Override
    public final String toString() 
    {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add(message, "message");
        return toStringHelper.toString();
    }

    /**
     * Concrete JSON parser for InternalServiceException.
     */
    public static class Parser extends JacksonJsonParserBase<InternalServiceException>
    {
        /**
         * Points at the StringParser singleton; despite its name it parses the JSON key "message".
         */
        private final SimpleParsers.StringParser merrorMessageParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Creates a Parser for both streaming and tree based parsing.
         */
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            
        }

        
        /**
         * Reads from the provided {@link JsonParser} and parses the InternalServiceException into a POJO.
         */
        @Override
        public InternalServiceException parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Distinct labels for the streaming (":Parse") and tree (":ParseTree") entry points;
            // the finally block ends the trace on success and on failure.
            final Object contextId = proxy.beginTrace("InternalServiceException:Parse");
            try
            {
                return parseInternal(jp);
            }
            finally
            {
                proxy.endTrace(contextId);
            }
        }
        /**
         * {@inheritDoc}
         */
        @Override
        public InternalServiceException parse(final JsonNode jsonNode) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object contextId = proxy.beginTrace("InternalServiceException:ParseTree");
            try
            {
                return parseInternal(jsonNode);
            }
            finally
            {
                proxy.endTrace(contextId);
            }
        }
        
        private InternalServiceException parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException
        {
            // Runs before the try block, so its JsonContractException for a non-object node
            // escapes and fails the whole parse.
            JsonParsingUtils.throwIfNotObject(jsonNode, "InternalServiceException");
            final Builder builder = new Builder();
            
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext())
            {
                final String currentName = fieldNames.next();
                final JsonNode currentValue = jsonNode.get(currentName);
                
                try
                {
                    // Only "message" has a case; other keys are ignored without any skipping,
                    // since the tree is already in memory.
                    switch(currentName)
                    {
                        case "message":
                        {
                            // JSON null is tested first, so a null message is stored as null
                            // rather than passed to the string parser.
                            builder.message = (currentValue.isNull() ? null : merrorMessageParser.parse(currentValue));
                            break;
                        }
                    }
                }
                catch (JsonContractException e)
                {
                    // Logged instead of rethrown: the field stays null, the loop continues, and
                    // the caller gets a result with message absent.
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing InternalServiceException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            return new InternalServiceException(builder);
        }
        
        
        private InternalServiceException parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            
            // The START_OBJECT check happens outside the try block, so a stream not at an object
            // fails the call; the loop stops once JsonValidator.isInsideObject rejects the current
            // token.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(currentToken); currentToken = jp.nextToken())
            {
                // Non-name tokens are passed over, so each step of the loop begins at a field
                // name.
                if (currentToken != JsonToken.FIELD_NAME)
                {
                    continue;
                }
    
                final String currentName = jp.getCurrentName();
                //move to the value
                jp.nextToken();
                // The current token is now the value's first token, which the null test and the
                // string parser read from.
                currentToken = jp.getCurrentToken();
                
                try
                {
                    switch(currentName)
                    {
                        case "message":
                        {
                            // A repeated "message" key replaces the earlier value, since each
                            // match reassigns the builder field.
                            builder.message = (currentToken == JsonToken.VALUE_NULL ? null : merrorMessageParser.parse(jp));
                            break;
                        }
                        // skipChildren consumes a nested object or array through its closing token
                        // and leaves a scalar where it is, so the for-update lands on the next
                        // field or the end of the object.
                        default:
                        {
                            // Unknown field: skip its value
                                jp.skipChildren();
                        }
                    }
                }
                catch (JsonContractException e)
                {
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing InternalServiceException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    //We try to continue parsing!
                }
            }
            
            // For {} nothing is assigned and the result has an absent message.
            return new InternalServiceException(builder);
        }
    }

    /**
     * Builder for InternalServiceException
     */
    public static class Builder
    {
        /**
         * Mutable and unchecked; one Builder is created for each parse and is read once by the
         * constructor.
         */
        public String message;
    }
}
