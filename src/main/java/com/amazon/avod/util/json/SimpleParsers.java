package com.amazon.avod.util.json;

import static com.fasterxml.jackson.core.JsonToken.FIELD_NAME;
import static com.fasterxml.jackson.core.JsonToken.VALUE_NUMBER_FLOAT;
import static com.fasterxml.jackson.core.JsonToken.VALUE_NUMBER_INT;
import static com.fasterxml.jackson.core.JsonToken.VALUE_STRING;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.Date;

/**
 * This class highlights simple JSON primitive parsers accepting JSON values of the type:
 * <ul>
 * <li>boolean</li>
 * <li>byte</li>
 * <li>char</li>
 * <li>double</li>
 * <li>float</li>
 * <li>int</li>
 * <li>long</li>
 * <li>short</li>
 * <li>Boolean</li>
 * <li>Byte</li>
 * <li>Character</li>
 * <li>Double</li>
 * <li>Float</li>
 * <li>Integer</li>
 * <li>Long</li>
 * <li>Short</li>
 * <li>String</li>
 * <li>BigDecimal</li>
 * <li>BigInteger</li>
 * <li>Date</li>
 * <li>Blob</li>
 * </ul>
 */
public class SimpleParsers {

    /**
     * Reads a String from a JSON string.
     * All security checks regarding free-form input should occur in the calling implementation.
     */
    public static class StringParser implements JacksonJsonParser<String> {

        /**
         * StringParser instance.
         */
        public static final StringParser INSTANCE = new StringParser();
        
        @Override
        public String parse(final JsonNode jsonNode) throws IOException, JsonParseException, JsonContractException {
            // The node version accepts only textual nodes; numbers and booleans are not turned
            // into strings.
            Preconditions.checkNotNull(jsonNode, "jsonNode");
            if (!jsonNode.isTextual()) {
                throw new JsonContractException("expected string");
            }
            return jsonNode.textValue();
        }

        @Override
        public String parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(parser, "parser");

            JsonToken currentToken = parser.getCurrentToken();
            // FIELD_NAME is accepted as well as VALUE_STRING so this parser can also read object
            // keys, for example in map parsing.
            if (currentToken != VALUE_STRING && currentToken != FIELD_NAME) {
                throw new JsonContractException("Expected string", parser.getCurrentLocation());
            }
            return parser.getText();
        }
    }

    /**
     * Reads an int (primitive) from a JSON int value.
     * 
     * @param parser JsonParser
     * @return An int containing the value of the JSON int value
     */
    public static final int parsePrimitiveInt(final JsonParser parser) throws IOException {
        Preconditions.checkNotNull(parser, "parser");
        // No token check is made here; Jackson's own coercion and range errors apply, unlike in
        // IntegerParser.
        return parser.getIntValue();
    }

    /**
     * Reads an int (primitive) from a JSON int value.
     * 
     * @param jsonNode JsonNode to parse
     * @return An int containing the value of the JSON int value
     */
    public static final int parsePrimitiveInt(final JsonNode jsonNode) {
        Preconditions.checkNotNull(jsonNode, "jsonNode");
        // JsonNode.intValue returns 0 for non-numeric nodes instead of throwing, so bad input
        // quietly becomes 0.
        return jsonNode.intValue();
    }

    /**
     * Reads an Integer from a JSON int value.
     */
    public static class IntegerParser implements JacksonJsonParser<Integer> {

        /**
         * IntegerParser instance.
         */
        public static final IntegerParser INSTANCE = new IntegerParser();
        
        @Override
        public Integer parse(final JsonNode jsonNode) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(jsonNode, "jsonNode");
            // isInt is false for numbers stored as long or BigInteger, so values outside the int
            // range are rejected here rather than truncated.
            if (!jsonNode.isInt()) {
                throw new JsonContractException("expected int");
            }
            return jsonNode.intValue();
        }

        @Override
        public Integer parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(parser, "parser");
            if (parser.getCurrentToken() != VALUE_NUMBER_INT) {
                throw new JsonContractException("expected int", parser.getCurrentLocation());
            }
            return parser.getIntValue();
        }
    }

    /**
     * Reads a primitive byte from a JSON int value.
     * 
     * @param parser JsonParser
     * @return A byte containing the value of the JSON int value
     */
    public static final byte parsePrimitiveByte(final JsonParser parser) throws IOException {
        Preconditions.checkNotNull(parser, "parser");
        // getByteValue throws when the number lies outside the byte range, unlike the JsonNode
        // version, which casts.
        return parser.getByteValue();
    }

    /**
     * Reads a primitive byte from a JSON int value.
     * 
     * @param jsonNode JsonNode to parse
     * @return A byte containing the value of the JSON int value
     */
    public static final byte parsePrimitiveByte(final JsonNode jsonNode) throws IOException {
        Preconditions.checkNotNull(jsonNode, "jsonNode");
        // The cast keeps only the low 8 bits, so 200 becomes -56 and 256 becomes 0 without error.
        return (byte) jsonNode.intValue();
    }

    /**
     * Reads a Byte from a JSON int value.
     */
    public static class ByteParser implements JacksonJsonParser<Byte> {

        /**
         * ByteParser instance.
         */
        public static final ByteParser INSTANCE = new ByteParser();
        
        @Override
        public Byte parse(final JsonNode jsonNode) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(jsonNode, "jsonNode");
            // Any number passes this check, including fractions, which intValue truncates before
            // the cast; 3.9 becomes 3 and 300 becomes 44.
            if (!jsonNode.isNumber()) {
                throw new JsonContractException("expected byte");
            }
            return (byte) jsonNode.intValue();
        }

        @Override
        public Byte parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(parser, "parser");
            if (parser.getCurrentToken() != VALUE_NUMBER_INT) {
                throw new JsonContractException("expected byte", parser.getCurrentLocation());
            }
            // Only integer tokens reach here, and Jackson enforces the byte range, so this path is
            // stricter than the node path above.
            return parser.getByteValue();
        }
    }

    /**
     * Reads a primitive char from a single-character JSON string value.
     * 
     * @param parser JsonParser
     * @return A char containing the value of the JSON string value
     */
    public static final char parsePrimitiveChar(final JsonParser parser) throws IOException {
        Preconditions.checkNotNull(parser, "parser");
        // A length other than one, including the empty string, is rejected; the token type itself
        // is not checked here.
        if (parser.getTextLength() != 1) {
            throw new JsonParseException("Expected char, got string", parser.getTokenLocation());
        }
        // getTextCharacters returns a shared buffer that can start at an offset, so the character
        // must be read at getTextOffset, not index 0.
        return parser.getTextCharacters()[parser.getTextOffset()];
    }

    /**
     * Reads a primitive char from a single-character JSON string value.
     * 
     * @param jsonNode JsonNode to parse
     * @return A char containing the value of the JSON string value
     */
    public static final char parsePrimitiveChar(final JsonNode jsonNode) throws JsonParseException {
        Preconditions.checkNotNull(jsonNode, "jsonNode");
        // textValue is null for non-textual nodes, so a number or boolean node fails with a
        // NullPointerException on the next line rather than a JsonParseException.
        String text = jsonNode.textValue();
        if (text.length() != 1) {
            throw new JsonParseException("Expected char, got string", null);
        }
        return text.charAt(0);
    }

    /**
     * Reads an Character from a JSON Character value.
     */
    public static class CharParser implements JacksonJsonParser<Character> {

        /**
         * CharParser instance.
         */
        public static final CharParser INSTANCE = new CharParser();
        
        @Override
        public Character parse(final JsonNode jsonNode) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(jsonNode, "jsonNode");
            // The textual check comes first so textValue is never null when its length is read.
            if (!jsonNode.isTextual() || jsonNode.textValue().length() != 1) {
                throw new JsonContractException("expected char");
            }
            return jsonNode.textValue().charAt(0);
        }

        @Override
        public Character parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(parser, "parser");
            // Checking the token type first keeps a number token, whose text may happen to be one
            // digit long, from being read as a char.
            if (parser.getCurrentToken() != VALUE_STRING || parser.getTextLength() != 1) {
                throw new JsonContractException("expected char");
            }
            return parser.getTextCharacters()[parser.getTextOffset()];
        }
    }

    /**
     * Reads a primitive double from a JSON Double value.
     * 
     * @param parser JsonParser
     * @return A double containing the value of the JSON Double value
     */
    public static final double parsePrimitiveDouble(final JsonParser parser) throws IOException {
        Preconditions.checkNotNull(parser, "parser");
        return parser.getDoubleValue();
    }

    /**
     * Reads a primitive double from a JSON Double value.
     * 
     * @param jsonNode JsonNode to parse
     * @return A double containing the value of the JSON Double value
     */
    public static final double parsePrimitiveDouble(final JsonNode jsonNode) {
        // This is the only node method with no null check, so a null node fails with a plain
        // NullPointerException.
        return jsonNode.doubleValue();
    }

    /**
     * Reads an Double from a JSON Double value.
     */
    public static class DoubleParser implements JacksonJsonParser<Double> {

        /**
         * DoubleParser instance.
         */
        public static final DoubleParser INSTANCE = new DoubleParser();
        
        @Override
        public Double parse(final JsonNode jsonNode) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(jsonNode, "jsonNode");
            // isDouble is false for integer nodes and for float- or BigDecimal-backed nodes, so 3
            // is rejected here even though the token parser variant below also rejects it.
            if (!jsonNode.isDouble()) {
                throw new JsonContractException("expected double");
            }
            return jsonNode.doubleValue();
        }

        @Override
        public Double parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(parser, "parser");
            // An integral token such as 3 is rejected; input has to carry a fraction or exponent,
            // such as 3.0.
            if (parser.getCurrentToken() != VALUE_NUMBER_FLOAT) {
                throw new JsonContractException("expected double", parser.getCurrentLocation());
            }
            return parser.getDoubleValue();
        }
    }

    /**
     * Reads a primitive float from a JSON Double value.
     * 
     * @param parser JsonParser
     * @return A float containing the value of the JSON Float value
     */
    public static final float parsePrimitiveFloat(final JsonParser parser) throws IOException {
        Preconditions.checkNotNull(parser, "parser");
        return parser.getFloatValue();
    }

    /**
     * Reads a primitive float from a JSON Double value.
     * 
     * @param jsonNode JsonNode to parse
     * @return A float containing the value of the JSON Float value
     */
    public static final float parsePrimitiveFloat(final JsonNode jsonNode) {
        Preconditions.checkNotNull(jsonNode, "jsonNode");
        // Narrowing from double may lose precision and turns values beyond the float range into
        // infinity.
        return (float) jsonNode.doubleValue();
    }

    /**
     * Reads an Float from a JSON Double value.
     */
    public static class FloatParser implements JacksonJsonParser<Float> {

        /**
         * FloatParser instance.
         */
        public static final FloatParser INSTANCE = new FloatParser();
        
        @Override
        public Float parse(final JsonNode jsonNode) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(jsonNode, "jsonNode");
            // This uses the double check, so only nodes stored as double pass; values are then
            // narrowed to float.
            if (!jsonNode.isDouble()) {
                throw new JsonContractException("expected float");
            }
            return (float) jsonNode.doubleValue();
        }

        @Override
        public Float parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(parser, "parser");
            if (parser.getCurrentToken() != VALUE_NUMBER_FLOAT) {
                throw new JsonContractException("expected float", parser.getCurrentLocation());
            }
            return parser.getFloatValue();
        }
    }

    /**
     * Reads a primitive short from a JSON short value.
     * 
     * @param parser JsonParser
     * @return A short containing the value of the JSON short value
     */
    public static final short parsePrimitiveShort(final JsonParser parser) throws IOException {
        Preconditions.checkNotNull(parser, "parser");
        return parser.getShortValue();
    }

    /**
     * Reads a primitive short from a JSON short value.
     * 
     * @param jsonNode JsonNode to parse
     * @return A short containing the value of the JSON short value
     */
    public static final short parsePrimitiveShort(final JsonNode jsonNode) {
        Preconditions.checkNotNull(jsonNode, "jsonNode");
        // The cast keeps the low 16 bits, so 70000 becomes 4464 without error.
        return (short) jsonNode.intValue();
    }

    /**
     * Reads a Short from a JSON int value.
     */
    public static class ShortParser implements JacksonJsonParser<Short> {

        /**
         * ShortParser instance.
         */
        public static final ShortParser INSTANCE = new ShortParser();
        
        @Override
        public Short parse(final JsonNode jsonNode) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(jsonNode, "jsonNode");

            // isInt admits any int, so values outside the short range pass and are truncated by
            // the cast below.
            if (!jsonNode.isInt()) {
                throw new JsonContractException("expected short");
            }
            return (short) jsonNode.intValue();
        }

        @Override
        public Short parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(parser, "parser");
            if (parser.getCurrentToken() != VALUE_NUMBER_INT) {
                throw new JsonContractException("expected short", parser.getCurrentLocation());
            }
            // getShortValue throws for values outside the short range, so this path rejects what
            // the node path truncates.
            return parser.getShortValue();
        }
    }

    /**
     * Reads a primitive long from a JSON long value.
     * 
     * @param parser JsonParser
     * @return A long containing the value of the JSON long value
     */
    public static final long parsePrimitiveLong(final JsonParser parser) throws IOException {
        Preconditions.checkNotNull(parser, "parser");
        return parser.getLongValue();
    }

    /**
     * Reads a primitive long from a JSON long value.
     * 
     * @param jsonNode JsonNode to parse
     * @return A long containing the value of the JSON long value
     */
    public static final long parsePrimitiveLong(final JsonNode jsonNode) {
        Preconditions.checkNotNull(jsonNode, "jsonNode");
        return jsonNode.longValue();
    }

    /**
     * Reads an Long from a JSON long value.
     */
    public static class LongParser implements JacksonJsonParser<Long> {

        /**
         * LongParser instance.
         */
        public static final LongParser INSTANCE = new LongParser();
        
        @Override
        public Long parse(final JsonNode jsonNode) throws IOException, JsonParseException, JsonContractException {
            Preconditions.checkNotNull(jsonNode, "jsonNode");
            // isIntegralNumber also admits BigInteger nodes; longValue then keeps only the low 64
            // bits of a value that does not fit.
            if (!jsonNode.isIntegralNumber()) {
                throw new JsonContractException("expected long");
            }
            return jsonNode.longValue();
        }

        @Override
        public Long parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Preconditions.checkNotNull(parser, "parser");
            if (parser.getCurrentToken() != VALUE_NUMBER_INT) {
                throw new JsonContractException("expected long", parser.getCurrentLocation());
            }
            return parser.getLongValue();
        }
    }

    /**
     * Reads a primitive boolean from a JSON boolean value.
     * 
     * @param parser JsonParser
     * @return A boolean containing the value of the JSON boolean value
     */
    public static final boolean parsePrimitiveBoolean(final JsonParser parser) throws IOException {
        Preconditions.checkNotNull(parser, "parser");
        return parser.getBooleanValue();
    }

    /**
     * Reads a primitive boolean from a JSON boolean value.
     * 
     * @param jsonNode JsonNode to parse
     * @return A boolean containing the value of the JSON boolean value
     */
    public static final boolean parsePrimitiveBoolean(final JsonNode jsonNode) {
        Preconditions.checkNotNull(jsonNode, "jsonNode");
        // booleanValue returns false for non-boolean nodes, so anything other than true reads as
        // false.
        return jsonNode.booleanValue();
    }

    /**
     * Reads a Boolean from a JSON boolean value.
     */
    public static class BooleanParser implements JacksonJsonParser<Boolean> {

        /**
         * BooleanParser instance.
         */
        public static final BooleanParser INSTANCE = new BooleanParser();
        
        @Override
        public Boolean parse(final JsonNode jsonNode) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(jsonNode, "jsonNode");

            if (!jsonNode.isBoolean()) {
                throw new JsonContractException("expected boolean");
            }
            
            return jsonNode.booleanValue();
        }

        @Override
        public Boolean parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(parser, "parser");
            final JsonToken currentToken = parser.getCurrentToken();
            if (currentToken != JsonToken.VALUE_FALSE && currentToken != JsonToken.VALUE_TRUE) {
                throw new JsonContractException("expected boolean");
            }
            return parser.getBooleanValue();
        }
    }

    /**
     * Reads a Date from a JSON number of seconds since the epoch.
     */
    public static class DateParser implements JacksonJsonParser<Date> {

        /**
         * DateParser instance.
         */
        public static final DateParser INSTANCE = new DateParser();
        
        @Override
        public Date parse(final JsonNode jsonNode) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(jsonNode, "jsonNode");
            if (!jsonNode.isNumber()) {
                throw new JsonContractException("expected date");
            }
            // Seconds are scaled to milliseconds and the fraction below one millisecond is
            // dropped: 1.5 becomes 1500 ms and 1.0005 becomes 1000 ms.
            return new Date((long) (jsonNode.doubleValue() * 1000));
        }

        @Override
        public Date parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(parser, "parser");
            final JsonToken currentToken = parser.getCurrentToken();
            // Both integer and fractional seconds are accepted, so 1 and 1.5 are valid dates.
            if (currentToken == VALUE_NUMBER_INT || currentToken == VALUE_NUMBER_FLOAT) {
                // The multiply happens in double before the cast to long, so very large second
                // counts lose precision before conversion.
                return new Date((long) (parser.getValueAsDouble() * 1000));
            }
            throw new JsonContractException("expected date");
        }
    }

    /**
     * Reads an BigInteger from a JSON BigInteger value.
     */
    public static class BigIntParser implements JacksonJsonParser<BigInteger> {

        /**
         * BigIntParser instance.
         */
        public static final BigIntParser INSTANCE = new BigIntParser();
        
        @Override
        public BigInteger parse(final JsonNode jsonNode) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(jsonNode, "jsonNode");
            if (!jsonNode.isNumber()) {
                throw new JsonContractException("expected big integer");
            }
            // Any number passes; bigIntegerValue drops the fractional part of a decimal node, so
            // 2.7 becomes 2.
            return jsonNode.bigIntegerValue();
        }

        @Override
        public BigInteger parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(parser, "parser");
            // The token variant is stricter and accepts only integer tokens.
            if (parser.getCurrentToken() != VALUE_NUMBER_INT) {
                throw new JsonContractException("expected big integer");
            }
            return parser.getBigIntegerValue();
        }
    }

    /**
     * Reads an BigDecimal from a JSON BigDecimal value.
     */
    public static class BigDecimalParser implements JacksonJsonParser<BigDecimal> {

        /**
         * BigDecimalParser instance.
         */
        public static final BigDecimalParser INSTANCE = new BigDecimalParser();
        
        @Override
        public BigDecimal parse(final JsonNode jsonNode) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(jsonNode, "jsonNode");
            if (!jsonNode.isNumber()) {
                throw new JsonContractException("expected big decimal");
            }
            return jsonNode.decimalValue();
        }

        @Override
        public BigDecimal parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(parser, "parser");
            // Integer tokens are accepted as well, so 5 becomes a BigDecimal of scale 0.
            final JsonToken currentToken = parser.getCurrentToken();
            if (currentToken != VALUE_NUMBER_FLOAT && currentToken != VALUE_NUMBER_INT) {
                throw new JsonContractException("expected big decimal");
            }
            return parser.getDecimalValue();
        }
    }

    /**
     * Reads a ByteBuffer from a JSON base64 blob.
     */
    public static class BlobParser implements JacksonJsonParser<ByteBuffer> {

        /**
         * BlobParser instance.
         */
        public static final BlobParser INSTANCE = new BlobParser();
        
        @Override
        public ByteBuffer parse(final JsonNode jsonNode) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(jsonNode, "jsonNode");
            if (!jsonNode.isTextual()) {
                throw new JsonContractException("expected blob");
            }
            // binaryValue decodes the base64 text using Jackson's default variant, matching what
            // BlobGenerator writes.
            return ByteBuffer.wrap(jsonNode.binaryValue());
        }

        @Override
        public ByteBuffer parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            Preconditions.checkNotNull(parser, "parser");
            // Only string tokens are decoded; a JSON null is not mapped to a null buffer here.
            if (parser.getCurrentToken() != VALUE_STRING) {
                throw new JsonContractException("expected blob");
            }
            // The returned buffer wraps a freshly decoded array and starts at position 0.
            return ByteBuffer.wrap(parser.getBinaryValue());
        }
    }
}
