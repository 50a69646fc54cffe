package com.amazon.client.metrics.nexus;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.client.metrics.thirdparty.MetricsException;
import com.amazon.client.metrics.thirdparty.MetricsFactory;
import com.amazon.client.metrics.thirdparty.Priority;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Thin Nexus metrics layer - creates and records metric events with the default pivots.
 *
 */
class NexusMetricHelper {
    
    /** Source of a metric. */
    public enum MetricOperation {
        
        /**
         * Each constant's string becomes the part of the event source before the first dot, so it
         * must not contain a dot itself or the generic event would be named after only part of it.
         */
        RECORD("RecordEvent"), 
        WRITE("WriteEvent"), 
        WRITER_CLOSE("WriterClose"), 
        WRITER_INIT("WriterInit"),
        ROTATE("Rotate"), 
        GZIP("GZIP"), 
        BATCH_UPLOAD("EventBatchUpload"), 
        EVENT_UPLOAD("EventUpload"),
        RUNCONTEXT_INIT("RunContextReflection"),
        CONTEXT_UPDATE("ContextUpdate");
        
        /** Initialize the member values. **/
        private MetricOperation(final String source) {
            this.mSource = source;
        }
        
        /** Name of source class. **/
        private final String mSource;
    }
    
    private String PIVOT_OS_VERSION = "OsVersion";
    private String PIVOT_APP_VERSION = "AppVersion";

    /** Metrics service to be used. **/
    private final MetricsFactory mMetricsFactory;
    
    /** Version of the application. **/
    private final String mApplicationVersion;

    /**
     * Public constructor.
     * @param factory Metric factory instance
     * @param context Context of the application
     */
    public NexusMetricHelper(final MetricsFactory factory, final Context context) {
        this.mMetricsFactory = factory;
        this.mApplicationVersion = getApplicationVersion(context);
        // Make sure the NexusWeblabs singleton exists
        NexusWeblabs.getInstance(context);
    }
    
    /**
     * Create metric event with the operation source and the given name as the source.
     * @param operation Generate an enum for all the operation types
     * @param name Sub source for the created Metric Event
     * @return created Metric Event
     */
    @SuppressWarnings("PMD.AccessorMethodGeneration")
    public MetricEvent createMetricEvent(final MetricOperation operation, final String name) {
        // The source is always "<operation source>.<name>", for example "Rotate.daily";
        // getGenericMetricEvent relies on this dot being present.
        return mMetricsFactory.createMetricEvent("NexusAndroid", operation.mSource + "." + name);
    }

    /**
     * Record event and also add the generic record.
     * @param metricEvent Metric to be recorded
     * @return the future of the submitted task
     */
    public Future<Void> record(final MetricEvent metricEvent) {
        // Recording runs on the shared pool, so callers never block; the returned future completes
        // after both events are handed to the factory.
        return NexusMetricsExecutorService.getInstance().getExecutorService().submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Events without data points are dropped entirely, and neither the event nor its
                // generic counterpart is recorded.
                if (metricEventHasNoDataPoints(metricEvent)) {
                    return null;
                }
                
                /* Generic event named after the source up to the first dot. */
                final MetricEvent leakEvent = getGenericMetricEvent(metricEvent);
                
                // If copying data points or adding pivots fails, the error is only logged and both
                // events are still recorded, possibly without pivots.
                try {
                    /* Add data point in generic event. */
                    leakEvent.addDataPoints(metricEvent.getAsDataPoints());
                    
                    /* Add default application pivots to the events. */
                    addPivots(metricEvent);
                    addPivots(leakEvent);
                } catch (final MetricsException e) {
                    Log.e(Constants.TAG, "Exception adding data points to metric event", e);
                }
                
                /* Record the generic event. */
                mMetricsFactory.record(leakEvent, Priority.NORMAL);
                
                /* Record the actual event. */
                mMetricsFactory.record(metricEvent, Priority.NORMAL);
                
                return null;
            }
        });
    }
    
    /**
     * Sets the metric marketplace value.
     * @param marketplace Marketplace id.
     */
    public static void setMarketplace(final String marketplace) {
        /* NO-OP */
    }
    
    /**
     * Checks whether the metric event has data points. If it does not have data points, then it shall not be recorded.
     * @param metricEvent The metric event for which the presence of data points need to be checked.
     * @return True, if the number of data points is 0. False, otherwise.
     */
    @SuppressWarnings("PMD.AccessorMethodGeneration")
    boolean metricEventHasNoDataPoints(final MetricEvent metricEvent) {
        // The data point list is built in full just to test for emptiness.
        return metricEvent.getAsDataPoints().size() == 0;
    }
    
    /**
     * Get the generic metric event corresponding to the source.
     * @param metricEvent The metric event for which generic metric event need to be created.
     * @return A metric event with the source till first dot
     */
    @SuppressWarnings("PMD.AccessorMethodGeneration")
    MetricEvent getGenericMetricEvent(final MetricEvent metricEvent) {
        // For a source "Rotate.daily" this yields "Rotate"; a source with no dot makes indexOf
        // return -1 and substring throw.
        final String source = metricEvent.getSource().substring(0, metricEvent.getSource().indexOf('.'));
        return mMetricsFactory.createMetricEvent("NexusAndroid", source);
    }
    
    /**
     * Extract the current application version.
     * @param context Application context
     */
    private String getApplicationVersion(final Context context) {
        // Any failure, including a missing package, falls back to "DEFAULT" rather than failing
        // construction.
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            
            if (packageInfo.versionName != null) {
                return packageInfo.versionName;
            }
        } catch (final Exception e) {
            // Ignored
        }
        
        return "DEFAULT";
    }

    /**
     * Adds the default pivots to all the metric events.
     * @param metricEvent The metric event
     */
    private void addPivots(final MetricEvent metricEvent) {
        // The OS pivot is the API level as a decimal string, for example "30", not the release
        // name.
        metricEvent.addString(PIVOT_OS_VERSION, Integer.toString(Build.VERSION.SDK_INT));
        metricEvent.addString(PIVOT_APP_VERSION, mApplicationVersion);
    }
}
