package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
    from = "DialogImageButtonElement",
    generator = "Immutables"
)
public final class ImmutableDialogImageButtonElement extends DialogImageButtonElement {
  private final String accessibilityLabel;
  private final String image;
  private final LinkElement primaryLink;

  private ImmutableDialogImageButtonElement(
      String accessibilityLabel,
      String image,
      LinkElement primaryLink) {
    this.accessibilityLabel = accessibilityLabel;
    this.image = image;
    this.primaryLink = primaryLink;
  }

  /**
   * String identifying the accessibility label of the element
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Image of the button
   */
  @JsonProperty(required = true, value = "image")
  @Override
  public String image() {
    return image;
  }

  /**
   * Link object of the button
   */
  @JsonProperty(required = true, value = "primaryLink")
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogImageButtonElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogImageButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDialogImageButtonElement(value, this.image, this.primaryLink);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogImageButtonElement#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogImageButtonElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableDialogImageButtonElement(this.accessibilityLabel, newValue, this.primaryLink);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogImageButtonElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogImageButtonElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableDialogImageButtonElement(this.accessibilityLabel, this.image, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDialogImageButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDialogImageButtonElement
        && equalsByValue((ImmutableDialogImageButtonElement) another);
  }

  private boolean equalsByValue(ImmutableDialogImageButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && image.equals(another.image)
        && primaryLink.equals(another.primaryLink);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code image}, {@code primaryLink}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = Objects.hashCode(accessibilityLabel) + 177573;
    h += (h << 5) + image.hashCode();
    h += (h << 5) + primaryLink.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DialogImageButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DialogImageButtonElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", image=" + image
        + ", primaryLink=" + primaryLink
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DialogImageButtonElement} value.
   * Uses accessor methods to find out all attributes and then copies them in a new immutable object.
   * @param instance The instance to copy
   * @return A copied immutable DialogImageButtonElement instance
   */
  public static ImmutableDialogImageButtonElement copyOf(DialogImageButtonElement instance) {
    if (instance instanceof ImmutableDialogImageButtonElement) {
      return (ImmutableDialogImageButtonElement) instance;
    }
    return ImmutableDialogImageButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDialogImageButtonElement ImmutableDialogImageButtonElement}.
   *
   * @return A new ImmutableDialogImageButtonElement builder
   */
  public static ImmutableDialogImageButtonElement.Builder builder() {
    return new ImmutableDialogImageButtonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDialogImageButtonElement ImmutableDialogImageButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "DialogImageButtonElement",
      generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_IMAGE = 0x1L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String image;
    private LinkElement primaryLink;

    private Builder() {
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
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DialogButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DialogImageButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogImageButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof DialogButtonElement) {
        DialogButtonElement instance = (DialogButtonElement) object;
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
      if (object instanceof DialogImageButtonElement) {
        DialogImageButtonElement instance = (DialogImageButtonElement) object;
        image(instance.image());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        primaryLink(instance.primaryLink());
      }
    }

    /**
     * Initializes the value for the {@link DialogImageButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogImageButtonElement#image() image} attribute.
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
     * Initializes the value for the {@link DialogImageButtonElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryLink")
    public final Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = Objects.requireNonNull(primaryLink, "primaryLink");
      initBits &= ~INIT_BIT_PRIMARY_LINK;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDialogImageButtonElement ImmutableDialogImageButtonElement}.
     * @return An immutable instance of DialogImageButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDialogImageButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDialogImageButtonElement(
          accessibilityLabel,
          image,
          primaryLink);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      return "Cannot build DialogImageButtonElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Constructs a new {@link DialogImageButtonElement ImmutableDialogImageButtonElement} instance from json instance.
   * @param json A JSON-bindable data structure
   * @return An immutable instance of DialogImageButtonElement
   * @deprecated For use by Jackson library.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDialogImageButtonElement fromJson(Json json) {
    Builder builder = ImmutableDialogImageButtonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    return builder.build();
  }

  /**
   * Jackson binding target that collects the attribute values before they are copied into a builder.
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(
      from = "DialogImageButtonElement",
      generator = "Immutables"
  )
  public static final class Json extends DialogImageButtonElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _image;
    @JsonIgnore LinkElement _primaryLink;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }

    @JsonProperty(required = true, value = "primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String image() { throw new UnsupportedOperationException(); }

    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
  }
}
