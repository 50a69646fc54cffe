package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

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

@Generated(from = "LinkNavigatorItemElement", generator = "Immutables")
public final class ImmutableLinkNavigatorItemElement extends LinkNavigatorItemElement {
  private final String accessibilityLabel;
  private final String text;
  private final LinkElement primaryLink;
  private final String icon;

  private ImmutableLinkNavigatorItemElement(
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
   * @return The value of the {@code accessibilityLabel} attribute. Can be null.
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code icon} attribute. Can be null.
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return The value of the required {@code primaryLink} attribute.
   */
  @JsonProperty(value = "primaryLink", required = true)
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
  }

  /**
   * @return The value of the required {@code text} attribute.
   */
  @JsonProperty(value = "text", required = true)
  @Override
  public String text() {
    return text;
  }

  /**
   * Copies this object with a new value for the {@code text} attribute.
   */
  public final ImmutableLinkNavigatorItemElement withText(String value) {
    Objects.requireNonNull(value, "text");
    if (this.text.equals(value)) return this;
    return new ImmutableLinkNavigatorItemElement(accessibilityLabel, value, primaryLink, icon);
  }

  /**
   * Copies this object with a new value for the {@code icon} attribute.
   */
  public final ImmutableLinkNavigatorItemElement withIcon(String icon) {
    if (Objects.equals(this.icon, icon)) return this;
    return new ImmutableLinkNavigatorItemElement(accessibilityLabel, text, primaryLink, icon);
  }

  /**
   * Copies this object with a new value for the {@code primaryLink} attribute.
   */
  public final ImmutableLinkNavigatorItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    Objects.requireNonNull(value, "primaryLink");
    return new ImmutableLinkNavigatorItemElement(accessibilityLabel, text, value, icon);
  }

  /**
   * Copies this object with a new value for the {@code accessibilityLabel} attribute.
   */
  public final ImmutableLinkNavigatorItemElement withAccessibilityLabel(String accessibilityLabel) {
    if (Objects.equals(this.accessibilityLabel, accessibilityLabel)) return this;
    return new ImmutableLinkNavigatorItemElement(accessibilityLabel, text, primaryLink, icon);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLinkNavigatorItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLinkNavigatorItemElement
        && equalsByValue((ImmutableLinkNavigatorItemElement) another);
  }

  private boolean equalsByValue(ImmutableLinkNavigatorItemElement another) {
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
   * Prints the immutable value {@code LinkNavigatorItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LinkNavigatorItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", primaryLink=" + primaryLink
        + ", icon=" + icon
        + "}";
  }

  /**
   * Construct a new immutable {@code LinkNavigatorItemElement} instance.
   * @param json A JSON-bindable data structure
   * @return An immutable LinkNavigatorItemElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableLinkNavigatorItemElement fromJson(Json json) {
    Builder builder = builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link LinkNavigatorItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LinkNavigatorItemElement instance
   */
  public static ImmutableLinkNavigatorItemElement copyOf(LinkNavigatorItemElement instance) {
    if (instance instanceof ImmutableLinkNavigatorItemElement) {
      return (ImmutableLinkNavigatorItemElement) instance;
    }
    return ImmutableLinkNavigatorItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLinkNavigatorItemElement ImmutableLinkNavigatorItemElement}.
   * <pre>
   * ImmutableLinkNavigatorItemElement.builder()
   *    .text(String) // required {@link LinkNavigatorItemElement#text() text}
   *    .accessibilityLabel(String | null) // nullable {@link Element#accessibilityLabel() accessibilityLabel}
   *    .primaryLink(LinkElement) // required {@link LinkNavigatorItemElement#primaryLink() primaryLink}
   *    .icon(String | null) // nullable {@link LinkNavigatorItemElement#icon() icon}
   *    .build();
   * </pre>
   * @return A new ImmutableLinkNavigatorItemElement builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLinkNavigatorItemElement ImmutableLinkNavigatorItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LinkNavigatorItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String icon;
    private LinkElement primaryLink;
    private String text;

    private Builder() {
    }

    /**
     * Copies attribute values from an {@code Element} or {@code LinkNavigatorItemElement} instance.
     * @param element The instance from which to copy values
     */
    private void mergeInternal(Object element) {
      long bits = 0;
      if (element instanceof Element) {
        Element instance = (Element) element;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (element instanceof LinkNavigatorItemElement) {
        LinkNavigatorItemElement instance = (LinkNavigatorItemElement) element;
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        primaryLink(instance.primaryLink());
        text(instance.text());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkNavigatorItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkNavigatorItemElement#primaryLink() primaryLink} attribute.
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
     * Initializes the value for the {@link LinkNavigatorItemElement#text() text} attribute.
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
     * Fill a builder with attribute values from the provided {@code LinkNavigatorItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LinkNavigatorItemElement instance) {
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
     * Builds a new {@link ImmutableLinkNavigatorItemElement ImmutableLinkNavigatorItemElement}.
     * @return An immutable instance of LinkNavigatorItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLinkNavigatorItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLinkNavigatorItemElement(accessibilityLabel, text, primaryLink, icon);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TEXT) != 0) {
        attributes.add("text");
      }
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) {
        attributes.add("primaryLink");
      }
      return "Cannot build LinkNavigatorItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Generated Json DTO delegate for a {@link LinkNavigatorItemElement} instance. It is not intended for
   * direct use by the API consumer.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "LinkNavigatorItemElement", generator = "Immutables")
  public static final class Json extends LinkNavigatorItemElement {
    @Override
    public String accessibilityLabel() {
      throw new UnsupportedOperationException();
    }
    @JsonIgnore
    String _accessibilityLabel;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public String icon() {
      throw new UnsupportedOperationException();
    }
    @JsonIgnore
    String _icon;
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @Override
    public LinkElement primaryLink() {
      throw new UnsupportedOperationException();
    }
    @JsonIgnore
    LinkElement _primaryLink;
    @JsonProperty(value = "primaryLink", required = true)
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }

    @Override
    public String text() {
      throw new UnsupportedOperationException();
    }
    @JsonIgnore
    String _text;
    @JsonProperty(value = "text", required = true)
    public void setText(String text) {
      this._text = text;
    }
  }
}
