package Remote.AlertTemplateInterface.v2_0;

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
 * Immutable implementation of {@link AlertButtonElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAlertButtonElement.builder()}.
 */
@Generated(from = "AlertButtonElement", generator = "Immutables")
public final class ImmutableAlertButtonElement extends AlertButtonElement {
  private final String accessibilityLabel;
  private final String text;
  private final String comfortText;
  private final List<Method> onButtonSelected;
  private final List<Method> onButtonFocused;

  private ImmutableAlertButtonElement(String accessibilityLabel, String text, String comfortText, List<Method> onButtonSelected, List<Method> onButtonFocused) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.comfortText = comfortText;
    this.onButtonSelected = onButtonSelected;
    this.onButtonFocused = onButtonFocused;
  }

  private ImmutableAlertButtonElement(ImmutableAlertButtonElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.comfortText = builder.comfortText;
    this.onButtonSelected = createUnmodifiableList(true, builder.onButtonSelected);
    // Falls back to the declared default when the builder never set onButtonFocused
    this.onButtonFocused = builder.onButtonFocusedIsSet()
        ? createUnmodifiableList(true, builder.onButtonFocused)
        : createUnmodifiableList(false, createSafeList(super.onButtonFocused(), true, false));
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
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code comfortText} attribute
   */
  @JsonProperty("comfortText")
  @Override
  public String comfortText() {
    return comfortText;
  }

  /**
   * @return The value of the {@code onButtonSelected} attribute
   */
  @JsonProperty("onButtonSelected")
  @Override
  public List<Method> onButtonSelected() {
    return onButtonSelected;
  }

  /**
   * @return The value of the {@code onButtonFocused} attribute
   */
  @JsonProperty("onButtonFocused")
  @Override
  public List<Method> onButtonFocused() {
    return onButtonFocused;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertButtonElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableAlertButtonElement(value, this.text, this.comfortText, this.onButtonSelected, this.onButtonFocused);
  }

  /**
   * Copy the current immutable object by setting a <i>required</i> value for the {@link AlertButtonElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertButtonElement withText(String value) {
    if (this.text.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "text");
    return new ImmutableAlertButtonElement(this.accessibilityLabel, newValue, this.comfortText, this.onButtonSelected, this.onButtonFocused);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertButtonElement#comfortText() comfortText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for comfortText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertButtonElement withComfortText(String value) {
    if (Objects.equals(this.comfortText, value)) return this;
    return new ImmutableAlertButtonElement(this.accessibilityLabel, this.text, value, this.onButtonSelected, this.onButtonFocused);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertButtonElement#onButtonSelected() onButtonSelected}.
   * A reference equality check on the collection is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertButtonElement withOnButtonSelected(Iterable<? extends Method> elements) {
    if (this.onButtonSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertButtonElement(this.accessibilityLabel, this.text, this.comfortText, newValue, this.onButtonFocused);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertButtonElement#onButtonSelected() onButtonSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertButtonElement withOnButtonSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertButtonElement(this.accessibilityLabel, this.text, this.comfortText, newValue, this.onButtonFocused);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertButtonElement#onButtonFocused() onButtonFocused}.
   * A reference equality check on the collection is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertButtonElement withOnButtonFocused(Iterable<? extends Method> elements) {
    if (this.onButtonFocused == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertButtonElement(this.accessibilityLabel, this.text, this.comfortText, this.onButtonSelected, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertButtonElement#onButtonFocused() onButtonFocused}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertButtonElement withOnButtonFocused(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertButtonElement(this.accessibilityLabel, this.text, this.comfortText, this.onButtonSelected, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAlertButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAlertButtonElement
        && equalsByValue((ImmutableAlertButtonElement) another);
  }

  private boolean equalsByValue(ImmutableAlertButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && Objects.equals(comfortText, another.comfortText)
        && onButtonSelected.equals(another.onButtonSelected)
        && onButtonFocused.equals(another.onButtonFocused);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code comfortText}, {@code onButtonSelected}, {@code onButtonFocused}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Objects.hashCode(comfortText);
    h += (h << 5) + onButtonSelected.hashCode();
    h += (h << 5) + onButtonFocused.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AlertButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AlertButtonElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", comfortText=" + comfortText
        + ", onButtonSelected=" + onButtonSelected
        + ", onButtonFocused=" + onButtonFocused
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AlertButtonElement} value.
   * Uses accessor methods to find out attribute values from the given object to create an immutable copy.
   * @param instance The instance to copy
   * @return A copied immutable AlertButtonElement instance
   */
  public static ImmutableAlertButtonElement copyOf(AlertButtonElement instance) {
    if (instance instanceof ImmutableAlertButtonElement) {
      return (ImmutableAlertButtonElement) instance;
    }
    return ImmutableAlertButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAlertButtonElement ImmutableAlertButtonElement}.
   * <pre>
   * ImmutableAlertButtonElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link AlertButtonElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link AlertButtonElement#text() text}
   *    .comfortText(String | null) // nullable {@link AlertButtonElement#comfortText() comfortText}
   *    .addOnButtonSelected|addAllOnButtonSelected(Method) // {@link AlertButtonElement#onButtonSelected() onButtonSelected} elements
   *    .addOnButtonFocused|addAllOnButtonFocused(Method) // {@link AlertButtonElement#onButtonFocused() onButtonFocused} elements
   *    .build();
   * </pre>
   * @return A new ImmutableAlertButtonElement builder
   */
  public static ImmutableAlertButtonElement.Builder builder() {
    return new ImmutableAlertButtonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAlertButtonElement ImmutableAlertButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AlertButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_ON_BUTTON_FOCUSED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String text;
    private String comfortText;
    private List<Method> onButtonSelected = new ArrayList<Method>();
    private List<Method> onButtonFocused = new ArrayList<Method>();

    private Builder() {
    }

    private void mergeInternal(Object instance) {
      // Attributes already taken from an AlertButtonElement are not read again from Element
      long bits = 0;
      if (instance instanceof AlertButtonElement) {
        AlertButtonElement object = (AlertButtonElement) instance;
        addAllOnButtonSelected(object.onButtonSelected());
        addAllOnButtonFocused(object.onButtonFocused());
        String comfortTextValue = object.comfortText();
        if (comfortTextValue != null) comfortText(comfortTextValue);
        text(object.text());
        String accessibilityLabelValue = object.accessibilityLabel();
        if (accessibilityLabelValue != null) accessibilityLabel(accessibilityLabelValue);
        bits |= 0x1L;
      }
      if (instance instanceof Element) {
        Element object = (Element) instance;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = object.accessibilityLabel();
          if (accessibilityLabelValue != null) accessibilityLabel(accessibilityLabelValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link AlertButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the required value for the {@link AlertButtonElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "text")
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link AlertButtonElement#comfortText() comfortText} attribute.
     * @param comfortText The value for comfortText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("comfortText")
    public final Builder comfortText(String comfortText) {
      this.comfortText = comfortText;
      return this;
    }

    /**
     * Adds one element to {@link AlertButtonElement#onButtonSelected() onButtonSelected} list.
     * @param element A onButtonSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnButtonSelected(Method element) {
      this.onButtonSelected.add(Objects.requireNonNull(element, "onButtonSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link AlertButtonElement#onButtonSelected() onButtonSelected} list.
     * @param elements An array of onButtonSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnButtonSelected(Method... elements) {
      for (Method element : elements) {
        this.onButtonSelected.add(Objects.requireNonNull(element, "onButtonSelected element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AlertButtonElement#onButtonSelected() onButtonSelected} list.
     * @param elements An iterable of onButtonSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onButtonSelected")
    public final Builder onButtonSelected(Iterable<? extends Method> elements) {
      this.onButtonSelected.clear();
      return addAllOnButtonSelected(elements);
    }

    /**
     * Adds one element to {@link AlertButtonElement#onButtonFocused() onButtonFocused} list.
     * @param element A onButtonFocused element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnButtonFocused(Method element) {
      this.onButtonFocused.add(Objects.requireNonNull(element, "onButtonFocused element"));
      optBits |= OPT_BIT_ON_BUTTON_FOCUSED;
      return this;
    }

    /**
     * Adds elements to {@link AlertButtonElement#onButtonFocused() onButtonFocused} list.
     * @param elements An array of onButtonFocused elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnButtonFocused(Method... elements) {
      for (Method element : elements) {
        this.onButtonFocused.add(Objects.requireNonNull(element, "onButtonFocused element"));
      }
      optBits |= OPT_BIT_ON_BUTTON_FOCUSED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AlertButtonElement#onButtonFocused() onButtonFocused} list.
     * @param elements An iterable of onButtonFocused elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onButtonFocused")
    public final Builder onButtonFocused(Iterable<? extends Method> elements) {
      this.onButtonFocused.clear();
      return addAllOnButtonFocused(elements);
    }

    /**
     * Adds elements to {@link AlertButtonElement#onButtonSelected() onButtonSelected} list.
     * @param elements An iterable of onButtonSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnButtonSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onButtonSelected.add(Objects.requireNonNull(element, "onButtonSelected element"));
      }
      return this;
    }

    /**
     * Adds elements to {@link AlertButtonElement#onButtonFocused() onButtonFocused} list.
     * @param elements An iterable of onButtonFocused elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnButtonFocused(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onButtonFocused.add(Objects.requireNonNull(element, "onButtonFocused element"));
      }
      optBits |= OPT_BIT_ON_BUTTON_FOCUSED;
      return this;
    }

    /**
     * Copy abstract value type attributes from instance into builder.
     * Collection elements are added.
     * @param instance The source object
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AlertButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Copy abstract value type attributes from instance into builder.
     * Collection elements are added.
     * @param instance The source object
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Builds a new {@link ImmutableAlertButtonElement ImmutableAlertButtonElement}.
     * @return An immutable instance of AlertButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAlertButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAlertButtonElement(this);
    }

    /**
     * Check if onButtonFocused has been set
     * @return {@code true} if set
     */
    private boolean onButtonFocusedIsSet() {
      return (optBits & OPT_BIT_ON_BUTTON_FOCUSED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build AlertButtonElement, some of required attributes are not set " + attributes;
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
   * Creates an immutable instance from the values read by Jackson.
   * Use of this method is discouraged in code, it should be considered deprecated for use
   * other than by Jackson deserialization.
   * @param json The values read from JSON
   * @return An immutable AlertButtonElement instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableAlertButtonElement fromJson(Json json) {
    Builder builder = ImmutableAlertButtonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._comfortText != null) {
      builder.comfortText(json._comfortText);
    }
    if (json._onButtonSelected != null) {
      builder.addAllOnButtonSelected(json._onButtonSelected);
    }
    if (json.onButtonFocusedIsSet) {
      builder.addAllOnButtonFocused(json._onButtonFocused);
    }
    return builder.build();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * Use of this type is discouraged in code. It should be considered deprecated for use
   * other than by Jackson deserialization.
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "AlertButtonElement", generator = "Immutables")
  public static final class Json extends AlertButtonElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _text;
    @JsonIgnore
    String _comfortText;
    @JsonIgnore
    List<Method> _onButtonSelected = Collections.emptyList();
    @JsonIgnore
    boolean onButtonFocusedIsSet;
    @JsonIgnore
    List<Method> _onButtonFocused = Collections.emptyList();

    /** @param accessibilityLabel The value for the {@code accessibilityLabel} attribute */
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    /** @param text The value for the {@code text} attribute */
    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    /** @param comfortText The value for the {@code comfortText} attribute */
    @JsonProperty("comfortText")
    public void setComfortText(String comfortText) {
      this._comfortText = comfortText;
    }

    /** @param onButtonSelected The value for the {@code onButtonSelected} attribute */
    @JsonProperty("onButtonSelected")
    public void setOnButtonSelected(List<Method> onButtonSelected) {
      this._onButtonSelected = onButtonSelected;
    }

    /** @param onButtonFocused The value for the {@code onButtonFocused} attribute */
    @JsonProperty("onButtonFocused")
    public void setOnButtonFocused(List<Method> onButtonFocused) {
      this._onButtonFocused = onButtonFocused;
      this.onButtonFocusedIsSet = onButtonFocused != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public String comfortText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onButtonSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onButtonFocused() { throw new UnsupportedOperationException(); }
  }
}
