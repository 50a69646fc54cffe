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

@Generated(from = "LinkButtonElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableLinkButtonElement extends LinkButtonElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @SuppressWarnings("Immutable")
  private final String accessibilityLabel;
  @SuppressWarnings("Immutable")
  private final String text;
  @SuppressWarnings("Immutable")
  private final String href;
  @SuppressWarnings("Immutable")
  private final String icon;
  @SuppressWarnings("Immutable")
  private final String iconHover;
  @SuppressWarnings("Immutable")
  private final String hintIcon;
  private final Boolean iconOnly;
  private final Boolean outline;
  private final Boolean keepInSyncWithNavigationUrl;
  private final Boolean disabled;
  private final List<Method> onItemSelected;
  @SuppressWarnings("Immutable")
  private final StorageObserver<String, ButtonElement> observer;
  @SuppressWarnings("Immutable")
  private final ParameterizedInterface parameterizedInterface;
  @SuppressWarnings("Immutable")
  private final String customAriaLabel;
  private final String ariaLabel;
  @SuppressWarnings("Immutable")
  private final String image;
  private final Boolean openInNewTab;

  private ImmutableLinkButtonElement(ImmutableLinkButtonElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.href = builder.href;
    this.icon = builder.icon;
    this.iconHover = builder.iconHover;
    this.hintIcon = builder.hintIcon;
    this.observer = builder.observer;
    this.parameterizedInterface = builder.parameterizedInterface;
    this.customAriaLabel = builder.customAriaLabel;
    this.image = builder.image;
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
      initShim.onItemSelected(ImmutableLinkButtonElement.createUnmodifiableList(true, builder.onItemSelected));
    }
    if (builder.ariaLabel != null) {
      initShim.ariaLabel(builder.ariaLabel);
    }
    if (builder.openInNewTab != null) {
      initShim.openInNewTab(builder.openInNewTab);
    }
    this.iconOnly = initShim.iconOnly();
    this.outline = initShim.outline();
    this.keepInSyncWithNavigationUrl = initShim.keepInSyncWithNavigationUrl();
    this.disabled = initShim.disabled();
    this.onItemSelected = initShim.onItemSelected();
    this.ariaLabel = initShim.ariaLabel();
    this.openInNewTab = initShim.openInNewTab();
    this.initShim = null;
  }

  private ImmutableLinkButtonElement(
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
      String image,
      Boolean openInNewTab) {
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
    this.image = image;
    this.openInNewTab = openInNewTab;
    this.initShim = null;
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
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
   * @return The value of the {@code image} attribute
   */
  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code openInNewTab} attribute
   */
  @JsonProperty("openInNewTab")
  @Override
  public Boolean openInNewTab() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.openInNewTab()
        : this.openInNewTab;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkButtonElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLinkButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableLinkButtonElement(value, this.text, this.href, this.icon, this.iconHover, this.hintIcon, this.iconOnly, this.outline, this.keepInSyncWithNavigationUrl, this.disabled, this.onItemSelected, this.observer, this.parameterizedInterface, this.customAriaLabel, this.ariaLabel, this.image, this.openInNewTab);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkButtonElement#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLinkButtonElement withText(String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableLinkButtonElement(this.accessibilityLabel, value, this.href, this.icon, this.iconHover, this.hintIcon, this.iconOnly, this.outline, this.keepInSyncWithNavigationUrl, this.disabled, this.onItemSelected, this.observer, this.parameterizedInterface, this.customAriaLabel, this.ariaLabel, this.image, this.openInNewTab);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkButtonElement#href() href} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for href
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLinkButtonElement withHref(String value) {
    if (Objects.equals(this.href, value)) return this;
    return new ImmutableLinkButtonElement(this.accessibilityLabel, this.text, value, this.icon, this.iconHover, this.hintIcon, this.iconOnly, this.outline, this.keepInSyncWithNavigationUrl, this.disabled, this.onItemSelected, this.observer, this.parameterizedInterface, this.customAriaLabel, this.ariaLabel, this.image, this.openInNewTab);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkButtonElement#icon() icon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLinkButtonElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableLinkButtonElement(this.accessibilityLabel, this.text, this.href, value, this.iconHover, this.hintIcon, this.iconOnly, this.outline, this.keepInSyncWithNavigationUrl, this.disabled, this.onItemSelected, this.observer, this.parameterizedInterface, this.customAriaLabel, this.ariaLabel, this.image, this.openInNewTab);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkButtonElement#iconHover() iconHover} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconHover
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLinkButtonElement withIconHover(String value) {
    if (Objects.equals(this.iconHover, value)) return this;
    return new ImmutableLinkButtonElement(this.accessibilityLabel, this.text, this.href, this.icon, value, this.hintIcon, this.iconOnly, this.outline, this.keepInSyncWithNavigationUrl, this.disabled, this.onItemSelected, this.observer, this.parameterizedInterface, this.customAriaLabel, this.ariaLabel, this.image, this.openInNewTab);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkButtonElement#hintIcon() hintIcon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hintIcon
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLinkButtonElement withHintIcon(String value) {
    if (Objects.equals(this.hintIcon, value)) return this;
    return new ImmutableLinkButtonElement(this.accessibilityLabel, this.text, this.href, this.icon, this.iconHover, value, this.iconOnly, this.outline, this.keepInSyncWithNavigationUrl, this.disabled, this.onItemSelected, this.observer, this.parameterizedInterface, this.customAriaLabel, this.ariaLabel, this.image, this.openInNewTab);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkButtonElement#iconOnly() iconOnly} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconOnly
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLinkButtonElement withIconOnly(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "iconOnly");
    if (this.iconOnly.equals(newValue)) return this;
    return new ImmutableLinkButtonElement(this.accessibilityLabel, this.text, this.href, this.icon, this.iconHover, this.hintIcon, newValue, this.outline, this.keepInSyncWithNavigationUrl, this.disabled, this.onItemSelected, this.observer, this.parameterizedInterface, this.customAriaLabel, this.ariaLabel, this.image, this.openInNewTab);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkButtonElement#outline() outline} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for outline
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLinkButtonElement withOutline(Boolean value) {
    if (Objects.equals(this.outline, value)) return this;
    return new ImmutableLinkButtonElement(this.accessibilityLabel, this.text, this.href, this.icon, this.iconHover, this.hintIcon, this.iconOnly, value, this.keepInSyncWithNavigationUrl, this.disabled, this.onItemSelected, this.observer, this.parameterizedInterface, this.customAriaLabel, this.ariaLabel, this.image, this.openInNewTab);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkButtonElement#keepInSyncWithNavigationUrl() keepInSyncWithNavigationUrl} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keepInSyncWithNavigationUrl
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLinkButtonElement withKeepInSyncWithNavigationUrl(Boolean value) {
    if (Objects.equals(this.keepInSyncWithNavigationUrl, value)) return this;
    return new ImmutableLinkButtonElement(this.accessibilityLabel, this.text, this.href, this.icon, this.iconHover, this.hintIcon, this.iconOnly, this.outline, value, this.disabled, this.onItemSelected, this.observer, this.parameterizedInterface, this.customAriaLabel, this.ariaLabel, this.image, this.openInNewTab);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkButtonElement#disabled() disabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for disabled
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLinkButtonElement withDisabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "disabled");
    if (this.disabled.equals(newValue)) return this;
    return new ImmutableLinkButtonElement(this.accessibilityLabel, this.text, this.href, this.icon, this.iconHover, this.hintIcon, this.iconOnly, this.outline, this.keepInSyncWithNavigationUrl, newValue, this.onItemSelected, this.observer, this.parameterizedInterface, this.customAriaLabel, this.ariaLabel, this.image, this.openInNewTab);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LinkButtonElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy
   */
  public final ImmutableLinkButtonElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLinkButtonElement(this.accessibilityLabel, this.text, this.href, this.icon, this.iconHover, this.hintIcon, this.iconOnly, this.outline, this.keepInSyncWithNavigationUrl, this.disabled, newValue, this.observer, this.parameterizedInterface, this.customAriaLabel, this.ariaLabel, this.image, this.openInNewTab);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LinkButtonElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLinkButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLinkButtonElement(this.accessibilityLabel, this.text, this.href, this.icon, this.iconHover, this.hintIcon, this.iconOnly, this.outline, this.keepInSyncWithNavigationUrl, this.disabled, newValue, this.observer, this.parameterizedInterface, this.customAriaLabel, this.ariaLabel, this.image, this.openInNewTab);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkButtonElement#observer() observer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for observer
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLinkButtonElement withObserver(StorageObserver<String, ButtonElement> value) {
    if (this.observer == value) return this;
    return new ImmutableLinkButtonElement(this.accessibilityLabel, this.text, this.href, this.icon, this.iconHover, this.hintIcon, this.iconOnly, this.outline, this.keepInSyncWithNavigationUrl, this.disabled, this.onItemSelected, value, this.parameterizedInterface, this.customAriaLabel, this.ariaLabel, this.image, this.openInNewTab);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkButtonElement#parameterizedInterface() parameterizedInterface} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parameterizedInterface (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLinkButtonElement withParameterizedInterface(ParameterizedInterface value) {
    if (this.parameterizedInterface == value) return this;
    return new ImmutableLinkButtonElement(this.accessibilityLabel, this.text, this.href, this.icon, this.iconHover, this.hintIcon, this.iconOnly, this.outline, this.keepInSyncWithNavigationUrl, this.disabled, this.onItemSelected, this.observer, value, this.customAriaLabel, this.ariaLabel, this.image, this.openInNewTab);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkButtonElement#customAriaLabel() customAriaLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for customAriaLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLinkButtonElement withCustomAriaLabel(String value) {
    if (Objects.equals(this.customAriaLabel, value)) return this;
    return new ImmutableLinkButtonElement(this.accessibilityLabel, this.text, this.href, this.icon, this.iconHover, this.hintIcon, this.iconOnly, this.outline, this.keepInSyncWithNavigationUrl, this.disabled, this.onItemSelected, this.observer, this.parameterizedInterface, value, this.ariaLabel, this.image, this.openInNewTab);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkButtonElement#ariaLabel() ariaLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ariaLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLinkButtonElement withAriaLabel(String value) {
    String newValue = Objects.requireNonNull(value, "ariaLabel");
    if (this.ariaLabel.equals(newValue)) return this;
    return new ImmutableLinkButtonElement(this.accessibilityLabel, this.text, this.href, this.icon, this.iconHover, this.hintIcon, this.iconOnly, this.outline, this.keepInSyncWithNavigationUrl, this.disabled, this.onItemSelected, this.observer, this.parameterizedInterface, this.customAriaLabel, newValue, this.image, this.openInNewTab);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkButtonElement#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLinkButtonElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableLinkButtonElement(this.accessibilityLabel, this.text, this.href, this.icon, this.iconHover, this.hintIcon, this.iconOnly, this.outline, this.keepInSyncWithNavigationUrl, this.disabled, this.onItemSelected, this.observer, this.parameterizedInterface, this.customAriaLabel, this.ariaLabel, value, this.openInNewTab);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkButtonElement#openInNewTab() openInNewTab} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for openInNewTab
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLinkButtonElement withOpenInNewTab(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "openInNewTab");
    if (this.openInNewTab.equals(newValue)) return this;
    return new ImmutableLinkButtonElement(this.accessibilityLabel, this.text, this.href, this.icon, this.iconHover, this.hintIcon, this.iconOnly, this.outline, this.keepInSyncWithNavigationUrl, this.disabled, this.onItemSelected, this.observer, this.parameterizedInterface, this.customAriaLabel, this.ariaLabel, this.image, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLinkButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLinkButtonElement
        && equalsByValue((ImmutableLinkButtonElement) another);
  }

  private boolean equalsByValue(ImmutableLinkButtonElement another) {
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
        && Objects.equals(image, another.image)
        && openInNewTab.equals(another.openInNewTab);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code href}, {@code icon}, {@code iconHover}, {@code hintIcon}, {@code iconOnly}, {@code outline}, {@code keepInSyncWithNavigationUrl}, {@code disabled}, {@code onItemSelected}, {@code observer}, {@code parameterizedInterface}, {@code customAriaLabel}, {@code ariaLabel}, {@code image}, {@code openInNewTab}.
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
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + openInNewTab.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LinkButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabel = this.accessibilityLabel;
    String text = this.text;
    String href = this.href;
    String icon = this.icon;
    String iconHover = this.iconHover;
    String hintIcon = this.hintIcon;
    Boolean iconOnly = this.iconOnly;
    Boolean outline = this.outline;
    Boolean keepInSyncWithNavigationUrl = this.keepInSyncWithNavigationUrl;
    Boolean disabled = this.disabled;
    String onItemSelected = String.valueOf(this.onItemSelected);
    String observer = String.valueOf(this.observer);
    String parameterizedInterface = String.valueOf(this.parameterizedInterface);
    String customAriaLabel = this.customAriaLabel;
    String ariaLabel = this.ariaLabel;
    String image = this.image;
    Boolean openInNewTab = this.openInNewTab;
    return "LinkButtonElement{"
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
        + ", image=" + image
        + ", openInNewTab=" + openInNewTab
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link LinkButtonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LinkButtonElement instance
   */
  public static ImmutableLinkButtonElement copyOf(LinkButtonElement instance) {
    if (instance instanceof ImmutableLinkButtonElement) {
      return (ImmutableLinkButtonElement) instance;
    }
    return ImmutableLinkButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLinkButtonElement ImmutableLinkButtonElement}.
   * <pre>
   * ImmutableLinkButtonElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ImmutableLinkButtonElement#accessibilityLabel() accessibilityLabel}
   *    .text(String | null) // nullable {@link ImmutableLinkButtonElement#text() text}
   *    .href(String | null) // nullable {@link ImmutableLinkButtonElement#href() href}
   *    .icon(String | null) // nullable {@link ImmutableLinkButtonElement#icon() icon}
   *    .iconHover(String | null) // nullable {@link ImmutableLinkButtonElement#iconHover() iconHover}
   *    .hintIcon(String | null) // nullable {@link ImmutableLinkButtonElement#hintIcon() hintIcon}
   *    .iconOnly(Boolean) // optional {@link ImmutableLinkButtonElement#iconOnly() iconOnly}
   *    .outline(Boolean | null) // nullable {@link ImmutableLinkButtonElement#outline() outline}
   *    .keepInSyncWithNavigationUrl(Boolean | null) // nullable {@link ImmutableLinkButtonElement#keepInSyncWithNavigationUrl() keepInSyncWithNavigationUrl}
   *    .disabled(Boolean) // optional {@link ImmutableLinkButtonElement#disabled() disabled}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link ImmutableLinkButtonElement#onItemSelected() onItemSelected} elements
   *    .observer(StorageInterface.v1_0.StorageObserver&lt;String, ButtonElement&gt;) // {@link ImmutableLinkButtonElement#observer() observer}
   *    .parameterizedInterface(StorageInterface.v1_0.ParameterizedInterface | null) // nullable {@link ImmutableLinkButtonElement#parameterizedInterface() parameterizedInterface}
   *    .customAriaLabel(String | null) // nullable {@link ImmutableLinkButtonElement#customAriaLabel() customAriaLabel}
   *    .ariaLabel(String) // optional {@link ImmutableLinkButtonElement#ariaLabel() ariaLabel}
   *    .image(String | null) // nullable {@link ImmutableLinkButtonElement#image() image}
   *    .openInNewTab(Boolean) // optional {@link ImmutableLinkButtonElement#openInNewTab() openInNewTab}
   *    .build();
   * </pre>
   * @return A new ImmutableLinkButtonElement builder
   */
  public static ImmutableLinkButtonElement.Builder builder() {
    return new ImmutableLinkButtonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLinkButtonElement ImmutableLinkButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LinkButtonElement", generator = "Immutables")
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
    private String image;
    private Boolean openInNewTab;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code LinkButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LinkButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof AbstractButtonElement) {
        AbstractButtonElement instance = (AbstractButtonElement) object;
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
        _bits |= 0x7fffL;
      }
      if (object instanceof LinkButtonElement) {
        LinkButtonElement instance = (LinkButtonElement) object;
        if ((_bits & 0x1L) == 0) {
          Boolean keepInSyncWithNavigationUrlValue = instance.keepInSyncWithNavigationUrl();
          if (keepInSyncWithNavigationUrlValue != null) {
            keepInSyncWithNavigationUrl(keepInSyncWithNavigationUrlValue);
          }
          _bits |= 0x1L;
        }
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        if ((_bits & 0x2L) == 0) {
          String hintIconValue = instance.hintIcon();
          if (hintIconValue != null) {
            hintIcon(hintIconValue);
          }
          _bits |= 0x2L;
        }
        if ((_bits & 0x4L) == 0) {
          iconOnly(instance.iconOnly());
          _bits |= 0x4L;
        }
        if ((_bits & 0x8L) == 0) {
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          _bits |= 0x8L;
        }
        if ((_bits & 0x10L) == 0) {
          String customAriaLabelValue = instance.customAriaLabel();
          if (customAriaLabelValue != null) {
            customAriaLabel(customAriaLabelValue);
          }
          _bits |= 0x10L;
        }
        if ((_bits & 0x20L) == 0) {
          ariaLabel(instance.ariaLabel());
          _bits |= 0x20L;
        }
        if ((_bits & 0x40L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          _bits |= 0x40L;
        }
        if ((_bits & 0x80L) == 0) {
          StorageObserver<String, ButtonElement> observerValue = instance.observer();
          if (observerValue != null) {
            observer(observerValue);
          }
          _bits |= 0x80L;
        }
        if ((_bits & 0x100L) == 0) {
          Boolean outlineValue = instance.outline();
          if (outlineValue != null) {
            outline(outlineValue);
          }
          _bits |= 0x100L;
        }
        if ((_bits & 0x200L) == 0) {
          String iconHoverValue = instance.iconHover();
          if (iconHoverValue != null) {
            iconHover(iconHoverValue);
          }
          _bits |= 0x200L;
        }
        if ((_bits & 0x400L) == 0) {
          disabled(instance.disabled());
          _bits |= 0x400L;
        }
        if ((_bits & 0x800L) == 0) {
          String textValue = instance.text();
          if (textValue != null) {
            text(textValue);
          }
          _bits |= 0x800L;
        }
        if ((_bits & 0x1000L) == 0) {
          String hrefValue = instance.href();
          if (hrefValue != null) {
            href(hrefValue);
          }
          _bits |= 0x1000L;
        }
        if ((_bits & 0x2000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x2000L;
        }
        openInNewTab(instance.openInNewTab());
        if ((_bits & 0x4000L) == 0) {
          ParameterizedInterface parameterizedInterfaceValue = instance.parameterizedInterface();
          if (parameterizedInterfaceValue != null) {
            parameterizedInterface(parameterizedInterfaceValue);
          }
          _bits |= 0x4000L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((_bits & 0x2000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link LinkButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkButtonElement#text() text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkButtonElement#href() href} attribute.
     * @param href The value for href (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("href")
    public final Builder href(String href) {
      this.href = href;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkButtonElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkButtonElement#iconHover() iconHover} attribute.
     * @param iconHover The value for iconHover (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconHover")
    public final Builder iconHover(String iconHover) {
      this.iconHover = iconHover;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkButtonElement#hintIcon() hintIcon} attribute.
     * @param hintIcon The value for hintIcon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hintIcon")
    public final Builder hintIcon(String hintIcon) {
      this.hintIcon = hintIcon;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkButtonElement#iconOnly() iconOnly} attribute.
     * @param iconOnly The value for iconOnly 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconOnly")
    public final Builder iconOnly(Boolean iconOnly) {
      this.iconOnly = Objects.requireNonNull(iconOnly, "iconOnly");
      return this;
    }

    /**
     * Initializes the value for the {@link LinkButtonElement#outline() outline} attribute.
     * @param outline The value for outline (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("outline")
    public final Builder outline(Boolean outline) {
      this.outline = outline;
      this.optBits |= OPT_BIT_OUTLINE;
      return this;
    }

    /**
     * Checks whether the value has been set for the {@link LinkButtonElement#outline() outline} attribute.
     * @return {@code true} if set
     */
    private boolean outlineIsSet() {
      return (optBits & OPT_BIT_OUTLINE) != 0;
    }

    /**
     * Initializes the value for the {@link LinkButtonElement#keepInSyncWithNavigationUrl() keepInSyncWithNavigationUrl} attribute.
     * @param keepInSyncWithNavigationUrl The value for keepInSyncWithNavigationUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("keepInSyncWithNavigationUrl")
    public final Builder keepInSyncWithNavigationUrl(Boolean keepInSyncWithNavigationUrl) {
      this.keepInSyncWithNavigationUrl = keepInSyncWithNavigationUrl;
      this.optBits |= OPT_BIT_KEEP_IN_SYNC_WITH_NAVIGATION_URL;
      return this;
    }

    /**
     * Checks whether the value has been set for the {@link LinkButtonElement#keepInSyncWithNavigationUrl() keepInSyncWithNavigationUrl} attribute.
     * @return {@code true} if set
     */
    private boolean keepInSyncWithNavigationUrlIsSet() {
      return (optBits & OPT_BIT_KEEP_IN_SYNC_WITH_NAVIGATION_URL) != 0;
    }

    /**
     * Initializes the value for the {@link LinkButtonElement#disabled() disabled} attribute.
     * @param disabled The value for disabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("disabled")
    public final Builder disabled(Boolean disabled) {
      this.disabled = Objects.requireNonNull(disabled, "disabled");
      return this;
    }

    /**
     * Adds one element to {@link LinkButtonElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      this.optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link LinkButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      this.optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link LinkButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link LinkButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      this.optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }


    /**
     * Initializes the value for the {@link LinkButtonElement#observer() observer} attribute.
     * @param observer The value for observer 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("observer")
    public final Builder observer(StorageObserver<String, ButtonElement> observer) {
      this.observer = observer;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkButtonElement#parameterizedInterface() parameterizedInterface} attribute.
     * @param parameterizedInterface The value for parameterizedInterface (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("parameterizedInterface")
    public final Builder parameterizedInterface(ParameterizedInterface parameterizedInterface) {
      this.parameterizedInterface = parameterizedInterface;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkButtonElement#customAriaLabel() customAriaLabel} attribute.
     * @param customAriaLabel The value for customAriaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("customAriaLabel")
    public final Builder customAriaLabel(String customAriaLabel) {
      this.customAriaLabel = customAriaLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkButtonElement#ariaLabel() ariaLabel} attribute.
     * <p><em>If not set, this attribute will have a default value as return by the initializer of {@link LinkButtonElement#ariaLabel() ariaLabel}.</em>
     * @param ariaLabel The value for ariaLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ariaLabel")
    public final Builder ariaLabel(String ariaLabel) {
      this.ariaLabel = Objects.requireNonNull(ariaLabel, "ariaLabel");
      return this;
    }

    /**
     * Initializes the value for the {@link LinkButtonElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkButtonElement#openInNewTab() openInNewTab} attribute.
     * <p><em>If not set, this attribute will have a default value as return by the initializer of {@link LinkButtonElement#openInNewTab() openInNewTab}.</em>
     * @param openInNewTab The value for openInNewTab 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("openInNewTab")
    public final Builder openInNewTab(Boolean openInNewTab) {
      this.openInNewTab = Objects.requireNonNull(openInNewTab, "openInNewTab");
      return this;
    }

    /**
     * Builds a new {@link ImmutableLinkButtonElement ImmutableLinkButtonElement}.
     * @return An immutable instance of LinkButtonElement
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableLinkButtonElement build() {
      return new ImmutableLinkButtonElement(this);
    }
  }

  /**
   * Initialization shim implementing initialization cycle breaking.
   */
  @Generated(from = "LinkButtonElement", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte iconOnlyBuildStage = STAGE_UNINITIALIZED;
    private Boolean iconOnly;

    public Boolean iconOnly() {
      if (iconOnlyBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (iconOnlyBuildStage == STAGE_UNINITIALIZED) {
        iconOnlyBuildStage = STAGE_INITIALIZING;
        this.iconOnly = Objects.requireNonNull(ImmutableLinkButtonElement.super.iconOnly(), "iconOnly");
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
        this.outline = ImmutableLinkButtonElement.super.outline();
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
        this.keepInSyncWithNavigationUrl = ImmutableLinkButtonElement.super.keepInSyncWithNavigationUrl();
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
        this.disabled = Objects.requireNonNull(ImmutableLinkButtonElement.super.disabled(), "disabled");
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
        this.onItemSelected = ImmutableLinkButtonElement.createUnmodifiableList(false, createSafeList(ImmutableLinkButtonElement.super.onItemSelected(), true, false));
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
        this.ariaLabel = Objects.requireNonNull(ImmutableLinkButtonElement.super.ariaLabel(), "ariaLabel");
        ariaLabelBuildStage = STAGE_INITIALIZED;
      }
      return this.ariaLabel;
    }

    public void ariaLabel(String ariaLabel) {
      this.ariaLabel = ariaLabel;
      ariaLabelBuildStage = STAGE_INITIALIZED;
    }

    private byte openInNewTabBuildStage = STAGE_UNINITIALIZED;
    private Boolean openInNewTab;

    public Boolean openInNewTab() {
      if (openInNewTabBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (openInNewTabBuildStage == STAGE_UNINITIALIZED) {
        openInNewTabBuildStage = STAGE_INITIALIZING;
        this.openInNewTab = Objects.requireNonNull(ImmutableLinkButtonElement.super.openInNewTab(), "openInNewTab");
        openInNewTabBuildStage = STAGE_INITIALIZED;
      }
      return this.openInNewTab;
    }

    public void openInNewTab(Boolean openInNewTab) {
      this.openInNewTab = openInNewTab;
      openInNewTabBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (iconOnlyBuildStage == STAGE_INITIALIZING) attributes.add("iconOnly");
      if (outlineBuildStage == STAGE_INITIALIZING) attributes.add("outline");
      if (keepInSyncWithNavigationUrlBuildStage == STAGE_INITIALIZING) attributes.add("keepInSyncWithNavigationUrl");
      if (disabledBuildStage == STAGE_INITIALIZING) attributes.add("disabled");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      if (ariaLabelBuildStage == STAGE_INITIALIZING) attributes.add("ariaLabel");
      if (openInNewTabBuildStage == STAGE_INITIALIZING) attributes.add("openInNewTab");
      return "Cannot build LinkButtonElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @param values Current value of serialized attributes
   * @return An immutable instance of LinkButtonElement
   * @deprecated Do not use this factory, for use by Jackson only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableLinkButtonElement fromJson(Json values) {
    ImmutableLinkButtonElement.Builder builder = ImmutableLinkButtonElement.builder();
    if (values._accessibilityLabel != null) {
      builder.accessibilityLabel(values._accessibilityLabel);
    }
    if (values._text != null) {
      builder.text(values._text);
    }
    if (values._href != null) {
      builder.href(values._href);
    }
    if (values._icon != null) {
      builder.icon(values._icon);
    }
    if (values._iconHover != null) {
      builder.iconHover(values._iconHover);
    }
    if (values._hintIcon != null) {
      builder.hintIcon(values._hintIcon);
    }
    if (values._iconOnly != null) {
      builder.iconOnly(values._iconOnly);
    }
    if (values.outlineIsSet) {
      builder.outline(values._outline);
    }
    if (values.keepInSyncWithNavigationUrlIsSet) {
      builder.keepInSyncWithNavigationUrl(values._keepInSyncWithNavigationUrl);
    }
    if (values._disabled != null) {
      builder.disabled(values._disabled);
    }
    if (values.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(values._onItemSelected);
    }
    if (values._observer != null) {
      builder.observer(values._observer);
    }
    if (values._parameterizedInterface != null) {
      builder.parameterizedInterface(values._parameterizedInterface);
    }
    if (values._customAriaLabel != null) {
      builder.customAriaLabel(values._customAriaLabel);
    }
    if (values._ariaLabel != null) {
      builder.ariaLabel(values._ariaLabel);
    }
    if (values._image != null) {
      builder.image(values._image);
    }
    if (values._openInNewTab != null) {
      builder.openInNewTab(values._openInNewTab);
    }
    return builder.build();
  }

  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from = "LinkButtonElement", generator = "Immutables")
  public static final class Json extends LinkButtonElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _text;
    @JsonIgnore
    String _href;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    String _iconHover;
    @JsonIgnore
    String _hintIcon;
    @JsonIgnore
    Boolean _iconOnly;
    @JsonIgnore
    Boolean _outline;
    @JsonIgnore
    boolean outlineIsSet;
    @JsonIgnore
    Boolean _keepInSyncWithNavigationUrl;
    @JsonIgnore
    boolean keepInSyncWithNavigationUrlIsSet;
    @JsonIgnore
    Boolean _disabled;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonIgnore
    StorageObserver<String, ButtonElement> _observer;
    @JsonIgnore
    ParameterizedInterface _parameterizedInterface;
    @JsonIgnore
    String _customAriaLabel;
    @JsonIgnore
    String _ariaLabel;
    @JsonIgnore
    String _image;
    @JsonIgnore
    Boolean _openInNewTab;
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
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("openInNewTab")
    public void setOpenInNewTab(Boolean openInNewTab) {
      this._openInNewTab = openInNewTab;
    }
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
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean openInNewTab() { throw new UnsupportedOperationException(); }
  }
}
