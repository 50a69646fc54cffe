/*
 * Holds eight optional consumption attributes for a title as an immutable value and builds that
 * value from JSON. Parser has two public entry points, one for an already-built JsonNode tree and
 * one for a streaming JsonParser. Each opens a trace span and delegates to a matching
 * parseInternal overload. That overload fills a mutable Builder one field at a time and then
 * passes it to the constructor. A field that is missing, JSON null or fails its own parser ends up
 * absent, and unknown fields are ignored, so partial input still produces an object.
 */
package com.amazon.avtitleactionaggregationservice.model.consumptions;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.VideoMaterialType;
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
import java.util.Arrays;
import java.util.Iterator;

public final class ConsumptionDetails {
    /**
     * Every field is non-null after construction; a missing value is Optional.absent(), so callers
     * test isPresent() before get().
     */
    public final Optional<String> playbackConsumptionType;
    public final Optional<Bookmark> bookmark;
    public final Optional<Boolean> isLinear;
    public final Optional<String> legacyOfferAsin;
    public final Optional<VideoQuality> videoQuality;
    public final Optional<VideoMaterialType> videoMaterialType;
    public final Optional<String> playbackTitle;
    public final Optional<LinearData> linearData;

    /**
     * Wraps each Builder reference with Optional.fromNullable, so a null Builder field becomes
     * absent. The references are read only here, so reassigning Builder fields afterwards does not
     * change this instance.
     */
    public ConsumptionDetails(final Builder builder) {
        playbackConsumptionType = Optional.fromNullable(builder.playbackConsumptionType);
        bookmark = Optional.fromNullable(builder.bookmark);
        isLinear = Optional.fromNullable(builder.isLinear);
        legacyOfferAsin = Optional.fromNullable(builder.legacyOfferAsin);
        videoQuality = Optional.fromNullable(builder.videoQuality);
        videoMaterialType = Optional.fromNullable(builder.videoMaterialType);
        playbackTitle = Optional.fromNullable(builder.playbackTitle);
        linearData = Optional.fromNullable(builder.linearData);
    }

    /**
     * Equal only when all eight Optionals are equal, meaning both absent or both present with
     * equal contents. Because the class is final, the instanceof test cannot break symmetry with a
     * subclass.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConsumptionDetails)) {
            return false;
        }
        final ConsumptionDetails rhs = (ConsumptionDetails)obj;
        return Objects.equal(playbackConsumptionType, rhs.playbackConsumptionType) && Objects.equal(bookmark, rhs.bookmark) && Objects.equal(isLinear, rhs.isLinear) && Objects.equal(legacyOfferAsin, rhs.legacyOfferAsin) && Objects.equal(videoQuality, rhs.videoQuality) && Objects.equal(videoMaterialType, rhs.videoMaterialType) && Objects.equal(playbackTitle, rhs.playbackTitle) && Objects.equal(linearData, rhs.linearData);
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, in a fixed order, so equal instances
        // always produce equal hash codes.
        return Arrays.hashCode(new Object[]{ playbackConsumptionType, bookmark, isLinear, legacyOfferAsin, videoQuality, videoMaterialType, playbackTitle, linearData });
    }

    @Override
    public final String toString() {
        // Each call passes the field value first and its name second.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(playbackConsumptionType, "playbackConsumptionType");
        helper.add(bookmark, "bookmark");
        helper.add(isLinear, "isLinear");
        helper.add(legacyOfferAsin, "legacyOfferAsin");
        helper.add(videoQuality, "videoQuality");
        helper.add(videoMaterialType, "videoMaterialType");
        helper.add(playbackTitle, "playbackTitle");
        helper.add(linearData, "linearData");
        return helper.toString();
    }

    /**
     * Mutable accumulator filled by the parsers, with one field per JSON key. Any field still null
     * when the constructor runs becomes absent. The fields are public and unsynchronised, so one
     * Builder should be filled by a single thread before it is used.
     */
    public static class Builder {
        public String playbackConsumptionType;
        public Bookmark bookmark;
        public Boolean isLinear;
        public String legacyOfferAsin;
        public VideoQuality videoQuality;
        public VideoMaterialType videoMaterialType;
        public String playbackTitle;
        public LinearData linearData;
    }

    /**
     * Sub-parsers are created once per Parser instance and reused across parse calls. The nested
     * Bookmark and LinearData parsers receive the same ObjectMapper as this one.
     */
    public static class Parser extends JacksonJsonParserBase<ConsumptionDetails>
    {
        private final EnumParser<VideoMaterialType> mVideoMaterialTypeParser = EnumParser.<VideoMaterialType>newParser(VideoMaterialType.class);
        private final LinearData.Parser mLinearDataParser;
        private final SimpleParsers.BooleanParser mBooleanParser;
        private final Bookmark.Parser mBookmarkParser;
        private final SimpleParsers.StringParser mStringParser;
        private final SimpleParsers.StringParser mIdentifierParser;
        private final EnumParser<VideoQuality> mVideoQualityParser;
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mLinearDataParser = new LinearData.Parser(objectMapper);
            mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            mBookmarkParser = new Bookmark.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            // This is the same StringParser instance, so playbackTitle is parsed exactly like the
            // other string fields.
            mIdentifierParser = mStringParser;
            mVideoQualityParser = EnumParser.<VideoQuality>newParser(VideoQuality.class);
        }

        /**
         * The finally block ends the trace span even when parseInternal throws, so a failed parse
         * never leaves the span open.
         */
        @Override
        public ConsumptionDetails parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("ConsumptionDetails:ParseTree");
            try {
                return parseInternal(tree);
            }
            finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private ConsumptionDetails parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            // The root is checked before the field-name loop below, which only applies to an
            // object node.
            JsonParsingUtils.throwIfNotObject(tree, "ConsumptionDetails");
            final Builder builder = new Builder();
            final Iterator<String> iterator = tree.fieldNames();
            while (iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode fieldValue = tree.get(fieldName);
                try {
                    // A known field is parsed only when its value is not JSON null. An explicit
                    // null leaves the Builder field null, which the constructor turns into absent,
                    // exactly as if the key were missing.
                    switch (fieldName) {
                        case "playbackConsumptionType":
                            builder.playbackConsumptionType = ((!fieldValue.isNull()) ? mStringParser.parse(fieldValue) : null);
                            break;
                        case "bookmark":
                            builder.bookmark = ((!fieldValue.isNull()) ? mBookmarkParser.parse(fieldValue) : null);
                            break;
                        case "isLinear":
                            builder.isLinear = ((!fieldValue.isNull()) ? mBooleanParser.parse(fieldValue) : null);
                            break;
                        case "legacyOfferAsin":
                            builder.legacyOfferAsin = ((!fieldValue.isNull()) ? mStringParser.parse(fieldValue) : null);
                            break;
                        case "videoQuality":
                            builder.videoQuality = ((!fieldValue.isNull()) ? mVideoQualityParser.parse(fieldValue) : null);
                            break;
                        case "videoMaterialType":
                            builder.videoMaterialType = ((!fieldValue.isNull()) ? mVideoMaterialTypeParser.parse(fieldValue) : null);
                            break;
                        case "playbackTitle":
                            builder.playbackTitle = ((!fieldValue.isNull()) ? mIdentifierParser.parse(fieldValue) : null);
                            break;
                        case "linearData":
                            builder.linearData = ((!fieldValue.isNull()) ? mLinearDataParser.parse(fieldValue) : null);
                            break;
                        // Here continue applies to the enclosing while loop, so an unknown field
                        // name is passed over without touching the Builder.
                        default:
                            continue;
                    }
                }
                catch (JsonContractException ex) {
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    final JsonContractException cause = ex;
                    final String failedField = fieldName;
                    final StringBuilder messageBuilder = new StringBuilder().append(failedField);
                    String msg = " failed to parse when parsing ConsumptionDetails so we may drop this from the response (if field was required). Will try to continue parsing.";
                    serviceTypesProxy.exception(cause, messageBuilder.append(msg).toString());
                }
            }
            return new ConsumptionDetails(builder);
        }

        /**
         * Same tracing wrapper as the tree overload, but with its own span name so the two parse
         * paths can be told apart.
         */
        @Override
        public ConsumptionDetails parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("ConsumptionDetails:Parse");
            try {
                return parseInternal(parser);
            }
            finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private ConsumptionDetails parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Checks for the opening START_OBJECT token and returns the token after it. The parser
            // must therefore be positioned on the object's opening brace on entry, and the loop
            // starts at the first field name or at the closing brace.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the name to its value, so the null check tests the value token
                    // and each sub-parser starts on the value's first token.
                    token = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "playbackConsumptionType":
                                builder.playbackConsumptionType = ((token != JsonToken.VALUE_NULL) ? mStringParser.parse(parser) : null);
                                break;
                            case "bookmark":
                                builder.bookmark = ((token != JsonToken.VALUE_NULL) ? mBookmarkParser.parse(parser) : null);
                                break;
                            case "isLinear":
                                builder.isLinear = ((token != JsonToken.VALUE_NULL) ? mBooleanParser.parse(parser) : null);
                                break;
                            case "legacyOfferAsin":
                                builder.legacyOfferAsin = ((token != JsonToken.VALUE_NULL) ? mStringParser.parse(parser) : null);
                                break;
                            case "videoQuality":
                                builder.videoQuality = ((token != JsonToken.VALUE_NULL) ? mVideoQualityParser.parse(parser) : null);
                                break;
                            case "videoMaterialType":
                                builder.videoMaterialType = ((token != JsonToken.VALUE_NULL) ? mVideoMaterialTypeParser.parse(parser) : null);
                                break;
                            case "playbackTitle":
                                builder.playbackTitle = ((token != JsonToken.VALUE_NULL) ? mIdentifierParser.parse(parser) : null);
                                break;
                            case "linearData":
                                builder.linearData = ((token != JsonToken.VALUE_NULL) ? mLinearDataParser.parse(parser) : null);
                                break;
                            // skipChildren jumps over a nested object or array belonging to an
                            // unknown field, so its inner FIELD_NAME tokens are not read as fields
                            // of this object. For a scalar it does nothing, and the nextToken
                            // below steps past it. Given {"x":{"isLinear":false},"isLinear":true},
                            // isLinear ends up true.
                            default:
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch (JsonContractException ex) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        final JsonContractException cause = ex;
                        final String failedField = fieldName;
                        final StringBuilder messageBuilder = new StringBuilder().append(failedField);
                        String msg = " failed to parse when parsing ConsumptionDetails so we may drop this from the response (if field was required). Will try to continue parsing.";
                        serviceTypesProxy.exception(cause, messageBuilder.append(msg).toString());
                    }
                }
                // Advances past the value just handled so the loop condition sees the next field
                // name or the END_OBJECT that ends the loop. If a field name repeats, the later
                // value overwrites the earlier one in the Builder.
                token = parser.nextToken();
            }
            return new ConsumptionDetails(builder);
        }
    }
}
