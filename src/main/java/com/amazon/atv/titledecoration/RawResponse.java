/*
 * Holds a single optional data string read from a JSON object. A Builder is filled by either of
 * the nested Parser's two entry points. parse(JsonNode) reads a tree that is already built and
 * ignores every key except data, while parse(JsonParser) streams tokens and skips the values of
 * unknown keys. Both routes end in the constructor, which turns a null builder value into
 * Optional.absent(). Both run inside a ServiceTypesProxy trace that is closed in a finally block.
 * A JsonContractException on data is reported to the proxy instead of being thrown.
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

public final class RawResponse
{

    /**
     * Absent when the key was missing or held JSON null, and unset by a value that failed to parse
     * as a string.
     */
    public final Optional<String> data;

    public RawResponse(final Builder builder)
    {
        // A null builder value maps to Optional.absent(), so callers test isPresent() and never
        // see a null field.
        data = Optional.fromNullable(builder.data);
    }

    @Override
    public final boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // A null argument or another type is never equal; otherwise the two Optional values decide
        // the result.
        if (!(obj instanceof RawResponse)) return false;
        final RawResponse other = (RawResponse) obj;
        return
                Objects.equal(data, other.data);
    }

    @Override
    public final int hashCode()
    {
        // With one element, Arrays.hashCode yields 31 + data.hashCode(), which stays consistent
        // with equals.
        return Arrays.hashCode(new Object[] {
            data
        });
    }

    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper ts = MoreObjects.toStringHelper(this);
        ts.add(data, "data");
        return ts.toString();
    }

    public static class Builder
    {
        public String data;
    }

    public static class Parser extends JacksonJsonParserBase<RawResponse>
    {
        /**
         * The same parser instance handles data on both paths, so both apply the same string
         * rules.
         */
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private RawResponse parseInternal(final JsonNode rootNode) throws IOException, JsonContractException
        {
            // The check runs first, so an array or scalar root never reaches the field loop.
            JsonParsingUtils.throwIfNotObject(rootNode, "RawResponse");
            final Builder builder = new Builder();

            for (Iterator<String> fieldNames = rootNode.fieldNames(); fieldNames.hasNext();)
            {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = rootNode.get(fieldName);
                try
                {
                    switch (fieldName)
                    {
                        case "data":
                            // A JSON null leaves the builder's data null, which the constructor
                            // turns into an absent value.
                            builder.data = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                    }
                }
                catch (final JsonContractException e)
                {
                    // Reporting and then continuing lets a bad data value yield an object with
                    // data absent instead of a failed parse.
                    ServiceTypesProxy.getInstance().exception(
                            e,
                            String.format("%s failed to parse when parsing RawResponse so we may drop this from the response (if field was required). Will try to continue parsing.", fieldName));
                }
            }
            return new RawResponse(builder);
        }

        @Override
        public RawResponse parse(final JsonNode rootNode) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The "ParseTree" label separates this tree-based trace from the streaming "Parse"
            // trace that the other parse method opens.
            final Object token = proxy.beginTrace("RawResponse:ParseTree");
            try
            {
                return parseInternal(rootNode);
            }
            finally
            {
                proxy.endTrace(token);
            }
        }

        private RawResponse parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            // Iteration begins after the START_OBJECT token and stops when
            // JsonValidator.isInsideObject no longer accepts the current token.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken())
            {
                if (currentToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = parser.getCurrentName();
                                        // advance the lexer to inspect the value
                    parser.nextToken();
                    // The token read after advancing decides whether the value is null or goes to
                    // the string parser.
                    final JsonToken valueToken = parser.getCurrentToken();
                    try
                    {
                        switch (fieldName)
                        {
                            case "data":
                                builder.data = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Consuming the whole value of an unknown key keeps the loop
                                // aligned on field names, even when that value is a nested object
                                // or array.
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch (final JsonContractException e)
                    {
                        ServiceTypesProxy.getInstance().exception(
                                e,
                                String.format("%s failed to parse when parsing RawResponse so we may drop this from the response (if field was required). Will try to continue parsing.", fieldName));
                    }
                }
            }

            return new RawResponse(builder);
        }

        @Override
        public RawResponse parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace runs in finally, so the trace closes whether parsing returns or throws.
            final Object token = proxy.beginTrace("RawResponse:Parse");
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
