/*
 * Defines an immutable request to start playback of a title rendition, plus a Jackson-based parser
 * that builds it from either a streaming JsonParser or a JsonNode tree. Both parse paths fill a
 * fresh mutable Builder field by field, log a field that breaks its contract and keep going, then
 * require titleId and videoMaterialType before handing the Builder to the constructor. The
 * constructor wraps the six optional fields in Guava Optional and rejects null required ones. Each
 * public parse wraps its private parseInternal in a trace begun and ended through
 * ServiceTypesProxy.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atvplaybackdevice.types.AudioQuality;
import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.atvplaybackdevice.types.VideoQuality;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Represents a request to start playback.
 */
public final class RequestTitleRendition
{
    /**
     * Required: the constructor rejects null, so every constructed instance has a material type.
     */
    public final VideoMaterialType videoMaterialType;
    /**
     * Absent when the Builder field was null, including when the JSON held an explicit null for
     * this name.
     */
    public final Optional<String> siteSectionId;
    public final Optional<VideoQuality> desiredVideoQuality;
    public final Optional<AudioQuality> desiredAudioQuality;
    public final Optional<String> audioTrackId;
    /**
     * Kept as the raw string from the Builder; nothing in this class converts it to a number or
     * checks a range, so the same holds for the maximum below.
     */
    public final Optional<String> videoMinBitrate;
    public final Optional<String> videoMaxBitrate;
    /**
     * Required: the constructor rejects null, so titleId is always present.
     */
    public final String titleId;

    /**
     * Mutable holder of the fields used to build a RequestTitleRendition; required fields are validated
     * by the constructor.
     */
    public static class Builder
    {
        /**
         * The video material type.
         */
        public VideoMaterialType videoMaterialType;

        /**
         * The site section identifier.
         */
        public String siteSectionId;

        /**
         * Specifies the desired video quality. Please refer to {@link VideoQuality}
         */
        public VideoQuality desiredVideoQuality;

        /**
         * Specifies the desired audio quality. Please refer to {@link AudioQuality}
         */
        public AudioQuality desiredAudioQuality;

        /**
         * The audio track ID.
         */
        public String audioTrackId;

        /**
         * The minimum video bitrate, as a string.
         */
        public String videoMinBitrate;

        /**
         * The maximum video bitrate, as a string.
         */
        public String videoMaxBitrate;

        /**
         * The identifier for the title.
         */
        public String titleId;
    }

    /**
     * Copies values out of the Builder rather than keeping a reference to it, so reassigning
     * Builder fields after construction does not change this object. Optional.fromNullable turns
     * each null optional field into Optional.absent().
     */
    public RequestTitleRendition(Builder builder)
    {
        this.siteSectionId = Optional.fromNullable(builder.siteSectionId);
        this.desiredVideoQuality = Optional.fromNullable(builder.desiredVideoQuality);
        this.desiredAudioQuality = Optional.fromNullable(builder.desiredAudioQuality);
        this.audioTrackId = Optional.fromNullable(builder.audioTrackId);
        this.videoMinBitrate = Optional.fromNullable(builder.videoMinBitrate);
        this.videoMaxBitrate = Optional.fromNullable(builder.videoMaxBitrate);
        // The titleId check runs before the videoMaterialType check, so a Builder missing both
        // fails with a NullPointerException that names titleId.
        this.titleId = Preconditions.checkNotNull(builder.titleId, "Unexpected null field: titleId");
        this.videoMaterialType = Preconditions.checkNotNull(builder.videoMaterialType, "Unexpected null field: videoMaterialType");
    }

    @Override
    public boolean equals(final Object obj)
    {
        // Identity shortcut that skips the eight field comparisons.
        if (obj == this)
        {
            return true;
        }
        // Also returns false for null; because the class is final, no subclass can make this
        // comparison asymmetric.
        if (!(obj instanceof RequestTitleRendition))
        {
            return false;
        }
        final RequestTitleRendition other = (RequestTitleRendition) obj;
        // Objects.equal is null-safe, and two Optional.absent() values compare equal, so two
        // requests that both lack, for example, an audio track still match.
        return com.google.common.base.Objects.equal(this.videoMaterialType, other.videoMaterialType) && 
               com.google.common.base.Objects.equal(this.siteSectionId, other.siteSectionId) && 
               com.google.common.base.Objects.equal(this.desiredVideoQuality, other.desiredVideoQuality) && 
               com.google.common.base.Objects.equal(this.desiredAudioQuality, other.desiredAudioQuality) && 
               com.google.common.base.Objects.equal(this.audioTrackId, other.audioTrackId) && 
               com.google.common.base.Objects.equal(this.videoMinBitrate, other.videoMinBitrate) && 
               com.google.common.base.Objects.equal(this.videoMaxBitrate, other.videoMaxBitrate) && 
               com.google.common.base.Objects.equal(this.titleId, other.titleId);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same eight fields that equals compares, in a different order, which keeps
        // equal objects on equal hashes; adding a field means updating equals, hashCode and
        // toString together.
        return Arrays.hashCode(new Object[] {
            this.desiredVideoQuality,
            this.audioTrackId,
            this.videoMinBitrate,
            this.titleId,
            this.videoMaterialType,
            this.siteSectionId,
            this.videoMaxBitrate,
            this.desiredAudioQuality
        } );
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this)
          .add("desiredVideoQuality", this.desiredVideoQuality)
          .add("audioTrackId", this.audioTrackId)
          .add("videoMinBitrate", this.videoMinBitrate)
          .add("titleId", this.titleId)
          .add("videoMaterialType", this.videoMaterialType)
          .add("siteSectionId", this.siteSectionId)
          .add("videoMaxBitrate", this.videoMaxBitrate)
          .add("desiredAudioQuality", this.desiredAudioQuality)
        .toString();
    }
    
    /** Generated Parser */
    public static class Parser extends JacksonJsonParserBase<RequestTitleRendition> {

        /**
         * Each parser helper is created once per Parser instance and reused across every parse
         * call.
         */
        private final EnumParser<VideoMaterialType> videoMaterialTypeParser = EnumParser.newParser(VideoMaterialType.class);
        private final EnumParser<VideoQuality> videoQualityParser = EnumParser.newParser(VideoQuality.class);
        /**
         * audioTrackIdParser, stringParser and titleIdParser all refer to the same
         * StringParser.INSTANCE, so they behave identically.
         */
        private final SimpleParsers.StringParser audioTrackIdParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser titleIdParser = SimpleParsers.StringParser.INSTANCE;
        private final EnumParser<AudioQuality> audioQualityParser = EnumParser.newParser(AudioQuality.class);

        /**
         * Creates a new Parser.
         *
         * @param objectMapper The ObjectMapper to use when decoding.
         */
        public Parser(final ObjectMapper objectMapper)
        {
            // The ObjectMapper goes to JacksonJsonParserBase. The parse methods here do not use it
            // directly.
            super(objectMapper);
        }

        /**
         * Parses a RequestTitleRendition from a JsonParser.
         *
         * @param jp The parser at a START_OBJECT.
         * @return The parsed object.
         * @throws java.io.IOException If there is a problem in IO.
         */
        @Override
        public RequestTitleRendition parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            // The trace is ended in the finally block, so it is closed even when parsing throws.
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object trace = stp.beginTrace("RequestTitleRendition:Parse");
            try
            {
                return parseInternal(jp);
            }
            finally
            {
                stp.endTrace(trace);
            }
        }
	
        /**
         * Parses a RequestTitleRendition from a JsonParser.
         *
         * @param jp The parser at a START_OBJECT.
         * @return The parsed object.
         * @throws java.io.IOException If there is a problem in IO.
         */
        private RequestTitleRendition parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {

            // A new Builder per call keeps one parse from seeing values left by an earlier parse
            // on the same Parser.
            final RequestTitleRendition.Builder builder = new RequestTitleRendition.Builder();

            // The loop starts from the token returned by the START_OBJECT check and advances one
            // token per pass until JsonValidator reports that the current token is no longer
            // inside the object.
            for (JsonToken current = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(current); current = jp.nextToken())
            {

                // Only FIELD_NAME tokens start work. After a value has been read, the next pass
                // lands on the following field name or on the closing token.
                if (current != JsonToken.FIELD_NAME)
                {
                    continue;
                }

                final String fieldName = jp.getCurrentName();
                // Moves onto the field's value, so fieldValue and current are the same token. A
                // name that appears twice simply overwrites the Builder field:
                // {"titleId":"a","titleId":"b"} leaves titleId as "b".
                current = jp.nextToken();
                final JsonToken fieldValue = jp.getCurrentToken();

                try
                {
                
                    switch(fieldName)
                    {
                
                        case "videoMaterialType":
                        
                            // An explicit JSON null sets the Builder field to null without calling
                            // the enum parser. For a required field, that null then fails the
                            // checks after the loop.
                            builder.videoMaterialType = ( fieldValue != JsonToken.VALUE_NULL ? this.videoMaterialTypeParser.parse(jp) : null );
                            break;
                
                        case "siteSectionId":
                        
                            builder.siteSectionId = ( fieldValue != JsonToken.VALUE_NULL ? this.stringParser.parse(jp) : null );
                            break;
                
                        case "desiredVideoQuality":
                        
                            builder.desiredVideoQuality = ( fieldValue != JsonToken.VALUE_NULL ? this.videoQualityParser.parse(jp) : null );
                            break;
                
                        case "desiredAudioQuality":
                        
                            builder.desiredAudioQuality = ( fieldValue != JsonToken.VALUE_NULL ? this.audioQualityParser.parse(jp) : null );
                            break;
                
                        case "audioTrackId":
                        
                            builder.audioTrackId = ( fieldValue != JsonToken.VALUE_NULL ? this.audioTrackIdParser.parse(jp) : null );
                            break;
                
                        case "videoMinBitrate":
                        
                            builder.videoMinBitrate = ( fieldValue != JsonToken.VALUE_NULL ? this.stringParser.parse(jp) : null );
                            break;
                
                        case "videoMaxBitrate":
                        
                            builder.videoMaxBitrate = ( fieldValue != JsonToken.VALUE_NULL ? this.stringParser.parse(jp) : null );
                            break;
                
                        case "titleId":
                        
                            builder.titleId = ( fieldValue != JsonToken.VALUE_NULL ? this.titleIdParser.parse(jp) : null );
                            break;
                
                        default:
                            
                            // Skips the whole nested object or array of an unknown field, so names
                            // inside it are not read as top-level fields. For a scalar value
                            // Jackson's skipChildren does nothing.
                            jp.skipChildren();
                
                    }
                }
                catch (final JsonContractException jce)
                {
                    // The failing field keeps its previous Builder value, which is null unless the
                    // name appeared earlier, and the loop continues. A failed required field then
                    // surfaces through the null checks below.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing RequestTitleRendition so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            
            }

            // These checks run after the loop so fields may arrive in any order. titleId is
            // checked first, so it is the one reported when both are missing.
            JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
            JsonParsingUtils.checkNotNull(builder.videoMaterialType, this, "videoMaterialType");
            
            // The constructor repeats the null checks on the required fields.
            return new RequestTitleRendition(builder);

        }
        /**
         * Parses a RequestTitleRendition from a JsonNode.
         *
         * @param jsonNode The JsonNode representation of the JSON.
         * @return The parsed object.
         * @throws java.io.IOException If there is a problem in IO.
         */
        @Override
        public RequestTitleRendition parse(final JsonNode jsonNode) throws IOException, JsonContractException
        {
            // Same tracing pattern as the streaming parse, under its own trace name so tree parses
            // can be told apart.
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object trace = stp.beginTrace("RequestTitleRendition:ParseTree");
            try
            {
                return parseInternal(jsonNode);
            }
            finally
            {
                stp.endTrace(trace);
            }
        }
	
        /**
         * Parses a RequestTitleRendition from a JsonNode.
         *
         * @param jsonNode The JsonNode representation of the JSON.
         * @return The parsed object.
         * @throws java.io.IOException If there is a problem in IO.
         */
        private RequestTitleRendition parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException
        {
            // Rejects a non-object node before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "RequestTitleRendition");
            final RequestTitleRendition.Builder builder = new RequestTitleRendition.Builder();
            // A JsonNode tree holds at most one value per name, so the duplicate-name overwrite
            // seen in the streaming path cannot occur here.
            Iterator<String> fieldNames = jsonNode.fieldNames();
            
            while(fieldNames.hasNext())
            {
                final String fieldName = fieldNames.next();
                // The name comes from this node's own iterator, so get returns the matching value
                // and not null.
                final JsonNode value = jsonNode.get(fieldName);
                try
                {
                    
                    switch(fieldName)
                    {
                
                        case "videoMaterialType":
                        
                            // isNull is true for an explicit JSON null, which maps to a null
                            // Builder field exactly as in the streaming path.
                            builder.videoMaterialType = ( !value.isNull() ? this.videoMaterialTypeParser.parse(value) : null );
                            break;
                
                        case "siteSectionId":
                        
                            builder.siteSectionId = ( !value.isNull() ? this.stringParser.parse(value) : null );
                            break;
                
                        case "desiredVideoQuality":
                        
                            builder.desiredVideoQuality = ( !value.isNull() ? this.videoQualityParser.parse(value) : null );
                            break;
                
                        case "desiredAudioQuality":
                        
                            builder.desiredAudioQuality = ( !value.isNull() ? this.audioQualityParser.parse(value) : null );
                            break;
                
                        case "audioTrackId":
                        
                            builder.audioTrackId = ( !value.isNull() ? this.audioTrackIdParser.parse(value) : null );
                            break;
                
                        case "videoMinBitrate":
                        
                            builder.videoMinBitrate = ( !value.isNull() ? this.stringParser.parse(value) : null );
                            break;
                
                        case "videoMaxBitrate":
                        
                            builder.videoMaxBitrate = ( !value.isNull() ? this.stringParser.parse(value) : null );
                            break;
                
                        case "titleId":
                        
                            builder.titleId = ( !value.isNull() ? this.titleIdParser.parse(value) : null );
                            break;
                
                        // Unknown names are ignored. Nothing needs skipping because the tree is
                        // already fully built.
                        default:
                            
                            // no-op
                
                    }
                }
                catch (final JsonContractException jce)
                {
                    // As in the streaming path, the field keeps its prior Builder value and
                    // iteration moves on to the next name.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing RequestTitleRendition so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            
            }

            // A required field that was missing, null or failed to parse is rejected here, titleId
            // first.
            JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
            JsonParsingUtils.checkNotNull(builder.videoMaterialType, this, "videoMaterialType");
            
            // Both parse paths end in the same constructor, so an object parsed from a tree and
            // one parsed from a stream with the same fields are equal.
            return new RequestTitleRendition(builder);
        }
    }
}
