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
 * Immutable implementation of {@link NavigationBarSpacerElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableNavigationBarSpacerElement.builder()}.
 */
@Generated(from = "NavigationBarSpacerElement", generator = "Immutables")
public final class ImmutableNavigationBarSpacerElement extends NavigationBarSpacerElement {
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;

  private ImmutableNavigationBarSpacerElement(String accessibilityLabel, String widgetId, List<Method> onViewed) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    initShim = null;
  }

  private ImmutableNavigationBarSpacerElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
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

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "NavigationBarSpacerElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableNavigationBarSpacerElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableNavigationBarSpacerElement.super.onViewed(), true, false));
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
      return "Cannot build NavigationBarSpacerElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The accessibilityLabel
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The widgetId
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
   * @return The onViewed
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
   * Copy the current immutable object by setting a value for the {@link NavigationBarSpacerElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNavigationBarSpacerElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableNavigationBarSpacerElement(value, this.widgetId, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link NavigationBarSpacerElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNavigationBarSpacerElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableNavigationBarSpacerElement(this.accessibilityLabel, this.widgetId, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link NavigationBarSpacerElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNavigationBarSpacerElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableNavigationBarSpacerElement(this.accessibilityLabel, this.widgetId, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NavigationBarSpacerElement#widgetId() widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNavigationBarSpacerElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableNavigationBarSpacerElement(this.accessibilityLabel, newValue, this.onViewed);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNavigationBarSpacerElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNavigationBarSpacerElement
        && equalsByValue((ImmutableNavigationBarSpacerElement) another);
  }

  private boolean equalsByValue(ImmutableNavigationBarSpacerElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code NavigationBarSpacerElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NavigationBarSpacerElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link NavigationBarSpacerElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NavigationBarSpacerElement instance
   */
  public static ImmutableNavigationBarSpacerElement copyOf(NavigationBarSpacerElement instance) {
    if (instance instanceof ImmutableNavigationBarSpacerElement) {
      return (ImmutableNavigationBarSpacerElement) instance;
    }
    return ImmutableNavigationBarSpacerElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNavigationBarSpacerElement ImmutableNavigationBarSpacerElement}.
   * <pre>
   * ImmutableNavigationBarSpacerElement.builder()
   *    .accessibilityLabel(String) // optional {@link NavigationBarSpacerElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // {@link NavigationBarSpacerElement#widgetId() widgetId}
   *    .addOnViewed|addAllOnViewed(Method) // {@link NavigationBarSpacerElement#onViewed() onViewed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableNavigationBarSpacerElement builder
   */
  public static ImmutableNavigationBarSpacerElement.Builder builder() {
    return new ImmutableNavigationBarSpacerElement.Builder();
  }

  /**
   * Nested "Json" class used by {@link #fromJson(Json)} to deserialize a value.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "NavigationBarSpacerElement", generator = "Immutables")
  public static final class Json extends NavigationBarSpacerElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _widgetId;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;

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
      onViewedIsSet = onViewed != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type, bound to the specified data structure
   * @deprecated This is a constructor for a deserialization infrastructure and should never be used explicitly
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableNavigationBarSpacerElement fromJson(Json json) {
    ImmutableNavigationBarSpacerElement.Builder builder = ImmutableNavigationBarSpacerElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    return builder.build();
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
   * Builds instances of type {@link ImmutableNavigationBarSpacerElement ImmutableNavigationBarSpacerElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "NavigationBarSpacerElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private long optBits;

    private Builder() {
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        bits |= 0x4L;
      }
      if (object instanceof NavigationBarSpacerElement) {
        NavigationBarSpacerElement instance = (NavigationBarSpacerElement) object;
        if ((bits & 0x4L) == 0) {
          {
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
              accessibilityLabel(accessibilityLabelValue);
            }
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          {
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
              accessibilityLabel(accessibilityLabelValue);
            }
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

    /**
     * Fill a builder with attribute values from the provided {@code element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added to the collection attributes of the builder.
     * @param element The instance whose attribute values to copy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element element) {
      Objects.requireNonNull(element, "instance");
      mergeInternal(element);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code nonVisualElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added to the collection attributes of the builder.
     * @param nonVisualElement The instance whose attribute values to copy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NavigationBarSpacerElement nonVisualElement) {
      Objects.requireNonNull(nonVisualElement, "instance");
      mergeInternal(nonVisualElement);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code widgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added to the collection attributes of the builder.
     * @param widgetElement The instance whose attribute values to copy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement widgetElement) {
      Objects.requireNonNull(widgetElement, "instance");
      mergeInternal(widgetElement);
      return this;
    }

    /**
     * Initializes the value for the {@link NavigationBarSpacerElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link NavigationBarSpacerElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link NavigationBarSpacerElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link NavigationBarSpacerElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link NavigationBarSpacerElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link NavigationBarSpacerElement#onViewed() onViewed} list.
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
     * Builds a new {@link ImmutableNavigationBarSpacerElement ImmutableNavigationBarSpacerElement}.
     * @return An immutable instance of NavigationBarSpacerElement
     */
    public ImmutableNavigationBarSpacerElement build() {
      return new ImmutableNavigationBarSpacerElement(this);
    }
  }
}
