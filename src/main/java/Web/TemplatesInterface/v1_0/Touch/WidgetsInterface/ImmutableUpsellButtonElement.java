package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.ParameterizedInterface;
import StorageInterface.v1_0.StorageObserver;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "UpsellButtonElement", generator = "Immutables")
public final class ImmutableUpsellButtonElement
    extends UpsellButtonElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  private final String accessibilityLabel;
  private final String text;
  private final String href;
  private final String icon;
  private final String iconHover;
  private final String hintIcon;
  private final Boolean iconOnly;
  private final Boolean outline;
  private final Boolean keepInSyncWithNavigationUrl;
  private final Boolean disabled;
  private final List<Method> onItemSelected;
  private final StorageObserver<String, ButtonElement> observer;
  private final ParameterizedInterface parameterizedInterface;
  private final String customAriaLabel;
  private final String ariaLabel;

  private ImmutableUpsellButtonElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.href = builder.href;
    this.icon = builder.icon;
    this.iconHover = builder.iconHover;
    this.hintIcon = builder.hintIcon;
    this.observer = builder.observer;
    this.parameterizedInterface = builder.parameterizedInterface;
    this.customAriaLabel = builder.customAriaLabel;
    if (builder.iconOnly != null) {
      initShim.iconOnly(builder.iconOnly);
    }
    if (builder.outlineIsSet()) {
      initShim.outline(builder.outline);
    }
    if (builder.keepInSyncWithNavigationUrlIsSet()) {
      initShim.keepInSyncWithNavigationUrl(builder.keepInSyncWithNavigationUrl);
    }
    if (builder.disabled != null) {
      initShim.disabled(builder.disabled);
    }
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    if (builder.ariaLabel != null) {
      initShim.ariaLabel(builder.ariaLabel);
    }
    this.iconOnly = initShim.iconOnly();
    this.outline = initShim.outline();
    this.keepInSyncWithNavigationUrl = initShim.keepInSyncWithNavigationUrl();
    this.disabled = initShim.disabled();
    this.onItemSelected = initShim.onItemSelected();
    this.ariaLabel = initShim.ariaLabel();
    this.initShim = null;
  }
  
  private ImmutableUpsellButtonElement(
      String accessibilityLabel,
      String text,
      String href,
      String icon,
      String iconHover,
      String hintIcon,
      Boolean iconOnly,
      Boolean outline,
      Boolean keepInSyncWithNavigationUrl,
      Boolean disabled,
      List<Method> onItemSelected,
      StorageObserver<String, ButtonElement> observer,
      ParameterizedInterface parameterizedInterface,
      String customAriaLabel,
      String ariaLabel) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.href = href;
    this.icon = icon;
    this.iconHover = iconHover;
    this.hintIcon = hintIcon;
    this.iconOnly = iconOnly;
    this.outline = outline;
    this.keepInSyncWithNavigationUrl = keepInSyncWithNavigationUrl;
    this.disabled = disabled;
    this.onItemSelected = onItemSelected;
    this.observer = observer;
    this.parameterizedInterface = parameterizedInterface;
    this.customAriaLabel = customAriaLabel;
    this.ariaLabel = ariaLabel;
    this.initShim = null;
  }
  
  
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "UpsellButtonElement", generator = "Immutables")
  public static final class Json
      extends UpsellButtonElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore String _href;
    @JsonIgnore String _icon;
    @JsonIgnore String _iconHover;
    @JsonIgnore String _hintIcon;
    @JsonIgnore Boolean _iconOnly;
    @JsonIgnore Boolean _outline;
    @JsonIgnore boolean outlineIsSet;
    @JsonIgnore Boolean _keepInSyncWithNavigationUrl;
    @JsonIgnore boolean keepInSyncWithNavigationUrlIsSet;
    @JsonIgnore Boolean _disabled;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore boolean onItemSelectedIsSet;
    @JsonIgnore StorageObserver<String, ButtonElement> _observer;
    @JsonIgnore ParameterizedInterface _parameterizedInterface;
    @JsonIgnore String _customAriaLabel;
    @JsonIgnore String _ariaLabel;
    
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    
    @Override
    public String href() { throw new UnsupportedOperationException(); }
    
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    
    @Override
    public String iconHover() { throw new UnsupportedOperationException(); }
    
    @Override
    public String hintIcon() { throw new UnsupportedOperationException(); }
    
    @Override
    public Boolean iconOnly() { throw new UnsupportedOperationException(); }
    
    @Override
    public Boolean outline() { throw new UnsupportedOperationException(); }
    
    @Override
    public Boolean keepInSyncWithNavigationUrl() { throw new UnsupportedOperationException(); }
    
    @Override
    public Boolean disabled() { throw new UnsupportedOperationException(); }
    
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    
    @Override
    public StorageObserver<String, ButtonElement> observer() { throw new UnsupportedOperationException(); }
    
    @Override
    public ParameterizedInterface parameterizedInterface() { throw new UnsupportedOperationException(); }
    
    @Override
    public String customAriaLabel() { throw new UnsupportedOperationException(); }
    
    @Override
    public String ariaLabel() { throw new UnsupportedOperationException(); }
    
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    
    @JsonProperty("text")
    public void setText(String text) {
      this._text = text;
    }
    
    @JsonProperty("href")
    public void setHref(String href) {
      this._href = href;
    }
    
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    
    @JsonProperty("iconHover")
    public void setIconHover(String iconHover) {
      this._iconHover = iconHover;
    }
    
    @JsonProperty("hintIcon")
    public void setHintIcon(String hintIcon) {
      this._hintIcon = hintIcon;
    }
    
    @JsonProperty("iconOnly")
    public void setIconOnly(Boolean iconOnly) {
      this._iconOnly = iconOnly;
    }
    
    @JsonProperty("outline")
    public void setOutline(Boolean outline) {
      this.outlineIsSet = true;
      this._outline = outline;
    }
    
    @JsonProperty("keepInSyncWithNavigationUrl")
    public void setKeepInSyncWithNavigationUrl(Boolean keepInSyncWithNavigationUrl) {
      this.keepInSyncWithNavigationUrlIsSet = true;
      this._keepInSyncWithNavigationUrl = keepInSyncWithNavigationUrl;
    }
    
    @JsonProperty("disabled")
    public void setDisabled(Boolean disabled) {
      this._disabled = disabled;
    }
    
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this.onItemSelectedIsSet = onItemSelected != null;
      this._onItemSelected = onItemSelected;
    }
    
    @JsonProperty("observer")
    public void setObserver(StorageObserver<String, ButtonElement> observer) {
      this._observer = observer;
    }
    
    @JsonProperty("parameterizedInterface")
    public void setParameterizedInterface(ParameterizedInterface parameterizedInterface) {
      this._parameterizedInterface = parameterizedInterface;
    }
    
    @JsonProperty("customAriaLabel")
    public void setCustomAriaLabel(String customAriaLabel) {
      this._customAriaLabel = customAriaLabel;
    }
    
    @JsonProperty("ariaLabel")
    public void setAriaLabel(String ariaLabel) {
      this._ariaLabel = ariaLabel;
    }
  }
  
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableUpsellButtonElement fromJson(Json json) {
    Builder builder = ImmutableUpsellButtonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._href != null) {
      builder.href(json._href);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._iconHover != null) {
      builder.iconHover(json._iconHover);
    }
    if (json._hintIcon != null) {
      builder.hintIcon(json._hintIcon);
    }
    if (json._iconOnly != null) {
      builder.iconOnly(json._iconOnly);
    }
    if (json.outlineIsSet) {
      builder.outline(json._outline);
    }
    if (json.keepInSyncWithNavigationUrlIsSet) {
      builder.keepInSyncWithNavigationUrl(json._keepInSyncWithNavigationUrl);
    }
    if (json._disabled != null) {
      builder.disabled(json._disabled);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._observer != null) {
      builder.observer(json._observer);
    }
    if (json._parameterizedInterface != null) {
      builder.parameterizedInterface(json._parameterizedInterface);
    }
    if (json._customAriaLabel != null) {
      builder.customAriaLabel(json._customAriaLabel);
    }
    if (json._ariaLabel != null) {
      builder.ariaLabel(json._ariaLabel);
    }
    return builder.build();
  }
  
  /**
   * @return the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }
  
  /**
   * @return the {@code text} attribute
   */
  @JsonProperty("text")
  @Override
  public String text() {
    return text;
  }
  
  /**
   * @return the {@code href} attribute
   */
  @JsonProperty("href")
  @Override
  public String href() {
    return href;
  }
  
  /**
   * @return the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }
  
  /**
   * @return the {@code iconHover} attribute
   */
  @JsonProperty("iconHover")
  @Override
  public String iconHover() {
    return iconHover;
  }
  
  /**
   * @return the {@code hintIcon} attribute
   */
  @JsonProperty("hintIcon")
  @Override
  public String hintIcon() {
    return hintIcon;
  }
  
  /**
   * @return the {@code iconOnly} attribute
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
   * @return the {@code outline} attribute
   */
  @JsonProperty("outline")
  @Override
  public Boolean outline() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.outline()
        : this.outline;
  }
  
  /**
   * @return the {@code keepInSyncWithNavigationUrl} attribute
   */
  @JsonProperty("keepInSyncWithNavigationUrl")
  @Override
  public Boolean keepInSyncWithNavigationUrl() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.keepInSyncWithNavigationUrl()
        : this.keepInSyncWithNavigationUrl;
  }
  
  /**
   * @return the {@code disabled} attribute
   */
  @JsonProperty("disabled")
  @Override
  public Boolean disabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.disabled()
        : this.disabled;
  }
  
  /**
   * @return the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemSelected()
        : this.onItemSelected;
  }
  
  /**
   * @return the {@code observer} attribute
   */
  @JsonProperty("observer")
  @Override
  public StorageObserver<String, ButtonElement> observer() {
    return observer;
  }
  
  /**
   * @return the {@code parameterizedInterface} attribute
   */
  @JsonProperty("parameterizedInterface")
  @Override
  public ParameterizedInterface parameterizedInterface() {
    return parameterizedInterface;
  }
  
  /**
   * @return the {@code customAriaLabel} attribute
   */
  @JsonProperty("customAriaLabel")
  @Override
  public String customAriaLabel() {
    return customAriaLabel;
  }
  
  /**
   * @return the {@code ariaLabel} attribute
   */
  @JsonProperty("ariaLabel")
  @Override
  public String ariaLabel() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.ariaLabel()
        : this.ariaLabel;
  }
  
  /**
   * Copies this object with a new {@code accessibilityLabel}; returns {@code this} if the value is equal.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or {@code this}
   */
  public final ImmutableUpsellButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableUpsellButtonElement(
        value,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.hintIcon,
        this.iconOnly,
        this.outline,
        this.keepInSyncWithNavigationUrl,
        this.disabled,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        this.customAriaLabel,
        this.ariaLabel);
  }
  
  /**
   * Copies this object with a new {@code text}; returns {@code this} if the value is equal.
   * @param value A new value for text (can be {@code null})
   * @return A modified copy or {@code this}
   */
  public final ImmutableUpsellButtonElement withText(String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableUpsellButtonElement(
        this.accessibilityLabel,
        value,
        this.href,
        this.icon,
        this.iconHover,
        this.hintIcon,
        this.iconOnly,
        this.outline,
        this.keepInSyncWithNavigationUrl,
        this.disabled,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        this.customAriaLabel,
        this.ariaLabel);
  }
  
  /**
   * Copies this object with a new {@code href}; returns {@code this} if the value is equal.
   * @param value A new value for href (can be {@code null})
   * @return A modified copy or {@code this}
   */
  public final ImmutableUpsellButtonElement withHref(String value) {
    if (Objects.equals(this.href, value)) return this;
    return new ImmutableUpsellButtonElement(
        this.accessibilityLabel,
        this.text,
        value,
        this.icon,
        this.iconHover,
        this.hintIcon,
        this.iconOnly,
        this.outline,
        this.keepInSyncWithNavigationUrl,
        this.disabled,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        this.customAriaLabel,
        this.ariaLabel);
  }
  
  /**
   * Copies this object with a new {@code icon}; returns {@code this} if the value is equal.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy or {@code this}
   */
  public final ImmutableUpsellButtonElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableUpsellButtonElement(
        this.accessibilityLabel,
        this.text,
        this.href,
        value,
        this.iconHover,
        this.hintIcon,
        this.iconOnly,
        this.outline,
        this.keepInSyncWithNavigationUrl,
        this.disabled,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        this.customAriaLabel,
        this.ariaLabel);
  }
  
  /**
   * Copies this object with a new {@code iconHover}; returns {@code this} if the value is equal.
   * @param value A new value for iconHover (can be {@code null})
   * @return A modified copy or {@code this}
   */
  public final ImmutableUpsellButtonElement withIconHover(String value) {
    if (Objects.equals(this.iconHover, value)) return this;
    return new ImmutableUpsellButtonElement(
        this.accessibilityLabel,
        this.text,
        this.href,
        this.icon,
        value,
        this.hintIcon,
        this.iconOnly,
        this.outline,
        this.keepInSyncWithNavigationUrl,
        this.disabled,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        this.customAriaLabel,
        this.ariaLabel);
  }
  
  /**
   * Copies this object with a new {@code hintIcon}; returns {@code this} if the value is equal.
   * @param value A new value for hintIcon (can be {@code null})
   * @return A modified copy or {@code this}
   */
  public final ImmutableUpsellButtonElement withHintIcon(String value) {
    if (Objects.equals(this.hintIcon, value)) return this;
    return new ImmutableUpsellButtonElement(
        this.accessibilityLabel,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        value,
        this.iconOnly,
        this.outline,
        this.keepInSyncWithNavigationUrl,
        this.disabled,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        this.customAriaLabel,
        this.ariaLabel);
  }
  
  /**
   * Copies this object with a new {@code iconOnly}; returns {@code this} if the value is equal.
   * @param value A new value for iconOnly
   * @return A modified copy or {@code this}
   */
  public final ImmutableUpsellButtonElement withIconOnly(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "iconOnly");
    if (this.iconOnly.equals(newValue)) return this;
    return new ImmutableUpsellButtonElement(
        this.accessibilityLabel,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.hintIcon,
        newValue,
        this.outline,
        this.keepInSyncWithNavigationUrl,
        this.disabled,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        this.customAriaLabel,
        this.ariaLabel);
  }
  
  /**
   * Copies this object with a new {@code outline}; returns {@code this} if the value is equal.
   * @param value A new value for outline (can be {@code null})
   * @return A modified copy or {@code this}
   */
  public final ImmutableUpsellButtonElement withOutline(Boolean value) {
    if (Objects.equals(this.outline, value)) return this;
    return new ImmutableUpsellButtonElement(
        this.accessibilityLabel,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.hintIcon,
        this.iconOnly,
        value,
        this.keepInSyncWithNavigationUrl,
        this.disabled,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        this.customAriaLabel,
        this.ariaLabel);
  }
  
  /**
   * Copies this object with a new {@code keepInSyncWithNavigationUrl}; returns {@code this} if the value is equal.
   * @param value A new value for keepInSyncWithNavigationUrl (can be {@code null})
   * @return A modified copy or {@code this}
   */
  public final ImmutableUpsellButtonElement withKeepInSyncWithNavigationUrl(Boolean value) {
    if (Objects.equals(this.keepInSyncWithNavigationUrl, value)) return this;
    return new ImmutableUpsellButtonElement(
        this.accessibilityLabel,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.hintIcon,
        this.iconOnly,
        this.outline,
        value,
        this.disabled,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        this.customAriaLabel,
        this.ariaLabel);
  }
  
  /**
   * Copies this object with a new {@code disabled}; returns {@code this} if the value is equal.
   * @param value A new value for disabled
   * @return A modified copy or {@code this}
   */
  public final ImmutableUpsellButtonElement withDisabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "disabled");
    if (this.disabled.equals(newValue)) return this;
    return new ImmutableUpsellButtonElement(
        this.accessibilityLabel,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.hintIcon,
        this.iconOnly,
        this.outline,
        this.keepInSyncWithNavigationUrl,
        newValue,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        this.customAriaLabel,
        this.ariaLabel);
  }
  
  /**
   * Copies this object with the given elements replacing the {@code onItemSelected} list.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpsellButtonElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableUpsellButtonElement(
        this.accessibilityLabel,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.hintIcon,
        this.iconOnly,
        this.outline,
        this.keepInSyncWithNavigationUrl,
        this.disabled,
        newValue,
        this.observer,
        this.parameterizedInterface,
        this.customAriaLabel,
        this.ariaLabel);
  }
  
  /**
   * Copies this object with the given elements replacing the {@code onItemSelected} list.
   * Returns {@code this} if the very same iterable is passed.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy or {@code this}
   */
  public final ImmutableUpsellButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableUpsellButtonElement(
        this.accessibilityLabel,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.hintIcon,
        this.iconOnly,
        this.outline,
        this.keepInSyncWithNavigationUrl,
        this.disabled,
        newValue,
        this.observer,
        this.parameterizedInterface,
        this.customAriaLabel,
        this.ariaLabel);
  }
  
  /**
   * Copies this object with a new {@code observer}; returns {@code this} if the same reference is passed.
   * @param value A new value for observer (can be {@code null})
   * @return A modified copy or {@code this}
   */
  public final ImmutableUpsellButtonElement withObserver(StorageObserver<String, ButtonElement> value) {
    if (this.observer == value) return this;
    return new ImmutableUpsellButtonElement(
        this.accessibilityLabel,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.hintIcon,
        this.iconOnly,
        this.outline,
        this.keepInSyncWithNavigationUrl,
        this.disabled,
        this.onItemSelected,
        value,
        this.parameterizedInterface,
        this.customAriaLabel,
        this.ariaLabel);
  }
  
  /**
   * Copies this object with a new {@code parameterizedInterface}; returns {@code this} if the same reference is passed.
   * @param value A new value for parameterizedInterface (can be {@code null})
   * @return A modified copy or {@code this}
   */
  public final ImmutableUpsellButtonElement withParameterizedInterface(ParameterizedInterface value) {
    if (this.parameterizedInterface == value) return this;
    return new ImmutableUpsellButtonElement(
        this.accessibilityLabel,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.hintIcon,
        this.iconOnly,
        this.outline,
        this.keepInSyncWithNavigationUrl,
        this.disabled,
        this.onItemSelected,
        this.observer,
        value,
        this.customAriaLabel,
        this.ariaLabel);
  }
  
  /**
   * Copies this object with a new {@code customAriaLabel}; returns {@code this} if the value is equal.
   * @param value A new value for customAriaLabel (can be {@code null})
   * @return A modified copy or {@code this}
   */
  public final ImmutableUpsellButtonElement withCustomAriaLabel(String value) {
    if (Objects.equals(this.customAriaLabel, value)) return this;
    return new ImmutableUpsellButtonElement(
        this.accessibilityLabel,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.hintIcon,
        this.iconOnly,
        this.outline,
        this.keepInSyncWithNavigationUrl,
        this.disabled,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        value,
        this.ariaLabel);
  }
  
  /**
   * Copies this object with a new {@code ariaLabel}; returns {@code this} if the value is equal.
   * @param value A new value for ariaLabel
   * @return A modified copy or {@code this}
   */
  public final ImmutableUpsellButtonElement withAriaLabel(String value) {
    String newValue = Objects.requireNonNull(value, "ariaLabel");
    if (this.ariaLabel.equals(newValue)) return this;
    return new ImmutableUpsellButtonElement(
        this.accessibilityLabel,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.hintIcon,
        this.iconOnly,
        this.outline,
        this.keepInSyncWithNavigationUrl,
        this.disabled,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        this.customAriaLabel,
        newValue);
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableUpsellButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpsellButtonElement
        && equalsByValue((ImmutableUpsellButtonElement) another);
  }
  
  private boolean equalsByValue(ImmutableUpsellButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(text, another.text)
        && Objects.equals(href, another.href)
        && Objects.equals(icon, another.icon)
        && Objects.equals(iconHover, another.iconHover)
        && Objects.equals(hintIcon, another.hintIcon)
        && iconOnly.equals(another.iconOnly)
        && Objects.equals(outline, another.outline)
        && Objects.equals(keepInSyncWithNavigationUrl, another.keepInSyncWithNavigationUrl)
        && disabled.equals(another.disabled)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(observer, another.observer)
        && Objects.equals(parameterizedInterface, another.parameterizedInterface)
        && Objects.equals(customAriaLabel, another.customAriaLabel)
        && ariaLabel.equals(another.ariaLabel);
  }
  
  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code href}, {@code icon}, {@code iconHover}, {@code hintIcon}, {@code iconOnly}, {@code outline}, {@code keepInSyncWithNavigationUrl}, {@code disabled}, {@code onItemSelected}, {@code observer}, {@code parameterizedInterface}, {@code customAriaLabel}, {@code ariaLabel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(text);
    h += (h << 5) + Objects.hashCode(href);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(iconHover);
    h += (h << 5) + Objects.hashCode(hintIcon);
    h += (h << 5) + iconOnly.hashCode();
    h += (h << 5) + Objects.hashCode(outline);
    h += (h << 5) + Objects.hashCode(keepInSyncWithNavigationUrl);
    h += (h << 5) + disabled.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(observer);
    h += (h << 5) + Objects.hashCode(parameterizedInterface);
    h += (h << 5) + Objects.hashCode(customAriaLabel);
    h += (h << 5) + ariaLabel.hashCode();
    return h;
  }
  
  /**
   * Prints the immutable value {@code UpsellButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpsellButtonElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", href=" + href
        + ", icon=" + icon
        + ", iconHover=" + iconHover
        + ", hintIcon=" + hintIcon
        + ", iconOnly=" + iconOnly
        + ", outline=" + outline
        + ", keepInSyncWithNavigationUrl=" + keepInSyncWithNavigationUrl
        + ", disabled=" + disabled
        + ", onItemSelected=" + onItemSelected
        + ", observer=" + observer
        + ", parameterizedInterface=" + parameterizedInterface
        + ", customAriaLabel=" + customAriaLabel
        + ", ariaLabel=" + ariaLabel
        + "}";
  }
  
  /**
   * Creates an immutable copy of a {@link UpsellButtonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpsellButtonElement instance
   */
  public static ImmutableUpsellButtonElement copyOf(UpsellButtonElement instance) {
    if (instance instanceof ImmutableUpsellButtonElement) {
      return (ImmutableUpsellButtonElement) instance;
    }
    return ImmutableUpsellButtonElement.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableUpsellButtonElement ImmutableUpsellButtonElement}.
   * <pre>
   * ImmutableUpsellButtonElement.builder()
   *    .accessibilityLabel(String) // optional {@link AbstractButtonElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // optional {@link AbstractButtonElement#text() text}
   *    .href(String) // optional {@link AbstractButtonElement#href() href}
   *    .icon(String) // optional {@link AbstractButtonElement#icon() icon}
   *    .iconHover(String) // optional {@link AbstractButtonElement#iconHover() iconHover}
   *    .hintIcon(String) // optional {@link AbstractButtonElement#hintIcon() hintIcon}
   *    .iconOnly(Boolean) // optional {@link AbstractButtonElement#iconOnly() iconOnly}
   *    .outline(Boolean) // optional {@link AbstractButtonElement#outline() outline}
   *    .keepInSyncWithNavigationUrl(Boolean) // optional {@link AbstractButtonElement#keepInSyncWithNavigationUrl() keepInSyncWithNavigationUrl}
   *    .disabled(Boolean) // optional {@link AbstractButtonElement#disabled() disabled}
   *    .addAllOnItemSelected|addOnItemSelected(Method) // {@link AbstractButtonElement#onItemSelected() onItemSelected} elements
   *    .observer(StorageObserver&lt;String, ButtonElement&gt;) // optional {@link AbstractButtonElement#observer() observer}
   *    .parameterizedInterface(ParameterizedInterface) // optional {@link AbstractButtonElement#parameterizedInterface() parameterizedInterface}
   *    .customAriaLabel(String) // optional {@link AbstractButtonElement#customAriaLabel() customAriaLabel}
   *    .ariaLabel(String) // optional {@link AbstractButtonElement#ariaLabel() ariaLabel}
   *    .build();
   * </pre>
   * @return A new ImmutableUpsellButtonElement builder
   */
  public static ImmutableUpsellButtonElement.Builder builder() {
    return new ImmutableUpsellButtonElement.Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableUpsellButtonElement ImmutableUpsellButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UpsellButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_OUTLINE = 0x1L;
    private static final long OPT_BIT_KEEP_IN_SYNC_WITH_NAVIGATION_URL = 0x2L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x4L;
    private long optBits;
    
    private String accessibilityLabel;
    private String text;
    private String href;
    private String icon;
    private String iconHover;
    private String hintIcon;
    private Boolean iconOnly;
    private Boolean outline;
    private Boolean keepInSyncWithNavigationUrl;
    private Boolean disabled;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private StorageObserver<String, ButtonElement> observer;
    private ParameterizedInterface parameterizedInterface;
    private String customAriaLabel;
    private String ariaLabel;
    
    private Builder() {
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code AbstractButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AbstractButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code UpsellButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpsellButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof UpsellButtonElement) {
        UpsellButtonElement instance = (UpsellButtonElement) object;
        Boolean keepInSyncWithNavigationUrlValue = instance.keepInSyncWithNavigationUrl();
        if (keepInSyncWithNavigationUrlValue != null) {
          keepInSyncWithNavigationUrl(keepInSyncWithNavigationUrlValue);
        }
        String hintIconValue = instance.hintIcon();
        if (hintIconValue != null) {
          hintIcon(hintIconValue);
        }
        iconOnly(instance.iconOnly());
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        String customAriaLabelValue = instance.customAriaLabel();
        if (customAriaLabelValue != null) {
          customAriaLabel(customAriaLabelValue);
        }
        ariaLabel(instance.ariaLabel());
        addAllOnItemSelected(instance.onItemSelected());
        StorageObserver<String, ButtonElement> observerValue = instance.observer();
        if (observerValue != null) {
          observer(observerValue);
        }
        Boolean outlineValue = instance.outline();
        if (outlineValue != null) {
          outline(outlineValue);
        }
        String iconHoverValue = instance.iconHover();
        if (iconHoverValue != null) {
          iconHover(iconHoverValue);
        }
        disabled(instance.disabled());
        String textValue = instance.text();
        if (textValue != null) {
          text(textValue);
        }
        String hrefValue = instance.href();
        if (hrefValue != null) {
          href(hrefValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        ParameterizedInterface parameterizedInterfaceValue = instance.parameterizedInterface();
        if (parameterizedInterfaceValue != null) {
          parameterizedInterface(parameterizedInterfaceValue);
        }
        bits |= 0x1L | 0x2L | 0x4L | 0x8L | 0x10L | 0x20L | 0x40L | 0x80L | 0x100L | 0x200L | 0x400L | 0x800L | 0x1000L | 0x2000L | 0x4000L;
      }
      if (object instanceof AbstractButtonElement) {
        AbstractButtonElement instance = (AbstractButtonElement) object;
        if ((bits & 0x1L) == 0) {
          Boolean keepInSyncWithNavigationUrlValue = instance.keepInSyncWithNavigationUrl();
          if (keepInSyncWithNavigationUrlValue != null) {
            keepInSyncWithNavigationUrl(keepInSyncWithNavigationUrlValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          String hintIconValue = instance.hintIcon();
          if (hintIconValue != null) {
            hintIcon(hintIconValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          iconOnly(instance.iconOnly());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String customAriaLabelValue = instance.customAriaLabel();
          if (customAriaLabelValue != null) {
            customAriaLabel(customAriaLabelValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          ariaLabel(instance.ariaLabel());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          StorageObserver<String, ButtonElement> observerValue = instance.observer();
          if (observerValue != null) {
            observer(observerValue);
          }
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          Boolean outlineValue = instance.outline();
          if (outlineValue != null) {
            outline(outlineValue);
          }
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          String iconHoverValue = instance.iconHover();
          if (iconHoverValue != null) {
            iconHover(iconHoverValue);
          }
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          disabled(instance.disabled());
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          String textValue = instance.text();
          if (textValue != null) {
            text(textValue);
          }
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          String hrefValue = instance.href();
          if (hrefValue != null) {
            href(hrefValue);
          }
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          ParameterizedInterface parameterizedInterfaceValue = instance.parameterizedInterface();
          if (parameterizedInterfaceValue != null) {
            parameterizedInterface(parameterizedInterfaceValue);
          }
          bits |= 0x4000L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x2000L) == 0) {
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
     * Initializes the value for the {@link AbstractButtonElement#text() text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final Builder text(String text) {
      this.text = text;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AbstractButtonElement#href() href} attribute.
     * @param href The value for href (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("href")
    public final Builder href(String href) {
      this.href = href;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AbstractButtonElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AbstractButtonElement#iconHover() iconHover} attribute.
     * @param iconHover The value for iconHover (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconHover")
    public final Builder iconHover(String iconHover) {
      this.iconHover = iconHover;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AbstractButtonElement#hintIcon() hintIcon} attribute.
     * @param hintIcon The value for hintIcon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hintIcon")
    public final Builder hintIcon(String hintIcon) {
      this.hintIcon = hintIcon;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AbstractButtonElement#iconOnly() iconOnly} attribute.
     * @param iconOnly The value for iconOnly 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconOnly")
    public final Builder iconOnly(Boolean iconOnly) {
      this.iconOnly = Objects.requireNonNull(iconOnly, "iconOnly");
      return this;
    }
    
    /**
     * Initializes the value for the {@link AbstractButtonElement#outline() outline} attribute.
     * @param outline The value for outline (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("outline")
    public final Builder outline(Boolean outline) {
      this.outline = outline;
      optBits |= OPT_BIT_OUTLINE;
      return this;
    }
    
    /**
     * Initializes the value for the {@link UpsellButtonElement#keepInSyncWithNavigationUrl() keepInSyncWithNavigationUrl} attribute.
     * @param keepInSyncWithNavigationUrl The value for keepInSyncWithNavigationUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("keepInSyncWithNavigationUrl")
    public final Builder keepInSyncWithNavigationUrl(Boolean keepInSyncWithNavigationUrl) {
      this.keepInSyncWithNavigationUrl = keepInSyncWithNavigationUrl;
      optBits |= OPT_BIT_KEEP_IN_SYNC_WITH_NAVIGATION_URL;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AbstractButtonElement#disabled() disabled} attribute.
     * @param disabled The value for disabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("disabled")
    public final Builder disabled(Boolean disabled) {
      this.disabled = Objects.requireNonNull(disabled, "disabled");
      return this;
    }
    
    /**
     * Adds one element to {@link AbstractButtonElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }
    
    /**
     * Adds elements to {@link AbstractButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }
    
    
    /**
     * Sets or replaces all elements for {@link AbstractButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }
    
    /**
     * Adds elements to {@link AbstractButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AbstractButtonElement#observer() observer} attribute.
     * @param observer The value for observer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("observer")
    public final Builder observer(StorageObserver<String, ButtonElement> observer) {
      this.observer = observer;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AbstractButtonElement#parameterizedInterface() parameterizedInterface} attribute.
     * @param parameterizedInterface The value for parameterizedInterface (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("parameterizedInterface")
    public final Builder parameterizedInterface(ParameterizedInterface parameterizedInterface) {
      this.parameterizedInterface = parameterizedInterface;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AbstractButtonElement#customAriaLabel() customAriaLabel} attribute.
     * @param customAriaLabel The value for customAriaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("customAriaLabel")
    public final Builder customAriaLabel(String customAriaLabel) {
      this.customAriaLabel = customAriaLabel;
      return this;
    }
    
    /**
     * Initializes the value for the {@link AbstractButtonElement#ariaLabel() ariaLabel} attribute.
     * @param ariaLabel The value for ariaLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ariaLabel")
    public final Builder ariaLabel(String ariaLabel) {
      this.ariaLabel = Objects.requireNonNull(ariaLabel, "ariaLabel");
      return this;
    }
    
    /**
     * Builds a new {@link ImmutableUpsellButtonElement ImmutableUpsellButtonElement}.
     * @return An immutable instance of UpsellButtonElement
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableUpsellButtonElement build() {
      return new ImmutableUpsellButtonElement(this);
    }
    
    private boolean outlineIsSet() {
      return (optBits & OPT_BIT_OUTLINE) != 0;
    }
    
    private boolean keepInSyncWithNavigationUrlIsSet() {
      return (optBits & OPT_BIT_KEEP_IN_SYNC_WITH_NAVIGATION_URL) != 0;
    }
    
    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }
  }
  
  @Generated(from = "UpsellButtonElement", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }
    
    private byte iconOnlyBuildStage = STAGE_UNINITIALIZED;
    private Boolean iconOnly;
    
    public Boolean iconOnly() {
      if (iconOnlyBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (iconOnlyBuildStage == STAGE_UNINITIALIZED) {
        iconOnlyBuildStage = STAGE_INITIALIZING;
        this.iconOnly = Objects.requireNonNull(ImmutableUpsellButtonElement.super.iconOnly(), "iconOnly");
        iconOnlyBuildStage = STAGE_INITIALIZED;
      }
      return this.iconOnly;
    }
    
    public void iconOnly(Boolean iconOnly) {
      this.iconOnly = iconOnly;
      iconOnlyBuildStage = STAGE_INITIALIZED;
    }
    
    private byte outlineBuildStage = STAGE_UNINITIALIZED;
    private Boolean outline;
    
    public Boolean outline() {
      if (outlineBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (outlineBuildStage == STAGE_UNINITIALIZED) {
        outlineBuildStage = STAGE_INITIALIZING;
        this.outline = ImmutableUpsellButtonElement.super.outline();
        outlineBuildStage = STAGE_INITIALIZED;
      }
      return this.outline;
    }
    
    public void outline(Boolean outline) {
      this.outline = outline;
      outlineBuildStage = STAGE_INITIALIZED;
    }
    
    private byte keepInSyncWithNavigationUrlBuildStage = STAGE_UNINITIALIZED;
    private Boolean keepInSyncWithNavigationUrl;
    
    public Boolean keepInSyncWithNavigationUrl() {
      if (keepInSyncWithNavigationUrlBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (keepInSyncWithNavigationUrlBuildStage == STAGE_UNINITIALIZED) {
        keepInSyncWithNavigationUrlBuildStage = STAGE_INITIALIZING;
        this.keepInSyncWithNavigationUrl = ImmutableUpsellButtonElement.super.keepInSyncWithNavigationUrl();
        keepInSyncWithNavigationUrlBuildStage = STAGE_INITIALIZED;
      }
      return this.keepInSyncWithNavigationUrl;
    }
    
    public void keepInSyncWithNavigationUrl(Boolean keepInSyncWithNavigationUrl) {
      this.keepInSyncWithNavigationUrl = keepInSyncWithNavigationUrl;
      keepInSyncWithNavigationUrlBuildStage = STAGE_INITIALIZED;
    }
    
    private byte disabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean disabled;
    
    public Boolean disabled() {
      if (disabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (disabledBuildStage == STAGE_UNINITIALIZED) {
        disabledBuildStage = STAGE_INITIALIZING;
        this.disabled = Objects.requireNonNull(ImmutableUpsellButtonElement.super.disabled(), "disabled");
        disabledBuildStage = STAGE_INITIALIZED;
      }
      return this.disabled;
    }
    
    public void disabled(Boolean disabled) {
      this.disabled = disabled;
      disabledBuildStage = STAGE_INITIALIZED;
    }
    
    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;
    
    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableUpsellButtonElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }
    
    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }
    
    private byte ariaLabelBuildStage = STAGE_UNINITIALIZED;
    private String ariaLabel;
    
    public String ariaLabel() {
      if (ariaLabelBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (ariaLabelBuildStage == STAGE_UNINITIALIZED) {
        ariaLabelBuildStage = STAGE_INITIALIZING;
        this.ariaLabel = Objects.requireNonNull(ImmutableUpsellButtonElement.super.ariaLabel(), "ariaLabel");
        ariaLabelBuildStage = STAGE_INITIALIZED;
      }
      return this.ariaLabel;
    }
    
    public void ariaLabel(String ariaLabel) {
      this.ariaLabel = ariaLabel;
      ariaLabelBuildStage = STAGE_INITIALIZED;
    }
    
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (iconOnlyBuildStage == STAGE_INITIALIZING) attributes.add("iconOnly");
      if (outlineBuildStage == STAGE_INITIALIZING) attributes.add("outline");
      if (keepInSyncWithNavigationUrlBuildStage == STAGE_INITIALIZING) attributes.add("keepInSyncWithNavigationUrl");
      if (disabledBuildStage == STAGE_INITIALIZING) attributes.add("disabled");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      if (ariaLabelBuildStage == STAGE_INITIALIZING) attributes.add("ariaLabel");
      return "Cannot build UpsellButtonElement, attribute initializers form cycle " + attributes;
    }
  }
  
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }
  
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
