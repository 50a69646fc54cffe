/*
 * Holds an image size as two integers and a unit, all required, and reads it from JSON through a
 * streaming path and a tree path that mirror each other. Both paths fill a Builder, and any field
 * whose value breaks the contract is logged and skipped. Once the object is consumed they check
 * that x, y and unit are set, then construct ImageSize, whose constructor rejects any remaining
 * null. ImageLink.Parser uses this Parser for its imageSize field.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

/**
 * Immutable value type; x, y and unit are all non-null after construction.
 */
public final class ImageSize {
    /**
     * Boxed, so an unset value (null) differs from zero. Equality uses Objects.equal, so two
     * Integers compare by value: x of 1000 in both objects is equal even though they are distinct
     * boxes.
     */
    public final Integer x;
    public final Integer y;
    public final ImageSizeUnit unit;

    /**
     * Throws NullPointerException naming the first missing field, checked in the order x, y, unit.
     */
    public ImageSize(final Builder builder) {
        this.x = Preconditions.checkNotNull(builder.x, "Unexpected null field: x");
        this.y = Preconditions.checkNotNull(builder.y, "Unexpected null field: y");
        this.unit = Preconditions.checkNotNull(builder.unit, "Unexpected null field: unit");
    }

    /**
     * Hashes the same three fields that equals compares.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {this.x, this.y, this.unit});
    }

    /**
     * Value equality over x, y and unit; the class is final, so the instanceof check cannot admit
     * a subclass.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ImageSize)) {
            return false;
        }
        final ImageSize that = (ImageSize) other;
        return Objects.equal(this.x, that.x) && Objects.equal(this.y, that.y) && Objects.equal(this.unit, that.unit);
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.x, "x");
        toStringHelper.add(this.y, "y");
        toStringHelper.add(this.unit, "unit");
        return toStringHelper.toString();
    }


    /**
     * Every field starts null. The parser leaves a field null when its JSON value is missing,
     * explicit null or failed to parse.
     */
    public static class Builder {
        public Integer x;
        public Integer y;
        public ImageSizeUnit unit;

        public Builder() {
        }
    }

    public static class Parser extends JacksonJsonParserBase<ImageSize> {
        private final EnumParser<ImageSizeUnit> mImageSizeUnitParser;
        private final SimpleParsers.IntegerParser mNullableIntegerParser;

        public Parser(final ObjectMapper jsonFactory) {
            super(jsonFactory);
            this.mImageSizeUnitParser = EnumParser.newParser(ImageSizeUnit.class);
            this.mNullableIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        }

        /**
         * Streaming entry point; it traces under "ImageSize:Parse" and closes the trace in finally
         * even when parsing throws.
         */
        @Override
        public ImageSize parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object timer = proxy.beginTrace("ImageSize:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(timer);
            }
        }

        /**
         * Requires the stream on START_OBJECT. It reads each name, steps to its value and
         * dispatches; the value parser consumes the value and the bottom nextToken moves on.
         * Example: {"x":16,"y":9,"unit":null} stores null for unit, which the check after the loop
         * then reports.
         */
        private ImageSize parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ImageSize.Builder builder = new Builder();
            // The stream must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            final JsonToken token = parser.nextToken();
            JsonToken field = token;
            while (JsonValidator.isInsideObject(field)) {
                if (field == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    final JsonToken value = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "x": {
                                builder.x = (value == JsonToken.VALUE_NULL) ? null : this.mNullableIntegerParser
                                        .parse(parser);
                                break;
                            }
                            case "y": {
                                builder.y = (value == JsonToken.VALUE_NULL) ? null : this.mNullableIntegerParser
                                        .parse(parser);
                                break;
                            }
                            case "unit": {
                                builder.unit = (value == JsonToken.VALUE_NULL) ? null : this.mImageSizeUnitParser
                                        .parse(parser);
                                break;
                            }
                            // skipChildren passes over an unknown nested object or array as one
                            // unit.
                            default:
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // Logs the failing field and continues; that field keeps its previous
                        // builder value.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ImageSize so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                field = parser.nextToken();
            }
            // Runs after the loop, so a field missing from the JSON or lost to a caught failure is
            // reported here, in the order x, y, unit.
            JsonParsingUtils.checkNotNull(builder.x, this, "x");
            JsonParsingUtils.checkNotNull(builder.y, this, "y");
            JsonParsingUtils.checkNotNull(builder.unit, this, "unit");
            return new ImageSize(builder);
        }

        /**
         * Tree counterpart with the same cases and checks; unknown keys fall to default and are
         * ignored because a tree needs no skipping.
         */
        private ImageSize parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "ImageSize");
            final Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "x": {
                            builder.x = value.isNull() ? null : this.mNullableIntegerParser.parse(value);
                            break;
                        }
                        case "y": {
                            builder.y = value.isNull() ? null : this.mNullableIntegerParser.parse(value);
                            break;
                        }
                        case "unit": {
                            builder.unit = value.isNull() ? null : this.mImageSizeUnitParser.parse(value);
                            break;
                        }
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ImageSize so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.x, this, "x");
            JsonParsingUtils.checkNotNull(builder.y, this, "y");
            JsonParsingUtils.checkNotNull(builder.unit, this, "unit");
            return new ImageSize(builder);
        }

        /**
         * Tree entry point, traced under "ImageSize:ParseTree" with the same finally-based close.
         */
        @Override
        public ImageSize parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object timer = proxy.beginTrace("ImageSize:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(timer);
            }
        }
    }
}
