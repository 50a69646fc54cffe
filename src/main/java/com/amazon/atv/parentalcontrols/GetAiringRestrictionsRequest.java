/*
 * Models a request carrying a list of identifiers plus an optional intent, and builds it from JSON
 * through one of two paths, a parsed JsonNode tree or a streaming JsonParser. Both paths fill the
 * same mutable Builder and then call build. Each path reads intent, identifiers, client and
 * geoToken, and leaves a builder field unset for a JSON null. A JsonContractException on one field
 * is reported through ServiceTypesProxy, and parsing moves on to the next field. After the field
 * loop, geoToken, client and identifiers go through JsonParsingUtils.checkNotNull, and the
 * constructor itself rejects a null identifiers list, so only intent may end up absent. Each
 * public parse runs inside a trace that is closed in a finally block.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class GetAiringRestrictionsRequest extends GeoCustomerWithClientDetailsRequest
{
    /**
     * Absent when the JSON had no intent, had a null intent, or had an intent whose parse failed
     * and was only reported.
     */
    public final Optional<RequestIntent> intent;
    public final ImmutableList<String> identifiers;

    @Override
    public boolean equals( final Object obj )
    {
        if ( obj == this ) 
        {
            return true;
        }

        if ( !(obj instanceof GetAiringRestrictionsRequest) )
        {
            return false;
        }

        final GetAiringRestrictionsRequest other = (GetAiringRestrictionsRequest)obj;

        // Two requests are equal only if the inherited state matches through super.equals and both
        // intent and identifiers match; two absent intents count as equal.
        return super.equals(obj) && Objects.equal(this.intent, other.intent) && Objects.equal(this.identifiers, other.identifiers);
    }

    @Override
    public int hashCode()
    {
        // Folds super.hashCode() into the array so the hash stays consistent with equals, which
        // also consults the parent.
        return Arrays.hashCode(new Object[] 
        {
            super.hashCode(), 
            this.intent, 
            this.identifiers
        });
    }

    @Override
    public String toString()
    {
        final MoreObjects.ToStringHelper result = MoreObjects.toStringHelper(this);
        // Only intent and identifiers are added by this method; client and geoToken from the
        // parent are not added here.
        result.add(this.intent, "intent");
        result.add(this.identifiers, "identifiers");
        return result.toString();
    }

    private GetAiringRestrictionsRequest( final Builder builder )
    {
        super(builder);
        // fromNullable turns an unset builder intent into Optional.absent() rather than storing
        // null.
        this.intent = Optional.fromNullable(builder.intent);

        this.identifiers = builder.identifiers;
        // A Builder used directly with identifiers left null fails here with Guava's
        // NullPointerException, apart from the parser's own check before build.
        Preconditions.checkNotNull(this.identifiers, "Unexpected null field: identifiers");
    }

    /**
     * Mutable holder whose public fields the parsers write one at a time; client and geoToken are
     * inherited from the parent builder. Any subset may be set before build, except that
     * identifiers must be non-null.
     */
    public static class Builder extends GeoCustomerWithClientDetailsRequest.Builder
    {
        public RequestIntent intent;
        public ImmutableList<String> identifiers;

        public GetAiringRestrictionsRequest build()
        {
            return new GetAiringRestrictionsRequest(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<GetAiringRestrictionsRequest>
    {
        /**
         * The field parsers are created once per Parser and reused for every request this instance
         * parses.
         */
        private final EnumParser<RequestIntent> requestIntentParser = EnumParser.newParser(RequestIntent.class);
        private final ListParser<String> boundedIdentifierListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
        private final ClientDetails.Parser clientDetailsParser;
        private final SimpleParsers.StringParser geoTokenParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            this.clientDetailsParser = new ClientDetails.Parser(objectMapper);
            this.geoTokenParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree path: requires an object node, then walks its field names and sends each recognised
         * one to its value parser.
         */
        private GetAiringRestrictionsRequest parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "GetAiringRestrictionsRequest");
            final Builder builder = new Builder();

            for (final Iterator<String> fieldNamesIterator = node.fieldNames(); fieldNamesIterator.hasNext();) 
            {
                final String fieldName = fieldNamesIterator.next();
                final JsonNode fieldValue = node.get(fieldName);

                try
                    {
                        // Names that match no case fall out of the switch and are ignored. For
                        // example, {"identifiers":["a"],"extra":1,...} parses as if extra were not
                        // there.
                        switch (fieldName) 
                        {
                        case "intent":
                            // A JSON null skips the enum parser and leaves the field null, so
                            // {"intent":null} ends as Optional.absent().
                            builder.intent = (fieldValue.isNull()) ? null : this.requestIntentParser.parse(fieldValue);
                            break;

                        case "identifiers":
                            builder.identifiers = (fieldValue.isNull()) ? null : this.boundedIdentifierListParser.parse(fieldValue);
                            break;

                        case "client":
                            builder.client = (fieldValue.isNull()) ? null : this.clientDetailsParser.parse(fieldValue);
                            break;

                        case "geoToken":
                            builder.geoToken = (fieldValue.isNull()) ? null : this.geoTokenParser.parse(fieldValue);
                            break;
                        }
                    }
                catch (final JsonContractException ex)
                    {
                        // A failure in one field is reported and swallowed, and that builder field
                        // keeps its earlier value. A required field that failed is therefore left
                        // for the checks after the loop.
                        ServiceTypesProxy.getInstance().exception(
                            ex,
                            fieldName + " failed to parse when parsing GetAiringRestrictionsRequest so we may drop this from the response (if field was required). Will try to continue parsing."
                        );
                    }
            }

            // These checks run after every field has been read. A required field that was missing,
            // null or failed to parse is checked here, not inside the loop. intent is not checked
            // and may stay unset.
            JsonParsingUtils.checkNotNull(builder.geoToken, this, "geoToken");
            JsonParsingUtils.checkNotNull(builder.client, this, "client");
            JsonParsingUtils.checkNotNull(builder.identifiers, this, "identifiers");
            return builder.build();
        }

        @Override
        public GetAiringRestrictionsRequest parse(final JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The token has to be handed back to endTrace; the finally block does this whether
            // parseInternal returns or throws.
            final Object traceToken = serviceTypesProxy.beginTrace("GetAiringRestrictionsRequest:ParseTree");

            GetAiringRestrictionsRequest result;
            try
            {
               result = parseInternal(node);
            }
            finally
            {
               serviceTypesProxy.endTrace(traceToken);
            }

            return result;
        }

        @Override
        public GetAiringRestrictionsRequest parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("GetAiringRestrictionsRequest:Parse");
            try
            {
                return parseInternal(jsonParser);
            }
            finally
            {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        /**
         * Streaming path: reads one JSON object, token by token, until the tokens no longer lie
         * inside that object.
         */
        private GetAiringRestrictionsRequest parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            // Expects the current token to be START_OBJECT and returns the token after it, which
            // is END_OBJECT straight away for {}.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);

            while (JsonValidator.isInsideObject(currentToken))
            {
                if (currentToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name to its value; fieldToken is then that value's
                    // first token, such as START_ARRAY for identifiers or VALUE_NULL for a null.
                    currentToken = jsonParser.nextToken();
                    final JsonToken fieldToken = jsonParser.getCurrentToken();

                    try
                    {
                        switch (fieldName) 
                        {
                        case "intent":
                            builder.intent = (fieldToken == JsonToken.VALUE_NULL) ? null : this.requestIntentParser.parse(jsonParser);
                            break;

                        case "identifiers":
                            builder.identifiers = (fieldToken == JsonToken.VALUE_NULL) ? null : this.boundedIdentifierListParser.parse(jsonParser);
                            break;

                        case "client":
                            builder.client = (fieldToken == JsonToken.VALUE_NULL) ? null : this.clientDetailsParser.parse(jsonParser);
                            break;

                        case "geoToken":
                            builder.geoToken = (fieldToken == JsonToken.VALUE_NULL) ? null : this.geoTokenParser.parse(jsonParser);
                            break;

                        default:
                            // Unknown fields must still be consumed. skipChildren jumps from a
                            // START_OBJECT or START_ARRAY to its matching end and leaves a scalar
                            // in place. For {"x":[1,2],"geoToken":"t"} it moves from START_ARRAY
                            // to END_ARRAY, and the nextToken below reaches FIELD_NAME geoToken.
                            jsonParser.skipChildren();
                            break;
                        }
                    }
                    catch (final JsonContractException ex)
                    {
                        ServiceTypesProxy.getInstance().exception(
                            ex, 
                            fieldName + " failed to parse when parsing GetAiringRestrictionsRequest so we may drop this from the response (if field was required). Will try to continue parsing."
                        );
                    }
                }
                // Steps to the token after the field just handled; for a null value, no parser
                // ran, so this moves past VALUE_NULL.
                currentToken = jsonParser.nextToken();
            }

            // The same required-field checks as the tree path, so both entry points agree on which
            // missing fields they check.
            JsonParsingUtils.checkNotNull(builder.geoToken, this, "geoToken");
            JsonParsingUtils.checkNotNull(builder.client, this, "client");
            JsonParsingUtils.checkNotNull(builder.identifiers, this, "identifiers");
            return builder.build();
        }
    }
}
