/*
 * Fills the dependency fields of a MediaSystem from twelve providers held since construction.
 * injectMembers walks the providers in a fixed order and hands each result to a static helper that
 * writes one field directly. Ten providers are resolved with get() at injection time. The
 * providers for the DRM system and the MediaComponent set are stored unresolved, so those objects
 * are produced only when MediaSystem calls get() on them later. Because the helpers assign fields
 * directly, those MediaSystem fields must stay visible to this package.
 */
package com.amazon.avod.media;

import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.media.aloysius.AloysiusInitializer;
import com.amazon.avod.media.framework.MediaComponent;
import com.amazon.avod.media.framework.libraries.LoadableNativeLibrary;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.sonarclientsdk.SonarClientSDK;
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Keeps no state besides the providers. Every injectMembers call asks them again, so whether two
 * injected MediaSystems share an object depends on each provider's own scoping.
 */
public final class MediaSystem_MembersInjector implements MembersInjector<MediaSystem> {
  /**
   * Kept as a Provider and handed to MediaSystem unresolved, so no DRM system is built during
   * injection.
   */
  private final Provider<BaseDrmSystem> mBaseDrmSystemProvider;

  private final Provider<EventReporterFactory> mEventReporterFactoryProvider;

  private final Provider<PlaybackNativeLibrariesLoader> mLibrariesLoaderProvider;

  private final Provider<FileSystem> mFileSystemProvider;

  private final Provider<MediaProfiler> mProfilerProvider;

  private final Provider<Set<LoadableNativeLibrary>> mLibrariesProvider;

  private final Provider<RendererSchemeController> mRendererSchemeControllerProvider;

  /**
   * A factory type rather than reporters themselves, so MediaSystem can create reporters later.
   */
  private final Provider<PlaybackMediaEventReporters.Factory>
      mPlaybackMediaEventReportersFactoryProvider;

  private final Provider<AloysiusInitializer> mAloysiusInitializerProvider;

  private final Provider<SonarClientSDK> mSonarClientSDKProvider;

  private final Provider<SonarConfigInterface> mSonarConfigProvider;

  /**
   * Like the DRM provider, stored unresolved and passed through as is, so the component set is
   * built only when MediaSystem asks for it.
   */
  private final Provider<Set<MediaComponent>> mComponentProvider;

  /**
   * Stores each provider as given, with no null checks. A null provider surfaces later as a
   * failure inside injectMembers.
   */
  public MediaSystem_MembersInjector(
      Provider<BaseDrmSystem> mBaseDrmSystemProvider,
      Provider<EventReporterFactory> mEventReporterFactoryProvider,
      Provider<PlaybackNativeLibrariesLoader> mLibrariesLoaderProvider,
      Provider<FileSystem> mFileSystemProvider,
      Provider<MediaProfiler> mProfilerProvider,
      Provider<Set<LoadableNativeLibrary>> mLibrariesProvider,
      Provider<RendererSchemeController> mRendererSchemeControllerProvider,
      Provider<PlaybackMediaEventReporters.Factory> mPlaybackMediaEventReportersFactoryProvider,
      Provider<AloysiusInitializer> mAloysiusInitializerProvider,
      Provider<SonarClientSDK> mSonarClientSDKProvider,
      Provider<SonarConfigInterface> mSonarConfigProvider,
      Provider<Set<MediaComponent>> mComponentProvider) {
    this.mBaseDrmSystemProvider = mBaseDrmSystemProvider;
    this.mEventReporterFactoryProvider = mEventReporterFactoryProvider;
    this.mLibrariesLoaderProvider = mLibrariesLoaderProvider;
    this.mFileSystemProvider = mFileSystemProvider;
    this.mProfilerProvider = mProfilerProvider;
    this.mLibrariesProvider = mLibrariesProvider;
    this.mRendererSchemeControllerProvider = mRendererSchemeControllerProvider;
    this.mPlaybackMediaEventReportersFactoryProvider = mPlaybackMediaEventReportersFactoryProvider;
    this.mAloysiusInitializerProvider = mAloysiusInitializerProvider;
    this.mSonarClientSDKProvider = mSonarClientSDKProvider;
    this.mSonarConfigProvider = mSonarConfigProvider;
    this.mComponentProvider = mComponentProvider;
  }

  /**
   * Takes the same twelve providers in the same order as the constructor and only forwards them to
   * it.
   */
  public static MembersInjector<MediaSystem> create(
      Provider<BaseDrmSystem> mBaseDrmSystemProvider,
      Provider<EventReporterFactory> mEventReporterFactoryProvider,
      Provider<PlaybackNativeLibrariesLoader> mLibrariesLoaderProvider,
      Provider<FileSystem> mFileSystemProvider,
      Provider<MediaProfiler> mProfilerProvider,
      Provider<Set<LoadableNativeLibrary>> mLibrariesProvider,
      Provider<RendererSchemeController> mRendererSchemeControllerProvider,
      Provider<PlaybackMediaEventReporters.Factory> mPlaybackMediaEventReportersFactoryProvider,
      Provider<AloysiusInitializer> mAloysiusInitializerProvider,
      Provider<SonarClientSDK> mSonarClientSDKProvider,
      Provider<SonarConfigInterface> mSonarConfigProvider,
      Provider<Set<MediaComponent>> mComponentProvider) {
    return new MediaSystem_MembersInjector(
        mBaseDrmSystemProvider,
        mEventReporterFactoryProvider,
        mLibrariesLoaderProvider,
        mFileSystemProvider,
        mProfilerProvider,
        mLibrariesProvider,
        mRendererSchemeControllerProvider,
        mPlaybackMediaEventReportersFactoryProvider,
        mAloysiusInitializerProvider,
        mSonarClientSDKProvider,
        mSonarConfigProvider,
        mComponentProvider);
  }

  @Override
  public void injectMembers(MediaSystem instance) {
    // The provider itself is passed, not its result, matching the Provider field in MediaSystem.
    injectMBaseDrmSystem(instance, mBaseDrmSystemProvider);
    // From here on each get() runs during injection. If one throws, the remaining assignments
    // never happen and the later fields of the instance stay unset.
    injectMEventReporterFactory(instance, mEventReporterFactoryProvider.get());
    injectMLibrariesLoader(instance, mLibrariesLoaderProvider.get());
    injectMFileSystem(instance, mFileSystemProvider.get());
    injectMProfiler(instance, mProfilerProvider.get());
    // The set is assigned as returned by the provider, with no copy made here.
    injectMLibraries(instance, mLibrariesProvider.get());
    injectMRendererSchemeController(instance, mRendererSchemeControllerProvider.get());
    injectMPlaybackMediaEventReportersFactory(
        instance, mPlaybackMediaEventReportersFactoryProvider.get());
    injectMAloysiusInitializer(instance, mAloysiusInitializerProvider.get());
    injectMSonarClientSDK(instance, mSonarClientSDKProvider.get());
    injectMSonarConfig(instance, mSonarConfigProvider.get());
    // Passed unresolved for the same reason as the DRM provider above.
    injectMComponentProvider(instance, mComponentProvider);
  }

  /**
   * Each static helper sets exactly one field, so a caller can inject a single dependency without
   * going through injectMembers.
   */
  public static void injectMBaseDrmSystem(
      MediaSystem instance, Provider<BaseDrmSystem> mBaseDrmSystem) {
    instance.mBaseDrmSystem = mBaseDrmSystem;
  }

  public static void injectMEventReporterFactory(
      MediaSystem instance, EventReporterFactory mEventReporterFactory) {
    // Assigns the factory reference directly, replacing any value the field already had.
    instance.mEventReporterFactory = mEventReporterFactory;
  }

  public static void injectMLibrariesLoader(
      MediaSystem instance, PlaybackNativeLibrariesLoader mLibrariesLoader) {
    instance.mLibrariesLoader = mLibrariesLoader;
  }

  public static void injectMFileSystem(MediaSystem instance, FileSystem mFileSystem) {
    instance.mFileSystem = mFileSystem;
  }

  public static void injectMProfiler(MediaSystem instance, MediaProfiler mProfiler) {
    instance.mProfiler = mProfiler;
  }

  public static void injectMLibraries(
      MediaSystem instance, Set<LoadableNativeLibrary> mLibraries) {
    // Stores the same Set reference, so any later change made through the provider's set is
    // visible to MediaSystem.
    instance.mLibraries = mLibraries;
  }

  public static void injectMRendererSchemeController(
      MediaSystem instance, RendererSchemeController mRendererSchemeController) {
    instance.mRendererSchemeController = mRendererSchemeController;
  }

  public static void injectMPlaybackMediaEventReportersFactory(
      MediaSystem instance,
      PlaybackMediaEventReporters.Factory mPlaybackMediaEventReportersFactory) {
    // Direct field write, like the other helpers.
    instance.mPlaybackMediaEventReportersFactory = mPlaybackMediaEventReportersFactory;
  }

  public static void injectMAloysiusInitializer(
      MediaSystem instance, AloysiusInitializer mAloysiusInitializer) {
    instance.mAloysiusInitializer = mAloysiusInitializer;
  }

  public static void injectMSonarClientSDK(
      MediaSystem instance, SonarClientSDK mSonarClientSDK) {
    instance.mSonarClientSDK = mSonarClientSDK;
  }

  public static void injectMSonarConfig(
      MediaSystem instance, SonarConfigInterface mSonarConfig) {
    // Receives the resolved config object, not its provider.
    instance.mSonarConfig = mSonarConfig;
  }

  public static void injectMComponentProvider(
      MediaSystem instance, Provider<Set<MediaComponent>> mComponentProvider) {
    // Stores the Provider, so every get() call MediaSystem makes goes back to the provider for the
    // component set.
    instance.mComponentProvider = mComponentProvider;
  }
}
