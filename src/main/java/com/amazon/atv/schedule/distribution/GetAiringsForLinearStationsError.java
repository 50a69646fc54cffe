/*
 * Pairs an optional CSSException, held as error, with an optional station id string and rebuilds
 * the pair from JSON. The public Parser entry points, one over a JsonNode tree and one over a
 * streaming JsonParser, each run inside a ServiceTypesProxy trace and delegate to a private
 * parseInternal. That method fills a mutable Builder, whose values the constructor then wraps in
 * Optionals. Only "error" and "stationId" are read, with "error" going through a nested
 * CSSException.Parser. A field that fails to parse is reported and left absent, and the rest of
 * the object is still read.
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
 * Error for a single station in a getAiringsForLinearStations request.
 */
public final class GetAiringsForLinearStationsError
{
    /**
     * Absent when "error" was missing, was null, or failed to parse; otherwise holds the nested
     * CSSException.
     */
    public final Optional<CSSException> error;

    public final Optional<String> stationId;
public GetAiringsForLinearStationsError(final Builder builder)
{
    // Null builder values become Optional.absent() through fromNullable, so an empty Builder gives
    // an object with both fields absent.
    this.error = Optional.fromNullable(builder.error);
    this.stationId = Optional.fromNullable(builder.stationId);

}
/**
 * The parser writes these public fields directly; any left null become absent Optionals in the
 * constructor.
 */
public static class Builder
{
    public CSSException error;

    public String stationId;
}

@Override
public final boolean equals(final Object obj)
{
    if (obj == this)
    {
        return true;
    }
    if (!(obj instanceof GetAiringsForLinearStationsError))
    {
        return false;
    }
    final GetAiringsForLinearStationsError other = (GetAiringsForLinearStationsError)obj;
    // Optional equality compares contents, so both fields absent on each side counts as equal, and
    // so do equal values.
    return com.google.common.base.Objects.equal(this.error, other.error)
        && com.google.common.base.Objects.equal(this.stationId, other.stationId);

}

@Override
public final int hashCode()
{
    // Uses the same two fields as equals, so equal objects always hash alike.
    return Arrays.hashCode(new Object[]{this.error, this.stationId});
}

@Override
public final String toString()
{
    final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);

    // Each Optional is passed with its value first and its label second.
    helper.add(this.error, "error");
    helper.add(this.stationId, "stationId");

    return helper.toString();
}
public static class Parser extends JacksonJsonParserBase<GetAiringsForLinearStationsError>
{
    private final CSSException.Parser mCSSExceptionParser;
    private final SimpleParsers.StringParser mStationIdParser;
    public Parser(final ObjectMapper mapper)
    {
        super(mapper);
        // Built once per parser from the same ObjectMapper and reused for every "error" value.
        mCSSExceptionParser = new CSSException.Parser(mapper);
        mStationIdParser = SimpleParsers.StringParser.INSTANCE;
    }

    private GetAiringsForLinearStationsError parseInternal(final JsonNode node) throws IOException, JsonContractException
    {
        // Stops at once if the node is not a JSON object.
        JsonParsingUtils.throwIfNotObject(node, "GetAiringsForLinearStationsError");

        final Builder builder = new Builder();

        Iterator<String> iterator = node.fieldNames();
        while (iterator.hasNext())
        {
            String key = iterator.next();
            final JsonNode value = node.get(key);

            try
            {
                // Any key other than "error" or "stationId" matches no case and leaves the builder
                // unchanged.
                switch (key)
                {
                case "error":
                    // A JSON null is stored as null rather than being handed to the nested parser.
                    builder.error = (value.isNull()) ? null : mCSSExceptionParser.parse(value);
                    break;
                case "stationId":
                    builder.stationId = (value.isNull()) ? null : mStationIdParser.parse(value);
                    break;

                }
            } catch (final JsonContractException e)
            {
                // Reports the failure and keeps going, so for {"error":<bad>,"stationId":"s1"} the
                // result has stationId "s1" and error absent.
                ServiceTypesProxy.getInstance().exception(e, key + " failed to parse " +
                        "when parsing " + "GetAiringsForLinearStationsError" +
                        " so we may drop this from the response (if field was " +
                        "required)" +". Will try to continue " + "parsing.");
            }
        }
        return new GetAiringsForLinearStationsError(builder);
    }

    @Override
    public GetAiringsForLinearStationsError parse(JsonNode node) throws IOException, JsonContractException
    {
        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
        final Object traceToken = proxy.beginTrace("GetAiringsForLinearStationsError" + ":ParseTree");
        try
        {
            return parseInternal(node);
        } finally
        {
            proxy.endTrace(traceToken);
        }

    }
    @Override
    public GetAiringsForLinearStationsError parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException
    {
        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
        // The finally block closes the trace even when parseInternal throws.
        final Object traceToken = proxy.beginTrace("GetAiringsForLinearStationsError" + ":Parse");
        try
        {
            return parseInternal(parser);
        } finally
        {
            proxy.endTrace(traceToken);
        }

    }

    private GetAiringsForLinearStationsError parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException
    {
        final Builder builder = new Builder();

        JsonToken location = parser.getCurrentToken();
        // The caller must position the parser on the object's opening token first; otherwise an
        // IllegalStateException is thrown and nothing is consumed.
        Preconditions.checkState(JsonToken.START_OBJECT == location,
                "Current token '%s' at '%s' was not equal to '%s'", location, parser.getCurrentLocation(),
                JsonToken.START_OBJECT);

        // Reads one token per pass and stops once JsonValidator.isInsideObject no longer accepts
        // the token.
        for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken())
        {
            if (token != JsonToken.FIELD_NAME)
            {
                continue;
            }
            final String key = parser.getCurrentName();
            // Advances from the field name to its value, so the null check and the value parsers
            // both see the value's own token.
            final JsonToken valueToken = parser.nextToken();
            try
            {
                switch (key)
                {
                case "error":
                    builder.error = (valueToken == JsonToken.VALUE_NULL) ? null : mCSSExceptionParser.parse(parser);
                    break;
                case "stationId":
                    builder.stationId = (valueToken == JsonToken.VALUE_NULL) ? null : mStationIdParser.parse(parser);
                    break;
                default:
                    // For {"stationId":"s1","extra":{"stationId":"x"}}, skipChildren passes over
                    // the whole "extra" object, so stationId stays "s1" instead of the inner field
                    // being read as this object's own.
                    parser.skipChildren();
                    break;
                }
            } catch (final JsonContractException e)
            {
                // Catches only JsonContractException; other IOExceptions from the parser still
                // propagate to the caller.
                ServiceTypesProxy.getInstance().exception(e, key + " failed to parse " +
                        "when parsing " + "GetAiringsForLinearStationsError" +
                        " so we may drop this from the response (if field was " +
                        "required)" +". Will try to continue " + "parsing.");
            }
        }
        return new GetAiringsForLinearStationsError(builder);
    }
}
}
