/*
 * Supplies BatteryInfo on demand through the javax.inject Provider interface, using a Context that
 * must be non-null when constructed.
 */
package com.amazon.avod.playback.capability;

import android.content.Context;

import com.amazon.avod.battery.BatteryInfo;
import com.google.common.base.Preconditions;

import javax.inject.Provider;

/**
 * Provides the {@link BatteryInfo} for a given context.
 */
public class BatteryInfoProvider implements Provider<BatteryInfo> {

    private final Context mContext;

    public BatteryInfoProvider(final Context context) {
        mContext = Preconditions.checkNotNull(context, "context");
    }

    @Override
    public BatteryInfo get() {
        // Each get() queries BatteryInfo again with the same stored Context.
        return BatteryInfo.getBatteryInfo(mContext);
    }

}
