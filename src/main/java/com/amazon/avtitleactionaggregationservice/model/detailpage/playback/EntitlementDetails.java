/*
 * Turns a JSON object describing an entitlement into an immutable value with seven optional
 * fields, and gives it equality, hashing and printing over those fields. Both parse paths fill a
 * mutable Builder one recognised key at a time: one reads a JsonNode tree and the other reads a
 * streaming JsonParser. The filled Builder goes to the constructor, which wraps every field in
 * Optional. A missing key, a JSON null, or a value whose parser throws JsonContractException
 * leaves that field absent, and unrecognised keys are ignored. Each public parse call runs inside
 * a ServiceTypesProxy trace that is ended in a finally block.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.playback;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.detailpage.RentalPolicyMetadata;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;

/**
 * Contains details about the entitlement.
 * @Attribute EntitlementType entitlementType
 * @Attribute String entitlementSourceId
 * @Attribute Date entitlementEndDate
 * @Attribute String benefitTierId
 * @Attribute Integer rank
 * @Attribute String benefitName
 * @Attribute RentalPolicyMetadata rentalPolicy
 */
public final class EntitlementDetails {
    /**
     * Each field is absent rather than null when the source had no usable value, so callers test
     * isPresent instead of comparing with null.
     */
    public final Optional<EntitlementType> entitlementType;
    public final Optional<String> entitlementSourceId;
    public final Optional<Date> entitlementEndDate;
    public final Optional<String> benefitTierId;
    public final Optional<Integer> rank;
    public final Optional<String> benefitName;
    public final Optional<RentalPolicyMetadata> rentalPolicy;

    /**
     * Reads the builder's fields once, at construction, so assigning to the same builder
     * afterwards does not change this instance. A null builder field becomes Optional.absent().
     */
    public EntitlementDetails(Builder builder) {
        entitlementType = Optional.fromNullable(builder.entitlementType);
        entitlementSourceId = Optional.fromNullable(builder.entitlementSourceId);
        entitlementEndDate = Optional.fromNullable(builder.entitlementEndDate);
        benefitTierId = Optional.fromNullable(builder.benefitTierId);
        rank = Optional.fromNullable(builder.rank);
        benefitName = Optional.fromNullable(builder.benefitName);
        rentalPolicy = Optional.fromNullable(builder.rentalPolicy);
    }

    /**
     * Mutable holder whose public fields the parsers assign directly; any field never assigned
     * stays null and turns into an absent Optional.
     */
    public static class Builder {
        public EntitlementType entitlementType;
        public String entitlementSourceId;
        public Date entitlementEndDate;
        public String benefitTierId;
        public Integer rank;
        public String benefitName;
        public RentalPolicyMetadata rentalPolicy;
    }

    /**
     * The class is final, so the instanceof check alone keeps equality symmetric. Fields are
     * compared as Optionals: two instances that both lack rank are equal, while one with rank 3
     * and one with no rank are not.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EntitlementDetails)) {
            return false;
        }
        EntitlementDetails lhs = (EntitlementDetails)other;

        return Objects.equal(this.entitlementType, lhs.entitlementType)
                && Objects.equal(this.entitlementSourceId, lhs.entitlementSourceId)
                && Objects.equal(this.entitlementEndDate, lhs.entitlementEndDate)
                && Objects.equal(this.benefitTierId, lhs.benefitTierId)
                && Objects.equal(this.rank, lhs.rank)
                && Objects.equal(this.benefitName, lhs.benefitName)
                && Objects.equal(this.rentalPolicy, lhs.rentalPolicy);
    }

    /**
     * Hashes the same seven fields that equals compares, so equal instances get equal hash codes.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(entitlementType, entitlementSourceId, entitlementEndDate, benefitTierId,
                rank, benefitName, rentalPolicy);
    }

    /**
     * Prints each field as its Optional, so an absent field appears as Optional.absent() rather
     * than null.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("entitlementType", entitlementType)
                .add("entitlementSourceId", entitlementSourceId)
                .add("entitlementEndDate", entitlementEndDate)
                .add("benefitTierId", benefitTierId)
                .add("rank", rank)
                .add("benefitName", benefitName)
                .add("rentalPolicy", rentalPolicy)
                .toString();
    }

    /**
     * Both parse paths use the same key names and the same value parsers, so a new field must get
     * a case in both switches to be read the same way from a tree and from a stream.
     */
    public static class Parser extends JacksonJsonParserBase<EntitlementDetails> {
        private final EnumParser<EntitlementType> mEntitlementTypeParser =
                EnumParser.newParser(EntitlementType.class);

        /**
         * Nested parser for rentalPolicy, built in the constructor because it needs the
         * ObjectMapper given to this Parser.
         */
        private final RentalPolicyMetadata.Parser mRentalPolicyMetadataParser;

        private final SimpleParsers.IntegerParser mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.DateParser mDateTimeParser = SimpleParsers.DateParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mRentalPolicyMetadataParser = new RentalPolicyMetadata.Parser(mapper);
        }

        /**
         * Tree path: visits the root's keys in iteration order and decodes each recognised one,
         * setting null outright for a JSON null node. For {"rank": 2, "benefitName": null,
         * "extra": 1}, rank is 2, benefitName is absent and extra is ignored.
         */
        private EntitlementDetails parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // Sits outside the per-field try, so a failure here ends the whole parse instead of
            // dropping one field.
            JsonParsingUtils.throwIfNotObject(root, "EntitlementDetails");
            final Builder builder = new Builder();
            for (final Iterator<String> fieldNames = root.fieldNames(); fieldNames.hasNext(); ) {
                final String field = fieldNames.next();
                final JsonNode fieldValue = root.get(field);
                // Only JsonContractException is caught per field; an IOException from a value
                // parser still aborts the parse.
                try {
                    switch (field) {
                        case "entitlementType":
                            builder.entitlementType = fieldValue.isNull() ? null : mEntitlementTypeParser
                                    .parse(fieldValue);
                            break;
                        case "entitlementSourceId":
                            builder.entitlementSourceId = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "entitlementEndDate":
                            builder.entitlementEndDate = fieldValue.isNull() ? null : mDateTimeParser.parse(fieldValue);
                            break;
                        case "benefitTierId":
                            builder.benefitTierId = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "rank":
                            builder.rank = fieldValue.isNull() ? null : mIntegerParser.parse(fieldValue);
                            break;
                        case "benefitName":
                            builder.benefitName = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "rentalPolicy":
                            builder.rentalPolicy = fieldValue.isNull() ? null : mRentalPolicyMetadataParser
                                    .parse(fieldValue);
                            break;
                        // Unknown keys need no skipping here, because the tree already holds each
                        // value as one complete node.
                        default:
                            break;

                    }
                } catch (final JsonContractException ex) {
                    // The failed field keeps its earlier builder value, normally null, and the
                    // loop moves on to the next key.
                    ServiceTypesProxy.getInstance()
                                     .exception(ex, field + " failed to parse when parsing EntitlementDetails so we may drop this from the response "
                                             + "(if field was required). Will try to continue parsing.");
                }
            }
            // Always returns an instance, even for an empty object or when every field failed; all
            // seven fields are then absent.
            return new EntitlementDetails(builder);
        }

        /**
         * Tree entry point; the finally block ends the trace even when parsing throws.
         */
        @Override
        public EntitlementDetails parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy st = ServiceTypesProxy.getInstance();
            final Object state = st.beginTrace("EntitlementDetails:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                st.endTrace(state);
            }
        }

        /**
         * Streaming entry point, traced under a different name from the tree path so the two can
         * be told apart.
         */
        @Override
        public EntitlementDetails parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy st = ServiceTypesProxy.getInstance();
            final Object state = st.beginTrace("EntitlementDetails:Parse");
            try {
                return parseInternal(parser);
            } finally {
                st.endTrace(state);
            }
        }

        /**
         * Streaming path: the loop starts at the START_OBJECT token and its update step advances
         * exactly one token. It therefore relies on each value parser finishing on its value's
         * last token, so that the next pass lands on a field name.
         */
        private EntitlementDetails parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Walk the fields of the current object; unknown fields are skipped.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String field = parser.getCurrentName();
                    // Steps from the key onto its value, so both the null test and the value
                    // parser see the value token.
                    parser.nextToken();
                    JsonToken currentToken2 = parser.getCurrentToken();
                    // A repeated key overwrites the earlier value, unless the later occurrence
                    // throws, in which case the earlier value is kept.
                    try {
                        switch (field) {
                            case "entitlementType":
                                builder.entitlementType = currentToken2 == JsonToken.VALUE_NULL ? null : mEntitlementTypeParser.parse(parser);
                                break;
                            case "entitlementSourceId":
                                builder.entitlementSourceId = currentToken2 == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "entitlementEndDate":
                                builder.entitlementEndDate = currentToken2 == JsonToken.VALUE_NULL ? null : mDateTimeParser.parse(parser);
                                break;
                            case "benefitTierId":
                                builder.benefitTierId = currentToken2 == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "rank":
                                builder.rank = currentToken2 == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(parser);
                                break;
                            case "benefitName":
                                builder.benefitName = currentToken2 == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "rentalPolicy":
                                builder.rentalPolicy = currentToken2 == JsonToken.VALUE_NULL ? null : mRentalPolicyMetadataParser
                                        .parse(parser);
                                break;
                            default:
                                // skipChildren consumes an unknown field's nested object or array
                                // whole and does nothing for a scalar; without it, the nested keys
                                // would be read as keys of this object.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        // Same recovery as the tree path: the field is left unchanged and reading
                        // continues with the next token.
                        ServiceTypesProxy.getInstance()
                                         .exception(ex, field + " failed to parse when parsing EntitlementDetails so we may drop this from the response "
                                                 + "(if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new EntitlementDetails(builder);
        }
    }
}
