package Touch.MultiSelectorTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.WidgetElement;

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

@Generated(from = "TabNavigatorWidgetItemElement", generator = "Immutables")
public final class ImmutableTabNavigatorWidgetItemElement extends TabNavigatorWidgetItemElement {
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final String label;
  private final SelectableTextButtonListingElement items;

  private ImmutableTabNavigatorWidgetItemElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      String label,
      SelectableTextButtonListingElement items) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.label = label;
    this.items = items;
    this.initShim = null;
  }

  private ImmutableTabNavigatorWidgetItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.label = builder.label;
    this.items = builder.items;
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves defaulted attributes during construction and detects initializer cycles.
   */
  @Generated(from = "TabNavigatorWidgetItemElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableTabNavigatorWidgetItemElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableTabNavigatorWidgetItemElement.super.onViewed(), true, false));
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
      return "Cannot build TabNavigatorWidgetItemElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code widgetId} attribute
   */
  @JsonProperty("widgetId")
  @Override
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
  }

  /**
   * @return The value of the {@code onViewed} attribute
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
   * @return The value of the {@code label} attribute
   */
  @JsonProperty(required = true, value = "label")
  @Override
  public String label() {
    return label;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public SelectableTextButtonListingElement items() {
    return items;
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
   * Copy the current immutable object by setting a present value for the optional {@link TabNavigatorWidgetItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * 
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabNavigatorWidgetItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTabNavigatorWidgetItemElement(value, this.widgetId, this.onViewed, this.label, this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TabNavigatorWidgetItemElement#widgetId() widgetId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * 
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabNavigatorWidgetItemElement withWidgetId(String value) {
    Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(value)) return this;
    return new ImmutableTabNavigatorWidgetItemElement(this.accessibilityLabel, value, this.onViewed, this.label, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TabNavigatorWidgetItemElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabNavigatorWidgetItemElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTabNavigatorWidgetItemElement(this.accessibilityLabel, this.widgetId, newValue, this.label, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TabNavigatorWidgetItemElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabNavigatorWidgetItemElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTabNavigatorWidgetItemElement(this.accessibilityLabel, this.widgetId, newValue, this.label, this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TabNavigatorWidgetItemElement#label() label} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * 
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabNavigatorWidgetItemElement withLabel(String value) {
    Objects.requireNonNull(value, "label");
    if (this.label.equals(value)) return this;
    return new ImmutableTabNavigatorWidgetItemElement(this.accessibilityLabel, this.widgetId, this.onViewed, value, this.items);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link TabNavigatorWidgetItemElement#items() items} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * 
   * @param value A new value for items
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabNavigatorWidgetItemElement withItems(SelectableTextButtonListingElement value) {
    if (this.items == value) return this;
    return new ImmutableTabNavigatorWidgetItemElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.label, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTabNavigatorWidgetItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTabNavigatorWidgetItemElement
        && equalsByValue((ImmutableTabNavigatorWidgetItemElement) another);
  }

  private boolean equalsByValue(ImmutableTabNavigatorWidgetItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && label.equals(another.label)
        && Objects.equals(items, another.items);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code label}, {@code items}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + label.hashCode();
    h += (h << 5) + Objects.hashCode(items);
    return h;
  }

  /**
   * Prints the immutable value {@code TabNavigatorWidgetItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TabNavigatorWidgetItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", label=" + label
        + ", items=" + items
        + "}";
  }

  /**
   * JSON-binding holder that collects attribute values for {@link #fromJson(Json)}.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "TabNavigatorWidgetItemElement", generator = "Immutables")
  public static final class Json extends TabNavigatorWidgetItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _widgetId;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore String _label;
    @JsonIgnore SelectableTextButtonListingElement _items;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public SelectableTextButtonListingElement items() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty(required = true, value = "label")
    public void setLabel(String label) {
      this._label = label;
    }
    @JsonProperty("items")
    public void setItems(SelectableTextButtonListingElement items) {
      this._items = items;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this factory, for use by JSON-binding only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTabNavigatorWidgetItemElement fromJson(Json json) {
    Builder builder = ImmutableTabNavigatorWidgetItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._items != null) {
      builder.items(json._items);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link TabNavigatorWidgetItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TabNavigatorWidgetItemElement instance
   */
  public static ImmutableTabNavigatorWidgetItemElement copyOf(TabNavigatorWidgetItemElement instance) {
    if (instance instanceof ImmutableTabNavigatorWidgetItemElement) {
      return (ImmutableTabNavigatorWidgetItemElement) instance;
    }
    return ImmutableTabNavigatorWidgetItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTabNavigatorWidgetItemElement ImmutableTabNavigatorWidgetItemElement}.
   * <pre>
   * ImmutableTabNavigatorWidgetItemElement.builder()
   *    .accessibilityLabel(String | null) // {@link TabNavigatorWidgetItemElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .widgetId(String) // {@link TabNavigatorWidgetItemElement#widgetId() widgetId}
   *    .onViewed(Iterable&lt;? extends CoreInterface.v1_0.Method&gt;) // {@link TabNavigatorWidgetItemElement#onViewed() onViewed} elements
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link TabNavigatorWidgetItemElement#onViewed() onViewed} elements
   *    .label(String) // required {@link TabNavigatorWidgetItemElement#label() label}
   *    .items(SelectableTextButtonListingElement | null) // {@link TabNavigatorWidgetItemElement#items() items} (nullable)
   *    .build();
   * </pre>
   * @return A new ImmutableTabNavigatorWidgetItemElement builder
   */
  public static ImmutableTabNavigatorWidgetItemElement.Builder builder() {
    return new ImmutableTabNavigatorWidgetItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTabNavigatorWidgetItemElement ImmutableTabNavigatorWidgetItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TabNavigatorWidgetItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private String label;
    private SelectableTextButtonListingElement items;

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
     * Fill a builder with attribute values from the provided {@code TabNavigatorWidgetItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TabNavigatorWidgetItemElement instance) {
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
     * Initializes the value for the optional {@link TabNavigatorWidgetItemElement#accessibilityLabel()} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link TabNavigatorWidgetItemElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link TabNavigatorWidgetItemElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link TabNavigatorWidgetItemElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link TabNavigatorWidgetItemElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link TabNavigatorWidgetItemElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link TabNavigatorWidgetItemElement#label() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "label")
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the optional {@link TabNavigatorWidgetItemElement#items() items} attribute.
     * @param items The value for items (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(SelectableTextButtonListingElement items) {
      this.items = items;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTabNavigatorWidgetItemElement ImmutableTabNavigatorWidgetItemElement}.
     * @return An immutable instance of TabNavigatorWidgetItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTabNavigatorWidgetItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTabNavigatorWidgetItemElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      return "Cannot build TabNavigatorWidgetItemElement, some of required attributes are not set " + attributes;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x4L;
      }
      if (object instanceof TabNavigatorWidgetItemElement) {
        TabNavigatorWidgetItemElement instance = (TabNavigatorWidgetItemElement) object;
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2L;
        }
        label(instance.label());
        if ((bits & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4L;
        }
        SelectableTextButtonListingElement itemsValue = instance.items();
        if (itemsValue != null) {
          items(itemsValue);
        }
        if ((bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x1L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
        }
      }
    }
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
}
