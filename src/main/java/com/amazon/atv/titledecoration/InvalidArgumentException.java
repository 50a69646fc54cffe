/*
 * Models an invalid-argument error payload that holds one optional message, and builds it from
 * JSON through the nested Parser. Both parse paths fill a mutable Builder field by field and then
 * pass it to the constructor. The constructor wraps the message in an Optional, so a missing key
 * and an explicit JSON null both end up absent. The JsonNode path walks a tree that is already
 * built, while the JsonParser path reads tokens in order and skips values it does not recognise.
 * Each public parse runs inside a ServiceTypesProxy trace, and a contract failure on a field is
 * reported without stopping the parse.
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

/*-
 *   Exception returned for invalid decoration arguments.
 */

public final class InvalidArgumentException
{

    /**
     * Error message to include with exception.
     */
    public final Optional<String> message;

    /**
     * The builder is read only here, so later changes to it do not reach this instance, and a null
     * builder message becomes Optional.absent().
     */
    public InvalidArgumentException(final Builder builder)
    {
        message = Optional.fromNullable(builder.message);
    }

    @Override
    public final boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // A null argument or any object of another type fails the instanceof test and compares
        // unequal.
        if (!(obj instanceof InvalidArgumentException)) return false;
        final InvalidArgumentException other = (InvalidArgumentException) obj;
        // Optional equality makes two absent messages equal, and two present messages equal only
        // when their strings are equal.
        return
                Objects.equal(message, other.message);
    }

    @Override
    public final int hashCode()
    {
        // Arrays.hashCode over a single element gives 31 + message.hashCode(), so instances that
        // equals treats as equal also hash the same.
        return Arrays.hashCode(new Object[] {
            message
        });
    }

    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper ts = MoreObjects.toStringHelper(this);
        ts.add(message, "message");
        return ts.toString();
    }

    public static class Builder
    {
        public String message;
    }

    public static class Parser extends JacksonJsonParserBase<InvalidArgumentException>
    {
        /**
         * One string parser serves the message value on both the tree path and the streaming path.
         */
        private final SimpleParsers.StringParser merrorMessageParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            merrorMessageParser = SimpleParsers.StringParser.INSTANCE;
        }

        private InvalidArgumentException parseInternal(final JsonNode rootNode) throws IOException, JsonContractException
        {
            // A root that is not a JSON object is rejected before the builder is created or any
            // field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "InvalidArgumentException");
            final Builder builder = new Builder();

            // Keys other than message fall through the switch without effect, because it has no
            // default branch.
            for (Iterator<String> fieldNames = rootNode.fieldNames(); fieldNames.hasNext();)
            {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = rootNode.get(fieldName);
                try
                {
                    switch (fieldName)
                    {
                        case "message":
                            // A JSON null stores null, so the result reports an absent message,
                            // the same as when the key is missing.
                            builder.message = fieldNode.isNull() ? null : merrorMessageParser.parse(fieldNode);
                            break;
                    }
                }
                catch (final JsonContractException e)
                {
                    // The failure is reported and not rethrown, so the remaining keys are still
                    // read and the failed field stays unset.
                    ServiceTypesProxy.getInstance().exception(
                            e,
                            String.format("%s failed to parse when parsing InvalidArgumentException so we may drop this from the response (if field was required). Will try to continue parsing.", fieldName));
                }
            }
            return new InvalidArgumentException(builder);
        }

        @Override
        public InvalidArgumentException parse(final JsonNode rootNode) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace token is closed in finally, so the trace also ends when parseInternal
            // throws.
            final Object token = proxy.beginTrace("InvalidArgumentException:ParseTree");
            try
            {
                return parseInternal(rootNode);
            }
            finally
            {
                proxy.endTrace(token);
            }
        }

        private InvalidArgumentException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            // The loop starts on the token that follows the opening brace. It ends once
            // JsonValidator.isInsideObject rejects the current token.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken())
            {
                // Value tokens are consumed inside the same iteration as their field name, so only
                // FIELD_NAME tokens need handling here.
                if (currentToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = parser.getCurrentName();
                                        // advance the lexer to inspect the value
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    try
                    {
                        switch (fieldName)
                        {
                            case "message":
                                // A repeated message key overwrites the earlier value, so the last
                                // occurrence in the stream wins.
                                builder.message = valueToken == JsonToken.VALUE_NULL ? null : merrorMessageParser.parse(parser);
                                break;
                            default:
                                // skipChildren consumes a nested object or array, so the next
                                // nextToken lands on the following field name. For a scalar value
                                // it leaves the parser in place.
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch (final JsonContractException e)
                    {
                        ServiceTypesProxy.getInstance().exception(
                                e,
                                String.format("%s failed to parse when parsing InvalidArgumentException so we may drop this from the response (if field was required). Will try to continue parsing.", fieldName));
                    }
                }
            }

            return new InvalidArgumentException(builder);
        }

        @Override
        public InvalidArgumentException parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("InvalidArgumentException:Parse");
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
