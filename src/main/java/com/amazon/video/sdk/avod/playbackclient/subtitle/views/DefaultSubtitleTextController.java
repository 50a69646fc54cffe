package com.amazon.video.sdk.avod.playbackclient.subtitle.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amazon.avod.playbackclient.subtitle.SubtitleEventReporter;
import com.amazon.avod.playbackclient.subtitle.internal.CompositeSubtitleElement;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleAttribute;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleConfig;
import com.amazon.avod.playbackclient.subtitle.internal.attributes.Dimension;
import com.amazon.avod.playbackclient.subtitle.views.SubtitleTextController;
import com.amazon.avod.playbackclient.subtitle.views.util.EdgeRenderer;
import com.amazon.avod.playbackclient.subtitle.views.util.SubtitleRenderPreset;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bueller.music.R;
import com.amazon.video.sdk.avod.widget.FitInFrameLayout;
import com.google.common.base.Preconditions;

/**
 * Manages and configures the display of subtitles on a VideoRootView.
 */
public class DefaultSubtitleTextController extends SubtitleTextController {

    private final EdgeRenderer mEdgeRenderer;
    private CompositeSubtitleElement mCurrentSubtitle = CompositeSubtitleElement.NO_CAPTION;
    private boolean mSubtitleMenuShowing = false;
    private int mBasePaddingVertical;
    private int mBasePaddingHorizontal;
    private int mMenuShowingPadding;
    private int mBaseTextSize;

    private ViewGroup mRootView;

    private FitInFrameLayout mTextContainer;
    private TextView mSubtitleTextView;
    private SubtitleViewFormatter mFormatter;

    /**
     * Creates a controller with default dependencies.
     */
    public DefaultSubtitleTextController() {
        this(new EdgeRenderer());
    }

    /**
     * Creates a controller with the provided {@link EdgeRenderer} implementation.
     * @param edgeRenderer not null
     */
    public DefaultSubtitleTextController(final EdgeRenderer edgeRenderer) {
        Preconditions.checkNotNull(edgeRenderer, "edgeRenderer");
        mEdgeRenderer = edgeRenderer;
    }

    /**
     * Applies the desired look and feel to the underlying {@link TextView}.
     * @param preset not null
     */
    @Override
    public void applyRenderPreset(final SubtitleRenderPreset preset) {
        Preconditions.checkNotNull(preset, "Cannot set null subtitle preset");
        if (!checkViewInitialized("applyRenderPreset")) {
            return;
        }
        PlayerDLog.devf("Applying subtitle preset %s", preset);

        final TextView textView = mSubtitleTextView;
        applyPresetToView(preset, textView);
    }

    /**
     * Applies the look and feel of the preset to the given {@link TextView}.
     * NB: please change this carefully as it drives the core look of the subtitle text.
     * @param preset the {@link SubtitleRenderPreset} this text should have.
     * @param textView will be modified
     */
    private void applyPresetToView(
            final SubtitleRenderPreset preset,
            final TextView textView) {
        // Text size is the base pixel size times the preset scale, e.g. 20 * 1.5 = 30;
        // mBaseTextSize stays 0 until initializeViews has run.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBaseTextSize * preset.getTextFontScale());
        textView.setTextColor(preset.getTextArgbColor());
        textView.setTypeface(preset.getTextTypeface());
        textView.setTransformationMethod(preset.getTextTransformationMethod());

        // This cast assumes the background is a GradientDrawable, as set from window_with_border
        // when the view is created here; a view from the root layout with another background type
        // would throw ClassCastException.
        final GradientDrawable viewBackground = ((GradientDrawable) textView.getBackground());
        // mutate() gives this view its own drawable state, so changing colour and stroke does not
        // alter other views sharing the same background resource.
        viewBackground.mutate();
        viewBackground.setColor(preset.getBackgroundArgbColor());
        viewBackground.setStroke(
                (int) textView.getResources().getDimension(R.dimen.avod_spacing_micro),
                preset.getWindowArgbColor());

        mEdgeRenderer.applyEdge(textView, preset.getTextEdgeType());

        // Resetting the current text as SPANNABLE makes the view re-layout and redraw with the new
        // typeface, colour and edge; without it, text already shown may keep the old style until
        // it changes.
        textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
    }

    /**
     * Adjust offset of subtitle up or down to match the extra black space under aspect ratio changes
     * @param offset value in pixels to be adjusted
     * @param duration duration of the animated effect, if 0 apply the offset without an animation.
     */
    @Override
    public void adjustHeight(final int offset, final int duration) {
        if (!checkViewInitialized("adjustHeight")) {
            return;
        }
        // A duration of 0 still starts the animator but finishes at once, which applies the offset
        // without visible animation; the translation is absolute, not added to earlier offsets.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(mTextContainer, "translationY", offset);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Initializes the subtitle text controller. This must be called before any methods are accessed.
     * @param subtitleEventReporter not used in this implementation.
     */
    @Override
    public void initialize(final SubtitleEventReporter subtitleEventReporter) {
        // No initialization is needed through an event reporter for the current subtitle controller
        // implementation.
    }

    /**
     * The language to use for the subtitle display
     * @param languageCode not used in this implementation.
     */
    @Override
    public void applyLanguageCode(final String languageCode) {

    }

    /**
     * Sets up the subtitle controller views for accepting subtitle rendering. This must be called
     * before any other methods can be accessed.
     * 
     * @param rootView the wrapper for the subtitle views to attach to.
     */
    @Override
    public void initializeViews(final ViewGroup rootView) {
        Preconditions.checkNotNull(rootView, "rootView");
        mRootView = rootView;

        initializeSubtitleViews();

        // The Point starts empty and is filled with the display size by the formatter constructor,
        // so the formatter must be built after the views are found or created.
        mFormatter = new SubtitleViewFormatter(mSubtitleTextView, new Point(), SubtitleConfig.getInstance());

        final Resources resources = mRootView.getResources();
        mBasePaddingVertical = resources.getDimensionPixelSize(R.dimen.avod_subtitle_full_screen_bottom_padding);
        mBasePaddingHorizontal = resources.getDimensionPixelSize(R.dimen.avod_subtitle_full_screen_horizontal_padding);
        mMenuShowingPadding = resources.getDimensionPixelSize(R.dimen.avod_subtitle_with_menu_bottom_padding);
        mBaseTextSize = resources.getDimensionPixelSize(R.dimen.avod_languages_base_text_size);

        // The view must be marked initialized before hideSubtitle and updatePosition, since
        // hideSubtitle returns early otherwise; updatePosition itself has no such check and needs
        // mTextContainer to be set.
        setViewInitialized();
        hideSubtitle();
        updatePosition();
    }

    /**
     * Hides the subtitle view.
     */
    @Override
    public void hideSubtitle() {
        if (!checkViewInitialized("hideSubtitle")) {
            return;
        }
        mSubtitleTextView.setVisibility(View.GONE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSubtitleShowing() {
        return checkViewInitialized("isSubtitleShowing")
                && mSubtitleTextView.getVisibility() == View.VISIBLE;
    }

    /**
     * Restores the padding and hides the subtitle.
     */
    @Override
    public void reset() {
        // Reset does nothing before initializeViews, since updatePosition would fail on a null
        // container.
        if (checkViewInitialized("reset")) {
            updatePosition();
            hideSubtitle();
        }
    }

    /**
     * Sets the subtitle for rendering.
     * 
     * @param subtitle subtitle element containing subtitle text and state
     */
    @Override
    public void setSubtitle(final CompositeSubtitleElement subtitle) {
        Preconditions.checkNotNull(subtitle, "subtitle");
        // Only stores the subtitle; nothing becomes visible until showSubtitle is called.
        mCurrentSubtitle = subtitle;
    }

    /**
     * Records whether the subtitle menu is showing and updates the padding accordingly.
     */
    @Override
    public void setSubtitleMenuShowing(final boolean showing) {
        if (!checkViewInitialized("setSubtitleMenuShowing")) {
            return;
        }
        mSubtitleMenuShowing = showing;
        updatePosition();
    }

    /**
     * Tells the view to be shown.
     */
    @Override
    public void showSubtitle() {
        if (!checkViewInitialized("showSubtitle")) {
            return;
        }
        // An empty caption hides the view instead of showing an empty bordered box.
        if (mCurrentSubtitle.getText().isEmpty()) {
            hideSubtitle();
            return;
        }

        mFormatter.formatView(mCurrentSubtitle);
        mSubtitleTextView.setVisibility(View.VISIBLE);
    }

    private void updatePosition() {
        // Include any extra padding from other controls
        final int bottomPadding = mSubtitleMenuShowing
                ? mBasePaddingVertical + mMenuShowingPadding
                : mBasePaddingVertical;

        PlayerDLog.devf("SubtitleText: updated bottom padding to %s", bottomPadding);
        mTextContainer.setPadding(
                mBasePaddingHorizontal, 0, mBasePaddingHorizontal, bottomPadding);
    }

    private void initializeSubtitleViews() {
        // The rootView may already define a container and TextView; use them if present.
        try {
            mTextContainer =
                    (FitInFrameLayout) mRootView.findViewById(R.id.SubtitleContainer);
            if (mTextContainer != null) {
                mSubtitleTextView = (TextView) mTextContainer.findViewById(R.id.SubtitleView);
            }
        } catch (NoSuchFieldError e) {
            PlayerDLog.warnf("DefaultSubtitleTextController "
                    + "failed to find subtitle container, will attempt to create one.");
        }

        // If no container was found, any TextView found is ignored as well, and both views are
        // created new.
        if (mTextContainer == null) {
            // If the container wasn't found, assume TextView wasn't found and
            // make both instances.
            mTextContainer = new FitInFrameLayout(mRootView.getContext());
            mTextContainer.setId(R.id.SubtitleContainer);
            mTextContainer.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            mRootView.addView(mTextContainer);
        }

        if (mSubtitleTextView == null) {
            final FrameLayout.LayoutParams wrapLayoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            final int textViewPadding = mRootView.getResources().getDimensionPixelSize(
                    R.dimen.avod_spacing_xxsmall);

            mSubtitleTextView = new TextView(mRootView.getContext());
            mSubtitleTextView.setId(R.id.SubtitleView);
            // This background is what applyPresetToView later casts to GradientDrawable and
            // recolours.
            mSubtitleTextView.setBackgroundResource(R.drawable.window_with_border);
            mSubtitleTextView.setLayoutParams(wrapLayoutParams);
            mSubtitleTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            mSubtitleTextView.setPadding(
                    textViewPadding, textViewPadding, textViewPadding, textViewPadding);
            mTextContainer.addView(mSubtitleTextView);
        }
    }

    /**
     * Formats subtitles for use with framework TextView.
     */
    public class SubtitleViewFormatter {
        private final TextView mView;
        private final Point mDisplaySize;
        private final SubtitleConfig mConfig;

        /**
         * Constructor
         * @param view TextView to be formatted
         * @param displaySize shared point representing display size
         * @param config Subtitle configuration parameters
         */
        public SubtitleViewFormatter(final TextView view,
                final Point displaySize,
                final SubtitleConfig config) {
            Preconditions.checkNotNull(view, "view");
            mView = view;

            Preconditions.checkNotNull(displaySize, "displaySize");
            mDisplaySize = displaySize;

            Preconditions.checkNotNull(config, "subtitleConfig");
            mConfig = config;

            initDisplaySize();
        }

        /**
         * Percent values run 0 to 100: 20 * 33 = 660, and 660 / 100 = 6.6 rounds to 7 rather than
         * truncating to 6.
         */
        private int applyPct(final int basePixel, final double percentValue) {
            // We round so 33% of a 20 pixel window will cause
            // the result to be 7 not 6 pixels.
            return Math.round(Math.round(basePixel * percentValue) / 100.0f);
        }

        private void initDisplaySize() {
            ((WindowManager) mRootView.getContext().getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getSize(mDisplaySize);

            PlayerDLog.logf("SubtitleText: display initialized to %s", mDisplaySize);
        }

        private FrameLayout.LayoutParams newWrapParams() {
            return new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        /**
         * Derives subtitle size, origin, gravity including space-padding from screen size.
         * Assumes text and style infos have been acquired from subtitle element.
         * @param element element that contains height, width and origin dimension
         */
        public void formatView(final CompositeSubtitleElement element) {
            Preconditions.checkNotNull(element, "element");

            final FrameLayout.LayoutParams params;
            if (mView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                params = (FrameLayout.LayoutParams) mView.getLayoutParams();
            } else {
                params = newWrapParams();
            }

            // With dynamic positioning off, every subtitle uses the default origin and extent, and
            // the margins are set from those.
            final int gravity = mConfig.isDynamicPositioningEnabled()
                ? element.getGravity()
                : Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            final Dimension origin = mConfig.isDynamicPositioningEnabled()
                ? element.getOrigin()
                : SubtitleAttribute.Defaults.ORIGIN;
            final Dimension extent = mConfig.isDynamicPositioningEnabled()
                ? element.getExtent()
                : SubtitleAttribute.Defaults.EXTENT;

            params.gravity = gravity;
            // Apply origin to the margins, so positioning is consistent regardless of view size.
            params.leftMargin = applyPct(mDisplaySize.x, origin.getX());
            params.topMargin = applyPct(mDisplaySize.y, origin.getY());

            // Modify margins based on origin and extent, to prevent
            // the subtitles from bleeding off screen
            params.rightMargin =
                    applyPct(mDisplaySize.x, 100 - origin.getX() - extent.getX());
            params.bottomMargin =
                    applyPct(mDisplaySize.y, 100 - origin.getY() - extent.getY());

            mView.setText(element.getText());
            // The text gravity comes from the element even when dynamic positioning is off; only
            // the layout gravity falls back to the default.
            mView.setGravity(element.getGravity());
            mView.setLayoutParams(params);
        }
    }
}
