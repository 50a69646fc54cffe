/*
 * Dagger factory that supplies the traceroute native library: get() hands the module held since
 * construction to the static helper, which calls the module's provider method and checks its
 * result.
 */
package com.amazon.autobahntraceroute;

import com.amazon.avod.media.framework.libraries.LoadableNativeLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutobahnTracerouteModule_Dagger_ProvideAutobahnTracerouteNativeLibraryFactory implements Factory<LoadableNativeLibrary> {
    private final AutobahnTracerouteModule_Dagger module;

    public AutobahnTracerouteModule_Dagger_ProvideAutobahnTracerouteNativeLibraryFactory(AutobahnTracerouteModule_Dagger module) {
        this.module = module;
    }

    @Override
    public LoadableNativeLibrary get() {
        return provideAutobahnTracerouteNativeLibrary(module);
    }

    public static LoadableNativeLibrary provideAutobahnTracerouteNativeLibrary(AutobahnTracerouteModule_Dagger instance) {
        // checkNotNullFromProvides throws if the module returns null, so get() never yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideAutobahnTracerouteNativeLibrary());
    }
}
