/*
 * Holds a single required asin string and turns JSON into it. Parser has two entry points, one for
 * a JsonNode tree and one for a streaming JsonParser. Each entry point wraps its work in a
 * ServiceTypesProxy trace and hands off to a matching parseInternal. Both internals fill a mutable
 * Builder key by key, ignore unknown keys, report per-field contract failures and keep going, then
 * insist that asin is set before build(). The constructor then rejects a null asin a second time
 * with Guava's Preconditions.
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Iterator;

public class GetOrderErrorActionRequest
{
    /**
     * Never null once construction succeeds, since the constructor checks it.
     */
    public final String asin;

    private GetOrderErrorActionRequest(final Builder builder) {
        // Preconditions.checkNotNull throws NullPointerException with this message when a Builder
        // reaches build() with asin unset, so a request holds a non-null asin even when it is
        // built outside the Parser.
        asin = Preconditions.checkNotNull(builder.asin, "Unexpected null field: asin");
    }

    @Override
    public boolean equals(final Object other)
    {
        if (other == this)
        {
            return true;
        }

        if (!(other instanceof GetOrderErrorActionRequest))
        {
            return false;
        }

        final GetOrderErrorActionRequest that = (GetOrderErrorActionRequest) other;

        // Equality and hashCode both rest on asin alone, so two requests for the same asin behave
        // as the same map key.
        return Objects.equal(this.asin, that.asin);

    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(asin);
    }

    @Override
    public String toString()
    {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("asin", asin);
        return toStringHelper.toString();
    }

    /**
     * Mutable holder with a public field; the Parser writes it directly, and a caller may do the
     * same before calling build().
     */
    public static class Builder {
        public String asin;

        public GetOrderErrorActionRequest build()
        {
            return new GetOrderErrorActionRequest(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<GetOrderErrorActionRequest> {

        /**
         * Singleton string parser used for the asin value in both parsing paths.
         */
        private final SimpleParsers.StringParser masinParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public GetOrderErrorActionRequest parse(final JsonNode object)
                throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceObject = proxy.beginTrace("GetOrderErrorActionRequest:ParseTree");
            // The trace is ended in finally, so it closes whether parseInternal returns or throws.
            try {
                return parseInternal(object);
            } finally {
                proxy.endTrace(traceObject);
            }
        }

        @Override
        public GetOrderErrorActionRequest parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceObject = proxy.beginTrace("GetOrderErrorActionRequest:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(traceObject);
            }
        }


        private GetOrderErrorActionRequest parseInternal(final JsonNode object)
                throws IOException, JsonContractException
        {
            // Rejects anything but a JSON object before any field is read, so an array or scalar
            // fails up front.
            JsonParsingUtils.throwIfNotObject(object, "GetOrderErrorActionRequest");

            final GetOrderErrorActionRequest.Builder builderObj = new GetOrderErrorActionRequest.Builder();
            final Iterator<String> fieldNames = object.fieldNames();
            while (fieldNames.hasNext())
            {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = object.get(fieldName);
                try
                {
                    switch(fieldName)
                    {
                        case "asin":
                            // A JSON null leaves asin null instead of calling the string parser;
                            // the check after the loop then rejects it, so {"asin":null} fails
                            // just like a missing key.
                            builderObj.asin = fieldValue.isNull() ? null
                                    : masinParser.parse(fieldValue);
                            break;
                        // Unknown keys are ignored; the tree is already in memory, so nothing
                        // needs skipping.
                        default:
                            break;
                    }
                }
                catch(final JsonContractException e)
                {
                    // A value the string parser rejects is reported, and the loop moves on with
                    // that builder field untouched; for asin this means the final check still
                    // fails.
                    final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    proxy.exception(e, fieldName +
                            " failed to parse when parsing GetOrderErrorActionRequest so we may drop this from the response (if " +
                            "field was required). Will try to continue parsing.");
                }
            }

            // Runs after the loop so that a missing, null or failed asin all end at the same
            // check.
            JsonParsingUtils.checkNotNull(builderObj.asin, this, "asin");

            return builderObj.build();
        }

        private GetOrderErrorActionRequest parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException
        {

            final GetOrderErrorActionRequest.Builder builderObj = new GetOrderErrorActionRequest.Builder();
            // The streaming parser must already sit on START_OBJECT; reading starts from the token
            // after it.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);

            while(true)
            {
                final JsonToken nextToken = jsonParser.nextToken();
                // The loop ends once the validator reports the token as no longer inside the
                // object; any token inside that is not FIELD_NAME is passed over.
                if (!JsonValidator.isInsideObject(nextToken)) break;

                if (nextToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = jsonParser.getCurrentName();
                    // Advances from the key to its value, so the switch and the value parser see
                    // the value token.
                    jsonParser.nextToken();
                    final JsonToken currentToken = jsonParser.getCurrentToken();
                    try
                    {
                        switch(fieldName)
                        {
                            case "asin":
                                // For {"asin":"B01"} the token is VALUE_STRING and the parser
                                // reads B01; if the key appears twice, the later value overwrites
                                // the earlier one.
                                builderObj.asin = (currentToken == JsonToken.VALUE_NULL) ? null
                                        : masinParser.parse(jsonParser);
                                break;
                            default:
                                // skipChildren consumes a nested object or array, so the next
                                // nextToken call lands on the following key; for a scalar it does
                                // nothing, since the value is a single token.
                                jsonParser.skipChildren();
                                break;
                        }
                    }
                    catch(final JsonContractException e)
                    {
                        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                        proxy.exception(e, fieldName +
                                " failed to parse when parsing GetOrderErrorActionRequest so we may drop this from the " +
                                "response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builderObj.asin, this, "asin");

            return builderObj.build();
        }

    }
}
