/*
 * A NonRetryableException subtype that carries an optional customer id, plus a parser that builds
 * it from a JSON body. The Parser reads a JsonNode tree or a streaming JsonParser. It routes
 * "customerId" to this class's Builder and "message" to the message field inherited from
 * NonRetryableException.Builder, then calls build(). Neither field is required: no null checks run
 * after the loop, and a field that fails is reported through ServiceTypesProxy and left unset.
 */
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

public class UnknownCustomerException extends NonRetryableException {

    /**
     * Customer that did not exist.
     */
    public final Optional< String > customerId;

    @Override
    public boolean equals( final Object obj ) {
        if ( obj == this ) {
            return true;
        }
        if ( !( obj instanceof UnknownCustomerException ) ) {
            return false;
        }
        UnknownCustomerException rhs = ( UnknownCustomerException ) obj;
        // Requires the superclass comparison to pass as well as matching customer ids; hashCode
        // mixes super.hashCode() with customerId the same way.
        return super.equals( obj ) && 
               Objects.equal( this.customerId, rhs.customerId ) ; 
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode( new Object[] { super.hashCode(),
                this.customerId,
                } );
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper( this );
        helper.add( this.customerId, "customerId" );
        return helper.toString();
    }

    private UnknownCustomerException( final Builder builder ) {
        super( builder );
        // super(builder) runs first and takes the inherited fields, including message; customerId
        // is wrapped so callers get an Optional instead of null.
        this.customerId = Optional.fromNullable( builder.customerId );
    }

    /**
     * Servicetypes parser class for UnknownCustomerException.
     */
    public static class Parser extends JacksonJsonParserBase< UnknownCustomerException > {
        /**
         * Both string fields use the same shared StringParser.INSTANCE, held under two names.
         */
        private final SimpleParsers.StringParser mlegacyCustomerIdParser = SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser merrorMessageParser = SimpleParsers.StringParser.INSTANCE;

        public Parser( final ObjectMapper jsonMapper ) {
            super( jsonMapper );
        }

        private UnknownCustomerException parseInternal( final JsonNode node )
                throws IOException, JsonContractException {
            
            JsonParsingUtils.throwIfNotObject( node, "UnknownCustomerException" );
            
            final Builder builder = new Builder();
            for ( Iterator< String > it = node.fieldNames(); it.hasNext(); ) {
                final String fieldName = it.next();
                JsonNode value = node.get( fieldName );
                try {
                    switch ( fieldName ) {
                    case "customerId":
                        // A JSON null stores null, which the constructor turns into
                        // Optional.absent().
                        builder.customerId = value.isNull() ? null : mlegacyCustomerIdParser.parse( value );
                        break;
                    case "message":
                        // message is not declared on this Builder; it is inherited from
                        // NonRetryableException.Builder and left null when the JSON value is null.
                        builder.message = value.isNull() ? null : merrorMessageParser.parse( value );
                        break;
                    default:
                        //no-op
                        break;
                    }
                } catch ( JsonContractException jce ) {
                    // A field that raises JsonContractException is logged and skipped; e.g. if
                    // customerId fails, the built exception has customerId absent but still keeps
                    // a parsed message.
                    ServiceTypesProxy.getInstance().exception( jce, fieldName + " failed to parse when parsing UnknownCustomerException so we " + "may drop this from the response (if field was required). Will try to continue parsing." );
                }
            }
            
            // No required-field check comes before build(), so an empty object {} yields an
            // exception with customerId absent and message never set.
            return builder.build();
        }

         /**
         * Parse JsonNode into a UnknownCustomerException
         */
        @Override
        public UnknownCustomerException parse( final JsonNode node ) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // endTrace sits in finally so the trace is closed even when the tree parse throws.
            final Object trace = serviceTypes.beginTrace( "UnknownCustomerException:ParseTree" );
            try {
                return parseInternal( node );
            } finally {
                serviceTypes.endTrace( trace );
            }
        }
        
        /**
         * Parse JsonParser into UnknownCustomerException
         */
        @Override
        public UnknownCustomerException parse( final JsonParser jp ) 
                throws IOException, JsonParseException, JsonContractException {
            
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // Streaming parse is traced under its own name and closed in finally as on the tree
            // path.
            final Object trace = serviceTypes.beginTrace( "UnknownCustomerException:Parse" );
            try {
                return parseInternal( jp );
            } finally {
                serviceTypes.endTrace( trace );
            }
        }

        private UnknownCustomerException parseInternal( final JsonParser jp )
                throws IOException, JsonParseException, JsonContractException {
            
            final Builder builder = new Builder();
            // Starts from the token JsonParserHelper.expectTokenAndAdvance returns with
            // START_OBJECT expected, advancing one token per pass while
            // JsonValidator.isInsideObject holds.
            for ( JsonToken token = JsonParserHelper.expectTokenAndAdvance( jp, JsonToken.START_OBJECT, jp ); JsonValidator.isInsideObject( token ); token = jp.nextToken() ) {
                if ( token == JsonToken.FIELD_NAME ) {
                    final String fieldName = jp.getCurrentName();
                    // Steps from the field name onto its value before the switch reads it.
                    jp.nextToken();
                    token = jp.getCurrentToken();
                    try {
                        switch ( fieldName ) {
                        case "customerId":
                            builder.customerId = token == JsonToken.VALUE_NULL ? null : mlegacyCustomerIdParser.parse( jp );
                            break;
                        case "message":
                            builder.message = token == JsonToken.VALUE_NULL ? null : merrorMessageParser.parse( jp );
                            break;
                        default:
                            // Skips a nested object or array under an unknown name so the loop
                            // resumes at the next field.
                            jp.skipChildren();
                            break;
                        }
                    } catch ( JsonContractException jce ) {
                        ServiceTypesProxy.getInstance().exception( jce, fieldName + " failed to parse when parsing UnknownCustomerException so we " + "may drop this from the response (if field was required). Will try to continue parsing." );
                    }
                }
            }
            
            // Built unconditionally, as on the tree path, whatever fields were read.
            return builder.build();
        }
    }
    /**
     * Builder class for UnknownCustomerException
     */
    public static class Builder extends NonRetryableException.Builder {
        
        /**
         * Public for the parsers; null here becomes an absent Optional.
         */
        public String customerId;

        /**
         * Method to construct UnknownCustomerException
         */
        @Override
        public UnknownCustomerException build() {
            // Overrides the inherited build() with a covariant return type, so callers receive an
            // UnknownCustomerException directly.
            return new UnknownCustomerException( this );
        }
    }
}
