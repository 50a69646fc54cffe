package Watch.ListTemplateInterface.v1_0;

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
 * Immutable implementation of {@link VisualItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableVisualItemElement.builder()}.
 */
@Generated(from = "VisualItemElement", generator = "Immutables")
public final class ImmutableVisualItemElement
    extends VisualItemElement
{
  private final String accessibilityLabel;
  private final String image;
  private final String label;
  private final String primaryText;
  private final String secondaryText;
  private final List<Method> onItemSelected;

  private ImmutableVisualItemElement(
      String accessibilityLabel,
      String image,
      String label,
      String primaryText,
      String secondaryText,
      List<Method> onItemSelected)
  {
    this.accessibilityLabel = accessibilityLabel;
    this.image = image;
    this.label = label;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.onItemSelected = onItemSelected;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty(required = true, value = "image")
  @Override
  public String image() {
    return image;
  }

  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVisualItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVisualItemElement
        && equalsByValue(((ImmutableVisualItemElement) another));
  }

  private boolean equalsByValue(ImmutableVisualItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && image.equals(another.image)
        && Objects.equals(label, another.label)
        && primaryText.equals(another.primaryText)
        && Objects.equals(secondaryText, another.secondaryText)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code image}, {@code label}, {@code primaryText}, {@code secondaryText}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 177573 is 5381 + (5381 << 5), the first step of a hash seeded with 5381
    int h = Objects.hashCode(accessibilityLabel) + 177573;
    h = (h << 5) + h + image.hashCode();
    h = (h << 5) + h + Objects.hashCode(label);
    h = (h << 5) + h + primaryText.hashCode();
    h = (h << 5) + h + Objects.hashCode(secondaryText);
    h = (h << 5) + h + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VisualItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelString = accessibilityLabel;
    String imageString = image;
    String labelString = label;
    String primaryTextString = primaryText;
    String secondaryTextString = secondaryText;
    String onItemSelectedString = String.valueOf(onItemSelected);
    StringBuilder builder = new StringBuilder("VisualItemElement{accessibilityLabel=");
    builder.append(accessibilityLabelString).append(", image=").append(imageString).append(", label=");
    builder.append(labelString).append(", primaryText=").append(primaryTextString).append(", secondaryText=");
    builder.append(secondaryTextString).append(", onItemSelected=").append(onItemSelectedString).append("}");
    return builder.toString();
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVisualItemElement(
        value,
        this.image,
        this.label,
        this.primaryText,
        this.secondaryText,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with a value for attribute {@link VisualItemElement#image() image}.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableVisualItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableVisualItemElement(
        this.accessibilityLabel,
        newValue,
        this.label,
        this.primaryText,
        this.secondaryText,
        this.onItemSelected);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableVisualItemElement(
        this.accessibilityLabel,
        this.image,
        value,
        this.primaryText,
        this.secondaryText,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualItemElement(
        this.accessibilityLabel,
        this.image,
        this.label,
        this.primaryText,
        this.secondaryText,
        newValue);
  }

  /**
   * Copy the current immutable object with a value for attribute {@link VisualItemElement#primaryText() primaryText}.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableVisualItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableVisualItemElement(
        this.accessibilityLabel,
        this.image,
        this.label,
        newValue,
        this.secondaryText,
        this.onItemSelected);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableVisualItemElement(
        this.accessibilityLabel,
        this.image,
        this.label,
        this.primaryText,
        value,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualItemElement(
        this.accessibilityLabel,
        this.image,
        this.label,
        this.primaryText,
        this.secondaryText,
        newValue);
  }

  /**
   * Creates an immutable copy of a {@link VisualItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VisualItemElement instance
   */
  public static ImmutableVisualItemElement copyOf(VisualItemElement instance) {
    if (instance instanceof ImmutableVisualItemElement) {
      return (ImmutableVisualItemElement) instance;
    }
    return ImmutableVisualItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVisualItemElement ImmutableVisualItemElement}.
   * <pre>
   * ImmutableVisualItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link VisualItemElement#accessibilityLabel() accessibilityLabel}
   *    .image(String) // required {@link VisualItemElement#image() image}
   *    .label(String | null) // nullable {@link VisualItemElement#label() label}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link VisualItemElement#onItemSelected() onItemSelected} elements
   *    .primaryText(String) // required {@link VisualItemElement#primaryText() primaryText}
   *    .secondaryText(String | null) // nullable {@link VisualItemElement#secondaryText() secondaryText}
   *    .build();
   * </pre>
   * @return A new ImmutableVisualItemElement builder
   */
  public static ImmutableVisualItemElement.Builder builder() {
    return new ImmutableVisualItemElement.Builder();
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
          ((ArrayList<T>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Builds instances of type {@link ImmutableVisualItemElement ImmutableVisualItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VisualItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IMAGE = 0x1L;
    private static final long INIT_BIT_PRIMARY_TEXT = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String image;
    private String label;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String primaryText;
    private String secondaryText;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Watch.ListTemplateInterface.v1_0.VisualItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VisualItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Watch.ListTemplateInterface.v1_0.ListItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ListItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof VisualItemElement) {
        VisualItemElement instance = (VisualItemElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        image(instance.image());
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        primaryText(instance.primaryText());
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        bits |= 0x1;
      }
      if (object instanceof ListItemElement) {
        ListItemElement instance = (ListItemElement) object;
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1;
        }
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
     * Initializes the value for the {@link VisualItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the required attribute for the {@link VisualItemElement#image() image} attribute.
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "image")
    public final Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Adds one element to {@link VisualItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link VisualItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link VisualItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link VisualItemElement#onItemSelected() onItemSelected} list.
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
     * Initializes the required attribute for the {@link VisualItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVisualItemElement ImmutableVisualItemElement}.
     * @return An immutable instance of VisualItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableVisualItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVisualItemElement(
          accessibilityLabel,
          image,
          label,
          primaryText,
          secondaryText,
          createUnmodifiableList(true, onItemSelected));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      return "Cannot build VisualItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This class is an internal implementation detail and should not be used directly.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "VisualItemElement", generator = "Immutables")
  public static final class Json extends VisualItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _label;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    String _secondaryText;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This method is an internal implementation detail and should not be used directly.
   * Use builder instead.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVisualItemElement fromJson(Json json) {
    ImmutableVisualItemElement.Builder builder = ImmutableVisualItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }
}
