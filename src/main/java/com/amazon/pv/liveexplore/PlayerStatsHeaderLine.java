/*
 * Holds a header line for player stats (an optional main label, content group id and list of
 * detail data labels) and reads it from JSON, either from a parsed tree or from a streaming
 * Jackson parser. Both readers fill a mutable Builder one field at a time and then pass it to the
 * constructor, which wraps each value in Optional so that a missing or null JSON field becomes
 * absent. A field whose value parser throws JsonContractException is reported through
 * ServiceTypesProxy and left unset, and parsing goes on with the next field. Each public parse
 * call runs inside a begin/end trace pair.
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PlayerStatsHeaderLine
{
    /**
     * Absent when the JSON had no detailDataLabels key, had null there, or the list failed to
     * parse.
     */
    public final Optional<ImmutableList<String>> detailDataLabels;
    public final Optional<String> contentGroupId;
    public final Optional<String> mainLabel;


    /**
     * Copies the builder's three references into Optionals, so a null builder field becomes
     * Optional.absent(); no field here is required, so this constructor never rejects a builder.
     */
    public PlayerStatsHeaderLine(final PlayerStatsHeaderLine.Builder builder)
    {
        detailDataLabels = Optional.fromNullable( builder.detailDataLabels );
        contentGroupId = Optional.fromNullable( builder.contentGroupId );
        mainLabel = Optional.fromNullable( builder.mainLabel );
    }


    /**
     * Compares all three Optionals; two absent Optionals are equal, so two lines built from empty
     * builders compare equal.
     */
    @Override
    public final boolean equals( Object obj )
    {
        if( obj == this )
        {
            return true;
        }
        else if( !( obj instanceof PlayerStatsHeaderLine ) )
        {
            return false;
        }
        else
        {
            PlayerStatsHeaderLine other = (PlayerStatsHeaderLine)obj;
            return Objects.equal( this.detailDataLabels, other.detailDataLabels )
                && Objects.equal( this.contentGroupId, other.contentGroupId )
                && Objects.equal( this.mainLabel, other.mainLabel );
        }
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same three fields that equals compares, so equal objects get equal hashes.
        return Arrays.hashCode( new Object[]{ this.detailDataLabels, this.contentGroupId, this.mainLabel } );
    }

    @Override
    public final String toString()
    {
        // Each field is an Optional, so an absent value prints in Optional form rather than as
        // null.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper( this );
        helper.add( this.detailDataLabels, "detailDataLabels" );
        helper.add( this.contentGroupId, "contentGroupId" );
        helper.add( this.mainLabel, "mainLabel" );
        return helper.toString();
    }


    /**
     * Mutable holder filled by the parsers; every field may be null, and null means not set.
     */
    public static class Builder
        extends Object
    {
        public ImmutableList<String> detailDataLabels;
        public String contentGroupId;
        public String mainLabel;


        public Builder()
        {
        }
    }


    /**
     * Offers two entry points, one for a JsonNode tree and one for a streaming JsonParser, which
     * apply the same per-field rules.
     */
    public static class Parser
        extends JacksonJsonParserBase<PlayerStatsHeaderLine>
    {
        private final ListParser<String> mPlayerStatsHeaderLineDetailDataLabelsListParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * The string parser is assigned before the list parser is built from it, because the list
         * parser uses it for each element; both are created once and reused for every parse call.
         */
        public Parser( final ObjectMapper objectMapper ){
            super( objectMapper );
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mPlayerStatsHeaderLineDetailDataLabelsListParser = ListParser.newParser( mStringParser );
        }

        /**
         * Rejects a node that is not an object, then walks every key of the object; a key not
         * among the three names is ignored, since the switch has no default.
         */
        private PlayerStatsHeaderLine
        parseInternal( final JsonNode object )
            throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject( object, "PlayerStatsHeaderLine" );
            PlayerStatsHeaderLine.Builder builder = new PlayerStatsHeaderLine.Builder();
            Iterator<String> fieldIter = object.fieldNames();
            while( fieldIter.hasNext() )
            {
                String key = (String ) fieldIter.next();
                JsonNode value = object.get( key );

                try
                {
                    String name = key;
                    // Dispatches on the key's hashCode and then confirms with equals, because
                    // different strings can share a hash; a hash match with some other name only
                    // reaches break and is ignored.
                    switch( key.hashCode() )
                    {
                        case -269142853:
                            if (name.equals("mainLabel"))
                            {
                                String label;
                                // A JSON null stores null in the builder explicitly, which the
                                // constructor turns into absent, just as it does for a missing
                                // key.
                                if ( !value.isNull() )
                                {
                                    label = mStringParser
                                        .parse( value );
                                }
                                else
                                {
                                    label = null;
                                }
                                builder.mainLabel = label;
                            }
                            break;
                        case -151857286:
                            if (name.equals("detailDataLabels"))
                            {
                                ImmutableList<String> labels;
                                if ( !value.isNull() )
                                {
                                    labels = (ImmutableList<String> )mPlayerStatsHeaderLineDetailDataLabelsListParser
                                        .parse( value );
                                }
                                else
                                {
                                    labels = null;
                                }
                                builder.detailDataLabels = labels;
                            }
                            break;
                        case 648705345:
                            if (name.equals("contentGroupId"))
                            {
                                String groupId;
                                if ( !value.isNull() )
                                {
                                    groupId = mStringParser
                                        .parse( value );
                                }
                                else
                                {
                                    groupId = null;
                                }
                                builder.contentGroupId = groupId;
                            }
                    }
                }
                catch( JsonContractException exception )
                {
                    // The failing key keeps whatever the builder already held, normally null. For
                    // example, if mainLabel fails but contentGroupId is "g1", the result has
                    // mainLabel absent and contentGroupId present as "g1".
                    ServiceTypesProxy
                        .getInstance()
                        .exception( exception, key + " failed to parse when parsing PlayerStatsHeaderLine so we may drop this from the response (if field was required). Will try to continue parsing." );
                }
            }

            // Always builds a result, even from an empty object, since none of the fields is
            // required.
            return new PlayerStatsHeaderLine( builder );
        }

        @Override
        public PlayerStatsHeaderLine parse(JsonNode tree) throws IOException, JsonContractException {
            // endTrace runs in finally, so the trace is closed even when parsing throws.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("PlayerStatsHeaderLine:ParseTree");
            try {
                return this.parseInternal(tree);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Reads one JSON object token by token, looping while JsonValidator.isInsideObject accepts
         * the current token and advancing with nextToken after each field.
         */
        private PlayerStatsHeaderLine parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            PlayerStatsHeaderLine.Builder liveExploreStateFetchResultBuilder = new PlayerStatsHeaderLine.Builder();
            for (JsonToken t = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(t); t = p.nextToken()) {
                String fieldName;
                // Tokens other than FIELD_NAME are passed over; only a field name starts the
                // handling of a value.
                if (t == JsonToken.FIELD_NAME) {
                    fieldName = p.getCurrentName();
                    // Moves onto the value token so that t holds the value's type, which the
                    // VALUE_NULL checks below test.
                    p.nextToken();
                    t = p.getCurrentToken();

                    try {
                        // Uses the same hash-then-equals dispatch as the tree version, but here
                        // every unmatched name must skip its value. Without the skip, a nested
                        // object or array value would be read as if it held further fields of this
                        // object.
                        switch(fieldName.hashCode()) {
                            case -269142853:
                                if (fieldName.equals("mainLabel")) {
                                    String bld;
                                    if (t != JsonToken.VALUE_NULL) {
                                        bld = mStringParser
                                                .parse(p);
                                    } else {
                                        bld = null;
                                    }
                                    liveExploreStateFetchResultBuilder.mainLabel = bld;
                                } else {
                                    // Reached on a hash collision with some other name; the value
                                    // is skipped like any unknown field.
                                    p.skipChildren();
                                }
                                break;
                            case -151857286:
                                if (fieldName.equals("detailDataLabels")) {
                                    ImmutableList<String> bld2;
                                    // A null token stores null without calling the list parser, so
                                    // detailDataLabels ends up absent.
                                    if (t != JsonToken.VALUE_NULL) {
                                        bld2 = (ImmutableList<String>)mPlayerStatsHeaderLineDetailDataLabelsListParser
                                                .parse(p);
                                    } else {
                                        bld2 = null;
                                    }
                                    liveExploreStateFetchResultBuilder.detailDataLabels = bld2;
                                } else {
                                    p.skipChildren();
                                }
                                break;
                            case 648705345:
                                if (fieldName.equals("contentGroupId")) {
                                    String bld3;
                                    if (t != JsonToken.VALUE_NULL) {
                                        bld3 = mStringParser
                                                .parse(p);
                                    } else {
                                        bld3 = null;
                                    }
                                    liveExploreStateFetchResultBuilder.contentGroupId = bld3;
                                } else {
                                    p.skipChildren();
                                }
                                break;
                            default:
                                // On a scalar value skipChildren does nothing; on START_OBJECT or
                                // START_ARRAY it moves to the matching end token, so the loop's
                                // nextToken then lands on the next field name or the closing
                                // brace.
                                p.skipChildren();
                        }
                    } catch (JsonContractException err) {
                        // The error is logged and the loop goes on; the field keeps its earlier
                        // builder value.
                        ServiceTypesProxy.getInstance().exception(err, fieldName + " failed to parse when parsing PlayerStatsHeaderLine so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // If a key occurs more than once in the stream, the last value wins, because each
            // assignment overwrites the builder field.
            return new PlayerStatsHeaderLine(liveExploreStateFetchResultBuilder);
        }

        @Override
        public PlayerStatsHeaderLine
        parse( final JsonParser p )
            throws IOException, JsonParseException, JsonContractException
        {
            // The trace is ended in finally, so it closes on both a normal return and an
            // exception.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace( "PlayerStatsHeaderLine:Parse" );

            try
            {
                return parseInternal( p );
            }
            finally
            {
                proxy.endTrace( trace );
            }
        }
    }
}
