/*
 * Parses a smooth streaming manifest from a byte array through the native parser and wraps the
 * returned native handle in a RubyManifest. The first parse call runs a one-time initialization
 * that waits for the native libraries to load and checks that the native parser reports the
 * version this Java code expects. A zero handle from the native parse becomes a ContentException.
 */
package com.amazon.avod.playback.smoothstream.rubymanifestparser;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.playback.smoothstream.Manifest;
import com.amazon.avod.playback.smoothstream.ManifestParser;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.InputStream;

/**
 * Implements the {@link ManifestParser} interface encapsulating {@link RubyManifest} with parse function for the native manifest parser library.
 */
public class RubyManifestParser implements ManifestParser {

    private final RubyManifestParserJni mJni;

    private final PlaybackNativeLibrariesLoader mLibrariesLoader;

    private final SmoothStreamingPlaybackConfig mPlaybackConfig;
    
    /**
     * Set only at the end of initialize, so a failed version check leaves it false and the next
     * parse call tries initialization again.
     */
    private boolean mInitialized;

    public RubyManifestParser(final PlaybackNativeLibrariesLoader librariesLoader) {
        this(new RubyManifestParserJni(), librariesLoader, SmoothStreamingPlaybackConfig.INSTANCE);
    }

    public RubyManifestParser(final RubyManifestParserJni jni,
            final PlaybackNativeLibrariesLoader librariesLoader,
            final SmoothStreamingPlaybackConfig config) {
        mJni = jni;
        mLibrariesLoader = librariesLoader;
        // Required because every byte-array parse reads whether native memory should be used for
        // the manifest.
        mPlaybackConfig = Preconditions.checkNotNull(config, "playbackConfig");
    }

    @Override
    public Manifest parse(final InputStream inputStream, final int flags) throws MediaException {
        // Only the byte-array overload parses; callers holding a stream must read it into bytes
        // first.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public Manifest parse(final byte[] bytes, final int offset, final int length) throws MediaException {
        if (!mInitialized) {
            initialize();
        }

        long handle = mJni.parseBufferModed(bytes, offset, length, mPlaybackConfig.shouldUseNativeMemoryForManifest());
        // A nonzero handle passes to the RubyManifest, which releases it when finalized.
        if (handle != 0) {
            return new RubyManifest(handle, mJni);
        } else {
            throw new ContentException(ContentException.ContentError.FAILED_TO_PARSE_MANIFEST, "Native code return null but not throw any exception!!!");
        }
    }

    /**
     * Initialize the manifest parser by waiting for the native libraries and checking the native lib version.
     */
    private void initialize() {
        // Wait for the device's nativeLibraries to load, otherwise UnsatisfiedLinkError will be thrown
        mLibrariesLoader.waitForInitialization();
        // This native call comes only after the wait, since native methods cannot link before
        // their libraries load.
        final String version = mJni.getLibraryVersion();
        final String supportedVersion = RubyManifestParserJni.EXPECTED_LIBRARY_VERSION;
        // A null native version never equals the expected one, so checkState throws
        // IllegalStateException and parse fails before any parsing.
        Preconditions.checkState(Objects.equal(supportedVersion, version), 
            "Smooth streaming manifest parser mismatched: java expects version of %s while native version is %s", 
            supportedVersion, version);

        mInitialized = true;
    }
}
