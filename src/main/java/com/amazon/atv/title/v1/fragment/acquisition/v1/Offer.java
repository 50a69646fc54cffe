/*
 * Holds one acquisition offer as five optional parts (a price, display treatments, metadata and
 * two strings) and builds it from a JSON object, given either as a ready JsonNode tree or as a
 * live JsonParser token stream. Both paths fill a mutable Builder field by field and then pass it
 * to the Offer constructor, which wraps each slot in an Optional so a missing or JSON-null field
 * becomes absent. Nested objects go to the Price, DisplayTreatments and Metadata parsers that the
 * Parser constructor builds once. A contract failure in one field is reported and skipped, so the
 * other fields are still read.
 */
package com.amazon.atv.title.v1.fragment.acquisition.v1;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class Offer {

    /**
     * Each field is absent when its key was missing, was JSON null, or its parser threw a
     * JsonContractException; callers must check isPresent before get.
     */
    public final Optional<Price> currentPrice;
    public final Optional<DisplayTreatments> displayTreatments;
    public final Optional<Metadata> metadata;
    public final Optional<String> offerAsin;
    public final Optional<String> offerToken;

    /**
     * Reads each builder slot once, and Optional.fromNullable maps null to absent, so an untouched
     * Builder yields an Offer with all five fields absent; later writes to the builder do not
     * reach this Offer.
     */
    public Offer(Builder builder) {
        currentPrice = Optional.fromNullable(builder.currentPrice);
        displayTreatments = Optional.fromNullable(builder.displayTreatments);
        metadata = Optional.fromNullable(builder.metadata);
        offerAsin = Optional.fromNullable(builder.offerAsin);
        offerToken = Optional.fromNullable(builder.offerToken);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Offer)) {
            return false;
        }
        Offer that = (Offer)obj;
        // Compares all five Optionals by value, so two absent fields count as equal: offers parsed
        // from {} and from {"offerAsin": null} are equal.
        return Objects.equal(this.currentPrice, that.currentPrice) && Objects.equal(this.displayTreatments, that.displayTreatments) && Objects.equal(this.metadata, that.metadata) && Objects.equal(this.offerAsin, that.offerAsin) && Objects.equal(this.offerToken, that.offerToken);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the five fields that equals compares, so equal offers always hash alike.
        return Arrays.hashCode(new Object[]{this.currentPrice, this.displayTreatments, this.metadata, this.offerAsin, this.offerToken});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.currentPrice, "currentPrice");
        toStringHelper.add(this.displayTreatments, "displayTreatments");
        toStringHelper.add(this.metadata, "metadata");
        toStringHelper.add(this.offerAsin, "offerAsin");
        toStringHelper.add(this.offerToken, "offerToken");
        return toStringHelper.toString();
    }

    /**
     * Mutable holder that both parse paths fill one key at a time; any slot left null becomes an
     * absent Optional in the Offer.
     */
    public static class Builder {
        public Price currentPrice;
        public DisplayTreatments displayTreatments;
        public Metadata metadata;
        public String offerAsin;
        public String offerToken;

        public Builder() {}
    }

    /**
     * Jackson parser for Offer
     */
    public static class Parser extends JacksonJsonParserBase<Offer> {

        private final Price.Parser mPriceParser;
        private final Metadata.Parser mMetadataParser;
        /**
         * The same StringParser.INSTANCE reads both offerAsin and offerToken.
         */
        private final com.amazon.avod.util.json.SimpleParsers.StringParser mbasicStringParser =
        com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;
        private final DisplayTreatments.Parser mDisplayTreatmentsParser;

        /**
         * Builds the three nested parsers once from the same ObjectMapper, so every parse call
         * reuses them.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mPriceParser = new Price.Parser(objectMapper);
            mMetadataParser = new Metadata.Parser(objectMapper);
            mDisplayTreatmentsParser = new DisplayTreatments.Parser(objectMapper);
        }

        @Override
        public Offer parse(final JsonNode valueNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The finally block ends this trace whether parseInternal returns or throws, so each
            // begin is paired with an end.
            Object trace = serviceTypesProxy.beginTrace("Offer:ParseTree");
            try {
            return parseInternal(valueNode);
            } finally {
            serviceTypesProxy.endTrace(trace);
            }
        }

        private Offer parseInternal(final JsonNode valueNode) throws IOException, JsonContractException {
            // A non-object node fails here, before the loop, so this JsonContractException reaches
            // the caller instead of the per-field catch.
            JsonParsingUtils.throwIfNotObject(valueNode, "Offer");
            Builder builder = new Builder();
            // Walks the object's keys; unknown keys fall to the default branch and are ignored,
            // since the tree already holds their values and nothing has to be skipped.
            for (final Iterator<String> fieldNamesIt = valueNode.fieldNames(); fieldNamesIt.hasNext(); ) {
                String fieldName = fieldNamesIt.next();
                JsonNode childNode = valueNode.get(fieldName);
                try {
                    switch(fieldName) {
                        case "currentPrice":
                            // JSON null stores null without calling Price.Parser; a value that
                            // Price.Parser rejects with a JsonContractException is caught below
                            // and also leaves this slot null.
                            builder.currentPrice = childNode.isNull() ? null : mPriceParser.parse(childNode);
                            break;
                        case "displayTreatments":
                            builder.displayTreatments = childNode.isNull() ? null : mDisplayTreatmentsParser.parse(childNode);
                            break;
                        case "metadata":
                            builder.metadata = childNode.isNull() ? null : mMetadataParser.parse(childNode);
                            break;
                        case "offerAsin":
                            // If the string parser throws a JsonContractException, the catch below
                            // leaves the field absent and the loop carries on.
                            builder.offerAsin = childNode.isNull() ? null : mbasicStringParser.parse(childNode);
                            break;
                        case "offerToken":
                            builder.offerToken = childNode.isNull() ? null : mbasicStringParser.parse(childNode);
                            break;
                        default:
                                break;
                    }
                } catch (JsonContractException e) {
                    // Reports the failure for this one field and keeps looping; only
                    // JsonContractException is caught, so an IOException still aborts the whole
                    // parse.
                    ServiceTypesProxy.getInstance().exception(e,
                        fieldName + " failed to parse when parsing " + "Offer" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new Offer(builder);
        }

        @Override
        public Offer parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Traced under its own name, separate from the tree path, and ended in finally in the
            // same way.
            Object trace = serviceTypesProxy.beginTrace("Offer:Parse");
            try {
            return parseInternal(jsonParser);
            } finally {
            serviceTypesProxy.endTrace(trace);
            }
        }

        private Offer parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Requires the stream to open with START_OBJECT, then reads tokens until JsonValidator
            // reports that the object is over.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name onto its value, so the null check and the nested
                    // parser both start at the value token.
                    jsonParser.nextToken();
                    JsonToken fieldValue = jsonParser.getCurrentToken();
                    try {
                        switch(fieldName) {
                            case "currentPrice":
                                // If the same name appears twice in the stream, the later value
                                // replaces the earlier one in the builder.
                                builder.currentPrice = fieldValue == JsonToken.VALUE_NULL ? null : mPriceParser.parse(jsonParser);
                                break;
                            case "displayTreatments":
                                builder.displayTreatments = fieldValue == JsonToken.VALUE_NULL ? null : mDisplayTreatmentsParser.parse(jsonParser);
                                break;
                            case "metadata":
                                builder.metadata = fieldValue == JsonToken.VALUE_NULL ? null : mMetadataParser.parse(jsonParser);
                                break;
                            case "offerAsin":
                                builder.offerAsin = fieldValue == JsonToken.VALUE_NULL ? null : mbasicStringParser.parse(jsonParser);
                                break;
                            case "offerToken":
                                builder.offerToken = fieldValue == JsonToken.VALUE_NULL ? null : mbasicStringParser.parse(jsonParser);
                                break;
                            default:
                                // An unknown field's value must be consumed in full: skipChildren
                                // steps over a nested object or array so the next token read is
                                // the following field name, and leaves a scalar value as it is.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse when parsing " + "Offer" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new Offer(builder);
        }

    }

}
