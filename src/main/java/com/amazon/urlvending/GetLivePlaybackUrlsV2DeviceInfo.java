/*
 * Holds a read-only set of optional device attributes and builds it from JSON. A public, mutable
 * Builder collects raw values. The constructor wraps each one with Optional.fromNullable, so a key
 * that is missing, a key sent as JSON null and a key whose parser threw a JsonContractException
 * all end up absent. The nested Parser reads either a Jackson tree node or a streaming JsonParser.
 * Both paths switch on the hash of each key, confirm it with equals, fill the Builder and log
 * per-key contract failures instead of rethrowing. equals, hashCode and toString each cover the
 * same seventeen fields in the same order.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.DaiLiveManifestType;
import com.amazon.urlvending.types.Hdcp;
import com.amazon.urlvending.types.LiveManifestType;
import com.amazon.urlvending.types.ProtocolType;
import com.amazon.urlvending.types.ThumbnailRepresentation;
import com.amazon.urlvending.types.VideoResolution;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * VendingService Device Info object
 */
public final class GetLivePlaybackUrlsV2DeviceInfo {
    /**
     * hdcp Level
     */
    public final Optional<Hdcp> hdcpLevel;

    /**
     * device Platform
     */
    public final Optional<String> devicePlatform;

    /**
     * max Video Resolution
     */
    @Deprecated
    public final Optional<VideoResolution> maxVideoResolution;

    /**
     * device Category
     */
    public final Optional<String> deviceCategory;

    /**
     * device Id
     */
    public final Optional<String> deviceId;

    /**
     * device Capability Token
     */
    public final Optional<String> deviceCapabilityToken;

    /**
     * streaming Technologies
     */
    public final Optional<ImmutableList<StreamingTechnologyInfoV2>> streamingTechnologies;

    /**
     * network Protocol
     */
    public final Optional<ProtocolType> networkProtocol;

    /**
     * operating System
     */
    public final Optional<String> operatingSystem;

    /**
     * thumbnail Representations
     */
    public final Optional<ImmutableList<ThumbnailRepresentation>> thumbnailRepresentations;

    /**
     * firmware
     */
    public final Optional<String> firmware;

    /**
     * Playable Live Manifest Types
     */
    public final Optional<ImmutableMap<LiveManifestType, PlayableLiveManifestTypeFeatures>> playableLiveManifestTypes;

    /**
     * Like the other fields, absent when the JSON omitted "deviceTypeId", sent null for it, or the
     * string parser threw a JsonContractException on its value.
     */
    public final Optional<String> deviceTypeId;

    /**
     * Filled only from the "userAgent" key by the string parser; either parse path leaves it
     * absent when that key is missing or null.
     */
    public final Optional<String> userAgent;

    /**
     * Filled only from the "advertisingId" key, with the same null and failure handling as the
     * other string fields.
     */
    public final Optional<String> advertisingId;

    /**
     * Live Manifest Types
     */
    public final Optional<ImmutableList<LiveManifestType>> liveManifestTypes;

    /**
     * DAI Live Manifest Types
     */
    public final Optional<ImmutableList<DaiLiveManifestType>> daiLiveManifestTypes;

    /**
     * Constructor based on builder
     * @param builder {@link Builder}
     */
    public GetLivePlaybackUrlsV2DeviceInfo(final Builder builder){
              // Optional.fromNullable turns a null builder field into Optional.absent(), so no
              // field of the built object is ever null; callers test isPresent() rather than
              // comparing with null.
              hdcpLevel = Optional.fromNullable(builder.hdcpLevel);
        devicePlatform = Optional.fromNullable(builder.devicePlatform);
         // The deprecated field is still read, compared, hashed and printed exactly like the
         // others, so dropping it means editing every one of those places.
         maxVideoResolution = Optional.fromNullable(builder.maxVideoResolution);
           deviceCategory = Optional.fromNullable(builder.deviceCategory);
                 deviceId = Optional.fromNullable(builder.deviceId);
      deviceCapabilityToken = Optional.fromNullable(builder.deviceCapabilityToken);
      // Each builder field is read once, here, so assigning a builder field after this constructor
      // returns does not change the object already built.
      streamingTechnologies = Optional.fromNullable(builder.streamingTechnologies);
            networkProtocol = Optional.fromNullable(builder.networkProtocol);
          operatingSystem = Optional.fromNullable(builder.operatingSystem);
            thumbnailRepresentations = Optional.fromNullable(builder.thumbnailRepresentations);
                   firmware = Optional.fromNullable(builder.firmware);
      // The map type carries over from the builder unchanged; a null map becomes absent, while an
      // empty map stays present and empty.
      playableLiveManifestTypes = Optional.fromNullable(builder.playableLiveManifestTypes);
               deviceTypeId = Optional.fromNullable(builder.deviceTypeId);
                  userAgent = Optional.fromNullable(builder.userAgent);
               advertisingId = Optional.fromNullable(builder.advertisingId);
             liveManifestTypes = Optional.fromNullable(builder.liveManifestTypes);
          daiLiveManifestTypes = Optional.fromNullable(builder.daiLiveManifestTypes);
    }

    /**
     * Builder for {@code GetLivePlaybackUrlsV2DeviceInfo}
     */
    public static class Builder{

        /**
         * Builder fields are public and start as null, meaning "not provided"; the parsers assign
         * them directly and the constructor reads them all at once.
         */
        public Hdcp hdcpLevel;

        public String devicePlatform;

        /**
         * Still populated by both parse paths from "maxVideoResolution" despite the deprecation.
         */
        @Deprecated
        public VideoResolution maxVideoResolution;

        public String deviceCategory;

        public String deviceId;

        public String deviceCapabilityToken;

        /**
         * Typed as ImmutableList so the built object exposes no way to add to or remove from the
         * list it holds.
         */
        public ImmutableList<StreamingTechnologyInfoV2> streamingTechnologies;

        public ProtocolType networkProtocol;

        public String operatingSystem;

        public ImmutableList<ThumbnailRepresentation> thumbnailRepresentations;

        public String firmware;

        /**
         * Keys are LiveManifestType values, each mapped to the features parsed for it.
         */
        public ImmutableMap<LiveManifestType, PlayableLiveManifestTypeFeatures> playableLiveManifestTypes;

        public String deviceTypeId;

        public String userAgent;

        public String advertisingId;

        public ImmutableList<LiveManifestType> liveManifestTypes;

        public ImmutableList<DaiLiveManifestType> daiLiveManifestTypes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean equals(final Object object) {
          // Identity short-circuit: an object always equals itself without comparing seventeen
          // fields.
          if (object == this) {
                return true;
           }
          // The instanceof test also returns false for null. Because the class is final, no
          // subclass can make equality asymmetric.
          if (!(object instanceof GetLivePlaybackUrlsV2DeviceInfo)) {
                return false;
            }
          final GetLivePlaybackUrlsV2DeviceInfo other = (GetLivePlaybackUrlsV2DeviceInfo) object;
          // Each pair is two Optionals, and Optional equality compares the wrapped values. Two
          // absent fields match, and a present field never matches an absent one. For example,
          // deviceId absent on both sides plus firmware Optional.of("1.0") on both sides counts as
          // equal for those two fields.
          return
        Objects.equal(this.hdcpLevel, other.hdcpLevel) && 
        Objects.equal(this.devicePlatform, other.devicePlatform) && 
        Objects.equal(this.maxVideoResolution, other.maxVideoResolution) && 
        Objects.equal(this.deviceCategory, other.deviceCategory) && 
        Objects.equal(this.deviceId, other.deviceId) && 
        Objects.equal(this.deviceCapabilityToken, other.deviceCapabilityToken) && 
        Objects.equal(this.streamingTechnologies, other.streamingTechnologies) && 
        Objects.equal(this.networkProtocol, other.networkProtocol) && 
        Objects.equal(this.operatingSystem, other.operatingSystem) && 
        Objects.equal(this.thumbnailRepresentations, other.thumbnailRepresentations) && 
        Objects.equal(this.firmware, other.firmware) && 
        Objects.equal(this.playableLiveManifestTypes, other.playableLiveManifestTypes) && 
        Objects.equal(this.deviceTypeId, other.deviceTypeId) && 
        Objects.equal(this.userAgent, other.userAgent) && 
        Objects.equal(this.advertisingId, other.advertisingId) && 
        Objects.equal(this.liveManifestTypes, other.liveManifestTypes) && 
        Objects.equal(this.daiLiveManifestTypes, other.daiLiveManifestTypes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        // Hashes the same fields in the same order that equals compares, so equal objects get
        // equal hashes. A new field has to be added to equals, hashCode, toString, the Builder,
        // the constructor and both switch statements together.
        return Arrays.hashCode(new Object[] {
        this.hdcpLevel, 
        this.devicePlatform, 
        this.maxVideoResolution, 
        this.deviceCategory, 
        this.deviceId, 
        this.deviceCapabilityToken, 
        this.streamingTechnologies, 
        this.networkProtocol, 
        this.operatingSystem, 
        this.thumbnailRepresentations, 
        this.firmware, 
        this.playableLiveManifestTypes, 
        this.deviceTypeId, 
        this.userAgent, 
        this.advertisingId, 
        this.liveManifestTypes,
        this.daiLiveManifestTypes});
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        // Every field is printed, absent ones included, using each Optional's own string form, so
        // the output always lists all seventeen names.
        return MoreObjects.toStringHelper(this)
        .add("hdcpLevel", this.hdcpLevel)
        .add("devicePlatform", this.devicePlatform)
        .add("maxVideoResolution", this.maxVideoResolution)
        .add("deviceCategory", this.deviceCategory)
        .add("deviceId", this.deviceId)
        .add("deviceCapabilityToken", this.deviceCapabilityToken)
        .add("streamingTechnologies", this.streamingTechnologies)
        .add("networkProtocol", this.networkProtocol)
        .add("operatingSystem", this.operatingSystem)
        .add("thumbnailRepresentations", this.thumbnailRepresentations)
        .add("firmware", this.firmware)
        .add("playableLiveManifestTypes", this.playableLiveManifestTypes)
        .add("deviceTypeId", this.deviceTypeId)
        .add("userAgent", this.userAgent)
        .add("advertisingId", this.advertisingId)
        .add("liveManifestTypes", this.liveManifestTypes)
        .add("daiLiveManifestTypes", this.daiLiveManifestTypes).toString();
    }

    /**
     * {@code GetLivePlaybackUrlsV2DeviceInfo} deserializer.
     */
    public static class Parser extends JacksonJsonParserBase<GetLivePlaybackUrlsV2DeviceInfo> {

        /**
         * The enum and list parsers are built once per Parser instance and reused for every parse
         * call.
         */
        private final com.amazon.avod.util.json.EnumParser<Hdcp> mHdcpParser =
        com.amazon.avod.util.json.EnumParser.newParser(Hdcp.class);
        private final com.amazon.avod.util.json.EnumParser<VideoResolution> mVideoResolutionParser =
        com.amazon.avod.util.json.EnumParser.newParser(VideoResolution.class);
        /**
         * Assigned in the constructor rather than inline because its element parser needs the
         * ObjectMapper passed in.
         */
        private final com.amazon.avod.util.json.ListParser<StreamingTechnologyInfoV2> mStreamingTechnologyInfoListV2Parser;
        private final com.amazon.avod.util.json.EnumParser<ProtocolType> mProtocolTypeParser =
        com.amazon.avod.util.json.EnumParser.newParser(ProtocolType.class);
        /**
         * Parses a JSON array whose elements each go through an EnumParser for
         * ThumbnailRepresentation.
         */
        private final com.amazon.avod.util.json.ListParser<ThumbnailRepresentation> mThumbnailRepresentationsParser =
                com.amazon.avod.util.json.ListParser.newParser(com.amazon.avod.util.json.EnumParser.newParser(ThumbnailRepresentation.class));
        /**
         * Also built in the constructor because the value parser for
         * PlayableLiveManifestTypeFeatures needs the mapper; the keys go through a
         * LiveManifestType EnumParser.
         */
        private final com.amazon.avod.util.json.MapParser<LiveManifestType, PlayableLiveManifestTypeFeatures> mGetLivePlaybackUrlsPlayableLiveManifestTypesParser;
         /**
          * One shared string parser serves all nine string-valued fields.
          */
         private final SimpleParsers.StringParser mStringParser =
                 SimpleParsers.StringParser.INSTANCE;
        private final com.amazon.avod.util.json.ListParser<LiveManifestType> mGetLivePlaybackUrlsLiveManifestTypesParser =
        com.amazon.avod.util.json.ListParser.newParser(com.amazon.avod.util.json.EnumParser.newParser(LiveManifestType.class));
        private final com.amazon.avod.util.json.ListParser<DaiLiveManifestType> mGetLivePlaybackUrlsDaiLiveManifestTypesParser =
                    com.amazon.avod.util.json.ListParser.newParser(com.amazon.avod.util.json.EnumParser.newParser(DaiLiveManifestType.class));

   /**
    * GetLivePlaybackUrlsV2DeviceInfo parser.
     * @param mapper
    */
        public Parser(final ObjectMapper mapper) {
            // super(mapper) runs first, then the inline field initializers, then the rest of this
            // body, so the inline parsers already exist when the two mapper-dependent parsers are
            // created.
            super(mapper);
            mStreamingTechnologyInfoListV2Parser =
                    com.amazon.avod.util.json.ListParser.newParser(new StreamingTechnologyInfoV2.Parser(mapper));
            // Keys are parsed as LiveManifestType and values are delegated to
            // PlayableLiveManifestTypeFeatures.Parser, which is built with the same mapper.
            mGetLivePlaybackUrlsPlayableLiveManifestTypesParser =
                    com.amazon.avod.util.json.MapParser.newParser(com.amazon.avod.util.json.EnumParser.newParser(LiveManifestType.class),
                                                                  new PlayableLiveManifestTypeFeatures.Parser(mapper));
        }

        /**
         * Tree path: walks the field names of an already-parsed node. Unlike the streaming path,
         * it never has to skip tokens.
         */
        private GetLivePlaybackUrlsV2DeviceInfo parseInternal(JsonNode value)
            throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(value, "GetLivePlaybackUrlsV2DeviceInfo");

            // A new Builder per call keeps all per-parse state local, so the Parser fields
            // themselves are only the reusable sub-parsers.
            final Builder builder = new Builder();

            Iterator<String> iterator = value.fieldNames();
            while (iterator.hasNext()) {
                final String tag = iterator.next();
                // Looks up the value for the name just read. Each branch below hands this node,
                // not the parent, to its sub-parser.
                final JsonNode fieldNode = value.get(tag);
                // The try wraps one key at a time. A JsonContractException is logged and the loop
                // moves on to the next key, while an IOException is not caught and ends the whole
                // parse.
                try {
                    // Switching on String.hashCode narrows the branch, and the equals check inside
                    // each case picks the field. A name that shares a hash but differs in text
                    // reaches break and is ignored. Names matching no case are ignored too, so
                    // there is no default branch here.
                    switch (tag.hashCode()) {
                        case 139000475:
                            if (tag.equals("hdcpLevel")) {
                                // The JSON-null test comes before the sub-parser, so an explicit
                                // null becomes an absent field and the enum parser never sees it.
                                builder.hdcpLevel =
                                    fieldNode.isNull() ? null : mHdcpParser.parse(fieldNode);
                            }
                            break;
                        case 1560425705:
                            if (tag.equals("devicePlatform")) {
                                builder.devicePlatform = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            }
                            break;
                        case -1385600637:
                            if (tag.equals("maxVideoResolution")) {
                                builder.maxVideoResolution =
                                    fieldNode.isNull() ? null : mVideoResolutionParser.parse(fieldNode);
                            }
                            break;
                        case -263747212:
                            if (tag.equals("deviceCategory")) {
                                builder.deviceCategory = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            }
                            break;
                        case 1109191185:
                            if (tag.equals("deviceId")) {
                                builder.deviceId = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            }
                            break;
                        case 1842706059:
                            if (tag.equals("deviceCapabilityToken")) {
                                builder.deviceCapabilityToken = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            }
                            break;
                        case -2049299412:
                            if (tag.equals("streamingTechnologies")) {
                                // The whole array goes to the list parser. If that parser throws a
                                // JsonContractException, the field stays null and ends up absent
                                // while the other keys are still read.
                                builder.streamingTechnologies =
                                    fieldNode.isNull() ? null : mStreamingTechnologyInfoListV2Parser.parse(fieldNode);
                            }
                            break;
                        case 2031632102:
                            if (tag.equals("networkProtocol")) {
                                builder.networkProtocol =
                                    fieldNode.isNull() ? null : mProtocolTypeParser.parse(fieldNode);
                            }
                            break;
                        case -1176666416:
                            if (tag.equals("operatingSystem")) {
                                builder.operatingSystem = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            }
                            break;
                        case -547507526:
                            if (tag.equals("thumbnailRepresentations")) {
                                builder.thumbnailRepresentations =
                                    fieldNode.isNull() ? null : mThumbnailRepresentationsParser.parse(fieldNode);
                            }
                            break;
                        case -555337285:
                            if (tag.equals("firmware")) {
                                builder.firmware = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            }
                            break;
                        case 192357648:
                            if (tag.equals("playableLiveManifestTypes")) {
                                // When the map parser succeeds, the builder gets the parsed map in
                                // one assignment. If it throws a JsonContractException, the field
                                // stays unset.
                                builder.playableLiveManifestTypes =
                                    fieldNode.isNull() ? null : mGetLivePlaybackUrlsPlayableLiveManifestTypesParser.parse(fieldNode);
                            }
                            break;
                        case -894884885:
                              if (tag.equals("deviceTypeId")) {
                                  builder.deviceTypeId = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                              }
                              break;
                        case 311430650:
                              if (tag.equals("userAgent")) {
                                  builder.userAgent = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                              }
                              break;
                        case -124344481:
                              if (tag.equals("advertisingId")) {
                                  builder.advertisingId = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                              }
                              break;
                        case -2054152706:
                            if (tag.equals("liveManifestTypes")) {
                                builder.liveManifestTypes =
                                        fieldNode.isNull() ? null : mGetLivePlaybackUrlsLiveManifestTypesParser.parse(fieldNode);
                            }
                            break;
                        case 2029052882:
                            if (tag.equals("daiLiveManifestTypes")) {
                                builder.daiLiveManifestTypes =
                                        fieldNode.isNull() ? null : mGetLivePlaybackUrlsDaiLiveManifestTypesParser.parse(fieldNode);
                            }
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reports the failing key and exception through ServiceTypesProxy. The builder
                    // field keeps whatever it already held, usually null. For
                    // {"hdcpLevel":"bogus","deviceId":"d1"}, if the Hdcp parser throws on "bogus",
                    // the result has hdcpLevel absent and deviceId Optional.of("d1").
                    ServiceTypesProxy.getInstance().exception(e, tag + " failed to parse when parsing GetLivePlaybackUrlsV2DeviceInfo so we may drop this"
                            + " from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Whatever the loop managed to set becomes the result; every field it did not set is
            // absent.
            return new GetLivePlaybackUrlsV2DeviceInfo(builder);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public GetLivePlaybackUrlsV2DeviceInfo parse(final JsonNode node)
            throws IOException, JsonContractException {
            // The trace is opened before parsing and closed in finally, so it ends even when
            // parseInternal throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("GetLivePlaybackUrlsV2DeviceInfo:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public GetLivePlaybackUrlsV2DeviceInfo parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            // The label differs from the tree path's "ParseTree", which tells the two input routes
            // apart in traces; the finally block again always closes the trace.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("GetLivePlaybackUrlsV2DeviceInfo:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        /**
         * Streaming path. The caller must leave the parser on this object's START_OBJECT token,
         * and the value parsers must leave it on the last token of each value they read.
         */
        private GetLivePlaybackUrlsV2DeviceInfo parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            // The current token must start an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);

            final Builder builder = new Builder();
            // Moves off START_OBJECT to the first field name or to the object's closing token.
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                // Only FIELD_NAME tokens start work. Every branch consumes its whole value, so the
                // next token at this level should be another name or the end.
                if (token == JsonToken.FIELD_NAME) {
                    final String tag = parser.getCurrentName();
                    // Steps onto the value's first token, which is where both the null test and
                    // the sub-parsers begin.
                    parser.nextToken();
                    JsonToken current = parser.getCurrentToken();
                    try {
                    // Same hash-then-equals dispatch as the tree path. Here every branch that does
                    // not read a value must still call skipChildren to move past it.
                    switch (tag.hashCode()) {
                        case 139000475:
                            if (tag.equals("hdcpLevel")) {
                                builder.hdcpLevel =
                                    (current == JsonToken.VALUE_NULL) ? null : mHdcpParser.parse(parser);
                            } else {
                                // For a hash match whose text differs, skipChildren jumps to the
                                // matching end token of an object or array value and does nothing
                                // for a scalar, so the stream stays in step either way.
                                parser.skipChildren();
                            }
                            break;
                        case 1560425705:
                            if (tag.equals("devicePlatform")) {
                                builder.devicePlatform = (current == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                            } else {
                                parser.skipChildren();
                            }
                            break;
                        case -1385600637:
                            if (tag.equals("maxVideoResolution")) {
                                builder.maxVideoResolution =
                                    (current == JsonToken.VALUE_NULL) ? null : mVideoResolutionParser.parse(parser);
                            } else {
                                parser.skipChildren();
                            }
                            break;
                        case -263747212:
                            if (tag.equals("deviceCategory")) {
                                builder.deviceCategory = (current == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                            } else {
                                parser.skipChildren();
                            }
                            break;
                        case 1109191185:
                            if (tag.equals("deviceId")) {
                                builder.deviceId = (current == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                            } else {
                                parser.skipChildren();
                            }
                            break;
                        case 1842706059:
                            if (tag.equals("deviceCapabilityToken")) {
                                builder.deviceCapabilityToken = (current == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                            } else {
                                parser.skipChildren();
                            }
                            break;
                        case -2049299412:
                            if (tag.equals("streamingTechnologies")) {
                                // The list parser starts on the array's first token and reads the
                                // whole nested array, including each StreamingTechnologyInfoV2
                                // object.
                                builder.streamingTechnologies =
                                    (current == JsonToken.VALUE_NULL) ? null : mStreamingTechnologyInfoListV2Parser.parse(parser);
                            } else {
                                parser.skipChildren();
                            }
                            break;
                        case 2031632102:
                            if (tag.equals("networkProtocol")) {
                                builder.networkProtocol =
                                    (current == JsonToken.VALUE_NULL) ? null : mProtocolTypeParser.parse(parser);
                            } else {
                                parser.skipChildren();
                            }
                            break;
                        case -1176666416:
                            if (tag.equals("operatingSystem")) {
                                builder.operatingSystem = (current == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                            } else {
                                parser.skipChildren();
                            }
                            break;
                        case -547507526:
                            if (tag.equals("thumbnailRepresentations")) {
                                builder.thumbnailRepresentations =
                                        (current == JsonToken.VALUE_NULL) ? null : mThumbnailRepresentationsParser.parse(parser);
                            } else {
                                parser.skipChildren();
                            }
                            break;
                        case -555337285:
                            if (tag.equals("firmware")) {
                                builder.firmware = (current == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                            } else {
                                parser.skipChildren();
                            }
                            break;
                        case 192357648:
                            if (tag.equals("playableLiveManifestTypes")) {
                                // The map parser consumes the nested object, key by key, before
                                // control returns to this loop.
                                builder.playableLiveManifestTypes =
                                    (current == JsonToken.VALUE_NULL) ? null : mGetLivePlaybackUrlsPlayableLiveManifestTypesParser.parse(parser);
                            } else {
                                parser.skipChildren();
                            }
                            break;
                        case -894884885:
                            if (tag.equals("deviceTypeId")) {
                                builder.deviceTypeId = (current == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                            } else {
                                parser.skipChildren();
                            }
                            break;
                        case 311430650:
                            if (tag.equals("userAgent")) {
                                builder.userAgent = (current == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                            } else {
                                parser.skipChildren();
                            }
                            break;
                        case -124344481:
                            if (tag.equals("advertisingId")) {
                                builder.advertisingId = (current == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                            } else {
                                parser.skipChildren();
                            }
                            break;
                        case -2054152706:
                            if (tag.equals("liveManifestTypes")) {
                                builder.liveManifestTypes =
                                        (current == JsonToken.VALUE_NULL) ? null : mGetLivePlaybackUrlsLiveManifestTypesParser.parse(parser);
                                    } else {
                                        parser.skipChildren();
                            }
                            break;
                        case 2029052882:
                            if (tag.equals("daiLiveManifestTypes")) {
                                builder.daiLiveManifestTypes =
                                        (current == JsonToken.VALUE_NULL) ? null : mGetLivePlaybackUrlsDaiLiveManifestTypesParser.parse(parser);
                            } else {
                                parser.skipChildren();
                            }
                            break;
                        // Unknown keys end up here. skipChildren steps over any nested object or
                        // array so its inner names are not read as this object's fields. For
                        // {"extra":{"deviceId":"x"},"firmware":"f"}, deviceId stays absent and
                        // firmware becomes Optional.of("f").
                        default:
                            parser.skipChildren();
                    }
                    } catch (JsonContractException e) {
                        // Same logging as the tree path. The loop then continues from wherever the
                        // failing sub-parser left the stream.
                        ServiceTypesProxy.getInstance().exception(e, tag + " failed to parse when parsing GetLivePlaybackUrlsV2DeviceInfo so we may drop this"
                                + " from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled to the next field name or to the closing
                // token.
                token = parser.nextToken();
            }

            // A repeated key overwrites the builder field, so the last successful value wins. For
            // {"firmware":"a","firmware":"b"} the result is Optional.of("b"), but if the second
            // value throws a JsonContractException, "a" is kept.
            return new GetLivePlaybackUrlsV2DeviceInfo(builder);
        }
     }
}
