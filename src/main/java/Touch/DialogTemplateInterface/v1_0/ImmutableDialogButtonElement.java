package Touch.DialogTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.ButtonElement;
import Touch.WidgetsInterface.v1_0.ResourceId;
import Touch.WidgetsInterface.v1_0.WidgetElement;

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
 * Immutable implementation of {@link DialogButtonElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDialogButtonElement.builder()}.
 */
@Generated(from = "DialogButtonElement", generator = "Immutables")
public final class ImmutableDialogButtonElement extends DialogButtonElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "DialogButtonElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableDialogButtonElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableDialogButtonElement.super.onViewed(), true, false));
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
        this.disabled = Objects.requireNonNull(ImmutableDialogButtonElement.super.disabled(), "disabled");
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
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableDialogButtonElement.super.onItemSelected(), true, false));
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
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (disabledBuildStage == STAGE_INITIALIZING) attributes.add("disabled");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      return "Cannot build DialogButtonElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final Boolean disabled;
  private final List<Method> onItemSelected;
  private final ResourceId resourceId;
  private final String text;
  private final Style style;

  private ImmutableDialogButtonElement(ImmutableDialogButtonElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.resourceId = builder.resourceId;
    this.text = builder.text;
    this.style = builder.style;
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
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.disabled = initShim.disabled();
    this.onItemSelected = initShim.onItemSelected();
    this.initShim = null;
  }

  private ImmutableDialogButtonElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      Boolean disabled,
      List<Method> onItemSelected,
      ResourceId resourceId,
      String text,
      Style style) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.disabled = disabled;
    this.onItemSelected = onItemSelected;
    this.resourceId = resourceId;
    this.text = text;
    this.style = style;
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
   * @return The value of the {@code widgetId} attribute
   */
  @JsonProperty("widgetId")
  @Override
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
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
   * @return The value of the {@code resourceId} attribute
   */
  @JsonProperty("resourceId")
  @Override
  public ResourceId resourceId() {
    return resourceId;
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
   * @return The value of the {@code style} attribute
   */
  @JsonProperty(required = true, value = "style")
  @Override
  public Style style() {
    return style;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogButtonElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDialogButtonElement(
        value,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.text,
        this.style);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogButtonElement#widgetId() widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogButtonElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableDialogButtonElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.text,
        this.style);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DialogButtonElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogButtonElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.text,
        this.style);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DialogButtonElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogButtonElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.text,
        this.style);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogButtonElement#disabled() disabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for disabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogButtonElement withDisabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "disabled");
    if (this.disabled.equals(newValue)) return this;
    return new ImmutableDialogButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        newValue,
        this.onItemSelected,
        this.resourceId,
        this.text,
        this.style);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DialogButtonElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogButtonElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        newValue,
        this.resourceId,
        this.text,
        this.style);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DialogButtonElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        newValue,
        this.resourceId,
        this.text,
        this.style);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogButtonElement#resourceId() resourceId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for resourceId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogButtonElement withResourceId(ResourceId value) {
    if (this.resourceId == value) return this;
    return new ImmutableDialogButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        value,
        this.text,
        this.style);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogButtonElement#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogButtonElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableDialogButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        newValue,
        this.style);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogButtonElement#style() style} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for style
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogButtonElement withStyle(Style value) {
    Style newValue = Objects.requireNonNull(value, "style");
    if (this.style == newValue) return this;
    return new ImmutableDialogButtonElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.disabled,
        this.onItemSelected,
        this.resourceId,
        this.text,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDialogButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDialogButtonElement
        && equalsByValue((ImmutableDialogButtonElement) another);
  }

  private boolean equalsByValue(ImmutableDialogButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && disabled.equals(another.disabled)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(resourceId, another.resourceId)
        && text.equals(another.text)
        && style.equals(another.style);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code disabled}, {@code onItemSelected}, {@code resourceId}, {@code text}, {@code style}.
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
    h += (h << 5) + text.hashCode();
    h += (h << 5) + style.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DialogButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DialogButtonElement"
        + "{accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", disabled=" + disabled
        + ", onItemSelected=" + onItemSelected
        + ", resourceId=" + resourceId
        + ", text=" + text
        + ", style=" + style
        + "}";
  }

  /**
   * Holder that Jackson fills from the JSON representation before an immutable instance is built.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "DialogButtonElement", generator = "Immutables")
  public static final class Json extends DialogButtonElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore Boolean _disabled;
    @JsonIgnore ResourceId _resourceId;
    @JsonIgnore Style _style;
    @JsonIgnore String _text;
    @JsonIgnore String _widgetId;
    @JsonIgnore boolean onItemSelectedIsSet;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();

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

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty(required = true, value = "style")
    public void setStyle(Style style) {
      this._style = style;
    }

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
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public Style style() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an immutable instance from the values Jackson read into a {@link Json} holder.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDialogButtonElement fromJson(Json json) {
    ImmutableDialogButtonElement.Builder builder = ImmutableDialogButtonElement.builder();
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
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._style != null) {
      builder.style(json._style);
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
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Creates an immutable copy of a {@link DialogButtonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DialogButtonElement instance
   */
  public static ImmutableDialogButtonElement copyOf(DialogButtonElement instance) {
    if (instance instanceof ImmutableDialogButtonElement) {
      return (ImmutableDialogButtonElement) instance;
    }
    return ImmutableDialogButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDialogButtonElement ImmutableDialogButtonElement}.
   * <pre>
   * ImmutableDialogButtonElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link DialogButtonElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // optional {@link DialogButtonElement#widgetId() widgetId}
   *    .addOnViewed|addAllOnViewed(Method) // {@link DialogButtonElement#onViewed() onViewed} elements
   *    .disabled(Boolean) // optional {@link DialogButtonElement#disabled() disabled}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link DialogButtonElement#onItemSelected() onItemSelected} elements
   *    .resourceId(ResourceId | null) // nullable {@link DialogButtonElement#resourceId() resourceId}
   *    .text(String) // required {@link DialogButtonElement#text() text}
   *    .style(Style) // required {@link DialogButtonElement#style() style}
   *    .build();
   * </pre>
   * @return A new ImmutableDialogButtonElement builder
   */
  public static ImmutableDialogButtonElement.Builder builder() {
    return new ImmutableDialogButtonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDialogButtonElement ImmutableDialogButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DialogButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_STYLE = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private Boolean disabled;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private ResourceId resourceId;
    private String text;
    private Style style;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DialogButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogButtonElement instance) {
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

    private void mergeInternal(Object object) {
      // each bit marks an attribute already copied, so later supertypes skip it
      long bits = 0;
      if (object instanceof ButtonElement) {
        ButtonElement instance = (ButtonElement) object;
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
        bits |= 0x3FL;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x20L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x20L;
        }
      }
      if (object instanceof DialogButtonElement) {
        DialogButtonElement instance = (DialogButtonElement) object;
        if ((bits & 0x8L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x8L;
        }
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
        if ((bits & 0x10L) == 0) {
          disabled(instance.disabled());
          bits |= 0x10L;
        }
        style(instance.style());
        if ((bits & 0x4L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x4L;
        }
        text(instance.text());
        if ((bits & 0x20L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x20L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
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
        }
      }
    }

    /**
     * Initializes the value for the {@link DialogButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogButtonElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link DialogButtonElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link DialogButtonElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link DialogButtonElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link DialogButtonElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link DialogButtonElement#disabled() disabled} attribute.
     * @param disabled The value for disabled
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("disabled")
    public final Builder disabled(Boolean disabled) {
      this.disabled = Objects.requireNonNull(disabled, "disabled");
      return this;
    }

    /**
     * Adds one element to {@link DialogButtonElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link DialogButtonElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link DialogButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link DialogButtonElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link DialogButtonElement#resourceId() resourceId} attribute.
     * @param resourceId The value for resourceId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("resourceId")
    public final Builder resourceId(ResourceId resourceId) {
      this.resourceId = resourceId;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogButtonElement#text() text} attribute.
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
     * Initializes the value for the {@link DialogButtonElement#style() style} attribute.
     * @param style The value for style
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "style")
    public final Builder style(Style style) {
      this.style = Objects.requireNonNull(style, "style");
      initBits &= ~INIT_BIT_STYLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDialogButtonElement ImmutableDialogButtonElement}.
     * @return An immutable instance of DialogButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDialogButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDialogButtonElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_STYLE) != 0) attributes.add("style");
      return "Cannot build DialogButtonElement, some of required attributes are not set " + attributes;
    }
  }
}
