/*
 * Drives a native OMX IL renderer through an OMXILRendererJni wrapper on top of
 * NativeRendererBase. initialize builds mBehaviorFlags from config and a one-shot static
 * invalidation request, and hands them to both the wrapper and the base class. configureCodecs may
 * add one more bit, then configures the native renderer with codec types, audio format,
 * secure-path choice and the accumulated flags. configureOutputDisplay can attach a layout
 * listener that resizes the video using the aspect ratio stored by configureCodecs, and dispose
 * detaches it. submitSample tags clear samples with clear-text encryption info when they must use
 * the secure path.
 */
package com.amazon.avod.playback.renderer.tate;

import android.view.View;
import android.view.ViewGroup;

import com.amazon.avod.annotate.Positive;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.playback.util.ZoomCalculator;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.SurfaceHandlingMode;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.support.RendererBufferTracker;
import com.amazon.avod.media.playback.util.AudioConfig;
import com.amazon.avod.media.playback.util.AudioTrackAdapter;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.media.playback.util.VideoRegion;
import com.amazon.avod.media.playback.util.VideoRegionBuilder;
import com.amazon.avod.media.playback.util.VideoRegionRules;
import com.amazon.avod.media.playback.util.VideoTrackAdapter;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.renderer.VideoRegionInterpolator;
import com.amazon.avod.playback.renderer.shared.NativeCodecTypes;
import com.amazon.avod.playback.renderer.shared.NativeRendererBase;
import com.amazon.avod.playback.sampling.SampleEncryptionInfo;
import com.amazon.avod.playback.sampling.SampleHolder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>
 * Renderer implementation backed by the native OMX IL renderer.
 * </p>
 */
public final class OMXILRenderer extends NativeRendererBase {
	/**
	 * Being static, a request made through invalidateOMXILState applies to whichever instance
	 * calls initialize next, and that single call consumes it.
	 */
	private static final AtomicBoolean INVALIDATE_OMXIL_STATE = new AtomicBoolean(false);

	private final OMXILRendererJni mOMXILRendererJni;
	private final OMXILRendererConfig mRendererConfig;
	
	/**
	 * Boolean flags which control the way the underlying native renderer will behave.
	 * Features are enabled with the '|' operator and checked with the '&' operator.
	 */
	private int mBehaviorFlags = 0;
	
	/**
	 * Set from the isEncrypted argument of configureCodecs. submitSample reads it to decide
	 * whether clear interstitial samples need encryption info.
	 */
	private boolean mIsConfiguredForEncryptedContent = false;
	
	private final boolean mSendClearContentToSecurePath;
	private final boolean mSendClearIntersititalsToSecurePath;
	private final MediaDefaultConfiguration mMediaDefaultConfiguration;
	/**
	 * -1 means no aspect ratio is known yet. The layout listener returns early while it holds this
	 * value.
	 */
	private double mVideoAspectRatio = -1;
	/**
	 * mVideoLayout and mLayoutChangeListener are set and cleared together, so
	 * removeLayoutChangeListener detaches exactly the listener that was added.
	 */
	private ViewGroup mVideoLayout;
	private View.OnLayoutChangeListener mLayoutChangeListener;

	/**
	 * <p>
	 * Constructs an OMX IL Renderer implementation.
	 * </p>
	 */
	public OMXILRenderer(final MediaSystemSharedContext mediaSystemSharedContext) {
		this(mediaSystemSharedContext.getExecutorService(), PlaybackConfig.INSTANCE,
				OMXILRendererConfig.INSTANCE, new VideoRegionInterpolator(),
				new ZoomCalculator(mediaSystemSharedContext.getDeviceConfiguration()),
				new OMXILRendererJni(), MediaDefaultConfiguration.getInstance());
	}
	
	private OMXILRenderer(
			final ExecutorService executorService, 
			final PlaybackConfig playbackConfig,
			final OMXILRendererConfig rendererConfig,
			final VideoRegionInterpolator videoRegionInterpolator,
			final ZoomCalculator zoomCalculator,
			final OMXILRendererJni omxILRendererJni,
			final MediaDefaultConfiguration mediaDefaultConfiguration) {
		super(executorService, playbackConfig, videoRegionInterpolator, zoomCalculator, omxILRendererJni, mediaDefaultConfiguration);
		mOMXILRendererJni = omxILRendererJni;
		mRendererConfig = rendererConfig;
		// Both secure-path settings are read once here, and later decisions in this instance use
		// only these cached values.
		mSendClearContentToSecurePath = mRendererConfig.getSendClearContentToSecurePath();
        mSendClearIntersititalsToSecurePath = mRendererConfig.shouldSendClearIntersititalsToSecurePath();

        Preconditions.checkNotNull(mediaDefaultConfiguration, "mediaDefaultConfiguration");
        mMediaDefaultConfiguration = mediaDefaultConfiguration;
	}

	@Override
	public void checkRendererError(final boolean reset) throws MediaException {
			if (reset) {
				// Only a reset request queries the native status; with reset false nothing is
				// checked. Zero means no error, and any other code becomes an
				// OMXILPlaybackException whose message carries the decoded description.
				int errorCode = mPlaybackStatus.checkRendererError();
				if (errorCode != 0) {
					throw new OMXILPlaybackException("Error returned on NativePlaybackStatus", errorCode);
				}
			}
	}

	@Override
	public int configureCodecs(final VideoConfig videoConfig, final AudioConfig audioConfig, final boolean isEncrypted,
			final TimeSpan contentBufferLookAheadSize, final RendererBufferTracker rendererBufferTracker,
			final TimeSpan bufferHealth) throws PlaybackException {
		// Rejects a null look-ahead before any state changes.
		Preconditions.checkNotNull(contentBufferLookAheadSize, "contentBufferLookAheadSize");
		mContentBufferLookAheadSize = contentBufferLookAheadSize;
        // These fields are updated before the stream handlers are configured, so they keep the new
        // values even if that configuration throws.
        mIsConfiguredForEncryptedContent = isEncrypted;
        // Example: with the clear-content flag false and isEncrypted false, the result is false;
        // if either is true, the result is true.
        final boolean sendToSecurePath = mSendClearContentToSecurePath || mIsConfiguredForEncryptedContent;
        
        PlayerDLog.logf("Configuring renderer with VideoConfig=%s, AudioConfig=%s, isEncrypted=%s, sendToSecurePath=%s",
        		videoConfig, audioConfig, mIsConfiguredForEncryptedContent, sendToSecurePath);
        
		try {
			super.configureStreamHandlers(videoConfig, audioConfig);
		} catch (OMXILPlaybackException e) {
			// The code 0x80001003 gets an extra log line. Every OMXILPlaybackException, this one
			// included, is rethrown unchanged, and other exception types pass straight through.
			if (e.getNativeErrorCode() == OMXILPlaybackError.OMX_COMPONENT_NOT_FOUND.getID()) {
				PlayerDLog.errorf("OMX_COMPONENT_NOT_FOUND error, probably caused by an attempt to play Dolby 5.1 audio on a platform that does not support it");
			}
			throw e;
		}
		
		// Store video aspect ratio which will be necessary during layout change.
		mVideoAspectRatio = videoConfig.getDisplayAspectRatio();
		
        // Both settings must be on. The bit is only ever ORed in, so once added it stays set for
        // later calls on this instance.
        if (mMediaDefaultConfiguration.isMemStoreBasedRendererZeroMemCopyAllowed() 
            && mMediaDefaultConfiguration.isOmxIlZeroMemCopyEnabled()) {

            PlayerDLog.logf("OMX IL renderer is using zero memcopy media source path");

        	// Set the flag for zero mem copy and notify renderer of data source paths
			mBehaviorFlags |= 4;
			// Pushes the updated flags to native before configureRenderer, which receives the same
			// value again as its last argument.
			mOMXILRendererJni.setBehaviorFlags(mBehaviorFlags);
		}

		// Translates the FourCC codes into the native encoding ints that configureRenderer takes.
		final int nativeVideoEncoding = NativeCodecTypes.valueOf(videoConfig.getFourCC());
		final int nativeAudioEncoding = NativeCodecTypes.valueOf(audioConfig.getFourCC());

		// The native result is returned to the caller unchanged.
		return mOMXILRendererJni.configureRenderer(nativeVideoEncoding, nativeAudioEncoding, audioConfig.getSampleRate(),
				audioConfig.getChannels(), audioConfig.getBitRate(), sendToSecurePath, mBehaviorFlags);
	}

	@Override
	public void configureOutputDisplay(final VideoRenderingSettings settings) throws PlaybackException {
		// Audio-only mode fails with IllegalStateException before the base class sees the
		// settings.
		Preconditions
				.checkState(settings.getSurfaceHandlingMode() != SurfaceHandlingMode.AUDIO_ONLY,
						"Audio only surface handling mode not supported by the OMX renderer!");
		super.configureOutputDisplay(settings);
		
        ViewGroup videoLayout = settings.getParentView();
        // Any listener added by an earlier call is removed before a new one is added, so at most
        // one listener is attached at a time.
        removeLayoutChangeListener();
        // No listener is attached when the parent view is null or dynamic resize is disabled, but
        // any earlier listener has already been removed above.
        if (videoLayout != null && mMediaDefaultConfiguration.isDynamicVideoSurfaceResizeEnabled()) {
        	mZoomCalculator.setParentLayoutOverride(videoLayout);
	        mLayoutChangeListener = new View.OnLayoutChangeListener() {
				@Override
				public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
						int oldRight, int oldBottom) {
					// if aspect ratio is not available yet, skip window resize then.
					if (mVideoAspectRatio == -1) {
						PlayerDLog.logf("skip changing video size as aspect ratio is not available");
						return;
					}
					
					// skip if view's width/height didn't change
					int viewWidth = v.getWidth();
					int viewHeight = v.getHeight();
					
					// Compares the current size with the previous bounds, so a layout pass that
					// moves the view without resizing it changes nothing.
					if (viewWidth == oldRight - oldLeft && viewHeight == oldBottom - oldTop) {
						return;
					}
					
					// Example: a view at screen position (100, 50) measured 1280x720 gives
					// newRight 1380 and newBottom 770. These, with left 100 and top 50, bound the
					// region built from the stored aspect ratio.
					int[] location = new int[2];
					v.getLocationOnScreen(location);
					int newRight = v.getMeasuredWidth() + location[0];
					int newBottom = v.getMeasuredHeight() + location[1];
					
					VideoRegionRules videoRegionRules = new VideoRegionRules().left(location[0]).top(location[1]);
					VideoRegion videoRegion = VideoRegionBuilder.fromVideoRegionRules(videoRegionRules).build(
							(float)mVideoAspectRatio, newRight, newBottom);
					
					PlayerDLog.logf("Video surface parent layout size changed to (w=%s h=%s), Resizing video surface to (w=%s h=%s).",
							viewWidth, viewHeight, videoRegion.getWidth(), videoRegion.getHeight());
					
		    		setVideoRegion(videoRegion);
				}
			};
			// Kept alongside the listener so the next configureOutputDisplay or dispose can remove
			// it.
			mVideoLayout = videoLayout;
			videoLayout.addOnLayoutChangeListener(mLayoutChangeListener);
        }
	}
	
	@Override
	public int initialize(final String organizationId, final String sessionId, final boolean dynamicStreamSwitchingMode)
			throws PlaybackException {
		if (mRendererConfig.isLongLivedAIVPlayEnabled()) {
			// long-lived AIV.play renderer
			mBehaviorFlags |= 1;
		}

		// getAndSet consumes the request atomically. Only the first initialize after
		// invalidateOMXILState gets bit 2, even across several instances or threads.
		if (INVALIDATE_OMXIL_STATE.getAndSet(false)) {
			// invalidate the OMX IL state
			mBehaviorFlags |= 2;
		}

		// initialize OMXILRendererJni in addition to super initialize
		mOMXILRendererJni.initialize(mBehaviorFlags, new VideoTrackAdapter(organizationId), new AudioTrackAdapter());
		
		// The same flags value goes to the JNI wrapper and the base class. Bits set by an earlier
		// call on this instance are still present, since bits are only ever ORed in.
		return super.initialize(mBehaviorFlags, 0, organizationId, sessionId, dynamicStreamSwitchingMode);
	}
	
	public static void invalidateOMXILState() {
		// Read only in initialize, so the request affects the next initialize of any instance, not
		// a renderer that is already initialized.
		INVALIDATE_OMXIL_STATE.set(true);
	}
	
	@Override
	public void setPlaybackSpeed(@Positive final float playbackSpeed) {
		// this is a no-op for the OMXIL renderer
	}

	@Override
	public void setHdrStatus(final boolean hdrStatus) {
		// this is a no-op for the OMXIL renderer
	}
	
	@Override
	public void submitSample(final SampleHolder sampleHolder) throws PlaybackException {
		// Samples that already carry encryption info pass through as they are. A clear sample is
		// tagged when all clear content goes to the secure path, or when the session is encrypted
		// and clear interstitials are routed there. For example, an encrypted session with the
		// interstitial flag off leaves clear samples untagged. The holder is changed in place
		// before the base class submits it.
		if (sampleHolder.getEncryptionInfo() == null) {
			if (mSendClearContentToSecurePath || (mIsConfiguredForEncryptedContent && mSendClearIntersititalsToSecurePath)) {
				// OMXIL Renderer needs to get an encryptionInfo when we want to
				// send clear content to the secure path.
                sampleHolder.setEncryptionInfo(SampleEncryptionInfo
                        .generateClearTextEncryptionInfo(sampleHolder.getSize()));
            }
        }
        super.submitSample(sampleHolder);
	}
	
	@Override
	public void dispose(boolean wait) {
		// The listener is detached before the base class disposes, so layout changes no longer
		// trigger setVideoRegion on this renderer.
		removeLayoutChangeListener();
		super.dispose(wait);
	}

	private void removeLayoutChangeListener() {
		// Can run repeatedly; with nothing attached it only resets both fields to null.
		if (mVideoLayout != null && mLayoutChangeListener != null) {
			mVideoLayout.removeOnLayoutChangeListener(mLayoutChangeListener);
		}
		mVideoLayout = null;
		mLayoutChangeListener = null;
	}
}
