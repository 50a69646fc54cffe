package com.amazon.avod.playback.rights;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.renderer.RendererSchemeType;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Validates that the customer may play the content of a session before playback goes on.
 */
public interface PlaybackRightsValidator {
    /**
     * @throws MediaException when the rights cannot be validated; playback must not go on then.
     */
    void validate(@Nonnull ContentSession contentSession,
            @Nonnull Map<String, String> sessionContext,
            @Nonnull String identifier,
            @Nullable PlaybackEventReporter playbackEventReporter,
            @Nonnull RendererSchemeType rendererSchemeType,
            @Nonnull RendererScheme rendererScheme) throws MediaException;
}
