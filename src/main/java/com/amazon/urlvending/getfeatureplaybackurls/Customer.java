/*
 * Carries five optional strings describing the requesting customer: an IP address, an identity
 * context, a session id, a geo token and a preferred language code. It also reads them from JSON.
 * Parser offers a tree entry and a streaming entry; each is wrapped in a trace, and both fill a
 * fresh Builder whose null fields the constructor turns into absent Optionals. The same string
 * parser reads every field. A field that raises JsonContractException is reported and left unset
 * while the other fields keep parsing. Unknown keys are ignored in tree mode and skipped token by
 * token in streaming mode.
 */
package com.amazon.urlvending.getfeatureplaybackurls;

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
 * Describes information about the customer making the request.
 */
public final class Customer {
    public final Optional<String> ipAddress;
    public final Optional<String> identityContext;
    public final Optional<String> amazonSessionId;
    public final Optional<String> geoToken;
    public final Optional<String> preferredLanguageCode;

    public Customer(final Builder builder) {
        // Each builder field maps on its own and none is required, so an empty JSON object still
        // yields a Customer whose five fields are all absent.
        ipAddress = Optional.fromNullable(builder.ipAddress);
        identityContext = Optional.fromNullable(builder.identityContext);
        amazonSessionId = Optional.fromNullable(builder.amazonSessionId);
        geoToken = Optional.fromNullable(builder.geoToken);
        preferredLanguageCode = Optional.fromNullable(builder.preferredLanguageCode);
    }

    @Override
    public final boolean equals(final Object arg) {
        if (arg == this) {
            return true;
        }
        if (!(arg instanceof Customer)) {
            return false;
        }
        Customer that = (Customer)arg;
        // Requires all five Optionals to match, checked in declaration order, and stops at the
        // first mismatch.
        return Objects.equal(this.ipAddress, that.ipAddress)
                && Objects.equal(this.identityContext, that.identityContext)
                && Objects.equal(this.amazonSessionId, that.amazonSessionId)
                && Objects.equal(this.geoToken, that.geoToken)
                && Objects.equal(this.preferredLanguageCode, that.preferredLanguageCode)
        ;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the five fields that equals compares, in the same order, which keeps
        // hashCode consistent with equals.
        return Arrays.hashCode(new Object[] {this.ipAddress, this.identityContext, this.amazonSessionId, this.geoToken, this.preferredLanguageCode});
    }

    @Override
    public final String toString() {
        // Prints each Optional as it is, so an absent field shows as Optional.absent() and a
        // present one shows wrapped.
        return MoreObjects.toStringHelper(this)
                .add("ipAddress", ipAddress)
                .add("identityContext", identityContext)
                .add("amazonSessionId", amazonSessionId)
                .add("geoToken", geoToken)
                .add("preferredLanguageCode", preferredLanguageCode)
                .toString();
    }

    /**
     * Mutable per-parse holder with public fields. A field the parser never assigns stays null and
     * ends up absent in the built Customer.
     */
    public static class Builder {
        public String ipAddress;
        public String identityContext;
        public String amazonSessionId;
        public String geoToken;
        public String preferredLanguageCode;
    }

    /**
     * Parser for {@link com.amazon.urlvending.getfeatureplaybackurls.Customer}
     *
     */
    public static class Parser extends JacksonJsonParserBase<com.amazon.urlvending.getfeatureplaybackurls.Customer> {

        private final SimpleParsers.StringParser mIpAddressParser;
        private final SimpleParsers.StringParser mStringParser;


        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mIpAddressParser = SimpleParsers.StringParser.INSTANCE;
            // Points to the same instance as mIpAddressParser, so ipAddress and the other four
            // fields are parsed identically.
            mStringParser = mIpAddressParser;
        }

        @Override
        public com.amazon.urlvending.getfeatureplaybackurls.Customer parse(final JsonNode rootNode)
                throws IOException, JsonContractException{
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Ending the trace in finally closes it on both return and exception. The ParseTree
            // name marks the tree-based entry.
            final Object trace = serviceTypesProxy.beginTrace("Customer:ParseTree");

            try {
                return parseInternal(rootNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        @Override
        public com.amazon.urlvending.getfeatureplaybackurls.Customer parse(final JsonParser parser) throws IOException, JsonParseException,  JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Same trace pattern as the tree entry, but with the Parse name so that streaming
            // calls can be told apart.
            final Object trace = serviceTypesProxy.beginTrace("Customer:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private com.amazon.urlvending.getfeatureplaybackurls.Customer parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // The root is checked before any Builder exists, so a failure here produces no partial
            // Customer.
            JsonParsingUtils.throwIfNotObject(rootNode, "Customer");

            final com.amazon.urlvending.getfeatureplaybackurls.Customer.Builder builder = new com.amazon.urlvending.getfeatureplaybackurls.Customer.Builder();
            // Example: {"ipAddress":"a","geoToken":null,"x":[1]} sets ipAddress to present "a",
            // leaves geoToken absent because of the explicit null, ignores x, and leaves the other
            // three fields absent.
            for (final Iterator<String> fieldNameIter = rootNode.fieldNames(); fieldNameIter.hasNext(); ) {
                final String fieldName = fieldNameIter.next();
                final JsonNode fieldNode = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "ipAddress":
                            // Checking isNull first keeps a JSON null away from the string parser
                            // and records it as unset.
                            builder.ipAddress = fieldNode.isNull() ? null : mIpAddressParser.parse(fieldNode);
                            break;
                        case "identityContext":
                            builder.identityContext = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "amazonSessionId":
                            builder.amazonSessionId = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "geoToken":
                            builder.geoToken = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "preferredLanguageCode":
                            builder.preferredLanguageCode = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Catches per field: the failed field keeps whatever it held before (null on
                    // first sight), and the next key is still processed. IOException is not caught
                    // here.
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(e, fieldName + " failed to parse when parsing Customer so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            final com.amazon.urlvending.getfeatureplaybackurls.Customer returnValue = new com.amazon.urlvending.getfeatureplaybackurls.Customer(builder);

            return returnValue;
        }

        private com.amazon.urlvending.getfeatureplaybackurls.Customer parseInternal(final JsonParser parser) throws IOException, JsonParseException,  JsonContractException {
            final com.amazon.urlvending.getfeatureplaybackurls.Customer.Builder builder = new com.amazon.urlvending.getfeatureplaybackurls.Customer.Builder();
            // The parser must already sit on START_OBJECT when this is called, because the check
            // runs before any nextToken.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Each nextToken steps past the previous value's last token, so the field parsers must
            // stop exactly on the last token of their value. The loop ends when isInsideObject
            // rejects the token.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Advances from the field name to its value; without this step the string
                    // parser would be handed the FIELD_NAME token.
                    parser.nextToken();
                    final JsonToken curToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "ipAddress":
                                // A repeated key overwrites the earlier assignment, so the last
                                // value in the stream wins.
                                builder.ipAddress = curToken == JsonToken.VALUE_NULL ? null : mIpAddressParser.parse(parser);
                                break;
                            case "identityContext":
                                builder.identityContext = curToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "amazonSessionId":
                                builder.amazonSessionId = curToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "geoToken":
                                builder.geoToken = curToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "preferredLanguageCode":
                                builder.preferredLanguageCode = curToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            // For an object or array, skipChildren jumps to its closing token so
                            // that nested field names, such as an inner "geoToken", are not taken
                            // as this object's fields. On a scalar it leaves the parser in place.
                            default:
                                // Skip the value of an unknown field.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(e, fieldName + " failed to parse when parsing Customer so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Built from whatever fields were set, once the loop has left the object.
            final com.amazon.urlvending.getfeatureplaybackurls.Customer returnValue = new com.amazon.urlvending.getfeatureplaybackurls.Customer(builder);

            return returnValue;
        }
    }
}
