/*
 * Models a cache refresh event with a required event type, an optional list of qualifier strings
 * and a required update policy, and reads it from JSON. The nested Parser has two paths to the
 * same result: one walks a JsonNode tree and the other reads tokens from a streaming JsonParser.
 * Both fill a mutable Builder field by field, log and skip any field whose value breaks its
 * contract, then check the two required fields before handing the Builder to the constructor,
 * which checks them again.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

public final class CacheRefreshEvent
{
    public final EventType eventType;
    /**
     * Absent when the JSON omitted qualifiers or gave null, so readers never meet a null reference
     * here.
     */
    public final Optional<ImmutableList<String>> qualifiers;
    public final UpdatePolicyType updatePolicy;

    /**
     * Throws NullPointerException naming the field if eventType or updatePolicy is null, while a
     * null qualifiers list becomes Optional.absent() instead of failing.
     */
    public CacheRefreshEvent( final Builder builder )
    {
        this.eventType = Preconditions.checkNotNull( builder.eventType, "Unexpected null field: eventType" );
        this.qualifiers = Optional.fromNullable( builder.qualifiers );
        this.updatePolicy = Preconditions.checkNotNull( builder.updatePolicy, "Unexpected null field: updatePolicy" );
    }

    @Override
    public final boolean equals( final Object obj )
    {
        if ( obj == this )
        {
            return true;
        }
        if ( !( obj instanceof CacheRefreshEvent ) )
        {
            return false;
        }
        CacheRefreshEvent other = ( CacheRefreshEvent )obj;
        // All three fields must match, and qualifiers compare as Optionals, so two absent lists
        // are equal but a present empty list differs from an absent one.
        return Objects.equal( eventType, other.eventType ) && Objects.equal( qualifiers, other.qualifiers ) && Objects.equal( updatePolicy, other.updatePolicy );
    }

    @Override
    public final int hashCode()
    {
        // Uses the same three fields as equals, so equal events hash alike.
        return Objects.hashCode( eventType, qualifiers, updatePolicy );
    }

    @Override
    public final String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper( this );
        helper.add( eventType, "eventType" );
        helper.add( qualifiers, "qualifiers" );
        helper.add( updatePolicy, "updatePolicy" );
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<CacheRefreshEvent>
    {
        /**
         * Each field parser is built once per Parser and reused for every event it reads.
         */
        private final EnumParser<UpdatePolicyType> mUpdatePolicyTypeParser;
        private final ListParser<String> mStringListParser;
        private final EnumParser<EventType> mEventTypeParser;

        public Parser( final ObjectMapper objectMapper )
        {
            super( objectMapper );
            mUpdatePolicyTypeParser = EnumParser.newParser( UpdatePolicyType.class );
            mStringListParser = ListParser.newParser( SimpleParsers.StringParser.INSTANCE );
            mEventTypeParser = EnumParser.newParser( EventType.class );
        }

        @Override
        public CacheRefreshEvent parse( final JsonNode value )
                throws IOException, JsonContractException
        {
            // Both entry points run the work inside a named trace, and the finally block ends the
            // trace even when parsing throws.
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object trace = instance.beginTrace( "CacheRefreshEvent:ParseTree" );
            try
            {
                return parseInternal( value );
            }
            finally
            {
                instance.endTrace( trace );
            }
        }

        @Override
        public CacheRefreshEvent parse( final JsonParser parser )
                throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object trace = instance.beginTrace( "CacheRefreshEvent:Parse" );
            try
            {
                return parseInternal( parser );
            }
            finally
            {
                instance.endTrace( trace );
            }
        }

        private CacheRefreshEvent parseInternal( final JsonNode node )
                throws IOException, JsonContractException
        {
            // Anything but a JSON object fails here, before any field is read.
            JsonParsingUtils.throwIfNotObject( node, CacheRefreshEvent.class.getSimpleName() );
            final CacheRefreshEvent.Builder builder = new CacheRefreshEvent.Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while ( fieldNames.hasNext() )
            {
                String fieldName = fieldNames.next();
                JsonNode value = node.get( fieldName );
                try
                {
                    // Names match exactly, unknown names are ignored, and a JSON null leaves the
                    // builder field null, which for a required field fails the check after the
                    // loop.
                    switch ( fieldName )
                    {
                        case "eventType":
                            builder.eventType = value.isNull() ? null : mEventTypeParser.parse( value );
                            break;
                        case "qualifiers":
                            builder.qualifiers = value.isNull() ? null : mStringListParser.parse( value );
                            break;
                        case "updatePolicy":
                            builder.updatePolicy = value.isNull() ? null : mUpdatePolicyTypeParser.parse( value );
                            break;
                        default:
                            break;
                    }
                }
                catch ( final JsonContractException e )
                {
                    // A contract failure costs only this field: it is reported and the loop goes
                    // on, so a bad qualifiers list ends up absent while a bad eventType stays
                    // unset for the required check below.
                    ServiceTypesProxy.getInstance().exception( e, fieldName + " failed to parse when parsing CacheRefreshEvent so we may drop this from the response (if field was required). Will try to continue parsing." );
                }
            }
            // Required fields are checked only after every field has been read, because JSON
            // fields may come in any order.
            JsonParsingUtils.checkNotNull( builder.eventType, this, "eventType" );
            JsonParsingUtils.checkNotNull( builder.updatePolicy, this, "updatePolicy" );
            return new CacheRefreshEvent( builder );
        }

        private CacheRefreshEvent parseInternal( final JsonParser parser )
                throws IOException, JsonParseException, JsonContractException
        {
            final CacheRefreshEvent.Builder builder = new CacheRefreshEvent.Builder();
            // Checks for the object's opening brace and moves on, and the loop starts from the
            // token this returns.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance( parser, JsonToken.START_OBJECT, parser );

            // Each pass handles one object-level token, and value parsers consume their whole
            // value, so after nextToken the loop sees the next field name or the closing brace.
            while ( JsonValidator.isInsideObject( jsonToken ) )
            {
                if ( jsonToken == JsonToken.FIELD_NAME )
                {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value, where the null check and each
                    // value parser expect the stream to be.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try
                    {
                        switch ( fieldName )
                        {
                            case "eventType":
                                builder.eventType = currentToken == JsonToken.VALUE_NULL ? null : mEventTypeParser.parse( parser );
                                break;
                            case "qualifiers":
                                builder.qualifiers = currentToken == JsonToken.VALUE_NULL ? null : mStringListParser.parse( parser );
                                break;
                            case "updatePolicy":
                                builder.updatePolicy = currentToken == JsonToken.VALUE_NULL ? null : mUpdatePolicyTypeParser.parse( parser );
                                break;
                            default:
                                // Unknown fields are skipped whole: skipChildren jumps past a
                                // nested object or array and does nothing for a scalar, which
                                // keeps the loop at object level.
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch ( final JsonContractException e )
                    {
                        ServiceTypesProxy.getInstance().exception( e, fieldName + " failed to parse when parsing CacheRefreshEvent so we may drop this from the response (if field was required). Will try to continue parsing." );
                    }
                }
                jsonToken = parser.nextToken();
            }
            // A field name repeated in the stream is parsed again and overwrites the earlier
            // value, so only the last occurrence reaches these checks.
            JsonParsingUtils.checkNotNull( builder.eventType, this, "eventType" );
            JsonParsingUtils.checkNotNull( builder.updatePolicy, this, "updatePolicy" );
            return new CacheRefreshEvent( builder );
        }
    }

    /**
     * Mutable holder that the parser fills field by field; it has no checks of its own, so
     * required fields are enforced only by the parser and the constructor.
     */
    public static class Builder
    {
        public EventType eventType;
        public ImmutableList<String> qualifiers;
        public UpdatePolicyType updatePolicy;

        public Builder()
        {
        }
    }
}
