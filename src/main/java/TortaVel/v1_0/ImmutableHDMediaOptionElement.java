package TortaVel.v1_0;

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
 * Immutable implementation of {@link HDMediaOptionElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableHDMediaOptionElement.builder()}.
 */
@Generated(from = "HDMediaOptionElement", generator = "Immutables")
public final class ImmutableHDMediaOptionElement
    extends HDMediaOptionElement {
  private final String accessibilityLabel;
  private final String description;
  private final String altText;
  private final List<Method> onOptionSelected;

  private ImmutableHDMediaOptionElement(
      String accessibilityLabel,
      String description,
      String altText,
      List<Method> onOptionSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.description = description;
    this.altText = altText;
    this.onOptionSelected = onOptionSelected;
  }

  private ImmutableHDMediaOptionElement(ImmutableHDMediaOptionElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.description = builder.description;
    this.altText = builder.altText;
    this.onOptionSelected = builder.onOptionSelectedIsSet()
        ? createUnmodifiableList(true, builder.onOptionSelected)
        : (List<Method>) createUnmodifiableList(false, createSafeList(super.onOptionSelected(), true, false));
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
   * @return The value of the {@code description} attribute
   */
  @JsonProperty(value = "description", required = true)
  @Override
  public String description() {
    return description;
  }

  /**
   * @return The value of the {@code altText} attribute
   */
  @JsonProperty(value = "altText", required = true)
  @Override
  public String altText() {
    return altText;
  }

  /**
   * @return The value of the {@code onOptionSelected} attribute
   */
  @JsonProperty("onOptionSelected")
  @Override
  public List<Method> onOptionSelected() {
    return onOptionSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HDMediaOptionElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHDMediaOptionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableHDMediaOptionElement(value, this.description, this.altText, this.onOptionSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HDMediaOptionElement#description() description} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHDMediaOptionElement withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableHDMediaOptionElement(this.accessibilityLabel, newValue, this.altText, this.onOptionSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HDMediaOptionElement#altText() altText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for altText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHDMediaOptionElement withAltText(String value) {
    String newValue = Objects.requireNonNull(value, "altText");
    if (this.altText.equals(newValue)) return this;
    return new ImmutableHDMediaOptionElement(this.accessibilityLabel, this.description, newValue, this.onOptionSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HDMediaOptionElement#onOptionSelected() onOptionSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHDMediaOptionElement withOnOptionSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableHDMediaOptionElement(this.accessibilityLabel, this.description, this.altText, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HDMediaOptionElement#onOptionSelected() onOptionSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onOptionSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHDMediaOptionElement withOnOptionSelected(Iterable<? extends Method> elements) {
    if (this.onOptionSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableHDMediaOptionElement(this.accessibilityLabel, this.description, this.altText, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHDMediaOptionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHDMediaOptionElement
        && equalsByValue((ImmutableHDMediaOptionElement) another);
  }

  private boolean equalsByValue(ImmutableHDMediaOptionElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && description.equals(another.description)
        && altText.equals(another.altText)
        && onOptionSelected.equals(another.onOptionSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code description}, {@code altText}, {@code onOptionSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + description.hashCode();
    h += (h << 5) + altText.hashCode();
    h += (h << 5) + onOptionSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HDMediaOptionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "HDMediaOptionElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", description=" + description
        + ", altText=" + altText
        + ", onOptionSelected=" + onOptionSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link HDMediaOptionElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HDMediaOptionElement instance
   */
  public static ImmutableHDMediaOptionElement copyOf(HDMediaOptionElement instance) {
    if (instance instanceof ImmutableHDMediaOptionElement) {
      return (ImmutableHDMediaOptionElement) instance;
    }
    return ImmutableHDMediaOptionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHDMediaOptionElement ImmutableHDMediaOptionElement}.
   * <pre>
   * ImmutableHDMediaOptionElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link HDMediaOptionElement#accessibilityLabel() accessibilityLabel}
   *    .description(String) // required {@link HDMediaOptionElement#description() description}
   *    .altText(String) // required {@link HDMediaOptionElement#altText() altText}
   *    .addOnOptionSelected|addAllOnOptionSelected(Method) // {@link HDMediaOptionElement#onOptionSelected() onOptionSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableHDMediaOptionElement builder
   */
  public static ImmutableHDMediaOptionElement.Builder builder() {
    return new ImmutableHDMediaOptionElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHDMediaOptionElement ImmutableHDMediaOptionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HDMediaOptionElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DESCRIPTION = 0x1L;
    private static final long INIT_BIT_ALT_TEXT = 0x2L;
    private long initBits = 0x3L;
    private static final long OPT_BIT_ON_OPTION_SELECTED = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String description;
    private String altText;
    private List<Method> onOptionSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HDMediaOptionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HDMediaOptionElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Object} instance.
     * Is used to prevent boilerplate during the inheritance hierarchy constructor copying.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof HDMediaOptionElement) {
        HDMediaOptionElement instance = (HDMediaOptionElement) object;
        if ((bits & 0x1L) == 0) {
          addAllOnOptionSelected(instance.onOptionSelected());
          bits |= 0x1L;
        }
        description(instance.description());
        altText(instance.altText());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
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
     * Initializes the value for the {@link HDMediaOptionElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link HDMediaOptionElement#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "description", required = true)
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link HDMediaOptionElement#altText() altText} attribute.
     * @param altText The value for altText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "altText", required = true)
    public final Builder altText(String altText) {
      this.altText = Objects.requireNonNull(altText, "altText");
      initBits &= ~INIT_BIT_ALT_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link HDMediaOptionElement#onOptionSelected() onOptionSelected} list.
     * @param element A onOptionSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnOptionSelected(Method element) {
      this.onOptionSelected.add(Objects.requireNonNull(element, "onOptionSelected element"));
      optBits |= OPT_BIT_ON_OPTION_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link HDMediaOptionElement#onOptionSelected() onOptionSelected} list.
     * @param elements An array of onOptionSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnOptionSelected(Method... elements) {
      for (Method element : elements) {
        this.onOptionSelected.add(Objects.requireNonNull(element, "onOptionSelected element"));
      }
      optBits |= OPT_BIT_ON_OPTION_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link HDMediaOptionElement#onOptionSelected() onOptionSelected} list.
     * @param elements An iterable of onOptionSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onOptionSelected")
    public final Builder onOptionSelected(Iterable<? extends Method> elements) {
      this.onOptionSelected.clear();
      return addAllOnOptionSelected(elements);
    }

    /**
     * Adds elements to {@link HDMediaOptionElement#onOptionSelected() onOptionSelected} list.
     * @param elements An iterable of onOptionSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnOptionSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onOptionSelected.add(Objects.requireNonNull(element, "onOptionSelected element"));
      }
      optBits |= OPT_BIT_ON_OPTION_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHDMediaOptionElement ImmutableHDMediaOptionElement}.
     * @return An immutable instance of HDMediaOptionElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableHDMediaOptionElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHDMediaOptionElement(this);
    }

    private boolean onOptionSelectedIsSet() {
      return (optBits & OPT_BIT_ON_OPTION_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      return "Cannot build HDMediaOptionElement, some of required attributes are not set " + attributes;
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
   * Mutable JSON-bindable form of {@link HDMediaOptionElement HDMediaOptionElement}, used by {@link #fromJson(Json)}.
   * @see ImmutableHDMediaOptionElement
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "HDMediaOptionElement", generator = "Immutables")
  public static final class Json extends HDMediaOptionElement {
    @JsonIgnore
    String accessibilityLabel;
    @JsonIgnore
    String description;
    @JsonIgnore
    String altText;
    @JsonIgnore
    List<Method> onOptionSelected = Collections.emptyList();
    @JsonIgnore
    boolean onOptionSelectedIsSet;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(value = "description", required = true)
    public void setDescription(String description) {
      this.description = description;
    }
    @JsonProperty(value = "altText", required = true)
    public void setAltText(String altText) {
      this.altText = altText;
    }
    @JsonProperty("onOptionSelected")
    public void setOnOptionSelected(List<Method> onOptionSelected) {
      this.onOptionSelected = onOptionSelected;
      this.onOptionSelectedIsSet = onOptionSelected != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public String altText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onOptionSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableHDMediaOptionElement fromJson(Json json) {
    Builder builder = ImmutableHDMediaOptionElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.description != null) {
      builder.description(json.description);
    }
    if (json.altText != null) {
      builder.altText(json.altText);
    }
    if (json.onOptionSelectedIsSet) {
      builder.addAllOnOptionSelected(json.onOptionSelected);
    }
    return builder.build();
  }
}
