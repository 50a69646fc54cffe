/*
 * Pairs an optional CSSException with an optional airing id string and rebuilds that pair from
 * JSON. A mutable Builder collects the raw values, and the constructor wraps each one in an
 * Optional, so either can be absent. The Parser reads "exception" through a nested
 * CSSException.Parser and "airingId" as a string. It can work from a JsonNode tree or a streaming
 * JsonParser, each wrapped in a ServiceTypesProxy trace. Unknown keys are ignored, and a field
 * that fails to parse is reported and stays absent.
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Error for a single airing id in a request.
 */
public final class Error
{
    /**
     * Absent when the JSON had no "exception" key, had null for it, or had a value that failed to
     * parse.
     */
    public final Optional<CSSException> exception;

    public final Optional<String> airingId;
public Error(final Builder builder)
{
    // fromNullable maps a null builder value to Optional.absent(), so a Builder with nothing set
    // still yields a usable Error with both fields absent.
    this.exception = Optional.fromNullable(builder.exception);
    this.airingId = Optional.fromNullable(builder.airingId);

}
/**
 * Holds public mutable fields that the parser assigns; null means the value was not supplied.
 */
public static class Builder
{
    public CSSException exception;

    public String airingId;
}

@Override
public final boolean equals(final Object obj)
{
    if (obj == this)
    {
        return true;
    }
    if (!(obj instanceof Error))
    {
        return false;
    }
    final Error other = (Error)obj;
    // Optionals compare by content, so two Errors are equal when each field is absent on both
    // sides or holds equal values.
    return com.google.common.base.Objects.equal(this.exception, other.exception)
        && com.google.common.base.Objects.equal(this.airingId, other.airingId);

}

@Override
public final int hashCode()
{
    // Hashes exactly the two fields that equals compares, which keeps the two methods consistent.
    return Arrays.hashCode(new Object[]{this.exception, this.airingId});
}

@Override
public final String toString()
{
    final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);

    // The helper takes the value first and the label second.
    helper.add(this.exception, "exception");
    helper.add(this.airingId, "airingId");

    return helper.toString();
}
public static class Parser extends JacksonJsonParserBase<Error>
{
    private final CSSException.Parser mCSSExceptionParser;
    private final SimpleParsers.StringParser mAiringIdParser;
    public Parser(final ObjectMapper mapper)
    {
        super(mapper);
        // The nested exception parser is built from the same ObjectMapper passed to this parser.
        mCSSExceptionParser = new CSSException.Parser(mapper);
        mAiringIdParser = SimpleParsers.StringParser.INSTANCE;
    }

    private Error parseInternal(final JsonNode node) throws IOException, JsonContractException
    {
        // Rejects anything but a JSON object before a Builder is created.
        JsonParsingUtils.throwIfNotObject(node, "Error");

        final Builder builder = new Builder();

        Iterator<String> iterator = node.fieldNames();
        while (iterator.hasNext())
        {
            String key = iterator.next();
            final JsonNode value = node.get(key);

            try
            {
                // Keys other than "exception" and "airingId" fall through the switch and are
                // dropped.
                switch (key)
                {
                case "exception":
                    // The whole nested node goes to the CSSException parser; a JSON null leaves
                    // the field unset.
                    builder.exception = (value.isNull()) ? null : mCSSExceptionParser.parse(value);
                    break;
                case "airingId":
                    builder.airingId = (value.isNull()) ? null : mAiringIdParser.parse(value);
                    break;

                }
            } catch (final JsonContractException e)
            {
                // Either field can fail on its own: a malformed "exception" next to a valid
                // "airingId" still yields an Error with only airingId present.
                ServiceTypesProxy.getInstance().exception(e, key + " failed to parse " +
                        "when parsing " + "Error" +
                        " so we may drop this from the response (if field was " +
                        "required)" +". Will try to continue " + "parsing.");
            }
        }
        return new Error(builder);
    }

    @Override
    public Error parse(JsonNode node) throws IOException, JsonContractException
    {
        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
        // The ":ParseTree" and ":Parse" suffixes keep the tree and streaming entry points apart in
        // the trace.
        final Object traceToken = proxy.beginTrace("Error" + ":ParseTree");
        try
        {
            return parseInternal(node);
        } finally
        {
            proxy.endTrace(traceToken);
        }

    }
    @Override
    public Error parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException
    {
        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
        final Object traceToken = proxy.beginTrace("Error" + ":Parse");
        try
        {
            return parseInternal(parser);
        } finally
        {
            proxy.endTrace(traceToken);
        }

    }

    private Error parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException
    {
        final Builder builder = new Builder();

        JsonToken location = parser.getCurrentToken();
        // Parsing must start on the object's opening token; anything else throws an
        // IllegalStateException before any field is read.
        Preconditions.checkState(JsonToken.START_OBJECT == location,
                "Current token '%s' at '%s' was not equal to '%s'", location, parser.getCurrentLocation(),
                JsonToken.START_OBJECT);

        for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken())
        {
            if (token != JsonToken.FIELD_NAME)
            {
                continue;
            }
            final String key = parser.getCurrentName();
            // After this step the parser sits on the value, so the nested parser for "exception"
            // starts on the inner object's opening token.
            final JsonToken valueToken = parser.nextToken();
            try
            {
                switch (key)
                {
                case "exception":
                    builder.exception = (valueToken == JsonToken.VALUE_NULL) ? null : mCSSExceptionParser.parse(parser);
                    break;
                case "airingId":
                    builder.airingId = (valueToken == JsonToken.VALUE_NULL) ? null : mAiringIdParser.parse(parser);
                    break;
                default:
                    // Skips a whole nested object or array under an unknown key, so its inner
                    // "airingId" is not read as this Error's id.
                    parser.skipChildren();
                    break;
                }
            } catch (final JsonContractException e)
            {
                // The field stays null and the loop goes on with the next token after whatever the
                // failed parser consumed.
                ServiceTypesProxy.getInstance().exception(e, key + " failed to parse " +
                        "when parsing " + "Error" +
                        " so we may drop this from the response (if field was " +
                        "required)" +". Will try to continue " + "parsing.");
            }
        }
        return new Error(builder);
    }
}
}
