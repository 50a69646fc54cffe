/*
 * Carries an optional bookmark update time, video material type and video quality for a download,
 * and reads them from JSON. DownloadMetadata.Parser converts the time with the shared
 * SimpleParsers.DateParser instance and the two enums with EnumParsers built for VideoMaterialType
 * and VideoQuality. It stores the results in a Builder that is frozen into an immutable
 * DownloadMetadata. The same field handling runs over a Jackson tree or a streaming parser, each
 * wrapped in a ServiceTypesProxy trace. A field whose conversion throws JsonContractException is
 * reported and left absent, while the remaining fields are still read.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.download;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.VideoMaterialType;
import com.amazon.avtitleactionaggregationservice.model.VideoQuality;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

/**
 * DownloadMetadata data.
 */
public final class DownloadMetadata {
    /**
     * Each field is Optional: absent for a missing key, a JSON null, or a value its converter
     * rejected with JsonContractException.
     */
    public final Optional<Date> bookmarkUpdateTime;

    public final Optional<VideoMaterialType> videoMaterialType;

    public final Optional<VideoQuality> videoQuality;

    /**
     * Wraps each builder value with Optional.fromNullable, so missing data yields absent fields
     * rather than an error.
     */
    public DownloadMetadata(final Builder builder) {
        bookmarkUpdateTime = Optional.fromNullable( builder.bookmarkUpdateTime );
        videoMaterialType = Optional.fromNullable( builder.videoMaterialType );
        videoQuality = Optional.fromNullable( builder.videoQuality );
    }

    @Override
    public final boolean equals(final Object o) {
        if ( o == this ) {
            return true;
        }

        if ( !( o instanceof DownloadMetadata ) ) {
            return false;
        }

        // Compares the same three fields as hashCode and toString, quality first; the order does
        // not change the result because all three must match.
        DownloadMetadata downloadMetadataObj = ((DownloadMetadata) o);
        return Objects.equal( videoQuality, downloadMetadataObj.videoQuality )
                && Objects.equal( videoMaterialType, downloadMetadataObj.videoMaterialType )
                && Objects.equal( bookmarkUpdateTime, downloadMetadataObj.bookmarkUpdateTime );
    }

    @Override
    public final int hashCode() {
        // Date, enum and Optional hash codes all follow from their values or constants, so equal
        // objects hash alike.
        return Arrays.hashCode( new Object[] { videoQuality , videoMaterialType , bookmarkUpdateTime  } );
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper( this )
                .add( "videoQuality", videoQuality )
                .add( "videoMaterialType", videoMaterialType )
                .add( "bookmarkUpdateTime", bookmarkUpdateTime )
                .toString();
    }

    /**
     * Builder class for {@link DownloadMetadata}
     */
    public static class Builder {
        /**
         * Null until a non-null bookmarkUpdateTime field is parsed; the Date reference is passed
         * into the Optional as is.
         */
        public Date bookmarkUpdateTime;

        public VideoMaterialType videoMaterialType;

        public VideoQuality videoQuality;

    }

    /**
     * Parser for {@link DownloadMetadata}
     */
    public static class Parser extends JacksonJsonParserBase<DownloadMetadata> {
        /**
         * The enum parsers are created once per Parser from the enum classes; the date parser is
         * the shared DateParser.INSTANCE, not a per-instance object.
         */
        private final EnumParser<VideoMaterialType> mVideoMaterialTypeParser;
        private final SimpleParsers.DateParser mDateTimeParser;
        private final EnumParser<VideoQuality> mVideoQualityParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            mVideoMaterialTypeParser = EnumParser.newParser( VideoMaterialType.class );
            mDateTimeParser = SimpleParsers.DateParser.INSTANCE;
            mVideoQualityParser = EnumParser.newParser( VideoQuality.class );
        }

        /**
         * Unknown names fall through the switch and are ignored. For example, {"videoQuality":
         * null, "videoMaterialType": <a value the enum parser rejects>} yields absent quality and
         * absent material type, with a reported failure for videoMaterialType. A
         * bookmarkUpdateTime, if present, is still parsed.
         */
        private DownloadMetadata parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject( rootNode, "DownloadMetadata" );

            DownloadMetadata.Builder builder = new DownloadMetadata.Builder();
            for ( Iterator<String> fieldNameIter = rootNode.fieldNames(); fieldNameIter.hasNext(); ) {
                String fieldName = fieldNameIter.next();
                JsonNode fieldNode = rootNode.get( fieldName );
                try {
                    switch ( fieldName ) {
                        case "bookmarkUpdateTime":
                            builder.bookmarkUpdateTime = fieldNode.isNull() ? null : 
                                mDateTimeParser.parse(fieldNode);
                            break;
                        case "videoMaterialType":
                            builder.videoMaterialType = fieldNode.isNull() ? null : 
                                mVideoMaterialTypeParser.parse(fieldNode);
                            break;
                        case "videoQuality":
                            builder.videoQuality = fieldNode.isNull() ? null : 
                                mVideoQualityParser.parse(fieldNode);
                            break;
                    }
                } catch ( JsonContractException jce ) {
                    ServiceTypesProxy.getInstance().exception(
                        jce,
                        fieldName + " failed to parse when parsing DownloadMetadata so we may drop this from the response (if field was required). Will try to continue parsing."
                    );
                }
            }

            return new DownloadMetadata( builder );
        }

        @Override
        public DownloadMetadata parse(final JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object parseTreeTraceObj = serviceTypesProxy.beginTrace( "DownloadMetadata:ParseTree" );

            try {
                return parseInternal( rootNode );
            } finally {
                serviceTypesProxy.endTrace( parseTreeTraceObj );
            }
        }

        private DownloadMetadata parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            DownloadMetadata.Builder builder = new DownloadMetadata.Builder();
            // Streaming reader: values are read in document order and a repeated name overwrites
            // the earlier value. Each converter must end on its value's token, because the bottom
            // of the loop advances exactly once per pass.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while ( JsonValidator.isInsideObject( currentToken ) ) {
                if( currentToken == JsonToken.FIELD_NAME ) {
                    String fieldName = parser.getCurrentName();
                    // Moves onto the value token so that VALUE_NULL can be detected before a
                    // converter runs.
                    parser.nextToken();
                    currentToken = parser.getCurrentToken();
                    try {
                        switch ( fieldName ) {
                            case "bookmarkUpdateTime":
                                builder.bookmarkUpdateTime = currentToken == JsonToken.VALUE_NULL ? null : 
                                    mDateTimeParser.parse( parser );
                                break;
                            case "videoMaterialType":
                                builder.videoMaterialType = currentToken == JsonToken.VALUE_NULL ? null : 
                                    mVideoMaterialTypeParser.parse( parser );
                                break;
                            case "videoQuality":
                                builder.videoQuality = currentToken == JsonToken.VALUE_NULL ? null : 
                                    mVideoQualityParser.parse( parser );
                                break;
                            default:
                                // Skips an unknown field's object or array whole; an unknown
                                // scalar needs no skipping and stays put until the loop advances.
                                parser.skipChildren();
                                break;
                        }
                    } catch ( JsonContractException jce ) {
                        ServiceTypesProxy.getInstance().exception(
                            jce,
                            fieldName + " failed to parse when parsing DownloadMetadata so we may drop this from the response (if field was required). Will try to continue parsing."
                        );
                    }
                }

                // Advances past the current value, or past any non-field token, toward the next
                // name or the object's end.
                currentToken = parser.nextToken();
            }

            return new DownloadMetadata( builder );
        }

        @Override
        public DownloadMetadata parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace name differs from the tree path's ParseTree label, so the two kinds of
            // input are traced separately.
            Object parseTraceObj = serviceTypesProxy.beginTrace( "DownloadMetadata:Parse" );

            try {
                return parseInternal( parser );
            } finally {
                serviceTypesProxy.endTrace( parseTraceObj );
            }
        }
    }
}
