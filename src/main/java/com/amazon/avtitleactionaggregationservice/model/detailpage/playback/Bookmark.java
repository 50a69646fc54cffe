/*
 * An immutable record of four optional playback-position values, built from a mutable Builder and
 * filled by the nested Jackson-based Parser. The Parser has two entry points: one streams over
 * tokens and one walks a JsonNode tree. Each wraps its work in a named trace, copies each
 * recognized key into a fresh Builder and constructs the Bookmark from it. A missing key or an
 * explicit JSON null leaves the matching Optional absent. A field that throws
 * JsonContractException is reported through ServiceTypesProxy, keeps its prior builder value, and
 * parsing goes on with the next key.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.playback;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

/** Last position the playback reached. */
public final class Bookmark {

    /**
     * totalLength and startPos come from the LongParser held in mTimeSecondsParser, and
     * startPosEpoch and updateTime come from the DateParser held in mDateTimeParser.
     */
    public final Optional<Long> totalLength;
    public final Optional<Date> startPosEpoch;
    public final Optional<Long> startPos;
    public final Optional<Date> updateTime;

    /** @param builder must not be null */
    public Bookmark(final Builder builder) {
        // Optional.fromNullable turns each null builder field into an absent Optional, so no field
        // here is ever null itself.
        totalLength = Optional.fromNullable(builder.totalLength);

        startPosEpoch = Optional.fromNullable(builder.startPosEpoch);

        startPos = Optional.fromNullable(builder.startPos);

        updateTime = Optional.fromNullable(builder.updateTime);
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Bookmark)) {
            return false;
        }
        final Bookmark another = (Bookmark)object;
        // Objects.equal on the Optionals treats two absent values as equal and otherwise compares
        // the wrapped values, so Dates match when their millisecond times are equal.
        return Objects.equal(totalLength, another.totalLength)
            && Objects.equal(startPosEpoch, another.startPosEpoch)
            && Objects.equal(startPos, another.startPos)
            && Objects.equal(updateTime, another.updateTime);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, which keeps equal Bookmarks hashing
        // alike.
        return Arrays.hashCode(new Object[] {
            totalLength,
            startPosEpoch,
            startPos,
            updateTime
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(totalLength, "totalLength");
        stringHelper.add(startPosEpoch, "startPosEpoch");
        stringHelper.add(startPos, "startPos");
        stringHelper.add(updateTime, "updateTime");
        return stringHelper.toString();
    }

    /**
     * Holds no per-call state beyond the shared leaf parsers, and each call builds its own
     * Builder.
     */
    public static class Parser extends JacksonJsonParserBase<Bookmark> {

        public Parser(
            final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public Bookmark parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy interfaceType = ServiceTypesProxy.getInstance();
            // The trace is closed in the finally block, so it ends even when parsing throws.
            final Object traceObj = interfaceType.beginTrace("Bookmark:Parse");
            try{
                return parseInternal(parser);
            }
            finally {
                interfaceType.endTrace(traceObj);
            }
        }

        private Bookmark parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // Each pass looks at one token and advances once at the bottom, so only FIELD_NAME
            // tokens trigger any work and the rest are stepped over.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String key = parser.getCurrentName();
                    // Moves from the field name onto its value, so valueToken and the sub-parsers
                    // both see the value itself.
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch(key) {
                            case "totalLength":
                                // A JSON null is caught before the LongParser sees it and stored
                                // as null. For example, {"totalLength": null} yields an absent
                                // totalLength rather than an error.
                                builder.totalLength = valueToken == JsonToken.VALUE_NULL ? null : mTimeSecondsParser.parse(parser);
                                break;
                            case "startPosEpoch":
                                builder.startPosEpoch = valueToken == JsonToken.VALUE_NULL ? null : mDateTimeParser.parse(parser);
                                break;
                            case "startPos":
                                builder.startPos = valueToken == JsonToken.VALUE_NULL ? null : mTimeSecondsParser.parse(parser);
                                break;
                            case "updateTime":
                                builder.updateTime = valueToken == JsonToken.VALUE_NULL ? null : mDateTimeParser.parse(parser);
                                break;
                            default:
                                /* Skip Unknown field */
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy interfaceType = ServiceTypesProxy.getInstance();
                        interfaceType.exception(
                            e,
                            key + " failed to parse when parsing Bookmark " +
                                "so we may drop this from the response (if field was required). " +
                                "Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }

            // Keys absent from the input leave their builder fields null, so an empty object {}
            // gives a Bookmark with all four values absent.
            return new Bookmark(builder);
        }

        @Override
        public Bookmark parse(final JsonNode json) throws IOException, JsonContractException {

            final ServiceTypesProxy interfaceType = ServiceTypesProxy.getInstance();
            final Object traceObj = interfaceType.beginTrace("Bookmark:ParseTree");
            try{
                return parseInternal(json);
            }
            finally {
                interfaceType.endTrace(traceObj);
            }
        }

        private Bookmark parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // The tree path rejects a non-object node up front, whereas the streaming path relies
            // on the START_OBJECT check.
            JsonParsingUtils.throwIfNotObject(node, "Bookmark");

            final Builder builder = new Builder();

            // Only keys actually present are visited. Unknown keys hit the default case and need
            // no skipping, because the tree is already fully read.
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String key = fieldNames.next();
                final JsonNode valueNode = node.get(key);

                try {
                    switch(key) {
                        case "totalLength":
                            // isNull is true only for an explicit JSON null, so a value of the
                            // wrong type still reaches the LongParser and may raise a contract
                            // error.
                            builder.totalLength = valueNode.isNull() ? null : mTimeSecondsParser.parse(valueNode);
                            break;
                        case "startPosEpoch":
                            builder.startPosEpoch = valueNode.isNull() ? null : mDateTimeParser.parse(valueNode);
                            break;
                        case "startPos":
                            builder.startPos = valueNode.isNull() ? null : mTimeSecondsParser.parse(valueNode);
                            break;
                        case "updateTime":
                            builder.updateTime = valueNode.isNull() ? null : mDateTimeParser.parse(valueNode);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy interfaceType = ServiceTypesProxy.getInstance();
                    interfaceType.exception(
                        e,
                        key + " failed to parse when parsing Bookmark " +
                            "so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }
            return new Bookmark(builder);
        }

        /**
         * Shared singleton parsers. Their input formats are set by SimpleParsers, not by this
         * class.
         */
        private final SimpleParsers.DateParser mDateTimeParser = SimpleParsers.DateParser.INSTANCE;
        private final SimpleParsers.LongParser mTimeSecondsParser = SimpleParsers.LongParser.INSTANCE;
    } /* Parser */

    /** Utility class for creating {@link Bookmark} instances. */
    public static class Builder {
        public Long totalLength;
        public Date startPosEpoch;
        public Long startPos;
        public Date updateTime;
    } /* Builder */
}
