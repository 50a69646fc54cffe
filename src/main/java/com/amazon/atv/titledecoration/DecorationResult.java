/*
 * Pairs an optional title id string with an optional nested Title, and supplies a Parser that
 * reads both from a JSON object by streaming or from a JsonNode tree. Parser owns a Title.Parser
 * built with the same ObjectMapper and delegates the "title" value to it, while "titleId" goes to
 * the shared StringParser. Both public parse methods wrap a private parseInternal in a
 * ServiceTypesProxy trace that is closed in finally. Each parseInternal fills one Builder and
 * passes it to the constructor; a field that throws JsonContractException is logged and left
 * absent, and the other field is still read.
 */
package com.amazon.atv.titledecoration;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.title.Title;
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

public final class DecorationResult
{
    /**
     * Pojo for DecorationResult
     */
    public DecorationResult(Builder builder) 
    {
        // Each field is wrapped on its own, so a result can carry a titleId with no title, a title
        // with no titleId, or neither.
        this.titleId = Optional.fromNullable(builder.titleId);
        this.title = Optional.fromNullable(builder.title);
    }

    public final Optional<String> titleId;

    public final Optional<Title> title;

    @Override
    public final boolean equals(final Object obj) 
    {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof DecorationResult))
        {
            return false;
        }

        final DecorationResult other = (DecorationResult) obj;

        // Both Optionals must match; comparing present titles uses Title's own equals through
        // Optional.
        return Objects.equal(titleId, other.titleId)
            && Objects.equal(title, other.title);
    }

    @Override
    public final int hashCode() 
    {
        // Hashes the same two fields that equals compares, in a fixed order.
        return Arrays.hashCode(new Object[]
        {
            titleId,title
        });
    }

    @Override
    public final String toString() 
    {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add(titleId, "titleId");
        toStringHelper.add(title, "title");
        return toStringHelper.toString();
    }

    /**
     * Concrete JSON parser for DecorationResult.
     */
    public static class Parser extends JacksonJsonParserBase<DecorationResult>
    {
        /**
         * One Title.Parser per DecorationResult.Parser handles the nested title value in both
         * streaming and tree mode.
         */
        private final Title.Parser mTitleParser;
        private final SimpleParsers.StringParser mTitleIdParser;
        /**
         * Creates a Parser for both streaming and tree based parsing.
         */
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            
            mTitleParser = new Title.Parser(objectMapper);
            mTitleIdParser = SimpleParsers.StringParser.INSTANCE;
        }

        
        /**
         * Reads from the provided {@link JsonParser} and parses the DecorationResult into a POJO.
         */
        @Override
        public DecorationResult parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object contextId = proxy.beginTrace("DecorationResult:Parse");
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
        public DecorationResult parse(final JsonNode jsonNode) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object contextId = proxy.beginTrace("DecorationResult:ParseTree");
            try
            {
                return parseInternal(jsonNode);
            }
            finally
            {
                proxy.endTrace(contextId);
            }
        }
        
        private DecorationResult parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException
        {
            // Outside the per-field try block, so a non-object node fails the whole call rather
            // than being logged.
            JsonParsingUtils.throwIfNotObject(jsonNode, "DecorationResult");
            final Builder builder = new Builder();
            
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext())
            {
                final String currentName = fieldNames.next();
                final JsonNode currentValue = jsonNode.get(currentName);
                
                try
                {
                    // Field names other than "titleId" and "title" have no case and are ignored;
                    // the tree needs no skipping.
                    switch(currentName)
                    {
                        case "titleId":
                        {
                            builder.titleId = (currentValue.isNull() ? null : mTitleIdParser.parse(currentValue));
                            break;
                        }
                        case "title":
                        {
                            // The whole title subtree goes to Title.Parser; if it throws
                            // JsonContractException, the catch below leaves title absent while a
                            // titleId read earlier or later is kept.
                            builder.title = (currentValue.isNull() ? null : mTitleParser.parse(currentValue));
                            break;
                        }
                    }
                }
                catch (JsonContractException e)
                {
                    // Logging takes the place of rethrowing so that one broken field does not
                    // discard the whole result.
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing DecorationResult so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            return new DecorationResult(builder);
        }
        
        
        private DecorationResult parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            
            // The START_OBJECT check runs outside the try block, so a stream not positioned at an
            // object fails the whole call.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(currentToken); currentToken = jp.nextToken())
            {
                if (currentToken != JsonToken.FIELD_NAME)
                {
                    continue;
                }
    
                final String currentName = jp.getCurrentName();
                //move to the value
                jp.nextToken();
                // The current token is now the value's first token, which the null test below and
                // the nested parsers both start from.
                currentToken = jp.getCurrentToken();
                
                try
                {
                    switch(currentName)
                    {
                        case "titleId":
                        {
                            builder.titleId = (currentToken == JsonToken.VALUE_NULL ? null : mTitleIdParser.parse(jp));
                            break;
                        }
                        case "title":
                        {
                            // Title.Parser reads the nested value from this same JsonParser, so
                            // the for-update advances from wherever that parser leaves the stream.
                            builder.title = (currentToken == JsonToken.VALUE_NULL ? null : mTitleParser.parse(jp));
                            break;
                        }
                        // skipChildren passes over a nested object or array and leaves a scalar
                        // where it is, so an unknown field of either kind is stepped past.
                        default:
                        {
                            // Unknown field: skip its value
                                jp.skipChildren();
                        }
                    }
                }
                catch (JsonContractException e)
                {
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing DecorationResult so we may drop this from the response (if field was required). Will try to continue parsing.");
                    //We try to continue parsing!
                }
            }
            
            // For {} no field is set and both titleId and title come back absent; a repeated field
            // keeps its last value.
            return new DecorationResult(builder);
        }
    }

    /**
     * Builder for DecorationResult
     */
    public static class Builder
    {
        /**
         * Plain mutable holders; each parse creates a new Builder, so no state carries over
         * between calls.
         */
        public String titleId;
        public Title title;
    }
}
