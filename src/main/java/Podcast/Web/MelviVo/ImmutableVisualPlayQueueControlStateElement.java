package Podcast.Web.MelviVo;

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

@Generated(from = "VisualPlayQueueControlStateElement", generator = "Immutables")
public final class ImmutableVisualPlayQueueControlStateElement
    extends VisualPlayQueueControlStateElement {
  private final String accessibilityLabel;
  private final String description;
  private final String altText;
  private final Boolean isDisabled;
  private final List<Method> onEnabledVisualPlayQueueControlSelected;
  private final List<Method> onDisabledVisualPlayQueueControlSelected;

  private ImmutableVisualPlayQueueControlStateElement(
      String accessibilityLabel,
      String description,
      String altText,
      Boolean isDisabled,
      List<Method> onEnabledVisualPlayQueueControlSelected,
      List<Method> onDisabledVisualPlayQueueControlSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.description = description;
    this.altText = altText;
    this.isDisabled = isDisabled;
    this.onEnabledVisualPlayQueueControlSelected = onEnabledVisualPlayQueueControlSelected;
    this.onDisabledVisualPlayQueueControlSelected = onDisabledVisualPlayQueueControlSelected;
    this.initShim = null;
  }

  private ImmutableVisualPlayQueueControlStateElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.description = builder.description;
    this.altText = builder.altText;
    if (builder.isDisabled != null) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.onEnabledVisualPlayQueueControlSelectedIsSet()) {
      initShim.onEnabledVisualPlayQueueControlSelected(createUnmodifiableList(true, builder.onEnabledVisualPlayQueueControlSelected));
    }
    if (builder.onDisabledVisualPlayQueueControlSelectedIsSet()) {
      initShim.onDisabledVisualPlayQueueControlSelected(createUnmodifiableList(true, builder.onDisabledVisualPlayQueueControlSelected));
    }
    this.isDisabled = initShim.isDisabled();
    this.onEnabledVisualPlayQueueControlSelected = initShim.onEnabledVisualPlayQueueControlSelected();
    this.onDisabledVisualPlayQueueControlSelected = initShim.onDisabledVisualPlayQueueControlSelected();
    this.initShim = null;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  // Resolves default attribute values during construction and detects initializer cycles.
  @Generated(from = "VisualPlayQueueControlStateElement", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isDisabled;

    public Boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = Objects.requireNonNull(ImmutableVisualPlayQueueControlStateElement.super.isDisabled(), "isDisabled");
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(Boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte onEnabledVisualPlayQueueControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEnabledVisualPlayQueueControlSelected;

    public List<Method> onEnabledVisualPlayQueueControlSelected() {
      if (onEnabledVisualPlayQueueControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEnabledVisualPlayQueueControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onEnabledVisualPlayQueueControlSelectedBuildStage = STAGE_INITIALIZING;
        this.onEnabledVisualPlayQueueControlSelected = createUnmodifiableList(false, createSafeList(ImmutableVisualPlayQueueControlStateElement.super.onEnabledVisualPlayQueueControlSelected(), true, false));
        onEnabledVisualPlayQueueControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEnabledVisualPlayQueueControlSelected;
    }

    public void onEnabledVisualPlayQueueControlSelected(List<Method> onEnabledVisualPlayQueueControlSelected) {
      this.onEnabledVisualPlayQueueControlSelected = onEnabledVisualPlayQueueControlSelected;
      onEnabledVisualPlayQueueControlSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onDisabledVisualPlayQueueControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onDisabledVisualPlayQueueControlSelected;

    public List<Method> onDisabledVisualPlayQueueControlSelected() {
      if (onDisabledVisualPlayQueueControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onDisabledVisualPlayQueueControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onDisabledVisualPlayQueueControlSelectedBuildStage = STAGE_INITIALIZING;
        this.onDisabledVisualPlayQueueControlSelected = createUnmodifiableList(false, createSafeList(ImmutableVisualPlayQueueControlStateElement.super.onDisabledVisualPlayQueueControlSelected(), true, false));
        onDisabledVisualPlayQueueControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onDisabledVisualPlayQueueControlSelected;
    }

    public void onDisabledVisualPlayQueueControlSelected(List<Method> onDisabledVisualPlayQueueControlSelected) {
      this.onDisabledVisualPlayQueueControlSelected = onDisabledVisualPlayQueueControlSelected;
      onDisabledVisualPlayQueueControlSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (onEnabledVisualPlayQueueControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledVisualPlayQueueControlSelected");
      if (onDisabledVisualPlayQueueControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledVisualPlayQueueControlSelected");
      return "Cannot build VisualPlayQueueControlStateElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code isDisabled} attribute
   */
  @JsonProperty("isDisabled")
  @Override
  public Boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  /**
   * @return The value of the {@code onEnabledVisualPlayQueueControlSelected} attribute
   */
  @JsonProperty("onEnabledVisualPlayQueueControlSelected")
  @Override
  public List<Method> onEnabledVisualPlayQueueControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEnabledVisualPlayQueueControlSelected()
        : this.onEnabledVisualPlayQueueControlSelected;
  }

  /**
   * @return The value of the {@code onDisabledVisualPlayQueueControlSelected} attribute
   */
  @JsonProperty("onDisabledVisualPlayQueueControlSelected")
  @Override
  public List<Method> onDisabledVisualPlayQueueControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDisabledVisualPlayQueueControlSelected()
        : this.onDisabledVisualPlayQueueControlSelected;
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
   * @return The value of the {@code description} attribute
   */
  @JsonProperty(required = true, value = "description")
  @Override
  public String description() {
    return description;
  }

  /**
   * @return The value of the {@code altText} attribute
   */
  @JsonProperty(required = true, value = "altText")
  @Override
  public String altText() {
    return altText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualPlayQueueControlStateElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVisualPlayQueueControlStateElement(
        value,
        this.description,
        this.altText,
        this.isDisabled,
        this.onEnabledVisualPlayQueueControlSelected,
        this.onDisabledVisualPlayQueueControlSelected);
  }

  /**
   * Copy the current immutable object by replacing the {@link VisualPlayQueueControlStateElement#description() description} attribute with the specified value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for the {@code description} attribute that will replace the present value in a copy
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualPlayQueueControlStateElement withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableVisualPlayQueueControlStateElement(
        this.accessibilityLabel,
        newValue,
        this.altText,
        this.isDisabled,
        this.onEnabledVisualPlayQueueControlSelected,
        this.onDisabledVisualPlayQueueControlSelected);
  }

  /**
   * Copy the current immutable object by replacing the {@link VisualPlayQueueControlStateElement#altText() altText} attribute with the specified value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for the {@code altText} attribute that will replace the present value in a copy
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualPlayQueueControlStateElement withAltText(String value) {
    String newValue = Objects.requireNonNull(value, "altText");
    if (this.altText.equals(newValue)) return this;
    return new ImmutableVisualPlayQueueControlStateElement(
        this.accessibilityLabel,
        this.description,
        newValue,
        this.isDisabled,
        this.onEnabledVisualPlayQueueControlSelected,
        this.onDisabledVisualPlayQueueControlSelected);
  }

  /**
   * Copy the current immutable object by replacing the {@link VisualPlayQueueControlStateElement#isDisabled() isDisabled} attribute with the specified value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for the {@code isDisabled} attribute that will replace the present value in a copy
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualPlayQueueControlStateElement withIsDisabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isDisabled");
    if (this.isDisabled.equals(newValue)) return this;
    return new ImmutableVisualPlayQueueControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        newValue,
        this.onEnabledVisualPlayQueueControlSelected,
        this.onDisabledVisualPlayQueueControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualPlayQueueControlStateElement#onEnabledVisualPlayQueueControlSelected() onEnabledVisualPlayQueueControlSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualPlayQueueControlStateElement withOnEnabledVisualPlayQueueControlSelected(Iterable<? extends Method> elements) {
    if (this.onEnabledVisualPlayQueueControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualPlayQueueControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.isDisabled,
        newValue,
        this.onDisabledVisualPlayQueueControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualPlayQueueControlStateElement#onEnabledVisualPlayQueueControlSelected() onEnabledVisualPlayQueueControlSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualPlayQueueControlStateElement withOnEnabledVisualPlayQueueControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualPlayQueueControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.isDisabled,
        newValue,
        this.onDisabledVisualPlayQueueControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualPlayQueueControlStateElement#onDisabledVisualPlayQueueControlSelected() onDisabledVisualPlayQueueControlSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualPlayQueueControlStateElement withOnDisabledVisualPlayQueueControlSelected(Iterable<? extends Method> elements) {
    if (this.onDisabledVisualPlayQueueControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualPlayQueueControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.isDisabled,
        this.onEnabledVisualPlayQueueControlSelected,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualPlayQueueControlStateElement#onDisabledVisualPlayQueueControlSelected() onDisabledVisualPlayQueueControlSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualPlayQueueControlStateElement withOnDisabledVisualPlayQueueControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualPlayQueueControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.isDisabled,
        this.onEnabledVisualPlayQueueControlSelected,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVisualPlayQueueControlStateElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVisualPlayQueueControlStateElement
        && equalsByValue((ImmutableVisualPlayQueueControlStateElement) another);
  }

  private boolean equalsByValue(ImmutableVisualPlayQueueControlStateElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && description.equals(another.description)
        && altText.equals(another.altText)
        && isDisabled.equals(another.isDisabled)
        && onEnabledVisualPlayQueueControlSelected.equals(another.onEnabledVisualPlayQueueControlSelected)
        && onDisabledVisualPlayQueueControlSelected.equals(another.onDisabledVisualPlayQueueControlSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code description}, {@code altText}, {@code isDisabled}, {@code onEnabledVisualPlayQueueControlSelected}, {@code onDisabledVisualPlayQueueControlSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 177573;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + description.hashCode();
    h += (h << 5) + altText.hashCode();
    h += (h << 5) + isDisabled.hashCode();
    h += (h << 5) + onEnabledVisualPlayQueueControlSelected.hashCode();
    h += (h << 5) + onDisabledVisualPlayQueueControlSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VisualPlayQueueControlStateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelValue = Objects.toString(accessibilityLabel, "null");
    String descriptionValue = Objects.toString(description, "null");
    String altTextValue = Objects.toString(altText, "null");
    String isDisabledValue = Objects.toString(isDisabled, "null");
    String onEnabledVisualPlayQueueControlSelectedValue = Objects.toString(onEnabledVisualPlayQueueControlSelected, "null");
    String onDisabledVisualPlayQueueControlSelectedValue = Objects.toString(onDisabledVisualPlayQueueControlSelected, "null");
    return "VisualPlayQueueControlStateElement{"
        + "accessibilityLabel=" + accessibilityLabelValue
        + ", description=" + descriptionValue
        + ", altText=" + altTextValue
        + ", isDisabled=" + isDisabledValue
        + ", onEnabledVisualPlayQueueControlSelected=" + onEnabledVisualPlayQueueControlSelectedValue
        + ", onDisabledVisualPlayQueueControlSelected=" + onDisabledVisualPlayQueueControlSelectedValue
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link VisualPlayQueueControlStateElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VisualPlayQueueControlStateElement instance
   */
  public static ImmutableVisualPlayQueueControlStateElement copyOf(VisualPlayQueueControlStateElement instance) {
    if (instance instanceof ImmutableVisualPlayQueueControlStateElement) {
      return (ImmutableVisualPlayQueueControlStateElement) instance;
    }
    return ImmutableVisualPlayQueueControlStateElement.builder()
        .from(instance)
        .build();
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
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "VisualPlayQueueControlStateElement", generator = "Immutables")
  public static final class Json
      extends VisualPlayQueueControlStateElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _description;
    @JsonIgnore
    String _altText;
    @JsonIgnore
    Boolean _isDisabled;
    @JsonIgnore
    List<Method> _onEnabledVisualPlayQueueControlSelected = Collections.emptyList();
    @JsonIgnore
    boolean onEnabledVisualPlayQueueControlSelectedIsSet;
    @JsonIgnore
    List<Method> _onDisabledVisualPlayQueueControlSelected = Collections.emptyList();
    @JsonIgnore
    boolean onDisabledVisualPlayQueueControlSelectedIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "description")
    public void setDescription(String description) {
      this._description = description;
    }
    @JsonProperty(required = true, value = "altText")
    public void setAltText(String altText) {
      this._altText = altText;
    }
    @JsonProperty("isDisabled")
    public void setIsDisabled(Boolean isDisabled) {
      this._isDisabled = isDisabled;
    }
    @JsonProperty("onEnabledVisualPlayQueueControlSelected")
    public void setOnEnabledVisualPlayQueueControlSelected(List<Method> onEnabledVisualPlayQueueControlSelected) {
      this._onEnabledVisualPlayQueueControlSelected = onEnabledVisualPlayQueueControlSelected;
      this.onEnabledVisualPlayQueueControlSelectedIsSet = onEnabledVisualPlayQueueControlSelected != null;
    }
    @JsonProperty("onDisabledVisualPlayQueueControlSelected")
    public void setOnDisabledVisualPlayQueueControlSelected(List<Method> onDisabledVisualPlayQueueControlSelected) {
      this._onDisabledVisualPlayQueueControlSelected = onDisabledVisualPlayQueueControlSelected;
      this.onDisabledVisualPlayQueueControlSelectedIsSet = onDisabledVisualPlayQueueControlSelected != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public String altText() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEnabledVisualPlayQueueControlSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onDisabledVisualPlayQueueControlSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVisualPlayQueueControlStateElement fromJson(Json json) {
    ImmutableVisualPlayQueueControlStateElement.Builder builder = ImmutableVisualPlayQueueControlStateElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._altText != null) {
      builder.altText(json._altText);
    }
    if (json._isDisabled != null) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.onEnabledVisualPlayQueueControlSelectedIsSet) {
      builder.addAllOnEnabledVisualPlayQueueControlSelected(json._onEnabledVisualPlayQueueControlSelected);
    }
    if (json.onDisabledVisualPlayQueueControlSelectedIsSet) {
      builder.addAllOnDisabledVisualPlayQueueControlSelected(json._onDisabledVisualPlayQueueControlSelected);
    }
    return builder.build();
  }

  /**
   * Creates an immutable builder to construct instances of
   * {@link VisualPlayQueueControlStateElement VisualPlayQueueControlStateElement}.
   * Builder is not thread-safe and generally should not be stored in a field or collection,
   * but used immediately to create instance.
   * @return A new immutable VisualPlayQueueControlStateElement builder
   */
  public static ImmutableVisualPlayQueueControlStateElement.Builder builder() {
    return new ImmutableVisualPlayQueueControlStateElement.Builder();
  }

  /**
   * Builds instances of type {@link VisualPlayQueueControlStateElement VisualPlayQueueControlStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>Builder is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VisualPlayQueueControlStateElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DESCRIPTION = 0x1L;
    private static final long INIT_BIT_ALT_TEXT = 0x2L;
    private static final long OPT_BIT_ON_ENABLED_VISUAL_PLAY_QUEUE_CONTROL_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_DISABLED_VISUAL_PLAY_QUEUE_CONTROL_SELECTED = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String description;
    private String altText;
    private Boolean isDisabled;
    private List<Method> onEnabledVisualPlayQueueControlSelected = new ArrayList<Method>();
    private List<Method> onDisabledVisualPlayQueueControlSelected = new ArrayList<Method>();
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
     * Fill a builder with attribute values from the provided {@code VisualPlayQueueControlStateElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VisualPlayQueueControlStateElement instance) {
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
        bits |= 0x1L;
      }
      if (object instanceof VisualPlayQueueControlStateElement) {
        VisualPlayQueueControlStateElement instance = (VisualPlayQueueControlStateElement) object;
        description(instance.description());
        isDisabled(instance.isDisabled());
        addAllOnDisabledVisualPlayQueueControlSelected(instance.onDisabledVisualPlayQueueControlSelected());
        altText(instance.altText());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        addAllOnEnabledVisualPlayQueueControlSelected(instance.onEnabledVisualPlayQueueControlSelected());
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
     * Initializes the value for the {@link VisualPlayQueueControlStateElement#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "description")
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }
    /**
     * Initializes the value for the {@link VisualPlayQueueControlStateElement#altText() altText} attribute.
     * @param altText The value for altText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "altText")
    public final Builder altText(String altText) {
      this.altText = Objects.requireNonNull(altText, "altText");
      initBits &= ~INIT_BIT_ALT_TEXT;
      return this;
    }
    /**
     * Initializes the value for the {@link VisualPlayQueueControlStateElement#isDisabled() isDisabled} attribute.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(Boolean isDisabled) {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
      return this;
    }
    /**
     * Adds one element to {@link VisualPlayQueueControlStateElement#onEnabledVisualPlayQueueControlSelected() onEnabledVisualPlayQueueControlSelected} list.
     * @param element A onEnabledVisualPlayQueueControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledVisualPlayQueueControlSelected(Method element) {
      this.onEnabledVisualPlayQueueControlSelected.add(Objects.requireNonNull(element, "onEnabledVisualPlayQueueControlSelected element"));
      optBits |= OPT_BIT_ON_ENABLED_VISUAL_PLAY_QUEUE_CONTROL_SELECTED;
      return this;
    }
    /**
     * Adds elements to {@link VisualPlayQueueControlStateElement#onEnabledVisualPlayQueueControlSelected() onEnabledVisualPlayQueueControlSelected} list.
     * @param elements An array of onEnabledVisualPlayQueueControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledVisualPlayQueueControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onEnabledVisualPlayQueueControlSelected.add(Objects.requireNonNull(element, "onEnabledVisualPlayQueueControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_VISUAL_PLAY_QUEUE_CONTROL_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VisualPlayQueueControlStateElement#onEnabledVisualPlayQueueControlSelected() onEnabledVisualPlayQueueControlSelected} list.
     * @param elements An iterable of onEnabledVisualPlayQueueControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEnabledVisualPlayQueueControlSelected")
    public final Builder onEnabledVisualPlayQueueControlSelected(Iterable<? extends Method> elements) {
      this.onEnabledVisualPlayQueueControlSelected.clear();
      return addAllOnEnabledVisualPlayQueueControlSelected(elements);
    }

    /**
     * Adds elements to {@link VisualPlayQueueControlStateElement#onEnabledVisualPlayQueueControlSelected() onEnabledVisualPlayQueueControlSelected} list.
     * @param elements An iterable of onEnabledVisualPlayQueueControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEnabledVisualPlayQueueControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEnabledVisualPlayQueueControlSelected.add(Objects.requireNonNull(element, "onEnabledVisualPlayQueueControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_VISUAL_PLAY_QUEUE_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link VisualPlayQueueControlStateElement#onDisabledVisualPlayQueueControlSelected() onDisabledVisualPlayQueueControlSelected} list.
     * @param element A onDisabledVisualPlayQueueControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledVisualPlayQueueControlSelected(Method element) {
      this.onDisabledVisualPlayQueueControlSelected.add(Objects.requireNonNull(element, "onDisabledVisualPlayQueueControlSelected element"));
      optBits |= OPT_BIT_ON_DISABLED_VISUAL_PLAY_QUEUE_CONTROL_SELECTED;
      return this;
    }
    /**
     * Adds elements to {@link VisualPlayQueueControlStateElement#onDisabledVisualPlayQueueControlSelected() onDisabledVisualPlayQueueControlSelected} list.
     * @param elements An array of onDisabledVisualPlayQueueControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledVisualPlayQueueControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onDisabledVisualPlayQueueControlSelected.add(Objects.requireNonNull(element, "onDisabledVisualPlayQueueControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_VISUAL_PLAY_QUEUE_CONTROL_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VisualPlayQueueControlStateElement#onDisabledVisualPlayQueueControlSelected() onDisabledVisualPlayQueueControlSelected} list.
     * @param elements An iterable of onDisabledVisualPlayQueueControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDisabledVisualPlayQueueControlSelected")
    public final Builder onDisabledVisualPlayQueueControlSelected(Iterable<? extends Method> elements) {
      this.onDisabledVisualPlayQueueControlSelected.clear();
      return addAllOnDisabledVisualPlayQueueControlSelected(elements);
    }

    /**
     * Adds elements to {@link VisualPlayQueueControlStateElement#onDisabledVisualPlayQueueControlSelected() onDisabledVisualPlayQueueControlSelected} list.
     * @param elements An iterable of onDisabledVisualPlayQueueControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDisabledVisualPlayQueueControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onDisabledVisualPlayQueueControlSelected.add(Objects.requireNonNull(element, "onDisabledVisualPlayQueueControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_VISUAL_PLAY_QUEUE_CONTROL_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVisualPlayQueueControlStateElement ImmutableVisualPlayQueueControlStateElement}.
     * @return An immutable instance of VisualPlayQueueControlStateElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableVisualPlayQueueControlStateElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVisualPlayQueueControlStateElement(this);
    }

    private boolean onEnabledVisualPlayQueueControlSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ENABLED_VISUAL_PLAY_QUEUE_CONTROL_SELECTED) != 0;
    }

    private boolean onDisabledVisualPlayQueueControlSelectedIsSet() {
      return (optBits & OPT_BIT_ON_DISABLED_VISUAL_PLAY_QUEUE_CONTROL_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      return "Cannot build VisualPlayQueueControlStateElement, some of required attributes are not set " + attributes;
    }
  }
}
