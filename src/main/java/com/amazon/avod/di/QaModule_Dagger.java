package com.amazon.avod.di;

import com.amazon.avod.util.HttpInterceptorWrapper;
import com.amazon.avod.util.PassThroughHttpInterceptorWrapper;

/**
 * The QA module {@link DaggerQaComponent} builds on: a request's interceptor goes through as it is.
 */
public class QaModule_Dagger {
    /**
     * Each call returns a new pass-through wrapper; none is shared.
     */
    public HttpInterceptorWrapper provideHttpInterceptorWrapper() {
        return new PassThroughHttpInterceptorWrapper();
    }
}
