package Touch.MultiSelectorTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.TextButtonElement;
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

@Generated(from = "SelectableTextButtonListingElement", generator = "Immutables")
public final class ImmutableSelectableTextButtonListingElement extends SelectableTextButtonListingElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final List<TextButtonElement> items;
  private final boolean isSearchable;
  private final List<Method> onEndOfWidget;

  private ImmutableSelectableTextButtonListingElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      List<TextButtonElement> items,
      boolean isSearchable,
      List<Method> onEndOfWidget) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.items = items;
    this.isSearchable = isSearchable;
    this.onEndOfWidget = onEndOfWidget;
    this.initShim = null;
  }

  private ImmutableSelectableTextButtonListingElement(ImmutableSelectableTextButtonListingElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.items = createUnmodifiableList(true, builder.items);
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.isSearchableIsSet()) {
      initShim.isSearchable(builder.isSearchable);
    }
    if (builder.onEndOfWidgetIsSet()) {
      initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.isSearchable = initShim.isSearchable();
    this.onEndOfWidget = initShim.onEndOfWidget();
    this.initShim = null;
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

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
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
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<TextButtonElement> items() {
    return items;
  }

  /**
   * @return The value of the {@code isSearchable} attribute
   */
  @JsonProperty("isSearchable")
  @Override
  public boolean isSearchable() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isSearchable()
        : this.isSearchable;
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
   * Copy the current immutable object by setting a value for the {@link SelectableTextButtonListingElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectableTextButtonListingElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSelectableTextButtonListingElement(value, this.widgetId, this.onViewed, this.items, this.isSearchable, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectableTextButtonListingElement#widgetId() widgetId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectableTextButtonListingElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableSelectableTextButtonListingElement(this.accessibilityLabel, newValue, this.onViewed, this.items, this.isSearchable, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SelectableTextButtonListingElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSelectableTextButtonListingElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSelectableTextButtonListingElement(this.accessibilityLabel, this.widgetId, newValue, this.items, this.isSearchable, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SelectableTextButtonListingElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSelectableTextButtonListingElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSelectableTextButtonListingElement(this.accessibilityLabel, this.widgetId, newValue, this.items, this.isSearchable, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SelectableTextButtonListingElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSelectableTextButtonListingElement withItems(TextButtonElement... elements) {
    List<TextButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSelectableTextButtonListingElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.isSearchable, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SelectableTextButtonListingElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSelectableTextButtonListingElement withItems(Iterable<? extends TextButtonElement> elements) {
    if (this.items == elements) return this;
    List<TextButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSelectableTextButtonListingElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.isSearchable, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectableTextButtonListingElement#isSearchable() isSearchable} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSearchable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectableTextButtonListingElement withIsSearchable(boolean value) {
    if (this.isSearchable == value) return this;
    return new ImmutableSelectableTextButtonListingElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.items, value, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SelectableTextButtonListingElement#onEndOfWidget() onEndOfWidget}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSelectableTextButtonListingElement withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSelectableTextButtonListingElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.items, this.isSearchable, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SelectableTextButtonListingElement#onEndOfWidget() onEndOfWidget}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSelectableTextButtonListingElement withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSelectableTextButtonListingElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.items, this.isSearchable, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSelectableTextButtonListingElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSelectableTextButtonListingElement
        && equalsByValue((ImmutableSelectableTextButtonListingElement) another);
  }

  private boolean equalsByValue(ImmutableSelectableTextButtonListingElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && items.equals(another.items)
        && isSearchable == another.isSearchable
        && onEndOfWidget.equals(another.onEndOfWidget);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code items}, {@code isSearchable}, {@code onEndOfWidget}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + items.hashCode();
    h += (h << 5) + Boolean.hashCode(isSearchable);
    h += (h << 5) + onEndOfWidget.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SelectableTextButtonListingElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SelectableTextButtonListingElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", items=" + items
        + ", isSearchable=" + isSearchable
        + ", onEndOfWidget=" + onEndOfWidget
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SelectableTextButtonListingElement} value.
   * Uses accessor methods to find out attribute values from the given object to create a new immutable instance.
   * If the instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SelectableTextButtonListingElement instance
   */
  public static ImmutableSelectableTextButtonListingElement copyOf(SelectableTextButtonListingElement instance) {
    if (instance instanceof ImmutableSelectableTextButtonListingElement) {
      return (ImmutableSelectableTextButtonListingElement) instance;
    }
    return ImmutableSelectableTextButtonListingElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSelectableTextButtonListingElement ImmutableSelectableTextButtonListingElement}.
   * <pre>
   * ImmutableSelectableTextButtonListingElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SelectableTextButtonListingElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // optional {@link SelectableTextButtonListingElement#widgetId() widgetId}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link SelectableTextButtonListingElement#onViewed() onViewed} elements
   *    .addItems|addAllItems(Touch.WidgetsInterface.v1_0.TextButtonElement) // {@link SelectableTextButtonListingElement#items() items} elements
   *    .isSearchable(boolean) // optional {@link SelectableTextButtonListingElement#isSearchable() isSearchable}
   *    .addOnEndOfWidget|addAllOnEndOfWidget(CoreInterface.v1_0.Method) // {@link SelectableTextButtonListingElement#onEndOfWidget() onEndOfWidget} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSelectableTextButtonListingElement builder
   */
  public static ImmutableSelectableTextButtonListingElement.Builder builder() {
    return new ImmutableSelectableTextButtonListingElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSelectableTextButtonListingElement ImmutableSelectableTextButtonListingElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SelectableTextButtonListingElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_IS_SEARCHABLE = 0x2L;
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x4L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private List<TextButtonElement> items = new ArrayList<TextButtonElement>();
    private boolean isSearchable;
    private List<Method> onEndOfWidget = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link WidgetElement WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link SelectableTextButtonListingElement SelectableTextButtonListingElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SelectableTextButtonListingElement instance) {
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
        bits |= 0x4L;
      }
      if (object instanceof SelectableTextButtonListingElement) {
        SelectableTextButtonListingElement instance = (SelectableTextButtonListingElement) object;
        addAllOnEndOfWidget(instance.onEndOfWidget());
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2L;
        }
        isSearchable(instance.isSearchable());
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

    /**
     * Initializes the value for the {@link SelectableTextButtonListingElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SelectableTextButtonListingElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link SelectableTextButtonListingElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link SelectableTextButtonListingElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link SelectableTextButtonListingElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link SelectableTextButtonListingElement#onViewed() onViewed} list.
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
     * Adds one element to {@link SelectableTextButtonListingElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(TextButtonElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link SelectableTextButtonListingElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(TextButtonElement... elements) {
      for (TextButtonElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SelectableTextButtonListingElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends TextButtonElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link SelectableTextButtonListingElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends TextButtonElement> elements) {
      for (TextButtonElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link SelectableTextButtonListingElement#isSearchable() isSearchable} attribute.
     * @param isSearchable The value for isSearchable 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isSearchable")
    public final Builder isSearchable(boolean isSearchable) {
      this.isSearchable = isSearchable;
      optBits |= OPT_BIT_IS_SEARCHABLE;
      return this;
    }

    /**
     * Adds one element to {@link SelectableTextButtonListingElement#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Adds elements to {@link SelectableTextButtonListingElement#onEndOfWidget() onEndOfWidget} list.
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
     * Sets or replaces all elements for {@link SelectableTextButtonListingElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }

    /**
     * Adds elements to {@link SelectableTextButtonListingElement#onEndOfWidget() onEndOfWidget} list.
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
     * Builds a new {@link ImmutableSelectableTextButtonListingElement ImmutableSelectableTextButtonListingElement}.
     * @return An immutable instance of SelectableTextButtonListingElement
     */
    public ImmutableSelectableTextButtonListingElement build() {
      return new ImmutableSelectableTextButtonListingElement(this);
    }

    /**
     * Checks whether the value has been set for the {@link SelectableTextButtonListingElement#isSearchable() isSearchable} attribute.
     * @return {@code true} if set
     */
    private boolean isSearchableIsSet() {
      return (optBits & OPT_BIT_IS_SEARCHABLE) != 0;
    }

    /**
     * Checks whether the value has been set for the {@link SelectableTextButtonListingElement#onViewed() onViewed} attribute.
     * @return {@code true} if set
     */
    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Checks whether the value has been set for the {@link SelectableTextButtonListingElement#onEndOfWidget() onEndOfWidget} attribute.
     * @return {@code true} if set
     */
    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }
  }

  /**
   * Mutable holder that Jackson fills during deserialization.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated // Only for Jackson machinery
  @Generated(from = "SelectableTextButtonListingElement", generator = "Immutables")
  public static final class Json extends SelectableTextButtonListingElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _widgetId;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore List<TextButtonElement> _items = Collections.emptyList();
    @JsonIgnore boolean _isSearchable;
    @JsonIgnore List<Method> _onEndOfWidget = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore boolean isSearchableIsSet;
    @JsonIgnore boolean onEndOfWidgetIsSet;

    public Json() {
    }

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

    @JsonProperty("items")
    public void setItems(List<TextButtonElement> items) {
      this._items = items;
    }

    @JsonProperty("isSearchable")
    public void setIsSearchable(boolean isSearchable) {
      this._isSearchable = isSearchable;
      this.isSearchableIsSet = true;
    }

    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this._onEndOfWidget = onEndOfWidget;
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<TextButtonElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isSearchable() { throw new UnsupportedOperationException(); }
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
  public static ImmutableSelectableTextButtonListingElement fromJson(Json json) {
    ImmutableSelectableTextButtonListingElement.Builder builder = ImmutableSelectableTextButtonListingElement.builder();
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
    if (json.isSearchableIsSet) {
      builder.isSearchable(json._isSearchable);
    }
    if (json.onEndOfWidgetIsSet) {
      builder.addAllOnEndOfWidget(json._onEndOfWidget);
    }
    return builder.build();
  }

  @Generated(from = "SelectableTextButtonListingElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableSelectableTextButtonListingElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableSelectableTextButtonListingElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }
    private byte isSearchableBuildStage = STAGE_UNINITIALIZED;
    private boolean isSearchable;

    public boolean isSearchable() {
      if (isSearchableBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isSearchableBuildStage == STAGE_UNINITIALIZED) {
        isSearchableBuildStage = STAGE_INITIALIZING;
        this.isSearchable = ImmutableSelectableTextButtonListingElement.super.isSearchable();
        isSearchableBuildStage = STAGE_INITIALIZED;
      }
      return this.isSearchable;
    }

    public void isSearchable(boolean isSearchable) {
      this.isSearchable = isSearchable;
      isSearchableBuildStage = STAGE_INITIALIZED;
    }
    private byte onEndOfWidgetBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEndOfWidget;

    public List<Method> onEndOfWidget() {
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEndOfWidgetBuildStage == STAGE_UNINITIALIZED) {
        onEndOfWidgetBuildStage = STAGE_INITIALIZING;
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableSelectableTextButtonListingElement.super.onEndOfWidget(), true, false));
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
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (isSearchableBuildStage == STAGE_INITIALIZING) attributes.add("isSearchable");
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
      return "Cannot build SelectableTextButtonListingElement, attribute initializers form cycle " + attributes;
    }
  }
}
