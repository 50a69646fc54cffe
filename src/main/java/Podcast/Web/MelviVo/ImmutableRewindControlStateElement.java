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

@Generated(from = "RewindControlStateElement", generator = "Immutables")
public final class ImmutableRewindControlStateElement
    extends RewindControlStateElement {
  private final String accessibilityLabel;
  private final Boolean isDisabled;
  private final String description;
  private final String altText;
  private final List<Method> onEnabledRewindControlStateElementSelected;
  private final List<Method> onDisabledRewindControlStateElementSelected;

  private ImmutableRewindControlStateElement(ImmutableRewindControlStateElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.description = builder.description;
    this.altText = builder.altText;
    if (builder.isDisabled != null) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.onEnabledRewindControlStateElementSelectedIsSet()) {
      initShim.onEnabledRewindControlStateElementSelected(createUnmodifiableList(true, builder.onEnabledRewindControlStateElementSelected));
    }
    if (builder.onDisabledRewindControlStateElementSelectedIsSet()) {
      initShim.onDisabledRewindControlStateElementSelected(createUnmodifiableList(true, builder.onDisabledRewindControlStateElementSelected));
    }
    this.isDisabled = initShim.isDisabled();
    this.onEnabledRewindControlStateElementSelected = initShim.onEnabledRewindControlStateElementSelected();
    this.onDisabledRewindControlStateElementSelected = initShim.onDisabledRewindControlStateElementSelected();
    this.initShim = null;
  }

  private ImmutableRewindControlStateElement(
      String accessibilityLabel,
      String description,
      String altText,
      Boolean isDisabled,
      List<Method> onEnabledRewindControlStateElementSelected,
      List<Method> onDisabledRewindControlStateElementSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.description = description;
    this.altText = altText;
    this.isDisabled = isDisabled;
    this.onEnabledRewindControlStateElementSelected = onEnabledRewindControlStateElementSelected;
    this.onDisabledRewindControlStateElementSelected = onDisabledRewindControlStateElementSelected;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "RewindControlStateElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isDisabled;

    private InitShim() {
    }

    public Boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = Objects.requireNonNull(ImmutableRewindControlStateElement.super.isDisabled(), "isDisabled");
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(Boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte onEnabledRewindControlStateElementSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEnabledRewindControlStateElementSelected;

    public List<Method> onEnabledRewindControlStateElementSelected() {
      if (onEnabledRewindControlStateElementSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEnabledRewindControlStateElementSelectedBuildStage == STAGE_UNINITIALIZED) {
        onEnabledRewindControlStateElementSelectedBuildStage = STAGE_INITIALIZING;
        this.onEnabledRewindControlStateElementSelected = createUnmodifiableList(false, createSafeList(ImmutableRewindControlStateElement.super.onEnabledRewindControlStateElementSelected(), true, false));
        onEnabledRewindControlStateElementSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEnabledRewindControlStateElementSelected;
    }

    public void onEnabledRewindControlStateElementSelected(List<Method> onEnabledRewindControlStateElementSelected) {
      this.onEnabledRewindControlStateElementSelected = onEnabledRewindControlStateElementSelected;
      onEnabledRewindControlStateElementSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onDisabledRewindControlStateElementSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onDisabledRewindControlStateElementSelected;

    public List<Method> onDisabledRewindControlStateElementSelected() {
      if (onDisabledRewindControlStateElementSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onDisabledRewindControlStateElementSelectedBuildStage == STAGE_UNINITIALIZED) {
        onDisabledRewindControlStateElementSelectedBuildStage = STAGE_INITIALIZING;
        this.onDisabledRewindControlStateElementSelected = createUnmodifiableList(false, createSafeList(ImmutableRewindControlStateElement.super.onDisabledRewindControlStateElementSelected(), true, false));
        onDisabledRewindControlStateElementSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onDisabledRewindControlStateElementSelected;
    }

    public void onDisabledRewindControlStateElementSelected(List<Method> onDisabledRewindControlStateElementSelected) {
      this.onDisabledRewindControlStateElementSelected = onDisabledRewindControlStateElementSelected;
      onDisabledRewindControlStateElementSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (onEnabledRewindControlStateElementSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledRewindControlStateElementSelected");
      if (onDisabledRewindControlStateElementSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledRewindControlStateElementSelected");
      return "Cannot build RewindControlStateElement, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code onEnabledRewindControlStateElementSelected} attribute
   */
  @JsonProperty("onEnabledRewindControlStateElementSelected")
  @Override
  public List<Method> onEnabledRewindControlStateElementSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEnabledRewindControlStateElementSelected()
        : this.onEnabledRewindControlStateElementSelected;
  }

  /**
   * @return The value of the {@code onDisabledRewindControlStateElementSelected} attribute
   */
  @JsonProperty("onDisabledRewindControlStateElementSelected")
  @Override
  public List<Method> onDisabledRewindControlStateElementSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDisabledRewindControlStateElementSelected()
        : this.onDisabledRewindControlStateElementSelected;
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
   * This instance is equal to all instances of {@code ImmutableRewindControlStateElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRewindControlStateElement
        && equalsByValue((ImmutableRewindControlStateElement) another);
  }

  private boolean equalsByValue(ImmutableRewindControlStateElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && description.equals(another.description)
        && altText.equals(another.altText)
        && isDisabled.equals(another.isDisabled)
        && onEnabledRewindControlStateElementSelected.equals(another.onEnabledRewindControlStateElementSelected)
        && onDisabledRewindControlStateElementSelected.equals(another.onDisabledRewindControlStateElementSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code description}, {@code altText}, {@code isDisabled}, {@code onEnabledRewindControlStateElementSelected}, {@code onDisabledRewindControlStateElementSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + description.hashCode();
    h += (h << 5) + altText.hashCode();
    h += (h << 5) + isDisabled.hashCode();
    h += (h << 5) + onEnabledRewindControlStateElementSelected.hashCode();
    h += (h << 5) + onDisabledRewindControlStateElementSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RewindControlStateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("RewindControlStateElement{");
    builder.append("accessibilityLabel=").append(accessibilityLabel);
    builder.append(", ");
    builder.append("description=").append(description);
    builder.append(", ");
    builder.append("altText=").append(altText);
    builder.append(", ");
    builder.append("isDisabled=").append(isDisabled);
    builder.append(", ");
    builder.append("onEnabledRewindControlStateElementSelected=").append(onEnabledRewindControlStateElementSelected);
    builder.append(", ");
    builder.append("onDisabledRewindControlStateElementSelected=").append(onDisabledRewindControlStateElementSelected);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link RewindControlStateElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RewindControlStateElement instance
   */
  public static ImmutableRewindControlStateElement copyOf(RewindControlStateElement instance) {
    if (instance instanceof ImmutableRewindControlStateElement) {
      return (ImmutableRewindControlStateElement) instance;
    }
    return ImmutableRewindControlStateElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRewindControlStateElement ImmutableRewindControlStateElement}.
   * <pre>
   * ImmutableRewindControlStateElement.builder()
   *    .accessibilityLabel(String | null) // {@link RewindControlStateElement#accessibilityLabel() accessibilityLabel} (optional)
   *    .isDisabled(Boolean) // {@link RewindControlStateElement#isDisabled() isDisabled} (optional)
   *    .description(String) // required {@link RewindControlStateElement#description() description}
   *    .altText(String) // required {@link RewindControlStateElement#altText() altText}
   *    .addOnEnabledRewindControlStateElementSelected|addAllOnEnabledRewindControlStateElementSelected(CoreInterface.v1_0.Method) // {@link RewindControlStateElement#onEnabledRewindControlStateElementSelected() onEnabledRewindControlStateElementSelected} elements
   *    .addOnDisabledRewindControlStateElementSelected|addAllOnDisabledRewindControlStateElementSelected(CoreInterface.v1_0.Method) // {@link RewindControlStateElement#onDisabledRewindControlStateElementSelected() onDisabledRewindControlStateElementSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableRewindControlStateElement builder
   */
  public static ImmutableRewindControlStateElement.Builder builder() {
    return new ImmutableRewindControlStateElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRewindControlStateElement ImmutableRewindControlStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RewindControlStateElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DESCRIPTION = 0x1L;
    private static final long INIT_BIT_ALT_TEXT = 0x2L;
    private static final long OPT_BIT_ON_ENABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_DISABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private Boolean isDisabled;
    private String description;
    private String altText;
    private List<Method> onEnabledRewindControlStateElementSelected = new ArrayList<Method>();
    private List<Method> onDisabledRewindControlStateElementSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RewindControlStateElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RewindControlStateElement instance) {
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
      long bits = 0;
      if (object instanceof RewindControlStateElement) {
        RewindControlStateElement instance = (RewindControlStateElement) object;
        if ((bits & 0x1L) == 0) {
          description(instance.description());
          bits |= 0x1L;
        }
        isDisabled(instance.isDisabled());
        if ((bits & 0x2L) == 0) {
          altText(instance.altText());
          bits |= 0x2L;
        }
        addAllOnEnabledRewindControlStateElementSelected(instance.onEnabledRewindControlStateElementSelected());
        addAllOnDisabledRewindControlStateElementSelected(instance.onDisabledRewindControlStateElementSelected());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link RewindControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RewindControlStateElement#isDisabled() isDisabled} attribute.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(Boolean isDisabled) {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
      return this;
    }

    /**
     * Initializes the value for the {@link RewindControlStateElement#description() description} attribute.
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
     * Initializes the value for the {@link RewindControlStateElement#altText() altText} attribute.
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
     * Adds one element to {@link RewindControlStateElement#onEnabledRewindControlStateElementSelected() onEnabledRewindControlStateElementSelected} list.
     * @param element A onEnabledRewindControlStateElementSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledRewindControlStateElementSelected(Method element) {
      this.onEnabledRewindControlStateElementSelected.add(Objects.requireNonNull(element, "onEnabledRewindControlStateElementSelected element"));
      optBits |= OPT_BIT_ON_ENABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link RewindControlStateElement#onEnabledRewindControlStateElementSelected() onEnabledRewindControlStateElementSelected} list.
     * @param elements An array of onEnabledRewindControlStateElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledRewindControlStateElementSelected(Method... elements) {
      for (Method element : elements) {
        this.onEnabledRewindControlStateElementSelected.add(Objects.requireNonNull(element, "onEnabledRewindControlStateElementSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RewindControlStateElement#onEnabledRewindControlStateElementSelected() onEnabledRewindControlStateElementSelected} list.
     * @param elements An iterable of onEnabledRewindControlStateElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEnabledRewindControlStateElementSelected")
    public final Builder onEnabledRewindControlStateElementSelected(Iterable<? extends Method> elements) {
      this.onEnabledRewindControlStateElementSelected.clear();
      return addAllOnEnabledRewindControlStateElementSelected(elements);
    }

    /**
     * Adds elements to {@link RewindControlStateElement#onEnabledRewindControlStateElementSelected() onEnabledRewindControlStateElementSelected} list.
     * @param elements An iterable of onEnabledRewindControlStateElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEnabledRewindControlStateElementSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEnabledRewindControlStateElementSelected.add(Objects.requireNonNull(element, "onEnabledRewindControlStateElementSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link RewindControlStateElement#onDisabledRewindControlStateElementSelected() onDisabledRewindControlStateElementSelected} list.
     * @param element A onDisabledRewindControlStateElementSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledRewindControlStateElementSelected(Method element) {
      this.onDisabledRewindControlStateElementSelected.add(Objects.requireNonNull(element, "onDisabledRewindControlStateElementSelected element"));
      optBits |= OPT_BIT_ON_DISABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link RewindControlStateElement#onDisabledRewindControlStateElementSelected() onDisabledRewindControlStateElementSelected} list.
     * @param elements An array of onDisabledRewindControlStateElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledRewindControlStateElementSelected(Method... elements) {
      for (Method element : elements) {
        this.onDisabledRewindControlStateElementSelected.add(Objects.requireNonNull(element, "onDisabledRewindControlStateElementSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RewindControlStateElement#onDisabledRewindControlStateElementSelected() onDisabledRewindControlStateElementSelected} list.
     * @param elements An iterable of onDisabledRewindControlStateElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDisabledRewindControlStateElementSelected")
    public final Builder onDisabledRewindControlStateElementSelected(Iterable<? extends Method> elements) {
      this.onDisabledRewindControlStateElementSelected.clear();
      return addAllOnDisabledRewindControlStateElementSelected(elements);
    }

    /**
     * Adds elements to {@link RewindControlStateElement#onDisabledRewindControlStateElementSelected() onDisabledRewindControlStateElementSelected} list.
     * @param elements An iterable of onDisabledRewindControlStateElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDisabledRewindControlStateElementSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onDisabledRewindControlStateElementSelected.add(Objects.requireNonNull(element, "onDisabledRewindControlStateElementSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRewindControlStateElement ImmutableRewindControlStateElement}.
     * @return An immutable instance of RewindControlStateElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRewindControlStateElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRewindControlStateElement(this);
    }

    private boolean onEnabledRewindControlStateElementSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ENABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED) != 0;
    }

    private boolean onDisabledRewindControlStateElementSelectedIsSet() {
      return (optBits & OPT_BIT_ON_DISABLED_REWIND_CONTROL_STATE_ELEMENT_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      return "Cannot build RewindControlStateElement, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "RewindControlStateElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends RewindControlStateElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    Boolean _isDisabled;
    @JsonIgnore
    String _description;
    @JsonIgnore
    String _altText;
    @JsonIgnore
    boolean onEnabledRewindControlStateElementSelectedIsSet;
    @JsonIgnore
    boolean onDisabledRewindControlStateElementSelectedIsSet;
    @JsonIgnore
    List<Method> _onEnabledRewindControlStateElementSelected = Collections.emptyList();
    @JsonIgnore
    List<Method> _onDisabledRewindControlStateElementSelected = Collections.emptyList();

    @JsonProperty("isDisabled")
    public void setIsDisabled(Boolean isDisabled) {
      this._isDisabled = isDisabled;
    }

    @JsonProperty("onEnabledRewindControlStateElementSelected")
    public void setOnEnabledRewindControlStateElementSelected(List<Method> onEnabledRewindControlStateElementSelected) {
      this._onEnabledRewindControlStateElementSelected = onEnabledRewindControlStateElementSelected;
      this.onEnabledRewindControlStateElementSelectedIsSet = onEnabledRewindControlStateElementSelected != null;
    }

    @JsonProperty("onDisabledRewindControlStateElementSelected")
    public void setOnDisabledRewindControlStateElementSelected(List<Method> onDisabledRewindControlStateElementSelected) {
      this._onDisabledRewindControlStateElementSelected = onDisabledRewindControlStateElementSelected;
      this.onDisabledRewindControlStateElementSelectedIsSet = onDisabledRewindControlStateElementSelected != null;
    }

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

    @Override
    public Boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEnabledRewindControlStateElementSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onDisabledRewindControlStateElementSelected() { throw new UnsupportedOperationException(); }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public String altText() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableRewindControlStateElement fromJson(Json json) {
    ImmutableRewindControlStateElement.Builder builder = ImmutableRewindControlStateElement.builder();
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
    if (json.onEnabledRewindControlStateElementSelectedIsSet) {
      builder.addAllOnEnabledRewindControlStateElementSelected(json._onEnabledRewindControlStateElementSelected);
    }
    if (json.onDisabledRewindControlStateElementSelectedIsSet) {
      builder.addAllOnDisabledRewindControlStateElementSelected(json._onDisabledRewindControlStateElementSelected);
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RewindControlStateElement#isDisabled() isDisabled} attribute.
   * @param value The value for isDisabled
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRewindControlStateElement withIsDisabled(Boolean value) {
    if (this.isDisabled.equals(Objects.requireNonNull(value, "isDisabled"))) return this;
    return new ImmutableRewindControlStateElement(this.accessibilityLabel, this.description, this.altText, value, this.onEnabledRewindControlStateElementSelected, this.onDisabledRewindControlStateElementSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RewindControlStateElement#onEnabledRewindControlStateElementSelected() onEnabledRewindControlStateElementSelected} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRewindControlStateElement withOnEnabledRewindControlStateElementSelected(Iterable<? extends Method> elements) {
    if (this.onEnabledRewindControlStateElementSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRewindControlStateElement(this.accessibilityLabel, this.description, this.altText, this.isDisabled, newValue, this.onDisabledRewindControlStateElementSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RewindControlStateElement#onEnabledRewindControlStateElementSelected() onEnabledRewindControlStateElementSelected}.
   * @param elements The elements to set and replace in the returned instance
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRewindControlStateElement withOnEnabledRewindControlStateElementSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRewindControlStateElement(this.accessibilityLabel, this.description, this.altText, this.isDisabled, newValue, this.onDisabledRewindControlStateElementSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RewindControlStateElement#onDisabledRewindControlStateElementSelected() onDisabledRewindControlStateElementSelected} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRewindControlStateElement withOnDisabledRewindControlStateElementSelected(Iterable<? extends Method> elements) {
    if (this.onDisabledRewindControlStateElementSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRewindControlStateElement(this.accessibilityLabel, this.description, this.altText, this.isDisabled, this.onEnabledRewindControlStateElementSelected, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RewindControlStateElement#onDisabledRewindControlStateElementSelected() onDisabledRewindControlStateElementSelected}.
   * @param elements The elements to set and replace in the returned instance
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRewindControlStateElement withOnDisabledRewindControlStateElementSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRewindControlStateElement(this.accessibilityLabel, this.description, this.altText, this.isDisabled, this.onEnabledRewindControlStateElementSelected, newValue);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RewindControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
   * @param value The value for accessibilityLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRewindControlStateElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRewindControlStateElement(value, this.description, this.altText, this.isDisabled, this.onEnabledRewindControlStateElementSelected, this.onDisabledRewindControlStateElementSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RewindControlStateElement#description() description} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRewindControlStateElement withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableRewindControlStateElement(this.accessibilityLabel, newValue, this.altText, this.isDisabled, this.onEnabledRewindControlStateElementSelected, this.onDisabledRewindControlStateElementSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RewindControlStateElement#altText() altText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for altText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRewindControlStateElement withAltText(String value) {
    String newValue = Objects.requireNonNull(value, "altText");
    if (this.altText.equals(newValue)) return this;
    return new ImmutableRewindControlStateElement(this.accessibilityLabel, this.description, newValue, this.isDisabled, this.onEnabledRewindControlStateElementSelected, this.onDisabledRewindControlStateElementSelected);
  }
}
