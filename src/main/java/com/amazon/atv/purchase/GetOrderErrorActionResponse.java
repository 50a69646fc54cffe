/*
 * Holds an optional order asin and an optional ErrorAction, and turns JSON into them. Parser
 * accepts either a JsonNode tree or a streaming JsonParser, wraps each call in a ServiceTypesProxy
 * trace and hands off to the matching parseInternal. parseInternal fills a Builder key by key. The
 * errorAction value goes to a nested ErrorAction.Parser built from the same ObjectMapper. Unlike
 * the request, no field is required: a missing, null or unparseable value ends up as an absent
 * Optional rather than a failure.
 */
package com.amazon.atv.purchase;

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
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

public class GetOrderErrorActionResponse
{
    /**
     * The asin associated with the order.
     */
    public final Optional<String> orderAsin;
    /**
     * Absent when the JSON omitted errorAction, gave null for it, or its nested parse failed with
     * a contract error.
     */
    public final Optional<ErrorAction> errorAction;

    private GetOrderErrorActionResponse(final Builder builder) {
        // fromNullable turns each unset builder field into an absent Optional, so these fields
        // themselves are never null; for {} both end up absent.
        orderAsin = Optional.fromNullable(builder.orderAsin);
        errorAction = Optional.fromNullable(builder.errorAction);
    }

    @Override
    public boolean equals(final Object other)
    {
        if (other == this)
        {
            return true;
        }

        if (!(other instanceof GetOrderErrorActionResponse))
        {
            return false;
        }

        final GetOrderErrorActionResponse that = (GetOrderErrorActionResponse) other;

        // Compares the Optionals themselves, so two responses match only when each field is absent
        // in both or present with equal contents; hashCode uses the same two fields to stay
        // consistent with this.
        return Objects.equal(this.orderAsin, that.orderAsin) &&
                Objects.equal(this.errorAction, that.errorAction);

    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(orderAsin
                , errorAction);
    }

    @Override
    public String toString()
    {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("orderAsin", orderAsin);
        toStringHelper.add("errorAction", errorAction);
        return toStringHelper.toString();
    }

    /**
     * Both fields start null and may stay null, since the constructor accepts null for either.
     */
    public static class Builder {
        public String orderAsin;
        public ErrorAction errorAction;

        public GetOrderErrorActionResponse build()
        {
            return new GetOrderErrorActionResponse(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<GetOrderErrorActionResponse> {


        private final SimpleParsers.StringParser masinParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Built once per Parser with the same ObjectMapper and reused for every errorAction value
         * in both paths.
         */
        private final ErrorAction.Parser mErrorActionParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mErrorActionParser = new ErrorAction.Parser(objectMapper);
        }

        @Override
        public GetOrderErrorActionResponse parse(final JsonNode object)
                throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceObject = proxy.beginTrace("GetOrderErrorActionResponse:ParseTree");
            // endTrace runs in finally, so the trace closes even when parsing throws.
            try {
                return parseInternal(object);
            } finally {
                proxy.endTrace(traceObject);
            }
        }

        @Override
        public GetOrderErrorActionResponse parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceObject = proxy.beginTrace("GetOrderErrorActionResponse:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(traceObject);
            }
        }


        private GetOrderErrorActionResponse parseInternal(final JsonNode object)
                throws IOException, JsonContractException
        {
            // Only a JSON object is accepted; any other node type is rejected before the builder
            // is touched.
            JsonParsingUtils.throwIfNotObject(object, "GetOrderErrorActionResponse");

            final GetOrderErrorActionResponse.Builder builderObj = new GetOrderErrorActionResponse.Builder();
            final Iterator<String> fieldNames = object.fieldNames();
            while (fieldNames.hasNext())
            {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = object.get(fieldName);
                try
                {
                    switch(fieldName)
                    {
                        case "orderAsin":
                            builderObj.orderAsin = fieldValue.isNull() ? null
                                    : masinParser.parse(fieldValue);
                            break;
                        case "errorAction":
                            // The nested value is passed whole to ErrorAction.Parser; a
                            // JsonContractException from it lands in the catch below.
                            builderObj.errorAction = fieldValue.isNull() ? null
                                    : mErrorActionParser.parse(fieldValue);
                            break;
                        default:
                            break;
                    }
                }
                catch(final JsonContractException e)
                {
                    // A failure in one field is reported through the proxy and the loop continues,
                    // so an object with a valid orderAsin B01 and a malformed errorAction still
                    // yields orderAsin B01 with errorAction absent.
                    final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    proxy.exception(e, fieldName +
                            " failed to parse when parsing GetOrderErrorActionResponse so we may drop this from the response (if " +
                            "field was required). Will try to continue parsing.");
                }
            }


            // No required-field check precedes build(), so an empty object produces a response
            // with both fields absent.
            return builderObj.build();
        }

        private GetOrderErrorActionResponse parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException
        {

            final GetOrderErrorActionResponse.Builder builderObj = new GetOrderErrorActionResponse.Builder();
            // The streaming path expects the parser to sit on START_OBJECT already.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);

            while(true)
            {
                final JsonToken nextToken = jsonParser.nextToken();
                if (!JsonValidator.isInsideObject(nextToken)) break;

                if (nextToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves from the key to its value before the switch, so each value parser
                    // starts on the value's first token.
                    jsonParser.nextToken();
                    final JsonToken currentToken = jsonParser.getCurrentToken();
                    try
                    {
                        switch(fieldName)
                        {
                            case "orderAsin":
                                builderObj.orderAsin = (currentToken == JsonToken.VALUE_NULL) ? null
                                        : masinParser.parse(jsonParser);
                                break;
                            case "errorAction":
                                // The following nextToken call in the loop assumes the nested
                                // parse left the parser at the end of the errorAction value.
                                builderObj.errorAction = (currentToken == JsonToken.VALUE_NULL) ? null
                                        : mErrorActionParser.parse(jsonParser);
                                break;
                            default:
                                // Skips unknown keys, including whole nested objects or arrays, so
                                // their inner tokens are not mistaken for fields of this object.
                                jsonParser.skipChildren();
                                break;
                        }
                    }
                    catch(final JsonContractException e)
                    {
                        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                        proxy.exception(e, fieldName +
                                " failed to parse when parsing GetOrderErrorActionResponse so we may drop this from the " +
                                "response (if field was required). Will try to continue parsing.");
                    }
                }
            }


            // Fields never set, including those whose parse failed, reach build() as null and
            // become absent.
            return builderObj.build();
        }

    }
}
