/*
 * Represents the ownership error of the rights-and-policies family as an exception that carries
 * only the values it inherits. The parsers fill type, message, errorCode and downstreamReason on a
 * builder, and the builder is then passed to the superclass constructor. Parser offers a streaming
 * path, where parse(JsonParser) calls parseInternal, and a tree path, where parse(JsonNode) walks
 * an existing object node. Both are wrapped in a ServiceTypesProxy trace that a finally block
 * ends. Both report a field that fails to parse and carry on, so the caller may get an exception
 * with some values left unset.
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

public final class PRSOwnershipException extends PRSRightsAndPoliciesException {
    

    /**
     * Accepts any PRSException.Builder. The parsers hand over the nested Builder once its fields
     * are assigned.
     */
    public PRSOwnershipException( final PRSException.Builder builder ) {
        super(builder);
        
    }
    
    @Override
    public final boolean equals( final Object other ) {
        if ( other == this ) {
            return true;
        }
        // The class is final, so this test admits only PRSOwnershipException itself. A sibling
        // exception with matching inherited values is still unequal. Only after this test passes
        // is super.equals asked.
        if ( !( other instanceof PRSOwnershipException ) ) {
            return false;
        }
        
        return super.equals( other );
    }
    
    @Override
    public final int hashCode() {
        // Wrapping a single value in Arrays.hashCode gives 31 + super.hashCode(), wrapping on int
        // overflow. A super hash of 10 becomes 41. No extra state is mixed in, matching equals.
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    @Override
    public final String toString() {
        // With nothing appended to the helper, the result is just PRSOwnershipException{}. The
        // inherited message and codes are left out.
        return MoreObjects.toStringHelper(this)
            .toString();
    }
    
    /**
     * An empty subclass of the parent builder. It lets the parsers start from a builder of this
     * exception's type, and they set the inherited fields on it directly.
     */
    public static class Builder extends PRSRightsAndPoliciesException.Builder {
    }

    public static class Parser extends JacksonJsonParserBase< PRSOwnershipException > {
        /**
         * The singleton string parser used for the type, errorCode and downstreamReason values.
         */
        private final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Refers to the same object as stringParser. It is kept separate so that message is read
         * through its own reference, and reassigning it affects only that field.
         */
        private final SimpleParsers.StringParser errorMessageParser = stringParser;

        public Parser( final ObjectMapper mapper ) {
            super(mapper);
        }

        /**
         * Precondition: the current token must already be the object's START_OBJECT. For each
         * field name, the stream moves onto the value, which is then stored in the builder. A
         * repeated name overwrites the earlier value, absent names leave the builder untouched,
         * and an input of {} still returns an exception.
         */
        private PRSOwnershipException parseInternal( final JsonParser parser )
            throws IOException, JsonParseException, JsonContractException
        {
            final PRSException.Builder PRSOwnershipExceptionBuilder = new PRSOwnershipException.Builder();
            
            // Require a START_OBJECT token
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            
            // Loop while we are inside the object (because of nesting, there may be inner structure)
            while ( JsonValidator.isInsideObject(token) ) {
                // Tokens other than field names are not handled here. They are passed over by the
                // advance at the end of the loop.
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
                                // A JSON null is stored as null without calling the string parser.
                                if ( valueToken != JsonToken.VALUE_NULL ) {
                                    parsedModelValue = stringParser.parse(parser);
                                }
                                // Storing after the parse means that a JsonContractException from
                                // parse skips this assignment. The builder keeps whatever it held
                                // before.
                                PRSOwnershipExceptionBuilder.type = parsedModelValue;
                                
                                break;
                            }
                            case "message": {
                                String parsedModelValue = null;
                                if ( valueToken != JsonToken.VALUE_NULL ) {
                                    parsedModelValue = errorMessageParser.parse(parser);
                                }
                                PRSOwnershipExceptionBuilder.message = parsedModelValue;
                                
                                break;
                            }
                            case "errorCode": {
                                String parsedModelValue = null;
                                if ( valueToken != JsonToken.VALUE_NULL ) {
                                    parsedModelValue = stringParser.parse(parser);
                                }
                                PRSOwnershipExceptionBuilder.errorCode = parsedModelValue;
                                
                                break;
                            }
                            case "downstreamReason": {
                                String parsedModelValue = null;
                                if ( valueToken != JsonToken.VALUE_NULL ) {
                                    parsedModelValue = stringParser.parse(parser);
                                }
                                PRSOwnershipExceptionBuilder.downstreamReason = parsedModelValue;
                                
                                break;
                            }
                            // When the unknown value is an object or array, skipChildren jumps to
                            // its closing token, so nested names are not mistaken for this
                            // object's fields. On a scalar it leaves the stream in place, and the
                            // advance at the end of the loop moves past it.
                            default: {
                                // Skip the value of an unknown field
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException ex) {
                        // One unreadable field is reported and parsing resumes with the next token
                        // instead of failing the whole exception.
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing PRSOwnershipException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the current value to the next field name, or to the end of the
                // object, which stops the loop.
                token = parser.nextToken();
            }
            
            return new PRSOwnershipException( PRSOwnershipExceptionBuilder );
        }

        /**
         * Reads from an already-built tree. throwIfNotObject rejects anything that is not a JSON
         * object before the builder is created.
         */
        @Override
        public PRSOwnershipException parse( final JsonNode node )
            throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Named ParseTree so this path can be told apart from the streaming one named Parse.
            // The finally block closes the trace on every exit.
            final Object trace = proxy.beginTrace("PRSOwnershipException:ParseTree");
            try {
                JsonParsingUtils.throwIfNotObject(node, "PRSOwnershipException");
                
                final PRSException.Builder PRSOwnershipExceptionBuilder =
                    new PRSOwnershipException.Builder();
                
                final Iterator< String > fieldsIter = node.fieldNames();
                while ( fieldsIter.hasNext() ) {
                    final String aFieldName = fieldsIter.next();
                    final JsonNode aNodeValue = node.get(aFieldName);
                    try {
                    	// There is no default case here. Unknown names fall through the switch
                    	// untouched, because a tree value needs no skipping.
                    	switch ( aFieldName ) {
                            case "type": {
                                String parsedModelValue = null;
                                // Only a JSON null node stores null. Every other node kind is
                                // handed to the string parser.
                                if ( !aNodeValue.isNull() ) {
                                    parsedModelValue = stringParser.parse(aNodeValue);
                                }
                                PRSOwnershipExceptionBuilder.type = parsedModelValue;
                                
                                break;
                            }
                            case "message": {
                                String parsedModelValue = null;
                                if ( !aNodeValue.isNull() ) {
                                    parsedModelValue = errorMessageParser.parse(aNodeValue);
                                }
                                PRSOwnershipExceptionBuilder.message = parsedModelValue;
                                
                                break;
                            }
                            case "errorCode": {
                                String parsedModelValue = null;
                                if ( !aNodeValue.isNull() ) {
                                    parsedModelValue = stringParser.parse(aNodeValue);
                                }
                                PRSOwnershipExceptionBuilder.errorCode = parsedModelValue;
                                
                                break;
                            }
                            case "downstreamReason": {
                                String parsedModelValue = null;
                                if ( !aNodeValue.isNull() ) {
                                    parsedModelValue = stringParser.parse(aNodeValue);
                                }
                                PRSOwnershipExceptionBuilder.downstreamReason = parsedModelValue;
                                
                                break;
                            }
                    	}
                    } catch (final JsonContractException ex) {
                    	// Handled as in the streaming path: the failure is reported and the loop
                    	// moves on to the next name.
                    	ServiceTypesProxy.getInstance().exception(ex, aFieldName + " failed to parse when parsing PRSOwnershipException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                
                return new PRSOwnershipException( PRSOwnershipExceptionBuilder );
            	
            } finally {
                // Runs on both return and exception, so each beginTrace is matched by an endTrace.
                proxy.endTrace(trace);
            }
        }

        /**
         * Streaming entry point. The caller must have the parser on the object's START_OBJECT,
         * because parseInternal checks it rather than advancing to it.
         */
        @Override
        public PRSOwnershipException parse( final JsonParser parser )
            throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("PRSOwnershipException:Parse");
            try {
            	// All reading happens in parseInternal. This method only surrounds it with the
            	// trace.
            	return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }
}
