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
 * {@link RefinementCollectionElement RefinementCollectionElement} 的不可变实现。
 * <p>
 * 使用构建器创建此类的实例。{@code ImmutableRefinementCollectionElement} 是不可变的
 * 并且可以安全用于多线程环境。构建器中对集合属性的多次添加调用会追加到
 * 结果属性中的值。
 * @see #builder()
 */
@Generated(from = "RefinementCollectionElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableRefinementCollectionElement
    extends RefinementCollectionElement {
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final List<RefinementElement> refinementOptions;
  private final String resetText;

  /**
   * Creates a builder for {@link ImmutableRefinementCollectionElement ImmutableRefinementCollectionElement}.
   * <pre>
   * ImmutableRefinementCollectionElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link RefinementCollectionElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String)
   *    .addAllOnViewed(Iterable&amp;lt;? extends Method&amp;gt;) // {@link RefinementCollectionElement#onViewed() onViewed} elements
   *    .addOnViewed(Method) // {@link RefinementCollectionElement#onViewed() onViewed} elements
   *    .addOnViewed(Method&#46;&#46;&#46;) // {@link RefinementCollectionElement#onViewed() onViewed} elements
   *    .addAllRefinementOptions(Iterable&amp;lt;? extends RefinementElement&amp;gt;) // {@link RefinementCollectionElement#refinementOptions() refinementOptions} elements
   *    .addRefinementOptions(RefinementElement) // {@link RefinementCollectionElement#refinementOptions() refinementOptions} elements
   *    .addRefinementOptions(RefinementElement&#46;&#46;&#46;) // {@link RefinementCollectionElement#refinementOptions() refinementOptions} elements
   *    .resetText(String | null) // nullable {@link RefinementCollectionElement#resetText() resetText}
   *    .build();
   * </pre>
   * @return A new ImmutableRefinementCollectionElement builder
   */
  public static ImmutableRefinementCollectionElement.Builder builder() {
    return new ImmutableRefinementCollectionElement.Builder();
  }

  @SuppressWarnings("CheckReturnValue")
  public static ImmutableRefinementCollectionElement copyOf(RefinementCollectionElement instance) {
    if (instance instanceof ImmutableRefinementCollectionElement) {
      return (ImmutableRefinementCollectionElement) instance;
    }
    return ImmutableRefinementCollectionElement.builder()
        .from(instance)
        .build();
  }

  @SuppressWarnings("CheckReturnValue")
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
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

  @SuppressWarnings("CheckReturnValue")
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

  private boolean equalsByValue(ImmutableRefinementCollectionElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && refinementOptions.equals(another.refinementOptions)
        && Objects.equals(resetText, another.resetText);
  }

  /**
   * Creates an immutable instance from a {@link Json} value read by Jackson.
   * @param json A JSON-bindable value
   * @return A copy of the value
   */
  @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
  )
  @SuppressWarnings("CheckReturnValue")
  @Deprecated
  public static ImmutableRefinementCollectionElement fromJson(Json json) {
    ImmutableRefinementCollectionElement.Builder builder = ImmutableRefinementCollectionElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json.refinementOptionsIsSet) {
      builder.addAllRefinementOptions(json._refinementOptions);
    }
    if (json._resetText != null) {
      builder.resetText(json._resetText);
    }
    return builder.build();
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
   * This method is used for equality comparisons.
   * This is true for any pair of objects of this type having an equal value for each constituent field.
   * @return {@code true} if this is equal to another instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRefinementCollectionElement
        && equalsByValue((ImmutableRefinementCollectionElement) another);
  }

  /**
   * Computes hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code refinementOptions}, {@code resetText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + refinementOptions.hashCode();
    h += (h << 5) + Objects.hashCode(resetText);
    return h;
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
   * @return The value of the {@code refinementOptions} attribute
   */
  @JsonProperty("refinementOptions")
  @Override
  public List<RefinementElement> refinementOptions() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.refinementOptions()
        : this.refinementOptions;
  }

  /**
   * @return The value of the {@code resetText} attribute
   */
  @JsonProperty("resetText")
  @Override
  public String resetText() {
    return resetText;
  }

  /**
   * Prints the immutable value {@code RefinementCollectionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RefinementCollectionElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", refinementOptions=" + refinementOptions
        + ", resetText=" + resetText
        + "}";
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
   * Returns a copy of this immutable value with a value for the {@link RefinementCollectionElement#accessibilityLabel() accessibilityLabel} attribute.
   * A equality check is used on attribute value to determine whether to return the same instance or another.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A new instance with the value set (or this)
   */
  public final ImmutableRefinementCollectionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRefinementCollectionElement(value, this.widgetId, this.onViewed, this.refinementOptions, this.resetText);
  }

  /**
   * Returns a copy of this immutable value with the specified elements in place of elements
   * in the {@link RefinementCollectionElement#onViewed() onViewed} attribute.
   * @param elements The elements to add
   * @return A value with specified elements
   * @see RefinementCollectionElement#onViewed()
   */
  public final ImmutableRefinementCollectionElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRefinementCollectionElement(this.accessibilityLabel, this.widgetId, newValue, this.refinementOptions, this.resetText);
  }

  /**
   * Returns a copy of this immutable value with the specified elements in place of elements
   * in the {@link RefinementCollectionElement#refinementOptions() refinementOptions} attribute.
   * @param elements The elements to add
   * @return A value with specified elements
   * @see RefinementCollectionElement#refinementOptions()
   */
  public final ImmutableRefinementCollectionElement withRefinementOptions(RefinementElement... elements) {
    List<RefinementElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRefinementCollectionElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.resetText);
  }

  /**
   * Returns a copy of this immutable value with a value for the {@link RefinementCollectionElement#resetText() resetText} attribute.
   * A equality check is used on attribute value to determine whether to return the same instance or another.
   * @param value A new value for resetText (can be {@code null})
   * @return A new instance with the value set (or this)
   */
  public final ImmutableRefinementCollectionElement withResetText(String value) {
    if (Objects.equals(this.resetText, value)) return this;
    return new ImmutableRefinementCollectionElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.refinementOptions, value);
  }

  /**
   * Returns a copy of this immutable value with a value for the {@link RefinementCollectionElement#widgetId() widgetId} attribute.
   * A equality check is used on attribute value to determine whether to return the same instance or another.
   * @param value A new value for widgetId
   * @return A new instance with the value set (or this)
   */
  public final ImmutableRefinementCollectionElement withWidgetId(String value) {
    if (this.widgetId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "widgetId");
    return new ImmutableRefinementCollectionElement(this.accessibilityLabel, newValue, this.onViewed, this.refinementOptions, this.resetText);
  }

  /**
   * Returns a copy of this immutable value with elements for the {@link RefinementCollectionElement#onViewed() onViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A new instance with the set elements (can return this)
   * @throws NullPointerException if elements contain null, or elements are null
   */
  public final ImmutableRefinementCollectionElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRefinementCollectionElement(this.accessibilityLabel, this.widgetId, newValue, this.refinementOptions, this.resetText);
  }

  /**
   * Returns a copy of this immutable value with elements for the {@link RefinementCollectionElement#refinementOptions() refinementOptions} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of refinementOptions elements to set
   * @return A new instance with the set elements (can return this)
   * @throws NullPointerException if elements contain null, or elements are null
   */
  public final ImmutableRefinementCollectionElement withRefinementOptions(Iterable<? extends RefinementElement> elements) {
    if (this.refinementOptions == elements) return this;
    List<RefinementElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRefinementCollectionElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.resetText);
  }

  private ImmutableRefinementCollectionElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      List<RefinementElement> refinementOptions,
      String resetText) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.refinementOptions = refinementOptions;
    this.resetText = resetText;
    this.initShim = null;
  }

  /**
   * Creates an instance from the values collected by the given builder;
   * attributes that were not set are resolved through the {@link InitShim}.
   * @param builder The builder holding the attribute values
   */
  @SuppressWarnings("CheckReturnValue")
  private ImmutableRefinementCollectionElement(ImmutableRefinementCollectionElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.resetText = builder.resetText;
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.refinementOptionsIsSet()) {
      initShim.refinementOptions(createUnmodifiableList(true, builder.refinementOptions));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.refinementOptions = initShim.refinementOptions();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @Generated(from = "RefinementCollectionElement", generator = "Immutables")
  @SuppressWarnings("Immutable")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        String value = ImmutableRefinementCollectionElement.super.widgetId();
        this.widgetId = Objects.requireNonNull(value, "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableRefinementCollectionElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte refinementOptionsBuildStage = STAGE_UNINITIALIZED;
    private List<RefinementElement> refinementOptions;

    public List<RefinementElement> refinementOptions() {
      if (refinementOptionsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (refinementOptionsBuildStage == STAGE_UNINITIALIZED) {
        refinementOptionsBuildStage = STAGE_INITIALIZING;
        this.refinementOptions = createUnmodifiableList(false, createSafeList(ImmutableRefinementCollectionElement.super.refinementOptions(), true, false));
        refinementOptionsBuildStage = STAGE_INITIALIZED;
      }
      return this.refinementOptions;
    }

    public void refinementOptions(List<RefinementElement> refinementOptions) {
      this.refinementOptions = refinementOptions;
      refinementOptionsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<String>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (refinementOptionsBuildStage == STAGE_INITIALIZING) attributes.add("refinementOptions");
      return "Cannot build RefinementCollectionElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object
   * from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "RefinementCollectionElement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @SuppressWarnings("Immutable")
  public static final class Json extends RefinementCollectionElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _widgetId;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<RefinementElement> _refinementOptions = Collections.emptyList();
    @JsonIgnore
    boolean refinementOptionsIsSet;
    @JsonIgnore
    String _resetText;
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
    @JsonProperty("refinementOptions")
    public void setRefinementOptions(List<RefinementElement> refinementOptions) {
      this._refinementOptions = refinementOptions;
      this.refinementOptionsIsSet = refinementOptions != null;
    }
    @JsonProperty("resetText")
    public void setResetText(String resetText) {
      this._resetText = resetText;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<RefinementElement> refinementOptions() { throw new UnsupportedOperationException(); }
    @Override
    public String resetText() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds instances of type {@link ImmutableRefinementCollectionElement ImmutableRefinementCollectionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RefinementCollectionElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_REFINEMENT_OPTIONS = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private List<RefinementElement> refinementOptions = new ArrayList<RefinementElement>();
    private String resetText;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RefinementCollectionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RefinementCollectionElement instance) {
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
      if (object instanceof RefinementCollectionElement) {
        RefinementCollectionElement instance = (RefinementCollectionElement) object;
        addAllRefinementOptions(instance.refinementOptions());
        addAllOnViewed(instance.onViewed());
        String resetTextValue = instance.resetText();
        if (resetTextValue != null) {
          resetText(resetTextValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        widgetId(instance.widgetId());
        bits |= 0x7L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4L;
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
     * Initializes the value for the {@link RefinementCollectionElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RefinementCollectionElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link RefinementCollectionElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link RefinementCollectionElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link RefinementCollectionElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link RefinementCollectionElement#onViewed() onViewed} list.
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
     * Adds one element to {@link RefinementCollectionElement#refinementOptions() refinementOptions} list.
     * @param element A refinementOptions element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRefinementOptions(RefinementElement element) {
      this.refinementOptions.add(Objects.requireNonNull(element, "refinementOptions element"));
      optBits |= OPT_BIT_REFINEMENT_OPTIONS;
      return this;
    }

    /**
     * Adds elements to {@link RefinementCollectionElement#refinementOptions() refinementOptions} list.
     * @param elements An array of refinementOptions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRefinementOptions(RefinementElement... elements) {
      for (RefinementElement element : elements) {
        this.refinementOptions.add(Objects.requireNonNull(element, "refinementOptions element"));
      }
      optBits |= OPT_BIT_REFINEMENT_OPTIONS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RefinementCollectionElement#refinementOptions() refinementOptions} list.
     * @param elements An iterable of refinementOptions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("refinementOptions")
    public final Builder refinementOptions(Iterable<? extends RefinementElement> elements) {
      this.refinementOptions.clear();
      return addAllRefinementOptions(elements);
    }

    /**
     * Adds elements to {@link RefinementCollectionElement#refinementOptions() refinementOptions} list.
     * @param elements An iterable of refinementOptions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllRefinementOptions(Iterable<? extends RefinementElement> elements) {
      for (RefinementElement element : elements) {
        this.refinementOptions.add(Objects.requireNonNull(element, "refinementOptions element"));
      }
      optBits |= OPT_BIT_REFINEMENT_OPTIONS;
      return this;
    }

    /**
     * Initializes the value for the {@link RefinementCollectionElement#resetText() resetText} attribute.
     * @param resetText The value for resetText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("resetText")
    public final Builder resetText(String resetText) {
      this.resetText = resetText;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRefinementCollectionElement ImmutableRefinementCollectionElement}.
     * @return An immutable instance of RefinementCollectionElement
     */
    public ImmutableRefinementCollectionElement build() {
      return new ImmutableRefinementCollectionElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean refinementOptionsIsSet() {
      return (optBits & OPT_BIT_REFINEMENT_OPTIONS) != 0;
    }
  }
}
