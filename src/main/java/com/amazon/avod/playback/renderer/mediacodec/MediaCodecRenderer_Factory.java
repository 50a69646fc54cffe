/*
 * Builds MediaCodecRenderer instances for dependency injection. The factory keeps three providers,
 * and each call to get asks every provider for a shared media-system context, a DRM framework and
 * a codec capability detector, then passes them to the renderer's constructor.
 */
package com.amazon.avod.playback.renderer.mediacodec;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.playback.support.DrmFramework;
import com.amazon.avod.media.playback.support.MediaCodecDeviceCapabilityDetector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaCodecRenderer_Factory implements Factory<MediaCodecRenderer> {
  private final Provider<MediaSystemSharedContext> mediaSystemContextProvider;
  private final Provider<DrmFramework> drmFrameworkProvider;
  private final Provider<MediaCodecDeviceCapabilityDetector> capabilityDetectorProvider;

  public MediaCodecRenderer_Factory(Provider<MediaSystemSharedContext> mediaSystemContextProvider, Provider<DrmFramework> drmFrameworkProvider, Provider<MediaCodecDeviceCapabilityDetector> capabilityDetectorProvider) {
    this.mediaSystemContextProvider = mediaSystemContextProvider;
    this.drmFrameworkProvider = drmFrameworkProvider;
    this.capabilityDetectorProvider = capabilityDetectorProvider;
  }

  /**
   * Creates a new renderer on every call; whether renderers share the same three dependencies
   * depends on what each provider returns.
   */
  @Override
  public MediaCodecRenderer get() {
    return new MediaCodecRenderer(mediaSystemContextProvider.get(), drmFrameworkProvider.get(), capabilityDetectorProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns the result typed as Factory.
   */
  public static Factory<MediaCodecRenderer> create(Provider<MediaSystemSharedContext> mediaSystemContextProvider, Provider<DrmFramework> drmFrameworkProvider, Provider<MediaCodecDeviceCapabilityDetector> capabilityDetectorProvider) {
    return new MediaCodecRenderer_Factory(mediaSystemContextProvider, drmFrameworkProvider, capabilityDetectorProvider);
  }
}
