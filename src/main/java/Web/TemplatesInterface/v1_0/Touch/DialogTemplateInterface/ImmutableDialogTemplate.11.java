package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import StorageInterface.v1_0.StorageObserver;
import Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface.MultiSelectBarElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.InformationCardElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.PaymentMethodElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VerticalItemElement;
import Web.TemplatesInterface.v1_0.Touch.util.TranslationString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DialogTemplate", generator = "Immutables")
public final class ImmutableDialogTemplate
    extends DialogTemplate {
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
  }
}
