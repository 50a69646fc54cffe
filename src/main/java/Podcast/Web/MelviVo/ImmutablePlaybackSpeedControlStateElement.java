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

@Generated(from = "PlaybackSpeedControlStateElement", generator = "Immutables")
public final class ImmutablePlaybackSpeedControlStateElement extends PlaybackSpeedControlStateElement {
  private transient volatile InitShim initShim = new InitShim();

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
        this.isDisabled = Objects.requireNonNull(ImmutablePlaybackSpeedControlStateElement.super.isDisabled(), "isDisabled");
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(Boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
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

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (onEnabledPlaybackSpeedControlElementSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledPlaybackSpeedControlElementSelected");
      if (onDisabledPlaybackSpeedControlElementSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledPlaybackSpeedControlElementSelected");
      return "Cannot build PlaybackSpeedControlStateElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String description;
  private final String altText;
  private final Boolean isDisabled;
  private final List<Method> onEnabledPlaybackSpeedControlElementSelected;
  private final List<Method> onDisabledPlaybackSpeedControlElementSelected;

  private ImmutablePlaybackSpeedControlStateElement(
      String accessibilityLabel,
      String description,
      String altText,
      Boolean isDisabled,
      List<Method> onEnabledPlaybackSpeedControlElementSelected,
      List<Method> onDisabledPlaybackSpeedControlElementSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.description = description;
    this.altText = altText;
    this.isDisabled = isDisabled;
    this.onEnabledPlaybackSpeedControlElementSelected = onEnabledPlaybackSpeedControlElementSelected;
    this.onDisabledPlaybackSpeedControlElementSelected = onDisabledPlaybackSpeedControlElementSelected;
    this.initShim = null;
  }

  private ImmutablePlaybackSpeedControlStateElement(ImmutablePlaybackSpeedControlStateElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.description = builder.description;
    this.altText = builder.altText;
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

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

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
   * @return The value of the {@code onEnabledPlaybackSpeedControlElementSelected} attribute
   */
  @JsonProperty("onEnabledPlaybackSpeedControlElementSelected")
  @Override
  public List<Method> onEnabledPlaybackSpeedControlElementSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEnabledPlaybackSpeedControlElementSelected()
        : this.onEnabledPlaybackSpeedControlElementSelected;
  }

  /**
   * @return The value of the {@code onDisabledPlaybackSpeedControlElementSelected} attribute
   */
  @JsonProperty("onDisabledPlaybackSpeedControlElementSelected")
  @Override
  public List<Method> onDisabledPlaybackSpeedControlElementSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDisabledPlaybackSpeedControlElementSelected()
        : this.onDisabledPlaybackSpeedControlElementSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackSpeedControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackSpeedControlStateElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePlaybackSpeedControlStateElement(value, this.description, this.altText, this.isDisabled, this.onEnabledPlaybackSpeedControlElementSelected, this.onDisabledPlaybackSpeedControlElementSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackSpeedControlStateElement#description() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackSpeedControlStateElement withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutablePlaybackSpeedControlStateElement(this.accessibilityLabel, newValue, this.altText, this.isDisabled, this.onEnabledPlaybackSpeedControlElementSelected, this.onDisabledPlaybackSpeedControlElementSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackSpeedControlStateElement#altText() altText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for altText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackSpeedControlStateElement withAltText(String value) {
    String newValue = Objects.requireNonNull(value, "altText");
    if (this.altText.equals(newValue)) return this;
    return new ImmutablePlaybackSpeedControlStateElement(this.accessibilityLabel, this.description, newValue, this.isDisabled, this.onEnabledPlaybackSpeedControlElementSelected, this.onDisabledPlaybackSpeedControlElementSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackSpeedControlStateElement#isDisabled() isDisabled} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackSpeedControlStateElement withIsDisabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isDisabled");
    if (this.isDisabled.equals(newValue)) return this;
    return new ImmutablePlaybackSpeedControlStateElement(this.accessibilityLabel, this.description, this.altText, newValue, this.onEnabledPlaybackSpeedControlElementSelected, this.onDisabledPlaybackSpeedControlElementSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlaybackSpeedControlStateElement#onEnabledPlaybackSpeedControlElementSelected() onEnabledPlaybackSpeedControlElementSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackSpeedControlStateElement withOnEnabledPlaybackSpeedControlElementSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlaybackSpeedControlStateElement(this.accessibilityLabel, this.description, this.altText, this.isDisabled, newValue, this.onDisabledPlaybackSpeedControlElementSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlaybackSpeedControlStateElement#onEnabledPlaybackSpeedControlElementSelected() onEnabledPlaybackSpeedControlElementSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEnabledPlaybackSpeedControlElementSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackSpeedControlStateElement withOnEnabledPlaybackSpeedControlElementSelected(Iterable<? extends Method> elements) {
    if (this.onEnabledPlaybackSpeedControlElementSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlaybackSpeedControlStateElement(this.accessibilityLabel, this.description, this.altText, this.isDisabled, newValue, this.onDisabledPlaybackSpeedControlElementSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlaybackSpeedControlStateElement#onDisabledPlaybackSpeedControlElementSelected() onDisabledPlaybackSpeedControlElementSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackSpeedControlStateElement withOnDisabledPlaybackSpeedControlElementSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlaybackSpeedControlStateElement(this.accessibilityLabel, this.description, this.altText, this.isDisabled, this.onEnabledPlaybackSpeedControlElementSelected, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlaybackSpeedControlStateElement#onDisabledPlaybackSpeedControlElementSelected() onDisabledPlaybackSpeedControlElementSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onDisabledPlaybackSpeedControlElementSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackSpeedControlStateElement withOnDisabledPlaybackSpeedControlElementSelected(Iterable<? extends Method> elements) {
    if (this.onDisabledPlaybackSpeedControlElementSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlaybackSpeedControlStateElement(this.accessibilityLabel, this.description, this.altText, this.isDisabled, this.onEnabledPlaybackSpeedControlElementSelected, newValue);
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

  private boolean equalsByValue(ImmutablePlaybackSpeedControlStateElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && description.equals(another.description)
        && altText.equals(another.altText)
        && isDisabled.equals(another.isDisabled)
        && onEnabledPlaybackSpeedControlElementSelected.equals(another.onEnabledPlaybackSpeedControlElementSelected)
        && onDisabledPlaybackSpeedControlElementSelected.equals(another.onDisabledPlaybackSpeedControlElementSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code description}, {@code altText}, {@code isDisabled}, {@code onEnabledPlaybackSpeedControlElementSelected}, {@code onDisabledPlaybackSpeedControlElementSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + description.hashCode();
    h += (h << 5) + altText.hashCode();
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
        + ", isDisabled=" + isDisabled
        + ", onEnabledPlaybackSpeedControlElementSelected=" + onEnabledPlaybackSpeedControlElementSelected
        + ", onDisabledPlaybackSpeedControlElementSelected=" + onDisabledPlaybackSpeedControlElementSelected
        + "}";
  }

  /**
   * Utility type used to read the immutable object from its JSON representation.
   */
  @Generated(from = "PlaybackSpeedControlStateElement", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends PlaybackSpeedControlStateElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _description;
    @JsonIgnore
    String _altText;
    @JsonIgnore
    Boolean _isDisabled;
    @JsonIgnore
    List<Method> _onEnabledPlaybackSpeedControlElementSelected = Collections.emptyList();
    @JsonIgnore
    boolean onEnabledPlaybackSpeedControlElementSelectedIsSet;
    @JsonIgnore
    List<Method> _onDisabledPlaybackSpeedControlElementSelected = Collections.emptyList();
    @JsonIgnore
    boolean onDisabledPlaybackSpeedControlElementSelectedIsSet;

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

    @JsonProperty("onEnabledPlaybackSpeedControlElementSelected")
    public void setOnEnabledPlaybackSpeedControlElementSelected(List<Method> onEnabledPlaybackSpeedControlElementSelected) {
      this._onEnabledPlaybackSpeedControlElementSelected = onEnabledPlaybackSpeedControlElementSelected;
      this.onEnabledPlaybackSpeedControlElementSelectedIsSet = onEnabledPlaybackSpeedControlElementSelected != null;
    }

    @JsonProperty("onDisabledPlaybackSpeedControlElementSelected")
    public void setOnDisabledPlaybackSpeedControlElementSelected(List<Method> onDisabledPlaybackSpeedControlElementSelected) {
      this._onDisabledPlaybackSpeedControlElementSelected = onDisabledPlaybackSpeedControlElementSelected;
      this.onDisabledPlaybackSpeedControlElementSelectedIsSet = onDisabledPlaybackSpeedControlElementSelected != null;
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
    public List<Method> onEnabledPlaybackSpeedControlElementSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onDisabledPlaybackSpeedControlElementSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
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
        return Collections.unmodifiableList(createSafeList(list, false, false));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Creates an immutable copy of a {@link PlaybackSpeedControlStateElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlaybackSpeedControlStateElement instance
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
   * <pre>
   * ImmutablePlaybackSpeedControlStateElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link PlaybackSpeedControlStateElement#accessibilityLabel() accessibilityLabel}
   *    .description(String) // required {@link PlaybackSpeedControlStateElement#description() description}
   *    .altText(String) // required {@link PlaybackSpeedControlStateElement#altText() altText}
   *    .isDisabled(Boolean) // optional {@link PlaybackSpeedControlStateElement#isDisabled() isDisabled}
   *    .addOnEnabledPlaybackSpeedControlElementSelected|addAllOnEnabledPlaybackSpeedControlElementSelected(CoreInterface.v1_0.Method) // {@link PlaybackSpeedControlStateElement#onEnabledPlaybackSpeedControlElementSelected() onEnabledPlaybackSpeedControlElementSelected} elements
   *    .addOnDisabledPlaybackSpeedControlElementSelected|addAllOnDisabledPlaybackSpeedControlElementSelected(CoreInterface.v1_0.Method) // {@link PlaybackSpeedControlStateElement#onDisabledPlaybackSpeedControlElementSelected() onDisabledPlaybackSpeedControlElementSelected} elements
   *    .build();
   * </pre>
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
    private static final long OPT_BIT_ON_ENABLED_PLAYBACK_SPEED_CONTROL_ELEMENT_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_DISABLED_PLAYBACK_SPEED_CONTROL_ELEMENT_SELECTED = 0x2L;
    private static final long INIT_BIT_DESCRIPTION = 0x1L;
    private static final long INIT_BIT_ALT_TEXT = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String description;
    private String altText;
    private Boolean isDisabled;
    private List<Method> onEnabledPlaybackSpeedControlElementSelected = new ArrayList<Method>();
    private List<Method> onDisabledPlaybackSpeedControlElementSelected = new ArrayList<Method>();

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
     * Fill a builder with attribute values from the provided {@code PlaybackSpeedControlStateElement} instance.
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
      long bits = 0;
      if (object instanceof Element) {
        String value = ((Element) object).accessibilityLabel();
        if (value != null) {
          accessibilityLabel(value);
        }
        bits |= 0x1L;
      }
      if (object instanceof PlaybackSpeedControlStateElement) {
        PlaybackSpeedControlStateElement instance = (PlaybackSpeedControlStateElement) object;
        addAllOnEnabledPlaybackSpeedControlElementSelected(instance.onEnabledPlaybackSpeedControlElementSelected());
        description(instance.description());
        isDisabled(instance.isDisabled());
        altText(instance.altText());
        if ((bits & 0x1L) == 0) {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
        addAllOnDisabledPlaybackSpeedControlElementSelected(instance.onDisabledPlaybackSpeedControlElementSelected());
      }
    }

    /**
     * Initializes the value for the {@link PlaybackSpeedControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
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
     * Initializes the value for the {@link PlaybackSpeedControlStateElement#isDisabled() isDisabled} attribute.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(Boolean isDisabled) {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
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

    private boolean onEnabledPlaybackSpeedControlElementSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ENABLED_PLAYBACK_SPEED_CONTROL_ELEMENT_SELECTED) != 0;
    }

    private boolean onDisabledPlaybackSpeedControlElementSelectedIsSet() {
      return (optBits & OPT_BIT_ON_DISABLED_PLAYBACK_SPEED_CONTROL_ELEMENT_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      return "Cannot build PlaybackSpeedControlStateElement, some of required attributes are not set " + attributes;
    }
  }
}
