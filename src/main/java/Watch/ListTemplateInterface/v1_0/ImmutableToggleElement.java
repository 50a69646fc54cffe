package Watch.ListTemplateInterface.v1_0;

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

@Generated(from = "ToggleElement", generator = "Immutables")
public final class ImmutableToggleElement extends ToggleElement {
  private final String accessibilityLabel;
  private final List<Method> onToggledOff;
  private final List<Method> onToggledOn;
  private final Boolean isOn;
  private final String text;

  private ImmutableToggleElement(ImmutableToggleElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.onToggledOff = createUnmodifiableList(true, builder.onToggledOff);
    this.onToggledOn = createUnmodifiableList(true, builder.onToggledOn);
    if (builder.isOn != null) {
      this.isOn = builder.isOn;
    } else {
      this.isOn = super.isOn();
      Objects.requireNonNull(isOn, "isOn");
    }
    this.text = builder.text;
  }

  private ImmutableToggleElement(
      String accessibilityLabel,
      List<Method> onToggledOff,
      List<Method> onToggledOn,
      Boolean isOn,
      String text) {
    this.accessibilityLabel = accessibilityLabel;
    this.onToggledOff = onToggledOff;
    this.onToggledOn = onToggledOn;
    this.isOn = isOn;
    this.text = text;
  }

  /**
   * Accessibility label of the element.
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Actions run when the element is toggled off.
   */
  @JsonProperty("onToggledOff")
  @Override
  public List<Method> onToggledOff() {
    return onToggledOff;
  }

  /**
   * Actions run when the element is toggled on.
   */
  @JsonProperty("onToggledOn")
  @Override
  public List<Method> onToggledOn() {
    return onToggledOn;
  }

  /**
   * The on state of the toggle.
   */
  @JsonProperty("isOn")
  @Override
  public Boolean isOn() {
    return isOn;
  }

  /**
   * The text of the toggle.
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableToggleElement(value, this.onToggledOff, this.onToggledOn, this.isOn, this.text);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ToggleElement#onToggledOff() onToggledOff}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToggleElement withOnToggledOff(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableToggleElement(this.accessibilityLabel, newValue, this.onToggledOn, this.isOn, this.text);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ToggleElement#onToggledOff() onToggledOff}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onToggledOff elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToggleElement withOnToggledOff(Iterable<? extends Method> elements) {
    if (this.onToggledOff == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableToggleElement(this.accessibilityLabel, newValue, this.onToggledOn, this.isOn, this.text);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ToggleElement#onToggledOn() onToggledOn}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToggleElement withOnToggledOn(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableToggleElement(this.accessibilityLabel, this.onToggledOff, newValue, this.isOn, this.text);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ToggleElement#onToggledOn() onToggledOn}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onToggledOn elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToggleElement withOnToggledOn(Iterable<? extends Method> elements) {
    if (this.onToggledOn == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableToggleElement(this.accessibilityLabel, this.onToggledOff, newValue, this.isOn, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleElement#isOn() isOn} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isOn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleElement withIsOn(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isOn");
    if (this.isOn.equals(newValue)) return this;
    return new ImmutableToggleElement(this.accessibilityLabel, this.onToggledOff, this.onToggledOn, newValue, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleElement#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableToggleElement(this.accessibilityLabel, this.onToggledOff, this.onToggledOn, this.isOn, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableToggleElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableToggleElement
        && equalsByValue((ImmutableToggleElement) another);
  }

  private boolean equalsByValue(ImmutableToggleElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && onToggledOff.equals(other.onToggledOff)
        && onToggledOn.equals(other.onToggledOn)
        && isOn.equals(other.isOn)
        && text.equals(other.text);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code onToggledOn}, {@code onToggledOff}, {@code isOn}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + onToggledOn.hashCode();
    h += (h << 5) + onToggledOff.hashCode();
    h += (h << 5) + isOn.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ToggleElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ToggleElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", onToggledOn=" + onToggledOn
        + ", onToggledOff=" + onToggledOff
        + ", isOn=" + isOn
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "ToggleElement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends ToggleElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<Method> _onToggledOff = Collections.emptyList();
    @JsonIgnore
    List<Method> _onToggledOn = Collections.emptyList();
    @JsonIgnore
    Boolean _isOn;
    @JsonIgnore
    String _text;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("onToggledOff")
    public void setOnToggledOff(List<Method> onToggledOff) {
      this._onToggledOff = onToggledOff;
    }
    @JsonProperty("onToggledOn")
    public void setOnToggledOn(List<Method> onToggledOn) {
      this._onToggledOn = onToggledOn;
    }
    @JsonProperty("isOn")
    public void setIsOn(Boolean isOn) {
      this._isOn = isOn;
    }
    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onToggledOff() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onToggledOn() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isOn() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableToggleElement fromJson(Json json) {
    ImmutableToggleElement.Builder builder = ImmutableToggleElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._onToggledOn != null) {
      builder.addAllOnToggledOn(json._onToggledOn);
    }
    if (json._onToggledOff != null) {
      builder.addAllOnToggledOff(json._onToggledOff);
    }
    if (json._isOn != null) {
      builder.isOn(json._isOn);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ToggleElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ToggleElement instance
   */
  public static ImmutableToggleElement copyOf(ToggleElement instance) {
    if (instance instanceof ImmutableToggleElement) {
      return (ImmutableToggleElement) instance;
    }
    return ImmutableToggleElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableToggleElement ImmutableToggleElement}.
   * <pre>
   * ImmutableToggleElement.builder()
   *    .accessibilityLabel(String | null) // {@link ToggleElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .addOnToggledOff|addAllOnToggledOff(Method) // {@link ToggleElement#onToggledOff() onToggledOff} elements
   *    .addOnToggledOn|addAllOnToggledOn(Method) // {@link ToggleElement#onToggledOn() onToggledOn} elements
   *    .isOn(Boolean) // optional {@link ToggleElement#isOn() isOn}
   *    .text(String) // required {@link ToggleElement#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableToggleElement builder
   */
  public static ImmutableToggleElement.Builder builder() {
    return new ImmutableToggleElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableToggleElement ImmutableToggleElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ToggleElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private List<Method> onToggledOff = new ArrayList<Method>();
    private List<Method> onToggledOn = new ArrayList<Method>();
    private Boolean isOn;
    private String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableToggleElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (ImmutableToggleElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ToggleElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableToggleElement.Builder from(ToggleElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (ImmutableToggleElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ListItemElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableToggleElement.Builder from(ListItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (ImmutableToggleElement.Builder) this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof ListItemElement) {
        ListItemElement instance = (ListItemElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
      }
      if (object instanceof ToggleElement) {
        ToggleElement instance = (ToggleElement) object;
        isOn(instance.isOn());
        addAllOnToggledOff(instance.onToggledOff());
        text(instance.text());
        addAllOnToggledOn(instance.onToggledOn());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ToggleElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableToggleElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return (ImmutableToggleElement.Builder) this;
    }

    /**
     * Adds one element to {@link ToggleElement#onToggledOff() onToggledOff} list.
     * @param element A onToggledOff element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableToggleElement.Builder addOnToggledOff(Method element) {
      this.onToggledOff.add(Objects.requireNonNull(element, "onToggledOff element"));
      return (ImmutableToggleElement.Builder) this;
    }

    /**
     * Adds elements to {@link ToggleElement#onToggledOff() onToggledOff} list.
     * @param elements An array of onToggledOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableToggleElement.Builder addOnToggledOff(Method... elements) {
      for (Method element : elements) {
        this.onToggledOff.add(Objects.requireNonNull(element, "onToggledOff element"));
      }
      return (ImmutableToggleElement.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link ToggleElement#onToggledOff() onToggledOff} list.
     * @param elements An iterable of onToggledOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onToggledOff")
    public final ImmutableToggleElement.Builder onToggledOff(Iterable<? extends Method> elements) {
      this.onToggledOff.clear();
      return addAllOnToggledOff(elements);
    }

    /**
     * Adds elements to {@link ToggleElement#onToggledOff() onToggledOff} list.
     * @param elements An iterable of onToggledOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableToggleElement.Builder addAllOnToggledOff(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onToggledOff.add(Objects.requireNonNull(element, "onToggledOff element"));
      }
      return (ImmutableToggleElement.Builder) this;
    }

    /**
     * Adds one element to {@link ToggleElement#onToggledOn() onToggledOn} list.
     * @param element A onToggledOn element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableToggleElement.Builder addOnToggledOn(Method element) {
      this.onToggledOn.add(Objects.requireNonNull(element, "onToggledOn element"));
      return (ImmutableToggleElement.Builder) this;
    }

    /**
     * Adds elements to {@link ToggleElement#onToggledOn() onToggledOn} list.
     * @param elements An array of onToggledOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableToggleElement.Builder addOnToggledOn(Method... elements) {
      for (Method element : elements) {
        this.onToggledOn.add(Objects.requireNonNull(element, "onToggledOn element"));
      }
      return (ImmutableToggleElement.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link ToggleElement#onToggledOn() onToggledOn} list.
     * @param elements An iterable of onToggledOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onToggledOn")
    public final ImmutableToggleElement.Builder onToggledOn(Iterable<? extends Method> elements) {
      this.onToggledOn.clear();
      return addAllOnToggledOn(elements);
    }

    /**
     * Adds elements to {@link ToggleElement#onToggledOn() onToggledOn} list.
     * @param elements An iterable of onToggledOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableToggleElement.Builder addAllOnToggledOn(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onToggledOn.add(Objects.requireNonNull(element, "onToggledOn element"));
      }
      return (ImmutableToggleElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link ToggleElement#isOn() isOn} attribute.
     * @param isOn The value for isOn
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isOn")
    public final ImmutableToggleElement.Builder isOn(Boolean isOn) {
      this.isOn = Objects.requireNonNull(isOn, "isOn");
      return (ImmutableToggleElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link ToggleElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "text")
    public final ImmutableToggleElement.Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return (ImmutableToggleElement.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableToggleElement ImmutableToggleElement}.
     * @return An immutable instance of ToggleElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableToggleElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableToggleElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build ToggleElement, some of required attributes are not set " + attributes;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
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
