/*
 * Builds the parts of the event upload path from one Android Context. It supplies configuration
 * objects, a single-thread executor, a metrics helper, storage and record-count factories, and the
 * EventsUploader that combines them. The EventModule_Provide*Factory classes call these methods
 * and pass in objects that other providers produced. RunContext and EndpointTypeProvider are
 * chosen through a reflection-based lookup with fallback defaults, then fed into the DAL factory,
 * the endpoint configuration and the uploader. The only state kept is mContext.
 */
package com.amazon.client.metrics.nexus;

import android.content.Context;

import com.amazon.client.metrics.nexus.utils.TestUtils;
import com.amazon.client.metrics.thirdparty.AndroidMetricsFactoryImpl;
import com.amazon.client.metrics.thirdparty.MetricsFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class EventModule {
    /**
     * Set once in the constructor and never reassigned. It is handed to the DAL factory; other
     * methods use the Context passed to them instead.
     */
    private final Context mContext;

    public EventModule(final Context context) {
        mContext = context;
        // Runs in the constructor so that Constants is initialized from this Context before any
        // provider method can be called.
        Constants.initTag(mContext);
    }

    /**
     * Combines the injected writer-handler factory and RunContext with the module's own mContext,
     * not with a Context parameter.
     */
    public NexusEventStorageDAL.Factory provideDALFactory(
            final NexusEventStorageDAL.EventWriterHandler.Factory factory,
            final RunContext runContext) {
        return new NexusEventStorageDAL.Factory(factory, runContext, mContext);
    }

    public Context provideContext() {
        return mContext;
    }

    /**
     * Each call creates a separate single-thread executor. Tasks given to one returned executor
     * run one at a time in submission order, but two calls produce two independent threads.
     */
    public Executor provideExecutor() {
        return Executors.newSingleThreadExecutor();
    }

    public UploadConfiguration provideUploadConfiguration() {
        return new UploadConfiguration();
    }

    public EventStorageConfiguration provideEventStorageConfiguration() {
        return new EventStorageConfiguration();
    }

    public EndpointConfiguration provideEndpointConfiguration(
            final EndpointTypeProvider provider,
            final Context context) {
        // The endpoint type is read from the provider once, here, and passed in as a value.
        // TestUtils is built from the context parameter rather than mContext.
        return new EndpointConfiguration(provider.getEndpointType(), new TestUtils(context));
    }

    /**
     * The builder is asked for a custom RunContext implementation and records the attempt under
     * RUNCONTEXT_INIT. The anonymous default supplies a new DefaultRunContext for the builder to
     * fall back on.
     */
    public RunContext provideRunContext(final Context context, final NexusMetricHelper helper) {
        final CustomClassThroughReflectionProvider.Builder<RunContext> builder = new CustomClassThroughReflectionProvider.Builder<RunContext>();
        return builder
                .withBaseInterface(RunContext.class)
                .withMetricOperation(NexusMetricHelper.MetricOperation.RUNCONTEXT_INIT)
                .withDefaultImpl(new CustomClassThroughReflectionProvider.ProvidedDefaultImplementation<RunContext>() {
            public RunContext getDefaultImplementation() {
                return new DefaultRunContext();
            };
        }).build(context, helper).getInstance();
    }

    public EndpointTypeProvider provideEndpointTypeProvider(final Context context, final NexusMetricHelper helper) {
        final CustomClassThroughReflectionProvider.Builder<EndpointTypeProvider> builder = new CustomClassThroughReflectionProvider.Builder<EndpointTypeProvider>();
         // The lookup is the same as for RunContext and is also tagged with RUNCONTEXT_INIT. The
         // fallback here is an inline provider whose getEndpointType always returns PROD.
         return builder
                .withBaseInterface(EndpointTypeProvider.class)
                .withMetricOperation(NexusMetricHelper.MetricOperation.RUNCONTEXT_INIT)
                .withDefaultImpl(new CustomClassThroughReflectionProvider.ProvidedDefaultImplementation<EndpointTypeProvider>() {
                    public EndpointTypeProvider getDefaultImplementation() {
                        return new EndpointTypeProvider() {
                            public EndpointType getEndpointType() {
                                return EndpointType.PROD;
                            }
                        };
                    }
                }).build(context, helper).getInstance();
    }

    /**
     * Despite the method name, the result is a NexusMetricHelper that wraps the MetricsFactory
     * returned by AndroidMetricsFactoryImpl.getInstance for this context.
     */
    public NexusMetricHelper provideMetricsFactory(final Context context) {
        final MetricsFactory factory = AndroidMetricsFactoryImpl.getInstance(context);
        return new NexusMetricHelper(factory, context);
    }

    public RecordsCountProvider.Factory provideRecordsCountProviderFactory(final Context context) {
        return new RecordsCountProvider.Factory(context);
    }

    public NexusWeblabs provideNexusWeblabs(final Context context) {
        return NexusWeblabs.getInstance(context);
    }

    /**
     * Pure pass-through, so the argument order here must match the EventsUploader constructor. The
     * Context used is the one the caller supplies, not mContext.
     */
    public EventsUploader provideEventsUploader(final Context applicationContext,
            final NexusEventStorageDAL.Factory eventStorageFactory,
            final RunContext runContext,
            final UploadConfiguration uploadConfiguration,
            final EndpointConfiguration endpointConfiguration,
            final RecordsCountProvider.Factory recordsCountProviderFactory,
            final NexusMetricHelper metricsHelper) {
        return new EventsUploader(applicationContext,
                eventStorageFactory,
                runContext,
                uploadConfiguration,
                endpointConfiguration,
                recordsCountProviderFactory,
                metricsHelper);
    }
}
