/*
 * Renders an alert template into one of four layouts and wires its buttons so that focus and
 * selection send the model's methods to the methods dispatcher under this view's owner id. The
 * constructor or setTemplateType calls init, which inflates the layout for the current template
 * type and looks up its views. bind then fills those views from the model, hiding any piece whose
 * model value or view is missing. Text that holds the countdown macro gets a CountDownTimer that
 * rewrites it every second; the timers are kept in a list so cleanupThreads can cancel them. Key
 * handling swallows horizontal presses (except in the payment widget layout) and hands upward
 * exits to the navigation listener.
 */
package com.amazon.music.activity.views.alertv2;

import CoreInterface.v1_0.Method;

import Remote.AlertTemplateInterface.v2_0.AlertButtonElement;
import Remote.AlertTemplateInterface.v2_0.AlertConfirmationCheckboxElement;
import Remote.AlertTemplateInterface.v2_0.AlertFooterElement;
import Remote.AlertTemplateInterface.v2_0.AlertPaymentMethodElement;
import Remote.AlertTemplateInterface.v2_0.AlertTemplate;
import Remote.AlertTemplateInterface.v2_0.TranslationString;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.Button;
import com.amazon.music.activity.views.NavigationListener;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.activity.views.payment.CheckboxBindingHelper;
import com.amazon.music.activity.views.payment.CheckboxButton;
import com.amazon.music.activity.views.payment.PaymentWidget;
import com.amazon.music.activity.views.payment.PaymentWidgetBindingHelper;
import com.amazon.music.activity.views.qrredirect.QRBindingUtils;
import com.amazon.music.tv.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Because init runs from the constructor, a new instance always starts with the STANDARD layout
 * inflated, and any later type change rebuilds it.
 */
public class AlertView extends BaseView<AlertTemplate> {
    private final Logger logger = LoggerFactory.getLogger("AlertView");

    /**
     * init fills these view references from whichever layout is inflated. A reference is null when
     * that layout has no view with the id, which is why the bind methods for optional parts check
     * for null first.
     */
    private LinearLayout parentLinearLayout;
    private TextView title;
    private TextView description;
    private CheckboxButton confirmationCheckboxContainer;
    private TextView positiveButtonComfortText;
    private TextView negativeButtonComfortText;
    private TextView secondaryDescription;
    private LinearLayout buttonGroup;
    private LinearLayout footer;
    private TextView footerStyledMessage;
    private Button footerActionButton;

    /**
     * The template type chooses the layout that init inflates and which optional views are looked
     * up. QR_CODE_CENTERED also turns on accent markup in the description and defers the initial
     * focus request.
     */
    public enum TemplateType {
        STANDARD,
        PAYMENT_WIDGET,
        QR_CODE,
        QR_CODE_CENTERED
    }

    /**
     * Change this only through setTemplateType, which re-inflates the views when a layout already
     * exists.
     */
    private TemplateType templateType = TemplateType.STANDARD;

    /**
     * Whether a button requests the focus when the template is bound. Set through {@link #setShouldRequestFocusOnLoad(boolean)}.
     */
    private boolean shouldRequestFocusOnLoad = true;

    private static final float disabledAlpha = 0.5f;
    private static final float enabledAlpha = 1.0f;

    /**
     * Reported to ClientInformationCache each time bind runs.
     */
    private static final String LAYOUT_VERSION = "2.0";

    /**
     * The reluctant group makes each accent pair its own match: "<accent>a</accent> or
     * <accent>b</accent>" gives "a" and then "b", not one match that spans both. Without the
     * DOTALL flag, a pair that crosses a line break is not matched and stays as literal text.
     */
    private static final Pattern ACCENT_PATTERN = Pattern.compile("<accent>(.*?)</accent>");

    private Button negativeButton;
    private Button positiveButton;

    /**
     * The QR views are looked up only for the two QR template types and stay null otherwise.
     */
    private ImageView qrCodeImage;
    private TextView qrCodeUrl;
    private TextView qrCodeImageHeading;
    private TextView qrCodeLinkHeading;
    private TextView qrCodeLinkSubheading;

    private BackgroundImageCallback imageCallback;
    private NavigationListener navigationListener;

    /**
     * Looked up only for PAYMENT_WIDGET, together with confirmationCheckboxContainer.
     */
    private PaymentWidget paymentWidget;

    /**
     * Each timer started by addCountdownTimerToText is added here so cleanupThreads can cancel it.
     */
    private List<CountDownTimer> countDownTimers = new ArrayList<>();

    /**
     * A literal placeholder in bound text. It is not a regex, so the "$" has no special meaning
     * here.
     */
    private static final String TIMER_MACRO = "$<timer>";
    /**
     * Parses the promo end date: two-digit month and day, four-digit year, 24-hour time, then a
     * time zone name.
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss zzz");

    /**
     * Field initializers run before init, so this first inflation always uses the STANDARD layout.
     */
    public AlertView(String ownerId, Context context, MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        init();
    }

    /**
     * Without cancelling, each timer keeps firing every second until its promo end date and keeps
     * rewriting its text view.
     */
    @Override
    public void cleanupThreads() {
        // Cancel all CountDownTimers associated with this AlertView instance
        for (CountDownTimer c:countDownTimers) {
            c.cancel();
        }
    }

    /**
     * Only key-down events count as navigation, so left and right key-up events still reach super.
     * Up is consumed only after the listener has been told; every other event goes through normal
     * dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (shouldIgnoreEvent(event) && templateType != TemplateType.PAYMENT_WIDGET) {
            // Left and right navigation is consumed.
            return true;
        } else {
            if (navigationListener != null && shouldNavigateAway(event)) {
                // Inform the navigation listener that focus leaves the content upwards
                navigationListener.onNavigateUpFromContent();
            } else {
                return super.dispatchKeyEvent(event);
            }
        }
        return true;
    }

    /**
     * In QR_CODE any up press leaves the content. In the other types it leaves only from the first
     * button in the group, so up from a lower button still moves focus inside the alert.
     */
    private boolean shouldNavigateAway(KeyEvent keyEvent) {
        if (templateType == TemplateType.QR_CODE) {
            return isNavigationUp(keyEvent);
        } else {
            return isNavigationUp(keyEvent) && isFirstChildFocused();
        }
    }

    public TemplateType getTemplateType() {
        return templateType;
    }

    private boolean isFirstChildFocused() {
        // Returns false when no view in the button group has focus, which happens when focus sits
        // on the footer action button or the payment widget.
        return buttonGroup.getFocusedChild() != null && buttonGroup.getFocusedChild().equals(buttonGroup.getChildAt(0));
    }

    /**
     * Catches both horizontal directions, so focus cannot move sideways between buttons except in
     * the payment widget layout.
     */
    private boolean shouldIgnoreEvent(KeyEvent keyEvent) {
        return isNavigationLeft(keyEvent) || isNavigationRight(keyEvent);
    }

    private boolean isNavigationLeft(KeyEvent event) {
        return KeyEvent.KEYCODE_DPAD_LEFT == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    private boolean isNavigationUp(KeyEvent event) {
        return KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    private boolean isNavigationRight(KeyEvent event) {
        return KeyEvent.KEYCODE_DPAD_RIGHT == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    @Override
    public void handleTemplateMethod(String methodNamespace, Method method) {

    }

    /**
     * This inflates into this view, appending children. setTemplateType therefore removes the
     * existing children before calling it again, so the lookups find the new layout's views.
     */
    public void init() {
        int layoutId;
        switch (templateType) {
            case QR_CODE_CENTERED:
                layoutId = R.layout.alert_v2_qrcode_centered_template_view;
                break;
            case QR_CODE:
                layoutId = R.layout.alert_v2_qrcode_template_view;
                break;
            case PAYMENT_WIDGET:
                layoutId = R.layout.alert_v2_payment_widget_template_view;
                break;
            case STANDARD:
            default:
                layoutId = R.layout.alert_v2_template_view;
                break;
        }
        inflate(getContext(), layoutId, this);
        parentLinearLayout = findViewById(R.id.alert_template_linear_layout);
        title = findViewById(R.id.alert_template_title);
        description = findViewById(R.id.alert_template_description);
        positiveButton = findViewById(R.id.alert_template_positive_button);
        positiveButtonComfortText = findViewById(R.id.alert_template_positive_button_comfort_text);
        negativeButton = findViewById(R.id.alert_template_negative_button);
        negativeButtonComfortText = findViewById(R.id.alert_template_negative_button_comfort_text);
        secondaryDescription = findViewById(R.id.alert_template_secondary_description);
        buttonGroup = findViewById(R.id.alert_template_button_group);
        footer = findViewById(R.id.alert_template_footer);
        footerStyledMessage = findViewById(R.id.alert_template_footer_styled_message);
        footerActionButton = findViewById(R.id.alert_template_footer_action_button);
        // Only the payment layout is expected to hold the widget and the confirmation checkbox.
        if (templateType == TemplateType.PAYMENT_WIDGET) {
            paymentWidget = findViewById(R.id.alert_template_payment_widget);
            confirmationCheckboxContainer = findViewById(R.id.alert_template_confirmation_checkbox);
        }
        if (templateType == TemplateType.QR_CODE || templateType == TemplateType.QR_CODE_CENTERED) {
            qrCodeImage = findViewById(R.id.qr_template_qrcode_image);
            qrCodeUrl = findViewById(R.id.alert_template_qr_code_link);
            qrCodeImageHeading = findViewById(R.id.alert_template_qr_code_headline);
            qrCodeLinkHeading = findViewById(R.id.alert_template_qr_code_link_heading);
            qrCodeLinkSubheading = findViewById(R.id.alert_template_qr_code_link_subheading);
        }
    }

    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback imageCallback) {
        this.imageCallback = imageCallback;
    }

    public void setNavigationListener(NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    public void setShouldRequestFocusOnLoad(boolean shouldRequestFocusOnLoad) {
        this.shouldRequestFocusOnLoad = shouldRequestFocusOnLoad;
    }

    /**
     * Requests the focus to be on the positive button.
     */
    private void requestPositiveButtonFocus() {
        positiveButton.requestFocus();
    }

    /**
     * The title id serves as the marker that some layout has been inflated.
     */
    private boolean isInitialized() {
        return findViewById(R.id.alert_template_title)!=null;
    }

    /**
     * A rebuild discards everything bind set (text, listeners, visibility), so bind must run again
     * after a type change.
     */
    public void setTemplateType(TemplateType templateType) {
        this.templateType = templateType;
        if (isInitialized()) {
            removeAllViews();
            init();
        }
    }

    @Override
    public void bind(AlertTemplate model) {
        ClientInformationCache.INSTANCE.setLayoutVersion("dm-dynmsg-full-screen-bauhaus-modal", LAYOUT_VERSION);
        bindBackgroundImage(model.backgroundImage());
        bindTitle(model.title());
        bindDescription(model.description(), model.promoEndDate(), model.daysTranslation());
        bindStyledDescription(model.styledDescription(), model.promoEndDate(), model.daysTranslation());
        bindPositiveButton(model.positiveButton(), model.promoEndDate(), model.daysTranslation());
        bindNegativeButton(model.positiveButton(), model.negativeButton(), model.promoEndDate(), model.daysTranslation());
        bindSecondaryDescription(model.secondaryDescription());
        bindFooter(model.footer());
        if (templateType == TemplateType.QR_CODE || templateType == TemplateType.QR_CODE_CENTERED) {
            QRBindingUtils.bindQRComponents(qrCodeImageHeading, qrCodeImage, qrCodeLinkHeading, qrCodeLinkSubheading, qrCodeUrl, model.qrCode(), templateType == TemplateType.QR_CODE_CENTERED);
            bindFooterStyledMessage(model.footer());
        }
        if (templateType == TemplateType.PAYMENT_WIDGET) {
            bindPaymentWidget(model.paymentWidget());
            bindConfirmationCheckbox(model.confirmationCheckbox());
            // A null isPositionedAboveCTA is treated as false. The footer is inserted at the
            // payment widget's current index, placing it directly before the widget; index -1
            // appends the styled message as the footer's last child.
            if (model.footer() != null && Boolean.TRUE.equals(model.footer().isPositionedAboveCTA())) {
                // Move the footer above the payment widget.
                parentLinearLayout.removeView(footer);
                parentLinearLayout.addView(footer, parentLinearLayout.indexOfChild(paymentWidget));
                // Move the styled message to the end of the footer.
                footer.removeView(footerStyledMessage);
                footer.addView(footerStyledMessage, -1);
            }
        }
    }

    /**
     * The helper receives the positive button's state manager and, when the layout has one, the
     * checkbox's state manager, along with the owner id and dispatcher it needs to send methods.
     */
    private void bindPaymentWidget(AlertPaymentMethodElement paymentMethod) {
        PaymentWidgetBindingHelper.bind(
                paymentWidget,
                paymentMethod,
                positiveButton.getStateManager(),
                confirmationCheckboxContainer == null ? null : confirmationCheckboxContainer.getStateManager(),
                getOwnerId(),
                getMethodsDispatcher(),
                getContext());
    }

    private void bindConfirmationCheckbox(AlertConfirmationCheckboxElement confirmationCheckbox) {
        // Uses the positive button's state manager, so the checkbox and the positive button are
        // bound together through the helper.
        CheckboxBindingHelper.bind(confirmationCheckboxContainer, confirmationCheckbox, positiveButton.getStateManager());
    }

    /**
     * The footer view is shown only after both its message and its action button have been bound.
     */
    private void bindFooter(AlertFooterElement footerElement) {
        if (footerElement == null || footer == null) {
            if (footer != null) {
                footer.setVisibility(GONE);
            }
            return;
        }
        bindFooterStyledMessage(footerElement);
        bindFooterActionButton(footerElement);
        footer.setVisibility(VISIBLE);
    }

    /**
     * The parameter footer hides the footer layout field, so inside this method and its listeners
     * "footer" means the model element. The listeners call actionButton() on that element each
     * time they fire.
     */
    private void bindFooterActionButton(AlertFooterElement footer) {
        if (footer.actionButton() == null || footerActionButton == null) {
            if (footerActionButton != null) {
                footerActionButton.setVisibility(GONE);
            }
            return;
        }

        footerActionButton.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, boolean hasFocus) {
                if (hasFocus) {
                    getMethodsDispatcher().dispatch(getOwnerId(), footer.actionButton().onButtonFocused());
                }
            }
        });
        footerActionButton.setText(footer.actionButton().text());
        footerActionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getMethodsDispatcher().dispatch(getOwnerId(), footer.actionButton().onButtonSelected());
            }
        });
        footerActionButton.setVisibility(VISIBLE);
    }

    /**
     * Html.fromHtml parses the message as HTML, so tags in it become styling rather than visible
     * text.
     */
    private void bindFooterStyledMessage(AlertFooterElement footerElement) {
        if (footerElement == null || footerElement.styledMessage() == null || footerStyledMessage == null) {
            if (footerStyledMessage != null) {
                footerStyledMessage.setVisibility(GONE);
            }
            return;
        }

        footerStyledMessage.setText(Html.fromHtml(footerElement.styledMessage()));
        footerStyledMessage.setVisibility(VISIBLE);
    }

    /**
     * With a non-null image, imageCallback must already be set through setBackgroundImageCallback,
     * because it is used here without a null check.
     */
    private void bindBackgroundImage(String backgroundImage) {
        if (backgroundImage == null) {
            return;
        }
        imageCallback.updateBackgroundImage(backgroundImage);
    }

    private void bindSecondaryDescription(String text) {
        if (text == null || secondaryDescription == null) {
            if (secondaryDescription != null) {
                secondaryDescription.setVisibility(GONE);
            }
            return;
        }

        secondaryDescription.setText(text);
        secondaryDescription.setVisibility(VISIBLE);
    }

    /**
     * Unlike the other parts, the title view is never hidden; it is given whatever text the model
     * holds.
     */
    private void bindTitle(String titleText) {
        if (title == null) {
            return;
        }

        title.setText(titleText);
    }

    /**
     * The EDITABLE buffer type keeps the text editable. A null text hides the view, but
     * bindStyledDescription can show it again with its own content.
     */
    private void bindDescription(String text, String promoEndDate, TranslationString daysTranslation) {
        if (text == null || description == null) {
            if (description != null) {
                description.setVisibility(GONE);
            }
            return;
        }
        if (templateType == TemplateType.QR_CODE_CENTERED) {
            description.setText(applyAccentMarkup(text, getContext().getColor(R.color.accent)), TextView.BufferType.EDITABLE);
        } else {
            description.setText(text, TextView.BufferType.EDITABLE);
        }
        description.setVisibility(VISIBLE);
        addCountdownTimerToText(description, promoEndDate, daysTranslation);
    }

    /**
     * When styled text is present it replaces the plain description. When it is null, whatever the
     * plain binder set stays as it is.
     */
    private void bindStyledDescription(String text, String promoEndDate, TranslationString daysTranslation) {
        if (text != null && description != null) {
            // The styled text is parsed as HTML, like the footer message. The countdown macro is
            // escaped first so the parser keeps "$<timer>" as text for addCountdownTimerToText
            // instead of dropping it as an unknown tag.
            SpannableStringBuilder htmlParsed = new SpannableStringBuilder(
                    Html.fromHtml(text.replace(TIMER_MACRO, "$&lt;timer&gt;")));
            description.setText(htmlParsed, TextView.BufferType.EDITABLE);
            description.setVisibility(VISIBLE);
            addCountdownTimerToText(description, promoEndDate, daysTranslation);
        }
    }

    /**
     * The parameters hide the fields of the same names: this.negativeButton is the view, and
     * negativeButton and positiveButton are model elements. positiveButton is used only to decide
     * whether this button takes the initial focus.
     */
    private void bindNegativeButton(final AlertButtonElement positiveButton, final AlertButtonElement negativeButton, String promoEndDate,
                                    TranslationString daysTranslation) {
        if (negativeButton == null || this.negativeButton == null) {
            if (this.negativeButton != null) {
                this.negativeButton.setVisibility(GONE);
            }
            return;
        }

        this.negativeButton.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, boolean hasFocus) {
                if (hasFocus) {
                    getMethodsDispatcher().dispatch(getOwnerId(), negativeButton.onButtonFocused());
                }
            }
        });

        this.negativeButton.setText(negativeButton.text());
        this.negativeButton.setVisibility(VISIBLE);
        this.negativeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                getMethodsDispatcher().dispatch(getOwnerId(), negativeButton.onButtonSelected());
            }
        });

        if (positiveButton == null && shouldRequestFocusOnLoad) {
            // -- Set focus on the negative button in the absence of positive.
            this.negativeButton.requestFocus();
        }
        bindNegativeButtonComfortText(negativeButton, promoEndDate, daysTranslation);
    }

    private void bindNegativeButtonComfortText(AlertButtonElement negativeButton, String promoEndDate, TranslationString daysTranslation) {
        // Hidden when the element has no comfort text; otherwise the text is shown and may get a
        // countdown.
        if (negativeButton.comfortText() == null || negativeButtonComfortText == null) {
            if (negativeButtonComfortText != null) {
                negativeButtonComfortText.setVisibility(GONE);
            }
            return;
        }

        negativeButtonComfortText.setText(negativeButton.comfortText(), TextView.BufferType.EDITABLE);
        negativeButtonComfortText.setVisibility(VISIBLE);
        addCountdownTimerToText(negativeButtonComfortText, promoEndDate, daysTranslation);
    }

    /**
     * When there is no positive element, its comfort text is hidden as well, because
     * bindPositiveButtonComfortText is never reached.
     */
    private void bindPositiveButton(final AlertButtonElement positiveButton, String promoEndDate, TranslationString daysTranslation) {
        if (positiveButton == null || this.positiveButton == null) {
            if (this.positiveButton != null) {
                this.positiveButton.setVisibility(GONE);
            }
            if (positiveButtonComfortText != null) {
                positiveButtonComfortText.setVisibility(GONE);
            }
            return;
        }

        this.positiveButton.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, boolean hasFocus) {
                if (hasFocus) {
                    getMethodsDispatcher().dispatch(getOwnerId(), positiveButton.onButtonFocused());
                }
            }
        });
        this.positiveButton.setText(positiveButton.text());
        this.positiveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The methods are dispatched before the button is disabled. The Handler is created
                // on the thread that delivers the click, so the re-enable after 3000 ms runs on
                // that same thread.
                getMethodsDispatcher().dispatch(getOwnerId(), positiveButton.onButtonSelected());
                // Disable the View to prevent the user from pressing the select multiple times.
                v.setEnabled(false);
                //Enable back again after 3 seconds
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                    }
                }, 3000);
            }
        });

        this.positiveButton.setVisibility(VISIBLE);

        // Setting shouldRequestFocusOnLoad to false leaves focus wherever it already is.
        if (shouldRequestFocusOnLoad) {
            if (templateType == TemplateType.QR_CODE_CENTERED) {
                // Post the focus request so it runs after the current layout pass.
                this.positiveButton.post(this::requestPositiveButtonFocus);
            } else {
                // -- Set focus on the positive button by default.
                this.positiveButton.requestFocus();
            }
        }

        bindPositiveButtonComfortText(positiveButton, promoEndDate, daysTranslation);
    }

    private void bindPositiveButtonComfortText(AlertButtonElement positiveButton, String promoEndDate, TranslationString daysTranslation) {
        // Same rules as the negative comfort text: it is hidden when there is none, and a macro in
        // it starts its own timer.
        if (positiveButton.comfortText() == null || positiveButtonComfortText == null) {
            if (positiveButtonComfortText != null) {
                positiveButtonComfortText.setVisibility(GONE);
            }
            return;
        }

        positiveButtonComfortText.setText(positiveButton.comfortText(), TextView.BufferType.EDITABLE);
        positiveButtonComfortText.setVisibility(VISIBLE);
        addCountdownTimerToText(positiveButtonComfortText, promoEndDate, daysTranslation);
    }

    /**
     * Each unit is reduced modulo the next larger one. For example, 90,061,000 ms gives 1 day, 1
     * h, 1 min, 1 s and returns "1 " plus the singular word. 3,661,000 ms gives 0 days and returns
     * "01:01:01". Locale.US keeps ASCII digits. daysTranslation must be non-null whenever at least
     * one full day remains.
     */
    private String getTimeRemainingString(long millisUntilFinished, TranslationString daysTranslation) {
        Duration d = Duration.millis(millisUntilFinished);
        long days = d.getStandardDays();
        long hours = d.getStandardHours() % 24;
        long minutes = d.getStandardMinutes() % 60;
        long seconds = d.getStandardSeconds() % 60;

        String timeRemaining;
        if (days > 0) {
            timeRemaining = days + " " + ((days == 1) ? daysTranslation.singular() : daysTranslation.plural());
        } else {
            timeRemaining = String.format(Locale.US,"%02d:%02d:%02d", hours, minutes, seconds);
        }
        return timeRemaining;
    }

    /**
     * addCountdownTimerToText is useful for simple TextViews. It works by parsing
     * through the TextViews content for the magic countdown timer string.
     * @param textView A textview with a the magic String {@value #TIMER_MACRO} that will be replaced with the countdown timer.
     * @param promoEndDateString promotion end date in the MM/dd/yyyy HH:mm:ss zzz format
     * @param daysTranslation Day(s) singular/plural translation
     */
    private void addCountdownTimerToText(final TextView textView, String promoEndDateString, final TranslationString daysTranslation) {
        // With no macro in the text, nothing is parsed and no timer starts, so a missing or
        // malformed end date only matters for text that uses the macro.
        if(textView==null || !textView.getText().toString().contains(TIMER_MACRO))return;
        DateTime promoEndDate;
        // Attempt to parse the provided promo end date.
        try {
            promoEndDate= DATE_TIME_FORMATTER.parseDateTime(promoEndDateString);
        } catch (IllegalArgumentException e) {
            // Upon the exception, hide the TextView and do not attempt to set up a CountDownTimer.
            textView.setVisibility(GONE);
            logger.warn("Invalid promoEndDateString {}, error {}", promoEndDateString, e.getMessage());
            return;
        }
        // This snapshot still contains the macro. Each tick copies it and replaces the first
        // occurrence, so the template stays intact for the next tick. Only the first macro in a
        // view is replaced.
        final SpannableStringBuilder timerText = new SpannableStringBuilder(textView.getText());
        DateTime currentTime = DateTime.now();
        // The span from now to the end date. For example, an end 90 seconds away starts a 90,000
        // ms timer with 1000 ms ticks. An end at or before now hides the view instead.
        Duration timeDifference = new Duration(currentTime, promoEndDate);
        if (timeDifference.getMillis()>0) {
            // onFinish does nothing, so the view keeps the last value written by onTick.
            CountDownTimer c = new CountDownTimer(timeDifference.getMillis(), 1000) {

                // Callback fired on regular interval
                public void onTick(long millisUntilFinished) {
                    String timeRemaining = getTimeRemainingString(millisUntilFinished, daysTranslation);
                    int startIndex = timerText.toString().indexOf(TIMER_MACRO);

                    SpannableStringBuilder updatedString = new SpannableStringBuilder(timerText);
                    textView.setText(updatedString.replace(startIndex, startIndex + TIMER_MACRO.length(), timeRemaining), TextView.BufferType.EDITABLE);
                }

                // Callback fired when the time is up
                public void onFinish() {

                }
            }.start();
            countDownTimers.add(c);
        } else {
            // date already over
            textView.setVisibility(GONE);
        }
    }

    /**
     * Removes the accent tags and colors the text they enclosed. For example, "Scan
     * <accent>now</accent>!" becomes "Scan now!" with the color spanning characters 5 to 8. Null
     * input gives an empty string. Text with no complete pair is returned as the same String,
     * without spans, and an unclosed tag stays as literal text.
     */
    public static CharSequence applyAccentMarkup(String markupText, int color) {
        if (markupText == null) return "";
        Matcher matcher = ACCENT_PATTERN.matcher(markupText);

        if (!matcher.find()) {
            return markupText;
        }
        // The find above moved the matcher past the first match. Without this reset, the loop
        // would skip that first pair.
        matcher.reset();

        // We'll strip whole <accent>...</accent> strings and keep track of where we remove them
        StringBuilder stringBuilder = new StringBuilder();
        List<int[]> coloredRanges = new ArrayList<>();
        int lastEnd = 0;
        while (matcher.find()) {
            stringBuilder.append(markupText, lastEnd, matcher.start());
            // The start offset is measured in the output text before the group is appended, and
            // the end is filled in after it. That way the offsets exclude the removed tag
            // characters.
            int[] range = new int[] { stringBuilder.length(), 0 };
            stringBuilder.append(matcher.group(1)); // only append the group, without the tags
            range[1] = stringBuilder.length();
            coloredRanges.add(range);
            lastEnd = matcher.end();
        }
        // Copies the text that follows the last matched pair.
        stringBuilder.append(markupText, lastEnd,markupText.length());

        SpannableString spannableText = new SpannableString(stringBuilder.toString());
        for (int[] range: coloredRanges) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps characters inserted at either edge of a range from
            // taking the accent color.
            spannableText.setSpan(new ForegroundColorSpan(color), range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableText;
    }
}
