/*
 * Groups an ordered, immutable list of render presets with the SubtitlePresetSource they belong
 * to. Both values are checked for null on construction and then returned as is, so every caller
 * gets the same list instance.
 */
package com.amazon.avod.playbackclient.subtitle.views.util;

import com.amazon.avod.playbackclient.subtitle.SubtitlePresetSource;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

public class SubtitleRenderPresets {

    @Nonnull
    private final SubtitlePresetSource mPresetSource;
    @Nonnull
    private final ImmutableList<SubtitleRenderPreset> mList;

    public SubtitleRenderPresets(@Nonnull final SubtitlePresetSource source,
            @Nonnull final ImmutableList<SubtitleRenderPreset> presets) {
        mPresetSource = Preconditions.checkNotNull(source);
        mList = Preconditions.checkNotNull(presets);
    }

    @Nonnull
    public ImmutableList<SubtitleRenderPreset> getList() {
        return mList;
    }

    @Nonnull
    public SubtitlePresetSource getPresetSource() {
        return mPresetSource;
    }

    @Override
    public String toString() {
        // Logs the source and the number of presets rather than each preset, which keeps the
        // output short for long lists.
        return MoreObjects.toStringHelper(getClass())
                .add("source", mPresetSource)
                .add("numPresets", mList.size())
                .toString();
    }

}
