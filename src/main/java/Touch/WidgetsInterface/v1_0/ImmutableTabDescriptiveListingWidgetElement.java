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
 * Immutable implementation of {@link TabDescriptiveListingWidgetElement}.
 */
@Generated(from = "TabDescriptiveListingWidgetElement", generator = "Immutables")
public final class ImmutableTabDescriptiveListingWidgetElement
    extends TabDescriptiveListingWidgetElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final SubNavMenuItemElement tab;
  private final DescriptiveListingElement item;

  private ImmutableTabDescriptiveListingWidgetElement(String accessibilityLabel, String widgetId, List<Method> onViewed, SubNavMenuItemElement tab, DescriptiveListingElement item) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.tab = tab;
    this.item = item;
    this.initShim = null;
  }

  private ImmutableTabDescriptiveListingWidgetElement(ImmutableTabDescriptiveListingWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.tab = builder.tab;
    this.item = builder.item;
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

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code item} attribute
   */
  @JsonProperty(required = true, value = "item")
  @Override
  public DescriptiveListingElement item() {
    return item;
  }

  /**
   * @return The value of the {@code tab} attribute
   */
  @JsonProperty(required = true, value = "tab")
  @Override
  public SubNavMenuItemElement tab() {
    return tab;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabDescriptiveListingWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTabDescriptiveListingWidgetElement(value, this.widgetId, this.onViewed, this.tab, this.item);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TabDescriptiveListingWidgetElement#item() item} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for item
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabDescriptiveListingWidgetElement withItem(DescriptiveListingElement value) {
    if (this.item == value) return this;
    DescriptiveListingElement newValue = Objects.requireNonNull(value, "item");
    return new ImmutableTabDescriptiveListingWidgetElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.tab, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link TabDescriptiveListingWidgetElement#onViewed() onViewed} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabDescriptiveListingWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTabDescriptiveListingWidgetElement(this.accessibilityLabel, this.widgetId, newValue, this.tab, this.item);
  }

  /**
   * Copy the current immutable object by replacing the {@link TabDescriptiveListingWidgetElement#onViewed() onViewed} attribute with the specified elements.
   * A shallow reference equality check is used on unboxed elements to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabDescriptiveListingWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTabDescriptiveListingWidgetElement(this.accessibilityLabel, this.widgetId, newValue, this.tab, this.item);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TabDescriptiveListingWidgetElement#tab() tab} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tab
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabDescriptiveListingWidgetElement withTab(SubNavMenuItemElement value) {
    if (this.tab == value) return this;
    SubNavMenuItemElement newValue = Objects.requireNonNull(value, "tab");
    return new ImmutableTabDescriptiveListingWidgetElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.item);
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
   * Copy the current immutable object by setting a value for the {@link TabDescriptiveListingWidgetElement#widgetId() widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabDescriptiveListingWidgetElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableTabDescriptiveListingWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.tab, this.item);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTabDescriptiveListingWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTabDescriptiveListingWidgetElement
        && equalsByValue((ImmutableTabDescriptiveListingWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableTabDescriptiveListingWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && tab.equals(another.tab)
        && item.equals(another.item);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code tab}, {@code item}.
   * Not {@code null}-safe attributes: {@code widgetId}, {@code onViewed}, {@code tab}, {@code item}.
   * Other attributes: {@code accessibilityLabel}
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 177573;
    h += Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + tab.hashCode();
    h += (h << 5) + item.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TabDescriptiveListingWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TabDescriptiveListingWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", tab=" + tab
        + ", item=" + item
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TabDescriptiveListingWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TabDescriptiveListingWidgetElement instance
   */
  public static ImmutableTabDescriptiveListingWidgetElement copyOf(TabDescriptiveListingWidgetElement instance) {
    if (instance instanceof ImmutableTabDescriptiveListingWidgetElement) {
      return (ImmutableTabDescriptiveListingWidgetElement) instance;
    }
    return ImmutableTabDescriptiveListingWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTabDescriptiveListingWidgetElement ImmutableTabDescriptiveListingWidgetElement}.
   * <pre>
   * ImmutableTabDescriptiveListingWidgetElement.builder()
   *    .accessibilityLabel(String) // optional {@link TabDescriptiveListingWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .addOnViewed|addAllOnViewed(Method) // {@link TabDescriptiveListingWidgetElement#onViewed() onViewed} elements
   *    .tab(Touch.WidgetsInterface.v1_0.SubNavMenuItemElement) // required {@link TabDescriptiveListingWidgetElement#tab() tab}
   *    .widgetId(String) // optional {@link TabDescriptiveListingWidgetElement#widgetId() widgetId}
   *    .item(Touch.WidgetsInterface.v1_0.DescriptiveListingElement) // required {@link TabDescriptiveListingWidgetElement#item() item}
   *    .build();
   * </pre>
   * @return A new ImmutableTabDescriptiveListingWidgetElement builder
   */
  public static ImmutableTabDescriptiveListingWidgetElement.Builder builder() {
    return new ImmutableTabDescriptiveListingWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTabDescriptiveListingWidgetElement ImmutableTabDescriptiveListingWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an immutable instance.
   */
  @Generated(from = "TabDescriptiveListingWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TAB = 0x1L;
    private static final long INIT_BIT_ITEM = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private SubNavMenuItemElement tab;
    private DescriptiveListingElement item;

    private Builder() {
    }

    /**
     * Collects the supported entry from {@link WidgetElement} abstract type to the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Collects the supported entry from {@link TabDescriptiveListingWidgetElement} abstract type to the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TabDescriptiveListingWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Collects the supported entry from {@link Element} abstract type to the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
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
      if (object instanceof TabDescriptiveListingWidgetElement) {
        TabDescriptiveListingWidgetElement instance = (TabDescriptiveListingWidgetElement) object;
        item(instance.item());
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2L;
        }
        tab(instance.tab());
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
     * Initializes the value for the {@link TabDescriptiveListingWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link TabDescriptiveListingWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link TabDescriptiveListingWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link TabDescriptiveListingWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link TabDescriptiveListingWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link TabDescriptiveListingWidgetElement#tab() tab} attribute.
     * @param tab The value for tab 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "tab")
    public final Builder tab(SubNavMenuItemElement tab) {
      this.tab = Objects.requireNonNull(tab, "tab");
      initBits &= ~INIT_BIT_TAB;
      return this;
    }

    /**
     * Initializes the value for the {@link TabDescriptiveListingWidgetElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Initializes the value for the {@link TabDescriptiveListingWidgetElement#item() item} attribute.
     * @param item The value for item 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "item")
    public final Builder item(DescriptiveListingElement item) {
      this.item = Objects.requireNonNull(item, "item");
      initBits &= ~INIT_BIT_ITEM;
      return this;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Builds a new {@link ImmutableTabDescriptiveListingWidgetElement ImmutableTabDescriptiveListingWidgetElement}.
     * @return An immutable instance of TabDescriptiveListingWidgetElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTabDescriptiveListingWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTabDescriptiveListingWidgetElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TAB) != 0) attributes.add("tab");
      if ((initBits & INIT_BIT_ITEM) != 0) attributes.add("item");
      return "Cannot build TabDescriptiveListingWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Resolves attribute defaults while an instance is being constructed.
   * A shim is used to capture potential default initialization strategy cycles.
   */
  @Generated(from = "TabDescriptiveListingWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableTabDescriptiveListingWidgetElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableTabDescriptiveListingWidgetElement.super.onViewed(), true, false));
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
      return "Cannot build TabDescriptiveListingWidgetElement, attribute initializers form cycle " + attributes;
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
   * JSON binding data class.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "TabDescriptiveListingWidgetElement", generator = "Immutables")
  public static final class Json extends TabDescriptiveListingWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _widgetId;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    SubNavMenuItemElement _tab;
    @JsonIgnore
    DescriptiveListingElement _item;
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
    @JsonProperty(required = true, value = "tab")
    public void setTab(SubNavMenuItemElement tab) {
      this._tab = tab;
    }
    @JsonProperty(required = true, value = "item")
    public void setItem(DescriptiveListingElement item) {
      this._item = item;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public SubNavMenuItemElement tab() { throw new UnsupportedOperationException(); }
    @Override
    public DescriptiveListingElement item() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTabDescriptiveListingWidgetElement fromJson(Json json) {
    ImmutableTabDescriptiveListingWidgetElement.Builder builder = ImmutableTabDescriptiveListingWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._tab != null) {
      builder.tab(json._tab);
    }
    if (json._item != null) {
      builder.item(json._item);
    }
    return builder.build();
  }
}
