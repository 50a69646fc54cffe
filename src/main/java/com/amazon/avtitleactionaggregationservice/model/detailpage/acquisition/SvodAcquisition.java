/*
 * Immutable record of optional subscription acquisition data, built from JSON in one of two ways:
 * a streaming JsonParser or an already-built JsonNode tree. Both paths fill a mutable Builder
 * field by field, and the constructor then wraps each Builder value in a Guava Optional. The
 * Parser creates its nested parsers once and reuses them on every call, and each public parse
 * method brackets its work in a begin/end trace pair. A JsonContractException on one field is
 * reported and swallowed, so parsing continues and that field is simply left absent. equals,
 * hashCode and toString all cover the same fourteen fields.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.detailpage.OfferStage;
import com.amazon.avtitleactionaggregationservice.model.detailpage.ReferencePrice;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Every field is final, and the list fields are ImmutableList, so an instance can only come from a
 * Builder through the constructor below.
 */
public final class SvodAcquisition {
    /**
     * An absent Optional covers three cases: the key was missing from the JSON, its value was JSON
     * null, or its parser threw a JsonContractException. Callers cannot tell these cases apart.
     */
    public final Optional<Boolean> isLinear;
    /**
     * Present only when the JSON held a non-null array, which may still be empty. For example,
     * "benefitList": [] gives Optional.of(an empty list), not absent.
     */
    public final Optional<ImmutableList<String>> benefitList;
    public final Optional<BenefitAvailabilityWindow> benefitAvailabilityWindow;
    public final Optional<ReferencePrice> referencePrice;
    public final Optional<Boolean> isFreeTrialOffered;
    public final Optional<Integer> rank;
    public final Optional<String> benefitId;
    public final Optional<String> changeReason;
    public final Optional<String> benefitName;
    public final Optional<String> offerToken;
    public final Optional<String> subscriptionProductId;
    public final Optional<Boolean> familyHasMultipleEligibleOffers;
    /**
     * Filled from the JSON key "suppression". A non-null value is parsed element by element with
     * the nested suppression parser.
     */
    public final Optional<ImmutableList<SvodAcquisitionOfferLevelSuppression>> suppression;
    public final Optional<ImmutableList<OfferStage>> offerStages;

    /**
     * Reads each Builder field once and captures its current reference. Reassigning a Builder
     * field after construction does not change this object, so a Builder may be reused.
     */
    public SvodAcquisition(final Builder builder) {
        this.isLinear = Optional.fromNullable(builder.isLinear);
        this.benefitList = Optional.fromNullable(builder.benefitList);
        this.benefitAvailabilityWindow = Optional.fromNullable(builder.benefitAvailabilityWindow);
        this.referencePrice = Optional.fromNullable(builder.referencePrice);
        this.isFreeTrialOffered = Optional.fromNullable(builder.isFreeTrialOffered);
        this.rank = Optional.fromNullable(builder.rank);
        this.benefitId = Optional.fromNullable(builder.benefitId);
        this.changeReason = Optional.fromNullable(builder.changeReason);
        this.benefitName = Optional.fromNullable(builder.benefitName);
        this.offerToken = Optional.fromNullable(builder.offerToken);
        this.subscriptionProductId = Optional.fromNullable(builder.subscriptionProductId);
        this.familyHasMultipleEligibleOffers = Optional.fromNullable(builder.familyHasMultipleEligibleOffers);
        this.suppression = Optional.fromNullable(builder.suppression);
        this.offerStages = Optional.fromNullable(builder.offerStages);
    }

    /**
     * Compares the Optional wrappers, not the raw values. Absent equals absent, and present values
     * are compared with their own equals. The class is final, so the instanceof check stays
     * symmetric.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SvodAcquisition)) {
            return false;
        }
        final SvodAcquisition other = (SvodAcquisition) obj;
        return Objects.equal(isLinear, other.isLinear)
                && Objects.equal(benefitList, other.benefitList)
                && Objects.equal(benefitAvailabilityWindow, other.benefitAvailabilityWindow)
                && Objects.equal(referencePrice, other.referencePrice)
                && Objects.equal(isFreeTrialOffered, other.isFreeTrialOffered)
                && Objects.equal(rank, other.rank)
                && Objects.equal(benefitId, other.benefitId)
                && Objects.equal(changeReason, other.changeReason)
                && Objects.equal(benefitName, other.benefitName)
                && Objects.equal(offerToken, other.offerToken)
                && Objects.equal(subscriptionProductId, other.subscriptionProductId)
                && Objects.equal(familyHasMultipleEligibleOffers, other.familyHasMultipleEligibleOffers)
                && Objects.equal(suppression, other.suppression)
                && Objects.equal(offerStages, other.offerStages);
    }

    /**
     * Hashes the same fields in the same order as equals, so equal instances always produce equal
     * hash codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                isLinear,
                benefitList,
                benefitAvailabilityWindow,
                referencePrice,
                isFreeTrialOffered,
                rank,
                benefitId,
                changeReason,
                benefitName,
                offerToken,
                subscriptionProductId,
                familyHasMultipleEligibleOffers,
                suppression,
                offerStages
        });
    }

    /**
     * Prints each field as its Optional wrapper, for example isLinear=Optional.of(true) or
     * rank=Optional.absent(), so a missing value is visible in logs.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("isLinear", isLinear)
                .add("benefitList", benefitList)
                .add("benefitAvailabilityWindow", benefitAvailabilityWindow)
                .add("referencePrice", referencePrice)
                .add("isFreeTrialOffered", isFreeTrialOffered)
                .add("rank", rank)
                .add("benefitId", benefitId)
                .add("changeReason", changeReason)
                .add("benefitName", benefitName)
                .add("offerToken", offerToken)
                .add("subscriptionProductId", subscriptionProductId)
                .add("familyHasMultipleEligibleOffers", familyHasMultipleEligibleOffers)
                .add("suppression", suppression)
                .add("offerStages", offerStages)
                .toString();
    }

    /**
     * Holds one parser per field type, all built in the constructor and shared by both parse
     * paths. The same Parser instance can therefore be called repeatedly without rebuilding its
     * sub-parsers.
     */
    public static class Parser extends JacksonJsonParserBase<SvodAcquisition> {
        /**
         * Element parsers are wrapped in ListParser so that a JSON array becomes an ImmutableList
         * of parsed elements.
         */
        private final ListParser<String> mStringListParser;
        private final ListParser<SvodAcquisitionOfferLevelSuppression> mSvodAcquisitionOfferLevelSuppressionListParser;
        private final ListParser<OfferStage> mOfferStageListParser;
        private final BenefitAvailabilityWindow.Parser mBenefitAvailabilityWindowParser;
        private final SimpleParsers.BooleanParser mBooleanParser;
        private final SimpleParsers.IntegerParser mIntegerParser;
        private final ReferencePrice.Parser mReferencePriceParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Object-valued sub-parsers receive the same ObjectMapper as this parser. String, boolean
         * and integer parsing reuse the shared INSTANCE singletons.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            mSvodAcquisitionOfferLevelSuppressionListParser = ListParser.newParser(
                new SvodAcquisitionOfferLevelSuppression.Parser(objectMapper));
            mOfferStageListParser = ListParser.newParser(new OfferStage.Parser(objectMapper));
            mBenefitAvailabilityWindowParser = new BenefitAvailabilityWindow.Parser(objectMapper);
            mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            mReferencePriceParser = new ReferencePrice.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Streaming entry point. The finally block ends the trace even when parseInternal throws,
         * so every beginTrace is matched by exactly one endTrace.
         */
        @Override
        public SvodAcquisition parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object handle = proxy.beginTrace("SvodAcquisition:Parse");
            try {
                return parseInternal(parser);
            } finally {
            proxy.endTrace(handle);
            }
        }

        /**
         * The caller must leave the parser positioned on the START_OBJECT token; the checkEqual
         * below enforces this. Fields are consumed in document order until the validator reports
         * the object has ended.
         */
        private SvodAcquisition parseInternal(
                final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Expect the first token to be the start of an object.
            //
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Advance to the first child element
            //
            JsonToken token = parser.nextToken();
            // Every pass ends with the nextToken call at the bottom of the loop. Each branch
            // therefore has to leave the parser on the last token of the value it handled, or the
            // next field name would be stepped over.
            while (JsonValidator.isInsideObject(token)) {
                // Get the name of the property and move on to its value.
                //
                if (token == JsonToken.FIELD_NAME) {
                    // Read the name before advancing, because after nextToken the current token is
                    // the value, and t records which kind of value it is.
                    final String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    final JsonToken t = parser.getCurrentToken();
                    // The try wraps a single field, so a contract failure loses only that field
                    // rather than the whole object.
                    try{
                        switch(fieldName) {
                            case "isLinear":
                                // A JSON null is stored as null, which the constructor turns into
                                // absent. If a key appears twice, the later occurrence overwrites
                                // the earlier one.
                                builder.isLinear = (t == JsonToken.VALUE_NULL)
                                    ? null
                                    : mBooleanParser.parse(parser);
                                break;
                            case "benefitList":
                                // A null array maps to absent. Otherwise ListParser reads the
                                // array starting from its start token.
                                builder.benefitList = (t == JsonToken.VALUE_NULL)
                                    ? null
                                    : mStringListParser.parse(parser);
                                break;
                            case "benefitAvailabilityWindow":
                                builder.benefitAvailabilityWindow = (t == JsonToken.VALUE_NULL)
                                    ? null
                                    : mBenefitAvailabilityWindowParser.parse(parser);
                                break;
                            case "referencePrice":
                                builder.referencePrice = (t == JsonToken.VALUE_NULL)
                                    ? null
                                    : mReferencePriceParser.parse(parser);
                                break;
                            case "isFreeTrialOffered":
                                builder.isFreeTrialOffered = (t == JsonToken.VALUE_NULL)
                                    ? null
                                    : mBooleanParser.parse(parser);
                                break;
                            case "rank":
                                // With input {"rank": null, "isLinear": true}, rank stays null and
                                // ends up absent, while isLinear becomes Optional.of(true).
                                builder.rank = (t == JsonToken.VALUE_NULL)
                                    ? null
                                    : mIntegerParser.parse(parser);
                                break;
                            case "benefitId":
                                builder.benefitId = (t == JsonToken.VALUE_NULL)
                                    ? null
                                    : mStringParser.parse(parser);
                                break;
                            case "changeReason":
                                builder.changeReason = (t == JsonToken.VALUE_NULL)
                                    ? null
                                    : mStringParser.parse(parser);
                                break;
                            case "benefitName":
                                builder.benefitName = (t == JsonToken.VALUE_NULL)
                                    ? null
                                    : mStringParser.parse(parser);
                                break;
                            case "offerToken":
                                builder.offerToken = (t == JsonToken.VALUE_NULL)
                                    ? null
                                    : mStringParser.parse(parser);
                                break;
                            case "subscriptionProductId":
                                builder.subscriptionProductId = (t == JsonToken.VALUE_NULL)
                                    ? null
                                    : mStringParser.parse(parser);
                                break;
                            case "familyHasMultipleEligibleOffers":
                                builder.familyHasMultipleEligibleOffers = (t == JsonToken.VALUE_NULL)
                                    ? null
                                    : mBooleanParser.parse(parser);
                                break;
                            case "suppression":
                                builder.suppression = (t == JsonToken.VALUE_NULL)
                                    ? null
                                    : mSvodAcquisitionOfferLevelSuppressionListParser.parse(parser);
                                break;
                            // Parsed like suppression: either null, or an array handed to the
                            // OfferStage list parser.
                            case "offerStages":
                                builder.offerStages = (t == JsonToken.VALUE_NULL)
                                        ? null
                                        : mOfferStageListParser.parse(parser);
                                break;
                            default:
                                // Unknown keys are skipped. skipChildren jumps over a nested
                                // object or array, and does nothing for a scalar, whose single
                                // token the loop's nextToken then passes.
                                parser.skipChildren();
                                break;
                        }
                    } catch(final JsonContractException jce) {
                        // Only JsonContractException is caught here. IOException and
                        // JsonParseException still propagate and abort the whole parse. The failed
                        // field keeps whatever value it held before, which is null unless the key
                        // appeared earlier.
                        ServiceTypesProxy.getInstance().exception(jce,
                                fieldName + " failed to parse when parsing SvodAcquisition so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves to the next field name, or to the token that closes the object, which ends
                // the loop.
                token = parser.nextToken();
            }
            // Built even if some fields failed, so a partly filled object is returned rather than
            // an error.
            return new SvodAcquisition(builder);
        }

        /**
         * Tree entry point. It uses a separate trace name and the same finally pattern as the
         * streaming parse.
         */
        @Override
        public SvodAcquisition parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object handle = proxy.beginTrace("SvodAcquisition:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(handle);
            }
        }

        private SvodAcquisition parseInternal(
                final JsonNode root) throws IOException, JsonContractException {
            // Rejects any root that is not a JSON object, such as an array or scalar, before any
            // field is read.
            JsonParsingUtils.throwIfNotObject(root, "SvodAcquisition");
            final Builder builder = new Builder();
            // Keys come from the object node itself, so each name is visited once. There is no
            // duplicate-key overwrite case on this path.
            for (final Iterator<String> it = root.fieldNames(); it.hasNext(); ) {
                final String propName = it.next();
                final JsonNode propValue = root.get(propName);
                try {
                    switch(propName) {
                        case "isLinear":
                            // isNull is true only for an explicit JSON null node. A missing key
                            // never reaches this switch, so its builder field stays null as well.
                            builder.isLinear = (propValue.isNull())
                                ? null
                                : mBooleanParser.parse(propValue);
                            break;
                        case "benefitList":
                            builder.benefitList = (propValue.isNull())
                                ? null
                                : mStringListParser.parse(propValue);
                            break;
                        case "benefitAvailabilityWindow":
                            builder.benefitAvailabilityWindow = (propValue.isNull())
                                ? null
                                : mBenefitAvailabilityWindowParser.parse(propValue);
                            break;
                        case "referencePrice":
                            builder.referencePrice = (propValue.isNull())
                            ? null
                            : mReferencePriceParser.parse(propValue);
                            break;
                        case "isFreeTrialOffered":
                            builder.isFreeTrialOffered = (propValue.isNull())
                                ? null
                                : mBooleanParser.parse(propValue);
                            break;
                        case "rank":
                            builder.rank = (propValue.isNull())
                                ? null
                                : mIntegerParser.parse(propValue);
                            break;
                        case "benefitId":
                            builder.benefitId = (propValue.isNull())
                                ? null
                                : mStringParser.parse(propValue);
                            break;
                        case "changeReason":
                            builder.changeReason = (propValue.isNull())
                                ? null
                                : mStringParser.parse(propValue);
                            break;
                        case "benefitName":
                            builder.benefitName = (propValue.isNull())
                                ? null
                                : mStringParser.parse(propValue);
                            break;
                        case "offerToken":
                            builder.offerToken = (propValue.isNull())
                                ? null
                                : mStringParser.parse(propValue);
                            break;
                        case "subscriptionProductId":
                            builder.subscriptionProductId = (propValue.isNull())
                                ? null
                                : mStringParser.parse(propValue);
                            break;
                        case "familyHasMultipleEligibleOffers":
                            builder.familyHasMultipleEligibleOffers = (propValue.isNull())
                                ? null
                                : mBooleanParser.parse(propValue);
                            break;
                        case "suppression":
                            // Same null-to-absent rule as the streaming path, applied to the tree
                            // node for the "suppression" key.
                            builder.suppression = (propValue.isNull()) ? null: mSvodAcquisitionOfferLevelSuppressionListParser.parse(propValue);
                            break;
                        case "offerStages":
                            builder.offerStages = (propValue.isNull()) ? null: mOfferStageListParser.parse(propValue);
                            break;
                        default:
                            // Unknown keys need no skipping here, because the tree is already
                            // fully built and each value is fetched by name.
                            break;
                    }
                } catch(final JsonContractException jce) {
                    // The same report-and-continue handling as the streaming path. The failed
                    // property stays null, and the remaining property names are still iterated.
                    ServiceTypesProxy.getInstance().exception(jce,
                            propName + " failed to parse when parsing SvodAcquisition so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new SvodAcquisition(builder);
        }
    }

    /**
     * A mutable holder whose fields all start as null. Each null field becomes an absent Optional
     * when passed to the SvodAcquisition constructor.
     */
    public static class Builder {
        public Boolean isLinear;
        public ImmutableList<String> benefitList;
        public BenefitAvailabilityWindow benefitAvailabilityWindow;
        public ReferencePrice referencePrice;
        public Boolean isFreeTrialOffered;
        public Integer rank;
        public String benefitId;
        public String changeReason;
        public String benefitName;
        public String offerToken;
        public String subscriptionProductId;
        public Boolean familyHasMultipleEligibleOffers;
        public ImmutableList<SvodAcquisitionOfferLevelSuppression> suppression;
        public ImmutableList<OfferStage> offerStages;
    }
}
