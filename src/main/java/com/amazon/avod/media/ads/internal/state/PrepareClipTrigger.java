/*
 * Carries the ad clip to prepare as a PREPARE_AD trigger for the ad playback state machine; its
 * string form shows the clip presentation's specification for logging.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.ads.internal.AdManagerBasedAdClip;

import java.util.Locale;

public final class PrepareClipTrigger implements Trigger {
    public final AdManagerBasedAdClip mClip;

    public PrepareClipTrigger(final AdManagerBasedAdClip adClip) {
        mClip = adClip;
    }

    @Override
    public Object getType() {
        return AdEnabledPlayerTriggerType.PREPARE_AD;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "PrepareClipTrigger:%s", mClip.mPresentation.getSpecification());
    }
}
