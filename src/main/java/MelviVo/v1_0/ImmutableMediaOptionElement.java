package MelviVo.v1_0;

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
 * Immutable implementation of {@link MediaOptionElement}.
 * <p>
 * Instances of this class are immutable and should be created using the corresponding
 * builder or corresponding static factory methods.</p>
 * <p>
 *  <em>Note: </em> it is advised to keep immutable object references to objects that have been passed into this
 *  object.</p>
 *
 * @see MediaOptionElement
 */
@SuppressWarnings({"all"})
@Generated(from = "MediaOptionElement", generator = "Immutables")
public final class ImmutableMediaOptionElement extends MediaOptionElement {
  private final String accessibilityLabel;
  private final String description;
  private final String altText;
  private final List<Method> onOptionSelected;

  private ImmutableMediaOptionElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.description = builder.description;
    this.altText = builder.altText;
    this.onOptionSelected = builder.onOptionSelectedIsSet()
        ? createUnmodifiableList(true, builder.onOptionSelected)
        : createUnmodifiableList(false, createSafeList(super.onOptionSelected(), true, false));
  }

  private ImmutableMediaOptionElement(
      String accessibilityLabel,
      String description,
      String altText,
      List<Method> onOptionSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.description = description;
    this.altText = altText;
    this.onOptionSelected = onOptionSelected;
  }

  /**
   * Accessibility label.
   * @return the value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Media description.
   * @return the value of the {@code description} attribute
   */
  @JsonProperty(required = true, value = "description")
  @Override
  public String description() {
    return description;
  }

  /**
   * Alt text.
   * @return the value of the {@code altText} attribute
   */
  @JsonProperty(required = true, value = "altText")
  @Override
  public String altText() {
    return altText;
  }

  /**
   * @return the value of the {@code onOptionSelected} attribute
   */
  @JsonProperty("onOptionSelected")
  @Override
  public List<Method> onOptionSelected() {
    return onOptionSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaOptionElement#accessibilityLabel() accessibilityLabel} attribute.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMediaOptionElement(value, this.description, this.altText, this.onOptionSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaOptionElement#description() description} attribute.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionElement withDescription(String value) {
    Objects.requireNonNull(value, "description");
    if (this.description.equals(value)) return this;
    return new ImmutableMediaOptionElement(this.accessibilityLabel, value, this.altText, this.onOptionSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaOptionElement#altText() altText} attribute.
   * @param value A new value for altText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionElement withAltText(String value) {
    Objects.requireNonNull(value, "altText");
    if (this.altText.equals(value)) return this;
    return new ImmutableMediaOptionElement(this.accessibilityLabel, this.description, value, this.onOptionSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaOptionElement#onOptionSelected() onOptionSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaOptionElement withOnOptionSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaOptionElement(this.accessibilityLabel, this.description, this.altText, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaOptionElement#onOptionSelected() onOptionSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onOptionSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaOptionElement withOnOptionSelected(Iterable<? extends Method> elements) {
    if (this.onOptionSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaOptionElement(this.accessibilityLabel, this.description, this.altText, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMediaOptionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMediaOptionElement
        && equalsByValue((ImmutableMediaOptionElement) another);
  }

  private boolean equalsByValue(ImmutableMediaOptionElement another) {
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
   * Prints the immutable value {@code MediaOptionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelValue = accessibilityLabel;
    String descriptionValue = description;
    String altTextValue = altText;
    String onOptionSelectedValue = String.valueOf(onOptionSelected);
    return "MediaOptionElement{"
        + "accessibilityLabel=" + accessibilityLabelValue
        + ", description=" + descriptionValue
        + ", altText=" + altTextValue
        + ", onOptionSelected=" + onOptionSelectedValue
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MediaOptionElement} value.
   * Uses accessor methods to find out what to copy.
   * <p>Note that unlike the builder this method will not allow you to create an invalid object.
   * @param instance The instance to copy
   * @return A copied immutable MediaOptionElement instance
   */
  public static ImmutableMediaOptionElement copyOf(MediaOptionElement instance) {
    if (instance instanceof ImmutableMediaOptionElement) {
      return (ImmutableMediaOptionElement) instance;
    }
    return ImmutableMediaOptionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMediaOptionElement ImmutableMediaOptionElement}.
   * <pre>
   * ImmutableMediaOptionElement.builder()
   *    .accessibilityLabel(String) // optional {@link MediaOptionElement#accessibilityLabel() accessibilityLabel}
   *    .description(String) // required {@link MediaOptionElement#description() description}
   *    .altText(String) // required {@link MediaOptionElement#altText() altText}
   *    .addOnOptionSelected|addAllOnOptionSelected(CoreInterface.v1_0.Method) // {@link MediaOptionElement#onOptionSelected() onOptionSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableMediaOptionElement builder
   */
  public static ImmutableMediaOptionElement.Builder builder() {
    return new ImmutableMediaOptionElement.Builder();
  }

  /**
   * Builds immutable instances of {@link ImmutableMediaOptionElement ImmutableMediaOptionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MediaOptionElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DESCRIPTION = 0x1L;
    private static final long INIT_BIT_ALT_TEXT = 0x2L;
    private static final long OPT_BIT_ON_OPTION_SELECTED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String description;
    private String altText;
    private List<Method> onOptionSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MediaOptionElement} instance.
     * <p>Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MediaOptionElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof MediaOptionElement) {
        MediaOptionElement instance = (MediaOptionElement) object;
        addAllOnOptionSelected(instance.onOptionSelected());
        description(instance.description());
        altText(instance.altText());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        // the accessibility label was already taken over above
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link MediaOptionElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link MediaOptionElement#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "description")
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link MediaOptionElement#altText() altText} attribute.
     * @param altText The value for altText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "altText")
    public final Builder altText(String altText) {
      this.altText = Objects.requireNonNull(altText, "altText");
      initBits &= ~INIT_BIT_ALT_TEXT;
      return (Builder) this;
    }

    /**
     * Adds one element to {@link MediaOptionElement#onOptionSelected() onOptionSelected} list.
     * @param element A onOptionSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnOptionSelected(Method element) {
      this.onOptionSelected.add(Objects.requireNonNull(element, "onOptionSelected element"));
      optBits |= OPT_BIT_ON_OPTION_SELECTED;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link MediaOptionElement#onOptionSelected() onOptionSelected} list.
     * @param elements An array of onOptionSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnOptionSelected(Method... elements) {
      for (Method element : elements) {
        this.onOptionSelected.add(Objects.requireNonNull(element, "onOptionSelected element"));
      }
      optBits |= OPT_BIT_ON_OPTION_SELECTED;
      return (Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link MediaOptionElement#onOptionSelected() onOptionSelected} list.
     * @param elements An iterable of onOptionSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onOptionSelected")
    public final Builder onOptionSelected(Iterable<? extends Method> elements) {
      this.onOptionSelected.clear();
      return addAllOnOptionSelected(elements);
    }

    /**
     * Adds elements to {@link MediaOptionElement#onOptionSelected() onOptionSelected} list.
     * @param elements An iterable of onOptionSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnOptionSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onOptionSelected.add(Objects.requireNonNull(element, "onOptionSelected element"));
      }
      optBits |= OPT_BIT_ON_OPTION_SELECTED;
      return (Builder) this;
    }


    /**
     * Builds a new {@link ImmutableMediaOptionElement ImmutableMediaOptionElement}.
     * @return An immutable instance of MediaOptionElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMediaOptionElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMediaOptionElement(this);
    }

    private boolean onOptionSelectedIsSet() {
      return (optBits & OPT_BIT_ON_OPTION_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      return "Cannot build MediaOptionElement, some of required attributes are not set " + attributes;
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
   * This instance is serialized with JSON encoding by delegating immutable object creation through the builder.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "MediaOptionElement", generator = "Immutables")
  public static final class Json extends MediaOptionElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _description;
    @JsonIgnore
    String _altText;
    @JsonIgnore
    boolean onOptionSelectedIsSet;
    @JsonIgnore
    List<Method> _onOptionSelected = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "description")
    public void setDescription(String description) {
      this._description = description;
    }

    @JsonProperty(required = true, value = "altText")
    public void setAltText(String altText) {
      this._altText = altText;
    }

    @JsonProperty("onOptionSelected")
    public void setOnOptionSelected(List<Method> onOptionSelected) {
      this._onOptionSelected = onOptionSelected;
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
   * @deprecated This is a primitive Json binding operation
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMediaOptionElement fromJson(Json json) {
    ImmutableMediaOptionElement.Builder builder = ImmutableMediaOptionElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._altText != null) {
      builder.altText(json._altText);
    }
    if (json.onOptionSelectedIsSet) {
      builder.addAllOnOptionSelected(json._onOptionSelected);
    }
    return builder.build();
  }
}
