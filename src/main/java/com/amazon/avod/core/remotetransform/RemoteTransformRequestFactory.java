package com.amazon.avod.core.remotetransform;

import com.amazon.avod.config.RemoteTransformsConfig;
import com.amazon.avod.config.RemoteTransformsConfig.TransformStage;
import com.amazon.avod.core.BorgTransformResponseHandler;
import com.amazon.avod.http.ATVRequestBuilder;
import com.amazon.avod.http.Parser;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.bolthttp.HttpResponse;
import com.amazon.bolthttp.Request;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

/**
 * Utility class to help concrete classes create their own {@link Request} instances using a very
 * prescribed pattern applied when making getDataByTransform calls.
 *
 * @param <T> the type of the resource that this factory generates requests for.
 */
public class RemoteTransformRequestFactory<T> {

    /**
     * Endpoint override used when none is requested. Passing null will send the request to the
     * default endpoint.
     */
    private static final String NO_ENDPOINT_OVERRIDE = null;

    /**
     * When absent, the public createRequestBuilder fails its state check; only a path given here
     * makes it usable.
     */
    private final Optional<String> mTransformPath;

    /**
     * Public field, so callers can read whether requests from this factory are marked for edge
     * caching.
     */
    public final boolean mSupportsEdgeCaching;
    private final Optional<TransformStage> mTransformSpecificStage;
    private final RemoteTransformsConfig mTransformsConfig;

    /**
     * Constructor used to clarify a {@link RemoteTransformRequestFactory} should have a path
     * passed into each invocation of {@link #createRequest} or {@link #createRequestBuilder}.
     */
    public RemoteTransformRequestFactory() {
        this(Optional.<String>absent(), false);
    }

    /**
     * Used to fully construct an instance of {@link RemoteTransformRequestFactory} for a single transform path.
     *
     * @param transformPath the path to use.
     */
    public RemoteTransformRequestFactory(@Nonnull final String transformPath) {
        this(Optional.of(transformPath), false, Optional.<TransformStage>absent());
    }

    /**
     * Used to fully construct an instance of {@link RemoteTransformRequestFactory} for a single transform path.
     *
     * @param transformPath the path to use.  If this is {@code absent}, then the transform path must be passed into each invocation of {@link #createRequest} or {@link #createRequestBuilder}.
     * @param supportsEdgeCaching true if the created request should support edge caching, false otherwise.
     */
    public RemoteTransformRequestFactory(@Nonnull final Optional<String> transformPath, final boolean supportsEdgeCaching) {
        this(transformPath, supportsEdgeCaching, Optional.<TransformStage>absent());
    }

    /**
     * Used to fully construct an instance of {@link RemoteTransformRequestFactory} for a single transform path
     * with a particular transform stage
     *
     * @param transformPath the path to use.
     * @param supportsEdgeCaching true if the created request should support edge caching, false otherwise.
     * @param transformSpecificStage allows an override of the transform stage. If stage is absent the configured version is used.
     */
    public RemoteTransformRequestFactory(@Nonnull final Optional<String> transformPath,
            final boolean supportsEdgeCaching,
            @Nonnull final Optional<TransformStage> transformSpecificStage) {
        this(transformPath,
             supportsEdgeCaching,
             transformSpecificStage,
             RemoteTransformsConfig.getInstance());
    }

    @VisibleForTesting
    RemoteTransformRequestFactory(@Nonnull final Optional<String> transformPath,
            final boolean supportsEdgeCaching,
            @Nonnull final Optional<TransformStage> transformSpecificStage,
            @Nonnull final RemoteTransformsConfig transformConfig) {
        mTransformPath = checkNotNull(transformPath, "transformPath");
        mSupportsEdgeCaching = supportsEdgeCaching;
        mTransformSpecificStage = checkNotNull(transformSpecificStage, "transformSpecificStage");
        mTransformsConfig = checkNotNull(transformConfig, "transformsConfig");
    }

    /**
     * Utility method to create a {@link Request} object for the transform path provided at construction.
     *
     * @param params get parameters to use for this url
     * @param priority the priority to use for the request
     * @param tokenKey the token key used to authenticate the request
     * @param parser the parser used to transform a httpResponse into the appropriate concrete class represented by T
     * @return the built request
     * @throws RequestBuildException any problem building the request
     */
    public Request<T> createRequest(@Nonnull final ImmutableMap<String, String> params,
                                    @Nonnull final RequestPriority priority,
                                    @Nonnull final TokenKey tokenKey,
                                    @Nonnull final Parser<T> parser) throws RequestBuildException {

        // Authentication is set only on this path; callers of createRequestBuilder must add it
        // themselves.
        return createRequestBuilder(params, priority, parser)
                .setAuthentication(tokenKey)
                .build();
    }

    public ATVRequestBuilder<T> createRequestBuilder(@Nonnull final ImmutableMap<String, String> params,
            @Nonnull final RequestPriority priority,
            @Nonnull final Parser<T> parser) {
        checkState(mTransformPath.isPresent(),
                   "Must call createRequestBuilder with an explicit transform path if none was provided at compile-time.");

        return createRequestBuilder(mTransformPath.get(),
                                    params,
                                    priority,
                                    parser,
                                    NO_ENDPOINT_OVERRIDE);
    }

    private ATVRequestBuilder<T> createRequestBuilder(@Nonnull final String transformPath,
            @Nonnull final ImmutableMap<String, String> params,
            @Nonnull final RequestPriority priority,
            @Nonnull final Parser<T> parser,
            @Nullable final String endpointOverride) {
        checkNotNull(transformPath, "transformPath");
        checkNotNull(params, "params");
        checkNotNull(priority, "priority");
        checkNotNull(parser, "parser");

        // Defaults go in first, so caller params with the same key override stage, environment and
        // result type.
        final Map<String, String> paramMapForRequest = new HashMap<>();
        paramMapForRequest.putAll(getAdditionalParameters());
        paramMapForRequest.putAll(params);

        // Only append the jstimeout parameter if the timeout is enabled and configured with a timeout >0ms
        if (mTransformsConfig.getTransformTimeoutEnabled()
            && mTransformsConfig.getTransformTimeout() > 0) {
            paramMapForRequest.put("jsTimeout", mTransformsConfig.getTransformTimeout().toString());
        }

        final BorgTransformResponseHandler<T> borgTransformResponseHandler = new BorgTransformResponseHandler<>(parser,
                                                                                                                transformPath);

        final ATVRequestBuilder<T> requestBuilder = ATVRequestBuilder.newBuilder()
                .setUrlPath("/cdp/mobile/getDataByTransform/v1/" + mTransformsConfig.getTransformBucket() + transformPath)
                .setUrlParamMap(paramMapForRequest)
                .setResponseHandler(Optional.of((HttpResponse.Handler<T>) borgTransformResponseHandler))
                .setRequestPriority(priority);
        // NO_ENDPOINT_OVERRIDE is null, so the public entry point always uses the default
        // endpoint.
        if (endpointOverride != null) {
            requestBuilder.setOverriddenEndpoint(endpointOverride);
        }
        if (mSupportsEdgeCaching) {
            requestBuilder.supportsEdgeCaching();
        }

        return requestBuilder;
    }

    private ImmutableMap<String, String> getAdditionalParameters() {
        final ImmutableMap.Builder<String, String> additionalParams = ImmutableMap.builder();

        // Determine the TransformStage to use, defaulting to the RemoteTransformsConfig override value.
        final TransformStage transformStage = mTransformSpecificStage.or(mTransformsConfig.getTransformStageOverride());
        // DEFAULT, or a stage with no name, sends no transformStage parameter.
        if (!TransformStage.DEFAULT.equals(transformStage)) {
            if (transformStage.getStageName().isPresent()) {
                additionalParams.put("transformStage", transformStage.getStageName().get());
            }
        }

        if (mTransformsConfig.isBorgGammaStageEnabled()) {
            additionalParams.put("environment", "gamma");
        }

        if (mTransformsConfig.isRawDataResultEnabled()) {
            additionalParams.put("resultType", "resource,rawData,metadata");
        }

        return additionalParams.build();
    }
}
