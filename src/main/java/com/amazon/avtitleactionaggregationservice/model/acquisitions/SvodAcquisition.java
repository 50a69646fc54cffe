/*
 * Holds nine optional fields read from a JSON object, with a mutable Builder and a Parser that
 * fills it from either a Jackson tree (JsonNode) or a streaming JsonParser. Both parse paths open
 * a ServiceTypesProxy trace and dispatch on each key to a field-specific sub-parser. Each path
 * turns JSON null into an unset field and reports, then skips, any field whose sub-parser throws
 * JsonContractException. The constructor then wraps every builder field in Optional. A missing
 * key, a null value and a field that failed to parse all end up as an absent Optional.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.LanguageProperties;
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
 * Every field is final and never null; absence is an absent Optional rather than a null reference.
 */
public final class SvodAcquisition {
    public final Optional<Boolean> isFreeTrialOffered;
    public final Optional<BenefitAvailabilityWindow> benefitAvailabilityWindow;
    public final Optional<Integer> rank;
    public final Optional<ReferencePrice> referencePrice;
    public final Optional<String> benefitName;
    public final Optional<String> offerToken;
    public final Optional<String> benefitId;
    public final Optional<LanguageProperties> languageProperties;
    public final Optional<ImmutableList<OfferStage>> offerStages;

    /**
     * Reads each builder field once and wraps it with fromNullable, so a null builder field
     * becomes Optional.absent(). Later assignments to the builder do not change the references
     * held here.
     */
    public SvodAcquisition(final Builder builder) {
        isFreeTrialOffered = Optional.fromNullable(builder.isFreeTrialOffered);
        benefitAvailabilityWindow = Optional.fromNullable(builder.benefitAvailabilityWindow);
        rank = Optional.fromNullable(builder.rank);
        referencePrice = Optional.fromNullable(builder.referencePrice);
        benefitName = Optional.fromNullable(builder.benefitName);
        offerToken = Optional.fromNullable(builder.offerToken);
        benefitId = Optional.fromNullable(builder.benefitId);
        languageProperties = Optional.fromNullable(builder.languageProperties);
        offerStages = Optional.fromNullable(builder.offerStages);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SvodAcquisition)) {
            return false;
        }
        final SvodAcquisition that = (SvodAcquisition) other;
        // Optional equality compares contents, so instances parsed from {} and from {"rank": null}
        // are equal, because both have rank absent.
        return Objects.equal(isFreeTrialOffered, that.isFreeTrialOffered)
                && Objects.equal(benefitAvailabilityWindow, that.benefitAvailabilityWindow)
                && Objects.equal(rank, that.rank)
                && Objects.equal(referencePrice, that.referencePrice)
                && Objects.equal(benefitName, that.benefitName)
                && Objects.equal(offerToken, that.offerToken)
                && Objects.equal(benefitId, that.benefitId)
                && Objects.equal(languageProperties, that.languageProperties)
                && Objects.equal(offerStages, that.offerStages);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal instances get equal hash
        // codes, including the missing-versus-null case above.
        return Arrays.hashCode(new Object[]{
                isFreeTrialOffered,
                benefitAvailabilityWindow,
                rank,
                referencePrice,
                benefitName,
                offerToken,
                benefitId,
                languageProperties,
                offerStages});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("isFreeTrialOffered", isFreeTrialOffered)
                .add("benefitAvailabilityWindow", benefitAvailabilityWindow)
                .add("rank", rank)
                .add("referencePrice", referencePrice)
                .add("benefitName", benefitName)
                .add("offerToken", offerToken)
                .add("benefitId", benefitId)
                .add("languageProperties", languageProperties)
                .add("offerStages", offerStages)
                .toString();
    }

    /**
     * Plain mutable holder with public fields and no validation; any field left null becomes
     * absent in the built object. Each parseInternal call creates its own Builder, so builders are
     * not shared between parses.
     */
    public static class Builder {
        public Boolean isFreeTrialOffered;
        public BenefitAvailabilityWindow benefitAvailabilityWindow;
        public Integer rank;
        public ReferencePrice referencePrice;
        public String benefitName;
        public String offerToken;
        public String benefitId;
        public LanguageProperties languageProperties;
        public ImmutableList<OfferStage> offerStages;
    }

    /**
     * Sub-parsers are built once per Parser from the same ObjectMapper and kept in final fields.
     * Each parse call keeps its builder and position in locals, so one Parser can serve repeated
     * calls.
     */
    public static class Parser extends JacksonJsonParserBase<SvodAcquisition> {
        private final ReferencePrice.Parser mReferencePriceParser;
        private final ListParser<OfferStage> mOfferStageListParser;
        private final SimpleParsers.BooleanParser mBooleanParser;
        private final SimpleParsers.IntegerParser mIntegerParser;
        private final BenefitAvailabilityWindow.Parser mBenefitAvailabilityWindowParser;
        private final SimpleParsers.StringParser mStringParser;
        private final LanguageProperties.Parser mLanguagePropertiesParser;

        public Parser(final ObjectMapper om) {
            super(om);
            mReferencePriceParser = new ReferencePrice.Parser(om);
            // Wraps the element parser so the offerStages value is read as an ImmutableList of
            // OfferStage.
            mOfferStageListParser = ListParser.newParser(new OfferStage.Parser(om));
            mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            mBenefitAvailabilityWindowParser = new BenefitAvailabilityWindow.Parser(om);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mLanguagePropertiesParser = new LanguageProperties.Parser(om);
        }

        @Override
        public SvodAcquisition parse(final JsonNode svodAcquisitionObject)
                throws IOException, JsonContractException {

            // The trace is opened before parsing and closed in finally, so it ends even when
            // parseInternal throws.
            final ServiceTypesProxy metricProxy = ServiceTypesProxy.getInstance();
            final Object token = metricProxy.beginTrace("SvodAcquisition:ParseTree");

            try {
                return parseInternal(svodAcquisitionObject);
            } finally {
                metricProxy.endTrace(token);
            }
        }

        private SvodAcquisition parseInternal(final JsonNode svodAcquisitionObject)
                throws IOException, JsonContractException {

            // Runs before any field is read and sits outside the per-field try, so a failure here
            // propagates to the caller instead of being reported and skipped.
            JsonParsingUtils.throwIfNotObject(svodAcquisitionObject, "SvodAcquisition");

            final Builder builder = new Builder();
            String key = null;

            // The switch below has no default branch, so keys other than the nine recognised names
            // are ignored and set nothing.
            for (final Iterator<String> keys = svodAcquisitionObject.fieldNames(); keys.hasNext(); ) {
                key = keys.next();
                final JsonNode value = svodAcquisitionObject.get(key);
                try {
                    switch (key) {
                        case "isFreeTrialOffered":
                            // JSON null is checked first, so the sub-parser never sees it and the
                            // field stays null, later becoming absent exactly as if the key were
                            // missing.
                            builder.isFreeTrialOffered = value.isNull() ? null : mBooleanParser.parse(value);
                            break;
                        case "benefitAvailabilityWindow":
                            builder.benefitAvailabilityWindow =
                                    value.isNull() ? null : mBenefitAvailabilityWindowParser.parse(value);
                            break;
                        case "rank":
                            builder.rank = value.isNull() ? null : mIntegerParser.parse(value);
                            break;
                        case "referencePrice":
                            builder.referencePrice =
                                    value.isNull() ? null : mReferencePriceParser.parse(value);
                            break;
                        case "benefitName":
                            builder.benefitName = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "offerToken":
                            builder.offerToken = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "benefitId":
                            builder.benefitId = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "languageProperties":
                            builder.languageProperties =
                                    value.isNull() ? null : mLanguagePropertiesParser.parse(value);
                            break;
                        case "offerStages":
                            builder.offerStages = value.isNull() ? null : mOfferStageListParser.parse(value);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // A field whose sub-parser throws JsonContractException is reported with its
                    // key and left as it was in the builder, so one bad field does not discard the
                    // whole object. Other exceptions, such as IOException, still propagate.
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing" +
                            " SvodAcquisition so we may drop this from the response (if field was required)." +
                            " Will try to continue parsing.");
                }
            }
            // Returns an object whenever the input passed the object check, even if every field
            // failed or was absent.
            return new SvodAcquisition(builder);
        }

        @Override
        public SvodAcquisition parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {

            final ServiceTypesProxy metricProxy = ServiceTypesProxy.getInstance();
            // Same tracing pattern as the tree path, under a separate trace name so the two paths
            // are measured apart.
            final Object token = metricProxy.beginTrace("SvodAcquisition:Parse");

            try {
                return parseInternal(parser);
            } finally {
                metricProxy.endTrace(token);
            }
        }

        private SvodAcquisition parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The helper is given START_OBJECT as the expected token. The loop then walks the
            // returned tokens until JsonValidator reports that the object has ended.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(currentToken)) {
                // Only a FIELD_NAME token starts a field: the key is read, then the parser moves
                // onto the value, whose first token decides the null case.
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String key = parser.getCurrentName();
                    currentToken = parser.nextToken();
                    final JsonToken nextToken = parser.getCurrentToken();
                    try {
                        switch (key) {
                            case "isFreeTrialOffered":
                                // For {"isFreeTrialOffered": null} this token is VALUE_NULL, so no
                                // sub-parser runs and the nextToken at the loop's end steps past
                                // the null.
                                builder.isFreeTrialOffered = nextToken == JsonToken.VALUE_NULL ? null : mBooleanParser.parse(parser);
                                break;
                            case "benefitAvailabilityWindow":
                                builder.benefitAvailabilityWindow =
                                        nextToken == JsonToken.VALUE_NULL ? null : mBenefitAvailabilityWindowParser.parse(parser);
                                break;
                            case "rank":
                                builder.rank = nextToken == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(parser);
                                break;
                            case "referencePrice":
                                builder.referencePrice =
                                        nextToken == JsonToken.VALUE_NULL ? null : mReferencePriceParser.parse(parser);
                                break;
                            case "benefitName":
                                builder.benefitName = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "offerToken":
                                builder.offerToken = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "benefitId":
                                builder.benefitId = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "languageProperties":
                                builder.languageProperties =
                                        nextToken == JsonToken.VALUE_NULL ? null : mLanguagePropertiesParser.parse(parser);
                                break;
                            case "offerStages":
                                builder.offerStages = nextToken == JsonToken.VALUE_NULL ? null : mOfferStageListParser.parse(parser);
                                break;
                            default:
                                // Unknown fields must be consumed: skipChildren jumps over a
                                // nested object or array to its closing token, so inner field
                                // names are not mistaken for this object's fields. For a scalar
                                // value it does nothing, and the nextToken below moves past it.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Same recovery as the tree path. With a duplicate key, each occurrence
                        // overwrites the builder field, so the last value wins unless that later
                        // one fails, in which case the earlier value is kept.
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing" +
                                " SvodAcquisition so we may drop this from the response (if field was required)." +
                                " Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled, or past a non-field token, to the next
                // field name or the object's end.
                currentToken = parser.nextToken();
            }
            return new SvodAcquisition(builder);
        }
    }
}
