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

import org.immutables.value.Generated;

@Generated(from = "DialogTemplate", generator = "Immutables")
public final class ImmutableDialogTemplate
  extends DialogTemplate {

  /**
   * Template Id
   */
  private final String id;
  /**
   * Dialog header text
   */
  private final String header;

  private final StorageObserver<String, TextElement> headerObserver;
  /**
   * Dialog variant
   */
  private final DialogVariantEnum dialogVariant;
  /**
   * Dialog sub header text
   */
  private final String subHeader;
  /**
   * Dialog columns
   */
  private final List<DialogColumnTemplate> columns;
  /**
   * Rows that are composed of dialog row elements
   */
  private final List<DialogRowElement> rows;

  private final List<DialogButtonElement> buttons;

  private final Boolean isButtonPositionedLast;

  private final DialogCloseButtonElement closeButton;
  /**
   * Dialog body
   */
  private final DialogBodyElement body;

  private final StorageObserver<String, DialogBodyElement> bodyObserver;

  private final DialogBodyElement subBody;
  /**
   * Background image
   */
  private final String background;
  /**
   * Foreground image
   */
  private final String image;
  /**
   * Text fallback for image
   */
  private final String imageAltText;
  /**
   * Header Image
   */
  private final String headerImage;
  /**
   * Header image circular
   */
  private final Boolean headerImageCircular;
  /**
   * Text fallback for header image
   */
  private final String headerImageAltText;

  private final String comfortText;
  /**
   * QR card
   */
  private final DialogQRCardTemplate qrCard;
  /**
   * Footer
   */
  private final DialogFooterElement footer;
  /**
   * Selector Items
   */
  private final List<DialogSelectorItemElement> selectorItems;
  /**
   * Multi select Selector Items
   */
  private final List<DialogMultiSelectorItemElement> multiSelectorItems;
  /**
   * Selector Default
   */
  private final String selectorDefault;
  /**
   * Selector Header
   */
  private final String selectorHeader;
  /**
   * Text input Header
   */
  private final String textInputHeader;
  /**
   * Text input Default text
   */
  private final TextElement textInputDefault;
  /**
   * Text input place holder
   */
  private final String textInputPlaceholder;
  /**
   * Text input maximum text length
   */
  private final Integer textInputMaxLength;
  /**
   * Text input maximum text length error message
   */
  private final String textInputMaxLengthErrorMessage;
  /**
   * List of Dialog Row Item List
   */
  private final List<DialogRowItemListElement> rowItemElementList;
  /**
   * Horizontal item
   */
  private final HorizontalItemElement horizontalItem;
  /**
   * Vertical item
   */
  private final VerticalItemElement verticalItem;
  /**
   * Primary action button
   */
  private final DialogPrimaryButtonElement primaryActionButton;
  /**
   * Secondary action buttons
   */
  private final List<DialogPrimaryButtonElement> secondaryActionButtons;
  /**
   * Multi select bar
   */
  private final MultiSelectBarElement multiSelectBar;
  /**
   * Description
   */
  private final String description;
  /**
   * Role
   */
  private final String role;
  /**
   * Information Card
   */
  private final InformationCardElement informationCard;
  /**
   * Confirmation Checkbox
   */
  private final DialogConfirmationCheckboxElement confirmationCheckbox;
  /**
   * Promo flow end date
   */
  private final String promoEndDate;
  /**
   * Translation for days
   */
  private final TranslationString daysTranslation;
  /**
   * Dialog height in percent
   */
  private final Integer dialogHeightPercent;
  /**
   * Payment methods widget
   */
  private final PaymentMethodElement paymentWidget;
  /**
   * onCreated methods of this template
   */
  private final List<Method> onCreated;
  /**
   * onBound methods of this template
   */
  private final List<Method> onBound;
  /**
   * onViewed methods of this template
   */
  private final List<Method> onViewed;
  /**
   * onFirstViewed methods of this template
   */
  private final List<Method> onFirstViewed;
  /**
   * onInteraction methods of this template
   */
  private final List<Method> onInteraction;
  /**
   * onLeave methods of this template
   */
  private final List<Method> onLeave;
  /**
   * onBackPressed methods of this template
   */
  private final List<Method> onBackPressed;
  /**
   * onRefresh methods of this template
   */
  private final List<Method> onRefresh;
  /**
   * Launch mode of this template
   */
  private final TemplateLaunchMode launchMode;
  /**
   * Seconds this template stays in the cache
   */
  private final Long cacheSeconds;

  /**
   * @param onInteraction onInteraction
   * @return modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withOnInteraction(Iterable<? extends Method> onInteraction) {
    if (this.onInteraction == onInteraction) return this;
    final List<Method> newValue = createUnmodifiableList(false, createSafeList(onInteraction, true, false));
    return new ImmutableDialogTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        newValue,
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

  /**
   * @param onLeave onLeave
   * @return modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withOnLeave(Iterable<? extends Method> onLeave) {
    if (this.onLeave == onLeave) return this;
    final List<Method> newValue = createUnmodifiableList(false, createSafeList(onLeave, true, false));
    return new ImmutableDialogTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        newValue,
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

  /**
   * @param onRefresh onRefresh
   * @return modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withOnRefresh(Iterable<? extends Method> onRefresh) {
    if (this.onRefresh == onRefresh) return this;
    final List<Method> newValue = createUnmodifiableList(false, createSafeList(onRefresh, true, false));
    return new ImmutableDialogTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        newValue,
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

  /**
   * @param onViewed onViewed
   * @return modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withOnViewed(Iterable<? extends Method> onViewed) {
    if (this.onViewed == onViewed) return this;
    final List<Method> newValue = createUnmodifiableList(false, createSafeList(onViewed, true, false));
    return new ImmutableDialogTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        newValue,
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

  /**
   * Copy the current immutable object by setting a value for the {@code buttons} attribute.
   * A reference check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buttons (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withButtons(Iterable<? extends DialogButtonElement> value) {
    if (this.buttons == value) return this;
    final List<DialogButtonElement> newValue = value == null ? null : createUnmodifiableList(false, createSafeList(value, true, false));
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
        newValue,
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

  /**
   * Copy the current immutable object by setting a value for the {@code columns} attribute.
   * A reference check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for columns (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withColumns(Iterable<? extends DialogColumnTemplate> value) {
    if (this.columns == value) return this;
    final List<DialogColumnTemplate> newValue = value == null ? null : createUnmodifiableList(false, createSafeList(value, true, false));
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
        newValue,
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

  /**
   * Copy the current immutable object by setting a value for the {@code multiSelectorItems} attribute.
   * A reference check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for multiSelectorItems (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withMultiSelectorItems(Iterable<? extends DialogMultiSelectorItemElement> value) {
    if (this.multiSelectorItems == value) return this;
    final List<DialogMultiSelectorItemElement> newValue = value == null ? null : createUnmodifiableList(false, createSafeList(value, true, false));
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
        newValue,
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

  /**
   * Copy the current immutable object by setting a value for the {@code rowItemElementList} attribute.
   * A reference check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rowItemElementList (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withRowItemElementList(Iterable<? extends DialogRowItemListElement> value) {
    if (this.rowItemElementList == value) return this;
    final List<DialogRowItemListElement> newValue = value == null ? null : createUnmodifiableList(false, createSafeList(value, true, false));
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
        newValue,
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

  /**
   * Copy the current immutable object by setting a value for the {@code rows} attribute.
   * A reference check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rows (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withRows(Iterable<? extends DialogRowElement> value) {
    if (this.rows == value) return this;
    final List<DialogRowElement> newValue = value == null ? null : createUnmodifiableList(false, createSafeList(value, true, false));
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
        newValue,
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

  /**
   * Copy the current immutable object by setting a value for the {@code secondaryActionButtons} attribute.
   * A reference check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryActionButtons (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withSecondaryActionButtons(Iterable<? extends DialogPrimaryButtonElement> value) {
    if (this.secondaryActionButtons == value) return this;
    final List<DialogPrimaryButtonElement> newValue = value == null ? null : createUnmodifiableList(false, createSafeList(value, true, false));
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
        newValue,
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

  /**
   * Copy the current immutable object by setting a value for the {@code selectorItems} attribute.
   * A reference check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for selectorItems (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogTemplate withSelectorItems(Iterable<? extends DialogSelectorItemElement> value) {
    if (this.selectorItems == value) return this;
    final List<DialogSelectorItemElement> newValue = value == null ? null : createUnmodifiableList(false, createSafeList(value, true, false));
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
        newValue,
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

  private ImmutableDialogTemplate(
      String id, 
      List<Method> onCreated, 
      List<Method> onBound, 
      List<Method> onViewed, 
      List<Method> onFirstViewed, 
      List<Method> onInteraction, 
      List<Method> onLeave, 
      List<Method> onBackPressed, 
      List<Method> onRefresh, 
      TemplateLaunchMode launchMode, 
      Long cacheSeconds, 
      String header, 
      StorageObserver<String, TextElement> headerObserver, 
      DialogVariantEnum dialogVariant, 
      String subHeader, 
      List<DialogColumnTemplate> columns, 
      List<DialogRowElement> rows, 
      List<DialogButtonElement> buttons, 
      Boolean isButtonPositionedLast, 
      DialogCloseButtonElement closeButton, 
      DialogBodyElement body, 
      StorageObserver<String, DialogBodyElement> bodyObserver, 
      DialogBodyElement subBody, 
      String background, 
      String image, 
      String imageAltText, 
      String headerImage, 
      Boolean headerImageCircular, 
      String headerImageAltText, 
      String comfortText, 
      DialogQRCardTemplate qrCard, 
      DialogFooterElement footer, 
      List<DialogSelectorItemElement> selectorItems, 
      List<DialogMultiSelectorItemElement> multiSelectorItems, 
      String selectorDefault, 
      String selectorHeader, 
      String textInputHeader, 
      TextElement textInputDefault, 
      String textInputPlaceholder, 
      Integer textInputMaxLength, 
      String textInputMaxLengthErrorMessage, 
      List<DialogRowItemListElement> rowItemElementList, 
      HorizontalItemElement horizontalItem, 
      VerticalItemElement verticalItem, 
      DialogPrimaryButtonElement primaryActionButton, 
      List<DialogPrimaryButtonElement> secondaryActionButtons, 
      MultiSelectBarElement multiSelectBar, 
      String description, 
      String role, 
      InformationCardElement informationCard, 
      DialogConfirmationCheckboxElement confirmationCheckbox, 
      String promoEndDate, 
      TranslationString daysTranslation, 
      Integer dialogHeightPercent, 
      PaymentMethodElement paymentWidget) {
    this.id = id;
    this.onCreated = onCreated;
    this.onBound = onBound;
    this.onViewed = onViewed;
    this.onFirstViewed = onFirstViewed;
    this.onInteraction = onInteraction;
    this.onLeave = onLeave;
    this.onBackPressed = onBackPressed;
    this.onRefresh = onRefresh;
    this.launchMode = launchMode;
    this.cacheSeconds = cacheSeconds;
    this.header = header;
    this.headerObserver = headerObserver;
    this.dialogVariant = dialogVariant;
    this.subHeader = subHeader;
    this.columns = columns;
    this.rows = rows;
    this.buttons = buttons;
    this.isButtonPositionedLast = isButtonPositionedLast;
    this.closeButton = closeButton;
    this.body = body;
    this.bodyObserver = bodyObserver;
    this.subBody = subBody;
    this.background = background;
    this.image = image;
    this.imageAltText = imageAltText;
    this.headerImage = headerImage;
    this.headerImageCircular = headerImageCircular;
    this.headerImageAltText = headerImageAltText;
    this.comfortText = comfortText;
    this.qrCard = qrCard;
    this.footer = footer;
    this.selectorItems = selectorItems;
    this.multiSelectorItems = multiSelectorItems;
    this.selectorDefault = selectorDefault;
    this.selectorHeader = selectorHeader;
    this.textInputHeader = textInputHeader;
    this.textInputDefault = textInputDefault;
    this.textInputPlaceholder = textInputPlaceholder;
    this.textInputMaxLength = textInputMaxLength;
    this.textInputMaxLengthErrorMessage = textInputMaxLengthErrorMessage;
    this.rowItemElementList = rowItemElementList;
    this.horizontalItem = horizontalItem;
    this.verticalItem = verticalItem;
    this.primaryActionButton = primaryActionButton;
    this.secondaryActionButtons = secondaryActionButtons;
    this.multiSelectBar = multiSelectBar;
    this.description = description;
    this.role = role;
    this.informationCard = informationCard;
    this.confirmationCheckbox = confirmationCheckbox;
    this.promoEndDate = promoEndDate;
    this.daysTranslation = daysTranslation;
    this.dialogHeightPercent = dialogHeightPercent;
    this.paymentWidget = paymentWidget;
    this.initShim = null;
  }
  
  private transient volatile InitShim initShim = new InitShim(0);
}
