/*
 * Models a widget that carries an optional list of items on top of the shared Widget fields, and
 * parses it from JSON. Parser reads either a JsonNode tree or a streaming JsonParser into a
 * mutable Builder and then builds the final object from it. The Builder includes fields inherited
 * from Widget.Builder: version, id, type, analytics, blueprint, accessibilityDetailMap and
 * debugAttributes. Both paths handle the same keys. A null primitive or a failing nested parse is
 * reported and skipped instead of stopping the parse. Once every field has been read, version and
 * type go through JsonParsingUtils.checkNotNull, and then the widget is built.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Adds only the items list to Widget. Every other value comes from the base class.
 */
public final class ItemsWidget extends Widget
{
    /**
     * A list of items.
     */
    public final Optional<ImmutableList<Item>> items;

    public ItemsWidget(final Builder builder)
    {
        super(builder);

        // A null builder list becomes Optional.absent(). A present list is stored as the builder's
        // ImmutableList reference.
        this.items = Optional.fromNullable(builder.items);
    }

    /**
     * Parser writes both the inherited Widget fields and items into this builder before handing it
     * to the constructor.
     */
    public static class Builder extends Widget.Builder
    {
        public Builder()
        {
            super();
        }

        /**
         * A list of items.
         */
        public ImmutableList<Item> items;
    }

    /**
     * Return true iff another object is .equals this one.
     */
    @Override
    public final boolean equals(final Object object)
    {
        // Identity check, so the field comparisons are skipped when both references are the same
        // object.
        if (object == this)
        {
           return true;
        }
        // Also returns false for null, because instanceof fails on null.
        if (!(object instanceof ItemsWidget))
        {
            return false;
        }

        final ItemsWidget that = (ItemsWidget) object;

        // The base-class fields are compared through super.equals, and items is compared here as
        // an Optional.
        return super.equals(object) &&
                Objects.equal(items, that.items)
                ;
    }

    /**
     * Compute a hashCode based on the data in this object.
     */
    @Override
    public final int hashCode()
    {
        // Combines the base hash with items, so two widgets that are equal by equals also hash the
        // same.
        return Arrays.hashCode(new Object[] {
                super.hashCode(),
                items
        });
    }

    @Override
    public final String toString() {
        // Only items is added, so the Widget fields are left out of the printed form.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(items, "items");
        return helper.toString();
    }

    /**
     * Parser for {@link ItemsWidget} objects from json.
     */
    public static class Parser extends JacksonJsonParserBase<ItemsWidget>
    {
        /**
         * A parser instance for parsing the items
         */
        private final ListParser<Item> mItemListParser;

        /**
         * A parser instance for parsing the analytics
         */
        private final Analytics.Parser mAnalyticsParser;

        /**
         * A parser instance for parsing the accessibilityDetailMap
         */
        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;

        /**
         * A parser instance for parsing the blueprint
         */
        private final Blueprint.Parser mBlueprintParser;

        /**
         * Construct a Parser
         *
         * @param objectMapper the objectMapper to use internally during parsing
         */
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            // Every nested parser is created once, in this constructor, and they all share the
            // given ObjectMapper.
            mItemListParser = ListParser.newParser(new Item.Parser(objectMapper));
            // Used for the inherited analytics field.
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            // Map keys are parsed as strings, and values through AccessibilityDetail's own parser.
            mAccessibilityDetailMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new AccessibilityDetail.Parser(objectMapper));
            // Used for the inherited blueprint field.
            mBlueprintParser = new Blueprint.Parser(objectMapper);
        }

        @Override
        public ItemsWidget parse(final JsonNode tree) throws IOException, JsonContractException
        {
            // endTrace sits in finally, so the trace closes even when parsing fails.
            ServiceTypesProxy profile = ServiceTypesProxy.getInstance();
            Object handle = profile.beginTrace("ItemsWidget:ParseTree");
            try {
                return this.parseInternal(tree);
            }
            finally {
                profile.endTrace(handle);
            }
        }

        @Override
        public ItemsWidget parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            // Uses its own trace name, which keeps the streaming path separate from the tree path.
            ServiceTypesProxy profile = ServiceTypesProxy.getInstance();
            Object handle = profile.beginTrace("ItemsWidget:Parse");
            try {
                return this.parseInternal(jp);
            }
            finally {
                profile.endTrace(handle);
            }
        }

        private ItemsWidget parseInternal(final JsonNode tree) throws IOException, JsonContractException
        {
            // Fails at once on a non-object node, before any builder field is set.
            JsonParsingUtils.throwIfNotObject(tree, "ItemsWidget");
            final Builder builder = new Builder();

            // Walks the object's keys. Each value is handled in its own try, so a failure affects
            // only that key.
            for (final Iterator<String> itr = tree.fieldNames(); itr.hasNext(); ) {
                final String field = itr.next();
                final JsonNode child = tree.get(field);
                try {

                    switch (field) {
                        case "version":
                            // version is read as a primitive int, so a JSON null is turned into a
                            // contract failure instead of being stored.
                            if (child.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(child);
                            break;
                        case "id":
                            // For nullable fields such as id, a JSON null simply leaves the
                            // builder field null.
                            builder.id = (child.isNull()) ? null : SimpleParsers.StringParser.INSTANCE.parse(child);
                            break;
                        case "type":
                            builder.type = (child.isNull()) ? null : SimpleParsers.StringParser.INSTANCE.parse(child);
                            break;
                        case "analytics":
                            builder.analytics = (child.isNull()) ? null : mAnalyticsParser.parse(child);
                            break;
                        case "blueprint":
                            builder.blueprint = (child.isNull()) ? null : mBlueprintParser.parse(child);
                            break;
                        case "accessibilityDetailMap":
                            // Keys are read as strings and values through
                            // AccessibilityDetail.Parser, by the map parser built in the
                            // constructor.
                            builder.accessibilityDetailMap = (child.isNull()) ? null : mAccessibilityDetailMapParser.parse(child);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = (child.isNull()) ? null : SimpleParsers.StringParser.INSTANCE.parse(child);
                            break;
                        case "items":
                            // Each element of the array is parsed as an Item. A JSON null leaves
                            // items null, which becomes absent in the widget.
                            builder.items = (child.isNull()) ? null : mItemListParser.parse(child);
                            break;
                        // In tree form a key that no case handles needs no skipping, because its
                        // subtree is never visited.
                        default:
                            // unknown fields are ignored
                    }
                }
                catch (JsonContractException e) {
                    // For example, {"version": null, "type": "x"} reports the version failure here
                    // and then goes on to read type.
                    ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing ItemsWidget so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs after the loop, so version or type is checked here even when it was missing or
            // failed earlier.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            return new ItemsWidget(builder);
        }

        private ItemsWidget parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            // The streaming path fills a fresh builder under the same field rules as the tree
            // path.
            final Builder builder = new Builder();

            JsonToken token = jp.getCurrentToken();
            // Parsing has to start with the parser on the object's opening brace. The advance that
            // follows moves to the first FIELD_NAME or to END_OBJECT.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jp);
            token = jp.nextToken();

            while (JsonValidator.isInsideObject(token)) {

                // Only FIELD_NAME tokens start a field. The advance at the loop's end moves on to
                // the next token.
                if (token == JsonToken.FIELD_NAME) {
                    final String field = jp.getCurrentName();
                    // After this advance the token is the value's first token, which the
                    // VALUE_NULL tests check.
                    token = jp.nextToken();
                    try {

                        switch (field) {
                            case "version":
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                // Reads the int at the current token, which this null check has
                                // just shown is not VALUE_NULL.
                                builder.version = SimpleParsers.parsePrimitiveInt(jp);
                                break;
                            case "id":
                                builder.id = (token == JsonToken.VALUE_NULL) ? null : SimpleParsers.StringParser.INSTANCE.parse(jp);
                                break;
                            case "type":
                                builder.type = (token == JsonToken.VALUE_NULL) ? null : SimpleParsers.StringParser.INSTANCE.parse(jp);
                                break;
                            case "analytics":
                                builder.analytics = (token == JsonToken.VALUE_NULL) ? null : mAnalyticsParser.parse(jp);
                                break;
                            case "blueprint":
                                builder.blueprint = (token == JsonToken.VALUE_NULL) ? null : mBlueprintParser.parse(jp);
                                break;
                            case "accessibilityDetailMap":
                                // The map parser consumes the whole nested object, including its
                                // closing token.
                                builder.accessibilityDetailMap = (token == JsonToken.VALUE_NULL) ? null : mAccessibilityDetailMapParser.parse(jp);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = (token == JsonToken.VALUE_NULL) ? null : SimpleParsers.StringParser.INSTANCE.parse(jp);
                                break;
                            case "items":
                                builder.items = (token == JsonToken.VALUE_NULL) ? null : mItemListParser.parse(jp);
                                break;
                            // skipChildren jumps over a nested object or array for an unknown key,
                            // and does nothing for a scalar. Either way the parser is left on the
                            // value's last token.
                            default:
                                // skip unknown fields
                                jp.skipChildren();
                        }
                    }
                    catch (JsonContractException e) {
                        // If the failure was the null check on a primitive, the parser is still on
                        // that single VALUE_NULL token, so the next advance reaches the following
                        // field.
                        ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing ItemsWidget so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Moves past the current value to the next FIELD_NAME or the END_OBJECT that ends
                // the loop.
                token = jp.nextToken();
            }

            // Same required-field checks as the tree path: version and type only.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            // Built only after those checks, from everything the builder has gathered.
            return new ItemsWidget(builder);
        }

    }

}
