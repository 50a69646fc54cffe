/*
 * Defines an immutable multiple-choice question item and builds it from JSON. On top of the fields
 * it inherits, it holds its answer list, text and accessibility maps, optional link actions, state
 * and update time. The nested Parser reads JSON either as a token stream or as a JsonNode tree.
 * Both routes fill a Builder field by field and log and skip any field whose value breaks the
 * contract. They then require the mandatory fields before Builder.build() hands the builder to the
 * private constructor, which rejects any of its own required fields still null.
 */
package com.amazon.avod.xray;

import com.amazon.atv.discovery.Action;
import com.amazon.atv.discovery.Analytics;
import com.amazon.atv.discovery.Blueprint;
import com.amazon.atv.discovery.ItemType;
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Represents Multiple Choice Question
 */
public class XrayMultipleChoiceQuestionItem extends ItemWithBlueprint {
    /**
     * A list of answer items
     */
    public final ImmutableList<XrayCheckableAnswerItem> relatedItems;
    /**
     * The accessibility string map for Accessibility service
     */
    public final ImmutableMap<String, String> accessibilityMap;
    /**
     * The time the item was last updated
     */
    public final long lastUpdatedTime;
    /**
     * The text for this item (i.e. Question)
     */
    public final ImmutableMap<String, String> textMap;
    /**
     * Link action map
     */
    public final Optional<ImmutableMap<String, Action>> linkActionMap;
    /**
     * Question state
     */
    public final XrayQuestionItemState questionState;

    /**
     * Two items are equal only when the inherited state matches and all six fields declared here
     * match; an absent linkActionMap equals only another absent one, and lastUpdatedTime is boxed
     * so Objects.equal compares it by value.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof XrayMultipleChoiceQuestionItem)) {
            return false;
        } else {
            XrayMultipleChoiceQuestionItem that = (XrayMultipleChoiceQuestionItem) obj;
            return super.equals(obj) &&
                   Objects.equal(this.relatedItems, that.relatedItems) &&
                   Objects.equal(this.accessibilityMap, that.accessibilityMap) &&
                   Objects.equal(this.lastUpdatedTime, that.lastUpdatedTime) &&
                   Objects.equal(this.textMap, that.textMap) &&
                   Objects.equal(this.linkActionMap, that.linkActionMap) &&
                   Objects.equal(this.questionState, that.questionState) &&
                   true;
        }
    }

    /**
     * Hashes the inherited hash together with the same six fields that equals compares, so equal
     * items give equal hashes; lastUpdatedTime is boxed to a Long inside the array.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
                super.hashCode(),
                relatedItems,
                accessibilityMap,
                lastUpdatedTime,
                textMap,
                linkActionMap,
                questionState
        });
    }

    /**
     * Shows only the six fields declared in this class; inherited fields such as id and blueprint
     * do not appear in the output.
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("relatedItems", this.relatedItems);
        helper.add("accessibilityMap", this.accessibilityMap);
        helper.add("lastUpdatedTime", this.lastUpdatedTime);
        helper.add("textMap", this.textMap);
        helper.add("linkActionMap", this.linkActionMap);
        helper.add("questionState", this.questionState);
        return helper.toString();
    }

    /**
     * Copies the builder's values and throws NullPointerException naming the field when
     * relatedItems, accessibilityMap, textMap or questionState is null; the inherited fields are
     * handled by the super constructor.
     */
    private XrayMultipleChoiceQuestionItem(Builder builder) {
        // call the super classes constructor with the builder instance
        super(builder);
        this.relatedItems = Preconditions.checkNotNull(builder.relatedItems, "Unexpected null field: relatedItems");
        this.accessibilityMap = Preconditions.checkNotNull(builder.accessibilityMap,
            "Unexpected null field: accessibilityMap");
        // A primitive, so no null check applies; a builder that never set it yields 0.
        this.lastUpdatedTime = builder.lastUpdatedTime;
        this.textMap = Preconditions.checkNotNull(builder.textMap, "Unexpected null field: textMap");
        // linkActionMap is the only optional field here: a null in the builder becomes
        // Optional.absent() rather than an error.
        this.linkActionMap = Optional.<ImmutableMap<String, Action>>fromNullable(builder.linkActionMap);
        this.questionState = Preconditions.checkNotNull(builder.questionState, "Unexpected null field: questionState");
    }

    /**
     * Mutable holder with public fields that both parse routes fill before calling build(); it
     * also carries inherited fields such as type, id, version and blueprint. Nothing is checked
     * until build(), so a caller filling it by hand must set the required fields or the
     * constructor throws.
     */
    public static class Builder extends ItemWithBlueprint.Builder {
        public ImmutableList<XrayCheckableAnswerItem> relatedItems;
        public ImmutableMap<String, String> accessibilityMap;
        public long lastUpdatedTime;
        public ImmutableMap<String, String> textMap;
        // this field is nullable
        public ImmutableMap<String, Action> linkActionMap;
        public XrayQuestionItemState questionState;

        @Override
        public XrayMultipleChoiceQuestionItem build() {
            return new XrayMultipleChoiceQuestionItem(this);
        }
    }

    /**
     * Reads an item through the JacksonJsonParserBase contract, offering a streaming parse and a
     * tree parse that accept the same field names and apply the same required-field checks. Each
     * kind of field has its own sub-parser, built once in the constructor and reused on every
     * call.
     */
    public static class Parser extends JacksonJsonParserBase<XrayMultipleChoiceQuestionItem> {
        private final ListParser<XrayCheckableAnswerItem> mXrayCheckableAnswerItemListParser;

        /**
         * Used for both textMap and accessibilityMap, each a string-to-string map.
         */
        private final MapParser<String, String> mTextMapParser;

        private final MapParser<String, Action> mActionMapParser;

        private final EnumParser<ItemType> mItemTypeParser;

        private final EnumParser<XrayQuestionItemState> mXrayQuestionItemStateParser;

        /**
         * Configured the same as mTextMapParser but used only for the inherited metadata field.
         */
        private final MapParser<String, String> mStringMapParser;

        private final Analytics.Parser mAnalyticsParser;

        private final SimpleParsers.StringParser mStringParser;

        private final Blueprint.Parser mBlueprintParser;

        /**
         * The mapper goes to the nested parsers that take one (answer items, actions, analytics,
         * blueprint); the string, map-of-string and enum parsers are built without it.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mXrayCheckableAnswerItemListParser = ListParser.newParser(new XrayCheckableAnswerItem.Parser(mapper));
            mTextMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                    SimpleParsers.StringParser.INSTANCE);
            mActionMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                    new Action.Parser(mapper));
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            mXrayQuestionItemStateParser = EnumParser.newParser(XrayQuestionItemState.class);
            mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                    SimpleParsers.StringParser.INSTANCE);
            mAnalyticsParser = new Analytics.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mBlueprintParser = new Blueprint.Parser(mapper);
        }

        /**
         * The parser must be positioned on the item's START_OBJECT token, which checkEqual
         * enforces. Each sub-parser is called with the parser on the value's first token and
         * consumes that value, so the loop's next nextToken() lands on the following field name or
         * the closing token. For example, {"id":"q1","version":2} sets builder.id to "q1" and
         * builder.version to 2. The required-field checks after the loop then decide the outcome.
         */
        private XrayMultipleChoiceQuestionItem parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // the object must start here; then move to its first field
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
    
            // Walks the object's members until isInsideObject rejects a token; only FIELD_NAME
            // tokens are acted on.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves onto the value so that fieldToken can tell a JSON null from a real
                    // value before any sub-parser runs.
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "relatedItems": {
                                // A JSON null stores null instead of calling the sub-parser; for a
                                // required field this then fails the checks after the loop.
                                builder.relatedItems =
                                    fieldToken != JsonToken.VALUE_NULL ? mXrayCheckableAnswerItemListParser.parse(parser) : null;
                                continue;
                            }
                            case "accessibilityMap": {
                                builder.accessibilityMap =
                                    fieldToken != JsonToken.VALUE_NULL ? mTextMapParser.parse(parser) : null;
                                continue;
                            }
                            case "lastUpdatedTime": {
                                // A null cannot be stored in the primitive lastUpdatedTime, so it
                                // raises JsonContractException. The catch below logs it, and the
                                // builder keeps its earlier value, which is 0 if no value was read
                                // before.
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field lastUpdatedTime can't be null");
                                }
                    
                                builder.lastUpdatedTime = SimpleParsers.parsePrimitiveLong(parser);
                                continue;
                            }
                            case "textMap": {
                                builder.textMap =
                                    fieldToken != JsonToken.VALUE_NULL ? mTextMapParser.parse(parser) : null;
                                continue;
                            }
                            case "linkActionMap": {
                                builder.linkActionMap =
                                    fieldToken != JsonToken.VALUE_NULL ? mActionMapParser.parse(parser) : null;
                                continue;
                            }
                            case "questionState": {
                                builder.questionState =
                                    fieldToken != JsonToken.VALUE_NULL ? mXrayQuestionItemStateParser.parse(parser) : null;
                                continue;
                            }
                            case "type": {
                                builder.type =
                                    fieldToken != JsonToken.VALUE_NULL ? mItemTypeParser.parse(parser) : null;
                                continue;
                            }
                            case "metadata": {
                                builder.metadata =
                                    fieldToken != JsonToken.VALUE_NULL ? mStringMapParser.parse(parser) : null;
                                continue;
                            }
                            case "analytics": {
                                builder.analytics = fieldToken != JsonToken.VALUE_NULL ? mAnalyticsParser.parse(parser) : null;
                                continue;
                            }
                            case "id": {
                                builder.id = fieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                continue;
                            }
                            case "version": {
                                // Same null rule as lastUpdatedTime; a logged failure leaves
                                // builder.version at whatever it held before.
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                    
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                continue;
                            }
                            case "blueprint": {
                                builder.blueprint =
                                    fieldToken != JsonToken.VALUE_NULL ? mBlueprintParser.parse(parser) : null;
                                continue;
                            }
                            case "debugAttributes": {
                                builder.debugAttributes =
                                    fieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                continue;
                            }
                            // skipChildren passes over a whole nested object or array so its inner
                            // tokens are not read as this item's fields; for a scalar value it
                            // does nothing, and the loop's nextToken() moves past it.
                            default: {
                                // unknown field; skip
                                parser.skipChildren();
                            }
                        }
                    
                    } catch (JsonContractException e) {
                        // A contract failure on one field is logged against that field name and
                        // parsing carries on with the next field, so one bad value does not abort
                        // the item; whether the item survives is left to the required-field checks
                        // after the loop.
                        ServiceTypesProxy.getInstance()
                                .exception(
                                        e,
                                        fieldName + " failed to parse when parsing XrayMultipleChoiceQuestionItem "
                                                + "so we may drop this from the response "
                                                + "(if field was required). Will try to continue parsing.");
                    }
            
                }
            }
            // Runs after all fields are read, so field order in the JSON does not matter. Required
            // here are relatedItems, textMap, blueprint, questionState, accessibilityMap, type,
            // lastUpdatedTime, id and version. linkActionMap, metadata, analytics and
            // debugAttributes may stay null.
            JsonParsingUtils.checkNotNull(builder.relatedItems, this, "relatedItems");
            JsonParsingUtils.checkNotNull(builder.textMap, this, "textMap");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            JsonParsingUtils.checkNotNull(builder.questionState, this, "questionState");
            JsonParsingUtils.checkNotNull(builder.accessibilityMap, this, "accessibilityMap");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.lastUpdatedTime, this, "lastUpdatedTime");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            // build() passes the builder to the private constructor, which repeats null checks on
            // the fields declared in this class.
            return builder.build();
        }

        /**
         * Wraps the streaming parse in a trace named "XrayMultipleChoiceQuestionItem:Parse";
         * endTrace sits in finally so the trace is closed whether parseInternal returns or throws.
         */
        @Override
        public XrayMultipleChoiceQuestionItem parse(final JsonParser parser)
                                     throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("XrayMultipleChoiceQuestionItem:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Tree counterpart of the streaming parseInternal, with the same field handling and
         * required-field checks; throwIfNotObject rejects a root that is not a JSON object before
         * any field is read. Because fieldValue is a complete node, each sub-parser takes it
         * directly and there is no cursor to advance.
         */
        private XrayMultipleChoiceQuestionItem parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "XrayMultipleChoiceQuestionItem");
            Builder builder = new Builder();
            // fieldNames() yields only names present in this object, so rootNode.get(fieldName)
            // returns a node here, possibly a NullNode, which isNull() detects.
            for (Iterator<String> iterator = rootNode.fieldNames(); iterator.hasNext(); ) {
                final String fieldName = iterator.next();
                final JsonNode fieldValue = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "relatedItems": {
                            builder.relatedItems =
                                !fieldValue.isNull() ? mXrayCheckableAnswerItemListParser.parse(fieldValue) : null;
                            continue;
                        }
                        case "accessibilityMap": {
                            builder.accessibilityMap =
                                !fieldValue.isNull() ? mTextMapParser.parse(fieldValue) : null;
                            continue;
                        }
                        case "lastUpdatedTime": {
                            // As in the streaming path, a null primitive throws, and the catch
                            // below keeps the builder's earlier value.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field lastUpdatedTime can't be null");
                            }
                
                            builder.lastUpdatedTime = SimpleParsers.parsePrimitiveLong(fieldValue);
                            continue;
                        }
                        case "textMap": {
                            builder.textMap =
                                !fieldValue.isNull() ? mTextMapParser.parse(fieldValue) : null;
                            continue;
                        }
                        case "linkActionMap": {
                            builder.linkActionMap =
                                !fieldValue.isNull() ? mActionMapParser.parse(fieldValue) : null;
                            continue;
                        }
                        case "questionState": {
                            builder.questionState =
                                !fieldValue.isNull() ? mXrayQuestionItemStateParser.parse(fieldValue) : null;
                            continue;
                        }
                        case "type": {
                            builder.type =
                                !fieldValue.isNull() ? mItemTypeParser.parse(fieldValue) : null;
                            continue;
                        }
                        case "metadata": {
                            builder.metadata =
                                !fieldValue.isNull() ? mStringMapParser.parse(fieldValue) : null;
                            continue;
                        }
                        case "analytics": {
                            builder.analytics = !fieldValue.isNull() ? mAnalyticsParser.parse(fieldValue) : null;
                            continue;
                        }
                        case "id": {
                            builder.id = !fieldValue.isNull() ? mStringParser.parse(fieldValue) : null;
                            continue;
                        }
                        case "version": {
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            continue;
                        }
                        case "blueprint": {
                            builder.blueprint =
                                !fieldValue.isNull() ? mBlueprintParser.parse(fieldValue) : null;
                            continue;
                        }
                        case "debugAttributes": {
                            builder.debugAttributes =
                                !fieldValue.isNull() ? mStringParser.parse(fieldValue) : null;
                            continue;
                        }
                        // Unlike the streaming path, nothing needs skipping, since the tree
                        // already holds the whole value and the iterator simply moves to the next
                        // name.
                        default: {
                            // unknown field; skip
                        }
                    }
                } catch (JsonContractException e) {
                    // Logs the failing field and continues with the next name, leaving the
                    // required-field checks to decide the item's fate.
                    ServiceTypesProxy.getInstance()
                            .exception(e,
                                fieldName + " failed to parse when parsing "
                                    + "XrayMultipleChoiceQuestionItem so we may drop this from the response "
                                    + "(if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.relatedItems, this, "relatedItems");
            JsonParsingUtils.checkNotNull(builder.textMap, this, "textMap");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            JsonParsingUtils.checkNotNull(builder.questionState, this, "questionState");
            JsonParsingUtils.checkNotNull(builder.accessibilityMap, this, "accessibilityMap");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.lastUpdatedTime, this, "lastUpdatedTime");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return builder.build();
        }

        /**
         * Tree-input entry point, traced under "XrayMultipleChoiceQuestionItem:ParseTree" so it
         * can be told apart from the streaming parse; the trace is closed in finally.
         */
        @Override
        public XrayMultipleChoiceQuestionItem parse(final JsonNode rootNode)
                                     throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("XrayMultipleChoiceQuestionItem:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
    }
}
