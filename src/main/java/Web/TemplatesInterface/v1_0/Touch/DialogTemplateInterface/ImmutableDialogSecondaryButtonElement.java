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

@SuppressWarnings({"all"})
@Generated(from = "DialogSecondaryButtonElement", generator = "Immutables")
public final class ImmutableDialogSecondaryButtonElement extends DialogSecondaryButtonElement {
  private final String accessibilityLabel;
  private final String text;
  private final LinkElement primaryLink;
  private final String icon;
  private final String description;
  private ImmutableDialogSecondaryButtonElement(
      String accessibilityLabel,
      String text,
      LinkElement primaryLink,
      String icon,
      String description) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.primaryLink = primaryLink;
    this.icon = icon;
    this.description = description;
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
   * @return The value of the {@code primaryLink} attribute
   */
  @JsonProperty(required = true, value = "primaryLink")
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
  }
  /**
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }
  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }
  /**
   * Copy the current immutable object by setting a value for the {@link DialogSecondaryButtonElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogSecondaryButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDialogSecondaryButtonElement(value, this.text, this.primaryLink, this.icon, this.description);
  }
  /**
   * Copy the current immutable object by setting a value for the {@link DialogSecondaryButtonElement#text() text} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogSecondaryButtonElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableDialogSecondaryButtonElement(this.accessibilityLabel, newValue, this.primaryLink, this.icon, this.description);
  }
  /**
   * Copy the current immutable object by setting a value for the {@link DialogSecondaryButtonElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogSecondaryButtonElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableDialogSecondaryButtonElement(this.accessibilityLabel, this.text, newValue, this.icon, this.description);
  }
  /**
   * Copy the current immutable object by setting a value for the {@link DialogSecondaryButtonElement#icon() icon} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogSecondaryButtonElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableDialogSecondaryButtonElement(this.accessibilityLabel, this.text, this.primaryLink, value, this.description);
  }
  /**
   * Copy the current immutable object by setting a value for the {@link DialogSecondaryButtonElement#description() description} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogSecondaryButtonElement withDescription(String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableDialogSecondaryButtonElement(this.accessibilityLabel, this.text, this.primaryLink, this.icon, value);
  }
  /**
   * This instance is equal to all instances of {@code ImmutableDialogSecondaryButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDialogSecondaryButtonElement
        && equalsByValue((ImmutableDialogSecondaryButtonElement) another);
  }
  private boolean equalsByValue(ImmutableDialogSecondaryButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && primaryLink.equals(another.primaryLink)
        && Objects.equals(icon, another.icon)
        && Objects.equals(description, another.description);
  }
  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code primaryLink}, {@code icon}, {@code description}.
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
    return h;
  }
  /**
   * Prints the immutable value {@code DialogSecondaryButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DialogSecondaryButtonElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", primaryLink=" + primaryLink
        + ", icon=" + icon
        + ", description=" + description
        + "}";
  }
  /**
   * Creates an immutable copy of a {@link DialogSecondaryButtonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DialogSecondaryButtonElement instance
   */
  public static ImmutableDialogSecondaryButtonElement copyOf(DialogSecondaryButtonElement instance) {
    if (instance instanceof ImmutableDialogSecondaryButtonElement) {
      return (ImmutableDialogSecondaryButtonElement) instance;
    }
    return ImmutableDialogSecondaryButtonElement.builder()
        .from(instance)
        .build();
  }
  /**
   * Creates a builder for {@link ImmutableDialogSecondaryButtonElement ImmutableDialogSecondaryButtonElement}.
   * <pre>
   * ImmutableDialogSecondaryButtonElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link DialogSecondaryButtonElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link DialogSecondaryButtonElement#text() text}
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement) // required {@link DialogSecondaryButtonElement#primaryLink() primaryLink}
   *    .icon(String | null) // nullable {@link DialogSecondaryButtonElement#icon() icon}
   *    .description(String | null) // nullable {@link DialogSecondaryButtonElement#description() description}
   *    .build();
   * </pre>
   * @return A new ImmutableDialogSecondaryButtonElement builder
   */
  public static ImmutableDialogSecondaryButtonElement.Builder builder() {
    return new ImmutableDialogSecondaryButtonElement.Builder();
  }
  /**
   * Builds instances of type {@link ImmutableDialogSecondaryButtonElement ImmutableDialogSecondaryButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DialogSecondaryButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x2L;
    private long initBits = 0x3L;
    private String accessibilityLabel;
    private String text;
    private LinkElement primaryLink;
    private String icon;
    private String description;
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
      mergeInternal(instance);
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
      mergeInternal(instance);
      return this;
    }
    /**
     * Fill a builder with attribute values from the provided {@code DialogSecondaryButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogSecondaryButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof DialogSecondaryButtonElement) {
        DialogSecondaryButtonElement instance = (DialogSecondaryButtonElement) object;
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        String descriptionValue = instance.description();
        if (descriptionValue != null) {
          description(descriptionValue);
        }
        primaryLink(instance.primaryLink());
        text(instance.text());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
      }
      if (object instanceof DialogButtonElement) {
        DialogButtonElement instance = (DialogButtonElement) object;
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
          bits |= 0x1L;
        }
      }
    }
    /**
     * Initializes the value for the {@link DialogSecondaryButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }
    /**
     * Initializes the value for the {@link DialogSecondaryButtonElement#text() text} attribute.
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
     * Initializes the value for the {@link DialogSecondaryButtonElement#primaryLink() primaryLink} attribute.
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
     * Initializes the value for the {@link DialogSecondaryButtonElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }
    /**
     * Initializes the value for the {@link DialogSecondaryButtonElement#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(String description) {
      this.description = description;
      return this;
    }
    /**
     * Builds a new {@link ImmutableDialogSecondaryButtonElement ImmutableDialogSecondaryButtonElement}.
     * @return An immutable instance of DialogSecondaryButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDialogSecondaryButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDialogSecondaryButtonElement(accessibilityLabel, text, primaryLink, icon, description);
    }
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      return "Cannot build DialogSecondaryButtonElement, some of required attributes are not set " + attributes;
    }
  }
  /**
   * Creates an immutable object of type {@link ImmutableDialogSecondaryButtonElement ImmutableDialogSecondaryButtonElement}
   * from parsed Json object.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DialogSecondaryButtonElement", generator = "Immutables")
  public static final class Json extends DialogSecondaryButtonElement {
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
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }
    @JsonProperty(required = true, value = "primaryLink")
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
  }
  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDialogSecondaryButtonElement fromJson(Json json) {
    ImmutableDialogSecondaryButtonElement.Builder builder = ImmutableDialogSecondaryButtonElement.builder();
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
    return builder.build();
  }
}
