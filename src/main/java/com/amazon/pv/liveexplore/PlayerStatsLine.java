/*
 * Holds one line of player stats (a required actor name and list of detail data strings, plus an
 * optional custom detail column count and content group id) and reads it from JSON, either from a
 * parsed tree or from a streaming Jackson parser. Both readers fill a mutable Builder, log and
 * skip any field whose value parser throws JsonContractException, and then run
 * JsonParsingUtils.checkNotNull on the two required fields before passing the builder to the
 * constructor. The constructor itself rejects a null actorName or detailData through Preconditions
 * and wraps the other two fields in Optional, so null becomes absent. Each public parse call runs
 * inside a begin/end trace pair.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import java.util.Arrays;
import java.util.Iterator;

public final class PlayerStatsLine
{
    /**
     * Absent when the key was missing, null, or failed to parse as an integer.
     */
    public final Optional<Integer> customDetailColumnCount;
    /**
     * Never null once construction succeeds, since the constructor checks it.
     */
    public final String actorName;
    public final Optional<String> contentGroupId;
    /**
     * Never null after construction; holds the same list reference the builder held.
     */
    public final ImmutableList<String> detailData;


    /**
     * The checks run in field order, so a builder with detailData set but actorName null throws
     * NullPointerException with the message "Unexpected null field: actorName" before detailData
     * is assigned.
     */
    public PlayerStatsLine( final PlayerStatsLine.Builder builder )
    {
        customDetailColumnCount = Optional.fromNullable( builder.customDetailColumnCount );
        Preconditions.checkNotNull( builder.actorName, "Unexpected null field: " + "actorName" );
        actorName = builder.actorName;
        contentGroupId = Optional.fromNullable( builder.contentGroupId );
        Preconditions.checkNotNull( builder.detailData, "Unexpected null field: " + "detailData" );
        detailData = builder.detailData;
    }


    /**
     * Compares all four fields; the two Optionals are equal when both are absent.
     */
    @Override
    public final boolean equals( Object obj )
    {
        if( obj == this )
        {
            return true;
        }
        else if( !( obj instanceof PlayerStatsLine ) )
        {
            return false;
        }
        else
        {
            PlayerStatsLine other = (PlayerStatsLine)obj;
            return Objects.equal( this.customDetailColumnCount, other.customDetailColumnCount )
                && Objects.equal( this.actorName, other.actorName )
                && Objects.equal( this.contentGroupId, other.contentGroupId )
                && Objects.equal( this.detailData, other.detailData );
        }
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same four fields that equals compares, keeping hashes equal for equal
        // objects.
        return Arrays.hashCode( new Object[]{ this.customDetailColumnCount, this.actorName, this.contentGroupId, this.detailData } );
    }

    @Override
    public final String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper( this );
        helper.add( this.customDetailColumnCount, "customDetailColumnCount" );
        helper.add( this.actorName, "actorName" );
        helper.add( this.contentGroupId, "contentGroupId" );
        helper.add( this.detailData, "detailData" );
        return helper.toString();
    }

    /**
     * Mutable holder for the parsers; actorName and detailData must be non-null before the builder
     * reaches the constructor, while the other two may stay null.
     */
    public static class Builder
        extends Object
    {
        public Integer customDetailColumnCount;
        public String actorName;
        public String contentGroupId;
        public ImmutableList<String> detailData;


        public Builder()
        {
        }
    }


    /**
     * Offers a tree entry point and a streaming entry point that share the same field rules and
     * the same required-field checks.
     */
    public static class Parser
        extends JacksonJsonParserBase<PlayerStatsLine>
    {
        private final ListParser<String> mPlayerStatsLineDetailDataListParser;

        private final SimpleParsers.IntegerParser mIntegerParser;

        private final SimpleParsers.StringParser mStringParser;


        /**
         * The string parser must be assigned before the list parser is built, since
         * ListParser.newParser receives it as the element parser; if the two lines were swapped,
         * the list parser would be given a null field.
         */
        public Parser( final ObjectMapper objectMapper )
        {
            super( objectMapper );

            mStringParser = SimpleParsers.StringParser.INSTANCE;

            mPlayerStatsLineDetailDataListParser = ListParser.newParser( mStringParser );

            mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        }


        /**
         * Rejects a non-object node, then visits every key; unknown keys are ignored because the
         * switch has no default.
         */
        private PlayerStatsLine
        parseInternal( final JsonNode object ) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject( object, "PlayerStatsLine" );
            PlayerStatsLine.Builder builder = new PlayerStatsLine.Builder();
            Iterator fieldIter = object.fieldNames();

            while( fieldIter.hasNext() )
            {
                String key = (String) fieldIter.next();
                JsonNode value = object.get( key );

                try
                {
                    // Dispatches on the key's hashCode and confirms with equals, since distinct
                    // strings can share a hash; a collision with another name only reaches break.
                    switch( key.hashCode() )
                    {
                        case -1539179817:

                            if( key.equals( "customDetailColumnCount" ) )
                            {
                                Integer columnCount;
                                // A JSON null leaves the count null, which the constructor turns
                                // into absent.
                                if( value.isNull() )
                                {
                                    builder.customDetailColumnCount = null;
                                }
                                else
                                {
                                    columnCount = mIntegerParser
                                        .parse( value );
                                    builder.customDetailColumnCount = columnCount;
                                }
                            }
                            break;
                        case -1036784741:
                            if( key.equals( "detailData" ) )
                            {
                                ImmutableList<String> data;
                                if( value.isNull() )
                                {
                                    data = null;
                                }
                                else
                                {
                                    // The string parser is applied to each element of the array,
                                    // and the result is stored as the required detailData.
                                    data = mPlayerStatsLineDetailDataListParser
                                        .parse( value );
                                }

                                builder.detailData = data;
                            }
                            break;
                        case 371889696:
                            if( key.equals( "actorName" ) )
                            {
                                String name;
                                if( value.isNull() )
                                {
                                    name = null;
                                }
                                else
                                {
                                    name = mStringParser
                                        .parse( value );
                                }

                                // A null actorName here is not rejected yet; the check after the
                                // loop deals with it.
                                builder.actorName = name;
                            }
                            break;
                        case 648705345:
                            if( key.equals( "contentGroupId" ) )
                            {
                                String groupId;
                                if( value.isNull() )
                                {
                                    groupId = null;
                                }
                                else
                                {
                                    groupId = mStringParser
                                        .parse( value );
                                }

                                builder.contentGroupId = groupId;
                            }
                    }
                }
                catch( JsonContractException exception )
                {
                    // A required field that fails here stays null, so the checks after the loop
                    // then catch it; an optional field simply ends up absent.
                    ServiceTypesProxy.getInstance()
                                     .exception( exception, key + " failed to parse when parsing PlayerStatsLine so we may drop this from the response (if field was required). Will try to continue parsing." );
                }
            }

            // Runs only after every key has been seen, so the key order in the object does not
            // matter; a required key that was missing, null, or failed to parse is found here
            // before the constructor's Preconditions check.
            JsonParsingUtils.checkNotNull( builder.actorName, this, "actorName" );
            JsonParsingUtils.checkNotNull( builder.detailData, this, "detailData" );
            return new PlayerStatsLine( builder );
        }


        @Override
        public PlayerStatsLine parse( JsonNode root ) throws IOException, JsonContractException
        {
            // endTrace sits in finally, so the trace is closed even if a required field check
            // throws.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace( "PlayerStatsLine:ParseTree" );

            try
            {
                return this.parseInternal( root );
            }
            finally
            {
                proxy.endTrace( trace );
            }
        }


        @Override
        public PlayerStatsLine parse( JsonParser p )
            throws IOException, JsonParseException, JsonContractException
        {
            // The trace is ended in finally, so it closes on both a normal return and an
            // exception.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace( "PlayerStatsLine:Parse" );

            try
            {
                return parseInternal( p );
            }
            finally
            {
                proxy.endTrace( trace );
            }
        }

        /**
         * Reads one JSON object from the stream, looping while JsonValidator.isInsideObject
         * accepts the current token and moving to the next token after each field.
         */
        private PlayerStatsLine
        parseInternal( JsonParser p )
            throws IOException, JsonParseException, JsonContractException
        {
            PlayerStatsLine.Builder builder = new PlayerStatsLine.Builder();

            for( JsonToken t = JsonParserHelper.expectTokenAndAdvance( p, JsonToken.START_OBJECT, p );
                 JsonValidator.isInsideObject( t );
                 t = p.nextToken()
            )
            {
                // Only FIELD_NAME tokens start the handling of a value; other tokens fall through
                // to nextToken.
                if( t == JsonToken.FIELD_NAME )
                {
                    String fieldName = p.getCurrentName();
                    // Moves onto the value token so that t holds its type for the VALUE_NULL tests
                    // below.
                    p.nextToken();
                    t = p.getCurrentToken();

                    try
                    {
                        // Every unmatched name, whether a hash collision or an unknown key, must
                        // skipChildren; otherwise a nested object or array value would be read as
                        // fields of this line.
                        switch( fieldName.hashCode() )
                        {
                            case -1539179817:
                                if( fieldName.equals( "customDetailColumnCount" ) )
                                {
                                    // A VALUE_NULL token gives null without calling the integer
                                    // parser, so the count ends up absent.
                                    builder.customDetailColumnCount = t != JsonToken.VALUE_NULL ?
                                        mIntegerParser.parse( p ) :
                                        null;
                                }
                                else
                                {
                                    p.skipChildren();
                                }
                                break;
                            case -1036784741:
                                if( fieldName.equals( "detailData" ) )
                                {
                                    // A null token yields null here, which the required check
                                    // after the loop then catches.
                                    ImmutableList<String> data = t != JsonToken.VALUE_NULL ?
                                        mPlayerStatsLineDetailDataListParser
                                            .parse( p ) :
                                        null;
                                    builder.detailData = data;
                                }
                                else
                                {
                                    p.skipChildren();
                                }
                                break;
                            case 371889696:
                                if( fieldName.equals( "actorName" ) )
                                {
                                    String bld = t != JsonToken.VALUE_NULL ? mStringParser.parse( p ) : null;
                                    builder.actorName = bld;
                                }
                                else
                                {
                                    p.skipChildren();
                                }
                                break;
                            case 648705345:
                                if( fieldName.equals( "contentGroupId" ) )
                                {
                                    String bld = t != JsonToken.VALUE_NULL ? mStringParser.parse( p ) : null;
                                    builder.contentGroupId = bld;
                                }
                                else
                                {
                                    p.skipChildren();
                                }
                                break;
                            default:
                                // skipChildren leaves the cursor on the end token of an object or
                                // array value and does nothing for a scalar, so the next nextToken
                                // reaches the following field name or the closing brace.
                                p.skipChildren();
                        }
                    }
                    catch( JsonContractException exception )
                    {
                        // The error is logged and parsing continues; with duplicate keys, a later
                        // good value still overwrites an earlier one.
                        ServiceTypesProxy.getInstance()
                                         .exception( exception, fieldName + " failed to parse when parsing PlayerStatsLine so we may drop this from the response (if field was required). Will try to continue parsing." );
                    }
                }
            }

            // Applies the same required checks as the tree path, so both entry points accept and
            // reject the same inputs.
            JsonParsingUtils.checkNotNull( builder.actorName, this, "actorName" );
            JsonParsingUtils.checkNotNull( builder.detailData, this, "detailData" );
            return new PlayerStatsLine( builder );
        }
    }
}
