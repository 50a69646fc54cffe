/*
 * Supplies an HttpInterceptorWrapper by delegating to a QaModule_Dagger module. The Builder
 * collects the module, or makes a new one if none was given, and build copies it into the
 * component. Each provide call asks the module again and rejects a null result.
 */
package com.amazon.avod.di;

import com.amazon.avod.util.HttpInterceptorWrapper;

import dagger.internal.Preconditions;

public final class DaggerQaComponent implements QaComponent {
    private QaModule_Dagger qaModule_Dagger;

    private DaggerQaComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        this.qaModule_Dagger = builder.qaModule_Dagger;
    }

    public HttpInterceptorWrapper provideHttpInterceptorWrapper() {
        HttpInterceptorWrapper httpInterceptorWrapper = this.qaModule_Dagger.provideHttpInterceptorWrapper();
        // Throws if the module returns null.
        Preconditions.checkNotNull(httpInterceptorWrapper, "Cannot return null from a non-@Nullable @Provides method");
        return httpInterceptorWrapper;
    }

    public static final class Builder {
        private QaModule_Dagger qaModule_Dagger;

        private Builder() {
        }

        public QaComponent build() {
            // Lets callers skip qaModule_Dagger, in which case a fresh default module is created.
            if (this.qaModule_Dagger == null) {
                this.qaModule_Dagger = new QaModule_Dagger();
            }
            return new DaggerQaComponent(this);
        }

        public Builder qaModule_Dagger(QaModule_Dagger qaModule) {
            // Rejects null right away, rather than letting build substitute a default.
            Preconditions.checkNotNull(qaModule);
            this.qaModule_Dagger = qaModule;
            return this;
        }
    }
}
