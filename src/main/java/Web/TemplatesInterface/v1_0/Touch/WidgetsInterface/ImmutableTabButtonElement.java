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

@Generated(from = "TabButtonElement", generator = "Immutables")
public final class ImmutableTabButtonElement extends TabButtonElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  @Generated(from = "TabButtonElement", generator = "Immutables")
  public final class InitShim {
    private byte iconOnlyBuildStage = STAGE_UNINITIALIZED;
    private Boolean iconOnly;

    public Boolean iconOnly() {
      if (iconOnlyBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (iconOnlyBuildStage == STAGE_UNINITIALIZED) {
        iconOnlyBuildStage = STAGE_INITIALIZING;
        this.iconOnly = Objects.requireNonNull(ImmutableTabButtonElement.super.iconOnly(), "iconOnly");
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
        this.outline = ImmutableTabButtonElement.super.outline();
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
        this.keepInSyncWithNavigationUrl = ImmutableTabButtonElement.super.keepInSyncWithNavigationUrl();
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
        this.disabled = Objects.requireNonNull(ImmutableTabButtonElement.super.disabled(), "disabled");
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
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableTabButtonElement.super.onItemSelected(), true, false));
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
        this.ariaLabel = Objects.requireNonNull(ImmutableTabButtonElement.super.ariaLabel(), "ariaLabel");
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
      return "Cannot build TabButtonElement, attribute initializers form cycle " + attributes;
    }
  }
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
  private final boolean isActive;

  private ImmutableTabButtonElement(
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
      String ariaLabel,
      boolean isActive) {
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
    this.isActive = isActive;
    this.initShim = null;
  }

  private ImmutableTabButtonElement(ImmutableTabButtonElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.href = builder.href;
    this.icon = builder.icon;
    this.iconHover = builder.iconHover;
    this.hintIcon = builder.hintIcon;
    this.observer = builder.observer;
    this.parameterizedInterface = builder.parameterizedInterface;
    this.customAriaLabel = builder.customAriaLabel;
    this.isActive = builder.isActive;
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
  @JsonProperty("text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code href} attribute
   */
  @JsonProperty("href")
  @Override
  public String href() {
    return href;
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
   * @return The value of the {@code iconHover} attribute
   */
  @JsonProperty("iconHover")
  @Override
  public String iconHover() {
    return iconHover;
  }

  /**
   * @return The value of the {@code hintIcon} attribute
   */
  @JsonProperty("hintIcon")
  @Override
  public String hintIcon() {
    return hintIcon;
  }

  /**
   * Returns value when it's initialized, otherwise the default value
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
   * Returns value when it's initialized, otherwise the default value
   * @return The value of the {@code outline} attribute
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
   * Returns value when it's initialized, otherwise the default value
   * @return The value of the {@code keepInSyncWithNavigationUrl} attribute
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
   * Returns value when it's initialized, otherwise the default value
   * @return The value of the {@code disabled} attribute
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
   * Returns value when it's initialized, otherwise the default value
   * @return The value of the {@code onItemSelected} attribute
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
   * @return The value of the {@code observer} attribute
   */
  @JsonProperty("observer")
  @Override
  public StorageObserver<String, ButtonElement> observer() {
    return observer;
  }

  /**
   * @return The value of the {@code parameterizedInterface} attribute
   */
  @JsonProperty("parameterizedInterface")
  @Override
  public ParameterizedInterface parameterizedInterface() {
    return parameterizedInterface;
  }

  /**
   * @return The value of the {@code customAriaLabel} attribute
   */
  @JsonProperty("customAriaLabel")
  @Override
  public String customAriaLabel() {
    return customAriaLabel;
  }

  /**
   * Returns value when it's initialized, otherwise the default value
   * @return The value of the {@code ariaLabel} attribute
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
   * @return The value of the {@code isActive} attribute
   */
  @JsonProperty(value = "isActive", required = true)
  @Override
  public boolean isActive() {
    return isActive;
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link TabButtonElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for accessibilityLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTabButtonElement(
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
        this.ariaLabel,
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link TabButtonElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for text
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabButtonElement withText(String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableTabButtonElement(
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
        this.ariaLabel,
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link TabButtonElement#href() href} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for href
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabButtonElement withHref(String value) {
    if (Objects.equals(this.href, value)) return this;
    return new ImmutableTabButtonElement(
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
        this.ariaLabel,
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link TabButtonElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for icon
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabButtonElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableTabButtonElement(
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
        this.ariaLabel,
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link TabButtonElement#iconHover() iconHover} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for iconHover
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabButtonElement withIconHover(String value) {
    if (Objects.equals(this.iconHover, value)) return this;
    return new ImmutableTabButtonElement(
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
        this.ariaLabel,
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link TabButtonElement#hintIcon() hintIcon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for hintIcon
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabButtonElement withHintIcon(String value) {
    if (Objects.equals(this.hintIcon, value)) return this;
    return new ImmutableTabButtonElement(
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
        this.ariaLabel,
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TabButtonElement#iconOnly() iconOnly} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconOnly (must not be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabButtonElement withIconOnly(Boolean value) {
    if (this.iconOnly.equals(value)) return this;
    return new ImmutableTabButtonElement(
        this.accessibilityLabel,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.hintIcon,
        Objects.requireNonNull(value, "iconOnly"),
        this.outline,
        this.keepInSyncWithNavigationUrl,
        this.disabled,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        this.customAriaLabel,
        this.ariaLabel,
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TabButtonElement#outline() outline} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for outline (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabButtonElement withOutline(Boolean value) {
    if (Objects.equals(this.outline, value)) return this;
    return new ImmutableTabButtonElement(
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
        this.ariaLabel,
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TabButtonElement#keepInSyncWithNavigationUrl() keepInSyncWithNavigationUrl} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keepInSyncWithNavigationUrl (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabButtonElement withKeepInSyncWithNavigationUrl(Boolean value) {
    if (Objects.equals(this.keepInSyncWithNavigationUrl, value)) return this;
    return new ImmutableTabButtonElement(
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
        this.ariaLabel,
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TabButtonElement#disabled() disabled} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for disabled (must not be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabButtonElement withDisabled(Boolean value) {
    if (this.disabled.equals(value)) return this;
    return new ImmutableTabButtonElement(
        this.accessibilityLabel,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.hintIcon,
        this.iconOnly,
        this.outline,
        this.keepInSyncWithNavigationUrl,
        Objects.requireNonNull(value, "disabled"),
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        this.customAriaLabel,
        this.ariaLabel,
        this.isActive);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TabButtonElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabButtonElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTabButtonElement(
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
        this.ariaLabel,
        this.isActive);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TabButtonElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTabButtonElement(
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
        this.ariaLabel,
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link TabButtonElement#observer() observer} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for observer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabButtonElement withObserver(StorageObserver<String, ButtonElement> value) {
    if (this.observer == value) return this;
    return new ImmutableTabButtonElement(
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
        this.ariaLabel,
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link TabButtonElement#parameterizedInterface() parameterizedInterface} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for parameterizedInterface
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabButtonElement withParameterizedInterface(ParameterizedInterface value) {
    if (this.parameterizedInterface == value) return this;
    return new ImmutableTabButtonElement(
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
        this.ariaLabel,
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link TabButtonElement#customAriaLabel() customAriaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for customAriaLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabButtonElement withCustomAriaLabel(String value) {
    if (Objects.equals(this.customAriaLabel, value)) return this;
    return new ImmutableTabButtonElement(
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
        this.ariaLabel,
        this.isActive);
  }

  /**
   * Copy the current immutable object by replacing the {@link TabButtonElement#ariaLabel() ariaLabel} attribute with the specified value.
   * An equality check is used on unboxed or array value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ariaLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabButtonElement withAriaLabel(String value) {
    if (this.ariaLabel.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "ariaLabel");
    return new ImmutableTabButtonElement(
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
        newValue,
        this.isActive);
  }

  /**
   * Copy the current immutable object by replacing the {@link TabButtonElement#isActive() isActive} attribute with the specified value.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isActive
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabButtonElement withIsActive(boolean value) {
    if (this.isActive == value) return this;
    return new ImmutableTabButtonElement(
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
        this.ariaLabel,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTabButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTabButtonElement
        && equalsByValue((ImmutableTabButtonElement) another);
  }

  private boolean equalsByValue(ImmutableTabButtonElement another) {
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
        && ariaLabel.equals(another.ariaLabel)
        && isActive == another.isActive;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code href}, {@code icon}, {@code iconHover}, {@code hintIcon}, {@code iconOnly}, {@code outline}, {@code keepInSyncWithNavigationUrl}, {@code disabled}, {@code onItemSelected}, {@code observer}, {@code parameterizedInterface}, {@code customAriaLabel}, {@code ariaLabel}, {@code isActive}.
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
    h += (h << 5) + Boolean.hashCode(isActive);
    return h;
  }

  /**
   * Prints the immutable value {@code TabButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TabButtonElement{"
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
        + ", isActive=" + isActive
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TabButtonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TabButtonElement instance
   */
  public static ImmutableTabButtonElement copyOf(TabButtonElement instance) {
    if (instance instanceof ImmutableTabButtonElement) {
      return (ImmutableTabButtonElement) instance;
    }
    return ImmutableTabButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTabButtonElement ImmutableTabButtonElement}.
   * <pre>
   * ImmutableTabButtonElement.builder()
   *    .accessibilityLabel(String) // optional {@link TabButtonElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // optional {@link TabButtonElement#text() text}
   *    .href(String) // optional {@link TabButtonElement#href() href}
   *    .icon(String) // optional {@link TabButtonElement#icon() icon}
   *    .iconHover(String) // optional {@link TabButtonElement#iconHover() iconHover}
   *    .hintIcon(String) // optional {@link TabButtonElement#hintIcon() hintIcon}
   *    .iconOnly(Boolean) // optional {@link TabButtonElement#iconOnly() iconOnly}
   *    .outline(Boolean) // optional {@link TabButtonElement#outline() outline}
   *    .keepInSyncWithNavigationUrl(Boolean) // optional {@link TabButtonElement#keepInSyncWithNavigationUrl() keepInSyncWithNavigationUrl}
   *    .disabled(Boolean) // optional {@link TabButtonElement#disabled() disabled}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link TabButtonElement#onItemSelected() onItemSelected} elements
   *    .observer(StorageObserver) // optional {@link TabButtonElement#observer() observer}
   *    .parameterizedInterface(ParameterizedInterface) // optional {@link TabButtonElement#parameterizedInterface() parameterizedInterface}
   *    .customAriaLabel(String) // optional {@link TabButtonElement#customAriaLabel() customAriaLabel}
   *    .ariaLabel(String) // optional {@link TabButtonElement#ariaLabel() ariaLabel}
   *    .isActive(boolean) // required {@link TabButtonElement#isActive() isActive}
   *    .build();
   * </pre>
   * @return A new ImmutableTabButtonElement builder
   */
  public static ImmutableTabButtonElement.Builder builder() {
    return new ImmutableTabButtonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTabButtonElement ImmutableTabButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TabButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_KEEP_IN_SYNC_WITH_NAVIGATION_URL = 0x2L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x4L;
    private static final long OPT_BIT_OUTLINE = 0x1L;
    private static final long INIT_BIT_IS_ACTIVE = 0x1L;
    private long optBits;
    private long initBits = 0x1L;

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
    private boolean isActive;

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
     * Fill a builder with attribute values from the provided {@code AbstractButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AbstractButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TabButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TabButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof TabButtonElement) {
        TabButtonElement instance = (TabButtonElement) object;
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
        isActive(instance.isActive());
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
        bits |= 0x7fffL;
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
     * Initializes the value for the {@link TabButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link TabButtonElement#text() text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * Initializes the value for the {@link TabButtonElement#href() href} attribute.
     * @param href The value for href (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("href")
    public final Builder href(String href) {
      this.href = href;
      return this;
    }

    /**
     * Initializes the value for the {@link TabButtonElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link TabButtonElement#iconHover() iconHover} attribute.
     * @param iconHover The value for iconHover (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconHover")
    public final Builder iconHover(String iconHover) {
      this.iconHover = iconHover;
      return this;
    }

    /**
     * Initializes the value for the {@link TabButtonElement#hintIcon() hintIcon} attribute.
     * @param hintIcon The value for hintIcon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hintIcon")
    public final Builder hintIcon(String hintIcon) {
      this.hintIcon = hintIcon;
      return this;
    }

    /**
     * Initializes the value for the {@link TabButtonElement#iconOnly() iconOnly} attribute.
     * @param iconOnly The value for iconOnly 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconOnly")
    public final Builder iconOnly(Boolean iconOnly) {
      this.iconOnly = Objects.requireNonNull(iconOnly, "iconOnly");
      return this;
    }

    /**
     * Initializes the value for the {@link TabButtonElement#outline() outline} attribute.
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
     * Initializes the value for the {@link TabButtonElement#keepInSyncWithNavigationUrl() keepInSyncWithNavigationUrl} attribute.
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
     * Initializes the value for the {@link TabButtonElement#disabled() disabled} attribute.
     * @param disabled The value for disabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("disabled")
    public final Builder disabled(Boolean disabled) {
      this.disabled = Objects.requireNonNull(disabled, "disabled");
      return this;
    }

    /**
     * Adds one element to {@link TabButtonElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link TabButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method e : elements) {
        this.onItemSelected.add(Objects.requireNonNull(e, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TabButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link TabButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method e : elements) {
        this.onItemSelected.add(Objects.requireNonNull(e, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Initializes the value for the {@link TabButtonElement#observer() observer} attribute.
     * @param observer The value for observer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("observer")
    public final Builder observer(StorageObserver<String, ButtonElement> observer) {
      this.observer = observer;
      return this;
    }

    /**
     * Initializes the value for the {@link TabButtonElement#parameterizedInterface() parameterizedInterface} attribute.
     * @param parameterizedInterface The value for parameterizedInterface (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("parameterizedInterface")
    public final Builder parameterizedInterface(ParameterizedInterface parameterizedInterface) {
      this.parameterizedInterface = parameterizedInterface;
      return this;
    }

    /**
     * Initializes the value for the {@link TabButtonElement#customAriaLabel() customAriaLabel} attribute.
     * @param customAriaLabel The value for customAriaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("customAriaLabel")
    public final Builder customAriaLabel(String customAriaLabel) {
      this.customAriaLabel = customAriaLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link TabButtonElement#ariaLabel() ariaLabel} attribute.
     * @param ariaLabel The value for ariaLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ariaLabel")
    public final Builder ariaLabel(String ariaLabel) {
      this.ariaLabel = Objects.requireNonNull(ariaLabel, "ariaLabel");
      return this;
    }

    /**
     * Initializes the value for the {@link TabButtonElement#isActive() isActive} attribute.
     * @param isActive The value for isActive 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "isActive", required = true)
    public final Builder isActive(boolean isActive) {
      this.isActive = isActive;
      initBits &= ~INIT_BIT_IS_ACTIVE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTabButtonElement ImmutableTabButtonElement}.
     * @return An immutable instance of TabButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTabButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTabButtonElement(this);
    }

    private boolean keepInSyncWithNavigationUrlIsSet() {
      return (optBits & OPT_BIT_KEEP_IN_SYNC_WITH_NAVIGATION_URL) != 0;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private boolean outlineIsSet() {
      return (optBits & OPT_BIT_OUTLINE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IS_ACTIVE) != 0) attributes.add("isActive");
      return "Cannot build TabButtonElement, some of required attributes are not set " + attributes;
    }
  }

  //////////////////////////////////////////////
  // Following code is only for Jackson Serde //
  //////////////////////////////////////////////

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated @Generated(from = "TabButtonElement", generator = "Immutables")
  public static final class Json extends TabButtonElement {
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
    @JsonIgnore boolean _isActive;
    @JsonIgnore boolean isActiveIsSet;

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

    @Override
    public boolean isActive() { throw new UnsupportedOperationException(); }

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
      this._outline = outline;
      this.outlineIsSet = true;
    }

    @JsonProperty("keepInSyncWithNavigationUrl")
    public void setKeepInSyncWithNavigationUrl(Boolean keepInSyncWithNavigationUrl) {
      this._keepInSyncWithNavigationUrl = keepInSyncWithNavigationUrl;
      this.keepInSyncWithNavigationUrlIsSet = true;
    }

    @JsonProperty("disabled")
    public void setDisabled(Boolean disabled) {
      this._disabled = disabled;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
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

    @JsonProperty(value = "isActive", required = true)
    public void setIsActive(boolean isActive) {
      this._isActive = isActive;
      this.isActiveIsSet = true;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableTabButtonElement fromJson(Json json) {
    ImmutableTabButtonElement.Builder builder = ImmutableTabButtonElement.builder();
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
    if (json.isActiveIsSet) {
      builder.isActive(json._isActive);
    }
    return builder.build();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        // copy so that later changes to the source list are not seen
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
}
