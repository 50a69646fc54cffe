package com.amazon.avod.content.smoothstream.manifest.acquisition;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.drm.DrmScheme;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * <p>
 * Orchestrates downloading, parsing, and validating a manifest acquired from a {@link ContentUrlSelector}.
 * </p>
 */
public interface ManifestAcquirerInterface {

	/**
	 * Cancels an ongoing manifest acquisition.
	 */
	public void cancel();

	/**
	 * <p>
	 * Gets a manifest from a specific ContentUrl archived by a specific {@link ContentUrlSelector}.
	 * </p><p>
	 * Once a manifest is downloaded, it is saved off and a parsed {@link Manifest} object is returned.
	 * </p>
	 * <p>
	 * Note: These callbacks are used to indicate on the EventBus that different phases in the micro trace breakdown are complete.  If the
	 * bus is passed in, that indicates it should be interacted with.  Pass in null if no interaction is necessary.
	 * </p>
	 */
	@Nullable
	public Manifest getManifestFromUrl(@Nonnull final ContentUrlSelector selector,
									   @Nonnull final String profile,
									   @Nonnull final File targetDir,
									   @Nonnull final PlayableContent content,
									   @Nonnull final ContentSessionType contentSessionType,
									   final boolean bypassCache,
									   @Nonnull final DrmScheme drmScheme,
									   @Nonnull final LifecycleProfiler lifecycleProfiler,
									   @Nullable final String manifestRequestTag,
									   @Nonnull final ContentType contentType,
									   @Nullable final ContentManagementEventBus eventBus,
									   @Nonnull final AtomicBoolean microTraceAcquireStarted,
									   @Nonnull final AtomicBoolean microTraceParseStarted)
			throws ContentException;

	/**
	 * Shuts down this acquirer.
	 */
	public void shutdown();
}
