/*
 * Turns a JSON object into an immutable Tile, a Collection subtype that adds no state and bases
 * equality on Collection's own comparison. The nested Parser has two entry points, one reading a
 * streaming JsonParser and one walking a JsonNode tree. Each wraps a private parseInternal in a
 * ServiceTypesProxy trace. That method sends each known field name to a sub-parser built once in
 * the constructor, and fills a Collection.Builder that is then handed to the Tile constructor. A
 * field whose parse throws JsonContractException is reported and left out rather than failing the
 * whole Tile, and version and type are checked only after every field has been read.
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class Tile extends Collection
{
    /**
     * Adds no state of its own and passes the builder straight to Collection, which is why the
     * parsers below can fill a plain Collection.Builder.
     */
    public Tile(final Collection.Builder builder) {
        super(builder);
    }

    @Override
    public final boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // After the identity short-cut, equality needs the other object to be a Tile and then
        // defers to Collection's comparison, so from this side a Tile never equals an object that
        // is not a Tile.
        if (!(obj instanceof Tile))
        {
            return false;
        }
        final Tile other = (Tile)obj;
        return super.equals(other);
    }

    @Override
    public final int hashCode()
    {
        // Arrays.hashCode over a one-element array gives 31 + super.hashCode(); for example, a
        // Collection hash of 5 yields 36.
        return Arrays.hashCode(new Object[] { super.hashCode()});
    }

    @Override
    public final String toString()
    {
        // The helper gets no fields, so the result carries only the class name, in the form
        // Tile{}, and none of the Collection state.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        return helper.toString();
    }

    /**
     * Holds only the sub-parsers built in its constructor, so one instance can be reused across
     * many tiles; the streaming and tree paths share the same field table and the same checks
     * after the loop.
     */
    public static class Parser extends JacksonJsonParserBase<Tile>
    {
        private final TimeToLive.Parser mTimeToLiveParser;
        private final EnumParser<CollectionType> mCollectionTypeParser;
        /**
         * Shared by the zoomInLink and zoomOutLink fields, since both hold a NavigationalAction.
         */
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final DiagnosticContainer.Parser mDiagnosticContainerParser;
        private final Items.Parser mItemsParser;
        private final ListParser<Action> mActionListParser;
        private final ListParser<ActionConsequence> mActionConsequencesParser;
        private final Analytics.Parser mAnalyticsParser;
        /**
         * Keys are read as strings and each value as a list of Action objects.
         */
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
        private final PresentationData.Parser mPresentationDataParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Every nested parser gets the same ObjectMapper, and each is built once here so parsing
         * never creates parsers per field.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mTimeToLiveParser = new TimeToLive.Parser(objectMapper);
            mCollectionTypeParser = EnumParser.newParser(CollectionType.class);
            mNavigationalActionParser = new NavigationalAction.Parser(objectMapper);
            mDiagnosticContainerParser = new DiagnosticContainer.Parser(objectMapper);
            mItemsParser = new Items.Parser(objectMapper);
            mActionListParser = ListParser.newParser(new Action.Parser(objectMapper));
            mActionConsequencesParser = ListParser.newParser(new ActionConsequence.Parser(objectMapper));
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            // Must be assigned before the map parser below is built, because that call passes
            // mStringParser as the key parser; with the two lines swapped it would receive null.
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            // Builds its own Action.Parser instead of reusing the one inside mActionListParser, so
            // map values and collectionActionList use separate parser instances.
            mItemTypeToActionMapParser = MapParser.newParser(mStringParser, ListParser.newParser(new Action.Parser(objectMapper)));
            mPresentationDataParser = new PresentationData.Parser(objectMapper);
        }

        /**
         * Expects the parser to be positioned on the object's START_OBJECT, or not yet started. A
         * different first token fails the checkEqual call. The loop reads fields until the token
         * is no longer inside this object.
         */
        private Tile parseInternal(final JsonParser parser) throws IOException, JsonContractException {
            // Tile's Builder adds nothing, so it is used through the Collection.Builder type whose
            // fields the switch below assigns.
            final Collection.Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken() == null ? parser.nextToken() : parser.getCurrentToken(), parser);
            // Tokens other than FIELD_NAME that reach this level are passed over without action.
            for (JsonToken nextToken = parser.nextToken(); JsonValidator.isInsideObject(nextToken); nextToken = parser.nextToken())
            {
                if (nextToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = parser.getCurrentName();
                    // Advances onto the field's value so every sub-parser starts with its value
                    // token already current; TimeToLive.Parser, for instance, then finds a
                    // non-null START_OBJECT and does not read ahead.
                    parser.nextToken();
                    final JsonToken fieldValueToken = parser.getCurrentToken();
                    try {
                        // Dispatches on the String hash of the field name, and each case confirms
                        // with equals, so two names that share a hash cannot be confused. A
                        // confirmed match ends in continue, which skips the skipChildren call
                        // after the switch, while a mismatch breaks out to it.
                        switch (fieldName.hashCode()) {
                            case 897526750: {
                                if (fieldName.equals("itemTypeToActionMap")) {
                                    // A JSON null sets the field to null without calling the
                                    // sub-parser; a repeated name overwrites the earlier value, so
                                    // the last occurrence wins.
                                    builder.itemTypeToActionMap = fieldValueToken == JsonToken.VALUE_NULL ? null : mItemTypeToActionMapParser.parse(parser);
                                    continue;
                                }
                                break;
                            }
                            case 1636075609: {
                                if (fieldName.equals("collectionId")) {
                                    builder.collectionId = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                    continue;
                                }
                                break;
                            }
                            case 3556653: {
                                if (fieldName.equals("text")) {
                                    builder.text = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                    continue;
                                }
                                break;
                            }
                            case -708184782: {
                                if (fieldName.equals("collectionActionList")) {
                                    builder.collectionActionList = fieldValueToken == JsonToken.VALUE_NULL ? null : mActionListParser.parse(parser);
                                    continue;
                                }
                                break;
                            }
                            case -937837454: {
                                if (fieldName.equals("zoomInLink")) {
                                    builder.zoomInLink = fieldValueToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(parser);
                                    continue;
                                }
                                break;
                            }
                            case 2140311562: {
                                if (fieldName.equals("debugAttributes")) {
                                    builder.debugAttributes = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                    continue;
                                }
                                break;
                            }
                            case 1901773542: {
                                if (fieldName.equals("actionConsequences")) {
                                    builder.actionConsequences = fieldValueToken == JsonToken.VALUE_NULL ? null : mActionConsequencesParser.parse(parser);
                                    continue;
                                }
                                break;
                            }
                            case 816164660: {
                                if (fieldName.equals("timeToLive")) {
                                    // The value goes to TimeToLive.Parser, whose streaming
                                    // parseInternal begins on this value's START_OBJECT.
                                    builder.timeToLive = fieldValueToken == JsonToken.VALUE_NULL ? null : mTimeToLiveParser.parse(parser);
                                    continue;
                                }
                                break;
                            }
                            case -2036626155: {
                                if (fieldName.equals("zoomOutLink")) {
                                    builder.zoomOutLink = fieldValueToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(parser);
                                    continue;
                                }
                                break;
                            }
                            case 3575610: {
                                if (fieldName.equals("type")) {
                                    // Parsed as a CollectionType enum; type is one of the two
                                    // fields checked after the loop.
                                    builder.type = fieldValueToken == JsonToken.VALUE_NULL ? null : mCollectionTypeParser.parse(parser);
                                    continue;
                                }
                                break;
                            }
                            case 1602373092: {
                                if (fieldName.equals("presentationData")) {
                                    builder.presentationData = fieldValueToken == JsonToken.VALUE_NULL ? null : mPresentationDataParser.parse(parser);
                                    continue;
                                }
                                break;
                            }
                            case 100526016: {
                                if (fieldName.equals("items")) {
                                    builder.items = fieldValueToken == JsonToken.VALUE_NULL ? null : mItemsParser.parse(parser);
                                    continue;
                                }
                                break;
                            }
                            case -1867586707: {
                                if (fieldName.equals("subtext")) {
                                    builder.subtext = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                    continue;
                                }
                                break;
                            }
                            case 1583725722: {
                                if (fieldName.equals("diagnosticContainer")) {
                                    builder.diagnosticContainer = fieldValueToken == JsonToken.VALUE_NULL ? null : mDiagnosticContainerParser.parse(parser);
                                    continue;
                                }
                                break;
                            }
                            case 351608024: {
                                if (fieldName.equals("version")) {
                                    // version is read as a primitive int, so a JSON null throws;
                                    // the catch below reports it and the builder keeps whatever
                                    // version an earlier occurrence set.
                                    if (fieldValueToken == JsonToken.VALUE_NULL)
                                    {
                                        throw new JsonContractException("primitive field version can't be null");
                                    }
                                    builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                    continue;
                                }
                                break;
                            }
                            case -1693017210: {
                                if (fieldName.equals("analytics")) {
                                    builder.analytics = fieldValueToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
                                    continue;
                                }
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        // Unknown field: skip its whole value
                        parser.skipChildren();
                    } catch (JsonContractException jce) {
                        // Contract failures are contained per field: the error is reported with
                        // the field name, the field keeps its earlier builder value, and the loop
                        // resumes; an IOException is not caught and ends the parse.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing Tile so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Runs only after every field has been seen, so the order of fields in the JSON does
            // not matter; a type left null by a missing field, a JSON null or a failed parse is
            // checked here.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new Tile(builder);
        }

        @Override
        public Tile parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace opened here is closed in finally, so it ends whether parseInternal returns
            // or throws; its label tells this streaming path apart from the tree path's
            // Tile:ParseTree.
            Object traceToken = serviceTypesProxy.beginTrace("Tile:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private Tile parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a node that is not an object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "Tile");
            final Collection.Builder builder = new Builder();
            // The tree is already built in memory, so no skipping is needed: every case ends in
            // continue whether or not equals matched, and unknown names or names with a colliding
            // hash are ignored.
            final Iterator<String> iterator = node.fieldNames();
            while (iterator.hasNext())
            {
                final String nodeName = iterator.next();
                final JsonNode jsonNode = node.get(nodeName);
                try {
                    switch (nodeName.hashCode()) {
                        case 897526750: {
                            if (nodeName.equals("itemTypeToActionMap")) {
                                // isNull is true for a JSON null, and the field is then set to
                                // null without calling the sub-parser; the same rule holds for
                                // every object field below.
                                builder.itemTypeToActionMap = jsonNode.isNull() ? null : mItemTypeToActionMapParser.parse(jsonNode);
                            }
                            continue;
                        }
                        case 1636075609: {
                            if (nodeName.equals("collectionId")) {
                                builder.collectionId = jsonNode.isNull() ? null : mStringParser.parse(jsonNode);
                            }
                            continue;
                        }
                        case 3556653: {
                            if (nodeName.equals("text")) {
                                builder.text = jsonNode.isNull() ? null : mStringParser.parse(jsonNode);
                            }
                            continue;
                        }
                        case -708184782: {
                            if (nodeName.equals("collectionActionList")) {
                                builder.collectionActionList = jsonNode.isNull() ? null : mActionListParser.parse(jsonNode);
                            }
                            continue;
                        }
                        case -937837454: {
                            if (nodeName.equals("zoomInLink")) {
                                builder.zoomInLink = jsonNode.isNull() ? null : mNavigationalActionParser.parse(jsonNode);
                            }
                            continue;
                        }
                        case 2140311562: {
                            if (nodeName.equals("debugAttributes")) {
                                builder.debugAttributes = jsonNode.isNull() ? null : mStringParser.parse(jsonNode);
                            }
                            continue;
                        }
                        case 1901773542: {
                            if (nodeName.equals("actionConsequences")) {
                                builder.actionConsequences = jsonNode.isNull() ? null : mActionConsequencesParser.parse(jsonNode);
                            }
                            continue;
                        }
                        case 816164660: {
                            if (nodeName.equals("timeToLive")) {
                                builder.timeToLive = jsonNode.isNull() ? null : mTimeToLiveParser.parse(jsonNode);
                            }
                            continue;
                        }
                        case -2036626155: {
                            if (nodeName.equals("zoomOutLink")) {
                                builder.zoomOutLink = jsonNode.isNull() ? null : mNavigationalActionParser.parse(jsonNode);
                            }
                            continue;
                        }
                        case 3575610: {
                            if (nodeName.equals("type")) {
                                builder.type = jsonNode.isNull() ? null : mCollectionTypeParser.parse(jsonNode);
                            }
                            continue;
                        }
                        case 1602373092: {
                            if (nodeName.equals("presentationData")) {
                                builder.presentationData = jsonNode.isNull() ? null : mPresentationDataParser.parse(jsonNode);
                            }
                            continue;
                        }
                        case 100526016: {
                            if (nodeName.equals("items")) {
                                builder.items = jsonNode.isNull() ? null : mItemsParser.parse(jsonNode);
                            }
                            continue;
                        }
                        case -1867586707: {
                            if (nodeName.equals("subtext")) {
                                builder.subtext = jsonNode.isNull() ? null : mStringParser.parse(jsonNode);
                            }
                            continue;
                        }
                        case 1583725722: {
                            if (nodeName.equals("diagnosticContainer")) {
                                builder.diagnosticContainer = jsonNode.isNull() ? null : mDiagnosticContainerParser.parse(jsonNode);
                            }
                            continue;
                        }
                        case 351608024: {
                            if (nodeName.equals("version")) {
                                // As on the streaming path, a null version throws and is reported
                                // by the catch, leaving the builder's version unchanged.
                                if (jsonNode.isNull())
                                {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jsonNode);
                            }
                            continue;
                        }
                        case -1693017210: {
                            if (nodeName.equals("analytics")) {
                                builder.analytics = jsonNode.isNull() ? null : mAnalyticsParser.parse(jsonNode);
                            }
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                } catch (JsonContractException jce) {
                    // Same per-field containment as the streaming path: the failure is reported
                    // and iteration moves on to the next field name.
                    ServiceTypesProxy.getInstance().exception(jce, nodeName + " failed to parse when parsing Tile so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Applies the same two checks as the streaming path once all names have been visited.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new Tile(builder);
        }

        @Override
        public Tile parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Closed in finally like the streaming trace; only the label differs.
            Object traceToken = serviceTypesProxy.beginTrace("Tile:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }
    }

    /**
     * This builder helps when creating Tile instances.
     */
    public static class Builder extends Collection.Builder
    {

    }
}
