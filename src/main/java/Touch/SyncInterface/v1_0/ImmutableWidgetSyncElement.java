package Touch.SyncInterface.v1_0;

import CoreInterface.v1_0.Element;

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

@Generated(from = "WidgetSyncElement", generator = "Immutables")
public final class ImmutableWidgetSyncElement
    extends WidgetSyncElement {
  private final String accessibilityLabel;
  private final WidgetContext widgetContext;
  private final List<WidgetItemSyncElement> items;
  private final String primaryHeader;
  private final String secondaryHeader;

  private ImmutableWidgetSyncElement(
      String accessibilityLabel,
      WidgetContext widgetContext,
      List<WidgetItemSyncElement> items,
      String primaryHeader,
      String secondaryHeader) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetContext = widgetContext;
    this.items = items;
    this.primaryHeader = primaryHeader;
    this.secondaryHeader = secondaryHeader;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("items")
  @Override
  public List<WidgetItemSyncElement> items() {
    return items;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("primaryHeader")
  @Override
  public String primaryHeader() {
    return primaryHeader;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("secondaryHeader")
  @Override
  public String secondaryHeader() {
    return secondaryHeader;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "widgetContext")
  @Override
  public WidgetContext widgetContext() {
    return widgetContext;
  }

  public final ImmutableWidgetSyncElement withAccessibilityLabel(String value) {
    if (Objects.equals(accessibilityLabel, value)) return this;
    return new ImmutableWidgetSyncElement(value, widgetContext, items, primaryHeader, secondaryHeader);
  }

  public final ImmutableWidgetSyncElement withItems(WidgetItemSyncElement... elements) {
    List<WidgetItemSyncElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWidgetSyncElement(accessibilityLabel, widgetContext, newValue, primaryHeader, secondaryHeader);
  }

  public final ImmutableWidgetSyncElement withItems(Iterable<? extends WidgetItemSyncElement> elements) {
    if (this.items == elements) return this;
    List<WidgetItemSyncElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWidgetSyncElement(accessibilityLabel, widgetContext, newValue, primaryHeader, secondaryHeader);
  }

  public final ImmutableWidgetSyncElement withPrimaryHeader(String value) {
    if (Objects.equals(primaryHeader, value)) return this;
    return new ImmutableWidgetSyncElement(accessibilityLabel, widgetContext, items, value, secondaryHeader);
  }

  public final ImmutableWidgetSyncElement withSecondaryHeader(String value) {
    if (Objects.equals(secondaryHeader, value)) return this;
    return new ImmutableWidgetSyncElement(accessibilityLabel, widgetContext, items, primaryHeader, value);
  }

  public final ImmutableWidgetSyncElement withWidgetContext(WidgetContext value) {
    WidgetContext newValue = Objects.requireNonNull(value, "widgetContext");
    if (this.widgetContext == newValue) return this;
    return new ImmutableWidgetSyncElement(accessibilityLabel, newValue, items, primaryHeader, secondaryHeader);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWidgetSyncElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWidgetSyncElement
        && equalsByValue((ImmutableWidgetSyncElement) another);
  }

  private boolean equalsByValue(ImmutableWidgetSyncElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetContext.equals(another.widgetContext)
        && items.equals(another.items)
        && Objects.equals(primaryHeader, another.primaryHeader)
        && Objects.equals(secondaryHeader, another.secondaryHeader);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetContext}, {@code items}, {@code primaryHeader}, {@code secondaryHeader}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetContext.hashCode();
    h += (h << 5) + items.hashCode();
    h += (h << 5) + Objects.hashCode(primaryHeader);
    h += (h << 5) + Objects.hashCode(secondaryHeader);
    return h;
  }

  /**
   * Prints the immutable value {@code WidgetSyncElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WidgetSyncElement{accessibilityLabel=" + accessibilityLabel
        + ", widgetContext=" + widgetContext
        + ", items=" + items
        + ", primaryHeader=" + primaryHeader
        + ", secondaryHeader=" + secondaryHeader
        + "}";
  }

  /**
   * Creates an immutable copy of a {@code WidgetSyncElement} value.
   * @return An immutable instance of WidgetSyncElement
   */
  public static ImmutableWidgetSyncElement copyOf(WidgetSyncElement instance) {
    if (instance instanceof ImmutableWidgetSyncElement) {
      return (ImmutableWidgetSyncElement) instance;
    }
    return ImmutableWidgetSyncElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWidgetSyncElement ImmutableWidgetSyncElement}.
   * <pre>
   * ImmutableWidgetSyncElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link WidgetSyncElement#accessibilityLabel() accessibilityLabel}
   *    .addItems|addAllItems(Touch.SyncInterface.v1_0.WidgetItemSyncElement) // {@link WidgetSyncElement#items() items} elements
   *    .primaryHeader(String | null) // nullable {@link WidgetSyncElement#primaryHeader() primaryHeader}
   *    .secondaryHeader(String | null) // nullable {@link WidgetSyncElement#secondaryHeader() secondaryHeader}
   *    .widgetContext(Touch.SyncInterface.v1_0.WidgetContext) // required {@link WidgetSyncElement#widgetContext() widgetContext}
   *    .build();
   * </pre>
   * @return A new ImmutableWidgetSyncElement builder
   */
  public static ImmutableWidgetSyncElement.Builder builder() {
    return new ImmutableWidgetSyncElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWidgetSyncElement ImmutableWidgetSyncElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "WidgetSyncElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_WIDGET_CONTEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private WidgetContext widgetContext;
    private List<WidgetItemSyncElement> items = new ArrayList<WidgetItemSyncElement>();
    private String primaryHeader;
    private String secondaryHeader;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Touch.SyncInterface.v1_0.SyncElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWidgetSyncElement.Builder from(SyncElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWidgetSyncElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Touch.SyncInterface.v1_0.WidgetSyncElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWidgetSyncElement.Builder from(WidgetSyncElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetSyncElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableWidgetSyncElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetSyncElement#widgetContext() widgetContext} attribute.
     * @param widgetContext The value for widgetContext 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "widgetContext")
    public final ImmutableWidgetSyncElement.Builder widgetContext(WidgetContext widgetContext) {
      this.widgetContext = Objects.requireNonNull(widgetContext, "widgetContext");
      initBits &= ~INIT_BIT_WIDGET_CONTEXT;
      return this;
    }

    /**
     * Adds one element to {@link WidgetSyncElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWidgetSyncElement.Builder addItems(WidgetItemSyncElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link WidgetSyncElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWidgetSyncElement.Builder addItems(WidgetItemSyncElement... elements) {
      for (WidgetItemSyncElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link WidgetSyncElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final ImmutableWidgetSyncElement.Builder items(Iterable<? extends WidgetItemSyncElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link WidgetSyncElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWidgetSyncElement.Builder addAllItems(Iterable<? extends WidgetItemSyncElement> elements) {
      for (WidgetItemSyncElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetSyncElement#primaryHeader() primaryHeader} attribute.
     * @param primaryHeader The value for primaryHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryHeader")
    public final ImmutableWidgetSyncElement.Builder primaryHeader(String primaryHeader) {
      this.primaryHeader = primaryHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetSyncElement#secondaryHeader() secondaryHeader} attribute.
     * @param secondaryHeader The value for secondaryHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryHeader")
    public final ImmutableWidgetSyncElement.Builder secondaryHeader(String secondaryHeader) {
      this.secondaryHeader = secondaryHeader;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWidgetSyncElement ImmutableWidgetSyncElement}.
     * @return An immutable instance of WidgetSyncElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableWidgetSyncElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWidgetSyncElement(accessibilityLabel, widgetContext, createUnmodifiableList(true, items), primaryHeader, secondaryHeader);
    }

    private void mergeInternal(Object instance) {
      long bits = 0;
      if (instance instanceof WidgetSyncElement) {
        WidgetSyncElement obj = (WidgetSyncElement) instance;
        String secondaryHeaderValue = obj.secondaryHeader();
        if (secondaryHeaderValue != null) {
          secondaryHeader(secondaryHeaderValue);
        }
        widgetContext(obj.widgetContext());
        String accessibilityLabelValue = obj.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(obj.items());
        String primaryHeaderValue = obj.primaryHeader();
        if (primaryHeaderValue != null) {
          primaryHeader(primaryHeaderValue);
        }
        bits |= 0x1L;
      }
      if (instance instanceof Element) {
        Element obj = (Element) instance;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = obj.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
      }
      if (instance instanceof SyncElement) {
        SyncElement obj = (SyncElement) instance;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = obj.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_WIDGET_CONTEXT) != 0) {
        attributes.add("widgetContext");
      }
      return "Cannot build WidgetSyncElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Copies an iterable into a new list, optionally rejecting or skipping null elements.
   */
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

  /**
   * Returns immutable or unmodifiable list based on list size and {@code clone} flag. 
   */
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
   * Utility type used to correctly read immutable object from JSON representation.
   * This immutable implementation class is used with Jackson deserialization only.
   * NOT for public use
   * @deprecated Do not use this class, it is only for lib internal use
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "WidgetSyncElement", generator = "Immutables")
  public static final class Json extends WidgetSyncElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    WidgetContext _widgetContext;
    @JsonIgnore
    List<WidgetItemSyncElement> _items = Collections.emptyList();
    @JsonIgnore
    String _primaryHeader;
    @JsonIgnore
    String _secondaryHeader;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "widgetContext")
    public void setWidgetContext(WidgetContext widgetContext) {
      this._widgetContext = widgetContext;
    }
    @JsonProperty("items")
    public void setItems(List<WidgetItemSyncElement> items) {
      this._items = items;
    }
    @JsonProperty("primaryHeader")
    public void setPrimaryHeader(String primaryHeader) {
      this._primaryHeader = primaryHeader;
    }
    @JsonProperty("secondaryHeader")
    public void setSecondaryHeader(String secondaryHeader) {
      this._secondaryHeader = secondaryHeader;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public WidgetContext widgetContext() { throw new UnsupportedOperationException(); }
    @Override
    public List<WidgetItemSyncElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryHeader() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableWidgetSyncElement fromJson(Json json) {
    ImmutableWidgetSyncElement.Builder builder = ImmutableWidgetSyncElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetContext != null) {
      builder.widgetContext(json._widgetContext);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json._primaryHeader != null) {
      builder.primaryHeader(json._primaryHeader);
    }
    if (json._secondaryHeader != null) {
      builder.secondaryHeader(json._secondaryHeader);
    }
    return builder.build();
  }
}
