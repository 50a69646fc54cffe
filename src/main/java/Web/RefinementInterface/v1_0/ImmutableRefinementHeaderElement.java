package Web.RefinementInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.AbstractButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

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
 * Immutable implementation of {@link RefinementHeaderElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRefinementHeaderElement.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableRefinementHeaderElement.copyOf(refinementHeaderElement)}.
 */
@SuppressWarnings("all")
@Generated(from = "RefinementHeaderElement", generator = "Immutables")
public final class ImmutableRefinementHeaderElement
    extends RefinementHeaderElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final List<RefinementElement> refinementOptions;
  private final String text;
  private final boolean isActive;
  private final boolean isDisabled;
  private final boolean useFilter;
  private final boolean isOpened;
  private final AbstractButtonElement button;

  @Generated(from = "RefinementHeaderElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableRefinementHeaderElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableRefinementHeaderElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }
    private byte refinementOptionsBuildStage = STAGE_UNINITIALIZED;
    private List<RefinementElement> refinementOptions;

    public List<RefinementElement> refinementOptions() {
      if (refinementOptionsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (refinementOptionsBuildStage == STAGE_UNINITIALIZED) {
        refinementOptionsBuildStage = STAGE_INITIALIZING;
        this.refinementOptions = createUnmodifiableList(false, createSafeList(ImmutableRefinementHeaderElement.super.refinementOptions(), true, false));
        refinementOptionsBuildStage = STAGE_INITIALIZED;
      }
      return this.refinementOptions;
    }

    public void refinementOptions(List<RefinementElement> refinementOptions) {
      this.refinementOptions = refinementOptions;
      refinementOptionsBuildStage = STAGE_INITIALIZED;
    }
    private byte useFilterBuildStage = STAGE_UNINITIALIZED;
    private boolean useFilter;

    public boolean useFilter() {
      if (useFilterBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (useFilterBuildStage == STAGE_UNINITIALIZED) {
        useFilterBuildStage = STAGE_INITIALIZING;
        this.useFilter = ImmutableRefinementHeaderElement.super.useFilter();
        useFilterBuildStage = STAGE_INITIALIZED;
      }
      return this.useFilter;
    }

    public void useFilter(boolean useFilter) {
      this.useFilter = useFilter;
      useFilterBuildStage = STAGE_INITIALIZED;
    }
    private byte isOpenedBuildStage = STAGE_UNINITIALIZED;
    private boolean isOpened;

    public boolean isOpened() {
      if (isOpenedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isOpenedBuildStage == STAGE_UNINITIALIZED) {
        isOpenedBuildStage = STAGE_INITIALIZING;
        this.isOpened = ImmutableRefinementHeaderElement.super.isOpened();
        isOpenedBuildStage = STAGE_INITIALIZED;
      }
      return this.isOpened;
    }

    public void isOpened(boolean isOpened) {
      this.isOpened = isOpened;
      isOpenedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (refinementOptionsBuildStage == STAGE_INITIALIZING) attributes.add("refinementOptions");
      if (useFilterBuildStage == STAGE_INITIALIZING) attributes.add("useFilter");
      if (isOpenedBuildStage == STAGE_INITIALIZING) attributes.add("isOpened");
      return "Cannot build RefinementHeaderElement, attribute initializers form cycle " + attributes;
    }
  }
  private ImmutableRefinementHeaderElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      List<RefinementElement> refinementOptions,
      String text,
      boolean isActive,
      boolean isDisabled,
      boolean useFilter,
      boolean isOpened,
      AbstractButtonElement button) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.refinementOptions = refinementOptions;
    this.text = text;
    this.isActive = isActive;
    this.isDisabled = isDisabled;
    this.useFilter = useFilter;
    this.isOpened = isOpened;
    this.button = button;
    this.initShim = null;
  }

  private ImmutableRefinementHeaderElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.text = builder.text;
    this.isActive = builder.isActive;
    this.isDisabled = builder.isDisabled;
    this.button = builder.button;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.refinementOptionsIsSet()) {
      initShim.refinementOptions(createUnmodifiableList(true, builder.refinementOptions));
    }
    if (builder.useFilterIsSet()) {
      initShim.useFilter(builder.useFilter);
    }
    if (builder.isOpenedIsSet()) {
      initShim.isOpened(builder.isOpened);
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.refinementOptions = initShim.refinementOptions();
    this.useFilter = initShim.useFilter();
    this.isOpened = initShim.isOpened();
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
   * @return The value of the {@code refinementOptions} attribute
   */
  @JsonProperty("refinementOptions")
  @Override
  public List<RefinementElement> refinementOptions() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.refinementOptions()
        : this.refinementOptions;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code isActive} attribute
   */
  @JsonProperty(required = true, value = "isActive")
  @Override
  public boolean isActive() {
    return isActive;
  }

  /**
   * @return The value of the {@code isDisabled} attribute
   */
  @JsonProperty(required = true, value = "isDisabled")
  @Override
  public boolean isDisabled() {
    return isDisabled;
  }

  /**
   * @return The value of the {@code useFilter} attribute
   */
  @JsonProperty("useFilter")
  @Override
  public boolean useFilter() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.useFilter()
        : this.useFilter;
  }

  /**
   * @return The value of the {@code isOpened} attribute
   */
  @JsonProperty("isOpened")
  @Override
  public boolean isOpened() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isOpened()
        : this.isOpened;
  }

  /**
   * @return The value of the {@code button} attribute
   */
  @JsonProperty("button")
  @Override
  public AbstractButtonElement button() {
    return button;
  }

  /**
   * Copy the current immutable object with a value for the {@link RefinementHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value strict equality check (equals only) is used to determine whether to return {@code this} or create new instance.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementHeaderElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRefinementHeaderElement(value, this.uuid, this.onViewed, this.theme, this.refinementOptions, this.text, this.isActive, this.isDisabled, this.useFilter, this.isOpened, this.button);
  }

  /**
   * Copy the current immutable object with a value for the {@link RefinementHeaderElement#uuid() uuid} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementHeaderElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableRefinementHeaderElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.refinementOptions, this.text, this.isActive, this.isDisabled, this.useFilter, this.isOpened, this.button);
  }

  /**
   * Copy the current immutable object by replacing the {@link RefinementHeaderElement#onViewed() onViewed} attribute with the specified values.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRefinementHeaderElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRefinementHeaderElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.refinementOptions, this.text, this.isActive, this.isDisabled, this.useFilter, this.isOpened, this.button);
  }

  /**
   * Copy the current immutable object by replacing the {@link RefinementHeaderElement#onViewed() onViewed} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRefinementHeaderElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRefinementHeaderElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.refinementOptions, this.text, this.isActive, this.isDisabled, this.useFilter, this.isOpened, this.button);
  }

  /**
   * Copy the current immutable object with a value for the {@link RefinementHeaderElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for theme
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementHeaderElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableRefinementHeaderElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.refinementOptions, this.text, this.isActive, this.isDisabled, this.useFilter, this.isOpened, this.button);
  }

  /**
   * Copy the current immutable object by replacing the {@link RefinementHeaderElement#refinementOptions() refinementOptions} attribute with the specified values.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRefinementHeaderElement withRefinementOptions(RefinementElement... elements) {
    List<RefinementElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRefinementHeaderElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.text, this.isActive, this.isDisabled, this.useFilter, this.isOpened, this.button);
  }

  /**
   * Copy the current immutable object by replacing the {@link RefinementHeaderElement#refinementOptions() refinementOptions} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of refinementOptions elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRefinementHeaderElement withRefinementOptions(Iterable<? extends RefinementElement> elements) {
    if (this.refinementOptions == elements) return this;
    List<RefinementElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRefinementHeaderElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.text, this.isActive, this.isDisabled, this.useFilter, this.isOpened, this.button);
  }

  /**
   * Copy the current immutable object with a value for the {@link RefinementHeaderElement#text() text} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementHeaderElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableRefinementHeaderElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.refinementOptions, newValue, this.isActive, this.isDisabled, this.useFilter, this.isOpened, this.button);
  }

  /**
   * Copy the current immutable object with a value for the {@link RefinementHeaderElement#isActive() isActive} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isActive
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementHeaderElement withIsActive(boolean value) {
    if (this.isActive == value) return this;
    return new ImmutableRefinementHeaderElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.refinementOptions, this.text, value, this.isDisabled, this.useFilter, this.isOpened, this.button);
  }

  /**
   * Copy the current immutable object with a value for the {@link RefinementHeaderElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementHeaderElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableRefinementHeaderElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.refinementOptions, this.text, this.isActive, value, this.useFilter, this.isOpened, this.button);
  }

  /**
   * Copy the current immutable object with a value for the {@link RefinementHeaderElement#useFilter() useFilter} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for useFilter
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementHeaderElement withUseFilter(boolean value) {
    if (this.useFilter == value) return this;
    return new ImmutableRefinementHeaderElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.refinementOptions, this.text, this.isActive, this.isDisabled, value, this.isOpened, this.button);
  }

  /**
   * Copy the current immutable object with a value for the {@link RefinementHeaderElement#isOpened() isOpened} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isOpened
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementHeaderElement withIsOpened(boolean value) {
    if (this.isOpened == value) return this;
    return new ImmutableRefinementHeaderElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.refinementOptions, this.text, this.isActive, this.isDisabled, this.useFilter, value, this.button);
  }

  /**
   * Copy the current immutable object with a value for the {@link RefinementHeaderElement#button() button} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for button
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementHeaderElement withButton(AbstractButtonElement value) {
    if (this.button == value) return this;
    return new ImmutableRefinementHeaderElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.refinementOptions, this.text, this.isActive, this.isDisabled, this.useFilter, this.isOpened, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRefinementHeaderElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRefinementHeaderElement
        && equalsByValue((ImmutableRefinementHeaderElement) another);
  }

  private boolean equalsByValue(ImmutableRefinementHeaderElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && refinementOptions.equals(another.refinementOptions)
        && text.equals(another.text)
        && isActive == another.isActive
        && isDisabled == another.isDisabled
        && useFilter == another.useFilter
        && isOpened == another.isOpened
        && Objects.equals(button, another.button);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code refinementOptions}, {@code text}, {@code isActive}, {@code isDisabled}, {@code useFilter}, {@code isOpened}, {@code button}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + refinementOptions.hashCode();
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Boolean.hashCode(isActive);
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Boolean.hashCode(useFilter);
    h += (h << 5) + Boolean.hashCode(isOpened);
    h += (h << 5) + Objects.hashCode(button);
    return h;
  }

  /**
   * Prints the immutable value {@code RefinementHeaderElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RefinementHeaderElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", refinementOptions=" + refinementOptions
        + ", text=" + text
        + ", isActive=" + isActive
        + ", isDisabled=" + isDisabled
        + ", useFilter=" + useFilter
        + ", isOpened=" + isOpened
        + ", button=" + button
        + "}";
  }

  /**
   * Utility type used to read an immutable object from its JSON representation.
   * @deprecated Only for use by the Jackson binding infrastructure
   */
  @Generated(from = "RefinementHeaderElement", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends RefinementHeaderElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _uuid;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    ThemeElement _theme;
    @JsonIgnore
    List<RefinementElement> _refinementOptions = Collections.emptyList();
    @JsonIgnore
    boolean refinementOptionsIsSet;
    @JsonIgnore
    String _text;
    @JsonIgnore
    boolean _isActive;
    @JsonIgnore
    boolean isActiveIsSet;
    @JsonIgnore
    boolean _isDisabled;
    @JsonIgnore
    boolean isDisabledIsSet;
    @JsonIgnore
    boolean _useFilter;
    @JsonIgnore
    boolean useFilterIsSet;
    @JsonIgnore
    boolean _isOpened;
    @JsonIgnore
    boolean isOpenedIsSet;
    @JsonIgnore
    AbstractButtonElement _button;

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

    @JsonProperty("refinementOptions")
    public void setRefinementOptions(List<RefinementElement> refinementOptions) {
      this._refinementOptions = refinementOptions;
      this.refinementOptionsIsSet = refinementOptions != null;
    }

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty(required = true, value = "isActive")
    public void setIsActive(boolean isActive) {
      this._isActive = isActive;
      this.isActiveIsSet = true;
    }

    @JsonProperty(required = true, value = "isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }

    @JsonProperty("useFilter")
    public void setUseFilter(boolean useFilter) {
      this._useFilter = useFilter;
      this.useFilterIsSet = true;
    }

    @JsonProperty("isOpened")
    public void setIsOpened(boolean isOpened) {
      this._isOpened = isOpened;
      this.isOpenedIsSet = true;
    }

    @JsonProperty("button")
    public void setButton(AbstractButtonElement button) {
      this._button = button;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public List<RefinementElement> refinementOptions() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isActive() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean useFilter() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isOpened() { throw new UnsupportedOperationException(); }
    @Override
    public AbstractButtonElement button() { throw new UnsupportedOperationException(); }
  }

  /**
   * Creates an instance from the values collected by {@link Json}.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Only for use by the Jackson binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRefinementHeaderElement fromJson(Json json) {
    ImmutableRefinementHeaderElement.Builder builder = ImmutableRefinementHeaderElement.builder();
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
    if (json.refinementOptionsIsSet) {
      builder.addAllRefinementOptions(json._refinementOptions);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json.isActiveIsSet) {
      builder.isActive(json._isActive);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.useFilterIsSet) {
      builder.useFilter(json._useFilter);
    }
    if (json.isOpenedIsSet) {
      builder.isOpened(json._isOpened);
    }
    if (json._button != null) {
      builder.button(json._button);
    }
    return builder.build();
  }

  @SuppressWarnings("ConstantConditions")
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /*
   * Creates a copy of an iterable, optionally rejecting or skipping null elements.
   */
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

  /**
   * Creates an immutable copy of a {@link RefinementHeaderElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RefinementHeaderElement instance
   */
  public static ImmutableRefinementHeaderElement copyOf(RefinementHeaderElement instance) {
    if (instance instanceof ImmutableRefinementHeaderElement) {
      return (ImmutableRefinementHeaderElement) instance;
    }
    return ImmutableRefinementHeaderElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRefinementHeaderElement ImmutableRefinementHeaderElement}.
   * <pre>
   * ImmutableRefinementHeaderElement.builder()
   *    .accessibilityLabel(String) // optional {@link RefinementHeaderElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // optional {@link RefinementHeaderElement#uuid() uuid}
   *    .onViewed(Method) // optional {@link RefinementHeaderElement#onViewed() onViewed} elements
   *    .addOnViewed|addAllOnViewed(Method) // {@link RefinementHeaderElement#onViewed() onViewed} elements
   *    .theme(ThemeElement | null) // nullable {@link RefinementHeaderElement#theme() theme}
   *    .refinementOptions(RefinementElement) // optional {@link RefinementHeaderElement#refinementOptions() refinementOptions} elements
   *    .addRefinementOptions|addAllRefinementOptions(RefinementElement) // {@link RefinementHeaderElement#refinementOptions() refinementOptions} elements
   *    .text(String) // required {@link RefinementHeaderElement#text() text}
   *    .isActive(boolean) // required {@link RefinementHeaderElement#isActive() isActive}
   *    .isDisabled(boolean) // required {@link RefinementHeaderElement#isDisabled() isDisabled}
   *    .useFilter(boolean) // optional {@link RefinementHeaderElement#useFilter() useFilter}
   *    .isOpened(boolean) // optional {@link RefinementHeaderElement#isOpened() isOpened}
   *    .button(AbstractButtonElement | null) // nullable {@link RefinementHeaderElement#button() button}
   *    .build();
   * </pre>
   * @return A new ImmutableRefinementHeaderElement builder
   */
  public static ImmutableRefinementHeaderElement.Builder builder() {
    return new ImmutableRefinementHeaderElement.Builder();
  }


  /**
   * Builds instances of type {@link ImmutableRefinementHeaderElement ImmutableRefinementHeaderElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RefinementHeaderElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_IS_ACTIVE = 0x2L;
    private static final long INIT_BIT_IS_DISABLED = 0x4L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_REFINEMENT_OPTIONS = 0x2L;
    private static final long OPT_BIT_USE_FILTER = 0x4L;
    private static final long OPT_BIT_IS_OPENED = 0x8L;
    private long initBits = 0x7L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private List<RefinementElement> refinementOptions = new ArrayList<RefinementElement>();
    private String text;
    private boolean isActive;
    private boolean isDisabled;
    private boolean useFilter;
    private boolean isOpened;
    private AbstractButtonElement button;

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
     * Fill a builder with attribute values from the provided {@code RefinementHeaderElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RefinementHeaderElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x8L;
      }
      if (object instanceof RefinementHeaderElement) {
        RefinementHeaderElement instance = (RefinementHeaderElement) object;
        AbstractButtonElement button_value = instance.button();
        if (button_value != null) {
          button(button_value);
        }
        addAllRefinementOptions(instance.refinementOptions());
        isOpened(instance.isOpened());
        if ((bits & 0x1L) == 0) {
          ThemeElement theme_value = instance.theme();
          if (theme_value != null) {
            theme(theme_value);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2L;
        }
        text(instance.text());
        isDisabled(instance.isDisabled());
        isActive(instance.isActive());
        if ((bits & 0x4L) == 0) {
          uuid(instance.uuid());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x8L;
        }
        useFilter(instance.useFilter());
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x1L) == 0) {
          ThemeElement theme_value = instance.theme();
          if (theme_value != null) {
            theme(theme_value);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          uuid(instance.uuid());
          bits |= 0x4L;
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
     * Initializes the value for the {@link RefinementHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RefinementHeaderElement#uuid() uuid} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RefinementHeaderElement#uuid() uuid}.</em>
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link RefinementHeaderElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link RefinementHeaderElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link RefinementHeaderElement#onViewed() onViewed} list.
     * @param onViewed An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> onViewed) {
      this.onViewed.clear();
      return addAllOnViewed(onViewed);
    }

    /**
     * Adds elements to {@link RefinementHeaderElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link RefinementHeaderElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Adds one element to {@link RefinementHeaderElement#refinementOptions() refinementOptions} list.
     * @param element A refinementOptions element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRefinementOptions(RefinementElement element) {
      this.refinementOptions.add(Objects.requireNonNull(element, "refinementOptions element"));
      optBits |= OPT_BIT_REFINEMENT_OPTIONS;
      return this;
    }

    /**
     * Adds elements to {@link RefinementHeaderElement#refinementOptions() refinementOptions} list.
     * @param elements An array of refinementOptions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRefinementOptions(RefinementElement... elements) {
      for (RefinementElement element : elements) {
        this.refinementOptions.add(Objects.requireNonNull(element, "refinementOptions element"));
      }
      optBits |= OPT_BIT_REFINEMENT_OPTIONS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RefinementHeaderElement#refinementOptions() refinementOptions} list.
     * @param refinementOptions An iterable of refinementOptions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("refinementOptions")
    public final Builder refinementOptions(Iterable<? extends RefinementElement> refinementOptions) {
      this.refinementOptions.clear();
      return addAllRefinementOptions(refinementOptions);
    }

    /**
     * Adds elements to {@link RefinementHeaderElement#refinementOptions() refinementOptions} list.
     * @param elements An iterable of refinementOptions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllRefinementOptions(Iterable<? extends RefinementElement> elements) {
      for (RefinementElement element : elements) {
        this.refinementOptions.add(Objects.requireNonNull(element, "refinementOptions element"));
      }
      optBits |= OPT_BIT_REFINEMENT_OPTIONS;
      return this;
    }

    /**
     * Initializes the value for the {@link RefinementHeaderElement#text() text} attribute.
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
     * Initializes the value for the {@link RefinementHeaderElement#isActive() isActive} attribute.
     * @param isActive The value for isActive 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isActive")
    public final Builder isActive(boolean isActive) {
      this.isActive = isActive;
      initBits &= ~INIT_BIT_IS_ACTIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link RefinementHeaderElement#isDisabled() isDisabled} attribute.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isDisabled")
    public final Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      initBits &= ~INIT_BIT_IS_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link RefinementHeaderElement#useFilter() useFilter} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RefinementHeaderElement#useFilter() useFilter}.</em>
     * @param useFilter The value for useFilter 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("useFilter")
    public final Builder useFilter(boolean useFilter) {
      this.useFilter = useFilter;
      optBits |= OPT_BIT_USE_FILTER;
      return this;
    }

    /**
     * Initializes the value for the {@link RefinementHeaderElement#isOpened() isOpened} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RefinementHeaderElement#isOpened() isOpened}.</em>
     * @param isOpened The value for isOpened 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isOpened")
    public final Builder isOpened(boolean isOpened) {
      this.isOpened = isOpened;
      optBits |= OPT_BIT_IS_OPENED;
      return this;
    }

    /**
     * Initializes the value for the {@link RefinementHeaderElement#button() button} attribute.
     * @param button The value for button (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final Builder button(AbstractButtonElement button) {
      this.button = button;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRefinementHeaderElement ImmutableRefinementHeaderElement}.
     * @return An immutable instance of RefinementHeaderElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRefinementHeaderElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRefinementHeaderElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean refinementOptionsIsSet() {
      return (optBits & OPT_BIT_REFINEMENT_OPTIONS) != 0;
    }

    private boolean useFilterIsSet() {
      return (optBits & OPT_BIT_USE_FILTER) != 0;
    }

    private boolean isOpenedIsSet() {
      return (optBits & OPT_BIT_IS_OPENED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_IS_ACTIVE) != 0) attributes.add("isActive");
      if ((initBits & INIT_BIT_IS_DISABLED) != 0) attributes.add("isDisabled");
      return "Cannot build RefinementHeaderElement, some of required attributes are not set " + attributes;
    }
  }
}
