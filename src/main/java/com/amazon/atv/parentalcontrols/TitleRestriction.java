/*
 * Describes one parental-control restriction on a title as three enum values — a reason, the
 * restricted action and a restriction type — and parses it from JSON. A Parser reads either a
 * JsonNode tree or a streaming JsonParser, maps each known field through its own EnumParser, fills
 * a Builder and calls build(). A field error is reported through ServiceTypesProxy and parsing
 * goes on. The private constructor insists on all three values, so a built TitleRestriction never
 * holds a null field.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class TitleRestriction {

    /**
     * Reason for restriction on title
     */
    public final RestrictionReason reason;

    /**
     * Action that is restricted
     */
    public final RestrictableAction action;

    /**
     * Type of restriction for title.
     */
    public final TitleRestrictionType type;

    @Override
    public boolean equals( final Object obj ) {
        if ( obj == this ) {
            return true;
        }
        if ( !( obj instanceof TitleRestriction ) ) {
            return false;
        }
        TitleRestriction rhs = ( TitleRestriction ) obj;
        // Field-by-field comparison; because the constructor rejects nulls, all three values are
        // always present on both sides.
        return Objects.equal( this.reason, rhs.reason ) && 
                Objects.equal( this.action, rhs.action ) && 
                Objects.equal( this.type, rhs.type ) ; 
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping the equals/hashCode contract.
        return Arrays.hashCode( new Object[] { this.reason,
                this.action,
                this.type,
                } );
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper( this );
        helper.add( this.reason, "reason" );
        helper.add( this.action, "action" );
        helper.add( this.type, "type" );
        return helper.toString();
    }

    private TitleRestriction( final Builder builder ) {
        // Preconditions.checkNotNull throws NullPointerException with this message when the
        // Builder lacks a value, so a Builder with any field unset cannot be built.
        this.reason = Preconditions.checkNotNull( builder.reason, "Unexpected null field: reason" );
        this.action = Preconditions.checkNotNull( builder.action, "Unexpected null field: action" );
        this.type = Preconditions.checkNotNull( builder.type, "Unexpected null field: type" );
    }

    /**
     * Servicetypes parser class for TitleRestriction.
     */
    public static class Parser extends JacksonJsonParserBase< TitleRestriction > {
        /**
         * One EnumParser per enum type, held by the Parser and shared by both parsing paths.
         */
        private final EnumParser< RestrictionReason > mrestrictionReasonParser = EnumParser.newParser( RestrictionReason.class );
        private final EnumParser< TitleRestrictionType > mtitleRestrictionTypeParser = EnumParser.newParser( TitleRestrictionType.class );
        private final EnumParser< RestrictableAction > mrestrictableActionParser = EnumParser.newParser( RestrictableAction.class );

        public Parser( final ObjectMapper jsonMapper ) {
            super( jsonMapper );
        }

        private TitleRestriction parseInternal( final JsonNode node )
                throws IOException, JsonContractException {
            
            // Guards that the node is a JSON object before its fields are iterated.
            JsonParsingUtils.throwIfNotObject( node, "TitleRestriction" );
            
            final Builder builder = new Builder();
            for ( Iterator< String > it = node.fieldNames(); it.hasNext(); ) {
                final String fieldName = it.next();
                JsonNode value = node.get( fieldName );
                try {
                    switch ( fieldName ) {
                    case "reason":
                        // A JSON null stores null here; it raises no error inside the loop, but
                        // the required-field checks after the loop and the constructor still see
                        // the null.
                        builder.reason = value.isNull() ? null : mrestrictionReasonParser.parse( value );
                        break;
                    case "action":
                        builder.action = value.isNull() ? null : mrestrictableActionParser.parse( value );
                        break;
                    case "type":
                        builder.type = value.isNull() ? null : mtitleRestrictionTypeParser.parse( value );
                        break;
                    default:
                        //no-op
                        break;
                    }
                } catch ( JsonContractException jce ) {
                    // If an EnumParser raises JsonContractException for a value, it is logged
                    // here, the field stays null and the loop moves on to the next field.
                    ServiceTypesProxy.getInstance().exception( jce, fieldName + " failed to parse when parsing TitleRestriction so we " + "may drop this from the response (if field was required). Will try to continue parsing." );
                }
            }
            // All three fields are required; e.g. an object with "reason" and "action" but no
            // "type" leaves builder.type null, and if build() is reached, the constructor throws
            // NullPointerException.
            JsonParsingUtils.checkNotNull( builder.reason, this, "reason" );
            JsonParsingUtils.checkNotNull( builder.action, this, "action" );
            JsonParsingUtils.checkNotNull( builder.type, this, "type" );
            
            return builder.build();
        }

         /**
         * Parse JsonNode into a TitleRestriction
         */
        @Override
        public TitleRestriction parse( final JsonNode node ) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // endTrace runs in finally so the tree-parse trace is closed whether parsing returns
            // or throws.
            final Object trace = serviceTypes.beginTrace( "TitleRestriction:ParseTree" );
            try {
                return parseInternal( node );
            } finally {
                serviceTypes.endTrace( trace );
            }
        }
        
        /**
         * Parse JsonParser into TitleRestriction
         */
        @Override
        public TitleRestriction parse( final JsonParser jp ) 
                throws IOException, JsonParseException, JsonContractException {
            
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // Streaming parse is traced under its own name, closed in finally just like the tree
            // path.
            final Object trace = serviceTypes.beginTrace( "TitleRestriction:Parse" );
            try {
                return parseInternal( jp );
            } finally {
                serviceTypes.endTrace( trace );
            }
        }

        private TitleRestriction parseInternal( final JsonParser jp )
                throws IOException, JsonParseException, JsonContractException {
            
            final Builder builder = new Builder();
            // Starts from the token JsonParserHelper.expectTokenAndAdvance returns with
            // START_OBJECT expected, then advances one token per pass while
            // JsonValidator.isInsideObject holds.
            for ( JsonToken token = JsonParserHelper.expectTokenAndAdvance( jp, JsonToken.START_OBJECT, jp ); JsonValidator.isInsideObject( token ); token = jp.nextToken() ) {
                if ( token == JsonToken.FIELD_NAME ) {
                    final String fieldName = jp.getCurrentName();
                    // Steps from the field name onto its value so the enum parser reads the value
                    // token.
                    jp.nextToken();
                    token = jp.getCurrentToken();
                    try {
                        switch ( fieldName ) {
                        case "reason":
                            // VALUE_NULL is tested before the enum parser runs, so a null is
                            // stored directly instead of being handed to EnumParser.
                            builder.reason = token == JsonToken.VALUE_NULL ? null : mrestrictionReasonParser.parse( jp );
                            break;
                        case "action":
                            builder.action = token == JsonToken.VALUE_NULL ? null : mrestrictableActionParser.parse( jp );
                            break;
                        case "type":
                            builder.type = token == JsonToken.VALUE_NULL ? null : mtitleRestrictionTypeParser.parse( jp );
                            break;
                        default:
                            // Skips a whole unknown object or array value, so the next nextToken
                            // does not land inside it.
                            jp.skipChildren();
                            break;
                        }
                    } catch ( JsonContractException jce ) {
                        ServiceTypesProxy.getInstance().exception( jce, fieldName + " failed to parse when parsing TitleRestriction so we " + "may drop this from the response (if field was required). Will try to continue parsing." );
                    }
                }
            }
            // Same required-field checks as the tree path, so both routes accept the same inputs.
            JsonParsingUtils.checkNotNull( builder.reason, this, "reason" );
            JsonParsingUtils.checkNotNull( builder.action, this, "action" );
            JsonParsingUtils.checkNotNull( builder.type, this, "type" );
            
            return builder.build();
        }
    }
    /**
     * Builder class for TitleRestriction
     */
    public static class Builder {
        
        /**
         * Public so the parsers can set it directly; it must be non-null by the time build() is
         * called.
         */
        public RestrictionReason reason;

        public RestrictableAction action;

        public TitleRestrictionType type;

        /**
         * Method to construct TitleRestriction
         */
        public TitleRestriction build() {
            // The constructor's null checks run here, so this is where a missing field fails.
            return new TitleRestriction( this );
        }
    }
}
