package com.amazon.avod.media.ads.internal.timelinetask;

import androidx.core.util.Consumer;

import com.amazon.avod.ads.api.Beacon;
import com.amazon.avod.ads.api.livetracking.timelinetask.AdTimelineTask;

/**
 * A beacon that will be automatically triggered when it is supposed to,
 * in the timeline of the main content being played.
 */
public class BeaconTimelineTask implements AdTimelineTask {

    private final Beacon mBeacon;
    private final Consumer<Beacon> mBeaconSender;

    /**
     * Construct an {@link AdTimelineTask} from {@link Beacon}
     *
     * @param beacon to send
     * @param beaconSender function to send the beacon
     */
    public BeaconTimelineTask(final Beacon beacon, final Consumer<Beacon> beaconSender) {
        mBeacon = beacon;
        mBeaconSender = beaconSender;
    }

    @Override
    public long getStartTimeInMilliseconds() {
        // The beacon's offset in milliseconds is used as its position on the main content
        // timeline.
        return (mBeacon.getOffset().getDuration().getTotalMilliseconds());
    }

    @Override
    public void run() {
        // Sending goes through the injected consumer, so this task does not decide how or when the
        // request is made.
        mBeaconSender.accept(mBeacon);
    }
}
