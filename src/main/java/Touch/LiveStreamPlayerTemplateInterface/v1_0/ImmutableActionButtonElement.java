package Touch.LiveStreamPlayerTemplateInterface.v1_0;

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

@Generated(from = "ActionButtonElement", generator = "Immutables")
public final class ImmutableActionButtonElement extends ActionButtonElement {
  private final String accessibilityLabel;
  private final ActionButtonType type;
  private final String text;
  private final List<Method> onItemSelected;

  private ImmutableActionButtonElement(
      String accessibilityLabel,
      ActionButtonType type,
      String text,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.type = type;
    this.text = text;
    this.onItemSelected = onItemSelected;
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
   * @return The value of the {@code type} attribute
   */
  @JsonProperty(required = true, value = "type")
  @Override
  public ActionButtonType type() {
    return type;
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
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActionButtonElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActionButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableActionButtonElement(value, this.type, this.text, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActionButtonElement#text() text} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if value is null
   */
  public final ImmutableActionButtonElement withText(String value) {
    if (this.text.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "text");
    return new ImmutableActionButtonElement(this.accessibilityLabel, this.type, newValue, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActionButtonElement#type() type} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if value is null
   */
  public final ImmutableActionButtonElement withType(ActionButtonType value) {
    ActionButtonType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new ImmutableActionButtonElement(this.accessibilityLabel, newValue, this.text, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ActionButtonElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActionButtonElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableActionButtonElement(this.accessibilityLabel, this.type, this.text, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ActionButtonElement#onItemSelected() onItemSelected}.
   * A reference equality check on the given iterable is used to prevent copying of the same list.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActionButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableActionButtonElement(this.accessibilityLabel, this.type, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableActionButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableActionButtonElement
        && equalsByValue((ImmutableActionButtonElement) another);
  }

  private boolean equalsByValue(ImmutableActionButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && type.equals(another.type)
        && text.equals(another.text)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code type}, {@code text}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + type.hashCode();
    h += (h << 5) + text.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ActionButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ActionButtonElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", type=" + type
        + ", text=" + text
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ActionButtonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ActionButtonElement instance
   */
  public static ImmutableActionButtonElement copyOf(ActionButtonElement instance) {
    if (instance instanceof ImmutableActionButtonElement) {
      return (ImmutableActionButtonElement) instance;
    }
    return ImmutableActionButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableActionButtonElement ImmutableActionButtonElement}.
   * <pre>
   * ImmutableActionButtonElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ActionButtonElement#accessibilityLabel() accessibilityLabel}
   *    .type(Touch.LiveStreamPlayerTemplateInterface.v1_0.ActionButtonType) // required {@link ActionButtonElement#type() type}
   *    .text(String) // required {@link ActionButtonElement#text() text}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link ActionButtonElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableActionButtonElement builder
   */
  public static ImmutableActionButtonElement.Builder builder() {
    return new ImmutableActionButtonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableActionButtonElement ImmutableActionButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ActionButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_TEXT = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private ActionButtonType type;
    private String text;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code ActionButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ActionButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ActionButtonElement) {
        ActionButtonElement instance = (ActionButtonElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        text(instance.text());
        type(instance.type());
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
        }
      }
    }

    /**
     * Initializes the value for the {@link ActionButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ActionButtonElement#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "type")
    public final Builder type(ActionButtonType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link ActionButtonElement#text() text} attribute.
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
     * Adds one element to {@link ActionButtonElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link ActionButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ActionButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link ActionButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableActionButtonElement ImmutableActionButtonElement}.
     * @return An immutable instance of ActionButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableActionButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableActionButtonElement(accessibilityLabel, type, text, createUnmodifiableList(true, onItemSelected));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build ActionButtonElement, some of required attributes are not set " + attributes;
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
   * JSON property binding.
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "ActionButtonElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @SuppressWarnings("all")
  public static final class Json extends ActionButtonElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    ActionButtonType _type;
    @JsonIgnore
    String _text;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "type")
    public void setType(ActionButtonType type) {
      this._type = type;
    }
    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public ActionButtonType type() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableActionButtonElement fromJson(Json json) {
    ImmutableActionButtonElement.Builder builder = ImmutableActionButtonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._type != null) {
      builder.type(json._type);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }
}
