package com.amazon.avod.json;

import com.amazon.avod.http.Parser;
import com.amazon.avod.util.json.JacksonJsonStreamParser;
import com.amazon.bolthttp.Request;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;

import java.io.File;

import javax.annotation.Nonnull;

import okhttp3.Headers;

/**
 * A {@link Parser} implementation for converting a raw JSON object into a model.
 * This class uses a {@link JacksonJsonStreamParser} to parse the data as a stream.
 *
 * @param <T> An object describing the JSON response.
 *
 * @see Parser
 * @see JacksonJsonStreamParser
 */
public class StreamableJsonParser<T> implements Parser<T> {
    /**
     * Shared, thread-safe factory; each call builds its own JsonParser from it.
     */
    protected final JsonFactory mJsonFactory = JacksonJsonFactoryCache.JSON_FACTORY;

    private final JacksonJsonStreamParser<T> mParser;

    public StreamableJsonParser(@Nonnull final JacksonJsonStreamParser<T> parser) {
        mParser = parser;
    }

    @Nonnull
    public final T parse(@Nonnull final File input) throws Exception {
        return parse(mJsonFactory.createParser(input));
    }

    @Nonnull
    public final T parse(@Nonnull final byte[] input) throws Exception {
        return parse(mJsonFactory.createParser(input));
    }

    @Nonnull
    private T parse(@Nonnull final JsonParser parser) throws Exception {
        try {
            // Moves onto the first token so the delegate finds the parser on START_OBJECT or
            // START_ARRAY, as its checks need.
            parser.nextToken();
            return mParser.parse(parser);
        } finally {
            // Closing releases the file handle or buffers, whether the delegate succeeds or
            // throws.
            parser.close();
        }
    }

    /**
     * The name a debug copy of this parser's responses is saved under.
     */
    @Nonnull
    protected String getSaveFilename(@Nonnull final Request<T> request) {
        return request.mUrl.getPath() + ".json";
    }

    @Nonnull
    @Override
    public T parse(@Nonnull final Request<T> request, @Nonnull final Headers headers, @Nonnull final byte[] body) throws Exception {
        return parse(body);
    }
}
