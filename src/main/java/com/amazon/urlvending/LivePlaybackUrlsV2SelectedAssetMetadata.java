/*
 * Represents the optional attributes of a selected asset (codec, video definition, dynamic range
 * format, frame rate, streaming technology, thumbnail representation and video resolution) as
 * immutable Optional fields, and builds them from JSON. The nested Parser reads either a Jackson
 * tree node or a streaming JsonParser. Both paths fill a mutable Builder one field at a time and
 * then pass it to the constructor, which turns each null into an absent Optional. Unknown keys are
 * ignored and explicit JSON nulls leave a field unset. A field whose value fails the contract
 * check is reported and left unset, and parsing continues with the next key.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.urlvending.types.Encode;
import com.amazon.urlvending.types.FrameRate;
import com.amazon.urlvending.types.HdrFormat;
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
 * Instances cannot change once built, because every field is final and is set only in the
 * constructor. Changing or reusing a Builder after construction therefore never affects an object
 * already created from it.
 */
public final class LivePlaybackUrlsV2SelectedAssetMetadata {

    public final Optional<Encode> codec;

    public final Optional<VideoQuality> assetVideoDefinition;

    public final Optional<HdrFormat> dynamicRangeFormat;

    public final Optional<FrameRate> frameRate;

    public final Optional<StreamingTechnology> streamingTechnology;

    public final Optional<ThumbnailRepresentation> thumbnailRepresentation;

    public final Optional<VideoResolution> videoResolution;


    /**
     * Copies each Builder field into an Optional. A null builder field becomes Optional.absent()
     * whether it was never set, set from an explicit JSON null, or left null after a parse
     * failure, so callers cannot tell these three cases apart.
     */
    public LivePlaybackUrlsV2SelectedAssetMetadata( Builder builder ) {

        this.codec = Optional.fromNullable(builder.codec);

        this.assetVideoDefinition = Optional.fromNullable(builder.assetVideoDefinition);

        this.dynamicRangeFormat = Optional.fromNullable(builder.dynamicRangeFormat);

        this.frameRate = Optional.fromNullable(builder.frameRate);

        this.streamingTechnology = Optional.fromNullable(builder.streamingTechnology);

        this.thumbnailRepresentation = Optional.fromNullable(builder.thumbnailRepresentation);

        this.videoResolution = Optional.fromNullable(builder.videoResolution);

    }

    /**
     * Two instances are equal when all seven Optional fields are pairwise equal. Two absent fields
     * match each other, and an absent field never matches a present one.
     */
    @Override
    public final boolean equals(Object other) {
        if(other == this)
            return true;
        if(!(other instanceof LivePlaybackUrlsV2SelectedAssetMetadata)) {
            return false;
        }
        LivePlaybackUrlsV2SelectedAssetMetadata obj  = (LivePlaybackUrlsV2SelectedAssetMetadata)other;
        return Objects.equal( this.codec, obj.codec ) && Objects.equal( this.assetVideoDefinition, obj.assetVideoDefinition ) && Objects.equal( this.dynamicRangeFormat, obj.dynamicRangeFormat ) && Objects.equal( this.frameRate, obj.frameRate ) && Objects.equal( this.streamingTechnology, obj.streamingTechnology ) && Objects.equal( this.thumbnailRepresentation, obj.thumbnailRepresentation ) && Objects.equal( this.videoResolution, obj.videoResolution );
    }

    /**
     * Hashes exactly the seven fields that equals compares, which keeps the equals/hashCode
     * contract. The array order differs from the order in equals; that does not affect
     * correctness, but reordering the array changes the hash values.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.frameRate, this.thumbnailRepresentation, this.codec, this.assetVideoDefinition, this.dynamicRangeFormat, this.streamingTechnology, this.videoResolution });
    }

    /**
     * Emits one labelled entry per field, in the same order used by hashCode.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(this);
        sb.add( this.frameRate, "frameRate" );
        sb.add( this.thumbnailRepresentation, "thumbnailRepresentation" );
        sb.add( this.codec, "codec" );
        sb.add( this.assetVideoDefinition, "assetVideoDefinition" );
        sb.add( this.dynamicRangeFormat, "dynamicRangeFormat" );
        sb.add( this.streamingTechnology, "streamingTechnology" );
        sb.add( this.videoResolution, "videoResolution" );
        return sb.toString();
    }

    /**
     * Mutable holder that the Parser fills in. A null in any field means the key was missing, was
     * JSON null, or failed to parse, and the constructor reads every one of these as
     * Optional.absent().
     */
    public static class Builder {

        public Encode codec;

        public VideoQuality assetVideoDefinition;

        public HdrFormat dynamicRangeFormat;

        public FrameRate frameRate;

        public StreamingTechnology streamingTechnology;

        public ThumbnailRepresentation thumbnailRepresentation;

        public VideoResolution videoResolution;


        public Builder() {
        }
    }

    /**
     * Each enum parser is created once per Parser instance and reused for every object parsed, so
     * a single Parser can handle many objects. The VideoQuality parser is the one that fills
     * assetVideoDefinition.
     */
    public static class Parser extends JacksonJsonParserBase < LivePlaybackUrlsV2SelectedAssetMetadata > {

        private final EnumParser< HdrFormat > mHdrFormatParser  = EnumParser.newParser( HdrFormat.class );

        private final EnumParser< VideoResolution > mVideoResolutionParser  = EnumParser.newParser( VideoResolution.class );

        private final EnumParser< FrameRate > mFrameRateParser  = EnumParser.newParser( FrameRate.class );

        private final EnumParser< ThumbnailRepresentation > mThumbnailRepresentationParser  = EnumParser.newParser( ThumbnailRepresentation.class );

        private final EnumParser< Encode > mEncodeParser  = EnumParser.newParser( Encode.class );

        private final EnumParser< StreamingTechnology > mStreamingTechnologyParser  = EnumParser.newParser( StreamingTechnology.class );

        private final EnumParser< VideoQuality > mVideoQualitySupportedParser  = EnumParser.newParser( VideoQuality.class );


        public Parser( final ObjectMapper objectMapper ) {
            super( objectMapper );
        }

        /**
         * Brackets the tree parse with a trace. endTrace runs in finally, so the trace is closed
         * even when parseInternal throws.
         */
        @Override
        public LivePlaybackUrlsV2SelectedAssetMetadata parse( final JsonNode node ) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object t = proxy.beginTrace( "LivePlaybackUrlsV2SelectedAssetMetadata:ParseTree" );
            try {
                return parseInternal( node );
            } finally {
                proxy.endTrace( t );
            }
        }

        /**
         * Streaming counterpart of the tree parse. It is traced under its own name so the two
         * input paths can be told apart.
         */
        @Override
        public LivePlaybackUrlsV2SelectedAssetMetadata parse( final JsonParser parser ) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object t = proxy.beginTrace( "LivePlaybackUrlsV2SelectedAssetMetadata:Parse" );
            try {
                return parseInternal( parser );
            } finally {
                proxy.endTrace( t );
            }
        }


        /**
         * Rejects a non-object node up front, then visits each key once. Example: {"codec": null,
         * "frameRate": <a value the frame rate parser rejects>, "extra": 1} yields an absent
         * codec, an absent frameRate after its failure is reported, and ignores extra.
         */
        private LivePlaybackUrlsV2SelectedAssetMetadata parseInternal( final JsonNode node ) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject( node, "LivePlaybackUrlsV2SelectedAssetMetadata" );
            LivePlaybackUrlsV2SelectedAssetMetadata.Builder builder = new LivePlaybackUrlsV2SelectedAssetMetadata.Builder();
            for(Iterator < String > fieldIter = node.fieldNames(); fieldIter.hasNext() ; ) {
                String fieldName  = fieldIter.next();
                JsonNode fieldNode  = node.get( fieldName );
                // The try covers one field only, so a JsonContractException loses just that field.
                // An IOException is not caught here and still aborts the whole parse.
                try {
                    switch (fieldName) {
                        case "codec":
                            builder.codec = fieldNode.isNull() ? null : this.mEncodeParser.parse( fieldNode );
                            break;
                        case "assetVideoDefinition":
                            builder.assetVideoDefinition = fieldNode.isNull() ? null : this.mVideoQualitySupportedParser.parse( fieldNode );
                            break;
                        case "dynamicRangeFormat":
                            builder.dynamicRangeFormat = fieldNode.isNull() ? null : this.mHdrFormatParser.parse( fieldNode );
                            break;
                        case "frameRate":
                            builder.frameRate = fieldNode.isNull() ? null : this.mFrameRateParser.parse( fieldNode );
                            break;
                        case "streamingTechnology":
                            builder.streamingTechnology = fieldNode.isNull() ? null : this.mStreamingTechnologyParser.parse( fieldNode );
                            break;
                        case "thumbnailRepresentation":
                            builder.thumbnailRepresentation = fieldNode.isNull() ? null : this.mThumbnailRepresentationParser.parse( fieldNode );
                            break;
                        case "videoResolution":
                            builder.videoResolution = fieldNode.isNull() ? null : this.mVideoResolutionParser.parse( fieldNode );
                            break;
                        // Unknown keys are ignored. Unlike the streaming path, nothing has to be
                        // consumed here, because the whole node is already in memory.
                        default:
                            break;
                    }
                }
                catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception( e,
                            fieldName + " failed to parse when parsing LivePlaybackUrlsV2SelectedAssetMetadata so we may drop this from the response (if field was required). Will try to continue parsing." );
                }
            }
            return new LivePlaybackUrlsV2SelectedAssetMetadata( builder );
        }

        /**
         * Requires the parser to start at START_OBJECT and walks tokens until the object ends,
         * acting only on FIELD_NAME tokens. A repeated key is simply assigned again, so the last
         * value for that key wins.
         */
        private LivePlaybackUrlsV2SelectedAssetMetadata parseInternal( final JsonParser parser ) throws IOException, JsonParseException, JsonContractException {
            LivePlaybackUrlsV2SelectedAssetMetadata.Builder builder = new LivePlaybackUrlsV2SelectedAssetMetadata.Builder();
            for(JsonToken token  = JsonParserHelper.expectTokenAndAdvance( parser, JsonToken.START_OBJECT, parser ); JsonValidator.isInsideObject( token ); token = parser.nextToken()) {
                if(token == JsonToken.FIELD_NAME) {
                    String fieldName  = parser.getCurrentName();
                    // Moves from the field name onto its value, so that the null test and the enum
                    // parsers both see the value token rather than the name.
                    parser.nextToken();
                    JsonToken fieldToken  = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "codec":
                                builder.codec = fieldToken == JsonToken.VALUE_NULL ? null : this.mEncodeParser.parse( parser );
                                break;
                            case "assetVideoDefinition":
                                builder.assetVideoDefinition = fieldToken == JsonToken.VALUE_NULL ? null : this.mVideoQualitySupportedParser.parse( parser );
                                break;
                            case "dynamicRangeFormat":
                                builder.dynamicRangeFormat = fieldToken == JsonToken.VALUE_NULL ? null : this.mHdrFormatParser.parse( parser );
                                break;
                            case "frameRate":
                                builder.frameRate = fieldToken == JsonToken.VALUE_NULL ? null : this.mFrameRateParser.parse( parser );
                                break;
                            case "streamingTechnology":
                                builder.streamingTechnology = fieldToken == JsonToken.VALUE_NULL ? null : this.mStreamingTechnologyParser.parse( parser );
                                break;
                            case "thumbnailRepresentation":
                                builder.thumbnailRepresentation = fieldToken == JsonToken.VALUE_NULL ? null : this.mThumbnailRepresentationParser.parse( parser );
                                break;
                            case "videoResolution":
                                builder.videoResolution = fieldToken == JsonToken.VALUE_NULL ? null : this.mVideoResolutionParser.parse( parser );
                                break;
                            // For an unknown key, skipChildren consumes a nested object or array,
                            // so the loop's nextToken lands on the next field name or the end of
                            // this object instead of inside the skipped value. For a scalar value
                            // it does nothing.
                            default:
                                parser.skipChildren();
                        }
                    }
                    catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception( e,
                                fieldName + " failed to parse when parsing LivePlaybackUrlsV2SelectedAssetMetadata so we may drop this from the response (if field was required). Will try to continue parsing." );
                    }
                }
            }
            return new LivePlaybackUrlsV2SelectedAssetMetadata( builder );
        }

    }

}
