package com.amazon.avod.ads.parser.vast;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The &lt;BlockList&gt; of an IVA &lt;ActionableAd&gt;: the device types the interactive creative must not run on.
 */
public class IvaVastBlockList {
    private final List<String> mBlocklistedDeviceIds;

    /**
     * A null list and an empty list are kept apart, and neither is turned into the other.
     */
    public IvaVastBlockList(@Nullable final List<String> blocklistedDeviceIds) {
        mBlocklistedDeviceIds = blocklistedDeviceIds;
    }

    /**
     * @return the blocked device type ids, or null when the ad names none.
     */
    @Nullable
    public List<String> getBlocklistedDeviceIds() {
        return mBlocklistedDeviceIds;
    }
}
