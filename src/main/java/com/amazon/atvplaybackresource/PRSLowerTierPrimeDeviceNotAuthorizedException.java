/*
 * Represents an ownership error from the rights-and-policies family as an exception with no state
 * of its own: type, message, errorCode and downstreamReason are set on a builder, and the builder
 * is passed to the superclass constructor. The nested Parser can build an instance in two ways.
 * One reads a token stream through parseInternal, and the other walks a JsonNode tree that has
 * already been parsed. Each public parse call is wrapped in a ServiceTypesProxy trace that a
 * finally block closes. A field that fails to parse is reported and then skipped, so a partly
 * filled exception is still returned.
 */
package com.amazon.atvplaybackresource;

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
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PRSLowerTierPrimeDeviceNotAuthorizedException extends PRSRightsAndPoliciesException {
    

    /**
     * The parameter has the general PRSException.Builder type, so this constructor accepts
     * whatever builder the caller filled. The parsers below pass the nested Builder.
     */
    public PRSLowerTierPrimeDeviceNotAuthorizedException( final PRSException.Builder builder ) {
        super(builder);
        
    }
    
    @Override
    public final boolean equals( final Object other ) {
        if ( other == this ) {
            return true;
        }
        // The class is final, so this instanceof test accepts only this exact class. An instance
        // of a sibling exception is never equal here, even when its inherited values match. Only
        // objects that pass this test reach super.equals.
        if ( !( other instanceof PRSLowerTierPrimeDeviceNotAuthorizedException ) ) {
            return false;
        }
        
        return super.equals( other );
    }
    
    @Override
    public final int hashCode() {
        // For a one-element array, Arrays.hashCode gives 31 * 1 + element, wrapping on int
        // overflow. A super hash of 5 gives 36. The result depends only on the inherited hash,
        // just as equals adds no fields of its own.
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    @Override
    public final String toString() {
        // No fields are added to the helper, so this returns only the simple class name and empty
        // braces, PRSLowerTierPrimeDeviceNotAuthorizedException{}. The message, type and codes do
        // not appear in it.
        return MoreObjects.toStringHelper(this)
            .toString();
    }
    
    /**
     * Adds nothing to its parent builder. It gives the parsers a builder of this exception's own
     * type. The parsers assign the inherited type, message, errorCode and downstreamReason fields
     * directly.
     */
    public static class Builder extends PRSRightsAndPoliciesException.Builder {
    }

    public static class Parser extends JacksonJsonParserBase< PRSLowerTierPrimeDeviceNotAuthorizedException > {
        /**
         * The shared singleton string parser. It reads the type, errorCode and downstreamReason
         * values.
         */
        private final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * The same instance as stringParser under a second name, used only for the message field.
         * Changing this one assignment changes how message alone is read.
         */
        private final SimpleParsers.StringParser errorMessageParser = stringParser;

        public Parser( final ObjectMapper mapper ) {
            super(mapper);
        }

        /**
         * Precondition: the parser must already be on the START_OBJECT of the object to read, not
         * on a token before it. A JSON null value stores null. A field that appears twice keeps
         * its last value. A missing field leaves the builder as it was created. An empty object {}
         * still produces an exception.
         */
        private PRSLowerTierPrimeDeviceNotAuthorizedException parseInternal( final JsonParser parser )
            throws IOException, JsonParseException, JsonContractException
        {
            final PRSException.Builder PRSLowerTierPrimeDeviceNotAuthorizedExceptionBuilder = new PRSLowerTierPrimeDeviceNotAuthorizedException.Builder();
            
            // Require a START_OBJECT token
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            
            // Loop while we are inside the object (because of nesting, there may be inner structure)
            while ( JsonValidator.isInsideObject(token) ) {
                // Only a field name starts any work. Every other token met inside the object is
                // passed over by the nextToken call at the end of the loop.
                if ( token == JsonToken.FIELD_NAME ) {
                    
                    final String fieldName = parser.getCurrentName();
                    
                    // Advance the stream
                    parser.nextToken();
                    
                    // Inspect the new token
                    final JsonToken valueToken = parser.getCurrentToken();
                    
                    try {
                        switch ( fieldName ) {
                            case "type": {
                                String parsedModelValue = null;
                                // A JSON null never reaches the string parser. It is stored as
                                // null directly.
                                if ( valueToken != JsonToken.VALUE_NULL ) {
                                    parsedModelValue = stringParser.parse(parser);
                                }
                                // The assignment happens after the parse. If parse throws
                                // JsonContractException, this line is skipped and the field keeps
                                // its earlier value.
                                PRSLowerTierPrimeDeviceNotAuthorizedExceptionBuilder.type = parsedModelValue;
                                
                                break;
                            }
                            case "message": {
                                String parsedModelValue = null;
                                if ( valueToken != JsonToken.VALUE_NULL ) {
                                    parsedModelValue = errorMessageParser.parse(parser);
                                }
                                PRSLowerTierPrimeDeviceNotAuthorizedExceptionBuilder.message = parsedModelValue;
                                
                                break;
                            }
                            case "errorCode": {
                                String parsedModelValue = null;
                                if ( valueToken != JsonToken.VALUE_NULL ) {
                                    parsedModelValue = stringParser.parse(parser);
                                }
                                PRSLowerTierPrimeDeviceNotAuthorizedExceptionBuilder.errorCode = parsedModelValue;
                                
                                break;
                            }
                            case "downstreamReason": {
                                String parsedModelValue = null;
                                if ( valueToken != JsonToken.VALUE_NULL ) {
                                    parsedModelValue = stringParser.parse(parser);
                                }
                                PRSLowerTierPrimeDeviceNotAuthorizedExceptionBuilder.downstreamReason = parsedModelValue;
                                
                                break;
                            }
                            // For an object or array value, skipChildren moves to the matching end
                            // token, so the nested field names are not read as this object's
                            // fields. For a scalar it does nothing, and the loop's nextToken steps
                            // past the value.
                            default: {
                                // Skip the value of an unknown field
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException ex) {
                        // The error is reported through ServiceTypesProxy and the loop goes on
                        // with the next token, so one bad field does not fail the whole object.
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing PRSLowerTierPrimeDeviceNotAuthorizedException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // This one advance moves past the value just handled. It lands on either the next
                // field name or the closing token that ends the loop.
                token = parser.nextToken();
            }
            
            return new PRSLowerTierPrimeDeviceNotAuthorizedException( PRSLowerTierPrimeDeviceNotAuthorizedExceptionBuilder );
        }

        /**
         * Tree-based entry point. throwIfNotObject rejects a node that is not a JSON object before
         * any field is read.
         */
        @Override
        public PRSLowerTierPrimeDeviceNotAuthorizedException parse( final JsonNode node )
            throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is named ParseTree here and Parse in the streaming method, so the two
            // paths can be told apart. The finally block ends the trace even when the object check
            // throws.
            final Object trace = proxy.beginTrace("PRSLowerTierPrimeDeviceNotAuthorizedException:ParseTree");
            try {
                JsonParsingUtils.throwIfNotObject(node, "PRSLowerTierPrimeDeviceNotAuthorizedException");
                
                final PRSException.Builder PRSLowerTierPrimeDeviceNotAuthorizedExceptionBuilder =
                    new PRSLowerTierPrimeDeviceNotAuthorizedException.Builder();
                
                final Iterator< String > fieldsIter = node.fieldNames();
                while ( fieldsIter.hasNext() ) {
                    final String aFieldName = fieldsIter.next();
                    final JsonNode aNodeValue = node.get(aFieldName);
                    try {
                    	// This switch has no default case. Names other than the four known ones
                    	// are ignored, because an unread value in a tree needs no skipping.
                    	switch ( aFieldName ) {
                            case "type": {
                                String parsedModelValue = null;
                                // isNull is true only for a JSON null node, and that case stores
                                // null. Any other node kind goes to the string parser.
                                if ( !aNodeValue.isNull() ) {
                                    parsedModelValue = stringParser.parse(aNodeValue);
                                }
                                PRSLowerTierPrimeDeviceNotAuthorizedExceptionBuilder.type = parsedModelValue;
                                
                                break;
                            }
                            case "message": {
                                String parsedModelValue = null;
                                if ( !aNodeValue.isNull() ) {
                                    parsedModelValue = errorMessageParser.parse(aNodeValue);
                                }
                                PRSLowerTierPrimeDeviceNotAuthorizedExceptionBuilder.message = parsedModelValue;
                                
                                break;
                            }
                            case "errorCode": {
                                String parsedModelValue = null;
                                if ( !aNodeValue.isNull() ) {
                                    parsedModelValue = stringParser.parse(aNodeValue);
                                }
                                PRSLowerTierPrimeDeviceNotAuthorizedExceptionBuilder.errorCode = parsedModelValue;
                                
                                break;
                            }
                            case "downstreamReason": {
                                String parsedModelValue = null;
                                if ( !aNodeValue.isNull() ) {
                                    parsedModelValue = stringParser.parse(aNodeValue);
                                }
                                PRSLowerTierPrimeDeviceNotAuthorizedExceptionBuilder.downstreamReason = parsedModelValue;
                                
                                break;
                            }
                    	}
                    } catch (final JsonContractException ex) {
                    	// A failed field is handled the same way as in the streaming path: it is
                    	// reported and the iteration continues with the next name.
                    	ServiceTypesProxy.getInstance().exception(ex, aFieldName + " failed to parse when parsing PRSLowerTierPrimeDeviceNotAuthorizedException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                
                return new PRSLowerTierPrimeDeviceNotAuthorizedException( PRSLowerTierPrimeDeviceNotAuthorizedExceptionBuilder );
            	
            } finally {
                // Ending the trace in finally pairs every beginTrace with an endTrace on both
                // normal and exceptional exit.
                proxy.endTrace(trace);
            }
        }

        /**
         * Streaming entry point. The parser must already be on the object's START_OBJECT, because
         * parseInternal checks the current token and does not advance to it first.
         */
        @Override
        public PRSLowerTierPrimeDeviceNotAuthorizedException parse( final JsonParser parser )
            throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("PRSLowerTierPrimeDeviceNotAuthorizedException:Parse");
            try {
            	// parseInternal does all of the reading. This wrapper only adds the trace around
            	// it.
            	return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }
}
