package com.amazon.video.sdk.avod.playbackclient.subtitle.views.util;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.method.TransformationMethod;

import com.amazon.avod.playbackclient.subtitle.SubtitlePresetSource;
import com.amazon.avod.playbackclient.subtitle.views.util.EdgeRenderer;
import com.amazon.avod.playbackclient.subtitle.views.util.SubtitleRenderPreset;
import com.amazon.avod.playbackclient.subtitle.views.util.SubtitleRenderPresets;
import com.amazon.avod.playbackclient.subtitle.views.util.TransformationMethods;
import com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitleDefaults;
import com.google.common.collect.ImmutableList;

/**
 * Retrieves the default device-related subtitle styling presets.
 */
public class SubtitleRenderPresetsDeviceRetriever {
    /** The name for the device based preset. */
    protected static final String PRESET_NAME = "Device";
    /** The name of the default device preset. */
    protected static final String DEFAULT_PRESET_NAME = "Default Device";

    /**
     * Retrieves the device subtitle styling presets.
     * Implemented currently by returning the default Android devices style.
     * @return All the device specified subtitle styling presets.
     */
    public SubtitleRenderPresets retrievePresets() {
        // Currently only one preset is returned: the built-in default.
        return getDefaultPresets();
    }

    /**
     * Returns the default device-related subtitle styling preset.
     * @return The default subtitle styling preset.
     */
    public SubtitleRenderPresets getDefaultPresets() {
        final String presetName = DEFAULT_PRESET_NAME;
        final Drawable presentIcon = ICON;
        final Typeface typeface = DEFAULT_TYPEFACE;
        final TransformationMethod transformationMethod = TransformationMethods.NO_OP;
        final EdgeRenderer.EdgeType edgeType = EdgeRenderer.EdgeType.NONE;
        // A scale of 1 keeps the pool's base text size unchanged.
        final float fontScale = 1f;
        final int textArgbColor = SubtitleDefaults.TEXT_ARGB_COLOR;
        final int backgroundArgbColor = SubtitleDefaults.BACKGROUND_ARGB_COLOR;
        final int windowArgbColor = SubtitleDefaults.WINDOW_ARGB_COLOR;

        final SubtitleRenderPreset preset = new SubtitleRenderPreset(presetName,
                presentIcon,
                typeface,
                transformationMethod,
                edgeType,
                fontScale,
                textArgbColor,
                backgroundArgbColor,
                windowArgbColor);

        // Each call builds a new preset and list; nothing is cached.
        return fromSinglePreset(preset);
    }

    /**
     * Creates a {@link SubtitleRenderPresets} for a single preset
     * and marks its source as the Device.
     * @param subtitlePreset Some device specific subtitle styling
     * @return A {@link SubtitleRenderPresets} with one preset in the list,
     * where the source is marked as being provided by {@link SubtitlePresetSource#DEVICE}.
     */
    public static SubtitleRenderPresets fromSinglePreset(final SubtitleRenderPreset subtitlePreset) {
        final ImmutableList<SubtitleRenderPreset> list = ImmutableList.of(subtitlePreset);
        return new SubtitleRenderPresets(SubtitlePresetSource.DEVICE, list);
    }

    /** Device presets provide no icon. */
    protected static final Drawable ICON = null;
    private static final Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    /**
     * A shared instance; the class keeps no mutable state, so sharing it is harmless.
     */
    public static final SubtitleRenderPresetsDeviceRetriever DEFAULT_RETRIEVER = new SubtitleRenderPresetsDeviceRetriever();

}
