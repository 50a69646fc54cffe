/*
 * Describes one streaming technology option: its technology, fragment representations, video
 * definitions, DRM type, strength and key scheme, maximum resolution, bitrate adaptations and
 * content-protection device family, all optional. The nested Parser reads a JsonNode tree or a
 * JsonParser token stream, fills a public Builder key by key and passes it to the constructor,
 * which wraps every field in Optional. Enum fields go through EnumParser and list fields through
 * ListParser. Video definitions go through a nested StreamingTechnologyVideoDefinitionInfoV2
 * parser built with this parser's ObjectMapper. A JsonContractException on one key is reported
 * through ServiceTypesProxy and that field stays absent while the other keys continue.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.BitrateAdaptation;
import com.amazon.urlvending.types.DRMKeyScheme;
import com.amazon.urlvending.types.Drm;
import com.amazon.urlvending.types.DrmStrength;
import com.amazon.urlvending.types.Resolution;
import com.amazon.urlvending.types.StreamingTechnology;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Representation of the type 'StreamingTechnologyInfoV2'.
 *
 */
public final class StreamingTechnologyInfoV2 {
    /**
     * The streaming technology
     * <br/> <b>Possible values: </b> {@link StreamingTechnology}
     */
    public final Optional<StreamingTechnology> streamingTechnology;

    /**
     * The fragment representations
     */
    public final Optional<ImmutableList<String>> fragmentRepresentations;

    /**
     * The video definitions
     */
    public final Optional<ImmutableList<StreamingTechnologyVideoDefinitionInfoV2>> videoDefinitions;

    /**
     * Type of Digital Rights Management
     * <br/> <b>Possible values: </b> {@link Drm}
     */
    public final Optional<Drm> drmType;

    /**
     * The DRM strength
     * <br/> <b>Possible values: </b> {@link DrmStrength}
     */
    public final Optional<DrmStrength> drmStrength;

    /**
     * The DRM key scheme
     * <br/> <b>Possible values: </b> {@link DRMKeyScheme}
     */
    public final Optional<DRMKeyScheme> drmKeyScheme;

    /**
     * The maximum resolution height
     * <br/> <b>Possible values: </b> {@link Resolution}
     */
    public final Optional<Resolution> maxResolutionHeight;

    /**
     * The explicit bitrate adaptations
     */
    public final Optional<ImmutableList<BitrateAdaptation>> bitrateAdaptations;

    /**
     * The device family for content protection
     */
    public final Optional<String> contentProtectionDeviceFamily;

    /**
     * Every field is optional: a Builder field left null, whether the key was missing, JSON null
     * or failed to parse, becomes Optional.absent(). The lists are wrapped as the same
     * ImmutableList references the Builder holds.
     */
    public StreamingTechnologyInfoV2(final Builder builder) {
        this.streamingTechnology = Optional.fromNullable(builder.streamingTechnology);
        this.fragmentRepresentations = Optional.fromNullable(builder.fragmentRepresentations);
        this.videoDefinitions = Optional.fromNullable(builder.videoDefinitions);
        this.drmType = Optional.fromNullable(builder.drmType);
        this.drmStrength = Optional.fromNullable(builder.drmStrength);
        this.drmKeyScheme = Optional.fromNullable(builder.drmKeyScheme);
        this.maxResolutionHeight = Optional.fromNullable(builder.maxResolutionHeight);
        this.bitrateAdaptations = Optional.fromNullable(builder.bitrateAdaptations);
        this.contentProtectionDeviceFamily = Optional.fromNullable(builder.contentProtectionDeviceFamily);
    }

    /** {@inheritDoc} */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof StreamingTechnologyInfoV2)) {
            return false;
        }

        final StreamingTechnologyInfoV2 param = (StreamingTechnologyInfoV2) other;
        // Compares all nine fields. List-valued fields are compared element by element through
        // ImmutableList equality, not by identity.
        return Objects.equal(streamingTechnology, param.streamingTechnology)
                && Objects.equal(fragmentRepresentations, param.fragmentRepresentations)
                && Objects.equal(videoDefinitions, param.videoDefinitions)
                && Objects.equal(drmType, param.drmType)
                && Objects.equal(drmStrength, param.drmStrength)
                && Objects.equal(drmKeyScheme, param.drmKeyScheme)
                && Objects.equal(maxResolutionHeight, param.maxResolutionHeight)
                && Objects.equal(bitrateAdaptations, param.bitrateAdaptations)
                && Objects.equal(contentProtectionDeviceFamily, param.contentProtectionDeviceFamily);
    }

    /** {@inheritDoc} */
    @Override
    public final int hashCode() {
        // Hashes the same nine fields in the same order as equals, keeping the hash codes of equal
        // instances equal.
        return Arrays.hashCode(new Object[] { streamingTechnology
                , fragmentRepresentations
                , videoDefinitions
                , drmType
                , drmStrength
                , drmKeyScheme
                , maxResolutionHeight
                , bitrateAdaptations
                , contentProtectionDeviceFamily
                });
    }

    /** {@inheritDoc} */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringBuilder = MoreObjects.toStringHelper(this);
        toStringBuilder.add(streamingTechnology, "streamingTechnology");
        toStringBuilder.add(fragmentRepresentations, "fragmentRepresentations");
        toStringBuilder.add(videoDefinitions, "videoDefinitions");
        toStringBuilder.add(drmType, "drmType");
        toStringBuilder.add(drmStrength, "drmStrength");
        toStringBuilder.add(drmKeyScheme, "drmKeyScheme");
        toStringBuilder.add(maxResolutionHeight, "maxResolutionHeight");
        toStringBuilder.add(bitrateAdaptations, "bitrateAdaptations");
        toStringBuilder.add(contentProtectionDeviceFamily, "contentProtectionDeviceFamily");
        return toStringBuilder.toString();
    }

    /**
     * Builder class for {@link StreamingTechnologyInfoV2}.
     *
     */
    public static class Builder {
        /**
         * All Builder fields start null and stay null unless the parser assigns a non-null value,
         * which is how absent and failed keys become absent Optionals.
         */
        public StreamingTechnology streamingTechnology;

        /**
         * Holds the whole parsed list, and a JsonContractException thrown while parsing the list
         * leaves this null rather than partly filled.
         */
        public ImmutableList<String> fragmentRepresentations;

        public ImmutableList<StreamingTechnologyVideoDefinitionInfoV2> videoDefinitions;

        public Drm drmType;

        public DrmStrength drmStrength;

        public DRMKeyScheme drmKeyScheme;

        public Resolution maxResolutionHeight;

        public ImmutableList<BitrateAdaptation> bitrateAdaptations;

        public String contentProtectionDeviceFamily;
    }

    /**
     * Parser class for {@link StreamingTechnologyInfoV2}.
     *
     */
    public static class Parser extends JacksonJsonParserBase<StreamingTechnologyInfoV2> {
        /**
         * Parsers are instance fields, so each Parser builds its enum and list helpers once and
         * reuses them across calls.
         */
        private final EnumParser<StreamingTechnology> mStreamingTechnologyParser = EnumParser.newParser(StreamingTechnology.class);
        private final ListParser<String> mFragmentRepresentationsParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
        /**
         * Declared without an initializer because the nested video-definition parser needs the
         * ObjectMapper, which only the constructor receives.
         */
        private final ListParser<StreamingTechnologyVideoDefinitionInfoV2> mStreamingTechnologyVideoDefinitionInfoV2ListParser;
        /**
         * Used for the drmType key.
         */
        private final EnumParser<Drm> mDrmSupportedParser = EnumParser.newParser(Drm.class);
        private final EnumParser<DrmStrength> mDrmStrengthParser = EnumParser.newParser(DrmStrength.class);
        private final EnumParser<DRMKeyScheme> mDRMKeySchemeParser = EnumParser.newParser(DRMKeyScheme.class);
        private final EnumParser<Resolution> mResolutionParser = EnumParser.newParser(Resolution.class);
        /**
         * Each element of the bitrateAdaptations array is read by an enum parser for
         * BitrateAdaptation, wrapped in a list parser.
         */
        private final ListParser<BitrateAdaptation> mBitrateAdaptationsParser = ListParser.newParser(EnumParser.newParser(BitrateAdaptation.class));
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // The nested parser is built with this parser's own mapper, so both share one
            // ObjectMapper instance.
            this.mStreamingTechnologyVideoDefinitionInfoV2ListParser = ListParser.newParser(
                new StreamingTechnologyVideoDefinitionInfoV2.Parser(mapper));
        }

        private StreamingTechnologyInfoV2 parseInternal(final JsonNode root)
            throws IOException, JsonContractException {
            // Runs outside the per-key try block, so whatever this throws for a non-object root
            // reaches the caller rather than the per-key catch.
            JsonParsingUtils.throwIfNotObject(root, "StreamingTechnologyInfoV2");

            final Builder builder = new Builder();
            // Keys are handled one at a time and independently, and each key sets a different
            // Builder field, so the order they arrive in does not change the result.
            final Iterator<String> fieldNames = root.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "streamingTechnology":
                            // For every key, JSON null is mapped straight to null without calling
                            // a parser, so {"drmType": null} and a missing drmType both give an
                            // absent drmType.
                            builder.streamingTechnology = fieldNode.isNull() ? null : mStreamingTechnologyParser.parse(fieldNode);
                            break;
                        case "fragmentRepresentations":
                            builder.fragmentRepresentations = fieldNode.isNull() ? null : mFragmentRepresentationsParser.parse(fieldNode);
                            break;
                        case "videoDefinitions":
                            // Video definitions are parsed by the nested parser through the list
                            // parser, and a contract failure that escapes from it leaves the whole
                            // list absent.
                            builder.videoDefinitions = fieldNode.isNull() ? null : mStreamingTechnologyVideoDefinitionInfoV2ListParser.parse(fieldNode);
                            break;
                        case "drmType":
                            builder.drmType = fieldNode.isNull() ? null : mDrmSupportedParser.parse(fieldNode);
                            break;
                        case "drmStrength":
                            builder.drmStrength = fieldNode.isNull() ? null : mDrmStrengthParser.parse(fieldNode);
                            break;
                        case "drmKeyScheme":
                            builder.drmKeyScheme = fieldNode.isNull() ? null : mDRMKeySchemeParser.parse(fieldNode);
                            break;
                        case "maxResolutionHeight":
                            builder.maxResolutionHeight = fieldNode.isNull() ? null : mResolutionParser.parse(fieldNode);
                            break;
                        case "bitrateAdaptations":
                            builder.bitrateAdaptations = fieldNode.isNull() ? null : mBitrateAdaptationsParser.parse(fieldNode);
                            break;
                        case "contentProtectionDeviceFamily":
                            builder.contentProtectionDeviceFamily = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        // Unrecognised keys are ignored and leave no trace in the result.
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Only JsonContractException is caught: it is reported with the key name and
                    // the loop continues. For example, if drmStrength fails but drmType parses,
                    // the result has drmType present and drmStrength absent. IOException and
                    // runtime exceptions propagate to the caller.
                    ServiceTypesProxy.getInstance().exception(
                            ex, fieldName + " failed to parse when parsing " + StreamingTechnologyInfoV2.class.getSimpleName()
                                    + " so we may drop this from the response (if field was required)."
                                    + " Will try to continue parsing.");
                }
            }

            return new StreamingTechnologyInfoV2(builder);
        }

        /* Parse Method using JsonNode */
        @Override
        public StreamingTechnologyInfoV2 parse(final JsonNode root)
            throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The tree path and the streaming path use different trace names, so the two entry
            // points are traced separately.
            final Object traceContext = proxy.beginTrace("StreamingTechnologyInfoV2:ParseTree");

            try {
                return parseInternal(root);
            } finally {
                // Closed in finally so the trace ends even when parsing throws.
                proxy.endTrace(traceContext);
            }
        }

        /* Parse Method using JsonParser */
        @Override
        public StreamingTechnologyInfoV2 parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceContext = proxy.beginTrace("StreamingTechnologyInfoV2:Parse");

            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceContext);
            }
        }

        private StreamingTechnologyInfoV2 parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            JsonToken jsonToken = parser.getCurrentToken();
            // Requires the caller to have placed the parser on the object's opening token. If it
            // sits on an array start, the IllegalArgumentException message ends with " (was JSON
            // Array)", and any other token gives just "Content is not JSON object".
            Preconditions.checkArgument(jsonToken == JsonToken.START_OBJECT,
                "Content is not JSON object" + (jsonToken == JsonToken.START_ARRAY ? " (was JSON Array)" : ""));
            // Moves off START_OBJECT. An empty object leaves the Builder untouched, so every field
            // comes out absent.
            jsonToken = parser.nextToken();
            while (JsonValidator.isInsideObject(jsonToken)) {
                // Only FIELD_NAME tokens start a key, and the advance at the bottom passes over
                // any other token inside the loop.
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps onto the value token, which the null checks below test and from which
                    // each value parser begins reading.
                    jsonToken = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "streamingTechnology":
                                builder.streamingTechnology = jsonToken == JsonToken.VALUE_NULL ? null : mStreamingTechnologyParser.parse(parser);
                                break;
                            case "fragmentRepresentations":
                                builder.fragmentRepresentations = jsonToken == JsonToken.VALUE_NULL ? null : mFragmentRepresentationsParser.parse(parser);
                                break;
                            case "videoDefinitions":
                                builder.videoDefinitions = jsonToken == JsonToken.VALUE_NULL ? null : mStreamingTechnologyVideoDefinitionInfoV2ListParser.parse(parser);
                                break;
                            case "drmType":
                                builder.drmType = jsonToken == JsonToken.VALUE_NULL ? null : mDrmSupportedParser.parse(parser);
                                break;
                            case "drmStrength":
                                builder.drmStrength = jsonToken == JsonToken.VALUE_NULL ? null : mDrmStrengthParser.parse(parser);
                                break;
                            case "drmKeyScheme":
                                builder.drmKeyScheme = jsonToken == JsonToken.VALUE_NULL ? null : mDRMKeySchemeParser.parse(parser);
                                break;
                            case "maxResolutionHeight":
                                builder.maxResolutionHeight = jsonToken == JsonToken.VALUE_NULL ? null : mResolutionParser.parse(parser);
                                break;
                            case "bitrateAdaptations":
                                builder.bitrateAdaptations = jsonToken == JsonToken.VALUE_NULL ? null : mBitrateAdaptationsParser.parse(parser);
                                break;
                            case "contentProtectionDeviceFamily":
                                builder.contentProtectionDeviceFamily = jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // An unknown key's value is consumed before moving on.
                                // skipChildren jumps from an opening object or array token to its
                                // matching close and leaves a scalar as is. For example, "extra":
                                // {"a": 1} is skipped whole, so "a" is never read as a field of
                                // this object.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        // Same contract-failure handling as the tree path: logged with the key
                        // name, field left null, loop continues.
                        ServiceTypesProxy.getInstance().exception(
                                ex, fieldName + " failed to parse when parsing " + StreamingTechnologyInfoV2.class.getSimpleName()
                                        + " so we may drop this from the response (if field was required)."
                                        + " Will try to continue parsing.");
                    }
                }

                // Advances past the last token of the value just handled, to the next key or the
                // end of the object.
                jsonToken = parser.nextToken();
            }

            // A key repeated in the stream is assigned each time it appears, so the last
            // occurrence wins.
            return new StreamingTechnologyInfoV2(builder);
        }
    }
}
