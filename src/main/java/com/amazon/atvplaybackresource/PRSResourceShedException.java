/*
 * Represents a resource-shed error as an exception that, unlike the rights-and-policies
 * exceptions, extends PRSException directly and adds no state. Its four inherited values, type,
 * message, errorCode and downstreamReason, are set on a builder that is passed to the superclass
 * constructor. The nested Parser builds instances either from a token stream through parseInternal
 * or from an already-parsed JsonNode tree. Each parse call is wrapped in a ServiceTypesProxy trace
 * that a finally block ends. In both paths a field that fails to parse is reported and skipped,
 * and the partly filled exception is still returned.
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

public final class PRSResourceShedException extends PRSException {
    

    /**
     * Takes the general PRSException.Builder. The parsers supply this class's nested Builder after
     * assigning its fields.
     */
    public PRSResourceShedException( final PRSException.Builder builder ) {
        super(builder);
        
    }
    
    @Override
    public final boolean equals( final Object other ) {
        if ( other == this ) {
            return true;
        }
        // Being final, the class passes this test only for PRSResourceShedException instances.
        // Other PRSException subclasses with identical inherited values are never equal to it.
        // Only objects that pass this test reach super.equals.
        if ( !( other instanceof PRSResourceShedException ) ) {
            return false;
        }
        
        return super.equals( other );
    }
    
    @Override
    public final int hashCode() {
        // For one element, Arrays.hashCode returns 31 + that element's hash, with int wrap-around.
        // A super hash of -31 gives 0. The value depends only on the inherited hash, in line with
        // equals.
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    @Override
    public final String toString() {
        // Nothing is appended to the helper, so this prints PRSResourceShedException{} and leaves
        // out the message and codes.
        return MoreObjects.toStringHelper(this)
            .toString();
    }
    
    /**
     * Adds no members to PRSException.Builder. It only gives the parsers a builder of this
     * exception's type, on which they assign the inherited fields directly.
     */
    public static class Builder extends PRSException.Builder {
    }

    public static class Parser extends JacksonJsonParserBase< PRSResourceShedException > {
        /**
         * The singleton string parser for the type, errorCode and downstreamReason values.
         */
        private final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Points at the same object as stringParser. Only message is read through it, so changing
         * this assignment affects that field alone.
         */
        private final SimpleParsers.StringParser errorMessageParser = stringParser;

        public Parser( final ObjectMapper mapper ) {
            super(mapper);
        }

        /**
         * Precondition: the parser must be on the object's START_OBJECT when called. Each field
         * name is followed by moving the stream onto its value. A JSON null stores null, a
         * repeated name keeps the later value, missing names leave the builder as created, and {}
         * still yields an exception.
         */
        private PRSResourceShedException parseInternal( final JsonParser parser )
            throws IOException, JsonParseException, JsonContractException
        {
            final PRSException.Builder PRSResourceShedExceptionBuilder = new PRSResourceShedException.Builder();
            
            // Require a START_OBJECT token
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            
            // Loop while we are inside the object (because of nesting, there may be inner structure)
            while ( JsonValidator.isInsideObject(token) ) {
                // Only field names lead to parsing. Other tokens inside the object are passed over
                // by the nextToken at the bottom of the loop.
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
                                // A null value is stored as null without invoking the string
                                // parser.
                                if ( valueToken != JsonToken.VALUE_NULL ) {
                                    parsedModelValue = stringParser.parse(parser);
                                }
                                // The value is stored only after parse returns. If parse throws
                                // JsonContractException, the field keeps its previous value.
                                PRSResourceShedExceptionBuilder.type = parsedModelValue;
                                
                                break;
                            }
                            case "message": {
                                String parsedModelValue = null;
                                if ( valueToken != JsonToken.VALUE_NULL ) {
                                    parsedModelValue = errorMessageParser.parse(parser);
                                }
                                PRSResourceShedExceptionBuilder.message = parsedModelValue;
                                
                                break;
                            }
                            case "errorCode": {
                                String parsedModelValue = null;
                                if ( valueToken != JsonToken.VALUE_NULL ) {
                                    parsedModelValue = stringParser.parse(parser);
                                }
                                PRSResourceShedExceptionBuilder.errorCode = parsedModelValue;
                                
                                break;
                            }
                            case "downstreamReason": {
                                String parsedModelValue = null;
                                if ( valueToken != JsonToken.VALUE_NULL ) {
                                    parsedModelValue = stringParser.parse(parser);
                                }
                                PRSResourceShedExceptionBuilder.downstreamReason = parsedModelValue;
                                
                                break;
                            }
                            // On an object or array value, skipChildren moves to the matching end
                            // token, so inner names are not read as fields of this object. On a
                            // scalar it does nothing, and the loop's advance steps past the value.
                            default: {
                                // Skip the value of an unknown field
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException ex) {
                        // Reports the failing field through ServiceTypesProxy and keeps going, so
                        // one bad value does not abort the whole object.
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing PRSResourceShedException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled to the next field name or to the closing
                // token, which ends the loop.
                token = parser.nextToken();
            }
            
            return new PRSResourceShedException( PRSResourceShedExceptionBuilder );
        }

        /**
         * Tree-based entry point. A node that is not a JSON object is rejected by throwIfNotObject
         * before any field is read.
         */
        @Override
        public PRSResourceShedException parse( final JsonNode node )
            throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The ParseTree name separates this path from the streaming Parse trace. The finally
            // block closes the trace even if the object check throws.
            final Object trace = proxy.beginTrace("PRSResourceShedException:ParseTree");
            try {
                JsonParsingUtils.throwIfNotObject(node, "PRSResourceShedException");
                
                final PRSException.Builder PRSResourceShedExceptionBuilder =
                    new PRSResourceShedException.Builder();
                
                final Iterator< String > fieldsIter = node.fieldNames();
                while ( fieldsIter.hasNext() ) {
                    final String aFieldName = fieldsIter.next();
                    final JsonNode aNodeValue = node.get(aFieldName);
                    try {
                    	// There is no default case. Names other than the four handled ones are
                    	// ignored, since a value in a tree needs no skipping.
                    	switch ( aFieldName ) {
                            case "type": {
                                String parsedModelValue = null;
                                // Only a JSON null node stores null. Any other node is passed to
                                // the string parser.
                                if ( !aNodeValue.isNull() ) {
                                    parsedModelValue = stringParser.parse(aNodeValue);
                                }
                                PRSResourceShedExceptionBuilder.type = parsedModelValue;
                                
                                break;
                            }
                            case "message": {
                                String parsedModelValue = null;
                                if ( !aNodeValue.isNull() ) {
                                    parsedModelValue = errorMessageParser.parse(aNodeValue);
                                }
                                PRSResourceShedExceptionBuilder.message = parsedModelValue;
                                
                                break;
                            }
                            case "errorCode": {
                                String parsedModelValue = null;
                                if ( !aNodeValue.isNull() ) {
                                    parsedModelValue = stringParser.parse(aNodeValue);
                                }
                                PRSResourceShedExceptionBuilder.errorCode = parsedModelValue;
                                
                                break;
                            }
                            case "downstreamReason": {
                                String parsedModelValue = null;
                                if ( !aNodeValue.isNull() ) {
                                    parsedModelValue = stringParser.parse(aNodeValue);
                                }
                                PRSResourceShedExceptionBuilder.downstreamReason = parsedModelValue;
                                
                                break;
                            }
                    	}
                    } catch (final JsonContractException ex) {
                    	// Reported and continued exactly as in the streaming path.
                    	ServiceTypesProxy.getInstance().exception(ex, aFieldName + " failed to parse when parsing PRSResourceShedException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                
                return new PRSResourceShedException( PRSResourceShedExceptionBuilder );
            	
            } finally {
                // Ending the trace in finally matches every beginTrace with an endTrace on all
                // exits.
                proxy.endTrace(trace);
            }
        }

        /**
         * Streaming entry point. The current token must already be START_OBJECT, because
         * parseInternal checks it rather than advancing to it.
         */
        @Override
        public PRSResourceShedException parse( final JsonParser parser )
            throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("PRSResourceShedException:Parse");
            try {
            	// parseInternal does the reading. This method only adds the surrounding trace.
            	return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }
}
