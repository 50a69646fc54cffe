/*
 * Extends the item collection with a page size and an optional pagination action, and parses it
 * from JSON either as a Jackson tree or as a token stream. Both paths fill a mutable Builder field
 * by field, then build the immutable result. A field whose value breaks the contract is reported
 * through ServiceTypesProxy and skipped, and parsing continues. maxItems and version fall back to
 * 0 when missing or rejected, and paginationLink becomes Optional.absent() when missing or null.
 * An ItemsV2 is never returned with a null itemList, because the ItemsBase constructor rejects it.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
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
 * Items V2 object.
 */
public final class ItemsV2 extends ItemsBase {

    public final int maxItems;
    public final Optional<PaginationActionBase> paginationLink;
    public ItemsV2(final Builder builder) {
        super(builder);
        this.maxItems = builder.maxItems;
        // fromNullable turns a missing or JSON-null paginationLink into Optional.absent(), so
        // callers test isPresent() instead of checking for null.
        this.paginationLink = Optional.fromNullable(builder.paginationLink);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemsV2)) {
            return false;
        }
        // super.equals compares itemList and version. The instanceof check above has already
        // confirmed obj is an ItemsV2, so the cast below cannot fail.
        if (!super.equals(obj)) {
            return false;
        }
        final ItemsV2 other = (ItemsV2) obj;
        return Objects.equal(this.maxItems, other.maxItems)
                && Objects.equal(this.paginationLink, other.paginationLink);
    }

    @Override
    public final int hashCode() {
        // Folds the base hash into the array so that itemList and version also contribute,
        // consistent with equals.
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            this.maxItems,
            this.paginationLink
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.maxItems, "maxItems");
        toStringHelper.add(this.paginationLink, "paginationLink");
        return toStringHelper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<ItemsV2> {
    /**
     * The list and pagination parsers are built once per Parser and reused for every object it
     * parses.
     */
    private final ListParser<Item> mItemListParser;
    private final PaginationActionBase.Parser mPaginationActionBaseParser;

    public Parser(final ObjectMapper mapper) {
        super(mapper);
        mItemListParser = ListParser.newParser(new Item.Parser(mapper));
        mPaginationActionBaseParser = new PaginationActionBase.Parser(mapper);
    }

    @Override
    public ItemsV2 parse(final JsonNode root) throws IOException, JsonContractException {
        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
        // The trace handle is closed in finally, so timing ends even when parsing throws.
        final Object watch = proxy.beginTrace("ItemsV2:ParseTree");
        try {
            return parseInternal(root);
        } finally {
            proxy.endTrace(watch);
        }
    }

    private ItemsV2 parseInternal(final JsonNode root) throws IOException, JsonContractException {
        JsonParsingUtils.throwIfNotObject(root, "ItemsV2");
        final Builder builder = new Builder();
        // Walks the object's field names in any order, because each value only lands in its own
        // builder slot.
        for (final Iterator<String> it = root.fieldNames(); it.hasNext();) {
            final String fieldName = it.next();
            final JsonNode node = root.get(fieldName);
            try {
                switch (fieldName) {
                case "itemList":
                    builder.itemList = node.isNull() ? null
                                       : mItemListParser.parse(node);
                    break;
                case "maxItems":
                    // An int field cannot hold a JSON null, so null becomes a contract error. The
                    // catch below reports it, and maxItems stays 0.
                    if (node.isNull()) {
                        throw new JsonContractException("primitive field maxItems can't be null");
                    }
                    builder.maxItems = SimpleParsers.parsePrimitiveInt(node);
                    break;
                case "paginationLink":
                    builder.paginationLink = node.isNull() ? null
                                             : mPaginationActionBaseParser.parse(node);
                    break;
                case "version":
                    if (node.isNull()) {
                        throw new JsonContractException("primitive field version can't be null");
                    }
                    builder.version = SimpleParsers.parsePrimitiveInt(node);
                    break;
                default:
                    break;
                }
            } catch (final JsonContractException e) {
                ServiceTypesProxy.getInstance().exception(e, fieldName
                        + " failed to parse when parsing ItemsV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
            }
        }
        JsonParsingUtils.checkNotNull(Integer.valueOf(builder.maxItems), this, "maxItems");
        JsonParsingUtils.checkNotNull(builder.itemList, this, "itemList");
        return new ItemsV2(builder);
    }


    @Override
    public ItemsV2 parse(final JsonParser parser) throws IOException,
            JsonParseException, JsonContractException {
        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
        final Object watch = proxy.beginTrace("ItemsV2:Parse");
        try {
            return parseInternal(parser);
        } finally {
            proxy.endTrace(watch);
        }
    }

    private ItemsV2 parseInternal(final JsonParser parser) throws IOException,
            JsonParseException, JsonContractException {
        final Builder builder = new Builder();
        // Each pass moves one token forward, and only FIELD_NAME tokens start work. The loop ends
        // once JsonValidator reports the token is no longer inside this object.
        for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
            if (token != JsonToken.FIELD_NAME) {
                continue;
            }
            final String fieldName = parser.getCurrentName();
            // Steps from the name to its value, so the switch can check for VALUE_NULL and the
            // nested parsers start on the value's first token.
            parser.nextToken();
            final JsonToken currentToken = parser.getCurrentToken();
            try {
                switch (fieldName) {
                case "itemList":
                    builder.itemList = currentToken == JsonToken.VALUE_NULL ? null
                                       : mItemListParser.parse(parser);
                    break;
                case "maxItems":
                    if (currentToken == JsonToken.VALUE_NULL) {
                    throw new JsonContractException("primitive field maxItems can't be null");
                    }
                    builder.maxItems = SimpleParsers.parsePrimitiveInt(parser);
                    break;
                case "paginationLink":
                    builder.paginationLink = currentToken == JsonToken.VALUE_NULL ? null
                             : mPaginationActionBaseParser.parse(parser);
                    break;
                case "version":
                    if (currentToken == JsonToken.VALUE_NULL) {
                    throw new JsonContractException("primitive field version can't be null");
                    }
                    builder.version = SimpleParsers.parsePrimitiveInt(parser);
                    break;
                default:
                    // skipChildren jumps past an unknown object or array to its matching end
                    // token; without it, the loop would read that value's inner field names as
                    // fields of ItemsV2. For a scalar value it does nothing.
                    parser.skipChildren();
                break;
                }
            } catch (final JsonContractException e) {
                ServiceTypesProxy.getInstance().exception(e, fieldName
                        + " failed to parse when parsing ItemsV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
            }
        }
        JsonParsingUtils.checkNotNull(Integer.valueOf(builder.maxItems), this, "maxItems");
        JsonParsingUtils.checkNotNull(builder.itemList, this, "itemList");
        return new ItemsV2(builder);
    }

    }

    /**
     * Mutable holder filled during one parse. Fields left unset keep Java defaults (0 and null)
     * when the constructor reads them.
     */
    public static class Builder extends ItemsBase.Builder {
        public int maxItems;
        public PaginationActionBase paginationLink;
    }
}
