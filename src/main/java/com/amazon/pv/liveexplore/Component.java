/*
 * Holds an immutable component and parses it from JSON by streaming tokens or from a tree node. A
 * component has data, an id and a list of cards, all required, plus an optional priority and an
 * optional two-level map of strings for external item settings. Both paths fill a Builder one
 * field at a time. A JsonContractException in a single field is reported and parsing continues.
 * The required fields are then checked, and construction wraps the optional ones in Guava
 * Optional. Each public parse call runs inside a ServiceTypesProxy trace that a finally block
 * ends.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Once built, data, id and items are never null, though items may be an empty list.
 */
public final class Component {
    /**
     * Outer keys map to inner string-to-string maps, as in {"a": {"k": "v"}}; absent when the key
     * was missing or null.
     */
    public final Optional<ImmutableMap<String, ImmutableMap<String, String>>> externalItemsConfig;

    /**
     * Read as a long; absent when the key was missing or null.
     */
    public final Optional<Long> priority;

    public final ComponentData data;

    public final String id;

    public final ImmutableList<Card> items;

    /**
     * Throws NullPointerException naming the field if data, id or items is null; null optional
     * fields become Optional.absent().
     */
    public Component(final Builder builder) {
        externalItemsConfig = Optional.fromNullable(builder.externalItemsConfig);
        priority = Optional.fromNullable(builder.priority);
        data = Preconditions.checkNotNull(builder.data, "Unexpected null field: data");
        id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        items = Preconditions.checkNotNull(builder.items, "Unexpected null field: items");
    }

    @Override
    public boolean equals(final Object that) {
        if (that == this) {
            return true;
        } else if (that instanceof Component) {
        Component o = (Component) that;
        // Optional fields compare by content, so two components that both lack priority match on
        // that field.
        return Objects.equal(externalItemsConfig, o.externalItemsConfig)
            && Objects.equal(priority, o.priority)
            && Objects.equal(data, o.data)
            && Objects.equal(id, o.id)
            && Objects.equal(items, o.items);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
            // Uses the same five fields as equals, keeping hash codes consistent with equality.
            Object[] array = new Object[]{ externalItemsConfig, priority, data, id, items };
            return Arrays.hashCode(array);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("externalItemsConfig", externalItemsConfig)
            .add("priority", priority)
            .add("data", data)
            .add("id", id)
            .add("items", items)
            .toString();
    }

    /**
    * Builder for Component.
    * @see Component
    */
    public static class Builder {
        /**
         * The parsers write these fields directly; any left null either becomes absent or fails
         * the required-field checks.
         */
        public ImmutableMap<String, ImmutableMap<String, String>> externalItemsConfig;

        public Long priority;

        public ComponentData data;

        public String id;

        public ImmutableList<Card> items;
    }

    public static class Parser extends JacksonJsonParserBase <Component> {
        /**
         * Private compile-time constants, which is what allows them as case labels in the switch
         * statements below.
         */
        private static final String externalItemsConfig = "externalItemsConfig";
        private static final String priority = "priority";
        private static final String data = "data";
        private static final String id = "id";
        private static final String items = "items";

        private final ComponentData.Parser mComponentDataParser;
        private final ListParser<Card> mCardListParser;
        private final MapParser<String, ImmutableMap<String, String>> mExternalItemsConfigParser;
        private final SimpleParsers.LongParser mPriorityParser;
        private final SimpleParsers.StringParser mIdentifierParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mComponentDataParser = new ComponentData.Parser(objectMapper);
            // Wraps the Card parser so that items is read as a list of cards.
            mCardListParser = ListParser.newParser(new Card.Parser(objectMapper));
            // One StringParser instance parses the keys at both levels and the values of the inner
            // map.
            SimpleParsers.StringParser keyParser = SimpleParsers.StringParser.INSTANCE;
            SimpleParsers.StringParser valueParser = SimpleParsers.StringParser.INSTANCE;
            MapParser<String, String> mapParser = MapParser.newParser(keyParser, valueParser);
            // The inner MapParser serves as the value parser of the outer one, which gives the
            // nested map type.
            mExternalItemsConfigParser = MapParser.newParser(keyParser, mapParser);
            mPriorityParser = SimpleParsers.LongParser.INSTANCE;
            mIdentifierParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public Component parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy pt = ServiceTypesProxy.getInstance();
            // The trace token must reach endTrace, which the finally block ensures even when
            // parsing throws.
            final Object token = pt.beginTrace("Component:Parse");
            try {
                return parseInternal(jp);
            } finally {
                pt.endTrace(token);
            }
        }

        @Override
        public Component parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy pt = ServiceTypesProxy.getInstance();
            // Same tracing as the streaming parse, under a separate trace name for tree parsing.
            final Object token = pt.beginTrace("Component:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                pt.endTrace(token);
            }
        }

        private Component parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // The caller must position jp on the START_OBJECT token; otherwise this check fails
            // before any field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            JsonToken current = jp.nextToken();

            while (JsonValidator.isInsideObject(current)) {
                if (current == JsonToken.FIELD_NAME) {
                    String currentName = jp.getCurrentName();
                    // After advancing, the parser sits on the field's value, which the chosen
                    // parser then consumes.
                    current = jp.nextToken();
                    final JsonToken fieldToken = jp.getCurrentToken();
                    try {

                    switch (currentName) {
                        case externalItemsConfig:
                            // A JSON null skips the parser and stores null, so
                            // "externalItemsConfig": null ends up as Optional.absent().
                            builder.externalItemsConfig =
                                (fieldToken == JsonToken.VALUE_NULL) ? null : mExternalItemsConfigParser.parse(jp);
                            break;
                        case priority:
                            builder.priority =
                                (fieldToken == JsonToken.VALUE_NULL) ? null : mPriorityParser.parse(jp);
                            break;
                        case data:
                            builder.data =
                                (fieldToken == JsonToken.VALUE_NULL) ? null : mComponentDataParser.parse(jp);
                            break;
                        case id:
                            builder.id =
                                (fieldToken == JsonToken.VALUE_NULL) ? null : mIdentifierParser.parse(jp);
                            break;
                        case items:
                            builder.items =
                                (fieldToken == JsonToken.VALUE_NULL) ? null : mCardListParser.parse(jp);
                            break;
                        default:
                            // skip unknown properties (and their values)
                            jp.skipChildren();
                            break;
                    }
                    } catch (JsonContractException e) {
                        // The failing field keeps its earlier builder value, null if it was not
                        // set, and parsing goes on with the next field.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing Component so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Steps from the end of the value just handled to the next field name or to the
                // end of the object.
                current = jp.nextToken();
            }

            // For example, {"id":"c1","data":{},"items":[]} passes these checks if the data parser
            // accepts that value; an empty items list is not null, and priority and
            // externalItemsConfig come out absent.
            JsonParsingUtils.checkNotNull(builder.data, this, data);
            JsonParsingUtils.checkNotNull(builder.id, this, id);
            JsonParsingUtils.checkNotNull(builder.items, this, items);
            return new Component(builder);
        }

        private Component parseInternal(final JsonNode node) throws IOException, JsonContractException {

            // The node must be a JSON object; this check runs with the type name before any field
            // is read.
            JsonParsingUtils.throwIfNotObject(node, "Component");

            final Builder builder = new Builder();

            // Iterates the node's field names; no stream position has to be kept in step, so
            // unknown names need no skipping.
            for (Iterator<String> fieldNames = node.fieldNames(); fieldNames.hasNext(); ) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                switch (fieldName) {
                    case externalItemsConfig:
                        builder.externalItemsConfig =
                            fieldNode.isNull() ? null : mExternalItemsConfigParser.parse(fieldNode);
                        break;
                    case priority:
                        builder.priority =
                            fieldNode.isNull() ? null : mPriorityParser.parse(fieldNode);
                        break;
                    case data:
                        builder.data =
                            fieldNode.isNull() ? null : mComponentDataParser.parse(fieldNode);
                        break;
                    case id:
                        builder.id =
                            fieldNode.isNull() ? null : mIdentifierParser.parse(fieldNode);
                        break;
                    case items:
                        builder.items =
                            fieldNode.isNull() ? null : mCardListParser.parse(fieldNode);
                        break;
                    default:
                        // Unknown field names are ignored in tree mode.
                        break;
                }
                } catch (JsonContractException e) {
                    // Same per-field recovery as the streaming path.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Component so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Same required-field checks as the streaming path, run after every field has been
            // visited.
            JsonParsingUtils.checkNotNull(builder.data, this, data);
            JsonParsingUtils.checkNotNull(builder.id, this, id);
            JsonParsingUtils.checkNotNull(builder.items, this, items);
            return new Component(builder);
        }
    }

}
