/*
 * Turns service-supplied subtitle presets into render presets. create walks the preset list in
 * order, and for each preset it resolves the typeface and text transformation through the
 * TypefaceFactory, maps the edge style through EDGE_TYPE_MAP, folds each color with its opacity
 * into one ARGB int, and fetches an icon through PresetIconRetriever. The icon retriever reads a
 * locally stored file named after the preset and falls back to a bundled placeholder drawable when
 * there is no icon URL, no file, or the file cannot be decoded. The resulting collection is tagged
 * with the AIV service source.
 */
package com.amazon.video.sdk.avod.playbackclient.subtitle.views.util;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.method.TransformationMethod;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.playbackclient.subtitle.SubtitlePresetSource;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleConfig;
import com.amazon.avod.playbackclient.subtitle.views.util.EdgeRenderer.EdgeType;
import com.amazon.avod.playbackclient.subtitle.views.util.SubtitleRenderPreset;
import com.amazon.avod.playbackclient.subtitle.views.util.SubtitleRenderPresets;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitleDefaults;
import com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitlePreset;
import com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitlePreset.Edge;
import com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitlePresets;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.File;

/**
 * Creates {@link com.amazon.avod.playbackclient.subtitle.views.util.SubtitleRenderPresets} from AIV subtitle presets.
 * Preset icons are loaded from the file system.
 */
public class SubtitleRenderPresetsAivFactory {

    private final Context mContext;
    private final PresetIconRetriever mIconRetriever;
    private final TypefaceFactory mTypefaceFactory;
    /**
     * DROP_SHADOW maps to the right-hand drop shadow variant, while the other four edges map to
     * the edge type of the same name.
     */
    public static final ImmutableMap<Edge, EdgeType> EDGE_TYPE_MAP =
            Preconditions2.checkFullKeyMapping(Edge.class,
                   new ImmutableMap.Builder<Edge, EdgeType>()
                      .put(Edge.NONE,         EdgeType.NONE)
                      .put(Edge.RAISED,       EdgeType.RAISED)
                      .put(Edge.DEPRESSED,    EdgeType.DEPRESSED)
                      .put(Edge.UNIFORM,      EdgeType.UNIFORM)
                      .put(Edge.DROP_SHADOW,  EdgeType.RIGHT_DROP_SHADOW)
                      .build());

    /**
     * Retrieves icon images from the file system.
     */
    public static class PresetIconRetriever {

        private final StorageHelper mStorageHelper;
        private final SubtitleConfig mSubtitleConfig;

        /**
         * Uses the process-wide storage helper and subtitle config instances.
         */
        public PresetIconRetriever() {
            this(StorageHelper.getInstance(), SubtitleConfig.getInstance());
        }

        /**
         * Arguments are stored without null checks; they are only dereferenced in retrieveIcon,
         * and only for presets whose icon URL is non-null.
         */
        public PresetIconRetriever(final StorageHelper storageHelper, final SubtitleConfig subtitleConfig) {
            mStorageHelper = storageHelper;
            mSubtitleConfig = subtitleConfig;
        }

        /**
         * Every fallback path ends here, so the caller always gets a drawable loaded from the
         * preset's placeholder resource rather than null from this method.
         */
        private Drawable getPlaceholder(final Context context, final SubtitlePreset subtitlePreset) {
            PlayerDLog.logf("Could not retrieve subtitle preset icon for preset %s, using placeholder",
                    subtitlePreset.getPresetName());
            return context.getResources().getDrawable(subtitlePreset.getPlaceholderResId());
        }

        /**
         * Attempts to retrieve an icon image from the file system for the given preset.
         * Will return a placeholder Drawable icon if for some reason it cannot be found.
         * @param context The context used to load the placeholder icon.
         * @param preset The subtitle preset to get the icon image for.
         * @return The preset icon as a Drawable, or a placeholder icon Drawable.
         */
        public Drawable retrieveIcon(final Context context, final SubtitlePreset preset) {
            // The URL is never used to download anything here; its presence only decides whether a
            // local file is looked up.
            if (preset.getIconUrl() == null) {
                return getPlaceholder(context, preset);
            } else {
                final String iconFilename = preset.getNormalizedIconFilename();
                final File storageDir = mStorageHelper.getGeneralFileDir();
                final File subtitleIconsDirectory = new File(storageDir, mSubtitleConfig.getRelativePath());
                // The path is built as general file dir, then the configured relative path, then
                // the normalized filename. For example, a relative path "subtitles" and filename
                // "a.png" resolve to generalFileDir/subtitles/a.png.
                final File iconFile = new File(subtitleIconsDirectory, iconFilename);
                if (!iconFile.exists()) {
                    return getPlaceholder(context, preset);
                }

                // createFromPath returns null when the file exists but cannot be decoded, which
                // also falls back to the placeholder.
                final Drawable drawable = Drawable.createFromPath(iconFile.getAbsolutePath());
                return (drawable != null) ? drawable : getPlaceholder(context, preset);
            }
        }
    }

    public SubtitleRenderPresetsAivFactory(final Context context, final PresetIconRetriever presetIconRetriever, final TypefaceFactory typefaceFactory) {
        // Each dependency is checked before assignment, so a null argument fails at construction
        // with a message naming that dependency.
        Preconditions.checkNotNull(context, "Context");
        mContext = context;
        Preconditions.checkNotNull(presetIconRetriever, "PresetIconRetriever");
        mIconRetriever = presetIconRetriever;
        Preconditions.checkNotNull(typefaceFactory, "TypefaceFactory");
        mTypefaceFactory = typefaceFactory;
    }

    /**
     * @param context The context used to create the fonts
     */
    public SubtitleRenderPresetsAivFactory(final Context context) {
        // Wires in a default icon retriever and the shared TypefaceFactory singleton, so typefaces
        // cached by other users of the singleton are reused.
        this(context, new PresetIconRetriever(), TypefaceFactory.getInstance());
    }

    /**
     * Converts {@param subtitlePresets} to a {@link SubtitleRenderPresets}.
     * @param subtitlePresets The subtitle styling presets from AIV.
     * @return {@link SubtitleRenderPresets}
     */
    public SubtitleRenderPresets create(final SubtitlePresets subtitlePresets) {
        Preconditions.checkNotNull(subtitlePresets, "SubtitlePresets");

        final ImmutableList.Builder<SubtitleRenderPreset> listBuilder = ImmutableList.builder();

        // The output keeps the input's order and size; an empty preset list yields an empty render
        // list rather than an error.
        for (final SubtitlePreset preset : subtitlePresets.getPresets()) {
            final SubtitleRenderPreset presetRenderer = create(preset);
            listBuilder.add(presetRenderer);
        }

        return new SubtitleRenderPresets(SubtitlePresetSource.AIV_SERVICE, listBuilder.build());
    }

    private SubtitleRenderPreset create(final SubtitlePreset preset) {
        // getClass works as a null check here, so a null preset throws a NullPointerException
        // before any lookup runs.
        preset.getClass();

        final String presetName = preset.getPresetName();
        // Typeface creation may hit the file system on the first request for a font; later
        // requests for the same font are served from the factory cache.
        final Typeface typeface = mTypefaceFactory.getTypefaceFromFamily(mContext, preset.getTextFont());
        final TransformationMethod transformationMethod = mTypefaceFactory.getTypefaceTransformation(preset.getTextFont());
        final EdgeType edgeType = EDGE_TYPE_MAP.get(preset.getTextEdge());
        // The value is passed on as the preset's font scale, which the text view pool multiplies
        // by its base text size.
        final float textFontScale = preset.getTextSize();
        final int textArgbColor = SubtitleDefaults.toArgbColor(preset.getTextColor(), preset.getTextOpacity());
        final int backgroundArgbColor = SubtitleDefaults.toArgbColor(preset.getBackgroundColor(), preset.getBackgroundOpacity());
        final int windowArgbColor = SubtitleDefaults.toArgbColor(preset.getWindowColor(), preset.getWindowOpacity());
        // Icon retrieval does disk I/O for every preset, and the factory's context is used to load
        // any placeholder.
        final Drawable presetIcon = mIconRetriever.retrieveIcon(mContext, preset);

        return new SubtitleRenderPreset(presetName,
                presetIcon,
                typeface,
                transformationMethod,
                edgeType,
                textFontScale,
                textArgbColor,
                backgroundArgbColor,
                windowArgbColor);
    }

}
