/*
 * Sets EventUploadService's EventsUploader field from a Provider.
 * EventUploadService.initDependencies triggers this through the component's inject call.
 */
package com.amazon.client.metrics.nexus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventUploadService_MembersInjector implements MembersInjector<EventUploadService> {
  private final Provider<EventsUploader> mEventsUploaderProvider;

  public EventUploadService_MembersInjector(Provider<EventsUploader> mEventsUploaderProvider) {
    this.mEventsUploaderProvider = mEventsUploaderProvider;
  }

  public static MembersInjector<EventUploadService> create(
      Provider<EventsUploader> mEventsUploaderProvider) {
    return new EventUploadService_MembersInjector(mEventsUploaderProvider);
  }

  @Override
  public void injectMembers(EventUploadService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes straight to the package-private field, so mEventsUploader in EventUploadService must
    // stay non-private and in this package. Each injection asks the provider again.
    instance.mEventsUploader = mEventsUploaderProvider.get();
  }
}
