/*
 * Represents one Prime offer with optional offer stages, free-trial flag, rank, benefit name and
 * benefit id, and reads it from a JSON tree or a token stream. Each parse path fills a Builder key
 * by key, delegating offerStages to a nested OfferStages.Parser and scalars to shared simple
 * parsers, then freezes the builder into Optionals. Contract failures on a single field are
 * reported and the field is left absent while parsing continues, so callers must treat every field
 * as possibly missing. Public parse methods bracket the work in a trace that is always closed.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import java.util.Arrays;
import java.util.Iterator;

/**
 * A PrimeAcquisition object represents a Prime offer: its offer stages, whether a free trial is offered,
 * its rank and the benefit it belongs to.
 */
public final class PrimeAcquisition {
    /**
     * Each field is absent when its key was missing, null, or rejected by its parser. A rejected
     * offerStages value therefore looks the same as one that was never sent.
     */
    public final Optional<OfferStages> offerStages;
    public final Optional<Boolean> isFreeTrialOffered;
    public final Optional<Integer> rank;
    public final Optional<String> benefitName;
    public final Optional<String> benefitId;

    /**
     * Copies the builder's five fields once, so a Builder can be filled partially and still
     * produce a valid object.
     */
    public PrimeAcquisition(final Builder builder) {
        offerStages = Optional.fromNullable(builder.offerStages);
        isFreeTrialOffered = Optional.fromNullable(builder.isFreeTrialOffered);
        rank = Optional.fromNullable(builder.rank);
        benefitName = Optional.fromNullable(builder.benefitName);
        benefitId = Optional.fromNullable(builder.benefitId);
    }

    /**
     * Mutable holder written only by the parsers below. A duplicated key overwrites the earlier
     * value.
     */
    public static class Builder {
        public OfferStages offerStages;
        public Boolean isFreeTrialOffered;
        public Integer rank;
        public String benefitName;
        public String benefitId;
    }

    /**
     * Parser for {@link PrimeAcquisition} instances.
     */
    public static class Parser extends JacksonJsonParserBase<PrimeAcquisition> {
        /**
         * Built once per Parser from the same ObjectMapper, so nested offer stages parse with the
         * same configuration as this object.
         */
        private final OfferStages.Parser mOfferStagesParser;
        private final SimpleParsers.BooleanParser mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final SimpleParsers.IntegerParser mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mOfferStagesParser = new OfferStages.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public PrimeAcquisition parse(final JsonNode node) throws IOException, JsonContractException {
//            This is to distinguish between parsing tree v.s. parsing token.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("PrimeAcquisition:ParseTree");
            try {
            return parseInternal(node);
            } finally {
              proxy.endTrace(trace);
            }
        }

        /**
         * Iterates the object's keys and matches the five known names. Any other key falls through
         * the switch and is ignored. For example,
         * {"rank":2,"benefitId":null,"isFreeTrialOffered":true} gives rank 2, benefitId absent,
         * isFreeTrialOffered true, and offerStages and benefitName absent.
         */
        private PrimeAcquisition parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "PrimeAcquisition");

            final Builder builder = new Builder();
            Iterator<String> fieldIter = node.fieldNames();

            while (fieldIter.hasNext()) {
                final String fieldName = fieldIter.next();
                final JsonNode fieldNode = node.get(fieldName);

                try {
                    switch (fieldName) {
                        case "offerStages":
                            // The nested parser receives the value node itself. Any
                            // JsonContractException it throws is caught below, leaving only
                            // offerStages unset.
                            builder.offerStages = fieldNode.isNull() ? null : mOfferStagesParser.parse(fieldNode);
                            break;
                        case "isFreeTrialOffered":
                            builder.isFreeTrialOffered = fieldNode.isNull() ? null
                                    : mBooleanParser.parse(fieldNode);
                            break;
                        case "rank":
                            builder.rank = fieldNode.isNull() ? null : mIntegerParser.parse(fieldNode);
                            break;
                        case "benefitName":
                            builder.benefitName = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "benefitId":
                            builder.benefitId = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                    }
                }  catch (final JsonContractException e) {
                    // Logs the key that failed and keeps going. Fields parsed before or after it
                    // are kept, so the result can be partly filled. IOException is not caught
                    // here.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing "
                        + "PrimeAcquisition so we may drop this from the response " + "(if field was required). Will try to continue parsing.");
                }
            }

            return new PrimeAcquisition(builder);
        }

        @Override
        public PrimeAcquisition parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
//            This is to distinguish between parsing tree v.s. parsing token.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("PrimeAcquisition:Parse");
            try {
            return parseInternal(p);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Token-stream form of the same field mapping. It expects START_OBJECT at the start, and
         * the loop passes over each token that is not a field name.
         */
        private PrimeAcquisition parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            for (JsonToken t = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(t);
                 t = p.nextToken()) {
                if (t != JsonToken.FIELD_NAME) {
                    // only expect to process values when the current token is FIELD_NAME, so continue on if the type is wrong
                    continue;
                }

                final String fieldName = p.getCurrentName();
                // Moves onto the value token so VALUE_NULL can be checked before any parser runs.
                // The loop's own nextToken later steps past the value.
                t = p.nextToken();

                try {
                    switch (fieldName) {
                        case "offerStages":
                            // The nested parser is handed p positioned on the value's first token.
                            // The loop relies on it leaving p on that value's last token, or the
                            // following keys would be misread.
                            builder.offerStages = t == JsonToken.VALUE_NULL ? null : mOfferStagesParser.parse(p);
                            break;
                        case "isFreeTrialOffered":
                            builder.isFreeTrialOffered = t == JsonToken.VALUE_NULL ? null
                                    : mBooleanParser.parse(p);
                            break;
                        case "rank":
                            builder.rank = t == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(p);
                            break;
                        case "benefitName":
                            builder.benefitName = t == JsonToken.VALUE_NULL ? null : mStringParser.parse(p);
                            break;
                        case "benefitId":
                            builder.benefitId = t == JsonToken.VALUE_NULL ? null : mStringParser.parse(p);
                            break;
                        default:
                            // Skips a nested object or array under an unknown key as a whole, so
                            // its inner field names are not matched against this object's cases.
                            p.skipChildren();
                            break;
                    }
                }  catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing "
                        + "PrimeAcquisition so we may drop this from the response " + "(if field was required). Will try to continue parsing.");
                }
            }

            return new PrimeAcquisition(builder);
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrimeAcquisition)) {
            return false;
        }

        final PrimeAcquisition other = (PrimeAcquisition) obj;
        // Compares all five Optionals by content. Two offers parsed from JSON that differ only in
        // unknown keys are equal.
        return Objects.equal(offerStages, other.offerStages)
                && Objects.equal(isFreeTrialOffered, other.isFreeTrialOffered)
                && Objects.equal(rank, other.rank)
                && Objects.equal(benefitName, other.benefitName)
                && Objects.equal(benefitId, other.benefitId);
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, so equal objects always share a hash code.
        return Arrays.hashCode(new Object[]{offerStages, isFreeTrialOffered, rank, benefitName, benefitId});
    }

    @Override
    public final String toString() {
        // Each Optional prints as present or absent, so the output shows which fields were missing
        // from the input.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("offerStages", offerStages);
        toStringHelper.add("isFreeTrialOffered", isFreeTrialOffered);
        toStringHelper.add("rank", rank);
        toStringHelper.add("benefitName", benefitName);
        toStringHelper.add("benefitId", benefitId);

        return toStringHelper.toString();
    }
}
