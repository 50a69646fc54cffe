/*
 * Turns one JSON object into an immutable TVOD acquisition entry with three optional parts: an
 * offer type enum, nested offer metadata and an integer rank. The nested Parser fills a Builder
 * either from a streaming JsonParser or from a JsonNode tree, wrapping each call in a trace. Each
 * part has its own sub-parser, and a JsonContractException in one part is reported and does not
 * stop the others. The constructor wraps every Builder field in an Optional, so a missing, null or
 * failed part becomes absent.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.acquisitions.TvodOfferType;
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

public final class TvodAcquisition {

    public static class Parser extends JacksonJsonParserBase<TvodAcquisition> {
        /**
         * One sub-parser per field, each created once and reused on every call: the shared
         * IntegerParser.INSTANCE, an enum parser bound to TvodOfferType, and a nested
         * TvodOfferMetadata parser built with the same ObjectMapper.
         */
        private final SimpleParsers.IntegerParser mIntegerParser;

        private final EnumParser<TvodOfferType> mTvodOfferTypeParser;

        private final TvodOfferMetadata.Parser mTvodOfferMetadataParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            this.mTvodOfferTypeParser = EnumParser.newParser(TvodOfferType.class);
            this.mTvodOfferMetadataParser =
                    new TvodOfferMetadata.Parser(objectMapper);
        }

        @Override
        public TvodAcquisition parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace names tell the streaming route ("Parse") apart from the tree route
            // ("ParseTree"). The finally block closes the trace even when parsing throws.
            Object traceToken = proxy.beginTrace("TvodAcquisition:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private TvodAcquisition parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            // Every Builder field starts as null, so any part not seen in the JSON ends up absent
            // in the result.
            final TvodAcquisition.Builder builder = new TvodAcquisition.Builder();
            // The parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // The loop handles only FIELD_NAME tokens; every other token inside the object is just
            // stepped over by the nextToken at the bottom.
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();

                    // Moves onto the value, so that the VALUE_NULL check and the chosen sub-parser
                    // both begin on the value's first token.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "tvodOfferType":
                                // Each case checks for null before it delegates, so a sub-parser
                                // is never called on a JSON null. For example,
                                // {"tvodOfferType":null,"rank":3} gives an absent type and a rank
                                // of 3.
                                builder.tvodOfferType =
                                        (currentToken == JsonToken.VALUE_NULL)
                                                ? null : mTvodOfferTypeParser.parse(parser);
                                break;

                            case "tvodOfferMetadata":
                                builder.tvodOfferMetadata =
                                        (currentToken == JsonToken.VALUE_NULL)
                                                ? null : mTvodOfferMetadataParser.parse(parser);
                                break;

                            case "rank":
                                builder.rank =
                                        (currentToken == JsonToken.VALUE_NULL)
                                                ? null : mIntegerParser.parse(parser);
                                break;

                            default:
                                // Unknown fields are skipped whole; skipChildren moves to the end
                                // of a nested object or array and leaves a scalar where it is.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse when parsing TvodAcquisition so " +
                                        "we may drop this from the response (if field was " +
                                        "required). Will try to continue parsing.");
                    }
                }

                // Steps past the value just consumed toward the next field.
                token = parser.nextToken();
            }
            return new TvodAcquisition(builder);
        }

        @Override
        public TvodAcquisition parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("TvodAcquisition:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private TvodAcquisition parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            JsonNode node = jsonNode;
            // Tree route: throwIfNotObject rejects anything but an object before any field is
            // read. The switch mirrors the streaming route, so both routes give equal results for
            // the same content.
            JsonParsingUtils.throwIfNotObject(node, "TvodAcquisition");
            final TvodAcquisition.Builder builder = new TvodAcquisition.Builder();
            final Iterator<String> iter = node.fieldNames();
            while (iter.hasNext()) {
                final String fieldName = iter.next();
                // node.get returns the value stored under the name being iterated, so it is never
                // null inside this loop.
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "tvodOfferType":
                            builder.tvodOfferType =
                                    (fieldNode.isNull())
                                            ? null : (mTvodOfferTypeParser.parse(fieldNode));
                            break;
                        case "tvodOfferMetadata":
                            builder.tvodOfferMetadata =
                                    (fieldNode.isNull())
                                            ? null : (mTvodOfferMetadataParser.parse(fieldNode));
                            break;
                        case "rank":
                            builder.rank =
                                    (fieldNode.isNull())
                                            ? null : (mIntegerParser.parse(fieldNode));
                            break;
                        // Unknown fields are ignored; no skipping is needed because the tree is
                        // already fully built.
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing TvodAcquisition so " +
                                    "we may drop this from the response (if field was " +
                                    "required). Will try to continue parsing.");
                }
            }
            return new TvodAcquisition(builder);
        }
    }
    /**
     * Absent when the JSON omitted the field, held null there, or its sub-parser threw
     * JsonContractException.
     */
    public final Optional<TvodOfferType> tvodOfferType;
    public final Optional<TvodOfferMetadata> tvodOfferMetadata;
    public final Optional<Integer> rank;

    /**
     * Each Builder value is wrapped once with Optional.fromNullable, so later edits to the Builder
     * do not change this instance's fields.
     */
    public TvodAcquisition(final Builder builder) {
        tvodOfferType = Optional.fromNullable(builder.tvodOfferType);
        tvodOfferMetadata = Optional.fromNullable(builder.tvodOfferMetadata);
        rank = Optional.fromNullable(builder.rank);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TvodAcquisition)) {
            return false;
        }
        final TvodAcquisition other = (TvodAcquisition)obj;
        // Two instances are equal only when all three Optionals match, and an absent value equals
        // only another absent one.
        return Objects.equal(tvodOfferType, other.tvodOfferType)
                && Objects.equal(tvodOfferMetadata, other.tvodOfferMetadata)
                && Objects.equal(rank, other.rank);
    }

    @Override
    public final int hashCode() {
        // Combines exactly the three fields that equals compares, in a fixed order, so equal
        // instances hash alike.
        return Arrays.hashCode(new Object[] { tvodOfferType, tvodOfferMetadata, rank });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(tvodOfferType, "tvodOfferType");
        toStringHelper.add(tvodOfferMetadata, "tvodOfferMetadata");
        toStringHelper.add(rank, "rank");
        return toStringHelper.toString();
    }

    public static class Builder {
        public TvodOfferType tvodOfferType;
        public TvodOfferMetadata tvodOfferMetadata;
        public Integer rank;

        /**
         * A new Builder has all three fields null, so building it at once yields an instance with
         * every part absent.
         */
        public Builder() {}
    }
}
