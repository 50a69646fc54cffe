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
 * Immutable implementation of {@link DescriptiveTextWidgetElement DescriptiveTextWidgetElement}.
 */
@Generated(from = "DescriptiveTextWidgetElement", generator = "Immutables")
public final class ImmutableDescriptiveTextWidgetElement extends DescriptiveTextWidgetElement {
  private final String accessibilityLabel;
  private final List<DescriptiveTextWidgetItemElement> textWidgetItems;
  private final String interpunct;
  private final String footer;
  private final List<Method> onViewed;
  private final String widgetId;

  private ImmutableDescriptiveTextWidgetElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      List<DescriptiveTextWidgetItemElement> textWidgetItems,
      String interpunct,
      String footer) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.textWidgetItems = textWidgetItems;
    this.interpunct = interpunct;
    this.footer = footer;
    initShim = null;
  }

  private ImmutableDescriptiveTextWidgetElement(ImmutableDescriptiveTextWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.textWidgetItems = createUnmodifiableList(true, builder.textWidgetItems);
    this.interpunct = builder.interpunct;
    this.footer = builder.footer;
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    initShim = null;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDescriptiveTextWidgetElement} with equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDescriptiveTextWidgetElement
        && equalsByValue((ImmutableDescriptiveTextWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableDescriptiveTextWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && textWidgetItems.equals(another.textWidgetItems)
        && Objects.equals(interpunct, another.interpunct)
        && Objects.equals(footer, another.footer);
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
   * Lazily resolves {@code widgetId} and {@code onViewed} during construction, detecting initializer cycles.
   */
  public final class InitShim {
    @SuppressWarnings("hiding")
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableDescriptiveTextWidgetElement.super.widgetId(), "widgetId");
        widgetIdBuildStage = STAGE_INITIALIZED;
      }
      return this.widgetId;
    }

    public void widgetId(String widgetId) {
      this.widgetId = widgetId;
      widgetIdBuildStage = STAGE_INITIALIZED;
    }

    @SuppressWarnings("hiding")
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveTextWidgetElement.super.onViewed(), true, false));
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
      return "Cannot build DescriptiveTextWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  private transient volatile InitShim initShim = new InitShim();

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
   * @return The value of the {@code textWidgetItems} attribute
   */
  @Override
  @JsonProperty("textWidgetItems")
  public List<DescriptiveTextWidgetItemElement> textWidgetItems() {
    return textWidgetItems;
  }

  /**
   * @return The value of the {@code interpunct} attribute
   */
  @Override
  @JsonProperty("interpunct")
  public String interpunct() {
    return interpunct;
  }

  /**
   * @return The value of the {@code footer} attribute
   */
  @Override
  @JsonProperty("footer")
  public String footer() {
    return footer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveTextWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveTextWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDescriptiveTextWidgetElement(value, this.widgetId, this.onViewed, this.textWidgetItems, this.interpunct, this.footer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveTextWidgetElement#widgetId() widgetId} attribute.
   * A value strict equality used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveTextWidgetElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableDescriptiveTextWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.textWidgetItems, this.interpunct, this.footer);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveTextWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveTextWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveTextWidgetElement(this.accessibilityLabel, this.widgetId, newValue, this.textWidgetItems, this.interpunct, this.footer);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveTextWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveTextWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveTextWidgetElement(this.accessibilityLabel, this.widgetId, newValue, this.textWidgetItems, this.interpunct, this.footer);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveTextWidgetElement#textWidgetItems() textWidgetItems}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveTextWidgetElement withTextWidgetItems(DescriptiveTextWidgetItemElement... elements) {
    List<DescriptiveTextWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveTextWidgetElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.interpunct, this.footer);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveTextWidgetElement#textWidgetItems() textWidgetItems}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of textWidgetItems elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveTextWidgetElement withTextWidgetItems(Iterable<? extends DescriptiveTextWidgetItemElement> elements) {
    if (this.textWidgetItems == elements) return this;
    List<DescriptiveTextWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveTextWidgetElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.interpunct, this.footer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveTextWidgetElement#interpunct() interpunct} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for interpunct (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveTextWidgetElement withInterpunct(String value) {
    if (Objects.equals(this.interpunct, value)) return this;
    return new ImmutableDescriptiveTextWidgetElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.textWidgetItems, value, this.footer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveTextWidgetElement#footer() footer} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for footer (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveTextWidgetElement withFooter(String value) {
    if (Objects.equals(this.footer, value)) return this;
    return new ImmutableDescriptiveTextWidgetElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.textWidgetItems, this.interpunct, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDescriptiveTextWidgetElement} that have equal attribute values.
   * @return {@code hash code} value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + textWidgetItems.hashCode();
    h += (h << 5) + Objects.hashCode(interpunct);
    h += (h << 5) + Objects.hashCode(footer);
    return h;
  }

  /**
   * Prints the immutable value {@code DescriptiveTextWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("DescriptiveTextWidgetElement{");
    builder.append("accessibilityLabel=").append(accessibilityLabel);
    builder.append(", ");
    builder.append("widgetId=").append(widgetId);
    builder.append(", ");
    builder.append("onViewed=").append(onViewed);
    builder.append(", ");
    builder.append("textWidgetItems=").append(textWidgetItems);
    builder.append(", ");
    builder.append("interpunct=").append(interpunct);
    builder.append(", ");
    builder.append("footer=").append(footer);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link DescriptiveTextWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DescriptiveTextWidgetElement instance
   */
  public static ImmutableDescriptiveTextWidgetElement copyOf(DescriptiveTextWidgetElement instance) {
    if (instance instanceof ImmutableDescriptiveTextWidgetElement) {
      return (ImmutableDescriptiveTextWidgetElement) instance;
    }
    return ImmutableDescriptiveTextWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDescriptiveTextWidgetElement ImmutableDescriptiveTextWidgetElement}.
   * @return A new ImmutableDescriptiveTextWidgetElement builder
   */
  public static ImmutableDescriptiveTextWidgetElement.Builder builder() {
    return new ImmutableDescriptiveTextWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDescriptiveTextWidgetElement ImmutableDescriptiveTextWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DescriptiveTextWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private List<DescriptiveTextWidgetItemElement> textWidgetItems = new ArrayList<DescriptiveTextWidgetItemElement>();
    private String interpunct;
    private String footer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DescriptiveTextWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DescriptiveTextWidgetElement instance) {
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
      if (object instanceof DescriptiveTextWidgetElement) {
        DescriptiveTextWidgetElement instance = (DescriptiveTextWidgetElement) object;
        String interpunctValue = instance.interpunct();
        if (interpunctValue != null) {
          interpunct(interpunctValue);
        }
        addAllTextWidgetItems(instance.textWidgetItems());
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2L;
        }
        String footerValue = instance.footer();
        if (footerValue != null) {
          footer(footerValue);
        }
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
     * Initializes the value for the {@link DescriptiveTextWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveTextWidgetElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link DescriptiveTextWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveTextWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link DescriptiveTextWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link DescriptiveTextWidgetElement#onViewed() onViewed} list.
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
     * Adds one element to {@link DescriptiveTextWidgetElement#textWidgetItems() textWidgetItems} list.
     * @param element A textWidgetItems element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTextWidgetItems(DescriptiveTextWidgetItemElement element) {
      this.textWidgetItems.add(Objects.requireNonNull(element, "textWidgetItems element"));
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveTextWidgetElement#textWidgetItems() textWidgetItems} list.
     * @param elements An array of textWidgetItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTextWidgetItems(DescriptiveTextWidgetItemElement... elements) {
      for (DescriptiveTextWidgetItemElement element : elements) {
        this.textWidgetItems.add(Objects.requireNonNull(element, "textWidgetItems element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DescriptiveTextWidgetElement#textWidgetItems() textWidgetItems} list.
     * @param elements An iterable of textWidgetItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("textWidgetItems")
    public final Builder textWidgetItems(Iterable<? extends DescriptiveTextWidgetItemElement> elements) {
      this.textWidgetItems.clear();
      return addAllTextWidgetItems(elements);
    }

    /**
     * Adds elements to {@link DescriptiveTextWidgetElement#textWidgetItems() textWidgetItems} list.
     * @param elements An iterable of textWidgetItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTextWidgetItems(Iterable<? extends DescriptiveTextWidgetItemElement> elements) {
      for (DescriptiveTextWidgetItemElement element : elements) {
        this.textWidgetItems.add(Objects.requireNonNull(element, "textWidgetItems element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveTextWidgetElement#interpunct() interpunct} attribute.
     * @param interpunct The value for interpunct (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("interpunct")
    public final Builder interpunct(String interpunct) {
      this.interpunct = interpunct;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveTextWidgetElement#footer() footer} attribute.
     * @param footer The value for footer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("footer")
    public final Builder footer(String footer) {
      this.footer = footer;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDescriptiveTextWidgetElement ImmutableDescriptiveTextWidgetElement}.
     * @return An immutable instance of DescriptiveTextWidgetElement
     */
    public ImmutableDescriptiveTextWidgetElement build() {
      return new ImmutableDescriptiveTextWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used to deserialize immutable objects only - should not be used in API.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DescriptiveTextWidgetElement", generator = "Immutables")
  public static final class Json extends DescriptiveTextWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _widgetId;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore List<DescriptiveTextWidgetItemElement> _textWidgetItems = Collections.emptyList();
    @JsonIgnore String _interpunct;
    @JsonIgnore String _footer;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<DescriptiveTextWidgetItemElement> textWidgetItems() { throw new UnsupportedOperationException(); }
    @Override
    public String interpunct() { throw new UnsupportedOperationException(); }
    @Override
    public String footer() { throw new UnsupportedOperationException(); }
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
    @JsonProperty("textWidgetItems")
    public void setTextWidgetItems(List<DescriptiveTextWidgetItemElement> textWidgetItems) {
      this._textWidgetItems = textWidgetItems;
    }
    @JsonProperty("interpunct")
    public void setInterpunct(String interpunct) {
      this._interpunct = interpunct;
    }
    @JsonProperty("footer")
    public void setFooter(String footer) {
      this._footer = footer;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDescriptiveTextWidgetElement fromJson(Json json) {
    ImmutableDescriptiveTextWidgetElement.Builder builder = ImmutableDescriptiveTextWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._textWidgetItems != null) {
      builder.addAllTextWidgetItems(json._textWidgetItems);
    }
    if (json._interpunct != null) {
      builder.interpunct(json._interpunct);
    }
    if (json._footer != null) {
      builder.footer(json._footer);
    }
    return builder.build();
  }
}
