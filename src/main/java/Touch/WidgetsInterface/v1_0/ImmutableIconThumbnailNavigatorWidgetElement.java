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
 * Immutable implementation of {@link IconThumbnailNavigatorWidgetElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableIconThumbnailNavigatorWidgetElement.builder()}.
 */
@Generated(from = "IconThumbnailNavigatorWidgetElement", generator = "Immutables")
public final class ImmutableIconThumbnailNavigatorWidgetElement extends IconThumbnailNavigatorWidgetElement {
  private final String accessibilityLabel;
  private final String header;
  private final List<Method> onViewed;
  private final List<IconThumbnailNavigatorItemElement> items;
  private final SeeMoreItemElement seeMore;
  private final String widgetId;

  private ImmutableIconThumbnailNavigatorWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.header = builder.header;
    this.seeMore = builder.seeMore;
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.itemsIsSet()) {
      initShim.items(createUnmodifiableList(true, builder.items));
    }
    // Attributes not set on the builder fall back to the defaults of the abstract type
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.items = initShim.items();
    this.initShim = null;
  }

  private ImmutableIconThumbnailNavigatorWidgetElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      List<IconThumbnailNavigatorItemElement> items,
      String header,
      SeeMoreItemElement seeMore) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.items = items;
    this.header = header;
    this.seeMore = seeMore;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "IconThumbnailNavigatorWidgetElement", generator = "Immutables")
  public static final class Json extends IconThumbnailNavigatorWidgetElement {
    @JsonIgnore String accessibilityLabel;
    @JsonIgnore String widgetId;
    @JsonIgnore List<Method> onViewed = Collections.emptyList();
    @JsonIgnore List<IconThumbnailNavigatorItemElement> items = Collections.emptyList();
    @JsonIgnore String header;
    @JsonIgnore SeeMoreItemElement seeMore;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<IconThumbnailNavigatorItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public SeeMoreItemElement seeMore() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this.widgetId = widgetId;
    }
    @JsonIgnore boolean onViewedIsSet;
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonIgnore boolean itemsIsSet;
    @JsonProperty("items")
    public void setItems(List<IconThumbnailNavigatorItemElement> items) {
      this.items = items;
      this.itemsIsSet = items != null;
    }
    @JsonProperty("header")
    public void setHeader(String header) {
      this.header = header;
    }
    @JsonProperty("seeMore")
    public void setSeeMore(SeeMoreItemElement seeMore) {
      this.seeMore = seeMore;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableIconThumbnailNavigatorWidgetElement fromJson(Json json) {
    ImmutableIconThumbnailNavigatorWidgetElement.Builder builder = ImmutableIconThumbnailNavigatorWidgetElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.widgetId != null) {
      builder.widgetId(json.widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json.onViewed);
    }
    if (json.itemsIsSet) {
      builder.addAllItems(json.items);
    }
    if (json.header != null) {
      builder.header(json.header);
    }
    if (json.seeMore != null) {
      builder.seeMore(json.seeMore);
    }
    return builder.build();
  }

  @Generated(from = "IconThumbnailNavigatorWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableIconThumbnailNavigatorWidgetElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableIconThumbnailNavigatorWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte itemsBuildStage = STAGE_UNINITIALIZED;
    private List<IconThumbnailNavigatorItemElement> items;

    public List<IconThumbnailNavigatorItemElement> items() {
      if (itemsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (itemsBuildStage == STAGE_UNINITIALIZED) {
        itemsBuildStage = STAGE_INITIALIZING;
        this.items = createUnmodifiableList(false, createSafeList(ImmutableIconThumbnailNavigatorWidgetElement.super.items(), true, false));
        itemsBuildStage = STAGE_INITIALIZED;
      }
      return this.items;
    }

    public void items(List<IconThumbnailNavigatorItemElement> items) {
      this.items = items;
      itemsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (itemsBuildStage == STAGE_INITIALIZING) attributes.add("items");
      return "Cannot build IconThumbnailNavigatorWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  private transient volatile InitShim initShim = new InitShim();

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
  public List<IconThumbnailNavigatorItemElement> items() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.items()
        : this.items;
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
   * @return The value of the {@code seeMore} attribute
   */
  @JsonProperty("seeMore")
  @Override
  public SeeMoreItemElement seeMore() {
    return seeMore;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IconThumbnailNavigatorWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIconThumbnailNavigatorWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableIconThumbnailNavigatorWidgetElement(
        value,
        this.widgetId,
        this.onViewed,
        this.items,
        this.header,
        this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IconThumbnailNavigatorWidgetElement#widgetId() widgetId} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIconThumbnailNavigatorWidgetElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableIconThumbnailNavigatorWidgetElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.items,
        this.header,
        this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IconThumbnailNavigatorWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIconThumbnailNavigatorWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableIconThumbnailNavigatorWidgetElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.items,
        this.header,
        this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IconThumbnailNavigatorWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIconThumbnailNavigatorWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableIconThumbnailNavigatorWidgetElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.items,
        this.header,
        this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IconThumbnailNavigatorWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIconThumbnailNavigatorWidgetElement withItems(IconThumbnailNavigatorItemElement... elements) {
    List<IconThumbnailNavigatorItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableIconThumbnailNavigatorWidgetElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        newValue,
        this.header,
        this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IconThumbnailNavigatorWidgetElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIconThumbnailNavigatorWidgetElement withItems(Iterable<? extends IconThumbnailNavigatorItemElement> elements) {
    if (this.items == elements) return this;
    List<IconThumbnailNavigatorItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableIconThumbnailNavigatorWidgetElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        newValue,
        this.header,
        this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IconThumbnailNavigatorWidgetElement#header() header} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIconThumbnailNavigatorWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableIconThumbnailNavigatorWidgetElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.items,
        value,
        this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IconThumbnailNavigatorWidgetElement#seeMore() seeMore} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for seeMore
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIconThumbnailNavigatorWidgetElement withSeeMore(SeeMoreItemElement value) {
    SeeMoreItemElement newValue = value;
    if (this.seeMore == newValue) return this;
    return new ImmutableIconThumbnailNavigatorWidgetElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.items,
        this.header,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableIconThumbnailNavigatorWidgetElement
        && equalsByValue((ImmutableIconThumbnailNavigatorWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableIconThumbnailNavigatorWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && items.equals(another.items)
        && Objects.equals(header, another.header)
        && Objects.equals(seeMore, another.seeMore);
  }

  /**
   * Computes a hash code from all attribute values.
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
   * Prints the immutable value {@code IconThumbnailNavigatorWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "IconThumbnailNavigatorWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", items=" + items
        + ", header=" + header
        + ", seeMore=" + seeMore
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link IconThumbnailNavigatorWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable IconThumbnailNavigatorWidgetElement instance
   */
  public static ImmutableIconThumbnailNavigatorWidgetElement copyOf(IconThumbnailNavigatorWidgetElement instance) {
    if (instance instanceof ImmutableIconThumbnailNavigatorWidgetElement) {
      return (ImmutableIconThumbnailNavigatorWidgetElement) instance;
    }
    return ImmutableIconThumbnailNavigatorWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableIconThumbnailNavigatorWidgetElement ImmutableIconThumbnailNavigatorWidgetElement}.
   * <pre>
   * ImmutableIconThumbnailNavigatorWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link IconThumbnailNavigatorWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // {@link IconThumbnailNavigatorWidgetElement#widgetId() widgetId}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link IconThumbnailNavigatorWidgetElement#onViewed() onViewed} elements
   *    .addItems|addAllItems(Touch.WidgetsInterface.v1_0.IconThumbnailNavigatorItemElement) // {@link IconThumbnailNavigatorWidgetElement#items() items} elements
   *    .header(String | null) // nullable {@link IconThumbnailNavigatorWidgetElement#header() header}
   *    .seeMore(Touch.WidgetsInterface.v1_0.SeeMoreItemElement | null) // nullable {@link IconThumbnailNavigatorWidgetElement#seeMore() seeMore}
   *    .build();
   * </pre>
   * @return A new ImmutableIconThumbnailNavigatorWidgetElement builder
   */
  public static ImmutableIconThumbnailNavigatorWidgetElement.Builder builder() {
    return new ImmutableIconThumbnailNavigatorWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableIconThumbnailNavigatorWidgetElement ImmutableIconThumbnailNavigatorWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IconThumbnailNavigatorWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ITEMS = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private List<IconThumbnailNavigatorItemElement> items = new ArrayList<IconThumbnailNavigatorItemElement>();
    private String header;
    private SeeMoreItemElement seeMore;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IconThumbnailNavigatorWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(IconThumbnailNavigatorWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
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
      from((Object) instance);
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
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x4L;
      }
      if (object instanceof IconThumbnailNavigatorWidgetElement) {
        IconThumbnailNavigatorWidgetElement instance = (IconThumbnailNavigatorWidgetElement) object;
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        SeeMoreItemElement seeMoreValue = instance.seeMore();
        if (seeMoreValue != null) {
          seeMore(seeMoreValue);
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

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean itemsIsSet() {
      return (optBits & OPT_BIT_ITEMS) != 0;
    }

    /**
     * Initializes the value for the {@link IconThumbnailNavigatorWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link IconThumbnailNavigatorWidgetElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link IconThumbnailNavigatorWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link IconThumbnailNavigatorWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link IconThumbnailNavigatorWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link IconThumbnailNavigatorWidgetElement#onViewed() onViewed} list.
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
     * Adds one element to {@link IconThumbnailNavigatorWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(IconThumbnailNavigatorItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      optBits |= OPT_BIT_ITEMS;
      return this;
    }

    /**
     * Adds elements to {@link IconThumbnailNavigatorWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(IconThumbnailNavigatorItemElement... elements) {
      for (IconThumbnailNavigatorItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      optBits |= OPT_BIT_ITEMS;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link IconThumbnailNavigatorWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends IconThumbnailNavigatorItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link IconThumbnailNavigatorWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends IconThumbnailNavigatorItemElement> elements) {
      for (IconThumbnailNavigatorItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      optBits |= OPT_BIT_ITEMS;
      return this;
    }

    /**
     * Initializes the value for the {@link IconThumbnailNavigatorWidgetElement#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Initializes the value for the {@link IconThumbnailNavigatorWidgetElement#seeMore() seeMore} attribute.
     * @param seeMore The value for seeMore (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seeMore")
    public final Builder seeMore(SeeMoreItemElement seeMore) {
      this.seeMore = seeMore;
      return this;
    }

    /**
     * Builds a new {@link ImmutableIconThumbnailNavigatorWidgetElement ImmutableIconThumbnailNavigatorWidgetElement}.
     * @return An immutable instance of IconThumbnailNavigatorWidgetElement
     * @throws IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableIconThumbnailNavigatorWidgetElement build() {
      return new ImmutableIconThumbnailNavigatorWidgetElement(this);
    }
  }

  /**
   * Copies the elements into a new list, optionally requiring each to be non-null
   * or skipping null ones. An empty collection yields the shared empty list.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> elements, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (elements instanceof Collection<?>) {
      int size = ((Collection<?>) elements).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : elements) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  /**
   * Returns an unmodifiable view of the list; with {@code clone} the elements are
   * copied first so later changes to the given list do not show through.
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
}
