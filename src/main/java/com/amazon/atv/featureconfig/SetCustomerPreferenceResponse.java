/*
 * Holds an immutable response to setting a customer preference, carrying a single boolean, and a
 * Parser that reads it from a JsonNode tree or a streaming JsonParser. Both paths read only the
 * "value" field into a Builder and ignore every other key. A JSON null for "value" is turned into
 * a JsonContractException, which is caught and reported, so the Builder keeps its default. No
 * field is checked as required, so any JSON object parses, and a missing, null or failing "value"
 * gives false.
 */
package com.amazon.atv.featureconfig;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class SetCustomerPreferenceResponse
{

    /**
     * value starts as the Java default of false. That default is the result whenever the JSON does
     * not supply a usable boolean.
     */
    public static class Builder
    {
        public boolean value;
    }

    public final boolean value;

    public SetCustomerPreferenceResponse( final Builder builder )
    {
        value = builder.value;
    }

    @Override
    public final boolean equals( final Object obj )
    {
        if ( obj == this )
        {
            return true;
        }
        if ( ! ( obj instanceof SetCustomerPreferenceResponse ) )
        {
            return false;
        }
        final SetCustomerPreferenceResponse o = (SetCustomerPreferenceResponse) obj;
        // Objects.equal autoboxes both booleans, so the comparison is Boolean.equals on the two
        // flags.
        return Objects.equal( value, o.value );
    }

    @Override
    public final int hashCode()
    {
        // Hashes a one-element array holding the boxed flag, which matches the single field that
        // equals compares.
        return Arrays.hashCode( new Object[]
        {
            value
        } );
    }

    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper( this );
        toStringHelper.add( "value", value );
        return toStringHelper.toString();
    }

    public static class Parser
    extends JacksonJsonParserBase<SetCustomerPreferenceResponse>
    {

        public Parser( final ObjectMapper objectMapper )
        {
            super( objectMapper );
        }

        /**
         * Tree entry point, traced as "ParseTree". The finally block ends the trace even when
         * parsing throws.
         */
        @Override
        public SetCustomerPreferenceResponse parse( final JsonNode root )
        throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object telemetryState = serviceTypesProxy.beginTrace( "SetCustomerPreferenceResponse:ParseTree" );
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
       public SetCustomerPreferenceResponse parse( final JsonParser parser )
       throws IOException, JsonParseException, JsonContractException
       {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object telemetryState = serviceTypesProxy.beginTrace( "SetCustomerPreferenceResponse:Parse" );
            try
            {
                return parseInternal ( parser );
            }
            finally
            {
                serviceTypesProxy.endTrace( telemetryState );
            }
       }

        private SetCustomerPreferenceResponse parseInternal( final JsonNode root )
        throws IOException, JsonContractException
        {
            // Rejects a non-object root before any field is read.
            JsonParsingUtils.throwIfNotObject( root, "SetCustomerPreferenceResponse" );

            final Builder builder = new Builder();

            for ( final Iterator<String> iterator = root.fieldNames(); iterator.hasNext(); )
            {
                final String fieldName = iterator.next();
                final JsonNode field = root.get( fieldName );

                try
                {

                    switch ( fieldName )
                    {
                        case "value" :
                            // A primitive boolean cannot hold null, so null is raised as a
                            // contract error. The catch below reports it, so {"value": null}
                            // produces a response whose value is false.
                            if (field.isNull()) {
                                throw new JsonContractException("primitive field value can't be null");
                            } else {
                                builder.value = SimpleParsers.parsePrimitiveBoolean(field);
                            }
                            break;
                        // Keys other than "value" are ignored.
                        default:
                    }
                }
                catch ( JsonContractException e )
                {
                    ServiceTypesProxy.getInstance().exception( e, fieldName + " failed to parse when parsing SetCustomerPreferenceResponse so we may drop this from the response (if field was required). Will try to continue parsing." );
                }
            }

            // No required-field check is made, so {} also gives value false.
            return new SetCustomerPreferenceResponse( builder );
        }

        private SetCustomerPreferenceResponse parseInternal( final JsonParser parser )
        throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            // Requires the input to start an object and returns the token the loop starts from.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance( parser, JsonToken.START_OBJECT, parser );

            while ( JsonValidator.isInsideObject( jsonToken ) )
            {
                if ( jsonToken == JsonToken.FIELD_NAME )
                {
                    final String fieldName = parser.getCurrentName();
                    // Moves onto the value so that fieldToken and parsePrimitiveBoolean both see
                    // the value's own token.
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();

                    try
                    {

                        switch ( fieldName )
                        {
                            case "value" :
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field value can't be null");
                                } else {
                                    builder.value = SimpleParsers.parsePrimitiveBoolean(parser);
                                }
                                break;
                            default:
                                // Skips the whole nested value of an unknown key so that its inner
                                // keys are not read as fields here.
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch ( JsonContractException e )
                    {
                        ServiceTypesProxy.getInstance().exception( e, fieldName + " failed to parse when parsing SetCustomerPreferenceResponse so we may drop this from the response (if field was required). Will try to continue parsing." );
                    }
                }
                // Moves to the next field name or to the closing token that ends the object.
                jsonToken = parser.nextToken();
            }
            return new SetCustomerPreferenceResponse( builder );
        }
    }
}
