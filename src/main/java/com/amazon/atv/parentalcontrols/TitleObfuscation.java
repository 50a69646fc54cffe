package com.amazon.atv.parentalcontrols;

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

public class TitleObfuscation {

    /**
     * Artwork obfuscation for title 
     */
    public final Optional<ArtworkObfuscation> artwork;

    /**
     * Synopsis should be hidden for this title
     */
    public final boolean synopsisHidden;

    /**
     * Sharing should be prevented for this title
     */
    public final boolean sharingPrevented;

    /**
     * Compares all three fields; the booleans are autoboxed for Objects.equal, and two Optionals
     * match when both are absent or both hold equal artwork.
     */
    @Override
    public boolean equals( final Object obj ) {
        if ( obj == this ) {
            return true;
        }
        if ( !( obj instanceof TitleObfuscation ) ) {
            return false;
        }
        TitleObfuscation rhs = ( TitleObfuscation ) obj;
        return Objects.equal( this.artwork, rhs.artwork ) && 
               Objects.equal( this.synopsisHidden, rhs.synopsisHidden ) && 
               Objects.equal( this.sharingPrevented, rhs.sharingPrevented ) ; 
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode( new Object[] { this.artwork,
                this.synopsisHidden,
                this.sharingPrevented,
                } );
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper( this );
        helper.add( this.artwork, "artwork" );
        helper.add( "synopsisHidden", this.synopsisHidden );
        helper.add( "sharingPrevented", this.sharingPrevented );
        return helper.toString();
    }

    /**
     * Reachable only through Builder.build(); later reassignments of the Builder's fields do not
     * change this instance.
     */
    private TitleObfuscation( final Builder builder ) {
        this.artwork = Optional.fromNullable( builder.artwork );
        this.synopsisHidden = builder.synopsisHidden;
        this.sharingPrevented = builder.sharingPrevented;
    }

    /**
     * Servicetypes parser class for TitleObfuscation.
     */
    public static class Parser extends JacksonJsonParserBase< TitleObfuscation > {
        /**
         * Created once per Parser with the same ObjectMapper and reused for every nested artwork
         * value, on both the tree and the streaming path.
         */
        private final ArtworkObfuscation.Parser mArtworkObfuscationParser;
        
        public Parser( final ObjectMapper jsonMapper ) {
            super( jsonMapper );
            mArtworkObfuscationParser = new ArtworkObfuscation.Parser( jsonMapper );
        }

        private TitleObfuscation parseInternal( final JsonNode node )
                throws IOException, JsonContractException {
            
            // Guards that the node is a JSON object before its fields are iterated.
            JsonParsingUtils.throwIfNotObject( node, "TitleObfuscation" );
            
            final Builder builder = new Builder();
            // Visits the fields in the order the node holds them; names not matched by a case
            // below fall to the default branch and are ignored.
            for ( Iterator< String > it = node.fieldNames(); it.hasNext(); ) {
                final String fieldName = it.next();
                JsonNode value = node.get( fieldName );
                try {
                    switch ( fieldName ) {
                    case "artwork":
                        builder.artwork = value.isNull() ? null : mArtworkObfuscationParser.parse( value );
                        break;
                    case "synopsisHidden":
                        if ( value.isNull() ) {
                            // A JSON null cannot be stored in a primitive boolean, so it is raised
                            // as a contract error; the catch below logs it and the flag keeps its
                            // Builder default of false.
                            throw new JsonContractException( "primitive field synopsisHidden can't be null" );
                        }
                        builder.synopsisHidden = SimpleParsers.parsePrimitiveBoolean( value );
                        break;
                    case "sharingPrevented":
                        if ( value.isNull() ) {
                            throw new JsonContractException( "primitive field sharingPrevented can't be null" );
                        }
                        builder.sharingPrevented = SimpleParsers.parsePrimitiveBoolean( value );
                        break;
                    default:
                        //no-op
                        break;
                    }
                } catch ( JsonContractException jce ) {
                    // Per-field failures are reported and swallowed so one bad field does not lose
                    // the rest, e.g. {"synopsisHidden": null, "sharingPrevented": true} still
                    // yields synopsisHidden=false, sharingPrevented=true.
                    ServiceTypesProxy.getInstance().exception( jce, fieldName + " failed to parse when parsing TitleObfuscation so we " + "may drop this from the response (if field was required). Will try to continue parsing." );
                }
            }
            JsonParsingUtils.checkNotNull( builder.synopsisHidden, this, "synopsisHidden" );
            JsonParsingUtils.checkNotNull( builder.sharingPrevented, this, "sharingPrevented" );
            
            // An empty object {} builds an instance with artwork absent and both flags false,
            // because the Builder's booleans start as false.
            return builder.build();
        }

         /**
         * Parse JsonNode into a TitleObfuscation
         */
        @Override
        public TitleObfuscation parse( final JsonNode node ) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // The trace is named for this type and the tree path; endTrace sits in finally so the
            // trace is closed even when parsing throws.
            final Object trace = serviceTypes.beginTrace( "TitleObfuscation:ParseTree" );
            try {
                return parseInternal( node );
            } finally {
                serviceTypes.endTrace( trace );
            }
        }
        
        /**
         * Parse JsonParser into TitleObfuscation
         */
        @Override
        public TitleObfuscation parse( final JsonParser jp ) 
                throws IOException, JsonParseException, JsonContractException {
            
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // Same tracing as the tree path, under a different name so streaming and tree parses
            // are traced separately.
            final Object trace = serviceTypes.beginTrace( "TitleObfuscation:Parse" );
            try {
                return parseInternal( jp );
            } finally {
                serviceTypes.endTrace( trace );
            }
        }

        private TitleObfuscation parseInternal( final JsonParser jp )
                throws IOException, JsonParseException, JsonContractException {
            
            final Builder builder = new Builder();
            // The first token comes from JsonParserHelper.expectTokenAndAdvance with START_OBJECT
            // expected; the loop then advances one token per pass while
            // JsonValidator.isInsideObject holds, acting only on FIELD_NAME tokens.
            for ( JsonToken token = JsonParserHelper.expectTokenAndAdvance( jp, JsonToken.START_OBJECT, jp ); JsonValidator.isInsideObject( token ); token = jp.nextToken() ) {
                if ( token == JsonToken.FIELD_NAME ) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the field name onto its value, so each case below starts with the
                    // parser on the value token.
                    jp.nextToken();
                    token = jp.getCurrentToken();
                    try {
                        switch ( fieldName ) {
                        case "artwork":
                            // A VALUE_NULL token is not handed to the nested parser; the loop's
                            // nextToken steps over it.
                            builder.artwork = token == JsonToken.VALUE_NULL ? null : mArtworkObfuscationParser.parse( jp );
                            break;
                        case "synopsisHidden":
                            if ( token == JsonToken.VALUE_NULL ) {
                                throw new JsonContractException( "primitive field synopsisHidden can't be null" );
                            }
                            builder.synopsisHidden = SimpleParsers.parsePrimitiveBoolean( jp );
                            break;
                        case "sharingPrevented":
                            if ( token == JsonToken.VALUE_NULL ) {
                                throw new JsonContractException( "primitive field sharingPrevented can't be null" );
                            }
                            builder.sharingPrevented = SimpleParsers.parsePrimitiveBoolean( jp );
                            break;
                        default:
                            // skipChildren jumps to the matching end of an unknown object or array
                            // value and does nothing for a scalar, so the next nextToken lands
                            // after the skipped value rather than inside it.
                            jp.skipChildren();
                            break;
                        }
                    } catch ( JsonContractException jce ) {
                        ServiceTypesProxy.getInstance().exception( jce, fieldName + " failed to parse when parsing TitleObfuscation so we " + "may drop this from the response (if field was required). Will try to continue parsing." );
                    }
                }
            }
            JsonParsingUtils.checkNotNull( builder.synopsisHidden, this, "synopsisHidden" );
            JsonParsingUtils.checkNotNull( builder.sharingPrevented, this, "sharingPrevented" );
            
            return builder.build();
        }
    }
    /**
     * Builder class for TitleObfuscation
     */
    public static class Builder {
        
        /**
         * Public and mutable so the parsers can fill it field by field; null here means absent in
         * the built object.
         */
        public ArtworkObfuscation artwork;

        /**
         * Stays false when the JSON omits the field or its value fails to parse.
         */
        public boolean synopsisHidden;

        public boolean sharingPrevented;

        /**
         * Method to construct TitleObfuscation
         */
        public TitleObfuscation build() {
            // Does not reset the Builder, so calling build() again returns another instance with
            // the same values.
            return new TitleObfuscation( this );
        }
    }
}
