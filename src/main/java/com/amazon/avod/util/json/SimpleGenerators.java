package com.amazon.avod.util.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.Date;

/**
 * This class highlights simple JSON primitive generators generating:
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
public class SimpleGenerators {

    /**
     * Generates a primitive toJson value from a primitive boolean.
     *
     * @param value value to generate
     * @param generator JsonGenerator
     */
    public static final void generatePrimitiveBoolean(final boolean value, final JsonGenerator generator)
            throws IOException {
        Preconditions.checkNotNull(generator, "generator");
        // The generator is checked before the value so a missing generator always fails fast, even
        // for a value that would write nothing special.
        generator.writeBoolean(value);
    }

    /**
     * Generates a primitive toJson value from a primitive byte.
     *
     * @param value value to generate
     * @param generator JsonGenerator
     */
    public static final void generatePrimitiveByte(final byte value, final JsonGenerator generator)
            throws IOException {
        Preconditions.checkNotNull(generator, "generator");
        generator.writeNumber(value);
    }

    /**
     * Generates a primitive toJson value from a primitive char.
     *
     * @param value value to generate
     * @param generator JsonGenerator
     */
    public static final void generatePrimitiveChar(final char value, final JsonGenerator generator)
            throws IOException {
        Preconditions.checkNotNull(generator, "generator");
        // A char is written as a one-character JSON string, not as its numeric code, so 'A'
        // becomes "A" and not 65.
        generator.writeString(String.valueOf(value));
    }

    /**
     * Generates a primitive toJson value from a primitive double.
     *
     * @param value value to generate
     * @param generator JsonGenerator
     */
    public static final void generatePrimitiveDouble(final double value, final JsonGenerator generator)
            throws IOException {
        Preconditions.checkNotNull(generator, "generator");
        // NaN and infinities are handed to Jackson unchanged; plain JSON has no literal for them,
        // so the output depends on the generator's own settings.
        generator.writeNumber(value);
    }

    /**
     * Generates a primitive toJson value from a primitive float.
     * 
     * @param value value to generate
     * @param generator JsonGenerator
     */
    public static final void generatePrimitiveFloat(final float value, final JsonGenerator generator)
            throws IOException {
        Preconditions.checkNotNull(generator, "generator");
        generator.writeNumber(value);
    }

    /**
     * Generates a primitive toJson value from a primitive int.
     * 
     * @param value value to generate
     * @param generator JsonGenerator
     */
    public static final void generatePrimitiveInt(final int value, final JsonGenerator generator)
            throws IOException {
        Preconditions.checkNotNull(generator, "generator");
        generator.writeNumber(value);
    }

    /**
     * Generates a primitive toJson value from a primitive long.
     *
     * @param value value to generate
     * @param generator JsonGenerator
     */
    public static final void generatePrimitiveLong(final long value, final JsonGenerator generator)
            throws IOException {
        Preconditions.checkNotNull(generator, "generator");
        generator.writeNumber(value);
    }

    /**
     * Generates a primitive toJson value from a primitive short.
     *
     * @param value value to generate
     * @param generator JsonGenerator
     */
    public static final void generatePrimitiveShort(final short value, final JsonGenerator generator)
        throws IOException {
    	// Unlike every sibling method, this one does not check the generator first, so a null
    	// generator surfaces as a NullPointerException from the call itself rather than from
    	// Preconditions.
    	generator.writeNumber(value);
	}

    /**
     * A JacksonJsonGenerator for a Boolean value.
     */
    public static final class BooleanGenerator implements JacksonJsonGenerator<Boolean> {

        /**
         * BooleanGenerator instance.
         */
        public static final BooleanGenerator INSTANCE = new BooleanGenerator();

        /**
         * Generate a JSON Boolean from a Java Boolean.
         *
         * @param booleanToGenerate Boolean to generate
         * @param generator JsonGenerator
         */
        @Override
        public void generate(final Boolean booleanToGenerate, final JsonGenerator generator)
                throws IOException {
            Preconditions.checkNotNull(generator, "generator");

            // A null boxed value becomes a JSON null rather than an exception, so optional fields
            // round-trip through the matching parser.
            if (booleanToGenerate == null) {
                generator.writeNull();
            } else {
                generator.writeBoolean(booleanToGenerate);
            }
        }
    }

    /**
     * A JacksonJsonGenerator for a Byte value.
     */
    public static final class ByteGenerator implements JacksonJsonGenerator<Byte> {

        /**
         * ByteGenerator instance.
         */
        public static final ByteGenerator INSTANCE = new ByteGenerator();

        /**
         * Generate a JSON Byte from a Java Byte.
         *
         * @param byteToGenerate Byte to generate
         * @param generator JsonGenerator
         */
        @Override
        public final void generate(final Byte byteToGenerate, final JsonGenerator generator)
                throws IOException {
            Preconditions.checkNotNull(generator, "generator");

            if (byteToGenerate == null) {
                generator.writeNull();
            } else {
                // The Byte is unboxed and widened to int for writeNumber, so a negative byte such
                // as -1 is written as -1, not 255.
                generator.writeNumber(byteToGenerate);
            }
        }
    }

    /**
     * A JacksonJsonGenerator for a Character value.
     */
    public static final class CharGenerator implements JacksonJsonGenerator<Character> {

        /**
         * CharGenerator instance.
         */
        public static final CharGenerator INSTANCE = new CharGenerator();

        /**
         * Generate a JSON string from a Java Character.
         *
         * @param charToGenerate Character to generate
         * @param generator JsonGenerator
         */
        @Override
        public void generate(final Character charToGenerate, final JsonGenerator generator)
                throws IOException {
            Preconditions.checkNotNull(generator, "generator");

            if (charToGenerate == null) {
                generator.writeNull();
            } else {
                // Written as a one-character string so the Character parsers, which accept only
                // strings of length one, can read it back.
                generator.writeString(String.valueOf(charToGenerate));
            }
        }
    }

    /**
     * A JacksonJsonGenerator for a Date value.
     */
    public static final class DateGenerator implements JacksonJsonGenerator<Date> {

        /**
         * DateGenerator instance.
         */
        public static final DateGenerator INSTANCE = new DateGenerator();

        /**
         * Generate a JSON value from a Java Date.
         *
         * @param date date to generate
         * @param generator JsonGenerator
         */
        @Override
        public void generate(final Date date, final JsonGenerator generator) throws IOException {
            Preconditions.checkNotNull(generator, "generator");

            // Null dates are written as JSON null; only non-null dates go through the seconds
            // conversion below.
            if (date == null) {
                generator.writeNull();
            } else {
                // Written as seconds since the epoch
                generator.writeNumber(((double) date.getTime()) / 1000);
            }
        }
    }

    /**
     * A JacksonJsonGenerator for a BigInteger value.
     */
    public static final class BigIntGenerator implements JacksonJsonGenerator<BigInteger> {

        /**
         * BigIntGenerator instance.
         */
        public static final BigIntGenerator INSTANCE = new BigIntGenerator();

        /**
         * Generate a JSON value from a Java BigInteger.
         * 
         * @param bigInteger bigInteger to generate
         * @param generator JsonGenerator
         */
        @Override
        public void generate(final BigInteger bigInteger, final JsonGenerator generator) throws IOException {
            Preconditions.checkNotNull(generator, "generator");

            if (bigInteger == null) {
                generator.writeNull();
            } else {
                // BigInteger is written in full, with no narrowing to long, so values beyond 64
                // bits keep every digit.
                generator.writeNumber(bigInteger);
            }
        }
    }

    /**
     * A JacksonJsonGenerator for a BigDecimal value.
     */
    public static final class BigDecimalGenerator implements JacksonJsonGenerator<BigDecimal> {

        /**
         * BigDecimalGenerator instance.
         */
        public static final BigDecimalGenerator INSTANCE = new BigDecimalGenerator();

        /**
         * Generate a JSON value from a Java BigDecimal.
         * 
         * @param bigDecimal bigDecimal to generate
         * @param generator JsonGenerator
         */
        @Override
        public void generate(final BigDecimal bigDecimal, final JsonGenerator generator) throws IOException {
            Preconditions.checkNotNull(generator, "generator");

            if (bigDecimal == null) {
                generator.writeNull();
            } else {
                // BigDecimal keeps its exact decimal digits instead of passing through a binary
                // double.
                generator.writeNumber(bigDecimal);
            }
        }
    }

    /**
     * A JacksonJsonGenerator for a Float value.
     */
    public static final class FloatGenerator implements JacksonJsonGenerator<Float> {

        /**
         * FloatGenerator instance.
         */
        public static final FloatGenerator INSTANCE = new FloatGenerator();

        /**
         * Generate a JSON value from a Java Float.
         * 
         * @param valueToGenerate Float to generate
         * @param generator JsonGenerator
         */
        @Override
        public void generate(final Float valueToGenerate, final JsonGenerator generator) throws IOException {
            Preconditions.checkNotNull(generator, "generator");

            if (valueToGenerate == null) {
                generator.writeNull();
            } else {
                // The Float is unboxed to float, so the JSON text reflects float precision rather
                // than a widened double.
                generator.writeNumber(valueToGenerate);
            }
        }
    }

    /**
     * A JacksonJsonGenerator for a Double value.
     */
    public static final class DoubleGenerator implements JacksonJsonGenerator<Double> {

        /**
         * DoubleGenerator instance.
         */
        public static final DoubleGenerator INSTANCE = new DoubleGenerator();

        /**
         * Generate a JSON value from a Java Double.
         * 
         * @param valueToGenerate Double to generate
         * @param generator JsonGenerator
         */
        @Override
        public void generate(final Double valueToGenerate, final JsonGenerator generator) throws IOException {
            Preconditions.checkNotNull(generator, "generator");

            if (valueToGenerate == null) {
                generator.writeNull();
            } else {
                generator.writeNumber(valueToGenerate);
            }
        }
    }

    /**
     * A JacksonJsonGenerator for an Integer value.
     */
    public static final class IntegerGenerator implements JacksonJsonGenerator<Integer> {

        /**
         * IntegerGenerator instance.
         */
        public static final IntegerGenerator INSTANCE = new IntegerGenerator();

        /**
         * Generate a JSON value from a Java Integer.
         * 
         * @param valueToGenerate Integer to generate
         * @param generator JsonGenerator
         */
        @Override
        public void generate(final Integer valueToGenerate, final JsonGenerator generator) throws IOException {
            Preconditions.checkNotNull(generator, "generator");

            if (valueToGenerate == null) {
                generator.writeNull();
            } else {
                generator.writeNumber(valueToGenerate);
            }
        }
    }

    /**
     * A JacksonJsonGenerator for a Long value.
     */
    public static final class LongGenerator implements JacksonJsonGenerator<Long> {

        /**
         * LongGenerator instance.
         */
        public static final LongGenerator INSTANCE = new LongGenerator();

        /**
         * Generate a JSON value from a Java Long.
         * 
         * @param valueToGenerate Long to generate
         * @param generator JsonGenerator
         */
        @Override
        public void generate(final Long valueToGenerate, final JsonGenerator generator) throws IOException {
            Preconditions.checkNotNull(generator, "generator");

            if (valueToGenerate == null) {
                generator.writeNull();
            } else {
                generator.writeNumber(valueToGenerate);
            }
        }
    }

    /**
     * A JacksonJsonGenerator for a Short value.
     */
    public static final class ShortGenerator implements JacksonJsonGenerator<Short> {

        /**
         * ShortGenerator instance.
         */
        public static final ShortGenerator INSTANCE = new ShortGenerator();

        /**
         * Generate a JSON value from a Java Short.
         * 
         * @param shortToGenerate short to generate
         * @param generator JsonGenerator
         */
        @Override
        public void generate(final Short shortToGenerate, final JsonGenerator generator) throws IOException {
            Preconditions.checkNotNull(generator, "generator");

            if (shortToGenerate == null) {
                generator.writeNull();
            } else {
                generator.writeNumber(shortToGenerate);
            }
        }

    }

    /**
     * This JacksonJsonGenerator generates a toJson string value to a Java String.
     * All security checks regarding free-form input should occur in the calling implementation.
     */
    public static final class StringGenerator implements JacksonJsonGenerator<String> {

        /**
         * String generator instance.
         */
        public static final StringGenerator INSTANCE = new StringGenerator();
        
        /**
         * Generate a JSON string from a Java String.
         * All security checks regarding free-form input should occur in the calling implementation.
         * 
         * @param titleUrl string to generate
         * @param generator JsonGenerator
         */
        @Override
        public void generate(final String titleUrl, final JsonGenerator generator) throws IOException {
            Preconditions.checkNotNull(generator, "generator");

            if (titleUrl == null) {
                generator.writeNull();
            } else {
                // The text is written as given; Jackson only escapes it for JSON and checks
                // nothing else.
                generator.writeString(titleUrl);
            }
        }
    }

    /**
     * An JacksonJsonGenerator for a ByteBuffer value.
     */
    public static final class BlobGenerator implements JacksonJsonGenerator<ByteBuffer> {

        /**
         * BlobGenerator instance.
         */
        public static final BlobGenerator INSTANCE = new BlobGenerator();

        /**
         * Generate a JSON value from a Java ByteBuffer.
         * 
         * @param blobToGenerate blob to generate
         * @param generator JsonGenerator
         */
        @Override
        public void generate(final ByteBuffer blobToGenerate, final JsonGenerator generator)
                throws IOException {
            Preconditions.checkNotNull(generator, "generator");

            if (blobToGenerate == null) {
                generator.writeNull();
            } else if (blobToGenerate.hasArray()) {
                byte[] array = blobToGenerate.array();
                int arrayOffset = blobToGenerate.arrayOffset();
                // The start index adds arrayOffset to position because a slice or wrapped buffer
                // may begin partway into the array. For arrayOffset 4, position 2 and remaining
                // 10, bytes 6 to 15 of the array are written.
                generator.writeBinary(array, arrayOffset + blobToGenerate.position(), blobToGenerate.remaining());
            } else {
                // A direct or read-only buffer exposes no array, so the remaining bytes are copied
                // out instead.
                byte[] array = new byte[blobToGenerate.remaining()];
                // Reading through a duplicate leaves the caller's position unchanged, matching the
                // array branch, which never moves it either.
                blobToGenerate.duplicate().get(array);
                // Either branch writes only the bytes between position and limit, encoded as
                // base64 by Jackson's default variant.
                generator.writeBinary(array);
            }
        }
    }
}
