package com.amazon.avod.playbackclient.displaymode;

import android.content.Context;
import android.content.res.Configuration;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Screen size classes of the device.
 */
public final class ScreenSizeUtils {
    /**
     * Devices whose smallest screen width is under this many dp are compact (phones); tablets and TVs are not.
     */
    private static final int COMPACT_SMALLEST_WIDTH_DP = 600;

    private ScreenSizeUtils() {
    }

    public static boolean isCompactDevice(@Nonnull final Context context) {
        Preconditions.checkNotNull(context, "context");
        final Configuration configuration = context.getResources().getConfiguration();
        // An undefined smallest width counts as not compact. For example, 411 dp is compact, while
        // 600 dp is not.
        return configuration.smallestScreenWidthDp != Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED
                && configuration.smallestScreenWidthDp < COMPACT_SMALLEST_WIDTH_DP;
    }
}
