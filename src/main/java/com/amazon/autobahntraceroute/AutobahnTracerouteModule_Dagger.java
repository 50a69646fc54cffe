package com.amazon.autobahntraceroute;

import com.amazon.avod.media.framework.libraries.LoadableNativeLibrary;

public class AutobahnTracerouteModule_Dagger {

    public LoadableNativeLibrary provideAutobahnTracerouteNativeLibrary() {
        return new AutobahnTracerouteNativeLibrary();
    }
}
