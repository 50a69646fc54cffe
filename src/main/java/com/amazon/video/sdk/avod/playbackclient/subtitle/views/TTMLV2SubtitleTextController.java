package com.amazon.video.sdk.avod.playbackclient.subtitle.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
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
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleTagHandler;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleTextElement;
import com.amazon.avod.playbackclient.subtitle.internal.TTMLV2CanvasUtil;
import com.amazon.avod.playbackclient.subtitle.internal.attributes.Dimension;
import com.amazon.avod.playbackclient.subtitle.views.SubtitleTextController;
import com.amazon.avod.playbackclient.subtitle.views.util.EdgeRenderer;
import com.amazon.avod.playbackclient.subtitle.views.util.SubtitleRenderPreset;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bueller.music.R;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Locale;

/**
 * TTMLV2 implementation of Subtitle text controller.
 */
public class TTMLV2SubtitleTextController extends SubtitleTextController {

    /**
     * Default subtitle sample text to fall-back.
     */
    private String mDefaultSubtitleSample;
    /**
     * Current subtitle language code.
     */
    private String mCurrentLanguageCode;
    /**
     * Maps available subtitles languages to sample strings.
     */
    private ImmutableMap<String, String> mLanguageSampleMapping;

    private final EdgeRenderer mEdgeRenderer;
    private CompositeSubtitleElement mCurrentSubtitle = CompositeSubtitleElement.NO_CAPTION;
    private boolean mSubtitleMenuShowing = false;
    private int mBasePaddingVertical;
    private int mBasePaddingHorizontal;
    private int mMenuShowingPadding;

    private ViewGroup mRootView;
    private FrameLayout mTextContainer;
    private SubtitleViewFormatter mFormatter;

    private TTMLV2TextViewPool mTextViewPool;

    /**
     * Creates a controller with a default {@link EdgeRenderer}.
     */
    public TTMLV2SubtitleTextController() {
        this(new EdgeRenderer());
    }

    /**
     * Creates a controller with the provided {@link EdgeRenderer} implementation.
     * @param edgeRenderer not null
     */
    public TTMLV2SubtitleTextController(final EdgeRenderer edgeRenderer) {
        Preconditions.checkNotNull(edgeRenderer, "edgeRenderer");
        mEdgeRenderer = edgeRenderer;
    }

    /**
     * Applies the desired look and feel to the pooled {@link TextView}s.
     * @param preset not null
     */
    @Override
    public void applyRenderPreset(final SubtitleRenderPreset preset) {
        Preconditions.checkNotNull(preset, "Cannot set null subtitle preset");

        if (!checkViewInitialized("applyRenderPreset")) {
            return;
        }

        PlayerDLog.devf("Applying subtitle preset %s", preset);

        mTextViewPool.applyRenderPreset(preset);
    }

    @Override
    public void applyLanguageCode(final String languageCode) {
        Preconditions.checkNotNull(languageCode, "languageCode");
        // The code is lowercased with Locale.US so it matches the keys in mLanguageSampleMapping
        // regardless of device locale; null input is rejected.
        mCurrentLanguageCode = languageCode.toLowerCase(Locale.US);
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
        final ObjectAnimator animator = ObjectAnimator.ofFloat(mTextViewPool.getTextContainer(),
                "translationY", offset);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Initializes the subtitle text controller. This must be called before any methods are accessed.
     * @param eventReporter not used in this implementation.
     */
    @Override
    public void initialize(final SubtitleEventReporter eventReporter) {
        // No initialization is needed through an event reporter for the current subtitle controller
        // implementation.
    }

    /**
     * Sets up the subtitle container, text view pool and formatter. This must be called before
     * any other methods can be accessed.
     * @param rootView the wrapper for the subtitle views to attach to.
     */
    @Override
    public void initializeViews(final ViewGroup rootView) {
        Preconditions.checkNotNull(rootView, "rootView");
        mRootView = rootView;

        // Unlike the default controller, the container is never created here; if the root view
        // lacks SubtitleContainer, updatePosition fails on null.
        mTextContainer = (FrameLayout) rootView.findViewById(R.id.SubtitleContainer);

        mTextViewPool = new TTMLV2TextViewPool(mRootView, mEdgeRenderer);

        final Resources resources = mRootView.getResources();
        mBasePaddingVertical = resources.getDimensionPixelSize(R.dimen.avod_subtitle_full_screen_bottom_padding);
        mBasePaddingHorizontal = resources.getDimensionPixelSize(R.dimen.avod_subtitle_full_screen_horizontal_padding);

        mFormatter = new SubtitleViewFormatter(new Point(), SubtitleConfig.getInstance());

        mMenuShowingPadding = resources.getDimensionPixelSize(R.dimen.avod_subtitle_with_menu_bottom_padding);

        mDefaultSubtitleSample = resources.getString(R.string.AV_MOBILE_ANDROID_PLAYER_SUBTITLE_SAMPLE_TEXT);

        setViewInitialized();
        // updatePosition is not called here, so the padding is applied only on reset or when the
        // menu state changes.
        hideSubtitle();
    }

    /**
     * Hides all pooled text views.
     */
    @Override
    public void hideSubtitle() {
        if (!checkViewInitialized("hideSubtitle")) {
            return;
        }

        mTextViewPool.hideAllTextViews();
    }

    /**
     * Specifies whether subtitle is currently being shown.
     * @return true when any pooled text view is showing
     */
    @Override
    public boolean isSubtitleShowing() {
        return checkViewInitialized("isSubtitleShowing") && mTextViewPool.isAnyTextViewShowing();
    }

    /**
     * Calls updatePosition() to restore the padding.
     */
    @Override
    public void reset() {
        if (checkViewInitialized("reset")) {
            updatePosition();
        }
    }

    /**
     * {@inheritDoc}
     * Only replaces the current subtitle if its text differs.
     */
    @Override
    public void setSubtitle(final CompositeSubtitleElement subtitle) {
        // A subtitle with the same text is ignored even if its position or style differ, so the
        // earlier element stays current; a null subtitle throws here.
        if (!mCurrentSubtitle.getText().equals(subtitle.getText())) {
            mCurrentSubtitle = subtitle;
        }
    }

    /**
     * @param showing whether the subtitle menu is showing; updates the padding accordingly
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
     * Hides all views and, for the current subtitle's text elements, formats a pooled
     * TextView for each and sets it visible.
     */
    @Override
    public void showSubtitle() {
        if (!checkViewInitialized("showSubtitle")) {
            return;
        }

        // All views are hidden first so no text elements from the previous caption stay visible.
        hideSubtitle();

        if (mCurrentSubtitle.getSubtitleTextElements().size() == 0) {
            return;
        }

        // The pool is cleared before vending, so each caption reuses views from the start rather
        // than adding more.
        mTextViewPool.clear();

        for (final SubtitleTextElement textElement : mCurrentSubtitle.getSubtitleTextElements()) {
            final TextView textView = mTextViewPool.vendTextView();

            // The text direction of each element decides both its canvas size and which extent
            // from the current subtitle is used.
            mFormatter.formatView(textView, textElement, textElement.isVertical());

            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates padding for subtitle based on Vertical menu being shown.
     */
    private void updatePosition() {
        // Include any extra padding from other controls
        final int bottomPadding = mSubtitleMenuShowing
                ? mBasePaddingVertical + mMenuShowingPadding
                : mBasePaddingVertical;

        PlayerDLog.devf("SubtitleText: updated bottom padding to %s", bottomPadding);

        mTextContainer.setPadding(
                mBasePaddingHorizontal, 0, mBasePaddingHorizontal, bottomPadding);
    }

    @Override
    public void setAvailableLanguages(final ImmutableSet<SubtitleLanguage> availableSubtitleLanguages) {
        // An empty set gives an empty map, so every lookup falls back to the default sample text.
        if (availableSubtitleLanguages.isEmpty()) {
            mLanguageSampleMapping = ImmutableMap.of();
            return;
        }

        final HashMap<String, String> languageMapping = new HashMap<>();
        for (final SubtitleLanguage availableSubtitleLanguage : availableSubtitleLanguages) {
            final String languageCode = availableSubtitleLanguage.getLanguageCode().toLowerCase(Locale.US);
            // When two languages lowercase to the same code, the first one seen keeps its sample
            // text; set order decides which that is.
            if (!languageMapping.containsKey(languageCode)) {
                languageMapping.put(languageCode, availableSubtitleLanguage.getSampleText());
            }
        }

        mLanguageSampleMapping = ImmutableMap.copyOf(languageMapping);
    }

    /**
     * Looks up language sample for a language code.
     *
     * @param overrideLanguageCode The language code to lookup.
     * @return The sample text for the provided language. If not found in the
     * language to sample mapping, will be set to a default value.
     */
    private String lookupLanguageCode(final String overrideLanguageCode) {
        // Before setAvailableLanguages has run the map is null, and this lookup throws.
        return mLanguageSampleMapping.containsKey(overrideLanguageCode)
                ? mLanguageSampleMapping.get(overrideLanguageCode)
                : mDefaultSubtitleSample;
    }

    /**
     * Formats pooled TextViews for TTML v2 subtitle text elements.
     */
    public class SubtitleViewFormatter {
        private final Point mDisplaySize;
        private final SubtitleConfig mConfig;

        public SubtitleViewFormatter(final Point displaySize,
                                     final SubtitleConfig config) {
            Preconditions.checkNotNull(displaySize, "displaySize");
            mDisplaySize = displaySize;

            Preconditions.checkNotNull(config, "subtitleConfig");
            mConfig = config;

            initDisplaySize();
        }

        private int applyPct(final int basePixel, final double percentValue) {
            // We round so 33% of a 20 pixel window will cause
            // the result to be 7 not 6 pixels.
            return Math.round(Math.round(basePixel * percentValue) / 100.0f);
        }

        private void initDisplaySize() {
            final WindowManager windowManager = (WindowManager)
                    mRootView.getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getSize(mDisplaySize);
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
         * @param view TextView to be formatted
         * @param element element that contains height, width and origin dimension
         * @param directionVertical whether the text is laid out vertically
         */
        public void formatView(final TextView view,
                               final SubtitleTextElement element,
                               final boolean directionVertical) {
            Preconditions.checkNotNull(element, "element");

            // init must run before gravity, font style, width or height are read from canvasUtil.
            final TTMLV2CanvasUtil canvasUtil = new TTMLV2CanvasUtil(view, element, directionVertical);
            canvasUtil.init();

            final FrameLayout.LayoutParams params;
            if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                params = (FrameLayout.LayoutParams) view.getLayoutParams();
            } else {
                params = newWrapParams();
            }

            final Dimension textViewExtent = mConfig.isDynamicPositioningEnabled()
                    ? mCurrentSubtitle.getExtent(directionVertical)
                    : SubtitleAttribute.Defaults.EXTENT;

            final int gravity = mConfig.isDynamicPositioningEnabled()
                ? canvasUtil.getGravity()
                : Gravity.CENTER_HORIZONTAL | Gravity.TOP;

            final Dimension origin = mConfig.isDynamicPositioningEnabled()
                    ? mCurrentSubtitle.getOrigin(gravity)
                    : SubtitleAttribute.Defaults.ORIGIN;
            // The tag handler applies element styling using canvasUtil and the current language
            // code while the HTML is parsed.
            final Spanned spannedText = Html.fromHtml(
                    element.getSubtitleText(),
                    null,
                    new SubtitleTagHandler(element, canvasUtil, mCurrentLanguageCode));

            // Apply origin to the margins, so positioning is consistent regardless of view size.
            params.leftMargin = applyPct(mDisplaySize.x, origin.getX());
            params.topMargin = applyPct(mDisplaySize.y, origin.getY());

            // Modify margins based on origin and extent, to prevent
            // the subtitles from bleeding off screen
            params.rightMargin =
                    applyPct(mDisplaySize.x, 100 - origin.getX() - textViewExtent.getX());
            params.bottomMargin =
                    applyPct(mDisplaySize.y, 100 - origin.getY() - textViewExtent.getY());

            params.gravity = gravity;

            // Italic is set or cleared only when a style element exists; otherwise a pooled view
            // keeps whatever typeface style it had last time.
            if (element.getStyleElement() != null) {
                switch (canvasUtil.getFontStyle()) {
                    case ITALIC:
                    case OBLIQUE:
                        view.setTypeface(view.getTypeface(), Typeface.ITALIC);
                        break;
                    default:
                        view.setTypeface(view.getTypeface(), Typeface.NORMAL);
                        break;
                }
            }

            // Width and height are set explicitly from canvasUtil, so the view no longer wraps its
            // text.
            view.setWidth(canvasUtil.getWidth());
            view.setHeight(canvasUtil.getHeight());
            view.setText(spannedText);
            view.setLayoutParams(params);
            view.setVisibility(View.VISIBLE);
        }
    }
}
