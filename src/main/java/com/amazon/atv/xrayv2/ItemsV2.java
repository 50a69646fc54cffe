/*
 * Models a paged list of items, extending ItemsBase with an optional pagination link and an int
 * maxItems, and parses it from JSON. Parser fills a mutable Builder, either from a JsonNode tree
 * or from a streaming JsonParser, and then passes it to the constructor, which keeps the values in
 * final fields. The two parse paths read the same fields under the same rules. A field that fails
 * its contract is reported and skipped, so parsing goes on. After the loop, maxItems and itemList
 * go through JsonParsingUtils.checkNotNull.
 */
package com.amazon.atv.xrayv2;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ItemsV2 extends ItemsBase
{
    /**
     * Absent when the builder left it null, which includes a JSON null or a missing
     * "paginationLink" key.
     */
    public final Optional<PaginationActionBase> paginationLink;

    public ItemsV2(final Builder builder)
    {
        super(builder);

        // fromNullable turns a null builder value into Optional.absent(), so readers never see a
        // null here.
        this.paginationLink = Optional.fromNullable(builder.paginationLink);
        // Copied as a primitive, so a builder whose maxItems was never set gives 0.
        maxItems = builder.maxItems;
    }

    public final int maxItems;

    /**
     * Public mutable holder that Parser fills field by field. It inherits version and itemList
     * from ItemsBase.Builder, and the parsers set both of those here.
     */
    public static class Builder extends ItemsBase.Builder
    {
        public Builder()
        {
            super();
        }

        public PaginationActionBase paginationLink;

        public int maxItems;
    }

    /**
     * Return true iff another object is .equals this one.
     */
    @Override
    public final boolean equals(final Object object)
    {
        // Identity shortcut, so an object always equals itself without comparing its fields.
        if (object == this)
        {
           return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(object instanceof ItemsV2))
        {
            return false;
        }

        final ItemsV2 that = (ItemsV2) object;

        // The base fields are compared by super.equals first. maxItems is autoboxed so
        // Objects.equal can compare it.
        return super.equals(object) &&
                Objects.equal(paginationLink, that.paginationLink)
                && Objects.equal(maxItems, that.maxItems)
                ;
    }

    /**
     * Compute a hashCode based on the data in this object.
     */
    @Override
    public final int hashCode()
    {
        // Folds the base hash in with the two own fields, matching the fields that equals
        // compares.
        return Arrays.hashCode(new Object[] {
                super.hashCode(),
                paginationLink,
                maxItems
        });
    }

    @Override
    public final String toString() {
        // Only paginationLink and maxItems are added, so the base-class fields do not appear in
        // the string.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(paginationLink, "paginationLink");
        helper.add(maxItems, "maxItems");
        return helper.toString();
    }

    /**
     * Parser for {@link ItemsV2} objects from json.
     */
    public static class Parser extends JacksonJsonParserBase<ItemsV2>
    {
        /**
         * A parser instance for parsing the itemList
         */
        private final ListParser<Item> mItemListParser;

        /**
         * A parser instance for parsing the paginationLink
         */
        private final PaginationActionBase.Parser mPaginationActionBaseParser;

        /**
         * Construct a Parser
         *
         * @param objectMapper the objectMapper to use internally during parsing
         */
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            // Built once per Parser and reused on every parse call, with each element going
            // through Item.Parser.
            mItemListParser = ListParser.newParser(new Item.Parser(objectMapper));
            mPaginationActionBaseParser = new PaginationActionBase.Parser(objectMapper);
        }

        @Override
        public ItemsV2 parse(final JsonNode tree) throws IOException, JsonContractException
        {
            // The trace opened here is closed in the finally block, even when parsing throws.
            ServiceTypesProxy profile = ServiceTypesProxy.getInstance();
            Object handle = profile.beginTrace("ItemsV2:ParseTree");
            try {
                return this.parseInternal(tree);
            }
            finally {
                profile.endTrace(handle);
            }
        }

        @Override
        public ItemsV2 parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            // Same tracing as the tree path, under its own trace name, so the two paths can be
            // told apart.
            ServiceTypesProxy profile = ServiceTypesProxy.getInstance();
            Object handle = profile.beginTrace("ItemsV2:Parse");
            try {
                return this.parseInternal(jp);
            }
            finally {
                profile.endTrace(handle);
            }
        }

        private ItemsV2 parseInternal(final JsonNode tree) throws IOException, JsonContractException
        {
            // Rejects a non-object node before any builder field is touched.
            JsonParsingUtils.throwIfNotObject(tree, "ItemsV2");
            final Builder builder = new Builder();

            // Each field is parsed inside its own try, so one bad value does not abort the other
            // fields.
            for (final Iterator<String> itr = tree.fieldNames(); itr.hasNext(); ) {
                final String field = itr.next();
                final JsonNode child = tree.get(field);
                try {

                    switch (field) {
                        case "version":
                            // A null cannot be stored in an int, so it is treated as a contract
                            // failure, and the builder keeps its default.
                            if (child.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(child);
                            break;
                        case "itemList":
                            // A JSON null leaves itemList null, and that null then reaches the
                            // itemList check after the loop.
                            builder.itemList = (child.isNull()) ? null : mItemListParser.parse(child);
                            break;
                        case "maxItems":
                            if (child.isNull()) {
                                throw new JsonContractException("primitive field maxItems can't be null");
                            }
                            builder.maxItems = SimpleParsers.parsePrimitiveInt(child);
                            break;
                        case "paginationLink":
                            builder.paginationLink = (child.isNull()) ? null : mPaginationActionBaseParser.parse(child);
                            break;
                        default:
                            // unknown fields are ignored
                    }
                }
                catch (JsonContractException e) {
                    // For example, {"maxItems": null, "itemList": []} reports the maxItems failure
                    // here, keeps builder.maxItems at 0, and still parses itemList.
                    ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing ItemsV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // These checks run after the loop, so a field that was missing or failed earlier
            // reaches them unset.
            JsonParsingUtils.checkNotNull(builder.maxItems, this, "maxItems");
            JsonParsingUtils.checkNotNull(builder.itemList, this, "itemList");

            return new ItemsV2(builder);
        }

        private ItemsV2 parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            JsonToken token = jp.getCurrentToken();
            // The caller must leave the parser on the object's opening brace. The next token is
            // then the first FIELD_NAME, or END_OBJECT for an empty object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jp);
            token = jp.nextToken();

            while (JsonValidator.isInsideObject(token)) {

                if (token == JsonToken.FIELD_NAME) {
                    final String field = jp.getCurrentName();
                    // Moves onto the value token, so each case can test for VALUE_NULL before it
                    // reads.
                    token = jp.nextToken();
                    try {

                        switch (field) {
                            case "version":
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jp);
                                break;
                            case "itemList":
                                // The nested list parser consumes the whole array. It must stop on
                                // the array's last token so that the advance at the bottom of the
                                // loop reaches the next field.
                                builder.itemList = (token == JsonToken.VALUE_NULL) ? null : mItemListParser.parse(jp);
                                break;
                            case "maxItems":
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field maxItems can't be null");
                                }
                                builder.maxItems = SimpleParsers.parsePrimitiveInt(jp);
                                break;
                            case "paginationLink":
                                builder.paginationLink = (token == JsonToken.VALUE_NULL) ? null : mPaginationActionBaseParser.parse(jp);
                                break;
                            default:
                                // skip unknown fields
                                jp.skipChildren();
                        }
                    }
                    catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing ItemsV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Steps past the value just read, to the next FIELD_NAME or to the closing
                // END_OBJECT that ends the loop.
                token = jp.nextToken();
            }

            JsonParsingUtils.checkNotNull(builder.maxItems, this, "maxItems");
            JsonParsingUtils.checkNotNull(builder.itemList, this, "itemList");

            return new ItemsV2(builder);
        }

    }

}
