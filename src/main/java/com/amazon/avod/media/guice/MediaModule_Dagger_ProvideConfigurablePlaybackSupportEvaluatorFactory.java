/*
 * Builds ConfigurablePlaybackSupportEvaluator objects for Dagger. get() pulls a
 * RendererSchemeController from the Provider and hands it to the module, whose method constructs a
 * new evaluator around that controller. It then confirms that the result is not null.
 */
package com.amazon.avod.media.guice;

import com.amazon.avod.media.playback.support.ConfigurablePlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererSchemeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Dagger_ProvideConfigurablePlaybackSupportEvaluatorFactory
    implements Factory<ConfigurablePlaybackSupportEvaluator> {
  private final MediaModule_Dagger module;

  private final Provider<RendererSchemeController> rendererSchemeControllerProvider;

  public MediaModule_Dagger_ProvideConfigurablePlaybackSupportEvaluatorFactory(
      MediaModule_Dagger module, Provider<RendererSchemeController> rendererSchemeControllerProvider) {
    this.module = module;
    this.rendererSchemeControllerProvider = rendererSchemeControllerProvider;
  }

  @Override
  public ConfigurablePlaybackSupportEvaluator get() {
    // Because the module method uses new, each call to get() yields a distinct evaluator, and this
    // factory keeps none of them.
    return provideConfigurablePlaybackSupportEvaluator(module, rendererSchemeControllerProvider.get());
  }

  /**
   * Same as calling the constructor; the controller Provider is stored here and is not called
   * until get() runs.
   */
  public static MediaModule_Dagger_ProvideConfigurablePlaybackSupportEvaluatorFactory create(MediaModule_Dagger module,
      Provider<RendererSchemeController> rendererSchemeControllerProvider) {
    return new MediaModule_Dagger_ProvideConfigurablePlaybackSupportEvaluatorFactory(module,
        rendererSchemeControllerProvider);
  }

  public static ConfigurablePlaybackSupportEvaluator provideConfigurablePlaybackSupportEvaluator(
      MediaModule_Dagger module, RendererSchemeController rendererSchemeController) {
    ConfigurablePlaybackSupportEvaluator evaluator =
        module.provideConfigurablePlaybackSupportEvaluator(rendererSchemeController);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(evaluator);
    return evaluator;
  }
}
