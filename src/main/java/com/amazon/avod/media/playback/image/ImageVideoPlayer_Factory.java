/*
 * Builds ImageVideoPlayer instances for Dagger, each from the media context that its single
 * provider returns at the moment get runs.
 */
package com.amazon.avod.media.playback.image;

import com.amazon.avod.media.framework.MediaSystemSharedContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageVideoPlayer_Factory implements Factory<ImageVideoPlayer> {
  private final Provider<MediaSystemSharedContext> sharedContextProvider;

  public ImageVideoPlayer_Factory(Provider<MediaSystemSharedContext> sharedContextProvider) {
    this.sharedContextProvider = sharedContextProvider;
  }

  @Override
  public ImageVideoPlayer get() {
    return newInstance(sharedContextProvider.get());
  }

  public static ImageVideoPlayer_Factory create(
      Provider<MediaSystemSharedContext> sharedContextProvider) {
    return new ImageVideoPlayer_Factory(sharedContextProvider);
  }

  /**
   * Lets callers that already hold a context build a player without a provider.
   */
  public static ImageVideoPlayer newInstance(MediaSystemSharedContext sharedContext) {
    return new ImageVideoPlayer(sharedContext);
  }
}
