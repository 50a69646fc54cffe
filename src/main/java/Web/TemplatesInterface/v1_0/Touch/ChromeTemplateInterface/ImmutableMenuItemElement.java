package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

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

@Generated(from = "MenuItemElement", generator = "Immutables")
public final class ImmutableMenuItemElement extends MenuItemElement {

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "MenuItemElement", generator = "Immutables")
  public final class InitShim {
    private byte iconOnlyBuildStage = STAGE_UNINITIALIZED;
    private Boolean iconOnly;

    private InitShim() {
    }

    public Boolean iconOnly() {
      if (iconOnlyBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (iconOnlyBuildStage == STAGE_UNINITIALIZED) {
        iconOnlyBuildStage = STAGE_INITIALIZING;
        this.iconOnly = Objects.requireNonNull(ImmutableMenuItemElement.super.iconOnly(), "iconOnly");
        iconOnlyBuildStage = STAGE_INITIALIZED;
      }
      return this.iconOnly;
    }

    public void iconOnly(Boolean iconOnly) {
      this.iconOnly = iconOnly;
      iconOnlyBuildStage = STAGE_INITIALIZED;
    }
    private byte hideOnSmallScreensBuildStage = STAGE_UNINITIALIZED;
    private Boolean hideOnSmallScreens;

    public Boolean hideOnSmallScreens() {
      if (hideOnSmallScreensBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hideOnSmallScreensBuildStage == STAGE_UNINITIALIZED) {
        hideOnSmallScreensBuildStage = STAGE_INITIALIZING;
        this.hideOnSmallScreens = Objects.requireNonNull(ImmutableMenuItemElement.super.hideOnSmallScreens(), "hideOnSmallScreens");
        hideOnSmallScreensBuildStage = STAGE_INITIALIZED;
      }
      return this.hideOnSmallScreens;
    }

    public void hideOnSmallScreens(Boolean hideOnSmallScreens) {
      this.hideOnSmallScreens = hideOnSmallScreens;
      hideOnSmallScreensBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (iconOnlyBuildStage == STAGE_INITIALIZING) attributes.add("iconOnly");
      if (hideOnSmallScreensBuildStage == STAGE_INITIALIZING) attributes.add("hideOnSmallScreens");
      return "Cannot build MenuItemElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String icon;
  private final String altText;
  private final String text;
  private final String ariaLabel;
  private final LinkElement primaryLink;
  private final Boolean iconOnly;
  private final Boolean hideOnSmallScreens;

  private ImmutableMenuItemElement(
      String accessibilityLabel,
      String icon,
      String altText,
      String text,
      String ariaLabel,
      LinkElement primaryLink,
      Boolean iconOnly,
      Boolean hideOnSmallScreens) {
    this.accessibilityLabel = accessibilityLabel;
    this.icon = icon;
    this.altText = altText;
    this.text = text;
    this.ariaLabel = ariaLabel;
    this.primaryLink = primaryLink;
    this.iconOnly = iconOnly;
    this.hideOnSmallScreens = hideOnSmallScreens;
    this.initShim = null;
  }

  private ImmutableMenuItemElement(ImmutableMenuItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.icon = builder.icon;
    this.altText = builder.altText;
    this.text = builder.text;
    this.ariaLabel = builder.ariaLabel;
    this.primaryLink = builder.primaryLink;
    if (builder.iconOnly != null) {
      initShim.iconOnly(builder.iconOnly);
    }
    if (builder.hideOnSmallScreens != null) {
      initShim.hideOnSmallScreens(builder.hideOnSmallScreens);
    }
    this.iconOnly = initShim.iconOnly();
    this.hideOnSmallScreens = initShim.hideOnSmallScreens();
    this.initShim = null;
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
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty(required = true, value = "icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return The value of the {@code altText} attribute
   */
  @JsonProperty("altText")
  @Override
  public String altText() {
    return altText;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @JsonProperty("text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code ariaLabel} attribute
   */
  @JsonProperty("ariaLabel")
  @Override
  public String ariaLabel() {
    return ariaLabel;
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
   * @return The value of the {@code iconOnly} attribute
   */
  @JsonProperty("iconOnly")
  @Override
  public Boolean iconOnly() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.iconOnly()
        : this.iconOnly;
  }

  /**
   * @return The value of the {@code hideOnSmallScreens} attribute
   */
  @JsonProperty("hideOnSmallScreens")
  @Override
  public Boolean hideOnSmallScreens() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hideOnSmallScreens()
        : this.hideOnSmallScreens;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMenuItemElement(value, this.icon, this.altText, this.text, this.ariaLabel, this.primaryLink, this.iconOnly, this.hideOnSmallScreens);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuItemElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuItemElement withIcon(String value) {
    if (this.icon.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "icon");
    return new ImmutableMenuItemElement(this.accessibilityLabel, newValue, this.altText, this.text, this.ariaLabel, this.primaryLink, this.iconOnly, this.hideOnSmallScreens);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuItemElement#altText() altText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for altText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuItemElement withAltText(String value) {
    if (Objects.equals(this.altText, value)) return this;
    return new ImmutableMenuItemElement(this.accessibilityLabel, this.icon, value, this.text, this.ariaLabel, this.primaryLink, this.iconOnly, this.hideOnSmallScreens);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuItemElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuItemElement withText(String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableMenuItemElement(this.accessibilityLabel, this.icon, this.altText, value, this.ariaLabel, this.primaryLink, this.iconOnly, this.hideOnSmallScreens);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuItemElement#ariaLabel() ariaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ariaLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuItemElement withAriaLabel(String value) {
    if (Objects.equals(this.ariaLabel, value)) return this;
    return new ImmutableMenuItemElement(this.accessibilityLabel, this.icon, this.altText, this.text, value, this.primaryLink, this.iconOnly, this.hideOnSmallScreens);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuItemElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableMenuItemElement(this.accessibilityLabel, this.icon, this.altText, this.text, this.ariaLabel, newValue, this.iconOnly, this.hideOnSmallScreens);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuItemElement#iconOnly() iconOnly} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconOnly
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuItemElement withIconOnly(Boolean value) {
    if (this.iconOnly.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "iconOnly");
    return new ImmutableMenuItemElement(this.accessibilityLabel, this.icon, this.altText, this.text, this.ariaLabel, this.primaryLink, newValue, this.hideOnSmallScreens);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuItemElement#hideOnSmallScreens() hideOnSmallScreens} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hideOnSmallScreens
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuItemElement withHideOnSmallScreens(Boolean value) {
    if (this.hideOnSmallScreens.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "hideOnSmallScreens");
    return new ImmutableMenuItemElement(this.accessibilityLabel, this.icon, this.altText, this.text, this.ariaLabel, this.primaryLink, this.iconOnly, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMenuItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMenuItemElement
        && equalsByValue((ImmutableMenuItemElement) another);
  }

  private boolean equalsByValue(ImmutableMenuItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && icon.equals(another.icon)
        && Objects.equals(altText, another.altText)
        && Objects.equals(text, another.text)
        && Objects.equals(ariaLabel, another.ariaLabel)
        && primaryLink.equals(another.primaryLink)
        && iconOnly.equals(another.iconOnly)
        && hideOnSmallScreens.equals(another.hideOnSmallScreens);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code icon}, {@code altText}, {@code text}, {@code ariaLabel}, {@code primaryLink}, {@code iconOnly}, {@code hideOnSmallScreens}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + icon.hashCode();
    h += (h << 5) + Objects.hashCode(altText);
    h += (h << 5) + Objects.hashCode(text);
    h += (h << 5) + Objects.hashCode(ariaLabel);
    h += (h << 5) + primaryLink.hashCode();
    h += (h << 5) + iconOnly.hashCode();
    h += (h << 5) + hideOnSmallScreens.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MenuItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelValue = accessibilityLabel;
    String iconValue = icon;
    String altTextValue = altText;
    String textValue = text;
    String ariaLabelValue = ariaLabel;
    String primaryLinkValue = String.valueOf(primaryLink);
    Boolean iconOnlyValue = iconOnly;
    Boolean hideOnSmallScreensValue = hideOnSmallScreens;
    return "MenuItemElement{accessibilityLabel=" + accessibilityLabelValue
        + ", icon=" + iconValue
        + ", altText=" + altTextValue
        + ", text=" + textValue
        + ", ariaLabel=" + ariaLabelValue
        + ", primaryLink=" + primaryLinkValue
        + ", iconOnly=" + iconOnlyValue
        + ", hideOnSmallScreens=" + hideOnSmallScreensValue
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "MenuItemElement", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends MenuItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _altText;
    @JsonIgnore
    String _ariaLabel;
    @JsonIgnore
    Boolean _hideOnSmallScreens;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    Boolean _iconOnly;
    @JsonIgnore
    LinkElement _primaryLink;
    @JsonIgnore
    String _text;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("altText")
    public void setAltText(String altText) {
      this._altText = altText;
    }

    @JsonProperty("ariaLabel")
    public void setAriaLabel(String ariaLabel) {
      this._ariaLabel = ariaLabel;
    }

    @JsonProperty("hideOnSmallScreens")
    public void setHideOnSmallScreens(Boolean hideOnSmallScreens) {
      this._hideOnSmallScreens = hideOnSmallScreens;
    }

    @JsonProperty(required = true, value = "icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @JsonProperty("iconOnly")
    public void setIconOnly(Boolean iconOnly) {
      this._iconOnly = iconOnly;
    }

    @JsonProperty(required = true, value = "primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }

    @JsonProperty("text")
    public void setText(String text) {
      this._text = text;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String altText() { throw new UnsupportedOperationException(); }
    @Override
    public String ariaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean hideOnSmallScreens() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean iconOnly() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMenuItemElement fromJson(Json json) {
    ImmutableMenuItemElement.Builder builder = ImmutableMenuItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._altText != null) {
      builder.altText(json._altText);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._ariaLabel != null) {
      builder.ariaLabel(json._ariaLabel);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._iconOnly != null) {
      builder.iconOnly(json._iconOnly);
    }
    if (json._hideOnSmallScreens != null) {
      builder.hideOnSmallScreens(json._hideOnSmallScreens);
    }
    return builder.build();
  }

  /**
   * Creates a builder for {@link ImmutableMenuItemElement ImmutableMenuItemElement}.
   * 
   * @return A new ImmutableMenuItemElement builder
   */
  public static ImmutableMenuItemElement.Builder builder() {
    return new ImmutableMenuItemElement.Builder();
  }

  /**
   * Creates an immutable copy of a {@link MenuItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MenuItemElement instance
   */
  public static ImmutableMenuItemElement copyOf(MenuItemElement instance) {
    if (instance instanceof ImmutableMenuItemElement) {
      return (ImmutableMenuItemElement) instance;
    }
    return ImmutableMenuItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutableMenuItemElement ImmutableMenuItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MenuItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ICON = 0x1L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String icon;
    private String altText;
    private String text;
    private String ariaLabel;
    private LinkElement primaryLink;
    private Boolean iconOnly;
    private Boolean hideOnSmallScreens;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MenuItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MenuItemElement instance) {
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
     * Fill a builder with attribute values from the provided {@code MenuElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MenuElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof MenuItemElement) {
        MenuItemElement instance = (MenuItemElement) object;
        String altTextValue = instance.altText();
        if (altTextValue != null) {
          altText(altTextValue);
        }
        iconOnly(instance.iconOnly());
        icon(instance.icon());
        primaryLink(instance.primaryLink());
        String textValue = instance.text();
        if (textValue != null) {
          text(textValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String ariaLabelValue = instance.ariaLabel();
        if (ariaLabelValue != null) {
          ariaLabel(ariaLabelValue);
        }
        hideOnSmallScreens(instance.hideOnSmallScreens());
        bits |= 0x1L;
      }
      if (object instanceof MenuElement) {
        MenuElement instance = (MenuElement) object;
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
        }
      }
    }

    /**
     * Initializes the value for the {@link MenuItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link MenuItemElement#icon() icon} attribute.
     * @param icon The value for icon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "icon")
    public final Builder icon(String icon) {
      this.icon = Objects.requireNonNull(icon, "icon");
      initBits &= ~INIT_BIT_ICON;
      return this;
    }

    /**
     * Initializes the value for the {@link MenuItemElement#altText() altText} attribute.
     * @param altText The value for altText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("altText")
    public final Builder altText(String altText) {
      this.altText = altText;
      return this;
    }

    /**
     * Initializes the value for the {@link MenuItemElement#text() text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * Initializes the value for the {@link MenuItemElement#ariaLabel() ariaLabel} attribute.
     * @param ariaLabel The value for ariaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ariaLabel")
    public final Builder ariaLabel(String ariaLabel) {
      this.ariaLabel = ariaLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link MenuItemElement#primaryLink() primaryLink} attribute.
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
     * Initializes the value for the {@link MenuItemElement#iconOnly() iconOnly} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MenuItemElement#iconOnly() iconOnly}.</em>
     * @param iconOnly The value for iconOnly 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconOnly")
    public final Builder iconOnly(Boolean iconOnly) {
      this.iconOnly = Objects.requireNonNull(iconOnly, "iconOnly");
      return this;
    }

    /**
     * Initializes the value for the {@link MenuItemElement#hideOnSmallScreens() hideOnSmallScreens} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MenuItemElement#hideOnSmallScreens() hideOnSmallScreens}.</em>
     * @param hideOnSmallScreens The value for hideOnSmallScreens 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hideOnSmallScreens")
    public final Builder hideOnSmallScreens(Boolean hideOnSmallScreens) {
      this.hideOnSmallScreens = Objects.requireNonNull(hideOnSmallScreens, "hideOnSmallScreens");
      return this;
    }

    /**
     * Builds a new {@link ImmutableMenuItemElement ImmutableMenuItemElement}.
     * @return An immutable instance of MenuItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMenuItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMenuItemElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ICON) != 0) attributes.add("icon");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      return "Cannot build MenuItemElement, some of required attributes are not set " + attributes;
    }
  }
}
