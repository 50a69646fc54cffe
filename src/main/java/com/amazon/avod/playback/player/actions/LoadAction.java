package com.amazon.avod.playback.player.actions;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.google.common.base.Preconditions;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Class for containing all the data needed for starting a playback.
 */
public class LoadAction extends Action {
    private final VideoSpecification mVideoSpec;
    private final ContentSession mContentSession;
    private final VideoRenderingSettings mRenderingSettings;
    private final String mOfflineKeyId;
    private final DrmScheme mDrmScheme;
    private final RendererSchemeType mRendererSchemeType;
    private final boolean mIsDash;

    /**
     * Holds everything needed to start a playback session; only the rendering settings and offline
     * key ID may be null.
     */
    @SuppressWarnings("UnusedDeclaration")
    public LoadAction(
            final VideoSpecification videoSpec,
            final ContentSession contentSession,
            final VideoRenderingSettings renderingSettings,
            final String offlineKeyId,
            final DrmScheme drmScheme,
            final RendererSchemeType rendererSchemeType,
            final boolean isDash) {
        // The spec and content session are required; a null value throws here instead of during
        // the load.
        mVideoSpec = Objects.requireNonNull(videoSpec);
        mContentSession = Objects.requireNonNull(contentSession);
        // Unlike LaunchAction, the rendering settings are not null-checked, so callers of the
        // getter must handle null.
        mRenderingSettings = renderingSettings;
        // Null means streaming playback, not offline playback.
        mOfflineKeyId = offlineKeyId;
        // These must be non-null to back the @Nonnull getters below.
        mDrmScheme = Preconditions.checkNotNull(drmScheme, "drmScheme");
        mRendererSchemeType = Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        mIsDash = isDash;
    }

    @Override
    public ActionType getActionType() {
        return ActionType.InitialLoad;
    }

    /**
     * Returns the content session object for the load action
     */
    public ContentSession getContentSession() {
        return mContentSession;
    }

    /**
     * @return non-null DRM scheme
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
     * @return non-null renderer scheme type.
     */
    @Nonnull
    public RendererSchemeType getRendererSchemeType() {
        return mRendererSchemeType;
    }

    /**
     * Returns the rendering settings to be used for this playback session.
     */
    public VideoRenderingSettings getRenderingSettings() {
        return mRenderingSettings;
    }

    public VideoSpecification getSpec() {
        return mVideoSpec;
    }

    /**
     * Indicates if the playback has DASH input
     */
    public boolean isDash() {
        return mIsDash;
    }
}
