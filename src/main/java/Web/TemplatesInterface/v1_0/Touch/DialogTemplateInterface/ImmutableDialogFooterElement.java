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

@Generated(from = "DialogFooterElement", generator = "Immutables")
public final class ImmutableDialogFooterElement extends DialogFooterElement {
  private final String accessibilityLabel;
  private final String styledText;
  private final LinkElement primaryLink;
  private final String primaryText;
  private final String secondaryText;
  private final String icon;
  private final Boolean isPositionedAboveCTA;

  private ImmutableDialogFooterElement(
      String accessibilityLabel,
      String styledText,
      LinkElement primaryLink,
      String primaryText,
      String secondaryText,
      String icon,
      Boolean isPositionedAboveCTA) {
    this.accessibilityLabel = accessibilityLabel;
    this.styledText = styledText;
    this.primaryLink = primaryLink;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.icon = icon;
    this.isPositionedAboveCTA = isPositionedAboveCTA;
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
   * @return The value of the {@code styledText} attribute
   */
  @JsonProperty("styledText")
  @Override
  public String styledText() {
    return styledText;
  }

  /**
   * @return The value of the {@code primaryLink} attribute
   */
  @JsonProperty("primaryLink")
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
  }

  /**
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty("primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code secondaryText} attribute
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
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
   * @return The value of the {@code isPositionedAboveCTA} attribute
   */
  @JsonProperty("isPositionedAboveCTA")
  @Override
  public Boolean isPositionedAboveCTA() {
    return isPositionedAboveCTA;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFooterElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFooterElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDialogFooterElement(
        value,
        this.styledText,
        this.primaryLink,
        this.primaryText,
        this.secondaryText,
        this.icon,
        this.isPositionedAboveCTA);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFooterElement#styledText() styledText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for styledText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFooterElement withStyledText(String value) {
    if (Objects.equals(this.styledText, value)) return this;
    return new ImmutableDialogFooterElement(
        this.accessibilityLabel,
        value,
        this.primaryLink,
        this.primaryText,
        this.secondaryText,
        this.icon,
        this.isPositionedAboveCTA);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFooterElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFooterElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    return new ImmutableDialogFooterElement(
        this.accessibilityLabel,
        this.styledText,
        value,
        this.primaryText,
        this.secondaryText,
        this.icon,
        this.isPositionedAboveCTA);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFooterElement#primaryText() primaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFooterElement withPrimaryText(String value) {
    if (Objects.equals(this.primaryText, value)) return this;
    return new ImmutableDialogFooterElement(
        this.accessibilityLabel,
        this.styledText,
        this.primaryLink,
        value,
        this.secondaryText,
        this.icon,
        this.isPositionedAboveCTA);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFooterElement#secondaryText() secondaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFooterElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableDialogFooterElement(
        this.accessibilityLabel,
        this.styledText,
        this.primaryLink,
        this.primaryText,
        value,
        this.icon,
        this.isPositionedAboveCTA);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFooterElement#icon() icon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFooterElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableDialogFooterElement(
        this.accessibilityLabel,
        this.styledText,
        this.primaryLink,
        this.primaryText,
        this.secondaryText,
        value,
        this.isPositionedAboveCTA);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogFooterElement#isPositionedAboveCTA() isPositionedAboveCTA} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isPositionedAboveCTA
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogFooterElement withIsPositionedAboveCTA(Boolean value) {
    if (Objects.equals(this.isPositionedAboveCTA, value)) return this;
    return new ImmutableDialogFooterElement(
        this.accessibilityLabel,
        this.styledText,
        this.primaryLink,
        this.primaryText,
        this.secondaryText,
        this.icon,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDialogFooterElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDialogFooterElement
        && equalsByValue((ImmutableDialogFooterElement) another);
  }

  private boolean equalsByValue(ImmutableDialogFooterElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(styledText, another.styledText)
        && Objects.equals(primaryLink, another.primaryLink)
        && Objects.equals(primaryText, another.primaryText)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(icon, another.icon)
        && Objects.equals(isPositionedAboveCTA, another.isPositionedAboveCTA);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code styledText}, {@code primaryLink}, {@code primaryText}, {@code secondaryText}, {@code icon}, {@code isPositionedAboveCTA}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(styledText);
    h += (h << 5) + Objects.hashCode(primaryLink);
    h += (h << 5) + Objects.hashCode(primaryText);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(isPositionedAboveCTA);
    return h;
  }

  /**
   * Prints the immutable value {@code DialogFooterElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DialogFooterElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", styledText=" + styledText
        + ", primaryLink=" + primaryLink
        + ", primaryText=" + primaryText
        + ", secondaryText=" + secondaryText
        + ", icon=" + icon
        + ", isPositionedAboveCTA=" + isPositionedAboveCTA
        + "}";
  }

  /**
   * Creates an immutable instance from the values bound by Jackson.
   * @param json The instance holding the deserialized values
   * @return An immutable DialogFooterElement instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDialogFooterElement fromJson(Json json) {
    Builder builder = builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._styledText != null) {
      builder.styledText(json._styledText);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._isPositionedAboveCTA != null) {
      builder.isPositionedAboveCTA(json._isPositionedAboveCTA);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DialogFooterElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DialogFooterElement instance
   */
  public static ImmutableDialogFooterElement copyOf(DialogFooterElement instance) {
    if (instance instanceof ImmutableDialogFooterElement) {
      return (ImmutableDialogFooterElement) instance;
    }
    return ImmutableDialogFooterElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDialogFooterElement ImmutableDialogFooterElement}.
   * <pre>
   * ImmutableDialogFooterElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link DialogFooterElement#accessibilityLabel() accessibilityLabel}
   *    .styledText(String | null) // nullable {@link DialogFooterElement#styledText() styledText}
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link DialogFooterElement#primaryLink() primaryLink}
   *    .primaryText(String | null) // nullable {@link DialogFooterElement#primaryText() primaryText}
   *    .secondaryText(String | null) // nullable {@link DialogFooterElement#secondaryText() secondaryText}
   *    .icon(String | null) // nullable {@link DialogFooterElement#icon() icon}
   *    .isPositionedAboveCTA(Boolean | null) // nullable {@link DialogFooterElement#isPositionedAboveCTA() isPositionedAboveCTA}
   *    .build();
   * </pre>
   * @return A new ImmutableDialogFooterElement builder
   */
  public static ImmutableDialogFooterElement.Builder builder() {
    return new ImmutableDialogFooterElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDialogFooterElement ImmutableDialogFooterElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DialogFooterElement", generator = "Immutables")
  public static final class Builder {

    private String accessibilityLabel;
    private String styledText;
    private LinkElement primaryLink;
    private String primaryText;
    private String secondaryText;
    private String icon;
    private Boolean isPositionedAboveCTA;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DialogFooterElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogFooterElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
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

    // Element's attributes are only read when the object is not already a DialogFooterElement
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof DialogFooterElement) {
        DialogFooterElement instance = (DialogFooterElement) object;
        String styledTextValue = instance.styledText();
        if (styledTextValue != null) {
          styledText(styledTextValue);
        }
        String primaryTextValue = instance.primaryText();
        if (primaryTextValue != null) {
          primaryText(primaryTextValue);
        }
        Boolean isPositionedAboveCTAValue = instance.isPositionedAboveCTA();
        if (isPositionedAboveCTAValue != null) {
          isPositionedAboveCTA(isPositionedAboveCTAValue);
        }
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        LinkElement primaryLinkValue = instance.primaryLink();
        if (primaryLinkValue != null) {
          primaryLink(primaryLinkValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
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
     * Initializes the value for the {@link DialogFooterElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogFooterElement#styledText() styledText} attribute.
     * @param styledText The value for styledText (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("styledText")
    public final Builder styledText(String styledText) {
      this.styledText = styledText;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogFooterElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryLink")
    public final Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = primaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogFooterElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = primaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogFooterElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogFooterElement#icon() icon} attribute.
     * @param icon The value for icon (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogFooterElement#isPositionedAboveCTA() isPositionedAboveCTA} attribute.
     * @param isPositionedAboveCTA The value for isPositionedAboveCTA (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isPositionedAboveCTA")
    public final Builder isPositionedAboveCTA(Boolean isPositionedAboveCTA) {
      this.isPositionedAboveCTA = isPositionedAboveCTA;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDialogFooterElement ImmutableDialogFooterElement}.
     * @return An immutable instance of DialogFooterElement
     */
    public ImmutableDialogFooterElement build() {
      return new ImmutableDialogFooterElement(
        accessibilityLabel,
        styledText,
        primaryLink,
        primaryText,
        secondaryText,
        icon,
        isPositionedAboveCTA);
    }
  }

  /**
   * Minimal implementation of the {@link DialogFooterElement} abstract value type
   * that Jackson fills through its setters; {@link #fromJson(Json)} turns it into
   * an immutable instance. Its accessors are not supported.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DialogFooterElement", generator = "Immutables")
  public static final class Json extends DialogFooterElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _styledText;
    @JsonIgnore
    LinkElement _primaryLink;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    Boolean _isPositionedAboveCTA;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("styledText")
    public void setStyledText(String styledText) {
      this._styledText = styledText;
    }

    @JsonProperty("primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }

    @JsonProperty("primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }

    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }

    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @JsonProperty("isPositionedAboveCTA")
    public void setIsPositionedAboveCTA(Boolean isPositionedAboveCTA) {
      this._isPositionedAboveCTA = isPositionedAboveCTA;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String styledText() { throw new UnsupportedOperationException(); }

    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }

    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String icon() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isPositionedAboveCTA() { throw new UnsupportedOperationException(); }
  }
}
