/*
 * Holds one link record with four required strings and three optional ones, and builds it from
 * JSON. The nested Parser takes either a ready JsonNode tree or a streaming JsonParser. Both entry
 * points run inside a trace, fill a mutable Builder one key at a time, and log and skip any field
 * whose value fails to parse. The required fields are checked after the loop, and then
 * Builder.build hands the values to the private constructor. That constructor wraps the optional
 * fields in Optional and throws on a null required field.
 */
package com.amazon.avod.xray;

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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable value whose equality, hash and string form all cover the same seven fields.
 */
public class ReplayBoothLink {
    public final String header;
    public final String id;
    /**
     * The three Optional fields are absent both when the key is missing and when its JSON value is
     * null, because the constructor applies Optional.fromNullable to each.
     */
    public final Optional<String> miniXrayTabId;
    public final Optional<String> miniXrayUrlMap;
    public final Optional<String> nextUpImageUrl;
    public final String title;
    public final String videoUrlMap;

    /**
     * Holds no per-document state: each parse call creates its own Builder, so one Parser can be
     * reused for many documents.
     */
    public static class Parser extends JacksonJsonParserBase<ReplayBoothLink> {
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            // Uses the shared singleton string parser instead of making one for each Parser.
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Walks the object's keys in the tree's order. Keys not matched below are simply ignored,
         * with no skipping needed, since the tree already holds their values.
         */
        private ReplayBoothLink parseInternal(JsonNode node) throws IOException, JsonContractException {
            // Guards the root type before any key is read.
            JsonParsingUtils.throwIfNotObject(node, "ReplayBoothLink");
            Builder builder = new Builder();
            Iterator<String> fieldIterator = node.fieldNames();
            while (fieldIterator.hasNext()) {
                String fieldName = fieldIterator.next();
                JsonNode nextNode = node.get(fieldName);
                try {
                    // 65535 is a sentinel that matches no case in the second switch, so an unknown
                    // key falls through both switches and changes nothing.
                    char c = 65535;
                    // The hash switch only narrows the candidates. The equals check in each case
                    // confirms the key, so a different key that shares a hash still leaves c at
                    // the sentinel.
                    switch (fieldName.hashCode()) {
                        case -1221270899:
                            if (fieldName.equals("header")) {
                                c = 4;
                                break;
                            }
                            break;
                        case -94695577:
                            if (fieldName.equals("miniXrayTabId")) {
                                c = 3;
                                break;
                            }
                            break;
                        case 3355:
                            if (fieldName.equals("id")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 81108258:
                            if (fieldName.equals("nextUpImageUrl")) {
                                c = 2;
                                break;
                            }
                            break;
                        case 110371416:
                            if (fieldName.equals("title")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 1098134984:
                            if (fieldName.equals("videoUrlMap")) {
                                c = 5;
                                break;
                            }
                            break;
                        case 1404035190:
                            if (fieldName.equals("miniXrayUrlMap")) {
                                c = 6;
                                break;
                            }
                            break;
                    }
                    // For example, key "title" with value "Foo" sets c to 1 and builder.title to
                    // "Foo". With a JSON null value, builder.title is set to null, leaving it
                    // unset for the required checks after the loop.
                    switch (c) {
                        case 0:
                            builder.id = !nextNode.isNull() ? this.mStringParser.parse(nextNode) : null;
                            break;
                        case 1:
                            builder.title = !nextNode.isNull() ? this.mStringParser.parse(nextNode) : null;
                            break;
                        case 2:
                            builder.nextUpImageUrl = !nextNode.isNull() ? this.mStringParser.parse(nextNode) : null;
                            break;
                        case 3:
                            builder.miniXrayTabId = !nextNode.isNull() ? this.mStringParser.parse(nextNode) : null;
                            break;
                        case 4:
                            builder.header = !nextNode.isNull() ? this.mStringParser.parse(nextNode) : null;
                            break;
                        case 5:
                            builder.videoUrlMap = !nextNode.isNull() ? this.mStringParser.parse(nextNode) : null;
                            break;
                        case 6:
                            builder.miniXrayUrlMap = !nextNode.isNull() ? this.mStringParser.parse(nextNode) : null;
                            break;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing ReplayBoothLink so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after every key has been seen, because keys can
            // arrive in any order. The constructor repeats these checks with Preconditions, so a
            // null required field throws NullPointerException at build at the latest.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.header, this, "header");
            JsonParsingUtils.checkNotNull(builder.videoUrlMap, this, "videoUrlMap");
            return builder.build();
        }

        @Override
        public ReplayBoothLink parse(JsonNode documentRoot) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("ReplayBoothLink:ParseTree");
            try {
                return parseInternal(documentRoot);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public ReplayBoothLink parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("ReplayBoothLink:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Consumes one object from the stream. expectTokenAndAdvance checks the opening token and
         * returns the token after it, and the loop runs while isInsideObject accepts the current
         * token.
         */
        private ReplayBoothLink parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves onto the value, so each value parser starts at the value's first token
                    // and valueToken can be tested for JSON null before anything is parsed.
                    parser.nextToken();
                    JsonToken valueToken = parser.getCurrentToken();
                    try {
                        char c = 65535;
                        switch (fieldName.hashCode()) {
                            case -1221270899:
                                if (fieldName.equals("header")) {
                                    c = 4;
                                    break;
                                }
                                break;
                            case -94695577:
                                if (fieldName.equals("miniXrayTabId")) {
                                    c = 3;
                                    break;
                                }
                                break;
                            case 3355:
                                if (fieldName.equals("id")) {
                                    c = 0;
                                    break;
                                }
                                break;
                            case 81108258:
                                if (fieldName.equals("nextUpImageUrl")) {
                                    c = 2;
                                    break;
                                }
                                break;
                            case 110371416:
                                if (fieldName.equals("title")) {
                                    c = 1;
                                    break;
                                }
                                break;
                            case 1098134984:
                                if (fieldName.equals("videoUrlMap")) {
                                    c = 5;
                                    break;
                                }
                                break;
                            case 1404035190:
                                if (fieldName.equals("miniXrayUrlMap")) {
                                    c = 6;
                                    break;
                                }
                                break;
                        }
                        switch (c) {
                            case 0:
                                builder.id = valueToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(parser) : null;
                                break;
                            case 1:
                                builder.title = valueToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(parser) : null;
                                break;
                            case 2:
                                builder.nextUpImageUrl = valueToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(parser) : null;
                                break;
                            case 3:
                                builder.miniXrayTabId = valueToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(parser) : null;
                                break;
                            case 4:
                                builder.header = valueToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(parser) : null;
                                break;
                            case 5:
                                builder.videoUrlMap = valueToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(parser) : null;
                                break;
                            case 6:
                                builder.miniXrayUrlMap = valueToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(parser) : null;
                                break;
                            // An unknown key's value must be skipped here, because a nested object
                            // or array would otherwise be read as fields of this object.
                            // skipChildren passes over a whole container and leaves a scalar where
                            // it is.
                            default:
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing ReplayBoothLink so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required set as the tree path: id, title, header and videoUrlMap.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.header, this, "header");
            JsonParsingUtils.checkNotNull(builder.videoUrlMap, this, "videoUrlMap");
            return builder.build();
        }
    }

    /**
     * Mutable holder written directly by the parsers. Every field starts null and may stay null
     * until build, where the constructor enforces the required ones.
     */
    public static class Builder {
        public String header;
        public String id;
        public String miniXrayTabId;
        public String miniXrayUrlMap;
        public String nextUpImageUrl;
        public String title;
        public String videoUrlMap;

        /**
         * Each call makes a new immutable instance from the current field values, so the builder
         * can still be changed and built again afterwards.
         */
        public ReplayBoothLink build() {
            return new ReplayBoothLink(this);
        }
    }

    /**
     * The only way to create an instance. A null required field throws NullPointerException with
     * the quoted message, and a null optional field becomes Optional.absent.
     */
    private ReplayBoothLink(Builder builder) {
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        this.miniXrayUrlMap = Optional.fromNullable(builder.miniXrayUrlMap);
        this.miniXrayTabId = Optional.fromNullable(builder.miniXrayTabId);
        this.title = Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
        this.nextUpImageUrl = Optional.fromNullable(builder.nextUpImageUrl);
        this.header = Preconditions.checkNotNull(builder.header, "Unexpected null field: header");
        this.videoUrlMap = Preconditions.checkNotNull(builder.videoUrlMap, "Unexpected null field: videoUrlMap");
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ReplayBoothLink)) {
            return false;
        }
        ReplayBoothLink that = (ReplayBoothLink) object;
        // Optional fields compare by presence and by contained value, so an absent tab id and a
        // present one make two links unequal.
        return Objects.equal(this.id, that.id) && Objects.equal(this.miniXrayUrlMap, that.miniXrayUrlMap) && Objects.equal(this.miniXrayTabId, that.miniXrayTabId) && Objects.equal(this.title, that.title) && Objects.equal(this.nextUpImageUrl, that.nextUpImageUrl) && Objects.equal(this.header, that.header) && Objects.equal(this.videoUrlMap, that.videoUrlMap);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects always get equal
        // hash codes.
        return Arrays.hashCode(new Object[]{this.id, this.miniXrayUrlMap, this.miniXrayTabId, this.title, this.nextUpImageUrl, this.header, this.videoUrlMap});
    }

    @Override
    public String toString() {
        // Lists all seven fields, with the optional ones shown in their Optional form.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.id, "id");
        helper.add(this.miniXrayUrlMap, "miniXrayUrlMap");
        helper.add(this.miniXrayTabId, "miniXrayTabId");
        helper.add(this.title, "title");
        helper.add(this.nextUpImageUrl, "nextUpImageUrl");
        helper.add(this.header, "header");
        helper.add(this.videoUrlMap, "videoUrlMap");
        return helper.toString();
    }
}
