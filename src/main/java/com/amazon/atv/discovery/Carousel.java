/*
 * Models a carousel, a Collection subtype that adds no fields of its own, and reads it from JSON.
 * Its Builder extends Collection.Builder with nothing added, so every field the parser sets
 * belongs to the inherited builder, and the constructor passes that builder straight to
 * Collection. The nested Parser holds one reusable parser per value kind and offers a tree path
 * over JsonNode and a streaming path over JsonParser. Both fill the builder field by field, log
 * and skip fields that break their contract, and finally require version and type before building.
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
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

public class Carousel extends Collection
{
    @Override
    public boolean equals( Object obj )
    {
        if ( obj == this )
        {
            return true;
        }
        // The other object must be a Carousel before Collection's comparison is used, so a plain
        // Collection with equal fields is never equal to a Carousel from this side.
        if ( !( obj instanceof Carousel ) )
        {
            return false;
        }
        return super.equals( obj );
    }

    @Override
    public int hashCode()
    {
        // Wraps Collection's hash in a one-element Guava hash, which works out to 31 plus that
        // hash: a super hash of 7 gives 38, so the value differs from Collection's while still
        // following equality.
        return Objects.hashCode( super.hashCode() );
    }

    @Override
    public String toString()
    {
        // No fields are added to the helper, so this prints only the class name with empty braces,
        // such as Carousel{}.
        return MoreObjects.toStringHelper( this ).toString();
    }

    /**
     * The parser creates this type, and every field it sets comes from Collection.Builder.
     */
    @SuppressWarnings( "MissingJavadocMethod" )
    public static class Builder extends Collection.Builder
    {
    }

    /**
     * Accepts any Collection.Builder, not only a Carousel.Builder, and does no checking of its
     * own.
     */
    public Carousel( Collection.Builder builder )
    {
        super( builder );
    }

    public static class Parser extends JacksonJsonParserBase<Carousel>
    {
        /**
         * One parser per value kind, built once in the constructor and reused for each carousel;
         * several serve more than one field, as the string parser reads subtext, collectionId,
         * text and debugAttributes and the navigational action parser reads both zoom links.
         */
        private final EnumParser<CollectionType> mCollectionTypeParser;
        private final ListParser<Action> mActionListParser;
        private final ListParser<ActionConsequence> mActionConsequencesParser;
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
        private final SimpleParsers.StringParser mStringParser;
        private final TimeToLive.Parser mTimeToLiveParser;
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final DiagnosticContainer.Parser mDiagnosticContainerParser;
        private final Items.Parser mItemsParser;
        private final Analytics.Parser mAnalyticsParser;
        private final PresentationData.Parser mPresentationDataParser;

        /**
         * Every nested parser that needs an ObjectMapper gets the one passed in here.
         */
        public Parser( final ObjectMapper objectMapper )
        {
            super( objectMapper );
            mTimeToLiveParser = new TimeToLive.Parser( objectMapper );
            mCollectionTypeParser = EnumParser.newParser( CollectionType.class );
            mNavigationalActionParser = new NavigationalAction.Parser( objectMapper );
            mDiagnosticContainerParser = new DiagnosticContainer.Parser( objectMapper );
            mItemsParser = new Items.Parser( objectMapper );
            mActionListParser = ListParser.newParser( new Action.Parser( objectMapper ) );
            mActionConsequencesParser = ListParser.newParser( new ActionConsequence.Parser( objectMapper ) );
            mAnalyticsParser = new Analytics.Parser( objectMapper );
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            // The map parser is built from the ObjectMapper and the shared string parser, and its
            // type maps string keys to lists of Action.
            mItemTypeToActionMapParser = AdsCarouselParserUtils.newActionMapParser( objectMapper, mStringParser );
            mPresentationDataParser = new PresentationData.Parser( objectMapper );
        }

        @Override
        public Carousel parse( final JsonNode value )
                throws IOException, JsonContractException
        {
            // The tree and streaming entry points each run their work inside a named trace, ended
            // in finally so that a parse which throws still closes it.
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object trace = instance.beginTrace( "Carousel:ParseTree" );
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
        public Carousel parse( final JsonParser parser )
                throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object trace = instance.beginTrace( "Carousel:Parse" );
            try
            {
                return parseInternal( parser );
            }
            finally
            {
                instance.endTrace( trace );
            }
        }

        private Carousel parseInternal( final JsonNode node )
                throws IOException, JsonContractException
        {
            // Fails at once on anything but a JSON object, and fields are then read in the node's
            // own order.
            JsonParsingUtils.throwIfNotObject( node, Carousel.class.getSimpleName() );
            final Carousel.Builder builder = new Carousel.Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while ( fieldNames.hasNext() )
            {
                String fieldName = fieldNames.next();
                JsonNode value = node.get( fieldName );
                try
                {
                    // Names match exactly, unknown names are ignored, and a JSON null leaves that
                    // builder field null.
                    switch ( fieldName )
                    {
                        case "presentationData":
                            builder.presentationData = value.isNull() ? null : mPresentationDataParser.parse( value );
                            break;
                        case "subtext":
                            builder.subtext = value.isNull() ? null : mStringParser.parse( value );
                            break;
                        case "version":
                            // version is the only field that treats JSON null as an error, because
                            // it is read as a primitive int; the contract exception thrown here is
                            // caught below and logged like any other bad field.
                            if ( value.isNull() )
                            {
                                throw new JsonContractException( "primitive field version can't be null" );
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt( value );
                            break;
                        case "itemTypeToActionMap":
                            builder.itemTypeToActionMap = value.isNull() ? null : mItemTypeToActionMapParser.parse( value );
                            break;
                        case "analytics":
                            builder.analytics = value.isNull() ? null : mAnalyticsParser.parse( value );
                            break;
                        case "actionConsequences":
                            builder.actionConsequences = value.isNull() ? null : mActionConsequencesParser.parse( value );
                            break;
                        case "diagnosticContainer":
                            builder.diagnosticContainer = value.isNull() ? null : mDiagnosticContainerParser.parse( value );
                            break;
                        case "items":
                            builder.items = value.isNull() ? null : mItemsParser.parse( value );
                            break;
                        case "timeToLive":
                            builder.timeToLive = value.isNull() ? null : mTimeToLiveParser.parse( value );
                            break;
                        case "collectionId":
                            builder.collectionId = value.isNull() ? null : mStringParser.parse( value );
                            break;
                        case "type":
                            builder.type = value.isNull() ? null : mCollectionTypeParser.parse( value );
                            break;
                        case "text":
                            builder.text = value.isNull() ? null : mStringParser.parse( value );
                            break;
                        case "collectionActionList":
                            builder.collectionActionList = value.isNull() ? null : mActionListParser.parse( value );
                            break;
                        case "zoomOutLink":
                            builder.zoomOutLink = value.isNull() ? null : mNavigationalActionParser.parse( value );
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = value.isNull() ? null : mStringParser.parse( value );
                            break;
                        case "zoomInLink":
                            builder.zoomInLink = value.isNull() ? null : mNavigationalActionParser.parse( value );
                            break;
                        default:
                            break;
                    }
                }
                catch ( final JsonContractException e )
                {
                    // Logging here keeps one malformed optional field, such as a bad analytics
                    // object, from discarding the whole carousel, and the loop moves on to the
                    // next field name.
                    ServiceTypesProxy.getInstance().exception( e, fieldName + " failed to parse when parsing Carousel so we may drop this from the response (if field was required). Will try to continue parsing." );
                }
            }
            // Only version and type are required, and they are checked after the loop because
            // fields can arrive in any order.
            JsonParsingUtils.checkNotNull( builder.version, this, "version" );
            JsonParsingUtils.checkNotNull( builder.type, this, "type" );
            return new Carousel( builder );
        }

        private Carousel parseInternal( final JsonParser parser )
                throws IOException, JsonParseException, JsonContractException
        {
            final Carousel.Builder builder = new Carousel.Builder();
            // Checks for the object's opening brace and moves past it, and the loop starts from
            // the token this returns.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance( parser, JsonToken.START_OBJECT, parser );

            // Each pass handles one object-level token, and value parsers consume a whole value,
            // so the next token is another field name or the closing brace.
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
                            case "presentationData":
                                builder.presentationData = currentToken == JsonToken.VALUE_NULL ? null : mPresentationDataParser.parse( parser );
                                break;
                            case "subtext":
                                builder.subtext = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse( parser );
                                break;
                            case "version":
                                // Same rule as the tree path: a null version is a contract error,
                                // and the catch below reports it.
                                if ( currentToken == JsonToken.VALUE_NULL )
                                {
                                    throw new JsonContractException( "primitive field version can't be null" );
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt( parser );
                                break;
                            case "itemTypeToActionMap":
                                builder.itemTypeToActionMap = currentToken == JsonToken.VALUE_NULL ? null : mItemTypeToActionMapParser.parse( parser );
                                break;
                            case "analytics":
                                builder.analytics = currentToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse( parser );
                                break;
                            case "actionConsequences":
                                builder.actionConsequences = currentToken == JsonToken.VALUE_NULL ? null : mActionConsequencesParser.parse( parser );
                                break;
                            case "diagnosticContainer":
                                builder.diagnosticContainer = currentToken == JsonToken.VALUE_NULL ? null : mDiagnosticContainerParser.parse( parser );
                                break;
                            case "items":
                                builder.items = currentToken == JsonToken.VALUE_NULL ? null : mItemsParser.parse( parser );
                                break;
                            case "timeToLive":
                                builder.timeToLive = currentToken == JsonToken.VALUE_NULL ? null : mTimeToLiveParser.parse( parser );
                                break;
                            case "collectionId":
                                builder.collectionId = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse( parser );
                                break;
                            case "type":
                                builder.type = currentToken == JsonToken.VALUE_NULL ? null : mCollectionTypeParser.parse( parser );
                                break;
                            case "text":
                                builder.text = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse( parser );
                                break;
                            case "collectionActionList":
                                builder.collectionActionList = currentToken == JsonToken.VALUE_NULL ? null : mActionListParser.parse( parser );
                                break;
                            case "zoomOutLink":
                                builder.zoomOutLink = currentToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse( parser );
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse( parser );
                                break;
                            case "zoomInLink":
                                builder.zoomInLink = currentToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse( parser );
                                break;
                            default:
                                // Skipping keeps the stream in step: for an unknown field holding
                                // an object or array, skipChildren moves to its closing token so
                                // the next nextToken lands on the following field name, and for a
                                // scalar it does nothing.
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch ( final JsonContractException e )
                    {
                        ServiceTypesProxy.getInstance().exception( e, fieldName + " failed to parse when parsing Carousel so we may drop this from the response (if field was required). Will try to continue parsing." );
                    }
                }
                // A field name repeated in the stream is parsed again and overwrites the earlier
                // value, so the last occurrence wins.
                jsonToken = parser.nextToken();
            }
            // This path has its own builder, so the check runs again here, and a missing type
            // fails even if every other field parsed.
            JsonParsingUtils.checkNotNull( builder.version, this, "version" );
            JsonParsingUtils.checkNotNull( builder.type, this, "type" );
            return new Carousel( builder );
        }
    }
}
