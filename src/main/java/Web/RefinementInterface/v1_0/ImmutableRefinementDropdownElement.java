package Web.RefinementInterface.v1_0;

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
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "RefinementDropdownElement", generator = "Immutables")
public final class ImmutableRefinementDropdownElement extends RefinementDropdownElement {
  private final String accessibilityLabel;
  private final String text;
  private final List<DropdownItemElement> options;
  private final boolean isActive;

  private ImmutableRefinementDropdownElement(
      String accessibilityLabel,
      String text,
      boolean isActive,
      List<DropdownItemElement> options) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.isActive = isActive;
    this.options = options;
  }

  private ImmutableRefinementDropdownElement(ImmutableRefinementDropdownElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.options = createUnmodifiableList(true, builder.options);
    this.isActive = builder.isActiveIsSet()
        ? builder.isActive
        : super.isActive();
  }

  public static ImmutableRefinementDropdownElement.Builder builder() {
    return new ImmutableRefinementDropdownElement.Builder();
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRefinementDropdownElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRefinementDropdownElement
        && equalTo((ImmutableRefinementDropdownElement) another);
  }

  private boolean equalTo(ImmutableRefinementDropdownElement another) {
    return java.util.Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && isActive == another.isActive
        && options.equals(another.options);
  }

  /**
   * Creates an immutable copy of a {@link RefinementDropdownElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RefinementDropdownElement instance
   */
  public static ImmutableRefinementDropdownElement copyOf(RefinementDropdownElement instance) {
    if (instance instanceof ImmutableRefinementDropdownElement) {
      return (ImmutableRefinementDropdownElement) instance;
    }
    return ImmutableRefinementDropdownElement.builder()
        .from(instance)
        .build();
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
      if (skipNulls && element ==  null) continue;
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
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @Override
  @JsonProperty(required = true, value = "text")
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code isActive} attribute
   */
  @Override
  @JsonProperty("isActive")
  public boolean isActive() {
    return isActive;
  }

  /**
   * @return The value of the {@code options} attribute
   */
  @Override
  @JsonProperty("options")
  public List<DropdownItemElement> options() {
    return options;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RefinementElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementDropdownElement withAccessibilityLabel(String value) {
    if (java.util.Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRefinementDropdownElement(value, this.text, this.isActive, this.options);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RefinementDropdownElement#isActive() isActive} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isActive
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementDropdownElement withIsActive(boolean value) {
    if (this.isActive == value) return this;
    return new ImmutableRefinementDropdownElement(this.accessibilityLabel, this.text, value, this.options);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RefinementDropdownElement#options() options}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRefinementDropdownElement withOptions(DropdownItemElement... elements) {
    List<DropdownItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRefinementDropdownElement(this.accessibilityLabel, this.text, this.isActive, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RefinementDropdownElement#options() options}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of options elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRefinementDropdownElement withOptions(Iterable<? extends DropdownItemElement> elements) {
    if (this.options == elements) return this;
    List<DropdownItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRefinementDropdownElement(this.accessibilityLabel, this.text, this.isActive, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RefinementDropdownElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementDropdownElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableRefinementDropdownElement(this.accessibilityLabel, newValue, this.isActive, this.options);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code isActive}, {@code options}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + java.util.Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Boolean.hashCode(isActive);
    h += (h << 5) + options.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RefinementDropdownElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabel = this.accessibilityLabel;
    String text = this.text;
    boolean isActive = this.isActive;
    String options = String.valueOf(this.options);
    return "RefinementDropdownElement{accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", isActive=" + isActive
        + ", options=" + options
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "RefinementDropdownElement", generator = "Immutables")
  public static final class Json extends RefinementDropdownElement {
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isActive() { throw new UnsupportedOperationException(); }
    @Override
    public List<DropdownItemElement> options() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonIgnore
    String _accessibilityLabel;
    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }
    @JsonIgnore
    String _text;
    @JsonProperty("isActive")
    public void setIsActive(boolean isActive) {
      this._isActive = isActive;
      this.isActiveIsSet = true;
    }
    @JsonIgnore
    boolean _isActive;
    @JsonIgnore
    boolean isActiveIsSet;
    @JsonProperty("options")
    public void setOptions(List<DropdownItemElement> options) {
      this._options = options;
    }
    @JsonIgnore
    List<DropdownItemElement> _options = Collections.emptyList();
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRefinementDropdownElement fromJson(Json json) {
    ImmutableRefinementDropdownElement.Builder builder = ImmutableRefinementDropdownElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json.isActiveIsSet) {
      builder.isActive(json._isActive);
    }
    if (json._options != null) {
      builder.addAllOptions(json._options);
    }
    return builder.build();
  }

  /**
   * Builds instances of type {@link ImmutableRefinementDropdownElement ImmutableRefinementDropdownElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RefinementDropdownElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IS_ACTIVE = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String text;
    private boolean isActive;
    private List<DropdownItemElement> options = new ArrayList<DropdownItemElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RefinementElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * <em>If this is a list, set or map, its elements will be added, not replaced.</em>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RefinementElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code RefinementDropdownElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * <em>If this is a list, set or map, its elements will be added, not replaced.</em>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RefinementDropdownElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * <em>If this is a list, set or map, its elements will be added, not replaced.</em>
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
      if (object instanceof RefinementElement) {
        RefinementElement instance = (RefinementElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof RefinementDropdownElement) {
        RefinementDropdownElement instance = (RefinementDropdownElement) object;
        addAllOptions(instance.options());
        text(instance.text());
        isActive(instance.isActive());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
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
     * Initializes the value for the {@link RefinementElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RefinementDropdownElement#text() text} attribute.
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
     * Initializes the value for the {@link RefinementDropdownElement#isActive() isActive} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RefinementDropdownElement#isActive() isActive}.</em>
     * @param isActive The value for isActive 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isActive")
    public final Builder isActive(boolean isActive) {
      this.isActive = isActive;
      optBits |= OPT_BIT_IS_ACTIVE;
      return this;
    }

    /**
     * Adds one element to {@link RefinementDropdownElement#options() options} list.
     * @param element A options element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOptions(DropdownItemElement element) {
      this.options.add(Objects.requireNonNull(element, "options element"));
      return this;
    }

    /**
     * Adds elements to {@link RefinementDropdownElement#options() options} list.
     * @param elements An array of options elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOptions(DropdownItemElement... elements) {
      for (DropdownItemElement element : elements) {
        this.options.add(Objects.requireNonNull(element, "options element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RefinementDropdownElement#options() options} list.
     * @param elements An iterable of options elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("options")
    public final Builder options(Iterable<? extends DropdownItemElement> elements) {
      this.options.clear();
      return addAllOptions(elements);
    }

    /**
     * Adds elements to {@link RefinementDropdownElement#options() options} list.
     * @param elements An iterable of options elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOptions(Iterable<? extends DropdownItemElement> elements) {
      for (DropdownItemElement element : elements) {
        this.options.add(Objects.requireNonNull(element, "options element"));
      }
      return this;
    }

    private boolean isActiveIsSet() {
      return (optBits & OPT_BIT_IS_ACTIVE) != 0;
    }

    /**
     * Builds a new {@link ImmutableRefinementDropdownElement ImmutableRefinementDropdownElement}.
     * @return An immutable instance of RefinementDropdownElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRefinementDropdownElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRefinementDropdownElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build RefinementDropdownElement, some of required attributes are not set " + attributes;
    }
  }
}
