package com.amazon.avod.content.smoothstream.manifest.validation;

import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * Builds the {@link ManifestValidator} of manifest acquisition: a manifest must hold an audio or video stream,
 * and each of its audio and video streams must offer at least one quality.
 */
public class ManifestValidatorFactory {
    @Nonnull
    public ManifestValidator createManifestValidator() {
        // Each call returns a new validator that holds no state.
        return new ManifestValidator() {
            @Override
            @Nonnull
            public Manifest validate(@Nonnull final Manifest manifest) throws ManifestValidationException {
                // Subtitle and image streams alone do not make a manifest valid. An empty stream
                // list fails below.
                boolean hasEssentialStream = false;
                for (final StreamIndex stream : manifest.getStreams()) {
                    if (!StreamType.isEssential(stream.getType())) {
                        continue;
                    }
                    hasEssentialStream = true;
                    // Only the levels at chunk index 0 are checked.
                    if (stream.getSortedQualityLevels(0).length == 0) {
                        throw new ManifestValidationException(String.format(Locale.US, "%s stream %s has no quality level",
                                stream.getType(), stream.getIndex()));
                    }
                }
                if (!hasEssentialStream) {
                    throw new ManifestValidationException("Manifest has no audio or video stream");
                }
                // A manifest that passes is returned unchanged.
                return manifest;
            }
        };
    }
}
