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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DialogTemplate", generator = "Immutables")
public final class ImmutableDialogTemplate extends DialogTemplate {
    /**
     * Initialization shim
     */
    private transient volatile InitShim initShim = new InitShim(0);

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

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.id);
        h += (h << 5) + Objects.hashCode(this.onCreated);
        h += (h << 5) + Objects.hashCode(this.onBound);
        h += (h << 5) + Objects.hashCode(this.onViewed);
        h += (h << 5) + Objects.hashCode(this.onFirstViewed);
        h += (h << 5) + Objects.hashCode(this.onInteraction);
        h += (h << 5) + Objects.hashCode(this.onLeave);
        h += (h << 5) + Objects.hashCode(this.onBackPressed);
        h += (h << 5) + Objects.hashCode(this.onRefresh);
        h += (h << 5) + Objects.hashCode(this.launchMode);
        h += (h << 5) + Objects.hashCode(this.cacheSeconds);
        h += (h << 5) + Objects.hashCode(this.header);
        h += (h << 5) + Objects.hashCode(this.headerObserver);
        h += (h << 5) + Objects.hashCode(this.dialogVariant);
        h += (h << 5) + Objects.hashCode(this.subHeader);
        h += (h << 5) + Objects.hashCode(this.columns);
        h += (h << 5) + Objects.hashCode(this.rows);
        h += (h << 5) + Objects.hashCode(this.buttons);
        h += (h << 5) + Objects.hashCode(this.isButtonPositionedLast);
        h += (h << 5) + Objects.hashCode(this.closeButton);
        h += (h << 5) + Objects.hashCode(this.body);
        h += (h << 5) + Objects.hashCode(this.bodyObserver);
        h += (h << 5) + Objects.hashCode(this.subBody);
        h += (h << 5) + Objects.hashCode(this.background);
        h += (h << 5) + Objects.hashCode(this.image);
        h += (h << 5) + Objects.hashCode(this.imageAltText);
        h += (h << 5) + Objects.hashCode(this.headerImage);
        h += (h << 5) + Objects.hashCode(this.headerImageCircular);
        h += (h << 5) + Objects.hashCode(this.headerImageAltText);
        h += (h << 5) + Objects.hashCode(this.comfortText);
        h += (h << 5) + Objects.hashCode(this.qrCard);
        h += (h << 5) + Objects.hashCode(this.footer);
        h += (h << 5) + Objects.hashCode(this.selectorItems);
        h += (h << 5) + Objects.hashCode(this.multiSelectorItems);
        h += (h << 5) + Objects.hashCode(this.selectorDefault);
        h += (h << 5) + Objects.hashCode(this.selectorHeader);
        h += (h << 5) + Objects.hashCode(this.textInputHeader);
        h += (h << 5) + Objects.hashCode(this.textInputDefault);
        h += (h << 5) + Objects.hashCode(this.textInputPlaceholder);
        h += (h << 5) + Objects.hashCode(this.textInputMaxLength);
        h += (h << 5) + Objects.hashCode(this.textInputMaxLengthErrorMessage);
        h += (h << 5) + Objects.hashCode(this.rowItemElementList);
        h += (h << 5) + Objects.hashCode(this.horizontalItem);
        h += (h << 5) + Objects.hashCode(this.verticalItem);
        h += (h << 5) + Objects.hashCode(this.primaryActionButton);
        h += (h << 5) + Objects.hashCode(this.secondaryActionButtons);
        h += (h << 5) + Objects.hashCode(this.multiSelectBar);
        h += (h << 5) + Objects.hashCode(this.description);
        h += (h << 5) + Objects.hashCode(this.role);
        h += (h << 5) + Objects.hashCode(this.informationCard);
        h += (h << 5) + Objects.hashCode(this.confirmationCheckbox);
        h += (h << 5) + Objects.hashCode(this.promoEndDate);
        h += (h << 5) + Objects.hashCode(this.daysTranslation);
        h += (h << 5) + Objects.hashCode(this.dialogHeightPercent);
        h += (h << 5) + Objects.hashCode(this.paymentWidget);
        return h;
    }

    /**
     * @return The value of the {@code header} attribute
     */
    @Override
    @JsonProperty("header")
    public String header() {
        return header;
    }

    /**
     * @return The value of the {@code headerImage} attribute
     */
    @Override
    @JsonProperty("headerImage")
    public String headerImage() {
        return headerImage;
    }

    /**
     * @return The value of the {@code headerImageAltText} attribute
     */
    @Override
    @JsonProperty("headerImageAltText")
    public String headerImageAltText() {
        return headerImageAltText;
    }

    /**
     * @return The value of the {@code headerImageCircular} attribute
     */
    @Override
    @JsonProperty("headerImageCircular")
    public Boolean headerImageCircular() {
        return headerImageCircular;
    }

    /**
     * @return The value of the {@code headerObserver} attribute
     */
    @Override
    @JsonProperty("headerObserver")
    public StorageObserver<String, TextElement> headerObserver() {
        return headerObserver;
    }

    /**
     * @return The value of the {@code horizontalItem} attribute
     */
    @Override
    @JsonProperty("horizontalItem")
    public HorizontalItemElement horizontalItem() {
        return horizontalItem;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    @JsonProperty("id")
    public String id() {
        return id;
    }

    /**
     * @return The value of the {@code image} attribute
     */
    @Override
    @JsonProperty("image")
    public String image() {
        return image;
    }

    /**
     * @return The value of the {@code imageAltText} attribute
     */
    @Override
    @JsonProperty("imageAltText")
    public String imageAltText() {
        return imageAltText;
    }

    /**
     * @return The value of the {@code informationCard} attribute
     */
    @Override
    @JsonProperty("informationCard")
    public InformationCardElement informationCard() {
        return informationCard;
    }

    /**
     * @return The value of the {@code isButtonPositionedLast} attribute
     */
    @Override
    @JsonProperty("isButtonPositionedLast")
    public Boolean isButtonPositionedLast() {
        return isButtonPositionedLast;
    }

    /**
     * @return The value of the {@code launchMode} attribute
     */
    @Override
    @JsonProperty("launchMode")
    public TemplateLaunchMode launchMode() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.launchMode()
            : this.launchMode;
    }

    /**
     * @return The value of the {@code multiSelectBar} attribute
     */
    @Override
    @JsonProperty("multiSelectBar")
    public MultiSelectBarElement multiSelectBar() {
        return multiSelectBar;
    }

    /**
     * @return The value of the {@code multiSelectorItems} attribute
     */
    @Override
    @JsonProperty("multiSelectorItems")
    public List<DialogMultiSelectorItemElement> multiSelectorItems() {
        return multiSelectorItems;
    }

    /**
     * @return The value of the {@code onBackPressed} attribute
     */
    @Override
    @JsonProperty("onBackPressed")
    public List<Method> onBackPressed() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onBackPressed()
            : this.onBackPressed;
    }

    /**
     * @return The value of the {@code onBound} attribute
     */
    @Override
    @JsonProperty("onBound")
    public List<Method> onBound() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onBound()
            : this.onBound;
    }

    /**
     * @return The value of the {@code onCreated} attribute
     */
    @Override
    @JsonProperty("onCreated")
    public List<Method> onCreated() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onCreated()
            : this.onCreated;
    }

    /**
     * @return The value of the {@code onFirstViewed} attribute
     */
    @Override
    @JsonProperty("onFirstViewed")
    public List<Method> onFirstViewed() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onFirstViewed()
            : this.onFirstViewed;
    }

    /**
     * @return The value of the {@code onInteraction} attribute
     */
    @Override
    @JsonProperty("onInteraction")
    public List<Method> onInteraction() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onInteraction()
            : this.onInteraction;
    }

    /**
     * @return The value of the {@code onLeave} attribute
     */
    @Override
    @JsonProperty("onLeave")
    public List<Method> onLeave() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onLeave()
            : this.onLeave;
    }

    /**
     * @return The value of the {@code onRefresh} attribute
     */
    @Override
    @JsonProperty("onRefresh")
    public List<Method> onRefresh() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onRefresh()
            : this.onRefresh;
    }

    /**
     * @return The value of the {@code onViewed} attribute
     */
    @Override
    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onViewed()
            : this.onViewed;
    }

    /**
     * @return The value of the {@code paymentWidget} attribute
     */
    @Override
    @JsonProperty("paymentWidget")
    public PaymentMethodElement paymentWidget() {
        return paymentWidget;
    }

    /**
     * @return The value of the {@code primaryActionButton} attribute
     */
    @Override
    @JsonProperty("primaryActionButton")
    public DialogPrimaryButtonElement primaryActionButton() {
        return primaryActionButton;
    }

    /**
     * @return The value of the {@code promoEndDate} attribute
     */
    @Override
    @JsonProperty("promoEndDate")
    public String promoEndDate() {
        return promoEndDate;
    }

    /**
     * @return The value of the {@code qrCard} attribute
     */
    @Override
    @JsonProperty("qrCard")
    public DialogQRCardTemplate qrCard() {
        return qrCard;
    }

    /**
     * @return The value of the {@code role} attribute
     */
    @Override
    @JsonProperty("role")
    public String role() {
        return role;
    }

    /**
     * @return The value of the {@code rowItemElementList} attribute
     */
    @Override
    @JsonProperty("rowItemElementList")
    public List<DialogRowItemListElement> rowItemElementList() {
        return rowItemElementList;
    }

    /**
     * @return The value of the {@code rows} attribute
     */
    @Override
    @JsonProperty("rows")
    public List<DialogRowElement> rows() {
        return rows;
    }

    /**
     * @return The value of the {@code secondaryActionButtons} attribute
     */
    @Override
    @JsonProperty("secondaryActionButtons")
    public List<DialogPrimaryButtonElement> secondaryActionButtons() {
        return secondaryActionButtons;
    }

    /**
     * @return The value of the {@code selectorDefault} attribute
     */
    @Override
    @JsonProperty("selectorDefault")
    public String selectorDefault() {
        return selectorDefault;
    }

    /**
     * @return The value of the {@code selectorHeader} attribute
     */
    @Override
    @JsonProperty("selectorHeader")
    public String selectorHeader() {
        return selectorHeader;
    }

    /**
     * @return The value of the {@code selectorItems} attribute
     */
    @Override
    @JsonProperty("selectorItems")
    public List<DialogSelectorItemElement> selectorItems() {
        return selectorItems;
    }

    /**
     * @return The value of the {@code subBody} attribute
     */
    @Override
    @JsonProperty("subBody")
    public DialogBodyElement subBody() {
        return subBody;
    }

    /**
     * @return The value of the {@code subHeader} attribute
     */
    @Override
    @JsonProperty("subHeader")
    public String subHeader() {
        return subHeader;
    }

    /**
     * @return The value of the {@code textInputDefault} attribute
     */
    @Override
    @JsonProperty("textInputDefault")
    public TextElement textInputDefault() {
        return textInputDefault;
    }

    /**
     * @return The value of the {@code textInputHeader} attribute
     */
    @Override
    @JsonProperty("textInputHeader")
    public String textInputHeader() {
        return textInputHeader;
    }

    /**
     * @return The value of the {@code textInputMaxLength} attribute
     */
    @Override
    @JsonProperty("textInputMaxLength")
    public Integer textInputMaxLength() {
        return textInputMaxLength;
    }

    /**
     * @return The value of the {@code textInputMaxLengthErrorMessage} attribute
     */
    @Override
    @JsonProperty("textInputMaxLengthErrorMessage")
    public String textInputMaxLengthErrorMessage() {
        return textInputMaxLengthErrorMessage;
    }

    /**
     * @return The value of the {@code textInputPlaceholder} attribute
     */
    @Override
    @JsonProperty("textInputPlaceholder")
    public String textInputPlaceholder() {
        return textInputPlaceholder;
    }
}
