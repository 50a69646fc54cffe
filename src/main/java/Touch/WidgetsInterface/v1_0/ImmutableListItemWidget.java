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

@Generated(from = "ListItemWidget", generator = "Immutables")
public final class ImmutableListItemWidget extends ListItemWidget {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  @Generated(from = "ListItemWidget", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;
    
    private InitShim() {}
    
    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableListItemWidget.super.widgetId(), "widgetId");
        widgetIdBuildStage = STAGE_INITIALIZED;
      }
      return this.widgetId;
    }
    
    public void widgetId(String widgetId) {
      this.widgetId = widgetId;
      widgetIdBuildStage = STAGE_INITIALIZED;
    }
    
    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableListItemWidget.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }
    
    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }
    
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build ListItemWidget, attribute initializers form cycle " + attributes;
    }
  }
  
  private final String accessibilityLabel;
  private final String primaryHeader;
  private final String secondaryHeader;
  private final List<ListItemElement> items;
  private final String emptyListHeading;
  private final String emptyListMessageBody;
  private final String widgetId;
  private final List<Method> onViewed;
  
  private ImmutableListItemWidget(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryHeader = builder.primaryHeader;
    this.secondaryHeader = builder.secondaryHeader;
    this.items = createUnmodifiableList(true, builder.items);
    this.emptyListHeading = builder.emptyListHeading;
    this.emptyListMessageBody = builder.emptyListMessageBody;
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
  
  private ImmutableListItemWidget(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      String primaryHeader,
      String secondaryHeader,
      List<ListItemElement> items,
      String emptyListHeading,
      String emptyListMessageBody) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.primaryHeader = primaryHeader;
    this.secondaryHeader = secondaryHeader;
    this.items = items;
    this.emptyListHeading = emptyListHeading;
    this.emptyListMessageBody = emptyListMessageBody;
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
  @Override
  @JsonProperty("onViewed")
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
  public List<ListItemElement> items() {
    return items;
  }
  
  /**
   * @return The value of the {@code emptyListHeading} attribute
   */
  @JsonProperty("emptyListHeading")
  @Override
  public String emptyListHeading() {
    return emptyListHeading;
  }
  
  /**
   * @return The value of the {@code emptyListMessageBody} attribute
   */
  @JsonProperty("emptyListMessageBody")
  @Override
  public String emptyListMessageBody() {
    return emptyListMessageBody;
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link ListItemWidget#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListItemWidget withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableListItemWidget(
        value,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.items,
        this.emptyListHeading,
        this.emptyListMessageBody);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link ListItemWidget#widgetId() widgetId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListItemWidget withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableListItemWidget(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.items,
        this.emptyListHeading,
        this.emptyListMessageBody);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link ListItemWidget#onViewed() onViewed}.
   * This copy overload is useful if you want to ascertain that the attribute would always contain exactly
   * the elements specified and in the same order.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableListItemWidget withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableListItemWidget(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.primaryHeader,
        this.secondaryHeader,
        this.items,
        this.emptyListHeading,
        this.emptyListMessageBody);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link ListItemWidget#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableListItemWidget withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableListItemWidget(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.primaryHeader,
        this.secondaryHeader,
        this.items,
        this.emptyListHeading,
        this.emptyListMessageBody);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link ListItemWidget#primaryHeader() primaryHeader} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListItemWidget withPrimaryHeader(String value) {
    if (Objects.equals(this.primaryHeader, value)) return this;
    return new ImmutableListItemWidget(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        value,
        this.secondaryHeader,
        this.items,
        this.emptyListHeading,
        this.emptyListMessageBody);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link ListItemWidget#secondaryHeader() secondaryHeader} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListItemWidget withSecondaryHeader(String value) {
    if (Objects.equals(this.secondaryHeader, value)) return this;
    return new ImmutableListItemWidget(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        value,
        this.items,
        this.emptyListHeading,
        this.emptyListMessageBody);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link ListItemWidget#items() items}.
   * This copy overload is useful if you want to ascertain that the attribute would always contain exactly
   * the elements specified and in the same order.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableListItemWidget withItems(ListItemElement... elements) {
    List<ListItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableListItemWidget(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        newValue,
        this.emptyListHeading,
        this.emptyListMessageBody);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link ListItemWidget#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableListItemWidget withItems(Iterable<? extends ListItemElement> elements) {
    if (this.items == elements) return this;
    List<ListItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableListItemWidget(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        newValue,
        this.emptyListHeading,
        this.emptyListMessageBody);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link ListItemWidget#emptyListHeading() emptyListHeading} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emptyListHeading (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListItemWidget withEmptyListHeading(String value) {
    if (Objects.equals(this.emptyListHeading, value)) return this;
    return new ImmutableListItemWidget(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.items,
        value,
        this.emptyListMessageBody);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link ListItemWidget#emptyListMessageBody() emptyListMessageBody} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emptyListMessageBody (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListItemWidget withEmptyListMessageBody(String value) {
    if (Objects.equals(this.emptyListMessageBody, value)) return this;
    return new ImmutableListItemWidget(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.items,
        this.emptyListHeading,
        value);
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableListItemWidget} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableListItemWidget
        && equalsByValue((ImmutableListItemWidget) another);
  }
  
  private boolean equalsByValue(ImmutableListItemWidget another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && Objects.equals(primaryHeader, another.primaryHeader)
        && Objects.equals(secondaryHeader, another.secondaryHeader)
        && items.equals(another.items)
        && Objects.equals(emptyListHeading, another.emptyListHeading)
        && Objects.equals(emptyListMessageBody, another.emptyListMessageBody);
  }
  
  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code primaryHeader}, {@code secondaryHeader}, {@code items}, {@code emptyListHeading}, {@code emptyListMessageBody}.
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
    h += (h << 5) + Objects.hashCode(emptyListHeading);
    h += (h << 5) + Objects.hashCode(emptyListMessageBody);
    return h;
  }
  
  /**
   * Prints the immutable value {@code ListItemWidget} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ListItemWidget{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", primaryHeader=" + primaryHeader
        + ", secondaryHeader=" + secondaryHeader
        + ", items=" + items
        + ", emptyListHeading=" + emptyListHeading
        + ", emptyListMessageBody=" + emptyListMessageBody
        + "}";
  }
  
  /**
   * Creates an immutable copy of a {@link ListItemWidget} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ListItemWidget instance
   */
  public static ImmutableListItemWidget copyOf(ListItemWidget instance) {
    if (instance instanceof ImmutableListItemWidget) {
      return (ImmutableListItemWidget) instance;
    }
    return ImmutableListItemWidget.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableListItemWidget ImmutableListItemWidget}.
   * @return A new ImmutableListItemWidget builder
   */
  public static ImmutableListItemWidget.Builder builder() {
    return new ImmutableListItemWidget.Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableListItemWidget ImmutableListItemWidget}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ListItemWidget", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long optBits;
    
    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private String primaryHeader;
    private String secondaryHeader;
    private List<ListItemElement> items = new ArrayList<ListItemElement>();
    private String emptyListHeading;
    private String emptyListMessageBody;
    
    private Builder() {}
    
    /**
     * Fill a builder with attribute values from the provided {@code ListItemWidget} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added to the collection attributes.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ListItemWidget instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added to the collection attributes.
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
     * Collection elements will be added to the collection attributes.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code ListingElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added to the collection attributes.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ListingElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }
    
    private void from(Object object) {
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
        bits |= 0x1L | 0x2L | 0x4L | 0x8L | 0x10L;
      }
      if (object instanceof ListItemWidget) {
        ListItemWidget instance = (ListItemWidget) object;
        String emptyListMessageBodyValue = instance.emptyListMessageBody();
        if (emptyListMessageBodyValue != null) {
          emptyListMessageBody(emptyListMessageBodyValue);
        }
        if ((bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x1L;
        }
        String emptyListHeadingValue = instance.emptyListHeading();
        if (emptyListHeadingValue != null) {
          emptyListHeading(emptyListHeadingValue);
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
     * Initializes the value for the {@link ListItemWidget#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }
    
    /**
     * Initializes the value for the {@link ListItemWidget#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }
    
    /**
     * Adds one element to {@link ListItemWidget#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }
    
    /**
     * Adds elements to {@link ListItemWidget#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link ListItemWidget#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }
    
    /**
     * Adds elements to {@link ListItemWidget#onViewed() onViewed} list.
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
    
    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }
    
    /**
     * Initializes the value for the {@link ListItemWidget#primaryHeader() primaryHeader} attribute.
     * @param primaryHeader The value for primaryHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryHeader")
    public final Builder primaryHeader(String primaryHeader) {
      this.primaryHeader = primaryHeader;
      return this;
    }
    
    /**
     * Initializes the value for the {@link ListItemWidget#secondaryHeader() secondaryHeader} attribute.
     * @param secondaryHeader The value for secondaryHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryHeader")
    public final Builder secondaryHeader(String secondaryHeader) {
      this.secondaryHeader = secondaryHeader;
      return this;
    }
    
    /**
     * Adds one element to {@link ListItemWidget#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ListItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }
    
    /**
     * Adds elements to {@link ListItemWidget#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ListItemElement... elements) {
      for (ListItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }
    
    /**
     * Sets or replaces all elements for {@link ListItemWidget#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends ListItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }
    
    /**
     * Adds elements to {@link ListItemWidget#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends ListItemElement> elements) {
      for (ListItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }
    
    /**
     * Initializes the value for the {@link ListItemWidget#emptyListHeading() emptyListHeading} attribute.
     * @param emptyListHeading The value for emptyListHeading (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("emptyListHeading")
    public final Builder emptyListHeading(String emptyListHeading) {
      this.emptyListHeading = emptyListHeading;
      return this;
    }
    
    /**
     * Initializes the value for the {@link ListItemWidget#emptyListMessageBody() emptyListMessageBody} attribute.
     * @param emptyListMessageBody The value for emptyListMessageBody (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("emptyListMessageBody")
    public final Builder emptyListMessageBody(String emptyListMessageBody) {
      this.emptyListMessageBody = emptyListMessageBody;
      return this;
    }
    
    /**
     * Builds a new {@link ImmutableListItemWidget ImmutableListItemWidget}.
     * @return An immutable instance of ListItemWidget
     */
    public ImmutableListItemWidget build() {
      return new ImmutableListItemWidget(this);
    }
  }
  
  /**
   * Mutable data holder bound by Jackson; its values are copied into a builder by {@link #fromJson(Json)}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ListItemWidget", generator = "Immutables")
  public static final class Json extends ListItemWidget {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _widgetId;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore String _primaryHeader;
    @JsonIgnore String _secondaryHeader;
    @JsonIgnore List<ListItemElement> _items = Collections.emptyList();
    @JsonIgnore String _emptyListHeading;
    @JsonIgnore String _emptyListMessageBody;
    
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
    public void setItems(List<ListItemElement> items) {
      this._items = items;
    }
    
    @JsonProperty("emptyListHeading")
    public void setEmptyListHeading(String emptyListHeading) {
      this._emptyListHeading = emptyListHeading;
    }
    
    @JsonProperty("emptyListMessageBody")
    public void setEmptyListMessageBody(String emptyListMessageBody) {
      this._emptyListMessageBody = emptyListMessageBody;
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
    public List<ListItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public String emptyListHeading() { throw new UnsupportedOperationException(); }
    @Override
    public String emptyListMessageBody() { throw new UnsupportedOperationException(); }
  }
  
  /**
   * Creates an immutable {@link ImmutableListItemWidget ImmutableListItemWidget} instance from its JSON representation.
   * @param json A JSON-bindable data structure
   * @return An immutable instance of ListItemWidget
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableListItemWidget fromJson(Json json) {
    ImmutableListItemWidget.Builder builder = ImmutableListItemWidget.builder();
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
    if (json._emptyListHeading != null) {
      builder.emptyListHeading(json._emptyListHeading);
    }
    if (json._emptyListMessageBody != null) {
      builder.emptyListMessageBody(json._emptyListMessageBody);
    }
    return builder.build();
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
}
