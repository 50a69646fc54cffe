package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.TemplateLaunchMode;

import StorageInterface.v1_0.StorageObserver;
import Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface.MultiSelectBarElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.InformationCardElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.PaymentMethodElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VerticalItemElement;
import Web.TemplatesInterface.v1_0.Touch.util.TranslationString;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DialogTemplate", generator = "Immutables")
public final class ImmutableDialogTemplate extends DialogTemplate {

    private final String id;
    private final String header;
    private final StorageObserver<String, TextElement> headerObserver;
    private final DialogVariantEnum dialogVariant;
    private final String subHeader;
    private final List<DialogColumnTemplate> columns;
    private final List<DialogRowElement> rows;
    private final List<DialogButtonElement> buttons;
    private final Boolean isButtonPositionedLast;
    private final DialogCloseButtonElement closeButton;
    private final DialogBodyElement body;
    private final StorageObserver<String, DialogBodyElement> bodyObserver;
    private final DialogBodyElement subBody;
    private final String background;
    private final String image;
    private final String imageAltText;
    private final String headerImage;
    private final Boolean headerImageCircular;
    private final String headerImageAltText;
    private final String comfortText;
    private final DialogQRCardTemplate qrCard;
    private final DialogFooterElement footer;
    private final List<DialogSelectorItemElement> selectorItems;
    private final List<DialogMultiSelectorItemElement> multiSelectorItems;
    private final String selectorDefault;
    private final String selectorHeader;
    private final String textInputHeader;
    private final TextElement textInputDefault;
    private final String textInputPlaceholder;
    private final Integer textInputMaxLength;
    private final String textInputMaxLengthErrorMessage;
    private final List<DialogRowItemListElement> rowItemElementList;
    private final HorizontalItemElement horizontalItem;
    private final VerticalItemElement verticalItem;
    private final DialogPrimaryButtonElement primaryActionButton;
    private final List<DialogPrimaryButtonElement> secondaryActionButtons;
    private final MultiSelectBarElement multiSelectBar;
    private final String description;
    private final String role;
    private final InformationCardElement informationCard;
    private final DialogConfirmationCheckboxElement confirmationCheckbox;
    private final String promoEndDate;
    private final TranslationString daysTranslation;
    private final Integer dialogHeightPercent;
    private final PaymentMethodElement paymentWidget;
    private final List<Method> onCreated;
    private final List<Method> onBound;
    private final List<Method> onViewed;
    private final List<Method> onFirstViewed;
    private final List<Method> onInteraction;
    private final List<Method> onLeave;
    private final List<Method> onBackPressed;
    private final List<Method> onRefresh;
    private final TemplateLaunchMode launchMode;
    private final Long cacheSeconds;

    @Generated(from = "DialogTemplate", generator = "Immutables")
    public static final class Builder {

        private String background;
        private DialogBodyElement body;
        private StorageObserver<String, DialogBodyElement> bodyObserver;
        private Long cacheSeconds;
        private DialogCloseButtonElement closeButton;
        private String comfortText;
        private DialogConfirmationCheckboxElement confirmationCheckbox;
        private TranslationString daysTranslation;
        private String description;
        private Integer dialogHeightPercent;
        private DialogVariantEnum dialogVariant;
        private DialogFooterElement footer;
        private String header;
        private String headerImage;
        private String headerImageAltText;
        private Boolean headerImageCircular;
        private StorageObserver<String, TextElement> headerObserver;
        private HorizontalItemElement horizontalItem;
        private String id;
        private String image;
        private String imageAltText;
        private InformationCardElement informationCard;
        private Boolean isButtonPositionedLast;
        private TemplateLaunchMode launchMode;
        private MultiSelectBarElement multiSelectBar;
        private long optBits;
        private PaymentMethodElement paymentWidget;
        private DialogPrimaryButtonElement primaryActionButton;
        private String promoEndDate;
        private DialogQRCardTemplate qrCard;
        private String role;
        private String selectorDefault;
        private String selectorHeader;
        private DialogBodyElement subBody;
        private String subHeader;
        private TextElement textInputDefault;
        private String textInputHeader;
        private Integer textInputMaxLength;
        private String textInputMaxLengthErrorMessage;
        private String textInputPlaceholder;
        private VerticalItemElement verticalItem;
        private List<Method> onCreated = new ArrayList<Method>();
        private List<Method> onBound = new ArrayList<Method>();
        private List<Method> onViewed = new ArrayList<Method>();
        private List<Method> onFirstViewed = new ArrayList<Method>();
        private List<Method> onInteraction = new ArrayList<Method>();
        private List<Method> onLeave = new ArrayList<Method>();
        private List<Method> onBackPressed = new ArrayList<Method>();
        private List<Method> onRefresh = new ArrayList<Method>();
        private List<DialogColumnTemplate> columns = null;
        private List<DialogRowElement> rows = null;
        private List<DialogButtonElement> buttons = null;
        private List<DialogSelectorItemElement> selectorItems = null;
        private List<DialogMultiSelectorItemElement> multiSelectorItems = null;
        private List<DialogRowItemListElement> rowItemElementList = null;
        private List<DialogPrimaryButtonElement> secondaryActionButtons = null;

        private Builder() {
        }

        public final Builder addMultiSelectorItems(DialogMultiSelectorItemElement element) {
            if (this.multiSelectorItems == null) {
                this.multiSelectorItems = new ArrayList<DialogMultiSelectorItemElement>();
            }
            Objects.requireNonNull(element, "multiSelectorItems element");
            this.multiSelectorItems.add(element);
            return this;
        }

        public final Builder addOnBackPressed(Method element) {
            Objects.requireNonNull(element, "onBackPressed element");
            this.onBackPressed.add(element);
            optBits |= 0x40;
            return this;
        }

        public final Builder addOnBackPressed(Method... elements) {
            for (Method element : elements) {
                Objects.requireNonNull(element, "onBackPressed element");
                onBackPressed.add(element);
            }
            optBits |= 0x40;
            return this;
        }

        public final Builder addOnBound(Method element) {
            Objects.requireNonNull(element, "onBound element");
            this.onBound.add(element);
            optBits |= 0x2;
            return this;
        }

        public final Builder addOnCreated(Method element) {
            Objects.requireNonNull(element, "onCreated element");
            this.onCreated.add(element);
            optBits |= 0x1;
            return this;
        }

        public final Builder addOnFirstViewed(Method element) {
            Objects.requireNonNull(element, "onFirstViewed element");
            this.onFirstViewed.add(element);
            optBits |= 0x8;
            return this;
        }

        public final Builder addOnInteraction(Method element) {
            Objects.requireNonNull(element, "onInteraction element");
            this.onInteraction.add(element);
            optBits |= 0x10;
            return this;
        }

        public final Builder addOnLeave(Method element) {
            Objects.requireNonNull(element, "onLeave element");
            this.onLeave.add(element);
            optBits |= 0x20;
            return this;
        }

        public final Builder addOnRefresh(Method element) {
            Objects.requireNonNull(element, "onRefresh element");
            this.onRefresh.add(element);
            optBits |= 0x80;
            return this;
        }

        public final Builder addOnViewed(Method element) {
            Objects.requireNonNull(element, "onViewed element");
            this.onViewed.add(element);
            optBits |= 0x4;
            return this;
        }

        public final Builder addRowItemElementList(DialogRowItemListElement element) {
            if (this.rowItemElementList == null) {
                this.rowItemElementList = new ArrayList<DialogRowItemListElement>();
            }
            Objects.requireNonNull(element, "rowItemElementList element");
            this.rowItemElementList.add(element);
            return this;
        }

        public final Builder addRows(DialogRowElement element) {
            if (this.rows == null) {
                this.rows = new ArrayList<DialogRowElement>();
            }
            Objects.requireNonNull(element, "rows element");
            this.rows.add(element);
            return this;
        }

        public final Builder addSecondaryActionButtons(DialogPrimaryButtonElement element) {
            if (this.secondaryActionButtons == null) {
                this.secondaryActionButtons = new ArrayList<DialogPrimaryButtonElement>();
            }
            Objects.requireNonNull(element, "secondaryActionButtons element");
            this.secondaryActionButtons.add(element);
            return this;
        }

        public final Builder addSelectorItems(DialogSelectorItemElement element) {
            if (this.selectorItems == null) {
                this.selectorItems = new ArrayList<DialogSelectorItemElement>();
            }
            Objects.requireNonNull(element, "selectorItems element");
            this.selectorItems.add(element);
            return this;
        }

        @JsonProperty("background")
        public final Builder background(String background) {
            this.background = background;
            return this;
        }

        /**
         * Body element that contains detailed information for the dialog.
         */
        @JsonProperty("body")
        public final Builder body(DialogBodyElement body) {
            this.body = body;
            return this;
        }

        /**
         * Observer for the body element.
         */
        @JsonProperty("bodyObserver")
        public final Builder bodyObserver(StorageObserver<String, DialogBodyElement> bodyObserver) {
            this.bodyObserver = bodyObserver;
            return this;
        }

        public ImmutableDialogTemplate build() {
            return new ImmutableDialogTemplate(this, 0);
        }

        @JsonProperty("buttons")
        public final Builder buttons(Iterable<? extends DialogButtonElement> iterable) {
            if (iterable == null) {
                this.buttons = null;
                return this;
            }
            this.buttons = new ArrayList<DialogButtonElement>();
            return addAllButtons(iterable);
        }

        @JsonProperty("cacheSeconds")
        public final Builder cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
            return this;
        }

        @JsonProperty("closeButton")
        public final Builder closeButton(DialogCloseButtonElement closeButton) {
            this.closeButton = closeButton;
            return this;
        }

        @JsonProperty("columns")
        public final Builder columns(Iterable<? extends DialogColumnTemplate> iterable) {
            if (iterable == null) {
                this.columns = null;
                return this;
            }
            this.columns = new ArrayList<DialogColumnTemplate>();
            return addAllColumns(iterable);
        }

        @JsonProperty("comfortText")
        public final Builder comfortText(String comfortText) {
            this.comfortText = comfortText;
            return this;
        }

        @JsonProperty("confirmationCheckbox")
        public final Builder confirmationCheckbox(DialogConfirmationCheckboxElement confirmationCheckbox) {
            this.confirmationCheckbox = confirmationCheckbox;
            return this;
        }

        /**
         * String translation for days.
         */
        @JsonProperty("daysTranslation")
        public final Builder daysTranslation(TranslationString daysTranslation) {
            this.daysTranslation = daysTranslation;
            return this;
        }

        @JsonProperty("description")
        public final Builder description(String description) {
            this.description = description;
            return this;
        }

        @JsonProperty("dialogHeightPercent")
        public final Builder dialogHeightPercent(Integer dialogHeightPercent) {
            this.dialogHeightPercent = dialogHeightPercent;
            return this;
        }

        /**
         * Defines the dialog variant type.
         */
        @JsonProperty("dialogVariant")
        public final Builder dialogVariant(DialogVariantEnum dialogVariant) {
            this.dialogVariant = dialogVariant;
            return this;
        }

        @JsonProperty("footer")
        public final Builder footer(DialogFooterElement footer) {
            this.footer = footer;
            return this;
        }

        public final Builder from(DialogTemplate instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        @JsonProperty("header")
        public final Builder header(String header) {
            this.header = header;
            return this;
        }

        @JsonProperty("headerImage")
        public final Builder headerImage(String headerImage) {
            this.headerImage = headerImage;
            return this;
        }

        @JsonProperty("headerImageAltText")
        public final Builder headerImageAltText(String headerImageAltText) {
            this.headerImageAltText = headerImageAltText;
            return this;
        }

        @JsonProperty("headerImageCircular")
        public final Builder headerImageCircular(Boolean headerImageCircular) {
            this.headerImageCircular = headerImageCircular;
            return this;
        }

        /**
         * Observer for the header.
         */
        @JsonProperty("headerObserver")
        public final Builder headerObserver(StorageObserver<String, TextElement> headerObserver) {
            this.headerObserver = headerObserver;
            return this;
        }

        @JsonProperty("horizontalItem")
        public final Builder horizontalItem(HorizontalItemElement horizontalItem) {
            this.horizontalItem = horizontalItem;
            return this;
        }

        /**
         * identifies the template
         */
        @JsonProperty("id")
        public final Builder id(String id) {
            this.id = id;
            return this;
        }

        @JsonProperty("image")
        public final Builder image(String image) {
            this.image = image;
            return this;
        }

        @JsonProperty("imageAltText")
        public final Builder imageAltText(String imageAltText) {
            this.imageAltText = imageAltText;
            return this;
        }

        @JsonProperty("informationCard")
        public final Builder informationCard(InformationCardElement informationCard) {
            this.informationCard = informationCard;
            return this;
        }

        @JsonProperty("isButtonPositionedLast")
        public final Builder isButtonPositionedLast(Boolean isButtonPositionedLast) {
            this.isButtonPositionedLast = isButtonPositionedLast;
            return this;
        }

        @JsonProperty("launchMode")
        public final Builder launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
            return this;
        }

        @JsonProperty("multiSelectBar")
        public final Builder multiSelectBar(MultiSelectBarElement multiSelectBar) {
            this.multiSelectBar = multiSelectBar;
            return this;
        }

        @JsonProperty("multiSelectorItems")
        public final Builder multiSelectorItems(
                Iterable<? extends DialogMultiSelectorItemElement> iterable) {
            if (iterable == null) {
                this.multiSelectorItems = null;
                return this;
            }
            this.multiSelectorItems = new ArrayList<DialogMultiSelectorItemElement>();
            return addAllMultiSelectorItems(iterable);
        }

        /**
         * called when back button is pressed
         */
        @JsonProperty("onBackPressed")
        public final Builder onBackPressed(Iterable<? extends Method> iterable) {
            this.onBackPressed.clear();
            return addAllOnBackPressed(iterable);
        }

        /**
         * called when the next views are bound
         */
        @JsonProperty("onBound")
        public final Builder onBound(Iterable<? extends Method> iterable) {
            this.onBound.clear();
            return addAllOnBound(iterable);
        }

        /**
         * called once when the template is initialized
         */
        @JsonProperty("onCreated")
        public final Builder onCreated(Iterable<? extends Method> iterable) {
            this.onCreated.clear();
            return addAllOnCreated(iterable);
        }

        /**
         * Called when the dialog is first time viewed
         */
        @JsonProperty("onFirstViewed")
        public final Builder onFirstViewed(Iterable<? extends Method> iterable) {
            this.onFirstViewed.clear();
            return addAllOnFirstViewed(iterable);
        }

        /**
         * Called every time the dialog is interacted with.
         */
        @JsonProperty("onInteraction")
        public final Builder onInteraction(Iterable<? extends Method> iterable) {
            this.onInteraction.clear();
            return addAllOnInteraction(iterable);
        }

        /**
         * called when the previous views are unbound
         */
        @JsonProperty("onLeave")
        public final Builder onLeave(Iterable<? extends Method> iterable) {
            this.onLeave.clear();
            return addAllOnLeave(iterable);
        }

        /**
         * Called when the refresh button is pressed
         */
        @JsonProperty("onRefresh")
        public final Builder onRefresh(Iterable<? extends Method> iterable) {
            this.onRefresh.clear();
            return addAllOnRefresh(iterable);
        }

        /**
         * called every time the template has been made visible to the user on the display
         */
        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> iterable) {
            this.onViewed.clear();
            return addAllOnViewed(iterable);
        }

        /**
         * Payment Method Widget Element
         */
        @JsonProperty("paymentWidget")
        public final Builder paymentWidget(PaymentMethodElement paymentWidget) {
            this.paymentWidget = paymentWidget;
            return this;
        }

        @JsonProperty("primaryActionButton")
        public final Builder primaryActionButton(DialogPrimaryButtonElement primaryActionButton) {
            this.primaryActionButton = primaryActionButton;
            return this;
        }

        /**
         * Promo End Date
         */
        @JsonProperty("promoEndDate")
        public final Builder promoEndDate(String promoEndDate) {
            this.promoEndDate = promoEndDate;
            return this;
        }

        /**
         * QR Code Element
         */
        @JsonProperty("qrCard")
        public final Builder qrCard(DialogQRCardTemplate qrCard) {
            this.qrCard = qrCard;
            return this;
        }

        @JsonProperty("role")
        public final Builder role(String role) {
            this.role = role;
            return this;
        }

        @JsonProperty("rowItemElementList")
        public final Builder rowItemElementList(
                Iterable<? extends DialogRowItemListElement> iterable) {
            if (iterable == null) {
                this.rowItemElementList = null;
                return this;
            }
            this.rowItemElementList = new ArrayList<DialogRowItemListElement>();
            return addAllRowItemElementList(iterable);
        }

        @JsonProperty("rows")
        public final Builder rows(Iterable<? extends DialogRowElement> iterable) {
            if (iterable == null) {
                this.rows = null;
                return this;
            }
            this.rows = new ArrayList<DialogRowElement>();
            return addAllRows(iterable);
        }

        @JsonProperty("secondaryActionButtons")
        public final Builder secondaryActionButtons(
                Iterable<? extends DialogPrimaryButtonElement> iterable) {
            if (iterable == null) {
                this.secondaryActionButtons = null;
                return this;
            }
            this.secondaryActionButtons = new ArrayList<DialogPrimaryButtonElement>();
            return addAllSecondaryActionButtons(iterable);
        }

        @JsonProperty("selectorDefault")
        public final Builder selectorDefault(String selectorDefault) {
            this.selectorDefault = selectorDefault;
            return this;
        }

        @JsonProperty("selectorHeader")
        public final Builder selectorHeader(String selectorHeader) {
            this.selectorHeader = selectorHeader;
            return this;
        }

        @JsonProperty("selectorItems")
        public final Builder selectorItems(Iterable<? extends DialogSelectorItemElement> iterable) {
            if (iterable == null) {
                this.selectorItems = null;
                return this;
            }
            this.selectorItems = new ArrayList<DialogSelectorItemElement>();
            return addAllSelectorItems(iterable);
        }

        /**
         * Body element that contains detailed information for the dialog.
         */
        @JsonProperty("subBody")
        public final Builder subBody(DialogBodyElement subBody) {
            this.subBody = subBody;
            return this;
        }

        @JsonProperty("subHeader")
        public final Builder subHeader(String subHeader) {
            this.subHeader = subHeader;
            return this;
        }

        @JsonProperty("textInputDefault")
        public final Builder textInputDefault(TextElement textInputDefault) {
            this.textInputDefault = textInputDefault;
            return this;
        }

        @JsonProperty("textInputHeader")
        public final Builder textInputHeader(String textInputHeader) {
            this.textInputHeader = textInputHeader;
            return this;
        }

        /**
         * If set, the text input max length will be set to this value
         */
        @JsonProperty("textInputMaxLength")
        public final Builder textInputMaxLength(Integer textInputMaxLength) {
            this.textInputMaxLength = textInputMaxLength;
            return this;
        }

        /**
         * If set, the text input max length error will be shown if the max length is reached
         */
        @JsonProperty("textInputMaxLengthErrorMessage")
        public final Builder textInputMaxLengthErrorMessage(String textInputMaxLengthErrorMessage) {
            this.textInputMaxLengthErrorMessage = textInputMaxLengthErrorMessage;
            return this;
        }

        /**
         * If set, the text input will show this text as placeholder
         */
        @JsonProperty("textInputPlaceholder")
        public final Builder textInputPlaceholder(String textInputPlaceholder) {
            this.textInputPlaceholder = textInputPlaceholder;
            return this;
        }

        @JsonProperty("verticalItem")
        public final Builder verticalItem(VerticalItemElement verticalItem) {
            this.verticalItem = verticalItem;
            return this;
        }
    }
}
