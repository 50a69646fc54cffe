package com.amazon.avod.content.smoothstream.manifest;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.playback.drm.DrmScheme;

import java.nio.ByteBuffer;

import javax.annotation.Nonnull;

/**
 * Manifest parsers implementing this interface parse manifest data into a {@link Manifest}.
 */
public interface ManifestParser {
   /**
    * Parses manifest data into a manifest object.
    *
    * @param byteBuffer Manifest data to be parsed into Manifest object
    * @param drmScheme DRM schema to be used for parsing the manifest.
    *
    * @return Manifest object for the manifest data contained in byteBuffer
    * @throws ContentException if Manifest object cannot be created out of byteBuffer manifest data.
    */
   @Nonnull
   Manifest parse(@Nonnull ByteBuffer byteBuffer, @Nonnull DrmScheme drmScheme) throws ContentException;

   /**
    * This is supposed to clear all previous parsing runs and put the parser in a state
    * new-parsing-run.
    */
   void reset();
}
