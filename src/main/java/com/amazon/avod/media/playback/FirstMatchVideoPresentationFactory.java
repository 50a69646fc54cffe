package com.amazon.avod.media.playback;

import com.amazon.avod.playback.sye.SyeVideoPresentationFactory;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A composite {@link VideoPresentationFactory} that delegates to the an injected set of factories.
 * The first non-null result is returned, or null if no such result is found.
 */
public class FirstMatchVideoPresentationFactory implements VideoPresentationFactory {
    private final Set<VideoPresentationFactory> mFactories;
    /**
     * Kept apart from mFactories so it is always consulted before any factory in the set.
     */
    private final VideoPresentationFactory mSyeFactory;

    public FirstMatchVideoPresentationFactory(@Nonnull final SyeVideoPresentationFactory syeFactory,
                                              @Nonnull final Set<VideoPresentationFactory> factories) {
        mFactories = factories;
        mSyeFactory = syeFactory;
    }

    @Nullable
    @Override
    public VideoPresentation newVideoPresentation(@Nonnull final VideoSpecification videoSpecification,
                                                  @Nonnull final File storagePath,
                                                  @Nonnull final VideoOptions videoOptions) {
        Preconditions.checkNotNull(videoSpecification, "videoSpecification");
        Preconditions.checkNotNull(videoOptions, "videoOptions");

        // The SYE factory is tried first; if it does not return a presentation, we fall back to the
        // remaining factories.
        final VideoPresentation syePresentation = mSyeFactory.newVideoPresentation(videoSpecification, storagePath,
                videoOptions);
        if (syePresentation != null) {
            PlayerDLog.devf("use sye presentation");
            return syePresentation;
        }

        // Iteration order is whatever the injected Set gives, so with an unordered Set the winning
        // factory among several matches is not fixed.
        for (final VideoPresentationFactory factory : mFactories) {
            final VideoPresentation videoPresentation = factory.newVideoPresentation(videoSpecification, storagePath, videoOptions);

            if (videoPresentation != null) {
                return videoPresentation;
            }
        }

        PlayerDLog.errorf("Unable to create VideoPresentation for spec: %s", videoSpecification);
        // Callers must handle null when neither the SYE factory nor any factory in the set
        // produced a presentation.
        return null;
    }

}
