package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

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
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from="ColorOptionsElement", generator="Immutables")
public final class ImmutableColorOptionsElement extends ColorOptionsElement {

  private final String accessibilityLabel;
  private final List<Map<String, String>> colors;
  private final String text;

  /**
   * Copies the given elements into a new plain list; an empty collection yields the shared empty list.
   * @param <T> inferred element type
   * @param iterable iterable to add elements from
   * @param getNonnullElement whether a null element is rejected with an exception
   * @param skipNulls whether null elements are left out
   * @return a plain list with the copied elements
   */
  private static <T> List<T> createSafeList(
      Iterable<? extends T> iterable,
      boolean getNonnullElement,
      boolean skipNulls) {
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
      if (getNonnullElement) {
        Objects.requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }

  /**
   * Returns an unmodifiable list of the given elements, copying them first when {@code check} is set.
   */
  private static <T> List<T> createUnmodifiableList(boolean check, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (check) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  private boolean equalsByValue(ImmutableColorOptionsElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && colors.equals(other.colors)
        && Objects.equals(text, other.text);
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableColorOptionsElement fromJson(Json json) {
    ImmutableColorOptionsElement.Builder builder = ImmutableColorOptionsElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._colors != null) {
      builder.addAllColors(json._colors);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    return builder.build();
  }

  /**
   * Returns the value of the {@code accessibilityLabel} attribute.
   * @return A {@code String} or {@code null} if not present
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Returns the value of the {@code colors} attribute.
   * @return A {@code List} of maps
   */
  @Override
  @JsonProperty("colors")
  public List<Map<String, String>> colors() {
    return colors;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableColorOptionsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableColorOptionsElement
        && equalsByValue((ImmutableColorOptionsElement) another);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code colors}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + colors.hashCode();
    h += (h << 5) + Objects.hashCode(text);
    return h;
  }

  /**
   * Returns the value of the {@code text} attribute.
   * @return A {@code String} or {@code null} if not present
   */
  @Override
  @JsonProperty("text")
  public String text() {
    return text;
  }

  /**
   * Prints the immutable value {@code ColorOptionsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ColorOptionsElement{accessibilityLabel=" + accessibilityLabel
        + ", colors=" + colors
        + ", text=" + text + "}";
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ColorOptionsElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableColorOptionsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableColorOptionsElement(value, this.colors, this.text);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ColorOptionsElement#colors() colors}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  @SafeVarargs
  public final ImmutableColorOptionsElement withColors(Map<String, String>... elements) {
    List<Map<String, String>> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableColorOptionsElement(this.accessibilityLabel, newValue, this.text);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ColorOptionsElement#colors() colors}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of colors elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableColorOptionsElement withColors(Iterable<? extends Map<String, String>> elements) {
    if (this.colors == elements) return this;
    List<Map<String, String>> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableColorOptionsElement(this.accessibilityLabel, newValue, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ColorOptionsElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableColorOptionsElement withText(String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableColorOptionsElement(this.accessibilityLabel, this.colors, value);
  }

  private ImmutableColorOptionsElement(
      String accessibilityLabel,
      List<Map<String, String>> colors,
      String text) {
    this.accessibilityLabel = accessibilityLabel;
    this.colors = colors;
    this.text = text;
  }

  /**
   * Creates an immutable copy of a {@link ColorOptionsElement} value.
   * Uses accessor methods to find out attribute values from the given object.
   * @param instance The instance to copy
   * @return A copied immutable ColorOptionsElement instance
   */
  public static ImmutableColorOptionsElement copyOf(ColorOptionsElement instance) {
    if (instance instanceof ImmutableColorOptionsElement) {
      return (ImmutableColorOptionsElement) instance;
    }
    return ImmutableColorOptionsElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableColorOptionsElement ImmutableColorOptionsElement}.
   * <pre>
   * ImmutableColorOptionsElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ColorOptionsElement#accessibilityLabel() accessibilityLabel}
   *    .addColors|addAllColors(Map&lt;String, String&gt;) // {@link ColorOptionsElement#colors() colors} elements
   *    .text(String | null) // nullable {@link ColorOptionsElement#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableColorOptionsElement builder
   */
  public static ImmutableColorOptionsElement.Builder builder() {
    return new ImmutableColorOptionsElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableColorOptionsElement ImmutableColorOptionsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ColorOptionsElement", generator = "Immutables")
  public static final class Builder {

    private String accessibilityLabel;
    private List<Map<String, String>> colors = new ArrayList<>();
    private String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableColorOptionsElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ColorOptionsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableColorOptionsElement.Builder from(ColorOptionsElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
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
      if (object instanceof ColorOptionsElement) {
        ColorOptionsElement instance = (ColorOptionsElement) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        addAllColors(instance.colors());
        String textValue = instance.text();
        if (textValue != null) {
          text(textValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link ColorOptionsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableColorOptionsElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link ColorOptionsElement#colors() colors} list.
     * @param element A colors element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableColorOptionsElement.Builder addColors(Map<String, String> element) {
      this.colors.add(Objects.requireNonNull(element, "colors element"));
      return this;
    }

    /**
     * Adds elements to {@link ColorOptionsElement#colors() colors} list.
     * @param elements A {@code colors} elements
     * @return {@code this} builder for use in a chained invocation
     */
    @SafeVarargs
    public final ImmutableColorOptionsElement.Builder addColors(Map<String, String>... elements) {
      for (Map<String, String> element : elements) {
        this.colors.add(Objects.requireNonNull(element, "colors element"));
      }
      return this;
    }

    /**
     * Sets or replaces all {@link ColorOptionsElement#colors() colors} for {@code colors} elements.
     * Collection will be reinitialized with elements from the given iterable.
     * @param elements An iterable of {@code colors} elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("colors")
    public final ImmutableColorOptionsElement.Builder colors(Iterable<? extends Map<String, String>> elements) {
      this.colors.clear();
      return addAllColors(elements);
    }

    /**
     * Adds elements to {@link ColorOptionsElement#colors() colors} list.
     * @param elements An iterable of colors elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableColorOptionsElement.Builder addAllColors(Iterable<? extends Map<String, String>> elements) {
      for (Map<String, String> element : elements) {
        this.colors.add(Objects.requireNonNull(element, "colors element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ColorOptionsElement#text() text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final ImmutableColorOptionsElement.Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * Builds a new {@link ImmutableColorOptionsElement ImmutableColorOptionsElement}.
     * @return An immutable instance of ColorOptionsElement
     */
    public ImmutableColorOptionsElement build() {
      return new ImmutableColorOptionsElement(accessibilityLabel, createUnmodifiableList(true, colors), text);
    }
  }

  /**
   * Json representation of {@code ImmutableColorOptionsElement} which can often be used as a data transfer object.
   * Do not use this object directly in your program, this class is intended for Json deserialization only.
   * Instead, use immutable {@code ImmutableColorOptionsElement} which has the same properties.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ColorOptionsElement", generator = "Immutables")
  public static final class Json extends ColorOptionsElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore List<Map<String, String>> _colors = Collections.emptyList();
    @JsonIgnore String _text;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public List<Map<String, String>> colors() { throw new UnsupportedOperationException(); }

    @JsonProperty("colors")
    public void setColors(List<Map<String, String>> colors) {
      this._colors = colors;
    }

    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @JsonProperty("text")
    public void setText(String text) {
      this._text = text;
    }
  }
}
