/*
 * Holds the attributes of one live-playback manifest URL as an immutable value, and reads it from
 * JSON in one of two ways: from a Jackson tree (JsonNode) or from a streaming JsonParser. Both
 * parse paths fill a mutable Builder field by field, then call build(), which wraps every value in
 * a Guava Optional. A JSON null, a missing key and a field whose parse throws
 * JsonContractException all end up as Optional.absent(). Unknown keys are ignored. Each public
 * parse entry point opens a ServiceTypesProxy trace and closes it in a finally block. equals,
 * hashCode and toString all cover the same 27 fields in the same order.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

/** Data class for the GetLivePlaybackUrlsManifestUrl object. */
public class GetLivePlaybackUrlsManifestUrl
{
    /**
     * Every field is a final Guava Optional and is never null itself. An absent value means the
     * builder held null, whether the JSON had an explicit null, omitted the key, or failed to
     * parse that field.
     */
    public final Optional<String> drm;
    public final Optional<String> streamingTechnology;
    public final Optional<String> encodingVersion;
    public final Optional<String> url;
    public final Optional<String> segmentListRepresentation;
    public final Optional<String> livePlaybackStreamId;
    public final Optional<String> videoQuality;
    public final Optional<String> dynamicAdInsertion;
    public final Optional<String> cdn;
    public final Optional<String> fragmentRepresentation;
    public final Optional<String> origin;
    /**
     * Integer-typed, as are bitrate and resolutionHeight, so the parsers read these three with the
     * integer parser rather than the string parser.
     */
    public final Optional<Integer> resolutionWidth;
    public final Optional<String> frameRate;
    public final Optional<String> cdnOrigin;
    public final Optional<String> compressionStandard;
    public final Optional<String> lookbackWindow;
    public final Optional<String> audioFormat;
    public final Optional<String> audioTrackId;
    public final Optional<Integer> bitrate;
    public final Optional<String> midasRegion;
    /**
     * The only Long-valued field; it is read with the long parser, so the value is not narrowed to
     * an int.
     */
    public final Optional<Long> duration;
    public final Optional<String> subtitleRepresentation;
    public final Optional<String> dynamicRange;
    public final Optional<String> contiguityType;
    public final Optional<String> bitrateAdaption;
    public final Optional<Integer> resolutionHeight;
    public final Optional<String> startTime;

    /**
     * Private, so instances come only from Builder.build(). Each builder field is read once here,
     * so reassigning a builder field later does not change an instance already built.
     */
    private GetLivePlaybackUrlsManifestUrl(final GetLivePlaybackUrlsManifestUrl.Builder builder)
    {
        this.drm = Optional.fromNullable(builder.drm);
        this.streamingTechnology = Optional.fromNullable(builder.streamingTechnology);
        this.encodingVersion = Optional.fromNullable(builder.encodingVersion);
        this.url = Optional.fromNullable(builder.url);
        this.segmentListRepresentation = Optional.fromNullable(builder.segmentListRepresentation);
        this.livePlaybackStreamId = Optional.fromNullable(builder.livePlaybackStreamId);
        this.videoQuality = Optional.fromNullable(builder.videoQuality);
        this.dynamicAdInsertion = Optional.fromNullable(builder.dynamicAdInsertion);
        this.cdn = Optional.fromNullable(builder.cdn);
        this.fragmentRepresentation = Optional.fromNullable(builder.fragmentRepresentation);
        this.origin = Optional.fromNullable(builder.origin);
        this.resolutionWidth = Optional.fromNullable(builder.resolutionWidth);
        this.frameRate = Optional.fromNullable(builder.frameRate);
        this.cdnOrigin = Optional.fromNullable(builder.cdnOrigin);
        this.compressionStandard = Optional.fromNullable(builder.compressionStandard);
        this.lookbackWindow = Optional.fromNullable(builder.lookbackWindow);
        this.audioFormat = Optional.fromNullable(builder.audioFormat);
        this.audioTrackId = Optional.fromNullable(builder.audioTrackId);
        this.bitrate = Optional.fromNullable(builder.bitrate);
        this.midasRegion = Optional.fromNullable(builder.midasRegion);
        this.duration = Optional.fromNullable(builder.duration);
        this.subtitleRepresentation = Optional.fromNullable(builder.subtitleRepresentation);
        this.dynamicRange = Optional.fromNullable(builder.dynamicRange);
        this.contiguityType = Optional.fromNullable(builder.contiguityType);
        this.bitrateAdaption = Optional.fromNullable(builder.bitrateAdaption);
        this.resolutionHeight = Optional.fromNullable(builder.resolutionHeight);
        this.startTime = Optional.fromNullable(builder.startTime);
    }

    // Boilerplate

    @Override
    public boolean equals(final Object obj)
    {
        // Fast path for comparing an object with itself; it skips the 27 field comparisons.
        if (obj == this) {
            return true;
        }

        // Also returns false for a null argument, because instanceof is false for null.
        if (!(obj instanceof GetLivePlaybackUrlsManifestUrl)) {
            return false;
        }

        final GetLivePlaybackUrlsManifestUrl o = (GetLivePlaybackUrlsManifestUrl)obj;

        // Guava Optional equality treats two absent values as equal and otherwise compares the
        // contained values with equals. The chain stops at the first field that differs, so a
        // mismatch in drm costs one comparison.
        return Objects.equal(this.drm, o.drm) &&

               Objects.equal(this.streamingTechnology, o.streamingTechnology) &&

               Objects.equal(this.encodingVersion, o.encodingVersion) &&

               Objects.equal(this.url, o.url) &&

               Objects.equal(this.segmentListRepresentation, o.segmentListRepresentation) &&

               Objects.equal(this.livePlaybackStreamId, o.livePlaybackStreamId) &&

               Objects.equal(this.videoQuality, o.videoQuality) &&

               Objects.equal(this.dynamicAdInsertion, o.dynamicAdInsertion) &&

               Objects.equal(this.cdn, o.cdn) &&

               Objects.equal(this.fragmentRepresentation, o.fragmentRepresentation) &&

               Objects.equal(this.origin, o.origin) &&

               Objects.equal(this.resolutionWidth, o.resolutionWidth) &&

               Objects.equal(this.frameRate, o.frameRate) &&

               Objects.equal(this.cdnOrigin, o.cdnOrigin) &&

               Objects.equal(this.compressionStandard, o.compressionStandard) &&

               Objects.equal(this.lookbackWindow, o.lookbackWindow) &&

               Objects.equal(this.audioFormat, o.audioFormat) &&

               Objects.equal(this.audioTrackId, o.audioTrackId) &&

               Objects.equal(this.bitrate, o.bitrate) &&

               Objects.equal(this.midasRegion, o.midasRegion) &&

               Objects.equal(this.duration, o.duration) &&

               Objects.equal(this.subtitleRepresentation, o.subtitleRepresentation) &&

               Objects.equal(this.dynamicRange, o.dynamicRange) &&

               Objects.equal(this.contiguityType, o.contiguityType) &&

               Objects.equal(this.bitrateAdaption, o.bitrateAdaption) &&

               Objects.equal(this.resolutionHeight, o.resolutionHeight) &&

               Objects.equal(this.startTime, o.startTime);
    }

    @Override
    public int hashCode()
    {
        // Uses the same fields as equals, so two equal instances get the same hash.
        // Objects.hashCode combines the arguments in the order given, so reordering this list
        // changes hash values but not equality.
        return Objects.hashCode(
            this.drm,
            this.streamingTechnology,
            this.encodingVersion,
            this.url,
            this.segmentListRepresentation,
            this.livePlaybackStreamId,
            this.videoQuality,
            this.dynamicAdInsertion,
            this.cdn,
            this.fragmentRepresentation,
            this.origin,
            this.resolutionWidth,
            this.frameRate,
            this.cdnOrigin,
            this.compressionStandard,
            this.lookbackWindow,
            this.audioFormat,
            this.audioTrackId,
            this.bitrate,
            this.midasRegion,
            this.duration,
            this.subtitleRepresentation,
            this.dynamicRange,
            this.contiguityType,
            this.bitrateAdaption,
            this.resolutionHeight,
            this.startTime
        );
    }

    @Override
    public String toString()
    {
        // Each value prints through Optional's own toString, so present and absent values show
        // differently, for example Optional.of(1080) versus Optional.absent().
        return MoreObjects.toStringHelper(this)
            .add("drm", this.drm)
            .add("streamingTechnology", this.streamingTechnology)
            .add("encodingVersion", this.encodingVersion)
            .add("url", this.url)
            .add("segmentListRepresentation", this.segmentListRepresentation)
            .add("livePlaybackStreamId", this.livePlaybackStreamId)
            .add("videoQuality", this.videoQuality)
            .add("dynamicAdInsertion", this.dynamicAdInsertion)
            .add("cdn", this.cdn)
            .add("fragmentRepresentation", this.fragmentRepresentation)
            .add("origin", this.origin)
            .add("resolutionWidth", this.resolutionWidth)
            .add("frameRate", this.frameRate)
            .add("cdnOrigin", this.cdnOrigin)
            .add("compressionStandard", this.compressionStandard)
            .add("lookbackWindow", this.lookbackWindow)
            .add("audioFormat", this.audioFormat)
            .add("audioTrackId", this.audioTrackId)
            .add("bitrate", this.bitrate)
            .add("midasRegion", this.midasRegion)
            .add("duration", this.duration)
            .add("subtitleRepresentation", this.subtitleRepresentation)
            .add("dynamicRange", this.dynamicRange)
            .add("contiguityType", this.contiguityType)
            .add("bitrateAdaption", this.bitrateAdaption)
            .add("resolutionHeight", this.resolutionHeight)
            .add("startTime", this.startTime)
            .toString();
    }

    /** Builder utility for GetLivePlaybackUrlsManifestUrl. */
    public static class Builder
    {
        /**
         * Public mutable fields, where null means unset. A builder can be filled, built, changed
         * and built again; each build() takes a snapshot of the values at that moment.
         */
        public String drm;
        public String streamingTechnology;
        public String encodingVersion;
        public String url;
        public String segmentListRepresentation;
        public String livePlaybackStreamId;
        public String videoQuality;
        public String dynamicAdInsertion;
        public String cdn;
        public String fragmentRepresentation;
        public String origin;
        public Integer resolutionWidth;
        public String frameRate;
        public String cdnOrigin;
        public String compressionStandard;
        public String lookbackWindow;
        public String audioFormat;
        public String audioTrackId;
        public Integer bitrate;
        public String midasRegion;
        public Long duration;
        public String subtitleRepresentation;
        public String dynamicRange;
        public String contiguityType;
        public String bitrateAdaption;
        public Integer resolutionHeight;
        public String startTime;

        /**
         * No validation happens here: a fresh Builder with nothing set builds an instance whose 27
         * fields are all absent.
         */
        public GetLivePlaybackUrlsManifestUrl build()
        {
            return new GetLivePlaybackUrlsManifestUrl(this);
        }

    }

    /** JSON parser for GetLivePlaybackUrlsManifestUrl. */
    public static class Parser extends JacksonJsonParserBase<GetLivePlaybackUrlsManifestUrl>
    {
        /**
         * Shared singleton parsers for the three value types this class uses. They are held as
         * fields so each case in the switch statements reuses the same instance.
         */
        private final SimpleParsers.IntegerParser mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.LongParser mLongParser = SimpleParsers.LongParser.INSTANCE;

        /** CTOR */
        public Parser(final ObjectMapper objectMapper)
        {
            // The ObjectMapper is handed to JacksonJsonParserBase; neither parseInternal overload
            // here uses it directly.
            super(objectMapper);
        }

        /**
         * Tree-model entry point. The trace is labelled ParseTree to tell it apart from the
         * streaming path, and endTrace runs in finally, so the trace closes even when
         * parseInternal throws.
         */
        @Override
        public GetLivePlaybackUrlsManifestUrl parse(final JsonNode json)
                throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("GetLivePlaybackUrlsManifestUrl:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Streaming entry point, traced under the label Parse. As above, the finally block closes
         * the trace whether parsing returns or throws IOException, JsonParseException or
         * JsonContractException.
         */
        @Override
        public GetLivePlaybackUrlsManifestUrl parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("GetLivePlaybackUrlsManifestUrl:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Reads an already-built tree: it walks the object's keys and converts each recognised
         * child node into the matching builder field.
         */
        private GetLivePlaybackUrlsManifestUrl parseInternal(final JsonNode json)
                throws IOException, JsonContractException
        {
            // Checks that the node is a JSON object before any builder work starts, passing this
            // type's name for context in case it is not.
            JsonParsingUtils.throwIfNotObject(json, "GetLivePlaybackUrlsManifestUrl");

            final Builder builder = new Builder();

            // Walks the keys in the order the object node holds them. Within one key, the child is
            // looked up by name, so the value always matches the key.
            final Iterator<String> fieldNames = json.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode child = json.get(fieldName);
                // The try sits inside the loop, so a JsonContractException from one field's value
                // only affects that field; the remaining keys are still processed.
                try {
                    switch (fieldName) {

                        case "drm":
                            // A JSON null gives null here without calling the parser, which
                            // build() later turns into Optional.absent(). An explicit null and a
                            // missing key therefore look the same in the result.
                            builder.drm = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "streamingTechnology":
                            builder.streamingTechnology = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "encodingVersion":
                            builder.encodingVersion = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "url":
                            builder.url = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "segmentListRepresentation":
                            builder.segmentListRepresentation = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "livePlaybackStreamId":
                            builder.livePlaybackStreamId = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "videoQuality":
                            builder.videoQuality = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "dynamicAdInsertion":
                            builder.dynamicAdInsertion = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "cdn":
                            builder.cdn = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "fragmentRepresentation":
                            builder.fragmentRepresentation = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "origin":
                            builder.origin = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "resolutionWidth":
                            // Integer field. If the integer parser throws JsonContractException
                            // (for example on a value it does not accept), the catch below logs it
                            // and the field keeps its previous value, normally null.
                            builder.resolutionWidth = child.isNull() ? null : mIntegerParser.parse(child);
                            break;

                        case "frameRate":
                            builder.frameRate = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "cdnOrigin":
                            builder.cdnOrigin = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "compressionStandard":
                            builder.compressionStandard = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "lookbackWindow":
                            builder.lookbackWindow = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "audioFormat":
                            builder.audioFormat = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "audioTrackId":
                            builder.audioTrackId = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "bitrate":
                            builder.bitrate = child.isNull() ? null : mIntegerParser.parse(child);
                            break;

                        case "midasRegion":
                            builder.midasRegion = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "duration":
                            // Uses the long parser, so a duration too large for an int is still
                            // held in full as a Long.
                            builder.duration = child.isNull() ? null : mLongParser.parse(child);
                            break;

                        case "subtitleRepresentation":
                            builder.subtitleRepresentation = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "dynamicRange":
                            builder.dynamicRange = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "contiguityType":
                            builder.contiguityType = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "bitrateAdaption":
                            builder.bitrateAdaption = child.isNull() ? null : mStringParser.parse(child);
                            break;

                        case "resolutionHeight":
                            builder.resolutionHeight = child.isNull() ? null : mIntegerParser.parse(child);
                            break;

                        case "startTime":
                            builder.startTime = child.isNull() ? null : mStringParser.parse(child);
                            break;
                        // Nothing to skip in tree mode: the child node is already fully built, so
                        // ignoring an unknown key has no effect on where the loop is.
                        default:
                            // Ignore unknown properties
                    }
                } catch (JsonContractException ex) {
                    // Only JsonContractException is caught; IOException and other exceptions still
                    // propagate out of parse. The message names the failing field, and the loop
                    // moves on to the next key.
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing GetLivePlaybackUrlsManifestUrl so we may drop this from the response (if field was required). "
                                + "Will try to continue parsing.");
                }
            }

            // Always builds a result once the loop ends, even if every field failed or the object
            // was empty; in that case all fields are absent.
            return builder.build();
        }

        /**
         * Streaming variant. Precondition: the parser's current token must already be
         * START_OBJECT, because this method checks the current token and does not advance to it
         * first. It returns after the validator reports the object has ended, leaving the parser
         * there.
         */
        private GetLivePlaybackUrlsManifestUrl parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            // Fails if the caller has not positioned the parser on the object's opening brace;
            // nothing is read before this check.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);

            JsonToken token;
            // Each pass advances one token, and the loop keeps going while the validator reports
            // that token is still inside this object. Nested values must therefore be fully
            // consumed or skipped, or their closing tokens could end the loop too early.
            while (JsonValidator.isInsideObject(token = parser.nextToken())) {

                // Safety net for tokens other than field names. Normally every token seen here is
                // a FIELD_NAME, because each value is consumed or skipped in the switch below.
                if (token != JsonToken.FIELD_NAME) { continue; }

                // The name is read before advancing; once nextToken moves onto the value, the
                // current token is the value's first token.
                final String fieldName = parser.getCurrentName();
                parser.nextToken();
                final JsonToken childToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {

                        case "drm":
                            // The null check uses the value token, so for a JSON null the
                            // sub-parser is never called and the parser stays on VALUE_NULL; the
                            // next loop pass moves past it. Otherwise the string parser reads from
                            // the parser's current position.
                            builder.drm = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "streamingTechnology":
                            builder.streamingTechnology = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "encodingVersion":
                            builder.encodingVersion = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "url":
                            builder.url = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "segmentListRepresentation":
                            builder.segmentListRepresentation = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "livePlaybackStreamId":
                            builder.livePlaybackStreamId = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "videoQuality":
                            builder.videoQuality = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "dynamicAdInsertion":
                            builder.dynamicAdInsertion = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "cdn":
                            builder.cdn = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "fragmentRepresentation":
                            builder.fragmentRepresentation = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "origin":
                            builder.origin = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "resolutionWidth":
                            // Same contract-failure handling as the tree path: a
                            // JsonContractException from the integer parser is logged by the catch
                            // below and the field stays as it was.
                            builder.resolutionWidth = childToken == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(parser);
                            break;

                        case "frameRate":
                            builder.frameRate = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "cdnOrigin":
                            builder.cdnOrigin = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "compressionStandard":
                            builder.compressionStandard = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "lookbackWindow":
                            builder.lookbackWindow = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "audioFormat":
                            builder.audioFormat = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "audioTrackId":
                            builder.audioTrackId = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "bitrate":
                            builder.bitrate = childToken == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(parser);
                            break;

                        case "midasRegion":
                            builder.midasRegion = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "duration":
                            // A repeated key in the stream overwrites the earlier value, so the
                            // last occurrence of duration wins, as for every other field here.
                            builder.duration = childToken == JsonToken.VALUE_NULL ? null : mLongParser.parse(parser);
                            break;

                        case "subtitleRepresentation":
                            builder.subtitleRepresentation = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "dynamicRange":
                            builder.dynamicRange = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "contiguityType":
                            builder.contiguityType = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "bitrateAdaption":
                            builder.bitrateAdaption = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;

                        case "resolutionHeight":
                            builder.resolutionHeight = childToken == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(parser);
                            break;

                        case "startTime":
                            builder.startTime = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        // Unlike the tree path, unknown keys must be consumed here.
                        default:
                            // Ignore unknown properties
                            parser.skipChildren();
                            break;
                    }
                } catch (JsonContractException ex) {
                    // Logs the failing field and carries on with the next token. Other exceptions,
                    // such as IOException or JsonParseException, are not caught and end the parse.
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing GetLivePlaybackUrlsManifestUrl so we may drop this from the response (if field was required). "
                                + "Will try to continue parsing.");
                }
            }

            // Builds from whatever fields were set; keys that never appeared, were null or failed
            // to parse all become absent.
            return builder.build();
        }
    }

}
