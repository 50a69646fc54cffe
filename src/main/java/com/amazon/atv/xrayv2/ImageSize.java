/*
 * Represents an image's size as a unit plus x and y integers, all three required, and reads it
 * from JSON. Parser builds it from either a JsonNode tree or a streaming JsonParser, each inside a
 * trace span. Both routes fill a Builder field by field, log and skip a field whose value throws
 * JsonContractException, then check that unit, x and y are set before constructing. A missing,
 * null or unparseable field therefore reaches those checks as null rather than stopping the field
 * loop.
 */
package com.amazon.atv.xrayv2;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Iterator;

/**
 * Image size
 */
public final class ImageSize {
    public final ImageSizeUnit unit;
    public final Integer x;
    public final Integer y;
    /**
     * Guava's checkNotNull throws NullPointerException with the given message, so no instance
     * exists without all three values; code calling this constructor directly gets that exception
     * rather than the parser's checks.
     */
    public ImageSize(Builder builder) {
        this.unit = Preconditions.checkNotNull(builder.unit, "Unexpected null field: unit");
        this.x = Preconditions.checkNotNull(builder.x, "Unexpected null field: x");
        this.y = Preconditions.checkNotNull(builder.y, "Unexpected null field: y");
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageSize)) {
            return false;
        }

        final ImageSize that = (ImageSize) o;
        return Objects.equal(this.unit, that.unit) &&
               Objects.equal(this.x, that.x) &&
               Objects.equal(this.y, that.y);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.unit, this.x, this.y);
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("unit", this.unit)
                .add("x", this.x)
                .add("y", this.y)
                .toString();
    }

    public static class Builder {
        public ImageSizeUnit unit;
        /**
         * Boxed Integer fields let null mark an x or y that is missing or failed to parse.
         */
        public Integer x;
        public Integer y;
    }

    /**
     * Parser implementation for {@link ImageSize}.
     */
    public static class Parser extends JacksonJsonParserBase<ImageSize> {
        private final EnumParser<ImageSizeUnit> mImageSizeUnitParser = EnumParser.newParser(ImageSizeUnit.class);
        private final SimpleParsers.IntegerParser mNullableIntegerParser = SimpleParsers.IntegerParser.INSTANCE;

        /**
         * Construct a new parser with the given ObjectMapper.
         * @param objectMapper ObjectMapper instance used for parsing.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public ImageSize parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The span names the tree route, distinct from the name the streaming route uses
            // below.
            final Object handle = serviceTypesProxy.beginTrace("ImageSize:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(handle);
            }
        }

        private ImageSize parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "ImageSize");
            final Builder builder = new Builder();

            // Keys that match no case are ignored.
            for (Iterator<String> fieldNames = node.fieldNames(); fieldNames.hasNext(); ) {
                final String name = fieldNames.next();
                final JsonNode value = node.get(name);
                try {
                    switch (name) {
                        case "unit":
                            builder.unit = value.isNull() ? null : mImageSizeUnitParser.parse(value);
                            break;
                        case "x":
                            // A null x is stored as null here and rejected only by the check after
                            // the loop.
                            builder.x = value.isNull() ? null : mNullableIntegerParser.parse(value);
                            break;
                        case "y":
                            builder.y = value.isNull() ? null : mNullableIntegerParser.parse(value);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // The field stays null: for {"unit":"px","x":"wide","y":5}, if the integer
                    // parser rejects the string, x is logged here and then refused by the x check
                    // below.
                    ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing ImageSize so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs only after every key has been read, in the order unit, x, y, and before the
            // constructor, so each missing field reaches JsonParsingUtils.checkNotNull together
            // with its name.
            JsonParsingUtils.checkNotNull(builder.unit, this, "unit");
            JsonParsingUtils.checkNotNull(builder.x, this, "x");
            JsonParsingUtils.checkNotNull(builder.y, this, "y");

            return new ImageSize(builder);
        }

        @Override
        public ImageSize parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object handle = serviceTypesProxy.beginTrace("ImageSize:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(handle);
            }
        }

        private ImageSize parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Same precondition as the tree route: the parser must sit on START_OBJECT.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
    
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String name = parser.getCurrentName();
                    token = parser.nextToken();
                    try {
                        switch (name) {
                            case "unit":
                                builder.unit = token == JsonToken.VALUE_NULL ? null : mImageSizeUnitParser.parse(parser);
                                break;
                            case "x":
                                builder.x = token == JsonToken.VALUE_NULL ? null : mNullableIntegerParser.parse(parser);
                                break;
                            case "y":
                                builder.y = token == JsonToken.VALUE_NULL ? null : mNullableIntegerParser.parse(parser);
                                break;
                            default:
                                // Skips an unknown key's whole value, nested objects and arrays
                                // included, so the next token read is the following field name or
                                // the closing brace.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing ImageSize so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }

            // In the streaming route a repeated key overwrites the earlier value, so only the last
            // occurrence of each field is checked here.
            JsonParsingUtils.checkNotNull(builder.unit, this, "unit");
            JsonParsingUtils.checkNotNull(builder.x, this, "x");
            JsonParsingUtils.checkNotNull(builder.y, this, "y");

            return new ImageSize(builder);
        }
    }
}
