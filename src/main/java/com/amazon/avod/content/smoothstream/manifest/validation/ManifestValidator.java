package com.amazon.avod.content.smoothstream.manifest.validation;

import com.amazon.avod.content.smoothstream.manifest.Manifest;

import javax.annotation.Nonnull;

/**
 * Checks a parsed manifest before a session uses it.
 */
public interface ManifestValidator {
    /**
     * @return the manifest to use (the one given, when it passes)
     * @throws ManifestValidationException when the manifest cannot be played
     */
    @Nonnull
    Manifest validate(@Nonnull Manifest manifest) throws ManifestValidationException;
}
