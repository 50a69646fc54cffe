package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;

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

@Generated(from = "PlaybackContainerWidgetElement", generator = "Immutables")
public final class ImmutablePlaybackContainerWidgetElement
    extends PlaybackContainerWidgetElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile ImmutablePlaybackContainerWidgetElement.InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final List<Method> onViewed;
  private final String uuid;
  private final ThemeElement theme;
  private final List<HorizontalItemElement> items;
  private final String header;
  private final String subHeader;
  private final String headerLabel;
  private final String image;
  private final SeeMoreItemElement seeMoreItem;
  private final String nextArrowAriaLabel;
  private final String previousArrowAriaLabel;
  private final List<Method> onEndOfWidget;

  private ImmutablePlaybackContainerWidgetElement(ImmutablePlaybackContainerWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.items = createUnmodifiableList(true, builder.items);
    this.header = builder.header;
    this.subHeader = builder.subHeader;
    this.headerLabel = builder.headerLabel;
    this.image = builder.image;
    this.seeMoreItem = builder.seeMoreItem;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.nextArrowAriaLabel != null) {
      initShim.nextArrowAriaLabel(builder.nextArrowAriaLabel);
    }
    if (builder.previousArrowAriaLabel != null) {
      initShim.previousArrowAriaLabel(builder.previousArrowAriaLabel);
    }
    if (builder.onEndOfWidgetIsSet()) {
      initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.nextArrowAriaLabel = initShim.nextArrowAriaLabel();
    this.previousArrowAriaLabel = initShim.previousArrowAriaLabel();
    this.onEndOfWidget = initShim.onEndOfWidget();
    this.initShim = null;
  }

  private ImmutablePlaybackContainerWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      List<HorizontalItemElement> items,
      String header,
      String subHeader,
      String headerLabel,
      String image,
      SeeMoreItemElement seeMoreItem,
      String nextArrowAriaLabel,
      String previousArrowAriaLabel,
      List<Method> onEndOfWidget) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.items = items;
    this.header = header;
    this.subHeader = subHeader;
    this.headerLabel = headerLabel;
    this.image = image;
    this.seeMoreItem = seeMoreItem;
    this.nextArrowAriaLabel = nextArrowAriaLabel;
    this.previousArrowAriaLabel = previousArrowAriaLabel;
    this.onEndOfWidget = onEndOfWidget;
    this.initShim = null;
  }

  @Generated(from = "PlaybackContainerWidgetElement", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    public String uuid() {
      byte stage = uuidBuildStage;
      if (stage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        String uuidInitialize = ImmutablePlaybackContainerWidgetElement.super.uuid();
        this.uuid = Objects.requireNonNull(uuidInitialize, "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return uuid;
    }

    public void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      byte stage = onViewedBuildStage;
      if (stage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutablePlaybackContainerWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte nextArrowAriaLabelBuildStage = STAGE_UNINITIALIZED;
    private String nextArrowAriaLabel;

    public String nextArrowAriaLabel() {
      byte stage = nextArrowAriaLabelBuildStage;
      if (stage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stage == STAGE_UNINITIALIZED) {
        nextArrowAriaLabelBuildStage = STAGE_INITIALIZING;
        String nextArrowAriaLabelInitialize = ImmutablePlaybackContainerWidgetElement.super.nextArrowAriaLabel();
        this.nextArrowAriaLabel = Objects.requireNonNull(nextArrowAriaLabelInitialize, "nextArrowAriaLabel");
        nextArrowAriaLabelBuildStage = STAGE_INITIALIZED;
      }
      return nextArrowAriaLabel;
    }

    public void nextArrowAriaLabel(String nextArrowAriaLabel) {
      this.nextArrowAriaLabel = nextArrowAriaLabel;
      nextArrowAriaLabelBuildStage = STAGE_INITIALIZED;
    }

    private byte previousArrowAriaLabelBuildStage = STAGE_UNINITIALIZED;
    private String previousArrowAriaLabel;

    public String previousArrowAriaLabel() {
      byte stage = previousArrowAriaLabelBuildStage;
      if (stage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stage == STAGE_UNINITIALIZED) {
        previousArrowAriaLabelBuildStage = STAGE_INITIALIZING;
        String previousArrowAriaLabelInitialize = ImmutablePlaybackContainerWidgetElement.super.previousArrowAriaLabel();
        this.previousArrowAriaLabel = Objects.requireNonNull(previousArrowAriaLabelInitialize, "previousArrowAriaLabel");
        previousArrowAriaLabelBuildStage = STAGE_INITIALIZED;
      }
      return previousArrowAriaLabel;
    }

    public void previousArrowAriaLabel(String previousArrowAriaLabel) {
      this.previousArrowAriaLabel = previousArrowAriaLabel;
      previousArrowAriaLabelBuildStage = STAGE_INITIALIZED;
    }

    private byte onEndOfWidgetBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEndOfWidget;

    public List<Method> onEndOfWidget() {
      byte stage = onEndOfWidgetBuildStage;
      if (stage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stage == STAGE_UNINITIALIZED) {
        onEndOfWidgetBuildStage = STAGE_INITIALIZING;
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutablePlaybackContainerWidgetElement.super.onEndOfWidget(), true, false));
        onEndOfWidgetBuildStage = STAGE_INITIALIZED;
      }
      return onEndOfWidget;
    }

    public void onEndOfWidget(List<Method> onEndOfWidget) {
      this.onEndOfWidget = onEndOfWidget;
      onEndOfWidgetBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (nextArrowAriaLabelBuildStage == STAGE_INITIALIZING) attributes.add("nextArrowAriaLabel");
      if (previousArrowAriaLabelBuildStage == STAGE_INITIALIZING) attributes.add("previousArrowAriaLabel");
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
      return "Cannot build PlaybackContainerWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("theme")
  public ThemeElement theme() {
    return theme;
  }

  @Override
  @JsonProperty("items")
  public List<HorizontalItemElement> items() {
    return items;
  }

  /**
   * @return The value of the {@code header} attribute
   */
  @Override
  @JsonProperty(required = true, value = "header")
  public String header() {
    return header;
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
   * @return The value of the {@code headerLabel} attribute
   */
  @Override
  @JsonProperty("headerLabel")
  public String headerLabel() {
    return headerLabel;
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
   * @return The value of the {@code seeMoreItem} attribute
   */
  @Override
  @JsonProperty("seeMoreItem")
  public SeeMoreItemElement seeMoreItem() {
    return seeMoreItem;
  }

  /**
   * @return The value of the {@code nextArrowAriaLabel} attribute
   */
  @Override
  @JsonProperty("nextArrowAriaLabel")
  public String nextArrowAriaLabel() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.nextArrowAriaLabel()
        : this.nextArrowAriaLabel;
  }

  /**
   * @return The value of the {@code previousArrowAriaLabel} attribute
   */
  @Override
  @JsonProperty("previousArrowAriaLabel")
  public String previousArrowAriaLabel() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.previousArrowAriaLabel()
        : this.previousArrowAriaLabel;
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
   * @return The value of the {@code onEndOfWidget} attribute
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
   * @return The value of the {@code uuid} attribute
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
   * Copy the current immutable object by setting a value for the {@link PlaybackContainerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackContainerWidgetElement withAccessibilityLabel(String value) {
    String newValue = value;
    if (Objects.equals(this.accessibilityLabel, newValue)) return this;
    return new ImmutablePlaybackContainerWidgetElement(
        newValue,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.subHeader,
        this.headerLabel,
        this.image,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackContainerWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackContainerWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutablePlaybackContainerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.items,
        this.header,
        this.subHeader,
        this.headerLabel,
        this.image,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlaybackContainerWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackContainerWidgetElement withItems(HorizontalItemElement... elements) {
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlaybackContainerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.header,
        this.subHeader,
        this.headerLabel,
        this.image,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlaybackContainerWidgetElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackContainerWidgetElement withItems(Iterable<? extends HorizontalItemElement> elements) {
    if (this.items == elements) return this;
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlaybackContainerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.header,
        this.subHeader,
        this.headerLabel,
        this.image,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a <i>required</i> value of the {@link PlaybackContainerWidgetElement#header() header} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackContainerWidgetElement withHeader(String value) {
    String newValue = Objects.requireNonNull(value, "header");
    if (this.header.equals(newValue)) return this;
    return new ImmutablePlaybackContainerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        newValue,
        this.subHeader,
        this.headerLabel,
        this.image,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackContainerWidgetElement#subHeader() subHeader} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackContainerWidgetElement withSubHeader(String value) {
    String newValue = value;
    if (Objects.equals(this.subHeader, newValue)) return this;
    return new ImmutablePlaybackContainerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        newValue,
        this.headerLabel,
        this.image,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackContainerWidgetElement#headerLabel() headerLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackContainerWidgetElement withHeaderLabel(String value) {
    String newValue = value;
    if (Objects.equals(this.headerLabel, newValue)) return this;
    return new ImmutablePlaybackContainerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.subHeader,
        newValue,
        this.image,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackContainerWidgetElement#image() image} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackContainerWidgetElement withImage(String value) {
    String newValue = value;
    if (Objects.equals(this.image, newValue)) return this;
    return new ImmutablePlaybackContainerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.subHeader,
        this.headerLabel,
        newValue,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackContainerWidgetElement#seeMoreItem() seeMoreItem} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seeMoreItem (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackContainerWidgetElement withSeeMoreItem(SeeMoreItemElement value) {
    if (this.seeMoreItem == value) return this;
    return new ImmutablePlaybackContainerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.subHeader,
        this.headerLabel,
        this.image,
        value,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a <i>required</i> value of the {@link PlaybackContainerWidgetElement#nextArrowAriaLabel() nextArrowAriaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nextArrowAriaLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackContainerWidgetElement withNextArrowAriaLabel(String value) {
    String newValue = Objects.requireNonNull(value, "nextArrowAriaLabel");
    if (this.nextArrowAriaLabel.equals(newValue)) return this;
    return new ImmutablePlaybackContainerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.subHeader,
        this.headerLabel,
        this.image,
        this.seeMoreItem,
        newValue,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a <i>required</i> value of the {@link PlaybackContainerWidgetElement#previousArrowAriaLabel() previousArrowAriaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for previousArrowAriaLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackContainerWidgetElement withPreviousArrowAriaLabel(String value) {
    String newValue = Objects.requireNonNull(value, "previousArrowAriaLabel");
    if (this.previousArrowAriaLabel.equals(newValue)) return this;
    return new ImmutablePlaybackContainerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.subHeader,
        this.headerLabel,
        this.image,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        newValue,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlaybackContainerWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackContainerWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlaybackContainerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.items,
        this.header,
        this.subHeader,
        this.headerLabel,
        this.image,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlaybackContainerWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackContainerWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlaybackContainerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.items,
        this.header,
        this.subHeader,
        this.headerLabel,
        this.image,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlaybackContainerWidgetElement#onEndOfWidget() onEndOfWidget}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackContainerWidgetElement withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlaybackContainerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.subHeader,
        this.headerLabel,
        this.image,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlaybackContainerWidgetElement#onEndOfWidget() onEndOfWidget}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackContainerWidgetElement withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlaybackContainerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.subHeader,
        this.headerLabel,
        this.image,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        newValue);
  }

  /**
   * Copy the current immutable object by setting a <i>required</i> value of the {@link PlaybackContainerWidgetElement#uuid() uuid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackContainerWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutablePlaybackContainerWidgetElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.subHeader,
        this.headerLabel,
        this.image,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlaybackContainerWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlaybackContainerWidgetElement
        && equalsByValue((ImmutablePlaybackContainerWidgetElement) another);
  }

  private boolean equalsByValue(ImmutablePlaybackContainerWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && items.equals(another.items)
        && header.equals(another.header)
        && Objects.equals(subHeader, another.subHeader)
        && Objects.equals(headerLabel, another.headerLabel)
        && Objects.equals(image, another.image)
        && Objects.equals(seeMoreItem, another.seeMoreItem)
        && nextArrowAriaLabel.equals(another.nextArrowAriaLabel)
        && previousArrowAriaLabel.equals(another.previousArrowAriaLabel)
        && onEndOfWidget.equals(another.onEndOfWidget);
  }

  /**
   * Computes a hash code from all attribute values.
   * @return The hash code value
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
    h += (h << 5) + Objects.hashCode(subHeader);
    h += (h << 5) + Objects.hashCode(headerLabel);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(seeMoreItem);
    h += (h << 5) + nextArrowAriaLabel.hashCode();
    h += (h << 5) + previousArrowAriaLabel.hashCode();
    h += (h << 5) + onEndOfWidget.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PlaybackContainerWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlaybackContainerWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", items=" + items
        + ", header=" + header
        + ", subHeader=" + subHeader
        + ", headerLabel=" + headerLabel
        + ", image=" + image
        + ", seeMoreItem=" + seeMoreItem
        + ", nextArrowAriaLabel=" + nextArrowAriaLabel
        + ", previousArrowAriaLabel=" + previousArrowAriaLabel
        + ", onEndOfWidget=" + onEndOfWidget
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PlaybackContainerWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ImmutablePlaybackContainerWidgetElement instance
   */
  public static ImmutablePlaybackContainerWidgetElement copyOf(PlaybackContainerWidgetElement instance) {
    if (instance instanceof ImmutablePlaybackContainerWidgetElement) {
      return (ImmutablePlaybackContainerWidgetElement) instance;
    }
    return ImmutablePlaybackContainerWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlaybackContainerWidgetElement ImmutablePlaybackContainerWidgetElement}.
   * <pre>
   * ImmutablePlaybackContainerWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link PlaybackContainerWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .theme(ThemeElement | null) // nullable {@link PlaybackContainerWidgetElement#theme() theme}
   *    .addItems|addAllItems(HorizontalItemElement) // {@link PlaybackContainerWidgetElement#items() items} elements
   *    .header(String) // required {@link PlaybackContainerWidgetElement#header() header}
   *    .subHeader(String | null) // nullable {@link PlaybackContainerWidgetElement#subHeader() subHeader}
   *    .headerLabel(String | null) // nullable {@link PlaybackContainerWidgetElement#headerLabel() headerLabel}
   *    .image(String | null) // nullable {@link PlaybackContainerWidgetElement#image() image}
   *    .seeMoreItem(SeeMoreItemElement | null) // nullable {@link PlaybackContainerWidgetElement#seeMoreItem() seeMoreItem}
   *    .nextArrowAriaLabel(String) // required {@link PlaybackContainerWidgetElement#nextArrowAriaLabel() nextArrowAriaLabel}
   *    .previousArrowAriaLabel(String) // required {@link PlaybackContainerWidgetElement#previousArrowAriaLabel() previousArrowAriaLabel}
   *    .addOnViewed|addAllOnViewed(Method) // {@link PlaybackContainerWidgetElement#onViewed() onViewed} elements
   *    .addOnEndOfWidget|addAllOnEndOfWidget(Method) // {@link PlaybackContainerWidgetElement#onEndOfWidget() onEndOfWidget} elements
   *    .uuid(String) // required {@link PlaybackContainerWidgetElement#uuid() uuid}
   *    .build();
   * </pre>
   * @return A new ImmutablePlaybackContainerWidgetElement builder
   */
  public static ImmutablePlaybackContainerWidgetElement.Builder builder() {
    return new ImmutablePlaybackContainerWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlaybackContainerWidgetElement ImmutablePlaybackContainerWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlaybackContainerWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onViewed = new ArrayList<Method>();
    private String uuid;
    private ThemeElement theme;
    private List<HorizontalItemElement> items = new ArrayList<HorizontalItemElement>();
    private String header;
    private String subHeader;
    private String headerLabel;
    private String image;
    private SeeMoreItemElement seeMoreItem;
    private String nextArrowAriaLabel;
    private String previousArrowAriaLabel;
    private List<Method> onEndOfWidget = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values in the builder.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlaybackContainerWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values in the builder.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlaybackContainerWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values in the builder.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabeValue = instance.accessibilityLabel();
        if (accessibilityLabeValue != null) {
          accessibilityLabel(accessibilityLabeValue);
        }
        _bits |= 0x8L;
      }
      if (object instanceof PlaybackContainerWidgetElement) {
        PlaybackContainerWidgetElement instance = (PlaybackContainerWidgetElement) object;
        addAllOnEndOfWidget(instance.onEndOfWidget());
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        SeeMoreItemElement seeMoreItemValue = instance.seeMoreItem();
        if (seeMoreItemValue != null) {
          seeMoreItem(seeMoreItemValue);
        }
        String headerLabelValue = instance.headerLabel();
        if (headerLabelValue != null) {
          headerLabel(headerLabelValue);
        }
        if ((_bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          _bits |= 0x1L;
        }
        if ((_bits & 0x2L) == 0) {
          uuid(instance.uuid());
          _bits |= 0x2L;
        }
        String subHeaderValue = instance.subHeader();
        if (subHeaderValue != null) {
          subHeader(subHeaderValue);
        }
        header(instance.header());
        if ((_bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          _bits |= 0x4L;
        }
        previousArrowAriaLabel(instance.previousArrowAriaLabel());
        if ((_bits & 0x8L) == 0) {
          String accessibilityLabeValue = instance.accessibilityLabel();
          if (accessibilityLabeValue != null) {
            accessibilityLabel(accessibilityLabeValue);
          }
          _bits |= 0x8L;
        }
        addAllItems(instance.items());
        nextArrowAriaLabel(instance.nextArrowAriaLabel());
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((_bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          _bits |= 0x4L;
        }
        if ((_bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          _bits |= 0x1L;
        }
        if ((_bits & 0x2L) == 0) {
          uuid(instance.uuid());
          _bits |= 0x2L;
        }
        if ((_bits & 0x8L) == 0) {
          String accessibilityLabeValue = instance.accessibilityLabel();
          if (accessibilityLabeValue != null) {
            accessibilityLabel(accessibilityLabeValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link PlaybackContainerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackContainerWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Adds one element to {@link PlaybackContainerWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(HorizontalItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link PlaybackContainerWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(HorizontalItemElement... elements) {
      for (HorizontalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link PlaybackContainerWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends HorizontalItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link PlaybackContainerWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends HorizontalItemElement> elements) {
      for (HorizontalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the <i>required</i> value for the {@link PlaybackContainerWidgetElement#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "header")
    public final Builder header(String header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackContainerWidgetElement#subHeader() subHeader} attribute.
     * @param subHeader The value for subHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subHeader")
    public final Builder subHeader(String subHeader) {
      this.subHeader = subHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackContainerWidgetElement#headerLabel() headerLabel} attribute.
     * @param headerLabel The value for headerLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerLabel")
    public final Builder headerLabel(String headerLabel) {
      this.headerLabel = headerLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackContainerWidgetElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackContainerWidgetElement#seeMoreItem() seeMoreItem} attribute.
     * @param seeMoreItem The value for seeMoreItem (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seeMoreItem")
    public final Builder seeMoreItem(SeeMoreItemElement seeMoreItem) {
      this.seeMoreItem = seeMoreItem;
      return this;
    }

    /**
     * Initializes the <i>required</i> value for the {@link PlaybackContainerWidgetElement#nextArrowAriaLabel() nextArrowAriaLabel} attribute.
     * @param nextArrowAriaLabel The value for nextArrowAriaLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("nextArrowAriaLabel")
    public final Builder nextArrowAriaLabel(String nextArrowAriaLabel) {
      this.nextArrowAriaLabel = Objects.requireNonNull(nextArrowAriaLabel, "nextArrowAriaLabel");
      return this;
    }

    /**
     * Initializes the <i>required</i> value for the {@link PlaybackContainerWidgetElement#previousArrowAriaLabel() previousArrowAriaLabel} attribute.
     * @param previousArrowAriaLabel The value for previousArrowAriaLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("previousArrowAriaLabel")
    public final Builder previousArrowAriaLabel(String previousArrowAriaLabel) {
      this.previousArrowAriaLabel = Objects.requireNonNull(previousArrowAriaLabel, "previousArrowAriaLabel");
      return this;
    }

    /**
     * Adds one element to {@link PlaybackContainerWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link PlaybackContainerWidgetElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link PlaybackContainerWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link PlaybackContainerWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds one element to {@link PlaybackContainerWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Adds elements to {@link PlaybackContainerWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An array of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method... elements) {
      for (Method element : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link PlaybackContainerWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }

    /**
     * Adds elements to {@link PlaybackContainerWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEndOfWidget(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Initializes the <i>required</i> value for the {@link PlaybackContainerWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlaybackContainerWidgetElement ImmutablePlaybackContainerWidgetElement}.
     * @return An immutable instance of PlaybackContainerWidgetElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePlaybackContainerWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePlaybackContainerWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      return "Cannot build PlaybackContainerWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "PlaybackContainerWidgetElement", generator = "Immutables")
  public static final class Json extends PlaybackContainerWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore String _uuid;
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore List<HorizontalItemElement> _items = Collections.emptyList();
    @JsonIgnore String _header;
    @JsonIgnore String _subHeader;
    @JsonIgnore String _headerLabel;
    @JsonIgnore String _image;
    @JsonIgnore SeeMoreItemElement _seeMoreItem;
    @JsonIgnore String _nextArrowAriaLabel;
    @JsonIgnore String _previousArrowAriaLabel;
    @JsonIgnore List<Method> _onEndOfWidget = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore boolean onEndOfWidgetIsSet;

    public Json() {
    }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }
    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }
    @JsonProperty("items")
    public void setItems(List<HorizontalItemElement> items) {
      this._items = items;
    }
    @JsonProperty(required = true, value = "header")
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty("subHeader")
    public void setSubHeader(String subHeader) {
      this._subHeader = subHeader;
    }
    @JsonProperty("headerLabel")
    public void setHeaderLabel(String headerLabel) {
      this._headerLabel = headerLabel;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("seeMoreItem")
    public void setSeeMoreItem(SeeMoreItemElement seeMoreItem) {
      this._seeMoreItem = seeMoreItem;
    }
    @JsonProperty("nextArrowAriaLabel")
    public void setNextArrowAriaLabel(String nextArrowAriaLabel) {
      this._nextArrowAriaLabel = nextArrowAriaLabel;
    }
    @JsonProperty("previousArrowAriaLabel")
    public void setPreviousArrowAriaLabel(String previousArrowAriaLabel) {
      this._previousArrowAriaLabel = previousArrowAriaLabel;
    }
    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this._onEndOfWidget = onEndOfWidget;
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public List<HorizontalItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public String subHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String headerLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public SeeMoreItemElement seeMoreItem() { throw new UnsupportedOperationException(); }
    @Override
    public String nextArrowAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String previousArrowAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePlaybackContainerWidgetElement fromJson(ImmutablePlaybackContainerWidgetElement.Json json) {
    ImmutablePlaybackContainerWidgetElement.Builder builder = ImmutablePlaybackContainerWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._uuid != null) {
      builder.uuid(json._uuid);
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
    if (json._subHeader != null) {
      builder.subHeader(json._subHeader);
    }
    if (json._headerLabel != null) {
      builder.headerLabel(json._headerLabel);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._seeMoreItem != null) {
      builder.seeMoreItem(json._seeMoreItem);
    }
    if (json._nextArrowAriaLabel != null) {
      builder.nextArrowAriaLabel(json._nextArrowAriaLabel);
    }
    if (json._previousArrowAriaLabel != null) {
      builder.previousArrowAriaLabel(json._previousArrowAriaLabel);
    }
    if (json.onEndOfWidgetIsSet) {
      builder.addAllOnEndOfWidget(json._onEndOfWidget);
    }
    return builder.build();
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
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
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
}
