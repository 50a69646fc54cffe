/*
 * Models a page of items with optional per-item actions, paging counters and an optional
 * pagination link, extending the ItemsBase value. A parser fills an Items.Builder from either a
 * JsonNode tree or a streaming JsonParser. Both paths read the item list, actions, pagination
 * link, the three counters and the inherited version field key by key. A field that fails to parse
 * is reported through ServiceTypesProxy and skipped. After the loop the item list and counters go
 * through JsonParsingUtils.checkNotNull before the immutable Items is constructed.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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
 * Final, so equals and hashCode cannot be changed further down and stay consistent with the
 * superclass checks they call.
 */
public final class Items extends ItemsBase {
    public final Optional<ImmutableList<Action>> itemActionList;
    /**
     * Primitive counters. Any one missing from the JSON, null, or failing to parse stays at 0.
     */
    public final int startIndex;
    public final int numItems;
    public final int maxItems;
    public final Optional<PaginationAction> paginationLink;

    /**
     * Runs the superclass constructor first, which reads the inherited builder fields, then copies
     * and wraps this class's own fields.
     */
    public Items(Builder builder) {
        super(builder);
        this.itemActionList = Optional.fromNullable(builder.itemActionList);
        this.startIndex = builder.startIndex;
        this.numItems = builder.numItems;
        this.maxItems = builder.maxItems;
        this.paginationLink = Optional.fromNullable(builder.paginationLink);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (! (obj instanceof Items)) {
            return false;
        }
        // Inherited state must match too. Two Items with the same paging data but different base
        // fields are unequal.
        if (! super.equals(obj)) {
            return false;
        }
        final Items other = (Items)obj;
        return Objects.equal(itemActionList, other.itemActionList) &&
               Objects.equal(startIndex, other.startIndex) &&
               Objects.equal(numItems, other.numItems) &&
               Objects.equal(maxItems, other.maxItems) &&
               Objects.equal(paginationLink, other.paginationLink);
    }

    @Override
    public final int hashCode() {
        // Folds super.hashCode() in as the first element, so inherited fields affect the hash just
        // as they affect equals.
        return Arrays.hashCode(new Object[]{ super.hashCode(), itemActionList, startIndex, numItems, maxItems, paginationLink });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(itemActionList, "itemActionList");
        helper.add(startIndex, "startIndex");
        helper.add(numItems, "numItems");
        helper.add(maxItems, "maxItems");
        helper.add(paginationLink, "paginationLink");
        return helper.toString();
    }

    /**
     * Inherits itemList and version from the ItemsBase builder. Those are the only inherited
     * fields this parser sets.
     */
    public static class Builder extends ItemsBase.Builder {
        public ImmutableList<Action> itemActionList;
        public int startIndex;
        public int numItems;
        public int maxItems;
        public PaginationAction paginationLink;
    }

    public static class Parser extends JacksonJsonParserBase<Items> {
        private final ListParser<Item> mItemListParser;
        private final ListParser<Action> mActionListParser;
        private final PaginationAction.Parser mPaginationActionParser;

        /**
         * Sub-parsers are created once and reused. Item.Parser is polymorphic, so each element of
         * itemList can decode to a different Item subclass.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mPaginationActionParser = new PaginationAction.Parser(objectMapper);
            mActionListParser = ListParser.newParser(new Action.Parser(objectMapper));
            mItemListParser = ListParser.newParser(new Item.Parser(objectMapper));
        }

        @Override
        public Items parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object traceId = instance.beginTrace("Items:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                instance.endTrace(traceId);
            }
        }

        private Items parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "Items");
            final Builder builder = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String key = fieldNames.next();
                final JsonNode child = node.get(key);
                try {
                    switch (key) {
                        case "itemList":
                            // A null itemList leaves the builder field null. That is caught by the
                            // checkNotNull after the loop, not here.
                            builder.itemList = child.isNull() ? null : mItemListParser.parse(child);
                            break;
                        case "itemActionList":
                            builder.itemActionList = child.isNull() ? null : mActionListParser.parse(child);
                            break;
                        case "startIndex":
                            // A primitive cannot hold null, so an explicit JSON null becomes a
                            // contract error. The catch below logs it and leaves startIndex at its
                            // default of 0.
                            if (child.isNull()) { throw new JsonContractException("primitive field startIndex can't be null"); }
                            builder.startIndex = SimpleParsers.parsePrimitiveInt(child);
                            break;
                        case "numItems":
                            if (child.isNull()) { throw new JsonContractException("primitive field numItems can't be null"); }
                            builder.numItems = SimpleParsers.parsePrimitiveInt(child);
                            break;
                        case "maxItems":
                            if (child.isNull()) { throw new JsonContractException("primitive field maxItems can't be null"); }
                            builder.maxItems = SimpleParsers.parsePrimitiveInt(child);
                            break;
                        case "paginationLink":
                            builder.paginationLink = child.isNull() ? null : mPaginationActionParser.parse(child);
                            break;
                        case "version":
                            // version belongs to the inherited builder but is parsed here with the
                            // same null-is-an-error rule as the counters.
                            if (child.isNull()) { throw new JsonContractException("primitive field version can't be null"); }
                            builder.version = SimpleParsers.parsePrimitiveInt(child);
                            break;
                        // Unknown keys are ignored, which tolerates fields added to the payload
                        // later.
                        default: break;
                    }
                } catch (JsonContractException e) {
                    // Logs the field that failed and keeps going, so one bad counter or list does
                    // not abort the page. For example, {"itemList": [...], "numItems": null} still
                    // builds, with numItems 0.
                    ServiceTypesProxy.getInstance().exception(e, key
                            + " failed to parse when parsing Items"
                            + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs only after every key has been seen, so a field's position in the JSON does not
            // matter. It is handed this parser and the field name to report against.
            JsonParsingUtils.checkNotNull(builder.itemList, this, "itemList");
            JsonParsingUtils.checkNotNull(builder.numItems, this, "numItems");
            JsonParsingUtils.checkNotNull(builder.maxItems, this, "maxItems");
            return new Items(builder);
        }

        @Override
        public Items parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object traceId = instance.beginTrace("Items:Parse");
            try {
                return parseInternal(parser);
            } finally {
                instance.endTrace(traceId);
            }
        }

        private Items parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The caller must leave the parser on START_OBJECT before calling this.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String key = parser.getCurrentName();
                    // Steps onto the value token so the VALUE_NULL checks and sub-parsers start at
                    // the field's value.
                    token = parser.nextToken();
                    try {
                        switch (key) {
                            case "itemList":
                                // The list parser reads from the current START_ARRAY token.
                                builder.itemList = token == JsonToken.VALUE_NULL ? null : mItemListParser.parse(parser);
                                break;
                            case "itemActionList":
                                builder.itemActionList = token == JsonToken.VALUE_NULL ? null : mActionListParser.parse(parser);
                                break;
                            case "startIndex":
                                // Same rule as the tree path: an explicit null is logged and the
                                // counter stays 0.
                                if (token == JsonToken.VALUE_NULL) { throw new JsonContractException("primitive field startIndex can't be null"); }
                                builder.startIndex = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case "numItems":
                                if (token == JsonToken.VALUE_NULL) { throw new JsonContractException("primitive field numItems can't be null"); }
                                builder.numItems = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case "maxItems":
                                if (token == JsonToken.VALUE_NULL) { throw new JsonContractException("primitive field maxItems can't be null"); }
                                builder.maxItems = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case "paginationLink":
                                builder.paginationLink = token == JsonToken.VALUE_NULL ? null : mPaginationActionParser.parse(parser);
                                break;
                            case "version":
                                if (token == JsonToken.VALUE_NULL) { throw new JsonContractException("primitive field version can't be null"); }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            default:
                                // Skips a nested object or array in full, so the nextToken below
                                // moves to the next field and not into the skipped value.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // Only JsonContractException is absorbed. IOException and
                        // JsonParseException from malformed input still end parsing.
                        ServiceTypesProxy.getInstance().exception(e, key
                            + " failed to parse when parsing Items"
                            + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value. The loop ends when isInsideObject rejects the token,
                // meant to be the object's closing END_OBJECT.
                token = parser.nextToken();
            }
            // Same required-field checks as the tree path, so both input forms enforce the same
            // rules.
            JsonParsingUtils.checkNotNull(builder.itemList, this, "itemList");
            JsonParsingUtils.checkNotNull(builder.numItems, this, "numItems");
            JsonParsingUtils.checkNotNull(builder.maxItems, this, "maxItems");
            // Builds the result from the builder; ItemsBase's constructor reads the inherited
            // fields, itemList and version.
            return new Items(builder);
        }
    }
}
