/*
 * Models one collection record and parses it from JSON, adding optional text, subtext, items and
 * two action maps to the fields it inherits. Its Parser reads either a Jackson tree or a streaming
 * JsonParser, but both paths work the same way: each known field name maps to an index, the value
 * is written into a mutable Builder, and the Builder is handed to the constructor. A
 * JsonContractException on one field is reported through ServiceTypesProxy and parsing continues
 * with the next field. After the loop, version and type are the only fields checked. Each public
 * parse call runs inside a begin/end trace pair.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable once built: every field is final, and absent values are held as Optional.absent()
 * rather than null.
 */
public class CollectionV2 extends CollectionBase {
    /**
     * Keys are item-type strings and each key maps to an ordered list of actions. The field is
     * absent when the builder value was null, whether the JSON omitted it, held null, or failed to
     * parse.
     */
    public final Optional<ImmutableMap<String, ImmutableList<Action>>> itemTypeToActionMap;
    public final Optional<String> subtext;
    public final Optional<String> text;
    public final Optional<ItemsBase> items;
    public final Optional<ImmutableMap<CollectionActionType, Action>> collectionActions;

    /**
     * super(builder) copies the inherited fields (id, version, type, analytics, blueprint,
     * debugAttributes) from the same builder. Each nullable builder field here is wrapped so that
     * null becomes absent.
     */
    public CollectionV2(CollectionV2.Builder builder) {
        super(builder);
        this.itemTypeToActionMap = Optional.fromNullable(builder.itemTypeToActionMap);
        this.subtext = Optional.fromNullable(builder.subtext);
        this.text = Optional.fromNullable(builder.text);
        this.items = Optional.fromNullable(builder.items);
        this.collectionActions = Optional.fromNullable(builder.collectionActions);
    }

    /**
     * Equality needs both super.equals and every field here to match. The instanceof test lets a
     * subclass instance compare equal when all of these fields agree.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CollectionV2)) {
            return false;
        } else {
            CollectionV2 other = (CollectionV2)obj;
            return super.equals(obj) && Objects.equal(this.itemTypeToActionMap, other.itemTypeToActionMap) && Objects.equal(this.subtext, other.subtext) && Objects.equal(this.text, other.text) && Objects.equal(this.items, other.items) && Objects.equal(this.collectionActions, other.collectionActions);
        }
    }

    @Override
    public int hashCode() {
        // super.hashCode() is mixed in together with the same five fields that equals compares, so
        // equal objects always hash alike.
        Object[] values = new Object[]{super.hashCode(), this.itemTypeToActionMap, this.subtext, this.text, this.items, this.collectionActions};
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.itemTypeToActionMap, "itemTypeToActionMap");
        helper.add(this.subtext, "subtext");
        helper.add(this.text, "text");
        helper.add(this.items, "items");
        helper.add(this.collectionActions, "collectionActions");
        return helper.toString();
    }

    /**
     * Mutable holder the parser fills one field at a time; any field left null becomes absent in
     * the built object. The parser also writes id, version, type, analytics, blueprint and
     * debugAttributes, which come from CollectionBase.Builder.
     */
    public static class Builder extends CollectionBase.Builder {
        public ItemsBase items;
        public String text;
        public String subtext;
        public ImmutableMap<String, ImmutableList<Action>> itemTypeToActionMap;
        public ImmutableMap<CollectionActionType, Action> collectionActions;

        public Builder() {
        }
    }

    /**
     * Sub-parsers are created once in the constructor and reused on every parse call. All of them
     * share the one ObjectMapper.
     */
    public static class Parser extends JacksonJsonParserBase<CollectionV2> {
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
        private final MapParser<CollectionActionType, Action> mCollectionActionMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Blueprint.Parser mBlueprintParser;
        private final ItemsBase.Parser mItemsBaseParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // Map keys for item-type actions are read as plain strings.
            this.mItemTypeToActionMapParser = AdsCarouselParserUtils.newActionMapParser(objectMapper, SimpleParsers.StringParser.INSTANCE);
            // Keys must name CollectionActionType constants and each value is parsed as one
            // Action.
            this.mCollectionActionMapParser = MapParser.newParser(EnumParser.newParser(CollectionActionType.class), new Action.Parser(objectMapper));
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mBlueprintParser = new Blueprint.Parser(objectMapper);
            this.mItemsBaseParser = new ItemsBase.Parser(objectMapper);
        }

        /**
         * Tree path: the object is rejected up front if it is not a JSON object, then its field
         * names are visited in the node's own order.
         */
        private CollectionV2 parseInternal(JsonNode json) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(json, "CollectionV2");
            CollectionV2.Builder builder = new CollectionV2.Builder();
            Iterator<String> iter = json.fieldNames();

            while(iter.hasNext()) {
                String fieldName = iter.next();
                JsonNode value = json.get(fieldName);

                try {
                    // -1 marks an unknown field name; no case in the second switch handles it, so
                    // the field is ignored.
                    byte fieldIndex = -1;
                    // Case labels are String.hashCode values of the field names, for example "id"
                    // gives 105*31+100 = 3355. Because different strings can share a hash, each
                    // case also checks equals, and a hash match with a different name leaves the
                    // index at -1.
                    switch(fieldName.hashCode()) {
                        case -1867586707:
                            if (!fieldName.equals("subtext")) {
                                break;
                            }

                            fieldIndex = 1;
                            break;
                        case -1693017210:
                            if (!fieldName.equals("analytics")) {
                                break;
                            }

                            fieldIndex = 4;
                            break;
                        case -107142017:
                            if (!fieldName.equals("collectionActions")) {
                                break;
                            }

                            fieldIndex = 10;
                            break;
                        case 3355:
                            if (!fieldName.equals("id")) {
                                break;
                            }

                            fieldIndex = 0;
                            break;
                        case 3556653:
                            if (!fieldName.equals("text")) {
                                break;
                            }

                            fieldIndex = 6;
                            break;
                        case 3575610:
                            if (!fieldName.equals("type")) {
                                break;
                            }

                            fieldIndex = 7;
                            break;
                        case 100526016:
                            if (!fieldName.equals("items")) {
                                break;
                            }

                            fieldIndex = 8;
                            break;
                        case 351608024:
                            if (!fieldName.equals("version")) {
                                break;
                            }

                            fieldIndex = 3;
                            break;
                        case 897526750:
                            if (!fieldName.equals("itemTypeToActionMap")) {
                                break;
                            }

                            fieldIndex = 9;
                            break;
                        case 1965271699:
                            if (!fieldName.equals("blueprint")) {
                                break;
                            }

                            fieldIndex = 5;
                            break;
                        case 2140311562:
                            if (!fieldName.equals("debugAttributes")) {
                                break;
                            }

                            fieldIndex = 2;
                    }

                    // For every optional field, an explicit JSON null stores null, so it becomes
                    // absent; any other value goes to the matching sub-parser. continue moves on
                    // to the next field name.
                    switch(fieldIndex) {
                        case 0:
                            builder.id = value.isNull() ? null : this.mStringParser.parse(value);
                            continue;
                        case 1:
                            builder.subtext = value.isNull() ? null : this.mStringParser.parse(value);
                            continue;
                        case 2:
                            builder.debugAttributes = value.isNull() ? null : this.mStringParser.parse(value);
                            continue;
                        case 3:
                            // version is parsed as a primitive int, so a JSON null is a contract
                            // error. The catch below logs it and leaves version unset, which the
                            // check after the loop then sees.
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }

                            builder.version = SimpleParsers.parsePrimitiveInt(value);
                            continue;
                        case 4:
                            builder.analytics = value.isNull() ? null : this.mAnalyticsParser.parse(value);
                            continue;
                        case 5:
                            builder.blueprint = value.isNull() ? null : this.mBlueprintParser.parse(value);
                            continue;
                        case 6:
                            builder.text = value.isNull() ? null : this.mStringParser.parse(value);
                            continue;
                        case 7:
                            builder.type = value.isNull() ? null : this.mStringParser.parse(value);
                            continue;
                        case 8:
                            builder.items = value.isNull() ? null : this.mItemsBaseParser.parse(value);
                            continue;
                        case 9:
                            builder.itemTypeToActionMap = value.isNull() ? null : this.mItemTypeToActionMapParser.parse(value);
                            continue;
                        // Unknown keys need no skipping in the tree form, because the value is
                        // already a separate node.
                        default:
                            continue;
                        case 10:
                            builder.collectionActions = value.isNull() ? null : this.mCollectionActionMapParser.parse(value);
                            continue;
                    }
                } catch (JsonContractException e) {
                    // The failed field keeps whatever the builder held before, null if it was
                    // never set, and the loop goes on to the remaining fields.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CollectionV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // version and type are the only fields checked after the loop; every other field may
            // be missing.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new CollectionV2(builder);
        }

        /**
         * The finally block ends the trace even when parsing throws, so every beginTrace is
         * matched.
         */
        @Override
        public CollectionV2 parse(JsonNode jsonTree) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object tokenPair = proxy.beginTrace("CollectionV2:ParseTree");

            CollectionV2 result;
            try {
                result = this.parseInternal(jsonTree);
            } finally {
                proxy.endTrace(tokenPair);
            }

            return result;
        }

        @Override
        public CollectionV2 parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object tokenPair = proxy.beginTrace("CollectionV2:Parse");

            CollectionV2 result;
            try {
                result = this.parseInternal(jsonParser);
            } finally {
                proxy.endTrace(tokenPair);
            }

            return result;
        }

        /**
         * Streaming path: the first token must be START_OBJECT, and the loop runs until
         * isInsideObject reports that the object has closed.
         */
        private CollectionV2 parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            CollectionV2.Builder builder = new CollectionV2.Builder();

            // Tokens other than FIELD_NAME fail the if below and are passed over; each field's
            // value is consumed inside the body.
            for(JsonToken t = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(t); t = parser.nextToken()) {
                if (t == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Advances onto the value, so t now holds its first token. That token is used
                    // for the null checks, and each sub-parser starts reading from this position.
                    t = parser.nextToken();

                    try {
                        byte fieldIndex = -1;
                        switch(fieldName.hashCode()) {
                            case -1867586707:
                                if (!fieldName.equals("subtext")) {
                                    break;
                                }

                                fieldIndex = 1;
                                break;
                            case -1693017210:
                                if (!fieldName.equals("analytics")) {
                                    break;
                                }

                                fieldIndex = 4;
                                break;
                            case -107142017:
                                if (!fieldName.equals("collectionActions")) {
                                    break;
                                }

                                fieldIndex = 10;
                                break;
                            case 3355:
                                if (!fieldName.equals("id")) {
                                    break;
                                }

                                fieldIndex = 0;
                                break;
                            case 3556653:
                                if (!fieldName.equals("text")) {
                                    break;
                                }

                                fieldIndex = 6;
                                break;
                            case 3575610:
                                if (!fieldName.equals("type")) {
                                    break;
                                }

                                fieldIndex = 7;
                                break;
                            case 100526016:
                                if (!fieldName.equals("items")) {
                                    break;
                                }

                                fieldIndex = 8;
                                break;
                            case 351608024:
                                if (!fieldName.equals("version")) {
                                    break;
                                }

                                fieldIndex = 3;
                                break;
                            case 897526750:
                                if (!fieldName.equals("itemTypeToActionMap")) {
                                    break;
                                }

                                fieldIndex = 9;
                                break;
                            case 1965271699:
                                if (!fieldName.equals("blueprint")) {
                                    break;
                                }

                                fieldIndex = 5;
                                break;
                            case 2140311562:
                                if (!fieldName.equals("debugAttributes")) {
                                    break;
                                }

                                fieldIndex = 2;
                        }

                        switch(fieldIndex) {
                            case 0:
                                builder.id = t == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                continue;
                            case 1:
                                builder.subtext = t == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                continue;
                            case 2:
                                builder.debugAttributes = t == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                continue;
                            case 3:
                                if (t == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }

                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                continue;
                            case 4:
                                builder.analytics = t == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(parser);
                                continue;
                            case 5:
                                builder.blueprint = t == JsonToken.VALUE_NULL ? null : this.mBlueprintParser.parse(parser);
                                continue;
                            case 6:
                                builder.text = t == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                continue;
                            case 7:
                                builder.type = t == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                continue;
                            case 8:
                                builder.items = t == JsonToken.VALUE_NULL ? null : this.mItemsBaseParser.parse(parser);
                                continue;
                            case 9:
                                builder.itemTypeToActionMap = t == JsonToken.VALUE_NULL ? null : this.mItemTypeToActionMapParser.parse(parser);
                                continue;
                            default:
                                // An unknown field's value is skipped whole: skipChildren jumps
                                // past a nested object or array so that the next nextToken lands
                                // on the following field name. For a scalar value it does nothing.
                                parser.skipChildren();
                                continue;
                            case 10:
                                // As the last case, this needs no continue; control simply leaves
                                // the switch and the loop advances.
                                builder.collectionActions = t == JsonToken.VALUE_NULL ? null : this.mCollectionActionMapParser.parse(parser);
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CollectionV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Same required-field checks as the tree path, so both inputs accept and reject the
            // same objects.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new CollectionV2(builder);
        }
    }
}
