/*
 * Yields a FileSystem by resolving an AndroidPlatform and passing it to the module's
 * provideFileSystem method; Dagger's precondition check rejects a null result.
 */
package com.amazon.avod.media.guice;

import com.amazon.avod.media.framework.platform.AndroidPlatform;
import com.amazon.avod.media.framework.platform.FileSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Dagger_ProvideFileSystemFactory
    implements Factory<FileSystem> {
  private final MediaModule_Dagger module;

  private final Provider<AndroidPlatform> platformProvider;

  public MediaModule_Dagger_ProvideFileSystemFactory(
      MediaModule_Dagger module, Provider<AndroidPlatform> platformProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
  }

  @Override
  public FileSystem get() {
    // Nothing is cached here: each call resolves the platform again and invokes the module again.
    return provideFileSystem(module, platformProvider.get());
  }

  public static MediaModule_Dagger_ProvideFileSystemFactory create(
      MediaModule_Dagger module, Provider<AndroidPlatform> platformProvider) {
    return new MediaModule_Dagger_ProvideFileSystemFactory(module, platformProvider);
  }

  public static FileSystem provideFileSystem(
      MediaModule_Dagger instance, AndroidPlatform platform) {
    // Throws NullPointerException if the module hands back null, because this binding is not
    // treated as nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideFileSystem(platform));
  }
}
