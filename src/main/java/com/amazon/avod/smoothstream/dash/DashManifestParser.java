/*
 * Parses DASH manifest bytes into a Manifest for a given DRM scheme by delegating to a native
 * manifest parser, and passes reset requests through to that same parser.
 */
package com.amazon.avod.smoothstream.dash;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.manifest.ManifestParser;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.playback.drm.DrmScheme;

import java.nio.ByteBuffer;

/**
 * Implements {@link com.amazon.avod.content.smoothstream.manifest.ManifestParser}
 */
public class DashManifestParser implements ManifestParser {

    private final DashManifestJni mManifestJni;

    /**
     * @param nativeLibraries
     *             {@link PlaybackNativeLibrariesLoader} from which to load the
     *             native library required to parse DASH manifests.
     */
    public DashManifestParser(final PlaybackNativeLibrariesLoader nativeLibraries){
        // One DashManifestJni is created per parser instance and shared by every parse and reset
        // call on it.
        mManifestJni = new DashManifestJni(nativeLibraries);
    }

    @Override
    public Manifest parse(final ByteBuffer manifest, final DrmScheme scheme) throws ContentException {
        // Adds no checks of its own, so any ContentException comes from the native parse.
        return mManifestJni.parse(manifest, scheme);
    }

    @Override
    public void reset() {
        mManifestJni.reset();
    }
}
