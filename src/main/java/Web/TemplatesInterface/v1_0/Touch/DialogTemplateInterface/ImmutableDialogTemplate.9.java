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
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import java.util.Collections;
import java.util.List;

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

}
