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

@Generated(from = "RowItemButtonElement", generator = "Immutables")
public final class ImmutableRowItemButtonElement extends RowItemButtonElement {
  private final String accessibilityLabel;
  private final String text;
  private final Boolean isDisabled;
  private final LinkElement primaryLink;
  private final String icon;

  private ImmutableRowItemButtonElement(
      String accessibilityLabel,
      String text,
      Boolean isDisabled,
      LinkElement primaryLink,
      String icon) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.isDisabled = isDisabled;
    this.primaryLink = primaryLink;
    this.icon = icon;
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty(required = true, value = "text")
  public String text() {
    return text;
  }

  @Override
  @JsonProperty(required = true, value = "isDisabled")
  public Boolean isDisabled() {
    return isDisabled;
  }

  @Override
  @JsonProperty(required = true, value = "primaryLink")
  public LinkElement primaryLink() {
    return primaryLink;
  }

  @Override
  @JsonProperty("icon")
  public String icon() {
    return icon;
  }

  public final ImmutableRowItemButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRowItemButtonElement(value, this.text, this.isDisabled, this.primaryLink, this.icon);
  }

  public final ImmutableRowItemButtonElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableRowItemButtonElement(this.accessibilityLabel, newValue, this.isDisabled, this.primaryLink, this.icon);
  }

  public final ImmutableRowItemButtonElement withIsDisabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isDisabled");
    if (this.isDisabled.equals(newValue)) return this;
    return new ImmutableRowItemButtonElement(this.accessibilityLabel, this.text, newValue, this.primaryLink, this.icon);
  }

  public final ImmutableRowItemButtonElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableRowItemButtonElement(this.accessibilityLabel, this.text, this.isDisabled, newValue, this.icon);
  }

  public final ImmutableRowItemButtonElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableRowItemButtonElement(this.accessibilityLabel, this.text, this.isDisabled, this.primaryLink, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRowItemButtonElement
        && equalsByValue((ImmutableRowItemButtonElement) another);
  }

  private boolean equalsByValue(ImmutableRowItemButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && isDisabled.equals(another.isDisabled)
        && primaryLink.equals(another.primaryLink)
        && Objects.equals(icon, another.icon);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + isDisabled.hashCode();
    h += (h << 5) + primaryLink.hashCode();
    h += (h << 5) + Objects.hashCode(icon);
    return h;
  }

  @Override
  public String toString() {
    return "RowItemButtonElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", isDisabled=" + isDisabled
        + ", primaryLink=" + primaryLink
        + ", icon=" + icon
        + "}";
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRowItemButtonElement fromJson(Json json) {
    Builder builder = ImmutableRowItemButtonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._isDisabled != null) {
      builder.isDisabled(json._isDisabled);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RowItemButtonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RowItemButtonElement instance
   */
  public static ImmutableRowItemButtonElement copyOf(RowItemButtonElement instance) {
    if (instance instanceof ImmutableRowItemButtonElement) {
      return (ImmutableRowItemButtonElement) instance;
    }
    return ImmutableRowItemButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRowItemButtonElement ImmutableRowItemButtonElement}.
   * <pre>
   * ImmutableRowItemButtonElement.builder()
   *    .accessibilityLabel(String | null) // {@link RowItemButtonElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link RowItemButtonElement#text() text}
   *    .isDisabled(Boolean) // required {@link RowItemButtonElement#isDisabled() isDisabled}
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement) // required {@link RowItemButtonElement#primaryLink() primaryLink}
   *    .icon(String | null) // {@link RowItemButtonElement#icon() icon}
   *    .build();
   * </pre>
   * @return A new ImmutableRowItemButtonElement builder
   */
  public static ImmutableRowItemButtonElement.Builder builder() {
    return new ImmutableRowItemButtonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRowItemButtonElement ImmutableRowItemButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RowItemButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_IS_DISABLED = 0x2L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x4L;
    private long initBits = 0x7L;

    private String accessibilityLabel;
    private String text;
    private Boolean isDisabled;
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
     * Fill a builder with attribute values from the provided {@code RowItemButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RowItemButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof RowItemButtonElement) {
        RowItemButtonElement instance = (RowItemButtonElement) object;
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        primaryLink(instance.primaryLink());
        text(instance.text());
        isDisabled(instance.isDisabled());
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
     * Initializes the value for the {@link RowItemButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RowItemButtonElement#text() text} attribute.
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
     * Initializes the value for the {@link RowItemButtonElement#isDisabled() isDisabled} attribute.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isDisabled")
    public final Builder isDisabled(Boolean isDisabled) {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
      initBits &= ~INIT_BIT_IS_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link RowItemButtonElement#primaryLink() primaryLink} attribute.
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
     * Initializes the value for the {@link RowItemButtonElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRowItemButtonElement ImmutableRowItemButtonElement}.
     * @return An immutable instance of RowItemButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRowItemButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRowItemButtonElement(accessibilityLabel, text, isDisabled, primaryLink, icon);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_IS_DISABLED) != 0) attributes.add("isDisabled");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      return "Cannot build RowItemButtonElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holder that Jackson fills from the JSON form; {@link #fromJson(Json)} turns it into an immutable instance.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "RowItemButtonElement", generator = "Immutables")
  public static final class Json extends RowItemButtonElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore Boolean _isDisabled;
    @JsonIgnore LinkElement _primaryLink;
    @JsonIgnore String _icon;

    @Override public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override public String text() { throw new UnsupportedOperationException(); }
    @Override public Boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
    @Override public String icon() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty(required = true, value = "isDisabled")
    public void setIsDisabled(Boolean isDisabled) {
      this._isDisabled = isDisabled;
    }

    @JsonProperty(required = true, value = "primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }

    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

  }
}
