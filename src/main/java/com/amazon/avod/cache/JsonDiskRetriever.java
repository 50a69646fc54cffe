package com.amazon.avod.cache;

import com.amazon.avod.json.StreamableJsonParser;
import com.amazon.avod.util.json.JacksonJsonStreamParser;

import java.io.File;

import javax.annotation.Nonnull;

/**
 * {@link DiskRetriever} used by a {@link ServiceResponseCache}
 *         to acquire disk data.
 *
 * @param <T> The type of parser to retrieve from disk.
 */
public class JsonDiskRetriever<T> extends StreamableJsonParser<T> implements DiskRetriever<T> {
    public JsonDiskRetriever(final JacksonJsonStreamParser<T> parser) {
        super(parser);
    }

    /**
     * Same as the constructor; a factory that keeps the type parameter inferred.
     */
    public static <T> JsonDiskRetriever<T> forParser(final JacksonJsonStreamParser<T> parser) {
        return new JsonDiskRetriever<>(parser);
    }

    @Override
    public final T get(@Nonnull final File toLoad) throws Exception {
        return parse(toLoad);
    }
}
