/*
 * Holds a response with an optional customer PIN info part and an optional metadata part, and
 * parses it from JSON. The nested Parser builds one IntlCustomerPinInfo.Parser and one
 * IntlPinInfoMetadata.Parser up front and gives each matching key's value to one of them. Two
 * public parse methods, one for a Jackson tree and one for a streaming JsonParser, wrap a trace
 * around their matching parseInternal. Both fill a Builder, turn JSON null into a null field, skip
 * unknown keys, and report a JsonContractException on one field before moving on. build then wraps
 * each field in Optional, so a missing part never fails construction.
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
import com.google.common.base.Optional;

import java.io.IOException;

public class GetIntlPinInfoResponse
{

    /**
     * Absent if the key is missing, is JSON null, or failed to parse before any value was set.
     */
    public final Optional<IntlCustomerPinInfo> customerPinInfo;

    /**
     * Follows the same absence rules as customerPinInfo; the two fields are set independently, so
     * either can be present alone.
     */
    public final Optional<IntlPinInfoMetadata> metadata;

    /**
     * Compares both Optionals with Objects.equal; an absent field matches only another absent
     * field.
     */
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof GetIntlPinInfoResponse))
        {
            return false;
        }
        final GetIntlPinInfoResponse other = (GetIntlPinInfoResponse)obj;
        return com.google.common.base.Objects.equal(this.customerPinInfo, other.customerPinInfo)
            && com.google.common.base.Objects.equal(this.metadata, other.metadata);
    }

    public int hashCode()
    {
        return java.util.Arrays.hashCode(new Object [] {
            this.customerPinInfo,
            this.metadata
        });
    }

    public java.lang.String toString()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.customerPinInfo, "customerPinInfo");
        helper.add(this.metadata, "metadata");
        return helper.toString();
    }

    /**
     * No field is required: a builder with both fields null builds a response with two absent
     * Optionals.
     */
    private GetIntlPinInfoResponse(Builder builder)
    {
        this.customerPinInfo = com.google.common.base.Optional.fromNullable(builder.customerPinInfo);
        this.metadata = com.google.common.base.Optional.fromNullable(builder.metadata);
    }

    public static class Builder
    {

        public IntlCustomerPinInfo customerPinInfo;
        public IntlPinInfoMetadata metadata;
        public GetIntlPinInfoResponse build()
        {
            return new GetIntlPinInfoResponse(this);
        }

    }


    public static class Parser extends JacksonJsonParserBase<GetIntlPinInfoResponse>
    {

        /**
         * Each is created once in the constructor with the same ObjectMapper and reused for every
         * response this Parser reads.
         */
        private final IntlCustomerPinInfo.Parser mIntlCustomerPinInfoParser;
        private final IntlPinInfoMetadata.Parser mIntlPinInfoMetadataParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mIntlCustomerPinInfoParser = new IntlCustomerPinInfo.Parser(objectMapper);
            mIntlPinInfoMetadataParser = new IntlPinInfoMetadata.Parser(objectMapper);
        }

        /**
         * Iterates the node's keys; for each known key, a JSON null stores null and any other
         * value is read by that key's sub-parser. Unknown keys fall through to the empty default
         * and are ignored.
         */
        private GetIntlPinInfoResponse parseInternal(final JsonNode json) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(json, "GetIntlPinInfoResponse");

            final Builder builder = new Builder();
            final java.util.Iterator<String> field_names = json.fieldNames();
            while (field_names.hasNext())
            {
                String field_name = field_names.next();
                final JsonNode field = json.get(field_name);
                // Catching per field keeps one malformed part from losing the other: if
                // customerPinInfo throws a JsonContractException, the error is reported and
                // metadata is still read. An IOException is not caught and ends the parse.
                try
                {
                    switch(field_name)
                    {
                        case "customerPinInfo":
                        {
                            final IntlCustomerPinInfo customerPinInfo;
                            if (field.isNull())
                            {
                                customerPinInfo = null;
                            }
                            else
                            {
                                customerPinInfo = mIntlCustomerPinInfoParser.parse(field);
                            }
                            builder.customerPinInfo = customerPinInfo;
                            break;
                        }
                        case "metadata":
                        {
                            final IntlPinInfoMetadata metadata;
                            if (field.isNull())
                            {
                                metadata = null;
                            }
                            else
                            {
                                metadata = mIntlPinInfoMetadataParser.parse(field);
                            }
                            builder.metadata = metadata;
                            break;
                        }
                        default:
                        {
                            break;
                        }
                    }
                }
                catch (final JsonContractException jce)
                {
                    ServiceTypesProxy.getInstance().exception(jce, field_name +
                        " failed to parse when parsing GetIntlPinInfoResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }

        /**
         * The finally block closes the trace whether parseInternal returns or throws.
         */
        @Override
        public GetIntlPinInfoResponse parse(final JsonNode json) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("GetIntlPinInfoResponse:ParseTree");
            try
            {
                return parseInternal(json);
            }
            finally
            {
                proxy.endTrace(trace);
            }
        }

        @Override
        public GetIntlPinInfoResponse parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("GetIntlPinInfoResponse:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                proxy.endTrace(trace);
            }
        }

        /**
         * Token-by-token version of the tree walk: the loop keeps going while
         * JsonValidator.isInsideObject accepts the current token, and only FIELD_NAME tokens start
         * work.
         */
        private GetIntlPinInfoResponse parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken())
            {
                if (token == JsonToken.FIELD_NAME)
                {
                    final String field_name = parser.getCurrentName();
                    // Steps onto the value first, because the VALUE_NULL test and the sub-parsers
                    // both read the value's token, not the key.
                    parser.nextToken();
                    final JsonToken field_token = parser.getCurrentToken();
                    try
                    {
                        switch(field_name)
                        {
                            case "customerPinInfo":
                            {
                                final IntlCustomerPinInfo customerPinInfo;
                                if (field_token == JsonToken.VALUE_NULL)
                                {
                                    customerPinInfo = null;
                                }
                                else
                                {
                                    // Example: for {"customerPinInfo":null,"metadata":{...}}, the
                                    // first key yields VALUE_NULL, so no sub-parser runs and the
                                    // field stays null. At the second key the parser sits on
                                    // START_OBJECT and is handed to the metadata parser.
                                    customerPinInfo = mIntlCustomerPinInfoParser.parse(parser);
                                }
                                // A repeated key overwrites the earlier value, so the last
                                // occurrence wins.
                                builder.customerPinInfo = customerPinInfo;
                                break;
                            }
                            case "metadata":
                            {
                                final IntlPinInfoMetadata metadata;
                                if (field_token == JsonToken.VALUE_NULL)
                                {
                                    metadata = null;
                                }
                                else
                                {
                                    metadata = mIntlPinInfoMetadataParser.parse(parser);
                                }
                                builder.metadata = metadata;
                                break;
                            }
                            default:
                            {
                                // skipChildren moves past a whole nested object or array to its
                                // end token and does nothing on scalars, so an unknown key never
                                // leaves the loop partway through its value. Example: in
                                // {"extra":{"a":1},"metadata":null} it skips to the closing brace
                                // of "extra", and the next token is the "metadata" key.
                                parser.skipChildren();
                                break;
                            }
                        }
                    }
                    catch (final JsonContractException jce)
                    {
                        ServiceTypesProxy.getInstance().exception(jce, field_name +
                            " failed to parse when parsing GetIntlPinInfoResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return builder.build();
        }
    }

}
