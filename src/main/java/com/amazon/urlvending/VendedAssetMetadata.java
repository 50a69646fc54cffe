/*
 * Holds optional descriptive attributes of a vended asset and reads them from JSON. The nested
 * Builder collects raw values, with null for anything not supplied, and the constructor wraps each
 * one in a Guava Optional, so no field of a built instance is itself null. Parser has two entry
 * points, one for a JsonNode tree and one for a streaming JsonParser. Each opens a trace and hands
 * off to a matching parseInternal, which fills a Builder one field at a time using one reusable
 * enum or string parser per attribute. A field that fails with JsonContractException is reported
 * through ServiceTypesProxy and left unset, and parsing continues with the remaining fields.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.AdInsertion;
import com.amazon.urlvending.types.AudioFormat;
import com.amazon.urlvending.types.BitrateAdaptation;
import com.amazon.urlvending.types.Drm;
import com.amazon.urlvending.types.Encode;
import com.amazon.urlvending.types.FrameRate;
import com.amazon.urlvending.types.HdrFormat;
import com.amazon.urlvending.types.LiveTimeshifting;
import com.amazon.urlvending.types.StreamingTechnology;
import com.amazon.urlvending.types.ThumbnailRepresentation;
import com.amazon.urlvending.types.VideoQuality;
import com.amazon.urlvending.types.VideoResolution;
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
 * Represents metadata about the vended asset
 */
public final class VendedAssetMetadata {
    /**
     * Public and final, and never null after construction; an attribute that was missing from the
     * JSON, or was JSON null, is Optional.absent().
     */
    public final Optional<AdInsertion> adInsertion;
    public final Optional<Encode> compressionStandard;
    public final Optional<Drm> drm;
    public final Optional<FrameRate> frameRate;
    public final Optional<String> duration;
    public final Optional<LiveTimeshifting> liveTimeshifting;
    public final Optional<VideoResolution> videoResolution;
    public final Optional<HdrFormat> dynamicRangeFormat;
    public final Optional<ThumbnailRepresentation> thumbnailRepresentation;
    public final Optional<BitrateAdaptation> bitrateAdaptation;
    public final Optional<String> fulfillmentId;
    public final Optional<VideoQuality> assetVideoDefinition;
    public final Optional<AudioFormat> audioFormat;
    public final Optional<StreamingTechnology> streamingTechnology;

    /**
     * Construct metadata about the vended asset
     *
     * @param builder Builder with data.
     */
    public VendedAssetMetadata(final Builder builder) {
        // Each Builder field is read once here, so changing the builder after construction does
        // not change this instance; a null builder field becomes absent.
        adInsertion = Optional.fromNullable( builder.adInsertion );
        compressionStandard = Optional.fromNullable( builder.compressionStandard );
        drm = Optional.fromNullable( builder.drm );
        frameRate = Optional.fromNullable( builder.frameRate );
        duration = Optional.fromNullable( builder.duration );
        liveTimeshifting = Optional.fromNullable( builder.liveTimeshifting );
        videoResolution = Optional.fromNullable( builder.videoResolution );
        dynamicRangeFormat = Optional.fromNullable( builder.dynamicRangeFormat );
        thumbnailRepresentation = Optional.fromNullable( builder.thumbnailRepresentation );
        bitrateAdaptation = Optional.fromNullable( builder.bitrateAdaptation );
        fulfillmentId = Optional.
                fromNullable( builder.fulfillmentId );
        assetVideoDefinition = Optional.
                fromNullable( builder.assetVideoDefinition );
        audioFormat = Optional.fromNullable( builder.audioFormat);
        streamingTechnology = Optional.
                fromNullable( builder.streamingTechnology );

    }

    @Override
    public final boolean equals(final Object obj) {
        // Identity short-circuit; the field-by-field comparison below would also return true in
        // this case.
        if (obj == this) {
            return true;
        }
        // Because the class is final, the instanceof check admits only this exact type, which
        // keeps equals symmetric; a null argument also fails instanceof and returns false.
        if (!(obj instanceof VendedAssetMetadata)) {
            return false;
        }
        final VendedAssetMetadata other = (VendedAssetMetadata) obj;
        // Compares all fourteen Optional fields, so two instances are equal only when every
        // attribute is either absent on both sides or present with equal values on both sides.
        return Objects.equal(adInsertion, other.adInsertion) &&
                Objects.equal(compressionStandard, other.compressionStandard) &&
                Objects.equal(drm, other.drm) &&
                Objects.equal(frameRate, other.frameRate) &&
                Objects.equal(duration, other.duration) &&
                Objects.equal(liveTimeshifting, other.liveTimeshifting) &&
                Objects.equal(videoResolution, other.videoResolution) &&
                Objects.equal(dynamicRangeFormat, other.dynamicRangeFormat) &&
                Objects.equal(thumbnailRepresentation, other.thumbnailRepresentation) &&
                Objects.equal( bitrateAdaptation, other.bitrateAdaptation ) &&
                Objects.equal(fulfillmentId, other.fulfillmentId) &&
                Objects.equal(assetVideoDefinition, other.assetVideoDefinition) &&
                Objects.equal(audioFormat, other.audioFormat) &&
                Objects.equal(streamingTechnology, other.streamingTechnology);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal instances produce equal
        // hashes; a field added to one method must also be added to the other.
        return Arrays.hashCode( new Object[]{ adInsertion, compressionStandard, drm, frameRate, duration,
                liveTimeshifting, videoResolution, dynamicRangeFormat, thumbnailRepresentation, bitrateAdaptation,
                fulfillmentId, assetVideoDefinition, audioFormat, streamingTechnology } );
    }

    @Override
    public final String toString() {
        // Adds every attribute to the helper, including absent ones, and returns the rendered
        // text; it is for logging only and is not read back by the parsers.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper( this );
        toStringHelper.add( adInsertion, "adInsertion" );
        toStringHelper.add( compressionStandard, "compressionStandard" );
        toStringHelper.add( drm, "drm" );
        toStringHelper.add( frameRate, "frameRate" );
        toStringHelper.add( duration, "duration" );
        toStringHelper.add( liveTimeshifting, "liveTimeshifting" );
        toStringHelper.add( videoResolution, "videoResolution" );
        toStringHelper.add( dynamicRangeFormat, "dynamicRangeFormat" );
        toStringHelper.add( thumbnailRepresentation, "thumbnailRepresentation" );
        toStringHelper.add( bitrateAdaptation, "bitrateAdaptation" );
        toStringHelper.add( fulfillmentId, "fulfillmentId" );
        toStringHelper.add( assetVideoDefinition, "assetVideoDefinition" );
        toStringHelper.add( audioFormat, "audioFormat" );
        toStringHelper.add( streamingTechnology, "streamingTechnology");
        return toStringHelper.toString();
    }

    /**
     * A mutable holder with no validation; every field defaults to null, and a null field ends up
     * absent in the built instance.
     */
    public static class Builder {
        public AdInsertion adInsertion;
        public Encode compressionStandard;
        public Drm drm;
        public FrameRate frameRate;
        /**
         * A free-form string that neither parser checks; any JSON text that the string parser
         * accepts is stored unchanged.
         */
        public String duration;
        public LiveTimeshifting liveTimeshifting;
        public VideoResolution videoResolution;
        public HdrFormat dynamicRangeFormat;
        public ThumbnailRepresentation thumbnailRepresentation;
        public BitrateAdaptation bitrateAdaptation;
        public String fulfillmentId;
        public VideoQuality assetVideoDefinition;
        public AudioFormat audioFormat;
        public StreamingTechnology streamingTechnology;
    }

    /**
     * Parser for the VendedAssetMetadata
     */
    public static class Parser extends JacksonJsonParserBase<VendedAssetMetadata> {

        /**
         * Each enum parser is created once per Parser instance and reused for every document this
         * instance reads.
         */
        private final EnumParser<HdrFormat> mHdrFormatParser = EnumParser.newParser( HdrFormat.class );

        private final EnumParser<Drm> mDrmSupportedParser = EnumParser.newParser( Drm.class );

        private final EnumParser<AdInsertion> mAdInsertionParser = EnumParser.newParser( AdInsertion.class );

        private final EnumParser<AudioFormat> mAudioFormatSupportedParser = EnumParser.newParser( AudioFormat.class );

        private final EnumParser<VideoResolution> mVideoResolutionParser = EnumParser.newParser( VideoResolution.class );

        private final EnumParser<FrameRate> mFrameRateParser = EnumParser.newParser( FrameRate.class );

        private final EnumParser<ThumbnailRepresentation> mThumbnailRepresentationParser = EnumParser.newParser(ThumbnailRepresentation.class);

        private final EnumParser<Encode> mEncodeParser = EnumParser.newParser( Encode.class );

        private final EnumParser<BitrateAdaptation> mBitrateAdaptationParser = EnumParser.newParser( BitrateAdaptation.class );

        private final EnumParser<StreamingTechnology> mStreamingTechnologyParser = EnumParser.newParser(StreamingTechnology.class);

        /**
         * One shared string parser handles both duration and fulfillmentId.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        private final EnumParser<VideoQuality> mVideoQualitySupportedParser = EnumParser.newParser( VideoQuality.class );

        private final EnumParser<LiveTimeshifting> mLiveTimeshiftingParser = EnumParser.newParser( LiveTimeshifting.class );



        /**
         * The ObjectMapper is passed straight to the base class; none of the code shown here uses
         * it directly.
         */
        public Parser( final ObjectMapper objectMapper ) {
            super( objectMapper );
        }

        /**
         * Method to do the parsing of the VendedAssetMetadata
         * @param jsonNode Json node to be parsed
         * @return The VendedAssetMetadata resulting from the parsing
         * @throws IOException Parsing exceptions
         * @throws JsonContractException Invalid json exceptions
         */
        private VendedAssetMetadata parseInternal(final JsonNode jsonNode ) throws IOException, JsonContractException {
            // This check runs outside the per-field try, so a non-object node propagates a
            // JsonContractException to the caller and produces no instance.
            JsonParsingUtils.throwIfNotObject( jsonNode, "VendedAssetMetadata" );

            final VendedAssetMetadata.Builder builder = new VendedAssetMetadata.Builder();
            // Visits every top-level field name and looks up its value by name.
            for ( final Iterator<String> it = jsonNode.fieldNames(); it.hasNext(); ) {
                final String name = it.next();
                final JsonNode value = jsonNode.get( name );
                // The try is per field: a JsonContractException from one value is reported, that
                // builder field keeps its earlier value (null if the field had not appeared
                // before), and the loop goes on. IOException is not caught and ends the parse.
                try {
                    switch ( name ) {
                        case "drm":
                            // An explicit JSON null is tested first and stored as null, giving
                            // absent, instead of being passed to the enum parser. If a name occurs
                            // more than once, the later value overwrites the earlier one,
                            // including a later null.
                            builder.drm =  (value.isNull() ? null : mDrmSupportedParser.parse( value ) );
                            break;
                        case "adInsertion":
                            builder.adInsertion = (value.isNull() ? null : mAdInsertionParser.parse( value ) );
                            break;
                        case "compressionStandard":
                            builder.compressionStandard = (value.isNull() ? null : mEncodeParser.parse( value ) );
                            break;
                        case "frameRate":
                            builder.frameRate = (value.isNull() ? null : mFrameRateParser.parse( value ) );
                            break;
                        case "thumbnailRepresentation":
                            builder.thumbnailRepresentation = (value.isNull() ? null : mThumbnailRepresentationParser.parse( value ) );
                            break;
                        case "assetVideoDefinition":
                            builder.assetVideoDefinition = (value.isNull() ? null : mVideoQualitySupportedParser.parse( value ) );
                            break;
                        case "videoResolution":
                            builder.videoResolution = (value.isNull() ? null : mVideoResolutionParser.parse( value ) );
                            break;
                        case "dynamicRangeFormat":
                            builder.dynamicRangeFormat = (value.isNull() ? null : mHdrFormatParser.parse( value ) );
                            break;
                        case "duration":
                            // duration and fulfillmentId share the string parser; neither is
                            // converted to any other type.
                            builder.duration = (value.isNull() ? null : mStringParser.parse( value ) );
                            break;
                        case "bitrateAdaptation":
                            builder.bitrateAdaptation = ( value.isNull() ? null : mBitrateAdaptationParser.parse( value ) );
                            break;
                        case "liveTimeshifting":
                            builder.liveTimeshifting = (value.isNull() ? null : mLiveTimeshiftingParser.parse( value ) );
                            break;
                        case "fulfillmentId":
                            builder.fulfillmentId = (value.isNull() ? null : mStringParser.parse( value ) );
                            break;
                        case "audioFormat":
                            builder.audioFormat = ( value.isNull() ? null : mAudioFormatSupportedParser.parse( value ) );
                            break;
                        case "streamingTechnology":
                            builder.streamingTechnology = ( value.isNull() ? null : mStreamingTechnologyParser.parse( value ) );
                            break;
                        // Unknown names are ignored. The tree already holds the whole object, so
                        // there is nothing to skip over.
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Report the failed field and continue with the remaining fields.
                    ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing VendedAssetMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Fields that were missing, JSON null or failed to parse all become Optional.absent()
            // in the result.
            return new VendedAssetMetadata(builder);
        }

        @Override
        public VendedAssetMetadata parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace label "ParseTree" keeps tree parsing apart from the streaming "Parse"
            // trace below; the returned token must be passed to endTrace.
            final Object obj = serviceTypesProxy.beginTrace( "VendedAssetMetadata:ParseTree" );
            try {
                return parseInternal( node );
            } finally {
                serviceTypesProxy.endTrace( obj );
            }
        }

        @Override
        public VendedAssetMetadata parse( final JsonParser parser ) throws IOException, JsonParseException,
                JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Same tracing pattern as the tree entry point, under a different label.
            final Object obj = serviceTypesProxy.beginTrace( "VendedAssetMetadata:Parse" );
            try {
                return parseInternal( parser );
            } finally {
                serviceTypesProxy.endTrace( obj );
            }
        }

        /**
         * Method to do the parsing of the VendedAssetMetadata
         * @param parser Parser of json string to be parsed
         * @return The VendedAssetMetadata resulting from the parsing
         * @throws IOException Parsing exceptions
         * @throws JsonParseException Parsing exception
         * @throws JsonContractException Invalid json exceptions
         */
        private VendedAssetMetadata parseInternal(final JsonParser parser ) throws IOException, JsonParseException,
                JsonContractException {
            final Builder builder = new Builder();
            // The opening-token check sits outside the per-field try, so input that does not start
            // an object fails the whole parse. The loop keeps going while isInsideObject accepts
            // the current token.
            for ( JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance( parser, JsonToken.START_OBJECT, parser );
                  JsonValidator.isInsideObject( jsonToken ); jsonToken = parser.nextToken() ) {
                // Only FIELD_NAME tokens start work. After a field's value has been handled, the
                // loop's nextToken call moves on to the next name or to the end of the object.
                if ( jsonToken == JsonToken.FIELD_NAME ) {
                    final String name = parser.getCurrentName();
                    // Moves from the name to its value. The value token is captured for the null
                    // test, and the parser is left on the value so the field parser reads it from
                    // there.
                    parser.nextToken();
                    final JsonToken value = parser.getCurrentToken();
                    try {
                        switch ( name ) {
                            case "drm":
                                // Same null handling and last-occurrence-wins rule as the tree
                                // path, but the null test compares the token to VALUE_NULL instead
                                // of asking a node.
                                builder.drm = ( value == JsonToken.VALUE_NULL ? null : mDrmSupportedParser.parse( parser ) );
                                break;
                            case "adInsertion":
                                builder.adInsertion = ( value == JsonToken.VALUE_NULL ? null : mAdInsertionParser.parse( parser) );
                                break;
                            case "compressionStandard":
                                builder.compressionStandard = ( value == JsonToken.VALUE_NULL ? null : mEncodeParser.parse( parser ) );
                                break;
                            case "frameRate":
                                builder.frameRate = ( value == JsonToken.VALUE_NULL ? null : mFrameRateParser.parse( parser ) );
                                break;
                            case "thumbnailRepresentation":
                                builder.thumbnailRepresentation = ( value == JsonToken.VALUE_NULL ? null : mThumbnailRepresentationParser.parse( parser ) );
                                break;
                            case "assetVideoDefinition":
                                builder.assetVideoDefinition = ( value == JsonToken.VALUE_NULL ? null : mVideoQualitySupportedParser.parse( parser ) );
                                break;
                            case "videoResolution":
                                builder.videoResolution = ( value == JsonToken.VALUE_NULL ? null : mVideoResolutionParser.parse( parser ) );
                                break;
                            case "dynamicRangeFormat":
                                builder.dynamicRangeFormat = ( value == JsonToken.VALUE_NULL ? null : mHdrFormatParser.parse( parser ) );
                                break;
                            case "duration":
                                // A string field read from the stream: null is kept as null, and
                                // anything else goes to the shared string parser.
                                builder.duration = ( value == JsonToken.VALUE_NULL ? null : mStringParser.parse( parser ) );
                                break;
                            case "bitrateAdaptation":
                                builder.bitrateAdaptation = ( value == JsonToken.VALUE_NULL ? null : mBitrateAdaptationParser.parse( parser ) );
                                break;
                            case "liveTimeshifting":
                                builder.liveTimeshifting = ( value == JsonToken.VALUE_NULL ? null : mLiveTimeshiftingParser.parse( parser ) );
                                break;
                            case "fulfillmentId":
                                builder.fulfillmentId = ( value == JsonToken.VALUE_NULL ? null : mStringParser.parse( parser ) );
                                break;
                            case "audioFormat":
                                builder.audioFormat = ( value == JsonToken.VALUE_NULL ? null : mAudioFormatSupportedParser.parse( parser ) );
                                break;
                            case "streamingTechnology":
                                builder.streamingTechnology = ( value == JsonToken.VALUE_NULL ? null : mStreamingTechnologyParser.parse( parser ) );
                                break;
                            default:
                                // In the stream the parser has to move past an unknown value
                                // itself. skipChildren jumps from an object or array start to its
                                // matching end, and does nothing for a scalar. For example, with
                                // "extra": {"a": 1}, skipping means the loop's next token is the
                                // following top-level field; without it, "a" would be read as a
                                // top-level field name.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // Report the failed field and continue with the remaining fields.
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing VendedAssetMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Builds the result in the same way as the tree path, so both entry points return
            // equal instances for the same JSON whenever all fields parse.
            return new VendedAssetMetadata(builder);
        }
    }
}
