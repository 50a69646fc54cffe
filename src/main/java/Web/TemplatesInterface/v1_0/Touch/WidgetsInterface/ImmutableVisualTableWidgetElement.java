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

@Generated(from = "VisualTableWidgetElement", generator = "Immutables")
public final class ImmutableVisualTableWidgetElement extends VisualTableWidgetElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "VisualTableWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableVisualTableWidgetElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableVisualTableWidgetElement.super.onViewed(), true, false));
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
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableVisualTableWidgetElement.super.onEndOfWidget(), true, false));
        onEndOfWidgetBuildStage = STAGE_INITIALIZED;
      }
      return this.onEndOfWidget;
    }

    public void onEndOfWidget(List<Method> onEndOfWidget) {
      this.onEndOfWidget = onEndOfWidget;
      onEndOfWidgetBuildStage = STAGE_INITIALIZED;
    }

    private byte onTrackReorderBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onTrackReorder;

    public List<Method> onTrackReorder() {
      if (onTrackReorderBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onTrackReorderBuildStage == STAGE_UNINITIALIZED) {
        onTrackReorderBuildStage = STAGE_INITIALIZING;
        this.onTrackReorder = createUnmodifiableList(false, createSafeList(ImmutableVisualTableWidgetElement.super.onTrackReorder(), true, false));
        onTrackReorderBuildStage = STAGE_INITIALIZED;
      }
      return this.onTrackReorder;
    }

    public void onTrackReorder(List<Method> onTrackReorder) {
      this.onTrackReorder = onTrackReorder;
      onTrackReorderBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
      if (onTrackReorderBuildStage == STAGE_INITIALIZING) attributes.add("onTrackReorder");
      return "Cannot build VisualTableWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final List<VisualRowItemElement> items;
  private final List<Method> onEndOfWidget;
  private final List<Method> onTrackReorder;

  private ImmutableVisualTableWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      List<VisualRowItemElement> items,
      List<Method> onEndOfWidget,
      List<Method> onTrackReorder) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.items = items;
    this.onEndOfWidget = onEndOfWidget;
    this.onTrackReorder = onTrackReorder;
    this.initShim = null;
  }

  private ImmutableVisualTableWidgetElement(ImmutableVisualTableWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.items = createUnmodifiableList(true, builder.items);
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onEndOfWidgetIsSet()) {
      initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
    }
    if (builder.onTrackReorderIsSet()) {
      initShim.onTrackReorder(createUnmodifiableList(true, builder.onTrackReorder));
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.onEndOfWidget = initShim.onEndOfWidget();
    this.onTrackReorder = initShim.onTrackReorder();
    this.initShim = null;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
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
   * @return The value of the {@code theme} attribute
   */
  @Override
  @JsonProperty("theme")
  public ThemeElement theme() {
    return theme;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @Override
  @JsonProperty("items")
  public List<VisualRowItemElement> items() {
    return items;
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
   * @return The value of the {@code onTrackReorder} attribute
   */
  @Override
  @JsonProperty("onTrackReorder")
  public List<Method> onTrackReorder() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onTrackReorder()
        : this.onTrackReorder;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualTableWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualTableWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVisualTableWidgetElement(value, this.uuid, this.onViewed, this.theme, this.items, this.onEndOfWidget, this.onTrackReorder);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualTableWidgetElement#uuid() uuid} attribute.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualTableWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableVisualTableWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.items, this.onEndOfWidget, this.onTrackReorder);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualTableWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualTableWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualTableWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.items, this.onEndOfWidget, this.onTrackReorder);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualTableWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualTableWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualTableWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.items, this.onEndOfWidget, this.onTrackReorder);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualTableWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualTableWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    ThemeElement newValue = value;
    return new ImmutableVisualTableWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, newValue, this.items, this.onEndOfWidget, this.onTrackReorder);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualTableWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualTableWidgetElement withItems(VisualRowItemElement... elements) {
    List<VisualRowItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualTableWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.onEndOfWidget, this.onTrackReorder);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualTableWidgetElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualTableWidgetElement withItems(Iterable<? extends VisualRowItemElement> elements) {
    if (this.items == elements) return this;
    List<VisualRowItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualTableWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.onEndOfWidget, this.onTrackReorder);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualTableWidgetElement#onEndOfWidget() onEndOfWidget}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualTableWidgetElement withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualTableWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, newValue, this.onTrackReorder);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualTableWidgetElement#onEndOfWidget() onEndOfWidget}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualTableWidgetElement withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualTableWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, newValue, this.onTrackReorder);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualTableWidgetElement#onTrackReorder() onTrackReorder}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualTableWidgetElement withOnTrackReorder(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualTableWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, this.onEndOfWidget, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualTableWidgetElement#onTrackReorder() onTrackReorder}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onTrackReorder elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualTableWidgetElement withOnTrackReorder(Iterable<? extends Method> elements) {
    if (this.onTrackReorder == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualTableWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, this.onEndOfWidget, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVisualTableWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVisualTableWidgetElement
        && equalsByValue((ImmutableVisualTableWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableVisualTableWidgetElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && uuid.equals(other.uuid)
        && onViewed.equals(other.onViewed)
        && Objects.equals(theme, other.theme)
        && items.equals(other.items)
        && onEndOfWidget.equals(other.onEndOfWidget)
        && onTrackReorder.equals(other.onTrackReorder);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code items}, {@code onEndOfWidget}, {@code onTrackReorder}.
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
    h += (h << 5) + onEndOfWidget.hashCode();
    h += (h << 5) + onTrackReorder.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VisualTableWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VisualTableWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", items=" + items
        + ", onEndOfWidget=" + onEndOfWidget
        + ", onTrackReorder=" + onTrackReorder
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @SuppressWarnings("all")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "VisualTableWidgetElement", generator = "Immutables")
  public static final class Json extends VisualTableWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _uuid;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    ThemeElement _theme;
    @JsonIgnore
    List<VisualRowItemElement> _items = Collections.emptyList();
    @JsonIgnore
    List<Method> _onEndOfWidget = Collections.emptyList();
    @JsonIgnore
    List<Method> _onTrackReorder = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    boolean onEndOfWidgetIsSet;
    @JsonIgnore
    boolean onTrackReorderIsSet;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public List<VisualRowItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onTrackReorder() { throw new UnsupportedOperationException(); }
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
    public void setItems(List<VisualRowItemElement> items) {
      this._items = items;
    }
    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this._onEndOfWidget = onEndOfWidget;
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
    }
    @JsonProperty("onTrackReorder")
    public void setOnTrackReorder(List<Method> onTrackReorder) {
      this._onTrackReorder = onTrackReorder;
      this.onTrackReorderIsSet = onTrackReorder != null;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of VisualTableWidgetElement
   * @deprecated This is an internal helper, not for direct use
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableVisualTableWidgetElement fromJson(Json json) {
    ImmutableVisualTableWidgetElement.Builder builder = ImmutableVisualTableWidgetElement.builder();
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
    if (json.onEndOfWidgetIsSet) {
      builder.addAllOnEndOfWidget(json._onEndOfWidget);
    }
    if (json.onTrackReorderIsSet) {
      builder.addAllOnTrackReorder(json._onTrackReorder);
    }
    return builder.build();
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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

  /**
   * Creates an immutable copy of a {@link VisualTableWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VisualTableWidgetElement instance
   */
  public static ImmutableVisualTableWidgetElement copyOf(VisualTableWidgetElement instance) {
    if (instance instanceof ImmutableVisualTableWidgetElement) {
      return (ImmutableVisualTableWidgetElement) instance;
    }
    return ImmutableVisualTableWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVisualTableWidgetElement ImmutableVisualTableWidgetElement}.
   * <pre>
   * ImmutableVisualTableWidgetElement.builder()
   *    .accessibilityLabel(String | null) // {@link VisualTableWidgetElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .uuid(String) // optional {@link VisualTableWidgetElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(Method) // {@link VisualTableWidgetElement#onViewed() onViewed} elements
   *    .theme(ThemeElement | null) // nullable {@link VisualTableWidgetElement#theme() theme}
   *    .addItems|addAllItems(VisualRowItemElement) // {@link VisualTableWidgetElement#items() items} elements
   *    .addOnEndOfWidget|addAllOnEndOfWidget(Method) // {@link VisualTableWidgetElement#onEndOfWidget() onEndOfWidget} elements
   *    .addOnTrackReorder|addAllOnTrackReorder(Method) // {@link VisualTableWidgetElement#onTrackReorder() onTrackReorder} elements
   *    .build();
   * </pre>
   * @return A new ImmutableVisualTableWidgetElement builder
   */
  public static ImmutableVisualTableWidgetElement.Builder builder() {
    return new ImmutableVisualTableWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVisualTableWidgetElement ImmutableVisualTableWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "VisualTableWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x2L;
    private static final long OPT_BIT_ON_TRACK_REORDER = 0x4L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private List<VisualRowItemElement> items = new ArrayList<VisualRowItemElement>();
    private List<Method> onEndOfWidget = new ArrayList<Method>();
    private List<Method> onTrackReorder = new ArrayList<Method>();

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code VisualTableWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VisualTableWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof VisualTableWidgetElement) {
        VisualTableWidgetElement instance = (VisualTableWidgetElement) object;
        addAllOnEndOfWidget(instance.onEndOfWidget());
        addAllOnTrackReorder(instance.onTrackReorder());
        ThemeElement theme = instance.theme();
        if (theme != null) {
          theme(theme);
        }
        addAllOnViewed(instance.onViewed());
        uuid(instance.uuid());
        String accessibilityLabel = instance.accessibilityLabel();
        if (accessibilityLabel != null) {
          accessibilityLabel(accessibilityLabel);
        }
        addAllItems(instance.items());
        bits |= 0x1L | 0x2L | 0x4L | 0x8L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x8L) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
          bits |= 0x8L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          ThemeElement theme = instance.theme();
          if (theme != null) {
            theme(theme);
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
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link VisualTableWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualTableWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link VisualTableWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link VisualTableWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link VisualTableWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link VisualTableWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link VisualTableWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Adds one element to {@link VisualTableWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(VisualRowItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link VisualTableWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(VisualRowItemElement... elements) {
      for (VisualRowItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VisualTableWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends VisualRowItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link VisualTableWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends VisualRowItemElement> elements) {
      for (VisualRowItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link VisualTableWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Adds elements to {@link VisualTableWidgetElement#onEndOfWidget() onEndOfWidget} list.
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
     * Sets or replaces all elements for {@link VisualTableWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }

    /**
     * Adds elements to {@link VisualTableWidgetElement#onEndOfWidget() onEndOfWidget} list.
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
     * Adds one element to {@link VisualTableWidgetElement#onTrackReorder() onTrackReorder} list.
     * @param element A onTrackReorder element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTrackReorder(Method element) {
      this.onTrackReorder.add(Objects.requireNonNull(element, "onTrackReorder element"));
      optBits |= OPT_BIT_ON_TRACK_REORDER;
      return this;
    }

    /**
     * Adds elements to {@link VisualTableWidgetElement#onTrackReorder() onTrackReorder} list.
     * @param elements An array of onTrackReorder elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTrackReorder(Method... elements) {
      for (Method element : elements) {
        this.onTrackReorder.add(Objects.requireNonNull(element, "onTrackReorder element"));
      }
      optBits |= OPT_BIT_ON_TRACK_REORDER;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VisualTableWidgetElement#onTrackReorder() onTrackReorder} list.
     * @param elements An iterable of onTrackReorder elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onTrackReorder")
    public final Builder onTrackReorder(Iterable<? extends Method> elements) {
      this.onTrackReorder.clear();
      return addAllOnTrackReorder(elements);
    }

    /**
     * Adds elements to {@link VisualTableWidgetElement#onTrackReorder() onTrackReorder} list.
     * @param elements An iterable of onTrackReorder elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnTrackReorder(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onTrackReorder.add(Objects.requireNonNull(element, "onTrackReorder element"));
      }
      optBits |= OPT_BIT_ON_TRACK_REORDER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVisualTableWidgetElement ImmutableVisualTableWidgetElement}.
     * @return An immutable instance of VisualTableWidgetElement
     */
    public ImmutableVisualTableWidgetElement build() {
      return new ImmutableVisualTableWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }

    private boolean onTrackReorderIsSet() {
      return (optBits & OPT_BIT_ON_TRACK_REORDER) != 0;
    }
  }
}
