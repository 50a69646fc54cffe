/*
 * Holds an entitlement's optional rental policy, entitlement type, benefit name and source id as
 * immutable Guava Optionals, and builds it from JSON either from a Jackson tree node or from a
 * streaming Jackson parser. Both routes fill a mutable Builder field by field and then pass it to
 * the constructor, which turns each null into an absent value. A value that fails with
 * JsonContractException is reported through ServiceTypesProxy and left unset, and parsing goes on
 * with the next field. Unknown field names are ignored. Each public parse call runs inside a trace
 * that is ended in a finally block.
 */
package com.amazon.avtitleactionaggregationservice.model.consumptions;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

/**
 * Represents entitlement details returned in the consumption response.
 */
public final class EntitlementDetails {

    /**
     * Absent can mean the JSON lacked the field, held an explicit null, or held a value that
     * failed to parse; after construction these three cases cannot be told apart.
     */
    public final Optional<RentalPolicyMetadata> rentalPolicy;
    public final Optional<EntitlementType> entitlementType;
    public final Optional<String> benefitName;
    public final Optional<String> entitlementSourceId;

    /**
     * The builder is read once, so later assignments to it do not change this instance; an
     * untouched Builder gives all four fields absent.
     */
    public EntitlementDetails(final Builder builder) {
        rentalPolicy = Optional.fromNullable(builder.rentalPolicy);
        entitlementType = Optional.fromNullable(builder.entitlementType);
        benefitName = Optional.fromNullable(builder.benefitName);
        entitlementSourceId = Optional.fromNullable(builder.entitlementSourceId);
    }

    /**
     * @return True if 'this' and 'obj' are both instances of EntitlementDetails and if all
     * fields are equal.
     *
     * @param obj The object to compare to 'this' object
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EntitlementDetails)) {
            return false;
        }
        final EntitlementDetails other = (EntitlementDetails)obj;
        // Compares the Optional wrappers, so two absents are equal and present values use their
        // own equals; hashCode and toString cover the same four fields, and a new field must be
        // added to all three as well as to the builder and both parse paths.
        return Objects.equal(rentalPolicy, other.rentalPolicy)
            && Objects.equal(entitlementType, other.entitlementType)
            && Objects.equal(benefitName, other.benefitName)
            && Objects.equal(entitlementSourceId, other.entitlementSourceId);
    }

    /**
     * Produces a hash value based on all fields.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(rentalPolicy, entitlementType, benefitName, entitlementSourceId);
    }

    /**
     * @return A string representation of all the fields of this object.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("rentalPolicy", rentalPolicy);
        helper.add("entitlementType", entitlementType);
        helper.add("benefitName", benefitName);
        helper.add("entitlementSourceId", entitlementSourceId);
        return helper.toString();
    }

    /**
     * A parser for {@link EntitlementDetails} which is called upon
     * to construct instances of {@link EntitlementDetails}.
     */
    public static class Parser extends JacksonJsonParserBase<EntitlementDetails> {

        /**
         * Built once per Parser and reused for every call; the rental policy parser gets the same
         * ObjectMapper that is passed to this constructor.
         */
        private final RentalPolicyMetadata.Parser mRentalPolicyMetadataParser;
        private final EnumParser<EntitlementType> mEntitlementTypeParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Constructs a new Parser.
         * @param objectMapper Jackson objectMapper.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mRentalPolicyMetadataParser = new RentalPolicyMetadata.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mEntitlementTypeParser = EnumParser.newParser(EntitlementType.class);
        }

        @Override
        public EntitlementDetails parse(final JsonNode rootNode) throws IOException, JsonContractException {
            // The trace is ended in finally, so it is closed whether parseInternal returns or
            // throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("EntitlementDetails:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public EntitlementDetails parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("EntitlementDetails:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Walks the object's field names, e.g. {"benefitName": null, "entitlementType": "RENTAL",
         * "other": 1} leaves benefitName absent, hands "RENTAL" to the enum parser and ignores
         * "other"; an empty object gives all fields absent.
         */
        private EntitlementDetails parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // The root check runs before the builder exists, so if it throws no field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "EntitlementDetails");
            final Builder builder = new Builder();
            final Iterator<String> fields = rootNode.fieldNames();
            while (fields.hasNext()) {
                final String fieldName = fields.next();
                final JsonNode child = rootNode.get(fieldName);
                try {
                    // A String switch uses equals, so field names must match exactly, including
                    // case.
                    switch (fieldName) {
                        case "rentalPolicy":
                            // An explicit JSON null is caught before the sub-parser runs, so
                            // sub-parsers only see non-null values.
                            builder.rentalPolicy = child.isNull() ? null
                                : mRentalPolicyMetadataParser.parse(child);
                            break;
                        case "entitlementType":
                            builder.entitlementType = child.isNull() ? null
                                : mEntitlementTypeParser.parse(child);
                            break;
                        case "benefitName":
                            builder.benefitName = child.isNull() ? null
                                : mStringParser.parse(child);
                            break;
                        case "entitlementSourceId":
                            builder.entitlementSourceId = child.isNull() ? null
                                : mStringParser.parse(child);
                            break;
                        // Unknown names need no action because the tree already holds the whole
                        // value; the streaming path must skip it instead.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Only JsonContractException is caught: the field stays unset and the loop
                    // moves on, while IOException propagates to the caller through the trace's
                    // finally.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing "
                        + "EntitlementDetails so we may drop this from the response (if field was required). Will try "
                        + "to continue parsing.");
                }
            }
            // Reached even when some fields failed, so the caller gets a partly filled object
            // rather than an error.
            return new EntitlementDetails(builder);
        }

        /**
         * Streams one FIELD_NAME at a time: it steps onto the value, lets a sub-parser consume it,
         * then advances. Each value parse must therefore leave the parser on that value's last
         * token.
         */
        private EntitlementDetails parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must be positioned on the start of the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name onto the first token of its value, which
                    // currentToken then holds, e.g. START_OBJECT for a nested rental policy.
                    token = parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "rentalPolicy":
                                // If the same name appears twice, the later value overwrites the
                                // earlier one in the builder.
                                builder.rentalPolicy = currentToken == JsonToken.VALUE_NULL ? null
                                    : mRentalPolicyMetadataParser.parse(parser);
                                break;
                            case "entitlementType":
                                builder.entitlementType = currentToken == JsonToken.VALUE_NULL ? null
                                    : mEntitlementTypeParser.parse(parser);
                                break;
                            case "benefitName":
                                builder.benefitName = currentToken == JsonToken.VALUE_NULL ? null
                                    : mStringParser.parse(parser);
                                break;
                            case "entitlementSourceId":
                                builder.entitlementSourceId = currentToken == JsonToken.VALUE_NULL ? null
                                    : mStringParser.parse(parser);
                                break;
                            default:
                                // skipChildren jumps from START_OBJECT or START_ARRAY to the
                                // matching end token and does nothing on a scalar, so "extra":
                                // {"a": [1]} is passed over whole and the next nextToken lands on
                                // the following field name.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // Handled as in the tree path: the failure is reported, the field keeps
                        // its earlier value, and the loop continues.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing "
                            + "EntitlementDetails so we may drop this from the response (if field was required). Will try "
                            + "to continue parsing.");
                    }
                }
                // Advances past the value just handled; a token other than FIELD_NAME is stepped
                // over without effect.
                token = parser.nextToken();
            }

            // The loop ends on the first token that isInsideObject rejects, and the parser is left
            // on that token.
            return new EntitlementDetails(builder);
        }
    }

    /**
     * Builder for {@link EntitlementDetails} instances.
     */
    public static class Builder {

        /**
         * The parsers set these directly; a field left null becomes absent in the built
         * EntitlementDetails.
         */
        public RentalPolicyMetadata rentalPolicy;
        public EntitlementType entitlementType;
        public String benefitName;
        public String entitlementSourceId;

        public Builder() {
        }
    }
}
