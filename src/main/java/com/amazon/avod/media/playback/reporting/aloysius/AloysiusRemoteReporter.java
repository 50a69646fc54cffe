package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.google.common.base.Preconditions;

/**
 * Logs casting and remote related events.
 */
public class AloysiusRemoteReporter implements MediaEventReporter {
    private MediaEventContext mMediaEventContext;
    private final MediaEventQueue mMediaEventQueue;
    private final String mDeviceId;

    /**
     * Creates a reporter using the shared device identity.
     */
    public AloysiusRemoteReporter(final MediaEventQueue mediaEventQueue) {
        // Takes the device identity from the shared singleton; use the two-argument constructor to
        // supply a different one.
        this(mediaEventQueue, MediaSystemSharedDependencies.getInstance().getDeviceIdentity());
    }

    /**
     * Creates a reporter using the given device identity.
     */
    public AloysiusRemoteReporter(
            final MediaEventQueue mediaEventQueue,
            final DeviceIdentity deviceIdentity) {
        mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");

        // The device id is read once at construction, so later changes to the identity are not
        // seen. The check message names deviceProperties, not the parameter name.
        Preconditions.checkNotNull(deviceIdentity, "deviceProperties");
        mDeviceId = deviceIdentity.getDeviceId();
    }

    @Override
    public void addMediaEvent(
            final MediaEvent mediaEvent,
            final MediaEventContext mediaEventContext) {
        mMediaEventQueue.add(
                Preconditions.checkNotNull(mediaEvent, "mediaEvent"), mediaEventContext);
    }

    @Override
    public MediaEventContext getMediaEventContext() {
        return mMediaEventContext;
    }

    /**
     * Intentionally empty; this reporter has no bus handlers or resources to set up.
     */
    @Override
    public void initialize() {

    }

    /**
     * Logs a remote event with the current media event context.
     *
     * @param action the action that happened.
     * @param transport the transport used.
     * @param remoteDeviceId the remote device's id, may be null.
     */
    public void reportRemoteEvent(
            final Action action, final Transport transport, final String remoteDeviceId) {
        // The current context is attached when the event is queued. If setMediaEventContext has
        // not been called yet, it is null.
        addMediaEvent(
                new RemoteMediaEvent(action, transport, remoteDeviceId), mMediaEventContext);
    }

    @Override
    public void setMediaEventContext(final MediaEventContext mediaEventContext) {
        mMediaEventContext = Preconditions.checkNotNull(mediaEventContext, "mediaEventContext");
    }

    /**
     * Nothing to release, matching the empty initialize().
     */
    @Override
    public void terminate() {

    }

    /**
     * Action to be reported for the remote event.
     */
    public enum Action {
        /**
         * Start looking for remote playback targets.
         */
        StartDiscovery,
        /**
         * A remote playback target was discovered.
         */
        Discovered,
        /**
         * Stop looking for remote playback targets.
         */
        EndDiscovery,
        /**
         * Requested that this device become a remote target for playback.
         */
        Connect,
        /**
         * Requested that this device cease to be a remote target for playback.
         */
        Disconnect
    }

    /**
     * The transport that was used.
     */
    public enum Transport {
        /**
         * Local network.
         */
        Local,
        /**
         * Device to cloud.
         */
        Cloud
    }

    /**
     * Media event describing a remote or casting action.
     */
    public static class RemoteMediaEvent implements MediaEvent {

        private Action mAction;
        private Transport mTransport;
        /**
         * This identifies the remote device.
         */
        private String mRemoteDeviceId;

        public RemoteMediaEvent(
                final Action action, final Transport transport, final String remoteDeviceId) {
            mAction = Preconditions.checkNotNull(action, "action");
            mTransport = Preconditions.checkNotNull(transport, "transport");
            // The remote device id may be null, for example for discovery start and end actions
            // where there is no target.
            mRemoteDeviceId = remoteDeviceId;
        }

        /**
         * The action that happened.
         */
        public Action getAction() {
            return mAction;
        }

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.Remote;
        }

        /**
         * Remote device's id, if any.
         */
        public String getRemoteDeviceId() {
            return mRemoteDeviceId;
        }

        /**
         * The transport that was used.
         */
        public Transport getTransport() {
            return mTransport;
        }
    }
}
