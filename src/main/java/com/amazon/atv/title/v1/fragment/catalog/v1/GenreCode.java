/*
 * Holds a genre's code string and integer level and builds it from JSON, either from a JsonNode
 * tree or from a streaming JsonParser. Both paths fill a mutable Builder and pass it to the
 * constructor, which turns each null into an absent Optional. As a result, a missing field, a JSON
 * null and a field that failed to parse all look the same afterwards. A contract failure on one
 * field is logged and parsing continues with the next, and unknown fields are ignored.
 */
package com.amazon.atv.title.v1.fragment.catalog.v1;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GenreCode {
    public final Optional<String> code;
    public final Optional<Integer> level;

    /**
     * Public mutable holder written by the parsers; fields that are never set stay null.
     */
    public static class Builder {
        public String code;
        public Integer level;
    }

    /**
     * Example: a builder with code set and level left null gives code present and level absent.
     */
    public GenreCode(Builder builder) {
        this.code = Optional.fromNullable(builder.code);
        this.level = Optional.fromNullable(builder.level);
    }

    /**
     * Compares both Optionals, so an absent value never matches a present one.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GenreCode)) {
            return false;
        }
        GenreCode genreCode = (GenreCode) obj;
        return Objects.equal(this.code, genreCode.code) && Objects.equal(this.level, genreCode.level);
    }

    /**
     * Covers the same two fields as equals, so equal objects hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.code, this.level});
    }

    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.code, "code");
        toStringHelper.add(this.level, "level");
        return toStringHelper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<GenreCode> {
        /**
         * Both are shared INSTANCE objects set once in the constructor; JSON null never reaches
         * them, because each field screens it out first.
         */
        private final SimpleParsers.IntegerParser mNullableIntegerParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mNullableIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        public GenreCode parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("GenreCode:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        private GenreCode parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Guarantees an object node before fieldNames() is walked; any other node type throws
            // here.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GenreCode");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // Fresh nulls for each field, so a JSON null writes null into the builder and
                    // clears any earlier value for that field.
                    Integer level = null;
                    String code = null;
                    // Names are matched case-sensitively; any other name fails both tests and is
                    // ignored.
                    if (fieldName.equals("code")) {
                        if (!fieldNode.isNull()) {
                            code = this.mStringParser.parse(fieldNode);
                        }
                        builder.code = code;
                    } else if (fieldName.equals("level")) {
                        if (!fieldNode.isNull()) {
                            level = this.mNullableIntegerParser.parse(fieldNode);
                        }
                        builder.level = level;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
                    StringBuilder sb = new StringBuilder();
                    sb.append(fieldName);
                    sb.append(" failed to parse when parsing GenreCode so we may drop this from the response (if field was required). Will try to continue parsing.");
                    instance.exception(e, sb.toString());
                }
            }
            return new GenreCode(builder);
        }

        /**
         * Tracing wrapper as in the tree overload; the finally closes the trace on success and on
         * exception.
         */
        public GenreCode parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("GenreCode:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        private GenreCode parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Starts from the token after the expected START_OBJECT and walks while still inside
            // the object, acting only on FIELD_NAME tokens.
            for (JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(nextToken); nextToken = jsonParser.nextToken()) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Steps onto the value so that currentToken describes it.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        // The sentinel is neither 0 nor 1, so any name other than the two known
                        // ones reaches skipChildren. The hash test only filters, and equals
                        // confirms the name, so a colliding name is not mistaken for code or
                        // level.
                        char c = 65535;
                        int hashCode = currentName.hashCode();
                        if (hashCode != 3059181) {
                            if (hashCode == 102865796 && currentName.equals("level")) {
                                c = 1;
                            }
                        } else if (currentName.equals("code")) {
                            c = 0;
                        }
                        Integer level = null;
                        String code = null;
                        if (c == 0) {
                            if (currentToken != JsonToken.VALUE_NULL) {
                                code = this.mStringParser.parse(jsonParser);
                            }
                            builder.code = code;
                        } else if (c != 1) {
                            // Consumes the whole value of an unknown field, including a nested
                            // object or array, so the loop's nextToken moves on to the next
                            // member.
                            jsonParser.skipChildren();
                        } else {
                            // level maps to c 1; a JSON null bypasses the integer parser and
                            // stores null.
                            if (currentToken != JsonToken.VALUE_NULL) {
                                level = this.mNullableIntegerParser.parse(jsonParser);
                            }
                            builder.level = level;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
                        StringBuilder sb = new StringBuilder();
                        sb.append(currentName);
                        sb.append(" failed to parse when parsing GenreCode so we may drop this from the response (if field was required). Will try to continue parsing.");
                        instance.exception(e, sb.toString());
                    }
                }
            }
            return new GenreCode(builder);
        }
    }
}
