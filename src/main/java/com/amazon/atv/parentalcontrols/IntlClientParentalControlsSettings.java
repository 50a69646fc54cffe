/*
 * Pairs a required Client with a ratingsRestricted flag, and reads both from JSON either as a
 * parsed JsonNode tree or as a streaming JsonParser. Both Parser paths fill a fresh Builder field
 * by field, log and skip any field that fails with a JsonContractException, then check client
 * before Builder.build runs the private constructor. Because ratingsRestricted is a primitive, a
 * missing, null or failed value leaves it false rather than absent. equals and hashCode use both
 * fields.
 */
package com.amazon.atv.parentalcontrols;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class IntlClientParentalControlsSettings
{
    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof IntlClientParentalControlsSettings))
        {
            return false;
        }
        IntlClientParentalControlsSettings that = (IntlClientParentalControlsSettings)obj;
        // Objects.equal autoboxes the boolean, so the flag is compared by value, and client is
        // compared with Client.equals.
        return Objects.equal(ratingsRestricted, that.ratingsRestricted) && Objects.equal(client, that.client);
    }

    @Override
    public int hashCode()
    {
        // The boolean is boxed so it can join client in one Arrays.hashCode call, which keeps the
        // hash in step with equals.
        return Arrays.hashCode(new Object[] { Boolean.valueOf(ratingsRestricted), client });
    }

    @Override
    public String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("ratingsRestricted", ratingsRestricted);
        helper.add(client, "client");
        return helper.toString();
    }

    /**
     * Defaults to false: a missing field, a JSON null or a value that fails to parse all leave the
     * builder's initial false in place.
     */
    public final boolean ratingsRestricted;
    public final Client client;

    private IntlClientParentalControlsSettings(final Builder builder)
    {
        ratingsRestricted = builder.ratingsRestricted;
        // Guava's checkNotNull throws NullPointerException with this message if build is called
        // with client still null.
        client = Preconditions.checkNotNull(builder.client, "Unexpected null field: client");
    }

    public static class Builder
    {
        /**
         * Public, mutable builder fields; each build copies the current values into a new
         * instance.
         */
        public boolean ratingsRestricted;
        public Client client;

        public IntlClientParentalControlsSettings build()
        {
            return new IntlClientParentalControlsSettings(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<IntlClientParentalControlsSettings>
    {
        private final Client.Parser mClientParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            // The Client parser is created once per Parser and reused by every parse call.
            mClientParser = new Client.Parser(objectMapper);
        }

        @Override
        public IntlClientParentalControlsSettings parse(final JsonNode node)
            throws IOException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Ending the trace in finally closes it even when parseInternal throws.
            Object trace = serviceTypesProxy.beginTrace("IntlClientParentalControlsSettings:ParseTree");
            try
            {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private IntlClientParentalControlsSettings parseInternal(final JsonNode node)
            throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "IntlClientParentalControlsSettings");
            IntlClientParentalControlsSettings.Builder builder = new IntlClientParentalControlsSettings.Builder();

            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext())
            {
                String fieldName = fieldNames.next();
                JsonNode field = node.get(fieldName);
                try
                {
                    // Unknown names keep i at -1 and match no case, so they are ignored; equals
                    // after the hash switch keeps a name with a colliding hash out.
                    int i = -1;
                    switch (fieldName.hashCode())
                    {
                    case -1357712437:
                        if (fieldName.equals("client")) {
                            i = 0;
                        }
                        break;
                    case 1615809393:
                        if (fieldName.equals("ratingsRestricted")) {
                            i = 1;
                        }
                        break;
                    }
                    switch (i)
                    {
                    case 0:
                        builder.client = (field.isNull() ? null : mClientParser.parse(field));
                        break;
                    case 1:
                        // A primitive cannot hold null, so a JSON null is turned into a contract
                        // failure, caught below and logged; e.g.
                        // {"client":{...},"ratingsRestricted":null} builds with ratingsRestricted
                        // false.
                        if (field.isNull()) {
                            throw new JsonContractException("primitive field ratingsRestricted can't be null");
                        }
                        builder.ratingsRestricted = SimpleParsers.parsePrimitiveBoolean(field);
                    }
                }
                catch (JsonContractException e)
                {
                    // The failing field is logged and parsing moves on; a failed client leaves the
                    // builder's client null for the check after the loop.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing IntlClientParentalControlsSettings so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(Boolean.valueOf(builder.ratingsRestricted), this, "ratingsRestricted");
            // client is the one field the constructor requires, so it is checked once every field
            // has been read, wherever it appeared in the object.
            JsonParsingUtils.checkNotNull(builder.client, this, "client");
            return builder.build();
        }
        @Override
        public IntlClientParentalControlsSettings parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("IntlClientParentalControlsSettings:Parse");
            try
            {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private IntlClientParentalControlsSettings parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException
        {
            IntlClientParentalControlsSettings.Builder builder = new IntlClientParentalControlsSettings.Builder();

            // The parser must be positioned on this object's START_OBJECT; the loop then reads
            // tokens until the object closes.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            for (; JsonValidator.isInsideObject(token); token = parser.nextToken())
            {
                if (token == JsonToken.FIELD_NAME)
                {
                    String currentName = parser.getCurrentName();

                    // Steps from the field name onto its value so the null test and the
                    // sub-parsers see the value token.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try
                    {
                        int i = -1;
                        switch (currentName.hashCode())
                        {
                            case -1357712437:
                                if (currentName.equals("client")) {
                                    i = 0;
                                }
                                break;
                            case 1615809393:
                                if (currentName.equals("ratingsRestricted")) {
                                    i = 1;
                                }
                                break;
                        }
                        switch (i)
                        {
                            case 0:
                                builder.client = (currentToken == JsonToken.VALUE_NULL ? null : mClientParser.parse(parser));
                                break;
                            case 1:
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field ratingsRestricted can't be null");
                                }
                                // A repeated key is parsed again and the last value wins.
                                builder.ratingsRestricted = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;

                            default:
                                // skipChildren passes over an unknown field's nested object or
                                // array so the next token read is the following field; on a scalar
                                // it does nothing.
                                parser.skipChildren();
                        }
                    }
                    catch (JsonContractException e)
                    {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing IntlClientParentalControlsSettings so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(Boolean.valueOf(builder.ratingsRestricted), this, "ratingsRestricted");
            // Same client check as the tree path, after all fields are read.
            JsonParsingUtils.checkNotNull(builder.client, this, "client");
            return builder.build();
        }
    }
}
