/*
 * Turns network connectivity into Network media events on a MediaEventQueue. It listens for
 * connection changes through the NetworkConnectionManager between initialize and terminate, and
 * produce() queues a snapshot of the current connection on demand. Both paths go through
 * createMediaEvent, which maps the NetworkType to a coarse category and marks the event active.
 * initialize also reads from AloysiusConfig whether to build the older NetworkMediaEvent or the
 * NetworkMediaEventV2 subclass; the flag is false until then, so produce() called before
 * initialize yields V2 events.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.connectivity.ConnectionChangeListener;
import com.amazon.avod.connectivity.DetailedNetworkInfo;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.connectivity.NetworkType;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.model.MediaEvent;
import com.google.common.base.Preconditions;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * This class listens to network connection change events and creates and queues a {@link NetworkMediaEvent} instances representing those changes.
 */
public class AloysiusNetworkReporter extends ConnectionChangeListener implements MediaEventProducer {
    private final MediaEventQueue mMediaEventQueue;
    private final NetworkConnectionManager mNetworkConnectionManager;

    /**
     * Set only in initialize and false by default; it decides which event class build returns.
     */
    private boolean mIsOldNetworkMediaEventSerializationEnabled;

    public AloysiusNetworkReporter(@Nonnull final MediaEventQueue mediaEventQueue, @Nonnull final NetworkConnectionManager networkConnectionManager) {
        mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mNetworkConnectionManager = Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
    }

    private void addEventToQueue(final boolean inConnected, @Nonnull final NetworkType networkType) {
        Preconditions.checkNotNull(networkType, "networkType");
        mMediaEventQueue.add(createMediaEvent(inConnected, networkType));
    }

    private MediaEvent createMediaEvent(final boolean inConnected, @Nonnull final NetworkType networkType) {
        Preconditions.checkNotNull(networkType, "networkType");

        // The tests run in the order Ethernet, WiFi, WAN, so a type for which several tests hold
        // takes the first match, and a type matching none becomes Unknown.
        NetworkMediaEvent.NetworkCategory.Type networkCategoryType;
        if (networkType.isEthernetType()) {
            networkCategoryType = NetworkMediaEvent.NetworkCategory.Type.Ethernet;
        } else if (networkType.isWifiType()) {
            networkCategoryType = NetworkMediaEvent.NetworkCategory.Type.WiFi;
        } else if (networkType.isWanType()) {
            networkCategoryType = NetworkMediaEvent.NetworkCategory.Type.Cellular;
        } else {
            networkCategoryType = NetworkMediaEvent.NetworkCategory.Type.Unknown;
        }

        // Active is always true on both reporting paths; only connected and category vary.
        return new NetworkMediaEvent.Builder().connected(inConnected)
                                              .networkCategory(new NetworkMediaEvent.NetworkCategory(networkCategoryType))
                                              .active(true)
                                              .build(mIsOldNetworkMediaEventSerializationEnabled);
    }

    @Override
    public void initialize() {
        mNetworkConnectionManager.registerListener(this);
        // The config is read on each initialize, so re-initializing picks up a changed setting for
        // later events.
        mIsOldNetworkMediaEventSerializationEnabled = AloysiusConfig.getInstance().isOldNetworkMediaEventSerializationEnabled();
    }

    @Override
    public void onConnectionChange(final DetailedNetworkInfo previousDetailedNetworkInfo, final DetailedNetworkInfo currDetailedNetwrokInfo) {
        // Connected is the negation of hasNoNetworkAccess on the new info; the previous info is
        // ignored.
        addEventToQueue(!currDetailedNetwrokInfo.hasNoNetworkAccess(), currDetailedNetwrokInfo.getNetworkType());
    }

    @Override
    public void produce() {
        // The snapshot takes connected from hasDataConnection, a different call from the
        // hasNoNetworkAccess test used for change callbacks.
        addEventToQueue(mNetworkConnectionManager.hasDataConnection(), mNetworkConnectionManager.getNetworkInfo().getNetworkType());
    }

    @Override
    public void terminate() {
        mNetworkConnectionManager.unregisterListener(this);
    }

    /**
     * Exposes only isConnected publicly. The category and active fields are package-visible and
     * are read by the V2 subclass getters.
     */
    public static class NetworkMediaEvent implements MediaEvent {
        final boolean mConnected;
        final NetworkCategory mNetworkCategory;
        final boolean mActive;

        @Override
        public MediaEvent.MediaEventType getMediaEventType() {
            return MediaEvent.MediaEventType.Network;
        }

        /**
         * @return true if the device is connected to the network.
         */
        public boolean isConnected() {
            return mConnected;
        }

        private NetworkMediaEvent(@Nonnull final Builder builder) {
            Preconditions.checkNotNull(builder, "builder");

            mConnected = builder.mConnected;
            mNetworkCategory = builder.mNetworkCategory;
            mActive = builder.mActive;
        }

        public static class Builder {
            private boolean mConnected;
            private NetworkCategory mNetworkCategory;
            private boolean mActive;

            public Builder active(final boolean active) {
                mActive = active;
                return this;
            }

            public MediaEvent build(final boolean isOldNetworkMediaEventSerializationEnabled) {
                // True gives the base class; false gives V2, which adds getCategory and isActive.
                // Both report type Network, because V2 does not override getMediaEventType.
                return isOldNetworkMediaEventSerializationEnabled ? new NetworkMediaEvent(this) : new NetworkMediaEventV2(this);
            }

            public Builder connected(final boolean connected) {
                mConnected = connected;
                return this;
            }

            /**
             * build does not require this setter, so a builder that skips it produces an event
             * with a null category.
             */
            public Builder networkCategory(@Nonnull final NetworkCategory networkCategory) {
                mNetworkCategory = Preconditions.checkNotNull(networkCategory, "networkCategory");
                return this;
            }
        }

        public static class NetworkCategory {
            private final Type mType;

            public NetworkCategory(@Nonnull final Type type) {
                // Objects.requireNonNull throws for a null type, so every category carries one of
                // the four values.
                mType = Objects.requireNonNull(type);
            }

            public Type getType() {
                return mType;
            }

            public enum Type {
                WiFi,
                Cellular,
                Ethernet,
                Unknown,
            }
        }
    }

    /**
     * Same fields as the base event, made readable through the two getters below.
     */
    public static class NetworkMediaEventV2 extends NetworkMediaEvent implements MediaEvent {
        /**
         * Get NetworkCategory.
         * @return Category of detected {@link NetworkType}
         */
        public NetworkCategory getCategory() {
            return mNetworkCategory;
        }

        public boolean isActive() {
            return mActive;
        }

        private NetworkMediaEventV2(@Nonnull final Builder builder) {
            super(builder);
        }

    }
}
