/*
 * Writes an enum constant to a Jackson stream as its wire string from getValue, not its Java name;
 * instances come only from the static factory.
 */
package com.amazon.avod.util.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.Preconditions;

import java.io.IOException;

/**
 * Writes a {@link NamedEnum} constant as its JSON string.
 *
 * @param <T> the enum type
 */
public class EnumGenerator<T extends Enum<T> & NamedEnum> implements JacksonJsonGenerator<T> {
    private EnumGenerator() {
    }

    /**
     * The class argument is only checked for null; it fixes the type parameter so the generator is
     * typed for that enum.
     */
    public static <U extends Enum<U> & NamedEnum> EnumGenerator<U> newGenerator(final Class<U> enumClass) {
        Preconditions.checkNotNull(enumClass, "enumClass");
        return new EnumGenerator<>();
    }

    @Override
    public void generate(final T value, final JsonGenerator generator) throws IOException {
        Preconditions.checkNotNull(value, "value");
        generator.writeString(value.getValue());
    }
}
