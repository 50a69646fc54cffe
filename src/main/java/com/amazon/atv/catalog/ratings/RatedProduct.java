/*
 * Holds a catalog product extended with an optional title, an optional simplified rating, an
 * optional list of ratings and an adult flag, and builds it from JSON. The nested Parser has two
 * routes that fill the same Builder: one walks a Jackson JsonNode tree, the other reads tokens
 * from a streaming JsonParser, and each public entry wraps its work in a ServiceTypesProxy trace.
 * A contract failure on one field is reported and skipped so parsing continues. Afterwards asin
 * and adult are checked, and the Builder goes to the constructor, which turns null builder fields
 * into absent Optionals.
 */
package com.amazon.atv.catalog.ratings;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.catalog.Product;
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class RatedProduct extends Product {
    /**
     * Absent when the JSON had no simplifiedRating field or its value was null.
     */
    public final Optional<Rating> simplifiedRating;
    public final Optional<String> title;
    /**
     * Absent when ratings was missing or null; otherwise holds what the list parser built, one
     * Rating per array element.
     */
    public final Optional<ImmutableList<Rating>> ratings;
    /**
     * Stays false when the JSON has no adult field or its value fails to parse, because the
     * builder's primitive starts as false.
     */
    public final boolean adult;

    /**
     * Null title, simplifiedRating or ratings in the builder become Optional.absent(), so callers
     * test isPresent() instead of checking for null.
     */
    public RatedProduct(Builder builder) {
        super(builder);
        this.simplifiedRating = Optional.fromNullable(builder.simplifiedRating);
        this.title = Optional.fromNullable(builder.title);
        this.ratings = Optional.fromNullable(builder.ratings);
        this.adult = builder.adult;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RatedProduct)) {
            return false;
        }
        RatedProduct ratedProduct = (RatedProduct) obj;
        // Equality needs the Product part (super.equals) and all four added fields to match.
        // Optionals compare by presence and contents, so two absent titles are equal.
        if (!(super.equals(obj) && Objects.equal(this.simplifiedRating, ratedProduct.simplifiedRating) && Objects.equal(this.title, ratedProduct.title) && Objects.equal(this.ratings, ratedProduct.ratings) && Objects.equal(Boolean.valueOf(this.adult), Boolean.valueOf(ratedProduct.adult)))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Folds super.hashCode() together with the same four fields that equals compares, so equal
        // objects get equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.simplifiedRating, this.title, this.ratings, Boolean.valueOf(this.adult)});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.simplifiedRating, "simplifiedRating");
        toStringHelper.add(this.title, "title");
        toStringHelper.add(this.ratings, "ratings");
        toStringHelper.add("adult", this.adult);
        return toStringHelper.toString();
    }

    /**
     * Mutable holder that Parser fills one field at a time. Unset references stay null and adult
     * stays false until the constructor reads them.
     */
    public static class Builder extends com.amazon.atv.catalog.Product.Builder {
        public ImmutableList<Rating> ratings;
        public Rating simplifiedRating;
        public String title;
        public boolean adult;
    }

    public static class Parser extends JacksonJsonParserBase<RatedProduct> {
        /**
         * Shared by both string fields, asin and title.
         */
        private final SimpleParsers.StringParser mbasicStringParser;
        private final com.amazon.atv.catalog.ratings.Rating.Parser mRatingParser;
        /**
         * Parses a JSON array of Rating objects with its own Rating.Parser instance, separate from
         * mRatingParser.
         */
        private final ListParser<com.amazon.atv.catalog.ratings.Rating> mratingsListParser;


        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mRatingParser = new com.amazon.atv.catalog.ratings.Rating.Parser(objectMapper);
            ListParser<com.amazon.atv.catalog.ratings.Rating> newParser = ListParser.newParser(new com.amazon.atv.catalog.ratings.Rating.Parser(objectMapper));
            this.mratingsListParser = newParser;
            this.mbasicStringParser = SimpleParsers.StringParser.INSTANCE;
        }


        /**
         * Tree route: visits each field of the object once, maps its name to an index, then parses
         * the value into the builder. Unknown names are ignored. Example:
         * {"asin":"a1","title":null,"extra":5} sets asin to a1, leaves title null and skips extra.
         */
        private RatedProduct parseInternal(JsonNode json) throws IOException, JsonContractException {
            String fieldName;
            // Rejects a node that is not an object before any field is read.
            JsonParsingUtils.throwIfNotObject(json, "RatedProduct");
            RatedProduct.Builder builder = new Builder();
            Iterator<String> fieldNames = json.fieldNames();
            while (fieldNames.hasNext()) {
                fieldName = fieldNames.next();
                JsonNode value = json.get(fieldName);
                try {
                    int fieldIndex;
                    // Cases are keyed on the name's hashCode and confirmed with equals. On an
                    // equals miss, control falls through to the following cases' equals checks and
                    // ends in default, so any unlisted name gets -1.
                    switch (fieldName.hashCode()) {
                        case 3003607:
                            if (fieldName.equals("asin")) {
                                fieldIndex = 0;
                                break;
                            }
                        case 92676538:
                            if (fieldName.equals("adult")) {
                                fieldIndex = 2;
                                break;
                            }
                        case 110371416:
                            if (fieldName.equals("title")) {
                                fieldIndex = 3;
                                break;
                            }
                        case 983597686:
                            if (fieldName.equals("ratings")) {
                                fieldIndex = 4;
                                break;
                            }
                        case 1637553941:
                            if (fieldName.equals("simplifiedRating")) {
                                fieldIndex = 1;
                                break;
                            }
                        default:
                            fieldIndex = -1;
                            break;
                    }
                    switch (fieldIndex) {
                        case 0:
                            // A JSON null is stored as null and is not passed to the string
                            // parser.
                            builder.asin = value.isNull() ? null : this.mbasicStringParser.parse(value);
                            break;
                        case 1:
                            builder.simplifiedRating = value.isNull() ? null : this.mRatingParser.parse(value);
                            break;
                        case 2:
                            // adult is a primitive, so a JSON null cannot be stored. It raises a
                            // contract error that the catch below reports, and adult stays at its
                            // previous value, false unless set earlier.
                            if (!value.isNull()) {
                                builder.adult = SimpleParsers.parsePrimitiveBoolean(value);
                                break;
                            }
                            throw new JsonContractException("primitive field adult can't be null");
                        case 3:
                            builder.title = value.isNull() ? null : this.mbasicStringParser.parse(value);
                            break;
                        case 4:
                            builder.ratings = value.isNull() ? null : this.mratingsListParser.parse(value);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(fieldName);
                    stringBuilder.append(" failed to parse when parsing RatedProduct so we may drop this from the response (if field was required). Will try to continue parsing.");
                    serviceTypesProxy.exception(e, stringBuilder.toString());
                }
            }
            // The required-field checks run after the loop, so they see the final builder state,
            // including fields left unset by a caught error.
            JsonParsingUtils.checkNotNull(builder.asin, this, "asin");
            JsonParsingUtils.checkNotNull(Boolean.valueOf(builder.adult), this, "adult");
            return new RatedProduct(builder);
        }

        @Override
        public RatedProduct parse(JsonNode json) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object beginTrace = serviceTypesProxy.beginTrace("RatedProduct:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                serviceTypesProxy.endTrace(beginTrace);
            }
        }


        /**
         * Streaming route: expects the object's start token, then handles one field name and its
         * value per iteration until the current token no longer lies inside the object.
         */
        private RatedProduct parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            String currentFieldName;
            Builder builder = new Builder();
            JsonToken expectStart = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (true) {
                if (!JsonValidator.isInsideObject(expectStart)) {
                    break;
                } else if (expectStart == JsonToken.FIELD_NAME) {
                    // The name must be read before advancing. nextToken then places the parser on
                    // the value's first token, which currentToken records for the null checks.
                    currentFieldName = parser.getCurrentName();
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        // Each matching case parses its value directly. A name that matches a hash
                        // but fails the equals check, or matches no case, is skipped with
                        // skipChildren.
                        switch (currentFieldName.hashCode()) {
                            case 92676538:
                                if (currentFieldName.equals("adult")) {
                                    if (currentToken == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field adult can't be null");
                                    }
                                    builder.adult = SimpleParsers.parsePrimitiveBoolean(parser);
                                    break;
                                }
                                // skipChildren moves past a nested object or array to its closing
                                // token and leaves a scalar where it is. This way the nextToken at
                                // the bottom of the loop lands on the next field name or on the
                                // end of the object.
                                parser.skipChildren();
                                break;
                            case 110371416:
                                if (currentFieldName.equals("title")) {
                                    builder.title = currentToken == JsonToken.VALUE_NULL ? null : this.mbasicStringParser.parse(parser);
                                    break;
                                }
                                parser.skipChildren();
                                break;
                            case 983597686:
                                if (currentFieldName.equals("ratings")) {
                                    builder.ratings = currentToken == JsonToken.VALUE_NULL ? null : this.mratingsListParser.parse(parser);
                                    break;
                                }
                                parser.skipChildren();
                                break;
                            case 1637553941:
                                if (currentFieldName.equals("simplifiedRating")) {
                                    builder.simplifiedRating = currentToken == JsonToken.VALUE_NULL ? null : this.mRatingParser.parse(parser);
                                    break;
                                }
                                parser.skipChildren();
                                break;
                            case 3003607:
                                if (currentFieldName.equals("asin")) {
                                    builder.asin = currentToken == JsonToken.VALUE_NULL ? null : this.mbasicStringParser.parse(parser);
                                    break;
                                }
                                parser.skipChildren();
                                break;
                            default:
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(currentFieldName);
                        stringBuilder.append(" failed to parse when parsing RatedProduct so we may drop this from the response (if field was required). Will try to continue parsing.");
                        serviceTypesProxy.exception(e, stringBuilder.toString());
                    }
                }
                // Advances past the value just handled; the loop exits once this token is no
                // longer inside the object.
                expectStart = parser.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.asin, this, "asin");
            JsonParsingUtils.checkNotNull(Boolean.valueOf(builder.adult), this, "adult");
            return new RatedProduct(builder);
        }

        @Override
        public RatedProduct parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object beginTrace = serviceTypesProxy.beginTrace("RatedProduct:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(beginTrace);
            }
        }
    }
}
