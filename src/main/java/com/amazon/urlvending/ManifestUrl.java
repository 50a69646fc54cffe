/*
 * Holds the streaming parameters of one manifest URL as an immutable value, and turns a JSON
 * object into that value. Both parse entry points fill a mutable Builder key by key, reading
 * either a JsonNode tree or a JsonParser token stream. They then hand the Builder to the
 * ManifestUrl constructor, which wraps each nullable reference in a Guava Optional. A value that
 * fails with JsonContractException is reported and skipped, so one bad key leaves its default in
 * place instead of failing the whole object. equals, hashCode and toString all cover the same 28
 * fields, so instances compare by content.
 */
package com.amazon.urlvending;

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
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * Model minted from the URL Vending Service. Indicates the specific streaming parameters to playback.
 */
public final class ManifestUrl {
    /**
     * An Optional field is absent when its Builder field was left null. The parsers leave it null
     * for a missing key, for a JSON null, or for a value that failed to parse when the same key
     * had no earlier value.
     */
    public final Optional<String> livePlaybackStreamId;
    public final Optional<String> subtitleRepresentation;
    public final Optional<String> videoQuality;
    public final Optional<String> fragmentRepresentation;
    public final Optional<String> contiguityType;
    public final Optional<String> audioTrackId;
    public final Optional<String> origin;
    public final Optional<String> startTime;
    public final Optional<String> cdnOrigin;
    public final Optional<String> streamingTechnology;
    public final Optional<String> compressionStandard;
    public final Optional<String> audioFormat;
    /**
     * bitrate, resolutionHeight and resolutionWidth are read with the shared Integer parser, and
     * duration with the Long parser. Every other Optional field is read as a string.
     */
    public final Optional<Integer> bitrate;
    public final Optional<Long> duration;
    public final Optional<String> dynamicAdInsertion;
    public final Optional<String> lookbackWindow;
    public final Optional<String> dynamicRange;
    public final Optional<String> segmentListRepresentation;
    public final Optional<String> cdn;
    public final Optional<String> encodingVersion;
    public final Optional<String> bitrateAdaption;
    public final Optional<Integer> resolutionHeight;
    public final Optional<Integer> resolutionWidth;
    public final Optional<String> frameRate;
    public final Optional<String> drm;
    /**
     * This is the only primitive field, so it cannot be absent. A missing key, a JSON null or a
     * value that fails to parse all leave it at the Builder's default of false, so false cannot be
     * told apart from not sent.
     */
    public final boolean isFmmCompatible;
    public final Optional<String> midasRegion;
    public final Optional<String> url;

    /**
     * Copies the Builder field by field into final fields. The copied values are immutable
     * strings, boxed numbers and a boolean, so later changes to the Builder do not reach a built
     * instance, and one Builder can be built more than once. A null builder fails with
     * NullPointerException on the first field read.
     */
    public ManifestUrl(@Nonnull final Builder builder) {
        livePlaybackStreamId = Optional.fromNullable(builder.livePlaybackStreamId);
        subtitleRepresentation = Optional.fromNullable(builder.subtitleRepresentation);
        videoQuality = Optional.fromNullable(builder.videoQuality);
        fragmentRepresentation = Optional.fromNullable(builder.fragmentRepresentation);
        contiguityType = Optional.fromNullable(builder.contiguityType);
        audioTrackId = Optional.fromNullable(builder.audioTrackId);
        origin = Optional.fromNullable(builder.origin);
        startTime = Optional.fromNullable(builder.startTime);
        cdnOrigin = Optional.fromNullable(builder.cdnOrigin);
        streamingTechnology = Optional.fromNullable(builder.streamingTechnology);
        compressionStandard = Optional.fromNullable(builder.compressionStandard);
        audioFormat = Optional.fromNullable(builder.audioFormat);
        bitrate = Optional.fromNullable(builder.bitrate);
        duration = Optional.fromNullable(builder.duration);
        dynamicAdInsertion = Optional.fromNullable(builder.dynamicAdInsertion);
        lookbackWindow = Optional.fromNullable(builder.lookbackWindow);
        dynamicRange = Optional.fromNullable(builder.dynamicRange);
        segmentListRepresentation = Optional.fromNullable(builder.segmentListRepresentation);
        cdn = Optional.fromNullable(builder.cdn);
        encodingVersion = Optional.fromNullable(builder.encodingVersion);
        bitrateAdaption = Optional.fromNullable(builder.bitrateAdaption);
        resolutionHeight = Optional.fromNullable(builder.resolutionHeight);
        resolutionWidth = Optional.fromNullable(builder.resolutionWidth);
        frameRate = Optional.fromNullable(builder.frameRate);
        drm = Optional.fromNullable(builder.drm);
        isFmmCompatible = builder.isFmmCompatible;
        midasRegion = Optional.fromNullable(builder.midasRegion);
        url = Optional.fromNullable(builder.url);
    }

    /**
     * Compares all 28 fields with Objects.equal. For the Optional fields this compares the wrapped
     * values, so two instances parsed from equivalent JSON compare equal. A field added to the
     * class has to be added here, in hashCode and in toString together, or equal objects could
     * hash differently.
     */
    @Override
    public final boolean equals(@javax.annotation.Nullable final Object object) {
        if(object == this) { return true; }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        // The class is final, so no subclass can make this comparison asymmetric.
        if (!(object instanceof ManifestUrl)) { return false; }
        final ManifestUrl val = (ManifestUrl) object;
        // isFmmCompatible is autoboxed to Boolean for Objects.equal, which compares it by value.
        // The && chain stops at the first field that differs.
        return (Objects.equal(livePlaybackStreamId, val.livePlaybackStreamId)
                && Objects.equal(subtitleRepresentation, val.subtitleRepresentation)
                && Objects.equal(videoQuality, val.videoQuality)
                && Objects.equal(fragmentRepresentation, val.fragmentRepresentation)
                && Objects.equal(contiguityType, val.contiguityType)
                && Objects.equal(audioTrackId, val.audioTrackId)
                && Objects.equal(origin, val.origin)
                && Objects.equal(startTime, val.startTime)
                && Objects.equal(cdnOrigin, val.cdnOrigin)
                && Objects.equal(streamingTechnology, val.streamingTechnology)
                && Objects.equal(compressionStandard, val.compressionStandard)
                && Objects.equal(audioFormat, val.audioFormat)
                && Objects.equal(bitrate, val.bitrate)
                && Objects.equal(duration, val.duration)
                && Objects.equal(dynamicAdInsertion, val.dynamicAdInsertion)
                && Objects.equal(lookbackWindow, val.lookbackWindow)
                && Objects.equal(dynamicRange, val.dynamicRange)
                && Objects.equal(segmentListRepresentation, val.segmentListRepresentation)
                && Objects.equal(cdn, val.cdn)
                && Objects.equal(encodingVersion, val.encodingVersion)
                && Objects.equal(bitrateAdaption, val.bitrateAdaption)
                && Objects.equal(resolutionHeight, val.resolutionHeight)
                && Objects.equal(resolutionWidth, val.resolutionWidth)
                && Objects.equal(frameRate, val.frameRate)
                && Objects.equal(drm, val.drm)
                && Objects.equal(isFmmCompatible, val.isFmmCompatible)
                && Objects.equal(midasRegion, val.midasRegion)
                && Objects.equal(url, val.url));
    }

    /**
     * Hashes exactly the fields equals compares, through Arrays.hashCode. That call starts from 1
     * and folds each element in as 31 * result + elementHash, so equal instances get equal hashes.
     * The boxed isFmmCompatible contributes 1231 for true and 1237 for false, so two otherwise
     * equal objects that differ only in that flag hash differently.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                livePlaybackStreamId,
                subtitleRepresentation,
                videoQuality,
                fragmentRepresentation,
                contiguityType,
                audioTrackId,
                origin,
                startTime,
                cdnOrigin,
                streamingTechnology,
                compressionStandard,
                audioFormat,
                bitrate,
                duration,
                dynamicAdInsertion,
                lookbackWindow,
                dynamicRange,
                segmentListRepresentation,
                cdn,
                encodingVersion,
                bitrateAdaption,
                resolutionHeight,
                resolutionWidth,
                frameRate,
                drm,
                isFmmCompatible,
                midasRegion,
                url});
    }

    /**
     * Entries are added in field declaration order, matching the order used by equals and
     * hashCode. The text is whatever the helper from the imported MoreObjects class produces from
     * these calls.
     */
    @Override
    public final String toString() {
        // Builds a readable dump of every field, one entry per field, with isFmmCompatible last
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(livePlaybackStreamId, "livePlaybackStreamId");
        stringHelper.add(subtitleRepresentation, "subtitleRepresentation");
        stringHelper.add(videoQuality, "videoQuality");
        stringHelper.add(fragmentRepresentation, "fragmentRepresentation");
        stringHelper.add(contiguityType, "contiguityType");
        stringHelper.add(audioTrackId, "audioTrackId");
        stringHelper.add(origin, "origin");
        stringHelper.add(startTime, "startTime");
        stringHelper.add(cdnOrigin, "cdnOrigin");
        stringHelper.add(streamingTechnology, "streamingTechnology");
        stringHelper.add(compressionStandard, "compressionStandard");
        stringHelper.add(audioFormat, "audioFormat");
        stringHelper.add(bitrate, "bitrate");
        stringHelper.add(duration, "duration");
        stringHelper.add(dynamicAdInsertion, "dynamicAdInsertion");
        stringHelper.add(lookbackWindow, "lookbackWindow");
        stringHelper.add(dynamicRange, "dynamicRange");
        stringHelper.add(segmentListRepresentation, "segmentListRepresentation");
        stringHelper.add(cdn, "cdn");
        stringHelper.add(encodingVersion, "encodingVersion");
        stringHelper.add(bitrateAdaption, "bitrateAdaption");
        stringHelper.add(resolutionHeight, "resolutionHeight");
        stringHelper.add(resolutionWidth, "resolutionWidth");
        stringHelper.add(frameRate, "frameRate");
        stringHelper.add(drm, "drm");
        stringHelper.add("isFmmCompatible", isFmmCompatible);
        stringHelper.add(midasRegion, "midasRegion");
        stringHelper.add(url, "url");
        return stringHelper.toString();
    }

    /**
     * Mutable holder that the parsers fill in place. Every reference field starts null, meaning
     * not set, and isFmmCompatible starts false. It does no validation and has no build method, so
     * a result is made with new ManifestUrl(builder). Each parse call creates its own Builder, so
     * no Builder is shared between parses.
     */
    public static class Builder {
        public String livePlaybackStreamId;
        public String subtitleRepresentation;
        public String videoQuality;
        public String fragmentRepresentation;
        public String contiguityType;
        public String audioTrackId;
        public String origin;
        public String startTime;
        public String cdnOrigin;
        public String streamingTechnology;
        public String compressionStandard;
        public String audioFormat;
        public Integer bitrate;
        public Long duration;
        public String dynamicAdInsertion;
        public String lookbackWindow;
        public String dynamicRange;
        public String segmentListRepresentation;
        public String cdn;
        public String encodingVersion;
        public String bitrateAdaption;
        public Integer resolutionHeight;
        public Integer resolutionWidth;
        public String frameRate;
        public String drm;
        /**
         * Written only by the isFmmCompatible case of the two parsers, and only when the JSON
         * value is not null.
         */
        public boolean isFmmCompatible;
        public String midasRegion;
        public String url;
    }

    /**
     * Two entry points read the same 28 keys into a fresh Builder: one from an already built
     * JsonNode tree, one from a streaming JsonParser. Both map JSON null to an unset field and
     * throw for a null isFmmCompatible. Both recover from JsonContractException key by key. They
     * differ for unknown keys: the tree walk simply ignores them, while the stream has to skip
     * past their nested values.
     */
    public static class Parser extends JacksonJsonParserBase<ManifestUrl>
    {
        /**
         * The ObjectMapper is only passed on to the base class. Nothing in this class reads it
         * directly.
         */
        public Parser(@Nonnull ObjectMapper objectMapper)
        {
            super(objectMapper);
        }

        /**
         * Wraps the tree-based parse in a trace. The finally block ends the trace whether
         * parseInternal returns or throws, so a failing parse does not leave a trace open.
         */
        @Override
        public ManifestUrl parse(final JsonNode json)
                throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // beginTrace hands back a handle that is kept in a local variable, so the finally
            // block closes the same trace it opened.
            final Object traceObj = serviceTypesProxy.beginTrace("ManifestUrl:ParseTree");
            try
            {
                return parseInternal(json);
            }
            finally
            {
                serviceTypesProxy.endTrace(traceObj);
            }
        }

        /**
         * Walks the object's keys in iteration order and dispatches on the key name. Keys not
         * listed in the switch have no default branch and are ignored, since get(name) already
         * returns the whole subtree and nothing needs skipping. The Builder is returned even when
         * some keys failed, so contract errors give a partial ManifestUrl rather than an
         * exception. IOException is not caught here and still ends the parse.
         */
        private ManifestUrl parseInternal(final JsonNode json)
                throws IOException, JsonContractException
        {
            // This check runs before the Builder is created and before any key is read, so nothing
            // below runs for an input it rejects.
            JsonParsingUtils.throwIfNotObject(json, "ManifestUrl");
            final Builder builder = new Builder();
            // fieldNames yields each key of the object once, and get(name) then returns that key's
            // value node.
            Iterator<String> fieldNames = json.fieldNames();
            while (fieldNames.hasNext())
            {
                final String name = fieldNames.next();
                final JsonNode fieldJson = json.get(name);
                // The try surrounds a single key. A JsonContractException from one value is
                // reported, and the loop moves on to the next key. The failed field keeps whatever
                // the Builder already held, normally null.
                try
                {
                    switch (name)
                    {
                        case "livePlaybackStreamId":
                            // A JSON null is mapped to null without calling the parser, so the
                            // resulting Optional is absent. Example: {"livePlaybackStreamId":
                            // null} and a missing key both leave livePlaybackStreamId absent.
                            // {"livePlaybackStreamId": "abc"} makes it present with the string
                            // parser's result.
                            builder.livePlaybackStreamId = fieldJson.isNull() ? null : mStringParser.parse(fieldJson);
                            break;
                        case "subtitleRepresentation":
                            builder.subtitleRepresentation = fieldJson.isNull() ? null : mSubtitleRepresentationParser.parse(fieldJson);
                            break;
                        case "videoQuality":
                            builder.videoQuality = fieldJson.isNull() ? null : mVideoQualityParser.parse(fieldJson);
                            break;
                        case "fragmentRepresentation":
                            builder.fragmentRepresentation = fieldJson.isNull() ? null : mFragmentRepresentationParser.parse(fieldJson);
                            break;
                        case "contiguityType":
                            builder.contiguityType = fieldJson.isNull() ? null : mContiguityTypeParser.parse(fieldJson);
                            break;
                        case "audioTrackId":
                            builder.audioTrackId = fieldJson.isNull() ? null : mStringParser.parse(fieldJson);
                            break;
                        case "origin":
                            builder.origin = fieldJson.isNull() ? null : mStringParser.parse(fieldJson);
                            break;
                        case "startTime":
                            builder.startTime = fieldJson.isNull() ? null : mStringParser.parse(fieldJson);
                            break;
                        case "cdnOrigin":
                            builder.cdnOrigin = fieldJson.isNull() ? null : mStringParser.parse(fieldJson);
                            break;
                        case "streamingTechnology":
                            builder.streamingTechnology = fieldJson.isNull() ? null : mStreamingTechnologyParser.parse(fieldJson);
                            break;
                        case "compressionStandard":
                            builder.compressionStandard = fieldJson.isNull() ? null : mCompressionStandardParser.parse(fieldJson);
                            break;
                        case "audioFormat":
                            builder.audioFormat = fieldJson.isNull() ? null : mAudioFormatParser.parse(fieldJson);
                            break;
                        case "bitrate":
                            builder.bitrate = fieldJson.isNull() ? null : mIntegerParser.parse(fieldJson);
                            break;
                        case "duration":
                            // duration is the only key read through the Long parser. The boxed
                            // Long lets null stand for a missing or null value.
                            builder.duration = fieldJson.isNull() ? null : mLongParser.parse(fieldJson);
                            break;
                        case "dynamicAdInsertion":
                            builder.dynamicAdInsertion = fieldJson.isNull() ? null : mDynamicAdInsertionTypeParser.parse(fieldJson);
                            break;
                        case "lookbackWindow":
                            builder.lookbackWindow = fieldJson.isNull() ? null : mLookbackWindowParser.parse(fieldJson);
                            break;
                        case "dynamicRange":
                            builder.dynamicRange = fieldJson.isNull() ? null : mDynamicRangeParser.parse(fieldJson);
                            break;
                        case "segmentListRepresentation":
                            builder.segmentListRepresentation = fieldJson.isNull() ? null : mSegmentListRepresentationParser.parse(fieldJson);
                            break;
                        case "cdn":
                            builder.cdn = fieldJson.isNull() ? null : mCdnParser.parse(fieldJson);
                            break;
                        case "encodingVersion":
                            builder.encodingVersion = fieldJson.isNull() ? null : mStringParser.parse(fieldJson);
                            break;
                        case "bitrateAdaption":
                            builder.bitrateAdaption = fieldJson.isNull() ? null : mBitrateAdaptionParser.parse(fieldJson);
                            break;
                        case "resolutionHeight":
                            // Height and width are parsed independently, so one can be present and
                            // the other absent if only one key is sent or one of them fails.
                            builder.resolutionHeight = fieldJson.isNull() ? null : mIntegerParser.parse(fieldJson);
                            break;
                        case "resolutionWidth":
                            builder.resolutionWidth = fieldJson.isNull() ? null : mIntegerParser.parse(fieldJson);
                            break;
                        case "frameRate":
                            builder.frameRate = fieldJson.isNull() ? null : mFrameRateParser.parse(fieldJson);
                            break;
                        case "drm":
                            builder.drm = fieldJson.isNull() ? null : mDrmParser.parse(fieldJson);
                            break;
                        case "isFmmCompatible":
                            // isFmmCompatible is the one key that rejects JSON null, because its
                            // primitive Builder field has no null state. The throw is caught by
                            // the handler below, which reports it and continues, so the net effect
                            // is isFmmCompatible false. Example: {"isFmmCompatible": null, "url":
                            // "u"} reports one exception and still yields url present and
                            // isFmmCompatible false.
                            if(fieldJson.isNull()) { throw new JsonContractException("primitive field isFmmCompatible can't be null"); }
                            // parsePrimitiveBoolean is a static SimpleParsers call, not one of the
                            // parser fields declared at the end of this class.
                            builder.isFmmCompatible = SimpleParsers.parsePrimitiveBoolean(fieldJson);
                            break;
                        case "midasRegion":
                            builder.midasRegion = fieldJson.isNull() ? null : mStringParser.parse(fieldJson);
                            break;
                        case "url":
                            builder.url = fieldJson.isNull() ? null : mStringParser.parse(fieldJson);
                            break;
                    }

                }
                catch (JsonContractException e)
                {
                    // The report names the key that failed. The exception is swallowed here and
                    // parsing continues, so a field that failed simply stays absent. No check for
                    // required fields happens anywhere in this class.
                    ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing ManifestUrl so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Built even if no key matched. For example, {} gives every Optional absent and
            // isFmmCompatible false.
            return new ManifestUrl(builder);
        }

        /**
         * Same trace wrapping as the tree overload, but under its own trace name, so the stream
         * path and the tree path report separately.
         */
        @Override
        public ManifestUrl parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceObj = serviceTypesProxy.beginTrace("ManifestUrl:Parse");
            try
            {
                return parseInternal(jp);
            }
            finally
            {
                // Ends the trace on success and on every exception, including JsonParseException
                // from malformed input.
                serviceTypesProxy.endTrace(traceObj);
            }
        }

        /**
         * Reads one JSON object from the stream token by token. Each switch branch has to leave
         * the parser on the last token of its value, because the nextToken call at the bottom of
         * the loop must land on the next FIELD_NAME or on the closing token. The loop ends once
         * JsonValidator.isInsideObject no longer accepts the current token.
         */
        private ManifestUrl parseInternal(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            // The token returned here seeds the loop. For the first key to be read, it has to be
            // the token that follows the opening brace.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            while (JsonValidator.isInsideObject(token))
            {
                // Any token other than FIELD_NAME at the top of an iteration is passed over by the
                // nextToken call at the bottom.
                if (token == JsonToken.FIELD_NAME)
                {
                    String name = jp.getCurrentName();
                    // Advances from the key to its value. valueToken is that value's first token:
                    // VALUE_NULL for a JSON null, or START_OBJECT / START_ARRAY for a nested
                    // value.
                    jp.nextToken();
                    final JsonToken valueToken = jp.getCurrentToken();
                    try
                    {
                        // A key that appears twice is handled twice, so the later value wins.
                        // Example: {"url":"a","url":"b"} yields url "b". If the second value fails
                        // to parse, "a" is kept because the failed assignment never happens.
                        switch (name)
                        {
                            case "livePlaybackStreamId":
                                // Checking valueToken for VALUE_NULL leaves the parser on the
                                // null, which is a one-token value, so the nextToken at the bottom
                                // steps cleanly to the next key.
                                builder.livePlaybackStreamId = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "subtitleRepresentation":
                                builder.subtitleRepresentation = valueToken == JsonToken.VALUE_NULL ? null : mSubtitleRepresentationParser.parse(jp);
                                break;
                            case "videoQuality":
                                builder.videoQuality = valueToken == JsonToken.VALUE_NULL ? null : mVideoQualityParser.parse(jp);
                                break;
                            case "fragmentRepresentation":
                                builder.fragmentRepresentation = valueToken == JsonToken.VALUE_NULL ? null : mFragmentRepresentationParser.parse(jp);
                                break;
                            case "contiguityType":
                                builder.contiguityType = valueToken == JsonToken.VALUE_NULL ? null : mContiguityTypeParser.parse(jp);
                                break;
                            case "audioTrackId":
                                builder.audioTrackId = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "origin":
                                builder.origin = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "startTime":
                                builder.startTime = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "cdnOrigin":
                                builder.cdnOrigin = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "streamingTechnology":
                                builder.streamingTechnology = valueToken == JsonToken.VALUE_NULL ? null : mStreamingTechnologyParser.parse(jp);
                                break;
                            case "compressionStandard":
                                builder.compressionStandard = valueToken == JsonToken.VALUE_NULL ? null : mCompressionStandardParser.parse(jp);
                                break;
                            case "audioFormat":
                                builder.audioFormat = valueToken == JsonToken.VALUE_NULL ? null : mAudioFormatParser.parse(jp);
                                break;
                            case "bitrate":
                                builder.bitrate = valueToken == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(jp);
                                break;
                            case "duration":
                                builder.duration = valueToken == JsonToken.VALUE_NULL ? null : mLongParser.parse(jp);
                                break;
                            case "dynamicAdInsertion":
                                builder.dynamicAdInsertion = valueToken == JsonToken.VALUE_NULL ? null : mDynamicAdInsertionTypeParser.parse(jp);
                                break;
                            case "lookbackWindow":
                                builder.lookbackWindow = valueToken == JsonToken.VALUE_NULL ? null : mLookbackWindowParser.parse(jp);
                                break;
                            case "dynamicRange":
                                builder.dynamicRange = valueToken == JsonToken.VALUE_NULL ? null : mDynamicRangeParser.parse(jp);
                                break;
                            case "segmentListRepresentation":
                                builder.segmentListRepresentation = valueToken == JsonToken.VALUE_NULL ? null : mSegmentListRepresentationParser.parse(jp);
                                break;
                            case "cdn":
                                builder.cdn = valueToken == JsonToken.VALUE_NULL ? null : mCdnParser.parse(jp);
                                break;
                            case "encodingVersion":
                                builder.encodingVersion = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "bitrateAdaption":
                                builder.bitrateAdaption = valueToken == JsonToken.VALUE_NULL ? null : mBitrateAdaptionParser.parse(jp);
                                break;
                            case "resolutionHeight":
                                builder.resolutionHeight = valueToken == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(jp);
                                break;
                            case "resolutionWidth":
                                builder.resolutionWidth = valueToken == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(jp);
                                break;
                            case "frameRate":
                                builder.frameRate = valueToken == JsonToken.VALUE_NULL ? null : mFrameRateParser.parse(jp);
                                break;
                            case "drm":
                                builder.drm = valueToken == JsonToken.VALUE_NULL ? null : mDrmParser.parse(jp);
                                break;
                            case "isFmmCompatible":
                                // The throw happens before parsePrimitiveBoolean is called, so the
                                // parser stays on the VALUE_NULL token. After the catch, the loop
                                // resumes at the next key.
                                if(valueToken == JsonToken.VALUE_NULL) { throw new JsonContractException("primitive field isFmmCompatible can't be null"); }
                                builder.isFmmCompatible = SimpleParsers.parsePrimitiveBoolean(jp);
                                break;
                            case "midasRegion":
                                builder.midasRegion = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "url":
                                builder.url = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            default:
                                // Unknown keys need skipChildren because their value may be an
                                // object or an array. Jackson's skipChildren moves from
                                // START_OBJECT or START_ARRAY to the matching end token, so nested
                                // FIELD_NAMEs are not read as keys of this object. For a scalar
                                // value it does nothing. Example: {"extra": {"url": "x"}, "url":
                                // "y"} skips the inner object and sets url to "y".
                                jp.skipChildren();
                        }
                    }
                    catch (JsonContractException e)
                    {
                        // Only JsonContractException is caught. IOException and JsonParseException
                        // from the stream end the parse and propagate through the trace wrapper.
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing ManifestUrl so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just handled, to the next key or to the object's closing
                // token.
                token = jp.nextToken();
            }
            // Like the tree path, this returns a possibly partial object. Fields that failed or
            // never appeared are absent, and isFmmCompatible is false unless a non-null value
            // parsed.
            return new ManifestUrl(builder);
        }

        /**
         * Each field parser is the shared static INSTANCE of its SimpleParsers type, so all the
         * separately named string parsers refer to one object; the names only label which key each
         * one serves. These initializers run after super(objectMapper) returns, so the fields are
         * set before any parse method can be called on a constructed Parser.
         */
        private final SimpleParsers.StringParser mLookbackWindowParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mDrmParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mVideoQualityParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * mIntegerParser serves bitrate, resolutionHeight and resolutionWidth, and mLongParser
         * serves duration.
         */
        private final SimpleParsers.IntegerParser mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.StringParser mContiguityTypeParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.LongParser mLongParser = SimpleParsers.LongParser.INSTANCE;
        private final SimpleParsers.StringParser mBitrateAdaptionParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mDynamicAdInsertionTypeParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mStreamingTechnologyParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mCompressionStandardParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mSubtitleRepresentationParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mFragmentRepresentationParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mCdnParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mSegmentListRepresentationParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mDynamicRangeParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mAudioFormatParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mFrameRateParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * mStringParser serves the keys without a dedicated parser field: livePlaybackStreamId,
         * audioTrackId, origin, startTime, cdnOrigin, encodingVersion, midasRegion and url.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
    }
}
