/*
 * Holds a client's legacy parental-control settings: the list of allowed ratings and a flag saying
 * whether ratings are restricted. The nested Parser reads either a streaming JsonParser or a
 * JsonNode tree into a Builder and reports each field that fails without stopping. After reading
 * all fields it checks that allowedRatings was supplied and then builds. The constructor checks
 * allowedRatings again, so code that uses the Builder directly also cannot produce a null list.
 */
package com.amazon.atv.parentalcontrols.legacysupport;


import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.catalog.ratings.Rating;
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

public class LegacyClientParentalControlsSettings
{
    /**
     * This list is non-null after construction and may be empty.
     */
    public final ImmutableList< Rating > allowedRatings;

    /**
     * This flag is false whenever the input omits it, gives null for it or fails to parse it,
     * because the builder's default is never overwritten in those cases.
     */
    public final boolean ratingsRestricted;

    private LegacyClientParentalControlsSettings( final Builder builder )
    {
        // Guava throws a NullPointerException with this message if the builder has no
        // allowedRatings, and the check applies whether or not the parser was used.
        this.allowedRatings = Preconditions.checkNotNull( builder.allowedRatings, "Unexpected null field: allowedRatings" );
        this.ratingsRestricted = builder.ratingsRestricted;
    }

    @Override
    public boolean equals( final Object other )
    {
        if ( other == this ) {
            return true;
        }

        if ( !(other instanceof LegacyClientParentalControlsSettings) ) {
            return false;
        }
        final LegacyClientParentalControlsSettings that = (LegacyClientParentalControlsSettings) other;
        // Both fields must match, and ratingsRestricted is boxed for the Objects.equal call.
        return Objects.equal( this.allowedRatings, that.allowedRatings ) &&
                Objects.equal( this.ratingsRestricted, that.ratingsRestricted );
    }

    @Override
    public int hashCode()
    {
        // Combines both fields as 31 × (31 + listHash) + booleanHash. For an empty list (hash 1)
        // and false (hash 1237) that gives 31 × 32 + 1237 = 2229.
        return Objects.hashCode( this.allowedRatings, this.ratingsRestricted );
    }

    @Override
    public String toString()
    {
        // Unlike many request types, this string shows both fields.
        return MoreObjects.toStringHelper( this ).add( "allowedRatings", this.allowedRatings ).add( "ratingsRestricted", this.ratingsRestricted ).toString();
    }

    /**
     * Builder for LegacyClientParentalControlsSettings.
     */
    public static class Builder
    {
        public ImmutableList< Rating > allowedRatings;
        public boolean ratingsRestricted;

        public Builder()
        {
            // allowedRatings starts as null so that a missing value can be detected, while
            // ratingsRestricted takes Java's default of false.
            this.allowedRatings = null;
        }

        /**
         * Instantiate a LegacyClientParentalControlsSettings with the information provided by the Builder
         */
        public LegacyClientParentalControlsSettings build()
        {
            return new LegacyClientParentalControlsSettings( this );
        }
    }

    /**
     * Parser for LegacyClientParentalControlsSettings, using Jackson.
     */
    public static class Parser extends JacksonJsonParserBase< LegacyClientParentalControlsSettings >
    {
        /**
         * Parses a JSON array of Rating objects, each through Rating.Parser, into the
         * ImmutableList that the builder stores.
         */
        private final ListParser< Rating > mratingsListParser;

        public Parser( final ObjectMapper objectMapper )
        {
            super( objectMapper );
            mratingsListParser = ListParser.newParser( new Rating.Parser( objectMapper ) );
        }

        @Override
        public LegacyClientParentalControlsSettings parse( final JsonParser content ) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is closed in the finally block even if parsing throws.
            final Object trace = serviceTypesProxy.beginTrace( "LegacyClientParentalControlsSettings:Parse" );
            try {
                return parseInternal( content );
            } finally {
                serviceTypesProxy.endTrace( trace );
            }
        }

        private LegacyClientParentalControlsSettings parseInternal( final JsonParser content ) throws IOException, JsonParseException, JsonContractException
        {
            // The loop requires START_OBJECT, walks tokens until this object ends, and handles
            // each FIELD_NAME by stepping onto its value.
            final Builder builder = new Builder();
            // As long as we are still within the container of the object we are currently parsing
            for ( JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance( content, JsonToken.START_OBJECT, content ); JsonValidator.isInsideObject( currentToken ); currentToken = content.nextToken() ) {
                // All fields must be named within an object (so only FIELD_NAME tokens supported)
                if ( currentToken == JsonToken.FIELD_NAME ) {
                    final String fieldName = content.getCurrentName();
                    content.nextToken();
                    currentToken = content.getCurrentToken();
                    try {
                        switch ( fieldName )
                        {
                            case "allowedRatings":
                                // An explicit null stores null, which later fails the
                                // allowedRatings check. An empty array gives an empty list, which
                                // passes.
                                builder.allowedRatings = currentToken == JsonToken.VALUE_NULL ? null : mratingsListParser.parse( content );
                                break;
                            case "ratingsRestricted":
                                // A primitive cannot hold null, so an explicit null becomes a
                                // contract failure. The catch below reports it and the flag stays
                                // false.
                                if ( currentToken == JsonToken.VALUE_NULL ) {
                                    throw new JsonContractException( "primitive field ratingsRestricted can't be null" );
                                }
                                builder.ratingsRestricted = SimpleParsers.parsePrimitiveBoolean( content );
                                break;
                            default:
                                // Skipping an unknown nested object or array keeps the next token
                                // at this object's next field.
                                content.skipChildren();
                        }
                    } catch ( final JsonContractException e ) {
                        // The failure is reported and parsing moves on to the next field instead
                        // of aborting the whole object.
                        ServiceTypesProxy.getInstance().exception( e, fieldName + " failed to parse when parsing LegacyClientParentalControlsSettings so we may drop this from the response (if field was required). Will try to continue parsing." );
                    }
                }
            }
            // allowedRatings is the only field whose absence, null value or parse failure can make
            // this check fail.
            JsonParsingUtils.checkNotNull( builder.allowedRatings, this, "allowedRatings" );
            // Boolean.valueOf of a primitive never returns null, so this check always passes and a
            // missing ratingsRestricted yields false rather than an error.
            JsonParsingUtils.checkNotNull( Boolean.valueOf( builder.ratingsRestricted ), this, "ratingsRestricted" );
            return builder.build();
        }

        @Override
        public LegacyClientParentalControlsSettings parse( final JsonNode node ) throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace( "LegacyClientParentalControlsSettings:ParseTree" );
            try {
                return parseInternal( node );
            } finally {
                serviceTypesProxy.endTrace( trace );
            }
        }

        private LegacyClientParentalControlsSettings parseInternal( final JsonNode node ) throws IOException, JsonContractException
        {
            // Input that is not an object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject( node, "LegacyClientParentalControlsSettings" );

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
                        case "allowedRatings":
                            builder.allowedRatings = fieldNode.isNull() ? null : mratingsListParser.parse( fieldNode );
                            break;
                        case "ratingsRestricted":
                            // This mirrors the streaming path: a null flag is reported and left at
                            // false.
                            if ( fieldNode.isNull() ) {
                                throw new JsonContractException( "primitive field ratingsRestricted can't be null" );
                            }
                            builder.ratingsRestricted = SimpleParsers.parsePrimitiveBoolean( fieldNode );
                            break;
                        // Unknown fields need no skipping because the tree is already fully read.
                        default:
                            // Ignore unknown field
                            break;
                    }
                } catch ( final JsonContractException e ) {
                    ServiceTypesProxy.getInstance().exception( e, fieldName + " failed to parse when parsing LegacyClientParentalControlsSettings so we may drop this from the response (if field was required). Will try to continue parsing." );
                }
            }
            // Applies the same post-loop checks as the streaming path, so both inputs give the
            // same defaults and failures.
            JsonParsingUtils.checkNotNull( builder.allowedRatings, this, "allowedRatings" );
            JsonParsingUtils.checkNotNull( Boolean.valueOf( builder.ratingsRestricted ), this, "ratingsRestricted" );
            return builder.build();
        }
    }
}
