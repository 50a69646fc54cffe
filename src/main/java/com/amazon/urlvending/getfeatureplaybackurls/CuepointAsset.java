/*
 * Models one cuepoint asset with four optional values (a card type, a duration, a content id and a
 * playhead) and builds it from JSON. Parser reads either a JsonNode tree or a streaming
 * JsonParser. Each path runs inside a ServiceTypesProxy trace, fills a Builder key by key and
 * hands it to the CuepointAsset constructor, which wraps every builder field in an Optional. Each
 * key is parsed on its own, so one bad or null value leaves only that field absent while the
 * others are still filled.
 */
package com.amazon.urlvending.getfeatureplaybackurls;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class CuepointAsset {
    /**
     * Each of the four fields is absent when its key was missing, held JSON null, or failed to
     * parse.
     */
    public final com.google.common.base.Optional<String> cardType;
    public final com.google.common.base.Optional<Long>   duration;
    public final com.google.common.base.Optional<String> contentId;
    public final com.google.common.base.Optional<Integer> playhead;

    /**
     * fromNullable maps each null builder field to absent; the wrapped String, Long and Integer
     * values are immutable, so later builder edits do not reach this instance.
     */
    public CuepointAsset(final Builder builder) {
        this.cardType = com.google.common.base.Optional.fromNullable(builder.cardType);
        this.duration = com.google.common.base.Optional.fromNullable(builder.duration);
        this.contentId = com.google.common.base.Optional.fromNullable(builder.contentId);
        this.playhead = com.google.common.base.Optional.fromNullable(builder.playhead);
    }

    
    @Override
    public final boolean equals(final Object other) {
        if (other == this) { return true; }
        if (!(other instanceof CuepointAsset)) { return false; }
        final CuepointAsset otherBean = (CuepointAsset)other;
        // Two assets are equal only when all four Optionals match, absent matching absent, so
        // {"cardType": "x"} and {"cardType": "x", "duration": null} produce equal instances.
        return Objects.equal(cardType, otherBean.cardType)
                && Objects.equal(duration, otherBean.duration)
                && Objects.equal(contentId, otherBean.contentId)
                && Objects.equal(playhead, otherBean.playhead);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields equals compares, keeping equal assets at equal hash codes.
        return Arrays.hashCode(new Object[] { cardType, duration, contentId, playhead });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(cardType, "cardType");
        helper.add(duration, "duration");
        helper.add(contentId, "contentId");
        helper.add(playhead, "playhead");
        return helper.toString();
    }

        /** A JSON parser. */
    public static class Parser extends JacksonJsonParserBase<CuepointAsset> {
        
        /**
         * One String parser serves both cardType and contentId; all three fields are final and
         * per-call state lives in local builders, so one Parser can be reused.
         */
        private final SimpleParsers.IntegerParser mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.LongParser mLongParser = SimpleParsers.LongParser.INSTANCE;

        /**
         * Construct a new immutable {@link Parser}.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public CuepointAsset parse(final JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The finally block hands the beginTrace token back to endTrace even when
            // parseInternal throws, so every trace that opens also closes.
            final Object traceToken = serviceTypesProxy.beginTrace("CuepointAsset:ParseTree");
            try {
               return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private CuepointAsset parseInternal(final JsonNode node)
                throws IOException, JsonContractException {
            // A non-object node is rejected before a builder is made, so an array or scalar never
            // yields an all-absent asset.
            JsonParsingUtils.throwIfNotObject(node, "CuepointAsset");
            final Builder builder = new Builder();
            for (final Iterator<String> it = node.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    // There is no default branch: unknown keys fall through and are ignored, and
                    // since the tree is fully read, nothing has to be skipped.
                    switch (fieldName) {
                    
                        case "cardType":
                            builder.cardType = fieldNode.isNull() ? null :
                                    mStringParser.parse(fieldNode);
                            break;
                    
                        case "duration":
                            // duration goes through the Long parser and playhead below through the
                            // Integer parser; for {"duration": null, "playhead": 3} duration stays
                            // null and comes out absent while playhead becomes Optional.of(3).
                            builder.duration = fieldNode.isNull() ? null :
                                    mLongParser.parse(fieldNode);
                            break;
                    
                        case "contentId":
                            builder.contentId = fieldNode.isNull() ? null :
                                    mStringParser.parse(fieldNode);
                            break;
                    
                        case "playhead":
                            builder.playhead = fieldNode.isNull() ? null :
                                    mIntegerParser.parse(fieldNode);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // The failure is logged and parsing moves on, so a bad playhead leaves only
                    // playhead absent while cardType, duration and contentId keep what they
                    // parsed.
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing CuepointAsset so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new CuepointAsset(builder);
        }

        @Override
        public CuepointAsset parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("CuepointAsset:Parse");
            try {
               return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private CuepointAsset parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Precondition: the caller must leave the parser on this object's START_OBJECT token,
            // or checkEqual reports the mismatch before any field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // The loop reads a token per pass and ends once isInsideObject rejects it; value
            // parsing in the body also advances the parser, so each pass resumes after the
            // previous value.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = parser.getCurrentName();
                // Moves from the field name to its value so valueToken can be checked for JSON
                // null before a typed parser consumes it.
                parser.nextToken();
                final JsonToken valueToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                    
                        case "cardType":
                            builder.cardType = valueToken == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(parser);
                            break;
                        
                        case "duration":
                            builder.duration = valueToken == JsonToken.VALUE_NULL ? null :
                                    mLongParser.parse(parser);
                            break;
                        
                        case "contentId":
                            builder.contentId = valueToken == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(parser);
                            break;
                        
                        case "playhead":
                            builder.playhead = valueToken == JsonToken.VALUE_NULL ? null :
                                    mIntegerParser.parse(parser);
                            break;
                        
                        default:
                            // An unknown key's value may be an object or array; skipChildren jumps
                            // past its nested tokens so they are not read as this object's fields.
                            parser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing CuepointAsset so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // If a key repeats in the stream, each successful occurrence overwrites the builder
            // field, so the last good value wins.
            return new CuepointAsset(builder);
        }
    }
    
    /** A Builder for {@link CuepointAsset} instances. */
    public static class Builder {
        /**
         * Public and mutable so parseInternal assigns fields directly; each null means unset and
         * becomes absent in the built asset.
         */
        public String cardType;
        public Long   duration;
        public String contentId;
        public Integer playhead;

        public Builder() {}
    }
}
