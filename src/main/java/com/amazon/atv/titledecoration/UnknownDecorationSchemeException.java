/*
 * Represents a decoration scheme that is not recognised. It adds no state of its own to
 * DecorationException and reuses that class's builder and message field. The nested Parser reads
 * only the message key, either from a JsonNode tree or from a streaming JsonParser, sets it on a
 * Builder, and passes the Builder to the constructor, which forwards it to the superclass. A
 * JsonContractException on a field is reported through ServiceTypesProxy and parsing continues.
 * Each public parse method brackets its work in a named trace. Equality and hashing check the type
 * and then defer to the superclass.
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

/**
 * The decoration scheme returned from the platform is not known.
 */
public final class UnknownDecorationSchemeException extends DecorationException
{

    /**
     * All state handling is left to the DecorationException constructor. Because the parameter is
     * the base Builder type, the Parser's own Builder subclass is accepted as well.
     */
    public UnknownDecorationSchemeException(final DecorationException.Builder builder)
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
        // The type check comes first, so only another UnknownDecorationSchemeException reaches
        // super.equals.
        if (!(obj instanceof UnknownDecorationSchemeException)) return false;
        final UnknownDecorationSchemeException other = (UnknownDecorationSchemeException) obj;
        return super.equals(other);
    }

    @Override
    public final int hashCode()
    {
        // Wrapping the single value super.hashCode() in Arrays.hashCode gives 31 +
        // super.hashCode().
        return Arrays.hashCode(new Object[] {
            super.hashCode()
        });
    }

    @Override
    public final String toString()
    {
        // No fields are added to the helper, so the output is the simple class name followed by
        // empty braces, with no message.
        final MoreObjects.ToStringHelper ts = MoreObjects.toStringHelper(this);
        return ts.toString();
    }

    /**
     * Adds nothing to DecorationException.Builder. The Parser creates it, and both parse paths set
     * its inherited message field.
     */
    public static class Builder extends DecorationException.Builder
    {
    }

    public static class Parser extends JacksonJsonParserBase<UnknownDecorationSchemeException>
    {
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private UnknownDecorationSchemeException parseInternal(final JsonNode rootNode) throws IOException, JsonContractException
        {
            // A root that is not an object is rejected before any builder exists, so no partial
            // instance is created.
            JsonParsingUtils.throwIfNotObject(rootNode, "UnknownDecorationSchemeException");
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
                            // Keys other than message match no case and are ignored. A JSON null
                            // leaves message null on the builder.
                            builder.message = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                    }
                }
                catch (final JsonContractException e)
                {
                    // Logging through the proxy without rethrowing lets construction go ahead with
                    // message unset instead of failing the whole parse.
                    ServiceTypesProxy.getInstance().exception(
                            e,
                            String.format("%s failed to parse when parsing UnknownDecorationSchemeException so we may drop this from the response (if field was required). Will try to continue parsing.", fieldName));
                }
            }
            return new UnknownDecorationSchemeException(builder);
        }

        @Override
        public UnknownDecorationSchemeException parse(final JsonNode rootNode) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is named after the type with a "ParseTree" suffix and is ended in finally,
            // even on an exception.
            final Object token = proxy.beginTrace("UnknownDecorationSchemeException:ParseTree");
            try
            {
                return parseInternal(rootNode);
            }
            finally
            {
                proxy.endTrace(token);
            }
        }

        private UnknownDecorationSchemeException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            // Parsing begins on the token after the opening brace, and each step reads the next
            // token until JsonValidator.isInsideObject rejects it.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken())
            {
                if (currentToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = parser.getCurrentName();
                                        // advance the lexer to inspect the value
                    parser.nextToken();
                    // The parser already sits on the value, so this token shows whether the value
                    // is JSON null before any string parse is tried.
                    final JsonToken valueToken = parser.getCurrentToken();
                    try
                    {
                        switch (fieldName)
                        {
                            case "message":
                                // If message appears more than once, each occurrence overwrites
                                // the last, so the final one is kept.
                                builder.message = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Unknown values are skipped whole, including nested objects and
                                // arrays, so the following nextToken returns the next field name
                                // or the closing brace.
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch (final JsonContractException e)
                    {
                        ServiceTypesProxy.getInstance().exception(
                                e,
                                String.format("%s failed to parse when parsing UnknownDecorationSchemeException so we may drop this from the response (if field was required). Will try to continue parsing.", fieldName));
                    }
                }
            }

            return new UnknownDecorationSchemeException(builder);
        }

        @Override
        public UnknownDecorationSchemeException parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace for the streaming path uses the "Parse" suffix and is closed in finally,
            // so it always ends.
            final Object token = proxy.beginTrace("UnknownDecorationSchemeException:Parse");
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
