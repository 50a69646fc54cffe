/*
 * Contract for a component that provides an HttpInterceptorWrapper.
 */
package com.amazon.avod.di;

import com.amazon.avod.util.HttpInterceptorWrapper;

public interface QaComponent {
    HttpInterceptorWrapper provideHttpInterceptorWrapper();
}
