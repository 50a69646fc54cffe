package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.Enums.VisualShovelerElementSize;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "VisualShovelerWidgetElement", generator = "Immutables")
public final class ImmutableVisualShovelerWidgetElement extends VisualShovelerWidgetElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final List<VerticalItemElement> items;
  private final String header;
  private final String secondaryHeader;
  private final String nextArrowAriaLabel;
  private final String previousArrowAriaLabel;
  private final boolean isCompact;
  private final SeeMoreItemElement seeMoreItem;
  private final List<ButtonElement> additionalActionButtons;
  private final List<Method> onEndOfWidget;
  private final VisualShovelerElementSize visualShovelerElementSize;

  private ImmutableVisualShovelerWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      List<VerticalItemElement> items,
      String header,
      String secondaryHeader,
      String nextArrowAriaLabel,
      String previousArrowAriaLabel,
      boolean isCompact,
      SeeMoreItemElement seeMoreItem,
      List<ButtonElement> additionalActionButtons,
      List<Method> onEndOfWidget,
      VisualShovelerElementSize visualShovelerElementSize) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.items = items;
    this.header = header;
    this.secondaryHeader = secondaryHeader;
    this.nextArrowAriaLabel = nextArrowAriaLabel;
    this.previousArrowAriaLabel = previousArrowAriaLabel;
    this.isCompact = isCompact;
    this.seeMoreItem = seeMoreItem;
    this.additionalActionButtons = additionalActionButtons;
    this.onEndOfWidget = onEndOfWidget;
    this.visualShovelerElementSize = visualShovelerElementSize;
    this.initShim = null;
  }

  private ImmutableVisualShovelerWidgetElement(ImmutableVisualShovelerWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.items = createUnmodifiableList(true, builder.items);
    this.header = builder.header;
    this.secondaryHeader = builder.secondaryHeader;
    this.nextArrowAriaLabel = builder.nextArrowAriaLabel;
    this.previousArrowAriaLabel = builder.previousArrowAriaLabel;
    this.seeMoreItem = builder.seeMoreItem;
    this.additionalActionButtons = builder.additionalActionButtons == null ? null : createUnmodifiableList(true, builder.additionalActionButtons);
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.isCompactIsSet()) {
      initShim.isCompact(builder.isCompact);
    }
    if (builder.onEndOfWidgetIsSet()) {
      initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
    }
    if (builder.visualShovelerElementSize != null) {
      initShim.visualShovelerElementSize(builder.visualShovelerElementSize);
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.isCompact = initShim.isCompact();
    this.onEndOfWidget = initShim.onEndOfWidget();
    this.visualShovelerElementSize = initShim.visualShovelerElementSize();
    this.initShim = null;
  }

  @Generated(from = "VisualShovelerWidgetElement", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = ImmutableVisualShovelerWidgetElement.super.uuid();
        Objects.requireNonNull(this.uuid, "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }

    public void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableVisualShovelerWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte isCompactBuildStage = STAGE_UNINITIALIZED;
    private boolean isCompact;

    public boolean isCompact() {
      if (isCompactBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isCompactBuildStage == STAGE_UNINITIALIZED) {
        isCompactBuildStage = STAGE_INITIALIZING;
        this.isCompact = ImmutableVisualShovelerWidgetElement.super.isCompact();
        isCompactBuildStage = STAGE_INITIALIZED;
      }
      return this.isCompact;
    }

    public void isCompact(boolean isCompact) {
      this.isCompact = isCompact;
      isCompactBuildStage = STAGE_INITIALIZED;
    }

    private byte onEndOfWidgetBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEndOfWidget;

    public List<Method> onEndOfWidget() {
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEndOfWidgetBuildStage == STAGE_UNINITIALIZED) {
        onEndOfWidgetBuildStage = STAGE_INITIALIZING;
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableVisualShovelerWidgetElement.super.onEndOfWidget(), true, false));
        onEndOfWidgetBuildStage = STAGE_INITIALIZED;
      }
      return this.onEndOfWidget;
    }

    public void onEndOfWidget(List<Method> onEndOfWidget) {
      this.onEndOfWidget = onEndOfWidget;
      onEndOfWidgetBuildStage = STAGE_INITIALIZED;
    }

    private byte visualShovelerElementSizeBuildStage = STAGE_UNINITIALIZED;
    private VisualShovelerElementSize visualShovelerElementSize;

    public VisualShovelerElementSize visualShovelerElementSize() {
      if (visualShovelerElementSizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (visualShovelerElementSizeBuildStage == STAGE_UNINITIALIZED) {
        visualShovelerElementSizeBuildStage = STAGE_INITIALIZING;
        this.visualShovelerElementSize = ImmutableVisualShovelerWidgetElement.super.visualShovelerElementSize();
        Objects.requireNonNull(this.visualShovelerElementSize, "visualShovelerElementSize");
        visualShovelerElementSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.visualShovelerElementSize;
    }

    public void visualShovelerElementSize(VisualShovelerElementSize visualShovelerElementSize) {
      this.visualShovelerElementSize = visualShovelerElementSize;
      visualShovelerElementSizeBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (isCompactBuildStage == STAGE_INITIALIZING) attributes.add("isCompact");
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
      if (visualShovelerElementSizeBuildStage == STAGE_INITIALIZING) attributes.add("visualShovelerElementSize");
      return "Cannot build VisualShovelerWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Human-readable text used for accessibility.
   * @return the accessibilityLabel
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return the uuid
   */
  @Override
  @JsonProperty("uuid")
  public String uuid() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.uuid()
        : this.uuid;
  }

  /**
   * @return the onViewed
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
   * Theme properties.
   * @return the theme
   */
  @Override
  @JsonProperty("theme")
  public ThemeElement theme() {
    return theme;
  }

  /**
   * List of inner elements displayed in this widget.
   * @return the items
   */
  @Override
  @JsonProperty("items")
  public List<VerticalItemElement> items() {
    return items;
  }

  /**
   * Header text.
   * @return the header
   */
  @Override
  @JsonProperty(required = true, value = "header")
  public String header() {
    return header;
  }

  /**
   * Secondary header text.
   * @return the secondaryHeader
   */
  @Override
  @JsonProperty("secondaryHeader")
  public String secondaryHeader() {
    return secondaryHeader;
  }

  /**
   * Accessible label for the next arrow.
   * @return the nextArrowAriaLabel
   */
  @Override
  @JsonProperty("nextArrowAriaLabel")
  public String nextArrowAriaLabel() {
    return nextArrowAriaLabel;
  }

  /**
   * Accessible label for the previous arrow.
   * @return the previousArrowAriaLabel
   */
  @Override
  @JsonProperty("previousArrowAriaLabel")
  public String previousArrowAriaLabel() {
    return previousArrowAriaLabel;
  }

  /**
   * Declares widget as compact.
   * @return the isCompact
   */
  @Override
  @JsonProperty("isCompact")
  public boolean isCompact() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isCompact()
        : this.isCompact;
  }

  /**
   * @return the seeMoreItem
   */
  @Override
  @JsonProperty("seeMoreItem")
  public SeeMoreItemElement seeMoreItem() {
    return seeMoreItem;
  }

  /**
   * List of additional action buttons.
   * @return the additionalActionButtons
   */
  @Override
  @JsonProperty("additionalActionButtons")
  public List<ButtonElement> additionalActionButtons() {
    return additionalActionButtons;
  }

  /**
   * List of Methods to perform when user is at end of widget.
   * @return the onEndOfWidget
   */
  @Override
  @JsonProperty("onEndOfWidget")
  public List<Method> onEndOfWidget() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEndOfWidget()
        : this.onEndOfWidget;
  }

  /**
   * Size of the widget.
   * @return the visualShovelerElementSize
   */
  @Override
  @JsonProperty("visualShovelerElementSize")
  public VisualShovelerElementSize visualShovelerElementSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.visualShovelerElementSize()
        : this.visualShovelerElementSize;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVisualShovelerWidgetElement(
        value,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.isCompact,
        this.seeMoreItem,
        this.additionalActionButtons,
        this.onEndOfWidget,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WidgetElement#uuid() uuid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.isCompact,
        this.seeMoreItem,
        this.additionalActionButtons,
        this.onEndOfWidget,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.items,
        this.header,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.isCompact,
        this.seeMoreItem,
        this.additionalActionButtons,
        this.onEndOfWidget,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.items,
        this.header,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.isCompact,
        this.seeMoreItem,
        this.additionalActionButtons,
        this.onEndOfWidget,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.items,
        this.header,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.isCompact,
        this.seeMoreItem,
        this.additionalActionButtons,
        this.onEndOfWidget,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualShovelerWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withItems(VerticalItemElement... elements) {
    List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.header,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.isCompact,
        this.seeMoreItem,
        this.additionalActionButtons,
        this.onEndOfWidget,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualShovelerWidgetElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withItems(Iterable<? extends VerticalItemElement> elements) {
    if (this.items == elements) return this;
    List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.header,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.isCompact,
        this.seeMoreItem,
        this.additionalActionButtons,
        this.onEndOfWidget,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualShovelerWidgetElement#header() header} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withHeader(String value) {
    String newValue = Objects.requireNonNull(value, "header");
    if (this.header.equals(newValue)) return this;
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        newValue,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.isCompact,
        this.seeMoreItem,
        this.additionalActionButtons,
        this.onEndOfWidget,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualShovelerWidgetElement#secondaryHeader() secondaryHeader} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withSecondaryHeader(String value) {
    if (Objects.equals(this.secondaryHeader, value)) return this;
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        value,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.isCompact,
        this.seeMoreItem,
        this.additionalActionButtons,
        this.onEndOfWidget,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualShovelerWidgetElement#nextArrowAriaLabel() nextArrowAriaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nextArrowAriaLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withNextArrowAriaLabel(String value) {
    if (Objects.equals(this.nextArrowAriaLabel, value)) return this;
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.secondaryHeader,
        value,
        this.previousArrowAriaLabel,
        this.isCompact,
        this.seeMoreItem,
        this.additionalActionButtons,
        this.onEndOfWidget,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualShovelerWidgetElement#previousArrowAriaLabel() previousArrowAriaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for previousArrowAriaLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withPreviousArrowAriaLabel(String value) {
    if (Objects.equals(this.previousArrowAriaLabel, value)) return this;
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        value,
        this.isCompact,
        this.seeMoreItem,
        this.additionalActionButtons,
        this.onEndOfWidget,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualShovelerWidgetElement#isCompact() isCompact} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isCompact
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withIsCompact(boolean value) {
    if (this.isCompact == value) return this;
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        value,
        this.seeMoreItem,
        this.additionalActionButtons,
        this.onEndOfWidget,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualShovelerWidgetElement#seeMoreItem() seeMoreItem} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seeMoreItem (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withSeeMoreItem(SeeMoreItemElement value) {
    if (this.seeMoreItem == value) return this;
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.isCompact,
        value,
        this.additionalActionButtons,
        this.onEndOfWidget,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualShovelerWidgetElement#additionalActionButtons() additionalActionButtons}.
   * A {@code null} array sets the attribute to {@code null}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withAdditionalActionButtons(ButtonElement... elements) {
    if (elements == null) {
    if (this.additionalActionButtons == null) return this;
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.isCompact,
        this.seeMoreItem,
        null,
        this.onEndOfWidget,
        this.visualShovelerElementSize);
    }
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.isCompact,
        this.seeMoreItem,
        newValue,
        this.onEndOfWidget,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualShovelerWidgetElement#additionalActionButtons() additionalActionButtons}.
   * A {@code null} iterable sets the attribute to {@code null}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of additionalActionButtons elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withAdditionalActionButtons(Iterable<? extends ButtonElement> elements) {
    if (this.additionalActionButtons == elements) return this;
    List<ButtonElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.isCompact,
        this.seeMoreItem,
        newValue,
        this.onEndOfWidget,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualShovelerWidgetElement#onEndOfWidget() onEndOfWidget}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.isCompact,
        this.seeMoreItem,
        this.additionalActionButtons,
        newValue,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualShovelerWidgetElement#onEndOfWidget() onEndOfWidget}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.isCompact,
        this.seeMoreItem,
        this.additionalActionButtons,
        newValue,
        this.visualShovelerElementSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualShovelerWidgetElement#visualShovelerElementSize() visualShovelerElementSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for visualShovelerElementSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualShovelerWidgetElement withVisualShovelerElementSize(VisualShovelerElementSize value) {
    VisualShovelerElementSize newValue = Objects.requireNonNull(value, "visualShovelerElementSize");
    if (this.visualShovelerElementSize == newValue) return this;
    return new ImmutableVisualShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.isCompact,
        this.seeMoreItem,
        this.additionalActionButtons,
        this.onEndOfWidget,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVisualShovelerWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVisualShovelerWidgetElement
        && equalsByValue((ImmutableVisualShovelerWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableVisualShovelerWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && items.equals(another.items)
        && header.equals(another.header)
        && Objects.equals(secondaryHeader, another.secondaryHeader)
        && Objects.equals(nextArrowAriaLabel, another.nextArrowAriaLabel)
        && Objects.equals(previousArrowAriaLabel, another.previousArrowAriaLabel)
        && isCompact == another.isCompact
        && Objects.equals(seeMoreItem, another.seeMoreItem)
        && Objects.equals(additionalActionButtons, another.additionalActionButtons)
        && onEndOfWidget.equals(another.onEndOfWidget)
        && visualShovelerElementSize.equals(another.visualShovelerElementSize);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code items}, {@code header}, {@code secondaryHeader}, {@code nextArrowAriaLabel}, {@code previousArrowAriaLabel}, {@code isCompact}, {@code seeMoreItem}, {@code additionalActionButtons}, {@code onEndOfWidget}, {@code visualShovelerElementSize}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + items.hashCode();
    h += (h << 5) + header.hashCode();
    h += (h << 5) + Objects.hashCode(secondaryHeader);
    h += (h << 5) + Objects.hashCode(nextArrowAriaLabel);
    h += (h << 5) + Objects.hashCode(previousArrowAriaLabel);
    h += (h << 5) + Boolean.hashCode(isCompact);
    h += (h << 5) + Objects.hashCode(seeMoreItem);
    h += (h << 5) + Objects.hashCode(additionalActionButtons);
    h += (h << 5) + onEndOfWidget.hashCode();
    h += (h << 5) + visualShovelerElementSize.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VisualShovelerWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VisualShovelerWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", items=" + items
        + ", header=" + header
        + ", secondaryHeader=" + secondaryHeader
        + ", nextArrowAriaLabel=" + nextArrowAriaLabel
        + ", previousArrowAriaLabel=" + previousArrowAriaLabel
        + ", isCompact=" + isCompact
        + ", seeMoreItem=" + seeMoreItem
        + ", additionalActionButtons=" + additionalActionButtons
        + ", onEndOfWidget=" + onEndOfWidget
        + ", visualShovelerElementSize=" + visualShovelerElementSize
        + "}";
  }

  /**
   * Mutable holder that Jackson fills; {@link #fromJson(Json)} turns it into an immutable value.
   */
  @Generated(from = "VisualShovelerWidgetElement", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends VisualShovelerWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _uuid;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore List<VerticalItemElement> _items = Collections.emptyList();
    @JsonIgnore String _header;
    @JsonIgnore String _secondaryHeader;
    @JsonIgnore String _nextArrowAriaLabel;
    @JsonIgnore String _previousArrowAriaLabel;
    @JsonIgnore boolean _isCompact;
    @JsonIgnore boolean isCompactIsSet;
    @JsonIgnore SeeMoreItemElement _seeMoreItem;
    @JsonIgnore List<ButtonElement> _additionalActionButtons = null;
    @JsonIgnore List<Method> _onEndOfWidget = Collections.emptyList();
    @JsonIgnore boolean onEndOfWidgetIsSet;
    @JsonIgnore VisualShovelerElementSize _visualShovelerElementSize;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }

    @JsonProperty("items")
    public void setItems(List<VerticalItemElement> items) {
      this._items = items;
    }

    @JsonProperty(required = true, value = "header")
    public void setHeader(String header) {
      this._header = header;
    }

    @JsonProperty("secondaryHeader")
    public void setSecondaryHeader(String secondaryHeader) {
      this._secondaryHeader = secondaryHeader;
    }

    @JsonProperty("nextArrowAriaLabel")
    public void setNextArrowAriaLabel(String nextArrowAriaLabel) {
      this._nextArrowAriaLabel = nextArrowAriaLabel;
    }

    @JsonProperty("previousArrowAriaLabel")
    public void setPreviousArrowAriaLabel(String previousArrowAriaLabel) {
      this._previousArrowAriaLabel = previousArrowAriaLabel;
    }

    @JsonProperty("isCompact")
    public void setIsCompact(boolean isCompact) {
      this._isCompact = isCompact;
      this.isCompactIsSet = true;
    }

    @JsonProperty("seeMoreItem")
    public void setSeeMoreItem(SeeMoreItemElement seeMoreItem) {
      this._seeMoreItem = seeMoreItem;
    }

    @JsonProperty("additionalActionButtons")
    public void setAdditionalActionButtons(List<ButtonElement> additionalActionButtons) {
      this._additionalActionButtons = additionalActionButtons;
    }

    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this._onEndOfWidget = onEndOfWidget;
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
    }

    @JsonProperty("visualShovelerElementSize")
    public void setVisualShovelerElementSize(VisualShovelerElementSize visualShovelerElementSize) {
      this._visualShovelerElementSize = visualShovelerElementSize;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public List<VerticalItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String nextArrowAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String previousArrowAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isCompact() { throw new UnsupportedOperationException(); }
    @Override
    public SeeMoreItemElement seeMoreItem() { throw new UnsupportedOperationException(); }
    @Override
    public List<ButtonElement> additionalActionButtons() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
    @Override
    public VisualShovelerElementSize visualShovelerElementSize() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an immutable instance from the values Jackson read into a {@link Json} holder.
   * @param json The holder filled from JSON
   * @return An immutable VisualShovelerWidgetElement instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVisualShovelerWidgetElement fromJson(Json json) {
    ImmutableVisualShovelerWidgetElement.Builder builder = ImmutableVisualShovelerWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._uuid != null) {
      builder.uuid(json._uuid);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._theme != null) {
      builder.theme(json._theme);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._secondaryHeader != null) {
      builder.secondaryHeader(json._secondaryHeader);
    }
    if (json._nextArrowAriaLabel != null) {
      builder.nextArrowAriaLabel(json._nextArrowAriaLabel);
    }
    if (json._previousArrowAriaLabel != null) {
      builder.previousArrowAriaLabel(json._previousArrowAriaLabel);
    }
    if (json.isCompactIsSet) {
      builder.isCompact(json._isCompact);
    }
    if (json._seeMoreItem != null) {
      builder.seeMoreItem(json._seeMoreItem);
    }
    if (json._additionalActionButtons != null) {
      builder.addAllAdditionalActionButtons(json._additionalActionButtons);
    }
    if (json.onEndOfWidgetIsSet) {
      builder.addAllOnEndOfWidget(json._onEndOfWidget);
    }
    if (json._visualShovelerElementSize != null) {
      builder.visualShovelerElementSize(json._visualShovelerElementSize);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link VisualShovelerWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VisualShovelerWidgetElement instance
   */
  public static ImmutableVisualShovelerWidgetElement copyOf(VisualShovelerWidgetElement instance) {
    if (instance instanceof ImmutableVisualShovelerWidgetElement) {
      return (ImmutableVisualShovelerWidgetElement) instance;
    }
    return ImmutableVisualShovelerWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVisualShovelerWidgetElement ImmutableVisualShovelerWidgetElement}.
   * <pre>
   * ImmutableVisualShovelerWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link VisualShovelerWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // {@link VisualShovelerWidgetElement#uuid() uuid}
   *    .addAllOnViewed(Iterable&lt;? extends Method&gt; entries) // {@link VisualShovelerWidgetElement#onViewed() onViewed} elements
   *    .addOnViewed(Method) // {@link VisualShovelerWidgetElement#onViewed() onViewed} element
   *    .addOnViewed(Method[]) // varargs {@link VisualShovelerWidgetElement#onViewed() onViewed} elements
   *    .theme(ThemeElement | null) // nullable {@link VisualShovelerWidgetElement#theme() theme}
   *    .addAllItems(Iterable&lt;? extends VerticalItemElement&gt; entries) // {@link VisualShovelerWidgetElement#items() items} elements
   *    .addItems(VerticalItemElement) // {@link VisualShovelerWidgetElement#items() items} element
   *    .addItems(VerticalItemElement[]) // varargs {@link VisualShovelerWidgetElement#items() items} elements
   *    .header(String) // required {@link VisualShovelerWidgetElement#header() header}
   *    .secondaryHeader(String | null) // nullable {@link VisualShovelerWidgetElement#secondaryHeader() secondaryHeader}
   *    .nextArrowAriaLabel(String | null) // nullable {@link VisualShovelerWidgetElement#nextArrowAriaLabel() nextArrowAriaLabel}
   *    .previousArrowAriaLabel(String | null) // nullable {@link VisualShovelerWidgetElement#previousArrowAriaLabel() previousArrowAriaLabel}
   *    .isCompact(boolean) // {@link VisualShovelerWidgetElement#isCompact() isCompact}
   *    .seeMoreItem(SeeMoreItemElement | null) // nullable {@link VisualShovelerWidgetElement#seeMoreItem() seeMoreItem}
   *    .addAllAdditionalActionButtons(Iterable&lt;? extends ButtonElement&gt; entries) // {@link VisualShovelerWidgetElement#additionalActionButtons() additionalActionButtons} elements
   *    .addAdditionalActionButtons(ButtonElement) // {@link VisualShovelerWidgetElement#additionalActionButtons() additionalActionButtons} element
   *    .addAdditionalActionButtons(ButtonElement[]) // varargs {@link VisualShovelerWidgetElement#additionalActionButtons() additionalActionButtons} elements
   *    .additionalActionButtons(Iterable&lt;? extends ButtonElement&gt;) // replaces all {@link VisualShovelerWidgetElement#additionalActionButtons() additionalActionButtons} elements
   *    .addAllOnEndOfWidget(Iterable&lt;? extends Method&gt; entries) // {@link VisualShovelerWidgetElement#onEndOfWidget() onEndOfWidget} elements
   *    .addOnEndOfWidget(Method) // {@link VisualShovelerWidgetElement#onEndOfWidget() onEndOfWidget} element
   *    .addOnEndOfWidget(Method[]) // varargs {@link VisualShovelerWidgetElement#onEndOfWidget() onEndOfWidget} elements
   *    .visualShovelerElementSize(VisualShovelerElementSize) // {@link VisualShovelerWidgetElement#visualShovelerElementSize() visualShovelerElementSize}
   *    .build();
   * </pre>
   * @return A new ImmutableVisualShovelerWidgetElement builder
   */
  public static ImmutableVisualShovelerWidgetElement.Builder builder() {
    return new ImmutableVisualShovelerWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVisualShovelerWidgetElement ImmutableVisualShovelerWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VisualShovelerWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_IS_COMPACT = 0x2L;
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private List<VerticalItemElement> items = new ArrayList<VerticalItemElement>();
    private String header;
    private String secondaryHeader;
    private String nextArrowAriaLabel;
    private String previousArrowAriaLabel;
    private boolean isCompact;
    private SeeMoreItemElement seeMoreItem;
    private List<ButtonElement> additionalActionButtons = null;
    private List<Method> onEndOfWidget = new ArrayList<Method>();
    private VisualShovelerElementSize visualShovelerElementSize;

    private Builder() {
    }

    /**
     * Builds a new {@link ImmutableVisualShovelerWidgetElement ImmutableVisualShovelerWidgetElement}.
     * @return An immutable instance of VisualShovelerWidgetElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableVisualShovelerWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVisualShovelerWidgetElement(this);
    }

    @JsonProperty("onViewed")
    public final ImmutableVisualShovelerWidgetElement.Builder onViewed(Iterable<? extends Method> onViewed) {
      this.onViewed.clear();
      return addAllOnViewed(onViewed);
    }

    @JsonProperty("items")
    public final ImmutableVisualShovelerWidgetElement.Builder items(Iterable<? extends VerticalItemElement> items) {
      this.items.clear();
      return addAllItems(items);
    }

    @JsonProperty("additionalActionButtons")
    public final ImmutableVisualShovelerWidgetElement.Builder additionalActionButtons(Iterable<? extends ButtonElement> additionalActionButtons) {
      if (additionalActionButtons == null) {
        this.additionalActionButtons = null;
        return this;
      }
      this.additionalActionButtons = new ArrayList<ButtonElement>();
      return addAllAdditionalActionButtons(additionalActionButtons);
    }

    @JsonProperty("onEndOfWidget")
    public final ImmutableVisualShovelerWidgetElement.Builder onEndOfWidget(Iterable<? extends Method> onEndOfWidget) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(onEndOfWidget);
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance. Regular attribute values
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values. Collection elements
     * will be added to the respective collections in the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualShovelerWidgetElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance. Regular attribute values
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values. Collection elements
     * will be added to the respective collections in the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualShovelerWidgetElement.Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code VisualShovelerWidgetElement} instance. Regular attribute values
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values. Collection elements
     * will be added to the respective collections in the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualShovelerWidgetElement.Builder from(VisualShovelerWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x8L;
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          uuid(instance.uuid());
          bits |= 0x2L;
        }
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x8L;
        }
      }
      if (object instanceof VisualShovelerWidgetElement) {
        VisualShovelerWidgetElement instance = (VisualShovelerWidgetElement) object;
        addAllOnEndOfWidget(instance.onEndOfWidget());
        isCompact(instance.isCompact());
        SeeMoreItemElement seeMoreItemValue = instance.seeMoreItem();
        if (seeMoreItemValue != null) {
          seeMoreItem(seeMoreItemValue);
        }
        if ((bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          uuid(instance.uuid());
          bits |= 0x2L;
        }
        List<ButtonElement> additionalActionButtonsValue = instance.additionalActionButtons();
        if (additionalActionButtonsValue != null) {
          addAllAdditionalActionButtons(additionalActionButtonsValue);
        }
        header(instance.header());
        String secondaryHeaderValue = instance.secondaryHeader();
        if (secondaryHeaderValue != null) {
          secondaryHeader(secondaryHeaderValue);
        }
        if ((bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          bits |= 0x4L;
        }
        String previousArrowAriaLabelValue = instance.previousArrowAriaLabel();
        if (previousArrowAriaLabelValue != null) {
          previousArrowAriaLabel(previousArrowAriaLabelValue);
        }
        visualShovelerElementSize(instance.visualShovelerElementSize());
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        addAllItems(instance.items());
        String nextArrowAriaLabelValue = instance.nextArrowAriaLabel();
        if (nextArrowAriaLabelValue != null) {
          nextArrowAriaLabel(nextArrowAriaLabelValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link WidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final ImmutableVisualShovelerWidgetElement.Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Adds one element to {@link WidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualShovelerWidgetElement.Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link WidgetElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualShovelerWidgetElement.Builder addOnViewed(Method... elements) {
      for (Method e : elements) {
        this.onViewed.add(Objects.requireNonNull(e, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Adds elements to {@link WidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualShovelerWidgetElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method e : elements) {
        this.onViewed.add(Objects.requireNonNull(e, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final ImmutableVisualShovelerWidgetElement.Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Adds one element to {@link VisualShovelerWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualShovelerWidgetElement.Builder addItems(VerticalItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link VisualShovelerWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualShovelerWidgetElement.Builder addItems(VerticalItemElement... elements) {
      for (VerticalItemElement e : elements) {
        this.items.add(Objects.requireNonNull(e, "items element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link VisualShovelerWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualShovelerWidgetElement.Builder addAllItems(Iterable<? extends VerticalItemElement> elements) {
      for (VerticalItemElement e : elements) {
        this.items.add(Objects.requireNonNull(e, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link VisualShovelerWidgetElement#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "header")
    public final ImmutableVisualShovelerWidgetElement.Builder header(String header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualShovelerWidgetElement#secondaryHeader() secondaryHeader} attribute.
     * @param secondaryHeader The value for secondaryHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryHeader")
    public final ImmutableVisualShovelerWidgetElement.Builder secondaryHeader(String secondaryHeader) {
      this.secondaryHeader = secondaryHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualShovelerWidgetElement#nextArrowAriaLabel() nextArrowAriaLabel} attribute.
     * @param nextArrowAriaLabel The value for nextArrowAriaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("nextArrowAriaLabel")
    public final ImmutableVisualShovelerWidgetElement.Builder nextArrowAriaLabel(String nextArrowAriaLabel) {
      this.nextArrowAriaLabel = nextArrowAriaLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualShovelerWidgetElement#previousArrowAriaLabel() previousArrowAriaLabel} attribute.
     * @param previousArrowAriaLabel The value for previousArrowAriaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("previousArrowAriaLabel")
    public final ImmutableVisualShovelerWidgetElement.Builder previousArrowAriaLabel(String previousArrowAriaLabel) {
      this.previousArrowAriaLabel = previousArrowAriaLabel;
      return this;
    }

    private boolean isCompactIsSet() {
      return (optBits & OPT_BIT_IS_COMPACT) != 0;
    }

    /**
     * Initializes the value for the {@link VisualShovelerWidgetElement#isCompact() isCompact} attribute.
     * @param isCompact The value for isCompact 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isCompact")
    public final ImmutableVisualShovelerWidgetElement.Builder isCompact(boolean isCompact) {
      this.isCompact = isCompact;
      optBits |= OPT_BIT_IS_COMPACT;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualShovelerWidgetElement#seeMoreItem() seeMoreItem} attribute.
     * @param seeMoreItem The value for seeMoreItem (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seeMoreItem")
    public final ImmutableVisualShovelerWidgetElement.Builder seeMoreItem(SeeMoreItemElement seeMoreItem) {
      this.seeMoreItem = seeMoreItem;
      return this;
    }

    /**
     * Adds one element to {@link VisualShovelerWidgetElement#additionalActionButtons() additionalActionButtons} list.
     * @param element A additionalActionButtons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualShovelerWidgetElement.Builder addAdditionalActionButtons(ButtonElement element) {
      if (this.additionalActionButtons == null) {
        this.additionalActionButtons = new ArrayList<ButtonElement>();
      }
      this.additionalActionButtons.add(Objects.requireNonNull(element, "additionalActionButtons element"));
      return this;
    }

    /**
     * Adds elements to {@link VisualShovelerWidgetElement#additionalActionButtons() additionalActionButtons} list.
     * @param elements An array of additionalActionButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualShovelerWidgetElement.Builder addAdditionalActionButtons(ButtonElement... elements) {
      if (this.additionalActionButtons == null) {
        this.additionalActionButtons = new ArrayList<ButtonElement>();
      }
      for (ButtonElement e : elements) {
        this.additionalActionButtons.add(Objects.requireNonNull(e, "additionalActionButtons element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link VisualShovelerWidgetElement#additionalActionButtons() additionalActionButtons} list.
     * @param elements An iterable of additionalActionButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualShovelerWidgetElement.Builder addAllAdditionalActionButtons(Iterable<? extends ButtonElement> elements) {
      Objects.requireNonNull(elements, "additionalActionButtons element");
      if (this.additionalActionButtons == null) {
        this.additionalActionButtons = new ArrayList<ButtonElement>();
      }
      for (ButtonElement e : elements) {
        this.additionalActionButtons.add(Objects.requireNonNull(e, "additionalActionButtons element"));
      }
      return this;
    }

    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }

    /**
     * Adds one element to {@link VisualShovelerWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualShovelerWidgetElement.Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Adds elements to {@link VisualShovelerWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An array of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualShovelerWidgetElement.Builder addOnEndOfWidget(Method... elements) {
      for (Method e : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(e, "onEndOfWidget element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }


    /**
     * Adds elements to {@link VisualShovelerWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualShovelerWidgetElement.Builder addAllOnEndOfWidget(Iterable<? extends Method> elements) {
      for (Method e : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(e, "onEndOfWidget element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualShovelerWidgetElement#visualShovelerElementSize() visualShovelerElementSize} attribute.
     * @param visualShovelerElementSize The value for visualShovelerElementSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("visualShovelerElementSize")
    public final ImmutableVisualShovelerWidgetElement.Builder visualShovelerElementSize(VisualShovelerElementSize visualShovelerElementSize) {
      this.visualShovelerElementSize = Objects.requireNonNull(visualShovelerElementSize, "visualShovelerElementSize");
      return this;
    }

    /**
     * Initializes the value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableVisualShovelerWidgetElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      return "Cannot build VisualShovelerWidgetElement, some of required attributes are not set " + attributes;
    }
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
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        // copy so later changes to the builder's list do not leak into the immutable value
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
}
