/*
 * Reads a hero carousel from JSON as a Collection subtype that adds no state of its own, so
 * construction, equality and hashing all defer to Collection. The nested Parser fills a Builder
 * field by field from either a Jackson tree node or a streaming JsonParser. Each run is wrapped in
 * a ServiceTypesProxy trace, and the carousel is built only after version and type have gone
 * through JsonParsingUtils.checkNotNull. A field whose value breaks the JSON contract is reported
 * and skipped, so the rest of the object still parses.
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Hero Carousel.
 */
public final class HeroCarousel extends Collection {
    
    /**
     * Construct an instance of HeroCarousel.
     * 
     * @param builder builder, must not be null.
     */
    public HeroCarousel(final Collection.Builder builder) {
        // Collection takes every value from the builder; this class declares no fields.
        super(builder);
    }
    
    
    /**
     * The instanceof check makes a HeroCarousel unequal to any object that is not a HeroCarousel,
     * whatever Collection.equals would say; comparing the fields is left to super.equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HeroCarousel)) {
            return false;
        }
        HeroCarousel other = (HeroCarousel) obj;
        return super.equals(other);
    }
    
    @Override
    public int hashCode() {
        // Wraps the inherited hash in a one-element array, so the result is 31 + super.hashCode(),
        // wrapping on int overflow; for example, an inherited hash of 5 gives 31 * 1 + 5 = 36.
        return Arrays.hashCode(new Object[] { super.hashCode() });
    }
    
    @Override
    public String toString() {
        // Prints the class name with an empty field list, because nothing is added to the helper;
        // inherited state does not appear in the output.
        return MoreObjects.toStringHelper(this).toString();
    }
    
    /**
     * Builder.
     */
    public static class Builder extends Collection.Builder {
        // super class handles
    }
    
    /**
     * Parser.
     */
    public static class Parser extends JacksonJsonParserBase<HeroCarousel> {
        /**
         * Child parsers are created once per Parser and reused for every field and every parse
         * call; the single string parser serves subtext, collectionId, debugAttributes and text.
         */
        private final EnumParser<CollectionType> mCollectionTypeParser;
        private final ListParser<ActionConsequence> mActionConsequencesParser;
        private final ListParser<Action> mActionListParser;
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final DiagnosticContainer.Parser mDiagnosticContainerParser;
        private final PresentationData.Parser mPresentationDataParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Items.Parser mItemsParser;
        private final TimeToLive.Parser mTimeToLiveParser;
        
        /**
         * Parser C'ton.
         * @param mapper ObjectMapper, must not be null.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mTimeToLiveParser = new TimeToLive.Parser(mapper);
            mCollectionTypeParser = EnumParser.newParser(CollectionType.class);
            mNavigationalActionParser = new NavigationalAction.Parser(mapper);
            mDiagnosticContainerParser = new DiagnosticContainer.Parser(mapper);
            mItemsParser = new Items.Parser(mapper);
            mActionListParser = ListParser.newParser(new Action.Parser(mapper));
            mActionConsequencesParser = ListParser.newParser(new ActionConsequence.Parser(mapper));
            mAnalyticsParser = new Analytics.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            // This call receives mStringParser, so the string parser must be assigned on the line
            // above; moving this line earlier would pass null.
            mItemTypeToActionMapParser = AdsCarouselParserUtils.newActionMapParser(mapper, mStringParser);
            mPresentationDataParser = new PresentationData.Parser(mapper);
        }
        
        @Override
        public HeroCarousel parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // Opens a trace named for the tree path; the finally block ends it whether
            // parseInternal returns or throws.
            Object trace = instance.beginTrace("HeroCarousel:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                instance.endTrace(trace);
            }
        }
        
        @Override
        public HeroCarousel parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // Same tracing as the tree entry point but under a separate name, so time spent on the
            // two input paths can be told apart.
            Object trace = instance.beginTrace("HeroCarousel:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(trace);
            }
        }
        
        private HeroCarousel parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects any node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "HeroCarousel");
            Builder builder = new Builder();
            Iterator<String> it = node.fieldNames();
            // Visits fields in the node's own order; a name without a case falls out of the switch
            // and is ignored, and a field absent from the JSON leaves its builder value untouched.
            while (it.hasNext()) {
                String currentName = it.next();
                JsonNode currentToken = node.get(currentName);
                // Each field is parsed inside its own try, so a JsonContractException from one
                // field is reported through ServiceTypesProxy and the loop moves on to the next
                // name; an IOException is not caught here and ends the whole parse.
                try {
                    switch(currentName) {
                        case "version":
                            // version is read as a primitive int, so an explicit JSON null is
                            // treated as a contract error rather than a cleared value; the catch
                            // below reports it and builder.version keeps whatever it held before.
                            if (currentToken.isNull()) {
                                throw new JsonContractException("primitive field" + " version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(currentToken);
                            break;
                        case "timeToLive":
                            // For this and every later field, an explicit JSON null sets the
                            // builder field to null, and the child parser is called only on a
                            // non-null value.
                            builder.timeToLive = currentToken.isNull() ? null : mTimeToLiveParser.parse(currentToken);
                            break;
                        case "analytics":
                            builder.analytics = currentToken.isNull() ? null : mAnalyticsParser.parse(currentToken);
                            break;
                        case "itemTypeToActionMap":
                            builder.itemTypeToActionMap = currentToken.isNull() ? null : mItemTypeToActionMapParser.parse(currentToken);
                            break;
                        case "type":
                            builder.type = currentToken.isNull() ? null : mCollectionTypeParser.parse(currentToken);
                            break;
                        case "actionConsequences":
                            builder.actionConsequences = currentToken.isNull() ? null : mActionConsequencesParser.parse(currentToken);
                            break;
                        case "subtext":
                            builder.subtext = currentToken.isNull() ? null : mStringParser.parse(currentToken);
                            break;
                        case "items":
                            builder.items = currentToken.isNull() ? null : mItemsParser.parse(currentToken);
                            break;
                        case "diagnosticContainer":
                            builder.diagnosticContainer = currentToken.isNull() ? null : mDiagnosticContainerParser.parse(currentToken);
                            break;
                        case "collectionId":
                            builder.collectionId = currentToken.isNull() ? null : mStringParser.parse(currentToken);
                            break;
                        case "zoomInLink":
                            builder.zoomInLink = currentToken.isNull() ? null : mNavigationalActionParser.parse(currentToken);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = currentToken.isNull() ? null : mStringParser.parse(currentToken);
                            break;
                        case "text":
                            builder.text = currentToken.isNull() ? null : mStringParser.parse(currentToken);
                            break;
                        case "zoomOutLink":
                            builder.zoomOutLink = currentToken.isNull() ? null : mNavigationalActionParser.parse(currentToken);
                            break;
                        case "collectionActionList":
                            builder.collectionActionList = currentToken.isNull() ? null : mActionListParser.parse(currentToken);
                            break;
                        case "presentationData":
                            builder.presentationData = currentToken.isNull() ? null : mPresentationDataParser.parse(currentToken);
                            break;
                    }
                } catch (JsonContractException ex) {
                    //catch exception and continue parsing rest of the object
                    ServiceTypesProxy.getInstance().exception(ex, currentName + " failed to parse when parsing HeroCarousel so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The required fields are checked only after every field is read, so their position in
            // the JSON does not matter; an empty object reaches these checks with both still
            // unset.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new HeroCarousel(builder);
        }
        
        private HeroCarousel parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // expectTokenAndAdvance consumes the START_OBJECT token, and the loop runs while
            // isInsideObject accepts the current token; the update step's nextToken moves the
            // cursor on after each field has been handled.
            for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // Only a FIELD_NAME token starts a field; any other token reaching the body is
                // passed over by the update step.
                if (token == JsonToken.FIELD_NAME) {
                    final String currentName = parser.getCurrentName();
                    // Moves the cursor onto the value, so currentToken can be tested for null and
                    // each child parser starts on the value's first token.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        // If a name appears twice, the later value overwrites the earlier one in
                        // the builder.
                        switch(currentName) {
                            case "version":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field" + " version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                // continue skips the skipChildren call below and jumps to the
                                // update step, so where scanning resumes depends on where the
                                // child parser left the cursor.
                                continue;
                            case "timeToLive":
                                builder.timeToLive = currentToken == JsonToken.VALUE_NULL ? null : mTimeToLiveParser.parse(parser);
                                continue;
                            case "analytics":
                                builder.analytics = currentToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
                                continue;
                            case "itemTypeToActionMap":
                                builder.itemTypeToActionMap = currentToken == JsonToken.VALUE_NULL ? null : mItemTypeToActionMapParser.parse(parser);
                                continue;
                            case "type":
                                builder.type = currentToken == JsonToken.VALUE_NULL ? null : mCollectionTypeParser.parse(parser);
                                continue;
                            case "actionConsequences":
                                builder.actionConsequences = currentToken == JsonToken.VALUE_NULL ? null : mActionConsequencesParser.parse(parser);
                                continue;
                            case "subtext":
                                builder.subtext = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                continue;
                            case "items":
                                builder.items = currentToken == JsonToken.VALUE_NULL ? null : mItemsParser.parse(parser);
                                continue;
                            case "diagnosticContainer":
                                builder.diagnosticContainer = currentToken == JsonToken.VALUE_NULL ? null : mDiagnosticContainerParser.parse(parser);
                                continue;
                            case "collectionId":
                                builder.collectionId = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                continue;
                            case "zoomInLink":
                                builder.zoomInLink = currentToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(parser);
                                continue;
                            case "debugAttributes":
                                builder.debugAttributes = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                continue;
                            case "text":
                                builder.text = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                continue;
                            case "zoomOutLink":
                                builder.zoomOutLink = currentToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(parser);
                                continue;
                            case "collectionActionList":
                                builder.collectionActionList = currentToken == JsonToken.VALUE_NULL ? null : mActionListParser.parse(parser);
                                continue;
                            case "presentationData":
                                builder.presentationData = currentToken == JsonToken.VALUE_NULL ? null : mPresentationDataParser.parse(parser);
                                continue;
                            // Unknown names break out to skipChildren, which passes over a nested
                            // object or array value, so its inner FIELD_NAME tokens are not taken
                            // for carousel fields; for a scalar value the cursor stays where it
                            // is.
                            default:
                                break;
                        }
                        parser.skipChildren();
                    } catch (JsonContractException ex) {
                        //catch exception and continue parsing rest of the object
                        ServiceTypesProxy.getInstance().exception(ex, currentName + " failed to parse when parsing HeroCarousel so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree path, so both entry points enforce one
            // contract on version and type.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new HeroCarousel(builder);
        }
    }
}
