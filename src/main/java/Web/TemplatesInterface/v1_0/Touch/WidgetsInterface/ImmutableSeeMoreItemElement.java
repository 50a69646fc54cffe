package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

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

@Generated(from = "SeeMoreItemElement", generator = "Immutables")
public final class ImmutableSeeMoreItemElement extends SeeMoreItemElement {
  private final String accessibilityLabel;
  private final String text;
  private final String icon;
  private final LinkElement primaryLink;

  private ImmutableSeeMoreItemElement(
      String accessibilityLabel,
      String text,
      String icon,
      LinkElement primaryLink) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.icon = icon;
    this.primaryLink = primaryLink;
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("text")
  public String text() {
    return text;
  }

  @Override
  @JsonProperty("icon")
  public String icon() {
    return icon;
  }

  @Override
  @JsonProperty(required = true, value = "primaryLink")
  public LinkElement primaryLink() {
    return primaryLink;
  }

  public final ImmutableSeeMoreItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSeeMoreItemElement(value, this.text, this.icon, this.primaryLink);
  }

  public final ImmutableSeeMoreItemElement withText(String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableSeeMoreItemElement(this.accessibilityLabel, value, this.icon, this.primaryLink);
  }

  public final ImmutableSeeMoreItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableSeeMoreItemElement(this.accessibilityLabel, this.text, value, this.primaryLink);
  }

  public final ImmutableSeeMoreItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableSeeMoreItemElement(this.accessibilityLabel, this.text, this.icon, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSeeMoreItemElement
        && equalsByValue((ImmutableSeeMoreItemElement) another);
  }

  private boolean equalsByValue(ImmutableSeeMoreItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(text, another.text)
        && Objects.equals(icon, another.icon)
        && primaryLink.equals(another.primaryLink);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(text);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + primaryLink.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SeeMoreItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", icon=" + icon
        + ", primaryLink=" + primaryLink
        + "}";
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSeeMoreItemElement fromJson(Json json) {
    Builder builder = ImmutableSeeMoreItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SeeMoreItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SeeMoreItemElement instance
   */
  public static ImmutableSeeMoreItemElement copyOf(SeeMoreItemElement instance) {
    if (instance instanceof ImmutableSeeMoreItemElement) {
      return (ImmutableSeeMoreItemElement) instance;
    }
    return ImmutableSeeMoreItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSeeMoreItemElement ImmutableSeeMoreItemElement}.
   * <pre>
   * ImmutableSeeMoreItemElement.builder()
   *    .accessibilityLabel(String | null) // {@link SeeMoreItemElement#accessibilityLabel() accessibilityLabel}
   *    .text(String | null) // {@link SeeMoreItemElement#text() text}
   *    .icon(String | null) // {@link SeeMoreItemElement#icon() icon}
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement) // required {@link SeeMoreItemElement#primaryLink() primaryLink}
   *    .build();
   * </pre>
   * @return A new ImmutableSeeMoreItemElement builder
   */
  public static ImmutableSeeMoreItemElement.Builder builder() {
    return new ImmutableSeeMoreItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSeeMoreItemElement ImmutableSeeMoreItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SeeMoreItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_LINK = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String text;
    private String icon;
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
     * Fill a builder with attribute values from the provided {@code SeeMoreItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SeeMoreItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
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
      if (object instanceof SeeMoreItemElement) {
        SeeMoreItemElement instance = (SeeMoreItemElement) object;
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        primaryLink(instance.primaryLink());
        String textValue = instance.text();
        if (textValue != null) {
          text(textValue);
        }
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link SeeMoreItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SeeMoreItemElement#text() text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * Initializes the value for the {@link SeeMoreItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link SeeMoreItemElement#primaryLink() primaryLink} attribute.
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
     * Builds a new {@link ImmutableSeeMoreItemElement ImmutableSeeMoreItemElement}.
     * @return An immutable instance of SeeMoreItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSeeMoreItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSeeMoreItemElement(accessibilityLabel, text, icon, primaryLink);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      return "Cannot build SeeMoreItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holder that Jackson fills from the JSON form; {@link #fromJson(Json)} turns it into an immutable instance.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SeeMoreItemElement", generator = "Immutables")
  public static final class Json extends SeeMoreItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore String _icon;
    @JsonIgnore LinkElement _primaryLink;

    @Override public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override public String text() { throw new UnsupportedOperationException(); }
    @Override public String icon() { throw new UnsupportedOperationException(); }
    @Override public LinkElement primaryLink() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("text")
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @JsonProperty(required = true, value = "primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }

  }
}
