/*
 * Holds an immutable pair of a string id and an Item with value equality, and reads it from JSON
 * through a nested Parser. The Parser works either from a Jackson tree or from a streaming token
 * parser. Each path wraps its work in a named trace and fills a public Builder field by field. It
 * logs and skips any field whose value breaks its contract, then requires that both item and id
 * were set before calling build. The constructor is private, so build is the only way to make an
 * instance, and it rejects a null in either field.
 */
package com.amazon.avod.xray;

import com.amazon.atv.catalog.JsonParserHelper;

import com.amazon.atv.discovery.Item;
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

public class IdBasedItem {

    public final String id;

    public final Item item;

    /**
     * Guava's checkNotNull throws NullPointerException with the given message, so a Builder with
     * either field unset can never produce an instance.
     */
    private IdBasedItem(final Builder builder) {
        this.item = Preconditions.checkNotNull(builder.item, "Unexpected null field: item");
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IdBasedItem)) {
            return false;
        }
        IdBasedItem other = (IdBasedItem) obj;
        // Objects.equal treats two nulls as equal, though the constructor never lets a field be
        // null; keep the fields compared here in step with hashCode.
        return Objects.equal(item, other.item) && Objects.equal(id, other.id);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances share a hash code.
        return Arrays.hashCode(new Object[]{item, id});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper result = MoreObjects.toStringHelper(this);
        result.add(item, "item");
        result.add(id, "id");
        return result.toString();
    }

    /**
     * Mutable and unchecked: fields may be set in any order or left null, and validation happens
     * only when build runs the constructor.
     */
    public static class Builder {
        public Item item;

        public String id;

        public IdBasedItem build() {
            return new IdBasedItem(this);
        }
    }

    /** Parses {@link IdBasedItem} instances from JSON trees and streams. */
    public static class Parser extends JacksonJsonParserBase<IdBasedItem> {
        private final SimpleParsers.StringParser mStringParser;
        private final Item.Parser mItemParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mItemParser = new Item.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public IdBasedItem parse(JsonNode tree) throws IOException, JsonContractException {
            ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            // The trace is closed in the finally block so it ends even when parsing throws.
            Object voucher = stProxy.beginTrace("IdBasedItem:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                stProxy.endTrace(voucher);
            }
        }

        private IdBasedItem parseInternal(JsonNode tree) throws IOException, JsonContractException {
            // Rejects non-object input before any builder field is touched.
            JsonParsingUtils.throwIfNotObject(tree, "IdBasedItem");

            IdBasedItem.Builder builder = new IdBasedItem.Builder();

            Iterator<String> iter = tree.fieldNames();
            while (iter.hasNext()) {
                String name = iter.next();
                JsonNode val = tree.get(name);
                // A JsonContractException is caught per field, so later fields are still read; the
                // failed field keeps its earlier builder value, which is null unless the same key
                // was already read.
                try {

                    // Keys other than item and id fall through the switch and are ignored; a JSON
                    // null sets the builder field to null, which the checks after the loop then
                    // report for these required fields.
                    switch (name) {
                        case "item":
                            builder.item = val.isNull() ? null : mItemParser.parse(val);
                            break;
                        case "id":
                            builder.id = val.isNull() ? null : mStringParser.parse(val);
                            break;

                    }
                } catch (JsonContractException jce) {
                    ServiceTypesProxy.getInstance()
                            .exception(
                                    jce,
                                    name + " failed to parse when parsing IdBasedItem so we may "
                                            + "drop this from the response (if field was required). "
                                            + "Will try to continue parsing.");
                }
            }
            // Runs only after every field is visited, so a required field that was absent, JSON
            // null or failed to parse is checked here before build reaches the constructor's own
            // null checks.
            JsonParsingUtils.checkNotNull(builder.item, this, "item");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return builder.build();
        }

        @Override
        public IdBasedItem parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            Object voucher = stProxy.beginTrace("IdBasedItem:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stProxy.endTrace(voucher);
            }
        }

        private IdBasedItem parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            IdBasedItem.Builder builder = new IdBasedItem.Builder();

            // Requires the stream to be at the start of an object; the token returned drives the
            // loop, which stops once isInsideObject no longer holds.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String name = parser.getCurrentName();
                    // Moves from the field name to its value, so each field parser starts on the
                    // value token.
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    try {

                        // If a key repeats, the later value overwrites the earlier one in the
                        // builder.
                        switch (name) {
                            case "item":
                                builder.item = token == JsonToken.VALUE_NULL ? null : mItemParser.parse(parser);
                                break;
                            case "id":
                                builder.id = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Unknown fields must be consumed: for "x":{"y":1} the stream is
                                // on START_OBJECT, skipChildren moves to its matching END_OBJECT,
                                // and the nextToken below reaches the next field name. Without it
                                // the loop would walk into the nested object and could stop at its
                                // END_OBJECT.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance()
                                .exception(
                                        jce,
                                        name + " failed to parse when parsing IdBasedItem so we may "
                                                + "drop this from the response (if field was required). "
                                                + "Will try to continue parsing.");
                    }
                }
                // Advances past the value just read, or past a non-field token, toward the next
                // field name or the closing END_OBJECT.
                token = parser.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.item, this, "item");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return builder.build();
        }
    }
}
