/*
 * Holds the optional properties of a live-asset manifest URL response and reads them from JSON.
 * Parser accepts either a Jackson JsonNode tree or a streaming JsonParser, copies each recognised
 * field into a mutable Builder, and then calls build. The private constructor wraps every Builder
 * value in Optional, so a JSON null and a missing key both end up absent. Both public parse
 * methods run inside a ServiceTypesProxy trace. A field whose value breaks the JSON contract is
 * reported and left unset, and parsing of the remaining fields goes on.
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

/**
 * Immutable value object: every field is final and of type Optional, and the only constructor is
 * private and takes a Builder. Builder is therefore the one way to make an instance, whether from
 * the parsers or from other code.
 */
public class GetLiveAssetsManifestUrl {

	/**
	 * Every string-typed property is stored as the raw text taken from JSON; nothing in this class
	 * checks or normalises its content.
	 */
	public final Optional<String> audioFormat;

    public final Optional<String> bitrateAdaption;

    public final Optional<String> compressionStandard;

    public final Optional<String> startTime;

    public final Optional<String> subtitleRepresentation;

    public final Optional<String> fragmentRepresentation;

    public final Optional<String> audioTrackId;

    public final Optional<String> dynamicAdInsertion;

    /**
     * The Integer-typed fields (this one, bitrate and resolutionWidth) are filled by the integer
     * parser, not the string parser, so a JSON string here may fail the contract and leave the
     * field absent.
     */
    public final Optional<Integer> resolutionHeight;

    public final Optional<String> dynamicRange;

    public final Optional<String> cdn;

    public final Optional<String> segmentListRepresentation;

    public final Optional<String> contiguityType;

    public final Optional<String> lookbackWindow;

    public final Optional<Integer> bitrate;

    /**
     * The only Long-typed field, filled by the long parser in both parse paths.
     */
    public final Optional<Long> duration;

    public final Optional<String> cdnOrigin;

    public final Optional<String> streamingTechnology;

    public final Optional<String> drm;

    public final Optional<String> frameRate;

    public final Optional<String> encodingVersion;

    public final Optional<String> origin;

    public final Optional<Integer> resolutionWidth;

    public final Optional<String> videoQuality;

    public final Optional<String> livePlaybackStreamId;

    public final Optional<String> midasRegion;

    public final Optional<String> url;

    /**
     * Takes a snapshot of the builder: each nullable value becomes Optional.absent() or
     * Optional.of(value). Changing the builder's fields after build therefore does not affect an
     * instance that has already been built.
     */
    private GetLiveAssetsManifestUrl(final Builder builder) {
        this.audioFormat = Optional.fromNullable(builder.audioFormat);
        this.bitrateAdaption = Optional.fromNullable(builder.bitrateAdaption);
        this.compressionStandard = Optional.fromNullable(builder.compressionStandard);
        this.startTime = Optional.fromNullable(builder.startTime);
        this.subtitleRepresentation = Optional.fromNullable(builder.subtitleRepresentation);
        this.fragmentRepresentation = Optional.fromNullable(builder.fragmentRepresentation);
        this.audioTrackId = Optional.fromNullable(builder.audioTrackId);
        this.dynamicAdInsertion = Optional.fromNullable(builder.dynamicAdInsertion);
        this.resolutionHeight = Optional.fromNullable(builder.resolutionHeight);
        this.dynamicRange = Optional.fromNullable(builder.dynamicRange);
        this.cdn = Optional.fromNullable(builder.cdn);
        this.segmentListRepresentation = Optional.fromNullable(builder.segmentListRepresentation);
        this.contiguityType = Optional.fromNullable(builder.contiguityType);
        this.lookbackWindow = Optional.fromNullable(builder.lookbackWindow);
        this.bitrate = Optional.fromNullable(builder.bitrate);
        this.duration = Optional.fromNullable(builder.duration);
        this.cdnOrigin = Optional.fromNullable(builder.cdnOrigin);
        this.streamingTechnology = Optional.fromNullable(builder.streamingTechnology);
        this.drm = Optional.fromNullable(builder.drm);
        this.frameRate = Optional.fromNullable(builder.frameRate);
        this.encodingVersion = Optional.fromNullable(builder.encodingVersion);
        this.origin = Optional.fromNullable(builder.origin);
        this.resolutionWidth = Optional.fromNullable(builder.resolutionWidth);
        this.videoQuality = Optional.fromNullable(builder.videoQuality);
        this.livePlaybackStreamId = Optional.fromNullable(builder.livePlaybackStreamId);
        this.midasRegion = Optional.fromNullable(builder.midasRegion);
        this.url = Optional.fromNullable(builder.url);
    }

    /**
     * Equal only to another GetLiveAssetsManifestUrl whose Optionals all match pairwise. Because
     * null and missing both map to absent, a response with "cdn": null equals one with no cdn key
     * at all.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof GetLiveAssetsManifestUrl)) {
            return false;
        }

        final GetLiveAssetsManifestUrl that = (GetLiveAssetsManifestUrl)obj;
        // The disjunction is evaluated before the ternary, so the result is false as soon as any
        // pair differs and true only when every pair matches. For example, if only url differs,
        // the last term is true and the whole expression returns false.
        return
                !Objects.equal(this.audioFormat, that.audioFormat) ||
                        !Objects.equal(this.bitrateAdaption, that.bitrateAdaption) ||
                        !Objects.equal(this.compressionStandard, that.compressionStandard) ||
                        !Objects.equal(this.startTime, that.startTime) ||
                        !Objects.equal(this.subtitleRepresentation, that.subtitleRepresentation) ||
                        !Objects.equal(this.fragmentRepresentation, that.fragmentRepresentation) ||
                        !Objects.equal(this.audioTrackId, that.audioTrackId) ||
                        !Objects.equal(this.dynamicAdInsertion, that.dynamicAdInsertion) ||
                        !Objects.equal(this.resolutionHeight, that.resolutionHeight) ||
                        !Objects.equal(this.dynamicRange, that.dynamicRange) ||
                        !Objects.equal(this.cdn, that.cdn) ||
                        !Objects.equal(this.segmentListRepresentation, that.segmentListRepresentation) ||
                        !Objects.equal(this.contiguityType, that.contiguityType) ||
                        !Objects.equal(this.lookbackWindow, that.lookbackWindow) ||
                        !Objects.equal(this.bitrate, that.bitrate) ||
                        !Objects.equal(this.duration, that.duration) ||
                        !Objects.equal(this.cdnOrigin, that.cdnOrigin) ||
                        !Objects.equal(this.streamingTechnology, that.streamingTechnology) ||
                        !Objects.equal(this.drm, that.drm) ||
                        !Objects.equal(this.frameRate, that.frameRate) ||
                        !Objects.equal(this.encodingVersion, that.encodingVersion) ||
                        !Objects.equal(this.origin, that.origin) ||
                        !Objects.equal(this.resolutionWidth, that.resolutionWidth) ||
                        !Objects.equal(this.videoQuality, that.videoQuality) ||
                        !Objects.equal(this.livePlaybackStreamId, that.livePlaybackStreamId) ||
                        !Objects.equal(this.midasRegion, that.midasRegion) ||
                        !Objects.equal(this.url, that.url) ? false : true;
    }

    /**
     * Hashes the same fields that equals compares, so objects that are equal always have the same
     * hash; a field added to one method has to be added to the other.
     */
    @Override
    public int hashCode() {
        // Objects.hashCode takes varargs, so the value depends on field order. Reordering these
        // arguments changes hash values, but they stay consistent with equals.
        return Objects.hashCode(
                this.audioFormat,
                this.bitrateAdaption,
                this.compressionStandard,
                this.startTime,
                this.subtitleRepresentation,
                this.fragmentRepresentation,
                this.audioTrackId,
                this.dynamicAdInsertion,
                this.resolutionHeight,
                this.dynamicRange,
                this.cdn,
                this.segmentListRepresentation,
                this.contiguityType,
                this.lookbackWindow,
                this.bitrate,
                this.duration,
                this.cdnOrigin,
                this.streamingTechnology,
                this.drm,
                this.frameRate,
                this.encodingVersion,
                this.origin,
                this.resolutionWidth,
                this.videoQuality,
                this.livePlaybackStreamId,
                this.midasRegion,
                this.url);
    }

    /**
     * Every field is printed, including absent ones, which appear as the Optional's own absent
     * text rather than being left out.
     */
    @Override
    public String toString() {
        // ToStringHelper.add returns the helper, but here each call is made on the same local
        // variable instead of being chained; the effect is the same.
        final MoreObjects.ToStringHelper h =  MoreObjects.toStringHelper(this);
        h.add("audioFormat", this.audioFormat);
        h.add("bitrateAdaption", this.bitrateAdaption);
        h.add("compressionStandard", this.compressionStandard);
        h.add("startTime", this.startTime);
        h.add("subtitleRepresentation", this.subtitleRepresentation);
        h.add("fragmentRepresentation", this.fragmentRepresentation);
        h.add("audioTrackId", this.audioTrackId);
        h.add("dynamicAdInsertion", this.dynamicAdInsertion);
        h.add("resolutionHeight", this.resolutionHeight);
        h.add("dynamicRange", this.dynamicRange);
        h.add("cdn", this.cdn);
        h.add("segmentListRepresentation", this.segmentListRepresentation);
        h.add("contiguityType", this.contiguityType);
        h.add("lookbackWindow", this.lookbackWindow);
        h.add("bitrate", this.bitrate);
        h.add("duration", this.duration);
        h.add("cdnOrigin", this.cdnOrigin);
        h.add("streamingTechnology", this.streamingTechnology);
        h.add("drm", this.drm);
        h.add("frameRate", this.frameRate);
        h.add("encodingVersion", this.encodingVersion);
        h.add("origin", this.origin);
        h.add("resolutionWidth", this.resolutionWidth);
        h.add("videoQuality", this.videoQuality);
        h.add("livePlaybackStreamId", this.livePlaybackStreamId);
        h.add("midasRegion", this.midasRegion);
        h.add("url", this.url);
        
        return h.toString();
    }

    /**
     * Mutable holder with public fields that the parsers assign directly. A field that is never
     * set stays null and becomes absent in the built object.
     */
    public static class Builder {
        public String audioFormat;
        public String bitrateAdaption;
        public String compressionStandard;
        public String startTime;
        public String subtitleRepresentation;
        public String fragmentRepresentation;
        public String audioTrackId;
        public String dynamicAdInsertion;
        public Integer resolutionHeight;
        public String dynamicRange;
        public String cdn;
        public String segmentListRepresentation;
        public String contiguityType;
        public String lookbackWindow;
        public Integer bitrate;
        public Long duration;
        public String cdnOrigin;
        public String streamingTechnology;
        public String drm;
        public String frameRate;
        public String encodingVersion;
        public String origin;
        public Integer resolutionWidth;
        public String videoQuality;
        public String livePlaybackStreamId;
        public String midasRegion;
        public String url;
        
        /**
         * No defaults are set, so a fresh Builder builds an instance with every field absent.
         */
        public Builder() {}

        /**
         * Each call creates a new immutable instance from the builder's current values, so one
         * Builder can be changed and built again to get further objects.
         */
        public GetLiveAssetsManifestUrl build() {
            return new GetLiveAssetsManifestUrl(this);
        }
    }

    /**
     * Converts JSON into GetLiveAssetsManifestUrl in two forms: an already parsed JsonNode tree,
     * or a JsonParser positioned on an object's START_OBJECT token. The field-to-parser mapping in
     * the two private parseInternal methods must be kept the same by hand.
     */
    public static class Parser extends JacksonJsonParserBase<GetLiveAssetsManifestUrl> {
        /**
         * Shared singleton parsers for the scalar types used here; the Parser keeps no per-call
         * state, so one instance can serve repeated calls.
         */
        private final SimpleParsers.IntegerParser mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.LongParser mLongParser = SimpleParsers.LongParser.INSTANCE;

        /**
         * @param objectMapper the object mapper to use for any necessary parsing.
         */
        public Parser(final ObjectMapper objectMapper) {
            // The ObjectMapper is passed to JacksonJsonParserBase; the parsing code in this class
            // does not use it directly.
            super(objectMapper);
        }

        /**
         * Tree entry point. It opens a named trace, delegates to parseInternal(JsonNode), and
         * closes the trace in finally so it ends even when parsing throws.
         */
        @Override
        public GetLiveAssetsManifestUrl parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            // The trace handle returned here is opaque to this class; its only use is to be passed
            // back to endTrace.
            final Object parseTree = service.beginTrace("GetLiveAssetsManifestUrl:ParseTree");
            try{
                return parseInternal(node);
            } finally {
                service.endTrace(parseTree);
            }
        }

        /**
         * Streaming entry point. It follows the same trace begin and end pattern as the tree
         * overload, under a different trace name so the two paths can be told apart.
         */
        @Override
        public GetLiveAssetsManifestUrl parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            final Object trace = service.beginTrace("GetLiveAssetsManifestUrl:Parse");
            try {
                return parseInternal(parser);
            } finally {
                service.endTrace(trace);
            }
        }

        /**
         * Walks the object's field names and assigns each known field on the builder. Unknown
         * names fall to the default case and are ignored, since a tree needs no skipping.
         */
        private GetLiveAssetsManifestUrl parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects anything that is not a JSON object before any field is read, for example an
            // array or a bare string at this position.
            JsonParsingUtils.throwIfNotObject(node, "GetLiveAssetsManifestUrl");
            final Builder builder = new Builder();
            // Iterates the keys in the node's own order. Each key is read once, so in this path a
            // later field cannot overwrite an earlier one within the loop.
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String curFieldName = fieldNames.next();
                // node.get on a name just taken from fieldNames returns that key's child node. An
                // explicit JSON null arrives as a null-typed node, not as a Java null, which is
                // why isNull is checked below.
                final JsonNode childNode = node.get(curFieldName);
                try {
                	// Each case follows the same rule: JSON null gives a Java null (later absent);
                	// any other node goes to the typed parser, which may throw
                	// JsonContractException. That exception is caught per field by the catch
                	// below.
                	switch (curFieldName) {
                        case "audioFormat":
                            // Example: {"audioFormat": null} leaves audioFormat null, while
                            // {"audioFormat": "x"} stores "x" through the string parser.
                            builder.audioFormat = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "bitrateAdaption":
                            builder.bitrateAdaption = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "compressionStandard":
                            builder.compressionStandard = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "startTime":
                            builder.startTime = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "subtitleRepresentation":
                            builder.subtitleRepresentation = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "fragmentRepresentation":
                            builder.fragmentRepresentation = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "audioTrackId":
                            builder.audioTrackId = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "dynamicAdInsertion":
                            builder.dynamicAdInsertion = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "resolutionHeight":
                            // An integer field. When the integer parser throws for a value, the
                            // catch below leaves resolutionHeight null, so the built object
                            // reports it as absent.
                            builder.resolutionHeight = childNode.isNull() ? null : mIntegerParser.parse(childNode);
                            break;
                        case "dynamicRange":
                            builder.dynamicRange = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "cdn":
                            builder.cdn = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "segmentListRepresentation":
                            builder.segmentListRepresentation = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "contiguityType":
                            builder.contiguityType = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "lookbackWindow":
                            builder.lookbackWindow = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "bitrate":
                            builder.bitrate = childNode.isNull() ? null : mIntegerParser.parse(childNode);
                            break;
                        case "duration":
                            // The only field read with the long parser, matching the Long type of
                            // Builder.duration.
                            builder.duration = childNode.isNull() ? null : mLongParser.parse(childNode);
                            break;
                        case "cdnOrigin":
                            builder.cdnOrigin = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "streamingTechnology":
                            builder.streamingTechnology = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "drm":
                            builder.drm = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "frameRate":
                            builder.frameRate = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "encodingVersion":
                            builder.encodingVersion = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "origin":
                            builder.origin = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "resolutionWidth":
                            builder.resolutionWidth = childNode.isNull() ? null : mIntegerParser.parse(childNode);
                            break;
                        case "videoQuality":
                            builder.videoQuality = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "livePlaybackStreamId":
                            builder.livePlaybackStreamId = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "midasRegion":
                            builder.midasRegion = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "url":
                            builder.url = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        // Unknown keys are ignored without error, so extra properties in the
                        // response do not affect the result.
                        default:
                            break;
                	}
                } catch (final JsonContractException e) {
                    // Contract failures are reported and swallowed so that one bad field costs
                    // only that field. The IOException declared on the method is not caught here
                    // and still ends parsing.
                    ServiceTypesProxy.getInstance().exception(e, curFieldName + " failed to parse when parsing GetLiveAssetsManifestUrl so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Built even if some or all fields failed or were missing; an empty object {} yields
            // an instance with every field absent.
            return builder.build();
        }

        /**
         * Streaming version. It starts on START_OBJECT, steps through tokens until it leaves the
         * object, and assigns each recognised field from the token after its name.
         */
        private GetLiveAssetsManifestUrl parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Precondition: the caller has already advanced the parser to this object's
            // START_OBJECT; any other current token fails here before the loop starts.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token;
            do {
                // Advances one token per loop pass. After a value is consumed, the next token is
                // either the next FIELD_NAME or the token that closes the object.
                token = parser.nextToken();
                // Ends the loop once the token no longer lies inside the object, as decided by
                // JsonValidator; build is then called on whatever was collected.
                if (!JsonValidator.isInsideObject(token)) {
                    break;
                }
                // Only field names start a field; any other token that JsonValidator counts as
                // inside the object is passed over by the next loop pass.
                if (token == JsonToken.FIELD_NAME) {
                    final String currentFieldName = parser.getCurrentName();
                    // Moves from the field name to its value, so the typed parsers and
                    // skipChildren below start on the value token.
                    parser.nextToken();
                    // The value's token type, used only to tell an explicit JSON null from a real
                    // value before choosing a parser.
                    final JsonToken current = parser.getCurrentToken();
                    try {
                    	// Unlike the tree path, a duplicate key here is simply assigned again, so
                    	// the last good value wins. For example, {"cdn":"a","cdn":"b"} gives "b".
                    	// If the second value fails to parse, "a" is kept because the catch leaves
                    	// the field untouched.
                    	switch (currentFieldName) {
                            case "audioFormat":
                                // An explicit null token gives a Java null and the string parser
                                // is never called; any other token is handed to the string parser,
                                // which reads from the parser's current position.
                                builder.audioFormat = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "bitrateAdaption":
                                builder.bitrateAdaption = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "compressionStandard":
                                builder.compressionStandard = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "startTime":
                                builder.startTime = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "subtitleRepresentation":
                                builder.subtitleRepresentation = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "fragmentRepresentation":
                                builder.fragmentRepresentation = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "audioTrackId":
                                builder.audioTrackId = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "dynamicAdInsertion":
                                builder.dynamicAdInsertion = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "resolutionHeight":
                                // An integer field in the streaming path, read with the shared
                                // integer parser the same way as in the tree path.
                                builder.resolutionHeight = current != JsonToken.VALUE_NULL ? mIntegerParser.parse(parser) : null;
                                break;
                            case "dynamicRange":
                                builder.dynamicRange = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "cdn":
                                builder.cdn = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "segmentListRepresentation":
                                builder.segmentListRepresentation = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "contiguityType":
                                builder.contiguityType = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "lookbackWindow":
                                builder.lookbackWindow = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "bitrate":
                                builder.bitrate = current != JsonToken.VALUE_NULL ? mIntegerParser.parse(parser) : null;
                                break;
                            case "duration":
                                builder.duration = current != JsonToken.VALUE_NULL ? mLongParser.parse(parser) : null;
                                break;
                            case "cdnOrigin":
                                builder.cdnOrigin = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "streamingTechnology":
                                builder.streamingTechnology = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "drm":
                                builder.drm = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "frameRate":
                                builder.frameRate = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "encodingVersion":
                                builder.encodingVersion = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "origin":
                                builder.origin = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "resolutionWidth":
                                builder.resolutionWidth = current != JsonToken.VALUE_NULL ? mIntegerParser.parse(parser) : null;
                                break;
                            case "videoQuality":
                                builder.videoQuality = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "livePlaybackStreamId":
                                builder.livePlaybackStreamId = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "midasRegion":
                                builder.midasRegion = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            case "url":
                                builder.url = current != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            default:
                                // For an unknown field whose value is an object or array,
                                // skipChildren moves to that value's matching end token, so its
                                // contents are not read as fields of this object. For a scalar
                                // value it does nothing, and the next loop pass moves on.
                                parser.skipChildren();
                                break;
                    	}
                    } catch (final JsonContractException e) {
                        // Same report-and-continue handling as the tree path. A failed field keeps
                        // its earlier value, which is null unless a duplicate key set it before.
                        ServiceTypesProxy.getInstance().exception(e, currentFieldName + " failed to parse when parsing GetLiveAssetsManifestUrl so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            } while (true);

            // Reached only through the break above. IOException and JsonParseException from the
            // parser are not caught, so a broken stream still fails the whole call.
            return builder.build();
        }
    }
}
