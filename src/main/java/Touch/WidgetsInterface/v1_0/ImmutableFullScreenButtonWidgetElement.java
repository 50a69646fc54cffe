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

@Generated(from = "FullScreenButtonWidgetElement", generator = "Immutables")
public final class ImmutableFullScreenButtonWidgetElement
    extends FullScreenButtonWidgetElement {

  private ImmutableFullScreenButtonWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.button = builder.button;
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

  private ImmutableFullScreenButtonWidgetElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      ButtonElement button) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.button = button;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final ButtonElement button;
  private final String widgetId;
  private final List<Method> onViewed;

  @Generated(from = "FullScreenButtonWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableFullScreenButtonWidgetElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableFullScreenButtonWidgetElement.super.onViewed(), true, false));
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
      return "Cannot build FullScreenButtonWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * A human readable label description for an asset. Should contain all content/labels contained within an asset.
   * @return The label text
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Provides unique identifier against which, app tracks the element for asset impression and
   * clicks. It is used to gather metrics specific to a widget/module / component.
   * @return widgetId
   *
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
   * Method blocks to be executed when a module/component is eligible to be viewed.
   * @return onViewed
   *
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
   * A button element to display on widget
   * @return button
   *
   */
  @JsonProperty(value = "button", required = true)
  @Override
  public ButtonElement button() {
    return button;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullScreenButtonWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullScreenButtonWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFullScreenButtonWidgetElement(value, this.widgetId, this.onViewed, this.button);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullScreenButtonWidgetElement#onViewed() onViewed} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullScreenButtonWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFullScreenButtonWidgetElement(this.accessibilityLabel, this.widgetId, newValue, this.button);
  }

  /**
   * Copy the current immutable object by replacing the {@link FullScreenButtonWidgetElement#onViewed() onViewed} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullScreenButtonWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFullScreenButtonWidgetElement(this.accessibilityLabel, this.widgetId, newValue, this.button);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullScreenButtonWidgetElement#widgetId() widgetId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullScreenButtonWidgetElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableFullScreenButtonWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.button);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullScreenButtonWidgetElement#button() button} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for button
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullScreenButtonWidgetElement withButton(ButtonElement value) {
    if (this.button == value) return this;
    ButtonElement newValue = Objects.requireNonNull(value, "button");
    return new ImmutableFullScreenButtonWidgetElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFullScreenButtonWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFullScreenButtonWidgetElement
        && equalsByValue((ImmutableFullScreenButtonWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableFullScreenButtonWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && button.equals(another.button);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code button}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + button.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FullScreenButtonWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FullScreenButtonWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", button=" + button
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link FullScreenButtonWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FullScreenButtonWidgetElement instance
   */
  public static ImmutableFullScreenButtonWidgetElement copyOf(FullScreenButtonWidgetElement instance) {
    if (instance instanceof ImmutableFullScreenButtonWidgetElement) {
      return (ImmutableFullScreenButtonWidgetElement) instance;
    }
    return ImmutableFullScreenButtonWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFullScreenButtonWidgetElement ImmutableFullScreenButtonWidgetElement}.
   * <pre>
   * ImmutableFullScreenButtonWidgetElement.builder()
   *    .onViewed(List&amp;lt;Method&amp;gt; | java.lang.Iterable&amp;lt;? extends Method&amp;gt;) // {@link FullScreenButtonWidgetElement#onViewed() onViewed} elements
   *    .button(ButtonElement) // required {@link FullScreenButtonWidgetElement#button() button}
   *    .accessibilityLabel(String | null) // nullable {@link FullScreenButtonWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // optional {@link FullScreenButtonWidgetElement#widgetId() widgetId}
   *    .build();
   * </pre>
   * @return A new ImmutableFullScreenButtonWidgetElement builder
   */
  public static ImmutableFullScreenButtonWidgetElement.Builder builder() {
    return new ImmutableFullScreenButtonWidgetElement.Builder();
  }

  /**
   * Builds instances of {@link ImmutableFullScreenButtonWidgetElement ImmutableFullScreenButtonWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p>
   * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FullScreenButtonWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_BUTTON = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onViewed = new ArrayList<Method>();
    private ButtonElement button;
    private String widgetId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * <em>The instance is inspected by {@code instanceof} and applies corresponding
     * mixin attributes present on the object so it's not suitable for unknown type of the object!</em>
     * <p><em>If you want to copy attributes only from a specific type, then use {@code builder.from(SpecificType)}
     * instead, where {@code SpecificType} is the actual type from the generated classes, subclasses of {@code Element}.</em><br>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Copies the attributes of every supported type the object implements, each attribute only once.
     * Bit 0x1 marks widgetId, 0x2 onViewed and 0x4 accessibilityLabel as copied.
     */
    private void mergeInternal(Object instance) {
      long collection = 0;
      if (instance instanceof FullScreenButtonWidgetElement) {
        FullScreenButtonWidgetElement fs = (FullScreenButtonWidgetElement) instance;
        collection |= 0x7;
        button(fs.button());
        addAllOnViewed(fs.onViewed());
        String accessibilityLabelValue = fs.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        widgetId(fs.widgetId());
      }
      if (instance instanceof Element) {
        Element element = (Element) instance;
        if ((collection & 0x4) == 0) {
          collection |= 0x4;
          String accessibilityLabelValue = element.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
      if (instance instanceof WidgetElement) {
        WidgetElement element = (WidgetElement) instance;
        if ((collection & 0x4) == 0) {
          collection |= 0x4;
          String accessibilityLabelValue = element.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        if ((collection & 0x1) == 0) {
          collection |= 0x1;
          widgetId(element.widgetId());
        }
        if ((collection & 0x2) == 0) {
          collection |= 0x2;
          addAllOnViewed(element.onViewed());
        }
      }
    }

    /**
     * Initializes the value for the {@link FullScreenButtonWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link FullScreenButtonWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link FullScreenButtonWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all {@link FullScreenButtonWidgetElement#onViewed() onViewed} elements for the list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link FullScreenButtonWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link FullScreenButtonWidgetElement#button() button} attribute.
     * @param button The value for button 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "button", required = true)
    public final Builder button(ButtonElement button) {
      this.button = Objects.requireNonNull(button, "button");
      initBits &= ~INIT_BIT_BUTTON;
      return this;
    }

    /**
     * Initializes the value for the {@link FullScreenButtonWidgetElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values. Collection elements
     * and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FullScreenButtonWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values. Collection elements
     * and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FullScreenButtonWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Builds a new {@link ImmutableFullScreenButtonWidgetElement ImmutableFullScreenButtonWidgetElement}.
     * @return An immutable instance of FullScreenButtonWidgetElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableFullScreenButtonWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFullScreenButtonWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BUTTON) != 0) attributes.add("button");
      return "Cannot build FullScreenButtonWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates a copy of {@code list} as safe list, optionally skipping or rejecting null elements.
   * An empty collection yields the shared empty list.
   * @param <T> the type of elements
   * @param list source list
   * @param checkNulls flag whether to fail on null elements
   * @param skipNulls flag whether to leave out null elements
   * @return safe list
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> list, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> ts;
    if (list instanceof Collection<?>) {
      int size = ((Collection<?>) list).size();
      if (size == 0) return Collections.emptyList();
      ts = new ArrayList<T>(size);
    } else {
      ts = new ArrayList<T>();
    }
    for (T element : list) {
      if (skipNulls && element == null) continue;
      // Bad elements will pop out here as ArrayList allows nulls
      if (checkNulls) Objects.requireNonNull(element, "element");
      ts.add(element);
    }
    return ts;
  }

  /**
   * Creates an unmodifiable view of the list, or of a copy of it
   * @param <T> the type of elements
   * @param copy make a copy
   * @param list source list
   * @return safe and possibly copied list
   */
  private static <T> List<T> createUnmodifiableList(boolean copy, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (copy) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  /**
   * Json wrapper for instances of the {@link FullScreenButtonWidgetElement} type to be used by Jackson serialization library.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "FullScreenButtonWidgetElement", generator = "Immutables")
  public static final class Json
      extends FullScreenButtonWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _widgetId;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    ButtonElement _button;

    /**
     * @param accessibilityLabel The value for {@link FullScreenButtonWidgetElement#accessibilityLabel() accessibilityLabel} (can be {@code null}) 
     */
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    /**
     * @param widgetId The value for {@link FullScreenButtonWidgetElement#widgetId() widgetId}  
     */
    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }

    /**
     * @param onViewed The value for {@link FullScreenButtonWidgetElement#onViewed() onViewed}  
     */
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    /**
     * @param button The value for {@link FullScreenButtonWidgetElement#button() button}  
     */
    @JsonProperty(value = "button", required = true)
    public void setButton(ButtonElement button) {
      this._button = button;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }

    @Override
    public ButtonElement button() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFullScreenButtonWidgetElement fromJson(Json json) {
    ImmutableFullScreenButtonWidgetElement.Builder builder = ImmutableFullScreenButtonWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._button != null) {
      builder.button(json._button);
    }
    return builder.build();
  }
}
