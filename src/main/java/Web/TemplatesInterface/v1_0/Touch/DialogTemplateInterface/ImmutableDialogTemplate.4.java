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

    public final ImmutableDialogTemplate withColumns(DialogColumnTemplate... templates) {
        if (templates == null) {
            if (columns == null) {
                return this;
            }
            return new ImmutableDialogTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
                    onBackPressed, onRefresh, launchMode, cacheSeconds, header, headerObserver, dialogVariant,
                    subHeader, null, rows, buttons, isButtonPositionedLast, closeButton, body, bodyObserver, subBody,
                    background, image, imageAltText, headerImage, headerImageCircular, headerImageAltText, comfortText,
                    qrCard, footer, selectorItems, multiSelectorItems, selectorDefault, selectorHeader,
                    textInputHeader, textInputDefault, textInputPlaceholder, textInputMaxLength,
                    textInputMaxLengthErrorMessage, rowItemElementList, horizontalItem, verticalItem,
                    primaryActionButton, secondaryActionButtons, multiSelectBar, description, role, informationCard,
                    confirmationCheckbox, promoEndDate, daysTranslation, dialogHeightPercent, paymentWidget);
        }
        List list = createUnmodifiableList(false, createSafeList(Arrays.asList(templates), true, false));
        return new ImmutableDialogTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
                onBackPressed, onRefresh, launchMode, cacheSeconds, header, headerObserver, dialogVariant, subHeader,
                list, rows, buttons, isButtonPositionedLast, closeButton, body, bodyObserver, subBody, background,
                image, imageAltText, headerImage, headerImageCircular, headerImageAltText, comfortText, qrCard, footer,
                selectorItems, multiSelectorItems, selectorDefault, selectorHeader, textInputHeader, textInputDefault,
                textInputPlaceholder, textInputMaxLength, textInputMaxLengthErrorMessage, rowItemElementList,
                horizontalItem, verticalItem, primaryActionButton, secondaryActionButtons, multiSelectBar,
                description, role, informationCard, confirmationCheckbox, promoEndDate, daysTranslation,
                dialogHeightPercent, paymentWidget);
    }

    public final ImmutableDialogTemplate withComfortText(String text) {
        if (Objects.equals(comfortText, text)) {
            return this;
        }
        return new ImmutableDialogTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
                onBackPressed, onRefresh, launchMode, cacheSeconds, header, headerObserver, dialogVariant, subHeader,
                columns, rows, buttons, isButtonPositionedLast, closeButton, body, bodyObserver, subBody, background,
                image, imageAltText, headerImage, headerImageCircular, headerImageAltText, text, qrCard, footer,
                selectorItems, multiSelectorItems, selectorDefault, selectorHeader, textInputHeader, textInputDefault,
                textInputPlaceholder, textInputMaxLength, textInputMaxLengthErrorMessage, rowItemElementList,
                horizontalItem, verticalItem, primaryActionButton, secondaryActionButtons, multiSelectBar, description,
                role, informationCard, confirmationCheckbox, promoEndDate, daysTranslation, dialogHeightPercent,
                paymentWidget);
    }

    public final ImmutableDialogTemplate withConfirmationCheckbox(DialogConfirmationCheckboxElement element) {
        if (confirmationCheckbox == element) {
            return this;
        }
        return new ImmutableDialogTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
                onBackPressed, onRefresh, launchMode, cacheSeconds, header, headerObserver, dialogVariant, subHeader,
                columns, rows, buttons, isButtonPositionedLast, closeButton, body, bodyObserver, subBody, background,
                image, imageAltText, headerImage, headerImageCircular, headerImageAltText, comfortText, qrCard, footer,
                selectorItems, multiSelectorItems, selectorDefault, selectorHeader, textInputHeader, textInputDefault,
                textInputPlaceholder, textInputMaxLength, textInputMaxLengthErrorMessage, rowItemElementList,
                horizontalItem, verticalItem, primaryActionButton, secondaryActionButtons, multiSelectBar, description,
                role, informationCard, element, promoEndDate, daysTranslation, dialogHeightPercent, paymentWidget);
    }

    public final ImmutableDialogTemplate withDaysTranslation(TranslationString translation) {
        if (daysTranslation == translation) {
            return this;
        }
        return new ImmutableDialogTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
                onBackPressed, onRefresh, launchMode, cacheSeconds, header, headerObserver, dialogVariant, subHeader,
                columns, rows, buttons, isButtonPositionedLast, closeButton, body, bodyObserver, subBody, background,
                image, imageAltText, headerImage, headerImageCircular, headerImageAltText, comfortText, qrCard, footer,
                selectorItems, multiSelectorItems, selectorDefault, selectorHeader, textInputHeader, textInputDefault,
                textInputPlaceholder, textInputMaxLength, textInputMaxLengthErrorMessage, rowItemElementList,
                horizontalItem, verticalItem, primaryActionButton, secondaryActionButtons, multiSelectBar, description,
                role, informationCard, confirmationCheckbox, promoEndDate, translation, dialogHeightPercent, paymentWidget);
    }

    public final ImmutableDialogTemplate withDescription(String text) {
        if (Objects.equals(description, text)) {
            return this;
        }
        return new ImmutableDialogTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
                onBackPressed, onRefresh, launchMode, cacheSeconds, header, headerObserver, dialogVariant, subHeader,
                columns, rows, buttons, isButtonPositionedLast, closeButton, body, bodyObserver, subBody, background,
                image, imageAltText, headerImage, headerImageCircular, headerImageAltText, comfortText, qrCard, footer,
                selectorItems, multiSelectorItems, selectorDefault, selectorHeader, textInputHeader, textInputDefault,
                textInputPlaceholder, textInputMaxLength, textInputMaxLengthErrorMessage, rowItemElementList,
                horizontalItem, verticalItem, primaryActionButton, secondaryActionButtons, multiSelectBar, text, role,
                informationCard, confirmationCheckbox, promoEndDate, daysTranslation, dialogHeightPercent, paymentWidget);
    }

    public final ImmutableDialogTemplate withDialogHeightPercent(Integer heightPercent) {
        if (Objects.equals(dialogHeightPercent, heightPercent)) {
            return this;
        }
        return new ImmutableDialogTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
                onBackPressed, onRefresh, launchMode, cacheSeconds, header, headerObserver, dialogVariant, subHeader,
                columns, rows, buttons, isButtonPositionedLast, closeButton, body, bodyObserver, subBody, background,
                image, imageAltText, headerImage, headerImageCircular, headerImageAltText, comfortText, qrCard, footer,
                selectorItems, multiSelectorItems, selectorDefault, selectorHeader, textInputHeader, textInputDefault,
                textInputPlaceholder, textInputMaxLength, textInputMaxLengthErrorMessage, rowItemElementList,
                horizontalItem, verticalItem, primaryActionButton, secondaryActionButtons, multiSelectBar, description,
                role, informationCard, confirmationCheckbox, promoEndDate, daysTranslation, heightPercent, paymentWidget);
    }

    public final ImmutableDialogTemplate withDialogVariant(DialogVariantEnum variant) {
        if (dialogVariant == variant) {
            return this;
        }
        return new ImmutableDialogTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
                onBackPressed, onRefresh, launchMode, cacheSeconds, header, headerObserver, variant, subHeader,
                columns, rows, buttons, isButtonPositionedLast, closeButton, body, bodyObserver, subBody, background,
                image, imageAltText, headerImage, headerImageCircular, headerImageAltText, comfortText, qrCard, footer,
                selectorItems, multiSelectorItems, selectorDefault, selectorHeader, textInputHeader, textInputDefault,
                textInputPlaceholder, textInputMaxLength, textInputMaxLengthErrorMessage, rowItemElementList,
                horizontalItem, verticalItem, primaryActionButton, secondaryActionButtons, multiSelectBar, description,
                role, informationCard, confirmationCheckbox, promoEndDate, daysTranslation, dialogHeightPercent, paymentWidget);
    }

    public final ImmutableDialogTemplate withFooter(DialogFooterElement element) {
        if (footer == element) {
            return this;
        }
        return new ImmutableDialogTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
                onBackPressed, onRefresh, launchMode, cacheSeconds, header, headerObserver, dialogVariant, subHeader,
                columns, rows, buttons, isButtonPositionedLast, closeButton, body, bodyObserver, subBody, background,
                image, imageAltText, headerImage, headerImageCircular, headerImageAltText, comfortText, qrCard, element,
                selectorItems, multiSelectorItems, selectorDefault, selectorHeader, textInputHeader, textInputDefault,
                textInputPlaceholder, textInputMaxLength, textInputMaxLengthErrorMessage, rowItemElementList,
                horizontalItem, verticalItem, primaryActionButton, secondaryActionButtons, multiSelectBar, description,
                role, informationCard, confirmationCheckbox, promoEndDate, daysTranslation, dialogHeightPercent, paymentWidget);
    }

    public final ImmutableDialogTemplate withHeader(String text) {
        if (Objects.equals(header, text)) {
            return this;
        }
        return new ImmutableDialogTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
                onBackPressed, onRefresh, launchMode, cacheSeconds, text, headerObserver, dialogVariant, subHeader,
                columns, rows, buttons, isButtonPositionedLast, closeButton, body, bodyObserver, subBody, background,
                image, imageAltText, headerImage, headerImageCircular, headerImageAltText, comfortText, qrCard, footer,
                selectorItems, multiSelectorItems, selectorDefault, selectorHeader, textInputHeader, textInputDefault,
                textInputPlaceholder, textInputMaxLength, textInputMaxLengthErrorMessage, rowItemElementList,
                horizontalItem, verticalItem, primaryActionButton, secondaryActionButtons, multiSelectBar, description,
                role, informationCard, confirmationCheckbox, promoEndDate, daysTranslation, dialogHeightPercent, paymentWidget);
    }

    public final ImmutableDialogTemplate withHeaderImage(String text) {
        if (Objects.equals(headerImage, text)) {
            return this;
        }
        return new ImmutableDialogTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
                onBackPressed, onRefresh, launchMode, cacheSeconds, header, headerObserver, dialogVariant, subHeader,
                columns, rows, buttons, isButtonPositionedLast, closeButton, body, bodyObserver, subBody, background,
                image, imageAltText, text, headerImageCircular, headerImageAltText, comfortText, qrCard, footer,
                selectorItems, multiSelectorItems, selectorDefault, selectorHeader, textInputHeader, textInputDefault,
                textInputPlaceholder, textInputMaxLength, textInputMaxLengthErrorMessage, rowItemElementList,
                horizontalItem, verticalItem, primaryActionButton, secondaryActionButtons, multiSelectBar, description,
                role, informationCard, confirmationCheckbox, promoEndDate, daysTranslation, dialogHeightPercent, paymentWidget);
    }

    public final ImmutableDialogTemplate withHeaderImageAltText(String text) {
        if (Objects.equals(headerImageAltText, text)) {
            return this;
        }
        return new ImmutableDialogTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
                onBackPressed, onRefresh, launchMode, cacheSeconds, header, headerObserver, dialogVariant, subHeader,
                columns, rows, buttons, isButtonPositionedLast, closeButton, body, bodyObserver, subBody, background,
                image, imageAltText, headerImage, headerImageCircular, text, comfortText, qrCard, footer, selectorItems,
                multiSelectorItems, selectorDefault, selectorHeader, textInputHeader, textInputDefault,
                textInputPlaceholder, textInputMaxLength, textInputMaxLengthErrorMessage, rowItemElementList,
                horizontalItem, verticalItem, primaryActionButton, secondaryActionButtons, multiSelectBar, description,
                role, informationCard, confirmationCheckbox, promoEndDate, daysTranslation, dialogHeightPercent, paymentWidget);
    }

    public final ImmutableDialogTemplate withHeaderImageCircular(Boolean circular) {
        if (Objects.equals(headerImageCircular, circular)) {
            return this;
        }
        return new ImmutableDialogTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
                onBackPressed, onRefresh, launchMode, cacheSeconds, header, headerObserver, dialogVariant, subHeader,
                columns, rows, buttons, isButtonPositionedLast, closeButton, body, bodyObserver, subBody, background,
                image, imageAltText, headerImage, circular, headerImageAltText, comfortText, qrCard, footer,
                selectorItems, multiSelectorItems, selectorDefault, selectorHeader, textInputHeader, textInputDefault,
                textInputPlaceholder, textInputMaxLength, textInputMaxLengthErrorMessage, rowItemElementList,
                horizontalItem, verticalItem, primaryActionButton, secondaryActionButtons, multiSelectBar, description,
                role, informationCard, confirmationCheckbox, promoEndDate, daysTranslation, dialogHeightPercent, paymentWidget);
    }

    public final ImmutableDialogTemplate withHeaderObserver(StorageObserver<String, TextElement> observer) {
        if (headerObserver == observer) {
            return this;
        }
        return new ImmutableDialogTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
                onBackPressed, onRefresh, launchMode, cacheSeconds, header, observer, dialogVariant, subHeader, columns,
                rows, buttons, isButtonPositionedLast, closeButton, body, bodyObserver, subBody, background, image,
                imageAltText, headerImage, headerImageCircular, headerImageAltText, comfortText, qrCard, footer,
                selectorItems, multiSelectorItems, selectorDefault, selectorHeader, textInputHeader, textInputDefault,
                textInputPlaceholder, textInputMaxLength, textInputMaxLengthErrorMessage, rowItemElementList,
                horizontalItem, verticalItem, primaryActionButton, secondaryActionButtons, multiSelectBar,
                description, role, informationCard, confirmationCheckbox, promoEndDate, daysTranslation,
                dialogHeightPercent, paymentWidget);
    }

    public final ImmutableDialogTemplate withHorizontalItem(HorizontalItemElement element) {
        if (horizontalItem == element) {
            return this;
        }
        return new ImmutableDialogTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
                onBackPressed, onRefresh, launchMode, cacheSeconds, header, headerObserver, dialogVariant, subHeader,
                columns, rows, buttons, isButtonPositionedLast, closeButton, body, bodyObserver, subBody, background,
                image, imageAltText, headerImage, headerImageCircular, headerImageAltText, comfortText, qrCard, footer,
                selectorItems, multiSelectorItems, selectorDefault, selectorHeader, textInputHeader, textInputDefault,
                textInputPlaceholder, textInputMaxLength, textInputMaxLengthErrorMessage, rowItemElementList,
                element, verticalItem, primaryActionButton, secondaryActionButtons, multiSelectBar, description,
                role, informationCard, confirmationCheckbox, promoEndDate, daysTranslation, dialogHeightPercent, paymentWidget);
    }

    public final ImmutableDialogTemplate withId(String text) {
        if (Objects.equals(id, text)) {
            return this;
        }
        return new ImmutableDialogTemplate(text, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
                onBackPressed, onRefresh, launchMode, cacheSeconds, header, headerObserver, dialogVariant, subHeader,
                columns, rows, buttons, isButtonPositionedLast, closeButton, body, bodyObserver, subBody, background,
                image, imageAltText, headerImage, headerImageCircular, headerImageAltText, comfortText, qrCard, footer,
                selectorItems, multiSelectorItems, selectorDefault, selectorHeader, textInputHeader, textInputDefault,
                textInputPlaceholder, textInputMaxLength, textInputMaxLengthErrorMessage, rowItemElementList,
                horizontalItem, verticalItem, primaryActionButton, secondaryActionButtons, multiSelectBar, description,
                role, informationCard, confirmationCheckbox, promoEndDate, daysTranslation, dialogHeightPercent, paymentWidget);
    }
}
