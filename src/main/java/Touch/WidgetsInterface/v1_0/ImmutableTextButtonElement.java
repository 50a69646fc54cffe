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

@Generated(from = "TextButtonElement", generator = "Immutables")
public final class ImmutableTextButtonElement extends TextButtonElement {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final ResourceId resourceId;
  private final TextButtonElement.Style style;
  private final String text;
  private final String activeText;
  private final String icon;
  private final ImageResources iconResources;
  private final String iconKey;
  private final String widgetId;
  private final List<Method> onViewed;
  private final Boolean disabled;
  private final List<Method> onItemSelected;
  private final boolean shouldToggle;
  private final boolean isActive;

  private ImmutableTextButtonElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      Boolean disabled,
      List<Method> onItemSelected,
      ResourceId resourceId,
      TextButtonElement.Style style,
      String text,
      String activeText,
      String icon,
      ImageResources iconResources,
      String iconKey,
      boolean shouldToggle,
      boolean isActive) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.disabled = disabled;
    this.onItemSelected = onItemSelected;
    this.resourceId = resourceId;
    this.style = style;
    this.text = text;
    this.activeText = activeText;
    this.icon = icon;
    this.iconResources = iconResources;
    this.iconKey = iconKey;
    this.shouldToggle = shouldToggle;
    this.isActive = isActive;
    this.initShim = null;
  }

  private ImmutableTextButtonElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.resourceId = builder.resourceId;
    this.style = builder.style;
    this.text = builder.text;
    this.activeText = builder.activeText;
    this.icon = builder.icon;
    this.iconResources = builder.iconResources;
    this.iconKey = builder.iconKey;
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

  /**
   * Resolves attributes with default values during construction and detects initializer cycles.
   */
  @Generated(from = "TextButtonElement", generator = "Immutables")
  public final class InitShim {
    private Boolean disabled;
    private boolean isActive;
    private List<Method> onItemSelected;
    private List<Method> onViewed;
    private boolean shouldToggle;
    private String widgetId;
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private byte disabledBuildStage = STAGE_UNINITIALIZED;
    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private byte shouldToggleBuildStage = STAGE_UNINITIALIZED;
    private byte isActiveBuildStage = STAGE_UNINITIALIZED;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableTextButtonElement.super.widgetId(), "widgetId");
        widgetIdBuildStage = STAGE_INITIALIZED;
      }
      return this.widgetId;
    }

    public void widgetId(String widgetId) {
      this.widgetId = widgetId;
      widgetIdBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableTextButtonElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    public Boolean disabled() {
      if (disabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (disabledBuildStage == STAGE_UNINITIALIZED) {
        disabledBuildStage = STAGE_INITIALIZING;
        this.disabled = Objects.requireNonNull(ImmutableTextButtonElement.super.disabled(), "disabled");
        disabledBuildStage = STAGE_INITIALIZED;
      }
      return this.disabled;
    }

    public void disabled(Boolean disabled) {
      this.disabled = disabled;
      disabledBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableTextButtonElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    public boolean shouldToggle() {
      if (shouldToggleBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldToggleBuildStage == STAGE_UNINITIALIZED) {
        shouldToggleBuildStage = STAGE_INITIALIZING;
        this.shouldToggle = ImmutableTextButtonElement.super.shouldToggle();
        shouldToggleBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldToggle;
    }

    public void shouldToggle(boolean shouldToggle) {
      this.shouldToggle = shouldToggle;
      shouldToggleBuildStage = STAGE_INITIALIZED;
    }

    public boolean isActive() {
      if (isActiveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isActiveBuildStage == STAGE_UNINITIALIZED) {
        isActiveBuildStage = STAGE_INITIALIZING;
        this.isActive = ImmutableTextButtonElement.super.isActive();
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
      return "Cannot build TextButtonElement, attribute initializers form cycle " + attributes;
    }
  }

  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  @JsonProperty("activeText")
  @Override
  public String activeText() {
    return activeText;
  }

  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  @JsonProperty("iconResources")
  @Override
  public ImageResources iconResources() {
    return iconResources;
  }

  @JsonProperty("iconKey")
  @Override
  public String iconKey() {
    return iconKey;
  }

  @JsonProperty("style")
  @Override
  public TextButtonElement.Style style() {
    return style;
  }

  @JsonProperty("shouldToggle")
  @Override
  public boolean shouldToggle() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldToggle()
        : this.shouldToggle;
  }

  @JsonProperty("isActive")
  @Override
  public boolean isActive() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isActive()
        : this.isActive;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty("widgetId")
  @Override
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
  }

  @JsonProperty("onViewed")
  @Override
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

  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemSelected()
        : this.onItemSelected;
  }

  @JsonProperty("resourceId")
  @Override
  public ResourceId resourceId() {
    return resourceId;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code disabled}, {@code onItemSelected}, {@code resourceId}, {@code style}, {@code text}, {@code activeText}, {@code icon}, {@code iconResources}, {@code iconKey}, {@code shouldToggle}, {@code isActive}.
   * @return hashCode value
   */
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
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Objects.hashCode(activeText);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(iconResources);
    h += (h << 5) + Objects.hashCode(iconKey);
    h += (h << 5) + Boolean.hashCode(shouldToggle);
    h += (h << 5) + Boolean.hashCode(isActive);
    return h;
  }

  /**
   * Prints the immutable value {@code TextButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TextButtonElement{accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", disabled=" + disabled
        + ", onItemSelected=" + onItemSelected
        + ", resourceId=" + resourceId
        + ", style=" + style
        + ", text=" + text
        + ", activeText=" + activeText
        + ", icon=" + icon
        + ", iconResources=" + iconResources
        + ", iconKey=" + iconKey
        + ", shouldToggle=" + shouldToggle
        + ", isActive=" + isActive
        + "}";
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextButtonElement} instance
   * @param text The value for the {@link TextButtonElement#text() text} attribute
   * @return A modified copy of the {@code that} object
   */
  public final ImmutableTextButtonElement withText(String text) {
    if (this.text.equals(Objects.requireNonNull(text, "text"))) return this;
    return new ImmutableTextButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        text,
        this.activeText,
        this.icon,
        this.iconResources,
        this.iconKey,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextButtonElement} instance
   * @param activeText The value for the {@link TextButtonElement#activeText() activeText} attribute
   * @return A modified copy of the {@code that} object
   */
  public final ImmutableTextButtonElement withActiveText(String activeText) {
    if (Objects.equals(this.activeText, activeText)) return this;
    return new ImmutableTextButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.text,
        activeText,
        this.icon,
        this.iconResources,
        this.iconKey,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextButtonElement} instance
   * @param icon The value for the {@link TextButtonElement#icon() icon} attribute
   * @return A modified copy of the {@code that} object
   */
  public final ImmutableTextButtonElement withIcon(String icon) {
    if (Objects.equals(this.icon, icon)) return this;
    return new ImmutableTextButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.text,
        this.activeText,
        icon,
        this.iconResources,
        this.iconKey,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextButtonElement} instance
   * @param iconResources The value for the {@link TextButtonElement#iconResources() iconResources} attribute
   * @return A modified copy of the {@code that} object
   */
  public final ImmutableTextButtonElement withIconResources(ImageResources iconResources) {
    if (this.iconResources == iconResources) return this;
    return new ImmutableTextButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.text,
        this.activeText,
        this.icon,
        iconResources,
        this.iconKey,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextButtonElement} instance
   * @param iconKey The value for the {@link TextButtonElement#iconKey() iconKey} attribute
   * @return A modified copy of the {@code that} object
   */
  public final ImmutableTextButtonElement withIconKey(String iconKey) {
    if (Objects.equals(this.iconKey, iconKey)) return this;
    return new ImmutableTextButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.text,
        this.activeText,
        this.icon,
        this.iconResources,
        iconKey,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextButtonElement} instance
   * @param style The value for the {@link TextButtonElement#style() style} attribute
   * @return A modified copy of the {@code that} object
   */
  public final ImmutableTextButtonElement withStyle(TextButtonElement.Style style) {
    if (this.style == style) return this;
    return new ImmutableTextButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        style,
        this.text,
        this.activeText,
        this.icon,
        this.iconResources,
        this.iconKey,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextButtonElement} instance
   * @param shouldToggle The value for the {@link TextButtonElement#shouldToggle() shouldToggle} attribute
   * @return A modified copy of the {@code that} object
   */
  public final ImmutableTextButtonElement withShouldToggle(boolean shouldToggle) {
    if (this.shouldToggle == shouldToggle) return this;
    return new ImmutableTextButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.text,
        this.activeText,
        this.icon,
        this.iconResources,
        this.iconKey,
        shouldToggle,
        this.isActive);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextButtonElement} instance
   * @param isActive The value for the {@link TextButtonElement#isActive() isActive} attribute
   * @return A modified copy of the {@code that} object
   */
  public final ImmutableTextButtonElement withIsActive(boolean isActive) {
    if (this.isActive == isActive) return this;
    return new ImmutableTextButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.text,
        this.activeText,
        this.icon,
        this.iconResources,
        this.iconKey,
        this.shouldToggle,
        isActive);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextButtonElement} instance
   * @param accessibilityLabel The value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute
   * @return A modified copy of the {@code that} object
   */
  public final ImmutableTextButtonElement withAccessibilityLabel(String accessibilityLabel) {
    if (Objects.equals(this.accessibilityLabel, accessibilityLabel)) return this;
    return new ImmutableTextButtonElement(
        accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.text,
        this.activeText,
        this.icon,
        this.iconResources,
        this.iconKey,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextButtonElement} instance
   * @param widgetId The value for the {@link WidgetElement#widgetId() widgetId} attribute
   * @return A modified copy of the {@code that} object
   */
  public final ImmutableTextButtonElement withWidgetId(String widgetId) {
    if (this.widgetId.equals(Objects.requireNonNull(widgetId, "widgetId"))) return this;
    return new ImmutableTextButtonElement(
        this.accessibilityLabel,
        widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.text,
        this.activeText,
        this.icon,
        this.iconResources,
        this.iconKey,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Copy the current immutable object by replacing the {@link WidgetElement#onViewed() onViewed} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTextButtonElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTextButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.text,
        this.activeText,
        this.icon,
        this.iconResources,
        this.iconKey,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WidgetElement#onViewed() onViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTextButtonElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTextButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.text,
        this.activeText,
        this.icon,
        this.iconResources,
        this.iconKey,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextButtonElement} instance
   * @param disabled The value for the {@link ButtonElement#disabled() disabled} attribute
   * @return A modified copy of the {@code that} object
   */
  public final ImmutableTextButtonElement withDisabled(Boolean disabled) {
    if (this.disabled.equals(Objects.requireNonNull(disabled, "disabled"))) return this;
    return new ImmutableTextButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        disabled,
        this.onItemSelected,
        this.resourceId,
        this.style,
        this.text,
        this.activeText,
        this.icon,
        this.iconResources,
        this.iconKey,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextButtonElement} instance
   * @param resourceId The value for the {@link ButtonElement#resourceId() resourceId} attribute
   * @return A modified copy of the {@code that} object
   */
  public final ImmutableTextButtonElement withResourceId(ResourceId resourceId) {
    if (this.resourceId == resourceId) return this;
    return new ImmutableTextButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        resourceId,
        this.style,
        this.text,
        this.activeText,
        this.icon,
        this.iconResources,
        this.iconKey,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Copy the current immutable object by replacing the {@link ButtonElement#onItemSelected() onItemSelected} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTextButtonElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTextButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        newValue,
        this.resourceId,
        this.style,
        this.text,
        this.activeText,
        this.icon,
        this.iconResources,
        this.iconKey,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ButtonElement#onItemSelected() onItemSelected} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTextButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTextButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        newValue,
        this.resourceId,
        this.style,
        this.text,
        this.activeText,
        this.icon,
        this.iconResources,
        this.iconKey,
        this.shouldToggle,
        this.isActive);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTextButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTextButtonElement
        && equalsByValue((ImmutableTextButtonElement) another);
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
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  private boolean equalsByValue(ImmutableTextButtonElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && widgetId.equals(other.widgetId)
        && onViewed.equals(other.onViewed)
        && disabled.equals(other.disabled)
        && onItemSelected.equals(other.onItemSelected)
        && Objects.equals(resourceId, other.resourceId)
        && Objects.equals(style, other.style)
        && text.equals(other.text)
        && Objects.equals(activeText, other.activeText)
        && Objects.equals(icon, other.icon)
        && Objects.equals(iconResources, other.iconResources)
        && Objects.equals(iconKey, other.iconKey)
        && shouldToggle == other.shouldToggle
        && isActive == other.isActive;
  }

  /**
   * Creates an immutable copy of a {@link TextButtonElement} value.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TextButtonElement instance
   */
  public static ImmutableTextButtonElement copyOf(TextButtonElement instance) {
    if (instance instanceof ImmutableTextButtonElement) {
      return (ImmutableTextButtonElement) instance;
    }
    return ImmutableTextButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTextButtonElement ImmutableTextButtonElement}.
   * @return A new ImmutableTextButtonElement builder
   */
  public static ImmutableTextButtonElement.Builder builder() {
    return new ImmutableTextButtonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTextButtonElement ImmutableTextButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "TextButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x2L;
    private static final long OPT_BIT_SHOULD_TOGGLE = 0x4L;
    private static final long OPT_BIT_IS_ACTIVE = 0x8L;
    private long initBits = 0x1L;
    private long optBits;

    private String text;
    private String activeText;
    private String icon;
    private ImageResources iconResources;
    private String iconKey;
    private TextButtonElement.Style style;
    private boolean shouldToggle;
    private boolean isActive;
    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private Boolean disabled;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private ResourceId resourceId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TextButtonElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TextButtonElement instance) {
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
     * Fill a builder with attribute values from the provided {@code ButtonElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    // Bits in "bits" mark attributes already copied by an earlier supertype branch.
    private void mergeInternal(Object instanceObject) {
      long bits;
      if (instanceObject instanceof ButtonElement) {
        ButtonElement instance = (ButtonElement) instanceObject;
        addAllOnItemSelected(instance.onItemSelected());
        ResourceId resourceIdValue = instance.resourceId();
        if (resourceIdValue != null) {
          resourceId(resourceIdValue);
        }
        disabled(instance.disabled());
        addAllOnViewed(instance.onViewed());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        widgetId(instance.widgetId());
        bits = 0x3FL;
      } else {
        bits = 0;
      }
      if (instanceObject instanceof Element) {
        Element instance = (Element) instanceObject;
        if ((bits & 0x20L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x20L;
        }
      }
      if (instanceObject instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) instanceObject;
        if ((bits & 0x20L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x2L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x4L;
        }
      }
      if (instanceObject instanceof TextButtonElement) {
        TextButtonElement instance = (TextButtonElement) instanceObject;
        shouldToggle(instance.shouldToggle());
        if ((bits & 0x1L) == 0) {
          ResourceId resourceIdValue = instance.resourceId();
          if (resourceIdValue != null) {
            resourceId(resourceIdValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x2L;
        }
        String activeTextValue = instance.activeText();
        if (activeTextValue != null) {
          activeText(activeTextValue);
        }
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        if ((bits & 0x4L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x4L;
        }
        ImageResources iconResourcesValue = instance.iconResources();
        if (iconResourcesValue != null) {
          iconResources(iconResourcesValue);
        }
        String iconKeyValue = instance.iconKey();
        if (iconKeyValue != null) {
          iconKey(iconKeyValue);
        }
        isActive(instance.isActive());
        if ((bits & 0x8L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          disabled(instance.disabled());
          bits |= 0x10L;
        }
        TextButtonElement.Style styleValue = instance.style();
        if (styleValue != null) {
          style(styleValue);
        }
        text(instance.text());
        if ((bits & 0x20L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link TextButtonElement#text() text} attribute.
     * <p><em>If not set, this attribute must be present prior to building.</em>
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
     * Initializes the value for the {@link TextButtonElement#activeText() activeText} attribute.
     * @param activeText The value for activeText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("activeText")
    public final Builder activeText(String activeText) {
      this.activeText = activeText;
      return this;
    }

    /**
     * Initializes the value for the {@link TextButtonElement#icon() icon} attribute.
     * @param icon The value for icon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link TextButtonElement#iconResources() iconResources} attribute.
     * @param iconResources The value for iconResources 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconResources")
    public final Builder iconResources(ImageResources iconResources) {
      this.iconResources = iconResources;
      return this;
    }

    /**
     * Initializes the value for the {@link TextButtonElement#iconKey() iconKey} attribute.
     * @param iconKey The value for iconKey 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconKey")
    public final Builder iconKey(String iconKey) {
      this.iconKey = iconKey;
      return this;
    }

    /**
     * Initializes the value for the {@link TextButtonElement#style() style} attribute.
     * @param style The value for style 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("style")
    public final Builder style(TextButtonElement.Style style) {
      this.style = style;
      return this;
    }

    /**
     * Initializes the value for the {@link TextButtonElement#shouldToggle() shouldToggle} attribute.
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
     * Initializes the value for the {@link TextButtonElement#isActive() isActive} attribute.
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
     * Initializes the value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link WidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link WidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link WidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link WidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link ButtonElement#disabled() disabled} attribute.
     * @param disabled The value for disabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("disabled")
    public final Builder disabled(Boolean disabled) {
      this.disabled = Objects.requireNonNull(disabled, "disabled");
      return this;
    }

    /**
     * Adds one element to {@link ButtonElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ButtonElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link ButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link ButtonElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link ButtonElement#resourceId() resourceId} attribute.
     * @param resourceId The value for resourceId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("resourceId")
    public final Builder resourceId(ResourceId resourceId) {
      this.resourceId = resourceId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTextButtonElement ImmutableTextButtonElement}.
     * @return An immutable instance of TextButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTextButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextButtonElement(this);
    }

    private boolean isActiveIsSet() {
      return (optBits & OPT_BIT_IS_ACTIVE) != 0;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean shouldToggleIsSet() {
      return (optBits & OPT_BIT_SHOULD_TOGGLE) != 0;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build TextButtonElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * The jackson deserialization delegate.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableTextButtonElement fromJson(Json json) {
    ImmutableTextButtonElement.Builder builder = ImmutableTextButtonElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.widgetId != null) {
      builder.widgetId(json.widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json.onViewed);
    }
    if (json.disabled != null) {
      builder.disabled(json.disabled);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json.onItemSelected);
    }
    if (json.resourceId != null) {
      builder.resourceId(json.resourceId);
    }
    if (json.style != null) {
      builder.style(json.style);
    }
    if (json.text != null) {
      builder.text(json.text);
    }
    if (json.activeText != null) {
      builder.activeText(json.activeText);
    }
    if (json.icon != null) {
      builder.icon(json.icon);
    }
    if (json.iconResources != null) {
      builder.iconResources(json.iconResources);
    }
    if (json.iconKey != null) {
      builder.iconKey(json.iconKey);
    }
    if (json.shouldToggleIsSet) {
      builder.shouldToggle(json.shouldToggle);
    }
    if (json.isActiveIsSet) {
      builder.isActive(json.isActive);
    }
    return builder.build();
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "TextButtonElement", generator = "Immutables")
  public static final class Json extends TextButtonElement {
    @JsonIgnore String text;
    @JsonIgnore String activeText;
    @JsonIgnore String icon;
    @JsonIgnore ImageResources iconResources;
    @JsonIgnore String iconKey;
    @JsonIgnore TextButtonElement.Style style;
    @JsonIgnore boolean shouldToggle;
    @JsonIgnore boolean shouldToggleIsSet;
    @JsonIgnore boolean isActive;
    @JsonIgnore boolean isActiveIsSet;
    @JsonIgnore String accessibilityLabel;
    @JsonIgnore String widgetId;
    @JsonIgnore List<Method> onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore Boolean disabled;
    @JsonIgnore List<Method> onItemSelected = Collections.emptyList();
    @JsonIgnore boolean onItemSelectedIsSet;
    @JsonIgnore ResourceId resourceId;

    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @Override
    public String activeText() { throw new UnsupportedOperationException(); }

    @Override
    public String icon() { throw new UnsupportedOperationException(); }

    @Override
    public ImageResources iconResources() { throw new UnsupportedOperationException(); }

    @Override
    public String iconKey() { throw new UnsupportedOperationException(); }

    @Override
    public TextButtonElement.Style style() { throw new UnsupportedOperationException(); }

    @Override
    public boolean shouldToggle() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isActive() { throw new UnsupportedOperationException(); }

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

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this.text = text;
    }

    @JsonProperty("activeText")
    public void setActiveText(String activeText) {
      this.activeText = activeText;
    }

    @JsonProperty("icon")
    public void setIcon(String icon) {
      this.icon = icon;
    }

    @JsonProperty("iconResources")
    public void setIconResources(ImageResources iconResources) {
      this.iconResources = iconResources;
    }

    @JsonProperty("iconKey")
    public void setIconKey(String iconKey) {
      this.iconKey = iconKey;
    }

    @JsonProperty("style")
    public void setStyle(TextButtonElement.Style style) {
      this.style = style;
    }

    @JsonProperty("shouldToggle")
    public void setShouldToggle(boolean shouldToggle) {
      this.shouldToggle = shouldToggle;
      this.shouldToggleIsSet = true;
    }

    @JsonProperty("isActive")
    public void setIsActive(boolean isActive) {
      this.isActive = isActive;
      this.isActiveIsSet = true;
    }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this.widgetId = widgetId;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty("disabled")
    public void setDisabled(Boolean disabled) {
      this.disabled = disabled;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }

    @JsonProperty("resourceId")
    public void setResourceId(ResourceId resourceId) {
      this.resourceId = resourceId;
    }
  }
}
