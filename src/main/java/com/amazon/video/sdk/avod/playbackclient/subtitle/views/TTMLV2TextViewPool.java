package com.amazon.video.sdk.avod.playbackclient.subtitle.views;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amazon.avod.playbackclient.subtitle.views.util.EdgeRenderer;
import com.amazon.avod.playbackclient.subtitle.views.util.SubtitleRenderPreset;
import com.amazon.bueller.music.R;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * Maintains a pool of TextView's. Allows a client to vend a TextView from the pool, cleans up tracking when finished,
 * and returns to initial state upon {@link #clear}.
 * Also allows clients to apply a custom presets. This can be applied at runtime. If text views have already been vended,
 * this class will ensure previous presets that have been set are properly applied to any vended text views.
 */
public class TTMLV2TextViewPool {

    private static final float UNSET = -1;

    private final ViewGroup mRootView;
    private final FrameLayout mTextContainer;
    private final Map<TextView, Boolean> mTextViewTracker;
    private final Object mMutex = new Object();
    private final TextView mSubtitleTextView;
    private final EdgeRenderer mEdgeRenderer;
    private final int mBaseTextSize;

    private float mFontSize = UNSET;
    private SubtitleRenderPreset mSubtitleRenderPreset = null;

    /** Create a TextViewPool which clients can vend individual {@link android.widget.TextView} instances from.
     * @param videoRootView The root view for any TextView objects that will be vended.
     * @param edgeRenderer The EdgeRenderer that can be set on any vended text views.
     **/
    public TTMLV2TextViewPool(final ViewGroup videoRootView, final EdgeRenderer edgeRenderer) {
        Preconditions.checkNotNull(videoRootView, "rootView");
        mRootView = videoRootView;
        Preconditions.checkNotNull(edgeRenderer, "edgeRenderer");
        mEdgeRenderer = edgeRenderer;
        mTextViewTracker = new HashMap<>();
        mBaseTextSize = mRootView.getResources().getDimensionPixelSize(R.dimen.avod_languages_base_text_size);

        mTextContainer = (FrameLayout) videoRootView.findViewById(R.id.SubtitleContainer);
        // getClass() serves as a null check: a missing SubtitleContainer fails here with a
        // NullPointerException rather than later during layout.
        mTextContainer.getClass();
        mSubtitleTextView = (TextView) mTextContainer.findViewById(R.id.SubtitleView);
        // Same null check for the SubtitleView child; the pool depends on this pre-existing view
        // being present.
        mSubtitleTextView.getClass();
    };

    private void applyPresetToView(final SubtitleRenderPreset subtitlePreset, final TextView view) {
        // The preset scale multiplies the base dimension, e.g. a 20 px base at scale 1.5 gives 30,
        // which setTextSize then applies as raw pixels.
        final float textSize = mBaseTextSize * subtitlePreset.getTextFontScale();
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        view.setTextColor(subtitlePreset.getTextArgbColor());
        view.setTypeface(subtitlePreset.getTextTypeface());
        view.setTransformationMethod(subtitlePreset.getTextTransformationMethod());

        // Assumes the background is a GradientDrawable; any other background type throws
        // ClassCastException here.
        final GradientDrawable drawable = (GradientDrawable) view.getBackground();
        // The background drawable may share its state with other views inflated from the same
        // resource; mutate() keeps the color and stroke changes on this view only.
        drawable.mutate(); // Be sure to not apply any change to the default drawable.
        drawable.setColor(subtitlePreset.getBackgroundArgbColor());
        drawable.setStroke((int) view.getResources().getDimension(R.dimen.avod_spacing_micro),
                subtitlePreset.getWindowArgbColor());
        mEdgeRenderer.applyEdge(view, subtitlePreset.getTextEdgeType());
        // Setting the text again as SPANNABLE reapplies the text with the new typeface,
        // transformation and edge styling.
        view.setText(view.getText(), TextView.BufferType.SPANNABLE);
    }

    private TextView createTextView() {
        final TextView textView = new TextView(mRootView.getContext());
        final FrameLayout.LayoutParams layoutParams = textView.getLayoutParams() instanceof FrameLayout.LayoutParams
                                          ? (FrameLayout.LayoutParams) textView.getLayoutParams()
                                          : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                                  FrameLayout.LayoutParams.WRAP_CONTENT);

        final Resources resources = mRootView.getResources();
        final Drawable drawable = resources.getDrawable(R.drawable.window_with_border);

        textView.setBackground(drawable);
        final int padding = (int) resources.getDimension(R.dimen.avod_spacing_xxsmall);
        textView.setPadding(padding, padding, padding, padding);
        textView.setLayoutParams(layoutParams);
        // Ensures text is not ellipsized if its too long for the window
        textView.setEllipsize(null);
        // The field is read once so the null check and the apply call see the same preset.
        final SubtitleRenderPreset subtitlePreset = mSubtitleRenderPreset;
        if(subtitlePreset != null) {
            applyPresetToView(subtitlePreset, textView);
        }
        // An explicit font size set through applyFontScale wins over the preset's scaled size, so
        // it is applied after the preset.
        if (mFontSize != UNSET) {
            textView.setTextSize(mFontSize);
        }

        // New views are attached to the container straight away; the pool never detaches them.
        mTextContainer.addView(textView);
        return textView;
    }

    /**
     * Sets the font size and applies the specified font size to all {@link TextView}s in the pool.
     * @param fontSize Font size (scaled pixels)
     */
    public void applyFontScale(final float fontSize) {
        synchronized (mMutex) {
            // Only views already tracked get the new size; views created later pick it up from
            // mFontSize in createTextView.
            for (Map.Entry<TextView, Boolean> textViewBooleanEntry : mTextViewTracker.entrySet()) {
                textViewBooleanEntry.getKey().setTextSize(fontSize);
            }
            mFontSize = fontSize;
        }
    }

    /**
     * Sets a preset and applies the styling properties to all {@link TextView}s in the pool.
     * @param subtitlePreset The subtitle styling preset.
     */
    public void applyRenderPreset(final SubtitleRenderPreset subtitlePreset) {
        Preconditions.checkNotNull(subtitlePreset, "Cannot set null subtitle preset");
        synchronized (mMutex) {
            // The first preset also brings the layout's own SubtitleView under tracking, marked
            // free, so that it can be vended and styled like pooled views.
            if (mTextViewTracker.size() == 0) {
                mSubtitleTextView.setEllipsize(null);
                mTextViewTracker.put(mSubtitleTextView, Boolean.FALSE);
            }
            for (Map.Entry<TextView, Boolean> textViewBooleanEntry : mTextViewTracker.entrySet()) {
                applyPresetToView(subtitlePreset, textViewBooleanEntry.getKey());
            }
            // The preset is stored after the loop so that views created later through
            // createTextView receive the same styling.
            mSubtitleRenderPreset = subtitlePreset;
        }
    }

    /** Clear any tracking state that exists.
     * This pool will continue to function, just with no knowledge of previously vended text views. **/
    public void clear() {
        synchronized (mMutex) {
            // Overwriting the values of existing keys while iterating is not a structural change,
            // so the loop does not throw ConcurrentModificationException. Views stay in the map
            // and are only marked free.
            for (Map.Entry<TextView, Boolean> textViewBooleanEntry : mTextViewTracker.entrySet()) {
                mTextViewTracker.put(textViewBooleanEntry.getKey(), Boolean.FALSE);
            }
        }
    }

    /**
     * @return The top level container for any vended subtitle text views.
     */
    public FrameLayout getTextContainer() {
        return mTextContainer;
    }

    /**
     * Will hide any shown subtitle text views.
     */
    public void hideAllTextViews() {
        synchronized (mMutex) {
            for (Map.Entry<TextView, Boolean> textViewBooleanEntry : mTextViewTracker.entrySet()) {
                textViewBooleanEntry.getKey().setVisibility(View.GONE);
            }
        }
    }

    /**
     * @return True if any managed text views are currently in a 'visible' state.
     */
    public boolean isAnyTextViewShowing() {
        synchronized (mMutex) {
            for (Map.Entry<TextView, Boolean> textViewBooleanEntry : mTextViewTracker.entrySet()) {
                // The check is made while holding the lock so that the map is not changed during
                // iteration; the result can still go stale once the lock is released.
                if (textViewBooleanEntry.getKey().getVisibility() == View.VISIBLE) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Vend a text view.
     * Creates new instances when the pool of available text views have been exhausted.
     * @return TextView instance in an initial state. Config that is managed by View life cycle is NOT set
     * (text value, visibility...).
     */
    public TextView vendTextView() {
        synchronized (mMutex) {
            // Do some list reuse, if possible, by returning a TextView no longer being used.
            for (Map.Entry<TextView, Boolean> textViewBooleanEntry : mTextViewTracker.entrySet()) {
                // The value is TRUE while vended and FALSE once free; the first free view in the
                // map's iteration order is reused.
                if (!mTextViewTracker.get(textViewBooleanEntry.getKey())) {
                    mTextViewTracker.put(textViewBooleanEntry.getKey(), Boolean.TRUE);
                    return textViewBooleanEntry.getKey();
                }
            }

            // We exhausted the list of TextViews, generate a new TextView.
            final TextView newTextView = createTextView();
            // A new view is always marked in use, so a later vend does not hand out the same view
            // again.
            mTextViewTracker.put(newTextView, Boolean.TRUE);
            return newTextView;
        }
    }
}
