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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DialogTemplate", generator = "Immutables")
public final class ImmutableDialogTemplate extends DialogTemplate {
  private transient volatile InitShim initShim = new InitShim(0);
  private final DialogVariantEnum dialogVariant;
  private final TextElement textInputDefault;
  private final List<DialogRowItemListElement> rowItemElementList;
  private final DialogPrimaryButtonElement primaryActionButton;
  private final MultiSelectBarElement multiSelectBar;
  private final InformationCardElement informationCard;
  private final TranslationString daysTranslation;
  private final PaymentMethodElement paymentWidget;
  private final List<DialogColumnTemplate> columns;
  private final List<DialogRowElement> rows;
  private final List<DialogButtonElement> buttons;
  private final DialogCloseButtonElement closeButton;
  private final DialogBodyElement body;
  private final DialogBodyElement subBody;
  private final DialogQRCardTemplate qrCard;
  private final List<DialogSelectorItemElement> selectorItems;
  private final List<DialogMultiSelectorItemElement> multiSelectorItems;
  private final List<DialogPrimaryButtonElement> secondaryActionButtons;
  private final Integer dialogHeightPercent;
  private final String id;
  private final String header;
  private final String subHeader;
  private final String background;
  private final String image;
  private final String imageAltText;
  private final String headerImage;
  private final String headerImageAltText;
  private final String comfortText;
  private final String selectorDefault;
  private final String selectorHeader;
  private final String textInputHeader;
  private final String textInputPlaceholder;
  private final String textInputMaxLengthErrorMessage;
  private final String description;
  private final String role;
  private final String promoEndDate;
  private final Integer textInputMaxLength;
  private final Boolean headerImageCircular;
  private final Boolean isButtonPositionedLast;
  private final StorageObserver<String, DialogBodyElement> bodyObserver;
  private final StorageObserver<String, TextElement> headerObserver;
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
  private final HorizontalItemElement horizontalItem;
  private final VerticalItemElement verticalItem;
  private final DialogFooterElement footer;
  private final DialogConfirmationCheckboxElement confirmationCheckbox;

  /**
   * Copy the current immutable object by setting a value for the {@code subHeader} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subHeader
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withSubHeader(String value) {
    if (Objects.equals(this.subHeader, value)) return this;
    return new ImmutableDialogTemplate(
            id,
            onCreated,
            onBound,
            onViewed,
            onFirstViewed,
            onInteraction,
            onLeave,
            onBackPressed,
            onRefresh,
            launchMode,
            cacheSeconds,
            this.header,
            this.headerObserver,
            this.dialogVariant,
            value,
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
            this.paymentWidget
            );
  }

  /**
   * Copy the current immutable object by setting a value for the {@code textInputDefault} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textInputDefault
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withTextInputDefault(TextElement value) {
    if (this.textInputDefault == value) return this;
    return new ImmutableDialogTemplate(
            id,
            onCreated,
            onBound,
            onViewed,
            onFirstViewed,
            onInteraction,
            onLeave,
            onBackPressed,
            onRefresh,
            launchMode,
            cacheSeconds,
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
            value,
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
            this.paymentWidget
            );
  }

  /**
   * Copy the current immutable object by setting a value for the {@code textInputHeader} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textInputHeader
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withTextInputHeader(String value) {
    if (Objects.equals(this.textInputHeader, value)) return this;
    return new ImmutableDialogTemplate(
            id,
            onCreated,
            onBound,
            onViewed,
            onFirstViewed,
            onInteraction,
            onLeave,
            onBackPressed,
            onRefresh,
            launchMode,
            cacheSeconds,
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
            value,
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
            this.paymentWidget
            );
  }

  /**
   * Copy the current immutable object by setting a value for the {@code textInputMaxLength} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textInputMaxLength
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withTextInputMaxLength(Integer value) {
    if (Objects.equals(this.textInputMaxLength, value)) return this;
    return new ImmutableDialogTemplate(
            id,
            onCreated,
            onBound,
            onViewed,
            onFirstViewed,
            onInteraction,
            onLeave,
            onBackPressed,
            onRefresh,
            launchMode,
            cacheSeconds,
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
            value,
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
            this.paymentWidget
            );
  }

  /**
   * Copy the current immutable object by setting a value for the {@code textInputMaxLengthErrorMessage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textInputMaxLengthErrorMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withTextInputMaxLengthErrorMessage(String value) {
    if (Objects.equals(this.textInputMaxLengthErrorMessage, value)) return this;
    return new ImmutableDialogTemplate(
            id,
            onCreated,
            onBound,
            onViewed,
            onFirstViewed,
            onInteraction,
            onLeave,
            onBackPressed,
            onRefresh,
            launchMode,
            cacheSeconds,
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
            value,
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
            this.paymentWidget
            );
  }

  /**
   * Copy the current immutable object by setting a value for the {@code textInputPlaceholder} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textInputPlaceholder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withTextInputPlaceholder(String value) {
    if (Objects.equals(this.textInputPlaceholder, value)) return this;
    return new ImmutableDialogTemplate(
            id,
            onCreated,
            onBound,
            onViewed,
            onFirstViewed,
            onInteraction,
            onLeave,
            onBackPressed,
            onRefresh,
            launchMode,
            cacheSeconds,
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
            value,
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
            this.paymentWidget
            );
  }

  /**
   * Copy the current immutable object by setting a value for the {@code verticalItem} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for verticalItem
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withVerticalItem(VerticalItemElement value) {
    if (this.verticalItem == value) return this;
    return new ImmutableDialogTemplate(
            id,
            onCreated,
            onBound,
            onViewed,
            onFirstViewed,
            onInteraction,
            onLeave,
            onBackPressed,
            onRefresh,
            launchMode,
            cacheSeconds,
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
            value,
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
            this.paymentWidget
            );
  }

  private ImmutableDialogTemplate(Builder builder) {
    this.id = builder.id;
    this.header = builder.header;
    this.headerObserver = builder.headerObserver;
    this.dialogVariant = builder.dialogVariant;
    this.subHeader = builder.subHeader;
    this.columns = builder.columns == null ? null : createUnmodifiableList(true, builder.columns);
    this.rows = builder.rows == null ? null : createUnmodifiableList(true, builder.rows);
    this.buttons = builder.buttons == null ? null : createUnmodifiableList(true, builder.buttons);
    this.isButtonPositionedLast = builder.isButtonPositionedLast;
    this.closeButton = builder.closeButton;
    this.body = builder.body;
    this.bodyObserver = builder.bodyObserver;
    this.subBody = builder.subBody;
    this.background = builder.background;
    this.image = builder.image;
    this.imageAltText = builder.imageAltText;
    this.headerImage = builder.headerImage;
    this.headerImageCircular = builder.headerImageCircular;
    this.headerImageAltText = builder.headerImageAltText;
    this.comfortText = builder.comfortText;
    this.qrCard = builder.qrCard;
    this.footer = builder.footer;

    this.selectorItems = builder.selectorItems == null ? null : createUnmodifiableList(true, builder.selectorItems);
    this.multiSelectorItems = builder.multiSelectorItems == null ? null : createUnmodifiableList(true, builder.multiSelectorItems);

    this.selectorDefault = builder.selectorDefault;
    this.selectorHeader = builder.selectorHeader;
    this.textInputHeader = builder.textInputHeader;
    this.textInputDefault = builder.textInputDefault;
    this.textInputPlaceholder = builder.textInputPlaceholder;
    this.textInputMaxLength = builder.textInputMaxLength;
    this.textInputMaxLengthErrorMessage = builder.textInputMaxLengthErrorMessage;
    this.rowItemElementList = builder.rowItemElementList == null ? null : createUnmodifiableList(true, builder.rowItemElementList);
    this.horizontalItem = builder.horizontalItem;
    this.verticalItem = builder.verticalItem;
    this.primaryActionButton = builder.primaryActionButton;
    this.secondaryActionButtons = builder.secondaryActionButtons == null ? null : createUnmodifiableList(true, builder.secondaryActionButtons);
    this.multiSelectBar = builder.multiSelectBar;
    this.description = builder.description;
    this.role = builder.role;
    this.informationCard = builder.informationCard;
    this.confirmationCheckbox = builder.confirmationCheckbox;
    this.promoEndDate = builder.promoEndDate;
    this.daysTranslation = builder.daysTranslation;
    this.dialogHeightPercent = builder.dialogHeightPercent;
    this.paymentWidget = builder.paymentWidget;

    // Lifecycle attributes set on the builder go through the init shim; unset ones take its defaults
    if (builder.onCreatedIsSet()) {
      initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
    }
    if (builder.onBoundIsSet()) {
      initShim.onBound(createUnmodifiableList(true, builder.onBound));
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onFirstViewedIsSet()) {
      initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
    }
    if (builder.onInteractionIsSet()) {
      initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
    }
    if (builder.onLeaveIsSet()) {
      initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
    }
    if (builder.onBackPressedIsSet()) {
      initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
    }
    if (builder.onRefreshIsSet()) {
      initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
    }
    if (builder.launchMode != null) {
      initShim.launchMode(builder.launchMode);
    }
    if (builder.cacheSeconds != null) {
      initShim.cacheSeconds(builder.cacheSeconds);
    }

    this.onCreated = initShim.onCreated();
    this.onBound = initShim.onBound();
    this.onViewed = initShim.onViewed();
    this.onFirstViewed = initShim.onFirstViewed();
    this.onInteraction = initShim.onInteraction();
    this.onLeave = initShim.onLeave();
    this.onBackPressed = initShim.onBackPressed();
    this.onRefresh = initShim.onRefresh();
    this.launchMode = initShim.launchMode();
    this.cacheSeconds = initShim.cacheSeconds();

    this.initShim = null;
  }


  /**
   * Copy the current immutable object with elements that replace the content of {@code onBackPressed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param elements
   *          The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogTemplate(
            id,
            onCreated,
            onBound,
            onViewed,
            onFirstViewed,
            onInteraction,
            onLeave,
            newValue,
            onRefresh,
            launchMode,
            cacheSeconds,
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
            this.paymentWidget
            );
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@code onBound}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param elements
   *          The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogTemplate(
            id,
            onCreated,
            newValue,
            onViewed,
            onFirstViewed,
            onInteraction,
            onLeave,
            onBackPressed,
            onRefresh,
            launchMode,
            cacheSeconds,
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
            this.paymentWidget
            );
  }
  /**
   * Copy the current immutable object with elements that replace the content of {@code onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param elements
   *          The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogTemplate(
            id,
            newValue,
            onBound,
            onViewed,
            onFirstViewed,
            onInteraction,
            onLeave,
            onBackPressed,
            onRefresh,
            launchMode,
            cacheSeconds,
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
            this.paymentWidget
            );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onFirstViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param elements
   *          The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogTemplate(
            id,
            onCreated,
            onBound,
            onViewed,
            newValue,
            onInteraction,
            onLeave,
            onBackPressed,
            onRefresh,
            launchMode,
            cacheSeconds,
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
            this.paymentWidget
            );
  }
  

}
