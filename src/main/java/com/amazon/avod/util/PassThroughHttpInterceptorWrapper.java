/*
 * Forwards beforeExecute to the interceptor last given to wrap, and does nothing when none or null
 * was given. wrap returns this object, so the wrapper itself is what gets installed.
 */
package com.amazon.avod.util;

import com.amazon.bolthttp.HttpInterceptor;
import com.amazon.bolthttp.policy.NetworkContext;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;

/**
 * An {@link HttpInterceptorWrapper} that simply passes calls through to the wrapped interceptor.
 */
public class PassThroughHttpInterceptorWrapper implements HttpInterceptorWrapper {

    /**
     * Each wrap call overwrites this field, so only the latest interceptor is called.
     */
    private Optional<HttpInterceptor> mOptionalHttpInterceptor = Optional.absent();

    @Override
    public HttpInterceptor wrap(HttpInterceptor wrappedHttpInterceptor) {
        mOptionalHttpInterceptor = Optional.fromNullable(wrappedHttpInterceptor);
        return this;
    }

    @Override
    public void beforeExecute(final Params params, final NetworkContext networkContext) throws IOException {
        // These checks run before delegation, so null arguments throw even with nothing wrapped.
        Preconditions.checkNotNull(params, "params");
        Preconditions.checkNotNull(networkContext, "context");

        if (mOptionalHttpInterceptor.isPresent()) {
            mOptionalHttpInterceptor.get().beforeExecute(params, networkContext);
        }
    }
}
