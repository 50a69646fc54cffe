/*
 * Models a vertical group, which is a VerticalList that also carries a required Collections value,
 * and builds it from JSON. A mutable Builder collects field values. The constructor hands them to
 * VerticalList and then requires that collections is non-null. The nested Parser reads either a
 * Jackson tree node or a streaming JsonParser. Both paths map each JSON key to a field index, pass
 * the value to a per-field sub-parser held by the Parser, and write the result into one Builder. A
 * contract failure in one field is logged and skipped, and once every key is read the collections,
 * version and type fields are checked before the VerticalGroup is built.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Adds the collections field to the state inherited from VerticalList. Equality and hashing
 * combine the inherited state with this field, while toString lists only this field.
 */
public final class VerticalGroup extends VerticalList {

    /**
     * Never null on a constructed instance, because the constructor rejects a null builder value.
     */
    public final Collections collections;

    /**
     * The VerticalList constructor sets the inherited fields first. Then collections is read from
     * the same builder, and Guava's checkNotNull throws NullPointerException with the given
     * message if it is null, so any code that fills a Builder must supply it.
     */
    public VerticalGroup(final VerticalGroup.Builder builder) {
        super(builder);
        this.collections = Preconditions.checkNotNull(builder.collections, "Unexpected null field: collections");
    }

    @Override
    public final boolean equals(final Object obj) {
        // Same-instance shortcut. After it, a null argument or any object that is not a
        // VerticalGroup is unequal, since instanceof is false for null.
        if (obj == this) {
          return true;
        }

        if (!(obj instanceof VerticalGroup)) {
            return false;
        }

        VerticalGroup that = (VerticalGroup) obj;
        // super.equals receives the original obj, so VerticalList compares its own fields.
        // collections is compared with Objects.equal, which treats two nulls as equal and
        // otherwise uses Collections.equals.
        return super.equals(obj)
            && Objects.equal(collections, that.collections);
    }

    @Override
    public final int hashCode() {
        // Hashes a two-element array holding the inherited hash and collections. Two groups that
        // are equal under equals must match in both parts, so they get the same hash.
        return Arrays.hashCode(new Object[] { super.hashCode(), collections });
    }

    @Override
    public final String toString() {
        // Only the collections value is added to the helper. Inherited fields do not appear in the
        // output.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.collections, "collections");
        return helper.toString();
    }

    /**
     * A parser that can parse {@link VerticalGroup} from JSON data. This parser is able to process
     * data from either a JsonNode or a JsonParser
     */
    public static class Parser extends JacksonJsonParserBase<VerticalGroup> {
        /**
         * Each sub-parser is created once per Parser and reused for every parse call, and each one
         * handles one kind of nested JSON value. The field loops below check for JSON null before
         * calling any of them, so a null value never reaches a sub-parser.
         */
        private final DiagnosticContainer.Parser mDiagnosticContainerParser;
        private final TimeToLive.Parser mTimeToLiveParser;
        private final EnumParser<CollectionType> mCollectionTypeParser;
        /**
         * Shared by zoomInLink and zoomOutLink, which are parsed into the same NavigationalAction
         * type.
         */
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final Items.Parser mItemsParser;
        private final ListParser<Action> mActionListParser;
        private final ListParser<ActionConsequence> mActionConsequencesParser;
        private final Analytics.Parser mAnalyticsParser;
        /**
         * Parses a map from string keys to lists of Action. It is built in the constructor through
         * AdsCarouselParserUtils, with the shared string parser handling the keys.
         */
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
        private final PresentationData.Parser mPresentationDataParser;
        private final Collections.Parser mCollectionsParser;
        /**
         * One instance serves the four string fields: debugAttributes, collectionId, text and
         * subtext.
         */
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Creates a new Parser
         */
        public Parser(ObjectMapper objectMapper) {
            // Every sub-parser receives the same ObjectMapper that is given to the base class.
            super(objectMapper);
            this.mDiagnosticContainerParser = new DiagnosticContainer.Parser(objectMapper);
            this.mTimeToLiveParser = new TimeToLive.Parser(objectMapper);
            this.mCollectionTypeParser = EnumParser.newParser(CollectionType.class);
            this.mNavigationalActionParser = new NavigationalAction.Parser(objectMapper);
            this.mItemsParser = new Items.Parser(objectMapper);
            this.mActionListParser = ListParser.newParser(new Action.Parser(objectMapper));
            this.mActionConsequencesParser = ListParser.newParser(new ActionConsequence.Parser(objectMapper));
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mItemTypeToActionMapParser = AdsCarouselParserUtils.newActionMapParser(objectMapper, SimpleParsers.StringParser.INSTANCE);
            this.mPresentationDataParser = new PresentationData.Parser(objectMapper);
            this.mCollectionsParser = new Collections.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public VerticalGroup parse(final JsonNode toParse) throws IOException, JsonContractException {
            // The trace is ended in finally, so it closes whether parseInternal returns or throws.
            // Its label differs from the streaming overload's, so the tree and stream paths show
            // up separately.
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceHandle = serviceTypesProxy.beginTrace("VerticalGroup:ParseTree");
            try {
                return this.parseInternal(toParse);
            } finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        @Override
        public VerticalGroup parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Same tracing pattern as the tree overload. The stream is read in place, without
            // first building a JsonNode.
            Object traceHandle = serviceTypesProxy.beginTrace("VerticalGroup:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        /**
         * Walks every key of the object node in iteration order, resolves each key to a field
         * index, and assigns the value into a fresh Builder. A JsonContractException from one
         * field is logged, and the loop moves on to the next key instead of failing the whole
         * object.
         */
        private VerticalGroup parseInternal(final JsonNode toParse) throws IOException, JsonContractException {
            // Rejects a node that is not an object before any Builder is created or any key is
            // read.
            JsonParsingUtils.throwIfNotObject(toParse, "VerticalGroup");
            VerticalGroup.Builder builder = new VerticalGroup.Builder();
            Iterator<String> fieldNames = toParse.fieldNames();

            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode node = toParse.get(fieldName);

                try {
                    // -1 marks an unknown key. That key falls to the default branch of the second
                    // switch and is ignored.
                    byte fieldIndex = -1;
                    // Switching on String.hashCode narrows each key to one candidate name. The
                    // equals check then guards against a different key that happens to share the
                    // hash, which would otherwise be stored in the wrong field. Each case constant
                    // is the hashCode of the literal it compares against. To add a field, add a
                    // case here and a branch in the index switch below, and make the same change
                    // to the streaming copy.
                    switch (fieldName.hashCode()) {
                        case -2036626155:
                            if (fieldName.equals("zoomOutLink")) {
                                fieldIndex = 15;
                            }
                            break;
                        case -1867586707:
                            if (fieldName.equals("subtext")) {
                                fieldIndex = 10;
                            }
                            break;
                        case -1693017210:
                            if (fieldName.equals("analytics")) {
                                fieldIndex = 16;
                            }
                            break;
                        case -937837454:
                            if (fieldName.equals("zoomInLink")) {
                                fieldIndex = 14;
                            }
                            break;
                        case -708184782:
                            if (fieldName.equals("collectionActionList")) {
                                fieldIndex = 8;
                            }
                            break;
                        case 3556653:
                            if (fieldName.equals("text")) {
                                fieldIndex = 9;
                            }
                            break;
                        case 3575610:
                            if (fieldName.equals("type")) {
                                fieldIndex = 3;
                            }
                            break;
                        case 100526016:
                            if (fieldName.equals("items")) {
                                fieldIndex = 5;
                            }
                            break;
                        case 351608024:
                            if (fieldName.equals("version")) {
                                fieldIndex = 0;
                            }
                            break;
                        case 816164660:
                            if (fieldName.equals("timeToLive")) {
                                fieldIndex = 4;
                            }
                            break;
                        case 897526750:
                            if (fieldName.equals("itemTypeToActionMap")) {
                                fieldIndex = 13;
                            }
                            break;
                        case 1583725722:
                            if (fieldName.equals("diagnosticContainer")) {
                                fieldIndex = 1;
                            }
                            break;
                        case 1602373092:
                            if (fieldName.equals("presentationData")) {
                                fieldIndex = 12;
                            }
                            break;
                        case 1636075609:
                            if (fieldName.equals("collectionId")) {
                                fieldIndex = 7;
                            }
                            break;
                        case 1853891989:
                            if (fieldName.equals("collections")) {
                                fieldIndex = 11;
                            }
                            break;
                        case 1901773542:
                            if (fieldName.equals("actionConsequences")) {
                                fieldIndex = 6;
                            }
                            break;
                        case 2140311562:
                            if (fieldName.equals("debugAttributes")) {
                                fieldIndex = 2;
                            }
                    }

                    // The index numbers carry no meaning of their own and do not follow JSON
                    // order. They only link the name switch to this assignment switch, so both
                    // switches, in both methods, must use the same numbers.
                    switch (fieldIndex) {
                        case 0:
                            // version is the only field for which JSON null is an error. The
                            // exception is caught below, so the key is logged, version is left as
                            // the Builder already had it, and the checks after the loop see that
                            // value.
                            if (node.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }

                            builder.version = SimpleParsers.parsePrimitiveInt(node);
                            break;
                        case 1:
                            // For every field other than version, JSON null explicitly stores null
                            // in the Builder instead of calling the sub-parser.
                            builder.diagnosticContainer = node.isNull() ? null : this.mDiagnosticContainerParser.parse(node);
                            break;
                        case 2:
                            builder.debugAttributes = node.isNull() ? null : this.mStringParser.parse(node);
                            break;
                        case 3:
                            builder.type = node.isNull() ? null : this.mCollectionTypeParser.parse(node);
                            break;
                        case 4:
                            builder.timeToLive = node.isNull() ? null : this.mTimeToLiveParser.parse(node);
                            break;
                        case 5:
                            builder.items = node.isNull() ? null : this.mItemsParser.parse(node);
                            break;
                        case 6:
                            builder.actionConsequences = node.isNull() ? null : this.mActionConsequencesParser.parse(node);
                            break;
                        case 7:
                            builder.collectionId = node.isNull() ? null : this.mStringParser.parse(node);
                            break;
                        case 8:
                            builder.collectionActionList = node.isNull() ? null : this.mActionListParser.parse(node);
                            break;
                        case 9:
                            builder.text = node.isNull() ? null : this.mStringParser.parse(node);
                            break;
                        case 10:
                            builder.subtext = node.isNull() ? null : this.mStringParser.parse(node);
                            break;
                        case 11:
                            // collections is required, yet a JSON null is accepted here. The check
                            // after the loop is what reports the missing value.
                            builder.collections = node.isNull() ? null : this.mCollectionsParser.parse(node);
                            break;
                        case 12:
                            builder.presentationData = node.isNull() ? null : this.mPresentationDataParser.parse(node);
                            break;
                        case 13:
                            builder.itemTypeToActionMap = node.isNull() ? null : this.mItemTypeToActionMapParser.parse(node);
                            break;
                        case 14:
                            builder.zoomInLink = node.isNull() ? null : this.mNavigationalActionParser.parse(node);
                            break;
                        case 15:
                            builder.zoomOutLink = node.isNull() ? null : this.mNavigationalActionParser.parse(node);
                            break;
                        case 16:
                            builder.analytics = node.isNull() ? null : this.mAnalyticsParser.parse(node);
                            break;
                        // Unknown keys need no skipping in the tree form, because each value is
                        // already a separate node that the iterator steps over.
                        default:
                    }
                } catch (JsonContractException e) {
                    // Only JsonContractException is caught here. IOException and runtime
                    // exceptions from sub-parsers still escape parse. The message names the key,
                    // so if Items.Parser rejects its node the log starts with "items failed to
                    // parse".
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing VerticalGroup so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // These checks run only after the whole object is read, so a required field may appear
            // anywhere in the object. They go through JsonParsingUtils, which receives this parser
            // for context. If the collections value failed to parse earlier, the field stays unset
            // and is caught here.
            JsonParsingUtils.checkNotNull(builder.collections, this, "collections");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            // The constructor checks collections again with Guava, so no VerticalGroup is ever
            // built with null collections, whatever the checks above do.
            return new VerticalGroup(builder);
        }

        /**
         * Reads the object token by token from a streaming parser, without building a tree.
         * JsonParserHelper.expectTokenAndAdvance is given START_OBJECT and supplies the first
         * token the loop examines. The method keeps the tree path's field mapping, null rules,
         * error logging and required-field checks.
         */
        private VerticalGroup parseInternal(final JsonParser toParse) throws IOException, JsonParseException, JsonContractException {
            VerticalGroup.Builder builder = new VerticalGroup.Builder();

            // The loop runs while JsonValidator.isInsideObject accepts the current token. Each
            // pass ends with nextToken, so every branch must leave the parser on the last token of
            // the value it read. Otherwise the next pass would start inside that value and misread
            // its tokens as keys.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(toParse, JsonToken.START_OBJECT, toParse);
                 JsonValidator.isInsideObject(token);
                 token = toParse.nextToken()) {
                // Only FIELD_NAME tokens start a field. Any other token seen at this level simply
                // passes on to nextToken.
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = toParse.getCurrentName();
                    // Moves from the key to its value. token then holds the value's first token,
                    // which is what every null check below compares against VALUE_NULL.
                    toParse.nextToken();
                    token = toParse.getCurrentToken();

                    try {
                        // Same name-to-index mapping as the tree path, including the equals guard
                        // for shared hashes. The two copies must stay identical.
                        byte fieldIndex = -1;
                        switch (fieldName.hashCode()) {
                            case -2036626155:
                                if (fieldName.equals("zoomOutLink")) {
                                    fieldIndex = 15;
                                }
                                break;
                            case -1867586707:
                                if (fieldName.equals("subtext")) {
                                    fieldIndex = 10;
                                }
                                break;
                            case -1693017210:
                                if (fieldName.equals("analytics")) {
                                    fieldIndex = 16;
                                }
                                break;
                            case -937837454:
                                if (fieldName.equals("zoomInLink")) {
                                    fieldIndex = 14;
                                }
                                break;
                            case -708184782:
                                if (fieldName.equals("collectionActionList")) {
                                    fieldIndex = 8;
                                }
                                break;
                            case 3556653:
                                if (fieldName.equals("text")) {
                                    fieldIndex = 9;
                                }
                                break;
                            case 3575610:
                                if (fieldName.equals("type")) {
                                    fieldIndex = 3;
                                }
                                break;
                            case 100526016:
                                if (fieldName.equals("items")) {
                                    fieldIndex = 5;
                                }
                                break;
                            case 351608024:
                                if (fieldName.equals("version")) {
                                    fieldIndex = 0;
                                }
                                break;
                            case 816164660:
                                if (fieldName.equals("timeToLive")) {
                                    fieldIndex = 4;
                                }
                                break;
                            case 897526750:
                                if (fieldName.equals("itemTypeToActionMap")) {
                                    fieldIndex = 13;
                                }
                                break;
                            case 1583725722:
                                if (fieldName.equals("diagnosticContainer")) {
                                    fieldIndex = 1;
                                }
                                break;
                            case 1602373092:
                                if (fieldName.equals("presentationData")) {
                                    fieldIndex = 12;
                                }
                                break;
                            case 1636075609:
                                if (fieldName.equals("collectionId")) {
                                    fieldIndex = 7;
                                }
                                break;
                            case 1853891989:
                                if (fieldName.equals("collections")) {
                                    fieldIndex = 11;
                                }
                                break;
                            case 1901773542:
                                if (fieldName.equals("actionConsequences")) {
                                    fieldIndex = 6;
                                }
                                break;
                            case 2140311562:
                                if (fieldName.equals("debugAttributes")) {
                                    fieldIndex = 2;
                                }
                        }

                        switch (fieldIndex) {
                            case 0:
                                // A null version raises JsonContractException, which the catch
                                // logs. VALUE_NULL is a single token, so nothing remains to skip
                                // before the loop advances.
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }

                                builder.version = SimpleParsers.parsePrimitiveInt(toParse);
                                break;
                            case 1:
                                // A VALUE_NULL token stores null without calling the sub-parser.
                                // Because that token is the whole value, the loop's nextToken
                                // moves straight to the next key. A repeated key in the stream
                                // simply overwrites the earlier value in the Builder.
                                builder.diagnosticContainer = token == JsonToken.VALUE_NULL ? null : this.mDiagnosticContainerParser.parse(toParse);
                                break;
                            case 2:
                                builder.debugAttributes = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(toParse);
                                break;
                            case 3:
                                builder.type = token == JsonToken.VALUE_NULL ? null : this.mCollectionTypeParser.parse(toParse);
                                break;
                            case 4:
                                builder.timeToLive = token == JsonToken.VALUE_NULL ? null : this.mTimeToLiveParser.parse(toParse);
                                break;
                            case 5:
                                builder.items = token == JsonToken.VALUE_NULL ? null : this.mItemsParser.parse(toParse);
                                break;
                            case 6:
                                builder.actionConsequences = token == JsonToken.VALUE_NULL ? null : this.mActionConsequencesParser.parse(toParse);
                                break;
                            case 7:
                                builder.collectionId = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(toParse);
                                break;
                            case 8:
                                builder.collectionActionList = token == JsonToken.VALUE_NULL ? null : this.mActionListParser.parse(toParse);
                                break;
                            case 9:
                                builder.text = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(toParse);
                                break;
                            case 10:
                                builder.subtext = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(toParse);
                                break;
                            case 11:
                                builder.collections = token == JsonToken.VALUE_NULL ? null : this.mCollectionsParser.parse(toParse);
                                break;
                            case 12:
                                builder.presentationData = token == JsonToken.VALUE_NULL ? null : this.mPresentationDataParser.parse(toParse);
                                break;
                            case 13:
                                builder.itemTypeToActionMap = token == JsonToken.VALUE_NULL ? null : this.mItemTypeToActionMapParser.parse(toParse);
                                break;
                            case 14:
                                builder.zoomInLink = token == JsonToken.VALUE_NULL ? null : this.mNavigationalActionParser.parse(toParse);
                                break;
                            case 15:
                                builder.zoomOutLink = token == JsonToken.VALUE_NULL ? null : this.mNavigationalActionParser.parse(toParse);
                                break;
                            case 16:
                                builder.analytics = token == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(toParse);
                                break;
                            default:
                                // skipChildren moves an unknown object or array value to its
                                // closing token and leaves a scalar value where it is, so in both
                                // cases the loop's nextToken lands on the next key. For example,
                                // in {"extra": [1, 2], "version": 3} the array is skipped as one
                                // unit and the next pass reaches version.
                                toParse.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Logs in the same way as the tree path, then continues with the next
                        // token of the object.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing VerticalGroup so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // The same required-field checks as the tree path, run after the loop so the order of
            // fields in the stream does not matter.
            JsonParsingUtils.checkNotNull(builder.collections, this, "collections");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new VerticalGroup(builder);
        }
    }

    /**
     * Extends VerticalList.Builder with one extra field. Its fields are public and written
     * directly by the Parser, and nothing is checked until the VerticalGroup constructor runs.
     */
    public static class Builder extends VerticalList.Builder {
        /**
         * Must be non-null by the time the Builder is passed to the VerticalGroup constructor, or
         * construction throws.
         */
        public Collections collections;
    }
}
