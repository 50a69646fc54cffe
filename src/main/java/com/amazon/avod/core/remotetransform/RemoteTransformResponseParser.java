package com.amazon.avod.core.remotetransform;

import com.amazon.avod.config.ServiceDebugConfig;
import com.amazon.avod.http.Parser;
import com.amazon.avod.json.JacksonJsonFactoryCache;
import com.amazon.avod.json.ServiceResponsePersistence;
import com.amazon.avod.mobileservice.AssimilatorObjectMapper;
import com.amazon.avod.mobileservice.TransformResponse;
import com.amazon.avod.mobileservice.TransformResponseMetadataUtils;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.bolthttp.Request;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.io.IOException;
import java.util.Locale;

import javax.annotation.Nonnull;

import okhttp3.Headers;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * RemoteTransformResponseParser is a convenience abstract class to help with reuse when wanting to
 * allow a parser to be both used to parse a httpResponse body as well as from a text file from disk.
 *
 * @param <T> the type of resource to generate from the JSON payload
 */
public abstract class RemoteTransformResponseParser<T> implements Parser<T> {

    private final Class<T> mClass;
    protected final Supplier<AssimilatorObjectMapper> mObjectMapper;
    private final JsonFactory mJsonFactory;
    private final ServiceDebugConfig mDebugConfig;

    /**
     * Constructor that takes enough information to construct a {@link AssimilatorObjectMapper} configured
     * for reading a TransformResponse with a resource object of the specified type using a memoized
     * supplier.<br>
     *
     * @param clazz class for the object we're attempting to parse
     */
    public RemoteTransformResponseParser(final Class<T> clazz) {
        // Memoized so the object mapper is built lazily on first parse and then reused.
        this(clazz, Suppliers.memoize(() -> new AssimilatorObjectMapper()), JacksonJsonFactoryCache.JSON_FACTORY, ServiceDebugConfig.getInstance());
    }

    RemoteTransformResponseParser(@Nonnull final Class<T> clazz,
                                  @Nonnull final Supplier<AssimilatorObjectMapper> objectMapper,
                                  @Nonnull final JsonFactory jsonFactory,
                                  @Nonnull final ServiceDebugConfig debugConfig) {

        mClass = checkNotNull(clazz, "clazz");
        mObjectMapper = checkNotNull(objectMapper, "objectMapper");
        mJsonFactory = checkNotNull(jsonFactory, "jsonFactory");
        mDebugConfig = checkNotNull(debugConfig, "debugConfig");
    }

    @Override
    public final T parse(@Nonnull final Request<T> request,
            @Nonnull final Headers ignored,
            @Nonnull final byte[] responseBody) throws Exception {

        // Persist responses to disk for debugging when enabled.
        // Simply write the response back to a file, we don't do any types of analysis on the response
        if (mDebugConfig.shouldWriteServerResponseToDisk()) {
            // The debug copy is written before parsing, so it exists even when parsing later
            // fails.
            ServiceResponsePersistence.persistToDisk(responseBody, getSaveFilename(request));
        }

        final JsonParser parser = mJsonFactory.createParser(responseBody);
        // Headers are ignored; only the body decides the result.
        return parse(parser);
    }

    /**
     * Parse the stream directly.  This is a convenience method for parsing stream directly so we don't have to write extra code.
     *
     * @param parser The parser.
     * @return Parsed object.
     * @throws IOException if reading the JSON fails
     * @throws JsonContractException if the response has no resource
     */
    public T parse(@Nonnull final JsonParser parser) throws IOException, JsonContractException {
        checkNotNull(parser, "parser");
        final TransformResponse<T> transformResponse = mObjectMapper.get().readValue(parser, mClass);
        // Metadata errors are logged here but do not by themselves fail the parse.
        TransformResponseMetadataUtils.logErrorsIfAppropriate(transformResponse.metadata);

        // A response without a resource is a contract failure even if the JSON itself parsed.
        if (transformResponse.resource == null) {
            throw new JsonContractException(String.format(Locale.US,
                                                          "Unable to parse response for class %s",
                                                          mClass.getSimpleName()));
        }
        return transformResponse.resource;
    }

    /**
     * Hook for the name under which a copy of the response body is saved on disk.
     *
     * @param request the calling request.
     * @return The file name under which to store the data.
     */
    protected abstract String getSaveFilename(@Nonnull final Request<T> request);
}
