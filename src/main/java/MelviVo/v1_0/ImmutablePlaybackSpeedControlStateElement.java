package MelviVo.v1_0;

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

@Generated(from = "PlaybackSpeedControlStateElement", generator = "Immutables")
public final class ImmutablePlaybackSpeedControlStateElement
  extends PlaybackSpeedControlStateElement
{
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final String altText;
  private final String description;
  private final String dismissText;
  private final Boolean isDisabled;
  private final List<PlaybackSpeedControlOptionElement> options;
  private final List<Method> onDisabledPlaybackSpeedControlElementSelected;
  private final List<Method> onEnabledPlaybackSpeedControlElementSelected;

  private ImmutablePlaybackSpeedControlStateElement(
      String accessibilityLabel,
      String altText,
      String description,
      String dismissText,
      Boolean isDisabled,
      List<PlaybackSpeedControlOptionElement> options,
      List<Method> onDisabledPlaybackSpeedControlElementSelected,
      List<Method> onEnabledPlaybackSpeedControlElementSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.altText = altText;
    this.description = description;
    this.dismissText = dismissText;
    this.isDisabled = isDisabled;
    this.options = options;
    this.onDisabledPlaybackSpeedControlElementSelected = onDisabledPlaybackSpeedControlElementSelected;
    this.onEnabledPlaybackSpeedControlElementSelected = onEnabledPlaybackSpeedControlElementSelected;
    this.initShim = null;
  }

  private ImmutablePlaybackSpeedControlStateElement(ImmutablePlaybackSpeedControlStateElement.Builder builder) {
    this.altText = builder.altText;
    this.description = builder.description;
    this.dismissText = builder.dismissText;
    this.options = createUnmodifiableList(true, builder.options);
    this.accessibilityLabel = builder.accessibilityLabel;
    if (builder.isDisabled != null) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.onEnabledPlaybackSpeedControlElementSelectedIsSet()) {
      initShim.onEnabledPlaybackSpeedControlElementSelected(createUnmodifiableList(true, builder.onEnabledPlaybackSpeedControlElementSelected));
    }
    if (builder.onDisabledPlaybackSpeedControlElementSelectedIsSet()) {
      initShim.onDisabledPlaybackSpeedControlElementSelected(createUnmodifiableList(true, builder.onDisabledPlaybackSpeedControlElementSelected));
    }
    this.isDisabled = initShim.isDisabled();
    this.onEnabledPlaybackSpeedControlElementSelected = initShim.onEnabledPlaybackSpeedControlElementSelected();
    this.onDisabledPlaybackSpeedControlElementSelected = initShim.onDisabledPlaybackSpeedControlElementSelected();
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
   * @return The value of the {@code altText} attribute
   */
  @JsonProperty(required = true, value = "altText")
  @Override
  public String altText() {
    return altText;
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
   * @return The value of the {@code dismissText} attribute
   */
  @JsonProperty(required = true, value = "dismissText")
  @Override
  public String dismissText() {
    return dismissText;
  }

  @JsonProperty("isDisabled")
  @Override
  public Boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : isDisabled;
  }

  @JsonProperty("onDisabledPlaybackSpeedControlElementSelected")
  @Override
  public List<Method> onDisabledPlaybackSpeedControlElementSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDisabledPlaybackSpeedControlElementSelected()
        : onDisabledPlaybackSpeedControlElementSelected;
  }

  @JsonProperty("onEnabledPlaybackSpeedControlElementSelected")
  @Override
  public List<Method> onEnabledPlaybackSpeedControlElementSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEnabledPlaybackSpeedControlElementSelected()
        : onEnabledPlaybackSpeedControlElementSelected;
  }

  /**
   * @return The value of the {@code options} attribute
   */
  @JsonProperty("options")
  @Override
  public List<PlaybackSpeedControlOptionElement> options() {
    return options;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlaybackSpeedControlStateElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlaybackSpeedControlStateElement
      && equalsByValue((ImmutablePlaybackSpeedControlStateElement) another);
  }

  private boolean equalsByValue(ImmutablePlaybackSpeedControlStateElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
      && altText.equals(other.altText)
      && description.equals(other.description)
      && dismissText.equals(other.dismissText)
      && isDisabled.equals(other.isDisabled)
      && onDisabledPlaybackSpeedControlElementSelected.equals(other.onDisabledPlaybackSpeedControlElementSelected)
      && onEnabledPlaybackSpeedControlElementSelected.equals(other.onEnabledPlaybackSpeedControlElementSelected)
      && options.equals(other.options);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code description}, {@code altText}, {@code options}, {@code dismissText}, {@code isDisabled}, {@code onEnabledPlaybackSpeedControlElementSelected}, {@code onDisabledPlaybackSpeedControlElementSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + description.hashCode();
    h += (h << 5) + altText.hashCode();
    h += (h << 5) + options.hashCode();
    h += (h << 5) + dismissText.hashCode();
    h += (h << 5) + isDisabled.hashCode();
    h += (h << 5) + onEnabledPlaybackSpeedControlElementSelected.hashCode();
    h += (h << 5) + onDisabledPlaybackSpeedControlElementSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PlaybackSpeedControlStateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlaybackSpeedControlStateElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", description=" + description
        + ", altText=" + altText
        + ", options=" + options
        + ", dismissText=" + dismissText
        + ", isDisabled=" + isDisabled
        + ", onEnabledPlaybackSpeedControlElementSelected=" + onEnabledPlaybackSpeedControlElementSelected
        + ", onDisabledPlaybackSpeedControlElementSelected=" + onDisabledPlaybackSpeedControlElementSelected
        + "}";
  }

  /**
   * Construct a modified copy of the {@code PlaybackSpeedControlStateElement} instance
   * @param value The value for the {@link #accessibilityLabel() accessibilityLabel} attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackSpeedControlStateElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePlaybackSpeedControlStateElement(value, altText, description, dismissText, isDisabled, options, onDisabledPlaybackSpeedControlElementSelected, onEnabledPlaybackSpeedControlElementSelected);
  }

  /**
   * Construct a modified copy of the {@code PlaybackSpeedControlStateElement} instance
   * An equality check is used on attribute value to determine whether to update and return a new instance or simply return the current one.
   * @param value The value for the {@link #altText() altText} attribute
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if value for {@code altText} is null
   */
  public final ImmutablePlaybackSpeedControlStateElement withAltText(String value) {
    if (this.altText.equals(Objects.requireNonNull(value, "altText"))) return this;
    return new ImmutablePlaybackSpeedControlStateElement(accessibilityLabel, value, description, dismissText, isDisabled, options, onDisabledPlaybackSpeedControlElementSelected, onEnabledPlaybackSpeedControlElementSelected);
  }

  /**
   * Construct a modified copy of the {@code PlaybackSpeedControlStateElement} instance
   * An equality check is used on attribute value to determine whether to update and return a new instance or simply return the current one.
   * @param value The value for the {@link #description() description} attribute
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if value for {@code description} is null
   */
  public final ImmutablePlaybackSpeedControlStateElement withDescription(String value) {
    if (this.description.equals(Objects.requireNonNull(value, "description"))) return this;
    return new ImmutablePlaybackSpeedControlStateElement(accessibilityLabel, altText, value, dismissText, isDisabled, options, onDisabledPlaybackSpeedControlElementSelected, onEnabledPlaybackSpeedControlElementSelected);
  }

  /**
   * Construct a modified copy of the {@code PlaybackSpeedControlStateElement} instance
   * An equality check is used on attribute value to determine whether to update and return a new instance or simply return the current one.
   * @param value The value for the {@link #dismissText() dismissText} attribute
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if value for {@code dismissText} is null
   */
  public final ImmutablePlaybackSpeedControlStateElement withDismissText(String value) {
    if (this.dismissText.equals(Objects.requireNonNull(value, "dismissText"))) return this;
    return new ImmutablePlaybackSpeedControlStateElement(accessibilityLabel, altText, description, value, isDisabled, options, onDisabledPlaybackSpeedControlElementSelected, onEnabledPlaybackSpeedControlElementSelected);
  }

  /**
   * Construct a modified copy of the {@code PlaybackSpeedControlStateElement} instance
   * An equality check is used on attribute value to determine whether to update and return a new instance or simply return the current one.
   * @param value The value for the {@link #isDisabled() isDisabled} attribute
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if value for {@code isDisabled} is null
   */
  public final ImmutablePlaybackSpeedControlStateElement withIsDisabled(Boolean value) {
    if (this.isDisabled.equals(Objects.requireNonNull(value, "isDisabled"))) return this;
    return new ImmutablePlaybackSpeedControlStateElement(accessibilityLabel, altText, description, dismissText, value, options, onDisabledPlaybackSpeedControlElementSelected, onEnabledPlaybackSpeedControlElementSelected);
  }

  /**
   * Construct a modified copy of the {@code PlaybackSpeedControlStateElement} instance
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackSpeedControlStateElement withOnDisabledPlaybackSpeedControlElementSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlaybackSpeedControlStateElement(accessibilityLabel, altText, description, dismissText, isDisabled, options, newValue, onEnabledPlaybackSpeedControlElementSelected);
  }

  /**
   * Construct a modified copy of the {@code PlaybackSpeedControlStateElement} instance
   * @param elements An iterable of onDisabledPlaybackSpeedControlElementSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackSpeedControlStateElement withOnDisabledPlaybackSpeedControlElementSelected(Iterable<? extends Method> elements) {
    if (this.onDisabledPlaybackSpeedControlElementSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlaybackSpeedControlStateElement(accessibilityLabel, altText, description, dismissText, isDisabled, options, newValue, onEnabledPlaybackSpeedControlElementSelected);
  }

  /**
   * Construct a modified copy of the {@code PlaybackSpeedControlStateElement} instance
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackSpeedControlStateElement withOnEnabledPlaybackSpeedControlElementSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlaybackSpeedControlStateElement(accessibilityLabel, altText, description, dismissText, isDisabled, options, onDisabledPlaybackSpeedControlElementSelected, newValue);
  }

  /**
   * Construct a modified copy of the {@code PlaybackSpeedControlStateElement} instance
   * @param elements An iterable of onEnabledPlaybackSpeedControlElementSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackSpeedControlStateElement withOnEnabledPlaybackSpeedControlElementSelected(Iterable<? extends Method> elements) {
    if (this.onEnabledPlaybackSpeedControlElementSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlaybackSpeedControlStateElement(accessibilityLabel, altText, description, dismissText, isDisabled, options, onDisabledPlaybackSpeedControlElementSelected, newValue);
  }

  /**
   * Construct a modified copy of the {@code PlaybackSpeedControlStateElement} instance
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackSpeedControlStateElement withOptions(PlaybackSpeedControlOptionElement... elements) {
    List<PlaybackSpeedControlOptionElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlaybackSpeedControlStateElement(accessibilityLabel, altText, description, dismissText, isDisabled, newValue, onDisabledPlaybackSpeedControlElementSelected, onEnabledPlaybackSpeedControlElementSelected);
  }

  /**
   * Construct a modified copy of the {@code PlaybackSpeedControlStateElement} instance
   * @param elements An iterable of options elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackSpeedControlStateElement withOptions(Iterable<? extends PlaybackSpeedControlOptionElement> elements) {
    if (this.options == elements) return this;
    List<PlaybackSpeedControlOptionElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlaybackSpeedControlStateElement(accessibilityLabel, altText, description, dismissText, isDisabled, newValue, onDisabledPlaybackSpeedControlElementSelected, onEnabledPlaybackSpeedControlElementSelected);
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "PlaybackSpeedControlStateElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated 
  public static final class Json extends PlaybackSpeedControlStateElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _altText;
    @JsonIgnore
    String _description;
    @JsonIgnore
    String _dismissText;
    @JsonIgnore
    Boolean _isDisabled;
    @JsonIgnore
    boolean onDisabledPlaybackSpeedControlElementSelectedIsSet;
    @JsonIgnore
    boolean onEnabledPlaybackSpeedControlElementSelectedIsSet;
    @JsonIgnore
    List<PlaybackSpeedControlOptionElement> _options = Collections.emptyList();
    @JsonIgnore
    List<Method> _onDisabledPlaybackSpeedControlElementSelected = Collections.emptyList();
    @JsonIgnore
    List<Method> _onEnabledPlaybackSpeedControlElementSelected = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "altText")
    public void setAltText(String altText) {
      this._altText = altText;
    }

    @JsonProperty(required = true, value = "description")
    public void setDescription(String description) {
      this._description = description;
    }

    @JsonProperty(required = true, value = "dismissText")
    public void setDismissText(String dismissText) {
      this._dismissText = dismissText;
    }

    @JsonProperty("isDisabled")
    public void setIsDisabled(Boolean isDisabled) {
      this._isDisabled = isDisabled;
    }

    @JsonProperty("onDisabledPlaybackSpeedControlElementSelected")
    public void setOnDisabledPlaybackSpeedControlElementSelected(List<Method> elements) {
      this._onDisabledPlaybackSpeedControlElementSelected = elements;
      onDisabledPlaybackSpeedControlElementSelectedIsSet = elements != null;
    }

    @JsonProperty("onEnabledPlaybackSpeedControlElementSelected")
    public void setOnEnabledPlaybackSpeedControlElementSelected(List<Method> elements) {
      this._onEnabledPlaybackSpeedControlElementSelected = elements;
      onEnabledPlaybackSpeedControlElementSelectedIsSet = elements != null;
    }

    @JsonProperty("options")
    public void setOptions(List<PlaybackSpeedControlOptionElement> elements) {
      this._options = elements;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String altText() { throw new UnsupportedOperationException(); }

    @Override
    public String description() { throw new UnsupportedOperationException(); }

    @Override
    public String dismissText() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isDisabled() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onDisabledPlaybackSpeedControlElementSelected() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onEnabledPlaybackSpeedControlElementSelected() { throw new UnsupportedOperationException(); }

    @Override
    public List<PlaybackSpeedControlOptionElement> options() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePlaybackSpeedControlStateElement fromJson(Json json) {
    ImmutablePlaybackSpeedControlStateElement.Builder builder = ImmutablePlaybackSpeedControlStateElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._altText != null) {
      builder.altText(json._altText);
    }
    if (json._options != null) {
      builder.addAllOptions(json._options);
    }
    if (json._dismissText != null) {
      builder.dismissText(json._dismissText);
    }
    if (json._isDisabled != null) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.onEnabledPlaybackSpeedControlElementSelectedIsSet) {
      builder.addAllOnEnabledPlaybackSpeedControlElementSelected(json._onEnabledPlaybackSpeedControlElementSelected);
    }
    if (json.onDisabledPlaybackSpeedControlElementSelectedIsSet) {
      builder.addAllOnDisabledPlaybackSpeedControlElementSelected(json._onDisabledPlaybackSpeedControlElementSelected);
    }
    return builder.build();
  }

  /**
   * @return An immutable copy of the {@code PlaybackSpeedControlStateElement} instance
   */
  public static ImmutablePlaybackSpeedControlStateElement copyOf(PlaybackSpeedControlStateElement instance) {
    if (instance instanceof ImmutablePlaybackSpeedControlStateElement) {
      return (ImmutablePlaybackSpeedControlStateElement) instance;
    }
    return ImmutablePlaybackSpeedControlStateElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlaybackSpeedControlStateElement ImmutablePlaybackSpeedControlStateElement}.
   * @return A new ImmutablePlaybackSpeedControlStateElement builder
   */
  public static ImmutablePlaybackSpeedControlStateElement.Builder builder() {
    return new ImmutablePlaybackSpeedControlStateElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlaybackSpeedControlStateElement ImmutablePlaybackSpeedControlStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlaybackSpeedControlStateElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ALT_TEXT = 0x2L;
    private static final long INIT_BIT_DESCRIPTION = 0x1L;
    private static final long INIT_BIT_DISMISS_TEXT = 0x4L;
    private static final long OPT_BIT_ON_DISABLED_PLAYBACK_SPEED_CONTROL_ELEMENT_SELECTED = 0x2L;
    private static final long OPT_BIT_ON_ENABLED_PLAYBACK_SPEED_CONTROL_ELEMENT_SELECTED = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private String accessibilityLabel;
    private String altText;
    private String description;
    private String dismissText;
    private Boolean isDisabled;
    private List<PlaybackSpeedControlOptionElement> options = new ArrayList<PlaybackSpeedControlOptionElement>();
    private List<Method> onDisabledPlaybackSpeedControlElementSelected = new ArrayList<Method>();
    private List<Method> onEnabledPlaybackSpeedControlElementSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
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
     * Fill a builder with attribute values from the provided {@code MelviVo.v1_0.PlaybackSpeedControlStateElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(PlaybackSpeedControlStateElement instance) {
    Objects.requireNonNull(instance, "instance");
    mergeInternal(instance);
    return this;
  }

  private void mergeInternal(Object object) {
    long flags = 0;
    if (object instanceof Element) {
      Element instance = (Element) object;
      String accessibilityLabelValue = instance.accessibilityLabel();
      if (accessibilityLabelValue != null) {
        accessibilityLabel(accessibilityLabelValue);
      }
      // accessibilityLabel has already been taken from the Element view
      flags |= 0x1L;
    }
    if (object instanceof PlaybackSpeedControlStateElement) {
      PlaybackSpeedControlStateElement instance = (PlaybackSpeedControlStateElement) object;
      addAllOnEnabledPlaybackSpeedControlElementSelected(instance.onEnabledPlaybackSpeedControlElementSelected());
      altText(instance.altText());
      addAllOnDisabledPlaybackSpeedControlElementSelected(instance.onDisabledPlaybackSpeedControlElementSelected());
      addAllOptions(instance.options());
      description(instance.description());
      isDisabled(instance.isDisabled());
      dismissText(instance.dismissText());
      if ((flags & 0x1L) == 0) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
      }
    }
  }

    /**
     * Initializes the value for the {@link PlaybackSpeedControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackSpeedControlStateElement#altText() altText} attribute.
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
     * Initializes the value for the {@link PlaybackSpeedControlStateElement#description() description} attribute.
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
     * Initializes the value for the {@link PlaybackSpeedControlStateElement#dismissText() dismissText} attribute.
     * @param dismissText The value for dismissText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "dismissText")
    public final Builder dismissText(String dismissText) {
      this.dismissText = Objects.requireNonNull(dismissText, "dismissText");
      initBits &= ~INIT_BIT_DISMISS_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackSpeedControlStateElement#isDisabled() isDisabled} attribute.
     * <em>If not set, this attribute will have a default value as returned by the initializer of {@link PlaybackSpeedControlStateElement#isDisabled() isDisabled}.</em>
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(Boolean isDisabled) {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
      return this;
    }

    /**
     * Adds one element to {@link PlaybackSpeedControlStateElement#onDisabledPlaybackSpeedControlElementSelected() onDisabledPlaybackSpeedControlElementSelected} list.
     * @param element A onDisabledPlaybackSpeedControlElementSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledPlaybackSpeedControlElementSelected(Method element) {
      this.onDisabledPlaybackSpeedControlElementSelected.add(Objects.requireNonNull(element, "onDisabledPlaybackSpeedControlElementSelected element"));
      optBits |= OPT_BIT_ON_DISABLED_PLAYBACK_SPEED_CONTROL_ELEMENT_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link PlaybackSpeedControlStateElement#onDisabledPlaybackSpeedControlElementSelected() onDisabledPlaybackSpeedControlElementSelected} list.
     * @param elements An array of onDisabledPlaybackSpeedControlElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledPlaybackSpeedControlElementSelected(Method... elements) {
      for (Method element : elements) {
        this.onDisabledPlaybackSpeedControlElementSelected.add(Objects.requireNonNull(element, "onDisabledPlaybackSpeedControlElementSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_PLAYBACK_SPEED_CONTROL_ELEMENT_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PlaybackSpeedControlStateElement#onDisabledPlaybackSpeedControlElementSelected() onDisabledPlaybackSpeedControlElementSelected} list.
     * @param elements An iterable of onDisabledPlaybackSpeedControlElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDisabledPlaybackSpeedControlElementSelected")
    public final Builder onDisabledPlaybackSpeedControlElementSelected(Iterable<? extends Method> elements) {
      this.onDisabledPlaybackSpeedControlElementSelected.clear();
      return addAllOnDisabledPlaybackSpeedControlElementSelected(elements);
    }

    /**
     * Adds elements to {@link PlaybackSpeedControlStateElement#onDisabledPlaybackSpeedControlElementSelected() onDisabledPlaybackSpeedControlElementSelected} list.
     * @param elements An iterable of onDisabledPlaybackSpeedControlElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDisabledPlaybackSpeedControlElementSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onDisabledPlaybackSpeedControlElementSelected.add(Objects.requireNonNull(element, "onDisabledPlaybackSpeedControlElementSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_PLAYBACK_SPEED_CONTROL_ELEMENT_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link PlaybackSpeedControlStateElement#onEnabledPlaybackSpeedControlElementSelected() onEnabledPlaybackSpeedControlElementSelected} list.
     * @param element A onEnabledPlaybackSpeedControlElementSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledPlaybackSpeedControlElementSelected(Method element) {
      this.onEnabledPlaybackSpeedControlElementSelected.add(Objects.requireNonNull(element, "onEnabledPlaybackSpeedControlElementSelected element"));
      optBits |= OPT_BIT_ON_ENABLED_PLAYBACK_SPEED_CONTROL_ELEMENT_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link PlaybackSpeedControlStateElement#onEnabledPlaybackSpeedControlElementSelected() onEnabledPlaybackSpeedControlElementSelected} list.
     * @param elements An array of onEnabledPlaybackSpeedControlElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledPlaybackSpeedControlElementSelected(Method... elements) {
      for (Method element : elements) {
        this.onEnabledPlaybackSpeedControlElementSelected.add(Objects.requireNonNull(element, "onEnabledPlaybackSpeedControlElementSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_PLAYBACK_SPEED_CONTROL_ELEMENT_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PlaybackSpeedControlStateElement#onEnabledPlaybackSpeedControlElementSelected() onEnabledPlaybackSpeedControlElementSelected} list.
     * @param elements An iterable of onEnabledPlaybackSpeedControlElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEnabledPlaybackSpeedControlElementSelected")
    public final Builder onEnabledPlaybackSpeedControlElementSelected(Iterable<? extends Method> elements) {
      this.onEnabledPlaybackSpeedControlElementSelected.clear();
      return addAllOnEnabledPlaybackSpeedControlElementSelected(elements);
    }

    /**
     * Adds elements to {@link PlaybackSpeedControlStateElement#onEnabledPlaybackSpeedControlElementSelected() onEnabledPlaybackSpeedControlElementSelected} list.
     * @param elements An iterable of onEnabledPlaybackSpeedControlElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEnabledPlaybackSpeedControlElementSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEnabledPlaybackSpeedControlElementSelected.add(Objects.requireNonNull(element, "onEnabledPlaybackSpeedControlElementSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_PLAYBACK_SPEED_CONTROL_ELEMENT_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link PlaybackSpeedControlStateElement#options() options} list.
     * @param element A options element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOptions(PlaybackSpeedControlOptionElement element) {
      this.options.add(Objects.requireNonNull(element, "options element"));
      return this;
    }

    /**
     * Adds elements to {@link PlaybackSpeedControlStateElement#options() options} list.
     * @param elements An array of options elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOptions(PlaybackSpeedControlOptionElement... elements) {
      for (PlaybackSpeedControlOptionElement element : elements) {
        this.options.add(Objects.requireNonNull(element, "options element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PlaybackSpeedControlStateElement#options() options} list.
     * @param elements An iterable of options elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("options")
    public final Builder options(Iterable<? extends PlaybackSpeedControlOptionElement> elements) {
      this.options.clear();
      return addAllOptions(elements);
    }

    /**
     * Adds elements to {@link PlaybackSpeedControlStateElement#options() options} list.
     * @param elements An iterable of options elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOptions(Iterable<? extends PlaybackSpeedControlOptionElement> elements) {
      for (PlaybackSpeedControlOptionElement element : elements) {
        this.options.add(Objects.requireNonNull(element, "options element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlaybackSpeedControlStateElement ImmutablePlaybackSpeedControlStateElement}.
     * @return An immutable instance of PlaybackSpeedControlStateElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePlaybackSpeedControlStateElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePlaybackSpeedControlStateElement(this);
    }

    private boolean onDisabledPlaybackSpeedControlElementSelectedIsSet() {
      return (optBits & OPT_BIT_ON_DISABLED_PLAYBACK_SPEED_CONTROL_ELEMENT_SELECTED) != 0;
    }

    private boolean onEnabledPlaybackSpeedControlElementSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ENABLED_PLAYBACK_SPEED_CONTROL_ELEMENT_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      if ((initBits & INIT_BIT_DISMISS_TEXT) != 0) attributes.add("dismissText");
      return "Cannot build PlaybackSpeedControlStateElement, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "PlaybackSpeedControlStateElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isDisabled;

    private InitShim() {
    }

    public Boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutablePlaybackSpeedControlStateElement.super.isDisabled();
        this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(Boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte onDisabledPlaybackSpeedControlElementSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onDisabledPlaybackSpeedControlElementSelected;

    public List<Method> onDisabledPlaybackSpeedControlElementSelected() {
      if (onDisabledPlaybackSpeedControlElementSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onDisabledPlaybackSpeedControlElementSelectedBuildStage == STAGE_UNINITIALIZED) {
        onDisabledPlaybackSpeedControlElementSelectedBuildStage = STAGE_INITIALIZING;
        this.onDisabledPlaybackSpeedControlElementSelected = createUnmodifiableList(false, createSafeList(ImmutablePlaybackSpeedControlStateElement.super.onDisabledPlaybackSpeedControlElementSelected(), true, false));
        onDisabledPlaybackSpeedControlElementSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onDisabledPlaybackSpeedControlElementSelected;
    }

    public void onDisabledPlaybackSpeedControlElementSelected(List<Method> onDisabledPlaybackSpeedControlElementSelected) {
      this.onDisabledPlaybackSpeedControlElementSelected = onDisabledPlaybackSpeedControlElementSelected;
      onDisabledPlaybackSpeedControlElementSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onEnabledPlaybackSpeedControlElementSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEnabledPlaybackSpeedControlElementSelected;

    public List<Method> onEnabledPlaybackSpeedControlElementSelected() {
      if (onEnabledPlaybackSpeedControlElementSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEnabledPlaybackSpeedControlElementSelectedBuildStage == STAGE_UNINITIALIZED) {
        onEnabledPlaybackSpeedControlElementSelectedBuildStage = STAGE_INITIALIZING;
        this.onEnabledPlaybackSpeedControlElementSelected = createUnmodifiableList(false, createSafeList(ImmutablePlaybackSpeedControlStateElement.super.onEnabledPlaybackSpeedControlElementSelected(), true, false));
        onEnabledPlaybackSpeedControlElementSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEnabledPlaybackSpeedControlElementSelected;
    }

    public void onEnabledPlaybackSpeedControlElementSelected(List<Method> onEnabledPlaybackSpeedControlElementSelected) {
      this.onEnabledPlaybackSpeedControlElementSelected = onEnabledPlaybackSpeedControlElementSelected;
      onEnabledPlaybackSpeedControlElementSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (onEnabledPlaybackSpeedControlElementSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledPlaybackSpeedControlElementSelected");
      if (onDisabledPlaybackSpeedControlElementSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledPlaybackSpeedControlElementSelected");
      return "Cannot build PlaybackSpeedControlStateElement, attribute initializers form cycle " + attributes;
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
      if (!skipNulls || element != null) {
        if (checkNulls) {
          Objects.requireNonNull(element, "element");
        }
        list.add(element);
      }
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
