/*
 * Reads a horizontal list collection from JSON and builds a HorizontalList. It can read from an
 * already built tree (JsonNode) or from a streaming JsonParser. Both entry points open a
 * ServiceTypesProxy trace, hand off to a matching parseInternal, and close the trace in finally.
 * Each known field goes to a sub-parser that the Parser constructor creates once. A
 * JsonContractException in one field is reported and parsing moves on, so a single bad field does
 * not stop the whole object. After all fields are read, version and type are checked and the
 * Collection.Builder is passed to the constructor; HorizontalList adds no state of its own.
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
 * Collection object to hold a list of relatively similar objects being controlled
 * by a common set of actions.
 */
public final class HorizontalList extends Collection {
    /**
     * All state lives in Collection, and the builder goes straight to the superclass, so any
     * Collection.Builder is accepted, not only HorizontalList.Builder.
     */
    public HorizontalList(final Collection.Builder builder) {
        super(builder);
    }
    
    /**
     * Because of the instanceof test, this side returns false for a Collection that is not a
     * HorizontalList, even if its inherited fields match. The field comparison itself is left
     * entirely to Collection.equals.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HorizontalList) {
            final HorizontalList o = (HorizontalList) obj;
            return super.equals(o);
        } else {
            return false;
        }
    }
    
    /**
     * Wraps the Collection hash in a one-element array, so Arrays.hashCode gives 31 + h; for
     * example, a super hash of 10 gives 41. Because equals also defers to Collection, equal lists
     * still hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { super.hashCode() });
    }
    
    /**
     * No fields are added to the helper, so the text names only the class and shows none of the
     * inherited Collection fields.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).toString();
    }
    
    /**
    * Parser used to parse an instance of HorizontalList from a JsonNode or a JsonParser
    */
    public static class Parser extends JacksonJsonParserBase<HorizontalList> {
        /**
         * Sub-parsers are built once per Parser instance and reused for every field of every
         * object this Parser reads; none is created per parse call.
         */
        private final TimeToLive.Parser mTimeToLiveParser;
        private final EnumParser<CollectionType> mCollectionTypeParser;
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final DiagnosticContainer.Parser mDiagnosticContainerParser;
        private final Items.Parser mItemsParser;
        private final ListParser<Action> mActionListParser;
        /**
         * Keys are read with the plain string parser and each value as a list of actions;
         * AdsCarouselParserUtils assembles the combined map parser.
         */
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final ListParser<ActionConsequence> mActionConsequencesParser;
        private final PresentationData.Parser mPresentationDataParser;
        /**
         * One shared string parser serves collectionId, text, subtext and debugAttributes.
         */
        private final SimpleParsers.StringParser mStringParser;
        
        /**
         * The same ObjectMapper goes to every object-typed sub-parser and to the base class, while
         * the enum parser needs only the CollectionType class.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mTimeToLiveParser = new TimeToLive.Parser(objectMapper);
            mCollectionTypeParser = EnumParser.newParser(CollectionType.class);
            mNavigationalActionParser = new NavigationalAction.Parser(objectMapper);
            mDiagnosticContainerParser = new DiagnosticContainer.Parser(objectMapper);
            mItemsParser = new Items.Parser(objectMapper);
            mActionListParser = ListParser.newParser(new Action.Parser(objectMapper));
            mItemTypeToActionMapParser = AdsCarouselParserUtils.newActionMapParser(objectMapper, SimpleParsers.StringParser.INSTANCE);
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mActionConsequencesParser = ListParser.newParser(new ActionConsequence.Parser(objectMapper));
            mPresentationDataParser = new PresentationData.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        /**
         * Tree entry point. The token from beginTrace is closed in finally, so the trace ends
         * whether parseInternal returns or throws.
         */
        @Override
        public HorizontalList parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object stpToken = stp.beginTrace("HorizontalList:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                stp.endTrace(stpToken);
            }
        }
        
        /**
         * Streaming entry point. It uses a separate trace name from the tree path, so the two ways
         * of parsing show up as distinct traces.
         */
        @Override
        public HorizontalList parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object stpToken = stp.beginTrace("HorizontalList:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stp.endTrace(stpToken);
            }
        }
        
        /**
         * Walks the object's keys in the node's own order and fills one builder, then checks the
         * required fields once at the end.
         */
        private HorizontalList parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // A non-object node is rejected before any builder work starts.
            JsonParsingUtils.throwIfNotObject(node, "HorizontalList");
            final Builder builder = new Builder();
            // Keys not named in the switch match no case and are silently ignored, since there is
            // no default branch on this tree path.
            for (Iterator<String> iter = node.fieldNames(); iter.hasNext();) {
                final String fieldName = iter.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "version":
                            // version is a primitive, so an explicit JSON null cannot be stored
                            // and is treated as a contract error. The throw lands in the catch
                            // below, which logs it and leaves builder.version as it was.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;
                        
                        case "collectionId":
                            // Each nullable field maps an explicit JSON null to null, while a key
                            // that is absent leaves the builder field untouched.
                            builder.collectionId = (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            break;
                        
                        case "type":
                            builder.type = (fieldValue.isNull() ? null : mCollectionTypeParser.parse(fieldValue));
                            break;
                        
                        case "text":
                            builder.text = (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            break;
                        
                        case "subtext":
                            builder.subtext = (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            break;
                        
                        case "timeToLive":
                            builder.timeToLive = (fieldValue.isNull() ? null : mTimeToLiveParser.parse(fieldValue));
                            break;
                        
                        case "zoomInLink":
                            builder.zoomInLink = (fieldValue.isNull() ? null : mNavigationalActionParser.parse(fieldValue));
                            break;
                        
                        case "zoomOutLink":
                            builder.zoomOutLink = (fieldValue.isNull() ? null : mNavigationalActionParser.parse(fieldValue));
                            break;
                        
                        case "diagnosticContainer":
                            builder.diagnosticContainer = (fieldValue.isNull() ? null : mDiagnosticContainerParser.parse(fieldValue));
                            break;
                        
                        case "items":
                            builder.items = (fieldValue.isNull() ? null : mItemsParser.parse(fieldValue));
                            break;
                        
                        case "collectionActionList":
                            builder.collectionActionList = (fieldValue.isNull() ? null : mActionListParser.parse(fieldValue));
                            break;
                        
                        case "itemTypeToActionMap":
                            builder.itemTypeToActionMap = (fieldValue.isNull() ? null : mItemTypeToActionMapParser.parse(fieldValue));
                            break;
                        
                        case "debugAttributes":
                            builder.debugAttributes = (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            break;
                        
                        case "analytics":
                            builder.analytics = (fieldValue.isNull() ? null : mAnalyticsParser.parse(fieldValue));
                            break;
                        
                        case "actionConsequences":
                            builder.actionConsequences = (fieldValue.isNull() ? null : mActionConsequencesParser.parse(fieldValue));
                            break;
                        
                        case "presentationData":
                            builder.presentationData = (fieldValue.isNull() ? null : mPresentationDataParser.parse(fieldValue));
                            break;
                        
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing HorizontalList so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after every key has been read, so a version or type
            // that failed inside the loop is verified here with JsonParsingUtils.checkNotNull.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new HorizontalList(builder);
        }
        
        /**
         * Streaming counterpart of the tree parser: it reads each value in place from the token
         * stream instead of from a prebuilt node, with the same field cases and the same final
         * checks.
         */
        private HorizontalList parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The current token must be START_OBJECT, and the call moves past it, so the loop
            // starts on the first token inside the object.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // The for-update calls nextToken after each field, so every case must leave the parser
            // on the last token of its value. For a null value, that token is VALUE_NULL itself.
            for (; JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                // Any token other than FIELD_NAME inside the object is simply passed over by the
                // loop.
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the name to its value, so that jsonToken reflects the value's
                    // type for the VALUE_NULL checks below.
                    parser.nextToken();
                    jsonToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "version":
                                if (jsonToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            
                            case "collectionId":
                                builder.collectionId = (jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser));
                                break;
                            
                            case "type":
                                builder.type = (jsonToken == JsonToken.VALUE_NULL ? null : mCollectionTypeParser.parse(parser));
                                break;
                            
                            case "text":
                                builder.text = (jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser));
                                break;
                            
                            case "subtext":
                                builder.subtext = (jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser));
                                break;
                            
                            case "timeToLive":
                                builder.timeToLive = (jsonToken == JsonToken.VALUE_NULL ? null : mTimeToLiveParser.parse(parser));
                                break;
                            
                            case "zoomInLink":
                                builder.zoomInLink = (jsonToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(parser));
                                break;
                            
                            case "zoomOutLink":
                                builder.zoomOutLink = (jsonToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(parser));
                                break;
                            
                            case "diagnosticContainer":
                                builder.diagnosticContainer = (jsonToken == JsonToken.VALUE_NULL ? null : mDiagnosticContainerParser.parse(parser));
                                break;
                            
                            case "items":
                                builder.items = (jsonToken == JsonToken.VALUE_NULL ? null : mItemsParser.parse(parser));
                                break;
                            
                            case "collectionActionList":
                                builder.collectionActionList = (jsonToken == JsonToken.VALUE_NULL ? null : mActionListParser.parse(parser));
                                break;
                            
                            case "itemTypeToActionMap":
                                builder.itemTypeToActionMap = (jsonToken == JsonToken.VALUE_NULL ? null : mItemTypeToActionMapParser.parse(parser));
                                break;
                            
                            case "debugAttributes":
                                builder.debugAttributes = (jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser));
                                break;
                            
                            case "analytics":
                                builder.analytics = (jsonToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser));
                                break;
                            
                            case "actionConsequences":
                                builder.actionConsequences = (jsonToken == JsonToken.VALUE_NULL ? null : mActionConsequencesParser.parse(parser));
                                break;
                            
                            case "presentationData":
                                builder.presentationData = (jsonToken == JsonToken.VALUE_NULL ? null : mPresentationDataParser.parse(parser));
                                break;
                            
                            // Unlike on the tree path, an unknown key must be consumed here. For
                            // an object or array, skipChildren jumps to the matching end token so
                            // the loop resumes at the next field name; for a scalar value it does
                            // nothing.
                            default:
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse when parsing HorizontalList so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree path, applied once the closing token ends the
            // loop.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new HorizontalList(builder);
        }
    }
    
    /**
     * Declares no fields of its own; the parser fills the inherited Collection.Builder fields
     * directly.
     */
    public static class Builder extends Collection.Builder {
    }
}
