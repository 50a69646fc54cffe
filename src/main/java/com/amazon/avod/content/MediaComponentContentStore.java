/*
 * Declares a fragment and stat-file store that is also a MediaComponent and a
 * SmoothStreamingContentStore. Every operation is keyed by the same first four arguments: session
 * type, asset file, playable content and profile id. Fragments are then identified by a
 * SmoothStreamingURI, and stat files by a StreamIndex, with an anchor cluster name for lookup and
 * loading. Writes take an InputStream with an explicit size and a subdirectory, and loads return
 * ByteBuffers.
 */
package com.amazon.avod.content;

import com.amazon.avod.content.downloading.FragmentValidator;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.media.framework.MediaComponent;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface MediaComponentContentStore extends MediaComponent, SmoothStreamingContentStore {

    void deleteFragmentAtAllQualities(ContentSessionType contentSessionType, File assetFile, PlayableContent playableContent, String profileId,
            SmoothStreamingURI fragmentURI);

    /**
     * Useful to get the fragment we should repair from and the location from where to load the fragment.
     *
     * @return The URI of the fragment at the greatest quality level available.
     */
    SmoothStreamingURI getBestQualityAvailable(ContentSessionType contentSessionType, File assetFile, PlayableContent playableContent, String profileId,
            SmoothStreamingURI requestedURI) throws ContentException;

    /**
     * Takes the same locating arguments as loadFragment, so size queries and loads address a
     * fragment the same way.
     */
    int getFragmentSize(ContentSessionType contentSessionType, File assetFile, PlayableContent playableContent, String profileId,
            SmoothStreamingURI fragmentURI);

    /**
     * Has the same signature as isFragmentAvailable; the two differ only in name and contract, not
     * in their arguments.
     */
    boolean isAnyFragmentAvailable(ContentSessionType contentSessionType, File assetFile, PlayableContent playableContent, String profileId,
            SmoothStreamingURI fragmentURI);

    boolean isFragmentAvailable(ContentSessionType contentSessionType, File assetFile, PlayableContent playableContent, String profileId,
            SmoothStreamingURI fragmentURI);

    /**
     * Stat files are located by stream index plus anchor cluster name, unlike fragments, which are
     * addressed by URI.
     */
    boolean isStatFileAvailable(ContentSessionType contentSessionType, File assetFile, PlayableContent playableContent, String profileId,
            StreamIndex streamIndex, String anchorClusterName);

    /**
     * Load the fragment specified by {@code fragmentURI}.
     *
     * @return {@code ByteBuffer} containing the fragment.
     * @throws ContentException if the fragment cannot be loaded.
     */
    ByteBuffer loadFragment(ContentSessionType contentSessionType, File assetFile, PlayableContent playableContent, String profileId,
            SmoothStreamingURI fragmentURI) throws ContentException;

    ByteBuffer loadStatFile(ContentSessionType contentSessionType, File assetFile, PlayableContent playableContent, String profileId,
            StreamIndex streamIndex, String anchorClusterName) throws ContentException;

    /**
     * Free the fragment data referred to by this {@code fragmentURI}.
     */
    void releaseFragmentReferences(ContentSessionType contentSessionType, File assetFile, PlayableContent playableContent, String profileId,
            SmoothStreamingURI fragmentURI);

    /**
     * Stores the fragment without a validator; validateAndStoreFragment is the variant that takes
     * a FragmentValidator as well.
     */
    void storeFragment(ContentSessionType contentSessionType, File assetFile, PlayableContent playableContent, String profileId,
            SmoothStreamingURI fragmentURI, InputStream input, int size, String subDirectory) throws ContentException;

    /**
     * The store call takes no anchor cluster name, while isStatFileAvailable and loadStatFile both
     * require one.
     */
    void storeStatFile(ContentSessionType contentSessionType, File assetFile, PlayableContent playableContent, String profileId,
            StreamIndex streamIndex, InputStream inputStream, int inputStreamLength, String subDirectory) throws ContentException;

    void validateAndStoreFragment(ContentSessionType contentSessionType, File assetFile, PlayableContent playableContent, String profileId,
            SmoothStreamingURI fragmentURI, InputStream input, int size, FragmentValidator validator, String subDirectory) throws ContentException;
}
