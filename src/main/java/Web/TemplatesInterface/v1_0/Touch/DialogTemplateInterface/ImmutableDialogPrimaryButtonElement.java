package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link DialogPrimaryButtonElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDialogPrimaryButtonElement.builder()}.
 */
@Generated(from = "DialogPrimaryButtonElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableDialogPrimaryButtonElement
    extends DialogPrimaryButtonElement
{
  private final String accessibilityLabel;
  private final String text;
  private final LinkElement primaryLink;
  private final String icon;
  private final String description;
  private final String ariaLabel;

  private ImmutableDialogPrimaryButtonElement(String accessibilityLabel, String text, LinkElement primaryLink, String icon, String description, String ariaLabel) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.primaryLink = primaryLink;
    this.icon = icon;
    this.description = description;
    this.ariaLabel = ariaLabel;
  }


  private ImmutableDialogPrimaryButtonElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.primaryLink = builder.primaryLink;
    this.icon = builder.icon;
    this.description = builder.description;
    // Without an explicit value, fall back to the default from the abstract type
    this.ariaLabel = builder.ariaLabel != null
        ? builder.ariaLabel
        : Objects.requireNonNull(super.ariaLabel(), "ariaLabel");
  }

  /**
   * @return The accessibilityLabel
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The text
   */
  @JsonProperty(value = "text", required = true)
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The primaryLink
   */
  @JsonProperty(value = "primaryLink", required = true)
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
  }

  /**
   * @return The optional icon
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return The optional description
   */
  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  /**
   * @return The ariaLabel
   */
  @JsonProperty("ariaLabel")
  @Override
  public String ariaLabel() {
    return ariaLabel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogPrimaryButtonElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogPrimaryButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDialogPrimaryButtonElement(value, this.text, this.primaryLink, this.icon, this.description, this.ariaLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogPrimaryButtonElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogPrimaryButtonElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableDialogPrimaryButtonElement(this.accessibilityLabel, newValue, this.primaryLink, this.icon, this.description, this.ariaLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogPrimaryButtonElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogPrimaryButtonElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableDialogPrimaryButtonElement(this.accessibilityLabel, this.text, newValue, this.icon, this.description, this.ariaLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogPrimaryButtonElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogPrimaryButtonElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableDialogPrimaryButtonElement(this.accessibilityLabel, this.text, this.primaryLink, value, this.description, this.ariaLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogPrimaryButtonElement#description() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogPrimaryButtonElement withDescription(String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableDialogPrimaryButtonElement(this.accessibilityLabel, this.text, this.primaryLink, this.icon, value, this.ariaLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogPrimaryButtonElement#ariaLabel() ariaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ariaLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogPrimaryButtonElement withAriaLabel(String value) {
    String newValue = Objects.requireNonNull(value, "ariaLabel");
    if (this.ariaLabel.equals(newValue)) return this;
    return new ImmutableDialogPrimaryButtonElement(this.accessibilityLabel, this.text, this.primaryLink, this.icon, this.description, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDialogPrimaryButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDialogPrimaryButtonElement
        && equalTo((ImmutableDialogPrimaryButtonElement) another);
  }

  private boolean equalTo(ImmutableDialogPrimaryButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && primaryLink.equals(another.primaryLink)
        && Objects.equals(icon, another.icon)
        && Objects.equals(description, another.description)
        && ariaLabel.equals(another.ariaLabel);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code primaryLink}, {@code icon}, {@code description}, {@code ariaLabel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + primaryLink.hashCode();
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + ariaLabel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DialogPrimaryButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DialogPrimaryButtonElement{accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", primaryLink=" + primaryLink
        + ", icon=" + icon
        + ", description=" + description
        + ", ariaLabel=" + ariaLabel
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DialogPrimaryButtonElement} value.
   * An instance that is already an {@code ImmutableDialogPrimaryButtonElement} is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DialogPrimaryButtonElement instance
   */
  public static ImmutableDialogPrimaryButtonElement copyOf(DialogPrimaryButtonElement instance) {
    if (instance instanceof ImmutableDialogPrimaryButtonElement) {
      return (ImmutableDialogPrimaryButtonElement) instance;
    }
    return ImmutableDialogPrimaryButtonElement.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableDialogPrimaryButtonElement ImmutableDialogPrimaryButtonElement}.
   * <pre>
   * ImmutableDialogPrimaryButtonElement.builder()
   *    .accessibilityLabel(String | {@code null}) // nullable {@link DialogPrimaryButtonElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link DialogPrimaryButtonElement#text() text}
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement) // required {@link DialogPrimaryButtonElement#primaryLink() primaryLink}
   *    .icon(String | {@code null}) // nullable {@link DialogPrimaryButtonElement#icon() icon}
   *    .description(String | {@code null}) // nullable {@link DialogPrimaryButtonElement#description() description}
   *    .ariaLabel(String) // optional, defaults to {@link DialogPrimaryButtonElement#ariaLabel() ariaLabel}
   *    .build();
   * </pre>
   * @return A new ImmutableDialogPrimaryButtonElement builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDialogPrimaryButtonElement ImmutableDialogPrimaryButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DialogPrimaryButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String text;
    private LinkElement primaryLink;
    private String icon;
    private String description;
    private String ariaLabel;

    private Builder() {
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
      from((Object) instance);
      return this;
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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DialogPrimaryButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogPrimaryButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof DialogPrimaryButtonElement) {
        DialogPrimaryButtonElement instance = (DialogPrimaryButtonElement) object;
        {
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
        }
        {
          String descriptionValue = instance.description();
          if (descriptionValue != null) {
            description(descriptionValue);
          }
        }
        primaryLink(instance.primaryLink());
        text(instance.text());
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        ariaLabel(instance.ariaLabel());
        bits |= 0x1L;
      }
      if (object instanceof DialogButtonElement) {
        DialogButtonElement instance = (DialogButtonElement) object;
        if ((bits & 0x1L) == 0) {
          {
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
              accessibilityLabel(accessibilityLabelValue);
            }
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
     * Initializes the value for the {@link DialogPrimaryButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogPrimaryButtonElement#text() text} attribute.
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
     * Initializes the value for the {@link DialogPrimaryButtonElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "primaryLink", required = true)
    public final Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = Objects.requireNonNull(primaryLink, "primaryLink");
      initBits &= ~INIT_BIT_PRIMARY_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogPrimaryButtonElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogPrimaryButtonElement#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogPrimaryButtonElement#ariaLabel() ariaLabel} attribute.
     * @param ariaLabel The value for ariaLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ariaLabel")
    public final Builder ariaLabel(String ariaLabel) {
      this.ariaLabel = Objects.requireNonNull(ariaLabel, "ariaLabel");
      return this;
    }

    /**
     * Builds a new {@link ImmutableDialogPrimaryButtonElement ImmutableDialogPrimaryButtonElement}.
     * @return An immutable instance of DialogPrimaryButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDialogPrimaryButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDialogPrimaryButtonElement(this);
    }

    private String formatRequiredAttributesMessage() {
      java.util.List<String> attributes = new java.util.ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      return "Cannot build DialogPrimaryButtonElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This class is an intermediate serialization-only type and should not be used in code.
   *     Use immutable type {@link ImmutableDialogPrimaryButtonElement} instead.
   */
  @Deprecated
  @Generated(from = "DialogPrimaryButtonElement", generator = "Immutables")
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends DialogPrimaryButtonElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _text;
    @JsonIgnore
    LinkElement _primaryLink;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    String _description;
    @JsonIgnore
    String _ariaLabel;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(value = "text", required = true)
    public void setText(String text) {
      this._text = text;
    }
    @JsonProperty(value = "primaryLink", required = true)
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("description")
    public void setDescription(String description) {
      this._description = description;
    }
    @JsonProperty("ariaLabel")
    public void setAriaLabel(String ariaLabel) {
      this._ariaLabel = ariaLabel;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public String ariaLabel() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bound object to convert into the Immutable object
   * @return An immutable value type
   * @deprecated This function is an intermediate serialization-only method and should not be used in code.
   *     Use immutable type {@link ImmutableDialogPrimaryButtonElement} instead.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDialogPrimaryButtonElement fromJson(Json json) {
    Builder builder = ImmutableDialogPrimaryButtonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._ariaLabel != null) {
      builder.ariaLabel(json._ariaLabel);
    }
    return builder.build();
  }
}
