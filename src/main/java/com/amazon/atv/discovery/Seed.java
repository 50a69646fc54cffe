/*
 * Holds a seed made of a required item list, an optional action list and a required text, and
 * reads it from a Jackson tree or a token stream. Both parse paths fill a mutable Builder, log and
 * drop any field whose value breaks the JSON contract, and check seedItems and seedText after the
 * loop before building the immutable Seed, whose constructor rejects nulls in those same two
 * fields.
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class Seed {
    public final ImmutableList<Item> seedItems;
    /**
     * Absent when seedActions was missing, JSON null, or dropped after a parse error.
     */
    public final Optional<ImmutableList<Action>> seedActions;
    public final String seedText;

    /**
     * seedItems and seedText go through Preconditions, which throws NullPointerException naming
     * the field; seedActions may be null and becomes absent.
     */
    public Seed(Builder builder) {
        this.seedItems = Preconditions.checkNotNull(builder.seedItems, "Unexpected null field: seedItems");
        this.seedActions = Optional.fromNullable(builder.seedActions);
        this.seedText = Preconditions.checkNotNull(builder.seedText, "Unexpected null field: seedText");
    }

    /**
     * Compares all three fields; the instanceof test also returns false for null.
     */
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Seed)) {
            return false;
        }
        Seed rhs = (Seed) other;
        return Objects.equal(this.seedItems, rhs.seedItems)
                && Objects.equal(this.seedActions, rhs.seedActions)
                && Objects.equal(this.seedText, rhs.seedText);
    }

    /**
     * Hashes the same three fields equals compares, so equal seeds hash alike.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                this.seedItems,
                this.seedActions,
                this.seedText
        });
    }

    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.seedItems, "seedItems");
        helper.add(this.seedActions, "seedActions");
        helper.add(this.seedText, "seedText");
        return helper.toString();
    }

    /**
     * Holder filled field by field by the parsers; nothing is validated until the Seed constructor
     * runs.
     */
    public static class Builder {
        public ImmutableList<Item> seedItems;
        public ImmutableList<Action> seedActions;
        public String seedText;
    }

    /**
     * Reusable parser whose two list parsers each wrap an element parser, one for Item and one for
     * Action.
     */
    public static class Parser extends JacksonJsonParserBase<Seed> {
        private final ListParser<Item> mItemListParser;
        private final ListParser<Action> mActionListParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mItemListParser = ListParser.newParser(new Item.Parser(objectMapper));
            this.mActionListParser = ListParser.newParser(new Action.Parser(objectMapper));
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Traces the tree parse and ends the trace in finally, even when parsing fails.
         */
        public Seed parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object SeedParseTreeTraceObj = serviceTypesProxy.beginTrace("Seed:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(SeedParseTreeTraceObj);
            }
        }

        private Seed parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "Seed");
            Builder builder = new Builder();
            Iterator fieldsIter = node.fieldNames();
            while (fieldsIter.hasNext()) {
                String fieldName = (String) fieldsIter.next();
                JsonNode fieldNode = node.get(fieldName);
                try {
                    char c = 65535;
                    // Picks an index from the name's hash and then confirms it with equals, so a
                    // different name that shares a hash keeps the sentinel 65535; this if chain
                    // does the job the hash switch does in SectionV2.
                    int hashCode = fieldName.hashCode();
                    if (hashCode != 608798671) {
                        if (hashCode != 989783870) {
                            if (hashCode == 1956913484) {
                                if (fieldName.equals("seedActions")) {
                                    c = 1;
                                }
                            }
                        } else if (fieldName.equals("seedText")) {
                            c = 2;
                        }
                    } else if (fieldName.equals("seedItems")) {
                        c = 0;
                    }
                    // No default case: the sentinel or any other index matches nothing, so unknown
                    // fields are ignored, which a tree needs no skipping for.
                    switch (c) {
                        case 0:
                            builder.seedItems = fieldNode.isNull() ? null : this.mItemListParser.parse(fieldNode);
                            break;
                        case 1:
                            builder.seedActions = fieldNode.isNull() ? null : this.mActionListParser.parse(fieldNode);
                            break;
                        case 2:
                            builder.seedText = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                    }
                } catch (JsonContractException ex) {
                    // Logs the failed field and carries on; a required field lost this way stays
                    // null in the builder for the checks below.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing Seed so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs after all fields, so a seedItems or seedText that was missing, null, or dropped
            // above is flagged before the constructor. Example: {"seedItems": [], "seedText":
            // null} leaves seedText null and this check flags it.
            JsonParsingUtils.checkNotNull(builder.seedItems, this, "seedItems");
            JsonParsingUtils.checkNotNull(builder.seedText, this, "seedText");
            return new Seed(builder);
        }

        public Seed parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object SeedParseTraceObj = serviceTypesProxy.beginTrace("Seed:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(SeedParseTraceObj);
            }
        }

        private Seed parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The object must start here; then step to its first field.
            JsonToken current = jp.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, current, jp);
            current = jp.nextToken();
            while (JsonValidator.isInsideObject(current)) {
                if (current == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Moves onto the field's value so the null test sees it and the list or string
                    // parser starts on its first token.
                    jp.nextToken();
                    JsonToken fieldValue = jp.getCurrentToken();
                    try {
                        char c = 65535;
                        int hashCode = fieldName.hashCode();
                        if (hashCode != 608798671) {
                            if (hashCode != 989783870) {
                                if (hashCode == 1956913484) {
                                    if (fieldName.equals("seedActions")) {
                                        c = 1;
                                    }
                                }
                            } else if (fieldName.equals("seedText")) {
                                c = 2;
                            }
                        } else if (fieldName.equals("seedItems")) {
                            c = 0;
                        }
                        switch (c) {
                            case 0:
                                builder.seedItems = fieldValue == JsonToken.VALUE_NULL ? null : this.mItemListParser.parse(jp);
                                break;
                            case 1:
                                builder.seedActions = fieldValue == JsonToken.VALUE_NULL ? null : this.mActionListParser.parse(jp);
                                break;
                            case 2:
                                builder.seedText = fieldValue == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                break;
                            default:
                                // Unknown fields are skipped whole, nested object or array
                                // included, so the nextToken at the loop's end reaches the next
                                // field or the end of the object.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing Seed so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just read, or past a null token left in place, before
                // testing whether the object has ended.
                current = jp.nextToken();
            }
            // Same required checks as the tree path, keeping both entry points in step.
            JsonParsingUtils.checkNotNull(builder.seedItems, this, "seedItems");
            JsonParsingUtils.checkNotNull(builder.seedText, this, "seedText");
            return new Seed(builder);
        }
    }
}
