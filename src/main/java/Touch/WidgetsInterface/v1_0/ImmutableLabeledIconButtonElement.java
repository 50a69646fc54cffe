package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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

@Generated(from="LabeledIconButtonElement", generator="Immutables")
public final class ImmutableLabeledIconButtonElement
    extends LabeledIconButtonElement
{

  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final Boolean disabled;
  private final List<Method> onItemSelected;
  private final ResourceId resourceId;
  private final IconButtonElement.Style style;
  private final String icon;
  private final String iconDescription;
  private final ImageResources iconResources;
  private final boolean shouldToggle;
  private final boolean isActive;
  private final String label;

  private ImmutableLabeledIconButtonElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      Boolean disabled,
      List<Method> onItemSelected,
      ResourceId resourceId,
      IconButtonElement.Style style,
      String icon,
      String iconDescription,
      ImageResources iconResources,
      boolean shouldToggle,
      boolean isActive,
      String label) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.disabled = disabled;
    this.onItemSelected = onItemSelected;
    this.resourceId = resourceId;
    this.style = style;
    this.icon = icon;
    this.iconDescription = iconDescription;
    this.iconResources = iconResources;
    this.shouldToggle = shouldToggle;
    this.isActive = isActive;
    this.label = label;
    this.initShim = null;
  }

  private ImmutableLabeledIconButtonElement(ImmutableLabeledIconButtonElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.resourceId = builder.resourceId;
    this.style = builder.style;
    this.icon = builder.icon;
    this.iconDescription = builder.iconDescription;
    this.iconResources = builder.iconResources;
    this.label = builder.label;
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.disabled != null) {
      initShim.disabled(builder.disabled);
    }
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    if (builder.shouldToggleIsSet()) {
      initShim.shouldToggle(builder.shouldToggle);
    }
    if (builder.isActiveIsSet()) {
      initShim.isActive(builder.isActive);
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.disabled = initShim.disabled();
    this.onItemSelected = initShim.onItemSelected();
    this.shouldToggle = initShim.shouldToggle();
    this.isActive = initShim.isActive();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "LabeledIconButtonElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableLabeledIconButtonElement.super.widgetId(), "widgetId");
        widgetIdBuildStage = STAGE_INITIALIZED;
      }
      return this.widgetId;
    }

    public void widgetId(String widgetId) {
      this.widgetId = widgetId;
      widgetIdBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableLabeledIconButtonElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte disabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean disabled;

    public Boolean disabled() {
      if (disabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (disabledBuildStage == STAGE_UNINITIALIZED) {
        disabledBuildStage = STAGE_INITIALIZING;
        this.disabled = Objects.requireNonNull(ImmutableLabeledIconButtonElement.super.disabled(), "disabled");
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
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableLabeledIconButtonElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldToggleBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldToggle;

    public boolean shouldToggle() {
      if (shouldToggleBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldToggleBuildStage == STAGE_UNINITIALIZED) {
        shouldToggleBuildStage = STAGE_INITIALIZING;
        this.shouldToggle = ImmutableLabeledIconButtonElement.super.shouldToggle();
        shouldToggleBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldToggle;
    }

    public void shouldToggle(boolean shouldToggle) {
      this.shouldToggle = shouldToggle;
      shouldToggleBuildStage = STAGE_INITIALIZED;
    }

    private byte isActiveBuildStage = STAGE_UNINITIALIZED;
    private boolean isActive;

    public boolean isActive() {
      if (isActiveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isActiveBuildStage == STAGE_UNINITIALIZED) {
        isActiveBuildStage = STAGE_INITIALIZING;
        this.isActive = ImmutableLabeledIconButtonElement.super.isActive();
        isActiveBuildStage = STAGE_INITIALIZED;
      }
      return this.isActive;
    }

    public void isActive(boolean isActive) {
      this.isActive = isActive;
      isActiveBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (disabledBuildStage == STAGE_INITIALIZING) attributes.add("disabled");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      if (shouldToggleBuildStage == STAGE_INITIALIZING) attributes.add("shouldToggle");
      if (isActiveBuildStage == STAGE_INITIALIZING) attributes.add("isActive");
      return "Cannot build LabeledIconButtonElement, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("widgetId")
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
  }

  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  @JsonProperty("disabled")
  @Override
  public Boolean disabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.disabled()
        : this.disabled;
  }

  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemSelected()
        : this.onItemSelected;
  }

  @Override
  @JsonProperty("resourceId")
  public ResourceId resourceId() {
    return resourceId;
  }

  @Override
  @JsonProperty("style")
  public IconButtonElement.Style style() {
    return style;
  }

  @Override
  @JsonProperty("icon")
  public String icon() {
    return icon;
  }

  @Override
  @JsonProperty("iconDescription")
  public String iconDescription() {
    return iconDescription;
  }

  @Override
  @JsonProperty("iconResources")
  public ImageResources iconResources() {
    return iconResources;
  }

  @Override
  @JsonProperty("shouldToggle")
  public boolean shouldToggle() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldToggle()
        : this.shouldToggle;
  }

  @Override
  @JsonProperty("isActive")
  public boolean isActive() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isActive()
        : this.isActive;
  }

  @JsonProperty(required = true, value = "label")
  @Override
  public String label() {
    return label;
  }

  public final ImmutableLabeledIconButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableLabeledIconButtonElement(
        value,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive,
        this.label);
  }

  public final ImmutableLabeledIconButtonElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableLabeledIconButtonElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive,
        this.label);
  }

  public final ImmutableLabeledIconButtonElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLabeledIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive,
        this.label);
  }

  public final ImmutableLabeledIconButtonElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLabeledIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive,
        this.label);
  }

  public final ImmutableLabeledIconButtonElement withDisabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "disabled");
    if (this.disabled.equals(newValue)) return this;
    return new ImmutableLabeledIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        newValue,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive,
        this.label);
  }

  public final ImmutableLabeledIconButtonElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLabeledIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        newValue,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive,
        this.label);
  }

  public final ImmutableLabeledIconButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLabeledIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        newValue,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive,
        this.label);
  }

  public final ImmutableLabeledIconButtonElement withResourceId(ResourceId value) {
    if (this.resourceId == value) return this;
    return new ImmutableLabeledIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        value,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive,
        this.label);
  }

  public final ImmutableLabeledIconButtonElement withStyle(IconButtonElement.Style value) {
    if (this.style == value) return this;
    return new ImmutableLabeledIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        value,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive,
        this.label);
  }

  public final ImmutableLabeledIconButtonElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableLabeledIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        value,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive,
        this.label);
  }

  public final ImmutableLabeledIconButtonElement withIconDescription(String value) {
    if (Objects.equals(this.iconDescription, value)) return this;
    return new ImmutableLabeledIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        value,
        this.iconResources,
        this.shouldToggle,
        this.isActive,
        this.label);
  }

  public final ImmutableLabeledIconButtonElement withIconResources(ImageResources value) {
    if (this.iconResources == value) return this;
    return new ImmutableLabeledIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        value,
        this.shouldToggle,
        this.isActive,
        this.label);
  }

  public final ImmutableLabeledIconButtonElement withShouldToggle(boolean value) {
    if (this.shouldToggle == value) return this;
    return new ImmutableLabeledIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        value,
        this.isActive,
        this.label);
  }

  public final ImmutableLabeledIconButtonElement withIsActive(boolean value) {
    if (this.isActive == value) return this;
    return new ImmutableLabeledIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        value,
        this.label);
  }

  public final ImmutableLabeledIconButtonElement withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    if (this.label.equals(newValue)) return this;
    return new ImmutableLabeledIconButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.icon,
        this.iconDescription,
        this.iconResources,
        this.shouldToggle,
        this.isActive,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLabeledIconButtonElement
        && equalsByValue((ImmutableLabeledIconButtonElement) another);
  }

  private boolean equalsByValue(ImmutableLabeledIconButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && disabled.equals(another.disabled)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(resourceId, another.resourceId)
        && Objects.equals(style, another.style)
        && Objects.equals(icon, another.icon)
        && Objects.equals(iconDescription, another.iconDescription)
        && Objects.equals(iconResources, another.iconResources)
        && shouldToggle == another.shouldToggle
        && isActive == another.isActive
        && label.equals(another.label);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + disabled.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(resourceId);
    h += (h << 5) + Objects.hashCode(style);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(iconDescription);
    h += (h << 5) + Objects.hashCode(iconResources);
    h += (h << 5) + Boolean.hashCode(shouldToggle);
    h += (h << 5) + Boolean.hashCode(isActive);
    h += (h << 5) + label.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LabeledIconButtonElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", disabled=" + disabled
        + ", onItemSelected=" + onItemSelected
        + ", resourceId=" + resourceId
        + ", style=" + style
        + ", icon=" + icon
        + ", iconDescription=" + iconDescription
        + ", iconResources=" + iconResources
        + ", shouldToggle=" + shouldToggle
        + ", isActive=" + isActive
        + ", label=" + label
        + "}";
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "LabeledIconButtonElement", generator = "Immutables")
  public static final class Json extends LabeledIconButtonElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore Boolean _disabled;
    @JsonIgnore String _icon;
    @JsonIgnore String _iconDescription;
    @JsonIgnore ImageResources _iconResources;
    @JsonIgnore boolean _isActive;
    @JsonIgnore boolean isActiveIsSet;
    @JsonIgnore String _label;
    @JsonIgnore ResourceId _resourceId;
    @JsonIgnore boolean _shouldToggle;
    @JsonIgnore boolean shouldToggleIsSet;
    @JsonIgnore IconButtonElement.Style _style;
    @JsonIgnore String _widgetId;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore boolean onItemSelectedIsSet;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean disabled() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public ResourceId resourceId() { throw new UnsupportedOperationException(); }
    @Override
    public IconButtonElement.Style style() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String iconDescription() { throw new UnsupportedOperationException(); }
    @Override
    public ImageResources iconResources() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldToggle() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isActive() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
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
    @JsonProperty("resourceId")
    public void setResourceId(ResourceId resourceId) {
      this._resourceId = resourceId;
    }
    @JsonProperty("style")
    public void setStyle(IconButtonElement.Style style) {
      this._style = style;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("iconDescription")
    public void setIconDescription(String iconDescription) {
      this._iconDescription = iconDescription;
    }
    @JsonProperty("iconResources")
    public void setIconResources(ImageResources iconResources) {
      this._iconResources = iconResources;
    }
    @JsonProperty("shouldToggle")
    public void setShouldToggle(boolean shouldToggle) {
      this._shouldToggle = shouldToggle;
      this.shouldToggleIsSet = true;
    }
    @JsonProperty("isActive")
    public void setIsActive(boolean isActive) {
      this._isActive = isActive;
      this.isActiveIsSet = true;
    }
    @JsonProperty(required = true, value = "label")
    public void setLabel(String label) {
      this._label = label;
    }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableLabeledIconButtonElement fromJson(Json json) {
    ImmutableLabeledIconButtonElement.Builder builder = ImmutableLabeledIconButtonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._disabled != null) {
      builder.disabled(json._disabled);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._resourceId != null) {
      builder.resourceId(json._resourceId);
    }
    if (json._style != null) {
      builder.style(json._style);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._iconDescription != null) {
      builder.iconDescription(json._iconDescription);
    }
    if (json._iconResources != null) {
      builder.iconResources(json._iconResources);
    }
    if (json.shouldToggleIsSet) {
      builder.shouldToggle(json._shouldToggle);
    }
    if (json.isActiveIsSet) {
      builder.isActive(json._isActive);
    }
    if (json._label != null) {
      builder.label(json._label);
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
   * Creates an immutable copy of a {@link LabeledIconButtonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LabeledIconButtonElement instance
   */
  public static ImmutableLabeledIconButtonElement copyOf(LabeledIconButtonElement instance) {
    if (instance instanceof ImmutableLabeledIconButtonElement) {
      return (ImmutableLabeledIconButtonElement) instance;
    }
    return ImmutableLabeledIconButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLabeledIconButtonElement ImmutableLabeledIconButtonElement}.
   * <pre>
   * ImmutableLabeledIconButtonElement.builder()
   *    .accessibilityLabel(String) // optional {@link LabeledIconButtonElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // optional {@link LabeledIconButtonElement#widgetId() widgetId}
   *    .addAllOnViewed|addOnViewed(CoreInterface.v1_0.Method) // {@link LabeledIconButtonElement#onViewed() onViewed} elements
   *    .disabled(Boolean) // optional {@link LabeledIconButtonElement#disabled() disabled}
   *    .addAllOnItemSelected|addOnItemSelected(CoreInterface.v1_0.Method) // {@link LabeledIconButtonElement#onItemSelected() onItemSelected} elements
   *    .resourceId(Touch.WidgetsInterface.v1_0.ResourceId) // optional {@link LabeledIconButtonElement#resourceId() resourceId}
   *    .style(Touch.WidgetsInterface.v1_0.IconButtonElement.Style) // optional {@link LabeledIconButtonElement#style() style}
   *    .icon(String) // optional {@link LabeledIconButtonElement#icon() icon}
   *    .iconDescription(String) // optional {@link LabeledIconButtonElement#iconDescription() iconDescription}
   *    .iconResources(Touch.WidgetsInterface.v1_0.ImageResources) // optional {@link LabeledIconButtonElement#iconResources() iconResources}
   *    .shouldToggle(boolean) // optional {@link LabeledIconButtonElement#shouldToggle() shouldToggle}
   *    .isActive(boolean) // optional {@link LabeledIconButtonElement#isActive() isActive}
   *    .label(String) // required {@link LabeledIconButtonElement#label() label}
   *    .build();
   * </pre>
   * @return A new ImmutableLabeledIconButtonElement builder
   */
  public static ImmutableLabeledIconButtonElement.Builder builder() {
    return new ImmutableLabeledIconButtonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLabeledIconButtonElement ImmutableLabeledIconButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LabeledIconButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x2L;
    private static final long OPT_BIT_SHOULD_TOGGLE = 0x4L;
    private static final long OPT_BIT_IS_ACTIVE = 0x8L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private Boolean disabled;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private ResourceId resourceId;
    private IconButtonElement.Style style;
    private String icon;
    private String iconDescription;
    private ImageResources iconResources;
    private boolean shouldToggle;
    private boolean isActive;
    private String label;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ButtonElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code IconButtonElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(IconButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code LabeledIconButtonElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LabeledIconButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof LabeledIconButtonElement) {
        LabeledIconButtonElement instance = (LabeledIconButtonElement) object;
        bits |= 0xfffL;
        shouldToggle(instance.shouldToggle());
        ResourceId resourceIdValue = instance.resourceId();
        if (resourceIdValue != null) {
          resourceId(resourceIdValue);
        }
        String iconDescriptionValue = instance.iconDescription();
        if (iconDescriptionValue != null) {
          iconDescription(iconDescriptionValue);
        }
        widgetId(instance.widgetId());
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        addAllOnViewed(instance.onViewed());
        ImageResources iconResourcesValue = instance.iconResources();
        if (iconResourcesValue != null) {
          iconResources(iconResourcesValue);
        }
        label(instance.label());
        isActive(instance.isActive());
        addAllOnItemSelected(instance.onItemSelected());
        disabled(instance.disabled());
        IconButtonElement.Style styleValue = instance.style();
        if (styleValue != null) {
          style(styleValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
      }
      if (object instanceof ButtonElement) {
        ButtonElement instance = (ButtonElement) object;
        if ((bits & 0x100L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x100L;
        }
        if ((bits & 0x2L) == 0) {
          ResourceId resourceIdValue = instance.resourceId();
          if (resourceIdValue != null) {
            resourceId(resourceIdValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x200L) == 0) {
          disabled(instance.disabled());
          bits |= 0x200L;
        }
        if ((bits & 0x20L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x20L;
        }
        if ((bits & 0x800L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x800L;
        }
        if ((bits & 0x8L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x8L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x800L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x800L;
        }
        if ((bits & 0x8L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x8L;
        }
        if ((bits & 0x20L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x20L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x800L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x800L;
        }
      }
      if (object instanceof IconButtonElement) {
        IconButtonElement instance = (IconButtonElement) object;
        if ((bits & 0x100L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x100L;
        }
        if ((bits & 0x1L) == 0) {
          shouldToggle(instance.shouldToggle());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          ResourceId resourceIdValue = instance.resourceId();
          if (resourceIdValue != null) {
            resourceId(resourceIdValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          String iconDescriptionValue = instance.iconDescription();
          if (iconDescriptionValue != null) {
            iconDescription(iconDescriptionValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x200L) == 0) {
          disabled(instance.disabled());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          IconButtonElement.Style styleValue = instance.style();
          if (styleValue != null) {
            style(styleValue);
          }
          bits |= 0x400L;
        }
        if ((bits & 0x20L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          ImageResources iconResourcesValue = instance.iconResources();
          if (iconResourcesValue != null) {
            iconResources(iconResourcesValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          isActive(instance.isActive());
          bits |= 0x80L;
        }
        if ((bits & 0x800L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x800L;
        }
      }
    }

    /**
     * Initializes the value for the {@link LabeledIconButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link LabeledIconButtonElement#widgetId() widgetId} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LabeledIconButtonElement#widgetId() widgetId}.</em>
     * @param widgetId The value for widgetId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link LabeledIconButtonElement#onViewed() onViewed} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LabeledIconButtonElement#onViewed() onViewed}.</em>
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link LabeledIconButtonElement#onViewed() onViewed} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LabeledIconButtonElement#onViewed() onViewed}.</em>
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
     * Sets or replaces all elements for {@link LabeledIconButtonElement#onViewed() onViewed} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LabeledIconButtonElement#onViewed() onViewed}.</em>
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link LabeledIconButtonElement#onViewed() onViewed} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LabeledIconButtonElement#onViewed() onViewed}.</em>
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
     * Initializes the value for the {@link LabeledIconButtonElement#disabled() disabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LabeledIconButtonElement#disabled() disabled}.</em>
     * @param disabled The value for disabled
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("disabled")
    public final Builder disabled(Boolean disabled) {
      this.disabled = Objects.requireNonNull(disabled, "disabled");
      return this;
    }

    /**
     * Adds one element to {@link LabeledIconButtonElement#onItemSelected() onItemSelected} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LabeledIconButtonElement#onItemSelected() onItemSelected}.</em>
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link LabeledIconButtonElement#onItemSelected() onItemSelected} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LabeledIconButtonElement#onItemSelected() onItemSelected}.</em>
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
     * Sets or replaces all elements for {@link LabeledIconButtonElement#onItemSelected() onItemSelected} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LabeledIconButtonElement#onItemSelected() onItemSelected}.</em>
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link LabeledIconButtonElement#onItemSelected() onItemSelected} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LabeledIconButtonElement#onItemSelected() onItemSelected}.</em>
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
     * Initializes the value for the {@link LabeledIconButtonElement#resourceId() resourceId} attribute.
     * @param resourceId The value for resourceId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("resourceId")
    public final Builder resourceId(ResourceId resourceId) {
      this.resourceId = resourceId;
      return this;
    }

    /**
     * Initializes the value for the {@link LabeledIconButtonElement#style() style} attribute.
     * @param style The value for style (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("style")
    public final Builder style(IconButtonElement.Style style) {
      this.style = style;
      return this;
    }

    /**
     * Initializes the value for the {@link LabeledIconButtonElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link LabeledIconButtonElement#iconDescription() iconDescription} attribute.
     * @param iconDescription The value for iconDescription (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconDescription")
    public final Builder iconDescription(String iconDescription) {
      this.iconDescription = iconDescription;
      return this;
    }

    /**
     * Initializes the value for the {@link LabeledIconButtonElement#iconResources() iconResources} attribute.
     * @param iconResources The value for iconResources (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconResources")
    public final Builder iconResources(ImageResources iconResources) {
      this.iconResources = iconResources;
      return this;
    }

    /**
     * Initializes the value for the {@link LabeledIconButtonElement#shouldToggle() shouldToggle} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LabeledIconButtonElement#shouldToggle() shouldToggle}.</em>
     * @param shouldToggle The value for shouldToggle
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldToggle")
    public final Builder shouldToggle(boolean shouldToggle) {
      this.shouldToggle = shouldToggle;
      optBits |= OPT_BIT_SHOULD_TOGGLE;
      return this;
    }

    /**
     * Initializes the value for the {@link LabeledIconButtonElement#isActive() isActive} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LabeledIconButtonElement#isActive() isActive}.</em>
     * @param isActive The value for isActive
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isActive")
    public final Builder isActive(boolean isActive) {
      this.isActive = isActive;
      optBits |= OPT_BIT_IS_ACTIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link LabeledIconButtonElement#label() label} attribute.
     * @param label The value for label
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "label")
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLabeledIconButtonElement ImmutableLabeledIconButtonElement}.
     * @return An immutable instance of LabeledIconButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLabeledIconButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLabeledIconButtonElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private boolean shouldToggleIsSet() {
      return (optBits & OPT_BIT_SHOULD_TOGGLE) != 0;
    }

    private boolean isActiveIsSet() {
      return (optBits & OPT_BIT_IS_ACTIVE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      return "Cannot build LabeledIconButtonElement, some of required attributes are not set " + attributes;
    }
  }
}
