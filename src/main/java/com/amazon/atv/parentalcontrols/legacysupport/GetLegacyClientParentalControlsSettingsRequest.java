/*
 * Converts JSON into an immutable request that names a customer, a client, an identity context and
 * a marketplace. The request declares no fields of its own, so all of its state is held by the
 * CustomerClientRequest base. The nested Parser accepts either a streaming JsonParser or an
 * already-built JsonNode tree. Both paths wrap the work in a ServiceTypesProxy trace and fill a
 * Builder field by field. Both then check that marketplaceId and client are present before
 * Builder.build creates the request.
 */
package com.amazon.atv.parentalcontrols.legacysupport;


import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.parentalcontrols.Client;
import com.amazon.atv.parentalcontrols.CustomerClientRequest;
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

public class GetLegacyClientParentalControlsSettingsRequest extends CustomerClientRequest
{
    /**
     * The constructor is private, so instances come only from Builder.build.
     */
    private GetLegacyClientParentalControlsSettingsRequest( final Builder builder )
    {
        super( builder );
    }

    @Override
    public boolean equals( final Object other )
    {
        if ( other == this ) {
            return true;
        }

        // Equality adds only a type check on top of the base comparison, because this subclass
        // carries no extra state.
        if ( !(other instanceof GetLegacyClientParentalControlsSettingsRequest) ) {
            return false;
        }
        return super.equals(other);
    }

    @Override
    public int hashCode()
    {
        // Wraps the base hash in a one-element array, so the result is 31 plus the base hash: a
        // base hash of 10 gives 41. Equal requests share a base hash, so this stays consistent
        // with equals.
        return Arrays.hashCode( new Object[]{ super.hashCode() } );
    }

    @Override
    public String toString()
    {
        // Prints no fields and yields GetLegacyClientParentalControlsSettingsRequest{}, so client,
        // identity and customer values never appear in the string.
        return MoreObjects.toStringHelper( this ).toString();
    }

    /**
     * Builder for GetLegacyClientParentalControlsSettingsRequest.
     */
    public static class Builder extends CustomerClientRequest.Builder
    {
        /**
         * The builder declares no fields. The parser below assigns client, identityContext,
         * customerId and marketplaceId, which this builder inherits from the base builder.
         */
        public Builder()
        {
        }

        /**
         * Instantiate a GetLegacyClientParentalControlsSettingsRequest with the information provided by the Builder
         */
        public GetLegacyClientParentalControlsSettingsRequest build()
        {
            return new GetLegacyClientParentalControlsSettingsRequest( this );
        }
    }

    /**
     * Parser for GetLegacyClientParentalControlsSettingsRequest, using Jackson.
     */
    public static class Parser extends JacksonJsonParserBase< GetLegacyClientParentalControlsSettingsRequest >
    {
        /**
         * Parses the nested client object and is built on the same ObjectMapper as this parser.
         */
        private final Client.Parser mClientParser;
        private final SimpleParsers.StringParser midentityContextParser;
        /**
         * Reads the JSON key customerId, not a key named legacyCustomerId, into
         * builder.customerId.
         */
        private final SimpleParsers.StringParser mlegacyCustomerIdParser;
        private final SimpleParsers.StringParser mmarketplaceIdParser;

        public Parser( final ObjectMapper objectMapper )
        {
            super( objectMapper );
            mClientParser = new Client.Parser( objectMapper );
            // All three string fields point at the same shared StringParser.INSTANCE, so each
            // field keeps its own parser reference without creating a new parser.
            midentityContextParser = SimpleParsers.StringParser.INSTANCE;
            mlegacyCustomerIdParser = SimpleParsers.StringParser.INSTANCE;
            mmarketplaceIdParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public GetLegacyClientParentalControlsSettingsRequest parse( final JsonParser content ) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace starts before parsing and ends in the finally block, so it is closed even
            // when parsing throws.
            final Object trace = serviceTypesProxy.beginTrace( "GetLegacyClientParentalControlsSettingsRequest:Parse" );
            try {
                return parseInternal( content );
            } finally {
                serviceTypesProxy.endTrace( trace );
            }
        }

        private GetLegacyClientParentalControlsSettingsRequest parseInternal( final JsonParser content ) throws IOException, JsonParseException, JsonContractException
        {
            // The loop below first requires START_OBJECT and then walks tokens until this object
            // ends. For each FIELD_NAME it moves onto the value token and dispatches on the name.
            final Builder builder = new Builder();
            // As long as we are still within the container of the object we are currently parsing
            for ( JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance( content, JsonToken.START_OBJECT, content ); JsonValidator.isInsideObject( currentToken ); currentToken = content.nextToken() ) {
                // All fields must be named within an object (so only FIELD_NAME tokens supported)
                if ( currentToken == JsonToken.FIELD_NAME ) {
                    final String fieldName = content.getCurrentName();
                    // Advancing here lets the null test and the sub-parsers see the value token
                    // rather than the field name.
                    content.nextToken();
                    currentToken = content.getCurrentToken();
                    try {
                        switch ( fieldName )
                        {
                            case "client":
                                // An explicit JSON null stores null without calling the
                                // sub-parser, and for client that null then fails the
                                // required-field check after the loop.
                                builder.client = currentToken == JsonToken.VALUE_NULL ? null : mClientParser.parse( content );
                                break;
                            case "identityContext":
                                builder.identityContext = currentToken == JsonToken.VALUE_NULL ? null : midentityContextParser.parse( content );
                                break;
                            // If a key appears twice, the later successful value overwrites the
                            // earlier one.
                            case "customerId":
                                builder.customerId = currentToken == JsonToken.VALUE_NULL ? null : mlegacyCustomerIdParser.parse( content );
                                break;
                            case "marketplaceId":
                                builder.marketplaceId = currentToken == JsonToken.VALUE_NULL ? null : mmarketplaceIdParser.parse( content );
                                break;
                            default:
                                // Skipping the children of an unknown object or array value leaves
                                // the loop at the next field of this object instead of inside the
                                // nested value.
                                content.skipChildren();
                        }
                    } catch ( final JsonContractException e ) {
                        // A field that fails is reported and keeps its earlier value, usually
                        // null, and parsing continues with the next field. Whether the request is
                        // still accepted then depends on the required-field checks below.
                        ServiceTypesProxy.getInstance().exception( e, fieldName + " failed to parse when parsing GetLegacyClientParentalControlsSettingsRequest so we may drop this from the response (if field was required). Will try to continue parsing." );
                    }
                }
            }
            // Only marketplaceId and client are required, while identityContext and customerId may
            // stay null. A required field that was missing, explicitly null or failed to parse
            // reaches these checks as null.
            JsonParsingUtils.checkNotNull( builder.marketplaceId, this, "marketplaceId" );
            JsonParsingUtils.checkNotNull( builder.client, this, "client" );
            return builder.build();
        }

        @Override
        public GetLegacyClientParentalControlsSettingsRequest parse( final JsonNode node ) throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // This tree-based entry point is traced under a separate name from the streaming one.
            final Object trace = serviceTypesProxy.beginTrace( "GetLegacyClientParentalControlsSettingsRequest:ParseTree" );
            try {
                return parseInternal( node );
            } finally {
                serviceTypesProxy.endTrace( trace );
            }
        }

        private GetLegacyClientParentalControlsSettingsRequest parseInternal( final JsonNode node ) throws IOException, JsonContractException
        {
            // Input that is not an object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject( node, "GetLegacyClientParentalControlsSettingsRequest" );

            final Builder builder = new Builder();
            final Iterator< String > fieldNameIter = node.fieldNames();
            while ( fieldNameIter.hasNext() ) {
                final String fieldName = fieldNameIter.next();
                // The name comes from the node's own field names, so get never returns Java null
                // here and isNull only detects an explicit JSON null.
                final JsonNode fieldNode = node.get( fieldName );
                try {
                    switch ( fieldName )
                    {
                        case "client":
                            builder.client = fieldNode.isNull() ? null : mClientParser.parse( fieldNode );
                            break;
                        case "identityContext":
                            builder.identityContext = fieldNode.isNull() ? null : midentityContextParser.parse( fieldNode );
                            break;
                        case "customerId":
                            builder.customerId = fieldNode.isNull() ? null : mlegacyCustomerIdParser.parse( fieldNode );
                            break;
                        case "marketplaceId":
                            builder.marketplaceId = fieldNode.isNull() ? null : mmarketplaceIdParser.parse( fieldNode );
                            break;
                        // Unknown names need no skipping here because the whole tree is already in
                        // memory.
                        default:
                            // Ignore unknown field
                            break;
                    }
                } catch ( final JsonContractException e ) {
                    ServiceTypesProxy.getInstance().exception( e, fieldName + " failed to parse when parsing GetLegacyClientParentalControlsSettingsRequest so we may drop this from the response (if field was required). Will try to continue parsing." );
                }
            }
            // Applies the same required-field rule as the streaming path.
            JsonParsingUtils.checkNotNull( builder.marketplaceId, this, "marketplaceId" );
            JsonParsingUtils.checkNotNull( builder.client, this, "client" );
            return builder.build();
        }
    }
}
