package com.amazon.avod.media.ads;

import javax.annotation.Nonnull;

/**
 * Listens to the ad events of an {@link AdEnabledVideoPresentation}: ad breaks and the ad clips
 * in them beginning, ending and failing.
 */
public interface AdEnabledVideoEventListener {
    /**
     * Every callback gets non-null arguments; an error callback gets the break or clip it
     * concerns.
     */
    void onBeginAdBreak(@Nonnull AdBreak adBreak);

    void onEndAdBreak(@Nonnull AdBreak adBreak);

    void onAdBreakError(@Nonnull AdBreak adBreak, @Nonnull AdError error);

    void onBeginAdClip(@Nonnull AdClip adClip);

    void onEndAdClip(@Nonnull AdClip adClip);

    void onAdClipError(@Nonnull AdClip adClip, @Nonnull AdError error);
}
