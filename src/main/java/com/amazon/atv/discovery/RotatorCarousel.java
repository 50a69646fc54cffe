/*
 * Turns a JSON object into a RotatorCarousel, a Collection subtype that adds no fields of its own,
 * so equality, hashing and all data come from the Collection superclass. The nested Parser offers
 * two entry points: one walks an already built JsonNode tree, the other reads tokens from a
 * streaming JsonParser. Each one wraps its work in a trace scope, fills a RotatorCarousel.Builder
 * one field at a time, logs and skips a field that breaks its contract, then checks that version
 * and type are set before building. The field parsers are built once in the Parser constructor and
 * reused on every call.
 */
package com.amazon.atv.discovery;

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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class RotatorCarousel extends Collection {

    /**
     * Takes the base Collection.Builder type, so any builder carrying the shared Collection fields
     * can produce a carousel; the Parser passes its own RotatorCarousel.Builder here.
     */
    public RotatorCarousel(final Collection.Builder builder) {
        super(builder);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test makes a RotatorCarousel never equal to a plain Collection or another
        // subtype, even when every shared field matches. Once the type matches, the field
        // comparison is left to Collection.
        if (!(obj instanceof RotatorCarousel)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Wraps the superclass hash in a one-element array. Arrays.hashCode then gives 31 + h, so
        // a super hash of 10 becomes 41. Objects that are equal under equals therefore still get
        // equal hashes.
        return Arrays.hashCode(new Object[] {super.hashCode()});
    }

    @Override
    public String toString() {
        // With no fields added to the helper, this prints only the simple class name and empty
        // braces, RotatorCarousel{}, and none of the inherited Collection data.
        return MoreObjects.toStringHelper(this)
            .toString();
    }

    /**
     * An empty subclass, so the parsers can create a builder of the carousel type while writing
     * straight into the fields inherited from Collection.Builder.
     */
    public static class Builder extends Collection.Builder {}

    /**
     * A parser for {@link RotatorCarousel}.
     *
     */

    public static class Parser extends JacksonJsonParserBase<RotatorCarousel> {
        // Caching all the parsers for future reference
        private final TimeToLive.Parser mTimeToLiveParser;
        /**
         * Maps a JSON value to a CollectionType constant; used only for the type field, which must
         * end up non-null.
         */
        private final EnumParser<CollectionType> mCollectionTypeParser;
        /**
         * One instance serves both zoomOutLink and zoomInLink, since both fields hold a
         * NavigationalAction.
         */
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final DiagnosticContainer.Parser mDiagnosticContainerParser;
        /**
         * The shared string parser reads collectionId, debugAttributes, text and subtext, and it
         * also parses the keys of itemTypeToActionMap.
         */
        private final SimpleParsers.StringParser mStringParser;
        private final Items.Parser mItemsParser;
        /**
         * Reads collectionActionList as a list of Action values.
         */
        private final ListParser<Action> mActionListParser;
        private final ListParser<ActionConsequence> mActionConsequencesParser;
        private final Analytics.Parser mAnalyticsParser;
        /**
         * Reads itemTypeToActionMap, an object whose string keys each map to a list of Action
         * values. It has its own Action.Parser instead of reusing the one inside
         * mActionListParser.
         */
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
        private final PresentationData.Parser mPresentationDataParser;

        /**
         * The mapper goes to the base class and to every nested object parser, so the whole object
         * tree is read with one configuration.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mTimeToLiveParser = new TimeToLive.Parser(mapper);
            mCollectionTypeParser = EnumParser.newParser(CollectionType.class);
            mNavigationalActionParser = new NavigationalAction.Parser(mapper);
            mDiagnosticContainerParser = new DiagnosticContainer.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mItemsParser = new Items.Parser(mapper);
            mActionListParser = ListParser.newParser(new Action.Parser(mapper));
            mActionConsequencesParser = ListParser.newParser(new ActionConsequence.Parser(mapper));
            mAnalyticsParser = new Analytics.Parser(mapper);
            mItemTypeToActionMapParser =
                    MapParser.newParser(mStringParser, ListParser.newParser(new Action.Parser(mapper)));
            mPresentationDataParser = new PresentationData.Parser(mapper);
        }

        @Override
        public RotatorCarousel parse(final JsonNode jsonTree) throws IOException, JsonContractException {
            // Traces the tree-based parse under the label RotatorCarousel:ParseTree. The finally
            // block closes the scope even when parseInternal throws.
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceScope = serviceTypesProxy.beginTrace("RotatorCarousel:ParseTree");
            try {
                return parseInternal(jsonTree);
            } finally {
                serviceTypesProxy.endTrace(traceScope);
            }
        }

        private RotatorCarousel parseInternal(final JsonNode jsonTree)
                        throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before any field is read, so fieldNames and
            // get below always work on an object node.
            JsonParsingUtils.throwIfNotObject(jsonTree, "RotatorCarousel");
            final RotatorCarousel.Builder built = new RotatorCarousel.Builder();

            // Walks the fields in the order the node yields them. Each known name sets one builder
            // field, and the last assignment to a field is the one kept.
            Iterator<String> rootFieldIterator = jsonTree.fieldNames();
            while (rootFieldIterator.hasNext()) {
                String fieldName = rootFieldIterator.next();
                final JsonNode fieldNode = jsonTree.get(fieldName);
                // The try wraps each field on its own, so a JsonContractException in one field is
                // logged and the loop moves on to the next. An IOException is not caught here and
                // ends the whole parse.
                try {
                    switch (fieldName) {
                    case "version":
                        // version is stored in a primitive int, so an explicit null cannot be
                        // represented. It throws here, is caught and logged below, and leaves
                        // version at whatever the builder already held.
                        if (fieldNode.isNull()) {
                            throw new JsonContractException("primitive field " + fieldName + " can't be null");
                        }
                        built.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                        break;
                    case "timeToLive":
                        // Every non-primitive field follows the same pattern: an explicit JSON
                        // null sets the builder field to null, and any other value goes to that
                        // field's parser.
                        if (!fieldNode.isNull()) {
                            built.timeToLive = mTimeToLiveParser.parse(fieldNode);
                        } else {
                            built.timeToLive = null;
                        }
                        break;
                    case "collectionId":
                        if (!fieldNode.isNull()) {
                            built.collectionId = mStringParser.parse(fieldNode);
                        } else {
                            built.collectionId = null;
                        }
                        break;
                    case "type":
                        if (!fieldNode.isNull()) {
                            built.type = mCollectionTypeParser.parse(fieldNode);
                        } else {
                            built.type = null;
                        }
                        break;
                    case "zoomOutLink":
                        if (!fieldNode.isNull()) {
                            built.zoomOutLink = mNavigationalActionParser.parse(fieldNode);
                        } else {
                            built.zoomOutLink = null;
                        }
                        break;
                    case "diagnosticContainer":
                        if (!fieldNode.isNull()) {
                            built.diagnosticContainer = mDiagnosticContainerParser.parse(fieldNode);
                        } else {
                            built.diagnosticContainer = null;
                        }
                        break;
                    case "debugAttributes":
                        if (!fieldNode.isNull()) {
                            built.debugAttributes = mStringParser.parse(fieldNode);
                        } else {
                            built.debugAttributes = null;
                        }
                        break;
                    case "text":
                        if (!fieldNode.isNull()) {
                            built.text = mStringParser.parse(fieldNode);
                        } else {
                            built.text = null;
                        }
                        break;
                    case "subtext":
                        if (!fieldNode.isNull()) {
                            built.subtext = mStringParser.parse(fieldNode);
                        } else {
                            built.subtext = null;
                        }
                        break;
                    case "items":
                        if (!fieldNode.isNull()) {
                            built.items = mItemsParser.parse(fieldNode);
                        } else {
                            built.items = null;
                        }
                        break;
                    case "zoomInLink":
                        if (!fieldNode.isNull()) {
                            built.zoomInLink = mNavigationalActionParser.parse(fieldNode);
                        } else {
                            built.zoomInLink = null;
                        }
                        break;
                    case "collectionActionList":
                        if (!fieldNode.isNull()) {
                            built.collectionActionList = mActionListParser.parse(fieldNode);
                        } else {
                            built.collectionActionList = null;
                        }
                        break;
                    case "actionConsequences":
                        if (!fieldNode.isNull()) {
                            built.actionConsequences = mActionConsequencesParser.parse(fieldNode);
                        } else {
                            built.actionConsequences = null;
                        }
                        break;
                    case "analytics":
                        if (!fieldNode.isNull()) {
                            built.analytics = mAnalyticsParser.parse(fieldNode);
                        } else {
                            built.analytics = null;
                        }
                        break;
                    case "itemTypeToActionMap":
                        if (!fieldNode.isNull()) {
                            built.itemTypeToActionMap = mItemTypeToActionMapParser.parse(fieldNode);
                        } else {
                            built.itemTypeToActionMap = null;
                        }
                        break;
                    case "presentationData":
                        if (!fieldNode.isNull()) {
                            built.presentationData = mPresentationDataParser.parse(fieldNode);
                        } else {
                            built.presentationData = null;
                        }
                        break;
                    // Unknown names are ignored. In a tree there is no token position to skip
                    // past, unlike the streaming path.
                    default:
                        // Do nothing and continue if the tag is not found.
                    }
                } catch (JsonContractException e) {
                    // Logs the failure with the field name and keeps going, so one bad optional
                    // field does not cost the whole carousel.
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing RotatorCarousel so we"
                                    + " may drop this from the response (if field was required). Will try to"
                                    + " continue parsing.");
                }
            }
            // The required fields are checked only after every field has been read, so their place
            // in the input does not matter. A type that was absent, null, or failed to parse above
            // is still null at this point.
            JsonParsingUtils.checkNotNull(Integer.valueOf(built.version), this, "version");
            JsonParsingUtils.checkNotNull(built.type, this, "type");
            return new RotatorCarousel(built);
        }

        @Override
        public RotatorCarousel parse(final JsonParser parser)
                        throws IOException, JsonParseException, JsonContractException {
            // Traces the streaming parse under the label RotatorCarousel:Parse, ending the scope
            // in finally the same way as the tree path.
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceScope = serviceTypesProxy.beginTrace("RotatorCarousel:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceScope);
            }
        }

        private RotatorCarousel parseInternal(final JsonParser parser)
                        throws IOException, JsonParseException, JsonContractException {
            // The streaming parse fills the same builder fields as the tree parse but reads tokens
            // in order, so nothing before this object's opening brace may have been consumed.
            final RotatorCarousel.Builder built = new RotatorCarousel.Builder();
            // The parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Moves to the first token inside the object, which is either a FIELD_NAME or, for {},
            // the END_OBJECT that ends the loop at once.
            JsonToken token = parser.nextToken();

            // Loops until the matching END_OBJECT. Each pass handles one field and then advances,
            // so the parser must rest on the last token of the value it just consumed.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value, so fieldToken is the first token
                    // of the value, such as START_OBJECT, VALUE_STRING or VALUE_NULL.
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "version":
                            // As in the tree parse, a null version throws and is caught below.
                            // Because the null is a single token, the parser is still on the value
                            // and the loop stays in step.
                            if (fieldToken != JsonToken.VALUE_NULL) {
                                built.version = SimpleParsers.parsePrimitiveInt(parser);
                            } else {
                                throw new JsonContractException("primitive field " + fieldName + " can't be null");
                            }
                            break;
                        case "timeToLive":
                            // A VALUE_NULL token is already fully consumed, so assigning null
                            // needs no further reads before the next call to nextToken.
                            if (fieldToken != JsonToken.VALUE_NULL) {
                                built.timeToLive = mTimeToLiveParser.parse(parser);
                            } else {
                                built.timeToLive = null;
                            }
                            break;
                        case "collectionId":
                            if (fieldToken != JsonToken.VALUE_NULL) {
                                built.collectionId = mStringParser.parse(parser);
                            } else {
                                built.collectionId = null;
                            }
                            break;
                        case "type":
                            if (fieldToken != JsonToken.VALUE_NULL) {
                                // The enum parser reads the current scalar token. If it fails,
                                // type stays null and the required-field check below sees it.
                                built.type = mCollectionTypeParser.parse(parser);
                            } else {
                                built.type = null;
                            }
                            break;
                        case "zoomOutLink":
                            if (fieldToken != JsonToken.VALUE_NULL) {
                                built.zoomOutLink = mNavigationalActionParser.parse(parser);
                            } else {
                                built.zoomOutLink = null;
                            }
                            break;
                        case "diagnosticContainer":
                            if (fieldToken != JsonToken.VALUE_NULL) {
                                built.diagnosticContainer = mDiagnosticContainerParser.parse(parser);
                            } else {
                                built.diagnosticContainer = null;
                            }
                            break;
                        case "debugAttributes":
                            if (fieldToken != JsonToken.VALUE_NULL) {
                                built.debugAttributes = mStringParser.parse(parser);
                            } else {
                                built.debugAttributes = null;
                            }
                            break;
                        case "text":
                            if (fieldToken != JsonToken.VALUE_NULL) {
                                built.text = mStringParser.parse(parser);
                            } else {
                                built.text = null;
                            }
                            break;
                        case "subtext":
                            if (fieldToken != JsonToken.VALUE_NULL) {
                                built.subtext = mStringParser.parse(parser);
                            } else {
                                built.subtext = null;
                            }
                            break;
                        case "items":
                            if (fieldToken != JsonToken.VALUE_NULL) {
                                built.items = mItemsParser.parse(parser);
                            } else {
                                built.items = null;
                            }
                            break;
                        case "zoomInLink":
                            if (fieldToken != JsonToken.VALUE_NULL) {
                                built.zoomInLink = mNavigationalActionParser.parse(parser);
                            } else {
                                built.zoomInLink = null;
                            }
                            break;
                        case "collectionActionList":
                            if (fieldToken != JsonToken.VALUE_NULL) {
                                built.collectionActionList = mActionListParser.parse(parser);
                            } else {
                                built.collectionActionList = null;
                            }
                            break;
                        case "actionConsequences":
                            if (fieldToken != JsonToken.VALUE_NULL) {
                                built.actionConsequences = mActionConsequencesParser.parse(parser);
                            } else {
                                built.actionConsequences = null;
                            }
                            break;
                        case "analytics":
                            if (fieldToken != JsonToken.VALUE_NULL) {
                                built.analytics = mAnalyticsParser.parse(parser);
                            } else {
                                built.analytics = null;
                            }
                            break;
                        case "itemTypeToActionMap":
                            if (fieldToken != JsonToken.VALUE_NULL) {
                                built.itemTypeToActionMap = mItemTypeToActionMapParser.parse(parser);
                            } else {
                                built.itemTypeToActionMap = null;
                            }
                            break;
                        case "presentationData":
                            if (fieldToken != JsonToken.VALUE_NULL) {
                                built.presentationData = mPresentationDataParser.parse(parser);
                            } else {
                                built.presentationData = null;
                            }
                            break;
                        default:
                            parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Same log-and-continue handling as the tree path. Only
                        // JsonContractException is absorbed, and IOException or JsonParseException
                        // still end the parse.
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse when parsing RotatorCarousel so we"
                                        + " may drop this from the response (if field was required). Will try to"
                                        + " continue parsing.");
                    }
                }
                // Advances past the value just handled. A field that appears twice is simply
                // assigned again, so its last occurrence wins.
                token = parser.nextToken();
            }

            // Runs the same required-field checks as the tree parse, after the closing END_OBJECT
            // has been reached.
            JsonParsingUtils.checkNotNull(Integer.valueOf(built.version), this, "version");
            JsonParsingUtils.checkNotNull(built.type, this, "type");
            return new RotatorCarousel(built);
        }
    }
}
