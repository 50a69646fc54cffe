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
 * Immutable implementation of {@link RefinementButtonElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRefinementButtonElement.builder()}.
 */
@Generated(from = "RefinementButtonElement", generator = "Immutables")
public final class ImmutableRefinementButtonElement
    extends RefinementButtonElement {
  private final String accessibilityLabel;
  private final String text;
  private final List<Method> onItemSelected;
  private final Boolean isActive;

  private ImmutableRefinementButtonElement(
      String accessibilityLabel,
      String text,
      List<Method> onItemSelected,
      Boolean isActive) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.onItemSelected = onItemSelected;
    this.isActive = isActive;
  }

  private ImmutableRefinementButtonElement(ImmutableRefinementButtonElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    // Falls back to the default value declared by the abstract type
    this.isActive = builder.isActive != null
        ? builder.isActive
        : Objects.requireNonNull(super.isActive(), "isActive");
  }

  /**
   * Creates a builder for {@link ImmutableRefinementButtonElement ImmutableRefinementButtonElement}.
   * @return A new ImmutableRefinementButtonElement.Builder
   */
  public static ImmutableRefinementButtonElement.Builder builder() {
    return new ImmutableRefinementButtonElement.Builder();
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRefinementButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRefinementButtonElement
        && equalTo((ImmutableRefinementButtonElement) another);
  }

  private boolean equalTo(ImmutableRefinementButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && onItemSelected.equals(another.onItemSelected)
        && isActive.equals(another.isActive);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code onItemSelected}, {@code isActive}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + isActive.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RefinementButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelAsDefined = this.accessibilityLabel;
    String textAsDefined = this.text;
    String onItemSelectedAsDefined = String.valueOf(this.onItemSelected);
    Boolean isActiveAsDefined = this.isActive;
    return "RefinementButtonElement{"
        + "accessibilityLabel=" + (accessibilityLabelAsDefined)
        + ", text=" + (textAsDefined)
        + ", onItemSelected=" + (onItemSelectedAsDefined)
        + ", isActive=" + (isActiveAsDefined)
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link RefinementButtonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RefinementButtonElement instance
   */
  public static ImmutableRefinementButtonElement copyOf(RefinementButtonElement instance) {
    if (instance instanceof ImmutableRefinementButtonElement) {
      return (ImmutableRefinementButtonElement) instance;
    }
    return ImmutableRefinementButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Returns accessibilityLabel attribute or {@code null} if nothing available during intialization
   * @return {@code accessibilityLabel} value or {@code null}
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return {@code text} value
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return {@code onItemSelected} value
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return {@code isActive} value
   */
  @JsonProperty("isActive")
  @Override
  public Boolean isActive() {
    return isActive;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RefinementButtonElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRefinementButtonElement(value, this.text, this.onItemSelected, this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RefinementButtonElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementButtonElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableRefinementButtonElement(this.accessibilityLabel, newValue, this.onItemSelected, this.isActive);
  }

  /**
   * Copy the current immutable object by replacing the {@link RefinementButtonElement#onItemSelected() onItemSelected} attribute with the specified one.
   * This is a "bulk" version of {@link Builder#addOnItemSelected(Method) addOnItemSelected}.
   * A defensive copy is taken of the specified elements.
   * @param elements An array of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRefinementButtonElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRefinementButtonElement(this.accessibilityLabel, this.text, newValue, this.isActive);
  }

  /**
   * Copy the current immutable object by replacing the {@link RefinementButtonElement#onItemSelected() onItemSelected} attribute with the specified one.
   * This is a "bulk" version of {@link Builder#addOnItemSelected(Method) addOnItemSelected}.
   * A defensive copy is taken of the specified elements.
   * If the current list itself is passed to {@code withOnItemSelected}, {@code this} is returned.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRefinementButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRefinementButtonElement(this.accessibilityLabel, this.text, newValue, this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RefinementButtonElement#isActive() isActive} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isActive
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementButtonElement withIsActive(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isActive");
    if (this.isActive.equals(newValue)) return this;
    return new ImmutableRefinementButtonElement(this.accessibilityLabel, this.text, this.onItemSelected, newValue);
  }

  @SuppressWarnings("unchecked") // safe covariant cast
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
   * Builds an immutable instance from the values read into the {@link Json} binding type.
   * @param json The values read from JSON
   * @return An immutable RefinementButtonElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableRefinementButtonElement fromJson(Json json) {
    ImmutableRefinementButtonElement.Builder builder = ImmutableRefinementButtonElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.text != null) {
      builder.text(json.text);
    }
    if (json.onItemSelected != null) {
      builder.addAllOnItemSelected(json.onItemSelected);
    }
    if (json.isActive != null) {
      builder.isActive(json.isActive);
    }
    return builder.build();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em> binding
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from = "RefinementButtonElement", generator = "Immutables")
  public static final class Json extends RefinementButtonElement {
    @JsonIgnore String accessibilityLabel;
    @JsonIgnore String text;
    @JsonIgnore List<Method> onItemSelected = Collections.emptyList();
    @JsonIgnore Boolean isActive;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this.text = text;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
    }
    @JsonProperty("isActive")
    public void setIsActive(Boolean isActive) {
      this.isActive = isActive;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isActive() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds instances of type {@link ImmutableRefinementButtonElement ImmutableRefinementButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RefinementButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String text;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private Boolean isActive;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@link RefinementElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RefinementElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link RefinementButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RefinementButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link Element} instance.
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
      if (object instanceof RefinementButtonElement) {
        RefinementButtonElement instance = (RefinementButtonElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        text(instance.text());
        isActive(instance.isActive());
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
          bits |= 0x1L;
        }
      }
      if (object instanceof RefinementElement) {
        RefinementElement instance = (RefinementElement) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link RefinementButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RefinementButtonElement#text() text} attribute.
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
     * Adds one element to {@link RefinementButtonElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link RefinementButtonElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link RefinementButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link RefinementButtonElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link RefinementButtonElement#isActive() isActive} attribute.
     * @param isActive The value for isActive 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isActive")
    public final Builder isActive(Boolean isActive) {
      this.isActive = Objects.requireNonNull(isActive, "isActive");
      return this;
    }

    /**
     * Builds a new {@link ImmutableRefinementButtonElement ImmutableRefinementButtonElement}.
     * @return An immutable instance of RefinementButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRefinementButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRefinementButtonElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build RefinementButtonElement, some of required attributes are not set " + attributes;
    }
  }
}
