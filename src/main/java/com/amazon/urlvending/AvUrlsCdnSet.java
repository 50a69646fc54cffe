/*
 * Holds one set of URL entries with its delivery attributes as eleven optional values, and builds
 * it from JSON given as a Jackson tree node or as a streaming JsonParser. Ten values are strings;
 * avUrlInfoList is an ImmutableList of AvUrlInfo produced by a ListParser built around
 * AvUrlInfo.Parser, so that one field is parsed by the nested entry parser. Both parse paths
 * follow the same steps as AvUrlInfo: open a ServiceTypesProxy trace, fill a Builder, then
 * construct. Missing, null or contract-failing fields end up absent, failures are reported instead
 * of stopping the parse, and unknown fields are ignored.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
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

/**
 * Every field is final and set once from a Builder, and none is ever null, because the constructor
 * maps null builder fields to Optional.absent().
 */
public final class AvUrlsCdnSet {
    public final Optional<String> cdn;
    public final Optional<String> bitrateAdaption;
    public final Optional<String> streamingTechnology;
    /**
     * Absent when the JSON had no avUrlInfoList, had null, or the list parser threw a
     * JsonContractException; present with an empty list is a different state, reached only if the
     * list parser returns one.
     */
    public final Optional<ImmutableList<AvUrlInfo>> avUrlInfoList;
    public final Optional<String> majorVersion;
    public final Optional<String> urlSetId;
    public final Optional<String> audioTrackId;
    public final Optional<String> encode;

    /**
     * Kept as a string: it goes through the string parser, not a numeric one, so any ordering by
     * rank is left to the caller.
     */
    public final Optional<String> cdnWeightsRank;
    public final Optional<String> drm;

    public final Optional<String> hdrFormat;

    /**
     * Reads each builder field once, so later writes to the Builder do not affect this instance.
     * Example: a builder with cdn "c" and drm "d" gives cdn and drm present and the other nine
     * absent.
     */
    public AvUrlsCdnSet(final Builder builder) {
        cdn = Optional.fromNullable(builder.cdn);
        bitrateAdaption = Optional.fromNullable(builder.bitrateAdaption);
        streamingTechnology = Optional.fromNullable(builder.streamingTechnology);
        avUrlInfoList = Optional.fromNullable(builder.avUrlInfoList);
        majorVersion = Optional.fromNullable(builder.majorVersion);
        urlSetId = Optional.fromNullable(builder.urlSetId);
        audioTrackId = Optional.fromNullable(builder.audioTrackId);
        encode = Optional.fromNullable(builder.encode);
        cdnWeightsRank = Optional.fromNullable(builder.cdnWeightsRank);
        drm = Optional.fromNullable(builder.drm);
        hdrFormat = Optional.fromNullable(builder.hdrFormat);
    }

    /**
     * Mutable holder written field by field by both parseInternal methods; each field starts null,
     * which the constructor turns into an absent Optional.
     */
    public static class Builder {


        public String cdn;

        public String bitrateAdaption;

        public String streamingTechnology;

        public ImmutableList<AvUrlInfo> avUrlInfoList;

        public String majorVersion;

        public String urlSetId;

        public String audioTrackId;

        public String encode;

        public String cdnWeightsRank;

        public String drm;

        public String hdrFormat;
    }

    /**
     * Compares all eleven Optionals; avUrlInfoList is compared by list equality, so it relies on
     * AvUrlInfo.equals for each element.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof AvUrlsCdnSet)) {
            return false;
        }

        AvUrlsCdnSet otherTyped = (AvUrlsCdnSet) other;
        return Objects.equal(this.cdn, otherTyped.cdn)
                && Objects.equal(this.bitrateAdaption, otherTyped.bitrateAdaption)
                && Objects.equal(this.streamingTechnology, otherTyped.streamingTechnology)
                && Objects.equal(this.avUrlInfoList, otherTyped.avUrlInfoList)
                && Objects.equal(this.majorVersion, otherTyped.majorVersion)
                && Objects.equal(this.urlSetId, otherTyped.urlSetId)
                && Objects.equal(this.audioTrackId, otherTyped.audioTrackId)
                && Objects.equal(this.encode, otherTyped.encode)
                && Objects.equal(this.cdnWeightsRank, otherTyped.cdnWeightsRank)
                && Objects.equal(this.drm, otherTyped.drm)
                && Objects.equal(this.hdrFormat, otherTyped.hdrFormat);
    }

    /**
     * Hashes the same eleven fields that equals compares, so equal sets give equal hash codes; the
     * list's hash in turn uses AvUrlInfo.hashCode for each entry.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.cdn, this.bitrateAdaption, this.streamingTechnology,
                this.avUrlInfoList, this.majorVersion, this.urlSetId, this.audioTrackId, this.encode, this.cdnWeightsRank, this.drm, this.hdrFormat});
    }

    @Override
    public final String toString() {
        // Prints Optionals as they are, so absent fields show as absent rather than being left
        // out; the list prints each AvUrlInfo through its own toString.
        return MoreObjects.toStringHelper(this)
                .add("cdn", this.cdn)
                .add("bitrateAdaption", this.bitrateAdaption)
                .add("streamingTechnology", this.streamingTechnology)
                .add("avUrlInfoList", this.avUrlInfoList)
                .add("majorVersion", this.majorVersion)
                .add("urlSetId", this.urlSetId)
                .add("audioTrackId", this.audioTrackId)
                .add("encode", this.encode)
                .add("cdnWeightsRank", this.cdnWeightsRank)
                .add("drm", this.drm)
                .add("hdrFormat", this.hdrFormat)
                .toString();
    }

    /**
     * One instance holds a nested AvUrlInfo parser for the list field plus several names for the
     * shared string parser; its fields are only read after construction.
     */
    public static class Parser extends JacksonJsonParserBase<AvUrlsCdnSet> {
        private final SimpleParsers.StringParser mCompressionStandardParser;
        private final SimpleParsers.StringParser mDrmParser;
        private final SimpleParsers.StringParser mDynamicRangeParser;
        /**
         * Parses the JSON array for avUrlInfoList; its result is stored straight into the
         * builder's ImmutableList field.
         */
        private final ListParser<AvUrlInfo> mAvUrlInfoListParser;
        private final SimpleParsers.StringParser mCdnParser;
        private final SimpleParsers.StringParser mBitrateAdaptionParser;
        private final SimpleParsers.StringParser mStreamingTechnologyParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Parser constructor.
         *
         * @param objectMapper ObjectMapper
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // The nested AvUrlInfo.Parser gets the same ObjectMapper, so both levels are read with
            // one mapper configuration.
            mAvUrlInfoListParser = ListParser.newParser(new AvUrlInfo.Parser(objectMapper));
            // All seven string-parser fields end up holding StringParser.INSTANCE through this
            // chain. Each assignment reads the field set on the line before, so the order matters:
            // reading a blank final field before it is assigned does not compile.
            mCdnParser = SimpleParsers.StringParser.INSTANCE;
            mBitrateAdaptionParser = mCdnParser;
            mStreamingTechnologyParser = mBitrateAdaptionParser;
            mStringParser = mStreamingTechnologyParser;
            mCompressionStandardParser = mStringParser;
            mDrmParser = mCompressionStandardParser;
            mDynamicRangeParser = mDrmParser;

        }

        /**
         * The trace is ended in finally, so it closes even when parseInternal throws; the
         * beginTrace token must be passed back to endTrace.
         */
        @Override
        public AvUrlsCdnSet parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object token = serviceTypesProxy.beginTrace("AvUrlsCdnSet:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        /**
         * Same trace pattern as the streaming overload, under a different trace name so tree
         * parses and stream parses can be told apart.
         */
        @Override
        public AvUrlsCdnSet parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object token = serviceTypesProxy.beginTrace("AvUrlsCdnSet:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        private AvUrlsCdnSet parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {

            // This check is outside the per-field try, so whatever it throws reaches the caller
            // instead of being logged.
            JsonParsingUtils.throwIfNotObject(jsonNode, "AvUrlsCdnSet");
            final Builder builder = new Builder();
            Iterator<String> fieldNameIterator = jsonNode.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                // A name taken from fieldNames always has a node, so fieldValue is non-null and
                // isNull() only detects an explicit JSON null.
                final JsonNode fieldValue = jsonNode.get(fieldName);
                // Each field has its own try; a failure in one field is reported and leaves that
                // field null while later fields are still read.
                try {
                    switch (fieldName) {

                        case "cdn":
                            builder.cdn = (fieldValue.isNull()
                                    ? null
                                    : mCdnParser.parse(fieldValue));
                            break;

                        case "bitrateAdaption":
                            builder.bitrateAdaption = (fieldValue.isNull()
                                    ? null
                                    : mBitrateAdaptionParser.parse(fieldValue));
                            break;

                        case "streamingTechnology":
                            builder.streamingTechnology = (fieldValue.isNull()
                                    ? null
                                    : mStreamingTechnologyParser.parse(fieldValue));
                            break;

                        // A contract failure from the list parser is caught below, so the whole
                        // list becomes absent while the other fields of the set are still kept.
                        case "avUrlInfoList":
                            builder.avUrlInfoList = (fieldValue.isNull()
                                    ? null
                                    : mAvUrlInfoListParser.parse(fieldValue));
                            break;

                        case "majorVersion":
                            builder.majorVersion = (fieldValue.isNull()
                                    ? null
                                    : mStringParser.parse(fieldValue));
                            break;

                        case "urlSetId":
                            builder.urlSetId = (fieldValue.isNull()
                                    ? null
                                    : mStringParser.parse(fieldValue));
                            break;

                        case "audioTrackId":
                            builder.audioTrackId = (fieldValue.isNull()
                                    ? null
                                    : mStringParser.parse(fieldValue));
                            break;

                        case "encode":
                            builder.encode = (fieldValue.isNull()
                                    ? null
                                    : mCompressionStandardParser.parse(fieldValue));
                            break;

                        case "cdnWeightsRank":
                            builder.cdnWeightsRank = (fieldValue.isNull()
                                    ? null
                                    : mStringParser.parse(fieldValue));
                            break;

                        case "drm":
                            builder.drm = (fieldValue.isNull()
                                    ? null
                                    : mDrmParser.parse(fieldValue));
                            break;

                        case "hdrFormat":
                            builder.hdrFormat = (fieldValue.isNull()
                                    ? null
                                    : mDynamicRangeParser.parse(fieldValue));
                            break;

                        // Unrecognized names are ignored; the tree is already in memory, so
                        // nothing needs skipping.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy
                            .getInstance()
                            .exception(
                                    e,
                                    fieldName
                                            + " failed to parse when parsing AvUrlsCdnSet so we"
                                            + " may drop this from the response (if field was"
                                            + " required). "
                                            + "Will try to continue parsing.");
                }
            }

            // Builder fields never set stay null here and become absent in the built value.
            return new AvUrlsCdnSet(builder);
        }

        private AvUrlsCdnSet parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            Builder builder = new Builder();
            // Starts on the token returned after the opening START_OBJECT check and advances with
            // nextToken until JsonValidator.isInsideObject rejects the token; tokens other than
            // FIELD_NAME are passed over.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                    JsonValidator.isInsideObject(token);
                    token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name to its value, so the VALUE_NULL test and the
                    // sub-parser both see the value's first token, for avUrlInfoList the array's
                    // opening token.
                    token = jsonParser.nextToken();
                    try {
                        switch (fieldName) {

                            // Each known field ends with continue, which jumps to the loop's
                            // nextToken and bypasses skipChildren. For VALUE_NULL that step simply
                            // moves past the null.
                            case "cdn":
                                builder.cdn = (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mCdnParser.parse(jsonParser));
                                continue;

                            case "bitrateAdaption":
                                builder.bitrateAdaption = (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mBitrateAdaptionParser.parse(jsonParser));
                                continue;

                            case "streamingTechnology":
                                builder.streamingTechnology = (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mStreamingTechnologyParser.parse(jsonParser));
                                continue;

                            // The list parser is handed the parser on the array's first token and
                            // is relied on to leave it where the loop's nextToken moves to the
                            // following field.
                            case "avUrlInfoList":
                                builder.avUrlInfoList = (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mAvUrlInfoListParser.parse(jsonParser));
                                continue;

                            case "majorVersion":
                                builder.majorVersion = (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(jsonParser));
                                continue;

                            case "urlSetId":
                                builder.urlSetId = (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(jsonParser));
                                continue;

                            case "audioTrackId":
                                builder.audioTrackId = (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(jsonParser));
                                continue;

                            case "encode":
                                builder.encode = (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mCompressionStandardParser.parse(jsonParser));
                                continue;

                            case "cdnWeightsRank":
                                builder.cdnWeightsRank = (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(jsonParser));
                                continue;

                            case "drm":
                                builder.drm= (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mDrmParser.parse(jsonParser));
                                continue;

                            case "hdrFormat":
                                builder.hdrFormat = (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mDynamicRangeParser.parse(jsonParser));
                                continue;
                            default:
                                // Example: in {"cdn":"c","extra":[1,[2]],"drm":"d"}, "extra"
                                // reaches here on START_ARRAY; skipChildren moves to its matching
                                // END_ARRAY, and the next nextToken reads the "drm" name. For a
                                // scalar value skipChildren does nothing.
                                break;
                        }
                        // Unknown fields are skipped together with any nested content
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        // Only JsonContractException is caught; IOException and JsonParseException
                        // still propagate, and one failing field does not stop the loop.
                        ServiceTypesProxy
                                .getInstance()
                                .exception(
                                        e,
                                        fieldName
                                                + " failed to parse when parsing AvUrlsCdnSet so we"
                                                + " may drop this from the response (if field was"
                                                + " required). "
                                                + "Will try to continue parsing."
                                );
                    }
                }
            }
            // Fields absent from the stream, null in it, or failing to parse all become absent
            // Optionals here.
            return new AvUrlsCdnSet(builder);
        }

    }
}
