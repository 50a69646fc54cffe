package com.amazon.avod.json;

import com.amazon.avod.http.Parser;
import com.amazon.avod.util.json.JacksonJsonStreamParser;
import com.amazon.bolthttp.Request;

import javax.annotation.Nonnull;

/**
 * A {@link Parser} implementation for converting a raw JSON object into a model.
 *
 * @param <T> An object describing the JSON response.
 *
 * @see Parser
 */
@Deprecated
public class ServiceResponseParser<T> extends StreamableJsonParser<T> implements Parser<T> {

    public ServiceResponseParser(@Nonnull final JacksonJsonStreamParser<T> parser) {
        super(parser);
    }

    @Nonnull
    @Override
    protected String getSaveFilename(@Nonnull final Request<T> request) {
        // The filename is a placeholder because this parser never saves responses.
        return "not.used.json";
    }
}
