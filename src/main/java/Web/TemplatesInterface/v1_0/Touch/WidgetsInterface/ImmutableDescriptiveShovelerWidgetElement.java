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

@Generated(from = "DescriptiveShovelerWidgetElement", generator = "Immutables")
public final class ImmutableDescriptiveShovelerWidgetElement extends DescriptiveShovelerWidgetElement {
  private volatile transient InitShim initShim = new InitShim();
  
  @Generated(from = "DescriptiveShovelerWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;
    
    private InitShim() {
    }
    
    public String uuid() {
      byte uuidBuildStage = this.uuidBuildStage;
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        this.uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableDescriptiveShovelerWidgetElement.super.uuid(), "uuid");
        this.uuidBuildStage = STAGE_INITIALIZED;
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
      byte onViewedBuildStage = this.onViewedBuildStage;
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        this.onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveShovelerWidgetElement.super.onViewed(), true, false));
        this.onViewedBuildStage = STAGE_INITIALIZED;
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
      byte onEndOfWidgetBuildStage = this.onEndOfWidgetBuildStage;
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEndOfWidgetBuildStage == STAGE_UNINITIALIZED) {
        this.onEndOfWidgetBuildStage = STAGE_INITIALIZING;
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveShovelerWidgetElement.super.onEndOfWidget(), true, false));
        this.onEndOfWidgetBuildStage = STAGE_INITIALIZED;
      }
      return this.onEndOfWidget;
    }
    
    public void onEndOfWidget(List<Method> onEndOfWidget) {
      this.onEndOfWidget = onEndOfWidget;
      onEndOfWidgetBuildStage = STAGE_INITIALIZED;
    }
    
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
      return "Cannot build DescriptiveShovelerWidgetElement, attribute initializers form cycle " + attributes;
    }
  }
  
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private final String uuid;
  private final List<Method> onViewed;
  private final List<Method> onEndOfWidget;
  private final String accessibilityLabel;
  private final String header;
  private final String nextArrowAriaLabel;
  private final String previousArrowAriaLabel;
  private final ThemeElement theme;
  private final List<HorizontalItemElement> items;
  private final SeeMoreItemElement seeMoreItem;
  
  private ImmutableDescriptiveShovelerWidgetElement(Builder builder) {
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onEndOfWidgetIsSet()) {
      initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
    }
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.items = createUnmodifiableList(true, builder.items);
    this.header = builder.header;
    this.seeMoreItem = builder.seeMoreItem;
    this.nextArrowAriaLabel = builder.nextArrowAriaLabel;
    this.previousArrowAriaLabel = builder.previousArrowAriaLabel;
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.onEndOfWidget = initShim.onEndOfWidget();
    this.initShim = null;
  }
  
  private ImmutableDescriptiveShovelerWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      List<HorizontalItemElement> items,
      String header,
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
    this.seeMoreItem = seeMoreItem;
    this.nextArrowAriaLabel = nextArrowAriaLabel;
    this.previousArrowAriaLabel = previousArrowAriaLabel;
    this.onEndOfWidget = onEndOfWidget;
    this.initShim = null;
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
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return createUnmodifiableList(false, createSafeList(list, true, false));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
  
  /**
   * @return The value of the {@code uuid} attribute
   */
  @JsonProperty("uuid")
  @Override
  public String uuid() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.uuid()
        : this.uuid;
  }
  
  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onViewed()
        : this.onViewed;
  }
  
  /**
   * @return The value of the {@code onEndOfWidget} attribute
   */
  @JsonProperty("onEndOfWidget")
  @Override
  public List<Method> onEndOfWidget() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onEndOfWidget()
        : this.onEndOfWidget;
  }
  
  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }
  
  /**
   * @return The value of the {@code theme} attribute
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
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
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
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
   * Copy the current immutable object by setting a value for the {@link DescriptiveShovelerWidgetElement#uuid() uuid} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShovelerWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableDescriptiveShovelerWidgetElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveShovelerWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShovelerWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveShovelerWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShovelerWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveShovelerWidgetElement#onEndOfWidget() onEndOfWidget}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShovelerWidgetElement withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        newValue);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveShovelerWidgetElement#onEndOfWidget() onEndOfWidget}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShovelerWidgetElement withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        newValue);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShovelerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShovelerWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDescriptiveShovelerWidgetElement(
        value,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShovelerWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShovelerWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableDescriptiveShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveShovelerWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShovelerWidgetElement withItems(HorizontalItemElement... elements) {
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveShovelerWidgetElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShovelerWidgetElement withItems(Iterable<? extends HorizontalItemElement> elements) {
    if (this.items == elements) return this;
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShovelerWidgetElement#header() header} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShovelerWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableDescriptiveShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        value,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShovelerWidgetElement#seeMoreItem() seeMoreItem} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seeMoreItem (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShovelerWidgetElement withSeeMoreItem(SeeMoreItemElement value) {
    if (this.seeMoreItem == value) return this;
    return new ImmutableDescriptiveShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        value,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShovelerWidgetElement#nextArrowAriaLabel() nextArrowAriaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nextArrowAriaLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShovelerWidgetElement withNextArrowAriaLabel(String value) {
    if (Objects.equals(this.nextArrowAriaLabel, value)) return this;
    return new ImmutableDescriptiveShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        value,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShovelerWidgetElement#previousArrowAriaLabel() previousArrowAriaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for previousArrowAriaLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShovelerWidgetElement withPreviousArrowAriaLabel(String value) {
    if (Objects.equals(this.previousArrowAriaLabel, value)) return this;
    return new ImmutableDescriptiveShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        value,
        this.onEndOfWidget);
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableDescriptiveShovelerWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDescriptiveShovelerWidgetElement
        && equalsByValue((ImmutableDescriptiveShovelerWidgetElement) another);
  }
  
  private boolean equalsByValue(ImmutableDescriptiveShovelerWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && items.equals(another.items)
        && Objects.equals(header, another.header)
        && Objects.equals(seeMoreItem, another.seeMoreItem)
        && Objects.equals(nextArrowAriaLabel, another.nextArrowAriaLabel)
        && Objects.equals(previousArrowAriaLabel, another.previousArrowAriaLabel)
        && onEndOfWidget.equals(another.onEndOfWidget);
  }
  
  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code items}, {@code header}, {@code seeMoreItem}, {@code nextArrowAriaLabel}, {@code previousArrowAriaLabel}, {@code onEndOfWidget}.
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
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(seeMoreItem);
    h += (h << 5) + Objects.hashCode(nextArrowAriaLabel);
    h += (h << 5) + Objects.hashCode(previousArrowAriaLabel);
    h += (h << 5) + onEndOfWidget.hashCode();
    return h;
  }
  
  /**
   * Prints the immutable value {@code DescriptiveShovelerWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DescriptiveShovelerWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", items=" + items
        + ", header=" + header
        + ", seeMoreItem=" + seeMoreItem
        + ", nextArrowAriaLabel=" + nextArrowAriaLabel
        + ", previousArrowAriaLabel=" + previousArrowAriaLabel
        + ", onEndOfWidget=" + onEndOfWidget
        + "}";
  }
  
  /**
   * Creates an immutable copy of a {@link DescriptiveShovelerWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DescriptiveShovelerWidgetElement instance
   */
  public static ImmutableDescriptiveShovelerWidgetElement copyOf(DescriptiveShovelerWidgetElement instance) {
    if (instance instanceof ImmutableDescriptiveShovelerWidgetElement) {
      return (ImmutableDescriptiveShovelerWidgetElement) instance;
    }
    return ImmutableDescriptiveShovelerWidgetElement.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableDescriptiveShovelerWidgetElement ImmutableDescriptiveShovelerWidgetElement}.
   * <pre>
   * ImmutableDescriptiveShovelerWidgetElement.builder()
   *    .addOnViewed|addAllOnViewed(Method) // {@link DescriptiveShovelerWidgetElement#onViewed() onViewed} element
   *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement | null) // nullable {@link DescriptiveShovelerWidgetElement#theme() theme}
   *    .addItems|addAllItems(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement) // {@link DescriptiveShovelerWidgetElement#items() items} elements
   *    .header(String | null) // nullable {@link DescriptiveShovelerWidgetElement#header() header}
   *    .seeMoreItem(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.SeeMoreItemElement | null) // nullable {@link DescriptiveShovelerWidgetElement#seeMoreItem() seeMoreItem}
   *    .nextArrowAriaLabel(String | null) // nullable {@link DescriptiveShovelerWidgetElement#nextArrowAriaLabel() nextArrowAriaLabel}
   *    .uuid(String) // {@link DescriptiveShovelerWidgetElement#uuid() uuid}
   *    .accessibilityLabel(String | null) // nullable {@link DescriptiveShovelerWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .previousArrowAriaLabel(String | null) // nullable {@link DescriptiveShovelerWidgetElement#previousArrowAriaLabel() previousArrowAriaLabel}
   *    .addOnEndOfWidget|addAllOnEndOfWidget(CoreInterface.v1_0.Method) // {@link DescriptiveShovelerWidgetElement#onEndOfWidget() onEndOfWidget} element
   *    .build();
   * </pre>
   * @return A new ImmutableDescriptiveShovelerWidgetElement builder
   */
  public static ImmutableDescriptiveShovelerWidgetElement.Builder builder() {
    return new ImmutableDescriptiveShovelerWidgetElement.Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableDescriptiveShovelerWidgetElement ImmutableDescriptiveShovelerWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DescriptiveShovelerWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x2L;
    private long optBits;
    
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private List<HorizontalItemElement> items = new ArrayList<HorizontalItemElement>();
    private String header;
    private SeeMoreItemElement seeMoreItem;
    private String nextArrowAriaLabel;
    private List<Method> onEndOfWidget = new ArrayList<Method>();
    private String accessibilityLabel;
    private String previousArrowAriaLabel;
    
    private Builder() {
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code DescriptiveShovelerWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DescriptiveShovelerWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
    mergeInternal(instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
    mergeInternal(instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
    mergeInternal(instance);
      return this;
    }
    
private void mergeInternal(Object instance) {
long bits = 0L;
if (instance instanceof DescriptiveShovelerWidgetElement) {
  DescriptiveShovelerWidgetElement obj = (DescriptiveShovelerWidgetElement) instance;
  addAllOnEndOfWidget(obj.onEndOfWidget());
  {
    SeeMoreItemElement value = obj.seeMoreItem();
    if (value != null) {
      seeMoreItem(value);
    }
  }
  {
    String value = obj.header();
    if (value != null) {
      header(value);
    }
  }
  {
    ThemeElement value = obj.theme();
    if (value != null) {
      theme(value);
    }
  }
  addAllOnViewed(obj.onViewed());
  {
    String value = obj.previousArrowAriaLabel();
    if (value != null) {
      previousArrowAriaLabel(value);
    }
  }
  uuid(obj.uuid());
  {
    String value = obj.accessibilityLabel();
    if (value != null) {
      accessibilityLabel(value);
    }
  }
  addAllItems(obj.items());
  {
    String value = obj.nextArrowAriaLabel();
    if (value != null) {
      nextArrowAriaLabel(value);
    }
  }
  bits|=0xfL;
}
if (instance instanceof Element) {
  Element obj = (Element) instance;
  if ((0x8L & bits) == 0) {
    String value = obj.accessibilityLabel();
    if ((value != null)) {
      accessibilityLabel(value);
    }
    bits|=0x8L;
  }
}
if (instance instanceof WidgetElement) {
  WidgetElement obj = (WidgetElement) instance;
  if ((0x4L & bits) == 0) {
    {
      ThemeElement value = obj.theme();
      if (value != null) {
        theme(value);
      }
    }
    bits|=0x4L;
  }
  if ((0x1L & bits) == 0) {
    addAllOnViewed(obj.onViewed());
    bits|=0x1L;
  }
  if ((0x2L & bits) == 0) {
    uuid(obj.uuid());
    bits|=0x2L;
  }
  if ((0x8L & bits) == 0) {
    {
      String value = obj.accessibilityLabel();
      if (value != null) {
        accessibilityLabel(value);
      }
    }
  }
}
}
    
    /**
     * Adds one element to {@link DescriptiveShovelerWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }
    
    /**
     * Adds elements to {@link DescriptiveShovelerWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link DescriptiveShovelerWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }
    
    /**
     * Adds elements to {@link DescriptiveShovelerWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link DescriptiveShovelerWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }
    
    /**
     * Adds one element to {@link DescriptiveShovelerWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(HorizontalItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }
    
    /**
     * Adds elements to {@link DescriptiveShovelerWidgetElement#items() items} list.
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
     * Sets or replaces all elements for {@link DescriptiveShovelerWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends HorizontalItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }
    
    /**
     * Adds elements to {@link DescriptiveShovelerWidgetElement#items() items} list.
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
     * Initializes the value for the {@link DescriptiveShovelerWidgetElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }
    
    /**
     * Initializes the value for the {@link DescriptiveShovelerWidgetElement#seeMoreItem() seeMoreItem} attribute.
     * @param seeMoreItem The value for seeMoreItem (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("seeMoreItem")
    public final Builder seeMoreItem(SeeMoreItemElement seeMoreItem) {
      this.seeMoreItem = seeMoreItem;
      return this;
    }
    
    /**
     * Initializes the value for the {@link DescriptiveShovelerWidgetElement#nextArrowAriaLabel() nextArrowAriaLabel} attribute.
     * @param nextArrowAriaLabel The value for nextArrowAriaLabel (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("nextArrowAriaLabel")
    public final Builder nextArrowAriaLabel(String nextArrowAriaLabel) {
      this.nextArrowAriaLabel = nextArrowAriaLabel;
      return this;
    }
    
    /**
     * Adds one element to {@link DescriptiveShovelerWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }
    
    /**
     * Adds elements to {@link DescriptiveShovelerWidgetElement#onEndOfWidget() onEndOfWidget} list.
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
     * Sets or replaces all elements for {@link DescriptiveShovelerWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }
    
    /**
     * Adds elements to {@link DescriptiveShovelerWidgetElement#onEndOfWidget() onEndOfWidget} list.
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
     * Initializes the value for the {@link DescriptiveShovelerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }
    
    /**
     * Initializes the value for the {@link DescriptiveShovelerWidgetElement#previousArrowAriaLabel() previousArrowAriaLabel} attribute.
     * @param previousArrowAriaLabel The value for previousArrowAriaLabel (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("previousArrowAriaLabel")
    public final Builder previousArrowAriaLabel(String previousArrowAriaLabel) {
      this.previousArrowAriaLabel = previousArrowAriaLabel;
      return this;
    }
    
    /**
     * Initializes the value for the {@link DescriptiveShovelerWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }
    
    /**
     * Builds a new {@link ImmutableDescriptiveShovelerWidgetElement ImmutableDescriptiveShovelerWidgetElement}.
     * @return An immutable instance of DescriptiveShovelerWidgetElement
     */
    public ImmutableDescriptiveShovelerWidgetElement build() {
      return new ImmutableDescriptiveShovelerWidgetElement(this);
    }
    
    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }
    
    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }
  }
  
  /**
   * Holder used by Jackson to collect the JSON properties before an immutable instance is built.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "DescriptiveShovelerWidgetElement", generator = "Immutables")
  public static final class Json extends DescriptiveShovelerWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _header;
    @JsonIgnore String _nextArrowAriaLabel;
    @JsonIgnore String _previousArrowAriaLabel;
    @JsonIgnore SeeMoreItemElement _seeMoreItem;
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore String _uuid;
    @JsonIgnore boolean onEndOfWidgetIsSet;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed;
    @JsonIgnore List<HorizontalItemElement> _items;
    @JsonIgnore List<Method> _onEndOfWidget;
    
    public Json() {
      _onViewed = Collections.emptyList();
      _items = Collections.emptyList();
      _onEndOfWidget = Collections.emptyList();
    }
    
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    
    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }
    
    @JsonProperty("items")
    public void setItems(List<HorizontalItemElement> items) {
      this._items = items;
    }
    
    @JsonProperty("nextArrowAriaLabel")
    public void setNextArrowAriaLabel(String nextArrowAriaLabel) {
      this._nextArrowAriaLabel = nextArrowAriaLabel;
    }
    
    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this._onEndOfWidget = onEndOfWidget;
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
    }
    
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    
    @JsonProperty("previousArrowAriaLabel")
    public void setPreviousArrowAriaLabel(String previousArrowAriaLabel) {
      this._previousArrowAriaLabel = previousArrowAriaLabel;
    }
    
    @JsonProperty("seeMoreItem")
    public void setSeeMoreItem(SeeMoreItemElement seeMoreItem) {
      this._seeMoreItem = seeMoreItem;
    }
    
    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }
    
    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }
    
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public List<HorizontalItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public String nextArrowAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String previousArrowAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public SeeMoreItemElement seeMoreItem() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
  }
  
  /**
   * Creates an immutable copy of a {@link DescriptiveShovelerWidgetElement} value.
   * Returns constructed immutable instance directly, without redundant copying.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDescriptiveShovelerWidgetElement fromJson(Json json) {
    ImmutableDescriptiveShovelerWidgetElement.Builder builder = ImmutableDescriptiveShovelerWidgetElement.builder();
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
    if (json._seeMoreItem != null) {
      builder.seeMoreItem(json._seeMoreItem);
    }
    if (json._nextArrowAriaLabel != null) {
      builder.nextArrowAriaLabel(json._nextArrowAriaLabel);
    }
    if (json.onEndOfWidgetIsSet) {
      builder.addAllOnEndOfWidget(json._onEndOfWidget);
    }
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._previousArrowAriaLabel != null) {
      builder.previousArrowAriaLabel(json._previousArrowAriaLabel);
    }
    return builder.build();
  }
}
