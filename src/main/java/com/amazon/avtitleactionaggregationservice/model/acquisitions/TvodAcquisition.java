/*
 * Models one TVOD acquisition offer as an immutable set of eleven optional values: video quality,
 * rank, offer type, offer ASIN, family, original, reference and current price, offer token,
 * language properties and treatments. It parses them from JSON either as a Jackson tree or as a
 * token stream. Both paths fill a mutable Builder field by field and hand it to the constructor,
 * which turns each null into an absent Optional. Values are passed to enum, scalar and
 * nested-object parsers created once per Parser, and treatments go through Treatments.Parser,
 * which recovers from bad fields in the same way. Explicit nulls and missing keys both become
 * absent, unknown keys are ignored, and a JsonContractException in one field is reported and
 * skipped rather than aborting the whole offer.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.LanguageProperties;
import com.amazon.avtitleactionaggregationservice.model.VideoQuality;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

public final class TvodAcquisition {

    public final Optional<VideoQuality> videoQuality;
    /**
     * Boxed so that a missing rank (absent) stays distinct from a rank of zero.
     */
    public final Optional<Integer> rank;
    public final Optional<TvodOfferType> tvodOfferType;
    public final Optional<String> offerAsin;
    public final Optional<Family> family;
    /**
     * Filled by the same Price parser as price; the two fields are kept separate, and both take
     * part in equals and hashCode.
     */
    public final Optional<Price> originalPrice;
    public final Optional<ReferencePrice> referencePrice;
    public final Optional<String> offerToken;
    public final Optional<LanguageProperties> languageProperties;
    /**
     * Present only when the JSON held a non-null treatments value; the Treatments inside may still
     * have all of its own fields absent.
     */
    public final Optional<Treatments> treatments;
    public final Optional<Price> price;

    /** Creates a TvodAcquisition using the provided builder. */
    public TvodAcquisition(final Builder builder) {

        videoQuality = Optional.fromNullable(builder.videoQuality);
        rank = Optional.fromNullable(builder.rank);
        tvodOfferType = Optional.fromNullable(builder.tvodOfferType);
        offerAsin = Optional.fromNullable(builder.offerAsin);
        family = Optional.fromNullable(builder.family);
        originalPrice = Optional.fromNullable(builder.originalPrice);
        referencePrice = Optional.fromNullable(builder.referencePrice);
        offerToken = Optional.fromNullable(builder.offerToken);
        languageProperties = Optional.fromNullable(builder.languageProperties);
        treatments = Optional.fromNullable(builder.treatments);
        price = Optional.fromNullable(builder.price);
    }

    @Override
    public final boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof TvodAcquisition)) {
            return false;
        }
        final TvodAcquisition that = (TvodAcquisition) obj;

        return Objects.equal(videoQuality, that.videoQuality)
                           && Objects.equal(rank, that.rank)
                           && Objects.equal(tvodOfferType, that.tvodOfferType)
                           && Objects.equal(offerAsin, that.offerAsin)
                           && Objects.equal(family, that.family)
                           && Objects.equal(originalPrice, that.originalPrice)
                           && Objects.equal(referencePrice, that.referencePrice)
                           && Objects.equal(offerToken, that.offerToken)
                           && Objects.equal(languageProperties, that.languageProperties)
                           && Objects.equal(treatments, that.treatments)
                           && Objects.equal(price, that.price);
    }

    @Override
    public final String toString() {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(videoQuality, "videoQuality");
        helper.add(rank, "rank");
        helper.add(tvodOfferType, "tvodOfferType");
        helper.add(offerAsin, "offerAsin");
        helper.add(family, "family");
        helper.add(originalPrice, "originalPrice");
        helper.add(referencePrice, "referencePrice");
        helper.add(offerToken, "offerToken");
        helper.add(languageProperties, "languageProperties");
        helper.add(treatments, "treatments");
        helper.add(price, "price");

        return helper.toString();
    }

    @Override
    public final int hashCode() {
        // Covers the same eleven fields as equals, which keeps hashCode consistent with it.
        return Objects.hashCode(videoQuality, rank, tvodOfferType, offerAsin, family, originalPrice, referencePrice, offerToken, languageProperties, treatments, price);
    }

    /**
     * Plain mutable carrier filled by the parsers or by callers; it does no checking, and any
     * field left null becomes absent.
     */
    public static class Builder {
        public VideoQuality videoQuality;
        public Integer rank;
        public TvodOfferType tvodOfferType;
        public String offerAsin;
        public Family family;
        public Price originalPrice;
        public ReferencePrice referencePrice;
        public String offerToken;
        public LanguageProperties languageProperties;
        public Treatments treatments;
        public Price price;
    }

    /**
     * Holds one child parser for each kind of value and reuses it for every field of that kind and
     * on both input paths.
     */
    public static class Parser extends JacksonJsonParserBase<TvodAcquisition> {
        /**
         * Shared by originalPrice and price, since both fields hold the same Price type.
         */
        private final Price.Parser mPriceParser;
        private final ReferencePrice.Parser mReferencePriceParser;
        private final SimpleParsers.IntegerParser mIntegerParser;
        private final EnumParser<Family> mFamilyParser;
        private final Treatments.Parser mTreatmentsParser;
        private final EnumParser<TvodOfferType> mTvodOfferTypeParser;
        private final SimpleParsers.StringParser mStringParser;
        private final EnumParser<VideoQuality> mVideoQualityParser;
        private final LanguageProperties.Parser mLanguagePropertiesParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mPriceParser = new Price.Parser(objectMapper);
            mReferencePriceParser = new ReferencePrice.Parser(objectMapper);
            // The integer and string parsers are shared INSTANCE objects, while each enum parser
            // is built here for its own enum class.
            mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            mFamilyParser = EnumParser.newParser(Family.class);
            mTreatmentsParser = new Treatments.Parser(objectMapper);
            mTvodOfferTypeParser = EnumParser.newParser(TvodOfferType.class);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mVideoQualityParser = EnumParser.newParser(VideoQuality.class);
            mLanguagePropertiesParser = new LanguageProperties.Parser(objectMapper);
        }

        @Override
        public TvodAcquisition parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object spanEntry = proxy.beginTrace("TvodAcquisition:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(spanEntry);
            }
        }

        private TvodAcquisition parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Sits outside the per-field try block, so a JsonContractException from this object
            // check propagates to the caller instead of being logged.
            JsonParsingUtils.throwIfNotObject(node, "TvodAcquisition");

            final Builder builder = new Builder();

            Iterator<String> fieldNames = node.fieldNames();
            while(fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode nn = node.get(fieldName);
                // A failure in one field leaves that builder field as it was before this key was
                // read, and the remaining keys are still processed.
                try {
                    switch(fieldName) {
                        case "videoQuality":
                            // For example, {"videoQuality": null} stores null here, and the
                            // constructor turns it into an absent videoQuality, the same result as
                            // omitting the key.
                            builder.videoQuality = nn.isNull() ? null : mVideoQualityParser.parse(nn);
                            break;
                        case "rank":
                            // A JSON null gives an absent rank; any other value is left to the
                            // integer parser, whose errors are handled by the catch below.
                            builder.rank = nn.isNull() ? null : mIntegerParser.parse(nn);
                            break;
                        case "tvodOfferType":
                            builder.tvodOfferType = nn.isNull() ? null : mTvodOfferTypeParser.parse(nn);
                            break;
                        case "offerAsin":
                            // offerAsin and offerToken both use the one shared string parser, but
                            // they are stored in separate fields.
                            builder.offerAsin = nn.isNull() ? null : mStringParser.parse(nn);
                            break;
                        case "family":
                            builder.family = nn.isNull() ? null : mFamilyParser.parse(nn);
                            break;
                        case "originalPrice":
                            builder.originalPrice = nn.isNull() ? null : mPriceParser.parse(nn);
                            break;
                        case "referencePrice":
                            // ReferencePrice has its own parser and type, unlike originalPrice and
                            // price, which share the Price parser.
                            builder.referencePrice = nn.isNull() ? null : mReferencePriceParser.parse(nn);
                            break;
                        case "offerToken":
                            builder.offerToken = nn.isNull() ? null : mStringParser.parse(nn);
                            break;
                        case "languageProperties":
                            builder.languageProperties = nn.isNull() ? null : mLanguagePropertiesParser.parse(nn);
                            break;
                        case "treatments":
                            // Field errors inside the nested object are reported and swallowed by
                            // Treatments.Parser itself; only a JsonContractException that escapes
                            // that parser is caught here, leaving treatments as it was.
                            builder.treatments = nn.isNull() ? null : mTreatmentsParser.parse(nn);
                            break;
                        case "price":
                            builder.price = nn.isNull() ? null : mPriceParser.parse(nn);
                            break;
                        default:
                            // Unknown keys are ignored; the tree is already in memory, so nothing
                            // has to be consumed.
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Reports the failing field name and carries on, so the returned offer may be
                    // missing only that field.
                    ServiceTypesProxy.getInstance()
                            .exception(e, fieldName + " failed to parse when parsing TvodAcquisition " +
                                            "so we may drop this from the response (if field was required). Will try to " +
                                            "continue parsing.");
                }
            }
            // Built even after field failures, so the result can be partly filled.
            return new TvodAcquisition(builder);
        }

        @Override
        public TvodAcquisition parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object spanEntry = proxy.beginTrace("TvodAcquisition:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(spanEntry);
            }
        }

        private TvodAcquisition parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {

            String name;

            final Builder builder = new Builder();

            // The parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);

            // Advances one token per pass; the loop ends when the validator no longer reports the
            // token as inside this object, which normally means the closing brace has been
            // reached.
            while(JsonValidator.isInsideObject(parser.nextToken())) {

                // Work starts only on a field name. After a handled value, the loop depends on the
                // child parser leaving the stream on that value's last token.
                if (JsonToken.FIELD_NAME == parser.getCurrentToken()) {
                    name = parser.getCurrentName();

                    // Moves onto the value, so currentToken is its first token and the child
                    // parser starts there.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch(name) {
                            case "videoQuality":
                                // VALUE_NULL never reaches the child parser and becomes an absent
                                // Optional; a repeated key later in the stream replaces whatever
                                // was stored here.
                                builder.videoQuality = currentToken == JsonToken.VALUE_NULL ? null : mVideoQualityParser.parse(parser);
                                break;
                            case "rank":
                                // For example, "rank": 3 reaches the integer parser on a number
                                // token, while "rank": null stores null and leaves rank absent.
                                builder.rank = currentToken == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(parser);
                                break;
                            case "tvodOfferType":
                                builder.tvodOfferType = currentToken == JsonToken.VALUE_NULL ? null : mTvodOfferTypeParser.parse(parser);
                                break;
                            case "offerAsin":
                                builder.offerAsin = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "family":
                                builder.family = currentToken == JsonToken.VALUE_NULL ? null : mFamilyParser.parse(parser);
                                break;
                            case "originalPrice":
                                builder.originalPrice = currentToken == JsonToken.VALUE_NULL ? null : mPriceParser.parse(parser);
                                break;
                            case "referencePrice":
                                builder.referencePrice = currentToken == JsonToken.VALUE_NULL ? null : mReferencePriceParser.parse(parser);
                                break;
                            case "offerToken":
                                builder.offerToken = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "languageProperties":
                                builder.languageProperties = currentToken == JsonToken.VALUE_NULL ? null : mLanguagePropertiesParser.parse(parser);
                                break;
                            case "treatments":
                                // The nested parser reads the whole treatments object from the
                                // stream, so when it returns this loop continues with the next
                                // sibling key.
                                builder.treatments = currentToken == JsonToken.VALUE_NULL ? null : mTreatmentsParser.parse(parser);
                                break;
                            case "price":
                                builder.price = currentToken == JsonToken.VALUE_NULL ? null : mPriceParser.parse(parser);
                                break;
                            default:
                                // Skips the nested object or array of an unknown key, or leaves a
                                // scalar as it is, so the next nextToken lands on the following
                                // field; continue returns to the while loop.
                                parser.skipChildren();
                                continue;
                        }
                    } catch (final JsonContractException e) {
                        // Logs which field failed and keeps reading the following keys of this
                        // object; an IOException is not caught and ends the parse.
                        ServiceTypesProxy.getInstance()
                                .exception(e, name + " failed to parse when parsing TvodAcquisition " +
                                                "so we may drop this from the response (if field was required). Will try to " +
                                                "continue parsing.");
                    }
                }
            }
            // Returned even if some fields failed, so callers must treat every Optional as
            // possibly absent.
            return new TvodAcquisition(builder);
        }
    }
}
