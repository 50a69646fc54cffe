/*
 * Holds a tile with a required title and subtitle plus three optional parts (title prefix,
 * subtitle prefix and accessibility content), and turns JSON objects into it. The nested Parser
 * reads either a prebuilt Jackson tree or a streaming JsonParser. Both routes fill a mutable
 * Builder field by field, check the two required fields, then hand the Builder to the constructor,
 * which copies the values into final fields. Nested accessibility objects go to the
 * CardContentAccessibility parser, which is built from the same ObjectMapper. equals and hashCode
 * cover all five fields, so tiles with the same values compare equal and hash alike.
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

public final class SingleOddsTile {
    public final String subTitle;
    public final String title;
    public final Optional<String> titlePrefix;
    public final Optional<CardContentAccessibility> accessibility;
    public final Optional<String> subTitlePrefix;

    /**
     * A null title or subtitle makes Guava's checkNotNull throw NullPointerException with the
     * given message. The three optional parts turn null into Optional.absent(), so callers test
     * isPresent() rather than checking for null.
     */
    public SingleOddsTile(Builder builder) {
        this.subTitle = Preconditions.checkNotNull(builder.subTitle, "Unexpected null field: subTitle");
        this.titlePrefix = Optional.fromNullable(builder.titlePrefix);
        this.accessibility = Optional.fromNullable(builder.accessibility);
        this.subTitlePrefix = Optional.fromNullable(builder.subTitlePrefix);
        this.title = Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
    }

    public final boolean equals(Object x) {
        if (x == this) {
            return true;
        }
        if (!(x instanceof SingleOddsTile)) {
            return false;
        }
        SingleOddsTile that = (SingleOddsTile) x;
        return Objects.equal(this.subTitle, that.subTitle) && Objects.equal(this.titlePrefix, that.titlePrefix) && Objects.equal(this.accessibility, that.accessibility) && Objects.equal(this.subTitlePrefix, that.subTitlePrefix) && Objects.equal(this.title, that.title);
    }

    /**
     * Hashes the same five fields that equals compares, in a fixed order, so equal tiles always
     * get equal hash codes.
     */
    public final int hashCode() {
        Object[] values = new Object[5];
        values[0] = this.subTitle;
        values[1] = this.titlePrefix;
        values[2] = this.accessibility;
        values[3] = this.subTitlePrefix;
        values[4] = this.title;
        return Arrays.hashCode(values);
    }

    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.subTitle, "subTitle");
        toStringHelper.add(this.titlePrefix, "titlePrefix");
        toStringHelper.add(this.accessibility, "accessibility");
        toStringHelper.add(this.subTitlePrefix, "subTitlePrefix");
        toStringHelper.add(this.title, "title");
        return toStringHelper.toString();
    }

    /**
     * Mutable staging area filled by the Parser. Any field may still be null here; only title and
     * subTitle are enforced, and that happens when the tile is constructed.
     */
    public static class Builder {
        public String subTitle;
        public String title;
        public String titlePrefix;
        public CardContentAccessibility accessibility;
        public String subTitlePrefix;
    }

    public static class Parser extends JacksonJsonParserBase<SingleOddsTile> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Created in the constructor from the ObjectMapper passed to this parser, so nested
         * accessibility objects are read with that same mapper.
         */
        private final CardContentAccessibility.Parser mCardContentAccessibilityParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mCardContentAccessibilityParser = new CardContentAccessibility.Parser(objectMapper);
        }

        /**
         * Walks every field of an object node that is already built. Keys other than the five
         * known ones fall through the switch with no effect, since a tree needs no skipping. An
         * explicit JSON null stores null in the builder, and for title or subTitle that then fails
         * the required checks after the loop.
         */
        private SingleOddsTile parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "SingleOddsTile");
            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String key = fieldNames.next();
                JsonNode value = node.get(key);
                try {
                    switch (key) {
                        case "title":
                            builder.title = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case "subTitle":
                            builder.subTitle = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case "titlePrefix":
                            builder.titlePrefix = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case "accessibility":
                            builder.accessibility = value.isNull() ? null : this.mCardContentAccessibilityParser.parse(value);
                            break;
                        case "subTitlePrefix":
                            builder.subTitlePrefix = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                    }
                } catch (JsonContractException e) {
                    // A field whose value has the wrong shape is logged and skipped instead of
                    // aborting the whole tile, and that builder field keeps its earlier value. If
                    // the field was required and is still null, the checks after the loop reject
                    // the tile.
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing SingleOddsTile so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked here, before construction, because the constructor's own
            // null checks would otherwise throw a bare NullPointerException.
            JsonParsingUtils.checkNotNull(builder.subTitle, this, "subTitle");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            return new SingleOddsTile(builder);
        }

        @Override
        public SingleOddsTile parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // Tree-based parses are traced as ParseTree and streaming ones as Parse. endTrace sits
            // in finally, so the trace is closed even when parsing throws.
            Object beginTrace = instance.beginTrace("SingleOddsTile:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        @Override
        public SingleOddsTile parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("SingleOddsTile:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        /**
         * The parser must already be on the object's START_OBJECT token, or checkEqual rejects it.
         * For example, {"title":"A","subTitle":"B","extra":[1,2]} sets title and subTitle, and the
         * unknown "extra" array is skipped as a whole.
         */
        private SingleOddsTile parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken token = jsonParser.nextToken();
                    JsonValidator.isInsideObject(token);
                    token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String key = jsonParser.getCurrentName();
                    // Moves from the field name to its value token, so each sub-parser starts on
                    // the value it has to consume.
                    jsonParser.nextToken();
                    JsonToken value = jsonParser.getCurrentToken();
                    try {
                        switch (key) {
                            case "title":
                                builder.title = value == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case "subTitle":
                                builder.subTitle = value == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case "titlePrefix":
                                builder.titlePrefix = value == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case "accessibility":
                                builder.accessibility = value == JsonToken.VALUE_NULL ? null : this.mCardContentAccessibilityParser.parse(jsonParser);
                                break;
                            case "subTitlePrefix":
                                builder.subTitlePrefix = value == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            default:
                                // skipChildren jumps over the nested object or array of an unknown
                                // field, so the loop resumes at the next field name. For a scalar
                                // value it does nothing, because the next nextToken already moves
                                // past it.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing SingleOddsTile so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.subTitle, this, "subTitle");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            // With duplicate keys in the stream, each assignment overwrites the previous one, so
            // the last value of a field wins.
            return new SingleOddsTile(builder);
        }
    }
}
