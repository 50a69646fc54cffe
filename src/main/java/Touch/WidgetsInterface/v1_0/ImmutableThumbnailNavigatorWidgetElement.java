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

@Generated(from = "ThumbnailNavigatorWidgetElement", generator = "Immutables")
public final class ImmutableThumbnailNavigatorWidgetElement
    extends ThumbnailNavigatorWidgetElement {
  private static final byte STAGE_UNINITIALIZED = 0x0;
  private static final byte STAGE_INITIALIZING = -0x1;
  private static final byte STAGE_INITIALIZED = 0x1;
  private transient volatile InitShim initShim = new InitShim();
  private final String widgetId;
  private final List<Method> onViewed;
  private final List<ThumbnailNavigatorItemElement> items;
  private final String accessibilityLabel;
  private final String header;
  private final SeeMoreItemElement seeMore;

  private ImmutableThumbnailNavigatorWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.header = builder.header;
    this.seeMore = builder.seeMore;
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(ImmutableThumbnailNavigatorWidgetElement.createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.itemsIsSet()) {
      initShim.items(ImmutableThumbnailNavigatorWidgetElement.createUnmodifiableList(true, builder.items));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.items = initShim.items();
    this.initShim = null;
  }

  private ImmutableThumbnailNavigatorWidgetElement(
      String widgetId,
      List<Method> onViewed,
      List<ThumbnailNavigatorItemElement> items,
      String accessibilityLabel,
      String header,
      SeeMoreItemElement seeMore) {
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.items = items;
    this.accessibilityLabel = accessibilityLabel;
    this.header = header;
    this.seeMore = seeMore;
    this.initShim = null;
  }

  @Generated(from = "ThumbnailNavigatorWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableThumbnailNavigatorWidgetElement.super.widgetId(), "widgetId");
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
        this.onViewed = ImmutableThumbnailNavigatorWidgetElement.createUnmodifiableList(false, 
            ImmutableThumbnailNavigatorWidgetElement.createSafeList(ImmutableThumbnailNavigatorWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte itemsBuildStage = STAGE_UNINITIALIZED;
    private List<ThumbnailNavigatorItemElement> items;

    public List<ThumbnailNavigatorItemElement> items() {
      if (itemsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (itemsBuildStage == STAGE_UNINITIALIZED) {
        itemsBuildStage = STAGE_INITIALIZING;
        this.items = ImmutableThumbnailNavigatorWidgetElement.createUnmodifiableList(false, 
            ImmutableThumbnailNavigatorWidgetElement.createSafeList(ImmutableThumbnailNavigatorWidgetElement.super.items(), true, false));
        itemsBuildStage = STAGE_INITIALIZED;
      }
      return this.items;
    }

    public void items(List<ThumbnailNavigatorItemElement> items) {
      this.items = items;
      itemsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (itemsBuildStage == STAGE_INITIALIZING) attributes.add("items");
      return "Cannot build ThumbnailNavigatorWidgetElement, attribute initializers form cycle " + attributes;
    }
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
   * @return the optional header, or {@code null}
   */
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }

  /**
   * @return the {@link ThumbnailNavigatorItemElement} items of this widget
   */
  @JsonProperty("items")
  @Override
  public List<ThumbnailNavigatorItemElement> items() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.items()
        : this.items;
  }

  /**
   * @return the onViewed methods as the Immutable values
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
   * @return the optional see more item element, or {@code null}
   */
  @JsonProperty("seeMore")
  @Override
  public SeeMoreItemElement seeMore() {
    return seeMore;
  }

  /**
   * {@inheritDoc}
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
   * Copy the current immutable object by setting a value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbnailNavigatorWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableThumbnailNavigatorWidgetElement(this.widgetId, this.onViewed, this.items, value, this.header, this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ThumbnailNavigatorWidgetElement#header() header} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for header
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailNavigatorWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableThumbnailNavigatorWidgetElement(this.widgetId, this.onViewed, this.items, this.accessibilityLabel, value, this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbnailNavigatorWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailNavigatorWidgetElement withItems(ThumbnailNavigatorItemElement... elements) {
    List<ThumbnailNavigatorItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableThumbnailNavigatorWidgetElement(this.widgetId, this.onViewed, newValue, this.accessibilityLabel, this.header, this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbnailNavigatorWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailNavigatorWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableThumbnailNavigatorWidgetElement(this.widgetId, newValue, this.items, this.accessibilityLabel, this.header, this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ThumbnailNavigatorWidgetElement#seeMore() seeMore} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for seeMore
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailNavigatorWidgetElement withSeeMore(SeeMoreItemElement value) {
    if (this.seeMore == value) return this;
    return new ImmutableThumbnailNavigatorWidgetElement(this.widgetId, this.onViewed, this.items, this.accessibilityLabel, this.header, value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WidgetElement#widgetId() widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbnailNavigatorWidgetElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableThumbnailNavigatorWidgetElement(newValue, this.onViewed, this.items, this.accessibilityLabel, this.header, this.seeMore);
  }

  /**
   * Copy the current immutable object by replacing the {@link WidgetElement#onViewed() onViewed} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailNavigatorWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableThumbnailNavigatorWidgetElement(this.widgetId, newValue, this.items, this.accessibilityLabel, this.header, this.seeMore);
  }

  /**
   * Copy the current immutable object by replacing the {@link ThumbnailNavigatorWidgetElement#items() items} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailNavigatorWidgetElement withItems(Iterable<? extends ThumbnailNavigatorItemElement> elements) {
    if (this.items == elements) return this;
    List<ThumbnailNavigatorItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableThumbnailNavigatorWidgetElement(this.widgetId, this.onViewed, newValue, this.accessibilityLabel, this.header, this.seeMore);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableThumbnailNavigatorWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableThumbnailNavigatorWidgetElement
        && equalsByValue((ImmutableThumbnailNavigatorWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableThumbnailNavigatorWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && items.equals(another.items)
        && Objects.equals(header, another.header)
        && Objects.equals(seeMore, another.seeMore);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code items}, {@code header}, {@code seeMore}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + items.hashCode();
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(seeMore);
    return h;
  }

  /**
   * Prints the immutable value {@code ThumbnailNavigatorWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ThumbnailNavigatorWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", items=" + items
        + ", header=" + header
        + ", seeMore=" + seeMore
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ThumbnailNavigatorWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ThumbnailNavigatorWidgetElement instance
   */
  public static ImmutableThumbnailNavigatorWidgetElement copyOf(ThumbnailNavigatorWidgetElement instance) {
    if (instance instanceof ImmutableThumbnailNavigatorWidgetElement) {
      return (ImmutableThumbnailNavigatorWidgetElement) instance;
    }
    return ImmutableThumbnailNavigatorWidgetElement.builder()
        .from(instance)
        .build();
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
   * Creates a builder for {@link ThumbnailNavigatorWidgetElement ThumbnailNavigatorWidgetElement}.
   * <pre>
   * ImmutableThumbnailNavigatorWidgetElement.builder()
   *    .accessibilityLabel(String) // optional {@link Element#accessibilityLabel() accessibilityLabel}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link WidgetElement#onViewed() onViewed} elements
   *    .addItems|addAllItems(Touch.WidgetsInterface.v1_0.ThumbnailNavigatorItemElement) // {@link ThumbnailNavigatorWidgetElement#items() items} elements
   *    .header(String) // optional {@link ThumbnailNavigatorWidgetElement#header() header}
   *    .widgetId(String) // required {@link WidgetElement#widgetId() widgetId}
   *    .seeMore(Touch.WidgetsInterface.v1_0.SeeMoreItemElement) // optional {@link ThumbnailNavigatorWidgetElement#seeMore() seeMore}
   *    .build();
   * </pre>
   * @return A new ThumbnailNavigatorWidgetElement builder
   */
  public static ImmutableThumbnailNavigatorWidgetElement.Builder builder() {
    return new ImmutableThumbnailNavigatorWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ThumbnailNavigatorWidgetElement ThumbnailNavigatorWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * {@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.
   */
  @Generated(from = "ThumbnailNavigatorWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ITEMS = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onViewed = new ArrayList<Method>();
    private List<ThumbnailNavigatorItemElement> items = new ArrayList<ThumbnailNavigatorItemElement>();
    private String header;
    private String widgetId;
    private SeeMoreItemElement seeMore;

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
     * Fill a builder with attribute values from the provided {@code ThumbnailNavigatorWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ThumbnailNavigatorWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object instance) {
      long _bits = 0;
      if (instance instanceof ThumbnailNavigatorWidgetElement) {
        ThumbnailNavigatorWidgetElement thumbnailNavigatorWidgetElementInstance = (ThumbnailNavigatorWidgetElement) instance;
        String headerValue = thumbnailNavigatorWidgetElementInstance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        SeeMoreItemElement seeMoreValue = thumbnailNavigatorWidgetElementInstance.seeMore();
        if (seeMoreValue != null) {
          seeMore(seeMoreValue);
        }
        addAllOnViewed(thumbnailNavigatorWidgetElementInstance.onViewed());
        String accessibilityLabelValue = thumbnailNavigatorWidgetElementInstance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(thumbnailNavigatorWidgetElementInstance.items());
        widgetId(thumbnailNavigatorWidgetElementInstance.widgetId());
        _bits |= 0x7;
      }
      if (instance instanceof Element) {
        Element elementInstance = (Element) instance;
        if ((_bits & 0x4) == 0) {
          String accessibilityLabelValue = elementInstance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x4;
        }
      }
      if (instance instanceof WidgetElement) {
        WidgetElement widgetElementInstance = (WidgetElement) instance;
        if ((_bits & 0x4) == 0) {
          String accessibilityLabelValue = widgetElementInstance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x4;
        }
        if ((_bits & 0x1) == 0) {
          widgetId(widgetElementInstance.widgetId());
          _bits |= 0x1;
        }
        if ((_bits & 0x2) == 0) {
          addAllOnViewed(widgetElementInstance.onViewed());
        }
      }
    }

    /**
     * Initializes the value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link WidgetElement#onViewed() onViewed} list.
     * @param element A CoreInterface.v1_0.Method element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link WidgetElement#onViewed() onViewed} list.
     * @param elements An array of CoreInterface.v1_0.Method elements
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
     * Sets or replaces all elements for {@link WidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of CoreInterface.v1_0.Method elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link WidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of CoreInterface.v1_0.Method elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Adds one element to {@link ThumbnailNavigatorWidgetElement#items() items} list.
     * @param element A Touch.WidgetsInterface.v1_0.ThumbnailNavigatorItemElement element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ThumbnailNavigatorItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      optBits |= OPT_BIT_ITEMS;
      return this;
    }

    /**
     * Adds elements to {@link ThumbnailNavigatorWidgetElement#items() items} list.
     * @param elements An array of Touch.WidgetsInterface.v1_0.ThumbnailNavigatorItemElement elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ThumbnailNavigatorItemElement... elements) {
      for (ThumbnailNavigatorItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      optBits |= OPT_BIT_ITEMS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ThumbnailNavigatorWidgetElement#items() items} list.
     * @param elements An iterable of Touch.WidgetsInterface.v1_0.ThumbnailNavigatorItemElement elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends ThumbnailNavigatorItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link ThumbnailNavigatorWidgetElement#items() items} list.
     * @param elements An iterable of Touch.WidgetsInterface.v1_0.ThumbnailNavigatorItemElement elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends ThumbnailNavigatorItemElement> elements) {
      for (ThumbnailNavigatorItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      optBits |= OPT_BIT_ITEMS;
      return this;
    }

    private boolean itemsIsSet() {
      return (optBits & OPT_BIT_ITEMS) != 0;
    }

    /**
     * Initializes the optional value {@link ThumbnailNavigatorWidgetElement#header() header} to header.
     * @param header The value for header
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Initializes the optional value {@link ThumbnailNavigatorWidgetElement#seeMore() seeMore} to seeMore.
     * @param seeMore The value for seeMore
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seeMore")
    public final Builder seeMore(SeeMoreItemElement seeMore) {
      this.seeMore = seeMore;
      return this;
    }

    /**
     * Builds a new {@link ImmutableThumbnailNavigatorWidgetElement ImmutableThumbnailNavigatorWidgetElement}.
     * @return An immutable instance of ThumbnailNavigatorWidgetElement
     */
    public ImmutableThumbnailNavigatorWidgetElement build() {
      return new ImmutableThumbnailNavigatorWidgetElement(this);
    }
  }

  /**
   * JSON-bindable data structure that Jackson fills before {@link #fromJson(Json)} builds the immutable value.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ThumbnailNavigatorWidgetElement", generator = "Immutables")
  public static final class Json extends ThumbnailNavigatorWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean itemsIsSet;
    @JsonIgnore
    List<ThumbnailNavigatorItemElement> _items = Collections.emptyList();
    @JsonIgnore
    String _header;
    @JsonIgnore
    String _widgetId;
    @JsonIgnore
    SeeMoreItemElement _seeMore;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<ThumbnailNavigatorItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public SeeMoreItemElement seeMore() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = null != onViewed;
    }
    @JsonProperty("items")
    public void setItems(List<ThumbnailNavigatorItemElement> items) {
      this._items = items;
      this.itemsIsSet = null != items;
    }
    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty("seeMore")
    public void setSeeMore(SeeMoreItemElement seeMore) {
      this._seeMore = seeMore;
    }
    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableThumbnailNavigatorWidgetElement fromJson(Json json) {
    ImmutableThumbnailNavigatorWidgetElement.Builder builder = ImmutableThumbnailNavigatorWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json.itemsIsSet) {
      builder.addAllItems(json._items);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._seeMore != null) {
      builder.seeMore(json._seeMore);
    }
    return builder.build();
  }
}
