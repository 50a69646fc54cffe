/*
 * Turns a JSON object into an immutable location value with four optional string fields:
 * longitude, latitude, ipAddress and geoToken. Parser reads either a Jackson tree node or a
 * streaming JsonParser, and both paths copy each recognised key into a mutable Builder that the
 * constructor wraps in Optional values. Every field goes through one shared string parser, and a
 * JsonContractException on one field is reported through ServiceTypesProxy without stopping the
 * others. Equality, hashing and toString cover the same four fields.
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

/**
 * Coordinates are kept as strings, so no numeric parsing or range check happens in this class.
 */
public final class SyeCustomerLocation {
    public final Optional<String> longitude;

    public final Optional<String> latitude;

    public final Optional<String> ipAddress;

    public final Optional<String>  geoToken;

    /**
     * Missing keys and explicit JSON nulls both end up as Optional.absent(); for example
     * {"latitude": null, "geoToken": "g"} yields a location where only geoToken is present.
     */
    public SyeCustomerLocation(final Builder builder)
    {
        longitude = Optional.fromNullable(builder.longitude);
        latitude = Optional.fromNullable(builder.latitude);
        ipAddress = Optional.fromNullable(builder.ipAddress);
        geoToken = Optional.fromNullable(builder.geoToken);
    }

    /**
     * Optional compares contents, so two locations with the same four present or absent values are
     * equal; the final class keeps the instanceof check symmetric.
     */
    @Override
    public final boolean equals(final Object o)
    {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SyeCustomerLocation)) {
            return false;
        }
        final SyeCustomerLocation location = (SyeCustomerLocation) o;
        return Objects.equal(longitude, location.longitude) && Objects.equal(latitude, location.latitude)
                && Objects.equal(ipAddress, location.ipAddress) && Objects.equal(geoToken, location.geoToken);
    }

    /**
     * Uses the same four fields as equals, in a fixed order, so equal locations hash alike.
     */
    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[]{longitude, latitude, ipAddress, geoToken});
    }

    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("longitude", longitude);
        helper.add("latitude", latitude);
        helper.add("ipAddress", ipAddress);
        helper.add("geoToken", geoToken);
        return helper.toString();
    }

    /**
     * Parser for the SyeCustomerLocation type.
     */
    public static class Parser extends JacksonJsonParserBase<SyeCustomerLocation>
    {

        /**
         * Passes the ObjectMapper only to the base class; all four fields share the single
         * StringParser instance set here.
         */
        public Parser(final ObjectMapper parser)
        {
            super(parser);
            mStringParser = SimpleParsers.StringParser.INSTANCE;

        }

        private final SimpleParsers.StringParser mStringParser;

        /**
         * Ends the trace in finally so it is closed whether the tree parse returns or throws.
         */
        @Override
        public SyeCustomerLocation parse(final JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("SyeCustomerLocation:ParseTree");
            try
            {
                return parseInternal(node);
            }
            finally
            {
                proxy.endTrace(trace);
            }
        }

        private SyeCustomerLocation parseInternal(final JsonNode node)
                throws IOException, JsonContractException
        {
            // A non-object node, such as a string or an array, is rejected before any field is
            // read.
            JsonParsingUtils.throwIfNotObject(node, "SyeCustomerLocation");
            final Builder builder = new Builder();

            // Keys are matched case-sensitively, so "IpAddress" would fall through to the default
            // branch and be ignored.
            for (Iterator<String> it = node.fieldNames(); it.hasNext();) {
                final String field = it.next();
                final JsonNode father = node.get(field);
                try {
                    switch (field) {
                        case "longitude":
                            builder.longitude = father.isNull() ? null : mStringParser.parse(father);
                            break;
                        case "latitude":
                            builder.latitude = father.isNull() ? null : mStringParser.parse(father);
                            break;
                        case "ipAddress":
                            builder.ipAddress = father.isNull() ? null : mStringParser.parse(father);
                            break;
                        case "geoToken":
                            builder.geoToken = father.isNull() ? null : mStringParser.parse(father);
                            break;
                        // The tree already holds the unknown value, so nothing needs to be
                        // skipped.
                        default:
                            break;
                    }
                }catch (final JsonContractException e) {
                    // A field whose parse throws JsonContractException is never assigned, so it
                    // stays null in the builder and ends up absent, while the loop carries on with
                    // the next key.
                    ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing SyeCustomerLocation " +
                                                                  "so we may drop this from the response (if field was required). " +
                                                                  "Will try to continue parsing.");
                }
            }
            return new SyeCustomerLocation(builder);
        }

        /**
         * Uses a different trace name from the tree entry point, so the two parse paths are
         * recorded separately.
         */
        @Override
        public SyeCustomerLocation parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("SyeCustomerLocation:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                proxy.endTrace(trace);
            }
        }

        private SyeCustomerLocation parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            // Requires the parser to sit on START_OBJECT already, which is where the customer
            // parser leaves it after advancing past the "location" name.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken currentToken;
            // Only FIELD_NAME tokens start work, and the loop stops once
            // JsonValidator.isInsideObject reports the object has ended.
            for (currentToken = parser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String field = parser.getCurrentName();
                    // Moves onto the value so VALUE_NULL can be told apart from a real value
                    // before the string parser runs.
                    currentToken = parser.nextToken();
                    try {

                        switch (field) {
                            case "longitude":
                                // A repeated key is assigned again each time, so the last
                                // successful value wins.
                                builder.longitude = currentToken == JsonToken.VALUE_NULL ? null :
                                        mStringParser.parse(parser);
                                break;

                            case "latitude":
                                builder.latitude = currentToken == JsonToken.VALUE_NULL ? null :
                                        mStringParser.parse(parser);
                                break;
                            case "ipAddress":
                                builder.ipAddress = currentToken == JsonToken.VALUE_NULL ? null :
                                        mStringParser.parse(parser);
                                break;
                            case "geoToken":
                                builder.geoToken = currentToken == JsonToken.VALUE_NULL ? null :
                                        mStringParser.parse(parser);
                                break;
                            default:
                                // Skipping the unknown value's children keeps nested objects or
                                // arrays from being read as fields of this location.
                                parser.skipChildren();
                        }
                    }catch (final JsonContractException e) {
                        // Only contract failures are caught; IOException and JsonParseException
                        // from the stream still propagate out of parse.
                        ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing SyeCustomerLocation " +
                                                                           "so we may drop this from the response (if field was required). " +
                                                                           "Will try to continue parsing.");
                    }
                }
            }
            // A location is returned even for an empty object or when every field failed, in which
            // case all four fields are absent.
            return new SyeCustomerLocation(builder);
        }
    }

    /**
     * Builder for the SyeCustomerLocation type.
     */
    public static class Builder {
        public String longitude;
        public String latitude;
        public String ipAddress;
        public String geoToken;
    }
}
