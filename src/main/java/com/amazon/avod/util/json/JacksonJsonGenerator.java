package com.amazon.avod.util.json;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

/**
 * Writes a T to a Jackson generator.
 *
 * @param <T> the written type
 */
public interface JacksonJsonGenerator<T> {
    void generate(T value, JsonGenerator generator) throws IOException;
}
