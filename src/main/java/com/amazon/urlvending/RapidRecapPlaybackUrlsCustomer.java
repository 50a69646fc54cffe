/*
 * Carries a customer's geo token, identity context, IP and preferred language for a rapid recap
 * url request, each as an Optional string, and reads them from JSON. The nested Parser fills the
 * public Builder from either a Jackson tree or a token stream, and then the constructor wraps each
 * builder field with Optional.fromNullable. Both parse entry points run inside a ServiceTypesProxy
 * trace. A field that fails its contract is reported through the proxy and left unset, and the
 * remaining fields are still read.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The customer information required to process the urls request for rapid recaps
 */
public final class RapidRecapPlaybackUrlsCustomer {
    /**
     * Customer's geoToken
     */
    public final Optional<String> geoToken;

    /**
     * Customer's identityContext
     */
    public final Optional<String> identityContext;

    /**
     * Customer's Ip
     */
    public final Optional<String> ip;

    /**
     * Customer's preferred language
     */
    public final Optional<String> preferredLanguage;

    /**
     * Creates the instance from the fields collected in the Builder.
     */
    public RapidRecapPlaybackUrlsCustomer(final Builder builder) {
        // Missing, JSON-null and failed fields all arrive here as null and become absent. The four
        // fields are independent, so the assignment order does not affect the result.
        this.preferredLanguage = Optional.fromNullable(builder.preferredLanguage);
        this.identityContext = Optional.fromNullable(builder.identityContext);
        this.ip = Optional.fromNullable(builder.ip);
        this.geoToken = Optional.fromNullable(builder.geoToken);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof RapidRecapPlaybackUrlsCustomer)) {
            return false;
        }

        RapidRecapPlaybackUrlsCustomer rhs = ((RapidRecapPlaybackUrlsCustomer) o);

        // Uses null-tolerant equality on the four Optional fields, so two customers match when the
        // same fields are present with equal strings.
        return Objects.equal(preferredLanguage, rhs.preferredLanguage)
                && Objects.equal(identityContext, rhs.identityContext)
                && Objects.equal(ip, rhs.ip)
                && Objects.equal(geoToken, rhs.geoToken);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields in the same order as equals, which keeps equal instances on
        // equal hash codes.
        return Arrays.hashCode(new Object[]{preferredLanguage, identityContext, ip, geoToken});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(preferredLanguage, "preferredLanguage");
        helper.add(identityContext, "identityContext");
        helper.add(ip, "ip");
        helper.add(geoToken, "geoToken");
        return helper.toString();
    }

    /**
     * Used to keep track of fields that have been set.
     */
    public static class Builder {
        /**
         * The parsers write these public fields directly. A field that is never written stays null
         * and surfaces as absent.
         */
        public String geoToken;
        public String identityContext;
        public String ip;
        public String preferredLanguage;
    }

    /**
     * Parser for reading RapidRecapPlaybackUrlsCustomer from JSON.
     */
    public static class Parser extends JacksonJsonParserBase<RapidRecapPlaybackUrlsCustomer> {

        /**
         * Both parser fields are set once in the constructor and reused for every parse call.
         */
        private final SimpleParsers.StringParser mStringParser;
        private final SimpleParsers.StringParser mIpAddressParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            // The IP parser is the very same StringParser instance, so ip goes through exactly the
            // same parsing as the other string fields.
            mIpAddressParser = mStringParser;
        }

        @Override
        public RapidRecapPlaybackUrlsCustomer parse(final JsonNode jsonNode)
            throws IOException, JsonContractException {
            // Ending the trace in finally closes it even when parseInternal throws.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // measure time required to actual parse the given type
            Object trace = proxy.beginTrace("RapidRecapPlaybackUrlsCustomer:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private RapidRecapPlaybackUrlsCustomer parseInternal(final JsonNode jsonNode)
            throws IOException, JsonContractException {
            // Throws before any field is read if the node is not a JSON object.
            JsonParsingUtils.throwIfNotObject(jsonNode, "RapidRecapPlaybackUrlsCustomer");

            final Builder builder = new Builder();

            // Each key appears once in a tree object, so each known field is set at most once
            // here.
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String currentFieldName = fieldNames.next();
                final JsonNode field = jsonNode.get(currentFieldName);
                try {
                    switch ( currentFieldName ) {
                        case "geoToken":
                            {
                                 builder.geoToken = field.isNull() ? null : mStringParser.parse(field);
                            }
                            break;
                        case "identityContext":
                            {
                                 builder.identityContext = field.isNull() ? null : mStringParser.parse(field);
                            }
                            break;
                        case "ip":
                            {
                                 // An explicit JSON null skips the parser and leaves ip null,
                                 // which is the same outcome as omitting the key.
                                 builder.ip = field.isNull() ? null : mIpAddressParser.parse(field);
                            }
                            break;
                        case "preferredLanguage":
                            {
                                 builder.preferredLanguage = field.isNull() ? null : mStringParser.parse(field);
                            }
                            break;
                        // The tree already holds any unknown value, so ignoring its key is enough.
                        default:
                            // Future proofing: Do not throw if field is unknown
                            break;
                        }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, currentFieldName + " failed to parse when parsing RapidRecapPlaybackUrlsCustomer" +
                            " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }


            }

            return new RapidRecapPlaybackUrlsCustomer(builder);
        }

        @Override
        public RapidRecapPlaybackUrlsCustomer parse(final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // measure time required to actual parse the given type
            Object trace = proxy.beginTrace("RapidRecapPlaybackUrlsCustomer:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private RapidRecapPlaybackUrlsCustomer parseInternal(final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // Requires the first token to be START_OBJECT, then iterates while
            // JsonValidator.isInsideObject accepts the current token, advancing one token per
            // pass.
            for ( JsonToken valueToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            JsonValidator.isInsideObject(valueToken); valueToken = jsonParser.nextToken() ) {

                // Tokens other than FIELD_NAME are passed over. Advancing once puts the parser on
                // the value, so the null check and the sub-parser both see the value's first
                // token.
                if (valueToken == JsonToken.FIELD_NAME) {
                    final String currentFieldName = jsonParser.getCurrentName();
                    final JsonToken fieldValueToken = jsonParser.nextToken();
                    try {
                        // If a key repeats in the stream, each occurrence is parsed, and the last
                        // successful one overwrites the builder field.
                        switch ( currentFieldName ) {
                            case "geoToken":
                                {
                                    builder.geoToken = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                }
                                break;
                            case "identityContext":
                                {
                                    builder.identityContext = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                }
                                break;
                            case "ip":
                                {
                                    builder.ip = fieldValueToken == JsonToken.VALUE_NULL ? null : mIpAddressParser.parse(jsonParser);
                                }
                                break;
                            case "preferredLanguage":
                                {
                                    builder.preferredLanguage = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                }
                                break;
                            default:
                                // Future proofing: Do not throw if field is unknown
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // The field keeps its earlier value, which is null unless an earlier
                        // duplicate key set it, and reading carries on with the next token.
                        ServiceTypesProxy.getInstance().exception(e, currentFieldName + " failed to parse when parsing RapidRecapPlaybackUrlsCustomer" +
                                " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Runs when the loop leaves the object; every field not read stays null and becomes
            // absent.
            return new RapidRecapPlaybackUrlsCustomer(builder);
        }
    }
}
