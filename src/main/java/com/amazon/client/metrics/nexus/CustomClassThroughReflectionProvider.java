package com.amazon.client.metrics.nexus;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.client.metrics.thirdparty.MetricEvent;

/**
 * Helper class to provide instance of default & custom class implementation based
 * on the custom class configured in the AndroidManifest.xml file
 */
class CustomClassThroughReflectionProvider<T> {
    private static final String TAG = "CustomClassThroughReflectionProvider";

    private final NexusMetricHelper mMetricHelper;
    private final Context mContext;
    private final ProvidedDefaultImplementation<T> mDefaultImplementationProvider;
    private final String mImplementationClassName;
    private final NexusMetricHelper.MetricOperation mMetricOperation;
    private final Class<T> mBaseInterface;

    /**
     * Builder for a new CustomClassThroughReflectionProvider.
     */
    static class Builder<T> {
        private ProvidedDefaultImplementation<T> mProvidedDefaultImplementation;
        private NexusMetricHelper.MetricOperation mMetricOperation;
        private Class<T> mBaseClass;

        /**
         * @param providedDefaultImplementation Way of getting the default implementation if
         *                                      none is configured in the AndroidManifest.xml.
         * @return Builder
         */
        final Builder withDefaultImpl(ProvidedDefaultImplementation<T> providedDefaultImplementation) {
            mProvidedDefaultImplementation = providedDefaultImplementation;
            return this;
        }

        /**
         * @param metricOperation To be used for generating metrics.
         * @return Builder
         */
        final Builder withMetricOperation(NexusMetricHelper.MetricOperation metricOperation) {
            mMetricOperation = metricOperation;
            return this;
        }

        /**
         * @param baseClass Base class interface for the custom class.
         * @return Builder
         */
        final Builder withBaseInterface(Class<T> baseClass) {
            mBaseClass = baseClass;
            return this;
        }

        /**
         * @param context Needed for getting the application info and other context related stuff.
         * @param metricHelper To be able to emit metrics.
         * @return New instance of CustomClassThroughReflectionProvider
         */
        final CustomClassThroughReflectionProvider<T> build(Context context, NexusMetricHelper metricHelper) {
            if (mProvidedDefaultImplementation == null) {
                throw new IllegalArgumentException("Missing default implementation");
            }
            if (mMetricOperation == null) {
                throw new IllegalArgumentException("Missing metric operation");
            }
            if (mBaseClass == null) {
                throw new IllegalArgumentException("Missing base class");
            }
            return new CustomClassThroughReflectionProvider<T>(
                    context,
                    metricHelper,
                    mBaseClass,
                    mMetricOperation,
                    mProvidedDefaultImplementation);
        }
    }

    /**
     * @param context Needed for getting the application info and other context related stuff.
     * @param metricHelper To be able to emit metrics.
     * @param baseInterface Base class interface for the custom class.
     * @param metricOperation To be used for generating metrics.
     * @param providedDefaultImplementation Way of getting the default implementation if
     *                                      none is configured in the AndroidManifest.xml.
     */
    private CustomClassThroughReflectionProvider(Context context,
                                                 NexusMetricHelper metricHelper,
                                                 Class<T> baseInterface,
                                                 NexusMetricHelper.MetricOperation metricOperation,
                                                 ProvidedDefaultImplementation<T> providedDefaultImplementation) {
        mMetricHelper = metricHelper;
        mContext = context;
        // Resolved once at construction, so metadata changes after that are not seen.
        mImplementationClassName = getExternalClassName(baseInterface);
        mMetricOperation = metricOperation;
        mBaseInterface = baseInterface;
        mDefaultImplementationProvider = providedDefaultImplementation;
    }

    /**
     * Reads the package metadata on base class interface name to get the external
     * implementation class configured by app developer
     *
     * @param baseClassInterface Base class interface whose name is the metadata key
     * @return Configured class name, or empty/null if none is configured
     */
    private String getExternalClassName(Class<T> baseClassInterface) {
        // Returns an empty string when there is no metadata bundle, but null when the bundle has
        // no entry for this key. Callers must treat both as unconfigured.
        String externalClass = "";

        try {
            Bundle bundle = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            if (bundle != null) {
                // The metadata key is the base interface's fully qualified name.
                externalClass = bundle.getString(baseClassInterface.getName());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, String.format("Exception reading the external custom class of %s",
                    baseClassInterface.getName()), e);
            addAndSendFailureCounter();
        }

        return externalClass;
    }

    /**
     * Returns the configured external implementation class instance, if provided,
     * otherwise the default implementation
     *
     * @return Instance of the base interface
     */
    public T getInstance() {
        // Every call records exactly one event, with an External or a Default counter. Failure
        // counters go out as separate events.
        MetricEvent metricEvent = mMetricHelper.createMetricEvent(mMetricOperation, "");
        T classInstance = null;

        // Loading and instantiation are repeated on each call; the instance is never cached.
        if (!TextUtils.isEmpty(mImplementationClassName)) {
            classInstance = getCustomClassInstance(getCustomClass(mImplementationClassName));
        }
        if (classInstance != null) {
            metricEvent.addCounter("External", 1.0);
        } else {
            metricEvent.addCounter("Default", 1.0);
            classInstance = mDefaultImplementationProvider.getDefaultImplementation();
        }
        mMetricHelper.record(metricEvent);
        return classInstance;
    }

    /**
     * Loads the external implementation class, returning null if it is not found
     * or does not implement the base interface
     *
     * @param className Fully qualified name of the external class
     * @return The class, or null
     */
    @SuppressWarnings({"unchecked"})
    private Class<T> getCustomClass(String className) {
        Class<T> classImplementation = null;

        try {
            // The class is loaded without initialization, so static initializers do not run until
            // newInstance is called.
            classImplementation = (Class<T>) Class.forName(className,
                    false,
                    CustomClassThroughReflectionProvider.class.getClassLoader());

            // The type check comes first, so a class of the wrong type is never instantiated and
            // the unchecked cast is only returned once verified.
            if (!mBaseInterface.isAssignableFrom(classImplementation)) {
                Log.w(TAG, String.format("%s is not a subclass  of base interface %s",
                        className, mBaseInterface.getName()));
                addAndSendFailureCounter();
                classImplementation = null;
            }
        } catch (ClassNotFoundException e) {
            Log.w(TAG, String.format("%s not found for base interface %s", className, mBaseInterface.getName()), e);
            addAndSendFailureCounter();
        }

        return classImplementation;
    }

    /**
     * Creates the class instance for the external implementation class configured by app developer
     *
     * @param classToInstantiate Class to instantiate, may be null
     * @return The new instance, or null on failure
     */
    private T getCustomClassInstance(Class<T> classToInstantiate) {
        T classInstance = null;

        if (classToInstantiate != null) {
            try {
                // Needs an accessible no-argument constructor. Exceptions that the constructor
                // throws, other than those caught here, propagate to the caller.
                classInstance = classToInstantiate.newInstance();
            } catch (InstantiationException e) {
                Log.w(TAG, String.format("%s instantiation issue for base interface %s",
                                classToInstantiate.getName(), mBaseInterface.getName()), e);
                addAndSendFailureCounter();
            } catch (IllegalAccessException e) {
                Log.w(TAG, String.format("Access issue for %s while trying to instantiate %s",
                        classToInstantiate.getName(),
                        mBaseInterface.getName()),
                        e);
                addAndSendFailureCounter();
            }
        }
        return classInstance;
    }

    /**
     * Adds a failure counter and sends it using the metric factory
     */
    private void addAndSendFailureCounter() {
        MetricEvent metricEvent = mMetricHelper.createMetricEvent(mMetricOperation, "");
        metricEvent.addCounter("Failure", 1.0);
        mMetricHelper.record(metricEvent);
    }

    /**
     * Used to provide a default implementation of a class/interface
     *
     * @param <T> Default implementation of the T class
     */
    public interface ProvidedDefaultImplementation<T> {
        T getDefaultImplementation();
    }
}
