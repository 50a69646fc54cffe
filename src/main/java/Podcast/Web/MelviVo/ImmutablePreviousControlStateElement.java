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

/**
 * Immutable implementation of {@link PreviousControlStateElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePreviousControlStateElement.builder()}.
 */
@Generated(from = "PreviousControlStateElement", generator = "Immutables")
public final class ImmutablePreviousControlStateElement
    extends PreviousControlStateElement {
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final String description;
  private final String altText;
  private final Boolean isDisabled;
  private final List<Method> onEnabledPreviousControlSelected;
  private final List<Method> onDisabledPreviousControlSelected;

  private ImmutablePreviousControlStateElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.description = builder.description;
    this.altText = builder.altText;
    if (builder.isDisabled != null) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.onEnabledPreviousControlSelectedIsSet()) {
      initShim.onEnabledPreviousControlSelected(createUnmodifiableList(true, builder.onEnabledPreviousControlSelected));
    }
    if (builder.onDisabledPreviousControlSelectedIsSet()) {
      initShim.onDisabledPreviousControlSelected(createUnmodifiableList(true, builder.onDisabledPreviousControlSelected));
    }
    this.isDisabled = initShim.isDisabled();
    this.onEnabledPreviousControlSelected = initShim.onEnabledPreviousControlSelected();
    this.onDisabledPreviousControlSelected = initShim.onDisabledPreviousControlSelected();
    this.initShim = null;
  }

  private ImmutablePreviousControlStateElement(
      String accessibilityLabel,
      String description,
      String altText,
      Boolean isDisabled,
      List<Method> onEnabledPreviousControlSelected,
      List<Method> onDisabledPreviousControlSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.description = description;
    this.altText = altText;
    this.isDisabled = isDisabled;
    this.onEnabledPreviousControlSelected = onEnabledPreviousControlSelected;
    this.onDisabledPreviousControlSelected = onDisabledPreviousControlSelected;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @Generated(from = "PreviousControlStateElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isDisabled;

    public Boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = Objects.requireNonNull(ImmutablePreviousControlStateElement.super.isDisabled(), "isDisabled");
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(Boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }
    private byte onEnabledPreviousControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEnabledPreviousControlSelected;

    public List<Method> onEnabledPreviousControlSelected() {
      if (onEnabledPreviousControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEnabledPreviousControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onEnabledPreviousControlSelectedBuildStage = STAGE_INITIALIZING;
        this.onEnabledPreviousControlSelected = createUnmodifiableList(false, createSafeList(ImmutablePreviousControlStateElement.super.onEnabledPreviousControlSelected(), true, false));
        onEnabledPreviousControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEnabledPreviousControlSelected;
    }

    public void onEnabledPreviousControlSelected(List<Method> onEnabledPreviousControlSelected) {
      this.onEnabledPreviousControlSelected = onEnabledPreviousControlSelected;
      onEnabledPreviousControlSelectedBuildStage = STAGE_INITIALIZED;
    }
    private byte onDisabledPreviousControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onDisabledPreviousControlSelected;

    public List<Method> onDisabledPreviousControlSelected() {
      if (onDisabledPreviousControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onDisabledPreviousControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onDisabledPreviousControlSelectedBuildStage = STAGE_INITIALIZING;
        this.onDisabledPreviousControlSelected = createUnmodifiableList(false, createSafeList(ImmutablePreviousControlStateElement.super.onDisabledPreviousControlSelected(), true, false));
        onDisabledPreviousControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onDisabledPreviousControlSelected;
    }

    public void onDisabledPreviousControlSelected(List<Method> onDisabledPreviousControlSelected) {
      this.onDisabledPreviousControlSelected = onDisabledPreviousControlSelected;
      onDisabledPreviousControlSelectedBuildStage = STAGE_INITIALIZED;
    }
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (onEnabledPreviousControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledPreviousControlSelected");
      if (onDisabledPreviousControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledPreviousControlSelected");
      return "Cannot build PreviousControlStateElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code altText} attribute
   */
  @Override
  @JsonProperty(required = true, value = "altText")
  public String altText() {
    return altText;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @Override
  @JsonProperty(required = true, value = "description")
  public String description() {
    return description;
  }

  /**
   * @return The value of the {@code isDisabled} attribute
   */
  @Override
  @JsonProperty("isDisabled")
  public Boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  /**
   * @return The value of the {@code onEnabledPreviousControlSelected} attribute
   */
  @Override
  @JsonProperty("onEnabledPreviousControlSelected")
  public List<Method> onEnabledPreviousControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEnabledPreviousControlSelected()
        : this.onEnabledPreviousControlSelected;
  }

  /**
   * @return The value of the {@code onDisabledPreviousControlSelected} attribute
   */
  @Override
  @JsonProperty("onDisabledPreviousControlSelected")
  public List<Method> onDisabledPreviousControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDisabledPreviousControlSelected()
        : this.onDisabledPreviousControlSelected;
  }

  /**
   * Copies the elements into a new list, rejecting or skipping null elements.
   */
  private static <T> List<T> createSafeList(
      Iterable<? extends T> iterable,
      boolean checkNulls,
      boolean skipNulls) {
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
   * Returns an unmodifiable list with the elements of the given list, copying it first if requested.
   */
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
   * This instance is equal to all instances of {@code ImmutablePreviousControlStateElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePreviousControlStateElement
        && equalsByValue((ImmutablePreviousControlStateElement) another);
  }

  private boolean equalsByValue(ImmutablePreviousControlStateElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && description.equals(another.description)
        && altText.equals(another.altText)
        && isDisabled.equals(another.isDisabled)
        && onEnabledPreviousControlSelected.equals(another.onEnabledPreviousControlSelected)
        && onDisabledPreviousControlSelected.equals(another.onDisabledPreviousControlSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code description}, {@code altText}, {@code isDisabled}, {@code onEnabledPreviousControlSelected}, {@code onDisabledPreviousControlSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + description.hashCode();
    h += (h << 5) + altText.hashCode();
    h += (h << 5) + isDisabled.hashCode();
    h += (h << 5) + onEnabledPreviousControlSelected.hashCode();
    h += (h << 5) + onDisabledPreviousControlSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PreviousControlStateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PreviousControlStateElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", description=" + description
        + ", altText=" + altText
        + ", isDisabled=" + isDisabled
        + ", onEnabledPreviousControlSelected=" + onEnabledPreviousControlSelected
        + ", onDisabledPreviousControlSelected=" + onDisabledPreviousControlSelected
        + "}";
  }

  /**
   * @param value New value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreviousControlStateElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePreviousControlStateElement(
        value,
        this.description,
        this.altText,
        this.isDisabled,
        this.onEnabledPreviousControlSelected,
        this.onDisabledPreviousControlSelected);
  }

  /**
   * @param value New value for altText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreviousControlStateElement withAltText(String value) {
    String newValue = Objects.requireNonNull(value, "altText");
    if (this.altText.equals(newValue)) return this;
    return new ImmutablePreviousControlStateElement(
        this.accessibilityLabel,
        this.description,
        newValue,
        this.isDisabled,
        this.onEnabledPreviousControlSelected,
        this.onDisabledPreviousControlSelected);
  }

  /**
   * @param value New value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreviousControlStateElement withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutablePreviousControlStateElement(
        this.accessibilityLabel,
        newValue,
        this.altText,
        this.isDisabled,
        this.onEnabledPreviousControlSelected,
        this.onDisabledPreviousControlSelected);
  }

  /**
   * @param value New value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreviousControlStateElement withIsDisabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isDisabled");
    if (this.isDisabled.equals(newValue)) return this;
    return new ImmutablePreviousControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        newValue,
        this.onEnabledPreviousControlSelected,
        this.onDisabledPreviousControlSelected);
  }

  /**
   * @param elements The new value for {@code onEnabledPreviousControlSelected}
   * @return A new ImmutablePreviousControlStateElement
   */
  public final ImmutablePreviousControlStateElement withOnEnabledPreviousControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePreviousControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.isDisabled,
        newValue,
        this.onDisabledPreviousControlSelected);
  }

  /**
   * @param elements An iterable of onEnabledPreviousControlSelected elements to set to this immutable object.
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePreviousControlStateElement withOnEnabledPreviousControlSelected(Iterable<? extends Method> elements) {
    if (this.onEnabledPreviousControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePreviousControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.isDisabled,
        newValue,
        this.onDisabledPreviousControlSelected);
  }

  /**
   * @param elements The new value for {@code onDisabledPreviousControlSelected}
   * @return A new ImmutablePreviousControlStateElement
   */
  public final ImmutablePreviousControlStateElement withOnDisabledPreviousControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePreviousControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.isDisabled,
        this.onEnabledPreviousControlSelected,
        newValue);
  }

  /**
   * @param elements An iterable of onDisabledPreviousControlSelected elements to set to this immutable object.
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePreviousControlStateElement withOnDisabledPreviousControlSelected(Iterable<? extends Method> elements) {
    if (this.onDisabledPreviousControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePreviousControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.isDisabled,
        this.onEnabledPreviousControlSelected,
        newValue);
  }

  /**
   * Creates an immutable copy of a {@link PreviousControlStateElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PreviousControlStateElement instance
   */
  public static ImmutablePreviousControlStateElement copyOf(PreviousControlStateElement instance) {
    if (instance instanceof ImmutablePreviousControlStateElement) {
      return (ImmutablePreviousControlStateElement) instance;
    }
    return ImmutablePreviousControlStateElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePreviousControlStateElement ImmutablePreviousControlStateElement}.
   * <pre>
   * ImmutablePreviousControlStateElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link PreviousControlStateElement#accessibilityLabel() accessibilityLabel}
   *    .description(String) // required {@link PreviousControlStateElement#description() description}
   *    .altText(String) // required {@link PreviousControlStateElement#altText() altText}
   *    .isDisabled(Boolean) // optional {@link PreviousControlStateElement#isDisabled() isDisabled}
   *    .addOnEnabledPreviousControlSelected|addAllOnEnabledPreviousControlSelected(Method) // {@link PreviousControlStateElement#onEnabledPreviousControlSelected() onEnabledPreviousControlSelected} elements
   *    .addOnDisabledPreviousControlSelected|addAllOnDisabledPreviousControlSelected(Method) // {@link PreviousControlStateElement#onDisabledPreviousControlSelected() onDisabledPreviousControlSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutablePreviousControlStateElement builder
   */
  public static ImmutablePreviousControlStateElement.Builder builder() {
    return new ImmutablePreviousControlStateElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePreviousControlStateElement ImmutablePreviousControlStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PreviousControlStateElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DESCRIPTION = 0x1L;
    private static final long INIT_BIT_ALT_TEXT = 0x2L;
    private static final long OPT_BIT_ON_ENABLED_PREVIOUS_CONTROL_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_DISABLED_PREVIOUS_CONTROL_SELECTED = 0x2L;
    private long optBits;

    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String description;
    private String altText;
    private Boolean isDisabled;
    private List<Method> onEnabledPreviousControlSelected = new ArrayList<Method>();
    private List<Method> onDisabledPreviousControlSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Copies default attributes from the given instance.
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
     * Fill a builder with attribute values from the provided {@code PreviousControlStateElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Copies default and derived attributes from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PreviousControlStateElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _unused = 0;
      if (object instanceof PreviousControlStateElement) {
        _unused |= 0x1;
        PreviousControlStateElement instance = (PreviousControlStateElement) object;
        this.description(instance.description());
        Boolean isDisabledValue = instance.isDisabled();
        this.isDisabled(isDisabledValue);
        this.altText(instance.altText());
        this.addAllOnDisabledPreviousControlSelected(instance.onDisabledPreviousControlSelected());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        this.addAllOnEnabledPreviousControlSelected(instance.onEnabledPreviousControlSelected());
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((_unused & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link PreviousControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link PreviousControlStateElement#description() description} attribute.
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
     * Initializes the value for the {@link PreviousControlStateElement#altText() altText} attribute.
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
     * Initializes the value for the {@link PreviousControlStateElement#isDisabled() isDisabled} attribute.
     * If not set, the default value from {@link PreviousControlStateElement#isDisabled() isDisabled} is used.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(Boolean isDisabled) {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
      return this;
    }

    /**
     * Adds one element to {@link PreviousControlStateElement#onEnabledPreviousControlSelected() onEnabledPreviousControlSelected} list.
     * @param element A onEnabledPreviousControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledPreviousControlSelected(Method element) {
      this.onEnabledPreviousControlSelected.add(Objects.requireNonNull(element, "onEnabledPreviousControlSelected element"));
      optBits |= OPT_BIT_ON_ENABLED_PREVIOUS_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link PreviousControlStateElement#onEnabledPreviousControlSelected() onEnabledPreviousControlSelected} list.
     * @param elements An array of onEnabledPreviousControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledPreviousControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onEnabledPreviousControlSelected.add(Objects.requireNonNull(element, "onEnabledPreviousControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_PREVIOUS_CONTROL_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PreviousControlStateElement#onEnabledPreviousControlSelected() onEnabledPreviousControlSelected} list.
     * @param elements An iterable of onEnabledPreviousControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEnabledPreviousControlSelected")
    public final Builder onEnabledPreviousControlSelected(Iterable<? extends Method> elements) {
      this.onEnabledPreviousControlSelected.clear();
      return addAllOnEnabledPreviousControlSelected(elements);
    }

    /**
     * Adds elements to {@link PreviousControlStateElement#onEnabledPreviousControlSelected() onEnabledPreviousControlSelected} list.
     * @param elements An iterable of onEnabledPreviousControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEnabledPreviousControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEnabledPreviousControlSelected.add(Objects.requireNonNull(element, "onEnabledPreviousControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_PREVIOUS_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link PreviousControlStateElement#onDisabledPreviousControlSelected() onDisabledPreviousControlSelected} list.
     * @param element A onDisabledPreviousControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledPreviousControlSelected(Method element) {
      this.onDisabledPreviousControlSelected.add(Objects.requireNonNull(element, "onDisabledPreviousControlSelected element"));
      optBits |= OPT_BIT_ON_DISABLED_PREVIOUS_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link PreviousControlStateElement#onDisabledPreviousControlSelected() onDisabledPreviousControlSelected} list.
     * @param elements An array of onDisabledPreviousControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledPreviousControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onDisabledPreviousControlSelected.add(Objects.requireNonNull(element, "onDisabledPreviousControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_PREVIOUS_CONTROL_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PreviousControlStateElement#onDisabledPreviousControlSelected() onDisabledPreviousControlSelected} list.
     * @param elements An iterable of onDisabledPreviousControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDisabledPreviousControlSelected")
    public final Builder onDisabledPreviousControlSelected(Iterable<? extends Method> elements) {
      this.onDisabledPreviousControlSelected.clear();
      return addAllOnDisabledPreviousControlSelected(elements);
    }

    /**
     * Adds elements to {@link PreviousControlStateElement#onDisabledPreviousControlSelected() onDisabledPreviousControlSelected} list.
     * @param elements An iterable of onDisabledPreviousControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDisabledPreviousControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onDisabledPreviousControlSelected.add(Objects.requireNonNull(element, "onDisabledPreviousControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_PREVIOUS_CONTROL_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePreviousControlStateElement ImmutablePreviousControlStateElement}.
     * @return An immutable instance of PreviousControlStateElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePreviousControlStateElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePreviousControlStateElement(this);
    }

    private boolean onEnabledPreviousControlSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ENABLED_PREVIOUS_CONTROL_SELECTED) != 0;
    }

    private boolean onDisabledPreviousControlSelectedIsSet() {
      return (optBits & OPT_BIT_ON_DISABLED_PREVIOUS_CONTROL_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      return "Cannot build PreviousControlStateElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json presentation of {@link PreviousControlStateElement}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "PreviousControlStateElement", generator = "Immutables")
  public static final class Json extends PreviousControlStateElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _description;
    @JsonIgnore
    String _altText;
    @JsonIgnore
    Boolean _isDisabled;
    @JsonIgnore
    List<Method> _onEnabledPreviousControlSelected = Collections.emptyList();
    @JsonIgnore
    boolean onEnabledPreviousControlSelectedIsSet;
    @JsonIgnore
    List<Method> _onDisabledPreviousControlSelected = Collections.emptyList();
    @JsonIgnore
    boolean onDisabledPreviousControlSelectedIsSet;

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

    @JsonProperty("onEnabledPreviousControlSelected")
    public void setOnEnabledPreviousControlSelected(List<Method> onEnabledPreviousControlSelected) {
      this._onEnabledPreviousControlSelected = onEnabledPreviousControlSelected;
      this.onEnabledPreviousControlSelectedIsSet = onEnabledPreviousControlSelected != null;
    }

    @JsonProperty("onDisabledPreviousControlSelected")
    public void setOnDisabledPreviousControlSelected(List<Method> onDisabledPreviousControlSelected) {
      this._onDisabledPreviousControlSelected = onDisabledPreviousControlSelected;
      this.onDisabledPreviousControlSelectedIsSet = onDisabledPreviousControlSelected != null;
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
    public List<Method> onEnabledPreviousControlSelected() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onDisabledPreviousControlSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePreviousControlStateElement fromJson(Json json) {
    ImmutablePreviousControlStateElement.Builder builder = ImmutablePreviousControlStateElement.builder();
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
    if (json.onEnabledPreviousControlSelectedIsSet) {
      builder.addAllOnEnabledPreviousControlSelected(json._onEnabledPreviousControlSelected);
    }
    if (json.onDisabledPreviousControlSelectedIsSet) {
      builder.addAllOnDisabledPreviousControlSelected(json._onDisabledPreviousControlSelected);
    }
    return builder.build();
  }
}
