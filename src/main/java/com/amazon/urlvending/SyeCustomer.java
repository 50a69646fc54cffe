/*
 * Turns a JSON object into an immutable customer value with an optional identity-context string
 * and an optional nested location, and gives that value equality, hashing and a readable string
 * form. Parser accepts either a Jackson tree node or a streaming JsonParser. Both paths fill a
 * mutable Builder field by field and hand it to the constructor, which wraps each value in
 * Optional. The location is read by delegating to SyeCustomerLocation.Parser, and a known field
 * that fails with JsonContractException is reported through ServiceTypesProxy and left unset, so
 * the rest of the object is still read.
 */
package com.amazon.urlvending;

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
import java.util.Arrays;
import java.util.Iterator;

public final class SyeCustomer {
    public final Optional<String> customerIdentityContext;

    public final Optional<SyeCustomerLocation> location;

    /**
     * Reads the builder's values once; a null builder field, whether the key was missing or
     * explicitly JSON null, becomes Optional.absent(), so callers never see null in either field.
     */
    public SyeCustomer(final Builder builder)
    {
        customerIdentityContext = Optional.fromNullable(builder.customerIdentityContext);
        location = Optional.fromNullable(builder.location);
    }

    /**
     * Because the class is final, an instanceof check keeps equality symmetric; Optional compares
     * contents, so two absent values count as equal.
     */
    @Override
    public final boolean equals(final Object o)
    {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SyeCustomer)) {
            return false;
        }
        final SyeCustomer customer = (SyeCustomer) o;
        return Objects.equal(customerIdentityContext, customer.customerIdentityContext)
                && Objects.equal(location, customer.location);
    }

    /**
     * Hashes the same two fields that equals compares, so equal customers get equal hash codes.
     */
    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[]{customerIdentityContext, location});
    }

    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("customerIdentityContext", customerIdentityContext);
        helper.add("location", location);
        return helper.toString();
    }

    /**
     * Parser for the SyeCustomer type.
     */
    public static class Parser extends JacksonJsonParserBase<SyeCustomer>
    {

        private final SimpleParsers.StringParser midentityContextParser;
        /**
         * Built with the ObjectMapper handed to this parser and reused for every location value it
         * reads.
         */
        private final SyeCustomerLocation.Parser mSyeCustomerLocationParser;

        public Parser(final ObjectMapper parser)
        {
            super(parser);
            mSyeCustomerLocationParser = new SyeCustomerLocation.Parser(parser);

            midentityContextParser = SimpleParsers.StringParser.INSTANCE;

        }

        /**
         * The trace is ended in the finally block, so it is closed even when parsing throws.
         */
        @Override
        public SyeCustomer parse(final JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("SyeCustomer:ParseTree");
            try
            {
                return parseInternal(node);
            }
            finally
            {
                proxy.endTrace(trace);
            }
        }

        private SyeCustomer parseInternal(final JsonNode node)
                throws IOException, JsonContractException
        {
            // Rejects a node that is not a JSON object before the builder is touched.
            JsonParsingUtils.throwIfNotObject(node, "SyeCustomer");
            final Builder builder = new Builder();

            // Each key is visited once; for example {"customerIdentityContext": null, "location":
            // {"ipAddress": "x"}, "extra": 1} gives an absent identity context, a location whose
            // only present field is ipAddress, and ignores "extra".
            for (Iterator<String> it = node.fieldNames(); it.hasNext();) {
                final String field = it.next();
                final JsonNode father = node.get(field);
                try {
                    switch (field) {
                        case "customerIdentityContext":
                            builder.customerIdentityContext = father.isNull() ? null : midentityContextParser.parse(father);
                            break;

                        case "location":
                            builder.location = father.isNull() ? null : mSyeCustomerLocationParser.parse(father);
                            break;

                        // Unknown keys need no skipping here because the whole tree is already in
                        // memory.
                        default:

                    }
                }catch (final JsonContractException e) {
                    // Only JsonContractException is caught, so the builder field for this key
                    // keeps whatever it held before and parsing moves on to the next key;
                    // IOException still reaches the caller.
                    ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing SyeCustomer " +
                            "so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }
            return new SyeCustomer(builder);
        }

        @Override
        public SyeCustomer parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("SyeCustomer:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                proxy.endTrace(trace);
            }
        }
        private SyeCustomer parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            // The streaming parser must already sit on the object's START_OBJECT token, and
            // JsonValidator checks this before any further token is consumed.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken currentToken;
            // Steps through tokens until JsonValidator.isInsideObject says the object is over,
            // acting only on field names; value tokens are consumed inside the switch.
            for (currentToken = parser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String field = parser.getCurrentName();
                    // Advances from the name to its value, so the null test and the nested parsers
                    // start on the value token.
                    currentToken = parser.nextToken();
                    try {
                        switch (field) {
                            case "customerIdentityContext":
                                // When a key repeats, each occurrence is assigned in turn, so the
                                // last successfully parsed value wins.
                                builder.customerIdentityContext = currentToken == JsonToken.VALUE_NULL ? null :
                                        midentityContextParser.parse(parser);
                                break;
                            case "location":
                                builder.location = currentToken == JsonToken.VALUE_NULL ? null :
                                        mSyeCustomerLocationParser.parse(parser);
                                break;

                            default:
                                // Skips the whole nested object or array of an unknown field so
                                // the next loop step lands on the following field name instead of
                                // inside the skipped value.
                                parser.skipChildren();
                                break;
                        }
                    }catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing SyeCustomer " +
                                                                           "so we may drop this from the response (if field was required). " +
                                                                           "Will try to continue parsing.");
                    }
                }
            }
            return new SyeCustomer(builder);
        }
    }

    /**
     * Builder for the SyeCustomer type.
     */
    public static class Builder {
        public String customerIdentityContext;
        public SyeCustomerLocation location;
    }
}
