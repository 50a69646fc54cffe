package VelriDor.v1_0;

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

@Generated(from = "VideoOverlayControlStateElement", generator = "Immutables")
public final class ImmutableVideoOverlayControlStateElement
    extends VideoOverlayControlStateElement
{

  private final String accessibilityLabel;
  private final List<Method> onPressedUp;
  private final List<Method> onPressedDown;
  private transient volatile InitShim initShim = new InitShim();

  private ImmutableVideoOverlayControlStateElement(Builder builder)
  {
    this.accessibilityLabel = builder.accessibilityLabel;
    if (builder.onPressedUpIsSet()) {
      initShim.onPressedUp(createUnmodifiableList(true, builder.onPressedUp));
    }
    if (builder.onPressedDownIsSet()) {
      initShim.onPressedDown(createUnmodifiableList(true, builder.onPressedDown));
    }
    this.onPressedUp = initShim.onPressedUp();
    this.onPressedDown = initShim.onPressedDown();
    this.initShim = null;
  }

  private ImmutableVideoOverlayControlStateElement(
      String accessibilityLabel,
      List<Method> onPressedUp,
      List<Method> onPressedDown)
  {
    this.accessibilityLabel = accessibilityLabel;
    this.onPressedUp = onPressedUp;
    this.onPressedDown = onPressedDown;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @Generated(from = "VideoOverlayControlStateElement", generator = "Immutables")
  public final class InitShim
  {
    private InitShim()
    {
    }

    private byte onPressedUpBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onPressedUp;

    public List<Method> onPressedUp()
    {
      if (onPressedUpBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onPressedUpBuildStage == STAGE_UNINITIALIZED) {
        onPressedUpBuildStage = STAGE_INITIALIZING;
        this.onPressedUp = createUnmodifiableList(false, createSafeList(ImmutableVideoOverlayControlStateElement.super.onPressedUp(), true, false));
        onPressedUpBuildStage = STAGE_INITIALIZED;
      }
      return this.onPressedUp;
    }

    public void onPressedUp(List<Method> onPressedUp)
    {
      this.onPressedUp = onPressedUp;
      onPressedUpBuildStage = STAGE_INITIALIZED;
    }
    private byte onPressedDownBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onPressedDown;

    public List<Method> onPressedDown()
    {
      if (onPressedDownBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onPressedDownBuildStage == STAGE_UNINITIALIZED) {
        onPressedDownBuildStage = STAGE_INITIALIZING;
        this.onPressedDown = createUnmodifiableList(false, createSafeList(ImmutableVideoOverlayControlStateElement.super.onPressedDown(), true, false));
        onPressedDownBuildStage = STAGE_INITIALIZED;
      }
      return this.onPressedDown;
    }

    public void onPressedDown(List<Method> onPressedDown)
    {
      this.onPressedDown = onPressedDown;
      onPressedDownBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage()
    {
      List<String> attributes = new ArrayList<String>();
      if (onPressedUpBuildStage == STAGE_INITIALIZING) attributes.add("onPressedUp");
      if (onPressedDownBuildStage == STAGE_INITIALIZING) attributes.add("onPressedDown");
      return "Cannot build VideoOverlayControlStateElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel()
  {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code onPressedUp} attribute
   */
  @JsonProperty("onPressedUp")
  @Override
  public List<Method> onPressedUp()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onPressedUp()
        : this.onPressedUp;
  }

  /**
   * @return The value of the {@code onPressedDown} attribute
   */
  @JsonProperty("onPressedDown")
  @Override
  public List<Method> onPressedDown()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onPressedDown()
        : this.onPressedDown;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoOverlayControlStateElement#accessibilityLabel() accessibilityLabel} attribute. A value equality check is used to prevent copying of the same value by returning {@code this}.
   * 
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoOverlayControlStateElement withAccessibilityLabel(String value)
  {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVideoOverlayControlStateElement(value, this.onPressedUp, this.onPressedDown);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoOverlayControlStateElement#onPressedUp() onPressedUp}.
   * 
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoOverlayControlStateElement withOnPressedUp(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoOverlayControlStateElement(this.accessibilityLabel, newValue, this.onPressedDown);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoOverlayControlStateElement#onPressedUp() onPressedUp}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * 
   * @param elements An iterable of onPressedUp elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoOverlayControlStateElement withOnPressedUp(Iterable<? extends Method> elements)
  {
    if (this.onPressedUp == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoOverlayControlStateElement(this.accessibilityLabel, newValue, this.onPressedDown);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoOverlayControlStateElement#onPressedDown() onPressedDown}.
   * 
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoOverlayControlStateElement withOnPressedDown(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoOverlayControlStateElement(this.accessibilityLabel, this.onPressedUp, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoOverlayControlStateElement#onPressedDown() onPressedDown}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * 
   * @param elements An iterable of onPressedDown elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoOverlayControlStateElement withOnPressedDown(Iterable<? extends Method> elements)
  {
    if (this.onPressedDown == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoOverlayControlStateElement(this.accessibilityLabel, this.onPressedUp, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVideoOverlayControlStateElement} that have equal attribute values.
   * 
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return another instanceof ImmutableVideoOverlayControlStateElement
        && equalsByValue((ImmutableVideoOverlayControlStateElement) another);
  }

  private boolean equalsByValue(ImmutableVideoOverlayControlStateElement other)
  {
    return Objects.equals(this.accessibilityLabel, other.accessibilityLabel)
        && this.onPressedUp.equals(other.onPressedUp)
        && this.onPressedDown.equals(other.onPressedDown);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code onPressedUp}, {@code onPressedDown}.
   * 
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
    h += (h << 5) + this.onPressedUp.hashCode();
    h += (h << 5) + this.onPressedDown.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VideoOverlayControlStateElement} with attribute values.
   * 
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    return "VideoOverlayControlStateElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", onPressedUp=" + onPressedUp
        + ", onPressedDown=" + onPressedDown
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link VideoOverlayControlStateElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * 
   * @param instance The instance to copy
   * @return A copied immutable VideoOverlayControlStateElement instance
   */
  public static ImmutableVideoOverlayControlStateElement copyOf(VideoOverlayControlStateElement instance)
  {
    if (instance instanceof ImmutableVideoOverlayControlStateElement) return (ImmutableVideoOverlayControlStateElement) instance;
    return ImmutableVideoOverlayControlStateElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVideoOverlayControlStateElement ImmutableVideoOverlayControlStateElement}.
   * <pre>
   * ImmutableVideoOverlayControlStateElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link VideoOverlayControlStateElement#accessibilityLabel() accessibilityLabel}
   *    .addOnPressedUp|addAllOnPressedUp(CoreInterface.v1_0.Method) // {@link VideoOverlayControlStateElement#onPressedUp() onPressedUp} elements
   *    .addOnPressedDown|addAllOnPressedDown(CoreInterface.v1_0.Method) // {@link VideoOverlayControlStateElement#onPressedDown() onPressedDown} elements
   *    .build();
   * </pre>
   * 
   * @return A new ImmutableVideoOverlayControlStateElement builder
   */
  public static ImmutableVideoOverlayControlStateElement.Builder builder()
  {
    return new ImmutableVideoOverlayControlStateElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVideoOverlayControlStateElement ImmutableVideoOverlayControlStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VideoOverlayControlStateElement", generator = "Immutables")
  public static final class Builder
  {
    private static final long OPT_BIT_ON_PRESSED_UP = 0x1L;
    private static final long OPT_BIT_ON_PRESSED_DOWN = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onPressedUp = new ArrayList<Method>();
    private List<Method> onPressedDown = new ArrayList<Method>();

    private Builder()
    {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance. Regular attribute values will be replaced with those from the given instance. Absent optional values will not replace present values. Collection elements and entries will be added, not replaced.
     * 
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code VelriDor.v1_0.VideoOverlayControlStateElement} instance. Regular attribute values will be replaced with those from the given instance. Absent optional values will not replace present values. Collection elements and entries will be added, not replaced.
     * 
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VideoOverlayControlStateElement instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    private void mergeInternal(Object object)
    {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) accessibilityLabel(accessibilityLabelValue);
        bits |= 0x1L;
      }
      if (object instanceof VideoOverlayControlStateElement) {
        VideoOverlayControlStateElement instance = (VideoOverlayControlStateElement) object;
        addAllOnPressedUp(instance.onPressedUp());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) accessibilityLabel(accessibilityLabelValue);
        }
        addAllOnPressedDown(instance.onPressedDown());
      }
    }

    /**
     * Initializes the value for the {@link VideoOverlayControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel)
    {
      this.accessibilityLabel = accessibilityLabel;
      return (Builder) this;
    }

    /**
     * Adds an element to {@link VideoOverlayControlStateElement#onPressedUp() onPressedUp} list.
     * @param element A onPressedUp element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPressedUp(Method element)
    {
      this.onPressedUp.add(Objects.requireNonNull(element, "onPressedUp element"));
      optBits |= OPT_BIT_ON_PRESSED_UP;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link VideoOverlayControlStateElement#onPressedUp() onPressedUp} list.
     * @param elements An array of onPressedUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPressedUp(Method... elements)
    {
      for (Method element : elements) {
        this.onPressedUp.add(Objects.requireNonNull(element, "onPressedUp element"));
      }
      optBits |= OPT_BIT_ON_PRESSED_UP;
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link VideoOverlayControlStateElement#onPressedUp() onPressedUp} list.
     * @param elements An iterable of onPressedUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onPressedUp")
    public final Builder onPressedUp(Iterable<? extends Method> elements)
    {
      this.onPressedUp.clear();
      return (Builder) addAllOnPressedUp(elements);
    }

    /**
     * Adds elements to {@link VideoOverlayControlStateElement#onPressedUp() onPressedUp} list.
     * @param elements An iterable of onPressedUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnPressedUp(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onPressedUp.add(Objects.requireNonNull(element, "onPressedUp element"));
      }
      optBits |= OPT_BIT_ON_PRESSED_UP;
      return (Builder) this;
    }

    /**
     * Adds an element to {@link VideoOverlayControlStateElement#onPressedDown() onPressedDown} list.
     * @param element A onPressedDown element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPressedDown(Method element)
    {
      this.onPressedDown.add(Objects.requireNonNull(element, "onPressedDown element"));
      optBits |= OPT_BIT_ON_PRESSED_DOWN;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link VideoOverlayControlStateElement#onPressedDown() onPressedDown} list.
     * @param elements An array of onPressedDown elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPressedDown(Method... elements)
    {
      for (Method element : elements) {
        this.onPressedDown.add(Objects.requireNonNull(element, "onPressedDown element"));
      }
      optBits |= OPT_BIT_ON_PRESSED_DOWN;
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link VideoOverlayControlStateElement#onPressedDown() onPressedDown} list.
     * @param elements An iterable of onPressedDown elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onPressedDown")
    public final Builder onPressedDown(Iterable<? extends Method> elements)
    {
      this.onPressedDown.clear();
      return (Builder) addAllOnPressedDown(elements);
    }

    /**
     * Adds elements to {@link VideoOverlayControlStateElement#onPressedDown() onPressedDown} list.
     * @param elements An iterable of onPressedDown elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnPressedDown(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onPressedDown.add(Objects.requireNonNull(element, "onPressedDown element"));
      }
      optBits |= OPT_BIT_ON_PRESSED_DOWN;
      return (Builder) this;
    }

    /**
     * Builds a new {@link ImmutableVideoOverlayControlStateElement ImmutableVideoOverlayControlStateElement}.
     * 
     * @return An immutable instance of VideoOverlayControlStateElement
     */
    public ImmutableVideoOverlayControlStateElement build()
    {
      return new ImmutableVideoOverlayControlStateElement(this);
    }

    private boolean onPressedUpIsSet()
    {
      return (optBits & OPT_BIT_ON_PRESSED_UP) != 0;
    }

    private boolean onPressedDownIsSet()
    {
      return (optBits & OPT_BIT_ON_PRESSED_DOWN) != 0;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
  {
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list)
  {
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
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "VideoOverlayControlStateElement", generator = "Immutables")
  public static final class Json
      extends VideoOverlayControlStateElement
  {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<Method> _onPressedUp = Collections.emptyList();
    @JsonIgnore
    List<Method> _onPressedDown = Collections.emptyList();
    @JsonIgnore
    boolean onPressedUpIsSet;
    @JsonIgnore
    boolean onPressedDownIsSet;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel)
    {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("onPressedUp")
    public void setOnPressedUp(List<Method> onPressedUp)
    {
      this._onPressedUp = onPressedUp;
      this.onPressedUpIsSet = onPressedUp != null;
    }

    @JsonProperty("onPressedDown")
    public void setOnPressedDown(List<Method> onPressedDown)
    {
      this._onPressedDown = onPressedDown;
      this.onPressedDownIsSet = onPressedDown != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onPressedUp() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onPressedDown() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVideoOverlayControlStateElement fromJson(Json json)
  {
    ImmutableVideoOverlayControlStateElement.Builder builder = ImmutableVideoOverlayControlStateElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.onPressedUpIsSet) {
      builder.addAllOnPressedUp(json._onPressedUp);
    }
    if (json.onPressedDownIsSet) {
      builder.addAllOnPressedDown(json._onPressedDown);
    }
    return builder.build();
  }
}
