package com.amazon.avod.media.framework.platform;

import android.content.Context;
import android.content.res.Configuration;

import com.google.common.base.Preconditions;

/*
 * Reports screen dimensions according to the current orientation.
 */
public class OrientationSpecificDeviceConfiguration extends DeviceConfiguration {
    private Context mContext;

    /*
     * Swaps width and height when not in landscape.
     */
    @Override
    public int getScreenHeight() {
        // Stored height is always the smaller side; in any orientation other than landscape,
        // including undefined, the two are swapped, so a 1280x720 screen reports height 1280 in
        // portrait.
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return super.getScreenHeight();
        }

        return super.getScreenWidth();
    }

    /*
     * Swaps width and height when not in landscape.
     */
    @Override
    public int getScreenWidth() {

        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return super.getScreenWidth();
        }

        return super.getScreenHeight();
    }

    @Override
    public void intialize(final Context context) {
        // mContext must be set before the getters run; calling them before intialize throws
        // NullPointerException.
        Preconditions.checkNotNull(context, "context");
        mContext = context;
        super.intialize(context);
    }
}
