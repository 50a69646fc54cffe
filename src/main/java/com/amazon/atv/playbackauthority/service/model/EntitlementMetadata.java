/*
 * Holds one entitlement record decoded from JSON and provides the parser that builds it. Either
 * Parser.parse overload opens a trace, fills a mutable Builder field by field from a JSON tree or
 * a token stream, checks the three required fields, then hands the Builder to the constructor,
 * which wraps each optional value in a Guava Optional. A field whose value parser throws
 * JsonContractException is reported and left unset, and parsing goes on with the remaining fields.
 * equals, hashCode and toString all cover the same fourteen fields.
 */
package com.amazon.atv.playbackauthority.service.model;

import com.amazon.atv.playbackauthority.service.EntitlementType;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import java.util.Date;
import java.util.Iterator;

/**
 * The class is final, so equals can test with instanceof without a subclass breaking symmetry.
 * Three fields are plain references that the constructor guarantees are non-null; the other eleven
 * are Optionals, absent where the Builder held null.
 */
public final class EntitlementMetadata {
    public final Optional<String> contractId;
    /**
     * Required: the constructor rejects a null windowStart, so readers need no null check here,
     * unlike windowEnd, which may be absent.
     */
    public final Date windowStart;
    public final Optional<String> policyId;
    public final Optional<String> playableVideoId;
    public final Optional<String> orderId;
    public final EntitlementType entitlementType;
    public final Optional<Date> windowEnd;
    public final Optional<String> entitlementReferenceId;
    public final Optional<Boolean> isRentalClockStarted;
    public final Optional<Integer> rentalTermHoursToStart;
    public final Optional<String> benefitId;
    public final Optional<String> benefitTierId;
    public final String grantedByCustomerId;
    public final Optional<Integer> rentalTermHoursToPlayback;

    /**
     * Copies the Builder field by field. A null optional field becomes Optional.absent(), while a
     * null windowStart, entitlementType or grantedByCustomerId makes Preconditions.checkNotNull
     * throw NullPointerException with the field named in the message.
     */
    public EntitlementMetadata(final Builder builder) {
        this.entitlementReferenceId = Optional.fromNullable(builder.entitlementReferenceId);
        this.isRentalClockStarted = Optional.fromNullable(builder.isRentalClockStarted);
        this.contractId = Optional.fromNullable(builder.contractId);
        // The required fields are checked in the order windowStart, entitlementType,
        // grantedByCustomerId, so when several are null the message names the first of them in
        // that order.
        this.windowStart = Preconditions.checkNotNull(builder.windowStart, "Unexpected null field: windowStart");
        this.policyId = Optional.fromNullable(builder.policyId);
        this.playableVideoId = Optional.fromNullable(builder.playableVideoId);
        this.orderId = Optional.fromNullable(builder.orderId);
        this.entitlementType = Preconditions.checkNotNull(builder.entitlementType, "Unexpected null field: entitlementType");
        this.windowEnd = Optional.fromNullable(builder.windowEnd);
        this.rentalTermHoursToStart = Optional.fromNullable(builder.rentalTermHoursToStart);
        this.benefitId = Optional.fromNullable(builder.benefitId);
        this.benefitTierId = Optional.fromNullable(builder.benefitTierId);
        this.grantedByCustomerId = Preconditions.checkNotNull(builder.grantedByCustomerId, "Unexpected null field: grantedByCustomerId");
        this.rentalTermHoursToPlayback = Optional.fromNullable(builder.rentalTermHoursToPlayback);
    }

    /**
     * Mutable holder with public fields that both parseInternal overloads fill. Null means the key
     * was not seen, was JSON null or failed to parse. A caller may also fill it by hand and pass
     * it to the constructor, which still enforces the required fields.
     */
    public static class Builder {
        public String contractId;
        public Date windowStart;
        public String policyId;
        public String playableVideoId;
        public String orderId;
        public EntitlementType entitlementType;
        public Date windowEnd;
        public String entitlementReferenceId;
        public Boolean isRentalClockStarted;
        public Integer rentalTermHoursToStart;
        public String benefitId;
        public String benefitTierId;
        public String grantedByCustomerId;
        public Integer rentalTermHoursToPlayback;
    }

    /**
     * Converts JSON into EntitlementMetadata from either a tree (JsonNode) or a token stream
     * (JsonParser). Both paths use the same per-field value parsers and the same required-field
     * rules, so a change to one switch should be mirrored in the other.
     */
    public static class Parser extends JacksonJsonParserBase<EntitlementMetadata> {
        /**
         * Every value parser except the enum one is a shared INSTANCE assigned in the constructor;
         * the separate StringParser fields all point to the same object.
         */
        private final SimpleParsers.StringParser mcontractIdStringParser;
        private final EnumParser<EntitlementType> mEntitlementTypeParser;
        private final SimpleParsers.DateParser mwindowStartTimestampParser;
        private final SimpleParsers.StringParser mpolicyIdStringParser;
        private final SimpleParsers.StringParser mplayableVideoIdStringParser;
        private final SimpleParsers.StringParser morderIdStringParser;
        private final SimpleParsers.DateParser mwindowEndTimestampParser;
        private final SimpleParsers.StringParser mentitlementReferenceIdParser;
        private final SimpleParsers.BooleanParser misRentalClockStartedBooleanParser;
        private final SimpleParsers.IntegerParser mrentalTermHoursToStartIntegerParser;
        private final SimpleParsers.StringParser mbenefitIdStringParser;
        private final SimpleParsers.StringParser mbenefitTierIdStringParser;
        private final SimpleParsers.StringParser mgrantedByCustomerIdStringParser;
        private final SimpleParsers.IntegerParser mrentalTermHoursToPlaybackIntegerParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            // The enum parser is the only one created per Parser instance; the mapper goes only to
            // the base class and is not used directly in this class.
            this.mEntitlementTypeParser = EnumParser.newParser(EntitlementType.class);
            this.mwindowStartTimestampParser = SimpleParsers.DateParser.INSTANCE;
            this.mwindowEndTimestampParser = SimpleParsers.DateParser.INSTANCE;
            this.misRentalClockStartedBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mrentalTermHoursToStartIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            this.mentitlementReferenceIdParser = SimpleParsers.StringParser.INSTANCE;
            this.mcontractIdStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mpolicyIdStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mplayableVideoIdStringParser = SimpleParsers.StringParser.INSTANCE;
            this.morderIdStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mbenefitIdStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mbenefitTierIdStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mgrantedByCustomerIdStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mrentalTermHoursToPlaybackIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        }

        /**
         * Tree path: rejects a non-object node, then visits each field name present in the node
         * and dispatches on it.
         */
        private EntitlementMetadata parseInternal(final JsonNode jsonObj) throws IOException, JsonContractException {
            // A non-object node, such as an array or a string, is handed to this check before any
            // field is read.
            JsonParsingUtils.throwIfNotObject(jsonObj, "EntitlementMetadata");

            /* 1) Parse the object into an EntitlementMetadata.Builder object using json_name string as key. */
            final Builder builder = new Builder();
            for (final Iterator<String> it = jsonObj.fieldNames(); it.hasNext(); ) {
                final String field = it.next();
                // A JSON null arrives as a node for which isNull() is true, so a null value leaves
                // the builder field null without calling any value parser.
                final JsonNode data = jsonObj.get(field);

                // The try covers a single field, so one bad value does not stop the loop: if the
                // windowEnd parser throws JsonContractException, windowEnd stays null and the
                // following fields are still read.
                try {
                    // Keys are matched exactly and case-sensitively; for example "ContractId"
                    // falls into default and is ignored.
                    switch (field) {
                        case "contractId": {
                            builder.contractId = data.isNull() ? null : this.mcontractIdStringParser.parse(data);
                            break;
                        } case "windowStart": {
                            builder.windowStart = data.isNull() ? null : this.mwindowStartTimestampParser.parse(data);
                            break;
                        } case "policyId": {
                            builder.policyId = data.isNull() ? null : this.mpolicyIdStringParser.parse(data);
                            break;
                        } case "playableVideoId": {
                            builder.playableVideoId = data.isNull() ? null : this.mplayableVideoIdStringParser.parse(data);
                            break;
                        } case "orderId": {
                            builder.orderId = data.isNull() ? null : this.morderIdStringParser.parse(data);
                            break;
                        } case "entitlementType": {
                            builder.entitlementType = data.isNull() ? null : this.mEntitlementTypeParser.parse(data);
                            break;
                        } case "windowEnd": {
                            builder.windowEnd = data.isNull() ? null : this.mwindowEndTimestampParser.parse(data);
                            break;
                        } case "entitlementReferenceId": {
                            builder.entitlementReferenceId = data.isNull() ? null : this.mentitlementReferenceIdParser.parse(data);
                            break;
                        } case "isRentalClockStarted": {
                            builder.isRentalClockStarted = data.isNull() ? null : this.misRentalClockStartedBooleanParser.parse(data);
                            break;
                        } case "rentalTermHoursToStart": {
                            builder.rentalTermHoursToStart = data.isNull() ? null : this.mrentalTermHoursToStartIntegerParser.parse(data);
                            break;
                        } case "benefitId": {
                            builder.benefitId = data.isNull() ? null : this.mbenefitIdStringParser.parse(data);
                            break;
                        } case "benefitTierId": {
                            builder.benefitTierId = data.isNull() ? null : this.mbenefitTierIdStringParser.parse(data);
                            break;
                        } case "grantedByCustomerId": {
                            builder.grantedByCustomerId = data.isNull() ? null : this.mgrantedByCustomerIdStringParser.parse(data);
                            break;
                        } case "rentalTermHoursToPlayback": {
                            builder.rentalTermHoursToPlayback = data.isNull() ? null : this.mrentalTermHoursToPlaybackIntegerParser.parse(data);
                            break;
                        }
                        // Unlike the streaming path, nothing needs skipping here because the tree
                        // has already been fully read.
                        default: {
                            // Unknown fields are skipped
                        }
                    }
                } catch (final JsonContractException jce) {
                    // The failure goes to the ServiceTypesProxy exception hook with the field name
                    // in the message instead of propagating. An optional field then ends up
                    // absent, while a failed required field stays null and reaches the checks
                    // below. IOException is not caught here.
                    ServiceTypesProxy.getInstance().exception(jce, field + " failed to parse when parsing EntitlementMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            /* 2) Check that all required fields were parsed successfully. */

            JsonParsingUtils.checkNotNull(builder.windowStart, this, "windowStart");
            // Example: input carrying windowStart and grantedByCustomerId but no entitlementType
            // leaves builder.entitlementType null, so this check sees null before construction; a
            // required key given as JSON null ends the same way.
            JsonParsingUtils.checkNotNull(builder.entitlementType, this, "entitlementType");
            JsonParsingUtils.checkNotNull(builder.grantedByCustomerId, this, "grantedByCustomerId");

            /* 3) Construct the object referenced by jsonObj. */
            return new EntitlementMetadata(builder);
        }

        /**
         * Tree entry point; the trace opened here is closed in finally, so it ends whether
         * parseInternal returns or throws.
         */
        @Override
        public EntitlementMetadata parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("EntitlementMetadata:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Streaming entry point with its own trace label, so tree and stream parsing show up
         * separately in traces. The caller must already have the parser on the object's opening
         * token.
         */
        @Override
        public EntitlementMetadata parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("EntitlementMetadata:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Streaming path: consumes the object token by token without building a tree. A key that
         * appears twice is parsed twice, and the later value replaces the earlier one in the
         * Builder, e.g. {"orderId":"a","orderId":"b"} gives orderId "b".
         */
        private EntitlementMetadata parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

            /* 1) Parse the object into an EntitlementMetadata.Builder object using json_name string as key. */
            final Builder builder = new Builder();
            // The parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Each pass reads the next token, and isInsideObject decides when the loop ends.
            // Tokens other than FIELD_NAME do nothing in the body.
            for (JsonToken token = jsonParser.nextToken();
                    JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field = jsonParser.getCurrentName();
                    // After this call the current token is the value's first token, which is where
                    // each value parser starts reading.
                    jsonParser.nextToken(); // Advance past the field name
                    // VALUE_NULL is tested before any value parser is called, so a JSON null
                    // yields a null builder field just as in the tree path.
                    final JsonToken data = jsonParser.getCurrentToken();

                    try {
                        // Keys are matched exactly, as in the tree path; the cases must stay in
                        // step with those in the JsonNode overload.
                        switch (field) {
                            case "contractId": {
                                builder.contractId = data == JsonToken.VALUE_NULL ? null : this.mcontractIdStringParser.parse(jsonParser);
                                break;
                            } case "windowStart": {
                                builder.windowStart = data == JsonToken.VALUE_NULL ? null : this.mwindowStartTimestampParser.parse(jsonParser);
                                break;
                            } case "policyId": {
                                builder.policyId = data == JsonToken.VALUE_NULL ? null : this.mpolicyIdStringParser.parse(jsonParser);
                                break;
                            } case "playableVideoId": {
                                builder.playableVideoId = data == JsonToken.VALUE_NULL ? null : this.mplayableVideoIdStringParser.parse(jsonParser);
                                break;
                            } case "orderId": {
                                builder.orderId = data == JsonToken.VALUE_NULL ? null : this.morderIdStringParser.parse(jsonParser);
                                break;
                            } case "entitlementType": {
                                builder.entitlementType = data == JsonToken.VALUE_NULL ? null : this.mEntitlementTypeParser.parse(jsonParser);
                                break;
                            } case "windowEnd": {
                                builder.windowEnd = data == JsonToken.VALUE_NULL ? null : this.mwindowEndTimestampParser.parse(jsonParser);
                                break;
                            } case "entitlementReferenceId": {
                                builder.entitlementReferenceId = data == JsonToken.VALUE_NULL ? null : this.mentitlementReferenceIdParser.parse(jsonParser);
                                break;
                            } case "isRentalClockStarted": {
                                builder.isRentalClockStarted = data == JsonToken.VALUE_NULL ? null : this.misRentalClockStartedBooleanParser.parse(jsonParser);
                                break;
                            } case "rentalTermHoursToStart": {
                                builder.rentalTermHoursToStart = data == JsonToken.VALUE_NULL ? null : this.mrentalTermHoursToStartIntegerParser.parse(jsonParser);
                                break;
                            } case "benefitId": {
                                builder.benefitId = data == JsonToken.VALUE_NULL ? null : this.mbenefitIdStringParser.parse(jsonParser);
                                break;
                            } case "benefitTierId": {
                                builder.benefitTierId = data == JsonToken.VALUE_NULL ? null : this.mbenefitTierIdStringParser.parse(jsonParser);
                                break;
                            } case "grantedByCustomerId": {
                                builder.grantedByCustomerId = data == JsonToken.VALUE_NULL ? null : this.mgrantedByCustomerIdStringParser.parse(jsonParser);
                                break;
                            } case "rentalTermHoursToPlayback": {
                                builder.rentalTermHoursToPlayback = data == JsonToken.VALUE_NULL ? null : this.mrentalTermHoursToPlaybackIntegerParser.parse(jsonParser);
                                break;
                            }
                            default: {
                                // skipChildren jumps to the end of a nested object or array and
                                // does nothing for a scalar. Without it, tokens inside an unknown
                                // value would reach this loop, and {"extra": {"orderId": "x"}}
                                // could set orderId to "x".
                                jsonParser.skipChildren();
                            }
                        }
                    } catch (final JsonContractException jce) {
                        // As in the tree path, the error is reported and the loop moves on. Only
                        // JsonContractException is caught, so JsonParseException and IOException
                        // still end the parse.
                        ServiceTypesProxy.getInstance().exception(jce, field + " failed to parse when parsing EntitlementMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            /* 2) Check that all required fields were parsed successfully. */

            JsonParsingUtils.checkNotNull(builder.windowStart, this, "windowStart");
            // Same three required checks as the tree path, in the same order.
            JsonParsingUtils.checkNotNull(builder.entitlementType, this, "entitlementType");
            JsonParsingUtils.checkNotNull(builder.grantedByCustomerId, this, "grantedByCustomerId");

            /* 3) Construct the object referenced by jsonParser. */
            return new EntitlementMetadata(builder);
        }
    }

    /**
     * Compares all fourteen fields with Guava Objects.equal. Optional fields compare by their
     * contents, so two absent values are equal, and Date fields compare by their time value.
     */
    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof EntitlementMetadata)) {
            return false;
        }

        final EntitlementMetadata other = (EntitlementMetadata) object;
        return Objects.equal(this.entitlementReferenceId, other.entitlementReferenceId) &&
                Objects.equal(this.isRentalClockStarted, other.isRentalClockStarted) &&
                Objects.equal(this.contractId, other.contractId) &&
                Objects.equal(this.windowStart, other.windowStart) &&
                Objects.equal(this.policyId, other.policyId) &&
                Objects.equal(this.playableVideoId, other.playableVideoId) &&
                Objects.equal(this.orderId, other.orderId) &&
                Objects.equal(this.entitlementType, other.entitlementType) &&
                Objects.equal(this.windowEnd, other.windowEnd) &&
                Objects.equal(this.rentalTermHoursToStart, other.rentalTermHoursToStart) &&
                Objects.equal(this.benefitId, other.benefitId) &&
                Objects.equal(this.benefitTierId, other.benefitTierId) &&
                Objects.equal(this.grantedByCustomerId, other.grantedByCustomerId) &&
                Objects.equal(this.rentalTermHoursToPlayback, other.rentalTermHoursToPlayback);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal objects give equal
        // hashes; a field added to equals must be added to this array too.
        return Arrays.hashCode(new Object[] { this.entitlementReferenceId, this.isRentalClockStarted, this.contractId, this.windowStart, this.policyId, this.playableVideoId, this.orderId, this.entitlementType, this.windowEnd, this.rentalTermHoursToStart, this.benefitId, this.benefitTierId, this.grantedByCustomerId, this.rentalTermHoursToPlayback });
    }

    @Override
    public final String toString() {
        // Each add call receives a field's value and its name; the output lists the fields in the
        // same order as equals.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.entitlementReferenceId, "entitlementReferenceId");
        toStringHelper.add(this.isRentalClockStarted, "isRentalClockStarted");
        toStringHelper.add(this.contractId, "contractId");
        toStringHelper.add(this.windowStart, "windowStart");
        toStringHelper.add(this.policyId, "policyId");
        toStringHelper.add(this.playableVideoId, "playableVideoId");
        toStringHelper.add(this.orderId, "orderId");
        toStringHelper.add(this.entitlementType, "entitlementType");
        toStringHelper.add(this.windowEnd, "windowEnd");
        toStringHelper.add(this.rentalTermHoursToStart, "rentalTermHoursToStart");
        toStringHelper.add(this.benefitId, "benefitId");
        toStringHelper.add(this.benefitTierId, "benefitTierId");
        toStringHelper.add(this.grantedByCustomerId, "grantedByCustomerId");
        toStringHelper.add(this.rentalTermHoursToPlayback, "rentalTermHoursToPlayback");
        return toStringHelper.toString();
    }
}
