package com.amazon.avod.core;

import com.amazon.avod.drm.db.DrmPersistence;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.util.concurrent.TimeUnit;

/**
 * A singleton class which will provide supporting information from the
 * activity layer.
 */
public class PrimeVideoMediaSystemDependencies {

    /**
     * Initialize on demand holder idiom
     */
    public static final class Holder {
        private Holder() {
        }

        /**
         * Created lazily on first getInstance call; class initialization makes that creation
         * thread-safe.
         */
        static final PrimeVideoMediaSystemDependencies INSTANCE = new PrimeVideoMediaSystemDependencies();
    }

    public static PrimeVideoMediaSystemDependencies getInstance() {
        return Holder.INSTANCE;
    }

    private final InitializationLatch mInitLatch = new InitializationLatch(this);

    private AdvertisingIdCollector mAdvertisingIdCollector;
    private DeviceIdentity mDeviceIdentity;
    private Supplier<DrmPersistence> mDrmPersistence;
    private boolean mIsPlaybackFragmentActivityEnabled;

    /**
     * Provides abstraction on top of ad token collection API.
     */
    public AdvertisingIdCollector getAdvertisingIdCollector() {
        // Throws IllegalArgumentException until initialize has completed, rather than returning
        // null.
        Preconditions.checkArgument(mInitLatch.isInitialized());
        return mAdvertisingIdCollector;
    }

    public DeviceIdentity getDeviceIdentity() {
        Preconditions.checkArgument(mInitLatch.isInitialized());
        return mDeviceIdentity;
    }

    public Supplier<DrmPersistence> getDrmPersistence() {
        Preconditions.checkArgument(mInitLatch.isInitialized());
        return mDrmPersistence;
    }

    /**
     * @param deviceIdentity
     *            - an instance of {@link DeviceIdentity} to be used
     * @param drmPersistence
     *            - an instance of type {@link DrmPersistence} used when
     *            persisting and querying licenses from local storage
     * @param advertisingIdCollector
     *            - an instance of type {@link AdvertisingIdCollector} used
     *            to collect adtoken for ad calls
     * @param isPlaybackFragmentActivityEnabled
     *            - updates if the fragment activity is enabled
     */
    public void initialize(final DeviceIdentity deviceIdentity,
            final Supplier<DrmPersistence> drmPersistence,
            final AdvertisingIdCollector advertisingIdCollector,
            final boolean isPlaybackFragmentActivityEnabled){
        // Starts the latch with a 30-second bound before any field is assigned. complete is called
        // only after every dependency is stored and null-checked.
        mInitLatch.start(30L, TimeUnit.SECONDS);

        Preconditions.checkNotNull(deviceIdentity, "deviceIdentity");
        this.mDeviceIdentity = deviceIdentity;

        Preconditions.checkNotNull(drmPersistence, "drmPersistence");
        this.mDrmPersistence = drmPersistence;

        Preconditions.checkNotNull(advertisingIdCollector, "advertisingIdCollector");
        this.mAdvertisingIdCollector = advertisingIdCollector;

        mIsPlaybackFragmentActivityEnabled = isPlaybackFragmentActivityEnabled;

        mInitLatch.complete();
    }

    /**
     * Returns whether or not the instance is fully initialized.
     */
    public boolean isInitialized() {
        return mInitLatch.isInitialized();
    }

    /**
     * Unlike the other getters, this does not check initialization and returns false before
     * initialize runs.
     */
    public boolean isPlaybackFragmentActivityEnabled() {
        return mIsPlaybackFragmentActivityEnabled;
    }

    private PrimeVideoMediaSystemDependencies() {
    }
}
