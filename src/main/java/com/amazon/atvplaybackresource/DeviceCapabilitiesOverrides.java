/*
 * Holds a set of optional device capability overrides and reads them from JSON. Each value is
 * first stored in a Builder as a nullable field, and the DeviceCapabilitiesOverrides constructor
 * wraps every Builder field in an Optional, so a missing key and an explicit JSON null both end up
 * absent. The nested Parser has two entry points, one over a Jackson tree node and one over a
 * streaming JsonParser; each wraps its work in a trace, fills a fresh Builder key by key and then
 * builds the final object. A field that fails with a JsonContractException is reported and left
 * absent, and parsing goes on with the remaining keys.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atvplaybackdevice.types.AudioQuality;
import com.amazon.atvplaybackdevice.types.BitrateAdaptation;
import com.amazon.atvplaybackdevice.types.Codec;
import com.amazon.atvplaybackdevice.types.Drm;
import com.amazon.atvplaybackdevice.types.FragmentRepresentation;
import com.amazon.atvplaybackdevice.types.FrameRate;
import com.amazon.atvplaybackdevice.types.HdrFormat;
import com.amazon.atvplaybackdevice.types.Protocol;
import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackdevice.types.StreamingTechnology;
import com.amazon.atvplaybackdevice.types.VideoQuality;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Instances are value objects: all fields are final, and equals, hashCode and toString each cover
 * the same fifteen fields in the same order.
 */
public final class DeviceCapabilitiesOverrides {
    /**
     * Once the constructor has run, no field here is itself null, because Optional.fromNullable
     * always returns an Optional; absent means the Builder held null for that field.
     */
    public final Optional<ImmutableList<BitrateAdaptation>> bitrateAdaptationsOverride;
    public final Optional<String> adInsertionTypeOverride;
    public final Optional<Drm> drmOverride;
    public final Optional<ImmutableList<Integer>> acceptedCreativeApis;
    public final Optional<String> vodStreamSupportOverride;
    public final Optional<Integer> pdcsVersion;
    public final Optional<FragmentRepresentation> fragmentRepresentation;
    public final Optional<ImmutableList<HdrFormat>> hdrFormatsOverride;
    public final Optional<StreamingTechnology> streamingTechnologyOverride;
    public final Optional<ImmutableList<Codec>> videoCodecOverride;
    public final Optional<FrameRate> frameRateOverride;
    public final Optional<AudioQuality> audioQualityOverride;
    public final Optional<VideoQuality> videoQualityOverride;
    public final Optional<ImmutableList<Resource>> protocolOverrideResources;
    public final Optional<Protocol> protocolOverride;

    /**
     * Each field keeps the reference read from the Builder at this moment, so later assignments to
     * the Builder do not change an object already built.
     */
    public DeviceCapabilitiesOverrides(Builder builder) {
        this.protocolOverride = Optional.fromNullable(builder.protocolOverride);
        this.bitrateAdaptationsOverride = Optional.fromNullable(builder.bitrateAdaptationsOverride);
        this.adInsertionTypeOverride = Optional.fromNullable(builder.adInsertionTypeOverride);
        this.protocolOverrideResources = Optional.fromNullable(builder.protocolOverrideResources);
        this.videoQualityOverride = Optional.fromNullable(builder.videoQualityOverride);
        this.audioQualityOverride = Optional.fromNullable(builder.audioQualityOverride);
        this.frameRateOverride = Optional.fromNullable(builder.frameRateOverride);
        this.videoCodecOverride = Optional.fromNullable(builder.videoCodecOverride);
        this.streamingTechnologyOverride = Optional.fromNullable(builder.streamingTechnologyOverride);
        this.hdrFormatsOverride = Optional.fromNullable(builder.hdrFormatsOverride);
        this.fragmentRepresentation = Optional.fromNullable(builder.fragmentRepresentation);
        this.pdcsVersion = Optional.fromNullable(builder.pdcsVersion);
        this.vodStreamSupportOverride = Optional.fromNullable(builder.vodStreamSupportOverride);
        this.acceptedCreativeApis = Optional.fromNullable(builder.acceptedCreativeApis);
        this.drmOverride = Optional.fromNullable(builder.drmOverride);
    }

    /**
     * Equal only when all fifteen Optionals match pairwise: both absent, or both present with
     * equal contents. The same reference gives true at once, and null or any other type gives
     * false because instanceof fails.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result;

        if (obj == this) {
            result = true;
        } else if (!(obj instanceof DeviceCapabilitiesOverrides)) {
            result = false;
        } else {
            DeviceCapabilitiesOverrides target = (DeviceCapabilitiesOverrides)obj;
            // The && chain stops at the first field that differs, so the order affects only speed,
            // not the result.
            return (Objects.equal(this.protocolOverride, target.protocolOverride) && Objects.equal(this.bitrateAdaptationsOverride, target.bitrateAdaptationsOverride) && Objects.equal(this.adInsertionTypeOverride, target.adInsertionTypeOverride) && Objects.equal(this.protocolOverrideResources, target.protocolOverrideResources) && Objects.equal(this.videoQualityOverride, target.videoQualityOverride) && Objects.equal(this.audioQualityOverride, target.audioQualityOverride) && Objects.equal(this.frameRateOverride, target.frameRateOverride) && Objects.equal(this.videoCodecOverride, target.videoCodecOverride) && Objects.equal(this.streamingTechnologyOverride, target.streamingTechnologyOverride) && Objects.equal(this.hdrFormatsOverride, target.hdrFormatsOverride) && Objects.equal(this.fragmentRepresentation, target.fragmentRepresentation) && Objects.equal(this.pdcsVersion, target.pdcsVersion) && Objects.equal(this.vodStreamSupportOverride, target.vodStreamSupportOverride) && Objects.equal(this.acceptedCreativeApis, target.acceptedCreativeApis) && Objects.equal(this.drmOverride, target.drmOverride));
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The fields are listed in the same order as in equals, so equal objects build
        // element-wise equal arrays.
        Optional[] objs = new Optional[]{
                this.protocolOverride,
                this.bitrateAdaptationsOverride,
                this.adInsertionTypeOverride,
                this.protocolOverrideResources,
                this.videoQualityOverride,
                this.audioQualityOverride,
                this.frameRateOverride,
                this.videoCodecOverride,
                this.streamingTechnologyOverride,
                this.hdrFormatsOverride,
                this.fragmentRepresentation,
                this.pdcsVersion,
                this.vodStreamSupportOverride,
                this.acceptedCreativeApis,
                this.drmOverride
        };
        // Arrays.hashCode starts at 1 and folds in each element as 31 * result + element hash, so
        // reordering this array changes the hash values but not their agreement with equals.
        return Arrays.hashCode(objs);
    }

    @Override
    public final String toString() {
        // Each add call passes the field's value first and its label second, covering all fifteen
        // fields in the equals order.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.protocolOverride, "protocolOverride");
        helper.add(this.bitrateAdaptationsOverride, "bitrateAdaptationsOverride");
        helper.add(this.adInsertionTypeOverride, "adInsertionTypeOverride");
        helper.add(this.protocolOverrideResources, "protocolOverrideResources");
        helper.add(this.videoQualityOverride, "videoQualityOverride");
        helper.add(this.audioQualityOverride, "audioQualityOverride");
        helper.add(this.frameRateOverride, "frameRateOverride");
        helper.add(this.videoCodecOverride, "videoCodecOverride");
        helper.add(this.streamingTechnologyOverride, "streamingTechnologyOverride");
        helper.add(this.hdrFormatsOverride, "hdrFormatsOverride");
        helper.add(this.fragmentRepresentation, "fragmentRepresentation");
        helper.add(this.pdcsVersion, "pdcsVersion");
        helper.add(this.vodStreamSupportOverride, "vodStreamSupportOverride");
        helper.add(this.acceptedCreativeApis, "acceptedCreativeApis");
        helper.add(this.drmOverride, "drmOverride");
        return helper.toString();
    }

    /**
     * Holds one sub-parser per field. The tree and streaming paths pick the same sub-parser for a
     * given key, so adding a field needs a Builder field, a constructor line and a case in both
     * switch statements.
     */
    public static class Parser extends JacksonJsonParserBase<DeviceCapabilitiesOverrides> {
        /**
         * Used directly for pdcsVersion and, through the list parser built in the constructor, for
         * each element of acceptedCreativeApis.
         */
        private final SimpleParsers.IntegerParser mintegerTargetParser = SimpleParsers.IntegerParser.INSTANCE;
        private final EnumParser<Protocol> mprotocolParser = EnumParser.newParser(Protocol.class);
        private final EnumParser<FrameRate> mframeRateParser = EnumParser.newParser(FrameRate.class);
        private final EnumParser<Drm> mdrmParser = EnumParser.newParser(Drm.class);
        private final EnumParser<StreamingTechnology> mstreamingTechnologyParser = EnumParser.newParser(StreamingTechnology.class);
        private final EnumParser<FragmentRepresentation> mfragmentRepresentationParser = EnumParser.newParser(FragmentRepresentation.class);
        /**
         * Each list-valued field wraps an EnumParser in a ListParser, so every element is read as
         * a constant of that enum.
         */
        private final ListParser<BitrateAdaptation> mBitrateAdaptationsOverrideParser = ListParser.newParser(EnumParser.newParser(BitrateAdaptation.class));
        private final ListParser<Resource> mDesiredResourcesListParser = ListParser.newParser(EnumParser.newParser(Resource.class));
        private final ListParser<Codec> mVideoCodecOverrideParser = ListParser.newParser(EnumParser.newParser(Codec.class));
        private final ListParser<HdrFormat> mHdrFormatsOverrideParser = ListParser.newParser(EnumParser.newParser(HdrFormat.class));
        private final ListParser<Integer> macceptedCreativeApisTargetParser;
        private final EnumParser<AudioQuality> maudioQualityParser;
        private final EnumParser<VideoQuality> mvideoQualityParser;
        /**
         * The constructor assigns this same StringParser instance to the vodStreamSupportOverride
         * parser as well, so both string fields are read the same way.
         */
        private final SimpleParsers.StringParser madInsertionTypeParser;
        private final SimpleParsers.StringParser mvodStreamSupportOverrideParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // Field initializers run after super and before this body, so mintegerTargetParser is
            // already set when it is wrapped here.
            this.macceptedCreativeApisTargetParser = ListParser.newParser(this.mintegerTargetParser);
            this.mvideoQualityParser = EnumParser.newParser(VideoQuality.class);
            this.madInsertionTypeParser = SimpleParsers.StringParser.INSTANCE;
            // Shares the StringParser singleton assigned one line above instead of creating a
            // second parser.
            this.mvodStreamSupportOverrideParser = this.madInsertionTypeParser;
            this.maudioQualityParser = EnumParser.newParser(AudioQuality.class);
        }

        /**
         * Walks the node's field names in their order and fills a fresh Builder. A key that
         * matches no case falls through the switch and is ignored, because this path has no
         * default branch.
         */
        private DeviceCapabilitiesOverrides parseInternal(JsonNode node) throws IOException, JsonContractException {
            // This check runs outside the per-field try, so anything it throws reaches the caller
            // instead of being reported and skipped.
            JsonParsingUtils.throwIfNotObject(node, "DeviceCapabilitiesOverrides");
            Builder builder = new Builder();
            Iterator<String> fieldIterator = node.fieldNames();
            while (fieldIterator.hasNext()) {
                String fieldName = fieldIterator.next();
                // childNode is not null here, because the key came from the node's own field
                // names; isNull below only detects an explicit JSON null value.
                JsonNode childNode = node.get(fieldName);
                try {
                    // Every case maps JSON null to a null Builder field, which the constructor
                    // turns into an absent Optional. So {"pdcsVersion": null} and an object with
                    // no pdcsVersion key give the same result.
                    switch (fieldName) {
                        case "protocolOverride":
                            builder.protocolOverride = childNode.isNull() ? null : this.mprotocolParser.parse(childNode);
                            break;
                        case "bitrateAdaptationsOverride":
                            builder.bitrateAdaptationsOverride = childNode.isNull() ? null : this.mBitrateAdaptationsOverrideParser.parse(childNode);
                            break;
                        case "adInsertionTypeOverride":
                            builder.adInsertionTypeOverride = childNode.isNull() ? null : this.madInsertionTypeParser.parse(childNode);
                            break;
                        case "videoQualityOverride":
                            builder.videoQualityOverride = childNode.isNull() ? null : this.mvideoQualityParser.parse(childNode);
                            break;
                        case "frameRateOverride":
                            builder.frameRateOverride = childNode.isNull() ? null : this.mframeRateParser.parse(childNode);
                            break;
                        case "audioQualityOverride":
                            builder.audioQualityOverride = childNode.isNull() ? null : this.maudioQualityParser.parse(childNode);
                            break;
                        case "protocolOverrideResources":
                            builder.protocolOverrideResources = childNode.isNull() ? null : this.mDesiredResourcesListParser.parse(childNode);
                            break;
                        case "videoCodecOverride":
                            builder.videoCodecOverride = childNode.isNull() ? null : this.mVideoCodecOverrideParser.parse(childNode);
                            break;
                        case "streamingTechnologyOverride":
                            builder.streamingTechnologyOverride = childNode.isNull() ? null : this.mstreamingTechnologyParser.parse(childNode);
                            break;
                        case "hdrFormatsOverride":
                            builder.hdrFormatsOverride = childNode.isNull() ? null : this.mHdrFormatsOverrideParser.parse(childNode);
                            break;
                        case "fragmentRepresentation":
                            builder.fragmentRepresentation = childNode.isNull() ? null : this.mfragmentRepresentationParser.parse(childNode);
                            break;
                        case "pdcsVersion":
                            builder.pdcsVersion = childNode.isNull() ? null : this.mintegerTargetParser.parse(childNode);
                            break;
                        case "vodStreamSupportOverride":
                            builder.vodStreamSupportOverride = childNode.isNull() ? null : this.mvodStreamSupportOverrideParser.parse(childNode);
                            break;
                        case "acceptedCreativeApis":
                            builder.acceptedCreativeApis = childNode.isNull() ? null : this.macceptedCreativeApisTargetParser.parse(childNode);
                            break;
                        case "drmOverride":
                            builder.drmOverride = childNode.isNull() ? null : this.mdrmParser.parse(childNode);
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Only JsonContractException is caught per field: the failing field stays null
                    // and the loop moves on to the next key. IOException and runtime exceptions
                    // are not caught and end the whole parse.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing DeviceCapabilitiesOverrides so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Built even when every field failed or none matched; in that case all fifteen
            // Optionals are absent.
            return new DeviceCapabilitiesOverrides(builder);
        }

        @Override
        public DeviceCapabilitiesOverrides parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The value returned by beginTrace is opaque here and is only handed back to endTrace.
            Object trace = serviceTypesProxy.beginTrace("DeviceCapabilitiesOverrides:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        @Override
        public DeviceCapabilitiesOverrides parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("DeviceCapabilitiesOverrides:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Expects the parser to be positioned on START_OBJECT and reads tokens while
         * isInsideObject accepts them. Unlike the tree path, the value of an unknown key must be
         * consumed explicitly so that it is not read as later fields.
         */
        private DeviceCapabilitiesOverrides parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The parser must be positioned on the start of the object before reading its fields
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Steps to the first token inside the object; for {} Jackson returns END_OBJECT here
            // straight away.
            JsonToken current = parser.nextToken();
            while (JsonValidator.isInsideObject(current)) {
                // Tokens other than field names are only stepped over by the nextToken at the
                // bottom of the loop.
                if (current == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves from the key to its value, so token is the value's first token and
                    // each sub-parser is called while positioned on it.
                    parser.nextToken();
                    JsonToken token = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "protocolOverride":
                                // A VALUE_NULL token is never passed to a sub-parser; the field is
                                // set to null and the bottom nextToken moves past the null.
                                builder.protocolOverride = token == JsonToken.VALUE_NULL ? null : this.mprotocolParser.parse(parser);
                                break;

                            case "bitrateAdaptationsOverride":
                                builder.bitrateAdaptationsOverride = token == JsonToken.VALUE_NULL ? null : this.mBitrateAdaptationsOverrideParser.parse(parser);
                                break;

                            case "adInsertionTypeOverride":
                                builder.adInsertionTypeOverride = token == JsonToken.VALUE_NULL ? null : this.madInsertionTypeParser.parse(parser);
                                break;

                            case "videoQualityOverride":
                                builder.videoQualityOverride = token == JsonToken.VALUE_NULL ? null : this.mvideoQualityParser.parse(parser);
                                break;

                            case "frameRateOverride":
                                builder.frameRateOverride = token == JsonToken.VALUE_NULL ? null : this.mframeRateParser.parse(parser);
                                break;

                            case "audioQualityOverride":
                                builder.audioQualityOverride = token == JsonToken.VALUE_NULL ? null : this.maudioQualityParser.parse(parser);
                                break;

                            case "protocolOverrideResources":
                                builder.protocolOverrideResources = token == JsonToken.VALUE_NULL ? null : this.mDesiredResourcesListParser.parse(parser);
                                break;

                            case "videoCodecOverride":
                                builder.videoCodecOverride = token == JsonToken.VALUE_NULL ? null : this.mVideoCodecOverrideParser.parse(parser);
                                break;

                            case "streamingTechnologyOverride":
                                builder.streamingTechnologyOverride = token == JsonToken.VALUE_NULL ? null : this.mstreamingTechnologyParser.parse(parser);
                                break;

                            case "hdrFormatsOverride":
                                builder.hdrFormatsOverride = token == JsonToken.VALUE_NULL ? null : this.mHdrFormatsOverrideParser.parse(parser);
                                break;

                            case "fragmentRepresentation":
                                builder.fragmentRepresentation = token == JsonToken.VALUE_NULL ? null : this.mfragmentRepresentationParser.parse(parser);
                                break;

                            case "pdcsVersion":
                                builder.pdcsVersion = token == JsonToken.VALUE_NULL ? null : this.mintegerTargetParser.parse(parser);
                                break;

                            case "vodStreamSupportOverride":
                                builder.vodStreamSupportOverride = token == JsonToken.VALUE_NULL ? null : this.mvodStreamSupportOverrideParser.parse(parser);
                                break;

                            case "acceptedCreativeApis":
                                builder.acceptedCreativeApis = token == JsonToken.VALUE_NULL ? null : this.macceptedCreativeApisTargetParser.parse(parser);
                                break;

                            case "drmOverride":
                                builder.drmOverride = token == JsonToken.VALUE_NULL ? null : this.mdrmParser.parse(parser);
                                break;

                            default:
                                // skipChildren jumps an object or array value to its matching end
                                // token and does nothing on a scalar, so the bottom nextToken
                                // lands on the next key. Example: in {"extra": [1, 2],
                                // "pdcsVersion": 3}, the array is skipped and pdcsVersion is read
                                // next.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                        // As in the tree path, the failing field is left unchanged and the loop
                        // continues. In a stream a repeated key overwrites the earlier value, so
                        // if a later copy fails, the value parsed from the earlier copy is kept.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing DeviceCapabilitiesOverrides so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled, or past the non-field token, to the next
                // key or to the object's closing token.
                current = parser.nextToken();
            }
            return new DeviceCapabilitiesOverrides(builder);
        }
    }

    /**
     * Mutable holder whose public fields start as null and are assigned directly by the parsers.
     * Any field still null when the DeviceCapabilitiesOverrides constructor runs becomes an absent
     * Optional.
     */
    public static class Builder {
        public AudioQuality audioQualityOverride;
        public String adInsertionTypeOverride;
        public ImmutableList<Resource> protocolOverrideResources;
        public ImmutableList<Codec> videoCodecOverride;
        public Integer pdcsVersion;
        public FrameRate frameRateOverride;
        public ImmutableList<HdrFormat> hdrFormatsOverride;
        public String vodStreamSupportOverride;
        public ImmutableList<Integer> acceptedCreativeApis;
        public Protocol protocolOverride;
        public StreamingTechnology streamingTechnologyOverride;
        public VideoQuality videoQualityOverride;
        public FragmentRepresentation fragmentRepresentation;
        public Drm drmOverride;
        public ImmutableList<BitrateAdaptation> bitrateAdaptationsOverride;
    }
}
