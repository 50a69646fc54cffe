/*
 * Turns a JSON object into an immutable GridPreview, a Collection subtype that adds no state of
 * its own and narrows equality to its own class. The nested Parser has two entry points, one over
 * a Jackson JsonNode tree and one over a streaming JsonParser. Each wraps its work in a
 * ServiceTypesProxy trace and delegates to a private parseInternal. That method walks the object's
 * fields, maps each name to an index, parses the value with a sub-parser built at construction,
 * and stores it on a Builder. A field whose value breaks its contract is logged and skipped, and
 * version and type are checked once the whole object has been read.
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

/**
 * All data lives in the Collection superclass; this class adds only its own type, which the
 * instanceof test in equals relies on.
 */
public final class GridPreview extends Collection {
    /**
     * Accepts any Collection.Builder, not only GridPreview.Builder, and passes it unchanged to the
     * superclass constructor.
     */
    public GridPreview(Collection.Builder builder) {
        super(builder);
    }

    /**
     * Two objects are equal only when the other is a GridPreview and the superclass comparison
     * agrees, so a plain Collection with the same data fails the instanceof test here. The
     * same-reference check returns early without running the superclass comparison.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GridPreview)) return false;
        return super.equals(other);
    }

    /**
     * Wrapping the superclass hash in a one-element array gives 31 plus that hash, because
     * Arrays.hashCode starts at 1 and multiplies by 31 before adding each element. For example, a
     * superclass hash of 10 becomes 41. The result depends only on superclass state, so objects
     * equal under equals still hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    /**
     * The helper is given no fields, so the text is just the simple class name with empty braces,
     * GridPreview{}, and shows none of the inherited data.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).toString();
    }

    /**
     * Declares no members. The parser sets the fields inherited from Collection.Builder directly,
     * then passes the builder to the GridPreview constructor.
     */
    public static class Builder extends Collection.Builder {
    }

    /**
     * Reads one GridPreview from JSON. The sub-parsers are created once per Parser and reused by
     * every parse call. The Parser's own fields are final, and each call works on a Builder of its
     * own.
     */
    public static class Parser
        extends JacksonJsonParserBase<GridPreview> {
        private final PresentationData.Parser mPresentationDataParser;
        private final DiagnosticContainer.Parser mDiagnosticContainerParser;
        /**
         * Parses itemTypeToActionMap: each key goes through the string parser and each value
         * through a list parser of Action.
         */
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
        /**
         * Shared by zoomOutLink and zoomInLink, which have the same value type.
         */
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final Analytics.Parser mAnalyticsParser;
        private final EnumParser<CollectionType> mCollectionTypeParser;
        private final Items.Parser mItemsParser;
        private final ListParser<ActionConsequence> mActionConsequencesParser;
        private final TimeToLive.Parser mTimeToLiveParser;
        private final ListParser<com.amazon.atv.discovery.Action> mActionListParser;
        /**
         * Shared by collectionId, subtext, text and debugAttributes, and also used as the key
         * parser inside the item-type map parser.
         */
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Builds each sub-parser from the same ObjectMapper given to the base class; the enum
         * parser and the string parser take no mapper.
         */
        public Parser(ObjectMapper mapper) {
            super(mapper);
            this.mTimeToLiveParser = new TimeToLive.Parser(mapper);
            this.mCollectionTypeParser = EnumParser.newParser(CollectionType.class);
            this.mNavigationalActionParser = new NavigationalAction.Parser(mapper);
            this.mDiagnosticContainerParser = new DiagnosticContainer.Parser(mapper);
            this.mItemsParser = new Items.Parser(mapper);
            this.mActionListParser = ListParser.newParser(new Action.Parser(mapper));
            this.mActionConsequencesParser = ListParser.newParser(new ActionConsequence.Parser(mapper));
            this.mAnalyticsParser = new Analytics.Parser(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            // Must stay after mStringParser is assigned, because it reads that field; placed
            // earlier, the map parser would receive null as its key parser. Its Action list parser
            // is a separate instance from the one behind mActionListParser.
            this.mItemTypeToActionMapParser = MapParser.newParser(this.mStringParser, ListParser.newParser(new Action.Parser(mapper)));
            this.mPresentationDataParser = new PresentationData.Parser(mapper);
        }

        /**
         * Tree entry point. The trace started here is ended in the finally block, so it closes
         * whether parseInternal returns or throws, and any exception still reaches the caller.
         */
        @Override
        public GridPreview parse(JsonNode node)
            throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("GridPreview:ParseTree");

            GridPreview result;
            try {
                result = this.parseInternal(node);
            } finally {
                proxy.endTrace(traceToken);
            }

            return result;
        }

        /**
         * Streaming entry point, bracketed by a trace the same way as the tree version but under a
         * different label. The parser must already be on the object's START_OBJECT token, which
         * parseInternal checks first.
         */
        @Override
        public GridPreview parse(JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("GridPreview:Parse");

            GridPreview result;
            try {
                result = this.parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }

            return result;
        }

        /**
         * Walks the object's field names in the order the tree yields them. Unknown names need no
         * skipping here, because the whole tree is already in memory.
         */
        private GridPreview parseInternal(JsonNode jsonTree)
            throws IOException, JsonContractException {
            // Checks that the node is a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonTree, "GridPreview");
            Builder builder = new Builder();

            Iterator<String> fieldIter = jsonTree.fieldNames();
            while (fieldIter.hasNext()) {
                String fieldName = fieldIter.next();
                // For a field written as JSON null, get returns a null node rather than a Java
                // null, which is why each case below tests isNull().
                JsonNode fieldValue = jsonTree.get(fieldName);

                // The try covers both the index lookup and the value parsing. A
                // JsonContractException from any one field is therefore logged below, and the loop
                // moves on to the next field instead of abandoning the whole object.
                try {
                    // Switching on the hash narrows the name to at most one candidate. Each case
                    // constant is the String.hashCode of the name that case then confirms with
                    // equals. For example, "text" gives 116*29791 + 101*961 + 120*31 + 116 =
                    // 3556653.
                    int fieldIndex = fieldName.hashCode();
                    // Maps the field name to an index; unknown fields get -1.
                    resolveField: {
                        // A confirmed name sets its index and leaves the labelled block with break
                        // resolveField, which skips the -1 assignment. A name whose hash matches
                        // but whose text differs takes the plain break, which only exits the
                        // switch. A hash with no case also just exits the switch, so both fall
                        // through to -1.
                        switch(fieldIndex) {
                            case -2036626155:
                                if (!fieldName.equals("zoomOutLink")) {
                                    break;
                                }

                                fieldIndex = 6;
                                break resolveField;
                            case -1867586707:
                                if (!fieldName.equals("subtext")) {
                                    break;
                                }

                                fieldIndex = 11;
                                break resolveField;
                            case -1693017210:
                                if (!fieldName.equals("analytics")) {
                                    break;
                                }

                                fieldIndex = 5;
                                break resolveField;
                            case -937837454:
                                if (!fieldName.equals("zoomInLink")) {
                                    break;
                                }

                                fieldIndex = 7;
                                break resolveField;
                            case -708184782:
                                if (!fieldName.equals("collectionActionList")) {
                                    break;
                                }

                                fieldIndex = 10;
                                break resolveField;
                            case 3556653:
                                if (!fieldName.equals("text")) {
                                    break;
                                }

                                fieldIndex = 13;
                                break resolveField;
                            case 3575610:
                                if (!fieldName.equals("type")) {
                                    break;
                                }

                                // Worked check: "type" hashes to 116*29791 + 121*961 + 112*31 +
                                // 101 = 3575610, the constant above, so it resolves to index 2.
                                fieldIndex = 2;
                                break resolveField;
                            case 100526016:
                                if (!fieldName.equals("items")) {
                                    break;
                                }

                                fieldIndex = 1;
                                break resolveField;
                            case 351608024:
                                if (!fieldName.equals("version")) {
                                    break;
                                }

                                fieldIndex = 0;
                                break resolveField;
                            case 816164660:
                                if (!fieldName.equals("timeToLive")) {
                                    break;
                                }

                                fieldIndex = 9;
                                break resolveField;
                            case 897526750:
                                if (!fieldName.equals("itemTypeToActionMap")) {
                                    break;
                                }

                                fieldIndex = 8;
                                break resolveField;
                            case 1583725722:
                                if (!fieldName.equals("diagnosticContainer")) {
                                    break;
                                }

                                fieldIndex = 4;
                                break resolveField;
                            case 1602373092:
                                if (!fieldName.equals("presentationData")) {
                                    break;
                                }

                                fieldIndex = 12;
                                break resolveField;
                            case 1636075609:
                                if (!fieldName.equals("collectionId")) {
                                    break;
                                }

                                fieldIndex = 3;
                                break resolveField;
                            case 1901773542:
                                if (!fieldName.equals("actionConsequences")) {
                                    break;
                                }

                                fieldIndex = 14;
                                break resolveField;
                            case 2140311562:
                                if (!fieldName.equals("debugAttributes")) {
                                    break;
                                }

                                fieldIndex = 15;
                                break resolveField;
                        }

                        // Reached only when no case confirmed the name, which covers both unknown
                        // hashes and hash collisions.
                        fieldIndex = -1;
                    }

                    // Indices 0 to 15 each name one builder field; -1 lands in default.
                    switch(fieldIndex) {
                        // version is the one field that rejects JSON null outright, since it is
                        // read as a primitive int. The exception thrown here is caught by the
                        // handler below like any other contract failure, so the loop continues and
                        // version keeps its previous state.
                        case 0:
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }

                            builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;
                        case 1:
                            // For every other field, an explicit JSON null stores null on the
                            // builder and clears any value set earlier for that field. Any other
                            // value node is handed to that field's sub-parser.
                            builder.items = fieldValue.isNull() ? null : this.mItemsParser.parse(fieldValue);
                            break;
                        case 2:
                            // type is required by the check after the loop, yet a JSON null is
                            // accepted here and is only caught by that later check.
                            builder.type = fieldValue.isNull() ? null : this.mCollectionTypeParser.parse(fieldValue);
                            break;
                        case 3:
                            builder.collectionId = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case 4:
                            builder.diagnosticContainer = fieldValue.isNull() ? null : this.mDiagnosticContainerParser.parse(fieldValue);
                            break;
                        case 5:
                            builder.analytics = fieldValue.isNull() ? null : this.mAnalyticsParser.parse(fieldValue);
                            break;
                        case 6:
                            builder.zoomOutLink = fieldValue.isNull() ? null : this.mNavigationalActionParser.parse(fieldValue);
                            break;
                        case 7:
                            builder.zoomInLink = fieldValue.isNull() ? null : this.mNavigationalActionParser.parse(fieldValue);
                            break;
                        case 8:
                            builder.itemTypeToActionMap = fieldValue.isNull() ? null : this.mItemTypeToActionMapParser.parse(fieldValue);
                            break;
                        case 9:
                            builder.timeToLive = fieldValue.isNull() ? null : this.mTimeToLiveParser.parse(fieldValue);
                            break;
                        case 10:
                            builder.collectionActionList = fieldValue.isNull() ? null : this.mActionListParser.parse(fieldValue);
                            break;
                        case 11:
                            builder.subtext = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case 12:
                            builder.presentationData = fieldValue.isNull() ? null : this.mPresentationDataParser.parse(fieldValue);
                            break;
                        case 13:
                            builder.text = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case 14:
                            builder.actionConsequences = fieldValue.isNull() ? null : this.mActionConsequencesParser.parse(fieldValue);
                            break;
                        case 15:
                            builder.debugAttributes = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        // Unknown fields need no work in the tree form, because nothing has to be
                        // consumed to reach the next field.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Logs the failure with the field name through the proxy and swallows it. The
                    // builder keeps whatever that field held before, which is its initial state
                    // unless an earlier occurrence set it.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing " + "GridPreview" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Required fields are checked only after the loop, because version and type may appear
            // anywhere in the object and a failure inside the loop was only logged.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new GridPreview(builder);
        }

        /**
         * Streaming form of the same mapping. It reads tokens one at a time, so unlike the tree
         * form it must consume the value of every field, known or unknown, to stay aligned with
         * the next field name. A repeated name is parsed each time it appears, and the last
         * occurrence that parses wins.
         */
        private GridPreview parseInternal(JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // Precondition: the current token must be START_OBJECT. The first nextToken below then
            // moves onto the first field name or onto the closing brace.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Runs while JsonValidator.isInsideObject accepts the current token; the update
            // clause's nextToken moves past the value just handled.
            for(JsonToken currentToken = parser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                // Only field names start work; any other token the loop accepts is passed over.
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Advances from the name to the value's first token. Sub-parsers are called
                    // with the parser positioned there, and fieldValue records that token so a
                    // JSON null can be detected without reading it.
                    parser.nextToken();
                    JsonToken fieldValue = parser.getCurrentToken();

                    try {
                        // Same hash-then-equals lookup as the tree form; a name that matches no
                        // case, or matches a hash but not its text, ends with index -1.
                        int fieldIndex = fieldName.hashCode();
                        // Maps the field name to an index; unknown fields get -1.
                        resolveField: {
                            switch(fieldIndex) {
                                case -2036626155:
                                    if (!fieldName.equals("zoomOutLink")) {
                                        break;
                                    }

                                    fieldIndex = 6;
                                    break resolveField;
                                case -1867586707:
                                    if (!fieldName.equals("subtext")) {
                                        break;
                                    }

                                    fieldIndex = 11;
                                    break resolveField;
                                case -1693017210:
                                    if (!fieldName.equals("analytics")) {
                                        break;
                                    }

                                    fieldIndex = 5;
                                    break resolveField;
                                case -937837454:
                                    if (!fieldName.equals("zoomInLink")) {
                                        break;
                                    }

                                    fieldIndex = 7;
                                    break resolveField;
                                case -708184782:
                                    if (!fieldName.equals("collectionActionList")) {
                                        break;
                                    }

                                    fieldIndex = 10;
                                    break resolveField;
                                case 3556653:
                                    if (!fieldName.equals("text")) {
                                        break;
                                    }

                                    fieldIndex = 13;
                                    break resolveField;
                                case 3575610:
                                    if (!fieldName.equals("type")) {
                                        break;
                                    }

                                    fieldIndex = 2;
                                    break resolveField;
                                case 100526016:
                                    if (!fieldName.equals("items")) {
                                        break;
                                    }

                                    fieldIndex = 1;
                                    break resolveField;
                                case 351608024:
                                    if (!fieldName.equals("version")) {
                                        break;
                                    }

                                    fieldIndex = 0;
                                    break resolveField;
                                case 816164660:
                                    if (!fieldName.equals("timeToLive")) {
                                        break;
                                    }

                                    fieldIndex = 9;
                                    break resolveField;
                                case 897526750:
                                    if (!fieldName.equals("itemTypeToActionMap")) {
                                        break;
                                    }

                                    fieldIndex = 8;
                                    break resolveField;
                                case 1583725722:
                                    if (!fieldName.equals("diagnosticContainer")) {
                                        break;
                                    }

                                    fieldIndex = 4;
                                    break resolveField;
                                case 1602373092:
                                    if (!fieldName.equals("presentationData")) {
                                        break;
                                    }

                                    fieldIndex = 12;
                                    break resolveField;
                                case 1636075609:
                                    if (!fieldName.equals("collectionId")) {
                                        break;
                                    }

                                    fieldIndex = 3;
                                    break resolveField;
                                case 1901773542:
                                    if (!fieldName.equals("actionConsequences")) {
                                        break;
                                    }

                                    fieldIndex = 14;
                                    break resolveField;
                                case 2140311562:
                                    if (!fieldName.equals("debugAttributes")) {
                                        break;
                                    }

                                    fieldIndex = 15;
                                    break resolveField;
                            }

                            fieldIndex = -1;
                        }

                        switch(fieldIndex) {
                            case 0:
                                // A null version throws before parsePrimitiveInt runs. The handler
                                // below logs it, and parsing goes on from the null token, which is
                                // the entire value.
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }

                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case 1:
                                // On VALUE_NULL the field is set to null; the null token is the
                                // whole value, so nothing more needs consuming.
                                builder.items = fieldValue == JsonToken.VALUE_NULL ? null : this.mItemsParser.parse(parser);
                                break;
                            case 2:
                                builder.type = fieldValue == JsonToken.VALUE_NULL ? null : this.mCollectionTypeParser.parse(parser);
                                break;
                            case 3:
                                builder.collectionId = fieldValue == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            case 4:
                                builder.diagnosticContainer = fieldValue == JsonToken.VALUE_NULL ? null : this.mDiagnosticContainerParser.parse(parser);
                                break;
                            case 5:
                                builder.analytics = fieldValue == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(parser);
                                break;
                            case 6:
                                builder.zoomOutLink = fieldValue == JsonToken.VALUE_NULL ? null : this.mNavigationalActionParser.parse(parser);
                                break;
                            case 7:
                                builder.zoomInLink = fieldValue == JsonToken.VALUE_NULL ? null : this.mNavigationalActionParser.parse(parser);
                                break;
                            case 8:
                                builder.itemTypeToActionMap = fieldValue == JsonToken.VALUE_NULL ? null : this.mItemTypeToActionMapParser.parse(parser);
                                break;
                            case 9:
                                builder.timeToLive = fieldValue == JsonToken.VALUE_NULL ? null : this.mTimeToLiveParser.parse(parser);
                                break;
                            case 10:
                                builder.collectionActionList = fieldValue == JsonToken.VALUE_NULL ? null : this.mActionListParser.parse(parser);
                                break;
                            case 11:
                                builder.subtext = fieldValue == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            case 12:
                                builder.presentationData = fieldValue == JsonToken.VALUE_NULL ? null : this.mPresentationDataParser.parse(parser);
                                break;
                            case 13:
                                builder.text = fieldValue == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            case 14:
                                builder.actionConsequences = fieldValue == JsonToken.VALUE_NULL ? null : this.mActionConsequencesParser.parse(parser);
                                break;
                            case 15:
                                builder.debugAttributes = fieldValue == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            default:
                                // Unknown field: skip its value.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // Same log-and-continue handling as the tree form, so one bad field does
                        // not end parsing of the object.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing " + "GridPreview" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Checked only after the closing token, so required fields that arrive last in the
            // object are still seen.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new GridPreview(builder);
        }
    }
}
