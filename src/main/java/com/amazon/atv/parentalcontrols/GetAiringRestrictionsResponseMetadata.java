/*
 * Wraps one optional customerPin value of type IntlCustomerPinInfo and parses it from JSON through
 * either a JsonNode tree or a streaming JsonParser. Both paths write the single Builder field and
 * then call build. A missing field, a JSON null, or a JsonContractException from
 * IntlCustomerPinInfo.Parser leaves customerPin as Optional.absent(). The exception is reported
 * through ServiceTypesProxy and not rethrown. No field is required, so {} parses to metadata with
 * customerPin absent, and GetAiringRestrictionsResponse.Parser uses this Parser for its metadata
 * field.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

public class GetAiringRestrictionsResponseMetadata 
{
    /**
     * Absent when the JSON lacked customerPin, had it as null, or failed to parse it.
     */
    public final Optional<IntlCustomerPinInfo> customerPin;

    @Override
    public boolean equals( final Object obj )
    {
        if ( obj == this ) 
        {
            return true;
        }

        if ( !(obj instanceof GetAiringRestrictionsResponseMetadata) )
        {
            return false;
        }

        final GetAiringRestrictionsResponseMetadata other = (GetAiringRestrictionsResponseMetadata)obj;

        // Equality depends on customerPin alone, so two instances that both lack it are equal.
        return Objects.equal(this.customerPin, other.customerPin);
    }

    @Override
    public int hashCode()
    {
        // A one-element array hashes the same field that equals compares.
        return Arrays.hashCode(new Object[] 
        {
            this.customerPin
        });
    }

    @Override
    public String toString()
    {
        final MoreObjects.ToStringHelper result = MoreObjects.toStringHelper(this);
        result.add(this.customerPin, "customerPin");
        return result.toString();
    }

    private GetAiringRestrictionsResponseMetadata( final Builder builder )
    {
        // fromNullable lets a Builder with nothing set build a valid, empty metadata object.
        this.customerPin = Optional.fromNullable(builder.customerPin);
    }

    public static class Builder 
    {
        public IntlCustomerPinInfo customerPin;

        public GetAiringRestrictionsResponseMetadata build()
        {
            return new GetAiringRestrictionsResponseMetadata(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<GetAiringRestrictionsResponseMetadata>
    {
        /**
         * Created once in the constructor from the same ObjectMapper and reused for every parse.
         */
        private final IntlCustomerPinInfo.Parser customerPinInfoParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            this.customerPinInfoParser = new IntlCustomerPinInfo.Parser(objectMapper);
        }

        /**
         * Tree path: requires an object node; every field name other than customerPin is ignored.
         */
        private GetAiringRestrictionsResponseMetadata parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "GetAiringRestrictionsResponseMetadata");
            final Builder builder = new Builder();

            for (final Iterator<String> fieldNamesIterator = node.fieldNames(); fieldNamesIterator.hasNext();) 
            {
                final String fieldName = fieldNamesIterator.next();
                final JsonNode fieldValue = node.get(fieldName);

                try
                    {
                        switch (fieldName) 
                        {
                        case "customerPin":
                            // A JSON null skips the nested parser, leaving customerPin absent.
                            builder.customerPin = (fieldValue.isNull()) ? null : this.customerPinInfoParser.parse(fieldValue);
                            break;
                        }
                    }
                catch (final JsonContractException ex)
                    {
                        // With only one field, a failure here means the returned metadata has
                        // customerPin absent rather than an error for the caller.
                        ServiceTypesProxy.getInstance().exception(
                            ex, 
                            fieldName + " failed to parse when parsing GetAiringRestrictionsResponseMetadata so we may drop this from the response (if field was required). Will try to continue parsing."
                        );
                    }
            }

            return builder.build();
        }

        @Override
        public GetAiringRestrictionsResponseMetadata parse(final JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace token is always handed back to endTrace in the finally block, whether
            // parsing returns or throws.
            final Object traceToken = serviceTypesProxy.beginTrace("GetAiringRestrictionsResponseMetadata:ParseTree");

            GetAiringRestrictionsResponseMetadata result;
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
        public GetAiringRestrictionsResponseMetadata parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("GetAiringRestrictionsResponseMetadata:Parse");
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
         * Streaming path: reads one JSON object and returns once the current token is no longer
         * inside it.
         */
        private GetAiringRestrictionsResponseMetadata parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            // Expects START_OBJECT and returns the following token, which is END_OBJECT
            // immediately for {}.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);

            while (JsonValidator.isInsideObject(currentToken))
            {
                if (currentToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name to its value so fieldToken can be tested for
                    // VALUE_NULL.
                    currentToken = jsonParser.nextToken();
                    final JsonToken fieldToken = jsonParser.getCurrentToken();

                    try
                    {
                        switch (fieldName) 
                        {
                        case "customerPin":
                            builder.customerPin = (fieldToken == JsonToken.VALUE_NULL) ? null : this.customerPinInfoParser.parse(jsonParser);
                            break;

                        default:
                            // Unknown fields must be consumed so the loop stays aligned. For
                            // {"x":{"y":1},"customerPin":...}, skipChildren moves from the inner
                            // START_OBJECT to its END_OBJECT, and the next step reaches FIELD_NAME
                            // customerPin.
                            jsonParser.skipChildren();
                            break;
                        }
                    }
                    catch (final JsonContractException ex)
                    {
                        ServiceTypesProxy.getInstance().exception(
                            ex, 
                            fieldName + " failed to parse when parsing GetAiringRestrictionsResponseMetadata so we may drop this from the response (if field was required). Will try to continue parsing."
                        );
                    }
                }
                // Advances to the next FIELD_NAME or to the token that ends the loop.
                currentToken = jsonParser.nextToken();
            }

            return builder.build();
        }
    }
}
