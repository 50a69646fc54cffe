/*
 * Builds the event dependency graph from one EventModule. Each provider wraps a module method or
 * constructor factory and receives the providers it depends on. Providers wrapped in DoubleCheck
 * create their value lazily on the first get() and then return that one instance for the
 * component's life. Unwrapped ones call the factory again on every get(). The events uploader is a
 * single shared instance, served by eventsUploader() and injected into both upload services.
 */
package com.amazon.client.metrics.nexus;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DaggerEventComponent implements EventComponent {
    private Provider<EventStorageConfiguration> provideEventStorageConfigurationProvider;
    private Provider<UploadConfiguration> provideUploadConfigurationProvider;
    private Provider<Context> provideContextProvider;
    private Provider<NexusMetricHelper> provideMetricsFactoryProvider;
    private Provider<Executor> provideExecutorProvider;
    private Provider<FileRing.Factory> factoryProvider2;
    private Provider<RecordsCountProvider.Factory> provideRecordsCountProviderFactoryProvider;
    private Provider<NexusEventStorageImplementation.Factory> factoryProvider3;
    private Provider<NexusWeblabs> provideNexusWeblabsProvider;
    private Provider<FirstWriteEventsSender> firstWriteEventsSenderProvider;
    private Provider<NexusEventStorageDAL.EventWriterHandler.Factory> factoryProvider4;
    private Provider<RunContext> provideRunContextProvider;
    private Provider<NexusEventStorageDAL.Factory> provideDALFactoryProvider;
    private Provider<EndpointTypeProvider> provideEndpointTypeProvider;
    private Provider<EndpointConfiguration> provideEndpointConfigurationProvider;
    private Provider<EventsUploader> provideEventsUploaderProvider;
    private MembersInjector<EventUploadService> eventUploadServiceMembersInjector;
    private MembersInjector<UploadJobService> uploadJobServiceMembersInjector;

    /**
     * Only reachable through Builder.build(), which ensures eventModule is set before initialize
     * reads it.
     */
    private DaggerEventComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives providers assigned earlier. Moving a line above its
     * dependencies would pass a null provider.
     */
    private void initialize(final Builder builder) {

        this.provideEventStorageConfigurationProvider = EventModule_ProvideEventStorageConfigurationFactory.create(builder.eventModule);

        this.provideUploadConfigurationProvider = EventModule_ProvideUploadConfigurationFactory.create(builder.eventModule);

        RecorderConfig_Builder_Factory_Factory.create(provideEventStorageConfigurationProvider, provideUploadConfigurationProvider);

        this.provideContextProvider = EventModule_ProvideContextFactory.create(builder.eventModule);

        // One metrics helper per component, shared by file storage, the DAL writer, endpoint type
        // and the uploader.
        this.provideMetricsFactoryProvider = DoubleCheck.provider(EventModule_ProvideMetricsFactoryFactory.create(builder.eventModule, provideContextProvider));

        this.provideExecutorProvider = EventModule_ProvideExecutorFactory.create(builder.eventModule);

        // Not cached, so each get() yields a new FileRing factory.
        this.factoryProvider2 = FileRing_Factory_Factory.create(provideContextProvider, provideMetricsFactoryProvider);

        this.provideRecordsCountProviderFactoryProvider = DoubleCheck.provider(EventModule_ProvideRecordsCountProviderFactoryFactory.create(builder.eventModule, provideContextProvider));

        this.factoryProvider3 = NexusEventStorageImplementation_Factory_Factory.create(provideContextProvider, provideMetricsFactoryProvider, provideExecutorProvider, factoryProvider2, provideRecordsCountProviderFactoryProvider);

        this.provideNexusWeblabsProvider = EventModule_ProvideNexusWeblabsFactory.create(builder.eventModule, provideContextProvider);

        // Cached, so all event writer handlers share one FirstWriteEventsSender.
        this.firstWriteEventsSenderProvider = DoubleCheck.provider(FirstWriteEventsSender_Factory.create(provideContextProvider, provideNexusWeblabsProvider));

        this.factoryProvider4 = NexusEventStorageDAL_EventWriterHandler_Factory_Factory.create(factoryProvider3, provideMetricsFactoryProvider, provideContextProvider, provideRecordsCountProviderFactoryProvider, firstWriteEventsSenderProvider);

        // The run context and DAL factory are cached and shared by the DAL and the uploader.
        this.provideRunContextProvider = DoubleCheck.provider(EventModule_ProvideRunContextFactory.create(builder.eventModule, provideContextProvider, provideMetricsFactoryProvider));

        this.provideDALFactoryProvider = DoubleCheck.provider(EventModule_ProvideDALFactoryFactory.create(builder.eventModule, factoryProvider4, provideRunContextProvider));

        this.provideEndpointTypeProvider = DoubleCheck.provider(EventModule_ProvideEndpointTypeProviderFactory.create(builder.eventModule, provideContextProvider, provideMetricsFactoryProvider));

        // Not cached: each get() rebuilds the endpoint configuration from the cached endpoint type
        // and the context.
        this.provideEndpointConfigurationProvider = EventModule_ProvideEndpointConfigurationFactory.create(builder.eventModule, provideEndpointTypeProvider, provideContextProvider);

        // Combines the DAL, run context, upload and endpoint configuration, record counts and
        // metrics into the single uploader.
        this.provideEventsUploaderProvider = DoubleCheck.provider(EventModule_ProvideEventsUploaderFactory.create(builder.eventModule, provideContextProvider, provideDALFactoryProvider, provideRunContextProvider, provideUploadConfigurationProvider, provideEndpointConfigurationProvider, provideRecordsCountProviderFactoryProvider, provideMetricsFactoryProvider));

        NexusEventRecorder_MembersInjector.create(provideDALFactoryProvider, AvroUtil_Factory.create(), provideMetricsFactoryProvider, NexusEventUtil_Factory.create(), provideRecordsCountProviderFactoryProvider);

        // Both services are injected with the same cached uploader provider.
        this.eventUploadServiceMembersInjector = EventUploadService_MembersInjector.create(provideEventsUploaderProvider);

        this.uploadJobServiceMembersInjector = UploadJobService_MembersInjector.create(provideEventsUploaderProvider);

    }

    @Override
    public EventsUploader eventsUploader() {
        // Returns the same uploader on every call because of the DoubleCheck wrapper.
        return provideEventsUploaderProvider.get();
    }

    @Override
    public void inject(EventUploadService service) {
        eventUploadServiceMembersInjector.injectMembers(service);
    }

    @Override
    public void inject(UploadJobService service) {
        uploadJobServiceMembersInjector.injectMembers(service);
    }

    public static final class Builder {
        private EventModule eventModule;

        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException when eventModule was never set.
         */
        public EventComponent build() {
            if (eventModule == null) {
                throw new IllegalStateException(EventModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerEventComponent(this);
        }

        public Builder eventModule(EventModule eventModule) {
            // A null module throws NullPointerException here instead of failing later in build.
            this.eventModule = Preconditions.checkNotNull(eventModule);
            return this;
        }
    }
}
