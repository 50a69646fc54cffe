/*
 * Represents a retryable error for a failed dependency and rebuilds it from JSON. The nested
 * Parser has two public entry points, one over a parsed JsonNode tree and one over a streaming
 * JsonParser. Each opens a ServiceTypesProxy trace and hands off to a matching private
 * parseInternal, which fills a Builder and passes it to the constructor. Only the "message" key is
 * read and every other key is ignored. A value that fails to parse is reported and left unset, and
 * parsing goes on with the remaining keys.
 */
package com.amazon.atv.schedule.distribution;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Retryable error reported when a dependency failed while the request was processed.
 */
public final class DependencyFailureException
        extends RetryableCSSException
{
/**
 * Takes any CSSException.Builder, so both the parser's Builder and other builders can feed it; all
 * state lives in the superclass.
 */
public DependencyFailureException(final CSSException.Builder builder)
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
    // The instanceof test makes this return false for any other RetryableCSSException subtype,
    // even one with the same inherited state; otherwise the superclass decides.
    if (!(obj instanceof DependencyFailureException))
    {
        return false;
    }
    return super.equals(obj);


}

    @Override
    public final int hashCode()
{
    // A one-element array hashes to 31 + super.hashCode(), so a superclass hash of 5 gives 36, and
    // objects that equals treats as equal still share a hash.
    return Arrays.hashCode(new Object[]{super.hashCode()});
}

    @Override
    public final String toString()
{
    // No fields are added to the helper, so Guava prints only the class name, as
    // DependencyFailureException{}, without the inherited message.
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

    return helper.toString();
}
/**
 * Declares no fields of its own; the message field the parser sets comes from the superclass
 * builder.
 */
public static class Builder extends RetryableCSSException.Builder
{
}

public static class Parser extends JacksonJsonParserBase<DependencyFailureException>
{
    /**
     * Shared singleton that turns a JSON string value into the message text.
     */
    private final SimpleParsers.StringParser mErrorMessageParser = SimpleParsers.StringParser.INSTANCE;
    public Parser(final ObjectMapper mapper)
    {
        super(mapper);

    }

    private DependencyFailureException parseInternal(final JsonNode node) throws IOException, JsonContractException
    {
        // A node that is not a JSON object fails here, so the field loop below only ever walks an
        // object.
        JsonParsingUtils.throwIfNotObject(node, "DependencyFailureException");

        final Builder builder = new Builder();

        Iterator<String> iterator = node.fieldNames();
        while (iterator.hasNext())
        {
            String key = iterator.next();
            final JsonNode value = node.get(key);

            try
            {
                // Keys other than "message" match no case and change nothing; a tree needs no
                // skipping, so no default branch is needed.
                switch (key)
                {
                case "message":
                    // A JSON null sets message to null directly instead of passing the null node
                    // to the string parser.
                    builder.message = (value.isNull()) ? null : mErrorMessageParser.parse(value);
                    break;

                }
            } catch (final JsonContractException e)
            {
                // The catch sits inside the loop, so one bad value costs only its own field, which
                // stays unset on the builder.
                ServiceTypesProxy.getInstance().exception(e, key + " failed to parse " +
                        "when parsing " + "DependencyFailureException" +
                        " so we may drop this from the response (if field was " +
                        "required)" +". Will try to continue " + "parsing.");
            }
        }
        return new DependencyFailureException(builder);
    }

    @Override
    public DependencyFailureException parse(JsonNode node) throws IOException, JsonContractException
    {
        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
        // The trace is ended in the finally block, so it closes even when parsing throws.
        final Object traceToken = proxy.beginTrace("DependencyFailureException" + ":ParseTree");
        try
        {
            return parseInternal(node);
        } finally
        {
            proxy.endTrace(traceToken);
        }

    }
    @Override
    public DependencyFailureException parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException
    {
        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
        final Object traceToken = proxy.beginTrace("DependencyFailureException" + ":Parse");
        try
        {
            return parseInternal(parser);
        } finally
        {
            proxy.endTrace(traceToken);
        }

    }

    private DependencyFailureException parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException
    {
        final Builder builder = new Builder();

        JsonToken location = parser.getCurrentToken();
        // The caller must leave the parser on the object's opening token; any other starting token
        // fails with an IllegalStateException before anything is read.
        Preconditions.checkState(JsonToken.START_OBJECT == location,
                "Current token '%s' at '%s' was not equal to '%s'", location, parser.getCurrentLocation(),
                JsonToken.START_OBJECT);

        // Each pass reads one token, and the loop ends as soon as JsonValidator.isInsideObject
        // rejects it.
        for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken())
        {
            // Only field names start a step; values are consumed inside the switch.
            if (token != JsonToken.FIELD_NAME)
            {
                continue;
            }
            final String key = parser.getCurrentName();
            // Steps onto the value, so its token can be checked for null and the value parser
            // starts on it.
            final JsonToken valueToken = parser.nextToken();
            try
            {
                switch (key)
                {
                case "message":
                    builder.message = (valueToken == JsonToken.VALUE_NULL) ? null : mErrorMessageParser.parse(parser);
                    break;
                default:
                    // For an unknown key, skipChildren jumps past a nested object or array to its
                    // matching end and does nothing for a scalar, so nested field names are never
                    // read as this object's own.
                    parser.skipChildren();
                    break;
                }
            } catch (final JsonContractException e)
            {
                ServiceTypesProxy.getInstance().exception(e, key + " failed to parse " +
                        "when parsing " + "DependencyFailureException" +
                        " so we may drop this from the response (if field was " +
                        "required)" +". Will try to continue " + "parsing.");
            }
        }
        return new DependencyFailureException(builder);
    }
}
}
