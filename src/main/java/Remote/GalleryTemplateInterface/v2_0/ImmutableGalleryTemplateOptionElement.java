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
 * {@code ImmutableGalleryTemplateOptionElement} contains an immutable implementation of {@link GalleryTemplateOptionElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGalleryTemplateOptionElement.builder()}.
 */
@Generated(from = "GalleryTemplateOptionElement", generator = "Immutables")
public final class ImmutableGalleryTemplateOptionElement extends GalleryTemplateOptionElement {
  private final String accessibilityLabel;
  private final String description;
  private final String altText;
  private final List<Method> onOptionSelected;

  private ImmutableGalleryTemplateOptionElement(
      String accessibilityLabel,
      String description,
      String altText,
      List<Method> onOptionSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.description = description;
    this.altText = altText;
    this.onOptionSelected = onOptionSelected;
  }

  private ImmutableGalleryTemplateOptionElement(ImmutableGalleryTemplateOptionElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.description = builder.description;
    this.altText = builder.altText;
    this.onOptionSelected = builder.onOptionSelectedIsSet()
        ? createUnmodifiableList(true, builder.onOptionSelected)
        : createUnmodifiableList(false, createSafeList(super.onOptionSelected(), true, false));
  }

  /**
   * @return the value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return the value of the {@code altText} attribute
   */
  @Override
  @JsonProperty(value="altText", required=true)
  public String altText() {
    return altText;
  }

  /**
   * @return the value of the {@code description} attribute
   */
  @Override
  @JsonProperty(value="description", required=true)
  public String description() {
    return description;
  }

  /**
   * @return the value of the {@code onOptionSelected} attribute
   */
  @Override
  @JsonProperty("onOptionSelected")
  public List<Method> onOptionSelected() {
    return onOptionSelected;
  }

  /**
   * Returns a copy with the given {@code accessibilityLabel}, or {@code this} if the value is equal.
   * @param value A new value for accessibilityLabel (may be {@code null})
   * @return A modified copy or {@code this}
   */
  public final ImmutableGalleryTemplateOptionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableGalleryTemplateOptionElement(value, this.description, this.altText, this.onOptionSelected);
  }

  /**
   * Returns a copy with the given {@code altText}, or {@code this} if the value is equal.
   * @param value A new value for altText
   * @return A modified copy or {@code this}
   */
  public final ImmutableGalleryTemplateOptionElement withAltText(String value) {
    Objects.requireNonNull(value, "altText");
    if (this.altText.equals(value)) return this;
    return new ImmutableGalleryTemplateOptionElement(this.accessibilityLabel, this.description, value, this.onOptionSelected);
  }

  /**
   * Returns a copy with the given {@code description}, or {@code this} if the value is equal.
   * @param value A new value for description
   * @return A modified copy or {@code this}
   */
  public final ImmutableGalleryTemplateOptionElement withDescription(String value) {
    Objects.requireNonNull(value, "description");
    if (this.description.equals(value)) return this;
    return new ImmutableGalleryTemplateOptionElement(this.accessibilityLabel, value, this.altText, this.onOptionSelected);
  }

  /**
   * Returns a copy with the given {@code onOptionSelected} elements.
   * @param elements The elements to set
   * @return A modified copy
   */
  public final ImmutableGalleryTemplateOptionElement withOnOptionSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGalleryTemplateOptionElement(this.accessibilityLabel, this.description, this.altText, newValue);
  }

  /**
   * Returns a copy with the given {@code onOptionSelected} elements, or {@code this} if the same iterable is passed.
   * @param elements An iterable of onOptionSelected elements to set
   * @return A modified copy or {@code this}
   */
  public final ImmutableGalleryTemplateOptionElement withOnOptionSelected(Iterable<? extends Method> elements) {
    if (this.onOptionSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGalleryTemplateOptionElement(this.accessibilityLabel, this.description, this.altText, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGalleryTemplateOptionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGalleryTemplateOptionElement
        && equalsByValue((ImmutableGalleryTemplateOptionElement) another);
  }

  private boolean equalsByValue(ImmutableGalleryTemplateOptionElement another) {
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
   * Prints the immutable value {@code GalleryTemplateOptionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GalleryTemplateOptionElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", description=" + description
        + ", altText=" + altText
        + ", onOptionSelected=" + onOptionSelected
        + "}";
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "GalleryTemplateOptionElement", generator = "Immutables")
  public static final class Json extends GalleryTemplateOptionElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _altText;
    @JsonIgnore
    String _description;
    @JsonIgnore
    boolean onOptionSelectedIsSet;
    @JsonIgnore
    List<Method> _onOptionSelected = Collections.emptyList();
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String altText() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onOptionSelected() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(value="altText", required=true)
    public void setAltText(String altText) {
      this._altText = altText;
    }
    @JsonProperty(value="description", required=true)
    public void setDescription(String description) {
      this._description = description;
    }
    @JsonProperty("onOptionSelected")
    public void setOnOptionSelected(List<Method> onOptionSelected) {
      this._onOptionSelected = onOptionSelected;
      this.onOptionSelectedIsSet = onOptionSelected != null;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableGalleryTemplateOptionElement fromJson(Json json) {
    ImmutableGalleryTemplateOptionElement.Builder builder = ImmutableGalleryTemplateOptionElement.builder();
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
        return createUnmodifiableList(false, createSafeList(list, true, false));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  /**
   * Creates an immutable copy of a {@link GalleryTemplateOptionElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GalleryTemplateOptionElement instance
   */
  public static ImmutableGalleryTemplateOptionElement copyOf(GalleryTemplateOptionElement instance) {
    if (instance instanceof ImmutableGalleryTemplateOptionElement) {
      return (ImmutableGalleryTemplateOptionElement) instance;
    }
    return ImmutableGalleryTemplateOptionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGalleryTemplateOptionElement ImmutableGalleryTemplateOptionElement}.
   * @return A new ImmutableGalleryTemplateOptionElement builder
   */
  public static ImmutableGalleryTemplateOptionElement.Builder builder() {
    return new ImmutableGalleryTemplateOptionElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGalleryTemplateOptionElement ImmutableGalleryTemplateOptionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GalleryTemplateOptionElement", generator = "Immutables")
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

    /**
     * Fill a builder with attribute values from the provided {@code GalleryTemplateOptionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(GalleryTemplateOptionElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof GalleryTemplateOptionElement) {
        GalleryTemplateOptionElement instance = (GalleryTemplateOptionElement) object;
        addAllOnOptionSelected(instance.onOptionSelected());
        description(instance.description());
        altText(instance.altText());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link GalleryTemplateOptionElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplateOptionElement#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="description", required=true)
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplateOptionElement#altText() altText} attribute.
     * @param altText The value for altText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="altText", required=true)
    public final Builder altText(String altText) {
      this.altText = Objects.requireNonNull(altText, "altText");
      initBits &= ~INIT_BIT_ALT_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link GalleryTemplateOptionElement#onOptionSelected() onOptionSelected} list.
     * @param element A onOptionSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnOptionSelected(Method element) {
      this.onOptionSelected.add(Objects.requireNonNull(element, "onOptionSelected element"));
      optBits |= OPT_BIT_ON_OPTION_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link GalleryTemplateOptionElement#onOptionSelected() onOptionSelected} list.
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
     * Sets or replaces all elements for {@link GalleryTemplateOptionElement#onOptionSelected() onOptionSelected} list.
     * @param elements An iterable of onOptionSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onOptionSelected")
    public final Builder onOptionSelected(Iterable<? extends Method> elements) {
      this.onOptionSelected.clear();
      return addAllOnOptionSelected(elements);
    }

    /**
     * Adds elements to {@link GalleryTemplateOptionElement#onOptionSelected() onOptionSelected} list.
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
     * Builds a new {@link ImmutableGalleryTemplateOptionElement ImmutableGalleryTemplateOptionElement}.
     * @return An immutable instance of GalleryTemplateOptionElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableGalleryTemplateOptionElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGalleryTemplateOptionElement(this);
    }

    private boolean onOptionSelectedIsSet() {
      return (optBits & OPT_BIT_ON_OPTION_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      return "Cannot build GalleryTemplateOptionElement, some of required attributes are not set " + attributes;
    }
  }
}
