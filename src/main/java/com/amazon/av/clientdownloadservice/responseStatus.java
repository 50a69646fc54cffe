/*
 * Holds a server response status made of three optional parts: a notification string, an error
 * code and a status enum. It also parses that status from JSON. A Builder is filled one field at a
 * time and handed to the constructor, which turns each unset or null field into an absent
 * Optional. Parser offers two routes: a JsonNode tree and a streaming JsonParser. Each public
 * parse opens a trace, delegates to the matching parseInternal and closes the trace in a finally
 * block. A property whose value fails its own parse is reported and left absent, while the rest of
 * the object is still read.
 */
package com.amazon.av.clientdownloadservice;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class responseStatus 
{

	/**
	 * Notification message from the server.
	 */
	public final Optional<String> notification;
	/**
	 * Error code providing more information about the status.
	 */
	public final Optional<ErrorCodeType> errorCode;
	/**
	 * Enum describing the state of the transaction.
	 */
	public final Optional<ResponseStatusType> status;
	
	/**
	 * A null builder field becomes Optional.absent(), so passing a fresh new Builder() yields an
	 * instance with all three fields absent.
	 */
	public responseStatus(Builder builder)
	{
		notification = Optional.fromNullable(builder.notification);
		errorCode = Optional.fromNullable(builder.errorCode);
		status = Optional.fromNullable(builder.status);
	}
	
	/**
	 * Mutable holder with public fields that both parseInternal methods write one JSON property at
	 * a time; a later write of the same property overwrites the earlier one.
	 */
	public static class Builder 
	{
		public String notification;
		public ErrorCodeType errorCode;
		public ResponseStatusType status;
	}
		
	
    @Override
    public final boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( !(obj instanceof responseStatus) )
        {
            return false;
        }
        responseStatus other = (responseStatus) obj;
        // Compares the Optional wrappers themselves, so two instances match when each field is
        // absent in both or present in both with equal values.
        return Objects.equal( this.notification, other.notification )
        && Objects.equal( this.errorCode, other.errorCode )
        && Objects.equal( this.status, other.status )
        ;
    }
        
    @Override
    public final int hashCode()
    {
        // Hashes the same three fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(new Object[] {
            notification,
            errorCode,
            status,
        });
    }
    
    @Override
    public final String toString()
    {
        return MoreObjects.toStringHelper( this )
            .add( this.notification, "notification" )
            .add( this.errorCode, "errorCode" )
            .add( this.status, "status" )
            .toString();
    }
    
	
	
    /**
     * Parser for {@link responseStatus}.
     */
    public static class Parser extends JacksonJsonParserBase<responseStatus>
    {
        public Parser(ObjectMapper mapper)
        {
            super(mapper);
        }
                
        /**
         * These parsers are created once per Parser instance and reused for every property parsed
         * through it.
         */
        private final SimpleParsers.StringParser mstringTypeParser = SimpleParsers.StringParser.INSTANCE;
        private final EnumParser<ResponseStatusType> mresponseStatusTypeParser = EnumParser.newParser(ResponseStatusType.class);
        private final EnumParser<ErrorCodeType> merrorCodeTypeParser = EnumParser.newParser(ErrorCodeType.class);
                
        private responseStatus parseInternal(JsonNode current) throws IOException, JsonContractException
        {
            // Rejects a non-object node before any field is read, naming the type in the error.
            JsonParsingUtils.throwIfNotObject( current, "responseStatus" );
            Builder builder = new Builder();
            
            Iterator<String> propertyNames = current.fieldNames();
            while(propertyNames.hasNext())
            {
                String propertyName = propertyNames.next();
                JsonNode propertyValue = current.get(propertyName);
                try
                {
	                // Unknown keys fall to the default branch and are ignored, so extra fields in
	                // the payload do not stop parsing.
	                switch(propertyName)
	                {
	                    case "notification":
	                        // A JSON null is mapped straight to null without calling the value
	                        // parser, and the constructor then makes it absent; for example
	                        // {"notification": null} gives an absent notification.
	                        builder.notification = propertyValue.isNull() ? null : mstringTypeParser.parse(propertyValue);
	                        break; 
	                    case "errorCode":
	                        builder.errorCode = propertyValue.isNull() ? null : merrorCodeTypeParser.parse(propertyValue);
	                        break; 
	                    case "status":
	                        builder.status = propertyValue.isNull() ? null : mresponseStatusTypeParser.parse(propertyValue);
	                        break;
	                
	                    default:
	                        // Ignore
	                        break;
	                }
                }
                catch (JsonContractException e)
                {
                	// Only JsonContractException is caught per property, so a value its parser
                	// rejects leaves that one field unset and the loop moves on; IOException still
                	// propagates out of the whole parse.
                	ServiceTypesProxy.getInstance().exception(e, propertyName + " failed to parse when parsing responseStatus so we may drop this from the response (if field was required). Will try to continue parsing." );
                }
            }
            
            return new responseStatus(builder);
        }
        
        @Override
        public responseStatus parse(JsonNode current) throws IOException, JsonContractException 
        {
            ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();
            // The token from beginTrace must reach endTrace; the finally block makes sure it does
            // even when parseInternal throws.
            Object token = serviceProxy.beginTrace("responseStatus:ParseTree");
            try
            {
                return parseInternal(current);
            }
            finally
            {
                serviceProxy.endTrace(token);    
            }
        }
        
        private responseStatus parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            Builder builder = new Builder();
            
            JsonToken current = jp.getCurrentToken();
            // Requires the parser to already sit on the object's START_OBJECT token; the caller
            // must advance to it before calling parse.
            JsonValidator.checkEqual( JsonToken.START_OBJECT, current, jp );
            current = jp.nextToken();
            // Each pass handles one token, and only FIELD_NAME tokens start a property; the loop
            // stops once the token is no longer inside the object.
            while(JsonValidator.isInsideObject(current))
            {
                if(current == JsonToken.FIELD_NAME)
                {
                    String propertyName = jp.getCurrentName();
                    // Moves from the field name to its value, so the null check and the value
                    // parsers see the value token.
                    jp.nextToken();
                    JsonToken propertyValueToken = jp.getCurrentToken();


                    try
                    {
	                    switch(propertyName)
	                    {
	                        case "notification":
	                            builder.notification = propertyValueToken == JsonToken.VALUE_NULL ? null : mstringTypeParser.parse(jp);
	                            break; 
	                        case "errorCode":
	                            builder.errorCode = propertyValueToken == JsonToken.VALUE_NULL ? null : merrorCodeTypeParser.parse(jp);
	                            break; 
	                        case "status":
	                            builder.status = propertyValueToken == JsonToken.VALUE_NULL ? null : mresponseStatusTypeParser.parse(jp);
	                            break;
	
	                        default:
	                            // Skips an unknown field's nested object or array in one step;
	                            // without this, the loop would read the nested field names as if
	                            // they belonged to this object. For a scalar value, skipChildren
	                            // does nothing.
	                            jp.skipChildren();
	                            break;
	                    }
                    }
                    catch(JsonContractException e)
                    {
                    	ServiceTypesProxy.getInstance().exception(e, propertyName + " failed to parse when parsing responseStatus so we may drop this from the response (if field was required). Will try to continue parsing." );
                    }
                }
                
                // Advances one token per pass, which the loop condition then checks for the end of
                // the object.
                current = jp.nextToken();
            }
            
            return new responseStatus(builder);
        }
        
        @Override
        public responseStatus parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();
            Object token = serviceProxy.beginTrace("responseStatus:Parse");
            try
            {
                return parseInternal(jp);
            }
            finally
            {
                serviceProxy.endTrace(token);    
            }
        }
    }
	
}
