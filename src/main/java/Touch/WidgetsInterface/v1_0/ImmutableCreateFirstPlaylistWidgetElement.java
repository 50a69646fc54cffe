package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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

@Generated(from = "CreateFirstPlaylistWidgetElement", generator = "Immutables")
public final class ImmutableCreateFirstPlaylistWidgetElement extends CreateFirstPlaylistWidgetElement {
  private final String accessibilityLabel;
  private final List<Method> onViewed;
  private final String widgetId;
  private final List<PillNavigatorWidgetItemElement> items;

  private ImmutableCreateFirstPlaylistWidgetElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      List<PillNavigatorWidgetItemElement> items) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.items = items;
    this.initShim = null;
  }

  private ImmutableCreateFirstPlaylistWidgetElement(ImmutableCreateFirstPlaylistWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.items = createUnmodifiableList(true, builder.items);
    if (builder.widgetId != null) {
      this.initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      this.initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.widgetId = this.initShim.widgetId();
    this.onViewed = this.initShim.onViewed();
    this.initShim = null;
  }

  /**
   * Resolves default attribute values during construction and detects initializer cycles.
   */
  @Generated(from = "CreateFirstPlaylistWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableCreateFirstPlaylistWidgetElement.super.widgetId(), "widgetId");
        widgetIdBuildStage = STAGE_INITIALIZED;
      }
      return this.widgetId;
    }

    public void widgetId(String widgetId) {
      this.widgetId = widgetId;
      widgetIdBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableCreateFirstPlaylistWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build CreateFirstPlaylistWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  private transient volatile InitShim initShim = new InitShim();

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @Override
  @JsonProperty("items")
  public List<PillNavigatorWidgetItemElement> items() {
    return items;
  }

  /**
   * @return The value of the {@code widgetId} attribute
   */
  @Override
  @JsonProperty("widgetId")
  public String widgetId() {
    InitShim shim = initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateFirstPlaylistWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateFirstPlaylistWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableCreateFirstPlaylistWidgetElement(value, this.widgetId, this.onViewed, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CreateFirstPlaylistWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCreateFirstPlaylistWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCreateFirstPlaylistWidgetElement(this.accessibilityLabel, this.widgetId, newValue, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CreateFirstPlaylistWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCreateFirstPlaylistWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCreateFirstPlaylistWidgetElement(this.accessibilityLabel, this.widgetId, newValue, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CreateFirstPlaylistWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCreateFirstPlaylistWidgetElement withItems(PillNavigatorWidgetItemElement... elements) {
    List<PillNavigatorWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCreateFirstPlaylistWidgetElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CreateFirstPlaylistWidgetElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCreateFirstPlaylistWidgetElement withItems(Iterable<? extends PillNavigatorWidgetItemElement> elements) {
    if (this.items == elements) return this;
    List<PillNavigatorWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCreateFirstPlaylistWidgetElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateFirstPlaylistWidgetElement#widgetId() widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateFirstPlaylistWidgetElement withWidgetId(String value) {
    if (this.widgetId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "widgetId");
    return new ImmutableCreateFirstPlaylistWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.items);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCreateFirstPlaylistWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCreateFirstPlaylistWidgetElement
        && equalsByValue((ImmutableCreateFirstPlaylistWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableCreateFirstPlaylistWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && items.equals(another.items);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code items}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + items.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CreateFirstPlaylistWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CreateFirstPlaylistWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", items=" + items
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CreateFirstPlaylistWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CreateFirstPlaylistWidgetElement instance
   */
  public static ImmutableCreateFirstPlaylistWidgetElement copyOf(CreateFirstPlaylistWidgetElement instance) {
    if (instance instanceof ImmutableCreateFirstPlaylistWidgetElement) {
      return (ImmutableCreateFirstPlaylistWidgetElement) instance;
    }
    return ImmutableCreateFirstPlaylistWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCreateFirstPlaylistWidgetElement ImmutableCreateFirstPlaylistWidgetElement}.
   * <pre>
   * ImmutableCreateFirstPlaylistWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link CreateFirstPlaylistWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .addOnViewed|addAllOnViewed(Method) // {@link CreateFirstPlaylistWidgetElement#onViewed() onViewed} elements
   *    .addItems|addAllItems(PillNavigatorWidgetItemElement) // {@link CreateFirstPlaylistWidgetElement#items() items} elements
   *    .widgetId(String) // {@link CreateFirstPlaylistWidgetElement#widgetId() widgetId}
   *    .build();
   * </pre>
   * @return A new ImmutableCreateFirstPlaylistWidgetElement builder
   */
  public static ImmutableCreateFirstPlaylistWidgetElement.Builder builder() {
    return new ImmutableCreateFirstPlaylistWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCreateFirstPlaylistWidgetElement ImmutableCreateFirstPlaylistWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CreateFirstPlaylistWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private List<PillNavigatorWidgetItemElement> items = new ArrayList<PillNavigatorWidgetItemElement>();
    private long optBits;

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
     * Fill a builder with attribute values from the provided {@code CreateFirstPlaylistWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CreateFirstPlaylistWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof CreateFirstPlaylistWidgetElement) {
        CreateFirstPlaylistWidgetElement instance = (CreateFirstPlaylistWidgetElement) object;
        addAllOnViewed(instance.onViewed());
        bits |= 0x1;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(instance.items());
        widgetId(instance.widgetId());
        bits |= 0x6;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x4) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4;
        }
        if ((bits & 0x1) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x1;
        }
        if ((bits & 0x2) == 0) {
          addAllOnViewed(instance.onViewed());
        }
      }
    }

    /**
     * Initializes the value for the {@link CreateFirstPlaylistWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link CreateFirstPlaylistWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link CreateFirstPlaylistWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link CreateFirstPlaylistWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link CreateFirstPlaylistWidgetElement#onViewed() onViewed} list.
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
     * Adds one element to {@link CreateFirstPlaylistWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(PillNavigatorWidgetItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link CreateFirstPlaylistWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(PillNavigatorWidgetItemElement... elements) {
      for (PillNavigatorWidgetItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CreateFirstPlaylistWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends PillNavigatorWidgetItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link CreateFirstPlaylistWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends PillNavigatorWidgetItemElement> elements) {
      for (PillNavigatorWidgetItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CreateFirstPlaylistWidgetElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Builds a new {@link ImmutableCreateFirstPlaylistWidgetElement ImmutableCreateFirstPlaylistWidgetElement}.
     * @return An immutable instance of CreateFirstPlaylistWidgetElement
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableCreateFirstPlaylistWidgetElement build() {
      return new ImmutableCreateFirstPlaylistWidgetElement(this);
    }
  }

  /**
   * @param json The instance bound from JSON
   * @deprecated
   *   You are trying to create an instance from deprecated creator of JSON.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCreateFirstPlaylistWidgetElement fromJson(Json json) {
    ImmutableCreateFirstPlaylistWidgetElement.Builder builder = ImmutableCreateFirstPlaylistWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    return builder.build();
  }

  /**
   * Creates a safe list from the iterable.
   * The iteration order of the collection is preserved, but prevents null elements.
   * @throws java.lang.NullPointerException if any element is null and the check is enabled
   */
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
      if (!(skipNulls && element == null)) {
        if (checkNulls) Objects.requireNonNull(element, "element");
        list.add(element);
      }
    }
    return list;
  }

  /**
   * Wraps the list as unmodifiable, copying it first when {@code clone} is set.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) return Collections.unmodifiableList(new ArrayList<T>(list));
      if (list instanceof ArrayList<?>) ((ArrayList<?>) list).trimToSize();
      return Collections.unmodifiableList(list);
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "CreateFirstPlaylistWidgetElement", generator = "Immutables")
  public static final class Json extends CreateFirstPlaylistWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _widgetId;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    List<PillNavigatorWidgetItemElement> _items = Collections.emptyList();
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); } // Signature placeholder
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); } // Signature placeholder
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @Override
    public List<PillNavigatorWidgetItemElement> items() { throw new UnsupportedOperationException(); } // Signature placeholder
    @JsonProperty("items")
    public void setItems(List<PillNavigatorWidgetItemElement> items) {
      this._items = items;
    }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); } // Signature placeholder
    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }
  }
}
