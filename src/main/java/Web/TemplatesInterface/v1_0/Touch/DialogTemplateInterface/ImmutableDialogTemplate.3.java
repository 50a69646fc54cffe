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
import java.util.Arrays;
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

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DialogTemplate{");
        sb.append("id=").append(this.id);
        sb.append(", onCreated=").append(this.onCreated);
        sb.append(", onBound=").append(this.onBound);
        sb.append(", onViewed=").append(this.onViewed);
        sb.append(", onFirstViewed=").append(this.onFirstViewed);
        sb.append(", onInteraction=").append(this.onInteraction);
        sb.append(", onLeave=").append(this.onLeave);
        sb.append(", onBackPressed=").append(this.onBackPressed);
        sb.append(", onRefresh=").append(this.onRefresh);
        sb.append(", launchMode=").append(this.launchMode);
        sb.append(", cacheSeconds=").append(this.cacheSeconds);
        sb.append(", header=").append(this.header);
        sb.append(", headerObserver=").append(this.headerObserver);
        sb.append(", dialogVariant=").append(this.dialogVariant);
        sb.append(", subHeader=").append(this.subHeader);
        sb.append(", columns=").append(this.columns);
        sb.append(", rows=").append(this.rows);
        sb.append(", buttons=").append(this.buttons);
        sb.append(", isButtonPositionedLast=").append(this.isButtonPositionedLast);
        sb.append(", closeButton=").append(this.closeButton);
        sb.append(", body=").append(this.body);
        sb.append(", bodyObserver=").append(this.bodyObserver);
        sb.append(", subBody=").append(this.subBody);
        sb.append(", background=").append(this.background);
        sb.append(", image=").append(this.image);
        sb.append(", imageAltText=").append(this.imageAltText);
        sb.append(", headerImage=").append(this.headerImage);
        sb.append(", headerImageCircular=").append(this.headerImageCircular);
        sb.append(", headerImageAltText=").append(this.headerImageAltText);
        sb.append(", comfortText=").append(this.comfortText);
        sb.append(", qrCard=").append(this.qrCard);
        sb.append(", footer=").append(this.footer);
        sb.append(", selectorItems=").append(this.selectorItems);
        sb.append(", multiSelectorItems=").append(this.multiSelectorItems);
        sb.append(", selectorDefault=").append(this.selectorDefault);
        sb.append(", selectorHeader=").append(this.selectorHeader);
        sb.append(", textInputHeader=").append(this.textInputHeader);
        sb.append(", textInputDefault=").append(this.textInputDefault);
        sb.append(", textInputPlaceholder=").append(this.textInputPlaceholder);
        sb.append(", textInputMaxLength=").append(this.textInputMaxLength);
        sb.append(", textInputMaxLengthErrorMessage=").append(this.textInputMaxLengthErrorMessage);
        sb.append(", rowItemElementList=").append(this.rowItemElementList);
        sb.append(", horizontalItem=").append(this.horizontalItem);
        sb.append(", verticalItem=").append(this.verticalItem);
        sb.append(", primaryActionButton=").append(this.primaryActionButton);
        sb.append(", secondaryActionButtons=").append(this.secondaryActionButtons);
        sb.append(", multiSelectBar=").append(this.multiSelectBar);
        sb.append(", description=").append(this.description);
        sb.append(", role=").append(this.role);
        sb.append(", informationCard=").append(this.informationCard);
        sb.append(", confirmationCheckbox=").append(this.confirmationCheckbox);
        sb.append(", promoEndDate=").append(this.promoEndDate);
        sb.append(", daysTranslation=").append(this.daysTranslation);
        sb.append(", dialogHeightPercent=").append(this.dialogHeightPercent);
        sb.append(", paymentWidget=").append(this.paymentWidget);
        sb.append("}");
        return sb.toString();
    }

    @Override
    @JsonProperty("verticalItem")
    public VerticalItemElement verticalItem() {
        return this.verticalItem;
    }

    public final ImmutableDialogTemplate withBackground(String value) {
        return Objects.equals(this.background, value) ? this : new ImmutableDialogTemplate(
                this.id,
                this.onCreated,
                this.onBound,
                this.onViewed,
                this.onFirstViewed,
                this.onInteraction,
                this.onLeave,
                this.onBackPressed,
                this.onRefresh,
                this.launchMode,
                this.cacheSeconds,
                this.header,
                this.headerObserver,
                this.dialogVariant,
                this.subHeader,
                this.columns,
                this.rows,
                this.buttons,
                this.isButtonPositionedLast,
                this.closeButton,
                this.body,
                this.bodyObserver,
                this.subBody,
                value,
                this.image,
                this.imageAltText,
                this.headerImage,
                this.headerImageCircular,
                this.headerImageAltText,
                this.comfortText,
                this.qrCard,
                this.footer,
                this.selectorItems,
                this.multiSelectorItems,
                this.selectorDefault,
                this.selectorHeader,
                this.textInputHeader,
                this.textInputDefault,
                this.textInputPlaceholder,
                this.textInputMaxLength,
                this.textInputMaxLengthErrorMessage,
                this.rowItemElementList,
                this.horizontalItem,
                this.verticalItem,
                this.primaryActionButton,
                this.secondaryActionButtons,
                this.multiSelectBar,
                this.description,
                this.role,
                this.informationCard,
                this.confirmationCheckbox,
                this.promoEndDate,
                this.daysTranslation,
                this.dialogHeightPercent,
                this.paymentWidget);
    }

    public final ImmutableDialogTemplate withBody(DialogBodyElement value) {
        return this.body == value ? this : new ImmutableDialogTemplate(
                this.id,
                this.onCreated,
                this.onBound,
                this.onViewed,
                this.onFirstViewed,
                this.onInteraction,
                this.onLeave,
                this.onBackPressed,
                this.onRefresh,
                this.launchMode,
                this.cacheSeconds,
                this.header,
                this.headerObserver,
                this.dialogVariant,
                this.subHeader,
                this.columns,
                this.rows,
                this.buttons,
                this.isButtonPositionedLast,
                this.closeButton,
                value,
                this.bodyObserver,
                this.subBody,
                this.background,
                this.image,
                this.imageAltText,
                this.headerImage,
                this.headerImageCircular,
                this.headerImageAltText,
                this.comfortText,
                this.qrCard,
                this.footer,
                this.selectorItems,
                this.multiSelectorItems,
                this.selectorDefault,
                this.selectorHeader,
                this.textInputHeader,
                this.textInputDefault,
                this.textInputPlaceholder,
                this.textInputMaxLength,
                this.textInputMaxLengthErrorMessage,
                this.rowItemElementList,
                this.horizontalItem,
                this.verticalItem,
                this.primaryActionButton,
                this.secondaryActionButtons,
                this.multiSelectBar,
                this.description,
                this.role,
                this.informationCard,
                this.confirmationCheckbox,
                this.promoEndDate,
                this.daysTranslation,
                this.dialogHeightPercent,
                this.paymentWidget);
    }

    public final ImmutableDialogTemplate withBodyObserver(StorageObserver<String, DialogBodyElement> value) {
        return this.bodyObserver == value ? this : new ImmutableDialogTemplate(
                this.id,
                this.onCreated,
                this.onBound,
                this.onViewed,
                this.onFirstViewed,
                this.onInteraction,
                this.onLeave,
                this.onBackPressed,
                this.onRefresh,
                this.launchMode,
                this.cacheSeconds,
                this.header,
                this.headerObserver,
                this.dialogVariant,
                this.subHeader,
                this.columns,
                this.rows,
                this.buttons,
                this.isButtonPositionedLast,
                this.closeButton,
                this.body,
                value,
                this.subBody,
                this.background,
                this.image,
                this.imageAltText,
                this.headerImage,
                this.headerImageCircular,
                this.headerImageAltText,
                this.comfortText,
                this.qrCard,
                this.footer,
                this.selectorItems,
                this.multiSelectorItems,
                this.selectorDefault,
                this.selectorHeader,
                this.textInputHeader,
                this.textInputDefault,
                this.textInputPlaceholder,
                this.textInputMaxLength,
                this.textInputMaxLengthErrorMessage,
                this.rowItemElementList,
                this.horizontalItem,
                this.verticalItem,
                this.primaryActionButton,
                this.secondaryActionButtons,
                this.multiSelectBar,
                this.description,
                this.role,
                this.informationCard,
                this.confirmationCheckbox,
                this.promoEndDate,
                this.daysTranslation,
                this.dialogHeightPercent,
                this.paymentWidget);
    }

    public final ImmutableDialogTemplate withButtons(DialogButtonElement... elements) {
        if (elements == null) {
            return this.buttons == null ? this : new ImmutableDialogTemplate(
                    this.id,
                    this.onCreated,
                    this.onBound,
                    this.onViewed,
                    this.onFirstViewed,
                    this.onInteraction,
                    this.onLeave,
                    this.onBackPressed,
                    this.onRefresh,
                    this.launchMode,
                    this.cacheSeconds,
                    this.header,
                    this.headerObserver,
                    this.dialogVariant,
                    this.subHeader,
                    this.columns,
                    this.rows,
                    null,
                    this.isButtonPositionedLast,
                    this.closeButton,
                    this.body,
                    this.bodyObserver,
                    this.subBody,
                    this.background,
                    this.image,
                    this.imageAltText,
                    this.headerImage,
                    this.headerImageCircular,
                    this.headerImageAltText,
                    this.comfortText,
                    this.qrCard,
                    this.footer,
                    this.selectorItems,
                    this.multiSelectorItems,
                    this.selectorDefault,
                    this.selectorHeader,
                    this.textInputHeader,
                    this.textInputDefault,
                    this.textInputPlaceholder,
                    this.textInputMaxLength,
                    this.textInputMaxLengthErrorMessage,
                    this.rowItemElementList,
                    this.horizontalItem,
                    this.verticalItem,
                    this.primaryActionButton,
                    this.secondaryActionButtons,
                    this.multiSelectBar,
                    this.description,
                    this.role,
                    this.informationCard,
                    this.confirmationCheckbox,
                    this.promoEndDate,
                    this.daysTranslation,
                    this.dialogHeightPercent,
                    this.paymentWidget);
        }

        List<DialogButtonElement> list = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDialogTemplate(
                this.id,
                this.onCreated,
                this.onBound,
                this.onViewed,
                this.onFirstViewed,
                this.onInteraction,
                this.onLeave,
                this.onBackPressed,
                this.onRefresh,
                this.launchMode,
                this.cacheSeconds,
                this.header,
                this.headerObserver,
                this.dialogVariant,
                this.subHeader,
                this.columns,
                this.rows,
                list,
                this.isButtonPositionedLast,
                this.closeButton,
                this.body,
                this.bodyObserver,
                this.subBody,
                this.background,
                this.image,
                this.imageAltText,
                this.headerImage,
                this.headerImageCircular,
                this.headerImageAltText,
                this.comfortText,
                this.qrCard,
                this.footer,
                this.selectorItems,
                this.multiSelectorItems,
                this.selectorDefault,
                this.selectorHeader,
                this.textInputHeader,
                this.textInputDefault,
                this.textInputPlaceholder,
                this.textInputMaxLength,
                this.textInputMaxLengthErrorMessage,
                this.rowItemElementList,
                this.horizontalItem,
                this.verticalItem,
                this.primaryActionButton,
                this.secondaryActionButtons,
                this.multiSelectBar,
                this.description,
                this.role,
                this.informationCard,
                this.confirmationCheckbox,
                this.promoEndDate,
                this.daysTranslation,
                this.dialogHeightPercent,
                this.paymentWidget);
    }

    public final ImmutableDialogTemplate withCacheSeconds(Long value) {
        Objects.requireNonNull(value, "cacheSeconds");
        return this.cacheSeconds.equals(value) ? this : new ImmutableDialogTemplate(
                this.id,
                this.onCreated,
                this.onBound,
                this.onViewed,
                this.onFirstViewed,
                this.onInteraction,
                this.onLeave,
                this.onBackPressed,
                this.onRefresh,
                this.launchMode,
                value,
                this.header,
                this.headerObserver,
                this.dialogVariant,
                this.subHeader,
                this.columns,
                this.rows,
                this.buttons,
                this.isButtonPositionedLast,
                this.closeButton,
                this.body,
                this.bodyObserver,
                this.subBody,
                this.background,
                this.image,
                this.imageAltText,
                this.headerImage,
                this.headerImageCircular,
                this.headerImageAltText,
                this.comfortText,
                this.qrCard,
                this.footer,
                this.selectorItems,
                this.multiSelectorItems,
                this.selectorDefault,
                this.selectorHeader,
                this.textInputHeader,
                this.textInputDefault,
                this.textInputPlaceholder,
                this.textInputMaxLength,
                this.textInputMaxLengthErrorMessage,
                this.rowItemElementList,
                this.horizontalItem,
                this.verticalItem,
                this.primaryActionButton,
                this.secondaryActionButtons,
                this.multiSelectBar,
                this.description,
                this.role,
                this.informationCard,
                this.confirmationCheckbox,
                this.promoEndDate,
                this.daysTranslation,
                this.dialogHeightPercent,
                this.paymentWidget);
    }

    public final ImmutableDialogTemplate withCloseButton(DialogCloseButtonElement value) {
        return this.closeButton == value ? this : new ImmutableDialogTemplate(
                this.id,
                this.onCreated,
                this.onBound,
                this.onViewed,
                this.onFirstViewed,
                this.onInteraction,
                this.onLeave,
                this.onBackPressed,
                this.onRefresh,
                this.launchMode,
                this.cacheSeconds,
                this.header,
                this.headerObserver,
                this.dialogVariant,
                this.subHeader,
                this.columns,
                this.rows,
                this.buttons,
                this.isButtonPositionedLast,
                value,
                this.body,
                this.bodyObserver,
                this.subBody,
                this.background,
                this.image,
                this.imageAltText,
                this.headerImage,
                this.headerImageCircular,
                this.headerImageAltText,
                this.comfortText,
                this.qrCard,
                this.footer,
                this.selectorItems,
                this.multiSelectorItems,
                this.selectorDefault,
                this.selectorHeader,
                this.textInputHeader,
                this.textInputDefault,
                this.textInputPlaceholder,
                this.textInputMaxLength,
                this.textInputMaxLengthErrorMessage,
                this.rowItemElementList,
                this.horizontalItem,
                this.verticalItem,
                this.primaryActionButton,
                this.secondaryActionButtons,
                this.multiSelectBar,
                this.description,
                this.role,
                this.informationCard,
                this.confirmationCheckbox,
                this.promoEndDate,
                this.daysTranslation,
                this.dialogHeightPercent,
                this.paymentWidget);
    }
}
