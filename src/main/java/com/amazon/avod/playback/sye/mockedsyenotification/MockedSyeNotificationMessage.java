package com.amazon.avod.playback.sye.mockedsyenotification;

/**
 * Class built by {@link MockedSyeNotificationGenerator} to combine the mocked adMetadata and adStart
 * {@link MockedNotificationMessage}s of one live ad into one object.
 */
public class MockedSyeNotificationMessage {

    // a unique identifier for the live ad.

    private final String mLiveAdId;

    // Represents the adMetaData notification.
    private final MockedNotificationMessage mAdMetadata;

    // Represents the adStart notification.
    private final MockedNotificationMessage mAdStart;

    public MockedSyeNotificationMessage(final String liveAdId, final MockedNotificationMessage adMetadata, final MockedNotificationMessage adStart) {
        mLiveAdId = liveAdId;
        this.mAdMetadata = adMetadata;
        this.mAdStart = adStart;
    }

    public MockedNotificationMessage getAdMetadata() {
        return mAdMetadata;
    }

    public MockedNotificationMessage getAdStart() {
        return mAdStart;
    }

    public String getLiveAdId() {
        return mLiveAdId;
    }
}
