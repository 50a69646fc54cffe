/*
 * Creates BoltMediaReportClient instances for Dagger from four providers. get() asks each provider
 * for a value on every call and hands them to newInstance, which calls the constructor directly.
 * The static create method builds the factory itself from the same providers.
 */
package com.amazon.avod.media.events.clientapi;

import com.amazon.avod.http.ServiceClient;
import com.fasterxml.jackson.core.JsonFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoltMediaReportClient_Factory implements Factory<BoltMediaReportClient> {
  private final Provider<BoltMediaReportClient.PlaybackHttpRequestBuilderFactory>
      requestFactoryProvider;

  private final Provider<JsonFactory> jsonFactoryProvider;

  private final Provider<ServiceClient> serviceClientProvider;

  private final Provider<BoltMediaReportClient.MediaReportClientConfig> clientConfigProvider;

  public BoltMediaReportClient_Factory(
      Provider<BoltMediaReportClient.PlaybackHttpRequestBuilderFactory> requestFactoryProvider,
      Provider<JsonFactory> jsonFactoryProvider,
      Provider<ServiceClient> serviceClientProvider,
      Provider<BoltMediaReportClient.MediaReportClientConfig> clientConfigProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
    this.jsonFactoryProvider = jsonFactoryProvider;
    this.serviceClientProvider = serviceClientProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  /**
   * Each call builds a new client, so the settings cache in BoltMediaReportClient is per instance,
   * not shared between instances.
   */
  @Override
  public BoltMediaReportClient get() {
    return newInstance(
        requestFactoryProvider.get(),
        jsonFactoryProvider.get(),
        serviceClientProvider.get(),
        clientConfigProvider.get());
  }

  public static BoltMediaReportClient_Factory create(
      Provider<BoltMediaReportClient.PlaybackHttpRequestBuilderFactory> requestFactoryProvider,
      Provider<JsonFactory> jsonFactoryProvider,
      Provider<ServiceClient> serviceClientProvider,
      Provider<BoltMediaReportClient.MediaReportClientConfig> clientConfigProvider) {
    return new BoltMediaReportClient_Factory(
        requestFactoryProvider,
        jsonFactoryProvider,
        serviceClientProvider,
        clientConfigProvider);
  }

  /**
   * The arguments are passed straight to the constructor in the same order, and the constructor
   * rejects any null argument.
   */
  public static BoltMediaReportClient newInstance(
      BoltMediaReportClient.PlaybackHttpRequestBuilderFactory requestFactory,
      JsonFactory jsonFactory,
      ServiceClient serviceClient,
      BoltMediaReportClient.MediaReportClientConfig clientConfig) {
    return new BoltMediaReportClient(requestFactory, jsonFactory, serviceClient, clientConfig);
  }
}
