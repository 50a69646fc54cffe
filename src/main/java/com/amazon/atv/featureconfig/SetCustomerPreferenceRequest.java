/*
 * Holds an immutable request to set a customer's feature preferences, with a request id, a
 * string-to-string preference map, an optional scope, a client id and a feature name, and a
 * Jackson-based Parser that builds it from JSON. The parser accepts either an already parsed
 * JsonNode tree or a streaming JsonParser. Both paths fill a mutable Builder one field at a time,
 * check the four required fields, and then pass the Builder to the constructor, which checks them
 * again and wraps scope in Optional. A field whose own parser throws JsonContractException is
 * reported and left unset, and parsing goes on with the remaining fields.
 */
package com.amazon.atv.featureconfig;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A request to set a feature preference for a customer.
 */
public final class SetCustomerPreferenceRequest
{

    /**
     * Mutable holder that Parser fills while reading. requestId, featurePreferences, clientId and
     * featureName must be non-null before it reaches the constructor; scope may stay null.
     */
    public static class Builder
    {
        public String requestId;
        public ImmutableMap<String, String> featurePreferences;
        public Scope scope;
        public String clientId;
        public String featureName;
    }

    public final String requestId;
    public final ImmutableMap<String, String> featurePreferences;
    /**
     * Absent when the JSON left scope out or gave it as null. equals and hashCode compare the
     * Optional itself, so two absent scopes are equal.
     */
    public final Optional<Scope> scope;
    public final String clientId;
    public final String featureName;

    /**
     * Preconditions.checkNotNull throws NullPointerException with the field's name if any required
     * builder field is null. The builder's map reference is stored as it is, and ImmutableMap
     * cannot be modified through it.
     */
    public SetCustomerPreferenceRequest( final Builder builder )
    {
        requestId = Preconditions.checkNotNull( builder.requestId, "Unexpected null field: requestId" );
        featurePreferences = Preconditions.checkNotNull( builder.featurePreferences, "Unexpected null field: featurePreferences" );
        scope = Optional.fromNullable( builder.scope );
        clientId = Preconditions.checkNotNull( builder.clientId, "Unexpected null field: clientId" );
        featureName = Preconditions.checkNotNull( builder.featureName, "Unexpected null field: featureName" );
    }

    @Override
    public final boolean equals( final Object obj )
    {
        if ( obj == this )
        {
            return true;
        }
        if ( ! ( obj instanceof SetCustomerPreferenceRequest ) )
        {
            return false;
        }
        final SetCustomerPreferenceRequest o = (SetCustomerPreferenceRequest) obj;
        return Objects.equal( requestId, o.requestId )
            && Objects.equal( featurePreferences, o.featurePreferences )
            && Objects.equal( scope, o.scope )
            && Objects.equal( clientId, o.clientId )
            && Objects.equal( featureName, o.featureName );
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same five fields that equals compares, so requests that are equal produce the
        // same hash.
        return Arrays.hashCode( new Object[]
        {
            requestId,
             featurePreferences,
             scope,
             clientId,
             featureName
        } );
    }

    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper( this );
        toStringHelper.add( "requestId", requestId );
        toStringHelper.add( "featurePreferences", featurePreferences );
        toStringHelper.add( "scope", scope );
        toStringHelper.add( "clientId", clientId );
        toStringHelper.add( "featureName", featureName );
        return toStringHelper.toString();
    }

    public static class Parser
    extends JacksonJsonParserBase<SetCustomerPreferenceRequest>
    {
        private final EnumParser<Scope> mScopeParser =
                EnumParser.newParser( Scope.class );
        private final MapParser<String, String> mFeaturePreferencesParser =
                MapParser.newParser( SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE );
        /**
         * All three string fields share the single StringParser instance; the separate fields only
         * give each JSON field its own name.
         */
        private final SimpleParsers.StringParser mrequestIdParser =
                SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mclientIdParser =
                SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mfeatureNameParser =
                SimpleParsers.StringParser.INSTANCE;

        public Parser( final ObjectMapper objectMapper )
        {
            super( objectMapper );
        }

        /**
         * Tree entry point, traced under a "ParseTree" label that keeps it apart from the
         * streaming path. The finally block ends the trace even when parsing throws.
         */
        @Override
        public SetCustomerPreferenceRequest parse( final JsonNode root )
        throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object telemetryState = serviceTypesProxy.beginTrace( "SetCustomerPreferenceRequest:ParseTree" );
            try
            {
                return parseInternal ( root );
            }
            finally
            {
                serviceTypesProxy.endTrace( telemetryState );
            }
        }

        @Override
       public SetCustomerPreferenceRequest parse( final JsonParser parser )
       throws IOException, JsonParseException, JsonContractException
       {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object telemetryState = serviceTypesProxy.beginTrace( "SetCustomerPreferenceRequest:Parse" );
            try
            {
                return parseInternal ( parser );
            }
            finally
            {
                serviceTypesProxy.endTrace( telemetryState );
            }
       }

        private SetCustomerPreferenceRequest parseInternal( final JsonNode root )
        throws IOException, JsonContractException
        {
            // Stops any non-object root, such as an array or a scalar, before the field loop
            // starts.
            JsonParsingUtils.throwIfNotObject( root, "SetCustomerPreferenceRequest" );

            final Builder builder = new Builder();

            // Visits only the keys present in the JSON, so a missing field keeps the Builder's
            // default of null.
            for ( final Iterator<String> iterator = root.fieldNames(); iterator.hasNext(); )
            {
                final String fieldName = iterator.next();
                final JsonNode field = root.get( fieldName );

                try
                {

                    switch ( fieldName )
                    {
                        case "requestId" :
                            // An explicit JSON null is treated the same as a missing field: the
                            // field is set to null and its parser is never called.
                            builder.requestId =
                                field.isNull()
                                ? null
                                : mrequestIdParser.parse( field );
                            break;

                        case "featurePreferences" :
                            builder.featurePreferences =
                                field.isNull()
                                ? null
                                : mFeaturePreferencesParser.parse( field );
                            break;

                        case "scope" :
                            // Null or absent here later becomes Optional.absent() in the
                            // constructor, and this is the one field that is allowed to be
                            // missing.
                            builder.scope =
                                field.isNull()
                                ? null
                                : mScopeParser.parse( field );
                            break;

                        case "clientId" :
                            builder.clientId =
                                field.isNull()
                                ? null
                                : mclientIdParser.parse( field );
                            break;

                        case "featureName" :
                            builder.featureName =
                                field.isNull()
                                ? null
                                : mfeatureNameParser.parse( field );
                            break;
                        // Unknown keys are ignored. The whole tree is already in memory, so
                        // nothing has to be skipped.
                        default:
                    }
                }
                catch ( JsonContractException e )
                {
                    // Only JsonContractException is caught, so an IOException still ends the
                    // parse. For example, if clientId fails, builder.clientId stays null and the
                    // clientId check below sees null.
                    ServiceTypesProxy.getInstance().exception( e, fieldName + " failed to parse when parsing SetCustomerPreferenceRequest so we may drop this from the response (if field was required). Will try to continue parsing." );
                }
            }

            // scope is left out of these checks because the constructor accepts a missing scope.
            JsonParsingUtils.checkNotNull( builder.requestId, this, "requestId" );
            JsonParsingUtils.checkNotNull( builder.featurePreferences, this, "featurePreferences" );
            JsonParsingUtils.checkNotNull( builder.clientId, this, "clientId" );
            JsonParsingUtils.checkNotNull( builder.featureName, this, "featureName" );
            return new SetCustomerPreferenceRequest( builder );
        }

        private SetCustomerPreferenceRequest parseInternal( final JsonParser parser )
        throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            // Requires the input to start an object. The returned token is where the loop starts
            // reading.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance( parser, JsonToken.START_OBJECT, parser );

            while ( JsonValidator.isInsideObject( jsonToken ) )
            {
                if ( jsonToken == JsonToken.FIELD_NAME )
                {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name to the field's value, so fieldToken is the value's
                    // first token, for example START_OBJECT for featurePreferences.
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();

                    try
                    {

                        switch ( fieldName )
                        {
                            case "requestId" :
                                // Each sub-parser reads the value starting at the parser's current
                                // token. If the same key appears twice in the stream, the later
                                // value overwrites the earlier one.
                                builder.requestId =
                                    fieldToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mrequestIdParser.parse( parser );
                                break;

                            case "featurePreferences" :
                                builder.featurePreferences =
                                    fieldToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mFeaturePreferencesParser.parse( parser );
                                break;

                            case "scope" :
                                builder.scope =
                                    fieldToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mScopeParser.parse( parser );
                                break;

                            case "clientId" :
                                builder.clientId =
                                    fieldToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mclientIdParser.parse( parser );
                                break;

                            case "featureName" :
                                builder.featureName =
                                    fieldToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mfeatureNameParser.parse( parser );
                                break;
                            default:
                                // Moves past the nested object or array of an unknown field so
                                // that its inner keys are not read as this object's fields. For a
                                // scalar value this does nothing.
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch ( JsonContractException e )
                    {
                        ServiceTypesProxy.getInstance().exception( e, fieldName + " failed to parse when parsing SetCustomerPreferenceRequest so we may drop this from the response (if field was required). Will try to continue parsing." );
                    }
                }
                // Moves on to the next field name or to the object's closing token, which ends the
                // loop.
                jsonToken = parser.nextToken();
            }
            // The same required-field checks as the tree path, so both input forms accept and
            // reject the same field sets.
            JsonParsingUtils.checkNotNull( builder.requestId, this, "requestId" );
            JsonParsingUtils.checkNotNull( builder.featurePreferences, this, "featurePreferences" );
            JsonParsingUtils.checkNotNull( builder.clientId, this, "clientId" );
            JsonParsingUtils.checkNotNull( builder.featureName, this, "featureName" );
            return new SetCustomerPreferenceRequest( builder );
        }
    }
}
