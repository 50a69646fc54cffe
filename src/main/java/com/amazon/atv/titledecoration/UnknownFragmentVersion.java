/*
 * Represents an unrecognised fragment version as a BadSchemeConfiguration subtype with no state
 * beyond what its superclass holds. The nested Parser builds one from a JSON object by reading the
 * message key, either from a JsonNode tree or token by token from a JsonParser. It stores the
 * value on a Builder and passes that Builder to the constructor. Unknown keys are ignored on the
 * tree path and skipped on the streaming path. A JsonContractException on message is reported
 * through ServiceTypesProxy instead of ending the parse, and each public parse runs inside a trace
 * that ends in a finally block.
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
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class UnknownFragmentVersion extends BadSchemeConfiguration
{

    /**
     * Takes a DecorationException.Builder and forwards it unchanged to BadSchemeConfiguration, so
     * the Parser's Builder subclass fits this parameter.
     */
    public UnknownFragmentVersion(final DecorationException.Builder builder)
    {
        super(builder);
    }

    @Override
    public final boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // Only another UnknownFragmentVersion gets past this check to the superclass comparison.
        // Null or any other type returns false.
        if (!(obj instanceof UnknownFragmentVersion)) return false;
        final UnknownFragmentVersion other = (UnknownFragmentVersion) obj;
        return super.equals(other);
    }

    @Override
    public final int hashCode()
    {
        // A one-element array hashes to 31 + super.hashCode(), so the result follows whatever the
        // superclass hashes.
        return Arrays.hashCode(new Object[] {
            super.hashCode()
        });
    }

    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper ts = MoreObjects.toStringHelper(this);
        // The helper is given no fields, so the string is the simple class name with empty braces
        // and does not show the message.
        return ts.toString();
    }

    /**
     * Inherits everything from BadSchemeConfiguration.Builder. The Parser writes the inherited
     * message field into it.
     */
    public static class Builder extends BadSchemeConfiguration.Builder
    {
    }

    public static class Parser extends JacksonJsonParserBase<UnknownFragmentVersion>
    {
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private UnknownFragmentVersion parseInternal(final JsonNode rootNode) throws IOException, JsonContractException
        {
            // A root that is not an object is rejected here, before any field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "UnknownFragmentVersion");
            final Builder builder = new Builder();

            for (Iterator<String> fieldNames = rootNode.fieldNames(); fieldNames.hasNext();)
            {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = rootNode.get(fieldName);
                try
                {
                    switch (fieldName)
                    {
                        case "message":
                            // A JSON null stores null on the builder, and any key other than
                            // message is passed over because the switch has no other case.
                            builder.message = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                    }
                }
                catch (final JsonContractException e)
                {
                    // The contract failure is reported and swallowed, so the loop moves on to the
                    // next key and message keeps its earlier value.
                    ServiceTypesProxy.getInstance().exception(
                            e,
                            String.format("%s failed to parse when parsing UnknownFragmentVersion so we may drop this from the response (if field was required). Will try to continue parsing.", fieldName));
                }
            }
            return new UnknownFragmentVersion(builder);
        }

        @Override
        public UnknownFragmentVersion parse(final JsonNode rootNode) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The tree path's trace carries the "ParseTree" suffix, and the finally block ends it
            // even when parsing throws.
            final Object token = proxy.beginTrace("UnknownFragmentVersion:ParseTree");
            try
            {
                return parseInternal(rootNode);
            }
            finally
            {
                proxy.endTrace(token);
            }
        }

        private UnknownFragmentVersion parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            // The first token after START_OBJECT starts the loop, and advancing stops once
            // JsonValidator.isInsideObject rejects a token.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken())
            {
                if (currentToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = parser.getCurrentName();
                                        // advance the lexer to inspect the value
                    parser.nextToken();
                    // Reading the value token before the switch lets the message case tell a JSON
                    // null apart from a string to parse.
                    final JsonToken valueToken = parser.getCurrentToken();
                    try
                    {
                        switch (fieldName)
                        {
                            case "message":
                                builder.message = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // skipChildren consumes the whole of a nested object or array
                                // value and leaves a scalar in place, so the loop stays aligned on
                                // field names.
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch (final JsonContractException e)
                    {
                        ServiceTypesProxy.getInstance().exception(
                                e,
                                String.format("%s failed to parse when parsing UnknownFragmentVersion so we may drop this from the response (if field was required). Will try to continue parsing.", fieldName));
                    }
                }
            }

            return new UnknownFragmentVersion(builder);
        }

        @Override
        public UnknownFragmentVersion parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The streaming trace is opened here and closed in finally, so it is closed on both
            // return and exception.
            final Object token = proxy.beginTrace("UnknownFragmentVersion:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                proxy.endTrace(token);
            }
        }
    }
}
