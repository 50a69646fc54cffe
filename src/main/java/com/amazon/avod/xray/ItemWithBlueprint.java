/*
 * Extends Item with a required string id and a Blueprint, and reads it from JSON through a nested
 * Parser. The Parser fills the inherited fields (type, version, debugAttributes, metadata,
 * analytics) as well as the two new ones. Both parse paths, over a Jackson tree or a token stream,
 * wrap their work in a named trace and log and skip any field that breaks its contract. They then
 * check that type, id, version and blueprint were set before building. The Builder extends
 * Item.Builder, so one object carries every field into Item's constructor and then into this one.
 */
package com.amazon.avod.xray;

import com.amazon.atv.catalog.JsonParserHelper;

import com.amazon.atv.discovery.Analytics;
import com.amazon.atv.discovery.Blueprint;
import com.amazon.atv.discovery.Item;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class ItemWithBlueprint extends Item {

    public final String id;

    public final com.amazon.atv.discovery.Blueprint blueprint;

    /**
     * Item's constructor consumes the inherited fields first; then id and blueprint must be
     * non-null or Guava throws NullPointerException with the given message. This constructor is
     * public, so a Builder can be passed in directly as well as through build.
     */
    public ItemWithBlueprint(final Builder builder) {
        super(builder);
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        this.blueprint = Preconditions.checkNotNull(builder.blueprint, "Unexpected null field: blueprint");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemWithBlueprint)) {
            return false;
        }
        ItemWithBlueprint other = (ItemWithBlueprint) obj;
        // Combines Item's own equality with the two added fields; the instanceof check above makes
        // the cast valid.
        return super.equals(obj) && Objects.equal(id, other.id)
                && Objects.equal(blueprint, other.blueprint);
    }

    @Override
    public int hashCode() {
        // Folds Item's hash together with id and blueprint, matching the fields equals compares.
        return Arrays.hashCode(new Object[]{super.hashCode(), id, blueprint});
    }

    @Override
    public String toString() {
        // Lists only id and blueprint; inherited Item fields do not appear in the text.
        MoreObjects.ToStringHelper result = MoreObjects.toStringHelper(this);
        result.add(id, "id");
        result.add(blueprint, "blueprint");
        return result.toString();
    }

    /** Parses {@link ItemWithBlueprint} instances from JSON trees and streams. */
    public static class Parser extends JacksonJsonParserBase<ItemWithBlueprint> {
        /**
         * One sub-parser per field type; the string parser is shared by id and debugAttributes,
         * and the map parser reads metadata as string keys to string values.
         */
        private final EnumParser<com.amazon.atv.discovery.ItemType> mItemTypeParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Blueprint.Parser mBlueprintParser;
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mItemTypeParser = EnumParser.newParser(com.amazon.atv.discovery.ItemType.class);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mAnalyticsParser = new Analytics.Parser(mapper);
            mBlueprintParser = new Blueprint.Parser(mapper);
        }

        @Override
        public ItemWithBlueprint parse(JsonNode tree) throws IOException, JsonContractException {
            ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            // Ends the trace in finally so a parse that throws still closes it.
            Object voucher = stProxy.beginTrace("ItemWithBlueprint:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                stProxy.endTrace(voucher);
            }
        }

        private ItemWithBlueprint parseInternal(JsonNode tree) throws IOException, JsonContractException {
            // Non-object input is rejected before any builder field is touched.
            JsonParsingUtils.throwIfNotObject(tree, "ItemWithBlueprint");

            ItemWithBlueprint.Builder builder = new ItemWithBlueprint.Builder();

            Iterator<String> iter = tree.fieldNames();
            while (iter.hasNext()) {
                String name = iter.next();
                JsonNode val = tree.get(name);
                // Each field's JsonContractException is logged and swallowed below, so a bad
                // optional field such as analytics costs only that field while later fields are
                // still read.
                try {

                    // Keys not listed fall through the switch and are ignored in the tree form.
                    switch (name) {
                        case "type":
                            builder.type = val.isNull() ? null : mItemTypeParser.parse(val);
                            break;
                        case "id":
                            builder.id = val.isNull() ? null : mStringParser.parse(val);
                            break;
                        case "version":
                            // version is a primitive, so a JSON null cannot be stored; this throws
                            // to the catch below, which logs it and leaves version at whatever
                            // value the builder already held.
                            if (val.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(val);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = val.isNull() ? null : mStringParser.parse(val);
                            break;
                        case "metadata":
                            builder.metadata = val.isNull() ? null : mStringMapParser.parse(val);
                            break;
                        case "analytics":
                            builder.analytics = val.isNull() ? null : mAnalyticsParser.parse(val);
                            break;
                        case "blueprint":
                            builder.blueprint = val.isNull() ? null : mBlueprintParser.parse(val);
                            break;

                    }
                } catch (JsonContractException jce) {
                    ServiceTypesProxy.getInstance()
                            .exception(
                                    jce,
                                    name + " failed to parse when parsing ItemWithBlueprint so we may "
                                            + "drop this from the response (if field was required). "
                                            + "Will try to continue parsing.");
                }
            }
            // Runs once all fields are visited, so a required field that was absent, JSON null or
            // failed to parse is checked here before build reaches the constructors' own null
            // checks.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            return builder.build();
        }

        @Override
        public ItemWithBlueprint parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            Object voucher = stProxy.beginTrace("ItemWithBlueprint:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stProxy.endTrace(voucher);
            }
        }

        private ItemWithBlueprint parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ItemWithBlueprint.Builder builder = new ItemWithBlueprint.Builder();

            // Requires the stream to be at the start of an object; the returned token drives the
            // loop until isInsideObject no longer holds.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String name = parser.getCurrentName();
                    // Steps from the field name to its value so each field parser starts on the
                    // value token.
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    try {

                        // If a key repeats, the later value overwrites the earlier one in the
                        // builder.
                        switch (name) {
                            case "type":
                                builder.type = token == JsonToken.VALUE_NULL ? null : mItemTypeParser.parse(parser);
                                break;
                            case "id":
                                builder.id = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "version":
                                // Same rule as the tree path: a null version throws into the catch
                                // below, and the field is skipped.
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "metadata":
                                builder.metadata = token == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(parser);
                                break;
                            case "analytics":
                                builder.analytics = token == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
                                break;
                            case "blueprint":
                                builder.blueprint = token == JsonToken.VALUE_NULL ? null : mBlueprintParser.parse(parser);
                                break;
                            default:
                                // Unknown fields must be consumed: for "extra":{"a":[1]} the
                                // stream is on START_OBJECT, skipChildren moves to its matching
                                // END_OBJECT, and the nextToken below reaches the next field name.
                                // Without it the loop would walk into the nested value and could
                                // stop at its END_OBJECT.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance()
                                .exception(
                                        jce,
                                        name + " failed to parse when parsing ItemWithBlueprint so we may "
                                                + "drop this from the response (if field was required). "
                                                + "Will try to continue parsing.");
                    }
                }
                // Moves past the value just read toward the next field name or the closing
                // END_OBJECT.
                token = parser.nextToken();
            }
            // Same required-field checks as the tree path, applied after the loop leaves the
            // object.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            return builder.build();
        }
    }

    /**
     * Adds the two required fields on top of Item.Builder's public fields; nothing is checked
     * until build runs the constructors.
     */
    public static class Builder extends Item.Builder {
        public String id;

        public com.amazon.atv.discovery.Blueprint blueprint;

        public ItemWithBlueprint build() {
            return new ItemWithBlueprint(this);
        }
    }
}
