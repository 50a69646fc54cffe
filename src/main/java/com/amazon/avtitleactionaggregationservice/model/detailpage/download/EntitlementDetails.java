/*
 * Holds an entitlement's identifiers, end date, type and rental policy, each optional, and builds
 * them from JSON. The nested Parser reads either a Jackson tree or a streaming JsonParser into a
 * mutable Builder, and the constructor turns that Builder into Optional fields. Strings, the date,
 * the entitlement type enum and the nested rental policy each go to their own sub-parser. Each
 * field is read inside its own try, so a JsonContractException on one field is reported through
 * ServiceTypesProxy and leaves only that field absent. Parsing a JSON null or an omitted field has
 * the same result.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.download;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.detailpage.RentalPolicyMetadata;
import com.amazon.avtitleactionaggregationservice.model.detailpage.playback.EntitlementType;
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
import java.util.Date;
import java.util.Iterator;

/**
 * Entitlement identifiers and related details, such as the rental policy the entitlement is
 * associated with
 */
public final class EntitlementDetails {

    /**
     * Structured information about a rental entitlement's time policy
     */
    public final Optional<RentalPolicyMetadata> rentalPolicy;
    /**
     * The unique identifier of the entitlement source
     */
    public final Optional<String> entitlementSourceId;
    /**
     * The unique identifier of the benefit tier the entitlement is associated with
     */
    public final Optional<String> benefitTierId;
    /** Time when the entitlement ends */
    public final Optional<Date> entitlementEndDate;
    /**
     * Type of entitlement.
     */
    public final Optional<EntitlementType> entitlementType;

    /**
     * Wraps each Builder field with Optional.fromNullable; a Builder that only has
     * entitlementSourceId set produces that id plus four absent Optionals.
     */
    public EntitlementDetails(final Builder builder) {
        this.rentalPolicy = Optional.fromNullable(builder.rentalPolicy);
        this.entitlementSourceId = Optional.fromNullable(builder.entitlementSourceId);
        this.benefitTierId = Optional.fromNullable(builder.benefitTierId);
        this.entitlementEndDate = Optional.fromNullable(builder.entitlementEndDate);
        this.entitlementType = Optional.fromNullable(builder.entitlementType);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EntitlementDetails)) {
            return false;
        }
        final EntitlementDetails that = (EntitlementDetails) o;
        // Field-by-field comparison of all five Optionals, matching the fields hashed in hashCode,
        // so equal objects hash alike.
        return Objects.equal(rentalPolicy, that.rentalPolicy)
            && Objects.equal(entitlementSourceId, that.entitlementSourceId)
            && Objects.equal(benefitTierId, that.benefitTierId)
            && Objects.equal(entitlementEndDate, that.entitlementEndDate)
            && Objects.equal(entitlementType, that.entitlementType);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields that equals compares, in one array, to keep hashCode
        // consistent with equals.
        return Arrays.hashCode(new Object[] {
            rentalPolicy
            , entitlementSourceId
            , benefitTierId
            , entitlementEndDate
            , entitlementType
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(rentalPolicy, "rentalPolicy");
        helper.add(entitlementSourceId, "entitlementSourceId");
        helper.add(benefitTierId, "benefitTierId");
        helper.add(entitlementEndDate, "entitlementEndDate");
        helper.add(entitlementType, "entitlementType");
        return helper.toString();
    }

    /**
     * Mutable holder the parser writes into; null means not seen, JSON null, or failed to parse.
     */
    public static class Builder {
        public RentalPolicyMetadata rentalPolicy;
        public String entitlementSourceId;
        public String benefitTierId;
        public Date entitlementEndDate;
        public EntitlementType entitlementType;
    }

    public static class Parser extends JacksonJsonParserBase<EntitlementDetails> {

        /**
         * Parses the nested rentalPolicy object, which has its own fields and may itself report
         * failures as it parses.
         */
        private final RentalPolicyMetadata.Parser mRentalPolicyMetadataParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mRentalPolicyMetadataParser = new RentalPolicyMetadata.Parser(objectMapper);
            // Maps the entitlementType value onto EntitlementType; if this parser rejects a value
            // with JsonContractException, the catch below leaves entitlementType absent.
            this.mEntitlementTypeParser = EnumParser.newParser(EntitlementType.class);
            this.mDateTimeParser = SimpleParsers.DateParser.INSTANCE;
            // One StringParser instance serves both benefitTierId and entitlementSourceId.
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /** Parsers for Fields */
        private final EnumParser<EntitlementType> mEntitlementTypeParser;
        private final SimpleParsers.DateParser mDateTimeParser;
        private final SimpleParsers.StringParser mStringParser;

        private EntitlementDetails parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Fails fast on a non-object node, before a Builder is filled.
            JsonParsingUtils.throwIfNotObject(node, "EntitlementDetails");
            final Builder builder = new Builder();
            final Iterator<String> iterator = node.fieldNames();
            // Walks every field present; unknown names fall through the switch and are ignored, so
            // extra input fields do no harm.
            while (iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode currentNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "benefitTierId":
                            builder.benefitTierId = currentNode.isNull() ? null : mStringParser.parse(currentNode);
                            break;
                        case "entitlementEndDate":
                            // JSON null short-circuits to null; only a non-null value goes to the
                            // date parser.
                            builder.entitlementEndDate = currentNode.isNull() ? null : mDateTimeParser.parse(currentNode);
                            break;
                        case "entitlementSourceId":
                            builder.entitlementSourceId = currentNode.isNull() ? null : mStringParser.parse(currentNode);
                            break;
                        case "entitlementType":
                            builder.entitlementType = currentNode.isNull() ? null : mEntitlementTypeParser.parse(currentNode);
                            break;
                        case "rentalPolicy":
                            // The nested object is parsed as a whole; an exception inside it that
                            // reaches here drops the whole rentalPolicy, not just one of its
                            // fields.
                            builder.rentalPolicy = currentNode.isNull() ? null : mRentalPolicyMetadataParser.parse(currentNode);
                            break;
                    }

                }
                catch (final JsonContractException ex) {
                    // Reports the field and keeps looping, so the other fields are still read;
                    // IOException is not caught and stops the parse.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing EntitlementDetails so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new EntitlementDetails(builder);
        }

        @Override
        public EntitlementDetails parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The finally block ends the trace section even when parseInternal throws.
            Object parseSection = instance.beginTrace("EntitlementDetails:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(parseSection);
            }
        }

        /** This version of {@link Parser} reads input directly from a {@link JsonParser}, parsing the JSON into the corresponding data bean */
        @Override
        public EntitlementDetails parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object parseSection = instance.beginTrace("EntitlementDetails:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(parseSection);
            }
        }

        private EntitlementDetails parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must already sit on START_OBJECT; this compares the current token and
            // only then advances into the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken token = jsonParser.nextToken();
            // Keeps reading until JsonValidator.isInsideObject rejects the token; tokens other
            // than FIELD_NAME are passed over by the advance at the bottom.
            while (JsonValidator.isInsideObject(token)) {
                if(token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name to its value, so the VALUE_NULL test and the
                    // sub-parsers start on that value.
                    jsonParser.nextToken();
                    token = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "benefitTierId":
                                builder.benefitTierId = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "entitlementEndDate":
                                builder.entitlementEndDate = token == JsonToken.VALUE_NULL ? null : mDateTimeParser.parse(jsonParser);
                                break;
                            case "entitlementSourceId":
                                builder.entitlementSourceId = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "entitlementType":
                                // Example: "entitlementType": null stores null and leaves the type
                                // absent, while a string value is handed to the enum parser.
                                builder.entitlementType = token == JsonToken.VALUE_NULL ? null : mEntitlementTypeParser.parse(jsonParser);
                                break;
                            case "rentalPolicy":
                                // The rental policy parser reads the nested object from its
                                // START_OBJECT, so the parser must be positioned on the value
                                // here.
                                builder.rentalPolicy = token == JsonToken.VALUE_NULL ? null : mRentalPolicyMetadataParser.parse(jsonParser);
                                break;
                            default:
                                // Unknown fields are skipped; skipChildren jumps over a nested
                                // object or array and does nothing for a scalar, keeping the loop
                                // aligned on field names.
                                jsonParser.skipChildren();
                        }

                    }
                    catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing EntitlementDetails so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }

                }
                // Advances to the next field name or the end of the object; a repeated field is
                // parsed again and its later value replaces the earlier one.
                token = jsonParser.nextToken();
            }
            return new EntitlementDetails(builder);
        }
    }
}
