/*
 * Holds one item paired with its id, both required, and builds it from JSON. The Parser reads
 * either a Jackson tree or a token stream, fills a mutable Builder one field at a time, and then
 * hands the Builder to the constructor, which rejects a missing item or id. A field that fails to
 * parse is reported to ServiceTypesProxy and skipped, so the rest of the object is still read.
 * Only the required-field checks after the loop stop the result.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

/**
 * Object representing a basic item that only considers a one to one mapping between the id and the item
 */
public final class IdBasedItem {
    /**
     * Never null once constructed, because the constructor checks both fields and throws
     * NullPointerException naming the missing one.
     */
    public final Item item;
    public final String id;

    public IdBasedItem( Builder builder ) {
        this.item = Preconditions.checkNotNull(builder.item, "Unexpected null field: item");
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
    }

    /**
     * Value equality over item and id. hashCode hashes the same two fields, so equal instances
     * hash alike.
     */
    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof IdBasedItem)) {
            return false;
        }
        IdBasedItem that = (IdBasedItem) object;
        return Objects.equal(this.item, that.item)
            && Objects.equal(this.id, that.id);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {item,id});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(item, "item");
        stringHelper.add(id, "id");
        return stringHelper.toString();
    }

    /**
     * Creates its item parser once from the mapper and reuses it, along with the shared string
     * parser, for each object it parses.
     */
    public static class Parser extends JacksonJsonParserBase<IdBasedItem> {

        private final Item.Parser mItemParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mItemParser = new Item.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Walks the tree's field names in document order, and unknown names fall through to the
         * default and are ignored. A JSON null stores null in the builder, which the required
         * checks after the loop then catch.
         */
        private IdBasedItem parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "IdBasedItem");

            Builder idBasedItemBuilder = new Builder();
            Iterator<String> fieldNameIt = rootNode.fieldNames();
            while (fieldNameIt.hasNext()) {
                String fieldName = fieldNameIt.next();
                JsonNode node = rootNode.get(fieldName);

                try {
                    switch(fieldName) {
                        case "item":
                            Item item = node.isNull() ? null : mItemParser.parse(node);
                            idBasedItemBuilder.item = item;
                            break;
                        case "id":
                            String id = node.isNull() ? null : mStringParser.parse(node);
                            idBasedItemBuilder.id = id;
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // A per-field failure is logged and swallowed so one bad field does not abort
                    // the object. The builder keeps whatever that field held before, which is null
                    // if it was never set.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing IdBasedItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after every field has been read, so the order of
            // fields in the JSON does not matter.
            JsonParsingUtils.checkNotNull(idBasedItemBuilder.item, this, "item");
            JsonParsingUtils.checkNotNull(idBasedItemBuilder.id, this, "id");
            return new IdBasedItem(idBasedItemBuilder);
        }

        @Override
        public IdBasedItem parse(final JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace runs in finally, so the timer is closed even when parsing throws.
            Object timer = proxy.beginTrace("IdBasedItem:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(timer);
            }
        }

        @Override
        public IdBasedItem parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same tracing as the tree path, but under its own trace name.
            Object timer = proxy.beginTrace("IdBasedItem:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(timer);
            }
        }

        private IdBasedItem parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder idBasedItemBuilder = new Builder();

            // Loops while JsonValidator reports the token is still inside the object. The update
            // step's nextToken moves from the last token of one value to the next field name or to
            // the closing brace.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so each sub-parser and the null
                    // test below start at the value's first token.
                    parser.nextToken();
                    token = parser.getCurrentToken();

                    try {
                        switch(fieldName) {
                            case "item":
                                Item item = (token == JsonToken.VALUE_NULL) ? null : mItemParser.parse(parser);
                                // A repeated key overwrites the earlier value, and a later
                                // explicit null clears it back to null.
                                idBasedItemBuilder.item = item;
                                break;
                            case "id":
                                String id = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                idBasedItemBuilder.id = id;
                                break;
                            default:
                                // skipChildren passes over a nested object or array up to its
                                // matching end token and does nothing for a scalar. This leaves
                                // the parser on the last token of the ignored value, so the loop's
                                // nextToken lands on the next field.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing IdBasedItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(idBasedItemBuilder.item, this, "item");
            JsonParsingUtils.checkNotNull(idBasedItemBuilder.id, this, "id");
            return new IdBasedItem(idBasedItemBuilder);
        }
    }

    /**
     * Mutable holder filled field by field during parsing. Either field may be null until the
     * constructor checks it.
     */
    public static class Builder {
        public Item item;
        public String id;
    }
}
