/*
 * Immutable pair of name and type strings, with a Jackson parser that builds it from either a
 * JsonNode tree or a streaming JsonParser. Both routes fill a Builder field by field and report
 * and skip per-field contract failures through ServiceTypesProxy. They then check that name and
 * type were set and call build(), whose constructor refuses null for either field.
 * RatedProduct.Parser uses this parser for its simplifiedRating field and, through a list parser,
 * for each element of ratings.
 */
package com.amazon.atv.catalog.ratings;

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

public class Rating {
    public final String name;
    public final String type;

    /**
     * Both fields are required: Preconditions.checkNotNull throws NullPointerException with the
     * given message if the builder left either one null, so every constructed Rating has a
     * non-null name and type.
     */
    public Rating(Builder builder) {
        this.name = Preconditions.checkNotNull(builder.name, "Unexpected null field: name");
        this.type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Rating)) {
            return false;
        }
        Rating rating = (Rating) obj;
        // Compares name and type only; because the constructor guarantees both are non-null,
        // Objects.equal reduces to String.equals here.
        if (!(Objects.equal(this.name, rating.name) && Objects.equal(this.type, rating.type))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares.
        return Arrays.hashCode(new Object[]{this.name, this.type});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.name, "name");
        toStringHelper.add(this.type, "type");
        return toStringHelper.toString();
    }

    /**
     * Mutable staging area. build() can be called more than once, and each call creates a new
     * Rating from the current values.
     */
    public static class Builder {
        public String name;
        public String type;

        public Rating build() {
            return new Rating(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<Rating> {
        /**
         * The only value parser needed, because both fields are strings.
         */
        private final SimpleParsers.StringParser mbasicStringParser;

        @Override
        public Rating parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object beginTrace = serviceTypesProxy.beginTrace("Rating:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(beginTrace);
            }
        }

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mbasicStringParser = SimpleParsers.StringParser.INSTANCE;
        }


        /**
         * Tree route. Example: {"name":"R","type":"T","x":1} sets both fields, ignores x and
         * builds a Rating. If type is missing, the builder's type stays null and building cannot
         * succeed.
         */
        private Rating parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            String fieldName;
            JsonParsingUtils.throwIfNotObject(jsonNode, "Rating");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                fieldName = fieldNames.next();
                JsonNode value = jsonNode.get(fieldName);
                try {
                    // Starts at -1, so names other than name and type leave the builder untouched.
                    int fieldIndex = -1;
                    switch (fieldName.hashCode()) {
                        case 3373707:
                            if (fieldName.equals("name")) {
                                fieldIndex = 0;
                                break;
                            }
                            break;
                        case 3575610:
                            if (fieldName.equals("type")) {
                                fieldIndex = 1;
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                    if (fieldIndex == 0) {
                        String parsedName;
                        // A JSON null sets the field to null instead of calling the string parser,
                        // which has the same effect as leaving the field out.
                        if (value.isNull()) {
                            parsedName = null;
                        } else {
                            parsedName = this.mbasicStringParser.parse(value);
                        }
                        builder.name = parsedName;
                    } else if (fieldIndex == 1) {
                        String parsedType;
                        if (value.isNull()) {
                            parsedType = null;
                        } else {
                            parsedType = this.mbasicStringParser.parse(value);
                        }
                        builder.type = parsedType;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(fieldName);
                    stringBuilder.append(" failed to parse when parsing Rating so we may drop this from the response (if field was required). Will try to continue parsing.");
                    serviceTypesProxy.exception(e, stringBuilder.toString());
                }
            }
            // Checked only after every field has been seen, so the order of fields in the JSON
            // does not matter. The constructor behind build() enforces non-null as well.
            JsonParsingUtils.checkNotNull(builder.name, this, "name");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return builder.build();
        }

        @Override
        public Rating parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object beginTrace = serviceTypesProxy.beginTrace("Rating:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(beginTrace);
            }
        }


        /**
         * Streaming route: reads a field name, advances to its value, parses or skips that value,
         * then steps to the next token until it leaves the object.
         */
        private Rating parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            String currentFieldName;
            Builder builder = new Builder();
            JsonToken expectStart = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (true) {
                if (!JsonValidator.isInsideObject(expectStart)) {
                    break;
                } else if (expectStart == JsonToken.FIELD_NAME) {
                    currentFieldName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        // Unknown names keep -1 and go to skipChildren, which steps over any
                        // nested object or array so the loop stays aligned on field boundaries.
                        int fieldIndex = -1;
                        switch (currentFieldName.hashCode()) {
                            case 3373707:
                                if (currentFieldName.equals("name")) {
                                    fieldIndex = 0;
                                    break;
                                }
                                break;
                            case 3575610:
                                if (currentFieldName.equals("type")) {
                                    fieldIndex = 1;
                                    break;
                                }
                                break;
                        }
                        if (fieldIndex == 0) {
                            // A JSON null is not passed to the string parser; the field is set to
                            // null instead.
                            builder.name = currentToken == JsonToken.VALUE_NULL ? null : this.mbasicStringParser.parse(jsonParser);
                        } else if (fieldIndex == 1) {
                            builder.type = currentToken == JsonToken.VALUE_NULL ? null : this.mbasicStringParser.parse(jsonParser);
                        } else {
                            jsonParser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(currentFieldName);
                        stringBuilder.append(" failed to parse when parsing Rating so we may drop this from the response (if field was required). Will try to continue parsing.");
                        serviceTypesProxy.exception(e, stringBuilder.toString());
                    }
                }
                // Moves from the value's last token to the next field name or to the end of the
                // object.
                expectStart = jsonParser.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.name, this, "name");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return builder.build();
        }
    }
}
