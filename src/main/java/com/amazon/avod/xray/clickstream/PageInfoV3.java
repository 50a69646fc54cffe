/*
 * Holds six optional clickstream page strings and reads them from JSON, either from a Jackson tree
 * or from a streaming JsonParser. Both Parser paths fill a mutable Builder and report and skip any
 * field whose value fails to parse. Each path then calls Builder.build, whose private constructor
 * wraps every value with Optional.fromNullable. No field is required: a missing, null or
 * unparseable value becomes Optional.absent. equals and hashCode work over all six Optionals.
 */
package com.amazon.avod.xray.clickstream;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Data class for V3 clickstream PageInfo.
 */
public class PageInfoV3 {
    /**
     * These references are never null themselves; each one either holds a string or is absent.
     */
    public final Optional<String> targetSubTab;
    public final Optional<String> tabType;
    public final Optional<String> targetTab;
    public final Optional<String> itemType;
    public final Optional<String> subTabType;
    public final Optional<String> pageType;

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PageInfoV3)) {
            return false;
        } else {
            final PageInfoV3 o = (PageInfoV3) obj;
            // Guava Optionals compare by content. Two instances are equal when each field is
            // absent in both or holds equal strings in both.
            return Objects.equal(this.targetSubTab, o.targetSubTab) &&
                    Objects.equal(this.tabType, o.tabType) &&
                    Objects.equal(this.targetTab, o.targetTab) &&
                    Objects.equal(this.itemType, o.itemType) &&
                    Objects.equal(this.subTabType, o.subTabType) &&
                    Objects.equal(this.pageType, o.pageType);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields, in the order equals checks them, so hashCode stays
        // consistent with equals.
        return Arrays.hashCode(new Object[] {
            targetSubTab,
            tabType,
            targetTab,
            itemType,
            subTabType,
            pageType });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add(targetSubTab, "targetSubTab");
        toStringHelper.add(tabType, "tabType");
        toStringHelper.add(targetTab, "targetTab");
        toStringHelper.add(itemType, "itemType");
        toStringHelper.add(subTabType, "subTabType");
        toStringHelper.add(pageType, "pageType");

        return toStringHelper.toString();
    }

    /**
     * Nothing here throws on a null builder value, because each one goes through
     * Optional.fromNullable. For example, a builder with only pageType set to "A" yields pageType
     * as Optional.of("A") and the other five fields absent.
     */
    private PageInfoV3(final Builder builder) {
        {
            targetSubTab = Optional.fromNullable(builder.targetSubTab);
        }
        {
            tabType = Optional.fromNullable(builder.tabType);
        }
        {
            targetTab = Optional.fromNullable(builder.targetTab);
        }
        {
            itemType = Optional.fromNullable(builder.itemType);
        }
        {
            subTabType = Optional.fromNullable(builder.subTabType);
        }
        {
            pageType = Optional.fromNullable(builder.pageType);
        }
    }

    /**
     * A {@link JacksonJsonParserBase} that parses {@link PageInfoV3}.
     */
    public static class Parser extends JacksonJsonParserBase<PageInfoV3> {

        /**
         * The ObjectMapper goes straight to JacksonJsonParserBase; nothing in this class reads it
         * directly.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Wraps the tree parse in a named trace. endTrace sits in finally, so the trace is closed
         * even when parsing throws.
         */
        @Override
        public PageInfoV3 parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("PageInfoV3:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Same tracing as the tree overload, under its own trace name, around the streaming parse.
         */
        @Override
        public PageInfoV3 parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("PageInfoV3:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * One shared StringParser instance converts every field, for both tree and stream input.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        private PageInfoV3 parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Non-object input goes to JsonParsingUtils.throwIfNotObject before any field is
            // visited.
            JsonParsingUtils.throwIfNotObject(jsonNode, PageInfoV3.class.getSimpleName());
            final Builder builder = new Builder();

            // Iterates the field names present in the node. Names not listed in the switch match
            // no case and are ignored.
            for (final Iterator<String> iterator = jsonNode.fieldNames(); iterator.hasNext();) {
                final String name = iterator.next();
                final JsonNode node = jsonNode.get(name);
                try {
                    switch (name) {
                        case "targetSubTab":
                            // A JSON null maps to null here and then to Optional.absent in the
                            // constructor, which is the same result as leaving the field out.
                            builder.targetSubTab = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "tabType":
                            builder.tabType = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "targetTab":
                            builder.targetTab = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "itemType":
                            builder.itemType = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "subTabType":
                            builder.subTabType = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "pageType":
                            builder.pageType = node.isNull() ? null : mStringParser.parse(node);
                            break;
                    }
                } catch (final JsonContractException jsonException) {
                    // A value that fails string parsing is reported and skipped. Because no field
                    // is required, that field simply ends up absent in the result, and the loop
                    // carries on.
                    ServiceTypesProxy.getInstance().exception(jsonException, name + " failed to parse when parsing " +
                        PageInfoV3.class.getSimpleName() +
                        " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // No required-field checks follow, because every field may be absent; even an empty
            // object reaches build.
            return builder.build();
        }

        private PageInfoV3 parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must already sit on the object's START_OBJECT token.
            // JsonValidator.checkEqual compares against that token before anything is consumed.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Reads the first token inside the object before the loop. The loop then fetches each
            // later token at the bottom of its body.
            JsonToken token = parser.nextToken();

            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String name = parser.getCurrentName();
                    // Advances from the field name onto its value, so currentToken, the null test
                    // and the string parse all see the value and not the name.
                    token = parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (name) {
                            case "targetSubTab":
                                builder.targetSubTab = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "tabType":
                                builder.tabType = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "targetTab":
                                builder.targetTab = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "itemType":
                                builder.itemType = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "subTabType":
                                builder.subTabType = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "pageType":
                                builder.pageType = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Unknown fields are passed over with skipChildren. In Jackson
                                // this jumps over a nested object or array to its closing token
                                // and leaves a scalar where it is, so the following step reaches
                                // the next field name.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException jsonException) {
                        // A failed field is reported and reading continues. If a name repeats in
                        // the stream, its later value overwrites the earlier one in the builder.
                        ServiceTypesProxy.getInstance().exception(jsonException, name + " failed to parse when parsing " +
                                                                                 PageInfoV3.class.getSimpleName() + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just handled, or past a token that is not a field name, and
                // this runs on every pass. Without it the loop condition would keep testing the
                // same token and never advance.
                token = parser.nextToken();
            }

            return builder.build();
        }
    }

    /**
     * Mutable holder that the parsers fill field by field. Any field may stay null; build turns
     * each null into an absent Optional.
     */
    public static class Builder {
        public String targetSubTab;
        public String tabType;
        public String targetTab;
        public String itemType;
        public String subTabType;
        public String pageType;

        /**
         * Hands this builder to the private constructor, which reads the six fields as they are at
         * this moment.
         */
        public PageInfoV3 build() {
            return new PageInfoV3(this);
        }
    }
}
