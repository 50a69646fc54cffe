package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link RibbonPrimaryButtonElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRibbonPrimaryButtonElement.builder()}.
 */
@Generated(from = "RibbonPrimaryButtonElement", generator = "Immutables")
public final class ImmutableRibbonPrimaryButtonElement extends RibbonPrimaryButtonElement {
  private final String accessibilityLabel;
  private final String text;
  private final LinkElement primaryLink;
  private final String icon;

  private ImmutableRibbonPrimaryButtonElement(
      String accessibilityLabel,
      String text,
      LinkElement primaryLink,
      String icon) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.primaryLink = primaryLink;
    this.icon = icon;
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
   * Copy the current immutable object with a new value for the {@code accessibilityLabel} attribute.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of {@code this} object, or {@code this} if the value is unchanged
   */
  public final ImmutableRibbonPrimaryButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRibbonPrimaryButtonElement(value, this.text, this.primaryLink, this.icon);
  }

  /**
   * Copy the current immutable object with a new value for the {@code icon} attribute.
   * @param value A new value for icon
   * @return A modified copy of {@code this} object, or {@code this} if the value is unchanged
   */
  public final ImmutableRibbonPrimaryButtonElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableRibbonPrimaryButtonElement(this.accessibilityLabel, this.text, this.primaryLink, value);
  }

  /**
   * Copy the current immutable object with a new value for the {@code primaryLink} attribute.
   * @param value A new value for primaryLink
   * @return A modified copy of {@code this} object, or {@code this} if the same reference is passed
   */
  public final ImmutableRibbonPrimaryButtonElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableRibbonPrimaryButtonElement(this.accessibilityLabel, this.text, newValue, this.icon);
  }

  /**
   * Copy the current immutable object with a new value for the {@code text} attribute.
   * @param value A new value for text
   * @return A modified copy of {@code this} object, or {@code this} if the value is unchanged
   */
  public final ImmutableRibbonPrimaryButtonElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableRibbonPrimaryButtonElement(this.accessibilityLabel, newValue, this.primaryLink, this.icon);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRibbonPrimaryButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRibbonPrimaryButtonElement
        && equalsByValue((ImmutableRibbonPrimaryButtonElement) another);
  }

  private boolean equalsByValue(ImmutableRibbonPrimaryButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && primaryLink.equals(another.primaryLink)
        && Objects.equals(icon, another.icon);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code primaryLink}, {@code icon}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + primaryLink.hashCode();
    h += (h << 5) + Objects.hashCode(icon);
    return h;
  }

  /**
   * Prints the immutable value {@code RibbonPrimaryButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RibbonPrimaryButtonElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", primaryLink=" + primaryLink
        + ", icon=" + icon
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link RibbonPrimaryButtonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RibbonPrimaryButtonElement instance
   */
  public static ImmutableRibbonPrimaryButtonElement copyOf(RibbonPrimaryButtonElement instance) {
    if (instance instanceof ImmutableRibbonPrimaryButtonElement) {
      return (ImmutableRibbonPrimaryButtonElement) instance;
    }
    return ImmutableRibbonPrimaryButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRibbonPrimaryButtonElement ImmutableRibbonPrimaryButtonElement}.
   * <pre>
   * ImmutableRibbonPrimaryButtonElement.builder()
   *    .accessibilityLabel(String) // {@link RibbonPrimaryButtonElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link RibbonPrimaryButtonElement#text() text}
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement) // required {@link RibbonPrimaryButtonElement#primaryLink() primaryLink}
   *    .icon(String) // {@link RibbonPrimaryButtonElement#icon() icon}
   *    .build();
   * </pre>
   * @return A new ImmutableRibbonPrimaryButtonElement builder
   */
  public static ImmutableRibbonPrimaryButtonElement.Builder builder() {
    return new ImmutableRibbonPrimaryButtonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRibbonPrimaryButtonElement ImmutableRibbonPrimaryButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RibbonPrimaryButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String text;
    private LinkElement primaryLink;
    private String icon;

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
     * Fill a builder with attribute values from the provided {@code RibbonPrimaryButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RibbonPrimaryButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    // The bit marks accessibilityLabel as already copied through the RibbonPrimaryButtonElement view.
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof RibbonPrimaryButtonElement) {
        RibbonPrimaryButtonElement instance = (RibbonPrimaryButtonElement) object;
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        primaryLink(instance.primaryLink());
        text(instance.text());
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
        }
      }
    }

    /**
     * Sets the value for the {@link RibbonPrimaryButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RibbonPrimaryButtonElement#text() text} attribute.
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
     * Initializes the value for the {@link RibbonPrimaryButtonElement#primaryLink() primaryLink} attribute.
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
     * Sets the value for the {@link RibbonPrimaryButtonElement#icon() icon} attribute.
     * @param icon The value for icon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRibbonPrimaryButtonElement ImmutableRibbonPrimaryButtonElement}.
     * @return An immutable instance of RibbonPrimaryButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRibbonPrimaryButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRibbonPrimaryButtonElement(
          accessibilityLabel,
          text,
          primaryLink,
          icon);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      return "Cannot build RibbonPrimaryButtonElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable holder that Jackson fills before {@link #fromJson(Json)} builds the immutable value.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "RibbonPrimaryButtonElement", generator = "Immutables")
  public static final class Json extends RibbonPrimaryButtonElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore LinkElement _primaryLink;
    @JsonIgnore String _icon;

    Json() {
    }
    @Override public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel") public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }
    @Override public String text() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "text") public void setText(String text) { this._text = text; }
    @Override public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "primaryLink") public void setPrimaryLink(LinkElement primaryLink) { this._primaryLink = primaryLink; }
    @Override public String icon() { throw new UnsupportedOperationException(); }
    @JsonProperty("icon") public void setIcon(String icon) { this._icon = icon; }
  }

  /**
   * @param json A JSON-bindable data object
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRibbonPrimaryButtonElement fromJson(Json json) {
    ImmutableRibbonPrimaryButtonElement.Builder builder = ImmutableRibbonPrimaryButtonElement.builder();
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
    return builder.build();
  }
}
