/*
 * Renders a remotely described splash screen for a TV client: images, two headlines, three
 * secondary text blocks, positive and negative buttons, a footer and, in the payment variant, a
 * payment widget with a confirmation checkbox. The template type picks which layout init inflates,
 * and setTemplateType re-inflates when a layout already exists, so the type should be set before
 * bind fills the views. bind pushes each model element through a private binder that hides the
 * view when its element is missing. Secondary texts that contain the timer macro start countdown
 * timers, which are kept in a shared list so cleanupThreads can cancel them. Left and right
 * presses are swallowed except in the payment variant.
 */
package com.amazon.music.activity.views.dmsplashv1;

import CoreInterface.v1_0.Method;

import Remote.AlertTemplateInterface.v2_0.AlertButtonElement;
import Remote.AlertTemplateInterface.v2_0.AlertConfirmationCheckboxElement;
import Remote.AlertTemplateInterface.v2_0.AlertFooterElement;
import Remote.AlertTemplateInterface.v2_0.AlertPaymentMethodElement;
import Remote.AlertTemplateInterface.v2_0.TranslationString;
import Remote.SplashInterface.v1_0.SplashHeadlineElement;
import Remote.SplashInterface.v1_0.SplashSecondaryTextElement;
import Remote.SplashInterface.v1_0.SplashTemplate;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.Button;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.activity.views.payment.CheckboxBindingHelper;
import com.amazon.music.activity.views.payment.CheckboxButton;
import com.amazon.music.activity.views.payment.PaymentWidget;
import com.amazon.music.activity.views.payment.PaymentWidgetBindingHelper;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SplashView extends BaseView<SplashTemplate> {

    /**
     * STANDARD inflates the plain layout; PAYMENT_WIDGET inflates the payment layout, also looks
     * up and binds the widget and checkbox, and lets left/right key presses reach the children.
     */
    public enum TemplateType {
        STANDARD,
        PAYMENT_WIDGET
    }

    private static final float disabledAlpha = .5f;
    private static final float enabledAlpha = 1f;
    /**
     * Placeholder inside secondary text; while a countdown runs, each tick swaps its first
     * occurrence for the remaining time.
     */
    private static final String TIMER_MACRO = "$<timer>";
    /**
     * Parses the model's promo end date; a string that doesn't match this pattern makes
     * parseDateTime throw IllegalArgumentException, which hides the text block that uses the
     * timer.
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss zzz");
    /**
     * Sent to ClientInformationCache on every bind under the evergreen layout key.
     */
    private static final String LAYOUT_VERSION = "2.0";

    private final Logger logger = LoggerFactory.getLogger("SplashView");
    private TemplateType templateType = TemplateType.STANDARD;
    /**
     * Gates the initial focus request in both button binders; the negative button only takes focus
     * when there is no positive button.
     */
    private boolean shouldRequestFocusOnLoad = true;

    private ImageView backgroundImage;
    private LinearLayout leftContent;
    private LinearLayout rightContent;
    private LinearLayout parentLayout;
    private ImageView logo;
    private TextView headline1;
    private TextView headline2;
    private TextView byline;
    private TextView copy;
    private TextView comfortText;
    private LinearLayout buttonGroup;
    private LinearLayout footer;
    private TextView footerMessage;
    private Button footerActionText;
    private Button positiveButton;
    private Button negativeButton;
    private ImageView artImage;
    private DisplayMetrics displayMetrics;
    /**
     * Gets one entry for each secondary text whose timer starts; entries are only added, never
     * removed, so cleanupThreads cancels every timer started by every bind.
     */
    private List<CountDownTimer> countDownTimers = new ArrayList<CountDownTimer>();
    private PaymentWidget paymentWidget;
    private CheckboxButton confirmationCheckboxContainer;

    /**
     * Ignores the callback: backgrounds here are loaded straight into the image view through
     * Picasso in bind.
     */
    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback backgroundImageCallback) {
    }

    @Override
    public void cleanupThreads() {
        // Stops pending ticks so no timer keeps rewriting a text view after the screen is torn
        // down; the list itself is not cleared.
        for(CountDownTimer countDownTimer : countDownTimers) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void bind(SplashTemplate model) {

        ClientInformationCache.INSTANCE.setLayoutVersion("digital-music-iam-evergreen-ftv", LAYOUT_VERSION);

        // Masks out the screen-size bits of the configuration; only XLARGE screens get the large
        // background, every other size gets the small one.
        final int screenSize = (getResources().getConfiguration().screenLayout) & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            this.bindImageUrl(this.backgroundImage, model.backgroundImageUrlLarge());
        } else {
            this.bindImageUrl(this.backgroundImage, model.backgroundImageUrlSmall());
        }
        this.bindImageUrl(this.logo, model.logoUrl());
        this.bindImageUrl(this.artImage, model.artImageUrl());

        // With no art image the right column is removed from layout and the left column is widened
        // to the seven-column dimension so it fills the space.
        if (StringUtils.isBlank(model.artImageUrl())) {
            this.rightContent.setVisibility(View.GONE);
            LinearLayout.LayoutParams leftContentParams = (LinearLayout.LayoutParams)leftContent.getLayoutParams();
            leftContentParams.width = getResources().getDimensionPixelSize(R.dimen.column_x_7_no_gutter);
        }

        this.bindHeadline(this.headline1, model.headline1());
        this.bindHeadline(this.headline2, model.headline2());
        this.bindSecondaryText(this.byline, model.byline(), model.promoEndDate(), model.daysTranslation());
        this.bindSecondaryText(this.copy, model.copy(), model.promoEndDate(), model.daysTranslation());
        this.bindSecondaryText(this.comfortText, model.comfortText(), model.promoEndDate(), model.daysTranslation());

        // The positive button is bound first and its model is passed on, so the negative binder
        // knows whether the positive button exists and can take focus instead.
        this.bindPositiveButton(model.positiveButton());
        this.bindNegativeButton(model.positiveButton(), model.negativeButton());
        this.bindFooter(model.footer());

        // Only the payment variant needs more binding; STANDARD falls through with nothing else to
        // do.
        switch (this.templateType) {
            case PAYMENT_WIDGET:
                this.bindPaymentWidget(model.paymentWidget());
                this.bindConfirmationCheckbox(model.confirmationCheckbox());
                // "positioned_above_cta" decides whether the footer is rendered above the payment widget; if it's not set, the footer stays below the widget.
                if (model.footer() != null && Boolean.TRUE.equals(model.footer().isPositionedAboveCTA())) {
                    // After the footer is removed, indexOfChild returns the widget's index in the
                    // shortened child list, so inserting the footer at that index places it
                    // directly above the widget.
                    leftContent.removeView(footer);
                    leftContent.addView(footer, leftContent.indexOfChild(paymentWidget));

                    // Move the footer message to the end of the footer.
                    footer.removeView(footerMessage);
                    // An index of -1 appends, so the styled message moves after the action text
                    // inside the footer.
                    footer.addView(footerMessage, -1);
                }
                break;
        }
    }

    /**
     * No template methods are handled by this view; calls are accepted and dropped.
     */
    @Override
    public void handleTemplateMethod(String s, Method method) {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes DPAD left/right key-down events in the standard layout, so focus
        // cannot move sideways between the buttons; in the payment layout they go to the normal
        // dispatch.
        if (this.shouldIgnoreEvent(event) && this.templateType != TemplateType.PAYMENT_WIDGET) {
            return true;
        }

        return super.dispatchKeyEvent(event);
    }


    /**
     * Field initializers run before init here, so every new view starts with the STANDARD layout
     * until setTemplateType changes it.
     */
    public SplashView(String ownerId, Context context, MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        this.init();
    }

    /**
     * Inflates the layout for the current template type into this view and caches its children;
     * the payment widget and checkbox are only looked up for the payment layout.
     */
    public void init() {
        int layoutId;
        switch (this.templateType) {
            case PAYMENT_WIDGET:
                layoutId = R.layout.dm_splash_v1_payment_widget_template_view;
                break;
            default:
                layoutId = R.layout.dm_splash_v1_template_view;
                break;
        }

        inflate(this.getContext(), layoutId, this);

        this.backgroundImage = this.findViewById(R.id.splash_template_background_image);
        this.parentLayout = this.findViewById(R.id.splash_template_parent_layout);
        this.leftContent = this.findViewById(R.id.splash_template_layout_left);
        this.logo = this.findViewById(R.id.splash_template_logo);
        this.headline1 = this.findViewById(R.id.splash_template_headline1);
        this.headline2 = this.findViewById(R.id.splash_template_headline2);
        this.byline = this.findViewById(R.id.splash_template_byline);
        this.copy = this.findViewById(R.id.splash_template_copy);
        this.comfortText = this.findViewById(R.id.splash_template_comfort_text);
        this.buttonGroup = this.findViewById(R.id.splash_template_button_group);
        this.positiveButton = this.findViewById(R.id.splash_template_positive_button);
        this.negativeButton = this.findViewById(R.id.splash_template_negative_button);
        this.footer = this.findViewById(R.id.splash_template_footer);
        this.footerMessage = this.findViewById(R.id.splash_template_footer_styled_message);
        this.footerActionText = this.findViewById(R.id.splash_template_footer_action_text);
        this.rightContent = this.findViewById(R.id.splash_template_layout_right);
        this.artImage = this.findViewById(R.id.splash_template_art_image);
        // Cached with the other views even though no method here reads it.
        this.displayMetrics = getResources().getDisplayMetrics();

        switch (this.templateType) {
            case PAYMENT_WIDGET:
                this.paymentWidget = this.findViewById(R.id.splash_template_payment_widget);
                this.confirmationCheckboxContainer = this.findViewById(R.id.splash_template_confirmation_checkbox);
                break;
        }
    }

    /**
     * If a layout is already inflated, all children are dropped and the new layout is inflated, so
     * any content bound earlier is lost and bind has to run again.
     */
    public void setTemplateType(final TemplateType templateType) {
        this.templateType = templateType;
        if (this.isInitialized()) {
            this.removeAllViews();
            this.init();
        }
    }

    /**
     * A null footer hides the whole block; otherwise the message and the action are shown or
     * hidden independently before the footer itself is made visible.
     */
    private void bindFooter(AlertFooterElement footerModel) {
        if (footerModel == null) {
            this.footer.setVisibility(View.GONE);
            return;
        }

        this.bindFooterStyledMessage(footerModel);
        this.bindFooterActionButton(footerModel);
        this.footer.setVisibility(View.VISIBLE);
    }

    private void bindFooterStyledMessage(AlertFooterElement footerModel) {
        if (footerModel.styledMessage() == null) {
            this.footerMessage.setVisibility(View.GONE);
            return;
        }

        // The styled message is treated as HTML, so tags in it become text styling.
        this.footerMessage.setText(Html.fromHtml(footerModel.styledMessage()));
        this.footerMessage.setVisibility(View.VISIBLE);
    }

    private void bindPaymentWidget(final AlertPaymentMethodElement paymentWidgetModel) {
        // The positive button's state manager goes to the helper along with the checkbox
        // container's state manager, which is null when the layout has no checkbox container.
        PaymentWidgetBindingHelper.bind(this.paymentWidget, paymentWidgetModel, this.positiveButton.getStateManager(), (this.confirmationCheckboxContainer != null ? this.confirmationCheckboxContainer.getStateManager() : null), this.getOwnerId(), this.getMethodsDispatcher(), this.getContext());
    }

    private void bindConfirmationCheckbox(final AlertConfirmationCheckboxElement confirmationCheckboxModel) {
        CheckboxBindingHelper.bind(this.confirmationCheckboxContainer, confirmationCheckboxModel, this.positiveButton.getStateManager());
    }

    private void bindFooterActionButton(AlertFooterElement footerModel) {
        if (footerModel.actionButton() == null) {
            this.footerActionText.setVisibility(View.GONE);
            return;
        }

        // Gaining focus dispatches the focus method and shows the glass highlight; losing focus
        // sets background resource 0, which removes the background entirely.
        this.footerActionText.setOnFocusChangeListener((view, b) -> {
            if (b) {
               this.getMethodsDispatcher().dispatch(this.getOwnerId(), footerModel.actionButton().onButtonFocused());
               view.setBackgroundResource(R.drawable.glass_selector_onfocus);
            } else {
               view.setBackgroundResource(0);
            }
        });

        // The whole action text is underlined so it reads as a link.
        Spannable spannable = new SpannableString(footerModel.actionButton().text());
        spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.footerActionText.setText(spannable, android.widget.TextView.BufferType.SPANNABLE);

        this.footerActionText.setOnClickListener(v -> getMethodsDispatcher().dispatch(getOwnerId(), footerModel.actionButton().onButtonSelected()));
        this.footerActionText.setVisibility(VISIBLE);

    }

    /**
     * Only a null model hides the button; unlike the negative button, blank text still shows it.
     */
    private void bindPositiveButton(AlertButtonElement positiveButtonModel) {
        if (positiveButtonModel == null) {
            this.positiveButton.setVisibility(View.GONE);
            return;
        }

        this.positiveButton.setOnFocusChangeListener((view, b) -> {
            if (b) {
                this.getMethodsDispatcher().dispatch(this.getOwnerId(), positiveButtonModel.onButtonFocused());
            }
        });

        this.positiveButton.setText(positiveButtonModel.text());
        // A click dispatches the selection method, then disables the button for 3000 ms so
        // repeated presses can't dispatch it again; the Handler posts the re-enable back to the
        // thread that handled the click.
        this.positiveButton.setOnClickListener(v->{
            getMethodsDispatcher().dispatch(getOwnerId(),
                    positiveButtonModel.onButtonSelected());
            v.setEnabled(false);
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    setViewEnabled(v);
                }
            }, 3000);
        });
        this.positiveButton.setVisibility(View.VISIBLE);

        if (this.shouldRequestFocusOnLoad) {
            this.positiveButton.requestFocus();
        }
    }

    private void bindNegativeButton(AlertButtonElement positiveButtonModel, AlertButtonElement negativeButtonModel) {
        // Hidden when the model is missing or its text is blank, in which case no listeners are
        // attached.
        if (negativeButtonModel == null || StringUtils.isBlank(negativeButtonModel.text())) {
            this.negativeButton.setVisibility(View.GONE);
            return;
        }

        this.negativeButton.setOnFocusChangeListener((view, b) -> {
            if (b) {
               this.getMethodsDispatcher().dispatch(this.getOwnerId(), negativeButtonModel.onButtonFocused());
            }
        });

        this.negativeButton.setText(negativeButtonModel.text());
        this.negativeButton.setVisibility(View.VISIBLE);
        this.negativeButton.setOnClickListener(v -> getMethodsDispatcher().dispatch(getOwnerId(), negativeButtonModel.onButtonSelected()));

        if (positiveButtonModel == null && this.shouldRequestFocusOnLoad)  {
            this.negativeButton.requestFocus();
        }
    }

    /**
     * Builds the text, colors it, then optionally starts a countdown; a missing model or blank
     * text hides the view and skips everything else.
     */
    private void bindSecondaryText(TextView textView, SplashSecondaryTextElement remoteTextModel, String endDateString, TranslationString daysTranslation) {
        if (remoteTextModel == null || StringUtils.isBlank(remoteTextModel.text())) {
            textView.setVisibility(View.GONE);
            return;
        }

        // The regex matches a literal backslash followed by n, so an escaped newline sent in the
        // text becomes a real line break.
        String text = remoteTextModel.text().replaceAll("\\\\n", System.lineSeparator());

        final int textColor = this.getParsedTextColor(remoteTextModel.textColor(), textView.getId());
        final int specialSymbolColor = this.getParsedTextColor(remoteTextModel.specialSymbolColor(), textView.getId());

        StringBuilder built = new StringBuilder();
        String[] split = new String[0];

        // With a symbol, each line is prefixed by the symbol and a space; e.g. symbol "•" and
        // lines "A", "BC" give "• A", line break, "• BC".
        if (StringUtils.isBlank(remoteTextModel.specialSymbol())) {
            built.append(text);
        }
        else  {
            split = text.split(System.lineSeparator());
            for (int i = 0; i < split.length; i++) {
                built.append(remoteTextModel.specialSymbol()).append(' ').append(split[i]);
                if (i != split.length - 1) {
                    built.append(System.lineSeparator());
                }
            }
        }

        final Spannable spannable = new SpannableStringBuilder(built.toString());

        // Without a symbol color, the whole text gets the text color; when a symbol color is given
        // but there is no symbol, split stays empty and no color span is applied at all.
        if (StringUtils.isBlank(remoteTextModel.specialSymbolColor())) {
            spannable.setSpan(new ForegroundColorSpan(textColor), 0, built.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        else {
            // Tracing "• A\n• BC" with a one-character separator: the first pass colors the symbol
            // at [0,1) and "A" at [2,3), then advances by 1+1+1+1 to 4; the second pass colors the
            // symbol at [4,5) and "BC" at [6,8).
            int substringStartIndex = 0;
            for (String line : split) {
                spannable.setSpan(new ForegroundColorSpan(specialSymbolColor), substringStartIndex, substringStartIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(textColor), substringStartIndex + 1 + remoteTextModel.specialSymbol().length(), (substringStartIndex + 1 + remoteTextModel.specialSymbol().length()) + line.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                substringStartIndex += 1 + remoteTextModel.specialSymbol().length() + line.length() + System.lineSeparator().length();
            }
        }

        textView.setText(spannable, android.widget.TextView.BufferType.EDITABLE);

        // The macro is searched in the raw text, but the replacement offset comes from the
        // spannable, so the symbol prefixes are already counted.
        if (text.contains(TIMER_MACRO)) {
            DateTime endTime;
            try {
                endTime = DATE_TIME_FORMATTER.parseDateTime(endDateString);
            }
            catch (final IllegalArgumentException e) {
                textView.setVisibility(View.GONE);
                logger.warn("Invalid promoEndDateString {}, error {}", endDateString, e.getMessage());
                return;
            }

            final DateTime now = DateTime.now();
            final Duration duration = new Duration(now, endTime);

            // An end date at or before now hides the text instead of starting a timer.
            if (duration.getMillis() <= 0) {
                textView.setVisibility(View.GONE);
                return;
            }

            // Ticks roughly once a second for the whole remaining duration; onFinish does nothing,
            // so the last value shown stays on screen.
            final CountDownTimer countDownTimer = new CountDownTimer(duration.getMillis(), 1000) {
                public void onTick(long millisUntilFinished) {
                    String readableRemainingTime = getTimeRemainingString(millisUntilFinished, daysTranslation);

                    int timerMacroStart = spannable.toString().indexOf(TIMER_MACRO);
                    // Each tick copies the untouched spannable before replacing the macro, so the
                    // macro stays in the template and can be found again on the next tick.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannable);
                    textView.setText(spannableStringBuilder.replace(timerMacroStart, timerMacroStart+TIMER_MACRO.length(), readableRemainingTime), android.widget.TextView.BufferType.EDITABLE);
                }
                public void onFinish() {
                }
            }.start();

            countDownTimers.add(countDownTimer);
        }
    }

    /**
     * Returns only a day count when a full day remains; e.g. 90061000 ms is 1 day 1 h 1 min 1 s
     * and gives "1 " plus the singular word, while 3661000 ms gives "01:01:01".
     */
    private String getTimeRemainingString(long millisUntilFinished, TranslationString daysTranslation) {
        final Duration remainingDuration = Duration.millis(millisUntilFinished);
        long days = remainingDuration.getStandardDays();
        long hours = remainingDuration.getStandardHours() % 24;
        long minutes = remainingDuration.getStandardMinutes() % 60;
        long seconds = remainingDuration.getStandardSeconds() % 60;

        if (days > 0) {
            return days + " " + (days == 1 ? daysTranslation.singular() : daysTranslation.plural());
        }
        else {
            // Locale.US keeps the digits ASCII regardless of the device locale.
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
    }

    /**
     * Hides the view for a blank headline; a missing text color leaves the layout's color in
     * place, and a bad highlight color is only logged.
     */
    private void bindHeadline(TextView headlineTextView, SplashHeadlineElement remoteTextModel) {
        if (remoteTextModel == null || StringUtils.isBlank(remoteTextModel.headlineText())) {
            headlineTextView.setVisibility(View.GONE);
            return;
        }

        headlineTextView.setText(remoteTextModel.headlineText());

        if (!StringUtils.isBlank(remoteTextModel.headlineTextColor())) {
            final int textColor = this.getParsedTextColor(remoteTextModel.headlineTextColor(), headlineTextView.getId());
            headlineTextView.setTextColor(textColor);
        }

        if (!StringUtils.isBlank(remoteTextModel.headlineHighlightColor())) {
            try {
                headlineTextView.setBackgroundColor(Color.parseColor(remoteTextModel.headlineHighlightColor()));
            }
            catch (final IllegalArgumentException e) {
                logger.warn("Couldn't parse highlight color {} of {}", remoteTextModel.headlineHighlightColor(), headlineTextView.getId());
            }
        }
    }

    /**
     * Null or empty URLs leave the view's current image untouched; otherwise Picasso loads the
     * image asynchronously into the view without a callback.
     */
    private void bindImageUrl(ImageView imageView, String url) {
        if (StringUtils.isNotEmpty(url)) {
            Picasso.get().load(url).into(imageView, null);
        }
    }

    /**
     * Only key-down presses count, so the matching key-up events still pass through dispatch.
     */
    private boolean shouldIgnoreEvent(final KeyEvent event) {
        return this.isNavigationLeft(event) || this.isNavigationRight(event);
    }

    private boolean isNavigationLeft(final KeyEvent event) {
        return KeyEvent.KEYCODE_DPAD_LEFT == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    private boolean isNavigationRight(final KeyEvent event) {
        return KeyEvent.KEYCODE_DPAD_RIGHT == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    /**
     * The presence of the first headline view is used as proof that a layout has been inflated.
     */
    private boolean isInitialized() {
        return this.findViewById(R.id.splash_template_headline1) != null;
    }

    /**
     * Blank or unparsable colors fall back to white; parse failures are logged with the view id so
     * the bad value can be traced to its view.
     */
    public int getParsedTextColor(String textColor, int viewId) {
        try {
            if (!StringUtils.isBlank(textColor)) {
                return Color.parseColor(textColor);
            } else {
                return Color.WHITE;
            }
        }
        catch (final IllegalArgumentException e) {
            logger.warn("Couldn't parse text color {} of {}", textColor, viewId);
            return Color.WHITE;
        }
    }

    /**
     * Static helper called by the delayed runnable that re-enables the positive button.
     */
    private static void setViewEnabled(View v)
    {
        v.setEnabled(true);
    }


}
