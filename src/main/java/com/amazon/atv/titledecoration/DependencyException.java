/*
 * Holds an optional message string and a nested Parser that reads it from a JSON object, either
 * token by token from a JsonParser or from a parsed JsonNode. Each public parse method opens a
 * ServiceTypesProxy trace, calls the matching private parseInternal, and ends the trace in finally
 * whether or not parsing succeeds. Both parseInternal overloads collect the message into a
 * Builder, then build the immutable result, whose constructor maps null to an absent Optional. A
 * JsonContractException while reading a field is logged through the proxy and parsing continues,
 * leaving that field absent.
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

public final class DependencyException
{
    /**
     * Pojo for DependencyException
     */
    public DependencyException(Builder builder) 
    {
        // Optional.fromNullable maps a missing or JSON-null message to absent, so callers test
        // isPresent instead of checking for null.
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

        if (!(obj instanceof DependencyException))
        {
            return false;
        }

        final DependencyException other = (DependencyException) obj;

        // Only message is compared, so any two instances with equal messages, or both absent, are
        // equal.
        return Objects.equal(message, other.message);
    }

    @Override
    public final int hashCode() 
    {
        // Hash uses the same single field as equals, which keeps equal objects on equal hash
        // codes.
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
     * Concrete JSON parser for DependencyException.
     */
    public static class Parser extends JacksonJsonParserBase<DependencyException>
    {
        /**
         * Uses the StringParser singleton; the field name differs from the JSON key "message" that
         * it reads.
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
         * Reads from the provided {@link JsonParser} and parses the DependencyException into a POJO.
         */
        @Override
        public DependencyException parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Trace context from beginTrace must reach endTrace; the finally block makes sure it
            // does even when parseInternal throws.
            final Object contextId = proxy.beginTrace("DependencyException:Parse");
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
        public DependencyException parse(final JsonNode jsonNode) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object contextId = proxy.beginTrace("DependencyException:ParseTree");
            try
            {
                return parseInternal(jsonNode);
            }
            finally
            {
                proxy.endTrace(contextId);
            }
        }
        
        private DependencyException parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException
        {
            // The object check throws outside the per-field try block, so an array or scalar node
            // fails the whole parse.
            JsonParsingUtils.throwIfNotObject(jsonNode, "DependencyException");
            final Builder builder = new Builder();
            
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext())
            {
                final String currentName = fieldNames.next();
                final JsonNode currentValue = jsonNode.get(currentName);
                
                try
                {
                    // An unmatched name has no case and is ignored; in tree mode nothing has to be
                    // consumed to skip it.
                    switch(currentName)
                    {
                        case "message":
                        {
                            // A JSON null never reaches the string parser and leaves the builder
                            // field null, which the constructor turns into absent.
                            builder.message = (currentValue.isNull() ? null : merrorMessageParser.parse(currentValue));
                            break;
                        }
                    }
                }
                catch (JsonContractException e)
                {
                    // Catching here keeps the loop alive; the failing field remains null and the
                    // remaining field names are still visited.
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing DependencyException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            return new DependencyException(builder);
        }
        
        
        private DependencyException parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            
            // The opening token must be START_OBJECT and is checked outside the try block;
            // iteration continues while JsonValidator.isInsideObject holds for the current token.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(currentToken); currentToken = jp.nextToken())
            {
                // Tokens other than field names are passed over, so each step starts at a name and
                // handles exactly one value.
                if (currentToken != JsonToken.FIELD_NAME)
                {
                    continue;
                }
    
                final String currentName = jp.getCurrentName();
                //move to the value
                jp.nextToken();
                // After the move the current token is the value's first token, which decides
                // between the null test and the parser call below.
                currentToken = jp.getCurrentToken();
                
                try
                {
                    switch(currentName)
                    {
                        case "message":
                        {
                            // A later duplicate "message" key overwrites an earlier one, since
                            // each match simply reassigns the builder field.
                            builder.message = (currentToken == JsonToken.VALUE_NULL ? null : merrorMessageParser.parse(jp));
                            break;
                        }
                        // skipChildren jumps to the end of a nested object or array and leaves a
                        // scalar as is; for {"a":{"b":1},"message":"m"} the inner object is passed
                        // and message becomes "m".
                        default:
                        {
                            // Unknown field: skip its value
                                jp.skipChildren();
                        }
                    }
                }
                catch (JsonContractException e)
                {
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing DependencyException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    //We try to continue parsing!
                }
            }
            
            return new DependencyException(builder);
        }
    }

    /**
     * Builder for DependencyException
     */
    public static class Builder
    {
        /**
         * Public and unvalidated; the value is copied into the result at construction, so later
         * changes to the builder do not reach it.
         */
        public String message;
    }
}
