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
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DialogTemplate", generator = "Immutables")
public final class ImmutableDialogTemplate extends DialogTemplate {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final String id;

  private final String background;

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

  public static Builder builder() {
    return new Builder();
  }

  public static ImmutableDialogTemplate copyOf(DialogTemplate template) {
    if (template instanceof ImmutableDialogTemplate) {
      return (ImmutableDialogTemplate) template;
    }
    return builder().from(template).build();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  private boolean equalsByValue(ImmutableDialogTemplate another) {
    return Objects.equals(id, another.id)
        && onCreated.equals(another.onCreated)
        && onBound.equals(another.onBound)
        && onViewed.equals(another.onViewed)
        && onFirstViewed.equals(another.onFirstViewed)
        && onInteraction.equals(another.onInteraction)
        && onLeave.equals(another.onLeave)
        && onBackPressed.equals(another.onBackPressed)
        && onRefresh.equals(another.onRefresh)
        && launchMode.equals(another.launchMode)
        && cacheSeconds.equals(another.cacheSeconds)
        && Objects.equals(header, another.header)
        && Objects.equals(headerObserver, another.headerObserver)
        && Objects.equals(dialogVariant, another.dialogVariant)
        && Objects.equals(subHeader, another.subHeader)
        && Objects.equals(columns, another.columns)
        && Objects.equals(rows, another.rows)
        && Objects.equals(buttons, another.buttons)
        && Objects.equals(isButtonPositionedLast, another.isButtonPositionedLast)
        && Objects.equals(closeButton, another.closeButton)
        && Objects.equals(body, another.body)
        && Objects.equals(bodyObserver, another.bodyObserver)
        && Objects.equals(subBody, another.subBody)
        && Objects.equals(background, another.background)
        && Objects.equals(image, another.image)
        && Objects.equals(imageAltText, another.imageAltText)
        && Objects.equals(headerImage, another.headerImage)
        && Objects.equals(headerImageCircular, another.headerImageCircular)
        && Objects.equals(headerImageAltText, another.headerImageAltText)
        && Objects.equals(comfortText, another.comfortText)
        && Objects.equals(qrCard, another.qrCard)
        && Objects.equals(footer, another.footer)
        && Objects.equals(selectorItems, another.selectorItems)
        && Objects.equals(multiSelectorItems, another.multiSelectorItems)
        && Objects.equals(selectorDefault, another.selectorDefault)
        && Objects.equals(selectorHeader, another.selectorHeader)
        && Objects.equals(textInputHeader, another.textInputHeader)
        && Objects.equals(textInputDefault, another.textInputDefault)
        && Objects.equals(textInputPlaceholder, another.textInputPlaceholder)
        && Objects.equals(textInputMaxLength, another.textInputMaxLength)
        && Objects.equals(textInputMaxLengthErrorMessage, another.textInputMaxLengthErrorMessage)
        && Objects.equals(rowItemElementList, another.rowItemElementList)
        && Objects.equals(horizontalItem, another.horizontalItem)
        && Objects.equals(verticalItem, another.verticalItem)
        && Objects.equals(primaryActionButton, another.primaryActionButton)
        && Objects.equals(secondaryActionButtons, another.secondaryActionButtons)
        && Objects.equals(multiSelectBar, another.multiSelectBar)
        && Objects.equals(description, another.description)
        && Objects.equals(role, another.role)
        && Objects.equals(informationCard, another.informationCard)
        && Objects.equals(confirmationCheckbox, another.confirmationCheckbox)
        && Objects.equals(promoEndDate, another.promoEndDate)
        && Objects.equals(daysTranslation, another.daysTranslation)
        && Objects.equals(dialogHeightPercent, another.dialogHeightPercent)
        && Objects.equals(paymentWidget, another.paymentWidget);
  }

  /**
   * Builds an instance from the JSON-bound form, copying only the attributes that were present.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDialogTemplate fromJson(Json json) {
    Builder builder = builder();
    String id = json._id;
    if (id != null) {
      builder.id(id);
    }
    if (json.onCreatedIsSet) {
      builder.addAllOnCreated(json._onCreated);
    }
    if (json.onBoundIsSet) {
      builder.addAllOnBound(json._onBound);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json.onFirstViewedIsSet) {
      builder.addAllOnFirstViewed(json._onFirstViewed);
    }
    if (json.onInteractionIsSet) {
      builder.addAllOnInteraction(json._onInteraction);
    }
    if (json.onLeaveIsSet) {
      builder.addAllOnLeave(json._onLeave);
    }
    if (json.onBackPressedIsSet) {
      builder.addAllOnBackPressed(json._onBackPressed);
    }
    if (json.onRefreshIsSet) {
      builder.addAllOnRefresh(json._onRefresh);
    }
    TemplateLaunchMode launchMode = json._launchMode;
    if (launchMode != null) {
      builder.launchMode(launchMode);
    }
    Long cacheSeconds = json._cacheSeconds;
    if (cacheSeconds != null) {
      builder.cacheSeconds(cacheSeconds);
    }
    String header = json._header;
    if (header != null) {
      builder.header(header);
    }
    StorageObserver<String, TextElement> headerObserver = json._headerObserver;
    if (headerObserver != null) {
      builder.headerObserver(headerObserver);
    }
    DialogVariantEnum dialogVariant = json._dialogVariant;
    if (dialogVariant != null) {
      builder.dialogVariant(dialogVariant);
    }
    String subHeader = json._subHeader;
    if (subHeader != null) {
      builder.subHeader(subHeader);
    }
    List<DialogColumnTemplate> columns = json._columns;
    if (columns != null) {
      builder.addAllColumns(columns);
    }
    List<DialogRowElement> rows = json._rows;
    if (rows != null) {
      builder.addAllRows(rows);
    }
    List<DialogButtonElement> buttons = json._buttons;
    if (buttons != null) {
      builder.addAllButtons(buttons);
    }
    Boolean isButtonPositionedLast = json._isButtonPositionedLast;
    if (isButtonPositionedLast != null) {
      builder.isButtonPositionedLast(isButtonPositionedLast);
    }
    DialogCloseButtonElement closeButton = json._closeButton;
    if (closeButton != null) {
      builder.closeButton(closeButton);
    }
    DialogBodyElement body = json._body;
    if (body != null) {
      builder.body(body);
    }
    StorageObserver<String, DialogBodyElement> bodyObserver = json._bodyObserver;
    if (bodyObserver != null) {
      builder.bodyObserver(bodyObserver);
    }
    DialogBodyElement subBody = json._subBody;
    if (subBody != null) {
      builder.subBody(subBody);
    }
    String background = json._background;
    if (background != null) {
      builder.background(background);
    }
    String image = json._image;
    if (image != null) {
      builder.image(image);
    }
    String imageAltText = json._imageAltText;
    if (imageAltText != null) {
      builder.imageAltText(imageAltText);
    }
    String headerImage = json._headerImage;
    if (headerImage != null) {
      builder.headerImage(headerImage);
    }
    Boolean headerImageCircular = json._headerImageCircular;
    if (headerImageCircular != null) {
      builder.headerImageCircular(headerImageCircular);
    }
    String headerImageAltText = json._headerImageAltText;
    if (headerImageAltText != null) {
      builder.headerImageAltText(headerImageAltText);
    }
    String comfortText = json._comfortText;
    if (comfortText != null) {
      builder.comfortText(comfortText);
    }
    DialogQRCardTemplate qrCard = json._qrCard;
    if (qrCard != null) {
      builder.qrCard(qrCard);
    }
    DialogFooterElement footer = json._footer;
    if (footer != null) {
      builder.footer(footer);
    }
    List<DialogSelectorItemElement> selectorItems = json._selectorItems;
    if (selectorItems != null) {
      builder.addAllSelectorItems(selectorItems);
    }
    List<DialogMultiSelectorItemElement> multiSelectorItems = json._multiSelectorItems;
    if (multiSelectorItems != null) {
      builder.addAllMultiSelectorItems(multiSelectorItems);
    }
    String selectorDefault = json._selectorDefault;
    if (selectorDefault != null) {
      builder.selectorDefault(selectorDefault);
    }
    String selectorHeader = json._selectorHeader;
    if (selectorHeader != null) {
      builder.selectorHeader(selectorHeader);
    }
    String textInputHeader = json._textInputHeader;
    if (textInputHeader != null) {
      builder.textInputHeader(textInputHeader);
    }
    TextElement textInputDefault = json._textInputDefault;
    if (textInputDefault != null) {
      builder.textInputDefault(textInputDefault);
    }
    String textInputPlaceholder = json._textInputPlaceholder;
    if (textInputPlaceholder != null) {
      builder.textInputPlaceholder(textInputPlaceholder);
    }
    Integer textInputMaxLength = json._textInputMaxLength;
    if (textInputMaxLength != null) {
      builder.textInputMaxLength(textInputMaxLength);
    }
    String textInputMaxLengthErrorMessage = json._textInputMaxLengthErrorMessage;
    if (textInputMaxLengthErrorMessage != null) {
      builder.textInputMaxLengthErrorMessage(textInputMaxLengthErrorMessage);
    }
    List<DialogRowItemListElement> rowItemElementList = json._rowItemElementList;
    if (rowItemElementList != null) {
      builder.addAllRowItemElementList(rowItemElementList);
    }
    HorizontalItemElement horizontalItem = json._horizontalItem;
    if (horizontalItem != null) {
      builder.horizontalItem(horizontalItem);
    }
    VerticalItemElement verticalItem = json._verticalItem;
    if (verticalItem != null) {
      builder.verticalItem(verticalItem);
    }
    DialogPrimaryButtonElement primaryActionButton = json._primaryActionButton;
    if (primaryActionButton != null) {
      builder.primaryActionButton(primaryActionButton);
    }
    List<DialogPrimaryButtonElement> secondaryActionButtons = json._secondaryActionButtons;
    if (secondaryActionButtons != null) {
      builder.addAllSecondaryActionButtons(secondaryActionButtons);
    }
    MultiSelectBarElement multiSelectBar = json._multiSelectBar;
    if (multiSelectBar != null) {
      builder.multiSelectBar(multiSelectBar);
    }
    String description = json._description;
    if (description != null) {
      builder.description(description);
    }
    String role = json._role;
    if (role != null) {
      builder.role(role);
    }
    InformationCardElement informationCard = json._informationCard;
    if (informationCard != null) {
      builder.informationCard(informationCard);
    }
    DialogConfirmationCheckboxElement confirmationCheckbox = json._confirmationCheckbox;
    if (confirmationCheckbox != null) {
      builder.confirmationCheckbox(confirmationCheckbox);
    }
    String promoEndDate = json._promoEndDate;
    if (promoEndDate != null) {
      builder.promoEndDate(promoEndDate);
    }
    TranslationString daysTranslation = json._daysTranslation;
    if (daysTranslation != null) {
      builder.daysTranslation(daysTranslation);
    }
    Integer dialogHeightPercent = json._dialogHeightPercent;
    if (dialogHeightPercent != null) {
      builder.dialogHeightPercent(dialogHeightPercent);
    }
    PaymentMethodElement paymentWidget = json._paymentWidget;
    if (paymentWidget != null) {
      builder.paymentWidget(paymentWidget);
    }
    return builder.build();
  }

  /**
   * @return The value of the {@link DialogTemplate#background() background} attribute
   */
  @JsonProperty("background")
  @Override
  public String background() {
    return background;
  }

  /**
   * @return The value of the {@link DialogTemplate#body() body} attribute
   */
  @JsonProperty("body")
  @Override
  public DialogBodyElement body() {
    return body;
  }

  /**
   * @return The value of the {@link DialogTemplate#bodyObserver() bodyObserver} attribute
   */
  @JsonProperty("bodyObserver")
  @Override
  public StorageObserver<String, DialogBodyElement> bodyObserver() {
    return bodyObserver;
  }

  /**
   * @return An immutable list of the {@link DialogTemplate#buttons() buttons} attribute
   */
  @JsonProperty("buttons")
  @Override
  public List<DialogButtonElement> buttons() {
    return buttons;
  }

  /**
   * {@inheritDoc}
   * @return The value of the {@link DialogTemplate#cacheSeconds() cacheSeconds} attribute
   */
  @JsonProperty("cacheSeconds")
  @Override
  public Long cacheSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
  }

  /**
   * @return The value of the {@link DialogTemplate#closeButton() closeButton} attribute
   */
  @JsonProperty("closeButton")
  @Override
  public DialogCloseButtonElement closeButton() {
    return closeButton;
  }

  /**
   * @return An immutable list of the {@link DialogTemplate#columns() columns} attribute
   */
  @JsonProperty("columns")
  @Override
  public List<DialogColumnTemplate> columns() {
    return columns;
  }

  /**
   * {@inheritDoc}
   * @return The value of the {@link DialogTemplate#comfortText() comfortText} attribute
   */
  @JsonProperty("comfortText")
  @Override
  public String comfortText() {
    return comfortText;
  }

  @JsonProperty("confirmationCheckbox")
  @Override
  public DialogConfirmationCheckboxElement confirmationCheckbox() {
    return confirmationCheckbox;
  }

  @JsonProperty("daysTranslation")
  @Override
  public TranslationString daysTranslation() {
    return daysTranslation;
  }

  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  @JsonProperty("dialogHeightPercent")
  @Override
  public Integer dialogHeightPercent() {
    return dialogHeightPercent;
  }

  /**
   * {@inheritDoc}
   * @return The value of the {@link DialogTemplate#dialogVariant() dialogVariant} attribute
   */
  @JsonProperty("dialogVariant")
  @Override
  public DialogVariantEnum dialogVariant() {
    return dialogVariant;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDialogTemplate
        && equalsByValue((ImmutableDialogTemplate) another);
  }

  /**
   * {@inheritDoc}
   * @return The value of the {@link DialogTemplate#footer() footer} attribute
   */
  @JsonProperty("footer")
  @Override
  public DialogFooterElement footer() {
    return footer;
  }
}
