/*
 * Holds a shop card's call to action as an immutable value with a required action and text and an
 * optional title and icon, and parses it from a JSON tree node or a streaming Jackson parser. Both
 * paths fill a Builder field by field: the action object goes to its own parser and the strings go
 * to the shared string parser. They then check action and text before calling the constructor. A
 * JsonContractException from one field is logged and that field is left unset, so parsing carries
 * on. The two public parse overloads each open a named trace and close it in a finally block.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/*
 * Call to action of a shop card: the shopping action to perform, its display text,
 * and an optional title and icon.
 */
public final class ShopCta {
    /**
     * action and text are never null after construction, and title and icon are absent when not
     * supplied.
     */
    public final ShopAction action;
    public final Optional<String> title;
    public final Optional<String> icon;
    public final String text;
    
    /**
     * A null action or text throws NullPointerException from Preconditions with the field name in
     * the message, while a null title or icon becomes absent.
     */
    public ShopCta(final Builder builder) {
        action = Preconditions.checkNotNull(builder.action, "Unexpected null field: action");
        title = Optional.fromNullable(builder.title);
        icon = Optional.fromNullable(builder.icon);
        text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
    }
    
    /**
     * Field-by-field equality over all four fields, so an absent title equals only another absent
     * title.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ShopCta)) {
            return false;
        }
        final ShopCta otherObj = (ShopCta) other;
        return
                Objects.equal(action, otherObj.action) &&
                Objects.equal(title, otherObj.title) &&
                Objects.equal(icon, otherObj.icon) &&
                Objects.equal(text, otherObj.text);
    }
    
    /**
     * Uses the same four fields as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                action,
                title,
                icon,
                text,
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(action, "action");
        toStringHelper.add(title, "title");
        toStringHelper.add(icon, "icon");
        toStringHelper.add(text, "text");
        return toStringHelper.toString();
    }
    
    /**
     * Filled by the parsers, with null meaning unset. It may also be filled directly before
     * calling the constructor.
     */
    public static class Builder {
        public ShopAction action;
        public String title;
        public String icon;
        public String text;
    }

    /**
     * Holds only its sub-parsers, so one instance can be reused, and each parse call builds a
     * fresh Builder.
     */
    public static class Parser extends JacksonJsonParserBase<ShopCta> {
        private final SimpleParsers.StringParser mStringParser;
        private final ShopAction.Parser mShopActionParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mShopActionParser = new ShopAction.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        /**
         * Tree path: names other than action, title, icon and text match no case and are ignored.
         * A null JSON value skips the sub-parser, so an object with action, text "Buy" and icon
         * null gives an absent icon and, since title is missing, an absent title.
         */
        private ShopCta parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "ShopCta");
            final Builder builder = new Builder();
            final Iterator<String> iterator = node.fieldNames();
            while (iterator.hasNext()) {
                final String name = iterator.next();
                final JsonNode jsonValue = node.get(name);
                // Per-field try. If the action parser rejects its object, the error is logged with
                // the field name and action stays null, which the checks after the loop then
                // catch.
                try {
                    switch (name) {
                        case "action": {
                            builder.action = jsonValue.isNull() ? null : mShopActionParser.parse(jsonValue);
                            break;
                        }
                        case "title": {
                            builder.title = jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                            break;
                        }
                        case "icon": {
                            builder.icon = jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                            break;
                        }
                        case "text": {
                            builder.text = jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                            break;
                        }
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance()
                            .exception(e, name + " failed to parse when parsing ShopCta so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The checks run after all fields are read because fields may come in any order in the
            // JSON, so text may arrive before action.
            JsonParsingUtils.checkNotNull(builder.action, this, "action");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new ShopCta(builder);
        }
        
        /**
         * The finally block ends the trace on both a normal return and an exception.
         */
        @Override
        public ShopCta parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("ShopCta:ParseTree");
            try {
                return parseInternal(node);
            } finally {
            proxy.endTrace(trace);
            }
        }

        /**
         * Expects the parser to be on the START_OBJECT token of the call-to-action value.
         */
        @Override
        public ShopCta parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("ShopCta:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private ShopCta parseInternal(final JsonParser parser) 
                throws IOException, JsonParseException, JsonContractException {
            // The value must start with an object; step past its opening token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken currentToken = parser.nextToken();
            final Builder builder = new Builder();
            // Each iteration consumes one field: the name, then the value, then the nextToken at
            // the bottom steps past the value.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String name = parser.getCurrentName();
                    // Moves from the field name to its value, where the null test and the
                    // sub-parsers start reading.
                    parser.nextToken();
                    final JsonToken fieldValueToken = parser.getCurrentToken();
                    try {
                        switch (name) {
                            case "action": {
                                builder.action = fieldValueToken == JsonToken.VALUE_NULL ? null : mShopActionParser.parse(parser);
                                break;
                            }
                            case "title": {
                                builder.title = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            }
                            case "icon": {
                                builder.icon = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            }
                            case "text": {
                                builder.text = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            }
                            // Without this skip, an unknown field holding an object or array would
                            // leave the loop inside that value. Its inner field names would then
                            // be read as ShopCta fields, so an inner "text" would set
                            // builder.text.
                            default: {
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance()
                                .exception(
                                e,
                                name + " failed to parse when parsing ShopCta so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Assumes the branch above left the parser on the value's final token.
                currentToken = parser.nextToken();
            }
            // A repeated name overwrites the earlier value, so an object with "text":"A" followed
            // by "text":null fails this check.
            JsonParsingUtils.checkNotNull(builder.action, this, "action");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new ShopCta(builder);
        }
        
    }

}
