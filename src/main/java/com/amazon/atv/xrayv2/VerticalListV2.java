/*
 * Models a vertical list as a CollectionV2 subclass with no state of its own, and reads it from
 * JSON either as a Jackson tree (JsonNode) or as a streaming JsonParser. Both paths fill a
 * VerticalListV2.Builder, whose fields come from CollectionV2.Builder, one JSON field at a time.
 * They use sub-parsers built once in the Parser constructor, then check the required version and
 * type before passing the builder to the constructor. Each public parse wraps its private
 * parseInternal in a ServiceTypesProxy trace. A JsonContractException on one field is logged and
 * skipped rather than ending the parse.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

/** In X-Ray, is a vertical list. */
public final class VerticalListV2 extends CollectionV2 {
    /**
     * Equality rests entirely on the CollectionV2 state, and the instanceof check means a
     * VerticalListV2 never reports equal to an object of another class, even one holding the same
     * inherited values.
     */
    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof VerticalListV2)) return false;
        VerticalListV2 that = (VerticalListV2)obj;
        return super.equals(that);
    }

    /**
     * Hashes a one-element array, so the result is 31 + super.hashCode(); a parent hash of 10
     * gives 41. This stays consistent with equals, which also uses only the parent state.
     */
    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new java.lang.Object[]{super.hashCode()});
    }

    /**
     * No fields are added to the helper, so the output is just the class name with empty braces,
     * VerticalListV2{}, and shows none of the inherited values.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .toString();
    }

    /**
     * All state is taken by the CollectionV2 constructor; the parsers pass their
     * VerticalListV2.Builder here, which is accepted because it extends CollectionV2.Builder.
     */
    public VerticalListV2(CollectionV2.Builder builder) {
        super(builder);
    }

    /**
     * Declares no fields of its own; the parsers assign the inherited CollectionV2.Builder fields
     * such as version, type and items directly.
     */
    public static class Builder extends CollectionV2.Builder {
    }

    /**
     * Two entry points share one set of sub-parsers: parse(JsonNode) walks an already built tree,
     * while parse(JsonParser) reads tokens in order. The sub-parsers are created once per Parser
     * and reused for every object it parses.
     */
    public static class Parser extends JacksonJsonParserBase<VerticalListV2> {
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Reads a JSON object whose keys are strings and whose values are arrays of Action, giving
         * one action list per key.
         */
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
        /**
         * Keys are turned into CollectionActionType constants through an EnumParser, and each
         * value is a single Action rather than a list.
         */
        private final MapParser<CollectionActionType, Action> mCollectionActionMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;
        private final Blueprint.Parser mBlueprintParser;
        private final ItemsBase.Parser mItemsBaseParser;

        /**
         * Every nested parser is given the caller's ObjectMapper, so the whole tree of sub-parsers
         * shares it.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mItemTypeToActionMapParser = MapParser.newParser(mStringParser, ListParser.newParser(new Action.Parser(objectMapper)));
            mCollectionActionMapParser = MapParser.newParser(EnumParser.newParser(CollectionActionType.class), new Action.Parser(objectMapper));
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mAccessibilityDetailMapParser = MapParser.newParser(mStringParser, new AccessibilityDetail.Parser(objectMapper));
            mBlueprintParser = new Blueprint.Parser(objectMapper);
            mItemsBaseParser = new ItemsBase.Parser(objectMapper);
        }


        /**
         * The trace begins before parsing and ends in the finally block, so it is closed whether
         * parseInternal returns or throws.
         */
        @Override
        public VerticalListV2 parse(final JsonNode objectNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("VerticalListV2:ParseTree");
            try {
                return parseInternal(objectNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private VerticalListV2 parseInternal(final JsonNode objectNode) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(objectNode, "VerticalListV2");
            final VerticalListV2.Builder builder = new VerticalListV2.Builder();
            final Iterator<String> fieldNameIterator = objectNode.fieldNames();

            // Fields are handled in the order the tree yields them. A name with no matching case
            // falls through the switch and is ignored, because there is no default branch.
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                final JsonNode fieldNode = objectNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "version":
                            // version is read as a primitive int, so an explicit JSON null becomes
                            // a contract error. The catch below logs it and leaves version unset
                            // instead of failing the whole object at this point.
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                            break;
                        case "id":
                            // For the nullable fields, a JSON null stores null in the builder;
                            // only non-null nodes reach the sub-parser.
                            builder.id = !fieldNode.isNull() ? mStringParser.parse(fieldNode) : null;
                            break;
                        case "type":
                            builder.type = !fieldNode.isNull() ? mStringParser.parse(fieldNode) : null;
                            break;
                        case "text":
                            builder.text = !fieldNode.isNull() ? mStringParser.parse(fieldNode) : null;
                            break;
                        case "subtext":
                            builder.subtext = !fieldNode.isNull() ? mStringParser.parse(fieldNode) : null;
                            break;
                        case "accessibilityDetailMap":
                            builder.accessibilityDetailMap = !fieldNode.isNull() ? mAccessibilityDetailMapParser.parse(fieldNode) : null;
                            break;
                        case "itemTypeToActionMap":
                            builder.itemTypeToActionMap = !fieldNode.isNull() ? mItemTypeToActionMapParser.parse(fieldNode) : null;
                            break;
                        case "collectionActions":
                            builder.collectionActions = !fieldNode.isNull() ? mCollectionActionMapParser.parse(fieldNode) : null;
                            break;
                        case "analytics":
                            builder.analytics = !fieldNode.isNull() ? mAnalyticsParser.parse(fieldNode) : null;
                            break;
                        case "blueprint":
                            builder.blueprint = !fieldNode.isNull() ? mBlueprintParser.parse(fieldNode) : null;
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = !fieldNode.isNull() ? mStringParser.parse(fieldNode) : null;
                            break;
                        case "items":
                            builder.items = !fieldNode.isNull() ? mItemsBaseParser.parse(fieldNode) : null;
                            break;
                    }
                } catch (JsonContractException dropFieldException) {
                    // A failed field is reported and the loop moves on to the next name, so one
                    // bad value does not stop the rest of the object from being read.
                    ServiceTypesProxy.getInstance().exception(dropFieldException, fieldName + " failed to parse when parsing VerticalListV2 " +
                            "so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // These checks run after the loop because a field that was absent or failed above
            // leaves its builder value unset; version and type are the only fields required here.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new VerticalListV2(builder);
        
        }


        /**
         * Uses the same trace pattern as the tree entry point, under its own trace name so
         * streaming and tree parses are recorded separately.
         */
        @Override
        public VerticalListV2 parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("VerticalListV2:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private VerticalListV2 parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final VerticalListV2.Builder builder = new VerticalListV2.Builder();

            // The caller must already have moved the parser onto the object's START_OBJECT token.
            // A parser with no current token fails the null check, and any other token raises
            // JsonParseException.
            JsonToken token = Preconditions.checkNotNull(jsonParser.getCurrentToken(), "Current token not initialized");
            if (token != JsonToken.START_OBJECT) {
                throw new JsonParseException(jsonParser, "Expected START_OBJECT but found " + token);
            }

            // Advances one token at a time while JsonValidator.isInsideObject accepts it, passing
            // over any token that is not a field name.
            for (token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = jsonParser.getCurrentName(); // field name

                // Moves onto the value, so each sub-parser starts on the value's first token and
                // currentToken can be tested for VALUE_NULL.
                jsonParser.nextToken(); // field value

                final JsonToken currentToken = jsonParser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "version":
                            if (currentToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                            break;
                        case "id":
                            // A JSON null is a single token, so leaving the parser on it is
                            // enough; the loop's next nextToken moves past it.
                            builder.id = currentToken != JsonToken.VALUE_NULL ? mStringParser.parse(jsonParser) : null;
                            break;
                        case "type":
                            builder.type = currentToken != JsonToken.VALUE_NULL ? mStringParser.parse(jsonParser) : null;
                            break;
                        case "text":
                            builder.text = currentToken != JsonToken.VALUE_NULL ? mStringParser.parse(jsonParser) : null;
                            break;
                        case "subtext":
                            builder.subtext = currentToken != JsonToken.VALUE_NULL ? mStringParser.parse(jsonParser) : null;
                            break;
                        case "accessibilityDetailMap":
                            builder.accessibilityDetailMap = currentToken != JsonToken.VALUE_NULL ? mAccessibilityDetailMapParser.parse(jsonParser) : null;
                            break;
                        case "itemTypeToActionMap":
                            builder.itemTypeToActionMap = currentToken != JsonToken.VALUE_NULL ? mItemTypeToActionMapParser.parse(jsonParser) : null;
                            break;
                        case "collectionActions":
                            builder.collectionActions = currentToken != JsonToken.VALUE_NULL ? mCollectionActionMapParser.parse(jsonParser) : null;
                            break;
                        case "analytics":
                            builder.analytics = currentToken != JsonToken.VALUE_NULL ? mAnalyticsParser.parse(jsonParser) : null;
                            break;
                        case "blueprint":
                            builder.blueprint = currentToken != JsonToken.VALUE_NULL ? mBlueprintParser.parse(jsonParser) : null;
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = currentToken != JsonToken.VALUE_NULL ? mStringParser.parse(jsonParser) : null;
                            break;
                        case "items":
                            builder.items = currentToken != JsonToken.VALUE_NULL ? mItemsBaseParser.parse(jsonParser) : null;
                            break;
                        default:
                            // Unknown fields must be skipped with skipChildren. Otherwise the
                            // tokens inside a nested object or array would be read by this loop as
                            // fields of the list itself. For a scalar value the call leaves the
                            // parser where it is.
                            jsonParser.skipChildren();
                    }
                } catch (JsonContractException dropFieldException) {
                    ServiceTypesProxy.getInstance().exception(dropFieldException, fieldName + " failed to parse when parsing VerticalListV2 " +
                            "so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Applies the same required-field checks as the tree path.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new VerticalListV2(builder);
        }
    }

}
