/*
 * Dagger factory that creates a new MediaCodecDeviceCapabilityDetector on each get, taking the
 * shared context and DRM framework from their providers at that moment; create wraps the
 * providers, and newInstance builds from values already in hand.
 */
package com.amazon.avod.media.playback.support;

import com.amazon.avod.media.framework.MediaSystemSharedContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaCodecDeviceCapabilityDetector_Factory implements Factory<MediaCodecDeviceCapabilityDetector> {
  private final Provider<MediaSystemSharedContext> contextProvider;

  private final Provider<DrmFramework> drmFrameworkProvider;

  public MediaCodecDeviceCapabilityDetector_Factory(
      Provider<MediaSystemSharedContext> contextProvider,
      Provider<DrmFramework> drmFrameworkProvider) {
    this.contextProvider = contextProvider;
    this.drmFrameworkProvider = drmFrameworkProvider;
  }

  @Override
  public MediaCodecDeviceCapabilityDetector get() {
    // Each call asks both providers again, so neither the detector nor its dependencies are kept
    // here.
    return newInstance(contextProvider.get(), drmFrameworkProvider.get());
  }

  public static MediaCodecDeviceCapabilityDetector_Factory create(
      Provider<MediaSystemSharedContext> contextProvider,
      Provider<DrmFramework> drmFrameworkProvider) {
    return new MediaCodecDeviceCapabilityDetector_Factory(contextProvider, drmFrameworkProvider);
  }

  public static MediaCodecDeviceCapabilityDetector newInstance(MediaSystemSharedContext context,
      DrmFramework drmFramework) {
    return new MediaCodecDeviceCapabilityDetector(context, drmFramework);
  }
}
