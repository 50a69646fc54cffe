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

/**
 * Immutable implementation of {@link SectionElement}.
 */
@Generated(from = "SectionElement", generator = "Immutables")
public final class ImmutableSectionElement
    extends SectionElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final String primaryHeader;
  private final String secondaryHeader;
  private final List<Element> items;

  private ImmutableSectionElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryHeader = builder.primaryHeader;
    this.secondaryHeader = builder.secondaryHeader;
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.itemsIsSet()) {
      initShim.items(createUnmodifiableList(true, builder.items));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.items = initShim.items();
    this.initShim = null;
  }

  private ImmutableSectionElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      String primaryHeader,
      String secondaryHeader,
      List<Element> items) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.primaryHeader = primaryHeader;
    this.secondaryHeader = secondaryHeader;
    this.items = items;
    this.initShim = null;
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
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<Element> items() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.items()
        : this.items;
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
   * A required header for the section.
   * @return The value of the {@code primaryHeader} attribute
   */
  @JsonProperty(required = true, value = "primaryHeader")
  @Override
  public String primaryHeader() {
    return primaryHeader;
  }

  /**
   * An optional secondary header for the section.
   * @return The value of the {@code secondaryHeader} attribute
   */
  @JsonProperty("secondaryHeader")
  @Override
  public String secondaryHeader() {
    return secondaryHeader;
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
   * This instance is equal to all instances of {@code ImmutableSectionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSectionElement
        && equalsByValue((ImmutableSectionElement) another);
  }

  private boolean equalsByValue(ImmutableSectionElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && primaryHeader.equals(another.primaryHeader)
        && Objects.equals(secondaryHeader, another.secondaryHeader)
        && items.equals(another.items);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code primaryHeader}, {@code secondaryHeader}, {@code items}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + primaryHeader.hashCode();
    h += (h << 5) + Objects.hashCode(secondaryHeader);
    h += (h << 5) + items.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SectionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SectionElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", primaryHeader=" + primaryHeader
        + ", secondaryHeader=" + secondaryHeader
        + ", items=" + items
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SectionElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SectionElement instance
   */
  public static ImmutableSectionElement copyOf(SectionElement instance) {
    if (instance instanceof ImmutableSectionElement) {
      return (ImmutableSectionElement) instance;
    }
    return ImmutableSectionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSectionElement ImmutableSectionElement}.
   * <pre>
   * ImmutableSectionElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SectionElement#accessibilityLabel() accessibilityLabel}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link SectionElement#onViewed() onViewed} elements
   *    .primaryHeader(String) // required {@link SectionElement#primaryHeader() primaryHeader}
   *    .secondaryHeader(String | null) // nullable {@link SectionElement#secondaryHeader() secondaryHeader}
   *    .widgetId(String) // optional {@link SectionElement#widgetId() widgetId}
   *    .addItems|addAllItems(CoreInterface.v1_0.Element) // {@link SectionElement#items() items} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSectionElement builder
   */
  public static ImmutableSectionElement.Builder builder() {
    return new ImmutableSectionElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSectionElement ImmutableSectionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SectionElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_HEADER = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ITEMS = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onViewed = new ArrayList<Method>();
    private String primaryHeader;
    private String secondaryHeader;
    private String widgetId;
    private List<Element> items = new ArrayList<Element>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSectionElement.Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SectionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSectionElement.Builder from(SectionElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSectionElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableSectionElement.Builder) this;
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
          bits |= 0x2L;
        }
      }
      if (object instanceof SectionElement) {
        SectionElement instance = (SectionElement) object;
        String secondaryHeaderValue = instance.secondaryHeader();
        if (secondaryHeaderValue != null) {
          secondaryHeader(secondaryHeaderValue);
        }
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4L;
        }
        addAllItems(instance.items());
        if ((bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
        }
        primaryHeader(instance.primaryHeader());
      }
    }

    /**
     * Initializes the value for the {@link SectionElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableSectionElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Adds one element to {@link SectionElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSectionElement.Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Adds elements to {@link SectionElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSectionElement.Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutableSectionElement.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link SectionElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final ImmutableSectionElement.Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link SectionElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSectionElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link SectionElement#primaryHeader() primaryHeader} attribute.
     * @param primaryHeader The value for primaryHeader 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryHeader")
    public final ImmutableSectionElement.Builder primaryHeader(String primaryHeader) {
      this.primaryHeader = Objects.requireNonNull(primaryHeader, "primaryHeader");
      initBits &= ~INIT_BIT_PRIMARY_HEADER;
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link SectionElement#secondaryHeader() secondaryHeader} attribute.
     * @param secondaryHeader The value for secondaryHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryHeader")
    public final ImmutableSectionElement.Builder secondaryHeader(String secondaryHeader) {
      this.secondaryHeader = secondaryHeader;
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link SectionElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final ImmutableSectionElement.Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Adds one element to {@link SectionElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSectionElement.Builder addItems(Element element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      optBits |= OPT_BIT_ITEMS;
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Adds elements to {@link SectionElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSectionElement.Builder addItems(Element... elements) {
      for (Element element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      optBits |= OPT_BIT_ITEMS;
      return (ImmutableSectionElement.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link SectionElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final ImmutableSectionElement.Builder items(Iterable<? extends Element> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link SectionElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSectionElement.Builder addAllItems(Iterable<? extends Element> elements) {
      for (Element element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      optBits |= OPT_BIT_ITEMS;
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableSectionElement ImmutableSectionElement}.
     * @return An immutable instance of SectionElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSectionElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSectionElement(this);
    }

    private boolean itemsIsSet() {
      return (optBits & OPT_BIT_ITEMS) != 0;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PRIMARY_HEADER) != 0) attributes.add("primaryHeader");
      return "Cannot build SectionElement, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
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
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Builds an instance of {@link ImmutableSectionElement ImmutableSectionElement} from the given JSON-bound value.
   * @param json The JSON-bound value to build the instance from
   * @return An immutable instance of SectionElement
   * @deprecated This is an instance initializer. Not intended to be called in normal code.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSectionElement fromJson(Json json) {
    ImmutableSectionElement.Builder builder = ImmutableSectionElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._primaryHeader != null) {
      builder.primaryHeader(json._primaryHeader);
    }
    if (json._secondaryHeader != null) {
      builder.secondaryHeader(json._secondaryHeader);
    }
    if (json.itemsIsSet) {
      builder.addAllItems(json._items);
    }
    return builder.build();
  }

  @Generated(from = "SectionElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json extends SectionElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _widgetId;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore String _primaryHeader;
    @JsonIgnore String _secondaryHeader;
    @JsonIgnore List<Element> _items = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore boolean itemsIsSet;

    Json() {
    }

    @JsonProperty("accessibilityLabel") public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("widgetId") public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }

    @JsonProperty("onViewed") public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty(required = true, value = "primaryHeader") public void setPrimaryHeader(String primaryHeader) {
      this._primaryHeader = primaryHeader;
    }

    @JsonProperty("secondaryHeader") public void setSecondaryHeader(String secondaryHeader) {
      this._secondaryHeader = secondaryHeader;
    }

    @JsonProperty("items") public void setItems(List<Element> items) {
      this._items = items;
      this.itemsIsSet = items != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }

    @Override
    public String primaryHeader() { throw new UnsupportedOperationException(); }

    @Override
    public String secondaryHeader() { throw new UnsupportedOperationException(); }

    @Override
    public List<Element> items() { throw new UnsupportedOperationException(); }
  }

  /**
   * Returns an instance of {@link ImmutableSectionElement ImmutableSectionElement} with specified
   * {@link SectionElement#accessibilityLabel() accessibilityLabel}.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSectionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSectionElement(
        value,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.items);
  }

  /**
   * Returns an instance of {@link ImmutableSectionElement ImmutableSectionElement} with specified
   * {@link SectionElement#onViewed() onViewed}.
   * @param elements The elements for onViewed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSectionElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSectionElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.primaryHeader,
        this.secondaryHeader,
        this.items);
  }

  /**
   * Returns an instance of {@link ImmutableSectionElement ImmutableSectionElement} with elements of
   * {@link SectionElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSectionElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSectionElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.primaryHeader,
        this.secondaryHeader,
        this.items);
  }

  /**
   * Returns an instance of {@link ImmutableSectionElement ImmutableSectionElement} with specified
   * {@link SectionElement#primaryHeader() primaryHeader}.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryHeader 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSectionElement withPrimaryHeader(String value) {
    String newValue = Objects.requireNonNull(value, "primaryHeader");
    if (this.primaryHeader.equals(newValue)) return this;
    return new ImmutableSectionElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        newValue,
        this.secondaryHeader,
        this.items);
  }

  /**
   * Returns an instance of {@link ImmutableSectionElement ImmutableSectionElement} with specified
   * {@link SectionElement#secondaryHeader() secondaryHeader}.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSectionElement withSecondaryHeader(String value) {
    if (Objects.equals(this.secondaryHeader, value)) return this;
    return new ImmutableSectionElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        value,
        this.items);
  }

  /**
   * Returns an instance of {@link ImmutableSectionElement ImmutableSectionElement} with specified
   * {@link SectionElement#widgetId() widgetId}.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSectionElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableSectionElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.items);
  }

  /**
   * Returns an instance of {@link ImmutableSectionElement ImmutableSectionElement} with specified
   * {@link SectionElement#items() items}.
   * @param elements The elements for items
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSectionElement withItems(Element... elements) {
    List<Element> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSectionElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        newValue);
  }

  /**
   * Returns an instance of {@link ImmutableSectionElement ImmutableSectionElement} with elements of
   * {@link SectionElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSectionElement withItems(Iterable<? extends Element> elements) {
    if (this.items == elements) return this;
    List<Element> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSectionElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        newValue);
  }

  @Generated(from = "SectionElement", generator = "Immutables")
  private final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableSectionElement.super.widgetId(), "widgetId");
        widgetIdBuildStage = STAGE_INITIALIZED;
      }
      return this.widgetId;
    }

    void widgetId(String widgetId) {
      this.widgetId = widgetId;
      widgetIdBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableSectionElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte itemsBuildStage = STAGE_UNINITIALIZED;
    private List<Element> items;

    List<Element> items() {
      if (itemsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (itemsBuildStage == STAGE_UNINITIALIZED) {
        itemsBuildStage = STAGE_INITIALIZING;
        this.items = createUnmodifiableList(false, createSafeList(ImmutableSectionElement.super.items(), true, false));
        itemsBuildStage = STAGE_INITIALIZED;
      }
      return this.items;
    }

    void items(List<Element> items) {
      this.items = items;
      itemsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (itemsBuildStage == STAGE_INITIALIZING) attributes.add("items");
      return "Cannot build SectionElement, attribute initializers form cycle " + attributes;
    }
  }
}
