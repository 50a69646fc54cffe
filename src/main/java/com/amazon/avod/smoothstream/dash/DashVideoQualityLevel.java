/*
 * Video counterpart of DashAudioQualityLevel. It adds no state or behaviour and only marks a
 * native quality-level handle as usable where a VideoQualityLevel is expected.
 */
package com.amazon.avod.smoothstream.dash;

import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;

/**
 * The {@link DashQualityLevel} of a video adaptation set.
 */
public class DashVideoQualityLevel extends DashQualityLevel implements VideoQualityLevel {
    public DashVideoQualityLevel(final DashManifestJni manifestJni,
                                 final long qualityLevelHandle,
                                 final boolean isSegmentTemplateBased) {
        super(manifestJni, qualityLevelHandle, isSegmentTemplateBased);
    }
}
