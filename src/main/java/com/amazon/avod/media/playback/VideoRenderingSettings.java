/*
 * Holds the fixed rendering setup for a video player: where output goes, zoom level, system UI
 * flags, overlay and track-recreation switches, optional IVA web view provider and request
 * handler, and video resolution bands. The constructor called sets the surface handling mode. The
 * two-argument and three-argument surface constructors give ATTACH to a caller-owned surface. The
 * view-group constructors give CREATE with no surface. The no-argument and boolean constructors
 * give AUDIO_ONLY with no parent and no surface. Fields are final and set once, but the parent
 * group is held weakly, so getParentView, equals, hashCode and toString all read whatever the
 * reference holds at call time.
 */
package com.amazon.avod.media.playback;

import android.view.Surface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.VideoResolution.ResolutionBand;
import com.amazon.avod.media.framework.config.PlaybackZoomConfig;
import com.amazon.avod.media.playback.iva.IVAClientRequestHandler;
import com.amazon.avod.playback.PlaybackZoomLevel;
import com.amazon.video.sdk.player.PlayerIVAWebViewProvider;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Immutable settings class that defines various parameters for video playback.
 */
public class VideoRenderingSettings {

    /**
     * Weak so these settings never keep the parent view hierarchy alive; in audio-only mode it
     * wraps null, so the reference itself is never null and getParentView needs no null check on
     * it.
     */
    private final WeakReference<ViewGroup> mParentViewGroup;
    /**
     * Non-null only for the ATTACH constructors; every CREATE and AUDIO_ONLY constructor stores
     * null here.
     */
    private final Surface mSurface;
    private final SurfaceHandlingMode mSurfaceHandlingMode;
    /**
     * Read from the PlaybackZoomConfig singleton when the object is built, so later config changes
     * do not reach settings that already exist; only the nine-argument constructor can override
     * it.
     */
    private final PlaybackZoomLevel mPlaybackZoomLevel;
    private final int mSystemUIFlags;
    private final boolean mIsMediaOverlay;
    private final boolean mIsVideoTrackRecreationEnabled;
    private final PlayerIVAWebViewProvider mWebViewProvider;
    private final IVAClientRequestHandler mIvaRequestHandler;
    /**
     * Left at UNKNOWN by every constructor except the nine-argument one, which requires a non-null
     * band.
     */
    private final VideoResolution.ResolutionBand mVideoResolution;
    private final VideoResolution.ResolutionBand mMaxVideoResolution;

    public static final float UNITY_GAIN = 1.0f;

    /**
     * Default value for systemUIFlags that signals that there is no need to override the
     * system UI flags.
     */
    public static final int SYSTEM_UI_FLAGS_NO_OVERRIDE = -1;

    /**
     * Construct {@link VideoRenderingSettings} that sets the output to the provided surface that is owned by the consumer of this class.
     */
    public VideoRenderingSettings(@NonNull final ViewGroup parentViewGroup, @NonNull final Surface surface) {
        // Chains with video-track recreation turned off.
        this(parentViewGroup, surface, false);
    }

    /**
     * Construct {@link VideoRenderingSettings} that sets the output to the provided surface that is owned by the consumer of this class.
     */
    public VideoRenderingSettings(@NonNull final ViewGroup parentViewGroup,
                                  @NonNull final Surface surface,
                                  final boolean isVideoTrackRecreationEnabled) {
        // checkNotNull returns its argument, so a null parent throws a NullPointerException naming
        // "parentViewGroup" before any WeakReference is built.
        mParentViewGroup = new WeakReference<>(Preconditions.checkNotNull(parentViewGroup, "parentViewGroup"));
        mSurface = Preconditions.checkNotNull(surface, "surface");
        mSurfaceHandlingMode = SurfaceHandlingMode.ATTACH;
        // The zoom level is taken from global config rather than passed in, so two instances built
        // at different times can hold different zoom levels.
        mPlaybackZoomLevel = PlaybackZoomConfig.getInstance().getPlaybackZoomLevel();
        mIsMediaOverlay = false;
        mSystemUIFlags = SYSTEM_UI_FLAGS_NO_OVERRIDE;
        mIsVideoTrackRecreationEnabled = isVideoTrackRecreationEnabled;
        mWebViewProvider = null;
        mIvaRequestHandler = null;
        mVideoResolution = VideoResolution.ResolutionBand.UNKNOWN;
        mMaxVideoResolution = VideoResolution.ResolutionBand.UNKNOWN;
    }

    /**
     * CREATE-mode settings for callers that pass their own system UI flags, such as
     * SYSTEM_UI_FLAGS_NO_OVERRIDE to leave them unchanged; there is no surface and no IVA support.
     */
    public VideoRenderingSettings(@NonNull final ViewGroup parentViewGroup,
                                  final int systemUIFlags,
                                  final boolean isMediaOverlay,
                                  final boolean isVideoTrackRecreationEnabled) {
        mParentViewGroup = new WeakReference<>(Preconditions.checkNotNull(parentViewGroup, "parentViewGroup"));
        mSurface = null;
        mSurfaceHandlingMode = SurfaceHandlingMode.CREATE;
        mPlaybackZoomLevel = PlaybackZoomConfig.getInstance().getPlaybackZoomLevel();
        mSystemUIFlags = systemUIFlags;
        mIsMediaOverlay = isMediaOverlay;
        mIsVideoTrackRecreationEnabled = isVideoTrackRecreationEnabled;
        mWebViewProvider = null;
        mIvaRequestHandler = null;
        mVideoResolution = VideoResolution.ResolutionBand.UNKNOWN;
        mMaxVideoResolution = VideoResolution.ResolutionBand.UNKNOWN;
    }

    /**
     * Same as the four-argument CREATE constructor, plus IVA support; both IVA arguments may be
     * null and are stored as given.
     */
    public VideoRenderingSettings(@NonNull final ViewGroup parentViewGroup,
                                  final int systemUIFlags,
                                  final boolean isMediaOverlay,
                                  final boolean isVideoTrackRecreationEnabled,
                                  final PlayerIVAWebViewProvider webViewProvider,
                                  final IVAClientRequestHandler ivaClientRequestHandler) {
        mParentViewGroup = new WeakReference<>(Preconditions.checkNotNull(parentViewGroup, "parentViewGroup"));
        mSurface = null;
        mSurfaceHandlingMode = SurfaceHandlingMode.CREATE;
        mPlaybackZoomLevel = PlaybackZoomConfig.getInstance().getPlaybackZoomLevel();
        mSystemUIFlags = systemUIFlags;
        mIsMediaOverlay = isMediaOverlay;
        mIsVideoTrackRecreationEnabled = isVideoTrackRecreationEnabled;
        mWebViewProvider = webViewProvider;
        mIvaRequestHandler = ivaClientRequestHandler;
        mVideoResolution = VideoResolution.ResolutionBand.UNKNOWN;
        mMaxVideoResolution = VideoResolution.ResolutionBand.UNKNOWN;
    }

    /**
     * The only constructor that takes resolution bands and an explicit zoom level.
     */
    public VideoRenderingSettings(@NonNull final ViewGroup parentViewGroup,
                                  final int systemUIFlags,
                                  final boolean isMediaOverlay,
                                  final boolean isVideoTrackRecreationEnabled,
                                  final PlayerIVAWebViewProvider webViewProvider,
                                  final IVAClientRequestHandler ivaClientRequestHandler,
                                  final ResolutionBand videoResolution,
                                  final ResolutionBand maxVideoResolution,
                                  final PlaybackZoomLevel playbackZoomLevel) {
        mParentViewGroup = new WeakReference<>(Preconditions.checkNotNull(parentViewGroup, "parentViewGroup"));
        mSurface = null;
        mSurfaceHandlingMode = SurfaceHandlingMode.CREATE;
        // A null zoom level falls back to the config value. For example, passing null yields
        // whatever PlaybackZoomConfig reports right now.
        mPlaybackZoomLevel = (playbackZoomLevel != null) ?
                playbackZoomLevel : PlaybackZoomConfig.getInstance().getPlaybackZoomLevel();
        mSystemUIFlags = systemUIFlags;
        mIsMediaOverlay = isMediaOverlay;
        mIsVideoTrackRecreationEnabled = isVideoTrackRecreationEnabled;
        mWebViewProvider = webViewProvider;
        mIvaRequestHandler = ivaClientRequestHandler;
        // These checks throw a NullPointerException with no message; callers without a known band
        // must pass ResolutionBand.UNKNOWN instead of null.
        mVideoResolution = Objects.requireNonNull(videoResolution);
        mMaxVideoResolution = Objects.requireNonNull(maxVideoResolution);
    }


    /**
     * Create an audio only {@link VideoRenderingSettings} which sets no output.
     */
    public VideoRenderingSettings() {
        // Audio-only output with video-track recreation turned off.
        this(false);
    }

    /**
     * Create an audio only {@link VideoRenderingSettings} which sets no output.
     */
    public VideoRenderingSettings(final boolean isVideoTrackRecreationEnabled) {
        // Wrapping null keeps mParentViewGroup non-null, so every method can call get() without
        // guarding the reference.
        mParentViewGroup = new WeakReference<>(null);
        mSurface = null;
        mSurfaceHandlingMode = SurfaceHandlingMode.AUDIO_ONLY;
        mPlaybackZoomLevel = PlaybackZoomConfig.getInstance().getPlaybackZoomLevel();
        mIsMediaOverlay = false;
        mSystemUIFlags = SYSTEM_UI_FLAGS_NO_OVERRIDE;
        mIsVideoTrackRecreationEnabled = isVideoTrackRecreationEnabled;
        mWebViewProvider = null;
        mIvaRequestHandler = null;
        mVideoResolution = VideoResolution.ResolutionBand.UNKNOWN;
        mMaxVideoResolution = VideoResolution.ResolutionBand.UNKNOWN;
    }

    /**
     * Returns the parent {@link ViewGroup}, that is the View container to which the video player's
     * SurfaceView or TextureView are added as a child.
     */
    @Nullable
    public ViewGroup getParentView() {
        // Returns null in audio-only mode, and also in the other modes once the parent group has
        // been garbage collected, even though the constructor required it.
        return mParentViewGroup.get();
    }

    /**
     * Returns surface to which video will be rendered.
     */
    @Nullable
    public Surface getSurface() {
        // Null for every mode except ATTACH.
        return mSurface;
    }

    /**
     * Returns whether the media player should manage the rendering/attachment process to a surface
     * or have no surface rendering at all.
     */
    @NonNull
    public SurfaceHandlingMode getSurfaceHandlingMode() {
        return mSurfaceHandlingMode;
    }

    /**
     * Returns degree to which playback should be zoomed.
     */
    @NonNull
    public PlaybackZoomLevel getPlaybackZoomLevel() {
        return mPlaybackZoomLevel;
    }

    /**
     * Obtain the systemUI flags to apply to the playback activity.
     */
    public int getSystemUIFlags() {
        return mSystemUIFlags;
    }

    /**
     * Get whether this player is being used as a media overlay.
     */
    public boolean isMediaOverlay() {
        return mIsMediaOverlay;
    }

    /**
     * Determine if {@link VideoPlayer} should recreate the video track.
     */
    public boolean isVideoTrackRecreationEnabled() {
        return mIsVideoTrackRecreationEnabled;
    }

    /**
     * Null unless one of the IVA-aware constructors was given a provider.
     */
    public PlayerIVAWebViewProvider getWebViewProvider() {
        return mWebViewProvider;
    }

    public IVAClientRequestHandler getIVARequestHandler() {
        return mIvaRequestHandler;
    }

    /**
     * UNKNOWN unless the nine-argument constructor set it.
     */
    public ResolutionBand getVideoResolution() {
        return mVideoResolution;
    }


    /**
     * Stored as given; nothing here checks it against getVideoResolution.
     */
    public ResolutionBand getMaxVideoResolution() {
        return mMaxVideoResolution;
    }

    /**
     * Equality reads the weak parent at call time, so two settings that were equal can stop being
     * equal once one parent is collected. The resolution bands are not compared, so settings that
     * differ only in those bands are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing classes exactly means an instance of a subclass never equals an instance of
        // this class, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final VideoRenderingSettings that = (VideoRenderingSettings) o;

        // Cheap primitive fields are compared first so a mismatch returns before the
        // Objects.equals calls; the surface handling mode is compared by reference.
        return mSystemUIFlags == that.mSystemUIFlags &&
                mIsMediaOverlay == that.mIsMediaOverlay &&
                mIsVideoTrackRecreationEnabled == that.mIsVideoTrackRecreationEnabled &&
                Objects.equals(mParentViewGroup.get(), that.mParentViewGroup.get()) &&
                Objects.equals(mSurface, that.mSurface) &&
                mSurfaceHandlingMode == that.mSurfaceHandlingMode &&
                Objects.equals(mPlaybackZoomLevel, that.mPlaybackZoomLevel) &&
                Objects.equals(mWebViewProvider, that.mWebViewProvider) &&
                Objects.equals(mIvaRequestHandler, that.mIvaRequestHandler);
    }

    /**
     * Hashes the same nine values that equals compares, so equal objects get equal hashes; the
     * hash can change once the weak parent is cleared, which matters if the object is a HashMap
     * key.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getParentView(), getSurface(), getSurfaceHandlingMode(), getPlaybackZoomLevel(), getSystemUIFlags(),
                isMediaOverlay(), isVideoTrackRecreationEnabled(), getWebViewProvider(), getIVARequestHandler());
    }

    /**
     * Null parent, surface, web view provider and IVA handler are shown as "Absent". Unlike
     * equals, the output includes both resolution bands.
     */
    @Override
    public String toString() {
        // getParentView is called twice per field, so if the parent is collected between the two
        // calls the printed value can be null rather than "Absent".
        return MoreObjects.toStringHelper(getClass().getSimpleName())
                          .add("ParentViewGroup", (getParentView() == null) ? "Absent" : getParentView())
                          .add("Surface", (getSurface() == null) ? "Absent" : getSurface())
                          .add("SurfaceHandlingMode", getSurfaceHandlingMode())
                          .add("PlaybackZoomLevel", getPlaybackZoomLevel())
                          .add("SystemUIFlags", getSystemUIFlags())
                          .add("IsMediaOverlay", isMediaOverlay())
                          .add("IsVideoTrackRecreationEnabled", isVideoTrackRecreationEnabled())
                          .add("WebViewProvider", (getWebViewProvider() == null) ? "Absent" : getWebViewProvider())
                          .add("VideoResolution", getVideoResolution())
                          .add("MaxVideoResolution", getMaxVideoResolution())
                          .add("IvaRequestHandler", (getIVARequestHandler() != null) ? getIVARequestHandler() : "Absent")
                          .toString();
    }
}
