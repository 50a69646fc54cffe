package Remote.TasteCollectionTemplateInterface.v1_0;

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
 * Immutable implementation of {@link TasteCollectionButtonElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTasteCollectionButtonElement.builder()}.
 */
@Generated(from = "TasteCollectionButtonElement", generator = "Immutables")
public final class ImmutableTasteCollectionButtonElement
    extends Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionButtonElement {
  private final String accessibilityLabel;
  private final String text;
  private final List<Method> onButtonSelected;

  private ImmutableTasteCollectionButtonElement(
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
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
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
   * Copy the current immutable object by setting a value for the {@link TasteCollectionButtonElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTasteCollectionButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTasteCollectionButtonElement(value, this.text, this.onButtonSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TasteCollectionButtonElement#text() text} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTasteCollectionButtonElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableTasteCollectionButtonElement(this.accessibilityLabel, newValue, this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TasteCollectionButtonElement#onButtonSelected() onButtonSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTasteCollectionButtonElement withOnButtonSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTasteCollectionButtonElement(this.accessibilityLabel, this.text, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TasteCollectionButtonElement#onButtonSelected() onButtonSelected}.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onButtonSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTasteCollectionButtonElement withOnButtonSelected(Iterable<? extends Method> elements) {
    if (this.onButtonSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTasteCollectionButtonElement(this.accessibilityLabel, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTasteCollectionButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTasteCollectionButtonElement
        && equalTo((ImmutableTasteCollectionButtonElement) another);
  }

  private boolean equalTo(ImmutableTasteCollectionButtonElement another) {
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
   * Prints the immutable value {@code TasteCollectionButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TasteCollectionButtonElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", onButtonSelected=" + onButtonSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TasteCollectionButtonElement} value.
   * Uses accessor methods to find out {@code accessibilityLabel}, {@code text}, {@code onButtonSelected}.
   * @param instance The instance to copy
   * @return A copied immutable TasteCollectionButtonElement instance
   */
  public static ImmutableTasteCollectionButtonElement copyOf(TasteCollectionButtonElement instance) {
    if (instance instanceof ImmutableTasteCollectionButtonElement) {
      return (ImmutableTasteCollectionButtonElement) instance;
    }
    return ImmutableTasteCollectionButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTasteCollectionButtonElement ImmutableTasteCollectionButtonElement}.
   * <pre>
   * ImmutableTasteCollectionButtonElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link TasteCollectionButtonElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link TasteCollectionButtonElement#text() text}
   *    .addOnButtonSelected|addAllOnButtonSelected(Method) // {@link TasteCollectionButtonElement#onButtonSelected() onButtonSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableTasteCollectionButtonElement builder
   */
  public static ImmutableTasteCollectionButtonElement.Builder builder() {
    return new ImmutableTasteCollectionButtonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTasteCollectionButtonElement ImmutableTasteCollectionButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TasteCollectionButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String text;
    private List<Method> onButtonSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TasteCollectionButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TasteCollectionButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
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
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof TasteCollectionButtonElement) {
        TasteCollectionButtonElement instance = (TasteCollectionButtonElement) object;
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        addAllOnButtonSelected(instance.onButtonSelected());
        text(instance.text());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          {
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
              accessibilityLabel(accessibilityLabelValue);
            }
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link TasteCollectionButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link TasteCollectionButtonElement#text() text} attribute.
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
     * Adds one element to {@link TasteCollectionButtonElement#onButtonSelected() onButtonSelected} list.
     * @param element A onButtonSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnButtonSelected(Method element) {
      this.onButtonSelected.add(Objects.requireNonNull(element, "onButtonSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link TasteCollectionButtonElement#onButtonSelected() onButtonSelected} list.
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
     * Adds elements to {@link TasteCollectionButtonElement#onButtonSelected() onButtonSelected} list.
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
     * Sets or replaces all elements for {@link TasteCollectionButtonElement#onButtonSelected() onButtonSelected} list.
     * @param elements An iterable of onButtonSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onButtonSelected")
    public final Builder onButtonSelected(Iterable<? extends Method> elements) {
      this.onButtonSelected.clear();
      return addAllOnButtonSelected(elements);
    }

    /**
     * Builds a new {@link ImmutableTasteCollectionButtonElement ImmutableTasteCollectionButtonElement}.
     * @return An immutable instance of TasteCollectionButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTasteCollectionButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTasteCollectionButtonElement(accessibilityLabel, text, createUnmodifiableList(true, onButtonSelected));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build TasteCollectionButtonElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json representation of {@code TasteCollectionButtonElement}, filled by Jackson
   * and turned into an immutable instance by {@link #fromJson(Json)}.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "TasteCollectionButtonElement", generator = "Immutables")
  public static final class Json extends Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionButtonElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _text;
    @JsonIgnore
    List<Method> _onButtonSelected = Collections.emptyList();
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }
    @JsonProperty("onButtonSelected")
    public void setOnButtonSelected(List<Method> onButtonSelected) {
      this._onButtonSelected = onButtonSelected;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onButtonSelected() { throw new UnsupportedOperationException(); }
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
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTasteCollectionButtonElement fromJson(Json json) {
    ImmutableTasteCollectionButtonElement.Builder builder = ImmutableTasteCollectionButtonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._onButtonSelected != null) {
      builder.addAllOnButtonSelected(json._onButtonSelected);
    }
    return builder.build();
  }
}
