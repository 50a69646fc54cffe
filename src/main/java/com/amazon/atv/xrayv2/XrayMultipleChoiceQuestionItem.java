/*
 * Holds an immutable multiple-choice question item on top of the state kept by ItemWithBlueprint:
 * its list of checkable answer items, a question state, text and accessibility string maps,
 * optional link actions, a correctness flag and an update time. The nested Parser turns JSON into
 * the item from either a streaming JsonParser or a JsonNode tree. Both paths fill a mutable
 * Builder one field at a time, check the required fields once the whole object is read, and hand
 * the Builder to the constructor. A field whose value fails its contract is logged and skipped, so
 * the rest of the object can still be read. Equality and hashing cover the parent's state plus
 * every field declared here.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class XrayMultipleChoiceQuestionItem extends ItemWithBlueprint {
    public final long lastUpdatedTime;
    /**
     * Required: the constructor rejects a null list, so a parsed item always has one, even if it
     * is empty.
     */
    public final ImmutableList<XrayCheckableAnswerItem> relatedItems;
    public final ImmutableMap<String, String> accessibilityMap;
    public final XrayQuestionItemState questionState;
    /**
     * Absent when the JSON left out linkActionMap or gave it as null; it is the only field here
     * that the constructor lets be missing.
     */
    public final Optional<ImmutableMap<String, Action>> linkActionMap;
    /**
     * Comes from a primitive builder field, so it is false whenever the key was absent or its
     * value failed to parse.
     */
    public final boolean isAnsweredCorrectly;
    public final ImmutableMap<String, String> textMap;
    /**
     * Takes each value from the Builder. The four reference fields passed to checkNotNull throw
     * NullPointerException, naming the field, if the Builder still holds null. A null
     * linkActionMap instead becomes Optional.absent().
     */
    public XrayMultipleChoiceQuestionItem(Builder builder) {
        super(builder);
        this.lastUpdatedTime = builder.lastUpdatedTime;
        this.relatedItems = Preconditions.checkNotNull(builder.relatedItems, "Unexpected null field: relatedItems");
        this.accessibilityMap = Preconditions.checkNotNull(builder.accessibilityMap, "Unexpected null field: accessibilityMap");
        this.questionState = Preconditions.checkNotNull(builder.questionState, "Unexpected null field: questionState");
        this.linkActionMap = Optional.fromNullable(builder.linkActionMap);
        this.isAnsweredCorrectly = builder.isAnsweredCorrectly;
        this.textMap = Preconditions.checkNotNull(builder.textMap, "Unexpected null field: textMap");
    }
    /**
     * Two items are equal only when super.equals holds and every field declared here matches. The
     * primitive fields are boxed so they can go through Objects.equal.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof XrayMultipleChoiceQuestionItem)) {
            return false;
        }
        XrayMultipleChoiceQuestionItem other = (XrayMultipleChoiceQuestionItem)object;
        return super.equals(object) && Objects.equal(this.lastUpdatedTime, other.lastUpdatedTime) && Objects.equal(this.relatedItems, other.relatedItems) && Objects.equal(this.accessibilityMap, other.accessibilityMap) && Objects.equal(this.questionState, other.questionState) && Objects.equal(this.linkActionMap, other.linkActionMap) && Objects.equal(this.isAnsweredCorrectly, other.isAnsweredCorrectly) && Objects.equal(this.textMap, other.textMap);
    }
    /**
     * Hashes the parent's hash together with the same fields that equals compares, so equal items
     * always give equal hash codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode(), this.lastUpdatedTime, this.relatedItems, this.accessibilityMap, this.questionState, this.linkActionMap, this.isAnsweredCorrectly, this.textMap});
    }
    /**
     * Adds only the fields declared in this class; this method adds none of the parent's fields.
     */
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.lastUpdatedTime, "lastUpdatedTime");
        toStringHelper.add(this.relatedItems, "relatedItems");
        toStringHelper.add(this.accessibilityMap, "accessibilityMap");
        toStringHelper.add(this.questionState, "questionState");
        toStringHelper.add(this.linkActionMap, "linkActionMap");
        toStringHelper.add("isAnsweredCorrectly", this.isAnsweredCorrectly);
        toStringHelper.add(this.textMap, "textMap");
        return toStringHelper.toString();
    }
    /**
     * Creates every sub-parser once, in the constructor, so one Parser instance can read many
     * items. Each parse starts from a fresh Builder, and no per-item state is left on the Parser
     * between calls.
     */
    public static class Parser
    extends JacksonJsonParserBase<XrayMultipleChoiceQuestionItem> {
        private final EnumParser<ItemType> mItemTypeParser = EnumParser.newParser(ItemType.class);
        private final ListParser<XrayCheckableAnswerItem> mXrayCheckableAnswerItemListParser;
        private final MapParser<String, String> mStringMapParser;
        private final SimpleParsers.StringParser mStringParser;
        private final MapParser<String, String> mTextMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final MapParser<String, Action> mActionMapParser;
        private final Blueprint.Parser mBlueprintParser;
        private final EnumParser<XrayQuestionItemState> mXrayQuestionItemStateParser;
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // Answer items are parsed element by element by their own Parser, which shares this
            // ObjectMapper.
            this.mXrayCheckableAnswerItemListParser = ListParser.newParser(new XrayCheckableAnswerItem.Parser(objectMapper));
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            // mTextMapParser and mStringMapParser are built the same way, with string keys and
            // string values. accessibilityMap and textMap use the first, and metadata uses the
            // second.
            this.mTextMapParser = MapParser.newParser(stringParser, stringParser);
            // Link actions map string keys to Action values that are parsed with the shared
            // ObjectMapper.
            this.mActionMapParser = MapParser.newParser(stringParser, new Action.Parser(objectMapper));
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mStringParser = stringParser;
            this.mStringMapParser = MapParser.newParser(stringParser, stringParser);
            this.mXrayQuestionItemStateParser = EnumParser.newParser(XrayQuestionItemState.class);
            this.mBlueprintParser = new Blueprint.Parser(objectMapper);
        }
        /**
         * Runs the tree parse inside a trace span. The finally block closes the span whether
         * parsing returns or throws.
         */
        @Override
        public XrayMultipleChoiceQuestionItem parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object object = serviceTypesProxy.beginTrace("XrayMultipleChoiceQuestionItem:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                serviceTypesProxy.endTrace(object);
            }
        }
        /**
         * Same tracing as the tree overload, under its own label, wrapped around the streaming
         * parse.
         */
        @Override
        public XrayMultipleChoiceQuestionItem parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object object = serviceTypesProxy.beginTrace("XrayMultipleChoiceQuestionItem:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                serviceTypesProxy.endTrace(object);
            }
        }
        /**
         * The caller must leave the parser on the object's START_OBJECT token. Fields are read in
         * whatever order they arrive. If a key appears twice, the later value overwrites the
         * builder field.
         */
        private XrayMultipleChoiceQuestionItem parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Checks that the current token is START_OBJECT before any field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken jsonToken = jsonParser.nextToken();
            // At this level, any token other than FIELD_NAME is passed over by the nextToken call
            // at the bottom of the loop.
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Steps onto the field's value, so each branch below starts on the value's
                    // first token: a scalar, START_OBJECT, START_ARRAY or VALUE_NULL.
                    jsonParser.nextToken();
                    try {
                        JsonToken currentToken;
                        // The labelled block lets a matched case jump past skipChildren. An
                        // unknown name, or a hash match whose equals check fails, breaks only out
                        // of the switch and reaches skipChildren. For an object or array value,
                        // skipChildren moves to the closing token; for a scalar it does nothing.
                        handled: {
                            currentToken = jsonParser.getCurrentToken();
                            // Switches on the name's hash code, then confirms the name with
                            // equals. An explicit JSON null leaves a reference field null and
                            // never calls its sub-parser.
                            switch (fieldName.hashCode()) {
                                case -1693017210: {
                                    if (!fieldName.equals("analytics")) break;
                                    builder.analytics = currentToken != JsonToken.VALUE_NULL ? this.mAnalyticsParser.parse(jsonParser) : null;
                                    break handled;
                                }
                                case -1665842898: {
                                    if (!fieldName.equals("accessibilityMap")) break;
                                    builder.accessibilityMap = currentToken != JsonToken.VALUE_NULL ? this.mTextMapParser.parse(jsonParser) : null;
                                    break handled;
                                }
                                case -1417855761: {
                                    if (!fieldName.equals("textMap")) break;
                                    builder.textMap = currentToken != JsonToken.VALUE_NULL ? this.mTextMapParser.parse(jsonParser) : null;
                                    break handled;
                                }
                                case -1041426357: {
                                    if (!fieldName.equals("questionState")) break;
                                    builder.questionState = currentToken != JsonToken.VALUE_NULL ? this.mXrayQuestionItemStateParser.parse(jsonParser) : null;
                                    break handled;
                                }
                                case -450004177: {
                                    if (!fieldName.equals("metadata")) break;
                                    builder.metadata = currentToken != JsonToken.VALUE_NULL ? this.mStringMapParser.parse(jsonParser) : null;
                                    break handled;
                                }
                                case 3355: {
                                    if (!fieldName.equals("id")) break;
                                    builder.id = currentToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(jsonParser) : null;
                                    break handled;
                                }
                                case 3575610: {
                                    if (!fieldName.equals("type")) break;
                                    builder.type = currentToken != JsonToken.VALUE_NULL ? this.mItemTypeParser.parse(jsonParser) : null;
                                    break handled;
                                }
                                case 134037077: {
                                    if (!fieldName.equals("relatedItems")) break;
                                    builder.relatedItems = currentToken != JsonToken.VALUE_NULL ? this.mXrayCheckableAnswerItemListParser.parse(jsonParser) : null;
                                    break handled;
                                }
                                case 351608024: {
                                    if (!fieldName.equals("version")) break;
                                    // A primitive cannot hold null, so a JSON null here throws a
                                    // contract exception. The catch below logs it, and the builder
                                    // field keeps the value it held before.
                                    if (currentToken == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field version can't be null");
                                    }
                                    // Reads the value as a primitive int; a value that is not an
                                    // int is handled by SimpleParsers, and a contract failure from
                                    // it goes to the same catch.
                                    builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                    break handled;
                                }
                                case 1291002640: {
                                    if (!fieldName.equals("isAnsweredCorrectly")) break;
                                    if (currentToken == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field isAnsweredCorrectly can't be null");
                                    }
                                    builder.isAnsweredCorrectly = SimpleParsers.parsePrimitiveBoolean(jsonParser);
                                    break handled;
                                }
                                case 1600013420: {
                                    if (!fieldName.equals("linkActionMap")) break;
                                    builder.linkActionMap = currentToken != JsonToken.VALUE_NULL ? this.mActionMapParser.parse(jsonParser) : null;
                                    break handled;
                                }
                                case 1617464754: {
                                    if (!fieldName.equals("lastUpdatedTime")) break;
                                    if (currentToken == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field lastUpdatedTime can't be null");
                                    }
                                    builder.lastUpdatedTime = SimpleParsers.parsePrimitiveLong(jsonParser);
                                    break handled;
                                }
                                case 1965271699: {
                                    if (!fieldName.equals("blueprint")) break;
                                    // Blueprint is a required field, checked after the loop, but
                                    // an explicit null is still stored here first.
                                    builder.blueprint = currentToken != JsonToken.VALUE_NULL ? this.mBlueprintParser.parse(jsonParser) : null;
                                    break handled;
                                }
                                case 2140311562: {
                                    if (!fieldName.equals("debugAttributes")) break;
                                    builder.debugAttributes = currentToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(jsonParser) : null;
                                    break handled;
                                }
                            }
                            // Unknown field: skip its value.
                            jsonParser.skipChildren();
                        }
                    }
                    catch (JsonContractException jsonContractException) {
                        // A contract failure in one field is logged with the field's name, and the
                        // loop goes on to the next token. A required field lost this way is caught
                        // by the checks after the loop.
                        ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing XrayMultipleChoiceQuestionItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value's last token, or past a token that is not a field name, to
                // the next field name or the end of the object.
                jsonToken = jsonParser.nextToken();
            }
            // The required fields are checked only once the whole object has been read, so their
            // order in the JSON does not matter. analytics, metadata, debugAttributes,
            // linkActionMap and isAnsweredCorrectly have no check and may be left unset.
            JsonParsingUtils.checkNotNull(builder.lastUpdatedTime, this, "lastUpdatedTime");
            JsonParsingUtils.checkNotNull(builder.accessibilityMap, this, "accessibilityMap");
            JsonParsingUtils.checkNotNull(builder.questionState, this, "questionState");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.textMap, this, "textMap");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.relatedItems, this, "relatedItems");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            // The constructor checks four of these fields again, and throws NullPointerException
            // if any of them is still null.
            return new XrayMultipleChoiceQuestionItem(builder);
        }
        /**
         * Walks a tree that is already built, so an unknown field needs no skipping: no case
         * matches and the switch simply ignores it. Each value is looked up by the name that the
         * node's own iterator supplies.
         */
        private XrayMultipleChoiceQuestionItem parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            Builder builder = new Builder();
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "XrayMultipleChoiceQuestionItem");
            Iterator<String> iterator = jsonNode.fieldNames();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // The same hash-then-equals dispatch as the streaming path. isNull is true
                    // only for an explicit JSON null, and such a value leaves a reference field
                    // null.
                    switch (fieldName.hashCode()) {
                        case -1693017210: {
                            if (!fieldName.equals("analytics")) break;
                            builder.analytics = fieldNode.isNull() ? null : this.mAnalyticsParser.parse(fieldNode);
                            break;
                        }
                        case -1665842898: {
                            if (!fieldName.equals("accessibilityMap")) break;
                            builder.accessibilityMap = fieldNode.isNull() ? null : this.mTextMapParser.parse(fieldNode);
                            break;
                        }
                        case -1417855761: {
                            if (!fieldName.equals("textMap")) break;
                            builder.textMap = fieldNode.isNull() ? null : this.mTextMapParser.parse(fieldNode);
                            break;
                        }
                        case -1041426357: {
                            if (!fieldName.equals("questionState")) break;
                            builder.questionState = fieldNode.isNull() ? null : this.mXrayQuestionItemStateParser.parse(fieldNode);
                            break;
                        }
                        case -450004177: {
                            if (!fieldName.equals("metadata")) break;
                            builder.metadata = fieldNode.isNull() ? null : this.mStringMapParser.parse(fieldNode);
                            break;
                        }
                        case 3355: {
                            if (!fieldName.equals("id")) break;
                            builder.id = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        }
                        case 3575610: {
                            if (!fieldName.equals("type")) break;
                            builder.type = fieldNode.isNull() ? null : this.mItemTypeParser.parse(fieldNode);
                            break;
                        }
                        case 134037077: {
                            if (!fieldName.equals("relatedItems")) break;
                            builder.relatedItems = fieldNode.isNull() ? null : this.mXrayCheckableAnswerItemListParser.parse(fieldNode);
                            break;
                        }
                        case 351608024: {
                            if (!fieldName.equals("version")) break;
                            // The same rule as the streaming path: a null primitive throws, the
                            // catch logs it, and the field keeps its earlier value.
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                            break;
                        }
                        case 1291002640: {
                            if (!fieldName.equals("isAnsweredCorrectly")) break;
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field isAnsweredCorrectly can't be null");
                            }
                            builder.isAnsweredCorrectly = SimpleParsers.parsePrimitiveBoolean(fieldNode);
                            break;
                        }
                        case 1600013420: {
                            if (!fieldName.equals("linkActionMap")) break;
                            builder.linkActionMap = fieldNode.isNull() ? null : this.mActionMapParser.parse(fieldNode);
                            break;
                        }
                        case 1617464754: {
                            if (!fieldName.equals("lastUpdatedTime")) break;
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field lastUpdatedTime can't be null");
                            }
                            builder.lastUpdatedTime = SimpleParsers.parsePrimitiveLong(fieldNode);
                            break;
                        }
                        case 1965271699: {
                            if (!fieldName.equals("blueprint")) break;
                            builder.blueprint = fieldNode.isNull() ? null : this.mBlueprintParser.parse(fieldNode);
                            break;
                        }
                        case 2140311562: {
                            if (!fieldName.equals("debugAttributes")) break;
                            builder.debugAttributes = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        }
                    }
                }
                catch (JsonContractException jsonContractException) {
                    // Logs the name of the failing field and carries on with the next name from
                    // the iterator.
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing XrayMultipleChoiceQuestionItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Applies the same required-field checks as the streaming path before building the
            // item.
            JsonParsingUtils.checkNotNull(builder.lastUpdatedTime, this, "lastUpdatedTime");
            JsonParsingUtils.checkNotNull(builder.accessibilityMap, this, "accessibilityMap");
            JsonParsingUtils.checkNotNull(builder.questionState, this, "questionState");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.textMap, this, "textMap");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.relatedItems, this, "relatedItems");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return new XrayMultipleChoiceQuestionItem(builder);
        }
    }
    /**
     * Mutable holder that the parsers fill one field at a time. id, type, version, metadata,
     * analytics, blueprint and debugAttributes are set by the parsers but are not declared here;
     * they come from ItemWithBlueprint.Builder or one of its ancestors.
     */
    public static class Builder
    extends ItemWithBlueprint.Builder {
        public ImmutableMap<String, String> textMap;
        public ImmutableList<XrayCheckableAnswerItem> relatedItems;
        /**
         * Primitive, so it reads 0 when the key is absent or its value failed to parse.
         */
        public long lastUpdatedTime;
        public ImmutableMap<String, String> accessibilityMap;
        /**
         * Left null when the key is missing; the constructor turns that into an absent Optional.
         */
        public ImmutableMap<String, Action> linkActionMap;
        /**
         * Primitive, so it reads false when the key is absent or its value failed to parse.
         */
        public boolean isAnsweredCorrectly;
        public XrayQuestionItemState questionState;
    }
}
