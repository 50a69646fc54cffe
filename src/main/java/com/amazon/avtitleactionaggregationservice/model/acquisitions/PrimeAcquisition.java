/*
 * Holds seven optional fields read from a JSON object: a list of OfferStage values, three strings,
 * a LanguageProperties object, a Boolean and an Integer. Parser sends nested values to an
 * OfferStage list parser and a LanguageProperties parser, both built with the same ObjectMapper,
 * and sends simple values to shared singleton parsers. Each parse entry point traces its call,
 * fills a mutable Builder and hands it to the constructor, which wraps every field in an Optional.
 * Missing keys, JSON nulls and values that fail with JsonContractException all leave a field
 * absent, unless an earlier duplicate key in stream mode already set it.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PrimeAcquisition
{
    public final Optional<ImmutableList<OfferStage>> offerStages;
    public final Optional<String> benefitId;
    public final Optional<String> offerToken;
    public final Optional<String> benefitName;
    public final Optional<LanguageProperties> languageProperties;
    public final Optional<Boolean> isFreeTrialOffered;
    public final Optional<Integer> rank;

    /**
     * Wraps each of the seven builder fields with Optional.fromNullable, so any null becomes
     * Optional.absent(). offerStages keeps the builder's ImmutableList, which cannot be altered
     * afterwards.
     */
    public PrimeAcquisition(final Builder builder) {
        offerStages = Optional.fromNullable(builder.offerStages);
        benefitId = Optional.fromNullable(builder.benefitId);
        offerToken = Optional.fromNullable(builder.offerToken);
        benefitName = Optional.fromNullable(builder.benefitName);
        languageProperties = Optional.fromNullable(builder.languageProperties);
        isFreeTrialOffered = Optional.fromNullable(builder.isFreeTrialOffered);
        rank = Optional.fromNullable(builder.rank);
    }

    /**
     * Compares all seven Optionals field by field. offerStages compares its lists element by
     * element in order, so the same stages in a different order make two records unequal.
     */
    @Override
    public final boolean equals(final Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrimeAcquisition)) {
            return false;
        }
        final PrimeAcquisition rhs = (PrimeAcquisition) obj;
        return Objects.equal(offerStages, rhs.offerStages)
                && Objects.equal(benefitId, rhs.benefitId)
                && Objects.equal(offerToken, rhs.offerToken)
                && Objects.equal(benefitName, rhs.benefitName)
                && Objects.equal(languageProperties, rhs.languageProperties)
                && Objects.equal(isFreeTrialOffered, rhs.isFreeTrialOffered)
                && Objects.equal(rank, rhs.rank);
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares. A new field has to be added to
        // equals, hashCode and toString together to keep them consistent.
        return Arrays.hashCode(new Object[] {offerStages, benefitId, offerToken, benefitName, languageProperties, isFreeTrialOffered, rank});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(offerStages, "offerStages");
        helper.add(benefitId, "benefitId");
        helper.add(offerToken, "offerToken");
        helper.add(benefitName, "benefitName");
        helper.add(languageProperties, "languageProperties");
        helper.add(isFreeTrialOffered, "isFreeTrialOffered");
        helper.add(rank, "rank");
        return helper.toString();
    }

    /**
     * Mutable, unsynchronized holder that one parse call fills. A null field means nothing usable
     * was supplied.
     */
    static public class Builder {
        public ImmutableList<OfferStage> offerStages;
        public String benefitId;
        public String offerToken;
        public String benefitName;
        public LanguageProperties languageProperties;
        public Boolean isFreeTrialOffered;
        public Integer rank;
    }

    /**
     * Each Parser builds its nested parsers once and reuses them for every call.
     */
    static public class Parser extends JacksonJsonParserBase<PrimeAcquisition> {
        private final ListParser<OfferStage> mOfferStageListParser;
        private final SimpleParsers.BooleanParser mBooleanParser;
        private final SimpleParsers.IntegerParser mIntegerParser;
        private final SimpleParsers.StringParser mStringParser;
        private final LanguageProperties.Parser mLanguagePropertiesParser;

        /**
         * The ObjectMapper is passed down to the nested OfferStage and LanguageProperties parsers,
         * so nested objects are read with the same mapper as this one.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mOfferStageListParser = ListParser.newParser(new OfferStage.Parser(objectMapper));
            this.mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mLanguagePropertiesParser = new LanguageProperties.Parser(objectMapper);
        }

        @Override
        public PrimeAcquisition parse(final JsonNode root)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it is closed even when parsing throws.
            final Object traceItem = proxy.beginTrace("PrimeAcquisition:ParseTree");
            try {
                return this.parseInternal(root);
            } finally {
                proxy.endTrace(traceItem);
            }
        }

        @Override
        public PrimeAcquisition parse(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Streaming entry point, traced the same way. The parser must sit on this object's
            // START_OBJECT token.
            final Object traceItem = proxy.beginTrace("PrimeAcquisition:Parse");
            try {
                return this.parseInternal(p);
            } finally {
                proxy.endTrace(traceItem);
            }
        }

        private PrimeAcquisition parseInternal(final JsonNode root)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "PrimeAcquisition");

            final Builder builder = new Builder();

            // Reads every key of the object. A key outside the seven known names matches no case
            // and is passed over, since the tree already holds its value.
            Iterator<String> iter = root.fieldNames();
            while (iter.hasNext()) {
                String _fieldName = iter.next();
                final JsonNode _nextNode = root.get(_fieldName);
                // The try covers one field at a time. A JsonContractException from, say, a
                // malformed rank is reported under that field's name, and the remaining fields are
                // still read.
                try {
                    switch (_fieldName) {
                        case "offerStages": {
                            // The whole list comes from one list parser call. If that call throws,
                            // the assignment never happens and offerStages stays absent rather
                            // than holding a partial list.
                            builder.offerStages = _nextNode.isNull() ? null :
                                    this.mOfferStageListParser.parse(_nextNode);
                        }
                        continue;
                        case "benefitId": {
                            builder.benefitId = _nextNode.isNull() ? null :
                                    this.mStringParser.parse(_nextNode);
                        }
                        continue;
                        case "offerToken": {
                            builder.offerToken = _nextNode.isNull() ? null :
                                    this.mStringParser.parse(_nextNode);
                        }
                        continue;
                        case "benefitName": {
                            builder.benefitName = _nextNode.isNull() ? null :
                                    this.mStringParser.parse(_nextNode);
                        }
                        continue;
                        case "languageProperties": {
                            // The LanguageProperties subtree is handed whole to its own parser,
                            // which does its own field handling.
                            builder.languageProperties = _nextNode.isNull() ? null :
                                    this.mLanguagePropertiesParser.parse(_nextNode);
                        }
                        continue;
                        case "isFreeTrialOffered": {
                            builder.isFreeTrialOffered = _nextNode.isNull() ? null :
                                    this.mBooleanParser.parse(_nextNode);
                        }
                        continue;
                        case "rank": {
                            // If rank fails to parse, it is left absent rather than defaulted to
                            // zero.
                            builder.rank = _nextNode.isNull() ? null :
                                    this.mIntegerParser.parse(_nextNode);
                        }
                        continue;
                    }
                } catch (JsonContractException ex) {
                    // The exception is not rethrown, so the caller still receives a record even
                    // when some fields failed.
                    ServiceTypesProxy.getInstance()
                            .exception(ex, _fieldName + " failed to parse when parsing PrimeAcquisition so we may"
                                    + " drop this from the response (if field was required). Will try to continue"
                                    + " parsing.");
                }
            }
            return new PrimeAcquisition(builder);
        }

        private PrimeAcquisition parseInternal(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must be positioned on the object's start before reading its fields.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            // Reads tokens for as long as JsonValidator.isInsideObject accepts them, acting only
            // on FIELD_NAME tokens.
            for (JsonToken _nextToken = p.nextToken(); JsonValidator.isInsideObject(_nextToken); _nextToken = p.nextToken()) {
                if (_nextToken == JsonToken.FIELD_NAME) {
                    final String _fieldName = p.getCurrentName();
                    // Steps from the field name onto its value, so each sub-parser starts on the
                    // value's first token.
                    p.nextToken();
                    final JsonToken _currentToken = p.getCurrentToken();
                    try {
                        switch (_fieldName) {
                            case "offerStages": {
                                // A duplicate offerStages key in the stream is parsed again and
                                // replaces the earlier list.
                                builder.offerStages = _currentToken == JsonToken.VALUE_NULL ? null :
                                        this.mOfferStageListParser.parse(p);
                            }
                            // The continue bypasses skipChildren, because the sub-parser has
                            // already consumed the value.
                            continue;
                            case "benefitId": {
                                builder.benefitId = _currentToken == JsonToken.VALUE_NULL ? null :
                                        this.mStringParser.parse(p);
                            }
                            continue;
                            case "offerToken": {
                                builder.offerToken = _currentToken == JsonToken.VALUE_NULL ? null :
                                        this.mStringParser.parse(p);
                            }
                            continue;
                            case "benefitName": {
                                builder.benefitName = _currentToken == JsonToken.VALUE_NULL ? null :
                                        this.mStringParser.parse(p);
                            }
                            continue;
                            case "languageProperties": {
                                builder.languageProperties = _currentToken == JsonToken.VALUE_NULL ? null :
                                        this.mLanguagePropertiesParser.parse(p);
                            }
                            continue;
                            case "isFreeTrialOffered": {
                                builder.isFreeTrialOffered = _currentToken == JsonToken.VALUE_NULL ? null :
                                        this.mBooleanParser.parse(p);
                            }
                            continue;
                            case "rank": {
                                builder.rank = _currentToken == JsonToken.VALUE_NULL ? null :
                                        this.mIntegerParser.parse(p);
                            }
                            continue;
                        }
                        // Reached only for unknown names. It skips a nested object or array whole
                        // and does nothing for a scalar, keeping the stream aligned on the next
                        // field.
                        p.skipChildren();
                    } catch (JsonContractException ex) {
                        // The failing field keeps whatever the builder held before, and parsing
                        // moves on to the next token.
                        ServiceTypesProxy.getInstance()
                                .exception(ex, _fieldName + " failed to parse when parsing PrimeAcquisition so we may"
                                        + " drop this from the response (if field was required). Will try to continue"
                                        + " parsing.");
                    }
                }
            }
            return new PrimeAcquisition(builder);
        }
    }
}
