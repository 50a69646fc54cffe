package com.amazon.avod.ads.api.livetracking.timelinetask;

import com.amazon.avod.ads.api.livetracking.Ads;
import com.amazon.avod.ads.api.livetracking.Extension;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Interface that define the contract of the class that can translate a {@link LiveAdTracking} extension content into {@link AdTimelineTask}s workable
 * by playback timeline.
 */
public interface AdExtensionTimelineTasksConverter {
    /**
     * Helper method that convert a supported extension {@param extension} into a list of {@link AdTimelineTask}.
     * It's client responsibility to prior determine if the extension is supported by calling {@link #supports(Extension)} method.
     *
     * @return a list of AdTimelineTask that is built from {@param extension}.
     */
    List<AdTimelineTask> convert(@Nonnull final Ads ads, @Nonnull final Extension extension);

    /**
     * Helper method to determine if an extension type is supported by the Converter.
     */
    boolean supports(@Nonnull final Extension extension);
}
