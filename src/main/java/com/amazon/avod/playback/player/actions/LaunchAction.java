package com.amazon.avod.playback.player.actions;

import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.google.common.base.Preconditions;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Constant values defining an action for launching the playback engine.
 */
public class LaunchAction extends Action {
    private final VideoRenderingSettings mRenderingSettings;
    private final String mOfflineKeyId;
    private final DrmScheme mDrmScheme;
    private final RendererSchemeType mRendererSchemeType;
    private final boolean mIsDash;

    /**
     * Renderer settings, DRM scheme and renderer scheme type must be non-null; a null offline key
     * ID means streaming playback.
     */
    public LaunchAction(final VideoRenderingSettings renderingSettings,
                        final String offlineKeyId,
                        final DrmScheme drmScheme,
                        final RendererSchemeType rendererSchemeType,
                        final boolean isDash) {
        // Throws NullPointerException here rather than when playback is launched.
        mRenderingSettings = Objects.requireNonNull(renderingSettings);
        // Not checked, because null is the documented streaming case.
        mOfflineKeyId = offlineKeyId;
        // Named checks make the exception message identify which argument was null.
        mDrmScheme = Preconditions.checkNotNull(drmScheme, "drmScheme");
        mRendererSchemeType = Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        mIsDash = isDash;
    }

    @Override
    public ActionType getActionType() {
        return ActionType.LaunchPlayback;
    }

    /**
     * Get the DRM Scheme applied
     *
     * @return non-null DRM Scheme
     */
    @Nonnull
    public DrmScheme getDrmScheme() {
        return mDrmScheme;
    }

    /**
     * Returns the ID of the key to use from the disk cache for offline playback; will return null
     * for streaming scenarios.
     *
     * @return the ID of the file key to use or null for streaming playback
     */
    @Nullable
    public String getOfflineKeyId() {
        return mOfflineKeyId;
    }

    /**
     * @return non-null renderer scheme type
     */
    @Nonnull
    public RendererSchemeType getRendererSchemeType() {
        return mRendererSchemeType;
    }

    /**
     * Returns the rendering settings to be used for this playback session.
     *
     * @return the RenderingSettings
     */
    public VideoRenderingSettings getRenderingSettings() {
        return mRenderingSettings;
    }

    /**
     * Indicates if the playback has DASH input
     *
     * @return true if the playback is DASH, false otherwise
     */
    public boolean isDash() {
        return mIsDash;
    }
}
