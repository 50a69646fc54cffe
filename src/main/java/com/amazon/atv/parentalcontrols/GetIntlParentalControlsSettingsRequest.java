/*
 * Holds a request that extends InternationalCustomerRequest with an optional list of Client
 * entries, and builds it from JSON. The nested Parser has two entry points, one over a Jackson
 * tree node and one over a streaming JsonParser. Each opens a trace, hands off to its matching
 * parseInternal, and closes the trace. Both parseInternal methods fill a Builder from the
 * "clients" key alone and ignore every other key. They report a JsonContractException for that
 * field and keep going, then call build, which wraps the list in Optional.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;

public class GetIntlParentalControlsSettingsRequest extends InternationalCustomerRequest
{

    /**
     * Absent when "clients" is missing or is JSON null, and also when its parse fails before any
     * value was set; once built, these cases look the same.
     */
    public final Optional<ImmutableList<Client>> clients;

    /**
     * Equality also needs the inherited fields to match through super.equals, and clients are
     * compared as Optionals, so two absent lists match.
     */
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof GetIntlParentalControlsSettingsRequest))
        {
            return false;
        }
        final GetIntlParentalControlsSettingsRequest other = (GetIntlParentalControlsSettingsRequest)obj;
        return super.equals(obj)
            && com.google.common.base.Objects.equal(this.clients, other.clients);
    }

    /**
     * Mixes super.hashCode with clients so that objects that are equal under equals hash alike.
     */
    public int hashCode()
    {
        return java.util.Arrays.hashCode(new Object [] {
            super.hashCode(),
            this.clients
        });
    }

    /**
     * Prints only clients; inherited fields are not added to the helper.
     */
    public java.lang.String toString()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.clients, "clients");
        return helper.toString();
    }

    /**
     * Private, so instances come only from Builder.build; super(builder) fills the inherited
     * fields first, and a null builder list becomes Optional.absent().
     */
    private GetIntlParentalControlsSettingsRequest(Builder builder)
    {
        super(builder);
        this.clients = com.google.common.base.Optional.fromNullable(builder.clients);
    }

    public static class Builder extends InternationalCustomerRequest.Builder
    {

        /**
         * Public and mutable; if it is left null, the built request has an absent clients field.
         */
        public ImmutableList<Client> clients;
        public GetIntlParentalControlsSettingsRequest build()
        {
            return new GetIntlParentalControlsSettingsRequest(this);
        }

    }


    public static class Parser extends JacksonJsonParserBase<GetIntlParentalControlsSettingsRequest>
    {

        /**
         * Built once in the constructor around a Client.Parser and reused for every parse call on
         * this Parser.
         */
        private final ListParser<Client> mclientListParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mclientListParser = ListParser.newParser(new Client.Parser(objectMapper));
        }

        /**
         * Walks the object's keys in the node's own order; only "clients" is acted on, and a JSON
         * null stores null instead of calling the list parser.
         */
        private GetIntlParentalControlsSettingsRequest parseInternal(final JsonNode json) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(json, "GetIntlParentalControlsSettingsRequest");

            final Builder builder = new Builder();
            final java.util.Iterator<String> field_names = json.fieldNames();
            while (field_names.hasNext())
            {
                String field_name = field_names.next();
                final JsonNode field = json.get(field_name);
                // A JsonContractException from one field is caught, reported, and the loop moves
                // to the next key, so one bad field does not fail the whole request; other
                // exceptions propagate.
                try
                {
                    switch(field_name)
                    {
                        case "clients":
                        {
                            final ImmutableList<Client> clients;
                            if (field.isNull())
                            {
                                clients = null;
                            }
                            else
                            {
                                clients = mclientListParser.parse(field);
                            }
                            builder.clients = clients;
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
                        " failed to parse when parsing GetIntlParentalControlsSettingsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }

        /**
         * Tree entry point; the finally block ends the trace even when parsing throws.
         */
        @Override
        public GetIntlParentalControlsSettingsRequest parse(final JsonNode json) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("GetIntlParentalControlsSettingsRequest:ParseTree");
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
        public GetIntlParentalControlsSettingsRequest parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("GetIntlParentalControlsSettingsRequest:Parse");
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
         * Streaming version of the tree walk: the loop runs while JsonValidator.isInsideObject
         * accepts the current token, and only FIELD_NAME tokens start work.
         */
        private GetIntlParentalControlsSettingsRequest parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken())
            {
                if (token == JsonToken.FIELD_NAME)
                {
                    final String field_name = parser.getCurrentName();
                    // Moves onto the value so that the VALUE_NULL check and the list parser both
                    // see the value's token, not the key.
                    parser.nextToken();
                    final JsonToken field_token = parser.getCurrentToken();
                    try
                    {
                        switch(field_name)
                        {
                            case "clients":
                            {
                                final ImmutableList<Client> clients;
                                if (field_token == JsonToken.VALUE_NULL)
                                {
                                    clients = null;
                                }
                                else
                                {
                                    clients = mclientListParser.parse(parser);
                                }
                                // A repeated "clients" key overwrites the earlier value here, so
                                // the last occurrence wins.
                                builder.clients = clients;
                                break;
                            }
                            default:
                            {
                                // skipChildren jumps past a nested object or array to its closing
                                // token and does nothing on a scalar, so the loop's nextToken
                                // reaches the next key either way. Example: for
                                // {"x":[1,2],"clients":null}, at "x" the parser sits on
                                // START_ARRAY, skipChildren moves to END_ARRAY, and nextToken
                                // lands on the "clients" key.
                                parser.skipChildren();
                                break;
                            }
                        }
                    }
                    catch (final JsonContractException jce)
                    {
                        ServiceTypesProxy.getInstance().exception(jce, field_name +
                            " failed to parse when parsing GetIntlParentalControlsSettingsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return builder.build();
        }
    }

}
