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

@Generated(
    from = "DescriptiveShowcaseElement",
    generator = "Immutables"
)
public final class ImmutableDescriptiveShowcaseElement extends DescriptiveShowcaseElement {

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final String primaryHeader;
  private final String secondaryHeader;
  private final List<HorizontalItemElement> items;
  private final SeeMoreItemElement seeMore;
  private final String widgetId;
  private final List<Method> onViewed;

  private ImmutableDescriptiveShowcaseElement(ImmutableDescriptiveShowcaseElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryHeader = builder.primaryHeader;
    this.secondaryHeader = builder.secondaryHeader;
    this.items = createUnmodifiableList(true, builder.items);
    this.seeMore = builder.seeMore;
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

  private ImmutableDescriptiveShowcaseElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      String primaryHeader,
      String secondaryHeader,
      List<HorizontalItemElement> items,
      SeeMoreItemElement seeMore) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.primaryHeader = primaryHeader;
    this.secondaryHeader = secondaryHeader;
    this.items = items;
    this.seeMore = seeMore;
    this.initShim = null;
  }

  @Generated(
      from = "DescriptiveShowcaseElement",
      generator = "Immutables"
  )
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        String widgetId = ImmutableDescriptiveShowcaseElement.super.widgetId();
        this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveShowcaseElement.super.onViewed(), true, false));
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
      return "Cannot build DescriptiveShowcaseElement, attribute initializers form cycle " + attributes;
    }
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
   * @return The value of the {@code widgetId} attribute
   */
  @Override
  @JsonProperty("widgetId")
  public String widgetId() {
    InitShim localShim = this.initShim;
    return localShim != null
        ? localShim.widgetId()
        : this.widgetId;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim localShim = this.initShim;
    return localShim != null
        ? localShim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code primaryHeader} attribute
   */
  @Override
  @JsonProperty(required = true, value = "primaryHeader")
  public String primaryHeader() {
    return primaryHeader;
  }

  /**
   * @return The value of the {@code secondaryHeader} attribute
   */
  @Override
  @JsonProperty("secondaryHeader")
  public String secondaryHeader() {
    return secondaryHeader;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @Override
  @JsonProperty("items")
  public List<HorizontalItemElement> items() {
    return items;
  }

  /**
   * @return The value of the {@code seeMore} attribute
   */
  @Override
  @JsonProperty("seeMore")
  public SeeMoreItemElement seeMore() {
    return seeMore;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShowcaseElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value strict equality check (equals only to the same value) is used for change detection.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShowcaseElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDescriptiveShowcaseElement(value, this.widgetId, this.onViewed, this.primaryHeader, this.secondaryHeader, this.items, this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShowcaseElement#widgetId() widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShowcaseElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableDescriptiveShowcaseElement(this.accessibilityLabel, newValue, this.onViewed, this.primaryHeader, this.secondaryHeader, this.items, this.seeMore);
  }

  /**
   * Copy the current immutable object by replacing the {@link DescriptiveShowcaseElement#onViewed() onViewed} list with the specified elements.
   * Elements are added in the same order as they appear in the iteration.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements Iterable elements to set to the list (cannot be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShowcaseElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveShowcaseElement(this.accessibilityLabel, this.widgetId, newValue, this.primaryHeader, this.secondaryHeader, this.items, this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveShowcaseElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShowcaseElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveShowcaseElement(this.accessibilityLabel, this.widgetId, newValue, this.primaryHeader, this.secondaryHeader, this.items, this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShowcaseElement#primaryHeader() primaryHeader} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryHeader
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShowcaseElement withPrimaryHeader(String value) {
    String newValue = Objects.requireNonNull(value, "primaryHeader");
    if (this.primaryHeader.equals(newValue)) return this;
    return new ImmutableDescriptiveShowcaseElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.secondaryHeader, this.items, this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShowcaseElement#secondaryHeader() secondaryHeader} attribute.
   * A value strict equality check (equals only to the same value) is used for change detection.
   * @param value A new value for secondaryHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShowcaseElement withSecondaryHeader(String value) {
    if (Objects.equals(this.secondaryHeader, value)) return this;
    return new ImmutableDescriptiveShowcaseElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryHeader, value, this.items, this.seeMore);
  }

  /**
   * Copy the current immutable object by replacing the {@link DescriptiveShowcaseElement#items() items} list with the specified elements.
   * Elements are added in the same order as they appear in the iteration.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements Iterable elements to set to the list (cannot be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShowcaseElement withItems(Iterable<? extends HorizontalItemElement> elements) {
    if (this.items == elements) return this;
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveShowcaseElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryHeader, this.secondaryHeader, newValue, this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveShowcaseElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShowcaseElement withItems(HorizontalItemElement... elements) {
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveShowcaseElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryHeader, this.secondaryHeader, newValue, this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShowcaseElement#seeMore() seeMore} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seeMore
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShowcaseElement withSeeMore(SeeMoreItemElement value) {
    if (this.seeMore == value) return this;
    return new ImmutableDescriptiveShowcaseElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryHeader, this.secondaryHeader, this.items, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDescriptiveShowcaseElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDescriptiveShowcaseElement
        && equalsByValue((ImmutableDescriptiveShowcaseElement) another);
  }

  private boolean equalsByValue(ImmutableDescriptiveShowcaseElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && primaryHeader.equals(another.primaryHeader)
        && Objects.equals(secondaryHeader, another.secondaryHeader)
        && items.equals(another.items)
        && Objects.equals(seeMore, another.seeMore);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code primaryHeader}, {@code secondaryHeader}, {@code items}, {@code seeMore}.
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
    h += (h << 5) + Objects.hashCode(seeMore);
    return h;
  }

  /**
   * Prints the immutable value {@code DescriptiveShowcaseElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DescriptiveShowcaseElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", primaryHeader=" + primaryHeader
        + ", secondaryHeader=" + secondaryHeader
        + ", items=" + items
        + ", seeMore=" + seeMore
        + "}";
  }

  /**
   * Mutable holder filled by Jackson and turned into an immutable value by {@link #fromJson(Json)}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(
      from = "DescriptiveShowcaseElement",
      generator = "Immutables"
  )
  public static final class Json extends DescriptiveShowcaseElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _primaryHeader;
    @JsonIgnore
    String _secondaryHeader;
    @JsonIgnore
    SeeMoreItemElement _seeMore;
    @JsonIgnore
    String _widgetId;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    List<HorizontalItemElement> _items = Collections.emptyList();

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

    @JsonProperty(required = true, value = "primaryHeader")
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

    @JsonProperty("seeMore")
    public void setSeeMore(SeeMoreItemElement seeMore) {
      this._seeMore = seeMore;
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
    public List<HorizontalItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public SeeMoreItemElement seeMore() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an immutable instance from the values Jackson collected in a {@link Json} holder.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDescriptiveShowcaseElement fromJson(Json json) {
    ImmutableDescriptiveShowcaseElement.Builder builder = ImmutableDescriptiveShowcaseElement.builder();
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
    if (json._seeMore != null) {
      builder.seeMore(json._seeMore);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DescriptiveShowcaseElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DescriptiveShowcaseElement instance
   */
  public static ImmutableDescriptiveShowcaseElement copyOf(DescriptiveShowcaseElement instance) {
    if (instance instanceof ImmutableDescriptiveShowcaseElement) {
      return (ImmutableDescriptiveShowcaseElement) instance;
    }
    return ImmutableDescriptiveShowcaseElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDescriptiveShowcaseElement ImmutableDescriptiveShowcaseElement}.
   * @return A new ImmutableDescriptiveShowcaseElement builder
   */
  public static ImmutableDescriptiveShowcaseElement.Builder builder() {
    return new ImmutableDescriptiveShowcaseElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDescriptiveShowcaseElement ImmutableDescriptiveShowcaseElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "DescriptiveShowcaseElement",
      generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_HEADER = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private String primaryHeader;
    private String secondaryHeader;
    private List<HorizontalItemElement> items = new ArrayList<HorizontalItemElement>();
    private SeeMoreItemElement seeMore;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DescriptiveShowcaseElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseElement.Builder from(DescriptiveShowcaseElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableDescriptiveShowcaseElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseElement.Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableDescriptiveShowcaseElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableDescriptiveShowcaseElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ShowcaseElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseElement.Builder from(ShowcaseElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableDescriptiveShowcaseElement.Builder) this;
    }

    private void mergeInternal(Object object) {
      // bits mark attributes already copied, so a supertype does not copy them again
      long bits = 0;
      if (object instanceof DescriptiveShowcaseElement) {
        DescriptiveShowcaseElement instance = (DescriptiveShowcaseElement) object;
        SeeMoreItemElement seeMoreValue = instance.seeMore();
        if (seeMoreValue != null) {
          seeMore(seeMoreValue);
        }
        widgetId(instance.widgetId());
        String secondaryHeaderValue = instance.secondaryHeader();
        if (secondaryHeaderValue != null) {
          secondaryHeader(secondaryHeaderValue);
        }
        addAllOnViewed(instance.onViewed());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(instance.items());
        primaryHeader(instance.primaryHeader());
        bits = 0x1fL;
      }
      if (object instanceof ShowcaseElement) {
        ShowcaseElement instance = (ShowcaseElement) object;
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
        if ((bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          primaryHeader(instance.primaryHeader());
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
     * Initializes the value for the {@link DescriptiveShowcaseElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableDescriptiveShowcaseElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return (ImmutableDescriptiveShowcaseElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link DescriptiveShowcaseElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final ImmutableDescriptiveShowcaseElement.Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return (ImmutableDescriptiveShowcaseElement.Builder) this;
    }

    /**
     * Adds one element to {@link DescriptiveShowcaseElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseElement.Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutableDescriptiveShowcaseElement.Builder) this;
    }

    /**
     * Adds elements to {@link DescriptiveShowcaseElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseElement.Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutableDescriptiveShowcaseElement.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link DescriptiveShowcaseElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final ImmutableDescriptiveShowcaseElement.Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link DescriptiveShowcaseElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutableDescriptiveShowcaseElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link DescriptiveShowcaseElement#primaryHeader() primaryHeader} attribute.
     * @param primaryHeader The value for primaryHeader 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryHeader")
    public final ImmutableDescriptiveShowcaseElement.Builder primaryHeader(String primaryHeader) {
      this.primaryHeader = Objects.requireNonNull(primaryHeader, "primaryHeader");
      initBits &= ~INIT_BIT_PRIMARY_HEADER;
      return (ImmutableDescriptiveShowcaseElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link DescriptiveShowcaseElement#secondaryHeader() secondaryHeader} attribute.
     * @param secondaryHeader The value for secondaryHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryHeader")
    public final ImmutableDescriptiveShowcaseElement.Builder secondaryHeader(String secondaryHeader) {
      this.secondaryHeader = secondaryHeader;
      return (ImmutableDescriptiveShowcaseElement.Builder) this;
    }

    /**
     * Adds one element to {@link DescriptiveShowcaseElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseElement.Builder addItems(HorizontalItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return (ImmutableDescriptiveShowcaseElement.Builder) this;
    }

    /**
     * Adds elements to {@link DescriptiveShowcaseElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseElement.Builder addItems(HorizontalItemElement... elements) {
      for (HorizontalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return (ImmutableDescriptiveShowcaseElement.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link DescriptiveShowcaseElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final ImmutableDescriptiveShowcaseElement.Builder items(Iterable<? extends HorizontalItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link DescriptiveShowcaseElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDescriptiveShowcaseElement.Builder addAllItems(Iterable<? extends HorizontalItemElement> elements) {
      for (HorizontalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return (ImmutableDescriptiveShowcaseElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link DescriptiveShowcaseElement#seeMore() seeMore} attribute.
     * @param seeMore The value for seeMore 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seeMore")
    public final ImmutableDescriptiveShowcaseElement.Builder seeMore(SeeMoreItemElement seeMore) {
      this.seeMore = seeMore;
      return (ImmutableDescriptiveShowcaseElement.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableDescriptiveShowcaseElement ImmutableDescriptiveShowcaseElement}.
     * @return An immutable instance of DescriptiveShowcaseElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDescriptiveShowcaseElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDescriptiveShowcaseElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_HEADER) != 0) attributes.add("primaryHeader");
      return "Cannot build DescriptiveShowcaseElement, some of required attributes are not set " + attributes;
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

  // clone copies the list first; otherwise the given list is wrapped as it is
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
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
}
