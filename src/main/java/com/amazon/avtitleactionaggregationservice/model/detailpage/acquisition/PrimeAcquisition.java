/*
 * Holds eight optional properties read from a JSON object: three strings, a list of OfferStage, an
 * integer rank, a list of PrimeAcquisitionOfferLevelSuppression, a boolean, and a PrimeOfferType
 * value. Parser accepts either a JsonNode tree or a streaming JsonParser. Each path fills a
 * mutable Builder field by field, hands nested values to sub-parsers created once in its
 * constructor, and then passes the builder to the constructor, which wraps every field in an
 * Optional. An omitted key, a JSON null, or a value that raises JsonContractException each leave
 * that field absent. The error is reported through ServiceTypesProxy and the rest of the object is
 * still read.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.detailpage.OfferStage;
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

public final class PrimeAcquisition {

    /**
     * Every field is Optional. Absent means the key was missing, explicitly null, or failed to
     * parse, and these cases cannot be told apart afterwards.
     */
    public final Optional<String> benefitId;
    public final Optional<String> offerToken;
    public final Optional<String> benefitName;
    public final Optional<ImmutableList<OfferStage>> offerStages;
    public final Optional<Integer> rank;
    public final Optional<ImmutableList<PrimeAcquisitionOfferLevelSuppression>> suppression;
    public final Optional<Boolean> isFreeTrialOffered;
    public final Optional<PrimeOfferType> offerType;

    /**
     * Copies each builder reference into an Optional, so the builder can be reassigned or reused
     * afterwards without changing this instance's fields.
     */
    public PrimeAcquisition(final Builder builder) {
        this.benefitId = Optional.fromNullable(builder.benefitId);
        this.offerToken = Optional.fromNullable(builder.offerToken);
        this.benefitName = Optional.fromNullable(builder.benefitName);
        this.offerStages = Optional.fromNullable(builder.offerStages);
        this.rank = Optional.fromNullable(builder.rank);
        this.suppression = Optional.fromNullable(builder.suppression);
        this.isFreeTrialOffered = Optional.fromNullable(builder.isFreeTrialOffered);
        this.offerType = Optional.fromNullable(builder.offerType);
    }

    @Override
    public boolean equals(final Object o) {
        // Self
        if (o == this) {
            return true;
        }
        // Type check and cast
        if (!(o instanceof PrimeAcquisition)) {
            return false;
        }
        final PrimeAcquisition other = (PrimeAcquisition) o;
        // All eight fields are compared as Optionals. Absent equals absent, and the two list
        // fields compare element by element in order through ImmutableList equality.
        return Objects.equal(benefitId, other.benefitId) &&
               Objects.equal(offerToken, other.offerToken) &&
               Objects.equal(benefitName, other.benefitName) &&
               Objects.equal(offerStages, other.offerStages) &&
               Objects.equal(rank, other.rank) &&
               Objects.equal(suppression, other.suppression) &&
               Objects.equal(isFreeTrialOffered, other.isFreeTrialOffered) &&
               Objects.equal(offerType, other.offerType);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, in a fixed order, so equal instances
        // hash equally.
        return Arrays.hashCode(new Object[] {
            this.benefitId,
            this.offerToken,
            this.benefitName,
            this.offerStages,
            this.rank,
            this.suppression,
            this.isFreeTrialOffered,
            this.offerType
        });
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("benefitId", benefitId)
                .add("offerToken", offerToken)
                .add("benefitName", benefitName)
                .add("offerStages", offerStages)
                .add("rank", rank)
                .add("suppression", suppression)
                .add("isFreeTrialOffered", isFreeTrialOffered)
                .add("offerType", offerType)
                .toString();
    }
    /**
     * Public mutable fields that all start as null; the parser assigns them directly and the
     * constructor reads each one once.
     */
    public static class Builder {

        public String benefitId;
        public String offerToken;
        public String benefitName;
        public ImmutableList<OfferStage> offerStages;
        public Integer rank;
        public ImmutableList<PrimeAcquisitionOfferLevelSuppression> suppression;
        public Boolean isFreeTrialOffered;
        public PrimeOfferType offerType;

        public Builder() {
        }
    }

    // JSON Parser
    public static class Parser extends JacksonJsonParserBase<PrimeAcquisition> {

        /**
         * These sub-parsers are built once per Parser and reused for every object it reads. Each
         * parse call keeps its own state in a local Builder.
         */
        private final ListParser<OfferStage> mOfferStageListParser;
        private final ListParser<PrimeAcquisitionOfferLevelSuppression> mPrimeAcquisitionOfferLevelSuppressionListParser;
        private final SimpleParsers.IntegerParser mIntegerParser;
        private final SimpleParsers.BooleanParser mBooleanParser;
        private final SimpleParsers.StringParser mStringParser;
        private final EnumParser<PrimeOfferType> mPrimeOfferTypeParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Wraps an OfferStage element parser so that a JSON array becomes an ImmutableList;
            // the same ObjectMapper is handed down to the element parser.
            this.mOfferStageListParser = ListParser.newParser(new OfferStage.Parser(objectMapper));
            this.mPrimeAcquisitionOfferLevelSuppressionListParser = ListParser.newParser(new PrimeAcquisitionOfferLevelSuppression.Parser(objectMapper));
            this.mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            this.mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mPrimeOfferTypeParser = EnumParser.newParser(PrimeOfferType.class);
        }

        /**
         * Tree path: goes through the object's field names and acts on each known key, while other
         * keys match no case and have no effect. Example: {"rank": 3, "offerType": null, "extra":
         * {}} yields rank present with 3, offerType absent, and nothing kept from extra.
         */
        private PrimeAcquisition parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "PrimeAcquisition");
            final Builder builder = new Builder();
            Iterator<String> it = node.fieldNames();
            while (it.hasNext()) {
                String fieldName = it.next();
                JsonNode fieldValue = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "benefitId":
                            // Each case tests isNull first, so an explicit null never reaches a
                            // sub-parser and the field stays null.
                            builder.benefitId = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "offerToken":
                            builder.offerToken = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "benefitName":
                            builder.benefitName = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "offerStages":
                            builder.offerStages = fieldValue.isNull() ? null : mOfferStageListParser.parse(fieldValue);
                            break;
                        case "rank":
                            builder.rank = fieldValue.isNull() ? null : mIntegerParser.parse(fieldValue);
                            break;
                        case "suppression":
                            // If parsing this list throws JsonContractException, the catch below
                            // leaves suppression unset, and the remaining fields are still read.
                            builder.suppression = fieldValue.isNull() ? null : mPrimeAcquisitionOfferLevelSuppressionListParser.parse(fieldValue);
                            break;
                        case "isFreeTrialOffered":
                            builder.isFreeTrialOffered = fieldValue.isNull() ? null : mBooleanParser.parse(fieldValue);
                            break;
                        case "offerType":
                            builder.offerType = fieldValue.isNull() ? null : mPrimeOfferTypeParser.parse(fieldValue);
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Only JsonContractException is absorbed here; an IOException leaves the loop
                    // and propagates out of parse.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing PrimeAcquisition so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new PrimeAcquisition(builder);
        }

        @Override
        public PrimeAcquisition parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // This trace label differs from the streaming path's label, so traces of the two entry
            // points carry different names. The finally block runs endTrace on both success and
            // failure.
            final Object identifier = proxy.beginTrace("PrimeAcquisition:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(identifier);
            }
        }

        @Override
        public PrimeAcquisition parse(final com.fasterxml.jackson.core.JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object identifier = proxy.beginTrace("PrimeAcquisition:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(identifier);
            }
        }

        /**
         * Streaming path: checkEqual requires the current token to be START_OBJECT before anything
         * is consumed, so the caller must position the parser on the opening brace. The loop then
         * reads tokens while JsonValidator reports they lie within this object.
         */
        private PrimeAcquisition parseInternal(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Steps onto the value token so that the null test and every sub-parser see it
                    // as the current token and start reading from it.
                    jp.nextToken();
                    JsonToken fieldValueToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "benefitId":
                                // A repeated key is parsed again and overwrites the earlier value,
                                // so the last occurrence wins.
                                builder.benefitId = (fieldValueToken == JsonToken.VALUE_NULL)
                                                        ? null
                                                        : mStringParser.parse(jp);
                                break;
                            case "offerToken":
                                builder.offerToken = (fieldValueToken == JsonToken.VALUE_NULL)
                                                        ? null
                                                        : mStringParser.parse(jp);
                                break;
                            case "benefitName":
                                builder.benefitName = (fieldValueToken == JsonToken.VALUE_NULL)
                                                        ? null
                                                        : mStringParser.parse(jp);
                                break;
                            case "offerStages":
                                builder.offerStages = (fieldValueToken == JsonToken.VALUE_NULL)
                                                        ? null
                                                        : mOfferStageListParser.parse(jp);
                                break;
                            case "rank":
                                builder.rank = (fieldValueToken == JsonToken.VALUE_NULL)
                                                        ? null
                                                        : mIntegerParser.parse(jp);
                                break;
                            case "suppression":
                                builder.suppression = (fieldValueToken == JsonToken.VALUE_NULL)
                                                        ? null
                                                        : mPrimeAcquisitionOfferLevelSuppressionListParser.parse(jp);
                                break;
                            case "isFreeTrialOffered":
                                builder.isFreeTrialOffered = (fieldValueToken == JsonToken.VALUE_NULL)
                                                        ? null
                                                        : mBooleanParser.parse(jp);
                                break;
                            case "offerType":
                                builder.offerType = (fieldValueToken == JsonToken.VALUE_NULL)
                                                        ? null
                                                        : mPrimeOfferTypeParser.parse(jp);
                                break;
                            default:
                                // Skips an unrecognized value in full. For an object or array,
                                // skipChildren jumps to its matching end, so the loop's next
                                // nextToken lands on the following field. For a scalar there is
                                // nothing to skip.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing PrimeAcquisition so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Keys that were never seen leave their builder fields null, which the constructor
            // turns into absent Optionals; for example, an empty object {} yields an instance with
            // all eight fields absent.
            return new PrimeAcquisition(builder);
        }
    }
}
