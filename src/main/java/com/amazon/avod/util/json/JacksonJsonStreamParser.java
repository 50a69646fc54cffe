package com.amazon.avod.util.json;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Reads a T from a streaming parser that is positioned on the first token of the value.
 *
 * @param <T> the parsed type
 */
public interface JacksonJsonStreamParser<T> {
    T parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException;
}
