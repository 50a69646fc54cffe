/*
 * Holds one TvodAcquisition offer as twelve Optional fields and reads it from JSON. The nested
 * Parser fills a mutable Builder one key at a time. It can read from an already parsed JsonNode
 * tree or straight from a streaming JsonParser, and it hands each value to a sub-parser for that
 * value's type. The Builder then goes to the constructor, which wraps every field in Optional. A
 * key that is missing, JSON null, or rejected with JsonContractException becomes an absent field,
 * and the rest of the object still parses. equals, hashCode and toString all cover the same twelve
 * fields.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.acquisitions.TvodOfferType;
import com.amazon.avtitleactionaggregationservice.model.detailpage.Price;
import com.amazon.avtitleactionaggregationservice.model.detailpage.ReferencePrice;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Every field is final and set once from a Builder. Because the class is final, no subclass can
 * change how equality behaves.
 */
public final class TvodAcquisition {
    /**
     * Each field is absent when the builder held null. That covers a missing JSON key, an explicit
     * JSON null, and a value whose sub-parser threw JsonContractException.
     */
    public final Optional<String> contractId;
    public final Optional<Integer> rank;
    public final Optional<String> offerAsin;
    public final Optional<String> offerToken;
    public final Optional<ReferencePrice> referencePrice;
    public final Optional<Price> finalPrice;
    public final Optional<Price> originalPrice;
    public final Optional<TvodOfferType> offerType;
    /**
     * Holds the Long exactly as the LongParser returned it; this class applies no unit or time
     * zone.
     */
    public final Optional<Long> offerStartDate;
    public final Optional<Treatments> treatments;
    /**
     * Absent only when the key was missing, null or failed to parse. Otherwise whatever list the
     * list parser returned is stored.
     */
    public final Optional<ImmutableList<TvodAcquisitionOfferLevelSuppression>> suppressionList;
    public final Optional<TvodOfferMetadata> metadata;

    /**
     * Reads the builder's fields once. Assigning a builder field afterwards does not change this
     * instance, because each Optional was built from the value held at this moment.
     */
    public TvodAcquisition(final Builder builder) {
        offerAsin = Optional.fromNullable(builder.offerAsin);
        contractId = Optional.fromNullable(builder.contractId);
        offerToken = Optional.fromNullable(builder.offerToken);
        referencePrice = Optional.fromNullable(builder.referencePrice);
        originalPrice = Optional.fromNullable(builder.originalPrice);
        offerStartDate = Optional.fromNullable(builder.offerStartDate);
        treatments = Optional.fromNullable(builder.treatments);
        suppressionList = Optional.fromNullable(builder.suppressionList);
        metadata = Optional.fromNullable(builder.metadata);
        finalPrice = Optional.fromNullable(builder.finalPrice);
        offerType = Optional.fromNullable(builder.offerType);
        rank = Optional.fromNullable(builder.rank);
    }

    /**
     * Two instances are equal when all twelve Optional fields are equal under Objects.equal. Every
     * field is a non-null Optional, so this compares presence first and then the wrapped values.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TvodAcquisition)) {
            return false;
        }
        final TvodAcquisition that = (TvodAcquisition) obj;
        return Objects.equal(this.offerAsin, that.offerAsin) &&
                Objects.equal(this.contractId, that.contractId) &&
                Objects.equal(this.offerToken, that.offerToken) &&
                Objects.equal(this.referencePrice, that.referencePrice) &&
                Objects.equal(this.originalPrice, that.originalPrice) &&
                Objects.equal(this.offerStartDate, that.offerStartDate) &&
                Objects.equal(this.treatments, that.treatments) &&
                Objects.equal(this.suppressionList, that.suppressionList) &&
                Objects.equal(this.metadata, that.metadata) &&
                Objects.equal(this.finalPrice, that.finalPrice) &&
                Objects.equal(this.offerType, that.offerType) &&
                Objects.equal(this.rank, that.rank);
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal instances get equal hashes.
     * Arrays.hashCode combines them in the order listed.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{offerAsin, contractId, offerToken, referencePrice, originalPrice, offerStartDate, treatments, suppressionList, metadata, finalPrice, offerType, rank});
    }

    /**
     * Adds every field to the helper, present or absent. Each add call takes the value first and
     * the name second.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(offerAsin, "offerAsin");
        helper.add(contractId, "contractId");
        helper.add(offerToken, "offerToken");
        helper.add(referencePrice, "referencePrice");
        helper.add(originalPrice, "originalPrice");
        helper.add(offerStartDate, "offerStartDate");
        helper.add(treatments, "treatments");
        helper.add(suppressionList, "suppressionList");
        helper.add(metadata, "metadata");
        helper.add(finalPrice, "finalPrice");
        helper.add(offerType, "offerType");
        helper.add(rank, "rank");
        return helper.toString();
    }

    /**
     * Both parse paths map the same twelve keys to the same sub-parsers and Builder fields. A new
     * field therefore has to be added to both switches, the Builder, the constructor, equals,
     * hashCode and toString.
     */
    public static class Parser extends JacksonJsonParserBase<TvodAcquisition> {
        private final EnumParser<TvodOfferType> mTvodOfferTypeParser;
        /**
         * Shared by finalPrice and originalPrice.
         */
        private final Price.Parser mPriceParser;
        private final Treatments.Parser mTreatmentsParser;
        /**
         * Shared by offerAsin, offerToken and contractId.
         */
        private final SimpleParsers.StringParser mStringParser;
        private final SimpleParsers.LongParser mLongParser;
        private final ListParser<TvodAcquisitionOfferLevelSuppression> mTvodAcquisitionOfferLevelSuppressionListParser;
        private final TvodOfferMetadata.Parser mTvodOfferMetadataParser;
        private final SimpleParsers.IntegerParser mIntegerParser;
        private final ReferencePrice.Parser mReferencePriceParser;

        /**
         * Every object-valued sub-parser gets the same ObjectMapper that goes to the base class.
         * The integer, string and long parsers are shared INSTANCE objects.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mTreatmentsParser = new Treatments.Parser(objectMapper);
            mTvodAcquisitionOfferLevelSuppressionListParser = ListParser.newParser(new TvodAcquisitionOfferLevelSuppression.Parser(objectMapper));
            mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            mPriceParser = new Price.Parser(objectMapper);
            mTvodOfferTypeParser = EnumParser.newParser(TvodOfferType.class);
            mReferencePriceParser = new ReferencePrice.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mLongParser = SimpleParsers.LongParser.INSTANCE;
            mTvodOfferMetadataParser = new TvodOfferMetadata.Parser(objectMapper);
        }

        /**
         * Walks the node's keys and parses each known key into a fresh Builder. For example,
         * {"rank": null, "offerAsin": "A1", "extra": 5} leaves rank absent, sets offerAsin to A1
         * and drops extra.
         */
        private TvodAcquisition parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "TvodAcquisition");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // JSON null values clear the field; unknown fields are ignored
                    switch (fieldName) {
                        case "offerStartDate":
                            builder.offerStartDate = fieldNode.isNull() ? null : mLongParser.parse(fieldNode);
                            break;
                        case "treatments":
                            builder.treatments = fieldNode.isNull() ? null : mTreatmentsParser.parse(fieldNode);
                            break;
                        case "referencePrice":
                            builder.referencePrice = fieldNode.isNull() ? null : mReferencePriceParser.parse(fieldNode);
                            break;
                        case "finalPrice":
                            builder.finalPrice = fieldNode.isNull() ? null : mPriceParser.parse(fieldNode);
                            break;
                        case "suppressionList":
                            builder.suppressionList = fieldNode.isNull() ? null : mTvodAcquisitionOfferLevelSuppressionListParser.parse(fieldNode);
                            break;
                        case "metadata":
                            builder.metadata = fieldNode.isNull() ? null : mTvodOfferMetadataParser.parse(fieldNode);
                            break;
                        case "rank":
                            builder.rank = fieldNode.isNull() ? null : mIntegerParser.parse(fieldNode);
                            break;
                        case "offerToken":
                            builder.offerToken = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "contractId":
                            builder.contractId = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "originalPrice":
                            builder.originalPrice = fieldNode.isNull() ? null : mPriceParser.parse(fieldNode);
                            break;
                        case "offerAsin":
                            builder.offerAsin = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "offerType":
                            builder.offerType = fieldNode.isNull() ? null : mTvodOfferTypeParser.parse(fieldNode);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // A JsonContractException for one key is reported through ServiceTypesProxy
                    // and then swallowed. That field keeps its earlier Builder value, which is
                    // null unless an earlier key set it, and the loop goes on. An IOException or
                    // any other exception is not caught and ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TvodAcquisition so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The instance is built even if every key failed, in which case all its fields are
            // absent.
            return new TvodAcquisition(builder);
        }

        /**
         * Runs the tree parse inside a trace named TvodAcquisition:ParseTree. endTrace sits in
         * finally, so the trace closes whether parsing returns or throws.
         */
        @Override
        public TvodAcquisition parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object token = instance.beginTrace("TvodAcquisition:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(token);
            }
        }

        /**
         * Streaming path: starts from the token that expectTokenAndAdvance returns for the opening
         * START_OBJECT. It keeps going while JsonValidator.isInsideObject accepts the current
         * token, and dispatches on each key it meets.
         */
        private TvodAcquisition parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                // Only a FIELD_NAME token starts a field. The loop's nextToken then moves on from
                // wherever the value handling left the parser.
                if (token == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Steps from the name onto its value, so the VALUE_NULL check and the
                    // sub-parser both see the value token and not the name.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        switch (currentName) {
                            case "offerStartDate":
                                builder.offerStartDate = currentToken != JsonToken.VALUE_NULL ? mLongParser.parse(jsonParser) : null;
                                break;
                            case "treatments":
                                builder.treatments = currentToken != JsonToken.VALUE_NULL ? mTreatmentsParser.parse(jsonParser) : null;
                                break;
                            case "referencePrice":
                                builder.referencePrice = currentToken != JsonToken.VALUE_NULL ? mReferencePriceParser.parse(jsonParser) : null;
                                break;
                            case "finalPrice":
                                builder.finalPrice = currentToken != JsonToken.VALUE_NULL ? mPriceParser.parse(jsonParser) : null;
                                break;
                            case "suppressionList":
                                builder.suppressionList = currentToken != JsonToken.VALUE_NULL ? mTvodAcquisitionOfferLevelSuppressionListParser.parse(jsonParser) : null;
                                break;
                            case "metadata":
                                builder.metadata = currentToken != JsonToken.VALUE_NULL ? mTvodOfferMetadataParser.parse(jsonParser) : null;
                                break;
                            case "rank":
                                builder.rank = currentToken != JsonToken.VALUE_NULL ? mIntegerParser.parse(jsonParser) : null;
                                break;
                            case "offerToken":
                                builder.offerToken = currentToken != JsonToken.VALUE_NULL ? mStringParser.parse(jsonParser) : null;
                                break;
                            case "contractId":
                                builder.contractId = currentToken != JsonToken.VALUE_NULL ? mStringParser.parse(jsonParser) : null;
                                break;
                            case "originalPrice":
                                builder.originalPrice = currentToken != JsonToken.VALUE_NULL ? mPriceParser.parse(jsonParser) : null;
                                break;
                            case "offerAsin":
                                builder.offerAsin = currentToken != JsonToken.VALUE_NULL ? mStringParser.parse(jsonParser) : null;
                                break;
                            case "offerType":
                                builder.offerType = currentToken != JsonToken.VALUE_NULL ? mTvodOfferTypeParser.parse(jsonParser) : null;
                                break;
                            default:
                                // Unknown keys have to be skipped. skipChildren jumps over a
                                // nested object or array value, so its inner field names are not
                                // read as fields of this object. For a scalar value it does
                                // nothing, and the loop's next nextToken moves past it.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // Same recovery as the tree path: the failing key is reported and left at
                        // its earlier Builder value, and the loop continues.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing TvodAcquisition so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new TvodAcquisition(builder);
        }

        /**
         * Same tracing as the tree parse, but named TvodAcquisition:Parse, so the two paths can be
         * told apart in traces.
         */
        @Override
        public TvodAcquisition parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object token = instance.beginTrace("TvodAcquisition:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(token);
            }
        }
    }

    /**
     * Mutable holder that the parsers fill. Every field is public and starts null, and null
     * becomes absent in the built instance. Assigning a field twice keeps the last value, so a
     * repeated JSON key overrides an earlier one.
     */
    public static class Builder {
        public String contractId;
        public TvodOfferType offerType;
        public Long offerStartDate;
        public Price originalPrice;
        public ImmutableList<TvodAcquisitionOfferLevelSuppression> suppressionList;
        public String offerAsin;
        public Integer rank;
        public ReferencePrice referencePrice;
        public TvodOfferMetadata metadata;
        public Treatments treatments;
        public Price finalPrice;
        public String offerToken;
    }
}
