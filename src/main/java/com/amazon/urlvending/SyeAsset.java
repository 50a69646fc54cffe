/*
 * Holds twelve optional string attributes of a SYE asset as an immutable value and builds that
 * value from JSON. The nested Parser fills a mutable Builder, either by walking a JsonNode tree or
 * by reading tokens from a streaming JsonParser. The constructor then wraps each Builder field
 * with Optional.fromNullable, so a missing key or a JSON null becomes Optional.absent(), and a
 * field whose parse fails keeps whatever the Builder already held. Both public parse methods
 * bracket the work in a ServiceTypesProxy trace, and a per-field JsonContractException is reported
 * and swallowed so the remaining fields are still read. equals and hashCode cover all twelve
 * fields.
 */
package com.amazon.urlvending;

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
import java.util.Iterator;

/**
 * Describes a particular SYE asset; every field is optional.
 */
public final class SyeAsset {
    /**
     * None of these twelve final fields is ever null itself, because Optional.fromNullable always
     * returns an Optional; absence is expressed as Optional.absent(), and each field is set once
     * in the constructor.
     */
    public final Optional<String> audioFormat;

    public final Optional<String> compressionStandard;

    public final Optional<String> videoQuality;

    public final Optional<String> videoContentId;

    public final Optional<String> bitrateAdaption;

    public final Optional<String> frameRateFeature;

    public final Optional<String> streamingTechnology;

    public final Optional<String> pvid;

    public final Optional<String> globalTitleIdentifier;

    public final Optional<String> frameRate;

    public final Optional<String> pid;

    public final Optional<String> dynamicRange;

    /**
     * Reads the Builder's current values once, so later writes to the Builder do not change this
     * instance; a null Builder throws NullPointerException. For example, a Builder with only pid =
     * "p1" gives pid = Optional.of("p1") and leaves the other eleven fields absent.
     */
    public SyeAsset(final SyeAsset.Builder input) {
        audioFormat = Optional.fromNullable(input.audioFormat);
        compressionStandard = Optional.fromNullable(input.compressionStandard);
        videoQuality = Optional.fromNullable(input.videoQuality);
        videoContentId = Optional.fromNullable(input.videoContentId);
        bitrateAdaption = Optional.fromNullable(input.bitrateAdaption);
        frameRateFeature = Optional.fromNullable(input.frameRateFeature);
        streamingTechnology = Optional.fromNullable(input.streamingTechnology);
        pvid = Optional.fromNullable(input.pvid);
        globalTitleIdentifier = Optional.fromNullable(input.globalTitleIdentifier);
        frameRate = Optional.fromNullable(input.frameRate);
        pid = Optional.fromNullable(input.pid);
        dynamicRange = Optional.fromNullable(input.dynamicRange);
    }

    /**
     * Parser for converting JSON into instances of {@link SyeAsset}.
     */
    public static class Parser extends JacksonJsonParserBase<SyeAsset> {
        /**
         * All nine parser fields refer to the same StringParser.INSTANCE and differ only in name;
         * mStringParser serves four keys: videoContentId, pvid, globalTitleIdentifier and pid.
         */
        private final SimpleParsers.StringParser mAudioFormatParser = SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser mCompressionStandardParser = SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser mVideoQualityParser = SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser mBitrateAdaptionParser = SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser mFrameRateFeatureParser = SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser mStreamingTechnologyParser = SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser mFrameRateParser = SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser mDynamicRangeParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Creates a new {@link Parser}.
         *
         * @param pObjectMapper the {@link ObjectMapper} to use for traversing these objects.
         */
        public Parser(final ObjectMapper pObjectMapper) {
            super(pObjectMapper);
        }

        /**
         * Runs the tree parse inside a trace named SyeAsset:ParseTree; the finally block passes
         * the token from beginTrace to endTrace even when parseInternal throws, so each trace that
         * is begun is also ended.
         */
        @Override
        public SyeAsset parse(final JsonNode pRootNode) throws IOException,
                                                               JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("SyeAsset:ParseTree");
            try {
                return parseInternal(pRootNode);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        /**
         * Streaming counterpart of the tree parse, traced as SyeAsset:Parse; the JsonParser must
         * already be positioned on the object's START_OBJECT token, as the private parseInternal
         * expects.
         */
        @Override
        public SyeAsset parse(final JsonParser pJsonParser) throws IOException,
                                                                   JsonParseException,
                                                                   JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("SyeAsset:Parse");
            try {
                return parseInternal(pJsonParser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        /**
         * Visits each field name of the root object once. Keys outside the twelve known ones fall
         * to the default branch and are ignored. For a known key, a JSON null stores null in the
         * Builder without calling the parser, and any other node is handed to the StringParser.
         */
        private SyeAsset parseInternal(final JsonNode pRootNode) throws IOException,
                                                                        JsonContractException {
            // The root is checked here, before any field is read, so the loop below only ever runs
            // over an object node.
            JsonParsingUtils.throwIfNotObject(pRootNode, "SyeAsset");
            final SyeAsset.Builder builder = new SyeAsset.Builder();
            for (final Iterator<String> it = pRootNode.fieldNames(); it.hasNext(); ) {
                final String key = it.next();
                final JsonNode node = pRootNode.get(key);
                // The try covers one key at a time: a JsonContractException from one key is
                // reported below and the loop moves on, leaving that Builder field as it was,
                // which is null unless it was set earlier.
                try {
                    switch (key) {
                        case "audioFormat":
                            builder.audioFormat = node.isNull() ? null : mAudioFormatParser.parse(node);
                            break;
                        case "compressionStandard":
                            builder.compressionStandard = node.isNull() ? null : mCompressionStandardParser.parse(node);
                            break;
                        case "videoQuality":
                            builder.videoQuality = node.isNull() ? null : mVideoQualityParser.parse(node);
                            break;
                        case "videoContentId":
                            builder.videoContentId = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "bitrateAdaption":
                            builder.bitrateAdaption = node.isNull() ? null : mBitrateAdaptionParser.parse(node);
                            break;
                        case "frameRateFeature":
                            builder.frameRateFeature = node.isNull() ? null : mFrameRateFeatureParser.parse(node);
                            break;
                        case "streamingTechnology":
                            builder.streamingTechnology = node.isNull() ? null : mStreamingTechnologyParser.parse(node);
                            break;
                        case "pvid":
                            builder.pvid = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "globalTitleIdentifier":
                            builder.globalTitleIdentifier = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "frameRate":
                            builder.frameRate = node.isNull() ? null : mFrameRateParser.parse(node);
                            break;
                        case "pid":
                            builder.pid = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "dynamicRange":
                            builder.dynamicRange = node.isNull() ? null : mDynamicRangeParser.parse(node);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // IOException is not caught and still ends the whole parse; only contract
                    // failures are reduced to a report through ServiceTypesProxy.exception, with
                    // the failing key at the start of the message.
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(ex, key + " failed to parse when parsing SyeAsset"
                                                    + " so we may drop this from the response (if"
                                                    + " field was required). Will try to continue"
                                                    + " parsing.");
                }
            }
            // Built even when the object was empty or every field failed, giving an asset whose
            // twelve fields are all absent.
            return new SyeAsset(builder);
        }

        /**
         * Reads one JSON object from the stream token by token and fills the Builder field by
         * field, in the order the keys appear.
         */
        private SyeAsset parseInternal(final JsonParser response) throws IOException,
                                                                         JsonParseException,
                                                                         JsonContractException {
            final SyeAsset.Builder builder = new SyeAsset.Builder();
            JsonToken currentToken = response.getCurrentToken();
            // This precondition is only checked when assertions are enabled; otherwise a parser on
            // the wrong token is not rejected here.
            assert currentToken == JsonToken.START_OBJECT : currentToken;
            // Moves off START_OBJECT to the first field name or to the closing token, and the loop
            // then runs while JsonValidator.isInsideObject accepts the current token.
            currentToken = response.nextToken();
            while (JsonValidator.isInsideObject(currentToken)) {
                // Only FIELD_NAME tokens start work. The parser is advanced once to the value so
                // that currentToken can be tested for VALUE_NULL before any StringParser reads it.
                if (JsonToken.FIELD_NAME == currentToken) {
                    final String key = response.getCurrentName();
                    response.nextToken();
                    currentToken = response.getCurrentToken();
                    try {
                        // If a key appears twice in the stream, each successful match overwrites
                        // the Builder field, so the last value wins; for example
                        // {"pid":"a","pid":"b"} gives pid = "b".
                        switch (key) {
                            case "audioFormat":
                                builder.audioFormat = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mAudioFormatParser.parse(response);
                                break;
                            case "compressionStandard":
                                builder.compressionStandard = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mCompressionStandardParser.parse(response);
                                break;
                            case "videoQuality":
                                builder.videoQuality = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mVideoQualityParser.parse(response);
                                break;
                            case "videoContentId":
                                builder.videoContentId = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(response);
                                break;
                            case "bitrateAdaption":
                                builder.bitrateAdaption = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mBitrateAdaptionParser.parse(response);
                                break;
                            case "frameRateFeature":
                                builder.frameRateFeature = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mFrameRateFeatureParser.parse(response);
                                break;
                            case "streamingTechnology":
                                builder.streamingTechnology = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStreamingTechnologyParser.parse(response);
                                break;
                            case "pvid":
                                builder.pvid = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(response);
                                break;
                            case "globalTitleIdentifier":
                                builder.globalTitleIdentifier = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(response);
                                break;
                            case "frameRate":
                                builder.frameRate = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mFrameRateParser.parse(response);
                                break;
                            case "pid":
                                builder.pid = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(response);
                                break;
                            case "dynamicRange":
                                builder.dynamicRange = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mDynamicRangeParser.parse(response);
                                break;
                            default:
                                // Unknown keys must be skipped, not merely ignored: skipChildren
                                // moves a START_OBJECT or START_ARRAY value to its matching end
                                // token, so the nextToken at the bottom of the loop lands on the
                                // next field rather than inside the nested value. For a scalar
                                // value it does nothing.
                                response.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        // Contract failures are reported with the key, and the loop carries on at
                        // the next token; IOException and JsonParseException are not caught and
                        // end the parse.
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(ex, key + " failed to parse when parsing SyeAsset"
                                                        + " so we may drop this from the response (if"
                                                        + " field was required). Will try to continue"
                                                        + " parsing.");
                    }
                }
                // Advances past the value just handled, or past the end token skipChildren stopped
                // on, so the loop test sees the next field name or the end of the object.
                currentToken = response.nextToken();
            }
            return new SyeAsset(builder);
        }
    }

    /**
     * Builder for {@link SyeAsset}.
     */
    public static class Builder {
        /**
         * These fields are public and mutable and start as null. The parsers write them directly
         * and the SyeAsset constructor reads them, with null meaning absent.
         */
        public String audioFormat;

        public String compressionStandard;

        public String videoQuality;

        public String videoContentId;

        public String bitrateAdaption;

        public String frameRateFeature;

        public String streamingTechnology;

        public String pvid;

        public String globalTitleIdentifier;

        public String frameRate;

        public String pid;

        public String dynamicRange;
    }

    /**
     * Compares all twelve Optionals with Objects.equal, which treats two absent values as equal
     * and compares present ones by their strings. Because the class is final, the instanceof test
     * only ever admits SyeAsset itself. For example, two assets with only pid "p1" set are equal,
     * while pid "p1" against pid "p2" is not.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SyeAsset)) {
            return false;
        }
        final SyeAsset that = (SyeAsset) obj;
        return Objects.equal(this.audioFormat, that.audioFormat)
                && Objects.equal(this.compressionStandard, that.compressionStandard)
                && Objects.equal(this.videoQuality, that.videoQuality)
                && Objects.equal(this.videoContentId, that.videoContentId)
                && Objects.equal(this.bitrateAdaption, that.bitrateAdaption)
                && Objects.equal(this.frameRateFeature, that.frameRateFeature)
                && Objects.equal(this.streamingTechnology, that.streamingTechnology)
                && Objects.equal(this.pvid, that.pvid)
                && Objects.equal(this.globalTitleIdentifier, that.globalTitleIdentifier)
                && Objects.equal(this.frameRate, that.frameRate)
                && Objects.equal(this.pid, that.pid)
                && Objects.equal(this.dynamicRange, that.dynamicRange);
    }

    /**
     * Hashes the same twelve fields, in the same order that equals compares them, so equal assets
     * always give equal hash codes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
            this.audioFormat,
            this.compressionStandard,
            this.videoQuality,
            this.videoContentId,
            this.bitrateAdaption,
            this.frameRateFeature,
            this.streamingTechnology,
            this.pvid,
            this.globalTitleIdentifier,
            this.frameRate,
            this.pid,
            this.dynamicRange
        });
    }

    /**
     * Passes each field together with its name to the MoreObjects helper, in declaration order;
     * the exact output format is decided by that helper.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(audioFormat, "audioFormat");
        toStringHelper.add(compressionStandard, "compressionStandard");
        toStringHelper.add(videoQuality, "videoQuality");
        toStringHelper.add(videoContentId, "videoContentId");
        toStringHelper.add(bitrateAdaption, "bitrateAdaption");
        toStringHelper.add(frameRateFeature, "frameRateFeature");
        toStringHelper.add(streamingTechnology, "streamingTechnology");
        toStringHelper.add(pvid, "pvid");
        toStringHelper.add(globalTitleIdentifier, "globalTitleIdentifier");
        toStringHelper.add(frameRate, "frameRate");
        toStringHelper.add(pid, "pid");
        toStringHelper.add(dynamicRange, "dynamicRange");
        return toStringHelper.toString();
    }
}
