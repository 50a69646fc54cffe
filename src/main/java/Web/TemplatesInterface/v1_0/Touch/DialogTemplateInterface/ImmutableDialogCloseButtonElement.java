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

/**
 * Immutable implementation of {@link DialogCloseButtonElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDialogCloseButtonElement.builder()}.
 */
@Generated(from = "DialogCloseButtonElement", generator = "Immutables")
public final class ImmutableDialogCloseButtonElement extends DialogCloseButtonElement {
  private final String accessibilityLabel;
  private final String altText;
  private final String icon;
  private final LinkElement primaryLink;
  private final String ariaLabel;

  private ImmutableDialogCloseButtonElement(
      String accessibilityLabel,
      String altText,
      String icon,
      LinkElement primaryLink,
      String ariaLabel) {
    this.accessibilityLabel = accessibilityLabel;
    this.altText = altText;
    this.icon = icon;
    this.primaryLink = primaryLink;
    this.ariaLabel = ariaLabel;
  }

  private ImmutableDialogCloseButtonElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.altText = builder.altText;
    this.icon = builder.icon;
    this.primaryLink = builder.primaryLink;
    if (builder.ariaLabel != null) {
      this.ariaLabel = builder.ariaLabel;
    } else {
      this.ariaLabel = super.ariaLabel();
      Objects.requireNonNull(this.ariaLabel, "ariaLabel");
    }
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty(value = "altText", required = true)
  public String altText() {
    return altText;
  }

  @Override
  @JsonProperty("ariaLabel")
  public String ariaLabel() {
    return ariaLabel;
  }

  @Override
  @JsonProperty(value = "icon", required = true)
  public String icon() {
    return icon;
  }

  @Override
  @JsonProperty(value = "primaryLink", required = true)
  public LinkElement primaryLink() {
    return primaryLink;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogCloseButtonElement#accessibilityLabel() accessibilityLabel} attribute.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogCloseButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDialogCloseButtonElement(value, this.altText, this.icon, this.primaryLink, this.ariaLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogCloseButtonElement#altText() altText} attribute.
   * @param value A new value for altText
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogCloseButtonElement withAltText(String value) {
    Objects.requireNonNull(value, "altText");
    if (this.altText.equals(value)) return this;
    return new ImmutableDialogCloseButtonElement(this.accessibilityLabel, value, this.icon, this.primaryLink, this.ariaLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogCloseButtonElement#ariaLabel() ariaLabel} attribute.
   * @param value A new value for ariaLabel
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogCloseButtonElement withAriaLabel(String value) {
    Objects.requireNonNull(value, "ariaLabel");
    if (this.ariaLabel.equals(value)) return this;
    return new ImmutableDialogCloseButtonElement(this.accessibilityLabel, this.altText, this.icon, this.primaryLink, value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogCloseButtonElement#icon() icon} attribute.
   * @param value A new value for icon
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogCloseButtonElement withIcon(String value) {
    Objects.requireNonNull(value, "icon");
    if (this.icon.equals(value)) return this;
    return new ImmutableDialogCloseButtonElement(this.accessibilityLabel, this.altText, value, this.primaryLink, this.ariaLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogCloseButtonElement#primaryLink() primaryLink} attribute.
   * @param value A new value for primaryLink
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogCloseButtonElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    Objects.requireNonNull(value, "primaryLink");
    return new ImmutableDialogCloseButtonElement(this.accessibilityLabel, this.altText, this.icon, value, this.ariaLabel);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDialogCloseButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDialogCloseButtonElement
        && equalsByValue((ImmutableDialogCloseButtonElement) another);
  }

  private boolean equalsByValue(ImmutableDialogCloseButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && altText.equals(another.altText)
        && icon.equals(another.icon)
        && primaryLink.equals(another.primaryLink)
        && ariaLabel.equals(another.ariaLabel);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code altText}, {@code icon}, {@code primaryLink}, {@code ariaLabel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + altText.hashCode();
    h += (h << 5) + icon.hashCode();
    h += (h << 5) + primaryLink.hashCode();
    h += (h << 5) + ariaLabel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DialogCloseButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DialogCloseButtonElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", altText=" + altText
        + ", icon=" + icon
        + ", primaryLink=" + primaryLink
        + ", ariaLabel=" + ariaLabel
        + "}";
  }

  /**
   * Jackson binding proxy, used only to collect values for {@link #fromJson(Json)}.
   */
  @Generated(from = "DialogCloseButtonElement", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends DialogCloseButtonElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _altText;
    @JsonIgnore String _ariaLabel;
    @JsonIgnore String _icon;
    @JsonIgnore LinkElement _primaryLink;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(value = "altText", required = true)
    public void setAltText(String altText) {
      this._altText = altText;
    }

    @JsonProperty("ariaLabel")
    public void setAriaLabel(String ariaLabel) {
      this._ariaLabel = ariaLabel;
    }

    @JsonProperty(value = "icon", required = true)
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @JsonProperty(value = "primaryLink", required = true)
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String altText() { throw new UnsupportedOperationException(); }
    @Override
    public String ariaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDialogCloseButtonElement fromJson(Json json) {
    ImmutableDialogCloseButtonElement.Builder builder = ImmutableDialogCloseButtonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._altText != null) {
      builder.altText(json._altText);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._ariaLabel != null) {
      builder.ariaLabel(json._ariaLabel);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code DialogCloseButtonElement} instance.
   * @param instance The instance to copy
   * @return A copied immutable DialogCloseButtonElement instance
   */
  public static ImmutableDialogCloseButtonElement copyOf(DialogCloseButtonElement instance) {
    if (instance instanceof ImmutableDialogCloseButtonElement) {
      return (ImmutableDialogCloseButtonElement) instance;
    }
    return ImmutableDialogCloseButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDialogCloseButtonElement ImmutableDialogCloseButtonElement}.
   * <pre>
   * ImmutableDialogCloseButtonElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link DialogCloseButtonElement#accessibilityLabel() accessibilityLabel}
   *    .altText(String) // required {@link DialogCloseButtonElement#altText() altText}
   *    .ariaLabel(String) // optional {@link DialogCloseButtonElement#ariaLabel() ariaLabel}
   *    .icon(String) // required {@link DialogCloseButtonElement#icon() icon}
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement) // required {@link DialogCloseButtonElement#primaryLink() primaryLink}
   *    .build();
   * </pre>
   * @return A new ImmutableDialogCloseButtonElement builder
   */
  public static ImmutableDialogCloseButtonElement.Builder builder() {
    return new ImmutableDialogCloseButtonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDialogCloseButtonElement ImmutableDialogCloseButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DialogCloseButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ALT_TEXT = 0x1L;
    private static final long INIT_BIT_ICON = 0x2L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x4L;
    private long initBits = 0x7L;

    private String accessibilityLabel;
    private String altText;
    private String icon;
    private LinkElement primaryLink;
    private String ariaLabel;

    private Builder() {
    }

    private void mergeInternal(Object instance) {
      long bits = 0;
      if (instance instanceof DialogCloseButtonElement) {
        DialogCloseButtonElement v = (DialogCloseButtonElement) instance;
        icon(v.icon());
        primaryLink(v.primaryLink());
        altText(v.altText());
        {
          String _v = v.accessibilityLabel();
          if (_v != null) {
            accessibilityLabel(_v);
          }
        }
        ariaLabel(v.ariaLabel());
        bits |= 0x1L;
      }
      if (instance instanceof Element) {
        Element v = (Element) instance;
        if ((bits & 0x1L) == 0) {
          {
            String _v = v.accessibilityLabel();
            if (_v != null) {
              accessibilityLabel(_v);
            }
          }
        }
      }
    }

    private String formatRequiredAttributesMessage() {
      final List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      if ((initBits & INIT_BIT_ICON) != 0) attributes.add("icon");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      return "Cannot build DialogCloseButtonElement, some of required attributes are not set " + attributes;
    }

    /**
     * Initializes the builder with values from the specified instance.
     * Regular attribute values will be replaced with those from the supplied instance,
     * collections and maps will be added to.
     *
     * @param instance the instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogCloseButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Copy accessibilityLabel from the specified instance.
     * @param instance The instance to copy
     * @return The builder itself
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link DialogCloseButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogCloseButtonElement#altText() altText} attribute.
     * @param altText The value for altText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "altText", required = true)
    public final Builder altText(String altText) {
      this.altText = Objects.requireNonNull(altText, "altText");
      initBits &= ~INIT_BIT_ALT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogCloseButtonElement#ariaLabel() ariaLabel} attribute.
     * @param ariaLabel The value for ariaLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ariaLabel")
    public final Builder ariaLabel(String ariaLabel) {
      this.ariaLabel = Objects.requireNonNull(ariaLabel, "ariaLabel");
      return this;
    }

    /**
     * Initializes the value for the {@link DialogCloseButtonElement#icon() icon} attribute.
     * @param icon The value for icon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "icon", required = true)
    public final Builder icon(String icon) {
      this.icon = Objects.requireNonNull(icon, "icon");
      initBits &= ~INIT_BIT_ICON;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogCloseButtonElement#primaryLink() primaryLink} attribute.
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
     * Builds a new {@link ImmutableDialogCloseButtonElement ImmutableDialogCloseButtonElement}.
     * @return An immutable instance of DialogCloseButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDialogCloseButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDialogCloseButtonElement(this);
    }
  }
}
