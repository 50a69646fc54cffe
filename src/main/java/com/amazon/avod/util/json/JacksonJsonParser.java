package com.amazon.avod.util.json;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

/**
 * Reads a T from a streaming parser or from an already parsed tree.
 *
 * @param <T> the parsed type
 */
public interface JacksonJsonParser<T> extends JacksonJsonStreamParser<T> {
    T parse(JsonNode node) throws IOException, JsonParseException, JsonContractException;
}
