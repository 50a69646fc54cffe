/*
 * Holds the customer details attached to a playback resource as an immutable value and builds it
 * from JSON. Parser reads either a streaming JsonParser or a JsonNode tree and fills a mutable
 * Builder field by field. It then checks the three required fields and passes the builder to the
 * Customer constructor, which turns the other eight fields into Guava Optionals. Both parse paths
 * are wrapped in a ServiceTypesProxy trace. equals and hashCode use the same eleven fields, so
 * equal customers hash alike.
 */
package com.amazon.atvplaybackresource;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Stores all the customer related information for a resource.
 */
public final class Customer {
    /**
     * Only ipv4, customerSessionId and encryptedCustomerId are plain Strings and are guaranteed
     * non-null by the constructor. Every other field is an Optional that is absent when the
     * builder left it null.
     */
    public final String ipv4;
    public final Optional<String> currentCountry;
    public final String customerSessionId;
    public final Optional<GeographicalCoordinates> geographicalCoordinates;
    public final Optional<String> identityContext;
    public final Optional<String> preferredLanguage;
    public final String encryptedCustomerId;
    public final Optional<String> ipv6;
    public final Optional<String> countryOfResidence;
    public final Optional<String> currentTerritory;
    public final Optional<String> geoToken;

    /**
     * Copies each builder field once, so changes to the builder afterwards do not affect this
     * instance. A null required field fails with Guava's NullPointerException carrying the
     * "Unexpected null field" message. A null optional field becomes Optional.absent(). For
     * example, a builder with only ipv4, customerSessionId and encryptedCustomerId set yields a
     * Customer with eight absent Optionals.
     */
    public Customer(Builder builder) {
        ipv4 = Preconditions.checkNotNull(builder.ipv4, "Unexpected null field: ipv4");
        currentCountry = Optional.fromNullable(builder.currentCountry);
        customerSessionId = Preconditions.checkNotNull(
                builder.customerSessionId,
                "Unexpected null field: customerSessionId");
        geographicalCoordinates = Optional.fromNullable(builder.geographicalCoordinates);
        identityContext = Optional.fromNullable(builder.identityContext);
        preferredLanguage = Optional.fromNullable(builder.preferredLanguage);
        encryptedCustomerId = Preconditions.checkNotNull(
                builder.encryptedCustomerId,
                "Unexpected null field: encryptedCustomerId");
        ipv6 = Optional.fromNullable(builder.ipv6);
        countryOfResidence = Optional.fromNullable(builder.countryOfResidence);
        currentTerritory = Optional.fromNullable(builder.currentTerritory);
        geoToken = Optional.fromNullable(builder.geoToken);
    }

    /**
     * Mutable holder with public fields, where null means "not provided". Parser fills it while
     * scanning JSON, and the Customer constructor then validates it and freezes it. Callers
     * building a Customer by hand must set the three required fields first, or construction
     * throws.
     */
    public static class Builder {
        public String ipv4;

        public String currentCountry;

        public String customerSessionId;

        public GeographicalCoordinates geographicalCoordinates;

        public String identityContext;

        public String preferredLanguage;

        public String encryptedCustomerId;

        public String ipv6;

        public String countryOfResidence;

        public String currentTerritory;

        public String geoToken;
    }

    @Override
    public boolean equals(Object object) {
        // The identity check is a shortcut. instanceof also returns false for a null argument, and
        // because Customer is final no subclass can break symmetry.
        if (object == this) {
            return true;
        }
        if (!(object instanceof Customer)) {
            return false;
        }
        final Customer rhs = (Customer)object;
        // Compares all eleven fields with Guava Objects.equal. The Optional fields compare by
        // presence and contained value, so two customers that both lack a preferredLanguage are
        // equal on that field.
        return Objects.equal(this.ipv4, rhs.ipv4)
                && Objects.equal(this.currentCountry, rhs.currentCountry)
                && Objects.equal(this.customerSessionId, rhs.customerSessionId)
                && Objects.equal(
                        this.geographicalCoordinates,
                        rhs.geographicalCoordinates)
                && Objects.equal(this.identityContext, rhs.identityContext)
                && Objects.equal(
                        this.preferredLanguage,
                        rhs.preferredLanguage)
                && Objects.equal(
                        this.encryptedCustomerId,
                        rhs.encryptedCustomerId)
                && Objects.equal(this.ipv6, rhs.ipv6)
                && Objects.equal(
                        this.countryOfResidence,
                        rhs.countryOfResidence)
                && Objects.equal(
                        this.currentTerritory,
                        rhs.currentTerritory)
                && Objects.equal(this.geoToken, rhs.geoToken);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, in declaration order. This keeps
        // equal instances at equal hash codes, and any field added to equals must be added here
        // too.
        return Arrays.hashCode(new Object[] {ipv4, currentCountry, customerSessionId,
                 geographicalCoordinates, identityContext, preferredLanguage,
                 encryptedCustomerId, ipv6, countryOfResidence, currentTerritory,
                 geoToken});
    }

    @Override
    public String toString() {
        // Adds every field to the helper under its name, in declaration order, then returns the
        // helper's rendering.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(ipv4, "ipv4");
        helper.add(currentCountry, "currentCountry");
        helper.add(customerSessionId, "customerSessionId");
        helper.add(geographicalCoordinates, "geographicalCoordinates");
        helper.add(identityContext, "identityContext");
        helper.add(preferredLanguage, "preferredLanguage");
        helper.add(encryptedCustomerId, "encryptedCustomerId");
        helper.add(ipv6, "ipv6");
        helper.add(countryOfResidence, "countryOfResidence");
        helper.add(currentTerritory, "currentTerritory");
        helper.add(geoToken, "geoToken");
        return helper.toString();
    }

    /**
     * Parses a {@link Customer} from JSON.
     */
    public static class Parser extends JacksonJsonParserBase<Customer> {
        /**
         * Builds a GeographicalCoordinates.Parser on the same mapper for the nested coordinates
         * object. Every string field is assigned the shared StringParser.INSTANCE.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mGeographicalCoordinatesParser = new GeographicalCoordinates.Parser(mapper);
            mipParser = SimpleParsers.StringParser.INSTANCE;
            mcurrentCountryParser = SimpleParsers.StringParser.INSTANCE;
            mcustomerSessionIdParser = SimpleParsers.StringParser.INSTANCE;
            midentityContextParser = SimpleParsers.StringParser.INSTANCE;
            mpreferredLanguageParser = SimpleParsers.StringParser.INSTANCE;
            mencryptedCustomerIdParser = SimpleParsers.StringParser.INSTANCE;
            mcountryOfResidenceParser = SimpleParsers.StringParser.INSTANCE;
            mcurrentTerritoryParser = SimpleParsers.StringParser.INSTANCE;
            mstringTargetParser = SimpleParsers.StringParser.INSTANCE;
        }

        
        /**
         * {@inheritDoc}
         */
        @Override
        public Customer parse(
                final JsonParser jp)
            throws IOException, JsonParseException, JsonContractException {
            // The trace opened here is closed in the finally block, so it ends whether
            // parseInternal returns or throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object PerformanceEvent = proxy.beginTrace("Customer:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(PerformanceEvent);
            }
        }

        private Customer parseInternal(final JsonParser jp)
            throws IOException, JsonParseException, JsonContractException {
            // Scans the object token by token. It starts from the token that expectTokenAndAdvance
            // returns after the opening START_OBJECT, and loops while isInsideObject accepts the
            // current token.
            final Customer.Builder builder = new Customer.Builder();
            JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            while (JsonValidator.isInsideObject(nextToken)) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    // The field name must be read before advancing. After jp.nextToken() the
                    // parser sits on the field's value, and nextToken is refreshed so the null
                    // check below sees the value token, not FIELD_NAME.
                    final String fieldNameHere = jp.getCurrentName();
                    jp.nextToken();
                    nextToken = jp.getCurrentToken();
                    try {
                    switch(fieldNameHere) {
                        case "ipv4":
                            // A JSON null leaves the builder field null without calling the string
                            // parser. A repeated key overwrites the earlier value, because the
                            // last assignment wins.
                            builder.ipv4 = (nextToken == JsonToken.VALUE_NULL)
                                ? null
                                : mipParser.parse(jp);
                            break;

                        case "currentCountry":
                            builder.currentCountry = (nextToken == JsonToken.VALUE_NULL)
                                ? null
                                : mcurrentCountryParser.parse(jp);
                            break;

                        case "customerSessionId":
                            builder.customerSessionId = (nextToken == JsonToken.VALUE_NULL)
                                ? null
                                : mcustomerSessionIdParser.parse(jp);
                            break;

                        case "geographicalCoordinates":
                            // A nested object is handed to GeographicalCoordinates.Parser with jp
                            // positioned on its START_OBJECT.
                            builder.geographicalCoordinates = (nextToken == JsonToken.VALUE_NULL)
                                ? null
                                : mGeographicalCoordinatesParser.parse(jp);
                            break;

                        case "identityContext":
                            builder.identityContext = (nextToken == JsonToken.VALUE_NULL)
                                ? null
                                : midentityContextParser.parse(jp);
                            break;

                        case "preferredLanguage":
                            builder.preferredLanguage = (nextToken == JsonToken.VALUE_NULL)
                                ? null
                                : mpreferredLanguageParser.parse(jp);
                            break;

                        case "encryptedCustomerId":
                            builder.encryptedCustomerId = (nextToken == JsonToken.VALUE_NULL)
                                ? null
                                : mencryptedCustomerIdParser.parse(jp);
                            break;

                        case "ipv6":
                            // ipv6 reuses mipParser, the same StringParser instance as ipv4.
                            builder.ipv6 = (nextToken == JsonToken.VALUE_NULL)
                                ? null
                                : mipParser.parse(jp);
                            break;

                        case "countryOfResidence":
                            builder.countryOfResidence = (nextToken == JsonToken.VALUE_NULL)
                                ? null
                                : mcountryOfResidenceParser.parse(jp);
                            break;

                        case "currentTerritory":
                            builder.currentTerritory = (nextToken == JsonToken.VALUE_NULL)
                                ? null
                                : mcurrentTerritoryParser.parse(jp);
                            break;

                        case "geoToken":
                            builder.geoToken = (nextToken == JsonToken.VALUE_NULL)
                                ? null
                                : mstringTargetParser.parse(jp);
                            break;

                        default:
                            // Unknown fields are ignored. For an object or array value, Jackson's
                            // skipChildren moves to the matching end token. For a scalar it does
                            // nothing, and the nextToken call below steps past it.
                            jp.skipChildren();
                    }
                    } catch (final JsonContractException ex) {
                       // A field that breaks the contract is reported and skipped instead of
                       // aborting the whole object. The builder field keeps whatever it held
                       // before, usually null. If that field is required, the checks after the
                       // loop catch it.
                       ServiceTypesProxy.getInstance().exception(ex, fieldNameHere + " failed to parse when parsing Customer"
                                + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled, or past a non-field token. The next
                // iteration then sees either another FIELD_NAME or the token that ends the object.
                nextToken = jp.nextToken();
            }

            // Required fields are checked here, once the loop has finished, rather than as they
            // are read. This covers fields that were absent, explicitly null, or dropped by the
            // catch above, so the failure comes from the parser instead of from the constructor's
            // Preconditions.
            JsonParsingUtils.checkNotNull(builder.ipv4, this, "ipv4");
            JsonParsingUtils.checkNotNull(builder.customerSessionId, this, "customerSessionId");
            JsonParsingUtils.checkNotNull(builder.encryptedCustomerId, this, "encryptedCustomerId");
            return new Customer(builder);
        }
        

        /**
         * {@inheritDoc}
         */
        @Override
        public Customer parse(
                final JsonNode root)
            throws IOException, JsonContractException {
            // Same tracing pattern as the streaming overload, under its own "Customer:ParseTree"
            // event name.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object PerformanceEvent = proxy.beginTrace("Customer:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(PerformanceEvent);
            }
        }

        private Customer parseInternal(
                final JsonNode root)
            throws IOException, JsonContractException {
            // Rejects a non-object root up front, before any field lookup, with "Customer" as the
            // context name.
            JsonParsingUtils.throwIfNotObject(root, "Customer");
            final Customer.Builder builder = new Customer.Builder();
            // Walks the object's own field names. root.get returns the node for each name, and a
            // JSON null arrives as a node whose isNull() is true, never as a Java null.
            final Iterator<String> fieldNames = root.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldNameHere = fieldNames.next();
                final JsonNode fieldNode = root.get(fieldNameHere);
                try {
                switch(fieldNameHere) {
                    case "ipv4":
                        // The same null-to-null mapping as the streaming path, so both overloads
                        // produce equal Customers for the same JSON.
                        builder.ipv4 = (fieldNode.isNull())
                            ? null
                            : mipParser.parse(fieldNode);
                        break;

                    case "currentCountry":
                        builder.currentCountry = (fieldNode.isNull())
                            ? null
                            : mcurrentCountryParser.parse(fieldNode);
                        break;

                    case "customerSessionId":
                        builder.customerSessionId = (fieldNode.isNull())
                            ? null
                            : mcustomerSessionIdParser.parse(fieldNode);
                        break;

                    case "geographicalCoordinates":
                        builder.geographicalCoordinates = (fieldNode.isNull())
                            ? null
                            : mGeographicalCoordinatesParser.parse(fieldNode);
                        break;

                    case "identityContext":
                        builder.identityContext = (fieldNode.isNull())
                            ? null
                            : midentityContextParser.parse(fieldNode);
                        break;

                    case "preferredLanguage":
                        builder.preferredLanguage = (fieldNode.isNull())
                            ? null
                            : mpreferredLanguageParser.parse(fieldNode);
                        break;

                    case "encryptedCustomerId":
                        builder.encryptedCustomerId = (fieldNode.isNull())
                            ? null
                            : mencryptedCustomerIdParser.parse(fieldNode);
                        break;

                    case "ipv6":
                        builder.ipv6 = (fieldNode.isNull())
                            ? null
                            : mipParser.parse(fieldNode);
                        break;

                    case "countryOfResidence":
                        builder.countryOfResidence = (fieldNode.isNull())
                            ? null
                            : mcountryOfResidenceParser.parse(fieldNode);
                        break;

                    case "currentTerritory":
                        builder.currentTerritory = (fieldNode.isNull())
                            ? null
                            : mcurrentTerritoryParser.parse(fieldNode);
                        break;

                    case "geoToken":
                        builder.geoToken = (fieldNode.isNull())
                            ? null
                            : mstringTargetParser.parse(fieldNode);
                        break;

                    // No skipping is needed in the tree model, so unknown field names simply fall
                    // through and are ignored.
                    default:
                }
                } catch (final JsonContractException ex) {
                   // The per-field failure policy matches the streaming path: report the error,
                   // keep the builder field unchanged, and move to the next name.
                   ServiceTypesProxy.getInstance().exception(ex, fieldNameHere + " failed to parse when parsing Customer"
                            + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // The required-field checks repeat the streaming path's, so a missing ipv4,
            // customerSessionId or encryptedCustomerId is rejected here and never reaches the
            // constructor.
            JsonParsingUtils.checkNotNull(builder.ipv4, this, "ipv4");
            JsonParsingUtils.checkNotNull(builder.customerSessionId, this, "customerSessionId");
            JsonParsingUtils.checkNotNull(builder.encryptedCustomerId, this, "encryptedCustomerId");
            return new Customer(builder);
        }
        

        // Field parsers declaration.
        private final GeographicalCoordinates.Parser mGeographicalCoordinatesParser;
        /**
         * All the string parsers reference the same StringParser.INSTANCE. mipParser serves both
         * ipv4 and ipv6, and mstringTargetParser serves geoToken.
         */
        private final SimpleParsers.StringParser mipParser;
        private final SimpleParsers.StringParser mcurrentCountryParser;
        private final SimpleParsers.StringParser mcustomerSessionIdParser;
        private final SimpleParsers.StringParser midentityContextParser;
        private final SimpleParsers.StringParser mpreferredLanguageParser;
        private final SimpleParsers.StringParser mencryptedCustomerIdParser;
        private final SimpleParsers.StringParser mcountryOfResidenceParser;
        private final SimpleParsers.StringParser mcurrentTerritoryParser;
        private final SimpleParsers.StringParser mstringTargetParser;
    }
}
