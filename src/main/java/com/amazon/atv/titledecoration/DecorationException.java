/*
 * Holds an optional message string read from a JSON object, and a nested Parser that builds it
 * either from a streaming JsonParser or from a JsonNode tree. Both public parse methods open a
 * ServiceTypesProxy trace, delegate to the matching private parseInternal overload, and close the
 * trace in a finally block. Each parseInternal fills a fresh Builder one field at a time and
 * passes it to the constructor, which turns null into an absent Optional. A field whose value
 * throws JsonContractException is reported through the proxy and left unset while parsing goes on;
 * IOException and failures of the object check propagate.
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

public class DecorationException
{
    /**
     * Pojo for DecorationException
     */
    public DecorationException(Builder builder) 
    {
        // A null builder value, whether the field was missing or JSON null, becomes
        // Optional.absent(), so the message field itself is never null.
        this.message = Optional.fromNullable(builder.message);
    }

    public final Optional<String> message;

    @Override
    public boolean equals(final Object obj) 
    {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof DecorationException))
        {
            return false;
        }

        final DecorationException other = (DecorationException) obj;

        // Equality rests on message alone; two instances that both lack a message are equal
        // because absent Optionals compare equal.
        return Objects.equal(message, other.message);
    }

    @Override
    public int hashCode() 
    {
        // Hashes a one-element array holding the Optional, so the hash uses the same single field
        // as equals.
        return Arrays.hashCode(new Object[]
        {
            message
        });
    }

    @Override
    public String toString() 
    {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add(message, "message");
        return toStringHelper.toString();
    }

    /**
     * Concrete JSON parser for DecorationException.
     */
    public static class Parser extends JacksonJsonParserBase<DecorationException>
    {
        /**
         * Refers to the StringParser singleton rather than creating a string parser for each
         * Parser.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Creates a Parser for both streaming and tree based parsing.
         */
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
        }

        
        /**
         * Reads from the provided {@link JsonParser} and parses the DecorationException into a POJO.
         */
        @Override
        public DecorationException parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The label ends in ":Parse" here and ":ParseTree" in the tree overload, so the two
            // paths show up separately; endTrace in finally closes the trace even when parsing
            // throws.
            final Object contextId = proxy.beginTrace("DecorationException:Parse");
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
        public DecorationException parse(final JsonNode jsonNode) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object contextId = proxy.beginTrace("DecorationException:ParseTree");
            try
            {
                return parseInternal(jsonNode);
            }
            finally
            {
                proxy.endTrace(contextId);
            }
        }
        
        private DecorationException parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException
        {
            // This check sits outside the per-field try block, so a non-object node fails the
            // whole call instead of being logged and skipped.
            JsonParsingUtils.throwIfNotObject(jsonNode, "DecorationException");
            final Builder builder = new Builder();
            
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext())
            {
                final String currentName = fieldNames.next();
                final JsonNode currentValue = jsonNode.get(currentName);
                
                try
                {
                    // Names other than "message" fall through the switch and are ignored; nothing
                    // needs skipping because the tree is already fully read.
                    switch(currentName)
                    {
                        case "message":
                        {
                            // JSON null is tested before the string parser runs, so {"message":
                            // null} gives an absent message rather than a parse error.
                            builder.message = (currentValue.isNull() ? null : mStringParser.parse(currentValue));
                            break;
                        }
                    }
                }
                catch (JsonContractException e)
                {
                    // The failed field stays null in the builder and the loop goes on to the next
                    // name, so one bad value yields a result with that field absent.
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing DecorationException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            return new DecorationException(builder);
        }
        
        
        private DecorationException parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            
            // The opening START_OBJECT is checked outside the try block, so a non-object stream
            // fails the whole call; the loop runs while JsonValidator.isInsideObject accepts the
            // current token.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(currentToken); currentToken = jp.nextToken())
            {
                // Only a field name starts a step: the body reads the name, moves to its value,
                // and the for-update then advances past that value.
                if (currentToken != JsonToken.FIELD_NAME)
                {
                    continue;
                }
    
                final String currentName = jp.getCurrentName();
                //move to the value
                jp.nextToken();
                currentToken = jp.getCurrentToken();
                
                try
                {
                    switch(currentName)
                    {
                        case "message":
                        {
                            // If "message" appears twice in the stream, the later value overwrites
                            // the earlier one in the builder.
                            builder.message = (currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp));
                            break;
                        }
                        // skipChildren moves to the closing token of a nested object or array and
                        // does nothing for a scalar, so the next nextToken reaches the following
                        // field; for {"x":[1,2],"message":"m"} the array is passed over and
                        // message becomes "m".
                        default:
                        {
                            // Unknown field: skip its value
                                jp.skipChildren();
                        }
                    }
                }
                catch (JsonContractException e)
                {
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing DecorationException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    //We try to continue parsing!
                }
            }
            
            return new DecorationException(builder);
        }
    }

    /**
     * Builder for DecorationException
     */
    public static class Builder
    {
        /**
         * Public and unchecked; the constructor reads it once, so setting it after construction
         * does not change a built object.
         */
        public String message;
    }
}
