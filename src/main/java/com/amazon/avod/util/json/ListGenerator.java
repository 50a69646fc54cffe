package com.amazon.avod.util.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;

/**
 * Writes ImmutableLists as JSON arrays
 *
 * @param <T> the type of the list entries
 */
public class ListGenerator<T> implements JacksonJsonGenerator<ImmutableList<T>> {
    /**
     * Writes every entry, so a null entry in the list reaches this generator unchanged.
     */
    private final JacksonJsonGenerator<T> mEntryGenerator;

    private ListGenerator(final JacksonJsonGenerator<T> entryGenerator) {
        Preconditions.checkNotNull(entryGenerator, "entryGenerator");
        mEntryGenerator = entryGenerator;
    }

    /**
     * Create a new instance using the given entry generator
     *
     * @param entryGenerator the generator for writing each entry within the list
     * @param <U>  the class the generator writes
     * @return a new ListGenerator
     */
    public static <U> ListGenerator<U> newGenerator(final JacksonJsonGenerator<U> entryGenerator) {
        return new ListGenerator<U>(entryGenerator);
    }

    /**
     * Generates a list
     *
     * @param list the list of items to generate
     * @param jsonGenerator generator to write to
     * @throws java.io.IOException if writing fails
     */
    @Override
    public void generate(
            final ImmutableList<T> list,
            final JsonGenerator jsonGenerator)
            throws IOException {
        Preconditions.checkNotNull(list, "list");
        Preconditions.checkNotNull(jsonGenerator, "generator");
        // The array is opened before any entry is written; an empty list yields just the two
        // brackets.
        jsonGenerator.writeStartArray();
        for (final T entry : list) {
            mEntryGenerator.generate(entry, jsonGenerator);
        }

        // If an entry generator throws, this is never reached and the output is left with an open
        // array.
        jsonGenerator.writeEndArray();
    }
}
