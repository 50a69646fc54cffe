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

@Generated(from = "SettingsItemElement", generator = "Immutables")
public final class ImmutableSettingsItemElement extends SettingsItemElement {
  private final String accessibilityLabel;
  private final String text;
  private final LinkElement primaryLink;
  private final String icon;

  private ImmutableSettingsItemElement(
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
   * {@inheritDoc}
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "primaryLink")
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSettingsItemElement(value, this.text, this.primaryLink, this.icon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsItemElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableSettingsItemElement(this.accessibilityLabel, this.text, this.primaryLink, value);
  }

  /**
   * Copy the current immutable object with a value for the {@link SettingsItemElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same, in this case {@code this} is returned.
   * @param value A new value for primaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableSettingsItemElement(this.accessibilityLabel, this.text, newValue, this.icon);
  }

  /**
   * Copy the current immutable object with a value for the {@link SettingsItemElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsItemElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableSettingsItemElement(this.accessibilityLabel, newValue, this.primaryLink, this.icon);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSettingsItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSettingsItemElement
        && equalsByValue((ImmutableSettingsItemElement) another);
  }

  private boolean equalsByValue(ImmutableSettingsItemElement another) {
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
   * Prints the immutable value {@code SettingsItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SettingsItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", primaryLink=" + primaryLink
        + ", icon=" + icon
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SettingsItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SettingsItemElement instance
   */
  public static ImmutableSettingsItemElement copyOf(SettingsItemElement instance) {
    if (instance instanceof ImmutableSettingsItemElement) {
      return (ImmutableSettingsItemElement) instance;
    }
    return ImmutableSettingsItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSettingsItemElement ImmutableSettingsItemElement}.
   * <pre>
   * ImmutableSettingsItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SettingsItemElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link SettingsItemElement#text() text}
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement) // required {@link SettingsItemElement#primaryLink() primaryLink}
   *    .icon(String | null) // nullable {@link SettingsItemElement#icon() icon}
   *    .build();
   * </pre>
   * @return A new ImmutableSettingsItemElement builder
   */
  public static ImmutableSettingsItemElement.Builder builder() {
    return new ImmutableSettingsItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSettingsItemElement ImmutableSettingsItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SettingsItemElement", generator = "Immutables")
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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SettingsItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SettingsItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof SettingsItemElement) {
        SettingsItemElement instance = (SettingsItemElement) object;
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
     * Initializes the value for the {@link SettingsItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsItemElement#text() text} attribute.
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
     * Initializes the value for the {@link SettingsItemElement#primaryLink() primaryLink} attribute.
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
     * Initializes the value for the {@link SettingsItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSettingsItemElement ImmutableSettingsItemElement}.
     * @return An immutable instance of SettingsItemElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableSettingsItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSettingsItemElement(
          accessibilityLabel,
          text,
          primaryLink,
          icon);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      return "Cannot build SettingsItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON-binding holder for {@link SettingsItemElement} values; its accessors are not supported.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SettingsItemElement", generator = "Immutables")
  public static final class Json extends SettingsItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _text;
    @JsonIgnore
    LinkElement _primaryLink;
    @JsonIgnore
    String _icon;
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
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bind-compatible instance
   * @return An immutable instance of SettingsItemElement
   * @deprecated Do not use this method, for use by JSON-binding only.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  @SuppressWarnings("Immutable") // Json is not immutable.
  public static ImmutableSettingsItemElement fromJson(Json json) {
    ImmutableSettingsItemElement.Builder builder = ImmutableSettingsItemElement.builder();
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
