package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.StorageObserver;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;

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

/**
 * Immutable implementation of {@link ButtonWidgetElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableButtonWidgetElement.builder()}.
 */
@Generated(from = "ButtonWidgetElement", generator = "Immutables")
public final class ImmutableButtonWidgetElement extends ButtonWidgetElement {
  private final String accessibilityLabel;
  private final String uuid;
  private final ThemeElement theme;
  private final String text;
  private final String href;
  private final String icon;
  private final String iconHover;
  private final Boolean iconOnly;
  private final List<Method> onViewed;
  private final List<Method> onItemSelected;
  private final Boolean outline;
  private final Boolean disabled;
  private final StorageObserver<String, ButtonWidgetElement> observer;

  private ImmutableButtonWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.text = builder.text;
    this.href = builder.href;
    this.icon = builder.icon;
    this.iconHover = builder.iconHover;
    this.observer = builder.observer;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.iconOnly != null) {
      initShim.iconOnly(builder.iconOnly);
    }
    if (builder.outlineIsSet()) {
      initShim.outline(builder.outline);
    }
    if (builder.disabled != null) {
      initShim.disabled(builder.disabled);
    }
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.iconOnly = initShim.iconOnly();
    this.outline = initShim.outline();
    this.disabled = initShim.disabled();
    this.onItemSelected = initShim.onItemSelected();
    this.initShim = null;
  }

  private ImmutableButtonWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      String text,
      String href,
      String icon,
      String iconHover,
      Boolean iconOnly,
      Boolean outline,
      Boolean disabled,
      List<Method> onItemSelected,
      StorageObserver<String, ButtonWidgetElement> observer) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.text = text;
    this.href = href;
    this.icon = icon;
    this.iconHover = iconHover;
    this.iconOnly = iconOnly;
    this.outline = outline;
    this.disabled = disabled;
    this.onItemSelected = onItemSelected;
    this.observer = observer;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  @Generated(from = "ButtonWidgetElement", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableButtonWidgetElement.super.uuid(), "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }

    public void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableButtonWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte iconOnlyBuildStage = STAGE_UNINITIALIZED;
    private Boolean iconOnly;

    public Boolean iconOnly() {
      if (iconOnlyBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (iconOnlyBuildStage == STAGE_UNINITIALIZED) {
        iconOnlyBuildStage = STAGE_INITIALIZING;
        this.iconOnly = Objects.requireNonNull(ImmutableButtonWidgetElement.super.iconOnly(), "iconOnly");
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
        this.outline = ImmutableButtonWidgetElement.super.outline();
        outlineBuildStage = STAGE_INITIALIZED;
      }
      return this.outline;
    }

    public void outline(Boolean outline) {
      this.outline = outline;
      outlineBuildStage = STAGE_INITIALIZED;
    }

    private byte disabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean disabled;

    public Boolean disabled() {
      if (disabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (disabledBuildStage == STAGE_UNINITIALIZED) {
        disabledBuildStage = STAGE_INITIALIZING;
        this.disabled = Objects.requireNonNull(ImmutableButtonWidgetElement.super.disabled(), "disabled");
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
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableButtonWidgetElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (iconOnlyBuildStage == STAGE_INITIALIZING) attributes.add("iconOnly");
      if (outlineBuildStage == STAGE_INITIALIZING) attributes.add("outline");
      if (disabledBuildStage == STAGE_INITIALIZING) attributes.add("disabled");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      return "Cannot build ButtonWidgetElement, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code uuid} attribute
   */
  @JsonProperty("uuid")
  @Override
  public String uuid() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.uuid()
        : this.uuid;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code theme} attribute
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(value = "text", required = true)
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
  public StorageObserver<String, ButtonWidgetElement> observer() {
    return observer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ButtonWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableButtonWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableButtonWidgetElement(
        value,
        this.uuid,
        this.onViewed,
        this.theme,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.iconOnly,
        this.outline,
        this.disabled,
        this.onItemSelected,
        this.observer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ButtonWidgetElement#uuid() uuid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableButtonWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableButtonWidgetElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.theme,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.iconOnly,
        this.outline,
        this.disabled,
        this.onItemSelected,
        this.observer);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ButtonWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableButtonWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableButtonWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.iconOnly,
        this.outline,
        this.disabled,
        this.onItemSelected,
        this.observer);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ButtonWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableButtonWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableButtonWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.iconOnly,
        this.outline,
        this.disabled,
        this.onItemSelected,
        this.observer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ButtonWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableButtonWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableButtonWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.iconOnly,
        this.outline,
        this.disabled,
        this.onItemSelected,
        this.observer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ButtonWidgetElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableButtonWidgetElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableButtonWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.href,
        this.icon,
        this.iconHover,
        this.iconOnly,
        this.outline,
        this.disabled,
        this.onItemSelected,
        this.observer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ButtonWidgetElement#href() href} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for href (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableButtonWidgetElement withHref(String value) {
    if (Objects.equals(this.href, value)) return this;
    return new ImmutableButtonWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.text,
        value,
        this.icon,
        this.iconHover,
        this.iconOnly,
        this.outline,
        this.disabled,
        this.onItemSelected,
        this.observer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ButtonWidgetElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableButtonWidgetElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableButtonWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.text,
        this.href,
        value,
        this.iconHover,
        this.iconOnly,
        this.outline,
        this.disabled,
        this.onItemSelected,
        this.observer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ButtonWidgetElement#iconHover() iconHover} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconHover (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableButtonWidgetElement withIconHover(String value) {
    if (Objects.equals(this.iconHover, value)) return this;
    return new ImmutableButtonWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.text,
        this.href,
        this.icon,
        value,
        this.iconOnly,
        this.outline,
        this.disabled,
        this.onItemSelected,
        this.observer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ButtonWidgetElement#iconOnly() iconOnly} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconOnly
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableButtonWidgetElement withIconOnly(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "iconOnly");
    if (this.iconOnly.equals(newValue)) return this;
    return new ImmutableButtonWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        newValue,
        this.outline,
        this.disabled,
        this.onItemSelected,
        this.observer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ButtonWidgetElement#outline() outline} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for outline (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableButtonWidgetElement withOutline(Boolean value) {
    if (Objects.equals(this.outline, value)) return this;
    return new ImmutableButtonWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.iconOnly,
        value,
        this.disabled,
        this.onItemSelected,
        this.observer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ButtonWidgetElement#disabled() disabled} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for disabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableButtonWidgetElement withDisabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "disabled");
    if (this.disabled.equals(newValue)) return this;
    return new ImmutableButtonWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.iconOnly,
        this.outline,
        newValue,
        this.onItemSelected,
        this.observer);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ButtonWidgetElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableButtonWidgetElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableButtonWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.iconOnly,
        this.outline,
        this.disabled,
        newValue,
        this.observer);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ButtonWidgetElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableButtonWidgetElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableButtonWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.iconOnly,
        this.outline,
        this.disabled,
        newValue,
        this.observer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ButtonWidgetElement#observer() observer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for observer (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableButtonWidgetElement withObserver(StorageObserver<String, ButtonWidgetElement> value) {
    if (this.observer == value) return this;
    return new ImmutableButtonWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.text,
        this.href,
        this.icon,
        this.iconHover,
        this.iconOnly,
        this.outline,
        this.disabled,
        this.onItemSelected,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableButtonWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableButtonWidgetElement
        && equalsByValue((ImmutableButtonWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableButtonWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && text.equals(another.text)
        && Objects.equals(href, another.href)
        && Objects.equals(icon, another.icon)
        && Objects.equals(iconHover, another.iconHover)
        && iconOnly.equals(another.iconOnly)
        && Objects.equals(outline, another.outline)
        && disabled.equals(another.disabled)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(observer, another.observer);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code text}, {@code href}, {@code icon}, {@code iconHover}, {@code iconOnly}, {@code outline}, {@code disabled}, {@code onItemSelected}, {@code observer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Objects.hashCode(href);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(iconHover);
    h += (h << 5) + iconOnly.hashCode();
    h += (h << 5) + Objects.hashCode(outline);
    h += (h << 5) + disabled.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(observer);
    return h;
  }

  /**
   * Prints the immutable value {@code ButtonWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ButtonWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", text=" + text
        + ", href=" + href
        + ", icon=" + icon
        + ", iconHover=" + iconHover
        + ", iconOnly=" + iconOnly
        + ", outline=" + outline
        + ", disabled=" + disabled
        + ", onItemSelected=" + onItemSelected
        + ", observer=" + observer
        + "}";
  }

  /**
   * Builds an instance from the JSON-bound data structure.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Exists only for the Jackson binding infrastructure
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableButtonWidgetElement fromJson(Json json) {
    ImmutableButtonWidgetElement.Builder builder = ImmutableButtonWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._uuid != null) {
      builder.uuid(json._uuid);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._theme != null) {
      builder.theme(json._theme);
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
    if (json._iconOnly != null) {
      builder.iconOnly(json._iconOnly);
    }
    if (json.outlineIsSet) {
      builder.outline(json._outline);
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
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ButtonWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ButtonWidgetElement instance
   */
  public static ImmutableButtonWidgetElement copyOf(ButtonWidgetElement instance) {
    if (instance instanceof ImmutableButtonWidgetElement) {
      return (ImmutableButtonWidgetElement) instance;
    }
    return ImmutableButtonWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableButtonWidgetElement ImmutableButtonWidgetElement}.
   * <pre>
   * ImmutableButtonWidgetElement.builder()
   *    .accessibilityLabel(String | null) // {@link ButtonWidgetElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .uuid(String) // {@link ButtonWidgetElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(List&lt;Method&gt;) // {@link ButtonWidgetElement#onViewed() onViewed} elements
   *    .theme(ThemeElement | null) // {@link ButtonWidgetElement#theme() theme} (nullable)
   *    .text(String) // required {@link ButtonWidgetElement#text() text}
   *    .href(String | null) // {@link ButtonWidgetElement#href() href} (nullable)
   *    .icon(String | null) // {@link ButtonWidgetElement#icon() icon} (nullable)
   *    .iconHover(String | null) // {@link ButtonWidgetElement#iconHover() iconHover} (nullable)
   *    .iconOnly(Boolean) // {@link ButtonWidgetElement#iconOnly() iconOnly}
   *    .outline(Boolean | null) // {@link ButtonWidgetElement#outline() outline} (nullable)
   *    .disabled(Boolean) // {@link ButtonWidgetElement#disabled() disabled}
   *    .addOnItemSelected|addAllOnItemSelected(List&lt;Method&gt;) // {@link ButtonWidgetElement#onItemSelected() onItemSelected} elements
   *    .observer(StorageObserver&lt;String, ButtonWidgetElement&gt; | null) // {@link ButtonWidgetElement#observer() observer} (nullable)
   *    .build();
   * </pre>
   * @return A new ImmutableButtonWidgetElement builder
   */
  public static ImmutableButtonWidgetElement.Builder builder() {
    return new ImmutableButtonWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableButtonWidgetElement ImmutableButtonWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ButtonWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_OUTLINE = 0x2L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private String text;
    private String href;
    private String icon;
    private String iconHover;
    private Boolean iconOnly;
    private Boolean outline;
    private Boolean disabled;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private StorageObserver<String, ButtonWidgetElement> observer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ButtonWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ButtonWidgetElement instance) {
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        String accessibilityLabelValue = ((Element) object).accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x8L;
      }
      if (object instanceof ButtonWidgetElement) {
        ButtonWidgetElement instance = (ButtonWidgetElement) object;
        iconOnly(instance.iconOnly());
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        if ((bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          uuid(instance.uuid());
          bits |= 0x2L;
        }
        addAllOnItemSelected(instance.onItemSelected());
        StorageObserver<String, ButtonWidgetElement> observerValue = instance.observer();
        if (observerValue != null) {
          observer(observerValue);
        }
        Boolean outlineValue = instance.outline();
        if (outlineValue != null) {
          outline(outlineValue);
        }
        if ((bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          bits |= 0x4L;
        }
        String iconHoverValue = instance.iconHover();
        if (iconHoverValue != null) {
          iconHover(iconHoverValue);
        }
        disabled(instance.disabled());
        text(instance.text());
        String hrefValue = instance.href();
        if (hrefValue != null) {
          href(hrefValue);
        }
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x8L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          uuid(instance.uuid());
          bits |= 0x2L;
        }
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x8L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ButtonWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ButtonWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link ButtonWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link ButtonWidgetElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ButtonWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link ButtonWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Initializes the value for the {@link ButtonWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link ButtonWidgetElement#text() text} attribute.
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
     * Initializes the value for the {@link ButtonWidgetElement#href() href} attribute.
     * @param href The value for href (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("href")
    public final Builder href(String href) {
      this.href = href;
      return this;
    }

    /**
     * Initializes the value for the {@link ButtonWidgetElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link ButtonWidgetElement#iconHover() iconHover} attribute.
     * @param iconHover The value for iconHover (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconHover")
    public final Builder iconHover(String iconHover) {
      this.iconHover = iconHover;
      return this;
    }

    /**
     * Initializes the value for the {@link ButtonWidgetElement#iconOnly() iconOnly} attribute.
     * @param iconOnly The value for iconOnly 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconOnly")
    public final Builder iconOnly(Boolean iconOnly) {
      this.iconOnly = Objects.requireNonNull(iconOnly, "iconOnly");
      return this;
    }

    /**
     * Initializes the value for the {@link ButtonWidgetElement#outline() outline} attribute.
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
     * Initializes the value for the {@link ButtonWidgetElement#disabled() disabled} attribute.
     * @param disabled The value for disabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("disabled")
    public final Builder disabled(Boolean disabled) {
      this.disabled = Objects.requireNonNull(disabled, "disabled");
      return this;
    }

    /**
     * Adds one element to {@link ButtonWidgetElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ButtonWidgetElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link ButtonWidgetElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link ButtonWidgetElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link ButtonWidgetElement#observer() observer} attribute.
     * @param observer The value for observer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("observer")
    public final Builder observer(StorageObserver<String, ButtonWidgetElement> observer) {
      this.observer = observer;
      return this;
    }

    /**
     * Builds a new {@link ImmutableButtonWidgetElement ImmutableButtonWidgetElement}.
     * @return An immutable instance of ButtonWidgetElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableButtonWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableButtonWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean outlineIsSet() {
      return (optBits & OPT_BIT_OUTLINE) != 0;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build ButtonWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * A JSON-bindable data structure that is converted by {@link #fromJson(Json)}.
   * @deprecated This class is not meant to be used directly from code.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ButtonWidgetElement", generator = "Immutables")
  public static final class Json extends ButtonWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _uuid;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore String _text;
    @JsonIgnore String _href;
    @JsonIgnore String _icon;
    @JsonIgnore String _iconHover;
    @JsonIgnore Boolean _iconOnly;
    @JsonIgnore boolean outlineIsSet;
    @JsonIgnore
    Boolean _outline;
    @JsonIgnore Boolean _disabled;
    @JsonIgnore boolean onItemSelectedIsSet;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore StorageObserver<String, ButtonWidgetElement> _observer;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public String href() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String iconHover() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean iconOnly() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean outline() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean disabled() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public StorageObserver<String, ButtonWidgetElement> observer() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }
    @JsonProperty(value = "text", required = true)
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
    @JsonProperty("iconOnly")
    public void setIconOnly(Boolean iconOnly) {
      this._iconOnly = iconOnly;
    }
    @JsonProperty("outline")
    public void setOutline(Boolean outline) {
      this._outline = outline;
      this.outlineIsSet = true;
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
    public void setObserver(StorageObserver<String, ButtonWidgetElement> observer) {
      this._observer = observer;
    }
  }

  /**
   * Copies the elements into a new list, optionally rejecting or skipping nulls.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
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

  /**
   * Wraps the list as unmodifiable, copying it first when {@code clone} is set.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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

  public ImmutableButtonWidgetElement(Builder builder, int doNotReferTheseThough) {
    this(builder);
  }

}
