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

@Generated(from = "DescriptiveListingElement", generator = "Immutables")
public final class ImmutableDescriptiveListingElement extends DescriptiveListingElement {

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves default attribute values during construction and detects initializer cycles.
   */
  @Generated(from = "DescriptiveListingElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {}

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableDescriptiveListingElement.super.widgetId(), "widgetId");
        this.widgetIdBuildStage = STAGE_INITIALIZED;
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveListingElement.super.onViewed(), true, false));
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
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveListingElement.super.onEndOfWidget(), true, false));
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
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
      return "Cannot build DescriptiveListingElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final String primaryHeader;
  private final String secondaryHeader;
  private final List<HorizontalItemElement> items;
  private final Integer maxViewItemCount;
  private final List<Method> onEndOfWidget;

  private ImmutableDescriptiveListingElement(ImmutableDescriptiveListingElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryHeader = builder.primaryHeader;
    this.secondaryHeader = builder.secondaryHeader;
    this.items = createUnmodifiableList(true, builder.items);
    this.maxViewItemCount = builder.maxViewItemCount;
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onEndOfWidgetIsSet()) {
      initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.onEndOfWidget = initShim.onEndOfWidget();
    this.initShim = null;
  }

  private ImmutableDescriptiveListingElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      String primaryHeader,
      String secondaryHeader,
      List<HorizontalItemElement> items,
      Integer maxViewItemCount,
      List<Method> onEndOfWidget) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.primaryHeader = primaryHeader;
    this.secondaryHeader = secondaryHeader;
    this.items = items;
    this.maxViewItemCount = maxViewItemCount;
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
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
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
   * @return The value of the {@code primaryHeader} attribute
   */
  @JsonProperty("primaryHeader")
  @Override
  public String primaryHeader() {
    return primaryHeader;
  }

  /**
   * @return The value of the {@code secondaryHeader} attribute
   */
  @JsonProperty("secondaryHeader")
  @Override
  public String secondaryHeader() {
    return secondaryHeader;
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
   * @return The value of the {@code maxViewItemCount} attribute
   */
  @JsonProperty("maxViewItemCount")
  @Override
  public Integer maxViewItemCount() {
    return maxViewItemCount;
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
   * Copy the current immutable object by setting a value for the {@link DescriptiveListingElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveListingElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDescriptiveListingElement(
        value,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.items,
        this.maxViewItemCount,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveListingElement#widgetId() widgetId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveListingElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableDescriptiveListingElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.items,
        this.maxViewItemCount,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveListingElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveListingElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveListingElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.primaryHeader,
        this.secondaryHeader,
        this.items,
        this.maxViewItemCount,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveListingElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveListingElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveListingElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.primaryHeader,
        this.secondaryHeader,
        this.items,
        this.maxViewItemCount,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveListingElement#primaryHeader() primaryHeader} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveListingElement withPrimaryHeader(String value) {
    if (Objects.equals(this.primaryHeader, value)) return this;
    return new ImmutableDescriptiveListingElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        value,
        this.secondaryHeader,
        this.items,
        this.maxViewItemCount,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveListingElement#secondaryHeader() secondaryHeader} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveListingElement withSecondaryHeader(String value) {
    if (Objects.equals(this.secondaryHeader, value)) return this;
    return new ImmutableDescriptiveListingElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        value,
        this.items,
        this.maxViewItemCount,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveListingElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveListingElement withItems(HorizontalItemElement... elements) {
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveListingElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        newValue,
        this.maxViewItemCount,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveListingElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveListingElement withItems(Iterable<? extends HorizontalItemElement> elements) {
    if (this.items == elements) return this;
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveListingElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        newValue,
        this.maxViewItemCount,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveListingElement#maxViewItemCount() maxViewItemCount} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxViewItemCount (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveListingElement withMaxViewItemCount(Integer value) {
    if (Objects.equals(this.maxViewItemCount, value)) return this;
    return new ImmutableDescriptiveListingElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.items,
        value,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveListingElement#onEndOfWidget() onEndOfWidget}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveListingElement withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveListingElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.items,
        this.maxViewItemCount,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveListingElement#onEndOfWidget() onEndOfWidget}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveListingElement withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveListingElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.items,
        this.maxViewItemCount,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDescriptiveListingElement
        && equalsByValue((ImmutableDescriptiveListingElement) another);
  }

  private boolean equalsByValue(ImmutableDescriptiveListingElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && Objects.equals(primaryHeader, another.primaryHeader)
        && Objects.equals(secondaryHeader, another.secondaryHeader)
        && items.equals(another.items)
        && Objects.equals(maxViewItemCount, another.maxViewItemCount)
        && onEndOfWidget.equals(another.onEndOfWidget);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code primaryHeader}, {@code secondaryHeader}, {@code items}, {@code maxViewItemCount}, {@code onEndOfWidget}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(primaryHeader);
    h += (h << 5) + Objects.hashCode(secondaryHeader);
    h += (h << 5) + items.hashCode();
    h += (h << 5) + Objects.hashCode(maxViewItemCount);
    h += (h << 5) + onEndOfWidget.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DescriptiveListingElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DescriptiveListingElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", primaryHeader=" + primaryHeader
        + ", secondaryHeader=" + secondaryHeader
        + ", items=" + items
        + ", maxViewItemCount=" + maxViewItemCount
        + ", onEndOfWidget=" + onEndOfWidget
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DescriptiveListingElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DescriptiveListingElement instance
   */
  public static ImmutableDescriptiveListingElement copyOf(DescriptiveListingElement instance) {
    if (instance instanceof ImmutableDescriptiveListingElement) {
      return (ImmutableDescriptiveListingElement) instance;
    }
    return ImmutableDescriptiveListingElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDescriptiveListingElement ImmutableDescriptiveListingElement}.
   * <pre>
   * ImmutableDescriptiveListingElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link DescriptiveListingElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // {@link DescriptiveListingElement#widgetId() widgetId}, optional
   *    .addOnViewed|addAllOnViewed(Method) // {@link DescriptiveListingElement#onViewed() onViewed} elements
   *    .primaryHeader(String | null) // nullable {@link DescriptiveListingElement#primaryHeader() primaryHeader}
   *    .secondaryHeader(String | null) // nullable {@link DescriptiveListingElement#secondaryHeader() secondaryHeader}
   *    .addItems|addAllItems(Touch.WidgetsInterface.v1_0.HorizontalItemElement) // {@link DescriptiveListingElement#items() items} elements
   *    .maxViewItemCount(Integer | null) // nullable {@link DescriptiveListingElement#maxViewItemCount() maxViewItemCount}
   *    .addOnEndOfWidget|addAllOnEndOfWidget(Method) // {@link DescriptiveListingElement#onEndOfWidget() onEndOfWidget} elements
   *    .build();
   * </pre>
   * @return A new ImmutableDescriptiveListingElement builder
   */
  public static ImmutableDescriptiveListingElement.Builder builder() {
    return new ImmutableDescriptiveListingElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDescriptiveListingElement ImmutableDescriptiveListingElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DescriptiveListingElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private String primaryHeader;
    private String secondaryHeader;
    private List<HorizontalItemElement> items = new ArrayList<HorizontalItemElement>();
    private Integer maxViewItemCount;
    private List<Method> onEndOfWidget = new ArrayList<Method>();

    private Builder() {
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ListingElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ListingElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DescriptiveListingElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DescriptiveListingElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ListingElement) {
        ListingElement instance = (ListingElement) object;
        String secondaryHeaderValue = instance.secondaryHeader();
        if (secondaryHeaderValue != null) {
          secondaryHeader(secondaryHeaderValue);
        }
        addAllOnViewed(instance.onViewed());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        widgetId(instance.widgetId());
        String primaryHeaderValue = instance.primaryHeader();
        if (primaryHeaderValue != null) {
          primaryHeader(primaryHeaderValue);
        }
        bits |= 0x1fL;
      }
      if (object instanceof DescriptiveListingElement) {
        DescriptiveListingElement instance = (DescriptiveListingElement) object;
        addAllOnEndOfWidget(instance.onEndOfWidget());
        if ((bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x1L;
        }
        Integer maxViewItemCountValue = instance.maxViewItemCount();
        if (maxViewItemCountValue != null) {
          maxViewItemCount(maxViewItemCountValue);
        }
        if ((bits & 0x8L) == 0) {
          String secondaryHeaderValue = instance.secondaryHeader();
          if (secondaryHeaderValue != null) {
            secondaryHeader(secondaryHeaderValue);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2L;
        }
        if ((bits & 0x10L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x10L;
        }
        addAllItems(instance.items());
        if ((bits & 0x4L) == 0) {
          String primaryHeaderValue = instance.primaryHeader();
          if (primaryHeaderValue != null) {
            primaryHeader(primaryHeaderValue);
          }
          bits |= 0x4L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x10L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x10L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x10L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x10L;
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
     * Initializes the value for the {@link DescriptiveListingElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Sets or replaces the value for the {@link DescriptiveListingElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link DescriptiveListingElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveListingElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link DescriptiveListingElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link DescriptiveListingElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link DescriptiveListingElement#primaryHeader() primaryHeader} attribute.
     * @param primaryHeader The value for primaryHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryHeader")
    public final Builder primaryHeader(String primaryHeader) {
      this.primaryHeader = primaryHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveListingElement#secondaryHeader() secondaryHeader} attribute.
     * @param secondaryHeader The value for secondaryHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryHeader")
    public final Builder secondaryHeader(String secondaryHeader) {
      this.secondaryHeader = secondaryHeader;
      return this;
    }

    /**
     * Adds one element to {@link DescriptiveListingElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(HorizontalItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveListingElement#items() items} list.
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
     * Sets or replaces all elements for {@link DescriptiveListingElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends HorizontalItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link DescriptiveListingElement#items() items} list.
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
     * Initializes the value for the {@link DescriptiveListingElement#maxViewItemCount() maxViewItemCount} attribute.
     * @param maxViewItemCount The value for maxViewItemCount (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("maxViewItemCount")
    public final Builder maxViewItemCount(Integer maxViewItemCount) {
      this.maxViewItemCount = maxViewItemCount;
      return this;
    }

    /**
     * Adds one element to {@link DescriptiveListingElement#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveListingElement#onEndOfWidget() onEndOfWidget} list.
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
     * Sets or replaces all elements for {@link DescriptiveListingElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }

    /**
     * Adds elements to {@link DescriptiveListingElement#onEndOfWidget() onEndOfWidget} list.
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
     * Builds a new {@link ImmutableDescriptiveListingElement ImmutableDescriptiveListingElement}.
     * @return An immutable instance of DescriptiveListingElement
     */
    public ImmutableDescriptiveListingElement build() {
      return new ImmutableDescriptiveListingElement(this);
    }
  }

  /**
   * Jackson-bindable holder of attribute values; its accessors are not supported.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DescriptiveListingElement", generator = "Immutables")
  public static final class Json extends DescriptiveListingElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore String _primaryHeader;
    @JsonIgnore String _secondaryHeader;
    @JsonIgnore List<HorizontalItemElement> _items = Collections.emptyList();
    @JsonIgnore Integer _maxViewItemCount;
    @JsonIgnore boolean onEndOfWidgetIsSet;
    @JsonIgnore List<Method> _onEndOfWidget = Collections.emptyList();
    @JsonIgnore String _widgetId;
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
    public List<HorizontalItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public Integer maxViewItemCount() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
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
    @JsonProperty("primaryHeader")
    public void setPrimaryHeader(String primaryHeader) {
      this._primaryHeader = primaryHeader;
    }
    @JsonProperty("secondaryHeader")
    public void setSecondaryHeader(String secondaryHeader) {
      this._secondaryHeader = secondaryHeader;
    }
    @JsonProperty("items")
    public void setItems(List<HorizontalItemElement> items) {
      this._items = items;
    }
    @JsonProperty("maxViewItemCount")
    public void setMaxViewItemCount(Integer maxViewItemCount) {
      this._maxViewItemCount = maxViewItemCount;
    }
    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this._onEndOfWidget = onEndOfWidget;
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDescriptiveListingElement fromJson(Json json) {
    ImmutableDescriptiveListingElement.Builder builder = ImmutableDescriptiveListingElement.builder();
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
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json._maxViewItemCount != null) {
      builder.maxViewItemCount(json._maxViewItemCount);
    }
    if (json.onEndOfWidgetIsSet) {
      builder.addAllOnEndOfWidget(json._onEndOfWidget);
    }
    return builder.build();
  }
}
