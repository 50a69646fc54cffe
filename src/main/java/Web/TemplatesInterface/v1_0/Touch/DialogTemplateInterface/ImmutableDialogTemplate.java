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
import java.util.Arrays;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import CoreInterface.v1_0.Template;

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

    public final ImmutableDialogTemplate withImage(String value) {
        if (Objects.equals(this.image, value)) return this;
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
            value,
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

    public final ImmutableDialogTemplate withImageAltText(String value) {
        if (Objects.equals(this.imageAltText, value)) return this;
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
            value,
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

    public final ImmutableDialogTemplate withInformationCard(InformationCardElement value) {
        if (this.informationCard == value) return this;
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
            this.secondaryActionButtons,
            this.multiSelectBar,
            this.description,
            this.role,
            value,
            this.confirmationCheckbox,
            this.promoEndDate,
            this.daysTranslation,
            this.dialogHeightPercent,
            this.paymentWidget);
    }

    public final ImmutableDialogTemplate withIsButtonPositionedLast(Boolean value) {
        if (Objects.equals(this.isButtonPositionedLast, value)) return this;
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
            value,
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

    public final ImmutableDialogTemplate withLaunchMode(TemplateLaunchMode value) {
        TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
        if (this.launchMode == newValue) return this;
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
            newValue,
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

    public final ImmutableDialogTemplate withMultiSelectBar(MultiSelectBarElement value) {
        if (this.multiSelectBar == value) return this;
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
            this.secondaryActionButtons,
            value,
            this.description,
            this.role,
            this.informationCard,
            this.confirmationCheckbox,
            this.promoEndDate,
            this.daysTranslation,
            this.dialogHeightPercent,
            this.paymentWidget);
    }

    public final ImmutableDialogTemplate withMultiSelectorItems(DialogMultiSelectorItemElement... elements) {
        if (elements == null) {
            if (this.multiSelectorItems == null) return this;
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
                null,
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
        List<DialogMultiSelectorItemElement> value = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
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
            value,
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

    public final ImmutableDialogTemplate withOnBackPressed(Method... elements) {
        List<Method> value = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDialogTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            value,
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

    public final ImmutableDialogTemplate withOnBound(Method... elements) {
        List<Method> value = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDialogTemplate(
            this.id,
            this.onCreated,
            value,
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

    public final ImmutableDialogTemplate withOnCreated(Method... elements) {
        List<Method> value = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDialogTemplate(
            this.id,
            value,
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

    public final ImmutableDialogTemplate withOnFirstViewed(Method... elements) {
        List<Method> value = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDialogTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            value,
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

    public final ImmutableDialogTemplate withOnInteraction(Method... elements) {
        List<Method> value = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDialogTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            value,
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

    public final ImmutableDialogTemplate withOnLeave(Method... elements) {
        List<Method> value = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDialogTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            value,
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

    public final ImmutableDialogTemplate withOnRefresh(Method... elements) {
        List<Method> value = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDialogTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            value,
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

    public final ImmutableDialogTemplate withOnViewed(Method... elements) {
        List<Method> value = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDialogTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            value,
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

  public final ImmutableDialogTemplate withPaymentWidget(PaymentMethodElement value) {
    if (this.paymentWidget == value) return this;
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
        this.secondaryActionButtons,
        this.multiSelectBar,
        this.description,
        this.role,
        this.informationCard,
        this.confirmationCheckbox,
        this.promoEndDate,
        this.daysTranslation,
        this.dialogHeightPercent,
        value);
  }

  public final ImmutableDialogTemplate withPrimaryActionButton(DialogPrimaryButtonElement value) {
    if (this.primaryActionButton == value) return this;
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
        value,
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

  public final ImmutableDialogTemplate withPromoEndDate(String value) {
    if (Objects.equals(this.promoEndDate, value)) return this;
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
        this.secondaryActionButtons,
        this.multiSelectBar,
        this.description,
        this.role,
        this.informationCard,
        this.confirmationCheckbox,
        value,
        this.daysTranslation,
        this.dialogHeightPercent,
        this.paymentWidget);
  }

  public final ImmutableDialogTemplate withQrCard(DialogQRCardTemplate value) {
    if (this.qrCard == value) return this;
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
        value,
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

  public final ImmutableDialogTemplate withRole(String value) {
    if (Objects.equals(this.role, value)) return this;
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
        this.secondaryActionButtons,
        this.multiSelectBar,
        this.description,
        value,
        this.informationCard,
        this.confirmationCheckbox,
        this.promoEndDate,
        this.daysTranslation,
        this.dialogHeightPercent,
        this.paymentWidget);
  }

  public final ImmutableDialogTemplate withRowItemElementList(DialogRowItemListElement... elements) {
    if (elements == null) {
      if (this.rowItemElementList == null) return this;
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
          null,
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
    List<DialogRowItemListElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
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

  public final ImmutableDialogTemplate withRows(DialogRowElement... elements) {
    if (elements == null) {
      if (this.rows == null) return this;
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
          null,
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
    List<DialogRowElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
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

  public final ImmutableDialogTemplate withSecondaryActionButtons(DialogPrimaryButtonElement... elements) {
    if (elements == null) {
      if (this.secondaryActionButtons == null) return this;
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
          null,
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
    List<DialogPrimaryButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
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

  public final ImmutableDialogTemplate withSelectorDefault(String value) {
    if (Objects.equals(this.selectorDefault, value)) return this;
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
        value,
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

  public final ImmutableDialogTemplate withSelectorHeader(String value) {
    if (Objects.equals(this.selectorHeader, value)) return this;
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
        value,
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

  public final ImmutableDialogTemplate withSelectorItems(DialogSelectorItemElement... elements) {
    if (elements == null) {
      if (this.selectorItems == null) return this;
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
          null,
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
    List<DialogSelectorItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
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

  public final ImmutableDialogTemplate withSubBody(DialogBodyElement value) {
    if (this.subBody == value) return this;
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
        value,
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

  @Generated(from = "DialogTemplate", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends DialogTemplate {
    @JsonIgnore
    String _id;
    @JsonIgnore
    String _header;
    @JsonIgnore
    StorageObserver<String, TextElement> _headerObserver;
    @JsonIgnore
    DialogVariantEnum _dialogVariant;
    @JsonIgnore
    String _subHeader;
    @JsonIgnore
    List<DialogColumnTemplate> _columns;
    @JsonIgnore
    List<DialogRowElement> _rows;
    @JsonIgnore
    List<DialogButtonElement> _buttons;
    @JsonIgnore
    Boolean _isButtonPositionedLast;
    @JsonIgnore
    DialogCloseButtonElement _closeButton;
    @JsonIgnore
    DialogBodyElement _body;
    @JsonIgnore
    StorageObserver<String, DialogBodyElement> _bodyObserver;
    @JsonIgnore
    DialogBodyElement _subBody;
    @JsonIgnore
    String _background;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _imageAltText;
    @JsonIgnore
    String _headerImage;
    @JsonIgnore
    Boolean _headerImageCircular;
    @JsonIgnore
    String _headerImageAltText;
    @JsonIgnore
    String _comfortText;
    @JsonIgnore
    DialogQRCardTemplate _qrCard;
    @JsonIgnore
    DialogFooterElement _footer;
    @JsonIgnore
    List<DialogSelectorItemElement> _selectorItems;
    @JsonIgnore
    List<DialogMultiSelectorItemElement> _multiSelectorItems;
    @JsonIgnore
    String _selectorDefault;
    @JsonIgnore
    String _selectorHeader;
    @JsonIgnore
    String _textInputHeader;
    @JsonIgnore
    TextElement _textInputDefault;
    @JsonIgnore
    String _textInputPlaceholder;
    @JsonIgnore
    Integer _textInputMaxLength;
    @JsonIgnore
    String _textInputMaxLengthErrorMessage;
    @JsonIgnore
    List<DialogRowItemListElement> _rowItemElementList;
    @JsonIgnore
    HorizontalItemElement _horizontalItem;
    @JsonIgnore
    VerticalItemElement _verticalItem;
    @JsonIgnore
    DialogPrimaryButtonElement _primaryActionButton;
    @JsonIgnore
    List<DialogPrimaryButtonElement> _secondaryActionButtons;
    @JsonIgnore
    MultiSelectBarElement _multiSelectBar;
    @JsonIgnore
    String _description;
    @JsonIgnore
    String _role;
    @JsonIgnore
    InformationCardElement _informationCard;
    @JsonIgnore
    DialogConfirmationCheckboxElement _confirmationCheckbox;
    @JsonIgnore
    String _promoEndDate;
    @JsonIgnore
    TranslationString _daysTranslation;
    @JsonIgnore
    Integer _dialogHeightPercent;
    @JsonIgnore
    PaymentMethodElement _paymentWidget;
    @JsonIgnore
    List<Method> _onCreated;
    @JsonIgnore
    List<Method> _onBound;
    @JsonIgnore
    List<Method> _onViewed;
    @JsonIgnore
    List<Method> _onFirstViewed;
    @JsonIgnore
    List<Method> _onInteraction;
    @JsonIgnore
    List<Method> _onLeave;
    @JsonIgnore
    List<Method> _onBackPressed;
    @JsonIgnore
    List<Method> _onRefresh;
    @JsonIgnore
    TemplateLaunchMode _launchMode;
    @JsonIgnore
    Long _cacheSeconds;
    @JsonIgnore
    boolean onCreatedIsSet;
    @JsonIgnore
    boolean onBoundIsSet;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    boolean onFirstViewedIsSet;
    @JsonIgnore
    boolean onInteractionIsSet;
    @JsonIgnore
    boolean onLeaveIsSet;
    @JsonIgnore
    boolean onBackPressedIsSet;
    @JsonIgnore
    boolean onRefreshIsSet;

    public Json() {
      List<Method> empty = Collections.emptyList();
      _onCreated = empty;
      _onBound = empty;
      _onViewed = empty;
      _onFirstViewed = empty;
      _onInteraction = empty;
      _onLeave = empty;
      _onBackPressed = empty;
      _onRefresh = empty;
      _columns = null;
      _rows = null;
      _buttons = null;
      _selectorItems = null;
      _multiSelectorItems = null;
      _rowItemElementList = null;
      _secondaryActionButtons = null;
    }

    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public StorageObserver<String, TextElement> headerObserver() { throw new UnsupportedOperationException(); }
    @Override
    public DialogVariantEnum dialogVariant() { throw new UnsupportedOperationException(); }
    @Override
    public String subHeader() { throw new UnsupportedOperationException(); }
    @Override
    public List<DialogColumnTemplate> columns() { throw new UnsupportedOperationException(); }
    @Override
    public List<DialogRowElement> rows() { throw new UnsupportedOperationException(); }
    @Override
    public List<DialogButtonElement> buttons() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isButtonPositionedLast() { throw new UnsupportedOperationException(); }
    @Override
    public DialogCloseButtonElement closeButton() { throw new UnsupportedOperationException(); }
    @Override
    public DialogBodyElement body() { throw new UnsupportedOperationException(); }
    @Override
    public StorageObserver<String, DialogBodyElement> bodyObserver() { throw new UnsupportedOperationException(); }
    @Override
    public DialogBodyElement subBody() { throw new UnsupportedOperationException(); }
    @Override
    public String background() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String imageAltText() { throw new UnsupportedOperationException(); }
    @Override
    public String headerImage() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean headerImageCircular() { throw new UnsupportedOperationException(); }
    @Override
    public String headerImageAltText() { throw new UnsupportedOperationException(); }
    @Override
    public String comfortText() { throw new UnsupportedOperationException(); }
    @Override
    public DialogQRCardTemplate qrCard() { throw new UnsupportedOperationException(); }
    @Override
    public DialogFooterElement footer() { throw new UnsupportedOperationException(); }
    @Override
    public List<DialogSelectorItemElement> selectorItems() { throw new UnsupportedOperationException(); }
    @Override
    public List<DialogMultiSelectorItemElement> multiSelectorItems() { throw new UnsupportedOperationException(); }
    @Override
    public String selectorDefault() { throw new UnsupportedOperationException(); }
    @Override
    public String selectorHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String textInputHeader() { throw new UnsupportedOperationException(); }
    @Override
    public TextElement textInputDefault() { throw new UnsupportedOperationException(); }
    @Override
    public String textInputPlaceholder() { throw new UnsupportedOperationException(); }
    @Override
    public Integer textInputMaxLength() { throw new UnsupportedOperationException(); }
    @Override
    public String textInputMaxLengthErrorMessage() { throw new UnsupportedOperationException(); }
    @Override
    public List<DialogRowItemListElement> rowItemElementList() { throw new UnsupportedOperationException(); }
    @Override
    public HorizontalItemElement horizontalItem() { throw new UnsupportedOperationException(); }
    @Override
    public VerticalItemElement verticalItem() { throw new UnsupportedOperationException(); }
    @Override
    public DialogPrimaryButtonElement primaryActionButton() { throw new UnsupportedOperationException(); }
    @Override
    public List<DialogPrimaryButtonElement> secondaryActionButtons() { throw new UnsupportedOperationException(); }
    @Override
    public MultiSelectBarElement multiSelectBar() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public String role() { throw new UnsupportedOperationException(); }
    @Override
    public InformationCardElement informationCard() { throw new UnsupportedOperationException(); }
    @Override
    public DialogConfirmationCheckboxElement confirmationCheckbox() { throw new UnsupportedOperationException(); }
    @Override
    public String promoEndDate() { throw new UnsupportedOperationException(); }
    @Override
    public TranslationString daysTranslation() { throw new UnsupportedOperationException(); }
    @Override
    public Integer dialogHeightPercent() { throw new UnsupportedOperationException(); }
    @Override
    public PaymentMethodElement paymentWidget() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onCreated() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBound() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onInteraction() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onLeave() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onRefresh() { throw new UnsupportedOperationException(); }
    @Override
    public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
    @Override
    public Long cacheSeconds() { throw new UnsupportedOperationException(); }
    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty("headerObserver")
    public void setHeaderObserver(StorageObserver<String, TextElement> headerObserver) {
      this._headerObserver = headerObserver;
    }
    @JsonProperty("dialogVariant")
    public void setDialogVariant(DialogVariantEnum dialogVariant) {
      this._dialogVariant = dialogVariant;
    }
    @JsonProperty("subHeader")
    public void setSubHeader(String subHeader) {
      this._subHeader = subHeader;
    }
    @JsonProperty("columns")
    public void setColumns(List<DialogColumnTemplate> columns) {
      this._columns = columns;
    }
    @JsonProperty("rows")
    public void setRows(List<DialogRowElement> rows) {
      this._rows = rows;
    }
    @JsonProperty("buttons")
    public void setButtons(List<DialogButtonElement> buttons) {
      this._buttons = buttons;
    }
    @JsonProperty("isButtonPositionedLast")
    public void setIsButtonPositionedLast(Boolean isButtonPositionedLast) {
      this._isButtonPositionedLast = isButtonPositionedLast;
    }
    @JsonProperty("closeButton")
    public void setCloseButton(DialogCloseButtonElement closeButton) {
      this._closeButton = closeButton;
    }
    @JsonProperty("body")
    public void setBody(DialogBodyElement body) {
      this._body = body;
    }
    @JsonProperty("bodyObserver")
    public void setBodyObserver(StorageObserver<String, DialogBodyElement> bodyObserver) {
      this._bodyObserver = bodyObserver;
    }
    @JsonProperty("subBody")
    public void setSubBody(DialogBodyElement subBody) {
      this._subBody = subBody;
    }
    @JsonProperty("background")
    public void setBackground(String background) {
      this._background = background;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("imageAltText")
    public void setImageAltText(String imageAltText) {
      this._imageAltText = imageAltText;
    }
    @JsonProperty("headerImage")
    public void setHeaderImage(String headerImage) {
      this._headerImage = headerImage;
    }
    @JsonProperty("headerImageCircular")
    public void setHeaderImageCircular(Boolean headerImageCircular) {
      this._headerImageCircular = headerImageCircular;
    }
    @JsonProperty("headerImageAltText")
    public void setHeaderImageAltText(String headerImageAltText) {
      this._headerImageAltText = headerImageAltText;
    }
    @JsonProperty("comfortText")
    public void setComfortText(String comfortText) {
      this._comfortText = comfortText;
    }
    @JsonProperty("qrCard")
    public void setQrCard(DialogQRCardTemplate qrCard) {
      this._qrCard = qrCard;
    }
    @JsonProperty("footer")
    public void setFooter(DialogFooterElement footer) {
      this._footer = footer;
    }
    @JsonProperty("selectorItems")
    public void setSelectorItems(List<DialogSelectorItemElement> selectorItems) {
      this._selectorItems = selectorItems;
    }
    @JsonProperty("multiSelectorItems")
    public void setMultiSelectorItems(List<DialogMultiSelectorItemElement> multiSelectorItems) {
      this._multiSelectorItems = multiSelectorItems;
    }
    @JsonProperty("selectorDefault")
    public void setSelectorDefault(String selectorDefault) {
      this._selectorDefault = selectorDefault;
    }
    @JsonProperty("selectorHeader")
    public void setSelectorHeader(String selectorHeader) {
      this._selectorHeader = selectorHeader;
    }
    @JsonProperty("textInputHeader")
    public void setTextInputHeader(String textInputHeader) {
      this._textInputHeader = textInputHeader;
    }
    @JsonProperty("textInputDefault")
    public void setTextInputDefault(TextElement textInputDefault) {
      this._textInputDefault = textInputDefault;
    }
    @JsonProperty("textInputPlaceholder")
    public void setTextInputPlaceholder(String textInputPlaceholder) {
      this._textInputPlaceholder = textInputPlaceholder;
    }
    @JsonProperty("textInputMaxLength")
    public void setTextInputMaxLength(Integer textInputMaxLength) {
      this._textInputMaxLength = textInputMaxLength;
    }
    @JsonProperty("textInputMaxLengthErrorMessage")
    public void setTextInputMaxLengthErrorMessage(String textInputMaxLengthErrorMessage) {
      this._textInputMaxLengthErrorMessage = textInputMaxLengthErrorMessage;
    }
    @JsonProperty("rowItemElementList")
    public void setRowItemElementList(List<DialogRowItemListElement> rowItemElementList) {
      this._rowItemElementList = rowItemElementList;
    }
    @JsonProperty("horizontalItem")
    public void setHorizontalItem(HorizontalItemElement horizontalItem) {
      this._horizontalItem = horizontalItem;
    }
    @JsonProperty("verticalItem")
    public void setVerticalItem(VerticalItemElement verticalItem) {
      this._verticalItem = verticalItem;
    }
    @JsonProperty("primaryActionButton")
    public void setPrimaryActionButton(DialogPrimaryButtonElement primaryActionButton) {
      this._primaryActionButton = primaryActionButton;
    }
    @JsonProperty("secondaryActionButtons")
    public void setSecondaryActionButtons(List<DialogPrimaryButtonElement> secondaryActionButtons) {
      this._secondaryActionButtons = secondaryActionButtons;
    }
    @JsonProperty("multiSelectBar")
    public void setMultiSelectBar(MultiSelectBarElement multiSelectBar) {
      this._multiSelectBar = multiSelectBar;
    }
    @JsonProperty("description")
    public void setDescription(String description) {
      this._description = description;
    }
    @JsonProperty("role")
    public void setRole(String role) {
      this._role = role;
    }
    @JsonProperty("informationCard")
    public void setInformationCard(InformationCardElement informationCard) {
      this._informationCard = informationCard;
    }
    @JsonProperty("confirmationCheckbox")
    public void setConfirmationCheckbox(DialogConfirmationCheckboxElement confirmationCheckbox) {
      this._confirmationCheckbox = confirmationCheckbox;
    }
    @JsonProperty("promoEndDate")
    public void setPromoEndDate(String promoEndDate) {
      this._promoEndDate = promoEndDate;
    }
    @JsonProperty("daysTranslation")
    public void setDaysTranslation(TranslationString daysTranslation) {
      this._daysTranslation = daysTranslation;
    }
    @JsonProperty("dialogHeightPercent")
    public void setDialogHeightPercent(Integer dialogHeightPercent) {
      this._dialogHeightPercent = dialogHeightPercent;
    }
    @JsonProperty("paymentWidget")
    public void setPaymentWidget(PaymentMethodElement paymentWidget) {
      this._paymentWidget = paymentWidget;
    }
    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> onCreated) {
      this._onCreated = onCreated;
      onCreatedIsSet = onCreated != null;
    }
    @JsonProperty("onBound")
    public void setOnBound(List<Method> onBound) {
      this._onBound = onBound;
      onBoundIsSet = onBound != null;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      onViewedIsSet = onViewed != null;
    }
    @JsonProperty("onFirstViewed")
    public void setOnFirstViewed(List<Method> onFirstViewed) {
      this._onFirstViewed = onFirstViewed;
      onFirstViewedIsSet = onFirstViewed != null;
    }
    @JsonProperty("onInteraction")
    public void setOnInteraction(List<Method> onInteraction) {
      this._onInteraction = onInteraction;
      onInteractionIsSet = onInteraction != null;
    }
    @JsonProperty("onLeave")
    public void setOnLeave(List<Method> onLeave) {
      this._onLeave = onLeave;
      onLeaveIsSet = onLeave != null;
    }
    @JsonProperty("onBackPressed")
    public void setOnBackPressed(List<Method> onBackPressed) {
      this._onBackPressed = onBackPressed;
      onBackPressedIsSet = onBackPressed != null;
    }
    @JsonProperty("onRefresh")
    public void setOnRefresh(List<Method> onRefresh) {
      this._onRefresh = onRefresh;
      onRefreshIsSet = onRefresh != null;
    }
    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) {
      this._launchMode = launchMode;
    }
    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) {
      this._cacheSeconds = cacheSeconds;
    }
  }

  // Lazily computes each defaulted attribute once and detects cycles between their initializers.
  @Generated(from = "DialogTemplate", generator = "Immutables")
  public final class InitShim {
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    public InitShim(int marker) {
      this();
    }

    private String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (onCreatedBuildStage == STAGE_INITIALIZING) attributes.add("onCreated");
      if (onBoundBuildStage == STAGE_INITIALIZING) attributes.add("onBound");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) attributes.add("onFirstViewed");
      if (onInteractionBuildStage == STAGE_INITIALIZING) attributes.add("onInteraction");
      if (onLeaveBuildStage == STAGE_INITIALIZING) attributes.add("onLeave");
      if (onBackPressedBuildStage == STAGE_INITIALIZING) attributes.add("onBackPressed");
      if (onRefreshBuildStage == STAGE_INITIALIZING) attributes.add("onRefresh");
      if (launchModeBuildStage == STAGE_INITIALIZING) attributes.add("launchMode");
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) attributes.add("cacheSeconds");
      return "Cannot build DialogTemplate, attribute initializers form cycle " + attributes;
    }
    private List<Method> onCreated;
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableDialogTemplate.super.onCreated(), true, false));
        onCreatedBuildStage = STAGE_INITIALIZED;
      }
      return this.onCreated;
    }

    private List<Method> onBound;
    private byte onBoundBuildStage = STAGE_UNINITIALIZED;
    public List<Method> onBound() {
      if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBoundBuildStage == STAGE_UNINITIALIZED) {
        onBoundBuildStage = STAGE_INITIALIZING;
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableDialogTemplate.super.onBound(), true, false));
        onBoundBuildStage = STAGE_INITIALIZED;
      }
      return this.onBound;
    }

    private List<Method> onViewed;
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableDialogTemplate.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    private List<Method> onFirstViewed;
    private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;
    public List<Method> onFirstViewed() {
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
        onFirstViewedBuildStage = STAGE_INITIALIZING;
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableDialogTemplate.super.onFirstViewed(), true, false));
        onFirstViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onFirstViewed;
    }

    private List<Method> onInteraction;
    private byte onInteractionBuildStage = STAGE_UNINITIALIZED;
    public List<Method> onInteraction() {
      if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
        onInteractionBuildStage = STAGE_INITIALIZING;
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableDialogTemplate.super.onInteraction(), true, false));
        onInteractionBuildStage = STAGE_INITIALIZED;
      }
      return this.onInteraction;
    }

    private List<Method> onLeave;
    private byte onLeaveBuildStage = STAGE_UNINITIALIZED;
    public List<Method> onLeave() {
      if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
        onLeaveBuildStage = STAGE_INITIALIZING;
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableDialogTemplate.super.onLeave(), true, false));
        onLeaveBuildStage = STAGE_INITIALIZED;
      }
      return this.onLeave;
    }

    private List<Method> onBackPressed;
    private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;
    public List<Method> onBackPressed() {
      if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
        onBackPressedBuildStage = STAGE_INITIALIZING;
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableDialogTemplate.super.onBackPressed(), true, false));
        onBackPressedBuildStage = STAGE_INITIALIZED;
      }
      return this.onBackPressed;
    }

    private List<Method> onRefresh;
    private byte onRefreshBuildStage = STAGE_UNINITIALIZED;
    public List<Method> onRefresh() {
      if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
        onRefreshBuildStage = STAGE_INITIALIZING;
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableDialogTemplate.super.onRefresh(), true, false));
        onRefreshBuildStage = STAGE_INITIALIZED;
      }
      return this.onRefresh;
    }

    private TemplateLaunchMode launchMode;
    private byte launchModeBuildStage = STAGE_UNINITIALIZED;
    public TemplateLaunchMode launchMode() {
      if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (launchModeBuildStage == STAGE_UNINITIALIZED) {
        launchModeBuildStage = STAGE_INITIALIZING;
        TemplateLaunchMode launchMode = ImmutableDialogTemplate.super.launchMode();
        this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
        launchModeBuildStage = STAGE_INITIALIZED;
      }
      return this.launchMode;
    }

    private Long cacheSeconds;
    private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;
    public Long cacheSeconds() {
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
        cacheSecondsBuildStage = STAGE_INITIALIZING;
        Long cacheSeconds = ImmutableDialogTemplate.super.cacheSeconds();
        this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void onCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      onCreatedBuildStage = STAGE_INITIALIZED;
    }

    public void onBound(List<Method> onBound) {
      this.onBound = onBound;
      onBoundBuildStage = STAGE_INITIALIZED;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    public void onFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      onFirstViewedBuildStage = STAGE_INITIALIZED;
    }

    public void onInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      onInteractionBuildStage = STAGE_INITIALIZED;
    }

    public void onLeave(List<Method> onLeave) {
      this.onLeave = onLeave;
      onLeaveBuildStage = STAGE_INITIALIZED;
    }

    public void onBackPressed(List<Method> onBackPressed) {
      this.onBackPressed = onBackPressed;
      onBackPressedBuildStage = STAGE_INITIALIZED;
    }

    public void onRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      onRefreshBuildStage = STAGE_INITIALIZED;
    }

    public void launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = launchMode;
      launchModeBuildStage = STAGE_INITIALIZED;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private InitShim() {
    }
  }
  @Generated(from = "DialogTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private long optBits;

    private String id;
    private DialogVariantEnum dialogVariant;
    private Integer dialogHeightPercent;
    private String header;
    private String selectorHeader;
    private String subHeader;
    private String selectorDefault;
    private String description;
    private DialogBodyElement subBody;
    private DialogBodyElement body;
    private DialogFooterElement footer;
    private StorageObserver<String, DialogBodyElement> bodyObserver;
    private StorageObserver<String, TextElement> headerObserver;
    private String image;
    private String headerImage;
    private Boolean headerImageCircular;
    private String background;
    private String comfortText;
    private List<DialogColumnTemplate> columns = null;
    private List<DialogRowElement> rows = null;
    private List<DialogButtonElement> buttons = null;
    private List<DialogSelectorItemElement> selectorItems = null;
    private List<DialogMultiSelectorItemElement> multiSelectorItems = null;
    private String textInputHeader;
    private TextElement textInputDefault;
    private String textInputPlaceholder;
    private Integer textInputMaxLength;
    private String textInputMaxLengthErrorMessage;
    private List<DialogRowItemListElement> rowItemElementList = null;
    private List<DialogPrimaryButtonElement> secondaryActionButtons = null;
    private DialogPrimaryButtonElement primaryActionButton;
    private List<Method> onCreated = new ArrayList<Method>();
    private List<Method> onBound = new ArrayList<Method>();
    private List<Method> onViewed = new ArrayList<Method>();
    private List<Method> onFirstViewed = new ArrayList<Method>();
    private List<Method> onInteraction = new ArrayList<Method>();
    private List<Method> onLeave = new ArrayList<Method>();
    private List<Method> onBackPressed = new ArrayList<Method>();
    private List<Method> onRefresh = new ArrayList<Method>();
    private TemplateLaunchMode launchMode;
    private Long cacheSeconds;
    private DialogCloseButtonElement closeButton;
    private InformationCardElement informationCard;
    private HorizontalItemElement horizontalItem;
    private VerticalItemElement verticalItem;
    private DialogQRCardTemplate qrCard;
    private MultiSelectBarElement multiSelectBar;
    private DialogConfirmationCheckboxElement confirmationCheckbox;
    private PaymentMethodElement paymentWidget;
    private TranslationString daysTranslation;
    private String promoEndDate;
    private String imageAltText;
    private String headerImageAltText;
    private Boolean isButtonPositionedLast;
    private String role;

    public Builder(int marker) {
      this();
    }

    // This method overlays data from another DialogTemplate or Template instance onto the builder.
    private void mergeInternal(Object object) {
      // Marks the Template attributes already copied, so the Template pass skips them
      long bits = 0;
      if (object instanceof DialogTemplate) {
        DialogTemplate instance = (DialogTemplate) object;
        addAllOnBound(instance.onBound());
        StorageObserver<String, TextElement> headerObserverItem = instance.headerObserver();
        if (headerObserverItem != null) {
          headerObserver(headerObserverItem);
        }
        String selectorDefaultItem = instance.selectorDefault();
        if (selectorDefaultItem != null) {
          selectorDefault(selectorDefaultItem);
        }
        String promoEndDateItem = instance.promoEndDate();
        if (promoEndDateItem != null) {
          promoEndDate(promoEndDateItem);
        }
        addAllOnViewed(instance.onViewed());
        DialogBodyElement bodyItem = instance.body();
        if (bodyItem != null) {
          body(bodyItem);
        }
        addAllOnFirstViewed(instance.onFirstViewed());
        String subHeaderItem = instance.subHeader();
        if (subHeaderItem != null) {
          subHeader(subHeaderItem);
        }
        Integer textInputMaxLengthItem = instance.textInputMaxLength();
        if (textInputMaxLengthItem != null) {
          textInputMaxLength(textInputMaxLengthItem);
        }
        List<DialogRowItemListElement> rowItemElementListItem = instance.rowItemElementList();
        if (rowItemElementListItem != null) {
          addAllRowItemElementList(rowItemElementListItem);
        }
        String textInputMaxLengthErrorMessageItem = instance.textInputMaxLengthErrorMessage();
        if (textInputMaxLengthErrorMessageItem != null) {
          textInputMaxLengthErrorMessage(textInputMaxLengthErrorMessageItem);
        }
        MultiSelectBarElement multiSelectBarItem = instance.multiSelectBar();
        if (multiSelectBarItem != null) {
          multiSelectBar(multiSelectBarItem);
        }
        String comfortTextItem = instance.comfortText();
        if (comfortTextItem != null) {
          comfortText(comfortTextItem);
        }
        String headerImageItem = instance.headerImage();
        if (headerImageItem != null) {
          headerImage(headerImageItem);
        }
        cacheSeconds(instance.cacheSeconds());
        DialogCloseButtonElement closeButtonItem = instance.closeButton();
        if (closeButtonItem != null) {
          closeButton(closeButtonItem);
        }
        DialogBodyElement subBodyItem = instance.subBody();
        if (subBodyItem != null) {
          subBody(subBodyItem);
        }
        String idItem = instance.id();
        if (idItem != null) {
          id(idItem);
        }
        addAllOnBackPressed(instance.onBackPressed());
        String imageItem = instance.image();
        if (imageItem != null) {
          image(imageItem);
        }
        String imageAltTextItem = instance.imageAltText();
        if (imageAltTextItem != null) {
          imageAltText(imageAltTextItem);
        }
        List<DialogMultiSelectorItemElement> multiSelectorItemsItem = instance.multiSelectorItems();
        if (multiSelectorItemsItem != null) {
          addAllMultiSelectorItems(multiSelectorItemsItem);
        }
        addAllOnRefresh(instance.onRefresh());
        List<DialogPrimaryButtonElement> secondaryActionButtonsItem = instance.secondaryActionButtons();
        if (secondaryActionButtonsItem != null) {
          addAllSecondaryActionButtons(secondaryActionButtonsItem);
        }
        String backgroundItem = instance.background();
        if (backgroundItem != null) {
          background(backgroundItem);
        }
        Boolean isButtonPositionedLastItem = instance.isButtonPositionedLast();
        if (isButtonPositionedLastItem != null) {
          isButtonPositionedLast(isButtonPositionedLastItem);
        }
        String headerItem = instance.header();
        if (headerItem != null) {
          header(headerItem);
        }
        Boolean headerImageCircularItem = instance.headerImageCircular();
        if (headerImageCircularItem != null) {
          headerImageCircular(headerImageCircularItem);
        }
        Integer dialogHeightPercentItem = instance.dialogHeightPercent();
        if (dialogHeightPercentItem != null) {
          dialogHeightPercent(dialogHeightPercentItem);
        }
        String roleItem = instance.role();
        if (roleItem != null) {
          role(roleItem);
        }
        InformationCardElement informationCardItem = instance.informationCard();
        if (informationCardItem != null) {
          informationCard(informationCardItem);
        }
        DialogFooterElement footerItem = instance.footer();
        if (footerItem != null) {
          footer(footerItem);
        }
        List<DialogColumnTemplate> columnsItem = instance.columns();
        if (columnsItem != null) {
          addAllColumns(columnsItem);
        }
        String descriptionItem = instance.description();
        if (descriptionItem != null) {
          description(descriptionItem);
        }
        addAllOnInteraction(instance.onInteraction());
        TextElement textInputDefaultItem = instance.textInputDefault();
        if (textInputDefaultItem != null) {
          textInputDefault(textInputDefaultItem);
        }
        StorageObserver<String, DialogBodyElement> bodyObserverItem = instance.bodyObserver();
        if (bodyObserverItem != null) {
          bodyObserver(bodyObserverItem);
        }
        DialogVariantEnum dialogVariantItem = instance.dialogVariant();
        if (dialogVariantItem != null) {
          dialogVariant(dialogVariantItem);
        }
        String textInputPlaceholderItem = instance.textInputPlaceholder();
        if (textInputPlaceholderItem != null) {
          textInputPlaceholder(textInputPlaceholderItem);
        }
        List<DialogSelectorItemElement> selectorItemsItem = instance.selectorItems();
        if (selectorItemsItem != null) {
          addAllSelectorItems(selectorItemsItem);
        }
        List<DialogButtonElement> buttonsItem = instance.buttons();
        if (buttonsItem != null) {
          addAllButtons(buttonsItem);
        }
        String selectorHeaderItem = instance.selectorHeader();
        if (selectorHeaderItem != null) {
          selectorHeader(selectorHeaderItem);
        }
        String textInputHeaderItem = instance.textInputHeader();
        if (textInputHeaderItem != null) {
          textInputHeader(textInputHeaderItem);
        }
        String headerImageAltTextItem = instance.headerImageAltText();
        if (headerImageAltTextItem != null) {
          headerImageAltText(headerImageAltTextItem);
        }
        PaymentMethodElement paymentWidgetItem = instance.paymentWidget();
        if (paymentWidgetItem != null) {
          paymentWidget(paymentWidgetItem);
        }
        DialogQRCardTemplate qrCardItem = instance.qrCard();
        if (qrCardItem != null) {
          qrCard(qrCardItem);
        }
        DialogConfirmationCheckboxElement confirmationCheckboxItem = instance.confirmationCheckbox();
        if (confirmationCheckboxItem != null) {
          confirmationCheckbox(confirmationCheckboxItem);
        }
        List<DialogRowElement> rowsItem = instance.rows();
        if (rowsItem != null) {
          addAllRows(rowsItem);
        }
        DialogPrimaryButtonElement primaryActionButtonItem = instance.primaryActionButton();
        if (primaryActionButtonItem != null) {
          primaryActionButton(primaryActionButtonItem);
        }
        TranslationString daysTranslationItem = instance.daysTranslation();
        if (daysTranslationItem != null) {
          daysTranslation(daysTranslationItem);
        }
        launchMode(instance.launchMode());
        HorizontalItemElement horizontalItemItem = instance.horizontalItem();
        if (horizontalItemItem != null) {
          horizontalItem(horizontalItemItem);
        }
        VerticalItemElement verticalItemItem = instance.verticalItem();
        if (verticalItemItem != null) {
          verticalItem(verticalItemItem);
        }
        addAllOnCreated(instance.onCreated());
        addAllOnLeave(instance.onLeave());
        bits = 0x7ff;
      }
      if (object instanceof Template) {
        Template instance = (Template) object;
        if ((bits & 0x1) == 0) {
          addAllOnBound(instance.onBound());
          bits |= 0x1;
        }
        if ((bits & 0x40) == 0) {
          addAllOnRefresh(instance.onRefresh());
          bits |= 0x40;
        }
        if ((bits & 0x8) == 0) {
          cacheSeconds(instance.cacheSeconds());
          bits |= 0x8;
        }
        if ((bits & 0x100) == 0) {
          launchMode(instance.launchMode());
          bits |= 0x100;
        }
        if ((bits & 0x80) == 0) {
          addAllOnInteraction(instance.onInteraction());
          bits |= 0x80;
        }
        if ((bits & 0x2) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2;
        }
        if ((bits & 0x10) == 0) {
          String idItem = instance.id();
          if (idItem != null) {
            id(idItem);
          }
          bits |= 0x10;
        }
        if ((bits & 0x4) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          bits |= 0x4;
        }
        if ((bits & 0x200) == 0) {
          addAllOnCreated(instance.onCreated());
          bits |= 0x200;
        }
        if ((bits & 0x20) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
          bits |= 0x20;
        }
        if ((bits & 0x400) == 0) {
          addAllOnLeave(instance.onLeave());
        }
      }
    }

    private boolean onBackPressedIsSet() {
      return (optBits & 0x40) != 0;
    }

    private boolean onBoundIsSet() {
      return (optBits & 0x2) != 0;
    }

    private boolean onCreatedIsSet() {
      return (optBits & 0x1) != 0;
    }

    private boolean onFirstViewedIsSet() {
      return (optBits & 0x8) != 0;
    }

    private boolean onInteractionIsSet() {
      return (optBits & 0x10) != 0;
    }

    private boolean onLeaveIsSet() {
      return (optBits & 0x20) != 0;
    }

    private boolean onRefreshIsSet() {
      return (optBits & 0x80) != 0;
    }

    private boolean onViewedIsSet() {
      return (optBits & 0x4) != 0;
    }

    /**
     * Adds elements to {@link DialogTemplate#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllButtons(Iterable<? extends DialogButtonElement> elements) {
      Objects.requireNonNull(elements, "buttons element");
      if (buttons == null) {
        buttons = new ArrayList<DialogButtonElement>();
      }
      for (DialogButtonElement element : elements) {
        buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      return this;
    }

    /**
     * Adds elements to {@link DialogTemplate#columns() columns} list.
     * @param elements An iterable of columns elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllColumns(Iterable<? extends DialogColumnTemplate> elements) {
      Objects.requireNonNull(elements, "columns element");
      if (columns == null) {
        columns = new ArrayList<DialogColumnTemplate>();
      }
      for (DialogColumnTemplate element : elements) {
        columns.add(Objects.requireNonNull(element, "columns element"));
      }
      return this;
    }

    /**
     * Adds elements to {@link DialogTemplate#multiSelectorItems() multiSelectorItems} list.
     * @param elements An iterable of multiSelectorItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllMultiSelectorItems(Iterable<? extends DialogMultiSelectorItemElement> elements) {
      Objects.requireNonNull(elements, "multiSelectorItems element");
      if (multiSelectorItems == null) {
        multiSelectorItems = new ArrayList<DialogMultiSelectorItemElement>();
      }
      for (DialogMultiSelectorItemElement element : elements) {
        multiSelectorItems.add(Objects.requireNonNull(element, "multiSelectorItems element"));
      }
      return this;
    }

    /**
     * Adds elements to {@link DialogTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= 0x40;
      return this;
    }

    /**
     * Adds elements to {@link DialogTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBound(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= 0x2;
      return this;
    }

    /**
     * Adds elements to {@link DialogTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnCreated(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= 0x1;
      return this;
    }

    /**
     * Adds elements to {@link DialogTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= 0x8;
      return this;
    }

    /**
     * Adds elements to {@link DialogTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnInteraction(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= 0x10;
      return this;
    }

    /**
     * Adds elements to {@link DialogTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnLeave(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= 0x20;
      return this;
    }

    /**
     * Adds elements to {@link DialogTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnRefresh(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= 0x80;
      return this;
    }

    /**
     * Adds elements to {@link DialogTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= 0x4;
      return this;
    }

    /**
     * Adds elements to {@link DialogTemplate#rowItemElementList() rowItemElementList} list.
     * @param elements An iterable of rowItemElementList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllRowItemElementList(Iterable<? extends DialogRowItemListElement> elements) {
      Objects.requireNonNull(elements, "rowItemElementList element");
      if (rowItemElementList == null) {
        rowItemElementList = new ArrayList<DialogRowItemListElement>();
      }
      for (DialogRowItemListElement element : elements) {
        rowItemElementList.add(Objects.requireNonNull(element, "rowItemElementList element"));
      }
      return this;
    }

    /**
     * Adds elements to {@link DialogTemplate#rows() rows} list.
     * @param elements An iterable of rows elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllRows(Iterable<? extends DialogRowElement> elements) {
      Objects.requireNonNull(elements, "rows element");
      if (rows == null) {
        rows = new ArrayList<DialogRowElement>();
      }
      for (DialogRowElement element : elements) {
        rows.add(Objects.requireNonNull(element, "rows element"));
      }
      return this;
    }

    /**
     * Adds elements to {@link DialogTemplate#secondaryActionButtons() secondaryActionButtons} list.
     * @param elements An iterable of secondaryActionButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSecondaryActionButtons(Iterable<? extends DialogPrimaryButtonElement> elements) {
      Objects.requireNonNull(elements, "secondaryActionButtons element");
      if (secondaryActionButtons == null) {
        secondaryActionButtons = new ArrayList<DialogPrimaryButtonElement>();
      }
      for (DialogPrimaryButtonElement element : elements) {
        secondaryActionButtons.add(Objects.requireNonNull(element, "secondaryActionButtons element"));
      }
      return this;
    }

    /**
     * Adds elements to {@link DialogTemplate#selectorItems() selectorItems} list.
     * @param elements An iterable of selectorItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSelectorItems(Iterable<? extends DialogSelectorItemElement> elements) {
      Objects.requireNonNull(elements, "selectorItems element");
      if (selectorItems == null) {
        selectorItems = new ArrayList<DialogSelectorItemElement>();
      }
      for (DialogSelectorItemElement element : elements) {
        selectorItems.add(Objects.requireNonNull(element, "selectorItems element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link DialogTemplate#buttons() buttons} list.
     * @param element A buttons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(DialogButtonElement element) {
      if (buttons == null) {
        buttons = new ArrayList<DialogButtonElement>();
      }
      buttons.add(Objects.requireNonNull(element, "buttons element"));
      return this;
    }

    /**
     * Adds one element to {@link DialogTemplate#columns() columns} list.
     * @param element A columns element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addColumns(DialogColumnTemplate element) {
      if (columns == null) {
        columns = new ArrayList<DialogColumnTemplate>();
      }
      columns.add(Objects.requireNonNull(element, "columns element"));
      return this;
    }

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
            return new ImmutableDialogTemplate(this);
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

        public final Builder addOnBound(Method ... elements) {
            for (Method element : elements) {
            this.onBound.add(
                Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= 0x2L;
            return this;
        }


        public final Builder addOnCreated(Method ... elements) {
            for (Method element : elements) {
            this.onCreated.add(
                Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= 0x1L;
            return this;
        }

        public final Builder addOnFirstViewed(Method ... elements) {
            for (Method element : elements) {
            this.onFirstViewed.add(
                Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= 0x8L;
            return this;
        }

        public final Builder addOnInteraction(Method ... elements) {
            for (Method element : elements) {
            this.onInteraction.add(
                Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= 0x10L;
            return this;
        }

        public final Builder addOnLeave(Method ... elements) {
            for (Method element : elements) {
            this.onLeave.add(
                Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= 0x20L;
            return this;
        }

        public final Builder addOnRefresh(Method ... elements) {
            for (Method element : elements) {
            this.onRefresh.add(
                Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= 0x80L;
            return this;
        }

        public final Builder addOnViewed(Method ... elements) {
            for (Method element : elements) {
            this.onViewed.add(
                Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= 0x4L;
            return this;
        }
        
        public final Builder from(Template instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }
        
        public final Builder addButtons(DialogButtonElement... elements) {
            if (this.buttons == null) this.buttons = new ArrayList<DialogButtonElement>();
            for (DialogButtonElement element : elements) {
            this.buttons.add(
                Objects.requireNonNull(element, "buttons element"));
            }
            return this;
        }
        public final Builder addColumns(DialogColumnTemplate... elements) {
            if (this.columns == null) this.columns = new ArrayList<DialogColumnTemplate>();
            for (DialogColumnTemplate element : elements) {
            this.columns.add(
                Objects.requireNonNull(element, "columns element"));
            }
            return this;
        }

        public final Builder addMultiSelectorItems(DialogMultiSelectorItemElement... elements) {
            if (this.multiSelectorItems == null) this.multiSelectorItems = new ArrayList<DialogMultiSelectorItemElement>();
            for (DialogMultiSelectorItemElement element : elements) {
            this.multiSelectorItems.add(
                Objects.requireNonNull(element, "multiSelectorItems element"));
            }
            return this;
        }
        public final Builder addRowItemElementList(DialogRowItemListElement... elements) {
            if (this.rowItemElementList == null) this.rowItemElementList = new ArrayList<DialogRowItemListElement>();
            for (DialogRowItemListElement element : elements) {
            this.rowItemElementList.add(
                Objects.requireNonNull(element, "rowItemElementList element"));
            }
            return this;
        }

        public final Builder addRows(DialogRowElement... elements) {
            if (this.rows == null) this.rows = new ArrayList<DialogRowElement>();
            for (DialogRowElement element : elements) {
            this.rows.add(
                Objects.requireNonNull(element, "rows element"));
            }
            return this;
        }

        public final Builder addSecondaryActionButtons(DialogPrimaryButtonElement... elements) {
            if (this.secondaryActionButtons == null) this.secondaryActionButtons = new ArrayList<DialogPrimaryButtonElement>();
            for (DialogPrimaryButtonElement element : elements) {
            this.secondaryActionButtons.add(
                Objects.requireNonNull(element, "secondaryActionButtons element"));
            }
            return this;
        }
        
        public final Builder addSelectorItems(DialogSelectorItemElement... elements) {
            if (this.selectorItems == null) this.selectorItems = new ArrayList<DialogSelectorItemElement>();
            for (DialogSelectorItemElement element : elements) {
            this.selectorItems.add(
                Objects.requireNonNull(element, "selectorItems element"));
            }
            return this;
        }
}
}
