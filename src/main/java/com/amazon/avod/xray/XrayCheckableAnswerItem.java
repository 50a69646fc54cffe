/*
 * Builds an immutable answer item for a checkable choice from JSON. The item holds correct and
 * checked flags, plus three required maps for text, link actions and accessibility strings. Parser
 * offers two entry points that fill the same mutable Builder: one reads a streaming JsonParser and
 * one reads an already-built JsonNode tree. Each field is dispatched by its name, and a bad value
 * is reported and skipped instead of aborting the object. Builder.build hands the builder to the
 * private constructor, which rejects any of the three maps left null.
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The shared item fields (id, type, version, blueprint, analytics, metadata, debugAttributes) live
 * in the base class, which receives the builder first and then compares, hashes and prints them.
 */
public class XrayCheckableAnswerItem extends ItemWithBlueprint {
    public final boolean isCorrect;
    public final boolean isChecked;
    /**
     * The three map fields are never null on a built instance, because the constructor checks each
     * one.
     */
    public final ImmutableMap<String, String> textMap;
    public final ImmutableMap<String, Action> linkActionMap;
    public final ImmutableMap<String, String> accessibilityMap;

    /**
     * Mutable staging area with public fields that the parsers assign one at a time. Any field
     * never set keeps its Java default: null for the maps, false for the flags.
     */
    public static class Builder extends ItemWithBlueprint.Builder {
        public boolean isCorrect;
        public boolean isChecked;
        public ImmutableMap<String, String> textMap;
        public ImmutableMap<String, Action> linkActionMap;
        public ImmutableMap<String, String> accessibilityMap;

        @Override
        public XrayCheckableAnswerItem build() {
            // All validation happens in the private constructor. A builder whose textMap,
            // accessibilityMap or linkActionMap is still null makes this throw
            // NullPointerException.
            return new XrayCheckableAnswerItem(this);
        }
    }

    /**
     * Holds one sub-parser per field shape, built once in the constructor and reused for every
     * item this instance parses.
     */
    public static class Parser extends JacksonJsonParserBase<XrayCheckableAnswerItem> {
        private final MapParser<String, String> mStringMapParser;
        /**
         * Built the same way as mStringMapParser. It parses both textMap and accessibilityMap,
         * while mStringMapParser parses metadata.
         */
        private final MapParser<String, String> mTextMapParser;
        private final MapParser<String, Action> mActionMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Blueprint.Parser mBlueprintParser;
        private final EnumParser<ItemType> mItemTypeParser;

        /**
         * A single StringParser instance backs the string fields and both sides of the string
         * maps. The same mapper is passed to every sub-parser that needs one.
         */
        public Parser(ObjectMapper mapper) {
            super(mapper);
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            this.mTextMapParser = MapParser.newParser(stringParser, stringParser);
            this.mActionMapParser = MapParser.newParser(stringParser, new Action.Parser(mapper));
            this.mItemTypeParser = EnumParser.newParser(ItemType.class);
            this.mStringMapParser = MapParser.newParser(stringParser, stringParser);
            this.mAnalyticsParser = new Analytics.Parser(mapper);
            this.mStringParser = stringParser;
            this.mBlueprintParser = new Blueprint.Parser(mapper);
        }

        @Override
        public XrayCheckableAnswerItem parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The token returned here must be passed to endTrace, so the finally block below
            // closes the trace even when parsing throws.
            Object opt = instance.beginTrace("XrayCheckableAnswerItem:Parse");
            try {
                return parseInternal(p);
            } finally {
                instance.endTrace(opt);
            }
        }

        /**
         * The caller must leave the parser positioned on the object's START_OBJECT token. Fields
         * are read in whatever order they arrive, and if a name repeats, the later value
         * overwrites the earlier one in the builder.
         */
        private XrayCheckableAnswerItem parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            XrayCheckableAnswerItem.Builder builder = new XrayCheckableAnswerItem.Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            // Each pass advances one token. Value tokens are consumed by the field handlers, so
            // the loop normally sees only FIELD_NAME tokens until it leaves the object.
            for (JsonToken currentToken = p.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = p.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String currentName = p.getCurrentName();
                    // Moves from the field name onto its value, so that each handler and
                    // skipChildren below start on the value token.
                    p.nextToken();
                    JsonToken jsonToken = p.getCurrentToken();
                    try {
                        // Cases are the String.hashCode of each known name, and the equals check
                        // inside rules out a collision. For example, "id" hashes to 105*31+100 =
                        // 3355. A name that matches no case falls through to the skip below.
                        switch (currentName.hashCode()) {
                            case -1693017210:
                                if (currentName.equals("analytics")) {
                                    builder.analytics = jsonToken != JsonToken.VALUE_NULL ? this.mAnalyticsParser.parse(p) : null;
                                    // The continue jumps to the next loop pass, which bypasses
                                    // skipChildren because the value has already been read.
                                    continue;
                                }
                                break;
                            case -1665842898:
                                if (currentName.equals("accessibilityMap")) {
                                    builder.accessibilityMap = jsonToken != JsonToken.VALUE_NULL ? this.mTextMapParser.parse(p) : null;
                                    continue;
                                }
                                break;
                            case -1417855761:
                                if (currentName.equals("textMap")) {
                                    builder.textMap = jsonToken != JsonToken.VALUE_NULL ? this.mTextMapParser.parse(p) : null;
                                    continue;
                                }
                                break;
                            case -450004177:
                                if (currentName.equals("metadata")) {
                                    builder.metadata = jsonToken != JsonToken.VALUE_NULL ? this.mStringMapParser.parse(p) : null;
                                    continue;
                                }
                                break;
                            case 3355:
                                if (currentName.equals("id")) {
                                    builder.id = jsonToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(p) : null;
                                    continue;
                                }
                                break;
                            case 3575610:
                                if (currentName.equals("type")) {
                                    builder.type = jsonToken != JsonToken.VALUE_NULL ? this.mItemTypeParser.parse(p) : null;
                                    continue;
                                }
                                break;
                            case 162535197:
                                if (currentName.equals("isChecked")) {
                                    // A JSON null cannot go into a boolean. The exception is
                                    // caught below, so the field keeps its default of false and
                                    // parsing carries on.
                                    if (jsonToken == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field isChecked can't be null");
                                    }
                                    builder.isChecked = SimpleParsers.parsePrimitiveBoolean(p);
                                    continue;
                                }
                                break;
                            case 351608024:
                                if (currentName.equals("version")) {
                                    if (jsonToken == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field version can't be null");
                                    }
                                    // If version is absent or null, it stays 0.
                                    builder.version = SimpleParsers.parsePrimitiveInt(p);
                                    continue;
                                }
                                break;
                            case 375386080:
                                if (currentName.equals("isCorrect")) {
                                    if (jsonToken == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field isCorrect can't be null");
                                    }
                                    builder.isCorrect = SimpleParsers.parsePrimitiveBoolean(p);
                                    continue;
                                }
                                break;
                            case 1600013420:
                                if (currentName.equals("linkActionMap")) {
                                    builder.linkActionMap = jsonToken != JsonToken.VALUE_NULL ? this.mActionMapParser.parse(p) : null;
                                    continue;
                                }
                                break;
                            case 1965271699:
                                if (currentName.equals("blueprint")) {
                                    builder.blueprint = jsonToken != JsonToken.VALUE_NULL ? this.mBlueprintParser.parse(p) : null;
                                    continue;
                                }
                                break;
                            case 2140311562:
                                if (currentName.equals("debugAttributes")) {
                                    builder.debugAttributes = jsonToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(p) : null;
                                    continue;
                                }
                                break;
                            // Any unmatched name, or a hash match whose name differs, ends up at
                            // skipChildren.
                            default:
                                break;
                        }
                        // Unknown field: skip its value
                        p.skipChildren();
                    } catch (JsonContractException e2) {
                        // The failure is reported per field and the loop continues. Whether the
                        // item can still be built depends on the required-field checks after the
                        // loop.
                        ServiceTypesProxy.getInstance().exception(e2, currentName + " failed to parse when parsing XrayCheckableAnswerItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // These checks run only after every field has been read, so the checks see the final
            // value of each field whatever the field order.
            JsonParsingUtils.checkNotNull(builder.textMap, this, "textMap");
            // The primitive flags and version are boxed before being checked, so these arguments
            // are never null.
            JsonParsingUtils.checkNotNull(Boolean.valueOf(builder.isChecked), this, "isChecked");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.accessibilityMap, this, "accessibilityMap");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            JsonParsingUtils.checkNotNull(builder.linkActionMap, this, "linkActionMap");
            // The constructor's own null checks on the three maps apply here as well.
            return builder.build();
        }

        /**
         * Same trace bracket as the streaming entry point, under a separate trace name, and it
         * reaches the same Builder and checks.
         */
        @Override
        public XrayCheckableAnswerItem parse(JsonNode oNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object opt = instance.beginTrace("XrayCheckableAnswerItem:ParseTree");
            try {
                return parseInternal(oNode);
            } finally {
                instance.endTrace(opt);
            }
        }

        private XrayCheckableAnswerItem parseInternal(JsonNode oNode) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(oNode, "XrayCheckableAnswerItem");
            XrayCheckableAnswerItem.Builder builder = new XrayCheckableAnswerItem.Builder();
            Iterator<String> fieldNames = oNode.fieldNames();
            // In a tree, each value is already a complete node, so unknown fields are simply
            // ignored and need no skipping.
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode jsonNode = oNode.get(fieldName);
                try {
                    // Same hash-then-equals dispatch as the streaming version. Because this
                    // version uses break instead of continue, every path ends the switch and moves
                    // to the next name.
                    switch (fieldName.hashCode()) {
                        case -1693017210:
                            if (fieldName.equals("analytics")) {
                                builder.analytics = !jsonNode.isNull() ? this.mAnalyticsParser.parse(jsonNode) : null;
                            }
                            break;
                        case -1665842898:
                            if (fieldName.equals("accessibilityMap")) {
                                builder.accessibilityMap = !jsonNode.isNull() ? this.mTextMapParser.parse(jsonNode) : null;
                            }
                            break;
                        case -1417855761:
                            if (fieldName.equals("textMap")) {
                                builder.textMap = !jsonNode.isNull() ? this.mTextMapParser.parse(jsonNode) : null;
                            }
                            break;
                        case -450004177:
                            if (fieldName.equals("metadata")) {
                                builder.metadata = !jsonNode.isNull() ? this.mStringMapParser.parse(jsonNode) : null;
                            }
                            break;
                        case 3355:
                            if (fieldName.equals("id")) {
                                builder.id = !jsonNode.isNull() ? this.mStringParser.parse(jsonNode) : null;
                            }
                            break;
                        case 3575610:
                            if (fieldName.equals("type")) {
                                builder.type = !jsonNode.isNull() ? this.mItemTypeParser.parse(jsonNode) : null;
                            }
                            break;
                        case 162535197:
                            if (fieldName.equals("isChecked")) {
                                // Here too, a null primitive is reported by the catch below and
                                // leaves the builder's default in place.
                                if (jsonNode.isNull()) {
                                    throw new JsonContractException("primitive field isChecked can't be null");
                                }
                                builder.isChecked = SimpleParsers.parsePrimitiveBoolean(jsonNode);
                            }
                            break;
                        case 351608024:
                            if (fieldName.equals("version")) {
                                if (jsonNode.isNull()) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jsonNode);
                            }
                            break;
                        case 375386080:
                            if (fieldName.equals("isCorrect")) {
                                if (jsonNode.isNull()) {
                                    throw new JsonContractException("primitive field isCorrect can't be null");
                                }
                                builder.isCorrect = SimpleParsers.parsePrimitiveBoolean(jsonNode);
                            }
                            break;
                        case 1600013420:
                            if (fieldName.equals("linkActionMap")) {
                                builder.linkActionMap = !jsonNode.isNull() ? this.mActionMapParser.parse(jsonNode) : null;
                            }
                            break;
                        case 1965271699:
                            if (fieldName.equals("blueprint")) {
                                builder.blueprint = !jsonNode.isNull() ? this.mBlueprintParser.parse(jsonNode) : null;
                            }
                            break;
                        case 2140311562:
                            if (fieldName.equals("debugAttributes")) {
                                builder.debugAttributes = !jsonNode.isNull() ? this.mStringParser.parse(jsonNode) : null;
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e2) {
                    // As in the streaming path, one bad field is logged and the rest are still
                    // parsed.
                    ServiceTypesProxy.getInstance().exception(e2, fieldName + " failed to parse when parsing XrayCheckableAnswerItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Same required-field checks as the streaming parser, so both entry points accept and
            // reject the same set of fields.
            JsonParsingUtils.checkNotNull(builder.textMap, this, "textMap");
            JsonParsingUtils.checkNotNull(Boolean.valueOf(builder.isChecked), this, "isChecked");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.accessibilityMap, this, "accessibilityMap");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            JsonParsingUtils.checkNotNull(builder.linkActionMap, this, "linkActionMap");
            return builder.build();
        }
    }

    /**
     * Two items are equal when the base-class fields and all five fields of this class match. Map
     * equality compares their contents.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof XrayCheckableAnswerItem)) {
            return false;
        }
        XrayCheckableAnswerItem that = (XrayCheckableAnswerItem) object;
        // super.equals runs first, so the base class's own comparison decides before any map here
        // is compared.
        if (!(super.equals(object) && Objects.equal(this.textMap, that.textMap) && Objects.equal(Boolean.valueOf(this.isChecked), Boolean.valueOf(that.isChecked)) && Objects.equal(this.accessibilityMap, that.accessibilityMap) && Objects.equal(this.linkActionMap, that.linkActionMap) && Objects.equal(Boolean.valueOf(this.isCorrect), Boolean.valueOf(that.isCorrect)))) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the base hash with the same five fields that equals compares, so equal items always
     * hash alike.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.textMap, Boolean.valueOf(this.isChecked), this.accessibilityMap, this.linkActionMap, Boolean.valueOf(this.isCorrect)});
    }

    @Override
    public String toString() {
        // Only this class's five fields are added here. Whether the base fields appear depends on
        // the helper.
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.textMap, "textMap");
        stringHelper.add("isChecked", this.isChecked);
        stringHelper.add(this.accessibilityMap, "accessibilityMap");
        stringHelper.add(this.linkActionMap, "linkActionMap");
        stringHelper.add("isCorrect", this.isCorrect);
        return stringHelper.toString();
    }

    /**
     * Private, so instances come only from Builder.build. The base class consumes the builder
     * first, then each map is checked for null.
     */
    private XrayCheckableAnswerItem(XrayCheckableAnswerItem.Builder builder) {
        super(builder);
        this.textMap = Preconditions.checkNotNull(builder.textMap, "Unexpected null field: textMap");
        // The flags are copied as they are, so an item parsed without isChecked or isCorrect holds
        // false.
        this.isChecked = builder.isChecked;
        this.accessibilityMap = Preconditions.checkNotNull(builder.accessibilityMap, "Unexpected null field: accessibilityMap");
        this.linkActionMap = Preconditions.checkNotNull(builder.linkActionMap, "Unexpected null field: linkActionMap");
        this.isCorrect = builder.isCorrect;
    }
}
