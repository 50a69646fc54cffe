/*
 * Holds an immutable shop call-to-action with five required parts (icon, title, image, text and
 * icon colour) and reads it from JSON. The nested Parser accepts either a tree node or a streaming
 * parser. Both paths fill a mutable Builder field by field, report and skip any field whose value
 * fails a contract check, then check that every field is set before the constructor copies the
 * Builder. The constructor repeats the null checks, so an instance can only exist with all five
 * fields non-null. Equality, hashing and the string form all cover the same five fields.
 */
package com.amazon.pv.liveexplore;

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

public final class ShopPostCta {
    public final String icon;
    public final String title;
    public final ShopImage image;
    public final String text;
    public final String iconColor;

    /**
     * Copies each Builder field after a Guava null check, so a missing field throws
     * NullPointerException with a message naming it. The checks run in declaration order, so with
     * both icon and title null the message names icon. The Builder is read only here, and
     * reassigning its fields later does not affect this instance.
     */
    public ShopPostCta(Builder builder) {
        String value = builder.icon;
        Preconditions.checkNotNull(value, "Unexpected null field: icon");
        this.icon = value;
        value = builder.title;
        Preconditions.checkNotNull(value, "Unexpected null field: title");
        this.title = value;
        ShopImage shopImage = builder.image;
        Preconditions.checkNotNull(shopImage, "Unexpected null field: image");
        this.image = shopImage;
        value = builder.text;
        Preconditions.checkNotNull(value, "Unexpected null field: text");
        this.text = value;
        value = builder.iconColor;
        Preconditions.checkNotNull(value, "Unexpected null field: iconColor");
        this.iconColor = value;
    }

    /**
     * The class is final, so the instanceof test cannot admit a subclass with extra state. The
     * five fields are compared with null-tolerant Objects.equal, and image equality is whatever
     * ShopImage.equals decides.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ShopPostCta)) {
            return false;
        } else {
            ShopPostCta shopPostCta = (ShopPostCta)other;
            return Objects.equal(this.icon, shopPostCta.icon) && Objects.equal(this.title, shopPostCta.title) && Objects.equal(this.image, shopPostCta.image) && Objects.equal(this.text, shopPostCta.text) && Objects.equal(this.iconColor, shopPostCta.iconColor);
        }
    }

    /**
     * Hashes exactly the five fields that equals compares, in a fixed order, so equal instances
     * give equal hash codes.
     */
    @Override
    public final int hashCode() {
        Object[] values = new Object[]{this.icon, this.title, this.image, this.text, this.iconColor};
        return Arrays.hashCode(values);
    }

    /**
     * Lists the five fields in declaration order through the catalog MoreObjects helper, passing
     * each value first and its name second.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.icon, "icon");
        helper.add(this.title, "title");
        helper.add(this.image, "image");
        helper.add(this.text, "text");
        helper.add(this.iconColor, "iconColor");
        return helper.toString();
    }

    /**
     * Holds one parser per value kind, built once and shared by the tree and streaming paths; the
     * image parser is built from the same ObjectMapper given here.
     */
    public static class Parser extends JacksonJsonParserBase<ShopPostCta> {
        private final ShopImage.Parser mShopImageParser;
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Assigned the same plain string parser as mStringParser, so iconColor is read as an
         * ordinary string in both parsing paths.
         */
        private final SimpleParsers.StringParser mHexColorParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mShopImageParser = new ShopImage.Parser(objectMapper);
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            this.mStringParser = stringParser;
            this.mHexColorParser = this.mStringParser;
        }

        /**
         * Tree path: rejects anything but a JSON object, then visits each field name once. A
         * node's field names are unique, so each Builder field is assigned at most once here, and
         * unknown names are ignored without error.
         */
        private ShopPostCta parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "ShopPostCta");
            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();

            while(fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = node.get(fieldName);

                try {
                    String text = null;
                    ShopImage image = null;
                    // Switching on the name's hash picks a candidate case cheaply. The equals test
                    // inside each case confirms the exact name, so a different name that happens
                    // to share a hash falls to break and is ignored.
                    switch(fieldName.hashCode()) {
                        case -1416436118:
                            if (fieldName.equals("iconColor")) {
                                // An explicit JSON null leaves text null and still stores it, so a
                                // null required field is treated exactly like a missing one by the
                                // checks after the loop.
                                if (!fieldNode.isNull()) {
                                    text = this.mHexColorParser.parse(fieldNode);
                                }
                                builder.iconColor = text;
                            }
                            break;
                        case 3226745:
                            if (fieldName.equals("icon")) {
                                if (!fieldNode.isNull()) {
                                    text = this.mStringParser.parse(fieldNode);
                                }
                                builder.icon = text;
                            }
                            break;
                        case 3556653:
                            if (fieldName.equals("text")) {
                                if (!fieldNode.isNull()) {
                                    text = this.mStringParser.parse(fieldNode);
                                }
                                builder.text = text;
                            }
                            break;
                        case 100313435:
                            if (fieldName.equals("image")) {
                                if (!fieldNode.isNull()) {
                                    image = this.mShopImageParser.parse(fieldNode);
                                }
                                builder.image = image;
                            }
                            break;
                        case 110371416:
                            if (fieldName.equals("title")) {
                                if (!fieldNode.isNull()) {
                                    text = this.mStringParser.parse(fieldNode);
                                }
                                builder.title = text;
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // A contract failure in one field is reported and the loop moves on to the
                    // next name. The Builder assignment after the failed parse is skipped, so that
                    // field stays null, and the checks after the loop decide what happens to the
                    // object.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ShopPostCta so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Required fields are checked only after every field has been visited, so per-field
            // failures are all reported before any missing field is flagged. For example, input
            // with "title": null reaches here with title null and is flagged by the title check.
            JsonParsingUtils.checkNotNull(builder.icon, this, "icon");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.iconColor, this, "iconColor");
            return new ShopPostCta(builder);
        }

        /**
         * Wraps the tree path in a trace named for it; the finally block ends the trace whether
         * parsing returns or throws.
         */
        @Override
        public ShopPostCta parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("ShopPostCta:ParseTree");

            try {
                return this.parseInternal(node);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Streaming counterpart of the tree entry point, with its own trace name so the two paths
         * can be told apart; the trace is likewise ended in finally.
         */
        @Override
        public ShopPostCta parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("ShopPostCta:Parse");

            try {
                return this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Streaming path: expects the parser at the object's start, then walks tokens while they
         * are inside the object, acting only on field names. Unlike the tree path, a name repeated
         * in the input is seen again, and its later value overwrites the earlier one in the
         * Builder.
         */
        private ShopPostCta parseInternal(JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            ShopPostCta.Builder builder = new ShopPostCta.Builder();

            for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                    JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String curFieldName = parser.getCurrentName();
                    // Advances from the field name to its value; the following getCurrentToken
                    // re-reads that same token, which the null tests below use.
                    token = parser.nextToken();
                    token = parser.getCurrentToken();

                    try {
                        String text = null;
                        ShopImage image = null;
                        switch(curFieldName.hashCode()) {
                            case -1416436118:
                                if (curFieldName.equals("iconColor")) {
                                    if (token != JsonToken.VALUE_NULL) {
                                        text = this.mHexColorParser.parse(parser);
                                    }
                                    builder.iconColor = text;
                                    // This continue targets the enclosing for loop and so bypasses
                                    // skipChildren; the loop's nextToken then moves on from where
                                    // the value parser stopped.
                                    continue;
                                }
                                break;
                            case 3226745:
                                if (curFieldName.equals("icon")) {
                                    if (token != JsonToken.VALUE_NULL) {
                                        text = this.mStringParser.parse(parser);
                                    }
                                    builder.icon = text;
                                    continue;
                                }
                                break;
                            case 3556653:
                                if (curFieldName.equals("text")) {
                                    if (token != JsonToken.VALUE_NULL) {
                                        text = this.mStringParser.parse(parser);
                                    }
                                    builder.text = text;
                                    continue;
                                }
                                break;
                            case 100313435:
                                if (curFieldName.equals("image")) {
                                    if (token != JsonToken.VALUE_NULL) {
                                        image = this.mShopImageParser.parse(parser);
                                    }
                                    builder.image = image;
                                    continue;
                                }
                                break;
                            case 110371416:
                                if (curFieldName.equals("title")) {
                                    if (token != JsonToken.VALUE_NULL) {
                                        text = this.mStringParser.parse(parser);
                                    }
                                    builder.title = text;
                                    continue;
                                }
                                break;
                            // Reached for unknown names, or hash matches whose name differs.
                            // Control drops to skipChildren, which jumps to the closing token of
                            // an object or array value and leaves a scalar in place, so the loop's
                            // nextToken lands on the next field name or the object's end.
                            default:
                                break;
                        }

                        // Unknown field: skip its value
                        parser.skipChildren();
                    } catch (JsonContractException e) {
                        // Same reporting as the tree path: the field keeps its earlier Builder
                        // value, which is null if none was set, and the loop carries on from the
                        // parser's current token.
                        ServiceTypesProxy.getInstance().exception(e, curFieldName + " failed to parse when parsing ShopPostCta so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Runs once the object's tokens are exhausted. An explicit null, an absent field and a
            // field that failed to parse all arrive here as null.
            JsonParsingUtils.checkNotNull(builder.icon, this, "icon");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.iconColor, this, "iconColor");
            return new ShopPostCta(builder);
        }
    }

    /**
     * Mutable holder filled by the parsers. It performs no checks itself, and any field left null
     * makes the ShopPostCta constructor throw.
     */
    public static class Builder {
        public String icon;

        public String title;

        public ShopImage image;

        public String text;

        public String iconColor;
    }
}
