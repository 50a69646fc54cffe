/*
 * Answers requests for NetworkHistoryManager with whatever MultiNetworkHistoryManager its provider
 * returns. The module method only changes the static type, so no new object is created here.
 */
package com.amazon.avod.content.guice;

import com.amazon.avod.media.framework.network.MultiNetworkHistoryManager;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_Dagger_ProvideNetworkHistoryManagerFactory implements Factory<NetworkHistoryManager>
{
  private final ContentModule_Dagger module;
  
  /**
   * The concrete manager source. Its scoping alone decides whether all users of
   * NetworkHistoryManager see the same history.
   */
  private final Provider<MultiNetworkHistoryManager> multiNetworkHistoryManagerProvider;
  
  public ContentModule_Dagger_ProvideNetworkHistoryManagerFactory(ContentModule_Dagger module, Provider<MultiNetworkHistoryManager> multiNetworkHistoryManagerProvider)
  {
    this.module = module;
    this.multiNetworkHistoryManagerProvider = multiNetworkHistoryManagerProvider;
  }
  
  @Override
  public NetworkHistoryManager get()
  {
    // Delegates through the static provideNetworkHistoryManager, so get and direct static calls
    // follow one code path.
    return provideNetworkHistoryManager(this.module, multiNetworkHistoryManagerProvider.get());
  }
  
  public static ContentModule_Dagger_ProvideNetworkHistoryManagerFactory create(ContentModule_Dagger module, Provider<MultiNetworkHistoryManager> multiNetworkHistoryManagerProvider)
  {
    return new ContentModule_Dagger_ProvideNetworkHistoryManagerFactory(module, multiNetworkHistoryManagerProvider);
  }
  
  public static NetworkHistoryManager provideNetworkHistoryManager(ContentModule_Dagger instance, MultiNetworkHistoryManager multiNetworkHistoryManager)
  {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHistoryManager(multiNetworkHistoryManager));
  }
}
