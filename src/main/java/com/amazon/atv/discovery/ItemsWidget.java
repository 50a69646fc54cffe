/*
 * Adds an optional list of Item values to a Widget and parses the whole widget from JSON, either
 * as a Jackson tree or as a token stream. Both paths fill one Builder that also carries the
 * inherited fields blueprint, debugAttributes, analytics, id, type and version. Each field is read
 * by a sub-parser created once in the Parser constructor. A field whose value breaks the contract
 * is reported through ServiceTypesProxy and skipped, so parsing continues with the rest of the
 * object. After the loop only version and type are checked, and a missing items reads as
 * Optional.absent().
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
 * ItemsWidget object
 */
public final class ItemsWidget extends Widget {

    public final Optional<ImmutableList<Item>> items;
    public ItemsWidget(final Builder builder) {
        super(builder);
        // A missing or JSON-null items value becomes Optional.absent(). A parsed JSON array, even
        // an empty one, stays present, so the two cases remain distinguishable.
        this.items = Optional.fromNullable(builder.items);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemsWidget)) {
            return false;
        }
        // Leaves the inherited fields to Widget.equals, so only items is compared here.
        if (!super.equals(obj)) {
            return false;
        }
        final ItemsWidget other = (ItemsWidget) obj;
        return Objects.equal(this.items, other.items);
    }

    @Override
    public final int hashCode() {
        // Mixes Widget's hash with items, so widgets that are equal hash alike, matching equals.
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            this.items
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.items, "items");
        return toStringHelper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<ItemsWidget> {
    private final ListParser<Item> mItemListParser;
    private final Analytics.Parser mAnalyticsParser;
    /**
     * One StringParser instance serves debugAttributes, id and type alike.
     */
    private final SimpleParsers.StringParser mStringParser;
    private final Blueprint.Parser mBlueprintParser;

    public Parser(final ObjectMapper mapper) {
        super(mapper);
        mItemListParser = ListParser.newParser(new Item.Parser(mapper));
        mAnalyticsParser = new Analytics.Parser(mapper);
        mStringParser = SimpleParsers.StringParser.INSTANCE;
        mBlueprintParser = new Blueprint.Parser(mapper);
    }

    @Override
    public ItemsWidget parse(final JsonNode root) throws IOException, JsonContractException {
        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
        // endTrace runs in finally, so the trace closes even if parsing throws.
        final Object watch = proxy.beginTrace("ItemsWidget:ParseTree");
        try {
            return parseInternal(root);
        } finally {
            proxy.endTrace(watch);
        }
    }

    private ItemsWidget parseInternal(final JsonNode root) throws IOException, JsonContractException {
        JsonParsingUtils.throwIfNotObject(root, "ItemsWidget");
        final Builder builder = new Builder();
        for (final Iterator<String> it = root.fieldNames(); it.hasNext();) {
            final String fieldName = it.next();
            // Each field is handled on its own, so JSON key order does not affect the result.
            final JsonNode node = root.get(fieldName);
            try {
                switch (fieldName) {
                case "blueprint":
                    builder.blueprint = node.isNull() ? null
                                        : mBlueprintParser.parse(node);
                    break;
                case "debugAttributes":
                    builder.debugAttributes = node.isNull() ? null
                                              : mStringParser.parse(node);
                    break;
                case "analytics":
                    builder.analytics = node.isNull() ? null
                                        : mAnalyticsParser.parse(node);
                    break;
                case "id":
                    builder.id = node.isNull() ? null
                                 : mStringParser.parse(node);
                    break;
                // items is the only field this class adds; every other case fills an inherited
                // Builder slot.
                case "items":
                    builder.items = node.isNull() ? null
                                    : mItemListParser.parse(node);
                    break;
                case "type":
                    builder.type = node.isNull() ? null
                                   : mStringParser.parse(node);
                    break;
                case "version":
                    // version is a primitive int, so JSON null is rejected; the catch below
                    // reports it and version stays 0.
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
                        + " failed to parse when parsing ItemsWidget so we may drop this from the response (if field was required). Will try to continue parsing.");
            }
        }
        // After the loop only version and type go through JsonParsingUtils.checkNotNull. id,
        // blueprint, analytics, debugAttributes and items are passed on as parsed, possibly null.
        JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
        JsonParsingUtils.checkNotNull(builder.type, this, "type");
        return new ItemsWidget(builder);
    }


    @Override
    public ItemsWidget parse(final JsonParser parser) throws IOException,
            JsonParseException, JsonContractException {
        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
        final Object watch = proxy.beginTrace("ItemsWidget:Parse");
        try {
            return parseInternal(parser);
        } finally {
            proxy.endTrace(watch);
        }
    }

    private ItemsWidget parseInternal(final JsonParser parser) throws IOException,
            JsonParseException, JsonContractException {
        final Builder builder = new Builder();
        // Advances token by token and passes over non-field tokens. The loop stops once
        // JsonValidator reports the token is outside this object.
        for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
            if (token != JsonToken.FIELD_NAME) {
                continue;
            }
            final String fieldName = parser.getCurrentName();
            // Moves onto the value, so currentToken can detect a JSON null before a sub-parser
            // consumes it.
            parser.nextToken();
            final JsonToken currentToken = parser.getCurrentToken();
            try {
                switch (fieldName) {
                case "blueprint":
                    builder.blueprint = currentToken == JsonToken.VALUE_NULL ? null
                           : mBlueprintParser.parse(parser);
                    break;
                case "debugAttributes":
                    builder.debugAttributes = currentToken == JsonToken.VALUE_NULL ? null
                  : mStringParser.parse(parser);
                    break;
                case "analytics":
                    builder.analytics = currentToken == JsonToken.VALUE_NULL ? null
                    : mAnalyticsParser.parse(parser);
                    break;
                case "id":
                    builder.id = currentToken == JsonToken.VALUE_NULL ? null
                        : mStringParser.parse(parser);
                    break;
                case "items":
                    // A JSON null leaves items null instead of handing the null token to the list
                    // parser.
                    builder.items = currentToken == JsonToken.VALUE_NULL ? null
                                    : mItemListParser.parse(parser);
                    break;
                case "type":
                    builder.type = currentToken == JsonToken.VALUE_NULL ? null
                           : mStringParser.parse(parser);
                    break;
                case "version":
                    if (currentToken == JsonToken.VALUE_NULL) {
                    throw new JsonContractException("primitive field version can't be null");
                    }
                    builder.version = SimpleParsers.parsePrimitiveInt(parser);
                    break;
                default:
                    // skipChildren consumes an unknown object or array up to its closing token, so
                    // its inner keys are not mistaken for widget fields. Scalar values need no
                    // skipping.
                    parser.skipChildren();
                break;
                }
            } catch (final JsonContractException e) {
                ServiceTypesProxy.getInstance().exception(e, fieldName
                        + " failed to parse when parsing ItemsWidget so we may drop this from the response (if field was required). Will try to continue parsing.");
            }
        }
        JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
        JsonParsingUtils.checkNotNull(builder.type, this, "type");
        return new ItemsWidget(builder);
    }

    }

    /**
     * Mutable holder for one parse. Unset fields keep null or 0 until the constructor reads them.
     */
    public static class Builder extends Widget.Builder {
        public ImmutableList<Item> items;
    }
}
