package Remote.GalleryTemplateInterface.v2_0;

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
 * Immutable implementation of {@link VerticalSeeMoreItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableVerticalSeeMoreItemElement.builder()}.
 * Use the static factory method to copy instances:
 * {@code ImmutableVerticalSeeMoreItemElement.copyOf(VerticalSeeMoreItemElement)}.
 */
@Generated(from = "VerticalSeeMoreItemElement", generator = "Immutables")
public final class ImmutableVerticalSeeMoreItemElement extends VerticalSeeMoreItemElement {
  private final String accessibilityLabel;
  private final String text;
  private final String icon;
  private final List<Method> onItemSelected;

  private ImmutableVerticalSeeMoreItemElement(
      String accessibilityLabel,
      String text,
      String icon,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.icon = icon;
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
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty(required = true, value = "icon")
  @Override
  public String icon() {
    return icon;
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
   * Copy the current immutable object by setting a value for the {@link VerticalSeeMoreItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVerticalSeeMoreItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVerticalSeeMoreItemElement(value, this.text, this.icon, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VerticalSeeMoreItemElement#text() text} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVerticalSeeMoreItemElement withText(String value) {
    if (this.text.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "text");
    return new ImmutableVerticalSeeMoreItemElement(this.accessibilityLabel, newValue, this.icon, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VerticalSeeMoreItemElement#icon() icon} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVerticalSeeMoreItemElement withIcon(String value) {
    if (this.icon.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "icon");
    return new ImmutableVerticalSeeMoreItemElement(this.accessibilityLabel, this.text, newValue, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VerticalSeeMoreItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVerticalSeeMoreItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVerticalSeeMoreItemElement(this.accessibilityLabel, this.text, this.icon, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VerticalSeeMoreItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVerticalSeeMoreItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVerticalSeeMoreItemElement(this.accessibilityLabel, this.text, this.icon, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVerticalSeeMoreItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVerticalSeeMoreItemElement
        && equalsByValue((ImmutableVerticalSeeMoreItemElement) another);
  }

  private boolean equalsByValue(ImmutableVerticalSeeMoreItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && icon.equals(another.icon)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code icon}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + icon.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VerticalSeeMoreItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VerticalSeeMoreItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", icon=" + icon
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link VerticalSeeMoreItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VerticalSeeMoreItemElement instance
   */
  public static ImmutableVerticalSeeMoreItemElement copyOf(VerticalSeeMoreItemElement instance) {
    if (instance instanceof ImmutableVerticalSeeMoreItemElement) {
      return (ImmutableVerticalSeeMoreItemElement) instance;
    }
    return ImmutableVerticalSeeMoreItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVerticalSeeMoreItemElement ImmutableVerticalSeeMoreItemElement}.
   * <pre>
   * ImmutableVerticalSeeMoreItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link VerticalSeeMoreItemElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link VerticalSeeMoreItemElement#text() text}
   *    .icon(String) // required {@link VerticalSeeMoreItemElement#icon() icon}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link VerticalSeeMoreItemElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableVerticalSeeMoreItemElement builder
   */
  public static ImmutableVerticalSeeMoreItemElement.Builder builder() {
    return new ImmutableVerticalSeeMoreItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVerticalSeeMoreItemElement ImmutableVerticalSeeMoreItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VerticalSeeMoreItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_ICON = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String text;
    private String icon;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code VerticalSeeMoreItemElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VerticalSeeMoreItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof VerticalSeeMoreItemElement) {
        VerticalSeeMoreItemElement instance = (VerticalSeeMoreItemElement) object;
        icon(instance.icon());
        addAllOnItemSelected(instance.onItemSelected());
        text(instance.text());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link VerticalSeeMoreItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link VerticalSeeMoreItemElement#text() text} attribute.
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
     * Initializes the value for the {@link VerticalSeeMoreItemElement#icon() icon} attribute.
     * @param icon The value for icon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "icon")
    public final Builder icon(String icon) {
      this.icon = Objects.requireNonNull(icon, "icon");
      initBits &= ~INIT_BIT_ICON;
      return this;
    }

    /**
     * Adds one element to {@link VerticalSeeMoreItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link VerticalSeeMoreItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link VerticalSeeMoreItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link VerticalSeeMoreItemElement#onItemSelected() onItemSelected} list.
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
     * Builds a new {@link ImmutableVerticalSeeMoreItemElement ImmutableVerticalSeeMoreItemElement}.
     * @return An immutable instance of VerticalSeeMoreItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableVerticalSeeMoreItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVerticalSeeMoreItemElement(accessibilityLabel, text, icon, createUnmodifiableList(true, onItemSelected));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_ICON) != 0) attributes.add("icon");
      return "Cannot build VerticalSeeMoreItemElement, some of required attributes are not set " + attributes;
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
   * Creates an immutable copy of {@link VerticalSeeMoreItemElement} using internal marshaling via Jackson.
   * This adapter is used when {@link VerticalSeeMoreItemElement} are marshaled
   * as a field or collection element of another type.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "VerticalSeeMoreItemElement", generator = "Immutables")
  public static final class Json extends VerticalSeeMoreItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore String _icon;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVerticalSeeMoreItemElement fromJson(Json json) {
    ImmutableVerticalSeeMoreItemElement.Builder builder = ImmutableVerticalSeeMoreItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }
}
