package com.amazon.video.sdk.avod.playbackclient.subtitle.views.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.TransformationMethod;

import com.amazon.avod.perf.PlaybackSubtitleMetrics;
import com.amazon.avod.playbackclient.subtitle.views.util.TransformationMethods;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.amazon.avod.util.Preconditions2;
import com.amazon.bueller.music.R;
import com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitlePreset.Font;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

/**
 * Constructs Typeface instances. The class maintains a cache of created Typeface instances, and prefers to use a cached instance.
 */
public class TypefaceFactory {

    /** Helper class to map associated details to a font. */
    public static class FontDetails {
        private final int mFontNameId;
        private final TransformationMethod mTransformationMethod;

        /**
         * Construct FontDetails to be a default TransformationMethods.NO_OP class.
         * @param fontNameId String resource id of the font name
         */
        public FontDetails(final int fontNameId) {
            this(fontNameId, TransformationMethods.NO_OP);
        }

        /**
         * Construct FontDetails with the specified transformation method.
         * @param fontNameId String resource id of the font name
         * @param transformationMethod Transformation applied to text shown in this font
         */
        public FontDetails(final int fontNameId, final TransformationMethod transformationMethod) {
            mFontNameId = fontNameId;
            mTransformationMethod = transformationMethod;
        }
    }

    // Holder class on demand singleton initialization
    public static class SingletonHolder {
        /**
         * Created on first call to getInstance through class-holder lazy initialisation, which the
         * JVM makes thread-safe.
         */
        private static final TypefaceFactory INSTANCE = new TypefaceFactory();

        private SingletonHolder() {}
    }

    /** Maps each font to its details. */
    private static final ImmutableMap<Font, FontDetails> FONT_TO_DETAILS_MAP =
            Preconditions2.checkFullKeyMapping(Font.class,
                    new ImmutableMap.Builder<Font, FontDetails>()
                            .put(Font.UNDEFINED,              new FontDetails(R.string.font_default))
                            .put(Font.MONOSPACE_SERIF,        new FontDetails(R.string.font_monospaced_serif))
                            .put(Font.PROPORTIONAL_SERIF,     new FontDetails(R.string.font_proportional_serif))
                            .put(Font.MONOSPACE_SANS_SERIF,   new FontDetails(R.string.font_monospaced_sans_serif))
                            .put(Font.PROPORTIONAL_SANS_SERIF,new FontDetails(R.string.font_proportional_sans_serif))
                            .put(Font.CASUAL,                 new FontDetails(R.string.font_casual))
                            .put(Font.CURSIVE,                new FontDetails(R.string.font_cursive))
                            .put(Font.SMALL_CAPITALS,         new FontDetails(R.string.font_small_capitals, TransformationMethods.ALL_CAPS))
                            .build());

    /**
     * EnumMap is not synchronized; the cache is unguarded, so concurrent callers may create the
     * same typeface twice and must not write to it at the same time.
     */
    private final Map<Font, Typeface> mCachedTypefaceMap;

    public TypefaceFactory() {
        mCachedTypefaceMap = new EnumMap<>(Font.class);
    }

    /**
     * @return Singleton instance
     */
    public static TypefaceFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Convert the subtitle font type name to a Typeface and cache the result.
     * If the font is not found report an error and return the default font.
     * @param context The context used to create the fonts
     * @param font Enumeration representing the font to create
     * @return The created or a previously cached instance of the requested font
     */
    public Typeface getTypefaceFromFamily(final Context context, final Font font) {
        // Failed lookups are cached too, stored as DEFAULT, so a missing font is reported at most
        // once per Font per factory.
        if (mCachedTypefaceMap.containsKey(font)) {
            return mCachedTypefaceMap.get(font);
        }

        final int fontNameResourceId = FONT_TO_DETAILS_MAP.get(font).mFontNameId;
        final String fontName = context.getResources().getString(fontNameResourceId);

        // An empty resource string means the platform default should be used, and no metric is
        // reported.
        if (Strings.isNullOrEmpty(fontName)) {
            mCachedTypefaceMap.put(font, Typeface.DEFAULT);
            return Typeface.DEFAULT;
        }

        Typeface typeface;
        final File fontFile = new File(fontName);

        try {
            // An absolute path loads a font file; any other name is treated as a system family
            // name.
            if (fontFile.isAbsolute()) {
                typeface = Typeface.createFromFile(fontName);
            } else {
                typeface = Typeface.create(fontName, Typeface.NORMAL);
            }
        } catch (final RuntimeException e) {
            final SimpleCounterMetric metric = new SimpleCounterMetric("Subtitle-MissingFont",
                    ImmutableList.of("Counter", fontName),
                    PlaybackSubtitleMetrics.PLAYBACK_SUBTITLES_EVENT_DATA);
            Profiler.reportCounterMetric(metric);
            typeface = Typeface.DEFAULT;
        }

        mCachedTypefaceMap.put(font, typeface);
        return typeface;
    }

    /**
     * Get the required transformation to be applied to correctly display the font represented.
     * @param font Enumeration representing the font for looking up additional information
     * @return The TransformationMethod to be applied to the associated font
     */
    public TransformationMethod getTypefaceTransformation(final Font font) {
        // Throws NullPointerException for a null font, since the map has no null key.
        return FONT_TO_DETAILS_MAP.get(font).mTransformationMethod;
    }
}
