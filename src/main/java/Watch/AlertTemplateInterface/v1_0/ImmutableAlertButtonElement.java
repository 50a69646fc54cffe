package Watch.AlertTemplateInterface.v1_0;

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
@SuppressWarnings({"all"})
@Generated(from = "AlertButtonElement", generator = "Immutables")
public final class ImmutableAlertButtonElement extends AlertButtonElement {
  private final String accessibilityLabel;
  private final List<Method> onButtonSelected;
  private final String text;

  private ImmutableAlertButtonElement(
      String accessibilityLabel,
      String text,
      List<Method> onButtonSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.onButtonSelected = onButtonSelected;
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
   * @return The value of the {@code onButtonSelected} attribute
   */
  @JsonProperty("onButtonSelected")
  @Override
  public List<Method> onButtonSelected() {
    return onButtonSelected;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(value = "text", required = true)
  @Override
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertButtonElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlertButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableAlertButtonElement(value, this.text, this.onButtonSelected);
  }

  /**
   * Copy the current immutable object by replacing the {@link AlertButtonElement#onButtonSelected() onButtonSelected} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertButtonElement withOnButtonSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertButtonElement(this.accessibilityLabel, this.text, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link AlertButtonElement#onButtonSelected() onButtonSelected} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onButtonSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertButtonElement withOnButtonSelected(Iterable<? extends Method> elements) {
    if (this.onButtonSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertButtonElement(this.accessibilityLabel, this.text, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertButtonElement#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlertButtonElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableAlertButtonElement(this.accessibilityLabel, newValue, this.onButtonSelected);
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
        && onButtonSelected.equals(another.onButtonSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code onButtonSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + onButtonSelected.hashCode();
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
        + ", onButtonSelected=" + onButtonSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AlertButtonElement} value.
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
   *    .addOnButtonSelected|addAllOnButtonSelected(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link AlertButtonElement#onButtonSelected() onButtonSelected} elements
   *    .text(String) // required {@link AlertButtonElement#text() text}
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
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private List<Method> onButtonSelected = new ArrayList<Method>();
    private String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AlertButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AlertButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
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
      if (object instanceof AlertButtonElement) {
        AlertButtonElement instance = (AlertButtonElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllOnButtonSelected(instance.onButtonSelected());
        text(instance.text());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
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
     * Initializes the value for the {@link AlertButtonElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "text", required = true)
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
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
      return new ImmutableAlertButtonElement(accessibilityLabel, text, createUnmodifiableList(true, onButtonSelected));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build AlertButtonElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable instance from the values collected in the JSON carrier.
   * @param json The JSON carrier filled by Jackson
   * @return An immutable AlertButtonElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableAlertButtonElement fromJson(Json json) {
    ImmutableAlertButtonElement.Builder builder = ImmutableAlertButtonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._onButtonSelected != null) {
      builder.addAllOnButtonSelected(json._onButtonSelected);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    return builder.build();
  }

  /**
   * @param iterable source elements
   * @param checkNulls reject null elements
   * @param skipNulls drop null elements
   * @return modifiable list holding the elements
   */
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

  /**
   * @param clone copy the elements before wrapping them
   * @param list source list
   * @return unmodifiable list of the elements
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: 
      return Collections.emptyList();
    case 1: 
      return Collections.singletonList(list.get(0));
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
   * Collects mutable carrier for JSON parameters.
   * @deprecated Do not use: this is public API for derived code only.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "AlertButtonElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends AlertButtonElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<Method> _onButtonSelected = Collections.emptyList();
    @JsonIgnore
    String _text;
    public Json() {
    }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("onButtonSelected")
    public void setOnButtonSelected(List<Method> onButtonSelected) {
      this._onButtonSelected = onButtonSelected;
    }
    @JsonProperty(value = "text", required = true)
    public void setText(String text) {
      this._text = text;
    }
    /** {@inheritDoc} */
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    /** {@inheritDoc} */
    @Override
    public List<Method> onButtonSelected() { throw new UnsupportedOperationException(); }
    /** {@inheritDoc} */
    @Override
    public String text() { throw new UnsupportedOperationException(); }
  }
}
