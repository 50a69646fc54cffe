/*
 * Reads a JSON object with five optional string fields (encryptedCustomerId, geoToken,
 * identityContext, ipAddress, preferredLanguage) into an immutable value with value equality,
 * hashing and a string form. Parser works either on a JsonNode tree or on a streaming JsonParser.
 * Each path fills the public fields of a Builder and then passes the Builder to the constructor,
 * which wraps every field in an Optional. Each public parse call is traced through
 * ServiceTypesProxy, and the trace is closed in a finally block.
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

public final class Customer
{

    // optional fields
    public final Optional<String> encryptedCustomerId;
    public final Optional<String> geoToken;
    public final Optional<String> identityContext;
    public final Optional<String> ipAddress;
    public final Optional<String> preferredLanguage;

    /**
     * Each builder String becomes an Optional, so a field that was never set or was JSON null
     * reads as absent rather than null. For example, {"geoToken":"g","ipAddress":null} gives
     * geoToken present with "g", and the other four fields absent.
     */
    public Customer(final Builder builder) {
        this.encryptedCustomerId = Optional.fromNullable(builder.encryptedCustomerId);
        this.geoToken = Optional.fromNullable(builder.geoToken);
        this.identityContext = Optional.fromNullable(builder.identityContext);
        this.ipAddress = Optional.fromNullable(builder.ipAddress);
        this.preferredLanguage = Optional.fromNullable(builder.preferredLanguage);
    }

    /**
     * Determines if this is same as the passed-in object. Two instances of {@link Customer} are considered to be equal if they contain the same
     * values for all of their fields.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        // Also returns false for a null argument.
        if (!(o instanceof Customer)) {
            return false;
        }

        final Customer test = (Customer) o;
        // Compares all five fields. The order differs from the declarations but does not change
        // the result, because all five must match.
        return Objects.equal(this.geoToken, test.geoToken) && Objects.equal(this.preferredLanguage, test.preferredLanguage) && Objects.equal(this.identityContext, test.identityContext) && Objects.equal(this.ipAddress, test.ipAddress) && Objects.equal(this.encryptedCustomerId, test.encryptedCustomerId);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances hash alike. The
        // array order affects the hash value, so it must stay the same from call to call.
        return Arrays.hashCode(new Object[] {
            this.geoToken,
            this.preferredLanguage,
            this.identityContext,
            this.ipAddress,
            this.encryptedCustomerId
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);

        stringHelper.add(this.geoToken, "geoToken");
        stringHelper.add(this.preferredLanguage, "preferredLanguage");
        stringHelper.add(this.identityContext, "identityContext");
        stringHelper.add(this.ipAddress, "ipAddress");
        stringHelper.add(this.encryptedCustomerId, "encryptedCustomerId");

        return stringHelper.toString();
    }

    /**
     * Parses {@link Customer} from JSON.
     */
    public static class Parser extends JacksonJsonParserBase<Customer> {
        /**
         * Shared string parser used for every field in both parse paths.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Refers to the same instance as mStringParser, so ipAddress is parsed exactly like the
         * other string fields.
         */
        private final SimpleParsers.StringParser mIpAddressParser = mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree path: checks that the node is an object, then visits each of its own keys and
         * copies the recognised ones into the builder. Keys absent from the tree leave their
         * builder fields null.
         */
        private Customer parseInternal(final JsonNode obj)
            throws IOException, JsonContractException
        {
            // A non-object node throws here, before any field is read.
            JsonParsingUtils.throwIfNotObject(obj, "Customer");

            final Builder builder = new Builder();

            final Iterator<String> fieldNameIter = obj.fieldNames();
            while (fieldNameIter.hasNext()) {
                final String fieldName = fieldNameIter.next();
                final JsonNode child = obj.get(fieldName);
                try {
                    switch (fieldName) {
                        case "geoToken":
                            // A JSON null is mapped to null before the string parser runs, so the
                            // parser never sees a null node. The same pattern is repeated for each
                            // field below.
                            builder.geoToken = child.isNull() ? null
                                                              : mStringParser.parse(child);
                            break;

                        case "identityContext":
                            builder.identityContext = child.isNull() ? null
                                                                     : mStringParser.parse(child);
                            break;

                        case "preferredLanguage":
                            builder.preferredLanguage = child.isNull() ? null
                                                                       : mStringParser.parse(child);
                            break;

                        case "encryptedCustomerId":
                            builder.encryptedCustomerId = child.isNull() ? null
                                                                         : mStringParser.parse(child);
                            break;

                        case "ipAddress":
                            builder.ipAddress = child.isNull() ? null
                                                               : mIpAddressParser.parse(child);
                            break;


                        // Unrecognised keys are ignored, and the tree needs no skipping.
                        default:
                            break;
                    }

                } catch (final JsonContractException e){
                    // A JsonContractException on one key is reported, and the loop moves on to the
                    // next key. The failing field keeps its earlier value, which is null unless
                    // set before. IOException is not caught and ends the parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Customer so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new Customer(builder);
        }

        /**
         * @return Parsed instance of {@link Customer}.
         */
        @Override
        public Customer parse(final JsonNode obj)
            throws IOException, JsonContractException
        {
            final ServiceTypesProxy st = ServiceTypesProxy.getInstance();
            // The "ParseTree" label keeps tree-based parses apart from the streaming "Parse"
            // trace.
            final Object trace = st.beginTrace("Customer:ParseTree");
            try {
                return parseInternal(obj);
            } finally {
                st.endTrace(trace);
            }
        }


        /**
         * @return Parsed instance of {@link Customer}.
         */
        @Override
        public Customer parse(final JsonParser p)
            throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy st = ServiceTypesProxy.getInstance();
            final Object trace = st.beginTrace("Customer:Parse");
            try {
                return parseInternal(p);
            } finally {
                st.endTrace(trace);
            }
        }

        /**
         * Streaming path: walks tokens inside the object and copies recognised fields into the
         * builder. A key seen twice keeps its last value, because each assignment replaces the
         * builder field.
         */
        private Customer parseInternal(final JsonParser p)
            throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            // Requires START_OBJECT at the current position. The returned token is the first one
            // inside the object.
            JsonToken tok = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p);
            for ( ; JsonValidator.isInsideObject(tok); tok = p.nextToken()) {
                // Only a FIELD_NAME token starts a field. Other tokens are passed over until the
                // object ends.
                if (tok != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = p.getCurrentName();
                p.nextToken(); // Positions the lexer at the field value (which is available via p.getCurrentToken())
                tok = p.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "geoToken":
                            // A VALUE_NULL token gives null without calling the string parser, so
                            // the field ends up absent.
                            builder.geoToken = tok == JsonToken.VALUE_NULL ? null
                                                                           : mStringParser.parse(p);
                            break;

                        case "identityContext":
                            builder.identityContext = tok == JsonToken.VALUE_NULL ? null
                                                                                  : mStringParser.parse(p);
                            break;

                        case "preferredLanguage":
                            builder.preferredLanguage = tok == JsonToken.VALUE_NULL ? null
                                                                                    : mStringParser.parse(p);
                            break;

                        case "encryptedCustomerId":
                            builder.encryptedCustomerId = tok == JsonToken.VALUE_NULL ? null
                                                                                      : mStringParser.parse(p);
                            break;

                        case "ipAddress":
                            builder.ipAddress = tok == JsonToken.VALUE_NULL ? null
                                                                            : mIpAddressParser.parse(p);
                            break;


                        default:
                            // Skips a nested object or array under an unknown key to its matching
                            // end token, so keys inside it are not taken as Customer fields. For
                            // example, "extra":{"geoToken":"x"} leaves geoToken untouched.
                            p.skipChildren();
                            break;
                    }

                } catch (final JsonContractException e){
                    // Same per-field recovery as the tree path: the error is reported and parsing
                    // goes on with the next token.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Customer so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new Customer(builder);
        }
    }

    /**
     * Builder for instances of {@link Customer}.
     */
    public static class Builder {

        /**
         * All five builder fields start null and stay null unless their key appears with a
         * non-null value that parses.
         */
        public String encryptedCustomerId;
        public String geoToken;
        public String identityContext;
        public String ipAddress;
        public String preferredLanguage;

    }
}
