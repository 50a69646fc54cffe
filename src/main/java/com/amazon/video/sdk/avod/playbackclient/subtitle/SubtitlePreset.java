package com.amazon.video.sdk.avod.playbackclient.subtitle;

import android.graphics.Color;

import com.amazon.avod.util.Preconditions2;
import com.amazon.bueller.music.R;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.net.URL;
import java.security.InvalidParameterException;

/**
 * Customized settings for subtitles. Includes both text style and window settings.
 */
public class SubtitlePreset {
    public static final String DEFAULT_NAME = "default";
    /*
     * The system default subtitle preset
     */
    public static final SubtitlePreset DEFAULT = Builder.newBuilder()
            .setPresetName(DEFAULT_NAME)
            .setTransition(Transition.POP_ON)
            .setTextFont(Font.PROPORTIONAL_SERIF)
            .setTextEdge(Edge.NONE)
            .setTextColor(Color.WHITE)
            .setTextOpacity(1.0f)
            .setTextSize(1.0f)
            .setBackgroundColor(Color.GRAY)
            .setBackgroundOpacity(0.5f)
            .setWindowColor(Color.GRAY)
            .setWindowOpacity(0.0f)
            .setIsCustomized(false)
            .setIconUrl(null)
            .build();

    // presets
    public static final SubtitlePreset SYSTEM_PRESET_1 = Builder.newBuilder()
            .setPresetName("preset1")
            .setTransition(Transition.POP_ON)
            .setTextFont(Font.PROPORTIONAL_SERIF)
            .setTextEdge(Edge.NONE)
            .setTextColor(Color.WHITE)
            .setTextOpacity(1.0f)
            .setTextSize(1.0f)
            .setBackgroundColor(Color.DKGRAY)
            .setBackgroundOpacity(1.0f)
            .setWindowColor(Color.DKGRAY)
            .setWindowOpacity(0.0f)
            .setIsCustomized(false)
            .setIconUrl(null)
            .build();

    public static final SubtitlePreset SYSTEM_PRESET_2 = Builder.newBuilder()
            .setPresetName("preset2")
            .setTransition(Transition.POP_ON)
            .setTextFont(Font.PROPORTIONAL_SERIF)
            .setTextEdge(Edge.NONE)
            .setTextColor(Color.YELLOW)
            .setTextOpacity(1.0f)
            .setTextSize(1.0f)
            .setBackgroundColor(Color.BLACK)
            .setBackgroundOpacity(1.0f)
            .setWindowColor(Color.BLACK)
            .setWindowOpacity(0.0f)
            .setIsCustomized(false)
            .setIconUrl(null)
            .build();

    public static final SubtitlePreset SYSTEM_PRESET_3 = Builder.newBuilder()
            .setPresetName("preset3")
            .setTransition(Transition.POP_ON)
            .setTextFont(Font.PROPORTIONAL_SERIF)
            .setTextEdge(Edge.NONE)
            .setTextColor(Color.BLACK)
            .setTextOpacity(1.0f)
            .setTextSize(1.0f)
            .setBackgroundColor(Color.WHITE)
            .setBackgroundOpacity(0.0f)
            .setWindowColor(Color.WHITE)
            .setWindowOpacity(0.0f)
            .setIsCustomized(false)
            .setIconUrl(null)
            .build();

    // constants
    private static final String PRESET_ICON_SUFFIX = "icon";

    // preset name
    private final String mPresetName;

    // text configuration
    private final Transition mTransition;
    private final Font mTextFont;
    private final Edge mTextEdge;
    private final int mTextColor;
    private final float mTextOpacity;
    private final float mTextSize;

    // background configuration
    private final int mBackgroundColor;
    private final float mBackgroundOpacity;

    // window configuration
    private final int mWindowColor;
    private final float mWindowOpacity;

    // customization
    private final boolean mCustomized;
    private final URL mIconUrl;
    private final int mPlaceholderResId;


    /**
     * Constructs an immutable SubtitlePreset.
     */
    private SubtitlePreset(final String presetName,
                           final Transition transition,
                           final Font font,
                           final Edge edge,
                           final int textColor,
                           final float textOpacity,
                           final float textSize,
                           final int backgroundColor,
                           final float backgroundOpacity,
                           final int windowColor,
                           final float windowOpacity,
                           final boolean isCustom,
                           final URL iconUrl,
                           final int placeholderResId) {
        // mandatory params
        Preconditions.checkArgument(!Strings.isNullOrEmpty(presetName), "Preset Name cannot be null or empty");
        mPresetName = presetName;
        Preconditions.checkNotNull(font, "Preset Font cannot be null");
        mTextFont = font;
        Preconditions.checkNotNull(edge, "Preset Edge cannot be null");
        mTextEdge = edge;
        Preconditions.checkNotNull(transition, "Preset Transition cannot be null");
        mTransition = transition;

        // The opacity bounds are inclusive: 0 is fully transparent and 1 is fully opaque.
        Preconditions.checkArgument(textOpacity >= 0 && textOpacity <= 1, "Text Opacity is not between 0 and 1");
        Preconditions.checkArgument(backgroundOpacity >= 0 && backgroundOpacity <= 1, "Background Opacity is not between 0 and 1");
        Preconditions.checkArgument(windowOpacity >= 0 && windowOpacity <= 1, "Window Opacity is not between 0 and 1");
        // Text size is a scale factor, so 1.0 means the unscaled size.
        Preconditions.checkArgument(textSize > 0, "Text size is a multiplier, and must be positive");

        mTextColor = textColor;
        mTextOpacity = textOpacity;
        mTextSize = textSize;

        mBackgroundColor = backgroundColor;
        mBackgroundOpacity = backgroundOpacity;

        mWindowColor = windowColor;
        mWindowOpacity = windowOpacity;

        mCustomized = isCustom;
        // optional params
        mIconUrl = iconUrl; // nullable
        mPlaceholderResId = placeholderResId;
    }

    /**
     * @return the mBackgroundColor
     */
    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    /**
     * @return the mBackgroundOpacity
     */
    public float getBackgroundOpacity() {
        return mBackgroundOpacity;
    }

    /**
     * @return the mIconUrl
     */
    public URL getIconUrl() {
        return mIconUrl;
    }

    public boolean getIsCustomized() {
        return mCustomized;
    }

    /**
     * Builds the icon file name from the preset name and the extension of mIconUrl.
     * @return normalized preset icon file name.
     */
    public String getNormalizedIconFilename() {
        // Needs an icon URL; on a preset built with setIconUrl(null), as every system preset is,
        // this dereference throws NullPointerException.
        String path = mIconUrl.toString();
        String ext = path.substring(path.lastIndexOf('.') + 1);
        return mPresetName + "_" + PRESET_ICON_SUFFIX + "." + ext;
    }

    /**
     * @return the mPlaceholderResId
     */
    public int getPlaceholderResId() {
        return mPlaceholderResId;
    }

    /**
     * @return the mPresetName
     */
    public String getPresetName() {
        return mPresetName;
    }

    /**
     * @return the mTextColor
     */
    public int getTextColor() {
        return mTextColor;
    }

    /**
     * @return text edge
     */
    public Edge getTextEdge() {
        return mTextEdge;
    }

    /**
     * @return text font
     */
    public Font getTextFont() {
        return mTextFont;
    }

    /**
     * @return the mTextOpacity
     */
    public float getTextOpacity() {
        return mTextOpacity;
    }

    /**
     * @return the mTextSize
     */
    public float getTextSize() {
        return mTextSize;
    }

    /**
     * @return text transition
     */
    public Transition getTransition() {
        return mTransition;
    }

    /**
     * @return the mWindowColor
     */
    public int getWindowColor() {
        return mWindowColor;
    }

    /**
     * @return the mWindowOpacity
     */
    public float getWindowOpacity() {
        return mWindowOpacity;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add("mPresetName", mPresetName);

        helper.add("mTextColor", mTextColor);
        helper.add("mTextOpacity", mTextOpacity);
        helper.add("mTextSize", mTextSize);
        helper.add("mTextFont", mTextFont);
        helper.add("mTextEdge", mTextEdge);

        helper.add("mBackgroundColor", mBackgroundColor);
        helper.add("mBackgroundOpacity", mBackgroundOpacity);

        helper.add("mTransition", mTransition);

        helper.add("mWindowColor", mWindowColor);
        helper.add("mWindowOpacity", mWindowOpacity);

        helper.add("mCustomized", mCustomized);
        helper.add("mIconUrl", mIconUrl);
        helper.add("mPlaceholderResId", mPlaceholderResId);

        return helper.toString();
    }

    /**
     * Font used to render subtitle text.
     */
    public enum Font {
        UNDEFINED,
        MONOSPACE_SERIF,
        PROPORTIONAL_SERIF,
        MONOSPACE_SANS_SERIF,
        PROPORTIONAL_SANS_SERIF,
        CASUAL,
        CURSIVE,
        SMALL_CAPITALS;

        // maps style keys to fonts; every value must be mapped
        private static final ImmutableMap<String, Font> FONTS =
                Preconditions2.checkFullValueMapping(Font.class, new ImmutableMap.Builder<String, Font>()
                        .put("default", UNDEFINED)
                        .put("monospaceSerif", MONOSPACE_SERIF)
                        .put("proportionalSerif", PROPORTIONAL_SERIF)
                        .put("monospaceSansSerif", MONOSPACE_SANS_SERIF)
                        .put("proportionalSansSerif", PROPORTIONAL_SANS_SERIF)
                        .put("casual", CASUAL)
                        .put("cursive", CURSIVE)
                        .put("smallCapitals", SMALL_CAPITALS)
                        .build());

        public static Font lookup(final String name) {
            // Unknown keys and null both give null, not an exception; callers must handle a
            // missing style.
            return name != null && FONTS.containsKey(name) ? FONTS.get(name) : null;
        }

        public static String lookupKey(final Font font) {
            // ImmutableMap keeps insertion order, so the first key mapped to this value is
            // returned. Because the map covers every value, only a null font reaches the throw
            // below.
            for (final Object presentKeyObj : FONTS.keySet().toArray()) {
                final String presentKey = (String) presentKeyObj;
                if (font == FONTS.get(presentKey)) {
                    return presentKey;
                }
            }
            throw new InvalidParameterException("can not find this Font value in the map, must be code error!");
        }
    }

    /**
     * Edge effect drawn around subtitle text.
     */
    public enum Edge {
        NONE,
        RAISED,
        DEPRESSED,
        UNIFORM,
        DROP_SHADOW;

        /**
         * Every Edge constant must be mapped, as with Font.
         */
        private static final ImmutableMap<String, Edge> EDGES =
                Preconditions2.checkFullValueMapping(Edge.class, new ImmutableMap.Builder<String, Edge>()
                        .put("no", NONE)
                        .put("raised", RAISED)
                        .put("depressed", DEPRESSED)
                        .put("uniform", UNIFORM)
                        .put("shadow", DROP_SHADOW)
                        .build());

        /**
         * Returns null for null or unknown keys such as "none"; the key for NONE is "no".
         */
        public static Edge lookup(final String name) {
            return name != null && EDGES.containsKey(name) ? EDGES.get(name) : null;
        }

        public static String lookupKey(final Edge edge) {
            // The first key in insertion order that maps to this edge is returned. A null edge
            // matches nothing and throws.
            for (final Object presentKeyObj : EDGES.keySet().toArray()) {
                final String presentKey = (String) presentKeyObj;
                if (edge == EDGES.get(presentKey)) {
                    return presentKey;
                }
            }
            throw new InvalidParameterException("can not find this Edge value in the map, must be code error!");
        }

    }

    /**
     * Transition used when showing subtitle text.
     */
    public enum Transition {
        NONE,
        POP_ON,
        ROLL_UP,
        PAINT_ON;

        /**
         * Every Transition constant must be mapped; ImmutableMap.of rejects duplicate keys.
         */
        private static final ImmutableMap<String, Transition> TRANSITIONS =
                Preconditions2.checkFullValueMapping(Transition.class, ImmutableMap
                        .of("none", NONE,
                                "popOn", POP_ON,
                                "rollUp", ROLL_UP,
                                "paintOn", PAINT_ON));

        /**
         * Returns null for null or unknown keys; keys are case-sensitive, so "PopOn" is not found.
         */
        public static Transition lookup(final String name) {
            return name != null && TRANSITIONS.containsKey(name) ? TRANSITIONS.get(name) : null;
        }

        public static String lookupKey(final Transition transition) {
            // A null transition matches no entry and reaches the throw.
            for (final Object presentKeyObj : TRANSITIONS.keySet().toArray()) {
                final String presentKey = (String) presentKeyObj;
                if (transition == TRANSITIONS.get(presentKey)) {
                    return presentKey;
                }
            }
            throw new InvalidParameterException("can not find this Transition value in the map, must be code error!");
        }
    }

    /**
     * Builder for the SubtitlePreset
     */
    public static class Builder {

        private String mPresetName;
        private Transition mTransition;
        private Font mTextFont;
        private Edge mTextEdge;
        private int mTextColor;
        private float mTextOpacity;
        private float mTextSize;
        private int mBackgroundColor;
        private float mBackgroundOpacity;
        private int mWindowColor;
        private float mWindowOpacity;
        private boolean mCustomized;

        // optional params
        private URL mIconUrl;
        private int mPlaceholderResId;

        // defaults match the system default preset
        private Builder() {
            mTextColor = Color.WHITE;
            mTextOpacity = 1.0f;
            mTextSize = 1.0f;
            mTextFont = Font.PROPORTIONAL_SERIF;
            mTextEdge = Edge.NONE;
            mBackgroundColor = Color.GRAY;
            mBackgroundOpacity = 0.5f;
            mTransition = Transition.POP_ON;
            mWindowColor = Color.GRAY;
            mWindowOpacity = 0.0f;

            mCustomized = false;
            mIconUrl = null;
            mPlaceholderResId = R.drawable.subtitle_preset_placeholder_default;
        }

        /**
         * @return a new instance of Builder
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * @return a new instance of SubtitlePreset which is built from this builder
         */
        public SubtitlePreset build() {
            // Argument order must match the constructor: text settings, then background, then
            // window, then customization and icon.
            return new SubtitlePreset(mPresetName, mTransition, mTextFont,
                    mTextEdge, mTextColor, mTextOpacity, mTextSize, mBackgroundColor,
                    mBackgroundOpacity, mWindowColor, mWindowOpacity, mCustomized, mIconUrl,
                    mPlaceholderResId);
        }

        /**
         * Sets the mBackgroundColor
         * @param backgroundColor the backgroundColor to set
         * @return builder to call this method on
         */
        public Builder setBackgroundColor(final int backgroundColor) {
            mBackgroundColor = backgroundColor;
            return this;
        }

        /**
         * Sets the mBackgroundOpacity
         * @param backgroundOpacity the mBackgroundOpacity to set, should be between 0 and 1.
         * @return builder to call this method on
         */
        public Builder setBackgroundOpacity(final float backgroundOpacity) {
            // Out-of-range values are dropped silently and the builder keeps its previous value,
            // so the constructor's range check only sees values that already passed here.
            if (backgroundOpacity >= 0 && backgroundOpacity <= 1) {
                mBackgroundOpacity = backgroundOpacity;
            }
            return this;
        }

        /**
         * Sets the mIconUrl
         * @param iconUrl the mIconUrl to set
         * @return builder to call this method on
         */
        public Builder setIconUrl(final URL iconUrl) {
            mIconUrl = iconUrl;
            return this;
        }

        /**
         * Sets the mCustomized
         * @param isCustomized the mCustomized to set
         * @return builder to call this method on
         */
        public Builder setIsCustomized(final boolean isCustomized) {
            mCustomized = isCustomized;
            return this;
        }

        /**
         * Sets the mPlaceholderResId
         * @param placeholderResId the mPlaceholderResId to set
         * @return builder to call this method on
         */
        public Builder setPlaceholderResId(final int placeholderResId) {
            mPlaceholderResId = placeholderResId;
            return this;
        }

        /**
         * Sets the mPresetName
         * @param presetName the mPresetName to set
         * @return builder to call this method on
         */
        public Builder setPresetName(final String presetName) {
            // The name is checked when set, and the constructor checks it again, since build() can
            // run without this setter ever being called.
            Preconditions.checkArgument(!Strings.isNullOrEmpty(presetName), "Preset Name cannot be null or empty");
            mPresetName = presetName;
            return this;
        }

        /**
         * Sets the mTextColor
         * @param color the mTextColor to set
         * @return builder to call this method on
         */
        public Builder setTextColor(final int color) {
            mTextColor = color;
            return this;
        }

        /**
         * Sets the mTextEdge
         * @param edge the mTextEdge to set
         * @return builder to call this method on
         */
        public Builder setTextEdge(final Edge edge) {
            // Null is ignored rather than stored, so the builder never hands a null edge to the
            // constructor.
            if (edge != null) {
                mTextEdge = edge;
            }
            return this;
        }

        /**
         * Sets the mTextFont
         * @param font the mTextFont to set
         * @return builder to call this method on
         */
        public Builder setTextFont(final Font font) {
            // Null is ignored, keeping the previous font, so build() always passes a non-null
            // font.
            if (font != null) {
                mTextFont = font;
            }
            return this;
        }

        /**
         * Sets the mTextOpacity
         * @param textOpacity the mTextOpacity to set
         * @return builder to call this method on
         */
        public Builder setTextOpacity(final float textOpacity) {
            // Same silent rule as the other opacity setters: a value outside [0, 1] leaves the
            // earlier value, or the default 1.0, in place.
            if (textOpacity >= 0 && textOpacity <= 1) {
                mTextOpacity = textOpacity;
            }
            return this;
        }

        /**
         * Sets the mTextSize
         * @param textSize the mTextSize to set
         * @return builder to call this method on
         */
        public Builder setTextSize(final float textSize) {
            // Zero, negative and NaN sizes fail this test and are ignored, keeping the previous
            // multiplier.
            if (textSize > 0) {
                mTextSize = textSize;
            }
            return this;
        }

        /**
         * Sets the mTransition
         * @param transition the mTransition to set
         * @return builder to call this method on
         */
        public Builder setTransition(final Transition transition) {
            // Null is ignored, keeping the previous transition.
            if (transition != null) {
                mTransition = transition;
            }
            return this;
        }

        /**
         * Sets the mWindowColor
         * @param windowColor the mWindowColor to set
         * @return builder to call this method on
         */
        public Builder setWindowColor(final int windowColor) {
            mWindowColor = windowColor;
            return this;
        }

        /**
         * Sets the mWindowOpacity
         * @param windowOpacity the mWindowOpacity to set
         * @return builder to call this method on
         */
        public Builder setWindowOpacity(final float windowOpacity) {
            // Values outside [0, 1] are ignored and the previous window opacity, or the default
            // 0.0, stays.
            if (windowOpacity >= 0 && windowOpacity <= 1) {
                mWindowOpacity = windowOpacity;
            }
            return this;
        }
    }
}
