/*
 * Immutable description of one subtitle look: a name, an optional icon, a typeface, a text
 * transformation, an edge style, a font scale and three ARGB colours for text, background and
 * window. The constructor rejects null required parts and scales that are not positive, so every
 * getter returns a value that passed those checks, and nothing can change after construction.
 */
package com.amazon.avod.playbackclient.subtitle.views.util;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.method.TransformationMethod;

import com.amazon.avod.annotate.Positive;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds data about a single render preset.
 */
public class SubtitleRenderPreset {
    @Nonnull
    private final String mPresetName;
    @Nullable
    private final Drawable mIcon;
    @Nonnull
    private final Typeface mTextType;
    @Nonnull
    private final TransformationMethod mTextTransformationMethod;
    @Nonnull
    private final EdgeRenderer.EdgeType mTextEdgeType;
    /**
     * Multiplier for the text size, always greater than zero once the object exists.
     */
    private final float mTextFontScale;
    /**
     * The three colours are stored as given with no range check, so any int is accepted as a
     * packed ARGB value.
     */
    private final int mTextArgbColor;
    private final int mBackgroundArgbColor;
    private final int mWindowArgbColor;
    
    public SubtitleRenderPreset(@Nonnull final String presetName,
                                @Nullable final Drawable icon,
                                @Nonnull final Typeface textTypeface,
                                @Nonnull final TransformationMethod textTransformationMethod,
                                @Nonnull final EdgeRenderer.EdgeType textEdgeType,
                                @Positive final float textFontScale,
                                final int textArgbColor,
                                final int backgroundArgbColor,
                                final int windowArgbColor) {
        // Each checkNotNull throws NullPointerException with the given label, so a null name,
        // typeface, transformation or edge type stops construction.
        mPresetName = Preconditions.checkNotNull(presetName, "presetName");
        mIcon = icon;
        mTextType = Preconditions.checkNotNull(textTypeface, "Typeface");
        mTextTransformationMethod = Preconditions.checkNotNull(textTransformationMethod, "TransformationMethod");
        mTextEdgeType = Preconditions.checkNotNull(textEdgeType, "EdgeType");
        // Validated through checkTextFontScale. For example, 1.5f is kept, while 0f, -1f or NaN
        // throw IllegalArgumentException, because the check is fontScale > 0 and NaN compares
        // false.
        mTextFontScale = checkTextFontScale(textFontScale);
        mTextArgbColor = textArgbColor;
        mBackgroundArgbColor = backgroundArgbColor;
        mWindowArgbColor = windowArgbColor;
    }

    private static float checkTextFontScale(final float fontScale) {
        Preconditions.checkArgument(fontScale > 0, "Font scale is a multiplier and must be positive");
        return fontScale;
    }

    public int getBackgroundArgbColor() {
        return mBackgroundArgbColor;
    }

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    @Nonnull
    public String getPresetName() {
        return mPresetName;
    }

    public int getTextArgbColor() {
        return mTextArgbColor;
    }

    @Nonnull
    public EdgeRenderer.EdgeType getTextEdgeType() {
        return mTextEdgeType;
    }
    
    public float getTextFontScale() {
        return mTextFontScale;
    }

    @Nonnull
    public TransformationMethod getTextTransformationMethod() {
        return mTextTransformationMethod;
    }
    
    @Nonnull
    public Typeface getTextTypeface() {
        return mTextType;
    }

    public int getWindowArgbColor() {
        return mWindowArgbColor;
    }
    
    @Override
    public String toString() {
        // Only the preset name is printed, so two presets with the same name but different colours
        // look identical in logs.
        return MoreObjects.toStringHelper(getClass()).add("mPresetName", mPresetName).toString();
    }
}
