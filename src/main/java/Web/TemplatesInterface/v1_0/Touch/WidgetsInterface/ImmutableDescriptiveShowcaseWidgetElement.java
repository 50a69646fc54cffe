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

/**
 * Immutable implementation of {@link DescriptiveShowcaseWidgetElement}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableDescriptiveShowcaseWidgetElement.builder()}.
 */
@Generated(from = "DescriptiveShowcaseWidgetElement", generator = "Immutables")
public final class ImmutableDescriptiveShowcaseWidgetElement
    extends DescriptiveShowcaseWidgetElement {
  private transient volatile InitShim initShim = new InitShim();

  private static final byte STAGE_UNINITIALIZED = 0x0;
  private static final byte STAGE_INITIALIZING = -0x1;
  private static final byte STAGE_INITIALIZED = 0x1;
  private final String accessibilityLabel;
  private final ThemeElement theme;
  private final String uuid;
  private final List<Method> onViewed;
  private final List<HorizontalItemElement> items;
  private final String header;
  private final Integer maxViewItemCount;
  private final SeeMoreItemElement seeMoreItem;
  private final String nextArrowAriaLabel;
  private final String previousArrowAriaLabel;
  private final List<Method> onEndOfWidget;

  private ImmutableDescriptiveShowcaseWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      List<HorizontalItemElement> items,
      String header,
      Integer maxViewItemCount,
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
    this.maxViewItemCount = maxViewItemCount;
    this.seeMoreItem = seeMoreItem;
    this.nextArrowAriaLabel = nextArrowAriaLabel;
    this.previousArrowAriaLabel = previousArrowAriaLabel;
    this.onEndOfWidget = onEndOfWidget;
    this.initShim = null;
  }

  private ImmutableDescriptiveShowcaseWidgetElement(ImmutableDescriptiveShowcaseWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.items = createUnmodifiableList(true, builder.items);
    this.header = builder.header;
    this.maxViewItemCount = builder.maxViewItemCount;
    this.seeMoreItem = builder.seeMoreItem;
    this.nextArrowAriaLabel = builder.nextArrowAriaLabel;
    this.previousArrowAriaLabel = builder.previousArrowAriaLabel;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onEndOfWidgetIsSet()) {
      initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.onEndOfWidget = initShim.onEndOfWidget();
    this.initShim = null;
  }

  @Generated(from = "DescriptiveShowcaseWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {}

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableDescriptiveShowcaseWidgetElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveShowcaseWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onEndOfWidgetBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEndOfWidget;

    public List<Method> onEndOfWidget() {
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEndOfWidgetBuildStage == STAGE_UNINITIALIZED) {
        onEndOfWidgetBuildStage = STAGE_INITIALIZING;
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveShowcaseWidgetElement.super.onEndOfWidget(), true, false));
        onEndOfWidgetBuildStage = STAGE_INITIALIZED;
      }
      return this.onEndOfWidget;
    }

    public void onEndOfWidget(List<Method> onEndOfWidget) {
      this.onEndOfWidget = onEndOfWidget;
      onEndOfWidgetBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
      return "Cannot build DescriptiveShowcaseWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return the value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return the value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return the value of the {@code theme} attribute
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  /**
   * @return the value of the {@code uuid} attribute
   */
  @JsonProperty("uuid")
  @Override
  public String uuid() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.uuid()
        : this.uuid;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<HorizontalItemElement> items() {
    return items;
  }

  /**
   * @return The value of the {@code header} attribute
   */
  @JsonProperty(required = true, value = "header")
  @Override
  public String header() {
    return header;
  }

  /**
   * @return The value of the {@code maxViewItemCount} attribute
   */
  @JsonProperty("maxViewItemCount")
  @Override
  public Integer maxViewItemCount() {
    return maxViewItemCount;
  }

  /**
   * @return The value of the {@code seeMoreItem} attribute
   */
  @JsonProperty("seeMoreItem")
  @Override
  public SeeMoreItemElement seeMoreItem() {
    return seeMoreItem;
  }

  /**
   * @return The value of the {@code nextArrowAriaLabel} attribute
   */
  @JsonProperty("nextArrowAriaLabel")
  @Override
  public String nextArrowAriaLabel() {
    return nextArrowAriaLabel;
  }

  /**
   * @return The value of the {@code previousArrowAriaLabel} attribute
   */
  @JsonProperty("previousArrowAriaLabel")
  @Override
  public String previousArrowAriaLabel() {
    return previousArrowAriaLabel;
  }

  /**
   * @return The value of the {@code onEndOfWidget} attribute
   */
  @JsonProperty("onEndOfWidget")
  @Override
  public List<Method> onEndOfWidget() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEndOfWidget()
        : this.onEndOfWidget;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShowcaseWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is performed to see if the new value is equal to the previous one, and if so, returns {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShowcaseWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDescriptiveShowcaseWidgetElement(
        value,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.maxViewItemCount,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WidgetElement#uuid() uuid} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShowcaseWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableDescriptiveShowcaseWidgetElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.maxViewItemCount,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShowcaseWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveShowcaseWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.items,
        this.header,
        this.maxViewItemCount,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains a null element
   */
  public final ImmutableDescriptiveShowcaseWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveShowcaseWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.items,
        this.header,
        this.maxViewItemCount,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShowcaseWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableDescriptiveShowcaseWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.items,
        this.header,
        this.maxViewItemCount,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveShowcaseWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShowcaseWidgetElement withItems(HorizontalItemElement... elements) {
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveShowcaseWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.header,
        this.maxViewItemCount,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveShowcaseWidgetElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains a null element
   */
  public final ImmutableDescriptiveShowcaseWidgetElement withItems(Iterable<? extends HorizontalItemElement> elements) {
    if (this.items == elements) return this;
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveShowcaseWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.header,
        this.maxViewItemCount,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShowcaseWidgetElement#header() header} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShowcaseWidgetElement withHeader(String value) {
    String newValue = Objects.requireNonNull(value, "header");
    if (this.header.equals(newValue)) return this;
    return new ImmutableDescriptiveShowcaseWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        newValue,
        this.maxViewItemCount,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShowcaseWidgetElement#maxViewItemCount() maxViewItemCount} attribute.
   * An equality check is performed to see if the new value is equal to the previous one, and if so, returns {@code this}.
   * @param value A new value for maxViewItemCount (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShowcaseWidgetElement withMaxViewItemCount(Integer value) {
    if (Objects.equals(this.maxViewItemCount, value)) return this;
    return new ImmutableDescriptiveShowcaseWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        value,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShowcaseWidgetElement#seeMoreItem() seeMoreItem} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seeMoreItem (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShowcaseWidgetElement withSeeMoreItem(SeeMoreItemElement value) {
    if (this.seeMoreItem == value) return this;
    return new ImmutableDescriptiveShowcaseWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.maxViewItemCount,
        value,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShowcaseWidgetElement#nextArrowAriaLabel() nextArrowAriaLabel} attribute.
   * An equality check is performed to see if the new value is equal to the previous one, and if so, returns {@code this}.
   * @param value A new value for nextArrowAriaLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShowcaseWidgetElement withNextArrowAriaLabel(String value) {
    if (Objects.equals(this.nextArrowAriaLabel, value)) return this;
    return new ImmutableDescriptiveShowcaseWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.maxViewItemCount,
        this.seeMoreItem,
        value,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShowcaseWidgetElement#previousArrowAriaLabel() previousArrowAriaLabel} attribute.
   * An equality check is performed to see if the new value is equal to the previous one, and if so, returns {@code this}.
   * @param value A new value for previousArrowAriaLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShowcaseWidgetElement withPreviousArrowAriaLabel(String value) {
    if (Objects.equals(this.previousArrowAriaLabel, value)) return this;
    return new ImmutableDescriptiveShowcaseWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.maxViewItemCount,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        value,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveShowcaseWidgetElement#onEndOfWidget() onEndOfWidget}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShowcaseWidgetElement withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveShowcaseWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.maxViewItemCount,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveShowcaseWidgetElement#onEndOfWidget() onEndOfWidget}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains a null element
   */
  public final ImmutableDescriptiveShowcaseWidgetElement withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveShowcaseWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.maxViewItemCount,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDescriptiveShowcaseWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDescriptiveShowcaseWidgetElement
        && equalsByValue((ImmutableDescriptiveShowcaseWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableDescriptiveShowcaseWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && items.equals(another.items)
        && header.equals(another.header)
        && Objects.equals(maxViewItemCount, another.maxViewItemCount)
        && Objects.equals(seeMoreItem, another.seeMoreItem)
        && Objects.equals(nextArrowAriaLabel, another.nextArrowAriaLabel)
        && Objects.equals(previousArrowAriaLabel, another.previousArrowAriaLabel)
        && onEndOfWidget.equals(another.onEndOfWidget);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code items}, {@code header}, {@code maxViewItemCount}, {@code seeMoreItem}, {@code nextArrowAriaLabel}, {@code previousArrowAriaLabel}, {@code onEndOfWidget}.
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
    h += (h << 5) + Objects.hashCode(maxViewItemCount);
    h += (h << 5) + Objects.hashCode(seeMoreItem);
    h += (h << 5) + Objects.hashCode(nextArrowAriaLabel);
    h += (h << 5) + Objects.hashCode(previousArrowAriaLabel);
    h += (h << 5) + onEndOfWidget.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DescriptiveShowcaseWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DescriptiveShowcaseWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", items=" + items
        + ", header=" + header
        + ", maxViewItemCount=" + maxViewItemCount
        + ", seeMoreItem=" + seeMoreItem
        + ", nextArrowAriaLabel=" + nextArrowAriaLabel
        + ", previousArrowAriaLabel=" + previousArrowAriaLabel
        + ", onEndOfWidget=" + onEndOfWidget
        + "}";
  }

  /**
   * Construct a new immutable {@code DescriptiveShowcaseWidgetElement} instance.
   * @param json JSON-bind DTO
   * @return An immutable instance of DescriptiveShowcaseWidgetElement
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDescriptiveShowcaseWidgetElement fromJson(Json json) {
    ImmutableDescriptiveShowcaseWidgetElement.Builder builder = ImmutableDescriptiveShowcaseWidgetElement.builder();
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
    if (json._maxViewItemCount != null) {
      builder.maxViewItemCount(json._maxViewItemCount);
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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

  /**
   * Creates an immutable copy of a {@link DescriptiveShowcaseWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DescriptiveShowcaseWidgetElement instance
   */
  public static ImmutableDescriptiveShowcaseWidgetElement copyOf(DescriptiveShowcaseWidgetElement instance) {
    if (instance instanceof ImmutableDescriptiveShowcaseWidgetElement) {
      return (ImmutableDescriptiveShowcaseWidgetElement) instance;
    }
    return ImmutableDescriptiveShowcaseWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDescriptiveShowcaseWidgetElement ImmutableDescriptiveShowcaseWidgetElement}.
   * <pre>
   * ImmutableDescriptiveShowcaseWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link DescriptiveShowcaseWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .addOnViewed|addAllOnViewed(Method) // {@link DescriptiveShowcaseWidgetElement#onViewed() onViewed} elements
   *    .theme(ThemeElement | null) // nullable {@link DescriptiveShowcaseWidgetElement#theme() theme}
   *    .addItems|addAllItems(HorizontalItemElement) // {@link DescriptiveShowcaseWidgetElement#items() items} elements
   *    .header(String) // required {@link DescriptiveShowcaseWidgetElement#header() header}
   *    .maxViewItemCount(Integer | null) // nullable {@link DescriptiveShowcaseWidgetElement#maxViewItemCount() maxViewItemCount}
   *    .seeMoreItem(SeeMoreItemElement | null) // nullable {@link DescriptiveShowcaseWidgetElement#seeMoreItem() seeMoreItem}
   *    .nextArrowAriaLabel(String | null) // nullable {@link DescriptiveShowcaseWidgetElement#nextArrowAriaLabel() nextArrowAriaLabel}
   *    .previousArrowAriaLabel(String | null) // nullable {@link DescriptiveShowcaseWidgetElement#previousArrowAriaLabel() previousArrowAriaLabel}
   *    .addOnEndOfWidget|addAllOnEndOfWidget(Method) // {@link DescriptiveShowcaseWidgetElement#onEndOfWidget() onEndOfWidget} elements
   *    .uuid(String) // {@link WidgetElement#uuid() uuid}
   *    .build();
   * </pre>
   * @return A new ImmutableDescriptiveShowcaseWidgetElement builder
   */
  public static ImmutableDescriptiveShowcaseWidgetElement.Builder builder() {
    return new ImmutableDescriptiveShowcaseWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDescriptiveShowcaseWidgetElement ImmutableDescriptiveShowcaseWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DescriptiveShowcaseWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private List<HorizontalItemElement> items = new ArrayList<HorizontalItemElement>();
    private String header;
    private Integer maxViewItemCount;
    private SeeMoreItemElement seeMoreItem;
    private String nextArrowAriaLabel;
    private String previousArrowAriaLabel;
    private List<Method> onEndOfWidget = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@link Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link DescriptiveShowcaseWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder from(DescriptiveShowcaseWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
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
      if (object instanceof DescriptiveShowcaseWidgetElement) {
        DescriptiveShowcaseWidgetElement instance = (DescriptiveShowcaseWidgetElement) object;
        addAllOnEndOfWidget(instance.onEndOfWidget());
        SeeMoreItemElement seeMoreItemValue = instance.seeMoreItem();
        if (seeMoreItemValue != null) {
          seeMoreItem(seeMoreItemValue);
        }
        Integer maxViewItemCountValue = instance.maxViewItemCount();
        if (maxViewItemCountValue != null) {
          maxViewItemCount(maxViewItemCountValue);
        }
        header(instance.header());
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
        String previousArrowAriaLabelValue = instance.previousArrowAriaLabel();
        if (previousArrowAriaLabelValue != null) {
          previousArrowAriaLabel(previousArrowAriaLabelValue);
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
        }
        addAllItems(instance.items());
        String nextArrowAriaLabelValue = instance.nextArrowAriaLabel();
        if (nextArrowAriaLabelValue != null) {
          nextArrowAriaLabel(nextArrowAriaLabelValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link DescriptiveShowcaseWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link WidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }

    /**
     * Adds one element to {@link WidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }

    /**
     * Adds elements to {@link WidgetElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link WidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link WidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link WidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder theme(ThemeElement theme) {
      this.theme = theme;
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }

    /**
     * Adds one element to {@link DescriptiveShowcaseWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder addItems(HorizontalItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }

    /**
     * Adds elements to {@link DescriptiveShowcaseWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder addItems(HorizontalItemElement... elements) {
      for (HorizontalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link DescriptiveShowcaseWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder items(Iterable<? extends HorizontalItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link DescriptiveShowcaseWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder addAllItems(Iterable<? extends HorizontalItemElement> elements) {
      for (HorizontalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link DescriptiveShowcaseWidgetElement#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "header")
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder header(String header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link DescriptiveShowcaseWidgetElement#maxViewItemCount() maxViewItemCount} attribute.
     * @param maxViewItemCount The value for maxViewItemCount (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("maxViewItemCount")
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder maxViewItemCount(Integer maxViewItemCount) {
      this.maxViewItemCount = maxViewItemCount;
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link DescriptiveShowcaseWidgetElement#seeMoreItem() seeMoreItem} attribute.
     * @param seeMoreItem The value for seeMoreItem (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seeMoreItem")
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder seeMoreItem(SeeMoreItemElement seeMoreItem) {
      this.seeMoreItem = seeMoreItem;
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link DescriptiveShowcaseWidgetElement#nextArrowAriaLabel() nextArrowAriaLabel} attribute.
     * @param nextArrowAriaLabel The value for nextArrowAriaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("nextArrowAriaLabel")
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder nextArrowAriaLabel(String nextArrowAriaLabel) {
      this.nextArrowAriaLabel = nextArrowAriaLabel;
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link DescriptiveShowcaseWidgetElement#previousArrowAriaLabel() previousArrowAriaLabel} attribute.
     * @param previousArrowAriaLabel The value for previousArrowAriaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("previousArrowAriaLabel")
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder previousArrowAriaLabel(String previousArrowAriaLabel) {
      this.previousArrowAriaLabel = previousArrowAriaLabel;
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }

    /**
     * Adds one element to {@link DescriptiveShowcaseWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }

    /**
     * Adds elements to {@link DescriptiveShowcaseWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An array of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder addOnEndOfWidget(Method... elements) {
      for (Method element : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link DescriptiveShowcaseWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }

    /**
     * Adds elements to {@link DescriptiveShowcaseWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseWidgetElement.Builder addAllOnEndOfWidget(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return (ImmutableDescriptiveShowcaseWidgetElement.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableDescriptiveShowcaseWidgetElement ImmutableDescriptiveShowcaseWidgetElement}.
     * @return An immutable instance of DescriptiveShowcaseWidgetElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDescriptiveShowcaseWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDescriptiveShowcaseWidgetElement(this);
    }

    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      return "Cannot build DescriptiveShowcaseWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * POJO for JSON construction.
   * Do not use for any other purposes.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "DescriptiveShowcaseWidgetElement", generator = "Immutables")
  public static final class Json extends DescriptiveShowcaseWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore String _uuid;
    @JsonIgnore List<HorizontalItemElement> _items = Collections.emptyList();
    @JsonIgnore String _header;
    @JsonIgnore Integer _maxViewItemCount;
    @JsonIgnore SeeMoreItemElement _seeMoreItem;
    @JsonIgnore String _nextArrowAriaLabel;
    @JsonIgnore String _previousArrowAriaLabel;
    @JsonIgnore boolean onEndOfWidgetIsSet;
    @JsonIgnore List<Method> _onEndOfWidget = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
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

    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }

    @JsonProperty("items")
    public void setItems(List<HorizontalItemElement> items) {
      this._items = items;
    }

    @JsonProperty(required = true, value = "header")
    public void setHeader(String header) {
      this._header = header;
    }

    @JsonProperty("maxViewItemCount")
    public void setMaxViewItemCount(Integer maxViewItemCount) {
      this._maxViewItemCount = maxViewItemCount;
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
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public List<HorizontalItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public Integer maxViewItemCount() { throw new UnsupportedOperationException(); }
    @Override
    public SeeMoreItemElement seeMoreItem() { throw new UnsupportedOperationException(); }
    @Override
    public String nextArrowAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String previousArrowAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
  }
}
