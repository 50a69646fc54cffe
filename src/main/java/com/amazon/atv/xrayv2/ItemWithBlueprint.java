/*
 * An item that carries a required blueprint and id on top of the shared Item fields, together with
 * its JSON parser. The parser reads either a streaming token parser or a tree node. In both cases
 * it fills an ItemWithBlueprint.Builder field by field, checks the required fields, and builds the
 * item, whose constructors check blueprint, id and type again. A field whose value breaks the JSON
 * contract is reported through ServiceTypesProxy and left unset, so the remaining fields still
 * parse. Each public parse call runs inside a profiler trace.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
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
import java.util.Iterator;

public class ItemWithBlueprint extends Item {

    /**
     * Adds the two required fields; left null, either one makes the ItemWithBlueprint constructor
     * throw.
     */
    public static class Builder extends Item.Builder {

        public Blueprint blueprint;

        public String id;
    }

    public static class Parser extends JacksonJsonParserBase<ItemWithBlueprint> {

        /**
         * The delegate parsers are created once per Parser and reused for every field and every
         * parse call.
         */
        private final Analytics.Parser mAnalyticsParser;

        private final MapParser<String, String> mStringMapParser;

        private final EnumParser<ItemType> mItemTypeParser;

        private final Blueprint.Parser mBlueprintParser;

        private final SimpleParsers.StringParser mStringParser;

        /** Constructor for ItemWithBlueprint.Parser. */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mItemTypeParser = EnumParser.<ItemType>newParser(ItemType.class);
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mStringMapParser = MapParser.<String, String>newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mBlueprintParser = new Blueprint.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private ItemWithBlueprint parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ItemWithBlueprint.Builder builder = new ItemWithBlueprint.Builder();
            // Expects the parser on the object's START_OBJECT token; otherwise checkEqual fails
            // before any field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Advances onto the value so each sub-parser starts at the value's first token
                    // and VALUE_NULL can be detected.
                    token = parser.nextToken();
                    final JsonToken fieldToken = parser.getCurrentToken();
                    // A JsonContractException from one field is caught below, so later fields
                    // still parse; the failing field keeps its builder default.
                    try {
                        switch (fieldName) {
                        case "analytics":
                            // An explicit JSON null leaves the field null, the same as when the
                            // field is absent.
                            builder.analytics = (fieldToken == JsonToken.VALUE_NULL) ? null : mAnalyticsParser.parse(parser);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                            break;
                        case "metadata":
                            builder.metadata = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringMapParser.parse(parser);
                            break;
                        case "type":
                            builder.type = (fieldToken == JsonToken.VALUE_NULL) ? null : mItemTypeParser.parse(parser);
                            break;
                        case "blueprint":
                            builder.blueprint = (fieldToken == JsonToken.VALUE_NULL) ? null : mBlueprintParser.parse(parser);
                            break;
                        case "id":
                            builder.id = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                            break;
                        case "version":
                            // version is an int and cannot hold null, so null throws; the catch
                            // below logs it and version stays 0.
                            if (fieldToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field " + fieldName + " can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(parser);
                            break;
                        default:
                            // Unknown fields are skipped whole, including nested objects or
                            // arrays, so the next nextToken lands on the following field name or
                            // the closing brace.
                            parser.skipChildren();
                            break;
                        }
                    } catch (com.amazon.avod.util.json.JsonContractException jsonContractException) {
                        ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing ItemWithBlueprint so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Relies on each handler leaving the parser on the value's last token, so this
                // step moves to the next field name or the end of the object.
                token = parser.nextToken();
            }
            // Required fields are checked only after the loop, so a blueprint, id or type that was
            // missing, null or failed to parse is reported here rather than at the field.
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new ItemWithBlueprint(builder);
        }

        /**
         * Same field mapping as the streaming variant, but walks the node's field names; a
         * non-object node is rejected by throwIfNotObject before a builder is made.
         */
        private ItemWithBlueprint parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "ItemWithBlueprint");
            final ItemWithBlueprint.Builder builder = new ItemWithBlueprint.Builder();
            final Iterator<String> fieldNameIter = node.fieldNames();
            while (fieldNameIter.hasNext()) {
                final String fieldName = fieldNameIter.next();
                // Looking the value up by a name the iterator just gave keeps fieldNode non-null,
                // so isNull() is safe to call.
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                    case "analytics":
                        builder.analytics = (fieldNode.isNull()) ? null : mAnalyticsParser.parse(fieldNode);
                        break;
                    case "debugAttributes":
                        builder.debugAttributes = (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                        break;
                    case "metadata":
                        builder.metadata = (fieldNode.isNull()) ? null : mStringMapParser.parse(fieldNode);
                        break;
                    case "type":
                        builder.type = (fieldNode.isNull()) ? null : mItemTypeParser.parse(fieldNode);
                        break;
                    case "blueprint":
                        builder.blueprint = (fieldNode.isNull()) ? null : mBlueprintParser.parse(fieldNode);
                        break;
                    case "id":
                        builder.id = (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                        break;
                    case "version":
                        if (fieldNode.isNull()) {
                            throw new JsonContractException("primitive field " + fieldName + " can't be null");
                        }
                        builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                        break;
                    // Unknown fields need no skipping, because the tree is already fully read.
                    default:
                        break;
                    }
                } catch (com.amazon.avod.util.json.JsonContractException jsonContractException) {
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing ItemWithBlueprint so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new ItemWithBlueprint(builder);
        }

        @Override
        public ItemWithBlueprint parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // endTrace sits in finally, so the trace closes even when parsing throws.
            final ServiceTypesProxy profiler = ServiceTypesProxy.getInstance();
            final Object profilerToken = profiler.beginTrace("ItemWithBlueprint:Parse");
            try {
                return parseInternal(parser);
            } finally {
                profiler.endTrace(profilerToken);
            }
        }

        @Override
        public ItemWithBlueprint parse(final JsonNode jsonTree) throws IOException, JsonContractException {
            final ServiceTypesProxy profiler = ServiceTypesProxy.getInstance();
            // A separate trace name keeps tree parsing apart from streaming parsing in the
            // profiler.
            final Object profilerToken = profiler.beginTrace("ItemWithBlueprint:ParseTree");
            try {
                return parseInternal(jsonTree);
            } finally {
                profiler.endTrace(profilerToken);
            }
        }
    }

    public final Blueprint blueprint;

    public final String id;

    /** Constructor for ItemWithBlueprint. */
    public ItemWithBlueprint(final ItemWithBlueprint.Builder builder) {
        // super(builder) runs first, so a null type is reported before a null blueprint or id.
        super(builder);
        this.blueprint = Preconditions.checkNotNull(builder.blueprint, "Unexpected null field: blueprint");
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ItemWithBlueprint)) {
            return false;
        } else {
            final ItemWithBlueprint that = (ItemWithBlueprint) obj;
            // super.equals compares the five shared Item fields; blueprint and id are then
            // compared on top of them.
            return super.equals(obj)
                    && Objects.equal(this.blueprint, that.blueprint)
                    && Objects.equal(this.id, that.id);
        }
    }

    @Override
    public int hashCode() {
        // Folds in the superclass hash, so objects equal under equals, which also checks the
        // shared fields, get the same hash.
        return java.util.Objects.hash(super.hashCode(), this.blueprint, this.id);
    }

    @Override
    public String toString() {
        // Only blueprint and id appear in the string; the inherited Item fields are not added
        // here.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.blueprint, "blueprint");
        helper.add(this.id, "id");
        return helper.toString();
    }
}
