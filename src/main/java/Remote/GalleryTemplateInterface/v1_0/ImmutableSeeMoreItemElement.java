package Remote.GalleryTemplateInterface.v1_0;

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

@Generated(from = "SeeMoreItemElement", generator = "Immutables")
public final class ImmutableSeeMoreItemElement extends SeeMoreItemElement {
  private final String accessibilityLabel;
  private final String text;
  private final String icon;
  private final List<Method> onItemSelected;

  private ImmutableSeeMoreItemElement(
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
  @JsonProperty(value = "text", required = true)
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty(value = "icon", required = true)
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
   * This instance is equal to all instances of {@code ImmutableSeeMoreItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSeeMoreItemElement
        && equalsByValue((ImmutableSeeMoreItemElement) another);
  }

  private boolean equalsByValue(ImmutableSeeMoreItemElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && text.equals(other.text)
        && icon.equals(other.icon)
        && onItemSelected.equals(other.onItemSelected);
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
   * Prints the immutable value {@code SeeMoreItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SeeMoreItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", icon=" + icon
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Construct a modified copy of the {@code SeeMoreItemElement} instance.
   * <p>
   * This method is used to instantiate both objects that have the same attribute values as before, and those with changed attribute values.
   * @param value A new value for {@code accessibilityLabel}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSeeMoreItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSeeMoreItemElement(value, this.text, this.icon, this.onItemSelected);
  }

  /**
   * Construct a modified copy of the {@code SeeMoreItemElement} instance.
   * <p>
   * This method is used to instantiate both objects that have the same attribute values as before, and those with changed attribute values.
   * @param value A new value for {@code text}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSeeMoreItemElement withText(String value) {
    if (this.text.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "text");
    return new ImmutableSeeMoreItemElement(this.accessibilityLabel, newValue, this.icon, this.onItemSelected);
  }

  /**
   * Construct a modified copy of the {@code SeeMoreItemElement} instance.
   * <p>
   * This method is used to instantiate both objects that have the same attribute values as before, and those with changed attribute values.
   * @param value A new value for {@code icon}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSeeMoreItemElement withIcon(String value) {
    if (this.icon.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "icon");
    return new ImmutableSeeMoreItemElement(this.accessibilityLabel, this.text, newValue, this.onItemSelected);
  }

  /**
   * Construct a modified copy of the {@code SeeMoreItemElement} instance.
   * <p>
   * This method is used to instantiate both objects that have the same attribute values as before, and those with changed attribute values.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSeeMoreItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSeeMoreItemElement(this.accessibilityLabel, this.text, this.icon, newValue);
  }

  /**
   * Construct a modified copy of the {@code SeeMoreItemElement} instance.
   * <p>
   * This method is used to instantiate both objects that have the same attribute values as before, and those with changed attribute values.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSeeMoreItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSeeMoreItemElement(this.accessibilityLabel, this.text, this.icon, newValue);
  }

  /**
   * Creates an immutable copy of a {@link SeeMoreItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SeeMoreItemElement instance
   */
  public static ImmutableSeeMoreItemElement copyOf(SeeMoreItemElement instance) {
    if (instance instanceof ImmutableSeeMoreItemElement) {
      return (ImmutableSeeMoreItemElement) instance;
    }
    return ImmutableSeeMoreItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSeeMoreItemElement ImmutableSeeMoreItemElement}.
   * <pre>
   * ImmutableSeeMoreItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SeeMoreItemElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link SeeMoreItemElement#text() text}
   *    .icon(String) // required {@link SeeMoreItemElement#icon() icon}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link SeeMoreItemElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSeeMoreItemElement builder
   */
  public static ImmutableSeeMoreItemElement.Builder builder() {
    return new ImmutableSeeMoreItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSeeMoreItemElement ImmutableSeeMoreItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SeeMoreItemElement", generator = "Immutables")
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
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      String accessibilityLabelValue = instance.accessibilityLabel();
      if (accessibilityLabelValue != null) {
        accessibilityLabel(accessibilityLabelValue);
      }
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link SeeMoreItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SeeMoreItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      icon(instance.icon());
      addAllOnItemSelected(instance.onItemSelected());
      text(instance.text());
      from((Element) instance);
      return this;
    }

    /**
     * Initializes the value for the {@link SeeMoreItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SeeMoreItemElement#text() text} attribute.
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
     * Initializes the value for the {@link SeeMoreItemElement#icon() icon} attribute.
     * @param icon The value for icon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "icon", required = true)
    public final Builder icon(String icon) {
      this.icon = Objects.requireNonNull(icon, "icon");
      initBits &= ~INIT_BIT_ICON;
      return this;
    }

    /**
     * Adds one element to {@link SeeMoreItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link SeeMoreItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link SeeMoreItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link SeeMoreItemElement#onItemSelected() onItemSelected} list.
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
     * Builds a new {@link ImmutableSeeMoreItemElement ImmutableSeeMoreItemElement}.
     * @return An immutable instance of SeeMoreItemElement
     * @throws java.lang.IllegalStateException if any required attribute is missing
     */
    public ImmutableSeeMoreItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSeeMoreItemElement(accessibilityLabel, text, icon, createUnmodifiableList(true, onItemSelected));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_ICON) != 0) attributes.add("icon");
      return "Cannot build SeeMoreItemElement, some of required attributes are not set " + attributes;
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
      if (!(skipNulls && element == null)) {
        if (checkNulls) Objects.requireNonNull(element, "element");
        list.add(element);
      }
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
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SeeMoreItemElement", generator = "Immutables")
  public static final class Json extends SeeMoreItemElement {
    @JsonIgnore String _accessibilityLabel;

    @JsonIgnore String _text;

    @JsonIgnore String _icon;

    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(value = "text", required = true)
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty(value = "icon", required = true)
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @Override
    public String icon() { throw new UnsupportedOperationException(); }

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
  public static ImmutableSeeMoreItemElement fromJson(Json json) {
    ImmutableSeeMoreItemElement.Builder builder = ImmutableSeeMoreItemElement.builder();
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
